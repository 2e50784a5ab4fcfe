package com.pelsalio.ra.nms.model;

/**
The L2TP settings of a device.
*/
public class LEL2TP extends LEConfig
{
	public LEL2TP(LEConnectionFacade facade)
	{
		super(facade);
	}
}
