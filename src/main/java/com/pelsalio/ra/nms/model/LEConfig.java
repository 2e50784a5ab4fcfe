package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEObservable;
import com.pelsalio.ra.nms.util.LEVector;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
Holds one configuration of a device: values and sub-configurations kept
under String keys, in the order they were added.
<p>
set records a change and tells the observers; setField, used while the
configuration is loaded, does neither. getChanges gives the commands that
bring the device from its loaded state to the recorded changes and then
forgets them; getCommands gives the commands for the whole configuration.
A subclass turns keys into commands in generateCommands.
@see LETable
@see LEConnectionFacade
*/

public class LEConfig extends LEObservable implements Cloneable
{
	LEConnectionFacade m_facade;
	String m_board;
	Map<String, Object> m_fields = Collections.synchronizedMap(new LinkedHashMap<String, Object>());
	boolean m_fetched = false;
	LEConfig m_owner = null;
	Properties m_spec = null;
	LEVector m_changes = new LEVector();	// String(key) : keys set since the last getChanges
	boolean m_fetching = false;

	public LEConfig(LEConnectionFacade facade)
	{
		this(facade, null);
	}

	public LEConfig(LEConnectionFacade facade, String board)
	{
		m_facade = facade;
		m_board = board;
	}

	public LEConnectionFacade getConnectionFacade()
	{
		return m_facade;
	}

	public LEConfig getOwner()
	{
		return m_owner;
	}

	/**
	 * Hook for a subclass that fills in defaults; getConfig calls it on the configuration it has
	 * just created. Nothing here.
	 */
	public void initialize()
	{
	}

	/**
	Gets the value or sub-configuration under the key, or null.
	*/
	public Object get(String key)
	{
		ensureFetched();
		return m_fields.get(key);
	}

	/**
	Sets the value under the key and records the change. A null value
	removes the key.
	*/
	public void set(String key, Object value)
	{
		setField(key, value);
		m_changes.addUnique(key);
		setChanged();
		notifyObservers(key);
	}

	/**
	Sets the value under the key without recording a change.
	A sub-configuration set here is owned by this one.
	*/
	public void setField(String key, Object value)
	{
		if (value == null)
		{
			m_fields.remove(key);
			return;
		}
		if (value instanceof LEConfig)
			((LEConfig) value).m_owner = this;
		m_fields.put(key, value);
	}

	/**
	Gets the sub-configuration under the key, creating it with
	createConfig and letting it initialize itself when there is none.
	*/
	public LEConfig getConfig(String key)
	{
		synchronized (m_fields)
		{
			Object obj = m_fields.get(key);
			if (obj instanceof LEConfig)
				return (LEConfig) obj;
			LEConfig config = createConfig(key);
			setField(key, config);
			config.initialize();
			return config;
		}
	}

	/**
	Makes the sub-configuration that belongs under the key.
	*/
	LEConfig createConfig(String key)
	{
		return new LEConfig(m_facade, m_board);
	}

	/**
	Removes the key here only; nothing is recorded and no command follows.
	*/
	public Object remove(String key)
	{
		Object obj = m_fields.remove(key);
		m_changes.removeElement(key);
		setChanged();
		notifyObservers(key);
		return obj;
	}

	public void clear()
	{
		m_fields.clear();
		m_changes.removeAllElements();
	}

	public int size()
	{
		ensureFetched();
		return m_fields.size();
	}

	/**
	The keys in the order they were added.
	*/
	public LEVector getKeys()
	{
		ensureFetched();
		synchronized (m_fields)
		{
			return new LEVector(m_fields.keySet());
		}
	}

	/**
	The key under which the given sub-configuration is held, or null.
	*/
	public String getKeyFor(LEConfig config)
	{
		synchronized (m_fields)
		{
			for (Map.Entry<String, Object> e : m_fields.entrySet())
			{
				if (e.getValue() == config)
					return e.getKey();
			}
		}
		return null;
	}

	/**
	Replaces this configuration's contents with a copy of the other's;
	sub-configurations are cloned.
	*/
	public void copy(LEConfig other)
	{
		m_fields.clear();
		LEVector keys = other.getKeys();
		for (int i = 0; i < keys.size(); i++)
		{
			String key = (String) keys.elementAt(i);
			Object value = other.m_fields.get(key);
			if (value instanceof LEConfig)
				value = ((LEConfig) value).clone();
			setField(key, value);
		}
		m_fetched = other.m_fetched;
		m_spec = other.m_spec;
	}

	public Object clone()
	{
		LEConfig config = new LEConfig(m_facade, m_board);
		config.copy(this);
		return config;
	}

	/**
	Loads this configuration again from where it came from.
	*/
	public void refresh()
	{
		if (m_owner != null)
			m_owner.refresh(this);
	}

	/**
	Loads the given sub-configuration again; here that means loading
	this one again.
	*/
	void refresh(LEConfig config)
	{
		refresh();
	}

	/**
	Loads the configuration from the facade when it has a class of its
	own to load; nothing here.
	*/
	void fetch()
	{
	}

