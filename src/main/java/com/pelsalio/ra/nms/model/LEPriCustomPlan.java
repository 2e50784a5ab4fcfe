/*
 * Models one PRI custom plan entry: key 61492 gets an LEPrefixes child config and any other key a
 * plain LEConfig, and its fields become "custom pri" add commands.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

/** 
Represents the PRI custom config within a Dialing Plan.
@see LEPrefixes
@see LECustomPlan
*/
public class LEPriCustomPlan extends LECustomPlan
{
	public LEPriCustomPlan(LEConnectionFacade f, String name)
	{
		super(f, name);
	}
	
	public void initialize()
	{
		super.initialize(); 
	}
	
	public Object clone()
	{
		LEPriCustomPlan c2 = new LEPriCustomPlan(m_facade, m_name);
		c2.copy(this);
		return c2;
	}

	LEConfig createConfig(String key)
	{
		LEConfig c = null;
		if (key.equals("61492"))
		{
			c = new LEPrefixes(m_facade);
		}
		else
		{
			c = new LEConfig(m_facade);
		}
		return c;
	}

	boolean generateCommands(LEVector branchlist, LEVector cmds)
	{
		boolean all = branchlist == null;
		int original_size = cmds.size();
		StringBuffer command = new StringBuffer("custom pri ");
		// A plan named default, in any letter case, gets no entryname word, so the text reads
		// "custom pri default" rather than "custom pri entryname default".
		if (!m_name.equalsIgnoreCase("default"))
			command.append("entryname ");
		command.append(getName());
		if (all || branchlist.contains("61493"))
			makeAddCommand(cmds, new String(command), "61493", "param");
		if (all || branchlist.contains("61494"))
			makeAddCommand(cmds, new String(command), "61494", null);
		// True only when cmds grew; a branchlist naming neither 61493 nor 61494 gives false.
		if (cmds.size() > original_size)
			return true;
		else
			return false;
	}
}
