package com.pelsalio.ra.nms.backend;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Starts and stops the monitoring of a device's entities, and the delta reports.
 */
public interface LEMonitorFacility_R extends Remote
{
	public boolean startMonitor(int mode, int device) throws RemoteException;
	public boolean startMonitor(int mode, String name) throws RemoteException;
	public void stopMonitor(int mode, int device) throws RemoteException;
	public void stopMonitor(int mode, String name) throws RemoteException;
	public boolean startDelta(int which, int delta) throws RemoteException;
	public void stopDelta(int which, int delta) throws RemoteException;
}
