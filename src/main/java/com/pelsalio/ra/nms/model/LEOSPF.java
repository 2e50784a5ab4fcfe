/*
 * Describes the router-wide OSPF settings, a priority and a router ID stored under numeric string
 * keys, and turns changed values into device commands through the inherited makeSetCommand. A
 * router ID change reports a reboot, and generateCommands appends save and reboot when either set
 * call returns true.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

public class LEOSPF extends LEConfig {

  public static final String PRIORITY = Integer.toString(97);
  public static final String ROUTER_ID = Integer.toString(100);

  public static final int KEY_COUNT = 2;

  public static final String OSPF_TAG = "ospf";

  /**
   * Builds the key array on the first call and caches it in s_keys; later calls return that same
   * array.
   */
  public static String[] GetAllPossibleKeys() {
    if (s_keys == null) {
      s_keys = new String[KEY_COUNT];
      int ix = 0;
      s_keys[ix++] = PRIORITY;
      s_keys[ix++] = ROUTER_ID;
    }
    return s_keys;
  }

  public LEOSPF(LEConnectionFacade cf) {
    super(cf);
  }

  public Object clone() {
    LEConfig c = new LEOSPF(m_facade);
    c.copy(this);
    return c;
  }

  public boolean requiresReboot(String key) {
    if (key.equals(ROUTER_ID))
      return true;
    else
      return false;
  }

  boolean generateCommands(LEVector updates, LEVector subCommands) {
    // A null updates vector means every key is treated as changed.
    boolean allChanges = updates == null;
    boolean persistentChanges = false;

    int initialSize = subCommands.size();
    String area = "ospf";

    // Router Priority
    if ((allChanges == true) || (updates.contains(PRIORITY) == true)) {
      persistentChanges |= makeSetCommand(subCommands, area, PRIORITY, "priority");
    }

    // Router ID
    if ((allChanges == true) || (updates.contains(ROUTER_ID) == true)) {
      persistentChanges |= makeSetCommand(subCommands, area, ROUTER_ID, "router-id");
    }

    // ...and save those changes, when one of them needs the reboot
    if (persistentChanges) {
      subCommands.addElement("save all");
      subCommands.addElement("reboot");
    }

    // True only when this call appended at least one command to subCommands.
    if (subCommands.size() <= initialSize)
      return false;
    else
      return true;
  }

  static String[] s_keys = null;

}
