/*
 * Turns an AS400SecurityException into one localized AcsMessage for display. The constructor
 * stores the exception along with the user ID and host name as strings. customUnwrap later calls
 * the static getAcsMessage, which logs the return code and the server message list and then maps
 * the return code to a message key. Most keys take the user ID and the return code as inserts, a
 * few take the host name, and some take none. Codes with no case fall through to a general
 * security error that also carries the exception's own text as extra info.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.as400.access.AS400SecurityException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.exception.AcsCustomUnwrappingException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.Arrays;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsAS400SecurityException extends AcsCustomUnwrappingException
{
    private static final long serialVersionUID = 1L;
    /**
     * Kept whole so that its return code, message list and localized text are read only when the
     * message is built in customUnwrap.
     */
    private final AS400SecurityException m_exc;
    /**
     * Never null, because the constructor concatenates with an empty string; a null user ID is
     * stored as the text "null".
     */
    private final String m_uid;
    private final String m_hostName;

    public AcsAS400SecurityException(AS400SecurityException exc, String uid, String hostName)
    {
        // exc must not be null, since its localized message is read to become this exception's own
        // message before any field is set.
        super(exc.getLocalizedMessage());
        m_exc = exc;
        m_uid = "" + uid;
        // The same concatenation applies here, so a null host name becomes "null" rather than a
        // null insert.
        m_hostName = "" + hostName;
    }

    /**
     * Static, so the result depends only on its arguments. Each case returns at once, and only
     * codes that reach default carry on to the general message after the switch.
     */
    private static AcsMessage getAcsMessage(AS400SecurityException exc, String uid, String host)
    {
        final int returnCode = exc.getReturnCode();
        // Both log calls run on every call, so the raw return code and message list stay recorded
        // even when the chosen message does not show them.
        AcsLogUtil.logInfo("Return code for " + exc + " is " + returnCode);
        AcsLogUtil.logInfo("Message list is " + Arrays.toString(exc.getMessageList()));

        // cases are AS400SecurityException return codes
        switch (returnCode)
        {
            case 1:
                // As in most cases below, the inserts are the user ID followed by the return code
                // as text; code 1 gives the user ID and "1".
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED, uid, "" + returnCode);
            case 3:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT, uid, "" + returnCode);
            case 4:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT, uid, "" + returnCode);
            case 5:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID, uid, "" + returnCode);
            case 6:
            // Codes 6 and 8 share one key with no inserts, so neither the user ID nor the code is
            // shown.
            case 8:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD);
            case 7:
                // Code 7 inserts the user ID and host name instead of the return code, as codes 31
                // and 32 do further down.
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, uid, host);
            case 9:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD);
            case 10:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, uid, "" + returnCode);
            case 11:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS, uid, "" + returnCode);
            case 12:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER, uid, "" + returnCode);
            case 13:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID, uid, "" + returnCode);
            case 14:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC, uid, "" + returnCode);
            case 15:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC, uid, "" + returnCode);
            case 16:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID, uid, "" + returnCode);
            case 17:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED, uid, "" + returnCode);
            case 18:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS, uid, "" + returnCode);
            case 19:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, uid, "" + returnCode);
            case 20:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT, uid, "" + returnCode);
            case 21:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID, uid, "" + returnCode);
            case 22:
            case 23:
            case 45:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD, uid, "" + returnCode);
            case 25:
                // Code 25 passes only the user ID as an insert.
                return (new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED, uid));
            case 28:
            case 29:
            case 30:
                // Codes 28, 29 and 30 share a key that takes no inserts.
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID);
            case 31:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED, uid, host);
            case 32:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID, uid, host);
            case 33:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR, uid, "" + returnCode);
            case 35:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, uid, "" + returnCode);
            // Code 2 is grouped here with 34 and 36; the order of case labels does not affect
            // which branch the switch takes.
            case 2:
            case 34:
            case 36:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, uid, "" + returnCode);
            case 38:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT, uid, "" + returnCode);
            case 65:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM, uid, "" + returnCode);
            case 39:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS, uid, "" + returnCode);
            case 40:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT, uid, "" + returnCode);
            case 41:
            case 43:
            case 49:
            case 50:
                // need to show details
                return (new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, uid, "" + returnCode)).setExtraInfo(exc
                        .getLocalizedMessage());
            // In this group the host name, not the user ID, is the first insert, followed by the
            // return code; the localized text is attached as extra info.
            case 42:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 60:
            case 61:
            case 62:
                // need to show details
                return (new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID, host, "" + returnCode)).setExtraInfo(exc
                        .getLocalizedMessage());
            case 44:
            case 63:
                // Codes 44 and 63 use a key with no inserts.
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR);
            case 46:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE, uid, "" + returnCode);
            case 47:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, uid, "" + returnCode);
            case 48:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM, uid, "" + returnCode);
            case 51:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE, uid, "" + returnCode);
            case 59:
                return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE, uid, "" + returnCode);
            default:

                // Unlisted codes, such as 24, 26 or 37, break out of the switch instead of
                // returning.
                break;

        }

        // The general message takes only the return code as an insert, with no user ID, plus the
        // localized exception text; for example, code 37 yields the insert "37".
        return (new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "" + returnCode).setExtraInfo(exc.getLocalizedMessage()));
    }

    @Override
    public AcsMessage[] customUnwrap()
    {
        // Builds a new message on each call from the stored fields and returns it as the only
        // element of the array.
        return (new AcsMessage[] { getAcsMessage(m_exc, m_uid, m_hostName) });
    }

}
