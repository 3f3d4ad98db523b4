/*
 * Supplies Italian text for the two message-title keys, and ResourceBundle.getBundle selects it by
 * the _it class-name suffix for an Italian locale.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_it;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_it(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_it
extends ListResourceBundle {
  /**
   * Holds only two rows; a lookup of any other key falls back to the parent bundles, or throws
   * MissingResourceException if none of them has it.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Messaggio di interrogazione"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Messaggio"}};

  /**
   * Returns the field itself rather than a copy, and the base class reads it once.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
