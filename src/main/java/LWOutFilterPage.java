/*
 * Wizard page that asks for an output filter name. createPanel adds a label and a 15-column text
 * field, prefilled from the model's OUTPUT_FILTER value. processPanelData writes the field's text
 * back to that key and always accepts it. GetTemplateKeys supplies the page's one-entry key list.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

public class LWOutFilterPage extends LEWizardDataPage 
{
    private static final String INSTRUCTION_TAG = "OFILTER_INST";
    private static final String HELP_TAG = "Output_Filter";
    private static final String TITLE_TAG = "OFILTER_TITLE";
    private static final String IMAGE_TAG = "DEFAULT_IMAGE";

    LETextField     m_filter;

    static LEVector s_template_keys;
	
    /**
     * Construct a new OutFilterPage.
     */

    public LWOutFilterPage(LEWizardDataModel model)
    {
	super(model);
	setTitle(m_resource.getString(TITLE_TAG));
	setImage(m_resource.getString(IMAGE_TAG));
	setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
	setHelpTag(HELP_TAG);
    }	
    /**
     * Although this initializer is written after the constructor, Java runs it right after
     * super(model) and before the constructor body, so the lookups there already see m_resource
     * set.
     */
    PropertyResourceBundle m_resource =
	(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);
	
    /**
     * Create a Panel for this WizardPage.
     */

    public Panel createPanel()
    {
	super.createPanel();

	String label = new String("Enter the output filter name: ");
	m_component = new Label(label);

	m_panel.add(m_component, m_gbc);

	m_filter = new LETextField(15);
	m_filter.setText(m_model.get(LWDataModel.OUTPUT_FILTER));
	m_panel.add(m_filter, m_gbc);
        m_gbc.gridy++;

	return m_panel;
    }
    /**
     * Process the data on this panel
     */

    public boolean processPanelData()
    {
	// Clearing m_problem first means no problem text from an earlier pass survives, since this
	// page never sets one.
	m_problem = null;

	// Text is stored unchecked, so an empty field is saved as an empty filter name.
	m_model.set(LWDataModel.OUTPUT_FILTER, m_filter.getText());

	return true;
    }
    /**
     * Get the keys 
     */

    public static LEVector GetTemplateKeys()
    {
	// The vector is built on the first call, and every later call returns that same shared
	// instance.
	if (s_template_keys == null)
	{
	    s_template_keys = new LEVector();
	    s_template_keys.add("ofilter");
	}

	return s_template_keys;
    }
}
