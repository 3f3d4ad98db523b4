/*
 * Serves as the base for exceptions that build their own user-facing messages instead of relying
 * on the default ones. The protected constructors pass a message, a cause or both to AcsException,
 * and each subclass supplies customUnwrap.
 */
package com.ibm.iaccess.base.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.AcsMessage;

@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public abstract class AcsCustomUnwrappingException extends AcsException
{
    private static final long serialVersionUID = 8764125924899825905L;

    protected AcsCustomUnwrappingException(AcsMessage message)
    {
        super(message);
    }

    protected AcsCustomUnwrappingException(Throwable cause)
    {
        super(cause);
    }

    protected AcsCustomUnwrappingException(Throwable cause, AcsMessage message)
    {
        super(cause, message);
    }

    protected AcsCustomUnwrappingException(String message)
    {
        super(message);
    }

    /**
     * The subclasses in this document return a one-element array that is built anew on each call.
     */
    public abstract AcsMessage[] customUnwrap();
}
