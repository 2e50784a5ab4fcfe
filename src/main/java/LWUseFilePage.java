import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

/**
 * Chooses what the wizard starts from: a new location. Leaving the page sets CONNECTED "on", so
 * the wizard adds the location, save and summary pages.
 */
public class LWUseFilePage extends LEWizardDataPage
{
	private static final String INSTRUCTION_TAG = "USEFILE_INST";
	private static final String HELP_TAG = "Start";
	private static final String TITLE_TAG = "USEFILE_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	Checkbox m_new;

	public LWUseFilePage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	PropertyResourceBundle m_resource = (PropertyResourceBundle) m_model
			.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel()
	{
		super.createPanel();
		m_component = new Label("How do you want to start?");
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;
		m_gbc.gridy++;
		CheckboxGroup group = new CheckboxGroup();
		m_new = new Checkbox("Create a new location", true, group);
		m_panel.add(m_new, m_gbc);
		m_gbc.gridy++;
		return m_panel;
	}

	public boolean processPanelData()
	{
		m_problem = null;
		m_model.set(LEPMWizardModel.CONNECTED, "on");
		return true;
	}
}
