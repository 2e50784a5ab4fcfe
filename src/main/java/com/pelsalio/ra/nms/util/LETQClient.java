package com.pelsalio.ra.nms.util;

/**
 * Takes the objects an LEThreadedQueue hands on, one at a time and in order.
 */
public interface LETQClient
{
	public void next(Object obj);
}
