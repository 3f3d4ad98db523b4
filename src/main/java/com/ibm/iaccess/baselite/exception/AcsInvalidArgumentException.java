/*
 * Signals an invalid argument. The no-argument constructor attaches a fixed error message, while
 * the cause-only constructor passes just the cause upward and builds no message of its own.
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
public class AcsInvalidArgumentException extends AcsException
	{
	private static final long serialVersionUID = 9194443865697601509L;
	
    /**
     * No AcsMessage is built here, so what is reported depends on how the superclass treats a bare
     * cause.
     */
    public AcsInvalidArgumentException(Throwable cause)
    	{
        super(cause);
    	}
    
    public AcsInvalidArgumentException()
    	{
    	super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_INVALID_ARG));
    	}
    
	}
