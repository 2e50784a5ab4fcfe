package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.io.Serializable;

/*
File: LEMonNATSessMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class contains any NAT Session information for components found in the IM on the INS Air and INS Ticket 
*/

public class LEMonNATSessMessage extends LEEntityMessage implements Serializable {
  public LEMonNATSessMessage(String entity,  // entity name
												   int type,       // data type
												   String string   // data string
												   ) {
  	super(entity, type, string);
  }    
  // Variable decleration
  String  m_interface;
  String  m_direction = "";
  String  m_sess_type;
  String  m_src_addr = "";
  String  m_src_port = "";
  String  m_dst_addr = "";
  String  m_dst_port = "";
  String  m_xlt_src_addr = "";
  String  m_xlt_src_port = "";
  String  m_xlt_dst_addr = "";
  String  m_xlt_dst_port = "";
  String  m_idle_timeout = "";  

  // Public methods for accessing the data
  public String getInterface() { return m_interface; }  
  public String getDirection() { return m_direction; }  
  public String getSessionType() { return m_sess_type; }  
  public String getSrcAddress() { return m_src_addr; }  
  public String getSrcPort() { return m_src_port; }  
  public String getDestAddress() { return m_dst_addr; }  
  public String getDestPort() { return m_dst_port; }  
  public String getXltSrcAddress() { return m_xlt_src_addr; }  
  public String getXltSrcPort() { return m_xlt_src_port; }  
  public String getXltDestAddress() { return m_xlt_dst_addr; }  
  public String getXltDestPort() { return m_xlt_dst_port; }  
  public String getIdleTimeout() { return m_idle_timeout; }  
  
  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int target, String value) {
    try {
      // Unlisted codes are ignored. Values are stored as given, with no address or port
      // validation, and any exception is logged at level 20.
      switch (target) {
        case 560:  setStartReceived(); return;
        case 561: setEndReceived(); return;
        // Code 401 sets the base-class name rather than a field here.
        case 401:					setName(value); return;
        case 81:                  m_interface = value; return;
        // Code 78 means session type here, while LEMonMuxChannelMessage reads the same code as
        // line type, so codes are interpreted per message class.
        case 78:          	 m_sess_type = value; return;
	 	 case 16:    m_direction = value; return;
		 case 392:    m_src_addr = value; return;
		 case 393:    m_dst_addr = value; return;
	 	 case 394:   m_xlt_src_addr = value; return;   
	 	 case 395:   m_xlt_dst_addr = value; return;   
	 	 // Ports are kept as strings, so a non-numeric port is stored without complaint.
	 	 case 238:   m_src_port = value; return;
	 	 case 239:	m_dst_port = value; return;
	 	 case 396:  m_xlt_src_port = value; return;
	 	 case 397:  m_xlt_dst_port = value; return;
	 	 case 297:  m_idle_timeout = value; return;	 	 
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
