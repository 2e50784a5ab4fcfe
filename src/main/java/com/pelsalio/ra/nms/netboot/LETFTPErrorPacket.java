package com.pelsalio.ra.nms.netboot;

import java.nio.charset.StandardCharsets;

/**
	An error packet: opcode, error code, message, 0.  It ends the
	transfer it is sent on.
*/

public class LETFTPErrorPacket extends LETFTPPacket
{
	public static final int NOT_DEFINED      = 0;
	public static final int FILE_NOT_FOUND   = 1;
	public static final int ACCESS_VIOLATION = 2;

	public LETFTPErrorPacket(int code, String msg)
	{ this(code, msg.getBytes(StandardCharsets.US_ASCII)); }

	private LETFTPErrorPacket(int code, byte[] text)
	{
		super(ERROR, 5 + text.length);
		PutShort(m_bytes, 2, code);
		System.arraycopy(text, 0, m_bytes, 4, text.length);
	}

} // end of LETFTPErrorPacket
