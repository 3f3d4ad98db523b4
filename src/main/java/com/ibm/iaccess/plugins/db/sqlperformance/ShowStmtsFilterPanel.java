/*
 * Builds a Swing panel of check boxes and value fields for choosing which SQL statements to list
 * from performance data, and turns those choices into a ShowStmtsFilter. The constructor lays out
 * the components and wires each FilterCheckBox to the inputs it governs. It then resets everything
 * to defaults, hides options the data type lacks, and copies any initial filter onto the controls,
 * so each step overrides the one before. Callers use validateFilter to reject incomplete or
 * oversized choices, and getCurrentFilter to read a filter built on a clone of the initial one.
 * ObjectFilter holds one schema and name pair shown in the referenced-objects table.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsCheckBoxListener;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomri;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

/**
 * Every control is a final field created at declaration, before the constructor body runs, so the
 * constructor only lays them out and configures them; m_env, m_dataType and m_initialFilter are
 * fixed once and read by setup, validation and filter building.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ShowStmtsFilterPanel
extends JPanel
implements Constants
{
// -------------------------------------------------------------------------------
// Members
// -------------------------------------------------------------------------------

    // Filter selections
    private final JCheckBox                       m_oneFilterOnlyChk         = new JCheckBox(Utils.mri(AcsMriKeys_db.SHOW_RES_ONLYMATCH1));
    /**
     * Plain check box with no text until applyInitialFilter finds a job in the initial filter;
     * initGUICustom hides it, and only applyInitialFilter shows and selects it.
     */
    private final JCheckBox                       m_jobChk                   = new JCheckBox();
    /**
     * FilterCheckBox fields enable or disable the inputs handed to setChildren, while the plain
     * JCheckBox fields stand alone with nothing under them.
     */
    private final FilterCheckBox                  m_runtimeChk               = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_MINRUNTIME));
    /**
     * Minimum runtime in the unit chosen in m_timeTypeCombo, from 0 to 35000 in steps of 1. With
     * the minutes unit the largest value converts to 35000 * 60000 = 2,100,000,000 ms, which still
     * fits in the int returned by getMinRuntimeInMs.
     */
    private final JSpinner                        m_runtimeSpinner           = newNumberSpinner(1, 0, 35000, 1);
    /**
     * The order of these units matters: getMinRuntimeInMs reads index 0 as milliseconds, 1 as
     * seconds and 2 as minutes, and resetFilters selects index 1.
     */
    private final AcsJComboBox<String>            m_timeTypeCombo            = new AcsJComboBox<>(new String[]
                                                                                                  {
                                                                                                      Utils.mri(AcsMriKeys_db.MILLISECONDS),
                                                                                                      Utils.mri(AcsMriKeys_db.SECONDS),
                                                                                                      Utils.mri(AcsMriKeys_db.MINUTES)
                                                                                                  });
    private final FilterCheckBox                  m_onOrAfterChk             = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_ONORAFTER_LABEL));
    /**
     * Uses the default SpinnerDateModel; initGUICustom replaces its editor pattern and
     * resetFilters sets its value to one day before now.
     */
    private final JSpinner                        m_onOrAfterSpinner         = new JSpinner(new SpinnerDateModel());
    private final FilterCheckBox                  m_topNFrequentChk          = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_TOPN_FREQ_LABEL));
    /**
     * Both top-N counts start at 25, step by 5 and must be at least 1; resetFilters restores 25.
     */
    private final JSpinner                        m_topNFrequentSpinner      = newNumberSpinner(25, 1, Integer.MAX_VALUE, 5);
    private final FilterCheckBox                  m_topNRuntimeChk           = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_TOPN_RUNTIME_LABEL));
    private final JSpinner                        m_topNRuntimeSpinner       = newNumberSpinner(25, 1, Integer.MAX_VALUE, 5);
    private final FilterCheckBox                  m_userChk                  = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_USER_STMTS_LABEL));
    /**
     * User profile to filter on. resetFilters fills it with the environment's user, validateFilter
     * limits it to 10 characters after trimming, and getCurrentFilter trims and upper-cases it.
     */
    private final JTextField                      m_userEdit                 = new JTextField();
    private final JCheckBox                       m_activeStatementsChk      = new JCheckBox(Utils.mri(AcsMriKeys_db.SHOW_RES_CURRENTLY_ACTIVE));
    private final FilterCheckBox                  m_indexAdvisedChk          = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_RES_INDEXESADVISED));
    /**
     * Read-only pane, hidden by default and shown only when the initial filter is index advised,
     * with text supplied by that filter.
     */
    private final JEditorPane                     m_advisedIndexInfo         = new JEditorPane();
    private final JCheckBox                       m_statsAdvisedChk          = new JCheckBox(Utils.mri(AcsMriKeys_db.SHOW_RES_STATSADVISED));
    private final JCheckBox                       m_runByOSChk               = new JCheckBox(Utils.mri(AcsMriKeys_db.SHOW_RES_INCLUDEOS));
    private final FilterCheckBox                  m_referencedObjectsChk     = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_REFTHESEOBJS_LABEL));
    private final JScrollPane                     m_referencedObjectsScroller= new JScrollPane();
    /**
     * Table of ObjectFilter rows; ObjectFilter.getItemToRenderForColumn supplies the schema for
     * column 0 and the name for column 1.
     */
    private final AcsTable<ObjectFilter>          m_referencedObjects        = new AcsTable<>(new String[]
                                                                                              {
                                                                                            	  Utils.mri(AcsMriKeys_db.COLUMN_SCHEMA),
                                                                                            	  Utils.mri(AcsMriKeys_db.COLUMN_NAME)
                                                                                              });
    private final JButton                         m_addObjectBtn             = new JButton(Utils.mri(CwbMriKeys_ehnsomri.IDC_ADD));
    private final JButton                         m_removeObjectBtn          = new JButton(Utils.mri(CwbMriKeys_ehnsomri.IDC_REMOVE));
    private final JButton                         m_browseObjectsBtn         = new JButton(Utils.mri(CwbMriKeys_ca400cpl.IDS_BROWSE));
    private final FilterCheckBox                  m_statementIncludesChk     = new FilterCheckBox(Utils.mri(AcsMriKeys_db.SHOW_CONTAINTEXT_LABEL));
    private final JScrollPane                     m_statementScroller        = new JScrollPane();
    /**
     * Editor for the statement text filter. toggleStatementText swaps it in and out of
     * m_statementScroller, so it is not always the scroller's view, but it always keeps the text
     * that validation and getCurrentFilter read.
     */
    private final AcsJSyntaxPane                  m_statementIncludesEdit    = new AcsJSyntaxPane("undo,redo,-,cut-to-clipboard,copy-to-clipboard,paste-from-clipboard,-,select-all,-,goto-line,jump-to-pair,-,delete-lines,toggle-comments");

    /**   calling environment */
    private final transient DBEnvironment                   m_env;
    /** non-null DROS data type that's being worked with */
    private final PerformanceData.Type            m_dataType;

    /** initial filter, may be null */
    private final transient ShowStmtsFilter                 m_initialFilter;

