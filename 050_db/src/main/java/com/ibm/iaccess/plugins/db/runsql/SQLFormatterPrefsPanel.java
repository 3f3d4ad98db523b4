/*
 * Swing panel for choosing SQL formatting options: line breaks at commas and at AND/OR, keyword
 * and identifier casing, the CASE option, indent and maximum line length. It also shows a live
 * preview of a fixed sample statement formatted with those choices. Three enums map the
 * formatter's integer codes to localized labels, and the combo boxes hold the enum constants
 * directly. setFormatter copies an existing formatter's settings into the controls, and
 * getFormatter builds a new formatter from them. One PreviewUpdater listens to the combos, the
 * check box and both spinners, and the volatile m_isPreviewDisabled flag silences it while
 * setFormatter loads values.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.etools.iseries.edit.sql.SQLFormattingSettings;
import com.ibm.etools.iseries.edit.sql.SQLUpperCaseSettings;
import com.ibm.iaccess.Copyright;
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
import javax.swing.ComboBoxModel;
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
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of Example Vendor\nAll Rights Reserved.\n")
public class SQLFormatterPrefsPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Pairs each casing code used by SQLUpperCaseSettings with a localized label; toString returns
     * the label, so a JComboBox holding these constants displays the text while getApiValue
     * recovers the code.
     */
    @SuppressWarnings("javadoc")
    @Copyright("Licensed Materials - Property of Example Vendor\nAll Rights Reserved.\n")
    public enum UpperCasingSetting {
        //@formatter:off
        UPPER (1,   AcsResourceUtil.getString(AcsMriKeys_db.UPPERCASE              )),
        LOWER (2,   AcsResourceUtil.getString(AcsMriKeys_db.LOWERCASE              )),
        INITIAL (3, AcsResourceUtil.getString(AcsMriKeys_db.UPPERCASE_1ST_LETTER   )),
        /**
         * IGNORE has code 0 but is declared last, so the combo lists the options in declaration
         * order rather than by code.
         */
        IGNORE(0,   AcsResourceUtil.getString(AcsMriKeys_db.DO_NOT_UPPERCASE       ))
        //@formatter:on
        
        ;
        
        private final int m_apiVal;
        private final String m_displayVal;
        UpperCasingSetting(int apiVal, String displayVal){
            m_apiVal = apiVal;
            m_displayVal = displayVal;
        }
        public int getApiValue(){ return m_apiVal; }
        public String toString(){
            return m_displayVal;
        }
        /**
         * Linear search over the constants; a code with no match falls back to the first declared
         * constant, so getFromApiValue(7) returns UPPER (code 1) rather than null.
         */
        static UpperCasingSetting getFromApiValue(int val){
            for(UpperCasingSetting s : values()){
                if(s.m_apiVal == val)
                    return s;
            }
            return UpperCasingSetting.values()[0];
        }
    }

    /**
     * Comment-handling codes; no control in this panel selects one, and getFormatter always passes
     * IGNORE's code 6.
     */
    @SuppressWarnings("javadoc")
    @Copyright("Licensed Materials - Property of Example Vendor\nAll Rights Reserved.\n")
    public enum CommentHandlingSetting {
        //@formatter:off
        IGNORE(6, AcsResourceUtil.getString(AcsMriKeys_db.KEEP_IN_SAME_POS )),
        TOP   (4, AcsResourceUtil.getString(AcsMriKeys_db.KEEP_IN_SAME_POS ))
        ;
        private final int m_apiVal;
        private final String m_displayVal;
        CommentHandlingSetting(int apiVal, String displayVal){
            m_apiVal = apiVal;
            m_displayVal = displayVal;
        }
        public int getApiValue(){ return m_apiVal; }
        public String toString(){
            return m_displayVal;
        }
        /**
         * Same lookup as the other enums; an unmatched code such as 5 falls back to IGNORE, the
         * first declared constant.
         */
        static CommentHandlingSetting getFromApiValue(int val){
            for(CommentHandlingSetting s : values()){
                if(s.m_apiVal == val)
                    return s;
            }
            return CommentHandlingSetting.values()[0];
        }
    }

    /**
     * Line-break codes shared by the comma combo and the AND/OR combo, each of which gets its own
     * model built from values().
     */
    @SuppressWarnings("javadoc")
    @Copyright("Licensed Materials - Property of Example Vendor\nAll Rights Reserved.\n")
    public enum LineBreakSetting {
        //@formatter:off
        IGNORE(6, AcsResourceUtil.getString(AcsMriKeys_db.NO_NEW_LINE     )),
        AFTER (1, AcsResourceUtil.getString(AcsMriKeys_db.NEW_LINE_AFTER )),
        BEFORE(2, AcsResourceUtil.getString(AcsMriKeys_db.NEW_LINE_BEFORE)),
        EOL   (3, AcsResourceUtil.getString(AcsMriKeys_db.END_OF_LINE    ))
        ;
        private final int m_apiVal;
        private final String m_displayVal;
        LineBreakSetting(int apiVal, String displayVal){
            m_apiVal = apiVal;
            m_displayVal = displayVal;
        }
        public int getApiValue(){ return m_apiVal; }
        public String toString(){
            return m_displayVal;
        }
        /**
         * An unmatched code, for example 4, falls back to IGNORE (code 6) because it is declared
         * first.
         */
        static LineBreakSetting getFromApiValue(int val){
            for(LineBreakSetting s : values()){
                if(s.m_apiVal == val)
                    return s;
            }
            return LineBreakSetting.values()[0];
        }
    }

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
     * One instance serves as the action and change listener for all seven controls, so every edit
     * takes the same preview path.
     */
    private final PreviewUpdater m_previewUpdater;
    /**
     * True only while setFormatter loads values, so the listener events those setters raise do not
     * each start a separate preview.
     */
    private volatile boolean m_isPreviewDisabled;
    
    /**
     * @param args Passed to the test environment setup.
     */
    public static void main(String[] args) {
        // Stand-alone harness: prepares the environment from args, then shows the panel in a frame
        // that disposes itself when closed.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        final JFrame frame = new JFrame();
        frame.getContentPane().add(new SQLFormatterPrefsPanel());
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // pack and setVisible are run on the event thread, as Swing requires for realizing
        // components.
        AcsGuiUtils.<Void>runOnEDT(new Runnable() {

            @Override
            public void run() {
                frame.pack();
                frame.setVisible(true);
            }});
    }
    
    /** Creates new form SQLFormatterPrefsPanel */
    public SQLFormatterPrefsPanel() {
        // Sets the system look and feel globally for the application; a failure is only printed
        // and construction continues with whatever look and feel is active.
        try {
          javax.swing.UIManager.setLookAndFeel(
              javax.swing.UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
          e.printStackTrace();
        }
        
        // Must be created before initGUICustom, which registers this instance on the controls.
        m_previewUpdater = new PreviewUpdater();
        
        // initGUI must run first, because initGUICustom dereferences the components it creates.
        initGUI();
        initGUICustom();
    }
    
    @Copyright("Licensed Materials - Property of Example Vendor\nAll Rights Reserved.\n")
    private class PreviewUpdater implements ActionListener, ChangeListener
    {
        /**
         * Mixed-case sample with a CASE expression and commas, so the casing, CASE and line-break
         * choices all show in the preview; it is reformatted from scratch on every update.
         */
        protected static final String DEFAULT_SQL_STMT = "SElect Timestamp_Format\n" +
                "      (Case\n" +
                "          When (SubStr('1400101', 1, 1) = '0')\n" +
                "             Then OverLay('1400101','19',1,1)\n" +
                "             Else OverLay('1400101','20',1,1)\n" +
                "       END, 'YYYYMMDD') AS MY_TIME\n" +
                "   FROM SysIbm.SysDummy1";

        /**
         * Ignores its event argument, which is why stateChanged and setFormatter can pass null;
         * does nothing while previews are disabled.
         */
        @Override
        public void actionPerformed(ActionEvent arg0) {
            if(m_isPreviewDisabled)
                return;
            // getFormatter reads the Swing controls, so it runs on the calling (event) thread
            // before work moves to a background thread.
            final SQLFormatter formatter = getFormatter();
            // Formatting runs off the event thread so the dialog stays responsive; the result is
            // posted back at 202 because Swing text must be set on the event thread.
            AcsGuiUtils.runOffEDT(new Runnable() {
                @Override
                public void run() {
                    final String formattedSQL =
                            formatter.formatSQLStatement(DEFAULT_SQL_STMT);

                    AcsGuiUtils.runOnEDT(new Runnable() {
                        @Override
                        public void run() {
                            m_textPreview.setText(formattedSQL);
                        }});
                }});
        }

				/**
				 * Spinner changes arrive as ChangeEvents and are routed to the same preview path.
				 */
				@Override
				public void stateChanged(ChangeEvent e) {
					actionPerformed(null);
				}
    }
    
    /**
     * Makes the preview a read-only monospaced view. Listeners are added only after initGUI has
     * set the models, so model setup raises no preview, and the preview stays empty until a
     * control changes or setFormatter runs.
     */
    private void initGUICustom() {
        m_textPreview.setFont(new java.awt.Font("Monospaced",Font.PLAIN,12));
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
     * f must be non-null, since its settings are read at once. The steps run in a fixed order:
     * disable previews, load every control, re-enable, then refresh once.
     */
    public void setFormatter(SQLFormatter f){
        m_isPreviewDisabled = true;
        
        SQLFormattingSettings fs = f.getFormatting();
        // Codes without a matching constant select the enum's first constant, so the combo never
        // receives a value missing from its model.
        m_comboNewLineComma.setSelectedItem(LineBreakSetting.getFromApiValue(fs.getOnComma()));
        m_comboNewLineAndOr.setSelectedItem(LineBreakSetting.getFromApiValue(fs.getOnAndOr()));
        m_checkCaseKwd.setSelected(fs.getOnCase());
        m_spinnerIndent.setValue(fs.getIndent());
        
        SQLUpperCaseSettings uc = f.getUppercasing();
        m_comboUpKwds.setSelectedItem(UpperCasingSetting.getFromApiValue(uc.getKwdSetting()));
        m_comboUpIds.setSelectedItem(UpperCasingSetting.getFromApiValue(uc.getIdentifiersSetting()));
        
        m_spinnerLineLen.setValue(fs.getLineLength());
        
        m_isPreviewDisabled = false;
        // Needed because the listener events raised while loading were ignored; this single call
        // shows the loaded settings.
        m_previewUpdater.actionPerformed(null);
    }
    
    /**
     * Builds a new formatter on each call from the current control values; settings with no
     * control here (initial indent, comment handling, the add-new-line flag and the last
     * constructor argument) are fixed constants, not taken from any formatter passed to
     * setFormatter.
     */
    public SQLFormatter getFormatter(){
        SQLFormatter f = new SQLFormatter();
        f.setInitialIndent(0);
        
        // Hook up Formatting settings
        SQLFormattingSettings fs = new SQLFormattingSettings(
            /*commaHandling*/   ((LineBreakSetting)m_comboNewLineComma.getSelectedItem()).getApiValue(),
            /*andOrHandling*/   ((LineBreakSetting)m_comboNewLineAndOr.getSelectedItem()).getApiValue(),
            /*applyToCase*/     m_checkCaseKwd.isSelected(),
            /*commentHandling*/ CommentHandlingSetting.IGNORE.getApiValue(),
            /*addNewLineAfter*/ false,
            65535);
        // The cast holds because both spinners use SpinnerNumberModel built from int arguments,
        // whose values are Integer.
        fs.setIndent((Integer)m_spinnerIndent.getValue());
        // Keyword casing comes from m_comboUpKwds and identifier casing from m_comboUpIds, in that
        // argument order.
        f.setUppercasing(new SQLUpperCaseSettings(
            ((UpperCasingSetting)m_comboUpKwds.getSelectedItem()).getApiValue(), 
            ((UpperCasingSetting)m_comboUpIds .getSelectedItem()).getApiValue()));
        fs.setLineLength((Integer)m_spinnerLineLen.getValue());
        
        // fs is fully configured, including line length, before it is attached to the formatter.
        f.setFormatting(fs);
        return f;
    }

    /**
     * Top-level GridBag grid of 7 rows and 3 columns: row 0 keyword casing, row 1 identifier
     * casing, row 2 max line length, row 3 indent, row 4 the new-lines group, row 5 the preview.
     * Only row 5 (weight 1.0) takes extra height, and only column 1 takes extra width. Any
     * exception is printed and swallowed.
     */
    private void initGUI() {
      try {
      	GridBagLayout thisLayout = new GridBagLayout();
      	setPreferredSize(new java.awt.Dimension(433, 478));
      	thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0};
      	thisLayout.rowHeights = new int[] {7, 7, 20, 7, 20, 7, 7};
      	thisLayout.columnWeights = new double[] {0.0, 1.0, 0.0};
      	thisLayout.columnWidths = new int[] {18, 7, 7};
      	setLayout(thisLayout);
      	{
      		m_checkUpKwds = new JLabel();
      		add(m_checkUpKwds, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      		m_checkUpKwds.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_UPPER_KWDBIF));
      	}
      	{
      		m_checkUpIds = new JLabel();
      		add(m_checkUpIds, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      		m_checkUpIds.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_UPPER_IDS));
      	}
      	{
      		m_labelIndent = new JLabel();
      		add(m_labelIndent, new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      		m_labelIndent.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_INDENT));
      	}
      	{
      		jPanel1 = new JPanel();
      		GridBagLayout jPanel1Layout = new GridBagLayout();
      		// The new-lines group starts at column 1, so it is indented under the labels, which
      		// start at column 0.
      		add(jPanel1, new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      		jPanel1.setBorder(BorderFactory.createTitledBorder(AcsResourceUtil.getString(AcsMriKeys_db.NEW_LINES)));
      		// The inner grid splits extra width evenly between the label column and the combo
      		// column.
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
      			// Each combo gets its own model; sharing one DefaultComboBoxModel would make both
      			// combos always show the same selection.
      			ComboBoxModel m_comboLineBreaks_jPanel1Model = 
      					new DefaultComboBoxModel<LineBreakSetting>(
      							LineBreakSetting.values());
      			m_comboNewLineComma = new JComboBox<LineBreakSetting>();
      			jPanel1.add(m_comboNewLineComma, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
      			m_comboNewLineComma.setModel(m_comboLineBreaks_jPanel1Model);
      		}
      		{
      			ComboBoxModel m_comboLineBreaks_jPanel1Model2 = 
      					new DefaultComboBoxModel<LineBreakSetting>(
      							LineBreakSetting.values());
      			m_comboNewLineAndOr = new JComboBox<LineBreakSetting>();
      			jPanel1.add(m_comboNewLineAndOr, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
      			m_comboNewLineAndOr.setModel(m_comboLineBreaks_jPanel1Model2);
      		}
      	}
      	{
      		jLabel1 = new JLabel();
      		// Placed in row 2 by its constraints even though it is added after the new-lines
      		// group; GridBag positions come from the constraints, not from the order of add calls.
      		add(jLabel1, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      		jLabel1.setText(AcsResourceUtil.getString(AcsMriKeys_db.SQLFMT_MAX_LINE_LEN));
      	}
      	{
      		// Separate models again keep keyword and identifier casing independent; the initial
      		// selection is the model's first entry, UPPER.
      		ComboBoxModel m_comboUpKwdModel = 
      				new DefaultComboBoxModel<UpperCasingSetting>(
      						UpperCasingSetting.values());
      		m_comboUpKwds = new JComboBox<UpperCasingSetting>();
      		add(m_comboUpKwds, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
      		m_comboUpKwds.setModel(m_comboUpKwdModel);
      	}
      	{
      		ComboBoxModel m_comboUpObjModel = 
      				new DefaultComboBoxModel<UpperCasingSetting>(
      						UpperCasingSetting.values());
      		m_comboUpIds = new JComboBox<UpperCasingSetting>();
      		add(m_comboUpIds, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
      		m_comboUpIds.setModel(m_comboUpObjModel);
      	}
      	{
      		// Line length starts at 132, with a minimum of 50, no practical maximum and a step of
      		// 1.
      		SpinnerNumberModel m_lineLenModel = 
      				new SpinnerNumberModel(132,50,Integer.MAX_VALUE,1);
      		m_spinnerLineLen = new JSpinner();
      		add(m_spinnerLineLen, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
      		m_spinnerLineLen.setModel(m_lineLenModel);
      	}
      	{
      		// Indent starts at 4 and ranges from 0 to 24 in steps of 1.
      		SpinnerNumberModel m_indentModel = 
      				new SpinnerNumberModel(4,0,24,1);
      		m_spinnerIndent = new JSpinner();
      		add(m_spinnerIndent, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
      		m_spinnerIndent.setModel(m_indentModel);
      	}
      	{
      		m_panelPreview = new JPanel();
      		GridLayout m_panelPreviewLayout = new GridLayout(1,1);
      		m_panelPreviewLayout.setColumns(1);
      		m_panelPreviewLayout.setHgap(5);
      		m_panelPreviewLayout.setVgap(5);
      		m_panelPreview.setLayout(m_panelPreviewLayout);
      		// Spans all three columns in row 5, the only row with vertical weight, so the preview
      		// absorbs any extra height.
      		add(m_panelPreview, new GridBagConstraints(0, 5, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      		m_panelPreview.setBorder(BorderFactory.createTitledBorder(
      				AcsResourceUtil.getString(AcsMriKeys_db.PREVIEW)));
      		m_panelPreview.setPreferredSize(new java.awt.Dimension(180, 380));
      		{
      			jScrollPane1 = new JScrollPane();
      			m_panelPreview.add(jScrollPane1);
      			{
      				m_textPreview = new AcsJSyntaxPane();
      				jScrollPane1.setViewportView(m_textPreview);
      				// A fixed 10×10 preferred size keeps the text length from enlarging the
      				// panel's preferred size; the surrounding preview panel's size governs
      				// instead.
      				m_textPreview.setPreferredSize(new java.awt.Dimension(10, 10));
      			}
      		}
      	}
      } catch (Exception e) {
      	e.printStackTrace();
      }
    }
}
