/*
 * Swing panel for choosing SQL formatting options, with a live preview. Three enums pair the
 * integer codes used by the formatter API with the localized text shown in the combo boxes.
 * setFormatter pushes an existing formatter's settings into the widgets, and getFormatter reads
 * the widgets back into a new formatter. Every widget change goes to one PreviewUpdater, which
 * formats a fixed sample statement off the event thread and shows the result in the preview pane.
 * initGUI creates the widgets and must run before initGUICustom, which wires them to the updater.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.etools.iseries.edit.sql.SQLFormattingSettings;
import com.ibm.ibmi.sql.formatter.impl.SQLUpperCaseSettings;
import com.ibm.ibmi.sql.formatter.impl.SqlFormattingSettings.UPPERCASE_SETTING;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * PRIVATE_CLASS
 */
public class SQLFormatterPrefsPanel extends JPanel
{
    /**
     * Keyword and identifier casing choices; the number is the code later passed to
     * UPPERCASE_SETTING.fromInt, the string is what the combo box shows.
     */
    public
    enum UpperCasingSetting
    {
        UPPER (1,
               AcsResourceUtil.getString(AcsMriKeys_db.UPPERCASE)),
        LOWER (2,
               AcsResourceUtil.getString(AcsMriKeys_db.LOWERCASE)),
        INITIAL (3,
                 AcsResourceUtil.getString(AcsMriKeys_db.UPPERCASE_1ST_LETTER)),
        /**
         * IGNORE carries code 0 although it is declared last, so its ordinal and its code differ.
         */
        IGNORE (0,
                AcsResourceUtil.getString(AcsMriKeys_db.DO_NOT_UPPERCASE));

        private final int m_apiVal;    // PRIVATE_FIELD
        private final String m_displayVal;    // PRIVATE_FIELD

        /**
         * Constructor
         * @param i - the API value for this setting
         * @param s - string to show in the GUI
         */
        UpperCasingSetting (int i, String s)
        {
            m_apiVal = i;
            m_displayVal = s;
        }
        public int getApiValue() {return m_apiVal;};
        /**
         * toString supplies the combo box text, which lets the enum constants themselves serve as
         * the combo model items.
         */
        public String toString() {return m_displayVal;};

        /**
         * Linear search by code; an unknown code falls back to the first declared constant, UPPER.
         * For example, code 2 returns LOWER, while code 7 returns UPPER.
         */
        static UpperCasingSetting getFromApiValue (int i)
        {
            for (UpperCasingSetting val : UpperCasingSetting.values())
            {
                if (val.m_apiVal == i)
                {
                    return val;
                }
            }
            return UpperCasingSetting.values()[0];
        }
    };

    /**
     * Comment placement codes; of these, only IGNORE is referenced in this file, as a fixed
     * argument in getFormatter.
     */
    public
    enum CommentHandlingSetting
    {
        IGNORE (6,
                AcsResourceUtil.getString(AcsMriKeys_db.KEEP_IN_SAME_POS)),
        TOP    (4,
                AcsResourceUtil.getString(AcsMriKeys_db.KEEP_IN_SAME_POS));

        private final int m_apiVal;    // PRIVATE_FIELD
        private final String m_displayVal;    // PRIVATE_FIELD

        /**
         * Constructor
         * @param i - the API value for this setting
         * @param s - string to show in the GUI
         */
        CommentHandlingSetting (int i, String s)
        {
            m_apiVal = i;
            m_displayVal = s;
        }
        public int getApiValue() {return m_apiVal;};
        public String toString() {return m_displayVal;};

        /**
         * Unknown codes fall back to IGNORE, the first declared constant.
         */
        static CommentHandlingSetting getFromApiValue (int i)
        {
            for (CommentHandlingSetting val : CommentHandlingSetting.values())
            {
                if (val.m_apiVal == i)
                {
                    return val;
                }
            }
            return CommentHandlingSetting.values()[0];
        }
    };

