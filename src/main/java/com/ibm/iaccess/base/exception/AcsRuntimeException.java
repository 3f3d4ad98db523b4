/*
 * Wraps a checked AcsException in an unchecked one so it can pass through code that does not
 * declare it, and hands back the wrapped exception with its exact type.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	private final AcsException m_cause;

	public AcsRuntimeException(AcsException cause)
	{
		super(cause);
		m_cause = cause;
	}

	/**
	 * Overrides getCause with a narrower return type, so callers get an AcsException without a
	 * cast.
	 */
	@Override
	public AcsException getCause()
	{
		return m_cause;
	}
}
