/*
 * Reads framed messages from a PortMaster input stream on its own thread and dispatches each one.
 * start launches the thread, which loops readSocket while m_running is set. Each pass reads a
 * header and payload into a fresh LESendResponse. Reply op codes go to observers as that object,
 * report op codes go to the shared router under a topic name, and the rest are dropped. A read
 * failure clears m_running, ending the loop, and is passed to observers as an exception unless
 * shutdown has already cleared the flag and closed the stream.
 */
package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.amf.LEAMRouter_RI;
import com.pelsalio.ra.nms.util.LEAppInfo;
import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEObservable;
import com.pelsalio.ra.nms.util.LETokenizer;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * This class waits for and processes async Update
 * messages from PortMaster.
 */
public class LEPMListen extends LEObservable implements Runnable {

	/**
	 * Shutdown closes this stream and sets it to null.
	 */
	DataInputStream m_inStream;
	/**
	 * Source name passed with every routed report and used in the thread's name.
	 */
	String m_id;

	LESendResponse m_sbIn;

	boolean m_running = false;
	Thread m_thread;

	public LEPMListen(DataInputStream inStream, String id) {
		m_inStream = inStream;
		m_id = id;

		// The debug file and its writer are static, so the first listener whose setup succeeds
		// opens dbgmsg.txt and later ones share it; on failure both stay null and dumpSRMsg writes
		// nothing.
		if( s_dbgFile == null )
			try {
			    String filename = LEAppInfo.getUserAppDirPath( "dbgmsg.txt" );
				File f = new File(filename);
				s_dbgFile = new FileWriter(f);
				s_pw = new PrintWriter(s_dbgFile,true);
			} catch (Exception e) {
				s_dbgFile = null;	// don't dump to debug msg file
				s_pw = null;
			}
	}

	LEAMRouter_RI m_router = LEAMRouter_RI.GetAMRouter();

    public void run() {
        while( m_running )
			readSocket();

		m_thread = null;
	}
	
