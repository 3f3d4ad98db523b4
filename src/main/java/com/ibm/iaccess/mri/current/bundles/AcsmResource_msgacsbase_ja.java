/*
 * Supplies Japanese text for the two message-title keys, and ResourceBundle.getBundle resolves
 * this class from the _ja class-name suffix when the locale is Japanese.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_ja(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_ja
extends ListResourceBundle {
  /**
   * Keys stay in column zero and the Unicode-escaped display strings in column one; swapping them
   * would make lookups by these keys miss.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "\u7167\u4f1a\u30e1\u30c3\u30bb\u30fc\u30b8"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "\u30e1\u30c3\u30bb\u30fc\u30b8"}};

  /**
   * ListResourceBundle turns this array into its key lookup table the first time a key is
   * requested.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
