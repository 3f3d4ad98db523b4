package com.ibm.etools.iseries.subsystems.qsys.api;

import com.ibm.iaccess.Copyright;

@Copyright
("Licensed Materials - Property of IBM\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2021.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with IBM Corp.\n")

public class CCSIDStaticHelpers
{

	public static final int CLVARCHARS_OR = 0;

    // Gets the characters used for variant characters; the flags are not used.
    public static char[] getCLVariantChars(int bflags)
    {
    	// A new array is built on every call, so a caller may change it without affecting other
    	// callers.
    	return new char[] {'|'};
    }

}
