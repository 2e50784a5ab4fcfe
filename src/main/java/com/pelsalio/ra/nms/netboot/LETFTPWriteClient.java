package com.pelsalio.ra.nms.netboot;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;

/**
	The writing client: receives a file from the remote client into the
	base directory, acknowledging each block, and block 0 for the
	request itself.  An existing file is overwritten.
*/

public class LETFTPWriteClient extends LETFTPTransfer
{
	LETFTPWriteClient(DatagramPacket request, String basePath, String fileName)
	{ super(request, basePath, fileName, "WRITE"); }

	/*-----------------------------------------------------------------------
	| The file is closed before the last acknowledgement goes, so it is
	| complete once the remote client has that.
	-----------------------------------------------------------------------*/
	protected boolean transfer() throws IOException
	{
		LETFTPPacket ack = new LETFTPAckPacket(0);
		try (FileOutputStream out = new FileOutputStream(getFilePath()))
		{
			for (int number = 1; ; number++)
			{
				DatagramPacket data = exchange(ack, LETFTPPacket.DATA, number);
				if (data == null)
				{ return false; }

				int length = data.getLength() - 4;
				out.write(data.getData(), 4, length);
				m_bytes += length;
				ack = new LETFTPAckPacket(number);
				if (length < LETFTPPacket.BLOCK_SIZE)
				{ break; }
			}
		}
		send(ack);
		return true;
	}

} // end of LETFTPWriteClient
