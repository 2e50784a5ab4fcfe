package com.pelsalio.ra.nms.wizard;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The data a wizard gathers: strings and objects, each kept under an Integer key.
 */
public class LEWizardDataModel
{
	Hashtable<Integer, String> m_data = new Hashtable<Integer, String>();
	Hashtable<Integer, Object> m_objects = new Hashtable<Integer, Object>();

	/**
	 * Returns null for a key that holds no value.
	 */
	public String get(Integer key)
	{
		return m_data.get(key);
	}

	/**
	 * A null value leaves the key as it is, so a value that is not known keeps the default.
	 */
	public void set(Integer key, String value)
	{
		if (value != null)
			m_data.put(key, value);
	}

	public Object getObject(Integer key)
	{
		return m_objects.get(key);
	}

	/**
	 * A null object removes the key.
	 */
	public void putObject(Integer key, Object obj)
	{
		if (obj == null)
			m_objects.remove(key);
		else
			m_objects.put(key, obj);
	}

	public Object removeObject(Integer key)
	{
		return m_objects.remove(key);
	}

	/**
	 * Copies every string of the other model into this one.
	 */
	public void cloneData(LEWizardDataModel other)
	{
		for (Enumeration<Integer> e = other.m_data.keys(); e.hasMoreElements(); )
		{
			Integer key = e.nextElement();
			m_data.put(key, other.m_data.get(key));
		}
	}

	/**
	 * Copies every object reference of the other model into this one; the objects are shared.
	 */
	public void cloneObjects(LEWizardDataModel other)
	{
		for (Enumeration<Integer> e = other.m_objects.keys(); e.hasMoreElements(); )
		{
			Integer key = e.nextElement();
			m_objects.put(key, other.m_objects.get(key));
		}
	}
}
