package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEAppInfo;
import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEResourceID;
import com.pelsalio.ra.nms.util.LETokenizer;
import com.pelsalio.ra.nms.util.LEVector;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Observable;
import java.util.Observer;

/**
 * The remote object of a device connection. It keeps the TCP link to the device's host and speaks
 * its protocol: frames of an id byte, an opcode byte, a 16-bit length and a payload of fields (see
 * LETokenizer). A request goes out under a new id byte, and its reply comes back under the same
 * one with a status field first: OK, or a failure followed by the reason. An LEPMListen reads the
 * link: replies come back here as its observer, and the data frames of the reports started here
 * go to the router under the device's resource id.
 * <p>
 * LEConnectionManager exports it with RMI; its stub is LEDSSPortMaster_RI_Stub, and every call
 * arrives through LEDSSPortMaster_RI_Skel.
 */
public class LEDSSPortMaster_RI implements LEDSSPortMaster_R, Observer
{
	/**
	 * The device's TCP port, unless the system property PORT_PROPERTY names another.
	 */
	public static final int DEFAULT_PORT = 7700;
	public static final String PORT_PROPERTY = "pm.port";

	// Requests
	public static final byte LOGIN = 2;			// user, password
	public static final byte COMMAND = 3;		// the command text
	public static final byte READ = 4;			// entity class[, instance]
	public static final byte START = 5;			// report opcode, its arguments
	public static final byte STOP = 6;			// report handle
	public static final byte CLEAR = 7;			// alarm number

	// Replies: the status, then LOGIN_REPLY: ENTITIES or TEXT; COMMAND_REPLY: the answer (the
	// handle for START); READ_REPLY: entry name, attribute code, value, three fields an attribute
	public static final byte LOGIN_REPLY = 9;
	public static final byte COMMAND_REPLY = 32;
	public static final byte READ_REPLY = 34;

	// Data frames of started reports
	public static final byte MONITOR = 26;
	public static final byte DEBUG = 27;
	public static final byte DELTA = 28;
	public static final byte ALARM = 30;
	public static final byte ASYNC = 37;
	public static final byte CNM = 39;

	public static final String OK = "ok";
	public static final String ENTITIES = "entities";
	public static final String TEXT = "text";

	static final int TIMEOUT = 10000;	// milliseconds to wait for a reply

	String m_host;
	String m_user;
	String m_password;
	String m_id;

	Socket m_socket;
	DataOutputStream m_out;
	LEPMListen m_listen;
	byte m_idByte = 0;
	LEVector m_replies = new LEVector();	// LESendResponse : replies not yet taken

	boolean m_connected = false;
	boolean m_reconnecting = false;
	boolean m_entities = false;
	boolean m_upgrading = false;

	LEMonitorFacility_RI m_monitor;
	LEDebugFacility_RI m_debug;
	LEAlarmFacility_RI m_alarm;
	LECNMFacility_RI m_cnm;
	LEAsyncCmdFacility_RI m_async;

	/**
	 * Opens the link and logs in; a refused login or no device raises LEDSSException.
	 */
	public LEDSSPortMaster_RI(String host, String user, String password) throws LEDSSException
	{
		m_host = host;
		m_user = user;
		m_password = password;
		m_id = LEResourceID.CreatePM_ID(host, "PortMaster");
		connect();
	}

	public static int GetPort()
	{
		return Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
	}

