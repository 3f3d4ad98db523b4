/*
 * Builds a tabbed preferences dialog for the SQL scripts window, with five panels for run options,
 * result display, content assist, SQL formatting and visual explain. When the dialog is built,
 * each panel copies stored values into its controls through load(). When OK or Apply is pressed,
 * each panel copies the controls back through save(). Every panel except the SQL formatter one
 * reads and writes the Settings instance, which saveSettings() then persists before asking the
 * owning RunSqlScripts to apply the new preferences; the formatter panel keeps its own
 * SqlFmtSettings and persists that itself. The formatter panel also shows a live preview of a
 * sample query, formatting it off the event thread and posting the result back.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.etools.iseries.edit.sql.SQLFormattingSettings;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ibmi.sql.formatter.impl.SQLUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SqlFormatterException;
import com.ibm.ibmi.sql.formatter.impl.SqlFormattingSettings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

/**
 * Preferences dialog.
 */
public class PreferencesDialog extends AcsJDialog
{
	/**
	 * Owner of the dialog: it is the parent window, and saveSettings() asks it to reapply
	 * preferences after every save.
	 */
	private final RunSqlScripts rss;

	/**
	 * {@link Enum} designating tabs in the dialog for quick reference.
	 */
	protected enum PreferencesTab
	{
		/**
		 * Each number is the index passed to JTabbedPane.setSelectedIndex, so it must match the
		 * panel's position in the tabs list below, where GENERAL is first and VISUAL_EXPLAIN
		 * fifth; reordering either side without the other opens the wrong tab.
		 */
		GENERAL(0),
		RESULTS(1),
		CONTENT_ASSIST(2),
		SQL_FORMATTER(3),
		VISUAL_EXPLAIN(4);

		private final int tab;

		PreferencesTab(int tab)
		{
			this.tab = tab;
		}

		public int getTab()
		{
			return tab;
		}
	}

	/**
	 * Obtained from Settings.getInstance() when the dialog is created; four of the five panels
	 * read it in load() and write it in save(), and saveSettings() persists it.
	 */
	private final Settings rssSettings = Settings.getInstance();

	private final JTabbedPane tabbedPane = new JTabbedPane();

	/**
	 * Each panel builds its controls and layout here; stored values are filled in only when the
	 * dialog constructor calls load().
	 */
	private final GeneralPanel general = new GeneralPanel();
	private final ResultsPanel results = new ResultsPanel();
	private final ContentAssistPanel contentAssist = new ContentAssistPanel();
	private final SQLFormatterPanel sqlFormatter = new SQLFormatterPanel();
	private final VisualExplainPanel visualExplain = new VisualExplainPanel();
	/**
	 * The order of this list fixes the tab order on screen and the order of load and save calls,
	 * and it must stay aligned with the PreferencesTab indices.
	 */
	private final List<PreferencesPanel> tabs = Arrays.asList(general,
			results,
			contentAssist,
			sqlFormatter,
			visualExplain);

