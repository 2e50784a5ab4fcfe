package com.pelsalio.ra.nms.model;

/**
The sub-interfaces of a device.
*/
public class LESubInterfaces extends LETable
{
	public LESubInterfaces(LEConnectionFacade facade)
	{
		super(facade);
	}
}
