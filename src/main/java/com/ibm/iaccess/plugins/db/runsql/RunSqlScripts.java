/*
 * Builds the SQL script window: a syntax-highlighting editor above a tabbed pane of messages, an
 * optional global variables tab and result tabs, with menus, toolbar, busy indicator and status
 * bar. Database work runs on background threads, and screen changes are posted to the Swing event
 * thread through AcsGuiUtils.runOnEDT. Connecting goes through connect, which fills m_env and
 * m_connectionDetails; the run, debug, content assist and title code read them, and a null m_env
 * means disconnected. A custom undo manager is forced into the editor's document so the title's
 * unsaved marker follows edits and saves. Runs are driven by a RunProcessor registered through
 * setRunningState, which locks editing until it is cleared.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.gui.AcsBusy;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJSplitPane;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.font.AcsFontChooserDialog;
import com.ibm.iaccess.base.gui.font.AcsSavedFontSettings;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.baselite.exception.AcsCannotComputeException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.AcsSimpleSqlParser;
import com.ibm.iaccess.plugins.db.AcsSqlParser;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.ibmi.sql.parser.proposals.impl.SqlCompletionItemProvider;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Optional;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.UndoableEditEvent;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

import jsyntaxpane.CompoundUndoMan;
import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.SyntaxDocument;
import jsyntaxpane.util.Configuration;

/**
 * One instance owns one editor, one database environment (m_env), and the result tabs and result
 * windows opened from it. Implementing Constants brings that interface's constants into scope
 * without qualification.
 */
