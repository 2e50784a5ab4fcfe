package com.pelsalio.ra.nms.util;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * Shows the progress of a configuration: a log of the messages an action reports, a progress bar
 * and a line for what the connection is doing now. The static calls reach the status manager made
 * last, the one in use.
 */
public class LEStatusManager
{
	static LEStatusManager s_current = null;

	StringBuffer m_log = new StringBuffer();
	String       m_current = LEThreadStatus.NO_MESSAGE;
	int          m_percent = 0;

	Panel        m_panel;
	TextArea     m_text;
	Label        m_line;
	LEProgress   m_progress;

	public LEStatusManager()
	{
		s_current = this;
	}

	/**
	 * Sets the line that tells what is being done now.
	 */
	public static void SetStatus(String message)
	{
		LEStatusManager mgr = s_current;
		if (mgr != null)
			mgr.setCurrent(message);
	}

	/**
	 * Clears the line once the work it told of is complete.
	 */
	public static void StatusComplete()
	{
		SetStatus(LEThreadStatus.NO_MESSAGE);
	}

	/**
	 * Adds a message to the log.
	 */
	public synchronized void setStatus(String message)
	{
		m_log.append(message);
		if (!message.endsWith("\n"))
			m_log.append('\n');
		if (m_text != null)
			m_text.setText(m_log.toString());
	}

	/**
	 * Sets the progress in percent; anything past 100 shows as complete.
	 */
	public synchronized void setStatus(int percent)
	{
		m_percent = Math.max(0, Math.min(percent, 100));
		if (m_progress != null)
			m_progress.repaint();
	}

	public void setStatus(String message, int percent)
	{
		setStatus(message);
		setStatus(percent);
	}

	public synchronized String getLog()
	{
		return m_log.toString();
	}

	public int getPercent()
	{
		return m_percent;
	}

	synchronized void setCurrent(String message)
	{
		m_current = (message == null) ? LEThreadStatus.NO_MESSAGE : message;
		if (m_line != null)
			m_line.setText(m_current);
	}

	/**
	 * The panel that shows the status; built on the first call.
	 */
	public synchronized Panel getPanel()
	{
		if (m_panel == null)
		{
			m_panel = new Panel(new BorderLayout(4, 4));
			m_text = new TextArea(m_log.toString(), 8, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
			m_text.setEditable(false);
			m_progress = new LEProgress();
			m_line = new Label(m_current);
			Panel south = new Panel(new BorderLayout(4, 4));
			south.add("North", m_progress);
			south.add("South", m_line);
			m_panel.add("Center", m_text);
			m_panel.add("South", south);
		}
		return m_panel;
	}

	/**
	 * The progress bar.
	 */
	class LEProgress extends Canvas
	{
		public Dimension getPreferredSize()
		{
			return new Dimension(300, 16);
		}

		public void paint(Graphics g)
		{
			Dimension size = getSize();
			g.setColor(Color.white);
			g.fillRect(0, 0, size.width - 1, size.height - 1);
			g.setColor(Color.blue);
			g.fillRect(0, 0, (size.width - 1) * m_percent / 100, size.height - 1);
			g.setColor(Color.black);
			g.drawRect(0, 0, size.width - 1, size.height - 1);
		}
	}
}
