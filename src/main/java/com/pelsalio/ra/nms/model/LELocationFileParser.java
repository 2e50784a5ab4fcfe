package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

/**
Reads the locations out of a configuration file's commands.
*/
public class LELocationFileParser
{
	LELocations m_locations = new LELocations(null);

	public void createPatterns()
	{
	}

	public void readLocations(LEVector commands)
	{
	}

	public LEConfig getLocations()
	{
		return m_locations;
	}
}
