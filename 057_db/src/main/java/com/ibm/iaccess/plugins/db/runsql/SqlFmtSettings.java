/*
 * Keeps the user's SQL formatter preferences as key/value entries in a savable settings store and
 * turns them into a ready SQLFormatter. getInstance loads one shared copy from the global settings
 * manager, and falls back to a default-constructed object if loading fails. getFormatter builds
 * the formatter from the stored values, using defaults for missing keys, and caches it.
 * setFormatter copies a formatter's options back into the store and replaces the cache, which
 * keeps the cache and the store in step. Casing options are stored as enum ordinals and converted
 * back with fromInt.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.etools.iseries.edit.sql.SQLFormattingSettings;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ibmi.sql.formatter.impl.SQLUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SqlFormattingSettings;

import java.util.Objects;

/**
 * Singleton holding SQL formatting settings.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SqlFmtSettings extends AcsAbstractSavable
{
    // Keys used in savable
    private static final String ADJUST_CASE_KEYWORDS    = "uppercase-keywords"; //$NON-NLS-1$
    private static final String ADJUST_CASE_IDENTIFIERS = "uppercase-identifiers"; //$NON-NLS-1$
    private static final String APPLY_LAYOUT_OPTIONS    = "apply-layout-options"; //$NON-NLS-1$
    private static final String LINE_LENGTH             = "line-len"; //$NON-NLS-1$
    private static final String INDENTATION             = "indent"; //$NON-NLS-1$
    private static final String LINE_BREAK_ON_COMMA     = "linebreaks-comma"; //$NON-NLS-1$
    private static final String LINE_BREAK_ON_AND_OR    = "linebreaks-andor"; //$NON-NLS-1$

    // Format defaults and limits
    protected static final int DEFAULT_LINE_LENGTH      = 132;
    protected static final int MINIMUM_LINE_LENGTH      = 50;
    protected static final int MAXIMUM_LINE_LENGTH      = 1000;
    protected static final int DEFAULT_INDENT           = 4;
    protected static final int MINIMUM_INDENT           = 0;
    protected static final int MAXIMUM_INDENT           = 24;

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static SqlFmtSettings instance = null;

    /**
     * Built lazily by getFormatter; later store changes reach it only through setFormatter, which
     * overwrites it.
     */
    private SQLFormatter m_cachedFormatter;


    SqlFmtSettings()
    { /* package-private constructor for singleton */
    }

    /**
     * Used when the object is created by reflection from the method named in the annotation; the
     * collection supplies the stored values.
     */
    @AcsReflectionTarget(
        "com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
    SqlFmtSettings(AcsSettingsCollection savable)
    {
        super(savable);
    }

    /**
     * Synchronized so that concurrent first calls load the savable only once. If the settings
     * manager throws, the error is logged and a default-constructed object becomes the instance
     * for all later calls.
     */
    public synchronized static SqlFmtSettings getInstance()
    {
        if (Objects.isNull(instance))
        {
            try
            {
                instance = (SqlFmtSettings) AcsEnvironment.getEnvironment().getSettingsManager()
                    .getGlobalSavable(SqlFmtSettings.class);
            }
            catch (AcsSettingsManagerException e)
            {
                Utils.logException("Using default SQL formatter settings", e); //$NON-NLS-1$
                instance = new SqlFmtSettings();
            }
        }
        return instance;
    }

    public SQLFormatter getFormatter()
    {
        if (Objects.isNull(m_cachedFormatter))
        {
            SQLFormatter defFormatter = new SQLFormatter();
            defFormatter.setInitialIndent(0);
            // When no value is stored, keywords default to the UPPER ordinal and identifiers to
            // IGNORE. The stored int is mapped back to the enum with fromInt, so stored values
            // depend on the enum's declaration order.
            SQLUpperCaseSettings casing = new SQLUpperCaseSettings(
                SqlFormattingSettings.UPPERCASE_SETTING.fromInt(
                    getIntValue(ADJUST_CASE_KEYWORDS, SqlFormattingSettings.UPPERCASE_SETTING.UPPER.ordinal())),
                SqlFormattingSettings.UPPERCASE_SETTING.fromInt(
                    getIntValue(ADJUST_CASE_IDENTIFIERS, SqlFormattingSettings.UPPERCASE_SETTING.IGNORE.ordinal())));
            defFormatter.setUppercasing(casing);

            // The comma and AND/OR line-break values are stored and passed as plain ints,
            // defaulting to 1 and 2.
            SQLFormattingSettings settings = new SQLFormattingSettings(
                getIntValue(LINE_BREAK_ON_COMMA, 1),
                getIntValue(LINE_BREAK_ON_AND_OR, 2));
            // The store records whether layout is applied, while the formatter takes the reverse
            // flag. With no stored value layout is applied, so adjust-case-only becomes false.
            settings.setAdjustCaseOnly(!getBooleanValue(APPLY_LAYOUT_OPTIONS, true));
            settings.setLineLength(getIntValue(LINE_LENGTH, DEFAULT_LINE_LENGTH));
            settings.setIndent(getIntValue(INDENTATION, DEFAULT_INDENT));
            defFormatter.setFormatting(settings);

            m_cachedFormatter = defFormatter;
        }
        return m_cachedFormatter;
    }

    /**
     * Writes every option under the same key getFormatter reads, turning adjust-case-only back
     * into apply-layout, then makes the given formatter the cached one.
     */
    public void setFormatter(SQLFormatter defFormatter)
    {
        SQLUpperCaseSettings casing = defFormatter.getUppercasing();
        setIntValue(ADJUST_CASE_KEYWORDS, casing.getKwdSetting().ordinal());
        setIntValue(ADJUST_CASE_IDENTIFIERS, casing.getIdentifiersSetting().ordinal());

        SQLFormattingSettings settings = defFormatter.getFormatting();
        setBooleanValue(APPLY_LAYOUT_OPTIONS, !settings.isAdjustCaseOnly());
        setIntValue(LINE_LENGTH, settings.getLineLength());
        setIntValue(INDENTATION, settings.getIndent());
        setIntValue(LINE_BREAK_ON_COMMA, settings.getOnComma());
        setIntValue(LINE_BREAK_ON_AND_OR, settings.getOnAndOr());

        m_cachedFormatter = defFormatter;
    }

    public String getUniqueKey()
    {
        return null;
    }

}
