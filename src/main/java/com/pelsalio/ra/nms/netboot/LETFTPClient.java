package com.pelsalio.ra.nms.netboot;

import com.pelsalio.ra.nms.util.LEAppInfo;
import com.pelsalio.ra.nms.util.LEDebug;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
	This should probably be treated as an abstract class.
	It should provide the services that will enable either
	a reading client or a writing client to mark the
	transfer as successful.

*/

public abstract class LETFTPClient
{
	/**
	 * Ports for the per-transfer socket are tried from 1024 up to 19999. The end value itself is
	 * never tried.
	 */
	private static final int IPPORT_RESERVED_START = 1024;
	private static final int IPPORT_RESERVED_END   = 20000;

	private int m_remotePort;
	private InetAddress m_remoteIPAddress;
	private String m_fullPath;
	private DatagramSocket m_socket;

	// 
	// These definitions are defined here to allow subclasses
	// to use them, but they should probably not access the
	// variable directly.
	//
	public static final int INIT = 1;
	public static final int XFER_IN_PROGRESS = 2;
	public static final int END_FAIL = 3;
	public static final int END_SUCCESS = 4;
	/**
	 * Every client starts at INIT. getStateStr only has text for the four state constants above.
	 */
	protected int m_state = INIT;

	public static final String INIT_STR 
		= "INITIALIZING";
	public static final String IN_PROGRESS_STR 
		= "TRANSFER IN PROGRESS";
	public static final String END_FAIL_STR 
		= "TRANSFER FAILED";
	public static final String END_SUCCESS_STR 
		= "TRANSFER SUCCESSFUL";

	public static final String TERMINATED_STR 
		= "TRANSFER TERMINATED";

	/*-----------------------------------------------------------------------
	| Package visible constructor.  Right now, any class in the netboot
	| package should be able to intantiate a client.
	-----------------------------------------------------------------------*/
	LETFTPClient(DatagramPacket packet)
	{
		// Replies go to the address and port the request came from. They are sent from a new local
		// socket, so each transfer has its own port, as TFTP expects.
		m_remoteIPAddress = packet.getAddress();
		m_remotePort      = packet.getPort();
		
		// If no port can be opened, the client still exists with a null socket, and getSocket
		// returns null.
		m_socket = createSocket();
		if (m_socket == null)
		{
			LEDebug.getLog().logln(20, "Could not open TFTP socket");
			return;
		}
		LETFTPServer.GetServer().printMsg(
				"Socket created on local port " + m_socket.getLocalPort());
	}

	/*-----------------------------------------------------------------------
	| Return the full path to the file that will be read by the client
	| or written by the client.  Let's keep this a String and leave
	| the File conversion to a derived class.
	-----------------------------------------------------------------------*/
	public String getFilePath()
	{ return m_fullPath; }

	/*--------------------------------------------------------------------
	| Rather than having the Server and Session classes reach inside
	| each other for these kind of things, we make a public method that
	| lets our page object get to the data.
	--------------------------------------------------------------------*/
	public int getRemotePort()
	{ return m_remotePort; }

	/*--------------------------------------------------------------------
	| Returns the InetAddress of the remote client.
	--------------------------------------------------------------------*/
	public InetAddress getRemoteAddress()
	{ return m_remoteIPAddress; }

	/*----------------------------------------------------------------------
	| Returns the current state that represents that status of the request.
	----------------------------------------------------------------------*/
	public int getState()
	{ return m_state; }

	/*----------------------------------------------------------------------
	| For debugging (and some UI stuff), returns a String representing 
	| the current state.  If the state is invalid, we will get back
	| an empty String.
	----------------------------------------------------------------------*/
	public String getStateStr()
	{ 
		// Any value other than the four state constants gives an empty string.
		switch (m_state)
		{
			case INIT:
				return INIT_STR;

			case XFER_IN_PROGRESS:
				return IN_PROGRESS_STR;

			case END_FAIL:
				return END_FAIL_STR;

			case END_SUCCESS:
				return END_SUCCESS_STR;

			default:
				return "";
		}
	}

	public abstract String getType();

	public abstract int getBytesTransferred();

