/*
 * A question message, always created with the QUESTION_MESSAGE type, that carries the answer
 * choices to offer, an optional message to show first, and an optional title and icon that replace
 * those of the message type. Every setter returns this so calls can be chained, and the overrides
 * of the AcsMessage setters narrow the return type so a chain stays typed as AcsInquiryMessage.
 * Equality and hashing extend the parent's with the choices and the prefix message.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.Arrays;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsInquiryMessage extends AcsMessage
{
    /** serial version */
    private static final long serialVersionUID = 1L;

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public enum InquiryChoice
    {
        /**
         * Each label is fetched by key through AcsBaseUtilities.getString once, when the enum
         * class initializes; toString returns it, so showing a choice directly shows its label.
         */
        YES(AcsBaseUtilities.getString(CwbMriKeys_cwbmsg.CWB_MSG_YES)),
        NO(AcsBaseUtilities.getString(CwbMriKeys_cwbmsg.CWB_MSG_NO)),
        YES_TO_ALL(AcsBaseUtilities.getString(AcsMriKeys_acsmsg.YES_TO_ALL)),
        NO_TO_ALL(AcsBaseUtilities.getString(AcsMriKeys_acsmsg.NO_TO_ALL)),
        OK(AcsBaseUtilities.getString(AcsMriKeys_commonswing.BUTTON_OK)),
        CANCEL(AcsBaseUtilities.getString(AcsMriKeys_commonswing.BUTTON_CANCEL)),
        DETAILS(AcsBaseUtilities.getString(AcsMriKeys_acsmsg.MORE_DETAILS)),
        HELP(AcsBaseUtilities.getString(AcsMriKeys_commonswing.BUTTON_HELP)),
        OPENFILE(AcsBaseUtilities.getString(AcsMriKeys_acsmsg.OPEN_FILE)),
        DUMP(AcsBaseUtilities.getString(AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP)),
        OPEN_TARGET_DIRECTORY(AcsBaseUtilities.getString(AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR)),
        OPEN_WEB_PAGE(AcsBaseUtilities.getString(AcsMriKeys_acsmsg.OPEN_WEB_PAGE)),
        OPEN_JOB_LOG(AcsBaseUtilities.getString(AcsMriKeys_acsmsg.VIEW_JOB_LOG));

        private String m_guiText;

        private InquiryChoice(String guiText)
        {
            m_guiText = guiText;
        }

        public String getUiText()
        {
            return m_guiText;
        }
        @Override
        public String toString()
        {
            return getUiText();
        }
    }

    /**
     * Holds the caller's varargs array as passed; getChoices hands back that same array. With no
     * choices given it is empty, and it is null only if null is passed explicitly.
     */
    private final InquiryChoice[] m_choices;

    /**
     * Primary constructor.
     * 
     * @param message the message.
     * @param choices the possible answers.
     */
    public AcsInquiryMessage(String message, InquiryChoice ... choices)
    {
        super(MESSAGETYPE.QUESTION_MESSAGE, message);
        m_choices = choices;
    }

    /**
     * Primary constructor.
     * 
     * @param message the message.
     * @param extraInfo extra information for the message.
     * @param choices the possible answers.
     */
    public AcsInquiryMessage(String message, String extraInfo, InquiryChoice ... choices )
    {
        super(MESSAGETYPE.QUESTION_MESSAGE, message, extraInfo);
        m_choices = choices;
    }

    /**
     * Primary constructor.
     * 
     * @param message the message.
     * @param extraInfo extra information for the message.
     * @param choices the possible answers.
     */
    public AcsInquiryMessage(String message, String[] extraInfo, InquiryChoice ... choices )
    {
        super(MESSAGETYPE.QUESTION_MESSAGE, message, extraInfo);
        m_choices = choices;
    }

    public InquiryChoice[] getChoices()
    {
        return m_choices;
    }

    /**
     * Null by default, meaning nothing is shown before the question.
     */
    private AcsMessage m_prefixMessage = null;

    /**
     * Set an {@link AcsMessage} to be displayed before the user is prompted with a message.
     * 
     * @param msg the message to display first.
     * @return this instance
     */
    public AcsInquiryMessage setPrefixMessage(AcsMessage msg)
    {
        m_prefixMessage = msg;
        return this;
    }

    /**
     * @return an {@link AcsMessage} prefix (which might be null...)
     */
    public AcsMessage getPrefixMessage()
    {
        return m_prefixMessage;
    }

    /** Title and icon shown instead of those of the message type; null means the type's own. */
    private String m_overriddenTitle = null;
    /**
     * Null means the icon of the message type is used.
     */
    private MESSAGETYPE m_overriddenIconType = null;

    public AcsInquiryMessage setOverriddenTitle(String title)
    {
        m_overriddenTitle = title;
        return this;
    }

    public String getOverriddenTitle()
    {
        return m_overriddenTitle;
    }

    public AcsInquiryMessage setOverriddenIconType(MESSAGETYPE iconType)
    {
        m_overriddenIconType = iconType;
        return this;
    }

    public MESSAGETYPE getOverriddenIconType()
    {
        return m_overriddenIconType;
    }

    @Override
    public AcsInquiryMessage setExtraInfo(String ... extraInfo)
    {
        // Delegates to the parent and only narrows the return type so chaining keeps this class.
        super.setExtraInfo(extraInfo);
        return this;
    }
    @Override
    public AcsInquiryMessage setMessageType(MESSAGETYPE messageType)
    {
        super.setMessageType(messageType);
        return this;
    }
    @Override
    public boolean equals(Object obj)
    {
        // The parent's comparison runs first; only if it passes are the choices and prefix
        // checked.
        if( super.equals(obj) )
        {
            if( obj instanceof AcsInquiryMessage )
            {
                AcsInquiryMessage test = (AcsInquiryMessage)obj;
                // Choices are compared through Arrays.toString, that is by their labels in order,
                // so [YES, NO] and [NO, YES] differ. The overridden title and icon are not part of
                // this comparison.
                if( false == Arrays.toString(m_choices).equals(Arrays.toString(test.m_choices)) )
                    return false;
                // These two checks leave the final line calling equals only when both prefixes are
                // non-null, or returning true when both are null.
                if( null != m_prefixMessage && null == test.m_prefixMessage )
                    return false;
                if( null == m_prefixMessage && null != test.m_prefixMessage )
                    return false;
                return null == m_prefixMessage ? true : m_prefixMessage.equals(test.m_prefixMessage);
            }
            return false;
        }
        else
            return false;
    }
    @Override
    public int hashCode()
    {
        // Builds the hash from the same parts equals uses; an absent prefix contributes the text
        // "null".
        return (toString()+Arrays.toString(m_choices)+m_prefixMessage).hashCode();
    }
    @Override
    public AcsInquiryMessage setAlwaysOnTop( boolean valueToSet)
    {
        super.setAlwaysOnTop(valueToSet);
        return this;
    }
}
