/*
 * Wraps a failure caused by an unavailable algorithm and, when unwrapped, reports it as one error
 * message that carries the missing algorithm's name as extra information.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsNoSuchAlgorithmException extends AcsCustomUnwrappingException {

	private static final long serialVersionUID = 1L;

	/**
	 * Held only so customUnwrap can attach it to the message.
	 */
	private final String m_missingAlgorithm;

	public AcsNoSuchAlgorithmException(Throwable cause, String missingAlgorithm)
	{
		super(cause);
		m_missingAlgorithm = missingAlgorithm;
	}

	/**
	 * Builds a new one-element array on each call, so callers never share an array.
	 */
	@Override
	public AcsMessage[] customUnwrap()
	{
		return new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM)
				.setExtraInfo(m_missingAlgorithm)};
	}
}
