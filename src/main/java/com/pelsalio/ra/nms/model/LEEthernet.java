/*
 * Holds one ethernet interface's settings under their codes and turns the chosen ones into set
 * commands named by the interface; clone keeps the facade and name and copies the settings.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

/**
One ethernet interface: its address, netmask, broadcast address and
routing (RIP) setting, sent as "set ether0 address 10.0.0.1" and so on.
*/
public class LEEthernet extends LEConfig
{
	public static final String ADDRESS = "9";
	public static final String NETMASK = "15";
	public static final String BROADCAST = "186";
	public static final String RIP = "rip";

	static final String[][] s_words = {
		{ ADDRESS, "address" },
		{ NETMASK, "netmask" },
		{ BROADCAST, "broadcast" },
		{ RIP, "rip" },
	};

	String m_name;

	public LEEthernet(LEConnectionFacade facade, String name)
	{
		super(facade);
		m_name = name;
	}

	public Object clone()
	{
		LEEthernet ether = new LEEthernet(m_facade, m_name);
		ether.copy(this);
		return ether;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * A null keys sends every code in table order; the result is true only when cmds grew past its
	 * size on entry.
	 */
	boolean generateCommands(LEVector keys, LEVector cmds)
	{
		int size = cmds.size();
		for (int i = 0; i < s_words.length; i++)
		{
			if (keys == null || keys.contains(s_words[i][0]))
				makeSetCommand(cmds, m_name, s_words[i][0], s_words[i][1]);
		}
		return cmds.size() > size;
	}
}
