package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsTextInquiryMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;

import java.awt.Component;

/**
 * User message utility
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsMsgUtil
{
    /**
     * Shows messages to the user through the environment's message handler
     * @param parent parent component
     * @param msgs msg to show to user
     */
    public static void msg(Component parent, AcsMessage... msgs)
    {
        AcsEnvironment.getEnvironment().handleMessage(parent, msgs);
    }

    public static AcsInquiryMessage.InquiryChoice inqmsg(Component parent, AcsInquiryMessage inquiryMessage)
    {
        return AcsEnvironment.getEnvironment().handleMessage(parent, inquiryMessage);
    }

    public static void errorMsg(Component parent, String simpleErrorMessage)
    {
        // Wraps the text as a single error message.
        AcsEnvironment.getEnvironment().handleMessage(parent, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, simpleErrorMessage));
    }

    /**
     * Shows the messages of an exception to the user through the environment's message handler
     * @param parent parent component
     * @param ex an error/info to show to user
     */
    public static void msg(Component parent, Throwable ex)
    {
        // Non-AcsException throwables are wrapped, so the handler always receives an AcsException.
        final AcsException aex = (ex instanceof AcsException) ? (AcsException) ex : new AcsException(ex);
        AcsEnvironment.getEnvironment().handleMessagesFromException(parent, aex);
    }

    /**
     * Throws on user cancel, or when no console can be allocated for the prompt.
     */
    public static String txtInqMsg(Component parent, String message, boolean passwordMode, String... userOptions) throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
    {
        return AcsEnvironment.getEnvironment().handleMessage(parent, new AcsTextInquiryMessage(message, passwordMode, userOptions));
    }

    /** As txtInqMsg, with the entry field starting with the default answer. */
    public static String txtInqMsg(Component parent, String message, String defaultAnswer, boolean passwordMode, String... userOptions) throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException
    {
        return AcsEnvironment.getEnvironment().handleMessage(parent, new AcsTextInquiryMessage(message, passwordMode, userOptions).setDefaultAnswer(defaultAnswer));
    }
}
