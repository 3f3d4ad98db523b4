/*
 * Supplies the French text for the two message-title keys, and ResourceBundle.getBundle picks this
 * class through its _fr class-name suffix when the locale is French.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fr;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_fr(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_fr
extends ListResourceBundle {
  /**
   * Each row is a {key, value} pair, so getString(INQ_MSG_TITLE) on this bundle returns "Message
   * d'interrogation" and INFO_MSG_TITLE returns "Message".
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Message d'interrogation"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Message"}};

  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into its own table.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
