package com.pelsalio.ra.nms.amf;

import java.util.Hashtable;

/**
 * The process's message manager: it keeps a factory per topic and hands each message given to
 * Process to the factory of its topic, which delivers it to the observers of its id. It also
 * records which router the messages of an id come through: addID opens that path, removeID
 * closes it.
 */
public class LEAMManager_RI
{
	static LEAMManager_RI s_manager = null;

	Hashtable<String, LEAMFactory> m_factories = new Hashtable<String, LEAMFactory>();
	Hashtable<String, LEAMRouter_RI> m_ids = new Hashtable<String, LEAMRouter_RI>();

	LEAMManager_RI()
	{
	}

	/**
	 * Makes the manager on the first call; later calls return the same one.
	 */
	public static synchronized LEAMManager_RI Initialize()
	{
		if (s_manager == null)
			s_manager = new LEAMManager_RI();
		return s_manager;
	}

	public static LEAMManager_RI GetManager()
	{
		return Initialize();
	}

	/**
	 * Delivers the message through the factory registered for the topic; without one it is
	 * dropped.
	 */
	public static void Process(String id, String topic, Object message)
	{
		LEAMFactory factory = GetManager().getFactory(topic);
		if (factory != null)
			factory.deliver(id, message);
	}

	/**
	 * Registers the factory for its topic, in place of any registered before.
	 */
	public void register(LEAMFactory factory)
	{
		m_factories.put(factory.getTopic(), factory);
	}

	public LEAMFactory getFactory(String topic)
	{
		return m_factories.get(topic);
	}

	public void addID(LEAMRouter_RI router, String id)
	{
		if (router != null && id != null)
			m_ids.put(id, router);
	}

	public void removeID(LEAMRouter_RI router, String id)
	{
		if (id != null && m_ids.get(id) == router)
			m_ids.remove(id);
	}

	/**
	 * True when the id was added for this router.
	 */
	boolean routes(LEAMRouter_RI router, String id)
	{
		return id != null && m_ids.get(id) == router;
	}
}
