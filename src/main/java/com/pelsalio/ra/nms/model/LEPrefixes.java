package com.pelsalio.ra.nms.model;

/**
The prefixes of a dialing plan.
*/
public class LEPrefixes extends LETable
{
	public LEPrefixes(LEConnectionFacade facade)
	{
		super(facade);
	}
}
