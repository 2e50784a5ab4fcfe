package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEVector;

import java.io.Serializable;
import java.util.Hashtable;

/*
File: LEMonEnvMessage.java
Package: com.pelsalio.ra.nms.backend

Description:
This class describes/contains the data for a environment monitoring 
message (INFINI mips) to be displayed in the applet
*/

public class LEMonEnvMessage extends LEEntityMessage implements Serializable {
  // Power and Fan status constants
  public final static String TOP                    = "top";
  public final static String MIDDLE                 = "middle";
  public final static String BOTTOM                 = "bottom";
  public final static String REMOVED                = "removed";
  public final static String PRESENT                = "present";
  public final static String WORKING								= "working";

  /**
   * The entity, type and data string go to LEEntityMessage unchanged, with no prefix added as the
   * line and modem messages do.
   */
  public LEMonEnvMessage(String entity,  // entity name
												 int type,       // data type
											   String string   // data string
												) {
  	super(entity, type, string);
  }
  
  // Variable decleration  
  String m_toppower;	//	top power supply
  String	m_midpower;	//	middle power supply
  String	m_bottompower;	//	bottom power supply
  String	m_currentpower;
  String	m_maxpower;	//	allowed amount of power
  String	m_usedpower;	//	amount of power used
  String	m_reqpower;	//	amount of power required
  String	m_prime_dc;	//	primary DC
  String	m_second_dc;	//	secondary DC
  String	m_fan1;	//	fan #1
  String	m_fan2;
  String	m_fan3;
  String	m_fan4;
  int   m_currentfan;
  String m_currentboard;
  Hashtable m_boardpower = new Hashtable(10);
  Hashtable m_boardtemp = new Hashtable(10);
  /**
   * Board names are appended in arrival order, and a repeated name is appended again. The capacity
   * of 10 is only the starting size.
   */
  LEVector m_boards = new LEVector(10);


  //	Public methods for accessing the data
  public String getPowerSupply(String Level)
  {
  	// A null Level throws NullPointerException. Any level other than the three constants returns
  	// null.
  	if(Level.equals(TOP)) return m_toppower;
	 else if(Level.equals(MIDDLE)) return m_midpower;
	 else if(Level.equals(BOTTOM)) return m_bottompower;
	 else return null;
  }
  public String getMaxPower(){ return m_maxpower; }
  public String getUsedPower(){ return m_usedpower; }
  public String getReqPower(){ return m_reqpower; }
  public String getPrimaryDC(){ return m_prime_dc; }
  public String getSecondaryDC(){ return m_second_dc; }
  public String getFan(int number)
  {
  	switch(number)
	{
		case 1: return m_fan1;
		case 2: return m_fan2;
		case 3: return m_fan3;
		case 4: return m_fan4;
		// Fan numbers outside 1 to 4 return fan 1's status rather than null.
		default: return m_fan1;
	}
  }
  public String getBoardPower(String slot){ return (String)m_boardpower.get(slot);}
  public String getBoardTemp(String slot){ return (String)m_boardtemp.get(slot);}
  public LEVector getBoards(){ return m_boards; }


  /**
   * Sets the specified attribute to the given value. Each subclass must
   * implement this, or parse the attribute string themselves (consider using
   * abbreviated constants instead of the long strings to avoid a spike in the
   * # of strings)
   */
  public void setAttribute(int Attribute, String Value)
  {
    // Codes not listed are ignored. Any exception is logged at level 20, and the field it would
    // have set keeps its old value.
    try {
      switch (Attribute)
      {
        // This both records the board and makes it the current board, so later 456 and 457 values
        // are stored under its name.
        case 275:	m_boards.add(m_currentboard = Value); return;
        case 448:	m_currentpower = Value; return;
    	case 449:
    		// The status goes to the supply named by the last 448 value. Before any 448,
    		// m_currentpower is null and equals throws. A name other than the three is dropped.
    		if(m_currentpower.equals("top")) m_toppower = Value;
    		else if(m_currentpower.equals("middle")) m_midpower = Value;
    		else if(m_currentpower.equals("bottom")) m_bottompower = Value;
    		else;
    		return;
        case 450:		m_maxpower = Value; return;
        case 451:  	m_usedpower = Value; return;
        case 452:	m_prime_dc = Value; return;
    	case 453:	m_second_dc = Value; return;
        case 454:	m_currentfan = Integer.parseInt(Value); return;
        // fan status applies to the fan number set by the preceding attribute
        case 455:
        	switch(m_currentfan)
        	{
        		case 1: m_fan1 = Value; return;
        		case 2: m_fan2 = Value; return;
        		case 3: m_fan3 = Value; return;
        		case 4: m_fan4 = Value; return;
        		// A status for a fan number outside 1 to 4 is dropped.
        		default:
        	}
        	break;
    	// With no preceding 275, the key is null and Hashtable throws NullPointerException, which
    	// is logged below. A null value throws the same way.
    	case 456: m_boardpower.put(m_currentboard, Value); return;
        case 457: m_boardtemp.put(m_currentboard, Value); return;
        case 458:	m_reqpower = Value; return;
    	default:
      }
    } catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
  }
}
