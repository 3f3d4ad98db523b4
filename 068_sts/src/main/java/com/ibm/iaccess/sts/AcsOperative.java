/*
 * Declares the contract for an operative, an object that queries a system for basic information,
 * IPL mode, partition id, SRC history and poll state, sends keep-alive messages and runs console
 * commands. Its nested types carry the data those queries return. AUTHSTATUS turns a pair of hex
 * return codes into one status. Two exception classes carry error messages. The interface only
 * declares behaviour; implementers decide how the calls reach the system and what order of calls
 * they need.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.util.Arrays;
import java.util.Date;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public interface AcsOperative extends AcsConstants {
  /**
   * Close this operative.
   */
  void close();

  BasicSysInfo getbsi(Component awtcontainer) throws AcsException;

  IplMode getiplmode(Component awtcontainer) throws AcsException;

  int getHvInfoPartId(Component awtcontainer) throws AcsException;

  /**
   * The Object type of the second parameter matches the Object returned by
   * SrcHistory.getLastCookie.
   */
  SrcHistory getSrcHistory(Component awtcontainer,
      final Object cookielessButUsedInHmc) throws AcsException;

  PollInfo getPollInfo(Component awtcontainer) throws AcsException;

  /**
   * Send a message to keep the connection alive.
   */
  void sendKeepAlive() throws AcsException;

  /**
   * The two overloads are chosen at compile time by argument type, one for single commands and one
   * for compound commands.
   */
  boolean supportsCommand(VCPCOMMAND vcpcommand);

  boolean supportsCommand(VCPCOMPOUNDCOMMAND vcpcompoundcommand);

  void doCommand(Component results_parent_container, VCPCOMMAND command)
      throws AcsException;

  /**
   * Authorization status values
   */
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public enum AUTHSTATUS {
    AUTHOK,
    /** username/userid incorrect length */
    INVUIDLEN,
    /** crdential bad */
    INVPWD,
    /** both user and password not set */
    NOUIDORPWD,
    UIDKILLED,
    /** no such user */
    UIDUNKNOWN,
    NXTBADPWKILLS,
    PWDTOOLONG,
    INVPWDLEN,
    /** reusing */
    PWDREUSED,
    /** bad username */
    INVUID,
    /**password has expired */
    PWDEXPIRED;

    /**
     * Combines the primary and secondary return codes, both given as hex
     * strings, into a single status.
     * 
     * @param primary
     * @param secondary
     * @return auth status
     */
    static public AUTHSTATUS flattenprisec(String primary, String secondary) {
      // Both strings are read in base 16, so "0D" becomes 13; a null, empty or non-hex string
      // throws NumberFormatException before any mapping happens, even when primary alone would
      // decide the result.
      int iprimary = Integer.parseInt(primary, 16);
      int isecondary = Integer.parseInt(secondary, 16);

      switch (iprimary)
      {
      // A primary of zero means success whatever the secondary code holds, for example ("00",
      // "0C") gives AUTHOK.
      case 0x00:
        return AUTHOK;
      case 0x01:
        // For primary 1, only secondary 07, 08 and 0C get their own status; 0D, 0E and every other
        // value fall back to INVPWD.
        switch (isecondary)
        {
        case 0x07:
          return INVUIDLEN;

        case 0x08:
          return INVPWDLEN;

        case 0x0C:
          return NOUIDORPWD;

        case 0x0D:
          return INVPWD;

        case 0x0E:
          return INVPWD;

        default:
          return INVPWD;
        }
      // For primary 2, secondary 01 means an unknown user, 02 a disabled user and 0F a bad
      // password length; anything else becomes INVPWD.
      case 0x02:
        switch (isecondary)
        {
        case 0x01:
          return UIDUNKNOWN;
        case 0x0F:
          return INVPWDLEN;

        case 0x02:
          return UIDKILLED;
          
        default:
          return INVPWD;
        }
      case 0x03:
        // Primary 3 holds the widest set of codes: for example ("03", "0D") gives PWDEXPIRED,
        // ("03", "0C") gives NXTBADPWKILLS, and both 06 and 0F give PWDREUSED.
        switch (isecondary)
        {
          case 0x01:
            return PWDTOOLONG;
          case 0x02:
            return INVPWDLEN;
          case 0x03:
            return INVPWD;
          case 0x0D:
            return PWDEXPIRED;
          case 0x04:
            return INVPWD;
          case 0x05:
            return INVPWD;
          case 0x06:
            return PWDREUSED;
          case 0x07:
            return INVPWD;
          case 0x08:
            return INVPWD;
          case 0x09:
            return INVPWD;
          case 0x0A:
            return INVPWD;
          case 0x0B:
            return INVPWD;
          case 0x0E:
            return UIDKILLED;
          case 0x0C:
            return NXTBADPWKILLS;
          case 0x0F:
            return PWDREUSED;
            
          default:
            return INVPWD;
        }
      // Any primary other than 0 to 3 maps to INVPWD, so an unmapped code still yields a status
      // and never throws.
      default:
        return INVPWD;
      }       
    }

  }
  
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public class UnknownException extends AcsException {
    private static final long serialVersionUID = 1L;

    /**
     * Takes no arguments and always builds its message from the fixed error key
     * MSG_CO_ERR_SERVER_RPY_INVALID, so every instance reports the same text.
     */
    public UnknownException() {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
          AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID));
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public class UserException extends AcsException {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the caller's message straight to AcsException, so callers choose the text shown.
     */
    public UserException(AcsMessage errmsg) {
      super(errmsg);
    }
  }

  /**
   * Basic system information such as type and model.
   */
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public interface BasicSysInfo {
    String getType();

    String getModel();

    String getEye();

    /**
     * @return serial number
     */
    String getSerial();

    String getSerialRaw();

    String getVrm();

    String getPersonality();

    String getOplevel();

    String getFeatcode();

    String getVrml();
  }
  
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public interface IplMode {
    /**
     * Pairs the IPL mode character with a flag saying whether SSL is allowed.
     */
    char getMode();
    boolean isAllowedSsl();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public interface PollInfo {
    @AcsReflectionTarget("com.ibm.iaccess.oc.AcsHMCOperative.HMCPollInfo.toString()")
    boolean isManual();

    @AcsReflectionTarget("com.ibm.iaccess.oc.AcsHMCOperative.HMCPollInfo.toString()")
    String lparStateForUI();

    @AcsReflectionTarget("com.ibm.iaccess.oc.AcsHMCOperative.HMCPollInfo.toString()")
    boolean isattn();

    @AcsReflectionTarget("com.ibm.iaccess.oc.AcsHMCOperative.HMCPollInfo.toString()")
    boolean isNormal();

    @AcsReflectionTarget("com.ibm.iaccess.oc.AcsHMCOperative.HMCPollInfo.toString()")
    int iplMode();

    @AcsReflectionTarget("com.ibm.iaccess.oc.AcsHMCOperative.HMCPollInfo.toString()")
    char iplType();

    @AcsReflectionTarget("com.ibm.iaccess.oc.AcsHMCOperative.HMCPollInfo.toString()")
    String[] getSRCs();
  }

  /**
   * History of system reference codes.
   */
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  public interface SrcHistory extends Iterable<SrcHistory.SrcHistoryLine> {
    short getRc();

    Object getLastCookie();
    SrcHistoryLine getLastLine();
    /**
     * Lets callers test for an empty history before they ask for the last line or the last cookie.
     */
    boolean isEmpty();

    /**
     * One history entry: a date and its SRCs.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    abstract public class SrcHistoryLine {
      /**
       * Subclasses supply the date and SRC array; toString, hashCode and equals below rely only on
       * these two getters.
       */
      public abstract Date getDate();
      public abstract String[] getSrcs();

      /**
       * Builds the text from the date, a space, then each SRC. The buffer already holds the date,
       * so each non-empty SRC gets a leading space; for date D and SRCs "A", "B" the result is "D
       * A B". Empty SRCs are appended with no separator.
       */
      public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getDate());
        sb.append(" ");
        for (String str : getSrcs()) {
          if (!((sb.length() == 0) || (str.length() == 0)))
            sb.append(' ');
          sb.append(str);
        }
        return sb.toString();
      }

      public int hashCode() {
        // Derives the hash from the same two values that equals compares, so lines with equal date
        // and equal SRCs should hash alike.
        return new AcsBaseUtilities.AcsHashish(new Object[]{getDate(), getSrcs()}).get();
      }

      public boolean equals(Object other) {
        // Requires the exact same runtime class, so two different subclasses never compare equal,
        // even when their data matches.
        if (other == null || other.getClass() != this.getClass())
          return false;
        SrcHistoryLine real = (SrcHistoryLine) other;
        // Calls equals on this line's date, so a null date on this side throws
        // NullPointerException.
        if (!this.getDate().equals(real.getDate()))
          return false;

        // Compares the SRC arrays element by element, not by reference, so separately built arrays
        // with the same strings match.
        if (!(Arrays.equals(this.getSrcs(), real.getSrcs())))
          return false;
        return true;
      }
    }
  }

}
