package com.pelsalio.ra.nms.util;

import java.io.PrintStream;

/**
 * The process-wide debug log. A message is written when its level is at or below the log's
 * level: 20 for errors (the default), 30 for the send/receive traces, 40 for everything. The
 * -g flag of LEAppInfo sets the level.
 */
public class LEDebug
{
	public static final int DEFAULT_LEVEL = 20;

	static LEDebug s_log = null;

	int         m_level;
	PrintStream m_out;

	LEDebug(int level, PrintStream out)
	{
		m_level = level;
		m_out = out;
	}

	public static synchronized LEDebug getLog()
	{
		if (s_log == null)
		{
			int level = DEFAULT_LEVEL;
			String flag = LEAppInfo.getFlag(LEAppInfo.DEBUGLVL_FLAG);
			try
			{
				if (flag != null)
					level = Integer.parseInt(flag);
			}
			catch (NumberFormatException e)
			{
				// an unreadable level keeps the default
			}
			s_log = new LEDebug(level, System.err);
		}
		return s_log;
	}

	public boolean shouldLog(int level)
	{
		return level <= m_level;
	}

	/**
	 * Writes the object on one line; a Throwable also gets its stack trace.
	 */
	public synchronized void logln(int level, Object obj)
	{
		if (!shouldLog(level))
			return;
		if (obj instanceof Throwable)
			((Throwable) obj).printStackTrace(m_out);
		else
			m_out.println(obj);
	}
}
