/*
 * A wizard page that collects an input filter name in a text field. The field is pre-filled from
 * the model's INPUT_FILTER value, and processing writes the text back unchanged and always
 * succeeds. The constructor takes its title, image and instructions from the resource bundle held
 * in the model. GetTemplateKeys gives the keys a template must contain for this page to be
 * included.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

public class LWInFilterPage extends LEWizardDataPage {
	private static final String INSTRUCTION_TAG = "IFILTER_INST";
	private static final String HELP_TAG = "Input_Filter";
	private static final String TITLE_TAG = "IFILTER_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LETextField m_filter;

	static LEVector s_template_keys;

	public LWInFilterPage(LEWizardDataModel model) {
		super(model);
		// Field initializers run after super(model) returns and before the rest of this body, so
		// m_resource is already filled when these lookups run.
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * The resource bundle is fetched from the model, so the model must hold it under
	 * RESOURCE_BUNDLE before any page is built.
	 */
	PropertyResourceBundle m_resource = (PropertyResourceBundle) m_model
			.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() {
		super.createPanel();
		String label = new String("Enter the input filter name: ");
		m_component = new Label(label);
		m_panel.add(m_component, m_gbc);
		m_filter = new LETextField(15);
		m_filter.setText(m_model.get(LWDataModel.INPUT_FILTER));
		m_panel.add(m_filter, m_gbc);
		// The label and the field share one grid row; moving to the next row here keeps later
		// components below them.
		m_gbc.gridy++;
		return m_panel;
	}

	public boolean processPanelData() {
		m_problem = null;
		m_model.set(LWDataModel.INPUT_FILTER, m_filter.getText());
		return true;
	}

	public static LEVector GetTemplateKeys() {

		// The key list is built on the first call and then shared by every caller.
		if (s_template_keys == null) {
			s_template_keys = new LEVector();
			s_template_keys.add("ifilter");
		}

		return s_template_keys;
	}

}
