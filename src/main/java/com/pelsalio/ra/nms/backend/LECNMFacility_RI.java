package com.pelsalio.ra.nms.backend;

/**
 * Starts and stops a device's ChoiceNet reports; they reach the router under the topic CNM.
 */
public class LECNMFacility_RI extends LEFacility_RI implements LECNMFacility_R
{
	public LECNMFacility_RI(LEDSSPortMaster_RI ri)
	{
		super(ri);
	}

	public void startCNM()
	{
		try { started("cnm", m_ri.cnm(0)); }
		catch (LEDSSException e) { refused(e); }
	}

	public void stopCNM()
	{
		stop("cnm");
	}
}
