import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LEConfirmClient;
import com.pelsalio.ra.nms.ui.LEConfirmDialog;
import com.pelsalio.ra.nms.ui.LEUiUtils;
import com.pelsalio.ra.nms.util.LEAppInfo;
import com.pelsalio.ra.nms.wizard.LEWizardAction;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

import java.io.File;

/**
 * This action checks to see if the file specified by the user
 * as the backup is already there, and if so, prompts to overwrite.
 */
public class LWCheckFileAction extends LEWizardAction implements LEConfirmClient
{
	public LWCheckFileAction(LEWizardDataModel model, LEWizardActionClient client)
	{
		super(model, client);
		// The thread runs this action's run().
		m_thread = new Thread(this);
	}
	public void run()
	{
		m_client.actionStart(this, "Checking...");
		checkForFile();
	}
	public void	checkForFile()
	{
		String backupDir  = m_model.get(LEPMWizardModel.BACKUP_DIR);
		String backupFile = m_model.get(LEPMWizardModel.BACKUP_FILE);
		String fullPath   = LEAppInfo.createFullPath(backupDir, backupFile);
		//
		//	if the file exists, we must prompt the user whether to overwrite it.
		//
		File file = new File(fullPath);
		// With no existing file the action completes at once with status 0. Otherwise completion
		// waits until the dialog calls confirmAction or cancelAction.
		if (file.exists())
		{
			StringBuffer buffer = new StringBuffer();
			buffer.append("A file with the name ");
			buffer.append(backupFile);
			buffer.append(" already exists.  Do you wish to overwrite it?");
			String[] options = { LEConfirmDialog.YES, LEConfirmDialog.NO };
			new LEConfirmDialog(LEUiUtils.GetBaseFrame(),
							    this,
							    buffer.toString(),
							    options,
							    null).setVisible(true);
		}
		else
		{
			m_client.actionDone(this, "", 0);
		}
	}
	/**
	 * Any option other than YES, including NO, ends with the cancel status. A null option throws
	 * NullPointerException.
	 */
	public void		confirmAction(String option, Object data)
	{
		//
		//	if the user wishes to continue, then proceed
		//
		if (option.equals(LEConfirmDialog.YES))
		{
			m_client.actionDone(this, "", 0);
		}
		//
		//	do nothing, but cancel out of the wizard
		//
		else
		{
			// Declining and dismissing both report -3, so the client sees the same result for
			// either.
			m_client.actionDone(this, "", -3);
		}
	}
	public void		cancelAction(Object data)
	{
		//
		//	flag this as a cancel.
		//
		m_client.actionDone(this, "", -3);
	}
}
