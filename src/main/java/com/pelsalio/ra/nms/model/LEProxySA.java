/*
 * Holds one security association record for a proxy tunnel and turns its five fields into set
 * commands that all begin with "sa <name>". GetAllPossibleKeys lists the field keys, and
 * generateCommands emits one set command for each key named in the branch list, or for every key
 * when the list is null.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

/**
Encapsulates the Security Association record for a PortMaster Proxy Tunneling connection.
@see LEProxySAs
@see LEConfig
*/
public class LEProxySA extends LEConfig
{
	public static final String DESTINATION = "74";		// peer-identifier
	public static final String SRC_PORT = "238";	// proxy-localport
	public static final String DEST_PORT = "239";	// proxy-destport
	public static final String LOCAL_ADDR = "236";	// LOCAL-ADDRESS
	public static final String SECRET = "secret";	// proxy-secret
	
	public static final int KEY_COUNT = 5;

	/**
	 * The array is built on the first call and then shared by every caller; SECRET comes before
	 * LOCAL_ADDR here, unlike the order of the field constants.
	 */
	static String[] s_keys = null;
	public static String[] GetAllPossibleKeys()
	{
		if (s_keys == null)
		{
			int i = 0;
			s_keys = new String[KEY_COUNT];
			s_keys[i++] = DESTINATION;
			s_keys[i++] = SRC_PORT;
			s_keys[i++] = DEST_PORT;
			s_keys[i++] = SECRET;
			s_keys[i++] = LOCAL_ADDR;

		}
		return s_keys;
	}

	String m_name;
	String m_tag;
	
	public LEProxySA(LEConnectionFacade f, String name)
	{
		super(f);
		m_name = name;
		// The tag is the prefix for every set command, so a record named vpn1 gets "sa vpn1".
		StringBuffer bfr = new StringBuffer("sa ");
		bfr.append(m_name);
		m_tag = new String(bfr);
	}

	public Object clone()
	{
		LEProxySA c2 =  new LEProxySA(m_facade, m_name);
		c2.copy(this);
		return c2;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * A null branchlist means all fields. Commands go out in a fixed order: destination, local
	 * port, destination port, secret, local address. The result is true only when cmds grew.
	 */
	boolean generateCommands(LEVector branchlist, LEVector cmds)
	{
		boolean all = branchlist == null;
		int original_size = cmds.size();
		if (all || branchlist.contains(DESTINATION))
		{
			makeSetCommand(cmds, m_tag, DESTINATION, "peer-identifier");
		}
		if (all || branchlist.contains(SRC_PORT))
		{
			makeSetCommand(cmds, m_tag, SRC_PORT, "proxy-localport");
		}
		if (all || branchlist.contains(DEST_PORT))
		{
			makeSetCommand(cmds, m_tag, DEST_PORT, "proxy-destport");
		}
		if (all || branchlist.contains(SECRET))
		{
			makeSetCommand(cmds, m_tag, SECRET, "proxy-secret");
		}
		if (all || branchlist.contains(LOCAL_ADDR))
		{
			makeSetCommand(cmds, m_tag, LOCAL_ADDR, "LOCAL-ADDRESS");
		}
		if (cmds.size() > original_size)
			return true;
		else
			return false;
	}
}
