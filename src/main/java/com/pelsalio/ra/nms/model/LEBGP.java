package com.pelsalio.ra.nms.model;

/**
The BGP settings of a device.
*/
public class LEBGP extends LEConfig
{
	public LEBGP(LEConnectionFacade facade)
	{
		super(facade);
	}
}
