/*
 * Yes/No page that records whether the user wants to set up another location. createPanel builds
 * two grouped checkboxes, and processPanelData needs them to exist before it writes "on" or "off"
 * to ANOTHER_LOC.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

public class LWAnotherLocPage extends LEWizardDataPage
{
	private final static String INSTRUCTION_TAG = "ANOTHERLOC_INST";
	private final static String HELP_TAG        = "ANOTHERLOC_HELP";
	private final static String TITLE_TAG       = "ANOTHERLOC_TITLE";
	private final static String IMAGE_TAG       = "DEFAULT_IMAGE";

	Checkbox m_on;
	Checkbox m_off;

	static LEVector s_template_keys;

	public LWAnotherLocPage(LEWizardDataModel model)
	{
		super(model);
		setTitle    (m_resource.getString(TITLE_TAG));
		setImage    (m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag  (m_resource.getString(HELP_TAG));
	}
	/**
	 * Field initializers run after super(model) returns and before the rest of the constructor, so
	 * m_model is already set here and the bundle is ready for setTitle.
	 */
	PropertyResourceBundle m_resource = (PropertyResourceBundle)
										 m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel()
	{
		super.createPanel();

		m_component = new Label("Do you wish to create another location?");
		m_panel.add(m_component,m_gbc);
		m_gbc.gridy++;
		
		// The second increment leaves an empty grid row between the question and the choices.
		m_gbc.gridy++;
		CheckboxGroup group = new CheckboxGroup();
		// "No" starts selected and the page never reads ANOTHER_LOC back, so each showing defaults
		// to No.
		m_on   = new Checkbox("Yes", false, group);
		m_panel.add(m_on,m_gbc);
		m_gbc.gridy++;
		m_off  = new Checkbox("No", true, group);
		m_panel.add(m_off,m_gbc);
		m_gbc.gridy++;

		return m_panel;
	}
	public boolean processPanelData()
	{
		m_problem = null;
		if (m_on.getState() == true)
		{
			m_model.set(LWDataModel.ANOTHER_LOC, "on");
		}
		else
		{
			m_model.set(LWDataModel.ANOTHER_LOC, "off");
		}
		// The answer cannot be invalid, so the page always accepts.
		return true;
	}
}
