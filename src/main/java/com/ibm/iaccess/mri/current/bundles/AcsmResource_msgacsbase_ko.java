/*
 * Supplies Korean text for the two message-title keys, and ResourceBundle.getBundle chooses this
 * class by its _ko suffix for a Korean locale.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_ko(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_ko
extends ListResourceBundle {
  /**
   * The keys are shared constants, so these two rows line up with the same keys in every sibling
   * locale bundle.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "\uc870\ud68c \uba54\uc138\uc9c0"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "\uba54\uc138\uc9c0"}};

  /**
   * The base class reads this array once, so editing it after the first lookup does not change the
   * strings that are returned.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
