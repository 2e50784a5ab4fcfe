package com.pelsalio.ra.nms.model;

/**
The users of a device.
*/
public class LEUsers extends LETable
{
	public LEUsers(LEConnectionFacade facade)
	{
		super(facade);
	}
}
