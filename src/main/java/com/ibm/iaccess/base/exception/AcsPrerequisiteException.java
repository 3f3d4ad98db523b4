/*
 * Signals that a required condition for an operation is not met, with the prerequisite-not-met
 * error message whether or not a cause is given. The four nested subclasses add no state and
 * declare no constructors. Their implicit constructors call the no-argument one, so they share the
 * same message and never carry a cause. Callers tell them apart by catching the specific type, not
 * by the message text.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsPrerequisiteException extends AcsException {

	private static final long serialVersionUID = -3281494598937498542L;

	/**
	 * Each nested subclass's implicit default constructor calls this one, so this is where their
	 * message comes from.
	 */
	public AcsPrerequisiteException()
	{
		super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET));
	}

	public AcsPrerequisiteException(Throwable cause)
	{
		super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET));
	}

	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class AcsNotAuthorizedToSetClientRestrictions extends AcsPrerequisiteException
	{
		private static final long serialVersionUID = 1L;		
	}

	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class AcsWindowsNotKerberosJGSSMode extends AcsPrerequisiteException
	{
		private static final long serialVersionUID = 1L;		
	}

	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class AcsNotWindows extends AcsPrerequisiteException
	{
		private static final long serialVersionUID = 1L;
	}

	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class AcsNotFromBinaryLauncher extends AcsPrerequisiteException	{

		private static final long serialVersionUID = 1L;
	}
}
