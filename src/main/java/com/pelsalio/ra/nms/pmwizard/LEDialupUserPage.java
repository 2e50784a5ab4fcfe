/*
 * Builds the wizard page that takes the user name and password a location gives when it dials, and
 * keeps them in the shared wizard model. createPanel fills both text fields from the model's
 * USER_NAME and USER_PASSWORD values, and processPanelData writes whatever is typed back under the
 * same keys, so createPanel must run before processPanelData.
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
	LEDialupUserPage.java

Description
	Asks for the user name and password a location gives the remote
	end when it dials.

=========================================================================
*/

public class LEDialupUserPage extends LEWizardDataPage 
{
	private static final String INSTRUCTION_TAG = "DIALUP_INST";
	private static final String HELP_TAG = "Dialup_User";
	private static final String TITLE_TAG = "DIALUP_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LETextField m_user;
	LETextField m_password;

	static LEVector s_template_keys;

	public LEDialupUserPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Though written below the constructor, this initializer runs right after super(model) returns
	 * and before the constructor's body, so the setTitle and other resource calls there can read
	 * from the bundle.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		m_panel.add(new Label("User name:"), m_gbc);
		m_user = new LETextField(16);
		m_user.setText(m_model.get(LEPMWizardModel.USER_NAME));
		m_panel.add(m_user, m_gbc);
		m_gbc.gridy++;

		m_panel.add(new Label("Password:"), m_gbc);
		m_component = m_password = new LETextField(16);
		m_password.setEchoChar('*');
		m_password.setText(m_model.get(LEPMWizardModel.USER_PASSWORD));
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;

		return m_panel;
	}

	/* 
		Stores both fields as typed; this page always accepts.
	*/

	public boolean processPanelData() 
	{
		// Clearing m_problem first drops any message from an earlier refusal; empty fields are
		// stored as empty strings, not refused.
		m_problem = null;
		m_model.set(LEPMWizardModel.USER_NAME, m_user.getText());
		m_model.set(LEPMWizardModel.USER_PASSWORD, m_password.getText());
		return true;
	}

	public static LEVector GetTemplateKeys()
	{
		// Built on the first call only; later calls return the same vector, shared by every
		// caller.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("user");
		}
		return s_template_keys;
	}

} // end of class LEDialupUserPage
