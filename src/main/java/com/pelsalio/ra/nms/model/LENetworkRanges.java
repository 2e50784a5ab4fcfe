package com.pelsalio.ra.nms.model;

/**
The network ranges of an OSPF area; the tag names the area ("ospf area
0.0.0.1").
@see LEOSPFArea
*/
public class LENetworkRanges extends LETable
{
	String m_tag;

	public LENetworkRanges(LEConnectionFacade facade, String tag)
	{
		super(facade);
		m_tag = tag;
	}

	public Object clone()
	{
		LENetworkRanges ranges = new LENetworkRanges(m_facade, m_tag);
		ranges.copy(this);
		return ranges;
	}
}
