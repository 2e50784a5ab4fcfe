/*
 * Wraps one remote connection to a port master, obtained from a connection manager, and forwards
 * configuration parsing, command execution and the monitor, debug, alarm and CNM facilities to it.
 * A null m_dss stands for no connection: nearly every method checks it first and returns null,
 * false or nothing. Any RemoteException from a facility clears it and broadcasts a LOST status.
 * The instance observes status messages for its manager, dropping m_dss on LOST and reconnecting
 * with the stored host, user and password on RESTORED. Power-on commands start a background thread
 * that waits for boards to finish powering up.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.amf.LEAMFactory;
import com.pelsalio.ra.nms.amf.LEAMManager_RI;
import com.pelsalio.ra.nms.amf.LEAMObserver;
import com.pelsalio.ra.nms.backend.LEAlarmFacility_R;
import com.pelsalio.ra.nms.backend.LECNMFacility_R;
import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.backend.LEDSS;
import com.pelsalio.ra.nms.backend.LEDSSException;
import com.pelsalio.ra.nms.backend.LEDSSPortMaster;
import com.pelsalio.ra.nms.backend.LEDebugFacility_R;
import com.pelsalio.ra.nms.backend.LEMonitorFacility_R;
import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.backend.LEPMEntity;
import com.pelsalio.ra.nms.backend.LEStatusFactory;
import com.pelsalio.ra.nms.backend.LEStatusMessage;
import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.util.LEVector;

import java.rmi.RemoteException;

public class LEPMConnectionFacade implements LEConnectionFacade, LEAMObserver, Runnable {

  public static final int NO_BOARD = -1;

  LEConnectionManager m_cm;
  LEDSSPortMaster m_dss;
  LEPortMaster m_pm;

  Thread m_thread;

  /**
   * Table of contents cached for supports; it is fetched on first need and kept afterwards.
   */
  LEVector m_toc;

  String m_host;
  String m_user;
  /**
   * Kept so the link can be rebuilt after a loss; execute rereads it from the connection after
   * each command.
   */
  String m_pw;
  String m_id;

  /**
   * Creates a new <code>LEPMConnectionFacade</code> instance.
   *
   */
  public LEPMConnectionFacade(LEConnectionManager cm, LEDSSPortMaster dss, LEPortMaster pm) {

    m_cm = cm;
    m_dss = dss;
    m_pm = pm;

    m_host = m_dss.getHostname();
    m_user = m_dss.getUsername();
    m_pw = m_dss.getPassword();
    m_id = m_dss.getResourceID();

    // Registers under the manager's resource ID, so update receives that manager's status
    // messages; disconnect removes the same registration.
    LEStatusFactory.GetFactory().addObserver(m_cm.getResourceID(), this);
  }

  /* Gets called by LEStatusFactory */
  public void update(LEAMFactory source, String observerID, Object message) {

    if (message instanceof LEStatusMessage) {
      LEStatusMessage smsg = (LEStatusMessage)message;
      int status = smsg.getStatus();

      if (status == LEStatusMessage.RESTORED) {
        // On RESTORED the message carries the new connection manager, which replaces the old one
        // before a fresh connection is opened with the stored credentials; a failed attempt is
        // logged and leaves m_dss unchanged.
        m_cm = (LEConnectionManager)smsg.getData();
        try {
          m_dss = m_cm.connectToPM(m_host, m_user, m_pw);
        }
        catch (Exception e) {
          LEDebug.getLog().logln(20, e);
        }
      }
      else if (status == LEStatusMessage.LOST) {
        m_dss = null;
      }
    }
  }

  public LEDSS getDSS() {
    return m_dss;
  }

  public String getResourceID() {
    return m_id;
  }

  public String getDescription() {
    return m_host;
  }

  public String getHostname() {
    return m_host;
  }

  public String getUsername() {
    return m_user;
  }

  public String getPassword() {
    return m_pw;
  }

  public boolean getConfig(String klass) {
    return getConfig(klass, null);
  }

  /**
   * With no instance, the entity parser is tried first when entities are supported, and the old
   * parser is the fallback whenever that gives false. The GLOBAL class uses entities only if
   * globalEntityOkay(). With an instance, only the entity parser is used, and the result is false
   * without entity support.
   */
  public boolean getConfig(String klass, String instance) {

    if (m_dss == null)
      return false;

    boolean result = false;

    if (instance == null) {
      if (m_dss.supportsEntities() == true) {
        if (!klass.equals(LEPortMaster.GLOBAL) || globalEntityOkay())
          result = LEPMEntityParser.Parse(klass, m_dss, m_pm);
      }
      if (result == false)
        result = LEPMOldParser.Parse(klass, m_dss, m_pm);
    }
    else if (m_dss.supportsEntities() == true)
      result = LEPMEntityParser.Parse(klass, instance, m_dss, m_pm);

    return result;
  }

  public LEVector getTOC(int which) {

    if (m_dss == null)
      return null;
    else
      return m_dss.getTOC(which);
  }

  public boolean getUserPasswords() {
    if (m_dss == null)
      return false;
    if (supports(LEPMEntity.USER_PASSWORDS) == false)
      return false;

    // With no users configuration there is nothing to fill, and this counts as success.
    LEConfig users = (LEConfig)m_pm.get(LEPortMaster.USERS);
    if (users == null)
      return true;

    String ent = Integer.toString(LEPMEntity.USER_PASSWORDS);
    return LEPMEntityParser.Parse(m_dss, users, ent, ent);
  }

  public boolean getSecrets() {
    if (m_dss == null)
      return false;
    if (supports(LEPMEntity.SECRETS) == false)
      return false;

    m_pm.get(LEPortMaster.RADIUS); // Make sure there is a UNum
    m_pm.get(LEPortMaster.CHOICENET); // Make sure there are trunks

    String ent = Integer.toString(LEPMEntity.SECRETS);
    return LEPMEntityParser.Parse(m_dss, m_pm, ent, ent);
  }

  public boolean supportsEntities() {
    if (m_dss == null)
      return false;
    else
      return m_dss.supportsEntities();
  }

  public boolean supports(int feature) {
    if (isConnected()) {
      // The TOC is fetched only while connected and only until a non-null one is cached; a feature
      // is looked up as its decimal string, so feature 12 matches the entry "12".
      if (m_toc == null)                   
        m_toc = getTOC(LEPMEntity.TOC);
      if (m_toc != null) {
        if (m_toc.contains(Integer.toString(feature)))
          return true;
      }
    }
    return false;
  }

  public boolean isUpgrading() {
    if (m_dss == null)
      return false;
    else
      return m_dss.upgrading();
  }

  public boolean isEstablished() {
    // Checks only the connection manager, unlike isConnected, which also needs a live port master
    // connection.
    return m_cm.isConnected();
  }

  public boolean isConnected() {

    if( (m_cm.isConnected() == true) && (m_dss != null) && 
        (m_dss.isConnected() == true) ) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * The observer is removed, also after a dropped connection; the connection is closed when
   * one exists.
   */
  public void disconnect() {

    LEStatusFactory.GetFactory().deleteObserver(m_cm.getResourceID(), this);
    if (m_dss != null) {
      // The manager closes the link and m_dss is cleared, so isConnected and every facility call
      // stop early from then on.
      m_cm.disconnectFrom(m_dss);
      m_dss = null;
    }
  }

  /**
   * Returns true when a connection object exists afterwards, including when one was already
   * connected, in which case nothing is done.
   */
  public synchronized boolean reconnect() {

    // If new
    if (m_dss == null) {
      // disconnect removes the observer, so a fresh connection registers it again.
      LEStatusFactory.GetFactory().addObserver(m_cm.getResourceID(), this);

      try {
        // An LEDSSException is dropped without logging, other failures are logged, and m_dss stays
        // null either way.
        m_dss = m_cm.connectToPM(m_host, m_user, m_pw);
      }
      catch (LEDSSException le) {
      }
      catch (Exception e) {
        LEDebug.getLog().logln(20, e);
      }
    }
    // If restored
    else if (m_dss.isConnected() == false) {
      // The ID is registered with the manager's router before the attempt and removed again if
      // reconnect fails or throws, leaving m_dss null.
      LEAMManager_RI.GetManager().addID(m_cm.getAMRouter(), m_id);

      boolean result = false;
      try {
        result = m_dss.reconnect();
      }
      catch (Exception e) {}

      if (result == false) {
        m_dss = null;
        LEAMManager_RI.GetManager().removeID(m_cm.getAMRouter(), m_id);
      }
    }

    // If connected
    if (m_dss != null)
      return true;

    return false;
  }

  public LEPMCommand execute(String command) {

    // Execute it
    if (m_dss == null)    
      return null;
    LEStatusManager.SetStatus(command);
    LEPMCommand results = m_dss.execute(command);
    // m_pw is reread after each command so later reconnects use the connection's current password.
    if (m_dss != null)
      m_pw = m_dss.getPassword();

    // Reboot
    if (LEPMCommand.IsReboot(command) == true) {
      String hwVersion = m_pm.getHardwareType();
      // On PM-4 and 1000 hardware a reboot blocks here until no board is still powering up.
      if ((hwVersion != null) && ((hwVersion.equals("PM-4") == true) || (hwVersion.equals("1000") == true)))
        checkForBoards();
    }

    // Power Off
    if (LEPMCommand.IsPowerOff(command) == true) {
      try {
        // Power-off commands hold the caller for one second before returning.
        Thread.sleep(1000);
      }
      catch (Exception e) {
        LEDebug.getLog().logln(20, e);
      }
    }

    // Power On or Board Power Up
    if (LEPMCommand.IsPowerOn(command) == true) {
      // Only one board-polling thread runs at a time; run clears m_thread when it ends, letting
      // the next power-on start another.
      if (m_thread == null) {
        m_thread = new Thread(this);
        m_thread.start();
      }
    }

    return results;
  }

  public boolean startMonitor(int mode, int device) {    

    if (m_dss == null)
      return false;

    boolean result = false;
    try {
      // A missing monitor facility yields false without error; a RemoteException drops the
      // connection and false is returned.
      LEMonitorFacility_R mf = m_dss.getMonitorFacility();
      if (mf != null)
        result = mf.startMonitor(mode, device);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }
    return result;
  }

  public boolean startMonitor(int mode, String name) {

    if (m_dss == null)
      return false;

    boolean result = false;
    try {
      LEMonitorFacility_R mf = m_dss.getMonitorFacility();
      if (mf != null)
        result = mf.startMonitor(mode, name);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }

    return result;
  }

  public void stopMonitor(int mode, int device) {

    if (m_dss == null)
      return;

    try {
      LEMonitorFacility_R mf = m_dss.getMonitorFacility();
      if (mf != null)
        mf.stopMonitor(mode, device);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }
  }

  public void stopMonitor(int mode, String name) {

    if (m_dss == null)
      return;

    try {
      LEMonitorFacility_R mf = m_dss.getMonitorFacility();
      if (mf != null)
        mf.stopMonitor(mode, name);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }
  }

  public boolean startDelta(int which, int delta) {

    if (m_dss == null)
      return false;

    boolean result = false;
    try {
      LEMonitorFacility_R mf = m_dss.getMonitorFacility();
      if (mf != null)
        result = mf.startDelta(which, delta);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }

    return result;
  }

  public void stopDelta(int which, int delta) {

    if (m_dss == null)
      return;

    try {
      LEMonitorFacility_R mf = m_dss.getMonitorFacility();
      if (mf != null)
        mf.stopDelta(which, delta);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }
  }

  public boolean startDebug(int mode, int port, int signal) {

    if (m_dss == null)
      return false;

    boolean result = false;
    try {
      LEDebugFacility_R df = m_dss.getDebugFacility();
      if (df != null)
        result = df.startDebug(mode, port, signal);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }

    return result;
  }

  public void stopDebug(int mode, int port, int signal) {

    if (m_dss == null)
      return;

    try {
      LEDebugFacility_R df = m_dss.getDebugFacility();
      if (df != null)
        df.stopDebug(mode, port, signal);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }
  }

  public LEVector getAlarms() {

    if (m_dss == null)
      return null;

    // Null comes back when not connected, when the facility is missing, or after a remote failure.
    LEVector alarms = null;
    try {
      LEAlarmFacility_R af = m_dss.getAlarmFacility();
      if (af != null)
        alarms = af.getAlarms();
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }

    return alarms;
  }

  public boolean clearAlarm(String name) {

    if (m_dss == null)
      return false;

    boolean result = false;
    try {
      LEAlarmFacility_R af = m_dss.getAlarmFacility();
      if (af != null)
        result = af.clearAlarm(name);
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }

    return result;
  }

  public void startCNM() {

    if (m_dss == null)
      return;

    try {
      LECNMFacility_R cnm = m_dss.getCNMFacility();
      if (cnm != null)
        cnm.startCNM();
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }
  }

  public void stopCNM() {

    if (m_dss == null)
      return;

    try {
      LECNMFacility_R cnm = m_dss.getCNMFacility();
      if (cnm != null)
        cnm.stopCNM();
    }
    catch (RemoteException re) {
      handleRemoteException(re);
    }
  }

  public void run() {

    try {
      // Any exception is logged so that m_thread is still cleared afterwards.
      checkForBoards();
    }
    catch (Exception e) {
      LEDebug.getLog().logln(20, e);
    }
    m_thread = null;
  }

  void checkForBoards() {

    // Without a boards configuration there is nothing to wait for.
    LEConfig boards = (LEBoards)m_pm.get(LEPortMaster.BOARDS);
    if (boards == null)
      return;
    // The key list is read once; each pass refreshes the boards, stops scanning at the first board
    // still powering up and then sleeps five seconds. The loop ends only when a full scan finds no
    // such board.
    LEVector bKeys = boards.getKeys();
    int bCount = bKeys.size();

    boolean power = true;
    while (power == true) {
      boards.refresh();
      power = false;
      for (int ix = 0; ((power == false) && (ix < bCount)); ix++) {
        LEBoard board = (LEBoard)boards.get((String)bKeys.elementAt(ix));
        if ((board != null) && (board.isPoweringUp() == true))
          power = true;
      }
      if (power == true) {
        try {
          Thread.sleep(5000);
        }
        catch (Exception e) {
          LEDebug.getLog().logln(20, e);
        }
      }
    }
  }

  boolean globalEntityOkay() {

    // Versions starting with "3.8b" allow global entities only from build 18: "3.8b17/x" gives
    // build "17" and false, "3.8b20" gives true. An unparsable build is logged and allowed, as is
    // any other version.
    boolean okay = true;
    String version = m_pm.getSoftwareVersion();
    if (version.startsWith("3.8b")) {
      String build = version.substring(4);
      int idx = build.indexOf('/');
      if (idx > -1)
        build = build.substring(0, idx);
      try {
        int ver = Integer.parseInt(build);
        if (ver < 18)
          okay = false;
      }
      catch (NumberFormatException nfe) {
        LEDebug.getLog().logln(20, nfe);
      }
    }
    return okay;
  }

  /**
   * Any remote failure drops the connection and broadcasts LOST for this connection manager.
   */
  void handleRemoteException(RemoteException re) {

    LEDebug.getLog().logln(20, re);
    // Clearing m_dss makes later calls return early until reconnect or a RESTORED status builds a
    // new connection.
    m_dss = null;

    LEStatusMessage back = new LEStatusMessage(LEStatusMessage.LOST);
    LEAMManager_RI.Process(m_cm.getResourceID(), "STATUS", back);
  }

}
