/*
 * Supplies Hungarian text for the two message-title keys, and ResourceBundle.getBundle finds this
 * class by its _hu suffix when the locale is Hungarian.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_hu(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_hu
extends ListResourceBundle {
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "K\u00e9rd\u00e9s \u00fczenet"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "\u00dczenet"}};

  /**
   * A key that is not among these two rows is looked up in the parent bundle chain.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
