package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonLinesMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class describes/contains the data for a line monitoring TL1 message
to be displayed in the applet
*/

public class LEMonLinesMessage extends LEEntityMessage implements Serializable {
  // Port types
  public final static String LINE       = "line";

  // Interface status
  public final static String DASH       = "-";
  public final static String UP         = "up";
  public final static String DOWN       = "down";

  public final static String ONE        = "1";

  public LEMonLinesMessage(String entity,  // entity name
													 int type,       // data type
													 String string   // data string
													) {
		// The data string gets "line" prepended, so "3" reaches the base class as "line3".
		super(entity, type, new StringBuffer(LINE).append(string).toString());
  }
  
  // Variable decleration
  String  m_status    = DASH;
  String  m_status2   = DASH;
  String  m_recvLevel;
  long  m_blueAlarm;
  long  m_yellowAlarm;
  long  m_carrierLoss;
  long  m_syncLoss;
  long  m_bipolarError;
  long  m_crcError;
  long  m_syncError;

  // Public methods for accessing the data
  public String getStatus()             { return m_status; }
  public String getStatus2()            { return m_status2; }
  public String getRecvLevel()          { return m_recvLevel; }
  public long getBlueAlarm()            { return m_blueAlarm; }
  public long getYellowAlarm()          { return m_yellowAlarm; }
  public long getCarrierLoss()          { return m_carrierLoss; }
  public long getSyncLoss()             { return m_syncLoss; }
  public long getBIPolarError()         { return m_bipolarError; }
  public long getCRCError()             { return m_crcError; }
  public long getSyncError()            { return m_syncError; }

  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int target,
                           String value
                          )
  {
    try {
      switch (target) {
        case 560:  setStartReceived(); return;
        case 561: setEndReceived(); return;
        case 275: setBoard(value); return;
        case 17:
	 	 // For code 17, "1" means up and any other value means down.
	 	 if(value.equals(ONE)) m_status = UP;
		 else m_status = DOWN;
		 return;
	 	 case 53:
		 // Code 53 is the reverse: "1" means down and any other value means up. A null value
		 // throws, is logged, and leaves the status unchanged.
		 if(value.equals(ONE)) m_status2 = DOWN;
		 else m_status2 = UP;
		 return;
	 	 // The receive level is kept as text. The alarm and error counts below are parsed as long,
	 	 // and a non-numeric value is logged and dropped.
	 	 case 28:		     	 m_recvLevel = value;   return;
	 	 case 29:    m_blueAlarm = Long.parseLong(value);  return;
	 	 case 30:   m_yellowAlarm = Long.parseLong(value);  return;
	 	 case 31:   m_carrierLoss = Long.parseLong(value);  return;
	 	 case 32:    m_syncLoss = Long.parseLong(value);  return;
	 	 case 33:   m_bipolarError = Long.parseLong(value);  return;
	 	 case 34:    m_crcError = Long.parseLong(value);  return;
	 	 case 35:    m_syncError = Long.parseLong(value);  return;
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
