/*
 * A wizard page that collects the location name. The text field is pre-filled from LOC_NAME.
 * Processing rejects a name that is empty or made only of spaces, reporting NO_NAME in m_problem
 * and returning false. A name that passes is stored exactly as typed, with no trimming. Title,
 * image and instructions come from the model's resource bundle, and GetTemplateKeys gives the "add
 * location" key that selects this page from a template.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

public class LWNamePage extends LEWizardDataPage {
	public static final String NO_NAME = "You need to specify a name for the location!";
	private static final String INSTRUCTION_TAG = "NAME_INST";
	private static final String HELP_TAG = "Location_Name";
	private static final String TITLE_TAG = "NAME_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LETextField m_name;

	static LEVector s_template_keys;

	public LWNamePage(LEWizardDataModel model) {
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * This runs as a field initializer, after super(model) and before the resource lookups in the
	 * constructor.
	 */
	PropertyResourceBundle m_resource = (PropertyResourceBundle) m_model
			.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() {
		super.createPanel();
		String label = new String("Enter the location name: ");
		m_component = new Label(label);
		m_panel.add(m_component, m_gbc);
		m_name = new LETextField(12);
		m_name.setText(m_model.get(LWDataModel.LOC_NAME));
		m_panel.add(m_name, m_gbc);
		m_gbc.gridy++;
		return m_panel;
	}

	public boolean processPanelData() {
		m_problem = null;
		String name = m_name.getText();
		// The empty case is caught here, which the space scan below would also reject.
		if (name.equals("")) {
			m_problem = NO_NAME;
			return false;
		}

		// reject names made up only of spaces
		int l = name.length();
		boolean good = false;
		// The scan stops at the first character that is not a space. "   " is rejected, while " a"
		// is accepted and stored with its leading space; only the ' ' character counts as a space.
		for (int i = 0; i < l; i++) {
			if (name.charAt(i) != ' ') {
				good = true;
				break;
			}
		}

		if (!good) {
			m_problem = NO_NAME;
			return false;
		}

		m_model.set(LWDataModel.LOC_NAME, name);
		return true;
	}

	public static LEVector GetTemplateKeys() {

		// The key list is created lazily, once, and then shared.
		if (s_template_keys == null) {
			s_template_keys = new LEVector();
			s_template_keys.add("add location");
		}

		return s_template_keys;
	}
}
