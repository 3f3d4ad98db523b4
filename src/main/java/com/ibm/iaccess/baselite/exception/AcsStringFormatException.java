/*
 * Signals a malformed string. The constructors that take a String wrap it as the argument of a
 * generic invalid-string message, while the others forward a cause or a caller-built AcsMessage
 * unchanged.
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
public class AcsStringFormatException extends AcsException {

	private static final long serialVersionUID = -7865977401374208681L;

	public AcsStringFormatException(Throwable cause)
		{
		super(cause);
		}

	public AcsStringFormatException(Throwable cause, AcsMessage message)
		{
		super(cause, message);
		}

	/**
	 * Here the key becomes message text, not an exception reason. For example, new
	 * AcsStringFormatException(cause, "port") yields the invalid-string message with "port"
	 * inserted and keeps the cause.
	 */
	public AcsStringFormatException(Throwable cause, String key )
		{
		super(cause,new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING,key));
		}

	public AcsStringFormatException(String key)
		{
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING, key));
		}
	}
