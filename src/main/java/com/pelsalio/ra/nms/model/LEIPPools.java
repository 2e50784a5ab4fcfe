package com.pelsalio.ra.nms.model;

/**
The IP address pools of a device.
*/
public class LEIPPools extends LETable
{
	public LEIPPools(LEConnectionFacade facade)
	{
		super(facade);
	}
}
