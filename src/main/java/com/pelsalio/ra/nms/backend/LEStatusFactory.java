package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.amf.LEAMFactory;
import com.pelsalio.ra.nms.amf.LEAMManager_RI;

/**
 * Delivers the LEStatusMessage objects of topic "STATUS".
 */
public class LEStatusFactory extends LEAMFactory
{
	public static final String TOPIC = "STATUS";

	static LEStatusFactory s_factory = null;

	LEStatusFactory()
	{
		super(TOPIC);
	}

	/**
	 * Makes the factory and registers it with the message manager; later calls do nothing.
	 */
	public static synchronized void Register()
	{
		if (s_factory == null)
		{
			s_factory = new LEStatusFactory();
			LEAMManager_RI.GetManager().register(s_factory);
		}
	}

	public static LEStatusFactory GetFactory()
	{
		Register();
		return s_factory;
	}
}
