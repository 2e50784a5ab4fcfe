package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEDSS;
import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEVector;

/**
A facade for the tests: it records the commands executed and the classes
asked for. A class asked for without an instance becomes a sub-configuration
of m_root, as a parser loading it would make it (without a root it is not
found); one with an instance is found as it is. m_fail names the one
command that fails.
*/
class LERecordingFacade implements LEConnectionFacade
{
	LEVector m_commands = new LEVector();	// String : commands executed, in order
	LEVector m_asked = new LEVector();		// String : "klass" or "klass/instance" asked for
	LEConfig m_root;
	String m_fail;

	public boolean getConfig(String klass)
	{
		return getConfig(klass, null);
	}

	public boolean getConfig(String klass, String instance)
	{
		m_asked.addElement(instance == null ? klass : klass + "/" + instance);
		if (instance != null)
			return true;
		if (m_root == null)
			return false;
		m_root.getConfig(klass);
		return true;
	}

	public LEPMCommand execute(String command)
	{
		m_commands.addElement(command);
		return new LEPMCommand(command, !command.equals(m_fail), "");
	}

	public boolean supportsEntities()
	{
		return false;
	}

	public boolean isConnected()
	{
		return true;
	}

	public void disconnect()
	{
	}

	public boolean reconnect()
	{
		return true;
	}

	public String getResourceID()
	{
		return "recorder";
	}

	public String getDescription()
	{
		return "127.0.0.1";
	}

	public LEDSS getDSS()
	{
		return null;
	}
}
