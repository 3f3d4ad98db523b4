/*
 * Serves as the base for settings-manager errors, with constructors that pair an optional cause
 * with either a prepared AcsMessage or a savable name. All arguments are forwarded unchanged to
 * AcsException, and subclasses in this package choose the overload they need.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;

/**
 * Superclass of errors encountered by the SettingsManager.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSettingsManagerException extends AcsException {

	private static final long serialVersionUID = -7972118587298650711L;

	public AcsSettingsManagerException(AcsMessage acsMessage)
	{
		super(acsMessage);
	}
	
	public AcsSettingsManagerException(Throwable cause)
	{
		super(cause);
	}

	public AcsSettingsManagerException(Throwable cause, AcsMessage acsMessage)
	{
		super(cause, acsMessage);
	}
	
	/**
	 * The two String overloads give the savable name to AcsException as it is, and the not-found
	 * subclass relies on them. Any message text for the name is built by AcsException, not here.
	 */
	public AcsSettingsManagerException(Throwable cause, String savableName)
	{
		super(cause, savableName);
	}

	public AcsSettingsManagerException(String savableName)
	{
		super(savableName);
	}
}
