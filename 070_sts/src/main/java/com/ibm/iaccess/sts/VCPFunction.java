/*
 * Gives a selectable function a display label and a confirmation text; VCPCOMPOUNDCOMMAND
 * implements it and returns an empty confirmation string for its constant.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;

@Copyright ("Licensed Materials - Property of Northwind\n"
    + "5733-XJ1\n"
    + "(C) Copyright Northwind Ltd. 2012, 2018.\n"
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n")
public interface VCPFunction {
  String getUIText ();
  String getUIConfirmationText ();
  
}
