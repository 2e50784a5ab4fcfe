package com.pelsalio.ra.nms.backend;

import java.io.Serializable;

/**
 * A command sent to a device with its outcome: whether it succeeded and the text the device gave
 * back.
 */
public class LEPMCommand implements Serializable
{
	String  m_command;
	boolean m_status;
	String  m_result;

	public LEPMCommand(String command, boolean status, String result)
	{
		m_command = command;
		m_status = status;
		m_result = result;
	}

	public String getCommand()
	{
		return m_command;
	}

	public boolean getStatus()
	{
		return m_status;
	}

	public String getResult()
	{
		return m_result;
	}

	public String toString()
	{
		return m_command + (m_status ? ": ok" : ": failed") + (m_result != null ? " " + m_result : "");
	}

	/**
	 * True for the command that restarts the device.
	 */
	public static boolean IsReboot(String command)
	{
		return command != null && command.trim().equals("reboot");
	}

	/**
	 * True for "set slot<n> off".
	 */
	public static boolean IsPowerOff(String command)
	{
		return IsSlotPower(command, "off");
	}

	/**
	 * True for "set slot<n> on".
	 */
	public static boolean IsPowerOn(String command)
	{
		return IsSlotPower(command, "on");
	}

	static boolean IsSlotPower(String command, String state)
	{
		if (command == null)
			return false;
		String[] words = command.trim().split("\\s+");
		return words.length == 3 && words[0].equals("set") && words[1].startsWith("slot")
			&& words[2].equals(state);
	}
}
