package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.Serializable;
import java.text.MessageFormat;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsMessage
  extends AcsBaseUtilities 
  implements Serializable {
  private final static long serialVersionUID = 1L; // Default version

  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static enum MESSAGETYPE {
    /**
     * Titles are looked up once, when the enum is initialised, and do not change afterwards.
     */
    INFORMATION_MESSAGE(getNlsString(AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG), javax.swing.JOptionPane.INFORMATION_MESSAGE),
    SUCCESS_MESSAGE(getNlsString(AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG), javax.swing.JOptionPane.INFORMATION_MESSAGE),
    QUESTION_MESSAGE(getNlsString(AcsMriKeys_acsmsg.DLG_TITLE_INQMSG), javax.swing.JOptionPane.QUESTION_MESSAGE),
    WARNING_MESSAGE(getNlsString(AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG), javax.swing.JOptionPane.WARNING_MESSAGE),
    ERROR_MESSAGE_NODUMP(getNlsString(AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG), javax.swing.JOptionPane.ERROR_MESSAGE),
    ERROR_MESSAGE(getNlsString(AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG), javax.swing.JOptionPane.ERROR_MESSAGE);
    MESSAGETYPE(String dlgTitle, int jOptionPaneType) { m_dlgTitle = dlgTitle; m_jOptionPaneType = jOptionPaneType; }
    public int getJOptionPaneType() { return m_jOptionPaneType; }
    public String getDialogTitle() { return m_dlgTitle; }
    private final int m_jOptionPaneType;
    private final String m_dlgTitle;
  }

  private String _eng(final String key) {
    return AcsResourceUtil.getEnglishString(key);
  }

  /**
   * The message key
   */
  private final String m_nlsKey;

  /**
   * Additional 'extra information' to display in the message dialog.  
   *   This text is included in parentheses after the primary error message.  
   *   NOTE: Error codes should go here, rather than in the main message.  
   */
  private String m_extraInfo = null;

  /**
   * The replacement text for this message
   */
  private final Object [] m_replText;

  /**
   * Whether this message is deterministic
   */
  private boolean m_isDeterministic = true;

  /**
   * The message type (INFORMATION_MESSAGE, ERROR_MESSAGE, etc)
   */
  protected MESSAGETYPE m_msgType;

  private boolean m_alwaysOnTop = false;

  /**
   * Creates a message without replacement text.
   *
   * @param msgType the message type
   * @param nlsKey the NLS key
   */
  public AcsMessage(final MESSAGETYPE msgType, String nlsKey) {
    m_nlsKey = nlsKey;
    // An empty array means formatting receives no arguments.
    m_replText = new String []{};
    m_msgType = msgType;
  }

  /**
   * Creates a message with replacement text.
   *
   * @param msgType the message type
   * @param nlsKey the NLS key
   * @param replText the replacement text
   */
  public AcsMessage(final MESSAGETYPE msgType, String nlsKey, String...replText) {
    m_nlsKey = nlsKey;
    m_replText = replText;
    m_msgType = msgType;
  }

  /**
   * A null array leaves any earlier extra info unchanged, and null elements are skipped. A comma
   * follows an element only if it is neither the first nor the last. For example,
   * {"a","b","c","d"} gives "ab,c,d".
   */
  public AcsMessage setExtraInfo (String...extraInfo) {
    if (null == extraInfo)
      return this;

    m_extraInfo = "";
    for (int i=0; i < extraInfo.length; i++) {
      if (null == extraInfo[i]) continue;
      m_extraInfo += extraInfo[i];
      if (0 != i && extraInfo.length-1 != i)
        m_extraInfo += ',';
    }
    return this;
  }

  private static final String CWBPREFIX = "CWB";

  /**
   * Returns the complete description of the message.  
   *   This consists of the message text + replacement text + extra info.  
   *
   * @param  isEnglish Whether the English text is used instead of the
   *                   localized one.
   * @return The detailed message description
   */
  private String getCompleteDescription(boolean isEnglish) {
    String msg = isEnglish ? _eng(m_nlsKey) : getNlsString(m_nlsKey);

    // Turn escaped '\n' into line feeds and drop escaped '\r'

    msg = msg.replaceAll("\\\\n", "\n");
    msg = msg.replaceAll("\\\\r", "");

    // Add the replacement text
    if (msg.contains("{0}")) {
      msg = MessageFormat.format(msg, m_replText);
    } else {
      try { msg = String.format(msg, m_replText); } catch (Exception e) { AcsSpiLayer.logSevere(e); }
    }

    // Add the additional information
    if (null != m_extraInfo)
      msg += getExtraInfoString();

    // Messages are shown with the MSG prefix instead of CWB
    if (msg.startsWith(CWBPREFIX))
      msg = msg.replaceFirst(CWBPREFIX,
                             "MSG");
    
    return msg;
  }

  /**
   * Returns the AcsMessage's extra information.
   *  
   * @return The extra information, or null if none was set
   */
  public String getExtraInfo() {
    return m_extraInfo;
  }

  /**
   * Returns the AcsMessage's extra information string, with
   * parentheses, ready to go.
   *  
   * @return The extra information in parentheses, or an empty string
   */
  private String getExtraInfoString() {
    // Null or empty extra info adds nothing, not "()".
    return AcsStringUtil.isValidNonEmptyString(m_extraInfo) ?
      " (" + m_extraInfo + ")" :
      "";
  }

  /**
   * Gets a string describing this message. 
   *
   * @return The String describing this message.
   */
  @Override public String toString() {
    return getCompleteDescription(false);
  }

  public String toEnglishString() {
    return getCompleteDescription(true);
  }

  /**
   * Sets whether this message is deterministic.
   *   By default, it is.  
   * @param  deterministic Whether this message is deterministic.  
   * @return this message (for chaining)
   */
  public AcsMessage setDeterministic(boolean deterministic) {
    m_isDeterministic = deterministic;
    return this;
  }

  /**
   * Gets whether this message is deterministic.
   * @return     Whether this message is deterministic.  
   */
  public boolean isDeterministic() {
    return m_isDeterministic;
  }

  /**
   * Gets the message type (INFORMATION_MESSAGE, ERROR_MESSAGE, etc).
   *
   * @return the message type 
   */
  public MESSAGETYPE getMessageType() {
    return m_msgType;
  }

  /**
   * Sets the message type (INFORMATION_MESSAGE, ERROR_MESSAGE, etc).
   *
   * @param msgType the message type
   * @return this AcsMessage (for chaining)
   */
  public AcsMessage setMessageType(final MESSAGETYPE msgType) {
    m_msgType = msgType;
    return this;
  }

  /**
   * Indicates whether this message is the same as another object.
   * Two messages are equal if their descriptions are equal.  
   * 
   * @param  obj Object to compare to.
   * @return true if the objects are the same, false otherwise.
   */
  @Override public boolean equals(final Object obj) {
    // Equality uses the localized text only. Messages with different keys but the same resulting
    // text are equal, and type and flags are ignored. hashCode uses the same text, so the two stay
    // consistent.
    if (obj instanceof AcsMessage) {
      return ((AcsMessage) obj).toString().equals(this.toString());
    }
    return false;
  }

  @Override public int hashCode() {
    return toString().hashCode();
  }

  public AcsMessage setAlwaysOnTop(boolean b) {
    m_alwaysOnTop = b;
    return this;
  }

  public boolean isAlwaysOnTop() {
    return m_alwaysOnTop;
  }
}
