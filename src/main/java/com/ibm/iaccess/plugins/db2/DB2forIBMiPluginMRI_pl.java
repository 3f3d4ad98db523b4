/*
 * Supplies three display strings for the DB2 for IBM i plugin through the standard ResourceBundle
 * lookup. Each key is this class's canonical name, an underscore and a short name, built once at
 * class initialization, and getContents hands the key-value rows to ListResourceBundle.
 */
package com.ibm.iaccess.plugins.db2;

import com.ibm.iaccess.Copyright;

import java.util.ListResourceBundle;

/**
 * Entries come only from getContents, which ListResourceBundle reads on first lookup rather than
 * at construction.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
                               "5733-XJ1\n" + 
                               "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                               "All Rights Reserved.\n" + 
                               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + 
                               "GSA ADP Schedule Contract with IBM Corp.\n")
public class DB2forIBMiPluginMRI_pl extends ListResourceBundle {

    /**
     * Must stay declared above contents: building contents initializes MRI_KEYS, whose createKey
     * calls would otherwise read this field while it is still null.
     */
    private static final String pluginID = DB2forIBMiPluginMRI_pl.class.getCanonicalName();

    /**
     * Full lookup keys for callers to pass to getString; they carry this class's own name, so they
     * differ from the same-named keys in the sibling locale classes.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
                                   "5733-XJ1\n" + 
                                   "(C) Copyright IBM Corp. 2012, 2018.\n" + 
                                   "All Rights Reserved.\n" + 
                                   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + 
                                   "GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class MRI_KEYS {

        /** @i18n Not Translatable */
        public static final String PLUGIN_NAME = createKey("PLUGIN_NAME");

        /** @i18n Not Translatable */
        public static final String PLUGIN_DESCRIPTION = createKey("PLUGIN_DESCRIPTION");

        /** @i18n Not Translatable */
        public static final String PLUGIN_CATEGORY = createKey("PLUGIN_CATEGORY");
    }

    private static final String createKey(String key) {
            // For example, PLUGIN_NAME becomes
            // com.ibm.iaccess.plugins.db2.DB2forIBMiPluginMRI_pl_PLUGIN_NAME.
            return pluginID + "_" + key;
    }

    /** @i18n The following contains translatable text */
    private static final Object[][] contents = {
        { MRI_KEYS.PLUGIN_NAME, "DB2 for IBM i" }, 
        { MRI_KEYS.PLUGIN_DESCRIPTION, "Work with DB2 for IBM i objects and tools" }, 
        { MRI_KEYS.PLUGIN_CATEGORY, "IBM i" } 
    };

    @Override
    protected Object[][] getContents() {
        // Returns the static array itself; each row is a key followed by its value.
        return contents;
    }

}
