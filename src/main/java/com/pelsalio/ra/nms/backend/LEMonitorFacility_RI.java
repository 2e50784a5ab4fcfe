package com.pelsalio.ra.nms.backend;

/**
 * Starts and stops a device's monitor reports (by device number or name) and its delta reports.
 * Their data frames reach the router under the topics MONITOR and DELTA.
 */
public class LEMonitorFacility_RI extends LEFacility_RI implements LEMonitorFacility_R
{
	public LEMonitorFacility_RI(LEDSSPortMaster_RI ri)
	{
		super(ri);
	}

	public boolean startMonitor(int mode, int device)
	{
		try { return started("monitor " + mode + " " + device, m_ri.monitor(mode, device)); }
		catch (LEDSSException e) { return refused(e); }
	}

	public boolean startMonitor(int mode, String name)
	{
		try { return started("monitor " + mode + " " + name, m_ri.monitor(mode, 0, name)); }
		catch (LEDSSException e) { return refused(e); }
	}

	public void stopMonitor(int mode, int device)
	{
		stop("monitor " + mode + " " + device);
	}

	public void stopMonitor(int mode, String name)
	{
		stop("monitor " + mode + " " + name);
	}

	public boolean startDelta(int which, int delta)
	{
		try { return started("delta " + which + " " + delta, m_ri.delta(which, delta)); }
		catch (LEDSSException e) { return refused(e); }
	}

	public void stopDelta(int which, int delta)
	{
		stop("delta " + which + " " + delta);
	}
}
