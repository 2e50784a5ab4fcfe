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
	LEAdmin_Page.java

Description
	Display a page to ask the user for the portmaster's administrator
	password.

=========================================================================
*/

public class LEAdmin_Page extends LEWizardDataPage 
{
	public static final String	BAD_PASSWORD
		= "The passwords do not match!";

	private static final String INSTRUCTION_TAG = "ADMIN_INST";
	private static final String HELP_TAG = "Administrator_Password";
	private static final String TITLE_TAG = "ADMIN_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LETextField m_adminPassword;
	LETextField m_adminPassword2;

	/*
		Class factory for creating the LEVector that specifies
		a list of keys into the LEWizardDatamodel that will be
		replaced with values during template processing.
	*/
	static LEVector s_template_keys;

	public LEAdmin_Page(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage( m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * This initializer runs after super(model) returns and before the constructor body. It
	 * therefore relies on the superclass having set m_model, and the constructor can already use
	 * m_resource.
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

		String adminLabel = new String("Enter your administator password:");
		m_component = new Label(adminLabel);
		m_panel.add(m_component, m_gbc);

		// The first field is filled from the model so that a returning user sees the stored
		// password. The confirming field always starts empty, so the user must retype it for the
		// check to pass.
		m_component = m_adminPassword = new LETextField(16);
			// method of display of the password by the text widget
		m_adminPassword.setEchoChar('*');

		// check to see if we have gotten a password yet
		m_adminPassword.setText(
			m_model.get(LEPMWizardModel.ADMIN_PASSWORD));

		m_panel.add(m_component, m_gbc);

		// add in a blank row to separate the two sets of widgets!
		// Then, go ahead and display the admin password fields
		//--------------------------------------------------------

		m_gbc.gridy++;
		// Two increments leave one empty grid row between the two sets of widgets.
		m_gbc.gridy++;

		(m_gbc.insets).top = 10;

		// The larger top inset set above stays on the shared constraints for every component added
		// after it.
		String reenterLabel = new String("Reenter the password:");
		m_component = new Label(reenterLabel);
		m_panel.add(m_component, m_gbc);

		m_component = m_adminPassword2 = new LETextField(16);
			// method of display of the password by the text widget
		m_adminPassword2.setEchoChar('*');
		m_panel.add(m_component, m_gbc);

		m_adminPassword.requestFocus();

		return m_panel;
	}

	/* 
		Make sure the data they have entered is valid.
		In this case, it checks to ensure that the
		administrator password matches.
	*/

	public boolean processPanelData() 
	{
		boolean result = true;
		m_problem = null;

		String pass1 = m_adminPassword.getText();
		String pass2 = m_adminPassword2.getText();

		// Two empty fields match, so an empty password is accepted and stored.
		if (! pass1.equals(pass2))
		{
			m_problem = BAD_PASSWORD;
			result = false;
		} else {
			// remember the password in the model if it changed
			// ---------------------------------------------------

			String old_pass =
				m_model.get(LEPMWizardModel.ADMIN_PASSWORD);
			// A null stored value never equals pass1, so the first accepted password is always
			// saved.
			if (! pass1.equals(old_pass) )
			{
				// save the current password
				// -----------------------------------------------

				m_model.set(LEPMWizardModel.ADMIN_PASSWORD, pass1);
			}
		}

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
			s_template_keys.add("password");
		}

		return s_template_keys;
	}

} // end of class LEAdmin_Page
