/*
 * Wizard page that reads the destination address and netmask of a location through two address
 * panels seeded from DEST_ADDRESS and DEST_NETMASK. processPanelData checks both with
 * LEIPPanel.IsComplete and writes the two values to the model only when both pass, so a refused
 * page changes neither.
 */
package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.ui.LEIPPanel;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

 /*
=========================================================================

File
	LELocDestinationPage.java

Description
	Asks for the address and netmask of the network a location dials.
	The address 255.255.255.255 lets the remote end give its address.

=========================================================================
*/

public class LELocDestinationPage extends LEWizardDataPage 
{
	static final String INC_IPADDRESS 
		= new String("The destination address is incomplete.");
	static final String INC_NETMASK 
		= new String("The netmask is incomplete.");

	private static final String INSTRUCTION_TAG = "DESTINATION_INST";
	private static final String HELP_TAG = "Destination_Address";
	private static final String TITLE_TAG = "DESTINATION_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LEIPPanel	m_address;
	LEIPPanel	m_netmask;

	static LEVector s_template_keys;

	public LELocDestinationPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Runs after super(model) and before the constructor's body, though written after it, so the
	 * title and instruction lookups find it.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		m_panel.add(new Label("Destination address:"), m_gbc);
		m_address = new LEIPPanel(m_model.get(LEPMWizardModel.DEST_ADDRESS));
		m_panel.add(m_address, m_gbc);
		m_gbc.gridy++;

		m_panel.add(new Label("Netmask:"), m_gbc);
		m_netmask = new LEIPPanel(m_model.get(LEPMWizardModel.DEST_NETMASK));
		m_component = m_netmask;
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;

		return m_panel;
	}

	/* 
		Both addresses must have four parts from 0 to 255.
	*/

	public boolean processPanelData() 
	{
		// Cleared so a message from an earlier refusal does not linger after a success.
		m_problem = null;

		String address = m_address.getAddress();
		String netmask = m_netmask.getAddress();
		// The address is checked first, so when both are incomplete m_problem reports only
		// INC_IPADDRESS; a complete address with a partial netmask reports INC_NETMASK.
		if (!LEIPPanel.IsComplete(address))
		{
			m_problem = INC_IPADDRESS;
			return false;
		}
		if (!LEIPPanel.IsComplete(netmask))
		{
			m_problem = INC_NETMASK;
			return false;
		}
		m_model.set(LEPMWizardModel.DEST_ADDRESS, address);
		m_model.set(LEPMWizardModel.DEST_NETMASK, netmask);
		return true;
	}

	public static LEVector GetTemplateKeys()
	{
		// Built on the first call; the same shared vector comes back each time, with its two keys
		// in the order destination, then netmask.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("destination");
			s_template_keys.add("netmask");
		}
		return s_template_keys;
	}

} // end of class LELocDestinationPage
