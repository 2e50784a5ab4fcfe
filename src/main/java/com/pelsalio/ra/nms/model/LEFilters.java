package com.pelsalio.ra.nms.model;

/**
The filters of a device.
*/
public class LEFilters extends LETable
{
	public LEFilters(LEConnectionFacade facade)
	{
		super(facade);
	}
}
