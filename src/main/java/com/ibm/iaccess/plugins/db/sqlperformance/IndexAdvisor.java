/*
 * Shows IBM i index advice in a window with a toolbar, a text field and a result-set table, and
 * fills the table off the event thread. Each load picks or creates a DBEnvironment and copies the
 * non-system rows of QSYS2.SYSIXADV into a QTEMP temporary table. It indexes that copy and queries
 * it sorted by how often and how expensively an index was advised. The environment is kept in
 * m_env so later loads can reuse it or derive a new one, and m_sortColumns is applied around each
 * load.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class IndexAdvisor extends JFrame
{
    private AcsResultSetTable m_table;
    private MainMenu m_menuBar;
    private JTextField jTextField1;
    private JToggleButton m_buttonPrint;
    private Toolbar m_toolBar;
    private MainMenu m_menuFile;
    private DBEnvironment m_env;
    protected SortColumn[] m_sortColumns;
    private AcsSystemConfig m_sys;
    
    public static void main(String[] args)
    {
        // Prepares the ACS runtime from the command-line arguments before any system configuration
        // is looked up.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);

        // The frame is created and shown on the event dispatch thread, as Swing requires.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                try
                {
                    new IndexAdvisor(AcsSystemConfig.getExistingOrNew("testsystem.example")).setVisible(true);
                }
                catch (AcsSystemConfig.EmptySystemNameException e)
                {
                    // A blank system name ends startup with no window; the exception is printed
                    // and logged at fine level.
                    e.printStackTrace();
                    AcsLogUtil.logFine(e);
                }
            }
        });
    }

    /**
     * Starts with no environment, so the first showData call builds one from _sys whatever flag it
     * is given.
     */
    public IndexAdvisor(AcsSystemConfig _sys)
    {
        m_sys = _sys;
        m_env = null;

        // initGUI must run first, because initGUICustom and showData use the toolbar, menu bar and
        // table that it creates.
        initGUI();
        initGUICustom();
        // Loading is pushed off the event thread so construction returns before any database work.
        AcsGuiUtils.runOffEDT(new Runnable() {
            public void run()
            {
                showData(true);
            }
        });
    }
    
    private void initGUICustom()
    {
        m_toolBar.initialize(m_menuBar);
    }
    
    /**
     * Passing false reuses the current environment if there is one, while passing true, or having
     * none yet, gets a new one. For example, showData(true) after the first load derives a new
     * environment from m_env with this frame as its owner, and showData(false) keeps the same
     * connection.
     */
    public void showData(boolean _isNewEnvNeeded)
    {
        // Shows the busy state at once, before the background query starts.
        m_table.resetToBusyIcon();
        AcsGuiUtils.runOffEDT(new Runnable() {
            public void run()
            {
                // Sort columns are applied before the load and again once the new result set is in
                // place.
                Utils.applySortColumnsToResultSetTable(m_table, m_sortColumns);

                try{
                    DBEnvironment environment;
                    if (!_isNewEnvNeeded && null != m_env)
                    {
                        environment = m_env;
                    }
                    else
                        // Update the connection and start from fresh data ... if this is the initial launch or a new environment is needed ... tie to the main frame though
                        if (null==m_env)
                            environment = m_env = DBEnvironment.newInstance(m_sys);
                        else
                        {
                            environment = DBEnvironment.newInstance(m_env, IndexAdvisor.this);
                            // Only a derived environment gets the extended metadata property; one
                            // built from m_sys is used as created.
                            environment.getConnectionProperties().setProperty("extended metadata", "true");
                        }
                    m_env = environment;
                    
                    // Copies every advice row whose schema does not begin with SYS or QSYS into a
                    // temporary table. WITH REPLACE lets repeated loads on one connection redefine
                    // it with fresh data.
                    environment.getConnection().createStatement().execute("DECLARE GLOBAL TEMPORARY TABLE SYSIXADV AS (SELECT ADV_IX.* FROM QSYS2.SYSIXADV ADV_IX" +
                                            " WHERE TABLE_SCHEMA NOT LIKE 'SYS%' " + 
                                            " AND TABLE_SCHEMA NOT LIKE 'QSYS%' " +
                                            ") WITH DATA WITH REPLACE");
                    // Indexes the copy on schema, times advised, most expensive query and table
                    // size.
                    environment.getConnection().createStatement().execute("CREATE INDEX QTEMP.SYSIXADV_IDX ON QTEMP.SYSIXADV (TABLE_SCHEMA ASC, TIMES_ADVISED ASC, MOST_EXPENSIVE_QUERY ASC, TABLE_SIZE ASC)");
                                            
                    // AVERAGE_QUERY_ESTIMATE converts microseconds to seconds with four decimals,
                    // so 2500000 becomes 2.5000. TABLE_SCHEMA is returned as SCHEMA_NAME, and rows
                    // come most-advised first, with ties broken by most expensive query and then
                    // by table size.
                    ResultSet set = environment.getConnection().createStatement()
                        .executeQuery("SELECT TABLE_NAME, SYSTEM_TABLE_SCHEMA, PARTITION_NAME, SYSTEM_TABLE_NAME, LAST_ADVISED," +
                                        " TIMES_ADVISED, INDEX_TYPE, KEY_COLUMNS_ADVISED, LEADING_COLUMN_KEYS, ESTIMATED_CREATION_TIME," +
                                        " TABLE_SIZE, REASON_ADVISED, LOGICAL_PAGE_SIZE, MOST_EXPENSIVE_QUERY," +
                                        " DECIMAL((AVERAGE_QUERY_ESTIMATE_MICRO / 1000000.0), 20, 4) AS AVERAGE_QUERY_ESTIMATE," + 
                                        " NLSS_TABLE_NAME, NLSS_TABLE_SCHEMA, MTI_USED, MTI_CREATED, LAST_MTI_USED, EVI_DISTINCT_VALUES," +
                                        " TABLE_SCHEMA AS SCHEMA_NAME, FIRST_ADVISED, MTI_USED_FOR_STATS, LAST_MTI_USED_FOR_STATS, DEPENDENT_ADVICE_COUNT" +
                                        " FROM QTEMP.SYSIXADV ORDER BY TIMES_ADVISED DESC , MOST_EXPENSIVE_QUERY DESC , TABLE_SIZE DESC");     
                    m_table.setResultSet(set, false);
                    Utils.applySortColumnsToResultSetTable(m_table,m_sortColumns);
                }
                catch (Exception e)
                {
                    // Any failure in connecting, building the temporary table or querying is
                    // printed, logged as a warning and shown in a message tied to the table. The
                    // error text then replaces the busy state.
                    e.printStackTrace();
                    AcsLogUtil.logWarning(e);
                    AcsMsgUtil.msg(m_table, e);
                    m_table.goAwayAnErrorHappened(e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * One column of three rows: the toolbar goes in row 0, the text field in row 1 and the table
     * in row 2. Only row 2 has a nonzero weight, so extra height goes to the table.
     */
    private void initGUI()
    {
        try
        {
            GridBagLayout thisLayout  =  new GridBagLayout();
            // Closing disposes only this frame instead of exiting the JVM.
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            thisLayout.rowWeights = new double[] {0.0, 0.0, 1.0};
            thisLayout.rowHeights = new int[] {0, 0, 0};
            thisLayout.columnWeights = new double[] {1.0};
            thisLayout.columnWidths = new int[] {0};
            getContentPane().setLayout(thisLayout);
            {
                m_menuBar = new MainMenu(this);
                setJMenuBar(m_menuBar);
            }
            {
                m_menuFile = new MainMenu(this);
            }
            
            {
                m_table = new AcsResultSetTable();
                getContentPane().add(m_table, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                m_toolBar = new Toolbar();
                getContentPane().add(m_toolBar, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                jTextField1 = new JTextField();
                getContentPane().add(jTextField1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                jTextField1.setText("jTextField1");
            }
            // pack computes preferred sizes, and the fixed 400 by 300 size then replaces the
            // packed one.
            pack();
            this.setSize(400, 300);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class Toolbar extends JToolBar
    {
        public JButton newBtn;
        public JButton openBtn;
        public JButton saveBtn;
        public JButton cutBtn;
        public JButton copyBtn;
        public JButton pasteBtn;
        public JButton runAllBtn;
        public JButton runFromBtn;
        public JButton runSelectedBtn;
        public JButton stopBtn;
        public JButton cancelRequestBtn;
        public JButton printBtn;

        public Toolbar()
        {
        }

        public void initialize(MainMenu _mainMenu)
        {
        }

        /**
         * stopBtn and cancelRequestBtn are enabled when _state is true, and the editing and run
         * buttons when it is false; saveBtn and printBtn are left as they are.
         */
        public void setRunningStatements(boolean _state)
        {
            // enabled while statements are running
            AcsGuiUtils.enableComponents(_state, new Component[] { stopBtn, cancelRequestBtn });
            // enabled while idle
            AcsGuiUtils.enableComponents(!_state, new Component[] { newBtn, openBtn, cutBtn, copyBtn, pasteBtn,
                                                                    runAllBtn, runFromBtn, runSelectedBtn });
        }
    } // end Toolbar

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    protected class MainMenu extends JMenuBar
    {
        public MainMenu(IndexAdvisor isqlJFrame)
        {
        }

        public void setRunningStatements(boolean _state)
        {
        }
    } //end MainMenu 
}
