/*
 * Wraps a failure caused by an unavailable algorithm and records that algorithm's name. When the
 * exception is unwrapped through the customUnwrap override, the name is supplied as extra
 * information on the error message.
 */
package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCustomUnwrappingException;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n" 
		 + "5733-XJ1\n" 
		 + "(C) Copyright Example Corp. 2012, 2014.\n" 
		 + "All Rights Reserved.\n" 
	     + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsNoSuchAlgorithmException extends AcsCustomUnwrappingException
	{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Stored exactly as given and may be null. It is read only by customUnwrap.
	 */
	private final String m_missingAlgorithm;
	
	public AcsNoSuchAlgorithmException(Throwable t, String missingAlgorithm)
		{
		super(t);
		m_missingAlgorithm=missingAlgorithm;
		}
		
	@Override
	public AcsMessage[] customUnwrap()
		{
		// Returns a fresh one-element array on each call, chaining setExtraInfo onto the new
		// message. The algorithm name therefore travels as extra info rather than as a message
		// argument.
		return new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM).setExtraInfo(m_missingAlgorithm)};
		}
	}
