/*
 * Wraps a host ErrorCompletingRequestException together with a user id and turns its exit-program
 * return code into a localized error message. The constructor stores both values. customUnwrap
 * then calls getAcsMessage, which logs the return code and message and picks a message key by
 * return code. The user id and the code become replacement text.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsErrorCompletingRequestException extends AcsCustomUnwrappingException
{
    private static final long serialVersionUID = 1L;

    private final ErrorCompletingRequestException m_exc;
    private final String m_uid;
    
    public AcsErrorCompletingRequestException(ErrorCompletingRequestException exc, String uid)
    {
        // The superclass message is the wrapped exception's localized message.
        super(exc.getLocalizedMessage());
        m_exc = exc;
        // Concatenation turns a null uid into the string "null", so m_uid is never null.
        m_uid = "" + uid;
    }

    private static AcsMessage getAcsMessage(ErrorCompletingRequestException exc, String uid)
    {
        // Read again and logged on every customUnwrap call, since no message is cached.
        int returnCode = exc.getReturnCode();
        AcsLogUtil.logInfo("Return code for " + exc + " is " + returnCode);
        AcsLogUtil.logInfo("Message  is " + exc.getMessage());

        // Map the exit program return code to a message
        switch (returnCode)
        {
        case 2:
            // For code 2 the replacement texts are the uid and the code as a decimal string, "2".
            return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR, uid, "" + returnCode);
            
        case 3:
        case 6:
        case 7:
        case 8:
            // Codes 3, 6, 7 and 8 share one message key and differ only in the code shown.
            return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, uid, "" + returnCode);
        
        case 4:
            return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, uid, "" + returnCode);
        
        default:
            // Any other code, such as 0 or 5, gives a generic failure message with no replacement
            // text and the wrapped exception's localized message as extra info.
            return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED).setExtraInfo(exc.getLocalizedMessage());
        }
    }
    
    @Override
    public AcsMessage[] customUnwrap()
    {
        return new AcsMessage[]{ getAcsMessage(m_exc, m_uid) };
    }
}
