package com.pelsalio.ra.nms.model;

/**
The modems of a device.
*/
public class LEModems extends LETable
{
	public LEModems(LEConnectionFacade facade)
	{
		super(facade);
	}
}
