/*
 * Gives single and compound commands a shared pair of user-interface strings: a label and a
 * confirmation prompt.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public interface VCPFunction {
	public String getUIText();

	// empty if no confirmation required
	public String getUIConfirmationText();
}
