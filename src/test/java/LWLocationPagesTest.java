/*
 * Walks one location through the wizard with WizardDriver, checking the page title after each Next
 * or Back. refused presses Next, expects an error dialog with the given message and checks that
 * the page did not change; type and check fill fields by index or by label. The second test builds
 * a ports pager on a bare model to check one branch without the pages.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.pmwizard.LEAdmin_Page;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

import org.junit.After;
import org.junit.Test;

/**
 * One location's pages in order, the pagers' branches, Back keeping the values, and each
 * page's check.
 */
public class LWLocationPagesTest
{
	WizardDriver m_wizard;

	@After
	public void close() throws Exception
	{
		m_wizard.close();
	}

	@Test
	public void pagesBranchesAndChecks() throws Exception
	{
		m_wizard = new WizardDriver();
		WizardDriver w = m_wizard;
		w.toNamePage();
		// An empty name and a name of spaces only are both refused with NO_NAME.
		w.refused(LWNamePage.NO_NAME);
		w.type(0, "   ");
		w.refused(LWNamePage.NO_NAME);
		w.type(0, "site1");
		w.next("Destination");
		w.next("Dial-up User");
		w.type(0, "bob");
		w.type(1, "secret");
		w.next("User Authentication");
		w.check("CHAP");
		w.next("Phone Number");
		// A single digit is refused as an incomplete phone number.
		w.type(0, "5");
		w.refused(LWPhonePage.INC_PHONE);
		w.type(0, "5551234");
		w.next("Local IP Address");
		w.next("Group");
		// 100 is refused as out of range, while an empty field gets the separate NO_GROUP message.
		w.type(0, "100");
		w.refused(LWGroupPage.BAD_GROUP);
		w.type(0, "");
		w.refused(LWGroupPage.NO_GROUP);
		w.type(0, "7");
		w.next("Protocol");
		w.next("Compression");
		w.next("Maximum Ports");
		// Maximum ports follows the same two checks as the group: out of range first, then empty.
		w.type(0, "100");
		w.refused(LWMaxPortsPage.BAD_MAX);
		w.type(0, "");
		w.refused(LWMaxPortsPage.NO_MAX);

		// one port skips the high-water and multilink pages
		w.type(0, "1");
		// With 1 port, Next goes straight to Connection Type, and Back returns to Maximum Ports
		// with 1 still typed.
		w.next("Connection Type");
		w.back("Maximum Ports");
		assertEquals("1", w.text(0));
		// With 4 ports, the high-water and multilink pages come back between Maximum Ports and
		// Connection Type.
		w.type(0, "4");
		w.next("High-Water Mark");
		w.next("Multilink");
		w.next("Connection Type");

		// a continuous connection has no idle timeout
		w.check("Automatic");
		// Automatic leads straight to Input Filter; switching back to On Demand adds the Idle
		// Timeout page.
		w.next("Input Filter");
		w.back("Connection Type");
		w.check("On Demand");
		w.next("Idle Timeout");
		w.type(0, "30");
		w.next("Input Filter");
		w.next("Output Filter");

		// OSPF off skips the interface page
		w.next("OSPF");
		w.next("Another Location");
		w.back("OSPF");
		w.check("OSPF on");
		w.next("OSPF Interface");
		w.check("Broadcast");
		w.next("Another Location");
		w.next("Save Location");

		// The location's answers are kept in their own data model, stored in the wizard's model
		// under LOC_START. Checkbox choices are stored as words such as on, on-demand and
		// broadcast.
		LEWizardDataModel loc = (LEWizardDataModel) w.m_panel.m_model.getObject(LWDataModel.LOC_START);
		assertEquals("site1", loc.get(LWDataModel.LOC_NAME));
		assertEquals("bob", loc.get(LEPMWizardModel.USER_NAME));
		assertEquals("on", loc.get(LEPMWizardModel.CHAP));
		assertEquals("5551234", loc.get(LWDataModel.PHONE));
		assertEquals("7", loc.get(LWDataModel.GROUP_NUM));
		assertEquals("4", loc.get(LWDataModel.MAX_PORTS));
		assertEquals("on-demand", loc.get(LWDataModel.CONNECTION));
		assertEquals("30", loc.get(LEPMWizardModel.IDLE_TIMEOUT));
		assertEquals("on", loc.get(LEPMWizardModel.OSPF));
		assertEquals("broadcast", loc.get(LEPMWizardModel.OSPF_INTERFACE));

		// the device's address, then two admin passwords that differ
		w.next("PortMaster Address");
		// A lone first octet is refused; filling all four fields gives a complete address.
		w.type(0, "127");
		w.refused("The Internet address is incomplete.");
		String[] parts = { "127", "0", "0", "1" };
		for (int i = 0; i < 4; i++)
			w.type(i, parts[i]);
		w.next("Administrator Password");
		// Two different passwords in the two fields are refused with BAD_PASSWORD.
		w.type(0, "a");
		w.type(1, "b");
		w.refused(LEAdmin_Page.BAD_PASSWORD);
	}

	@Test
	public void frameRelayEndsThePortPages() throws Exception
	{
		m_wizard = new WizardDriver();
		// The pager needs only the resource bundle, taken from a running wizard, plus the values
		// it branches on.
		LWDataModel model = new LWDataModel();
		model.putObject(LEPMWizardModel.RESOURCE_BUNDLE,
			m_wizard.m_panel.m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE));
		model.set(LWDataModel.MAX_PORTS, "4");
		model.set(LWDataModel.PROTOCOL, "frame-relay");
		LWPortsModelPager pager = new LWPortsModelPager(model);
		pager.firstPage();
		// With frame-relay the pager is at its end right after firstPage, even with 4 ports.
		assertTrue(pager.atEnd());
	}
}
