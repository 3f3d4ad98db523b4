/*
 * Supplies Turkish text for the two message-title keys, and ResourceBundle.getBundle picks this
 * class through its _tr class-name suffix.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_tr(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_tr
extends ListResourceBundle {
  /**
   * Both values begin with an escaped character, which the compiler turns into a real character,
   * so the text is the same whatever the file encoding.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Sorgu \u0130letisi"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "\u0130leti"}};

  /**
   * ListResourceBundle builds its lookup table from this array on the first request for a key.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
