package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.amf.LEAMFactory;
import com.pelsalio.ra.nms.amf.LEAMManager_RI;

/**
 * Delivers the commands a device refused, as LEPMCommand objects of topic "CMDFAILED", to the
 * observers of the device's id.
 */
public class LECmdFailedFactory extends LEAMFactory
{
	public static final String TOPIC = "CMDFAILED";

	static LECmdFailedFactory s_factory = null;

	LECmdFailedFactory()
	{
		super(TOPIC);
	}

	public static synchronized void Register()
	{
		if (s_factory == null)
		{
			s_factory = new LECmdFailedFactory();
			LEAMManager_RI.GetManager().register(s_factory);
		}
	}

	public static LECmdFailedFactory GetFactory()
	{
		Register();
		return s_factory;
	}
}
