package com.pelsalio.ra.nms.model;

/**
The channel groups of one line, by group number.
@see LEGroup
*/
public class LEGroups extends LETable
{
	String m_line;

	public LEGroups(LEConnectionFacade facade, String board, String line)
	{
		super(facade, board, null);
		m_line = line;
	}

	public Object clone()
	{
		LEGroups groups = new LEGroups(m_facade, m_board, m_line);
		groups.copy(this);
		return groups;
	}

	LEConfig createConfig(String name)
	{
		return new LEGroup(m_facade, m_board, name);
	}
}
