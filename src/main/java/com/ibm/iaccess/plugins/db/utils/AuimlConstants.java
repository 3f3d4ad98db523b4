package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.Constants;

/**
 * Interface for mri string table and associated file names.
 */
@Copyright("Licensed Materials - Property of Acme\n5733-XJ1\n(C) Copyright Acme Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n")
public interface AuimlConstants extends Constants
{

    /**
     * Name of first file of string table.
     */
    public static final String DBF_AUIML_FILE = "com.ibm.iaccess.mri.reused.bundles.DBFMRI" ;

    /**
     * Name of second file of string table.
     */
    public static final String DBF2_AUIML_FILE = "com.ibm.iaccess.mri.reused.bundles.DBFMRI2" ;

    /**
     * Name of a third file of string table.
     */
    public static final String DBG_AUIML_FILE = "com.ibm.iaccess.mri.reused.bundles.DBGMRI" ;

    /**
     * First file to hold Plus string table.
     */
    public static final String DBP_AUIML_FILE = "com.ibm.iaccess.mri.reused.bundles.DBPMRI" ;

    /**
     * Name of Utils string table
     */
    public static final String DBU_AUIML_FILE = "com.ibm.iaccess.mri.reused.bundles.DBUMRI" ;

    /**
     * Name of extended string table
     */
    public static final String DBX_AUIML_FILE = "com.ibm.iaccess.mri.reused.bundles.DBXMRI" ;

    /**
     * Name of overlay string table.
     */
    public static final String STRING_TABLE = "com.ibm.iaccess.mri.reused.bundles.STRING_TABLE" ;

    /**
     * Path for gif file locations.
     */
    public static final String GIF_PATH = "mrm_resources/icons/";
}