    /**
     * Line-break placement around commas or AND/OR; the codes are the values SQLFormattingSettings
     * takes and returns for those options.
     */
    public
    enum LineBreakSetting
    {
        IGNORE (6,
                AcsResourceUtil.getString(AcsMriKeys_db.NO_NEW_LINE)),
        AFTER  (1,
                AcsResourceUtil.getString(AcsMriKeys_db.NEW_LINE_AFTER)),
        BEFORE (2,
                AcsResourceUtil.getString(AcsMriKeys_db.NEW_LINE_BEFORE)),
        EOL    (3,
                AcsResourceUtil.getString(AcsMriKeys_db.END_OF_LINE));

        private final int m_apiVal;    // PRIVATE_FIELD
        private final String m_displayVal;    // PRIVATE_FIELD

        /**
         * Constructor
         * @param i - the API value for this setting
         * @param s - string to show in the GUI
         */
        LineBreakSetting (int i, String s)
        {
            m_apiVal = i;
            m_displayVal = s;
        }
        public int getApiValue() {return m_apiVal;};
        public String toString() {return m_displayVal;};

        /**
         * Maps a stored code back to a combo item; e.g. 3 gives EOL, and an unknown code gives
         * IGNORE (code 6), the first constant.
         */
        static LineBreakSetting getFromApiValue (int i)
        {
            for (LineBreakSetting val : LineBreakSetting.values())
            {
                if (val.m_apiVal == i)
                {
                    return val;
                }
            }
            return LineBreakSetting.values()[0];
        }
    };

        /**
         * m_checkUpKwds, m_checkUpIds and the two m_checkNewLine fields are plain labels;
         * m_checkCaseKwd is the only checkbox.
         */
        private JLabel m_checkUpKwds;
        private JLabel m_checkUpIds;
        private JLabel m_labelIndent;
        private JComboBox m_comboUpKwds;
        private JComboBox m_comboUpIds;
        private JComboBox m_comboNewLineAndOr;
        private JComboBox m_comboNewLineComma;
        private JScrollPane jScrollPane1;
        private AcsJSyntaxPane m_textPreview;
        private JPanel m_panelPreview;
        private JSpinner m_spinnerIndent;
        private JSpinner m_spinnerLineLen;
        private JCheckBox m_checkCaseKwd;
        private JLabel m_checkNewLineAndOr;
        private JLabel m_checkNewLineComma;
        private JLabel jLabel1;
        private JPanel jPanel1;
        /**
         * One listener shared by all editable widgets, so any change redraws the preview.
         */
        private PreviewUpdater m_previewUpdater;
        /**
         * Set while setFormatter loads widgets so their listeners skip preview work; volatile so a
         * write is seen by whichever thread runs the listener.
         */
        private volatile boolean m_isPreviewDisabled;
    /**
    * Auto-generated main method to display this JPanel inside a new JFrame.
    */
    public static void main(String[] args)
    {
        // Standalone test harness: initializes the environment, then shows the panel with its
        // default widget values in a frame on the EDT.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        final JFrame frame = new JFrame();
        frame.getContentPane().add(new SQLFormatterPrefsPanel());
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        AcsGuiUtils.runOnEDT(new Runnable() {public void run()
        {
            frame.pack();
            frame.setVisible(true);
            ;
        }});
    }

