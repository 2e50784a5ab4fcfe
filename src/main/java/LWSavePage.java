/*
 * Asks where the location is saved: to the PortMaster, to a file, or to both, with an extra
 * template option. The first three checkboxes share one CheckboxGroup, so only one of them can be
 * selected. itemStateChanged enables the template checkbox only when saving goes to a file and the
 * model's NUM_LOCATIONS is at most 1. processPanelData converts the selection into "on"/"off"
 * values for SAVE_PM, SAVE_FILE and USE_TEMPLATE, which LWSaveModelPager reads to choose the next
 * page.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.PropertyResourceBundle;

public class LWSavePage extends LEWizardDataPage
                          implements ItemListener{

    private static final String INSTRUCTION_TAG = "SAVE_INST";
    private static final String HELP_TAG = "Saving_a_Location";
    private static final String TITLE_TAG = "SAVE_TITLE";
    private static final String IMAGE_TAG = "DEFAULT_IMAGE";

    Checkbox m_portmaster;
    Checkbox m_file;
    Checkbox m_both;
    Checkbox m_template;

  public LWSavePage(LEWizardDataModel model) {

	super(model);

	// m_resource is set by its field initializer before this line runs, because initializers run
	// right after super(model) returns.
	setTitle(m_resource.getString(TITLE_TAG));
	setImage(m_resource.getString(IMAGE_TAG));
	setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
	setHelpTag(HELP_TAG);

  }

  // Resource bundle held by the model
  PropertyResourceBundle m_resource =
        (PropertyResourceBundle)m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

    public Panel createPanel(){

       super.createPanel();

       // Advancing gridy twice after this label leaves a blank row above the choices.
       m_component = new Label("Select where to save the location:");
       m_panel.add(m_component, m_gbc);
       m_gbc.gridy++;
       m_gbc.gridy++;

       // Portmaster
       CheckboxGroup cbg = new CheckboxGroup();
       // PortMaster starts selected, which matches the template checkbox starting disabled.
       m_portmaster = new Checkbox("PortMaster", true, cbg);
       m_portmaster.addItemListener(this);
       m_panel.add(m_portmaster, m_gbc);
       m_gbc.gridy++;

       // File
       m_file = new Checkbox("File", false, cbg);
       m_file.addItemListener(this);
       m_panel.add(m_file, m_gbc);
       m_gbc.gridy++;

       // Both
       m_both = new Checkbox("Both File and PortMaster", false, cbg);
       m_both.addItemListener(this);
       m_panel.add(m_both, m_gbc);
       m_gbc.gridy++;

       // Template
       m_template = new Checkbox("Create Template File", false);
       // Only the three group checkboxes get this page as a listener, so the template box's
       // enabled state changes only when the destination choice changes.
       m_template.setEnabled(false);
       m_panel.add(m_template, m_gbc);

       return m_panel;
    }

    public boolean processPanelData(){

        m_problem = null;

        // Set values in model
        if(m_portmaster.getState()) {
	    m_model.set(LWDataModel.SAVE_PM, "on");
	    m_model.set(LWDataModel.SAVE_FILE, "off");
	    // PortMaster-only saving forces the template off, whatever the template checkbox shows.
	    m_model.set(LEPMWizardModel.USE_TEMPLATE, "off");
	}
	else if(m_file.getState()) {
	    m_model.set(LWDataModel.SAVE_PM, "off");
	    m_model.set(LWDataModel.SAVE_FILE, "on");
	}
	else if(m_both.getState()) {
	    m_model.set(LWDataModel.SAVE_PM, "on");
	    m_model.set(LWDataModel.SAVE_FILE, "on");
	}

        // When a file is involved, the template checkbox state is copied as USE_TEMPLATE; for
        // example, File with the box checked gives "on".
        if (false == m_portmaster.getState()) {
	  if(m_template.getState()) {
	      m_model.set(LEPMWizardModel.USE_TEMPLATE,"on");
          } else {
	      m_model.set(LEPMWizardModel.USE_TEMPLATE,"off");
          }
        }
	return true;

    }

    public void itemStateChanged(ItemEvent e){

      if (! m_portmaster.getState()){
	 // parseInt throws NumberFormatException if NUM_LOCATIONS is not a decimal integer.
	 int num_locations = Integer.parseInt(
			      m_model.get(LWDataModel.NUM_LOCATIONS));
         // Two or more locations keep the template option disabled; 0 or 1 enables it.
         if ( num_locations > 1) {
           m_template.setEnabled(false);
         }
         else {
           m_template.setEnabled(true);
         }
      }
      else {
           m_template.setEnabled(false);
      }
    }


} // LWSavePage

// End of file.
