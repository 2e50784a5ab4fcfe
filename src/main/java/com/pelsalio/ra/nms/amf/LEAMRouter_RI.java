package com.pelsalio.ra.nms.amf;

/**
 * Passes the messages that arrive from a device to the manager, under the device's id and the
 * message's topic, for the ids the manager added for this router; others are dropped.
 */
public class LEAMRouter_RI
{
	static LEAMRouter_RI s_router = null;

	LEAMRouter_RI()
	{
	}

	public static synchronized LEAMRouter_RI GetAMRouter()
	{
		if (s_router == null)
			s_router = new LEAMRouter_RI();
		return s_router;
	}

	public void distribute(String id, String topic, Object data)
	{
		if (LEAMManager_RI.GetManager().routes(this, id))
			LEAMManager_RI.Process(id, topic, data);
	}
}
