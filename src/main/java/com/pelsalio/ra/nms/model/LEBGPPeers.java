package com.pelsalio.ra.nms.model;

/**
The BGP peers of a device.
*/
public class LEBGPPeers extends LETable
{
	public LEBGPPeers(LEConnectionFacade facade)
	{
		super(facade);
	}
}
