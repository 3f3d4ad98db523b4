/*
 * Callback contract for receiving error events; extending EventListener marks it as a standard
 * Java listener type.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;

import java.util.EventListener;

@Copyright(
		"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface VaErrorListener extends EventListener
{
	/**
	 * VaErrorEventSupport implements this to relay an event's exception onward.
	 */
	abstract void errorOccurred(VaErrorEvent vaErrorEvent);
}
