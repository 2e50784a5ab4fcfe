/*
 * A wizard page that asks for the maximum number of ports a location may use. The value goes into
 * a two-column text field set to numeric, pre-filled from the model's MAX_PORTS value. Processing
 * rejects an empty value or one above 99 by setting m_problem and returning false, which leaves
 * the model unchanged; otherwise it stores the text under MAX_PORTS. GetTemplateKeys supplies the
 * "maxports" template key.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

public class LWMaxPortsPage extends LEWizardDataPage {
	public static final String BAD_MAX = "The max ports number is too large.";
	public static final String NO_MAX = "You need to specify the max ports number.";
	private static final String INSTRUCTION_TAG = "MAXPORTS_INST";
	private static final String HELP_TAG = "Location_Max_Port";
	private static final String TITLE_TAG = "MAXPORTS_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LETextField m_ports;

	static LEVector s_template_keys;

	public LWMaxPortsPage(LEWizardDataModel model) {
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * The resource bundle is read from the model in a field initializer, which runs right after
	 * super(model) and before the lookups in the constructor body.
	 */
	PropertyResourceBundle m_resource = (PropertyResourceBundle) m_model
			.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() {
		super.createPanel();
		m_component = new Label("Enter the maximum number of ports to use:");
		m_panel.add(m_component, m_gbc);
		// Unlike the filter and name pages, the field here goes on the row below its label.
		m_gbc.gridy++;
		m_ports = new LETextField(2);
		m_ports.setText(m_model.get(LWDataModel.MAX_PORTS));
		m_ports.setNumeric(true);
		m_panel.add(m_ports, m_gbc);
		return m_panel;
	}

	public boolean processPanelData() {
		m_problem = null;
		String ports = m_ports.getText();
		// An empty field is rejected before parsing, so parseInt never sees an empty string.
		if (ports.length() == 0) {
			m_problem = NO_MAX;
			return false;
		}
		// For example, "120" is rejected with BAD_MAX, while "8" is stored as typed.
		if (Integer.parseInt(ports) > 99) {
			m_problem = BAD_MAX;
			return false;
		}

		m_model.set(LWDataModel.MAX_PORTS, ports);
		return true;
	}

	public static LEVector GetTemplateKeys() {

		// The key list is built on the first call and shared afterwards.
		if (s_template_keys == null) {
			s_template_keys = new LEVector();
			s_template_keys.add("maxports");
		}

		return s_template_keys;
	}
}
