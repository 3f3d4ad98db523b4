/*
 * Holds a set of global user preferences as typed getters and setters over a settings store
 * inherited from AcsAbstractSavable. One instance is kept for the process: getInstance loads it
 * from the environment's settings manager on first use and falls back to a default instance if
 * loading fails. Each getter reads a value under a fixed string key and returns a hard-coded
 * default when none is stored, and each setter writes under the same key. Changes are kept only
 * when save is called and the manager accepts them. VeDetailOption values are stored as their id
 * strings and mapped back to constants on read.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Objects;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class Settings extends AcsAbstractSavable {
  /**
   * Stored key names. Each getter and setter pair must use the same key; renaming a key string
   * leaves values saved under the old one unreachable, so the getter falls back to its default.
   */
  private static final String LAST_DIRECTORY = "last-dir"; //$NON-NLS-1$
  /**
   * Only the string value matters when reading existing settings; the constant's own name has no
   * effect.
   */
  private static final String ENVIRONMENT_TAB = "show-global-variables-special-registers"; //$NON-NLS-1$
  private static final String SHOW_LINE_NUMBERS = "show-line-numbers"; //$NON-NLS-1$
  private static final String UNDOCK_MSGS_AND_OUTPUT = "undock-msgs-output"; //$NON-NLS-1$
  private static final String RUN_ON_DOUBLE_CLICK = "run-on-double-click"; //$NON-NLS-1$
  private static final String MOVE_TO_NEXT_ON_RUN_SELECTED = "move-to-next-on-run-selected"; //$NON-NLS-1$
  private static final String STOP_ON_ERROR = "stop-on-error"; //$NON-NLS-1$
  private static final String IGNORE_NOT_FOUND_ON_DROP = "ignore-not-found-on-drop"; //$NON-NLS-1$
  private static final String HIDE_RESULTS_ON_RUN_MULTIPLE = "hide-results-on-run-multiple"; //$NON-NLS-1$
  private static final String SUPPRESS_INQUIRY_MESSAGES = "suppress-inquiry-messages"; //$NON-NLS-1$
  private static final String CHECK_SQL_PORTABILITY = "check-sql-portability"; //$NON-NLS-1$
  private static final String INCLUDE_DEBUG_MESSAGES = "include-debug-messages"; //$NON-NLS-1$
  private static final String RESULTS_IN_WINDOW = "results-in-window"; //$NON-NLS-1$
  private static final String RESULT_COLUMN_HEADINGS = "result-column-headings"; //$NON-NLS-1$
  private static final String NULL_DISPLAY_VALUE = "null-display-value"; //$NON-NLS-1$
  private static final String NULL_VALUE_CELL_BACKGROUND = "null-value-cell-background"; //$NON-NLS-1$
  private static final String NULL_VALUE_CELL_BACKGROUND_COLOR = "null-value-cell-background-color"; //$NON-NLS-1$
  private static final String RESULTS_INACTIVITY_TIMEOUT = "results-inactivity-timeout"; //$NON-NLS-1$
  private static final String RESULTS_INACTIVITY_TIMEOUT_PERIOD = "results-inactivity-timeout-period"; //$NON-NLS-1$
  private static final String ENABLE_SAVE_RESULTS_ALWAYS = "enable-save-results-always"; //$NON-NLS-1$
  private static final String CONTENT_ASSIST_WIDTH = "content-assist-width"; //$NON-NLS-1$
  private static final String CONTENT_ASSIST_HEIGHT = "content-assist-height"; //$NON-NLS-1$
  private static final String CONTENT_ASSIST_DETAILS_WIDTH = "content-assist-details-width"; //$NON-NLS-1$
  private static final String CONTENT_ASSIST_TEXT_IN_PROPOSALS = "content-assist-text-in-proposals"; //$NON-NLS-1$
  private static final String CONTENT_ASSIST_DATA_TYPE_IN_PROPOSALS = "content-assist-data-type-in-proposals"; //$NON-NLS-1$
  private static final String CONTENT_ASSIST_CONTROL_SPACE_ACTIVATION = "content-assist-control-space-activation"; //$NON-NLS-1$
  private static final String VE_SHOW_OPTIMIZER_MESSAGES = "ve-show-optimizer-messages"; //$NON-NLS-1$
  private static final String VE_GRAPH_DETAIL = "ve-graph-detail"; //$NON-NLS-1$
  private static final String VE_ATTRIBUTE_DETAIL = "ve-attribute-detail"; //$NON-NLS-1$

  // singleton
  private static Settings instance = null;

  /**
   * Default constructor initializes settings to defaults and does not persist.
   * Used internally when the persistence layer fails.
   */
  Settings() {
  }

  /**
   * Constructor which persists to the backing store when save() is called.
   *
   * @param settings the backing settings collection
   */
  @AcsReflectionTarget("com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
  Settings(AcsSettingsCollection settings) {
    super(settings);
  }

  @Override
  public String getUniqueKey() {
    // Always global.
    return null;
  }

  /**
   * Synchronized so that concurrent first calls create at most one instance. When loading fails,
   * the default instance is cached as well, and later calls return it without trying the settings
   * manager again.
   */
  public synchronized static Settings getInstance() {
    if (Objects.isNull(instance)) {
      try {
        instance = (Settings) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(Settings.class);
      } catch (AcsSettingsManagerException e) {
        // At least we can still run.
        Utils.logException("Using default RSS settings", e); //$NON-NLS-1$
        instance = new Settings();
      }
    }
    return instance;
  }

  @Override
  public void save() {
    try {
      // Failures are logged instead of thrown, so callers cannot tell whether a change was
      // persisted.
      super.save();
    } catch (AcsSettingsManagerException e) {
      // Nothing to do; the changes just won't be persisted.
      Utils.logException("Failed to save RSS settings", e);
    }
  }

  public String getLastDirectory() {
    // The null default means no directory has been remembered yet; callers must handle null.
    return getStringValue(LAST_DIRECTORY, null);
  }

  public void setLastDirectory(String directory) {
    setStringValue(LAST_DIRECTORY, directory);
  }

  public boolean isShowEnvironmentTab() {
    // Each boolean getter returns its stored value or the default written in the call; for
    // example, this tab and line numbers default to on, while undocking defaults to off.
    return getBooleanValue(ENVIRONMENT_TAB, true);
  }

  public void setShowEnvironmentTab(boolean enable) {
    setBooleanValue(ENVIRONMENT_TAB, enable);
  }

  public boolean isShowLineNumbers() {
    return getBooleanValue(SHOW_LINE_NUMBERS, true);
  }

  public void setShowLineNumbers(boolean enable) {
    setBooleanValue(SHOW_LINE_NUMBERS, enable);
  }

  public boolean isUndockMsgsOutputPane() {
    return getBooleanValue(UNDOCK_MSGS_AND_OUTPUT, false);
  }

  public void setUndockMsgsOutputPane(boolean detach) {
    setBooleanValue(UNDOCK_MSGS_AND_OUTPUT, detach);
  }

  public boolean isRunOnDoubleClick() {
    return getBooleanValue(RUN_ON_DOUBLE_CLICK, false);
  }

  public void setRunOnDoubleClick(boolean enable) {
    setBooleanValue(RUN_ON_DOUBLE_CLICK, enable);
  }

  public boolean isMoveToNextOnRunSelected() {
    // Moving to the next statement and stopping on error both default to true; the other run
    // options here default to false.
    return getBooleanValue(MOVE_TO_NEXT_ON_RUN_SELECTED, true);
  }

  public void setMoveToNextOnRunSelected(boolean enable) {
    setBooleanValue(MOVE_TO_NEXT_ON_RUN_SELECTED, enable);
  }

  public boolean isStopOnError() {
    return getBooleanValue(STOP_ON_ERROR, true);
  }

  public void setStopOnError(boolean enable) {
    setBooleanValue(STOP_ON_ERROR, enable);
  }

  public boolean isIgnoreNotFoundOnDrop() {
    return getBooleanValue(IGNORE_NOT_FOUND_ON_DROP, false);
  }

  public void setIgnoreNotFoundOnDrop(boolean enable) {
    setBooleanValue(IGNORE_NOT_FOUND_ON_DROP, enable);
  }

  public boolean isHideResultsOnRunMultiple() {
    return getBooleanValue(HIDE_RESULTS_ON_RUN_MULTIPLE, false);
  }

  public void setHideResultsOnRunMultiple(boolean enable) {
    setBooleanValue(HIDE_RESULTS_ON_RUN_MULTIPLE, enable);
  }

  public boolean isSuppressInquiryMessages() {
    return getBooleanValue(SUPPRESS_INQUIRY_MESSAGES, false);
  }

  public void setSuppressInquiryMessages(boolean enable) {
    setBooleanValue(SUPPRESS_INQUIRY_MESSAGES, enable);
  }

  public boolean isCheckSqlPortability() {
    return getBooleanValue(CHECK_SQL_PORTABILITY, false);
  }

  public void setCheckSqlPortability(boolean enable) {
    setBooleanValue(CHECK_SQL_PORTABILITY, enable);
  }

  public boolean isIncludeDebugMessages() {
    return getBooleanValue(INCLUDE_DEBUG_MESSAGES, false);
  }

  public void setIncludeDebugMessages(boolean enable) {
    setBooleanValue(INCLUDE_DEBUG_MESSAGES, enable);
  }

  public boolean isResultsInWindow() {
    return getBooleanValue(RESULTS_IN_WINDOW, false);
  }

  public void setResultsInWindow(boolean enable) {
    setBooleanValue(RESULTS_IN_WINDOW, enable);
  }

  public int getResultColumnHeadingId() {
    // The default is the id of the LABEL_AND_NAME heading option. The value is a plain int, and
    // nothing here checks that a stored id matches a known option.
    return getIntValue(RESULT_COLUMN_HEADINGS, AcsResultSetTableColumn.HeadingOption.LABEL_AND_NAME.getId());
  }

  public void setResultColumnHeadingId(int id) {
    setIntValue(RESULT_COLUMN_HEADINGS, id);
  }

  public String getNullDisplayValue() {
    // This text replaces SQL null when nothing else is stored; the default is a single hyphen.
    return getStringValue(NULL_DISPLAY_VALUE, "-"); //$NON-NLS-1$
  }

  public void setNullDisplayValue(String value) {
    setStringValue(NULL_DISPLAY_VALUE, value);
  }

  public boolean isNullValueCellBackground() {
    return getBooleanValue(NULL_VALUE_CELL_BACKGROUND, true);
  }

  public void setNullValueCellBackground(boolean enable) {
    setBooleanValue(NULL_VALUE_CELL_BACKGROUND, enable);
  }

  /**
   * getRGB of this color packs alpha 0xFF with red 0xFF, green 0xFF and blue 0xE1, giving
   * 0xFFFFFFE1. As a signed int that is -31, and that number is the stored default.
   */
  private static final Color DEFAULT_NULL_CELL_COLOR = new Color(0xFF, 0xFF, 0xE1);

  public Color getNullValueCellBackgroundColor() {
    // new Color(int) ignores the top byte, so every stored value reads back opaque; the default
    // -31 reads back as red 255, green 255, blue 225.
    return new Color(getIntValue(NULL_VALUE_CELL_BACKGROUND_COLOR, DEFAULT_NULL_CELL_COLOR.getRGB()));
  }

  public void setNullValueCellBackgroundColor(Color value) {
    // Stores getRGB, so alpha is saved but dropped again on read; a null color throws
    // NullPointerException here.
    setIntValue(NULL_VALUE_CELL_BACKGROUND_COLOR, value.getRGB());
  }

  /**
   * Returned by getResultsInactivityTimeoutPeriod when nothing is stored.
   */
  protected static final int DEFAULT_RESULTS_INACTIVITY_PERIOD = 10;

  public boolean isResultsInactivityTimeout() {
    // On by default. The period is kept under its own key, so turning the timeout off keeps the
    // stored period.
    return getBooleanValue(RESULTS_INACTIVITY_TIMEOUT, true);
  }

  public void setResultsInactivityTimeout(boolean enable) {
    setBooleanValue(RESULTS_INACTIVITY_TIMEOUT, enable);
  }

  public int getResultsInactivityTimeoutPeriod() {
    return getIntValue(RESULTS_INACTIVITY_TIMEOUT_PERIOD, DEFAULT_RESULTS_INACTIVITY_PERIOD);
  }

  public void setResultsInactivityTimoutPeriod(int minutes) {
    // Stores the number as given, with no range check, so zero or negative values are kept; the
    // parameter name gives minutes as the unit.
    setIntValue(RESULTS_INACTIVITY_TIMEOUT_PERIOD, minutes);
  }

  public boolean isEnableSaveResults() {
    return getBooleanValue(ENABLE_SAVE_RESULTS_ALWAYS, false);
  }

  public void setEnableSaveResults(boolean value) {
    setBooleanValue(ENABLE_SAVE_RESULTS_ALWAYS, value);
  }

  /**
   * The same 300 default serves both the content assist width and the details width.
   */
  private static final int DEFAULT_CONTENT_ASSIST_WIDTH = 300;
  private static final int DEFAULT_CONTENT_ASSIST_HEIGHT = 400;

  public Dimension getContentAssistSize() {
    return new Dimension(
        getIntValue(CONTENT_ASSIST_WIDTH, DEFAULT_CONTENT_ASSIST_WIDTH),
        getIntValue(CONTENT_ASSIST_HEIGHT, DEFAULT_CONTENT_ASSIST_HEIGHT));
  }

  public void setContentAssistSize(Dimension size) {
    // Dimension keeps int sizes, so the double from getWidth or getHeight converts back without
    // loss.
    setIntValue(CONTENT_ASSIST_WIDTH, (int) size.getWidth());
    setIntValue(CONTENT_ASSIST_HEIGHT, (int) size.getHeight());
  }

  public int getContentAssistDetailsWidth() {
    // Falls back to the content assist width default, not a separate details default.
    return getIntValue(CONTENT_ASSIST_DETAILS_WIDTH, DEFAULT_CONTENT_ASSIST_WIDTH);
  }

  public void setContentAssistDetailsWidth(int width) {
    setIntValue(CONTENT_ASSIST_DETAILS_WIDTH, width);
  }

  public boolean isContentAssistTextInProposals() {
    // All three content assist options default to on.
    return getBooleanValue(CONTENT_ASSIST_TEXT_IN_PROPOSALS, true);
  }

  public void setContentAssistTextInProposals(boolean enable) {
    setBooleanValue(CONTENT_ASSIST_TEXT_IN_PROPOSALS, enable);
  }

  public boolean isContentAssistDataTypeInProposals() {
    return getBooleanValue(CONTENT_ASSIST_DATA_TYPE_IN_PROPOSALS, true);
  }

  public void setContentAssistDataTypeInProposals(boolean enable) {
    setBooleanValue(CONTENT_ASSIST_DATA_TYPE_IN_PROPOSALS, enable);
  }

  public boolean isContentAssistControlSpaceActivation() {
    return getBooleanValue(CONTENT_ASSIST_CONTROL_SPACE_ACTIVATION, true);
  }

  public void setContentAssistControlSpaceActivation(boolean enable) {
    setBooleanValue(CONTENT_ASSIST_CONTROL_SPACE_ACTIVATION, enable);
  }

  /**
   * Enumeration for True (Visual) Explain detail options.
   */
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static enum VeDetailOption {
    /**
     * These id strings are what gets stored; renaming one leaves existing stored values unmatched,
     * and byId then returns BASIC.
     */
    BASIC("basic"), //$NON-NLS-1$
    FULL("full"); //$NON-NLS-1$

    private final String id;

    private VeDetailOption(String id) {
      this.id = id;
    }

    public String id() {
      return id;
    }

    public static VeDetailOption validOrDefault(VeDetailOption option) {
      // Null becomes BASIC, so the setters that use this always store a non-null id.
      return Objects.nonNull(option) ? option : BASIC;
    }

    public static VeDetailOption byId(String id) {
      // Ids that fail isValidNonEmptyString skip the loop and give BASIC. Otherwise the id is
      // trimmed and compared ignoring case, so " Full " gives FULL, while "partial" matches
      // nothing and falls through to BASIC.
      if (AcsStringUtil.isValidNonEmptyString(id)) {
        for (VeDetailOption algo : values()) {
          if (algo.id().equalsIgnoreCase(id.trim())) {
            return algo;
          }
        }
      }
      return BASIC;
    }
  }

  public boolean isVeShowOptimizerMessages() {
    // Defaults to off, unlike the two detail settings, which read as BASIC when unset.
    return getBooleanValue(VE_SHOW_OPTIMIZER_MESSAGES, false);
  }

  public void setVeShowOptimizerMessages(boolean enable) {
    setBooleanValue(VE_SHOW_OPTIMIZER_MESSAGES, enable);
  }

  public VeDetailOption getVeGraphDetail() {
    // The null default is passed on to byId, so an unset value reads as BASIC.
    return VeDetailOption.byId(getStringValue(VE_GRAPH_DETAIL, null));
  }

  public void setVeGraphDetail(VeDetailOption value) {
    // A null option is stored as BASIC's id, "basic".
    setStringValue(VE_GRAPH_DETAIL, VeDetailOption.validOrDefault(value).id());
  }

  public VeDetailOption getVeAttributeDetail() {
    // Reads the same way as the graph detail: unset, empty or unknown ids all give BASIC.
    return VeDetailOption.byId(getStringValue(VE_ATTRIBUTE_DETAIL, null));
  }

  public void setVeAttributeDetail(VeDetailOption value) {
    setStringValue(VE_ATTRIBUTE_DETAIL, VeDetailOption.validOrDefault(value).id());
  }
}
