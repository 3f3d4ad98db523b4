/*
 * Upper-cases text under a fixed US locale, so the result does not depend on the running JVM's
 * default locale.
 */
package com.ibm.etools.iseries.util;

import com.ibm.iaccess.Copyright;

import java.util.Locale;

/**
 * Provides general-purpose utilities for internationalization.
 */
@Copyright(
        "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2018.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class NlsUtil {
    public static String toUpperCase(String text) {
        // A null text throws NullPointerException; Locale.US avoids locale-specific mappings such
        // as Turkish dotted and dotless i.
        return text.toUpperCase(Locale.US);
    }
}
