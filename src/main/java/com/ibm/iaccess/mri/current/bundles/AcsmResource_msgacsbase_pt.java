/*
 * Supplies Portuguese text for the two message-title keys, and a locale such as pt_BR that has no
 * bundle of its own falls back to this class.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_pt(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_pt
extends ListResourceBundle {
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Mensagem de interroga\u00e7\u00e3o"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Mensagem"}};

  /**
   * The base class turns these rows into its lookup table on first use.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