	/**
	 * Handles exactly one message: one byte of id, one byte of op code, a two-byte big-endian
	 * signed length, then that many payload bytes. The whole payload is read before the op code is
	 * examined, so ignored and unknown messages are consumed too and the next read starts on a
	 * header.
	 */
	void readSocket() {
				try {
					m_sbIn = new LESendResponse();
					m_sbIn.m_idByte = m_inStream.readByte();
					m_sbIn.m_opCode = m_inStream.readByte();
					m_sbIn.m_sendLength = m_inStream.readShort();
					m_sbIn.setSize(m_sbIn.m_sendLength);
					dumpLogV("Send Length: " +m_sbIn.m_sendLength);

					LEDSSPortMaster_RI.dumpSRMsg("Listened: " + LEDSSPortMaster_RI.GetOpCodeString(m_sbIn.m_opCode));
					dumpSRMsg("Listened: " + LEDSSPortMaster_RI.GetOpCodeString(m_sbIn.m_opCode));

					m_inStream.readFully(m_sbIn.m_data,0,m_sbIn.m_sendLength);

					switch (m_sbIn.m_opCode) {
						// these op codes are ignored
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 10:
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
						case 16:
						case 17:
						case 18:
						case 19:
						case 20:
						case 21:
						case 22:
						case 23:
						case 24:
						case 29:
						case 33:
						case 38:
							break;
						// The replies go to observers as the whole LESendResponse. The reports go
						// to the router as tokenized payload under a topic name.
						case LEDSSPortMaster_RI.LOGIN_REPLY: {
							// notify all observers of async notification
							setChanged();
							LEDSSPortMaster_RI.dumpSRMsg(m_sbIn.toString());
							LEDSSPortMaster_RI.dumpSRMsg("End Listen");
							LEDSSPortMaster_RI.dumpSRMsg("");
							// Observers get the LESendResponse itself; readSocket makes a new one
							// per message, so a reference an observer keeps is not overwritten by
							// the next read.
							notifyObservers(m_sbIn);
							break;
							}
						case LEDSSPortMaster_RI.COMMAND_REPLY: {
							// notify all observers of async notification
							setChanged();
							LEDSSPortMaster_RI.dumpSRMsg(m_sbIn.toString());
							LEDSSPortMaster_RI.dumpSRMsg("End Listen");
							LEDSSPortMaster_RI.dumpSRMsg("");
							notifyObservers(m_sbIn);
							break;
							}
						case LEDSSPortMaster_RI.READ_REPLY:
							{
							setChanged();
							LEDSSPortMaster_RI.dumpSRMsg(m_sbIn.toString());
							LEDSSPortMaster_RI.dumpSRMsg("End Listen");
							LEDSSPortMaster_RI.dumpSRMsg("");
							notifyObservers(m_sbIn);
							return;
							}
					case LEDSSPortMaster_RI.MONITOR: {
							dumpSRMsg(m_sbIn.toString());
							dumpSRMsg("End Listen");
							dumpSRMsg("");
							// The payload bytes are tokenized and passed to the router with this
							// listener's id and the topic "MONITOR"; the other report cases differ
							// only in the topic string.
							LETokenizer t = new LETokenizer(m_sbIn.m_data);
							m_router.distribute(m_id, "MONITOR", t);
							return;
							}
					case LEDSSPortMaster_RI.DEBUG: {
							dumpSRMsg(m_sbIn.toString());
							dumpSRMsg("End Listen");
							dumpSRMsg("");
							LETokenizer t = new LETokenizer(m_sbIn.m_data);
							m_router.distribute(m_id, "DEBUG", t);
							return;
							}
					case LEDSSPortMaster_RI.DELTA: {
							dumpSRMsg(m_sbIn.toString());
							dumpSRMsg("End Listen");
							dumpSRMsg("");
							LETokenizer t = new LETokenizer(m_sbIn.m_data);
							m_router.distribute(m_id, "DELTA", t);
							return;
							}
					case LEDSSPortMaster_RI.CNM: {	// ChoiceNet async
							dumpSRMsg(m_sbIn.toString());
							dumpSRMsg("End Listen");
							dumpSRMsg("");
							LETokenizer t = new LETokenizer(m_sbIn.m_data);
							m_router.distribute(m_id, "CNM", t);
							return;
							}
					case LEDSSPortMaster_RI.ALARM: {
							dumpSRMsg(m_sbIn.toString());
							dumpSRMsg("End Listen");
							dumpSRMsg("");
							LETokenizer t = new LETokenizer(m_sbIn.m_data);
							m_router.distribute(m_id, "ALARM", t);
							return;
							}
					case LEDSSPortMaster_RI.ASYNC: {
							dumpSRMsg(m_sbIn.toString());
							dumpSRMsg("End Listen");
							dumpSRMsg("");
							LETokenizer t = new LETokenizer(m_sbIn.m_data);
							m_router.distribute(m_id, "ASYNC", t);
							return;
							}
						default: {
							dumpLogV("Unexpected message: " + LEDSSPortMaster_RI.GetOpCodeString(m_sbIn.m_opCode));
							return;
							}
					}
				} catch (EOFException e) {
					// After shutdown, the closed stream makes the blocked read fail; the cleared
					// flag marks that as an expected stop, so nothing is logged or sent.
					if( !m_running )
						return;

					// if remote side drops, then shutdown
					m_running = false;
					LEDebug.getLog().logln(20, e);
					LEDebug.getLog().logln(20,
					"LEPMListen Socket Exception ");

					// Observers get a new exception of the same type whose message carries the
					// original one, and can tell it from a reply by its type.
					EOFException e2 = new EOFException(
						"LEPMListen Socket Exception " + e.getMessage());
					setChanged();
					notifyObservers(e2);
					return;
				
				} catch (IOException e) {
					if( !m_running )
						return;
				
					// if remote side drops, then shutdown
					m_running = false;
					LEDebug.getLog().logln(20, e);
					LEDebug.getLog().logln(20,
					"LEPMListen Socket Exception ");

					IOException e2 = new IOException(
						"LEPMListen Socket Exception " + e.getMessage());
					setChanged();
					notifyObservers(e2);
					return;
				
					} catch (Exception e) {
						if( !m_running )
							return;
							
						// unexpected failure: stop listening and pass it on
						m_running = false;
						LEDebug.getLog().logln(20,"***** LEPMListen problem");
						// m_sbIn is the response that was being filled when the failure hit, so
						// its fields may be only partly read.
						LEDebug.getLog().logln(20,m_sbIn.toString());
						LEDebug.getLog().logln(20,e);
						setChanged();
						notifyObservers(e);
				}					
	}

	/**
	 * Synchronized and guarded by m_running, so repeated calls start only one thread; the flag is
	 * set before start so that run's loop does not exit at once.
	 */
	public synchronized void start() {
		if( !m_running ) {
			m_thread =new Thread(this);
			m_thread.setName("PM Listener for " + m_id);
			m_running = true;
			m_thread.start();
		}
	}

	/**
	 * Stops the listener; the read thread stays blocked until the stream closes. Any failure while
	 * closing is logged, not thrown.
	 */
	public void shutdown() {
		try {
			// Closing the stream below ends the thread's read; with the flag cleared, run returns.
			if( m_running && m_thread != null )
				m_thread.interrupt();
			m_thread = null;
			m_running = false;
		
			if( m_inStream != null )
				m_inStream.close();
			m_inStream = null;					
		} catch (Exception e) {
			LEDebug.getLog().logln(20, e);
		}
	}
	
	protected final void dumpLogV(String s)
	{
		LEDebug.getLog().logln(40, s);
	}

	// routines for debug messages written to a file

	static FileWriter s_dbgFile;
	static PrintWriter s_pw;

	/**
	 * Writes to dbgmsg.txt only when the file opened and the log's shouldLog(30) check passes; the
	 * writer flushes on each println.
	 */
	public static void dumpSRMsg(String s) {
		if( s_pw != null && LEDebug.getLog().shouldLog(30) )
			try {
				s_pw.println(s);
			} catch( Exception e ) {
				LEDebug.getLog().logln(20, e);
			}
	}
}
