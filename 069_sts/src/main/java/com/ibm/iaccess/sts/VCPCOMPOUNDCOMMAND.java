package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.util.Arrays;
import java.util.Iterator;

/**
 * List of compound VCP commands (commands that consist of
 * multiple primary commands)
 *
 * Iterating a compound command yields its primary commands in the order
 * in which they are defined.
 *
 * re UIConfirmationText -- this is text describing a warning that may be put up by the UI before the command is sent
 */
@Copyright("Licensed Materials - Property of Acme\n5733-XJ1\n"
    + "(C) Copyright Acme Corp. 2012, 2016.\nAll Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n")
public enum VCPCOMPOUNDCOMMAND implements Iterable<VCPCOMMAND>, VCPFunction
{  

  /**
   * Iteration yields the components in the order listed here, DISABLEREMSUPT before FORCEDST. The
   * UI text is looked up once, when the enum constant is created.
   */
  ENABLE_CONSOLE_SERVICE(getString(AcsMriKeys_oc.CONSOLESERVICEFUNCTION),"", VCPCOMMAND.DISABLEREMSUPT, VCPCOMMAND.FORCEDST);
  
  
  private static final String getString(String key)
  {
    return AcsResourceUtil.getString(key);
  }

 
  private final String m_uiText; 
  private final String m_confText;
  private final VCPCOMMAND[] m_components;
 
  private VCPCOMPOUNDCOMMAND(String uiText, String uiConfText, VCPCOMMAND ... components)
  {
    m_uiText = uiText;
    m_confText = uiConfText;
    m_components = components;
  }
      
  public Iterator<VCPCOMMAND> iterator()
  {
   // The list is a fixed-size view of the array, so the iterator's remove throws
   // UnsupportedOperationException and callers cannot alter the components.
   return Arrays.asList(m_components).iterator();
  }
  
  public String getUIText()
  {
    return m_uiText;
  }
  
  public String getUIConfirmationText()
  {
    return m_confText;
  }
  
}
