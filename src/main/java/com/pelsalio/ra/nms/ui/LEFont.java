package com.pelsalio.ra.nms.ui;

import java.awt.Font;

/**
 * The font the windows use unless a component sets its own.
 */
public class LEFont
{
	static Font s_default = new Font("SansSerif", Font.PLAIN, 12);

	public static void setDefaultFont(Font font)
	{
		s_default = font;
	}

	public static Font getDefaultFont()
	{
		return s_default;
	}
}
