package com.pelsalio.ra.nms.model;

/**
The ports of a device, by name (S1, W1, P0 ...).
@see LEPort
*/
public class LEPorts extends LETable
{
	public LEPorts(LEConnectionFacade facade)
	{
		super(facade);
	}

	LEConfig createConfig(String name)
	{
		return new LEPort(m_facade, name);
	}

	/**
	The port of that name, or null.
	*/
	public LEPort getPort(String name)
	{
		return (LEPort) get(name);
	}
}
