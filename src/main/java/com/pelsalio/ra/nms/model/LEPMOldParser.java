package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEDSSPortMaster;
import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEVector;

/**
Fills a LEPortMaster's configurations from the device's text replies, for
devices without entity support. Each configuration it knows is read with a
show command, one setting a line in the device's words: "version 7.1" for
the global settings, "ether0 address 10.0.0.2" for an ethernet, and the
locations as the commands that make them ("add location NAME", "set
location NAME WORD VALUE").
*/
public class LEPMOldParser
{
	static final String[][] s_commands = {
		{ LEPortMaster.GLOBAL, "show global" },
		{ LEPortMaster.ETHERNETS, "show ethernets" },
		{ LEPortMaster.LOCATIONS, "show locations" },
	};

	/**
	The codes of the global settings, each with its word.
	*/
	static final String[][] s_global = {
		{ "145", "software" },
		{ "146", "version" },
		{ "36", "uptime" },
		{ "280", "license" },
	};

	public static boolean Parse(String klass, LEDSSPortMaster dss, LEPortMaster pm)
	{
		String command = GetShowCommand(klass);
		if (command == null)
			return false;
		LEPMCommand reply = dss.execute(command);
		if (!reply.getStatus())
			return false;
		LEVector lines = new LEVector();
		String[] text = reply.getResult().split("\n");
		for (int i = 0; i < text.length; i++)
		{
			if (text[i].trim().length() > 0)
				lines.addElement(text[i].trim());
		}
		LEConfig config = pm.getConfig(klass);
		if (klass.equals(LEPortMaster.LOCATIONS))
		{
			LELocationFileParser.ReadInto(config, lines);
			return true;
		}
		config.clear();
		boolean table = !klass.equals(LEPortMaster.GLOBAL);
		for (int i = 0; i < lines.size(); i++)
		{
			String[] words = ((String) lines.elementAt(i)).split("\\s+", table ? 3 : 2);
			int w = table ? 1 : 0;
			String code = (words.length > w) ? GetCode(klass, words[w]) : null;
			if (code == null)
				continue;
			LEConfig target = table ? config.getConfig(words[0]) : config;
			target.setField(code, (words.length > w + 1) ? words[w + 1] : "");
		}
		return true;
	}

	/**
	The command that shows the configuration of the class, or null.
	*/
	public static String GetShowCommand(String klass)
	{
		for (int i = 0; i < s_commands.length; i++)
		{
			if (s_commands[i][0].equals(klass))
				return s_commands[i][1];
		}
		return null;
	}

	/**
	The code of a setting's word in the configuration of the class, or
	null.
	*/
	public static String GetCode(String klass, String word)
	{
		if (klass.equals(LEPortMaster.LOCATIONS))
			return LELocation.GetCode(word);
		String[][] words = null;
		if (klass.equals(LEPortMaster.GLOBAL))
			words = s_global;
		else if (klass.equals(LEPortMaster.ETHERNETS))
			words = LEEthernet.s_words;
		for (int i = 0; words != null && i < words.length; i++)
		{
			if (words[i][1].equals(word))
				return words[i][0];
		}
		return null;
	}
}
