package com.pelsalio.ra.nms.ui;

import java.awt.Color;

/**
 * The colours the windows share.
 */
public class LEColor
{
	static Color s_background = new Color(212, 208, 200);

	public static Color getBackground()
	{
		return s_background;
	}
}
