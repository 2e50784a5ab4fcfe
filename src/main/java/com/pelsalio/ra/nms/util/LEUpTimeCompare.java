package com.pelsalio.ra.nms.util;

/**
 * Formats up times the way the device reports them.
 */
public class LEUpTimeCompare
{
	/**
	 * For example 93784 seconds gives "1 days, 2 hours, 3 minutes, 4 seconds".
	 */
	public static String FormatTime(int seconds)
	{
		int days = seconds / 86400;
		int hours = (seconds % 86400) / 3600;
		int minutes = (seconds % 3600) / 60;
		StringBuffer buf = new StringBuffer();
		buf.append(days).append(" days, ");
		buf.append(hours).append(" hours, ");
		buf.append(minutes).append(" minutes, ");
		buf.append(seconds % 60).append(" seconds");
		return buf.toString();
	}
}
