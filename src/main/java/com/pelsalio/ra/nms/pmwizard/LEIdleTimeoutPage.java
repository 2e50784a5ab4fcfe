/*
 * Wizard page that reads an idle timeout as a number and a unit. createPanel fills a four-column
 * field from IDLE_TIMEOUT and a choice of minutes or seconds from TIMEOUT_SIZE; processPanelData
 * refuses an empty number and otherwise stores both, the unit as the choice's selected item, so
 * TIMEOUT_SIZE holds "minutes" or "seconds" after an accepted page.
 */
package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Choice;
import java.awt.Label;
import java.awt.Panel;
import java.util.PropertyResourceBundle;

 /*
=========================================================================

File
	LEIdleTimeoutPage.java

Description
	Asks how long a location's connection may stay idle before it is
	dropped: a number and its unit, minutes or seconds.

=========================================================================
*/

public class LEIdleTimeoutPage extends LEWizardDataPage 
{
	static final String NO_TIMEOUT 
		= new String("You need to specify the idle timeout.");

	public static final String MINUTES = "minutes";
	public static final String SECONDS = "seconds";

	private static final String INSTRUCTION_TAG = "IDLE_INST";
	private static final String HELP_TAG = "Idle_Timeout";
	private static final String TITLE_TAG = "IDLE_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	LETextField m_timeout;
	Choice      m_unit;

	static LEVector s_template_keys;

	public LEIdleTimeoutPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Set after super(model) and before the constructor's body despite its position, so the
	 * resource calls there can use it.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		m_component = new Label("Enter the idle timeout:");
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;

		m_timeout = new LETextField(4);
		m_timeout.setNumeric(true);
		m_timeout.setText(m_model.get(LEPMWizardModel.IDLE_TIMEOUT));
		m_panel.add(m_timeout, m_gbc);

		// the unit shown is the stored one when it is one of the two
		m_unit = new Choice();
		m_unit.add(MINUTES);
		m_unit.add(SECONDS);
		// A Choice starts on its first item, so a stored unit that is null, empty or anything but
		// "seconds" shows as minutes and is saved as "minutes" once the page is accepted.
		if (SECONDS.equals(m_model.get(LEPMWizardModel.TIMEOUT_SIZE)))
			m_unit.select(SECONDS);
		m_panel.add(m_unit, m_gbc);
		m_gbc.gridy++;

		return m_panel;
	}

	/* 
		An empty timeout is refused.
	*/

	public boolean processPanelData() 
	{
		m_problem = null;
		String timeout = m_timeout.getText();
		// Only an empty field is refused, and then neither key is written.
		if (timeout.length() == 0)
		{
			m_problem = NO_TIMEOUT;
			return false;
		}
		m_model.set(LEPMWizardModel.IDLE_TIMEOUT, timeout);
		m_model.set(LEPMWizardModel.TIMEOUT_SIZE, m_unit.getSelectedItem());
		return true;
	}

	public static LEVector GetTemplateKeys()
	{
		// Built once on first use; all callers get the same vector.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("idle");
		}
		return s_template_keys;
	}

} // end of class LEIdleTimeoutPage
