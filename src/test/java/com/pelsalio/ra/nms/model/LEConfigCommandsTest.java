/*
 * Tests how configuration objects turn recorded edits into device commands. set records a change
 * and notifies observers, getChanges emits the recorded changes and consumes them, and getCommands
 * emits every field. All objects share one LERecordingFacade. The OSPF area test uses one shared
 * area, so field values carry over between its calls.
 */
package com.pelsalio.ra.nms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelsalio.ra.nms.util.LEVector;

import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Test;

/**
 * What a configuration records and the commands it makes of it.
 */
public class LEConfigCommandsTest
{
	LERecordingFacade m_facade = new LERecordingFacade();
	LEOSPFArea m_area = new LEOSPFArea(m_facade, "0.0.0.1");

	/**
	 * Sets one key on the shared area and returns only the commands that change produces. Because
	 * getChanges consumes what it reports, each call sees just its own set, while the area keeps
	 * earlier field values.
	 */
	List<Object> changes(String key, String value)
	{
		m_area.set(key, value);
		LEVector cmds = new LEVector();
		m_area.getChanges(cmds);
		return cmds;
	}

	@Test
	public void setRecordsAChangeAndTellsTheObserversButSetFieldDoesNeither()
	{
		final LEVector told = new LEVector();
		LEIPSecProfileRule rule = new LEIPSecProfileRule(m_facade, "p1", "3");
		rule.addObserver(new Observer()
		{
			public void update(Observable source, Object key)
			{
				told.addElement(key);
			}
		});
		rule.setField(LEIPSecProfileRule.POLICY_FILTER, "f1");
		rule.set(LEIPSecProfileRule.STATIC_SA, "sa1");
		assertEquals(Arrays.asList(LEIPSecProfileRule.STATIC_SA), told);

		LEVector cmds = new LEVector();
		rule.getChanges(cmds);
		assertEquals(Arrays.asList("set sec-profile p1 3 static-sa sa1"), cmds);
		// The second getChanges adds nothing because the first consumed the change, so what
		// follows is only getCommands' listing of both fields.
		cmds.clear();
		rule.getChanges(cmds);
		rule.getCommands(cmds);
		assertEquals(Arrays.asList("set sec-profile p1 3 policy-filter f1",
			"set sec-profile p1 3 static-sa sa1"), cmds);

		// Renaming changes the prefix of every later command.
		rule.setName("p2");
		cmds.clear();
		rule.getCommands(cmds);
		assertEquals("set sec-profile p2 3 policy-filter f1", cmds.get(0));
	}

	@Test
	public void aCloneHasItsOwnSubConfigurations()
	{
		LELine line = new LELine(m_facade, "1", "line0");
		line.getConfig(LELine.GROUPS).getConfig("1").setField(LEGroup.CHANNELS, "1-4");
		LELine clone = (LELine) line.clone();
		LEConfig group = clone.getConfig(LELine.GROUPS).getConfig("1");
		// The group sits in the clone's GROUPS table, so its owner's owner must be the clone, not
		// the original line.
		assertSame(clone, group.getOwner().getOwner());
		assertEquals("1-4", group.get(LEGroup.CHANNELS));
		// Changing the clone's group must leave the original's value untouched, which shows the
		// sub-configurations were copied rather than shared.
		group.setField(LEGroup.CHANNELS, "5");
		assertEquals("1-4", line.getConfig(LELine.GROUPS).getConfig("1").get(LEGroup.CHANNELS));
	}

	@Test
	public void ospfAreaTypesTurnTheOtherOffAndAuthenticationIsSentWhenComplete()
	{
		String a = "set ospf area 0.0.0.1 ";
		assertEquals(Arrays.asList(a + "external off", a + "nssa on"),
			changes(LEOSPFArea.AREA_TYPE, LEOSPFArea.NSSA));
		assertEquals(Arrays.asList(a + "nssa off", a + "external on"),
			changes(LEOSPFArea.AREA_TYPE, LEOSPFArea.EXTERNAL));
		assertEquals(Arrays.asList(a + "external off", a + "nssa off"),
			changes(LEOSPFArea.AREA_TYPE, LEOSPFArea.STUB));

		m_area.setField(LEOSPFArea.AUTH_ID, "1");
		// With only the id and the type set, MD5 authentication is incomplete, so nothing is sent.
		// Once the key arrives, one md5 command and RESET follow.
		assertEquals(0, changes(LEOSPFArea.AUTH_TYPE, LEOSPFArea.AUTH_MD5).size());
		assertEquals(Arrays.asList(a + "md5 1 key", LEOSPFArea.RESET),
			changes(LEOSPFArea.AUTH_KEY, "key"));
		m_area.setField(LEOSPFArea.PASSWORD, "pw");
		assertEquals(Arrays.asList(a + "password pw"),
			changes(LEOSPFArea.AUTH_TYPE, LEOSPFArea.AUTH_PASSWORD));
	}

	@Test
	public void ospfSavesAndRebootsOnlyForANewRouterId()
	{
		LEOSPF ospf = new LEOSPF(m_facade);
		ospf.set(LEOSPF.PRIORITY, "5");
		LEVector cmds = new LEVector();
		ospf.getChanges(cmds);
		assertEquals(Arrays.asList("set ospf priority 5"), cmds);
		ospf.set(LEOSPF.ROUTER_ID, "10.0.0.1");
		cmds.clear();
		ospf.getChanges(cmds);
		assertEquals(Arrays.asList("set ospf router-id 10.0.0.1", "save all", "reboot"), cmds);
	}

	@Test
	public void aCustomPlanIsNamedDirectlyOnlyWhenItIsDefault()
	{
		LECustomPlan pri = new LEPriCustomPlan(m_facade, "Default");
		LECustomPlan intl = new LEIntlCustomPlan(m_facade, "plan1");
		LEVector cmds = new LEVector();
		for (LECustomPlan plan : new LECustomPlan[] { pri, intl })
		{
			plan.setField("61493", "9");
			plan.setField("61494", "011");
			plan.getCommands(cmds);
		}
		assertEquals(Arrays.asList("add custom pri Default param 9", "add custom pri Default 011",
			"add custom intl entryname plan1 param 9", "add custom intl entryname plan1 011"), cmds);
	}
}
