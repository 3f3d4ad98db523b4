/*
 * Wraps a cause thrown from plugin code in an exception carrying a fixed plugin-error message. The
 * single constructor requires a cause, so the exception cannot be built without one.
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
public class AcsPluginException extends AcsException
    {   
   private static final long serialVersionUID = -1210379538036767185L;
        
    public AcsPluginException(Throwable cause)
        {
        // The message takes no arguments, so every instance reports the same text whatever the
        // cause.
        super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION));
        }
    }
