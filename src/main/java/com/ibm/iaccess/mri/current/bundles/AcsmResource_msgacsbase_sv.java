/*
 * Supplies Swedish text for the two message-title keys, and ResourceBundle.getBundle chooses this
 * class by its _sv class-name suffix for a Swedish locale.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_sv(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_sv
extends ListResourceBundle {
  /**
   * With this table, getString(INFO_MSG_TITLE) returns "Meddelande", and the escaped letter in the
   * other value is turned into a character at compile time.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Fr\u00e5gemeddelande"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Meddelande"}};

  /**
   * Keys that are not listed here are looked up in the parent bundles.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
