/*
 * Builds one or two locations with WizardDriver, saves them to a file in a temporary folder and
 * inspects the summary page's labels and checkboxes. The template is read by running the current
 * page's processPanelData on the event thread and then taking OUT_TEMPLATE from the wizard's
 * model.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.util.LEVector;

import java.awt.Checkbox;
import java.awt.EventQueue;
import java.awt.Label;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Yes on the Another page starts a second location, and the summary lists every
 * location's settings, with a checkbox on each row in template mode that puts its field in the
 * template.
 */
public class LWSummaryTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	WizardDriver m_wizard;

	@After
	public void close() throws Exception
	{
		m_wizard.close();
	}

	void toSummary(boolean template) throws Exception
	{
		// The file does not exist yet in the new temporary folder, so saveToFile goes on to the
		// Summary page.
		m_wizard.saveToFile(new File(m_folder.getRoot(), "locations.cfg"), template);
	}

	List<String> labels()
	{
		List<String> texts = new ArrayList<String>();
		// Collects the labels of every container nested in the visible page, in component order.
		for (Label l : m_wizard.fields(Label.class))
			texts.add(l.getText());
		return texts;
	}

	@Test
	public void secondLocationAndSummaryOfBoth() throws Exception
	{
		m_wizard = new WizardDriver();
		m_wizard.toNamePage();
		m_wizard.defaultLocation("site1");
		// Yes, then Back, then Yes again, checks that the Another page can be revisited before the
		// second location starts.
		m_wizard.check("Yes");
		m_wizard.next("Location Name");
		m_wizard.back("Another Location");
		m_wizard.check("Yes");
		m_wizard.next("Location Name");
		// The second location's name page starts empty instead of showing site1.
		assertEquals("", m_wizard.text(0));
		m_wizard.defaultLocation("site2");
		m_wizard.next("Save Location");
		// NUM_LOCATIONS is held as a string.
		assertEquals("2", m_wizard.m_panel.m_model.get(LWDataModel.NUM_LOCATIONS));
		toSummary(false);

		List<String> labels = labels();
		assertTrue(labels.contains("site1"));
		assertTrue(labels.contains("site2"));
		// Each location gets its own Location Name row.
		assertEquals(2, labels.stream().filter(t -> t.equals("Location Name:")).count());
		// Outside template mode the summary has no checkboxes; on this last page the config button
		// is enabled and Next is disabled.
		assertTrue(m_wizard.fields(Checkbox.class).isEmpty());
		assertTrue(m_wizard.m_panel.m_config.isEnabled());
		assertFalse(m_wizard.m_panel.m_next.isEnabled());
	}

	@Test
	public void templateModeHasACheckboxPerRow() throws Exception
	{
		m_wizard = new WizardDriver();
		m_wizard.toNamePage();
		m_wizard.defaultLocation("site1");
		m_wizard.next("Save Location");
		toSummary(true);

		// Rows are counted by captions that end in a colon or start with Analog, and each such row
		// must have exactly one checkbox.
		int rows = (int) labels().stream().filter(t -> t.endsWith(":") || t.startsWith("Analog")).count();
		assertEquals(rows, m_wizard.fields(Checkbox.class).size());
		assertTrue(rows > 10);

		// a ticked row that a later change hides stays out of the template
		m_wizard.tick("Idle Timeout:");
		// Goes back to Connection Type, where Automatic drops the Idle Timeout page. The way
		// forward then skips that page, and the ticked Idle Timeout row no longer exists in the
		// summary.
		for (String page : new String[] { "Save File", "Save Location", "Another Location", "OSPF",
			"Output Filter", "Input Filter", "Idle Timeout", "Connection Type" })
			m_wizard.back(page);
		m_wizard.check("Automatic");
		for (String page : new String[] { "Input Filter", "Output Filter", "OSPF", "Another Location",
			"Save Location", "Save File", "Summary" })
			m_wizard.next(page);
		// Since the ticked row is gone, the template is empty.
		assertEquals(Arrays.asList(), template());

		// the template stays chosen when a second location is added, and a row ticked on the
		// first location alone goes into it
		for (String page : new String[] { "Save File", "Save Location", "Another Location" })
			m_wizard.back(page);
		// Yes on the Another page starts site2, and template mode stays chosen on the Save page.
		m_wizard.check("Yes");
		m_wizard.next("Location Name");
		m_wizard.defaultLocation("site2");
		for (String page : new String[] { "Save Location", "Save File", "Summary" })
			m_wizard.next(page);
		// The first checkbox belongs to the first location's first row, and ticking it puts add
		// location into the template.
		m_wizard.fields(Checkbox.class).get(0).setState(true);
		assertEquals(Arrays.asList("add location"), template());
	}

	List<Object> template() throws Exception
	{
		// processPanelData runs on the event thread, and invokeAndWait ensures OUT_TEMPLATE is
		// filled before it is read.
		EventQueue.invokeAndWait(() -> m_wizard.m_panel.m_currentPage.processPanelData());
		return (LEVector) m_wizard.m_panel.m_model.getObject(LWDataModel.OUT_TEMPLATE);
	}
}
