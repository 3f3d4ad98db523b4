/*
 * Settings-manager exception for a savable that was not found. It forwards a cause, a plain reason
 * string, or both straight to the superclass, and unlike its sibling it builds no keyed AcsMessage
 * of its own.
 */
package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Example Corp\n" 
	 + "5733-XJ1\n" 
	 + "(C) Copyright Example Corp. 2012, 2014.\n" 
	 + "All Rights Reserved.\n" 
     + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSavableNotFoundException extends AcsSettingsManagerException 
	{

	private static final long serialVersionUID = -8412157447746178793L;

	public AcsSavableNotFoundException(Throwable cause)
		{
		super(cause);
		}

	public AcsSavableNotFoundException(Throwable cause, String reason)
		{
		super(cause, reason);
		}

	/**
	 * The reason text is passed on as is, so the caller supplies all of the wording.
	 */
	public AcsSavableNotFoundException(String reason)
		{
		super(reason);
		}
	}
