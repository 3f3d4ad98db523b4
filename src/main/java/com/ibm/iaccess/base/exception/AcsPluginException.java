/*
 * Reports a failure inside a client plugin as an error with the fixed plugin-exception message,
 * and keeps the underlying throwable as its cause.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

/**
 * Exception signalling a failure within a client plugin.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsPluginException extends AcsException {

	private static final long serialVersionUID = -1210379538036767185L;

	/**
	 * This is the only constructor, so every instance has both a cause and the same message, and
	 * no other message can be set.
	 */
	public AcsPluginException(Throwable cause)
	{
		super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION));
	}
}
