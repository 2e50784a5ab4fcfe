/*
 * Most calls pass straight to the stub, but reconnect and the monitor, debug and alarm facility
 * getters let their exceptions through, so callers of those four must handle them.
 */
package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEVector;

import java.rmi.RemoteException;

/**
 * The local side of a device connection: it wraps the remote object's stub so that the model can
 * call it without handling RemoteException. A call that fails remotely is logged and answers as a
 * lost connection would: null, false or a failed command.
 */
public class LEDSSPortMaster implements LEDSS
{
	LEDSSPortMaster_R m_remote;

	public LEDSSPortMaster(LEDSSPortMaster_R remote)
	{
		m_remote = remote;
	}

	public LEDSSPortMaster_R getRemote()
	{
		return m_remote;
	}

	/**
	 * Every caught RemoteException ends up here, logged at level 20, and each caller then returns
	 * its own fallback value.
	 */
	void failed(RemoteException e)
	{
		LEDebug.getLog().logln(20, e);
	}

	public String getHostname()
	{
		try { return m_remote.getHostname(); }
		catch (RemoteException e) { failed(e); return null; }
	}

	public String getUsername()
	{
		try { return m_remote.getUsername(); }
		catch (RemoteException e) { failed(e); return null; }
	}

	public String getPassword()
	{
		try { return m_remote.getPassword(); }
		catch (RemoteException e) { failed(e); return null; }
	}

	public String getResourceID()
	{
		try { return m_remote.getResourceID(); }
		catch (RemoteException e) { failed(e); return null; }
	}

	/**
	 * Gives false both when the device link dropped and when the remote call itself failed, so
	 * callers cannot tell the two apart.
	 */
	public boolean isConnected()
	{
		try { return m_remote.isConnected(); }
		catch (RemoteException e) { failed(e); return false; }
	}

	public boolean supportsEntities()
	{
		try { return m_remote.supportsEntities(); }
		catch (RemoteException e) { failed(e); return false; }
	}

	public boolean upgrading()
	{
		try { return m_remote.upgrading(); }
		catch (RemoteException e) { failed(e); return false; }
	}

	public LEVector getTOC(int which)
	{
		try { return m_remote.getTOC(which); }
		catch (RemoteException e) { failed(e); return null; }
	}

	/**
	 * Any LEDSSException, IOException or RemoteException from the remote reconnect reaches the
	 * caller.
	 */
	public boolean reconnect() throws Exception
	{
		return m_remote.reconnect();
	}

	public LEPMCommand execute(String command)
	{
		// A failed remote call still yields a command, marked failed with the exception's message,
		// so callers handle only one kind of result.
		try { return m_remote.execute(command); }
		catch (RemoteException e) { failed(e); return new LEPMCommand(command, false, e.getMessage()); }
	}

	public LESendResponse send(byte opCode, short length, String data, boolean wait)
	{
		// The remote side clamps length to the payload and, with wait, returns the reply carrying
		// the frame's id byte; null also comes back when the remote call fails.
		try { return m_remote.send(opCode, length, data, wait); }
		catch (RemoteException e) { failed(e); return null; }
	}

	public void disconnect()
	{
		// The remote disconnect closes the link and withdraws its objects from RMI; a failure here
		// is only logged.
		try { m_remote.disconnect(); }
		catch (RemoteException e) { failed(e); }
	}

	public LEMonitorFacility_R getMonitorFacility() throws RemoteException
	{
		return m_remote.getMonitorFacility();
	}

	public LEDebugFacility_R getDebugFacility() throws RemoteException
	{
		return m_remote.getDebugFacility();
	}

	public LEAlarmFacility_R getAlarmFacility() throws RemoteException
	{
		return m_remote.getAlarmFacility();
	}

	public LECNMFacility_R getCNMFacility()
	{
		// Unlike the three facility getters above, a remote failure here gives null, so callers
		// must check for it.
		try { return m_remote.getCNMFacility(); }
		catch (RemoteException e) { failed(e); return null; }
	}
}
