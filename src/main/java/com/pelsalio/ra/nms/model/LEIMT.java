package com.pelsalio.ra.nms.model;

/**
The IMT settings of a device.
*/
public class LEIMT extends LEConfig
{
	public LEIMT(LEConnectionFacade facade)
	{
		super(facade);
	}
}
