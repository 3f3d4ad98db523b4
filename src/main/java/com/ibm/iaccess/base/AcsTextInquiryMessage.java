package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.Copyright;

/**
 * Text input message.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsTextInquiryMessage implements AcsConstants
{
	private final String m_questionMriKey;
	private final boolean m_isPw;
	/**
	 * Substitution values for the question text. This is an empty array when the constructor gets
	 * none.
	 */
	private final String[] m_replText;
	private boolean m_alwaysOnTop = false;
	/**
	 * Never null, because setDefaultAnswer maps null to the empty string.
	 */
	private String m_defaultAnswer = "";
	/**
	 * Null until set. The setter accepts null, which restores the default.
	 */
	private String m_overriddenTitle = null;
	private AcsMessage.MESSAGETYPE m_overriddenIcon = null;


	/**
	 * Constructor.
	 *
	 * @param questionMriKey the mri key the question is mapped to
	 * @param isPw true if the answer to the question is a password
	 * @param replText text to substitute into the question
	 */
	public AcsTextInquiryMessage(String questionMriKey, boolean isPw, String... replText)
	{
		m_isPw = isPw;
		m_questionMriKey = questionMriKey;
		// The array is stored as given, not copied.
		m_replText = replText;
	}


	/**
	 * Set the text to put into the input field when the message first shows.
	 * 
	 * @param answer can be null but if not set, the default is empty string
	 * @return this so the method can be daisy chained
	 */
	public AcsTextInquiryMessage setDefaultAnswer(String answer)
	{
		m_defaultAnswer = (null == answer) ? "" : answer;

		return this;
	}


	/**
	 * Accessor.
	 *
	 * @return the question mri key
	 */
	public String getQuestionMriKey()
	{
		return m_questionMriKey;
	}


	/**
	 * Accessor.
	 *
	 * @return isPw
	 */
	public boolean isPw()
	{
		return m_isPw;
	}


	/**
	 * Converts this into a String.
	 *
	 * @return a String
	 */
	@Override
	public String toString()
	{
		// A new AcsMessage is built on each call, so the text uses the key and substitution values
		// current at that moment.
		return (new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE, m_questionMriKey, m_replText)).toString();
	}


	/**
	 * Here for consistency with the non-text-input-style version, AcsInquiryMessage.
	 * 
	 * @return basically this object as an English String.
	 */
	public String toEnglishString()
	{
		return (new AcsMessage(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE, m_questionMriKey, m_replText)).toEnglishString();
	}


	/**
	 * @return the usual answer choices
	 */
	public static AcsInquiryMessage.InquiryChoice[] getChoices()
	{
		// Returns a new array on each call, so callers may change it without affecting others.
		return new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK, AcsInquiryMessage.InquiryChoice.CANCEL };
	}


	/**
	 * Call this if you know that whatever is running in the foreground may temporarily not have the focus; 
	 * we will make sure this inquiry is really on top.
	 *
	 * @param alwaysOnTop true if this inquiry should remain above other windows
	 * @return this so the method can be daisy chained
	 */
	public AcsTextInquiryMessage setAlwaysOnTop(boolean alwaysOnTop)
	{
		m_alwaysOnTop = alwaysOnTop;
		return this;
	}


	/**
	 * 
	 * @return whether this inquiry should always be on top.
	 */
	public boolean isAlwaysOnTop()
	{
		return m_alwaysOnTop;
	}


	/**
	 * Accessor.
	 *
	 * @return the default answer
	 */
	public String getDefaultAnswer()
	{
		return m_defaultAnswer;
	}


	/**
	 * Sets a title to use instead of the default one.
	 *
	 * @param title the title to use for the window
	 * @return this so the method can be daisy chained
	 */
	public AcsTextInquiryMessage setOverriddenTitle(String title)
	{
		m_overriddenTitle = title;
		return this;
	}


	/**
	 * 
	 * @return the overridden title, or null
	 */
	public String getOverriddenTitle()
	{
		return m_overriddenTitle;
	}


	/**
	 * Sets an icon type to use instead of the default one.
	 *
	 * @param iconType the icon type to use when rendering this inquiry
	 * @return this so the method can be daisy chained
	 */
	public AcsTextInquiryMessage setOverriddenIconType(AcsMessage.MESSAGETYPE iconType)
	{
		m_overriddenIcon = iconType;
		return this;
	}


	/**
	 * 
	 * @return the overridden icon type, or null if it's not set.
	 */
	public AcsMessage.MESSAGETYPE getOverriddenIconType()
	{
		return m_overriddenIcon;
	}
}
