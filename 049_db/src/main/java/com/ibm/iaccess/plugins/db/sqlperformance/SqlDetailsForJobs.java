/*
 * Lists the server's active jobs under editable name, user, number and current-user filters, and
 * for a chosen job shows the SQL statement it is running plus grouped environment, statement,
 * resource and object attributes. Filter choices are pushed into a JobListBean, which is refreshed
 * off the event thread and rendered through ActiveJobsTableModel. Picking a job calls a server
 * stored procedure through StoredProcedureCaller, and SPCallResults turns its output into rows for
 * DetailsTableModel and text for the formatted statement pane. The window keeps m_env, the
 * selected job and the last details data as shared state, which the context-menu tools for
 * monitors, job logs, explain, query options and SQL scripts read.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.Job;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.SortColumn;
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
import com.ibm.ui.framework.ColumnSortDescriptor;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.ValueDescriptor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.stream.IntStream;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

/**
 * The frame is its own ActionListener: every button and every context-menu item feeds
 * actionPerformed, which tells them apart by event source or by action command.
 */
@Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
    + "GSA ADP Schedule Contract with Northwind Systems.\n")
public class SqlDetailsForJobs extends AcsJFrame implements Constants, ActionListener {

  /**
   * Action-command strings for the buttons. The show/hide button switches its command between
   * SHOW_FILTERS and HIDE_FILTERS, so the single listener can tell which state it is in.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  public static final class Actions
  {
    public static final String SHOW_FILTERS = "SHOW_FILTERS";
    public static final String HIDE_FILTERS = "HIDE_FILTERS";
    public static final String APPLY = "APPLY";
    public static final String RESET_FILTERS = "RESET_FILTERS";
    public static final String REFRESH = "REFRESH";
    public static final String COLUMNS = "COLUMNS";
    public static final String BROWSE_USERS = "BROWSE_USERS";
    public static final String SHOW_DETAILS = "SHOW_DETAILS";
  }

  /**
   * Per-class window settings with default sizes. initGUICustom restores them and dispose saves
   * them; the two divider positions are stored under the keys below.
   */
  private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 900, 600, 800, 600);

  /**
   * Keys for the saved divider positions inside m_displaySettings.
   */
  private static final String VERTICAL_DIVIDER_LOCATION = "verticalDivider";
  private static final String HORIZONTAL_DIVIDER_LOCATION = "horizontalDivider";

  /**
   * Pixel positions used when no divider position has been saved yet.
   */
  private static final int DEFAULT_VERTICAL_DIVIDER_LOCATION = 600;
  private static final int DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 500;

  private JPanel m_filtersPanel;
  private AcsJComboBox<ValueDescriptor> m_jobNameComboBox;
  private AcsJComboBox<ValueDescriptor> m_jobUserComboBox;
  private AcsJComboBox<ValueDescriptor> m_jobNumberComboBox;
  private AcsJComboBox<ValueDescriptor> m_jobCurrentUserComboBox;
  private JScrollPane m_activeJobsTblScrollPane;
  private JScrollPane m_detailsTblScrollPane;
  private JSplitPane m_horizontalSplitPane;
  private JSplitPane m_verticalSplitPane;
  private JButton m_buttonShowHideFilters;
  private JButton m_buttonRefresh;
  private JButton m_applyBtn;
  private JButton m_resetFiltersBtn;
  private JButton m_buttonBrowseUser;
  private AcsJSyntaxPane m_statementTextArea;
  /**
   * Created at the end of initGUI but configured in initGUICustom, so the two methods must run in
   * that order.
   */
  protected AcsJTable m_tableActiveJobs;
  /**
   * Holds every job column, including hidden ones; its model indexes are what ActiveJobsTableModel
   * uses to look up column identifiers.
   */
  protected AcsStickyColumnModel m_jobsTableStickyColumnModel;
  /**
   * Stays null until the first refreshJobsList picks the NAME column ascending. SortColumn indexes
   * are one-based model indexes: the code adds 1 when it creates one and subtracts 1 when it reads
   * one back.
   */
  private SortColumn[] m_sortColumns = null;
  /**
   * Stays null until the first details load; the details mouse handler uses that null to ignore
   * clicks on the statement pane.
   */
  protected AcsJTable m_tableDetails;
  private JLabel m_statusLabel;

  /**
   * The item that a double-click or Enter on the jobs table triggers; it is set to Show details.
   */
  private JMenuItem m_jobsDefaultAction;
  private AcsJPopupMenu m_jobsContextMenu;
  private JMenuItem m_jobsMenuItemShowDetails;
  private JMenuItem m_jobsMenuItemStartfMonitor;
  private JMenuItem m_jobsMenuItemJobLog;
  private JMenuItem m_jobsMenuItemEndJob;

  /**
   * The item that a double-click or Enter on the details area triggers; it is the Refresh item,
   * whose action command is SHOW_DETAILS.
   */
  private JMenuItem m_detailsDefaultAction;
  private AcsJPopupMenu m_detailsContextMenu;
  private JMenuItem m_detailsMenuItemRefresh;
  private JMenuItem m_detailsMenuItemWorkWithSql;
  private JMenuItem m_detailsMenuItemVE;
  private JMenuItem m_detailsMenuItemExplainSql;
  private JMenuItem m_detailsMenuItemShowQueryOptions;

  /**
   * Result of the last successful details fetch. getEnvironment, explain, query options and the
   * menu-enabling code all read it, so it stays null until showDetails succeeds once.
   */
  private DetailsTableModelData m_detailsTableModelData;

  /**
   * Extra environments opened for a job's own database, keyed by upper-case database name.
   * getEnvironment reuses them, and dispose closes all of them.
   */
  private final Hashtable<String, DBEnvironment> m_connections = new Hashtable<String, DBEnvironment>();

  /**
   * Replaced by a private instance when the window is shown. After that the environment passed to
   * the constructor is no longer referenced here.
   */
  public DBEnvironment m_env = null;
  /**
   * True only when setVisible created its own environment; dispose then closes m_env. When it is
   * false, the caller's environment is left open.
   */
  private boolean m_bPrivateEnv = false;
  /**
   * Supplies the filter pick lists, the job rows, the sort criteria and the column list, and takes
   * the filters that the combo boxes hold.
   */
  private JobListBean m_jlb = null;

  /**
   * Identifiers of the launch job, used as the first filter values; all three stay null when no
   * job was passed.
   */
  private String m_jobName = null;
  private String m_jobUser = null;
  private String m_jobNumber = null;

  /**
   * Set each time details are fetched. Visual Explain uses it to pick the job whose statement goes
   * into the snapshot.
   */
  private AcsJob m_selectedJob = null;
  /**
   * Holds either the retrieved statement or the no-statement message text. The formatter, the
   * script window and Visual Explain all read it.
   */
  private String m_statementText = null;

  /**
   * Fetched once from the shared formatter settings and used off the event thread in
   * updateStatementTextArea.
   */
  private final SQLFormatter m_formatter;

  /**
   * When true, the job list loads as soon as the background setup in setVisible finishes;
   * otherwise the user must press Apply or Refresh.
   */
  private boolean m_bLoadOnLaunch = false;

  /**
   * Step order matters: the launch job fills the bean's filters before initGUI builds combo boxes
   * from the bean's pick lists, and initGUI must finish before initGUICustom configures the table
   * it creates.
   */
  public SqlDetailsForJobs(DBEnvironment env, AcsJob job, Component comp, boolean bLoad) {
    super(comp);
    m_env = env;

    // A null job leaves the filter fields null, and initializeFilterValue then adds nothing to the
    // combo boxes.
    if (job != null) {
      m_jobName = job.getJobName();
      m_jobUser = job.getJobUser();
      m_jobNumber = job.getJobNumber();
    }

    // The bean starts on the caller's environment. setVisible later switches it to the private
    // one.
    m_jlb = new JobListBean(m_env);

    m_jlb.setJobNameFilter(m_jobName);
    m_jlb.setJobUserFilter(m_jobUser);
    m_jlb.setJobNumberFilter(m_jobNumber);

    m_bLoadOnLaunch = bLoad;

    // Edits the configuration keyed to DefaultSyntaxKit: the pane's popup is cut down to copy,
    // select-all and find entries, and the editing actions are removed. This suits the read-only
    // statement pane.
    final Configuration conf = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
    conf.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next");
    conf.remove("Action.goto-line");
    conf.remove("Action.show-abbs");
    conf.remove("Action.complete-word");
    conf.remove("Action.jump-to-pair");
    conf.remove("Action.dup-lines-up");
    conf.remove("Action.dup-lines-down");
    conf.remove("Action.toggle-comments");
    conf.remove("Action.delete-lines");

    // Fetched before initGUI so that the formatter is ready before any statement can arrive.
    m_formatter = SqlFmtSettings.getInstance().getFormatter();

    initGUI();

    initGUICustom();
  }

  /**
   * Builds the layout: a split pane with filters, the job table and a status bar on top, and below
   * it a second split with the statement pane on the left and the details table on the right. Any
   * exception is logged and construction continues.
   */
  private void initGUI() {
    try {
      setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      getContentPane().setLayout(new BorderLayout());
      // Despite the field name, this split uses VERTICAL_SPLIT, so its divider runs horizontally
      // and stacks the job area above the statement area.
      this.getContentPane().add(m_horizontalSplitPane = new javax.swing.JSplitPane(), java.awt.BorderLayout.CENTER);
      m_horizontalSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
      m_horizontalSplitPane.setResizeWeight(0);
      m_horizontalSplitPane.setOneTouchExpandable(true);

      // Top half: filters sit NORTH and the job table with its status bar sits CENTER, so hiding
      // the filters gives their space to the table.
      JPanel stdParmsPanel = new JPanel();
      m_horizontalSplitPane.add(stdParmsPanel, javax.swing.JSplitPane.TOP);
      stdParmsPanel.setLayout(new BorderLayout());
      stdParmsPanel.add(m_filtersPanel = new JPanel(), BorderLayout.NORTH);
      m_filtersPanel.setLayout(new BorderLayout());
      JPanel fieldsPanel = new JPanel();
      fieldsPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.FILTERS)));
      // addComponent only rewrites grid position and span, so the fill, anchor and insets set here
      // apply to every cell in the filters grid.
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gbc.anchor = java.awt.GridBagConstraints.LINE_START;
      gbc.insets = new java.awt.Insets(0, 0, 5, 5);
      fieldsPanel.setLayout(gbl);
      // Start with defaults, based on launch parms.
      // When user clicks on refresh button, such
      // info will be updated.

      addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_NAME) + ":"), fieldsPanel, gbl, gbc, 0, 0, 1, 1);
      // Grid layout: column 0 holds the labels, column 1 the editable combos, column 2 the Browse
      // button on row 3, and column 3 the Apply and Reset buttons on rows 0 and 1.
      addComponent(m_jobNameComboBox = new AcsJComboBox<ValueDescriptor>(m_jlb.getJobNameFilterList()), fieldsPanel, gbl, gbc, 1, 0, 1, 1);
      m_jobNameComboBox.setEditable(true);
      // Puts the launch job's value into the list and selects it, so the first Apply filters to
      // that job.
      initializeFilterValue(m_jobNameComboBox, m_jobName);
      addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_USER) + ":"), fieldsPanel, gbl, gbc, 0, 1, 1, 1);
      addComponent(m_jobUserComboBox = new AcsJComboBox<ValueDescriptor>(m_jlb.getJobUserFilterList()), fieldsPanel, gbl, gbc, 1, 1, 1, 1);
      m_jobUserComboBox.setEditable(true);
      initializeFilterValue(m_jobUserComboBox, m_jobUser);
      addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_NUMBER) + ":"), fieldsPanel, gbl, gbc, 0, 2, 1, 1);
      addComponent(m_jobNumberComboBox = new AcsJComboBox<ValueDescriptor>(m_jlb.getJobNumberFilterList()), fieldsPanel, gbl, gbc, 1, 2, 1, 1);
      m_jobNumberComboBox.setEditable(true);
      initializeFilterValue(m_jobNumberComboBox, m_jobNumber);
      addComponent(new JLabel(Utils.mri(AcsMriKeys_db.CURRENT_USER_NUMBER) + ":"), fieldsPanel, gbl, gbc, 0, 3, 1, 1);
      // The current-user combo is not seeded from the launch job; it is filled only by typing or
      // by the Browse dialog.
      addComponent(m_jobCurrentUserComboBox = new AcsJComboBox<ValueDescriptor>(m_jlb.getCurrentUserFilterList()), fieldsPanel, gbl, gbc, 1, 3, 1, 1);
      m_jobCurrentUserComboBox.setEditable(true);
      // The Browse button fills only the current-user combo; see showBrowseUsersPopup.
      addComponent(m_buttonBrowseUser = new JButton(Utils.mri(AcsMriKeys_db.BROWSE)), fieldsPanel, gbl, gbc, 2, 3, 1, 1);
      m_buttonBrowseUser.setActionCommand(Actions.BROWSE_USERS);
      m_buttonBrowseUser.addActionListener(this);
      // Apply and Refresh share one handler, updateTableWithActiveJobs, which reads the combos at
      // the moment of the click.
      addComponent(m_applyBtn = new JButton(Utils.mri(AcsMriKeys_db.APPLY)), fieldsPanel, gbl, gbc, 3, 0, 1, 1);
      m_applyBtn.addActionListener(this);
      m_applyBtn.setActionCommand(Actions.APPLY);
      addComponent(m_resetFiltersBtn = new JButton(Utils.mri(AcsMriKeys_db.SHOW_RESETFILTERSBUTTON)), fieldsPanel, gbl, gbc, 3, 1, 1, 1);
      m_resetFiltersBtn.addActionListener(this);
      m_resetFiltersBtn.setActionCommand(Actions.RESET_FILTERS);
      m_filtersPanel.add(fieldsPanel, java.awt.BorderLayout.WEST);
      JPanel tablePanel = new JPanel();
      stdParmsPanel.add(tablePanel, BorderLayout.CENTER);
      tablePanel.setLayout(new BorderLayout());
      tablePanel.add(m_activeJobsTblScrollPane = new JScrollPane(), java.awt.BorderLayout.CENTER);
      m_activeJobsTblScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      m_activeJobsTblScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      JPanel statusPanel = new JPanel();
      tablePanel.add(statusPanel, BorderLayout.SOUTH);
      statusPanel.setLayout(new BorderLayout());
      JPanel statusLabelPanel = new JPanel();
      statusLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      statusLabelPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.COLUMN_STATUS) + ":"));
      // Until the first load, the status line asks the user to click Apply.
      m_statusLabel = new JLabel(Utils.mri(AcsMriKeys_db.STATUS_CLICK_APPLY));
      statusLabelPanel.add(m_statusLabel);
      statusPanel.add(statusLabelPanel, BorderLayout.CENTER);
      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      statusPanel.add(buttonPanel, BorderLayout.EAST);
      // The button starts in the hide state because the filters panel starts out visible.
      buttonPanel.add(m_buttonShowHideFilters = new JButton(Utils.mri(AcsMriKeys_db.HIDE_FILTERS)));
      m_buttonShowHideFilters.addActionListener(this);
      m_buttonShowHideFilters.setActionCommand(Actions.HIDE_FILTERS);
      // Removes every ampersand from the menu text, which marks a mnemonic in the menu string, so
      // the button shows a plain label.
      JButton columnsBtn = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS).replaceAll("&", ""));
      columnsBtn.addActionListener(this);
      columnsBtn.setActionCommand(Actions.COLUMNS);
      buttonPanel.add(columnsBtn);
      buttonPanel.add(m_buttonRefresh = new JButton(Utils.mri(AcsMriKeys_db.REFRESH)));
      m_buttonRefresh.addActionListener(this);
      m_buttonRefresh.setActionCommand(Actions.REFRESH);
      // Bottom half: the titled panel wraps a side-by-side split of statement text and attribute
      // table.
      JPanel stmtDetailsPanel = new JPanel();
      m_horizontalSplitPane.add(stmtDetailsPanel, javax.swing.JSplitPane.BOTTOM);
      stmtDetailsPanel.setLayout(new BorderLayout());
      stmtDetailsPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.SQL_STATEMENT_AND_DETAILS)));
      // JSplitPane defaults to HORIZONTAL_SPLIT, so this pane lays out the statement and details
      // side by side, which is the reverse of what the field names suggest.
      stmtDetailsPanel.add(m_verticalSplitPane = new JSplitPane(), java.awt.BorderLayout.CENTER);
      m_verticalSplitPane.setResizeWeight(0);
      m_verticalSplitPane.setOneTouchExpandable(true);
      // The pane is read-only but stays enabled, so text can still be selected and copied through
      // the trimmed popup.
      m_statementTextArea = new AcsJSyntaxPane();
      m_statementTextArea.setLineNumbersVisible(false);
      m_statementTextArea.setEditable(false);
      m_statementTextArea.setEnabled(true);
      // The statement pane shares the details handlers, so a right-click, double-click or Enter
      // there acts on the details menu. DetailsTblHandler ignores events from the pane until the
      // details table exists.
      m_statementTextArea.addMouseListener(new DetailsTblHandler());
      m_statementTextArea.addKeyListener(new DetailsKeyAdapter(m_statementTextArea));
      final JScrollPane scrollPaneForTextArea = new JScrollPane();
      scrollPaneForTextArea.setViewportView(m_statementTextArea);
      m_verticalSplitPane.add(scrollPaneForTextArea, javax.swing.JSplitPane.LEFT);
      m_detailsTblScrollPane = new JScrollPane();
      m_verticalSplitPane.add(m_detailsTblScrollPane, javax.swing.JSplitPane.RIGHT);
      m_detailsTblScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      m_detailsTblScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      // Only created here. initGUICustom sets its selection mode, listeners and sticky column
      // model.
      m_tableActiveJobs = new AcsJTable();
    } catch (Exception e) {
      AcsLogUtil.logSevere(e);
    }
  }

  /**
   * Configures the job table and its columns from the bean's column descriptors, builds both
   * context menus, then packs the frame and restores the saved size and dividers.
   */
  private void initGUICustom() {
    setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("currentsql16.gif").getImage());
    // The title needs the system name, so m_env must be non-null at construction.
    setTitle(Utils.mri(AcsMriKeys_db.SQL_DETAILS_FOR_JOB, m_env.getSystemName()));

    m_tableActiveJobs.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    // Columns come only from the sticky model built below. Without this, each setModel call in
    // refreshJobsList would rebuild the columns and lose their visibility and order.
    m_tableActiveJobs.setAutoCreateColumnsFromModel(false);
    m_tableActiveJobs.addMouseListener(new ActiveJobsTblHandler());
    m_tableActiveJobs.addKeyListener(new ActiveJobsTblKeyAdapter());
    m_tableActiveJobs.setFillsViewportHeight(true);
    m_tableActiveJobs.setRowSelectionAllowed(true);
    m_tableActiveJobs.setColumnSelectionAllowed(false);
    m_tableActiveJobs.setColumnModel(m_jobsTableStickyColumnModel = new AcsStickyColumnModel(m_tableActiveJobs));

    JTableHeader tableHeader = m_tableActiveJobs.getTableHeader();
    // FontMetrics.getWidths gives the advance widths of the first 256 characters, and their
    // average turns a width counted in characters into pixels. For example, a default width of 10
    // with an average of 6.5 gives a 65-pixel column.
    int[] widths = tableHeader.getFontMetrics(tableHeader.getFont()).getWidths();
    double averageCharWidth = IntStream.of(widths).average().getAsDouble();
    int ix = 0;

    // Columns named in this list start visible and all others start hidden; the user can change
    // that through the Columns dialog.
    ArrayList<String> defaultColumns = JobListBean.getDefaultColumns();
    ArrayList<Integer> numericCol = new ArrayList<Integer>(); // To set the alignment of numeric columns
    // Model indexes are handed out in the order the Hashtable keys enumerate, which is not a
    // declared order. For that reason getValueAt maps each model index back to a column identifier
    // instead of trusting positions.
    Enumeration<String> e = m_jlb.getAllColumns().keys();
    while (e.hasMoreElements()) {
      ColumnDescriptor colDesc = (ColumnDescriptor) m_jlb.getAllColumns().get(e.nextElement());
      // Type 1 marks numeric columns. Their model indexes are collected here and right-aligned
      // after the loop.
      if (colDesc.getType() == 1) { // numeric column type
        numericCol.add(ix);
      }
      // ix is both this column's model index and, after the increment, the next column's.
      TableColumn tc = new TableColumn(ix++, new Double(colDesc.getDefaultWidth() * averageCharWidth).intValue());
      tc.setIdentifier(colDesc.getName());
      tc.setHeaderValue(colDesc.getTitle());
      m_jobsTableStickyColumnModel.addColumn(tc);
      // Visibility is set by model index because a column's view position changes once columns are
      // hidden.
      m_jobsTableStickyColumnModel.setColumnVisibleByDataModelIndex(tc.getModelIndex(), defaultColumns.contains(tc.getIdentifier()));
    }
    // Names the stored layout entry that saveStickyData in dispose writes to.
    m_jobsTableStickyColumnModel.setStickyId(SqlDetailsForJobs.class.getSimpleName() + "ColumnInfo");
    for (int i : numericCol) {
      m_tableActiveJobs.setColumnAlignment(i, javax.swing.SwingConstants.TRAILING);
    }
    // A header click updates the sort criteria and then rebuilds the table model through
    // refreshJobsList; no refreshData call is made on this path.
    m_tableActiveJobs.getTableHeader().addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        setSortInfo(e);
        refreshJobsList();
      }
    });

    // Show details is marked as the default action, which is the item that double-click and Enter
    // on the jobs table trigger.
    m_jobsContextMenu = new AcsJPopupMenu();
    m_jobsContextMenu.add(m_jobsMenuItemShowDetails = Utils.setDefaultAction(new JMenuItem(Utils.mri(AcsMriKeys_db.SHOW_DETAILS))));
    m_jobsDefaultAction = m_jobsMenuItemShowDetails;
    m_jobsContextMenu.add(m_jobsMenuItemStartfMonitor = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR)));
    m_jobsContextMenu.add(m_jobsMenuItemJobLog = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG)));
    m_jobsContextMenu.add(m_jobsMenuItemEndJob = new JMenuItem(Utils.mri(AcsMriKeys_db.END_JOB)));
    // Wires every item in the jobs menu to this frame's actionPerformed.
    Utils.setActionListenerForMenu(m_jobsContextMenu, this);

    // Menu for the statement pane and the details table; showPopupIfTriggered enables or disables
    // its items from the last details flags.
    m_detailsContextMenu = new AcsJPopupMenu();
    m_detailsContextMenu.add(m_detailsMenuItemRefresh = Utils.setDefaultAction(new JMenuItem(Utils.mri(AcsMriKeys_db.REFRESH))));
    m_detailsDefaultAction = m_detailsMenuItemRefresh;
    // The command SHOW_DETAILS makes actionPerformed treat Refresh as a fresh details fetch for
    // the selected job.
    m_detailsMenuItemRefresh.setActionCommand(Actions.SHOW_DETAILS);
    m_detailsContextMenu.add(m_detailsMenuItemWorkWithSql = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT)));
    m_detailsContextMenu.add(m_detailsMenuItemVE = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN)));
    m_detailsContextMenu.add(m_detailsMenuItemExplainSql = new JMenuItem(Utils.mri(AcsMriKeys_db.EXPLAIN_SQL)));
    m_detailsContextMenu.add(m_detailsMenuItemShowQueryOptions = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_QUERY_OPTIONS)));
    Utils.setActionListenerForMenu(m_detailsContextMenu, this);

    // Packing first gives the components their preferred sizes, and the saved size, location and
    // dividers then override them.
    this.pack();

    m_displaySettings.applyTo(this);
    // Divider positions are restored after applyTo because they depend on the frame's final size.
    m_horizontalSplitPane.setDividerLocation(m_displaySettings.getIntValue(HORIZONTAL_DIVIDER_LOCATION, DEFAULT_HORIZONTAL_DIVIDER_LOCATION));
    m_verticalSplitPane.setDividerLocation(m_displaySettings.getIntValue(VERTICAL_DIVIDER_LOCATION, DEFAULT_VERTICAL_DIVIDER_LOCATION));

  }

  /**
   * Only a non-empty value is added, with the same text as name and title, and then selected; a
   * null or empty value leaves the combo as it is.
   */
  private void initializeFilterValue(AcsJComboBox<ValueDescriptor> filterCombo, String filterValue) {
    if (AcsStringUtil.isValidNonEmptyString(filterValue)) {
      ValueDescriptor item = new ValueDescriptor(filterValue, filterValue);
      filterCombo.addItem(item);
      filterCombo.setSelectedItem(item);
    }
  }

  /**
   * Reuses the shared constraints object and overwrites only the grid cell and span before
   * applying it to the component.
   */
  private void addComponent(Component component, Container container, GridBagLayout gbl, GridBagConstraints gbc, int x, int y, int w, int h) {
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbl.setConstraints(component, gbc);
    container.add(component);
  }

  /**
   * Showing the window moves it to the saved location, then uses a daemon thread to open a private
   * environment, point the bean at it and, if asked, load the job list. Each call that shows the
   * window starts this sequence.
   */
  public void setVisible(boolean bVis) {
    super.setVisible(bVis);
    if (bVis) {
      // Placed after super.setVisible so the saved location wins over any placement made while
      // showing.
      setLocation(m_displaySettings.getLocation());
      // Do expensive stuff on thread
      Thread thread = new AcsDaemonThread(new Runnable()
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
            + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Northwind Systems.\n";

        public void run() {
          // get a private environment...
          try {
            // Built from the current environment's system config and database with default JDBC
            // properties, so the window's queries run on a connection of their own.
            m_env = DBEnvironment.newInstance(m_env.getSystemConfig(), m_env.getDatabaseName(),
                DBEnvironment.getDefaultJdbcProperties(m_env.getAS400(), m_env.getDatabaseName()), null, SqlDetailsForJobs.this);
            m_bPrivateEnv = true;
          } catch (Exception e) {
            Utils.logException("Failed to obtain private environment for SQL Details", e);
            // On failure m_env remains the caller's environment and the flag stays false, so
            // dispose will not close it.
            m_bPrivateEnv = false;
          }

          // Runs on both outcomes, so the bean always uses whichever environment m_env now holds.
          m_jlb.setEnvironment(m_env); // get job list built from this env

          if (m_bLoadOnLaunch) {
            updateTableWithActiveJobs();
          }
        }
      });
      thread.start();
    }
  }

  /**
   * Saves layout state first, while the components still exist, then closes connections on a
   * daemon pool so the window can close without waiting for the network.
   */
  public void dispose() {
    // Persist divider locations and window settings.
    m_displaySettings.setIntValue(HORIZONTAL_DIVIDER_LOCATION, m_horizontalSplitPane.getDividerLocation());
    m_displaySettings.setIntValue(VERTICAL_DIVIDER_LOCATION, m_verticalSplitPane.getDividerLocation());
    m_displaySettings.save(this);

    // Saves the column widths, order and visibility under the sticky id set in initGUICustom.
    m_jobsTableStickyColumnModel.saveStickyData(true, true);

    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
          + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
          + "GSA ADP Schedule Contract with Northwind Systems.\n";

      public void run() {
        // Only an environment this window created is closed; a caller-supplied one is left to its
        // owner.
        if (m_bPrivateEnv && (m_env != null)) {
          m_env.close();
        }

        // Close all the connections for other databases
        for (Iterator<DBEnvironment> iterator = m_connections.values().iterator(); iterator.hasNext();) {
          DBEnvironment dbEnv = iterator.next();
          dbEnv.close();
        }
      }
    });

    super.dispose();
  }

  // Get the environment for the sql statement
  private DBEnvironment getEnvironment() {
    // Picks the connection for the selected job's database, opening and caching one on first use.
    // If no details are loaded yet, reading m_detailsTableModelData throws, and the catch falls
    // back to m_env.
    DBEnvironment dbEnv = m_env;

    try {
      String jobDatabase = m_detailsTableModelData.database;
      if (jobDatabase != null) {
        // Upper-casing gives one cache key per database regardless of how the name was cased, so
        // for example "Mydb" and "MYDB" share one connection.
        jobDatabase = jobDatabase.toUpperCase(Locale.ENGLISH);
        dbEnv = m_connections.get(jobDatabase);
        if (dbEnv == null) {
          // The Database object is looked up through m_env to resolve its name before a new
          // environment is opened against it.
          Database db = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(jobDatabase, NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
          db.retrieveData(m_env);
          dbEnv = DBEnvironment.newInstance(m_env.getSystemConfig(), db.getName().toSqlObjectReference(), this);
          m_connections.put(jobDatabase, dbEnv);
        }
      }
    } catch (Exception exc) {
      // Any failure in lookup or connect falls back to the window's main environment, so the menu
      // action still runs.
      Utils.logException("Exception attempting to switch to job's database connection", exc);
      dbEnv = m_env;
    }
    return dbEnv;
  }

  /**
   * Toggles the filters panel and flips the button's text and command together, so the next click
   * does the opposite.
   */
  private void showFiltersPanel(boolean bVis) {
    m_filtersPanel.setVisible(bVis);
    m_buttonShowHideFilters.setActionCommand(bVis ? Actions.HIDE_FILTERS : Actions.SHOW_FILTERS);
    m_buttonShowHideFilters.setText(Utils.mri(bVis ? AcsMriKeys_db.HIDE_FILTERS : AcsMriKeys_db.SHOW_FILTERS));
  }

  /**
   * Disables Browse while the dialog is up and reads the result right after setVisible returns. A
   * confirmed user is upper-cased and then selected or added in the current-user combo.
   */
  private void showBrowseUsersPopup() {
    AcsGuiUtils.enableComponents(false, m_buttonBrowseUser);
    BrowseUserDialog dlg = new BrowseUserDialog(this, m_env);
    dlg.setSingleSelection();
    dlg.setVisible(true);
    // A cancelled dialog leaves the current-user combo as it is.
    if (dlg.didUserClickOk()) {
      setComboBoxToValue(dlg.getSelectedUsersAsString(), m_jobCurrentUserComboBox, true);
    }
    dlg.close();
    AcsGuiUtils.enableComponents(true, m_buttonBrowseUser);

    // Repaints the whole frame after the dialog closes.
    AcsGuiUtils.offThreadRepaint(this);
  }

  /**
   * Runs in three hops: on the event thread it shows the busy icon, normalises the combos and
   * pushes the filters into the bean; off that thread it refreshes the bean; back on the event
   * thread it rebuilds the table, sets the status and re-enables the buttons.
   */
  private void updateTableWithActiveJobs() {
    // Immediate: GUI changes on EDT
    AcsGuiUtils.runOnEDT(new Runnable()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
          + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
          + "GSA ADP Schedule Contract with Northwind Systems.\n";

      public void run() {
        // The busy icon replaces the table in the scroll pane until refreshJobsList puts the table
        // back.
        m_activeJobsTblScrollPane.setViewportView(new JLabel(new AcsBusyIcon(true)));
        changeStatusTo(Utils.mri(AcsMriKeys_db.STATUS_RETRIEVING_RESULTS));
        // Disabling these buttons keeps a second load from starting while this one runs.
        AcsGuiUtils.enableComponents(false, m_buttonRefresh, m_applyBtn, m_resetFiltersBtn);
        // On completion: GUI changes on EDT
        try {
          // User can type any string into combo box. Since JobContext not
          // in combo box list, it won't get automatically set as newly
          // selected item. Therefore, do this to get proper item added
          // to combo box list...
          // JobNameFilter item...
          if (isEmpty(m_jobNameComboBox.getSelectedItem())) {
            // An empty or null entry falls back to the first list entry, so each combo always
            // holds a ValueDescriptor before the casts below.
            m_jobNameComboBox.setSelectedItem(m_jobNameComboBox.getModel().getElementAt(0));
          } else if (isString(m_jobNameComboBox.getSelectedItem())) {
            String sSel = (String) m_jobNameComboBox.getSelectedItem();
            // Job names are matched and added as typed, without upper-casing, while the two user
            // filters below are upper-cased when added.
            setComboBoxToValue(sSel, m_jobNameComboBox, false);
          }

          // JobUserFilter item...
          if (isEmpty(m_jobUserComboBox.getSelectedItem())) {
            m_jobUserComboBox.setSelectedItem(m_jobUserComboBox.getModel().getElementAt(0));
          } else if (isString(m_jobUserComboBox.getSelectedItem())) {
            // For example, typing bob adds and selects BOB unless an entry named exactly bob
            // already exists.
            setComboBoxToValue((String) m_jobUserComboBox.getSelectedItem(), m_jobUserComboBox, true);
          }

          // JobNumberFilter item...
          if (isEmpty(m_jobNumberComboBox.getSelectedItem())) {
            m_jobNumberComboBox.setSelectedItem(m_jobNumberComboBox.getModel().getElementAt(0));
          } else if (isString(m_jobNumberComboBox.getSelectedItem())) {
            setComboBoxToValue((String) m_jobNumberComboBox.getSelectedItem(), m_jobNumberComboBox, false);
          }

          // JobCurrentUserFilter item...
          if (isEmpty(m_jobCurrentUserComboBox.getSelectedItem())) {
            m_jobCurrentUserComboBox.setSelectedItem(m_jobCurrentUserComboBox.getModel().getElementAt(0));
          } else if (isString(m_jobCurrentUserComboBox.getSelectedItem())) {
            setComboBoxToValue((String) m_jobCurrentUserComboBox.getSelectedItem(), m_jobCurrentUserComboBox, true);
          }

          // These casts hold only because the steps above have replaced every typed String with a
          // ValueDescriptor.
          ValueDescriptor nameFilterVd = (ValueDescriptor) m_jobNameComboBox.getSelectedItem();
          ValueDescriptor userFilterVd = (ValueDescriptor) m_jobUserComboBox.getSelectedItem();
          ValueDescriptor numberFilterVd = (ValueDescriptor) m_jobNumberComboBox.getSelectedItem();
          ValueDescriptor currentUserVd = (ValueDescriptor) m_jobCurrentUserComboBox.getSelectedItem();

          // The bean filters on each descriptor's title, which for typed values equals the typed
          // text.
          m_jlb.setJobNameFilter(nameFilterVd.getTitle());
          m_jlb.setJobUserFilter(userFilterVd.getTitle());
          m_jlb.setJobNumberFilter(numberFilterVd.getTitle());
          m_jlb.setCurrentUserFilter(currentUserVd.getTitle()); // Set up current user filter

          // Passes identifiers from the sticky model's getAllColumns list, so the bean's row cells
          // line up with getPreferredColumnsNames when ActiveJobsTableModel loads them.
          m_jlb.setColumnsToDisplay(getColumnsIdentifiers(m_jobsTableStickyColumnModel.getAllColumns()));
          // refreshData does the server work, so it runs off the event thread to keep the window
          // responsive.
          AcsGuiUtils.runOffEDT(new Runnable()
          {
            public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
                + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
                + "GSA ADP Schedule Contract with Northwind Systems.\n";

            public void run() {
              m_jlb.refreshData(true);
              AcsGuiUtils.runOnEDT(new Runnable()
              {
                public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
                    + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
                    + "GSA ADP Schedule Contract with Northwind Systems.\n";

                @Override
                public void run()
                {
                  // Builds a fresh model from the bean's refreshed rows.
                  refreshJobsList();
                  changeStatusTo(m_jlb.getListStatus());
                  // When the filter leaves exactly one job, that job is selected and its details
                  // load without a click.
                  if (m_tableActiveJobs.getModel().getRowCount() == 1) {
                    m_tableActiveJobs.setRowSelectionInterval(0, 0); // Hilite first and only row
                    showDetails();
                  }
                  // On completion: GUI changes on EDT
                  AcsGuiUtils.enableComponents(true, m_buttonRefresh, m_applyBtn, m_resetFiltersBtn);
                }
              });
            }
          });
        } catch (Exception e) {
          // Only failures during the event-thread steps land here; failures inside the off-thread
          // refresh are not caught by this block.
          AcsMsgUtil.msg(SqlDetailsForJobs.this, e);
          changeStatusTo(AcsMriKeys_db.COMPLETE_FAILED);
        }
      }
    });
  }

  /**
   * Returns the current sort criteria, or null before the first list is shown.
   */
  private SortColumn[] getSortColumns() {
    return m_sortColumns;
  }

  /**
   * Turns one-based model-column sort entries into identifier-based descriptors for the bean. For
   * example, SortColumn(4, false) reads model column 3, finds its view position, and sends that
   * column's identifier with descending order.
   */
  private void setSortColumns(SortColumn... columns) {
    m_sortColumns = columns;
    ColumnSortDescriptor[] csd = new ColumnSortDescriptor[m_sortColumns.length];
    for (int i = 0; i < m_sortColumns.length; ++i) {
      SortColumn column = m_sortColumns[i];
      // Column lookups on the table use view positions, so the model index is converted before
      // getColumn is called.
      int positionInView = m_tableActiveJobs.convertColumnIndexToView(column.getIndex() - 1);
      TableColumn tc = m_tableActiveJobs.getColumnModel().getColumn(positionInView);
      csd[i] = new ColumnSortDescriptor((String) tc.getIdentifier(), column.isAscending());
    }
    m_jlb.setJobListGridSortCriteria(csd);
  }

  /**
   * True only when at least one sort column is set.
   */
  private boolean isSortSpecified() {
    return (m_sortColumns == null) ? false : m_sortColumns.length > 0;
  }

  /**
   * Clicking the header column that is already the only sort key flips its direction; clicking any
   * other column starts an ascending sort on it. Clicks outside a column (index -1) change
   * nothing.
   */
  private void setSortInfo(MouseEvent e) {
    int column = m_tableActiveJobs.columnAtPoint(e.getPoint());
    if (column >= 0) {
      // The +1 matches the one-based SortColumn convention used throughout this file.
      int modelColumn = m_tableActiveJobs.convertColumnIndexToModel(column) + 1;
      SortColumn[] currentSortColumns = getSortColumns();
      boolean bAscending = true;
      if (isSortSpecified()) {
        // For example, if the list is sorted by model column 5 ascending, clicking that header
        // again gives SortColumn(5, false), and clicking column 2 gives SortColumn(2, true).
        if ((currentSortColumns.length == 1) && (currentSortColumns[0].getIndex() == modelColumn)) {
          bAscending = !currentSortColumns[0].isAscending();
        }
      }
      setSortColumns(new SortColumn(modelColumn, bAscending));
    }

  }

  /**
   * Rebuilds the table on the event thread from the bean's current rows, applies the sort, and
   * swaps the table back in for the busy icon.
   */
  private void refreshJobsList() {
    // Immediate: GUI changes on EDT
    AcsGuiUtils.runOnEDT(new Runnable()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
          + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
          + "GSA ADP Schedule Contract with Northwind Systems.\n";

      public void run() {
        // A new model is created on every refresh, and its constructor reads all rows from the
        // bean.
        ActiveJobsTableModel jtm = new ActiveJobsTableModel();
        m_tableActiveJobs.setModel(jtm);
        // Every row gets the same job icon, passed as a list of all row indexes.
        m_tableActiveJobs.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("job16.gif"), jtm.getRowIndexArray());

        // The first refresh defaults to the NAME column ascending.
        if (m_sortColumns == null) {
          // The NAME column's view index is converted to a model index and made one-based. It is
          // assigned here directly, not through setSortColumns, so on this path only the table
          // sort is applied.
          int nColNum = m_tableActiveJobs.convertColumnIndexToModel(m_tableActiveJobs.getColumnModel().getColumnIndex("NAME")) + 1;
          m_sortColumns = new SortColumn[1];
          m_sortColumns[0] = new SortColumn(nColNum, true);
        }

        // Applies the sort to the view; on a header click the bean also got the same criteria from
        // setSortColumns.
        Utils.applySortColumnsToTable(m_tableActiveJobs, m_sortColumns);

        // Putting the table back in the viewport removes the busy icon.
        m_activeJobsTblScrollPane.setViewportView(m_tableActiveJobs);

        AcsGuiUtils.offThreadRepaint(m_tableActiveJobs);
      }
    });
  }

  /**
   * Selects the pick-list entry whose name equals the text exactly. Otherwise it adds a new entry
   * whose name and title are the text, upper-cased first when asked, and selects that.
   */
  private void setComboBoxToValue(String selValue, AcsJComboBox<ValueDescriptor> jb, boolean bUpper) {
    ComboBoxModel<ValueDescriptor> jobUserModel = jb.getModel();
    // See if we can find our value in pick list.
    for (int i = 0; i < jobUserModel.getSize(); ++i) {
      // Entries that are not ValueDescriptors are skipped instead of being cast.
      if (jobUserModel.getElementAt(i) instanceof ValueDescriptor) {
        ValueDescriptor vd = jobUserModel.getElementAt(i);
        if (vd.getName().equals(selValue)) {
          jb.setSelectedItem(vd);
          return;
        }
      }
    }

    // Not in pick list, add it and select it.
    if (bUpper) {
      // Upper-casing happens after the search, so a lower-case entry only matches an entry with
      // the same lower-case name.
      selValue = selValue.toUpperCase();
    }
    ValueDescriptor vd = new ValueDescriptor(selValue, selValue);
    jb.addItem(vd);
    jb.setSelectedItem(vd);
  }

  /**
   * A String selection means the user typed into the editable combo instead of picking an entry.
   */
  private boolean isString(Object obj) {
    return (obj instanceof String);
  }

  /**
   * Null and empty strings count as empty; any ValueDescriptor, even one with a blank title, does
   * not.
   */
  private boolean isEmpty(Object obj) {
    if (obj == null) {
      return true;
    }
    if (obj instanceof String) {
      return AcsStringUtil.isNullOrEmptyString((String) obj);
    }
    return false;
  }

  private void changeStatusTo(String sStatus) {
    // Copied into a final local so the anonymous Runnable can read it.
    final String statusText = sStatus;
    // Immediate: GUI changes on EDT
    AcsGuiUtils.runOnEDT(new Runnable()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
          + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
          + "GSA ADP Schedule Contract with Northwind Systems.\n";

      public void run() {
        m_statusLabel.setText(statusText);
        AcsGuiUtils.offThreadRepaint(m_statusLabel);
      }
    });

  }

  /**
   * Collects the identifiers of the given table columns in enumeration order. This public overload
   * takes an Enumeration; the private one below takes the sticky model's descriptor list.
   */
  public String[] getColumnsIdentifiers(Enumeration<TableColumn> columns) {
    ArrayList<String> ids = new ArrayList<String>();
    while (columns.hasMoreElements()) {
      ids.add((String) columns.nextElement().getIdentifier());
    }
    return ids.toArray(new String[ids.size()]);
  }

  /**
   * Reads each descriptor's TableColumn identifier, so hidden columns are included whenever the
   * list holds them.
   */
  private String[] getColumnsIdentifiers(List<AcsStickyColumnModel.ColumnDescriptor> descriptors) {
    ArrayList<String> ids = new ArrayList<String>();
    for (AcsStickyColumnModel.ColumnDescriptor cd : descriptors) {
      ids.add((String) cd.getColumn().getIdentifier());
    }
    return ids.toArray(new String[ids.size()]);
  }

  /**
   * Dispatches in a fixed order: show details, end job, filter toggles, apply or refresh, reset,
   * columns and browse. Every other source, such as monitor, job log, explain and script actions,
   * runs in a please-wait task.
   */
  public void actionPerformed(final ActionEvent e) {
    final Object src = e.getSource();
    final String sAction = e.getActionCommand();
    // Logs both the command and the source, because several items are matched by source rather
    // than by command.
    AcsLogUtil.logFine("Action taken: " + sAction + "/" + src);

    // Double-click and Enter handlers create an ActionEvent with the default item as source, so
    // they arrive here too; the command check ignores case.
    if ((src == m_jobsMenuItemShowDetails) || (src == m_detailsMenuItemRefresh) || sAction.equalsIgnoreCase(Actions.SHOW_DETAILS)) {
      showDetails();
    } else if (src == m_jobsMenuItemEndJob) {
      // endJob asks for confirmation and then reloads the job list itself.
      endJob();
    } else if (sAction.equals(Actions.SHOW_FILTERS)) {
      showFiltersPanel(true);
    } else if (sAction.equals(Actions.HIDE_FILTERS)) {
      showFiltersPanel(false);
    } else if (sAction.equals(Actions.REFRESH) || sAction.equals(Actions.APPLY)) {
      // Apply and Refresh both re-read the combos and reload the job list from the server.
      updateTableWithActiveJobs();
    } else if (sAction.equals(Actions.RESET_FILTERS)) {
      // Reset only selects the first entry of each combo; the list reloads on the next Apply or
      // Refresh.
      m_jobNameComboBox.setSelectedIndex(0);
      m_jobUserComboBox.setSelectedIndex(0);
      m_jobNumberComboBox.setSelectedIndex(0);
      m_jobCurrentUserComboBox.setSelectedIndex(0);
    } else if (sAction.equals(Actions.COLUMNS)) {
      // The Columns dialog works on the sticky column model, so its choices are saved in dispose.
      m_tableActiveJobs.showCustomizeColumnsDialog();
    } else if (sAction.equals(Actions.BROWSE_USERS)) {
      showBrowseUsersPopup();
    } else {
      // The remaining actions can reach the server, so they run as an asynchronous task behind a
      // please-wait dialog.
      AcsPleaseWaitDialog.runTaskAsynchronously(this, new Runnable()
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
            + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Northwind Systems.\n";

        @Override
        public void run() {

          // Resolved once for whichever item fired; this can open and cache a connection to the
          // job's database.
          DBEnvironment sqlEnv = getEnvironment();
          if (src == m_jobsMenuItemStartfMonitor) {
            // The monitor wizard starts with the selected job and the job's database environment
            // already set.
            NewMonitorWizard nmw = new NewMonitorWizard(sqlEnv, new AcsUserTaskManager(SqlDetailsForJobs.this), false);
            nmw.setInitialJob(new AcsJob(getSelectedJob()), sqlEnv);
            nmw.show();
          } else if (src == m_jobsMenuItemJobLog) {
            // The job log uses a fresh environment when one can be opened and tells showJobLog to
            // close it. On failure it falls back to m_env and passes false, so the window's own
            // environment stays open.
            DBEnvironment si = null;
            boolean bCloseEnv = false;
            try {
              si = DBEnvironment.newInstance(m_env, SqlDetailsForJobs.this);
              bCloseEnv = true;
            } catch (Exception e) {
              si = m_env;
            }
            // getSelectedJob reads the bean row at the table's selected row, so a job row must be
            // selected.
            AcsJob job = new AcsJob(getSelectedJob());
            job.showJobLog(si, bCloseEnv, SqlDetailsForJobs.this, (Component) null);
          } else if (src == m_detailsMenuItemVE) {
            callVisualExplain(sqlEnv);
          } else if (src == m_detailsMenuItemWorkWithSql) {
            // Get details of job from table.
            DetailsTableModel model = (DetailsTableModel) m_tableDetails.getModel();
            // The script opens with the details as lines starting with "-- ", then a blank line,
            // then the statement, so only the statement runs as SQL.
            StringBuilder inputText = new StringBuilder();

            // For example, a header Statement followed by Status = Completed becomes "--
            // Statement", then "--   Status: Completed".
            inputText.append(model.detailsToString());
            inputText.append("\n").append("\n");
            inputText.append(m_statementText);

            // The task body is not assumed to be on the event thread, so the script window is
            // created through runOnEDT.
            AcsGuiUtils.runOnEDT(new Runnable()
            {
              public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n"
                  + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
                  + "Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with Northwind Systems.\n";

              public void run() {
                // The script window opens on the job's database through sqlEnv, not necessarily
                // the window's own database.
                RunSqlScripts wsa = new RunSqlScripts(SqlDetailsForJobs.this);
                wsa.show(sqlEnv.getSystemConfig(), sqlEnv.getDatabaseName(), inputText.toString(), false);
              }
            });
          } else if (src == m_detailsMenuItemExplainSql) {
            // Uses the program, service program or package found for the statement; the menu item
            // is enabled only when that object exists.
            Utils.explainSql(sqlEnv, SqlDetailsForJobs.this, m_detailsTableModelData.explainSqlObject);
          } else if (src == m_detailsMenuItemShowQueryOptions) {
            // The query options file is the schema reference plus the separator and QAQQINI, built
            // in SQLDetails.
            String sDesc = Utils.mri(AcsMriKeys_db.TITLE_QUERY_OPTIONS, m_detailsTableModelData.queryOptionsFile);
            // Shows every row of that file in a result viewer over the job's database connection.
            String sSqlStmt = "SELECT * FROM " + m_detailsTableModelData.queryOptionsFile;
            DataActions.resultSetViewer(sSqlStmt, sDesc, sqlEnv, SqlDetailsForJobs.this, null, null);
          }
        }
      });
      /* End AcsPleaseWait task */
    }
  }

  /**
   * Builds a temporary snapshot of the selected job's statement, reads its QQJFLD bytes and QVRCNT
   * count from the first row with QQRID '1000', and launches Visual Explain with them. If no such
   * row exists, it tells the user and removes the snapshot in the background.
   */
  private void callVisualExplain(final DBEnvironment sqlEnv) {
    try {
      // A unique name keeps this snapshot apart from others on the server.
      final String matchName = PerformanceData.generateUniqueName(sqlEnv);
      ControlFileManager cfm = new ControlFileManager(sqlEnv);
      // Registering the snapshot in QUSRSYS returns the data table name, which is trimmed before
      // use.
      String matchTable = cfm.register(matchName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT);
      final PCSnapshot pcSnapshot = new PCSnapshot(matchName, "QUSRSYS", matchTable.trim());

      // The filter is limited to the selected job, so the snapshot holds only that job's
      // statements.
      ShowStmtsFilter ssf = new ShowStmtsFilter();
      ssf.setJob(m_selectedJob);
      ShowStmtsSPCaller.saveToSnapshot(sqlEnv, pcSnapshot, ssf, true);
      // The data file is locked while it is read; the no-row path below unlocks it before
      // deleting.
      pcSnapshot.lockDataFile(sqlEnv);

      // The quiet factory calls build identifiers without throwing, so the query can be formatted
      // for this connection.
      SystemIdentifier schema = NameFactory.createSystemIdentifierQuiet(pcSnapshot.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA);
      SystemIdentifier file = NameFactory.createSystemIdentifierQuiet(pcSnapshot.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.DATA_FILES);

      String query = "SELECT QQJFLD, QVRCNT FROM " + NameTools.formatObjectNameForSQL(file, schema, sqlEnv)
          + " WHERE QQRID = '1000'";

      AcsLogUtil.logFine("QQJFLD Lookup Query: " + query);
      // Both values stay at their defaults when no row matches; a null qqjfld is what selects the
      // no-statement path.
      byte[] qqjfld = null;
      long refreshCount = 0;
      // try-with-resources closes the result set and the statement even if the read fails.
      try (Statement s = sqlEnv.getConnection().createStatement();) {
        try (ResultSet rs = s.executeQuery(query);) {
          // Only the first matching row is read.
          if (rs.next()) {
            qqjfld = rs.getBytes(1);
            refreshCount = rs.getLong(2);
          }
        }
      }

      if (qqjfld == null) {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n"
              + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
              + "Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with Northwind Systems.\n";

          @Override
          public void run()
          {
            AcsMsgUtil.msg(SqlDetailsForJobs.this, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                Utils.mri(AcsMriKeys_db.NO_SQL_FOUND_IN_CURRENT_JOB)));
          }
        });

        // Cleanup runs on a daemon pool so the caller does not wait for the unlock and delete.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n"
              + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
              + "Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with Northwind Systems.\n";

          @Override
          public void run()
          {
            pcSnapshot.unlockDataFile(sqlEnv);
            try {
              cfm.delete(pcSnapshot, true);
            } catch (Exception e) {
              Utils.logException("Failed to delete temporary snapshot", e);
            }
          }
        });
        // Returning here skips the Visual Explain launch; the user has already been shown the
        // message.
        return;
      }
      // Copied into final locals so the event-thread Runnable can capture them.
      final byte[] finalQqjfld = qqjfld;
      final long finalRefreshCount = refreshCount;
      AcsGuiUtils.runOnEDT(new Runnable()
      {
        public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
            + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Northwind Systems.\n";

        @Override
        public void run()
        {
          try {
            // Launched on the event thread with the snapshot, the job, the bytes read, the
            // statement text and the refresh count.
            VisualExplain.launch(VisualExplain.Operation.EXPLAIN_WHILE_RUNNING, sqlEnv, VisualExplain.EnvironmentOption.SHARE_IF_POSSIBLE,
                pcSnapshot, m_selectedJob, true,
                true,
                false,
                true,
                finalQqjfld, m_statementText, finalRefreshCount, SqlDetailsForJobs.this);
          } catch (Exception e) {
            AcsLogUtil.logSevere(e);
          }
        }
      });
    } catch (Exception e) {
      // Any failure before launch, such as registering, saving or querying, is only logged.
      AcsLogUtil.logSevere(e);
    }
  }

  /**
   * Fetches details for the selected job inside a please-wait task, stores them, starts formatting
   * the statement, and then builds the details table on the event thread.
   */
  private void showDetails() {
    AcsPleaseWaitDialog.runTaskAsynchronously(this, new Runnable()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
          + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
          + "GSA ADP Schedule Contract with Northwind Systems.\n";

      public void run() {
        // Null means the fetch failed and was logged; the old statement, table and menu flags then
        // stay as they were.
        final DetailsTableModelData dtmd = getShowDetails();
        if (dtmd == null) {
          return;
        }
        m_detailsTableModelData = dtmd;
        // Null or empty statement text is replaced by the no-statement message so the pane always
        // shows something.
        String sTmp2 = (dtmd.sql == null) || (dtmd.sql.length() == 0) ? Utils.mri(AcsMriKeys_db.MSG_NO_STATEMENT_AVAILABLE) : dtmd.sql;
        m_statementText = sTmp2;
        // Formatting runs on its own pool thread, so the text pane and the details table can
        // update in either order.
        updateStatementTextArea();
        AcsGuiUtils.runOnEDT(new Runnable()
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n"
              + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
              + "Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with Northwind Systems.\n";

          public void run() {
            updateTableWithJobDetails(new DetailsTableModel(dtmd));
          }
        });
      }
    });
  }

  /**
   * Asks the user to confirm with the job's qualified name, ends the job, reports the result, and
   * reloads the job list only if the user answered Yes.
   */
  private void endJob() {
    Job selectedJob = getSelectedJob();
    AcsJob selectedAcsJob = new AcsJob(selectedJob);

    // The number/user/name order is used for the prompt text.
    String jobName = selectedAcsJob.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false);
    AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.END_JOB_PROMPT, jobName), new AcsInquiryMessage.InquiryChoice[] {
      AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO
    }));
    // Any answer other than Yes, including closing the prompt, does nothing.
    if (AcsInquiryMessage.InquiryChoice.YES.equals(choice)) {
      try {
        // The job is ended through the Job object taken from the bean's selected row.
        selectedJob.end(0);

        AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, Utils.mri(AcsMriKeys_db.JOB_ENDED_SUCCESSFULLY)));

      } catch (Exception e) {
        AcsLogUtil.logSevere(e);

        // Formatted once for both the SQL and the non-SQL error paths.
        String format = Utils.formatExceptionMessage(e, m_env);

        // SQL failures offer a Details choice, which opens the job log of the window's own server
        // job.
        if (e instanceof java.sql.SQLException) {
          AcsInquiryMessage notSuccess = new AcsInquiryMessage(format, new AcsInquiryMessage.InquiryChoice[] {
            AcsInquiryMessage.InquiryChoice.OK, AcsInquiryMessage.InquiryChoice.DETAILS
          });
          AcsInquiryMessage.InquiryChoice choice2 = AcsMsgUtil.inqmsg(this, notSuccess);
          if (AcsInquiryMessage.InquiryChoice.DETAILS == choice2) {
            // Show error log
            try {
              m_env.getServerJob().showJobLog(m_env, this, null);
            } catch (Exception e1) {
              AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), e1);
            }
          }

        } else {
          // Other failures show a plain error message.
          AcsMessage errorMsg = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, format);
          AcsMsgUtil.msg(this, errorMsg);
        }

      }
      // Whether success or a failure, refresh the job list...
      updateTableWithActiveJobs();
    }
  }

  /**
   * Returns the Job stored as the user object of the first cell in the bean row at the table's
   * selected index, so table rows and bean rows must be in the same order.
   */
  public Job getSelectedJob() {
    Job selectedJob;
    // With no selection the index is -1, and the lookup fails.
    ItemDescriptor[] jobListGridRowAt = m_jlb.getJobListGridRowAt(m_tableActiveJobs.getSelectedRow());
    Object object = jobListGridRowAt[0].getUserObject();
    selectedJob = (Job) object;
    return selectedJob;
  }

  /**
   * Formats the statement on a pool thread and shows it on the event thread. When formatting is
   * skipped, throws or returns null, the raw text is shown.
   */
  private void updateStatementTextArea() {
    // Format the statement text off the EDT, then display it.
    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n"
          + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
          + "GSA ADP Schedule Contract with Northwind Systems.\n";

      @Override
      public void run() {

        String formatted = null;
        try {
          // The text is compared with the NO_STATEMENT_AVAILABLE message so that message text is
          // never sent to the formatter.
          if (!m_statementText.equals(Utils.mri(AcsMriKeys_db.NO_STATEMENT_AVAILABLE))) {
            formatted = m_formatter.formatSQLStatement(m_statementText);
          }
        } catch (Exception e) {
          // We don't anticipate errors here, but let's make sure the statement still gets set
          AcsLogUtil.logFine(e);
        }

        final String sqlToDisplay;
        // A null result, from skipping or from an exception, shows the text unformatted.
        if (formatted == null) {
          sqlToDisplay = m_statementText;
        } else {
          sqlToDisplay = formatted;
        }

        AcsGuiUtils.runOnEDT(new Runnable()
        {
          public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems\n5733-XJ1\n"
              + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - "
              + "Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with Northwind Systems.\n";

          @Override
          public void run()
          {
            m_statementTextArea.setText(sqlToDisplay);
            // Caret 0 scrolls the pane back to the top after a long statement.
            m_statementTextArea.setCaretPosition(0); // Put the scroll bars at the top.
          }
        });
      }
    });
  }

  /**
   * Creates the details table on first use, then swaps in the new model while keeping any column
   * widths the user set, and marks header rows for rendering.
   */
  private void updateTableWithJobDetails(DetailsTableModel dtm) {
    try {
      // The first call creates and configures the table; later calls only replace its model.
      if (m_tableDetails == null) {
        m_tableDetails = new AcsJTable();
        m_tableDetails.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        m_detailsTblScrollPane.setViewportView(m_tableDetails);
        m_tableDetails.addMouseListener(new DetailsTblHandler());
        m_tableDetails.addKeyListener(new DetailsKeyAdapter(m_tableDetails));
        m_tableDetails.setFillsViewportHeight(true);
        m_tableDetails.setRowSelectionAllowed(true);
        m_tableDetails.setColumnSelectionAllowed(false);
        m_tableDetails.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_LAST_COLUMN);
      }
      // Widths are read before setModel, because a new model can reset the columns.
      int[] currentColumnWidths = m_tableDetails.getColumnWidths();
      m_tableDetails.setModel(dtm);
      // An empty widths array means no columns existed yet, so the model's defaults of 200 pixels
      // each are used.
      m_tableDetails.setColumnWidths((currentColumnWidths.length == 0) ? dtm.getDefaultColumnWidths() : currentColumnWidths);
      // Reordering is turned off so column 0 always stays detail and column 1 value, matching
      // getValueAt.
      m_tableDetails.getTableHeader().setReorderingAllowed(false);
      // Header rows are passed as model row indexes collected when the model loaded.
      m_tableDetails.setHeaderRows(dtm.getHeaderRows().toArray(new Integer[0]));
    } catch (Exception e) {
      AcsMsgUtil.msg(this, e);
    }
  }

  /**
   * Syncs the bean's selection with the table, wraps the selected job, calls the stored procedure
   * through a new SPCallResults, and copies every result into one data object. Any exception is
   * logged and gives null.
   */
  private DetailsTableModelData getShowDetails() {
    try {
      DetailsTableModelData dtmd = new DetailsTableModelData();
      // Get job from table.
      final int row = m_tableActiveJobs.getSelectedRow();
      // Keeps the bean's own selection in step with the table before the row is read.
      m_jlb.setJobListGridSelection(new int[] { row });
      // The Job is carried as the user object of the first cell in the bean's row.
      Object userObj = m_jlb.getJobListGridRowAt(row)[0].getUserObject();
      m_selectedJob = new AcsJob((Job) userObj);

      // A new SPCallResults, and with it a new StoredProcedureCaller, is created on every fetch,
      // so no results are reused between fetches.
      SPCallResults spcr = new SPCallResults();
      final StoredProcedureCaller.SQLDetails sqlDetails = spcr.retrieveSqlDetails(m_selectedJob);

      // This database name later drives getEnvironment's choice of connection for menu actions.
      dtmd.database = sqlDetails.getDatabaseName();
      dtmd.explainSqlObject = sqlDetails.getExplainSQLObject();
      dtmd.queryOptionsFile = sqlDetails.getQualifiedQueryOptionsFile();
      dtmd.sql = spcr.getSQLStatement();
      // The two-column descriptors become plain rows here so the table model does not depend on
      // ItemDescriptor.
      dtmd.sqlDetailRows = toItemsForJobGrid(spcr.getSQLAttributesRows());
      dtmd.enableWorkWithSqlStm = spcr.areStatementActionsValidForSelectedJob();
      dtmd.enableExplainSql = spcr.isExplainSQLValidForSelectedJob();
      dtmd.enableShowQueryOptions = spcr.isShowQueryOptionsValidForSelectedJob();
      // The three enable flags decide which details menu items are active on the next popup.
      return dtmd;
    } catch (Exception e) {
      AcsLogUtil.logSevere(e);
    }
    return null;
  }

  /**
   * Converts [label, value] descriptor pairs into table rows and drops slots where both cells are
   * null. Those are the unused trailing rows of the attribute array, which is sized by attribute
   * count, not by rows written.
   */
  private DetailsTableRow[] toItemsForJobGrid(ItemDescriptor[][] items) {
    ArrayList<DetailsTableRow> a = new ArrayList<>();
    for (ItemDescriptor[] element : items) {
      // For example, with 13 rows written into a 44-slot array, the 31 all-null slots after them
      // are skipped.
      if (null != element && (null != element[0] || null != element[1])) {
        DetailsTableRow tableRow = new DetailsTableRow();
        tableRow.detail = null == element[0] ? "" : element[0].getTitle();
        // Strips HTML tags, so a header stored as bold HTML becomes its plain label.
        tableRow.detail = tableRow.detail.replaceAll("\\<[^>]*>", "");
        tableRow.value = null == element[1] ? "" : element[1].getTitle();
        tableRow.img = null == element[0] ? "" : element[0].getImageSrc();
        // Only the label cell's name is tested. Header labels are named HDR_n, while their blank
        // value cells named HDRBLANK_n sit in the value column and are never tested.
        tableRow.header = null != element[0] && null != element[0].getName() && element[0].getName().startsWith("HDR") ? TRUE_STR : FALSE_STR;
        a.add(tableRow);
      }
    }

    DetailsTableRow[] TableRows = (DetailsTableRow[]) (a.toArray(new DetailsTableRow[a.size()]));

    return TableRows;
  }

  /**
   * Mouse handling for the job table: on press or release a popup trigger opens the jobs menu, and
   * a double-click runs the default action.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class ActiveJobsTblHandler extends java.awt.event.MouseAdapter {
    /**
     * The popup check runs on both press and release because platforms differ on which of the two
     * is the popup trigger.
     */
    public void mousePressed(java.awt.event.MouseEvent e) {
      showPopupIfTriggered(e);
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
      showPopupIfTriggered(e);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
      try {
        // Even click counts such as 2 or 4 trigger the action; odd counts such as 3 do not.
        if ((e.getClickCount() % 2) == 0) {
          if (m_jobsDefaultAction != null && m_jobsDefaultAction.isEnabled()) {
            actionPerformed(new ActionEvent(m_jobsDefaultAction, ActionEvent.ACTION_PERFORMED, m_jobsDefaultAction.getActionCommand()));
          }
        }
      } finally {
        e.consume();
      }
    }

    /**
     * Opens the jobs menu only for a popup trigger and only when
     * Utils.ensureRowSelectionForMouseEvent accepts the event; the event is consumed in every
     * case.
     */
    private void showPopupIfTriggered(java.awt.event.MouseEvent e) {
      try {
        if (!e.isPopupTrigger()) {
          return;
        }
        if (Utils.ensureRowSelectionForMouseEvent(m_tableActiveJobs, e)) {
          // Element 1 of a fresh stack trace is the method that called this one, press or release,
          // which is logged for tracing.
          StackTraceElement currStack[] = new Exception().getStackTrace();
          AcsLogUtil.logFine("In " + currStack[1].getClassName() + "." + currStack[1].getMethodName() + " - Showing context menu");

          m_jobsContextMenu.show(e.getComponent(), e.getX(), e.getY());
        }
      } finally {
        e.consume();
      }
    }
  }

  /**
   * Keyboard handling for the job table: Enter runs the default action, F5 clicks Refresh, and the
   * context-menu key opens the jobs menu.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class ActiveJobsTblKeyAdapter extends java.awt.event.KeyAdapter {
    @Override
    public void keyPressed(java.awt.event.KeyEvent e) {
      if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
        if (m_jobsDefaultAction != null && m_jobsDefaultAction.isEnabled()) {
          actionPerformed(new ActionEvent(m_jobsDefaultAction, ActionEvent.ACTION_PERFORMED, m_jobsDefaultAction.getActionCommand()));
        }
      } else if (e.getKeyCode() == java.awt.event.KeyEvent.VK_F5) {
        // doClick goes through the Refresh button's action, so F5 does a full server reload.
        m_buttonRefresh.doClick();
      } else if ((e.getKeyCode() == java.awt.event.KeyEvent.VK_CONTEXT_MENU)) {
        // The menu opens only when a row is selected, at the location Utils computes for the
        // table.
        if (m_tableActiveJobs.getSelectedRow() >= 0) {
          Point p = Utils.getContextMenuLocationForTable(m_tableActiveJobs);
          m_jobsContextMenu.show(m_tableActiveJobs, p.x, p.y);
        }
      } else {
        // Other keys are returned unconsumed so the table keeps its normal navigation.
        return;
      }
      e.consume();
    }
  }

  /**
   * Mouse handling shared by the statement pane and the details table: a popup trigger opens the
   * details menu and a double-click re-fetches details.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class DetailsTblHandler extends java.awt.event.MouseAdapter {
    @Override
    public void mousePressed(java.awt.event.MouseEvent e) {
      showPopupIfTriggered(e);
    }

    @Override
    public void mouseReleased(java.awt.event.MouseEvent e) {
      showPopupIfTriggered(e);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
      // Before the details table exists, clicks on the statement pane are ignored, because no
      // details have been loaded.
      boolean bTextAreaCanceledIt = (e.getSource() == m_statementTextArea) && (null == m_tableDetails);
      if (bTextAreaCanceledIt) {
        return;
      }

      // A double-click runs Refresh, which re-fetches details for the selected job.
      if ((e.getClickCount() % 2) == 0) {
        if (m_detailsDefaultAction != null && m_detailsDefaultAction.isEnabled()) {
          actionPerformed(new ActionEvent(m_detailsDefaultAction, ActionEvent.ACTION_PERFORMED, m_detailsDefaultAction.getActionCommand()));
          e.consume();
        }
      }
    }

    private void showPopupIfTriggered(java.awt.event.MouseEvent e) {
      try {
        // The same guard keeps the popup from reading m_detailsTableModelData before any details
        // have loaded.
        boolean bTextAreaCanceledIt = (e.getSource() == m_statementTextArea) && (null == m_tableDetails);
        if (bTextAreaCanceledIt) {
          return;
        }
        if (!e.isPopupTrigger()) {
          return;
        }
        StackTraceElement currStack[] = new Exception().getStackTrace();
        AcsLogUtil.logFine("In " + currStack[1].getClassName() + "." + currStack[1].getMethodName() + " - Showing context menu");
        // Menu items are enabled from the flags of the last fetch, so they match the job whose
        // details are shown.
        m_detailsMenuItemWorkWithSql.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
        // Visual Explain follows the statement flag, since it needs a statement to explain.
        m_detailsMenuItemVE.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
        m_detailsMenuItemExplainSql.setEnabled(m_detailsTableModelData.enableExplainSql);
        m_detailsMenuItemShowQueryOptions.setEnabled(m_detailsTableModelData.enableShowQueryOptions);
        m_detailsContextMenu.show(e.getComponent(), e.getX(), e.getY());
      } finally {
        e.consume();
      }
    }

  }

  /**
   * Keyboard handling for the statement pane and the details table: Enter triggers Refresh, and
   * the context-menu key opens the details menu at a spot computed for the component.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class DetailsKeyAdapter extends java.awt.event.KeyAdapter {
    /**
     * Kept so the menu can be placed relative to the component this adapter is attached to.
     */
    private final Component component;

    public DetailsKeyAdapter(Component jComponent) {
      component = jComponent;
    }

    @Override
    public void keyPressed(java.awt.event.KeyEvent e) {
      if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
        if (m_detailsDefaultAction != null && m_detailsDefaultAction.isEnabled()) {
          actionPerformed(new ActionEvent(m_detailsDefaultAction, ActionEvent.ACTION_PERFORMED, m_detailsDefaultAction.getActionCommand()));
        }
      } else if ((e.getKeyCode() == java.awt.event.KeyEvent.VK_CONTEXT_MENU)) {
        StackTraceElement currStack[] = new Exception().getStackTrace();
        AcsLogUtil.logFine("In " + currStack[1].getClassName() + "." + currStack[1].getMethodName() + " - Showing context menu");

        // Only the two statement items are updated here, using the same flags as the mouse popup.
        m_detailsMenuItemWorkWithSql.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
        m_detailsMenuItemVE.setEnabled(m_detailsTableModelData.enableWorkWithSqlStm);
        Point p = null;
        // A table places the menu at its selected row; any other component uses the centre of its
        // bounds.
        if (component instanceof AcsJTable) {
          p = Utils.getContextMenuLocationForTable((AcsJTable) component);
        } else {
          Rectangle bounds = component.getBounds();
          p = new Point(new Double(bounds.getCenterX()).intValue(), new Double(bounds.getCenterY()).intValue());
        }
        m_detailsContextMenu.show(component, p.x, p.y);
      } else {
        // Other keys pass through unconsumed so text navigation and selection keep working.
        return;
      }
      e.consume();
    }
  }

  /**
   * This class is the table model for the Jobs Details table.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class DetailsTableModel extends AbstractTableModel {
    // Column Headers
    private final String COLUMNS[] = { Utils.mri(AcsMriKeys_db.COLUMN_DETAIL), Utils.mri(AcsMriKeys_db.COLUMN_VALUE) };
    /**
     * Default pixel widths, used only when the table has no widths yet.
     */
    private final int columnWidths[] = new int[] { 200, 200 };

    // Datastore
    private final ArrayList<RowModel> data = new ArrayList<RowModel>();
    /**
     * Model row indexes of header rows; each index equals the row's position because load adds
     * every source row.
     */
    private final List<Integer> headerRows = new ArrayList<Integer>();

    /**
     * Loads all rows in the constructor, so a new model is needed to show new details.
     */
    public DetailsTableModel(DetailsTableModelData dtmd) {
      load(dtmd);
    }

    /**
     * Renders the rows as comment lines for a script. Header lines start with "-- ", and each
     * attribute after a header gets two extra spaces of indent before "name: value".
     */
    public String detailsToString() {
      StringBuilder sb = new StringBuilder();
      boolean subValue = false;

      for (int i = 0; i < data.size(); i++) {
        RowModel rowElement = (RowModel) data.get(i);
        // A header resets the indent flag, so its own line is not indented.
        if (rowElement._isHeader) {
          subValue = false;
        }
        sb.append("-- ");
        if (subValue) {
          sb.append("  ");
        }
        sb.append(rowElement.text);
        // Header rows carry no value part; they only switch on indenting for the rows after them.
        if (!rowElement._isHeader) {
          sb.append(": " + rowElement.value);
        } else {
          subValue = true;
        }
        sb.append("\n");
      }
      return sb.toString();
    }

    /**
     * Copies each row's detail and value and turns the string header flag into a boolean,
     * recording header positions as it goes. A failure is logged and shown, and keeps the rows
     * added so far.
     */
    private void load(DetailsTableModelData dtmd) {
      try {
        DetailsTableRow[] sqlDetailRows = dtmd.sqlDetailRows;
        for (int ndx = 0; ndx < sqlDetailRows.length; ndx++) {
          final DetailsTableRow tableRow = sqlDetailRows[ndx];
          // The flag is one of the TRUE_STR and FALSE_STR strings set in toItemsForJobGrid,
          // compared without regard to case.
          final boolean isHeader = tableRow.header.equalsIgnoreCase(Constants.TRUE_STR);
          if (isHeader) {
            headerRows.add(ndx);
          }
          addRow(new RowModel(tableRow.detail, tableRow.value, isHeader));
        }
      } catch (Exception e) {
        AcsLogUtil.logSevere(e);
        AcsMsgUtil.msg(SqlDetailsForJobs.this, e);
      }
    }

    public int[] getDefaultColumnWidths() {
      return columnWidths;
    }

    public List<Integer> getHeaderRows() {
      return headerRows;
    }

    /**
     * Appends a row and fires an insert event; during construction no table is listening yet.
     */
    public void addRow(RowModel row) {
      data.add(row);
      fireTableRowsInserted(data.size(), data.size());
    }

    @Override
    public int getColumnCount() {
      return COLUMNS.length;
    }

    @Override
    public String getColumnName(int index) {
      return (COLUMNS[index]);
    }

    @Override
    public int getRowCount() {
      return data.size();
    }

    @Override
    public Class<?> getColumnClass(int c) {
      return String.class;
    }

    /**
     * Column 0 is the detail label and column 1 the value.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
      RowModel model = data.get(rowIndex);

      switch (columnIndex) {
      case 0:
        return model.text;
      case 1:
        return model.value;
      // Case 2 returns the header flag, but getColumnCount reports two columns, so the table never
      // asks for it.
      case 2:
        return model._isHeader;
      }

      // Any other column index gives an empty string.
      return ("");
    }

    /**
     * One details row: label, value and whether it is a group header.
     */
    @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with Northwind Systems.\n")
    private class RowModel {
      String text, value;
      Boolean _isHeader;

      public RowModel(String text, String value, boolean isHeader) {
        this.text = text;
        this.value = value;
        this._isHeader = isHeader;
      }
    }
  }

  /**
   * This class is the table model for the Active Jobs table.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class ActiveJobsTableModel extends AbstractTableModel {
    /**
     * One JobDetails per bean row, in bean row order.
     */
    private final ArrayList<JobDetails> data = new ArrayList<JobDetails>();

    public ActiveJobsTableModel() {
      load();
    }

    /**
     * Reads every bean row and stores each cell under the column name at the same position in
     * getPreferredColumnsNames. Positions come from the bean, not from the table's view order,
     * which the user may rearrange.
     */
    public void load() {
      try {
        data.clear();
        // The preferred column names are fetched again for each row, so all rows use the bean's
        // current column order.
        for (ItemDescriptor[] jobs : m_jlb.getJobListGridRowAll()) {
          JobDetails details = new JobDetails();
          // Here we can't use the values of the model because the user can change the order of the table
          // and then we would to load the data in the grid in the wrong order. Instead we ask the bean
          // what are the currently selected columns and we use that to load the model.
          String[] columns = m_jlb.getPreferredColumnsNames();
          // For example, if the preferred names are NAME, USER, NUMBER, then jobs[1] is stored as
          // the user field.
          for (int i = 0; i < columns.length; i++) {
            details.addValue(columns[i], jobs[i].getTitle());
          }
          data.add(details);
        }
        // Fired once after all rows are loaded.
        fireTableRowsInserted(0, data.size());
      } catch (Exception e) {
        AcsLogUtil.logSevere(e);
      }
    }

    /**
     * Lists every row index from 0 to the row count minus 1, which setRowIcon uses to give all
     * rows the job icon.
     */
    public Integer[] getRowIndexArray() {
      ArrayList<Integer> ret = new ArrayList<>(data.size());
      for (int i = 0; i < data.size(); i++) {
        ret.add(i);
      }
      return ret.toArray(new Integer[ret.size()]);
    }

    @Override
    public int getColumnCount() {
      // The column count comes from the sticky column model, not from the data.
      return m_jobsTableStickyColumnModel.getColumnCount();
    }

    @Override
    public int getRowCount() {
      return data.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
      String identifier = null;
      // Finds the identifier of the column whose model index matches; if several match, the last
      // one wins.
      for (AcsStickyColumnModel.ColumnDescriptor cd : (List<AcsStickyColumnModel.ColumnDescriptor>) (List) m_jobsTableStickyColumnModel.getAllColumns()) {
        if (cd.getColumn().getModelIndex() == columnIndex) {
          identifier = (String) cd.getColumn().getIdentifier();
        }
      }
      JobDetails jobDetails = data.get(rowIndex);
      // Maps the identifier to the matching JobDetails field; an identifier not listed here
      // returns null.
      if (identifier.equals("AUXILIARY_IO_REQUESTS")) {
        return jobDetails.auxiliaryIORequests;
      }
      if (identifier.equals("CPU_TIME_USED")) {
        return jobDetails.cpuTimeUsed;
      }
      if (identifier.equals("CURRENT_USER")) {
        return jobDetails.currentUser;
      }
      if (identifier.equals("DATE_STARTED")) {
        return jobDetails.dateStarted;
      }
      if (identifier.equals("DB_CPU_TIME_USED")) {
        return jobDetails.dbCpuTimeUsed;
      }
      if (identifier.equals("DETAILED_STATUS")) {
        return jobDetails.detailedStatus;
      }
      if (identifier.equals("FUNCTION")) {
        return jobDetails.function;
      }
      if (identifier.equals("FUNCTION_TYPE")) {
        return jobDetails.functionType;
      }
      if (identifier.equals("INTERACTIVE_TRANSACTIONS")) {
        return jobDetails.interactiveTransactions;
      }
      if (identifier.equals("JOB_QUEUE_LIBRARY")) {
        return jobDetails.jobQueueLibrary;
      }
      if (identifier.equals("JOB_QUEUE_NAME")) {
        return jobDetails.jobQueueName;
      }
      if (identifier.equals("JOB_QUEUE_PRIORITY")) {
        return jobDetails.jobQueuePriority;
      }
      if (identifier.equals("JOB_SUBTYPE")) {
        return jobDetails.jobSubType;
      }
      if (identifier.equals("JOB_TYPE")) {
        return jobDetails.jobType;
      }
      if (identifier.equals("NAME")) {
        return jobDetails.name;
      }
      if (identifier.equals("NUMBER")) {
        return jobDetails.number;
      }
      if (identifier.equals("OUTPUT_QUEUE_PRIORITY")) {
        return jobDetails.outputQueuePriority;
      }
      if (identifier.equals("RUN_PRIORITY")) {
        return jobDetails.runPriority;
      }
      if (identifier.equals("SUBSYSTEM")) {
        return jobDetails.subsystem;
      }
      if (identifier.equals("SUBSYSTEM_LIBRARY")) {
        return jobDetails.subsystemLibrary;
      }
      if (identifier.equals("SYSTEM_POOL_ID")) {
        return jobDetails.systemPoolId;
      }
      if (identifier.equals("TOTAL_RESPONSE_TIME")) {
        return jobDetails.totalResponseTime;
      }
      if (identifier.equals("USER")) {
        return jobDetails.user;
      }

      return null;
    }

    /**
     * Holds one job row as display strings, one field per known column identifier.
     */
    @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with Northwind Systems.\n")
    private class JobDetails {
      String auxiliaryIORequests;
      String cpuTimeUsed;
      String currentUser;
      String dateStarted;
      String dbCpuTimeUsed;
      String detailedStatus;
      String function;
      String functionType;
      String interactiveTransactions;
      String jobQueueLibrary;
      String jobQueueName;
      String jobQueuePriority;
      String jobSubType;
      String jobType;
      String name;
      String number;
      String outputQueuePriority;
      String runPriority;
      String subsystem;
      String subsystemLibrary;
      String systemPoolId;
      String totalResponseTime;
      String user;

      /**
       * Stores a value under the field that matches the identifier; unknown identifiers are
       * ignored.
       */
      public void addValue(String identifier, String value) {
        if (identifier.equals("AUXILIARY_IO_REQUESTS")) {
          auxiliaryIORequests = value;
        } else if (identifier.equals("CPU_TIME_USED")) {
          cpuTimeUsed = value;
        } else if (identifier.equals("CURRENT_USER")) {
          currentUser = value;
        } else if (identifier.equals("DATE_STARTED")) {
          dateStarted = value;
        } else if (identifier.equals("DB_CPU_TIME_USED")) {
          dbCpuTimeUsed = value;
        } else if (identifier.equals("DETAILED_STATUS")) {
          detailedStatus = value;
        } else if (identifier.equals("FUNCTION")) {
          function = value;
        } else if (identifier.equals("FUNCTION_TYPE")) {
          functionType = value;
        } else if (identifier.equals("INTERACTIVE_TRANSACTIONS")) {
          interactiveTransactions = value;
        } else if (identifier.equals("JOB_QUEUE_LIBRARY")) {
          jobQueueLibrary = value;
        } else if (identifier.equals("JOB_QUEUE_NAME")) {
          jobQueueName = value;
        } else if (identifier.equals("JOB_QUEUE_PRIORITY")) {
          jobQueuePriority = value;
        } else if (identifier.equals("JOB_SUBTYPE")) {
          jobSubType = value;
        } else if (identifier.equals("JOB_TYPE")) {
          jobType = value;
        } else if (identifier.equals("NAME")) {
          name = value;
        } else if (identifier.equals("NUMBER")) {
          number = value;
        } else if (identifier.equals("OUTPUT_QUEUE_PRIORITY")) {
          outputQueuePriority = value;
        } else if (identifier.equals("RUN_PRIORITY")) {
          runPriority = value;
        } else if (identifier.equals("SUBSYSTEM")) {
          subsystem = value;
        } else if (identifier.equals("SUBSYSTEM_LIBRARY")) {
          subsystemLibrary = value;
        } else if (identifier.equals("SYSTEM_POOL_ID")) {
          systemPoolId = value;
        } else if (identifier.equals("TOTAL_RESPONSE_TIME")) {
          totalResponseTime = value;
        } else if (identifier.equals("USER")) {
          user = value;
        }
      }
    }

  }

  /**
   * The data from one details fetch, shared by the statement pane, the details table, the menu
   * enabling and the menu actions.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class DetailsTableModelData {
    /**
     * Either the retrieved statement or the no-statement message from SPCallResults.
     */
    String sql;
    /**
     * Rows in display order, with group headers between them.
     */
    DetailsTableRow[] sqlDetailRows;
    /**
     * True when a statement was retrieved; it enables Work with SQL and Visual Explain.
     */
    boolean enableWorkWithSqlStm;
    boolean enableExplainSql;
    boolean enableShowQueryOptions;
    /**
     * Null unless the statement came from a program, service program or SQL package that could be
     * resolved.
     */
    DbObject explainSqlObject;
    String queryOptionsFile;
    /**
     * The job's database name, used by getEnvironment to choose a connection.
     */
    String database;
  }

  /**
   * A plain row for the details table, built by toItemsForJobGrid.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class DetailsTableRow {
    String id;
    String detail;
    String value;
    String img;
    /**
     * Holds a TRUE_STR or FALSE_STR string rather than a boolean.
     */
    String header;
  }

  /**
   * Runs one stored-procedure call for a job and turns the results into grouped label/value rows,
   * the statement text and the flags that enable menu items.
   */
  @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Northwind Systems.\n")
  class SPCallResults implements Constants {
    private StoredProcedureCaller m_caller = null;
    private AcsJob m_job = null;
    private StoredProcedureCaller.SQLDetails m_sqlDetails = null;
    private String m_sql = "";
    /**
     * Starts as an empty array, so callers iterate nothing before a retrieval.
     */
    private ItemDescriptor[][] m_idSQLAttributes = new ItemDescriptor[0][0];

    /**
     * Touches the connection first so it is opened before the call. A failure is only logged, and
     * the call itself reports the error later.
     */
    public SPCallResults() {
      try {
        // Make connection to server.
        m_env.getConnection();
      } catch (Exception e) {
        AcsLogUtil.logFine("Failed to get a connection using dedicated environment");
      }

      m_caller = new StoredProcedureCaller();
    }

    /**
     * Calls the procedure with forced refresh, then builds the display rows from the result.
     */
    public StoredProcedureCaller.SQLDetails retrieveSqlDetails(AcsJob job) throws Exception {
      m_job = job;
      m_sqlDetails = m_caller.retrieveSQL(m_job, true);
      loadAttributes();
      return m_sqlDetails;
    }

    /**
     * Builds label/value rows from the attribute array. Slot 0, the statement, is skipped; each
     * non-null slot becomes a row, and a bold header row is added whenever the attribute's group
     * differs from the last one.
     */
    private void loadAttributes() {
      // Get the SQL statement.
      m_sql = null;
      // Stays null when no details came back, which selects the fallback array below.
      String[] jobAttributes = null;
      if (m_sqlDetails != null) {
        jobAttributes = m_sqlDetails.getDisplayAttributes();
      }
      // The statement is slot 0; when that slot is null, the no-statement message is used instead.
      m_sql = jobAttributes != null && jobAttributes[0] != null ? jobAttributes[0] : Utils.mri(AcsMriKeys_db.NO_STATEMENT_AVAILABLE);

      // The fallback has five slots matching display indexes 0 to 4: statement, qualified job
      // name, two empty server-mode slots and the retrieval time.
      if (jobAttributes == null) {
        jobAttributes = new String[] {
          m_sql, m_job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, false, true, true), null, null,
          new SimpleDateFormat("hh:mm:ss a").format(new Date()), // for retrieval time
        };
      }

      // ndx counts rows written, which is more than attributes read once header rows are added.
      m_idSQLAttributes = new ItemDescriptor[jobAttributes.length][2];
      int ndx = 0;
      // -1 means no header has been written yet.
      int lastHeader = -1;
      // For example, with slots 1, 4, 6 and 22 filled, the rows are the job name, the time, an
      // Environment header, the database, a Statement header and the status.
      for (int i = 1; i < jobAttributes.length; i++) {
        if (jobAttributes[i] != null) {
          String name = m_caller.getDisplayAttributeName(i);
          String title = jobAttributes[i];
          if (m_sqlDetails != null) {
            int header = m_sqlDetails.getHeaderForAttribute(i);
            // Slots 1 to 4 return -1 and get no header; attributes are visited in index order, so
            // each group's header appears once, before its first member.
            if (header != -1 && header != lastHeader) {
              lastHeader = header;
              String headerTitle = m_caller.getDisplayAttributeName(header);
              // Header rows are shown in bold
              StringBuilder htmlSb = new StringBuilder(250);
              htmlSb.append("<html><b>");
              // Spaces become non-breaking entities so the bold header label does not wrap.
              htmlSb.append(headerTitle.replaceAll(" ", "&nbsp;"));
              htmlSb.append("</b></html>");
              // The HDR_ prefix is what toItemsForJobGrid uses to mark header rows.
              ItemDescriptor id = new ItemDescriptor("HDR_" + ndx, htmlSb.toString());
              id.setHintText(headerTitle);
              m_idSQLAttributes[ndx][0] = id;
              // A blank value cell keeps the header row two columns wide.
              m_idSQLAttributes[ndx][1] = new ItemDescriptor("HDRBLANK_" + ndx, "");
              ndx++;
            }
          }
          // Attribute rows get the property icon; the value cell holds the attribute text.
          ItemDescriptor id = new ItemDescriptor("ATTR_" + ndx, name);
          id.setHintText(name);
          id.setImageSrc("immutableproperty.gif");
          m_idSQLAttributes[ndx][0] = id;
          m_idSQLAttributes[ndx][1] = new ItemDescriptor("VALUE_" + ndx, title);
          ndx++;
        }
      }
    }

    /**
     * True only when a statement was retrieved.
     */
    public boolean areStatementActionsValidForSelectedJob() {
      return m_sqlDetails != null && m_sqlDetails.hasSQLStatement();
    }

    /**
     * True only when an explainable program or package was found.
     */
    public boolean isExplainSQLValidForSelectedJob() {
      boolean b = m_sqlDetails != null && m_sqlDetails.getExplainSQLObject() != null;
      return b;
    }

    /**
     * Requires a query options file outside QTEMP, which is local to each job. The schema and the
     * file are set together in SQLDetails, so the schema is non-null whenever the file is.
     */
    public boolean isShowQueryOptionsValidForSelectedJob() {
      return m_sqlDetails != null && m_sqlDetails.getQualifiedQueryOptionsFile() != null
          && !m_sqlDetails.getQueryOptionsSchemaName().equals(NameConstants.QTEMP);
    }

    public String getSQLStatement() {
      return m_sql;
    }

    public ItemDescriptor[][] getSQLAttributesRows() {
      return m_idSQLAttributes;
    }

  }

  /**
   * Wraps the stored-procedure call that returns a job's current SQL statement and attributes,
   * creates the procedure when it is missing, and keeps a translated label for each display slot.
   */
  class StoredProcedureCaller implements Constants {

    // Parameter positions of the QIWS.QZDGDTOQ stored procedure.
    private static final int QUALIFIED_JOB_NAME = 1; // CHAR
    /**
     * Positions of the OUT parameters; position 1 is the IN job name. The CREATE PROCEDURE text in
     * createStoredProcedure lists the parameters in this same order.
     */
    private static final int STATEMENT_LENGTH = 2; // INTEGER
    private static final int STATEMENT_STATUS = 3; // INTEGER -- Map to text
    private static final int STATEMENT_TEXT_1 = 4; // VARCHAR
    private static final int STATEMENT_TEXT_2 = 5; // VARCHAR
    private static final int ERROR_INFORMATION = 6; // CHAR
    private static final int DATABASE_NAME = 7; // CHAR
    private static final int STATEMENT_CCSID = 8; // INTEGER
    private static final int OBJECT_SCHEMA = 9; // CHAR
    private static final int OBJECT_SYSTEM_NAME = 10; // CHAR
    private static final int OBJECT_TYPE = 11; // CHAR
    private static final int FULL_OPEN_CURSORS = 12; // BIGINT
    private static final int PSUEDO_OPEN_CURSORS = 13; // BIGINT
    private static final int OPEN_CURSORS = 14; // INTEGER
    private static final int STATEMENT_NAME = 15; // VARCHAR
    private static final int CURRENT_LOB_LOCATOR_COUNT = 16; // INTEGER
    private static final int SQL_ACTIVATION_GROUP_COUNT = 17; // INTEGER
    private static final int CURRENT_DESCRIPTOR_COUNT = 18; // Big Int
    private static final int CURRENT_CLI_HANDLE_COUNT = 19; // Big Int
    private static final int CLIENT_ACCOUNTING_STRING = 20; // VARCHAR
    private static final int CLIENT_APPLICATION = 21; // VARCHAR
    private static final int CLIENT_PROGRAM = 22; // VARCHAR
    private static final int CLIENT_USER_PARM = 23; // VARCHAR (Client user id)
    private static final int CLIENT_WORKSTATION = 24; // VARCHAR

    /**
     * Client interface values, combined for display by Utils.formatMiddlewareInfoForDisplay.
     */
    private static final int INTERFACE_NAME = 25; // VARCHAR
    private static final int INTERFACE_TYPE = 26; // VARCHAR
    private static final int INTERFACE_LEVEL = 27; // VARCHAR

    /**
     * The IP type selects whether the address appears as IPv4 or IPv6; see retrieveSQL.
     */
    private static final int PSEUDO_CLOSED_CURSORS = 28; // INTEGER
    private static final int LOCAL_PORT = 29; // INTEGER
    private static final int CLIENT_IP_TYPE = 30; // CHAR(1) --> 0,1,2
    private static final int CLIENT_IP_ADDRESS = 31; // VARCHAR(46)

    /**
     * Query options schema and server-mode details; the timestamp is CHAR(17) and is parsed in
     * retrieveSQL.
     */
    private static final int QUERY_OPTIONS_SCHEMA = 32; // CHAR
    private static final int STATEMENT_START_TIMESTAMP = 33; // CHAR
    private static final int SERVER_MODE_CONNECTING_JOB = 34; // CHAR
    private static final int SERVER_MODE_CONNECTED_THREAD = 35; // CHAR
    private static final int AVAILABLE_RESULT_SETS = 36; // INT
    private static final int UNCLAIMED_RESULT_SETS = 37; // INT

    // V7.2
    private static final int ROUTINE_SCHEMA = 38; // VARCHAR
    /**
     * Registered, created and read only at the higher release level checked in this class.
     */
    private static final int ROUTINE_SPECIFIC_NAME = 39; // VARCHAR
    private static final int ROUTINE_TYPE = 40; // VARCHAR
    private static final int CLIENT_PORT = 41; // INT
    private static final int CLIENT_HOST_NAME_PARM = 42; // VARCHAR

    // Indexes
    public static final int DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER = -1;
    /**
     * Display slots: 0 is the statement, 1 to 4 are ungrouped job items, and slots 5, 21, 30 and
     * 41 are group headers whose members follow them. Rows appear in slot order, not in parameter
     * order.
     */
    public static final int DISPLAY_STATEMENT_TEXT = 0;
    private static final int DISPLAY_QUALIFIED_JOB_NAME = 1;
    private static final int DISPLAY_SERVER_MODE_CONNECTING_JOB = 2;
    private static final int DISPLAY_SERVER_MODE_CONNECTED_THREAD = 3;
    private static final int DISPLAY_RETRIEVAL_TIME = 4;
    /**
     * Header slots are never filled with values; they only supply heading labels.
     */
    private static final int DISPLAY_ENVIRONMENT_HEADER = 5;
    private static final int DISPLAY_DATABASE_NAME = 6;
    private static final int DISPLAY_QUERY_OPTIONS_SCHEMA = 7;
    private static final int DISPLAY_INTERFACE_TYPE = 8;
    private static final int DISPLAY_INTERFACE_NAME = 9;
    private static final int DISPLAY_INTERFACE_LEVEL = 10;
    private static final int DISPLAY_CLIENT_USER = 11;
    private static final int DISPLAY_CLIENT_ACCOUNTING_STRING = 12;
    private static final int DISPLAY_CLIENT_APPLICATION = 13;
    private static final int DISPLAY_CLIENT_PROGRAM = 14;
    private static final int DISPLAY_CLIENT_WORKSTATION = 15;
    private static final int DISPLAY_CLIENT_PORT = 16;
    private static final int DISPLAY_CLIENT_HOST_NAME = 17;
    private static final int DISPLAY_CLIENT_IPV4_ADDRESS = 18;
    private static final int DISPLAY_CLIENT_IPV6_ADDRESS = 19;
    private static final int DISPLAY_LOCAL_PORT = 20;
    /**
     * Groups statement status, name, start time, CCSID, length and routine details.
     */
    private static final int DISPLAY_STATEMENT_HEADER = 21;
    private static final int DISPLAY_STATEMENT_STATUS = 22;
    private static final int DISPLAY_STATEMENT_NAME = 23;
    private static final int DISPLAY_STATEMENT_TIMESTAMP = 24;
    private static final int DISPLAY_STATEMENT_CCSID = 25;
    private static final int DISPLAY_STATEMENT_LENGTH = 26;
    private static final int DISPLAY_STATEMENT_ROUTINE_NAME = 27;
    private static final int DISPLAY_STATEMENT_ROUTINE_SCHEMA = 28;
    private static final int DISPLAY_STATEMENT_ROUTINE_TYPE = 29;
    /**
     * Groups cursor, locator, descriptor, handle and result-set counts.
     */
    private static final int DISPLAY_RESOURCE_HEADER = 30;
    private static final int DISPLAY_OPEN_CURSORS = 31;
    private static final int DISPLAY_PSEUDO_CLOSED_CURSORS = 32;
    private static final int DISPLAY_CURRENT_LOB_LOCATOR_COUNT = 33;
    private static final int DISPLAY_CURRENT_DESCRIPTOR_COUNT = 34;
    private static final int DISPLAY_CURRENT_CLI_HANDLE_COUNT = 35;
    private static final int DISPLAY_FULL_OPEN_CURSORS = 36;
    private static final int DISPLAY_PSUEDO_OPEN_CURSORS = 37;
    private static final int DISPLAY_SQL_ACTIVATION_GROUP_COUNT = 38;
    private static final int DISPLAY_AVAILABLE_RESULT_SETS_COUNT = 39;
    private static final int DISPLAY_UNCLAIMED_RESULT_SETS_COUNT = 40;
    /**
     * Groups the object name and type of the program or package running the statement.
     */
    private static final int DISPLAY_OBJECT_HEADER = 41;
    private static final int DISPLAY_OBJECT_NAME_AND_SCHEMA = 42;
    private static final int DISPLAY_OBJECT_TYPE = 43;
    /**
     * Size of the attribute and label arrays, one slot per index from 0 to 43.
     */
    private static final int MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS = 44;

    // Statement status values
    private static final int STATEMENT_RUNNING = 1;
    /**
     * Status codes returned by the procedure; any other value is shown as unknown.
     */
    private static final int STATEMENT_COMPLETED = 2;

    // Look up table to get the French/German/Chinese/Japanese, etc... string.
    private final String[] ATTRIBUTE_DISPLAY_NAMES = new String[MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS];

    /**
     * The last result, reused only when refresh is not forced and the job is the same;
     * SPCallResults always forces a refresh.
     */
    private SQLDetails m_sqlInfo = null;

    /**
     * Fills a translated label into every display slot from 0 to 43, including the header slots.
     */
    public StoredProcedureCaller() {
      super();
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

    /**
     * Calls the procedure for the job, registers OUT parameters to match the server's release
     * level, and maps each output into a display slot. Blank strings and zero counts become null,
     * so those rows are left out of the details table.
     */
    public SQLDetails retrieveSQL(AcsJob job, boolean bForceRefresh) throws Exception {
      // A forced refresh, no cached result, or a different job causes a new call.
      if (bForceRefresh || (m_sqlInfo == null) || !job.equals(m_sqlInfo.getJob())) {
        // try-with-resources closes the callable statement whether or not the call succeeds.
        try (CallableStatement callableStatement = getCallableStatement();) {
          // Name/user/number order for the CHAR(26) IN parameter.
          String jobFullName = job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, true, false, false);

          // Input parameter comes first.
          callableStatement.setString(1, jobFullName);

          // Register the output parameters based on the type.
          // Note: The order is specific.

          callableStatement.registerOutParameter(STATEMENT_LENGTH, Types.INTEGER);
          // Every OUT placeholder in the call text must be registered before execute; the release
          // checks below match those in getCallStatement.
          callableStatement.registerOutParameter(STATEMENT_STATUS, Types.INTEGER);
          callableStatement.registerOutParameter(STATEMENT_TEXT_1, Types.VARCHAR);
          callableStatement.registerOutParameter(STATEMENT_TEXT_2, Types.VARCHAR);
          callableStatement.registerOutParameter(ERROR_INFORMATION, Types.CHAR);
          callableStatement.registerOutParameter(DATABASE_NAME, Types.CHAR);
          callableStatement.registerOutParameter(STATEMENT_CCSID, Types.INTEGER);
          callableStatement.registerOutParameter(OBJECT_SCHEMA, Types.CHAR);
          callableStatement.registerOutParameter(OBJECT_SYSTEM_NAME, Types.CHAR);
          callableStatement.registerOutParameter(OBJECT_TYPE, Types.CHAR);
          callableStatement.registerOutParameter(FULL_OPEN_CURSORS, Types.BIGINT);
          callableStatement.registerOutParameter(PSUEDO_OPEN_CURSORS, Types.BIGINT);
          callableStatement.registerOutParameter(OPEN_CURSORS, Types.INTEGER);
          callableStatement.registerOutParameter(STATEMENT_NAME, Types.VARCHAR);
          callableStatement.registerOutParameter(CURRENT_LOB_LOCATOR_COUNT, Types.INTEGER);
          callableStatement.registerOutParameter(SQL_ACTIVATION_GROUP_COUNT, Types.INTEGER);
          callableStatement.registerOutParameter(CURRENT_DESCRIPTOR_COUNT, Types.BIGINT);
          callableStatement.registerOutParameter(CURRENT_CLI_HANDLE_COUNT, Types.BIGINT);
          callableStatement.registerOutParameter(CLIENT_ACCOUNTING_STRING, Types.VARCHAR);
          callableStatement.registerOutParameter(CLIENT_APPLICATION, Types.VARCHAR); // Client Application Name
          callableStatement.registerOutParameter(CLIENT_PROGRAM, Types.VARCHAR); // Client Program Identifier
          callableStatement.registerOutParameter(CLIENT_USER_PARM, Types.VARCHAR); // Client User Name (Logon Id)
          callableStatement.registerOutParameter(CLIENT_WORKSTATION, Types.VARCHAR); // Client Workstation Name
          callableStatement.registerOutParameter(INTERFACE_NAME, Types.VARCHAR); // Client interface name
          callableStatement.registerOutParameter(INTERFACE_TYPE, Types.VARCHAR); // Client interface type
          callableStatement.registerOutParameter(INTERFACE_LEVEL, Types.VARCHAR); // Client interface level
          callableStatement.registerOutParameter(PSEUDO_CLOSED_CURSORS, Types.INTEGER); // Pseudo closed cursors
          callableStatement.registerOutParameter(LOCAL_PORT, Types.INTEGER); // Local port number
          callableStatement.registerOutParameter(CLIENT_IP_TYPE, Types.CHAR); // Client IP Type
          callableStatement.registerOutParameter(CLIENT_IP_ADDRESS, Types.VARCHAR); // Client IP Address
          callableStatement.registerOutParameter(QUERY_OPTIONS_SCHEMA, Types.CHAR); // Query Options Schema
          callableStatement.registerOutParameter(STATEMENT_START_TIMESTAMP, Types.CHAR); // STATEMENT_START_TIMESTAMP
          callableStatement.registerOutParameter(SERVER_MODE_CONNECTING_JOB, Types.CHAR);
          callableStatement.registerOutParameter(SERVER_MODE_CONNECTED_THREAD, Types.CHAR);

          // These two outputs exist only at the higher release levels, matching the longer call
          // text.
          if (m_env.atVRMOrHigher(V7R1M0)) {
            callableStatement.registerOutParameter(AVAILABLE_RESULT_SETS, Types.INTEGER);
            callableStatement.registerOutParameter(UNCLAIMED_RESULT_SETS, Types.INTEGER);
          }

          if (m_env.atVRMOrHigher(V7R2M0)) {
            callableStatement.registerOutParameter(ROUTINE_SCHEMA, Types.VARCHAR); // Routine Schema name
            callableStatement.registerOutParameter(ROUTINE_SPECIFIC_NAME, Types.VARCHAR); // Routine Specific Name
            callableStatement.registerOutParameter(ROUTINE_TYPE, Types.VARCHAR); // Routine Type
            callableStatement.registerOutParameter(CLIENT_PORT, Types.INTEGER); // Client Port
            callableStatement.registerOutParameter(CLIENT_HOST_NAME_PARM, Types.VARCHAR); // Client Host Name
          }

          // All set, lets get the result set.
          AcsLogUtil.logFine("---------------------------------------------------------------------");
          AcsLogUtil.logFine("Calling with the following parameter values...");
          AcsLogUtil.logFine("     Parameter " + 1 + ": " + jobFullName);

          // The statement text comes back as a result set, read after the OUT parameters.
          callableStatement.execute();

          AcsLogUtil.logFine("Call was successful!");

          // Logs each parameter from position 2 up to the count reported by the statement's
          // metadata.
          for (int i = STATEMENT_LENGTH; i < callableStatement.getParameterMetaData().getParameterCount() + 1; i++) {
            AcsLogUtil.logFine("     Parameter " + String.valueOf(i) + ": " + callableStatement.getString(i));
          }
          AcsLogUtil.logFine("---------------------------------------------------------------------");

          // Fill in the attributes array...
          int sqlLengthTmp = callableStatement.getInt(STATEMENT_LENGTH);
          // Slots that are never assigned stay null, which hides their rows.
          String[] jobAttributes = new String[MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS];
          // 12-hour time with an AM/PM marker, for example 02:05:09 PM.
          jobAttributes[DISPLAY_RETRIEVAL_TIME] = new SimpleDateFormat("hh:mm:ss a").format(new Date());
          // The number/user/name order is used for display.
          jobAttributes[DISPLAY_QUALIFIED_JOB_NAME] = job.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, true);
          jobAttributes[DISPLAY_CLIENT_ACCOUNTING_STRING] = nullIfBlank(callableStatement.getString(CLIENT_ACCOUNTING_STRING));
          jobAttributes[DISPLAY_CLIENT_APPLICATION] = nullIfBlank(callableStatement.getString(CLIENT_APPLICATION));
          jobAttributes[DISPLAY_CLIENT_PROGRAM] = nullIfBlank(callableStatement.getString(CLIENT_PROGRAM));
          jobAttributes[DISPLAY_CLIENT_USER] = nullIfBlank(callableStatement.getString(CLIENT_USER_PARM));
          jobAttributes[DISPLAY_CLIENT_WORKSTATION] = nullIfBlank(callableStatement.getString(CLIENT_WORKSTATION));

          // Returns type, name and level in that order as display strings.
          String[] values = Utils.formatMiddlewareInfoForDisplay(callableStatement.getString(INTERFACE_TYPE),
              callableStatement.getString(INTERFACE_NAME), callableStatement.getString(INTERFACE_LEVEL), true, m_env);
          jobAttributes[DISPLAY_INTERFACE_TYPE] = values[0];
          jobAttributes[DISPLAY_INTERFACE_NAME] = values[1];
          jobAttributes[DISPLAY_INTERFACE_LEVEL] = values[2];

          // If there was no SQL statement, then just need to make
          // sure that the other properties are set...
          if (sqlLengthTmp == 0) {
            // With no statement, only the job, time, client and interface values are returned.
            // This result is not cached, and it carries no explain object or query options, so
            // those menu items stay disabled.
            return new SQLDetails(jobAttributes, job);
          }

          // Stored as text because every display slot is a string.
          jobAttributes[DISPLAY_STATEMENT_LENGTH] = String.valueOf(callableStatement.getInt(STATEMENT_LENGTH));

          // The statement text is returned in a result set.
          StringBuilder sbTmp = new StringBuilder(250);
          // The statement text is joined from the first column of every result-set row, in order.
          ResultSet rs = callableStatement.getResultSet();
          while ((rs != null) && rs.next()) {
            sbTmp.append(rs.getString(1));
          }
          Utils.closeRS(rs);
          // An empty join becomes null, which makes hasSQLStatement false.
          jobAttributes[DISPLAY_STATEMENT_TEXT] = nullIfBlank(sbTmp.toString());

          AcsLogUtil.logFine("Last SQL statement: " + sbTmp.toString());
          // Translates the numeric status into running, completed or unknown text.
          switch (callableStatement.getInt(STATEMENT_STATUS)) {
          case STATEMENT_RUNNING:
            jobAttributes[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.CURRENTLY_RUNNING);
            break;

          case STATEMENT_COMPLETED:
            jobAttributes[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.COMPLETED);
            break;

          default:
            jobAttributes[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.UNKNOWN);
            break;
          }
          jobAttributes[DISPLAY_STATEMENT_CCSID] = String.valueOf(callableStatement.getInt(STATEMENT_CCSID));
          // Only the first character is changed here; getEnvironment upper-cases the whole name
          // before using it as a key.
          jobAttributes[DISPLAY_DATABASE_NAME] = Utils.upperCaseFirstChar(callableStatement.getString(DATABASE_NAME));

          SystemIdentifier objectLibrarySystemIdentifier = null;
          SystemIdentifier objectNameSystemIdentifier = null;
          // Blank schema or object names become null, and a null name means no explain object is
          // created.
          String objectLibrary = nullIfBlank(callableStatement.getString(OBJECT_SCHEMA));
          String objectName = nullIfBlank(callableStatement.getString(OBJECT_SYSTEM_NAME));
          // Identifiers are built so they can form a Program or package object below.
          try {
            if (objectLibrary != null) {
              objectLibrarySystemIdentifier = NameFactory.createSystemIdentifier(objectLibrary, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
            }
            if (objectName != null) {
              objectNameSystemIdentifier = NameFactory.createSystemIdentifier(objectName, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
            }
          } catch (NameException nameEx) {
            AcsLogUtil.logSevere(nameEx);
            // If building either identifier fails, the name is still shown as schema, separator
            // and object, but no explain object is made.
            if (objectLibrary != null && objectName != null) {
              String label = objectLibrary + m_env.getSeparator() + objectName;
              jobAttributes[DISPLAY_OBJECT_NAME_AND_SCHEMA] = label;
            }
          }

          DbObject explainSqlObj = null;
          // A null type is treated as empty, which skips the object block.
          String sOfTmp = callableStatement.getString(OBJECT_TYPE) == null ? "" : callableStatement.getString(OBJECT_TYPE).trim();
          // An explain object needs both identifiers and a type.
          if (objectLibrarySystemIdentifier != null && objectNameSystemIdentifier != null && !sOfTmp.equals("")) {
            if (sOfTmp.equals("*PGM")) {
              jobAttributes[DISPLAY_OBJECT_TYPE] = Utils.mri(AcsMriKeys_db.PROGRAM);
              explainSqlObj = new Program(objectNameSystemIdentifier, objectLibrarySystemIdentifier, "*PGM");
            } else if (sOfTmp.equals("*SRVPGM")) {
              jobAttributes[DISPLAY_OBJECT_TYPE] = Utils.mri(AcsMriKeys_db.SERVICE_PROGRAM);
              explainSqlObj = new Program(objectNameSystemIdentifier, objectLibrarySystemIdentifier, "*SRVPGM");
            } else if (sOfTmp.equals("*SQLPKG")) {
              jobAttributes[DISPLAY_OBJECT_TYPE] = Utils.mri(AcsMriKeys_db.SQL_PACKAGE);
              explainSqlObj = DbObjectFactory.createSQLPackage(objectNameSystemIdentifier, objectLibrarySystemIdentifier);
            } else {
              // Any other type is shown as returned and gives no explain object, so Explain SQL
              // stays disabled.
              jobAttributes[DISPLAY_OBJECT_TYPE] = sOfTmp;
            }

            // The qualified display name is used only when an explain object exists.
            if (null != explainSqlObj) {
              jobAttributes[DISPLAY_OBJECT_NAME_AND_SCHEMA] = explainSqlObj.getQualifiedDisplayName(m_env);
            }
          }

          // BIGINT counts are read as strings. If parsing fails, the string is returned unchanged,
          // so a count such as 5000000000, which is beyond int range, is still shown.
          jobAttributes[DISPLAY_FULL_OPEN_CURSORS] = nullIfZero(callableStatement.getString(FULL_OPEN_CURSORS));
          jobAttributes[DISPLAY_PSUEDO_OPEN_CURSORS] = nullIfZero(callableStatement.getString(PSUEDO_OPEN_CURSORS));
          // INTEGER counts use the int overload, where zero becomes null.
          jobAttributes[DISPLAY_OPEN_CURSORS] = nullIfZero(callableStatement.getInt(OPEN_CURSORS));
          jobAttributes[DISPLAY_STATEMENT_NAME] = nullIfBlank(callableStatement.getString(STATEMENT_NAME));
          jobAttributes[DISPLAY_CURRENT_LOB_LOCATOR_COUNT] = nullIfZero(callableStatement.getInt(CURRENT_LOB_LOCATOR_COUNT));
          jobAttributes[DISPLAY_SQL_ACTIVATION_GROUP_COUNT] = nullIfZero(callableStatement.getInt(SQL_ACTIVATION_GROUP_COUNT));
          jobAttributes[DISPLAY_CURRENT_DESCRIPTOR_COUNT] = nullIfZero(callableStatement.getString(CURRENT_DESCRIPTOR_COUNT));
          jobAttributes[DISPLAY_CURRENT_CLI_HANDLE_COUNT] = nullIfZero(callableStatement.getString(CURRENT_CLI_HANDLE_COUNT));
          jobAttributes[DISPLAY_PSEUDO_CLOSED_CURSORS] = nullIfZero(callableStatement.getInt(PSEUDO_CLOSED_CURSORS));

          String jobName = job.getJobName();
          // The job name is trimmed and upper-cased before comparing it with the three server job
          // names below.
          jobName = jobName.trim();
          jobName = jobName.toUpperCase(Locale.ENGLISH);
          // The local port is read only for these three job names; for every other job it stays
          // hidden.
          if (jobName.equals("QZDASOINIT") || jobName.equals("QRWTSRVR") || jobName.equals("QSQSRVR")) {
            jobAttributes[DISPLAY_LOCAL_PORT] = nullIfZero(callableStatement.getInt(LOCAL_PORT));
          }
          // The type is trimmed and blank becomes null; null or "0" means no address row is shown.
          String sIpTypeTmp = callableStatement.getString(CLIENT_IP_TYPE);
          if (sIpTypeTmp != null) {
            sIpTypeTmp = nullIfBlank(sIpTypeTmp.trim());
          }
          // "1" fills the IPv4 slot and "2" fills the IPv6 slot. Any other value shows no address.
          if (sIpTypeTmp != null && !sIpTypeTmp.equals("0")) {
            if (sIpTypeTmp.equals("1")) { // IPv4 address
              String sTmp = nullIfBlank(callableStatement.getString(CLIENT_IP_ADDRESS));
              // A missing address with a known type shows the unknown text instead of hiding the
              // row.
              sTmp = sTmp == null ? Utils.mri(AcsMriKeys_db.UNKNOWN) : sTmp;
              jobAttributes[DISPLAY_CLIENT_IPV4_ADDRESS] = sTmp;
            } else if (sIpTypeTmp.equals("2")) { // IPv6 address
              String sTmp = nullIfBlank(callableStatement.getString(CLIENT_IP_ADDRESS));
              sTmp = sTmp == null ? Utils.mri(AcsMriKeys_db.UNKNOWN) : sTmp;
              jobAttributes[DISPLAY_CLIENT_IPV6_ADDRESS] = sTmp;
            }
          }

          // Also passed to SQLDetails, which builds the QAQQINI file reference from it.
          SystemIdentifier queryOptionsSchemaName = null;
          String querySchemaTmp = nullIfBlank(callableStatement.getString(QUERY_OPTIONS_SCHEMA));
          if (querySchemaTmp != null) {
            // Unlike the object names, a failure here is not caught and ends the retrieval.
            queryOptionsSchemaName = NameFactory.createSystemIdentifier(querySchemaTmp, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
            jobAttributes[DISPLAY_QUERY_OPTIONS_SCHEMA] = queryOptionsSchemaName.toDisplay();
          }

          // A 17-character timestamp is reformatted into a short date and medium time in the
          // client locale; a blank stays null and hides the row.
          String timestamp = nullIfBlank(callableStatement.getString(STATEMENT_START_TIMESTAMP));
          if (timestamp != null) {
            // The pattern yyyyMMddHHmmssSSS fits the CHAR(17) parameter exactly; a parse failure
            // throws out of retrieveSQL.
            Date d = new SimpleDateFormat("yyyyMMddHHmmssSSS", AcsEnvironment.getLocale()).parse(timestamp);
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, AcsEnvironment.getLocale());
            timestamp = dateTimeInstance.format(d);
          }
          jobAttributes[DISPLAY_STATEMENT_TIMESTAMP] = timestamp;
          jobAttributes[DISPLAY_SERVER_MODE_CONNECTING_JOB] = nullIfBlank(callableStatement.getString(SERVER_MODE_CONNECTING_JOB));
          jobAttributes[DISPLAY_SERVER_MODE_CONNECTED_THREAD] = nullIfBlank(callableStatement.getString(SERVER_MODE_CONNECTED_THREAD));
          // Below this release level these slots stay null, so their rows are not shown.
          if (m_env.atVRMOrHigher(V7R1M0)) {
            jobAttributes[DISPLAY_AVAILABLE_RESULT_SETS_COUNT] = nullIfZero(callableStatement.getInt(AVAILABLE_RESULT_SETS));
            jobAttributes[DISPLAY_UNCLAIMED_RESULT_SETS_COUNT] = nullIfZero(callableStatement.getInt(UNCLAIMED_RESULT_SETS));
          }

          // Routine, client port and host name exist only at the highest release level checked
          // here.
          if (m_env.atVRMOrHigher(V7R2M0)) {
            jobAttributes[DISPLAY_STATEMENT_ROUTINE_NAME] = nullIfBlank(callableStatement.getString(ROUTINE_SPECIFIC_NAME));
            jobAttributes[DISPLAY_STATEMENT_ROUTINE_SCHEMA] = nullIfBlank(callableStatement.getString(ROUTINE_SCHEMA));
            String sRoutineTypeTemp = nullIfBlank(callableStatement.getString(ROUTINE_TYPE));
            // FUNCTION and PROCEDURE are replaced by translated words; any other routine type is
            // shown as returned.
            if (sRoutineTypeTemp != null && sRoutineTypeTemp.trim().equals("FUNCTION")) {
              sRoutineTypeTemp = Utils.mri(AcsMriKeys_db.FUNCTION);
            } else if (sRoutineTypeTemp != null && sRoutineTypeTemp.trim().equals("PROCEDURE")) {
              sRoutineTypeTemp = Utils.mri(AcsMriKeys_db.PROCEDURE);
            }
            jobAttributes[DISPLAY_STATEMENT_ROUTINE_TYPE] = sRoutineTypeTemp;
            jobAttributes[DISPLAY_CLIENT_PORT] = nullIfZero(callableStatement.getInt(CLIENT_PORT));
            jobAttributes[DISPLAY_CLIENT_HOST_NAME] = nullIfBlank(callableStatement.getString(CLIENT_HOST_NAME_PARM));
          }

          // Only a call that returned a statement is cached here.
          m_sqlInfo = new SQLDetails(jobAttributes, job, explainSqlObj, queryOptionsSchemaName);
        }
      }

      // With refresh not forced and the same job, this returns the cached result without calling
      // the server.
      return m_sqlInfo;
    }

    /**
     * Null and empty strings become null, so their rows are left out.
     */
    private String nullIfBlank(String string) {
      return AcsStringUtil.isNullOrEmptyString(string) ? null : string;
    }

    /**
     * "0" gives null, "12" stays "12", and null or non-numeric text makes parseInt throw, so the
     * input is returned unchanged.
     */
    private String nullIfZero(String stringInt) {
      try {
        return Integer.parseInt(stringInt) == 0 ? null : stringInt;
      } catch (NumberFormatException e) {
        return stringInt;
      }
    }

    /**
     * Zero gives null; any other value becomes its decimal string.
     */
    private String nullIfZero(int value) {
      return value == 0 ? null : String.valueOf(value);
    }

    /**
     * The index must be between 0 and 43.
     */
    public String getDisplayAttributeName(int nAttributeIndex) {
      return ATTRIBUTE_DISPLAY_NAMES[nAttributeIndex];
    }

    // The number of parameters depends on the server release.
    private String getCallStatement() {
      // The call text grows with the server's release level so its placeholders match the OUT
      // parameters registered in retrieveSQL.
      if (m_env.atVRMOrHigher(V7R2M0)) {
        return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      if (m_env.atVRMOrHigher(V7R1M0)) {
        return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Base form, ending at the server-mode connected-thread parameter.
      return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Prepares the call. If the procedure is missing it creates it and prepares again; any other
     * SQL error is rethrown.
     */
    private CallableStatement getCallableStatement() throws SQLException {
      CallableStatement callableStatement = null;
      try {
        String sCallStatement = getCallStatement();
        AcsLogUtil.logFine(sCallStatement);
        callableStatement = m_env.getConnection().prepareCall(sCallStatement);
      } catch (SQLException e) {
        // 42704 and 42884 are both treated as a missing procedure. If the create fails, the second
        // prepare throws to the caller.
        if (e.getSQLState().equals("42704")) { // means not found, create it
          AcsLogUtil.logFine("Warning: SQL Details stored procedure does not exist...  Attempting to create...");
          createStoredProcedure();
          String sCallStatement = getCallStatement();
          AcsLogUtil.logFine(sCallStatement);
          callableStatement = m_env.getConnection().prepareCall(sCallStatement);
        } else if (e.getSQLState().equals("42884")) { // means not found, create it
          AcsLogUtil.logFine("Warning: SQL Details stored procedure does not exist...  Attempting to create...");
          createStoredProcedure();
          String sCallStatement = getCallStatement();
          AcsLogUtil.logFine(sCallStatement);
          callableStatement = m_env.getConnection().prepareCall(sCallStatement);
        } else {
          // Other SQL states reach the caller unchanged.
          throw e;
        }
      }
      return callableStatement;
    }

    /**
     * Declares the procedure over an external C program in the same library, with one dynamic
     * result set for the statement text. The parameter list grows with the release level in the
     * same steps as getCallStatement.
     */
    private boolean createStoredProcedure() {
      boolean retVal = true;
      StringBuilder createSPSQL = new StringBuilder(250);
      // The separator comes from the environment, so the same text works with either naming mode.
      createSPSQL.append("CREATE PROCEDURE QIWS" + m_env.getSeparator() + "QZDGDTOQ(");
      // The IN parameter is the 26-character qualified job name that retrieveSQL passes at
      // position 1.
      createSPSQL.append("IN JOB CHAR(26), ");
      createSPSQL.append("OUT SQLSTMTLEN INT, ");
      createSPSQL.append("OUT SQLSTMTSTATUS INT, ");
      createSPSQL.append("OUT SQLSTMT VARCHAR(32738), ");
      createSPSQL.append("OUT SQLSTMT2 VARCHAR(32738), ");
      createSPSQL.append("OUT ERROR CHAR(200), ");
      createSPSQL.append("OUT RDBNAME CHAR(18), ");
      createSPSQL.append("OUT SQLSTMTCCSID INT, ");
      createSPSQL.append("OUT OBJECTSCHEMA CHAR(10), ");
      createSPSQL.append("OUT OBJECTSHORTNAME CHAR(10), ");
      createSPSQL.append("OUT OBJECTTYPE CHAR(10), ");
      createSPSQL.append("OUT CUM_FULL_OPENS BIGINT, ");
      createSPSQL.append("OUT CUM_PSEUDO_OPENS BIGINT, ");
      createSPSQL.append("OUT NUMBER_OF_OPEN_CURSORS INT, ");
      createSPSQL.append("OUT CURRENT_STATEMENT_NAME VARCHAR(128), ");
      createSPSQL.append("OUT CURRENT_LOB_LOCATOR_COUNT INT, ");
      createSPSQL.append("OUT SQL_ACTIVATION_GROUP_COUNT INT, ");
      createSPSQL.append("OUT CURRENT_DESCRIPTOR_COUNT BIGINT, ");
      createSPSQL.append("OUT CURRENT_CLI_HANDLE_COUNT BIGINT, ");
      createSPSQL.append("OUT CLIENT_ACCNT_STRING VARCHAR(255), ");
      createSPSQL.append("OUT CLIENT_APP_NAME VARCHAR(255), ");
      createSPSQL.append("OUT CLIENT_PGM_ID VARCHAR(255), ");
      createSPSQL.append("OUT CLIENT_USER_ID VARCHAR(255), ");
      createSPSQL.append("OUT CLIENT_WORKSTATION_NAME VARCHAR(255), ");
      createSPSQL.append("OUT INTERFACE_NAME VARCHAR(127), ");
      createSPSQL.append("OUT INTERFACE_TYPE VARCHAR(63), ");
      createSPSQL.append("OUT INTERFACE_LEVEL VARCHAR(63), ");
      createSPSQL.append("OUT PSEUDO_CLOSED_CURSORS INT, ");
      createSPSQL.append("OUT LOCAL_PORT INT, ");
      createSPSQL.append("OUT IP_ADDRESS_TYPE CHAR(1), ");
      createSPSQL.append("OUT IP_ADDRESS VARCHAR(46), ");
      createSPSQL.append("OUT QUERY_OPTIONS_SCHEMA CHAR(10), ");
      createSPSQL.append("OUT STATEMENT_START_TIMESTAMP CHAR(17), ");
      createSPSQL.append("OUT SERVER_MODE_CONNECTING_JOB CHAR(28), ");
      // The base list ends without a comma, so each optional block below starts with one.
      createSPSQL.append("OUT SERVER_MODE_CONNECTED_THREAD CHAR(8) ");

      // Same release checks as getCallStatement and retrieveSQL, so declared and called parameter
      // counts agree.
      if (m_env.atVRMOrHigher(V7R1M0)) {
        createSPSQL.append(", OUT AVAILABLE_RESULT_SETS INT, ");
        createSPSQL.append("OUT UNCLAIMED_RESULT_SETS INT ");
      }

      if (m_env.atVRMOrHigher(V7R2M0)) {
        createSPSQL.append(", OUT ROUTINE_SCHEMA VARCHAR(128), ");
        createSPSQL.append("OUT ROUTINE_SPECIFIC_NAME VARCHAR(128), ");
        createSPSQL.append("OUT ROUTINE_TYPE VARCHAR(10), ");
        createSPSQL.append("OUT CLIENT_PORT INTEGER, ");
        createSPSQL.append("OUT CLIENT_HOST_NAME VARCHAR(255) ");
      }

      // One dynamic result set carries the statement text that retrieveSQL reads with
      // getResultSet.
      createSPSQL.append(") DYNAMIC RESULT SETS 1 EXTERNAL NAME QIWS" + m_env.getSeparator() + "QZDGDTOQ LANGUAGE C PARAMETER STYLE GENERAL");

      // try-with-resources closes the statement after the create attempt.
      try (Statement s = m_env.getConnection().createStatement();) {
        AcsLogUtil.logFine("Create SQL Details Stored Procedure -> " + createSPSQL.toString());
        s.execute(createSPSQL.toString());
        AcsLogUtil.logFine("QIWS" + m_env.getSeparator() + "QZDGDTOQ successfully created.");
      } catch (Exception e) {
        AcsLogUtil.logFine("Create of QIWS" + m_env.getSeparator() + "QZDGDTOQ failed!");
        // Failure is logged only; getCallableStatement ignores this result and relies on its
        // second prepare to report the error.
        retVal = false;
      }
      return retVal;
    }

    /**
     * Inner class to contain the details of a SQL Statement.
     */
    @Copyright("Licensed Materials - Property of Northwind Systems\n5733-XJ1\n" + "(C) Copyright Northwind Systems 2012, 2018.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with Northwind Systems.\n")
    public class SQLDetails {
      /**
       * The attribute strings indexed by the DISPLAY_ slots.
       */
      private String[] m_displayAttributes = null;
      private AcsJob m_dbJob = null;
      private DbObject m_dbObjectExplainSQL = null;
      /**
       * Built only when a query options schema exists: the schema's SQL reference, the separator,
       * then QAQQINI.
       */
      private String m_sQueryOptionsFile = null;
      private SystemIdentifier m_queryOptionsSchema = null;

      /**
       * The query options file is derived here so that SPCallResults and the menu action read one
       * ready-made value.
       */
      public SQLDetails(String[] displayAttributes, AcsJob job, DbObject explainSQLObject, SystemIdentifier queryOptionsSchema) {
        m_displayAttributes = displayAttributes;
        m_dbJob = job;
        m_dbObjectExplainSQL = explainSQLObject;
        m_queryOptionsSchema = queryOptionsSchema;
        // A null schema leaves the file null, which disables the query options item.
        if (queryOptionsSchema != null) {
          m_sQueryOptionsFile = queryOptionsSchema.toSqlObjectReference() + m_env.getSeparator() + "QAQQINI";
        }
      }

      /**
       * Used for calls that returned no statement, so there is no explain object and no query
       * options.
       */
      public SQLDetails(String[] displayAttributes, AcsJob job) {
        this(displayAttributes, job, null, null);
      }

      /**
       * A null statement slot means no statement, which disables the statement actions.
       */
      public boolean hasSQLStatement() {
        return m_displayAttributes[DISPLAY_STATEMENT_TEXT] != null;
      }

      public String getSQLStatement() {
        return m_displayAttributes[DISPLAY_STATEMENT_TEXT];
      }

      public String getDatabaseName() {
        return m_displayAttributes[DISPLAY_DATABASE_NAME];
      }

      public AcsJob getJob() {
        return m_dbJob;
      }

      public DbObject getExplainSQLObject() {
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
       * Returns the header slot for an attribute slot, or -1 for slots 0 to 4, which are
       * ungrouped. Header slots themselves fall to the default.
       */
      public int getHeaderForAttribute(int nAttributeNumber) {
        switch (nAttributeNumber) {
        // The job name, server-mode fields, statement and retrieval time are shown without a group
        // header.
        case DISPLAY_QUALIFIED_JOB_NAME:
          return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;
        case DISPLAY_SERVER_MODE_CONNECTING_JOB:
          return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;
        case DISPLAY_SERVER_MODE_CONNECTED_THREAD:
          return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;
        case DISPLAY_STATEMENT_TEXT:
          return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;
        case DISPLAY_RETRIEVAL_TIME:
          return DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;
        // Statement slots are grouped under the statement header at slot 21.
        case DISPLAY_STATEMENT_STATUS:
        case DISPLAY_STATEMENT_NAME:
        case DISPLAY_STATEMENT_TIMESTAMP:
        case DISPLAY_STATEMENT_CCSID:
        case DISPLAY_STATEMENT_LENGTH:
        case DISPLAY_STATEMENT_ROUTINE_SCHEMA:
        case DISPLAY_STATEMENT_ROUTINE_NAME:
        case DISPLAY_STATEMENT_ROUTINE_TYPE:
          return DISPLAY_STATEMENT_HEADER;
        case DISPLAY_DATABASE_NAME:
        case DISPLAY_QUERY_OPTIONS_SCHEMA:
        case DISPLAY_INTERFACE_TYPE:
        case DISPLAY_INTERFACE_NAME:
        case DISPLAY_INTERFACE_LEVEL:
        case DISPLAY_CLIENT_USER:
        case DISPLAY_CLIENT_ACCOUNTING_STRING:
        case DISPLAY_CLIENT_APPLICATION:
        case DISPLAY_CLIENT_PROGRAM:
        case DISPLAY_CLIENT_WORKSTATION:
        case DISPLAY_CLIENT_HOST_NAME:
        case DISPLAY_CLIENT_PORT:
        case DISPLAY_CLIENT_IPV4_ADDRESS:
        case DISPLAY_CLIENT_IPV6_ADDRESS:
        case DISPLAY_LOCAL_PORT:
          return DISPLAY_ENVIRONMENT_HEADER;
        case DISPLAY_OPEN_CURSORS:
        case DISPLAY_PSEUDO_CLOSED_CURSORS:
        case DISPLAY_CURRENT_LOB_LOCATOR_COUNT:
        case DISPLAY_CURRENT_CLI_HANDLE_COUNT:
        case DISPLAY_CURRENT_DESCRIPTOR_COUNT:
        case DISPLAY_FULL_OPEN_CURSORS:
        case DISPLAY_PSUEDO_OPEN_CURSORS:
        case DISPLAY_SQL_ACTIVATION_GROUP_COUNT:
        case DISPLAY_AVAILABLE_RESULT_SETS_COUNT:
        case DISPLAY_UNCLAIMED_RESULT_SETS_COUNT:
          return DISPLAY_RESOURCE_HEADER;
        case DISPLAY_OBJECT_NAME_AND_SCHEMA:
        case DISPLAY_OBJECT_TYPE:
          return DISPLAY_OBJECT_HEADER;
        // Reached for header slots and unknown indexes. Header slots are never filled in
        // retrieveSQL, so loadAttributes does not reach this for them.
        default:
          AcsLogUtil.logFine("Attempt to get header on a header or an unknown attribute " + nAttributeNumber);
        }

        // Returns the index unchanged, so a header slot maps to itself.
        return nAttributeNumber;
      }
    }

  } 

}
