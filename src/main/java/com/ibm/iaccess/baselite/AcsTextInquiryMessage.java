package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsTextInquiryMessage
{
    private final String m_questionMriKey;
    private final boolean m_isPw;
    private final String[] m_replText;
    private boolean m_alwaysOnTop = false;
    private String m_defaultAnswer = "";

    public AcsTextInquiryMessage(String msgMri, boolean isPw, String... replText)
    {
        m_isPw = isPw;
        m_questionMriKey = msgMri;
        // The varargs array is kept as passed, with no copy made here.
        m_replText = replText;
    }

    public String getQuestionMriKey()
    {
        return m_questionMriKey;
    }

    public boolean isPw()
    {
        return m_isPw;
    }

    @Override
    public String toString()
    {
        // Builds a new AcsMessage on each call; nothing is cached.
        return new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE, m_questionMriKey, m_replText).toString();
    }
    
    public String toEnglishString()
    {
        return new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE, m_questionMriKey, m_replText).toEnglishString();
    }

    public static AcsInquiryMessage.InquiryChoice[] getChoices()
    {
        // A new array on each call, so a caller may change it without affecting other callers.
        return new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.OK, AcsInquiryMessage.InquiryChoice.CANCEL};
    }

    /**
     * @param alwaysOnTop if true, specifies that this {@code AcsTextInquiryMessage} should be displayed
     *          on top of other windows
     * @return {@code this} - provides method call chaining
     */
    public AcsTextInquiryMessage setAlwaysOnTop(boolean alwaysOnTop)
    {
        m_alwaysOnTop = alwaysOnTop;
        return this;
    }

    /**
     * @return {@code alwaysOnTop} - 
     *          if true, {@code this} {@code AcsTextInquiryMessage} should be displayed 
     *          on top of other windows, otherwise false
     */
    public boolean isAlwaysOnTop()
    {
        return  m_alwaysOnTop;
    }

    /** Sets the text the input field shows first; null means empty. */
    public AcsTextInquiryMessage setDefaultAnswer(String answer)
    {
        m_defaultAnswer = (null == answer) ? "" : answer;
        return this;
    }

    public String getDefaultAnswer()
    {
        return m_defaultAnswer;
    }
}
