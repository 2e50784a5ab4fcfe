package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.amf.LEAMRouter_RI;
import com.pelsalio.ra.nms.util.LEResourceID;

/**
 * Opens and closes the connections to devices for this process.
 */
public class LEConnectionManager
{
	static LEConnectionManager s_manager = null;

	String m_id;

	LEConnectionManager()
	{
		m_id = LEResourceID.CreateAMM_ID("LEConnectionManager");
	}

	public static synchronized LEConnectionManager Initialize()
	{
		if (s_manager == null)
			s_manager = new LEConnectionManager();
		return s_manager;
	}

	public String getResourceID()
	{
		return m_id;
	}

	public boolean isConnected()
	{
		return true;
	}

	public LEAMRouter_RI getAMRouter()
	{
		return LEAMRouter_RI.GetAMRouter();
	}

	public LEDSSPortMaster connectToPM(String host, String user, String password) throws LEDSSException
	{
		throw new LEDSSException("No connection to " + host);
	}

	public void disconnectFrom(LEDSSPortMaster dss)
	{
		dss.disconnect();
	}
}
