/*
 * Event that carries only its source object; the result set model passes one to working listeners'
 * stop and start calls.
 */
package com.ibm.iaccess.base.gui.va;

import com.ibm.iaccess.Copyright;

import java.util.EventObject;

@Copyright(
		"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VaWorkingEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	public VaWorkingEvent(Object source)
	{
		// EventObject throws IllegalArgumentException for a null source.
		super(source);
	}
}
