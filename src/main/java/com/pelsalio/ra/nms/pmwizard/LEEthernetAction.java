/*
 * Runs as a wizard action thread that copies the IP address, netmask, broadcast and routing values
 * held in the wizard's data model onto one named Ethernet interface of the Portmaster
 * configuration, then sends the resulting changes to the device. run reports the start to the
 * action client and calls configure, which walks from the Portmaster object in the model to its
 * Ethernet collection and then to the entry named at construction. A null at any of these lookups
 * ends the action through actionDone with a message and a negative code. Otherwise the changed
 * commands are collected from the Portmaster, executed one by one over its connection facade, and
 * the action ends with code 0.
 */
package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.model.LEConfig;
import com.pelsalio.ra.nms.model.LEConnectionFacade;
import com.pelsalio.ra.nms.model.LEEthernet;
import com.pelsalio.ra.nms.model.LEEthernets;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.util.LEThreadStatus;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardAction;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

/* =================================================================================== */
/* LEEthernetAction - sets IP address and netmask on the specified Ethernet interface  */
/* =================================================================================== */

public class LEEthernetAction  extends LEWizardAction
{
	/**
	 * Key into the Ethernet collection; if no entry has this name, configure ends the action with
	 * code -1.
	 */
	String m_ether_name;

/*-----------------------------------------------------------------------------------*/
/*                        LEEthernetAction constructor                               */
/*-----------------------------------------------------------------------------------*/

public LEEthernetAction(LEWizardDataModel model, LEWizardActionClient client, String name)
{
	// call the super class constructor
	//---------------------------------

	super(model, client);

	m_ether_name = name; 

	// The thread wraps this object so that run executes on it; it is created but not started here.
	m_thread = new Thread(this);

} // end of LEEthernetAction

/*-----------------------------------------------------------------------------------*/
/*                        run - start and run the thread                             */
/*-----------------------------------------------------------------------------------*/

public void run()
{
	m_client.actionStart(this, "Configuring the ethernet port. ");

	// configure the Portmaster Internet address
	//-----------------------------------------------

	configure();
}

/*-----------------------------------------------------------------------------------*/
/*                        configure - configure the specified Ethernet               */
/*-----------------------------------------------------------------------------------*/

public void configure()
{
	// get the main container for this wizard
	//---------------------------------------

	LEStatusManager sm =
		(LEStatusManager) m_model.getObject(LEPMWizardModel.STATUS_MANAGER);

	LEConfig thePM = 
		(LEConfig) m_model.getObject(LEPMWizardModel.PORTMASTER);

	// Without a Portmaster object in the model nothing can be configured, so the action ends with
	// -2, unlike the -1 of the lookups below whose messages offer a retry.
	if (thePM == null)
	{
		String msg = new String("Irrecoverable error, lost connect to the Portmaster");
		m_client.actionDone(this, msg, -2);
		return;
	}

	// now get a pointer to the ethernet, and send down
	// the changes
	//-----------------------------------------------------

	LEConfig ethers = (LEEthernets)
		thePM.get(LEPortMaster.ETHERNETS);
	if (ethers == null)
	{
		StringBuffer msg = new StringBuffer(300);
		msg.append("Was not able to retrieve the configuration information for the ");
		msg.append("ethernet ports.  \n\n");
		msg.append("Press Retry if you wish to attempt to configure ");
		msg.append("again or Cancel to save the current configuration and exit the Wizard.");

		m_client.actionDone(this, msg.toString(), -1);
	
		return;
	}

	LEConfig ether = (LEEthernet) ethers.get(m_ether_name);
	
	if (ether == null)
	{
		StringBuffer msg = new StringBuffer(200);
		msg.append("Was not able to retrieve the configuration information for the ");
		msg.append("ethernet port. \n\n");
		msg.append("Press Retry if you wish to attempt to configure ");
		msg.append("again or Cancel to exit the Wizard.");

		m_client.actionDone(this, msg.toString(), -1);
	
		return;
	}

	// Now, update the data in the table
	//------------------------------------

	if (m_model.get(LEPMWizardModel.IPADDRESS) != null)
	{
		// Address and netmask are written whenever the model holds them, with no comparison
		// against the current value, unlike broadcast and routing below.
		ether.set("9", m_model.get(LEPMWizardModel.IPADDRESS));
	}

	if (m_model.get(LEPMWizardModel.NETMASK) != null)
	{
		ether.set("15", m_model.get(LEPMWizardModel.NETMASK));
	}

	if (m_model.get(LEPMWizardModel.BROADCAST) != null)
	{
		// Broadcast is written only when it differs from the value the interface already holds, so
		// an unchanged value adds nothing to the changes collected below.
		String curBroadcast = (String) ether.get("186");
		String propBroadcast = m_model.get(LEPMWizardModel.BROADCAST);
		if ( !curBroadcast.equals(propBroadcast) )
		{
			ether.set("186", m_model.get(LEPMWizardModel.BROADCAST));
		}
	}

	// Set routing if required.
	//-----------------------------------------
	if (m_model.get(LEPMWizardModel.ROUTING) != null)
	{
		// Routing follows the same rule as broadcast: it is written only when the proposed value
		// differs from the current one.
		String curRouting = (String) ether.get("rip");
		String propRouting = m_model.get(LEPMWizardModel.ROUTING);
		if ( !curRouting.equals(propRouting) )
		{
			ether.set("rip", propRouting);
		}
	}

	// now, collect the changed commands and send them to the Portmaster
	//------------------------------------------------------------------

	LEVector commands = new LEVector();
	// The values set above reach the device only as the command strings gathered here, and they
	// are gathered from the whole Portmaster configuration rather than from this interface alone.
	thePM.getChanges(commands);

	LEConnectionFacade connection = thePM.getConnectionFacade();

	int size = commands.size();
	// Each command is shown on the status manager, when there is one, before it is executed, so
	// the status line names the command in flight.
	for (int index=0; index < size; index++)
	{
		if (sm != null)
		{
			sm.setStatus((String) commands.elementAt(index) );
		}

		connection.execute((String) commands.elementAt(index) );
	}

	// Code 0 with no message marks success once every collected command has been passed to the
	// connection.
	m_client.actionDone(this, LEThreadStatus.NO_MESSAGE, 0);

} // end of configure

} // end of class LEEthernetAction
