package com.pelsalio.ra.nms.model;

/**
The NAT maps of a device.
*/
public class LENATMaps extends LETable
{
	public LENATMaps(LEConnectionFacade facade)
	{
		super(facade);
	}
}
