/*
 * Signals that a named savable could not be found. Each constructor passes its arguments straight
 * to the matching settings-manager constructor and adds no message of its own.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSavableNotFoundException extends AcsSettingsManagerException {

	private static final long serialVersionUID = -8412157447746178793L;

	/**
	 * Records only the cause, and no savable name is supplied.
	 */
	public AcsSavableNotFoundException(Throwable cause)
	{
		super(cause);
	}

	public AcsSavableNotFoundException(Throwable cause, String savableName)
	{
		super(cause, savableName);
	}

	public AcsSavableNotFoundException(String savableName)
	{
		super(savableName);
	}
}
