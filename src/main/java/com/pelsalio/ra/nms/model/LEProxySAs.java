/*
 * Manages the table of proxy SA entries. add and delete run their commands on the device at once
 * and then save, while generateAddCommand and generateDeleteCommand only append command text for
 * later use.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEVector;

/**
Encapsulates a table of {@link LEProxySA} components
@see LEProxySA
@see LEConfig
*/

public class LEProxySAs extends LETable
{
	
	public LEProxySAs(LEConnectionFacade f)
	{
		super(f);
	}

	public Object clone()
	{
		LEProxySAs c2 = new LEProxySAs(m_facade);
		c2.copy(this); 
		return c2;
	}

	/**
	 * Runs the add, then sets proxy-tunnel mode, then "save all", each step only if the one before
	 * it worked; returns null on success, or a vector holding the last command when it failed.
	 */
	public LEVector add(String name)
	{
		String cmd_txt = makeAddCommand("sa" , name);
		LEPMCommand cmd = m_facade.execute(cmd_txt);
		if (cmd.getStatus()) 
		{
			// switch the new SA to proxy-tunnel mode
			cmd_txt = makeSetCommand("sa", name, "mode", "Proxy-tunnel");
			cmd = m_facade.execute(cmd_txt);
		}
		if (cmd.getStatus())
		{
			cmd = m_facade.execute("save all");
			// refresh runs after the save whether or not the save worked.
			refresh();
		}
		LEVector v = null;
		if (cmd.getStatus() == false)
		{
			v = new LEVector();
			v.addElement(cmd);
		}
		return v;
	}

	public LEVector delete(String name)
	{
		String cmd_txt = makeDeleteCommand("sa", name);
		LEPMCommand cmd = m_facade.execute(cmd_txt);
		if (cmd.getStatus())
		{
			// The entry leaves the local table before saving; refresh is called only if the save
			// then fails.
			remove(name);
			cmd = m_facade.execute("save all");
			if (!cmd.getStatus()) 
				refresh();
		}
		LEVector v = null;
		if (cmd.getStatus() == false)
		{
			v = new LEVector();
			v.addElement(cmd);
		}
		return v;
	}

	LEConfig createConfig(String name)
	{
		return new LEProxySA(m_facade, name);
	}

	boolean generateAddCommand(String name, LEVector cmds)
	{
		cmds.addElement(makeAddCommand("sa", name));
		return true;
	}

	boolean generateDeleteCommand(String name, LEVector cmds)
	{
		cmds.addElement(makeDeleteCommand("sa", name));
		return true;
	}
}
