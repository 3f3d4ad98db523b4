package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

/*
 * Class to be used to keep track of standard way to access messages and handle format the message properly
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class AcsResourceUtil // $NON-NLS-0$
{
  /**
   * Returns the translated string from the resource bundle.
   *
   * @param messageKey
   *          -- message key used to look up message
   *
   * @return the translated string from the resource bundle
   *
   * @see AcsResourceManager#getString(String)
   */
  public static String getString(String messageKey) {
    return AcsResourceManager.getResourceManager().getString(messageKey);
  }

  /**
   * Returns the English string from the resource bundle given the specified key
   *
   * @param key
   *          -- default message key
   *
   * @return the English string from the resource bundle
   *
   */
  public static String getEnglishString(String key) {
    return AcsResourceManager.getResourceManager().getEnglishString(key);
  }

  /**
   * Register the given Resource Bundle
   *
   * @param bundle
   *          resource bundle to register
   * @return true if the bundle was registered
   */
  public static boolean registerBundle(String bundle) {
    return AcsResourceManager.getResourceManager().registerBundle(bundle);
  }

  /**
   * Formats the specified message using optional arguments.
   *
   * @param messageStringTableString
   *          message to format
   * @param aobjArgs
   *          arguments to be substituted
   *
   * @return The string containing formatted message
   *
   * @see AcsMessage#toString
   */
  public static String formatMessage(String messageStringTableString, Object... aobjArgs) {
    return new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, messageStringTableString, AcsStringUtil.objectsToStrings(aobjArgs)).toString();
  }

  /**
   * The translation of the key, formatted with the arguments.
   */
  public static String _m(String key, Object... args) {
    return formatMessage(key, args);
  }
}
