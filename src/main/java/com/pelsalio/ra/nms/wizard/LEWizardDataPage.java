package com.pelsalio.ra.nms.wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * One page of a wizard: a panel of fields over a data model. createPanel builds the panel,
 * processPanelData checks what was entered and stores it in the model, and when it refuses,
 * describePanelProblem tells why. The panel is built once and kept, so going back shows the
 * values entered before.
 */
public abstract class LEWizardDataPage
{
	protected LEWizardDataModel  m_model;
	protected Panel              m_panel;
	protected GridBagConstraints m_gbc;
	protected Component          m_component;
	protected String             m_problem;

	String m_title = "";
	String m_image = "";
	String m_instructions = "";
	String m_helpTag = "";

	public LEWizardDataPage(LEWizardDataModel model)
	{
		m_model = model;
	}

	/**
	 * Makes an empty panel laid out by m_gbc: a component added with it goes to the right of the
	 * one before, in the row m_gbc.gridy names.
	 */
	public Panel createPanel()
	{
		m_panel = new Panel(new GridBagLayout());
		m_gbc = new GridBagConstraints();
		m_gbc.gridx = GridBagConstraints.RELATIVE;
		m_gbc.gridy = 0;
		m_gbc.anchor = GridBagConstraints.WEST;
		m_gbc.insets = new Insets(4, 4, 4, 4);
		return m_panel;
	}

	public Panel getPanel()
	{
		if (m_panel == null)
			m_panel = createPanel();
		return m_panel;
	}

	/**
	 * Checks the page's entries and stores them in the model. Returns false, with m_problem set,
	 * when they are not acceptable.
	 */
	public abstract boolean processPanelData();

	public String describePanelProblem()
	{
		return m_problem;
	}

	public String getTitle()
	{
		return m_title;
	}

	public void setTitle(String title)
	{
		m_title = title;
	}

	public String getImage()
	{
		return m_image;
	}

	public void setImage(String image)
	{
		m_image = image;
	}

	public String getInstructions()
	{
		return m_instructions;
	}

	/**
	 * Takes the instructions as the resource bundle holds them.
	 */
	public void setResourceInstructions(String instructions)
	{
		m_instructions = instructions;
	}

	public String getHelpTag()
	{
		return m_helpTag;
	}

	public void setHelpTag(String tag)
	{
		m_helpTag = tag;
	}
}
