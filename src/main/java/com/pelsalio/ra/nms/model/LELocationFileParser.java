package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
Reads the locations out of a list of device commands, one command a line:
"add location NAME" makes a location and "set location NAME WORD VALUE"
gives it a setting, in the words of {@link LELocation}. Other lines are
passed over. A location that is set but never added is made as well.
*/
public class LELocationFileParser
{
	Pattern m_add;
	Pattern m_set;
	LEConfig m_locations;

	public LELocationFileParser()
	{
		this(new LELocations(null));
	}

	/**
	The locations read are made in the given table.
	*/
	LELocationFileParser(LEConfig locations)
	{
		m_locations = locations;
	}

	/**
	Reads the locations of the commands into the table, in place of what
	it held.
	*/
	public static void ReadInto(LEConfig table, LEVector commands)
	{
		table.clear();
		LELocationFileParser parser = new LELocationFileParser(table);
		parser.createPatterns();
		parser.readLocations(commands);
	}

	public void createPatterns()
	{
		m_add = Pattern.compile("^\\s*add\\s+" + LELocation.LOCATION_TAG + "\\s+(\\S+)\\s*$");
		m_set = Pattern.compile("^\\s*set\\s+" + LELocation.LOCATION_TAG + "\\s+(\\S+)\\s+(.*)$");
	}

	public void readLocations(LEVector commands)
	{
		for (int i = 0; i < commands.size(); i++)
		{
			String line = (String) commands.elementAt(i);
			Matcher add = m_add.matcher(line);
			if (add.matches())
			{
				m_locations.getConfig(add.group(1));
				continue;
			}
			Matcher set = m_set.matcher(line);
			if (set.matches())
				((LELocation) m_locations.getConfig(set.group(1))).setFromCommand(set.group(2));
		}
	}

	/**
	The locations read so far, by name, in the order they came.
	*/
	public LEConfig getLocations()
	{
		return m_locations;
	}
}
