package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonEthersMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class describes/contains the data for an "Ethers" monitoring TL1 message
to be displayed in the applet

Subclasses LEEntityMessage class
*/

public class LEMonEthersMessage extends LEEntityMessage implements Serializable {
  // Port types
  public final static String ETHER      = "ether";

  public LEMonEthersMessage(String entity,  // entity name
														int type,       // data type
														String string   // data string
													 ) {
  	super(entity, type, string);
  }
  
  // Variable decleration
  long  m_curtime;
  long  m_inPkts;
  long  m_outPkts;
  long  m_inErrs;
  long  m_outErrs;
  long  m_collisions;
  long  m_resets;
  long  m_queue;

  // Public methods for accessing the data
  public long getCurTime()              { return m_curtime; }
  public long getInPackets()            { return m_inPkts; }
  public long getOutPackets()           { return m_outPkts; }
  public long getInErrors()             { return m_inErrs; }
  public long getOutErrors()            { return m_outErrs; }
  public long getCollisions()           { return m_collisions; }
  public long getResets()               { return m_resets; }
  public long getQueue()                { return m_queue; }

  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int target,
                             String value
  ){
    // Codes not listed are ignored. A non-numeric counter throws NumberFormatException, which is
    // logged at level 20, and the counter keeps its old value (0 if never set).
    try {
      switch (target) {
        // Code 68 sets the base-class name, whereas LEMonIfacesMessage stores the same code in its
        // own m_intName.
        case 68:  setName(value); return;
        // The start and end codes call the base class and ignore the value.
        case 560:  setStartReceived(); return;
        case 561: setEndReceived(); return;
        case 275: setBoard(value); return;
        case 5:  m_inPkts  = Long.parseLong(value); return;
        case 6: m_outPkts = Long.parseLong(value); return;
        case 7:  m_inErrs  = Long.parseLong(value); return;
        case 8: m_outErrs = Long.parseLong(value); return;
        case 69:   m_collisions = Long.parseLong(value); return;
        case 70:       m_resets  = Long.parseLong(value); return;
        case 71: m_queue   = Long.parseLong(value); return;
        // The current time is parsed as a long like the counters, so a non-numeric value is
        // likewise logged and dropped.
        case 67:    m_curtime = Long.parseLong(value); return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
