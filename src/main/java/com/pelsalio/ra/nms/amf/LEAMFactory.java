package com.pelsalio.ra.nms.amf;

import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEVector;

import java.util.Hashtable;

/**
 * Delivers the messages of one topic. Observers register under an id, and a message for an id
 * reaches each observer registered under it. A subclass may turn the raw message into the form its
 * observers expect by overriding createMessage.
 */
public class LEAMFactory
{
	String m_topic;
	Hashtable<String, LEVector> m_observers = new Hashtable<String, LEVector>();

	public LEAMFactory(String topic)
	{
		m_topic = topic;
	}

	public String getTopic()
	{
		return m_topic;
	}

	public synchronized void addObserver(String id, LEAMObserver observer)
	{
		LEVector list = m_observers.get(id);
		if (list == null)
		{
			list = new LEVector();
			m_observers.put(id, list);
		}
		list.addUnique(observer);
	}

	public synchronized void deleteObserver(String id, LEAMObserver observer)
	{
		LEVector list = m_observers.get(id);
		if (list != null)
		{
			list.removeElement(observer);
			if (list.size() == 0)
				m_observers.remove(id);
		}
	}

	/**
	 * Hands the message to every observer registered under the id. One observer's failure is
	 * logged and does not keep the message from the others.
	 */
	public void deliver(String id, Object message)
	{
		LEVector list;
		synchronized (this)
		{
			list = m_observers.get(id);
			if (list == null)
				return;
			list = new LEVector(list);
		}
		Object msg = createMessage(id, message);
		for (int i = 0; i < list.size(); i++)
		{
			try
			{
				((LEAMObserver) list.elementAt(i)).update(this, id, msg);
			}
			catch (Exception e)
			{
				LEDebug.getLog().logln(20, e);
			}
		}
	}

	/**
	 * The message as observers get it; unchanged here.
	 */
	protected Object createMessage(String id, Object message)
	{
		return message;
	}
}
