/*
 * Pager over three ports pages, whose atEnd decides from values already in the model how far the
 * sequence runs. The index constants match the order in which the constructor adds the pages.
 */
import com.pelsalio.ra.nms.pmwizard.LEHighWaterPage;
import com.pelsalio.ra.nms.pmwizard.LEMultilinkPage;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardModelPager;

public class LWPortsModelPager extends LEWizardModelPager
{
    static final int MAXPORTS_PAGE = 0;
    static final int HIGHWATER_PAGE = 1;
    static final int MULTILINK_PAGE = 2;
    static final int FINISHED = 3;

    /**
     * Create the pager with its pages
     */

    public LWPortsModelPager(LEWizardDataModel model)
    {
        setModel(model);

	addPage(new LWMaxPortsPage(m_model));
	addPage(new LEHighWaterPage(m_model));
	addPage(new LEMultilinkPage(m_model));
    }
    /**
     * Are we on the last page?
     */

    public boolean atEnd()
    {
        // Being on or past the last page always ends the sequence. Below that, only the max-ports
        // page can end it early.
        if (m_currentPage >= (m_pages.size() - 1))
        {
            return true;
        }

        switch (m_currentPage)
        {
            case MAXPORTS_PAGE:
                // With MAX_PORTS "1", or with more ports and PROTOCOL "frame-relay", the pager
                // stops after the first page. For example, "4" with "ppp" goes on to the
                // high-water page.
                if (m_model.get(LWDataModel.MAX_PORTS).equals("1"))
                {
                    return true;
                }
                else
                {
                    // If the protocol is frame relay, we don't
                    // need to go further

                    if (m_model.get(LWDataModel.PROTOCOL).equals("frame-relay"))
                    {
                        return true;
                    }
                }
                break;

            default:
                break;
        }

        return false;
    }

}
