package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.base.AcsAppAdmin;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.AbstractIdentifier;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.PCSnapshot;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilter;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsSPCaller;
import com.ibm.iaccess.plugins.db.utils.JTextFieldHintUI;
import com.ralrotro.graphicaldrawing.util.TSELocalization;
import com.ralrotro.util.TSLicenseManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

import org.apache.commons.codec.binary.Hex;

/**
 * The Visual Explain main window. VisualExplain Implementation.
 *
 */
public class VisualExplain extends AcsJFrame implements Constants {

	private static final String VERTICAL_DIVIDER_LOCATION = "verticalDivider";
	private static final String HORIZONTAL_DIVIDER_LOCATION = "horizontalDivider";
	private static final double DEFAULT_VERTICAL_DIVIDER_LOCATION = 0.82;
	private static final double DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 0.73;
	private final DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 885, 681, 600, 400);
	private boolean m_bSavePanelDimensionOnExit = true;
	protected final VeSettings m_settings = VeSettings.getInstance();
	protected MainMenu m_menu;
	protected Toolbar m_toolbar;
	private CardLayout cardLayout;
	private JPanel cards;
	private VeDiagramPanel m_diagramPanel = null;
	private JScrollPane m_statementTextScroller = null;
	private AcsJSyntaxPane m_statementTextPane = null;
	private JScrollPane scrollPaneForDiagram;
	protected JScrollPane scrollPaneForTable;
	protected JTabbedPane jTabbedPane;
	private JSplitPane verticalSplitPane;
	private JSplitPane horizontalSplitPane;
	public static final String EXPLAIN = "EXPLAIN";
	public static final String EXPLAIN_ONLY = "EXPLAIN_ONLY";
	public static final String EXPLAIN_WHILE_RUNNING = "EXPLAIN_WHILE_RUNNING";
	public static final String EXPLAIN_JOB = "EXPLAIN_JOB";
	public static final String ENV_SHARE_IF_POSSIBLE = "ENV_SHARE_IF_POSSIBLE";
	public static final String ENV_USING_TEMPORARY = "ENV_TEMPORARY";
	public static final String ENV_CREATE_NEW = "ENV_CREATE_NEW";
	private static final String LANGUAGE_ID_ENU = "ENU";
	private static final String RETURN_DOUBLE_BYTE_VALUES = "1";
	private static final String UNUSED_PARM_SPACE = "         ";
	/**
	 * Start of the four bytes in the statement ID that hold the plan cache refresh count, bytes 42
	 * to 45.
	 */
	private static final int OFFSET_TO_PUT_REFRESH_COUNT = 42;
	private String m_operation = null;
	public DBEnvironment m_env = null;
	private String m_connectionOption = null;
	private PerformanceData m_pd = null;
	private PerformanceData m_alternateData = null;
	private PerformanceData m_relatedStatementData = null;
	public boolean m_bIsTempData = false;
	public boolean m_bPromptToSaveOnExit = true;
	public boolean m_bAllowSaveOfTempData = true;
	public boolean m_bDeleteUnsavedTempData = true;
	private byte[] m_statementID = null;
	private String m_statementText = null;
	private AcsJob m_jobBeingExplained = null;
	public boolean m_bIsDebugEnvOn = false;
	public int m_startMessageNum = 0;
	public int m_endMessageNum = 0;
	private RunSqlScripts m_rss = null;
	public DBEnvironment m_envForOriginalQuery = null;
	private boolean m_bReadyForLaunch = false;
	private int m_nExplainWhileRunningRefreshCount = 0;
	/** Need a flag to hide Optimizer Messages for consolidated data. */
	public boolean m_bShowMessages = true; 
	/** VE Message Table Bean. */
	private VeMsgTableBean m_msgTableBean = null;
	/** Optimizer Messages Table. */
	protected AcsJTable m_tableMessages;
	/** Scroller used for Optimizer Messages Table. */
	public JScrollPane showMessagesScroller;
	/** Flag to check if the Visual Explain window is showing. */
	public boolean m_isWindowFinished = false;
	/** Flag to indicate that a thread responsible for retrieving all the VE data failed. */
	public boolean m_bDataThreadFailed = false;
	/** The optimizer message table scroller in a panel. */ 
	public JPanel m_messagePane = null;
	/** Indicates that the user was prompted to save modfied or temp data and cancelled termination. */
	public boolean m_bExitCancelled = false;
	private final Vector<Object[]> m_statsDataVector = new Vector<Object[]>();
	/** The text field for storing search text. */
	public JTextField m_searchField;
	/** Provides status on the result of a search. */
	private JLabel m_searchStatus;
	// The checkbox is kept as a member to control search validity 
	protected JCheckBox m_ignoreCaseCheckBox;

	static
	{
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		String country = locale.getCountry();
		// The graph library takes its locale from the default locale's language and country.
		TSELocalization.setLocale(new Locale(language, country));
		AcsLogUtil.logFine("Set locale to " + language);
		// Tom Sawyer license keys
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_1>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_2>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_3>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_4>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_5>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_6>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_7>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_8>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_9>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_10>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_11>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_12>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_13>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_14>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_15>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_16>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_17>");
		TSLicenseManager.addLicense("<TOM_SAWYER_LICENSE_KEY_18>");
		// A licensing failure is only logged, so the class still loads.
		try
		{
			TSLicenseManager.initTSSLicensing();
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine("Failed to initialize Tom Saywer licensing: " + e.getMessage());
		}
	}

	/**
	 * Called when a Visual Explain of an existing or temp job is requested. The window is shown
	 * from a separate thread, so this returns before the window is showing.
	 * 
	 * @param operation Operation requested for this window instance. Valid: EXPLAIN_ONLY, EXPLAIN_WHILE_RUNNING
	 * @param env The connection used to access the data behind the perf data parameter.
	 * @param connectionOption String indicating the connection to use. Valid: ENV_SHARE_IF_POSSIBLE, ENV_USING_TEMPORARY, ENV_CREATE_NEW
	 * @param pd The performance data behind this request
	 * @param job the server job that ran the statement
	 * @param isTempData True if the data is being retained temporarily (Show Statements)
	 * @param allowSaveOfTempData True if the save action is to be enabled for temporary data
	 * @param promptToSaveOnExit if set true, the save prompt will appear when Exit is requested.
	 * @param deleteUnsavedTempData if set true, temporary data (only) will be unlocked, deleted on exit.
	 * @param statementID The ID of this statement in the performance data file.
	 * @param statementText The text for this statement.
	 * @param refreshCount The refresh count to requested in the plan cache, or 0 if no refresh is requested.
	 * @param monitoringObj The component that owns this window
	 */
	public static VisualExplain launch(String operation, DBEnvironment env, String connectionOption, PerformanceData pd, AcsJob job, 
			boolean isTempData, boolean allowSaveOfTempData, boolean promptToSaveOnExit, boolean deleteUnsavedTempData, byte[] statementID, 
			String statementText, long refreshCount, Component monitoringObj) 
			throws AcsAppAdmin.AppAdminException, AcsUserCanceledException {

		final VisualExplain ve = new VisualExplain(operation, env, connectionOption, pd, isTempData, 
				allowSaveOfTempData, promptToSaveOnExit, deleteUnsavedTempData, statementID, statementText, false, 0, 0, job, null, refreshCount, monitoringObj);

		// initGUI runs on the caller's thread. The window is shown later by the launch thread, so
		// the returned window may not be visible yet.
		ve.initGUI();

		// Since the window does not become visible during the constructor, 
		// do launchWindow off the EDT
		Thread launchThread = new Thread(new Runnable()
		{
			public void run()
			{
				ve.launchWindow();
			}
		});
		launchThread.start();

		return ve;
	}

	/**
	 * Launches Visual Explain for a statement in existing performance data.
	 * 
	 * @param operation Operation requested for this window instance. Valid: EXPLAIN_ONLY, EXPLAIN_WHILE_RUNNING
	 * @param env The connection used to access the data behind the perf data parameter.
	 * @param pd The performance data behind this request
	 * @param statementID The ID of this statement in the performance data file.
	 * @param statementText The text for this statement.
	 * @param monitoringObj The component that owns this window
	 */
	public static VisualExplain launch(String operation, DBEnvironment env, PerformanceData pd, byte[] statementID,
			String statementText, Component monitoringObj) throws AcsAppAdmin.AppAdminException, AcsUserCanceledException {

		final VisualExplain ve = new VisualExplain(operation, env, null, pd, /*isTempData*/ false, /*allowSaveOfTempData*/ false, 
				/*promptToSaveOnExit*/ false, /*deleteUnsavedTempData*/ false, statementID, statementText, false, 0, 0, null, null, 0, monitoringObj);
		ve.initGUI();

		// Since the window does not become visible during the constructor, 
		// do launchWindow off the EDT
		Thread launchThread = new Thread(new Runnable() {
			public void run() {
				ve.launchWindow();
			}
		});
		launchThread.start();

		return ve;
	}

	/**
	 * Used by the comparision of two statements.
	 * 
	 * @param operation Operation requested for this window instance. Valid: EXPLAIN_ONLY, EXPLAIN_WHILE_RUNNING
	 * @param statementText The text for the statements.
	 * @param env The connection used to access the data behind the perf data parameters.
	 * @param pd1 The performance data behind the first statement
	 * @param statementID1 The ID of the first statement in its performance data file.
	 * @param pd2 The performance data behind the second statement
	 * @param statementID2 The ID of the second statement in its performance data file.
	 * @param compPanel The component that owns the windows
	 */
	public static void launchVEForCompare(String operation, String statementText, DBEnvironment env, PerformanceData pd1, byte[] statementID1,
			PerformanceData pd2, byte[] statementID2, Component compPanel) throws AcsAppAdmin.AppAdminException, AcsUserCanceledException {
		
		// Get the screen size
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Each compare window gets its own new connection. If opening one fails, both share env,
		// and connect stays ENV_SHARE_IF_POSSIBLE so cleanup does not close it.
		String connect = ENV_SHARE_IF_POSSIBLE;
		DBEnvironment one;
		DBEnvironment two;
		try
		{
			one = DBEnvironment.newInstance(env, compPanel);
			two = DBEnvironment.newInstance(env, compPanel);
			connect = ENV_USING_TEMPORARY;
		}
		catch (Exception e)
		{
			one = env;
			two = env;
		}

		final VisualExplain ve1 = new VisualExplain(operation, one, connect, pd1, /*isTempData*/ false, /*allowSaveOfTempData*/ false, 
				/*promptToSaveOnExit*/ false, /*deleteUnsavedTempData*/ false, statementID1, statementText, false, 0, 0, null, null, 0, compPanel);
		// The two windows split the screen, so their size is not stored.
		ve1.setSavePanelDimensionOnExit(false);
		ve1.initGUI();  

		// Since the window does not become visible during the constructor, 
		// do launchWindow off the EDT
		Thread launchThread = new Thread(new Runnable() {
			public void run() {
				ve1.launchWindow();
				// Bounds are set after launchWindow has applied the stored size, so the top-half
				// layout takes effect.
				ve1.setBounds(0, 0, screenSize.width, screenSize.height/2);
			}
		});
		launchThread.start();
		
		final VisualExplain ve2 = new VisualExplain(operation, two, connect, pd2, /*isTempData*/ false, /*allowSaveOfTempData*/ false, 
				/*promptToSaveOnExit*/ false, /*deleteUnsavedTempData*/ false, statementID2, statementText, false, 0, 0, null, null, 0, compPanel);
		ve2.setSavePanelDimensionOnExit(false);
		ve2.initGUI();
		
		// Since the window does not become visible during the constructor, 
		// do launchWindow off the EDT
		Thread launchThread2 = new Thread(new Runnable() {
			public void run() {
				ve2.launchWindow();
				// Bottom half of the screen, below the first window.
				ve2.setBounds(0, screenSize.height/2, screenSize.width, screenSize.height/2);
			}
		});
		launchThread2.start();
	}

	/**
	 * Starts up a VE session.
	 * 
	 * @param operation Operation requested for this window instance. Valid: EXPLAIN_ONLY, EXPLAIN_WHILE_RUNNING
	 * @param env The connection used to access the data behind the perf data parameter.
	 * @param connectionOption String indicating the connection to use. Valid: ENV_SHARE_IF_POSSIBLE, ENV_USING_TEMPORARY, ENV_CREATE_NEW
	 * @param pd The performance data behind this request
	 * @param isTempData True if the data is being retained temporarily (Show Statements)
	 * @param allowSaveOfTempData True if the save action is to be enabled for temporary data
	 * @param promptToSaveOnExit if set true, the save prompt will appear when Exit is requested.
	 * @param deleteUnsavedTempData if set true, temporary data (only) will be unlocked, deleted on exit.
	 * @param statementID The ID of this statement in the performance data file.
	 * @param statementText The text for this statement.
	 * @param isDebugEnvOn Is debug enabled for this statemet
	 * @param startMessageNum The start message number for this statement.
	 * @param endMessageNum The end message number for this statement.
	 * @param job the server job this statement was run under
	 * @param scripts The SQL scripts parent.
	 * @param showOptimizerMessage is optimizer messages set
	 * @param graphDetailFull the graph detail set
	 * @param attributesDetailFull is attribute detail set
	 */
	public static VisualExplain launchVE(String operation, DBEnvironment env, String connectionOption, PerformanceData pd, boolean isTempData, 
			boolean allowSaveOfTempData, boolean promptToSaveOnExit, boolean deleteUnsavedTempData, byte[] statementID, String statementText,
			boolean isDebugEnvOn, int startMessageNum, int endMessageNum, AcsJob job, RunSqlScripts scripts, 
			boolean showOptimizerMessage, boolean graphDetailFull, boolean attributesDetailFull) throws AcsAppAdmin.AppAdminException, AcsUserCanceledException {

		// EXPLAIN_JOB gets no window from this entry point, and the caller receives null.
		if (operation != null && operation.equals(EXPLAIN_JOB))
		{
			return null;
		}

		final VisualExplain ve = new VisualExplain(operation, env, connectionOption, pd, isTempData, 
				allowSaveOfTempData, promptToSaveOnExit, deleteUnsavedTempData, statementID, statementText, isDebugEnvOn, 
				startMessageNum, endMessageNum, job, scripts, 0, scripts);

		// These go into the settings object shared through VeSettings.getInstance, and
		// applyPreferences reads them when the graph is built.
		ve.m_settings.setShowOptimizerMessage(showOptimizerMessage);
		ve.m_settings.setGraphDetail(graphDetailFull ? "graph-detail-full" : "graph-detail-basic");
		ve.m_settings.setAttributesDetail(attributesDetailFull ? "attribute-detail-full" : "attribute-detail-basic");
		ve.m_settings.saveAsynchAndEatExceptions();

		ve.initGUI();  

		// Since the window does not become visible during the constructor, 
		// do launchWindow off the EDT
		Thread launchThread = new Thread(new Runnable()
		{
			public void run()
			{
				ve.launchWindow();
			}
		});
		launchThread.start();

		return ve;
	}

	/**
	 * Constructor. 
	 * @param operation Operation requested for this window instance. Valid: EXPLAIN_ONLY, EXPLAIN_WHILE_RUNNING
	 * @param env The connection used to access the data behind the perf data parameter.
	 * @param connectionOption String indicating the connection to use. Valid: ENV_SHARE_IF_POSSIBLE, ENV_USING_TEMPORARY, ENV_CREATE_NEW
	 * @param pd The performance data behind this request
	 * @param isTempData True if the data is being retained temporarily (Show Statements)
	 * @param allowSaveOfTempData True if the save action is to be enabled for temporary data
	 * @param promptToSaveOnExit if set true, the save prompt will appear when Exit is requested.
	 * @param deleteUnsavedTempData if set true, temporary data (only) will be unlocked, deleted on exit.
	 * @param statementID The ID of this statement in the performance data file.
	 * @param statementText The text for this statement.
	 * @param isDebugEnvOn Is debug enabled for this statemet
	 * @param startMessageNum The start message number for this statement.
	 * @param endMessageNum The end message number for this statement.
	 * @param job the server job this statement was run under
	 * @param scripts The SQL scripts parent
	 * @param refreshCount The refresh count for this performance data if it should set in the statement
	 * @param monitoringObj The component that owns this window
	 */
	private VisualExplain(
			String operation, 
			DBEnvironment env, 
			String connectionOption,
			PerformanceData pd, 
			boolean isTempData, 
			boolean allowSaveOfTempData, 
			boolean promptToSaveOnExit, 
			boolean deleteUnsavedTempData, 
			byte[] statementID, 
			String statementText,
			boolean isDebugEnvOn, 
			int startMessageNum, 
			int endMessageNum, 
			AcsJob job,
			RunSqlScripts scripts,
			long refreshCount,
			Component monitoringObj) throws AcsAppAdmin.AppAdminException, AcsUserCanceledException
	{
		super(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN), monitoringObj);
		
		if (!(monitoringObj instanceof RunSqlScripts)) {
		}
		
		// Handle incoming data
		if (operation == null)
		{
			m_operation = EXPLAIN;
		}
		else
		{
			m_operation = operation;
		}
		if (env == null)
		{
			AcsLogUtil.logFine("Environment is null in Visual Explain");
			// A null environment is the one input that throws rather than quietly skipping the
			// launch.
			throw new NullPointerException();
		}
		
		m_env = env;
		
		if (connectionOption == null)
		{
			m_connectionOption = ENV_SHARE_IF_POSSIBLE;
		}
		else
		{
			m_connectionOption = connectionOption;
		}
		if (m_operation.equals(EXPLAIN_JOB))
		{
			m_jobBeingExplained = job;
			m_pd = null;
		}
		else
		{
			if (pd == null || statementID == null)
			{
				AcsLogUtil.logFine("Performance data or query ID is null in Visual Explain");
				// Each early return leaves m_bReadyForLaunch false, so launchWindow cleans up
				// instead of showing the window.
				return;
			}
			
			if (m_operation.equals(EXPLAIN_WHILE_RUNNING))
			{
				if (job == null)
				{
					AcsLogUtil.logFine("Explain while running was not given the job for the statement");
					return;
				}
				
				if (PerformanceData.Type.PC_SNAPSHOT != pd.getType())
				{
					AcsLogUtil.logFine("Explain while running was not given a snapshot");
					return;
				}
			}
			
			m_jobBeingExplained = job;
			m_pd = pd;
			m_bIsTempData = isTempData;
			m_bPromptToSaveOnExit = promptToSaveOnExit;
			m_bAllowSaveOfTempData = allowSaveOfTempData;
			m_bDeleteUnsavedTempData = deleteUnsavedTempData;
			
			
			// Only when a positive refresh count is given and the server is at V7R1M0 or higher,
			// the count is written big-endian into bytes 42 to 45 of the statement ID. For
			// example, 258 becomes 00 00 01 02. The caller's array is changed in place, so it must
			// be at least 46 bytes long.
			if (refreshCount > 0 && env.atVRMOrHigher(V7R1M0))
			{
				statementID[OFFSET_TO_PUT_REFRESH_COUNT +0] = (byte)(refreshCount >>> 24);
				statementID[OFFSET_TO_PUT_REFRESH_COUNT +1] = (byte)(refreshCount >>> 16);
				statementID[OFFSET_TO_PUT_REFRESH_COUNT +2] = (byte)(refreshCount >>> 8);
				statementID[OFFSET_TO_PUT_REFRESH_COUNT +3] = (byte)(refreshCount >>> 0);
			}
			m_statementID = statementID;
		}
		if (statementText == null)
		{
			statementText = "";
		}
		m_statementText = statementText;
		m_bIsDebugEnvOn = isDebugEnvOn;
		m_startMessageNum = startMessageNum;
		m_endMessageNum = endMessageNum;

		m_rss = scripts;
		boolean bUseNewConnection = false;
		
		m_envForOriginalQuery = env;
		
		if (!m_connectionOption.equals(ENV_CREATE_NEW)) {
			// With translate binary on, the shared connection is not reused and a new one is
			// opened, even when the caller asked to share.
			if (m_env.isTranslateBinary()) {
				AcsLogUtil.logFine("Translate binary (CCSID 65535) is enabled, creating new connection for VE");
				bUseNewConnection = true;
			}
		}

		// Retrieve or create a database connection
		if (m_connectionOption.equals(ENV_CREATE_NEW)
				|| bUseNewConnection)
		{
			try
			{
				// A connection opened here is marked ENV_USING_TEMPORARY, which is the only case
				// in which cleanup closes m_env.
				m_env = DBEnvironment.newInstance(m_env, this);
				m_connectionOption = ENV_USING_TEMPORARY;
			}
			catch (Exception e)
			{
				AcsMsgUtil.errorMsg(this, e.getMessage());
				return;
			}
		}
		else
		{
			// In this case, do nothing. We're using the passed in environment
			// and won't have to worry about closing or cleanup. Set a reference.
			m_env = env;
		}
		if (m_env == null)
		{
			AcsLogUtil.logFine("Connection failed - VE dialog won't be displayed");
			return;
		}

		m_bReadyForLaunch = true;
		
		// This changes the configuration of the syntax kit class, so it affects every syntax pane
		// that uses that class, not only this window's.
		Configuration config = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
		config.put("PopupMenu", "copy-to-clipboard,-,select-all,-,find,find-next");
		config.remove("Action.goto-line");
		config.remove("Action.show-abbs");
		config.remove("Action.complete-word");
		config.remove("Action.jump-to-pair");
		config.remove("Action.dup-lines-up");
		config.remove("Action.dup-lines-down");
		config.remove("Action.toggle-comments");
		config.remove("Action.delete-lines");
		
	}

	class MainMenu extends JMenuBar
	{
		public final VeFileMenu veFileMenu;
		public final VeViewMenu veViewMenu;
		public final VeActionsMenu veActionsMenu;
		public final VeOptionsMenu veOptionsMenu;
		public final VeHelpMenu veHelpMenu;

		public MainMenu(VisualExplain father)
		{
			add(veFileMenu = new VeFileMenu(father));
			add(veViewMenu = new VeViewMenu(father));
			add(veActionsMenu = new VeActionsMenu(father));
			add(veOptionsMenu = new VeOptionsMenu(father));
			add(veHelpMenu = new VeHelpMenu(father));
		}
	}

	class Toolbar extends JToolBar
	{
		public JButton saveBtn;

		public JButton printBtn;

		public JButton sizeToFitBtn;

		public JButton zoomInBtn;

		public JButton zoomOutbtn;

		public JButton overviewBtn;

		public JToggleButton orientLeftBtn;
		
		public JToggleButton orientRightBtn;
		
		public JToggleButton orientTopBtn;
		
		public JToggleButton orientBottomBtn;
		public JButton refreshbtn;
		
		public JButton requestNewPlanBtn;

		public JButton advisorBtn;

		public void initialize(MainMenu menu)
		{
			saveBtn = Utils.addToolBarButton(this, "savebtn.gif", "SAVE_PERFORMANCE_DATA");
			saveBtn.addActionListener(menu.veFileMenu);
			// getDataType reads the type of m_pd, so the tooltip is set only when the performance
			// data is present.
			if (m_pd != null)
			{
				saveBtn.setToolTipText(Utils.mri(AcsMriKeys_db.SAVE_AS, getDataType()));
			}
			// Save stays disabled until allowSaveAction enables it.
			saveBtn.setEnabled(false);

			printBtn = Utils.addToolBarButton(this, "16print.gif", "FILE_PRINT");
			printBtn.addActionListener(menu.veFileMenu);
			printBtn.setToolTipText(Utils.mri(AcsMriKeys_db.PRINT_GRAPH));

			addSeparator();

			sizeToFitBtn = Utils.addToolBarButton(this, "sizetofitbtn.gif", "ZOOM_FIT_WINDOW");
			sizeToFitBtn.addActionListener(menu.veViewMenu);
			sizeToFitBtn.setToolTipText(Utils.mri(AcsMriKeys_db.SIZE_TO_FIT));

			zoomInBtn = Utils.addToolBarButton(this, "zoominbtn.gif", "ZOOM_IN");
			zoomInBtn.addActionListener(menu.veViewMenu);
			zoomInBtn.setToolTipText(Utils.mri(AcsMriKeys_db.ZOOM_IN));

			zoomOutbtn = Utils.addToolBarButton(this, "zoomoutbtn.gif", "ZOOM_OUT");
			zoomOutbtn.addActionListener(menu.veViewMenu);
			zoomOutbtn.setToolTipText(Utils.mri(AcsMriKeys_db.ZOOM_OUT));

			overviewBtn = Utils.addToolBarButton(this, "overviewbtn.gif", "OVERVIEW");
			overviewBtn.addActionListener(menu.veViewMenu);
			overviewBtn.setToolTipText(Utils.mri(AcsMriKeys_db.OVERVIEW));

			addSeparator();
			
			ButtonGroup group = new ButtonGroup();
			
			// The four orientation buttons share a ButtonGroup, so only one is selected. Their
			// first state comes from the saved orientation.
			orientLeftBtn = new JToggleButton(AcsJarAccessor.getIconFromMrmResourcesIcons("leftortnbtn.gif"), m_settings.isOrientation("final-result-left"));
			orientLeftBtn.addActionListener(menu.veViewMenu);
			orientLeftBtn.setToolTipText(Utils.mri(AcsMriKeys_db.ORIENT_LEFT));
			orientLeftBtn.setActionCommand("ORIENTATION_LEFT");
			add(orientLeftBtn);
			group.add(orientLeftBtn);

			orientRightBtn = new JToggleButton(AcsJarAccessor.getIconFromMrmResourcesIcons("rightortnbtn.gif"), m_settings.isOrientation("final-result-right"));
			orientRightBtn.addActionListener(menu.veViewMenu);
			orientRightBtn.setToolTipText(Utils.mri(AcsMriKeys_db.ORIENT_RIGHT));
			orientRightBtn.setActionCommand("ORIENTATION_RIGHT");
			add(orientRightBtn);
			group.add(orientRightBtn);

			orientTopBtn =  new JToggleButton(AcsJarAccessor.getIconFromMrmResourcesIcons("toportnbtn.gif"), m_settings.isOrientation("final-result-top"));
			orientTopBtn.addActionListener(menu.veViewMenu);
			orientTopBtn.setToolTipText(Utils.mri(AcsMriKeys_db.ORIENT_TOP));
			orientTopBtn.setActionCommand("ORIENTATION_TOP");
			add(orientTopBtn);
			group.add(orientTopBtn);

			orientBottomBtn =  new JToggleButton(AcsJarAccessor.getIconFromMrmResourcesIcons("bottomortnbtn.gif"), m_settings.isOrientation("final-result-bottom"));
			orientBottomBtn.addActionListener(menu.veViewMenu);
			orientBottomBtn.setToolTipText(Utils.mri(AcsMriKeys_db.ORIENT_BOTTOM));
			orientBottomBtn.setActionCommand("ORIENTATION_BOTTOM");
			add(orientBottomBtn);
			group.add(orientBottomBtn);

			addSeparator();

			refreshbtn = Utils.addToolBarButton(this, "refresh.gif", "REFRESH");
			refreshbtn.addActionListener(menu.veViewMenu);
			refreshbtn.setToolTipText(Utils.mri(AcsMriKeys_db.REFRESH_TT));
			refreshbtn.setEnabled(false);
			
			requestNewPlanBtn = Utils.addToolBarButton(this, "requestnewplan.gif", "REQUEST_NEW_PLAN");
			requestNewPlanBtn.addActionListener(menu.veActionsMenu);
			requestNewPlanBtn.setToolTipText(Utils.mri(AcsMriKeys_db.REQUEST_NEW_PLAN_TT));
			requestNewPlanBtn.setEnabled(false);

			addSeparator();
			
			advisorBtn = Utils.addToolBarButton(this, "db3025.gif", "ADVISOR");
			advisorBtn.addActionListener(menu.veActionsMenu);
			advisorBtn.setToolTipText(Utils.mri(AcsMriKeys_db.STATISTICS_AND_INDEX_ADVISORY));
			
			addSeparator();

			// Add the box where the user specifies text to search for
			m_searchField = new JTextField(20);
			m_searchField.setUI(new JTextFieldHintUI(Utils.mri(AcsMriKeys_db.SEARCH_ICON_LABELS), Color.gray));
			m_searchField.setMaximumSize(m_searchField.getPreferredSize());
			KeyAdapter enterKeyListener = new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						// Enter runs the search with the current case setting and keeps focus in
						// the field.
						getDiagram().doSearch(m_searchField.getText(), m_ignoreCaseCheckBox.isSelected());
						m_searchField.requestFocusInWindow();
					}
				}
			};
			m_searchField.addKeyListener(enterKeyListener);
			m_searchField.setEditable(true);
			this.add(m_searchField);
			
			// Checkbox to allow users to specify the case sensitivity of search - default to ignore case
			ItemListener ignoreCaseCBListener = new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					// Changing the case setting searches again only when the field holds non-blank
					// text.
					if (null != m_searchField.getText() && m_searchField.getText().trim().length()>0) {
						getDiagram().doSearch(m_searchField.getText(), m_ignoreCaseCheckBox.isSelected());
						m_searchField.requestFocusInWindow();
					}
				}};
			m_ignoreCaseCheckBox = new JCheckBox(Utils.mri(AcsMriKeys_db.IGNORE_CASE));
			// The search ignores case by default.
			m_ignoreCaseCheckBox.setSelected(true);
			m_ignoreCaseCheckBox.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
			m_ignoreCaseCheckBox.addItemListener(ignoreCaseCBListener);
			add(m_ignoreCaseCheckBox);
			
			// Set up the label to indicate completion of the action
			m_searchStatus = new JLabel("");
			Border existing_border = m_searchStatus.getBorder();
			EmptyBorder padding_border = new EmptyBorder(10,10,10,10);
			m_searchStatus.setBorder(new CompoundBorder(existing_border, padding_border));
			this.add(m_searchStatus);
		}

	}
	
	void changeSearchStatusTo(String statusText) {
		// The status is looked up as a message key. The tooltip appears only while there is status
		// text.
		m_searchStatus.setText(Utils.mri(statusText));
		if (statusText == null || statusText.length() == 0) {
			m_searchStatus.setToolTipText(null);
		} else {
			m_searchStatus.setToolTipText(Utils.mri(AcsMriKeys_db.SEARCH_TIP));
		}
		AcsGuiUtils.offThreadRepaint(m_searchStatus);
	}
	
	/**
	 * Initializes the GUI
	 */
	private void initGUI()
	{
		// Closing the window goes through the exit menu item, so the save prompt and cleanup run.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		//	set layout and menus
		getContentPane().setLayout(new BorderLayout());
		
		setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("leftortnbtn.gif").getImage());

		// Set window title
		if (m_pd == null || m_pd.isTemporary()) {
			setTitle(Utils.mri(AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_MAIN_SHORT, 
				m_env.getSystemAndDBForPanelTitle()));
		} else {
			setTitle(Utils.mri(AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_MAIN, 
				m_pd.getName(), m_env.getSystemAndDBForPanelTitle()));			
		}

		getContentPane().add(m_toolbar = new Toolbar(), BorderLayout.NORTH);
		setJMenuBar(m_menu = new MainMenu(this));
		m_toolbar.initialize(m_menu);

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				m_menu.veFileMenu.m_exit.doClick();
			}
		});

		horizontalSplitPane = new JSplitPane();
		
		// Stored as a fraction of the split pane. A value outside 0 to 1 uses the default. The
		// same fraction is also the resize weight, so extra space is shared in that ratio.
		double horizontalDivLoc = Double.parseDouble(m_displaySettings.getStringValue(
				HORIZONTAL_DIVIDER_LOCATION,
				String.valueOf(DEFAULT_HORIZONTAL_DIVIDER_LOCATION)));
		if (horizontalDivLoc < 0.0 || horizontalDivLoc > 1.0)
		{
			horizontalDivLoc = DEFAULT_HORIZONTAL_DIVIDER_LOCATION;
		}
		horizontalSplitPane.setDividerLocation(horizontalDivLoc);
		horizontalSplitPane.setResizeWeight(horizontalDivLoc);
		
		getContentPane().add(horizontalSplitPane, BorderLayout.CENTER);
		horizontalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

		verticalSplitPane = new JSplitPane();
		
		double verticalDivLoc = Double.parseDouble(m_displaySettings.getStringValue(
				VERTICAL_DIVIDER_LOCATION,
				String.valueOf(DEFAULT_VERTICAL_DIVIDER_LOCATION)));
		if (verticalDivLoc < 0.0 || verticalDivLoc > 1.0)
		{
			verticalDivLoc = DEFAULT_VERTICAL_DIVIDER_LOCATION;
		}
		verticalSplitPane.setDividerLocation(verticalDivLoc);
		verticalSplitPane.setResizeWeight(verticalDivLoc);
		
		horizontalSplitPane.add(verticalSplitPane, JSplitPane.TOP);

		cardLayout = new CardLayout();
		cards = new JPanel(cardLayout);
		verticalSplitPane.add(cards, JSplitPane.LEFT);

		JPanel blankCard = new JPanel(); 
		// These card names must match the ones passed to cardLayout.show.
		cards.add(blankCard, "VE_Panel_Blank");
		blankCard.setBackground(SystemColor.window);
		ImageIcon rootIcon = AcsJarAccessor.getIconFromMrmResourcesIcons("querydiag.gif");
		blankCard.add(new JLabel(rootIcon));

		scrollPaneForDiagram = new JScrollPane();
		cards.add(scrollPaneForDiagram, "VE_Panel_Diagram");
		
		scrollPaneForTable = new JScrollPane();
		verticalSplitPane.add(scrollPaneForTable, JSplitPane.RIGHT);
		// The vertical scroll bar is always shown.
		scrollPaneForTable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		jTabbedPane = new JTabbedPane();
		jTabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
		horizontalSplitPane.add(jTabbedPane, JSplitPane.BOTTOM);
		
		m_statementTextPane = new AcsJSyntaxPane();
		m_statementTextPane.setLineNumbersVisible(false);
		m_statementTextPane.setEditable(false);
		m_statementTextPane.setEnabled(true);
		m_statementTextScroller = new JScrollPane();
		m_statementTextScroller.setViewportView(m_statementTextPane);

		jTabbedPane.addTab(Utils.mri(AcsMriKeys_db.VE_PANEL_STATEMENT),
				null, m_statementTextScroller, null);

		showMessagesScroller = new JScrollPane();
		jTabbedPane.addTab(Utils.mri(AcsMriKeys_db.OPTIMIZER_MESSAGES),
				null, showMessagesScroller, null);
	}

	private KeyListener createCtrFndListener() {
		return new KeyListener() {

			public void keyPressed(KeyEvent e) {
				// Ctrl+F moves focus to the search field and selects its text, so new typing
				// replaces it.
				if ((e.getKeyCode() == KeyEvent.VK_F) && 
					((e.getModifiers() & InputEvent.CTRL_MASK) != 0)) {
					m_searchField.requestFocusInWindow();
					m_searchField.selectAll();
				}
				// Every key press on the diagram is consumed, not only Ctrl+F.
				e.consume();
			}

			public void keyReleased(KeyEvent e) {
				
			}

			public void keyTyped(KeyEvent e) {
				
			}};
	}
	
	/**
	 * Opens up the dialog Called from the thread created to start up
	 */
	@SuppressWarnings(
	{ "synthetic-access" })
	private void launchWindow()
	{
		// Set only when the constructor got all of its inputs and a connection. Otherwise the
		// window is never shown and only the cleanup runs.
		if (!m_bReadyForLaunch) 
		{
			cleanup();
			return;
		}

		AcsLogUtil.logFine("Creating new instance of Visual Explain...");
		try
		{
			m_diagramPanel = new VeDiagramPanel(m_env);
			scrollPaneForDiagram.setViewportView(m_diagramPanel);
			m_diagramPanel.setAppInstance(this);
			
			m_diagramPanel.addKeyListener(createCtrFndListener());
			
			m_msgTableBean = new VeMsgTableBean(this);

			cardLayout.show(cards, "VE_Panel_Blank");
			
			pack();
			
			setVisible(true);

			//	restore dialog size
			m_displaySettings.applyTo(this);
			setLocation(m_displaySettings.getLocation());

			// Data thread starts now
			// This is almost all uninterruptible blocking call 
			// so off off the EDT
			Thread dataThread = new Thread(new Runnable()
			{
				public void run()
				{
					try
					{
						AcsLogUtil.logFine("<Thread> Begin VE data retrieval...");
						m_diagramPanel.initialize();  
						// Might need to wait for the window to be opened
						waitForWindow();
						// Need to do apply the pref after the VeDiaframPanel is initialized
						applyPreferences();
						m_diagramPanel.displayInitialNodeData();
						cardLayout.show(cards, "VE_Panel_Diagram");
						m_diagramPanel.centerGraph();
					}
					catch (Exception e)
					{
						AcsLogUtil.logSevere("VISUAL EXPLAIN:  exception occured on data thread.");
						AcsLogUtil.logSevere(e);
						AcsLogUtil.logFine("Terminating Visual Explain...");
						// Whichever thread runs last cleans up. Here the window is already
						// finished. Otherwise launchWindow sees this flag once it sets
						// m_isWindowFinished.
						m_bDataThreadFailed = true;
						if (m_isWindowFinished)
							cleanup();
					}
					AcsLogUtil.logFine("<Thread> End VE data retrieval...");
				}
			});
			dataThread.start();

			// Display the SQL stmt in the statement panel
			updateStatementTextArea();
			
			allowSaveAction(m_bAllowSaveOfTempData && m_bIsTempData);
			
			boolean enable = m_operation.equals(EXPLAIN_WHILE_RUNNING);
			allowRefresh(enable);
			allowNewPlanRequest(m_operation.equals(EXPLAIN_WHILE_RUNNING) && m_env.atVRMOrHigher(V7R1M0));

			// Handle optimizer messages tab
			if (m_bIsTempData && PerformanceData.Type.PC_SNAPSHOT != m_pd.getType())
			{
				if (!m_bShowMessages)
				{
					jTabbedPane.removeTabAt(1);
				}
			}
			else
			{
				// For all other data the menu item is disabled. applyPreferences then forces its
				// state off.
				m_menu.veOptionsMenu.m_cbShowOptimizerMessages.setEnabled(false);
				jTabbedPane.removeTabAt(1);
			}

			// Releases the data thread waiting in waitForWindow.
			m_isWindowFinished = true;

			// Covers a data thread that failed before the window was finished.
			if (m_bDataThreadFailed)
			{
				AcsLogUtil.logFine("Visual Explain:\t\t data thread failed\n\t\t\tdisposing of the window and exiting...");
				cleanup();
			}
			else
			{
				this.toFront();
				//	Create Optimizer Messages table if needed
				if (m_bIsTempData && PerformanceData.Type.PC_SNAPSHOT != m_pd.getType())
				{
					m_msgTableBean.load();
					final MessagesTableModel model = new MessagesTableModel(m_msgTableBean);
					AcsGuiUtils.runOnEDT(new Runnable(){

						@Override
						public void run() {
							updateMessagesTable(model);
							
						}});
				}
				
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			e.printStackTrace();
			AcsLogUtil.logFine(e);
			m_diagramPanel = null;
			this.dispose();
			return;
		}
		// This main window is already showing. Since the data thread might have done
		// interesting work that defines the minimum window size, tell the window to
		// reflect the new minimum
		AcsGuiUtils.offThreadValidate(this);
		return;

	}
	
	private void updateStatementTextArea() {
		AcsThreadPool.runInGlobalDaemonPool(new Runnable(){

			@Override
			public void run() {
				// Statement text formatting may be slow, so it is done off the EDT
				String statementTextCopy;
				String formattedText = null;
				try {
					// Formatting runs on the daemon pool. Only the text update goes to the EDT.
					formattedText = SqlFmtSettings.getInstance().getFormatter().formatSQLStatement(m_statementText);
				} catch (Exception ex) {
					AcsLogUtil.logFine(ex);
				}
				final boolean bFormatSuccess = (formattedText != null);
				statementTextCopy = formattedText == null ? m_statementText : formattedText;
				final String textFinal = statementTextCopy;

				AcsGuiUtils.runOnEDT(new Runnable(){

					@Override
					public void run() {
						if (bFormatSuccess) {
							m_statementTextPane.setText(textFinal);
							m_statementTextPane.setCaretPosition(0);
						} else {
							// When formatting fails, the raw text is shown in a wrapping label
							// that replaces the syntax pane in the scroller.
							m_statementTextScroller.setViewportView(new AcsJLabel(textFinal).setWrap(true));
						}
					}});
			}
			
		});
		
	}
	
	private void updateMessagesTable(MessagesTableModel model) {
		try
		{
			// The table is created once. Later calls only swap the model.
			if (m_tableMessages == null)
			{
				m_tableMessages = new AcsJTable();
				showMessagesScroller.setViewportView(m_tableMessages);
				m_tableMessages.addMouseListener(new GridMouseHandler());
				m_tableMessages.setFillsViewportHeight(true);
				m_tableMessages.setRowSelectionAllowed(true);
				m_tableMessages.setColumnSelectionAllowed(false);
				m_tableMessages.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			}
			// Preserve the column widths before changing the model
			int[] previousColumnWidths = m_tableMessages.getColumnWidths();
			// Plug in the model
			m_tableMessages.setModel(model);
			// If we had no previous column widths, then get defaults from the new model
			m_tableMessages.setColumnWidths(previousColumnWidths.length == 0 ? 
				model.getDefaultColumnWidths() : previousColumnWidths);
			// Allow/disallow column reordering
			m_tableMessages.getTableHeader().setReorderingAllowed(false);
			// Set the multi-row headers
			List<Integer> headerRows = model.getHeaderRows();
			m_tableMessages.setHeaderRows(headerRows.toArray(new Integer[0]));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public class GridMouseHandler extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			int row = m_tableMessages.rowAtPoint(e.getPoint());
			// Any even click count, such as 2 or 4, toggles word-wrap row height for the clicked
			// row.
			if ((e.getClickCount() % 2) == 0)
				m_tableMessages.toggleRowHeightForWordWrap(row, Integer.MAX_VALUE);  					
		}
	}

	/**
	 * @return m_operation
	 */
	public String getVEOperation()
	{
		return m_operation;
	}
	
	/**
	 * @return the name of the system or IP address of the database connection underlying this instance
	 */
	public String getSystemName() {
		return m_env.getSystemName();
	}

	/**
	 * @return the alternate performance data
	 */
	public PerformanceData getAlternatePerformanceData()
	{
		return m_alternateData;
	}
	
	public void setAlternateData(PerformanceData data)
	{
		m_alternateData = data;
	}

	/**
	 * Creates a clean snapshot as an alternate data file
	 * @throws Exception if there is a failure during the creation and registration of the file
	 */
	public void createAlternatePerformanceData() throws Exception
	{
		// At most one alternate exists. It is registered in QUSRSYS as a plan cache snapshot.
		if (m_alternateData != null)
			return;
		String dataName = PerformanceData.generateUniqueName(m_env);
		String controlFileName = new ControlFileManager(m_env).register(dataName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT);
		m_alternateData = new PCSnapshot(dataName, "QUSRSYS", controlFileName.trim());
	}
	
	/**
	 * Puts the statement data from the plan cache in an attempt to get back as much
	 * as we can during optimizer assisted refresh
	 * @return the related statement data for temporary snapshots, otherwise the current performance data
	 * @throws Exception if the related statement data could not be created
	 */
	public PerformanceData getRelatedStatementData() throws Exception {
		// Only temporary plan cache snapshots get a separate related-statement file. Any other
		// data is returned as is.
		if (PerformanceData.Type.PC_SNAPSHOT != m_pd.getType() || !m_bIsTempData) {
			return m_pd;
		}
		// Created, filled and locked on first use, then reused until cleanUpRelatedStatementData
		// drops it.
		if (m_relatedStatementData == null) {
			AcsLogUtil.logFine("VE UDTF action - Retrieving additional statement data from the plan cache...");
			String dataName = PerformanceData.generateUniqueName(m_env);
			String controlFileName = new ControlFileManager(m_env).register(dataName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT);
			m_relatedStatementData = new PCSnapshot(dataName, "QUSRSYS", controlFileName.trim());
			ShowStmtsSPCaller.saveToSnapshot(m_env, m_relatedStatementData, (List)null, 
				true);
			m_relatedStatementData.lockDataFile(m_env);
		}
		return m_relatedStatementData;
	}

	private void cleanUpRelatedStatementData() {
		if (m_relatedStatementData == null) {
			return;
		}
		AcsLogUtil.logFine("Cleaing up additional statement data from the plan cache...");
		try {
			m_relatedStatementData.unlockDataFile(m_env);
		} catch (Exception e) {
			AcsLogUtil.logFine("Failed to unlock related statement data file " + e.getMessage());
		}
		// The delete runs with a default wait of 1. Afterwards the wait is set to 30, whatever it
		// was before.
		m_env.setDefaultWait(1);
		try
		{
			new ControlFileManager(m_env).delete(m_relatedStatementData, true);
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine("Failed to delete related statement data file " + e.getMessage());
		}
		m_env.setDefaultWait(30);
		m_relatedStatementData = null;
	}

	/**
	 * @return m_statementID
	 */
	public byte[] getByteQueryID()
	{
		return m_statementID;
	}

	/**
	 * @return the connection underlying this instance
	 */
	public DBEnvironment getEnvironment()
	{
		return m_env;
	}

	/**
	 * @return m_statementText
	 */
	public String getQueryText()
	{
		return m_statementText;
	}

	/**
	 * Builds the parameter string passed to the consolidator.
	 * @param extended selects the value "2" instead of "0" in the parameter string
	 * @return the consolidator parameters, or an empty string for EXPLAIN_JOB
	 */
	public String getVEConsolidatorParms(boolean extended)
	{
		// EXPLAIN_JOB has no performance data, so no parameters are built.
		if (m_operation.equals(EXPLAIN_JOB))
		{
			return "";
		}
		// File name and schema are each padded to 10 characters
		String fileName = m_pd.getFileName();
		String paddedFileName = fileName;
		if (fileName.length() < 10)
		{
			for (int i = 0; i < 10 - fileName.length(); i++)
			{
				paddedFileName = paddedFileName.concat(" ");
			}
		}
		String fileAndSchema = paddedFileName + m_pd.getSystemSchema();
		if (m_pd.getSystemSchema().length() < 10)
		{
			for (int i = 0; i < 10 - m_pd.getSystemSchema().length(); i++)
			{
				fileAndSchema = fileAndSchema.concat(" ");
			}
		}
		char[] blanks = new char[26];
		for (int i = 0; i < 26; i++)
		{
			blanks[i] = ' ';
		}
		String blankParms = String.copyValueOf(blanks);

		Properties connectionProperties = m_env.getConnectionProperties();
		String dateFormat = connectionProperties.getProperty("date format");
		if (AcsStringUtil.isNullOrEmptyString(dateFormat))
		{
			dateFormat = "ISO";
		}
		String dateSeparator = connectionProperties.getProperty("date separator");
		if (AcsStringUtil.isNullOrEmptyString(dateSeparator))
		{
			dateSeparator = "-";
		}
		else if (dateSeparator.equals("b"))
		{
			dateSeparator = " ";
		}
		String timeFormat = connectionProperties.getProperty("time format");
		if (AcsStringUtil.isNullOrEmptyString(timeFormat))
		{
			timeFormat = "ISO";
		}
		String timeSeparator = connectionProperties.getProperty("time separator");
		if (AcsStringUtil.isNullOrEmptyString(timeSeparator))
		{
			timeSeparator = ".";
		}
		else if (timeSeparator.equals("b"))
		{
			timeSeparator = " ";
		}
		String decimalSeparator = connectionProperties.getProperty("decimal separator");
		if (AcsStringUtil.isNullOrEmptyString(decimalSeparator))
		{
			decimalSeparator = ".";
		}

		String consolidatorParms = new StringBuilder().append(fileAndSchema)
				.append(dateFormat.toUpperCase(Locale.US)).append(dateSeparator)
				.append(timeFormat.toUpperCase(Locale.US)).append(timeSeparator)
				.append(decimalSeparator).append(LANGUAGE_ID_ENU)
				.append(m_settings.isGraphDetail("graph-detail-basic") ? "B" : "D")
				.append(m_settings.isAttributesDetail("attribute-detail-basic") ? "M" : "O")
				.append(extended ? "2" : "0")
				.append(blankParms)
				.append(m_operation.equals(EXPLAIN_ONLY) ? "1" : "0")
				.append(RETURN_DOUBLE_BYTE_VALUES)
				.append(UNUSED_PARM_SPACE)
				.toString();
		AcsLogUtil.logFine("consolidatorParms = " + consolidatorParms);
		return consolidatorParms;
	}

	/**
	 * Handles exiting the window, prompting to save temporary data if needed.
	 * @param bMultipleWindows true to bring this window to the front and offer a "no to all" choice
	 * @return the choice made by the user, or NO if no prompt was shown
	 */
	public AcsInquiryMessage.InquiryChoice onExit(boolean bMultipleWindows)
	{
		JMenuItem saveItem = m_menu.veFileMenu.m_save;
		AcsInquiryMessage.InquiryChoice choice = AcsInquiryMessage.InquiryChoice.NO;
		// The prompt appears only for savable temporary data whose save action is still enabled.
		// Otherwise the result is NO and the window just closes.
		if (m_bPromptToSaveOnExit && m_bIsTempData && m_bAllowSaveOfTempData && saveItem.isEnabled())
		{
			if (bMultipleWindows)
			{
				toFront();
			}
			// Several windows closing together also get NO_TO_ALL, so the caller can skip the
			// prompts that remain.
			AcsInquiryMessage.InquiryChoice[] choices = bMultipleWindows
					? new AcsInquiryMessage.InquiryChoice[] {
							AcsInquiryMessage.InquiryChoice.YES,
							AcsInquiryMessage.InquiryChoice.NO,
							AcsInquiryMessage.InquiryChoice.NO_TO_ALL,
							AcsInquiryMessage.InquiryChoice.CANCEL }
					: new AcsInquiryMessage.InquiryChoice[] {
							AcsInquiryMessage.InquiryChoice.YES,
							AcsInquiryMessage.InquiryChoice.NO,
							AcsInquiryMessage.InquiryChoice.CANCEL };
			choice = AcsMsgUtil.inqmsg(this,
					new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_SAVE_PROMPT), choices));
			// Cancel leaves the window open and skips cleanup. m_bExitCancelled tells the caller
			// the exit did not happen.
			if (AcsInquiryMessage.InquiryChoice.CANCEL == choice)
			{
				AcsLogUtil.logFine("User cancelled exit using x or cancel button on prompt dialog");
				m_bExitCancelled = true;
				return choice;
			}
			if (AcsInquiryMessage.InquiryChoice.YES == choice)
			{
				// The save action may itself set m_bExitCancelled when its dialog is cancelled.
				// The exit then stops before cleanup.
				saveItem.doClick();
				if (m_bExitCancelled)
				{
					AcsLogUtil.logFine("User cancelled save dialog on exit. Exit cancelled.");
					setWaitPending(false);
					return choice;
				}
			}
		}
		try
		{
			if (m_rss != null)
			{
				m_rss.toFront();
			}
		}
		catch (Exception e)
		{
			// Ignore it
		}
		cleanup();
		return choice;
	}

	/**
	 * This refreshes the visual explain from the host. Called when the user uses the refresh toolbar/menu button.
	 * A separate thread is used so that the user can continue to use other main window controls
	 */
	public void refreshDataFromHost()
	{
		// The blank card stays up until the reload succeeds. On failure the error is shown and the
		// diagram card is not restored.
		cardLayout.show(cards, "VE_Panel_Blank");
		
		// Keeping thread separate, so the user can still at least use the main window controls
		
		Thread dataThread = new Thread(new Runnable() {
			@SuppressWarnings({"synthetic-access" })
			public void run() {
				try {
					AcsLogUtil.logFine("<Thread> Begin VE data refresh...");
					m_diagramPanel.clearVariablesBeforeReload();
					m_diagramPanel.initialize();
					applyPreferences();
					m_diagramPanel.displayInitialNodeData();
					m_diagramPanel.highlightIcons();
					cardLayout.show(cards, "VE_Panel_Diagram");
					m_diagramPanel.centerGraph();
				}
				catch (Exception e)
				{
					AcsMsgUtil.errorMsg(VisualExplain.this, e.getMessage());
					AcsLogUtil.logSevere(e);
				}
				AcsLogUtil.logFine("<Thread> End VE data refresh...");
			}
		});
		dataThread.start();
		return;
	}

	/**
	 * Thread to perform a quick refresh of the data from the host.
	 * The node highlighting and currently selected node will be maintained.
	 */
	class VE_Refresh implements Runnable
	{
		/** Flag that indicates that a new plan is expected. */
		private boolean bNewPlanIsExpected = false; 
		/** Used by EXPLAIN_WHILE_RUNNING to track the last statement that was found. */
		private AbstractIdentifier schema = null;
		/** Used by EXPLAIN_WHILE_RUNNING to track the last statement that was found. */
		private SystemIdentifier fileName = null;
		/** Flag that indicates that we need to lock the data file if we choose to keep it. */
		boolean bNeedToLockDataFile = false;

		/**
		 * Constructor
		 * @param bNewPlanIsExpected
		 */
		public VE_Refresh(boolean bNewPlanIsExpected)
		{
			this.bNewPlanIsExpected = bNewPlanIsExpected;
		}

		@SuppressWarnings({"synthetic-access" })
		public void run()
		{
			AcsLogUtil.logFine("<Thread> Begin VE data refresh...");

			m_diagramPanel.getAppInstance().setWaitPending(true);

			try
			{
				// Making sure we don't hold on to 2 files
				cleanUpRelatedStatementData();

				// The first refresh creates the alternate snapshot, and that file is locked only
				// once it is filled. After the swap, m_pd is the file that this refresh writes
				// into, and the old data waits as the alternate.
				swapSnapshots();
				
				// With no statement ID, there is nothing to match a plan delta against, so the
				// job's statements are searched again.
				if (bNewPlanIsExpected || m_statementID == null)
				{
					checkForNewPlan();
				}
				else
				{
					checkForPlanDelta();
				}
			}
			catch (Exception e)
			{
				AcsMsgUtil.errorMsg(VisualExplain.this, e.getMessage());
				AcsLogUtil.logFine("VISUAL EXPLAIN:  Exception occured on VE refresh thread" + e.getMessage());
			}

			m_diagramPanel.getAppInstance().setWaitPending(false);

			AcsLogUtil.logFine("<Thread> End VE data refresh...");
		}
		
		/**
		 * Swaps the main data with the alternate data.
		 *  
		 * @throws Exception
		 */
		private void swapSnapshots() throws Exception
		{
			if (m_alternateData == null)
			{	// Right now the alternate is not locked
				createAlternatePerformanceData();
				bNeedToLockDataFile = true;
			}

			PerformanceData tempData = m_alternateData;
			m_alternateData = m_pd;
			m_pd = tempData;

			schema = NameFactory.createSystemIdentifierQuiet(m_pd.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA);
			fileName = NameFactory.createSystemIdentifierQuiet(m_pd.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.DATA_FILES);
		}
		
		/**
		 * Locks the data file if it needed locking
		 */
		private void lockDataFileIfNeeded()
		{
			// The flag is cleared either way, so the file is locked at most once, after its first
			// fill.
			if (bNeedToLockDataFile)
			{
				m_pd.lockDataFile(m_env);
			}
			bNeedToLockDataFile = false;
		}
		
		/**
		 * Looks up the statement QQJFLD key in the new perf data file and sets it in the member variavble.
		 * @return the statement text that was found, or null
		 * @throws Exception if the lookup query fails
		 */
		private String lookupStatement() throws Exception {
			String query = "SELECT QQJFLD, QQ1000L FROM " + NameTools.formatObjectNameForSQL(fileName, schema, m_env) + 
					" WHERE QQRID = '1000'";
			AcsLogUtil.logFine("QQJFLD Lookup Query: " + query);

			Statement stmt = null;
			String statementText = null;
			try {
				stmt = m_env.getConnection().createStatement();
				ResultSet rs = stmt.executeQuery(query);
				// Cleared first, so when no row has QQRID 1000 the statement ID stays null.
				m_statementID = null;
				if (rs.next()) {
					m_statementID = rs.getBytes(/*QQJFLD column*/ 1);
					statementText = rs.getString(/*QQ1000 column*/2);
				}
			} finally {
				Utils.closeStmt(stmt);
			}
			return statementText;
		}
		
		/**	   
		 * Refreshes the current graph with the latest data for the statement.
		 * @throws Exception 
		 */
		private void checkForPlanDelta() throws Exception
		{
			AcsLogUtil.logFine("Checking for plan delta...");
			
			// Run the Show Stmts for this job
			ShowStmtsFilter filter = new ShowStmtsFilter();
			filter.setJob(m_jobBeingExplained);
			ArrayList<String> stmtIDs = new ArrayList<String>();
			stmtIDs.add(Utils.convertToHex(m_statementID));
			filter.setStatementIDs(stmtIDs);
			ShowStmtsSPCaller.saveToSnapshot(m_env, m_pd, filter, true);
			
			lockDataFileIfNeeded();
			
			try {
				refreshExistingGraph();
			} catch (VeStoredProcedureCaller.ConsolidatorException e) {
				// The plan changed; ask the user whether to build a new graph
				int errorCode = e.getErrorCode();
				AcsLogUtil.logFine("ConsidatorException: " + errorCode + ". Error: " + e.getMessage());
				AcsInquiryMessage.InquiryChoice action = AcsMsgUtil.inqmsg(VisualExplain.this, new AcsInquiryMessage(
						Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_PLAN_CHANGED_MESSAGE),	
						new AcsInquiryMessage.InquiryChoice[] {
								AcsInquiryMessage.InquiryChoice.OK,
								AcsInquiryMessage.InquiryChoice.CANCEL
					}));
			
				if (AcsInquiryMessage.InquiryChoice.OK == action) {
					checkForNewPlan();
				} else {
					// when the user hits cancel on the above message
					// reverse the snapshot
					swapSnapshots();
				}
			}
		}
		
		/**
		 * Refresh the data behind the current graph.
		 * @throws Exception
		 */
		private void refreshExistingGraph() throws Exception {
			AcsLogUtil.logFine("Refreshing existing graph...");
			// Adding data to the current graph
			VeIconNodeObjectExt currentNode = m_diagramPanel.getSelectedNode();
			// This is almost all uninterruptible blocking call 
			// so off off the EDT
			m_diagramPanel.quickInitialize();
			// The selected node and the arrow-label mode are kept across a quick refresh.
			m_diagramPanel.setArrowLabels(m_diagramPanel.m_arrowLabelsMode);
			m_diagramPanel.highlightIcons();
			m_diagramPanel.selectNode(currentNode);
			allowSaveAction(true);
		}
		
		/**
		 * Check for new plan during a Refresh.
		 * 
		 * @throws Exception
		 */
		private void checkForNewPlan() throws Exception {

			AcsLogUtil.logFine("Checking for a new plan...");

			boolean bCreatedNewGraph = false;
			boolean bFoundStatement = false;
			try
			{
				// Run the Show Stmts for this job
				ShowStmtsFilter filter = new ShowStmtsFilter();
				filter.setJob(m_jobBeingExplained);
				ShowStmtsSPCaller.saveToSnapshot(m_env, m_pd, filter, true);
				
				lockDataFileIfNeeded();

				String statementText = lookupStatement();
				// Note that we are checking the ID, not the text.
				// This is because in the event the statement found is blank, we'll still have a valid ID.
				if (m_statementID != null) {   
					bFoundStatement = true;
					// Build a new graph - can increase or decrease nodes 
					bCreatedNewGraph = buildNewGraph();  
					if (bCreatedNewGraph) {
						m_statementText = statementText;
						updateStatementTextArea();
						allowSaveAction(true);
					}
				}
			}
			catch (Exception e)
			{
				AcsMsgUtil.errorMsg(VisualExplain.this,  e.getMessage());
			}
			// Any failure above, or no statement found, swaps the original data back into m_pd.
			if (!bCreatedNewGraph) {
				// Restore the original perf data if a new graph was not created
				swapSnapshots();
			}
			if (bFoundStatement) {
				refreshExistingGraph();
			}
		}

		/**
		 * Builds a new VE diagram.
		 * 
		 * @return true when the graph was built
		 * @throws Exception
		 */
		private boolean buildNewGraph() throws Exception {
			AcsLogUtil.logFine("Building new graph...");
			// A new graph starts the refresh numbering again, so no earlier refresh ID counts as
			// updated.
			resetExplainWhileRunningRefreshCount();
			m_diagramPanel.clearVariablesBeforeReload();
			m_diagramPanel.initialize();
			applyPreferences();
			m_diagramPanel.displayInitialNodeData();
			m_diagramPanel.setArrowLabels(m_diagramPanel.m_arrowLabelsMode);
			m_diagramPanel.highlightIcons();
			AcsGuiUtils.getParentWindow(VisualExplain.this).toFront();
			return true;
		}
		
	}

	
	/**
	 * Does what the name says: refreshes the graph from the host.
	 * The node highlighting and currently selected node will be maintained.
	 */
	public void quickRefreshDataFromHost()
	{
		// Keeping thread separate, so the user can still at least use the main window controls
		Thread dataThread = new Thread(new VE_Refresh(/*bNewPlanIsExpected*/false));
		dataThread.start();
	}
	
	/**
	 * Refresh the perf data with the data of the new plan used for the statement
	 */
	public void requestNewPlanForExplainWhileRunning()
	{
		AcsInquiryMessage.InquiryChoice action = AcsMsgUtil.inqmsg(
				this,
				new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_CONFIRM_NEW_PLAN_REQUEST),				
					new AcsInquiryMessage.InquiryChoice[] {
							AcsInquiryMessage.InquiryChoice.YES,
							AcsInquiryMessage.InquiryChoice.NO
				}));
		
		// Keeping thread separate, so the user can still at least use the main window controls
		if (AcsInquiryMessage.InquiryChoice.YES.equals(action)) {
			try {
				// Run the Show Stmts for this job

				ShowStmtsFilter filter = new ShowStmtsFilter();
				filter.setJob(m_jobBeingExplained);
				ArrayList<String> stmtIDs = new ArrayList<String>();
				stmtIDs.add(Utils.convertToHex(m_statementID));
				filter.setStatementIDs(stmtIDs);
				
				// request the new plan
				ShowStmtsSPCaller.requestNewPlan(m_env, m_jobBeingExplained, Utils.convertToHex(m_statementID));
				// Wait 2.5 seconds for the job to catch up
				try {
					// Blocks the calling thread for 2.5 seconds before the refresh thread starts.
					Thread.sleep(2500);
				} catch (InterruptedException e) {
					// Ignore it
				}
				
				// Then need to refresh the pdf data
				Thread dataThread = new Thread(new VE_Refresh(/*bNewPlanIsExpected*/true));
				dataThread.start();
			} catch (Exception e) {
				AcsMsgUtil.errorMsg(this, e.getMessage());
			}
		}
	}

	/**
	 * @param bSave true to save the panel dimensions when the window is disposed
	 */
	public void setSavePanelDimensionOnExit(boolean bSave)
	{
		m_bSavePanelDimensionOnExit = bSave;
	}

	/**
	 * Saves the divider locations and display settings before disposing of the window.
	 */
	@Override
	public void dispose()
	{
		int height = horizontalSplitPane.getHeight();
		// The divider position is stored as a fraction that is truncated to whole percent by
		// integer division. For example, 365 of 500 pixels gives 36500 / 500 = 73, so 0.73. A zero
		// size or an out-of-range result falls back to the default.
		double horizontalDivLoc = height > 0
				? 100 * horizontalSplitPane.getDividerLocation() / height / 100.0
				: DEFAULT_HORIZONTAL_DIVIDER_LOCATION;
		if (horizontalDivLoc < 0.0 || horizontalDivLoc > 1.0)
		{
			horizontalDivLoc = DEFAULT_HORIZONTAL_DIVIDER_LOCATION;
		}
		m_displaySettings.setStringValue(HORIZONTAL_DIVIDER_LOCATION, String.valueOf(horizontalDivLoc));
		int width = verticalSplitPane.getWidth();
		double verticalDivLoc = width > 0
				? 100 * verticalSplitPane.getDividerLocation() / width / 100.0
				: DEFAULT_VERTICAL_DIVIDER_LOCATION;
		if (verticalDivLoc < 0.0 || verticalDivLoc > 1.0)
		{
			verticalDivLoc = DEFAULT_VERTICAL_DIVIDER_LOCATION;
		}
		m_displaySettings.setStringValue(VERTICAL_DIVIDER_LOCATION, String.valueOf(verticalDivLoc));
		// Without the window, only the divider values and settings are saved. This lets the
		// side-by-side compare windows, which set their own bounds, leave the stored size alone.
		if (m_bSavePanelDimensionOnExit)
		{
			m_displaySettings.save(this);
		}
		else
		{
			m_displaySettings.save();
		}
		m_settings.save();
		super.dispose();
	}

	/**
	 * Returns the Visual Explain m_diagramPanel for this window
	 * @return m_diagramPanel
	 */
	public VeDiagramPanel getDiagram()
	{
		return m_diagramPanel;
	}

	/**
	 * Returns the number of times this window has refreshed its working data
	 * while running. Note that whenever a new graph is created, this is set to zero.
	 * @return m_nExplainWhileRunningRefreshCount
	 */
	public int getExplainWhileRunningRefreshCount()
	{
		return m_nExplainWhileRunningRefreshCount;
	}

	/**
	 * Determines whether the node attribute is considered to be part of this refresh. The criteria is that its
	 * last refresh ID is at least the most recent refresh count. 
	 * @param attr the attribute to test
	 * @return true if it's updated by this refresh, false otherwise
	 */
	public boolean wasUpdatedByLastRefresh(VeNodeAttribute attr)
	{
		// A count of 0 means no refresh has happened, so nothing counts as updated. For example,
		// with a count of 3, an ID of 3 is updated and an ID of 2 is not.
		if (attr != null && m_nExplainWhileRunningRefreshCount > 0)
			return attr.getLastRefreshId() >= m_nExplainWhileRunningRefreshCount;
		return false;
	}
	
	/**
	 * Determines whether the node objects are considered to be part of this refresh. The criteria is that its
	 * last refresh ID is at least the most recent refresh count. 
	 * @param ext the node to test
	 * @return true if it's updated by this refresh, false otherwise
	 */
	public boolean wasUpdatedByLastRefresh(VeIconNodeObjectExt ext)
	{
		if (ext != null && m_nExplainWhileRunningRefreshCount > 0)
			return ext.getLastRefreshId() >= m_nExplainWhileRunningRefreshCount;
		return false;
	}

	/**
	 * Increments the refresh count
	 */
	public void incrementExplainWhileRunningRefreshCount()
	{
		 m_nExplainWhileRunningRefreshCount++;
	}

	/**
	 * Resets ExplainwhileRunningRefreshCount to zero.
	 */
	public void resetExplainWhileRunningRefreshCount()
	{
		m_nExplainWhileRunningRefreshCount = 0;
	}

	/**
	 * Applies the default preferences for this Visual Explain panel.
	 */
	private void applyPreferences() {
		boolean showOptimizerMessage = m_settings.isShowOptimizerMessage();
		JCheckBoxMenuItem m_cbShowOptimizerMessages = m_menu.veOptionsMenu.m_cbShowOptimizerMessages; 
		// A disabled menu item is always forced off, whatever the setting says.
		if (m_cbShowOptimizerMessages.isEnabled())
		{
			m_cbShowOptimizerMessages.setState(showOptimizerMessage);
		}
		else
		{
			m_cbShowOptimizerMessages.setState(false);
		}

		// The saved preferences are replayed as menu actions, so they follow the same code path as
		// a user choice.
		String orientation = m_settings.getOrientation();	
		if (orientation.equalsIgnoreCase("final-result-left"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_LEFT"));
		}
		else if (orientation.equalsIgnoreCase("final-result-right"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_RIGHT"));
		}
		else if (orientation.equalsIgnoreCase("final-result-top"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_TOP"));
		}
		else if (orientation.equalsIgnoreCase("final-result-bottom"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_BOTTOM"));
		}

		String arrowLabelsBy = m_settings.getArrowLabels();
		if (arrowLabelsBy.equalsIgnoreCase("by-time"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_TIME"));
		}
		else if (arrowLabelsBy.equalsIgnoreCase("by-estimated-rows"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_EST_ROWS"));
		}
		else if (arrowLabelsBy.equalsIgnoreCase("by-actual-rows"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_ACT_ROWS"));
		}
		else if (arrowLabelsBy.equalsIgnoreCase("by-smp-degree"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_SMP_DEGREE"));
		}
		else if (arrowLabelsBy.equalsIgnoreCase("by-none"))
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_NONE"));
		}

		if (m_settings.isShowIconObjectName()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ICON_LABELS_TYPE"));
		}

		if (m_settings.isShowIconObjectName()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ICON_LABELS_OBJ_NAME"));
		}

		if (m_settings.isHighlightIconsProcessingTime()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "HIGHLIGHTICONS_PROCESSING_TIME"));
		}
		
		if (m_settings.isHighlightIconsEstRows()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "HIGHLIGHT_ICONS_EST_ROWS"));
		}

		if (m_settings.isHighlightIconsActRows()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "HIGHLIGHT_ICONS_ACT_ROWS"));
		}

		if (m_settings.isHighlightIndexAdvised()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "HIGHLIGHT_INDEX_ADVISED"));
		}

		if (m_settings.isHighlightLPG()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "HIGHLIGHT_LPG"));
		}

		if (m_settings.isHighlightMQT()) 
		{
			m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "HIGHLIGHT_MAT_QUERY_TBLS"));
		}
	}


	public void allowSaveAction(boolean bAllow)
	{
		m_menu.veFileMenu.m_save.setEnabled(bAllow);
		m_toolbar.saveBtn.setEnabled(bAllow);
	}
	
	public void allowRefresh(boolean bAllow)
	{
		m_menu.veViewMenu.m_refresh.setEnabled(bAllow);
		m_toolbar.refreshbtn.setEnabled(bAllow);
	}
	
	public void allowNewPlanRequest(boolean bAllow)
	{
		m_menu.veActionsMenu.m_requestNewPlan.setEnabled(bAllow);
		m_toolbar.requestNewPlanBtn.setEnabled(bAllow);
	}

	/**
	 * This makes the cursor change either to a busy cursor or normal. This is done on the component level, so the busy cursor will show in the main window, 
	 * optimizer message table, and statement textbox when you change to the respective panels.
	 * @param bool Set true to put busy cursor, false otherwise
	 */
	public void setWaitPending(boolean bool)
	{
		// The cursor is set on this frame and so covers all of its panels.
		setCursor(bool ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Waits for this window to become visible.
	 */
	public void waitForWindow()
	{
		// Polls every 100 ms and ignores interrupts. It returns only after launchWindow sets
		// m_isWindowFinished.
		while (!m_isWindowFinished)
		{
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
			}
		}
	}
	
	/**
	 * Dispose this Visual Explain window, the current connection and the associated query.
	 */
	void cleanup() {
		if (m_diagramPanel != null) {
			AcsLogUtil.logFine("Destroying graph");
			// The graph is discarded before its manager and the graph itself are disposed.
			m_diagramPanel.getGraph().getOwnerGraphManager().discard(m_diagramPanel.getGraph());
			m_diagramPanel.getGraph().getOwnerGraphManager().dispose();
			m_diagramPanel.getGraph().dispose();
			m_diagramPanel = null;
		}
		
		AcsLogUtil.logFine("Destroying window");
		dispose();
		
		Thread destroyThread = new Thread(new Runnable()
		{
			// The host-side cleanup runs on its own thread, after the window is gone.
			public void run()
			{
				AcsLogUtil.logFine("<Thread> Begin VE cleanup...");
				if (m_env != null) {
					// Temporary data is unlocked and deleted only when deleteUnsavedTempData was
					// requested. The alternate snapshot is always removed.
					if (m_bIsTempData && m_bDeleteUnsavedTempData) {
						try {
							m_pd.unlockDataFile(m_env);
							new ControlFileManager(m_env).delete(m_pd, true);
						} catch (Exception e) {
							AcsLogUtil.logFine("Failed to cleanup temporary data " + e.getMessage());
						}
					}
					m_pd = null;
					if (m_alternateData != null) {
						try {
							m_alternateData.unlockDataFile(m_env);
							new ControlFileManager(m_env).delete(m_alternateData, true);
						} catch (Exception e) {
							AcsLogUtil.logFine("Failed to cleanup alternate snapshot " + e.getMessage());
						}
						m_alternateData = null;
					}
					cleanUpRelatedStatementData();
					// Only a connection that this instance opened is closed. A shared environment
					// stays open for its owner.
					if (m_connectionOption.equals(ENV_USING_TEMPORARY)) {
						m_env.close();
					}
				}
				if (m_bReadyForLaunch) {
					Runtime.getRuntime().gc();
				}
				AcsLogUtil.logFine("<Thread> End VE cleanup...");
			}
		});
		destroyThread.start();
	}

	/**
	 * @return the m_statsDataVector
	 */
	public Vector<Object[]> getStatsData()
	{
		return m_statsDataVector;
	}
	
	/**
	 * Displays the statistics and index advisor dialog.
	 */
	protected void callAdvisor()
	{
		VeAdvisorDialog dialog = new VeAdvisorDialog(this, this);
		
		dialog.setVisible(true);
	}

	/**
	 * @return m_pd
	 */
	public PerformanceData getPerformanceData()
	{
		return m_pd;
	}

	/**
	 * @param data PerformanceData
	 * @see #m_pd
	 */
	public void setPerformanceData(PerformanceData data)
	{
		m_pd = data;
	}
	
	/**
	 * Returns the preferred string name for this performance data type.
	 * @return the display name of the performance data type
	 */
	public String getDataType()
	{
		// A plan cache snapshot shows its own name. Every other type is shown as an SQL
		// performance monitor.
		return PerformanceData.Type.PC_SNAPSHOT == getPerformanceData().getType() ? 
			Utils.mri(AcsMriKeys_db.PLAN_CACHE_SNAPSHOT) : Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_MONITOR);
	}
	
	/**
	 * Model for the optimizer messages table. 
	 *
	 */
	@SuppressWarnings("synthetic-access")
	private class MessagesTableModel extends AbstractTableModel {
		
		private final String columnNames[] = {	
				Utils.mri(AcsMriKeys_db.MESSAGE_ID),
				Utils.mri(AcsMriKeys_db.MESSAGE_TEXT),
		};
		
		private final int[] columnWidths = {
			200,
			600,
		};

		private final ArrayList<RowModel> data = new ArrayList<MessagesTableModel.RowModel>();
		
		private final List<Integer> headerRows = new ArrayList<Integer>();
		
		public MessagesTableModel(VeMsgTableBean bean) {
			load(bean);
		} 
		
		private void load(VeMsgTableBean bean) {
			try
				{					
					// No Catching for each Message
					for(int i = 0; i < bean.getmsgIDList().length; i++)
					{
						String id = bean.getmsgIDList()[i].getTitle();
						// The message text cell holds the text and its help, separated by a
						// newline.
						String msg = bean.getmsgTextList()[i].getTitle()
								+ "\n" + bean.getM_smsgHelp()[i];
						addRow(new RowModel(id, msg));
					}					
				}
				catch (Exception e)
				{
					AcsLogUtil.logSevere(e);
					AcsMsgUtil.msg(VisualExplain.this, e);
				}
		}
		
		public int[] getDefaultColumnWidths() { 
			return columnWidths; 
		};
		
		public List<Integer> getHeaderRows() { 
			return headerRows; 
		};
		
		public void addRow(RowModel row) {
			data.add(row);
			fireTableRowsInserted(data.size(), data.size());
		}

		public int getColumnCount() {
			return columnNames.length;
		}

		public String getColumnName(int column) {
			return columnNames[column];
		}

		public int getRowCount() {
			return data.size();
		}

		public Class<?> getColumnClass(int column) {
			return String.class;
		}

		public Object getValueAt(int row, int column) {
			RowModel rowModel = data.get(row);
			switch (column) {			
			case 0:
				return rowModel.msgId;			
			case 1:
				return rowModel.msgText;
			// Any column beyond the two defined ones reads as an empty string.
			default:
				return "";
			}
		}
		
		private class RowModel {
			String msgId;
			String msgText;
			
			public RowModel(String id, String text) {
				msgId = id;
				msgText = text;
			}
		}
	}

	/**
	 * Test harness
	 * @param args
	 */
	public static void main(String args[]) { 
		try {
			// Test harness that launches a temporary snapshot-typed data file against a test
			// system.
			AcsLaunchPad.initAcsEnvironmentForTesting(args);
			AcsEnvironment environment = AcsEnvironment.getEnvironment();
					
			environment.setLocale(Locale.CHINA);
			AcsSystemConfig config = AcsSystemConfig.getExistingOrNew("testsystem.example");
			DBEnvironment dbEnv = DBEnvironment.newInstance(config, "testsystem");


			byte[] statementID = Hex.decodeHex("E4E3F3F0D7F0F840D8E2D8E2D9E5D9404040D8E4E2C5D94040404040F0F2F7F9F2F10000ADA30000000000000000".toCharArray());
			DBMonitor dataFile = new DBMonitor("whaterv", "TESTUSER", "QZG0000011");
			dataFile.setType(PerformanceData.Type.PC_SNAPSHOT);
			String statementText = "NONE really for now";
			launch(EXPLAIN_ONLY, dbEnv, EXPLAIN, dataFile, null, /*isTempData*/ true, 
					/*allowSaveOfTempData*/ false, /*promptToSaveOnExit*/ false, /*deleteUnsavedTempData*/ true, statementID, statementText, 0, null);
			
		} catch (Exception e) {
			e.printStackTrace();
			AcsMsgUtil.msg(null, e);
		}
	}

}
