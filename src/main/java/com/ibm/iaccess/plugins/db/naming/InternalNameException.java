package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;

/**
 * This is to be thrown only when a name is missing or invalid. All messages thrown are internal to this package
 * and should never be shown to the user.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class InternalNameException extends NameException
{
    private static final long serialVersionUID = 1L;

    /**
     * Messages from this package are always marked not for the user, so formatMessage reports the
     * generic naming error instead.
     */
    protected InternalNameException(String msg)
    {
        super(msg);
        m_bCanShowToUser = false;
    }

    protected InternalNameException(String msg, String badName)
    {
        this(msg);
        this.m_badName = badName;
    }

    protected InternalNameException(String msg, String[] args)
    {
        this(msg);
    }

    /**
     * Unlike the other constructors, this one leaves m_bCanShowToUser at its default of true.
     */
    protected InternalNameException(Exception e)
    {
        super(e);
    }

}
