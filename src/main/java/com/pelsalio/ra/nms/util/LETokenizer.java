package com.pelsalio.ra.nms.util;

/**
 * Reads the fields of a frame's payload.
 */
public class LETokenizer
{
	byte[] m_data;

	public LETokenizer(byte[] data)
	{
		m_data = data;
	}
}
