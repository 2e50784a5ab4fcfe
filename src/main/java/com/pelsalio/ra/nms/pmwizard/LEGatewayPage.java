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
	LEGatewayPage.java

Description
	Asks for the gateway's address (in IP address format).

=========================================================================
*/

public class LEGatewayPage extends LEWizardDataPage 
{
	static final String INC_IPADDRESS 
		= new String("The Internet address is incomplete.");

	private static final String INSTRUCTION_TAG = "GATEWAY_INST";
	private static final String HELP_TAG = "Gateway_Address";
	private static final String TITLE_TAG = "GATEWAY_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LEIPPanel	m_ippanel;

	/*
		Class factory for creating the LEVector that specifies
		a list of keys into the LEWizardDatamodel that will be
		replaced with values during template processing.
	*/
	static LEVector s_template_keys;

	public LEGatewayPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);

		// In order to keep from having to litter the remainder of
		// the code with checks for null pointers, let's be sure
		// that we have already set these parameters.
		//-------------------------------------------------------

		if (m_model.get(LEPMWizardModel.GATEWAY) == null)
		{
			// Because the key is always present, createPanel passes LEIPPanel a string and never
			// null.
			m_model.set(LEPMWizardModel.GATEWAY, "");
		}
	}

	/**
	 * This initializer runs after super(model) and before the constructor body, which already
	 * reads m_resource.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	/* 
		Constructs all the AWT user interface components for this
		page in the "Panel" so that they are ready when the Panel
		is displayed..
	*/

	public Panel createPanel() 
	{
		super.createPanel();

		String label = new String("Enter the gateway's address: ");

		m_component = new Label(label);
		m_panel.add(m_component, m_gbc);

		m_gbc.gridy++;
		// The second increment leaves an empty row between the label and the address panel.
		m_gbc.gridy++;

		m_ippanel = new LEIPPanel(
			m_model.get(LEPMWizardModel.GATEWAY));
	
		m_panel.add(m_ippanel, m_gbc);

		m_gbc.gridy++;
		
		return m_panel;
	}

	/* 
		Stores the address entered in the panel in the model.
	*/

	public boolean processPanelData() 
	{
		boolean result = true;
		m_problem = null;

		// Save the current gateway address from the panel.
		//-----------------------------------------------------
		
		m_model.set(LEPMWizardModel.GATEWAY, m_ippanel.getAddress());
		
		// Whatever the panel returns is stored unchecked, so this page always accepts.
		return result;
	}

	/*
		Returns a LEVector object filled with keys into a
		wizard's data model that can be replaced during
		template processing.
	*/
	public static LEVector GetTemplateKeys()
	{
		// The list is built on the first call and shared by every page instance.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("gateway");
		}

		return s_template_keys;
	}

} // end of class LEGatewayPage
