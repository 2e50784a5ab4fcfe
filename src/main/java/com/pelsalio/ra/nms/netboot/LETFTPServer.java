package com.pelsalio.ra.nms.netboot;

import java.io.PrintWriter;

/**
 * The TFTP server of the process.
 */
public class LETFTPServer extends LEUDPServer
{
	static LETFTPServer s_server = null;

	PrintWriter m_logger = new PrintWriter(System.out, true);

	LETFTPServer(int port)
	{
		super(port);
	}

	public static LETFTPServer GetServer()
	{
		return s_server;
	}

	public void printMsg(String msg)
	{
		print(m_logger, msg, true);
	}
}
