/*
 * Supplies text for the zh_TW locale for the two message-title keys, and ResourceBundle.getBundle
 * matches this class before it falls back to the plain _zh bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh_TW;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_zh_TW(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_zh_TW
extends ListResourceBundle {
  /**
   * Because both keys are defined here, a zh_TW lookup of either one returns these escaped strings
   * and never reaches the _zh values.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "\u67e5\u8a62\u8a0a\u606f"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "\u8a0a\u606f"}};

  /**
   * ListResourceBundle reads these rows on the first lookup and keeps its own table.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
