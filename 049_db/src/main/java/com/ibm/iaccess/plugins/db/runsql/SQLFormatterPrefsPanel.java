/*
 * Swing panel that edits SQL formatting options and shows a live preview. setFormatter copies a
 * formatter's settings into the widgets, and getFormatter builds a new formatter from the current
 * widget values. Every widget shares one PreviewUpdater, which builds a formatter, formats a fixed
 * sample statement off the event thread and then puts the result in the preview pane on the event
 * thread. The volatile m_isPreviewDisabled flag stops previews while setFormatter changes several
 * widgets in a row. Three enums map between the integer codes the formatter uses and the localized
 * text the combo boxes show.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.etools.iseries.edit.sql.SQLFormattingSettings;
import com.ibm.etools.iseries.edit.sql.SQLUpperCaseSettings;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
/**
 * This panel contains a set of widgets for configuring an SQLFormatter.
 * Calling setFormatter() initializes the widgets with the settings from the
 * supplied formatter. After making changes to the panel's widgets, calling
 * getFormatter() will return a newly-instantiated SQLFormatter whose
 * properties reflect the panel's widget settings.
 * 
 *
 * @see com.ibm.etools.iseries.edit.sql.SQLFormatter
 */
public class SQLFormatterPrefsPanel extends AcsJPanel {
	private static final long serialVersionUID = 1L;
	
	private AcsJComboBox<UpperCasingSetting> m_comboUpKwds;
	private AcsJComboBox<UpperCasingSetting> m_comboUpIds;
	private AcsJComboBox<LineBreakSetting> m_comboNewLineAndOr;
	private AcsJComboBox<LineBreakSetting> m_comboNewLineComma;
	private AcsJSyntaxPane m_textPreview;
	
	private JSpinner m_spinnerIndent;
	private JSpinner m_spinnerLineLen;
	private JCheckBox m_checkCaseKwd;
	
	/**
	 * One listener instance serves all seven controls, so every change, whatever its source,
	 * triggers the same full preview refresh.
	 */
	private final PreviewUpdater m_previewUpdater = new PreviewUpdater();
	/**
	 * Volatile because actionPerformed reads it and setFormatter writes it; while true, every
	 * preview request returns at once.
	 */
	private volatile boolean m_isPreviewDisabled;
	
	public SQLFormatterPrefsPanel() {
		initGUI();
		initGUICustom();
	}
	