@Copyright(
  "Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2015.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class RunSqlScripts extends AcsJFrame implements Constants
{

	/**
	 * Key under which the split pane's divider position is stored in m_displaySettings;
	 * DEFAULT_DIVIDER_LOCATION is used while nothing is stored yet.
	 */
	private static final String DIVIDER_LOCATION = "divider";
	private static final int DEFAULT_DIVIDER_LOCATION = 300;
	
	/**
	 * Built in initGUICustom. The toolbar buttons and the double-click handler send their actions
	 * to the menus held here, so most commands pass through it.
	 */
	protected MainMenu m_menu;
	protected Toolbar m_toolbar;
	
	private AcsJSplitPane m_splitPane;
	private AcsJScrollPane m_scriptScrollPane;
	private AcsJSyntaxPane m_scriptEditor;
	/**
	 * Holds the Messages tab at index 0, the global variables tab at index 1 while it is shown,
	 * and result tabs after them; getResultTabCount and switchToMessagesTab rely on this order.
	 */
	private JTabbedPane m_tabbedPane;
	private RunSqlScriptsMessages m_messagesTab;
	/**
	 * Still null while the first refreshTitle call runs, because it is created at the end of
	 * initGUICustom; refreshTitle checks it before use.
	 */
	private MessageAndOutputWindow m_messagesAndOutputWindow;  // assigned in initGUICustom method
	private GlobalVariablesSpecialRegisters m_globalVariablesTab;
	private JTextField m_statusBar;
	/**
	 * Busy indicator animated by setBusy; the double-click runner checks it so no run starts while
	 * it is active.
	 */
	private AcsBusy m_busy;
	private MouseAdapter m_doubleClicker;
	
	/**
	 * Processor of the run in progress, or null when idle; set through setRunningState and used by
	 * the stop, cancel and Visual Explain methods.
	 */
	private RunProcessor m_runProcessor = null;
	/**
	 * Set true by connect before its worker starts and false in the worker's finally block; a
	 * caller off the event thread polls it to wait for the attempt to end.
	 */
	private volatile boolean m_bCurrentlyAcquiringConnection = false;  // should this be atomic boolean?  safe for now
	
	/**
	 * Lets the pending Visual Explain notice appear once per window. m_bPendingVe is what the
	 * result grid context menu checks before offering Show and Cancel.
	 */
	private boolean m_bUserHasSeenPendingVeMessage = false;
	private boolean m_bPendingVe = false;
	
	/**
	 * File the editor text came from or was saved to; null for an untitled script, which the title
	 * and the save prompt show as untitled.
	 */
	private AcsFile m_file;
	
	protected AcsFontChooserDialog m_fontChooser;
	/**
	 * Created on first use and closed by dispose.
	 */
	private ExamplesDialog m_examples;
	private ConnectDialog m_connectDialog;
	/**
	 * The open database environment, or null when disconnected; isConnected, getEnvironment, the
	 * title and the status bar all test it.
	 */
	private DBEnvironment m_env;
	/**
	 * Created on the first content assist request and reused; its connection is replaced on each
	 * request so it follows a reconnect.
	 */
	private transient SqlCompletionItemProvider m_contentAssistProvider = null;
	/**
	 * Flipped by toggleContentAssistSystemNames and read through isContentAssistSystemNames.
	 */
	private boolean m_bContentAssistSystemNames = false;
	/**
	 * Painter for replacement highlights; getReplacementHighlights finds them by comparing
	 * painters with this instance, so other highlights in the editor are left alone.
	 */
	private final transient DefaultHighlighter.DefaultHighlightPainter m_replacementHighlighter = new DefaultHighlighter.DefaultHighlightPainter(new Color(0x96, 0xff, 0xff));
	/**
	 * Details of the last successful connection. They are kept after disconnect, so reconnect and
	 * editJdbcConfiguration can reuse them.
	 */
	private ConnectionDetails m_connectionDetails = null;
	
	/**
	 * True while the global variables tab is in the tabbed pane; getResultTabCount subtracts one
	 * tab for it.
	 */
	private boolean m_bShowGlobalVariables = false;
	private final Hashtable<ResultsWindow,ResultsWindow> m_resultsWindowMap = new Hashtable<ResultsWindow,ResultsWindow>();  // used as both Set and a Map
	
	/**
	 * Shared settings for line numbers, the environment tab and undocking; saved by dispose.
	 */
	private final Settings m_settings = Settings.getInstance();
	/**
	 * Saved size and place of this window, stored per class, plus the divider position under
	 * DIVIDER_LOCATION.
	 */
	private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 400);
	/**
	 * Installed into the editor's document by overrideJsyntaxPaneUndo; besides undo and redo it
	 * decides whether the text differs from the last save.
	 */
	private final RssUndoManager m_undoMgr = new RssUndoManager();


	/**
	 * Gives each save request fired from the close prompt a distinct event id; it is static, so
	 * ids stay distinct across windows.
	 */
	private static AtomicInteger m_idForSaveRequests = new AtomicInteger();



	/**
	 * Refuses to build when the plugin is restricted. It then configures the jsyntaxpane default
	 * kit before initGUI and initGUICustom create the editor and set its content type.
	 */
	public RunSqlScripts(Component parent)
	{
		super(parent);
		if (AcsClientRestrictions.isPluginRestricted("RSS")) {
			throw new RuntimeException(
					new AcsException(
							new AcsMessage(
									AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
									AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
		}
		// Makes the product class loader the context loader of this thread, so lookups through the
		// context loader on this thread search the product's classes.
		Thread.currentThread().setContextClassLoader(AcsUtilities.getProductClassLoader());

		DefaultSyntaxKit.initKit();
		Configuration properties = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
		// The popup menu lists its entries by action name, with '-' as separator; the four actions
		// removed below are dropped from the kit's configuration.
		properties.put("PopupMenu",
				"undo,redo,-,cut-to-clipboard,copy-to-clipboard,paste-from-clipboard,-,select-all,-,find,find-next,goto-line,-,toggle-comments");
		properties.remove("Action.show-abbs");
		properties.remove("Action.complete-word");
		properties.remove("Action.jump-to-pair");
		properties.remove("Action.delete-lines");
		// On Linux, AIX and Mac redo is bound to Shift+Ctrl+Z.
		if (AcsUtilities.isLinux() || AcsUtilities.isAIX() || AcsUtilities.isMac())
			properties.put("Action.redo", "jsyntaxpane.actions.RedoAction, shift control Z");
		
		initGUI();
		initGUICustom();	
	}
	
	/**
	 * Builds the component tree only: toolbar north, a split pane of editor over tabs in the
	 * center, and busy indicator plus status bar south. Any exception is logged, and the window
	 * keeps whatever parts were built before it.
	 */
	private void initGUI()
	{
		try
		{
			this.getContentPane().add(m_toolbar = new Toolbar(), BorderLayout.NORTH);
			m_toolbar.setFloatable(false);
			{
				m_splitPane = new AcsJSplitPane(JSplitPane.VERTICAL_SPLIT);
				// Resize weight 1 gives all extra height to the editor when the window grows.
				m_splitPane.setResizeWeight(1);
				m_splitPane.setContinuousLayout(true);
				m_splitPane.setBorder(AcsGuiUtils.getEmptyBorder());
				this.getContentPane().add(m_splitPane, BorderLayout.CENTER);
				{
					m_scriptScrollPane = new AcsJScrollPane();
					m_splitPane.setTopComponent(m_scriptScrollPane);
					{
						m_scriptEditor = new AcsJSyntaxPane();
						m_scriptScrollPane.setViewportView(m_scriptEditor);
					}
				}
				{
					m_tabbedPane = new JTabbedPane();
					m_splitPane.setBottomComponent(m_tabbedPane);
					m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
					m_tabbedPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
					{
						// Messages is added first so it sits at tab index 0.
						m_messagesTab = new RunSqlScriptsMessagesHtml(this);
						m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.MESSAGES), null, m_messagesTab.getComponent(), null);
					}
					// Created but not added; showGlobalVariables inserts or removes it.
					m_globalVariablesTab = new GlobalVariablesSpecialRegisters(this);
				}
			}
			{
				AcsInsetPanel panel = new AcsInsetPanel(0, 0, 0, 0);
				panel.setLayout(new BorderLayout());
				this.getContentPane().add(panel, BorderLayout.SOUTH);
				m_busy = new AcsBusy(this);
				m_busy.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				panel.add(m_busy, BorderLayout.BEFORE_LINE_BEGINS);
				// The status bar is a read-only text field, so its text can still be selected and
				// copied.
				m_statusBar = new JTextField();
				m_statusBar.setBorder(null);
				m_statusBar.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				m_statusBar.setOpaque(false);
				m_statusBar.setEditable(false);
				panel.add(m_statusBar, BorderLayout.CENTER);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
		}
	}
	
	/**
	 * Adds behavior on top of initGUI: editor settings, menus, listeners, window size, fonts,
	 * transfer handler and the output window. The undo override comes before any text enters the
	 * editor, and the output window is created last, after pack and the divider position.
	 */
	private void initGUICustom()
	{
		this.refreshTitle();
		
		this.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif").getImage());

		// Content type text/sql selects the SQL syntax kit configured in the constructor.
		m_scriptEditor.setContentType("text/sql");
		m_scriptEditor.setLineNumbersVisible(m_settings.isShowLineNumbers());
		m_scriptEditor.setEditable(true);
		
		m_messagesTab.getComponent().setName(Utils.mri(AcsMriKeys_db.MESSAGES));
				
		this.setJMenuBar(m_menu = new MainMenu(this));
		
		// The toolbar needs the menus because its buttons use them as action listeners.
		m_toolbar.initialize(m_menu);
		
		m_doubleClicker = new MouseAdapter()
			{
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
				public void mouseClicked(MouseEvent e)
				{
					// Even click counts run: a double click (count 2) runs, a triple click (count
					// 3) does not, a fourth rapid click runs again.
					boolean bTwoClicks = e.getClickCount() % 2 == 0;
					// Runs only when the option is on and nothing is busy, by sending RUN_SELECTED
					// to the Run menu as if it were chosen there.
					if (bTwoClicks && m_menu.optionsMenu.isRunOnDoubleClick() && !m_busy.isActive())
						m_menu.runMenu.actionPerformed(new ActionEvent(m_scriptEditor, 0, "RUN_SELECTED"));
				}
			};

		overrideJsyntaxPaneUndo();  // must be done before any text inserted into RSS

		// Closing is left to the listener below, so the save prompt can cancel it.
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		this.addWindowListener(new WindowAdapter() {
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
		        public void windowClosing(WindowEvent e)
		        {
	        		// Cancel, or a save that leaves changes, keeps the window open; otherwise
	        		// close() is called.
	        		if (isCanceledFromAskToSaveChanges())
	        			return;
		            close();
		        }
		    });
		
		// Installs the double-click runner only if the option starts out on; listenForDoubleClick
		// adds or removes it later.
		this.listenForDoubleClick(m_menu.optionsMenu.isRunOnDoubleClick());
		
		m_tabbedPane.addMouseListener(new TabbedPaneContextMenu(m_tabbedPane)); // context menu
		
		m_tabbedPane.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent e) {}
			public void keyReleased(KeyEvent e) {}
			// The context menu key has no mouse position, so a popup-trigger press at the selected
			// tab's bounds is dispatched to reuse TabbedPaneContextMenu.
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
				{
					int nSelectedTabIndex = m_tabbedPane.getSelectedIndex();
					Rectangle rTab = m_tabbedPane.getUI().getTabBounds(m_tabbedPane, nSelectedTabIndex);
					Component cSelectedTabComponent = m_tabbedPane.getComponent(nSelectedTabIndex);
					m_tabbedPane.dispatchEvent(new MouseEvent(cSelectedTabComponent, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, rTab.x, rTab.y, 1, true));
				}
			}
		});
		
		// The second argument false adds the tab without selecting or refreshing it.
		showGlobalVariables(m_settings.isShowEnvironmentTab(), false);
		
		// pack sizes the window first; the saved display settings and divider position then
		// override that size.
		this.pack();
		
		m_displaySettings.applyTo(this);
		m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));

		// The font chooser covers the editors, tab panes, text fields and tables found in the
		// window at this point; the script editor is also added explicitly.
		m_fontChooser = new AcsFontChooserDialog(this, AcsSavedFontSettings.get(this.getClass().getSimpleName()),
				AcsGuiUtils.getAllChildComponentsOfType(this, new Class[] { JEditorPane.class, JTabbedPane.class, JTextComponent.class, JTable.class })
					.toArray(new Component[0]));
		m_fontChooser.addComponentAndUpdate(m_scriptEditor);

		// Drops and pastes into the editor go through this handler.
		RunSqlScriptsTransferHandler th = new RunSqlScriptsTransferHandler(this);
		m_scriptEditor.setTransferHandler(th);
		
		m_messagesAndOutputWindow = new MessageAndOutputWindow(this);
		// false: the frame is not visible yet, so an undocked output window is not shown here;
		// launchWindow shows it.
		placeMsgsAndOutputProperly(false);
	}
	

	/**
	 * Returns true when the caller must stop, e.g. closing: the user chose Cancel, or chose Yes
	 * and the save still left changes. No changes, or No, returns false.
	 */
	public boolean isCanceledFromAskToSaveChanges()
	{
		
		if (m_undoMgr.isUnsavedChanges())
		{
			InquiryChoice selection = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(
					CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,
					new String [] { m_file != null ? m_file.getAbsolutePath() :  Utils.mri(AcsMriKeys_db.UNTITLED) },
					new InquiryChoice [] {InquiryChoice.YES, InquiryChoice.NO, InquiryChoice.CANCEL }));
			if (InquiryChoice.YES == selection)
			{
				// The save runs through the File menu as FILE_SAVE; unsaved changes afterwards
				// mean it was cancelled or failed.
				m_menu.fileMenu.actionPerformed(new ActionEvent(this, 
						m_idForSaveRequests.incrementAndGet(), "FILE_SAVE"));
				if (m_undoMgr.isUnsavedChanges())
				{
					// we failed to save to file, quit
					return true;
				}
			}
			else if (InquiryChoice.CANCEL == selection)
			{
				setFocusInScriptEditor();
				return true;
			}
		}
		return false;
	}
	
	public ConnectionDetails getConnectionDetails() 
	{
		return m_connectionDetails;
	}
	
	/**
	 * Replaces the jsyntaxpane document's private undo field with m_undoMgr by reflection, then
	 * registers it as undoable edit listener. A failure is only logged.
	 */
	private void overrideJsyntaxPaneUndo()
	{
		try
		{
			Field fUndo = SyntaxDocument.class.getDeclaredField("undo");
			AcsLogUtil.logFine("RSS undo manager class: " + fUndo.getType().getName());
			fUndo.setAccessible(true);
			fUndo.set(m_scriptEditor.getDocument(), m_undoMgr);
			m_scriptEditor.getDocument().removeUndoableEditListener(m_undoMgr); // just in case it was already added
			m_scriptEditor.getDocument().addUndoableEditListener(m_undoMgr);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
		}
	}
	
	/**
	 * On the event thread: shows the frame, restores its saved place, shows the undocked output
	 * window if that is the setting, and focuses the editor.
	 */
	private void launchWindow()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				setVisible(true);
				setLocation(m_displaySettings.getLocation());
				
				placeMsgsAndOutputProperly(true);
				
				setFocusInScriptEditor();
			}
		});
	}
	
	/**
	 * Connects at startup only when a system was passed. The host name is looked up to find that
	 * host's saved configuration, which selects the last used JDBC settings for this database; the
	 * connection itself uses the passed system.
	 */
	private void initialConnect(final AcsSystemConfig system, final String database)
	{
		if (null != system)
		{
			AcsSystemConfig systemConfig = system;
			try
			{
				systemConfig = AcsSystemConfig.getExistingOrNew(system.getHostName());
			}
			catch (AcsSystemConfig.EmptySystemNameException eenf)
			{
				// keep the passed-in system configuration
			}

			// The pair's key is the settings name and its value the properties; both go into
			// ConnectionDetails.
			AcsPair<String, Properties> optNameAndProps = JdbcConfigManager.getLastUsedConfig(systemConfig, database);
			connect(new ConnectionDetails(system, database, optNameAndProps.getValue(), optNameAndProps.getKey()));
		}
	}
	
	/**
	 * Same as the five-argument show with format true.
	 */
	@AcsReflectionTarget("com.ibm.iaccess.hod.plugins.AcsEmulator()")
	public void show(final AcsSystemConfig system, final String database, final String script, final boolean autorun)
	{
		show(system, database, script, true, autorun);
	}

	// the script is formatted first where format is true
	public void show(final AcsSystemConfig system, final String database, final String script, final boolean format, final boolean autorun)
	{
		// Works on a new thread so formatting and connecting do not block the caller: seed the
		// text, show the window, connect (which waits when off the event thread), then run
		// everything if autorun is set and both a system and text are present.
		new AcsThread(new Runnable(){
			public void run()
			{
				String seedText = script;
				// A null or empty script leaves the editor as it is and rules out the autorun
				// below.
				if(AcsStringUtil.isValidNonEmptyString(script))
				{
					// only format scripts smaller than 512 KB
					if(format && script.length()<524288)
					{
						try
						{
							// CRLF becomes LF before parsing, so the formatted text uses LF line
							// ends.
							AcsSimpleSqlParser stmtBreaker = new AcsSimpleSqlParser(script.replace("\r\n", "\n"), false);
							SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();							
							stmtBreaker.parse();
							StringBuilder sql = new StringBuilder();
							// Each statement is trimmed, loses a trailing semicolon, is formatted
							// with a trailing space, trimmed again and given one semicolon;
							// statements are joined by a blank line, so two statements become
							// formatted A + ';' + blank line + formatted B + ';'.
							for(AcsSqlParser.ParseEntry ent: stmtBreaker.getEntries())
							{
								if (0<sql.length())
									sql.append("\n\n");
								try
								{
									sql.append(formatter.formatSQLStatement(ent.getStatement().trim().replaceAll(";$", "")+" ").trim()+";");
								}
								catch(Throwable oops)
								{
									// A statement the formatter cannot handle is kept as parsed,
									// unformatted.
									sql.append(ent.getStatement());
								}
							}
							seedText = sql.toString();
						}
						catch(Exception oops)
						{
							// If parsing fails, seedText stays the original script.
							AcsLogUtil.logSevere(oops);
						}
					}
					final String finalText = seedText;
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						@Override
						public void run()
						{
								m_scriptEditor.setText(finalText);
								// setFile(null) records the seeded text as saved and clears the
								// undo history, so the script starts untitled and unchanged.
								setFile(null);
								m_scriptEditor.setCaretPosition(0);
						}	
					});
				}
				
				// initialConnect follows launchWindow because connect's worker gives up while the
				// window is not visible.
				launchWindow();
				initialConnect(system, database);
				if (null != system && autorun && AcsStringUtil.isValidNonEmptyString(seedText))
				{
					// Autorun uses a new processor over whatever environment the connect left in
					// m_env.
					RunProcessor processor = new RunProcessor(RunSqlScripts.this, m_env);
					processor.runAll();
				}
			}
		}).start();
	}
		
	/**
	 * Same order for a file: show the window, connect, then open the file through the File menu,
	 * which is also given the autorun flag.
	 */
	public void show(final AcsSystemConfig system, final String database, final AcsFile file, final boolean autorun)
	{
		new AcsThread(new Runnable(){
			public void run()
			{
				launchWindow();
				initialConnect(system, database);
				m_menu.fileMenu.openFile(file, autorun);
			}
		}).start();
	}
		
	/**
	 * Order: stop the active run, close results and child dialogs, then save layout and settings.
	 * The window is marked disposed before disconnecting, so a connect worker that fails during
	 * shutdown shows no dialog. The caret that setFocusInScriptEditor made visible blinks on a
	 * timer that no focus loss stops once the window is gone, so it is hidden here.
	 */
	public void dispose()
	{
		cancelActiveStatement();
		m_scriptEditor.getCaret().setVisible(false);
		
		this.closeAllResults();
		m_messagesAndOutputWindow.dispose();
		if (m_connectDialog != null)
			m_connectDialog.close();
		if (m_examples != null)
			m_examples.close();
		if (null != m_fontChooser)
			m_fontChooser.close();

		m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
		m_displaySettings.save(this);
		m_settings.save();
		
		m_bDisposed = true;

		disconnect();

		super.dispose();
	}
	
	private boolean isDisposed()
	{
		return m_bDisposed;
	}
	/**
	 * Set only by dispose; the connect worker reads it to skip error dialogs during shutdown.
	 */
	private boolean m_bDisposed = false;
	
	public MainMenu getMenu()
	{
		return m_menu;
	}
	
	public Toolbar getToolbar()
	{
		return m_toolbar;
	}

	/**
	 * markSave records the current text as the saved state first, so newly loaded or just saved
	 * text shows no '*'. The undo history is kept only when the same file is set again, as after a
	 * save to it.
	 */
	public void setFile(AcsFile file)
	{
		m_undoMgr.markSave();  // sets title
		
		if(null==file || !file.equals(m_file))
		{
			m_undoMgr.discardAllEdits();  // for new or newly opened files, clear the undo queue
		}
		
		// Puts m_undoMgr back into the editor's current document and its listener list.
		overrideJsyntaxPaneUndo();
		
		m_file = file;
	}
	
	public AcsFile getFile()
	{
		return m_file;
	}
		
	// This version is expected to prompt the user only if m_env is null
	// Clients that might need to bring up the Connect dialog
	// without asking the user whether to open a connection
	// first should call connectionPrompt()
	public DBEnvironment getEnvironment() 
	throws NotConnectedException
	{		
		// When disconnected it opens the Connect dialog; if the user cancels or the connection
		// fails, m_env stays null and NotConnectedException is thrown.
		if (m_env == null)
		{
			connectionPrompt();
			if (m_env == null)
				throw this.new NotConnectedException();
		}
		
		return m_env;
	}
	
	// prompt the user for connection properties
	public void connectionPrompt()
	{
		// The dialog is created once and reused, starting from the current details. A result
		// without a system does nothing; with one, open results must be closed first (the user may
		// refuse) before connecting.
		if (m_connectDialog == null)
			m_connectDialog = new ConnectDialog(this, m_env);
		
		ConnectionDetails newCD = m_connectDialog.show(m_connectionDetails);  // if the user hits cancel, newCD will be null
		if (null != newCD)
		{
			if (null != newCD.system)
			{
				if (!promptCloseResultsAndContinue())
					return;
				
				getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));
				connect(newCD);
			}
		}
	}
	
	// returns whether the flag could be changed
	public boolean setSqlFlaggerState(boolean bOn)
	{
		boolean bRet = false;
		// Uses m_env directly, so a connection is needed. The QAQQINI SQL_FLAGGER value becomes
		// *STD for on and *NONE for off, and changeQaqqiniValue's result is returned.
		m_env.setConnectionUsedForInternalStatements();
		bRet = m_env.changeQaqqiniValue("SQL_FLAGGER", bOn ? "*STD" : "*NONE");
		return bRet;
	}
	
	// returns whether the debug could be started
	public boolean startDebug(boolean throwErrors)
	{
		return startOrEndDebug(true, throwErrors);
	}
	
	// returns whether the debug could be stopped
	public boolean endDebug(boolean throwErrors)
	{
		return startOrEndDebug(false, throwErrors);
	}
	
	/**
	 * Starts or ends debug for the server job. An authority check command runs through CommandCall
	 * first; the debug command then goes through SQL as a QCMDEXC call built with the
	 * environment's separator, e.g. with '.' it is CALL QSYS2.QCMDEXC('QSYS/STRDBG
	 * UPDPROD(*YES)'). Returns true only when that statement ran without an exception.
	 */
	private boolean startOrEndDebug(boolean bStart, boolean throwErrors)
	{
		Statement s = null;
		m_env.setConnectionUsedForInternalStatements();
		String cmd = "QSYS/CHKOBJ OBJ(QSYS/" + (bStart ? "STRDBG" : "ENDDBG") + ") OBJTYPE(*CMD) AUT(*USE)";
		AcsLogUtil.logFine("Checking command authority: " + cmd);
		try
		{
			new CommandCall(m_env.getAS400(), cmd).run();
			String cmdPrefix = "CALL QSYS2" + m_env.getSeparator() + "QCMDEXC('";
			cmd = cmdPrefix + (bStart ? "QSYS/STRDBG UPDPROD(*YES)" : "QSYS/ENDDBG");
			cmd += "')";
			AcsLogUtil.logFine((bStart ? "Starting " : "Ending ") + "debug: " + cmd);
			s = m_env.getConnection().createStatement();
			s.execute(cmd);
			return true;
		}
		catch (Exception e)
		{
			AcsLogUtil.logFine("Failed to " + (bStart ? "start " : "end ") + "debug: ");
			AcsLogUtil.logSevere(e);
			e.printStackTrace();
			// With throwErrors, messages from the end of the server job's log are posted as errors
			// and an error dialog follows; otherwise the failure is only logged.
			if (throwErrors)
			{
				try
				{
					AcsJob serverJob = m_env.getServerJob();
					String serverJobName = serverJob.getJobName();
					String serverJobUser = serverJob.getJobUser();
					String serverJobNumber = serverJob.getJobNumber();
					JobLog jobLog = new JobLog(m_env.getAS400(), serverJobName, serverJobUser, serverJobNumber);
					jobLog.load();
					QueuedMessage[] msgs = jobLog.getMessages(-1, 0);
					// Posts the third-last and second-last log messages: with 10 messages, indexes
					// 7 and 8.
					for (int i = msgs.length -3; i < msgs.length -1; i++)
					{
						QueuedMessage msg = msgs[i];
						getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, 
								msg.getID() + " " + " " + msg.getText());
					}
					jobLog.close();
				}
				catch (Exception e1)
				{
					AcsLogUtil.logFine("Failed to retrieve job log details");
					AcsLogUtil.logFine(e1);
				}
				AcsMsgUtil.msg(this, e);
			}
			return false;
		}
		finally
		{
			// The statement is closed whether or not the call succeeded; s is still null when the
			// check or statement creation failed.
			Utils.closeStmt(s);
		}
	}
	
	/**
	 * True once the connect worker has stored an environment, which it does before opening the
	 * connection; a failed attempt sets it back to null.
	 */
	public boolean isConnected()
	{
		return m_env != null;
	}
	
	// connect to the specified system and database
	// if null database, will be the default database for that system
	public void connect(final ConnectionDetails cd)
	{
		// Connects on a daemon thread. A caller off the event thread is parked until the attempt
		// ends; on the event thread this returns at once and only logs a warning.
		m_bCurrentlyAcquiringConnection = true;
		new AcsDaemonThread(new Runnable(){
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				try
				{
					// A hidden window does not connect; the finally block still clears the busy
					// state and the flag.
					if (!RunSqlScripts.this.isVisible())
						return;
		   		
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						@Override
						public void run()
						{
							setBusy(true);
							m_statusBar.setText(Utils.mri(AcsMriKeys_db.MSG_CONNECTING));
						}
					});

					// The client registers carry the Run SQL Scripts application name;
					// getConnection below forces the connection open so a failure lands in the
					// catch.
					m_env = DBEnvironment.newInstance(cd.system, cd.database, cd.jdbcOptions, DBEnvironment.getDefaultClientRegistersWithAppName("Run SQL Scripts"), RunSqlScripts.this);
					m_env.setTestConnectionAndRecover(false);
					m_env.getConnection();
					// Only a connection that opened updates the last used settings for this system
					// and database.
					JdbcConfigManager.setLastUsedConfig(m_env.getSystemConfig(), m_env.getDatabase(), cd.jdbcOptionsName);

					// Show the global variable values right away (no point in making the user click the refresh button all the time)
					m_globalVariablesTab.reset();
					if (m_bShowGlobalVariables)
						m_globalVariablesTab.refresh(false);
					
					m_connectionDetails = cd;
					// The requested database may be null; it is replaced by the database the
					// connection uses, so reconnect and the menus see the real name.
					m_connectionDetails.database = m_env.getDatabaseName();

					// Options turned on before connecting are applied to the new connection; if
					// the server refuses, the menu option is switched off.
					if (m_menu.optionsMenu.isCheckSqlPortability())
						if (!setSqlFlaggerState(true))
							m_menu.optionsMenu.setCheckSqlPortability(false);
					if (m_menu.optionsMenu.isIncludeDebugMessages())
						if (!startDebug(false))
							m_menu.optionsMenu.setIncludeDebugMessages(false);

					m_menu.connectionMenu.setMenuState(m_connectionDetails, true);
				}
				catch (final Exception e)
				{
					AcsLogUtil.logSevere(e);
					// A failed attempt closes the half-made environment and returns to
					// disconnected; a user cancel shows no dialog.
					if (m_env != null)
						m_env.close();
					m_env = null;
	            	if (isDisposed()) // Don't want to bring up dialogs if we're shutting down
	            		return; 
	            	if (!(e instanceof AcsUserCanceledException))
	            		AcsMsgUtil.msg(RunSqlScripts.this, e);
				}
				finally
				{
					// Runs after success, failure and the hidden-window return, so the busy
					// indicator, the status and a waiting caller are released in every case.
					setBusy(false);
					refreshDisplayedConnectionInfo();
					m_bCurrentlyAcquiringConnection = false;
				}
			}
		}).start();
		
		// off the EDT, wait until the connection attempt has finished
		if (SwingUtilities.isEventDispatchThread())
			AcsLogUtil.logWarning("RunSqlScripts.connect called on EDT...  not parking the thread while getting connection.  Could cause problems for the caller.  Code change likely required.");
		else
			while (m_bCurrentlyAcquiringConnection)
				try
				{
					// Polls every 100 ms; an interrupt is logged and the wait goes on.
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					AcsLogUtil.logFine(e);
				}				
	}

	public void reconnect()
	{
		// Does nothing before a first connection. Otherwise, after results are closed, the old
		// environment is closed and the same details connect again.
		if (m_connectionDetails == null)
			return;

		if (!promptCloseResultsAndContinue())
			return;
		
		if (m_env != null)
			m_env.close();
		m_menu.connectionMenu.setMenuState(m_connectionDetails, false);
		getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB)));
		connect(m_connectionDetails);			
	}
	
	public void disconnect()
	{
		// Refusing to close results keeps the connection.
		if (!promptCloseResultsAndContinue())
			return;

		getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB)));
		resetToDisconnectedState();
	}

	/**
	 * Closes and drops the environment without asking; used after disconnect and when an SQL error
	 * shows the connection is gone. m_connectionDetails is kept for a later reconnect.
	 */
	public void resetToDisconnectedState()
	{
		if (m_env != null)
			m_env.close();
		m_env = null;
		m_menu.connectionMenu.setMenuState(m_connectionDetails, false);
		
		refreshDisplayedConnectionInfo();
		
		m_globalVariablesTab.reset();
	}
	
	public void editJdbcConfiguration()
	{
		if (m_connectionDetails == null)
			return;

		// When connected, the live connection's properties are the starting point; otherwise the
		// saved set under the last used name.
		Properties initialConfig = (m_env != null ? m_env.getConnectionProperties() : JdbcConfigManager.getSavedConfig(m_connectionDetails.jdbcOptionsName));
		Properties config = JdbcConfigManager.modifyConfig(initialConfig, this);
		if (initialConfig != config)  // meant to be a shallow comparison - really only want to react if user changed some values
		{
			// Saved under the current settings name, then applied, which reconnects when
			// connected.
			JdbcConfigManager.saveConfig(config, m_connectionDetails.jdbcOptionsName, null);
			applyJdbcConfiguration(new AcsPair<String,Properties>(m_connectionDetails.jdbcOptionsName, config));
		}
	}
	
	public void applyJdbcConfiguration(AcsPair<String,Properties> name_props)
	{
		// Only acts while connected: results must be closed (the user may refuse), then it
		// reconnects to the same system and database with the new settings. System and database
		// are read from the closed environment before connect replaces it.
		if (m_env != null)
		{
			if (!promptCloseResultsAndContinue())
				return;
			
			m_env.close();
			m_menu.connectionMenu.setMenuState(m_connectionDetails, false);
			getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_APPLY_JDBC_CONFIGURATION));
			connect(new ConnectionDetails(m_env.getSystemConfig(), m_env.getDatabaseName(), name_props.getValue(), name_props.getKey()));
		}
	}
	
	public void displayJdbcConfigurationManager()
	{
		// The JDBC settings list in the Connection menu is rebuilt only when the manager reports a
		// change.
		if (JdbcConfigManager.displayJdbcConfigManager(this))
			m_menu.connectionMenu.updateJdbcConfigList(false);
	}

	// if there are open results,
	// warn the user that their results are about to close.
	// And return false if the user did not approve of this or
	// true if there were no open results to begin with or the user
	// acquiesced
	private boolean promptCloseResultsAndContinue()
	{
		// No open results means proceed without asking; Yes closes all result tabs and windows.
		boolean bProceed = true;
		if (hasOpenResults())
		{
			bProceed = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(
					Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_CLOSE_RESULTS),
					new InquiryChoice[]{InquiryChoice.YES, InquiryChoice.NO})).equals(InquiryChoice.YES);
			if (bProceed)
				closeAllResults();
		}
		return bProceed;
	}

	/**
	 * Updates title and status on the event thread and posts the status to Messages. While
	 * connected the status names database, system, user, server job and the settings name, or
	 * 'Default' when none is named; a SQLException while reading them is logged and the status is
	 * left as it was.
	 */
	private void refreshDisplayedConnectionInfo()
	{
		// update title and status panel
		AcsGuiUtils.runOnEDT(new Runnable(){
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				try
				{
					refreshTitle();
					
					String status = m_env == null ? Utils.mri(AcsMriKeys_db.NO_CONNECTION):
						Utils.mri(
								AcsMriKeys_db.MSG_RSS_DB_CONNECTION,
								m_env.getDatabaseName(),
								m_env.getSystemName(),
								m_env.getUser(),
								m_env.getServerJob().toString(),
				                m_connectionDetails.jdbcOptionsName == null ? "Default" : m_connectionDetails.jdbcOptionsName
							);
					
					getMessages().postInfoMessage(status);
					m_statusBar.setText(status);
				}
				catch (SQLException e)
				{
					AcsLogUtil.logFine(e);
				}
			}
		});
	}
	
	/**
	 * AWT keeps duplicate listeners, so calling this with true twice registers the runner twice.
	 */
	public void listenForDoubleClick(boolean bListen)
	{
		if (bListen)
			m_scriptEditor.addMouseListener(m_doubleClicker);
		else
			m_scriptEditor.removeMouseListener(m_doubleClicker);
	}

	/**
	 * Runs on the event thread, so undo events and worker threads may call it. The frame and
	 * output window titles are set only when the text changed.
	 */
	public void refreshTitle()
	{

		// post UI work to EDT
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				// use Run SQL Scripts - [+ m_file path] + [* if m_file is modified] + [ System[/db]
				String editorTitle = m_file != null ? m_file.getAbsolutePath() :  Utils.mri(AcsMriKeys_db.UNTITLED);
				if(m_undoMgr.isUnsavedChanges())
					editorTitle += "*";
				String title = Utils.mri(
						AcsMriKeys_db.TITLE_RUN_SQL_SCRIPTS, 
						editorTitle, 
						m_env != null ? m_env.getSystemAndDBForPanelTitle() : Utils.mri(AcsMriKeys_db.NOT_CONNECTED));
				if(!title.equals(getTitle()))
				{
					if(null!=m_messagesAndOutputWindow)
						m_messagesAndOutputWindow.setTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES), title));
					RunSqlScripts.this.setTitle(title);
				}
			}
		});
	}
	
	protected static final Font DEFAULT_FONT = new Font("Monospaced", Font.PLAIN, 12);
	private CustomBorderDialog m_customBorderDialog;

	/**
	 * Only while connected; the dialog is built once and shown for the connected system's
	 * configuration.
	 */
	protected void showCustomBorderDialog()
	{
		if (null != m_env)
		{
			AcsGuiUtils.runOnEDT(() ->
			{
				if (null == m_customBorderDialog)
					m_customBorderDialog = new CustomBorderDialog(this);
				m_customBorderDialog.show(m_env.getSystemConfig());
			});
		}
	}

	// the custom border that the connected system's configuration asks for
	protected void refreshBorder()
	{
		// Style true tiles the configured image, otherwise a solid border of the configured color,
		// w pixels on every side; the configured text sits centered in bold black at the
		// configured position. Without a connection or the option, the empty border comes back.
		AcsGuiUtils.runOnEDT(() ->
		{
			AcsSystemConfig config = null != m_env ? m_env.getSystemConfig() : null;
			if (null != config && config.isRssCustomBorder())
			{
				int w = config.getRssCustomBorderWidth();
				javax.swing.border.MatteBorder matteBorder = config.isRssCustomBorderStyle() ?
					BorderFactory.createMatteBorder(w, w, w, w, new javax.swing.ImageIcon(config.getRssCustomBorderImage())) :
					BorderFactory.createMatteBorder(w, w, w, w, new java.awt.Color(config.getRssCustomBorderColor()));
				m_splitPane.setBorder(BorderFactory.createTitledBorder(matteBorder, config.getRssCustomBorderText(), javax.swing.border.TitledBorder.CENTER, config.getRssCustomBorderPosition(), getFont().deriveFont(Font.BOLD), java.awt.Color.BLACK));
			}
			else
			{
				m_splitPane.setBorder(AcsGuiUtils.getEmptyBorder());
			}
		});
	}

	protected void showPreferences(PreferencesDialog.PreferencesTab startTab)
	{
		AcsGuiUtils.runOnEDT(() -> new PreferencesDialog(this, startTab).setVisible(true));
	}

	// shows what the preferences changed that this window displays
	protected void applyUserPreferences()
	{
		// Line numbers and the environment tab follow the saved settings; the content assist
		// trigger is updated through the Edit menu.
		AcsGuiUtils.runOnEDT(() -> m_scriptEditor.setLineNumbersVisible(m_settings.isShowLineNumbers()));
		m_menu.editMenu.updateContentAssistActivation();
		showGlobalVariables(m_settings.isShowEnvironmentTab(), false);
	}

	// an error is shown as the editor's selection (see highlightStatement)
	public void clearErrorHighlight()
	{
		// Moving the caret to the selection start collapses the selection, which clears the error
		// highlight.
		AcsGuiUtils.runOnEDT(() -> m_scriptEditor.setCaretPosition(m_scriptEditor.getSelectionStart()));
	}

	public RunSqlScriptsMessages getMessages()
	{
		return m_messagesTab;
	}
	
	public void clearMessageTab()
	{
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				m_messagesTab.clear();
			}
		});
	}
	
	public void setFocusInScriptEditor()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
			{
				public static final String COPYRIGHT = 
						  "Licensed Materials - Property of IBM\n" +
						  "5733-XJ1\n" +
						  "(C) Copyright IBM Corp. 2012, 2015.\n" +
						  "All Rights Reserved.\n" +
						  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	
				public void run()
				{
					// requestFocusInWindow may be refused, so the caret is made visible directly;
					// dispose hides it again.
					m_scriptEditor.getCaret().setVisible(true);
					m_scriptEditor.requestFocusInWindow();
				}
			});
	}
	
	
	public AcsJSyntaxPane getScriptEditor()
	{
		return m_scriptEditor;
	}

	
	public void setBusy (final boolean bBusy)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				if(bBusy)
					m_busy.startAnimation();
				else
					m_busy.stopAnimation();
			}
		});
	}
	
	/**
	 * Null clears the running state. While running, the Edit, Options and Connection menus,
	 * editing and the global variable refresh are disabled, and menu and toolbar switch to their
	 * running state; Explain While Running stays offered unless the run is of that type.
	 */
	public void setRunningState(RunProcessor processor)
	{
		m_runProcessor = processor;
		final boolean bRunning = m_runProcessor != null;
		
		AcsGuiUtils.runOnEDT(new Runnable()
			{
				public static final String COPYRIGHT = 
						  "Licensed Materials - Property of IBM\n" +
						  "5733-XJ1\n" +
						  "(C) Copyright IBM Corp. 2012, 2015.\n" +
						  "All Rights Reserved.\n" +
						  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

				public void run()
				{
					setBusy(bRunning);
					
					AcsGuiUtils.enableComponents(!bRunning, new Component[] { m_menu.editMenu, m_menu.optionsMenu, m_menu.connectionMenu });
					
					// Reads m_runProcessor again on the event thread, where it may have changed
					// since the call.
					final boolean explainRunning = m_runProcessor != null && 
					                               RunProcessor.RunType.EXPLAIN_WHILE_RUNNING.equals(m_runProcessor.getRunType());
					
					// manage the menu and the toolbar
					m_menu.setRunningStatements(bRunning, explainRunning);
					m_toolbar.setRunningStatements(bRunning, explainRunning);
					
					m_scriptEditor.setEditable(!bRunning);
					
					m_globalVariablesTab.enableRefresh(!bRunning);
					
					setFocusInScriptEditor();
				}
		});
	}
	
	/**
	 * Lets the active run finish its current statement and then stop; does nothing when idle.
	 */
	public void stopAfterCurrent()
	{
		if (m_runProcessor != null)
			m_runProcessor.stopAfterCurrent();
	}
	
	/**
	 * Also cancels a pending Visual Explain, so stopping a run drops it too.
	 */
	public void cancelActiveStatement()
	{
		if (m_runProcessor != null)
			m_runProcessor.cancelActiveStatement();
		
		cancelPendingVe();
	}


	/**
	 * Marks a Visual Explain as pending in the field and the menu; the information message appears
	 * only the first time per window.
	 */
	public void setPendingVe()
	{		
		VisualExplainMenu ve = m_menu.veMenu;
		m_bPendingVe = true;
		ve.setPendingVe(true);

		if (!m_bUserHasSeenPendingVeMessage)
		{
			AcsMsgUtil.msg(this,
				new AcsMessage[]{
					new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
						Utils.mri(AcsMriKeys_db.MSG_RSS_PENDING_VE))});
			m_bUserHasSeenPendingVeMessage = true;
		}

	}
	
	/**
	 * Tells the running processor, if any, to drop the pending explain, then clears the local flag
	 * and menu.
	 */
	public void cancelPendingVe()
	{
		if (m_runProcessor != null)
			m_runProcessor.cancelPendingVe();
		
		clearPendingVe();
	}
	
	/**
	 * Only resets the flag and the menu item; the processor is not told.
	 */
	public void clearPendingVe()
	{
		VisualExplainMenu ve = m_menu.veMenu;
		m_bPendingVe = false;
		ve.setPendingVe(false);
	}
	
	/**
	 * Asks the processor to show the pending explain, then clears the local state as it is no
	 * longer pending.
	 */
	public void showPendingVe()
	{
		if (m_runProcessor != null)
			m_runProcessor.showPendingVe();
		
		clearPendingVe();
		
	}
	
	/**
	 * Menu item and toolbar button are switched together.
	 */
	public void enableVeEwrAction(final boolean bEnable)
	{
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				// Enable or disable Explain While Running
				m_menu.veMenu.enableExplainWhileRunning(bEnable);
				m_toolbar.enableExplainWhileRunning(bEnable);
			}
		});
	}

	/**
	 * With no run, a new processor starts a run in Explain While Running mode; during a run, a
	 * pending explain is dropped and the current run switches to that mode.
	 */
	public void explainWhileRunning()
	{
		if (m_runProcessor == null)
		{
			RunProcessor processor = new RunProcessor(this, m_env);
			processor.explainWhileRunning();
		}
		else
		{
			cancelPendingVe();
			m_runProcessor.startExplainWhileRunning();
		}
	}
		
	// select the specified text (only applies to script editor window)
	public void highlightStatement(final int nBegin, final int nEnd) 
	{
		// The caret goes to the end first and is then moved to the start, so the selection spans
		// both with the caret at the start. Both ends are clamped: begin -3 and end 500 in a
		// 120-character document select 0 to 120.
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				int nChars = m_scriptEditor.getDocument().getLength();
				m_scriptEditor.setCaretPosition(nEnd <= nChars ? nEnd : nChars);
				m_scriptEditor.moveCaretPosition(nBegin >= 0 ? nBegin : 0);
				m_scriptEditor.getCaret().setSelectionVisible(true); // must occur after the moveCaret
				m_scriptEditor.getCaret().setVisible(true);	// make sure caret is visible
			}
		});
	}
	
	// content assist: the proposals of the statement at the caret, for the key that opened them
	protected void showContentAssist(KeyStroke keyStroke) throws NotConnectedException
	{
		showContentAssist(keyStroke, null);
	}

	// with the statement at the caret when the caller has found it, else it is found once the connection is there
	protected void showContentAssist(KeyStroke keyStroke, AcsSqlParser.ParseEntry entry) throws NotConnectedException
	{
		// getEnvironment may open the Connect dialog and throws if the user does not connect.
		DBEnvironment env = getEnvironment();
		try
		{
			// Creation and connection update of the shared provider are guarded by the window's
			// monitor, so two requests cannot build two providers.
			synchronized (this)
			{
				java.sql.Connection connection = env.getConnection();
				if (m_contentAssistProvider == null)
					m_contentAssistProvider = new SqlCompletionItemProvider(connection);
				m_contentAssistProvider.setConnection(connection);
			}
			// The dialog is built on the event thread; without a given entry the statement at the
			// caret is found only now, after the connection is there.
			AcsGuiUtils.runOnEDT(() -> new ContentAssistDialog(entry != null ? entry : getStatementAtCaret(), this, m_contentAssistProvider, keyStroke));
		}
		catch (SQLException e)
		{
			// A SQL error while getting the connection goes to Messages and may reset to
			// disconnected.
			postSqlErrorToMessageTab(e);
		}
	}

	// the statement the caret is in, as the script's parser splits it
	AcsSqlParser.ParseEntry getStatementAtCaret()
	{
		// the document's own text, as a run parses it, so that the entry's offsets are the document's
		String script = "";
		int caret = m_scriptEditor.getCaretPosition();
		try
		{
			// The first entry whose range holds the caret, tested as an empty selection at the
			// caret, is returned.
			script = m_scriptEditor.getDocument().getText(0, m_scriptEditor.getDocument().getLength());
			AcsSimpleSqlParser parser = new AcsSimpleSqlParser(script, false);
			parser.parse();
			for (AcsSqlParser.ParseEntry entry : parser.getEntries())
				if (entry.withinSelection(caret, caret))
					return entry;
		}
		catch (Exception e)
		{
			// Text or parse errors are logged and fall through to the whole-script entry below.
			AcsLogUtil.logFine(e);
		}
		// the whole script when the caret is in no statement
		return new AcsSqlParser.ParseEntry(script, script, 0, script.length(), 0, script.length(), true);
	}

	protected void clearContentAssistCache() throws SQLException, NotConnectedException
	{
		// The provider exists only after content assist has run once.
		m_contentAssistProvider.clearCache();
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
	 * Logs the error and posts its SQL state, error code and text to Messages. For the two SQL
	 * states tested below, the connection is treated as gone and the window returns to the
	 * disconnected state.
	 */
	protected void postSqlErrorToMessageTab(SQLException e)
	{
		AcsLogUtil.logFine(e);
		getMessages().postOutputMessage(
			RunSqlScriptsMessages.MessageType.ERROR,
			Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, new Object[] { e.getSQLState(), Integer.valueOf(e.getErrorCode()),
				e.getMessage() }));
		if (e.getSQLState().equals("08S01") //$NON-NLS-1$
			|| e.getSQLState().equals("08003")) { //$NON-NLS-1$

			resetToDisconnectedState();
		}
	}

	// parts of an inserted proposal that are there to be replaced
	protected void highlightReplacement(int beginIndex, int endIndex)
	{
		// The range is painted with the replacement painter; a range outside the document is only
		// logged.
		AcsGuiUtils.runOnEDT(() ->
		{
			try
			{
				m_scriptEditor.getHighlighter().addHighlight(beginIndex, endIndex, m_replacementHighlighter);
			}
			catch (BadLocationException e)
			{
				AcsLogUtil.logFine(e);
			}
		});
	}

	protected Highlighter.Highlight[] getReplacementHighlights()
	{
		// Filters by painter identity, so other highlights in the editor are not counted as
		// replacements.
		return Stream.of(m_scriptEditor.getHighlighter().getHighlights()).filter(h -> h.getPainter() == m_replacementHighlighter).toArray(Highlighter.Highlight[]::new);
	}

	// selects the next replacement after the caret (or the first one), which is then done with
	protected void jumpToNextReplacementHighlight()
	{
		AcsGuiUtils.runOnEDT(() ->
		{
			// Selecting and then removing visits each replacement once; when none are left nothing
			// is selected.
			nextHighlight(getReplacementHighlights()).ifPresent(h ->
			{
				highlightStatement(h.getStartOffset(), h.getEndOffset());
				m_scriptEditor.getHighlighter().removeHighlight(h);
			});
		});
	}

	// selects the next highlight after the caret (or the first one)
	protected void jumpToNextHighlight()
	{
		AcsGuiUtils.runOnEDT(() ->
		{
			// Takes every highlight in the editor, replacements and others alike, and leaves them
			// in place.
			nextHighlight(m_scriptEditor.getHighlighter().getHighlights()).ifPresent(h -> highlightStatement(h.getStartOffset(), h.getEndOffset()));
		});
	}

	// the highlight starting next after the caret, or the first one
	private Optional<Highlighter.Highlight> nextHighlight(Highlighter.Highlight[] highlights)
	{
		// Smallest start after the caret, else the smallest start overall, so the search wraps.
		// With starts at 5, 20 and 40: caret 25 gives 40, caret 45 wraps to 5; no highlights gives
		// an empty result.
		int caret = m_scriptEditor.getCaretPosition();
		Comparator<Highlighter.Highlight> byStart = Comparator.comparingInt(Highlighter.Highlight::getStartOffset);
		return Stream.of(highlights).filter(h -> h.getStartOffset() > caret).min(byStart).or(() -> Stream.of(highlights).min(byStart));
	}

	// selects the nearest highlight ending before the caret (or the last one)
	protected void jumpToPreviousHighlight()
	{
		AcsGuiUtils.runOnEDT(() ->
		{
			// Largest end before the caret, else the largest end overall, so the search wraps.
			// With ends at 10, 30 and 50: caret 35 gives the one ending at 30, caret 5 wraps to
			// the one ending at 50.
			Highlighter.Highlight[] highlights = m_scriptEditor.getHighlighter().getHighlights();
			int caret = m_scriptEditor.getCaretPosition();
			Comparator<Highlighter.Highlight> byEnd = Comparator.comparingInt(Highlighter.Highlight::getEndOffset);
			Stream.of(highlights).filter(h -> h.getEndOffset() < caret).max(byEnd).or(() -> Stream.of(highlights).max(byEnd))
				.ifPresent(h -> highlightStatement(h.getStartOffset(), h.getEndOffset()));
		});
	}

	// move the caret to the end of the text (only applies to script editor window)
	public void moveCaretToEnd()
	{
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				// An empty selection at the document's length puts the caret after the last
				// character.
				int nChars = m_scriptEditor.getDocument().getLength();
				highlightStatement(nChars, nChars);
			}
		});
	}
	
	public void switchToMessagesTab()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
			{
				public static final String COPYRIGHT = 
						  "Licensed Materials - Property of IBM\n" +
						  "5733-XJ1\n" +
						  "(C) Copyright IBM Corp. 2012, 2015.\n" +
						  "All Rights Reserved.\n" +
						  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	
				public void run()
				{
					// Index 0 is the Messages tab, added first in initGUI.
					m_tabbedPane.setSelectedIndex(0);
				}
			});
	}

	public boolean hasOpenResults()
	{
		// Counts result tabs in the tabbed pane plus result windows registered in the map.
		return (getResultTabCount() + m_resultsWindowMap.size()) > 0;
	}

	private int getResultTabCount()
	{
		// All tabs minus Messages, and minus the global variables tab while shown: Messages,
		// globals and two results give 4 - 1 - 1 = 2.
		int nReturn = m_tabbedPane.getTabCount() - 1;
		if (m_bShowGlobalVariables) nReturn--;
		return nReturn;
	}

	public void closeAllResults()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				// Tabs first, then windows.
				closeAllResultTabs();
				closeAllResultWindows();
			}
		});
	}
	
	public void closeAllResultTabs()
	{
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{		
				// close result tabs from last to first, selecting each
				// tab before removing it
				for(int x = m_tabbedPane.getTabCount()-1; x >= 0; x--)
				{
					m_tabbedPane.setSelectedIndex(x);
					Component selected = m_tabbedPane.getSelectedComponent();
					// Only result set tables are closed and removed; Messages and global variables
					// stay. Going from the last index down keeps the indexes not yet visited valid
					// after a removal.
					if(selected instanceof AcsResultSetTable)
					{
						AcsResultSetTable arst = (AcsResultSetTable)selected;
						arst.close();
						m_tabbedPane.remove(arst);
					}
				}
			}
		});
	}
	
	public void closeAllResultWindows()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				// Each window leaves the map before it is closed.
				for (Enumeration<ResultsWindow> e = m_resultsWindowMap.elements(); e.hasMoreElements();)
				{
					ResultsWindow rw = e.nextElement();
					unregisterResultsWindow(rw);
					rw.close();
				}
			}
		});
	}
	
	public void showResultsInWindow(final AcsResultSetTable rsTable, final String title, final String sql)
	{
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				// The context menu goes on the table before it moves into its own window.
				addResultsContextMenu(rsTable);
				ResultsWindow rsWindow = new ResultsWindow(rsTable, title, sql, RunSqlScripts.this);
				// Registered so hasOpenResults counts it and closeAllResultWindows closes it.
				registerResultsWindow(rsWindow);
				rsWindow.setVisible(true);
			}
		});
	}
	
	public void showResultsAsTab(final AcsResultSetTable rsTable, final String title, final String sql)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				addResultsContextMenu(rsTable);
				// The SQL becomes the tab's tooltip; the tab context menu reads it back as the SQL
				// when the tab moves to a window.
				m_tabbedPane.addTab(title, null, rsTable, sql);
				// The new tab is the last one and gets selected.
				m_tabbedPane.setSelectedIndex(m_tabbedPane.getTabCount()-1);
			}
		});
	}
	
	private void addResultsContextMenu(AcsResultSetTable rsTable)
	{
		AcsJTable table = rsTable.getTable();
		
		// Skipped when the table already has one, e.g. a table moved from a tab into a window, so
		// each table gets one menu.
		if (getContextMenu(rsTable) == null && table != null)
		{
			ResultsGridContextMenu cm = new ResultsGridContextMenu(rsTable);
			table.addMouseListener(cm);
			// The header gets the same listener, so right-clicking a column title opens the menu
			// too.
			table.getTableHeader().addMouseListener(cm);
		}
	}
	
	/**
	 * Finds the grid menu among the table's mouse listeners; null when the table or its grid is
	 * missing or no menu was added.
	 */
	public ResultsGridContextMenu getContextMenu(AcsResultSetTable rsTable)
	{
		if (rsTable != null && rsTable.getTable() != null)
		{
			MouseListener[] mListeners = rsTable.getTable().getMouseListeners();
			for (MouseListener ml : mListeners)
			{
		        if (ml instanceof RunSqlScripts.ResultsGridContextMenu)
		        {
		        	 return (RunSqlScripts.ResultsGridContextMenu) ml;
		        }
			}
		}
		return null;
	}
	
	public void printResults(final AcsJTable table)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				try
				{
					// Printing goes through the print dialog, in landscape, under a job name from
					// the product messages; failures are logged.
					PrintRequestAttributeSet printAttributes = new HashPrintRequestAttributeSet();
					printAttributes.add(new JobName(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS), AcsEnvironment.getEnvironment().getLocale()));
					printAttributes.add(OrientationRequested.LANDSCAPE);
					table.print(JTable.PrintMode.NORMAL, null, null, true, printAttributes, true);
				}
				catch(Exception e)
				{
					AcsLogUtil.logSevere(e);
				}
			}
		});
	}
	
	public void registerResultsWindow(ResultsWindow rw)
	{
		m_resultsWindowMap.put(rw, rw);
	}
	
	public void unregisterResultsWindow(ResultsWindow rw)
	{
		m_resultsWindowMap.remove(rw);
	}
	
	public void showGlobalVariables(final boolean bShow, final boolean bSelect)
	{
		// On the event thread, records the choice and inserts the tab at index 1, right after
		// Messages, or removes it. Inserting a component already in a JTabbedPane moves it, so
		// showing twice keeps one tab. bSelect also selects the tab, refreshing its values first
		// when connected.
		AcsGuiUtils.runOnEDT(new Runnable(){
			public static final String COPYRIGHT = 
					  "Licensed Materials - Property of IBM\n" +
					  "5733-XJ1\n" +
					  "(C) Copyright IBM Corp. 2012, 2015.\n" +
					  "All Rights Reserved.\n" +
					  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				m_bShowGlobalVariables = bShow;

				if (m_bShowGlobalVariables)
				{
					m_tabbedPane.insertTab(Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES_AND_SPECIAL_REGISTERS), null, m_globalVariablesTab, null, 1);
					if (bSelect)
					{
						if (isConnected())
						{
							m_globalVariablesTab.refresh(false);
						}
						m_tabbedPane.setSelectedComponent(m_globalVariablesTab);
					}
				}
				else
				{
					m_tabbedPane.remove(m_globalVariablesTab);
				}
			}
		});
	}
	
	public void showFontChooser()
	{
		m_fontChooser.setVisible(true);
	}
	
	public AcsFontChooserDialog getFontChooser()
	{
		return m_fontChooser;
	}
	
	public void showExamples()
	{
		// The dialog is built once. It is shown for the connected system's release when connected,
		// else with null, and the text it returns is inserted at the caret.
		if (m_examples == null)
			m_examples = new ExamplesDialog(this);
		
		// show the examples for the version of the connected system
		AcsGuiUtils.runOnEDT(new Runnable() 
		{
			public static final String COPYRIGHT = 
				  "Licensed Materials - Property of IBM\n" +
				  "5733-XJ1\n" +
				  "(C) Copyright IBM Corp. 2012, 2015.\n" +
				  "All Rights Reserved.\n" +
				  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				try
				{
					m_examples.show(m_env != null
						? m_env.getSystemConfig().getVRM(RunSqlScripts.this, true)
						: null);
				}
				catch(AcsCannotComputeException e)
				{
					AcsLogUtil.logFine(e);
				}
				
				String exText = m_examples.getResultingExampleText();
				if (AcsStringUtil.isValidNonEmptyString(exText))
				{
					try
					{
						Document doc = m_scriptEditor.getDocument();
						// A line break goes before the example when the editor has text, CRLF
						// inside the example becomes LF, and a line break ends it: in a non-empty
						// editor 'a\r\nb' is inserted as '\r\na\nb\r\n'.
						doc.insertString(m_scriptEditor.getCaretPosition(), (doc.getLength() > 0 ? "\r\n" : "") + exText.replace("\r\n", "\n") + "\r\n", null);
					}
					catch(BadLocationException e)
					{
						AcsLogUtil.logFine(e);
					}
				}
			}
		});
	}

	public void setShowLineNumbers(boolean bVisible)
	{
		m_scriptEditor.setLineNumbersVisible(bVisible);
	}
	
	// dock the messages and output tabs below the editor or move them to their own window,
	// according to the settings
	public void placeMsgsAndOutputProperly(boolean bShowWindow)
	{
		// Docked means the tab pane is the split pane's bottom component; undocked means the
		// bottom is empty and the tabs live in the output window.
		boolean bUndock = Settings.getInstance().isUndockMsgsOutputPane();
		boolean bCurrentlyUndocked = null == m_splitPane.getBottomComponent();
		if (!bUndock)
		{
			if (bCurrentlyUndocked)
			{
				// Docking: close the window, move the tabs back below the editor with tabs at the
				// bottom, and restore the saved divider.
				m_messagesAndOutputWindow.close();
				m_messagesAndOutputWindow.remove(m_tabbedPane);
				m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
				m_splitPane.setBottomComponent(m_tabbedPane);
				m_splitPane.setResizeWeight(1);
				m_splitPane.setContinuousLayout(true);
				m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
			}
		}
		else
		{
			if (!bCurrentlyUndocked)
			{
				// Undocking: the divider is saved before the tabs leave, the tabs move to the
				// window with tabs on top, and a divider at 1.0 gives the editor the full height.
				m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
				m_displaySettings.saveAsynchAndEatExceptions();
				m_splitPane.remove(m_tabbedPane);
				m_tabbedPane.setTabPlacement(JTabbedPane.TOP);
				m_messagesAndOutputWindow.add(m_tabbedPane);
				m_splitPane.setDividerLocation(1.0d);
			}
			// The window opens only when asked and the main frame is visible; initGUICustom passes
			// false.
			if (bShowWindow && isVisible())
				m_messagesAndOutputWindow.setVisible(true);
		}
		// The divider's visibility changes only when this call changes the docking state.
		if (bUndock != bCurrentlyUndocked)
		{
			// hide the divider while nothing is docked below the editor
			SplitPaneUI ui = m_splitPane.getUI();
			if (ui instanceof BasicSplitPaneUI)
				((BasicSplitPaneUI)ui).getDivider().setVisible(!bUndock);
		}
	}

	/**
	 * Mutable connection inputs: system, database (null for the system's default), JDBC properties
	 * and their saved name. After a successful connection, connect replaces database with the name
	 * actually in use.
	 */
	@Copyright(
		  "Licensed Materials - Property of IBM\n" +
		  "5733-XJ1\n" +
		  "(C) Copyright IBM Corp. 2012, 2015.\n" +
		  "All Rights Reserved.\n" +
		  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class ConnectionDetails
	{
		public AcsSystemConfig system;
		public String database;
		public Properties jdbcOptions;
		public String jdbcOptionsName;
		public ConnectionDetails(AcsSystemConfig _system, String _database, Properties _jdbcOptions, String _jdbcOptionsName)
		{
			system = _system;
			database = _database;
			jdbcOptions = _jdbcOptions;
			jdbcOptionsName = _jdbcOptionsName;
		}
		/**
		 * Host name and database formatted for display through the product messages.
		 */
		public String getSystemAndDatabaseForDisplay()
		{
			return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, system.getHostName(), database);
		}
	}
	
	/**
	 * Thrown by getEnvironment when the user leaves the Connect dialog without a connection; it is
	 * an inner class, so it is created as this.new NotConnectedException().
	 */
	@Copyright(
		  "Licensed Materials - Property of IBM\n" +
		  "5733-XJ1\n" +
		  "(C) Copyright IBM Corp. 2012, 2015.\n" +
		  "All Rights Reserved.\n" +
		  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class NotConnectedException extends Exception 
	{
	}
	
	/**
	 * Undo manager that also knows whether the text differs from the last save. It compares the
	 * hash and length of the current text with those recorded by markSave, so undoing back to the
	 * saved text clears the '*': save 'abc', type 'd', delete it, and it is clean again. Each
	 * change to the edit list refreshes the title.
	 */
	@Copyright(
		  "Licensed Materials - Property of IBM\n" +
		  "5733-XJ1\n" +
		  "(C) Copyright IBM Corp. 2012, 2015.\n" +
		  "All Rights Reserved.\n" +
		  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class RssUndoManager extends CompoundUndoMan
	{
		// hash and length of the editor text at the last save
		private volatile int m_lastSaveHash = "".hashCode();
		private volatile int m_lastSaveLen = 0;

		public RssUndoManager()
		{
			super(new jsyntaxpane.SyntaxDocument(null)); // the real document is set by overrideJsyntaxPaneUndo
			// Keeps at most 300 edits in the history.
			setLimit(300);
		}

		/**
		 * When the editor returns null text, it falls back to whether any undo is possible.
		 */
		public boolean isUnsavedChanges()
		{
			String text = m_scriptEditor.getText();
			if (text != null && m_lastSaveLen >= 0)
				return m_lastSaveHash != text.hashCode() || m_lastSaveLen != text.length();
			return canUndo();
		}

		public void markSave()
		{
			String text = m_scriptEditor.getText();
			if (text != null)
			{
				m_lastSaveHash = text.hashCode();
				m_lastSaveLen = text.length();
			}
			refreshTitle();
		}

		@Override
		public void undoableEditHappened(UndoableEditEvent e)
		{
			// The jsyntaxpane handling runs first, so the edit is recorded before the title reads
			// the state.
			super.undoableEditHappened(e);
			refreshTitle();
		}

		@Override
		public synchronized boolean addEdit(UndoableEdit anEdit)
		{
			boolean bAdded = super.addEdit(anEdit);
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
		public synchronized void undo() throws CannotUndoException
		{
			super.undo();
			refreshTitle();
		}

		@Override
		public synchronized void redo() throws CannotRedoException
		{
			super.redo();
			refreshTitle();
		}

		/**
		 * Walks the base manager's protected edit list; an entry counts when its canRedo reports
		 * true.
		 */
		@SuppressWarnings("unchecked")
		public int getUndoCount()
		{
			int nCount = 0;
			for (UndoableEdit edit : (Vector<UndoableEdit>)(Vector<?>)edits)
			{
				if (edit.canRedo())
					nCount++;
			}
			return nCount;
		}
	}
	
	/**
	 * Menu bar of seven menus. The file, edit, run and Visual Explain menus also act as action
	 * listeners for toolbar buttons and other commands.
	 */
	@Copyright(
		  "Licensed Materials - Property of IBM\n" +
		  "5733-XJ1\n" +
		  "(C) Copyright IBM Corp. 2012, 2015.\n" +
		  "All Rights Reserved.\n" +
		  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	protected class MainMenu extends JMenuBar
	{
		public final FileMenu fileMenu;
		public final EditMenu editMenu;
		public final ViewMenu viewMenu;
		public final RunMenu runMenu;
		public final VisualExplainMenu veMenu;
		public final OptionsMenu optionsMenu;
		public final ConnectionMenu connectionMenu;
		
		public MainMenu(RunSqlScripts script)
		{
			this.add(fileMenu = new FileMenu(script));
			this.add(editMenu = new EditMenu(script));
			this.add(viewMenu = new ViewMenu(script));
			this.add(runMenu = new RunMenu(script));
			this.add(veMenu = new VisualExplainMenu(script));
			this.add(optionsMenu = new OptionsMenu(script));
			this.add(connectionMenu = new ConnectionMenu(script));
		}
		
		/**
		 * Only the file, run and Visual Explain menus change here; setRunningState disables the
		 * Edit, Options and Connection menus itself.
		 */
		public void setRunningStatements(boolean bRunning, boolean bExplainWhileRunning)
		{
			fileMenu.enableActions(!bRunning);
			runMenu.setRunningStatements(bRunning);
			veMenu.enableActions(!bRunning, true, !bExplainWhileRunning);
		}
	}
	
	/**
	 * Buttons that fire action commands such as FILE_SAVE and RUN_ALL into the menus; the bar
	 * stays empty until initialize runs with the built menu bar.
	 */
	@Copyright(
			  "Licensed Materials - Property of IBM\n" +
			  "5733-XJ1\n" +
			  "(C) Copyright IBM Corp. 2012, 2015.\n" +
			  "All Rights Reserved.\n" +
			  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	protected class Toolbar extends JToolBar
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
		public JButton explainBtn;
		public JButton runAndExplainBtn;
		public JButton explainWhileRunningBtn;
		public JButton printBtn;
		
		public void initialize(MainMenu menu)
		{
			newBtn = Utils.addToolBarButton(this, "16newdef.gif", "FILE_NEW");
			newBtn.addActionListener(menu.fileMenu);
			newBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
			
			openBtn = Utils.addToolBarButton(this, "16open.gif", "FILE_OPEN");
			openBtn.addActionListener(menu.fileMenu);
			openBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN));			
			
			saveBtn = Utils.addToolBarButton(this, "16save.gif", "FILE_SAVE");
			saveBtn.addActionListener(menu.fileMenu);
			saveBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE));
			
			addSeparator();	

			cutBtn = Utils.addToolBarButton(this, "16cut.gif", "cut-to-clipboard");
			cutBtn.addActionListener(menu.editMenu);
			cutBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_CUT));
			
			copyBtn = Utils.addToolBarButton(this, "16copy.gif", "copy-to-clipboard");
			copyBtn.addActionListener(menu.editMenu);
			copyBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));
			
			pasteBtn = Utils.addToolBarButton(this, "16paste.gif", "paste-from-clipboard");
			pasteBtn.addActionListener(menu.editMenu);
			pasteBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_PASTE));
			
			addSeparator();
			
			runAllBtn = Utils.addToolBarButton(this, "RunAll16.gif", "RUN_ALL");
			runAllBtn.addActionListener(menu.runMenu);
			runAllBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_ALL));
							
			runFromBtn = Utils.addToolBarButton(this, "RunFromSelected16.gif", "RUN_FROM_SELECTED");
			runFromBtn.addActionListener(menu.runMenu);
			runFromBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_FROM_SELECTED));
			
			runSelectedBtn = Utils.addToolBarButton(this, "RunSelected16.gif", "RUN_SELECTED");
			runSelectedBtn.addActionListener(menu.runMenu);
			runSelectedBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_SELECTED));
			
			stopBtn = Utils.addToolBarButton(this, "16stop.gif", "STOP_AFTER_CURRENT");
			stopBtn.addActionListener(menu.runMenu);
			stopBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT));
			// Stop and Cancel start disabled because nothing is running yet.
			stopBtn.setEnabled(false);
			
			cancelRequestBtn = Utils.addToolBarButton(this, "16cancelreq.gif", "CANCEL_REQUEST");
			cancelRequestBtn.addActionListener(menu.runMenu);
			cancelRequestBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST));
			cancelRequestBtn.setEnabled(false);
			
			addSeparator();
			
			explainBtn = Utils.addToolBarButton(this, "VExplain16.gif", "EXPLAIN");
			explainBtn.addActionListener(menu.veMenu);
			explainBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN));
			
			runAndExplainBtn = Utils.addToolBarButton(this, "RunVExplain16.gif", "RUN_AND_EXPLAIN");
			runAndExplainBtn.addActionListener(menu.veMenu);
			runAndExplainBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN));
			
			explainWhileRunningBtn = Utils.addToolBarButton(this, "ExplainWhileRunningVExplain16.gif", "EXPLAIN_WHILE_RUNNING");
			explainWhileRunningBtn.addActionListener(menu.veMenu);
			explainWhileRunningBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING));
						
			addSeparator();
			
			printBtn = Utils.addToolBarButton(this, "16print.gif", "FILE_PRINT");
			printBtn.addActionListener(menu.fileMenu);
			printBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));
		}

		public void setRunningStatements(boolean bRunning, boolean bExplainWhileRunning)
		{
			// Stop and Cancel are enabled only while running, the editing and run buttons only
			// when not; save and print are left as they are. Explain While Running is disabled
			// during a run of that type.
			AcsGuiUtils.enableComponents(bRunning, new Component[] { stopBtn, cancelRequestBtn });
			
			AcsGuiUtils.enableComponents(!bRunning, new Component[] {
					newBtn, openBtn, cutBtn, copyBtn, pasteBtn, runAllBtn, runFromBtn, runSelectedBtn, explainBtn, runAndExplainBtn
					});
			
			enableExplainWhileRunning(!bExplainWhileRunning);
		}

		public void enableExplainWhileRunning(boolean bEnable)
		{
			AcsGuiUtils.enableComponents(bEnable, new Component[] { explainWhileRunningBtn });
		}

	}

	/**
	 * Popup for result tabs with open in window, save, print, rename and close actions. It listens
	 * on the tabbed pane and acts on the selected tab, not on the one under the mouse.
	 */
	@Copyright(
			  "Licensed Materials - Property of IBM\n" +
			  "5733-XJ1\n" +
			  "(C) Copyright IBM Corp. 2012, 2015.\n" +
			  "All Rights Reserved.\n" +
			  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")	
	private class TabbedPaneContextMenu extends MouseAdapter implements ActionListener
	{
		private final JTabbedPane tabbedPane;
		private final AcsJPopupMenu contextMenu;
		private final JMenuItem miOpenInWindow;
		private final JMenuItem miSaveResults;
		private final JMenuItem miPrint;
		private final JMenuItem miRenameTab;
		private final JMenuItem miClose;
		private final JMenuItem miCloseOthers;
		private final JMenuItem miCloseAll;

		public TabbedPaneContextMenu(JTabbedPane tabbedPane)
		{
			this.tabbedPane = tabbedPane;
			
			contextMenu = new AcsJPopupMenu();
			
			contextMenu.add(miOpenInWindow = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_OPEN_IN_NEW_WINDOW)));

			contextMenu.addSeparator();
			
			contextMenu.add(miSaveResults = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS)));
			contextMenu.add(miPrint = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT)));
			contextMenu.addSeparator();

			contextMenu.add(miRenameTab = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME_TAB)));
			
			contextMenu.addSeparator();
			contextMenu.add(miClose = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE)));
			contextMenu.add(miCloseOthers = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_OTHERS)));
			contextMenu.add(miCloseAll = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL)));
			
			Utils.setActionListenerForMenu(contextMenu, this);				
		}
		
		/**
		 * Both press and release are checked because platforms differ in which one is the popup
		 * trigger.
		 */
		public void mousePressed(MouseEvent me) { showContextMenu(me); }
		public void mouseReleased(MouseEvent me) { showContextMenu(me); }
		
		private void showContextMenu(MouseEvent me)
		{
			Component selectedComponent = tabbedPane.getSelectedComponent();
			if (selectedComponent == null // no tab selected or the selected tab holds no result set
				|| !(selectedComponent instanceof AcsResultSetTable) || !me.isPopupTrigger())
				return;
			
			// Close Others needs a second result tab, Print a row, and Save the table's
			// permission.
			miCloseOthers.setEnabled(getResultTabCount() > 1);
			miSaveResults.setEnabled(((AcsResultSetTable)selectedComponent).isSaveToFileAllowed());
			miPrint.setEnabled(((AcsResultSetTable)selectedComponent).getRowCount() > 0);
			
			contextMenu.show(me.getComponent(), me.getX(), me.getY());			
		}

		public void actionPerformed(ActionEvent e)
		{
			Object src = e.getSource();
			// The tab's title and tooltip hold the name and the SQL given when the tab was added.
			String title = tabbedPane.getTitleAt(tabbedPane.getSelectedIndex());
			String sql = tabbedPane.getToolTipTextAt(tabbedPane.getSelectedIndex());
			AcsResultSetTable selectedTable = (AcsResultSetTable)tabbedPane.getSelectedComponent();
			
			if (src == miOpenInWindow)
			{
				// The table leaves the tab without being closed, so its data carries over to the
				// window.
				tabbedPane.remove(selectedTable);
				showResultsInWindow(selectedTable, title, sql);
			}
			else if (src == miClose)
			{
				selectedTable.close();
				tabbedPane.remove(selectedTable);
			}
			else if (src == miCloseOthers)
			{
				// save off the tooltip so it can be retrieved after closing all and then resetting
				String tooltip = tabbedPane.getToolTipTextAt(tabbedPane.getSelectedIndex());
				// The kept table is taken out first so closeAllResultTabs does not close it, then
				// added back as the last tab with its title and SQL.
				tabbedPane.remove(selectedTable);
				closeAllResultTabs();
				tabbedPane.addTab(title, null, selectedTable, tooltip);
				tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
			}
			else if (src == miCloseAll)
			{
				closeAllResultTabs();
			}
			else if (src == miRenameTab)
			{
				try 
				{
					String oldName = tabbedPane.getTitleAt(tabbedPane.getSelectedIndex());
					// A cancelled rename leaves the old title.
					String name = AcsMsgUtil.txtInqMsg(selectedTable, AcsMriKeys_db.MSG_RENAME, oldName, false, new String[] { null });
					tabbedPane.setTitleAt(tabbedPane.getSelectedIndex(), name);
				}
				catch (AcsUserCanceledException ace)
				{
					// ignore
				}
				catch (AcsCouldNotAllocateConsoleException accace)
				{
					AcsLogUtil.logSevere(accace); // unlikely but just in case
				}
			}
			else if (src == miSaveResults)
			{
				selectedTable.saveToFile(); 
			}
			else if (src == miPrint)
			{
				printResults(selectedTable.getTable());
			}	
		}
	}

	/**
	 * Popup for one result grid, installed on the table and its header: save, copy, select all,
	 * print, and Show or Cancel for a pending Visual Explain.
	 */
	class ResultsGridContextMenu extends MouseAdapter 
	implements ActionListener
	{
		private AcsJPopupMenu contextMenu = null;

		private JMenuItem miSaveResults = null;
		private JMenuItem miCopy = null;
		private JMenuItem miSelectAll = null;
		private JMenuItem miPrint = null;
		private JMenuItem miShowVe = null;
		private JMenuItem miCancelVe = null;

		private JSeparator sepPendingVe = null;

		private AcsResultSetTable arst = null;
		
		public ResultsGridContextMenu(AcsResultSetTable arst)
		{
			this.arst = arst;
			contextMenu = new AcsJPopupMenu();

			contextMenu.add(miSaveResults = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS)));

			contextMenu.addSeparator();

			AcsGuiUtils.setMenuShortcut(contextMenu.add(miCopy = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY))), KeyEvent.VK_C, 0);
			miCopy.setActionCommand((String)TransferHandler.getCopyAction().getValue(Action.NAME));
			AcsGuiUtils.setMenuShortcut(contextMenu.add(miSelectAll = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL))), KeyEvent.VK_A, 0);

			contextMenu.addSeparator();
			contextMenu.add(miPrint = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT)));

			contextMenu.add(sepPendingVe = new JSeparator());
			contextMenu.add(miShowVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN)));
			contextMenu.add(miCancelVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN)));
			
			Utils.setActionListenerForMenu(contextMenu, this);				
		}

		public void mousePressed(MouseEvent me) { showContextMenu(me); }
		public void mouseReleased(MouseEvent me) { showContextMenu(me); }

		private void showContextMenu(MouseEvent me)
		{
			if (me.isPopupTrigger())
			{
				AcsJTable table = arst.getTable();

				// enable/disable menu items based on table's state
				miCopy.setEnabled(table != null && table.getSelectedColumnCount() + table.getSelectedRowCount() > 0);

				miSaveResults.setEnabled(arst.isSaveToFileAllowed());

				miPrint.setEnabled(table.getRowCount() > 0);

				// Visual Explain items appear only while one is pending and this grid is still
				// fetching rows and not cancelled.
				final boolean bShowCancelMenuItems = m_bPendingVe && !((VaResultSetModel)table.getModel()).isDoneFetching() && !((VaResultSetModel)table.getModel()).isCancelled();
				sepPendingVe.setVisible(bShowCancelMenuItems);
				miCancelVe.setVisible(bShowCancelMenuItems);
				miShowVe.setVisible(bShowCancelMenuItems);

				contextMenu.show(me.getComponent(), me.getX(), me.getY());
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			Object src = e.getSource();

			if (src == miSaveResults)
			{
				arst.saveToFile();
			}
			else if (src == miCopy)
			{
				AcsJTable table = arst.getTable();
				// Runs the table's own 'copy' action from its action map; nothing happens if it
				// has none.
				Action ca = table.getActionMap().get("copy"); // $NON-NLS-1$
			    if (ca != null)
		        	ca.actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
			}
			else if (src == miSelectAll)
			{
				arst.getTable().selectAll();
			}
			else if (src == miPrint)
			{
				printResults(arst.getTable());
			}
			else if (src == miShowVe)
			{
				showPendingVe();
			}
			else if (src == miCancelVe)
			{
				cancelPendingVe();
			}
		}
	}	
	
	/**
	 * Frame that holds the tabbed pane while undocked. It keeps its own size and place stored per
	 * class, restores the place each time it is shown, and saves it on dispose.
	 */
	@Copyright(
			  "Licensed Materials - Property of IBM\n" +
			  "5733-XJ1\n" +
			  "(C) Copyright IBM Corp. 2012, 2015.\n" +
			  "All Rights Reserved.\n" +
			  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")	
	private class MessageAndOutputWindow extends AcsJFrame
	{


		private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 200);

		
		public MessageAndOutputWindow(RunSqlScripts rss)
		{
			super(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES), rss.getTitle()), rss);
			// A one-cell grid, so the tabbed pane fills the window.
			this.setLayout(new GridLayout(1, 1));
			m_displaySettings.applyTo(this);
		}
		
		public void setVisible(boolean bVisible)
		{
			super.setVisible(bVisible);
			if(bVisible)
				setLocation(m_displaySettings.getLocation());
		}
		
		public void dispose()
		{			
			m_displaySettings.save(this);
			super.dispose();
		}
		
	}
	
	// start here
	public static void main(String[] args) 
	{		  
		// Test entry: with no system nothing connects, and with no script the window opens empty.
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		try 
		{
			new RunSqlScripts(null).show(null, null, (String)null, false);
		}	
		catch (Exception e)
		{
			e.printStackTrace();
			AcsMsgUtil.msg(null, e);
		}
	}

}//class
