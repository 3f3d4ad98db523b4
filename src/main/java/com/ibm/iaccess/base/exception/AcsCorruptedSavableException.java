/*
 * Marks a settings item that could not be read back intact as its own kind of settings manager
 * exception. Each constructor hands its arguments unchanged to the matching superclass
 * constructor, so a caller can give a prepared message, a plain text message, a cause, or a cause
 * together with either kind of message.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;

@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsCorruptedSavableException extends AcsSettingsManagerException
{
    private static final long serialVersionUID = 120519410328570477L;

    public AcsCorruptedSavableException(AcsMessage acsMessage)
    {
        super(acsMessage);
    }
    public AcsCorruptedSavableException(Throwable throwable)
    {
        super(throwable);
    }
    public AcsCorruptedSavableException(Throwable throwable, AcsMessage acsMessage)
    {
        super(throwable, acsMessage);
    }
    public AcsCorruptedSavableException(Throwable throwable, String message)
    {
        super(throwable, message);
    }
    public AcsCorruptedSavableException(String message)
    {
        super(message);
    }
}
