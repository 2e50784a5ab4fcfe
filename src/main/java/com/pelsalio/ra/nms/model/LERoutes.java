package com.pelsalio.ra.nms.model;

/**
The static routes of a device.
*/
public class LERoutes extends LETable
{
	public LERoutes(LEConnectionFacade facade)
	{
		super(facade);
	}
}
