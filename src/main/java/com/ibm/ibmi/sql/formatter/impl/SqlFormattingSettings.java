package com.ibm.ibmi.sql.formatter.impl;

/**
 * Settings of the SQL formatter. The case settings' ordinals are the values that are stored and
 * that the older integer API uses (IGNORE 0, UPPER 1, LOWER 2, INITIAL 3).
 */
public class SqlFormattingSettings {

    public enum UPPERCASE_SETTING {
        IGNORE, UPPER, LOWER, INITIAL;

        /** An unknown value gives IGNORE. */
        public static UPPERCASE_SETTING fromInt(int i) {
            return (i >= 0 && i < values().length) ? values()[i] : IGNORE;
        }
    }
}
