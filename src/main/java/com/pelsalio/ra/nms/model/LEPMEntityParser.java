package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEDSSPortMaster;

/**
Fills a LEPortMaster's configurations from the device's entity replies.
*/
public class LEPMEntityParser
{
	public static boolean Parse(String klass, LEDSSPortMaster dss, LEPortMaster pm)
	{
		return Parse(klass, null, dss, pm);
	}

	public static boolean Parse(String klass, String instance, LEDSSPortMaster dss, LEPortMaster pm)
	{
		return false;
	}

	public static boolean Parse(LEDSSPortMaster dss, LEConfig config, String klass, String entity)
	{
		return false;
	}
}
