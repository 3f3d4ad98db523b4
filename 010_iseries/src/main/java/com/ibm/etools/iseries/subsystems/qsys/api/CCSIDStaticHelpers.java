package com.ibm.etools.iseries.subsystems.qsys.api;

import com.ibm.iaccess.Copyright;

/**
 * Static helpers for CL variant character lookup.
 */
@Copyright("Licensed Materials - Property of Acme\n5733-XJ1\n(C) Copyright Acme Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n")
public class CCSIDStaticHelpers {
    /** Id for the default (X'7c' or '|') variant chars. */
    public static final int CLVARCHARS_OR = 0;

    /**
     * Returns the variant chars corresponding to the specified id.
     * @param id one of CLVARCHARS_OR defined constants.
     * @return for now, ( X'7c' or '|')
     */
    public static char[] getCLVariantChars(int id)
    {
        // The id is not consulted; every call returns a new one-element array, so a caller may
        // change it without affecting others.
        return new char[]{'|'};
    }

}
