package com.pelsalio.ra.nms.model;

/**
One port of a device.
*/
public class LEPort extends LEConfig
{
	public LEPort(LEConnectionFacade facade, String name)
	{
		super(facade);
		m_name = name;
	}

	String m_name;

	public String getName()
	{
		return m_name;
	}
}