	/**
	 * Public constructor.
	 * 
	 * @param rss - the {@link RunSqlScripts} instance to which this belongs.
	 *            Not null.
	 * @param tab - specific tab to initially show.
	 */
	public PreferencesDialog(RunSqlScripts rss, PreferencesTab tab)
	{
		// The owner window is the RunSqlScripts instance, and the title comes from a localized
		// message key.
		super(rss,
				Utils.mri(AcsMriKeys_acsclhelp.ACSPROPS_NAME));

		this.rss = rss;

		setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif").getImage());

		setLayout(new BorderLayout());
		add(tabbedPane, BorderLayout.CENTER);

		// Each panel is added as a tab under its own title and loaded at once, so every control
		// shows its stored value before the dialog appears.
		for(PreferencesPanel panel : tabs)
		{
			tabbedPane.add(panel.getTitle(), panel);
			panel.load();
		}

		// The buttons sit trailing-aligned in a flow row along the bottom edge with 5 px gaps.
		AcsJPanel panel = new AcsJPanel(new FlowLayout(FlowLayout.TRAILING, 5, 5));
		add(panel, BorderLayout.SOUTH);

		JButton okButton = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
		JButton cancelButton = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
		JButton applyButton = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_APPLY));

		panel.add(okButton);
		panel.add(cancelButton);
		panel.add(applyButton);

		// OK saves every panel and then closes; if saving throws, close() is not reached and the
		// dialog stays open.
		okButton.addActionListener(event ->
		{
			saveSettings();
			close();
		});

		// Cancel closes without calling save(), so unsaved edits are dropped, but values already
		// written by an earlier Apply stay saved.
		cancelButton.addActionListener(event -> close());

		// Apply runs the same save path as OK but leaves the dialog open, so it can be pressed any
		// number of times.
		applyButton.addActionListener(event -> saveSettings());

		// The packed size becomes both the minimum and the preferred size, so the dialog cannot
		// shrink below its largest tab, which includes the SQL formatter panel at its fixed 800 by
		// 600 preferred size.
		pack();
		setMinimumSize(getSize());
		setPreferredSize(getSize());

		// A null tab leaves no tab selected, as handled in switchToTab.
		switchToTab(tab);
	}

	// switch to specified tab, clearing the selection if tab is null
	private void switchToTab(PreferencesTab tab)
	{
		// -1 is the JTabbedPane value for no selection; a non-null tab uses its fixed index, e.g.
		// SQL_FORMATTER selects index 3, the fourth panel in the tabs list.
		tabbedPane.setSelectedIndex(Objects.nonNull(tab)
				? tab.getTab()
				: -1);
	}

	// first let every panel store its values, then persist the settings
	// and apply them so the UI reflects them immediately
	private void saveSettings()
	{
		// Every panel writes its values before anything is persisted, so the save below sees all
		// changes at once; the formatter panel writes to its own settings object instead of
		// rssSettings.
		for(PreferencesPanel panel : tabs)
		{
			panel.save();
		}

		// Persisting comes before applyUserPreferences, so the owner applies values that are
		// already stored.
		rssSettings.save();

		rss.applyUserPreferences();
	}

	// general preferences panel
	private class GeneralPanel extends PreferencesPanel
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Each checkbox maps one-to-one to a boolean in Settings, and load() and save() below are
		 * the only links between them; a new option needs a field, a grid row in the constructor
		 * and a line in both methods.
		 */
		private final JCheckBox runOnDoubleClickChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_RUN_ON_DOUBLE_CLICK));
		private final JCheckBox highlightNextStatementChk = new JCheckBox(Utils
				.mri(AcsMriKeys_db.LBL_HIGHLIGHT_NEXT_STATEMENT));
		private final JCheckBox stopOnErrorChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_STOP_ON_ERROR));
		private final JCheckBox ignoreNotFoundChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_IGNORE_NOT_FOUND_ON_DROP));
		private final JCheckBox hideResultsChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_NO_RESULTS_ON_RUN_MULTIPLE));
		private final JCheckBox suppressInquiryMessagesChk = new JCheckBox(Utils
				.mri(AcsMriKeys_db.LBL_SUPPRESS_INQUIRY_MESSAGES));
		private final JCheckBox checkSqlPortabilityChk = new JCheckBox(Utils
				.mri(AcsMriKeys_db.LBL_CHECK_SQL_PORTABILITY));
		private final JCheckBox includeDebugMessagesChk = new JCheckBox(Utils
				.mri(AcsMriKeys_db.LBL_INCLUDE_DEBUG_MSGS_IN_JOBLOG));
		private final JCheckBox enableSaveResultsChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_ENABLE_SAVE_RESULTS));

		/**
		 * Public constructor.
		 */
		public GeneralPanel()
		{
			// The title passed up becomes the tab caption through getTitle().
			super(Utils.mri(AcsMriKeys_commonswing.KEY_GENERAL));

			GridBagLayout layout = new GridBagLayout();
			// The grid has thirteen rows but uses only rows 0 to 10. Only the last row has weight
			// 1, so spare vertical space collects below the checkboxes and keeps them at the top,
			// and the 5 px heights are minimums.
			layout.rowWeights = new double[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
			layout.rowHeights = new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
			// The single column takes all spare width, so section separators, which fill
			// horizontally, stretch across the panel.
			layout.columnWeights = new double[] {1};
			layout.columnWidths = new int[] {5};
			setLayout(layout);

			// Run Options
			add(new Section(Utils.mri(AcsMriKeys_db.LBL_RUN_OPTIONS)),
					new GridBagConstraints(0,
							0,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(HEAD_GAP,
									5,
									0,
									5),
							0,
							0));

			// The run options fill rows 1 to 5 with a 5 px top inset; anchor LINE_START with fill
			// NONE keeps each checkbox at its natural width on the leading edge.
			add(runOnDoubleClickChk,
					new GridBagConstraints(0,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(highlightNextStatementChk,
					new GridBagConstraints(0,
							2,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(stopOnErrorChk,
					new GridBagConstraints(0,
							3,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(ignoreNotFoundChk,
					new GridBagConstraints(0,
							4,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(hideResultsChk,
					new GridBagConstraints(0,
							5,
							2,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			// New Connections
			Section newConnectionsSection = new Section(Utils.mri(AcsMriKeys_db.LBL_NEW_CONNECTIONS));
			// This second heading uses SECTION_GAP instead of HEAD_GAP, which sets it further
			// apart from the run options above it.
			add(newConnectionsSection,
					new GridBagConstraints(0,
							6,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(SECTION_GAP,
									5,
									0,
									5),
							0,
							0));

			// Rows 7 to 10 hold the options listed under the new-connections heading.
			add(suppressInquiryMessagesChk,
					new GridBagConstraints(0,
							7,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(checkSqlPortabilityChk,
					new GridBagConstraints(0,
							8,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(includeDebugMessagesChk,
					new GridBagConstraints(0,
							9,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(enableSaveResultsChk,
					new GridBagConstraints(0,
							10,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			// Tooltips go only on the section heading and two of its options; the other checkboxes
			// have none.
			newConnectionsSection.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_NEW_CONNECTION_OPTIONS));

			suppressInquiryMessagesChk.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_SUPPRESS_INQUIRY_MESSAGES));
			checkSqlPortabilityChk.setToolTipText(Utils.mri(AcsMriKeys_db.TOOLTIP_CHECK_SQL_PORTABILITY));
		}

		@Override
		public void load()
		{
			// Each control takes its stored value; the highlight-next checkbox is backed by the
			// move-to-next-on-run-selected setting.
			runOnDoubleClickChk.setSelected(rssSettings.isRunOnDoubleClick());
			highlightNextStatementChk.setSelected(rssSettings.isMoveToNextOnRunSelected());
			stopOnErrorChk.setSelected(rssSettings.isStopOnError());
			ignoreNotFoundChk.setSelected(rssSettings.isIgnoreNotFoundOnDrop());
			hideResultsChk.setSelected(rssSettings.isHideResultsOnRunMultiple());

			suppressInquiryMessagesChk.setSelected(rssSettings.isSuppressInquiryMessages());
			checkSqlPortabilityChk.setSelected(rssSettings.isCheckSqlPortability());
			includeDebugMessagesChk.setSelected(rssSettings.isIncludeDebugMessages());
			enableSaveResultsChk.setSelected(rssSettings.isEnableSaveResults());
		}

		@Override
		public void save()
		{
			// Writes mirror load() field for field; nothing is persisted here, because that
			// happens in saveSettings() after every panel has saved.
			rssSettings.setRunOnDoubleClick(runOnDoubleClickChk.isSelected());
			rssSettings.setMoveToNextOnRunSelected(highlightNextStatementChk.isSelected());
			rssSettings.setStopOnError(stopOnErrorChk.isSelected());
			rssSettings.setIgnoreNotFoundOnDrop(ignoreNotFoundChk.isSelected());
			rssSettings.setHideResultsOnRunMultiple(hideResultsChk.isSelected());

			rssSettings.setSuppressInquiryMessages(suppressInquiryMessagesChk.isSelected());
			rssSettings.setCheckSqlPortability(checkSqlPortabilityChk.isSelected());
			rssSettings.setIncludeDebugMessages(includeDebugMessagesChk.isSelected());
			rssSettings.setEnableSaveResults(enableSaveResultsChk.isSelected());
		}
	}

	// results preferences panel
	private class ResultsPanel extends PreferencesPanel
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Bounds in minutes for the inactivity timeout spinner; the hint label is formatted from
		 * these same constants, so changing them keeps the spinner and the hint in step.
		 */
		private static final int MIN_TIMEOUT = 1;
		private static final int MAX_TIMEOUT = 600;

		private final JCheckBox separateWindowChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_RESULTS_IN_WINDOW));

		private final JCheckBox nullCellBackgroundChk = new JCheckBox(Utils
				.mri(AcsMriKeys_db.LBL_NULL_VALUE_BACKGROUND_COLOR));
		/**
		 * The dialog itself is passed so the color chooser opens over it.
		 */
		private final ColorChooserButton colorButton = new ColorChooserButton(PreferencesDialog.this);
		/**
		 * The combo is made editable in the constructor so a display text for null values can be
		 * typed in as well as picked; its model is rebuilt on every load().
		 */
		private final AcsJComboBox<String> nullDisplayValue = new AcsJComboBox<>();
		/**
		 * Filled with every HeadingOption; load() maps the stored id to an option and save() maps
		 * the chosen option back to its id.
		 */
		private final AcsJComboBox<AcsResultSetTableColumn.HeadingOption> columnHeadings = new AcsJComboBox<>(AcsResultSetTableColumn.HeadingOption.values());

		private final JCheckBox timeoutChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_AUTO_CLOSE_RESULTS_INACTIVITY));
		private final JLabel timeoutPeriodLbl = new JLabel(Utils.mri(AcsMriKeys_db.LBL_MINUTES));
		/**
		 * The spinner starts at 10, is limited to MIN_TIMEOUT through MAX_TIMEOUT and its arrows
		 * step by 5, e.g. 10 to 15; load() then replaces the start value with the stored period.
		 */
		private final JSpinner timeoutPeriodSpinner = new JSpinner(new SpinnerNumberModel(10, MIN_TIMEOUT, MAX_TIMEOUT, 5));
		private final JLabel timoutPeriodHintLbl = new HintLabel(String.format(Utils.mri(AcsMriKeys_db.VALUE_RANGE_X_TO_Y),
				MIN_TIMEOUT,
				MAX_TIMEOUT));

		/**
		 * Public constructor.
		 */
		public ResultsPanel()
		{
			super(Utils.mri(AcsMriKeys_db.LBL_RESULTS));

			GridBagLayout layout = new GridBagLayout();
			// Ten rows with the weight on the last keep both groups at the top; the third column
			// takes spare width so columns 0 and 1 keep their natural size.
			layout.rowWeights = new double[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
			layout.rowHeights = new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
			layout.columnWeights = new double[] {0, 0, 1};
			layout.columnWidths = new int[] {5, 5, 5};
			setLayout(layout);

			// Display
			add(new Section(Utils.mri(AcsMriKeys_db.LBL_DISPLAY)),
					new GridBagConstraints(0,
							0,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(HEAD_GAP,
									5,
									0,
									5),
							0,
							0));

			add(separateWindowChk,
					new GridBagConstraints(0,
							1,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			// The null-background checkbox and its color button share one sub-panel so the button
			// sits right after the checkbox text.
			add(newColorPanel(),
					new GridBagConstraints(0,
							2,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_NULL_DISPLAY_VALUE)),
					new GridBagConstraints(0,
							3,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));
			// Both combos sit in column 1 with fill HORIZONTAL, so the null-value and heading
			// combos line up at the same width.
			add(nullDisplayValue,
					new GridBagConstraints(1,
							3,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_COLUMN_HEADINGS)),
					new GridBagConstraints(0,
							4,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));
			add(columnHeadings,
					new GridBagConstraints(1,
							4,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			// Activity
			add(new Section(Utils.mri(AcsMriKeys_db.LBL_ACTIVITY)),
					new GridBagConstraints(0,
							5,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(SECTION_GAP,
									5,
									0,
									5),
							0,
							0));

			// The timeout group gets its own sub-panel, added with a zero left inset because the
			// sub-panel adds its own 5 px before the checkbox.
			add(newTimeoutPanel(),
					new GridBagConstraints(0,
							6,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.BOTH,
							new Insets(5,
									0,
									5,
									5),
							0,
							0));

			// save() reads this combo through getText(), so a typed value is kept, not only a
			// picked list item.
			nullDisplayValue.setEditable(true);
		}

		/**
		 * Builds the row holding the null-background checkbox and its color button; the button's
		 * visibility follows the checkbox.
		 */
		private AcsJPanel newColorPanel()
		{
			AcsJPanel panel = new AcsJPanel();

			GridBagLayout layout = new GridBagLayout();
			layout.rowWeights = new double[] {0};
			layout.rowHeights = new int[] {5};
			// The sub-panel is added with fill NONE, so it keeps its preferred width and the
			// weight on column 0 never spreads checkbox and button apart.
			layout.columnWeights = new double[] {1, 0};
			layout.columnWidths = new int[] {5, 5};
			panel.setLayout(layout);

			panel.add(nullCellBackgroundChk,
					new GridBagConstraints(0,
							0,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(0,
									0,
									0,
									0),
							0,
							0));

			panel.add(colorButton,
					new GridBagConstraints(1,
							0,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(0,
									5,
									0,
									0),
							0,
							0));

			// Selecting the checkbox shows the color button and deselecting it hides the button;
			// the listener fires only when the state actually changes.
			nullCellBackgroundChk.addItemListener(event -> AcsGuiUtils
					.setVisible(event.getStateChange() == ItemEvent.SELECTED, colorButton));

			return panel;
		}

		/**
		 * Builds the timeout checkbox row and, beneath it, the minutes label, the spinner and the
		 * range hint.
		 */
		private AcsJPanel newTimeoutPanel()
		{
			AcsJPanel panel = new AcsJPanel();

			GridBagLayout layout = new GridBagLayout();
			layout.rowWeights = new double[] {0, 1};
			layout.rowHeights = new int[] {5, 5};
			layout.columnWeights = new double[] {0, 0, 1};
			layout.columnWidths = new int[] {5, 5, 5};
			panel.setLayout(layout);

			panel.add(timeoutChk,
					new GridBagConstraints(0,
							0,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(0,
									5,
									0,
									5),
							0,
							0));

			// The 25 px left inset puts the minutes label under the checkbox text, marking it as
			// part of that option.
			panel.add(timeoutPeriodLbl,
					new GridBagConstraints(0,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									25,
									0,
									0),
							0,
							0));

			panel.add(timeoutPeriodSpinner,
					new GridBagConstraints(1,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			panel.add(timoutPeriodHintLbl,
					new GridBagConstraints(2,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			// Toggling the checkbox enables or disables the minutes label and spinner together.
			timeoutChk.addItemListener(event -> applyTimeout(event.getStateChange() == ItemEvent.SELECTED));

			return panel;
		}

		@Override
		public void load()
		{
			// HeadingOption.getById turns the stored id into the combo's selected item.
			separateWindowChk.setSelected(rssSettings.isResultsInWindow());
			columnHeadings.setSelectedItem(AcsResultSetTableColumn.HeadingOption.getById(rssSettings.getResultColumnHeadingId()));

			String nullDisplayValue = rssSettings.getNullDisplayValue();
			// Preset choices for the null-display combo; a fresh list is built on each load, so a
			// custom value added by a previous load is not carried over.
			ArrayList<String> list = new ArrayList<>(Arrays.asList("-", "<NULL>", "(NULL)", "NULL"));

			// A stored value outside the presets is inserted first, e.g. a stored "n/a" gives n/a,
			// -, <NULL>, (NULL), NULL, while a stored "NULL" leaves the four presets unchanged.
			if(!list.contains(nullDisplayValue))
			{
				// Force the user preference on top, even if it's not in the default list
				list.add(0, nullDisplayValue);
			}

			// The new model replaces the old one, and the stored value is then selected so it
			// shows in the editor.
			this.nullDisplayValue.setModel(new DefaultComboBoxModel<String>(list.toArray(new String[list.size()])));
			this.nullDisplayValue.setSelectedItem(rssSettings.getNullDisplayValue());

			nullCellBackgroundChk.setSelected(rssSettings.isNullValueCellBackground());
			colorButton.setColor(rssSettings.getNullValueCellBackgroundColor());

			// applyTimeout is called here because setSelected fires the item listener only on a
			// state change; without this call, a stored false on a fresh unchecked box would leave
			// the spinner enabled.
			boolean resultsInactivityTimeout = rssSettings.isResultsInactivityTimeout();
			timeoutChk.setSelected(resultsInactivityTimeout);
			applyTimeout(resultsInactivityTimeout);
			// The period is set after the enable state; the spinner keeps its value even while
			// disabled.
			timeoutPeriodSpinner.setValue(rssSettings.getResultsInactivityTimeoutPeriod());
		}

		@Override
		public void save()
		{
			rssSettings.setResultsInWindow(separateWindowChk.isSelected());

			// getSelectedItemAsType returns the chosen HeadingOption, and its id is what gets
			// stored.
			rssSettings.setResultColumnHeadingId(columnHeadings.getSelectedItemAsType().getId());

			rssSettings.setNullDisplayValue(nullDisplayValue.getText());

			rssSettings.setNullValueCellBackground(nullCellBackgroundChk.isSelected());
			// The color is stored even when the background option is off, so the choice is kept
			// for the next time the option is turned on.
			rssSettings.setNullValueCellBackgroundColor(colorButton.getColor());

			rssSettings.setResultsInactivityTimeout(timeoutChk.isSelected());
			// The spinner model holds Integer values, so the cast unboxes the current value.
			rssSettings.setResultsInactivityTimoutPeriod((int)timeoutPeriodSpinner.getValue());
		}

		/**
		 * Enables or disables the minutes label and spinner together, following the timeout
		 * checkbox.
		 */
		private void applyTimeout(boolean used)
		{
			AcsGuiUtils.enableComponents(used, timeoutPeriodLbl, timeoutPeriodSpinner);
		}
	}

	// content assist preferences panel
	private class ContentAssistPanel extends PreferencesPanel
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Each checkbox maps to one boolean in Settings through load() and save() below.
		 */
		private final JCheckBox textLabelChk = new JCheckBox(Utils.mri(AcsMriKeys_db.CONTENT_ASSIST_TEXT_LABEL));
		private final JCheckBox dataTypeChk = new JCheckBox(Utils.mri(AcsMriKeys_db.CONTENT_ASSIST_DATA_TYPE));
		private final JCheckBox controlSpaceChk = new JCheckBox(Utils.mri(AcsMriKeys_db.CONTENT_ASSIST_ENABLE_CTRL_SPACE));

		/**
		 * Shown next to the Ctrl+Space checkbox as an always-gray note.
		 */
		private final JLabel controlSpaceNoteLabel = new HintLabel(Utils.mri(AcsMriKeys_db.CONTENT_ASSIST_F4_NOTE));

		/**
		 * Public constructor.
		 */
		public ContentAssistPanel()
		{
			super(Utils.mri(AcsMriKeys_db.MENUITEM_CONTENT_ASSIST));

			// Nine rows with the weight on the last keep the options at the top; the second column
			// takes spare width, so the note stays right beside its checkbox.
			GridBagLayout cpanel00Layout = new GridBagLayout();
			cpanel00Layout.rowWeights = new double[] {0, 0, 0, 0, 0, 0, 0, 0, 1};
			cpanel00Layout.rowHeights = new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5};
			cpanel00Layout.columnWeights = new double[] {0, 1};
			cpanel00Layout.columnWidths = new int[] {5, 5};
			setLayout(cpanel00Layout);

			add(new Section(Utils.mri(AcsMriKeys_db.CONTENT_ASSIST_ADDITIONAL_ATTRIBUTES)),
					new GridBagConstraints(0,
							0,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(HEAD_GAP, 5, 0, 5),
							0,
							0));

			add(textLabelChk,
					new GridBagConstraints(0,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(dataTypeChk,
					new GridBagConstraints(0,
							2,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(new Section(Utils.mri(AcsMriKeys_db.KEYBOARD_SHORTCUT)),
					new GridBagConstraints(0,
							3,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(SECTION_GAP, 5, 0, 5),
							0,
							0));

			// A zero right inset here plus the note's 5 px left inset leaves a single 5 px gap
			// between the checkbox and the note.
			add(controlSpaceChk,
					new GridBagConstraints(0,
							4,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 0),
							0,
							0));

			add(controlSpaceNoteLabel,
					new GridBagConstraints(1,
							4,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5),
							0,
							0));
		}

		@Override
		public void load()
		{
			// Only the three flags are loaded; no control depends on another here, so there is no
			// enable state to set.
			textLabelChk.setSelected(rssSettings.isContentAssistTextInProposals());
			dataTypeChk.setSelected(rssSettings.isContentAssistDataTypeInProposals());
			controlSpaceChk.setSelected(rssSettings.isContentAssistControlSpaceActivation());
		}

		@Override
		public void save()
		{
			rssSettings.setContentAssistTextInProposals(textLabelChk.isSelected());
			rssSettings.setContentAssistDataTypeInProposals(dataTypeChk.isSelected());
			rssSettings.setContentAssistControlSpaceActivation(controlSpaceChk.isSelected());
		}
	}

	// sql formatter preferences panel
	private class SQLFormatterPanel extends PreferencesPanel
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Keyword case and identifier case offer the same CaseSetting choices; each combo shows
		 * the localized text from toString.
		 */
		private final AcsJComboBox<CaseSetting> keywordCaseCombo = new AcsJComboBox<>(CaseSetting.values());
		private final AcsJComboBox<CaseSetting> identifierCaseCombo = new AcsJComboBox<>(CaseSetting.values());
		/**
		 * When this is unchecked, the formatter only adjusts case, and the layout controls below
		 * are disabled.
		 */
		private final JCheckBox applyLayoutOptionsChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_APPLY_LAYOUT_OPTIONS));
		private final JLabel maxLineLengthLbl = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_MAX_LINE_LEN));
		/**
		 * Line length runs from 50 to 1000 and starts at 132; the hint label below repeats these
		 * literals, so both must change together.
		 */
		private final JSpinner maxLineLengthSpinner = new JSpinner(new SpinnerNumberModel(132,
				50,
				1000,
				1));
		private final JLabel maxLineLengthHintLbl = new HintLabel(String.format(Utils.mri(AcsMriKeys_db.VALUE_RANGE_X_TO_Y),
				50,
				1000));
		private final JLabel indentLbl = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_INDENT));
		/**
		 * Indent runs from 0 to 24 and starts at 4, and its hint label below repeats the same
		 * literals.
		 */
		private final JSpinner indentSpinner = new JSpinner(new SpinnerNumberModel(4,
				0,
				24,
				1));
		private final JLabel indentHintLbl = new HintLabel(String.format(Utils.mri(AcsMriKeys_db.VALUE_RANGE_X_TO_Y),
				0,
				24));
		private final JLabel newLineCommaLbl = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_NL_COMMA));
		private final AcsJComboBox<LineBreakSetting> newLineCommaCombo = new AcsJComboBox<>(LineBreakSetting.values());
		private final JLabel newLineAndOrLbl = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_NL_ANDOR));
		private final AcsJComboBox<AndOrLineBreakSetting> newLineAndOrCombo = new AcsJComboBox<>(AndOrLineBreakSetting.values());

		final JScrollPane textPreviewScroller = new JScrollPane();
		private final AcsJSyntaxPane textPreview = new AcsJSyntaxPane();

		/**
		 * Formatter preferences live here instead of in rssSettings; load() reads its formatter
		 * and save() replaces it.
		 */
		private final SqlFmtSettings formatterSettings = SqlFmtSettings.getInstance();

		/**
		 * True while load() fills the controls, so each listener's updatePreview call returns
		 * without formatting; load() clears it afterwards and previews once.
		 */
		private volatile boolean isPreviewDisabled;

		/**
		 * Public constructor.
		 */
		public SQLFormatterPanel()
		{
			super(Utils.mri(AcsMriKeys_db.MENU_SQL_FORMATTER));

			GridBagLayout formatterLayout = new GridBagLayout();
			// The last row (index 10) holds the preview scroller with fill BOTH and takes all
			// spare height, so enlarging the dialog enlarges the preview.
			formatterLayout.rowWeights = new double[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1};
			formatterLayout.rowHeights = new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
			formatterLayout.columnWeights = new double[] {0, 0, 1};
			formatterLayout.columnWidths = new int[] {5, 5, 5};
			setLayout(formatterLayout);

			add(new Section(Utils.mri(AcsMriKeys_db.LBL_CAPITALIZATION)),
					new GridBagConstraints(0,
							0,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(HEAD_GAP, 5, 0, 5),
							0,
							0));

			add(new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_UPPER_KWDBIF)),
					new GridBagConstraints(0,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(keywordCaseCombo,
					new GridBagConstraints(1,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_UPPER_IDS)),
					new GridBagConstraints(0,
							2,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, 5, 5, 5),
							0,
							0));

			add(identifierCaseCombo,
					new GridBagConstraints(1,
							2,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 0, 5),
							0,
							0));
			
			// Layout
			add(new Section(Utils.mri(AcsMriKeys_db.LBL_LAYOUT)),
					new GridBagConstraints(0,
							3,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(SECTION_GAP, 5, 0, 5),
							0,
							0));

			add(applyLayoutOptionsChk,
					new GridBagConstraints(0,
							4,
							2,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 0, 5),
							0,
							0));

			// RELATED_GAP indents the layout controls under the apply checkbox they depend on.
			add(maxLineLengthLbl,
					new GridBagConstraints(0,
							5,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, RELATED_GAP, 0, 5),
							0,
							0));

			add(maxLineLengthSpinner,
					new GridBagConstraints(1,
							5,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(maxLineLengthHintLbl,
					new GridBagConstraints(2,
							5,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(indentLbl,
					new GridBagConstraints(0,
							6,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, RELATED_GAP, 0, 5),
							0,
							0));

			add(indentSpinner,
					new GridBagConstraints(1,
							6,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(indentHintLbl,
					new GridBagConstraints(2,
							6,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(newLineCommaLbl,
					new GridBagConstraints(0,
							7,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, RELATED_GAP, 0, 5),
							0,
							0));

			add(newLineCommaCombo,
					new GridBagConstraints(1,
							7,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 0, 5),
							0,
							0));

			add(newLineAndOrLbl,
					new GridBagConstraints(0,
							8,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.NONE,
							new Insets(5, RELATED_GAP, 5, 5),
							0,
							0));

			add(newLineAndOrCombo,
					new GridBagConstraints(1,
							8,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(5, 5, 5, 5),
							0,
							0));

			// Preview
			add(new Section(Utils.mri(AcsMriKeys_db.PREVIEW)),
					new GridBagConstraints(0,
							9,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.HORIZONTAL,
							new Insets(SECTION_GAP, 5, 0, 5),
							0,
							0));

			add(textPreviewScroller,
					new GridBagConstraints(0,
							10,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START, 
							GridBagConstraints.BOTH,
							new Insets(5, 5, 0, 5),
							0,
							0));

			// The preview is read-only, without line numbers, and uses the main window's default
			// font.
			textPreviewScroller.setViewportView(textPreview);
			textPreview.setFont(RunSqlScripts.DEFAULT_FONT);
			textPreview.setLineNumbersVisible(false);
			textPreview.setEditable(false);

			// Every formatting control refreshes the preview when it changes; during load() these
			// calls are suppressed by isPreviewDisabled.
			keywordCaseCombo.addActionListener(event -> updatePreview());
			identifierCaseCombo.addActionListener(event -> updatePreview());

			// The checkbox first updates which layout controls are enabled, then refreshes the
			// preview with the new setting.
			applyLayoutOptionsChk.addItemListener(event ->
			{
				applyLayoutOptions(event.getStateChange() == ItemEvent.SELECTED);
				updatePreview();
			});

			maxLineLengthSpinner.addChangeListener(event -> updatePreview());
			indentSpinner.addChangeListener(event -> updatePreview());
			newLineCommaCombo.addActionListener(event -> updatePreview());
			newLineAndOrCombo.addActionListener(event -> updatePreview());

			// A fixed preferred size leaves room for the preview; JTabbedPane sizes itself to its
			// largest tab, so this value also drives the dialog's packed size.
			setPreferredSize(new Dimension(800, 600));
		}

		@Override
		public void load()
		{
			// Reads the stored formatter; its uppercase and formatting parts drive every control
			// on this panel.
			SQLFormatter formatter = formatterSettings.getFormatter();

			isPreviewDisabled = true;

			SQLUpperCaseSettings uppercasing = formatter.getUppercasing();
			// An API value with no matching constant falls back to the first constant,
			// DO_NOT_CHANGE.
			keywordCaseCombo.setSelectedItem(CaseSetting.getFromApiValue(uppercasing.getKwdSetting()));
			identifierCaseCombo.setSelectedItem(CaseSetting.getFromApiValue(uppercasing.getIdentifiersSetting()));

			SQLFormattingSettings formatting = formatter.getFormatting();
			// The checkbox is the inverse of adjust-case-only: layout options apply when the
			// formatter does more than change case.
			boolean layoutOptions = !formatting.isAdjustCaseOnly();
			applyLayoutOptionsChk.setSelected(layoutOptions);
			// Called directly because setSelected fires the item listener only on a state change,
			// so the enable state must be synced by hand.
			applyLayoutOptions(layoutOptions);

			maxLineLengthSpinner.setValue(formatting.getLineLength());
			indentSpinner.setValue(formatting.getIndent());
			// Unknown codes fall back to NO_NEW_LINE, the first constant of each enum.
			newLineCommaCombo.setSelectedItem(LineBreakSetting.getFromApiValue(formatting.getOnComma()));
			newLineAndOrCombo.setSelectedItem(AndOrLineBreakSetting.getFromApiValue(formatting.getOnAndOr()));

			// The preview is re-enabled only after every control is set, so the one updatePreview
			// below reflects the full loaded state instead of running once per setter.
			isPreviewDisabled = false;

			updatePreview();
		}

		@Override
		public void save()
		{
			// A new formatter built from the controls replaces the stored one and is persisted
			// through formatterSettings, not through the later rssSettings.save().
			formatterSettings.setFormatter(newFormatter());
			formatterSettings.saveAsynchAndEatExceptions();
		}
		
		// layout controls are only enabled when layout options are applied
		private void applyLayoutOptions(boolean enabled)
		{
			AcsGuiUtils.enableComponents(enabled,
					maxLineLengthLbl,
					maxLineLengthSpinner,
					indentLbl,
					indentSpinner,
					newLineCommaLbl,
					newLineCommaCombo,
					newLineAndOrLbl,
					newLineAndOrCombo);
		}

		/**
		 * Builds a fresh SQLFormatter from the current control values; both save() and every
		 * preview use it, so the preview shows exactly what would be saved.
		 */
		private SQLFormatter newFormatter()
		{
			SQLFormatter formatter = new SQLFormatter();

			formatter.setUppercasing(new SQLUpperCaseSettings(keywordCaseCombo.getSelectedItemAsType().getApiValue(),
					identifierCaseCombo.getSelectedItemAsType().getApiValue()));

			// The constructor takes the comma code first and the AND/OR code second, each being
			// the chosen constant's apiValue.
			SQLFormattingSettings settings = new SQLFormattingSettings(newLineCommaCombo.getSelectedItemAsType().getApiValue(),
					newLineAndOrCombo.getSelectedItemAsType().getApiValue());
			
			// Line length and indent are set even when only case is adjusted, so they are still
			// carried in the saved formatter and come back on the next load.
			settings.setAdjustCaseOnly(!applyLayoutOptionsChk.isSelected());
			settings.setLineLength((int)maxLineLengthSpinner.getValue());

			// The initial indent is fixed at 0; only the per-level indent comes from the spinner.
			formatter.setInitialIndent(0);
			settings.setIndent((int)indentSpinner.getValue());

			formatter.setFormatting(settings);
			
			return formatter;
		}

		private void updatePreview()
		{
			// Returns at once while load() is filling the controls.
			if(!isPreviewDisabled)
			{
				// Formatting runs off the event thread so the dialog stays responsive; the result
				// is handed back to the event thread for the Swing updates.
				AcsGuiUtils.runOffEDT(() ->
				{
					// Starts as the unformatted sample, so a formatter failure still shows
					// readable SQL.
					String text = PREVIEW_SQL;

					try
					{
						text = newFormatter().formatSQLStatement(PREVIEW_SQL);
					}
					catch(SqlFormatterException e)
					{
						// Formatter errors are only logged at fine level, and the preview then
						// shows the raw sample.
						AcsLogUtil.logFine(e);
					}

					// Copied into a final local because text is reassigned above and lambdas may
					// capture only effectively final variables.
					final String formatted = text;

					AcsGuiUtils.runOnEDT(() -> textPreview.setText(formatted));
					// The caret goes back to the start so the preview is shown from its first
					// line.
					AcsGuiUtils.runOnEDT(() -> textPreview.setCaretPosition(0));
				});
			}
		}

		/**
		 * Sample query for the preview, with a long select list, an OR, nested IN subqueries and a
		 * lowercase like, so the case, line length, indent and line-break options each have a
		 * visible effect.
		 */
		private static final String PREVIEW_SQL = "" +
				"SELECT AUTHORIZATION_NAME, STATUS, NO_PASSWORD_INDICATOR, PREVIOUS_SIGNON,\n" +
				"TEXT_DESCRIPTION\n" +
				"FROM QSYS2.USER_INFO\n" +
				"WHERE SPECIAL_AUTHORITIES LIKE '%*ALLOBJ%'\n" +
				"OR AUTHORIZATION_NAME IN (\n" +
				"SELECT USER_PROFILE_NAME\n" +
				"FROM QSYS2.GROUP_PROFILE_ENTRIES\n" +
				"WHERE GROUP_PROFILE_NAME IN (\n" +
				"SELECT AUTHORIZATION_NAME\n" +
				"FROM QSYS2.USER_INFO\n" +
				"WHERE SPECIAL_AUTHORITIES like '%*ALLOBJ%'))\n" +
				"ORDER BY AUTHORIZATION_NAME";
	}

	// visual explain preferences panel
	private class VisualExplainPanel extends PreferencesPanel
	{
		private static final long serialVersionUID = 1L;

		private final JCheckBox showOptimizerChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_SHOW_OPTIMIZER_MESSAGES));
		/**
		 * The items are localized strings, so load() and save() map settings by comparing against
		 * the same message text.
		 */
		private final AcsJComboBox<String> graphDetailCombo = new AcsJComboBox<>(new String[] {Utils
				.mri(AcsMriKeys_db.BASIC), Utils.mri(AcsMriKeys_db.FULL)});
		private final AcsJComboBox<String> attributeDetailCombo = new AcsJComboBox<>(new String[] {Utils
				.mri(AcsMriKeys_db.BASIC), Utils.mri(AcsMriKeys_db.FULL_IF_POSSIBLE)});

		/**
		 * Public constructor.
		 */
		public VisualExplainPanel()
		{
			super(Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN));

			GridBagLayout layout = new GridBagLayout();
			// Five rows with the weight on the last keep the options at the top.
			layout.rowWeights = new double[] {0, 0, 0, 0, 1};
			layout.rowHeights = new int[] {5, 5, 5, 5, 5};
			layout.columnWeights = new double[] {0, 0, 1};
			layout.columnWidths = new int[] {5, 5, 5};
			setLayout(layout);

			add(new Section(Utils.mri(AcsMriKeys_db.FIND_GROUP_OPTIONS)),
					new GridBagConstraints(0,
							0,
							3,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(HEAD_GAP,
									5,
									0,
									5),
							0,
							0));

			add(showOptimizerChk,
					new GridBagConstraints(0,
							1,
							2,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_GRAPH_DETAIL)),
					new GridBagConstraints(0,
							2,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));
			add(graphDetailCombo,
					new GridBagConstraints(1,
							2,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));

			add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_ATTRIBUTES_DETAIL)),
					new GridBagConstraints(0,
							3,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));
			add(attributeDetailCombo,
					new GridBagConstraints(1,
							3,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(5,
									5,
									0,
									5),
							0,
							0));
		}

		@Override
		public void load()
		{
			showOptimizerChk.setSelected(rssSettings.isVeShowOptimizerMessages());
			// FULL shows the FULL text; any other VeDetailOption shows BASIC.
			graphDetailCombo.setSelectedItem(Utils.mri(Settings.VeDetailOption.FULL == rssSettings
					.getVeGraphDetail() ? AcsMriKeys_db.FULL : AcsMriKeys_db.BASIC));
			// For attributes, FULL is shown as the full-if-possible text.
			attributeDetailCombo.setSelectedItem(Utils.mri(Settings.VeDetailOption.FULL == rssSettings
					.getVeAttributeDetail() ? AcsMriKeys_db.FULL_IF_POSSIBLE : AcsMriKeys_db.BASIC));
		}

		@Override
		public void save()
		{
			rssSettings.setVeShowOptimizerMessages(showOptimizerChk.isSelected());
			// Only an exact match with the FULL text saves FULL; any other selection, including
			// null, saves BASIC.
			rssSettings.setVeGraphDetail(Utils.mri(AcsMriKeys_db.FULL).equals(graphDetailCombo.getSelectedItemAsType()) ? Settings.VeDetailOption.FULL
					: Settings.VeDetailOption.BASIC);
			// Likewise, only the full-if-possible text maps back to VeDetailOption.FULL.
			rssSettings.setVeAttributeDetail(Utils.mri(AcsMriKeys_db.FULL_IF_POSSIBLE).equals(attributeDetailCombo
					.getSelectedItemAsType()) ? Settings.VeDetailOption.FULL : Settings.VeDetailOption.BASIC);
		}
	}
	
	// abstract panel with some generic grid bag constants
	private abstract static class PreferencesPanel extends AcsJPanel
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Top inset for the first section heading on a panel.
		 */
		protected static final int HEAD_GAP = 10;
		/**
		 * Top inset for each later section heading, larger so groups stand apart.
		 */
		protected static final int SECTION_GAP = 15;
		/**
		 * Left inset that indents controls depending on a checkbox above them.
		 */
		protected static final int RELATED_GAP = 25;

		/**
		 * Used as the tab caption by the dialog constructor.
		 */
		protected final String title;

		/**
		 * Public constructor.
		 * 
		 * @param title - title of panel.
		 */
		public PreferencesPanel(String title)
		{
			this.title = title;
		}

		/**
		 * Return title of panel.
		 * 
		 * @return Title of panel.
		 */
		public String getTitle()
		{
			return title;
		}
		
		/**
		 * Load settings and populate panel.
		 */
		public abstract void load();

		/**
		 * Save off any user-defined settings.
		 */
		public abstract void save();
	}

	// simple titled section used to separate grouping of controls on panes
	private static class Section extends AcsJPanel
	{
		public Section(String title)
		{
			// Two rows: a bold title above a horizontal separator that fills the width.
			GridBagLayout layout = new GridBagLayout();
			layout.rowWeights = new double[] {0.0, 0.0};
			layout.rowHeights = new int[] {5, 5};
			layout.columnWeights = new double[] {1};
			layout.columnWidths = new int[] {5};
			setLayout(layout);

			JLabel label = new JLabel(title);
			// Bold form of the label's own font, so size and family still follow the look and
			// feel.
			label.setFont(label.getFont().deriveFont(Font.BOLD));

			add(label,
					new GridBagConstraints(0,
							0,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.NONE,
							new Insets(0,
									0,
									0,
									0),
							0,
							0));

			add(new JSeparator(SwingConstants.HORIZONTAL),
					new GridBagConstraints(0,
							1,
							1,
							1,
							0.0,
							0.0,
							GridBagConstraints.LINE_START,
							GridBagConstraints.HORIZONTAL,
							new Insets(0,
									0,
									0,
									0),
							0,
							0));
		}
	}

	// descriptive hint label shown in parentheses, always disabled (gray)
	private static class HintLabel extends JLabel
	{
		public HintLabel(String text)
		{
			// The text is wrapped in parentheses, e.g. "abc" displays as "( abc )".
			super("( " + text + " )"); // 2 spaces
			// super.setEnabled is needed here because the override below ignores every call,
			// including one made through this.
			super.setEnabled(false);
		}

		/**
		 * Ignoring every call keeps the label gray even if callers try to enable it.
		 */
		@Override
		public void setEnabled(boolean enabled)
		{
			// we want this to always be gray
		}
	}

	// button showing the chosen color that opens a color chooser when pressed
	protected static class ColorChooserButton extends JButton
	{
		// user-chosen color
		private Color color = null;

		// instantiate button and associate listener to support opening of color chooser
		ColorChooserButton(Component component)
		{
			setToolTipText(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.TITLE_SELECT_COLOR)));

			// The size is fixed at 40 by 20 now and as preferred and minimum size, so setColor has
			// a known size for its swatch before the button is laid out.
			setSize(40, 20);

			setPreferredSize(new Dimension(40, 20));

			setMinimumSize(getPreferredSize());

			addActionListener(event ->
			{
				// The chooser is parented to the given component and starts from the current
				// color, which stays null until setColor is first called.
				Color newColor = JColorChooser.showDialog(component, Utils.mri(AcsMriKeys_db.TITLE_SELECT_COLOR), color);

				// null denotes cancel, else new color is set
				if(Objects.nonNull(newColor))
				{
					setColor(newColor);
				}
			});
		}

		protected Color getColor()
		{
			return color;
		}

		// setter also updates the color swatch icon on the button
		protected void setColor(Color color)
		{
			// Stores the color and redraws the swatch icon from it.
			this.color = color;

			// The swatch is 4 px smaller than the button each way but at least 36 by 16: a button
			// not yet laid out (width 0) or at 40 by 20 gives 36 by 16, and a 60 by 30 button
			// gives 56 by 26.
			int width = Math.max(getWidth() - 4, 36);
			int height = Math.max(getHeight() - 4, 16);
			// An ARGB image is filled with the color and set as the button icon; the graphics
			// context is disposed once drawing is done.
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = image.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.setColor(this.color);
			g2d.fillRect(0, 0, width, height);
			g2d.dispose();

			setIcon(new ImageIcon(image));

			AcsGuiUtils.offThreadValidate(this);
		}
	}
	
	/**
	 * Pairs each formatter uppercase setting with a localized label; declaration order is the
	 * combo order, and the first constant is the fallback in getFromApiValue.
	 */
	private enum CaseSetting
	{
		DO_NOT_CHANGE(SqlFormattingSettings.UPPERCASE_SETTING.IGNORE, Utils.mri(AcsMriKeys_db.DO_NOT_CHANGE)),
		LOWER(SqlFormattingSettings.UPPERCASE_SETTING.LOWER, Utils.mri(AcsMriKeys_db.LOWERCASE)),
		UPPER(SqlFormattingSettings.UPPERCASE_SETTING.UPPER, Utils.mri(AcsMriKeys_db.UPPERCASE)),
		INITIAL(SqlFormattingSettings.UPPERCASE_SETTING.INITIAL, Utils.mri(AcsMriKeys_db.UPPERCASE_1ST_LETTER));

		final private SqlFormattingSettings.UPPERCASE_SETTING apiValue;
		final private String displayValue;

		private CaseSetting(SqlFormattingSettings.UPPERCASE_SETTING apiValue, String displayValue)
		{
			this.apiValue = apiValue;
			this.displayValue = displayValue;
		}

		@Override
		public String toString()
		{
			return displayValue;
		}

		public SqlFormattingSettings.UPPERCASE_SETTING getApiValue()
		{
			return apiValue;
		}

		/**
		 * Linear search by identity; any value with no match, including null, returns
		 * DO_NOT_CHANGE.
		 */
		public static CaseSetting getFromApiValue(SqlFormattingSettings.UPPERCASE_SETTING setting)
		{
			for(CaseSetting caseSetting : CaseSetting.values())
			{
				if(caseSetting.apiValue == setting)
				{
					return caseSetting;
				}
			}

			return values()[0];
		}
	}

	/**
	 * Pairs the formatter's integer line-break codes for commas with localized labels; codes are
	 * passed through unchanged and do not follow declaration order.
	 */
	private enum LineBreakSetting
	{
		NO_NEW_LINE(6, Utils.mri(AcsMriKeys_db.NO_NEW_LINE)),
		AFTER(3, Utils.mri(AcsMriKeys_db.NEW_LINE_AFTER_ALWAYS)),
		BEFORE(4, Utils.mri(AcsMriKeys_db.NEW_LINE_BEFORE_ALWAYS)),
		LIST_AFTER(1, Utils.mri(AcsMriKeys_db.NEW_LINE_AFTER_IN_LISTS)),
		LIST_BEFORE(2, Utils.mri(AcsMriKeys_db.NEW_LINE_BEFORE_IN_LISTS));

		final private int apiValue;
		final private String displayValue;

		private LineBreakSetting(int apiValue, String displayValue)
		{
			this.apiValue = apiValue;
			this.displayValue = displayValue;
		}

		@Override
		public String toString()
		{
			return displayValue;
		}

		public int getApiValue()
		{
			return apiValue;
		}

		/**
		 * Returns the constant whose code equals i, or NO_NEW_LINE when none does, e.g. 3 gives
		 * AFTER and 5 gives NO_NEW_LINE.
		 */
		public static LineBreakSetting getFromApiValue(int i)
		{
			for(LineBreakSetting setting : LineBreakSetting.values())
			{
				if(setting.apiValue == i)
				{
					return setting;
				}
			}

			return values()[0];
		}
	}
	
	/**
	 * Same pattern for AND/OR line breaks, but with its own code set: 1 and 2 name different
	 * constants here than in LineBreakSetting, so the two enums must not be mixed.
	 */
	private enum AndOrLineBreakSetting
	{
		NO_NEW_LINE(6, Utils.mri(AcsMriKeys_db.NO_NEW_LINE)),
		AFTER(1, Utils.mri(AcsMriKeys_db.NEW_LINE_AFTER)),
		BEFORE(2, Utils.mri(AcsMriKeys_db.NEW_LINE_BEFORE));

		final private int apiValue;
		final private String displayValue;

		private AndOrLineBreakSetting(int apiValue, String displayValue)
		{
			this.apiValue = apiValue;
			this.displayValue = displayValue;
		}

		@Override
		public String toString()
		{
			return displayValue;
		}

		public int getApiValue()
		{
			return apiValue;
		}

		/**
		 * Returns the matching constant, or NO_NEW_LINE for any other code such as 3.
		 */
		public static AndOrLineBreakSetting getFromApiValue(int i)
		{
			for(AndOrLineBreakSetting setting : AndOrLineBreakSetting.values())
			{
				if(setting.apiValue == i)
				{
					return setting;
				}
			}

			return values()[0];
		}
	}
}
