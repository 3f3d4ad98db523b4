/*
 * Base exception for settings-manager failures. Its five constructors forward a prebuilt
 * AcsMessage, a cause, a raw reason string, or a cause paired with either one, unchanged to the
 * superclass. The already-exists and not-found savable exceptions extend it, so one catch of this
 * type covers both.
 */
package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;

@Copyright("Licensed Materials - Property of Example Corp\n" 
	 + "5733-XJ1\n" 
	 + "(C) Copyright Example Corp. 2012, 2014.\n" 
	 + "All Rights Reserved.\n" 
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSettingsManagerException extends AcsException 
	{

	private static final long serialVersionUID = -7972118587298650711L;

	public AcsSettingsManagerException(AcsMessage message)
		{
		super(message);
		}

	public AcsSettingsManagerException(Throwable cause)
		{
		super(cause);
		}

	public AcsSettingsManagerException(Throwable cause, AcsMessage message)
		{
		super(cause, message);
		}

	/**
	 * Both String constructors bypass AcsMessage, so the reason reaches the superclass as plain
	 * text.
	 */
	public AcsSettingsManagerException(Throwable cause, String reason)
		{
		super(cause, reason);
		}

	public AcsSettingsManagerException(String reason)
		{
		super(reason);
		}
	}
