package com.pelsalio.ra.nms.util;

import java.util.Collection;
import java.util.Vector;

/**
 * A Vector of objects that can also add an element only when it is not yet present.
 */
public class LEVector extends Vector<Object>
{
	public LEVector()
	{
		super();
	}

	public LEVector(int capacity)
	{
		super(capacity);
	}

	public LEVector(Collection<?> elements)
	{
		super(elements);
	}

	/**
	 * Adds the object only when no equal object is held yet. Returns true when it was added.
	 */
	public synchronized boolean addUnique(Object obj)
	{
		if (contains(obj))
			return false;
		addElement(obj);
		return true;
	}
}
