package com.pelsalio.ra.nms.netboot;

/**
	A TFTP packet as it goes on the wire (RFC 1350).  Every packet
	starts with a two byte opcode; the subclasses build the rest.
	Numbers on the wire are two bytes, high byte first.
*/

public abstract class LETFTPPacket
{
	public static final int RRQ   = 1;
	public static final int WRQ   = 2;
	public static final int DATA  = 3;
	public static final int ACK   = 4;
	public static final int ERROR = 5;

	/*
	| Every data packet but the last carries exactly this many bytes.
	*/
	public static final int BLOCK_SIZE = 512;

	protected byte[] m_bytes;
	protected int m_size;

	/*-----------------------------------------------------------------------
	| Starts a packet of size bytes holding only its opcode.
	-----------------------------------------------------------------------*/
	protected LETFTPPacket(int opcode, int size)
	{
		m_bytes = new byte[size];
		m_size = size;
		PutShort(m_bytes, 0, opcode);
	}

	/*-----------------------------------------------------------------------
	| The array may be longer than the packet; only the first getSize()
	| bytes belong to it.
	-----------------------------------------------------------------------*/
	public byte[] getBytes()
	{ return m_bytes; }

	public int getSize()
	{ return m_size; }

	public int getOpcode()
	{ return GetShort(m_bytes, 0); }

	/*-----------------------------------------------------------------------
	| Reads the two byte number at offset, such as the opcode at 0 or the
	| block number at 2 of data and acknowledgement packets.
	-----------------------------------------------------------------------*/
	public static int GetShort(byte[] bytes, int offset)
	{ return ((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF); }

	/*-----------------------------------------------------------------------
	| Writes the low two bytes of value at offset, so block numbers past
	| 65535 wrap round to 0.
	-----------------------------------------------------------------------*/
	protected static void PutShort(byte[] bytes, int offset, int value)
	{
		bytes[offset] = (byte) (value >> 8);
		bytes[offset + 1] = (byte) value;
	}

} // end of LETFTPPacket
