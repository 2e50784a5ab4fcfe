package com.pelsalio.ra.nms.backend;

import java.io.Serializable;

/**
 * The base of the monitor messages: the data of one entity (a line, a modem, an interface ...)
 * that the device reports, filled attribute by attribute through setAttribute.
 */
public abstract class LEEntityMessage implements Serializable
{
	String  m_entity;
	int     m_type;
	String  m_name;
	String  m_board;
	boolean m_startReceived = false;
	boolean m_endReceived = false;

	/**
	 * The data string is the name of the entity the message tells of, e.g. "line1".
	 */
	public LEEntityMessage(String entity, int type, String string)
	{
		m_entity = entity;
		m_type = type;
		m_name = string;
	}

	public String getEntity()       { return m_entity; }
	public int getType()            { return m_type; }
	public String getName()         { return m_name; }
	public String getBoard()        { return m_board; }
	public boolean isStartReceived() { return m_startReceived; }
	public boolean isEndReceived()  { return m_endReceived; }

	public void setName(String name)   { m_name = name; }
	public void setBoard(String board) { m_board = board; }
	public void setStartReceived()     { m_startReceived = true; }
	public void setEndReceived()       { m_endReceived = true; }

	/**
	 * Sets the attribute with the given code to the given value.
	 */
	public abstract void setAttribute(int target, String value);
}