    public SQLFormatterPrefsPanel()
    {
        super();
        try
        {
            // Switches the look and feel for the whole application, not just this panel; a failure
            // is only printed and the current look stays.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e) { e.printStackTrace(); }
        // Must exist before initGUICustom, which registers it on the widgets.
        m_previewUpdater = new PreviewUpdater();
        initGUI();
        initGUICustom();
    }

    private class PreviewUpdater implements ActionListener, ChangeListener
    {
        /**
         * Mixed-case sample with a CASE expression and nested function calls, giving the casing,
         * indent and line-break options something to act on.
         */
        protected static final String DEFAULT_SQL_STMT =
            "SElect Timestamp_Format\n" +
            "      (Case\n" +
            "          When (SubStr('1400101', 1, 1) = '0')\n" +
            "             Then OverLay('1400101','19',1,1)\n" +
            "             Else OverLay('1400101','20',1,1)\n" +
            "       END, 'YYYYMMDD') AS MY_TIME\n" +
            "   FROM SysIbm.SysDummy1";

        public void actionPerformed (ActionEvent e)
        {
            // While setFormatter is loading values, each widget event returns here without
            // formatting.
            if (m_isPreviewDisabled)
            {
                return;
            }
            // The formatter is read from the widgets on the calling thread; only the formatting
            // runs off the EDT, and setText is sent back to the EDT because Swing text must be
            // changed there.
            final SQLFormatter formatter = getFormatter();
            AcsGuiUtils.runOffEDT(new Runnable() { public void run()
            {
                final String prettify = formatter.formatSQLStatement(DEFAULT_SQL_STMT);
                AcsGuiUtils.runOnEDT(new Runnable() { public void run()
                {
                    m_textPreview.setText (prettify);
                    ;
                }});
                ;
            }});
            ;
        }

        public void stateChanged (ChangeEvent e)
        {
            // Spinner changes reuse the action path; the event argument is never read, so null is
            // acceptable.
            actionPerformed(null);
        }
    }

    private void initGUICustom()
    {
        // Sets the preview's content type to text/sql and a monospaced font so indentation lines
        // up.
        m_textPreview.setContentType("text/sql");
        m_textPreview.setFont (new Font ("Monospaced", Font.PLAIN, 12));
        // Each combo box, the checkbox and both spinners share the one updater.
        m_comboNewLineAndOr.addActionListener(m_previewUpdater);
        m_comboNewLineComma.addActionListener(m_previewUpdater);
        m_comboUpIds.addActionListener(m_previewUpdater);
        m_comboUpKwds.addActionListener(m_previewUpdater);
        m_checkCaseKwd.addActionListener(m_previewUpdater);
        m_spinnerIndent.addChangeListener(m_previewUpdater);
        m_spinnerLineLen.addChangeListener(m_previewUpdater);
    }

    public void setFormatter (SQLFormatter f)
    {
        // just loading up the cfg has a bunch of actionListeners trigger that
        // would adjust stuff in the cfg - unless you disable updating them
        // while you're loading up config
        m_isPreviewDisabled = true;

        // Line breaks, CASE handling, indent and line length come from the formatting settings;
        // casing comes from a separate object below.
        SQLFormattingSettings t = f.getFormatting();

        m_comboNewLineComma.setSelectedItem (LineBreakSetting.getFromApiValue (t.getOnComma()));
        m_comboNewLineAndOr.setSelectedItem (LineBreakSetting.getFromApiValue (t.getOnAndOr()));
        m_checkCaseKwd.setSelected (t.getOnCase());
        m_spinnerIndent.setValue (t.getIndent());

        SQLUpperCaseSettings u = f.getUppercasing();
        // The library enum's ordinal is used as the code here and matched against the
        // UpperCasingSetting codes; an unmatched ordinal selects UPPER.
        m_comboUpKwds.setSelectedItem (UpperCasingSetting.getFromApiValue (u.getKwdSetting().ordinal()));
        m_comboUpIds.setSelectedItem (UpperCasingSetting.getFromApiValue (u.getIdentifiersSetting().ordinal()));

        m_spinnerLineLen.setValue (t.getLineLength());

        // Re-enabled before the single explicit refresh, which would otherwise return early.
        m_isPreviewDisabled = false;
        m_previewUpdater.actionPerformed(null);
    }

    public SQLFormatter getFormatter()
    {
        // Builds a new formatter on each call from the current widget state; nothing is cached
        // between calls.
        SQLFormatter af = new SQLFormatter();
        af.setInitialIndent(0);

        // Arguments in order: comma line-break code, AND/OR line-break code, CASE checkbox,
        // comment code 6 from CommentHandlingSetting.IGNORE, then the fixed values false and
        // 65535. The casts assume the combo models hold the enum constants set up in initGUI.
        SQLFormattingSettings aft = new SQLFormattingSettings (
            ((LineBreakSetting)m_comboNewLineComma.getSelectedItem()).getApiValue(),
            ((LineBreakSetting)m_comboNewLineAndOr.getSelectedItem()).getApiValue(),
            m_checkCaseKwd.isSelected(),
            CommentHandlingSetting.IGNORE.getApiValue(),
            false,
            65535
        );

        // Both spinner models are built with int bounds, so their values are Integer and these
        // casts hold.
        aft.setIndent ((Integer) m_spinnerIndent.getValue());
        // Keyword casing first, identifier casing second, each converted from its combo code
        // through UPPERCASE_SETTING.fromInt.
        af.setUppercasing (
            new SQLUpperCaseSettings (
                UPPERCASE_SETTING.fromInt(((UpperCasingSetting)m_comboUpKwds.getSelectedItem()).getApiValue()),
                UPPERCASE_SETTING.fromInt(((UpperCasingSetting)m_comboUpIds.getSelectedItem()).getApiValue())
        ));
        aft.setLineLength ((Integer) m_spinnerLineLen.getValue());
        af.setFormatting (aft);
        return af;
    }

    private void initGUI() {
        try {
            // Rows used: 0 keyword casing, 1 identifier casing, 2 maximum line length, 3 indent, 4
            // new-lines group, 5 preview; labels sit from column 0 and their controls in column 2.
            GridBagLayout thisLayout = new GridBagLayout();
            this.setPreferredSize(new Dimension(433, 478));
            // Of the seven rows and three columns, only row 5 (the preview) takes extra height and
            // only column 1 takes extra width.
            thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0};
            thisLayout.rowHeights = new int[] {7, 7, 20, 7, 20, 7, 7};
            thisLayout.columnWeights = new double[] {0.0, 1.0, 0.0};
            thisLayout.columnWidths = new int[] {18, 7, 7};
            this.setLayout(thisLayout);
            {
                m_checkUpKwds = new JLabel();
                this.add(m_checkUpKwds, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                m_checkUpKwds.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_UPPER_KWDBIF));
            }
            {
                m_checkUpIds = new JLabel();
                this.add(m_checkUpIds, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                m_checkUpIds.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_UPPER_IDS));

            }
            {
                m_labelIndent = new JLabel();
                this.add(m_labelIndent, new GridBagConstraints(0, 3, 3, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                m_labelIndent.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_INDENT));
            }
            {
            	jPanel1 = new JPanel();
            	GridBagLayout jPanel1Layout = new GridBagLayout();
            	// The new-lines group starts at column 1 and spans two columns, so it sits
            	// indented under the labels.
            	this.add(jPanel1, new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            	jPanel1.setBorder(BorderFactory.createTitledBorder(AcsResourceUtil.getString(AcsMriKeys_db.NEW_LINES)));
            	// Inner grid: labels and the CASE checkbox in column 0, the two line-break combo
            	// boxes in column 1, each column taking half the extra width.
            	jPanel1Layout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1};
            	jPanel1Layout.rowHeights = new int[] {7, 7, 7, 7};
            	jPanel1Layout.columnWeights = new double[] {0.5, 0.5};
            	jPanel1Layout.columnWidths = new int[] {7, 7};
            	jPanel1.setLayout(jPanel1Layout);
                {
                    m_checkNewLineComma = new JLabel();
                    jPanel1.add(m_checkNewLineComma, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_checkNewLineComma.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_NL_COMMA));
                }
                {
                    m_checkNewLineAndOr = new JLabel();
                    jPanel1.add(m_checkNewLineAndOr, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_checkNewLineAndOr.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_NL_ANDOR));
                }
                {
                    m_checkCaseKwd = new JCheckBox();
                    jPanel1.add(m_checkCaseKwd, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
                    m_checkCaseKwd.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_NL_CASE));
                }
                {
                    // Both line-break combos list LineBreakSetting constants, so getSelectedItem
                    // returns a LineBreakSetting, as getFormatter expects.
                    DefaultComboBoxModel m_comboNewLineCommaModel = 
                        new DefaultComboBoxModel(LineBreakSetting.values());
                    m_comboNewLineComma = new JComboBox();
                    jPanel1.add(m_comboNewLineComma, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
                    m_comboNewLineComma.setModel(m_comboNewLineCommaModel);
                }                
                {
                    DefaultComboBoxModel m_comboNewLineAndOrModel = 
                        new DefaultComboBoxModel(LineBreakSetting.values());
                        m_comboNewLineAndOr = new JComboBox();
                        jPanel1.add(m_comboNewLineAndOr, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
                        m_comboNewLineAndOr.setModel(m_comboNewLineAndOrModel);
                }
            }
            {
                jLabel1 = new JLabel();
                this.add(jLabel1, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                jLabel1.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_MAX_LINE_LEN));
            }
            {
                // Both casing combos list UpperCasingSetting constants in declaration order, so
                // IGNORE appears last.
                DefaultComboBoxModel m_comboUpKwdsModel = 
                    new DefaultComboBoxModel(UpperCasingSetting.values());
                    m_comboUpKwds = new JComboBox();
                    this.add(m_comboUpKwds, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
                    m_comboUpKwds.setModel(m_comboUpKwdsModel);
            }
            {
                DefaultComboBoxModel m_comboUpIdsModel = 
                    new DefaultComboBoxModel(UpperCasingSetting.values());
                    m_comboUpIds = new JComboBox();
                    this.add(m_comboUpIds, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
                    m_comboUpIds.setModel(m_comboUpIdsModel);
            }
            {
                SpinnerNumberModel m_spinnerLineLenModel = 
                    new SpinnerNumberModel(132, 50, Integer.MAX_VALUE, 1);
                    m_spinnerLineLen = new JSpinner();
                    this.add(m_spinnerLineLen, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
                    m_spinnerLineLen.setModel(m_spinnerLineLenModel);
            }
            {
                SpinnerNumberModel m_spinnerIndentModel = 
                    new SpinnerNumberModel(4, 0, 24, 1);
                    m_spinnerIndent = new JSpinner();
                    this.add(m_spinnerIndent, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
                    m_spinnerIndent.setModel(m_spinnerIndentModel);
            }
            {
                m_panelPreview = new JPanel();
                GridLayout m_panelPreviewLayout = new GridLayout(1, 1);
                m_panelPreviewLayout.setColumns(1);
                m_panelPreviewLayout.setHgap(5);
                m_panelPreviewLayout.setVgap(5);
                m_panelPreview.setLayout(m_panelPreviewLayout);
                // Spans all three columns in the only row with vertical weight, so the preview
                // absorbs any extra height.
                this.add(m_panelPreview, new GridBagConstraints(0, 5, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                m_panelPreview.setBorder(BorderFactory.createTitledBorder(AcsResourceUtil.getString(AcsMriKeys_db.PREVIEW)));
                m_panelPreview.setPreferredSize(new Dimension(180, 380));
                {
                    jScrollPane1 = new JScrollPane();
                    m_panelPreview.add(jScrollPane1);
                    {
                        m_textPreview = new AcsJSyntaxPane();
                        jScrollPane1.setViewportView(m_textPreview);
                        m_textPreview.setPreferredSize(new java.awt.Dimension(10, 10));
                    }
                }
            }
        } catch (Exception e) {
            // A failure here is only printed, so the constructor still returns and continues with
            // initGUICustom.
            e.printStackTrace();
        }
    }

}
