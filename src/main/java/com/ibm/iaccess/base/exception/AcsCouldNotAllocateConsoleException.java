/*
 * Exception that always carries the same fixed error message, built from the
 * MSG_COULD_NOT_ALLOCATE_CONSOLE key. Its constructor takes no arguments, so every instance
 * reports identical text through the AcsException base.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsCouldNotAllocateConsoleException extends AcsException
{
    private static final long serialVersionUID = 1L;

    public AcsCouldNotAllocateConsoleException()
    {
        // No inserts are passed, so the message is the key's text alone.
        super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE));
    }
}
