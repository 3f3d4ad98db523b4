/*
 * Supplies Chinese text for the two message-title keys, and a zh locale with no more specific
 * bundle resolves to this class through its _zh suffix.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_zh(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_zh
extends ListResourceBundle {
  /**
   * Each value is written fully in Unicode escapes, and each pair keeps the key first and the
   * display text second, as ListResourceBundle expects.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "\u67e5\u8be2\u6d88\u606f"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "\u6d88\u606f"}};

  /**
   * Returns the array itself, and the base class reads it once.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
