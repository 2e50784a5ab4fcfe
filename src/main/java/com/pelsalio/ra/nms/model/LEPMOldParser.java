package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEDSSPortMaster;

/**
Fills a LEPortMaster's configurations from the device's text replies, for
devices without entity support.
*/
public class LEPMOldParser
{
	public static boolean Parse(String klass, LEDSSPortMaster dss, LEPortMaster pm)
	{
		return false;
	}
}
