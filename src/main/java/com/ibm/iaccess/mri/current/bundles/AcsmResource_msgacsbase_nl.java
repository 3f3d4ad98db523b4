/*
 * Supplies Dutch text for the two message-title keys, and ResourceBundle.getBundle picks this
 * class from the _nl suffix when the locale is Dutch.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_nl(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_nl
extends ListResourceBundle {
  /**
   * With this table, getString(INQ_MSG_TITLE) returns "Dialoogbericht" and
   * getString(INFO_MSG_TITLE) returns "Bericht".
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Dialoogbericht"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Bericht"}};

  /**
   * ListResourceBundle calls this on the first lookup to build its table.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
