package com.pelsalio.ra.nms.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Panel;

/**
 * Holds a component that an LEScrollPanel scrolls. The flags name the directions it may scroll
 * in; AWT's ScrollPane shows a bar wherever the component does not fit, so they need no more.
 */
public class LEScrollablePanel extends Panel
{
	public LEScrollablePanel(Component component, boolean vertical, boolean horizontal)
	{
		super(new BorderLayout());
		add("North", component);
	}

}
