package com.pelsalio.ra.nms.backend;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Starts and stops the debug traces of a device's ports.
 */
public interface LEDebugFacility_R extends Remote
{
	public boolean startDebug(int mode, int port, int signal) throws RemoteException;
	public void stopDebug(int mode, int port, int signal) throws RemoteException;
}
