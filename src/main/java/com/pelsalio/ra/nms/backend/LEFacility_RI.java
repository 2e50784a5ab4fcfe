package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;

import java.util.Hashtable;

/**
 * The base of the facility objects of a device connection. A facility starts a device's reports
 * through the connection's remote object and keeps the handle of each report it started under a
 * key of its own, so that the report can be stopped by the same arguments.
 */
abstract class LEFacility_RI
{
	LEDSSPortMaster_RI m_ri;
	Hashtable<String, Long> m_handles = new Hashtable<String, Long>();

	LEFacility_RI(LEDSSPortMaster_RI ri)
	{
		m_ri = ri;
	}

	/**
	 * Keeps the handle of the report started under the key.
	 */
	boolean started(String key, long handle)
	{
		m_handles.put(key, Long.valueOf(handle));
		return true;
	}

	/**
	 * Logs why the device would not start a report.
	 */
	boolean refused(LEDSSException e)
	{
		LEDebug.getLog().logln(20, e);
		return false;
	}

	/**
	 * Stops the report started under the key, if there is one.
	 */
	void stop(String key)
	{
		Long handle = m_handles.remove(key);
		try
		{
			if (handle != null)
				m_ri.stop(handle.longValue());
		}
		catch (LEDSSException e)
		{
			LEDebug.getLog().logln(20, e);
		}
	}
}
