package com.pelsalio.ra.nms.ui;

/**
 * Told which button of an LEConfirmDialog was pressed, or that it was closed.
 */
public interface LEConfirmClient
{
	public void confirmAction(String response, Object data);

	public void cancelAction(Object data);
}
