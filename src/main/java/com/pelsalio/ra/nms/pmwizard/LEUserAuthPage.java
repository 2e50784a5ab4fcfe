/*
 * Shows PAP and CHAP as radio choices, preselecting CHAP only when the model's CHAP value is
 * exactly "on". On processing it stores "on" for CHAP and "off" for PAP. createPanel must run
 * before processPanelData, which reads the boxes it makes.
 */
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
	LEUserAuthPage.java

Description
	Chooses how the location proves its user to the remote end: PAP
	or CHAP. CHAP is stored as "on", PAP as "off".

=========================================================================
*/

public class LEUserAuthPage extends LEWizardDataPage 
{
	private static final String INSTRUCTION_TAG = "AUTH_INST";
	private static final String HELP_TAG = "User_Authentication";
	private static final String TITLE_TAG = "AUTH_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	Checkbox m_pap;
	Checkbox m_chap;

	static LEVector s_template_keys;

	public LEUserAuthPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Set after super(model) returns and before the constructor body, so the constructor's
	 * getString calls can use it.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		m_component = new Label("Select the authentication protocol:");
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;
		// Two row steps leave a blank row between the prompt and the choices.
		m_gbc.gridy++;

		CheckboxGroup group = new CheckboxGroup();
		boolean chap = m_model.get(LEPMWizardModel.CHAP).equals("on");
		m_pap = new Checkbox("PAP", !chap, group);
		m_panel.add(m_pap, m_gbc);
		m_gbc.gridy++;
		m_chap = new Checkbox("CHAP", chap, group);
		m_panel.add(m_chap, m_gbc);
		m_gbc.gridy++;

		return m_panel;
	}

	public boolean processPanelData() 
	{
		m_problem = null;
		// The page always accepts; any state other than CHAP selected is stored as "off".
		m_model.set(LEPMWizardModel.CHAP, m_chap.getState() ? "on" : "off");
		return true;
	}

	public static LEVector GetTemplateKeys()
	{
		// Built once on the first call; later calls return the same shared vector holding "chap".
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("chap");
		}
		return s_template_keys;
	}

} // end of class LEUserAuthPage
