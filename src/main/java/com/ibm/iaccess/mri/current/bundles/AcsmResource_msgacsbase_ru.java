/*
 * Supplies Russian text for the two message-title keys, and ResourceBundle.getBundle resolves this
 * class from its _ru suffix when the locale is Russian.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ru;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_ru(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_ru
extends ListResourceBundle {
  /**
   * Both values are written entirely in Unicode escapes, which the compiler turns into characters,
   * so the file builds the same way under any source encoding.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435-\u0432\u043e\u043f\u0440\u043e\u0441"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435"}};

  /**
   * Returns the field itself rather than a copy, and the base class copies it into its own map on
   * the first lookup, so changes made later are not seen.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
