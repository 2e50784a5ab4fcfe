package com.pelsalio.ra.nms.backend;

/**
 * A connection to a device, as the configuration model sees it.
 */
public interface LEDSS
{
	public String getHostname();

	public String getUsername();

	public String getResourceID();

	public boolean isConnected();
}
