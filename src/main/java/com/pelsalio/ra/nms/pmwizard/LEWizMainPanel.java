package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.amf.LEAMManager_RI;
import com.pelsalio.ra.nms.amf.LEAMRouter_RI;
import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.ui.LEColor;
import com.pelsalio.ra.nms.ui.LEFont;
import com.pelsalio.ra.nms.ui.LEMultiLineLabel;
import com.pelsalio.ra.nms.ui.LEUiUtils;
import com.pelsalio.ra.nms.util.LEResource;
import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.wizard.LEWizardActionIterator;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;
import com.pelsalio.ra.nms.wizard.LEWizardModelIterator;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;

 /*
=========================================================================

File
	LEWizMainPanel.java

Description
	The frame of a wizard: the page image on the left, the page's title
	and instructions above its panel, and the Back, Next, Config, Cancel
	and Help buttons below. The page panels are cards keyed by title.
	A subclass makes the model and the iterators in initialize and
	decides what Next, Help and leaving the wizard do.

=========================================================================
*/

public abstract class LEWizMainPanel extends Frame
	implements ActionListener, WindowListener
{
	static final int WIDTH = 640;
	static final int HEIGHT = 440;

	public LEWizardDataModel      m_model;
	public LEAMManager_RI         m_amm;
	public LEConnectionManager    m_cm;
	public LEAMRouter_RI          m_router;
	public LEWizardModelIterator  m_wizardIterator;
	public LEWizardActionIterator m_actionIterator;
	public LEWizardDataPage       m_currentPage;

	public LETitleLabel     m_panelTitle;
	public LEMultiLineLabel m_instructions;
	public LEImageCanvas    m_image;
	public Panel            m_center;
	public Button           m_previous;
	public Button           m_next;
	public Button           m_config;
	public Button           m_cancel;
	public Button           m_help;

	public CardLayout              m_cardlayout;
	public Panel                   m_currentPanel;
	public Hashtable<String, Panel> m_wizardPanels;

	public int     m_screenWidth;
	public int     m_screenHeight;
	public boolean m_exit = false;

	public LEWizMainPanel()
	{
		super();
	}

	/**
	 * Makes the model, the iterators and the first page, then calls createDataFrame.
	 */
	protected abstract void initialize(LEWizardDataModel model);

	/**
	 * Called by Next: checks the current page and moves on.
	 */
	protected abstract void nextPage();

	/**
	 * Shows the page after the current one.
	 */
	protected abstract void gotoNextPage();

	protected abstract void showHelp();

	protected abstract void exit();

	/**
	 * Builds the frame around the current page, with Back enabled past the first page, Next
	 * enabled and Config disabled.
	 */
	protected void createDataFrame()
	{
		setFont(LEFont.getDefaultFont());
		setLayout(new BorderLayout(8, 8));

		m_image = new LEImageCanvas();
		add("West", m_image);

		m_center = new Panel(new BorderLayout(4, 4));
		Panel header = new Panel(new BorderLayout(2, 2));
		m_panelTitle = new LETitleLabel();
		m_panelTitle.setFont(new Font(LEFont.getDefaultFont().getName(), Font.BOLD, 16));
		m_instructions = new LEMultiLineLabel("");
		header.add("North", m_panelTitle);
		header.add("Center", m_instructions);
		m_center.add("North", header);
		m_center.add("Center", m_currentPanel);
		add("Center", m_center);

		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT, 6, 6));
		m_previous = makeButton("< Back", "previous", buttons);
		m_next = makeButton("Next >", "next", buttons);
		m_config = makeButton("Config", "config", buttons);
		m_cancel = makeButton("Cancel", "cancel", buttons);
		m_help = makeButton("Help", "help", buttons);
		add("South", buttons);

		m_config.setEnabled(false);
		m_previous.setEnabled(!m_wizardIterator.atStart());
		showPage(m_currentPage);

		setSize(WIDTH, HEIGHT);
		if (m_screenWidth > 0)
			setLocation(Math.max(0, (m_screenWidth - WIDTH) / 2),
				Math.max(0, (m_screenHeight - HEIGHT) / 2));
		else
			LEUiUtils.Center(this);
		validate();
	}

	Button makeButton(String label, String command, Panel row)
	{
		Button button = new Button(label);
		button.setActionCommand(command);
		button.addActionListener(this);
		row.add(button);
		return button;
	}

	/**
	 * Shows the page: its title, instructions, image and the card of its panel.
	 */
	protected void showPage(LEWizardDataPage page)
	{
		if (page == null)
			return;
		String tag = page.getTitle();
		Panel panel = page.getPanel();
		Panel existing = m_wizardPanels.get(tag);
		if (existing != panel)
		{
			if (existing != null)
				m_currentPanel.remove(existing);
			m_wizardPanels.put(tag, panel);
			m_currentPanel.add(tag, panel);
		}
		m_panelTitle.setTitle(tag);
		setInstructions(page.getInstructions());
		m_image.setImage(LEResource.GetImage(page.getImage()));
		m_cardlayout.show(m_currentPanel, tag);
		invalidate();
		validate();
		repaint();
	}

	public void setInstructions(String text)
	{
		m_instructions.setText(text);
	}

	/**
	 * Moves on to the next page on the event thread, so an action running on its own thread can
	 * call it.
	 */
	public void triggerNextPage()
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				gotoNextPage();
			}
		});
	}

	/**
	 * Shows the page before the current one; Next is enabled again and Config disabled.
	 */
	protected void previousPage()
	{
		LEWizardDataPage page = m_wizardIterator.previousPage();
		if (page != null)
		{
			m_currentPage = page;
			showPage(page);
		}
		m_next.setEnabled(true);
		m_config.setEnabled(false);
		m_previous.setEnabled(!m_wizardIterator.atStart());
	}

	/**
	 * Shows the status manager's panel in place of the page while the actions run.
	 */
	protected void setupConfiguration()
	{
		LEStatusManager status =
			(LEStatusManager) m_model.getObject(LEPMWizardModel.STATUS_MANAGER);
		m_center.remove(m_currentPanel);
		m_center.add("Center", status.getPanel());
		m_panelTitle.setTitle("Configuring");
		setInstructions("");
		m_previous.setEnabled(false);
		m_next.setEnabled(false);
		m_config.setEnabled(false);
		invalidate();
		validate();
		repaint();
	}

	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();
		if (command.equals("next"))
			nextPage();
		else if (command.equals("previous"))
			previousPage();
		else if (command.equals("cancel"))
			exit();
		else if (command.equals("help"))
			showHelp();
	}

	public void windowClosing(WindowEvent e)
	{
		exit();
	}

	public void windowOpened(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}

	/**
	 * The page title above the panel.
	 */
	public static class LETitleLabel extends Label
	{
		public void setTitle(String title)
		{
			setText(title);
		}
	}

	/**
	 * Shows the page's image.
	 */
	public static class LEImageCanvas extends Canvas
	{
		Image m_img;

		public void setImage(Image img)
		{
			m_img = img;
			repaint();
		}

		public Dimension getPreferredSize()
		{
			return new Dimension(140, 300);
		}

		public void paint(Graphics g)
		{
			if (m_img != null)
				g.drawImage(m_img, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
