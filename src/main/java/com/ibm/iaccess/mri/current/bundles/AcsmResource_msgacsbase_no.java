/*
 * Supplies Norwegian text for the two message-title keys, and ResourceBundle.getBundle resolves
 * this class through its _no class-name suffix.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.current.AcsMriKeys_msgacsbase;

import java.util.ListResourceBundle;

@Copyright_no(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_msgacsbase_no
extends ListResourceBundle {
  /**
   * The letter written as an escape in the first value is turned into a character at compile time,
   * so it does not depend on the file encoding.
   */
  private Object[][] m_contents = new Object[][]{{AcsMriKeys_msgacsbase.INQ_MSG_TITLE, "Sp\u00f8rremelding"}, {AcsMriKeys_msgacsbase.INFO_MSG_TITLE, "Melding"}};

  /**
   * This array is the bundle's only source of entries, and any other key goes to the parent
   * bundle.
   */
  protected Object[][] getContents() {
    return this.m_contents;
  }
}
