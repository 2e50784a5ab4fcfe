package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

/**
Encapsulates one dial-out location: its settings under their attribute
codes, and the device's location command words for them. A setting is
sent as "set location NAME WORD VALUE"; the connection type has no word
of its own, its value is the word ("set location NAME manual").
<p>
The table of codes and words is kept here alone: the parsers that read
locations back, from the device or from a file, use setFromCommand.
@see LELocations
*/
public class LELocation extends LEConfig
{
	public static final String LOCATION_TAG = "location";
	public static final String CONNECTION = "288";

	/**
	The codes in the order their commands are sent, each with its word.
	*/
	static final String[][] s_words = {
		{ "9", "destination" },
		{ "74", "destination-type" },
		{ "15", "netmask" },
		{ "2", "user" },
		{ "300", "password" },
		{ "301", "telephone" },
		{ "177", "local-ip-address" },
		{ "289", "protocol" },
		{ "290", "compression" },
		{ "170", "chap" },
		{ CONNECTION, null },
		{ "297", "idle" },
		{ "129", "group" },
		{ "296", "maxports" },
		{ "298", "high_water" },
		{ "291", "multilink" },
		{ "193", "ifilter" },
		{ "194", "ofilter" },
		{ "293", "voice" },
		{ "292", "analog" },
		{ "246", "ospf" },
		{ "242", "ospf-cost" },
		{ "243", "ospf-hello" },
		{ "244", "ospf-dead-time" },
		{ "245", "ospf-interface" },
	};

	/**
	The values of the connection type, each its own command word.
	*/
	static final String[] s_connections = { "continuous", "manual", "on-demand" };

	String m_name;
	String m_tag;

	public LELocation(LEConnectionFacade facade, String name)
	{
		super(facade);
		m_name = name;
		m_tag = LOCATION_TAG + " " + name;
	}

	public Object clone()
	{
		LELocation location = new LELocation(m_facade, m_name);
		location.copy(this);
		return location;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	The command word of the code, or null.
	*/
	public static String GetKeyword(String code)
	{
		for (int i = 0; i < s_words.length; i++)
		{
			if (s_words[i][0].equals(code))
				return s_words[i][1];
		}
		return null;
	}

	/**
	The code of the command word, or null. Each connection type is a word
	of the connection code.
	*/
	public static String GetCode(String word)
	{
		for (int i = 0; i < s_connections.length; i++)
		{
			if (s_connections[i].equals(word))
				return CONNECTION;
		}
		for (int i = 0; i < s_words.length; i++)
		{
			if (word.equals(s_words[i][1]))
				return s_words[i][0];
		}
		return null;
	}

	/**
	Takes one setting as a command gives it after "set location NAME":
	the word and then the value, e.g. "idle 30 minutes", or a connection
	type alone. The value is stored without recording a change.
	@return false for a word that is not a location setting
	*/
	public boolean setFromCommand(String setting)
	{
		String text = setting.trim();
		int space = text.indexOf(' ');
		String word = (space < 0) ? text : text.substring(0, space);
		String value = (space < 0) ? "" : text.substring(space + 1).trim();
		String code = GetCode(word);
		if (code == null)
			return false;
		setField(code, code.equals(CONNECTION) ? word : value);
		return true;
	}

	/**
	One set command per code with a value, in the order of the table.
	*/
	boolean generateCommands(LEVector keys, LEVector cmds)
	{
		int size = cmds.size();
		for (int i = 0; i < s_words.length; i++)
		{
			String code = s_words[i][0];
			if (keys == null || keys.contains(code))
				makeSetCommand(cmds, m_tag, code, s_words[i][1]);
		}
		return cmds.size() > size;
	}
}
