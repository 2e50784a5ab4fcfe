package com.pelsalio.ra.nms.amf;

/**
 * Gets the messages an LEAMFactory delivers for the id it is registered under.
 */
public interface LEAMObserver
{
	public void update(LEAMFactory source, String observerID, Object message);
}
