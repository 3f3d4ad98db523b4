/*
 * Keeps error listeners for one source object and fans each error event out to them.
 * fireError(Exception) wraps the exception in an event carrying source_. Because the class is
 * itself an error listener, it can also relay another object's errors as events from its own
 * source.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;

import java.util.List;
import java.util.Vector;

@Copyright(
		"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class VaErrorEventSupport implements VaErrorListener
{
	private Object source_ = null;
	private transient List<VaErrorListener> errorListenersV_ = 
		new Vector<VaErrorListener>();

	public VaErrorEventSupport(Object source)
	{
		source_ = source;
	}

	public void addErrorListener(VaErrorListener listener)
	{
		if (listener == null)
		{
			throw new NullPointerException("listener");
		}

		// Duplicates are kept, so a listener added twice is notified twice and removeErrorListener
		// drops only one copy.
		errorListenersV_.add(listener);
	}

	public void errorOccurred(VaErrorEvent vaErrorEvent)
	{		
		// Only the exception is reused; the incoming event's source is replaced by source_.
		fireError(vaErrorEvent.getException());
	}

	void fireError(Exception exception)
	{
		fireError(new VaErrorEvent(source_, exception));
	}

	void fireError(VaErrorEvent vaErrorEvent)
	{
		// Vector's add and remove lock this same object, so the list cannot change mid-loop from
		// another thread.
		synchronized (errorListenersV_)
		{
			for (VaErrorListener listener : errorListenersV_)
			{
				listener.errorOccurred(vaErrorEvent);
			}
		}
	}

	public void removeErrorListener(VaErrorListener listener)
	{
		errorListenersV_.remove(listener);
	}
}
