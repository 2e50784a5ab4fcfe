package com.pelsalio.ra.nms.backend;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Asks a device for asynchronous command replies.
 */
public interface LEAsyncCmdFacility_R extends Remote
{
	public boolean startAsync(int mode, int port, String command) throws RemoteException;
	public void stopAsync() throws RemoteException;
}
