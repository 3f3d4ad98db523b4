package com.ibm.etools.iseries.subsystems.qsys.api;

import com.ibm.iaccess.Copyright;

/**
 * A set of static helper functions for working with CCSIDs in iSeries source.
 */
@Copyright(
        "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2018.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CCSIDStaticHelpers {

    /**
     * Equals 0, the index of the only element ('|') in the array returned by getCLVariantChars.
     */
    public static final int CLVARCHARS_OR = 0;

    /**
     * Provides the set of recognized (by iSeries system code) variant characters.
     * The same set is returned regardless of the requested CCSID.
     */
    public static char[] getCLVariantChars(int ccsid) {
        // A new array is built on each call, so a caller may modify it without affecting later
        // results.
        return new char[]{'|'};
    }

}
