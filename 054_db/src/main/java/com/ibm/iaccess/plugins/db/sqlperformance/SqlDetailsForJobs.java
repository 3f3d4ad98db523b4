/*
 * Shows active jobs on a database system, filtered by job name, user, number and current user,
 * together with the current SQL statement and its attributes for the job the user picks. The
 * constructor loads the initial filters into a DbfJobListGridBean, prepares jsyntaxpane and builds
 * the layout. Apply or Refresh copies the combo-box selections into the bean and rebuilds the jobs
 * table model. Show Details reads the job's SQL through DbfCurrentSQLForJob into a
 * ReturnObjectSQL, which feeds both the statement pane and the details table. Context-menu choices
 * go through actionPerformed, and dispose saves the divider ratios.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.Job;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.utils.BrowseUserDialog;
import com.ibm.iaccess.plugins.db.utils.ColumnDescriptor;
import com.ibm.iaccess.plugins.db.utils.DbfCurrentSQLForJob;
import com.ibm.iaccess.plugins.db.utils.DbfJobListGridBean;
import com.ibm.iaccess.plugins.db.utils.DbuConstants;
import com.ibm.iaccess.plugins.db.utils.DbuNameContainer;
import com.ibm.iaccess.plugins.db.utils.DbuNameFactory;
import com.ibm.iaccess.plugins.db.utils.DbuNamingTools;
import com.ibm.iaccess.plugins.db.utils.DbuSystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.DbuTools;
import com.ibm.iaccess.plugins.db.utils.ItemDescriptor;
import com.ibm.iaccess.plugins.db.utils.ValueDescriptor;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

/**
 * The frame is the ActionListener for both context menus, while the toolbar and filter buttons go
 * through the inner ButtonListener wrapped in AcsActionAdapter; the two paths compare against the
 * same Actions command strings.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SqlDetailsForJobs extends AcsJFrame implements DbuConstants, ActionListener
{
	/**
	 * Standalone launcher: prepares the launch environment from the arguments, opens the window
	 * with no job filter and no initial load, and logs any failure instead of rethrowing it.
	 */
	public static void main(String[] args)
	{
		AcsLaunchPad.initAcsEnvironmentForTesting(args);

		try
		{
			DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("testsys.example"), "testsys");			
			SqlDetailsForJobs.launch(env, new AcsJFrame(null));
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
		}
	}

	public void displayExplainSQL()
	{

	}


	/**
	 * Action command strings shared by buttons and menu items. ButtonListener matches them with
	 * equals and actionPerformed with equalsIgnoreCase, so changing a value changes which branch a
	 * control reaches. SHOW_DETAILS is also set on the details Refresh item, so that item reaches
	 * showDetails through the command test.
	 */
	public static final class Actions
	{
		public static final String SHOW_FILTERS = "SHOW_FILTERS";
		public static final String HIDE_FILTERS = "HIDE_FILTERS";
		public static final String APPLY = "APPLY";
		public static final String REFRESH = "REFRESH";
		public static final String COLUMNS = "COLUMNS";
		public static final String BROWSE_USERS = "BROWSE_USERS";	 
		public static final String SHOW_DETAILS = "SHOW_DETAILS";	
	}

	/**
	 * Window settings stored under this class; besides size and location they hold both divider
	 * ratios as strings under the two keys below, and dispose writes them back.
	 */
	private final DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 885, 681, 600, 400);

	/**
	 * Shared SQL-details settings instance; this window only saves it when it is disposed.
	 */
	protected final SqlDetailsSettings m_settings = SqlDetailsSettings.getInstance();

	/* divider between statement text and sql details table */
	private static final String VERTICAL_DIVIDER_LOCATION = "verticalDivider";
	/**
	 * Key for the top/bottom ratio of the main split; the vertical-divider key above is for the
	 * statement/details split.
	 */
	private static final String HORIZONTAL_DIVIDER_LOCATION = "horizontalDivider";
	/**
	 * Defaults used when nothing is stored: the statement pane gets 0.6 of the bottom split's
	 * width and the filters plus jobs area gets 0.7 of the window height.
	 */
	private static final double DEFAULT_VERTICAL_DIVIDER_LOCATION = 0.6;	
	private static final double DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 0.7;

	/**
	 * Opens the window preset to one job: the three parts become the initial filters and
	 * refreshTheTable is true, so the list loads at once and a single match also shows its
	 * details.
	 */
	public static SqlDetailsForJobs launch(DBEnvironment env, String m_jobName,	String m_jobUser, String m_jobNumber, AcsJFrame parent)
	{
		return new SqlDetailsForJobs(env, m_jobName, m_jobUser, m_jobNumber, new AcsJFrame(null), true);
	}

	/**
	 * Opens the window with no preset filters and no initial load; the status label asks the user
	 * to press Apply.
	 */
	public static SqlDetailsForJobs launch(DBEnvironment env, AcsJFrame parent)
	{		
		return new SqlDetailsForJobs(env,null, null, null, new AcsJFrame(null), false);
	}

	/**
	 * Identifier under which the sticky column model remembers column visibility; it is built from
	 * the class name, so renaming the class changes the identifier.
	 */
	private static final String COLUMNS_STICKY_ID = SqlDetailsForJobs.class.getSimpleName() + "ColumnInfo";

	/**
	 * Filter area that ButtonListener hides and shows; it is kept as a field so the toggle button
	 * can reach it.
	 */
	private Component m_filtersPanel;

	private JScrollPane activeJobsTblScrollPane;
	private JScrollPane detailsTblScrollPane;
	private JSplitPane m_horizontalSplitPane;
	private JSplitPane m_verticalSplitPane;
	private JButton m_buttonShowHideFilters;
	/**
	 * Created in the constructor before initGUI, because the filter and button panels wrap it in
	 * AcsActionAdapter while they are built.
	 */
	private final ButtonListener buttonListener;
	private AcsJSyntaxPane m_statementTextArea;
	/**
	 * Statement text from the last showDetails call (or the no-statement message); the statement
	 * pane, Work With SQL and Visual Explain all read it. It stays null until details are first
	 * shown.
	 */
	private String m_statementText = null;
	
	protected AcsJTable m_activeJobsTbl;
	protected AcsJTable m_tableDetails;

	/**
	 * Connection for this window, normally a separate environment opened by getPrivateEnvironment,
	 * or the caller's environment if that fails.
	 */
	public DBEnvironment m_env = null;
	/**
	 * Holds the filters, the column list and the fetched job rows. getSelectedJob and
	 * saveSelectedJob index its rows with the table's selected row, so table row order must match
	 * bean row order.
	 */
	private final DbfJobListGridBean m_jlb;
	/**
	 * Filter combo boxes are created lazily by their getters and read directly in
	 * updateTableWIthActiveJobs, so they must exist before the first refresh.
	 */
	private AcsJComboBox jobNameComboBox;
	private AcsJComboBox jobUserComboBox;
	private AcsJComboBox jobNumberComboBox;
	private AcsJComboBox jobCurUserNumberComboBox;

	/**
	 * Job parts passed to launch; they preset both the bean filters and the first entries selected
	 * in the combo boxes.
	 */
	private String m_jobName = null;
	private String m_jobUser= null;
	private String m_jobNumber= null;
	private JLabel m_statusLabel;

	/* active jobs table context menu and its default action */
	private JMenuItem m_aj_defaultAction;
	/**
	 * Jobs-table context menu; its default action (the bold Show Details item) is also what a
	 * double-click runs.
	 */
	private AcsJPopupMenu m_aj_contextMenu;
	private JMenuItem m_aj_contextMenuShowDetails;
	private JMenuItem m_aj_contextMenuStartSqlPerfMonitor;
	private JMenuItem m_aj_contextMenuJobLog;
	private JMenuItem m_aj_contextMenuEndJob;

	/* details table context menu */
	private JMenuItem m_d_defaultAction;
	/**
	 * Details context menu, opened from both the details table and the statement pane; its default
	 * action is Refresh.
	 */
	private AcsJPopupMenu m_d_contextMenu;
	private JMenuItem m_d_contextMenuRefresh;
	private JMenuItem m_d_contextMenuWorkWithSql;	
	private JMenuItem m_d_contextMenuVE;	

	/**
	 * Job whose details were last loaded, set by saveSelectedJob inside getShowDetails. Visual
	 * Explain filters on this job, not on the current selection.
	 */
	private AcsJob m_selectedJob = null;
	/**
	 * Last details result; DetailsTblHandler reads its enableWorkWithSqlStm flag to enable or
	 * disable the Work With SQL and Visual Explain items.
	 */
	private ReturnObjectSQL showDetailsObject;
	private final SQLFormatter m_formatter;

	/**
	 * Order matters: the environment and the bean must exist before initGUI, because building the
	 * combo boxes reads filter lists from the bean. The first refresh must come after initGUI,
	 * because it uses the combo boxes, the jobs table and its scroll pane.
	 */
	private SqlDetailsForJobs(DBEnvironment env, String m_jobName, String m_jobUser, String m_jobNumber, AcsJFrame parent, boolean refreshTheTable)
	{
		super(parent);

		m_env = getPrivateEnvironment(env);
		this.m_jobName = m_jobName;
		this.m_jobUser = m_jobUser;
		this.m_jobNumber = m_jobNumber;

		m_jlb = new DbfJobListGridBean(m_env);
		// With the no-job launch these filters are null, and the combo boxes then fall back to the
		// first entry of each filter list on Apply.
		m_jlb.setJobNameFilter(m_jobName);
		m_jlb.setJobUserFilter(m_jobUser);
		m_jlb.setJobNumberFilter(m_jobNumber);

		buttonListener = new ButtonListener();		

		/* initialize jsyntaxpane*/
		Thread.currentThread().setContextClassLoader(AcsUtilities.getProductClassLoader());
		DefaultSyntaxKit.initKit();
		Configuration config = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
		// Limits the statement pane's right-click menu to copy, select all and find. The removals
		// drop the editing and navigation actions from the kit configuration, which fits the
		// read-only pane.
		config.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next"); // set the right-click menu options
		config.remove("Action.goto-line");
		config.remove("Action.show-abbs");
		config.remove("Action.complete-word");
		config.remove("Action.jump-to-pair");
		config.remove("Action.dup-lines-up");
		config.remove("Action.dup-lines-down");
		config.remove("Action.toggle-comments");
		config.remove("Action.delete-lines");

		m_formatter = SqlFmtSettings.getInstance().getFormatter();

		// initGUI builds the components and initGUICustom adds the menus and shows the frame, so
		// the menus exist before any mouse handler can open them.
		initGUI();
		initGUICustom();
		if (refreshTheTable)
		{ 
			updateTableWIthActiveJobs();
		}
	}

	/**
	 * Any exception while building the layout is only logged, so a failure here leaves a partly
	 * built window rather than aborting the constructor.
	 */
	private void initGUI()
	{
		try {
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			getContentPane().setLayout(new BorderLayout());
			{
				m_horizontalSplitPane = new JSplitPane();
				// The ratio is stored as a string. A stored value that does not parse throws here
				// and is caught and logged below.
				double dividerRatio = Double.parseDouble(m_displaySettings.getStringValue(HORIZONTAL_DIVIDER_LOCATION, String.valueOf(DEFAULT_HORIZONTAL_DIVIDER_LOCATION)));
				m_horizontalSplitPane.setDividerLocation(dividerRatio);
				// Using the ratio as the resize weight as well keeps the proportion when the
				// window grows: with 0.7, 70 percent of any extra height goes to the top area.
				m_horizontalSplitPane.setResizeWeight(dividerRatio);	
				getContentPane().add(m_horizontalSplitPane, BorderLayout.CENTER);
				m_horizontalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
				// The top panel is built first and creates the empty jobs scroll pane; the jobs
				// table itself is created at the end of getBottomPanel.
				m_horizontalSplitPane.add(getTopPanel(), JSplitPane.TOP);
				m_horizontalSplitPane.add(getBottomPanel(), JSplitPane.BOTTOM);
			}
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
	}

	/**
	 * Settings are applied after the frame is packed and shown; the fixed 900 by 600 size set
	 * afterwards overrides any stored size, while the stored location is reapplied.
	 */
	private void initGUICustom()
	{
		setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("currentsql16.gif").getImage());
		setTitle(Utils.mri(AcsMriKeys_db.SQL_DETAILS_FOR_JOB, m_env.getSystemAndDBForPanelTitle()));
		initActiveJobsContextMenu();
		initDetailsTblContextMenu();

		pack();
		setVisible(true);
		m_displaySettings.applyTo(this);
		setSize(900, 600);
		setLocation(m_displaySettings.getLocation());
	}

	/**
	 * Opens a separate environment for the same system and database, owned by this window. If that
	 * throws, the caller's environment is reused, so m_env is never left null when env is not
	 * null.
	 */
	private DBEnvironment getPrivateEnvironment(DBEnvironment env)	{
		try {
			try {
				return DBEnvironment.newInstance(env.getSystemConfig(), env.getDatabaseName(), this);
			}
			catch (Exception e)
			{
				return env;
			}
		}
		catch (Exception e)
		{
			AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), e);
			return env;
		}
	}

	/**
	 * Show Details is in bold to mark it as the double-click default. All items share this frame
	 * as their listener and are told apart by source in actionPerformed.
	 */
	private void initActiveJobsContextMenu() {
		this.m_aj_contextMenu = new AcsJPopupMenu();
		m_aj_contextMenu.add(m_aj_contextMenuShowDetails = new JMenuItem(Utils.mri(AcsMriKeys_db.SHOW_DETAILS)));
		m_aj_contextMenuShowDetails.setFont(new Font(m_aj_contextMenuShowDetails.getFont().getName(), Font.BOLD,	m_aj_contextMenuShowDetails.getFont().getSize()));

		m_aj_contextMenu.add(m_aj_contextMenuJobLog = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG)));
		m_aj_contextMenu.add(m_aj_contextMenuEndJob = new JMenuItem(Utils.mri(AcsMriKeys_db.END_JOB)));
		Utils.setActionListenerForMenu(m_aj_contextMenu, this);

		m_aj_defaultAction = m_aj_contextMenuShowDetails;
	}

	/**
	 * The Refresh item carries the SHOW_DETAILS command, so both it and a double-click on the
	 * details table reload the details for the selected job.
	 */
	private void initDetailsTblContextMenu()
	{
		m_d_contextMenu = new AcsJPopupMenu();

		m_d_contextMenu.add(m_d_contextMenuRefresh = new JMenuItem(Utils.mri(AcsMriKeys_db.REFRESH)));
		m_d_contextMenuRefresh.setFont(new Font(m_d_contextMenuRefresh.getFont().getName(), Font.BOLD, m_d_contextMenuRefresh.getFont().getSize()));
		m_d_contextMenuRefresh.setActionCommand(Actions.SHOW_DETAILS);
		m_d_contextMenu.add(m_d_contextMenuWorkWithSql = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT)));
		m_d_contextMenu.add(m_d_contextMenuVE = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN)));

		Utils.setActionListenerForMenu(m_d_contextMenu, this);
		m_d_defaultAction = m_d_contextMenuRefresh;
	}

	/**
	 * Filters sit in the north and the job list fills the rest, so hiding the filters gives the
	 * freed height to the table.
	 */
	private Component getTopPanel()
	{
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		m_filtersPanel = getFiltersPanel();
		jp.add(m_filtersPanel, BorderLayout.NORTH);
		jp.add(getActiveJobsPanel(), BorderLayout.CENTER);

		return jp;
	}

	/**
	 * Status and buttons above, job table scroll pane below; the scroll pane's view is swapped
	 * between a busy icon and the table during each refresh.
	 */
	private Component getActiveJobsPanel()
	{
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		jp.add(getButtonsPanel(), BorderLayout.NORTH);
		activeJobsTblScrollPane = new JScrollPane();
		jp.add(activeJobsTblScrollPane, BorderLayout.CENTER);

		activeJobsTblScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		activeJobsTblScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		return jp;
	}


	/* this returns the panel with the job filters */
	private Component getFiltersPanel() 
	{
		// Labels go in column 0 and combo boxes in column 1 on rows 0 to 3. Browse Users sits in
		// column 2 next to the current-user row, and Apply is on row 4. The grid is placed WEST
		// with an empty panel in CENTER, so it keeps its preferred width.
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		JPanel filters = new JPanel();
		filters.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.FILTERS) + ":"));

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.LINE_START;
		gbc.insets = new Insets(0,0,5,5);

		filters.setLayout(gbl);
	
		addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_NAME) + ":"), filters, gbl, gbc, 0,0,1,1);
		addComponent(getJobNameComboBox(), filters, gbl, gbc, 1,0,1,1);
		addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_USER) + ":"), filters, gbl, gbc, 0,1,1,1);
		addComponent(getJobUserComboBox(), filters, gbl, gbc, 1,1,1,1);	      	       	
		addComponent(new JLabel(Utils.mri(AcsMriKeys_db.JOB_NUMBER) + ":"), filters, gbl, gbc, 0,2,1,1);
		addComponent(getJobNumberComboBox(), filters, gbl, gbc, 1,2,1,1);
		addComponent(new JLabel(Utils.mri(AcsMriKeys_db.CURRENT_USER_NUMBER) + ":"), filters, gbl, gbc, 0,3,1,1);
		addComponent(getCurUserNumberComboBox(), filters, gbl, gbc, 1,3,1,1);
		
		JButton browseUsersBtn = new JButton(Utils.mri(AcsMriKeys_db.BROWSE_USERS));
		browseUsersBtn.setActionCommand(Actions.BROWSE_USERS);
		browseUsersBtn.addActionListener(new AcsActionAdapter(buttonListener));		
		addComponent(browseUsersBtn,  filters, gbl, gbc, 2, 3,1,1);

		JButton applyBtn = new JButton(Utils.mri(AcsMriKeys_db.APPLY));
		applyBtn.addActionListener(new AcsActionAdapter(buttonListener));
		applyBtn.setActionCommand(Actions.APPLY);
		addComponent(applyBtn,  filters, gbl, gbc, 0, 4,1,1);

		jp.add(filters, BorderLayout.WEST);
		JPanel ls = new JPanel();
		jp.add(ls, BorderLayout.CENTER);
		return jp;
	}

	/**
	 * Reuses one constraints object for every cell; this works because
	 * GridBagLayout.setConstraints stores a copy, so later changes to gpb do not move components
	 * already added.
	 */
	public void addComponent(Component component, Container container, GridBagLayout gbl, GridBagConstraints gpb, int gridx, int gridy, int gridwidth, int gridheight)
	{
		gpb.gridx = gridx; gpb.gridy = gridy;
		gpb.gridwidth= gridwidth; gpb.gridheight = gridheight;
		gbl.setConstraints(component, gpb);			
		container.add(component);
	}

	/* ============ Job Name */
	AcsJComboBox getJobNameComboBox()
	{
		// Created once. Editable, so a typed name arrives as a String and is turned into a
		// ValueDescriptor on Apply. When launched for a job, that job name is added with equal
		// name and title and selected, so the first refresh filters on it.
		if (jobNameComboBox!=null) return jobNameComboBox;
		jobNameComboBox = new AcsJComboBox();

		ValueDescriptor [] values = m_jlb.getJobNameFilterList();
		jobNameComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(values));
		jobNameComboBox.setEditable(true);
		if (null!= this.m_jobName)
		{
			ValueDescriptor value = new ValueDescriptor(m_jobName, m_jobName);
			jobNameComboBox.addItem(value);
			jobNameComboBox.setSelectedItem(value);
		}
		return jobNameComboBox;
	}
	/* ============ Job User */
	AcsJComboBox getJobUserComboBox()
	{
		// Same pattern as the job-name box. A typed user that matches no entry is uppercased on
		// Apply.
		if (jobUserComboBox!=null) return jobUserComboBox;
		jobUserComboBox = new AcsJComboBox();

		ValueDescriptor [] values = m_jlb.getJobUserFilterList();
		jobUserComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(values));
		jobUserComboBox.setEditable(true);
		if (null!= this.m_jobUser)
		{
			ValueDescriptor value = new ValueDescriptor(m_jobUser, m_jobUser);
			jobUserComboBox.addItem(value);
			jobUserComboBox.setSelectedItem(value);
		}
		return jobUserComboBox;
	}	
	/* ============ Job Number */
	AcsJComboBox getJobNumberComboBox()
	{
		// Same pattern as the job-name box. A typed number is used as entered, without
		// uppercasing.
		if (jobNumberComboBox!=null) return jobNumberComboBox;
		jobNumberComboBox = new AcsJComboBox();

		ValueDescriptor [] values = m_jlb.getJobNumberFilterList();
		jobNumberComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(values));
		jobNumberComboBox.setEditable(true);
		if (null!= this.m_jobNumber)
		{
			ValueDescriptor value = new ValueDescriptor(m_jobNumber, m_jobNumber);
			jobNumberComboBox.addItem(value);
			jobNumberComboBox.setSelectedItem(value);
		}
		return jobNumberComboBox;
	}

	/* ============ Current User */
	AcsJComboBox getCurUserNumberComboBox()
	{
		// Unlike the other three boxes it gets no preset from launch; setSelectedUser can add and
		// select an entry later.
		if (jobCurUserNumberComboBox!=null) return jobCurUserNumberComboBox;
		jobCurUserNumberComboBox = new AcsJComboBox();

		ValueDescriptor [] values = m_jlb.getCurrentUserFilterList();
		jobCurUserNumberComboBox.setModel(new DefaultComboBoxModel<ValueDescriptor>(values));
		jobCurUserNumberComboBox.setEditable(true);
		return jobCurUserNumberComboBox;
	}	

	/**
	 * Builds the statement pane on the left and an empty details scroll pane on the right. It also
	 * creates the jobs table, which the scroll pane from getTopPanel only shows after a refresh.
	 */
	private Component getBottomPanel()
	{
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout());
		jp.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.SQL_STATEMENT_AND_DETAILS)));
		m_verticalSplitPane = new JSplitPane();
		{
			// The ratio is read from settings the same way as the main split; 0.6 by default, and
			// also used as the resize weight.
			double dividerRatio = Double.parseDouble(m_displaySettings.getStringValue(VERTICAL_DIVIDER_LOCATION, String.valueOf(DEFAULT_VERTICAL_DIVIDER_LOCATION)));
			m_verticalSplitPane.setDividerLocation(dividerRatio);
			m_verticalSplitPane.setResizeWeight(dividerRatio);

			jp.add(m_verticalSplitPane, BorderLayout.CENTER);

			m_statementTextArea = new AcsJSyntaxPane();
			m_statementTextArea.setContentType("text/sql");
			m_statementTextArea.setLineNumbersVisible(false);
			// Read-only and disabled so the text is display-only. The details mouse handler is
			// still attached, so right-click opens the details menu once a details table exists.
			m_statementTextArea.setEditable(false);
			m_statementTextArea.setEnabled(false);
			m_statementTextArea.addMouseListener(new DetailsTblHandler());

			JScrollPane horizontalScrollPane = new JScrollPane();
			horizontalScrollPane.setViewportView(m_statementTextArea);
			m_verticalSplitPane.add(horizontalScrollPane, JSplitPane.LEFT);

			JScrollPane verticalScrollPane = new JScrollPane();
			m_verticalSplitPane.add(verticalScrollPane, JSplitPane.RIGHT);

			// The details table is created lazily on the first showDetails and placed in this
			// scroll pane.
			detailsTblScrollPane = verticalScrollPane;

			detailsTblScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			detailsTblScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		}

		m_activeJobsTbl = initTableWIthActiveJobs();

		return jp;
	}

	/**
	 * Status text on the left and Hide Filters, Columns and Refresh on the right. The toggle
	 * starts with the HIDE command because the filters start visible.
	 */
	private JPanel getButtonsPanel()
	{
		JPanel result = new JPanel();
		result.setLayout(new BorderLayout());

		JPanel westPanel = new JPanel();
		westPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		westPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.COLUMN_STATUS) + ":"));
		m_statusLabel = new JLabel(Utils.mri(AcsMriKeys_db.STATUS_CLICK_APPLY));
		westPanel.add(m_statusLabel);

		result.add(westPanel, BorderLayout.CENTER);


		JPanel eastPanel = new JPanel();
		eastPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		result.add(eastPanel, BorderLayout.EAST);
		m_buttonShowHideFilters = new JButton(Utils.mri(AcsMriKeys_db.HIDE_FILTERS));

		m_buttonShowHideFilters.addActionListener(new AcsActionAdapter(buttonListener));
		m_buttonShowHideFilters.setActionCommand(Actions.HIDE_FILTERS);
		eastPanel.add(m_buttonShowHideFilters);

		JButton colBtn= new JButton(Utils.mri(AcsMriKeys_db.COLUMNS));
		colBtn.addActionListener(new AcsActionAdapter(buttonListener));
		colBtn.setActionCommand(Actions.COLUMNS);
		eastPanel.add(colBtn);
		JButton refreshBtn = new JButton(Utils.mri(AcsMriKeys_db.REFRESH));
		refreshBtn.addActionListener(new AcsActionAdapter(buttonListener));
		refreshBtn.setActionCommand(Actions.REFRESH);
		eastPanel.add(refreshBtn);

		return result;
	}


	private void closeWindow()
	{
		super.close();
	}

	/**
	 * The columns dialog runs on the event thread whichever thread calls this.
	 */
	private void showColumnsPopup()
	{
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			@Override
			public void run()
			{				
				m_activeJobsTbl.showCustomizeColumnsDialog();
			}
		});
	}

	/**
	 * Sends each button's command to the matching window operation; Refresh and Apply both rebuild
	 * the job list from the current combo boxes.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	class ButtonListener implements AcsActionAdapter.AcsActionListener {

		public ButtonListener()	{					
		}

		public void acsPreActionPerformed(ActionEvent e) {	}

		@Override
		public void acsActionPerformed(ActionEvent e) {
			String command = e.getActionCommand();
			if (command.equals(Actions.SHOW_FILTERS)) {
				showFiltersPanel(true);
			} else if (command.equals(Actions.HIDE_FILTERS)) {
				showFiltersPanel(false);
			} else if (command.equals(Actions.REFRESH) || command.equals(Actions.APPLY)) {
				updateTableWIthActiveJobs();
			} else if (command.equals(Actions.COLUMNS)) {
				showColumnsPopup();
			} else if (command.equals(Actions.BROWSE_USERS)) {
				showBrowseUsersPopup();
			}			
		}

		/**
		 * Swaps the button's command and label along with visibility, so each click asks for the
		 * opposite of the current state.
		 */
		private void showFiltersPanel(boolean show)
		{
			m_filtersPanel.setVisible(show);
			if (show == true)
			{
				m_buttonShowHideFilters.setActionCommand(Actions.HIDE_FILTERS);
				m_buttonShowHideFilters.setText(Utils.mri(AcsMriKeys_db.HIDE_FILTERS));
			}
			else
			{
				m_buttonShowHideFilters.setActionCommand(Actions.SHOW_FILTERS);
				m_buttonShowHideFilters.setText(Utils.mri(AcsMriKeys_db.SHOW_FILTERS));
			}
		}
	}

	/**
	 * Opens the user browser for this frame and environment, then repaints the frame to show any
	 * selection it made.
	 */
	private void showBrowseUsersPopup()
	{

		BrowseUserDialog dlg = new BrowseUserDialog(this, m_env);		
		dlg.setVisible(true);
		AcsGuiUtils.offThreadRepaint(new Component[]{this});
	}


	/**
	 * Remembers whether press or release reported the popup trigger, because platforms differ on
	 * which event carries it; mouseClicked then decides between the context menu and the
	 * double-click default action.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class ActiveJobsTblHandler extends MouseAdapter
	{

		private boolean bRightClick;

		@Override
		public void mousePressed(MouseEvent e)
		{
			bRightClick = e.isPopupTrigger();
		}

		@Override
		public void mouseReleased(MouseEvent e)
		{
			bRightClick = bRightClick || e.isPopupTrigger();
		}

		@Override
		public void mouseClicked(MouseEvent e)
		{
			/* Before we can check to see if the JPopupMenu should display or not, we need
			 * to be sure that the row that was right-clicked on is already selected.
			 */
			int[] selectedRow = m_activeJobsTbl.getSelectedRows();

			// rowAtPoint gives -1 when the click is below the last row.
			int clickedRow = m_activeJobsTbl.rowAtPoint(e.getPoint());

			/* Let the click happen if we have row selected and we right-click on the same row.
			 * If we are right-clicking on a different row, then clear their selection so that
			 * we can properly process the right-click event.
			 */
			if (selectedRow.length > 0)
			{
				boolean sameRow = false;
				for (int i : selectedRow)
					if (i == clickedRow)
						sameRow = true;
				if (!sameRow)
					m_activeJobsTbl.clearSelection();
			}

			/* If no row is selected, select the clicked row so that the context menu
			 * and the default action apply to it.
			 */
			int selectedRowModel = m_activeJobsTbl.getSelectedRow();
			// With nothing selected, the clicked row is selected so the menu and default action
			// work on it; a click outside any row returns without action.
			if (selectedRowModel < 0)
			{
				if (clickedRow < 0 || clickedRow >= m_activeJobsTbl.getRowCount())
					return;
				m_activeJobsTbl.setRowSelectionInterval(clickedRow, clickedRow);
			}			

			if (bRightClick)
			{
				m_aj_contextMenu.show(e.getComponent(), e.getX(), e.getY());	
			}
			else
			{
				// An even click count means a double-click (2) or a repeat of one (4); a
				// triple-click (3) does nothing.
				if ((e.getClickCount() % 2) == 0 && m_aj_defaultAction != null && m_aj_defaultAction.isEnabled())
					actionPerformed(new ActionEvent(m_aj_defaultAction,
							ActionEvent.ACTION_PERFORMED,
							m_aj_defaultAction.getActionCommand()));
			}
			// Resets for the next gesture so a later left click is not taken as a right click.
			bRightClick = false;	
		}	
	};

	/**
	 * Handles both the details table and the statement pane. On a popup-trigger release it calls
	 * mouseClicked at once, which resets the flag, so the click event that follows does not open
	 * the menu twice.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class DetailsTblHandler extends MouseAdapter
	{
		private boolean bRightClick;

		@Override
		public void mousePressed(MouseEvent e)
		{
			bRightClick = e.isPopupTrigger();
		}

		@Override
		public void mouseReleased(MouseEvent e)
		{
			bRightClick = bRightClick || e.isPopupTrigger();
			if (bRightClick)
			{
				mouseClicked(e);
			}
		}

		@Override
		public void mouseClicked(MouseEvent e)
		{
			// A click on the statement pane before any details are loaded is ignored, because
			// showDetailsObject would still be null.
			boolean isOnStatement = e.getSource() == m_statementTextArea;
			if (isOnStatement)
			{
				if (null == m_tableDetails) 
				{ 
					return;
				}
			}
			
			if (bRightClick)
			{
				// Work With SQL and Visual Explain are enabled only when the last details fetch
				// reported statement actions as valid for the job.
				m_d_contextMenuWorkWithSql.setEnabled(showDetailsObject.enableWorkWithSqlStm);
				m_d_contextMenuVE.setEnabled(showDetailsObject.enableWorkWithSqlStm);
				m_d_contextMenu.show(e.getComponent(), e.getX(), e.getY());
				e.consume();
			}
			else
			{
				// A double-click on the details table reruns Refresh; on the statement pane it is
				// left alone so text selection still works.
				if ((e.getClickCount() % 2) == 0 && m_d_defaultAction != null && m_d_defaultAction.isEnabled() && !isOnStatement)
				{
					actionPerformed(new ActionEvent(m_d_defaultAction, ActionEvent.ACTION_PERFORMED, m_d_defaultAction.getActionCommand()));
					e.consume();
				}
			}
			bRightClick = false;	
		}	
	};

	/**
	 * Returns the window's own environment, which may be the caller's if opening a separate one
	 * failed.
	 */
	public DBEnvironment getDbEnvironment()
	{
		return m_env;
	}

	/**
	 * Adds a component with fresh constraints: equal 100 weights in both directions, 5-pixel
	 * insets all round and no fill, so the component keeps its preferred size within its cell.
	 */
	private void addItem(JPanel p, JComponent c, int x, int y, int width, int height, int align) {
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridx = x;
		gc.gridy = y;
		gc.gridwidth = width;
		gc.gridheight = height;
		gc.weightx = 100.0;
		gc.weighty = 100.0;
		gc.insets = new Insets(5,5,5,5);
		gc.anchor = align;
		gc.fill = GridBagConstraints.NONE;	
		p.add(c,gc);
	}	

	/**
	 * Filter list with its selected value, as built by getDataForFilters.
	 */
	class Filter
	{
		ItemFilters[] items;
		String selValue;
	}

	/**
	 * One filter choice: id comes from ValueDescriptor.getName and name from getTitle.
	 */
	class ItemFilters
	{
		String id;
		String name;
	}

	class ItemJobGrid
	{
		String  id;
		String  name;
		String  title;
		int     type;
		int     width;
	}


	/**
	 * Snapshot of all four filter lists and their selections; getDataForFilters fills only the
	 * Filter fields.
	 */
	class ReturnObjectFiltersData
	{	   Filter jobNames;
	   Filter jobUsers;
	   Filter jobNumbers;
	   Filter jobCurUsers;
	   ItemJobGrid[] columnNames;
	   Error error;
	}

	/**
	 * Result of one details fetch: statement text, detail columns and rows, and the flag that
	 * enables statement actions.
	 */
	class ReturnObjectSQL
	{   String sqlStm;
	ItemJobGrid[] sqlDetailColumns;
	ItemSQLDetails[] sqlDetailRows;
	boolean enableWorkWithSqlStm;
	}

	/**
	 * One detail row; header holds the string "true" or "false", which DetailsTableModel.load
	 * compares case-insensitively.
	 */
	class ItemSQLDetails
	{
		String  id;
		String  detail;
		String  value;
		String  img;
		String header;// "true" for header rows, otherwise "false"
	}

	/**
	 * Copies each of the four filter lists from the SQL data processor and pairs it with the
	 * bean's current selection for that filter.
	 */
	protected ReturnObjectFiltersData getDataForFilters(DbfCurrentSQLForJob g)throws IOException
	{
		ReturnObjectFiltersData o = new ReturnObjectFiltersData();
		o.jobNames = new Filter();
		o.jobNames.items = toItemsForFilters(g.getJobNameFilterList());
		o.jobNames.selValue = g.getJobListGridBean().getJobNameFilter();

		o.jobUsers = new Filter();
		o.jobUsers.items = toItemsForFilters(g.getJobUserFilterList());
		o.jobUsers.selValue = g.getJobListGridBean().getJobUserFilter();

		o.jobNumbers = new Filter();
		o.jobNumbers.items = toItemsForFilters(g.getJobNumberFilterList());
		o.jobNumbers.selValue = g.getJobListGridBean().getJobNumberFilter();

		o.jobCurUsers = new Filter();
		o.jobCurUsers.items = toItemsForFilters(g.getCurrentUserFilterList());
		o.jobCurUsers.selValue = g.getJobListGridBean().getCurrentUserFilter();
		return o;
	}

	/**
	 * One ItemFilters per descriptor, in the same order; an empty list gives an empty array.
	 */
	private ItemFilters[] toItemsForFilters(ValueDescriptor[] jobFilterList)
	{
		ItemFilters[] result = new ItemFilters[jobFilterList.length];
		for (int i=0; i<jobFilterList.length;i++)
		{
			result[i] = new ItemFilters();
			result[i].id = jobFilterList[i].getName();
			result[i].name = jobFilterList[i].getTitle();
		}
		return result;
	}



	/**
	 * Builds one TableColumn per column descriptor in Hashtable enumeration order, which is not
	 * sorted. The model index assigned here is the only link from a model column to its identifier
	 * in ActiveJobsTableModel.getValueAt, and only columns in the default list start visible.
	 */
	private AcsJTable initTableWIthActiveJobs()
	{

		m_activeJobsTbl = new AcsJTable();
		m_activeJobsTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);        
		m_activeJobsTbl.addMouseListener(new ActiveJobsTblHandler());
		m_activeJobsTbl.setFillsViewportHeight(true);
		m_activeJobsTbl.setRowSelectionAllowed(true);
		m_activeJobsTbl.setColumnSelectionAllowed(false);

		AcsStickyColumnModel stickyColumnHandler = new AcsStickyColumnModel(m_activeJobsTbl);		

		int jnd = 0;		
		Hashtable<String, ColumnDescriptor> columns = m_jlb.getAllColumns();
		Enumeration<String> enumeration = columns.keys();
		ArrayList<String> prefferedColumnsName = DbfJobListGridBean.getDefaultColumns();

		while (enumeration.hasMoreElements())
		{
			String key = enumeration.nextElement();
			ColumnDescriptor columnDescriptor = columns.get(key);

			TableColumn tc = new TableColumn();
			tc.setIdentifier(columnDescriptor.getName());            
			tc.setHeaderValue(columnDescriptor.getTitle());

			tc.setModelIndex(jnd++);
			tc.setPreferredWidth(150);
			stickyColumnHandler.addColumn(tc);	            

			stickyColumnHandler.setColumnVisibleByDataModelIndex(tc.getModelIndex(), prefferedColumnsName.contains(tc.getIdentifier()));
		}		

		m_activeJobsTbl.getTableHeader().setReorderingAllowed(false);

		m_activeJobsTbl.setColumnModel(stickyColumnHandler);		
		m_activeJobsTbl.setStickyColumnsId(COLUMNS_STICKY_ID);

		return m_activeJobsTbl;

	}

	/**
	 * Runs on the calling thread. It shows a busy icon, normalizes the four filter combos, pushes
	 * their titles into the bean, refetches, and installs a new model over the existing sticky
	 * columns.
	 */
	private void updateTableWIthActiveJobs()
	{
		activeJobsTblScrollPane.setViewportView(new JLabel(new AcsBusyIcon(true)));
		changeStatusTo(AcsMriKeys_db.STATUS_RETRIEVING_RESULTS);
		
		AcsStickyColumnModel currentColumnModel = (AcsStickyColumnModel)m_activeJobsTbl.getColumnModel();		
		
		try
		{
			// An empty or blank entry falls back to the model's first element, that is, the first
			// item of the bean's filter list for that field.
			if(isEmpty(jobNameComboBox.getSelectedItem()))
			{
				ValueDescriptor vd = (ValueDescriptor)jobNameComboBox.getModel().getElementAt(0);
				jobNameComboBox.setSelectedItem(vd);
			}
			else if(isString(jobNameComboBox.getSelectedItem()))
			{
				// Typed text is matched against existing names before any uppercasing. Example:
				// typing "abc" in the user box does not match an entry named "ABC", so a new
				// descriptor "ABC" is made, which gives the same filter title.
				ValueDescriptor vd = findOrCreateMenuOption((String)jobNameComboBox.getSelectedItem(), jobNameComboBox, false);
				jobNameComboBox.setSelectedItem(vd);
			}
			if(isEmpty(jobUserComboBox.getSelectedItem()))
			{
				ValueDescriptor vd = (ValueDescriptor)jobUserComboBox.getModel().getElementAt(0);
				jobUserComboBox.setSelectedItem(vd);
			}
			else if(isString(jobUserComboBox.getSelectedItem()))
			{
				ValueDescriptor vd = findOrCreateMenuOption((String)jobUserComboBox.getSelectedItem(), jobUserComboBox, true);
				jobUserComboBox.setSelectedItem(vd);
			}
			if(isEmpty(jobNumberComboBox.getSelectedItem()))
			{
				ValueDescriptor vd = (ValueDescriptor)jobNumberComboBox.getModel().getElementAt(0);
				jobNumberComboBox.setSelectedItem(vd);
			}
			else if(isString(jobNumberComboBox.getSelectedItem()))
			{
				ValueDescriptor vd = findOrCreateMenuOption((String)jobNumberComboBox.getSelectedItem(), jobNumberComboBox, false);
				jobNumberComboBox.setSelectedItem(vd);
			}
			if(isEmpty(jobCurUserNumberComboBox.getSelectedItem()))
			{
				ValueDescriptor vd = (ValueDescriptor)jobCurUserNumberComboBox.getModel().getElementAt(0);
				jobCurUserNumberComboBox.setSelectedItem(vd);
			}
			else if(isString(jobCurUserNumberComboBox.getSelectedItem()))
			{
				ValueDescriptor vd = findOrCreateMenuOption((String)jobCurUserNumberComboBox.getSelectedItem(), jobCurUserNumberComboBox, true);
				jobCurUserNumberComboBox.setSelectedItem(vd);
			}
			
			// After normalization every selection is a ValueDescriptor, so these casts rely on the
			// branches above.
			ValueDescriptor vdjobNameComboBox = (ValueDescriptor)jobNameComboBox.getSelectedItem();
			ValueDescriptor vdjobUserComboBox = (ValueDescriptor)jobUserComboBox.getSelectedItem();
			ValueDescriptor vdjobNumberComboBox = (ValueDescriptor)jobNumberComboBox.getSelectedItem();
			ValueDescriptor vdjobCurUserNumberComboBox = (ValueDescriptor)jobCurUserNumberComboBox.getSelectedItem();
			
			// The bean filters on descriptor titles, not names.
			m_jlb.setJobNameFilter(vdjobNameComboBox.getTitle());
			m_jlb.setJobUserFilter(vdjobUserComboBox.getTitle());
			m_jlb.setJobNumberFilter(vdjobNumberComboBox.getTitle());
			m_jlb.setCurrentUserFilter(vdjobCurUserNumberComboBox.getTitle());
			
			// The bean is given the identifiers of the sticky model's columns, so the fetched data
			// covers the columns the table can display.
			String [] currentColsIdentifiers = getColumnsIdentifiers(currentColumnModel.getAllColumns());	
			m_jlb.setColumnsToDisplay(currentColsIdentifiers);
			
			m_jlb.refreshListL1C(true);									
			
			ActiveJobsTableModel model = new ActiveJobsTableModel(m_jlb, currentColumnModel);
			// Turning off column auto-creation keeps the sticky column model, with its visibility
			// and identifiers, when the new model is set.
			m_activeJobsTbl.setAutoCreateColumnsFromModel(false);
			m_activeJobsTbl.setModel(model);
			
			// The table replaces the busy icon only on success.
			activeJobsTblScrollPane.setViewportView(m_activeJobsTbl);
			AcsGuiUtils.offThreadRepaint(new Component[]{m_activeJobsTbl});
			
			if (model.getRowCount() == 0)
			{ 			
				changeStatusTo(AcsMriKeys_db.COMPLETE_NO_RESULTS); 
			}
			else
			{ 				
				changeStatusTo(AcsMriKeys_db.COMPLETE);				 
				
			}
			
			// With exactly one job found, it is selected and its details load automatically, which
			// is what launching for a single job relies on.
			if (model.getRowCount() == 1)
			{ 
				m_activeJobsTbl.setRowSelectionInterval(0, 0);
				showDetails();
			}			
			
		}
		catch (Exception e)
		{
			// Any failure in filtering, fetching or model building is shown to the user and the
			// status is set to failed.
			AcsMsgUtil.msg(this, e);
			changeStatusTo(AcsMriKeys_db.COMPLETE_FAILED);
		}
		
		
	}
	
	/**
	 * Returns the existing entry whose name equals the text. Otherwise it returns a new descriptor
	 * with name and title both set to the text, uppercased when asked. The new descriptor is not
	 * added to the model, only selected by the caller.
	 */
	private ValueDescriptor findOrCreateMenuOption(String newItem, AcsJComboBox comboBox, boolean upperCase)
	{
		ComboBoxModel model = comboBox.getModel();		
		for(int i=0;i<model.getSize();i++)
		{
			ValueDescriptor e = (ValueDescriptor)model.getElementAt(i);
			if(e.getName().equals(newItem))
				return e;
		}
		ValueDescriptor e = new ValueDescriptor();
		if (upperCase) newItem = newItem.toUpperCase();
		e.setName(newItem);
		e.setTitle(newItem);
		return e;				
	}

	/**
	 * True only for a non-null String, which is what an editable combo holds after the user types
	 * instead of picking.
	 */
	private boolean isString(Object selectedItem)
	{
		if (selectedItem != null && selectedItem instanceof String)
		{
			return true;			
		}		
		return false;
	}

	/**
	 * Null or a whitespace-only string counts as empty; any ValueDescriptor counts as filled.
	 */
	private boolean isEmpty(Object item)
	{
		if (item==null) return true;
		if ((item instanceof String) && ((String)item).trim().length()==0) return true;
		return false;
	}

	/**
	 * Takes a message key, not display text; it is translated through Utils.mri before it is
	 * shown.
	 */
	private void changeStatusTo(String active_job_text)
	{
		m_statusLabel.setText(Utils.mri(active_job_text));
		AcsGuiUtils.offThreadRepaint(new Component[]{m_statusLabel});
	}

	/**
	 * Collects identifiers in enumeration order; each identifier must be a String or the cast
	 * throws.
	 */
	public String[] getColumnsIdentifiers(Enumeration<TableColumn> enumeration)
	{            

		ArrayList<String> l = new ArrayList<String>();

		while (enumeration.hasMoreElements())
		{
			TableColumn tableColumn = enumeration.nextElement();            

			l.add((String)tableColumn.getIdentifier());            
		}
		return l.toArray(new String[l.size()]);
	}

	/**
	 * Same as the public overload, but for the sticky model's column descriptor list.
	 */
	private String[] getColumnsIdentifiers(List<AcsStickyColumnModel.ColumnDescriptor> columns) 
	{
		ArrayList<String> l = new ArrayList<String>();
		for (AcsStickyColumnModel.ColumnDescriptor cd : columns)
		{
			TableColumn tableColumn = cd.getColumn();            

			l.add((String)tableColumn.getIdentifier());            
		}

		return l.toArray(new String[l.size()]);
	}


	/*====================== Start ActiveJobsTableModel  =================================== */

	/* ActiveJobs table model */		
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class ActiveJobsTableModel extends AbstractTableModel
	{
		private final Hashtable<String, ColumnDescriptor> allColumns;
		private final ArrayList<RowModel> data = new ArrayList<RowModel>();

		private final AcsStickyColumnModel columnModel;

		/**
		 * Copies the bean's fetched rows into RowModel objects once at construction. Column count
		 * and value lookup go through the sticky column model, so the model follows the columns
		 * built in initTableWIthActiveJobs.
		 */
		public ActiveJobsTableModel(DbfJobListGridBean jlb, AcsStickyColumnModel columnModel)
		{
			allColumns = m_jlb.getAllColumns();
			this.columnModel = columnModel;
			load(jlb);
		}

		public Hashtable<String, ColumnDescriptor> getAllColumns()
		{
			return allColumns;
		}

		private void load(DbfJobListGridBean result)
		{
			try 
			{
				// Item x of each row belongs to preferred column name x. Example: names [NAME,
				// USER] and items [a, b] give v_NAME = a and v_USER = b. A failure is logged and
				// leaves the rows loaded so far.
				ItemDescriptor[][] newitems = m_jlb.getJobListGridRowAll();
				for (ItemDescriptor idA[] : newitems)
				{
					RowModel newmod = new RowModel();
					String [] cols = m_jlb.getPrefferedColumnsNames();
					for (int x = 0; x < cols.length; x++)
					{
						newmod.addValue(cols[x], idA[x].getTitle());
					}
					addRow(newmod);
				}

			} catch (Exception e1)
			{
				AcsLogUtil.logSevere(e1);
			}

		}

		public void addRow(RowModel m)
		{        	
			data.add(m);
			fireTableRowsInserted(data.size(), data.size());
		}

		@Override
		public int getColumnCount()
		{
			return columnModel.getColumnCount();
		}

		@Override
		public int getRowCount()
		{
			return data.size();
		}

		@Override
		public Object getValueAt(int row, int col) 
		{	 
			// Finds the identifier of the column whose model index equals col, then returns the
			// RowModel field with that name; an identifier not listed below yields null.
			String columnName = null;
			for (AcsStickyColumnModel.ColumnDescriptor cd : columnModel.getAllColumns())
			{
				if (cd.getColumn().getModelIndex() == col)
					columnName = (String) cd.getColumn().getIdentifier();
			}

			RowModel rowModel = data.get(row);	       

			if (columnName.equals("AUXILIARY_IO_REQUESTS")) { return rowModel.v_AUXILIARY_IO_REQUESTS; }
			if (columnName.equals("CPU_TIME_USED")) { return rowModel.v_CPU_TIME_USED; }
			if (columnName.equals("CURRENT_USER")) { return rowModel.v_CURRENT_USER; }
			if (columnName.equals("DATE_STARTED")) { return rowModel.v_DATE_STARTED; }
			if (columnName.equals("DB_CPU_TIME_USED")) { return rowModel.v_DB_CPU_TIME_USED; }			
			if (columnName.equals("DETAILED_STATUS")) { return rowModel.v_DETAILED_STATUS; }
			if (columnName.equals("FUNCTION")) { return rowModel.v_FUNCTION; }			
			if (columnName.equals("FUNCTION_TYPE")) { return rowModel.v_FUNCTION_TYPE; }
			if (columnName.equals("INTERACTIVE_TRANSACTIONS")) { return rowModel.v_INTERACTIVE_TRANSACTIONS; }
			if (columnName.equals("JOB_QUEUE_LIBRARY")) { return rowModel.v_JOB_QUEUE_LIBRARY; }
			if (columnName.equals("JOB_QUEUE_NAME")) { return rowModel.v_JOB_QUEUE_NAME; }
			if (columnName.equals("JOB_QUEUE_PRIORITY")) { return rowModel.v_JOB_QUEUE_PRIORITY; }
			if (columnName.equals("JOB_SUBTYPE")) { return rowModel.v_JOB_SUBTYPE; }
			if (columnName.equals("JOB_TYPE")) { return rowModel.v_JOB_TYPE; }
			if (columnName.equals("NAME")) { return rowModel.v_NAME; }
			if (columnName.equals("NUMBER")) { return rowModel.v_NUMBER; }
			if (columnName.equals("OUTPUT_QUEUE_PRIORITY")) { return rowModel.v_OUTPUT_QUEUE_PRIORITY; }
			if (columnName.equals("RUN_PRIORITY")) { return rowModel.v_RUN_PRIORITY; }
			if (columnName.equals("SUBSYSTEM")) { return rowModel.v_SUBSYSTEM; }
			if (columnName.equals("SUBSYSTEM_LIBRARY")) { return rowModel.v_SUBSYSTEM_LIBRARY; }
			if (columnName.equals("SYSTEM_POOL_ID")) { return rowModel.v_SYSTEM_POOL_ID; }
			if (columnName.equals("TOTAL_RESPONSE_TIME")) { return rowModel.v_TOTAL_RESPONSE_TIME; }
			if (columnName.equals("USER")) { return rowModel.v_USER; }			 

			return null;

		}
	};



	/**
	 * One field per known column identifier. addValue drops any name it does not list, so a new
	 * column needs a branch both here and in ActiveJobsTableModel.getValueAt.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class RowModel
	{
		String v_AUXILIARY_IO_REQUESTS;
		String v_CPU_TIME_USED;
		String v_CURRENT_USER;
		String v_DATE_STARTED;
		String v_DB_CPU_TIME_USED;		
		String v_DETAILED_STATUS;
		String v_FUNCTION;
		String v_FUNCTION_TYPE;
		String v_INTERACTIVE_TRANSACTIONS;
		String v_JOB_QUEUE_LIBRARY;
		String v_JOB_QUEUE_NAME;
		String v_JOB_QUEUE_PRIORITY;
		String v_JOB_SUBTYPE;
		String v_JOB_TYPE;
		String v_NAME;
		String v_NUMBER;
		String v_OUTPUT_QUEUE_PRIORITY;
		String v_RUN_PRIORITY;
		String v_SUBSYSTEM;
		String v_SUBSYSTEM_LIBRARY;
		String v_SYSTEM_POOL_ID;
		String v_TOTAL_RESPONSE_TIME;
		String v_USER; 		

		public RowModel()
		{        	
		}


		public void addValue(String name, String value)
		{
			if (name.equals("AUXILIARY_IO_REQUESTS")) 		{	this.v_AUXILIARY_IO_REQUESTS = value;}
			else if (name.equals("CPU_TIME_USED")) 			{	v_CPU_TIME_USED = value;}
			else if (name.equals("CURRENT_USER")) 			{	v_CURRENT_USER = value;}
			else if (name.equals("DATE_STARTED")) 			{	v_DATE_STARTED = value;}
			else if (name.equals("DB_CPU_TIME_USED")) 		{	v_DB_CPU_TIME_USED = value;}
			else if (name.equals("DETAILED_STATUS")) 		{	v_DETAILED_STATUS = value;}
			else if (name.equals("FUNCTION")) 				{	v_FUNCTION = value;}
			else if (name.equals("FUNCTION_TYPE")) 			{	v_FUNCTION_TYPE = value;}
			else if (name.equals("INTERACTIVE_TRANSACTIONS")) 	{	v_INTERACTIVE_TRANSACTIONS = value;}
			else if (name.equals("JOB_QUEUE_LIBRARY")) 		{	v_JOB_QUEUE_LIBRARY = value;}
			else if (name.equals("JOB_QUEUE_NAME")) 		{	v_JOB_QUEUE_NAME = value;}
			else if (name.equals("JOB_QUEUE_PRIORITY")) 	{	v_JOB_QUEUE_PRIORITY = value;}
			else if (name.equals("JOB_SUBTYPE")) 			{	v_JOB_SUBTYPE = value;}
			else if (name.equals("JOB_TYPE")) 				{	v_JOB_TYPE = value;}
			else if (name.equals("NAME")) 					{	v_NAME = value;}
			else if (name.equals("NUMBER")) 				{	v_NUMBER = value;}
			else if (name.equals("OUTPUT_QUEUE_PRIORITY")) 	{	v_OUTPUT_QUEUE_PRIORITY = value;}
			else if (name.equals("RUN_PRIORITY")) 			{	v_RUN_PRIORITY = value;}
			else if (name.equals("SUBSYSTEM")) 				{	v_SUBSYSTEM = value;}
			else if (name.equals("SUBSYSTEM_LIBRARY")) 		{	v_SUBSYSTEM_LIBRARY = value;}
			else if (name.equals("SYSTEM_POOL_ID")) 		{	v_SYSTEM_POOL_ID = value;}
			else if (name.equals("TOTAL_RESPONSE_TIME")) 	{	v_TOTAL_RESPONSE_TIME = value;}
			else if (name.equals("USER")) 					{	v_USER = value;}

		}		
	}

	/*====================== ***  End  ActiveJobsTableModel *** =================================== */

	/* Details table model */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class DetailsTableModel extends AbstractTableModel 
	{
		/**
		 * Two-column table of detail and value. The header row indexes collected during load are
		 * passed to the table so those rows can be shown as section headings.
		 */
		private final String[] columnNames = 	{ 
				Utils.mri(AcsMriKeys_db.COLUMN_DETAIL),
				Utils.mri(AcsMriKeys_db.COLUMN_VALUE)
		};
		private final int[] columnWidths = {200, 200};
		private final ArrayList<RowModel> data = new ArrayList<RowModel>();
		private final List<Integer> headerRows = new ArrayList<Integer>();

		public DetailsTableModel(ReturnObjectSQL jobDetails)
		{
			load(jobDetails);
		}

		/**
		 * Renders the rows as SQL comment lines, indenting rows that follow a header until the
		 * next header. Example: header "Cursor" then row "Name"/"C1" gives "-- Cursor" and "--
		 * Name: C1". Rows before any header are not indented.
		 */
		public String detailsToString() {
			StringBuffer sb = new StringBuffer();		
			boolean indent=false;

			for (int i = 0; i<data.size();i++)
			{
				RowModel row = data.get(i);
				if (row._isHeader)
					indent = false;
				sb.append("-- ");
				if (indent)
					sb.append("  ");
				sb.append(row.text);
				if (row._isHeader)
					indent = true;
				else
					sb.append(": " + row.value);
				sb.append("\n");
			}
			return sb.toString();
		}

		/**
		 * Every row is added, so a header's index in headerRows equals its table row. An exception
		 * is logged and shown, and the rows already added remain.
		 */
		private void load(ReturnObjectSQL jobDetails)
		{
			try {
				ItemSQLDetails[] rows = jobDetails.sqlDetailRows;
				ItemJobGrid[] cols = jobDetails.sqlDetailColumns;

				for (int i=0;i<rows.length;i++)
				{
					ItemSQLDetails r = rows[i];
					String detail  = r.detail;
					String value = r.value;
					boolean isHeader = r.header.equalsIgnoreCase("true");
					if (isHeader)
					{
						headerRows.add(i);
					}
					addRow(new RowModel(detail, value, isHeader));
				}

			} catch(Exception e)
			{
				AcsLogUtil.logSevere(e);
				AcsMsgUtil.msg(SqlDetailsForJobs.this, e);
			}
		}

		public int[] getDefaultColumnWidths()
		{ 
			return columnWidths;
		}

		public List<Integer> getHeaderRows()
		{
			return headerRows;
		}

		public void addRow(RowModel m)
		{        	
			data.add(m);
			fireTableRowsInserted(data.size(), data.size());
		}

		@Override
		public int getColumnCount()
		{
			return columnNames.length;
		}

		@Override
		public String getColumnName(int col) {
			return columnNames[col];
		}

		@Override
		public int getRowCount()
		{
			return data.size();
		}


		@Override
		public Class<?> getColumnClass(int col) 
		{ 
			return String.class;
		}


		@Override
		public Object getValueAt(int row, int col) {
			RowModel rowModel = data.get(row);
			switch(col)
			{
			case 0:
				return rowModel.text;
			case 1:
				return rowModel.value;
			case 2:
				return rowModel._isHeader;
			default:
				return "";
			}						
		}


		/**
		 * Immutable row holding detail text, value and header flag.
		 */
		@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
		private class RowModel
		{
			String text;					
			String value;
			Boolean _isHeader;

			public RowModel(String text, String value, boolean header){
				this.text = text;
				this.value = value;
				this._isHeader = header;
			}

		}
	}
	/* ***** End Details table model **** */

	

	public void setSelectedUser(ValueDescriptor user)
	{	
		// Adds the given user to the current-user box and selects it; the filter only takes effect
		// on the next Apply or Refresh.
		getCurUserNumberComboBox().addItem(user);
		getCurUserNumberComboBox().setSelectedItem(user);
	}

	private void updateStatementTextArea() 
	{
		// Formats on a pool thread and falls back to the raw text when the formatter throws or
		// returns null. The pane is then updated on the event thread with the caret at 0, so the
		// view starts at the top.
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public void run()
			{
				String finalStatementTextArea = null;				
				try
				{
					finalStatementTextArea = m_formatter.formatSQLStatement(m_statementText);
				}
				catch(Exception e){
					AcsLogUtil.logFine(e);
				}
				if (finalStatementTextArea == null) finalStatementTextArea = m_statementText;

				final String sqlToDisplay = finalStatementTextArea;
				AcsGuiUtils.runOnEDT(new Runnable() {
					public void run() {
						m_statementTextArea.setText(sqlToDisplay);
						m_statementTextArea.setCaretPosition(0);
					}
				});
			}
		});			   
	}

	/**
	 * Called on the event thread. The table is created once; later calls only swap the model. The
	 * user's column widths are kept across refreshes, and the 200/200 defaults are used only when
	 * the table has none yet.
	 */
	private void updateTableWithJobDetails(DetailsTableModel details)
	{	   	    	
		try
		{
			
			if (m_tableDetails == null)
			{
				this.m_tableDetails = new AcsJTable();
				m_tableDetails.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);        
				this.detailsTblScrollPane.setViewportView(m_tableDetails);

				m_tableDetails.addMouseListener(new DetailsTblHandler());
				m_tableDetails.setFillsViewportHeight(true);
				m_tableDetails.setRowSelectionAllowed(true);
				m_tableDetails.setColumnSelectionAllowed(false);		
				m_tableDetails.setAutoResizeMode(AcsJTable.AUTO_RESIZE_LAST_COLUMN);     
			}
			
			int[] columnWidths = m_tableDetails.getColumnWidths();
			m_tableDetails.setModel(details);
			m_tableDetails.setColumnWidths(columnWidths.length == 0 ? details.getDefaultColumnWidths() : columnWidths);
			m_tableDetails.getTableHeader().setReorderingAllowed(false);

			List<Integer> hdr = details.getHeaderRows();
			
			// Header rows are passed on every refresh, because each new model can have headers at
			// different indexes.
			m_tableDetails.setHeaderRows((Integer[])hdr.toArray(new Integer[]{}));

		} catch(Exception e ) {
			AcsMsgUtil.msg(this, e);
		}

	}

	/**
	 * Dispatches on the event source, except that any event with the SHOW_DETAILS command,
	 * including the synthesized double-click events, goes to showDetails first.
	 */
	@Override
	public void actionPerformed(ActionEvent ae)
	{
		final Object o = ae.getSource();
		AcsLogUtil.logFine("Action taken: " + o);

		if (o == m_aj_contextMenuShowDetails || ae.getActionCommand().equalsIgnoreCase(Actions.SHOW_DETAILS))
		{
			this.showDetails();
			return;
		}
		else if (o == this.m_aj_contextMenuStartSqlPerfMonitor)
		{
		}
		else if (o == m_aj_contextMenuJobLog)
		{
			// The job log opens in the background for the job currently selected in the table.
			launchJobLog();
		}
		else if (o == m_aj_contextMenuEndJob)
		{
			try
			{
				endJob();
			}
			catch(Exception e)
			{
				AcsLogUtil.logSevere(e);
			}
		}
		else if (o == m_d_contextMenuRefresh)
		{
			showDetails();
		}
		else if (o == this.m_d_contextMenuVE)
		{
			callVisualExplain();			
		}
		else if (o == this.m_d_contextMenuWorkWithSql)
		{
			// Opens Run SQL Scripts with the details as comment lines, a blank line, then the
			// statement, so the attributes travel with the SQL.
			String detailsToString = ((DetailsTableModel)m_tableDetails.getModel()).detailsToString();
			String sqlStatement = detailsToString + "\n\n" + m_statementText;
			new RunSqlScripts(this).show(m_env.getSystemConfig(), m_env.getDatabaseName(), sqlStatement, false);
		}
	}



	/**
	 * Registers a snapshot file under QUSRSYS, saves the statements of m_selectedJob into it,
	 * locks it and reads the first matching row's first column as bytes. Visual Explain then opens
	 * with the snapshot and those bytes. The snapshot is unlocked and deleted only on the no-data
	 * and error paths.
	 */
	private void callVisualExplain()
	{
		Object o = null;
		byte[] viewToExplain = null;
		PCSnapshot snapshot = null;
		ControlFileManager controlFileMgr = null;

		try
		{            
			String newName = PerformanceData.generateUniqueName(m_env);
			controlFileMgr = new ControlFileManager(m_env);
			String fileName = controlFileMgr.register(newName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT);

			snapshot = new PCSnapshot(newName, "QUSRSYS", fileName.trim());

			ShowStmtsFilter showStmtsFilter = new ShowStmtsFilter();                                             
			showStmtsFilter.setJob(this.m_selectedJob);

			// Only statements matching the filter's job are saved, so the snapshot reflects the
			// job whose details were last shown.
			ShowStmtsSPCaller.saveToSnapshot(m_env, snapshot, showStmtsFilter, true);

			// The data file is locked before it is queried; the cleanup paths below always unlock
			// before deleting.
			snapshot.lockDataFile(m_env);

			DbuSystemIdentifier snapshotFileSchema = DbuNameFactory.createSystemIdentifierQuiet(snapshot.getSystemSchema(), DbuNameContainer.QUSRSYS_QAUGDBPMD2.SCHEMA);
			DbuSystemIdentifier snapshotFileName = DbuNameFactory.createSystemIdentifierQuiet(snapshot.getFileName(), DbuNameContainer.QUSRSYS_QAUGDBPMD2.DATA_FILES);

			// The table name is built from the snapshot's schema and file with the environment's
			// naming rules, so the query follows the connection's naming mode.
			String selectStatement = "SELECT QQJFLD, QVRCNT FROM " + 
					DbuNamingTools.formatObjectNameForSQL(snapshotFileName, snapshotFileSchema, m_env) +
					" WHERE QQRID = '1000'";
			AcsLogUtil.logFine("QQJFLD Lookup Query: " + selectStatement);
			Statement st = m_env.getConnection().createStatement();
			ResultSet rs = st.executeQuery(selectStatement);
			if(rs.next()) viewToExplain = rs.getBytes(1);
			// Close failures are ignored, since the bytes have already been read.
			try{rs.close(); st.close(); } catch (Exception e) {}

			// No matching row means nothing to explain: the user is told and the snapshot is
			// removed.
			if (viewToExplain == null)
			{
				AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
						Utils.mri(AcsMriKeys_db.NO_SQL_FOUND_IN_CURRENT_JOB));
				AcsMsgUtil.msg(this, new AcsMessage[]{msg});

				snapshot.unlockDataFile(m_env); 
				controlFileMgr.delete(snapshot, true);
				return;
			}
		}			
		catch (Exception e)
		{
			e.printStackTrace();
			AcsMsgUtil.msg(this, e);
			// The snapshot is cleaned up only if it was created; each cleanup step logs its own
			// failure so the other still runs.
			if (snapshot != null) {
				try { snapshot.unlockDataFile(m_env); } catch (Exception ex) { AcsLogUtil.logFine(ex); }
				try { controlFileMgr.delete(snapshot, true); } catch (Exception ex) { AcsLogUtil.logFine(ex); }
			}
			return;
		}

		VisualExplain.launch("EXPLAIN", m_env, snapshot, viewToExplain, this.m_statementText, this);

	}

	/**
	 * Fetches on the calling thread, then formats the statement on a pool thread and fills the
	 * table on the event thread. A null result, from a failure already logged, leaves the previous
	 * details in place.
	 */
	private void showDetails()
	{		
		ReturnObjectSQL showDetails = getShowDetails();
		if (showDetails == null)
		{
			return;
		}
		showDetailsObject = showDetails;
		
		// A missing or empty statement is replaced by a message, and that message is what Work
		// With SQL and Visual Explain then receive.
		m_statementText = (showDetails.sqlStm == null || showDetails.sqlStm.length() == 0) ? Utils.mri(AcsMriKeys_db.MSG_NO_STATEMENT_AVAILABLE) : showDetails.sqlStm;
		updateStatementTextArea();
		final DetailsTableModel detailsM = new DetailsTableModel(showDetails);
		AcsGuiUtils.runOnEDT(new Runnable(){
			public void run() {
				updateTableWithJobDetails(detailsM);
			}});


	}


	/**
	 * Asks for confirmation naming the job as number/user/name. On Yes it ends the job and then
	 * refreshes the list, whether or not the end succeeded.
	 */
	private void endJob() throws Exception
	{
		Job selectedJob = getSelectedJob();
		String fmtdJob = new AcsJob(selectedJob).getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false);

		AcsInquiryMessage.InquiryChoice response =
				AcsMsgUtil.inqmsg(this,
						new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.END_JOB_PROMPT, fmtdJob),
								new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES,
								AcsInquiryMessage.InquiryChoice.NO } ));

		if (AcsInquiryMessage.InquiryChoice.YES.equals(response))
		{
			try
			{
				selectedJob.end(0);
				String msg = Utils.mri(AcsMriKeys_db.JOB_ENDED_SUCCESSFULLY);
				AcsMsgUtil.msg(this, new AcsMessage [] { new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, msg) });
			}
			catch (Exception e)
			{              	
				String msg = DbuTools.formatExceptionMessage(e, m_env);
				// For SQL errors the user can choose Details to open the job log of this
				// environment's server job; other errors are shown as a plain error message.
				if (e instanceof SQLException)
				{
					response = AcsMsgUtil.inqmsg(this,
							new AcsInquiryMessage(msg,
									new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK,
									AcsInquiryMessage.InquiryChoice.DETAILS } ));
					if (AcsInquiryMessage.InquiryChoice.DETAILS == response)
					{
						try
						{
							m_env.getServerJob().showJobLog(m_env, this, null);
						}
						catch(Exception ex)
						{
							AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), ex);
						}
					}
				}
				else
				{
					AcsMsgUtil.msg(this, new AcsMessage [] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, msg) });
				}
			}
			updateTableWIthActiveJobs();	                
		}
	}


	private void launchJobLog()
	{
		// Run Job Log in newly created DBEnvironment
		AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
			// Runs in the background. It opens a new environment owned by this window and marks it
			// private, or falls back to m_env; the private flag is passed to showJobLog along with
			// the environment.
			public void run()
			{                	
				try
				{                        	
					DBEnvironment env;
					boolean privat = false;

					try
					{
						env = DBEnvironment.newInstance(m_env, SqlDetailsForJobs.this);
						privat = true;
					}
					catch (Exception x)
					{
						// fall back to the connection that we already have
						env = m_env;
					}

					// The selection is read when the task runs, not when the menu item was
					// clicked.
					Job selectedJob = getSelectedJob();				

					AcsJob job = new AcsJob(selectedJob);					                	
					job.showJobLog(env, privat, SqlDetailsForJobs.this, (Component)null);
				}
				catch (Exception e)
				{
					AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(SqlDetailsForJobs.this), e);
				}
			}
		});
	}

	/**
	 * The selected table row indexes the bean's rows; the first item of that row carries the Job
	 * object.
	 */
	public Job getSelectedJob()
	{		
		int selection = m_activeJobsTbl.getSelectedRow();
		ItemDescriptor [] rowJl = this.m_jlb.getJobListGridRowAt(selection);
		Job selectedJob = (Job) rowJl[0].getUserObject();		
		return selectedJob;
	}	

	/**
	 * Like getSelectedJob, and also records the selection in the bean as a one-element index
	 * array. Any failure is rethrown unchanged.
	 */
	private AcsJob saveSelectedJob() throws Exception
	{
		try {
			int selection = m_activeJobsTbl.getSelectedRow();
			ItemDescriptor [] rowJl = this.m_jlb.getJobListGridRowAt(selection);

			Job j = (Job) rowJl[0].getUserObject();

			int[] s = new int[1];
			s[0] = selection;
			m_jlb.setJobListGridSelection(s);

			AcsJob result = new AcsJob(j);
			return result;				
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Records the selected job, loads its current SQL and attributes, and builds the detail
	 * columns and the statement-action flag. Any exception is logged and null is returned, which
	 * showDetails treats as "keep what is shown".
	 */
	protected ReturnObjectSQL getShowDetails()
	{
		ReturnObjectSQL result = new ReturnObjectSQL();
		try
		{			
			m_selectedJob = saveSelectedJob();

			DbfCurrentSQLForJob sqlDataProcessor = new DbfCurrentSQLForJob(m_env);			
			sqlDataProcessor.load();
			sqlDataProcessor.retrieveSQLL1C(m_selectedJob);


			result.sqlStm = sqlDataProcessor.getSQLStatement();

			result.sqlDetailRows = toItemsForJobGrid(sqlDataProcessor.getSQLAttributesRows());
			result.sqlDetailColumns = new ItemJobGrid[2];
			result.sqlDetailColumns[0] = new ItemJobGrid();
			result.sqlDetailColumns[0].id="detail";
			result.sqlDetailColumns[0].title=Utils.mri(AcsMriKeys_db.DETAIL_COLUMN_HEADING);

			result.sqlDetailColumns[1] = new ItemJobGrid();
			result.sqlDetailColumns[1].id="value";
			result.sqlDetailColumns[1].title=Utils.mri(AcsMriKeys_db.VALUE_COLUMN_HEADING);

			result.enableWorkWithSqlStm = sqlDataProcessor.areStatementActionsValidForSelectedJob();
			return result;

		}
		catch(Exception e)
		{			
			AcsLogUtil.logSevere(e);
		}
		return null;
	}

	/**
	 * Skips null rows and rows whose two cells are both null; a missing cell becomes "". A row is
	 * a header when its first cell's name starts with "HDR". Each row must have at least two
	 * elements.
	 */
	private ItemSQLDetails[] toItemsForJobGrid(ItemDescriptor[][] sQLAttributesRows)
	{
		ArrayList<ItemSQLDetails> details = new ArrayList<ItemSQLDetails>();
		for (ItemDescriptor[] jobRow : sQLAttributesRows)
		{
			if (null!= jobRow && (null != jobRow[0] || null != jobRow[1]))
			{
				ItemSQLDetails job = new ItemSQLDetails();
				job.detail = (null == jobRow[0]) ? "" : jobRow[0].getTitle();
				job.detail = stripHtmlTags(job.detail);
				job.value = (null == jobRow[1]) ? "" : jobRow[1].getTitle();
				job.img = (null == jobRow[0]) ? "" : jobRow[0].getImageSrc();
				job.header = (null == jobRow[0] || null == jobRow[0].getName() || !jobRow[0].getName().startsWith("HDR"))  ? "false" : "true";
				details.add(job);
			}
		}

		return details.toArray(new ItemSQLDetails[details.size()]);			
	}


	private String stripHtmlTags(String input)
	{
		// Removes every span from '<' to the next '>'. Example: "a<b>c</b>" becomes "ac", while a
		// '<' with no closing '>' is kept.
		String result = input.replaceAll("\\<[^>]*>","");
		return result;
	}

	@Override
	public void dispose() {		
		// Stores each divider position as a fraction of the split's current size. The first two
		// divisions are on integers, so the value is cut to whole percent: location 425 of height
		// 600 gives 42500/600 = 70, stored as 0.7.
		double horizontalRatio = 100 * m_horizontalSplitPane.getDividerLocation()/m_horizontalSplitPane.getHeight()/(double)100;
		m_displaySettings.setStringValue(HORIZONTAL_DIVIDER_LOCATION, String.valueOf(horizontalRatio));

		double verticalRatio = 100 * m_verticalSplitPane.getDividerLocation()/m_verticalSplitPane.getWidth()/(double)100;
		m_displaySettings.setStringValue(VERTICAL_DIVIDER_LOCATION, String.valueOf(verticalRatio));

		// Settings are saved before super.dispose releases the frame.
		m_displaySettings.save(this);
		m_settings.save();
		super.dispose();
	}

}
