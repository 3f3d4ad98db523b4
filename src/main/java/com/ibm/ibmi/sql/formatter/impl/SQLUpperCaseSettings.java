package com.ibm.ibmi.sql.formatter.impl;

import com.ibm.ibmi.sql.formatter.impl.SqlFormattingSettings.UPPERCASE_SETTING;

/**
 * How the SQL formatter changes the case of keywords and of identifiers.
 */
public class SQLUpperCaseSettings {

    private final UPPERCASE_SETTING keywords;
    private final UPPERCASE_SETTING identifiers;

    /** The one setting applies to both keywords and identifiers. */
    public SQLUpperCaseSettings(UPPERCASE_SETTING setting) {
        this(setting, setting);
    }

    public SQLUpperCaseSettings(UPPERCASE_SETTING keywords, UPPERCASE_SETTING identifiers) {
        this.keywords = keywords;
        this.identifiers = identifiers;
    }

    public UPPERCASE_SETTING getKwdSetting() {
        return keywords;
    }

    public UPPERCASE_SETTING getIdentifiersSetting() {
        return identifiers;
    }
}
