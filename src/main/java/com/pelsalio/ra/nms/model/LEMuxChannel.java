package com.pelsalio.ra.nms.model;

/**
One channel of a multiplexer board. m_last names the board and line that
last claimed it.
*/
public class LEMuxChannel extends LEConfig
{
	String m_name;
	String m_last;

	public LEMuxChannel(LEConnectionFacade facade, String board, String name)
	{
		super(facade, board);
		m_name = name;
	}

	public Object clone()
	{
		LEMuxChannel channel = new LEMuxChannel(m_facade, m_board, m_name);
		channel.copy(this);
		channel.m_last = m_last;
		return channel;
	}
}
