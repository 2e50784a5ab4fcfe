package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonIfacesMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class describes/contains the data for a port monitoring TL1 message
to be displayed in the applet
*/

public class LEMonIfacesMessage extends LEEntityMessage implements Serializable {
  public LEMonIfacesMessage(String entity,  // entity name
														int type,       // data type
														String string   // data string
													 ) {
  	super(entity, type, string);
  }
  
  // Variable decleration
  String  m_intName;
  /**
   * These counters are long, like those in LEMonEthersMessage, so a value above 2147483647, such
   * as "3000000000", is kept.
   */
  long  m_inPkts;
  long  m_outPkts;
  long  m_inErrs;
  long  m_outErrs;
  long  m_collis;
  long  m_resets;
  long  m_queue;

  // Public methods for accessing the data
  public String getInterfaceName()    { return m_intName; }
  public long getInPackets()          { return m_inPkts; }
  public long getOutPackets()         { return m_outPkts; }
  public long getInErrors()           { return m_inErrs; }
  public long getOutErrors()          { return m_outErrs; }
  public long getCollisions()         { return m_collis; }
  public long getResets()             { return m_resets; }
  public long getQueue()              { return m_queue; }

  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int target, String value)
  {
    // Codes not listed are ignored, and any exception is logged at level 20 without stopping the
    // caller.
    try {
      switch (target) {
        case 560:  setStartReceived(); return;
        case 561: setEndReceived(); return;
        case 275: setBoard(value); return;
        // Code 68 is kept here as the interface name instead of going through setName.
        case 68: m_intName = value; return;
        case 5: m_inPkts = Long.parseLong(value); return;
        case 6: m_outPkts = Long.parseLong(value); return;
        case 7: m_inErrs = Long.parseLong(value); return;
        case 8: m_outErrs = Long.parseLong(value); return;
        case 69: m_collis = Long.parseLong(value); return;
        case 70: m_resets = Long.parseLong(value); return;
        case 71: m_queue = Long.parseLong(value); return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
