package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.amf.LEAMManager_RI;
import com.pelsalio.ra.nms.amf.LEAMRouter_RI;
import com.pelsalio.ra.nms.util.LEResourceID;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Opens and closes the connections to devices for this process. A connection's remote object
 * lives in this process, exported with RMI on the loopback address only, and the model calls it
 * through its stub.
 */
public class LEConnectionManager
{
	static LEConnectionManager s_manager = null;

	/**
	 * Listens on the loopback address; the stubs it hands out lead there as well.
	 */
	static final RMIServerSocketFactory s_loopback =
		port -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress());

	static
	{
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");
	}

	String m_id;

	LEConnectionManager()
	{
		m_id = LEResourceID.CreateAMM_ID("LEConnectionManager");
	}

	public static synchronized LEConnectionManager Initialize()
	{
		if (s_manager == null)
			s_manager = new LEConnectionManager();
		return s_manager;
	}

	public String getResourceID()
	{
		return m_id;
	}

	public boolean isConnected()
	{
		return true;
	}

	public LEAMRouter_RI getAMRouter()
	{
		return LEAMRouter_RI.GetAMRouter();
	}

	/**
	 * Opens the link to the device at host and logs in; the device's messages are routed from then
	 * on. A refused login or no device raises LEDSSException with the reason.
	 */
	public LEDSSPortMaster connectToPM(String host, String user, String password) throws LEDSSException
	{
		LEDSSPortMaster_RI ri = new LEDSSPortMaster_RI(host, user, password);
		try
		{
			LEDSSPortMaster_R stub = (LEDSSPortMaster_R) UnicastRemoteObject.exportObject(ri, 0, null, s_loopback);
			LEAMManager_RI.GetManager().addID(getAMRouter(), ri.getResourceID());
			return new LEDSSPortMaster(stub);
		}
		catch (RemoteException e)
		{
			ri.disconnect();
			throw new LEDSSException(e.getMessage());
		}
	}

	/**
	 * Exports a remote object of a connection the way the connection itself is exported.
	 */
	static Remote Export(Remote obj) throws RemoteException
	{
		UnicastRemoteObject.exportObject(obj, 0, null, s_loopback);
		return obj;
	}

	public void disconnectFrom(LEDSSPortMaster dss)
	{
		LEAMManager_RI.GetManager().removeID(getAMRouter(), dss.getResourceID());
		dss.disconnect();
	}
}
