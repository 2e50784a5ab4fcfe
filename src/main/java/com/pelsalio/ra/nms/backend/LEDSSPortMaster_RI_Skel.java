/*
 * Serves the receiving end of RMI calls on an exported LEDSSPortMaster_RI, picking the method by
 * opnum. dispatch first checks the caller's interface hash, then reads that method's arguments
 * from the call's input stream and releases the stream through done. It then invokes the method
 * and starts the normal return through result, writing any return value on it. The static
 * operations table and interfaceHash are shared by every call, and the opnum of each case is the
 * index of its signature in that table.
 */
package com.pelsalio.ra.nms.backend;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Receiving side of LEDSSPortMaster_RI_Stub: RMI hands it each call the stub makes on an exported
 * LEDSSPortMaster_RI. It has the stub's opnums, operations and interfaceHash, reads the arguments
 * in the order and width the stub writes them, calls the remote object, and writes the result the
 * way the stub reads it back. An exception the object raises goes back to the stub through RMI.
 */
public final class LEDSSPortMaster_RI_Skel implements Skeleton
{
	/**
	 * Each entry's index is its opnum, so entry 36, send(byte, short, String, boolean), is served
	 * by case 36; inserting or reordering entries changes the meaning of every later opnum on both
	 * ends.
	 */
	private static final Operation[] operations = {
	new Operation("long alarm(int)"),
	new Operation("long async(int, int, java.lang.String)"),
	new Operation("void clearAlarm(long)"),
	new Operation("long cnm(int)"),
	new Operation("long debug(int, int)"),
	new Operation("long debug(int, int, int)"),
	new Operation("long delta(int, int)"),
	new Operation("long delta(int, int, int)"),
	new Operation("void disconnect()"),
	new Operation("void done()"),
	new Operation("com.pelsalio.ra.nms.backend.LEPMCommand execute(java.lang.String)"),
	new Operation("com.pelsalio.ra.nms.backend.LEPMCommand execute(java.lang.String, int)"),
	new Operation("com.pelsalio.ra.nms.backend.LEAlarmFacility_R getAlarmFacility()"),
	new Operation("com.pelsalio.ra.nms.backend.LEAsyncCmdFacility_R getAsyncFacility()"),
	new Operation("com.pelsalio.ra.nms.backend.LECNMFacility_R getCNMFacility()"),
	new Operation("com.pelsalio.ra.nms.backend.LEDebugFacility_R getDebugFacility()"),
	new Operation("java.lang.String getHostname()"),
	new Operation("com.pelsalio.ra.nms.backend.LEMonitorFacility_R getMonitorFacility()"),
	new Operation("java.lang.String getPassword()"),
	new Operation("java.lang.String getResourceID()"),
	new Operation("com.pelsalio.ra.nms.util.LEVector getTOC(int)"),
	new Operation("java.lang.String getUsername()"),
	new Operation("boolean isConnected()"),
	new Operation("void killAlarm(long)"),
	new Operation("void killAsync(long)"),
	new Operation("void killCNM(long)"),
	new Operation("void killDebug(long)"),
	new Operation("void killDelta(long)"),
	new Operation("void killMonitor(long)"),
	new Operation("long monitor(int, int)"),
	new Operation("long monitor(int, int, int)"),
	new Operation("long monitor(int, int, java.lang.String)"),
	new Operation("boolean reconnect()"),
	new Operation("boolean reconnecting()"),
	new Operation("com.pelsalio.ra.nms.backend.LESendResponse recv(boolean)"),
	new Operation("com.pelsalio.ra.nms.backend.LESendResponse recv(boolean, int)"),
	new Operation("com.pelsalio.ra.nms.backend.LESendResponse send(byte, short, java.lang.String, boolean)"),
	new Operation("com.pelsalio.ra.nms.backend.LESendResponse send(byte, short, java.lang.String, boolean, int)"),
	new Operation("com.pelsalio.ra.nms.backend.LESendResponse send(byte, short, byte[], boolean)"),
	new Operation("com.pelsalio.ra.nms.backend.LESendResponse send(byte, short, byte[], boolean, int)"),
	new Operation("void setPassword(java.lang.String)"),
	new Operation("void startUpgrade()"),
	new Operation("void stopUpgrade()"),
	new Operation("boolean supportsEntities()"),
	new Operation("boolean upgrading()")
	};

