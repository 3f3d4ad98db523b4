/*
 * Reports a string that is not in an acceptable form. Callers can pass a ready message or only a
 * cause. They can also give the offending string itself, which the last two constructors wrap in
 * the generic invalid-string error message.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsStringFormatException extends AcsException {

	private static final long serialVersionUID = -7865977401374208681L;

	/**
	 * Keeps only the cause, and no message is built here.
	 */
	public AcsStringFormatException(Throwable cause)
	{
		super(cause);
	}

	public AcsStringFormatException(Throwable cause, AcsMessage message)
	{
		super(cause, message);
	}

	/**
	 * The string becomes an argument of a message built locally, and the throwable is kept as the
	 * cause.
	 */
	public AcsStringFormatException(Throwable cause, String invalidString)
	{
		super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING, invalidString));
	}

	public AcsStringFormatException(String invalidString)
	{
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING, invalidString));
	}
}
