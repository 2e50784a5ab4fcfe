package com.pelsalio.ra.nms.util;

import java.util.Observable;

/**
 * The base of the objects that tell their observers of a change: setChanged marks the change and
 * notifyObservers passes it on.
 */
public class LEObservable extends Observable
{
	public synchronized void setChanged()
	{
		super.setChanged();
	}
}
