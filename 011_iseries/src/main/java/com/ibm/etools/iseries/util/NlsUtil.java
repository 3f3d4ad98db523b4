package com.ibm.etools.iseries.util;

import java.util.Locale;

/**
 * NLS string utilities.
 */
public class NlsUtil
{
	/**
	 * Returns uppercase String for str based on USA locale
	 * @param str the String to convert to upper case
	 * @return uppercase String based on locale USA fixed
	 */
	public static String toUpperCase(String str) {
		// A fixed locale keeps 'i' mapping to 'I' even under a Turkish default locale.
		return str.toUpperCase(Locale.US);
	}
}
