import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Label;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * J4 and J5: Yes on the Another page starts a second location, and the summary lists every
 * location's settings, with a checkbox on each row in template mode.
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
		m_wizard.saveToFile(new File(m_folder.getRoot(), "locations.cfg"), template);
	}

	List<String> labels()
	{
		List<String> texts = new ArrayList<String>();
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
		m_wizard.check("Yes");
		m_wizard.next("Location Name");
		m_wizard.back("Another Location");
		m_wizard.check("Yes");
		m_wizard.next("Location Name");
		assertEquals("", m_wizard.text(0));
		m_wizard.defaultLocation("site2");
		m_wizard.next("Save Location");
		assertEquals("2", m_wizard.m_panel.m_model.get(LWDataModel.NUM_LOCATIONS));
		toSummary(false);

		List<String> labels = labels();
		assertTrue(labels.contains("site1"));
		assertTrue(labels.contains("site2"));
		assertEquals(2, labels.stream().filter(t -> t.equals("Location Name:")).count());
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

		int rows = (int) labels().stream().filter(t -> t.endsWith(":") || t.startsWith("Analog")).count();
		assertEquals(rows, m_wizard.fields(Checkbox.class).size());
		assertTrue(rows > 10);
	}
}
