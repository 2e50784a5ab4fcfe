/*
 * Background wizard action that turns the backup file named by BACKUP_DIR and BACKUP_FILE into one
 * port master shared by every location. The constructor wraps this object in a thread; run first
 * reports a start to the client and then calls configure. configure ends by calling actionDone
 * with status 0 on success, or with -1 and LWSaveFilePage.CANNOT_CREATE when no port master is
 * produced.
 */
import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.model.LEPMFactory;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEAppInfo;
import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEThreadStatus;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardAction;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

/**
 * Load the port master from the backup file and attach it to each location
 */

public class LWSaveFileAction extends LEWizardAction
{
    public LWSaveFileAction(LEWizardDataModel model, LEWizardActionClient client)
    {
	super(model, client);

	m_thread = new Thread(this);
    }
    public void run()
    {
        m_client.actionStart(this, "");

	configure();
    }

    public void configure()
    {
	LEPortMaster pm = null;
	LEConnectionManager cm;

    	cm = (LEConnectionManager) 
    	m_model.getObject(LEPMWizardModel.CONNECTION_MGR);

	String directory = m_model.get(LEPMWizardModel.BACKUP_DIR);
	String file = m_model.get(LEPMWizardModel.BACKUP_FILE);
	LEVector template = 
	    (LEVector) m_model.getObject(LWDataModel.OUT_TEMPLATE);

	try 
	{
	    String full_path =
		LEAppInfo.createFullPath(directory, file);
	    // A non-empty OUT_TEMPLATE selects the template-based load. A null or empty vector falls
	    // back to reading the whole file.
	    if (template != null && template.size() > 0)
	    {
		pm = 
	    	    LEPMFactory.GetFromTemplateFile(cm, full_path, template); 
	    }
	    else
	    {
		pm = 
	    	    LEPMFactory.GetFromFile(cm, full_path); 
	    }
	} 
	catch (Exception e) 
	{
	    // A load failure is logged; pm stays null, the port master entry is removed and the
	    // failure is reported below.
	    LEDebug.getLog().logln(20, e);
	}
 
        if (pm != null)
	{
	    // Locations are nested data models under integer keys from LOC_START upward. With
	    // NUM_LOCATIONS "3", keys LOC_START+0 through LOC_START+2 each get the same pm object. The
	    // parse is outside the try, so a non-numeric count propagates out of configure.
	    int num_locations =
	        Integer.parseInt(m_model.get(LWDataModel.NUM_LOCATIONS));
	
  	    for (int j=0; j<num_locations; j++)
            {
                Integer key =
                    new Integer(LWDataModel.LOC_START.intValue()+j);
	        ((LEWizardDataModel)
		    m_model.getObject(key)).putObject(LEPMWizardModel.PORTMASTER, pm);
            }
	}
	else
	{
	    // The failure path returns early, so the client gets only the -1 report and never the
	    // success call below.
	    m_model.removeObject(LEPMWizardModel.PORTMASTER);
	    m_client.actionDone(this, LWSaveFilePage.CANNOT_CREATE, -1);
	    return;
	}

        m_client.actionDone(this, LEThreadStatus.NO_MESSAGE, 0);
    }
}
