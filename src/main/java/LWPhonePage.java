/*
 * Wizard page for the phone number to dial and the way to dial it. createPanel builds a numeric
 * text field and two checkboxes, for analog modem and Data Over Voice, and loads their states from
 * the model's PHONE, ANALOG and DOV values. itemStateChanged keeps the two dial choices exclusive
 * by disabling each box while the other is checked. processPanelData rejects a number shorter than
 * two characters; otherwise it writes the phone number and both flags back, with analog taking
 * precedence.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Checkbox;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.PropertyResourceBundle;

public class LWPhonePage extends LEWizardDataPage  implements ItemListener
{
    static final String INC_PHONE =
        new String("The phone number is incomplete.");

    private static final String INSTRUCTION_TAG = "PHONE_INST";
    private static final String HELP_TAG = "Phone_Number";
    private static final String TITLE_TAG = "PHONE_TITLE";
    private static final String IMAGE_TAG = "DEFAULT_IMAGE";

    LETextField     m_phone;
    Checkbox 	    m_dov;
    Checkbox 	    m_analog;
    Label           m_phoneLabel;


    static LEVector s_template_keys;

    /**
     * Construct a new PhonePage.
     */

    public LWPhonePage(LEWizardDataModel model)
    {
	super(model);
	setTitle(m_resource.getString(TITLE_TAG));
	setImage(m_resource.getString(IMAGE_TAG));
	setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
	setHelpTag(HELP_TAG);
    }	
    /**
     * As a field initializer this runs after super(model) and before the constructor body, even
     * though it appears later in the source.
     */
    PropertyResourceBundle m_resource =
	(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	
    /**
     * Create a Panel for this WizardPage.
     */

    public Panel createPanel()
    {
	super.createPanel();

        // The shared insets object is changed in place, so the 10-pixel top and bottom margins
        // also apply to every later component added with m_gbc.
        Insets insets = m_gbc.insets;
        insets.bottom = 10;
        insets.top = 10;
        m_gbc.insets = insets;
	m_phoneLabel = 
	    new Label(new String("Enter the phone number to dial:"));
        m_panel.add(m_phoneLabel, m_gbc);

	m_phone = new LETextField(13);
	m_phone.setText(m_model.get(LWDataModel.PHONE));
	m_phone.setNumeric(true);
        m_panel.add(m_phone, m_gbc);

        m_gbc.gridy++;
        m_gbc.gridy++;

        insets = m_gbc.insets;
        insets.bottom = 10;
        insets.top = 10;
        m_gbc.insets = insets;
	m_analog = new Checkbox(new String("Dial with analog modem service"));
	m_analog.addItemListener(this);
       	m_panel.add(m_analog, m_gbc);

	m_gbc.gridy++;
	m_dov = new Checkbox("Dial using Data Over Voice");
	m_dov.addItemListener(this);
       	m_panel.add(m_dov, m_gbc);

	// The states are applied only after both boxes exist. AWT's setState fires no item event, so
	// itemStateChanged is called directly to set the initial enabling.
	m_analog.setState(m_model.get(LWDataModel.ANALOG).equals("on"));
	m_dov.setState(m_model.get(LWDataModel.DOV).equals("on"));
	itemStateChanged(null);

	return m_panel;
    }
    /**
     * Process the data on this panel
     */

    public boolean processPanelData()
    {
	m_problem = null;
		
	String phone = m_phone.getText();

	// Only the length is tested. For example, "5" fails with INC_PHONE and nothing is stored,
	// while "55" passes.
	if (phone.length() < 2)
	{
	    m_problem = INC_PHONE;
	    return false;
	}
	    	
	m_model.set(LWDataModel.PHONE, phone);

    	// Analog is checked first and forces DOV off, so this method never stores both flags as
    	// "on".
    	if (m_analog.getState())
    	{
   	    m_model.set(LWDataModel.ANALOG, "on");
   	    m_model.set(LWDataModel.DOV, "off");
    	}
    	else
    	{
    	    m_model.set(LWDataModel.ANALOG, "off");

	    if (m_dov.getState())
	    {
	        m_model.set(LWDataModel.DOV, "on");
	    }
	    else
	    {
	        m_model.set(LWDataModel.DOV, "off");
	    }
	}

	return true;
    }
    
    /**
     * The event argument is ignored and both box states are read instead, which is why createPanel
     * can pass null.
     */
    public void itemStateChanged(ItemEvent e)
    {
	if (m_analog.getState())
	{
		m_dov.setEnabled(false);
	}
	else
	{
		m_dov.setEnabled(true);
	}

	if (m_dov.getState())
	{
		m_analog.setEnabled(false);
	}
	else
	{
		m_analog.setEnabled(true);
	}
    }

    /**
     * Get the keys 
     */

    public static LEVector GetTemplateKeys()
    {
	// The list is built once, on the first call, and later calls share it.
	if (s_template_keys == null)
	{
	    s_template_keys = new LEVector();
	    s_template_keys.add("telephone");
	    s_template_keys.add("voice");
	    s_template_keys.add("analog");
	}

	return s_template_keys;
    }
}
