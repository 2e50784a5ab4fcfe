package com.pelsalio.ra.nms.backend;

import java.io.Serializable;

/**
 * Tells the observers of a connection manager that a device connection was restored (1, with the
 * connection manager as data) or lost (2).
 */
public class LEStatusMessage implements Serializable
{
	public static final int RESTORED = 1;
	public static final int LOST = 2;

	int    m_status;
	Object m_data;

	public LEStatusMessage(int status)
	{
		this(status, null);
	}

	public LEStatusMessage(int status, Object data)
	{
		m_status = status;
		m_data = data;
	}

	public int getStatus()
	{
		return m_status;
	}

	public Object getData()
	{
		return m_data;
	}
}
