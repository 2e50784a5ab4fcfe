import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardModelIterator;
import com.pelsalio.ra.nms.wizard.LEWizardModelPager;

/**
 * This class handles the model and pages of the LocationWizard.
 */
public class LWDataIterator extends LEWizardModelIterator
{
	LEWizardDataModel m_model;

	public LWDataIterator(LEWizardDataModel model)
	{
		m_model = model;
		LEWizardModelPager pager;

		pager = new LEWizardModelPager(m_model);
		LWWelcomePage welcome = new LWWelcomePage(m_model);
		LWUseFilePage useFile = new LWUseFilePage(m_model);
		pager.addPage(welcome);
		pager.addPage(useFile);
		// The welcome and file-choice pages form the first pager.
		addDataPager(pager);
	}

	public void addDataPagers(LEVector groupNumbers)
	{
		LEVector vec = (LEVector) m_model.getObject(LEPMWizardModel.COMMANDS);
		//
		//	location pages are added only when no commands are loaded,
		//	or when group numbers are given.
		//
		if ((vec == null) || (groupNumbers != null))
		{
			LWLocationModelPager locationInfo = new LWLocationModelPager(m_model);
			addDataPager(locationInfo);
			// The new location is created only after its pager has been registered.
			locationInfo.createNewLocation();
		}
		// The save and summary pagers are always added, and the summary comes last.
		addDataPager(new LWSaveModelPager(m_model));

		LEWizardModelPager pager = new LEWizardModelPager(m_model);
		pager.addPage(new LWSummaryPage(m_model));
		addDataPager(pager);
	}
}
