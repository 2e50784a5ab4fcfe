/*
 * Lets RMI callers list a device's alarm names and clear one by name, learning the outcome from
 * the boolean.
 */
package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEVector;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Reads and clears a device's alarms.
 */
public interface LEAlarmFacility_R extends Remote
{
	public LEVector getAlarms() throws RemoteException;
	public boolean clearAlarm(String name) throws RemoteException;
}
