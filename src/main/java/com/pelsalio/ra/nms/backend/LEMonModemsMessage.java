package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonModemsMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class describes/contains the data for an modem monitoring TL1 message
to be displayed in the applet

Subclasses the LEEntityMessage Class
*/

public class LEMonModemsMessage extends LEEntityMessage implements Serializable {
  // Port types
  public final static String MODEM      = "M";

  public LEMonModemsMessage(String entity,  // entity name
													  int type,       // data type
													  String string   // data string
													 ) {
  	// The data string gets "M" prepended, so "12" reaches the base class as "M12".
  	super(entity, type, new StringBuffer(MODEM).append(string).toString());
  }
  
  // Variable decleration
  String  m_portName;
  String  m_state;
  String  m_protocol;
  String  m_compression;
  String  m_rxRate;
  String  m_txRate;
  int  m_rxCount;
  int  m_txCount;
  int  m_renegotiate;
  int  m_retrain;
  int  m_calls;
  /**
   * These two start as empty strings, so their getters return "" rather than null when not
   * reported. The other string fields stay null until set.
   */
  String m_adminGroup = "";
  String m_calledNo = "";  

  /**
   * Get accessors
   */
  public String getPortName() { return m_portName; }
  public String getState()    { return m_state; }
  public String getProtocol() { return m_protocol; }
  public String getCompression()  { return m_compression; }
  public String getRXRate()   { return m_rxRate; }
  public String getTXRate()   { return m_txRate; }
  public int getRXCount()     { return m_rxCount; }
  public int getTXCount()     { return m_txCount; }
  public int getRenegotiate() { return m_renegotiate; }
  public int getRetrain()     { return m_retrain; }
  public int getCalls()       { return m_calls; }
  public String getAdminGroup() { return m_adminGroup; };  
  public String getCalledNo() { return m_calledNo; };    

  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int target, String value) {
    try {
      switch (target) {
        case 560:  setStartReceived(); return;
        case 561: setEndReceived(); return;
        case 275: setBoard(value); return;
        // Port, state, protocol, compression and rates are stored as text. The counts from 46 to
        // 50 are parsed as int, and a bad number is logged at level 20 and leaves the count
        // unchanged.
        case 40:                   m_portName = value; return;
        case 41:     		 m_state = value; return;
  		case 42:    		 m_protocol = value; return;
	 	 case 43:	 m_compression = value;return;
		 case 44:    m_rxRate = value; return;
		 case 45:   m_txRate = value; return;
	 	 case 46:   m_rxCount = Integer.parseInt(value); return;
	 	 case 47:    m_txCount = Integer.parseInt(value);  return;
	 	 case 48:    m_renegotiate = Integer.parseInt(value); return;
	 	 case 49:    m_retrain = Integer.parseInt(value); return;
	 	 case 50: m_calls = Integer.parseInt(value); return;
		 // Codes 553 and 493 match the admin-group and called-number codes in
		 // LEMonL2TPSessionMessage.
		 case 553: this.m_adminGroup = value; return;
		 case 493: this.m_calledNo = value; return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
