/*
 * Shows a window that lists the active jobs matching user-chosen filters and, for one selected
 * job, the last SQL statement it ran plus the attributes returned by a system stored procedure.
 * The filter combo boxes feed a JobListBean, whose rows fill the jobs table through
 * ActiveJobsTableModel. Choosing a job runs showDetails off the event thread; it calls
 * SPCallResults and StoredProcedureCaller, keeps the result in m_detailsTableModelData and pushes
 * formatted SQL and a details table back onto the event thread. Menu and key actions then open
 * Visual Explain, Run SQL Scripts, query options or a job log, using the frame's private
 * environment or a cached per-database one.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.Job;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.DataActions;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Program;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.BrowseUserDialog;
import com.ibm.iaccess.plugins.db.utils.JobListBean;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.ValueDescriptor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.CallableStatement;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

/**
 * Frame that owns both tables, the statement pane and every handler. All inner classes are
 * non-static, so they read and write this frame's fields directly (m_env, m_jlb, the tables and
 * the menu items), and each one only makes sense inside a live instance.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SqlDetailsForJobs extends AcsJFrame implements ActionListener {
    
    /*
     * Actions
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Actions {
       /**
        * Action command strings shared by buttons and menu items. ButtonListener compares them
        * with equals, while actionPerformed compares SHOW_DETAILS with equalsIgnoreCase, so a
        * value changed here has to stay unique across both listeners.
        */
       public static final String SHOW_FILTERS             = "SHOW_FILTERS";    //$NON-NLS-1$
       public static final String HIDE_FILTERS             = "HIDE_FILTERS";    //$NON-NLS-1$  
       public static final String APPLY                    = "APPLY";           //$NON-NLS-1$
       public static final String REFRESH                  = "REFRESH";         //$NON-NLS-1$
       public static final String COLUMNS                  = "COLUMNS";         //$NON-NLS-1$             
       public static final String BROWSE_USERS             = "BROWSE_USERS";    //$NON-NLS-1$             
       public static final String SHOW_DETAILS             = "SHOW_DETAILS";    //$NON-NLS-1$             
    }
    
    //  accessor for window attributes store
    private final DisplaySettings m_displaySettings = new DisplaySettings( getClass(), 900, 600, 800, 600);

    // id used to persist splitpane devider settings
    private static final String VERTICAL_DIVIDER_LOCATION   = "verticalDivider"; //$NON-NLS-1$ 
    /**
     * Keys under which the two divider positions are stored in m_displaySettings. initGUICustom
     * reads them and dispose writes them, so renaming a key discards the value users have saved so
     * far.
     */
    private static final String HORIZONTAL_DIVIDER_LOCATION = "horizontalDivider"; //$NON-NLS-1$;
    /**
     * Pixel positions used when no divider position has been saved yet, such as on the very first
     * launch: 600 for the left/right split of the bottom panel and 500 for the top/bottom split of
     * the window.
     */
    private static final int DEFAULT_VERTICAL_DIVIDER_LOCATION = 600;
    private static final int DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 500;

    // persisting columns order and width by its identifier.
    private static final String COLUMNS_STICKY_ID = SqlDetailsForJobs.class.getSimpleName() + "ColumnInfo"; //$NON-NLS-1$
    
    // The GUI component that holds the panel where the filter list boxes are.
    private Component m_filtersPanel;
    /**
     * Viewport for the jobs table. updateTableWithActiveJobs swaps its view between a busy-icon
     * label and m_tableActiveJobs, so the table is not visible until the first fetch ends.
     */
    private JScrollPane  m_activeJobsTblScrollPane;   
    private JScrollPane  m_detailsTblScrollPane;   
    
    /**
     * m_horizontalSplitPane is set to VERTICAL_SPLIT and stacks the filters and jobs panel above
     * the statement and details panel; m_verticalSplitPane keeps the default orientation and puts
     * the statement pane to the left of the details table.
     */
    private JSplitPane m_horizontalSplitPane;    
    private JSplitPane m_verticalSplitPane;    
    
    /**
     * m_buttonShowHideFilters toggles its own action command between HIDE_FILTERS and SHOW_FILTERS
     * in showFiltersPanel; m_buttonRefresh is also clicked from code when F5 is pressed in the
     * jobs table.
     */
    private JButton m_buttonShowHideFilters;
    private JButton m_buttonRefresh;
    private JButton m_buttonBrowseUser;
    private ButtonListener m_buttonListener;

    /**
     * m_statementText holds the statement or the no-statement message before formatting. Work with
     * SQL and Visual Explain use this raw text, and the pane shows the formatted copy.
     */
    private AcsJSyntaxPane m_statementTextArea;    
    private String         m_statementText            = null;
         
    // Active job list table. 
    protected AcsJTable m_tableActiveJobs;    
    
    // get job details table
    protected AcsJTable m_tableDetails;

    /**
     * Cache of environments for the databases that jobs ran against, keyed by the upper-cased
     * database name. getEnvironment fills it lazily, one entry per distinct database, and nothing
     * in this class removes entries.
     */
    private final Hashtable<String, DBEnvironment>  m_connections = new Hashtable<String, DBEnvironment>();
    
    // Used to execute system calls
    public DBEnvironment m_env                   = null;
    
    // Job list bean 
    private final JobListBean m_jlb;
    
    // The job name filter drop list & job user filter drop list
    private AcsJComboBox m_jobNameComboBox;
    /**
     * The four filter boxes are created lazily by their getters during getFiltersPanel;
     * updateTableWithActiveJobs reads the fields directly, so it depends on the filters panel
     * having been built first.
     */
    private AcsJComboBox m_jobUserComboBox;
    private AcsJComboBox m_jobNumberComboBox;
    private AcsJComboBox m_jobCurUserNumberComboBox;
    
    /*
     * The filter values that were requested to be set initially
     */
    private String m_jobName = null;
    /**
     * Copied from the job passed to the constructor. Each getter adds a non-empty value as an
     * extra entry and selects it, so the first fetch is narrowed to that job.
     */
    private String m_jobUser = null;
    private String m_jobNumber = null;
    
    // status label
    private JLabel m_statusLabel;
    
    // jobs table actions
    private JMenuItem m_jobsDefaultAction;
    /**
     * Items of the jobs-table popup. actionPerformed identifies each one by reference equality
     * with the event source, so these fields must hold the same instances that were added to the
     * menu.
     */
    private AcsJPopupMenu m_jobsContextMenu;    
    private JMenuItem m_jobsMenuItemShowDetails;
    private JMenuItem m_jobsMenuItemStartfMonitor;
    private JMenuItem m_jobsMenuItemJobLog;
    private JMenuItem m_jobsMenuItemEndJob;    
    
    // details table popup
    private JMenuItem m_detailsDefaultAction;
    /**
     * Items of the details popup, used by the details table and the statement pane. Their enabled
     * states are set from m_detailsTableModelData each time the popup is opened.
     */
    private AcsJPopupMenu m_detailsContextMenu;
    private JMenuItem m_detailsMenuItemRefresh;
    private JMenuItem m_detailsMenuItemWorkWithSql;
    private JMenuItem m_detailsMenuItemVE;
    private JMenuItem m_detailsMenuItemExplainSql;
    private JMenuItem m_detailsMenuItemShowQueryOptions;
    
    // currently selected job in jobs' table
    private AcsJob m_selectedJob = null;
    
    // currently selected job details
    private DetailsTableModelData m_detailsTableModelData;
    
    /**
     * Formatter from the shared SqlFmtSettings instance; updateStatementTextArea calls it from a
     * pool thread.
     */
    private final SQLFormatter m_formatter;
    
    /**
     * Order matters here: the private environment is created first because the JobListBean is
     * built on it, and the bean's filters and lists must exist before initGUI, since the combo box
     * getters read its filter lists. Passing recreateAJ as false leaves the jobs list empty until
     * Apply or Refresh is pressed.
     */
    public SqlDetailsForJobs( DBEnvironment env, AcsJob job, Component parentCmp, boolean recreateAJ) {

        // The parent component goes to the frame superclass; the window position itself comes from
        // m_displaySettings in setVisible.
        super(parentCmp);
        // get a private env
        m_env = getPrivateEnvironment(env);

        // With a null job all three values stay null, so the bean's filters below are set to null
        // and no combo box gets an extra preselected entry.
        if (job != null) {
            m_jobName = job.getJobName();
            m_jobUser = job.getJobUser();
            m_jobNumber = job.getJobNumber();
        }
        
        // create a jlb for this frame
        m_jlb = new JobListBean(m_env);
        
        // Set the filter to the job specified
        // Make sure all filters are applied upon initialization
        m_jlb.setJobNameFilter(m_jobName);
        // The current-user filter is not set here; it is only set from its combo box in
        // updateTableWithActiveJobs.
        m_jlb.setJobUserFilter(m_jobUser);
        m_jlb.setJobNumberFilter(m_jobNumber);     
        
    
        // for display in JSyntaxPane
        Configuration conf = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
        // add custom menu items
        conf.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next"); //$NON-NLS-1$ //$NON-NLS-2$
        // remove default menu items
        conf.remove("Action.goto-line");//$NON-NLS-1$
        // Trims the jsyntaxpane configuration obtained for DefaultSyntaxKit before initGUI creates
        // the statement pane, so that pane offers only the copy, select-all and find entries
        // listed just above.
        conf.remove("Action.show-abbs");//$NON-NLS-1$
        conf.remove("Action.complete-word");//$NON-NLS-1$
        conf.remove("Action.jump-to-pair");//$NON-NLS-1$
        conf.remove("Action.dup-lines-up");//$NON-NLS-1$
        conf.remove("Action.dup-lines-down");//$NON-NLS-1$
        conf.remove("Action.toggle-comments");//$NON-NLS-1$
        conf.remove("Action.delete-lines");//$NON-NLS-1$
        
        // for formatting sql 
        m_formatter = SqlFmtSettings.getInstance().getFormatter();
    
        // initGUI creates the split panes and the statement pane; initGUICustom then sets the
        // divider locations on those panes, so swapping these two calls would dereference null
        // fields.
        initGUI();
        initGUICustom();
        // Fetching here fills the table while the frame is still being constructed; when a single
        // job matches, updateTableWithActiveJobs also selects it and starts showDetails.
        if(recreateAJ) {
            /* populate the active job table and apply the various filters */
            updateTableWithActiveJobs();    
        }        
    }

    
    
    /**
     * Builds the content pane: one split pane whose top half comes from getTopPanel and whose
     * bottom half comes from getBottomPanel. getBottomPanel also creates the jobs table, so both
     * halves must be built before any fetch.
     */
    private void initGUI() {
        try {
            //exit setting
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            // The only child is added at CENTER, so the split pane takes up the whole window.
            BorderLayout thisLayout = new BorderLayout();
            getContentPane().setLayout(thisLayout);
            // A single ButtonListener instance is wrapped by an AcsActionAdapter for each button
            // created in the panel getters, so it must exist before getTopPanel is called.
            m_buttonListener = new ButtonListener();

            {
                //Main top component split into two.
                m_horizontalSplitPane = new JSplitPane();
                getContentPane().add(m_horizontalSplitPane, BorderLayout.CENTER);
                m_horizontalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
                
                //Give extra space to the lower component instead of the upper one
                m_horizontalSplitPane.setResizeWeight(0.0);
                // One-touch arrows let the user collapse either half with a single click; the
                // saved divider location restores the split on the next launch.
                m_horizontalSplitPane.setOneTouchExpandable(true);

                // the top component. holding the filters panel and the active jobs table.
                m_horizontalSplitPane.add(getTopPanel(), JSplitPane.TOP);
                // the bottom component. The SQL statement and job details.
                m_horizontalSplitPane.add(getBottomPanel(), JSplitPane.BOTTOM);                
            }
        } catch (Exception e) {
            // A failure is only logged, so the frame can open half built; later steps such as
            // initGUICustom would then meet null split panes.
            AcsLogUtil.logSevere(e);
        }
    }
    

    /**
     * Finishes the frame after the component tree exists: icon, title, both popup menus, then
     * pack, the stored size and the stored divider positions, in that order.
     */
    private void initGUICustom() {
        // Set the frame icon
        this.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("currentsql16.gif").getImage()); //$NON-NLS-1$
        // The title includes the system name of the private environment.
        setTitle(Utils.mri(AcsMriKeys_db.SQL_DETAILS_FOR_JOB, m_env.getSystemName()));
        //initialize the jobs context menu. 
        initActiveJobsContextMenu();
        
        // Both menus are built after initGUI because their items feed actionPerformed and the
        // mouse and key handlers, which are attached to components created there.
        initDetailsTblContextMenu();
        
        // set frame size to acommodate content
        pack();
        
        // resize to size it was closed with (or default size on first launch 
        m_displaySettings.applyTo(this);
        
        //and the devider locations...
        m_horizontalSplitPane.setDividerLocation(m_displaySettings.getIntValue(HORIZONTAL_DIVIDER_LOCATION ,DEFAULT_HORIZONTAL_DIVIDER_LOCATION));
        // Divider locations are applied after pack and applyTo, since pack lays the panes out
        // again at their preferred sizes.
        m_verticalSplitPane.setDividerLocation(m_displaySettings.getIntValue(VERTICAL_DIVIDER_LOCATION ,DEFAULT_VERTICAL_DIVIDER_LOCATION));        
    }
    
    
    
    /**
     * The stored location is applied only after the window is shown, as the comment below says, so
     * a frame placed relative to its parent still ends up where the user last left it.
     */
    @Override
    public void setVisible(boolean b) {
        super.setVisible(b);
        
        // location ignored when passing in parent frame
        // so setLocation after setVisible
        if (b) {
            // Hiding the window with false leaves its location untouched.
            setLocation(m_displaySettings.getLocation());
        }
    }

    
    /**
     * Writes the divider positions and window geometry into m_displaySettings and saves them
     * before releasing the window, because save reads this frame's current bounds.
     */
    @Override
    public void dispose() {
        
        // persist the current pane divider locations and window sizes.
        m_displaySettings.setIntValue(HORIZONTAL_DIVIDER_LOCATION,m_horizontalSplitPane.getDividerLocation());
        m_displaySettings.setIntValue(VERTICAL_DIVIDER_LOCATION,m_verticalSplitPane.getDividerLocation());        
        // This call has to come before super.dispose so that the frame geometry is still valid
        // when it is read.
        m_displaySettings.save(this);
        super.dispose();
    }    

    
    /**
     * Creates a private environment for this frame, falling back to the given
     * environment if that fails.
     */
    private DBEnvironment getPrivateEnvironment( DBEnvironment env) {
        // Opens a new environment on the same system configuration and database, owned by this
        // frame, so the calls made here run on their own connection. On any exception it logs and
        // hands back the caller's environment, which is then shared.
        try {
            return DBEnvironment.newInstance(env.getSystemConfig(), env.getDatabaseName(), this );
        } catch (Exception e) {
            Utils.logException("Failed to obtain private environment for SQL Details", e); //$NON-NLS-1$
            // The caller's environment is returned unchanged, so the frame then runs its calls on
            // the caller's connection.
            return env; 
        }
    }
    
    
    /**
     *  Based on the current job, returns a connection to that sepcific database  
     *  
     * @return
     */
    private DBEnvironment getEnvironment() {
        
        // set the default env
        DBEnvironment retEnv = m_env;

        // Picks the environment for the database recorded in the last loaded details. If no
        // details have been loaded yet, reading the field throws; the catch below logs it and
        // returns m_env.
        try {
            final String newDb = this.m_detailsTableModelData.database;
            if (newDb != null) {
                // Upper-casing with the English locale makes names such as "Sales" and "SALES"
                // share one cache entry, and keeps the key the same whatever the default locale
                // is.
                final String key = newDb.toUpperCase(Locale.ENGLISH);
                retEnv = m_connections.get(key);
                if (retEnv == null) {  
                    // On a cache miss, the database name is resolved as an SQL identifier, its
                    // data is retrieved over m_env, and a new environment is opened against the
                    // database's SQL object reference. Only a successfully built environment is
                    // stored, so a failure is retried on the next call.
                    final Database db = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(key, NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
                    db.retrieveData(m_env);
                    retEnv = DBEnvironment.newInstance(m_env.getSystemConfig(), db.getName().toSqlObjectReference()
                    , this);
                    m_connections.put(key, retEnv);
                }
            }   
        } catch (Exception e) {
            // Any failure in name resolution or in opening the connection falls back to the
            // frame's own environment, so the action still runs, only against the default
            // database.
            Utils.logException("Exception attempting to switch to job's database connection", e); //$NON-NLS-1$  
            retEnv = m_env;
        }
        return retEnv;
    }

    
    /**
     * init context menu & default action for table view of active jobs
     */
    private void initActiveJobsContextMenu() {
        // Builds the jobs popup. Show Details is marked as the default action,
        // Utils.setActionListenerForMenu routes every item to this frame's actionPerformed, and
        // the fields keep the items for the reference checks done there.
        m_jobsContextMenu = new AcsJPopupMenu();
        m_jobsContextMenu.add(m_jobsMenuItemShowDetails = Utils.setDefaultAction(new JMenuItem(Utils.mri(AcsMriKeys_db.SHOW_DETAILS))));
        m_jobsContextMenu.add(m_jobsMenuItemStartfMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR )));
        m_jobsContextMenu.add(m_jobsMenuItemJobLog = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG )));
        m_jobsContextMenu.add(m_jobsMenuItemEndJob = new JMenuItem(Utils.mri(AcsMriKeys_db.END_JOB )));
        Utils.setActionListenerForMenu(m_jobsContextMenu, this);
        // The default item is what a double-click or Enter on the jobs table fires through
        // actionPerformed.
        m_jobsDefaultAction = m_jobsMenuItemShowDetails;
    }
       

    /**
     * init context menu & default action for table view of details
     */    
    private void initDetailsTblContextMenu() {
        // Builds the details popup, which the details table and the statement pane share. Refresh
        // is both the default action and the first item.
        m_detailsContextMenu = new AcsJPopupMenu();
        JMenuItem refreshItem = Utils.setDefaultAction(new JMenuItem(Utils.mri(AcsMriKeys_db.REFRESH)));
        m_detailsMenuItemRefresh = refreshItem;
        m_detailsDefaultAction = refreshItem;
        m_detailsContextMenu.add(refreshItem);
        // The SHOW_DETAILS command lets actionPerformed match this item by its command as well as
        // by reference.
        m_detailsMenuItemRefresh.setActionCommand(Actions.SHOW_DETAILS);
        m_detailsContextMenu.add(m_detailsMenuItemWorkWithSql = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT)));        
        m_detailsContextMenu.add(m_detailsMenuItemVE = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN)));
        m_detailsContextMenu.add(m_detailsMenuItemExplainSql = new JMenuItem(Utils.mri(AcsMriKeys_db.EXPLAIN_SQL)));
        m_detailsContextMenu.add(m_detailsMenuItemShowQueryOptions = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_QUERY_OPTIONS)));
        // Every item created above is routed to actionPerformed, which runs most of them in the
        // global daemon pool behind a please-wait dialog.
        Utils.setActionListenerForMenu(m_detailsContextMenu, this);
        m_jobsDefaultAction = m_detailsMenuItemRefresh;
    }
    
    
    /**    
     * The top panel of the window contains the filters drop lists and the active jobs table. 
     *      
     * Top 
     *     Filters D1
     *     Active Jobs D1
     * 
     * @return The top panel.  
     */
    private Component getTopPanel() {
        // Keeps a reference to the filters panel so showFiltersPanel can hide it; the jobs panel
        // at CENTER then grows into the space that is freed.
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout() );
        topPanel.add(m_filtersPanel = getFiltersPanel(), BorderLayout.NORTH);
        topPanel.add(getActiveJobsPanel(), BorderLayout.CENTER);
        return topPanel;
    }
    
     /**
      * The scroll pane starts empty; updateTableWithActiveJobs later puts the busy icon and then
      * the table into it. The status line and control buttons sit underneath.
      */
     private Component getActiveJobsPanel() {
        JPanel activeJobsPanel = new JPanel();
        activeJobsPanel.setLayout(new BorderLayout());
        // The field is assigned inline here and is then used by updateTableWithActiveJobs, so this
        // panel must be built before any fetch.
        activeJobsPanel.add(m_activeJobsTblScrollPane = new JScrollPane(), BorderLayout.CENTER);
        m_activeJobsTblScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_activeJobsTblScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // getButtonsPanel creates m_statusLabel, which changeStatusTo writes, and the Refresh
        // button.
        activeJobsPanel.add(getButtonsPanel(), BorderLayout.SOUTH);
        return activeJobsPanel;
    }
    
     /**
      * Construct the filters panel which contain the filters drop lists.
      * 
      * @return The filters drop lists panel.
      */
     private Component getFiltersPanel() {
         // Lays out the labels and filter boxes in a grid: labels in column 0, boxes in column 1
         // for rows 0 to 3, Browse in column 2 beside the current-user box, and Apply under the
         // labels in row 4.
         JPanel filtersPanel = new JPanel();
         filtersPanel.setLayout(new BorderLayout());
         JPanel buttonsPanel = new JPanel();
         // The titled border is added to the inner grid panel, so it frames only the filter
         // controls and not the whole width of the window.
         buttonsPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.FILTERS) + ":")); //$NON-NLS-1$   
         
         GridBagLayout gbl =  new GridBagLayout();
         GridBagConstraints gbc = new GridBagConstraints();
         // One constraints object is reused for every call to addComponent. This works because
         // GridBagLayout.setConstraints stores a copy, so later changes to gridx and gridy do not
         // move components already added.
         gbc.fill = GridBagConstraints.HORIZONTAL;
         gbc.anchor = GridBagConstraints.LINE_START;
         gbc.insets = new Insets(0,0,5,5);
         buttonsPanel.setLayout(gbl);
         
         // Row 0, column 0: the job name label; its box goes to row 0, column 1.
         addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_NAME) + ":"), //$NON-NLS-1$
                 buttonsPanel, gbl, gbc, 0, 0, 1, 1);
         addComponent(getJobNameComboBox(), buttonsPanel,gbl, gbc, 1, 0, 1,1);
         
         addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_USER) + ":"), //$NON-NLS-1$
                 buttonsPanel, gbl, gbc, 0, 1, 1, 1);
         addComponent(getJobUserComboBox(), buttonsPanel,gbl, gbc, 1, 1, 1,1);

         addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_NUMBER) + ":"), //$NON-NLS-1$
                 buttonsPanel, gbl, gbc, 0, 2, 1, 1);
         addComponent(getJobNumberComboBox(), buttonsPanel,gbl, gbc, 1, 2, 1,1);

         addComponent(new JLabel(Utils.mri(AcsMriKeys_db.CURRENT_USER_NUMBER) + ":"), //$NON-NLS-1$
                 buttonsPanel, gbl, gbc, 0, 3, 1, 1);
         addComponent(getCurUserNumberComboBox(), buttonsPanel,gbl, gbc, 1, 3, 1,1);                            

         // Browse adds the chosen user to the current-user box, which is why it sits in the same
         // row as that box.
         addComponent(m_buttonBrowseUser = new JButton(Utils.mri(AcsMriKeys_db.BROWSE)),
                 buttonsPanel,gbl, gbc, 2, 3, 1,1);
         // This command is handled by ButtonListener through the adapter, not by actionPerformed.
         m_buttonBrowseUser.setActionCommand(Actions.BROWSE_USERS);
         m_buttonBrowseUser.addActionListener(new AcsActionAdapter(m_buttonListener));
             
         // Apply and Refresh run the same list update in ButtonListener.
         JButton buttonApply = new JButton(Utils.mri(AcsMriKeys_db.APPLY));
         buttonApply.addActionListener(new AcsActionAdapter(m_buttonListener));
         buttonApply.setActionCommand(Actions.APPLY);
         addComponent(buttonApply, buttonsPanel, gbl, gbc, 0, 4, 1,1);
                           
         // At WEST the grid keeps its preferred width, and the empty panel at CENTER takes the
         // rest of the row.
         filtersPanel.add(buttonsPanel, BorderLayout.WEST);
         
         // create a mock "empty" panel, so that the filters panel does not occupy 
         // the entire window.
         JPanel mockPanel = new JPanel();
         // Without this filler nothing occupies CENTER, and the empty panel is what keeps the grid
         // from being the only thing in the row.
         filtersPanel.add(mockPanel, BorderLayout.CENTER);
         
         return filtersPanel;
     }
     
     /*
      * Helper method to add a component to a container using GridBagConstraints
      */
     public void addComponent(Component c, Container cont, GridBagLayout gbl,
             GridBagConstraints gbc, int x, int y, int w, int h)
     {
         // Sets the cell position and span on the shared constraints, registers a copy of them for
         // the component through the layout, and then adds the component to the container.
         gbc.gridx = x;
         gbc.gridy = y;
         gbc.gridwidth = w;
         gbc.gridheight = h;
         gbl.setConstraints(c, gbc);
         cont.add(c);
     }
     
     /**
      * 
      * @return the job name filter list box.
      */
     private AcsJComboBox getJobNameComboBox() {
         // Lazy getter: the first call builds the box and later calls return the same instance, so
         // the preselected entry is added only once.
         if (m_jobNameComboBox != null) {
             return m_jobNameComboBox;
         }
         
         m_jobNameComboBox = new AcsJComboBox();
         // Entries are the bean's ValueDescriptors; updateTableWithActiveJobs falls back to
         // element 0 when nothing is selected, so the first entry acts as the default filter.
         m_jobNameComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(m_jlb.getJobNameFilterList()));
         // Editable boxes let the user type a value; it then arrives as a plain String selection,
         // which updateTableWithActiveJobs turns into a ValueDescriptor.
         m_jobNameComboBox.setEditable(true);
         // A job name passed to the constructor is added with the same name and title and is
         // selected, so the first fetch filters on it.
         if (AcsStringUtil.isValidNonEmptyString(m_jobName)) {
             ValueDescriptor vd = new ValueDescriptor(m_jobName, m_jobName);
             m_jobNameComboBox.addItem(vd);
             m_jobNameComboBox.setSelectedItem(vd);
         }
         
         return m_jobNameComboBox;
    }

    /**
     *     
     * @return The job user drop list box
     */
    private AcsJComboBox getJobUserComboBox() {
         if (m_jobUserComboBox != null) {
             return m_jobUserComboBox;
         }
         
         m_jobUserComboBox = new AcsJComboBox();
         // Same pattern as the job name box, filled from the bean's user filter list.
         m_jobUserComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(m_jlb.getJobUserFilterList()));
         m_jobUserComboBox.setEditable(true);

         // Only a non-empty user from the constructor job is added and selected; otherwise the box
         // keeps whatever the model selects by default.
         if (AcsStringUtil.isValidNonEmptyString(m_jobUser)) {
             ValueDescriptor vd = new ValueDescriptor(m_jobUser, m_jobUser);
             m_jobUserComboBox.addItem(vd);
             m_jobUserComboBox.setSelectedItem(vd);
         }
         return m_jobUserComboBox;
     }
        
    /**
     *     
     * @return The job number drop list
     */
    private AcsJComboBox getJobNumberComboBox() {
         if (m_jobNumberComboBox != null) {
             return m_jobNumberComboBox;
         }
         
         m_jobNumberComboBox = new AcsJComboBox();
         // Same pattern for job numbers.
         m_jobNumberComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(m_jlb.getJobNumberFilterList()));
         m_jobNumberComboBox.setEditable(true);
         // Only a non-empty job number from the constructor job is added and selected.
         if (AcsStringUtil.isValidNonEmptyString(m_jobNumber)) {
             ValueDescriptor vd = new ValueDescriptor(m_jobNumber, m_jobNumber);
             m_jobNumberComboBox.addItem(vd);
             m_jobNumberComboBox.setSelectedItem(vd);
         }
         return m_jobNumberComboBox;
     }

      /**
      * @return the current user name/number filter list box.
      */   
     private AcsJComboBox getCurUserNumberComboBox() {
         // Lazy getter used both while building the panel and from showBrowseUsersPopup, so both
         // places get the same box.
         if (m_jobCurUserNumberComboBox != null) {
             return m_jobCurUserNumberComboBox;
         }
         
         m_jobCurUserNumberComboBox = new AcsJComboBox();
         // Filled from the bean's current-user list; unlike the other three boxes, nothing is
         // preselected from the constructor job.
         m_jobCurUserNumberComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(m_jlb.getCurrentUserFilterList()));
         m_jobCurUserNumberComboBox.setEditable(true);
         // An editable box, so a typed user name arrives as a String and is upper-cased when
         // updateTableWithActiveJobs converts it.
         return m_jobCurUserNumberComboBox;
     }
     

    /**
     * Builds the jobs table and its column model once; later calls return early, so the sticky
     * column settings are applied only once per frame.
     */
    private void initActiveJobsTable() {     
        if (m_tableActiveJobs != null) {
            return;  
        }
        
        // construct a table instance to display jobs
        m_tableActiveJobs = new AcsJTable();
        // Single selection matches getSelectedJob and saveSelectedJob, which read just one row
        // index.
        m_tableActiveJobs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_tableActiveJobs.addMouseListener(new ActiveJobsTblHandler());
        m_tableActiveJobs.addKeyListener(new ActiveJobsTblKeyAdapter());
        // allow empty space of the viewport to be clicked upon as well
        m_tableActiveJobs.setFillsViewportHeight(true);
        // Together with the next call, a click selects whole rows only.
        m_tableActiveJobs.setRowSelectionAllowed(true);
        // whole row selection.
        m_tableActiveJobs.setColumnSelectionAllowed(false);
        
        // create a out model holding the columns meta data
        AcsStickyColumnModel atcm = new AcsStickyColumnModel(m_tableActiveJobs);
        // Every column the bean knows is added, in Hashtable key order, with model indexes counted
        // 0, 1, 2 and so on in that order. ActiveJobsTableModel maps a model index back to its
        // identifier through this column model, so it does not depend on the bean's order.
        Hashtable aCols = m_jlb.getAllColumns();
        Enumeration keys = aCols.keys();
        int indexCnt = 0;
        // the set of default columns
        ArrayList<String> defaultColumns = JobListBean.getDefaultColumns();
        TableColumn tc;
        ColumnDescriptor colInfo;
        // for each column add a column to the column model.
        while(keys.hasMoreElements()) {
            colInfo = (ColumnDescriptor) aCols.get(keys.nextElement());
            tc = new TableColumn();
            // the column identifier. never NULL.
            tc.setIdentifier(colInfo.getName());
            // a displayable name
            tc.setHeaderValue(colInfo.getTitle());
            // The model index is what getValueAt receives and matches against the column
            // descriptors.
            tc.setModelIndex(indexCnt++);
            // A starting width of 150 pixels for every column; the sticky model can replace it
            // with saved widths.
            tc.setPreferredWidth(150);
            atcm.addColumn(tc);
            // Only the bean's default columns start visible; the rest stay in the model and can be
            // turned on through the Columns dialog.
            atcm.setColumnVisibleByDataModelIndex(tc.getModelIndex(), defaultColumns.contains(tc.getIdentifier()));
        }

        // do not allow re-ordering of columns.
        m_tableActiveJobs.getTableHeader().setReorderingAllowed(false);
        // Installed before the first table model exists; updateTableWithActiveJobs turns off
        // auto-creation of columns so this model survives setModel.
        m_tableActiveJobs.setColumnModel(atcm);
        // The id under which column order and widths are kept, shared by every instance of this
        // frame.
        m_tableActiveJobs.setStickyColumnsId(COLUMNS_STICKY_ID);
    }
    

    /**
     * The bottom panel of the window. Contains:
     *  o The SQL statement syntax pane.
     *  o The job details table.
     * 
     */
    private Component getBottomPanel() {        
        // Builds the statement pane on the left and an empty scroll pane for details on the right;
        // the details table itself is created only when updateTableWithJobDetails runs for the
        // first time.
        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new BorderLayout() );
        bottomPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.SQL_STATEMENT_AND_DETAILS)));
        
        
        //Main bottom component split into two.
        bottomPanel.add(m_verticalSplitPane = new JSplitPane(), BorderLayout.CENTER);
        // With weight 0 the left component keeps its size and the right component absorbs any
        // change in width.
        m_verticalSplitPane.setResizeWeight(0.0);
        m_verticalSplitPane.setOneTouchExpandable(true);

        // construct a sql syntax pane
        m_statementTextArea = new AcsJSyntaxPane();
        m_statementTextArea.setLineNumbersVisible(false);
        // Read-only but enabled, so the text can still be selected, copied and searched through
        // the trimmed popup.
        m_statementTextArea.setEditable(false); 
        m_statementTextArea.setEnabled(true);

        //handle right click menu
        m_statementTextArea.addMouseListener(new DetailsTblHandler());
        // The pane shares the details mouse and key handlers; the mouse handler ignores pane
        // events until the details table exists, and Enter fires the details default action.
        m_statementTextArea.addKeyListener(new DetailsKeyAdapter(m_statementTextArea));

        // syntax pane goes into a scroll pane.
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setViewportView(m_statementTextArea);
        // The syntax pane sits inside its own scroll pane so that long statements scroll.
        m_verticalSplitPane.add(scrollPane, JSplitPane.LEFT);
        
        m_detailsTblScrollPane = new JScrollPane();
        // Empty until updateTableWithJobDetails puts m_tableDetails into its viewport.
        m_verticalSplitPane.add(m_detailsTblScrollPane, JSplitPane.RIGHT);
        m_detailsTblScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        m_detailsTblScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        // create the active jobs table 
        initActiveJobsTable();
        return bottomPanel;
    }
    
    /**
     * Left side: a status label; right side: Hide Filters, Columns and Refresh. All three buttons
     * go through ButtonListener.
     */
    private JPanel getButtonsPanel() {
        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new BorderLayout());
        
        JPanel bpClient = new JPanel();
        bpClient.setLayout(new FlowLayout(FlowLayout.LEFT));
        bpClient.add(new JLabel(Utils.mri(AcsMriKeys_db.COLUMN_STATUS)+":"));
        // The initial text prompts the user to click Apply, which matches a frame created with
        // recreateAJ false.
        m_statusLabel = new JLabel(Utils.mri(AcsMriKeys_db.STATUS_CLICK_APPLY));
        bpClient.add(m_statusLabel);
        buttonsPanel.add(bpClient, BorderLayout.CENTER);
        
        JPanel bpControls = new JPanel();
        bpControls.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonsPanel.add(bpControls, BorderLayout.EAST);
        
        // The filters panel starts visible, so the button starts as Hide with the matching
        // command.
        m_buttonShowHideFilters = new JButton(Utils.mri(AcsMriKeys_db.HIDE_FILTERS));
        bpControls.add(m_buttonShowHideFilters);
        m_buttonShowHideFilters.addActionListener(new AcsActionAdapter(m_buttonListener));
        m_buttonShowHideFilters.setActionCommand(Actions.HIDE_FILTERS);

        // Every ampersand is removed from the localized menu label before it is used as button
        // text.
        JButton columnButton = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS).replaceAll("&","")); //$NON-NLS-1$ //$NON-NLS-2$
        columnButton.addActionListener(new AcsActionAdapter(m_buttonListener));
        columnButton.setActionCommand(Actions.COLUMNS);        
        bpControls.add(columnButton);

        // Kept in a field so that F5 in the jobs table can click it from code.
        m_buttonRefresh = new JButton(Utils.mri(AcsMriKeys_db.REFRESH));
        bpControls.add(m_buttonRefresh);
        m_buttonRefresh.addActionListener(new AcsActionAdapter(m_buttonListener));
        m_buttonRefresh.setActionCommand(Actions.REFRESH);
        
        return buttonsPanel;
    }
      
    /**
     * Opens the table's column customization dialog through runOnEDT; the changes apply to the
     * sticky column model installed in initActiveJobsTable.
     */
    private void showColumnsPopup() {
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                m_tableActiveJobs.showCustomizeColumnsDialog();      
            }            
        });
    }
    
    /**
     * Shows or hides the filters panel and flips the button's command and text, so the next click
     * does the opposite.
     */
    private void showFiltersPanel(boolean show){
        m_filtersPanel.setVisible(show);
        /* Check if we want to hide or show the filters panel and change
         * the button action command and label accordingly
         */
        if(show){
            m_buttonShowHideFilters.setActionCommand(Actions.HIDE_FILTERS);
            m_buttonShowHideFilters.setText(Utils.mri(AcsMriKeys_db.HIDE_FILTERS));           
        } else {

            m_buttonShowHideFilters.setActionCommand(Actions.SHOW_FILTERS);
            m_buttonShowHideFilters.setText(Utils.mri(AcsMriKeys_db.SHOW_FILTERS));
        }     
    }
    
    /**
     * Disables Browse while the user dialog is open and reads its result as soon as setVisible
     * returns. An OK adds the chosen users as a String to the current-user box and selects it,
     * then the dialog is closed and the button enabled again.
     */
    private  void showBrowseUsersPopup(){
        AcsGuiUtils.enableComponents(false, new Component[] {m_buttonBrowseUser});
        final BrowseUserDialog dlg = new BrowseUserDialog(this, m_env);
        dlg.setSingleSelection();
        dlg.setVisible(true);
        if (dlg.didUserClickOk()) {
            AcsGuiUtils.runOnEDT(new Runnable() {
                public void run() {
                    // A String, not a ValueDescriptor, is added, so updateTableWithActiveJobs runs
                    // it through findOrCreateMenuOption with upper-casing before using it as a
                    // filter.
                    SqlDetailsForJobs.this.getCurUserNumberComboBox().addItem(dlg.getSelectedUsersAsString());
                    getCurUserNumberComboBox().setSelectedItem(dlg.getSelectedUsersAsString());
                }            
            });     
        }
        // The dialog is closed whether or not OK was clicked.
        dlg.close();
        AcsGuiUtils.enableComponents(true, new Component[] {m_buttonBrowseUser});      
        // Repaints the frame after the dialog has gone away.
        AcsGuiUtils.offThreadRepaint(new Component[] {this});     
    }
    
    /**
     * Updates the the jobs table with the jobs that meet the filter criteria.
     * The built-up filter is used to get the job list and display it on the 
     * job list grid.
     */
    private void updateTableWithActiveJobs() {
        // set the waiting icon...
        m_activeJobsTblScrollPane.setViewportView( new JLabel(new AcsBusyIcon( true )));
        // The argument is a message key; changeStatusTo resolves it through Utils.mri.
        changeStatusTo(AcsMriKeys_db.STATUS_RETRIEVING_RESULTS);
        // the existing column model
        AcsStickyColumnModel cm = (AcsStickyColumnModel) m_tableActiveJobs.getColumnModel();
 
        // Normalizes each filter box so its selection is a ValueDescriptor: an empty or blank
        // selection becomes model element 0, a typed String becomes a matching or new descriptor,
        // and an existing descriptor is left alone. The casts below depend on this.
        try {

            // isEmpty treats null and whitespace-only Strings as empty, so clearing the box falls
            // back to the first entry of the list.
            if (isEmpty(m_jobNameComboBox.getSelectedItem())) {
                ValueDescriptor vd = (ValueDescriptor) m_jobNameComboBox.getModel().getElementAt(0);
                m_jobNameComboBox.setSelectedItem(vd);
            } else {
                if(isString(m_jobNameComboBox.getSelectedItem())){
                    // Job names are matched and kept as typed (upper false); only the user and
                    // current-user boxes are upper-cased.
                    ValueDescriptor print = findOrCreateMenuOption((String) m_jobNameComboBox.getSelectedItem(),m_jobNameComboBox,false);                
                    m_jobNameComboBox.setSelectedItem(print);
                }
            }
        
            // The same normalization for the job user box.
            if (isEmpty(m_jobUserComboBox.getSelectedItem())) {
                ValueDescriptor vd = (ValueDescriptor) m_jobUserComboBox.getModel().getElementAt(0);
                m_jobUserComboBox.setSelectedItem(vd);
            } else {
                if(isString(m_jobUserComboBox.getSelectedItem())){
                    // upper is true: typing "abc" with no entry named exactly "abc" produces a new
                    // descriptor named and titled "ABC".
                    ValueDescriptor print = findOrCreateMenuOption((String)m_jobUserComboBox.getSelectedItem(),m_jobUserComboBox,true);               
                    m_jobUserComboBox.setSelectedItem(print);
                }
            }
        
            // The same normalization for the job number box.
            if (isEmpty(m_jobNumberComboBox.getSelectedItem())) {
                ValueDescriptor vd = (ValueDescriptor) m_jobNumberComboBox.getModel().getElementAt(0);
                m_jobNumberComboBox.setSelectedItem(vd);
            } else {
                if(isString(m_jobNumberComboBox.getSelectedItem())){
                    // Job numbers are kept as typed.
                    ValueDescriptor print = findOrCreateMenuOption((String)m_jobNumberComboBox.getSelectedItem(),m_jobNumberComboBox,false);  
                    m_jobNumberComboBox.setSelectedItem(print);
                }
             }
        
            // The same normalization for the current-user box, which may hold a String added by
            // Browse.
            if (isEmpty(m_jobCurUserNumberComboBox.getSelectedItem())) {
                ValueDescriptor vd = (ValueDescriptor) m_jobCurUserNumberComboBox.getModel().getElementAt(0);
                m_jobCurUserNumberComboBox.setSelectedItem(vd);
            } else {
                if(isString(m_jobCurUserNumberComboBox.getSelectedItem())){
                    // Typed or browsed current users are upper-cased when no entry has exactly
                    // that name.
                    ValueDescriptor print = findOrCreateMenuOption((String)m_jobCurUserNumberComboBox.getSelectedItem(),m_jobCurUserNumberComboBox,true);      
                    m_jobCurUserNumberComboBox.setSelectedItem(print);
                }
            }
    
            // Each box holds a ValueDescriptor now, so these casts hold for every path through the
            // normalization above.
            ValueDescriptor jobName = (ValueDescriptor) m_jobNameComboBox.getSelectedItem();
            ValueDescriptor jobUser = (ValueDescriptor) m_jobUserComboBox.getSelectedItem();
            ValueDescriptor jobNumber = (ValueDescriptor) m_jobNumberComboBox.getSelectedItem();
            ValueDescriptor currentUser = (ValueDescriptor) m_jobCurUserNumberComboBox.getSelectedItem();
        
            // The descriptor's title is the filter value; descriptors made by
            // findOrCreateMenuOption use the same text for both name and title.
            m_jlb.setJobNameFilter(jobName.getTitle());
            m_jlb.setJobUserFilter(jobUser.getTitle());
            m_jlb.setJobNumberFilter(jobNumber.getTitle());    
            m_jlb.setCurrentUserFilter(currentUser.getTitle());
        
            // init columns to display in job list grid
            m_jlb.setColumnsToDisplay(getColumnsIdentifiers(cm.getAllColumns()));
        
            // get the the data
            m_jlb.refreshData(true);
        
            // The model copies the bean's rows into JobDetails objects at construction, so it is a
            // snapshot of this fetch.
            ActiveJobsTableModel tm = new ActiveJobsTableModel(m_jlb, cm);
            // With auto-creation off, setModel keeps the sticky column model instead of building
            // new columns from the table model.
            m_tableActiveJobs.setAutoCreateColumnsFromModel(false);
            m_tableActiveJobs.setModel(tm);
            // set a default icon
            m_tableActiveJobs.setRowIcon(
                    AcsJarAccessor.getIconFromMrmResourcesIcons("job16.gif"), //$NON-NLS-1$
                    tm.getRowIndexArray());
            // The table replaces the busy icon only on success; an exception leaves the busy label
            // in the viewport.
            m_activeJobsTblScrollPane.setViewportView(m_tableActiveJobs);

            AcsGuiUtils.offThreadRepaint(new Component[] {m_tableActiveJobs});
        
            // report how many jobs are found
            changeStatusTo(m_jlb.getListStatus());

            // A single match, for example when the frame was opened for one fully qualified job,
            // is selected and its details are loaded without any click.
            if (tm.getRowCount() == 1) {
                // select the job and automatically display details
                m_tableActiveJobs.setRowSelectionInterval(0, 0);
                showDetails();
            }
        } catch (Exception e) {
            // Fetch and model errors are shown to the user and reported in the status line.
            AcsMsgUtil.msg(this, e);
            changeStatusTo(AcsMriKeys_db.COMPLETE_FAILED);
        }
    }
    
    /**
     * Returns the first model entry that is a ValueDescriptor whose name equals the text exactly;
     * otherwise a new descriptor with the text, upper-cased when upper is true, as both name and
     * title. The new descriptor is not added to the model.
     */
    private ValueDescriptor findOrCreateMenuOption (String current, AcsJComboBox combo , boolean upper ) {
        ValueDescriptor foundDescriptor = null;
        ComboBoxModel  m = combo.getModel();
        for(int i = 0 ; i < m.getSize() ; i++){
            if(m.getElementAt(i) instanceof ValueDescriptor){
                ValueDescriptor d = (ValueDescriptor)m.getElementAt(i);
                if(d.getName().equals(current)){
                    foundDescriptor = d;
                    return foundDescriptor;
                }
            }     
        }
        // Upper-casing applies only to a new descriptor. Typing "abc" when an entry is named "ABC"
        // misses the exact match, yet still yields a filter titled "ABC".
        if(upper)
            current = current.toUpperCase();
        foundDescriptor = new ValueDescriptor(current,current);
        return foundDescriptor;
    }
    
    /**
     * True only for a non-null String, which is how an editable combo box reports typed text.
     */
    private boolean isString(Object item) {
        return ( item != null && item instanceof String);
    }
    
    /**
     * Null, or a String that is empty after trim, counts as empty; any other object, including a
     * ValueDescriptor, does not.
     */
    private boolean isEmpty (Object selectedItem) {
        if ( selectedItem == null) {
            return true;
        }
        if (selectedItem instanceof String ? (((String)selectedItem).trim().length() == 0) : false) {
            return true;
        }
        return false;
    }
    
    /**
     * Report the status on the list fetch results via the status field
     * 
     * @param statusMsg
     */
    private void changeStatusTo(String statusMsg) {
        // The argument is a message key, not display text; every caller passes a key constant or
        // the bean's list status.
        m_statusLabel.setText(Utils.mri(statusMsg));
        AcsGuiUtils.offThreadRepaint(new Component[] {m_statusLabel});
    }
    
    /**
     * Helper function that returns the identifiers of the given columns.
     * The string array is used to indicate the grid columns that should be displayed.
     */
    public String[] getColumnsIdentifiers(Enumeration<TableColumn> columns) {
        // Collects the identifiers of the enumerated columns in enumeration order, casting each
        // identifier to String.
        ArrayList<String> colList = new ArrayList<String>();
        while (columns.hasMoreElements()) {
            String ci = (String) columns.nextElement().getIdentifier();
            colList.add(ci); 
        }
        
        return colList.toArray(new String[colList.size()]);
    }
    
    /**
     * The overload used by updateTableWithActiveJobs. Identifiers are Strings because
     * initActiveJobsTable sets them from ColumnDescriptor names.
     */
    private String[] getColumnsIdentifiers(List <AcsStickyColumnModel.ColumnDescriptor > columns) {
        ArrayList<String> colList = new ArrayList<String>();
        for(AcsStickyColumnModel.ColumnDescriptor p : columns){
            String ci = (String) p.getColumn().getIdentifier();
            colList.add( ci); 
        }

        return colList.toArray(new String[colList.size()]);
    }

    
    /**
     * Event handler for menu items and buttons.
     */
    public void actionPerformed(final ActionEvent e) {
        // Dispatches a menu item by its source, except for the check on the SHOW_DETAILS command.
        // Show Details and End Job run on the calling thread; every other item runs in the global
        // daemon pool behind a please-wait dialog.
        final Object src = e.getSource();
        // The source is logged through its toString.
        AcsLogUtil.logFine("Action taken: " + src); //$NON-NLS-1$
        // work with jobs table context menu 
        if ((src == m_jobsMenuItemShowDetails) ||
            (src == m_detailsMenuItemRefresh) ||
            (e.getActionCommand().equalsIgnoreCase(Actions.SHOW_DETAILS))) {
               // showDetails moves its own work off the event thread, so calling it here does not
               // block the menu.
               showDetails();
        } else if (src == m_jobsMenuItemEndJob) {
            // endJob shows its confirmation, ends the job and refreshes the list on the calling
            // thread.
            endJob();
        } else {
            // src is final so the pool task can compare it with the menu item fields; an item that
            // matches none of the branches simply shows the wait dialog with no work done.
            AcsThreadPool.runInGlobalDaemonPool(new Runnable() { 
                public void run() {
                    // show busy icon for remaining operations
                    new AcsPleaseWaitDialog(
                            SqlDetailsForJobs.this,
                            true,
                            new Runnable() {
                                public void run() {
                                    // The monitor wizard starts out with the job selected in the
                                    // jobs table.
                                    if (src == m_jobsMenuItemStartfMonitor) {
                                        final NewMonitorWizard newMW = new NewMonitorWizard(m_env, new AcsUserTaskManager(SqlDetailsForJobs.this), true);
                                        newMW.setInitialJob(new AcsJob(getSelectedJob()), m_env);
                                        newMW.show();       
                                    } else if (src == m_jobsMenuItemJobLog) {
                                        // launchJobLog starts yet another pool task, so this
                                        // branch ends quickly.
                                        launchJobLog();
                                    } else if (src == m_detailsMenuItemVE) {
                                        callVisualExplain();
                                    } else if (src == m_detailsMenuItemWorkWithSql) {
                                        // The script is the details dump, two newlines, then the
                                        // unformatted statement. For example it starts with "-- "
                                        // lines from detailsToString and ends with the SELECT the
                                        // job ran.
                                        String script = ((DetailsTableModel)m_tableDetails.getModel()).detailsToString()
                                            + "\n\n" + m_statementText; //$NON-NLS-1$
                                        // Run SQL Scripts opens against the database the job used,
                                        // taken from the cached per-database environment.
                                        final DBEnvironment rdbSpecificEnv = getEnvironment();
                                        new RunSqlScripts(SqlDetailsForJobs.this).show(rdbSpecificEnv.getSystemConfig(),rdbSpecificEnv.getDatabaseName(), script, false);
                                    } else if (src == m_detailsMenuItemExplainSql) {
                                        final DBEnvironment rdbSpecificEnv = getEnvironment();
                                        // The object comes from the last loaded details; the menu
                                        // item is enabled only when that object is non-null.
                                        Utils.explainSql(rdbSpecificEnv, SqlDetailsForJobs.this, m_detailsTableModelData.explainSqlObject);
                                    } else if (src == m_detailsMenuItemShowQueryOptions) {
                                        // queryOptionsFile is the schema joined to QAQQINI with
                                        // the environment separator, built in SQLDetails.
                                        final String title = Utils.mri(AcsMriKeys_db.TITLE_QUERY_OPTIONS, m_detailsTableModelData.queryOptionsFile);
                                        final DBEnvironment rdbSpecificEnv = getEnvironment();
                                        // Shows the whole query options file, using the job's
                                        // database environment.
                                        DataActions.resultSetViewer("SELECT * FROM " + m_detailsTableModelData.queryOptionsFile, title, rdbSpecificEnv, SqlDetailsForJobs.this,null,null);
                                    }
                                }
                            }, 
                            true).run();                    
                }
            });
        }
    }

    
    /**
     * Captures the selected job's statements into a new snapshot and opens Visual Explain on it.
     * The order is: unique name, control file registration, snapshot, saved statements, lock,
     * lookup of QQJFLD and record count. An empty lookup deletes the snapshot again, and any
     * exception unlocks and deletes it if it was created.
     */
    private void callVisualExplain() {
        final DBEnvironment env = getEnvironment();       
        ControlFileManager control = null;
        PCSnapshot snapshot = null;
        try {
            // Generate snapshot file name
            String snapName = PerformanceData.generateUniqueName(env);

            // Register snapshot data file
            control = new ControlFileManager(env);
            // Registers the snapshot under QUSRSYS; the returned data library is trimmed before
            // the snapshot is built.
            String dataLib = control.register(snapName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT); //$NON-NLS-1$
            
            // Create new PC Snapshot
            snapshot = new PCSnapshot(snapName, "QUSRSYS", dataLib.trim()); //$NON-NLS-1$
            
            // Save show statements data to snapshot.
            ShowStmtsFilter filter = new ShowStmtsFilter();
            // m_selectedJob is set by getShowDetails, so this action uses the job whose details
            // were loaded last, not the current row of the jobs table.
            filter.setJob(m_selectedJob);            
            // Writes the job's statements into the snapshot over the job's database environment.
            ShowStmtsSPCaller.saveToSnapshot(env, snapshot, filter, true);  
            
            // Lock data file so that empty data file is not deleted. 
            snapshot.lockDataFile(env);
            
            // Retrieve the QQJFLD value and record count from the snapshot, for the purpose of launching
            // Visual Explain.
            SystemIdentifier lib = NameFactory.createSystemIdentifierQuiet(snapshot.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA);
            SystemIdentifier file = NameFactory.createSystemIdentifierQuiet(snapshot.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.DATA_FILES);
            // Only rows with QQRID equal to '1000' are read, and only the first one is used.
            String query = "SELECT QQJFLD, QVRCNT FROM " + NameTools.formatObjectNameForSQL(file, lib, env) + " WHERE QQRID = '1000'"; //$NON-NLS-1$ //$NON-NLS-2$                            
            AcsLogUtil.logFine("QQJFLD Lookup Query: " + query); //$NON-NLS-1$
            
            byte[] qqjfld = null;
            long recordCount = 0;
            Statement lookupStmt = null;
            try {
                // The lookup runs on the same connection that wrote the snapshot.
                lookupStmt = env.getConnection().createStatement();
                ResultSet rs = lookupStmt.executeQuery(query);
                // If there is no row, qqjfld stays null and recordCount stays 0, which leads to
                // the no-SQL path below.
                if (rs.next()) {
                    qqjfld = rs.getBytes(1);
                    recordCount = rs.getLong(2);
                }
            } finally {
                // The statement is closed even when the query throws; under JDBC, closing a
                // statement also closes its result set.
                Utils.closeStmt(lookupStmt);
            }
            // A missing value means the job had no statement to explain: the user is told, the
            // file is unlocked and the snapshot deleted, so no empty snapshot is left behind.
            if(qqjfld == null) {
                AcsMsgUtil.msg(this, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, Utils.mri(AcsMriKeys_db.NO_SQL_FOUND_IN_CURRENT_JOB))});
                snapshot.unlockDataFile(env);
                // Since there is nothing to explain and in order to keep from cluttering the system, delete the snapshot.
                control.delete(snapshot, true);
                return;
            }
            
            // Visual Explain receives the snapshot, the selected job, the raw QQJFLD bytes, the
            // unformatted statement text and the record count read above.
            VisualExplain.launch("EXPLAIN_WHILE_RUNNING", //$NON-NLS-1$
                                 env, 
                                 "ENV_SHARE_IF_POSSIBLE", //$NON-NLS-1$
                                 snapshot, 
                                 m_selectedJob, 
                                 true, true, false, true, 
                                 qqjfld, m_statementText, recordCount, this);            
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(this, e);
            // snapshot is non-null only after control was created, so the second cleanup step can
            // dereference control. Each cleanup failure is only logged, so one failing does not
            // stop the other.
            if (snapshot != null) {
                try { snapshot.unlockDataFile(env); } catch (Exception ex) { AcsLogUtil.logFine(ex); }
                try { control.delete(snapshot, true); } catch (Exception ex) { AcsLogUtil.logFine(ex); }
            }
        }                              
    }
    
    /**
     * Show details for the job that is selected in the jobs table.
     * 
     */
    private void showDetails() {          
        // Loads details off the event thread behind a please-wait dialog. A null result from
        // getShowDetails leaves the previous details, statement and table as they were.
        AcsGuiUtils.runOffEDT(new Runnable() {
            public void run() {
                new AcsPleaseWaitDialog(SqlDetailsForJobs.this, true, 
                        new Runnable() {
                            public void run() {
                                DetailsTableModelData _detailsTblData = getShowDetails();
                                if (_detailsTblData == null) {
                                    return;
                                }
                                
                                // Published before the menus are used: the popup enablement and
                                // getEnvironment read this field.
                                m_detailsTableModelData = _detailsTblData;
                                // update the syntax pane
                                final String syntaxTxt = (_detailsTblData.sql == null ||_detailsTblData.sql.length() == 0) ? Utils.mri(AcsMriKeys_db.MSG_NO_STATEMENT_AVAILABLE) : _detailsTblData.sql;
                                // updateStatementTextArea reads the field when its pool task runs,
                                // so it must be set first.
                                m_statementText = syntaxTxt;
                                updateStatementTextArea();
                                
                                // build the model off the EDT, update the details table on the EDT
                                final DetailsTableModel tbl = new DetailsTableModel(_detailsTblData);
                                AcsGuiUtils.runOnEDT(new Runnable() {
                                    public void run() {
                                        updateTableWithJobDetails(tbl);        
                                    }
                                });
                            }
                        }, true).run();
            }});
    }
    
    /**
     * Asks for confirmation with the job shown as number/user/name. On YES it ends the job and
     * then refreshes the list whether or not the end succeeded; on NO nothing happens.
     */
    private void endJob() {
        final Job job = getSelectedJob();
        
        // Qualified name in number/user/name order, used only in the prompt text.
        final String qualifiedJobName = new AcsJob(job).getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, 
                false, true, false);
        final AcsInquiryMessage.InquiryChoice response = AcsMsgUtil.inqmsg(
                this, 
                new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.END_JOB_PROMPT, qualifiedJobName),
                        new AcsInquiryMessage.InquiryChoice[] {
                              AcsInquiryMessage.InquiryChoice.YES
                            , AcsInquiryMessage.InquiryChoice.NO }));
        
        // check or chosen 
        if (AcsInquiryMessage.InquiryChoice.YES.equals(response)) {
            try {
                // Passes a delay of 0 to Job.end.
                job.end(0);
                // yes, and ended successfully.                    
                AcsMsgUtil.msg(this, 
                        new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE
                                , Utils.mri(AcsMriKeys_db.JOB_ENDED_SUCCESSFULLY))});
            } catch (Exception e) {
                AcsLogUtil.logSevere(e);
                // The message is formatted from the exception through the frame's environment.
                String msg = com.ibm.iaccess.plugins.db.Utils.formatExceptionMessage(e, m_env);
                // show an error
                if (e instanceof SQLException) {
                    // SQL errors offer OK or Details; other exceptions get a plain error message.
                    final AcsInquiryMessage im = new AcsInquiryMessage(msg, 
                            new AcsInquiryMessage.InquiryChoice[] {
                                  AcsInquiryMessage.InquiryChoice.OK
                                , AcsInquiryMessage.InquiryChoice.DETAILS });
                
                    final AcsInquiryMessage.InquiryChoice choice = 
                        AcsMsgUtil.inqmsg( 
                                this, /* parent window */
                                im /* inquiry message to display */ );
                    if ( AcsInquiryMessage.InquiryChoice.DETAILS == choice ) {
                        try {
                            // Details shows the log of the frame's own server job from m_env, not
                            // the log of the job that was to be ended.
                            m_env.getServerJob().showJobLog(m_env, this, null);
                        } catch (Exception anException) {
                            AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), anException);
                        }
                    }
                } else {
                     AcsMsgUtil.msg(this, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, msg)});
                }
            }
            // Refreshing shows whether the job left the list, even after a failure.
            updateTableWithActiveJobs();            
        }        
    }
    
    /**
     * Request report to view job log
     */
    private void launchJobLog() {
        // Runs in the daemon pool. It prefers a new environment cloned from m_env and falls back
        // to m_env itself; ownsEnv records which of the two is passed to showJobLog.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                public void run() {
                    try {
                        boolean ownsEnv = false;
                        DBEnvironment jobLogEnv;
                        try {
                            jobLogEnv = DBEnvironment.newInstance(m_env, SqlDetailsForJobs.this);
                            ownsEnv = true;
                        } catch (Exception e) {
                            // if unable to grab a new connection, use the one we have
                            ownsEnv = false;
                            jobLogEnv = m_env;
                        }
                        // Uses the row selected in the jobs table at the time the task runs, not
                        // the job whose details were loaded.
                        new AcsJob(getSelectedJob()).showJobLog(jobLogEnv, ownsEnv, SqlDetailsForJobs.this, (Component) null);
                    } catch (Exception anException) {
                        AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(SqlDetailsForJobs.this), anException);
                    }
                } });        
    }    
    
    /**
     * @return the job currently selected
     */
    public Job getSelectedJob() {
        // The table's selected row index is used directly as the bean's grid row index, and column
        // 0 of that row carries the Job object.
        int iRow = m_tableActiveJobs.getSelectedRow();
        ItemDescriptor[] row = m_jlb.getJobListGridRowAt(iRow);
        return (Job) row[0].getUserObject();
    }   
    
    /**
     * Formats m_statementText in the daemon pool and sets the result on the event thread. If
     * formatting is skipped or fails, the raw text is shown instead.
     */
    private void updateStatementTextArea() {
        // format the above text on a syntax pane
        AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
            public void run() {               
               String formatted = null;
               try {
                   // Only text other than the no-statement message is formatted; the message is
                   // shown as it is.
                   if (! m_statementText.equals(Utils.mri(AcsMriKeys_db.NO_STATEMENT_AVAILABLE))) {
                       formatted = m_formatter.formatSQLStatement(m_statementText);
                    }
                } catch (Exception anException) {
                    // exceptions from the underlying formatter library cannot be handled here.
                    // ignore.
                    AcsLogUtil.logFine(anException);
                }
                // finalize formatted or non-formatted text to display
                final String syntaxToDisplay = formatted == null ? m_statementText : formatted;  
                    
                // now update syntax text on EDT, its safe
                AcsGuiUtils.runOnEDT(new Runnable() {
                    public void run() {
                        // The text is replaced as a whole, so earlier selections are dropped.
                        m_statementTextArea.setText(syntaxToDisplay);
                        // Moves the caret to the start so that the top of a long statement is in
                        // view.
                        m_statementTextArea.setCaretPosition(0); 
                    }
                });
            }
        });
    }
    
    
    /**
     * Creates the details table on the first call and swaps in the new model on every call,
     * keeping the user's column widths across swaps. It also marks header rows and shows errors to
     * the user.
     */
    private void updateTableWithJobDetails(final DetailsTableModel tbl) {
        try {
            int [] colWidths;
            if (m_tableDetails == null) {
                m_tableDetails = new AcsJTable();
                m_tableDetails.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                // The table replaces the empty viewport of the bottom-right scroll pane on the
                // first call only.
                m_detailsTblScrollPane.setViewportView(m_tableDetails);
                m_tableDetails.addMouseListener(new DetailsTblHandler());
                // Enter and the context-menu key on the details table go through the same adapter
                // as the statement pane.
                m_tableDetails.addKeyListener(new DetailsKeyAdapter(m_tableDetails));
                // allow empty space of the viewport to be clicked upon as well
                m_tableDetails.setFillsViewportHeight(true);
                m_tableDetails.setRowSelectionAllowed(true);

                // whole row selection.
                m_tableDetails.setColumnSelectionAllowed(false);
                // Only the last column absorbs width changes, so a Detail column width set by the
                // user survives resizing.
                m_tableDetails.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            }
            // Widths are read before setModel so that widths set by the user survive the model
            // swap.
            colWidths = m_tableDetails.getColumnWidths();   
            m_tableDetails.setModel(tbl);
            
            // When the table has no columns yet, as on the first call, the widths array is empty
            // and the model's default of 200 and 200 pixels is used.
            m_tableDetails.setColumnWidths(colWidths.length == 0 ? tbl.getDefaultColumnWidths() : colWidths);
            // do not allow re-ordering of columns.
            m_tableDetails.getTableHeader().setReorderingAllowed(false);
            
            // update the row header indexes.
            List<Integer> headerRowIndexes = tbl.getHeaderRows();
            // Header row indexes come from the model's load pass, one per HDR_ row.
            m_tableDetails.setHeaderRows(headerRowIndexes.toArray(new Integer[0]));
        } catch (Exception e) {
            AcsMsgUtil.msg(this, e);
        }
    }
    
    
    /**
     * Pushes the selected row into the bean's grid selection, then wraps that row's Job in an
     * AcsJob. The catch rethrows unchanged, so callers see the original exception.
     */
    private AcsJob saveSelectedJob() throws Exception {
        // hold the table row index of thje currently selected job
        int rowIndex;
        int [] modelRows;
        try {
            // Nothing selected gives -1, which is passed on to the bean unchanged.
            rowIndex = m_tableActiveJobs.getSelectedRow();
            modelRows = new int[] {rowIndex}; 
            // The bean's grid selection is set to this one row before the row is read.
            m_jlb.setJobListGridSelection(modelRows);
            // up to this stage the job has been selected on the list grid. 
            // now store 
            ItemDescriptor[] selectedRow = m_jlb.getJobListGridRowAt(rowIndex);                    
            // Column 0's user object is the Job, the same convention as getSelectedJob.
            return new AcsJob((Job) selectedRow[0].getUserObject());
        } catch (Exception e) {
            throw e;
        }
    }
    
    /**
     *  Invokes the stored procedure and returns the SQLDetails
     */
    protected DetailsTableModelData getShowDetails() {
        // Runs off the event thread. It saves the selected job, calls the stored procedure through
        // a new SPCallResults and copies everything the UI needs into one data object. Any
        // exception is logged and null is returned, so the caller keeps the previous details.
        final DetailsTableModelData data = new DetailsTableModelData();
        try {
            // Assigned before the call, so Visual Explain uses this job even if the retrieval
            // below fails.
            m_selectedJob = saveSelectedJob();
   
            // A new SPCallResults per call means a new StoredProcedureCaller, whose cached
            // SQLDetails starts out empty each time.
            SPCallResults spCall = new SPCallResults();
            // retrieveSqlDetails also builds the attribute rows that are read back a few lines
            // below.
            StoredProcedureCaller.SQLDetails details = spCall.retrieveSqlDetails(m_selectedJob);
            // The database name is null when the job had no statement, and getEnvironment then
            // stays on m_env.
            data.database = details.getDatabaseName();
            data.explainSqlObject = details.getExplainSQLObject();
            data.queryOptionsFile = details.getQualifiedQueryOptionsFile();
            data.sql = spCall.getSQLStatement();
            // Converts the two-column descriptor grid into DetailsTableRow objects.
            data.sqlDetailRows = toItemsForJobGrid(spCall.getSQLAttributesRows()) ;
            // Work with SQL and Visual Explain share this flag; the popup handlers enable both
            // items from it.
            data.enableWorkWithSqlStm = spCall.areStatementActionsValidForSelectedJob();
            data.enableExplainSql = spCall.isExplainSQLValidForSelectedJob();
            data.enableShowQueryOptions = spCall.isShowQueryOptionsValidForSelectedJob();
            return data;          
        } catch (Exception ex) {
            AcsLogUtil.logSevere(ex);
        }
        // Reached only through the catch; showDetails treats null as "leave the current display
        // alone".
        return null;
    }
      
    // Helper function that converts ItemDescriptor rows to DetailsTableRow objects 
    private DetailsTableRow[] toItemsForJobGrid(ItemDescriptor[][] _itemDescriptors) {
        // Unused slots of the descriptor grid are null pairs, since it is sized for the worst
        // case; they are skipped, and so is a whole-null row. HTML is removed from the detail
        // text, and rows whose name starts with HDR are flagged as headers.
        ArrayList<DetailsTableRow> retArr = new ArrayList<DetailsTableRow>();
        for(ItemDescriptor[] ia : _itemDescriptors) {
            if (null != ia ) {      
                // create an array of job data items and add the array to the table model
                if (null == ia[0] && null == ia[1]) { 
                    // Both cells null means an unfilled slot.
                    continue;
                }     
                DetailsTableRow r = new DetailsTableRow();
                // A missing detail cell becomes an empty string so that the replaceAll below has a
                // String to work on.
                r.detail = (null == ia[0] ? "" : ia[0].getTitle());  //$NON-NLS-1$
                // replace html formating out, if any. 
                r.detail = r.detail.replaceAll("\\<[^>]*>", ""); //$NON-NLS-1$ //$NON-NLS-2$
                // Tags are removed with a pattern, so "<html><b>X</b></html>" becomes "X".
                r.value  = (null == ia[1] ? "" : ia[1].getTitle()); //$NON-NLS-1$
                r.img  = (null == ia[0] ? "" : ia[0].getImageSrc()); //$NON-NLS-1$
                // The flag is stored as the string "true" or "false"; DetailsTableModel.load
                // compares it ignoring case.
                r.header  = (null != ia[0] && null != ia[0].getName() && ia[0].getName().startsWith("HDR") ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$                
                retArr.add(r);
            }
        }
        return retArr.toArray(new DetailsTableRow[retArr.size()]);
    }
    
    /**
     * listener for filters.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class ButtonListener implements AcsActionAdapter.AcsActionListener
    {
        /**
         * Nothing needs to run before the action.
         */
        public void acsPreActionPerformed(ActionEvent ae) {
        }

        /**
         * Routes button commands: the filter toggle, Apply or Refresh (both refetch the list),
         * Columns and Browse. An unknown command does nothing.
         */
        public void acsActionPerformed(ActionEvent ae) {

            String action = ae.getActionCommand();
            
            if (action.equals(Actions.SHOW_FILTERS)) {
                showFiltersPanel(true);
            } else if (action.equals(Actions.HIDE_FILTERS)) {
                showFiltersPanel(false);
            } else if (action.equals(Actions.REFRESH) || action.equals(Actions.APPLY)) {
                // The refetch runs on the thread that delivered the event through
                // AcsActionAdapter.
                updateTableWithActiveJobs();
            } else if (action.equals(Actions.COLUMNS)) {
                showColumnsPopup();
            } else if(action.equals(Actions.BROWSE_USERS)) {
                showBrowseUsersPopup();
            }
        }
    }
    
    /**
     * Mouse handler for the active jobs table.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class ActiveJobsTblHandler extends MouseAdapter {        
        /**
         * The popup check runs on both press and release because Swing reports the popup trigger
         * on different events on different platforms.
         */
        @Override
        public void mousePressed(MouseEvent e) {
            showPopupIfTriggered(e);
        }
        
        @Override
        public void mouseReleased(MouseEvent e) {
            showPopupIfTriggered(e);            
        }    
        
        @Override
        public void mouseClicked(MouseEvent e) {
            // Makes sure the clicked row is selected, then fires the default action on even click
            // counts; the event is consumed either way.
            try {
                // select row, if none selected
                if (!ensureRowSelection(e)){
                    return;
                }
                // default action has keyboard focus -  it gets the enter key 
                if (0 == e.getClickCount() % 2 ) {
                    if (null != m_jobsDefaultAction && m_jobsDefaultAction.isEnabled()) {
                        // do default action
                        actionPerformed(new ActionEvent(m_jobsDefaultAction, ActionEvent.ACTION_PERFORMED, m_jobsDefaultAction.getActionCommand()));
                    }
                }
            } finally {
                // don't pass up
                e.consume();
            }
        }        
            
        /**
         * Pops the right-click menu if the even that occured in the table 
         * matches the "popup trigger".
         * 
         * Does NOT pop menu if no rows are currently selected in the table.
         * 
         * @param e The mouse event that triggered this.
         */
        private void showPopupIfTriggered(MouseEvent e) { 
            try {
                if (!e.isPopupTrigger()) {
                    return;
                }
            
                // select row, if none selected
                if (!ensureRowSelection(e)){
                    return;
                }  
    
                // Element 1 of the stack trace is the caller, mousePressed or mouseReleased, and
                // it is only used in the log line.
                StackTraceElement stackTraceElement =  new Exception().getStackTrace()[1];
                AcsLogUtil.logFine("In " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() +" - Showing context menu");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                // The popup appears at the mouse position on the component that received the
                // event.
                m_jobsContextMenu.show(e.getComponent(), e.getX(), e.getY());        
            } finally {
                // don't pass up
                e.consume();
            }
        }
        
        /**
         * Ensure that single item in row containing the pointer is selected if no selection
         * present.
         * Set to single selection
         */
        private boolean ensureRowSelection(MouseEvent e) {
            // If the existing selection does not include the row under the pointer, it is cleared
            // and that row is selected; a click below the last row with nothing selected returns
            // false. Example: row 2 selected and a right-click on row 5 leaves only row 5
            // selected.
            int[] rowNums = m_tableActiveJobs.getSelectedRows();
            int thisRow = m_tableActiveJobs.rowAtPoint(e.getPoint());
        
            // allow only single selections.
            if (rowNums.length > 0) {
                // if selection outside selection, de-select and select single item being pointed to
                boolean selected = false;
                for (int rowNum : rowNums) {
                    if (rowNum == thisRow) {
                        selected = true;
                    }
                }
                // A clicked row that is already in the selection keeps the selection as it is.
                if (!selected) {
                    m_tableActiveJobs.clearSelection();
                }
            }
        
            // After the possible clear above, there is still a selection only when the clicked row
            // was already part of it.
            if (m_tableActiveJobs.getSelectedRow() < 0) {
                // no row selected - check if x,y is over a valid row
                if (thisRow >= 0 && thisRow < m_tableActiveJobs.getRowCount()) {
                    // select the row
                    m_tableActiveJobs.setRowSelectionInterval(thisRow, thisRow);
                } else {
                    // false tells the callers to skip the popup and the default action.
                    return false;
                }
            }
            return true;
        }
    }
        
    /**
     * Key handler for the active jobs table
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class ActiveJobsTblKeyAdapter extends KeyAdapter {
        /**
         * Enter fires the jobs default action, the context-menu key opens the popup for a selected
         * row, and F5 clicks Refresh.
         */
        @Override
        public void keyPressed(KeyEvent e) {

            // default action
            if (KeyEvent.VK_ENTER == e.getKeyCode()) {
                if (null != m_jobsDefaultAction && m_jobsDefaultAction.isEnabled()) {
                    actionPerformed(new ActionEvent(m_jobsDefaultAction, ActionEvent.ACTION_PERFORMED, m_jobsDefaultAction.getActionCommand()));
                }
                // don't pass up
                e.consume();
                    
            } else if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU) {                
                // Without a selected row the context-menu key does nothing and the event is not
                // consumed.
                if (0 <= m_tableActiveJobs.getSelectedRow()) {
                    // display the context menu                    
                    final Point tableLoc = Utils.getContextMenuLocationForTable(m_tableActiveJobs);
                    m_jobsContextMenu.show(m_tableActiveJobs, tableLoc.x, tableLoc.y);
                    // don't pass up
                    e.consume();
                }                
            } else if (e.getKeyCode() == KeyEvent.VK_F5) {
                // simulate click on refresh
                AcsGuiUtils.runOnEDT(new Runnable() {
                    public void run() {
                        // Clicking from code routes F5 through ButtonListener as REFRESH, the same
                        // path as the button; the key event itself is not consumed.
                        m_buttonRefresh.doClick();
                    }
                });
            }
        }
    }
    
    /**
     * Mouse handler shared by the statement pane and the details table; events from the pane are
     * ignored until the details table exists, that is until details have been shown once.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class DetailsTblHandler extends MouseAdapter {        
        @Override
        public void mousePressed(MouseEvent e) {
            showPopupIfTriggered(e);
        }
        
        @Override
        public void mouseReleased(MouseEvent e) { 
            showPopupIfTriggered(e);            
        }    
        
        @Override
        public void mouseClicked(MouseEvent e) {
            // check if details is enabled
            if ((e.getSource() == m_statementTextArea) && (null == m_tableDetails)) {
                // Before any details exist there is nothing to refresh or act on from the
                // statement pane.
                return;
            }
            
            // default action has keyboard focus -  it gets the enter key 
            if (0 == e.getClickCount() % 2 ) {
                if (null != m_detailsDefaultAction && m_detailsDefaultAction.isEnabled()) {
                        // do default action
                        actionPerformed(new ActionEvent(m_detailsDefaultAction, ActionEvent.ACTION_PERFORMED, m_detailsDefaultAction.getActionCommand()));
                        // don't pass up
                        e.consume();
                }
            }
        }        
            
        private void showPopupIfTriggered(MouseEvent e) { 
            try {
                if ((e.getSource() == m_statementTextArea) && (null == m_tableDetails)) {
                    return;
                }
            
                if (e.isPopupTrigger()) {
                    StackTraceElement stackTraceElement =  new Exception().getStackTrace()[1];
                    AcsLogUtil.logFine(
                            "In " + stackTraceElement.getClassName() + //$NON-NLS-1$
                            "." + stackTraceElement.getMethodName() +  //$NON-NLS-1$
                            " - Showing context menu");   //$NON-NLS-1$
                    // Item states come from the last loaded details; Visual Explain shares the
                    // Work with SQL flag.
                    m_detailsMenuItemWorkWithSql.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
                    m_detailsMenuItemVE.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
                    m_detailsMenuItemExplainSql.setEnabled(m_detailsTableModelData.enableExplainSql);
                    m_detailsMenuItemShowQueryOptions.setEnabled(m_detailsTableModelData.enableShowQueryOptions);
                    // Shown at the mouse position on whichever component, table or pane, received
                    // the event.
                    m_detailsContextMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            } finally {
                // don't pass up
                e.consume();
            }
        }
    }
    /**
     * listener for details menu - keyboard
     */

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class DetailsKeyAdapter extends KeyAdapter {

        /**
         * The component this adapter was attached to; it decides where the keyboard-opened popup
         * appears.
         */
        private final Component component;

        public DetailsKeyAdapter( final Component comp ) {
            component = comp;
        }
        
        @Override
        public void keyPressed(KeyEvent e) {

            // default action
            if (KeyEvent.VK_ENTER == e.getKeyCode()) {
                // Enter is consumed only when the default action is present and enabled.
                if (null != m_detailsDefaultAction && m_detailsDefaultAction.isEnabled()) {
                    actionPerformed(new ActionEvent(m_detailsDefaultAction, ActionEvent.ACTION_PERFORMED, m_detailsDefaultAction.getActionCommand()));
                    // don't pass up
                    e.consume();
                }            
            } else if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU) {
                StackTraceElement stackTraceElement =  new Exception().getStackTrace()[1];
                AcsLogUtil.logFine(
                        "In " + stackTraceElement.getClassName() + //$NON-NLS-1$
                        "." + stackTraceElement.getMethodName() +  //$NON-NLS-1$
                        " - Showing context menu");  //$NON-NLS-1$

                // Only these two items are refreshed here; the Explain and Query Options items
                // keep their state from the last mouse-opened popup.
                m_detailsMenuItemWorkWithSql.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
                m_detailsMenuItemVE.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
                
                Point p = null;
                
                // For a table the location comes from Utils.getContextMenuLocationForTable; for
                // the statement pane it is the centre of the component's bounds, for example (200,
                // 100) for bounds of 0, 0, 400, 200.
                if (component instanceof AcsJTable) {             
                    p = Utils.getContextMenuLocationForTable(m_tableActiveJobs);
                } else {
                    final Rectangle bounds = component.getBounds();
                    // display context menu over the centerc of the syntax area 
                    final double centerX = bounds.getCenterX();
                    final double centerY = bounds.getCenterY();
                    p = new Point(new Double(centerX).intValue(), new Double(centerY).intValue());
                }
                // The menu is shown relative to the component the adapter was created for.
                m_detailsContextMenu.show(component, p.x, p.y);
                // don't pass up
                e.consume();
            }
        }        
    }
    
    /**
     * 
     * This is the table model used to display the active jobs table.
     *     
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class  ActiveJobsTableModel extends AbstractTableModel {
        /**
         * One JobDetails per bean row, filled once when the model is built.
         */
        private final ArrayList<JobDetails> data = new ArrayList<JobDetails>();  
        private final AcsStickyColumnModel columnModel;
       
        /**
         * The column model is kept so that getColumnCount and getValueAt follow the same columns
         * the table displays.
         */
        public ActiveJobsTableModel(JobListBean jlb, AcsStickyColumnModel cm) {
            this.columnModel = cm;
            // populate the data holder
            load(jlb);
        }
        
        
        /**
         * Populates the data object of this model
         */
        private void load(final JobListBean bean) {
            try {
                // Each grid row is paired by position with getPreferredColumnsNames, so item i of
                // a row is stored under name i. An exception is logged and leaves the rows added
                // so far.
                for (ItemDescriptor[] ia : m_jlb.getJobListGridRowAll()) { 
                    // create an array of job data items and add the array to the table model
                    final JobDetails rowModel = new JobDetails();
                    final String[] colNames = m_jlb.getPreferredColumnsNames();
 
                    // map to specific values.
                    for (int i = 0 ; i < colNames.length ; i++ ){
                        // The title of each item is the displayed text; names that addValue does
                        // not know are dropped.
                        rowModel.addValue(colNames[i], ia[i].getTitle());   
                    }
                    addRow(rowModel);
                }
            } catch (Exception anException) {
                AcsLogUtil.logSevere(anException);
            }
        } 
    
        /**
         * Adds a row and fires a row-inserted event.
         */
        public void addRow(JobDetails item) {
            data.add(item);
            // listeners notify a new row has been added 
            fireTableRowsInserted(data.size(), data.size());
        }    
        
        /**
         * Lists the row indexes from 0 to rowCount-1, for example [0, 1, 2] for three rows, so the
         * table can give every row the job icon.
         */
        public Integer [] getRowIndexArray()
        {
            ArrayList<Integer> rows = new ArrayList<Integer>(data.size());
            
            for( int i=0; i<data.size(); ++i ) {
                rows.add( Integer.valueOf(i) );
            }
            
            return rows.toArray(new Integer[rows.size()]);
        }
    
        @Override
        public int getColumnCount() {
            // The column count is taken from the column model, so it includes every column held
            // there.
            return columnModel.getColumnCount();
        }

        @Override
        public int getRowCount() {
            return data.size();
        }
        
        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            String id = null;
        
            // The raw cast treats the sticky model's getAllColumns result as a list of column
            // descriptors.
            List<AcsStickyColumnModel.ColumnDescriptor> l = (List<AcsStickyColumnModel.ColumnDescriptor>) (List) columnModel.getAllColumns(); 
        
            // Scans every descriptor for the one whose model index matches, with no early exit; if
            // two matched, the last would win.
            for(AcsStickyColumnModel.ColumnDescriptor p : l){
                if(p.getColumn().getModelIndex() == columnIndex){
                    id = (String)p.getColumn().getIdentifier();
                }
            }
        
            // A row index of rowCount or more throws from ArrayList.get.
            final JobDetails rowModel = data.get(rowIndex);
            
            // Otherwise simply return the value at position
            if (id.equals("AUXILIARY_IO_REQUESTS")) //$NON-NLS-1$ 
                return rowModel.auxiliaryIORequests;
            if (id.equals("CPU_TIME_USED")) //$NON-NLS-1$ 
                return rowModel.cpuTimeUsed;
            if (id.equals("CURRENT_USER")) //$NON-NLS-1$ 
                return rowModel.currentUser;
            if (id.equals("DATE_STARTED")) //$NON-NLS-1$ 
                return rowModel.dateStarted;
            if (id.equals("DB_CPU_TIME_USED")) //$NON-NLS-1$ 
                return rowModel.dbCpuTimeUsed;
            if (id.equals("DETAILED_STATUS")) //$NON-NLS-1$ 
                return rowModel.detailedStatus;
            if (id.equals("FUNCTION")) //$NON-NLS-1$ 
                return rowModel.function;
            if (id.equals("FUNCTION_TYPE")) //$NON-NLS-1$ 
                return rowModel.functionType;
            if (id.equals("INTERACTIVE_TRANSACTIONS")) //$NON-NLS-1$ 
                return rowModel.interactiveTransactions;
            if (id.equals("JOB_QUEUE_LIBRARY")) //$NON-NLS-1$ 
                return rowModel.jobQueueLibrary;
            if (id.equals("JOB_QUEUE_NAME")) //$NON-NLS-1$ 
                return rowModel.jobQueueName;
            if (id.equals("JOB_QUEUE_PRIORITY")) //$NON-NLS-1$ 
                return rowModel.jobQueuePriority;
            if (id.equals("JOB_SUBTYPE")) //$NON-NLS-1$ 
                return rowModel.jobSubType;
            if (id.equals("JOB_TYPE")) //$NON-NLS-1$ 
                return rowModel.jobType;
            if (id.equals("NAME")) //$NON-NLS-1$ 
                return rowModel.name;
            if (id.equals("NUMBER")) //$NON-NLS-1$ 
                return rowModel.number;
            if (id.equals("OUTPUT_QUEUE_PRIORITY")) //$NON-NLS-1$ 
                return rowModel.outputQueuePriority;
            if (id.equals("RUN_PRIORITY")) //$NON-NLS-1$ 
                return rowModel.runPriority;
            if (id.equals("SUBSYSTEM")) //$NON-NLS-1$ 
                return rowModel.subsystem;
            if (id.equals("SUBSYSTEM_LIBRARY")) //$NON-NLS-1$ 
                return rowModel.subsystemLibrary;
            if (id.equals("SYSTEM_POOL_ID")) //$NON-NLS-1$ 
                return rowModel.systemPoolId;
            if (id.equals("TOTAL_RESPONSE_TIME")) //$NON-NLS-1$ 
                return rowModel.totalResponseTime;
            if (id.equals("USER")) //$NON-NLS-1$ 
                return rowModel.v_USER;
            
            // Identifiers not listed above give null, shown as an empty cell.
            return null;           
        }
        
        
        /**
         * Grid row model containing data to display on the active jobs table
         */
        @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        private class JobDetails {
            /**
             * One field per supported column identifier; every value is the display string from
             * the bean, so sorting or comparison is textual.
             */
            String name;
            String v_USER;
            String number;
            String subsystem;
            String systemPoolId;
            String runPriority;
            String functionType;
            String function;
            String detailedStatus;
            String cpuTimeUsed;
            String auxiliaryIORequests;
            String interactiveTransactions;
            String totalResponseTime;
            String dateStarted;
            String currentUser;
            String jobType;
            String jobSubType;
            String outputQueuePriority;
            String jobQueuePriority;
            String jobQueueName;
            String jobQueueLibrary;
            String dbCpuTimeUsed;
            String subsystemLibrary;
            
            /**
             * Stores a value under its column identifier; an unknown identifier is ignored. A new
             * column needs matching entries here and in getValueAt.
             */
            public void addValue(String id, String value) {
                
                // map to specific values.
                if (id.equals("AUXILIARY_IO_REQUESTS")) //$NON-NLS-1$ 
                    auxiliaryIORequests = value;
                else if (id.equals("CPU_TIME_USED")) //$NON-NLS-1$ 
                    cpuTimeUsed = value;
                else if (id.equals("CURRENT_USER")) //$NON-NLS-1$ 
                    currentUser = value;
                else if (id.equals("DATE_STARTED")) //$NON-NLS-1$ 
                    dateStarted = value;
                else if (id.equals("DB_CPU_TIME_USED")) //$NON-NLS-1$ 
                    dbCpuTimeUsed = value;
                else if (id.equals("DETAILED_STATUS")) //$NON-NLS-1$ 
                    detailedStatus = value;
                else if (id.equals("FUNCTION")) //$NON-NLS-1$ 
                    function = value;
                else if (id.equals("FUNCTION_TYPE")) //$NON-NLS-1$ 
                    functionType = value;
                else if (id.equals("INTERACTIVE_TRANSACTIONS")) //$NON-NLS-1$ 
                    interactiveTransactions = value;
                else if (id.equals("JOB_QUEUE_LIBRARY")) //$NON-NLS-1$ 
                    jobQueueLibrary = value;
                else if (id.equals("JOB_QUEUE_NAME")) //$NON-NLS-1$ 
                    jobQueueName = value;
                else if (id.equals("JOB_QUEUE_PRIORITY")) //$NON-NLS-1$ 
                    jobQueuePriority = value;
                else if (id.equals("JOB_SUBTYPE")) //$NON-NLS-1$ 
                    jobSubType = value;
                else if (id.equals("JOB_TYPE")) //$NON-NLS-1$ 
                    jobType = value;
                else if (id.equals("NAME")) //$NON-NLS-1$ 
                    name = value;
                else if (id.equals("NUMBER")) //$NON-NLS-1$ 
                    number = value;
                else if (id.equals("OUTPUT_QUEUE_PRIORITY")) //$NON-NLS-1$ 
                    outputQueuePriority = value;
                else if (id.equals("RUN_PRIORITY")) //$NON-NLS-1$ 
                    runPriority = value;
                else if (id.equals("SUBSYSTEM")) //$NON-NLS-1$ 
                    subsystem = value;
                else if (id.equals("SUBSYSTEM_LIBRARY")) //$NON-NLS-1$ 
                    subsystemLibrary = value;
                else if (id.equals("SYSTEM_POOL_ID")) //$NON-NLS-1$ 
                    systemPoolId = value;
                else if (id.equals("TOTAL_RESPONSE_TIME")) //$NON-NLS-1$ 
                    totalResponseTime = value;
                else if (id.equals("USER")) //$NON-NLS-1$ 
                    v_USER = value;             
            }
        }
    };

    
    /**
     * This is the table model used to display the job details table a.k.a Job Details.
     *     
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class DetailsTableModel extends AbstractTableModel {
        /**
         * Two localized columns, Detail and Value; getValueAt answers for exactly these two
         * indexes.
         */
        private final String [] columnNames = 
        { Utils.mri(AcsMriKeys_db.COLUMN_DETAIL), Utils.mri(AcsMriKeys_db.COLUMN_VALUE) };     
    
        // widths in pixels of the default columns 
        private final int [] columnWidths = { 200, 200 };
        
        @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        private class RowModel {
            /**
             * One display row: the detail text, its value and whether it is a group header.
             */
            String text;
            String value;
            Boolean _isHeader;
            
            public RowModel(String text, String value, boolean isHeader) {
                super();
                this.text = text;
                this.value = value;
                this._isHeader = isHeader;
            }
        }
        
        private final ArrayList<RowModel> data = new ArrayList<RowModel>();
        /**
         * Row indexes of header rows, filled in load and handed to the table by
         * updateTableWithJobDetails.
         */
        private final List<Integer> headerRows = new ArrayList<Integer>();    
        
        public DetailsTableModel(final DetailsTableModelData details) {
            // populate the data holder
            load(details);
        }
        
        /**
         * Used by updateTableWithJobDetails when the table has no widths yet.
         */
        public int[] getDefaultColumnWidths() {
            return columnWidths;
        }
        
        public List<Integer> getHeaderRows() {
            return headerRows;
        }
        
        /**
         * Dump details to a String
         * @return
         */
        public String detailsToString() {
            // Writes one SQL comment line per row and indents the rows that follow a header. For a
            // header H, attribute A = 1, header K and attribute B = 2 the result is "-- H", "--
            // A: 1", "-- K", "--   B: 2"; rows before the first header get no indent.
            StringBuilder sb = new StringBuilder();
            boolean isSub = false;
            for (int i = 0 ; i < data.size(); i++) {
                RowModel r = data.get(i);
                // A header ends the indented block of the previous header, so the header line
                // itself is not indented.
                if (r._isHeader) {
                    isSub = false;
                }
                sb.append("-- ").append( isSub ? "  " : "").append(r.text); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                if (r._isHeader) {
                    // Every row after this header, until the next header, is indented by two
                    // spaces.
                    isSub = true;
                } else {
                    // Header rows print their text only, with no colon or value.
                    sb.append(": " + r.value); //$NON-NLS-1$
                }                
                sb.append("\n"); //$NON-NLS-1$
            }
            return sb.toString();
        }
        
        
        /**
         * Populates the data object of this model
         */
        private void load(final DetailsTableModelData details) {
            // Copies the rows in order, recording the position of each header; any exception is
            // logged and shown to the user, leaving the rows copied so far.
            try {
                final DetailsTableRow[] sqlDetails = details.sqlDetailRows;

                for (int i = 0 ; i < sqlDetails.length; i++) { 
                    DetailsTableRow r = sqlDetails[i];
                    // The header flag is the string written by toItemsForJobGrid, compared
                    // ignoring case.
                    boolean isHeader = r.header.equalsIgnoreCase("true") ? true: false; //$NON-NLS-1$
                    if (isHeader) {
                        headerRows.add(i);
                    }
                    RowModel d = new RowModel(r.detail, r.value, isHeader);
                    addRow( d );
                }
            } catch (Exception anException) {
                AcsLogUtil.logSevere(anException);
                AcsMsgUtil.msg(SqlDetailsForJobs.this, anException);
            }
        }
    
        /**
         * Adds a row and fires a row-inserted event.
         */
        public void addRow(RowModel item) {
            data.add(item);
            // listeners notify a new row has been added 
            fireTableRowsInserted(data.size(), data.size());
        }
    
        @Override
        public int getColumnCount() {
            return columnNames.length;
        }
        
        @Override
        public String getColumnName(int columnIndex) {
            return columnNames[columnIndex];
        }

        @Override
        public int getRowCount() {
            return data.size();
        }
        
        /**
         * All column values are presented by this model as String values
         */
        @Override
        public Class<?> getColumnClass(int columnIndex) {
            // Every cell is presented as a String.
            return String.class;
        }
        
        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            
            // A row index of rowCount or more throws from ArrayList.get.
            final RowModel rowModel = data.get(rowIndex);
            
            // Otherwise simply return the value at position
            switch(columnIndex) {
                case 0: return rowModel.text;
                case 1: return rowModel.value;
                case 2: return rowModel._isHeader;
            }
            // Any column index not matched above gives an empty string.
            return "";   //$NON-NLS-1$
        }
    };
    
    
    /**
     * container for mehod invocation results
     *
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class DetailsTableModelData {
        /**
         * Everything showDetails needs from one retrieval: the statement text, the rows for the
         * details table, three menu enable flags, the object for Explain SQL, the query options
         * file and the database name used by getEnvironment.
         */
        String sql;
        DetailsTableRow[] sqlDetailRows;
        boolean enableWorkWithSqlStm;
        boolean enableExplainSql;
        boolean enableShowQueryOptions;
        DbObject explainSqlObject;
        String queryOptionsFile;
        String database;
    }
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class DetailsTableRow {
        String id;
        /**
         * detail and value hold the cell text; header holds "true" or "false" as text.
         */
        String detail;
        String value;
        // displayable image, not required
        String img; 
        // identifies a header row
        String header;
    }
    
    /**
     * Calls the stored procedure for SQL information retrieval and translates the data
     * into string format for display on a table
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class SPCallResults implements Constants {

           // Constants for controlling number and length of rows/columns retrieved
        final int MAX_ATTR_NAME_COLUMN_WIDTH          = 20;
        /**
         * Width limits, in characters, used when loadAttributes measures the attribute names and
         * values.
         */
        final int MIN_ATTR_COLUMN_WIDTH               = 10;

        /**
         * Created in the constructor; it holds the display names and its own cached SQLDetails.
         */
        private StoredProcedureCaller m_caller = null;
        // the job currently processed
        AcsJob m_job = null; 
        
        private StoredProcedureCaller.SQLDetails m_sqlDetails = null;
        /**
         * Set by loadAttributes to the statement or to the no-statement message.
         */
        private String m_sql = ""; //$NON-NLS-1$ // ONLY SQL or message if no SQL found
        /**
         * Empty until loadAttributes replaces it with the filled grid.
         */
        private ItemDescriptor[][] m_idSQLAttributes = new ItemDescriptor[0][0];          // SQL detail attributes model
        
        /**
         * Opens the connection of m_env up front; a failure is only logged, and the stored
         * procedure call later surfaces any real error.
         */
        public SPCallResults() {
            // initialize the environment connection
            try {
                m_env.getConnection();
            } catch (Exception anException) {
                AcsLogUtil.logFine("Failed to get a connection using dedicated environment"); //$NON-NLS-1$
            }
            
            m_caller = new StoredProcedureCaller();
        }

        /**
         * Forces a new retrieval every time, then builds the display rows from the result.
         */
        public StoredProcedureCaller.SQLDetails retrieveSqlDetails(final AcsJob job) throws Exception{
                this.m_job = job;
                m_sqlDetails = m_caller.retrieveSQL(job, true); 
                loadAttributes(); 
                return m_sqlDetails;                  
        }
        
        /**
         * Based on the information retrieved from the stored proc call, 
         * build the data for the display tables
         */
        private void loadAttributes() {
            // Turns the display attribute array into a two-column descriptor grid. Index 0, the
            // statement, is skipped, null values are skipped, and a bold header row is inserted
            // whenever the group changes. With no details at all, a five-entry fallback still
            // shows the job name and the retrieval time.
            String[] displayAttributes;
            int largestTitleLength = 0;
            int largestValueLength = 0;

            m_sql = null;
		    displayAttributes = null;
		    
            if (m_sqlDetails != null) {
                displayAttributes = m_sqlDetails.getDisplayAttributes();
            }
            // The statement is element 0, or the no-statement message when it is absent.
            m_sql = ((displayAttributes == null) || (displayAttributes[0] == null)) ? Utils.mri(AcsMriKeys_db.NO_STATEMENT_AVAILABLE) : displayAttributes[0]; 
           
            // Without details, a five-entry array is built whose slots 1 and 4 line up with the
            // qualified job name and retrieval time labels in StoredProcedureCaller.
            if (displayAttributes == null) {
                final String qualJobName = m_job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, false, true, true);  
                // the job does not run sql. still display some data.
                displayAttributes = new String[] {
                    m_sql // NO_STATEMENT_AVAILABLE
                    , /* job name */ qualJobName
                    , null
                    , null
                    // displays current time.
                    , new SimpleDateFormat("hh:mm:ss a").format(new Date()) //$NON-NLS-1$ 
                    };
            }
            
            // Now build the attributes table. Allocate enough rows for all attributes.  
            m_idSQLAttributes = new ItemDescriptor[displayAttributes.length][2];
            
            // current row number
            int currentRow = 0;
            
            // previous header used to display heading once.
            int previousHeader = -1;
            
            // loop is to fill the table Model
            // do not display the first attribute, it's the SQL statement
            for ( int i = 1; i < displayAttributes.length; i++ ) {
                // Null attributes produce no row, so only values that were actually returned are
                // shown.
                if (displayAttributes[i] == null) {
                    continue;
                }
                // get and display attribute name and value            
                String attributeName = m_caller.getDisplayAttributeName(i);
                // The value is shown as returned, after the null-to-blank and zero handling done
                // in retrieveSQLFromSystem.
                String value = displayAttributes[i];
                
                // In the fallback case m_sqlDetails is null, so no headers are inserted.
                if ( m_sqlDetails != null) {
                    // display the heading if it's not there already
                    int headerNum = m_sqlDetails.getHeaderForAttribute(i);
                    // Indexes 1 to 4 return -1 and get no header. Attributes are visited in index
                    // order and each group is contiguous (6 to 20, 22 to 29, 31 to 40, 42 to 43),
                    // so every header appears once, just before its first non-null attribute.
                    if ((-1 != headerNum) && (headerNum != previousHeader)) {
                        previousHeader = headerNum;

                        String header = m_caller.getDisplayAttributeName(headerNum);
                        
                        // The header text is wrapped in bold HTML with spaces turned into
                        // non-breaking ones; toItemsForJobGrid later removes the tags.
                        String boldTitle = new StringBuilder(250)
                            .append("<html><b>") //$NON-NLS-1$
                            .append(header.replaceAll(" ","&nbsp;")) //$NON-NLS-1$
                            .append("</b></html>") //$NON-NLS-1$
                            .toString();
                        // The HDR_ prefix is what toItemsForJobGrid uses to flag the row as a
                        // header.
                        final ItemDescriptor headerId = new ItemDescriptor("HDR_" + currentRow,  //$NON-NLS-1$
                                boldTitle);
                        headerId.setHintText(header);
                        m_idSQLAttributes[currentRow][0] = headerId;
                        // Headers have a blank value cell so that the row still has two cells.
                        m_idSQLAttributes[currentRow][1] = new ItemDescriptor("HDRBLANK_" + currentRow, "" ); //$NON-NLS-1$ //$NON-NLS-2$
                        // A header takes one slot. Header indexes 5, 21, 30 and 41 never hold
                        // data, so the 44-row grid always fits: at most 39 attributes plus 4
                        // headers.
                        currentRow++;
                    }
                }   
                
                // The longest name and value lengths seen so far are kept for the width
                // calculation below.
                if ( attributeName.length() > largestTitleLength ) {
                    largestTitleLength = attributeName.length();
                }
                if ( value.length() > largestValueLength ) {
                    largestValueLength = value.length();
                }
                final ItemDescriptor titleId = new ItemDescriptor("ATTR_" + currentRow, //$NON-NLS-1$
                        attributeName);
                titleId.setHintText(attributeName);
                // Attribute rows carry the read-only property icon, copied into
                // DetailsTableRow.img.
                titleId.setImageSrc("immutableproperty.gif"); //$NON-NLS-1$
                m_idSQLAttributes[currentRow][0] = titleId;
                m_idSQLAttributes[currentRow][1] = new ItemDescriptor("VALUE_" + currentRow, value); //$NON-NLS-1$
                currentRow++;
           }
            
           // Get the correct display sizes for each column and row
           // Display length is the minimum of the MAX and LARGE
           
           // Get size of attribute names
           if ( largestTitleLength > MAX_ATTR_NAME_COLUMN_WIDTH ) {
               largestTitleLength = MAX_ATTR_NAME_COLUMN_WIDTH;
           }
           
           // Clamps the title width into 10 to 20: a longest name of 25 gives 20, and 7 gives 10.
           int maxTitleColWidth = ( largestTitleLength < MIN_ATTR_COLUMN_WIDTH ) ? MIN_ATTR_COLUMN_WIDTH : largestTitleLength;
           
           // Get size of attribute values
           int maxValueColWidth = ( largestValueLength < MIN_ATTR_COLUMN_WIDTH ) ? MIN_ATTR_COLUMN_WIDTH : largestValueLength;
      
        }
        
        /**
         * True only when details exist and the statement text (index 0) is non-null.
         */
        public boolean areStatementActionsValidForSelectedJob() {
            return (m_sqlDetails != null && m_sqlDetails.hasSQLStatement());
        }
        
        /**
         * True only when an object was built from a *PGM, *SRVPGM or *SQLPKG owner.
         */
        public boolean isExplainSQLValidForSelectedJob() {
            return (m_sqlDetails != null && m_sqlDetails.getExplainSQLObject() != null);
        }

        public boolean isShowQueryOptionsValidForSelectedJob() {
            // Requires a known query options file whose schema differs from NameConstants.QTEMP.
            return (m_sqlDetails != null && m_sqlDetails.getQualifiedQueryOptionsFile() != null && !m_sqlDetails.getQueryOptionsSchemaName().equals(NameConstants.QTEMP));
        } 

        /**
         * The statement text or the no-statement message, set by loadAttributes.
         */
        public String getSQLStatement() {
            return m_sql;
        }

        /**
         * The grid built by loadAttributes; unused slots are null pairs.
         */
        public ItemDescriptor[][] getSQLAttributesRows() {
            return m_idSQLAttributes;
        }
    }
    
    
    /**
     * The store procedure QZDGDTOQ caller class. 
     * Encapsulates all details of calling the SP.
     */
    class StoredProcedureCaller implements Constants {
       
        /**
         * One-based JDBC parameter positions of the procedure call: 1 is the IN job name, the rest
         * are OUT. Positions 36 and 37 are used only from 7.1 and 38 to 42 only from 7.2, and the
         * same order must hold in getCallStatement, retrieveSQLFromSystem and
         * createStoredProcedure.
         */
        private static final int QUALIFIED_JOB_NAME                       = 1;
        private static final int STATEMENT_LENGTH                         = 2;
        private static final int STATEMENT_STATUS                         = 3;
        private static final int STATEMENT_TEXT_1                         = 4;
        private static final int STATEMENT_TEXT_2                         = 5;
        private static final int ERROR_INFORMATION                        = 6;
        private static final int DATABASE_NAME                            = 7;
        private static final int STATEMENT_CCSID                          = 8;
        private static final int OBJECT_SCHEMA                            = 9;
        private static final int OBJECT_SYSTEM_NAME                       = 10;
        private static final int OBJECT_TYPE                              = 11;
        private static final int FULL_OPEN_CURSORS                        = 12;
        private static final int PSUEDO_OPEN_CURSORS                      = 13;
        private static final int OPEN_CURSORS                             = 14;
        private static final int STATEMENT_NAME                           = 15;
        private static final int CURRENT_LOB_LOCATOR_COUNT               = 16;
        private static final int SQL_ACTIVATION_GROUP_COUNT               = 17;
        private static final int CURRENT_DESCRIPTOR_COUNT                 = 18;
        private static final int CURRENT_CLI_HANDLE_COUNT                 = 19;
        private static final int CLIENT_ACCOUNTING_STRING                 = 20;
        private static final int CLIENT_APPLICATION                       = 21;
        private static final int CLIENT_PROGRAM                           = 22;
        private static final int CLIENT_USER                              = 23;
        private static final int CLIENT_WORKSTATION                       = 24;
        private static final int INTERFACE_NAME                           = 25;
        private static final int INTERFACE_TYPE                           = 26;
        private static final int INTERFACE_LEVEL                          = 27;
        private static final int PSEUDO_CLOSED_CURSORS                    = 28;
        private static final int LOCAL_PORT                               = 29;
        private static final int CLIENT_IP_TYPE                           = 30;
        private static final int CLIENT_IP_ADDRESS                        = 31;
        private static final int QUERY_OPTIONS_SCHEMA                     = 32;
        private static final int STATEMENT_START_TIMESTAMP                = 33;
        private static final int SERVER_MODE_CONNECTING_JOB               = 34;
        private static final int SERVER_MODE_CONNECTED_THREAD             = 35;
        private static final int AVAILABLE_RESULT_SETS                    = 36;
        private static final int UNCLAIMED_RESULT_SETS                    = 37;
        private static final int ROUTINE_SCHEMA                           = 38;
        private static final int ROUTINE_SPECIFIC_NAME                    = 39;
        private static final int ROUTINE_TYPE                             = 40;
        private static final int CLIENT_PORT                              = 41;
        private static final int CLIENT_HOST_NAME                         = 42;

        /**
         * Positions in the displayAttributes array and in ATTRIBUTE_DISPLAY_NAMES. -1 marks "no
         * header", and header positions 5, 21, 30 and 41 carry labels only and never data.
         */
        public static final int DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER        = -1;
        public static final int DISPLAY_STATEMENT_TEXT                    = 0;
        private static final int DISPLAY_QUALIFIED_JOB_NAME               = 1;
        private static final int DISPLAY_SERVER_MODE_CONNECTING_JOB       = 2;
        private static final int DISPLAY_SERVER_MODE_CONNECTED_THREAD     = 3;
        private static final int DISPLAY_RETRIEVAL_TIME                   = 4;
        
        /**
         * Environment group: positions 6 to 20 sit under this header.
         */
        private static final int DISPLAY_ENVIRONMENT_HEADER               = 5;
        private static final int DISPLAY_DATABASE_NAME                    = 6;
        private static final int DISPLAY_QUERY_OPTIONS_SCHEMA             = 7;
        private static final int DISPLAY_INTERFACE_TYPE                   = 8;
        private static final int DISPLAY_INTERFACE_NAME                   = 9;
        private static final int DISPLAY_INTERFACE_LEVEL                  = 10;
        private static final int DISPLAY_CLIENT_USER                      = 11;
        private static final int DISPLAY_CLIENT_ACCOUNTING_STRING         = 12;
        private static final int DISPLAY_CLIENT_APPLICATION               = 13;
        private static final int DISPLAY_CLIENT_PROGRAM                   = 14;
        private static final int DISPLAY_CLIENT_WORKSTATION               = 15;
        private static final int DISPLAY_CLIENT_PORT                      = 16;
        private static final int DISPLAY_CLIENT_HOST_NAME                 = 17;
        private static final int DISPLAY_CLIENT_IPV4_ADDRESS              = 18;
        private static final int DISPLAY_CLIENT_IPV6_ADDRESS              = 19;
        private static final int DISPLAY_LOCAL_PORT                       = 20;
        
        /**
         * Statement group: positions 22 to 29.
         */
        private static final int DISPLAY_STATEMENT_HEADER                 = 21;
        private static final int DISPLAY_STATEMENT_STATUS                 = 22;
        private static final int DISPLAY_STATEMENT_NAME                   = 23;
        private static final int DISPLAY_STATEMENT_TIMESTAMP              = 24;
        private static final int DISPLAY_STATEMENT_CCSID                  = 25;
        private static final int DISPLAY_STATEMENT_LENGTH                 = 26;
        private static final int DISPLAY_STATEMENT_ROUTINE_NAME           = 27;
        private static final int DISPLAY_STATEMENT_ROUTINE_SCHEMA         = 28;
        private static final int DISPLAY_STATEMENT_ROUTINE_TYPE           = 29;
        
        /**
         * Resource group: positions 31 to 40.
         */
        private static final int DISPLAY_RESOURCE_HEADER                  = 30;
        private static final int DISPLAY_OPEN_CURSORS                     = 31;
        private static final int DISPLAY_PSEUDO_CLOSED_CURSORS            = 32;
        private static final int DISPLAY_CURRENT_LOB_LOCATOR_COUNT        = 33;
        private static final int DISPLAY_CURRENT_DESCRIPTOR_COUNT         = 34;
        private static final int DISPLAY_CURRENT_CLI_HANDLE_COUNT         = 35;
        private static final int DISPLAY_FULL_OPEN_CURSORS                = 36;
        private static final int DISPLAY_PSUEDO_OPEN_CURSORS              = 37;
        private static final int DISPLAY_SQL_ACTIVATION_GROUP_COUNT       = 38;
        private static final int DISPLAY_AVAILABLE_RESULT_SETS_COUNT      = 39;
        private static final int DISPLAY_UNCLAIMED_RESULT_SETS_COUNT      = 40;
        
        /**
         * Object group: positions 42 and 43.
         */
        private static final int DISPLAY_OBJECT_HEADER                  = 41;
        private static final int DISPLAY_OBJECT_NAME_AND_SCHEMA         = 42;
        private static final int DISPLAY_OBJECT_TYPE                    = 43;

        /**
         * Array length for both the attribute values and their names; the highest position is 43.
         */
        private static final int MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS = 44;
        
        /**
         * Holds one retrieval: the display attributes, the job, the optional Explain SQL object
         * and the query options schema, with the qualified query options file name derived from
         * that schema.
         */
        @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        public class SQLDetails {
            
            /**
             * Indexed by the DISPLAY_ constants; element 0 is the statement text.
             */
            private String[] m_displayAttributes = null;
            private AcsJob m_dbJob = null;
            private DbObject m_dbObjectExplainSQL = null;
            private String m_sQueryOptionsFile = null;    
            private SystemIdentifier m_queryOptionsSchema = null; 
        
            /**
             * Used when there is no statement, leaving the object and the query options schema
             * null.
             */
            public SQLDetails (String[] displayAttributes, AcsJob dbJob) {
                this(displayAttributes, dbJob, null, null);
            }
            
            public SQLDetails (String[] displayAttributes, AcsJob dbJob, DbObject dbObjectExplainSQL, SystemIdentifier queryOptionsSchema) {
                this.m_displayAttributes  = displayAttributes;
                this.m_dbJob = dbJob;
                this.m_dbObjectExplainSQL = dbObjectExplainSQL;
                this.m_queryOptionsSchema  = queryOptionsSchema;

                if (queryOptionsSchema != null) {
                    // The file name is the schema's SQL reference, the environment separator and
                    // QAQQINI; with a schema MYLIB and a "." separator this gives "MYLIB.QAQQINI".
                    m_sQueryOptionsFile = new StringBuilder(21).append(queryOptionsSchema.toSqlObjectReference()).append(m_env.getSeparator()).append("QAQQINI").toString(); //$NON-NLS-1$
                }
            }
            
            public boolean hasSQLStatement() {
                // The statement was reduced to null when blank, so whitespace-only text counts as
                // no statement.
                return (m_displayAttributes[DISPLAY_STATEMENT_TEXT] != null);
            }
            
            public String getSQLStatement() {
                return m_displayAttributes[DISPLAY_STATEMENT_TEXT];
            }
     
            public String getDatabaseName() {
                // Null when no statement was found, since the database name is only filled on that
                // branch.
                return m_displayAttributes[DISPLAY_DATABASE_NAME];
            }
            
            public AcsJob getJob() {
                return m_dbJob;
            }
            
            public DbObject getExplainSQLObject()  {
                return m_dbObjectExplainSQL;
            }
            
            public String getQualifiedQueryOptionsFile() {
                return m_sQueryOptionsFile;
            }
            
            public SystemIdentifier getQueryOptionsSchemaName() {
                return m_queryOptionsSchema;
            }
            
            public String[] getDisplayAttributes() {
                return m_displayAttributes;
            }
            
            /**
             * Maps an attribute position to its group header position, or to -1 for positions 0 to
             * 4, which are shown without a header.
             */
            public int getHeaderForAttribute(int attribute) {
                switch (attribute) {
                    case DISPLAY_STATEMENT_TEXT               : return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;  
                    case DISPLAY_QUALIFIED_JOB_NAME           : return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;  
                    case DISPLAY_SERVER_MODE_CONNECTING_JOB   : return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;  
                    case DISPLAY_SERVER_MODE_CONNECTED_THREAD : return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;  
                    case DISPLAY_RETRIEVAL_TIME               : return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER; 
                    
                    case DISPLAY_DATABASE_NAME                : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_QUERY_OPTIONS_SCHEMA         : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_INTERFACE_TYPE               : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_INTERFACE_NAME               : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_INTERFACE_LEVEL              : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_USER                  : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_ACCOUNTING_STRING     : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_APPLICATION           : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_PROGRAM               : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_WORKSTATION           : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_PORT                  : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_HOST_NAME             : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_IPV4_ADDRESS          : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_CLIENT_IPV6_ADDRESS          : return DISPLAY_ENVIRONMENT_HEADER;
                    case DISPLAY_LOCAL_PORT                   : return DISPLAY_ENVIRONMENT_HEADER;
                    
                    case DISPLAY_STATEMENT_STATUS             : return DISPLAY_STATEMENT_HEADER;  
                    case DISPLAY_STATEMENT_NAME               : return DISPLAY_STATEMENT_HEADER;  
                    case DISPLAY_STATEMENT_TIMESTAMP          : return DISPLAY_STATEMENT_HEADER; 
                    case DISPLAY_STATEMENT_CCSID              : return DISPLAY_STATEMENT_HEADER; 
                    case DISPLAY_STATEMENT_LENGTH             : return DISPLAY_STATEMENT_HEADER;   
                    case DISPLAY_STATEMENT_ROUTINE_NAME       : return DISPLAY_STATEMENT_HEADER;   
                    case DISPLAY_STATEMENT_ROUTINE_SCHEMA     : return DISPLAY_STATEMENT_HEADER;    
                    case DISPLAY_STATEMENT_ROUTINE_TYPE       : return DISPLAY_STATEMENT_HEADER;    
                                                          
                    case DISPLAY_OPEN_CURSORS                 : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_PSEUDO_CLOSED_CURSORS        : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_CURRENT_LOB_LOCATOR_COUNT    : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_CURRENT_DESCRIPTOR_COUNT     : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_CURRENT_CLI_HANDLE_COUNT     : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_FULL_OPEN_CURSORS            : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_PSUEDO_OPEN_CURSORS          : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_SQL_ACTIVATION_GROUP_COUNT   : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_AVAILABLE_RESULT_SETS_COUNT  : return DISPLAY_RESOURCE_HEADER;
                    case DISPLAY_UNCLAIMED_RESULT_SETS_COUNT  : return DISPLAY_RESOURCE_HEADER;
                    
                    case DISPLAY_OBJECT_NAME_AND_SCHEMA       : return DISPLAY_OBJECT_HEADER;   
                    case DISPLAY_OBJECT_TYPE                  : return DISPLAY_OBJECT_HEADER;    
                    
                    default:
                        AcsLogUtil.logFine("Attempt to get header on a header or an unknown attribute " + attribute); //$NON-NLS-1$
                        // Header positions and unknown values return themselves; loadAttributes
                        // never reaches this for headers because their slots are always null.
                        return attribute;
                }                
            }
        };
        
        /**
         * Localized labels indexed by the DISPLAY_ constants, filled once in the constructor.
         */
        private String[] ATTRIBUTE_DISPLAY_NAMES = null;   
        
        /**
         * The last retrieval, reused by retrieveSQL only when not forced and when the job is
         * equal.
         */
        private SQLDetails m_sqlInfo = null; // saved info
        
        public StoredProcedureCaller() {
            initializeDisplayAttributeNames();
        }
        
        /**
         * @param forceRetrieve If true (re-)retrieves saved info even if saved info exists.  If
         * false, retrieves saved info if it exists
         */
        public SQLDetails retrieveSQL(
                final AcsJob dbJob, 
                final boolean forceRetrieve) 
            throws Exception {

            // A new retrieval happens when forced, when nothing is cached, or when the job
            // differs. For example forceRetrieve false with an equal job returns the cached
            // object.
            if ( forceRetrieve || m_sqlInfo == null || !dbJob.equals(m_sqlInfo.getJob()) ) {
                // Retrieve SQL from job and save
                m_sqlInfo = retrieveSQLFromSystem(dbJob);
            }

            return m_sqlInfo;
        }
        

        /**
         * Wrapper class for calling stored procedure QZDGDTOQ, which is a stored procedure
         * to get the last SQL statement of a thread of a job on the system.  
         * @param job The job being examined for Detail information
         * @returns A SQLDetails object containing various detail info about the job.
         * @throws Exception if the stored procedure call fails
         */
        private SQLDetails retrieveSQLFromSystem(final AcsJob job) throws Exception {
            
            // Prepares the call, binds the job name, registers the OUT parameters for the server
            // release, executes and logs all values. Then it fills a 44-slot attribute array: on
            // the no-statement branch only the job, the time and the client registers; otherwise
            // the statement, its object, cursor counts, client and address data, query options,
            // start time and routine data. The statement is closed on both return paths.
            final CallableStatement cstmt = getCallableStatement();

            // The IN value is the job name in name/user/number order.
            final String qualifiedJobName = job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, true, false, false);
            
            // IN parm 1
            cstmt.setString(QUALIFIED_JOB_NAME, qualifiedJobName);
            // Every OUT parameter must be registered before execute; the type chosen here decides
            // how getString and getInt read it afterwards.
            cstmt.registerOutParameter(STATEMENT_LENGTH, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(STATEMENT_STATUS, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(STATEMENT_TEXT_1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(STATEMENT_TEXT_2, java.sql.Types.VARCHAR);                
            cstmt.registerOutParameter(ERROR_INFORMATION, java.sql.Types.CHAR);
            cstmt.registerOutParameter(DATABASE_NAME, java.sql.Types.CHAR);
            cstmt.registerOutParameter(STATEMENT_CCSID, java.sql.Types.INTEGER);

            cstmt.registerOutParameter(OBJECT_SCHEMA, java.sql.Types.CHAR);
            cstmt.registerOutParameter(OBJECT_SYSTEM_NAME, java.sql.Types.CHAR);
            cstmt.registerOutParameter(OBJECT_TYPE, java.sql.Types.CHAR);

            cstmt.registerOutParameter(FULL_OPEN_CURSORS, java.sql.Types.BIGINT);
            cstmt.registerOutParameter(PSUEDO_OPEN_CURSORS, java.sql.Types.BIGINT);
            cstmt.registerOutParameter(OPEN_CURSORS, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(STATEMENT_NAME, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(CURRENT_LOB_LOCATOR_COUNT, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(SQL_ACTIVATION_GROUP_COUNT, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(CURRENT_DESCRIPTOR_COUNT, java.sql.Types.BIGINT);
            cstmt.registerOutParameter(CURRENT_CLI_HANDLE_COUNT, java.sql.Types.BIGINT);

            cstmt.registerOutParameter(CLIENT_ACCOUNTING_STRING, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data  
            cstmt.registerOutParameter(CLIENT_APPLICATION, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data 
            cstmt.registerOutParameter(CLIENT_PROGRAM, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data
            cstmt.registerOutParameter(CLIENT_USER, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data 
            cstmt.registerOutParameter(CLIENT_WORKSTATION, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data 
            cstmt.registerOutParameter(INTERFACE_NAME, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data 
            cstmt.registerOutParameter(INTERFACE_TYPE, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data 
            cstmt.registerOutParameter(INTERFACE_LEVEL, java.sql.Types.VARCHAR); // VARCHAR so that we can tell between null and "" =>no data 

            cstmt.registerOutParameter(PSEUDO_CLOSED_CURSORS, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(LOCAL_PORT, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(CLIENT_IP_TYPE, java.sql.Types.CHAR);
            cstmt.registerOutParameter(CLIENT_IP_ADDRESS, java.sql.Types.VARCHAR);
            
            cstmt.registerOutParameter(QUERY_OPTIONS_SCHEMA, java.sql.Types.CHAR);
            cstmt.registerOutParameter(STATEMENT_START_TIMESTAMP, java.sql.Types.CHAR);
            cstmt.registerOutParameter(SERVER_MODE_CONNECTING_JOB, java.sql.Types.CHAR);
            cstmt.registerOutParameter(SERVER_MODE_CONNECTED_THREAD, java.sql.Types.CHAR);
            
            // 7.1 and later
            if (m_env.atVRMOrHigher(V7R1M0) ) {
                cstmt.registerOutParameter(AVAILABLE_RESULT_SETS, java.sql.Types.INTEGER);
                cstmt.registerOutParameter(UNCLAIMED_RESULT_SETS, java.sql.Types.INTEGER);
            }
            
            // 7.2 and later
            if (m_env.atVRMOrHigher(V7R2M0)) { 
                cstmt.registerOutParameter(ROUTINE_SCHEMA, java.sql.Types.VARCHAR);
                cstmt.registerOutParameter(ROUTINE_SPECIFIC_NAME, java.sql.Types.VARCHAR);
                cstmt.registerOutParameter(ROUTINE_TYPE, java.sql.Types.VARCHAR);
                cstmt.registerOutParameter(CLIENT_PORT, java.sql.Types.INTEGER);
                cstmt.registerOutParameter(CLIENT_HOST_NAME, java.sql.Types.VARCHAR);
            }    

            // Log call and call parameters
            AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
            AcsLogUtil.logFine("Calling with the following parameter values..."); //$NON-NLS-1$
            AcsLogUtil.logFine("     Parameter 1: " + qualifiedJobName ); //$NON-NLS-1$
            
            // Execute Call
            cstmt.execute();

            // Reached only when execute did not throw.
            AcsLogUtil.logFine("Call was successful!"); //$NON-NLS-1$
            
            // Get number of parameters and print their values.
            final ParameterMetaData pmd  = cstmt.getParameterMetaData();
            
            // Logs every OUT parameter as a string, starting at 2 because 1 is the IN job name.
            final int paramCount = pmd.getParameterCount();
            
            for (int i=2; i < paramCount+1; i++) {
                AcsLogUtil.logFine("     Parameter " +String.valueOf(i)+ ": " + cstmt.getString(i)); //$NON-NLS-1$ //$NON-NLS-2$
            }
            AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
            
            // A length of 0 selects the no-statement branch.
            int statementLength = cstmt.getInt(STATEMENT_LENGTH);
            
            // Parse out the content
            final String[] displayAttributes = new String[MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS];
            
            // The job is shown in number/user/name order.
            displayAttributes[DISPLAY_QUALIFIED_JOB_NAME] = job.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, true); 
            // Retrieval time on a 12-hour clock with an AM/PM marker.
            displayAttributes[DISPLAY_RETRIEVAL_TIME] = new SimpleDateFormat("hh:mm:ss a").format(new Date()); //$NON-NLS-1$ 
            
            //Handle statement information
            if (statementLength == 0) {
                // No statement info
                
                retrieveClientRegisters(displayAttributes, cstmt);
                
                // Only the client registers are filled, so the details still show client data for
                // a job with no statement.
                Utils.closeStmt(cstmt);                
                // Slot 0 stays null, so hasSQLStatement is false and the statement actions are
                // disabled.
                return new SQLDetails(displayAttributes, job);                        
                
            } else {
                
                // If there is a statement, retrieve it        
                if (cstmt.getInt(STATEMENT_STATUS) == 1){
                    // Status 1 is shown as running and 2 as completed; any other value is shown as
                    // unknown.
                    displayAttributes[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.CURRENTLY_RUNNING);
                } else if (cstmt.getInt(STATEMENT_STATUS) == 2){
                    displayAttributes[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.COMPLETED);
                } else { 
                    displayAttributes[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.UNKNOWN);
                }                    

                // Length of the full statement
                displayAttributes[DISPLAY_STATEMENT_LENGTH] = String.valueOf(cstmt.getInt(STATEMENT_LENGTH));

                // Copy the result, but only if non-null            
                final StringBuilder sBuffer = new StringBuilder(250);
                
                // The statement text is read from the procedure's result set, concatenating column
                // 1 across all rows in order.
                ResultSet rs = cstmt.getResultSet();
                
                while(rs != null && rs.next()) {
                    sBuffer.append(rs.getString(1));
                }
             
                // The result set is closed before any other OUT values are read.
                Utils.closeRS(rs);
                
                final String sqlText = sBuffer.toString();
                
                // Blank text becomes null, so a positive length with only whitespace still counts
                // as no statement.
                displayAttributes[DISPLAY_STATEMENT_TEXT] = nullIfBlank(sqlText); 
                
                AcsLogUtil.logFine("Last SQL statement: " + sqlText ); //$NON-NLS-1$
                
                // Server Parameters
                displayAttributes[DISPLAY_STATEMENT_CCSID]     = String.valueOf(cstmt.getInt(STATEMENT_CCSID));
                // The database name has its first character upper-cased for display and is what
                // getEnvironment later resolves.
                displayAttributes[DISPLAY_DATABASE_NAME]       = Utils.upperCaseFirstChar(cstmt.getString(DATABASE_NAME));
                
                DbObject dbObject = null;
                
                // object the statement belongs to
                SystemIdentifier object = null;
                SystemIdentifier schema = null;
                // Blank schema and object names become null and are not turned into identifiers.
                String sObject = nullIfBlank(cstmt.getString(OBJECT_SYSTEM_NAME));
                String sSchema = nullIfBlank(cstmt.getString(OBJECT_SCHEMA));               

                // A NameException leaves at least one identifier null, which skips the typed
                // object block below; when both raw strings exist they are shown joined by the
                // separator instead.
                try {
                    if (sSchema != null) {
                        schema = NameFactory.createSystemIdentifier(sSchema, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
                    }
                    if (sObject != null) {
                        object = NameFactory.createSystemIdentifier(sObject, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
                    }
                } catch (NameException ne) {
                    AcsLogUtil.logSevere(ne);
                    if (sSchema != null && sObject != null) {
                        // Fail gracefully...
                        displayAttributes[DISPLAY_OBJECT_NAME_AND_SCHEMA] = sSchema + m_env.getSeparator() + sObject;
                    }
                }
                
                // A null type becomes "", which also skips the block below.
                String objectType = cstmt.getString(OBJECT_TYPE) == null ? "" : cstmt.getString(OBJECT_TYPE).trim(); //$NON-NLS-1$

                // *PGM, *SRVPGM and *SQLPKG get a localized type and a DbObject usable by Explain
                // SQL. Any other type shows the raw type and schema-separator-object with no
                // DbObject.
                if (schema != null && object != null && ! objectType.equals("")) { //$NON-NLS-1$
                    String objectTypeDisplay = objectType;
                    if (objectType.equals("*PGM")) { //$NON-NLS-1$
                        objectTypeDisplay = Utils.mri(AcsMriKeys_db.PROGRAM);
                        dbObject = new Program(object, schema, "*PGM"); //$NON-NLS-1$                      
                    } else if (objectType.equals("*SRVPGM")) { //$NON-NLS-1$
                        objectTypeDisplay = Utils.mri(AcsMriKeys_db.SERVICE_PROGRAM);
                        dbObject = new Program(object, schema, "*SRVPGM"); //$NON-NLS-1$
                    } else if (objectType.equals("*SQLPKG")) { //$NON-NLS-1$
                        objectTypeDisplay =  Utils.mri(AcsMriKeys_db.SQL_PACKAGE);
                        dbObject = DbObjectFactory.createSQLPackage(object, schema);
                    }
                    // The qualified display name from the object is preferred; the raw join covers
                    // unmapped types.
                    displayAttributes[DISPLAY_OBJECT_NAME_AND_SCHEMA] = dbObject != null ? dbObject.getQualifiedDisplayName(m_env) : sSchema + m_env.getSeparator() + sObject; 
                    displayAttributes[DISPLAY_OBJECT_TYPE] = objectTypeDisplay; 
                }                  
            
                // Cursor related parameters
                displayAttributes[DISPLAY_FULL_OPEN_CURSORS] = nullIfZero(cstmt.getString(FULL_OPEN_CURSORS));
                displayAttributes[DISPLAY_PSUEDO_OPEN_CURSORS] = nullIfZero(cstmt.getString(PSUEDO_OPEN_CURSORS));
                
                
                // Open Cursors and related resources
                displayAttributes[DISPLAY_OPEN_CURSORS] = nullIfZero(cstmt.getInt(OPEN_CURSORS));
                displayAttributes[DISPLAY_STATEMENT_NAME] = nullIfBlank(cstmt.getString(STATEMENT_NAME));
                
                SystemIdentifier queryOptionsFileSysId = null;
                displayAttributes[DISPLAY_CURRENT_LOB_LOCATOR_COUNT] = nullIfZero(cstmt.getInt(CURRENT_LOB_LOCATOR_COUNT));
                
                // 7.1 and later
                if (m_env.atVRMOrHigher(V7R1M0)) {
                    displayAttributes[DISPLAY_AVAILABLE_RESULT_SETS_COUNT]   = nullIfZero(cstmt.getInt(AVAILABLE_RESULT_SETS));   
                    displayAttributes[DISPLAY_UNCLAIMED_RESULT_SETS_COUNT]   = nullIfZero(cstmt.getInt(UNCLAIMED_RESULT_SETS));
                }
                

                displayAttributes[DISPLAY_SQL_ACTIVATION_GROUP_COUNT] = nullIfZero(cstmt.getInt(SQL_ACTIVATION_GROUP_COUNT));
                
                // Working with SQL STM
                displayAttributes[DISPLAY_CURRENT_DESCRIPTOR_COUNT] = nullIfZero(cstmt.getString(CURRENT_DESCRIPTOR_COUNT));

                displayAttributes[DISPLAY_CURRENT_CLI_HANDLE_COUNT]       = nullIfZero(cstmt.getString(CURRENT_CLI_HANDLE_COUNT));
                
                // Both branches fill the client registers through this one method.
                retrieveClientRegisters(displayAttributes, cstmt);
              
                displayAttributes[DISPLAY_PSEUDO_CLOSED_CURSORS] = nullIfZero(cstmt.getInt(PSEUDO_CLOSED_CURSORS));

                // Retrieve requestor information.
                final String jobName = job.getJobName().trim().toUpperCase(Locale.ENGLISH);
                // The local port is shown only for jobs named QZDASOINIT, QRWTSRVR or QSQSRVR,
                // compared after trimming and English upper-casing.
                if ( jobName.equals("QZDASOINIT") || jobName.equals("QRWTSRVR") || jobName.equals("QSQSRVR") ) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    displayAttributes[DISPLAY_LOCAL_PORT]                 = nullIfZero(cstmt.getInt(LOCAL_PORT));              
                }

                // The address type is trimmed and blank-checked: "1" fills the IPv4 slot, "2" the
                // IPv6 slot, and "0" or anything else fills neither. A blank address is shown as
                // unknown.
                String ipType = cstmt.getString(CLIENT_IP_TYPE); 
                if (ipType != null) {
                    ipType = nullIfBlank(ipType.trim());
                }

                if (ipType != null) {
                    if ( ipType.equals("0") ) { //$NON-NLS-1$
                        // for some reason, it's not set
                    } else if (ipType.equals("1")) { //$NON-NLS-1$
                        String ip = nullIfBlank(cstmt.getString(CLIENT_IP_ADDRESS));
                        if (ip == null) {
                            ip = Utils.mri(AcsMriKeys_db.UNKNOWN);
                        }
                        displayAttributes[DISPLAY_CLIENT_IPV4_ADDRESS] = ip;
                    } else if (ipType.equals("2")) { //$NON-NLS-1$
                        String ip = nullIfBlank(cstmt.getString(CLIENT_IP_ADDRESS));
                        if (ip == null) {
                            ip = Utils.mri(AcsMriKeys_db.UNKNOWN);
                        }
                        displayAttributes[DISPLAY_CLIENT_IPV6_ADDRESS] = ip;
                    }
                }
                
                // The query options schema is shown as a display identifier and is passed to
                // SQLDetails, which derives the QAQQINI file name from it.
                String queryOptionsSchemaTxt = nullIfBlank(cstmt.getString(QUERY_OPTIONS_SCHEMA));                
                if (queryOptionsSchemaTxt != null) { 
                    queryOptionsFileSysId = NameFactory.createSystemIdentifier(queryOptionsSchemaTxt, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
                    displayAttributes[DISPLAY_QUERY_OPTIONS_SCHEMA] = queryOptionsFileSysId.toDisplay();
                }
                
                // convert to locale aware string
                String startTimeText = nullIfBlank(cstmt.getString(STATEMENT_START_TIMESTAMP));
                if (startTimeText != null) {
                    // The 17-character timestamp is parsed as yyyyMMddHHmmssSSS and reformatted
                    // with a short date and a medium time in the application locale. A parse
                    // failure propagates out of this method.
                    Date dateNow = new SimpleDateFormat("yyyyMMddHHmmssSSS", AcsEnvironment.getEnvironment().getLocale()).parse(startTimeText); //$NON-NLS-1$
                    startTimeText = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.MEDIUM,AcsEnvironment.getEnvironment().getLocale()).format(dateNow);   
                }
                
                displayAttributes[DISPLAY_STATEMENT_TIMESTAMP] = startTimeText;
                // Server-mode job and thread values are kept only when not blank.
                displayAttributes[DISPLAY_SERVER_MODE_CONNECTING_JOB] = nullIfBlank(cstmt.getString(SERVER_MODE_CONNECTING_JOB));
                displayAttributes[DISPLAY_SERVER_MODE_CONNECTED_THREAD] = nullIfBlank(cstmt.getString(SERVER_MODE_CONNECTED_THREAD));
                    
                
                // 7.2 and later
                if (m_env.atVRMOrHigher(V7R2M0)) {
                    // Routine data exists only in the 7.2 call form.
                    displayAttributes[DISPLAY_STATEMENT_ROUTINE_NAME] = nullIfBlank( cstmt.getString(ROUTINE_SPECIFIC_NAME));
                    displayAttributes[DISPLAY_STATEMENT_ROUTINE_SCHEMA] = nullIfBlank( cstmt.getString(ROUTINE_SCHEMA));
                    
                    String routineType = nullIfBlank(cstmt.getString(ROUTINE_TYPE));                    
                    // FUNCTION and PROCEDURE are localized; any other routine type is shown as
                    // returned.
                    if (routineType != null && routineType.trim().equals("FUNCTION")) { //$NON-NLS-1$
                        routineType = Utils.mri(AcsMriKeys_db.FUNCTION);                                               
                    } else if (routineType != null && routineType.trim().equals("PROCEDURE")) { //$NON-NLS-1$
                        routineType = Utils.mri(AcsMriKeys_db.PROCEDURE);
                    }  
                    displayAttributes[DISPLAY_STATEMENT_ROUTINE_TYPE] = routineType; 
                    // Client port 0 is suppressed; the host name is kept when not blank.
                    displayAttributes[DISPLAY_CLIENT_PORT] = nullIfZero(cstmt.getInt(CLIENT_PORT));
                    displayAttributes[DISPLAY_CLIENT_HOST_NAME] = nullIfBlank(cstmt.getString(CLIENT_HOST_NAME));
                }                

                // Closed before the return, after every OUT value has been read.
                Utils.closeStmt(cstmt);
                
                // Return structure containing parameter values
                return new SQLDetails(displayAttributes, job, dbObject, queryOptionsFileSysId);
            }
        }

        /**
         * Fills the five client register slots, with blanks turned into null, and the three
         * interface slots from Utils.formatMiddlewareInfoForDisplay, which returns them in type,
         * name, level order.
         */
        private void retrieveClientRegisters(
                final String[] la, 
                final CallableStatement cstmt)
                throws SQLException
            {


                la[DISPLAY_CLIENT_ACCOUNTING_STRING]       = nullIfBlank(cstmt.getString(CLIENT_ACCOUNTING_STRING));
                la[DISPLAY_CLIENT_APPLICATION]             = nullIfBlank(cstmt.getString(CLIENT_APPLICATION));
                la[DISPLAY_CLIENT_PROGRAM]                 = nullIfBlank(cstmt.getString(CLIENT_PROGRAM));
                la[DISPLAY_CLIENT_USER]                    = nullIfBlank(cstmt.getString(CLIENT_USER));
                la[DISPLAY_CLIENT_WORKSTATION]             = nullIfBlank(cstmt.getString(CLIENT_WORKSTATION));

                String[] afterFormatting =
                    Utils.formatMiddlewareInfoForDisplay(cstmt.getString(INTERFACE_TYPE)
                                                    ,cstmt.getString(INTERFACE_NAME)
                                                    ,cstmt.getString(INTERFACE_LEVEL)
                                                    ,true
                                                    ,m_env);

                la[DISPLAY_INTERFACE_TYPE]   = afterFormatting[0];
                la[DISPLAY_INTERFACE_NAME]   = afterFormatting[1];
                la[DISPLAY_INTERFACE_LEVEL]  = afterFormatting[2];
        }

        /**
         * Returns null for null or whitespace-only text; otherwise it returns the original text
         * untrimmed.
         */
        private String nullIfBlank(String text) {
            return ( text == null || text.trim().length() <= 0) ? null : text;
        }            
        
        /**
         * Parses the text as an int: 0 gives null, any other number the text unchanged, and
         * unparsable text, including null, is returned unchanged.
         */
        private String nullIfZero(String text) {
            try {
                int i = Integer.parseInt(text);
                return i == 0 ? null : text;
            } catch (NumberFormatException nfe) {
                return text;
            }
        }            
        
        /**
         * 0 gives null, so zero counts produce no row; any other value becomes its decimal string.
         */
        private String nullIfZero(int i) {
            return i == 0 ? null : String.valueOf(i);
        }

        /**
         * Indexes outside 0 to 43 throw ArrayIndexOutOfBoundsException.
         */
        public String getDisplayAttributeName(int dbAttributeNumber) {
            return ATTRIBUTE_DISPLAY_NAMES[dbAttributeNumber];
        }
      
        
        /**
         * Builds the CALL text for this release; its number of markers must equal the highest
         * position registered in retrieveSQLFromSystem: 42 on 7.2 or later, 37 on 7.1 and 35
         * below.
         */
        private String getCallStatement(){
           
            // Construct call based on server version and parameters needed.

            if (m_env.atVRMOrHigher(V7R2M0)) {
                return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            } else if(m_env.atVRMOrHigher(V7R1M0)) {
                return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            } else {
                return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            } 
        }
        
        /**
         * Prepares the call. On one of the two SQLSTATEs treated as a missing procedure it tries
         * to create the procedure and prepares once more, and any other error is rethrown. If the
         * creation failed, the second prepareCall throws its own exception.
         */
        private CallableStatement getCallableStatement() throws Exception {
            CallableStatement cstmt = null;

            try {
                String sstmt = getCallStatement();
                AcsLogUtil.logFine(sstmt);
                cstmt = m_env.getConnection().prepareCall(sstmt);
            } catch (Exception e) {
                if (e instanceof SQLException) {
                    if (((SQLException)e).getSQLState().equals("42704") || ((SQLException)e).getSQLState().equals("42884")) { //$NON-NLS-1$ //$NON-NLS-2$
                        AcsLogUtil.logFine("Warning: SQL Details stored procedure does not exist...  Attempting to create..."); //$NON-NLS-1$
                        // The boolean result is not checked; the second prepareCall shows whether
                        // the creation worked.
                        createStoredProcedure();
                        String sstmt = getCallStatement();
                        AcsLogUtil.logFine(sstmt);
                        cstmt = m_env.getConnection().prepareCall(sstmt);
                    } else {
                        throw e;
                    }
                } else {
                    // Exceptions that are not SQLExceptions are passed on as they are.
                    throw e;
                }
            }
            
            return cstmt;
        }
        
        /**
         * Attempts to create the stored procedure.  If successful, true is returned.  If unsuccessful
         * false is returned.
         * It is up to clients to translate this outcome into user presentable messages.
         * @return successful
         */
        private boolean createStoredProcedure() {
            // Creates the external procedure with the same parameter order as the constants and
            // the same release gating as getCallStatement, so call and definition stay in step. It
            // returns true on success; any exception is only logged and gives false.
            try {
                StringBuilder sb = new StringBuilder(250);

                // Construct the procedure based on server version and parameters needed
                sb.append("CREATE PROCEDURE QIWS" + m_env.getSeparator() + "QZDGDTOQ(");
                sb.append("IN JOB CHAR(26), ");
                sb.append("OUT SQLSTMTLEN INT, ");
                sb.append("OUT SQLSTMTSTATUS INT, ");
                sb.append("OUT SQLSTMT VARCHAR(32738), ");
                sb.append("OUT SQLSTMT2 VARCHAR(32738), ");
                sb.append("OUT ERROR CHAR(200) "); 
                sb.append(", OUT RDBNAME CHAR(18), ");
                sb.append("OUT SQLSTMTCCSID INT ");
                sb.append(", OUT OBJECTSCHEMA CHAR(10), ");
                sb.append("OUT OBJECTSHORTNAME CHAR(10), ");
                sb.append("OUT OBJECTTYPE CHAR(10) ");
                // Cursor related parameters
                sb.append(", OUT CUM_FULL_OPENS BIGINT, ");
                sb.append("OUT CUM_PSEUDO_OPENS BIGINT, ");
                sb.append("OUT NUMBER_OF_OPEN_CURSORS INT, ");
                sb.append("OUT CURRENT_STATEMENT_NAME VARCHAR(128) ");
                
                // Working with SQL STM
                sb.append(", OUT CURRENT_LOB_LOCATOR_COUNT INT, ");
                sb.append("OUT SQL_ACTIVATION_GROUP_COUNT INT, ");
                sb.append("OUT CURRENT_DESCRIPTOR_COUNT BIGINT, ");
                sb.append("OUT CURRENT_CLI_HANDLE_COUNT BIGINT, ");
                
                // Client information
                sb.append("OUT CLIENT_ACCNT_STRING VARCHAR(255), ");
                sb.append("OUT CLIENT_APP_NAME VARCHAR(255), ");
                sb.append("OUT CLIENT_PGM_ID VARCHAR(255), ");
                sb.append("OUT CLIENT_USER_ID VARCHAR(255), ");
                sb.append("OUT CLIENT_WORKSTATION_NAME VARCHAR(255), ");
                sb.append("OUT INTERFACE_NAME VARCHAR(127), ");
                sb.append("OUT INTERFACE_TYPE VARCHAR(63), ");
                sb.append("OUT INTERFACE_LEVEL VARCHAR(63), ");
                sb.append("OUT PSEUDO_CLOSED_CURSORS INT, ");
                sb.append("OUT LOCAL_PORT INT, ");
                sb.append("OUT IP_ADDRESS_TYPE CHAR(1), ");
                sb.append("OUT IP_ADDRESS VARCHAR(46), ");
                sb.append("OUT QUERY_OPTIONS_SCHEMA CHAR(10), ");
                
                sb.append("OUT STATEMENT_START_TIMESTAMP CHAR(17), ");
                sb.append("OUT SERVER_MODE_CONNECTING_JOB CHAR(28), ");    
                sb.append("OUT SERVER_MODE_CONNECTED_THREAD CHAR(8) ");
                
                // Added in 7.1
                if (m_env.atVRMOrHigher(V7R1M0)) {
                    sb.append(", OUT AVAILABLE_RESULT_SETS INT, "); // Available result sets
                    sb.append("OUT UNCLAIMED_RESULT_SETS INT ");       // Unclaimed result sets
                }
                
                // Added in 7.2
                if (m_env.atVRMOrHigher(V7R2M0)) {
                    sb.append(", OUT ROUTINE_SCHEMA VARCHAR(128), ");
                    sb.append("OUT ROUTINE_SPECIFIC_NAME VARCHAR(128), ");
                    sb.append("OUT ROUTINE_TYPE VARCHAR(10), ");
                    sb.append("OUT CLIENT_PORT INTEGER, ");
                    sb.append("OUT CLIENT_HOST_NAME VARCHAR(255) ");
                }
                 
                // One dynamic result set is declared; retrieveSQLFromSystem reads the statement
                // text from it.
                sb.append(") DYNAMIC RESULT SETS 1 EXTERNAL NAME QIWS" + m_env.getSeparator() + "QZDGDTOQ LANGUAGE C PARAMETER STYLE GENERAL ");
                     
                // The statement runs on the connection of m_env.
                Statement stmt = m_env.getConnection().createStatement();

                AcsLogUtil.logFine("Create SQL Details Stored Procedure --> " + sb.toString()); //$NON-NLS-1$

                stmt.execute(sb.toString());
                
                Utils.closeStmt(stmt); 
                
                // Successfully created
                AcsLogUtil.logFine("QIWS" + m_env.getSeparator() + "QZDGDTOQ successfully created."); //$NON-NLS-1$
                
                // Return success
                return true;
            } catch (Exception anException) {
                
                // Create failed, write debug log messages
                AcsLogUtil.logFine("Create of QIWS" + m_env.getSeparator() + "QZDGDTOQ failed!"); //$NON-NLS-1$
                
            }

            // Reached only after a failed creation.
            return false;
        }
                
	    /**
	     * Fills a label for every position from 0 to 43, headers included. Position 0 is never
	     * shown because loadAttributes starts at 1.
	     */
	    private void initializeDisplayAttributeNames() {
	        
	        /*
	         * Initialize attribute names displayed in the Job Detail grid,
	         * indexed by display position. Header rows have their own entries.
	         */
	        
	        ATTRIBUTE_DISPLAY_NAMES = new String[MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS]; 
	        
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_TEXT] = Utils.mri(AcsMriKeys_db.STATEMENT_TEXT_DO_NOT_DISPLAY); 
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_QUALIFIED_JOB_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_QUALIFIED_JOB_NAME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_SERVER_MODE_CONNECTING_JOB] = Utils.mri(AcsMriKeys_db.CURSQL_SERVER_MODE_CONNECTING_JOB);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_SERVER_MODE_CONNECTED_THREAD] = Utils.mri(AcsMriKeys_db.CURSQL_SERVER_MODE_CONNECTED_THREAD);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_RETRIEVAL_TIME] = Utils.mri(AcsMriKeys_db.CURSQL_RETRIEVAL_TIME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_ENVIRONMENT_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_ENVIRONMENT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_DATABASE_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_DATABASE_NAME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_QUERY_OPTIONS_SCHEMA] = Utils.mri(AcsMriKeys_db.CURSQL_QUERY_OPTIONS_SCHEMA);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_INTERFACE_TYPE] = Utils.mri(AcsMriKeys_db.CURSQL_INTERFACE_TYPE);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_INTERFACE_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_INTERFACE_NAME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_INTERFACE_LEVEL] = Utils.mri(AcsMriKeys_db.CURSQL_INTERFACE_LEVEL);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_USER] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_USER);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_ACCOUNTING_STRING] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_ACCOUNTING_STRING);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_APPLICATION] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_APPLICATION);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_PROGRAM] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_PROGRAM);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_WORKSTATION] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_WORKSTATION);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_IPV4_ADDRESS] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_IPV4_ADDRESS);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_IPV6_ADDRESS] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_IPV6_ADDRESS);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_LOCAL_PORT] = Utils.mri(AcsMriKeys_db.CURSQL_LOCAL_PORT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_PORT] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_PORT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_HOST_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_HOST_NAME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_STATEMENT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_STATUS);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_NAME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_TIMESTAMP] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_TIMESTAMP_START);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_CCSID] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_CCSID);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_LENGTH] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_LENGTH);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_ROUTINE_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_ROUTINE_NAME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_ROUTINE_SCHEMA] = Utils.mri(AcsMriKeys_db.CURSQL_ROUTINE_SCHEMA);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_ROUTINE_TYPE] = Utils.mri(AcsMriKeys_db.CURSQL_ROUTINE_TYPE);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_RESOURCE_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_RESOURCE);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OPEN_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_OPEN_CURSORS);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_PSEUDO_CLOSED_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_PSEUDO_CLOSED_CURSORS);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CURRENT_LOB_LOCATOR_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_CURRENT_LOB_LOCATOR_COUNT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CURRENT_DESCRIPTOR_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_CURRENT_DESCRIPTOR_COUNT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CURRENT_CLI_HANDLE_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_CURRENT_CLI_HANDLE_COUNT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_FULL_OPEN_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_FULL_OPEN_CURSORS);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_PSUEDO_OPEN_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_PSUEDO_OPEN_CURSORS);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_SQL_ACTIVATION_GROUP_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_SQL_ACTIVATION_GROUP_COUNT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_AVAILABLE_RESULT_SETS_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_AVAILABLE_RESULT_SETS_COUNT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_UNCLAIMED_RESULT_SETS_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_UNCLAIMED_RESULT_SETS_COUNT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OBJECT_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_OBJECT);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OBJECT_NAME_AND_SCHEMA] = Utils.mri(AcsMriKeys_db.CURSQL_OBJECT_NAME);
	        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OBJECT_TYPE] = Utils.mri(AcsMriKeys_db.CURSQL_OBJECT_TYPE);
	        
	 
        }
    }
    
    /**
     * main() method for debugging.
     */

    public static void main( String args[] ) 
    {
        /*
         * Must initialize the ACS environment before AcsSystemConfig is instantiated!
         */
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        
        // Test launcher: once the environment is initialized it opens the frame with no job and
        // without an initial fetch, so the list stays empty until Apply is clicked.
        try {
            final AcsSystemConfig as = AcsSystemConfig.getExistingOrNew("testsystem.example");
            final DBEnvironment env = DBEnvironment.newInstance(as);
            // The parent is null, so the location comes only from the saved display settings.
            new SqlDetailsForJobs(env, null, null, false).setVisible(true);
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

}
