package com.pelsalio.ra.nms.backend;

import java.io.Serializable;

/**
 * <CODE><B>PortIOMessage</B></CODE> models real-time
 * information on an <CODE><B>Port</B></CODE> uniquely 
 * identified by a PortMaster resource ID.
 * This information is information on the current status of 
 * an <CODE><B>Port</B></CODE>.
 * To monitor real-time <CODE><B>Port</B></CODE>
 * information one must observe the <CODE><B>LEPortMaster</B></CODE>
 * object for a specified <CODE><B>Port</B></CODE> ID.
 * Real-time updates coming from PortMaster are fed to the
 * <CODE><B>LEPortMaster</B></CODE> object, which in turns sends 
 * <CODE><B>PortIOMessage</B></CODE> objects to any of its 
 * observers.
 * <P>
 * @see LEPortMaster
 * @see LEStatusListener
 */
public class LEPortIOMessage implements Serializable {
	/**
	 * A plain holder filled through the setters, with no checks on input. Numeric fields read 0
	 * and strings read null until set. With no serialVersionUID declared, adding, removing or
	 * renaming a field changes the computed one, so instances serialized before such a change
	 * cannot be read after it.
	 */
	long m_time;
	String m_id;
	String m_portName;
	String m_state;
	String m_modemStatus;
	long m_inBytes;
	long m_outBytes;
	long m_pendingBytes;
	long m_overrunErrors;
	long m_parityErrors;
	long m_framingErrors;
	long m_sessionTermination;
	long m_disconnectCode;
	String m_destination;
	
	/**
	 * Return the resource ID of the 
	 * <CODE><B>Port</B></CODE>.
	 */
	public String getResourceID() {
		return m_id;
		} 

	/**
	 * Return the time-stamp at which the message was
	 * sent from PortMaster 3.
	 */
	public long getTimestamp() {
		return m_time;
		}
		
	/**
	 * Return the port name for this message.
	 */
	public String getPortName() {
		return m_portName;
		}
		
	/**
	 * Return the current state of the <CODE><B>Port</B></CODE>.
	 */
	public String getState() {
		return m_state;
		}
		
	/**
	 * Return current modem status of <CODE><B>Port</B></CODE>.
	 * modem might be different from the state of <CODE><B>
	 * Port</B></CODE>, e.g. when a certain <CODE><B>Port</B></CODE>
	 * is receiving a call.
	 */
	public String getModemStatus() {
		return m_modemStatus;
		}
		
	/**
	 * Return current number of input bytes delivered 
	 * by the <CODE><B>Port</B></CODE>.
	 */
	public long getInputBytes() {
		return m_inBytes;
		}
		
	/**
	 * Return current number of bytes sent to 
	 * modem by <CODE><B>Port</B></CODE>.
	 */
	public long getOutputBytes() {
		return m_outBytes;
		}
		
	/**
	 * Return number of bytes still sitting in the output  
	 * queue waiting to be transmitted at this
	 * time.
	 */
	public long getPendingBytes() {
		return m_pendingBytes;
		}
	
	/**
	 * Return number of overrun errors this
	 * <CODE><B>Port</B></CODE> has detected.
	 */
	public long getOverrunErrors() {
		return m_overrunErrors;
		}
		
	/**
	 * Return number of parity errors this 
	 * <CODE><B>Port</B></CODE> has detected.
	 */
	public long getParityErrors() {
		return m_parityErrors;
		}
		
	/**
	 * Return number of framing errors this 
	 * <CODE><B>Port</B></CODE> has detected.
	 */
	public long getFramingErrors() {
		return m_framingErrors;
		}	
		
	/**
	 * Return number of remote terminations.
	 */	
	public long getSessionTermination() {
		return m_sessionTermination;
		}
		
	/**
	 * Return error associated with 
	 * an <CODE><B>Port</B></CODE> disconnect.
	 */
	public long getDisconnectCode() {
		return m_disconnectCode;
		}
		
	/**
 	 * Return dial string of the current 
 	 * <CODE><B>Call</B></CODE> on the 
 	 * <CODE><B>Port</B></CODE>.
 	 */
	public String getDestination() {
		return m_destination;
		}


	/**
	 * There is no constructor taking values, so a message starts empty and is filled one field at
	 * a time; a field left unset keeps its default.
	 */
	public void setID(String id) {
		m_id = id;
	}

	public void setTimestamp(long t) {
		m_time = t;
	}

	public void setPortName(String portName) {
		m_portName = portName;
	}

	public void setState(String state) {
		m_state = state;
	}

	public void setModemStatus(String modemStatus) {
		m_modemStatus = modemStatus;
	}

	public void setInputBytes(long b) {
		m_inBytes = b;
	}

	public void setOutputBytes(long b) {
		m_outBytes = b;
	}

	public void setPendingBytes(long b) {
		m_pendingBytes = b;
	}

	public void setOverrunErrors(long b) {
		m_overrunErrors = b;
	}

	public void setParityErrors(long b) {
		m_parityErrors = b;
	}

	public void setFramingErrors(long b) {
		m_framingErrors = b;
	}

	public void setSessionTermination(long b) {
		m_sessionTermination = b;
	}

	public void setDisconnectCode(long b) {
		m_disconnectCode = b;
	}

	public void setDestination(String d) {
		m_destination = d;
	}
}
