package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonMuxChannelMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class contains any T1 Mux information for components found in the IM on the INS Air and INS Ticket 
*/

public class LEMonMuxChannelMessage extends LEEntityMessage implements Serializable {
  public LEMonMuxChannelMessage(String entity,  // entity name
												   int type,       // data type
												   String string   // data string
												   ) {
  	super(entity, type, string);
  }  
    
  // Variable decleration
  String m_slot = "";
  String m_line = "";
  String m_status = "";
  String m_lineType = "";
  String m_syncLoss = "";
  String m_xconnect = "";
  String m_loopback = "";

  // Public methods for accessing the data
  public String getSlot() { return m_slot; }
  public String getLine() { return m_line; }    
  public String getStatus() { return m_status; }
  public String getLineType() { return m_lineType; }
  public String getSyncLoss() { return m_syncLoss; }
  public String getLoopback() { return m_loopback; }
  public String getXConnect() { return m_xconnect; }
  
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
        case 66:                                   m_line = value; return;
        case 274:                           		 m_slot = value; return;
  		// Code 416 sets the base-class name rather than a field here.
  		case 416:			setName(value); return;  
	 	 // The status is stored as sent, not mapped to up or down as LEMonLinesMessage does with
	 	 // code 17.
	 	 case 17:     m_status = value; return;
		 case 39:    m_loopback = value; return;
	 	 // Code 32 is kept as text here, while LEMonLinesMessage parses the same code as a long
	 	 // sync-loss count.
	 	 case 32:   m_syncLoss = value; return;   
	 	 case 78:   m_lineType = value; return;   
	 	 case 524:	m_xconnect = value; return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
