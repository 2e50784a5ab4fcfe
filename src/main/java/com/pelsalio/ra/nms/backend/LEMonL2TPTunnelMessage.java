package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonL2TPTunnelMessage.java
Package : com.pelsalio.ra.nms.backend

Description:
This class describes/contains data for an L2TP Tunnel message 

Extends the LEEntityMessage Class
*/

public class LEMonL2TPTunnelMessage extends LEEntityMessage implements Serializable {

  // Variable declaration
  String m_tunnelId;
  String m_tunnelRemId;
  String m_state;
  String m_tunnelEndPnt;
  int m_numSessions;
  String m_adminGroup;  

  public LEMonL2TPTunnelMessage(String entity,  // entity name
										         int type,       // data type
										         String string   // data string
										        ) {
  	super(entity, type, string);
  }

  public String getTunnelId() { return m_tunnelId; }
  public String getTunnelRemId() { return m_tunnelRemId; }
  public String getState() { return m_state; }
  public String getEndPoint() { return m_tunnelEndPnt; }
  public int getNumSessions() { return m_numSessions; }  
  public String getAdminGroup() { return m_adminGroup; };  

  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int attribute, String value) {
    // There is no 275 case here, so the board is never set from attributes, unlike the session
    // message. Unlisted codes are ignored.
    try {
      switch (attribute) {
        case 560: setStartReceived(); return;
        case 561: setEndReceived(); return;
        case 482: this.m_tunnelId = value; return;
        case 483: m_tunnelRemId = value; return;
        case 484: m_tunnelEndPnt = value; return;
        case 485: m_state = value; return;
        // This is the only parsed field. A non-numeric count is logged at level 20 and leaves the
        // previous count, 0 if never set.
        case 486: m_numSessions = Integer.parseInt(value); return;
        case 553: m_adminGroup = value; return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
