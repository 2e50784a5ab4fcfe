package com.pelsalio.ra.nms.model;

/**
The RADIUS settings of a device.
*/
public class LERadius extends LEConfig
{
	public LERadius(LEConnectionFacade facade)
	{
		super(facade);
	}
}
