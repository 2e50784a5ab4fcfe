package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonMuxStatsMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class contains any T1 Mux statistics for components found in the IM on the INS Air and INS Ticket 
*/

public class LEMonMuxStatsMessage extends LEEntityMessage implements Serializable {
  public LEMonMuxStatsMessage(String entity,  // entity name
													int type,       // data type
													String string   // data string
													) {
  	super(entity, type, string);
  }
    
  // Variable decleration
  String m_signal_loss = "";
  String m_alarm = "";
  String m_rx_clock = "";
  String m_out_frame = "";
  String m_idle = "";
  String m_tx_clock = "";
  String m_fm_error = "";
  String m_m_error = "";
  String m_parity = "";

  // Public methods for accessing the data
  public String getRXSignalLoss() { return m_signal_loss; }
  public String getAlarm() { return m_alarm; }  
  public String getRXClock() { return m_rx_clock; }
  public String getIdle() { return m_idle; }  
  public String getFrame() { return m_out_frame; }
  public String getTXClock() { return m_tx_clock; }
  public String getFMError() { return m_fm_error; }
  public String getMError() { return m_m_error; }
  public String getParity() { return m_parity; }
  
  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int target, String value) {
    try {
      // Every value is stored as raw text, so only the base-class calls could throw. Unlisted
      // codes are ignored, and any exception is logged at level 20.
      switch (target) {
        case 560:  setStartReceived(); return;
        case 561: setEndReceived(); return;
        case 275: setBoard(value); return;
        case 537:                m_signal_loss = value; return;
        case 538:         		m_alarm = value; return;
	 	 case 539:    m_rx_clock = value; return;
		 case 540:    m_out_frame = value; return;
		 case 541:    m_idle = value; return;
		 case 542:    m_tx_clock = value; return;
	 	 case 543:   m_fm_error = value; return;   
	 	 case 544:   m_m_error = value; return;
	 	 case 545:	m_parity = value;return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
