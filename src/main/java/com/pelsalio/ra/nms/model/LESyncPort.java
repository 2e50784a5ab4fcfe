package com.pelsalio.ra.nms.model;

/**
A synchronous WAN port.
*/
public class LESyncPort extends LEPort
{
	public LESyncPort(LEConnectionFacade facade, String name)
	{
		super(facade, name);
	}
}
