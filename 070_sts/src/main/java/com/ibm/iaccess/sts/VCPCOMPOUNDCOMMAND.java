/*
 * Models a named action built from an ordered list of VCPCOMMAND steps, supplying its label and
 * confirmation text through VCPFunction and its steps through iteration.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.util.Arrays;
import java.util.Iterator;

@Copyright ("Licensed Materials - Property of Northwind\n"
    + "5733-XJ1\n"
    + "(C) Copyright Northwind Ltd. 2012, 2018.\n"
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n")
public enum VCPCOMPOUNDCOMMAND implements Iterable< VCPCOMMAND >, VCPFunction {

  // The label is looked up by resource key when the class initializes, the confirmation text is
  // empty, and the steps iterate as DISABLEREMSUPT then FORCEDST.
  ENABLE_CONSOLE_SERVICE (nls (AcsMriKeys_oc.CONSOLESERVICEFUNCTION), "",VCPCOMMAND.DISABLEREMSUPT,VCPCOMMAND.FORCEDST);

  private static final String nls (String key) {
    return AcsResourceUtil.nls (key);
  }
  private final String m_uiText;
  private final String m_confText;
  private final VCPCOMMAND[] m_components;

  VCPCOMPOUNDCOMMAND(String uiText, String confText,VCPCOMMAND... components) {
    m_uiText = uiText;
    m_confText = confText;
    m_components = components;
  }

  @Override
  public Iterator<VCPCOMMAND> iterator () {
    // Wraps the varargs array as a fixed-size list, so iteration keeps declaration order and
    // remove is unsupported.
    return Arrays.asList(m_components).iterator ();
  }

  @Override
  public String getUIText () {
    return m_uiText;
  }

  @Override
  public String getUIConfirmationText () {
    return m_confText;
  }

}
