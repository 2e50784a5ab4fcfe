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

	/**
	A custom plan's clone copies its prefixes with this.
	*/
	public Object clone()
	{
		LEPrefixes prefixes = new LEPrefixes(m_facade);
		prefixes.copy(this);
		return prefixes;
	}
}
