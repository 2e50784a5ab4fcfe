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
   * These counters are int, unlike the long counters in LEMonEthersMessage. A value above
   * 2147483647, such as "3000000000", fails to parse, is logged, and the counter keeps its old
   * value.
   */
  int  m_inPkts;
  int  m_outPkts;
  int  m_inErrs;
  int  m_outErrs;
  int  m_collis;
  int  m_resets;
  int  m_queue;

  // Public methods for accessing the data
  public String getInterfaceName()    { return m_intName; }
  public int getInPackets()           { return m_inPkts; }
  public int getOutPackets()          { return m_outPkts; }
  public int getInErrors()            { return m_inErrs; }
  public int getOutErrors()           { return m_outErrs; }
  public int getCollisions()          { return m_collis; }
  public int getResets()              { return m_resets; }
  public int getQueue()               { return m_queue; }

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
        case 5: m_inPkts = Integer.parseInt(value); return;
        case 6: m_outPkts = Integer.parseInt(value); return;
        case 7: m_inErrs = Integer.parseInt(value); return;
        case 8: m_outErrs = Integer.parseInt(value); return;
        case 69: m_collis = Integer.parseInt(value); return;
        case 70: m_resets = Integer.parseInt(value); return;
        case 71: m_queue = Integer.parseInt(value); return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
