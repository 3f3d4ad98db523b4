/*
 * Supplies the translation-table values of the CurrentContextKeys contract: two fixed key names,
 * four dialog texts looked up as localized messages, and the file extension with its matching
 * filter pattern. It keeps no state, so every getter can be called at any time and in any order.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.acs.Copyright;

@Copyright("Licensed Materials - Property of IBM\n"
    + "(C) Copyright IBM Corp. 2011, 2016. All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)

public class CurrentContextTranslationTableKeys implements com.ibm.eNetwork.HOD.CurrentContextKeys {


    @Override
    public String getKeyFunction() {
        return "Translation";
    }


    @Override
    public String getKeyFunctionFile() {
        return "TranslationFile";
    }


    @Override
    public String getKeyFunctionFileOptionsDialogTitle() {
        return nls("KEY_TRANSLATION_FILE_OPTIONS");
    }


    @Override
    public String getKeyFunctionFileOptionsDialogNote() {
        return nls("KEY_TRANSLATION_FILE_OPTIONS_NOTE");
    }

    @Override
    public String getKeyFunctionFileOptionsDialogConfigOptionDesc() {
        return nls("KEY_TRANSLATION_CONFIG_OPTIONS_HELP");
    }

    @Override
    public String getKeyFunctionFileOptionsDialogFileOptionDesc() {
        return nls("KEY_TRANSLATION_FILE_OPTIONS_HELP");
    }


    @Override
    public String getKeyFunctionFileOptionsDialogFileExtension() {
        // The bare extension includes its leading dot, unlike the wildcard pattern below, which
        // puts an asterisk before the same extension.
        return ".xlt";
    }


    @Override
    public String getKeyFunctionFileOptionsDialogDefaultFile() {
        return "*.xlt";
    }


    /**
     * Turns a message key into localized text through AcsHod, looking it up again on each call
     * instead of caching it.
     */
    private static String nls(final String s) {
        return AcsHod.getMessage(s);
    }
}
