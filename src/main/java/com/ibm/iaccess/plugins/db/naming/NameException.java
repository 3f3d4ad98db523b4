/*
 * Holds a naming error as an MRI message key, the offending name and optional length bounds, and
 * turns them into user text for either an IllegalUserDataException or an AcsException. Both
 * conversions go through formatMessage. It uses the key's formatted text only when
 * m_bCanShowToUser is set; otherwise it falls back to a generic naming-error message that includes
 * the bad name when one is known.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.IllegalUserDataException;

/**
 * This is the parent for all name exceptions. Whether its message may be shown to the user is controlled by
 * m_bCanShowToUser.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class NameException extends Exception implements Constants
{
    private static final long serialVersionUID = 1L;

    protected String          m_messageID;
    protected String          m_message;

    protected String          m_badName;

    /**
     * Whether a specific message may be shown to the user; otherwise a generic naming error is reported.
     */
    protected boolean         m_bCanShowToUser = true;

    protected Integer         m_minLength;
    protected Integer         m_maxLength;

    public NameException()
    {
        m_bCanShowToUser = false;
    }

    /**
     * @param messageID
     *            the MRI key of the message
     */
    public NameException(String messageID)
    {
        super(messageID);
        this.m_messageID = messageID;
    }

    public NameException(String messageID, String badName)
    {
        // The detail text returned by getMessage is the key followed by the name in parentheses,
        // not the formatted user message.
        super(messageID + "(" + badName + ")");
        this.m_messageID = messageID;
        this.m_badName = badName;
    }

    public NameException(String messageID, String badName, int minLength, int maxLength)
    {
        this(messageID, badName);
        this.m_minLength = new Integer(minLength);
        this.m_maxLength = new Integer(maxLength);
    }

    public NameException(Exception e)
    {
        super(e);
        // The Throwable cause constructor sets the detail message to the cause's toString, so
        // m_message holds that text. Because no key is set here, formatMessage shows that text
        // when showing is allowed.
        this.m_message = this.getMessage();
    }

    protected void setBadName(String badName)
    {
        this.m_badName = badName;
    }

    public String getBadName()
    {
        return this.m_badName;
    }

    public IllegalUserDataException toIllegalUserDataException()
    {
        return new IllegalUserDataException(formatMessage());
    }

    public AcsException toAcsException()
    {
        return new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, formatMessage()));
    }

    private String formatMessage()
    {
        String message = null;
        if (m_bCanShowToUser)
        {
            if (m_messageID != null)
            {
                message = Utils.mri(m_messageID);
                if (message != null && m_badName != null)
                {
                    // The name, minimum and maximum fill the template in that order, and
                    // AbstractIdentifier.validate supplies all three. The two-argument constructor
                    // leaves both bounds null, and Formatter ignores any extra arguments that a
                    // template does not use.
                    message = String.format(message, m_badName, m_minLength, m_maxLength);
                }
            }
            // if message is not nls enabled/set by the derived class
            if (message == null && m_message != null)
            {
                message = m_message;
            }
        }
        // Reached when showing is off, as with InternalNameException and the no-argument
        // constructor, or when neither the key text nor m_message gave a message.
        if (message == null)
        {
            if (m_badName == null)
            {
                message = Utils.mri(AcsMriKeys_db.UNKNOWN_NAMING_ERROR);
            }
            else
            {
                message = Utils.mri(AcsMriKeys_db.UNKNOWN_NAMING_ERROR_SPECIFIC_NAME, m_badName);
            }
        }
        return message;
    }
}
