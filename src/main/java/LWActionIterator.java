/*
 * Queues the save actions for every location the wizard holds, using the location count and the
 * two save switches in the parent model. Each location's child model is read from LOC_START plus
 * its index, so two locations are read from 2050 and 2051.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardActionIterator;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

public class LWActionIterator extends LEWizardActionIterator
{
	LEWizardDataModel m_model;

	public LWActionIterator(LEWizardDataModel model, LEWizardActionClient client)
	{
		super(client);
		m_model = model;
	}
	public void addActions()
	{
		Integer locId;
		LEWizardDataModel locmodel;
		int numLocations = Integer.parseInt(m_model.get(LWDataModel.NUM_LOCATIONS));
		// With both switches on, each location is queued twice: first the portmaster pass, then
		// the file action and a second pass. Two locations give five actions, and only the first
		// pass copies the parent's portmaster object into each child.
		if (m_model.get(LWDataModel.SAVE_PM).equals("on"))
		{
			for (int i = 0; i < numLocations; i++)
			{
				locId = new Integer(LWDataModel.LOC_START.intValue() + i);
				locmodel = (LEWizardDataModel) m_model.getObject(locId);
				locmodel.putObject(LEPMWizardModel.PORTMASTER, m_model.getObject(LEPMWizardModel.PORTMASTER));
				addAction(new LWLocationAction(locmodel, this));
			}
		}
		if (m_model.get(LWDataModel.SAVE_FILE).equals("on"))
		{
			addAction(new LWSaveFileAction(m_model, this));
			for (int i = 0; i < numLocations; i++)
			{
				locId = new Integer(LWDataModel.LOC_START.intValue() + i);
				locmodel = (LEWizardDataModel) m_model.getObject(locId);
				addAction(new LWLocationAction(locmodel, this));
			}
		}
	}
}
