package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsTextInquiryMessage;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;

import java.awt.Component;

/**
 * Message handler - routes messages logically
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
interface AcsMessageHandler extends AcsConstants
{

    /**
     * Handles messages for the user.
     * 
     * @param parent parent component
     * @param msgs the messages
     */
    public void handleMessage(Component parent, AcsMessage... msgs);

    /**
     * Handles an inquiry message for the user.
     * 
     * @param parent parent component
     * @param inquiryMessage the message
     * @return the result of the message
     */
    public AcsInquiryMessage.InquiryChoice handleMessage(Component parent, AcsInquiryMessage inquiryMessage);

    /**
     * Handles a text inquiry message for the user.
     * 
     * @param parent parent component
     * @param inquiryMessage the message
     * @return the result of the message
     * @throws AcsUserCanceledException upon user cancel
     * @throws AcsCouldNotAllocateConsoleException
     */
    public String handleMessage(Component parent, AcsTextInquiryMessage inquiryMessage) throws AcsUserCanceledException, AcsCouldNotAllocateConsoleException;
}
