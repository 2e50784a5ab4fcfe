/*
 * Runs the wizard's connect and location actions against a device that is started fresh for each
 * test on port 0; the port it gets is handed on through the pm.port system property. The test
 * class is itself the action client: actionDone records the last message and status, and the tests
 * read them right after each call returns. connect fills a model with a connection manager,
 * address and password. location copies the connected port master into a second model with fixed
 * settings, which the location action turns into commands stored on the device.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.device.DeviceStandIn;
import com.pelsalio.ra.nms.model.LEConfig;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.pmwizard.LEPMConnectAction;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The wizard's connect action logs in to the device stand-in through the RMI stub, and the
 * location action saves a new location there; a taken name, a wrong password and no device are
 * refused with the messages the wizard shows.
 */
public class LWLocationActionTest implements LEWizardActionClient
{
	DeviceStandIn m_device;
	String m_message;
	/**
	 * Starts at Integer.MIN_VALUE so that an assertion on 0 or -1 can only pass once actionDone
	 * has run.
	 */
	int m_status = Integer.MIN_VALUE;

	/**
	 * Progress callbacks are ignored; only the final message and status are checked.
	 */
	public void actionStart(Object source, String message) {}
	public void updateStatus(Object source, String message, int value) {}
	public void actionDone(Object source, String message, int status)
	{
		m_message = message;
		m_status = status;
	}

	@Before
	public void startDevice() throws Exception
	{
		// Port 0 lets the device take any free port, so getPort is the only way to learn it. The
		// second test restarts the device with false as the third argument and still connects.
		m_device = DeviceStandIn.Start(0, "secret", true);
		// Set after Start, because the port is only known then, and before any connect, so each
		// connect in the test reaches this device.
		System.setProperty("pm.port", Integer.toString(m_device.getPort()));
	}

	@After
	public void stopDevice() throws Exception
	{
		m_device.stop();
	}

	/**
	 * Connects as the wizard does, with the address and admin password of the model.
	 */
	LWDataModel connect(String password)
	{
		LWDataModel model = new LWDataModel();
		// The connect action needs a connection manager in the model; on success it stores the
		// port master under PORTMASTER, where the tests read it.
		model.putObject(LEPMWizardModel.CONNECTION_MGR, LEConnectionManager.Initialize());
		model.set(LEPMWizardModel.IPADDRESS, "127.0.0.1");
		model.set(LEPMWizardModel.ADMIN_PASSWORD, password);
		new LEPMConnectAction(model, this).connect();
		return model;
	}

	LWDataModel location(LWDataModel connected, String name)
	{
		LWDataModel loc = new LWDataModel();
		loc.set(LWDataModel.LOC_NAME, name);
		loc.set(LEPMWizardModel.DEST_ADDRESS, "10.1.1.1");
		loc.set(LEPMWizardModel.USER_NAME, "hq");
		loc.set(LEPMWizardModel.USER_PASSWORD, "hqpass");
		loc.set(LWDataModel.PHONE, "5551234");
		loc.set(LWDataModel.MAX_PORTS, "2");
		loc.set(LEPMWizardModel.HIGHWATER, "5");
		loc.set(LEPMWizardModel.IDLE_TIMEOUT, "30");
		// The location model reuses the port master from connect rather than opening its own
		// connection, so configure works in that same session.
		loc.putObject(LEPMWizardModel.PORTMASTER, connected.getObject(LEPMWizardModel.PORTMASTER));
		// Each location model gets a fresh status manager, whose log and percent the first test
		// reads after configure.
		loc.putObject(LEPMWizardModel.STATUS_MANAGER, new LEStatusManager());
		return loc;
	}

	@Test
	public void newLocationIsSavedOnTheDeviceAndItsNameThenRefused()
	{
		LWDataModel model = connect("secret");
		// 0 reports success; each failure checked below reports -1.
		assertEquals(0, m_status);
		LEPortMaster pm = (LEPortMaster) model.getObject(LEPMWizardModel.PORTMASTER);
		assertEquals("PM-4", pm.getHardwareType());

		LWDataModel loc = location(model, "branch");
		new LWLocationAction(loc, this).configure();
		assertEquals(0, m_status);
		// show returns the device's stored location commands as newline-separated text.
		String saved = m_device.show(LEPortMaster.LOCATIONS);
		assertEquals("add location branch\n"
			+ "set location branch destination 10.1.1.1\n"
			+ "set location branch destination-type specified\n"
			+ "set location branch netmask 255.255.255.0\n"
			+ "set location branch user hq\n"
			+ "set location branch password hqpass\n"
			+ "set location branch telephone 5551234\n"
			+ "set location branch local-ip-address\n"
			+ "set location branch protocol ppp\n"
			+ "set location branch compression on\n"
			+ "set location branch chap off\n"
			+ "set location branch manual\n"
			+ "set location branch idle 30 minutes\n"
			+ "set location branch group 0\n"
			+ "set location branch maxports 2\n"
			+ "set location branch high_water 5\n"
			+ "set location branch multilink off\n"
			+ "set location branch ifilter\n"
			+ "set location branch ofilter\n"
			+ "set location branch voice off\n"
			+ "set location branch analog off\n"
			+ "set location branch ospf off\n", saved);
		LEStatusManager status = (LEStatusManager) loc.getObject(LEPMWizardModel.STATUS_MANAGER);
		// The status log holds the commands in the order they were sent.
		assertTrue(status.getLog().startsWith("add location branch\nset location branch destination 10.1.1.1\n"));
		// Only a lower bound on progress is checked.
		assertTrue(status.getPercent() > 80);

		// the wizard run again: a new connection reads the location back and refuses the name
		model = connect("secret");
		// The new connection reads the existing locations, so configure refuses the same name with
		// -1 and the message below, and the device's table stays equal to saved.
		new LWLocationAction(location(model, "branch"), this).configure();
		assertEquals(-1, m_status);
		assertEquals("A location with the name branch already exists!", m_message);
		assertEquals(saved, m_device.show(LEPortMaster.LOCATIONS));

		// after a purge the first connection loads the table again and sees what the second added
		((LEPortMaster) model.getObject(LEPMWizardModel.PORTMASTER)).execute("add location east");
		// pm still holds the table that the first connection read before east existed. Purging its
		// cache makes the next get reload the table from the device, so east is found.
		pm.purgeCache();
		assertNotNull(((LEConfig) pm.get(LEPortMaster.LOCATIONS)).get("east"));
	}

	@Test
	public void wrongPasswordAndNoDeviceGiveTheConnectError() throws Exception
	{
		// A wrong password fails the login: status -1, the device's reason on the line after the
		// address, and no port master stored in the model.
		LWDataModel model = connect("wrong");
		assertEquals(-1, m_status);
		assertEquals("Could not connect to the PortMaster at 127.0.0.1:\nLogin incorrect.", m_message);
		assertNull(model.getObject(LEPMWizardModel.PORTMASTER));

		// With the device stopped, the error starts the same way but gives a no-answer reason
		// instead.
		m_device.stop();
		model = connect("secret");
		assertEquals(-1, m_status);
		assertTrue(m_message, m_message.startsWith("Could not connect to the PortMaster at 127.0.0.1:\nNo PortMaster answers"));
		assertNull(model.getObject(LEPMWizardModel.PORTMASTER));

		// The restarted device has a new port, so pm.port must be set again before connecting.
		m_device = DeviceStandIn.Start(0, "secret", false);
		System.setProperty("pm.port", Integer.toString(m_device.getPort()));
		assertNotNull(connect("secret").getObject(LEPMWizardModel.PORTMASTER));
	}
}
