/*
 * Asks for a location's group number in a two-character numeric field preset from GROUP_NUM. The
 * value is written back only after the checks pass. When processPanelData returns false, m_problem
 * holds the message to show, and GetTemplateKeys builds a one-key list on first use.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

/**
 * This page lets the user enter the group number for a location.
 */
public class LWGroupPage extends LEWizardDataPage
{
	public static final String BAD_GROUP = "The group number is too large.";
	public static final String NO_GROUP = "You need to specify the group number.";

	private final static String INSTRUCTION_TAG = "GROUP_INST";
	private final static String HELP_TAG        = "Group_Number";
	private final static String TITLE_TAG       = "GROUP_TITLE";
	private final static String IMAGE_TAG       = "DEFAULT_IMAGE";

	LETextField m_group;

	static LEVector s_template_keys;

	public LWGroupPage(LEWizardDataModel model)
	{
		super(model);
		setTitle            (m_resource.getString(TITLE_TAG));
		setImage           	(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag		  	(HELP_TAG);
	}
	PropertyResourceBundle m_resource = (PropertyResourceBundle)
										 m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel()
	{
		super.createPanel();

		m_component = new Label("Enter the group number:");
		m_panel.add(m_component,m_gbc);
		m_gbc.gridy++;
		
		m_group = new LETextField(2);
		m_group.setText(m_model.get(LWDataModel.GROUP_NUM));
		m_group.setNumeric(true);
		m_panel.add(m_group,m_gbc);

		return m_panel;
	}
	public boolean processPanelData()
	{
		// Clears any earlier message, so a page that passes reports no problem.
		m_problem = null;

		String group = m_group.getText();
		// Empty text is refused before it reaches parseInt.
		if (group.length() == 0)
		{
			m_problem = NO_GROUP;
			return false;
		}
		// Values up to 99 pass: "150" sets BAD_GROUP and leaves the model unchanged, while "42" is
		// stored.
		int value = Integer.parseInt(group);
		if (value > 99)
		{
			m_problem = BAD_GROUP;
			return false;
		}
		// The text is stored as typed rather than as the parsed number, so "07" stays "07".
		m_model.set(LWDataModel.GROUP_NUM, group);
		return true;
	}
	public static LEVector GetTemplateKeys()
	{
		if (s_template_keys == null)
		{
			// Built on the first call and shared by every later caller.
			s_template_keys = new LEVector();
			s_template_keys.add("group");
		}
		return s_template_keys;
	}
}
