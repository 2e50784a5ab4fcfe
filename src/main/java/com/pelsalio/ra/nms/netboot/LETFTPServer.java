package com.pelsalio.ra.nms.netboot;

import com.pelsalio.ra.nms.util.LEAppInfo;

import java.io.File;
import java.io.PrintWriter;
import java.net.DatagramPacket;

/**
	The TFTP server of the process (RFC 1350, octet mode).  It listens on
	its port and hands each read or write request to a new reading or
	writing client, which runs the transfer on its own thread and its
	own port, so the server keeps listening.  Every file it serves or
	receives lies in its base directory.

	Started on its own:
		java -cp target/classes com.pelsalio.ra.nms.netboot.LETFTPServer port dir [-g 30]
	where -g 30 turns on its log.
*/

public class LETFTPServer extends LEUDPServer
{
	static LETFTPServer s_server = null;

	PrintWriter m_logger = new PrintWriter(System.out, true);

	private String m_basePath;

	LETFTPServer(int port, String basePath)
	{
		super(port);
		m_basePath = new File(basePath).getAbsolutePath();
	}

	/*-----------------------------------------------------------------------
	| The one server of the process; null until main has made it.
	-----------------------------------------------------------------------*/
	public static LETFTPServer GetServer()
	{
		return s_server;
	}

	/*-----------------------------------------------------------------------
	| Writes msg to the log when level 30 logging is on.
	-----------------------------------------------------------------------*/
	public void printMsg(String msg)
	{
		print(m_logger, msg, true);
	}

	/*-----------------------------------------------------------------------
	| The request's bytes are copied, as the next receive overwrites them.
	| Any packet but a read or write request is passed over.
	-----------------------------------------------------------------------*/
	public void process(DatagramPacket request)
	{
		LETFTPRequestPacket packet = new LETFTPRequestPacket(
			request.getData(), request.getOffset(), request.getLength());

		LETFTPTransfer client;
		switch (packet.getOpcode())
		{
			case LETFTPPacket.RRQ:
				client = new LETFTPReadClient(request, m_basePath, packet.getFileName());
				break;

			case LETFTPPacket.WRQ:
				client = new LETFTPWriteClient(request, m_basePath, packet.getFileName());
				break;

			default:
				printMsg("Ignored packet from " + request.getAddress().getHostAddress());
				return;
		}

		printMsg(client.getType() + " request for " + packet.getFileName()
			+ " from " + request.getAddress().getHostAddress());
		new Thread(client, "TFTP " + client.getType()).start();
	}

	/*-----------------------------------------------------------------------
	| Arguments: the port, the base directory, then any flags of LEAppInfo.
	| The process runs until it is stopped.
	-----------------------------------------------------------------------*/
	public static void main(String[] args)
	{
		if (args.length < 2)
		{
			System.err.println("Usage: LETFTPServer port dir [-g 30]");
			return;
		}
		String[] flags = new String[args.length - 2];
		System.arraycopy(args, 2, flags, 0, flags.length);
		LEAppInfo.setFlags(flags);

		s_server = new LETFTPServer(Integer.parseInt(args[0]), args[1]);
		s_server.startServer();
		if (!s_server.isServerRunning())
		{
			System.err.println("TFTP server not started: " + s_server.getErrorMessage());
			return;
		}
		s_server.printMsg("TFTP server on port " + args[0] + " serving " + s_server.m_basePath);
	}
}