	/**
	 * Must equal the hash the caller sends with every call, or dispatch refuses the call before
	 * reading any argument.
	 */
	private static final long interfaceHash = -8413304250419268767L;

	public Operation[] getOperations()
	{
		// A copy, so a caller who overwrites an element cannot alter the shared static table; the
		// Operation objects themselves are not copied.
		return operations.clone();
	}

	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception
	{
		// The check comes first so that a caller built against a different method list never has
		// its bytes read as arguments.
		if (hash != interfaceHash)
			throw new SkeletonMismatchException("interface hash mismatch");
		// Every opnum needs the same remote type, so the cast is done once; an object of another
		// type fails here with ClassCastException.
		LEDSSPortMaster_RI pm = (LEDSSPortMaster_RI) obj;
		// One stream for all cases; each case must read exactly the values its signature lists, in
		// order, or the later reads go out of step.
		ObjectInput in = call.getInputStream();
		try
		{
			switch (opnum)
			{
			// Example: alarm(int) reads a 4-byte int, releases the input, and writes the returned
			// long with writeLong so the caller can read it back with readLong.
			case 0: { int p0 = in.readInt(); done(call); result(call).writeLong(pm.alarm(p0)); break; }
			case 1: { int p0 = in.readInt(); int p1 = in.readInt(); String p2 = (String) in.readObject();
				done(call); result(call).writeLong(pm.async(p0, p1, p2)); break; }
			// For a void method the call runs before result(call), so the normal return is started
			// only after it completes, and nothing is written on it.
			case 2: { long p0 = in.readLong(); done(call); pm.clearAlarm(p0); result(call); break; }
			case 3: { int p0 = in.readInt(); done(call); result(call).writeLong(pm.cnm(p0)); break; }
			case 4: { int p0 = in.readInt(); int p1 = in.readInt();
				done(call); result(call).writeLong(pm.debug(p0, p1)); break; }
			case 5: { int p0 = in.readInt(); int p1 = in.readInt(); int p2 = in.readInt();
				done(call); result(call).writeLong(pm.debug(p0, p1, p2)); break; }
			case 6: { int p0 = in.readInt(); int p1 = in.readInt();
				done(call); result(call).writeLong(pm.delta(p0, p1)); break; }
			case 7: { int p0 = in.readInt(); int p1 = in.readInt(); int p2 = in.readInt();
				done(call); result(call).writeLong(pm.delta(p0, p1, p2)); break; }
			case 8: { done(call); pm.disconnect(); result(call); break; }
			case 9: { done(call); pm.done(); result(call); break; }
			// Objects (String, LEPMCommand, facilities, LEVector, LESendResponse) go through
			// writeObject, while primitives use the matching writeLong or writeBoolean.
			case 10: { String p0 = (String) in.readObject(); done(call); result(call).writeObject(pm.execute(p0)); break; }
			case 11: { String p0 = (String) in.readObject(); int p1 = in.readInt();
				done(call); result(call).writeObject(pm.execute(p0, p1)); break; }
			case 12: { done(call); result(call).writeObject(pm.getAlarmFacility()); break; }
			case 13: { done(call); result(call).writeObject(pm.getAsyncFacility()); break; }
			case 14: { done(call); result(call).writeObject(pm.getCNMFacility()); break; }
			case 15: { done(call); result(call).writeObject(pm.getDebugFacility()); break; }
			case 16: { done(call); result(call).writeObject(pm.getHostname()); break; }
			case 17: { done(call); result(call).writeObject(pm.getMonitorFacility()); break; }
			case 18: { done(call); result(call).writeObject(pm.getPassword()); break; }
			case 19: { done(call); result(call).writeObject(pm.getResourceID()); break; }
			case 20: { int p0 = in.readInt(); done(call); result(call).writeObject(pm.getTOC(p0)); break; }
			case 21: { done(call); result(call).writeObject(pm.getUsername()); break; }
			case 22: { done(call); result(call).writeBoolean(pm.isConnected()); break; }
			case 23: { long p0 = in.readLong(); done(call); pm.killAlarm(p0); result(call); break; }
			case 24: { long p0 = in.readLong(); done(call); pm.killAsync(p0); result(call); break; }
			case 25: { long p0 = in.readLong(); done(call); pm.killCNM(p0); result(call); break; }
			case 26: { long p0 = in.readLong(); done(call); pm.killDebug(p0); result(call); break; }
			case 27: { long p0 = in.readLong(); done(call); pm.killDelta(p0); result(call); break; }
			case 28: { long p0 = in.readLong(); done(call); pm.killMonitor(p0); result(call); break; }
			case 29: { int p0 = in.readInt(); int p1 = in.readInt();
				done(call); result(call).writeLong(pm.monitor(p0, p1)); break; }
			case 30: { int p0 = in.readInt(); int p1 = in.readInt(); int p2 = in.readInt();
				done(call); result(call).writeLong(pm.monitor(p0, p1, p2)); break; }
			case 31: { int p0 = in.readInt(); int p1 = in.readInt(); String p2 = (String) in.readObject();
				done(call); result(call).writeLong(pm.monitor(p0, p1, p2)); break; }
			case 32: { done(call); result(call).writeBoolean(pm.reconnect()); break; }
			case 33: { done(call); result(call).writeBoolean(pm.reconnecting()); break; }
			case 34: { boolean p0 = in.readBoolean(); done(call); result(call).writeObject(pm.recv(p0)); break; }
			case 35: { boolean p0 = in.readBoolean(); int p1 = in.readInt();
				done(call); result(call).writeObject(pm.recv(p0, p1)); break; }
			// Widths follow the signature: one byte, a 2-byte short, the String as an object, then
			// a boolean.
			case 36: { byte p0 = in.readByte(); short p1 = in.readShort(); String p2 = (String) in.readObject();
				boolean p3 = in.readBoolean(); done(call); result(call).writeObject(pm.send(p0, p1, p2, p3)); break; }
			case 37: { byte p0 = in.readByte(); short p1 = in.readShort(); String p2 = (String) in.readObject();
				boolean p3 = in.readBoolean(); int p4 = in.readInt();
				done(call); result(call).writeObject(pm.send(p0, p1, p2, p3, p4)); break; }
			// The byte[] payload arrives as one serialized object, not as raw bytes, and is cast
			// like the String in case 36.
			case 38: { byte p0 = in.readByte(); short p1 = in.readShort(); byte[] p2 = (byte[]) in.readObject();
				boolean p3 = in.readBoolean(); done(call); result(call).writeObject(pm.send(p0, p1, p2, p3)); break; }
			case 39: { byte p0 = in.readByte(); short p1 = in.readShort(); byte[] p2 = (byte[]) in.readObject();
				boolean p3 = in.readBoolean(); int p4 = in.readInt();
				done(call); result(call).writeObject(pm.send(p0, p1, p2, p3, p4)); break; }
			// The new password is read as an object, and the input is released before setPassword
			// runs.
			case 40: { String p0 = (String) in.readObject(); done(call); pm.setPassword(p0); result(call); break; }
			case 41: { done(call); pm.startUpgrade(); result(call); break; }
			case 42: { done(call); pm.stopUpgrade(); result(call); break; }
			case 43: { done(call); result(call).writeBoolean(pm.supportsEntities()); break; }
			case 44: { done(call); result(call).writeBoolean(pm.upgrading()); break; }
			default:
				// Only opnums 0 to 44 exist, one per table entry; any other value, such as 45 or a
				// negative number, ends the call here.
				throw new UnmarshalException("invalid method number " + opnum);
			}
		}
		catch (ClassNotFoundException e)
		{
			// readObject throws this when an argument's class cannot be loaded here, for example a
			// String or byte[] that fails to resolve; RMI reports it to the caller as an
			// unmarshalling failure.
			throw new UnmarshalException("error unmarshalling arguments", e);
		}
	}

	/**
	 * Ends the reading of the arguments; a failure to read them was raised before this.
	 */
	static void done(RemoteCall call) throws IOException
	{
		// After this no argument may be read, which is why every case reads all of its parameters
		// before calling done.
		call.releaseInputStream();
	}

	/**
	 * Starts the normal return, on which the result, if any, is written.
	 */
	static ObjectOutput result(RemoteCall call) throws MarshalException
	{
		try
		{
			// true marks a normal return as opposed to an exceptional one.
			return call.getResultStream(true);
		}
		catch (IOException e)
		{
			// Turns a failure to open the return stream into the RMI marshalling error that
			// reaches the caller.
			throw new MarshalException("error marshalling return", e);
		}
	}
}
