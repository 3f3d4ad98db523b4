/*
 * Keeps the SQL formatter options as named integer and boolean values of a savable settings object
 * and turns them into a formatter on demand. getInstance loads one shared instance from the global
 * settings manager, or falls back to an empty one if loading fails. getFormatter reads each stored
 * value with a default and caches the formatter it builds. setFormatter writes the formatter's
 * values back under the same keys and replaces the cache, so the next getFormatter returns that
 * object.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.etools.iseries.edit.sql.SQLFormattingSettings;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ibmi.sql.formatter.impl.SQLUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SqlFormattingSettings;

import java.util.Objects;

public class SqlFmtSettings extends AcsAbstractSavable {
	private static final String ADJUST_CASE_KEYWORDS = "uppercase-keywords"; //$NON-NLS-1$
	private static final String ADJUST_CASE_IDENTIFIERS = "uppercase-identifiers"; //$NON-NLS-1$
	
	private static final String APPLY_LAYOUT_OPTIONS = "apply-layout-options"; //$NON-NLS-1$
	private static final String LINE_LENGTH = "line-len"; //$NON-NLS-1$
	private static final String INDENTATION = "indent"; //$NON-NLS-1$
	private static final String LINE_BREAK_ON_COMMA = "linebreaks-comma"; //$NON-NLS-1$
	private static final String LINE_BREAK_ON_AND_OR = "linebreaks-andor"; //$NON-NLS-1$
	
	/**
	 * Fallbacks used by getFormatter when nothing is stored: 132 for line length, and 4 for indent
	 * below.
	 */
	protected static final int DEFAULT_LINE_LENGTH = 132;
	protected static final int MINIMUM_LINE_LENGTH = 50;
	protected static final int MAXIMUM_LINE_LENGTH = 1000;
	
	protected static final int DEFAULT_INDENT = 4;
	protected static final int MINIMUM_INDENT = 0;
	protected static final int MAXIMUM_INDENT = 24;
	
	/**
	 * Created once by getInstance; the synchronized method keeps two threads from creating
	 * separate instances.
	 */
	private static SqlFmtSettings instance = null;
	
	/**
	 * Null until the first getFormatter call; after that the same object is handed to every
	 * caller.
	 */
	private SQLFormatter m_cachedFormatter;
	
	SqlFmtSettings() {
	}
	
    /**
     * Constructor the settings manager calls by reflection when it loads the stored values.
     */
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
    SqlFmtSettings(AcsSettingsCollection settingsCollection) {
    	super(settingsCollection);
    }

	public synchronized static SqlFmtSettings getInstance() {
		if (Objects.isNull(instance)) {
			try {
				instance = (SqlFmtSettings) AcsEnvironment.getEnvironment().getSettingsManager()
						.getGlobalSavable(SqlFmtSettings.class);
			} catch (AcsSettingsManagerException e) {
				// Failure to load is only logged; the default instance then takes every value from
				// the defaults in getFormatter.
				Utils.logException("Using default SQL formatter settings", e); //$NON-NLS-1$
				instance = new SqlFmtSettings();
			}
		}
		return instance;
	}
	
	public SQLFormatter getFormatter() {
		if (Objects.isNull(m_cachedFormatter)) {
			SQLFormatter formatter = new SQLFormatter();
			formatter.setInitialIndent(0);
			// Case options are stored as enum ordinals and turned back with fromInt, so with
			// nothing stored keywords get UPPER's ordinal and identifiers get IGNORE's. Reordering
			// that enum would change the meaning of saved values.
			formatter.setUppercasing(
					new SQLUpperCaseSettings(
							SqlFormattingSettings.UPPERCASE_SETTING.fromInt(
									getIntValue(
											ADJUST_CASE_KEYWORDS,
											SqlFormattingSettings.UPPERCASE_SETTING.UPPER.ordinal())),
							SqlFormattingSettings.UPPERCASE_SETTING.fromInt(
									getIntValue(
											ADJUST_CASE_IDENTIFIERS,
											SqlFormattingSettings.UPPERCASE_SETTING.IGNORE.ordinal())))
					);
			SQLFormattingSettings formatting = new SQLFormattingSettings(
									getIntValue(
											LINE_BREAK_ON_COMMA,
											1),
									getIntValue(
											LINE_BREAK_ON_AND_OR,
											2));
			// The stored flag says whether to apply layout, while the formatter's flag says the
			// opposite, hence the negation: with nothing stored the flag reads true, so
			// adjust-case-only is false.
			formatting.setAdjustCaseOnly(!getBooleanValue(APPLY_LAYOUT_OPTIONS, true));
			formatting.setLineLength(getIntValue(LINE_LENGTH, DEFAULT_LINE_LENGTH));
			formatting.setIndent(getIntValue(INDENTATION, DEFAULT_INDENT));
			formatter.setFormatting(formatting);
			
			m_cachedFormatter = formatter;
		}
		return  m_cachedFormatter;
	}
	
	public void setFormatter(SQLFormatter formatter) {
		SQLUpperCaseSettings uppercasing = formatter.getUppercasing();
		setIntValue(ADJUST_CASE_KEYWORDS, uppercasing.getKwdSetting().ordinal());
		setIntValue(ADJUST_CASE_IDENTIFIERS, uppercasing.getIdentifiersSetting().ordinal());
		SQLFormattingSettings formatting = formatter.getFormatting();
		setBooleanValue(APPLY_LAYOUT_OPTIONS, !formatting.isAdjustCaseOnly());
		setIntValue(LINE_LENGTH, formatting.getLineLength());
		setIntValue(INDENTATION, formatting.getIndent());
		setIntValue(LINE_BREAK_ON_COMMA, formatting.getOnComma());
		setIntValue(LINE_BREAK_ON_AND_OR, formatting.getOnAndOr());
		
		// Replacing the cache makes later getFormatter calls return this formatter without
		// rereading the stored values.
		m_cachedFormatter = formatter;
	}

	@Override
	public String getUniqueKey() {
		return null;
	}

}
