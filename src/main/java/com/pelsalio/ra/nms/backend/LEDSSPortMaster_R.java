/*
 * The methods fall into groups: alarm, async, cnm, debug, delta and monitor start a report and
 * return its handle; the kill methods stop a report by handle; execute, send and recv carry single
 * requests; the facility getters hand out exported helpers; the rest read or change connection
 * state.
 */
package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEVector;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote interface of a device connection, as LEDSSPortMaster_RI_Stub calls it.
 */
public interface LEDSSPortMaster_R extends Remote
{
	/**
	 * Returns the handle the device gave the report; a refusal raises LEDSSException with its
	 * reason.
	 */
	public long alarm(int p0) throws LEDSSException, RemoteException;
	public long async(int p0, int p1, String p2) throws LEDSSException, RemoteException;
	public void clearAlarm(long p0) throws LEDSSException, RemoteException;
	public long cnm(int p0) throws LEDSSException, RemoteException;
	public long debug(int p0, int p1) throws LEDSSException, RemoteException;
	public long debug(int p0, int p1, int p2) throws LEDSSException, RemoteException;
	public long delta(int p0, int p1) throws LEDSSException, RemoteException;
	public long delta(int p0, int p1, int p2) throws LEDSSException, RemoteException;
	public void disconnect() throws RemoteException;
	public void done() throws RemoteException;
	/**
	 * A refusal or a missing reply comes back as a failed command rather than an exception; the
	 * int is the reply wait in milliseconds, and the one-argument form waits 10000.
	 */
	public LEPMCommand execute(String p0) throws RemoteException;
	public LEPMCommand execute(String p0, int p1) throws RemoteException;
	public LEAlarmFacility_R getAlarmFacility() throws RemoteException;
	public LEAsyncCmdFacility_R getAsyncFacility() throws RemoteException;
	public LECNMFacility_R getCNMFacility() throws RemoteException;
	public LEDebugFacility_R getDebugFacility() throws RemoteException;
	public String getHostname() throws RemoteException;
	public LEMonitorFacility_R getMonitorFacility() throws RemoteException;
	public String getPassword() throws RemoteException;
	public String getResourceID() throws RemoteException;
	public LEVector getTOC(int p0) throws RemoteException;
	public String getUsername() throws RemoteException;
	public boolean isConnected() throws RemoteException;
	/**
	 * Each kill method sends the same STOP request, so the handle alone decides which report ends.
	 */
	public void killAlarm(long p0) throws LEDSSException, RemoteException;
	public void killAsync(long p0) throws LEDSSException, RemoteException;
	public void killCNM(long p0) throws LEDSSException, RemoteException;
	public void killDebug(long p0) throws LEDSSException, RemoteException;
	public void killDelta(long p0) throws LEDSSException, RemoteException;
	public void killMonitor(long p0) throws LEDSSException, RemoteException;
	public long monitor(int p0, int p1) throws LEDSSException, RemoteException;
	public long monitor(int p0, int p1, int p2) throws LEDSSException, RemoteException;
	public long monitor(int p0, int p1, String p2) throws LEDSSException, RemoteException;
	public boolean reconnect() throws LEDSSException, IOException, RemoteException;
	public boolean reconnecting() throws RemoteException;
	/**
	 * Takes the oldest reply not yet taken; with the flag set it waits up to the int in
	 * milliseconds, 10000 by default, and returns null if none came.
	 */
	public LESendResponse recv(boolean p0) throws RemoteException;
	public LESendResponse recv(boolean p0, int p1) throws RemoteException;
	/**
	 * Drops queued replies, then sends the first p1 bytes, with p1 clamped to the payload and
	 * Strings encoded as ISO-8859-1; only with p3 does a reply whose id byte matches come back,
	 * and otherwise the result is null.
	 */
	public LESendResponse send(byte p0, short p1, String p2, boolean p3) throws RemoteException;
	public LESendResponse send(byte p0, short p1, String p2, boolean p3, int p4) throws RemoteException;
	public LESendResponse send(byte p0, short p1, byte[] p2, boolean p3) throws RemoteException;
	public LESendResponse send(byte p0, short p1, byte[] p2, boolean p3, int p4) throws RemoteException;
	public void setPassword(String p0) throws RemoteException;
	public void startUpgrade() throws RemoteException;
	public void stopUpgrade() throws RemoteException;
	public boolean supportsEntities() throws RemoteException;
	public boolean upgrading() throws RemoteException;
}
