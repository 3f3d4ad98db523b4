package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.text.MessageFormat;

/**
 * Thrown when a name is being created incorrectly, used internally by the
 * DbuNameObjects,
 * to get information to the DbuNameFactory so it can resort to some fall back
 * plan.
 * <p/>
 * However, the application developer can catch this exception.
 */
public class DbuNamingException extends Exception {
	private static final long serialVersionUID = 1;
	/**
	 * Container to hold the message ID (set of MRIs) pointing to the message resource.
	 */
	protected String  	m_messageID;

	/**
	 * Runtime exception message. Use this whenever m_messageID or MRI
	 * on m_messageID cannot be used.
	 */
	protected String	m_message;

	/**
	 * What was the test string that was being validated.
	 */
	protected String 	m_badName;

	/**
	 *  Indicates if the message can be shown to the end-user
	 */
	protected boolean 	m_bCanShowToUser = true;

	/**
	 *  Min length allowed.
	 */
	protected Integer	m_minLength;


	/**
	 *  Max length allowed.
	 */
	protected Integer	m_maxLength;

	/**
    * Constructor.
	 */
	public DbuNamingException() {
		super();
		// With no message ID, this form is never shown as its own text. toIllegalUserDataException
		// falls back to the generic message.
		m_bCanShowToUser = false;
	}

	/**
	 * Constructor
	 * @param p_messageID The Id of the message (to be localized to the user running the plugin).
	 */
	public DbuNamingException( String p_messageID ) {
		super(p_messageID);
		m_messageID = p_messageID;
	}

	/**
	 * Constructor
	 * @param p_messageID The Id of the message (to be localized to the user running the plugin).
	 * @param p_BadName 	The name that was passed in to the name factory to create the name with.
	 */
   public DbuNamingException(String p_messageID, String p_BadName) {
      // The message is the ID followed by the name in parentheses, e.g. NAME_NOT_VALID(1AB).
      super(p_messageID + "(" + p_BadName + ")");
      m_messageID = p_messageID;
      m_badName = p_BadName;
   }

	/**
	 * Constructor
	 * @param p_messageID The Id of the message (to be localized to the user running the plugin).
	 * @param p_BadName 	The name that was attempted to create the name with.
	 * @param p_minLen 	The String-length lower limit of the name.
	 * @param p_maxLen 	The String-length upper limit of the name.
	 */
	public DbuNamingException( String p_messageID, String p_BadName, int p_minLen, int p_maxLen ) {
      this(p_messageID, p_BadName);
      // These fill placeholders {1} and {2} of the localized message. All other constructors leave
      // them null.
      m_minLength = new Integer(p_minLen);
      m_maxLength = new Integer(p_maxLen);
	}

	/**
	 * Constructor.
	 * @param p_Error The cause.
		 */
	public DbuNamingException( Exception p_Error ) {
		super( p_Error );
		// For a cause-only exception, getMessage() is the cause's toString(). It becomes the
		// fallback text when no message ID exists.
		m_message = getMessage();
	}
 	/**
 	 * Sets the name that has been passed into the factory.
 	 * Used by the naming factory to make sure the bad name makes it to at least
 	 * one level of catching.
 	 * @param p_BadName - The name that was attempted to create the name object
 	 * with.
 	 */
  protected void setBadName(String p_BadName ) {
  	m_badName = p_BadName;
  }

  /**
   * Method to get the name the exception does not like.
   * @return The bad name.
   */
  public String getBadName() {
  	return m_badName;
  }


  /**
   * This method can be called to convert a <code>DbuNamingException</code> into a
   * user level <code>IllegalUserDataException</code>.
   * <p>
   * In general, the machine level exceptions should be caught and then converted into user level exceptions
   * before being displayed by a panel.
   *
   * @return                  the user level IllegalUserDataException
   * @param  p_env                   the Dbu Envronment used to get a translator.
   */
  public IllegalUserDataException toIllegalUserDataException(DBEnvironment p_env) {
    String msg = null;
    // Lookup order: the localized text for the ID, then m_message, then a generic message.
    // Placeholder {0} is the bad name.
    if (m_bCanShowToUser) {
      if (m_messageID != null) {
        msg = Utils.mri(m_messageID);
        // Without a bad name, the localized text is used unformatted.
        if ((msg != null) && (m_badName != null))
           msg = MessageFormat.format(msg, new Object[] {m_badName, m_minLength, m_maxLength});
      }
      if ((msg == null) && (m_message != null)) {
        msg = m_message;
      }
    }
    if (msg == null) {
      if (m_badName == null)
    	  msg = Utils.mri("UNKNOWN_NAMING_ERROR");
      else
    	  msg = MessageFormat.format(Utils.mri( "UNKNOWN_NAMING_ERROR_SPECIFIC_NAME"), new Object[] {m_badName, m_minLength, m_maxLength});
    }
    return new IllegalUserDataException( msg );
  }
}
