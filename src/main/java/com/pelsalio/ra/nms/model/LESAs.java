package com.pelsalio.ra.nms.model;

/**
The security associations of a device.
*/
public class LESAs extends LETable
{
	public LESAs(LEConnectionFacade facade)
	{
		super(facade);
	}
}
