package com.pelsalio.ra.nms.model;

/**
The syslog settings of a device.
*/
public class LESyslog extends LEConfig
{
	public LESyslog(LEConnectionFacade facade)
	{
		super(facade);
	}
}
