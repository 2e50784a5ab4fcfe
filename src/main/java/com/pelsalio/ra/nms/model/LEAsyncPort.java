package com.pelsalio.ra.nms.model;

/**
An asynchronous (modem or terminal) port.
*/
public class LEAsyncPort extends LEPort
{
	public LEAsyncPort(LEConnectionFacade facade, String name)
	{
		super(facade, name);
	}
}
