package com.pelsalio.ra.nms.model;

/**
The local IP addresses of a device.
*/
public class LELocalIPAddresses extends LETable
{
	public LELocalIPAddresses(LEConnectionFacade facade)
	{
		super(facade);
	}
}
