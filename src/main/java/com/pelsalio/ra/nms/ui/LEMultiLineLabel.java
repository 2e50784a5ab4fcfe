/*
 * Splits text into lines at each newline and sizes itself to the widest line and the line count,
 * plus a border on each side. It paints the lines top to bottom.
 */
package com.pelsalio.ra.nms.ui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

/**
 * A label that shows text over several lines, split at each new line.
 */
public class LEMultiLineLabel extends Canvas
{
	String[] m_lines;
	int      m_minWidth = 0;
	int      m_border = 4;

	public LEMultiLineLabel(String text)
	{
		setText(text);
	}

	public void setText(String text)
	{
		StringTokenizer st = new StringTokenizer(text == null ? "" : text, "\n", true);
		java.util.Vector<String> lines = new java.util.Vector<String>();
		// Starting as if after a break makes a leading newline give an empty first line. "a\n\nb"
		// yields "a", "", "b", while a trailing newline adds nothing.
		boolean lastWasBreak = true;
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			if (token.equals("\n"))
			{
				if (lastWasBreak)
					lines.addElement("");
				lastWasBreak = true;
			}
			else
			{
				lines.addElement(token);
				lastWasBreak = false;
			}
		}
		m_lines = lines.toArray(new String[lines.size()]);
		invalidate();
		repaint();
	}

	public String getText()
	{
		return String.join("\n", m_lines);
	}

	public void setMinWidth(int width)
	{
		m_minWidth = width;
	}

	public void setBorder(int border)
	{
		m_border = border;
	}

	public Dimension getPreferredSize()
	{
		FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : LEFont.getDefaultFont());
		int width = 0;
		for (int i = 0; i < m_lines.length; i++)
			width = Math.max(width, fm.stringWidth(m_lines[i]));
		width = Math.max(width + 2 * m_border, m_minWidth);
		// With two lines, a font height of 15 and the border of 4, the height is 2*15+8 = 38.
		return new Dimension(width, fm.getHeight() * m_lines.length + 2 * m_border);
	}

	public Dimension getMinimumSize()
	{
		// Same as the preferred size, so layouts are asked for no less room than the text needs.
		return getPreferredSize();
	}

	public void paint(Graphics g)
	{
		FontMetrics fm = g.getFontMetrics();
		int y = m_border + fm.getAscent();
		for (int i = 0; i < m_lines.length; i++)
		{
			g.drawString(m_lines[i], m_border, y);
			y += fm.getHeight();
		}
	}
}
