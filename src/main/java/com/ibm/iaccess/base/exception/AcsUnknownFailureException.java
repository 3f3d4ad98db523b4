/*
 * Reports a failure that has no more specific explanation, always with the generic function-failed
 * error message, and optionally keeps the throwable that caused it.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsUnknownFailureException extends AcsException {

	private static final long serialVersionUID = 1L;

	public AcsUnknownFailureException()
	{
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED));
	}

	/**
	 * Use this form when a lower-level throwable exists. It stays reachable as the cause while the
	 * message stays generic.
	 */
	public AcsUnknownFailureException(Throwable cause)
	{
		super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED));
	}
}
