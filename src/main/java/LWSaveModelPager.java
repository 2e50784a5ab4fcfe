/*
 * Steers the save wizard through four pages kept in the order they are added: destination, save
 * file, IP address and admin password. nextPage and previousPage skip pages according to the
 * "on"/"off" SAVE_FILE and SAVE_PM values that the destination page writes to the model. atEnd
 * reports where the Finish point falls for each choice.
 */
import com.pelsalio.ra.nms.pmwizard.LEAdmin_Page;
import com.pelsalio.ra.nms.pmwizard.LEIPDataPage;
import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;
import com.pelsalio.ra.nms.wizard.LEWizardModelPager;

public class LWSaveModelPager extends LEWizardModelPager{

    /**
     * These constants are positions in m_pages, so they must follow the addPage order in the
     * constructor; FINISHED has no page of its own.
     */
    static final int DESTINATION_PAGE = 0;
    static final int SAVEFILE_PAGE  = 1;
    static final int IP_PAGE  = 2;
    static final int ADMIN_PAGE = 3;
    static final int FINISHED = 4;

    /**
     * Cached when leaving the destination page and read again by previousPage and the save-file
     * branch of nextPage.
     */
    String m_savefile;
    String m_savepm;

    public LWSaveModelPager(LEWizardDataModel model){

        setModel(model);
        // Choose the save destination
        addPage(new LWSavePage(m_model));
        // Select file if selected in last page
        addPage(new LWSaveFilePage(m_model));
        // Get IP address
        addPage(new LEIPDataPage(m_model));
        // Admin Password
        addPage(new LEAdmin_Page(m_model));

    }


    public LEWizardDataPage nextPage(){

        LEWizardDataPage page = null;

        switch(m_currentPage) {

            case DESTINATION_PAGE :

		m_savefile = m_model.get(LWDataModel.SAVE_FILE);
		m_savepm   = m_model.get(LWDataModel.SAVE_PM);

		// Only file saving ("File" or "Both") shows the file page; otherwise the wizard jumps
		// straight to the IP page.
		if (m_savefile.equals("on")) {
		    m_currentPage = SAVEFILE_PAGE;
		}
		else {
		    m_currentPage = IP_PAGE;
		}
                break;

	    case SAVEFILE_PAGE :

	        // File-only saving sets m_currentPage to FINISHED.
	        if (m_savepm.equals("on")) {
		    m_currentPage = IP_PAGE;
		}
		else {
		    m_currentPage = FINISHED;
		}
		break;

            default  :
                 m_currentPage++;
                 break;

        }

        // If the index lookup throws, the exception is logged at level 20 and null is returned.
        try{
           page = (LEWizardDataPage)m_pages.elementAt(m_currentPage);
        }catch(Exception e){
           LEDebug.getLog().logln(20, e);
        }

        return page;

    }

    public LEWizardDataPage previousPage(){

        LEWizardDataPage page = null;

        switch(m_currentPage) {

	    case IP_PAGE :

 		// Going back from the IP page returns to the file page only if it was shown on the way
 		// forward.
 		if (m_savefile.equals("on")) {
		    m_currentPage = SAVEFILE_PAGE;
		}
		else {
		    m_currentPage = DESTINATION_PAGE;
		}
		break;

            default  :

                 m_currentPage--;
                 break;

        }

        try{
           page = (LEWizardDataPage)m_pages.elementAt(m_currentPage);
        }catch(Exception e){
           LEDebug.getLog().logln(20, e);
        }

        return page;

    }

    public boolean atEnd(){

        // The last page, the admin password page at index 3, always ends the wizard.
        if(m_currentPage >= (m_pages.size() - 1))
        	return true;

	String choice = null;

        switch(m_currentPage) {

	    case SAVEFILE_PAGE :

	    	 choice = m_model.get(LWDataModel.SAVE_PM);
		 // With SAVE_PM "off" the file page is the last one, which agrees with nextPage going to
		 // FINISHED from there.
		 if (choice.equals("off")) return true;
		 else return false;

	    default :

        	 return false;
        }

    }

}
