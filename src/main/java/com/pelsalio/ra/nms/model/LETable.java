package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

/**
Holds the entries of a device table, each a configuration under its name.
<p>
An entry set under a new name is recorded as added and one set to null as
removed: getChanges gives generateAddCommand and the entry's whole
configuration for the first, generateDeleteCommand for the second. A
table with a fetch key loads itself from the facade on first use.
*/

public class LETable extends LEConfig
{
	String m_fetchKey;
	LEVector m_added = new LEVector();		// String(key) : entries added since the last getChanges
	LEVector m_removed = new LEVector();	// String(key) : entries removed since the last getChanges

	public LETable(LEConnectionFacade facade)
	{
		this(facade, null, null);
	}

	public LETable(LEConnectionFacade facade, String board, String fetchKey)
	{
		super(facade, board);
		m_fetchKey = fetchKey;
	}

	public Object clone()
	{
		LETable table = new LETable(m_facade, m_board, m_fetchKey);
		table.copy(this);
		return table;
	}

	public void set(String key, Object value)
	{
		boolean present = m_fields.containsKey(key);
		if (value == null)
		{
			if (present)
			{
				if (!m_added.removeElement(key))
					m_removed.addUnique(key);
			}
		}
		else if (!present)
			m_added.addUnique(key);	// an entry removed before is deleted first, then added anew
		super.set(key, value);
	}

	public void clear()
	{
		super.clear();
		m_added.removeAllElements();
		m_removed.removeAllElements();
	}

	/**
	Loads the table from the facade once, when it has a fetch key.
	*/
	void fetch()
	{
		if (m_fetchKey == null || m_fetched)
			return;
		m_fetched = m_facade.getConfig(m_fetchKey, m_board);
	}

	/**
	A table with a fetch key loads itself again; any other asks its owner.
	*/
	public void refresh()
	{
		if (m_fetchKey == null)
		{
			super.refresh();
			return;
		}
		m_fields.clear();
		m_fetched = false;
		ensureFetched();
	}

	boolean getAllCommands(LEVector cmds)
	{
		boolean updated = false;
		LEVector keys = getKeys();
		for (int i = 0; i < keys.size(); i++)
		{
			String key = (String) keys.elementAt(i);
			Object value = m_fields.get(key);
			if (value instanceof LEConfig)
			{
				updated |= generateAddCommand(key, cmds);
				updated |= ((LEConfig) value).getAllCommands(cmds);
			}
		}
		m_changes.removeAllElements();
		m_added.removeAllElements();
		m_removed.removeAllElements();
		return updated;
	}

	boolean getChangedCommands(LEVector cmds)
	{
		boolean updated = false;
		for (int i = 0; i < m_removed.size(); i++)
			updated |= generateDeleteCommand((String) m_removed.elementAt(i), cmds);
		LEVector keys = getKeys();
		for (int i = 0; i < keys.size(); i++)
		{
			String key = (String) keys.elementAt(i);
			Object value = m_fields.get(key);
			if (!(value instanceof LEConfig))
				continue;
			if (m_added.contains(key))
			{
				updated |= generateAddCommand(key, cmds);
				updated |= ((LEConfig) value).getAllCommands(cmds);
			}
			else
				updated |= ((LEConfig) value).getChangedCommands(cmds);
		}
		m_changes.removeAllElements();
		m_added.removeAllElements();
		m_removed.removeAllElements();
		return updated;
	}

	/**
	Adds the command that creates the entry; a table whose entries the
	device always has adds none.
	*/
	boolean generateAddCommand(String key, LEVector cmds)
	{
		return false;
	}

	/**
	Adds the command that deletes the entry; none here.
	*/
	boolean generateDeleteCommand(String key, LEVector cmds)
	{
		return false;
	}
}
