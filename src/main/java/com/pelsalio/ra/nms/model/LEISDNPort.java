/*
 * Adds nothing to LEPort: a port under a facade and name.
 */
package com.pelsalio.ra.nms.model;

/**
An ISDN port.
*/
public class LEISDNPort extends LEPort
{
	public LEISDNPort(LEConnectionFacade facade, String name)
	{
		super(facade, name);
	}
}
