package com.pelsalio.ra.nms.netboot;

/**
 * A TFTP packet as it goes on the wire.
 */
public abstract class LETFTPPacket
{
	public abstract byte[] getBytes();

	public abstract int getSize();
}
