package com.pelsalio.ra.nms.model;

/**
One address range of an IP pool.
@see LEIPRanges
*/
public class LEIPRange extends LEConfig
{
	String m_pool;
	String m_name;

	public LEIPRange(LEConnectionFacade facade, String pool, String name)
	{
		super(facade);
		m_pool = pool;
		m_name = name;
	}

	public Object clone()
	{
		LEIPRange range = new LEIPRange(m_facade, m_pool, m_name);
		range.copy(this);
		return range;
	}
}
