/*
 * Stores a named collection of port-master logins, each entry keyed by an ID built from hostname
 * and username, together with a pop password and a default login. Passwords are held only in
 * LECipher-encrypted form and decrypted on each read. setEntry and removeEntry keep the ID list
 * and the three hashtables in step. clone builds a new instance through the same setters from
 * decrypted values.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LECipher;
import com.pelsalio.ra.nms.util.LEResourceID;
import com.pelsalio.ra.nms.util.LEVector;

import java.io.Serializable;
import java.util.Hashtable;

public class LEPop implements Serializable, Cloneable {

  public static final String DEFAULT = "##DEFAULT##";

  /**
   * Creates a new <code>LEPop</code> instance.
   */
  public LEPop(String name, String pw) {
    m_name = name;
    m_password = LECipher.Encrypt(pw);
    m_defaultPW = LECipher.Encrypt("");
  }

  public synchronized Object clone() {
    LEPop newPop = new LEPop(m_name, LECipher.Decrypt(m_password));

    newPop.setDefaultUsername(getDefaultUsername());
    newPop.setDefaultPassword(getDefaultPassword());

    // Entries are copied by replaying setEntry, so the copy's IDs come from CreatePM_ID again.
    int size = m_ids.size();
    for (int ix = 0; ix < size; ix++) {
      String id = (String)m_ids.elementAt(ix);
      newPop.setEntry(getHostnameFor(id), getUsernameFor(id), getPasswordFor(id));
    }

    return newPop;
  }

  public String getName() {
    return m_name;
  }

  public String getPassword() {
    return LECipher.Decrypt(m_password);
  }

  public String getDefaultUsername() {
    return m_defaultUser;
  }

  public String getDefaultPassword() {
    return LECipher.Decrypt(m_defaultPW);
  }

  public LEVector getIDs() {
    // Returns the internal vector itself, not a copy, so changes made through it bypass the
    // hashtables.
    return m_ids;
  }

  public String getHostnameFor(String id) {
    return (String)m_hostnames.get(id);
  }

  public String getUsernameFor(String id) {
    return (String)m_usernames.get(id);
  }

  public String getPasswordFor(String id) {
    // An unknown ID gives null; only stored values are decrypted.
    String pw = (String)m_passwords.get(id);
    if (pw != null)
      pw = LECipher.Decrypt(pw);
    return pw;
  }

  public void setName(String name) {
    m_name = name;
  }

  public void setPassword(String password) {
    m_password = LECipher.Encrypt(password);
  }

  public void setDefaultUsername(String username) {
    m_defaultUser = username;
  }

  public void setDefaultPassword(String password) {
    m_defaultPW = LECipher.Encrypt(password);
  }

  /**
   * Adds or replaces the entry for the given host and user.
   * @return The ID created
   */
  public String setEntry(String hostname, String username, String password) {

    // When CreatePM_ID returns an ID already present, addUnique keeps it listed once and the puts
    // replace that entry's values.
    String id = LEResourceID.CreatePM_ID(hostname, username);

    m_ids.addUnique(id);
    m_hostnames.put(id, hostname);
    m_usernames.put(id, username);
    m_passwords.put(id, LECipher.Encrypt(password));

    return id;
  }

  public void removeEntry(String hostname, String username) {
    removeEntry(LEResourceID.CreatePM_ID(hostname, username));
  }

  public void removeEntry(String id) {
    // The hashtables are cleared only for an ID that was in the list.
    if (m_ids.removeElement(id) == true) {
      m_hostnames.remove(id);
      m_usernames.remove(id);
      m_passwords.remove(id);
    }
  }

  String m_name;
  String m_password;

  String m_defaultUser = "!root";
  String m_defaultPW;

  LEVector m_ids = new LEVector();

  Hashtable m_hostnames = new Hashtable();  
  Hashtable m_usernames = new Hashtable();
  Hashtable m_passwords = new Hashtable();

}
