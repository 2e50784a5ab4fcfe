/*
 * Keeps a location's compression choice in the model as "on", "stac", "vj" or "off". createPanel
 * builds a radio group preset from that value, and it must run before processPanelData reads the
 * boxes back. GetTemplateKeys hands out a key list that is built on first use.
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
 * This page lets the user select the type of compression for a location.
 */
public class LWCompressionPage extends LEWizardDataPage
{
	private final static String INSTRUCTION_TAG = "COMPRESSION_INST";
	private final static String HELP_TAG        = "Compression";
	private final static String TITLE_TAG       = "COMPRESSION_TITLE";
	private final static String IMAGE_TAG       = "DEFAULT_IMAGE";

	Checkbox m_on;
	Checkbox m_off;
	Checkbox m_vj;
	Checkbox m_stac;

	static LEVector s_template_keys;

	public LWCompressionPage(LEWizardDataModel model)
	{
		super(model);
		setTitle    (m_resource.getString(TITLE_TAG));
		setImage    (m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag  (HELP_TAG);
	}
	/**
	 * Initialized after super(model) and before the constructor body, so the title and instruction
	 * lookups above can use it.
	 */
	PropertyResourceBundle m_resource = (PropertyResourceBundle)
										 m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel()
	{
		super.createPanel();

		m_component = new Label("Select the type of compression for the location:");
		m_panel.add(m_component,m_gbc);
		m_gbc.gridy++;
		
		m_gbc.gridy++;
		CheckboxGroup group = new CheckboxGroup();
		// "On" is checked when created, so it stays selected when the model holds "on" or any
		// value not matched below. The group keeps one box on, so setState on another box clears
		// it.
		m_on   = new Checkbox("On", true, group);
		m_panel.add(m_on,m_gbc);
		m_gbc.gridy++;
		m_stac  = new Checkbox("Stac", false, group);
		m_panel.add(m_stac,m_gbc);
		m_gbc.gridy++;
		m_vj  = new Checkbox("Van Jacobson", false, group);
		m_panel.add(m_vj,m_gbc);
		m_gbc.gridy++;
		m_off   = new Checkbox("Off", false, group);
		m_panel.add(m_off,m_gbc);
		m_gbc.gridy++;

		// For example, a stored "vj" leaves Van Jacobson checked and On cleared when the panel
		// first appears.
		String type = m_model.get(LWDataModel.COMPRESSION);
		if (type.equals("stac"))
		{
			m_stac.setState(true);
		}
		else if (type.equals("vj"))
		{
			m_vj.setState(true);
		}
		else if (type.equals("off"))
		{
			m_off.setState(true);
		}
		return m_panel;
	}
	public boolean processPanelData()
	{
		m_problem = null;
		// The boxes are tested in the order on, stac, vj. Anything else can only be Off, so it
		// writes "off", and the page always accepts.
		if (m_on.getState() == true)
		{
			m_model.set(LWDataModel.COMPRESSION, "on");
		}
		else if (m_stac.getState() == true)
		{
			m_model.set(LWDataModel.COMPRESSION, "stac");
		}
		else if (m_vj.getState() == true)
		{
			m_model.set(LWDataModel.COMPRESSION, "vj");
		}
		else
		{
			m_model.set(LWDataModel.COMPRESSION, "off");
		}
		return true;
	}
	public static LEVector GetTemplateKeys()
	{
		// Built once on the first call and then returned as the same instance, so every caller
		// shares one list.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("compression");
		}
		return s_template_keys;
	}
}
