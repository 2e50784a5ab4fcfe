package com.pelsalio.ra.nms.model;

/**
The numbering plan of a device.
*/
public class LENumberingPlan extends LEConfig
{
	public LENumberingPlan(LEConnectionFacade facade)
	{
		super(facade);
	}
}
