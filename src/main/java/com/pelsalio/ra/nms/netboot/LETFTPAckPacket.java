package com.pelsalio.ra.nms.netboot;

/**
	An acknowledgement: opcode and the block number it answers.  Block 0
	answers a write request.
*/

public class LETFTPAckPacket extends LETFTPPacket
{
	public LETFTPAckPacket(int block)
	{
		super(ACK, 4);
		PutShort(m_bytes, 2, block);
	}

} // end of LETFTPAckPacket
