/*
 * Reports a failure that has no more specific explanation. It attaches the same generic
 * function-failed error message with or without an underlying cause.
 */
package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n" 
	 + "5733-XJ1\n" 
	 + "(C) Copyright Example Corp. 2012, 2014.\n" 
	 + "All Rights Reserved.\n" 
     + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsUnknownFailureException extends AcsException
	{
	private static final long serialVersionUID = 1L;

	public AcsUnknownFailureException()
		{
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED));
		}

	/**
	 * Prefer this form when a throwable is at hand, so the cause is kept alongside the generic
	 * message instead of being lost.
	 */
	public AcsUnknownFailureException(Throwable cause)
		{
		super(cause,
		      new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED));
		}
	}
