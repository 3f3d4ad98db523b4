package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDeadCode;

/**
 *
 * AcsDocumentContent has no function for now.
 *
 */
@AcsDeadCode
@Copyright("Licensed Materials - Property of Exemplar Software\n5733-XJ1\n(C) Copyright Exemplar Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Software.\n")
public class AcsDocumentContent implements AcsConstants {

  /**
   * Constructor.
   *
   */
  public AcsDocumentContent() {

  }
}
