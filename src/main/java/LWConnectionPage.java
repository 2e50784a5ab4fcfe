/*
 * Records a location's connection type in CONNECTION as "manual", "continuous" or "on-demand".
 * createPanel shows three grouped choices preset from the model and must run before
 * processPanelData reads them back. LWConnectionModelPager then checks for "continuous" to decide
 * whether the idle-timeout page follows.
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

/**
 * This page lets the user select the type of connection for a location.
 */
public class LWConnectionPage extends LEWizardDataPage
{
	private final static String INSTRUCTION_TAG = "CONNECTION_INST";
	private final static String HELP_TAG        = "Connection_Type";
	private final static String TITLE_TAG       = "CONNECTION_TITLE";
	private final static String IMAGE_TAG       = "DEFAULT_IMAGE";

	Checkbox m_continuous;
	Checkbox m_manual;
	Checkbox m_ondemand;

	static LEVector s_template_keys;

	public LWConnectionPage(LEWizardDataModel model)
	{
		super(model);
		setTitle            (m_resource.getString(TITLE_TAG));
		setImage            (m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag          (HELP_TAG);
	}
	/**
	 * Runs after super(model) and before the constructor body, which needs the bundle for the
	 * title, image and instructions.
	 */
	PropertyResourceBundle m_resource = (PropertyResourceBundle)
										 m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel()
	{
		super.createPanel();

		m_component = new Label("Select type of connection for the location:");
		m_panel.add(m_component,m_gbc);
		m_gbc.gridy++;
		
		m_gbc.gridy++;
		CheckboxGroup group = new CheckboxGroup();
		// Manual is checked first, so it stays selected for "manual" or any stored value not
		// matched below. The box shown as "Automatic" stands for "continuous".
		m_manual     = new Checkbox("Manual", true, group);
		m_panel.add(m_manual,m_gbc);
		m_gbc.gridy++;
		m_continuous = new Checkbox("Automatic", false, group);
		m_panel.add(m_continuous,m_gbc);
		m_gbc.gridy++;
		m_ondemand   = new Checkbox("On Demand", false, group);
		m_panel.add(m_ondemand,m_gbc);
		String type = m_model.get(LWDataModel.CONNECTION);
		if (type.equals("continuous"))
		{
			m_continuous.setState(true);
		}
		else if (type.equals("on-demand"))
		{
			m_ondemand.setState(true);
		}
		return m_panel;
	}
	public boolean processPanelData()
	{
		m_problem = null;
		// The boxes are checked in the order manual, then continuous, and anything else is saved
		// as "on-demand". Since the group always has one box on, the page always accepts.
		if (m_manual.getState() == true)
		{
			m_model.set(LWDataModel.CONNECTION, "manual");
		}
		else if (m_continuous.getState() == true)
		{
			m_model.set(LWDataModel.CONNECTION, "continuous");
		}
		else
		{
			m_model.set(LWDataModel.CONNECTION, "on-demand");
		}
		return true;
	}
	public static LEVector GetTemplateKeys()
	{
		// Built lazily on the first call, then the same shared list is returned each time.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("manual");
			s_template_keys.add("continuous");
			s_template_keys.add("on-demand");
		}
		return s_template_keys;
	}
}
