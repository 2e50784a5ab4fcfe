/*
 * Shows one radio choice per OSPF network type, preselecting the type stored under OSPF_INTERFACE,
 * and writes the chosen type back on processing. TYPES and LABELS pair by index, so they must keep
 * the same length and order. createPanel fills m_types and must run before processPanelData.
 */
package com.pelsalio.ra.nms.pmwizard;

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
	LEOSPFInterfacePage.java

Description
	Chooses the OSPF network type of a location's interface.

=========================================================================
*/

public class LEOSPFInterfacePage extends LEWizardDataPage 
{
	static final String[] TYPES = { "nbma", "point-to-point", "broadcast" };
	static final String[] LABELS = { "Non-broadcast multi-access (NBMA)", "Point-to-point", "Broadcast" };

	private static final String INSTRUCTION_TAG = "OSPFIF_INST";
	private static final String HELP_TAG = "OSPF_Interface";
	private static final String TITLE_TAG = "OSPFIF_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	Checkbox[] m_types = new Checkbox[TYPES.length];

	public LEOSPFInterfacePage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	/**
	 * Field initializers run after super(model) returns and before the constructor body, so this
	 * bundle is already set when the constructor reads its strings.
	 */
	PropertyResourceBundle m_resource = 
		(PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel() 
	{
		super.createPanel();

		m_component = new Label("Select the interface type:");
		m_panel.add(m_component, m_gbc);
		// Two row steps leave a blank row between the prompt and the choices.
		m_gbc.gridy++;
		m_gbc.gridy++;

		// an unknown stored type selects the first
		CheckboxGroup group = new CheckboxGroup();
		String type = m_model.get(LEPMWizardModel.OSPF_INTERFACE);
		for (int i = 0; i < TYPES.length; i++)
		{
			// Index 0 starts selected, and a later match moves the group's selection. A stored
			// "broadcast" ends with Broadcast selected and NBMA cleared, while null or an unknown
			// value leaves NBMA.
			m_types[i] = new Checkbox(LABELS[i], i == 0, group);
			if (TYPES[i].equals(type))
				m_types[i].setState(true);
			m_panel.add(m_types[i], m_gbc);
			m_gbc.gridy++;
		}

		return m_panel;
	}

	public boolean processPanelData() 
	{
		m_problem = null;
		for (int i = 0; i < TYPES.length; i++)
		{
			if (m_types[i].getState())
				m_model.set(LEPMWizardModel.OSPF_INTERFACE, TYPES[i]);
		}
		return true;
	}

} // end of class LEOSPFInterfacePage
