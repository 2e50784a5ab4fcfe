package com.pelsalio.ra.nms.netboot;

/**
	A data packet: opcode, block number, then up to BLOCK_SIZE bytes
	of the file.  A packet shorter than a full block ends the transfer.
*/

public class LETFTPDataPacket extends LETFTPPacket
{
	public LETFTPDataPacket(int block, byte[] data, int length)
	{
		super(DATA, 4 + length);
		PutShort(m_bytes, 2, block);
		System.arraycopy(data, 0, m_bytes, 4, length);
	}

} // end of LETFTPDataPacket
