/*
 * Builds a channel table by fetching channel configuration through the connection facade, then
 * tying channels to the lines of every board in the owner's owner, a board collection. fetch loads
 * once, guarded by m_fetched. refresh and refetch clear that flag so the next fetch reloads. Each
 * non-local line names a channel entry, which is created if missing and tagged with its board and
 * line suffix.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.util.LEVector;

public class LEChannels extends LETable {
  
  public LEChannels(LEConnectionFacade f, String board, String fetch) {
    super(f, board, fetch);
  }

  /**
   * Makes a new table on the same facade, board and fetch key, then copies this table's contents
   * into it.
   */
  public Object clone() {
    LEChannels that = new LEChannels(m_facade, m_board, m_fetchKey);
    that.copy(this);
    return that;
  }
  
  /* (non-Javadoc)
   * @see com.pelsalio.ra.nms.model.LEConfig#refresh()
   */
  public void refresh() {
    // The owner's owner must be an LEBoards, or this cast throws.
    LEBoards boards = (LEBoards) getOwner().getOwner();
    LEVector vb = boards.getKeys();
    int nb = vb.size();

    // refresh the lines of every board before refetching the channels
    for (int i=0; i<nb; i++) {

      LEBoard b = (LEBoard) boards.get((String) vb.elementAt(i));
      
      if (b == null) continue;
      LELines lines = (LELines) b.get(LEBoard.LINES);
      if (lines != null) lines.refresh();
    }
    
    // Clearing the flag stops fetch from returning early.
    m_fetched = false;
    fetch();
  }
  
  public void refetch() {
    m_fetched = false;
    fetch();
  }
  
  /* (non-Javadoc)
   * @see com.pelsalio.ra.nms.model.LEConfig#fetch()
   */
  void fetch() {
    //check if already fetched
    if (m_fetched == true)
      return;
    StringBuffer sb = new StringBuffer("Getting ");
    sb.append(getDescription());
    if (m_board != null) {
      sb.append(" for board ");
      sb.append(m_board);
    }
    sb.append(" from ");
    sb.append(m_facade.getDescription());

    LEStatusManager.SetStatus(sb.toString());
    
    // A false result from getConfig leaves the flag clear, so a later fetch tries again.
    m_fetched = m_facade.getConfig(m_fetchKey, m_board);
    
    // now walk through the boards and lines to find the
    // appropriate channels.

    LEBoards boards = (LEBoards) getOwner().getOwner();
    LEVector vb = boards.getKeys();
    int nb = vb.size();

    for (int i=0; i<nb; i++) {
      String boardName = (String) vb.elementAt(i);
      LEBoard b = (LEBoard) boards.get(boardName);

      if (b == null) continue;
      extractBoardInfo(boardName, b);
    }
    // Looks entries up by the names "1" through the key count, and gives any entry still lacking a
    // channel an empty one.
    int n = getKeys().size();
    for (int i=1; i<=n ; i++) {
      String name = Integer.toString(i);
      LEMuxChannel nt = (LEMuxChannel) m_fields.get(name);
      if (nt.get("channel")==null) nt.setField("channel", "");
    }
  }
 
  void extractBoardInfo(String boardName, LEBoard b) {
    LEConfig lines = (LELines) b.get(LEBoard.LINES);

    if (lines != null)  {
      LEVector lv = lines.getKeys();
      int nl = lv.size();

      for (int j=0; j<nl; j++) {
	String lname = (String) lv.elementAt(j);

	extractLineInfo(boardName, lname, (LELine) lines.get(lname));	
      }
    }
  }

  void extractLineInfo(String boardName, String lname, LELine l) {
    String t = (String) l.get(LELine.LINE_SOURCE);
    // Lines with no source or a local source name no channel.
    if (t==null || t.equals("local")) return;
    String callee = (String)l.get(LELine.T3_SOURCE);

    // callee has the form <node>:<channel>
    int k = callee.indexOf(':');
    String ndname = callee.substring(0,k);
    String name = callee.substring(k+1);
    // Drops the first four characters of the line name, so line "abcd2" on board "B" sets channel
    // "B 2".
    String c = lname.substring(4);
    
    LEMuxChannel nd=(LEMuxChannel) m_fields.get(name);
    if (nd==null) {
      // Channels that the fetch did not return are created here, with field "462" set to "auto".
      nd = new LEMuxChannel(getConnectionFacade(), boardName, name);
      nd.setField("462", "auto");
      setField(name, nd);
    }
    nd.setField("channel", boardName+" "+c);
    nd.m_last = boardName+" "+c;
  }

  LEConfig createConfig(String n) {
    return new LEMuxChannel(m_facade, m_board, n);
  }

}
