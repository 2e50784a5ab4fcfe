package com.pelsalio.ra.nms.model;

/**
The BGP policies of a device.
*/
public class LEBGPPolicies extends LETable
{
	public LEBGPPolicies(LEConnectionFacade facade)
	{
		super(facade);
	}
}
