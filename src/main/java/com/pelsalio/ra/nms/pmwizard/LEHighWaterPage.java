/*
 * Wizard page that reads the high-water mark as text into the wizard model. createPanel shows the
 * stored HIGHWATER value in a six-column field, and processPanelData refuses an empty field with
 * NO_HIGHWATER in m_problem and otherwise stores the text as typed, so "" leaves the model as it
 * was while "4096" is saved as the string "4096".
 */
package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

 /*
=========================================================================

File
	LEHighWaterPage.java

Description
	Asks for the high-water mark: the number of bytes queued on a
	location's connection before another port is dialed.

=========================================================================
*/

public class LEHighWaterPage extends LEWizardDataPage 
{
	static final String NO_HIGHWATER 
		= new String("You need to specify the high-water mark.");

	private static final String INSTRUCTION_TAG = "HIGHWATER_INST";
	private static final String HELP_TAG = "High_Water";
	private static final String TITLE_TAG = "HIGHWATER_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LETextField m_highwater;

	static LEVector s_template_keys;

	public LEHighWaterPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Runs after super(model) and before the constructor's body despite its place in the file, so
	 * the title and image lookups find it set.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		m_component = new Label("Enter the high-water mark in bytes:");
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;
		m_highwater = new LETextField(6);
		m_highwater.setNumeric(true);
		m_highwater.setText(m_model.get(LEPMWizardModel.HIGHWATER));
		m_panel.add(m_highwater, m_gbc);

		return m_panel;
	}

	/* 
		An empty field is refused.
	*/

	public boolean processPanelData() 
	{
		m_problem = null;
		String value = m_highwater.getText();
		// Only emptiness is checked here; the text is not parsed into a number.
		if (value.length() == 0)
		{
			m_problem = NO_HIGHWATER;
			return false;
		}
		m_model.set(LEPMWizardModel.HIGHWATER, value);
		return true;
	}

	public static LEVector GetTemplateKeys()
	{
		// Made once on the first call and returned after that, so every caller shares one vector.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("high_water");
		}
		return s_template_keys;
	}

} // end of class LEHighWaterPage