 	/*----------------------------------------------------------------------
 	| We only want the same type of packet being sent by the various
 	| transfer classes, while keeping the details of building that packet
 	| in those classes.  So every class hands an LETFTPPacket subclass to
 	| this method, which wraps its bytes in a datagram to the remote client.
 	----------------------------------------------------------------------*/
 	protected void send(LETFTPPacket packet)
 	{
  		// Only the first getSize() bytes of the packet's array are sent, so the array may be
  		// longer than the message.
  		DatagramPacket dg = new DatagramPacket(packet.getBytes(), packet.getSize(), m_remoteIPAddress, m_remotePort);
  		
  		// Send failures are logged and not rethrown, so the caller is not told that the datagram
  		// was lost.
  		try
  		{
  			m_socket.send(dg);
  		}
  		catch (java.io.IOException e) 
  		{ LEDebug.getLog().logln(20, "Error sending packet"); }
 	
 		//
 		// If we have a security manager that does not allow the client
 		// to communicate with the remote host, it will generate a
 		// security exception.
 		//
 		catch (java.lang.SecurityException e) 
 		{ LEDebug.getLog().logln(20, "Error sending packet to destination" + m_remoteIPAddress.toString()); }
 	}
 	
 	
 	/*----------------------------------------------------------------------
 	| This is set to protected because this could be a very dangerous method.
 	| Allowing someone to change the file path could cause serious problems
 	| for the server (like having a file we aren't expecting suddenly appear
 	| where people don't expect it or overwriting something).
 	|
	| We will do a preliminary check to see if the new path starts with
	| the base path (this allows a client class to create a new path from
	| any path that has already been verified).  A path that does not
	| resolve to a location inside the base path leaves no file path set.
	----------------------------------------------------------------------*/
	protected void setFilePath(String basePath, String filePath)
	{
		// A null file name selects the base path itself and skips the containment check.
		if (filePath != null)
		{
			String candidate;
			// A name that already begins with the base text is used as given; any other name is
			// joined under the base. Either way the result still goes through isInsideBase,
			// because a text prefix alone would admit "/srv/tftpx" for a base of "/srv/tftp", or a
			// path containing "..".
			if (filePath.startsWith(basePath))
			{
				candidate = filePath;
			}
			else
			{
				candidate = LEAppInfo.createFullPath(basePath, filePath);
			}

			if (isInsideBase(basePath, candidate))
			{
				m_fullPath = candidate;
			}
			else
			{
				LEDebug.getLog().logln(20, "Rejected TFTP file path " + filePath);
				// Clearing the path means getFilePath returns null after a rejected name, never an
				// earlier value.
				m_fullPath = null;
			}
		}
		else 
		{
			m_fullPath = basePath;
		}
	}

	/*----------------------------------------------------------------------
	| Returns true if the path resolves to the base path or a location
	| below it.
	----------------------------------------------------------------------*/
	private static boolean isInsideBase(String basePath, String path)
	{
		if (path == null)
		{
			return false;
		}
		try
		{
			// Canonical paths resolve ".", ".." and symbolic links, so "/srv/tftp/../etc" compares
			// as "/etc" and is refused.
			String base = new File(basePath == null ? "" : basePath).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			if (target.equals(base))
			{
				return true;
			}
			// The separator is appended so that a sibling sharing the base as a prefix, such as
			// "/srv/tftp2", does not count as inside "/srv/tftp". A base that already ends in a
			// separator, like the root "/", is used unchanged.
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		}
		catch (IOException e)
		{
			// A path that cannot be resolved is treated as outside the base.
			return false;
		}
	}


 	/*----------------------------------------------------------------------
 	| Returns the socket we use to do UDP communication (null if none
 	| could be opened or the client was terminated).
 	----------------------------------------------------------------------*/
 	protected DatagramSocket getSocket()
 	{ return m_socket; }

	/*----------------------------------------------------------------------
	| Opens a socket on the first free port in the range
	| 	IPPORT_RESERVED_START 1024
	| 	IPPORT_RESERVED_END   20000
	| Returns null if no port in that range could be opened.
	----------------------------------------------------------------------*/
	private DatagramSocket createSocket()
	{
		int port = IPPORT_RESERVED_START;
		DatagramSocket socket = null;

		while(port < IPPORT_RESERVED_END)
		{ 
			try 
			{
				// The port is advanced before the constructor can throw, so a failed bind moves on
				// to the next port. socket stays null unless some bind succeeds.
				socket = new DatagramSocket(port++); 
				break;
			}

			catch (java.net.SocketException ex)	{ continue; }
			catch (java.lang.SecurityException ex) { continue; }
		}

		return socket;

	}

	/*----------------------------------------------------------------------
	| Here is a hook we are giving the Server so it can tell the client
	| that it should terminate.  We always do a socket close, though it
	| cannot be guaranteed that this is the best or most graceful way to
	| end the session.
	----------------------------------------------------------------------*/
	public void terminate()
	{ 
		LETFTPServer.GetServer().printMsg("Terminating client " + m_remoteIPAddress.getHostAddress());
		if (m_socket != null)
		{
			m_socket.close(); 
			// Clearing the field makes repeated terminate calls and the later finalize skip the
			// close.
			m_socket = null;
		}
	}

	 /*---------------------------------------------------------------------
	| Override the default finalize method that will get called during
	| garbage collection.
	---------------------------------------------------------------------*/
	protected void finalize()
	{
		if (m_socket != null)
		{
			m_socket.close();
			m_socket = null;
		}
	}


} // end of LETFTPClient
