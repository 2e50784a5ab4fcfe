package com.pelsalio.ra.nms.netboot;

import java.nio.charset.StandardCharsets;

/**
	A read (RRQ) or write (WRQ) request as received by the server:
	opcode, file name, 0, mode, 0.  The mode is not looked at, so
	netascii is transferred like octet.
*/

public class LETFTPRequestPacket extends LETFTPPacket
{
	private String m_fileName;

	/*-----------------------------------------------------------------------
	| Copies the first length bytes of a received datagram, since the
	| server reuses its buffer for the next one.  A name without its
	| terminating 0 runs to the end of the packet.
	-----------------------------------------------------------------------*/
	public LETFTPRequestPacket(byte[] bytes, int offset, int length)
	{
		super(0, Math.max(length, 2));
		System.arraycopy(bytes, offset, m_bytes, 0, length);

		int end = 2;
		while (end < length && m_bytes[end] != 0)
		{ end++; }
		m_fileName = new String(m_bytes, 2, end - 2, StandardCharsets.US_ASCII);
	}

	public String getFileName()
	{ return m_fileName; }

} // end of LETFTPRequestPacket
