package com.pelsalio.ra.nms.backend;

import java.io.Serializable;

/**
 * One frame of the device protocol: an id byte, an opcode byte, a 16-bit payload length and the
 * payload.
 */
public class LESendResponse implements Serializable
{
	public byte   m_idByte;
	public byte   m_opCode;
	public short  m_sendLength;
	public byte[] m_data = new byte[0];

	/**
	 * Makes room for a payload of the given length.
	 */
	public void setSize(int size)
	{
		m_data = new byte[Math.max(size, 0)];
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("id ").append(m_idByte);
		buf.append(" opcode ").append(m_opCode);
		buf.append(" length ").append(m_sendLength);
		buf.append(": ").append(new String(m_data, 0, Math.min(m_data.length, Math.max(m_sendLength, 0))));
		return buf.toString();
	}
}
