/*
 * Supplies Polish text for the two message-title keys, and ResourceBundle.getBundle chooses this
 * class by its _pl suffix when the locale is Polish.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_pl(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_pl
extends ListResourceBundle {
  /**
   * For example, getString(INFO_MSG_TITLE) returns "Komunikat", and a key missing from both rows
   * falls back along the parent chain.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Komunikat z zapytaniem"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Komunikat"}};

  /**
   * Returns the array itself, and ListResourceBundle reads it once, on the first request for a
   * key.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
