/*
 * Starts a device on a free port, connects through LEConnectionManager and checks that the remote
 * object is the RMI stub, so every call goes over RMI. connect wraps the connection in an
 * LEPortMaster with an LEPMConnectionFacade and keeps the port master and the device in fields for
 * the After method. The tests check what the port master reads back with the device started either
 * way, report frames reaching observers registered for the port master's resource id, and an
 * ethernet action's effect on the device.
 */
package com.pelsalio.ra.nms.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.amf.LEAMFactory;
import com.pelsalio.ra.nms.amf.LEAMManager_RI;
import com.pelsalio.ra.nms.device.DeviceStandIn;
import com.pelsalio.ra.nms.model.LEConfig;
import com.pelsalio.ra.nms.model.LEPMConnectionFacade;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.pmwizard.LEEthernetAction;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LETokenizer;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * The port master, its facade's reports and the ethernet action against the device stand-in,
 * each call going through the RMI stub and skeleton: model and version from either kind of reply,
 * report frames reaching the observers of the device, and the ethernet settings reaching the
 * device.
 */
public class LEDSSPortMasterTest
{
	DeviceStandIn m_device;
	LEPortMaster m_pm;

	LEPortMaster connect(boolean entities) throws Exception
	{
		// Port 0 again lets the device pick a free port; a new device is started on every connect.
		m_device = DeviceStandIn.Start(0, "secret", entities);
		// The device's port is only known after Start, and is passed through
		// LEDSSPortMaster_RI.PORT_PROPERTY so that connectToPM reaches this device.
		System.setProperty(LEDSSPortMaster_RI.PORT_PROPERTY, Integer.toString(m_device.getPort()));
		LEConnectionManager cm = LEConnectionManager.Initialize();
		LEDSSPortMaster dss = cm.connectToPM("127.0.0.1", LEPortMaster.DEFAULT_USER, "secret");
		// Checks that calls go through the stub and not through a local object.
		assertTrue(dss.getRemote() instanceof LEDSSPortMaster_RI_Stub);
		m_pm = new LEPortMaster();
		// The facade ties together the manager, the connection and the port master; getFacade
		// returns it later.
		m_pm.setConnectionFacade(new LEPMConnectionFacade(cm, dss, m_pm));
		return m_pm;
	}

	@After
	public void disconnect() throws Exception
	{
		// Runs after every test. The first test also calls it midway, so here it closes the second
		// connection and device that connect(false) left in the fields.
		m_pm.disconnect();
		m_device.stop();
	}

	@Test
	public void modelAndVersionFromEntitiesAndFromText() throws Exception
	{
		LEPortMaster pm = connect(true);
		assertEquals("PM-4", pm.getHardwareType());
		assertEquals("4.3.1", pm.getSoftwareVersion());
		assertTrue(pm.getUpTime(), pm.getUpTime().startsWith("on 127.0.0.1 (total uptime 0 days, 0 hours"));
		LEConfig ether0 = (LEConfig) ((LEConfig) pm.get(LEPortMaster.ETHERNETS)).get("ether0");
		// Ethernet settings are read as a table per interface; this key gives the same value
		// whichever way the device was started.
		assertEquals("10.0.0.255", ether0.get("186"));
		disconnect();

		// With false, the uptime text lacks the leading host part, but the model, the version and
		// the ethernet value match the first run.
		pm = connect(false);
		assertEquals("PM-4", pm.getHardwareType());
		assertEquals("4.3.1", pm.getSoftwareVersion());
		assertTrue(pm.getUpTime(), pm.getUpTime().startsWith("0 days, 0 hours, 0 minutes"));
		ether0 = (LEConfig) ((LEConfig) pm.get(LEPortMaster.ETHERNETS)).get("ether0");
		assertEquals("10.0.0.255", ether0.get("186"));
		assertEquals("off", ether0.get("rip"));
	}

	@Test
	public void startedReportsSendTheirFramesToTheDevicesObservers() throws Exception
	{
		LEPMConnectionFacade facade = (LEPMConnectionFacade) connect(true).getFacade();
		final LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<String>();
		String[] topics = { "MONITOR", "CNM" };
		for (int i = 0; i < topics.length; i++)
		{
			// One factory per topic is registered with the manager, each with an observer keyed by
			// the port master's resource id. Each frame is recorded as its topic followed by its
			// tokens, separated by spaces.
			LEAMFactory factory = new LEAMFactory(topics[i]);
			LEAMManager_RI.GetManager().register(factory);
			factory.addObserver(m_pm.getResourceID(), (source, id, message) ->
			{
				LETokenizer t = (LETokenizer) message;
				StringBuffer buf = new StringBuffer(source.getTopic());
				while (t.hasMoreTokens())
					buf.append(' ').append(t.nextToken());
				// A blocking queue lets the test thread wait up to five seconds for each recorded
				// frame.
				frames.add(buf.toString());
			});
		}
		assertTrue(facade.startMonitor(1, 3));
		// Only the start of each frame is compared.
		assertTrue(frames.poll(5, TimeUnit.SECONDS).startsWith("MONITOR 68 3 67 "));
		// The monitor is stopped before CNM starts, and the next frame taken must begin with CNM.
		facade.stopMonitor(1, 3);
		facade.startCNM();
		assertTrue(frames.poll(5, TimeUnit.SECONDS).startsWith("CNM 68 0 67 "));
	}

	@Test
	public void ethernetActionSetsTheDevicesEthernet() throws Exception
	{
		LEWizardDataModel model = new LEWizardDataModel();
		model.putObject(LEPMWizardModel.PORTMASTER, connect(true));
		model.set(LEPMWizardModel.IPADDRESS, "10.0.0.9");
		model.set(LEPMWizardModel.NETMASK, "255.255.0.0");
		model.set(LEPMWizardModel.BROADCAST, "10.0.255.255");
		model.set(LEPMWizardModel.ROUTING, "on");
		// Starts at 1 so that 0 can only come from actionDone reporting success.
		final int[] status = { 1 };
		new LEEthernetAction(model, new LEWizardActionClient()
		{
			public void actionStart(Object source, String message) {}
			public void updateStatus(Object source, String message, int value) {}
			public void actionDone(Object source, String message, int done) { status[0] = done; }
		}, "ether0").configure();
		assertEquals(0, status[0]);
		// The device shows one line per ethernet setting, in the order address, netmask,
		// broadcast, rip.
		assertEquals("ether0 address 10.0.0.9\nether0 netmask 255.255.0.0\n"
			+ "ether0 broadcast 10.0.255.255\nether0 rip on\n", m_device.show(LEPortMaster.ETHERNETS));
	}
}
