package com.pelsalio.ra.nms.model;

/**
The ethernet interfaces of a device, by name (ether0, ether1).
@see LEEthernet
*/
public class LEEthernets extends LETable
{
	public LEEthernets(LEConnectionFacade facade)
	{
		super(facade);
	}

	LEConfig createConfig(String name)
	{
		return new LEEthernet(m_facade, name);
	}
}
