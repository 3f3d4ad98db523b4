/*
 * Builds the Run SQL Scripts frame: a syntax-highlighting script editor above a tabbed pane for
 * messages, global variables and query results, with a menu bar whose menus also serve as the
 * toolbar's listeners. Each show overload starts a daemon thread that draws the border, makes the
 * window visible, optionally loads and formats a script, connects and may start a run. Connection
 * state lives in m_env and m_connectionDetails, and connect polls the volatile m_state until its
 * worker thread leaves CONNECTING. A RunProcessor reports start and end through setRunningState,
 * which toggles menus, toolbar buttons and editor editability. The inner undo manager compares the
 * text with a hash and length taken at the last save so the title can show unsaved changes. Two
 * highlight painters mark the running statement and error ranges, and error highlights remove
 * themselves when an edit or the caret lands inside them.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.base.AcsDaemonThread;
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
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.exception.AcsCannotComputeException;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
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
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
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
import com.ibm.iaccess.plugins.db.DbToolsMenu;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;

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
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

import jsyntaxpane.CompoundUndoMan;
import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.SyntaxDocument;
import jsyntaxpane.util.Configuration;

/**
 * Implements DbToolsMenuI so the shared tools menu can ask this window for its connected
 * environment through getToolsEnvironment.
 */
public class RunSqlScripts extends AcsJFrame implements DbToolsMenu.DbToolsMenuI, Constants
{
	// Main GUI components
	protected MainMenu m_menu;
	/**
	 * Created empty in initGUI and filled in by initialize(m_menu) later, because its buttons send
	 * their commands to the menus, which do not exist yet at that point.
	 */
	protected Toolbar m_toolbar;
	/**
	 * The top side holds the editor's scroll pane. The bottom side holds m_tabbedPane only while
	 * the output is docked; placeMsgsAndOutputProperly treats a null bottom component as undocked.
	 */
	private AcsJSplitPane m_splitPane;
	private AcsJScrollPane m_scriptScrollPane;
	private AcsJSyntaxPane m_scriptEditor;
	private JTabbedPane m_tabbedPane;
	/**
	 * Key under which the divider's pixel position is stored in m_displaySettings;
	 * DEFAULT_DIVIDER_LOCATION is used when nothing has been saved yet.
	 */
	private final static String DIVIDER_LOCATION = "divider";
	private final static int DEFAULT_DIVIDER_LOCATION = 300;

	// Message tab
	private RunSqlScriptsMessages m_messagesTab;
	/**
	 * Separate frame that takes over m_tabbedPane when the undock setting is on; it is created
	 * last in initGUICustom and disposed together with this frame.
	 */
	private MessageAndOutputWindow m_messagesAndOutputWindow;

    // Global Variables/Special Registers tab
    private GlobalVariablesSpecialRegisters m_globalVariablesTab;

	// Status bar below result tabs
	private JTextField m_statusBar;

	// Highlight painters
	private final RunMarker m_runHighlightPainter = new RunMarker();
	/**
	 * Each painter is a distinct instance, and clearHighlights removes highlights by comparing
	 * painters, so the run and error highlights can be cleared independently of each other.
	 */
	private final ErrorMarker m_errorHighlightPainter = new ErrorMarker();

	// Busy animation and systems status bar text
	private AcsBusy m_busy;

	// For launch on double-click
	private MouseAdapter m_doubleClicker;

	// Running SQL
	private RunProcessor m_runProcessor = null;
	/**
	 * CONNECTING is set by setConnectingState, and RUNNING or IDLE by setRunningState.
	 */
	enum State {IDLE, RUNNING, CONNECTING};
	/**
	 * Volatile because connect polls this field on the caller's thread while the connecting worker
	 * thread resets it in its finally block.
	 */
	private volatile State m_state = State.IDLE;
	/**
	 * Makes setPendingVe show its information message only the first time a visual explain becomes
	 * pending in this window.
	 */
	private boolean m_bUserHasSeenPendingVeMessage = false;
	/**
	 * Read by ResultsGridContextMenu to decide whether to show the show and cancel visual explain
	 * items.
	 */
	private boolean m_bPendingVe = false;
	/**
	 * A monitor the user started; connect forgets it when the new connection is to another system
	 * or database, and disconnecting asks the user before it is ended.
	 */
	private DBMonitor m_userInitiatedMonitor = null;

	// File work
	private AcsFile m_file;

	// Dialogs
	protected AcsFontChooserDialog m_fontChooser;
	/**
	 * Built in the constructor before initGUI because refreshBorder, drawBorder and
	 * refreshDisplayedConnectionInfo all read its settings.
	 */
	protected CustomBorderDialog m_customBorderDialog;
	private ExamplesDialog m_examples;
	private ConnectDialog m_connectDialog;

	// Connection details
	private DBEnvironment m_env;
	/**
	 * Kept after a disconnect so reconnect and the connection menu can reuse it; connect only
	 * replaces it after a successful connection.
	 */
	private ConnectionDetails m_connectionDetails = null;
	/**
	 * Mutable holder for what a connection needs: connect replaces database with the exact name
	 * the server reports, and editJdbcConfiguration replaces jdbcProperties in place.
	 */
	public class ConnectionDetails
	{
		// Connection details
		public AcsSystemConfig system;
		public String database;
		public JdbcProperties jdbcProperties;
		public String jdbcOptionsName;


		/** ctor **/
		public ConnectionDetails(AcsSystemConfig system, String database,
		                         JdbcProperties jdbcProperties, String jdbcOptionsName)
		{
			this.system = system;
			this.database = database;
			this.jdbcProperties = jdbcProperties;
			this.jdbcOptionsName = jdbcOptionsName;
		}


		/**
		 * Expects system to be non-null, since its host name is passed straight into the message
		 * text.
		 */
		public String getSystemAndDatabaseForDisplay()
		{
			return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, system.getHostName(), database);
		}


