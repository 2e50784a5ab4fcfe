/*
 * Forwards each LEDSSPortMaster_R method to a remote object through the RemoteRef inherited from
 * RemoteStub, so a caller can use the interface without touching the network code. Each method
 * runs the same sequence: ref.newCall with its own operation number, the shared operations table
 * and interfaceHash; writes its arguments to the call's output stream in declaration order; calls
 * ref.invoke; and, if it returns a value, reads that value from the input stream before ref.done
 * releases the call. A method's operation number is the index of its signature in operations, so
 * the number literals and the table order must change together. Failures are sorted into four
 * groups: MarshalException for argument writing, UnmarshalException for reading the result, the
 * method's declared exceptions passed through unchanged, and UnexpectedException for everything
 * else.
 */
package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEVector;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class holds no instance fields of its own, so the only per-stub state is the inherited ref,
 * while operations and interfaceHash are static and shared by every instance. Because it is final,
 * no subclass can override a method and send it under a different operation number or argument
 * layout.
 */
public final class LEDSSPortMaster_RI_Stub extends RemoteStub
    implements LEDSSPortMaster_R, Remote
{
    /* Constructors */

    public LEDSSPortMaster_RI_Stub() {
        // Leaves the inherited ref unset. Every remote method below dereferences ref in its first
        // step, so a stub built here can only be used once a reference has been put in place, for
        // example when RemoteObject restores ref as the stub is deserialized.
        super();
    }

    /**
     * Binds the stub to a live reference. Every method then routes newCall, invoke and done
     * through this one object, so it alone decides where all 45 operations are sent.
     */
    public LEDSSPortMaster_RI_Stub(RemoteRef ref) {
        super(ref);
    }

    /* Remote methods */

    public long alarm(int p0)
        throws LEDSSException, RemoteException
    {
        // Operation number 0 is the index of "long alarm(int)" in operations. If the table is
        // reordered, this literal has to follow it, or the call would go out labelled with another
        // method's signature.
        int opnum = 0;
        // newCall opens the call and ties it to this stub, the operation table and interfaceHash.
        // From here on the call must end in ref.done, which the finally block at the end of this
        // method provides once a result is being read.
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            // The int is written as four raw bytes with no type marker. An IOException while
            // writing becomes a MarshalException, which is a RemoteException subtype, so callers
            // only deal with what the interface declares.
            oos.writeInt(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            // invoke sends the call and waits for the reply. Exceptions thrown by the remote
            // method come back out of this call, which is why the catch clauses below sort them by
            // type instead of wrapping everything.
            ref.invoke(call);
        } catch (LEDSSException e) {
            // LEDSSException is in alarm's throws clause. It is caught ahead of the broader
            // clauses so that it reaches the caller exactly as thrown instead of wrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any other exception, checked or runtime, is outside the throws clause. Wrapping it
            // as UnexpectedException, itself a RemoteException, keeps it legal to throw from here
            // while the cause stays attached.
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            // The reply is read as a raw eight-byte long. A primitive read cannot raise
            // ClassNotFoundException, which is why this path has no catch for it, unlike the
            // methods further down that return objects.
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            // In finally so the call is released whether the read succeeds or fails. The long has
            // already been read when done runs, and it is returned only after the call is
            // released.
            ref.done(call);
        }
    }

    /**
     * Operation 1. The arguments go out as int, int, then the String as a serialized object, and
     * the reply is a long, read under the same rules as alarm.
     */
    public long async(int p0, int p1, String p2)
        throws LEDSSException, RemoteException
    {
        int opnum = 1;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            oos.writeInt(p1);
            // The String is written with writeObject rather than as primitive data, so at this
            // position in the stream the reading side has to use readObject, not a fixed-width
            // read.
            oos.writeObject(p2);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            // The result is read only after invoke returns normally. If invoke throws, the finally
            // block below is never entered, because this try has not started yet.
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 2 takes one long and returns nothing. Because nothing is read back, the input
     * stream is never opened, and the call is released straight after invoke.
     */
    public void clearAlarm(long p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 2;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            // writeLong puts eight bytes on the stream, matching the single long in the "void
            // clearAlarm(long)" entry of the table.
            oos.writeLong(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        // This line is reached only when invoke returns normally. No finally block is needed for a
        // read here, because void methods open no result stream.
        ref.done(call);
    }

    /**
     * Operation 3 has the same shape as alarm: one int out, one long back, with LEDSSException
     * passed through unchanged.
     */
    public long cnm(int p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 3;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            // Four bytes for the single int. The table entry "long cnm(int)" at index 3 must keep
            // listing exactly one int for this layout to match.
            oos.writeInt(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            // A short or truncated reply raises an IOException here, reported as
            // UnmarshalException. The finally block still releases the call.
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * debug has two overloads, sent as operations 4 and 5. Raw writeInt values carry no tags, so
     * on the stream the overloads are told apart by the operation number given to newCall, not by
     * the arguments themselves.
     */
    public long debug(int p0, int p1)
        throws LEDSSException, RemoteException
    {
        int opnum = 4;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            // The two ints form eight bytes of argument data, in the order p0 then p1.
            oos.writeInt(p1);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * The three-int debug form writes twelve bytes of arguments. Swapping its operation number 5
     * with debug(int, int)'s 4 would label a three-int payload with the two-int signature.
     */
    public long debug(int p0, int p1, int p2)
        throws LEDSSException, RemoteException
    {
        int opnum = 5;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            oos.writeInt(p1);
            oos.writeInt(p2);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 6. delta(int, int) has the same argument and result layout as debug(int, int);
     * only the operation number differs.
     */
    public long delta(int p0, int p1)
        throws LEDSSException, RemoteException
    {
        int opnum = 6;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            // Arguments are written strictly in parameter order. Swapping p0 and p1 here would
            // swap their meaning on the remote side without any error being raised.
            oos.writeInt(p1);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 7 is the three-int delta, laid out like debug(int, int, int): twelve bytes out, an
     * eight-byte long back.
     */
    public long delta(int p0, int p1, int p2)
        throws LEDSSException, RemoteException
    {
        int opnum = 7;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            oos.writeInt(p1);
            oos.writeInt(p2);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 8 sends no arguments and reads no result. LEDSSException is not declared, so if
     * one came back from invoke it would fall into the generic catch and reach the caller as
     * UnexpectedException.
     */
    public void disconnect()
        throws RemoteException 
    {
        // newCall is still needed with no payload, because the operation number and interfaceHash
        // are passed in here and travel with the call itself.
        int opnum = 8;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * The remote method done, operation 9, is a different thing from ref.done(call) further down.
     * The first is the operation invoked on the remote object; the second only releases this
     * call's resources on the local side.
     */
    public void done()
        throws RemoteException
    {
        int opnum = 9;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 10 sends the String as an object and expects an LEPMCommand back. That class has
     * to be loadable here for the reply to be deserialized.
     */
    public LEPMCommand execute(String p0)
        throws RemoteException 
    {
        int opnum = 10;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            // The command text is the only argument and goes out as a serialized String.
            oos.writeObject(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            // The cast happens after readObject. A reply of another type throws
            // ClassCastException, which is not an IOException, so it falls to the generic catch
            // and becomes UnexpectedException.
            return (LEPMCommand) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            // readObject declares ClassNotFoundException, which is not an IOException, so it needs
            // its own clause. Its separate message keeps a missing class distinguishable from a
            // broken stream.
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 11 writes the String object first and then four raw bytes for the int. The int has
     * no marker of its own, so the order of these two writes is part of the wire format.
     */
    public LEPMCommand execute(String p0, int p1)
        throws RemoteException 
    {
        int opnum = 11;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeObject(p0);
            // Appending the int after the object is what separates this layout from
            // execute(String), which stops after writeObject.
            oos.writeInt(p1);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LEPMCommand) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 12 takes no arguments, so no output stream is requested and the call goes straight
     * from newCall to invoke.
     */
    public LEAlarmFacility_R getAlarmFacility()
        throws RemoteException 
    {
        int opnum = 12;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            // The object read here has to implement LEAlarmFacility_R. If it does not, the cast
            // fails inside the try and the caller sees UnexpectedException, while the call is
            // still released.
            return (LEAlarmFacility_R) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 13 has the same shape as getAlarmFacility, expecting LEAsyncCmdFacility_R as the
     * result type.
     */
    public LEAsyncCmdFacility_R getAsyncFacility()
        throws RemoteException 
    {
        int opnum = 13;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LEAsyncCmdFacility_R) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 14 returns the result cast to LECNMFacility_R, with the same three-way failure
     * mapping used by the other object-returning getters.
     */
    public LECNMFacility_R getCNMFacility()
        throws RemoteException 
    {
        int opnum = 14;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LECNMFacility_R) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 15 fetches an LEDebugFacility_R. No arguments are sent.
     */
    public LEDebugFacility_R getDebugFacility()
        throws RemoteException 
    {
        int opnum = 15;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LEDebugFacility_R) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 16. Even a plain String result is read with readObject, so this method carries the
     * ClassNotFoundException branch that primitive-returning methods lack.
     */
    public String getHostname()
        throws RemoteException 
    {
        int opnum = 16;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            // A null reply passes the cast and is returned as null. Only a non-String object makes
            // the cast fail.
            return (String) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 17 returns the reply cast to LEMonitorFacility_R.
     */
    public LEMonitorFacility_R getMonitorFacility()
        throws RemoteException 
    {
        int opnum = 17;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LEMonitorFacility_R) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 18 returns a String read by readObject and handles it the same way as getHostname.
     */
    public String getPassword()
        throws RemoteException 
    {
        int opnum = 18;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (String) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 19 has no arguments and a String result.
     */
    public String getResourceID()
        throws RemoteException 
    {
        int opnum = 19;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (String) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * One int out. The result is read as an object and cast to LEVector from
     * com.pelsalio.ra.nms.util, so that class must be loadable on this side.
     */
    public LEVector getTOC(int p0)
        throws RemoteException 
    {
        // Operation 20 matches the table entry "com.pelsalio.ra.nms.util.LEVector getTOC(int)",
        // the only signature in the table whose result type sits outside the backend package.
        int opnum = 20;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            // The int is the only argument and is written as four raw bytes.
            oos.writeInt(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LEVector) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            // The call is released here even if the cast to LEVector fails, because the cast sits
            // inside the same try.
            ref.done(call);
        }
    }

    /**
     * Operation 21 returns a String, read the same way as getHostname.
     */
    public String getUsername()
        throws RemoteException 
    {
        int opnum = 21;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (String) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 22 reads its result with readBoolean, a single byte where nonzero means true. A
     * reply byte of 0 yields false and 1 yields true.
     */
    public boolean isConnected()
        throws RemoteException 
    {
        int opnum = 22;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 23 takes a long and returns nothing. LEDSSException is passed through unchanged,
     * and the call is released right after a normal invoke.
     */
    public void killAlarm(long p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 23;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            // Eight bytes from writeLong, matching the "void killAlarm(long)" entry at index 23.
            oos.writeLong(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 24 has the same body as killAlarm apart from the number.
     */
    public void killAsync(long p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 24;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeLong(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 25 sends one long; there is no reply value to read.
     */
    public void killCNM(long p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 25;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeLong(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 26. LEDSSException is caught ahead of RemoteException so that it propagates
     * unwrapped.
     */
    public void killDebug(long p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 26;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeLong(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 27 follows the same pattern as the other kill methods.
     */
    public void killDelta(long p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 27;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeLong(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * The six kill methods, operations 23 through 28, have identical bodies apart from that
     * number. Changing the marshaling or exception handling in one leaves the other five as they
     * were.
     */
    public void killMonitor(long p0)
        throws LEDSSException, RemoteException
    {
        int opnum = 28;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeLong(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * monitor has three overloads, operations 29 to 31, which differ only in their third argument.
     * This first form sends two ints, eight bytes in total.
     */
    public long monitor(int p0, int p1)
        throws LEDSSException, RemoteException
    {
        int opnum = 29;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            oos.writeInt(p1);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 30 adds a third int, making twelve bytes of primitive arguments.
     */
    public long monitor(int p0, int p1, int p2)
        throws LEDSSException, RemoteException
    {
        int opnum = 30;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            oos.writeInt(p1);
            oos.writeInt(p2);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 31 ends with a String instead of an int. It goes out through writeObject, not
     * writeInt, so this overload's stream layout differs from operation 30 after the first eight
     * bytes.
     */
    public long monitor(int p0, int p1, String p2)
        throws LEDSSException, RemoteException
    {
        int opnum = 31;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeInt(p0);
            oos.writeInt(p1);
            // For example, monitor(1, 2, "a") writes 4 + 4 bytes of ints and then the serialized
            // String, where monitor(1, 2, 3) would write 4 more raw bytes.
            oos.writeObject(p2);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readLong();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 32. This is the only method here that declares IOException. Because
     * RemoteException extends IOException, the IOException clause below also passes remote
     * failures through unchanged.
     */
    public boolean reconnect()
        throws LEDSSException, IOException, RemoteException
    {
        int opnum = 32;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (LEDSSException e) {
            // Caught first so that LEDSSException keeps its own type and does not fall into the
            // generic catch.
            throw e;
        } catch (IOException e) {
            // This clause covers RemoteException as well as plain IOException, so no separate
            // RemoteException clause is needed in this method.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            // One byte is read, and any nonzero value means true.
            return ois.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 33 has the same shape as isConnected, with a boolean read and only RemoteException
     * declared.
     */
    public boolean reconnecting()
        throws RemoteException 
    {
        int opnum = 33;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 34 sends one boolean via writeBoolean, as one byte (1 for true, 0 for false), and
     * expects an LESendResponse object back.
     */
    public LESendResponse recv(boolean p0)
        throws RemoteException 
    {
        int opnum = 34;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeBoolean(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LESendResponse) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 35 writes the boolean and then an int, five bytes of primitive data in that order.
     */
    public LESendResponse recv(boolean p0, int p1)
        throws RemoteException 
    {
        int opnum = 35;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeBoolean(p0);
            oos.writeInt(p1);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LESendResponse) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * The four send overloads, operations 36 to 39, all start with a byte (1 byte) and a short (2
     * bytes). For example, send((byte) 3, (short) 10, "x", true) writes 1 + 2 bytes, then the
     * serialized String, then 1 byte for the boolean.
     */
    public LESendResponse send(byte p0, short p1, String p2, boolean p3)
        throws RemoteException 
    {
        int opnum = 36;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeByte(p0);
            oos.writeShort(p1);
            // This is the only object among the arguments, placed between the fixed-width fields,
            // so the reading side has to switch from primitive reads to readObject at exactly this
            // point.
            oos.writeObject(p2);
            oos.writeBoolean(p3);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LESendResponse) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 37 is the same as operation 36 plus a trailing int, which adds four bytes after
     * the boolean.
     */
    public LESendResponse send(byte p0, short p1, String p2, boolean p3, int p4)
        throws RemoteException 
    {
        int opnum = 37;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeByte(p0);
            oos.writeShort(p1);
            oos.writeObject(p2);
            oos.writeBoolean(p3);
            oos.writeInt(p4);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LESendResponse) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 38 replaces the String with a byte array. Both travel through writeObject, and the
     * operation number is what selects which signature newCall labels the call with.
     */
    public LESendResponse send(byte p0, short p1, byte[] p2, boolean p3)
        throws RemoteException 
    {
        int opnum = 38;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeByte(p0);
            oos.writeShort(p1);
            // Serializing the array records its length along with its contents, so no separate
            // length argument is sent. A 5-element array arrives with all five bytes and its
            // length.
            oos.writeObject(p2);
            oos.writeBoolean(p3);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LESendResponse) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 39 is the byte-array form with the trailing int, the last of the send overloads.
     */
    public LESendResponse send(byte p0, short p1, byte[] p2, boolean p3, int p4)
        throws RemoteException 
    {
        int opnum = 39;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeByte(p0);
            oos.writeShort(p1);
            oos.writeObject(p2);
            oos.writeBoolean(p3);
            // Four bytes for p4 follow the boolean, mirroring operation 37's layout.
            oos.writeInt(p4);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return (LESendResponse) ois.readObject();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Return value class not found", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 40 sends the String as an object and reads nothing back. The call is released as
     * soon as invoke returns normally.
     */
    public void setPassword(String p0)
        throws RemoteException 
    {
        int opnum = 40;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ObjectOutput oos = call.getOutputStream();
            oos.writeObject(p0);
        } catch (IOException e) {
            throw new MarshalException("Error marshaling arguments", e);
        }

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 41 has no arguments and no result, so only the call itself, carrying its operation
     * number and interfaceHash, goes out.
     */
    public void startUpgrade()
        throws RemoteException 
    {
        int opnum = 41;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 42 has the same shape as startUpgrade under a different operation number.
     */
    public void stopUpgrade()
        throws RemoteException 
    {
        int opnum = 42;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        ref.done(call);
    }

    /**
     * Operation 43 reads a single boolean byte as its result.
     */
    public boolean supportsEntities()
        throws RemoteException
    {
        int opnum = 43;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /**
     * Operation 44, the last of the 45 entries in operations, so no method uses a higher number.
     */
    public boolean upgrading()
        throws RemoteException
    {
        int opnum = 44;
        RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);

        try {
            ref.invoke(call);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        }

        try {
            ObjectInput ois = call.getInputStream();
            return ois.readBoolean();
        } catch (IOException e) {
            throw new UnmarshalException("Error unmarshaling return", e);
        } catch (Exception e) {
            throw new UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }

    /* Class data */

    private static Operation[] operations = {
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
     * Passed unchanged into every newCall alongside the operation number. Because it is static
     * final, one fixed value serves all 45 operations and every instance of the stub.
     */
    private static final long interfaceHash =
	-8413304250419268767L;
}
