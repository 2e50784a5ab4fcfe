/*
 * Shows the welcome text from the model's resource bundle, with the title, image and instructions
 * from the same bundle, and lets the wizard move on without any checks.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LEMultiLineLabel;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Panel;
import java.util.PropertyResourceBundle;

/**
 * The first page: tells what the wizard does. It asks for nothing.
 */
public class LWWelcomePage extends LEWizardDataPage
{
	private static final String INSTRUCTION_TAG = "WELCOME_INST";
	private static final String HELP_TAG = "Welcome";
	private static final String TITLE_TAG = "WELCOME_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";
	private static final String TEXT_TAG = "WELCOME_TEXT";

	public LWWelcomePage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Java runs this initializer after super(model) and before the constructor's body, so
	 * m_resource is already set when setTitle reads it, even though it is declared below.
	 */
	PropertyResourceBundle m_resource = (PropertyResourceBundle) m_model
			.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel()
	{
		super.createPanel();
		m_component = new LEMultiLineLabel(m_resource.getString(TEXT_TAG));
		m_panel.add(m_component, m_gbc);
		return m_panel;
	}

	public boolean processPanelData()
	{
		// Nothing is asked, so no earlier problem is kept and Next is never refused here.
		m_problem = null;
		return true;
	}
}
