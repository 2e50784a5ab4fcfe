package com.pelsalio.ra.nms.model;

/**
The IPSec profiles of a device.
*/
public class LEIPSecProfiles extends LETable
{
	public LEIPSecProfiles(LEConnectionFacade facade)
	{
		super(facade);
	}
}
