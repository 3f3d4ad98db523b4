/*
 * Signals that the user canceled an operation, using the generic user-canceled message with or
 * without a cause.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsUserCanceledException extends AcsException {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other exceptions here, which use ERROR_MESSAGE, both constructors use the
	 * ERROR_MESSAGE_NODUMP type, so code that reads the message type can treat a cancel
	 * differently from a failure.
	 */
	public AcsUserCanceledException()
	{
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED));
	}

	public AcsUserCanceledException(Throwable cause)
	{
		super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED));
	}
}
