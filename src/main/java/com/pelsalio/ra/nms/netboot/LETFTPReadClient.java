package com.pelsalio.ra.nms.netboot;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;

/**
	The reading client: sends a file of the base directory to the remote
	client that asked for it, one block at a time, each acknowledged
	before the next goes.
*/

public class LETFTPReadClient extends LETFTPTransfer
{
	LETFTPReadClient(DatagramPacket request, String basePath, String fileName)
	{ super(request, basePath, fileName, "READ"); }

	/*-----------------------------------------------------------------------
	| A file that fills its last block exactly is followed by an empty
	| block, so the remote client always sees one shorter than a full
	| block at the end.
	-----------------------------------------------------------------------*/
	protected boolean transfer() throws IOException
	{
		File file = new File(getFilePath());
		if (!file.isFile())
		{
			refuse(LETFTPErrorPacket.FILE_NOT_FOUND, "File not found");
			return false;
		}

		try (FileInputStream in = new FileInputStream(file))
		{
			byte[] block = new byte[LETFTPPacket.BLOCK_SIZE];
			for (int number = 1; ; number++)
			{
				int length = in.readNBytes(block, 0, block.length);
				if (exchange(new LETFTPDataPacket(number, block, length), LETFTPPacket.ACK, number) == null)
				{ return false; }

				m_bytes += length;
				if (length < block.length)
				{ return true; }
			}
		}
	}

} // end of LETFTPReadClient
