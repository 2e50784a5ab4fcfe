package com.pelsalio.ra.nms.util;

/**
 * Status values that a background action reports.
 */
public class LEThreadStatus
{
	/**
	 * The message of an action that has nothing to report.
	 */
	public static final String NO_MESSAGE = "";
}
