package com.pelsalio.ra.nms.model;

/**
The OSPF areas of a device.
*/
public class LEOSPFAreas extends LETable
{
	public LEOSPFAreas(LEConnectionFacade facade)
	{
		super(facade);
	}
}
