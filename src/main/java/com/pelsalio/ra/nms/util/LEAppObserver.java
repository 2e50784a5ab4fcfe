package com.pelsalio.ra.nms.util;

/**
 * Told by an embedded application when it is done.
 */
public interface LEAppObserver
{
	public void update(Object source, Object data);
}
