/*
 * Wizard page that reads the PortMaster's address from an address panel seeded with the model's
 * IPADDRESS value. processPanelData accepts the address only when LEIPPanel.IsComplete does, and
 * only then writes it back to the model; otherwise the model keeps its old value and m_problem
 * holds INC_IPADDRESS.
 */
package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.ui.LEIPPanel;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

 /*
=========================================================================

File
	LEIPDataPage.java

Description
	Asks for the Internet address of the PortMaster to configure.

=========================================================================
*/

public class LEIPDataPage extends LEWizardDataPage 
{
	static final String INC_IPADDRESS 
		= new String("The Internet address is incomplete.");

	private static final String INSTRUCTION_TAG = "IPDATA_INST";
	private static final String HELP_TAG = "PortMaster_Address";
	private static final String TITLE_TAG = "IPDATA_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LEIPPanel	m_ippanel;

	public LEIPDataPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Initialized after super(model) returns and before the constructor's body, so the resource
	 * lookups there see it.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		m_component = new Label("Enter the PortMaster's Internet address:");
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;
		// The second increment leaves an empty grid row between the label and the address panel.
		m_gbc.gridy++;
		m_ippanel = new LEIPPanel(m_model.get(LEPMWizardModel.IPADDRESS));
		m_panel.add(m_ippanel, m_gbc);

		return m_panel;
	}

	public boolean processPanelData() 
	{
		// Clearing first drops a message left by an earlier refusal.
		m_problem = null;
		String address = m_ippanel.getAddress();
		if (!LEIPPanel.IsComplete(address))
		{
			m_problem = INC_IPADDRESS;
			return false;
		}
		m_model.set(LEPMWizardModel.IPADDRESS, address);
		return true;
	}

} // end of class LEIPDataPage