		/** system and database must be non {@code null} in both objects **/
		public boolean isSameSystemAndDatabase(ConnectionDetails cd2)
		{
			// Host names and database names are compared ignoring case, so "SYSA"/"db1" matches
			// "sysa"/"DB1". The result is false if either object, its system, host name or this
			// database is null.
			return ( system!=null && system.getHostName()!=null &&
			         cd2!=null && cd2.system!=null &&
			         system.getHostName().equalsIgnoreCase(cd2.system.getHostName()) &&
			         database!=null && database.equalsIgnoreCase(cd2.database) );
		}
	}

	/**
	 * Thrown by getEnvironment when the connection prompt ends without producing an environment.
	 */
	public class NotConnectedException extends Exception
	{
	}

	// To show or hide Global Variables tab
	private boolean m_bShowGlobalVariables = false;

	// For closing separate results windows on system/database disconnect
	private final Hashtable<ResultsWindow, ResultsWindow> m_resultsWindowMap = new Hashtable<ResultsWindow, ResultsWindow>();

	// Settings
	private final Settings m_settings = Settings.getInstance();

	// Window position settings
	private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 400);

	// Undo/redo support
	private final UndoManager m_undoManager = new UndoManager();

	// Used to generate Integers for save requests
	private static AtomicInteger m_idForSaveRequests = new AtomicInteger();

	// Used by isDisposed()
	private boolean m_bDisposed = false;


	public RunSqlScripts(Component ownerComponent)
	{
		super(ownerComponent);

		// Checked before any GUI is built, so a restricted client gets a RuntimeException wrapping
		// the message and no window at all.
		if (AcsClientRestrictions.isPluginRestricted(RunSqlScriptsPlugin.CL_NAME))
		{
			throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
			                                                           AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
		}

		// Configuration stuff
		Configuration kitConfig = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
		// Replaces the editor's right-click menu; each "-" in the comma-separated list becomes a
		// separator. The removed entries below drop those actions from the kit configuration.
		kitConfig.put("PopupMenu", "undo,redo,-,cut-to-clipboard,copy-to-clipboard,paste-from-clipboard,-,select-all,-," +
		                           "quick-find,find,find-next,goto-line,jump-to-pair,-,toggle-comments");
		kitConfig.remove("Action.show-abbs");
		kitConfig.remove("Action.complete-word");
		kitConfig.remove("Action.delete-lines");
		kitConfig.remove("Action.toggle-lines");

		// The kit configuration is adjusted here, before initGUI creates the editor, so the editor
		// picks up this popup menu and key binding.
		if (AcsUtilities.isLinux() || AcsUtilities.isAIX() || AcsUtilities.isMac())
		{
			// Map redo to CTRL-Shift-Z on Linux, AIX and Mac
			kitConfig.put("Action.redo", "jsyntaxpane.actions.RedoAction, shift control Z");
		}

		// Must exist before initGUI, because later border refreshes depend on it.
		m_customBorderDialog = new CustomBorderDialog(this);
		// GUI init
		initGUI();
		initGUICustom();
	}

	/**
	 * Any exception is logged and swallowed, so a failure part way through leaves the remaining
	 * fields null for initGUICustom.
	 */
	private void initGUI()
	{
		try
		{
			//Set up toolbar
			getContentPane().add(m_toolbar = new Toolbar(), BorderLayout.NORTH);
			m_toolbar.setFloatable(false);

			// Split pane for script editor and tabbed window for messages and results
			m_splitPane = new AcsJSplitPane(AcsJSplitPane.VERTICAL_SPLIT);
			// A resize weight of 1 gives all extra height to the editor, so the results pane keeps
			// its size when the frame grows.
			m_splitPane.setResizeWeight(1);
			m_splitPane.setContinuousLayout(true);
			m_splitPane.setBorder(AcsGuiUtils.getEmptyBorder());
			getContentPane().add(m_splitPane, BorderLayout.CENTER);

			// Script editing scroll pane
			m_scriptScrollPane = new AcsJScrollPane();
			m_splitPane.setTopComponent(m_scriptScrollPane);

			// Script editing pane
			m_scriptScrollPane.setViewportView(m_scriptEditor = new AcsJSyntaxPane());

			// Tabbed pane for messages pane and results panes
			m_splitPane.setBottomComponent(m_tabbedPane = new JTabbedPane());
			// Tabs sit at the bottom while docked; placeMsgsAndOutputProperly moves them to the
			// top when the pane goes into its own window.
			m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
			m_tabbedPane.setBorder(new BevelBorder(BevelBorder.LOWERED));

			// Messages pane
			m_messagesTab = new RunSqlScriptsMessagesHtml(this);
			// The Messages tab is always added first. switchToMessagesTab selects index 0 and
			// getResultTabCount subtracts one for it, so it must stay at index 0.
			m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.MESSAGES), null, m_messagesTab.getComponent(), null);

			// Global Variables/Special Registers tab
			m_globalVariablesTab = new GlobalVariablesSpecialRegisters(this);

			//Set up status bar
			AcsInsetPanel statusPanel = new AcsInsetPanel(0, 0, 0, 0);
			statusPanel.setLayout(new BorderLayout());
			statusPanel.add(m_busy = new AcsBusy(this), BorderLayout.WEST);
			m_busy.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			statusPanel.add(m_statusBar = new JTextField(), BorderLayout.CENTER);
			m_statusBar.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			m_statusBar.setOpaque(false);
			m_statusBar.setEditable(false);
			getContentPane().add(statusPanel, BorderLayout.SOUTH);

		}
		catch(Exception e)
		{
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
		}
	}

	/**
	 * Runs on the EDT. Without a custom border the split pane gets an empty border; otherwise a
	 * matte border of the chosen width on all four sides, either tiled from the chosen image file
	 * or in the chosen RGB colour, is wrapped in a titled border with bold centred text.
	 */
	public void refreshBorder()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				if (!m_customBorderDialog.isCustomBorder())
				{
					m_splitPane.setBorder(AcsGuiUtils.getEmptyBorder());
				}
				else
				{
					int customBorderWidth = m_customBorderDialog.getCustomBorderWidth();
					Color rgbImageBorderLineColor = Color.BLACK;

					MatteBorder matteBorder = null;

					if (m_customBorderDialog.isCustomBorderStyle())
					{
						String customBorderImage = m_customBorderDialog.getCustomBorderImage();
						// The custom border image value is used directly as a file name for
						// ImageIcon.
						matteBorder = BorderFactory.createMatteBorder(customBorderWidth, customBorderWidth, customBorderWidth, customBorderWidth, new ImageIcon(customBorderImage));
						Color imageBorderLineColor = Color.GRAY;
					}
					else
					{
						Color selectedColor = new Color(m_customBorderDialog.getCustomBorderColorRGB());
						matteBorder = BorderFactory.createMatteBorder(customBorderWidth, customBorderWidth, customBorderWidth, customBorderWidth, selectedColor);
					}

					// The title text is always drawn in black, whichever border style is chosen.
					TitledBorder titledBorder = BorderFactory.createTitledBorder(matteBorder, m_customBorderDialog.getCustomBorderText(), TitledBorder.CENTER, m_customBorderDialog.getCustomBorderPosition(), getFont().deriveFont(Font.BOLD), rgbImageBorderLineColor);

					m_splitPane.setBorder(titledBorder);
				}
			}
		});
	}

	/**
	 * Shows the dialog on the EDT; the new settings appear through refreshBorder.
	 */
	public void showCustomBorderDialog()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				m_customBorderDialog.setVisible(true);
			}
		});
	}

	/**
	 * Order matters here: the menu bar is built before the toolbar is initialised, pack runs
	 * before the saved window bounds are applied, and the font chooser is built after every child
	 * component exists, because it collects them when it is created.
	 */
	private void initGUICustom()
	{
		// Put the system name/database name in the title
		// (the system name and database of m_env are null in this method)
		refreshTitle();

		// Set icon
		setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif").getImage());

		// Set line numbers according to stored preference
		m_scriptEditor.setLineNumbersVisible(m_settings.isShowLineNumbers());

		// Make it editable from the first
		m_scriptEditor.setEditable(true);

		// Replacing the editor's document, as show does when it loads a script, makes the old
		// highlight offsets meaningless, so both kinds of highlight are dropped.
		m_scriptEditor.addPropertyChangeListener(new PropertyChangeListener()
		{
			@Override
			public void propertyChange(PropertyChangeEvent pce)
			{
				if (pce.getPropertyName().equalsIgnoreCase("document"))
				{
					clearErrorHighlight();
					clearStatementHighlight();
				}
			}
		});

		// Name the messages component
		m_messagesTab.getComponent().setName(Utils.mri(AcsMriKeys_db.MESSAGES));

		// Set up the menu bar, then the toolbar which uses its menus as listeners
		setJMenuBar(m_menu = new MainMenu(this));
		// Connects each toolbar button to the menu that handles its command string.
		m_toolbar.initialize(m_menu);

		// One adapter instance is kept so that listenForDoubleClick can later add or remove this
		// same object.
		m_doubleClicker = new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent me)
			{
				// Any even click count counts, so the second, fourth and later clicks of a fast
				// series each trigger a run. The run is sent to the run menu as RUN_SELECTED, and
				// only when the option is on and no busy animation is active.
				boolean bDoubleClicked = me.getClickCount() % 2 == 0;
				if (bDoubleClicked && m_menu.optionsMenu.isRunOnDoubleClick() && !m_busy.isActive())
				{
					m_menu.runMenu.actionPerformed(new ActionEvent(m_scriptEditor, 0, "RUN_SELECTED"));
				}
			}
		};

		// The editor's document already exists here, so our undo manager can replace the one
		// jsyntaxpane installed.
		overrideJsyntaxPaneUndo();

		// Closing is handled by the window listener below
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		// Add listeners
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				// The close button only leaves the window when the unsaved-changes prompt was not
				// cancelled.
				if(isCanceledFromAskToSaveChanges()) return; // ask to save if needed
				close();
			}
		});

		// Installs the double-click listener according to the saved option.
		listenForDoubleClick(m_menu.optionsMenu.isRunOnDoubleClick());
		m_tabbedPane.addMouseListener(new TabbedPaneContextMenu(m_tabbedPane));
		m_tabbedPane.addKeyListener(new KeyAdapter()
		{
			// Show the tab context menu when the keyboard context menu key is pressed
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
				{
					// The context-menu key synthesises a popup-trigger mouse press at the top-left
					// corner of the selected tab, so TabbedPaneContextMenu shows the same menu as
					// a right click.
					int tabIndex = m_tabbedPane.getSelectedIndex();
					Rectangle bounds = m_tabbedPane.getUI().getTabBounds(m_tabbedPane, tabIndex);
					Component currentComponent = m_tabbedPane.getComponent(tabIndex);
					// Dispatch a popup-trigger mouse press on the selected tab
					m_tabbedPane.dispatchEvent(new MouseEvent(currentComponent, MouseEvent.MOUSE_PRESSED,
					                                          System.currentTimeMillis(), 0, bounds.x, bounds.y, 1,
					                                          true));
				}
			}
		});

		// Set initial show/hide state for Global Variables/Special Registers tab
		showGlobalVariables(m_settings.isShowGlobalVarsSpecialRegs(), false);

		// Restore settings recorded for this window
		pack();
		// Saved bounds are applied after pack so they override the packed size.
		m_displaySettings.applyTo(this);
		m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));

		// Set up the font chooser
		m_fontChooser = new AcsFontChooserDialog(this,
		                                         AcsSavedFontSettings.get(this.getClass().getSimpleName()),
		                                         AcsGuiUtils.getAllChildComponentsOfType(this, new Class[]{JEditorPane.class,
			                                                                         JTabbedPane.class,
			                                                                         JTextComponent.class,
			                                                                         JTable.class}
		)
		                                                 .toArray(new Component[0]));
		// The editor is added separately so the current font settings are applied to it as well.
		m_fontChooser.addComponentAndUpdate(m_scriptEditor);

		// Set up drag and drop
		RunSqlScriptsTransferHandler rsst = new RunSqlScriptsTransferHandler(this);

		// Set the handler of the script editor
		m_scriptEditor.setTransferHandler(rsst);

		// Created last, once m_tabbedPane is complete. Passing false moves the tabs if the undock
		// setting is on but does not show the window yet; launchWindow shows it later.
		m_messagesAndOutputWindow = new MessageAndOutputWindow(this);
		placeMsgsAndOutputProperly(false);
	}


	/**
	 * If there are unsaved changes, ask the user if (s)he wants to save and save if so.
	 *
	 * @return true if the caller should cancel its operation, false if it may proceed
	 */
	public boolean isCanceledFromAskToSaveChanges()
	{
		// Returns false at once when there are no unsaved changes. YES sends FILE_SAVE to the file
		// menu with a fresh request id and returns true only if changes remain, which means the
		// save was cancelled. NO returns false and lets the caller discard the text. CANCEL puts
		// the focus back in the editor and returns true.
		if(m_undoManager.isUnsavedChanges())
		{
			AcsInquiryMessage.InquiryChoice ic = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,
			                                                                                   new String[]{(m_file != null) ? m_file.getAbsolutePath() : Utils.mri(AcsMriKeys_db.UNTITLED)},
			                                                                                   new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES,
			                                                                                                                          AcsInquiryMessage.InquiryChoice.NO,
			                                                                                                                          AcsInquiryMessage.InquiryChoice.CANCEL}));
			if(AcsInquiryMessage.InquiryChoice.YES == ic)
			{
				m_menu.fileMenu.actionPerformed(new ActionEvent(this, m_idForSaveRequests.incrementAndGet(), "FILE_SAVE"));
				// The save itself marks the save point, so checking again tells whether the save
				// really happened.
				return m_undoManager.isUnsavedChanges(); // if we still have changes the save was canceled
			}
			else
			{
				if(AcsInquiryMessage.InquiryChoice.CANCEL == ic)
				{
					setFocusInScriptEditor();
					return true;
				}
			}
		}
		return false;
	}

	public ConnectionDetails getConnectionDetails()
	{
		return m_connectionDetails;
	}

	// Install our undo manager in the jsyntaxpane document
	private void overrideJsyntaxPaneUndo()
	{
		// Needed after every document change, because each new SyntaxDocument has its own undo
		// manager until ours replaces it; setFile calls this again for that reason.
		try
		{
			((SyntaxDocument)m_scriptEditor.getDocument()).replaceUndoManager(m_undoManager);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
		}
	}


	/**
	 * The window is shown before the saved location is applied. The undocked output window is
	 * shown only now, because placeMsgsAndOutputProperly shows it only while this frame is
	 * visible.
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
     * Loads the saved custom border settings for the given system, then repaints the border; both
     * steps run on the EDT.
     */
    private void drawBorder(final AcsSystemConfig system)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            @Override
            public void run()
            {
                m_customBorderDialog.retrieveSavedCustomSettings (system);
                refreshBorder();
            }
        });
    }


	/**
	 * Does nothing when no system is given. The saved configuration is looked up by host name,
	 * with the given system used as a fallback for an empty name, and the last JDBC configuration
	 * used for that system and database is then passed to connect, which blocks off the EDT.
	 */
	private void initialConnect(AcsSystemConfig system, String database)
	{
		// Try and use the last options for this system/database
		if (system != null)
		{
			// Look up the system by its host name
			AcsSystemConfig system2;
			try
			{
				system2 = AcsSystemConfig.getExistingOrNew(system.getHostName());
			} catch (AcsSystemConfig.EmptySystemNameException e)
			{
				system2 = system;
			}

			AcsPair<String, JdbcProperties> pair = JdbcConfigManager.getLastUsedConfig(system2, database);
			connect(new ConnectionDetails(system, database, pair.getValue(), (String) pair.getKey()));
		}
	}

	/**
	 * The annotation marks this as reached by reflection, so its name and parameters must not
	 * change. It always formats the script.
	 */
	@AcsReflectionTarget("com.ibm.iaccess.hod.plugins.AcsEmulator.invokeAcsRunSQLScripts()")
	public void show(AcsSystemConfig system, String database, String data, boolean bRunScript)
	{
		// Format the data by default
		show(system, database, data, true, bRunScript);
	}

	/**
	 * All the work runs on a daemon thread: formatting and connecting happen off the EDT, and only
	 * the document swap is posted to the EDT. The run starts after initialConnect returns, and
	 * because this is not the EDT, connect has finished by then.
	 */
	@AcsReflectionTarget("com.ibm.iaccess.journal.ShowCommand.showInRunSqlScriptsIfAvailable()")
	public void show(final AcsSystemConfig system, String database, String scriptText, boolean bFormat,
	                 final boolean bRunScript)
	{
		final String script = scriptText;
		new AcsDaemonThread(new Runnable()
		{
			@Override
			public void run()
			{
				drawBorder(system);
				launchWindow();

				// Put data in script editor, if any, and format it
				String data = script;
				if (AcsStringUtil.isValidNonEmptyString(script))
				{
					if (bFormat)
					{
						// CRLF is turned into LF before parsing, so the formatted text uses LF
						// line breaks only.
						try
						{
							// Parse the statements
							AcsSimpleSqlParser parser = new AcsSimpleSqlParser(script.replace("\r\n", "\n"),
							                                                   false);

                            // Format the SQL statement
                            SQLFormatter sqlFormatter = SqlFmtSettings.getInstance().getFormatter();

							// Parse the script
							parser.parse();

							// Generate string of formatted statements
							StringBuilder sb = new StringBuilder();
							// Rebuilds the script entry by entry, with a blank line between
							// entries but none before the first.
							for (AcsSqlParser.ParseEntry parseEntry : parser.getEntries())
							{
								if (0 < sb.length())
								{
									// Must be after the second statement
									sb.append("\n\n");
								}
								try
								{
									// Only SQL entries are formatted; other entries are appended as is.
									// The trimmed version of the statement is used for formatting.
									if (parseEntry.isSql())
									{
										// SQL entries are trimmed, lose one trailing semicolon and
										// get a trailing space before formatting; the result is
										// trimmed and one semicolon is put back. For example
										// "select * from t;\n" is formatted as "select * from t "
										// and ends with exactly one ";".
										sb.append(sqlFormatter.formatSQLStatement(parseEntry.getStatement().trim()
										                                                  .replaceAll(";$",
										                                                              "") + " ").trim() + ";");
									} else
									{
										// Non-SQL entries are kept verbatim, with a semicolon
										// added.
										sb.append(parseEntry.getStatement() + ";");
									}
								} catch (Throwable formatException)
								{   // catch anything thrown by the formatter
									Utils.logException("Failed attempt to format SQL statement:\n" +
									             parseEntry.getStatement(), new Exception(formatException));
									// On a formatting failure the raw statement is appended
									// without the added semicolon.
									sb.append(parseEntry.getStatement());    // if exception then we must add the statement unformatted
								}
							}
							data = sb.toString();
						}
						catch (Exception e)
						{
							// If parsing fails, data still holds the original unformatted script,
							// and that is what is loaded.
							AcsLogUtil.logSevere(e);    // continue in this case with unformatted text
						}
					}
					final String editorText = data;
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						@Override
						public void run()
						{
							Document document;
							try
							{
								// A new document rather than setText triggers the document
								// property listener, which clears highlights. setFile(null) then
								// records the new text as the save point, discards the old undo
								// history and reinstalls our undo manager.
								document = getScriptEditor().getEditorKit().createDefaultDocument();
								document.insertString(0, editorText, null);
								getScriptEditor().setDocument(document);
							} catch (Exception e)
							{
								AcsMsgUtil.msg(RunSqlScripts.this, e);
							}
							setFile(null);
							m_scriptEditor.setCaretPosition(0);
						}
					});
				}

				// Create new environment and connect
				initialConnect(system, database);

				// Run the script, if requested
				if (null != system && bRunScript && AcsStringUtil.isValidNonEmptyString(data))
				{
					// Runs only with a system, a run request and a non-empty script; m_env is null
					// here if the connection failed.
					new RunProcessor(RunSqlScripts.this, m_env).runAll();
				}
			}
		}).start();
	}


	/**
	 * The file is opened only after initialConnect returns, so a requested run of the file can use
	 * the new connection.
	 */
	public void show(final AcsSystemConfig system, final String database, final AcsFile file, final boolean bRunScript)
	{
		new AcsDaemonThread(new Runnable()
		{
			@Override
			public void run()
			{
				drawBorder(system);
				launchWindow();
				initialConnect(system, database);
				m_menu.fileMenu.openFile(file, bRunScript);
			}
		}).start();
	}


	/** allows user selection of system and database, unlike previous method **/
	protected void show(ConnectionDetails cd, final boolean prompt)
    {
        // Stored before the thread starts so connectionPrompt can prefill the dialog and the
        // non-prompt branch can connect. The border is drawn up front only when no prompt will
        // change the system.
        m_connectionDetails = cd;
		new AcsDaemonThread(new Runnable()
		{
			@Override
			public void run()
			{
               	if (m_connectionDetails != null && !prompt)
                {
                    drawBorder(m_connectionDetails.system);
                }

				// launchWindow posts its work to the EDT, so the loop below polls every 100 ms
				// until the window is visible, or disposed, before prompting or connecting.
				launchWindow();

                // wait until the window is visible or disposed
                while (!isDisposed() && !isVisible())
				{
					try
					{
						Thread.sleep(100);
					} catch (InterruptedException e)
					{
						AcsLogUtil.logFine(e);
					}
				}

                // After a prompt m_connectionDetails holds the chosen details only if the
                // connection succeeded, so the border is redrawn for that system.
                if(prompt)
				{
					connectionPrompt();
	                if (m_connectionDetails != null)
	                {
	                    drawBorder(m_connectionDetails.system);
	                }
				}
				else if(m_connectionDetails != null)
				{
					connect(m_connectionDetails);
				}
			}
		}).start();
	}


	/**
	 * Cancels the running statement and closes results first. Ending a user monitor and closing
	 * the connection happen on a daemon thread so this method does not wait on the server. The
	 * divider and settings are saved before super.dispose, and the disposed flag is set afterwards
	 * so the connect worker can return early.
	 */
	@Override
	public void dispose()
	{
		cancelActiveStatement();
		closeAllResults();
		new AcsDaemonThread()
		{
			@Override
			public void run()
			{
				endUserInitiatedMonitor();
				resetToDisconnectedState(false);
			}
		}.start();

		m_messagesAndOutputWindow.dispose();
		// Stores the current divider position for the next session.
		m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
		m_displaySettings.save(this);
		m_settings.save();
		super.dispose();
		m_bDisposed = true;
		if (m_connectDialog != null)
		{
			m_connectDialog.close();
		}
		if (m_examples != null)
		{
			m_examples.close();
		}
		if (m_fontChooser != null)
		{
			m_fontChooser.close();
		}
	}

	private boolean isDisposed()
	{
		return m_bDisposed;
	}

	public MainMenu getMenu()
	{
		return m_menu;
    }

	public Toolbar getToolbar()
	{
		return m_toolbar;
	}


	/**
	 * markSave runs first so the current text becomes the save point. Undo history is discarded
	 * for a null file or a different file and kept when the same file is set again.
	 */
	public void setFile(AcsFile file)
	{
		// Take a save point, and clear the undo stack unless this file is already loaded
		m_undoManager.markSave();
		if(null == file || !file.equals(m_file))
		{
			m_undoManager.discardAllEdits();
		}
		overrideJsyntaxPaneUndo();

		// Set the file name
		m_file = file;
	}


	public AcsFile getFile()
	{
		return m_file;
	}


	// ToolsMenu member, for DbToolsMenu.initialize to obtain connected DBEnvironment
	@Override
    public DBEnvironment getToolsEnvironment()
	{
		// Returns null instead of throwing when the user declines to connect, or when the frame is
		// disposed.
		try
		{
			return getEnvironment();
		} catch (NotConnectedException e)
		{
			return null;
		}
	}


	/**
	 * A disposed frame returns null rather than throwing. When not connected it prompts first and
	 * throws NotConnectedException only if there is still no environment after the prompt.
	 */
	public DBEnvironment getEnvironment() throws NotConnectedException
	{
		if (isDisposed())
		{
			return null;
		}

		if (m_env == null)
		{
			// Prompt for connection now
			connectionPrompt();
			if (m_env == null)
			{
				throw new NotConnectedException();
			}
		}

		return m_env;
	}


    /**
     * Sets the QAQQINI option SQL_FLAGGER to *STD or *NONE and returns whether the change worked;
     * connect turns the portability option off when this returns false. It expects m_env to be
     * non-null.
     */
    @SuppressWarnings("boxing")
	public boolean setSqlFlaggerState(boolean bOn)
	{
		m_env.setConnectionUsedForInternalStatements();
		return m_env.changeQaqqiniValue("SQL_FLAGGER", bOn ? "*STD" : "*NONE" );
	}


	public boolean startDebug(boolean bDisplayError)
	{
		return startOrEndDebug(true, bDisplayError);
	}

	public boolean endDebug(boolean bDisplayError)
	{
		return startOrEndDebug(false, bDisplayError);
	}

	// Checks authority to the debug command before running it through QCMDEXC.
	// If bDisplayError is set, failures are shown to the user together with job log messages.
	private boolean startOrEndDebug(boolean bStart, boolean bDisplayError)
	{
		// Returns true when not connected, so connect and disconnect can call it without checking.
		if (m_env == null)
			return true;

		m_env.setConnectionUsedForInternalStatements();

		// Check debug auth
		String cmd = "QSYS/CHKOBJ OBJ(QSYS/" + (bStart ? "STRDBG" : "ENDDBG") + ") OBJTYPE(*CMD) AUT(*USE)";
		AcsLogUtil.logFine("Checking command authority: " + cmd);
		boolean bAuthorized = true;
		// The CHKOBJ authority check runs first through CommandCall; the debug command then runs
		// as an SQL CALL on the JDBC connection. Any exception from either step sets the result to
		// false.
		try (Statement statement = m_env.getConnection().createStatement())
		{
			new CommandCall(m_env.getAS400(), cmd).run();

			// Run the debug command through QCMDEXC
			cmd = "CALL QSYS2" + m_env.getSeparator() + "QCMDEXC('" +
			      (bStart ? "QSYS/STRDBG UPDPROD(*YES)" : "QSYS/ENDDBG") + "'" +
			      ")";
			// With the environment's separator between QSYS2 and QCMDEXC, a start request runs
			// QSYS/STRDBG UPDPROD(*YES) and an end request runs QSYS/ENDDBG, both as quoted
			// command strings.
			AcsLogUtil.logFine((bStart ? "Starting " : "Ending ") + "debug: " + cmd);
			statement.execute(cmd);
		}
		catch (Exception e)
		{
			Utils.logException("Failed to " + ((bStart) ? "start " : "end ") + "debug", e);
			bAuthorized = false;
			if (bDisplayError)
			{
				// Retrieve the job log to get the message on why the command failed
				try
				{
					AcsJob jobData = m_env.getServerJob();

					// Load the job log of the server job
					String jobName = jobData.getJobName();
					String userName = jobData.getJobUser();
					String jobNumber = jobData.getJobNumber();
					JobLog jobLog = new JobLog(m_env.getAS400(), jobName, userName, jobNumber);
					jobLog.load();

					// Display the two messages before the last one
					QueuedMessage[] messages = jobLog.getMessages(-1, 0);
					// For n messages this posts the entries at indexes n-3 and n-2, the two before
					// the last one. With 10 messages, 7 and 8 are shown as error output.
					for (int i = messages.length - 3; i < messages.length - 1; i++)
					{
						QueuedMessage message = messages[i];
						getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR,
						                                message.getID() + " " + " " + message.getText());
					}
					jobLog.close();
				}
				catch (Exception logException)
				{   // eat
					Utils.logException("Failed to retrieve job log details", logException);
				}

				// Display the standard error
				AcsMsgUtil.msg(this, e);
			}
		}

		return bAuthorized;
	}


	public boolean isConnected()
	{
		return m_env != null;
	}

	/**
	 * The dialog is created once and reused. It runs synchronously on the EDT, so its details can
	 * be read as soon as this call returns.
	 */
	public void connectionPrompt()
	{
		AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable()
		{
			@Override
			public void run()
			{
				if (m_connectDialog == null)
				{
					m_connectDialog = new ConnectDialog(RunSqlScripts.this, m_env);
				}
				m_connectDialog.show(m_connectionDetails);

			}
		}, false);

		// Obtain the connection details
		ConnectionDetails connectionDetails = m_connectDialog.getConnectionDetails();
		// No details, or details without a system, mean the user cancelled, and the current
		// connection is left as it is.
		if (null != connectionDetails && null != connectionDetails.system)
		{
			// Input stays blocked through both questions; connect's final
			// setConnectingState(false) unblocks it again, and a declined question unblocks it
			// here.
			blockInput(true); // block input while asking the user
			if(!promptCloseResultsAndContinue() || !promptEndMonitorAndContinue())
			{
				blockInput(false);
				return;
			}
			// Disconnect or reconnect
			resetToDisconnectedState(false);
			getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));
			connect(connectionDetails);
		}
	}


	/**
	 * Blocks until the connection operation completes, unless called on the EDT
	 */
	private void connect(final ConnectionDetails cd)
	{
		// Create the new DBEnvironment in a thread
		setConnectingState(true);
		// The worker creates the environment and forces the physical connection. On success it
		// records the details and applies the portability and debug options. On failure m_env
		// becomes null and an error is shown unless the user cancelled or the frame is disposed.
		// The finally block always leaves CONNECTING, which ends the wait below.
		final Runnable connectRun = new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					if (isDisposed())
						return;
					// Passing this frame lets the environment show its own dialogs, for example
					// sign-on, which is why this runs on a separate thread.
					m_env = DBEnvironment.newInstance(cd.system,
					                                  cd.database,
					                                  cd.jdbcProperties,
					                                  DBEnvironment.getDefaultClientRegistersWithAppName("Run SQL Scripts"),
					                                  RunSqlScripts.this);
					m_env.setTestConnectionAndRecover(false);

					m_env.getConnection(); // forces connection

					// If this connection is to a different system or database, forget the user initiated monitor
					if (!cd.isSameSystemAndDatabase(m_connectionDetails))
					{
						// This comparison uses m_connectionDetails before it is replaced below, so
						// it tests the old connection against the new one.
						resetUserInitiatedMonitor();
					}

					// Update the last connection details
					JdbcConfigManager.setLastUsedConfig(m_env.getSystemConfig(), m_env.getDatabase(), cd.jdbcOptionsName);

					// Clear the global variables and special registers and then refresh, if needed
					m_globalVariablesTab.reset();
					// The tab is cleared on every connect but re-queried only while it is shown,
					// and refresh(false) does not bring it to the front.
					if(m_bShowGlobalVariables)
					{
						m_globalVariablesTab.refresh(false); // refresh but don't auto-show the tab
					}

					m_connectionDetails = cd;
					m_connectionDetails.database = m_env.getDatabaseName(); // get exact database name on successful connection

					// If user wants sql flagging or debug messages, perform action accordingly
					// Currently no exception message if fails
					if (m_menu.optionsMenu.isCheckSqlPortability())
					{
						// Option failures do not show a message; the menu option is simply
						// switched off.
						if (!setSqlFlaggerState(true))
						{
							m_menu.optionsMenu.setCheckSqlPortability(false);
						}
					}
					if (m_menu.optionsMenu.isIncludeDebugMessages())
					{
						if (!startDebug(false))
						{
							m_menu.optionsMenu.setIncludeDebugMessages(false);
						}
					}

					m_menu.connectionMenu.setMenuState(m_connectionDetails, true);
				}
				catch (Exception e)
				{
					AcsLogUtil.logSevere(e);
					m_env = null;
					// A return here still runs the finally block, so the state is reset even after
					// disposal.
					if (isDisposed())
						return;
					if (!(e instanceof AcsUserCanceledException))
					{
						AcsMsgUtil.msg(RunSqlScripts.this, e);
					}
				} finally
				{
					// Set new state
					setConnectingState(false);
					refreshDisplayedConnectionInfo(cd.system);
				}
			}
		};

		// setConnectingState(true) ran before this start, so the poll below cannot see IDLE before
		// the worker has begun.
		new AcsDaemonThread(connectRun).start(); // may take long and may display gui

		// On the EDT this returns immediately without waiting, so the caller cannot rely on m_env
		// being set yet.
		if (SwingUtilities.isEventDispatchThread())
		{
			AcsLogUtil.logWarning("RunSqlScripts.connect called on EDT...  not parking the thread while " +
			           "getting connection.  Could cause problems for the caller.  Code change likely required.");
		}
		else
		{
			// Polls every 100 ms until the worker's finally block sets IDLE. An interrupt is only
			// logged and polling continues.
			while (State.CONNECTING.equals(m_state))
			{
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException e)
				{
					AcsLogUtil.logFine(e);
				}
			}
		}
	}


	/** called by menu option only when have already connected **/
	public void reconnect()
	{
		// Ensure the user wants to continue if there are results
		if (m_connectionDetails == null ||
		    !promptCloseResultsAndContinue() ||
		    !promptEndMonitorAndContinue())
		{
			return;
		}

		// Disconnect and reconnect
		resetToDisconnectedState(false);
		// Reconnect needs existing details and agreement to close results and end any user
		// monitor; it then drops the connection without refreshing the title, because connect
		// refreshes it.
		getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB)));
		connect(m_connectionDetails); // reconnect to existing system and database
	}


	/**
	 * Debug is ended while m_env still exists, since endDebug does nothing without it. The details
	 * are kept so reconnect still works, and the title and status then show no connection.
	 */
	public void disconnect()
	{
		// Ensure the user wants to continue if there are results
		if (!promptCloseResultsAndContinue() || !promptEndMonitorAndContinue())
		{
			return;
		}

		// Disconnect
		if(m_menu.optionsMenu.isIncludeDebugMessages())
		{
			endDebug(false);
		}
		getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB)));
		resetToDisconnectedState(true);
	}

	/**
	 * Also works when m_env is already null. The menus are updated with the retained details
	 * marked as disconnected; callers that reconnect right away pass false to skip a redundant
	 * title refresh.
	 */
	public void resetToDisconnectedState(boolean bRefreshDisplayedInfo)
	{
		// Clear the global variables and special registers
		m_globalVariablesTab.reset();

		if (m_env != null)
		{
			m_env.close();
		}
		m_env = null;

		// Update the menus and title
		m_menu.connectionMenu.setMenuState(m_connectionDetails, false);
		if (bRefreshDisplayedInfo)
		{
			refreshDisplayedConnectionInfo(null /*system*/);
		}
	}


	/**
	 * Does nothing before any connection attempt. The properties come from the live environment
	 * or, when disconnected, from the saved configuration with the stored name.
	 */
	public void editJdbcConfiguration()
	{
        if (m_connectionDetails == null)
        {
            return;
        }

		// Determine the current config properties to display/edit
		JdbcProperties existingProperties = m_env != null ? m_env.getJdbcProperties() :
		                                                    JdbcConfigManager.getSavedConfig(m_connectionDetails.jdbcOptionsName);

		// Modify the config and apply any changes
		JdbcProperties newProperties = JdbcConfigManager.modifyConfig(existingProperties, this);
		// modifyConfig is treated as returning the same instance when nothing changed, so the
		// comparison is by identity rather than equals.
		if (existingProperties != newProperties)
		{
            // Saving and applying run in the daemon pool; applying reconnects, which blocks and
            // may prompt, so it is kept off the EDT.
            m_connectionDetails.jdbcProperties = newProperties;

			// Perform save and apply off of the EDT
			AcsThreadPool.runInGlobalDaemonPool(new Runnable()
			{
				@Override
				public void run()
				{
					// Save the changed configuration
        			JdbcConfigManager.saveConfig(m_connectionDetails.jdbcProperties, m_connectionDetails.jdbcOptionsName, null);

					// Apply, if connected
					applyJdbcConfiguration(new AcsPair<String, JdbcProperties>(m_connectionDetails.jdbcOptionsName, m_connectionDetails.jdbcProperties));
				}
			});
		}
	}


	/** Apply the selected or edited JDBC config **/
	public void applyJdbcConfiguration(AcsPair<String, JdbcProperties> jdbcConfig)
	{
		// Does nothing when disconnected. The system and exact database name are taken from the
		// live environment before it is closed, so the reconnect targets the same place with the
		// new properties.
		if (m_env != null)
		{
			if(!promptCloseResultsAndContinue() || !promptEndMonitorAndContinue()) return;
			AcsSystemConfig system = m_env.getSystemConfig();
			String database = m_env.getDatabaseName();
			// Disconnect and reconnect
			resetToDisconnectedState(false);
			getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_APPLY_JDBC_CONFIGURATION));
			connect(new ConnectionDetails(system, database, jdbcConfig.getValue(), jdbcConfig.getKey()));
		}
	}

	public void displayJdbcConfigurationManager()
	{
		if (JdbcConfigManager.displayJdbcConfigManager(this))
		{
			m_menu.connectionMenu.updateJdbcConfigList(false);
		}
	}



	/** if any results, ask the user; close them and return true unless the user declines **/
	private boolean promptCloseResultsAndContinue()
	{
		// Returns true without asking when there are no results. NO returns false and leaves all
		// results open.
		boolean bContinue = true;

		// Ask the user if they want to continue if there are results
		if (hasOpenResults())
		{
			bContinue = AcsMsgUtil.inqmsg(RunSqlScripts.this, new AcsInquiryMessage(
				 Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_CLOSE_RESULTS),
				 new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES,
				                                       AcsInquiryMessage.InquiryChoice.NO})).equals(AcsInquiryMessage.InquiryChoice.YES);
			if (bContinue)
			{
				closeAllResults();
			}
		}

		return bContinue;
	}

	/** refresh the title and status bar to reflect connection state.  if system param is null, says none **/
	private void refreshDisplayedConnectionInfo(final AcsSystemConfig system)
	{
		// With a connection the saved border for the system is reloaded; without one the border
		// returns to its defaults. A null options name is shown as "Default". If getServerJob
		// throws SQLException, no message is posted and the status bar keeps its old text.
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					refreshTitle();
					if(isConnected())
					{
						m_customBorderDialog.retrieveSavedCustomSettings (system);
					}
					else
					{
						m_customBorderDialog.setDefaults ();
				    }
					refreshBorder();

					String text = (m_env == null) ? Utils.mri(AcsMriKeys_db.NO_CONNECTION) :
									  Utils.mri(AcsMriKeys_db.MSG_RSS_DB_CONNECTION, m_env.getDatabaseName(),
											  m_env.getSystemName(), m_env.getUser(), m_env.getServerJob().toString(),
											  (m_connectionDetails.jdbcOptionsName == null) ? "Default" :
											  m_connectionDetails.jdbcOptionsName);
					getMessages().postInfoMessage(text);
					m_statusBar.setText(text);
				} catch (SQLException e)
				{
					AcsLogUtil.logFine(e); // ignore
				}
			}
		});
	}


	/**
	 * Uses the single m_doubleClicker instance so that removal finds the listener that was added.
	 */
	public void listenForDoubleClick(boolean bListen)
	{
		if(bListen)
		{
			m_scriptEditor.addMouseListener(m_doubleClicker);
		}
		else
		{
			m_scriptEditor.removeMouseListener(m_doubleClicker);
		}
	}


	/**
	 * Called on every edit through the undo manager, so the early return avoids resetting both
	 * window titles when nothing changed.
	 */
	public void refreshTitle()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				// Derive the part that depends on the opened file
				String fileTitle = (m_file != null) ? m_file.getAbsolutePath() : Utils.mri(AcsMriKeys_db.UNTITLED);
				// The asterisk marks text that differs from the last save point.
				if(m_undoManager.isUnsavedChanges()) fileTitle += "*";

				// Derive the part that depends on the connection details
				String connectionTitle = (m_env != null) ? m_env.getSystemAndDBForPanelTitle() : Utils.mri(AcsMriKeys_db.NOT_CONNECTED);

				String fullTitle = Utils.mri(AcsMriKeys_db.TITLE_RUN_SQL_SCRIPTS, fileTitle, connectionTitle);
				if (fullTitle.equals(getTitle()))
				{
					return;
				}
				// If the output window exists, refresh the title for that too
				if (null != m_messagesAndOutputWindow)
				{
					m_messagesAndOutputWindow.setTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES),
					                                       fullTitle));
				}
				setTitle(fullTitle);
			}
		});

	}

	public RunSqlScriptsMessages getMessages()
	{
		return m_messagesTab;
	}

	public void clearMessageTab()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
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
			@Override
			public void run()
			{
				m_scriptEditor.getCaret().setVisible(true);
				m_scriptEditor.requestFocusInWindow();
			}
		});
	}

	public AcsJSyntaxPane getScriptEditor()
	{
		return m_scriptEditor;
	}

	// Shows or hides busy icon
	public void setBusy(boolean bBusy)
	{
		// Both branches post to the EDT, so this may be called from any thread.
		if (bBusy)
		{
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				@Override
				public void run()
				{
					m_busy.startAnimation();
				}
			});
		} else
		{
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				@Override
				public void run()
				{
					m_busy.stopAnimation();
				}
			});
		}
	}

	// Controls installed action enabling/disabling and toolbar state buttons
	public void setRunningState(RunProcessor rp)
	{
		// A null processor means idle. The visual explain and explain-while-running flags are
		// worked out here from the run type, before the EDT work, which only uses these final
		// copies.
		m_runProcessor = rp;
		final boolean bRunning = m_runProcessor != null;
		m_state = (bRunning) ? State.RUNNING : State.IDLE;
		final boolean bCurrentlyVe = ((m_runProcessor != null) && m_runProcessor.getRunType().isVisualExplain());
		final boolean bCurrentlyEWR = ((m_runProcessor != null) &&
		                               RunProcessor.RunType.EXPLAIN_WHILE_RUNNING.equals(m_runProcessor.getRunType()));

		setBusy(bRunning);
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				// Error highlights are cleared only when a run starts, so errors from the finished
				// run stay visible afterwards; the statement highlight is cleared in both cases.
				if (bRunning)
				{
					clearErrorHighlight();
				}
				clearStatementHighlight();

				// Enable or disable menu items and related components
				m_menu.fileMenu.enableActions(!bRunning);
				m_menu.runMenu.enableActions(!bRunning, bRunning);
				m_menu.veMenu.enableActions(!bRunning, !bCurrentlyVe, !bCurrentlyEWR);

				// Enable or disable toolbar buttons
				AcsGuiUtils.enableComponents(bRunning, new Component[]{m_toolbar.stopBtn, m_toolbar.cancelRequestBtn});
				// Stop and cancel are enabled only while running, and editing, connection and run
				// controls only while idle. The explain-while-running button is the exception: it
				// stays enabled during an ordinary run, so explainWhileRunning can switch that run
				// over, and is disabled only during an explain-while-running run.
				AcsGuiUtils.enableComponents(!bRunning, new Component[]{m_menu.editMenu, m_menu.optionsMenu, m_menu.connectionMenu, m_toolbar
						.newBtn,
				                 m_toolbar.openBtn, m_toolbar.cutBtn, m_toolbar.copyBtn, m_toolbar.pasteBtn,
						                 m_toolbar.runAllBtn, m_toolbar.runFromBtn, m_toolbar.runSelectedBtn,
								                 m_toolbar.explainBtn, m_toolbar.runAndExplainBtn});
				// But if we're currently fetching for EWR, disable EWR toolbar button
				AcsGuiUtils.enableComponents(!bCurrentlyEWR, new Component[]{m_toolbar.explainWhileRunningBtn});

				// Allow/disallow script editor text editing
				m_scriptEditor.setEditable(!bRunning);
                // Refreshing global variables is blocked during a run, since the run may be using
                // the connection.
                m_globalVariablesTab.enableRefresh(!bRunning);

				setFocusInScriptEditor();
			}
		});
	}


	// Blocks input when setting new connection details
	private void setConnectingState(final boolean bBlock)
	{
		// m_state is set right away on the calling thread rather than on the EDT, so connect's
		// polling loop sees the new value at once.
		m_state = (bBlock) ? State.CONNECTING : State.IDLE;
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				blockInput(bBlock);
				if (bBlock)
				{
					m_statusBar.setText(Utils.mri(AcsMriKeys_db.MSG_CONNECTING));
					clearErrorHighlight();
					clearStatementHighlight();
				}
			}
		});
	}

	/**
	 * Stop and cancel are always disabled here, since no statement runs while connecting. The
	 * explain-while-running argument to the visual explain menu follows the block flag.
	 */
	private void blockInput(final boolean bBlock)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{

				// Disable menu items related to performing some task with the database
				setBusy(bBlock);
				m_menu.editMenu.enableActions(!bBlock);
				m_menu.viewMenu.enableActions(!bBlock);
				m_menu.runMenu.enableActions(!bBlock, false);
				m_menu.veMenu.enableActions(!bBlock, true, !bBlock);

				// Disable toolbar buttons
				AcsGuiUtils.enableComponents(false, new Component[]{m_toolbar.stopBtn, m_toolbar.cancelRequestBtn});
				// The connection menu is included so another connection cannot be started while
				// one is in progress.
				AcsGuiUtils.enableComponents(!bBlock, new Component[]{m_menu.connectionMenu, m_toolbar.runAllBtn, m_toolbar.runFromBtn, m_toolbar.runSelectedBtn,
				                 m_toolbar.explainBtn, m_toolbar.runAndExplainBtn, m_toolbar.explainWhileRunningBtn, m_toolbar.insertGenSqlBtn,
				                 m_toolbar.jobLogBtn});
                m_globalVariablesTab.enableRefresh(!bBlock);
			}
		});
	}

	public boolean isInRunningState()
	{
		return m_runProcessor != null;
	}

	// Stops running after the current statement
	public void stopAfterCurrent()
	{
		if (m_runProcessor != null)
		{
			m_runProcessor.stopAfterCurrent();
		}
	}

	// Cancels the active statement and any pending visual explain
	public void cancelActiveStatement()
	{
		// The pending visual explain is cleared even when nothing is running.
		if (m_runProcessor != null)
		{
			m_runProcessor.cancelActiveStatement();
		}
		cancelPendingVe();
	}

	/**
	 * Marks a visual explain as pending and, the first time, tells the user about it.
	 */
	public void setPendingVe()
	{
		// m_bPendingVe is set before the message so the results context menu already offers the
		// pending explain items.
		final VisualExplainMenu veMenu = m_menu.veMenu;
		m_bPendingVe = true;
		veMenu.setPendingVe(true);

		// The message is modal, so on first use this call waits until the user dismisses it.
		if (!m_bUserHasSeenPendingVeMessage)
		{
			AcsMsgUtil.msg(RunSqlScripts.this,
			    new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, Utils.mri(AcsMriKeys_db.MSG_RSS_PENDING_VE))});
			m_bUserHasSeenPendingVeMessage = true;
		}
	}

	/** cancel pending visual explain, can be called off EDT **/
	public void cancelPendingVe()
	{
		if (m_runProcessor != null)
		{
			m_runProcessor.cancelPendingVe();
		}
		clearPendingVe();
	}

	public void clearPendingVe()
	{
		final VisualExplainMenu veMenu = m_menu.veMenu;
		// Clears both the flag read by the results context menu and the visual explain menu's
		// indicator.
		m_bPendingVe = false;
		veMenu.setPendingVe(false);
	}

	/** show pending ve, can be called off EDT **/
	public void showPendingVe()
	{
		if (m_runProcessor != null)
		{
			m_runProcessor.showPendingVe();
		}
		clearPendingVe();
	}

	public void enableVeEwrAction(final boolean bEnable)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				m_menu.veMenu.enableExplainWhileRunning(bEnable);
				AcsGuiUtils.enableComponents(bEnable, new Component[]{m_toolbar.explainWhileRunningBtn});
			}
		});
	}


	/** starts a new explain while running, or switches the current run to it **/
	public void explainWhileRunning()
	{
		// Without a run a new processor starts explain-while-running on the current environment;
		// otherwise any pending explain is cancelled and the active run is switched.
		if (m_runProcessor == null)
		{
			new RunProcessor(this, m_env).explainWhileRunning();
		} else
		{
			cancelPendingVe();
			m_runProcessor.startExplainWhileRunning();
		}
	}


	// Database monitor started by the user
	public void setUserInitiatedMonitor(DBMonitor newMon)
	{
		m_userInitiatedMonitor = newMon;
	}


	public void resetUserInitiatedMonitor()
	{
		m_userInitiatedMonitor = null;
	}


	public DBMonitor getUserInitiatedMonitor()
	{
		return m_userInitiatedMonitor;
	}


	// If a user initiated monitor is started, ask the user and return true if caller should continue
	private boolean promptEndMonitorAndContinue()
	{
		boolean bContinue = true;
		// Ask the user if they want to continue
		if (m_userInitiatedMonitor != null && m_userInitiatedMonitor.isStarted())
		{
			// YES ends the monitor at once; NO returns false and leaves it running.
			bContinue = AcsMsgUtil.inqmsg(RunSqlScripts.this, new AcsInquiryMessage(
				 Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_END_DBMONITOR, m_userInitiatedMonitor.getName()),
				 new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES,
				                                       AcsInquiryMessage.InquiryChoice.NO})).equals(AcsInquiryMessage.InquiryChoice.YES);
			if (bContinue)
			{
				endUserInitiatedMonitor();
			}
		}

		return bContinue;
	}

	// Ends the user initiated monitor, if started, using a private DBEnvironment when one can be obtained
	public void endUserInitiatedMonitor()
	{
		// Nothing happens unless a user monitor exists and is still started.
		if (m_userInitiatedMonitor == null || !m_userInitiatedMonitor.isStarted())
		{
			return;
		}

		DBEnvironment monEnv = m_env;
		boolean environmentUniquelyCreated = false;
		try
		{
			// A separate environment copied from m_env keeps the end-monitor statements off the
			// shared connection; if it cannot be created, the shared one is used and marked for
			// internal statements.
			monEnv = DBEnvironment.newInstance(m_env, this);
			environmentUniquelyCreated = true;
		} catch (Exception factoryError)
		{   // continue with the shared one
			AcsLogUtil.logFine("Unable to obtain private DBEnvironment");
			monEnv = m_env;
			m_env.setConnectionUsedForInternalStatements();
		}
		try
		{
			String mri = AcsMriKeys_db.MSG_DBMONITOR_END_SUCCESS;
			// endMonitor returning false posts the failure message instead of the success message;
			// the stored monitor reference is not cleared in either case.
			if (!new ControlFileManager(monEnv).endMonitor(m_userInitiatedMonitor))
			{
				mri = AcsMriKeys_db.MSG_DBMONITOR_END_FAILED;
			}

			getMessages().postCommandMessage(Utils.mri(mri, m_userInitiatedMonitor.getName()));
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			if (!m_bDisposed)
			{
				AcsMsgUtil.msg(RunSqlScripts.this, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
				                                       Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_END_FAILED, m_userInitiatedMonitor.getName()))});
			}
		} finally
		{
			// Only a private environment is closed, off the EDT; the shared one stays open.
			if (environmentUniquelyCreated)
			{
				final DBEnvironment finalmonEnv = monEnv;
				AcsGuiUtils.runOffEDT(new Runnable()
				{
					@Override
					public void run()
					{
						finalmonEnv.close();
					}
				});
			}
		}
	}


	/**
	 * Both ends are clamped into the text, and the caret is set at the end and then moved to the
	 * start, so the selection runs from begin to end with the caret at begin. For example begin
	 * -5, end 500 and length 120 give caret 120 moved to 0, which selects everything.
	 */
	public void setTextSelection(final int nBegin, final int nEnd)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				int docLength = Math.min(m_scriptEditor.getDocument().getLength(),
				                         m_scriptEditor.getText().length());
				try
				{
					// setCaretPosition followed by moveCaretPosition is what turns the two offsets
					// into a selection rather than a jump.
					m_scriptEditor.setCaretPosition((nEnd <= docLength) ? nEnd : docLength);
					m_scriptEditor.moveCaretPosition((nBegin >= 0) ? ((nBegin <= docLength) ? nBegin : docLength) : 0);
				} catch (IllegalArgumentException e)
				{
					AcsLogUtil.logFine("Failed to set text selection from " + nBegin + " to " + nEnd);
				}
				m_scriptEditor.getCaret().setSelectionVisible(true);
				m_scriptEditor.getCaret().setVisible(true);
			}
		});
	}

	/**
	 * An offset outside the document is only logged; the caret is made visible either way.
	 */
	public void positionCaret(final int caretPosition)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					m_scriptEditor.setCaretPosition(caretPosition);
				} catch (IllegalArgumentException e)
				{
					AcsLogUtil.logFine("Failed to set caret position to " + caretPosition);
				}
				m_scriptEditor.getCaret().setSelectionVisible(true);
				m_scriptEditor.getCaret().setVisible(true);
			}
		});
	}


	public void moveCaretToEnd()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				positionCaret(Math.min(m_scriptEditor.getDocument().getLength(), m_scriptEditor.getText().length()));
			}
		});
	}


	/**
	 * The trimmed statement bounds are clamped into the text the same way setTextSelection clamps
	 * its offsets; the caret goes to the start and the run painter marks the range.
	 */
	public void highlightStatement(final AcsSqlParser.ParseEntry parseEntry)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				int docLength = Math.min(m_scriptEditor.getDocument().getLength(),
				                         m_scriptEditor.getText().length());
				try
				{
					int nBegin = (parseEntry.getTrimmedBeginIndex() >= 0) ?
					             ((parseEntry.getTrimmedBeginIndex() <= docLength) ? parseEntry.getTrimmedBeginIndex()
					                                                               : docLength) : 0;
					int nEnd = (parseEntry.getTrimmedEndIndex() <= docLength) ? parseEntry.getTrimmedEndIndex()
					                                                          : docLength;

					// RunMarker.highlight removes the previous run highlight first, so a new
					// statement's highlight replaces the old one.
					positionCaret(nBegin);
					m_runHighlightPainter.highlight(nBegin, nEnd);
				} catch (Exception e)
				{
					AcsLogUtil.logFine("Failed to highlight statement from " +
					        parseEntry.getTrimmedBeginIndex() + " to " + parseEntry.getTrimmedEndIndex());
				}
			}
		});
	}

	/**
	 * Unlike the run highlight, several error highlights can coexist, each with its own reset
	 * listener.
	 */
	public void highlightError(int nBegin, int nEnd)
	{
		m_errorHighlightPainter.highlightError(nBegin, nEnd);
	}

	public void clearStatementHighlight()
	{
		clearHighlights(m_runHighlightPainter);
	}

	/**
	 * The listeners are detached as well, so later edits no longer try to remove highlights that
	 * are already gone.
	 */
	public void clearErrorHighlight()
	{
		clearHighlights(m_errorHighlightPainter);
		m_errorHighlightPainter.removeListeners();
	}

	/**
	 * Walks the array returned by getHighlights and removes every highlight drawn by this painter
	 * instance, leaving other painters' highlights in place.
	 */
	private void clearHighlights(final DefaultHighlighter.DefaultHighlightPainter highlightPainter)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				Highlighter highlighter = m_scriptEditor.getHighlighter();
				Highlighter.Highlight[] highlights = highlighter.getHighlights();
				for (Highlighter.Highlight highlight : highlights)
				{
					if (highlight.getPainter().equals(highlightPainter))
					{
						highlighter.removeHighlight(highlight);
					}
				}
			}
		});
	}


	/**
	 * Index 0 is always the Messages tab.
	 */
	public void switchToMessagesTab()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				m_tabbedPane.setSelectedIndex(0);
			}
		});
	}


	/**
	 * Counts result tabs plus separate result windows.
	 */
	public boolean hasOpenResults()
	{
		return getResultTabCount() + m_resultsWindowMap.size() > 0;
	}

	// Get the number of open results, not counting the Messages tab or Global Variables tab
	private int getResultTabCount()
	{
		// Subtracts the Messages tab and, when shown, the global variables tab. Tabs for Messages,
		// global variables and two results give 4 - 1 - 1 = 2. This relies on
		// m_bShowGlobalVariables matching whether that tab is really present.
		int nTabCount = m_tabbedPane.getTabCount() - 1;

		// Adjust for whether or not the global variables tab is shown
		if (m_bShowGlobalVariables)
		{
			nTabCount--;
		}

		return nTabCount;
	}


	public void closeAllResults()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{

				closeAllResultTabs();
				closeAllResultWindows();
			}
		});
	}


	public void closeAllResultTabs()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{

				// Walks from the last index down so removing a tab does not shift indexes not yet
				// visited; each tab is selected so getSelectedComponent can inspect it.
				for (int i = m_tabbedPane.getTabCount() - 1; i >= 0; i--)
				{
					m_tabbedPane.setSelectedIndex(i);
					Component selectedComponent = m_tabbedPane.getSelectedComponent();
					if (selectedComponent instanceof ResultsTable)
					{
						// Only result tabs are removed; the Messages and global variables tabs
						// stay. Each table's cleanup runs off the EDT.
						final ResultsTable rsTable = (ResultsTable) selectedComponent;
						// Clean up off the EDT
						AcsGuiUtils.runOffEDT(new Runnable()
						{
							@Override
							public void run()
							{
								rsTable.cleanup();
							}
						});
						m_tabbedPane.remove(rsTable);
					}
				}
			}
		});
	}


	public void closeAllResultWindows()
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{

				// Hashtable's elements() enumeration is not fail-fast, so unregistering windows
				// during this walk does not throw.
				Enumeration resultsWindows = m_resultsWindowMap.elements();
				while (resultsWindows.hasMoreElements())
				{
					ResultsWindow rw = (ResultsWindow) resultsWindows.nextElement();
					unregisterResultsWindow(rw);
					rw.close();
				}
			}
		});
	}


	/**
	 * The options menu decides whether results go to their own window or to a new tab; the same
	 * table is returned for chaining.
	 */
	public ResultsTable showResults(ResultsTable rsTable)
	{
		if (m_menu.optionsMenu.isResultsInWindow())
		{
			showResultsInWindow(rsTable);
		} else
		{
			showResultsAsTab(rsTable);
		}
		return rsTable;
	}

	public void showResultsInWindow(final ResultsTable rsTable)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				addResultsContextMenu(rsTable);
				// Registering the window lets closeAllResultWindows close it and lets
				// hasOpenResults count it.
				registerResultsWindow(new ResultsWindow(rsTable, RunSqlScripts.this)).setVisible(true);
			}
		});
	}


	public void showResultsAsTab(final ResultsTable rsTable)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				addResultsContextMenu(rsTable);
				m_tabbedPane.addTab(rsTable.getCaption(), null, rsTable, rsTable.getToolTip());
				// Selecting the last index shows the tab that was just appended.
				m_tabbedPane.setSelectedIndex(m_tabbedPane.getTabCount() - 1);
			}
		});
	}

	private void addResultsContextMenu(ResultsTable rsTable)
	{
		AcsJTable table = rsTable.getTable();
		// The context menu is added only once: the check finds an existing menu among the table's
		// mouse listeners. It is attached to both the cells and the header.
		if (getContextMenu(rsTable) == null && table != null)
		{
			ResultsGridContextMenu contextMenu = new ResultsGridContextMenu(rsTable);
			table.addMouseListener(contextMenu);
			table.getTableHeader().addMouseListener(contextMenu);
		}
	}

	/**
	 * Returns the first ResultsGridContextMenu among the table's mouse listeners, or null when
	 * there is no table or none was added.
	 */
	public ResultsGridContextMenu getContextMenu(final ResultsTable rsTable)
	{
		if (rsTable != null && rsTable.getTable() != null)
		{
			MouseListener[] listeners = rsTable.getTable().getMouseListeners();
			for (MouseListener ml : listeners)
			{
				if (ml instanceof ResultsGridContextMenu)
				{
					return (ResultsGridContextMenu) ml;
				}
			}
		}
		return null;
	}


	public void printResults(final AcsJTable table)
	{
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					PrintRequestAttributeSet prats = new HashPrintRequestAttributeSet();
					prats.add(new JobName(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS), AcsEnvironment.getLocale()));
					prats.add(OrientationRequested.LANDSCAPE);
					// Prints in landscape with a job name, showing the print dialog and running
					// interactively; failures are logged, not shown.
					table.print(JTable.PrintMode.NORMAL, null, null, true, prats, true);
				}
				catch (Exception e)
				{
					AcsLogUtil.logSevere(e);
				}
			}
		});
	}


	/**
	 * The map is used as a set, with each window as both key and value.
	 */
	public ResultsWindow registerResultsWindow(ResultsWindow rw)
	{
		m_resultsWindowMap.put(rw, rw);
		return rw;
	}


	public ResultsWindow unregisterResultsWindow(ResultsWindow rw)
	{
		return m_resultsWindowMap.remove(rw);
	}


    // Show or hide the Global Variables/Special Registers tab
    public void showGlobalVariables(final boolean bShow, final boolean bRefresh)
    {
		// The flag is set on the EDT together with the tab change, which keeps getResultTabCount
		// consistent. The tab goes in at index 1, right after Messages.
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				m_bShowGlobalVariables = bShow;
				if (m_bShowGlobalVariables)
				{
					// Global Variables/Special Registers tabs have second position
					m_tabbedPane.insertTab(Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES_AND_SPECIAL_REGISTERS), null, m_globalVariablesTab, null, 1);

					// With bRefresh the tab is brought to the front even when not connected; its
					// values are re-queried only when connected.
					if (bRefresh)
					{
                        if (isConnected())
                        {
                            m_globalVariablesTab.refresh(false); // don't bring tab to front
                        }
						m_tabbedPane.setSelectedComponent(m_globalVariablesTab); // bring it to the front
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
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			@Override
			public void run()
			{
				if (m_examples == null)
				{
					m_examples = new ExamplesDialog(RunSqlScripts.this);
				}
				try
				{
					// The release level is passed only when connected, so the dialog gets null
					// otherwise; a failure to compute it is logged and the dialog is not shown for
					// this call.
					m_examples.show((m_env != null) ? m_env.getSystemConfig().getVRM(RunSqlScripts.this, true) : null);
				}
				catch (AcsCannotComputeException e)
				{
					AcsLogUtil.logFine(e);
				}

				String resultingExampleText = m_examples.getResultingExampleText();
				if (AcsStringUtil.isValidNonEmptyString(resultingExampleText))
				{
					try
					{
						Document document = m_scriptEditor.getDocument();
						// The example is inserted at the caret, after a CRLF when the document
						// already has text and with its own CRLFs turned into LF, and is always
						// followed by CRLF.
						document.insertString(m_scriptEditor.getCaretPosition(),
						                      (((document.getLength() > 0) ? "\r\n" : "") +
						                       resultingExampleText.replace("\r\n", "\n") + "\r\n"), null);
					}
					catch (BadLocationException e)
					{
						AcsLogUtil.logFine(e);
					}
				}
			}
		});
	}


	// Settings
	public void setShowLineNumbers(boolean bShowLineNumbers)
	{
		m_scriptEditor.setLineNumbersVisible(bShowLineNumbers);
	}


	/** place ourselves as a separate window or as part of this screen **/
	public void placeMsgsAndOutputProperly(boolean bMakeVisible)
	{
		// The four cases: docked and already in the pane returns at once; docked but outside moves
		// the tabs back into the split pane; undocked and in the pane moves them into the separate
		// window; undocked and already outside only shows that window if requested.
		boolean bUndock = Settings.getInstance().isUndockMsgsOutputPane();
		boolean bTabIsInPane = (null != m_splitPane.getBottomComponent());

		if (!bUndock)
		{
			if (bTabIsInPane)
			{
				return;    // nothing to do
			}
			m_messagesAndOutputWindow.close();
			m_messagesAndOutputWindow.remove(m_tabbedPane);
			m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
			m_splitPane.setBottomComponent(m_tabbedPane);
			m_splitPane.setResizeWeight(1);
			m_splitPane.setContinuousLayout(true);
			m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
		}
		else
		{
			if (bTabIsInPane)
			{
				// The divider position is saved before the tabs leave, so docking again restores
				// it.
				m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
				m_displaySettings.saveAsynchAndEatExceptions();
				m_splitPane.remove(m_tabbedPane);
				m_tabbedPane.setTabPlacement(JTabbedPane.TOP);
				m_messagesAndOutputWindow.add(m_tabbedPane);
				// A proportional location of 1.0 gives the editor the whole height.
				m_splitPane.setDividerLocation(1.0);
			}
			// The separate window is shown only when asked and only while this frame is visible;
			// initGUICustom passes false and launchWindow passes true.
			if(bMakeVisible && isVisible())
			{
				m_messagesAndOutputWindow.setVisible(true);
			}
		}

		// The two flags are equal only when the tabs actually moved: undocked moving out, or
		// docked moving in. The divider is then hidden after moving out and shown after moving in.
		if (bUndock == bTabIsInPane)    // means something happened
		{
			SplitPaneUI spui = m_splitPane.getUI();
			if (spui instanceof BasicSplitPaneUI)
			{
				BasicSplitPaneUI bspui = (BasicSplitPaneUI) spui;
				bspui.getDivider().setVisible(!bUndock);
			}
		}
	}

	// Undo manager that also tracks whether the text differs from the last save
	private class UndoManager extends CompoundUndoMan
	{
		/**
		 * Starts from the hash and length of empty text, so a new empty editor counts as saved.
		 */
		private volatile int m_lastSaveHash = "".hashCode();
		private volatile int m_lastSaveLen = 0;

		public UndoManager()
		{
			super(null);
			// The undo history is capped at 300 edits.
			setLimit(300);
		}


		/**
		 * Compares the current text's hash and length with the values at the last save, so editing
		 * back to the exact saved text clears the unsaved state. canUndo is the answer only when
		 * the editor returns null text.
		 */
		public boolean isUnsavedChanges()
		{
			String text = m_scriptEditor.getText();
			if (text != null && m_lastSaveLen >= 0)
			{
				return m_lastSaveHash != text.hashCode() || m_lastSaveLen != text.length();
			}
			return canUndo();
		}


		// Remember the current text as the saved state
		public void markSave()
		{
			// The title is refreshed afterwards so the asterisk disappears once the text matches
			// again.
			String text = m_scriptEditor.getText();
			if (text != null)
			{
				m_lastSaveHash = text.hashCode();
				m_lastSaveLen = text.length();
			}
			refreshTitle();
		}


		/**
		 * Each override calls the base class and then refreshTitle, so the asterisk follows every
		 * edit, undo, redo and reset.
		 */
		@Override
		public void undoableEditHappened(UndoableEditEvent uee)
		{
			super.undoableEditHappened(uee);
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


		// Counts the edits that can be redone
		public int getUndoCount()
		{
			int nCount = 0;
			for (UndoableEdit edit : edits)
			{
				if (edit.canRedo())
				{
					nCount++;
				}
			}
			return nCount;
		}
	}

	// Main menu
	protected class MainMenu extends JMenuBar
	{
		/**
		 * Final and public so the frame, toolbar and dialogs can reach each menu directly, for
		 * example m_menu.optionsMenu for saved options.
		 */
		public final FileMenu fileMenu;
		public final EditMenu editMenu;
		public final ViewMenu viewMenu;
		public final RunMenu runMenu;
		public final VisualExplainMenu veMenu;
		public final MonitorMenu monitorMenu;
		public final OptionsMenu optionsMenu;
		public final ConnectionMenu connectionMenu;
		public final HelpMenu helpMenu;

		public MainMenu(RunSqlScripts runSqlScripts)
		{
			// Add the menus...
			add(fileMenu = new FileMenu(runSqlScripts));
			add(editMenu = new EditMenu(runSqlScripts));
			add(viewMenu = new ViewMenu(runSqlScripts));
			add(runMenu = new RunMenu(runSqlScripts));
			add(veMenu = new VisualExplainMenu(runSqlScripts));
			add(monitorMenu = new MonitorMenu(runSqlScripts));
			add(optionsMenu = new OptionsMenu(runSqlScripts));
			add(connectionMenu = new ConnectionMenu(runSqlScripts));
			// The tools menu gets this frame as its DbToolsMenuI, which gives it access to the
			// connection.
			add(new DbToolsMenu(RunSqlScripts.this, DbToolsMenu.DbTool.RSS, DbToolsMenu.DbTool.SQLDETAILS));
			add(helpMenu = new HelpMenu(runSqlScripts));

		}
	}


	// Tool bar
	protected class Toolbar extends JToolBar
	{
		/**
		 * All buttons stay null until initialize runs. Each button's action command is the string
		 * its menu's actionPerformed dispatches on; cut, copy and paste use the editor's action
		 * names.
		 */
		public JButton newBtn;
		public JButton openBtn;
		public JButton saveBtn;
		public JButton cutBtn;
		public JButton copyBtn;
		public JButton pasteBtn;
		public JButton formatBtn;
		public JButton insertExampleBtn;
		public JButton insertGenSqlBtn;
		public JButton jobLogBtn;
		public JButton runAllBtn;
		public JButton runFromBtn;
		public JButton runSelectedBtn;
		public JButton stopBtn;
		public JButton cancelRequestBtn;
		public JButton explainBtn;
		public JButton runAndExplainBtn;
		public JButton explainWhileRunningBtn;
		public JButton printBtn;


		public Toolbar()
		{
		}


		/**
		 * Must run once, after the menu bar exists. Stop and cancel start disabled, and
		 * setRunningState and blockInput toggle them later.
		 */
		public void initialize(MainMenu menu)
		{
			newBtn = Utils.addToolBarButton(this, "16newdef.gif", "FILE_NEW");
			newBtn.addActionListener(menu.fileMenu);
			newBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
			openBtn = Utils.addToolBarButton(this, "16open.gif", "FILE_OPEN");
			openBtn.addActionListener(menu.fileMenu);
			openBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN));
			saveBtn = Utils.addToolBarButton(this, "savebtn.gif", "FILE_SAVE");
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

			formatBtn = Utils.addToolBarButton(this, "formatsql.png", "FORMAT_SQL");
			formatBtn.addActionListener(menu.editMenu);
			formatBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_FORMAT_SELECTED));
			insertExampleBtn = Utils.addToolBarButton(this, "insertexamplesql.png", "INSERT_EXAMPLE");
			insertExampleBtn.addActionListener(menu.editMenu);
			insertExampleBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_EXAMPLES));
			insertGenSqlBtn = Utils.addToolBarButton(this, "insertgeneratedsql.png", "INSERT_GENSQL");
			insertGenSqlBtn.addActionListener(menu.editMenu);
			insertGenSqlBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_GENERATED_SQL));

			addSeparator();

			jobLogBtn = Utils.addToolBarButton(this, "joblog.gif", "JOB_LOG");
			jobLogBtn.addActionListener(menu.viewMenu);
			jobLogBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG));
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
			explainWhileRunningBtn = Utils.addToolBarButton(this, "ExplainWhileRunningVExplain16.gif",
			                                          "EXPLAIN_WHILE_RUNNING");
			explainWhileRunningBtn.addActionListener(menu.veMenu);
			explainWhileRunningBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING));
			addSeparator();

			printBtn = Utils.addToolBarButton(this, "16print.gif", "FILE_PRINT");
			printBtn.addActionListener(menu.fileMenu);
			printBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));
		}
	}

	// Result tabbed pane context menu
    private class TabbedPaneContextMenu extends MouseAdapter implements ActionListener
    {
    	/**
    	 * Button presses and releases both check the popup trigger, because platforms differ on
    	 * whether the press or the release is the trigger.
    	 */
    	private final JTabbedPane tabbedPane;

    	private final AcsJPopupMenu contextMenu;
    	private final JMenuItem miOpenInWindow;
        private final JMenuItem miSaveResults;
        private final JMenuItem miSaveResultsToTable;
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
			contextMenu.add(miSaveResultsToTable = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE)));
			contextMenu.add(miPrint = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT)));
			contextMenu.addSeparator();
			contextMenu.add(miRenameTab = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_RENAME_TAB)));
			contextMenu.addSeparator();
			contextMenu.add(miClose = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE)));
			contextMenu.add(miCloseOthers = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_OTHERS)));
			contextMenu.add(miCloseAll = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL)));
			Utils.setActionListenerForMenu(contextMenu, this);
	    }

		@Override
		public void mousePressed(MouseEvent me)
		{
			showContextMenu(me);
		}

		@Override
		public void mouseReleased(MouseEvent me)
		{
			showContextMenu(me);
		}

		private void showContextMenu(MouseEvent me)
		{
			Component component = tabbedPane.getSelectedComponent();
			// Only result tabs get this menu; the Messages and global variables tabs are ignored.
			if (null == component || !(component instanceof ResultsTable) || !me.isPopupTrigger())
			{
				return;
			}

			// Enable or disable menu items
			miCloseOthers.setEnabled(getResultTabCount() > 1);
			// Close Others needs at least two result tabs, Save needs the table to allow saving,
			// and Print needs at least one row.
			miSaveResults.setEnabled(((ResultsTable) component).isSaveToFileAllowed());
			miPrint.setEnabled(((ResultsTable) component).getRowCount() > 0);

			// Show the menu
			contextMenu.show(me.getComponent(), me.getX(), me.getY());
		}

		@Override
		public void actionPerformed(ActionEvent ae)
		{
			Object source = ae.getSource();
			// The cast is valid because showContextMenu opens the menu only when the selected
			// component is a ResultsTable.
			final ResultsTable rsTable = (ResultsTable) tabbedPane.getSelectedComponent();

			if (source == miOpenInWindow)
			{
				// Moving to a window only removes the tab and does not clean up, since the same
				// table object lives on in the window.
				tabbedPane.remove(rsTable);
				showResultsInWindow(rsTable);
			}

			else if (source == miClose)
			{
				// Clean up off the EDT
				AcsGuiUtils.runOffEDT(new Runnable()
				{
					@Override
					public void run()
					{
						rsTable.cleanup();
					}
				});
				tabbedPane.remove(rsTable);
			}

			else if (source == miCloseOthers)
			{
				// Get the tool tip of the results table so we can restore it after
				// it is removed and then added again.
				String toolTip = tabbedPane.getToolTipTextAt(tabbedPane.getSelectedIndex());

				// Close all other tabs, then add the current results table again at the end
				tabbedPane.remove(rsTable);
				// The current table is removed first so this close-all does not clean it up; it is
				// added back at the end with the tooltip read before removal.
				closeAllResultTabs();
				tabbedPane.addTab(rsTable.getCaption(), null, rsTable, toolTip);
				tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
			}

			else if (source == miCloseAll)
			{
				closeAllResultTabs();
			}

			else if (source == miRenameTab)
			{
				try
				{
					// Cancelling the rename dialog leaves the title and caption unchanged.
					String caption = AcsMsgUtil.txtInqMsg(rsTable, AcsMriKeys_db.MSG_RENAME,
					                                      tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()), false,
					                                      new String[]{null});
					tabbedPane.setTitleAt(tabbedPane.getSelectedIndex(), caption);
					rsTable.setCaption(caption);
				}
				catch (AcsUserCanceledException e)
				{
				}
				catch (AcsCouldNotAllocateConsoleException e)
				{
					AcsLogUtil.logSevere(e);
				}
			}
			else if (source == miSaveResults)
			{
				rsTable.saveToFile();
			}
			else if (source == miSaveResultsToTable)
			{
				rsTable.saveToServerSideTable();
			}
			else if (source == miPrint)
			{
				printResults(rsTable.getTable());
			}
		}
    }

	class ResultsGridContextMenu extends MouseAdapter implements ActionListener
	{
		private AcsJPopupMenu contextMenu = null;
		private JMenuItem miSaveResults = null;
		private JMenuItem miSaveResultsToTable = null;
		private JMenuItem miCopy = null;
		private JMenuItem miSelectAll = null;
		private JMenuItem miPrint = null;
		private JMenuItem miShowVe = null;
		private JMenuItem miCancelVe = null;
		private JSeparator sepPendingVe = null;
		private ResultsTable resultsTable = null;


		public ResultsGridContextMenu(ResultsTable rt)
		{
			resultsTable = rt;

			contextMenu = new AcsJPopupMenu();
			contextMenu.add(miSaveResults = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS)));
			contextMenu.add(miSaveResultsToTable = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE)));
			contextMenu.addSeparator();
			AcsGuiUtils.setMenuShortcut(contextMenu.add(miCopy = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY))),
			                KeyEvent.VK_C, 0);
			// The Copy item gets the name of Swing's standard copy action as its command.
			miCopy.setActionCommand((String) TransferHandler.getCopyAction().getValue(Action.NAME));
			AcsGuiUtils.setMenuShortcut(contextMenu.add(miSelectAll = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL))), KeyEvent.VK_A,
			                0);
			contextMenu.addSeparator();
			contextMenu.add(miPrint = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT)));
			contextMenu.add(sepPendingVe = new JSeparator());
			contextMenu.add(miShowVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN)));
			contextMenu.add(miCancelVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN)));

			// Add action listener for all context menu items
			Utils.setActionListenerForMenu(contextMenu, this);
		}

		@Override
		public void mousePressed(MouseEvent me)
		{
			showContextMenu(me);
		}

		@Override
		public void mouseReleased(MouseEvent me)
		{
			showContextMenu(me);
		}

		private void showContextMenu(MouseEvent me)
		{
			// Copy needs a row or column selection. The visual explain items appear only while an
			// explain is pending and this result's model is still fetching and not cancelled.
			if (me.isPopupTrigger())
			{
				AcsJTable rsTable = resultsTable.getTable();

				// Enable or disable menu items
				miCopy.setEnabled(rsTable != null &&
				                  rsTable.getSelectedColumnCount() + rsTable.getSelectedRowCount() > 0);
				miSaveResults.setEnabled(resultsTable.isSaveToFileAllowed());
				miPrint.setEnabled(rsTable.getRowCount() > 0);

				// Show the pending visual explain items only while this result is still fetching
				boolean show = (m_bPendingVe &&
				                !((VaResultSetModel) rsTable.getModel()).isDoneFetching() &&
				                !((VaResultSetModel) rsTable.getModel()).isCancelled());

				// Separator and items are hidden or shown together.
				sepPendingVe.setVisible(show);
				miCancelVe.setVisible(show);
				miShowVe.setVisible(show);

				// Show the menu
				contextMenu.show(me.getComponent(), me.getX(), me.getY());
			}
		}

		@Override
		public void actionPerformed(ActionEvent ae)
		{
			Object source = ae.getSource();
			if (source == miSaveResults)
			{
				resultsTable.saveToFile();
			}
			else if (source == miSaveResultsToTable)
			{
				resultsTable.saveToServerSideTable();
			}
			else if (source == miCopy)
			{
				AcsJTable rsTable = resultsTable.getTable();

				// Perform the copy through the table's "copy" action
				Action copyAction = rsTable.getActionMap().get("copy");
				if (copyAction != null)
				{
					// Copies through the table's own "copy" action with the table as event source,
					// so the transfer handler copies its current selection; nothing happens if no
					// such action exists.
					copyAction.actionPerformed(new ActionEvent(rsTable, ActionEvent.ACTION_FIRST, null));
				}
			}
			else if (source == miSelectAll)
			{
				resultsTable.getTable().selectAll();
			}
			else if (source == miPrint)
			{
				printResults(resultsTable.getTable());
			}
			else if (source == miShowVe)
			{
				showPendingVe();
			}
			else if (source == miCancelVe)
			{
				cancelPendingVe();
			}
		}
	}

	// Separate window for messages and output
	private class MessageAndOutputWindow extends AcsJFrame
	{
		/**
		 * Has its own display settings, separate from the main frame's, restored on creation and
		 * saved on dispose.
		 */
		private final DisplaySettings displaySettings;

		public MessageAndOutputWindow(RunSqlScripts runSqlScripts)
		{

			super(Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
			          Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES),
			          runSqlScripts.getTitle()),
			      runSqlScripts);
			setLayout(new GridLayout(1, 1));

			// Restore settings recorded for this window
			displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 200);
			displaySettings.applyTo(this);
		}


		/**
		 * The saved location is applied each time the window becomes visible.
		 */
		@Override
		public void setVisible(boolean bVisible)
		{
			super.setVisible(bVisible);
			if (bVisible)
			{
				setLocation(displaySettings.getLocation());
			}
		}


		@Override
		public void dispose()
		{
			displaySettings.save(this);
			super.dispose();
		}
	}

	// Marks currently running statement
	private class RunMarker extends DefaultHighlighter.DefaultHighlightPainter
	{
		/**
		 * Fixed colour for the statement currently being run.
		 */
		public RunMarker()
		{
			super(new Color(198, 219, 174));
		}


		/**
		 * Runs on the EDT; the previous run highlight is removed before the new range is added.
		 */
		public synchronized void highlight(final int start, final int end)
		{
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						// Clear the current highlight
						clearStatementHighlight();

						// Add highlight
						m_scriptEditor.getHighlighter().addHighlight(start, end, RunMarker.this);
					} catch (BadLocationException e)
					{
						e.printStackTrace();
					}
				}
			});
		}
	}


	// Marks errors
	private class ErrorMarker extends DefaultHighlighter.DefaultHighlightPainter
	{
		// Running list of listeners to remove when error marking is done
		Vector<ErrorResetListener> m_listeners = new Vector<ErrorResetListener>();

		/**
		 * Fixed colour for error ranges; m_listeners holds every reset listener still attached, so
		 * removeListeners can detach them all.
		 */
		public ErrorMarker()
		{
			super(new Color(255, 118, 118));
		}


		/**
		 * The returned highlight tag is kept in the listener so that exact highlight can be
		 * removed later.
		 */
		public void highlightError(final int start, final int end)
		{
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						// Keep the highlight tag so it can be removed
						final Object highLight = m_scriptEditor.getHighlighter()
						                                       .addHighlight(start, end, ErrorMarker.this);

						// Positions that follow document edits
						Position startPos = m_scriptEditor.getDocument().createPosition(start);
						// Document positions follow later edits, so the reset listener compares
						// against the highlight's current bounds rather than the original offsets.
						Position endPos = m_scriptEditor.getDocument().createPosition(end);

						// Add listener to remove highlight when document or selection is modified
						ErrorResetListener rsdl = new ErrorResetListener(highLight, startPos, endPos);
						m_scriptEditor.getDocument().addDocumentListener(rsdl);
						m_scriptEditor.addCaretListener(rsdl);
						m_listeners.add(rsdl);
					} catch (BadLocationException e)
					{
						AcsLogUtil.logFine(e); // ignore
					}
				}
			});
		}

		/**
		 * Detaches every recorded listener from both the document and the caret, then empties the
		 * list; it does not remove the highlights themselves.
		 */
		public void removeListeners()
		{
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				@Override
				public void run()
				{
					for (ErrorResetListener listener : m_listeners)
					{
						m_scriptEditor.getDocument().removeDocumentListener(listener);
						m_scriptEditor.removeCaretListener(listener);
					}
					m_listeners.clear();
				}
			});
		}


		/**
		 * Removes one listener after its highlight has been cleared, leaving the others active.
		 */
		public void removeListener(final ErrorResetListener listener)
		{
			AcsGuiUtils.runOnEDT(new Runnable()
			{
				@Override
				public void run()
				{
					m_scriptEditor.getDocument().removeDocumentListener(listener);
					m_scriptEditor.removeCaretListener(listener);
					m_listeners.remove(listener);
				}
			});
		}
	}


	// Remove error highlight when document or selection is modified
	private class ErrorResetListener implements DocumentListener, CaretListener
	{
		/**
		 * The highlight tag plus live start and end positions of one error range.
		 */
		final Object highLight;
		final Position startPos;
		final Position endPos;


		public ErrorResetListener(Object highLight, Position startPos, Position endPos)
		{
			this.highLight = highLight;
			this.startPos = startPos;
			this.endPos = endPos;
		}


		/**
		 * Document insertions, removals and attribute changes all use inclusive bounds, so an edit
		 * exactly at either end of the range clears it.
		 */
		@Override
		public void removeUpdate(DocumentEvent de)
		{
			clearErrorHighlighting(de.getOffset(), true);
		}

		@Override
		public void insertUpdate(DocumentEvent de)
		{
			clearErrorHighlighting(de.getOffset(), true);
		}

		@Override
		public void changedUpdate(DocumentEvent ce)
		{
			clearErrorHighlighting(ce.getOffset(), true);
		}

		/**
		 * Caret moves use strict bounds, so clicking at either end keeps the highlight and only a
		 * caret strictly inside clears it.
		 */
		@Override
		public void caretUpdate(CaretEvent ce)
		{
			clearErrorHighlighting(ce.getDot(), false);
		}

		/**
		 * @param inclusive True if changes can start at beginning of highlight.  False if must be strictly inside highlight.
		 */
		private void clearErrorHighlighting(int offset, boolean inclusive)
		{
			// For a range of 10 to 20: an edit at 10 or 20 clears it, a caret at 10 or 20 does
			// not, and a caret at 15 does.
			if ((inclusive && offset >= startPos.getOffset() && offset <= endPos.getOffset() ||
			     offset > startPos.getOffset() && offset < endPos.getOffset()))
			{
				// Remove the highlight; no longer need to have listeners that listen for the changes
				AcsGuiUtils.runOnEDT(new Runnable()
				{
					@Override
					public void run()
					{
						// The highlight is removed and this listener detaches itself, so each
						// listener acts at most once.
						m_scriptEditor.getHighlighter().removeHighlight(highLight);
						m_errorHighlightPainter.removeListener(ErrorResetListener.this);
					}
				});
			}
		}
	}


	/**
	 * Test entry point: it initialises the environment from the arguments and opens the window for
	 * a fixed host name, with no database, no script and no auto-run.
	 */
	public static void main(String argv[])
	{
		AcsLaunchPad.initAcsEnvironmentForTesting(argv);
		try
		{
			AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("sq720");
			new RunSqlScripts(null).show(system, null /*no database*/, (String) null /*no script*/, false /*don't autorun*/);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			AcsMsgUtil.msg(null, e);
		}
	}
}
