package com.pelsalio.ra.nms.backend;

import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEVector;

/**
 * Reads a device's alarms and clears them. An alarm's name is its number on the device.
 */
public class LEAlarmFacility_RI extends LEFacility_RI implements LEAlarmFacility_R
{
	public LEAlarmFacility_RI(LEDSSPortMaster_RI ri)
	{
		super(ri);
	}

	/**
	 * The names of the alarms the device holds, or null when it gives none.
	 */
	public LEVector getAlarms()
	{
		return m_ri.getNames(LEPMEntity.ALARMS);
	}

	public boolean clearAlarm(String name)
	{
		try
		{
			m_ri.clearAlarm(Long.parseLong(name.trim()));
			return true;
		}
		catch (Exception e)
		{
			LEDebug.getLog().logln(20, e);
			return false;
		}
	}
}