	/**
	 * The fields as one payload.
	 */
	public static String Join(Object... fields)
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < fields.length; i++)
		{
			if (i > 0)
				buf.append(LETokenizer.SEPARATOR);
			buf.append(fields[i]);
		}
		return buf.toString();
	}

	void connect() throws LEDSSException
	{
		int port = GetPort();
		try
		{
			m_socket = new Socket();
			m_socket.connect(new InetSocketAddress(m_host, port), TIMEOUT);
			m_out = new DataOutputStream(new BufferedOutputStream(m_socket.getOutputStream()));
			m_listen = new LEPMListen(
				new DataInputStream(new BufferedInputStream(m_socket.getInputStream())), m_id);
		}
		catch (IOException e)
		{
			close();
			throw new LEDSSException("No PortMaster answers at " + m_host + " port " + port
				+ " (" + e.getMessage() + ").");
		}
		m_listen.addObserver(this);
		m_connected = true;
		m_listen.start();
		try
		{
			m_entities = ENTITIES.equals(ask(LOGIN, Join(m_user, m_password), TIMEOUT).nextToken());
		}
		catch (LEDSSException e)
		{
			close();
			throw e;
		}
	}

	void close()
	{
		m_connected = false;
		if (m_listen != null)
		{
			m_listen.deleteObserver(this);
			m_listen.shutdown();
		}
		try
		{
			if (m_socket != null)
				m_socket.close();
		}
		catch (IOException e)
		{
			LEDebug.getLog().logln(20, e);
		}
	}

	/**
	 * Sends the request and waits for its reply. Returns the reply's fields after the status;
	 * a failure, or no reply, raises LEDSSException with the reason.
	 */
	LETokenizer ask(byte opCode, String data, int timeout) throws LEDSSException
	{
		LESendResponse reply = send(opCode, (short) data.length(), data, true, timeout);
		if (reply == null)
			throw new LEDSSException("The PortMaster at " + m_host + " does not answer.");
		LETokenizer t = new LETokenizer(reply.m_data);
		String status = t.hasMoreTokens() ? t.nextToken() : "";
		if (!status.equals(OK))
			throw new LEDSSException(t.hasMoreTokens() ? t.nextToken() : status);
		return t;
	}

	long start(byte report, String arguments) throws LEDSSException
	{
		return Long.parseLong(ask(START, Join(report, arguments), TIMEOUT).nextToken());
	}

	void stop(long handle) throws LEDSSException
	{
		ask(STOP, Long.toString(handle), TIMEOUT);
	}

	/**
	 * The names of the entries of an entity that the device holds, or null when it has none to
	 * give.
	 */
	LEVector getNames(int entity)
	{
		try
		{
			LETokenizer t = ask(READ, Integer.toString(entity), TIMEOUT);
			LEVector names = new LEVector();
			while (t.hasMoreTokens())
			{
				names.addUnique(t.nextToken());
				t.nextToken();
				t.nextToken();
			}
			return names;
		}
		catch (Exception e)
		{
			LEDebug.getLog().logln(30, e);
			return null;
		}
	}

	/**
	 * The listener's replies, and its report that the link dropped.
	 */
	public void update(Observable source, Object arg)
	{
		synchronized (m_replies)
		{
			if (arg instanceof LESendResponse)
				m_replies.addElement(arg);
			else
				m_connected = false;
			m_replies.notifyAll();
		}
	}

	/* Remote methods */

	public long alarm(int mode) throws LEDSSException { return start(ALARM, Join(mode)); }
	public long async(int mode, int port, String command) throws LEDSSException
	{
		return start(ASYNC, Join(mode, port, command));
	}
	public long cnm(int mode) throws LEDSSException { return start(CNM, Join(mode)); }
	public long debug(int mode, int port) throws LEDSSException { return start(DEBUG, Join(mode, port)); }
	public long debug(int mode, int port, int signal) throws LEDSSException
	{
		return start(DEBUG, Join(mode, port, signal));
	}
	public long delta(int which, int delta) throws LEDSSException { return start(DELTA, Join(which, delta)); }
	public long delta(int which, int delta, int interval) throws LEDSSException
	{
		return start(DELTA, Join(which, delta, interval));
	}
	public long monitor(int mode, int device) throws LEDSSException { return start(MONITOR, Join(mode, device)); }
	public long monitor(int mode, int board, int device) throws LEDSSException
	{
		return start(MONITOR, Join(mode, board, device));
	}
	public long monitor(int mode, int device, String name) throws LEDSSException
	{
		return start(MONITOR, Join(mode, device, name));
	}

	public void killAlarm(long handle) throws LEDSSException { stop(handle); }
	public void killAsync(long handle) throws LEDSSException { stop(handle); }
	public void killCNM(long handle) throws LEDSSException { stop(handle); }
	public void killDebug(long handle) throws LEDSSException { stop(handle); }
	public void killDelta(long handle) throws LEDSSException { stop(handle); }
	public void killMonitor(long handle) throws LEDSSException { stop(handle); }

	public void clearAlarm(long number) throws LEDSSException
	{
		ask(CLEAR, Long.toString(number), TIMEOUT);
	}

	/**
	 * Closes the link and withdraws this object and its facilities from RMI.
	 */
	public synchronized void disconnect()
	{
		close();
		Remote[] exported = { this, m_monitor, m_debug, m_alarm, m_cnm, m_async };
		for (int i = 0; i < exported.length; i++)
		{
			try
			{
				if (exported[i] != null)
					UnicastRemoteObject.unexportObject(exported[i], true);
			}
			catch (Exception e)
			{
				LEDebug.getLog().logln(30, e);
			}
		}
	}

	public void done()
	{
		disconnect();
	}

	public LEPMCommand execute(String command)
	{
		return execute(command, TIMEOUT);
	}

	public LEPMCommand execute(String command, int timeout)
	{
		try
		{
			LETokenizer t = ask(COMMAND, command, timeout);
			return new LEPMCommand(command, true, t.hasMoreTokens() ? t.nextToken() : "");
		}
		catch (LEDSSException e)
		{
			return new LEPMCommand(command, false, e.getMessage());
		}
	}

	public synchronized LEAlarmFacility_R getAlarmFacility() throws RemoteException
	{
		if (m_alarm == null)
			m_alarm = (LEAlarmFacility_RI) LEConnectionManager.Export(new LEAlarmFacility_RI(this));
		return m_alarm;
	}

	public synchronized LEAsyncCmdFacility_R getAsyncFacility() throws RemoteException
	{
		if (m_async == null)
			m_async = (LEAsyncCmdFacility_RI) LEConnectionManager.Export(new LEAsyncCmdFacility_RI(this));
		return m_async;
	}

	public synchronized LECNMFacility_R getCNMFacility() throws RemoteException
	{
		if (m_cnm == null)
			m_cnm = (LECNMFacility_RI) LEConnectionManager.Export(new LECNMFacility_RI(this));
		return m_cnm;
	}

	public synchronized LEDebugFacility_R getDebugFacility() throws RemoteException
	{
		if (m_debug == null)
			m_debug = (LEDebugFacility_RI) LEConnectionManager.Export(new LEDebugFacility_RI(this));
		return m_debug;
	}

	public synchronized LEMonitorFacility_R getMonitorFacility() throws RemoteException
	{
		if (m_monitor == null)
			m_monitor = (LEMonitorFacility_RI) LEConnectionManager.Export(new LEMonitorFacility_RI(this));
		return m_monitor;
	}

	public String getHostname() { return m_host; }
	public String getUsername() { return m_user; }
	public String getPassword() { return m_password; }
	public void setPassword(String password) { m_password = password; }
	public String getResourceID() { return m_id; }
	public boolean isConnected() { return m_connected; }
	public boolean supportsEntities() { return m_entities; }

	/**
	 * The entity numbers the device can read, as Strings; which is the TOC entity.
	 */
	public LEVector getTOC(int which)
	{
		return getNames(which);
	}

	/**
	 * Opens the link again and logs in with the same user and password.
	 */
	public synchronized boolean reconnect() throws LEDSSException
	{
		m_reconnecting = true;
		try
		{
			close();
			connect();
		}
		finally
		{
			m_reconnecting = false;
		}
		return m_connected;
	}

	public boolean reconnecting() { return m_reconnecting; }

	public void startUpgrade() { m_upgrading = true; }
	public void stopUpgrade() { m_upgrading = false; }
	public boolean upgrading() { return m_upgrading; }

	/**
	 * Takes the first reply not yet taken; with wait, waits for one up to TIMEOUT.
	 */
	public LESendResponse recv(boolean wait)
	{
		return recv(wait, TIMEOUT);
	}

	public LESendResponse recv(boolean wait, int timeout)
	{
		long end = System.currentTimeMillis() + timeout;
		synchronized (m_replies)
		{
			try
			{
				while (wait && m_replies.isEmpty() && m_connected)
				{
					long left = end - System.currentTimeMillis();
					if (left <= 0)
						break;
					m_replies.wait(left);
				}
			}
			catch (InterruptedException e)
			{
				LEDebug.getLog().logln(20, e);
			}
			if (m_replies.isEmpty())
				return null;
			LESendResponse reply = (LESendResponse) m_replies.firstElement();
			m_replies.removeElementAt(0);
			return reply;
		}
	}

	public LESendResponse send(byte opCode, short length, String data, boolean wait)
	{
		return send(opCode, length, data, wait, TIMEOUT);
	}

	public LESendResponse send(byte opCode, short length, String data, boolean wait, int timeout)
	{
		return send(opCode, length, data.getBytes(StandardCharsets.ISO_8859_1), wait, timeout);
	}

	public LESendResponse send(byte opCode, short length, byte[] data, boolean wait)
	{
		return send(opCode, length, data, wait, TIMEOUT);
	}

	/**
	 * Sends one frame of the first length bytes of data. With wait, returns its reply, or null
	 * when none came within the timeout (milliseconds); without, null.
	 */
	public synchronized LESendResponse send(byte opCode, short length, byte[] data, boolean wait, int timeout)
	{
		byte id;
		length = (short) Math.min(Math.max(length, 0), data.length);
		synchronized (m_replies)
		{
			m_replies.removeAllElements();
		}
		try
		{
			id = ++m_idByte;
			m_out.writeByte(id);
			m_out.writeByte(opCode);
			m_out.writeShort(length);
			m_out.write(data, 0, length);
			m_out.flush();
			dumpSRMsg("Sent: " + GetOpCodeString(opCode));
			dumpSRMsg("id " + id + " opcode " + opCode + " length " + length + ": "
				+ new String(data, 0, length, StandardCharsets.ISO_8859_1));
			dumpSRMsg("");
		}
		catch (Exception e)
		{
			LEDebug.getLog().logln(20, e);
			m_connected = false;
			return null;
		}
		LESendResponse reply = null;
		while (wait && (reply = recv(true, timeout)) != null && reply.m_idByte != id)
			;
		return reply;
	}

	// The send/receive log, written when the debug level is 30 or more

	static PrintWriter s_pw;

	public static synchronized void dumpSRMsg(String s)
	{
		if (!LEDebug.getLog().shouldLog(30))
			return;
		try
		{
			if (s_pw == null)
				s_pw = new PrintWriter(new FileWriter(LEAppInfo.getUserAppDirPath("srmsg.txt")), true);
			s_pw.println(s);
		}
		catch (IOException e)
		{
			LEDebug.getLog().logln(20, e);
		}
	}

	public static String GetOpCodeString(int opCode)
	{
		switch (opCode)
		{
			case LOGIN:			return "Login";
			case COMMAND:		return "Command";
			case READ:			return "Read Entity";
			case START:			return "Start Report";
			case STOP:			return "Stop Report";
			case CLEAR:			return "Clear Alarm";
			case LOGIN_REPLY:	return "Login Reply";
			case COMMAND_REPLY:	return "Command Reply";
			case READ_REPLY:	return "Entity Reply";
			case MONITOR:		return "Monitor";
			case DEBUG:			return "Debug";
			case DELTA:			return "Delta";
			case ALARM:			return "Alarm";
			case ASYNC:			return "Async Command";
			case CNM:			return "ChoiceNet";
			default:			return "Unknown opcode " + opCode;
		}
	}
}
