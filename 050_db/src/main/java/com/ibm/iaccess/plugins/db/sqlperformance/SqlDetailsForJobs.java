/*
 * Shows a window that lists the jobs of one system, filtered by job name, user, number and current
 * user, and shows the current SQL statement and its attributes for a chosen job. The constructor
 * gets a private DBEnvironment and builds a DbfJobListGridBean, then the GUI.
 * updateTableWIthActiveJobs copies the four filter combo boxes into that bean, refreshes it and
 * wraps its rows in an ActiveJobsTableModel. Choosing a job runs showDetails, which loads a
 * DbfCurrentSQLForJob for that job, formats the statement off the event thread and fills a
 * DetailsTableModel. Context menus on both areas go through actionPerformed to the job log, end
 * job, Visual Explain or a Run SQL Scripts window, and dispose saves the divider ratios and window
 * settings.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import static com.ibm.iaccess.mri.current.AcsMriKeys_db.*;

import com.ibm.as400.access.Job;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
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
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.utils.BrowseUserDialog;
import com.ibm.iaccess.plugins.db.utils.DbfCurrentSQLForJob;
import com.ibm.iaccess.plugins.db.utils.DbfJobListGridBean;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
public class SqlDetailsForJobs extends AcsJFrame implements ActionListener
{

	/**
	 * Action command strings for the buttons. ButtonListener compares them with equals, and
	 * actionPerformed also matches SHOW_DETAILS while ignoring case.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	public static final class Actions
	{
		/**
		 * The one show/hide button switches between these two commands in showFiltersPanel, so its
		 * current command names the step its next press will take.
		 */
		public static final String SHOW_FILTERS = "SHOW_FILTERS";
		public static final String HIDE_FILTERS = "HIDE_FILTERS";
		/**
		 * APPLY and REFRESH run the same reload in ButtonListener. SHOW_DETAILS is also the
		 * command of the details Refresh menu item, which lets that item reuse the showDetails
		 * branch.
		 */
		public static final String APPLY = "APPLY";
		public static final String REFRESH = "REFRESH";
		public static final String COLUMNS = "COLUMNS";
		public static final String BROWSE_USERS = "BROWSE_USERS";
		public static final String SHOW_DETAILS = "SHOW_DETAILS";

	}

	/**
	 * Window settings and the two stored divider ratios are read from this object at build time
	 * and written back in dispose.
	 */
	private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 885, 681, 600, 400);
	/**
	 * Shared settings instance; in this window it is only saved, in dispose.
	 */
	protected final SqlDetailsSettings m_settings = SqlDetailsSettings.getInstance();
	/**
	 * Keys under which dispose stores each divider position as a ratio of its split pane's size;
	 * the two defaults below apply when nothing is stored under a key.
	 */
	private static final String VERTICAL_DIVIDER_LOCATION = "verticalDivider";
	private static final String HORIZONTAL_DIVIDER_LOCATION = "horizontalDivider";
	private static final double DEFAULT_VERTICAL_DIVIDER_LOCATION = 0.6;
	private static final double DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 0.7;

	/**
	 * Evaluates to "SqlDetailsForJobsColumnInfo" and is passed to the active jobs table as its
	 * sticky column id.
	 */
	private static final String COLUMNS_STICKY_ID = SqlDetailsForJobs.class.getSimpleName() + "ColumnInfo"; 

	private Component m_filtersPanel;
	private JScrollPane activeJobsTblScrollPane;
	private JScrollPane detailsTblScrollPane;
	private JSplitPane m_horizontalSplitPane;
	private JSplitPane m_verticalSplitPane;
	private JButton m_buttonShowHideFilters;
	private JButton m_buttonRefresh;
	private JButton m_buttonBrowseUser;
	private final ButtonListener buttonListener;
	private AcsJSyntaxPane m_statementTextArea;
	/**
	 * Text last shown for the statement, either the job's SQL or the no-statement message; Work
	 * With SQL and Visual Explain both reuse it.
	 */
	private String m_statementText = null;
	/**
	 * Created once by initTableWIthActiveJobs and given a new model on every load, so listeners
	 * and column settings stay attached.
	 */
	protected AcsJTable m_activeJobsTbl;
	/**
	 * Stays null until the first showDetails creates it; DetailsTblHandler uses that null to
	 * ignore text area events.
	 */
	protected AcsJTable m_tableDetails;
	/**
	 * Private environment from getPrivateEnvironment, or the caller's when a new one cannot be
	 * made; every query and launched tool in this window uses it.
	 */
	public DBEnvironment m_env = null;
	/**
	 * Job list bean owned by this window; the filters, the column list, the rows read by the table
	 * model and the Job returned by getSelectedJob all come from it, so table row indexes match
	 * its grid rows.
	 */
	private final DbfJobListGridBean m_jlb;

	private AcsJComboBox jobNameComboBox;
	private AcsJComboBox jobUserComboBox;
	private AcsJComboBox jobNumberComboBox;
	private AcsJComboBox jobCurUserNumberComboBox;
	/**
	 * Filter values given at launch; the combo getters add each non-null one as an entry and
	 * select it.
	 */
	private String m_jobName = null;
	private String m_jobUser = null;
	private String m_jobNumber = null;

	private JLabel m_statusLabel;

	/**
	 * Menu item run by a double click or Enter on the active jobs table; the handlers fire it only
	 * when it is non-null and enabled.
	 */
	private JMenuItem m_aj_defaultAction;
	private AcsJPopupMenu m_aj_contextMenu;
	private JMenuItem m_aj_contextMenuShowDetails;
	private JMenuItem m_aj_contextMenuStartSqlPerfMonitor;
	private JMenuItem m_aj_contextMenuJobLog;
	private JMenuItem m_aj_contextMenuEndJob;
	/**
	 * Default item of the details menu, run by a double click or Enter on the text area or the
	 * details table.
	 */
	private JMenuItem m_d_defaultAction;
	private AcsJPopupMenu m_d_contextMenu;
	private JMenuItem m_d_contextMenuRefresh;
	private JMenuItem m_d_contextMenuWorkWithSql;
	private JMenuItem m_d_contextMenuVE;

	/**
	 * Job whose details were last shown, set by getShowDetails; callVisualExplain works on this
	 * job, not on whatever row is selected now.
	 */
	private AcsJob m_selectedJob = null;

	/**
	 * Result of the last successful showDetails; the details menu enables Work With SQL and Visual
	 * Explain from its flag.
	 */
	private ReturnObjectSQL showDetailsObject;
	/**
	 * Formatter used by updateStatementTextArea on a pool thread.
	 */
	private final SQLFormatter m_formatter;

	/**
	 * Opens the window with the given filters and loads the job list at once, because loadJobs is
	 * true.
	 */
	public static SqlDetailsForJobs launch(DBEnvironment env, String jobName, String jobUser, String jobNumber, AcsJFrame jframe)	{
		return new SqlDetailsForJobs(env, jobName, jobUser, jobNumber, new AcsJFrame(null), true);
	}

	/**
	 * Opens the window with no filters and without loading jobs; the status asks for Apply and the
	 * table area stays empty until the user applies the filters.
	 */
	public static SqlDetailsForJobs launch(DBEnvironment env, AcsJFrame jframe) {
		return new SqlDetailsForJobs(env, null, null, null, new AcsJFrame(null), false);
	}

	/**
	 * Order matters here: the bean must exist before initGUI, because the combo boxes and table
	 * columns are built from its lists. The first load must come after initGUI, because it reads
	 * those combo boxes and the table.
	 */
	private SqlDetailsForJobs(DBEnvironment env, String jobName, String jobUser, String jobNumber, AcsJFrame jframe, boolean loadJobs) {		
		super(jframe);

		m_env = getPrivateEnvironment(env);

		// Initial filter values
		m_jobName = jobName;
		m_jobUser = jobUser;
		m_jobNumber = jobNumber;

		// Create a private copy of the jobList bean
		m_jlb = new DbfJobListGridBean(m_env);

		// The launch values also go into the bean, although each load sets the bean filters again
		// from the combo boxes.
		m_jlb.setJobNameFilter(jobName);
		m_jlb.setJobUserFilter(jobUser);
		m_jlb.setJobNumberFilter(jobNumber);

		buttonListener = new ButtonListener();

		//Configure the editor pane
		Configuration config = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
		// Limits the syntax pane's popup menu to copy, select all and find, and removes editing
		// and navigation actions that do not fit a read-only statement view.
		config.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next"); //$NON-NLS-1$
		
		//Drop unneeded actions
		config.remove("Action.goto-line"); //$NON-NLS-1$
		config.remove("Action.show-abbs"); //$NON-NLS-1$
		config.remove("Action.complete-word"); //$NON-NLS-1$
		config.remove("Action.jump-to-pair"); //$NON-NLS-1$
		config.remove("Action.dup-lines-up"); //$NON-NLS-1$
		config.remove("Action.dup-lines-down"); //$NON-NLS-1$
		config.remove("Action.toggle-comments"); //$NON-NLS-1$		
		config.remove("Action.delete-lines"); //$NON-NLS-1$
		
		// Taken once per window; updateStatementTextArea calls it for each shown statement.
		m_formatter = SqlFmtSettings.getInstance().getFormatter();
		
		// Initialize the GUI
		initGUI();
		initGUICustom();

		// Only the filtered launch loads jobs here; otherwise the user starts the first load with
		// Apply.
		if (loadJobs) {
			updateTableWIthActiveJobs();
		}
	}	

	private void initGUI() {
		// Any failure while building the layout is logged, and the frame keeps whatever was built
		// up to that point.
		try {						
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

			getContentPane().setLayout(new BorderLayout());
			m_horizontalSplitPane = new JSplitPane();

			//set divider location
			double dividerLocationRatio = Double.parseDouble(m_displaySettings.getStringValue(HORIZONTAL_DIVIDER_LOCATION, String.valueOf(DEFAULT_HORIZONTAL_DIVIDER_LOCATION)));
			// The stored ratio, or 0.7 by default, both places the divider and becomes the resize
			// weight, so the top part takes that share of any extra height when the window grows.
			m_horizontalSplitPane.setDividerLocation(dividerLocationRatio);
			m_horizontalSplitPane.setResizeWeight(dividerLocationRatio);

			getContentPane().add(m_horizontalSplitPane, BorderLayout.CENTER);

			m_horizontalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Top holds the filters and the job list, bottom the statement and its details.
			// getTopPanel runs first, so the job list scroll pane exists before getBottomPanel
			// creates the table.
			m_horizontalSplitPane.add(getTopPanel(), "top");
			m_horizontalSplitPane.add(getBottomPanel(), "bottom");
		}
		catch(Exception e)
		{
			AcsLogUtil.logSevere(e);
		}
	}

	private void initGUICustom() {
		setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("currentsql16.gif").getImage()); //$NON-NLS-1$

		// The title includes the system name of the private environment.
		setTitle(Utils.mri(SQL_DETAILS_FOR_JOB, m_env.getSystemName()));

		initActiveJobsContextMenu();

		initDetailsTblContextMenu();

		// The frame is packed and shown before the stored settings are applied. The 900 by 600
		// size is set after applyTo, so it replaces any size applyTo restored, while the location
		// comes from the stored settings.
		pack();
		setVisible(true);

		m_displaySettings.applyTo(this);
		this.setSize(900, 600);
		this.setLocation(m_displaySettings.getLocation());
	}

	/*
	 * Get an Environment of our own.
	 */
	private DBEnvironment getPrivateEnvironment(DBEnvironment env) {
		DBEnvironment rtnEnv = null;
		try {
			// A failure in creating the new environment, including reading the caller's
			// configuration or database name, falls back to the caller's environment.
			try {
				// This window is passed as owner of the new environment.
				rtnEnv = DBEnvironment.newInstance(env.getSystemConfig(), env.getDatabaseName(), this);				
			} catch (Exception e) {
				// If we can't create a new environment, fall back to the original.
				rtnEnv = env;
			}
		} catch (Exception e) {
			rtnEnv = env;
			AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), e);
		} 

		return rtnEnv;
	}

	private void initActiveJobsContextMenu() {
		// Show Details is the default item, followed by Job Log and End Job. This window is
		// registered as ActionListener for the menu's items.
		m_aj_contextMenu = new AcsJPopupMenu();
		m_aj_contextMenu.add(m_aj_contextMenuShowDetails = Utils.setDefaultAction(new JMenuItem(Utils.mri(SHOW_DETAILS))));
		m_aj_contextMenu.add(m_aj_contextMenuJobLog    = new JMenuItem(Utils.mri(MENUITEM_JOB_LOG)));
		m_aj_contextMenu.add(m_aj_contextMenuEndJob    = new JMenuItem(Utils.mri(END_JOB)));
		Utils.setActionListenerForMenu(m_aj_contextMenu, this);

		m_aj_defaultAction = m_aj_contextMenuShowDetails;

	}

	private void initDetailsTblContextMenu() {
		m_d_contextMenu = new AcsJPopupMenu();
		// Refresh is both the first item and the default of the details menu; its action command
		// is SHOW_DETAILS, so actionPerformed reloads the details for the selected job.
		m_d_contextMenu.add(m_d_defaultAction = m_d_contextMenuRefresh = Utils.setDefaultAction(new JMenuItem(Utils.mri(REFRESH))));		
		m_d_contextMenuRefresh.setActionCommand(Actions.SHOW_DETAILS);
		m_d_contextMenu.add(m_d_contextMenuWorkWithSql    = new JMenuItem(Utils.mri(MENUITEM_WORK_WITH_SQL_STATEMENT)));
		m_d_contextMenu.add(m_d_contextMenuVE    = new JMenuItem(Utils.mri(MENUITEM_VISUAL_EXPLAIN)));
		Utils.setActionListenerForMenu(m_d_contextMenu, this);

		// After this assignment the active jobs default action is the details Refresh item too;
		// its SHOW_DETAILS command still sends a double click or Enter on a job to showDetails.
		m_aj_defaultAction = m_d_contextMenuRefresh;
	}

	private Component getTopPanel()
	{
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		// Kept in m_filtersPanel so that showFiltersPanel can toggle its visibility.
		topPanel.add(m_filtersPanel = getFiltersPanel(), BorderLayout.NORTH);
		topPanel.add(getActiveJobsPanel(), BorderLayout.CENTER);
		return topPanel;
	}

	private Component getActiveJobsPanel()
	{
		JPanel activeJobsPanel = new JPanel();
		activeJobsPanel.setLayout(new BorderLayout());
		activeJobsPanel.add(getButtonsPanel(), BorderLayout.NORTH);

		activeJobsTblScrollPane = new JScrollPane();
		activeJobsPanel.add(activeJobsTblScrollPane, BorderLayout.CENTER);
		// The vertical scroll bar is always shown, while the horizontal one appears only when the
		// visible columns are wider than the view.
		activeJobsTblScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		activeJobsTblScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		return activeJobsPanel;
	}

	private Component getFiltersPanel() {
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());

		JPanel filtersPanel = new JPanel();

		// Filter controls sit in a titled panel laid out with one GridBagLayout.
		filtersPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(FILTERS) + ":")); //$NON-NLS-1$

		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		// Each component fills its cell horizontally; the insets leave 5 pixels below and to the
		// right of each cell.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.LINE_START;
		c.insets = new Insets(0, 0, 5, 5);

		filtersPanel.setLayout(gridBag);
		// Grid layout: labels in column 0 and combo boxes in column 1 for rows 0 to 3, the Browse
		// Users button next to the current user box in column 2, and Apply under the labels in row
		// 4.
		addComponent(new JLabel(Utils.mri(JOB_NAME) + ":"), filtersPanel, gridBag, c, 0, 0, 1, 1); //$NON-NLS-1$
		addComponent(getJobNameComboBox(), filtersPanel, gridBag, c, 1, 0, 1, 1);

		addComponent(new JLabel(Utils.mri(JOB_USER) + ":"), filtersPanel, gridBag, c, 0, 1, 1, 1); //$NON-NLS-1$
		addComponent(getJobUserComboBox(), filtersPanel, gridBag, c, 1, 1, 1, 1);

		addComponent(new JLabel(Utils.mri(JOB_NUMBER) + ":"), filtersPanel, gridBag, c, 0, 2, 1, 1); //$NON-NLS-1$
		addComponent(getJobNumberComboBox(), filtersPanel, gridBag, c, 1, 2, 1, 1);

		addComponent(new JLabel(Utils.mri(CURRENT_USER_NUMBER) + ":"), filtersPanel, gridBag, c, 0, 3, 1, 1); //$NON-NLS-1$
		addComponent(getCurUserNumberComboBox(), filtersPanel, gridBag, c, 1, 3, 1, 1);
		
		m_buttonBrowseUser = new JButton (Utils.mri(BROWSE_USERS));
		m_buttonBrowseUser.setActionCommand(Actions.BROWSE_USERS);
		m_buttonBrowseUser.addActionListener(new AcsActionAdapter(buttonListener));
		addComponent(m_buttonBrowseUser, filtersPanel, gridBag, c, 2, 3, 1, 1);

		JButton buttonApply = new JButton(Utils.mri(APPLY));
		buttonApply.addActionListener(new AcsActionAdapter(buttonListener));
		buttonApply.setActionCommand(Actions.APPLY);
		addComponent(buttonApply, filtersPanel, gridBag, c, 0, 4, 1, 1);

		// The filters sit at WEST with an empty panel in CENTER taking the rest of the width, so
		// the filter grid keeps its preferred width.
		topPanel.add(filtersPanel, BorderLayout.WEST);
		topPanel.add(new JPanel(), BorderLayout.CENTER);

		return topPanel;
	}

	/**
	 * Sets the cell position and span on the shared constraints and registers them; GridBagLayout
	 * keeps its own copy, so the caller can reuse c for the next component.
	 */
	public void addComponent(Component component, Container container, GridBagLayout gridBag, GridBagConstraints c, int gridx, int gridy, int gridwidth, int gridheight) {
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;

		gridBag.setConstraints(component, c);
		container.add(component);    
	}

	private AcsJComboBox getJobNameComboBox() {

		// Built once and cached; getFiltersPanel and updateTableWIthActiveJobs work on the same
		// instance.
		if (jobNameComboBox != null){return jobNameComboBox;}

		jobNameComboBox = new AcsJComboBox();
		// Editable, so the selection can be a typed String instead of a ValueDescriptor;
		// updateTableWIthActiveJobs resolves that before it reads the filters.
		jobNameComboBox.setModel(new DefaultComboBoxModel(m_jlb.getJobNameFilterList()));
		jobNameComboBox.setEditable(true);

		// A launch value is added as a new entry, with name and title both set to it, and
		// selected; this happens even when the bean's list already holds an equal value.
		if (m_jobName != null) {
			ValueDescriptor vd = new ValueDescriptor(m_jobName, m_jobName);
			jobNameComboBox.addItem(vd);
			jobNameComboBox.setSelectedItem(vd);
		}

		return jobNameComboBox;
	}

	private AcsJComboBox getJobUserComboBox() {

		if (jobUserComboBox != null){return jobUserComboBox;}

		jobUserComboBox = new AcsJComboBox();
		jobUserComboBox.setModel(new DefaultComboBoxModel(m_jlb.getJobUserFilterList()));
		jobUserComboBox.setEditable(true);

		if (m_jobUser != null) {
			ValueDescriptor vd = new ValueDescriptor(m_jobUser, m_jobUser);
			jobUserComboBox.addItem(vd);
			jobUserComboBox.setSelectedItem(vd);
		}

		return jobUserComboBox;
	}

	private AcsJComboBox getJobNumberComboBox() {

		if (jobNumberComboBox != null){return jobNumberComboBox;}

		jobNumberComboBox = new AcsJComboBox();
		jobNumberComboBox.setModel(new DefaultComboBoxModel(m_jlb.getJobNumberFilterList()));
		jobNumberComboBox.setEditable(true);

		if (m_jobNumber != null) {
			ValueDescriptor vd = new ValueDescriptor(m_jobNumber, m_jobNumber);
			jobNumberComboBox.addItem(vd);
			jobNumberComboBox.setSelectedItem(vd);
		}

		return jobNumberComboBox;
	}

	private AcsJComboBox getCurUserNumberComboBox() {

		if (jobCurUserNumberComboBox != null){return jobCurUserNumberComboBox;}

		jobCurUserNumberComboBox = new AcsJComboBox();
		// Unlike the other three boxes, this one has no launch value; setSelectedUser adds entries
		// to it.
		jobCurUserNumberComboBox.setModel(new DefaultComboBoxModel(m_jlb.getCurrentUserFilterList()));
		jobCurUserNumberComboBox.setEditable(true);

		return jobCurUserNumberComboBox;
	}

	private Component getBottomPanel()
	{
		JPanel bottomPanel = new JPanel();		
		bottomPanel.setLayout(new BorderLayout());			
		bottomPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(SQL_STATEMENT_AND_DETAILS))); //$NON-NLS-1$				

		m_verticalSplitPane = new JSplitPane();

		//set divider location
		double dividerLocationRatio = Double.parseDouble(m_displaySettings.getStringValue(VERTICAL_DIVIDER_LOCATION, String.valueOf(DEFAULT_VERTICAL_DIVIDER_LOCATION)));
		// Same ratio handling as the top split, with 0.6 as the default; this divider separates
		// the statement text on the left from the details table on the right.
		m_verticalSplitPane.setDividerLocation(dividerLocationRatio);
		m_verticalSplitPane.setResizeWeight(dividerLocationRatio);

		bottomPanel.add(m_verticalSplitPane, BorderLayout.CENTER);

		//-----------------------------------------
		// The SQL statement is shown in an AcsJSyntaxPane.
		//-----------------------------------------
		m_statementTextArea = new AcsJSyntaxPane();
		// Read-only but enabled, so the text can still be selected and copied. It gets the details
		// mouse and key handlers and therefore the details context menu.
		m_statementTextArea.setLineNumbersVisible(false);
		m_statementTextArea.setEditable(false);
		m_statementTextArea.setEnabled(true);
		m_statementTextArea.addMouseListener(new DetailsTblHandler());
		m_statementTextArea.addKeyListener(new DetailsKeyAdapter(m_statementTextArea));

		JScrollPane textScrollPane = new JScrollPane();
		textScrollPane.setViewportView(m_statementTextArea);
		// The statement pane goes left and the details scroll pane right; the details table itself
		// is created by the first showDetails.
		m_verticalSplitPane.add(textScrollPane, "left");
		//----------------------------------------------------		

		detailsTblScrollPane = new JScrollPane();
		m_verticalSplitPane.add(detailsTblScrollPane, "right");
		detailsTblScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		detailsTblScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


		// The following method call will cause the table to be initialized.
		m_activeJobsTbl = initTableWIthActiveJobs();    		

		// The active jobs table is created above, but it is shown only when
		// updateTableWIthActiveJobs sets it as the view of the top scroll pane.
		return bottomPanel;
	}

	private JPanel getButtonsPanel() {

		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new BorderLayout());

		JPanel westPanel = new JPanel();
		westPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		westPanel.add(new JLabel(Utils.mri(COLUMN_STATUS) + ":")); //$NON-NLS-1$
		// Starts with the click-Apply message; changeStatusTo replaces it during and after each
		// load.
		m_statusLabel = new JLabel(Utils.mri(STATUS_CLICK_APPLY));
		westPanel.add(m_statusLabel);

		buttonsPanel.add(westPanel, BorderLayout.CENTER);

		JPanel eastPanel = new JPanel();
		eastPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		buttonsPanel.add(eastPanel, BorderLayout.EAST);

		// Starts as Hide because the filters panel is visible when the window opens.
		m_buttonShowHideFilters = new JButton(Utils.mri(HIDE_FILTERS));		
		m_buttonShowHideFilters.addActionListener(new AcsActionAdapter(buttonListener));
		m_buttonShowHideFilters.setActionCommand(Actions.HIDE_FILTERS);
		eastPanel.add(m_buttonShowHideFilters); 

		JButton buttonBrowsColumns = new JButton(Utils.mri(COLUMNS));
		buttonBrowsColumns.addActionListener(new AcsActionAdapter(buttonListener));
		buttonBrowsColumns.setActionCommand(Actions.COLUMNS);        
		eastPanel.add(buttonBrowsColumns);

		m_buttonRefresh = new JButton(Utils.mri(REFRESH));
		m_buttonRefresh.addActionListener(new AcsActionAdapter(buttonListener));
		m_buttonRefresh.setActionCommand(Actions.REFRESH);        
		eastPanel.add(m_buttonRefresh);

		return buttonsPanel;
	}

	private void showColumnsPopup() {
		// The columns dialog is opened on the event thread.
		AcsGuiUtils.runOnEDT(new Runnable(){public void run(){	
			m_activeJobsTbl.showCustomizeColumnsDialog();	
		}});

	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ButtonListener implements AcsActionAdapter.AcsActionListener
	{

		public void acsPreActionPerformed(ActionEvent e) {

		}

		/**
		 * Commands come from the action commands set on the buttons in getFiltersPanel and
		 * getButtonsPanel; any other command is ignored.
		 */
		public void acsActionPerformed(ActionEvent e) {

			String command = e.getActionCommand();                

			if(command.equals(Actions.SHOW_FILTERS))
			{
				showFiltersPanel(true);
			}
			else if(command.equals(Actions.HIDE_FILTERS))
			{
				showFiltersPanel(false);
			}
			else if(command.equals(Actions.REFRESH) || command.equals(Actions.APPLY))
			{
				// Apply and Refresh both rebuild the list from the current combo box values; Apply
				// does not store anything separately.
				updateTableWIthActiveJobs();
			}
			else if(command.equals(Actions.COLUMNS))
			{
				showColumnsPopup();    
			}
			else if(command.equals(Actions.BROWSE_USERS))
			{
				showBrowseUsersPopup();    
			}
		}

		private void showFiltersPanel(boolean show)
		{
			// The button's command and label are flipped so that its next press does the opposite.
			m_filtersPanel.setVisible(show);
			if(show)
			{
				m_buttonShowHideFilters.setActionCommand(Actions.HIDE_FILTERS);
				m_buttonShowHideFilters.setText(Utils.mri(HIDE_FILTERS));
			}
			else
			{
				m_buttonShowHideFilters.setActionCommand(Actions.SHOW_FILTERS);
				m_buttonShowHideFilters.setText(Utils.mri(SHOW_FILTERS));
			}
		}

	}

	private void showBrowseUsersPopup() {
		// The Browse button is disabled before the dialog is shown and enabled again after
		// setVisible returns; the whole window is then repainted.
		AcsGuiUtils.enableComponents(false, m_buttonBrowseUser);
		BrowseUserDialog buWindow = new BrowseUserDialog(this, m_env);

		// The dialog allows only one user to be chosen.
		buWindow.setSingleSelection();

		buWindow.setVisible(true);

		AcsGuiUtils.enableComponents(true, m_buttonBrowseUser);
		// Repaint after the dialog closes
		AcsGuiUtils.offThreadRepaint(new Component[]{SqlDetailsForJobs.this});
	}


	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ActiveJobsTblHandler extends MouseAdapter {

		/**
		 * The popup trigger is checked on both press and release, because platforms differ in
		 * which of the two events reports it.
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
			// Clicks off any row are consumed and ignored. An even click count, for example 2 for
			// a double click, runs the default menu item when it exists and is enabled.
			try {
				if (!ensureRowSelection(e)) {return;}

				if (e.getClickCount() % 2 == 0) {
					if (m_aj_defaultAction != null && m_aj_defaultAction.isEnabled()) {
						// The synthetic event uses the menu item as its source, so the source
						// comparisons in actionPerformed match it just as they would a menu click.
						actionPerformed(new ActionEvent(m_aj_defaultAction, ActionEvent.ACTION_PERFORMED, m_aj_defaultAction.getActionCommand())); 
					}
				}
			} finally {
				e.consume();
			}	    	
		}

		private void showPopupIfTriggered(MouseEvent e) {
			try {
				if (!e.isPopupTrigger()) {return;}

				if (ensureRowSelection(e)) {
					// Index 1 of the stack is the caller of this helper, either mousePressed or
					// mouseReleased, and its name is logged before the menu is shown.
					StackTraceElement ste = new Exception().getStackTrace()[1];
					AcsLogUtil.logFine("In " + ste.getClassName() + "." + ste.getMethodName() + " - Showing context menu");
					m_aj_contextMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			} finally {
				e.consume();
			}
		}

		/**
		 * Makes the row under the pointer the selection. If rows are selected but that row is not
		 * one of them, the selection is cleared; for example, with row 3 selected, a right click
		 * on row 5 clears row 3 and selects row 5. Returns false when the pointer is on no row,
		 * such as below the last row where rowAtPoint gives -1.
		 */
		private boolean ensureRowSelection(MouseEvent e) {
			int[] rows = m_activeJobsTbl.getSelectedRows();
			int rowAtPoint = m_activeJobsTbl.rowAtPoint(e.getPoint());

			// If we have selections, then make sure the rowAtPoint is one of the selections.
			// if not, clear the selections.
			if (rows.length > 0) {
				boolean found = false;
				for (int i : rows) {
					if (i == rowAtPoint) { found = true; }
				}
				if (!found) { m_activeJobsTbl.clearSelection(); }				
			} 

			// If we need to, select the row from the click point
			if (m_activeJobsTbl.getSelectedRow() < 0) {
				if (rowAtPoint < 0 || rowAtPoint >= m_activeJobsTbl.getRowCount()) {return false;}
				m_activeJobsTbl.setRowSelectionInterval(rowAtPoint, rowAtPoint);
			}

			return true;			
		}

	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ActiveJobsTblKeyAdapter extends KeyAdapter {
		public void keyPressed(KeyEvent e) {
			/* If this is the enter key, perform the default action (if any) */
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (m_aj_defaultAction != null && m_aj_defaultAction.isEnabled()) {
					actionPerformed(new ActionEvent(m_aj_defaultAction, ActionEvent.ACTION_PERFORMED, m_aj_defaultAction.getActionCommand())); 
				}
				e.consume();
			}        	
			/* If the context menu key was pressed, show the context menu */ 
			else if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU) {
				// The context menu key does nothing unless a row is selected; the menu is placed
				// at the point given by Utils.getContextMenuLocationForTable.
				if (0 > m_activeJobsTbl.getSelectedRow()) {return;}
				Point loc = Utils.getContextMenuLocationForTable(m_activeJobsTbl);
				m_aj_contextMenu.show(m_activeJobsTbl, loc.x, loc.y);
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_F5) {
				// F5 clicks the Refresh button on the event thread, so the reload goes through
				// ButtonListener just as a real click does.
				AcsGuiUtils.runOnEDT(new Runnable() {
					public void run() {
						m_buttonRefresh.doClick();		
					}
				});
			}
		}
	}

	/**
	 * Mouse handler shared by the statement text area and the details table.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class DetailsTblHandler extends MouseAdapter {

		public void mousePressed(MouseEvent e) {
			showPopupIfTriggered(e);
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			showPopupIfTriggered(e);
		}

		public void mouseClicked(MouseEvent e) {
			// Ignore text area events until the details table exists
			boolean textAreaEvent = e.getSource() == m_statementTextArea;
			if (textAreaEvent && null == m_tableDetails) {return;}    	

			// An even click count runs the details default item, which reloads the details of the
			// selected job.
			if (e.getClickCount() % 2 == 0) {
				if (m_d_defaultAction != null && m_d_defaultAction.isEnabled()) {
					actionPerformed(new ActionEvent(m_d_defaultAction, ActionEvent.ACTION_PERFORMED, m_d_defaultAction.getActionCommand())); 
					e.consume();
				}
			}
		}

		private void showPopupIfTriggered (MouseEvent e) {
			try {
				// Ignore text area events until the details table exists
				boolean textAreaEvent = e.getSource() == m_statementTextArea;
				if (textAreaEvent && null == m_tableDetails) {return;}    	

				if (e.isPopupTrigger()) {
					StackTraceElement ste = new Exception().getStackTrace()[1];
					AcsLogUtil.logFine("In " + ste.getClassName() + "." + ste.getMethodName() + " - Showing context menu");
					// showDetailsObject is set in showDetails before the details table is created,
					// so it holds the last details whenever this point is reached. Work With SQL
					// and Visual Explain are enabled only when those details allow statement
					// actions.
					m_d_contextMenuWorkWithSql.setEnabled(showDetailsObject.enableWorkWithSqlStm);
					m_d_contextMenuVE.setEnabled(showDetailsObject.enableWorkWithSqlStm);
					m_d_contextMenu.show(e.getComponent(), e.getX(), e.getY());
				}	
			} finally {
				e.consume();
			} 
		}    	
	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class DetailsKeyAdapter extends KeyAdapter {   
		/**
		 * Component this adapter is attached to, either the text area or the details table; it
		 * decides where the context menu appears.
		 */
		private final Component c;

		public DetailsKeyAdapter(Component c) {
			super();
			this.c = c;
		}

		public void keyPressed(KeyEvent e) {

			// If this is the enter key, perform the default action (if any)
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (m_d_defaultAction != null && m_d_defaultAction.isEnabled()) {
					actionPerformed(new ActionEvent(m_d_defaultAction, ActionEvent.ACTION_PERFORMED, m_d_defaultAction.getActionCommand()));
					e.consume();
				}
			}        	
			// If the context menu key was pressed, show the context menu
			else if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU) {
				StackTraceElement ste = new Exception().getStackTrace()[1];
				AcsLogUtil.logFine("In " + ste.getClassName() + "." + ste.getMethodName() + " - Showing context menu");

				// Same enabling rule as the mouse popup, based on the last shown details.
				m_d_contextMenuWorkWithSql.setEnabled(showDetailsObject.enableWorkWithSqlStm);
				m_d_contextMenuVE.setEnabled(showDetailsObject.enableWorkWithSqlStm);

				Point loc = null;
				// On a table, the location comes from Utils. On the text area, the menu is shown
				// at the center of its bounds; for example, bounds at 10,20 with size 300 by 100
				// give the point 160,70.
				if (c instanceof AcsJTable) {
					loc = Utils.getContextMenuLocationForTable((AcsJTable) c);
				} else {
					Rectangle rect = c.getBounds();
					loc = new Point(new Double(rect.getCenterX()).intValue(), new Double(rect.getCenterY()).intValue());
				}
				m_d_contextMenu.show(c, loc.x, loc.y);
				e.consume();
			}
		}    
	}

	/**
	 * Returns the private environment, which may differ from the one passed to launch.
	 */
	public DBEnvironment getDbEnvironment(){
		return m_env;
	}

	protected ReturnObjectFiltersData getDataForFilters(DbfCurrentSQLForJob jobs) throws IOException {

		ReturnObjectFiltersData retValue = new ReturnObjectFiltersData();

		retValue.jobNames = new Filter();
		// Each filter's items come from the corresponding list of the given object, and its
		// selected value from that object's job list bean.
		retValue.jobNames.items = toItemsForFilters(jobs.getJobNameFilterList());
		retValue.jobNames.selValue = jobs.getJobListGridBean().getJobNameFilter();

		retValue.jobUsers = new Filter();
		retValue.jobUsers.items = toItemsForFilters(jobs.getJobUserFilterList());
		retValue.jobUsers.selValue = jobs.getJobListGridBean().getJobUserFilter();

		retValue.jobNumbers = new Filter();
		retValue.jobNumbers.items = toItemsForFilters(jobs.getJobNumberFilterList());
		retValue.jobNumbers.selValue = jobs.getJobListGridBean().getJobNumberFilter();

		retValue.jobCurUsers = new Filter();
		retValue.jobCurUsers.items = toItemsForFilters(jobs.getCurrentUserFilterList());
		retValue.jobCurUsers.selValue = jobs.getJobListGridBean().getCurrentUserFilter();

		return retValue;
	}

	/**
	 * Copies each descriptor's name to id and its title to name, one item per descriptor and in
	 * order; an empty array gives an empty array.
	 */
	private  ItemFilters[] toItemsForFilters(ValueDescriptor[] itmDesc) {
		ItemFilters[] items = new ItemFilters[itmDesc.length];

		for(int i = 0; i < itmDesc.length; i++) {
			items[i] = new  ItemFilters();
			items[i].id = itmDesc[i].getName();
			items[i].name = itmDesc[i].getTitle();
		}

		return items;
	}

	/**
	 * Filter lists, selections and grid columns grouped into one result object.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ReturnObjectFiltersData {
		Filter jobNames;
		Filter jobUsers;
		Filter jobNumbers;
		Filter jobCurUsers;
		ItemJobGrid[] columnNames;
		Error error;
	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class Filter {
		ItemFilters [] items;
		String selValue;
	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ItemFilters {
		String id;
		String name;
	}

	/**
	 * Column description holding id, name, title, type and width; getShowDetails fills only id and
	 * title.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ItemJobGrid {
		String id;
		String name;
		String title;
		int type;
		int width;
	}

	public void displayExplainSQL() {}

	/**
	 * Creates the active jobs table once, from getBottomPanel; every later load reuses this table
	 * and gives it a new model.
	 */
	private AcsJTable initTableWIthActiveJobs()
	{
		m_activeJobsTbl = new AcsJTable();
		m_activeJobsTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_activeJobsTbl.addMouseListener(new ActiveJobsTblHandler());
		m_activeJobsTbl.addKeyListener(new ActiveJobsTblKeyAdapter());
		m_activeJobsTbl.setFillsViewportHeight(true);
		m_activeJobsTbl.setRowSelectionAllowed(true);
		m_activeJobsTbl.setColumnSelectionAllowed(false);		

		AcsStickyColumnModel columnModel = new AcsStickyColumnModel(m_activeJobsTbl); 

		// Add all columns; only the default ones are visible.
		Hashtable thColumns = m_jlb.getAllColumns();
		Enumeration thColumnsEnum = thColumns.keys();
		int modelIndx = 0;
		List<String> defaultColumns = DbfJobListGridBean.getDefaultColumns();
		while(thColumnsEnum.hasMoreElements()) {	
			ColumnDescriptor col = (ColumnDescriptor)thColumns.get(thColumnsEnum.nextElement());
			TableColumn jTableColumn = new TableColumn(); 
			jTableColumn.setIdentifier(col.getName());
			jTableColumn.setHeaderValue(col.getTitle());
			jTableColumn.setModelIndex(modelIndx++);
			// Each column starts 150 pixels wide.
			jTableColumn.setPreferredWidth(150);
			columnModel.addColumn(jTableColumn);
			columnModel.setColumnVisibleByDataModelIndex(jTableColumn.getModelIndex(), defaultColumns.contains(jTableColumn.getIdentifier()));
		}

		// Disable column reordering.
		m_activeJobsTbl.getTableHeader().setReorderingAllowed(false);

		m_activeJobsTbl.setColumnModel(columnModel);

		m_activeJobsTbl.setStickyColumnsId(COLUMNS_STICKY_ID);

		return m_activeJobsTbl;		
	}

	private void updateTableWIthActiveJobs()  {
		// A busy icon replaces the table while the load runs. The table comes back as the view
		// after its model is set; if the load fails, the icon stays and the status shows the
		// failure.
		activeJobsTblScrollPane.setViewportView(new JLabel(new AcsBusyIcon(true)));
		changeStatusTo(STATUS_RETRIEVING_RESULTS);

		final AcsStickyColumnModel columnModel = (AcsStickyColumnModel)m_activeJobsTbl.getColumnModel();

		try {
			// Each combo box is resolved to a ValueDescriptor. A null or blank entry becomes the
			// first model entry, and typed text is matched or turned into a new descriptor,
			// upper-cased for the user and current user boxes. For example, typing "abc" in the
			// user box selects a descriptor named "ABC" unless an entry named exactly "abc"
			// exists.
			if (isEmpty(jobNameComboBox.getSelectedItem())) {	
				jobNameComboBox.setSelectedItem((ValueDescriptor)jobNameComboBox.getModel().getElementAt(0));
			} else if (isString(jobNameComboBox.getSelectedItem())) {
				ValueDescriptor vd = findOrCreateMenuOption ((String)jobNameComboBox.getSelectedItem(), jobNameComboBox, false);
				jobNameComboBox.setSelectedItem(vd);
			} 

			if (isEmpty(jobUserComboBox.getSelectedItem())) {
				jobUserComboBox.setSelectedItem((ValueDescriptor)jobUserComboBox.getModel().getElementAt(0));
			} else if (isString(jobUserComboBox.getSelectedItem())) {
				ValueDescriptor vd = findOrCreateMenuOption ((String)jobUserComboBox.getSelectedItem(), jobUserComboBox, true);
				jobUserComboBox.setSelectedItem(vd);
			} 

			if (isEmpty(jobNumberComboBox.getSelectedItem())) {
				jobNumberComboBox.setSelectedItem((ValueDescriptor)jobNumberComboBox.getModel().getElementAt(0));
			} else if (isString(jobNumberComboBox.getSelectedItem())) {
				ValueDescriptor vd = findOrCreateMenuOption ((String)jobNumberComboBox.getSelectedItem(), jobNumberComboBox, false);
				jobNumberComboBox.setSelectedItem(vd);
			} 

			if (isEmpty(jobCurUserNumberComboBox.getSelectedItem())) {
				jobCurUserNumberComboBox.setSelectedItem((ValueDescriptor)jobCurUserNumberComboBox.getModel().getElementAt(0));
			} else if (isString(jobCurUserNumberComboBox.getSelectedItem())) {
				ValueDescriptor vd = findOrCreateMenuOption ((String)jobCurUserNumberComboBox.getSelectedItem(), jobCurUserNumberComboBox, true);
				jobCurUserNumberComboBox.setSelectedItem(vd);
			} 

			//Set the filters from the selected entries.
			ValueDescriptor selJobName = null;
			ValueDescriptor selUser = null;
			ValueDescriptor selNumber = null;
			ValueDescriptor selCurUser = null;
			selJobName = (ValueDescriptor)jobNameComboBox.getSelectedItem();
			selUser = (ValueDescriptor)jobUserComboBox.getSelectedItem();
			selNumber = (ValueDescriptor)jobNumberComboBox.getSelectedItem();
			selCurUser = (ValueDescriptor)jobCurUserNumberComboBox.getSelectedItem();

			// The bean filters use the descriptor titles; for descriptors made from typed text,
			// name and title are the same.
			m_jlb.setJobNameFilter(selJobName.getTitle());
			m_jlb.setJobUserFilter(selUser.getTitle());
			m_jlb.setJobNumberFilter(selNumber.getTitle());
			m_jlb.setCurrentUserFilter(selCurUser.getTitle());
			// The identifiers of all columns, hidden or shown, are passed to the bean.
			m_jlb.setColumnsToDisplay(getColumnsIdentifiers(columnModel.getAllColumns()));

			m_jlb.refreshListL1C(true);

			// The model copies the bean's rows when it is constructed. Auto-create is turned off
			// so that setModel keeps the sticky column model and its hidden columns.
			ActiveJobsTableModel tableNodel = new ActiveJobsTableModel(m_jlb, columnModel);
			m_activeJobsTbl.setAutoCreateColumnsFromModel(false);			
			m_activeJobsTbl.setModel(tableNodel);

			activeJobsTblScrollPane.setViewportView(m_activeJobsTbl);
			AcsGuiUtils.offThreadRepaint(new Component[] {m_activeJobsTbl});
			// Status values are MRI keys, which changeStatusTo resolves to text.
			if (tableNodel.getRowCount() == 0) {changeStatusTo(COMPLETE_NO_RESULTS);}
			else {changeStatusTo(COMPLETE); }

			// When exactly one job matches, it is selected and its details are shown at once; with
			// more, the user chooses.
			if (tableNodel.getRowCount() == 1) {
				m_activeJobsTbl.setRowSelectionInterval(0, 0);
				showDetails();
			}

		} catch(Exception e) {
			AcsMsgUtil.msg(this, e);
			changeStatusTo(COMPLETE_FAILED);
		}

	}

	/**
	 * Looks for an entry whose name equals s exactly. The match runs before uc upper-cases s, so
	 * "abc" does not match an entry "ABC" but produces a new descriptor named "ABC". A new
	 * descriptor is returned without being added to the combo box's list.
	 */
	private ValueDescriptor findOrCreateMenuOption (String s, AcsJComboBox cb, boolean uc) {
		ComboBoxModel cbm = cb.getModel();
		ValueDescriptor vd;

		for (int i=0; i< cbm.getSize(); i++) {
			vd = (ValueDescriptor)(cbm.getElementAt(i));
			if (vd.getName().equals(s)) {return vd;}
		}

		vd = new ValueDescriptor();

		//If needed, convert to uppercase.
		if (uc == true)  {s = s.toUpperCase();}

		vd.setName(s);
		vd.setTitle(s);

		return vd;
	}

	private boolean isString (Object o) {
		if (o != null && o instanceof String) { return true; }
		else { return false; }
	}

	/**
	 * Null and whitespace-only strings count as empty; a ValueDescriptor never does, whatever it
	 * contains.
	 */
	private boolean isEmpty (Object o) {
		if (o == null) { return true; }
		else if (o instanceof String && ((String)o).trim().length() == 0) { return true; }
		else { return false; }
	}

	/**
	 * Takes an MRI key rather than text, and repaints the label through AcsGuiUtils.
	 */
	private void changeStatusTo(String status) {
		m_statusLabel.setText(Utils.mri(status));
		AcsGuiUtils.offThreadRepaint(new Component[] {m_statusLabel});
	}

	/**
	 * Variant over an Enumeration of TableColumns; every identifier must be a String, or the cast
	 * throws.
	 */
	public String[] getColumnsIdentifiers(Enumeration<TableColumn> columns ) {
		ArrayList<String> cnames = new ArrayList<String>();
		while(columns.hasMoreElements()) {cnames.add((String)((TableColumn)columns.nextElement()).getIdentifier());}
		return (String[]) cnames.toArray(new String[cnames.size()]);
	}

	/**
	 * Collects the String identifier of every column in the sticky model, hidden ones included, in
	 * list order.
	 */
	private String[] getColumnsIdentifiers(List<AcsStickyColumnModel.ColumnDescriptor> currentModel) {
		ArrayList<String> cnames = new ArrayList<String>();
		for(AcsStickyColumnModel.ColumnDescriptor column : currentModel) {
			cnames.add((String)column.getColumn().getIdentifier());
		}
		return (String[]) cnames.toArray(new String[cnames.size()]);
	}	

	/**
	 * Table model for one load of the job list, with one RowModel per bean row.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	private class ActiveJobsTableModel extends AbstractTableModel {

		/**
		 * The bean's column descriptors, read when the model is created.
		 */
		private final Hashtable<String, ColumnDescriptor> allColumns = m_jlb.getAllColumns();
		private final ArrayList<RowModel> data = new ArrayList<RowModel>(); 
		private final AcsStickyColumnModel columnModel;


		public ActiveJobsTableModel(DbfJobListGridBean jlb, AcsStickyColumnModel currentModel) {    		
			columnModel = currentModel;
			load(jlb);
		}

		public Hashtable<String, ColumnDescriptor> getAllColumns() {return allColumns;}

		/**
		 * Reads every bean row, storing cell i under the i-th preferred column name, so both must
		 * come in the same order. Any exception is logged and leaves only the rows read so far.
		 */
		private void load(DbfJobListGridBean jlb ) {
			try {
				for (ItemDescriptor [] row : m_jlb.getJobListGridRowAll()) {
					RowModel crtRow = new RowModel();
					// For example, names NAME, USER, NUMBER put row[0] into NAME, row[1] into USER
					// and row[2] into NUMBER.
					String [] prefferedColumnsNames = m_jlb.getPrefferedColumnsNames();	
					int i = 0;

					for (String colName : prefferedColumnsNames) {
						crtRow.addValue(colName, row[i++].getTitle());
					}

					addRow(crtRow);
				}

			} catch (Exception e) {
				AcsLogUtil.logSevere(e);
			}
		}

		public void addRow(RowModel newRow) {
			data.add(newRow);
			// Rows are added during construction, before the model is set on any table.
			fireTableRowsInserted(data.size(), data.size());
		}

		@Override
		public int getColumnCount() { return columnModel.getColumnCount();	}

		@Override
		public int getRowCount() { return data.size(); }

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {

			// Scans all sticky columns for the one whose model index equals columnIndex, then
			// returns the RowModel field for that identifier; an identifier not listed below gives
			// null.
			String columnIdentifier = null;
			for(AcsStickyColumnModel.ColumnDescriptor column : (List<AcsStickyColumnModel.ColumnDescriptor>) (List) columnModel.getAllColumns()) {							
				if(column.getColumn().getModelIndex() == columnIndex) {
					columnIdentifier = (String)column.getColumn().getIdentifier();
				}
			} 			

			RowModel crtRow = data.get(rowIndex); 

			if(columnIdentifier.equals("AUXILIARY_IO_REQUESTS")) {
				return crtRow.v_AUXILIARY_IO_REQUESTS;
			}
			if(columnIdentifier.equals("CPU_TIME_USED")) {
				return crtRow.v_CPU_TIME_USED;
			}
			if(columnIdentifier.equals("CURRENT_USER")) {
				return crtRow.v_CURRENT_USER;
			}
			if(columnIdentifier.equals("DATE_STARTED")) {
				return crtRow.v_DATE_STARTED;
			}
			if(columnIdentifier.equals("DB_CPU_TIME_USED")) {
				return crtRow.v_DB_CPU_TIME_USED;
			}
			if(columnIdentifier.equals("DETAILED_STATUS")) {
				return crtRow.v_DETAILED_STATUS;
			}
			if(columnIdentifier.equals("FUNCTION")) {
				return crtRow.v_FUNCTION;
			}
			if(columnIdentifier.equals("FUNCTION_TYPE")) {
				return crtRow.v_FUNCTION_TYPE;
			}
			if(columnIdentifier.equals("INTERACTIVE_TRANSACTIONS")) {
				return crtRow.v_INTERACTIVE_TRANSACTIONS;
			}
			if(columnIdentifier.equals("JOB_QUEUE_LIBRARY")) {
				return crtRow.v_JOB_QUEUE_LIBRARY;
			}
			if(columnIdentifier.equals("JOB_QUEUE_NAME")) {
				return crtRow.v_JOB_QUEUE_NAME;
			}
			if(columnIdentifier.equals("JOB_QUEUE_PRIORITY")) {
				return crtRow.v_JOB_QUEUE_PRIORITY;
			}
			if(columnIdentifier.equals("JOB_SUBTYPE")) {
				return crtRow.v_JOB_SUBTYPE;
			}
			if(columnIdentifier.equals("JOB_TYPE")) {
				return crtRow.v_JOB_TYPE;
			}
			if(columnIdentifier.equals("NAME")) {
				return crtRow.v_NAME;
			}
			if(columnIdentifier.equals("NUMBER")) {
				return crtRow.v_NUMBER;
			}
			if(columnIdentifier.equals("OUTPUT_QUEUE_PRIORITY")) {
				return crtRow.v_OUTPUT_QUEUE_PRIORITY;
			}
			if(columnIdentifier.equals("RUN_PRIORITY")) {
				return crtRow.v_RUN_PRIORITY;
			}
			if(columnIdentifier.equals("SUBSYSTEM")) {
				return crtRow.v_SUBSYSTEM;
			}
			if(columnIdentifier.equals("SUBSYSTEM_LIBRARY")) {
				return crtRow.v_SUBSYSTEM_LIBRARY;
			}
			if(columnIdentifier.equals("SYSTEM_POOL_ID")) {
				return crtRow.v_SYSTEM_POOL_ID;
			}
			if(columnIdentifier.equals("TOTAL_RESPONSE_TIME")) {
				return crtRow.v_TOTAL_RESPONSE_TIME;
			}
			if(columnIdentifier.equals("USER")) {
				return crtRow.v_USER;
			}
			return null;
		}       
	}

	/**
	 * One job row, with one String per known column identifier; columns the bean does not return
	 * stay null.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	private class RowModel {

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

		public RowModel () {


		}

		/**
		 * Stores value in the field named after column; unknown names are ignored.
		 */
		public void addValue(String column, String value) {
			if(column.equals("AUXILIARY_IO_REQUESTS")) {
				v_AUXILIARY_IO_REQUESTS = value;
			} else
				if(column.equals("CPU_TIME_USED")) {
					v_CPU_TIME_USED = value;
				} else
					if(column.equals("CURRENT_USER")) {
						v_CURRENT_USER = value;
					} else
						if(column.equals("DATE_STARTED")) {
							v_DATE_STARTED = value;
						} else
							if(column.equals("DB_CPU_TIME_USED")) {
								v_DB_CPU_TIME_USED = value;
							} else
								if(column.equals("DETAILED_STATUS")) {
									v_DETAILED_STATUS = value;
								} else
									if(column.equals("FUNCTION")) {
										v_FUNCTION = value;
									} else
										if(column.equals("FUNCTION_TYPE")) {
											v_FUNCTION_TYPE = value;
										} else
											if(column.equals("INTERACTIVE_TRANSACTIONS")) {
												v_INTERACTIVE_TRANSACTIONS = value;
											} else
												if(column.equals("JOB_QUEUE_LIBRARY")) {
													v_JOB_QUEUE_LIBRARY = value;
												} else
													if(column.equals("JOB_QUEUE_NAME")) {
														v_JOB_QUEUE_NAME = value;
													} else
														if(column.equals("JOB_QUEUE_PRIORITY")) {
															v_JOB_QUEUE_PRIORITY = value;
														} else
															if(column.equals("JOB_SUBTYPE")) {
																v_JOB_SUBTYPE = value;
															} else
																if(column.equals("JOB_TYPE")) {
																	v_JOB_TYPE = value;
																} else
																	if(column.equals("NAME")) {
																		v_NAME = value;
																	} else
																		if(column.equals("NUMBER")) {
																			v_NUMBER = value;
																		} else
																			if(column.equals("OUTPUT_QUEUE_PRIORITY")) {
																				v_OUTPUT_QUEUE_PRIORITY = value;
																			} else
																				if(column.equals("RUN_PRIORITY")) {
																					v_RUN_PRIORITY = value;
																				} else
																					if(column.equals("SUBSYSTEM")) {
																						v_SUBSYSTEM = value;
																					} else
																						if(column.equals("SUBSYSTEM_LIBRARY")) {
																							v_SUBSYSTEM_LIBRARY = value;
																						} else
																							if(column.equals("SYSTEM_POOL_ID")) {
																								v_SYSTEM_POOL_ID = value;
																							} else
																								if(column.equals("TOTAL_RESPONSE_TIME")) {
																									v_TOTAL_RESPONSE_TIME = value;
																								} else
																									if(column.equals("USER")) {
																										v_USER = value;
																									}


		}
	}

	/**
	 * Handles the items of both context menus, plus any event whose command is SHOW_DETAILS,
	 * ignoring case. The mouse and key handlers call it directly with a synthetic event for the
	 * default item.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		AcsLogUtil.logFine("Action taken: " + source);

		// The details Refresh item carries SHOW_DETAILS, so this branch catches it before its own
		// branch further down.
		if (source == m_aj_contextMenuShowDetails || e.getActionCommand().equalsIgnoreCase(Actions.SHOW_DETAILS) ) {
			showDetails();
		} else if (source == m_aj_contextMenuStartSqlPerfMonitor) {
			// No action for this item
		} else if (source == m_aj_contextMenuJobLog) {
			launchJobLog();
		} else if (source == m_aj_contextMenuEndJob) {
			// Failures from endJob, including those before the confirmation, are logged.
			try {
			endJob();
			} catch (Exception exc)
			{
				AcsLogUtil.logSevere(exc);
			}
		} else if (source == m_d_contextMenuRefresh) {
			showDetails();
		} else if (source == m_d_contextMenuVE) {
			callVisualExplain();
		} else if (source == m_d_contextMenuWorkWithSql) {
			// The script for Run SQL Scripts is the details as "-- " comment lines, then a blank
			// line, then the statement text.
			String str = ((DetailsTableModel)m_tableDetails.getModel()).detailsToString();
			String statement = str + "\n\n" + m_statementText;

			new RunSqlScripts(this).show(m_env.getSystemConfig(), m_env.getDatabaseName(), statement, false);
		}
	}

	/**
	 * A unique name is registered as a PC_SNAPSHOT control file in QUSRSYS, the selected job's
	 * statements are saved into that snapshot, its data file is locked, and QQJFLD is read from
	 * the row where QQRID is '1000'. With no such row the user is told that no SQL was found, and
	 * the snapshot is unlocked and deleted. On success the snapshot and the QQJFLD bytes go to
	 * VisualExplain.launch.
	 */
	private void callVisualExplain() {

		String uniqName = null;
		ControlFileManager cfm = null;
		PCSnapshot snapshot = null;

		byte[] qqjfld = null;

		try {
			uniqName = PerformanceData.generateUniqueName(m_env);
			cfm = new ControlFileManager(m_env);
			String controlFileName = cfm.register(uniqName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT); //$NON-NLS-1$
			snapshot = new PCSnapshot(uniqName, "QUSRSYS", controlFileName.trim()); //$NON-NLS-1$

			ShowStmtsFilter filter = new ShowStmtsFilter();
			// Filters the snapshot to m_selectedJob, the job of the last showDetails.
			filter.setJob(m_selectedJob);

			ShowStmtsSPCaller.saveToSnapshot(m_env, snapshot, filter, true);
			snapshot.lockDataFile(m_env);

			SystemIdentifier schemaName = NameFactory.createSystemIdentifierQuiet(snapshot.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA);
			SystemIdentifier fileName = NameFactory.createSystemIdentifierQuiet(snapshot.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.DATA_FILES);
			// The file and schema names are formatted for SQL by NameTools; only the first result
			// row's bytes are read.
			String qWhSelect = "SELECT QQJFLD, QVRCNT FROM " + NameTools.formatObjectNameForSQL(fileName, schemaName, m_env) + " WHERE QQRID = '1000'"; //$NON-NLS-1$ //$NON-NLS-2$
			AcsLogUtil.logFine("QQJFLD Lookup Query: " + qWhSelect); //$NON-NLS-1$

			Statement stmt = null;
			try {
				stmt = m_env.getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(qWhSelect);
				if (rs.next()) {
					qqjfld = rs.getBytes(1);
				}
			} finally {
				// The statement is closed whether or not the query succeeds.
				Utils.closeStmt(stmt);
			}

			if (null == qqjfld) {
				AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, Utils.mri(NO_SQL_FOUND_IN_CURRENT_JOB)));
				snapshot.unlockDataFile(m_env);
				cfm.delete(snapshot, true);
				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
			AcsMsgUtil.msg(this, e);
			// If the failure comes before the snapshot is created, nothing is cleaned up. Each
			// cleanup step logs its own failure, so the other step still runs.
			if (snapshot != null) {
				try { snapshot.unlockDataFile(m_env); } catch (Exception ex) { AcsLogUtil.logFine(ex); }
				try { cfm.delete(snapshot, true); } catch (Exception ex) { AcsLogUtil.logFine(ex); }
			}
			return;
		}

		// Reached only with non-null QQJFLD bytes; the snapshot is handed over still locked.
		VisualExplain.launch("EXPLAIN", m_env, snapshot, qqjfld, m_statementText, this); //$NON-NLS-1$
		return;

	}

	/**
	 * Loads on the caller's thread. A null result leaves the shown statement, details and menu
	 * flag unchanged.
	 */
	private void showDetails() {		
		ReturnObjectSQL retValue = getShowDetails();
		if (retValue == null) {return;}    	

		showDetailsObject = retValue; 

		// A null or empty statement is replaced by the MSG_NO_STATEMENT_AVAILABLE text.
		m_statementText = (retValue.sqlStm == null || retValue.sqlStm.length() == 0) ? Utils.mri(MSG_NO_STATEMENT_AVAILABLE) : retValue.sqlStm;
		updateStatementTextArea();

		final DetailsTableModel tableModel = new DetailsTableModel(retValue);
		// The table model is built here and installed on the event thread.
		AcsGuiUtils.runOnEDT(new Runnable() {
			public void run() {
				updateTableWithJobDetails(tableModel);
			}
		});
	}

	/**
	 * Acts on the row selected now; the prompt shows the job qualified in number, user, name
	 * order.
	 */
	private void endJob() throws Exception {
		Job job = getSelectedJob();
		AcsJob job2 = new AcsJob(job);
		String jobQualifiedName = job2.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false);
		
		InquiryChoice choice = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(Utils.mri(END_JOB_PROMPT, jobQualifiedName),new InquiryChoice[] {InquiryChoice.YES, InquiryChoice.NO}));
		if (InquiryChoice.YES.equals(choice)) {
			try {
				// After YES the job list is reloaded, whether the end succeeded or failed.
				job.end(0);
				
				String msgTxt = Utils.mri(AcsMriKeys_db.JOB_ENDED_SUCCESSFULLY);
				AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, msgTxt));
			} catch (Exception e) {
				String msgTxt = Utils.formatExceptionMessage(e, m_env);

				// For an SQLException the user can choose Details, which shows the job log of this
				// window's own server job, not that of the job being ended.
				if (e instanceof SQLException) {
					InquiryChoice ch2 = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(msgTxt, new InquiryChoice[] {InquiryChoice.OK, InquiryChoice.DETAILS}));
					if (InquiryChoice.DETAILS == ch2) {
						try {
							m_env.getServerJob().showJobLog(m_env, this, null);
						} catch (Exception ex) {
							AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(this), ex);
						}
					}
				} else {					
					AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, msgTxt));
				}
			}					
			updateTableWIthActiveJobs();
		}
	}    

	private void launchJobLog() {

		// The work runs in the daemon pool. A new environment is tried first; if it cannot be
		// made, m_env is used and bUseJobEnv stays false. The selected job is read on the pool
		// thread.
		AcsThreadPool.runInGlobalDaemonPool( new Runnable() {
			public void run() {
				try {
					DBEnvironment jlEnv = null;

					boolean bUseJobEnv = false;


					try {
						jlEnv = DBEnvironment.newInstance(m_env, SqlDetailsForJobs.this);
						bUseJobEnv = true;
					} catch (Exception e) {
						jlEnv = m_env;
					}

					Job job = getSelectedJob();
					 new AcsJob(job).showJobLog(jlEnv, bUseJobEnv, SqlDetailsForJobs.this, (Component)null);
				} catch (Exception e)
				{
					AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(SqlDetailsForJobs.this), e);
				}	
			}
		});
		
	}

	/**
	 * Maps the selected table row to the bean grid row with the same index and returns the Job in
	 * its first cell's user object. This relies on the table showing the bean's rows unsorted and
	 * in bean order.
	 */
	public Job getSelectedJob(){
		int selectedRow = m_activeJobsTbl.getSelectedRow();
		ItemDescriptor [] selRow = m_jlb.getJobListGridRowAt(selectedRow);
		Job selectedJob = (Job) selRow[0].getUserObject();

		return selectedJob;		
	}

	/**
	 * Adds the descriptor to the current user box and selects it; each call adds a new entry, even
	 * if an equal one is already listed.
	 */
	public void setSelectedUser(ValueDescriptor currentUser)
	{
		getCurUserNumberComboBox().addItem(currentUser);
		getCurUserNumberComboBox().setSelectedItem(currentUser);
	}

	private void updateStatementTextArea() {

		// Formatting runs on a daemon pool thread. The result is set on the event thread, and the
		// caret is moved to 0 so the view starts at the top.
		AcsThreadPool.runInGlobalDaemonPool( new Runnable() {
			public void run() {
				String sqlToDisplay = null;
				try {
					// Text equal to the NO_STATEMENT_AVAILABLE message is not formatted. If the
					// formatter throws or returns null, the raw text is shown.
					if (! m_statementText.equals(Utils.mri(NO_STATEMENT_AVAILABLE))) {
						sqlToDisplay = m_formatter.formatSQLStatement(m_statementText);
					}
				} catch (Exception e) {
					// just log the failure to format.
					AcsLogUtil.logFine(e);
				}

				sqlToDisplay = (null == sqlToDisplay) ? m_statementText : sqlToDisplay;

				final String sqlToDisplay2 = sqlToDisplay;

				AcsGuiUtils.runOnEDT(new Runnable() {
					public void run() {
						m_statementTextArea.setText(sqlToDisplay2);
						m_statementTextArea.setCaretPosition(0);
					}
				});
			}		
		});

	}

	private void updateTableWithJobDetails(DetailsTableModel dtm) {
		try {
			//Manage the table with details
			if (m_tableDetails == null) {
				m_tableDetails = new AcsJTable();
				m_tableDetails.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				detailsTblScrollPane.setViewportView(m_tableDetails);	
				m_tableDetails.addMouseListener(new DetailsTblHandler());
				m_tableDetails.addKeyListener(new DetailsKeyAdapter(m_tableDetails));
				m_tableDetails.setFillsViewportHeight(true);
				m_tableDetails.setRowSelectionAllowed(true);
				m_tableDetails.setColumnSelectionAllowed(false);
				m_tableDetails.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			}

			// When getColumnWidths returns an empty array, the model defaults of 200 and 200 are
			// used; otherwise the current widths carry over to the new model.
			int[] initialWidths = m_tableDetails.getColumnWidths();

			m_tableDetails.setModel(dtm);

			m_tableDetails.setColumnWidths(initialWidths.length == 0 ? dtm.getDefaultColumnWidths() : initialWidths);

			// Disable column reordering.
			m_tableDetails.getTableHeader().setReorderingAllowed(false);

			List<Integer> headerRows = dtm.getHeaderRows();			
			
			// The indexes of header rows are marked on the table.
			m_tableDetails.setHeaderRows((Integer[]) headerRows.toArray(new Integer[0]));
		} catch (Exception e) {
			AcsMsgUtil.msg(this, e);
		}
	}

	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	private class DetailsTableModel extends AbstractTableModel {

		private final String[] columnNames = {Utils.mri(COLUMN_DETAIL), Utils.mri(COLUMN_VALUE)};
		private final int[] columnWidths = {200, 200};
		private final ArrayList<RowModel> data = new ArrayList<RowModel>();
		private final List<Integer> headerRows = new  ArrayList<Integer>();

		public DetailsTableModel(ReturnObjectSQL returnObjectSQL) {    	
			load(returnObjectSQL);
		}    	

		/**
		 * Writes each row as an SQL comment line. A header prints only its text and turns on a
		 * two-space indent for the rows after it, and the next header turns the indent off before
		 * printing. For example, a header "Job" followed by the row "Name"/"X" gives "-- Job" and
		 * then "--   Name: X".
		 */
		public String detailsToString() {
			// Doesn't need to be pretty, just readable.
			StringBuffer toStrResult = new StringBuffer();
			boolean inHeader = false;
			for (int i=0; i < data.size(); i++) {
				RowModel row = data.get(i);

				if (row._isHeader) {inHeader = false;}
				toStrResult.append("-- ");
				if (inHeader) {toStrResult.append("  ");}
				toStrResult.append(row.text);
				if (row._isHeader) {inHeader = true; }
				else {toStrResult.append(": " + row.value);}

				toStrResult.append("\n");
			}

			return toStrResult.toString();
		}

		/**
		 * headerRows stores positions in itemSQLDetails, which equal positions in data because
		 * every item is added. Errors are logged and shown to the user, leaving the rows read so
		 * far.
		 */
		private void load(ReturnObjectSQL returnObjectSQL) {
			try {
				ItemSQLDetails[] itemSQLDetails = returnObjectSQL.sqlDetailRows;
				ItemJobGrid[] sqlDetailColumns = returnObjectSQL.sqlDetailColumns;

				for(int i = 0; i < itemSQLDetails.length; i++) {
					ItemSQLDetails crtDetail = itemSQLDetails[i];
					String detail = crtDetail.detail;
					String value = crtDetail.value;
					// The header field holds "true" or "false", as set by toItemsForJobGrid.
					boolean header = crtDetail.header.equalsIgnoreCase("true");
					if (header) {headerRows.add(i); }
					addRow(new RowModel(detail, value, header));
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

		public void addRow(RowModel newRow) {
			data.add(newRow);
			fireTableRowsInserted(data.size(), data.size());
		}

		@Override
		public int getColumnCount() { return columnNames.length; }

		@Override
		public String getColumnName(int col) {  return columnNames[col]; }

		@Override
		public int getRowCount() { return data.size(); }

		@Override
		public Class<?> getColumnClass(int col) { return String.class; }

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {

			RowModel crtRow = data.get(rowIndex); 
			// Column 0 is the detail text and column 1 the value; index 2 gives the header flag,
			// and any other index gives "".
			switch(columnIndex) {
			case 0: return crtRow.text;
			case 1: return crtRow.value;
			case 2: return crtRow._isHeader;	
			}    		

			return "";
		}

		@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
		private class RowModel {
			String text;
			String value;
			Boolean _isHeader;

			public RowModel(String txt, String val, boolean isHead) {
				this.text = txt; this.value = val; this._isHeader = isHead;
			}
		} 		
	} 

	/**
	 * Result of getShowDetails: the statement text, the detail rows, two column descriptors and
	 * whether statement actions are allowed.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ReturnObjectSQL {
		String sqlStm;
		ItemJobGrid[] sqlDetailColumns;
		ItemSQLDetails[] sqlDetailRows;
		boolean enableWorkWithSqlStm;
	}

	/**
	 * One detail row; header holds the string "true" or "false".
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
	class ItemSQLDetails {
		String id;
		String detail;
		String value;
		String img;
		String header;
	}    

	/**
	 * Reads the Job from the first cell of the selected bean row and sets the bean's grid
	 * selection to that same row before wrapping the job in AcsJob. Exceptions pass to the caller.
	 */
	private AcsJob saveSelectedJob() throws Exception {
		try {
			int selectedRow = m_activeJobsTbl.getSelectedRow();
			Job job = (Job) m_jlb.getJobListGridRowAt(selectedRow)[0].getUserObject();
			m_jlb.setJobListGridSelection(new int[] {selectedRow});
			return new AcsJob(job);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Builds a new DbfCurrentSQLForJob for the selected job on each call, first loading it and
	 * then retrieving the job's current SQL. Any exception is logged and null is returned, which
	 * showDetails treats as nothing to show.
	 */
	protected ReturnObjectSQL getShowDetails() {
		ReturnObjectSQL retValue = new ReturnObjectSQL();
		try {
			m_selectedJob = saveSelectedJob();
			DbfCurrentSQLForJob currentSql = new DbfCurrentSQLForJob(m_env);
			currentSql.load();
			currentSql.retrieveSQLL1C(m_selectedJob);

			retValue.sqlStm = currentSql.getSQLStatement();
			retValue.sqlDetailRows = toItemsForJobGrid(currentSql.getSQLAttributesRows());

			// Two columns, detail and value, with titles from MRI.
			retValue.sqlDetailColumns = new ItemJobGrid[2];
			retValue.sqlDetailColumns[0] = new ItemJobGrid();
			retValue.sqlDetailColumns[0].id = "detail";
			retValue.sqlDetailColumns[0].title = Utils.mri(DETAIL_COLUMN_HEADING);
			retValue.sqlDetailColumns[1] = new ItemJobGrid();
			retValue.sqlDetailColumns[1].id = "value";
			retValue.sqlDetailColumns[1].title = Utils.mri(VALUE_COLUMN_HEADING);

			retValue.enableWorkWithSqlStm = currentSql.areStatementActionsValidForSelectedJob();
			return retValue;
		} catch (Exception e) {
			AcsLogUtil.logSevere(e);
			return null;
		}
	}

	/**
	 * Rows that are null, or whose first two cells are both null, are dropped, and a missing cell
	 * gives an empty string. The detail text loses its HTML tags, and a row counts as a header
	 * when its first cell's name starts with "HDR".
	 */
	private ItemSQLDetails[] toItemsForJobGrid(ItemDescriptor[][] rows) {
		ArrayList<ItemSQLDetails> items = new ArrayList<ItemSQLDetails>();
		for (ItemDescriptor[] row : rows) {
			// Skip rows that have neither a detail nor a value
			if (null != row && (null != row[0] || null != row[1])) {
				ItemSQLDetails item = new ItemSQLDetails();
				item.detail = (null == row[0]) ? "" : row[0].getTitle();
				item.detail = stripHtmlTags(item.detail);
				item.value = (null == row[1]) ? "" : row[1].getTitle();
				item.img = (null == row[0]) ? "" : row[0].getImageSrc();
				item.header = (null != row[0] && null != row[0].getName() && row[0].getName().startsWith("HDR")) ? "true" : "false";
				items.add(item);
			}
		}
		return (ItemSQLDetails[]) items.toArray(new ItemSQLDetails[items.size()]);
	}

	/**
	 * Removes every run from "<" to the next ">"; for example, "<b>Statement</b>" becomes
	 * "Statement". A "<" with no ">" after it stays.
	 */
	private String stripHtmlTags(String s) {
		return s.replaceAll("\\<[^>]*>","");
	}

	public void dispose() {
		// Integer arithmetic truncates the ratio to a whole percent before the division by 100.0.
		// For example, a divider at 427 in a height of 600 gives 42700/600 = 71, which is stored
		// as 0.71.
		double dividerLocationRatio = m_horizontalSplitPane.getDividerLocation() * 100 / m_horizontalSplitPane.getHeight() / 100.0;		
		m_displaySettings.setStringValue(HORIZONTAL_DIVIDER_LOCATION, String.valueOf(dividerLocationRatio));

		// Same calculation for the side-by-side split, using its width.
		dividerLocationRatio = m_verticalSplitPane.getDividerLocation() * 100 / m_verticalSplitPane.getWidth() / 100.0;		
		m_displaySettings.setStringValue(VERTICAL_DIVIDER_LOCATION, String.valueOf(dividerLocationRatio));
		
		// Window settings and then the shared settings are saved before the frame is released.
		m_displaySettings.save(this);
		m_settings.save();
		super.dispose();
	}

	
	/**
	 * Opens the window against a test system and database with no filters, so no jobs load until
	 * the user clicks Apply.
	 */
	public static void main(String[] args) {
		AcsLaunchPad.initAcsEnvironmentForTesting(args);	

		DBEnvironment env;

		try {
			env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("testhost.example") , "testdb");
			SqlDetailsForJobs.launch(env, new AcsJFrame(null));
			
		} catch (final Exception e) {
			AcsLogUtil.logSevere(e);
		}
	}
}