	/**
	 * Builds the widgets and assigns every widget field that initGUICustom and the accessors use,
	 * so it must run first. Any exception is logged at fine level and swallowed rather than thrown
	 * to the caller.
	 */
	private void initGUI() {
		try {
			GridBagLayout thisLayout = new GridBagLayout();
			this.setPreferredSize(new java.awt.Dimension(433, 478));
			// Only the preview row (index 5) has a nonzero row weight, so it takes all extra
			// vertical space. Column 1 likewise takes all extra width.
			thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0};
			thisLayout.rowHeights = new int[] {7, 7, 20, 7, 20, 7, 7};
			thisLayout.columnWeights = new double[] {0.0, 1.0, 0.0};
			thisLayout.columnWidths = new int[] {18, 7, 7};
			this.setLayout(thisLayout);
			{	// ROW 1
				JLabel upperKwdsLabel = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_UPPER_KWDBIF));
				this.add(upperKwdsLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			}	// ROW 1
			{	// ROW 2
				JLabel upperIdsLabel = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_UPPER_IDS));
				this.add(upperIdsLabel, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			}	// ROW 2
			{	// ROW 4
				JLabel indentFmtLabel = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_INDENT));
				this.add(indentFmtLabel, new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			}	// ROW 4
			{	// ROW 5
				{	// *********** NEW LINES SUB-PANEL ***********
					JPanel newLinePanel = new JPanel();
					// The sub-panel spans columns 1 and 2 and leaves column 0 empty, which indents
					// it under the labels above.
					this.add(newLinePanel, new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					newLinePanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.NEW_LINES)));
					GridBagLayout newLinePanelLayout = new GridBagLayout();
					newLinePanelLayout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1};
					newLinePanelLayout.rowHeights = new int[] {7, 7, 7, 7};
					newLinePanelLayout.columnWeights = new double[] {0.5, 0.5};
					newLinePanelLayout.columnWidths = new int[] {7, 7};
					newLinePanel.setLayout(newLinePanelLayout);
					{	// NL SUB ROW 1
						JLabel newLineCommaLabel = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_NL_COMMA));
						newLinePanel.add(newLineCommaLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
					}	// NL SUB ROW 1
					{	// NL SUB ROW 2
						JLabel newLineAndOrLabel = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_NL_ANDOR));
						newLinePanel.add(newLineAndOrLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
					}	// NL SUB ROW 2
					{	// NL SUB ROW 3
						m_checkCaseKwd = new JCheckBox(Utils.mri(AcsMriKeys_db.SQLFMT_NL_CASE));
						newLinePanel.add(m_checkCaseKwd, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
					}	// NL SUB ROW 3
					{	// COMBO BOXES FOR NEW LINES
						{	// COLUMN 1
							m_comboNewLineComma = new AcsJComboBox<LineBreakSetting>(LineBreakSetting.values());
							newLinePanel.add(m_comboNewLineComma, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
							m_comboNewLineAndOr = new AcsJComboBox<LineBreakSetting>(LineBreakSetting.values());
							newLinePanel.add(m_comboNewLineAndOr, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
						}
					}
				}	// *********** NEW LINES SUB-PANEL ***********
			}	// ROW 5
			{	// ROW 3
				// This block is added after the new-lines block but has gridy 2. GridBagLayout
				// places components by their constraints, not by the order they are added, so it
				// still shows as the third row.
				JLabel lineLengthFmtLabel = new JLabel(Utils.mri(AcsMriKeys_db.SQLFMT_MAX_LINE_LEN));
				this.add(lineLengthFmtLabel, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			}	// ROW 3
			{	// COMBO BOXES
				{	// SELECTION COLUMN
					m_comboUpKwds = new AcsJComboBox<UpperCasingSetting>(UpperCasingSetting.values());
					this.add(m_comboUpKwds, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
					m_comboUpIds = new AcsJComboBox<UpperCasingSetting>(UpperCasingSetting.values());
					this.add(m_comboUpIds, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
					// Line length starts at 132 with a minimum of 50 and no practical maximum.
					// Indent below allows 0 to 24 and starts at 4. Both models hold Integer
					// values, which is what the Integer casts in getFormatter rely on.
					m_spinnerLineLen = new JSpinner(new SpinnerNumberModel(132, 50, Integer.MAX_VALUE, 1));
					this.add(m_spinnerLineLen, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
					m_spinnerIndent = new JSpinner(new SpinnerNumberModel(4, 0, 24, 1));
					this.add(m_spinnerIndent, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
				}	// SELECTION COLUMN
			}	// COMBO BOXES
			{	// ROW 6
				JPanel previewPanel = new JPanel();
				GridLayout previewLayout = new GridLayout(1, 1);
				previewLayout.setColumns(1);
				previewLayout.setHgap(5);
				previewLayout.setVgap(5);
				previewPanel.setLayout(previewLayout);
				this.add(previewPanel, new GridBagConstraints(0, 5, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				previewPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.PREVIEW)));
				{
					JScrollPane jScrollPane4 = new JScrollPane();
					// The scroll pane's own preferred size is kept at 10x10, so the preview area's
					// size comes from this 180x380 panel and not from the length of the formatted
					// text.
					previewPanel.setPreferredSize(new Dimension(180, 380));
					previewPanel.add(jScrollPane4);
					{
						m_textPreview = new AcsJSyntaxPane();
						jScrollPane4.setViewportView(m_textPreview);
						m_textPreview.setPreferredSize(new Dimension(10, 10));
					}
				}
			}	// ROW 6
		} catch (Exception e) {
			AcsLogUtil.logFine(e);
		}
	}
	
	/**
	 * Runs after initGUI and sets up the preview pane as a read-only monospaced view. It attaches
	 * the shared updater: combos and the checkbox fire ActionEvents, while spinners fire only
	 * ChangeEvents, which is why they use addChangeListener.
	 */
	private void initGUICustom() {
		m_textPreview.setFont(new Font("Monospaced", Font.PLAIN, 12)); //$NON-NLS-1$
		m_textPreview.setLineNumbersVisible(false);
		m_textPreview.setEditable(false);
		m_comboNewLineAndOr.addActionListener(m_previewUpdater);
		m_comboNewLineComma.addActionListener(m_previewUpdater);
		m_comboUpIds.addActionListener(m_previewUpdater);
		m_comboUpKwds.addActionListener(m_previewUpdater);
		m_checkCaseKwd.addActionListener(m_previewUpdater);
		m_spinnerIndent.addChangeListener(m_previewUpdater);
		m_spinnerLineLen.addChangeListener(m_previewUpdater);
	}
	
	/**
	 * Sets the contents of this panel from the supplied formatter.
	 * 
	 */
	public void setFormatter(SQLFormatter formatter) {
		// Each setter below fires the shared listener. Without this flag, loading settings would
		// start up to seven previews, each built from a half-updated mix of old and new values.
		m_isPreviewDisabled = true;
		
		SQLFormattingSettings formatSettings = formatter.getFormatting();
		// Codes are converted to enum constants. A code no constant matches falls back to the
		// first constant, not to an error. For example, an unknown comma code of 5 selects IGNORE
		// (code 6).
		m_comboNewLineComma.setSelectedItem(LineBreakSetting.getFromApiValue(formatSettings.getOnComma()));
		m_comboNewLineAndOr.setSelectedItem(LineBreakSetting.getFromApiValue(formatSettings.getOnAndOr()));
		m_checkCaseKwd.setSelected(formatSettings.getOnCase());
		m_spinnerIndent.setValue(formatSettings.getIndent());
		
		SQLUpperCaseSettings UCSettings = formatter.getUppercasing();
		m_comboUpKwds.setSelectedItem(UpperCasingSetting.getFromApiValue(UCSettings.getKwdSetting()));
		m_comboUpIds.setSelectedItem(UpperCasingSetting.getFromApiValue(UCSettings.getIdentifiersSetting()));
		
		m_spinnerLineLen.setValue(formatSettings.getLineLength());
		
		m_isPreviewDisabled = false;
		// One explicit refresh after the flag is cleared, so the preview matches the fully loaded
		// settings. The formatter and both settings objects it returns must be non-null.
		m_previewUpdater.actionPerformed(null);
	}
	
	/**
	 * Returns a newly-instantiated SQLFormatter that reflects the current settings
	 * specified on this panel. Modifications to that formatter will not cause any
	 * change to the state of this panel, nor will modifications to the panel after
	 * calling getFormatter() have any effect on the formatter returned.
	 * 
	 * @return A formatter configured according to the current panel settings.
	 */
	public SQLFormatter getFormatter() {
		// A new formatter is built on every call, and the preview updater calls this on every
		// widget change. Initial indent is fixed at 0 here, and nothing on the panel changes it.
		SQLFormatter formatter = new SQLFormatter();
		
		formatter.setInitialIndent(0);
		
		// The comma and AND/OR codes and the CASE checkbox come from widgets. Comment handling is
		// fixed at IGNORE (code 6), and the last two arguments are fixed constants not tied to any
		// control. The casts hold because each combo is filled only with its enum's constants.
		SQLFormattingSettings formatSettings = new SQLFormattingSettings(
				((LineBreakSetting)m_comboNewLineComma.getSelectedItem()).getApiValue(),
				((LineBreakSetting)m_comboNewLineAndOr.getSelectedItem()).getApiValue(), 
				m_checkCaseKwd.isSelected(),
				CommentHandlingSetting.IGNORE.getApiValue(), false, 65535);
		
		formatSettings.setIndent((Integer)m_spinnerIndent.getValue());
		formatSettings.setLineLength((Integer)m_spinnerLineLen.getValue());
		
		// Each combo shows an enum's display text but passes its integer code. For example,
		// choosing the constant LOWER sends code 2 and IGNORE sends code 0.
		formatter.setUppercasing(new SQLUpperCaseSettings(
				((UpperCasingSetting)m_comboUpKwds.getSelectedItem()).getApiValue(), 
				((UpperCasingSetting)m_comboUpIds.getSelectedItem()).getApiValue()));
		formatter.setFormatting(formatSettings);
		
		return formatter;
	}
	
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class PreviewUpdater implements ActionListener, ChangeListener {
		/**
		 * Fixed mixed-case sample with a CASE expression, commas and an alias, so the casing, CASE
		 * and comma options all change the preview visibly.
		 */
		protected static final String DEFAULT_SQL_STMT = 
							"SElect Timestamp_Format\n" //$NON-NLS-1$
							+ "      (Case\n" //$NON-NLS-1$
							+ "          When (SubStr('1400101', 1, 1) = '0')\n" //$NON-NLS-1$
							+ "             Then OverLay('1400101','19',1,1)\n" //$NON-NLS-1$
							+ "             Else OverLay('1400101','20',1,1)\n" //$NON-NLS-1$
							+ "       END, 'YYYYMMDD') AS MY_TIME\n" //$NON-NLS-1$
							+ "   FROM SysIbm.SysDummy1"; //$NON-NLS-1$
		
	    /**
	     * The event argument is never read, which is why stateChanged and setFormatter can pass
	     * null.
	     */
	    @Override
		public void actionPerformed(ActionEvent e) {
			if (m_isPreviewDisabled)
				return;
			// The formatter is built on the calling thread, normally the event thread, before the
			// work moves off it. This way the background task reads no Swing widgets and uses a
			// fixed snapshot of the settings.
			final SQLFormatter formatter = SQLFormatterPrefsPanel.this.getFormatter();
			AcsGuiUtils.runOffEDT(new Runnable() {
				@Override
				public void run() {
					// Formatting runs off the event thread so the UI stays responsive. The text is
					// then set back on the event thread, as Swing requires for component updates.
					final String formattedSQL = formatter.formatSQLStatement(DEFAULT_SQL_STMT);
					AcsGuiUtils.runOnEDT(new Runnable() {
						@Override
						public void run() {
							m_textPreview.setText(formattedSQL);
						}
					});
				}
			});
	    }
	    	    
		@Override
		public void stateChanged(ChangeEvent e) {
			// Spinner changes go through the same path as combo and checkbox actions, including
			// the disabled-preview check.
			actionPerformed(null);
		}
	    
	}
	
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum UpperCasingSetting {
		UPPER(1, Utils.mri(AcsMriKeys_db.UPPERCASE)), 
		LOWER(2, Utils.mri(AcsMriKeys_db.LOWERCASE)), 
		INITIAL(3, Utils.mri(AcsMriKeys_db.UPPERCASE_1ST_LETTER)), 
		IGNORE(0, Utils.mri(AcsMriKeys_db.DO_NOT_UPPERCASE));
		
		private final int m_apiVal;
		private final String m_displayVal;
		
		private UpperCasingSetting(int apiVal, String displayVal) {
			m_apiVal = apiVal;
			m_displayVal = displayVal;
		}
		
		public int getApiValue() {
			return m_apiVal;
		}
		
		@Override
		public String toString() {
			return m_displayVal;
		}
		
		/**
		 * Linear search over the constants by code. An unmatched code returns the first constant
		 * (UPPER), not IGNORE. For example, 7 maps to UPPER, while 0 maps to IGNORE.
		 */
		static UpperCasingSetting getFromApiValue(int apiVal) {
			for (UpperCasingSetting e : UpperCasingSetting.values()) {
				if (e.m_apiVal == apiVal)
					return e;
			}
			return UpperCasingSetting.values()[0];
		}
	}
	
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum CommentHandlingSetting {
		IGNORE(6, Utils.mri(AcsMriKeys_db.KEEP_IN_SAME_POS)), 
		TOP(4, Utils.mri(AcsMriKeys_db.KEEP_IN_SAME_POS));
		
		private final int m_apiVal;
		private final String m_displayVal;
		
		private CommentHandlingSetting(int apiVal, String displayVal) {
			m_apiVal = apiVal;
			m_displayVal = displayVal;
		}
		public int getApiValue() {
			return m_apiVal;
		}
		@Override
		public String toString() {
			return m_displayVal;
		}
		
		/**
		 * Same lookup rule as the other enums: an unmatched code falls back to IGNORE, the first
		 * constant.
		 */
		static CommentHandlingSetting getFromApiValue(int apiVal) {
			for (CommentHandlingSetting e : CommentHandlingSetting.values()) {
				if (e.m_apiVal == apiVal)
					return e;
			}
			return CommentHandlingSetting.values()[0];
		}
	}
	
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum LineBreakSetting {
		IGNORE(6, Utils.mri(AcsMriKeys_db.NO_NEW_LINE)), 
		AFTER(1, Utils.mri(AcsMriKeys_db.NEW_LINE_AFTER)), 
		BEFORE(2, Utils.mri(AcsMriKeys_db.NEW_LINE_BEFORE)),
		EOL(3, Utils.mri(AcsMriKeys_db.END_OF_LINE));
		
		private final int m_apiVal;
		private final String m_displayVal;
		
		private LineBreakSetting(int apiVal, String displayVal) {
			m_apiVal = apiVal;
			m_displayVal = displayVal;
		}
		public int getApiValue() {
			return m_apiVal;
		}
		@Override
		public String toString() {
			return m_displayVal;
		}
		/**
		 * Returns the constant whose code matches. For example, 2 gives BEFORE and 4 gives IGNORE
		 * through the fallback.
		 */
		static LineBreakSetting getFromApiValue(int apiVal) {
			for (LineBreakSetting e : LineBreakSetting.values()) {
				if (e.m_apiVal == apiVal)
					return e;
			}
			return LineBreakSetting.values()[0];
		}
	}
       
    /**
    * Main entry point to demo the panel in a "test harness"
    * @param args
    */
   @SuppressWarnings("serial")
   public static void main(String[] args) {
       // Sets up the application environment that Utils.mri needs for the label text, and it must
       // come before the panel is built.
       AcsLaunchPad.initAcsEnvironmentForTesting(args);
       // The panel is built on the calling thread, and only pack and setVisible are posted to the
       // event thread. Closing the frame disposes it rather than exiting the JVM.
       final JFrame frame = new JFrame();
       frame.getContentPane().add(new SQLFormatterPrefsPanel());
       frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
       AcsGuiUtils.runOnEDT(new Runnable() {
		@Override
		public void run() {
            frame.pack();
            frame.setVisible(true);
		}});
   }
	
}
