package com.pelsalio.ra.nms.backend;

/**
 * Has a device run a command on a port and send its output as it comes; the output reaches the
 * router under the topic ASYNC.
 */
public class LEAsyncCmdFacility_RI extends LEFacility_RI implements LEAsyncCmdFacility_R
{
	public LEAsyncCmdFacility_RI(LEDSSPortMaster_RI ri)
	{
		super(ri);
	}

	public boolean startAsync(int mode, int port, String command)
	{
		try { return started("async", m_ri.async(mode, port, command)); }
		catch (LEDSSException e) { return refused(e); }
	}

	public void stopAsync()
	{
		stop("async");
	}
}
