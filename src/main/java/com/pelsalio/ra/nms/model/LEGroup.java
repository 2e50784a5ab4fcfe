package com.pelsalio.ra.nms.model;

/**
One channel group of a line: its channels and their speed.
*/
public class LEGroup extends LEConfig
{
	public static final String CHANNELS = "channels";
	public static final String SPEED = "speed";

	String m_name;

	public LEGroup(LEConnectionFacade facade, String board, String name)
	{
		super(facade, board);
		m_name = name;
	}

	public Object clone()
	{
		LEGroup group = new LEGroup(m_facade, m_board, m_name);
		group.copy(this);
		return group;
	}
}
