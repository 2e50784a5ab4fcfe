/*
 * Runs the location wizard action against a LEPortMaster wired to a LERecordingFacade and checks
 * the exact commands it sends. It also checks that a second run for an existing name is refused
 * without sending anything, and that each sent setting parses back into an equal LELocation. The
 * data model class and the action are created through reflection, and the model's keys are read
 * from its static fields.
 */
package com.pelsalio.ra.nms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardAction;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * The location the wizard's LWLocationAction (default package, so reached by name) builds
 * becomes the device's location commands, and they read back into the same location.
 */
public class LELocationTest
{
	LERecordingFacade m_facade = new LERecordingFacade();
	LEPortMaster m_pm = new LEPortMaster();
	int m_status;
	Class<?> m_data;

	/**
	 * Setting m_root lets the facade add each class the action asks for without an instance as a
	 * sub-configuration of m_pm, so those lookups succeed.
	 */
	@Before
	public void connect() throws Exception
	{
		m_pm.setConnectionFacade(m_facade);
		m_facade.m_root = m_pm;
		m_data = Class.forName("LWDataModel");
	}

	/**
	 * Fills the wizard model with one location's values, runs the action on this thread and
	 * returns the model. The status passed to actionDone is left in m_status for the caller to
	 * check.
	 */
	LEWizardDataModel runAction(String name) throws Exception
	{
		LEWizardDataModel model = (LEWizardDataModel) m_data.getConstructor().newInstance();
		model.set((Integer) m_data.getField("LOC_NAME").get(null), name);
		model.set((Integer) m_data.getField("PHONE").get(null), "5551234");
		model.set((Integer) m_data.getField("MAX_PORTS").get(null), "2");
		model.set((Integer) m_data.getField("CONNECTION").get(null), "on-demand");
		model.set((Integer) m_data.getField("LOCAL_ADDRESS").get(null), "10.0.0.1");
		model.set(LEPMWizardModel.DEST_ADDRESS, "10.1.0.0");
		model.set(LEPMWizardModel.USER_NAME, "gw");
		model.set(LEPMWizardModel.USER_PASSWORD, "pw");
		model.set(LEPMWizardModel.IDLE_TIMEOUT, "30");
		model.set(LEPMWizardModel.OSPF, "on");
		model.putObject(LEPMWizardModel.PORTMASTER, m_pm);
		LEWizardActionClient client = new LEWizardActionClient()
		{
			public void actionStart(Object source, String message)
			{
			}

			public void updateStatus(Object source, String message, int value)
			{
			}

			public void actionDone(Object source, String message, int status)
			{
				m_status = status;
			}
		};
		((LEWizardAction) Class.forName("LWLocationAction")
			.getConstructor(LEWizardDataModel.class, LEWizardActionClient.class)
			.newInstance(model, client)).run();
		return model;
	}

	@Test
	public void newLocationSendsItsAddThenOneSetPerValueAndTheNameOnlyOnce() throws Exception
	{
		runAction("home");
		assertEquals(0, m_status);
		String s = "set location home ";
		assertEquals(Arrays.asList("add location home", s + "destination 10.1.0.0",
			s + "destination-type specified", s + "netmask 255.255.255.0", s + "user gw",
			s + "password pw", s + "telephone 5551234", s + "local-ip-address 10.0.0.1",
			s + "protocol ppp", s + "compression on", s + "chap off", s + "on-demand",
			s + "idle 30 minutes", s + "group 0", s + "maxports 2", s + "high_water 0",
			s + "multilink off", s + "ifilter", s + "ofilter", s + "voice off", s + "analog off",
			s + "ospf on", s + "ospf-cost 1", s + "ospf-hello 10", s + "ospf-dead-time 40",
			s + "ospf-interface nbma"), m_facade.m_commands);

		m_facade.m_commands.clear();
		runAction("home");
		// The second run finds "home" already present, so it ends with status -1 and sends no
		// command.
		assertEquals(-1, m_status);
		assertEquals(0, m_facade.m_commands.size());
		// m_asked is not cleared between runs, so this shows GLOBAL and LOCATIONS were each asked
		// for only once over both runs.
		assertEquals(Arrays.asList(LEPortMaster.GLOBAL, LEPortMaster.LOCATIONS), m_facade.m_asked);
	}

	@Test
	public void everySentSettingReadsBackUnderItsCode() throws Exception
	{
		// LOCATION_REF gives the LELocation the action built, and back is rebuilt only from the
		// sent set commands. Equal sizes and values therefore mean every setting went out and
		// reads back under its own code.
		LELocation sent = (LELocation) runAction("home")
			.getObject((Integer) m_data.getField("LOCATION_REF").get(null));
		LELocation back = new LELocation(null, "home");
		String prefix = "set " + LELocation.LOCATION_TAG + " home ";
		for (Object command : m_facade.m_commands)
		{
			if (((String) command).startsWith(prefix))
				back.setFromCommand(((String) command).substring(prefix.length()));
		}
		LEVector keys = sent.getKeys();
		assertEquals(keys.size(), back.size());
		for (Object key : keys)
			assertEquals((String) key, sent.get((String) key), back.get((String) key));
		// A word with no code is refused. A bare connection type such as "continuous" is its own
		// word for CONNECTION, just as "on-demand" was sent alone above.
		assertFalse(back.setFromCommand("gateway 10.0.0.2"));
		assertEquals(LELocation.CONNECTION, LELocation.GetCode("continuous"));
	}
}
