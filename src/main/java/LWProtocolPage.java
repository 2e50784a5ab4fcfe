/*
 * Wizard page that chooses between PPP and Frame Relay for a location. createPanel puts the two
 * checkboxes in one CheckboxGroup so they act as radio buttons. PPP is the default, and Frame
 * Relay is selected only when the model's PROTOCOL is already "frame-relay". processPanelData
 * writes "ppp" or "frame-relay" back to the model and always accepts the page.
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

public class LWProtocolPage extends LEWizardDataPage 
{
    private static final String INSTRUCTION_TAG = "PROTOCOL_INST";
    private static final String HELP_TAG = "Protocol";
    private static final String TITLE_TAG = "PROTOCOL_TITLE";
    private static final String IMAGE_TAG = "DEFAULT_IMAGE";

    Checkbox        m_ppp;
    Checkbox        m_frame;
    static LEVector s_template_keys;

    /**
     * Construct a new ProtocolPage.
     */

    public LWProtocolPage(LEWizardDataModel model)
    {
	super(model);
	setTitle(m_resource.getString(TITLE_TAG));
	setImage(m_resource.getString(IMAGE_TAG));
	setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
	setHelpTag(HELP_TAG);

    }	
    /**
     * This initializer runs after super(model) and before the constructor body, so the resource
     * lookups there can use it.
     */
    PropertyResourceBundle m_resource =
	(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);
    /**
     * Create a Panel for this WizardPage.
     */

    public Panel createPanel()
    {
	super.createPanel();

	m_component = new Label(new String("Select the protocol for the location:"));
	m_panel.add(m_component, m_gbc);

	m_gbc.gridy++;
	m_gbc.gridy++;

	// Because both boxes share this group, selecting one clears the other, so processPanelData
	// needs to test only m_ppp.
	CheckboxGroup dial_group = new CheckboxGroup();

	m_ppp = new Checkbox(new String("PPP"), true, dial_group);
        m_panel.add(m_ppp, m_gbc);

	m_gbc.gridy++;

	m_frame = new Checkbox("Frame Relay", false, dial_group);
        m_panel.add(m_frame, m_gbc);

	// Any other PROTOCOL value, including an unexpected string, leaves PPP selected. Setting
	// m_frame here unchecks m_ppp through the group.
	if (m_model.get(LWDataModel.PROTOCOL).equals("frame-relay"))
	{
	    m_frame.setState(true);
	}

	return m_panel;
    }

    /**
     * Process the data on this panel
     */

    public boolean processPanelData()
    {
	m_problem = null;

    	// When PPP is unchecked, Frame Relay is assumed without reading m_frame.
    	if (m_ppp.getState())
    	{
   	    m_model.set(LWDataModel.PROTOCOL, "ppp");
    	}
    	else
    	{
    	    m_model.set(LWDataModel.PROTOCOL, "frame-relay");
	}

	return true;
    }
    /**
     * Get the keys 
     */

    public static LEVector GetTemplateKeys()
    {
	// The list is created on the first call and then reused.
	if (s_template_keys == null)
	{
	    s_template_keys = new LEVector();
	    s_template_keys.add("protocol");
	}

	return s_template_keys;
    }
}
