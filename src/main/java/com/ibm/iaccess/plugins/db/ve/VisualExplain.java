package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsStringUtil;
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
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

import org.apache.commons.codec.binary.Hex;

@Copyright(("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted"
        + " by GSA ADP Schedule Contract with Example Corp.\n"))

public class VisualExplain extends AcsJFrame implements Constants
{
  private static final String VERTICAL_DIVIDER_LOCATION = "verticalDivider";
  private static final String HORIZONTAL_DIVIDER_LOCATION = "horizontalDivider";
  /**
   * These are the fractions used when nothing is stored: 82 percent of the width goes to the
   * diagram and 73 percent of the height to the diagram and table.
   */
  private static final double DEFAULT_VERTICAL_DIVIDER_LOCATION = 0.82;
  private static final double DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 0.73;
  private final DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 885, 681, 600, 400);
  private boolean m_bSavePanelDimensionOnExit = true;

  protected final VeSettings m_settings;
  protected MainMenu m_menu;
  protected Toolbar m_toolbar;
  private CardLayout cardLayout;
  private JPanel cards;
  // the diagram panel, also used by the menus for the zoom functions
  private VeDiagramPanel m_diagramPanel = null;
  private JScrollPane m_statementTextScroller = null;
  private AcsJSyntaxPane m_statementTextPane = null;
  private JScrollPane scrollPaneForDiagram;
  protected JScrollPane scrollPaneForTable;
  // tabs below the diagram (statement text and optimizer messages)
  protected JTabbedPane jTabbedPane;
  // splits the diagram from the attribute table
  private JSplitPane verticalSplitPane;
  // splits the diagram and table from the tabs
  private JSplitPane horizontalSplitPane;

  // Define VE operations
  public static final String EXPLAIN = "EXPLAIN";
  public static final String EXPLAIN_ONLY = "EXPLAIN_ONLY";
  public static final String EXPLAIN_WHILE_RUNNING = "EXPLAIN_WHILE_RUNNING";
  public static final String EXPLAIN_JOB = "EXPLAIN_JOB";

  // settings for how to use the connection to the host
  public static final String ENV_SHARE_IF_POSSIBLE = "ENV_SHARE_IF_POSSIBLE";
  public static final String ENV_USING_TEMPORARY = "ENV_TEMPORARY";
  public static final String ENV_CREATE_NEW = "ENV_CREATE_NEW";

  // Define other constants
  private static final String LANGUAGE_ID_ENU = "ENU"; // Default English
  private static final String RETURN_DOUBLE_BYTE_VALUES = "1"; // Default return double byte characters
  private static final String UNUSED_PARM_SPACE = "         "; // 9 blanks for unused parameter in consolidator SP
  private static final int OFFSET_TO_PUT_REFRESH_COUNT = 42;

  // instance data
  private String m_operation = null;
  public DBEnvironment m_env = null;
  private String m_connectionOption = null;
  //
  // The data passed in
  //
  private PerformanceData m_monitor = null; // passed in monitor or new temp monitor
  private PerformanceData m_alternateMonitor = null; // Auxiliary PC Snapshot object for performing a refresh
  private PerformanceData m_createdAlternateMonitor = null; // the auxiliary snapshot created by createAlternateMonitor

  // additional statement data retrieved from the plan cache; kept here so it can be cleaned up later
  private PerformanceData m_relatedStatementData = null;
  public boolean m_bIsTempMonitor = false;
  public boolean m_bPromptToSaveOnExit = true;
  public boolean m_bAllowSaveOfTempMonitor = true;
  public boolean m_bDeleteUnsavedTempMonitor = true;
  private byte[] m_statementID = null;
  private String m_statementText = null;
  private AcsJob m_jobBeingExplained = null;

  public boolean m_bIsDebugEnvOn = false;
  public int m_startMessageNum = 0;
  public int m_endMessageNum = 0;
  private RunSqlScripts m_rss = null;

  // in case we need to create our own environment for binary processing
  // we will still need the original to launch other VE's
  public DBEnvironment m_envForOriginalQuery = null;

  // whether we did all the validation and are ready to get the
  // diagram from the host
  private boolean m_bReadyForLaunch = false;

  // this is zero if you are not an EXPLAIN_WHILE_RUNNING window and for each
  // refresh it is incremented by 1 to be used to flag view attributes as 'new'
  private int m_nExplainWhileRunningRefreshCount = 0;

  // whether user wants to see optimizer messages tab
  public boolean m_bShowMessages = true;

  private VeMsgTableBean m_msgTableBean = null;

  //
  // optimizer messages table
  //
  protected AcsJTable m_tableMessages;
  public JScrollPane showMessagesScroller;

  public boolean m_isWindowFinished = false;

  // whether failure occurred on "data thread"
  public boolean m_bDataThreadFailed = false;

  public JPanel m_messagePane = null;

  // whether the user cancelled exiting the window
  public boolean m_bExitCancelled = false;

  private final Vector<Object[]> m_statsDataVector = new Vector<Object[]>();

  // Search field on toolbar containing the diagram
  public JTextField m_searchField;

  // whether to ignore case when searching for text
  protected JCheckBox m_ignoreCaseCheckBox;

  // display in the status area on the toolbar
  private JLabel m_searchStatus;

  /**
   * Globalization and initialization
   */
  static
  {
    Locale locale = Locale.getDefault();
    String language = locale.getLanguage();
    String country = locale.getCountry();
    // Only the language and country are passed on; the variant of the default locale is dropped.
    TSELocalization.setLocale(new Locale(language, country));
    AcsLogUtil.logFine("Set locale to " + language);

    // Initialize Tom Sawyer license manager
    TSLicenseManager.addLicense("TS_LICENSE_KEY_01");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_02");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_03");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_04");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_05");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_06");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_07");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_08");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_09");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_10");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_11");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_12");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_13");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_14");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_15");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_16");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_17");
    TSLicenseManager.addLicense("TS_LICENSE_KEY_18");
    try
    {
      // A licensing failure is only logged, and the class still loads.
      TSLicenseManager.initTSSLicensing();
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine("Failed to initialize Visual Explain. Error: " + e.getMessage());
    }

  }

  /**
   * Static method for launching the Visual Explain window
   *
   * @param operation type, one of EXPLAIN, EXPLAIN_ONLY, or EXPLAIN_WHILE_RUNNING
   * @param environment previously connected information needed to launch
   * @param connectionOption one of ENV_SHARE_IF_POSSIBLE, ENV_CREATE_NEW, or ENV_TEMPORARY
   * @param monitor the performance data object
   * @param job the job being explained
   * @param isTempMonitor whether the monitor was created here and is to be deleted when VE exits
   * @param allowSaveOfTempMonitor true if temp monitor can be saved, false otherwise
   * @param promptToSaveOnExit whether user should be prompted to save unsaved changes on exit
   * @param deleteUnsavedTempMonitor whether the temporary monitor should be deleted upon exit if changes were not saved
   * @param statementID the statement identifier to explain
   * @param statementText the statement text
   * @param refreshCount the refresh count previously read from the plan cache snapshot of interest.
   * @param awtContainer our dialog box container that we should be the child of
   * @return the new Visual Explain window
   */
  public static VisualExplain launch(String operation, DBEnvironment environment, String connectionOption, PerformanceData monitor, AcsJob job, boolean isTempMonitor,
      boolean allowSaveOfTempMonitor, boolean promptToSaveOnExit, boolean deleteUnsavedTempMonitor, final byte[] statementID, String statementText, long refreshCount,
      Component awtContainer)
  {
    // This returns right after building the GUI. Showing the window and loading the data happen on
    // a new thread, so the returned window may not be visible yet.
    final VisualExplain ve = new VisualExplain(operation, environment, connectionOption, monitor, isTempMonitor, allowSaveOfTempMonitor, promptToSaveOnExit,
        deleteUnsavedTempMonitor, statementID, statementText, false, 0, 0, job, null, refreshCount, awtContainer);
    ve.initGUI();
    new Thread(new Runnable() {
      public void run()
      {
        ve.launchWindow();
      }
    }).start();
    return ve;
  }

  /**
   * Launches Visual Explain without a job or a refresh count
   *
   * @param operation type, one of EXPLAIN, EXPLAIN_ONLY, or EXPLAIN_WHILE_RUNNING
   * @param environment previously connected information needed to launch
   * @param monitor the performance data object
   * @param statementID the statement identifier to explain
   * @param statementText the statement text
   * @param awtContainer our dialog box container that we should be the child of
   * @return the new Visual Explain window
   */
  public static VisualExplain launch(String operation, DBEnvironment environment, PerformanceData monitor, final byte[] statementID, String statementText, Component awtContainer)
  {
    final VisualExplain ve = new VisualExplain(operation, environment, null, monitor, false, false, false, false, statementID, statementText, false, 0, 0, null, null, 0,
        awtContainer);
    ve.initGUI();
    new Thread(new Runnable() {
      public void run()
      {
        ve.launchWindow();
      }
    }).start();
    return ve;
  }

  /**
   * Launches two Visual Explain windows, one above the other, for comparing two query plans
   *
   * @param operation VisualExplain operation
   * @param statementText the statement text
   * @param environment previously connected information needed to launch
   * @param monitor the performance data of the first plan
   * @param statementID the statement identifier of the first plan
   * @param otherMonitor the performance data of the second plan
   * @param otherStatementID the statement identifier of the second plan
   * @param awtContainer our dialog box container that we should be the child of
   */
  public static void launchVEForCompare(String operation, final String statementText, DBEnvironment environment, PerformanceData monitor, final byte[] statementID,
      PerformanceData otherMonitor, final byte[] otherStatementID, Component awtContainer)
  {

    final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // share the connection unless new ones can be created
    String connectionOption = VisualExplain.ENV_SHARE_IF_POSSIBLE;

    DBEnvironment environment1 = null;
    DBEnvironment environment2 = null;

    try
    {
      // If either connection fails, both windows share the passed environment and the option stays
      // ENV_SHARE_IF_POSSIBLE.
      environment1 = DBEnvironment.newInstance(environment, awtContainer);
      environment2 = DBEnvironment.newInstance(environment, awtContainer);
      // new connections were created, so they are temporary
      connectionOption = VisualExplain.ENV_USING_TEMPORARY;
    }
    catch (Exception e)
    {
      environment1 = environment;
      environment2 = environment;
    }

    final VisualExplain firstVe = new VisualExplain(operation, environment1, connectionOption, monitor, false, false, false, false, statementID, statementText, false, 0, 0,
        null, null, 0, awtContainer);
    firstVe.setSavePanelDimensionOnExit(false);
    firstVe.initGUI();
    new Thread(new Runnable() {
      public void run()
      {
        firstVe.launchWindow();
        // The bounds are set after launchWindow returns. This places the first window on the top
        // half of the screen and the second on the bottom half.
        firstVe.setBounds(0, 0, screenSize.width, screenSize.height / 2);
      }
    }).start();

    final VisualExplain secondVe = new VisualExplain(operation, environment2, connectionOption, otherMonitor, false, false, false, false, otherStatementID, statementText,
        false, 0, 0, null, null, 0, awtContainer);
    secondVe.setSavePanelDimensionOnExit(false);
    secondVe.initGUI();
    new Thread(new Runnable() {
      public void run()
      {
        secondVe.launchWindow();
        secondVe.setBounds(0, screenSize.height / 2, screenSize.width, screenSize.height / 2);
      }
    }).start();

  }

  /**
   * Static method for launching the Visual Explain window
   *
   * @param operation
   * @param environment
   * @param connectionOption
   * @param monitor
   * @param isTempMonitor
   * @param allowSaveOfTempMonitor
   * @param promptToSaveOnExit
   * @param deleteUnsavedTempMonitor
   * @param statementID the statement identifier to explain
   * @param statementText the statement text
   * @param isDebugEnvOn
   * @param startMessageNum
   * @param endMessageNum
   * @param job
   * @param rss a reference to the RunSqlScripts panel which allows us to bring it to the front on exit
   * @param showOptimizerMessage
   * @param graphDetailFull
   * @param attributesDetailFull
   * @return a reference to the new instance of VE, or null for EXPLAIN_JOB
   */
  public static VisualExplain launchVE(String operation, DBEnvironment environment, String connectionOption, PerformanceData monitor, boolean isTempMonitor,
      boolean allowSaveOfTempMonitor, boolean promptToSaveOnExit, boolean deleteUnsavedTempMonitor, byte[] statementID, String statementText, boolean isDebugEnvOn,
      int startMessageNum, int endMessageNum, final AcsJob job, RunSqlScripts rss, boolean showOptimizerMessage, boolean graphDetailFull, boolean attributesDetailFull)
  {

    // EXPLAIN_JOB creates no window and returns null. A null operation goes on and becomes EXPLAIN
    // in the constructor.
    if (!(operation != null && operation.equals(EXPLAIN_JOB)))
    {
      // create Visual Explain instance
      VisualExplain ve = new VisualExplain(operation, environment, connectionOption, monitor, isTempMonitor, allowSaveOfTempMonitor, promptToSaveOnExit,
          deleteUnsavedTempMonitor, statementID, statementText, isDebugEnvOn, startMessageNum, endMessageNum, job, rss, 0, rss);

      // The settings are saved before initGUI, so applyPreferences on the data thread reads these
      // values.
      ve.m_settings.setShowOptimizerMessage(showOptimizerMessage);
      ve.m_settings.setGraphDetail(graphDetailFull ? "graph-detail-full" : "graph-detail-basic");
      ve.m_settings.setAttributesDetail(attributesDetailFull ? "attribute-detail-full" : "attribute-detail-basic");
      ve.m_settings.saveAsynchAndEatExceptions();
      ve.initGUI();
      final VisualExplain veLaunch = ve;
      new Thread(new Runnable() {
        public void run()
        {
          veLaunch.launchWindow();
        }
      }).start();

      return ve;
    }
    return null;
  }

  private VisualExplain(String operation, DBEnvironment env, String connectionOption, PerformanceData monitor, boolean isTempMonitor, boolean allowSaveOfTempMonitor,
      boolean promptToSaveOnExit, boolean deleteUnsavedTempMonitor, byte[] statementID, String statementText, boolean isDebugEnvOn, int startMessageNum, int endMessageNum,
      final AcsJob job, RunSqlScripts rss, long refreshCount, Component awtContainer)
  {
    super(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN), awtContainer);

    // initialize instance data

    this.m_settings = VeSettings.getInstance();
    m_operation = (operation == null) ? VisualExplain.EXPLAIN : operation;
    if (null == env)
    {
      AcsLogUtil.logFine("Environment is null in Visual Explain");
      // A null environment fails before any other field is set.
      throw new NullPointerException();
    }
    m_env = env;
    if (connectionOption == null)
    {
      // by default share the connection
      m_connectionOption = VisualExplain.ENV_SHARE_IF_POSSIBLE;
    }
    else
    {
      m_connectionOption = connectionOption;
    }

    if (m_operation.equals(EXPLAIN_JOB))
    {
      m_jobBeingExplained = job;
      m_monitor = null;
    }
    else
    {
      if (monitor == null || statementID == null)
      {
        AcsLogUtil.logFine("Performance monitor or query ID is null in Visual Explain");
        // Returning here leaves m_bReadyForLaunch false, so launchWindow only cleans up. initGUI
        // still runs, and with a null monitor it uses the short title.
        return;
      }
      else
      {
        if (m_operation.equals(EXPLAIN_WHILE_RUNNING))
        {
          if (job == null)
          {
            AcsLogUtil.logFine("Explain while running was not given the job for the statement");
            return;
          }
          if (PerformanceData.Type.PC_SNAPSHOT != monitor.getType())
          {
            AcsLogUtil.logFine("Explain while running was not given a snapshot");
            return;           
          }
        }
        m_jobBeingExplained = job;
        m_monitor = monitor;
        m_bIsTempMonitor = isTempMonitor;
        m_bPromptToSaveOnExit = promptToSaveOnExit;
        m_bAllowSaveOfTempMonitor = allowSaveOfTempMonitor;
        m_bDeleteUnsavedTempMonitor = deleteUnsavedTempMonitor;
        // When a positive refresh count is given and the host is at V7R1 or later, the low 32 bits
        // of the count are written big-endian into bytes 42 to 45 of the caller's statement ID
        // array. The array is changed in place and then kept, so it needs at least 46 bytes. For
        // example, a count of 300 (0x12C) gives the bytes 0, 0, 1, 44, and any bits above 32 are
        // dropped.
        if (refreshCount > 0 && env.atVRMOrHigher(V7R1M0))
        {
          // bytes 42 to 45 of the statement ID hold the 4-byte refresh count
          statementID[OFFSET_TO_PUT_REFRESH_COUNT] = (byte) (refreshCount >>> 24L);
          statementID[OFFSET_TO_PUT_REFRESH_COUNT + 1] = (byte) (refreshCount >>> 16L);
          statementID[OFFSET_TO_PUT_REFRESH_COUNT + 2] = (byte) (refreshCount >>> 8L);
          statementID[OFFSET_TO_PUT_REFRESH_COUNT + 3] = (byte) refreshCount;
        }

        m_statementID = statementID;
      }
    }
    // Null text becomes empty, so formatting and display never see null.
    m_statementText = (statementText == null) ? "" : statementText;
    m_bIsDebugEnvOn = isDebugEnvOn;
    m_startMessageNum = startMessageNum;
    m_endMessageNum = endMessageNum;
    m_rss = rss;

    // Keep track of the environment passed in, m_env may be replaced by a new connection below
    m_envForOriginalQuery = env;

    // translate binary can't be used here, so a new connection is created if it is enabled
    boolean needNewEnvironmentForTranslateBinary = false;
    // This applies to the shared and temporary options; with ENV_CREATE_NEW a new connection is
    // made below anyway.
    if (m_connectionOption.equals(VisualExplain.ENV_CREATE_NEW) == false && m_env.isTranslateBinary())
    {
      needNewEnvironmentForTranslateBinary = true;
      AcsLogUtil.logFine("Translate binary (CCSID 65535) is enabled, creating new connection for VE");
    }

    if (m_connectionOption.equals(VisualExplain.ENV_CREATE_NEW) || needNewEnvironmentForTranslateBinary)
    {
      try
      {
        m_env = DBEnvironment.newInstance(m_env, this);
        // Marking the connection as temporary is what makes cleanup close it. The caller's
        // environment stays in m_envForOriginalQuery and this class never closes it.
        m_connectionOption = ENV_USING_TEMPORARY;
      }
      catch (Exception e)
      {
        AcsMsgUtil.errorMsg(this, e.getMessage());
        return;
      }
    }
    if (m_env == null)
    {
      AcsLogUtil.logFine("Connection failed - VE dialog won't be displayed");
      return;
    }
    // Set only once a connection exists. launchWindow checks it before showing the window, and
    // cleanup checks it before requesting garbage collection.
    m_bReadyForLaunch = true;
    
    // The syntax kit popup is limited to copy, select all and find, and the editing actions are
    // removed, which matches the read-only statement pane.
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

  /**
   * the menu bar of the window
   */
  @Copyright(("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" + " by GSA ADP Schedule Contract with Example Corp.\n"))

  class MainMenu extends JMenuBar
  {
    //
    // public fields
    //
    public final VeFileMenu veFileMenu;
    public final VeViewMenu veViewMenu;
    public final VeActionsMenu veActionsMenu;
    public final VeOptionsMenu veOptionsMenu;

    public MainMenu(final VisualExplain visualExplain)
    {
      super();

      //
      // make the menu wrappers
      //
      add(veFileMenu = new VeFileMenu(visualExplain));
      add(veViewMenu = new VeViewMenu(visualExplain));
      add(veActionsMenu = new VeActionsMenu(visualExplain));
      add(veOptionsMenu = new VeOptionsMenu(visualExplain));
    }
  }

  /**
   * contains all of the GUI toolbar buttons for the controller
   */
  @Copyright(("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" + " by GSA ADP Schedule Contract with Example Corp.\n"))

  class Toolbar extends JToolBar
  {
    //
    // public fields
    //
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

    public Toolbar()
    {
    }

    /**
     * wrap the inflation of the buttons and their connections
     */
    public void initialize(MainMenu menu)
    {
      //
      // inflate the standard toolbars
      //
      saveBtn = Utils.addToolBarButton(this, "savebtn.gif", "SAVE_AS_SQL_PEF_MONITOR");
      saveBtn.addActionListener(menu.veFileMenu);
      saveBtn.setToolTipText(Utils.mri(AcsMriKeys_db.SAVE_AS, getMonitorType()));
      // The save, refresh and new plan buttons start disabled. launchWindow enables them according
      // to the monitor, the operation and the host release.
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

      // Four toggle buttons. Make a group so they are mutually exclusive
      // Set the proper button pushed based on the current mode
      ButtonGroup group = new ButtonGroup();

      // Each toggle starts selected according to the saved orientation, and the group keeps at
      // most one selected.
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

      orientTopBtn = new JToggleButton(AcsJarAccessor.getIconFromMrmResourcesIcons("toportnbtn.gif"), m_settings.isOrientation("final-result-top"));
      orientTopBtn.addActionListener(menu.veViewMenu);
      orientTopBtn.setToolTipText(Utils.mri(AcsMriKeys_db.ORIENT_TOP));
      orientTopBtn.setActionCommand("ORIENTATION_TOP");
      add(orientTopBtn);
      group.add(orientTopBtn);

      orientBottomBtn = new JToggleButton(AcsJarAccessor.getIconFromMrmResourcesIcons("bottomortnbtn.gif"), m_settings.isOrientation("final-result-bottom"));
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

      // search capability for the diagram
      addSeparator();
      m_searchField = new JTextField(20);
      m_searchField.setUI(new JTextFieldHintUI(Utils.mri(AcsMriKeys_db.SEARCH_ICON_LABELS), Color.gray));
      // Capping the maximum size at the preferred size keeps the toolbar from stretching the
      // field.
      m_searchField.setMaximumSize(m_searchField.getPreferredSize());
      KeyAdapter searchKeyListener = new KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          // Case: Enter
          if (e.getKeyCode() == KeyEvent.VK_ENTER)
          {
            getDiagram().doSearch(m_searchField.getText(), m_ignoreCaseCheckBox.isSelected());
            m_searchField.requestFocusInWindow();
          }
        }
      };
      m_searchField.addKeyListener(searchKeyListener);
      m_searchField.setEditable(true);
      add(m_searchField);

      // ignore case option, searches again when toggled
      ItemListener l = new ItemListener()
      {
        public void itemStateChanged(ItemEvent ie)
        {
          // Toggling the option reruns the search only when the field holds non-blank text.
          if ((null != m_searchField.getText()) && (m_searchField.getText().trim().length() > 0))
          {
            getDiagram().doSearch(m_searchField.getText(), m_ignoreCaseCheckBox.isSelected());
            m_searchField.requestFocusInWindow();
          }
          return;
        }
      };
      m_ignoreCaseCheckBox = new JCheckBox(Utils.mri(AcsMriKeys_db.IGNORE_CASE));
      m_ignoreCaseCheckBox.setSelected(true);
      m_ignoreCaseCheckBox.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      m_ignoreCaseCheckBox.addItemListener(l);
      add(m_ignoreCaseCheckBox);

      // label for search status
      m_searchStatus = new JLabel("");
      Border b = m_searchStatus.getBorder();
      EmptyBorder eb = new EmptyBorder(10, 10, 10, 10);
      CompoundBorder cb = new CompoundBorder(b, eb);
      m_searchStatus.setBorder(cb);
      add(m_searchStatus);
    }
  }

  // set the status for search results
  void changeSearchStatusTo(String newStatus)
  {
    // The status is a message key. A null or empty key clears the tooltip.
    m_searchStatus.setText(Utils.mri(newStatus));
    if ((newStatus == null) || (newStatus.length() == 0))
    {
      m_searchStatus.setToolTipText(null);
    }
    else
    {
      m_searchStatus.setToolTipText(Utils.mri(AcsMriKeys_db.SEARCH_TIP));
    }
    AcsGuiUtils.offThreadRepaint(m_searchStatus);
  }


  /**
   * Initialize the Visual Explain GUI
   *
   */
  private void initGUI()
  {
    // The frame never closes itself. Closing goes through the exit menu item below, so the save
    // prompt can still cancel it.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    this.getContentPane().setLayout(new BorderLayout());
    this.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("leftortnbtn.gif").getImage());
    if (m_monitor == null || m_monitor.isTemporary())
    {
      this.setTitle(Utils.mri(AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_MAIN_SHORT, m_env.getSystemAndDBForPanelTitle()));
    }
    else
    {
      this.setTitle(Utils.mri(AcsMriKeys_db.PANEL_TITLE_VISUAL_EXPLAIN_MAIN, m_monitor.getName(), m_env.getSystemAndDBForPanelTitle()));
    }
    this.getContentPane().add((m_toolbar = this.new Toolbar()), BorderLayout.NORTH);
    // The menu must exist before the toolbar is initialized, because each button registers a menu
    // as its action listener.
    this.setJMenuBar(m_menu = this.new MainMenu(this));
    m_toolbar.initialize(m_menu);

    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        // doClick runs the exit menu action as if the user had picked it.
        m_menu.veFileMenu.m_exit.doClick();
      }
    });
    horizontalSplitPane = new JSplitPane();

    double hDividerLocation = DEFAULT_HORIZONTAL_DIVIDER_LOCATION;
    String horizontalDefault = String.valueOf(hDividerLocation);
    // The stored value is a fraction of the height, for example 0.73 gives the top 73 percent. It
    // is used both as the divider location and as the resize weight, so extra space is shared in
    // the same proportion. A stored value that is not a number makes parseDouble throw
    // NumberFormatException.
    hDividerLocation = Double.parseDouble(m_displaySettings.getStringValue(HORIZONTAL_DIVIDER_LOCATION, horizontalDefault));
    horizontalSplitPane.setDividerLocation(hDividerLocation);
    horizontalSplitPane.setResizeWeight(hDividerLocation);
    this.getContentPane().add(horizontalSplitPane, BorderLayout.CENTER);

    // This pane stacks the diagram and table above the tabs.
    // verticalSplitPane keeps the default left-right split.
    horizontalSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

    verticalSplitPane = new JSplitPane();
    double vDividerLocation = DEFAULT_VERTICAL_DIVIDER_LOCATION;
    String verticalDefault = String.valueOf(vDividerLocation);
    vDividerLocation = Double.parseDouble(m_displaySettings.getStringValue(VERTICAL_DIVIDER_LOCATION, verticalDefault));
    verticalSplitPane.setDividerLocation(vDividerLocation);
    verticalSplitPane.setResizeWeight(vDividerLocation);
    horizontalSplitPane.add(verticalSplitPane, "top");

    cardLayout = new CardLayout();
    cards = new JPanel(cardLayout);

    verticalSplitPane.add(cards, "left");

    // blank card with an image, shown while the diagram is loading
    JPanel panelBlank = new JPanel();
    // Card names must match the strings passed to cardLayout.show.
    cards.add(panelBlank, "VE_Panel_Blank");
    panelBlank.setBackground(SystemColor.window);
    ImageIcon icon = AcsJarAccessor.getIconFromMrmResourcesIcons("querydiag.gif");
    JLabel picIcon = new JLabel(icon);
    panelBlank.add(picIcon);

    // the scrollpane for the diagram
    scrollPaneForDiagram = new JScrollPane();
    cards.add(scrollPaneForDiagram, "VE_Panel_Diagram");

    scrollPaneForTable = new JScrollPane();

    verticalSplitPane.add(scrollPaneForTable, "right");
    scrollPaneForTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

    jTabbedPane = new JTabbedPane();
    jTabbedPane.setTabPlacement(SwingConstants.BOTTOM);
    horizontalSplitPane.add(jTabbedPane, "bottom");

    // Statement tab
    m_statementTextPane = new AcsJSyntaxPane();
    m_statementTextPane.setLineNumbersVisible(false);
    m_statementTextPane.setEditable(false);
    m_statementTextPane.setEnabled(true);

    m_statementTextScroller = new JScrollPane();
    m_statementTextScroller.setViewportView(m_statementTextPane);
    // The statement tab is index 0 and the optimizer messages tab is index 1; removeTabAt(1) in
    // launchWindow relies on this order.
    jTabbedPane.addTab(Utils.mri(AcsMriKeys_db.VE_PANEL_STATEMENT), null, m_statementTextScroller, null);

    showMessagesScroller = new JScrollPane();
    jTabbedPane.addTab(Utils.mri(AcsMriKeys_db.OPTIMIZER_MESSAGES), null, showMessagesScroller, null);

  }

  private KeyListener createCtrFndListener()
  {
    return new KeyListener() {
      public void keyPressed(KeyEvent e)
      {
        // Ctrl+F moves the focus to the search field
        if (e.getKeyCode() == KeyEvent.VK_F)
        {
          if ((e.getModifiers() & InputEvent.CTRL_MASK) != 0)
          {
            m_searchField.requestFocusInWindow();
            m_searchField.selectAll();
          }
        }
        // Every key press on the diagram is consumed, not only Ctrl+F.
        e.consume();
      }

      public void keyReleased(KeyEvent e)
      {
      }

      public void keyTyped(KeyEvent e)
      {
      }
    };

  }

  /**
   * Shows the window and retrieves the diagram data from the host on a separate thread
   */
  private void launchWindow()
  {
    // The constructor returned early because the monitor, statement ID, job or snapshot was
    // missing, or because no connection was made. The window is never shown and only cleanup runs.
    if (m_bReadyForLaunch == false)
    {
      cleanup();
      return;
    }

    AcsLogUtil.logFine("Creating new instance of Visual Explain...");

    try
    {
      // Create diagram panel and pack the frame so it appears

      m_diagramPanel = new VeDiagramPanel(m_env);

      scrollPaneForDiagram.setViewportView(m_diagramPanel);

      m_diagramPanel.setAppInstance(this);
      m_diagramPanel.addKeyListener(createCtrFndListener());

      m_msgTableBean = new VeMsgTableBean(this);

      cardLayout.show(cards, "VE_Panel_Blank");
      pack();
      setVisible(true);

      m_displaySettings.applyTo(this);
      this.setLocation(m_displaySettings.getLocation());

      new Thread(new Runnable() {
        public void run()
        {
          // if this thread fails after the window is finished, it cleans up the window itself;
          // otherwise launchWindow does it when it sees m_bDataThreadFailed
          try
          {
            AcsLogUtil.logFine("<Thread> Begin VE data retrieval...");

            m_diagramPanel.initialize();

            // wait until the window is set up before applying the preferences
            waitForWindow();
            applyPreferences();

            m_diagramPanel.displayInitialNodeData();
            cardLayout.show(cards, "VE_Panel_Diagram");

            m_diagramPanel.centerGraph();
          }
          catch (Exception ex)
          {
            AcsLogUtil.logSevere("VISUAL EXPLAIN:  exception occured on data thread.");
            AcsLogUtil.logSevere(ex);
            AcsLogUtil.logFine("Terminating Visual Explain...");
            m_bDataThreadFailed = true;
            if (m_isWindowFinished)
              cleanup();
          }
          AcsLogUtil.logFine("<Thread> End VE data retrieval...");
        }
      }).start();

      updateStatementTextArea();

      // Enable/disable the save menu item and toolbar button
      allowSaveAction(m_bAllowSaveOfTempMonitor && m_bIsTempMonitor && m_env.atVRMOrHigher(V5R1M0));

      // Enable/disable the refresh menu item and toolbar button
      // ensure that this is an Explain while running window and also that we are V6R1 or above
      allowRefresh((m_operation.equals(VisualExplain.EXPLAIN_WHILE_RUNNING) && (m_env.atVRMOrHigher(Constants.V6R1M0) == true)));

      // Enable/disable "Request New Plan" menu item and toolbar button, if appropriate
      allowNewPlanRequest((m_operation.equals(VisualExplain.EXPLAIN_WHILE_RUNNING) && (m_env.atVRMOrHigher(Constants.V7R1M0) == true)));

      if (!m_env.atVRMOrHigher(Constants.V6R1M0))
      {
        // Hide highlighting icons by actual rows below V6R1
        m_menu.veViewMenu.m_cbHighlightIconsByActRows.setVisible(false);
      }

      // Show optimizer messages only for a temporary monitor that is not a plan cache snapshot,
      // and only if messages are wanted
      if (m_bIsTempMonitor && PerformanceData.Type.PC_SNAPSHOT != m_monitor.getType())
      {
        // Index 1 is the optimizer messages tab added in initGUI.
        if (!m_bShowMessages)
          jTabbedPane.removeTabAt(1);
      }
      else
      {
        // disable the optimizer menu option and remove the tab
        m_menu.veOptionsMenu.m_cbShowOptimizerMessages.setEnabled(false);
        jTabbedPane.removeTabAt(1);
      }

      // Set only after the tabs and menu items are final. The data thread waits in waitForWindow
      // for this flag before applying preferences. The failure check below comes after it, so a
      // data thread failure before this point is cleaned up here and one after it by the data
      // thread itself.
      m_isWindowFinished = true;

      if (m_bDataThreadFailed)
      {
        // the data thread failed before the window was finished, so clean up here
        AcsLogUtil.logFine("Visual Explain:\t\t data thread failed\n\t\t\tdisposing of the window and exiting...");
        cleanup();
      }
      else
      {
        toFront();
        // Populating Optimizer Messages tab
        if (m_bIsTempMonitor && PerformanceData.Type.PC_SNAPSHOT != m_monitor.getType())
        {
          // The messages are loaded on this thread, and only the table update runs on the EDT.
          m_msgTableBean.load();
          final MessagesTableModel messagesModel = new MessagesTableModel(m_msgTableBean);
          // now update in the AWT thread.
          AcsGuiUtils.runOnEDT(new Runnable() {
            public void run()
            {
              updateMessagesTable(messagesModel);
            }
          });
        }
      }

    }
    catch (Exception e)
    {
      AcsLogUtil.logSevere(e);
      e.printStackTrace();
      AcsLogUtil.logFine(e);
      m_diagramPanel = null;
      dispose();
      return;
    }

    AcsGuiUtils.offThreadValidate(this);
  }

  /**
   * Formats the statement text off the EDT and shows it. If formatting fails, the unformatted text is shown in a wrapping
   * label instead.
   */
  private void updateStatementTextArea()
  {
    AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
      public void run()
      {
        String statementFormatted = null;
        try
        {
          statementFormatted = SqlFmtSettings.getInstance().getFormatter().formatSQLStatement(m_statementText);
        }
        catch (Exception e1)
        {
          AcsLogUtil.logFine(e1);
        }
        final boolean bFormatSuccess = (statementFormatted != null) ? true : false;
        final String sqlToDisplay = (statementFormatted == null) ? m_statementText : statementFormatted;
        AcsGuiUtils.runOnEDT(new Runnable() {
          public void run()
          {
            if (bFormatSuccess)
            {
              m_statementTextPane.setText(sqlToDisplay);
              m_statementTextPane.setCaretPosition(0); // scroll to the top with a long statement
            }
            else
            {
              // Formatting failed or returned null, so the raw text is shown in a wrapping label
              // that replaces the syntax pane in the scroller.
              m_statementTextScroller.setViewportView(new AcsJLabel(sqlToDisplay).setWrap(true));
            }
          }
        });
      }
    });
  }

  /**
   * create or replace the cached table model for the "Optimizer Messages" table (JTable)
   *
   * @param model the table model instance.
   */
  private void updateMessagesTable(MessagesTableModel model)
  {
    try
    {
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

      // this part will always occur.
      int[] columnWidths = m_tableMessages.getColumnWidths();
      m_tableMessages.setModel(model);
      m_tableMessages.setColumnWidths(columnWidths.length == 0 ? model.getDefaultColumnWidths() : columnWidths);
      m_tableMessages.getTableHeader().setReorderingAllowed(false);

      List<Integer> rowList = model.getHeaderRows();
      m_tableMessages.setHeaderRows(rowList.toArray(new Integer[] {}));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * toggles the word wrap of a message row on double click
   */
  @Copyright(("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" + " by GSA ADP Schedule Contract with Example Corp.\n"))

  public class GridMouseHandler extends MouseAdapter
  {
    public void mouseClicked(MouseEvent me)
    {
      int nRow = m_tableMessages.rowAtPoint(me.getPoint());

      // Even click counts toggle the row. A double click wraps a row and a fourth click unwraps
      // it, while single and triple clicks do nothing.
      if ((me.getClickCount() % 2) == 0)
        m_tableMessages.toggleRowHeightForWordWrap(nRow, Integer.MAX_VALUE);
    }
  }

  public String getVEOperation()
  {
    return m_operation;
  }

  public String getSystemName()
  {
    return m_env.getSystemName();
  }

  /**
   * Gets the auxiliary snapshot used for refresh operations on Explain while running
   *
   */
  public PerformanceData getAlternateMonitor()
  {
    return m_alternateMonitor;
  }

  /**
   * Sets the auxiliary snapshot used for refresh operations on Explain while running
   *
   * @param monitor
   */
  public void setAlternateMonitor(PerformanceData monitor)
  {
    m_alternateMonitor = monitor;
  }

  /**
   * Creates the alternate (auxiliary) monitor for Explain while running
   *
   */
  public void createAlternateMonitor() throws Exception
  {
    // The alternate is created at most once; later calls keep the existing one.
    if (m_alternateMonitor != null)
    {
      return;
    }
    String tempSnapName = PerformanceData.generateUniqueName(m_env);
    // The snapshot is registered in QUSRSYS, and the returned library name is trimmed before use.
    String libName = new ControlFileManager(m_env).register(tempSnapName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT);
    m_alternateMonitor = new PCSnapshot(tempSnapName, "QUSRSYS", libName.trim());
    m_createdAlternateMonitor = m_alternateMonitor;
  }

  /**
   * For a temporary plan cache snapshot, returns a snapshot with additional statement data from the plan cache, creating
   * and locking it on first use. Otherwise returns the monitor itself.
   *
   * @return the performance data with the related statement data
   */
  public PerformanceData getRelatedStatementData() throws Exception
  {
    // Only a temporary plan cache snapshot gets a separate snapshot; any other monitor is returned
    // as it is. The separate snapshot is created, filled and locked on the first call. It is then
    // reused until cleanUpRelatedStatementData runs, which happens on exit and before each
    // refresh.
    if (PerformanceData.Type.PC_SNAPSHOT != m_monitor.getType() || !m_bIsTempMonitor)
    {
      return m_monitor;
    }

    if (m_relatedStatementData != null)
    {
      return m_relatedStatementData;
    }

    AcsLogUtil.logFine("VE UDTF action - Retrieving additional statement data from the plan cache...");
    String tempSnapName = PerformanceData.generateUniqueName(m_env);
    String libName = new ControlFileManager(m_env).register(tempSnapName, "QUSRSYS", PerformanceData.Type.PC_SNAPSHOT);
    m_relatedStatementData = new PCSnapshot(tempSnapName, "QUSRSYS", libName.trim());

    ShowStmtsSPCaller.saveToSnapshot(m_env, m_relatedStatementData, (List) null, true);
    m_relatedStatementData.lockDataFile(m_env);

    return m_relatedStatementData;
  }

  /**
   * Unlocks and deletes the related statement data, then sets it to null.
   */
  private void cleanUpRelatedStatementData()
  {
    // called on exit and before each refresh
    if (m_relatedStatementData == null)
    {
      return;
    }

    AcsLogUtil.logFine("Cleaing up additional statement data from the plan cache...");
    try
    {
      m_relatedStatementData.unlockDataFile(m_env);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine("Failed to unlock related statement data file " + e.getMessage());
    }

    // The default wait is lowered to 1 for the delete. Afterwards it is always 30, whether or not
    // the delete succeeded and whatever it was before.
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
   * Gets the QHSTSTMID value (query ID) for the statement to be explained
   *
   * @return byte array
   */
  public byte[] getByteQueryID()
  {
    return m_statementID;
  }

  /**
   * @return the environment
   */
  public DBEnvironment getEnvironment()
  {
    return m_env;
  }

  /**
   * Gets the statement text of the statement to be explained
   *
   * @return statement text of the passed-in query
   */
  public String getQueryText()
  {
    return m_statementText;
  }

  /**
   * Gets the Visual Explain parameter values used for consolidator SP
   *
   * @return the input string to be passed to the consolidator SP
   */
  public String getVEConsolidatorParms(boolean updateLocalCopy)
  {
    if (m_operation.equals(EXPLAIN_JOB))
    {
      return ""; // not used
    }
    else
    {
      // file name and schema, each padded to 10 characters
      String filename = m_monitor.getFileName();
      String filenameUsedInSP = filename;
      // A name shorter than 10 characters is padded with blanks to 10, so a 7-character name gets
      // 3 blanks. A longer name is kept whole, which makes the 20-character prefix grow.
      if (filename.length() < 10)
      {
        for (int i = 0; i < (10 - filename.length()); i++)
        {
          filenameUsedInSP = filenameUsedInSP.concat(" ");
        }
      }
      filenameUsedInSP = filenameUsedInSP + m_monitor.getSystemSchema();
      if (m_monitor.getSystemSchema().length() < 10)
      {
        for (int i = 0; i < (10 - m_monitor.getSystemSchema().length()); i++)
        {
          filenameUsedInSP = filenameUsedInSP.concat(" ");
        }
      }

      char[] cbpadding26 = new char[26];
      for (int i = 0; i < cbpadding26.length; i++)
      {
        cbpadding26[i] = ' ';
      }
      String persistantPadding = String.copyValueOf(cbpadding26);

      // date, time and decimal settings of the connection, with defaults when not set
      Properties connProperties = m_env.getConnectionProperties();
      String dateFormat = connProperties.getProperty("date format");
      if (AcsStringUtil.isNullOrEmptyString(dateFormat))
      {
        // Missing properties fall back to ISO date and time formats, '-' and '.' as separators and
        // '.' as the decimal separator.
        dateFormat = "ISO";
      }
      String dateSeparator = connProperties.getProperty("date separator");
      if (AcsStringUtil.isNullOrEmptyString(dateSeparator))
      {
        dateSeparator = "-";
      }
      else
        if (dateSeparator.equals("b"))
        {
          // "b" stands for a blank
          dateSeparator = " ";
        }
      String timeFormat = connProperties.getProperty("time format");
      if (AcsStringUtil.isNullOrEmptyString(timeFormat))
      {
        timeFormat = "ISO";
      }
      String timeSeparator = connProperties.getProperty("time separator");
      if (AcsStringUtil.isNullOrEmptyString(timeSeparator))
      {
        timeSeparator = ".";
      }
      else
        if (timeSeparator.equals("b"))
      {
        // "b" stands for a blank
        timeSeparator = " ";
      }
      String decimalFormat = connProperties.getProperty("decimal separator");
      if (AcsStringUtil.isNullOrEmptyString(decimalFormat))
      {
        decimalFormat = ".";
      }

      // The parameter string is positional, in this order: 20 characters of file name and schema,
      // the date format, the date separator, the time format, the time separator, the decimal
      // separator, the language ID, the graph detail flag (B or D), the attribute detail flag (M
      // or O), the local copy flag (2 or 0), 26 blanks, the explain-only flag (1 or 0), the double
      // byte flag and 9 blanks. With the ISO defaults it is 20 + 3 + 1 + 3 + 1 + 1 + 3 + 1 + 1 + 1
      // + 26 + 1 + 1 + 9 = 72 characters. A format name of another length shifts every later
      // field.
      String parms = filenameUsedInSP // 20 bytes
          + dateFormat.toUpperCase(Locale.US) + dateSeparator
          + timeFormat.toUpperCase(Locale.US) + timeSeparator + decimalFormat + LANGUAGE_ID_ENU + (m_settings.isGraphDetail("graph-detail-basic") ? "B" : "D")
          + (m_settings.isAttributesDetail("attribute-detail-basic") ? "M" : "O") + (updateLocalCopy ? "2" : "0") + persistantPadding + (m_operation.equals(EXPLAIN_ONLY) ? "1" : "0")
          + RETURN_DOUBLE_BYTE_VALUES + UNUSED_PARM_SPACE;

      AcsLogUtil.logFine("consolidatorParms = " + parms);
      return parms;
    }
  }

  public InquiryChoice onExit(boolean bIsUserInitiated)
  {
    JMenuItem m_save = m_menu.veFileMenu.m_save;
    //
    // handle prompting user to save, if present data is temporary
    //
    InquiryChoice choice = InquiryChoice.NO;
    // The prompt appears only when all four conditions hold. The save item is enabled by
    // launchWindow for a saveable temporary monitor on V5R1 or later, and after a refresh.
    if (m_bPromptToSaveOnExit && m_bIsTempMonitor && m_bAllowSaveOfTempMonitor && m_save.isEnabled())
    {
      if (bIsUserInitiated)
      {
        toFront();
      }
      // NO_TO_ALL is offered only when the user closes this window; otherwise the choices are YES,
      // NO and CANCEL.
      choice = AcsMsgUtil.inqmsg(this, bIsUserInitiated ? new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_SAVE_PROMPT), new InquiryChoice[] { InquiryChoice.YES,
          InquiryChoice.NO, InquiryChoice.NO_TO_ALL, InquiryChoice.CANCEL }) : new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_SAVE_PROMPT), new InquiryChoice[] {
          InquiryChoice.YES, InquiryChoice.NO, InquiryChoice.CANCEL }));
      if (InquiryChoice.CANCEL == choice)
      {
        AcsLogUtil.logFine("User cancelled exit using x or cancel button on prompt dialog");

        // m_bExitCancelled lets callers see that the window stays open.
        m_bExitCancelled = true;

        // no changes to state, staying on window
        return choice;
      }
      if (InquiryChoice.YES == choice)
      {
        // save first; the save may be cancelled
        m_save.doClick();
        // doClick runs the save listeners before returning, so m_bExitCancelled already reflects
        // the save dialog here.
        if (m_bExitCancelled)
        {
          AcsLogUtil.logFine("User cancelled save dialog on exit. Exit cancelled.");
          setWaitPending(false);
          // No changes to state, staying on window
          return choice;
        }
      }
      else
        if (InquiryChoice.NO == choice)
      {
      }
    }
    // Now we can perform the actual exit without fear of losing anything

    try
    {
      if (m_rss != null)
      {
        m_rss.toFront();
      }
    }
    catch (Exception e1)
    {
      // ignored
    }

    // Free resources
    cleanup();
    dispose();
    return choice;
  }

  public VeDiagramPanel getDiagram()
  {
    return m_diagramPanel;
  }

  MainMenu getMenu()
  {
    return m_menu;
  }

  /**
   * Shows the popup menu over the component, below it or at its top.
   */
  static void showPopupMenu(AcsJPopupMenu popup, Component invoker, boolean below)
  {
    popup.show(invoker, 0, below ? invoker.getHeight() : 0);
  }

  /**
   * A popup menu of the given menu items: each of its items shares the state and the action of one.
   */
  static AcsJPopupMenu newPopupMenu(JMenuItem... items)
  {
    AcsJPopupMenu popup = new AcsJPopupMenu();
    for (JMenuItem item : items)
    {
      JMenuItem copy = item instanceof JCheckBoxMenuItem ? new JCheckBoxMenuItem(item.getText())
          : item instanceof JRadioButtonMenuItem ? new JRadioButtonMenuItem(item.getText()) : new JMenuItem(item.getText());
      copy.setModel(item.getModel());
      popup.add(copy);
    }
    return popup;
  }

  /**
   * The text of the first selected menu item, or an empty string.
   */
  static String getSelectedText(JMenuItem... items)
  {
    for (JMenuItem item : items)
    {
      if (item.isSelected())
        return item.getText();
    }
    return "";
  }

  /**
   * @return m_nExplainWhileRunningRefreshCount -- the current explain while running refresh count to be used to help find
   *         new columns
   */

  public int getExplainWhileRunningRefreshCount()
  {
    return m_nExplainWhileRunningRefreshCount;
  }

  /**
   * @param attribute - the attribute to be checked.
   * @return boolean - true if this attribute was updated by the last refresh
   */
  public boolean wasUpdatedByLastRefresh(VeNodeAttribute attribute)
  {
    // Outside explain while running, or before the first refresh, the count is 0 and nothing
    // counts as updated. With a count of 3, an attribute last refreshed at 3 is new and one last
    // refreshed at 2 is not.
    if ((attribute == null) || (m_nExplainWhileRunningRefreshCount <= 0))
    {
      return false;
    }
    return (attribute.getLastRefreshId() >= m_nExplainWhileRunningRefreshCount);
  }

  /**
   * @param node - the node to be checked. Example: a cursor icon, an scan node icon.
   * @return boolean - true if this icon was updated by the last refresh
   */
  public boolean wasUpdatedByLastRefresh(VeIconNodeObjectExt node)
  {
    if ((node == null) || (m_nExplainWhileRunningRefreshCount <= 0))
    {
      return false;
    }
    return (node.getLastRefreshId() >= m_nExplainWhileRunningRefreshCount);
  }

  /**
   * increase by 1 the refresh count
   */
  public void incrementExplainWhileRunningRefreshCount()
  {
    m_nExplainWhileRunningRefreshCount++;
  }

  /**
   * reset the refresh count to 0
   */
  public void resetExplainWhileRunningRefreshCount()
  {
    m_nExplainWhileRunningRefreshCount = 0;
  }

  /**
   * Apply the saved preferences to the graph, by invoking the same view menu actions the user would click.
   */
  private void applyPreferences()
  {
    // Apply the setting Show Messages to the VisualExplain controller
    boolean bshowOptMsgs = m_settings.isShowOptimizerMessage();
    JCheckBoxMenuItem m_cbShowOptimizerMessages = m_menu.veOptionsMenu.m_cbShowOptimizerMessages;
    if (m_cbShowOptimizerMessages.isEnabled())
    {
      m_cbShowOptimizerMessages.setState(bshowOptMsgs);
    }
    else
    {
      // messages can't be shown, so only uncheck the menu item
      m_cbShowOptimizerMessages.setState(false);
    }

    // Orientation
    String theOrientationSetting = m_settings.getOrientation();
    if (theOrientationSetting.equalsIgnoreCase("final-result-left"))
    {
      m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_LEFT"));
    }
    else
      if (theOrientationSetting.equalsIgnoreCase("final-result-right"))
      {
        m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_RIGHT"));
      }
      else
        if (theOrientationSetting.equalsIgnoreCase("final-result-top"))
        {
          m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_TOP"));
        }
        else
          if (theOrientationSetting.equalsIgnoreCase("final-result-bottom"))
          {
            m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ORIENTATION_BOTTOM"));
          }

    // Arrow labels
    String theArrowLabelSetting = m_settings.getArrowLabels();
    if (theArrowLabelSetting.equalsIgnoreCase("by-time"))
    {
      m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_TIME"));
    }
    else
      if (theArrowLabelSetting.equalsIgnoreCase("by-estimated-rows"))
      {
        m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_EST_ROWS"));
      }
      else
        if (theArrowLabelSetting.equalsIgnoreCase("by-actual-rows"))
        {
          m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_ACT_ROWS"));
        }
        else
          if (theArrowLabelSetting.equalsIgnoreCase("by-smp-degree"))
          {
            m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_SMP_DEGREE"));
          }
          else
            if (theArrowLabelSetting.equalsIgnoreCase("by-none"))
            {
              m_menu.veViewMenu.actionPerformed(new ActionEvent(m_menu.veViewMenu, 0, "ARROW_LABELS_NONE"));
            }

    // icon labels and highlighting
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

    // object name icon labels need V5R2 or later
    if (!m_env.atVRMOrHigher(V5R2M0))
    {
      m_menu.veViewMenu.m_cbIconLabelsObjName.setEnabled(false);
      m_menu.veViewMenu.m_cbIconLabelsObjName.setSelected(false);
    }

  }

  public void allowSaveAction(boolean enable)
  {
    m_menu.veFileMenu.m_save.setEnabled(enable);
    m_toolbar.saveBtn.setEnabled(enable);
  }

  public void allowRefresh(boolean enable)
  {
    m_menu.veViewMenu.m_refresh.setEnabled(enable);
    m_toolbar.refreshbtn.setEnabled(enable);
  }

  public void allowNewPlanRequest(boolean enable)
  {
    m_menu.veActionsMenu.m_requestNewPlan.setEnabled(enable);
    m_toolbar.requestNewPlanBtn.setEnabled(enable);
  }

  public void setWaitPending(boolean bPending)
  {
    setCursor(bPending ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Blocks until launchWindow has finished setting up the window.
   */
  public void waitForWindow()
  {
    // The flag is polled every 100 ms; an interrupt is ignored and polling continues.
    while (m_isWindowFinished == false)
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
   * Cleanup
   */
  void cleanup()
  {
    // The graph is discarded and disposed before the window. m_diagramPanel is then nulled, so a
    // second call skips this part.
    if (m_diagramPanel != null)
    {
      AcsLogUtil.logFine("VisualExplain.cleanup() destroying graph");
      m_diagramPanel.getGraph().getOwnerGraphManager().discard(m_diagramPanel.getGraph());
      m_diagramPanel.getGraph().getOwnerGraphManager().dispose();
      m_diagramPanel.getGraph().dispose();
      m_diagramPanel = null;
    }
    AcsLogUtil.logFine("DBV_App.cleanup() destroying window");
    dispose();

    // The host work runs on its own thread, after the window is gone.
    new Thread(new Runnable() {
      public void run()
      {
        AcsLogUtil.logFine("<Thread> Begin VE cleanup...");

        if (m_env != null)
        {
          // put the caller's monitor back as the main monitor if a refresh left them swapped
          if (m_createdAlternateMonitor != null && m_monitor == m_createdAlternateMonitor && m_alternateMonitor != null)
          {
            m_monitor = m_alternateMonitor;
            m_alternateMonitor = m_createdAlternateMonitor;
          }
          // The main monitor is deleted only when it is temporary and marked for deletion. The
          // alternate snapshot is always deleted when it exists.
          if (m_bIsTempMonitor && m_bDeleteUnsavedTempMonitor)
          {
            try
            {
              m_monitor.unlockDataFile(m_env);
              new ControlFileManager(m_env).delete(m_monitor, true);
            }
            catch (Exception e)
            {
              AcsLogUtil.logFine("Failed to cleanup temporary monitor " + e.getMessage());
            }
          }
          m_monitor = null;

          if (m_alternateMonitor != null)
          {
            try
            {
              m_alternateMonitor.unlockDataFile(m_env);
              new ControlFileManager(m_env).delete(m_alternateMonitor, true);
            }
            catch (Exception e)
            {
              AcsLogUtil.logFine("Failed to cleanup alternate snapshot " + e.getMessage());
            }
            m_alternateMonitor = null;
          }

          cleanUpRelatedStatementData();

          // Only a connection created by this class is closed; a shared environment stays open.
          if (m_connectionOption.equals(VisualExplain.ENV_USING_TEMPORARY))
          {
            m_env.close();
          }
        }


        if (m_bReadyForLaunch)
        {
          Runtime.getRuntime().gc();
        }
        AcsLogUtil.logFine("<Thread> End VE cleanup...");
      }
    }).start();
  }

  public Vector<Object[]> getStatsData()
  {
    return m_statsDataVector;
  }

  /**
   * Reloads the whole diagram from the host on a separate thread.
   */
  public void refreshDataFromHost()
  {
    // show the blank card while reloading
    cardLayout.show(cards, "VE_Panel_Blank");
    new Thread(new Runnable() {
      public void run()
      {
        try
        {
          AcsLogUtil.logFine("<Thread> Begin VE data refresh...");
          m_diagramPanel.clearVariablesBeforeReload();
          m_diagramPanel.initialize();
          applyPreferences();

          m_diagramPanel.displayInitialNodeData();
          m_diagramPanel.highlightIcons();
          cardLayout.show(cards, "VE_Panel_Diagram");
          m_diagramPanel.centerGraph();
        }
        catch (Exception ex)
        {
          AcsMsgUtil.errorMsg(VisualExplain.this, ex.getMessage());
          AcsLogUtil.logSevere(ex);
        }
        AcsLogUtil.logFine("<Thread> End VE data refresh...");
      }
    }).start();
  }

  /**
   * Performs the actual VE data refresh on a different thread
   */
  @Copyright(("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" + " by GSA ADP Schedule Contract with Example Corp.\n"))

  class VE_Refresh implements Runnable
  {
    private boolean bNewPlanIsExpected = false;
    //
    // schema and file name of the current snapshot
    //
    private AbstractIdentifier schema = null;
    private SystemIdentifier fileName = null;
    boolean bNeedToLockDataFile = false;

    public VE_Refresh(boolean bNewPlan)
    {
      bNewPlanIsExpected = bNewPlan;
    }

    public void run()
    {
      AcsLogUtil.logFine("<Thread> Begin VE data refresh...");

      // change mouse cursor to wait cursor
      m_diagramPanel.getAppInstance().setWaitPending(true);

      try
      {
        // The related data is dropped before the swap, so it is rebuilt from the current snapshot
        // on its next use.
        cleanUpRelatedStatementData();

        // Swap the snapshots
        swapSnapshots();

        // Without a statement ID, or when a new plan is expected, look for a new plan;
        // otherwise refresh the existing plan
        if (!bNewPlanIsExpected && m_statementID != null)
        {
          checkForPlanDelta();
        }
        else
        {
          checkForNewPlan();
        }

      }
      catch (Exception e)
      {
        AcsMsgUtil.errorMsg(VisualExplain.this, e.getMessage());
        AcsLogUtil.logFine("VISUAL EXPLAIN:  Exception occured on VE refresh thread" + e.getMessage());
      }

      // change mouse cursor to default cursor
      m_diagramPanel.getAppInstance().setWaitPending(false);

      AcsLogUtil.logFine("<Thread> End VE data refresh...");
    }

    /**
     * Swapping is symmetric. Once the alternate exists, a second call puts the previous snapshot
     * back as current, and this is how a failed refresh restores the old data. The schema and file
     * name are recomputed on every swap, so lookups always target the current snapshot.
     */
    private void swapSnapshots() throws Exception
    {
      // If there's no alternate we must create it here
      if (m_alternateMonitor == null)
      {
        createAlternateMonitor();

        // the new snapshot gets locked once it has data
        bNeedToLockDataFile = true;
      }

      // swap the current and previous snapshots
      PerformanceData tempM = m_alternateMonitor;
      m_alternateMonitor = m_monitor;
      m_monitor = tempM;

      // Get the new data of interest (schema and file name)
      schema = NameFactory.createSystemIdentifierQuiet(m_monitor.getSystemSchema(), NameOrigin.QUSRSYS_QAUGDBPMD2.SCHEMA);
      fileName = NameFactory.createSystemIdentifierQuiet(m_monitor.getFileName(), NameOrigin.QUSRSYS_QAUGDBPMD2.DATA_FILES);
    }

    private void lockDataFileIfNeeded()
    {
      // lock the data file of a newly created snapshot once
      if (bNeedToLockDataFile)
      {
        m_monitor.lockDataFile(m_env);
      }
      bNeedToLockDataFile = false;
    }

    private String lookupStatement() throws Exception
    {
      // Lookup the current statement ID and text. If the new snapshot does not have the statement,
      // then the statement ID is set to null.
      String queryLookup = "SELECT QQJFLD, QQ1000L FROM " + NameTools.formatObjectNameForSQL(fileName, schema, m_env) + " WHERE QQRID = '1000'";
      AcsLogUtil.logFine("QQJFLD Lookup Query: " + queryLookup);
      Statement stmt = null;
      String temp = null;
      try
      {
        stmt = m_env.getConnection().createStatement();
        ResultSet rs = stmt.executeQuery(queryLookup);
        // The ID is cleared before the row is read. A snapshot with no '1000' record therefore
        // leaves m_statementID null and returns null text, and only the first matching row is
        // used.
        m_statementID = null;
        if (rs.next())
        {
          m_statementID = rs.getBytes(1);
          temp = rs.getString(2);
        }
      }
      finally
      {
        Utils.closeStmt(stmt);
      }
      return temp;
    }

    private void checkForPlanDelta() throws Exception
    {
      AcsLogUtil.logFine("Checking for plan delta...");

      // Replace the plan cache snap with one scoped to the statement we want
      ShowStmtsFilter newFilter = new ShowStmtsFilter();
      newFilter.setJob(m_jobBeingExplained);
      ArrayList<String> statementIDs = new ArrayList<String>();
      // The snapshot is filtered by the job and by the statement ID as hex text.
      statementIDs.add(Utils.convertToHex(m_statementID));
      newFilter.setStatementIDs(statementIDs);
      ShowStmtsSPCaller.saveToSnapshot(m_env, m_monitor, newFilter, true);
      lockDataFileIfNeeded();

      try
      {
        refreshExistingGraph();
      }
      catch (VeStoredProcedureCaller.ConsolidatorException ce)
      {
        // the plan changed; ask the user whether to keep the old graph or look for the new plan
        AcsLogUtil.logFine("ConsidatorException: " + ce.getErrorCode() + ". Error: " + ce.getMessage());
        // On a consolidator error the user chooses: OK puts the previous snapshot back and keeps
        // the current graph, and CANCEL goes on to look for a new plan.
        AcsInquiryMessage msg = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_PLAN_CHANGED_MESSAGE), new InquiryChoice[] { InquiryChoice.OK, InquiryChoice.CANCEL });
        InquiryChoice choice = AcsMsgUtil.inqmsg(VisualExplain.this, msg);
        if (InquiryChoice.CANCEL == choice)
        {
          checkForNewPlan();
        }
        else
        {
          // restore the previous snapshot
          swapSnapshots();
        }
      }
    }

    private void refreshExistingGraph() throws Exception
    {
      AcsLogUtil.logFine("Refreshing existing graph...");

      // save the currently selected node so it can be selected again after the refresh
      VeIconNodeObjectExt selected = m_diagramPanel.getSelectedNode();
      // Quickly refresh the graph, in the cases where just the details changed
      m_diagramPanel.quickInitialize();
      // Set the arrow labels
      m_diagramPanel.setArrowLabels(m_diagramPanel.m_arrowLabelsMode);
      // Highlight the icons
      m_diagramPanel.highlightIcons();

      // The node selected before the quick rebuild is selected again.
      m_diagramPanel.selectNode(selected);

      // Enable save button
      allowSaveAction(true);
    } // end refreshExistingGraph

    private void checkForNewPlan() throws Exception
    {
      AcsLogUtil.logFine("Checking for a new plan...");
      boolean bGraphBuilt = false;
      boolean needToLookupStatementQuick = false;

      try
      {
        // Replace the plan cache snap with one scoped to the job being explained
        ShowStmtsFilter newFilter = new ShowStmtsFilter();
        newFilter.setJob(m_jobBeingExplained);
        ShowStmtsSPCaller.saveToSnapshot(m_env, m_monitor, newFilter, true);
        lockDataFileIfNeeded();
        String temp = lookupStatement();
        if (m_statementID != null)
        {
          needToLookupStatementQuick = true;
          bGraphBuilt = buildNewGraph();
          if (bGraphBuilt)
          {
            m_statementText = temp;
            updateStatementTextArea();

            // Enable save button
            allowSaveAction(true);
          }
        }
      }
      catch (Exception e)
      {
        AcsMsgUtil.errorMsg(VisualExplain.this, e.getMessage());
      }

      // The previous snapshot is put back when no graph was built, either because no statement was
      // found or because building failed. Exceptions in the block above are shown to the user and
      // are not rethrown.
      if (!bGraphBuilt)
      {
        // restore the previous snapshot
        swapSnapshots();
      }

      // This runs whenever a statement ID was found, even after building failed and the previous
      // snapshot was restored.
      if (needToLookupStatementQuick)
      {
        refreshExistingGraph();
      }
    } // end checkForNewPlan

    /**
     * The refresh count goes back to 0, so nothing in the new graph shows as updated by a refresh.
     * This method returns true or throws.
     */
    private boolean buildNewGraph() throws Exception
    {
      boolean bGraphBuilt;
      AcsLogUtil.logFine("Building new graph...");
      // reset the refresh count
      resetExplainWhileRunningRefreshCount();
      m_diagramPanel.clearVariablesBeforeReload();
      m_diagramPanel.initialize();
      applyPreferences();
      m_diagramPanel.displayInitialNodeData();
      // Set the arrow labels
      m_diagramPanel.setArrowLabels(m_diagramPanel.m_arrowLabelsMode);
      // Highlight the icons
      m_diagramPanel.highlightIcons();
      bGraphBuilt = true;
      return bGraphBuilt;
    }

  }

  /**
   * Quick refresh request - Uses the same statement ID and does not replace the diagram.
   */
  public void quickRefreshDataFromHost()
  {
    new Thread(new VE_Refresh(false)).start();
  }

  /**
   * Request a new plan for the statement, then refresh expecting the new plan.
   */
  public void requestNewPlanForExplainWhileRunning()
  {
    AcsInquiryMessage msg = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.VISUAL_EXPLAIN_CONFIRM_NEW_PLAN_REQUEST), new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO });
    InquiryChoice choice = AcsMsgUtil.inqmsg(this, msg);
    if (InquiryChoice.YES.equals(choice))
    {
      try
      {
        ShowStmtsFilter newFilter = new ShowStmtsFilter();
        newFilter.setJob(m_jobBeingExplained);
        ArrayList<String> statementIDs = new ArrayList<String>();
        statementIDs.add(Utils.convertToHex(m_statementID));
        newFilter.setStatementIDs(statementIDs);
        ShowStmtsSPCaller.requestNewPlan(m_env, m_jobBeingExplained, Utils.convertToHex(m_statementID));
        // wait briefly before refreshing
        try
        {
          // This waits 2.5 seconds on the calling thread before the refresh thread starts.
          Thread.sleep(2500);
        }
        catch (InterruptedException p)
        {
        }

        // swap snapshots and rebuild
        new Thread(new VE_Refresh(true)).start();
      }
      catch (Exception e)
      {
        AcsMsgUtil.errorMsg(this, e.getMessage());
      }
    }
  }

  /**
   * @param savePanelDimensionOnExit whether to save the window dimensions on exit.
   */
  public void setSavePanelDimensionOnExit(boolean savePanelDimensionOnExit)
  {
    this.m_bSavePanelDimensionOnExit = savePanelDimensionOnExit;
  }

  public void dispose()
  {

    // Ratios are stored as whole percentages, because the integer division truncates before the
    // division by 100.0. For example, a divider at 500 in a pane 683 high gives 50000 / 683 = 73,
    // stored as 0.73.
    if (horizontalSplitPane.getHeight() > 0)
    {
      double ratioOfHeightToHorizontalDivider = ((100 * horizontalSplitPane.getDividerLocation()) / (horizontalSplitPane.getHeight())) / 100.0;
      m_displaySettings.setStringValue(HORIZONTAL_DIVIDER_LOCATION, String.valueOf(ratioOfHeightToHorizontalDivider));
    }

    if (verticalSplitPane.getWidth() > 0)
    {
      double ratioOfWidthToVerticalDivider = ((100 * verticalSplitPane.getDividerLocation()) / (verticalSplitPane.getWidth())) / 100.0;
      m_displaySettings.setStringValue(VERTICAL_DIVIDER_LOCATION, String.valueOf(ratioOfWidthToVerticalDivider));
    }

    // With the flag off, as in launchVEForCompare, save() is called without the frame, so the
    // window dimensions are not saved.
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

  protected void callAdvisor()
  {
    new VeAdvisorDialog(this, this).setVisible(true);
  }

  /**
   * @return the current performance data object (may be temporary)
   */
  public PerformanceData getMonitor()
  {
    return m_monitor;
  }

  /**
   * @param monitor the monitor to set
   */
  public void setMonitor(PerformanceData monitor)
  {
    m_monitor = monitor;
  }

  /**
   * @return "Plan cache snapshot" or "SQL Performance Monitor" depending on the source monitor.
   */
  public String getMonitorType()
  {
    return (getMonitor() != null && PerformanceData.Type.PC_SNAPSHOT == getMonitor().getType()) ? Utils.mri(AcsMriKeys_db.PLAN_CACHE_SNAPSHOT) : Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_MONITOR);
  }

  //
  // Model for Optimizer Messages table
  //
  @Copyright(("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" + " by GSA ADP Schedule Contract with Example Corp.\n"))

  private class MessagesTableModel extends AbstractTableModel
  {
    @Copyright(("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted" + " by GSA ADP Schedule Contract with Example Corp.\n"))
    private class RowModel
    {
      String msgId;
      String msgText;

      public RowModel(String id, String text)
      {
        msgId = id;
        msgText = text;
      }
    }

    // User friendly column headers
    private final String[] columnNames = { Utils.mri(AcsMriKeys_db.MESSAGE_ID), Utils.mri(AcsMriKeys_db.MESSAGE_TEXT) };

    private final int[] columnWidths = { 200, 600 };

    private final ArrayList<RowModel> data = new ArrayList<RowModel>();

    private final List<Integer> headerRows = new ArrayList<Integer>();

    /**
     * Insert the table data here upon creation of the message table.
     *
     * @param bean VeMsgTableBean
     */
    public MessagesTableModel(VeMsgTableBean bean)
    {
      super();
      load(bean);
    }

    /**
     * Adds a row for each message of the bean
     */
    private void load(VeMsgTableBean bean)
    {
      try
      {
        for (int i = 0; i < bean.getmsgIDList().length; i++)
        {
          String msgID = bean.getmsgIDList()[i].getTitle();
          // message text followed by its help text
          String msgText = bean.getmsgTextList()[i].getTitle() + "\n" + bean.getM_smsgHelp()[i];
          addRow(new RowModel(msgID, msgText));
        }
      }
      catch (Exception e)
      {
        AcsLogUtil.logSevere(e);
        AcsMsgUtil.msg(VisualExplain.this, e);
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

    public void addRow(RowModel model)
    {
      data.add(model);
      fireTableRowsInserted(data.size(), data.size());
    }

    public int getColumnCount()
    {
      return columnNames.length;
    }

    public String getColumnName(int column)
    {
      return columnNames[column];
    }

    public int getRowCount()
    {
      return data.size();
    }

    public Class<?> getColumnClass(int columnIndex)
    {
      return String.class;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
      RowModel row = data.get(rowIndex);
      switch (columnIndex)
      {
        case 0:
          return row.msgId;
        case 1:
          return row.msgText;
      }
      // Columns other than 0 and 1 read as empty.
      return "";
    }
  }

  public static void main(String[] args)
  {
    try
    {
      AcsLaunchPad.initAcsEnvironmentForTesting(args);
      // The static initializer has already run when main starts, so the locale set here does not
      // reach TSELocalization.
      AcsEnvironment.getEnvironment().setLocale(Locale.CHINA);

      String system = "testsystem.example";
      String user = "testuser";

      DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew(system), user);

      byte[] statementId = Hex.decodeHex("E4E3F3F0D7F0F840D8E2D8E2D9E5D9404040D8E4E2C5D94040404040F0F2F7F9F2F10000ADA30000000000000000".toCharArray());
      DBMonitor monitor = new DBMonitor("whaterv", "SAMPLELIB", "QZG0000011");
      monitor.setType(PerformanceData.Type.PC_SNAPSHOT);

      VisualExplain.launch(VisualExplain.EXPLAIN_ONLY, env, VisualExplain.EXPLAIN, monitor, null, true, false, false, true, statementId, "NONE really for now", 0, null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      AcsMsgUtil.msg(null, e);
    }
  }

}