// -------------------------------------------------------------------------------
// Constructors
// -------------------------------------------------------------------------------

    /**
    *
    * Create a new ShowStmtsFilterPanel object.
    *
    * @param env environment from which the actions are being executed
    * @param dataType data type identifier, must be set
    * @param initialFilter initial filter to use
    */
   public ShowStmtsFilterPanel(DBEnvironment env, PerformanceData.Type dataType, ShowStmtsFilter initialFilter )
   {
       // These fields must be set before initGUICustom runs, because it reads m_env and switches
       // on m_dataType; a switch on a null enum throws NullPointerException.
       m_env = env;
       m_dataType = dataType;
       m_initialFilter = initialFilter;

       // Layout comes first, then defaults and type-specific hiding, then the initial filter, so
       // values from the initial filter override the defaults and can test which controls the data
       // type left visible.
       initGUI();
       initGUICustom();
       applyInitialFilter();
   }

// -------------------------------------------------------------------------------
// Methods
// -------------------------------------------------------------------------------

    /**
     * Initialize the GUI components for use.
     */
    private void initGUI()
    {
        // Grid of 23 rows and 5 columns. Only the last row has weight, so extra height goes to the
        // statement editor, and only column 2 has weight, so it takes extra width. Rows 14 and 16
        // have 3-pixel minimum heights and rows 18 and 22 have 5-pixel minimums.
        GridBagLayout layout = new GridBagLayout();
        layout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
        layout.rowHeights = new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 3, 0, 5, 0, 0, 0, 5};
        layout.columnWeights = new double[] {0.0, 0.0, 1.0, 0.0, 0.0};
        layout.columnWidths = new int[] {0, 0, 5, 0, 0};
        setLayout(layout);

        // Each check box spans all five columns with no inset; its input sits in the row below,
        // indented 20 pixels.
        this.add(m_oneFilterOnlyChk,          new GridBagConstraints(0, 0, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_jobChk,                    new GridBagConstraints(0, 1, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_runtimeChk,                new GridBagConstraints(0, 2, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The runtime spinner and the unit combo share row 3, with the combo in column 1 after a
        // 5-pixel gap.
        this.add(m_runtimeSpinner,            new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        this.add(m_timeTypeCombo,             new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        this.add(m_onOrAfterChk,              new GridBagConstraints(0, 4, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_onOrAfterSpinner,          new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        this.add(m_topNFrequentChk,           new GridBagConstraints(0, 6, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_topNFrequentSpinner,       new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        this.add(m_topNRuntimeChk,            new GridBagConstraints(0, 8, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_topNRuntimeSpinner,        new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        this.add(m_userChk,                   new GridBagConstraints(0, 10, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_userEdit,                  new GridBagConstraints(0, 11, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 0, 0));
        this.add(m_activeStatementsChk,       new GridBagConstraints(0, 12, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_indexAdvisedChk,           new GridBagConstraints(0, 13, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_advisedIndexInfo,          new GridBagConstraints(0, 14, 4, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
        this.add(m_statsAdvisedChk,           new GridBagConstraints(0, 15, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_runByOSChk,                new GridBagConstraints(0, 16, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(m_referencedObjectsChk,      new GridBagConstraints(0, 17, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The table's scroll pane spans columns 0 to 3 over rows 18 to 20, so the add, remove and
        // browse buttons stack beside it in column 4, one per row.
        this.add(m_referencedObjectsScroller, new GridBagConstraints(0, 18, 4, 3, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
        this.add(m_addObjectBtn,              new GridBagConstraints(4, 18, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        this.add(m_removeObjectBtn,           new GridBagConstraints(4, 19, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_browseObjectsBtn,          new GridBagConstraints(4, 20, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_statementIncludesChk,      new GridBagConstraints(0, 21, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Placed in the only row with vertical weight, so the statement editor grows with the
        // panel.
        this.add(m_statementScroller,         new GridBagConstraints(0, 22, 5, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
    }

    /**
     * Initialize the GUI with whatever other logic is required for use.
     */
    private void initGUICustom()
    {
        // GridBagLayout gives hidden components no space, so these rows collapse until
        // applyInitialFilter shows the job box or the index info.
        AcsGuiUtils.setVisible(false, m_jobChk,
                                      m_advisedIndexInfo,
                                      m_browseObjectsBtn);

        try
        {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
            // Fallback pattern used when the locale's formatter is not a SimpleDateFormat.
            String datePattern = "MMMM d, yyyy h:mm:ss a";
            if (df instanceof SimpleDateFormat)
            {
                // Forces a four-digit year by turning the first run of y's into yyyy, then drops
                // the first two-character run of spaces and Z/z letters (case-insensitive), which
                // removes a trailing time zone field. For example "MMMM d, yy h:mm:ss a z" becomes
                // "MMMM d, yyyy h:mm:ss a".
                datePattern = ((SimpleDateFormat) df).toPattern().replaceFirst("[y]+", "yyyy").replaceFirst("(?i)[ Z]{2}","");
            }
            m_onOrAfterSpinner.setEditor(new JSpinner.DateEditor(m_onOrAfterSpinner, datePattern));
        }
        catch(PatternSyntaxException e)
        {
            // On a regex failure the spinner keeps its default date editor.
            AcsLogUtil.logFine(e);
        }

        m_advisedIndexInfo.setEditable(false);

        m_referencedObjectsScroller.setViewportView(m_referencedObjects);
        // The 150 by 80 minimum keeps the object table visible when the panel is sized to its
        // minimum at the end of this method.
        m_referencedObjectsScroller.setMinimumSize(new Dimension(150, 80));

        m_statementScroller.setViewportView(m_statementIncludesEdit);
        m_statementIncludesEdit.setEditable(true);
        m_statementIncludesEdit.setLineNumbersVisible(false);

        // These boxes are set true before any listener below exists, so resetFilters later changes
        // them to false. Item events fire only on a real state change, so this lets the newly
        // registered listeners run for each governed box.
        m_oneFilterOnlyChk.setSelected(true);
        m_jobChk.setSelected(false);
        m_runtimeChk.setSelected(true);
        m_onOrAfterChk.setSelected(true);
        m_topNFrequentChk.setSelected(true);
        m_topNRuntimeChk.setSelected(true);
        m_userChk.setSelected(true);
        m_statementIncludesChk.setSelected(true);
        m_referencedObjectsChk.setSelected(true);

        // Make the combo twice as wide as its preferred width.
        m_timeTypeCombo.setPreferredSize(new Dimension(2*m_timeTypeCombo.getPreferredSize().width, m_timeTypeCombo.getPreferredSize().height ));

        // The boolean decides whether an AcsCheckBoxListener is registered over the children. The
        // statement box passes false because its own listener, toggleStatementText, manages its
        // editor instead.
        m_runtimeChk.setChildren(true, m_runtimeSpinner, m_timeTypeCombo);
        m_onOrAfterChk.setChildren(true, m_onOrAfterSpinner);
        m_topNFrequentChk.setChildren(true, m_topNFrequentSpinner);
        m_topNRuntimeChk.setChildren(true, m_topNRuntimeSpinner);
        m_userChk.setChildren(true, m_userEdit);
        m_indexAdvisedChk.setChildren(true, m_advisedIndexInfo);
        m_referencedObjectsChk.setChildren(true, m_referencedObjects, m_browseObjectsBtn, m_removeObjectBtn, m_addObjectBtn);
        m_statementIncludesChk.setChildren(false, m_statementIncludesEdit);
        m_statementIncludesChk.addItemListener(evt -> toggleStatementText());

        // resetFilters reads m_env, so m_env must already be assigned and non-null when this runs.
        resetFilters();

        // Opens the add dialog with this panel as its parent, then reads the dialog's result.
        // Nothing is added when the dialog gives no object, or gives one with neither schema nor
        // name as judged by ObjectFilter.isValid. Column widths are recomputed on the event thread
        // after each add.
        m_addObjectBtn.addActionListener(evt ->
        {
            ShowStmtsObjAddDialog addDlg = new ShowStmtsObjAddDialog(ShowStmtsFilterPanel.this);
            AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(addDlg, true);
            ObjectFilter newObject = addDlg.getObjectFilter();
            if (Objects.nonNull(newObject) && newObject.isValid())
            {
                m_referencedObjects.add(newObject);
                AcsGuiUtils.runOnEDT(m_referencedObjects::resizeColumnsBasedOnData);
            }

        });

        // Removes the selected rows. The table is the only store of referenced objects that
        // validateFilter and getCurrentFilter read.
        m_removeObjectBtn.addActionListener(evt -> m_referencedObjects.removeSelected());

        // Customize based on data type
        switch(m_dataType)
        {
            // The three file-based types hide the user, currently-active, index-advised,
            // statistics-advised and OS-activity options, and show top-N only when the environment
            // supports it. validateFilter applies a separate object limit to these same three
            // types.
            case DB_MONITOR:
            case PC_SNAPSHOT:
            case PC_EVENT_MONITOR:
                // Some filter options are not available for DROS data
                showTopNFilters(ShowStmtsSPCaller.doesFileBasedShowStmtsSupportTopN(m_env));
                AcsGuiUtils.setVisible(false, m_userChk,
                		                      m_userEdit,
                		                      m_activeStatementsChk,
                                              m_indexAdvisedChk,
                                              m_statsAdvisedChk,
                                              m_runByOSChk);

                break;
            // The live plan cache type hides only the one-filter-only box; because
            // applyInitialFilter tests isVisible, that box then stays unselected.
            case LIVE_PLAN_CACHE:
                AcsGuiUtils.setVisible(false, m_oneFilterOnlyChk);
                break;
            default:
                break;
        }

        // Sets the preferred size to the minimum layout size computed now, after type-specific
        // hiding, so rows hidden at this point add no height.
        this.setPreferredSize(this.getMinimumSize());
    }

    /**
     * Apply the initial filter to the GUI.
     */
    private void applyInitialFilter()
    {
        // With a null initial filter the controls keep the defaults from resetFilters.
        if ( Objects.nonNull(m_initialFilter))
        {
        	// The box is selected only when it is visible, so for the live plan cache type it
        	// stays off even if the initial filter asks for it.
        	m_oneFilterOnlyChk.setSelected(m_oneFilterOnlyChk.isVisible() && m_initialFilter.isOnlyOneFilterNeeded());

            // Only here is the job box made visible, labelled with the job's text through the
            // SHOW_RES_LAST4JOB message. getCurrentFilter copies the job back only while this box
            // is selected.
            if ( Objects.nonNull(m_initialFilter.getJob()) )
            {
                m_jobChk.setSelected(true);
                m_jobChk.setVisible(true);
                m_jobChk.setText(String.format(Utils.mri(AcsMriKeys_db.SHOW_RES_LAST4JOB), m_initialFilter.getJob().toString()));
            }
            // A null field in the initial filter leaves its box unselected and its default value
            // in place, since resetFilters already cleared both.
            if ( Objects.nonNull(m_initialFilter.getMinRuntime()))
            {
                m_runtimeChk.setSelected(true);
                m_runtimeSpinner.setValue(m_initialFilter.getMinRuntime());
            }
            if ( Objects.nonNull(m_initialFilter.getOnOrAfterDate()) )
            {
                m_onOrAfterChk.setSelected(true);
                m_onOrAfterSpinner.setValue(m_initialFilter.getOnOrAfterDate());
            }
            if ( Objects.nonNull(m_initialFilter.getTopNFreq()) )
            {
                m_topNFrequentChk.setSelected(true);
                m_topNFrequentSpinner.setValue(m_initialFilter.getTopNFreq());
            }
            if ( Objects.nonNull(m_initialFilter.getTopNRuntime()) )
            {
                m_topNRuntimeChk.setSelected(true);
                m_topNRuntimeSpinner.setValue(m_initialFilter.getTopNRuntime());
            }
            // The box is selected only for a user string that AcsStringUtil reports as valid and
            // non-empty, and the text is trimmed before it is shown.
            if ( AcsStringUtil.isValidNonEmptyString(m_initialFilter.getUser()))
            {
                m_userChk.setSelected(true);
                m_userEdit.setText(m_initialFilter.getUser().trim());
            }
            // These four booleans are copied as given, including for options the data type hid.
            m_activeStatementsChk.setSelected(m_initialFilter.isCurrentlyActive());
            m_indexAdvisedChk.setSelected(m_initialFilter.isIndexAdvised());
            if (m_initialFilter.isIndexAdvised())
            {
                m_advisedIndexInfo.setVisible(true);
                m_advisedIndexInfo.setText(m_initialFilter.getAdvisedIndexFilterInfo(m_env));
                // The 100-pixel minimum height gives the advisory text room, because the pane sits
                // in row 14, whose minimum height is only 3 pixels.
                m_advisedIndexInfo.setMinimumSize(new Dimension(m_advisedIndexInfo.getMinimumSize().width, 100));
            }
            m_statsAdvisedChk.setSelected(m_initialFilter.isStatsAdvised());
            m_runByOSChk.setSelected(m_initialFilter.isIncludeOSActivity());
            List<ObjectFilter> objects = m_initialFilter.getObjects();
            // Objects are appended to the table that resetFilters emptied, and the box is selected
            // only for a non-empty list.
            if (Objects.nonNull(objects) && !objects.isEmpty())
            {
                m_referencedObjectsChk.setSelected(true);
                for (ObjectFilter objectFilter : objects)
                {
                    m_referencedObjects.add(objectFilter);
                }
                AcsGuiUtils.runOnEDT(m_referencedObjects::resizeColumnsBasedOnData);
            }
            if ( AcsStringUtil.isValidNonEmptyString(m_initialFilter.getText()))
            {
                m_statementIncludesChk.setSelected(true);
                // The text is trimmed before it goes into the editor; validateFilter and
                // getCurrentFilter later read the editor text untrimmed.
                m_statementIncludesEdit.setText(m_initialFilter.getText().trim());
            }
        }
    }

    /**
     * Hide/show the topN filters
     */
    public void showTopNFilters(boolean show)
    {
        // Public so callers can show or hide the four top-N controls after construction;
        // initGUICustom uses it for the file-based types.
        AcsGuiUtils.setVisible(show, m_topNFrequentChk,
                                     m_topNFrequentSpinner,
                                     m_topNRuntimeChk,
                                     m_topNRuntimeSpinner);
    }

    /**
     * Method to make the includes-statement text not editable when the filter is disabled.
     */
    private void toggleStatementText()
    {
        // The editor is shown only when the box is both selected and enabled. Otherwise a fresh
        // disabled JTextArea holding a copy of the current text, with the editor's font and the
        // panel background, takes its place. The editor keeps its text, so switching back shows
        // what was there, and the copy cannot be edited.
        if (m_statementIncludesChk.isSelected() && m_statementIncludesChk.isEnabled())
        {
            m_statementScroller.setViewportView(m_statementIncludesEdit);
        }
        else
        {
            // Show the same text in a disabled plain-text pane instead of the editor (a plain text area:
            // "text/plain" is the syntax editor's plain kit here, whose line numbers need a scroll pane first)
            JTextComponent comp = new JTextArea(m_statementIncludesEdit.getText());
            comp.setFont(m_statementIncludesEdit.getFont());
            comp.setEnabled(false);
            comp.setBackground(UIManager.getColor("Panel.background"));
            m_statementScroller.setViewportView(comp);
        }
    }

    /**
     * Enable or disable the filters
     */
    public void enableFilters(boolean enable)
    {
        // When enabling, only the check boxes are listed, so each governed input follows its box
        // through FilterCheckBox.setEnabled, which re-enables the children of a selected box. When
        // disabling, every direct component of the panel is passed.
        AcsGuiUtils.enableComponents(enable, enable ? new Component[] { m_oneFilterOnlyChk,
        															    m_jobChk,
                           												m_runtimeChk,
                           												m_onOrAfterChk,
                           												m_topNFrequentChk,
                           												m_topNRuntimeChk,
                           												m_userChk,
                           												m_activeStatementsChk,
                           												m_indexAdvisedChk,
                           												m_statsAdvisedChk,
                           												m_runByOSChk,
                           												m_referencedObjectsChk,
                           												m_statementIncludesChk } : this.getComponents());
        // Refreshes the statement view, since it depends on the box being enabled as well as
        // selected.
        toggleStatementText();
    }

    /**
     * Reset the filters to default values.
     */
    public void resetFilters()
    {
        // Defaults: every box off, runtime 1 second, on-or-after one day before now, both top-N
        // values 25, user set to the environment's user, and the table and statement text empty.
        m_oneFilterOnlyChk.setSelected(false);
        m_jobChk.setSelected(false);
        m_runtimeChk.setSelected(false);
        m_runtimeSpinner.setValue(1);
        m_timeTypeCombo.setSelectedIndex(1);
        m_onOrAfterChk.setSelected(false);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day back; the L suffixes keep the arithmetic in
        // long.
        m_onOrAfterSpinner.setValue(new Date(new Date().getTime() - 24L*60L*60L*1000L));
        m_topNFrequentChk.setSelected(false);
        m_topNFrequentSpinner.setValue(25);
        m_topNRuntimeChk.setSelected(false);
        m_topNRuntimeSpinner.setValue(25);
        m_userChk.setSelected(false);
        m_userEdit.setText(m_env.getUser());
        m_activeStatementsChk.setSelected(false);
        m_indexAdvisedChk.setSelected(false);
        m_statsAdvisedChk.setSelected(false);
        m_runByOSChk.setSelected(false);
        m_referencedObjectsChk.setSelected(false);
        m_referencedObjects.clear();
        ((AbstractTableModel) m_referencedObjects.getModel()).fireTableDataChanged(); // Make sure to clear out AcsTable
        m_statementIncludesChk.setSelected(false);
        m_statementIncludesEdit.setText("");
    }

    /**
     * Checks if the filter selections are valid or not.
     * @throws AcsException
     */
    public void validateFilter() throws AcsException
    {
        // Check if user specified
        if (m_userChk.isSelected())
        {
            // Checks run in this order: user, referenced objects, statement text. The first
            // failure moves focus to the offending field and throws an AcsException whose message
            // uses the box label with colons removed.
            if ( AcsStringUtil.isNullOrEmptyString(m_userEdit.getText()))
            {
                m_userEdit.selectAll();
                m_userEdit.requestFocusInWindow();
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_FILTER_SELECTED_BUT_VALUE_NOT_SPECIFIED, m_userChk.getText().replace(":", ""))));
            }

            // Length is measured after trimming, so ten letters with spaces around them pass while
            // eleven letters fail; the message gives the allowed range 1 to 10.
            if (m_userEdit.getText().trim().length() > 10)
            {
                m_userEdit.selectAll();
                m_userEdit.requestFocusInWindow();
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                                      Utils.mri(AcsMriKeys_db.NAME_INVALID_LENGTH,
                                                                m_userChk.getText().replace(":", ""),
                                                                1,
                                                                10)));  // User name is at most 10 characters
            }
        }

        if (m_referencedObjectsChk.isSelected())
        {
            // A selected object box with an empty table fails, and focus goes to the add button.
            if ( m_referencedObjects.getAllItems().isEmpty())
            {
                m_addObjectBtn.requestFocusInWindow();
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_FILTER_SELECTED_BUT_VALUE_NOT_SPECIFIED, m_referencedObjectsChk.getText().replace(":", ""))));
            }

            // Check if too many referenced object filters
            int referencedObjectsCount = m_referencedObjects.getRowCount();
            switch(m_dataType)
            {
                // File-based data has its own maximum number of referenced objects.
                case DB_MONITOR:
                case PC_SNAPSHOT:
                case PC_EVENT_MONITOR:
                {
                    // For file-based types the limit comes from ShowStmtsSPCaller for this
                    // environment and is formatted into the error message.
                    int maxReferencedObjects = ShowStmtsSPCaller.getMaxLedReferencedObjects(m_env);
                    if (referencedObjectsCount > maxReferencedObjects)
                    {
                        throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                                              String.format(Utils.mri(AcsMriKeys_db.MSG_MAXIMUM_REFERENCED_OBJECTS),
                                                                            maxReferencedObjects)));
                    }
                    break;
                }
                // The eleven boxes listed are counted whenever selected, even if hidden; the
                // one-filter-only and referenced-objects boxes are not counted. As an example, a
                // budget of 20 with 3 boxes selected allows (20 - 3) / 2 = 8 objects in long
                // integer division, so 9 objects fail.
                default:
                {
                    // Each referenced object takes two of the filter parameters left after the other selected criteria.
                    final long nSpecifiedCriteria = Stream.of(new JCheckBox[] {m_jobChk, m_runtimeChk, m_onOrAfterChk, m_topNFrequentChk,
                                      											m_topNRuntimeChk, m_userChk, m_activeStatementsChk, m_indexAdvisedChk, m_statsAdvisedChk,
                                      											m_runByOSChk, m_statementIncludesChk })
                                      						         .filter(AbstractButton::isSelected)
                                      					         .count();
                	if (referencedObjectsCount > ((ShowStmtsSPCaller.getMaxApcFilterParameters() - nSpecifiedCriteria)/2))
                	{
                		throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_TOO_MANY_FILTERS));
                	}
                	break;
                }
            }

        }

        // Check if statement part of filter is valid.
        if (m_statementIncludesChk.isSelected())
        {
            // The empty and length checks use the untrimmed text; more than 996 characters fails,
            // with the allowed range reported as 1 to 996.
            if ( AcsStringUtil.isNullOrEmptyString(m_statementIncludesEdit.getText()))
            {
                m_statementIncludesEdit.selectAll();
                m_statementIncludesEdit.requestFocusInWindow();
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_FILTER_SELECTED_BUT_VALUE_NOT_SPECIFIED, m_statementIncludesChk.getText().replace(":", ""))));
            }

            if (m_statementIncludesEdit.getText().length() > 996)
            {
                m_statementIncludesEdit.selectAll();
                m_statementIncludesEdit.requestFocusInWindow();
                throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                                      Utils.mri(AcsMriKeys_db.NAME_INVALID_LENGTH,
                                                                 m_statementIncludesChk.getText().replace(":", ""),
                                                                 1,
                                                                 996)));
            }
        }
    }

    /**
     * @return get a filter based on this panel's current state
     */
    public ShowStmtsFilter getCurrentFilter()
    {
        ShowStmtsFilter filter = null;

        // Starting from a clone means fields this panel never sets, such as the index partition,
        // keep whatever values clone returns.
        if (Objects.nonNull(m_initialFilter))
        {
        	try
            {
                filter = m_initialFilter.clone();
            }
        	catch(CloneNotSupportedException e)
            {
            	// A failed clone is only logged; the filter is then built from a new
            	// ShowStmtsFilter instead.
            	AcsLogUtil.logFine(e);
            }
        }

        // if initial filter failed, start from scratch
        if (Objects.isNull(filter))
        {
            filter = new ShowStmtsFilter();
        }

        filter.setCurrentlyActive(m_activeStatementsChk.isSelected());
        filter.setIncludeOSActivity(m_runByOSChk.isSelected());
        filter.setIndexAdvised(m_indexAdvisedChk.isSelected());

       	// The partition may hold one of two display strings: the all-partitions text maps to null,
       	// the each-partition text maps to "*ALL", and any other value is kept.
       	final String indexPartition = filter.getIndexPartition();
        if (AcsStringUtil.isValidNonEmptyString(indexPartition))
        {
           	if ( indexPartition.equals(Utils.mri(AcsMriKeys_db.FOR_ALL_PARTITIONS)))
           	{
           		filter.setIndexPartition(null);
           	}
           	else if ( indexPartition.equals(Utils.mri(AcsMriKeys_db.FOR_EACH_PARTITION)) )
           	{
           		filter.setIndexPartition("*ALL");
           	}
        }

        // Each value tied to a box is stored only while that box is selected and set to null
        // otherwise; the minimum runtime is converted to milliseconds first.
        filter.setMinRuntime((m_runtimeChk.isSelected() ? Integer.valueOf(getMinRuntimeInMs()) : null));
        // The stored list is the table's current items.
        filter.setObjects((m_referencedObjectsChk.isSelected() ? m_referencedObjects.getAllItems() : null));
        filter.setOnlyOneFilterNeeded(m_oneFilterOnlyChk.isSelected());
        filter.setOnOrAfterDate((m_onOrAfterChk.isSelected() ? (Date)m_onOrAfterSpinner.getValue() : null));
        filter.setStatsAdvised(m_statsAdvisedChk.isSelected());
        filter.setText((m_statementIncludesChk.isSelected() ? m_statementIncludesEdit.getText() : null));
        filter.setTopNFreq((m_topNFrequentChk.isSelected() ? (Integer)m_topNFrequentSpinner.getValue() : null));
        filter.setTopNRuntime((m_topNRuntimeChk.isSelected() ? (Integer)m_topNRuntimeSpinner.getValue() : null));
        // User text is trimmed and upper-cased, so " abc " becomes "ABC".
        filter.setUser(m_userChk.isSelected() ? m_userEdit.getText().trim().toUpperCase() : null);

        // m_jobChk is selectable only after applyInitialFilter found a job, which means
        // m_initialFilter is non-null on this path.
        if (m_jobChk.isSelected())
        {
            filter.setJob(m_initialFilter.getJob());
        }

        return filter;
    }

    /**
     * @return the minimum runtime in ms
     */
    private int getMinRuntimeInMs()
    {
        // Reads the model's number and scales it by the unit index; any unlisted index falls into
        // the seconds case. For example, 3 with minutes gives 1000*60*3 = 180,000 ms, and 3 with
        // seconds gives 3,000.
        final int n = ((SpinnerNumberModel)m_runtimeSpinner.getModel()).getNumber().intValue();
        switch(m_timeTypeCombo.getSelectedIndex())
        {
            default:
            case 1: // Seconds
                return 1000*n;
            case 0:
                return n;
            case 2: // Minutes
                return 1000*60*n;
        }
    }

    /**
     * Create a number spinner
     */
    static private JSpinner newNumberSpinner(int initialValue,
                                             int min,
                                             int max,
                                             int step)
    {
        // The spinner is bounded by min and max and its tooltip states that range. The listener
        // below recolors the text field as the user types, using the min and max captured from the
        // parameters.
        JSpinner jspinner = new JSpinner(new SpinnerNumberModel(initialValue, min, max, step));
        jspinner.setToolTipText(String.format(Utils.mri(AcsMriKeys_db.VALUE_RANGE_X_TO_Y), Integer.valueOf(min), Integer.valueOf(max)));
        final JTextField editor =  ((JSpinner.DefaultEditor)jspinner.getEditor()).getTextField();
        editor.getDocument().addDocumentListener(new DocumentListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            // Insertions and attribute changes recolor the field and may pop up the tooltip;
            // deletions only recolor, so clearing the field does not flash a tooltip.
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                validate(true);
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                validate(false);
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                validate(true);
            }

            private void validate(boolean showTooltipIfInvalid)
            {
                boolean isValid = true;
                try
                {
                    String text = editor.getText();
                    // An empty value is not marked as invalid
                    if (AcsStringUtil.isValidNonEmptyString(text))
                    {
                        // Check each characters, we do not currently allow letters or spaces.
                        for (char c : text.toCharArray())
                        {
                            if ((Character.isLetter(c)) || (Character.isWhitespace(c)))
                            {
                                isValid = false;
                                break;
                            }
                        }

                        if ( isValid )
                        {
                            // Parses with the application locale's number format. A value outside
                            // min..max, or any exception while parsing, turns the text red. For
                            // example, "0" is red in a top-N spinner (min 1), and "40000" is red
                            // in the runtime spinner (max 35000).
                            final int n = NumberFormat.getNumberInstance(AcsEnvironment.getEnvironment().getLocale()).parse(text).intValue();
                            if ((n < min ) || (n > max))
                            {
                                isValid = false;
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    isValid = false;
                }

                // Fixed black and red are used rather than the look-and-feel colors.
                editor.setForeground(isValid ? Color.BLACK : Color.RED);

                if (!isValid && showTooltipIfInvalid)
                {
                    // Display tooltip to help user understand
                    ToolTipManager ttm = ToolTipManager.sharedInstance();
                    // Zeroing the shared manager's initial delay and sending a synthetic
                    // mouse-moved event at the field's origin makes the tooltip appear at once.
                    // The delay is restored right after, because ToolTipManager.sharedInstance is
                    // shared by all components.
                    int initialDelay = ttm.getInitialDelay();
                    ttm.setInitialDelay(0);    // Minimize delay
                    MouseEvent moveEvent = new MouseEvent(editor, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, 0, 0, 0, false);
                    ttm.mouseMoved(moveEvent);  // activate tooltip
                    ttm.setInitialDelay(initialDelay); // and reset it back to initial value
                }
            }
        });

        return jspinner;
    }

// -------------------------------------------------------------------------------
// Inner Class
// -------------------------------------------------------------------------------

    /**
     * Check box with a set of child components.  When the check box is enabled while selected,
     * its children are enabled as well.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class FilterCheckBox extends JCheckBox
    {

        private static final long serialVersionUID = 1L;

        /**
         * Null until setChildren runs; every instance in this panel receives its children in
         * initGUICustom.
         */
        private Component[]  m_children = null;

        public FilterCheckBox(String text)
        {
            super(text);
        }

        /**
         * Replaces the stored children; each call with true registers another listener, since
         * earlier ones are not removed.
         */
        public void setChildren(boolean registerItemListener, Component... children)
        {
            m_children = children;
            if (registerItemListener)
            {
                this.addItemListener(new AcsCheckBoxListener(children));
            }
        }

        @Override
        public void setEnabled(boolean enabled)
        {
            super.setEnabled(enabled);
            if (this.isSelected())
            {
                // only enable children if checkbox is selected
                AcsGuiUtils.enableComponents(true, m_children);
            }
        }
    }

// -------------------------------------------------------------------------------
// Inner Class
// -------------------------------------------------------------------------------

    /**
     *
     * Object that represents SHOWSTMT SCHEMA & NAME
     *
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class ObjectFilter implements AcsTable.AcsTableDisplayable
    {

        /**
         * Either part may be null or empty. The getters report such a part as "%", while table
         * rendering shows the raw value.
         */
        private final String  m_schema;
        private final String  m_name;

        public ObjectFilter(String schema,
                            String name)
        {
            m_schema = schema;
            m_name = name;
        }

        @Override
        public Object getItemToRenderForColumn(int column)
        {
            // Column 0 gives the raw schema, and every other column gives the raw name.
            return (column == 0 ? m_schema : m_name);
        }

        /**
         * @see java.lang.Object#toString()
         *
         * Return the current format of an object.  i.e. SCHEMA . NAME
         */
        @Override
        public String toString()
        {
            return toString(null);
        }

        /**
         * Return the current format of an object.  i.e. SCHEMA . NAME, using the environment's
         * separator when an environment is given.
         */
        public String toString(DBEnvironment env)
        {
            // Without an environment the parts are joined with "."; for example, schema "S" with
            // an empty name gives "S.%". With an environment, env.getSeparator() is used instead.
            return getSchema() + (Objects.isNull(env) ? "." : env.getSeparator()) + getName();
        }

        public String getSchema()
        {
            return (AcsStringUtil.isNullOrEmptyString(m_schema) ? "%" : m_schema);
        }

        public String getName()
        {
            return (AcsStringUtil.isNullOrEmptyString(m_name) ? "%" : m_name);
        }

        /**
         * The object that toString gives: the schema and the name split at the first '.' or '/'
         * outside double quotes.
         */
        public static ObjectFilter parse(String value)
        {
            // Each double quote toggles the quoted state, and the quotes stay in the parts. For
            // example, "A.B".T (with the quotes) gives schema "A.B" with its quotes and name T,
            // and S.T.U gives schema S and name T.U. Text with no separator throws
            // IllegalArgumentException, and a null value throws NullPointerException from
            // length().
            boolean quoted = false;
            for (int i = 0; i < value.length(); i++)
            {
                char c = value.charAt(i);
                if (c == '"')
                {
                    quoted = !quoted;
                }
                else if (!quoted && (c == '.' || c == '/'))
                {
                    return new ObjectFilter(value.substring(0, i), value.substring(i + 1));
                }
            }
            throw new IllegalArgumentException(value);
        }

        public boolean isValid()
        {
        	// True when at least one raw field passes AcsStringUtil's non-empty check, so a schema
        	// alone or a name alone is enough; the add button drops objects that fail this check.
        	return AcsStringUtil.isAnyValidNonEmptyStrings(m_schema, m_name);
        }

    }

}
