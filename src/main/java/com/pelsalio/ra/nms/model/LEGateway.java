package com.pelsalio.ra.nms.model;

/**
The gateway settings of a device.
*/
public class LEGateway extends LEConfig
{
	public LEGateway(LEConnectionFacade facade)
	{
		super(facade);
	}
}
