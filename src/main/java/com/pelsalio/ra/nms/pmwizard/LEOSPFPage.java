/*
 * Shows an on/off choice for OSPF and numeric fields for cost, hello interval and dead time, all
 * filled from the model. On processing it writes the switch and, with OSPF on, the three values
 * back. Turning OSPF off stores only the switch, so earlier cost, hello and dead values stay in
 * the model. createPanel must run before processPanelData, which reads the widgets it makes.
 */
package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.ui.LETextField;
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
	LEOSPFPage.java

Description
	Turns OSPF on or off for a location, and takes its cost, hello
	interval and dead time. The values are stored only with OSPF on.

=========================================================================
*/

public class LEOSPFPage extends LEWizardDataPage 
{
	static final String NO_VALUE 
		= new String("You need to specify the OSPF cost, hello interval and dead time.");

	private static final String INSTRUCTION_TAG = "OSPF_INST";
	private static final String HELP_TAG = "OSPF";
	private static final String TITLE_TAG = "OSPF_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	Checkbox    m_on;
	Checkbox    m_off;
	LETextField m_cost;
	LETextField m_hello;
	LETextField m_dead;

	static LEVector s_template_keys;

	public LEOSPFPage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Set after super(model) returns and before the constructor body, so the getString calls above
	 * already see it.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		CheckboxGroup group = new CheckboxGroup();
		// Only an exact "on" selects the on box; any other stored value selects off.
		boolean on = m_model.get(LEPMWizardModel.OSPF).equals("on");
		m_on = new Checkbox("OSPF on", on, group);
		m_panel.add(m_on, m_gbc);
		m_off = new Checkbox("OSPF off", !on, group);
		m_panel.add(m_off, m_gbc);
		m_gbc.gridy++;

		m_cost = addField("Cost:", LEPMWizardModel.OSPF_COST);
		m_hello = addField("Hello interval (seconds):", LEPMWizardModel.OSPF_HELLO);
		m_dead = addField("Dead time (seconds):", LEPMWizardModel.OSPF_DEADTIME);

		return m_panel;
	}

	/**
	 * Adds a label and a five-column numeric field, both with the current constraints, presets the
	 * field from the model value under key, then moves to the next row.
	 */
	LETextField addField(String label, Integer key)
	{
		m_panel.add(new Label(label), m_gbc);
		LETextField field = new LETextField(5);
		field.setNumeric(true);
		field.setText(m_model.get(key));
		m_panel.add(field, m_gbc);
		m_gbc.gridy++;
		return field;
	}

	/* 
		With OSPF on, each of the three values must be given.
	*/

	public boolean processPanelData() 
	{
		m_problem = null;
		if (m_off.getState())
		{
			m_model.set(LEPMWizardModel.OSPF, "off");
			return true;
		}
		// Only empty text counts as missing. When this check fails the model stays unchanged, the
		// OSPF switch included.
		if (m_cost.getText().length() == 0 || m_hello.getText().length() == 0
			|| m_dead.getText().length() == 0)
		{
			m_problem = NO_VALUE;
			return false;
		}
		m_model.set(LEPMWizardModel.OSPF, "on");
		m_model.set(LEPMWizardModel.OSPF_COST, m_cost.getText());
		m_model.set(LEPMWizardModel.OSPF_HELLO, m_hello.getText());
		m_model.set(LEPMWizardModel.OSPF_DEADTIME, m_dead.getText());
		return true;
	}

	public static LEVector GetTemplateKeys()
	{
		// Built on the first call, and the same vector is returned after, so every caller shares
		// it.
		if (s_template_keys == null)
		{
			s_template_keys = new LEVector();
			s_template_keys.add("ospf");
		}
		return s_template_keys;
	}

} // end of class LEOSPFPage
