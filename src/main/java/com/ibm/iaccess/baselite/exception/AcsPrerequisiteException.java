/*
 * Reports that a prerequisite was not met, using the same fixed error message whether or not an
 * underlying cause is supplied. The two constructors differ only in whether they pass the cause
 * along.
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
public class AcsPrerequisiteException extends AcsException 
	{

	private static final long serialVersionUID = -3281494598937498542L;
	
	public AcsPrerequisiteException() {
		// No cause is recorded here, so use the other constructor when a throwable triggered the
		// failed check.
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET));		
	}
	
	public AcsPrerequisiteException(Throwable e) {
		super(e, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET));		
	}
	}
