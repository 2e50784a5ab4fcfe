/*
 * Holds the settings of one OSPF area and produces the set commands that apply changed settings on
 * the device. The area name fixes the command prefix "ospf area <name>", which every command and
 * the network-ranges sub configuration share. generateCommands takes the changed keys, or null for
 * all of them, and appends area type, authentication and stub cost commands to subCommands in that
 * order. It reports whether any command was added.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

public class LEOSPFArea extends LEConfig {     

  public static final String AREA_TYPE = "AreaType";
  public static final String AUTH_ID = "AuthID";
  public static final String AUTH_KEY = "AuthKey";
  public static final String AUTH_TYPE = "AuthType";
  public static final String NETWORK_RANGES = "range";
  public static final String PASSWORD = "password";
  public static final String STUB_COST = "stub-default-cost";

  public static final int KEY_COUNT = 7;

  /**
   * Fills s_keys once on the first call; KEY_COUNT must equal the number of assignments below, or
   * the array index overflows.
   */
  public static String[] GetAllPossibleKeys() {
    if (s_keys == null) {
      s_keys = new String[KEY_COUNT];
      int ix = 0;
      s_keys[ix++] = AREA_TYPE;
      s_keys[ix++] = AUTH_ID;
      s_keys[ix++] = AUTH_KEY;
      s_keys[ix++] = AUTH_TYPE;
      s_keys[ix++] = NETWORK_RANGES;
      s_keys[ix++] = PASSWORD;
      s_keys[ix++] = STUB_COST;
    }
    return s_keys;
  }

  /**
   * Creates a new <code>LEOSPFArea</code> instance.
   */
  public LEOSPFArea(LEConnectionFacade cf, String name) {
    super(cf);
    m_name = name;
    // For the name "1" the tag becomes "ospf area 1", which prefixes every command this area
    // emits.
    StringBuffer sb = new StringBuffer("ospf area ");
    sb.append(m_name);
    m_tag = sb.toString(); 
  }

  public Object clone() {
    // The copy gets the same facade and name, so it rebuilds the same tag.
    LEConfig c = new LEOSPFArea(m_facade, m_name); 
    c.copy(this); 
    return c;
  }
  
  public static final String OSPF_AREA_TAG = "ospf area ";

  public static final String AUTH_MD5 = "md5";
  public static final String AUTH_NONE = "none";
  public static final String AUTH_PASSWORD = "password";

  public static final String EXTERNAL = "external";
  public static final String NSSA = "nssa";
  public static final String STUB = "stub";


  /**
   * Returns the name of this area.
   */
  public String getName() {
    return m_name;
  }

  /**
   * Creates and returns a sub configuration for the key specified.
   * If the key does not denote a sub configuration, a plain <code>LEConfig</code> is returned.
   * @param key The resource key.
   */
  LEConfig createConfig(String key) {

    // Network ranges get their own sub configuration that shares this area's tag; every other key
    // gets a plain LEConfig.
    if (key.equals(NETWORK_RANGES))
      return new LENetworkRanges(m_facade, m_tag);
    else
      return new LEConfig(m_facade);
  }

  /**
   *
   * @param updates The <code>LEVector</code> with the updates and their corresponding keys
   * @param subCommands The <code>LEVector</code> which will receive the commands
   */
  boolean generateCommands(LEVector updates, LEVector subCommands) {

    boolean allChanges = updates == null;

    int initialSize = subCommands.size();

    // Area Type Changes
    if ((allChanges == true) || (updates.contains(AREA_TYPE) == true)) {
      String areaType = (String)get(AREA_TYPE);
      // Two commands are emitted, the first switching a type off and the second setting the chosen
      // one; for example EXTERNAL with tag "ospf area 1" gives "set ospf area 1 nssa off" and then
      // "set ospf area 1 external on".
      if (areaType != null) {
        StringBuffer sb = new StringBuffer("set ");
        sb.append(m_tag);
        sb.append(" ");
        StringBuffer sb2 = new StringBuffer("set ");
        sb2.append(m_tag);
        sb2.append(" ");
        if (areaType.equals(EXTERNAL)) {
          sb.append(NSSA);
          sb.append(" ");
          sb.append("off");
          sb2.append(EXTERNAL);
          sb2.append(" ");
          sb2.append("on");
        }
        else if (areaType.equals(NSSA)) {
          sb.append(EXTERNAL);
          sb.append(" ");
          sb.append("off");
          sb2.append(NSSA);
          sb2.append(" ");
          sb2.append("on");
        }
        else { // Stub
          sb.append(EXTERNAL);
          sb.append(" ");
          sb.append("off");
          sb2.append(NSSA);
          sb2.append(" ");
          sb2.append("off");
        }
        subCommands.addElement(new String(sb));
        subCommands.addElement(new String(sb2));
      }
    }

    // Authorization Changes
    if (((allChanges == true) || (updates.contains(AUTH_TYPE) == true)
      || (updates.contains(AUTH_KEY) == true)
      || (updates.contains(AUTH_ID) == true)
      || (updates.contains(PASSWORD) == true))) {
      String authType = (String)get(AUTH_TYPE);
      // A type that matches neither md5 nor password, such as none, emits no authentication
      // command.
      if (authType != null) {
        if (authType.equals(AUTH_MD5) == true) {
          String authId = (String)get(AUTH_ID);
          String authKey = (String)get(AUTH_KEY);
          // MD5 is set only when both the ID and the key are non-empty, otherwise nothing is
          // emitted; the set command is followed by RESET, "reset ospf".
          if ((authId != null) && (authId.length() > 0)
            && (authKey != null) && (authKey.length() > 0)) {
              StringBuffer sb = new StringBuffer("set ");
              sb.append(m_tag);
              sb.append(" ");
              sb.append(AUTH_MD5);
              sb.append(" ");
              sb.append(authId);
              sb.append(" ");
              sb.append(authKey);
              subCommands.addElement(new String(sb));
              subCommands.addElement(new String(RESET));
          }
        }
        else if (authType.equals(AUTH_PASSWORD)) {
          makeSetCommand(subCommands, m_tag, PASSWORD, PASSWORD);
        }
      }
    }

    // Stub cost changes
    if ((allChanges == true) || (updates.contains(STUB_COST) == true)) {
      makeSetCommand(subCommands, m_tag, STUB_COST, STUB_COST);
    }

    // True only when this call appended at least one command.
    if (subCommands.size() <= initialSize)
      return false;
    else
      return true;
  }

  public static final String RESET = "reset ospf";

  static String[] s_keys = null;
  String m_name;
  String m_tag;
}
