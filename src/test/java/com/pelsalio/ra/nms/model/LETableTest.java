/*
 * Tests tables whose add and delete send their own commands through a LERecordingFacade. These
 * return null on success and the failed commands otherwise. It also checks the deletes, sets and
 * adds that getChanges makes from a table's recorded edits.
 */
package com.pelsalio.ra.nms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEVector;

import java.util.Arrays;

import org.junit.Test;

/**
 * Tables that send their own add and delete commands, and the entries a table records as
 * added or removed.
 */
public class LETableTest
{
	LERecordingFacade m_facade = new LERecordingFacade();

	@Test
	public void securityAssociationsAreAddedInTheirModeAndDeletedThenSaved()
	{
		LEIPSecSAs sas = new LEIPSecSAs(m_facade);
		assertNull(sas.add("x"));
		sas.getConfig("y");
		assertNull(sas.delete("y"));
		assertNull(sas.get("y"));
		assertEquals(Arrays.asList("add sa x", "set sa x mode SEC-IPIP-tunnel", "save all",
			"delete sa y", "save all"), m_facade.m_commands);

		// a failing step stops the rest and is what comes back
		m_facade.m_commands.clear();
		m_facade.m_fail = "set sa p mode Proxy-tunnel";
		LEVector errors = new LEProxySAs(m_facade).add("p");
		assertEquals(m_facade.m_fail, ((LEPMCommand) errors.elementAt(0)).getCommand());
		// Nothing after the failed mode command is sent, not even save all.
		assertEquals(Arrays.asList("add sa p", m_facade.m_fail), m_facade.m_commands);

		// a delete that fails keeps the entry
		LEProxySAs proxies = new LEProxySAs(m_facade);
		proxies.getConfig("q");
		m_facade.m_fail = "delete sa q";
		// The returned vector holds just the one failed command.
		assertEquals(1, proxies.delete("q").size());
		assertEquals(1, proxies.size());
	}

	@Test
	public void addressRangesAreAddedWithTheirSizeOnlyWhenGiven()
	{
		LEIPRanges ranges = new LEIPRanges(m_facade, "pool1");
		assertNull(ranges.add("10.0.0.0", "24", "16"));
		// An empty size leaves the size off the address-range command.
		assertNull(ranges.add("10.1.0.0", "24", ""));
		assertEquals(Arrays.asList("set ippool pool1 address-range 10.0.0.0/24 16", "save all",
			"set ippool pool1 address-range 10.1.0.0/24", "save all"), m_facade.m_commands);
	}

	@Test
	public void changesOfATableDeleteRemovedEntriesThenAddNewOnes()
	{
		LEIPSecSAs sas = new LEIPSecSAs(m_facade);
		sas.getConfig("old").setField(LEIPSecSA.DESTINATION, "10.0.0.9");
		sas.getConfig("kept").setField(LEIPSecSA.DESTINATION, "10.0.0.8");
		LEIPSecSA renewed = new LEIPSecSA(m_facade, "old");
		renewed.setField(LEIPSecSA.DESTINATION, "10.0.0.7");
		// old is removed and a new entry is put under the same name, while brief is added and then
		// removed. The test expects one delete and one add for old and nothing for brief. It also
		// expects the deletes first, then the set on kept, then the adds.
		sas.set("old", null);
		sas.set("old", renewed);
		sas.set("brief", new LEIPSecSA(m_facade, "brief"));
		sas.set("brief", null);
		sas.getConfig("kept").set(LEIPSecSA.ESP_LOCAL_SPI, "300");

		LEVector cmds = new LEVector();
		sas.getChanges(cmds);
		assertEquals(Arrays.asList("delete sa old", "set sa kept ESP-INBOUND-SPI 300",
			"add sa old", "set sa old peer-identifier 10.0.0.7", "set sa old sec_proposal "),
			cmds);
	}
}
