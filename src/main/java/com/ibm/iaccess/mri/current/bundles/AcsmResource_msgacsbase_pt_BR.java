/*
 * Supplies Brazilian Portuguese text for the two message-title keys, and ResourceBundle.getBundle
 * matches the _pt_BR suffix before it falls back to the plain _pt bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pt_BR;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_pt_BR(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_pt_BR
extends ListResourceBundle {
  /**
   * Because both keys are defined here, a pt_BR lookup of either one returns this text and never
   * reaches the _pt values.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Mensagem de Consulta"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Mensagem"}};

  /**
   * ListResourceBundle reads this once, so the rows act as fixed data.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
