package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonL2TPSessionMessage.java
Package : com.pelsalio.ra.nms.backend

Description:
This class describes/contains data for an L2TP Session message 

Extends the LEEntityMessage Class
*/

public class LEMonL2TPSessionMessage extends LEEntityMessage implements Serializable {

  // Variable declaration
  String m_tunnelId;
  String m_callId;
  String m_state;
  String m_port;
  String m_username;
  String m_called_no;
  String m_caller_id;
  String m_l2tp_type;
  String m_adminGroup;  

  public LEMonL2TPSessionMessage(String entity,  // entity name
										         int type,       // data type
										         String string   // data string
										       ) {
  	super(entity, type, string);
  }

  public String getCallId() { return m_callId; }
  public String getTunnelId() { return m_tunnelId; }
  public String getState() { return m_state; }
  public String getPort() { return m_port; }
  public String getUsername() { return m_username; }
  public String getCalledNo() { return m_called_no; };
  public String getCallerId() { return m_caller_id; };
  public String getL2TPType() { return m_l2tp_type; };  
  public String getAdminGroup() { return m_adminGroup; };  

  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int attribute, String value) {
    // No value is parsed here, so only the base-class calls could throw. Any exception is logged
    // at level 20, and unlisted codes are ignored.
    try {
      switch (attribute) {
        case 560: setStartReceived(); return;
        case 561: setEndReceived(); return;
        case 275: setBoard(value); return;
        // Code 482 carries the tunnel id, the same code LEMonL2TPTunnelMessage uses for its tunnel
        // id.
        case 482: m_tunnelId = value; return;
        case 490: m_callId = value; return;
        // Code 553 below is the admin group and 493 the called number, the same codes
        // LEMonModemsMessage uses.
        case 2: this.m_username = value; return; 
        case 492: m_port = value; return;
        case 493: m_called_no = value; return;
  		case 494: m_caller_id = value; return;
  		case 495: m_l2tp_type = value; return;
  		case 491: m_state = value; return;
  		case 553: m_adminGroup = value; return;  
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
