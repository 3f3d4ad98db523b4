package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;

/**
 * Interface to define all functions which can be selected by the user, ie both
 * primary commands, which consist of only one command which gets executed to the
 * VCP, as well as compound commands which consist of multiple primary commands
 * which must be sent as one VCP operation.
 */
@Copyright("Licensed Materials - Property of Acme\n5733-XJ1\n"
    + "(C) Copyright Acme Corp. 2012, 2016.\nAll Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n")
public interface VCPFunction
{
  /**
   * Get the text used for the name of the function in the UI 
   * @return the UI text of the function
   */ 
  public String getUIText();    
  
  /**
   * Get the text used in confirmation dialogs which warns about undesired consequences
   * 
   * @return the confirmation text
   */
  public String getUIConfirmationText();
  
}
