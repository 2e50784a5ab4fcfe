package com.pelsalio.ra.nms.backend;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Starts and stops a device's ChoiceNet reports.
 */
public interface LECNMFacility_R extends Remote
{
	public void startCNM() throws RemoteException;
	public void stopCNM() throws RemoteException;
}
