package com.pelsalio.ra.nms.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A panel with an etched border of the given width and insets around what it holds.
 */
public class LEBorderPanel extends Panel
{
	int    m_border;
	Insets m_insets;

	public LEBorderPanel(int border)
	{
		m_border = border;
		m_insets = new Insets(border, border, border, border);
	}

	public void setInsets(int top, int left, int bottom, int right)
	{
		m_insets = new Insets(top + m_border, left + m_border, bottom + m_border, right + m_border);
	}

	public Insets getInsets()
	{
		return m_insets;
	}

	public void paint(Graphics g)
	{
		Dimension size = getSize();
		g.setColor(getBackground().darker());
		for (int i = 0; i < m_border; i++)
			g.drawRect(i, i, size.width - 1 - 2 * i, size.height - 1 - 2 * i);
		super.paint(g);
	}
}
