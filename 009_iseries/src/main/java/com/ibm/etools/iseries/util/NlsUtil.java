/*
 * Uppercases text with US locale rules, so the result does not depend on the default locale.
 */
package com.ibm.etools.iseries.util;

import com.ibm.iaccess.Copyright;

import java.util.Locale;

@Copyright
("Licensed Materials - Property of IBM\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2021.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with IBM Corp.\n")

public class NlsUtil {
	
	// A null input throws NullPointerException.
	public static String toUpperCase(String inStr) {
		return inStr.toUpperCase(Locale.US);
	}
	
}
