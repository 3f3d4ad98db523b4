/*
 * Declares the two things a logging backend supplies: taking a finished AcsLogEvent to record, and
 * handing out the java.util.logging Logger it writes through.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsLogEvent;

import java.util.logging.Logger;

/**
 * The interface for a basic logging system
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
interface AcsLogger extends AcsConstants
{
    /**
     * The event already carries its level, origin and content.
     */
    public void log(AcsLogEvent logEvent);
    public Logger getLogger();
}
