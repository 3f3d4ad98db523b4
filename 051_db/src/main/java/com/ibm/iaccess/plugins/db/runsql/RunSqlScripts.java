/*
 * Builds and drives a Swing window for editing and running SQL and CL scripts over a database
 * connection, with the script editor on top and a tabbed messages and results area below that can
 * be moved into its own window. The show overloads do their work on a daemon pool: they open the
 * window, may load and format script text, then connect through a worker thread while the calling
 * thread polls m_state, and may start a RunProcessor. Connection state lives in m_env and
 * m_connectionDetails and is changed under m_connectionStateLock; a non-null m_env is the only
 * test of being connected. setRunningState, setConnectingState, blockUserActions and
 * blockScriptInput toggle menus, toolbar buttons and editor editability to match the current
 * phase. Highlight painters mark the running statement, errors, warnings and replacements, and a
 * content-assist cache keeps one completion provider per system and database, each with a second
 * background connection.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.AS400JDBCSQLSyntaxErrorException;
import com.ibm.as400.access.AS400JDBCStatement;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsVRM;
import com.ibm.iaccess.base.exception.AcsCannotComputeException;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsBusy;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJSplitPane;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.font.AcsFontManager;
import com.ibm.iaccess.base.gui.font.AcsSavedFontSettings;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DbToolsMenu;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.ibmi.sql.formatter.impl.SqlFormatterException;
import com.ibm.ibmi.sql.parser.proposals.impl.SqlCompletionItemProvider;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Stream;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.undo.UndoableEdit;

import jsyntaxpane.CompoundUndoMan;
import jsyntaxpane.SyntaxDocument;
import jsyntaxpane.actions.gui.GotoLineDialog;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class RunSqlScripts extends AcsJFrame implements DbToolsMenu.DbToolsMenuI
{
  /**
   * Key under which the split-pane divider position is stored in m_displaySettings;
   * DEFAULT_DIVIDER_LOCATION is used when nothing has been stored yet.
   */
  private static final String DIVIDER_LOCATION = "divider";
  private static final int DEFAULT_DIVIDER_LOCATION = 300;

  /**
   * CONNECTING is set by setConnectingState and polled by connect() until the worker sets it back
   * to IDLE; RUNNING and IDLE are set by setRunningState from whether a RunProcessor is active.
   */
  private static enum State { IDLE, RUNNING, CONNECTING };
  
  /**
   * Fallback font handed to AcsSavedFontSettings when no font has been saved for this window
   * class.
   */
  protected static final Font DEFAULT_FONT = new Font("Monospaced", Font.PLAIN, 12);
  
  /**
   * Assigned in initGUICustom rather than here, so it is still null while initGUI runs; the
   * toolbar needs it to wire its buttons.
   */
  private MainMenu m_menu;
  /**
   * Buttons stay null until initialize(m_menu) is called from initGUICustom.
   */
  private final Toolbar m_toolbar = new Toolbar();
  private final AcsJSplitPane m_splitPane = new AcsJSplitPane(JSplitPane.VERTICAL_SPLIT);
  /**
   * The constructor string names the editor's actions; the clipboard action names are reused by
   * the toolbar to fetch matching icons.
   */
  private final AcsJSyntaxPane m_scriptEditor = new AcsJSyntaxPane("undo,redo,-,cut-to-clipboard,copy-to-clipboard,paste-from-clipboard,-,select-all,-,goto-line,jump-to-pair,-,delete-lines,toggle-comments");
  private final JTabbedPane m_tabbedPane = new JTabbedPane();
  /**
   * Sink for all posted messages; its component is the first tab (index 0), which
   * switchToMessagesTab selects.
   */
  private transient RunSqlScriptsMessages m_messagesTab;
  /**
   * Created in initGUI but only inserted into the tabbed pane (at index 1) by showEnvironmentTab.
   */
  private EnvironmentPanel m_environmentTab;
  private final JLabel m_caretPositionLbl = new JLabel();
  private final JTextField m_statusBar = new JTextField();
  private AcsBusy m_busyIndicator;
  /**
   * Each painter instance doubles as the key for its own highlights: clearHighlights and
   * getReplacementHighlights find them by comparing the painter.
   */
  private final transient RunHighlighter m_runHighlighter = new RunHighlighter();
  private final transient TextHighlighter m_errorHighlighter = new TextHighlighter(new Color(0xff, 0x7f, 0x7f));
  private final transient TextHighlighter m_warningHighlighter = new TextHighlighter(new Color(0xff, 0xff, 0x7f));
  private final transient TextHighlighter m_replacementHighlighter = new TextHighlighter(new Color(0x96, 0xff, 0xff));
  /**
   * Written by setRunningState and setConnectingState and read by the polling loop in connect(),
   * which may run on another thread.
   */
  private State m_state = State.IDLE;
  /**
   * Non-null exactly while a run is in progress; isInRunningState, stopAfterCurrent and the
   * pending-explain methods test it.
   */
  private transient RunProcessor m_runProcessor = null;
  /**
   * Ensures the pending explain information message is shown only once for the lifetime of this
   * window.
   */
  private boolean m_bUserHasSeenPendingVeMessage = false;
  private boolean m_bPendingVe = false;
  /**
   * Monitor the user started; it is forgotten when connecting to a different system or database,
   * and promptEndMonitorAndContinue ends it before disconnect-like actions.
   */
  private transient DBMonitor m_userInitiatedMonitor = null;
  /**
   * An UntitledScript here makes isUnsavedScript return true.
   */
  private transient ScriptSource m_scriptSource = new UntitledScript();
  /**
   * Set at the very end of dispose; the polling loops in show and connect stop on it, and several
   * methods skip UI work once it is true.
   */
  private boolean m_bDisposed = false;
  
  /**
   * These four dialogs and windows are created lazily on first use and are closed and nulled in
   * dispose.
   */
  private MessageAndOutputWindow m_messagesAndOutputWindow;
  private CustomBorderDialog m_customBorderDialog;
  private ExamplesDialog m_examplesDialog;
  private ConnectDialog m_connectDialog;

  /**
   * Null whenever disconnected; isConnected depends solely on this field.
   */
  private transient DBEnvironment m_env;
  /**
   * Details of the last requested or established connection; resetToDisconnectedState leaves it in
   * place, so reconnect can reuse it.
   */
  private transient ConnectionDetails m_connectionDetails = null;
  private boolean m_bShowEnvironmentTab = false;
  /**
   * Used as a set of open result windows (key and value are the same object); every access
   * synchronizes on the map itself.
   */
  private final HashMap<ResultsWindow, ResultsWindow> m_resultsWindowMap = new HashMap<ResultsWindow, ResultsWindow>();

  private final transient Settings m_settings = Settings.getInstance();
  private final transient DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 800, 600, 600, 400);
  private final AcsFontManager m_fontManager = 
    new AcsFontManager(AcsSavedFontSettings.get(getClass().getSimpleName(), DEFAULT_FONT));
  /**
   * Serializes the connection worker, resetToDisconnectedState and startOrEndDebug so m_env is not
   * replaced or closed while another of them uses it.
   */
  private final ReentrantLock m_connectionStateLock = new ReentrantLock();
  /**
   * Replaces the syntax pane's own undo manager so that edits, undo and redo also track unsaved
   * changes and refresh the title.
   */
  private final UndoManager m_undoManager = new UndoManager();
  private final transient ContentAssistCache m_contentAssistCache = new ContentAssistCache();
  /**
   * Toggled by toggleContentAssistSystemNames and pushed to the completion provider each time
   * content assist is shown.
   */
  private boolean m_bContentAssistSystemNames = false;
  
  public RunSqlScripts(Component parentComponent)
  {
    super(parentComponent);

    // The restriction check runs before any component is built, so a restricted client gets a
    // RuntimeException wrapping an AcsException and no window at all.
    if (AcsClientRestrictions.isPluginRestricted(AcsPlugin.Plugin.RSS))
    {
      throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
    }
    
    // initGUI must run first: initGUICustom registers fonts on, and attaches listeners to, the
    // components it creates.
    initGUI();
    initGUICustom();
  }
  
  private void initGUI()
  {
    add(m_toolbar, BorderLayout.NORTH);
    
    // A resize weight of 1.0 gives all extra height to the editor on top, so the messages area
    // keeps its size when the frame grows.
    m_splitPane.setResizeWeight(1.0);
    m_splitPane.setContinuousLayout(true);
    m_splitPane.setBorder(AcsGuiUtils.getEmptyBorder());
    add(m_splitPane, BorderLayout.CENTER);
    
    AcsJScrollPane editorScrollPane = new AcsJScrollPane();
    m_splitPane.setTopComponent(editorScrollPane);
    editorScrollPane.setViewportView(m_scriptEditor);
    
    m_splitPane.setBottomComponent(m_tabbedPane);
    
    // Tabs sit at the bottom while docked; placeMsgsAndOutputProperly moves them to the top when
    // the area is undocked.
    m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
    m_tabbedPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
    // Added before any other tab so the messages component is always at index 0.
    m_messagesTab = new RunSqlScriptsMessagesHtml(this);
    m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.MESSAGES), null, m_messagesTab.getComponent(), null);
    
    // Not added to the tabbed pane here; showEnvironmentTab inserts or removes it according to
    // settings.
    m_environmentTab = new EnvironmentPanel(this);
    
    AcsInsetPanel statusBarPnl = new AcsInsetPanel(0, 0, 0, 0);
    statusBarPnl.setLayout(new BorderLayout());
    // The busy indicator is tied to the script editor and is animated by setBusy.
    m_busyIndicator = new AcsBusy(m_scriptEditor);
    statusBarPnl.add(m_busyIndicator, BorderLayout.WEST);
    m_busyIndicator.setBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED));
    statusBarPnl.add(m_statusBar, BorderLayout.CENTER);
    m_statusBar.setBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED));
    m_statusBar.setOpaque(false);
    m_statusBar.setEditable(false);
    AcsJPanel caretPositionPnl = new AcsJPanel();
    caretPositionPnl.setBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED));
    caretPositionPnl.setOpaque(false);
    statusBarPnl.add(caretPositionPnl, BorderLayout.EAST);
    caretPositionPnl.add(m_caretPositionLbl);
    
    add(statusBarPnl, BorderLayout.SOUTH);
  }
  
  private void initGUICustom()
  {
    refreshTitle();
    setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif").getImage());
    // Closing the frame does nothing by itself; the window listener below routes it through the
    // FILE_EXIT action so the file menu can handle unsaved work.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    // The menu must exist before the toolbar is initialized, because initialize registers the
    // menus as button listeners and then returns the menu bar to install.
    m_menu = new MainMenu(this);
    setJMenuBar(m_toolbar.initialize(m_menu));
    
    // Registers every existing child of the listed types with the font manager; components added
    // later, such as result tabs, are not covered by this call.
    AcsGuiUtils.getAllChildComponentsOfType(this, new Class[] {AcsJSyntaxPane.class, JEditorPane.class, JTabbedPane.class, JTextComponent.class, JTable.class }).stream().forEach(m_fontManager::addComponent);
    
    initScriptEditor();

    m_messagesTab.getComponent().setName(Utils.mri(AcsMriKeys_db.MESSAGES));
    
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        // Synthesizes the same FILE_EXIT command the menu uses, with the editor as event source.
        m_menu.fileMenu.actionPerformed(new ActionEvent(m_scriptEditor, 0, "FILE_EXIT"));
      }
    });
    
    m_tabbedPane.addMouseListener(new TabbedPaneContextMenu());
    m_tabbedPane.addKeyListener(new KeyAdapter()
    {
      @Override
      public void keyPressed(KeyEvent e)
      {
        // The context-menu key is turned into a synthetic MOUSE_PRESSED at the selected tab's
        // corner with the popup-trigger flag set, so TabbedPaneContextMenu opens as if
        // right-clicked.
        if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
        {
          int index = m_tabbedPane.getSelectedIndex();
          Rectangle tabRect = m_tabbedPane.getUI().getTabBounds(m_tabbedPane, index);
          Component c = m_tabbedPane.getComponent(index);
          m_tabbedPane.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, tabRect.x, tabRect.y, 1, true));
        }
      }
    });
    
    updateCaretPositionLabel(1, 1);
    m_caretPositionLbl.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        // Any even click count (double, quadruple) opens the go-to-line dialog.
        if ((e.getClickCount() % 2) == 0)
        {
          GotoLineDialog.showForEditor(m_scriptEditor);
        }
      }
    });
    
    // Tab visibility comes from saved settings; no refresh is requested because nothing is
    // connected yet.
    showEnvironmentTab(m_settings.isShowEnvironmentTab(), false);
    // pack computes the natural size first; the saved geometry and divider position are then
    // applied over it.
    pack();

    m_displaySettings.applyTo(this);
    m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
    
    // Passing false keeps an undocked messages window hidden here; launchWindow calls this again
    // with true once the frame is shown.
    placeMsgsAndOutputProperly(false /* don't show even if populated */);
  }

  private void initScriptEditor()
  {
    // Must run before other editor setup so that later edits on this document go to m_undoManager.
    overrideJsyntaxPaneUndo();
    
    // Disabling focus traversal keys lets Tab and Shift+Tab reach the editor as keystrokes instead
    // of moving focus.
    m_scriptEditor.setFocusTraversalKeysEnabled(false);
    m_scriptEditor.setLineNumbersVisible(m_settings.isShowLineNumbers());
    m_scriptEditor.setEditable(true);
    m_scriptEditor.addPropertyChangeListener(e ->
    {
      // Highlights hold offsets into the old document, so replacing the document (as show does)
      // clears them.
      if (e.getPropertyName().equalsIgnoreCase("document"))
      {
        clearTextHighlight();
        clearStatementHighlight();
      }
    });
    // Removes the editor's toggle-lines action from its action map so its key binding no longer
    // triggers it.
    m_scriptEditor.getActionMap().remove("toggle-lines");
    // Converts the caret's document offset into the 1-based line and column shown in the status
    // bar.
    m_scriptEditor.addCaretListener(e -> updateCaretPositionLabel(getLineNumberAt(e.getDot()), getColumnNumberAt(e.getDot())));
    m_scriptEditor.setTransferHandler(new RunSqlScriptsTransferHandler(this));
    m_scriptEditor.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        // Double-click runs the selected statement only when that preference is on and no busy
        // animation is active, so it cannot start while a run or connection is under way.
        if (((e.getClickCount() % 2) == 0) && m_settings.isRunOnDoubleClick() && !m_busyIndicator.isActive())
        {
          m_menu.runMenu.actionPerformed(new ActionEvent(m_scriptEditor, 0, "RUN_SELECTED"));
        }
      }
    });
  }
  
  private void updateCaretPositionLabel(int line, int column)
  {
    // Runs on the EDT so it can be called from worker threads; the label shows total lines plus
    // the 1-based caret line and column.
    AcsGuiUtils.runOnEDT(() -> m_caretPositionLbl.setText(String.format(Utils.mri(AcsMriKeys_db.MSG_RSS_LINES_AND_CURSOR_LOCATION), getLineCount(), line, column)));
  }

  protected boolean areThereUnsavedChanges()
  {
    return m_undoManager.areThereUnsavedChanges();
  }
  
  /**
   * Has to be reapplied whenever a new document is installed, which setScriptSource does after
   * every load.
   */
  private void overrideJsyntaxPaneUndo()
  {
    ((SyntaxDocument)m_scriptEditor.getDocument()).replaceUndoManager(m_undoManager);
  }
  
  private void launchWindow()
  {
    // Restores the saved location, lets an undocked messages window show, then makes the frame
    // visible and focuses the editor, all on the EDT.
    AcsGuiUtils.runOnEDT(() ->
    {
      setLocation(m_displaySettings.getLocation());
      placeMsgsAndOutputProperly(true /* show if window is populated */);
      setCenteredOnce(false);
      setVisible(true);
      setFocusInScriptEditor();
    });
  }
  
  /**
   * Refreshes the border of the main RSS frame based on the RSS custom border settings for the connected system.
   */
  protected void refreshBorder()
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      // When disconnected the config is null, which selects the empty border below.
      AcsSystemConfig config = isConnected() ? m_env.getSystemConfig() : null;
      
      if (Objects.nonNull(config) && config.isRssCustomBorder())
      {
        int borderWidth = config.getRssCustomBorderWidth();
        // The style flag picks between tiling the configured image and painting a solid configured
        // colour, both at the configured width on all four sides.
        MatteBorder matteBorder = config.isRssCustomBorderStyle() ? 
            BorderFactory.createMatteBorder(borderWidth, borderWidth, borderWidth, borderWidth, new ImageIcon(config.getRssCustomBorderImage())) :
            BorderFactory.createMatteBorder(borderWidth, borderWidth, borderWidth, borderWidth, new Color(config.getRssCustomBorderColor()));
        // The border's title text is centred horizontally, positioned as configured, drawn in bold
        // black.
        m_splitPane.setBorder(BorderFactory.createTitledBorder(matteBorder, config.getRssCustomBorderText(), TitledBorder.CENTER, config.getRssCustomBorderPosition(), getFont().deriveFont(Font.BOLD), Color.BLACK));
      }
      else
      {
        m_splitPane.setBorder(AcsGuiUtils.getEmptyBorder());
      }
    });
  }
  
  protected void showCustomBorderDialog()
  {
    // Does nothing when disconnected, because the dialog edits the connected system's config; the
    // dialog instance is reused across calls.
    if (isConnected())
    {
      AcsGuiUtils.runOnEDT(() ->
      {
        if (Objects.isNull(m_customBorderDialog))
        {
          m_customBorderDialog = new CustomBorderDialog(this);
        }
        m_customBorderDialog.show(m_env.getSystemConfig());
      });
    }
  }
  
  protected void showPreferences(PreferencesDialog.PreferencesTab startTab)
  {
    // A new preferences dialog is built for each call, opened at the requested tab.
    AcsGuiUtils.runOnEDT(() -> new PreferencesDialog(this, startTab).setVisible(true));
  }
  
  private void initialConnect(AcsSystemConfig systemConfig, String database)
  {
    // With no system config only the border is refreshed, which leaves it empty because nothing is
    // connected.
    if (Objects.nonNull(systemConfig))
    {
      AcsSystemConfig initialSystemConfig = systemConfig; 
      try
      {
        // Re-looks the system up by host name to read its saved settings, such as the last
        // database; if the host name is empty the passed config is kept.
        initialSystemConfig = AcsSystemConfig.getExistingOrNew(systemConfig.getHostName()); 
      }
      catch (AcsSystemConfig.EmptySystemNameException e)
      {
        AcsLogUtil.logSevere(e);
      }
      
      // Only when no database was requested is the last used database tried, and only if it can
      // currently be navigated; otherwise database stays empty and the default is used.
      if (AcsStringUtil.isNullOrEmptyString(database))
      {
        String previousDatabase = AcsStringUtil.validOrDefault(initialSystemConfig.getRssLastDatabase(), null);
        if (AcsStringUtil.isValidNonEmptyString(previousDatabase))
        {
          DBEnvironment tmpEnv = null;
          try
          {
            // Shows the connecting state during this probe; the probe uses a temporary environment
            // that is closed in the finally block whatever happens.
            setConnectingState(true);
            tmpEnv = DBEnvironment.newInstance(systemConfig, null, this);
            // The saved name is upper-cased before it becomes a name identifier for the lookup.
            Database db = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(previousDatabase.toUpperCase(), NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
            db.retrieveData(tmpEnv);
            if (db.getCanBeNavigated())
            {
              database = previousDatabase;
            }
            else
            {
              AcsLogUtil.logFine("Last RSS database (" + previousDatabase + ") exists but is not currently available");
            }
          }
          catch (NameException | SQLException | AcsException e)
          {
            // A failed probe is only logged; database stays empty and the connection proceeds
            // without it.
            Utils.logException("Unable to determine availability of last RSS database (" + previousDatabase + ")", e);
          }
          finally
          {
            if (Objects.nonNull(tmpEnv))
            {
              tmpEnv.close();
            }
          }
        }
      }
      
      // Looks up the JDBC configuration last used for this system and database; the pair's key is
      // the configuration name and its value the properties.
      AcsPair<String, JdbcProperties> lastUsedConfig = JdbcConfigManager.getLastUsedConfig(initialSystemConfig, database);
      ConnectionDetails details = new ConnectionDetails(systemConfig, database, lastUsedConfig.getValue(), lastUsedConfig.getKey());
      // connect blocks this pool thread until the worker finishes, so the border refresh below
      // sees the final connection state.
      connect(details);
    }
    
    refreshBorder();
  }
  
  /**
   * Launches the RunSqlScripts UI with the provided system, database, script text, and if it should be run.  
   * Note, this overload always formats the script text.
   * 
   * @param systemConfig - the system to which to connect.  If null, no connection will be made.
   * @param database - the database to which to connect.  If empty, the last used database is tried before the default database.
   * @param scriptText - script to insert into the editor
   * @param runScript - true to run the script after everything else is done.  This only happens if the systemConfig is not null.
   */
  @AcsReflectionTarget("com.ibm.iaccess.hod.plugins.AcsEmulator.invokeAcsRunSQLScripts()")
  public void show(AcsSystemConfig systemConfig, String database, String scriptText, boolean runScript)
  {
    // Delegates with formatScript set to true.
    show(systemConfig, database, scriptText, true, runScript);
  }
  
  /**
   * Launches the RunSqlScripts UI with the provided system, database, script text, if it is formatted, and if it should be run.
   * 
   * @param systemConfig - the system to which to connect.  If null, no connection will be made.
   * @param database - the database to which to connect.  If empty, the last used database is tried before the default database.
   * @param scriptText - script to insert into the editor
   * @param formatScript - true to format the script.  SQL statements will be formatted utilizing SQLFormatter.
   * @param runScript - true to run the script after everything else is done.  This only happens if the systemConfig is not null.
   */
  @AcsReflectionTarget("com.ibm.iaccess.journal.ShowCommand.showInRunSqlScriptsIfAvailable()")
  public void show(AcsSystemConfig systemConfig, String database, String scriptText, boolean formatScript, boolean runScript)
  {
    // Everything runs on a daemon pool thread; launchWindow posts its own work to the EDT, and
    // connect later parks this thread while connecting.
    AcsThreadPool.runInGlobalDaemonPool(() ->
    {
      launchWindow();
      
      String scriptTextToUse = scriptText;
      if (AcsStringUtil.isValidNonEmptyString(scriptText))
      {
        // The editor and actions stay blocked while the text is formatted and inserted, and are
        // released at the end of this branch.
        blockScriptInput(true);
        if (formatScript)
        {
          // Line endings are normalized to LF before parsing, so entry offsets and the formatter
          // see single-character line breaks.
          ScriptParser parser = new ScriptParser(scriptText.replace("\r\n", "\n"));
          try
          {
            parser.parse();
            SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();
            StringBuilder sb = new StringBuilder();
            for (ScriptParser.ParseEntry entry : parser.getEntries())
            {
              // Entries after the first are separated by a blank line, and each entry ends up with
              // exactly one semicolon; for example "select 1;select 2" becomes two formatted
              // statements joined by "\n\n".
              if (0 < sb.length())
              {
                sb.append("\n\n");
              }
              
              try
              {
                // Only SQL entries go through the formatter; other entries such as CL commands are
                // appended verbatim with a semicolon.
                if (entry.isSql())
                {
                  // strip any trailing semicolon, format, then add a single semicolon back
                  sb.append(formatter.formatSQLStatement(entry.getStatement().trim().replaceAll(";$", "") + " ").trim() + ';');
                }
                else
                {
                  sb.append(entry.getStatement() + ';');
                }
              }
              catch (PatternSyntaxException e)
              {
                Utils.logException("Failed attempt to format SQL statement:\n" + entry.getStatement(), e);
                sb.append(entry.getStatement());
              }
              catch (SqlFormatterException e)
              {
                AcsLogUtil.logFine("Failed attempt to format SQL statement:\n" + entry.getStatement() + "\n" + e.outputMessage());
                sb.append(entry.getStatement());
              }
            }
            // The formatted text replaces the input only when the whole script parsed; on a parse
            // failure the original text is used.
            scriptTextToUse = sb.toString();
          }
          catch (ScriptParser.ScriptParserException e)
          {
            AcsLogUtil.logSevere(e);
          }
        }
        
        final String finalText = scriptTextToUse;
        AcsGuiUtils.runOnEDT(() -> 
        {
          try
          {
            // Building a fresh document and installing it fires the document property listener,
            // which clears old highlights; setText is the fallback if insertion fails.
            Document doc = m_scriptEditor.getEditorKit().createDefaultDocument();
            doc.insertString(0, finalText, null);
            m_scriptEditor.setDocument(doc);
          }
          catch (BadLocationException e)
          {
            AcsMsgUtil.msg(RunSqlScripts.this, e);
            m_scriptEditor.setText(finalText);
          }
          // Must follow setDocument: setScriptSource marks the new text as saved, discards undo
          // history and reattaches m_undoManager to the new document.
          setScriptSource(new UntitledScript(finalText));
          m_scriptEditor.setCaretPosition(0);
        });
        blockScriptInput(false);
      }
      
      // Connecting happens after the text is in place, so the window shows the script while the
      // connection is made.
      initialConnect(systemConfig, database);
      
      // Runs the script only with a system, the run flag and non-empty text; m_env is whatever the
      // connection attempt left.
      if (systemConfig != null && runScript && AcsStringUtil.isValidNonEmptyString(scriptTextToUse))
      {
        new RunProcessor(this, m_env).runAll();
      }
    });
  }
  
  public void show(AcsSystemConfig systemConfig, String database, AcsFile scriptFile, boolean selectDll)
  {
    // Same sequence as the text overload, but the script is opened from a PC file after
    // connecting, with input blocked throughout.
    AcsThreadPool.runInGlobalDaemonPool(() ->
    {
      launchWindow();
      blockScriptInput(true);
      initialConnect(systemConfig, database);
      m_menu.fileMenu.openScript(new PcFile(scriptFile), selectDll);
      blockScriptInput(false);
    });
  }
  
  public void show(AcsSystemConfig systemConfig, String database, boolean selectDll, String ok2PrintUri)
  {
    // Opens a script named by a URI after connecting; a cancel is ignored, a console allocation
    // failure is logged, and other failures are shown to the user.
    AcsThreadPool.runInGlobalDaemonPool(() ->
    {
      launchWindow();
      blockScriptInput(true);
      initialConnect(systemConfig, database);
      try
      {
        m_menu.fileMenu.openScript(m_menu.fileMenu.scriptSourceFromUri(ok2PrintUri), selectDll);
      }
      catch (AcsUserCanceledException e)
      {
        //This is OK.
      }
      catch (AcsCouldNotAllocateConsoleException e)
      {
        AcsLogUtil.logSevere(e);
      }
      catch (AcsException | SQLException | NameException | NotConnectedException e)
      {
        AcsMsgUtil.msg(RunSqlScripts.this, e);
      }
      blockScriptInput(false);
    });
  }
  
  /**
   * Launches the RunSqlScripts UI with the provided connection details.
   * 
   * @param details - connection details to use.  If null, no connection will be made unless the user is prompted.
   * @param overrideDefaultDetails - true to prompt the user for the connection instead of connecting
   *   with the provided details.
   */
  protected void show(ConnectionDetails details, boolean overrideDefaultDetails)
  {
    /* Work with a copy of the provided details, or none if they are null. */
    m_connectionDetails = Objects.nonNull(details) ? new ConnectionDetails(details) : null;
    
    // Polls every 100 ms until the frame has been made visible by launchWindow's EDT task, or the
    // frame is disposed, before prompting or connecting.
    AcsThreadPool.runInGlobalDaemonPool(() ->
    {
      launchWindow();
      
      while (!isDisposed() && !isVisible())
      {
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
          AcsLogUtil.logFine(e);
          Thread.currentThread().interrupt();
        }
      }
      
      // Forcing the prompt ignores the supplied details for connecting, though the dialog is
      // seeded with them.
      if (overrideDefaultDetails)
      {
       connectionPrompt();
      }
      else if (Objects.nonNull(m_connectionDetails))
      {
        connect(m_connectionDetails);
      }
      
      // The border is refreshed only when there are details; without them there is no connected
      // system config to draw from.
      if (Objects.nonNull(m_connectionDetails))
      {
        refreshBorder();
      }
    });
  }
  
  private void cleanup()
  {
    // Runs on a pool thread so dispose returns without waiting; it cancels any statement, closes
    // results, ends a user monitor and discards content-assist connections before closing the main
    // environment.
    AcsThreadPool.runInGlobalDaemonPool(() ->
    {
      cancelActiveStatement();
      closeAllResults();
      endUserInitiatedMonitor();
      m_contentAssistCache.cleanup();
      resetToDisconnectedState(false);
    });
  }
  
  @Override
  public void dispose()
  {
    // Stops the busy animation before the frame goes away.
    setBusy(false);
    cleanup();
    
    // The divider location is recorded before super.dispose, while the split pane is still live.
    m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
    m_displaySettings.save(this);    
    m_settings.save();
    m_fontManager.removeAllComponents();
    
    if (Objects.nonNull(m_messagesAndOutputWindow))
    {
      m_messagesAndOutputWindow.close();
      m_messagesAndOutputWindow = null;
    }
    
    if (Objects.nonNull(m_connectDialog))
    {
      m_connectDialog.close();
      m_connectDialog = null;
    }
    
    if (Objects.nonNull(m_examplesDialog))
    {
      m_examplesDialog.close();
      m_examplesDialog = null;
    }
    
    if (Objects.nonNull(m_customBorderDialog))
    {
      m_customBorderDialog.close();
      m_customBorderDialog = null;
    }
    
    super.dispose();
    AcsLogUtil.logFine("Run SQL Scripts disposed");
    // Set last, after the background cleanup has been started and the frame disposed.
    m_bDisposed = true;
  }
  
  private boolean isDisposed()
  {
    return m_bDisposed;
  }
  
  protected MainMenu getMenu()
  {
    return m_menu;
  }
  
  protected Toolbar getToolbar()
  {
    return m_toolbar;
  }
  
  protected boolean isUnsavedScript()
  {
    return m_scriptSource instanceof UntitledScript;
  }
  
  protected ScriptSource getScriptSource()
  {
    return m_scriptSource;
  }
  
  protected void setScriptSource(ScriptSource scriptSource)
  {
    // Records the current text as saved first; undo history is then discarded unless the new
    // source is a non-null, non-untitled source equal to the current one, as when re-saving the
    // same file.
    m_undoManager.markSave();
    if (Objects.isNull(scriptSource) || (scriptSource instanceof UntitledScript) || !scriptSource.equals(m_scriptSource))
    {
      m_undoManager.discardAllEdits();
    }
    overrideJsyntaxPaneUndo();
    // A null source becomes a new UntitledScript, so m_scriptSource is never null.
    m_scriptSource = Objects.isNull(scriptSource) ? new UntitledScript() : scriptSource;
    refreshTitle();
    updateCaretPositionLabel(1, 1);
    setFocusInScriptEditor();
  }
  
  protected void printScript()
  {
    try
    {
      PrintRequestAttributeSet attributeSet = new HashPrintRequestAttributeSet();
      // The print job is named after the script title and set to portrait.
      attributeSet.add(new JobName(m_scriptSource.getTitle(), AcsEnvironment.getLocale()));
      attributeSet.add(OrientationRequested.PORTRAIT);
      // No header or footer format, shows the print dialog, no preselected service, and
      // interactive printing.
      m_scriptEditor.print(null, null, true, null, attributeSet, true);
    }
    catch (PrinterException | SecurityException e)
    {
      AcsLogUtil.logSevere(e);
    }
  }
  
  protected boolean isConnected()
  {
    // Connection state is judged only by m_env being set, not by testing the underlying
    // connection.
    return Objects.nonNull(m_env);
  }
  
  protected ConnectionDetails getConnectionDetails()
  {
    return m_connectionDetails;
  }
  
  @Override
  public DBEnvironment getToolsEnvironment()
  {
    // Returns null instead of throwing when the user is still not connected after the prompt (or
    // the frame is disposed).
    DBEnvironment environment = null;
    try
    {
      environment = getEnvironment();
    }
    catch (NotConnectedException e)
    {
      //If they're not connected, then there's nothing to do here.
    }
    return environment;
  }
  
  protected DBEnvironment getEnvironment() throws NotConnectedException
  {
    // Returns null rather than prompting once the frame is disposed.
    if (isDisposed())
    {
      return null;
    }
    
    // When disconnected, shows the connection dialog and throws NotConnectedException only if the
    // user still did not connect.
    if (!isConnected())
    {
      connectionPrompt();
      if (!isConnected())
      {
        throw new NotConnectedException();
      }
    }
    
    return m_env;
  }

  protected void connectionPrompt()
  {
    // The dialog is created once, bound to the current environment, and shown synchronously on the
    // EDT seeded with the current details.
    AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> 
    {
      if (Objects.isNull(m_connectDialog))
      {
        m_connectDialog = new ConnectDialog(this, m_env);
      }
      m_connectDialog.show(m_connectionDetails);
    }, false);
    
    // A null result or one without a system config means the dialog was cancelled and nothing
    // changes.
    ConnectionDetails connectionDetails = m_connectDialog.getConnectionDetails();
    if (Objects.nonNull(connectionDetails) && Objects.nonNull(connectionDetails.getSystemConfig()))
    {
      blockUserActions(true);
      // Either prompt answered No aborts the switch and unblocks the UI; otherwise the old
      // connection is closed before the new one is made.
      if (!promptCloseResultsAndContinue() || !promptEndMonitorAndContinue())
      {
        blockUserActions(false);
        return;
      }
      resetToDisconnectedState(false);
      postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));
      
      // The new details take their session options from the current preferences, not from the
      // previous connection.
      connectionDetails.setSuppressInquiryMessages(m_settings.isSuppressInquiryMessages());
      connectionDetails.setCheckSqlPortability(m_settings.isCheckSqlPortability());
      connectionDetails.setDebugMessages(m_settings.isIncludeDebugMessages());
      connectionDetails.setEnableSaveResults(m_settings.isEnableSaveResults());
      connect(connectionDetails);
    }
  }
  
  private void connect(ConnectionDetails connectionDetails)
  {
    setConnectingState(true);
    startConnectionThread(connectionDetails);
    
    // On the EDT the method cannot wait without freezing the UI, so it returns while the worker is
    // still connecting and only logs the problem.
    if (SwingUtilities.isEventDispatchThread())
    {
      AcsLogUtil.logSevere("RunSqlScripts.connect called on EDT...  not parking the thread while getting connection.  Could cause problems for the caller.  Code change likely required.");
    }
    else
    {
      // Parks the calling thread in 100 ms steps until the worker's finally block sets the state
      // back to IDLE, or the frame is disposed.
      while (State.CONNECTING.equals(m_state) && !m_bDisposed)
      {
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
          AcsLogUtil.logFine(e);
          Thread.currentThread().interrupt();
        }
      }
    }
  }
  
  private void startConnectionThread(ConnectionDetails connectionDetails)
  {
    // No connection attempt is started after dispose.
    if (!isDisposed())
    {
      AcsThreadPool.runInGlobalDaemonPool(() ->
      {
        boolean madeConnection = false;

        // The lock is held for the whole attempt and released as the last step of the finally
        // block.
        m_connectionStateLock.lock();
        try
        {
          // The environment is created with client register values that identify the application
          // as Run SQL Scripts.
          m_env = DBEnvironment.newInstance(connectionDetails.getSystemConfig(), connectionDetails.getDatabase(), connectionDetails.getJdbcProperties(), DBEnvironment.getDefaultClientRegistersWithAppName("Run SQL Scripts"), this);
          m_env.getConnection();
          madeConnection = true;
          m_env.setTestConnectionAndRecover(false);
          // Must be compared against the previous m_connectionDetails before they are replaced
          // below; a different system or database forgets the user-started monitor.
          if (!connectionDetails.isSameSystemAndDatabase(m_connectionDetails)) 
          {
            resetUserInitiatedMonitor();
          }
          saveLastDatabase();
          JdbcConfigManager.setLastUsedConfig(m_env.getSystemConfig(), m_env.getDatabase(), connectionDetails.getJdbcOptionsName());
          resetEnvironmentTab(true);
          m_connectionDetails = connectionDetails;
          // The requested database may have been empty; storing the actual database name makes
          // reconnect target the same database.
          m_connectionDetails.setDatabase(m_env.getDatabaseName());
          // Resets schema and path state in any cached content-assist entry for this system and
          // database.
          m_contentAssistCache.resetEntry(m_env);
        }
        catch (AcsUserCanceledException e)
        {
          //This is OK.
        }
        catch (AcsException e)
        {
          AcsLogUtil.logSevere(e);
          if (!isDisposed())  // don't try showing messages to a dead UI
          {
            // A cancelled sign-on is silent; other failures are logged and shown only while the UI
            // is alive.
            AcsMsgUtil.msg(RunSqlScripts.this, e);
          }
        }
        catch (SQLException e)
        {
          AcsLogUtil.logSevere(e);
          // An SQL failure closes the half-made environment and also posts the error to the
          // messages tab.
          resetToDisconnectedState(false);
          if (!isDisposed())  // don't try showing messages to a dead UI
          {
            postSqlErrorToMessageTab(e);
            AcsMsgUtil.msg(RunSqlScripts.this, e);
          }
        }
        finally
        {
          // Session options are applied only after a successful connection; each one that fails is
          // cleared in the details so the UI reflects what is actually active.
          if (!isDisposed())  // don't try showing messages to a dead UI
          {
            if (madeConnection)
            {
              if (m_connectionDetails.isSuppressInquiryMessages() && !setSuppressInquiryMessage(true, false))
              {
                m_connectionDetails.setSuppressInquiryMessages(false);
              }
              if (m_connectionDetails.isCheckSqlPortability() && !setCheckSqlPortability(true))
              {
                m_connectionDetails.setCheckSqlPortability(false);
              }
              if (m_connectionDetails.isDebugMessages() && !startOrEndDebug(true, false, true))
              {
                m_connectionDetails.setDebugMessages(false);
              }
            }
            
            // Setting the state back to IDLE releases the polling loop in connect().
            setConnectingState(false);
            refreshDisplayedConnectionInfo();
          }
          
          m_connectionStateLock.unlock();
        }
      });
    }
  }
  
  /**
   * Does nothing without earlier details or if the user declines closing results or ending the
   * monitor.
   */
  protected void reconnect()
  {
    if (Objects.isNull(m_connectionDetails) || !promptCloseResultsAndContinue() || !promptEndMonitorAndContinue())
    {
      return;
    }
    resetToDisconnectedState(false);

    postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB)));
    connect(m_connectionDetails);
  }
  
  protected void disconnect()
  {
    if (!promptCloseResultsAndContinue() || !promptEndMonitorAndContinue())
    {
      return;
    }
    
    // Debug mode started on this connection is ended while the connection still exists.
    if (m_connectionDetails.isDebugMessages())
    {
      startOrEndDebug(false, false, false);
    }
    postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB)));
    
    // Passing true also refreshes the title, border and status text to show no connection.
    resetToDisconnectedState(true);
  }
  
  protected void resetToDisconnectedState(boolean clearConnectionDetails)
  {
    m_connectionStateLock.lock();
    try
    {
      // The environment tab is reset before the environment it reads from is closed.
      resetEnvironmentTab(false);
      if (isConnected())
      {
        m_env.close();
      }
      m_env = null;
      // The flag only decides whether the displayed connection info is refreshed;
      // m_connectionDetails itself is not cleared here.
      if (clearConnectionDetails)
      {
        refreshDisplayedConnectionInfo();
      }
    }
    finally
    {
      m_connectionStateLock.unlock();
    }
  }
  
  protected boolean setSuppressInquiryMessage(boolean bSuppress, boolean bSilentFail)
  {
    // The QAQQINI change is attempted only at release V7R3M0 or later; on older releases the
    // method returns false, posting a warning only when turning suppression on and bSilentFail is
    // false.
    if ((m_env).atVRMOrHigher(Constants.V7R3M0))
    {
      m_env.setConnectionUsedForInternalStatements();
      // *YES enables suppression and *DEFAULT restores the default; the details are updated only
      // when the change succeeds.
      boolean bSuccess = m_env.changeQaqqiniValue("SUPPRESS_INQUIRY_MESSAGES", bSuppress ? "*YES" : "*DEFAULT");
      if (bSuccess)
      {
        m_connectionDetails.setSuppressInquiryMessages(bSuppress);
      }   
      return bSuccess;
    }
    else 
    {
      if (bSuppress && !bSilentFail)
      {
        postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING, Utils.mri(AcsMriKeys_db.MSG_SUPPRESS_INQUIRY_MESSAGES_NOT_SUPPORTED));
      }
    }
    
    return false;
  }

  protected boolean setCheckSqlPortability(boolean bCheckSyntax)
  {
    m_env.setConnectionUsedForInternalStatements();
    // *STD turns on the SQL flagger for portability checking and *NONE turns it off; the details
    // follow only on success.
    boolean bSuccess = m_env.changeQaqqiniValue("SQL_FLAGGER", bCheckSyntax ? "*STD" : "*NONE");
    if (bSuccess)
    {
      m_connectionDetails.setCheckSqlPortability(bCheckSyntax);
    }
    return bSuccess;
  }
  
  protected boolean startOrEndDebug(boolean bStart, boolean bShowJobLog, boolean bUpdateConnectionDetails)
  {
    boolean bSuccess = false;
  
    if (isConnected())
    {
      m_connectionStateLock.lock();
      m_env.setConnectionUsedForInternalStatements();
      // Checks *USE authority to the STRDBG or ENDDBG command with CHKOBJ through CommandCall
      // before issuing the command itself.
      String sCommand = "QSYS/CHKOBJ OBJ(QSYS/" + (bStart ? "STRDBG" : "ENDDBG") + ") OBJTYPE(*CMD) AUT(*USE)";
      AcsLogUtil.logFine("Checking command authority: " + sCommand);
      try
      {
        Statement st = m_env.getConnection().createStatement();
        try
        {
          CommandCall cmdCall = new CommandCall(m_env.getAS400(), sCommand);
          cmdCall.run();
          // The debug command is then run through the JDBC statement by calling QCMDEXC, so it
          // runs in the connection's job; the schema separator comes from the environment rather
          // than being fixed.
          sCommand = "CALL QSYS2" + m_env.getSeparator() + "QCMDEXC('" + ((bStart ? "QSYS/STRDBG UPDPROD(*YES)" : "QSYS/ENDDBG")) + "')"; 
          AcsLogUtil.logFine((bStart ? "Starting " : "Ending ") + "debug: " + sCommand);
          st.execute(sCommand);
          // Callers such as disconnect pass false so the details keep recording that debug was on.
          if (bUpdateConnectionDetails)
          {
            m_connectionDetails.setDebugMessages(bStart);
          }
          // Success is reported only after the JDBC call returns without exception.
          bSuccess = true;
        }
        finally
        {
          st.close();
        }
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        handleStartOrEndDebugException(bStart, bShowJobLog, e);
      }
      catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException e)
      {
        handleStartOrEndDebugException(bStart, bShowJobLog, e);
      }
      finally
      {
        m_connectionStateLock.unlock();
      }
    }
    
    return bSuccess;
  }
  
  
  private void handleStartOrEndDebugException(boolean bStart, boolean bShowJobLog, Exception e)
  {
    // Failures are always logged; job log messages and a dialog appear only when bShowJobLog is
    // true.
    Utils.logException("Failed to " + (bStart ? "start " : "end ") + "debug", e);
    if (bShowJobLog)
    {
      try
      {
        AcsJob job = m_env.getServerJob();
        JobLog jl = new JobLog(m_env.getAS400(), job.getJobName(), job.getJobUser(), job.getJobNumber());
        jl.load();
        QueuedMessage[] messages = jl.getMessages(-1, 0);
        // Posts the second- and third-to-last job log entries, skipping the very last; with 10
        // messages it posts indexes 7 and 8.
        for (int i = messages.length - 3; i < messages.length - 1; i++)
        {
          QueuedMessage msg = messages[i];
          postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, msg.getID() + " " + " " + msg.getText());
        }
        jl.close();
      }
      catch (InterruptedException iEx)
      {
        Thread.currentThread().interrupt();
        Utils.logException("Failure working with the job log", iEx);
      }
      catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException exception)
      {
        Utils.logException("Failure working with the job log", exception);
      }
      AcsMsgUtil.msg(this, e);
    }
  }
  
  private void saveLastDatabase()
  {
    // A system-base connection stores null, so the next initialConnect without a database falls
    // back to the default instead of naming it.
    m_env.getSystemConfig().setRssLastDatabase(m_env.isSysbase() ? null : m_env.getDatabaseName());
    try
    {
      m_env.getSystemConfig().save();
    }
    catch (AcsSettingsManagerException e)
    {
      AcsLogUtil.logFine(e);
    }
  }

  protected void editJdbcConfiguration()
  {
    if (Objects.nonNull(m_connectionDetails))
    {
      // Starts from the live environment's properties when connected, otherwise from the saved
      // configuration with the same name.
      JdbcProperties jdbcProperties = isConnected() ? m_env.getJdbcProperties() : JdbcConfigManager.getSavedConfig(m_connectionDetails.getJdbcOptionsName());
      JdbcProperties newProperties = JdbcConfigManager.modifyConfig(m_connectionDetails.getJdbcOptionsName(), jdbcProperties, this);
      // A different object returned by the editor is taken as a change; saving and reconnecting
      // with it then happen on the daemon pool.
      if (jdbcProperties != newProperties)
      {
        m_connectionDetails.setJdbcProperties(newProperties);
        AcsThreadPool.runInGlobalDaemonPool(() -> 
          {
            JdbcConfigManager.saveConfig(m_connectionDetails.getJdbcProperties(), m_connectionDetails.getJdbcOptionsName(), null);
            applyJdbcConfiguration(new AcsPair<>(m_connectionDetails.getJdbcOptionsName(), m_connectionDetails.getJdbcProperties()));
          });
      }
    }
  }
  
  protected void applyJdbcConfiguration(AcsPair<String, JdbcProperties> jdbcConfig)
  {
    // Does nothing when disconnected; otherwise it reconnects to the same system and database with
    // the given configuration after the user agrees to close results and end any monitor.
    if (isConnected())
    {
      if (!promptCloseResultsAndContinue() || !promptEndMonitorAndContinue())
      {
        return;
      }
      
      AcsSystemConfig systemConfig = m_env.getSystemConfig();
      String database = m_env.getDatabaseName();
      resetToDisconnectedState(false);
      postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_APPLY_JDBC_CONFIGURATION));
      ConnectionDetails cd = new ConnectionDetails(systemConfig, database, jdbcConfig.getValue(), jdbcConfig.getKey());
      connect(cd);
    }
  }

  protected void displayJdbcConfigurationManager()
  {
    if (JdbcConfigManager.displayJdbcConfigManager(this))
    {
      // The connection menu's configuration list is rebuilt only when the manager reports a
      // change.
      m_menu.connectionMenu.updateJdbcConfigList(false);
    }
  }
  
  private boolean promptCloseResultsAndContinue()
  {
    boolean bContinue = true;
    // Asks only when result tabs or windows are open; No aborts the caller's action.
    if (hasOpenResults())
    {
      AcsInquiryMessage inqMsg = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_CLOSE_RESULTS),
                                                       new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
      inqMsg.setOverriddenTitle(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS));
      bContinue = AcsMsgUtil.inqmsg(this, inqMsg).equals(AcsInquiryMessage.InquiryChoice.YES);
      if (bContinue)
      {
        // Closing runs off the EDT and is not awaited, so it may still be in progress when the
        // caller continues.
        AcsGuiUtils.runOffEDT(() -> closeAllResults());
      }
    }
    return bContinue;
  }

  private void refreshDisplayedConnectionInfo()
  {
    if (!isDisposed())  // don't try showing messages to a dead UI
    {
      // Runs synchronously on the EDT so the title, border, messages and status bar are updated
      // before the caller proceeds.
      AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
      try
      {
        refreshTitle();
        refreshBorder();
        // Shows the default-configuration label when no named JDBC configuration is in use.
        String configName = Objects.isNull(m_connectionDetails) || Objects.isNull(m_connectionDetails.getJdbcOptionsName()) ? Utils.mri(AcsMriKeys_db.DEFAULT) : m_connectionDetails.getJdbcOptionsName();
        String connectionStream = isConnected() ?
            Utils.mri(AcsMriKeys_db.MSG_RSS_DB_CONNECTION, m_env.getDatabaseName(), m_env.getSystemName(), m_env.getUser(), m_env.getServerJob().toString(), configName) :
              Utils.mri(AcsMriKeys_db.NO_CONNECTION);
            postInfoMessage(connectionStream);
            m_statusBar.setText(connectionStream);
            switchToMessagesTab();
      }
      catch (SQLException e)
      {
        AcsLogUtil.logFine(e);
      }
      }, false);
    }
  }

  protected void refreshTitle()
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      // An asterisk is appended to the script title while there are unsaved changes.
      String scriptTitle = m_scriptSource.getTitle() + (areThereUnsavedChanges() ? "*" : "");
      String mainTitle = Utils.mri(AcsMriKeys_db.TITLE_RUN_SQL_SCRIPTS, scriptTitle,
          isConnected() ? m_env.getSystemAndDBForPanelTitle() : Utils.mri(AcsMriKeys_db.NOT_CONNECTED));
      // Returns early when the title is unchanged, so the undocked window's title is updated only
      // on a change.
      if (mainTitle.equals(getTitle()))
      {
        return;
      }
      if (Objects.nonNull(m_messagesAndOutputWindow))
      {
        m_messagesAndOutputWindow.setTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES), mainTitle));
      }
      setTitle(mainTitle);
    });
  }
  
  protected void clearMessageTab()
  {
    AcsGuiUtils.runOnEDT(() -> m_messagesTab.clear());
  }
  
  protected void postOutputMessage(RunSqlScriptsMessages.MessageType msgType, String message)
  {
    m_messagesTab.postOutputMessage(msgType, message);
  }
  
  protected void postInfoMessage(String msg)
  {
    m_messagesTab.postInfoMessage(msg);
  }
  
  protected void postStatementMessage(String msg)
  {
    m_messagesTab.postStatementMessage(msg);
  }
  
  protected void postCommandMessage(String msg)
  {
    m_messagesTab.postCommandMessage(msg);
  }

  protected void postSqlWarningToMessageTab(SQLWarning warning)
  {
    // Posts the warning's SQLSTATE, vendor code and message as a warning-level entry.
    AcsLogUtil.logFine(warning.toString());
    m_messagesTab.postOutputMessage(RunSqlScriptsMessages.MessageType.WARNING, Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR,
                                                                   warning.getSQLState(), warning.getErrorCode(),
                                                                   warning.getMessage()));
  }

  protected void postSqlErrorToMessageTab(SQLException sqlEx)
  {
    AcsLogUtil.logFine(sqlEx.toString());
    m_messagesTab.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR,
                                                                 sqlEx.getSQLState(), sqlEx.getErrorCode(),
                                                                 sqlEx.getMessage()));
    // These two SQLSTATE values make the window drop its connection and show the disconnected
    // state; 08506 only refreshes the displayed connection info.
    if (sqlEx.getSQLState().equals("08S01") ||
        sqlEx.getSQLState().equals("08003") )
    {
      resetToDisconnectedState(true);
    }
    else if (sqlEx.getSQLState().equals("08506"))
    {
      refreshDisplayedConnectionInfo();
    }
  }

  protected void postInternalErrorToMessagesTab(Throwable exception)
  {
    // Posts the exception text as an error and logs it as severe.
    m_messagesTab.postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_INTERNAL_ERROR, exception.toString()));
    AcsLogUtil.logSevere(exception);
  }
  
  protected String postRunInfoToMessageTab(Calendar startTime, Calendar endTime, Statement statement)
  {
    boolean bWarnings = false;
    // With a null statement no warnings are read and the plain success message is used.
    if (Objects.nonNull(statement))
    {
      SQLWarning warning = null;
      try
      {
        warning = statement.getWarnings();
      }
      catch (SQLException e)
      {
        AcsLogUtil.logFine(e);
      }
      bWarnings = Objects.nonNull(warning);
      // Walks the whole warning chain, posting each warning; the success message says with
      // warnings if the chain had any entry.
      while (Objects.nonNull(warning))
      {
        postSqlWarningToMessageTab(warning);
        warning = warning.getNextWarning();
      }
    }
    String duration = generateDuration(startTime, endTime);
    m_messagesTab.postOutputMessage(RunSqlScriptsMessages.MessageType.SUCCESS,
                                    Utils.mri(AcsMriKeys_db.MSG_RSS_RUN_INFO, Utils.mri(bWarnings ? AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL_WITH_WARNINGS : AcsMriKeys_db.MSG_STATEMENT_SUCCESSFUL), duration));
    return duration;
  }
  
  protected void postJobLogMessages(AS400Message[] messages, boolean bPrintLevelAndSeverity)
  {
    m_messagesTab.postJobLogMessages(messages, bPrintLevelAndSeverity);
  }
  
  protected static String generateDuration(Calendar startTime, Calendar endTime)
  {
    Locale locale = AcsEnvironment.getLocale();
    // Elapsed time in milliseconds is always shown; above one minute minutes are added, above one
    // second seconds are added.
    long elapsedMillis = endTime.getTime().getTime() - startTime.getTime().getTime();
    String duration = Utils.mri(AcsMriKeys_db.TIME_IN_MILLISECONDS, String.format(locale, "%,d", elapsedMillis));
    // For example 90,500 ms gives 90,500 ms plus 1.51 minutes (90500/60000 rounded half-up to 2
    // places); 2,345 ms gives 2.345 seconds; exactly 60,000 ms falls into the seconds branch as
    // 60.000.
    if (elapsedMillis > 60000L)
    {
      duration = Utils.mri(AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS, duration,
                           Utils.mri(AcsMriKeys_db.TIME_IN_MINUTES,
                                     String.format(locale, "%,.2f", new BigDecimal(elapsedMillis).divide(new BigDecimal(60000), 2, RoundingMode.HALF_UP).doubleValue())));
    }
    else if (elapsedMillis > 1000L)
    {
      duration = Utils.mri(AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS, duration,
                           Utils.mri(AcsMriKeys_db.TIME_IN_SECONDS,
                                     String.format(locale, "%,.3f", new BigDecimal(elapsedMillis).divide(new BigDecimal(1000), 3, RoundingMode.HALF_UP).doubleValue())));
    }
    return duration;
  }
  
  protected String logStatement(String statement)
  {
    // Returns its argument so it can be wrapped around a statement string inline.
    AcsLogUtil.logFine(RunSqlScripts.class.getSimpleName() + " -> " + statement);
    return statement;
  }
  
  protected void setFocusInScriptEditor()
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      m_scriptEditor.getCaret().setVisible(true);
      m_scriptEditor.requestFocusInWindow();
    });
  }

  protected AcsJSyntaxPane getScriptEditor()
  {
    return m_scriptEditor;
  }
  
  protected Document getScriptEditorDocument()
  {
    return m_scriptEditor.getDocument();
  }
  
  protected List<ScriptParser.ParseEntry> getScriptEntries(int startIndex, int endIndex)
  {
    String text;
    try
    {
      Document doc = m_scriptEditor.getDocument();
      // Parses the whole document but limited to the given range, so entry offsets are document
      // offsets.
      text = doc.getText(0, doc.getLength());
    }
    catch (BadLocationException e)
    {
      Utils.logException("Error getting script!", e);
      // A failure reading the document yields an empty list instead of an exception.
      return new LinkedList<>();  // empty list
    }

    ScriptParser parser = new ScriptParser(text);

    try
    {
      parser.parse(startIndex, endIndex);
    }
    catch (ScriptParser.ScriptParserException e)
    {
      // The log message carries the row and message from the parser and the complete script text
      // with line endings normalized.
      String scriptText = m_scriptEditor.getText().replace("\r\n", "\n");
      int textLength = scriptText.length();
      int startIndexOfLastEntry = e.getEntryStartIndex();

      String logMessage = "\n" + "Run SQL Scripts parsing failure!" + "\n" + Utils.mri(AcsMriKeys_db.MSG_RSS_PARSING_ERROR, e.getRow(), e.getLocalizedMessage()) + "\n" 
                          + "##### Begin problematic script #####" + "\n" + scriptText + "\n" + "##### End problematic script #####" + "\n";
      
      AcsLogUtil.logSevere(logMessage);
      
      // We want to put the final entry in the list - so we make it up!
      List<ScriptParser.ParseEntry> entries = new LinkedList<>(parser.getEntries());
      // After a parse failure the entries parsed so far are kept and one more is synthesized from
      // the failing entry's start to the end of text, if the text is non-empty and that start lies
      // inside it.
      if (AcsStringUtil.isValidNonEmptyString(scriptText) && startIndexOfLastEntry < textLength)
      {
        // Fix the text as best we can... that's really all we can do.
        String lastStatement = scriptText.substring(startIndexOfLastEntry).trim().replaceAll("\\A[;\\s]+", "").replaceAll("[;\\s]+\\Z", "");
        // Leading and trailing semicolons and whitespace are stripped; for "select 1; select 'x"
        // failing at index 9, the extra entry is "select 'x" spanning 9 to 19.
        entries.add(new ScriptParser.ParseEntry(lastStatement, lastStatement, startIndexOfLastEntry, textLength, startIndexOfLastEntry, textLength, startIndexOfLastEntry, true));
      }
      return entries;
    }
    
    return parser.getEntries();
  }
  
  protected void setBusy(boolean bBusy)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      if (bBusy)
      {
        // Animation starts only if not already running and the frame is alive; stopping is
        // unconditional.
        if (!isDisposed() && !m_busyIndicator.isActive())    // don't animate a dead UI
        {
          m_busyIndicator.startAnimation();
        }
      }
      else
      {
        m_busyIndicator.stopAnimation();
      }
    });
  }
  
  protected boolean isInRunningState()
  {
    return Objects.nonNull(m_runProcessor);
  }
  
  protected void setRunningState(RunProcessor runProcessor)
  {
    // Passing null ends the run: state returns to IDLE and the controls below are re-enabled.
    m_runProcessor = runProcessor;
    
    boolean bRunning = Objects.nonNull(m_runProcessor);
    m_state = bRunning ? State.RUNNING : State.IDLE;
    
    boolean bVeRunning = bRunning && m_runProcessor.getRunType().isVisualExplain();
    // Explain-while-running stays available unless the active run is itself an
    // explain-while-running or a format-selected run; with no run it is allowed.
    boolean bAllowExplainWhileRunning = !bRunning || (!RunProcessor.RunType.EXPLAIN_WHILE_RUNNING.equals(m_runProcessor.getRunType()) && !RunProcessor.RunType.FORMAT_SELECTED.equals(m_runProcessor.getRunType()));
    
    setBusy(bRunning);
    AcsGuiUtils.runOnEDT(() -> 
    {
      if (bRunning)
      {
        // Text highlights are cleared only when a run starts; the statement highlight is cleared
        // on both transitions.
        clearTextHighlight();
      }
      clearStatementHighlight();

      m_menu.fileMenu.enableActions(!bRunning);
      m_menu.runMenu.enableActions(!bRunning, bRunning);
      m_menu.veMenu.enableActions(!bRunning, !bVeRunning, bAllowExplainWhileRunning);
      
      // Stop and cancel buttons are enabled exactly while running.
      AcsGuiUtils.enableComponents(bRunning, new Component[] { m_toolbar.stopBtn, m_toolbar.cancelRequestBtn });
      
      AcsGuiUtils.enableComponents(!bRunning, new Component[] { m_menu.editMenu, m_menu.connectionMenu,
                                                                m_toolbar.newBtn, m_toolbar.openBtn,
                                                                m_toolbar.saveBtn, m_toolbar.saveAsBtn,
                                                                m_toolbar.cutBtn, m_toolbar.copyBtn, m_toolbar.pasteBtn,
                                                                m_toolbar.formatBtn, m_toolbar.insertExampleBtn,
                                                                m_toolbar.insertGenSqlBtn,
                                                                m_toolbar.runAllBtn, m_toolbar.runFromBtn, m_toolbar.runSelectedBtn,
                                                                m_toolbar.explainBtn, m_toolbar.runAndExplainBtn, m_toolbar.printBtn });
      
      AcsGuiUtils.enableComponents(bAllowExplainWhileRunning, new Component[] { m_toolbar.explainWhileRunningBtn });  // enable as needed in a thread safe way
      
      // The editor is read-only while a run is active.
      m_scriptEditor.setEditable(!bRunning);
      m_environmentTab.enableRefresh(!bRunning);
      
      setFocusInScriptEditor();
    });
  }
  
  private void setConnectingState(boolean bConnecting)
  {
    // The state is set immediately on the calling thread, before connect() starts polling it; only
    // the UI changes are deferred to the EDT.
    m_state = bConnecting ? State.CONNECTING : State.IDLE;
    
    AcsGuiUtils.runOnEDT(() -> 
    {
      // While connecting, run and connection actions are disabled and the status bar says
      // connecting.
      blockUserActions(bConnecting);
      
      if (bConnecting)
      {
        m_statusBar.setText(Utils.mri(AcsMriKeys_db.MSG_CONNECTING));
        clearTextHighlight();
        clearStatementHighlight();
      }
    });
  }
  
  private void blockUserActions(boolean bBlockUserActions)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      setBusy(bBlockUserActions);
      
      m_menu.editMenu.enableActions(!bBlockUserActions);
      m_menu.viewMenu.enableActions(!bBlockUserActions);
      m_menu.runMenu.enableActions(!bBlockUserActions, false);
      m_menu.veMenu.enableActions(!bBlockUserActions, true, !bBlockUserActions);
      
      // No run is active in these blocking phases, so stop and cancel are always disabled here.
      AcsGuiUtils.enableComponents(false, new Component[] { m_toolbar.stopBtn, m_toolbar.cancelRequestBtn });
      
      AcsGuiUtils.enableComponents(!bBlockUserActions, new Component[] { m_menu.connectionMenu,
                                                                         m_toolbar.runAllBtn, m_toolbar.runFromBtn, m_toolbar.runSelectedBtn,
                                                                         m_toolbar.explainBtn, m_toolbar.runAndExplainBtn,
                                                                         m_toolbar.explainWhileRunningBtn, m_toolbar.insertGenSqlBtn,
                                                                         m_toolbar.jobLogBtn });
      
      m_environmentTab.enableRefresh(!bBlockUserActions);
    });
  }
  
  protected void blockScriptInput(boolean bBlockScriptInput)
  {
    // Skipped after dispose so no UI work is queued for a dead window.
    if (!isDisposed())
    {    
      AcsGuiUtils.runOnEDT(() -> 
      {
        m_scriptEditor.setEditable(!bBlockScriptInput);
        m_menu.fileMenu.enableActions(!bBlockScriptInput);
        AcsGuiUtils.enableComponents(!bBlockScriptInput,
                                     new Component[] { m_menu.editMenu, m_menu.connectionMenu,
                                                       m_toolbar.newBtn, m_toolbar.openBtn,
                                                       m_toolbar.saveBtn, m_toolbar.saveAsBtn,
                                                       m_toolbar.cutBtn, m_toolbar.copyBtn, m_toolbar.pasteBtn,
                                                       m_toolbar.formatBtn,
                                                       m_toolbar.insertExampleBtn, m_toolbar.saveAsExampleBtn,
                                                       m_toolbar.insertGenSqlBtn,
                                                       m_toolbar.runAllBtn, m_toolbar.runFromBtn, m_toolbar.runSelectedBtn,
                                                       m_toolbar.explainBtn, m_toolbar.runAndExplainBtn, m_toolbar.printBtn });
        
        // Also blocks or unblocks the user actions that blockUserActions manages, such as the job
        // log button.
        blockUserActions(bBlockScriptInput);
        setFocusInScriptEditor();
      });
    }
  }
  
  protected void stopAfterCurrent()
  {
    if (Objects.nonNull(m_runProcessor))
    {
      m_runProcessor.stopAfterCurrent();
    }
  }
  
  protected void cancelActiveStatement()
  {
    // Cancels any running statement and then drops any pending explain, even with no run active.
    if (Objects.nonNull(m_runProcessor))
    {
      m_runProcessor.cancelActiveStatement();
    }

    cancelPendingVe();
  }
  
  protected void setPendingVe()
  {
    m_bPendingVe = true;
    m_menu.veMenu.setPendingVe(m_bPendingVe);
    
    // The explanatory message is shown once per window, however many explains become pending.
    if (!m_bUserHasSeenPendingVeMessage)
    {
      AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                                  Utils.mri(AcsMriKeys_db.MSG_RSS_PENDING_VE)));
      m_bUserHasSeenPendingVeMessage = true;
    }
  }
  
  protected boolean isPendingVe()
  {
    return m_bPendingVe;
  }
  
  protected void cancelPendingVe()
  {
    // Cancelling is forwarded to the active run before the flag and menu are cleared.
    if (Objects.nonNull(m_runProcessor))
    {
      m_runProcessor.cancelPendingVe();
    }
    
    clearPendingVe();
  }
  
  protected void clearPendingVe()
  {
    m_bPendingVe = false;
    m_menu.veMenu.setPendingVe(m_bPendingVe);
  }
  
  protected void showPendingVe()
  {
    // Asks the active run to show the pending explain, then clears the pending flag and menu
    // state.
    if (Objects.nonNull(m_runProcessor))
    {
      m_runProcessor.showPendingVe();
    }
    
    clearPendingVe();
  }
  
  protected void enableVeEwrAction(boolean bEnable)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      // Updates the menu item and the toolbar button together on the EDT.
      m_menu.veMenu.enableExplainWhileRunning(bEnable);
      
      // enable as needed in a thread safe way
      AcsGuiUtils.enableComponents(bEnable, new Component[] { m_toolbar.explainWhileRunningBtn });
    });
  }

  protected void explainWhileRunning()
  {
    // With no active run a one-off processor is created for the explain; otherwise any pending
    // explain is cancelled and the current run starts one.
    if (Objects.isNull(m_runProcessor))
    {
      RunProcessor adhocRunProcessor = new RunProcessor(this, m_env);
      adhocRunProcessor.explainWhileRunning();
    }
    else
    {
      cancelPendingVe();
      m_runProcessor.startExplainWhileRunning();
    }
  }
  
  protected void setUserInitiatedMonitor(DBMonitor m)
  {
    m_userInitiatedMonitor = m;
  }
  
  protected void resetUserInitiatedMonitor()
  {
    m_userInitiatedMonitor = null;
  }
  
  protected DBMonitor getUserInitiatedMonitor()
  {
    return m_userInitiatedMonitor;
  }
  
  private boolean promptEndMonitorAndContinue()
  {
    boolean bContinue = true;
    // Asks only when a user-started monitor is still running; Yes ends it, No aborts the caller.
    if (Objects.nonNull(m_userInitiatedMonitor) && m_userInitiatedMonitor.isStarted())
    {
      AcsInquiryMessage inqMsg = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_END_DBMONITOR,
                                                                 m_userInitiatedMonitor.getName()),
                                                       new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
      inqMsg.setOverriddenTitle(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS));
      bContinue = AcsMsgUtil.inqmsg(this, inqMsg).equals(AcsInquiryMessage.InquiryChoice.YES);
      if (bContinue)
      {
        endUserInitiatedMonitor();
      }
    }
    return bContinue;
  }
  
  protected void endUserInitiatedMonitor()
  {
    if (!Objects.isNull(m_userInitiatedMonitor))
    {
      if (m_userInitiatedMonitor.isStarted())
      {
        DBEnvironment localEnv;
        boolean bClose;
        try
        {
          // Ending the monitor prefers a private copy of the environment; if that cannot be
          // created the main environment is used and marked as used for internal statements.
          localEnv = DBEnvironment.newInstance(m_env, this);
          bClose = true;
        }
        catch (Exception e1)
        {
          AcsLogUtil.logFine("Unable to obtain private DBEnvironment");
          bClose = false;
          localEnv = m_env;
          m_env.setConnectionUsedForInternalStatements();
        }

        try
        {
          ControlFileManager controlFileManager = new ControlFileManager(localEnv);
          boolean endedSuccessfully = controlFileManager.endMonitor(m_userInitiatedMonitor);
          // Posts whether ending succeeded; an exception is logged and shown only while the UI is
          // alive.
          postCommandMessage(Utils.mri(endedSuccessfully ? AcsMriKeys_db.MSG_DBMONITOR_END_SUCCESS : AcsMriKeys_db.MSG_DBMONITOR_END_FAILED,
                                       m_userInitiatedMonitor.getName()));
        }
        catch (Exception e)
        {
          AcsLogUtil.logSevere(e);
          if (!m_bDisposed)  // don't try showing messages to a dead UI
          {
            AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_END_FAILED, m_userInitiatedMonitor.getName())));
          }
        }
        finally
        {
          if (bClose)
          {
            // Only a private environment is closed, off the EDT; the main environment stays open.
            AcsGuiUtils.runOffEDT(localEnv::close);
          }
        }
      }
    }
  }

  protected void setTextSelection(int beginIndex, int endIndex)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      // Offsets are clamped to the smaller of the document length and the text length, so stale
      // offsets do not throw.
      int ensuredLength = Math.min(m_scriptEditor.getDocument().getLength(), m_scriptEditor.getText().length()); 
      try
      {
        // The caret is placed at the end and then moved to the start, selecting the range; for
        // begin -5 and end 500 in a 100-character document the selection becomes 0 to 100.
        m_scriptEditor.setCaretPosition(endIndex <= ensuredLength ? endIndex : ensuredLength);
        m_scriptEditor.moveCaretPosition(beginIndex >= 0 ? Math.min(beginIndex, ensuredLength) : 0);
      }
      catch (IllegalArgumentException e)
      {
        AcsLogUtil.logFine("Failed to set text selection from " + beginIndex + " to " + endIndex);
      }
      
      m_scriptEditor.getCaret().setSelectionVisible(true);
      m_scriptEditor.getCaret().setVisible(true);
    });
  }
  
  protected void positionCaret(int caretLocation)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      try
      {
        // An out-of-range offset is logged and the caret stays where it was.
        m_scriptEditor.setCaretPosition(caretLocation);
      }
      catch (IllegalArgumentException e)
      {
        AcsLogUtil.logFine("Failed to set caret position to " + caretLocation);
      }
      
      m_scriptEditor.getCaret().setSelectionVisible(true);
      m_scriptEditor.getCaret().setVisible(true);
    });
  }
  
  protected void moveCaretToEnd()
  {
    // Moves the caret to the clamped end of the document.
    AcsGuiUtils.runOnEDT(() -> positionCaret(Math.min(m_scriptEditor.getDocument().getLength(), m_scriptEditor.getText().length())));
  }
  
  protected void highlightStatement(ScriptParser.ParseEntry entry)
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      int ensuredLength = Math.min(m_scriptEditor.getDocument().getLength(), m_scriptEditor.getText().length());
      try
      {
        // Clamps the entry's trimmed range to the document before placing the caret at its start
        // and highlighting it.
        int beginIndex = entry.getTrimmedBeginIndex() >= 0 ? Math.min(entry.getTrimmedBeginIndex(), ensuredLength) : 0;
        int endIndex = entry.getTrimmedEndIndex() <= ensuredLength ? entry.getTrimmedEndIndex() : ensuredLength;
        positionCaret(beginIndex);
        m_runHighlighter.highlight(beginIndex, endIndex);
      }
      catch(Exception e)
      {
        AcsLogUtil.logFine("Failed to highlight statement from " + entry.getTrimmedBeginIndex() + " to " + entry.getTrimmedEndIndex());
      }
    });
  }
  
  protected void clearStatementHighlight()
  {
    clearHighlights(m_runHighlighter);
  }
  
  protected void highlightError(ScriptParser.ParseEntry entry, AS400JDBCStatement statement, SQLException e)
  {
    int locationOfError = 0;
    
    // Check if we have a statement, or not
    if (!Objects.isNull(statement))
    {
      try
      {
        // The error position comes from the statement when there is one, else from a syntax-error
        // exception; it stays 0 when unknown.
        locationOfError = statement.getPositionOfSyntaxError();
      }
      catch (SQLException suppressed)
      {
        // leave the location unknown
      }
    }
    else if (e instanceof AS400JDBCSQLSyntaxErrorException)
    {
      locationOfError = ((AS400JDBCSQLSyntaxErrorException) e).getLocationOfSyntaxError();
    }
    
    final int errorLoc = locationOfError;
    
    AcsGuiUtils.runOnEDT(() -> 
    {
      int startLoc = entry.getTrimmedBeginIndex();
      int endLoc = entry.getTrimmedEndIndex();
      
      // A positive location is 1-based within the trimmed statement; without one the whole
      // statement is highlighted.
      if (errorLoc > 0)
      {
        // For a statement starting at 100 with error location 8, the error starts at offset 107.
        startLoc += errorLoc - 1;
        
        int errorLen = 0;
        try
        {
          String text = m_scriptEditor.getDocument().getText(startLoc, entry.getTrimmedEndIndex() - startLoc);
          Pattern p = Pattern.compile("\\s");
          // Extends the highlight up to the next whitespace character; for "FORM t" at 107 the
          // highlight covers 107 to 111.
          while (errorLen < text.length() && !p.matcher(text.substring(errorLen, errorLen + 1)).matches())
          {
            errorLen++;
          }
        }
        catch (BadLocationException e1)
        {
          //We just go for the one word anyway.
        }
        endLoc = startLoc + errorLen;
      }
      
      positionCaret(startLoc);
      highlightError(startLoc, endLoc);
    });
  }
  
  protected void highlightError(int beginIndex, int endIndex)
  {
    m_errorHighlighter.highlight(beginIndex, endIndex);
  }
  
  protected void highlightWarning(int beginIndex, int endIndex)
  {
    m_warningHighlighter.highlight(beginIndex, endIndex);
  }
  
  protected void highlightReplacement(int beginIndex, int endIndex)
  {
    m_replacementHighlighter.highlight(beginIndex, endIndex);
  }
  
  protected void clearReplacementHighlight()
  {
    clearHighlights(m_replacementHighlighter);
  }
  
  protected void jumpToNextReplacementHighlight()
  {
    AcsGuiUtils.runOnEDT(() -> jumpToNextHighlight(getReplacementHighlights()));
  }
  
  protected Highlighter.Highlight[] getReplacementHighlights()
  {
    // Picks out only the highlights painted by the replacement painter.
    return Stream.of(m_scriptEditor.getHighlighter().getHighlights())
                 .filter(h -> h.getPainter().equals(m_replacementHighlighter))
                 .toArray(Highlighter.Highlight[]::new);
  }
  
  protected void clearTextHighlight()
  {
    // Clears error, warning and replacement highlights and detaches their reset listeners; the run
    // highlight is left alone.
    clearHighlights(m_errorHighlighter);
    clearHighlights(m_warningHighlighter);
    clearHighlights(m_replacementHighlighter);
    m_errorHighlighter.removeListeners();
    m_warningHighlighter.removeListeners();
    m_replacementHighlighter.removeListeners();
  }
  
  private void clearHighlights(DefaultHighlighter.DefaultHighlightPainter highlightPainter)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      Highlighter highlighter = m_scriptEditor.getHighlighter();
      // Matches highlights by painter equality, so each painter removes only its own.
      Stream.of(highlighter.getHighlights())
            .filter(h -> h.getPainter().equals(highlightPainter))
            .forEach(h -> highlighter.removeHighlight(h));
    });
  }
  
  protected void jumpToNextHighlight()
  {
    AcsGuiUtils.runOnEDT(() -> jumpToNextHighlight(m_scriptEditor.getHighlighter().getHighlights()));
  }
  
  protected void jumpToNextHighlight(Highlighter.Highlight[] highlights)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      if (highlights.length > 0)
      {
        // Sorts the given array in place by start offset and selects the first highlight starting
        // after the caret, wrapping to the first.
        Arrays.sort(highlights, Comparator.comparing(Highlighter.Highlight::getStartOffset));
        int currentLoc = m_scriptEditor.getCaretPosition();
        // With highlights starting at 10, 50 and 90, a caret at 50 selects 90 and a caret at 95
        // wraps to 10.
        Highlighter.Highlight nextHighlight = Stream.of(highlights)
                                        .filter(h -> h.getStartOffset() > currentLoc)
                                        .limit(1)
                                        .findFirst()
                                        .orElse(highlights[0]);
        positionCaret(nextHighlight.getStartOffset());
        setTextSelection(nextHighlight.getStartOffset(), nextHighlight.getEndOffset());
      }
    });
  }
  
  protected void jumpToPreviousHighlight()
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      Highlighter.Highlight[] highlights = m_scriptEditor.getHighlighter().getHighlights();
      if (highlights.length > 0)
      {
        // Sorted by end offset, largest first, so the first one ending before the caret is the
        // nearest previous; with ends 20, 60 and 100, a caret at 60 selects the one ending at 20
        // and a caret at 10 wraps to the one ending at 100.
        Arrays.sort(highlights, Collections.reverseOrder(Comparator.comparing(Highlighter.Highlight::getEndOffset)));
        int currentLoc = m_scriptEditor.getCaretPosition();
        Highlighter.Highlight nextHighlight = Stream.of(highlights)
                                        .filter(h -> h.getEndOffset() < currentLoc)
                                        .limit(1)
                                        .findFirst()
                                        .orElse(highlights[0]);
        positionCaret(nextHighlight.getStartOffset());
        setTextSelection(nextHighlight.getStartOffset(), nextHighlight.getEndOffset());
      }
    });
  }
  
  protected void switchToMessagesTab()
  {
    // Index 0 is always the messages tab.
    AcsGuiUtils.runOnEDT(() -> m_tabbedPane.setSelectedIndex(0));
  }
  
  protected boolean hasOpenResults()
  {
    synchronized (m_resultsWindowMap) // make hasOpenResults mutually exclusive with certain uses of m_resultsWindowMap
    {
      // Counts result tabs and result windows together.
      return getResultTabCount() + m_resultsWindowMap.size() > 0;
    }
  }
  
  protected void closeAllResults()
  {
    closeAllResultTabs();
    closeAllResultWindows();
  }
  
  protected void closeAllResultTabs()
  {
    // Takes the list of result tabs from the EDT first, then removes them synchronously and
    // selects the messages tab.
    List<ResultsTable> tabsToClose = getResultTabs();
    AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(
    () ->
    {
      tabsToClose.stream().forEach(m_tabbedPane::remove);
      m_tabbedPane.setSelectedIndex(0);
    }, false);
    // Cleanup of each removed table runs afterwards on the calling thread, outside the EDT.
    tabsToClose.stream().forEach(ResultsTable::cleanup);
  }

  private int getResultTabCount()
  {
    return getResultTabs().size();
  }
  
  private List<ResultsTable> getResultTabs()
  {
    ArrayList<ResultsTable> list = new ArrayList<ResultsTable>();
    // Reads the tabbed pane's children synchronously on the EDT and keeps only ResultsTable
    // components.
    AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(
    () -> Stream.of(m_tabbedPane.getComponents())
                .filter(comp -> comp instanceof ResultsTable)
                .map(comp -> (ResultsTable)comp)
                .forEach(list::add), false);
    return list;
  }
  
  protected void closeAllResultWindows()
  {
    synchronized (m_resultsWindowMap) // make closeAllResultWindows mutually exclusive with method calls that use m_resultsWindowMap
    {
      // Discards every registered window while holding the map lock.
      m_resultsWindowMap.values().forEach(ResultsWindow::discard);
    }
  }

  /**
   * @param resultsTable - the ResultsTable to display based on settings
   * @return the supplied ResultsTable
   */
  protected ResultsTable showResults(ResultsTable resultsTable)
  {
    // The results preference picks a separate window or a new tab.
    if (m_settings.isResultsInWindow())
    {
      showResultsInWindow(resultsTable);
    }
    else
    {
      showResultsAsTab(resultsTable);
    }
    return resultsTable;
  }
  
  protected void showResultsInWindow(ResultsTable resultsTable)
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      // The window is registered before it is shown so hasOpenResults counts it.
      ResultsWindow rw = registerResultsWindow(new ResultsWindow(resultsTable, this));
      rw.setVisible(true);
    });
  }
  
  protected void showResultsAsTab(ResultsTable resultsTable)
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      // The new tab is appended at the end and selected.
      m_tabbedPane.addTab(resultsTable.getCaption(), null, resultsTable, resultsTable.getToolTip());
      m_tabbedPane.setSelectedIndex(m_tabbedPane.getTabCount() - 1);
    });
  }

  protected ResultsWindow registerResultsWindow(ResultsWindow resultsWindow)
  {
    synchronized (m_resultsWindowMap) // make registerResultsWindow mutually exclusive with method calls that use m_resultsWindowMap
    {
      m_resultsWindowMap.put(resultsWindow, resultsWindow);
    }
    return resultsWindow;
  }
  
  protected ResultsWindow unregisterResultsWindow(ResultsWindow resultsWindow)
  {
    synchronized (m_resultsWindowMap) // make unregisterResultsWindow mutually exclusive with method calls that use m_resultsWindowMap
    {
      return m_resultsWindowMap.remove(resultsWindow);
    }
  }
  
  protected void applyUserPreferences()
  {
    m_menu.editMenu.updateContentAssistActivation();
    // Applies current null-display preferences to every result table, in tabs and in windows.
    getResultTabs().stream().forEach(this::repaintResults);
    synchronized (m_resultsWindowMap) // make applyUserPreferences mutually exclusive with method calls that use m_resultsWindowMap
    {
      m_resultsWindowMap.values().stream().map(ResultsWindow::getResultsTable).forEach(this::repaintResults);
    }
  }
  
  protected void repaintResults(ResultsTable resultsTable)
  {
    resultsTable.setNullDisplayValue(m_settings.getNullDisplayValue());
    // A null background colour is passed when null-cell colouring is turned off.
    resultsTable.setNullValueCellBackground(m_settings.isNullValueCellBackground() ? m_settings.getNullValueCellBackgroundColor() : null);
    AcsGuiUtils.offThreadValidate(new Component[] { resultsTable });
  }
  
  protected void showEnvironmentTab(boolean bShow, boolean bFocusAndRefresh)
  {
    AcsGuiUtils.runOnEDT(() ->
    {
      m_bShowEnvironmentTab = bShow;
      if (m_bShowEnvironmentTab)
      {
        // The environment tab goes at index 1, right after the messages tab; it is refreshed only
        // when requested and connected.
        m_tabbedPane.insertTab(Utils.mri(AcsMriKeys_db.CURSQL_HEADING_ENVIRONMENT), null, m_environmentTab, null, 1);
        if (bFocusAndRefresh)
        {
          if (isConnected())
          {
            m_environmentTab.refresh(false);
          }
          m_tabbedPane.setSelectedComponent(m_environmentTab);
        }
      }
      else
      {
        m_tabbedPane.remove(m_environmentTab);
      }
    });
  }
  
  private void resetEnvironmentTab(boolean bForceRefresh)
  {
    // Always resets; refreshes only when the tab is shown and a refresh is forced, as after a new
    // connection.
    m_environmentTab.reset();
    if (m_bShowEnvironmentTab && bForceRefresh)
    {
      m_environmentTab.refresh(false);
    }
  }
  
  protected void promptSelectedStatements(KeyStroke keyStroke)
  {
    // Ignored while the editor is read-only, for example during a run.
    if (m_scriptEditor.isEditable())
    {
      setFocusInScriptEditor();
      AcsGuiUtils.runOnEDT(() -> 
      {
        // Selection bounds are read on the EDT; parsing then runs off the EDT.
        final int startIndex = m_scriptEditor.getSelectionStart();
        final int endIndex = m_scriptEditor.getSelectionEnd();
  
        AcsGuiUtils.runOffEDT(() -> 
        {
          ScriptParser.ParseEntry curStmt = getPromptStatement(startIndex, endIndex);
          
          // A CL entry is prompted by a RunProcessor; otherwise the selection is restored and
          // content assist is shown.
          if (curStmt.isCl())
          {
            new RunProcessor(this, m_env).promptSelected();
          }
          else
          {
            setTextSelection(startIndex, endIndex);
            showContentAssist(curStmt, keyStroke);
          }
        });
      });
    }
  }
  
  private ScriptParser.ParseEntry getPromptStatement(final int startIndex, final int endIndex)
  {
    // Uses the first entry in the selected range; if none is found, the whole document becomes a
    // single synthetic entry spanning 0 to its length.
    return getScriptEntries(startIndex, endIndex).stream()
        .findFirst()
        .orElseGet(() ->
        {
          String text = "";
          int length = 0;
          try
          {
            Document doc = m_scriptEditor.getDocument();
            length = doc.getLength();
            text = doc.getText(0, length);
          }
          catch (BadLocationException e)
          {
            Utils.logException("Error getting script!", e);
          }
          return new ScriptParser.ParseEntry(text, text, 0, length, 0, length, 0, true);
        });
  }
  
  private void showContentAssist(ScriptParser.ParseEntry curStmt, KeyStroke keyStroke)
  {
    AcsGuiUtils.runOffEDT(() ->
    {
      try
      {
        // Getting the entry may prompt for a connection; a user who declines simply ends here, and
        // SQL errors go to the messages tab.
        SqlCompletionItemProvider provider = m_contentAssistCache.getOrCreateEntry().getCompletionProvider();
        provider.setDisplaySystemNames(m_bContentAssistSystemNames);
        // The dialog is built on the EDT using the provider set to the current system-name display
        // mode.
        AcsGuiUtils.runOnEDT(() -> new ContentAssistDialog(curStmt, RunSqlScripts.this, provider, keyStroke));
      }
      catch (NotConnectedException e)
      {
        //This is OK, just stop.
      }
      catch (SQLException e)
      {
        postSqlErrorToMessageTab(e);
      }
    });
  }
  
  protected void clearContentAssistCache() throws SQLException, NotConnectedException
  {
    // Clears cached completion data for the current system and database, connecting first if
    // needed.
    m_contentAssistCache.getOrCreateEntry().getCompletionProvider().clearCache();
  }
  
  protected boolean toggleContentAssistSystemNames()
  {
    m_bContentAssistSystemNames = !m_bContentAssistSystemNames;
    return m_bContentAssistSystemNames;
  }
  
  protected boolean isContentAssistSystemNames()
  {
    return m_bContentAssistSystemNames;
  }
  
  /**
   * Commands that change the library list; a command matches when its upper-cased text starts with
   * one of these, so "chglibl libl(a b)" matches CHGLIBL.
   */
  private static final String[] LIBRARY_COMMANDS = new String[] { "CHGLIBL", "ADDLIBLE", "RMVLIBLE", "CHGSYSLIBL", "CHGCURLIB" };
  protected void checkIfClCommnadAffectsEnvironment(String clCommand)
  {
    if (Stream.of(LIBRARY_COMMANDS).anyMatch(AcsStringUtil.validOrDefault(clCommand, "").toUpperCase()::startsWith))
    {
      // Copies the changed library list to the content-assist connection for this system and
      // database.
      m_contentAssistCache.updateEntryLibraryList(m_env);
    }
  }

  /**
   * Matches SET SCHEMA, SET CURRENT SCHEMA and SET CURRENT_SCHEMA, case-insensitively, followed by
   * spaces or an equals sign.
   */
  private static final Pattern SET_SCHEMA_PATTERN = Pattern.compile("^(set)[\\s]+(current([_]|[\\s]+))?(schema[=\\s]+)", Pattern.CASE_INSENSITIVE);
  /**
   * Matches SET PATH, SET CURRENT PATH, SET CURRENT_PATH and SET CURRENT FUNCTION PATH,
   * case-insensitively.
   */
  private static final Pattern SET_PATH_PATTERN = Pattern.compile("^(set)[\\s]+(current([_]|[\\s]+(function[\\s]+)?))?(path[=\\s]+)", Pattern.CASE_INSENSITIVE);
  protected void checkIfSqlStatementAffectsEnvironment(String sqlCommand)
  {
    // Both patterns are anchored with ^, so the statement must begin with SET for the
    // content-assist connection to be updated.
    if (SET_SCHEMA_PATTERN.matcher(sqlCommand).find())
    {
      m_contentAssistCache.updateEntryCurrentSchema(m_env);
    }
    if (SET_PATH_PATTERN.matcher(sqlCommand).find())
    {
      m_contentAssistCache.updateEntryCurrentPath(m_env, sqlCommand);
    }
  }
  
  protected void showFontSettingsDialog()
  {
    m_fontManager.showSettingsDialog(this);
  }
  
  protected AcsFontManager getFontManager()
  {
    return m_fontManager;
  }
  
  protected void showExamples()
  {
    AcsGuiUtils.runOnEDT(() -> 
    {
      AcsVRM vrm = null;
      try
      {
        // The release level is passed to the examples dialog only when connected; if it cannot be
        // computed, null is used.
        vrm = isConnected() ? m_env.getSystemConfig().getVRM(this, true) : null;
      }
      catch (AcsCannotComputeException e)
      {
        AcsLogUtil.logFine(e);
      }
      
      if (Objects.isNull(m_examplesDialog))
      {
        m_examplesDialog = new ExamplesDialog(this);
      }
      m_examplesDialog.show(vrm);
      toFront();
      String resultingExample = m_examplesDialog.getResultingExampleText();
      if (AcsStringUtil.isValidNonEmptyString(resultingExample))
      {
        try
        {
          Document doc = m_scriptEditor.getDocument();
          // The chosen example is inserted at the caret, preceded by a newline when the document
          // is not empty and followed by a newline.
          doc.insertString(m_scriptEditor.getCaretPosition(), (doc.getLength() > 0 ? "\n" : "") + resultingExample + "\n", null);
        }
        catch (BadLocationException e)
        {
          AcsLogUtil.logFine(e);
        }
      }
    });
  }
  
  protected void saveExample()
  {
    // Both blocks are lifted again on the EDT once the example has been handed to the dialog.
    blockUserActions(true);
    blockScriptInput(true);
    AcsGuiUtils.runOffEDT(() -> 
    {
      int startOfSelection = 0;
      int endOfSelection = 0;
      String scriptSection = "";
      try
      {
        Document doc = m_scriptEditor.getDocument();
        String script = doc.getText(0, doc.getLength());
        scriptSection = script;
        startOfSelection = m_scriptEditor.getSelectionStart();
        endOfSelection = m_scriptEditor.getSelectionEnd();
        // With a selection, the section is widened to the whole parsed entries it touches; without
        // one the whole script is saved.
        if (startOfSelection != endOfSelection)
        {
          ScriptParser parser = new ScriptParser(script);
          parser.parse();
          int actualStart = 0;
          // If no entry lies within the selection, the range defaults to the whole document.
          int actualEnd = doc.getLength()-1;
          for (ScriptParser.ParseEntry entry : parser.getEntries())
          {
            if (entry.withinSelection(startOfSelection, endOfSelection))
            {
              if (actualStart == 0)
              {
                actualStart = entry.getTrimmedBeginIndex();
              }
              actualEnd = entry.getEndIndex();
            }
          }
          // One more character past the last entry's end is taken to include its semicolon; for an
          // end of 40 in a 50-character script the section ends at 41.
          endOfSelection = actualEnd + (actualEnd < scriptSection.length() ? 1 : 0);  // select the semicolon as well
          scriptSection = script.substring(actualStart, endOfSelection);
          startOfSelection = actualStart;
          
          final int selectionStart = startOfSelection;
          final int selectionEnd = endOfSelection;
          AcsGuiUtils.runOnEDT(() -> 
          {
            // The editor selection is updated to show exactly what was saved.
            m_scriptEditor.setSelectionStart(selectionStart);
            m_scriptEditor.setSelectionEnd(selectionEnd);
          });
        }
      }
      catch (BadLocationException | ScriptParser.ScriptParserException e)
      {
        Utils.logException("Error getting script!", e);
      }
      
      final String section = scriptSection;
      AcsGuiUtils.runOnEDT(() -> 
      {
        if (Objects.isNull(m_examplesDialog))
        {
          m_examplesDialog = new ExamplesDialog(this);
        }
        m_examplesDialog.saveExample(section);
        blockScriptInput(false);
        blockUserActions(false);
      });
    });
  }
  
  protected void setShowLineNumbers(boolean bShow)
  {
    m_scriptEditor.setLineNumbersVisible(bShow);
  }
  
  protected int getLineCount()
  {
    // The syntax document's line count drives the total in the status label.
    return ((SyntaxDocument)m_scriptEditor.getDocument()).getLineCount();
  }
  
  protected int getLineNumberAt(int offset)
  {
    // The document reports 0-based lines and columns; adding 1 gives the 1-based values shown to
    // the user.
    return ((SyntaxDocument)m_scriptEditor.getDocument()).getLineNumberAt(offset) + 1;
  }
  
  protected int getColumnNumberAt(int offset)
  {
    return ((SyntaxDocument)m_scriptEditor.getDocument()).getColumnNumberAt(offset) + 1;
  }

  protected void placeMsgsAndOutputProperly(boolean bForceShow)
  {
    final boolean bUndocked = m_settings.isUndockMsgsOutputPane();
    // The area counts as undocked when the split pane has no bottom component.
    boolean bWasUndocked = Objects.isNull(m_splitPane.getBottomComponent());
    
    if (bUndocked)
    {
      if (Objects.isNull(m_messagesAndOutputWindow))
      {
        m_messagesAndOutputWindow = new MessageAndOutputWindow(this);
      }
      
      // On undocking, the divider position is saved, the tabbed pane moves into the separate
      // window with tabs on top, and the divider goes to the bottom edge.
      if (!bWasUndocked)
      {
        m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
        m_displaySettings.saveAsynchAndEatExceptions();
        m_splitPane.remove(m_tabbedPane);
        m_tabbedPane.setTabPlacement(JTabbedPane.TOP);
        m_messagesAndOutputWindow.add(m_tabbedPane);
        m_splitPane.setDividerLocation(1.0);
      }
      
      // The separate window is shown only when forced, the frame is visible and the window is not
      // already showing.
      if (bForceShow && isVisible() && !m_messagesAndOutputWindow.isShowing())
      {
        m_messagesAndOutputWindow.setVisible(true);
      }
    }
    else
    {
      // On redocking, the separate window is closed, the tabbed pane returns to the bottom with
      // tabs at the bottom, and the saved divider position is restored.
      if (bWasUndocked)
      {
        if (Objects.nonNull(m_messagesAndOutputWindow))
        {
          m_messagesAndOutputWindow.close();
          m_messagesAndOutputWindow.remove(m_tabbedPane);
        }
        m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
        m_splitPane.setBottomComponent(m_tabbedPane);
        m_splitPane.setResizeWeight(1.0);
        m_splitPane.setContinuousLayout(true);
        m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
      }
    }
    
    // The divider is hidden while undocked and shown while docked, changed only when the docking
    // state actually flips.
    if (bUndocked != bWasUndocked)
    {
      SplitPaneUI paneUI = m_splitPane.getUI();
      if (paneUI instanceof BasicSplitPaneUI)
      {
        BasicSplitPaneDivider div = ((BasicSplitPaneUI)paneUI).getDivider();
        div.setVisible(!bUndocked);
      }
    }
  }
  
  protected static String generateDisplayDate(Calendar calendar)
  {
    // Formats the calendar's time for display with the shared date formatter.
    return Utils.formatDateForDisplay(calendar.getTime(), true);
  }

  /**
   * Holds what is needed to connect (system, database, JDBC properties and their configuration
   * name) plus session options that the connection worker applies after connecting.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  protected static class ConnectionDetails
  {
    private final AcsSystemConfig systemConfig;
    private String database;
    private JdbcProperties jdbcProperties;
    private final String jdbcOptionsName;
    private boolean bSuppressInquiryMessages;
    private boolean bCheckSqlPortability;
    private boolean bDebugMessages;
    private boolean bEnableSaveResults;
    
    /**
     * The session options come from current preferences, not from the arguments.
     */
    public ConnectionDetails(AcsSystemConfig systemConfig, String database, JdbcProperties jdbcProperties, String jdbcOptionsName)
    {
      this.systemConfig = systemConfig;
      this.database = database;
      this.jdbcProperties = jdbcProperties;
      this.jdbcOptionsName = jdbcOptionsName;
      initializeSettings();
    }
    
    /**
     * The copy reloads JDBC properties from the saved configuration of the same name and resets
     * the session options from preferences instead of copying them.
     */
    public ConnectionDetails(ConnectionDetails cd)
    {
      this.systemConfig = cd.getSystemConfig();
      this.database = cd.getDatabase();
      this.jdbcProperties = JdbcConfigManager.getSavedConfig(cd.getJdbcOptionsName());
      this.jdbcOptionsName = cd.getJdbcOptionsName();
      initializeSettings();
    }
    
    private void initializeSettings()
    {
      Settings settings = Settings.getInstance();
      bSuppressInquiryMessages = settings.isSuppressInquiryMessages();
      bCheckSqlPortability = settings.isCheckSqlPortability();
      bDebugMessages = settings.isIncludeDebugMessages();
      bEnableSaveResults = settings.isEnableSaveResults();
    }
    
    public AcsSystemConfig getSystemConfig()
    {
      return systemConfig;
    }
    
    public void setDatabase(String database)
    {
      this.database = database;
    }
    
    public String getDatabase()
    {
      return database;
    }
    
    public void setJdbcProperties(JdbcProperties jdbcProperties)
    {
      this.jdbcProperties = jdbcProperties;
    }
    
    public JdbcProperties getJdbcProperties()
    {
      return jdbcProperties;
    }
    
    public String getJdbcOptionsName()
    {
      return jdbcOptionsName;
    }
    
    public void setSuppressInquiryMessages(boolean bSuppressInquiryMessages)
    {
      this.bSuppressInquiryMessages = bSuppressInquiryMessages;
    }
    
    public boolean isSuppressInquiryMessages()
    {
      return bSuppressInquiryMessages;
    }
    
    public void setCheckSqlPortability(boolean bCheckSqlPortability)
    {
      this.bCheckSqlPortability = bCheckSqlPortability;
    }
    
    public boolean isCheckSqlPortability()
    {
      return bCheckSqlPortability;
    }
    
    public void setDebugMessages(boolean bDebugMessages)
    {
      this.bDebugMessages = bDebugMessages;
    }
    
    public boolean isDebugMessages()
    {
      return bDebugMessages;
    }
    
    public void setEnableSaveResults(boolean bEnableSaveResults)
    {
      this.bEnableSaveResults = bEnableSaveResults;
    }
    
    public boolean isEnableSaveResults()
    {
      return bEnableSaveResults;
    }
    
    public String getSystemAndDatabaseForDisplay()
    {
      // Host name and database are combined through a message resource for display.
      return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, systemConfig.getHostName(), database);
    }
    
    public boolean isSameSystemAndDatabase(ConnectionDetails rhs)
    {
      // Host names and databases are compared case-insensitively; any null part gives false, so
      // "SYS1"/"db1" matches "sys1"/"DB1" but a null database never matches.
      return Objects.nonNull(systemConfig) &&
          Objects.nonNull(systemConfig.getHostName()) &&
          Objects.nonNull(rhs) &&
          Objects.nonNull(rhs.systemConfig) &&
          Objects.nonNull(database) &&
          systemConfig.getHostName().equalsIgnoreCase(rhs.systemConfig.getHostName()) &&
          database.equalsIgnoreCase(rhs.database);
    }
  }
  
  /**
   * Thrown by getEnvironment when the user is still not connected after being prompted.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  protected class NotConnectedException extends Exception
  {
  }
  
  /**
   * Tracks unsaved changes by the hash and length of the text at the last save, keeps at most 300
   * edits, and refreshes the window title after every change.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class UndoManager extends CompoundUndoMan
  {
    /**
     * The initial values describe an empty script, so a new empty editor shows no unsaved marker.
     */
    private volatile int lastSaveHash = "".hashCode();
    private volatile int lastSaveLength = 0;
    
    public UndoManager()
    {
      super(null);
      setLimit(300);
    }
    
    public boolean areThereUnsavedChanges()
    {
      String text = m_scriptEditor.getText();
      // Compares both hash and length against the last save; canUndo is consulted only when the
      // editor returns null text.
      if (Objects.nonNull(text) && lastSaveLength >= 0)
      {
        return lastSaveHash != text.hashCode() || lastSaveLength != text.length();
      }
      return canUndo();
    }
    
    public void markSave()
    {
      // Records the current text as the saved state and refreshes the title so the asterisk
      // disappears.
      String text = m_scriptEditor.getText();
      if (Objects.nonNull(text))
      {
        lastSaveHash = text.hashCode();
        lastSaveLength = text.length();
      }
      refreshTitle();
    }
    
    @Override
    public void undoableEditHappened(UndoableEditEvent e)
    {
      // Refreshes the title after each edit, undo, redo or discard so the unsaved marker follows
      // the text.
      super.undoableEditHappened(e);
      refreshTitle();
    }
    
    @Override
    public synchronized boolean addEdit(UndoableEdit edit)
    {
      boolean bAdded = super.addEdit(edit);
      refreshTitle();
      return bAdded;
    }
    
    @Override
    public synchronized void discardAllEdits()
    {
      super.discardAllEdits();
      refreshTitle();
    }
    
    @Override
    public synchronized void undo()
    {
      super.undo();
      refreshTitle();
    }
    
    @Override
    public synchronized void redo()
    {
      super.redo();
      refreshTitle();
    }
  }
  
  /**
   * Builds one instance of each menu; their public fields are used by the frame and toolbar to
   * wire listeners and enable or disable actions.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  protected class MainMenu extends JMenuBar
  {
    public final FileMenu fileMenu;
    public final EditMenu editMenu;
    public final SearchMenu searchMenu;
    public final ViewMenu viewMenu;
    public final RunMenu runMenu;
    public final VisualExplainMenu veMenu;
    public final MonitorMenu monitorMenu;
    public final ConnectionMenu connectionMenu;
    public final HelpMenu helpMenu;
    
    public MainMenu(RunSqlScripts rss)
    {
      fileMenu = new FileMenu(rss);
      editMenu = new EditMenu(rss);
      searchMenu = new SearchMenu(rss);
      viewMenu = new ViewMenu(rss);
      runMenu = new RunMenu(rss);
      veMenu = new VisualExplainMenu(rss);
      monitorMenu = new MonitorMenu(rss);
      connectionMenu = new ConnectionMenu(rss);
      helpMenu = new HelpMenu(rss);

      // The display order differs from creation order: connection comes before run, and the shared
      // database tools menu sits before help.
      add(fileMenu);
      add(editMenu);
      add(searchMenu);
      add(viewMenu);
      add(connectionMenu);
      add(runMenu);
      add(veMenu);
      add(monitorMenu);
      // The tools menu gets this frame as its source of the current environment through
      // getToolsEnvironment.
      add(new DbToolsMenu(RunSqlScripts.this, DbToolsMenu.DbTool.RSS, DbToolsMenu.DbTool.SQLDETAILS));
      add(helpMenu);
    }
  }
  
  /**
   * Toolbar buttons are created in initialize rather than the constructor because they need the
   * menus as listeners; each button's action command is dispatched to that menu's listener.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  protected class Toolbar extends JToolBar
  {
    public JButton newBtn;
    public JButton openBtn;
    public JButton saveBtn;
    public JButton saveAsBtn;
    public JButton cutBtn;
    public JButton copyBtn;
    public JButton pasteBtn;
    public JButton formatBtn;
    public JButton insertExampleBtn;
    public JButton saveAsExampleBtn;
    public JButton insertGenSqlBtn;
    public JButton jobLogBtn;
    public JButton runAllBtn;
    public JButton runFromBtn;
    public JButton runSelectedBtn;
    public JButton rollbackBtn;
    public JButton commitBtn;
    public JButton stopBtn;
    public JButton cancelRequestBtn;
    public JButton explainBtn;
    public JButton runAndExplainBtn;
    public JButton explainWhileRunningBtn;
    public JButton printBtn;

    public Toolbar()
    {
      setFloatable(false);
    }
    
    public MainMenu initialize(MainMenu mainMenu)
    {
      newBtn = Utils.addToolBarButton(this, "16newdef.gif", "FILE_NEW");
      newBtn.addActionListener(mainMenu.fileMenu);
      newBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
      
      // Open and Save As have no action command; they show popup menus and carry a drop-down icon.
      openBtn = Utils.addToolBarButton(this, "16open.gif", null);
      openBtn.setIcon(Utils.createDropDownIcon(openBtn.getIcon()));
      openBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN));
      openBtn.addActionListener(e -> mainMenu.fileMenu.showOpenPopupMenu());
      
      saveBtn = Utils.addToolBarButton(this, "savebtn.gif", "FILE_SAVE");
      saveBtn.addActionListener(mainMenu.fileMenu);
      saveBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE));
      
      saveAsBtn = Utils.addToolBarButton(this, "saveasbtn.gif", null);
      saveAsBtn.setIcon(Utils.createDropDownIcon(saveAsBtn.getIcon()));
      saveAsBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVEAS));
      saveAsBtn.addActionListener(e -> mainMenu.fileMenu.showSavePopupMenu(null));
      
      addSeparator();

      cutBtn = Utils.addToolBarButton(this, "16cut.gif", "cut-to-clipboard");
      // The icon is replaced with the editor's own action icon so toolbar and editor match.
      cutBtn.setIcon(m_scriptEditor.getActionIcon("cut-to-clipboard"));
      cutBtn.addActionListener(mainMenu.editMenu);
      cutBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_CUT));

      copyBtn = Utils.addToolBarButton(this, "16copy.gif", "copy-to-clipboard");
      copyBtn.setIcon(m_scriptEditor.getActionIcon("copy-to-clipboard"));
      copyBtn.addActionListener(mainMenu.editMenu);
      copyBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));

      pasteBtn = Utils.addToolBarButton(this, "16paste.gif", "paste-from-clipboard");
      pasteBtn.setIcon(m_scriptEditor.getActionIcon("paste-from-clipboard"));
      pasteBtn.addActionListener(mainMenu.editMenu);
      pasteBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_PASTE));
      
      addSeparator();

      formatBtn = Utils.addToolBarButton(this, "formatsql.png", "FORMAT_SQL");
      formatBtn.addActionListener(mainMenu.editMenu);
      formatBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_FORMAT_SELECTED));

      insertExampleBtn = Utils.addToolBarButton(this, "insertexamplesql.png", "INSERT_EXAMPLE");
      insertExampleBtn.addActionListener(mainMenu.editMenu);
      insertExampleBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_EXAMPLES));
      
      saveAsExampleBtn = Utils.addToolBarButton(this, "saveexamplesql.png", "SAVE_AS_EXAMPLE");
      saveAsExampleBtn.addActionListener(mainMenu.editMenu);
      saveAsExampleBtn.setToolTipText(Utils.mri(AcsMriKeys_db.SAVE_AS_NEW_EXAMPLE_BUTTON));
      
      insertGenSqlBtn = Utils.addToolBarButton(this, "insertgeneratedsql.png", "INSERT_GENSQL");
      insertGenSqlBtn.addActionListener(mainMenu.editMenu);
      insertGenSqlBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_GENERATED_SQL));
      
      addSeparator();

      jobLogBtn = Utils.addToolBarButton(this, "joblog.gif", "JOB_LOG");
      jobLogBtn.addActionListener(mainMenu.viewMenu);
      jobLogBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG));
      
      addSeparator();

      runAllBtn = Utils.addToolBarButton(this, "RunAll16.gif", "RUN_ALL");
      runAllBtn.addActionListener(mainMenu.runMenu);
      runAllBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_ALL));

      runFromBtn = Utils.addToolBarButton(this, "RunFromSelected16.gif", "RUN_FROM_SELECTED");
      runFromBtn.addActionListener(mainMenu.runMenu);
      runFromBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_FROM_SELECTED));

      runSelectedBtn = Utils.addToolBarButton(this, "RunSelected16.gif", "RUN_SELECTED");
      runSelectedBtn.addActionListener(mainMenu.runMenu);
      runSelectedBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_SELECTED));

      stopBtn = Utils.addToolBarButton(this, "16stop.gif", "STOP_AFTER_CURRENT");
      stopBtn.addActionListener(mainMenu.runMenu);
      stopBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT));
      // Stop and cancel start disabled; setRunningState enables them only while running.
      stopBtn.setEnabled(false);

      cancelRequestBtn = Utils.addToolBarButton(this, "16cancelreq.gif", "CANCEL_REQUEST");
      cancelRequestBtn.addActionListener(mainMenu.runMenu);
      cancelRequestBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST));
      cancelRequestBtn.setEnabled(false);
      
      addSeparator();

      explainBtn = Utils.addToolBarButton(this, "VExplain16.gif", "EXPLAIN");
      explainBtn.addActionListener(mainMenu.veMenu);
      explainBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN));

      runAndExplainBtn = Utils.addToolBarButton(this, "RunVExplain16.gif", "RUN_AND_EXPLAIN");
      runAndExplainBtn.addActionListener(mainMenu.veMenu);
      runAndExplainBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN));
      
      explainWhileRunningBtn = Utils.addToolBarButton(this, "ExplainWhileRunningVExplain16.gif", "EXPLAIN_WHILE_RUNNING");
      explainWhileRunningBtn.addActionListener(mainMenu.veMenu);
      explainWhileRunningBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING));
      
      addSeparator();
      
      printBtn = Utils.addToolBarButton(this, "16print.gif", "FILE_PRINT");
      printBtn.addActionListener(mainMenu.fileMenu);
      printBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));

      return mainMenu;
    }
  }
  
  /**
   * Shows a context menu for result tabs and performs its actions; both press and release are
   * handled because platforms differ in which one is the popup trigger.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class TabbedPaneContextMenu extends MouseAdapter implements ActionListener
  {
    private final AcsJPopupMenu contextMenu;
    private final JMenuItem miOpenInWindow;
    private final JMenuItem miSaveResults;
    private final JMenuItem miSaveResultsToTable;
    private final JMenuItem miPrint;
    private final JMenuItem miRenameTab;
    private final JMenuItem miClose;
    private final JMenuItem miCloseOthers;
    private final JMenuItem miCloseAll;
    
    public TabbedPaneContextMenu()
    {
      contextMenu = new AcsJPopupMenu();
      miOpenInWindow = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW));
      miSaveResults = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS));
      miSaveResultsToTable = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE));
      miPrint = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));
      miRenameTab = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME_TAB));
      miClose = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE));
      miCloseOthers = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_OTHERS));
      miCloseAll = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL));

      contextMenu.add(miOpenInWindow);
      contextMenu.addSeparator();
      contextMenu.add(miSaveResults);
      contextMenu.add(miSaveResultsToTable);
      contextMenu.add(miPrint);
      contextMenu.addSeparator();
      contextMenu.add(miRenameTab);
      contextMenu.addSeparator();
      contextMenu.add(miClose);
      contextMenu.add(miCloseOthers);
      contextMenu.add(miCloseAll);

      Utils.setActionListenerForMenu(contextMenu, this);
    }

    @Override public void mousePressed(MouseEvent e)
    {
      showContextMenu(e);
    }

    @Override public void mouseReleased(MouseEvent e)
    {
      showContextMenu(e);
    }

    private void showContextMenu(MouseEvent e)
    {
      Component selected = m_tabbedPane.getSelectedComponent();
      // Only a selected result tab gets the menu; close-others needs more than one result tab,
      // save needs permission to save to file, and print needs at least one row.
      if (selected instanceof ResultsTable && e.isPopupTrigger())
      {
        miCloseOthers.setEnabled(getResultTabCount() > 1);
        miSaveResults.setEnabled(((ResultsTable)selected).isSaveToFileAllowed());
        miPrint.setEnabled(((ResultsTable)selected).getRowCount() > 0);
        contextMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }

    @Override public void actionPerformed(ActionEvent e)
    {
      Object source = e.getSource();
      // The cast holds because the menu is only shown while a ResultsTable is selected.
      ResultsTable resultsTable = (ResultsTable)m_tabbedPane.getSelectedComponent();
      if (source == miOpenInWindow)
      {
        // The table is moved into its own window without being cleaned up.
        m_tabbedPane.remove(resultsTable);
        showResultsInWindow(resultsTable);
      }
      else if (source == miClose)
      {
        // The table's cleanup runs off the EDT while the tab is removed here.
        AcsGuiUtils.runOffEDT(() -> resultsTable.cleanup());
        m_tabbedPane.remove(resultsTable);
      }
      else if (source == miCloseOthers)
      {
        // The tooltip is kept, the selected table is removed, all other result tabs are closed off
        // the EDT, and the table is then re-added as the last, selected tab.
        String toolTip = m_tabbedPane.getToolTipTextAt(m_tabbedPane.getSelectedIndex());
        m_tabbedPane.remove(resultsTable);
        
        AcsGuiUtils.runOffEDT(() ->
        {
          closeAllResultTabs();
          AcsGuiUtils.runOnEDT(() ->
          {
            m_tabbedPane.addTab(resultsTable.getCaption(), null, resultsTable, toolTip);
            m_tabbedPane.setSelectedIndex(m_tabbedPane.getTabCount() - 1);
          });
        });
      }
      else if (source == miCloseAll)
      {
        AcsGuiUtils.runOffEDT(() -> closeAllResultTabs());
      }
      else if (source == miRenameTab)
      {
        try
        {
          // Prompts with the current title as default; a cancel leaves the tab unchanged.
          String title =
              AcsMsgUtil.txtInqMsg(resultsTable,
                                  AcsMriKeys_db.MSG_RENAME,
                                  m_tabbedPane.getTitleAt(m_tabbedPane.getSelectedIndex()),
                                  false,
                                  new String[] {null});
          // The new title goes both to the tab and to the table's caption.
          m_tabbedPane.setTitleAt(m_tabbedPane.getSelectedIndex(), title);
          resultsTable.setCaption(title);
        }
        catch (AcsUserCanceledException e1)
        {
          //This is OK.
        }
        catch (AcsCouldNotAllocateConsoleException e1)
        {
          AcsLogUtil.logSevere(e1);
        }
      }
      else if (source == miSaveResults)
      {
        resultsTable.saveToFile();
      }
      else if (source == miSaveResultsToTable)
      {
        resultsTable.saveToServerSideTable();
      }
      else if (source == miPrint)
      {
        resultsTable.print();
      }
    }
  }
  
  /**
   * Separate frame that hosts the tabbed pane while undocked; its own display settings restore
   * location on each show and are saved on dispose.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class MessageAndOutputWindow extends AcsJFrame
  {
    private final transient DisplaySettings displaySettings = new DisplaySettings(getClass(), 800, 600, 600, 200);
    
    public MessageAndOutputWindow(RunSqlScripts staticRss)
    {
      super(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES),
                      staticRss.getTitle()), staticRss);
      // A one-by-one grid makes the single hosted tabbed pane fill the frame.
      setLayout(new GridLayout(1,1));
      displaySettings.applyTo(this);
    }
    
    @Override public void setVisible(boolean bVisible)
    {
      super.setVisible(bVisible);
      if (bVisible)
      {
        setLocation(displaySettings.getLocation());
      }
    }
    
    @Override public void dispose()
    {
      displaySettings.save(this);
      super.dispose();
    }
  }
  
  /**
   * Highlights the statement being run; each new highlight first clears the previous one, so at
   * most one is shown.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class RunHighlighter extends DefaultHighlighter.DefaultHighlightPainter
  {
    public RunHighlighter()
    {
      super(new Color(0xc6, 0xdb, 0xae));
    }

    public synchronized void highlight(final int startIndex, final int endIndex)
    {
      AcsGuiUtils.runOnEDT(() -> 
      {
        try
        {
          clearStatementHighlight();
          m_scriptEditor.getHighlighter().addHighlight(startIndex, endIndex, this);
        }
        catch (BadLocationException e)
        {
          AcsLogUtil.logFine(e);
        }
      });
    }
  }
  
  /**
   * Paints error, warning or replacement highlights; each highlight gets a reset listener that
   * removes it when the text or caret touches it.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class TextHighlighter extends DefaultHighlighter.DefaultHighlightPainter
  {
    private final ArrayList<TextHighlightResetListener> listeners = new ArrayList<TextHighlightResetListener>();
    
    public TextHighlighter(Color color)
    {
      super(color);
    }
    
    public void highlight(final int startIndex, final int endIndex)
    {
      AcsGuiUtils.runOnEDT(() -> 
      {
        try
        {
          Object hl = m_scriptEditor.getHighlighter().addHighlight(startIndex, endIndex, this);
          // Document positions move with inserts and deletes, so the listener compares against
          // up-to-date bounds.
          Position startPos = m_scriptEditor.getDocument().createPosition(startIndex);
          Position endPos = m_scriptEditor.getDocument().createPosition(endIndex);
          TextHighlightResetListener listener = new TextHighlightResetListener(this, hl, startPos, endPos);
          m_scriptEditor.getDocument().addDocumentListener(listener);
          m_scriptEditor.addCaretListener(listener);
          listeners.add(listener);
        }
        catch (BadLocationException e)
        {
          AcsLogUtil.logFine(e);
        }
      });
    }
    
    public void removeListeners()
    {
      AcsGuiUtils.runOnEDT(() -> 
      {
        // Detaches every reset listener from the document and caret and empties the list; the
        // highlights themselves are removed separately.
        for (TextHighlightResetListener listener : listeners)
        {
          m_scriptEditor.getDocument().removeDocumentListener(listener);
          m_scriptEditor.removeCaretListener(listener);
        }
        listeners.clear();
      });
    }
    
    public void removeListener(TextHighlightResetListener listener)
    {
      AcsGuiUtils.runOnEDT(() -> 
      {
        // Detaches one listener, used after it has removed its own highlight.
        m_scriptEditor.getDocument().removeDocumentListener(listener);
        m_scriptEditor.removeCaretListener(listener);
        listeners.remove(listener);
      });
    }
  }
  
  /**
   * Removes one text highlight when the text changes inside it or the caret moves into it, then
   * detaches itself.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class TextHighlightResetListener implements DocumentListener, CaretListener
  {
    private final TextHighlighter textHighlighter;
    private final Object highLight;
    private final Position startPos;
    private final Position endPos;
    
    public TextHighlightResetListener(TextHighlighter textHighlighter, Object highLight, Position startPos, Position endPos)
    {
      this.textHighlighter = textHighlighter;
      this.highLight = highLight;
      this.startPos = startPos;
      this.endPos = endPos;
    }
    
    @Override
    public void removeUpdate(DocumentEvent e)
    {
      clearHighlighting(e.getOffset(), true);
    }
    
    @Override
    public void insertUpdate(DocumentEvent e)
    {
      clearHighlighting(e.getOffset(), true);
    }
    
    @Override
    public void changedUpdate(DocumentEvent e)
    {
      clearHighlighting(e.getOffset(), true);
    }
    
    @Override
    public void caretUpdate(CaretEvent e)
    {
      clearHighlighting(e.getDot(), false);
    }
    
    private void clearHighlighting(int index, boolean bAllowMatchStart)
    {
      // Edits count with inclusive bounds, caret moves only strictly inside; for a highlight from
      // 10 to 15, an edit at 10 or 15 clears it, a caret at 10 or 15 does not, and a caret at 12
      // does.
      if ((bAllowMatchStart && (index >= startPos.getOffset()) && (index <= endPos.getOffset())) ||
          ((index > startPos.getOffset()) && (index < endPos.getOffset())))
      {
        AcsGuiUtils.runOnEDT(() ->
        {
          m_scriptEditor.getHighlighter().removeHighlight(highLight);
          textHighlighter.removeListener(this);
        });
      }
    }
  }

  /**
   * Pairs a completion provider with an optional background environment; the update methods mirror
   * schema, path and library-list changes from the editor's connection onto that background
   * environment.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class ContentAssistCacheEntry
  {
    private final SqlCompletionItemProvider completionProvider;
    private DBEnvironment cacheEnvironment = null;

    protected ContentAssistCacheEntry(SqlCompletionItemProvider completionProvider)
    {
      this.completionProvider = completionProvider;
    }
    
    protected SqlCompletionItemProvider getCompletionProvider()
    {
      return completionProvider;
    }
    
    protected void setCacheEnvironment(DBEnvironment cacheEnvironment)
    {
      this.cacheEnvironment = cacheEnvironment;
    }
    
    protected DBEnvironment getCacheEnvironment()
    {
      return cacheEnvironment;
    }
    
    protected void updateUserLibraryList(DBEnvironment tabEnvironment)
    {
      // Acts only when a background environment exists and differs from the editor's; copies the
      // user library list and resets the provider's cached schemas.
      if (Objects.nonNull(cacheEnvironment) && Objects.nonNull(tabEnvironment) && !tabEnvironment.equals(cacheEnvironment))
      {
        cacheEnvironment.setUserLibraryList(tabEnvironment.getUserLibraryList());
        completionProvider.resetCurrentSchemas();
      }
    }

    protected void updateCurrentSchema(DBEnvironment tabEnvironment)
    {
      if (Objects.nonNull(cacheEnvironment) && Objects.nonNull(tabEnvironment) && !tabEnvironment.equals(cacheEnvironment))
      {
        try
        {
          // Copies the editor connection's current schema onto the background connection.
          cacheEnvironment.getConnection().setSchema(tabEnvironment.getConnection().getSchema());
          completionProvider.resetCurrentSchemas();
        }
        catch (SQLException e)
        {
          Utils.logException("Failed to set current schema on content assist connection", e);
        }
      }
    }
    
    protected void updateCurrentPath(DBEnvironment tabEnvironment, String sqlCommand)
    {
      if (Objects.nonNull(cacheEnvironment) && Objects.nonNull(tabEnvironment) && !tabEnvironment.equals(cacheEnvironment))
      {
        try
        {
          // Replays the same SET PATH statement on the background connection, then resets the
          // provider's cached path.
          Statement mimicCommand = cacheEnvironment.getConnection().createStatement();
          try
          {
            mimicCommand.execute(sqlCommand);
            completionProvider.resetPath();
          }
          finally
          {
            mimicCommand.close();
          }
        }
        catch (SQLException e)
        {
          Utils.logException("Failed to set current path on content assist connection", e);
        }
      }
    }
    
    protected void reset()
    {
      // Drops cached schemas and path, as after a new connection.
      completionProvider.resetCurrentSchemas();
      completionProvider.resetPath();
    }
    
    protected void discard()
    {
      // Closes the background environment and detaches the provider from both connections; the
      // entry is unusable afterwards.
      if (Objects.nonNull(cacheEnvironment))
      {
        cacheEnvironment.close();
      }
      if (Objects.nonNull(completionProvider))
      {
        completionProvider.close();
        try
        {
          completionProvider.setConnection(null);
        }
        catch (SQLException ignore) {}
        completionProvider.setBackgroundConnection(null);
      }
      
      cacheEnvironment = null;
    }
  }
   
  /**
   * Maps "system_database" keys to content-assist entries so each system and database shares one
   * provider.
   */
  @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class ContentAssistCache extends HashMap<String, ContentAssistCacheEntry>
  {
    protected synchronized ContentAssistCacheEntry getOrCreateEntry() throws SQLException, NotConnectedException
    {
      // May prompt for a connection; a null JDBC connection triggers a reset to disconnected and a
      // second lookup.
      DBEnvironment tabEnvironment = getEnvironment();
      AS400JDBCConnection connection = tabEnvironment.getConnection();
      if (Objects.isNull(connection))
      {
        resetToDisconnectedState(true);
        tabEnvironment = getEnvironment();
        connection = tabEnvironment.getConnection();
      }
      
      String key = createKey(tabEnvironment);
      ContentAssistCacheEntry entry = get(key);
      SqlCompletionItemProvider provider;
      
      // A missing entry gets a new provider on the editor's connection; an existing provider is
      // re-pointed at the current connection.
      if (Objects.isNull(entry))
      {
        provider = new SqlCompletionItemProvider(connection);
        entry = new ContentAssistCacheEntry(provider);
        put(key, entry);
      }
      else
      {
        provider = entry.getCompletionProvider();
      }
      
      provider.setConnection(connection);
      // The background environment is created once per entry, asynchronously, so the caller does
      // not wait for the second connection.
      if (Objects.isNull(entry.getCacheEnvironment()))
      {
        final DBEnvironment finalTabEnvironment = tabEnvironment;
        final ContentAssistCacheEntry finalEntry = entry;
        AcsThreadPool.runInGlobalDaemonPool(() ->
        {
          JdbcProperties defaultJdbcProps = DBEnvironment.getDefaultJdbcProperties(finalTabEnvironment.getAS400(), finalTabEnvironment.getDatabaseName());
          // The background connection reuses the editor connection's naming and library settings
          // and adds client-affinity and seamless-failover properties.
          defaultJdbcProps.put("naming", finalTabEnvironment.getJdbcProperties().getProperty("naming"));
          defaultJdbcProps.put("libraries", finalTabEnvironment.getJdbcProperties().getProperty("libraries"));
          defaultJdbcProps.put("enableClientAffinitiesList", "1");
          defaultJdbcProps.put("enableSeamlessFailover", "1");
          defaultJdbcProps.put("affinityFailbackInterval", "1");
          Properties defaultProperties = DBEnvironment.getDefaultClientRegistersWithAppName("Run SQL Scripts - Content Assist");
          try
          {
            // The second environment identifies itself as the content-assist connection; failures
            // are only logged and the provider works without a background connection.
            DBEnvironment cacheEnvironment = DBEnvironment.newInstance(finalTabEnvironment.getSystemConfig(), finalTabEnvironment.getDatabaseName(), defaultJdbcProps, defaultProperties, RunSqlScripts.this);
            provider.setBackgroundConnection(cacheEnvironment.getConnection());
            finalEntry.setCacheEnvironment(cacheEnvironment);
          }
          catch (AcsException | SQLException e)
          {
            Utils.logException("Failed to get separate connection for content assist background caching", e);
          }
        });
      }
      
      return entry;
    }
    
    protected ContentAssistCacheEntry getEntry(DBEnvironment tabEnvironment)
    {
      return get(createKey(tabEnvironment));
    }
    
    protected void updateEntryCurrentSchema(DBEnvironment tabEnvironment)
    {
      ContentAssistCacheEntry entry = getEntry(tabEnvironment);
      if (Objects.nonNull(entry))
      {
        entry.updateCurrentSchema(tabEnvironment);
      }
    }
    
    protected void updateEntryCurrentPath(DBEnvironment tabEnvironment, String sqlCommand)
    {
      ContentAssistCacheEntry entry = getEntry(tabEnvironment);
      if (Objects.nonNull(entry))
      {
        entry.updateCurrentPath(tabEnvironment, sqlCommand);
      }
    }
    
    protected void updateEntryLibraryList(DBEnvironment tabEnvironment)
    {
      ContentAssistCacheEntry entry = getEntry(tabEnvironment);
      if (Objects.nonNull(entry))
      {
        entry.updateUserLibraryList(tabEnvironment);
      }
    }

    protected void resetEntry(DBEnvironment tabEnvironment)
    {
      ContentAssistCacheEntry entry = getEntry(tabEnvironment);
      if (Objects.nonNull(entry))
      {
        entry.reset();
      }
    }

    protected String createKey(DBEnvironment tabEnvironment)
    {
      // For example system SYS1 and database DB1 give the key "SYS1_DB1".
      return tabEnvironment.getSystemName() + "_" + tabEnvironment.getDatabaseName();
    }

    protected void cleanup()
    {
      // Discards every entry while holding the cache's lock, then empties the map.
      synchronized(this)
      {
        for (Iterator<ContentAssistCacheEntry> it = this.values().iterator(); it.hasNext();)
        {
          ContentAssistCacheEntry entry = it.next();
          entry.discard();
        }
      }
      clear();
    }
  }

  public static void main(String[] args)
  {
    // Test launcher: sets up the environment and asks for a system name; a blank or cancelled
    // answer opens the window without connecting.
    AcsLaunchPad.initAcsEnvironmentForTesting(args);
    
    String systemName = null;
    try
    {
      systemName = AcsMsgUtil.txtInqMsg(null, "Connect to system: ", "testsystem.example", false, new String[] { "" });
    }
    catch (AcsUserCanceledException | AcsCouldNotAllocateConsoleException e)
    {
      //This is expected.
    }

    try
    {
      new RunSqlScripts(null).show(AcsStringUtil.isValidNonEmptyString(systemName) ? AcsSystemConfig.getExistingOrNew(systemName) : null, null, (String)null, false);
    }
    catch (AcsSystemConfig.EmptySystemNameException e)
    {
      AcsMsgUtil.msg(null, e);
    }
  }
}
