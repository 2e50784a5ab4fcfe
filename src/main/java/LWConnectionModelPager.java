/*
 * Steps through the connection-type page and then the idle-timeout page. The run ends after the
 * first page when the connection is continuous, since that has no idle timeout.
 */
import com.pelsalio.ra.nms.pmwizard.LEIdleTimeoutPage;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardModelPager;

/**
 * This class handles the model and pages of the LocationWizard.
 */
public class LWConnectionModelPager extends LEWizardModelPager
{
    static final int CONNECTION_PAGE = 0;
    static final int IDLE_PAGE       = 1;
    static final int FINISHED        = 2;

	public LWConnectionModelPager(LEWizardDataModel model)
	{
		setModel(model);
		addPage(new LWConnectionPage(m_model));
		addPage(new LEIdleTimeoutPage(m_model));
	}
	public boolean		atEnd()
	{
		// With two pages, index 1 or higher is the end; on page 0 only "continuous" ends the run
		// and skips the timeout page.
		if (m_currentPage >= m_pages.size() - 1)
		{
			return true;
		}
		switch (m_currentPage)
		{
			case CONNECTION_PAGE:
			{
				if (m_model.get(LWDataModel.CONNECTION).equals("continuous"))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			case IDLE_PAGE:
			{
				return false;
			}
		}
		return false;
	}
}
