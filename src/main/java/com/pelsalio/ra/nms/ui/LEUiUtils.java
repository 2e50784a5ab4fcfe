package com.pelsalio.ra.nms.ui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Keeps the application's main frame, which dialogs without a frame of their own attach to.
 */
public class LEUiUtils
{
	static Frame s_baseFrame = null;

	public static void SetBaseFrame(Frame frame)
	{
		s_baseFrame = frame;
	}

	public static Frame GetBaseFrame()
	{
		return s_baseFrame;
	}

	/**
	 * Puts the window in the middle of the screen.
	 */
	public static void Center(Window window)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = window.getSize();
		window.setLocation(Math.max(0, (screen.width - size.width) / 2),
			Math.max(0, (screen.height - size.height) / 2));
	}
}
