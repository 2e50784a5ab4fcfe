package com.pelsalio.ra.nms.netboot;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Date;

/**
LEUDPServer
--------------------------------------------------------------------------

Implements the UDP generic server responsibilities.  This means opening
the server port, listening for incoming packets and handing each one to
the process method, which subclasses override to do the actual work.

If the server cannot be started, a message describing the problem is
kept and can be retrieved with getErrorMessage.
--------------------------------------------------------------------*/

public class LEUDPServer implements Runnable
{
	
	/*
	| This will dictate how large the any receiving datagrams can be.
	*/
	private static final int MAX_PACKET_SIZE = 256;

	/*
	| This will have to be set by the outside in the
	| constructor and listened on
	*/
	private int m_port;
	
	/*
	| The thread will do all the listening and should be running
	| all the time.  So, we need to have it start and keep running
	| until asked to stop.
	*/
	private Thread m_serverThread;
	
	/*
	| The socket listening on m_port for client communications.
	*/
	private DatagramSocket m_socket;
	
	/*
	| The thread should keep running while a socket is open indicating
	| the server is on.  We will reflect that here directly so we don't
	| have to expose the socket.
	*/
	private boolean m_serverRunning;
	
	/*
	| If we had a problem starting the server and wanted to get more details
	| than just something is going wrong, we should have this be the 
	| message so we can access it.
	*/
	private String m_errorMsg = new String("");



	/**
	 * The port is only stored here; nothing is opened until startServer.
	 */
	public LEUDPServer(int port)
	{
		this.m_port = port;
		m_serverRunning = false;
	}

	/*-------------------------------------------------------------------
	| Opens the socket and starts the listening thread.
	-------------------------------------------------------------------*/
	public void startServer() 
	{
		// A second call while running is ignored, so there is only ever one socket and one
		// listening thread.
		if (m_serverRunning) { return; }

		try 
		{ 
			// The socket is bound to the address the local host name resolves to, not to all
			// interfaces. Requests that arrive on other interfaces are not received.
			InetAddress address = InetAddress.getLocalHost();
			m_socket = new DatagramSocket(m_port, address);
		}
		catch(SocketException e) 
		{ 
			// On any failure the server stays stopped, and getErrorMessage returns the reason.
			m_errorMsg = e.getMessage();
			LEDebug.getLog().logln(30, "Error opening socket on port " + Integer.toString(m_port) + "; " + e.getClass().getName() + e.getMessage());
			return; 
		}

		catch(SecurityException e) 
		{
			m_errorMsg = "Security error";
			LEDebug.getLog().logln(30, "Security error opening socket for port " + Integer.toString(m_port));
			return; 
		}
		
		catch(java.net.UnknownHostException e) 
		{
			m_errorMsg = "Unknown Host";
			LEDebug.getLog().logln(30, m_errorMsg);
			return; 
		}


		if (m_socket != null)
		{
			m_serverRunning = true;
			m_serverThread = new Thread(this);
			m_serverThread.start();
		}
	}

	/*-------------------------------------------------------------------
	| This method does some listening and relies on the "process" method
	| to do some resolving
	-------------------------------------------------------------------*/
	public void run()
	{
		// One buffer of MAX_PACKET_SIZE bytes is reused for every request, and a longer datagram
		// is cut to that size. The same packet object goes to process each time, so process must
		// copy any data it keeps, because the next receive overwrites it.
		byte[] buffer = new byte[MAX_PACKET_SIZE];
		DatagramPacket request = new DatagramPacket(buffer, buffer.length);
		
		// The loop ends only when stopServer has closed the socket. Other exceptions from receive
		// or process are logged and listening resumes, so one bad packet does not stop the server.
		while (true)
		{
			try
			{
				//
				// Any error is logged and the server goes back to listening.
				//
				m_socket.receive(request);
				process(request);
			} 
			catch(Exception e) 
			{
				if (m_socket.isClosed()) { return; }
				LEDebug.getLog().logln(20, e);
			}
		}
	}

	/*-------------------------------------------------------------------
	| Sends a datagram through the server's socket.
	-------------------------------------------------------------------*/
	public void send(DatagramPacket datagram) throws IOException
	{ m_socket.send(datagram); }

	/*-------------------------------------------------------------------
	| Any class deriving from this one overrides this to handle a
	| received packet.
	--------------------------------------------------------------------*/
	public void process(DatagramPacket request)
	{ 
    }

	/*-------------------------------------------------------------------
	| Simple method to close down the server.
	-------------------------------------------------------------------*/
	public void stopServer()
	{
		// An interrupt does not end a thread blocked in receive; closing the socket does, since
		// run returns once its socket is closed.
		if (m_serverThread != null)
		{ m_serverThread.interrupt(); }
		
		if (m_socket != null)
		{ m_socket.close(); }
		
		// Clearing the flag lets a later startServer open a fresh socket.
		m_serverRunning = false;
	}

	/*--------------------------------------------------------------------
	| This will be used to write incoming connections a specific PrintWriter
	| that can be changed over time.
	--------------------------------------------------------------------*/
	public void print(PrintWriter logger,String reason, boolean timeStamp)
	{
		if (logger != null)
		{
			// Nothing is written for a null writer, or when level 30 logging is off.
			if (LEDebug.getLog().shouldLog(30))
			{
				try
				{
					if (timeStamp)
					{
						Date time = new Date(System.currentTimeMillis());
						logger.println(reason + " at " + time.toString());
					}
					else 
					{ logger.println(reason); }
				}
				catch (Exception e)
				{ LEDebug.getLog().logln(20, e); }
			}
		}
	}

	/*--------------------------------------------------------------------
	| Are we listening yet?
	--------------------------------------------------------------------*/
	public boolean isServerRunning()
	{ return m_serverRunning; }

	/*---------------------------------------------------------------------
	| The server can only indicate that an error has occured.  This kind
	| of leaves the user in the dark as to what the real problem is.
	| In this instance, I am taking the lessor of two evils and adding
	| the ability to get a message detailing what went wrong.  I could
	| have passed in the <code>Exception</code>, but I really don't want
	| the end user viewing the errors like that.
	---------------------------------------------------------------------*/
	public String getErrorMessage()
	{ return m_errorMsg; }

	/*---------------------------------------------------------------------
	| Override the default finalize method that will get called during
	| garbage collection.
	---------------------------------------------------------------------*/
	protected void finalize()
	{ if (m_socket != null ) { m_socket.close(); } }

}


// End of LEUDPServer
