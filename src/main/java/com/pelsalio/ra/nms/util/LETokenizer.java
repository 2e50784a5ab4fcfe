package com.pelsalio.ra.nms.util;

import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

/**
 * Reads the fields of a frame's payload. The fields are text, one byte a character, each ended by
 * a zero byte except the last: "a\0b" holds "a" and "b", "a\0" holds "a" and "", and an empty
 * payload holds none.
 */
public class LETokenizer
{
	public static final char SEPARATOR = '\0';

	byte[] m_data;
	int    m_pos;	// where the next field starts; -1 once every field is read

	public LETokenizer(byte[] data)
	{
		m_data = (data != null) ? data : new byte[0];
		m_pos = (m_data.length > 0) ? 0 : -1;
	}

	public boolean hasMoreTokens()
	{
		return m_pos >= 0;
	}

	public String nextToken()
	{
		if (m_pos < 0)
			throw new NoSuchElementException();
		int end = m_pos;
		while (end < m_data.length && m_data[end] != SEPARATOR)
			end++;
		String token = new String(m_data, m_pos, end - m_pos, StandardCharsets.ISO_8859_1);
		m_pos = (end < m_data.length) ? end + 1 : -1;
		return token;
	}
}
