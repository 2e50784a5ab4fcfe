package com.pelsalio.ra.nms.wizard;

/**
 * Told of an action's start, progress and end. A status of 0 at the end means success.
 */
public interface LEWizardActionClient
{
	public void actionStart(Object source, String message);

	public void updateStatus(Object source, String message, int value);

	public void actionDone(Object source, String message, int status);
}
