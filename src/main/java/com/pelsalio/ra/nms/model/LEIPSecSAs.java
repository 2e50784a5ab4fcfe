/*
 * Keeps the table of IPsec SAs. add and delete run their commands through the facade one step at a
 * time, stop at the first failure, and return null on success or a one-element LEVector with the
 * failing result. generateAddCommand and generateDeleteCommand only queue the same add and delete
 * commands for batch use.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEVector;

public class LEIPSecSAs extends LETable
{
    public LEIPSecSAs(LEConnectionFacade facade)
    {
        super(facade);
    }

    public Object clone()
    {
        LEConfig config = new LEIPSecSAs(m_facade);
        config.copy(this);
        return config;
    }

    //-----------------------------------------------
    // Add a new sa to the LEIPSecSAs object and
    // configurations
    //-----------------------------------------------
    public LEVector add(String name)
    {
        LEVector result = null;

        String cmd = makeAddCommand("sa", name);
        LEPMCommand cmdResult =  m_facade.execute(cmd);

        if (cmdResult.getStatus()) {
			// A new SA is put straight into IPIP tunnel mode, but only if the add command
			// succeeded.
			cmd = makeSetCommand("sa", name, "mode", "SEC-IPIP-tunnel");
			cmdResult = m_facade.execute(cmd);
        }

        if (cmdResult.getStatus()) {
            // Saving and refreshing follow only a successful mode change, and the save result
            // becomes the returned status.
            cmdResult =  m_facade.execute("save all");
        	refresh();
        }


        if (!cmdResult.getStatus()) {
            result = new LEVector();
            result.addElement(cmdResult);
        }
        return result;
    }

    public LEVector delete(String name)
    {
        LEVector result = null;

        String command = makeDeleteCommand("sa", name);
        LEPMCommand cmdResult = m_facade.execute(command);

        if (cmdResult.getStatus()) {
			// The entry leaves the local table before the save, and the table is refreshed only if
			// the save fails.
			remove(name);
            cmdResult = m_facade.execute("save all");
            if (!cmdResult.getStatus())
				refresh();
        }

        if (!cmdResult.getStatus()) {
            result = new LEVector();
            result.addElement(cmdResult);
        }

        return result;
    }

    // Creates the SA entry for the given key
    LEConfig createConfig(String key)
    {
        return new LEIPSecSA(m_facade, key);
    }

    // Adds the command that creates the given sa
    boolean generateAddCommand(String key, LEVector commands)
    {
        commands.addElement(makeAddCommand("sa", key));
        return true;
    }

    // Adds the command that deletes the given sa
    boolean generateDeleteCommand(String key, LEVector commands)
    {
        commands.addElement(makeDeleteCommand("sa", key));
        return true;
    }
}
