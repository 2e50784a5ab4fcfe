/*
 * A wizard page that collects the local IP address for a location through an IP entry panel. The
 * panel is seeded from the model's LOCAL_ADDRESS value. On processing, the address the panel
 * returns is stored back under LOCAL_ADDRESS without checks. Title, image and instructions come
 * from the model's resource bundle, and GetTemplateKeys names the template key that selects this
 * page.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LEIPPanel;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

public class LWLocalIPPage extends LEWizardDataPage {
	private static final String INSTRUCTION_TAG = "LOCALIP_INST";
	private static final String HELP_TAG = "Local_IP_Address";
	private static final String TITLE_TAG = "LOCALIP_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LEIPPanel m_ippanel;

	static LEVector s_template_keys;

	public LWLocalIPPage(LEWizardDataModel model) {
		super(model);
		// These lookups work because m_resource is set by its field initializer, which runs just
		// after super(model).
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	PropertyResourceBundle m_resource = (PropertyResourceBundle) m_model
			.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() {
		super.createPanel();
		String label = new String("Please enter the Local IP address: ");
		m_component = new Label(label);
		m_panel.add(m_component, m_gbc);
		// Two row steps leave one empty grid row between the label and the IP panel.
		m_gbc.gridy++;
		m_gbc.gridy++;
		// m_component is reassigned to the IP panel so it points at the last component added.
		m_ippanel = new LEIPPanel(m_model.get(LWDataModel.LOCAL_ADDRESS));
		m_component = m_ippanel;
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;
		return m_panel;
	}

	public boolean processPanelData() {
		// Clearing m_problem first and then returning true means this page never blocks moving on.
		m_problem = null;
		String address = m_ippanel.getAddress();
		m_model.set(LWDataModel.LOCAL_ADDRESS, address);
		return true;
	}

	public static LEVector GetTemplateKeys() {
		// The list is created once, on the first call, and reused after that.
		if (s_template_keys == null) {
			s_template_keys = new LEVector();
			s_template_keys.add("local-ip-address");
		}

		return s_template_keys;
	}

}
