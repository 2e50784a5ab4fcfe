/*
 * Table of locations by name whose new entries are LELocation objects; adding or deleting a name
 * emits the matching location command.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

/**
Encapsulates the table of {@link LELocation} entries, by name.
*/
public class LELocations extends LETable
{
	public LELocations(LEConnectionFacade facade)
	{
		super(facade);
	}

	public Object clone()
	{
		LELocations table = new LELocations(m_facade);
		table.copy(this);
		return table;
	}

	LEConfig createConfig(String name)
	{
		return new LELocation(m_facade, name);
	}

	/**
	 * Always appends one command and returns true, so every added name yields an add command.
	 */
	boolean generateAddCommand(String name, LEVector cmds)
	{
		cmds.addElement(makeAddCommand(LELocation.LOCATION_TAG, name));
		return true;
	}

	boolean generateDeleteCommand(String name, LEVector cmds)
	{
		cmds.addElement(makeDeleteCommand(LELocation.LOCATION_TAG, name));
		return true;
	}
}