	/**
	Fetches once per call chain, so a fetch that reads this
	configuration's keys does not fetch again.
	*/
	void ensureFetched()
	{
		if (m_fetching)
			return;
		m_fetching = true;
		try
		{
			fetch();
		}
		finally
		{
			m_fetching = false;
		}
	}

	public void setSpec(Properties spec)
	{
		m_spec = spec;
	}

	/**
	The data spec: this configuration's own or its owner's.
	*/
	Properties getSpec()
	{
		if (m_spec != null)
			return m_spec;
		if (m_owner != null)
			return m_owner.getSpec();
		return null;
	}

	/**
	The description the data spec gives the key, or the key itself.
	*/
	public String getDescriptionFor(String key)
	{
		Properties spec = getSpec();
		String desc = (spec != null && key != null) ? spec.getProperty(key) : null;
		return (desc != null) ? desc : key;
	}

	/**
	The description of this configuration, by the key its owner holds it
	under.
	*/
	public String getDescription()
	{
		if (m_owner == null)
			return "";
		return m_owner.getDescriptionFor(m_owner.getKeyFor(this));
	}

	/**
	Gets the commands for the changes recorded since the last call, and
	forgets them.
	@return TRUE if there were commands to add
	*/
	public boolean getChanges(LEVector cmds)
	{
		return getChangedCommands(cmds);
	}

	/**
	Gets the commands for the whole configuration.
	@return TRUE if there were commands to add
	*/
	public boolean getCommands(LEVector cmds)
	{
		return getAllCommands(cmds);
	}

	boolean getAllCommands(LEVector cmds)
	{
		boolean updated = generateCommands(null, cmds);
		LEVector keys = getKeys();
		for (int i = 0; i < keys.size(); i++)
		{
			Object value = m_fields.get(keys.elementAt(i));
			if (value instanceof LEConfig)
				updated |= ((LEConfig) value).getAllCommands(cmds);
		}
		m_changes.removeAllElements();
		return updated;
	}

	boolean getChangedCommands(LEVector cmds)
	{
		boolean updated = false;
		LEVector changed = new LEVector();
		for (int i = 0; i < m_changes.size(); i++)
		{
			Object key = m_changes.elementAt(i);
			if (!(m_fields.get(key) instanceof LEConfig))
				changed.addElement(key);
		}
		m_changes.removeAllElements();
		if (changed.size() > 0)
			updated = generateCommands(changed, cmds);
		LEVector keys = getKeys();
		for (int i = 0; i < keys.size(); i++)
		{
			Object value = m_fields.get(keys.elementAt(i));
			if (value instanceof LEConfig)
				updated |= ((LEConfig) value).getChangedCommands(cmds);
		}
		return updated;
	}

	/**
	Adds the commands for the given keys, or for all keys when keys is
	null. A plain configuration has none.
	@return TRUE if commands were added
	*/
	boolean generateCommands(LEVector keys, LEVector cmds)
	{
		return false;
	}

	public boolean requiresReboot(String key)
	{
		return false;
	}

	public boolean requiresPowerCycle(String key)
	{
		return false;
	}

	/**
	Adds "set tag keyword value" for the key's value; without a keyword,
	"set tag value". Nothing is added for a key with no value.
	@return TRUE if the command was added and needs a reboot or a power
	cycle to take effect
	*/
	boolean makeSetCommand(LEVector cmds, String tag, String key, String keyword)
	{
		String value = (String) get(key);
		if (value == null)
			return false;
		cmds.addElement(makeCommand("set", tag, keyword, value));
		return requiresReboot(key) || requiresPowerCycle(key);
	}

	/**
	"set tag name keyword value"
	*/
	String makeSetCommand(String tag, String name, String keyword, String value)
	{
		return makeCommand("set", tag, name + " " + keyword, value);
	}

	/**
	Adds "add tag keyword value" for the key's value; without a keyword,
	"add tag value".
	@return TRUE if the command was added
	*/
	boolean makeAddCommand(LEVector cmds, String tag, String key, String keyword)
	{
		String value = (String) get(key);
		if (value == null)
			return false;
		cmds.addElement(makeCommand("add", tag, keyword, value));
		return true;
	}

	/**
	"add tag name"
	*/
	String makeAddCommand(String tag, String name)
	{
		return makeCommand("add", tag, null, name);
	}

	/**
	"delete tag name"
	*/
	String makeDeleteCommand(String tag, String name)
	{
		return makeCommand("delete", tag, null, name);
	}

	/**
	Turns the board off and on again: "set slot<board> off", "reset
	slot<board>", "set slot<board> on".
	*/
	void makePowerCycleCommands(LEVector cmds)
	{
		cmds.addElement("set slot" + m_board + " off");
		cmds.addElement("reset slot" + m_board);
		cmds.addElement("set slot" + m_board + " on");
	}

	/**
	The words joined by single spaces; an empty or null word is left out.
	*/
	static String makeCommand(String verb, String tag, String keyword, String value)
	{
		StringBuffer buf = new StringBuffer(verb);
		String[] words = { tag, keyword, value };
		for (int i = 0; i < words.length; i++)
		{
			if (words[i] != null && words[i].length() > 0)
			{
				buf.append(' ');
				buf.append(words[i]);
			}
		}
		return buf.toString();
	}
}
