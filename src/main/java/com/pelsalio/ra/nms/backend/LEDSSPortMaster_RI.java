package com.pelsalio.ra.nms.backend;

/**
 * The remote object of a device connection.
 */
public class LEDSSPortMaster_RI
{
	public static void dumpSRMsg(String s)
	{
		LEPMListen.dumpSRMsg(s);
	}

	public static String GetOpCodeString(int opCode)
	{
		return "opcode " + opCode;
	}
}
