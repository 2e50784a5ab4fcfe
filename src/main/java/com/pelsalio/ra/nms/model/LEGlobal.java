package com.pelsalio.ra.nms.model;

/**
The global settings of a device.
*/
public class LEGlobal extends LEConfig
{
	public LEGlobal(LEConnectionFacade facade)
	{
		super(facade);
	}
}
