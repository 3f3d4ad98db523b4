package com.ibm.etools.iseries.util;

import com.ibm.iaccess.Copyright;

import java.util.Locale;

/**
 *
 * This class contains utility methods for converting language strings.
 * The methods here are useful for language strings that are used as 'keys', rather than for displayable strings.
 *
 */


@Copyright("Licensed Materials - Property of Acme\n5733-XJ1\n(C) Copyright Acme Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n")
public class NlsUtil 
{

    public static String toUpperCase(String str)
    {
    // Locale.US fixes the mapping for keys; under a Turkish default locale, 'i' would otherwise
    // become a dotted capital.
    return str.toUpperCase(Locale.US);
    }

}
