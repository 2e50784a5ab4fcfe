/*
 * Wraps an LEScrollablePanel in an AWT ScrollPane that shows bars only when the panel overflows.
 */
package com.pelsalio.ra.nms.ui;

import java.awt.ScrollPane;

/**
 * Scrolls an LEScrollablePanel.
 */
public class LEScrollPanel extends ScrollPane
{
	public LEScrollPanel(LEScrollablePanel panel)
	{
		super(ScrollPane.SCROLLBARS_AS_NEEDED);
		add(panel);
	}
}
