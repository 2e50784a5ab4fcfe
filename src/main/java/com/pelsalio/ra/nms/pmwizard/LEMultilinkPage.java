/*
 * Wizard page that sets the MULTILINK value to "on" or "off" with two radio-style checkboxes.
 * createPanel checks On only when the stored value equals "on" and Off otherwise, and
 * processPanelData stores "on" if the On box is checked and "off" if not; the page is always
 * accepted.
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
	LEMultilinkPage.java

Description
	Turns multilink PPP on or off for a location that may use more
	than one port.

=========================================================================
*/

public class LEMultilinkPage extends LEWizardDataPage 
{
	private static final String INSTRUCTION_TAG = "MULTILINK_INST";
	private static final String HELP_TAG = "Multilink";
	private static final String TITLE_TAG = "MULTILINK_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	Checkbox m_on;
	Checkbox m_off;

	static LEVector s_template_keys;

	public LEMultilinkPage(LEWizardDataModel model)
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

		m_component = new Label("Use multilink PPP for the location?");
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;
		m_gbc.gridy++;

		// Sharing one group makes the two boxes exclusive, so checking Off unchecks On and the
		// state of m_on alone decides the stored value.
		CheckboxGroup group = new CheckboxGroup();
		// Any stored text other than exactly "on", such as "On" or "yes", starts the page with Off
		// checked.
		boolean on = m_model.get(LEPMWizardModel.MULTILINK).equals("on");
		m_on = new Checkbox("On", on, group);
		m_panel.add(m_on, m_gbc);
		m_gbc.gridy++;
		m_off = new Checkbox("Off", !on, group);
		m_panel.add(m_off, m_gbc);
		m_gbc.gridy++;

		return m_panel;
	}

	public boolean processPanelData() 
	{
		m_problem = null;
		m_model.set(LEPMWizardModel.MULTILINK, m_on.getState() ? "on" : "off");
		return true;
	}

	public static LEVector GetTemplateKeys()
	{
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("multilink");
		}
		return s_template_keys;
	}

} // end of class LEMultilinkPage
