package com.pelsalio.ra.nms.model;

/**
The host table of a device.
*/
public class LEHosts extends LETable
{
	public LEHosts(LEConnectionFacade facade)
	{
		super(facade);
	}
}
