package com.pelsalio.ra.nms.netboot;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;

/**
	What the reading and the writing client share: the thread body that
	refuses a path LETFTPClient.setFilePath did not accept, runs the
	transfer and records its end state, and the lock-step exchange of
	one packet for its answer.
*/

abstract class LETFTPTransfer extends LETFTPClient implements Runnable
{
	/*
	| An answer not seen within TIMEOUT ms makes us send our packet
	| again, up to RETRIES times in all.
	*/
	private static final int TIMEOUT = 1000;
	private static final int RETRIES = 5;

	protected int m_bytes = 0;
	private String m_type;

	/*-----------------------------------------------------------------------
	| The request gives the remote address and port; the file name is
	| checked against the base directory here.  type names the transfer
	| in the log ("READ" or "WRITE").
	-----------------------------------------------------------------------*/
	LETFTPTransfer(DatagramPacket request, String basePath, String fileName, String type)
	{
		super(request);
		m_type = type;
		setFilePath(basePath, fileName);
	}

	public String getType()
	{ return m_type; }

	public int getBytesTransferred()
	{ return m_bytes; }

	/*-----------------------------------------------------------------------
	| Moves the file; true when all of it went through.  run then logs
	| how it went and closes our socket.
	-----------------------------------------------------------------------*/
	protected abstract boolean transfer() throws IOException;

	public void run()
	{
		try
		{
			DatagramSocket socket = getSocket();
			if (socket == null)
			{ return; }

			socket.setSoTimeout(TIMEOUT);
			if (getFilePath() == null)
			{
				refuse(LETFTPErrorPacket.ACCESS_VIOLATION, "Access violation");
			}
			else
			{
				m_state = XFER_IN_PROGRESS;
				if (transfer())
				{ m_state = END_SUCCESS; }
			}
		}
		catch (IOException e)
		{
			LEDebug.getLog().logln(20, e);
			refuse(LETFTPErrorPacket.NOT_DEFINED, String.valueOf(e.getMessage()));
		}
		finally
		{
			if (m_state != END_SUCCESS)
			{ m_state = END_FAIL; }
			LETFTPServer.GetServer().printMsg(getType() + " " + getFilePath() + ": "
				+ getStateStr() + ", " + getBytesTransferred() + " bytes");
			terminate();
		}
	}

	/*-----------------------------------------------------------------------
	| Ends the transfer with an error packet to the remote client.
	-----------------------------------------------------------------------*/
	protected void refuse(int code, String msg)
	{ send(new LETFTPErrorPacket(code, msg)); }

	/*-----------------------------------------------------------------------
	| Sends packet and waits for the remote client's packet of the given
	| opcode and block number, sending ours again on each timeout.
	| Packets from elsewhere or for other blocks are passed over.  Returns
	| the answer, or null if none came or the client sent an error.
	-----------------------------------------------------------------------*/
	protected DatagramPacket exchange(LETFTPPacket packet, int opcode, int block)
		throws IOException
	{
		byte[] buffer = new byte[4 + LETFTPPacket.BLOCK_SIZE];
		DatagramPacket answer = new DatagramPacket(buffer, buffer.length);

		for (int tries = 0; tries < RETRIES; tries++)
		{
			send(packet);
			try
			{
				while (true)
				{
					getSocket().receive(answer);
					if (answer.getPort() != getRemotePort()
						|| !answer.getAddress().equals(getRemoteAddress())
						|| answer.getLength() < 4)
					{ continue; }

					int op = LETFTPPacket.GetShort(buffer, 0);
					if (op == LETFTPPacket.ERROR)
					{ return null; }
					if (op == opcode && LETFTPPacket.GetShort(buffer, 2) == (block & 0xFFFF))
					{ return answer; }
				}
			}
			catch (SocketTimeoutException e)
			{ continue; }
		}
		return null;
	}

} // end of LETFTPTransfer
