/*
 * Drives the location wizard through WizardDriver to check several things: saving a configuration
 * file, prompting before overwriting it, building a template from ticked summary rows, and
 * starting a new run from a saved file or template. Each test writes its files in a temporary
 * folder. The helpers resolve bare names against that folder, so every path typed into the wizard
 * lands there. m_wizard holds the driver in use; a test may replace it partway through, and close
 * runs after each test on the driver left at the end.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEStatusManager;

import java.awt.Label;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Saving to a configuration file, with the overwrite prompt; a template file from the ticked
 * summary rows; starting from a configuration file or from that template.
 */
public class LWFilesTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	WizardDriver m_wizard;

	@After
	public void close() throws Exception
	{
		m_wizard.close();
	}

	String path(String name)
	{
		return new File(m_folder.getRoot(), name).getPath();
	}

	List<String> lines(String name) throws Exception
	{
		return Files.readAllLines(new File(path(name)).toPath());
	}

	void saveToFile(String name, boolean template) throws Exception
	{
		m_wizard.saveToFile(new File(path(name)), template);
	}

	/**
	 * Presses config and answers the finish dialog with OK, then checks that the driver recorded
	 * an exit. Callers read the saved file only after this.
	 */
	void config() throws Exception
	{
		m_wizard.press("config");
		assertEquals("The wizard is finished", WizardDriver.answer("OK"));
		assertTrue(m_wizard.m_exited != null);
	}

	/**
	 * Opens a fresh driver, goes to the Starting Point page, picks the choice and types the file
	 * path into the first field. The next press decides whether the page accepts it.
	 */
	void startFrom(String choice, String name) throws Exception
	{
		m_wizard = new WizardDriver();
		m_wizard.next("Starting Point");
		m_wizard.check(choice);
		m_wizard.type(0, path(name));
	}

	@Test
	public void saveToAFileAndAskBeforeOverwritingIt() throws Exception
	{
		m_wizard = new WizardDriver();
		m_wizard.toNamePage();
		m_wizard.defaultLocation("site1");
		m_wizard.next("Save Location");
		// The first save into the empty folder creates site.cfg without any prompt, with the add
		// line first.
		saveToFile("site.cfg", false);
		config();
		List<String> saved = lines("site.cfg");
		assertEquals("add location site1", saved.get(0));
		assertTrue(saved.contains("set location site1 telephone 5551234"));
		assertTrue(saved.contains("set location site1 idle 0 minutes"));

		m_wizard = new WizardDriver();
		m_wizard.toNamePage();
		m_wizard.defaultLocation("site2");
		m_wizard.next("Save Location");
		// Saving to the same name again brings a prompt that the file exists. Answering No keeps
		// the wizard on the Save File page.
		saveToFile("site.cfg", false);
		assertTrue(WizardDriver.answer("No").contains("already exists"));
		assertEquals("Save File", m_wizard.title());
		// Pressing next again repeats the prompt, and Yes lets the wizard move on to Summary.
		m_wizard.press("next");
		WizardDriver.answer("Yes");
		m_wizard.next("Summary");
		// a file that cannot be written is reported, and Retry saves once it can be
		File file = new File(path("site.cfg"));
		file.delete();
		file.mkdir();
		m_wizard.press("config");
		// The directory in the file's place makes config report CANNOT_CREATE. After Retry the
		// directory is removed, so the next config press writes the file.
		assertEquals(LWSaveFilePage.CANNOT_CREATE, WizardDriver.answer("Retry"));
		file.delete();
		config();
		// The overwritten file has as many lines as the first save, now for site2, so the old
		// content was replaced rather than added to.
		assertEquals(saved.size(), lines("site.cfg").size());
		assertEquals("add location site2", lines("site.cfg").get(0));
	}

	@Test
	public void startFromAFileOfTwoLocations() throws Exception
	{
		// none.cfg has no add location line and two.cfg has no #template line. The first run
		// checks that each is refused under its choice before Create a new location lets the
		// wizard through.
		Files.write(new File(path("none.cfg")).toPath(), Arrays.asList("save all"));
		Files.write(new File(path("two.cfg")).toPath(), Arrays.asList("add location a",
			"set location a telephone 111", "set location a continuous",
			"add location b", "set location b telephone 222", "set location b idle 5 seconds"));
		startFrom("Use an existing configuration file", "none.cfg");
		m_wizard.refused(LWUseFilePage.NO_LOCATION);
		m_wizard.check("Use a template file");
		m_wizard.type(0, path("two.cfg"));
		m_wizard.refused(LWUseFilePage.NO_TEMPLATE);
		m_wizard.check("Create a new location");
		m_wizard.next("Location Name");
		m_wizard.close();

		// The second run reads two.cfg. The summary labels show both locations' values, the status
		// log mentions the second location, and the copy keeps each location's connection lines.
		startFrom("Use an existing configuration file", "two.cfg");
		m_wizard.next("Save Location");
		saveToFile("copy.cfg", false);
		List<String> labels = m_wizard.fields(Label.class).stream().map(Label::getText).collect(java.util.stream.Collectors.toList());
		assertTrue(labels.containsAll(Arrays.asList("a", "111", "b", "222", "5 seconds")));
		config();
		// The status manager is fetched from the model's object table under STATUS_MANAGER; its
		// log holds each message reported during the configuration.
		String log = ((LEStatusManager) m_wizard.m_panel.m_model.getObject(LEPMWizardModel.STATUS_MANAGER)).getLog();
		assertTrue(log.contains("add location b"));
		List<String> copy = lines("copy.cfg");
		assertTrue(copy.containsAll(Arrays.asList("add location a", "set location a continuous",
			"add location b", "set location b idle 5 seconds")));
	}

	@Test
	public void templateOfTheTickedRowsAsksOnlyForThem() throws Exception
	{
		m_wizard = new WizardDriver();
		m_wizard.toNamePage();
		m_wizard.type(0, "tmpl");
		// Each next names the page title expected. The phone number and the Data Over Voice box
		// are set on Phone Number, and group 3 is set on Group.
		for (String page : new String[] { "Destination", "Dial-up User", "User Authentication", "Phone Number" })
			m_wizard.next(page);
		m_wizard.type(0, "5550000");
		m_wizard.check("Dial using Data Over Voice");
		m_wizard.next("Local IP Address");
		m_wizard.next("Group");
		m_wizard.type(0, "3");
		for (String page : new String[] { "Protocol", "Compression", "Maximum Ports", "Connection Type",
			"Idle Timeout", "Input Filter", "Output Filter", "OSPF", "Another Location", "Save Location" })
			m_wizard.next(page);
		// Saved as a template with only the Phone Number and Group rows ticked, the file opens
		// with one #template line per ticked row, in that order.
		saveToFile("tmpl.cfg", true);
		m_wizard.tick("Phone Number:");
		m_wizard.tick("Group:");
		config();
		List<String> template = lines("tmpl.cfg");
		assertEquals(Arrays.asList("#template telephone", "#template group"), template.subList(0, 2));

		// Starting from the template, only the Phone Number and Group pages come before Another
		// Location, each filled with its saved value. The new file combines the changed number
		// with the values carried from the template.
		startFrom("Use a template file", "tmpl.cfg");
		m_wizard.next("Phone Number");
		assertEquals("5550000", m_wizard.text(0));
		m_wizard.type(0, "5551111");
		m_wizard.next("Group");
		assertEquals("3", m_wizard.text(0));
		m_wizard.next("Another Location");
		m_wizard.next("Save Location");
		saveToFile("new.cfg", false);
		config();
		List<String> saved = lines("new.cfg");
		assertTrue(saved.containsAll(Arrays.asList("add location tmpl", "set location tmpl telephone 5551111",
			"set location tmpl group 3", "set location tmpl idle 0 minutes", "set location tmpl voice on")));
	}
}
