package com.ibm.iaccess.mri.reused.bundles;

import java.util.ListResourceBundle;

/**
 * English texts looked up by literal key (Utils.mri("KEY")) in the database tools; AuimlDataBean
 * registers this bundle.
 */
public class DBFMRI2 extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }

    static final Object[][] contents =
    {
        { "NO_TRANSLATION", "No translation" },
        { "SHARED_WEIGHT_TRANSLATION", "Shared weight" },
        { "STATISTICS_UNAVAILABLE_SEE_HELP", "Statistics are not available. See the help for more information." },
        { "UNIQUELY_WEIGHTED_TRANSLATION", "Unique weight" },
    };
}
