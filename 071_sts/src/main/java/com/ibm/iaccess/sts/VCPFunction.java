/*
 * Supplies the two strings needed to present a function: its label and its confirmation text.
 * VCPCOMPOUNDCOMMAND implements it.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of IBM\n" +
	"5733-XJ1\n" +
	"(C) Copyright IBM Corp. 2012, 2021.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface VCPFunction {
	public String getUIText();
	public String getUIConfirmationText();
}
