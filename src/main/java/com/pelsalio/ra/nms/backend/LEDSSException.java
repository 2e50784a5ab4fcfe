package com.pelsalio.ra.nms.backend;

/**
 * Raised when the device cannot be reached or refuses what was asked of it.
 */
public class LEDSSException extends Exception
{
	public LEDSSException(String message)
	{
		super(message);
	}
}
