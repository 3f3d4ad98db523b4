/*
 * Signals that the user canceled an operation, carrying the generic user-canceled message with or
 * without a cause.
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
public class AcsUserCanceledException extends AcsException {
	private static final long serialVersionUID = 1L;

	public AcsUserCanceledException() {
		// This class uses ERROR_MESSAGE_NODUMP where every other exception shown uses
		// ERROR_MESSAGE, so a cancellation carries a distinct message type from a failure. Both
		// constructors keep this type, and any new constructor should do the same.
		super(new AcsMessage(
				AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
				AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED));
	}

	public AcsUserCanceledException(Throwable cause) {
		super(cause, new AcsMessage(
				AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
				AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED));
	}
}
