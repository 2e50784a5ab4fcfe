package com.pelsalio.ra.nms.model;

/**
The SNMP settings of a device.
*/
public class LESNMP extends LEConfig
{
	public LESNMP(LEConnectionFacade facade)
	{
		super(facade);
	}
}
