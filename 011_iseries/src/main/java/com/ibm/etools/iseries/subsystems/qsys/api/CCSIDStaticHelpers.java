package com.ibm.etools.iseries.subsystems.qsys.api;

/**
 * Static CCSID helper functions.
 */
public class CCSIDStaticHelpers {

	public static final int CLVARCHARS_OR = 0;

	/**
	 * Returns the CL variant characters for the given selector; always the
	 * OR character '|'.
	 */
	public static char[] getCLVariantChars(int ccsid) {
		// The argument is ignored; each call returns a new one-element array.
		return new char[] {'|'};
	}
}
