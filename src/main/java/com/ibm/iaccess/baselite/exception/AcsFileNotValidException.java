/*
 * Builds an error exception whose message names a file that was judged not valid, with or without
 * an underlying cause. Both constructors share one static helper, so the message is built the same
 * way in each case.
 */
package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.File;

@Copyright("Licensed Materials - Property of Example Corp\n" 
	 + "5733-XJ1\n" 
	 + "(C) Copyright Example Corp. 2012, 2014.\n" 
	 + "All Rights Reserved.\n" 
     + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsFileNotValidException extends AcsException {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only file.getName(), the last path element, goes into the message, so "/tmp/a/b.cfg" yields
	 * "b.cfg". A null file throws NullPointerException while the superclass arguments are being
	 * evaluated.
	 */
	private static AcsMessage getMessage(File file) { 
    	return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FILE_NOT_VALID, file.getName());
    }
	
	public AcsFileNotValidException(Throwable cause, File file) {
		super(cause, getMessage(file));
	}

	public AcsFileNotValidException(File file) {
		super(getMessage(file));
	}
}
