package com.pelsalio.ra.nms.ui;

import java.awt.Color;

/**
 * The colours of the status lights: off, ok, warning and alarm.
 */
public class LELEDs
{
	static Color[] s_colors = null;

	public static synchronized void Initialize()
	{
		if (s_colors == null)
		{
			s_colors = new Color[] { Color.gray, Color.green, Color.yellow, Color.red };
		}
	}
}
