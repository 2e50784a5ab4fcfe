package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

 /*
=========================================================================

File
	LEAnotherPage.java

Description
	This page asks the user a yes/no question and stores the
	answer ("on" or "off") in the wizard's data model.

=========================================================================
*/

public class LEAnotherPage extends LEWizardDataPage 
{
	private static final String INSTRUCTION_TAG = "ANOTHER_INST";
	private static final String HELP_TAG = "";
	private static final String TITLE_TAG = "ANOTHER_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";
	private static final String LABEL_TAG = "ANOTHER_LABEL";

	Checkbox	m_on;
	Checkbox	m_off;

	/*
		A list of keys into the LEWizardDatamodel that will be
		replaced with values during template processing.
	*/
	static LEVector s_template_keys;

	public LEAnotherPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * This initializer runs after super(model) and before the constructor body. It depends on
	 * m_model being set by the superclass, and the constructor reads m_resource.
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

		// add the prompt text
		//--------------------
		
		String prompt = m_resource.getString(LABEL_TAG);

		m_component = new Label(prompt);
		m_panel.add(m_component, m_gbc);

		// add in a blank line here just for display purposes!
		//----------------------------------------------------

		m_gbc.gridy++;
		m_gbc.gridy++;

		// the user toggles between two choices
		//---------------------------------------------------------
		
		CheckboxGroup group = new CheckboxGroup();

		// choices #1 and #2, on and off, respectively
		//---------------------------------------------------
	
		m_on = new Checkbox("Yes", false, group);
		m_panel.add(m_on, m_gbc);
		m_gbc.gridy++;
		
		// "No" is selected each time the panel is built, so the earlier answer is not restored and
		// an untouched page stores "off".
		m_off = new Checkbox("No",  true, group);
		m_panel.add(m_off, m_gbc);
		m_gbc.gridy++;
		
		return m_panel;
	}

	/* 
		Stores the selected choice in the model
	*/

	public boolean processPanelData() 
	{
		boolean result = true;
		m_problem = null;

		// get the results and stick them in the model
		//---------------------------------------------------
		
		if (m_on.getState())
		{
			// The group always has exactly one box selected, so the model always gets either "on"
			// or "off".
			m_model.set(LEPMWizardModel.ANOTHER, "on");
		}
		else 
		{
			m_model.set(LEPMWizardModel.ANOTHER, "off");
		}

		// There is nothing to validate, so this page always accepts.
		return result;
	}

} // end of class LEAnotherPage
