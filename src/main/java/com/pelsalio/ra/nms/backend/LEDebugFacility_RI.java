package com.pelsalio.ra.nms.backend;

/**
 * Starts and stops the debug traces of a device's ports; they reach the router under the topic
 * DEBUG.
 */
public class LEDebugFacility_RI extends LEFacility_RI implements LEDebugFacility_R
{
	public LEDebugFacility_RI(LEDSSPortMaster_RI ri)
	{
		super(ri);
	}

	public boolean startDebug(int mode, int port, int signal)
	{
		try { return started(mode + " " + port + " " + signal, m_ri.debug(mode, port, signal)); }
		catch (LEDSSException e) { return refused(e); }
	}

	public void stopDebug(int mode, int port, int signal)
	{
		stop(mode + " " + port + " " + signal);
	}
}
