package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.backend.LEDSSException;
import com.pelsalio.ra.nms.backend.LEDSSPortMaster;
import com.pelsalio.ra.nms.model.LEPMConnectionFacade;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.util.LEThreadStatus;
import com.pelsalio.ra.nms.wizard.LEWizardAction;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

/* =================================================================================== */
/* LEPMConnectAction - connects to the PortMaster at the model's address               */
/* =================================================================================== */

public class LEPMConnectAction extends LEWizardAction
{

/*-----------------------------------------------------------------------------------*/
/*                        LEPMConnectAction constructor                              */
/*-----------------------------------------------------------------------------------*/

public LEPMConnectAction(LEWizardDataModel model, LEWizardActionClient client)
{
	super(model, client);
	m_thread = new Thread(this);
}

public void run()
{
	m_client.actionStart(this, "Connecting to the PortMaster. ");
	connect();
}

/*-----------------------------------------------------------------------------------*/
/* connect - logs in as the administrator with the model's address and password.     */
/* The connected LEPortMaster goes into the model under PORTMASTER and the client    */
/* gets 0; a refused login or no device gives -1 with the reason.                    */
/*-----------------------------------------------------------------------------------*/

public void connect()
{
	LEConnectionManager cm =
		(LEConnectionManager) m_model.getObject(LEPMWizardModel.CONNECTION_MGR);
	String host = m_model.get(LEPMWizardModel.IPADDRESS);
	String password = m_model.get(LEPMWizardModel.ADMIN_PASSWORD);

	try
	{
		LEDSSPortMaster dss = cm.connectToPM(host, LEPortMaster.DEFAULT_USER, password);
		LEPortMaster pm = new LEPortMaster();
		pm.setConnectionFacade(new LEPMConnectionFacade(cm, dss, pm));
		m_model.putObject(LEPMWizardModel.PORTMASTER, pm);
	}
	catch (LEDSSException e)
	{
		StringBuffer msg = new StringBuffer("Could not connect to the PortMaster at ");
		msg.append(host);
		msg.append(":\n");
		msg.append(e.getMessage());
		m_client.actionDone(this, msg.toString(), -1);
		return;
	}
	m_client.actionDone(this, LEThreadStatus.NO_MESSAGE, 0);
}

} // end of class LEPMConnectAction
