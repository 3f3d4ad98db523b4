package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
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

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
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
 * This plugin provides the ability to run an SQL script and optionally reports 
 * the results of the execution.
 */
public class RunSqlScripts extends AcsJFrame implements Constants
{
    /**
     * Key under which the split pane divider position is saved.
     */
    private static final String DIVIDER_LOCATION = "divider";
    /**
     * Divider position used when none has been saved yet.
     */
    private static final int DEFAULT_DIVIDER_LOCATION = 300;

    protected MainMenu      m_menu;
    protected Toolbar       m_toolbar;
    private AcsJSplitPane   m_splitPane;
    private AcsJScrollPane  m_scriptScrollPane;
    private AcsJSyntaxPane  m_scriptEditor;
    private JTabbedPane     m_tabbedPane;
    private RunSqlScriptsMessages m_messagesTab;
    private MessageAndOutputWindow m_messagesAndOutputWindow;
    private GlobalVariablesSpecialRegisters m_globalVariablesTab;
    private JTextField      m_statusBar;

    // Painter used for highlighting the statement currently being run.
    private final RunMarker m_runHighlightPainter       = new RunMarker();

    // Painter used for highlighting error text in the script.
    private final ErrorMarker m_errorHighlightPainter   = new ErrorMarker();

    private AcsBusy         m_busy;
    private MouseAdapter    m_doubleClicker;
    private RunProcessor    m_runProcessor = null;
    /**
     * Volatile because the connect worker writes it while the caller's wait loop reads it on
     * another thread.
     */
    private volatile State  m_state = State.IDLE;

    /**
     * Makes sure the pending Visual Explain message is shown only once for each window.
     */
    private boolean         m_bUserHasSeenPendingVeMessage = false;
    private boolean         m_bPendingVe = false;

    private AcsFile         m_file;
    protected AcsFontChooserDialog m_fontChooser;

    private ExamplesDialog  m_examples;
    private ConnectDialog   m_connectDialog;
    private DBEnvironment   m_env;

    private ConnectionDetails m_connectionDetails   = null; // Details used for connecting to the database
    private boolean         m_bShowGlobalVariables  = false;// Indicates if GlobalVariablesSpecialRegs panel is being shown

    /**
     * Used as a set of open result windows, with each window as its own key.
     */
    private final Hashtable<ResultsWindow, ResultsWindow>
                            m_resultsWindowMap      = new Hashtable<ResultsWindow, ResultsWindow>();
    
    private final Settings  m_settings              = Settings.getInstance();
    private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 400);
    
    private final RssUndoManager m_undoManager      = new RssUndoManager();

    /**
     * Static, so save requests get distinct IDs across all windows.
     */
    private static AtomicInteger m_idForSaveRequests = new AtomicInteger();

    private boolean        m_bDisposed = false;

    enum State
    {
        IDLE,
        RUNNING,
        CONNECTING
    }


    /**
     * Constructor for the RunSqlScripts class.
     * 
     * @param parent  If a parent is specified, this dialog appears within the
     *          parent. A null can be passed.
     */
    public RunSqlScripts(Component parent)
    {
        super(parent);
        // If RSS is restricted, throw an exception.
        if (AcsClientRestrictions.isPluginRestricted("RSS"))
        {
            throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                    AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        }
        // Set the pop up menu entries and remove unwanted actions
        Configuration jSyntaxPaneConfig = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
        jSyntaxPaneConfig.put("PopupMenu", "undo,redo,-,cut-to-clipboard,copy-to-clipboard,paste-from-clipboard,-,select-all,-,find,find-next,goto-line,jump-to-pair,-,toggle-comments");
        jSyntaxPaneConfig.remove("Action.show-abbs");
        jSyntaxPaneConfig.remove("Action.complete-word");
        jSyntaxPaneConfig.remove("Action.delete-lines");
        
        // On Linux, AIX and Mac, bind the REDO action to shift-ctrl-Z.
        if (AcsUtilities.isLinux() || AcsUtilities.isAIX() || AcsUtilities.isMac())
        {
            // On these platforms redo is also bound to shift-control-Z.
            jSyntaxPaneConfig.put("Action.redo", "jsyntaxpane.actions.RedoAction, shift control Z");
        }

        initGUI();
        initGUICustom();
    }
    

    /**
     * Initializes the GUI (non-custom)
     */
    private void initGUI()
    {
        try
        {
            getContentPane().add(m_toolbar = new Toolbar(), BorderLayout.NORTH);
            m_toolbar.setFloatable(false);

            m_splitPane = new AcsJSplitPane(AcsJSplitPane.VERTICAL_SPLIT);
            // A resize weight of 1.0 gives all extra height to the script editor, while the
            // results area keeps its size.
            m_splitPane.setResizeWeight(1.0);
            m_splitPane.setContinuousLayout(true);
            m_splitPane.setBorder(AcsGuiUtils.getEmptyBorder());
            getContentPane().add(m_splitPane, BorderLayout.CENTER);
            
            // SQL Script scroll pane and editor pane
            m_scriptScrollPane = new AcsJScrollPane();
            m_splitPane.setTopComponent(m_scriptScrollPane);
            m_scriptScrollPane.setViewportView(m_scriptEditor = new AcsJSyntaxPane());

            m_splitPane.setBottomComponent(m_tabbedPane = new JTabbedPane());
            m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
            m_tabbedPane.setBorder(new BevelBorder(BevelBorder.LOWERED));

            // Messages tab
            m_messagesTab = new RunSqlScriptsMessagesHtml(this);
            m_tabbedPane.addTab(Utils.mri(AcsMriKeys_db.MESSAGES), null, m_messagesTab.getComponent(), null);

            // Global Variables and Special Registers tab
            m_globalVariablesTab = new GlobalVariablesSpecialRegisters(this);

            AcsInsetPanel statusBarPanel = new AcsInsetPanel(0, 0, 0, 0);
            statusBarPanel.setLayout(new BorderLayout());
            statusBarPanel.add(m_busy = new AcsBusy(this), BorderLayout.BEFORE_LINE_BEGINS);
            m_busy.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            statusBarPanel.add(m_statusBar = new JTextField(), BorderLayout.CENTER);
            m_statusBar.setBorder(null);
            m_statusBar.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            m_statusBar.setOpaque(false);
            m_statusBar.setEditable(false);
            getContentPane().add(statusBarPanel, BorderLayout.SOUTH);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsLogUtil.logSevere(e);
        }
    }


    /**
     * Initializes the custom GUI objects
     */
    private void initGUICustom()
    {
        refreshTitle();
        setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif").getImage());
        m_scriptEditor.setLineNumbersVisible(m_settings.isShowLineNumbers()); // Set line numbers based on settings
        m_scriptEditor.setEditable(true);
        m_scriptEditor.addPropertyChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent pce)
            {
                // Highlight offsets belong to the old document, so both kinds of highlight are
                // cleared when the editor gets a new one.
                if (pce.getPropertyName().equalsIgnoreCase("document")) //$NON-NLS-1$
                {
                    clearErrorHighlight();
                    clearStatementHighlight();
                }
            }
        });
        m_messagesTab.getComponent().setName(Utils.mri(AcsMriKeys_db.MESSAGES));

        setJMenuBar(m_menu = new MainMenu(this));

        m_toolbar.initialize(m_menu);

        m_doubleClicker = new MouseAdapter()
        {
            public void mouseClicked(MouseEvent me)
            {
                // Even click counts count as a double click. A second or fourth click runs the
                // selection, but a triple click (count 3) does not.
                boolean bDoubleClick = (me.getClickCount() % 2 == 0);
                // A run is only started from a double click when the option is on and the busy
                // indicator is idle, so clicks during a run or a connect are ignored.
                if (bDoubleClick && m_menu.optionsMenu.isRunOnDoubleClick() && !m_busy.isActive())
                    m_menu.runMenu.actionPerformed(new ActionEvent(m_scriptEditor, 0, "RUN_SELECTED"));
            }
        };

        overrideJsyntaxPaneUndo();

        // Set up window handling
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent arg0)
            {
                if (isCanceledFromAskToSaveChanges())
                    return;
                RunSqlScripts.this.close();
            }
        });

        listenForDoubleClick(m_menu.optionsMenu.isRunOnDoubleClick());

        // Create context menu to allow tabs to be reopened in new windows.
        m_tabbedPane.addMouseListener(new TabbedPaneContextMenu(m_tabbedPane));
        m_tabbedPane.addKeyListener(new KeyListener()
        {
            public void keyTyped(KeyEvent ke)       // ignore
            {}

            public void keyReleased(KeyEvent ke)    // ignore
            {}

            public void keyPressed(KeyEvent ke)
            {
                if (ke.getKeyCode() == KeyEvent.VK_CONTEXT_MENU)
                {
                    // If context menu key is pressed while tab pane has focus, have the tab pane show it.
                    int tab = m_tabbedPane.getSelectedIndex();
                    Rectangle tabBounds = m_tabbedPane.getUI().getTabBounds(m_tabbedPane, tab);
                    Component selectedComponent = m_tabbedPane.getComponent(tab);
                    // Builds a press at the selected tab's top-left corner with the popup-trigger
                    // flag set. The tab pane's context menu handler only opens for events with
                    // that flag.
                    m_tabbedPane.dispatchEvent(new MouseEvent(selectedComponent, MouseEvent.MOUSE_PRESSED, System
                            .currentTimeMillis(), 0, tabBounds.x, tabBounds.y, 1, true));

                }
            }
        });

        // Set the initial view of the global variables tab based on the applicable setting.
        showGlobalVariables(m_settings.isShowGlobalVarsSpecialRegs(), false);

        // Show the window
        pack();
        // Applied after pack so the saved window size and position replace the packed size. The
        // divider is set after that, so it is placed inside the final height.
        m_displaySettings.applyTo(this);
        m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
        // Set up the font chooser
        m_fontChooser = new AcsFontChooserDialog(this, AcsSavedFontSettings.get(this.getClass().getSimpleName()),
                (Component[]) AcsGuiUtils.getAllChildComponentsOfType(this,
                        new Class[] { JEditorPane.class, JTabbedPane.class, JTextComponent.class, JTable.class })
                        .toArray(new Component[0]));
        m_fontChooser.addComponentAndUpdate(m_scriptEditor);

        RunSqlScriptsTransferHandler transferHandler = new RunSqlScriptsTransferHandler(this);
        m_scriptEditor.setTransferHandler(transferHandler);
        
        m_messagesAndOutputWindow = new MessageAndOutputWindow(this);
        // Docks or undocks the output pane according to the saved setting, without showing the
        // separate window yet.
        placeMsgsAndOutputProperly(false);
    }
    
    /**
     * Returns <b>true </b> if caller should cancel what it's doing because
     * the user hit 'Cancel' when asked to save changes.
     * 
     * @return <b>true </b> if caller should cancel what it's doing.
     */
    public boolean isCanceledFromAskToSaveChanges()
    {
        // If there are any unsaved changes, prompt the user to save.
        if (m_undoManager.isUnsavedChanges())
        {
            InquiryChoice choice = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(
                    CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,
                    new String[]
                    { (m_file != null) ? m_file.getAbsolutePath() : Utils.mri(AcsMriKeys_db.UNTITLED) },
                    new InquiryChoice[]
                    { InquiryChoice.YES, InquiryChoice.NO, InquiryChoice.CANCEL }));

            // Answering NO falls through to return false, and the caller goes on and discards the
            // changes.
            if (InquiryChoice.YES == choice)
            {
                // Each save request gets a new ID from a counter shared by all windows, so the
                // file menu can tell requests apart.
                m_menu.fileMenu.actionPerformed(new ActionEvent(this, m_idForSaveRequests.incrementAndGet(), "FILE_SAVE"));

                // If there are still unsaved changes after the save, the user cancelled or the
                // save failed. The caller is told to cancel rather than lose the text.
                if (m_undoManager.isUnsavedChanges())
                    return true;
            }
            else if (InquiryChoice.CANCEL == choice)
            {
                setFocusInScriptEditor();
                return true;
            }
        }
        
        return false;
    }


    /**
     * Returns the connection details that are used for connecting to the database
     */
    public ConnectionDetails getConnectionDetails()
    {
        return m_connectionDetails;
    }


    /**
     * Replaces the undo manager of the jsyntaxpane document with our own.
     */
    private void overrideJsyntaxPaneUndo()
    {
        try
        {
            // Reflection puts this window's undo manager into jsyntaxpane's private "undo" field.
            // It is also the thing that sees every edit to the document.
            Field field = SyntaxDocument.class.getDeclaredField("undo");
            AcsLogUtil.logFine("RSS undo manager class: " + field.getType().getName());
            field.setAccessible(true);
            field.set(m_scriptEditor.getDocument(), m_undoManager);
            // Removes before adding so the manager is registered once. This method runs again from
            // setFile, and without the removal each call would add another copy, delivering every
            // edit several times.
            m_scriptEditor.getDocument().removeUndoableEditListener(m_undoManager);
            m_scriptEditor.getDocument().addUndoableEditListener(m_undoManager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsLogUtil.logSevere(e);
        }
    }
    
    
    /**
     * Launches the RSS window on the EDT.
     */
    private void launchWindow()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                setVisible(true);
                // Location is restored after the window becomes visible. The pane is then placed,
                // which can show the separate window.
                setLocation(m_displaySettings.getLocation());
                placeMsgsAndOutputProperly(true);
                setFocusInScriptEditor();
            }
        });
    }
    
    
    /**
     * Initiates the connection, sets the window title, and the status bar.
     * 
     * @param system The system to connect to
     * @param database The database to connect to
     */
    private void initialConnect(AcsSystemConfig system, String database)
    {
        // Connect (System/Database specified)
        if (system != null)
        {
            AcsSystemConfig originalSystemConfig = system;
            AcsSystemConfig systemConfig;
            try
            {
                // Looks up the stored configuration for the same host name, only to find the last
                // JDBC options used there. An empty host name keeps the given configuration.
                systemConfig = AcsSystemConfig.getExistingOrNew(system.getHostName());
            }
            catch (AcsSystemConfig.EmptySystemNameException e1)
            {
                systemConfig = system;
            } 
            
            // always grab the last one used.
            AcsPair<String, Properties> choice = JdbcConfigManager.getLastUsedConfig(systemConfig, database);
            
            // The connection itself uses the system configuration that was passed in. The
            // looked-up one only supplied the JDBC option set and its name.
            connect(new ConnectionDetails(originalSystemConfig, database, choice.getValue(), choice.getKey()));
        }
    }

    /**
     * Shows the window, populates the script window and connects to the
     * specified database.
     * 
     * @param system The system to connect to. If null, no initial connect is done.
     * @param database The database to connect to. May be NULL.
     * @param sScriptText The SQL script to show. May be NULL.
     * @param bAutorun Flag to autorun given SQL script. Requires sScriptText to be not empty and a system.
     */
    @AcsReflectionTarget(value = "com.ibm.iaccess.hod.plugins.AcsEmulator.invokeAcsRunSQLScripts()")
    public void show(final AcsSystemConfig system, final String database, final String sScriptText, final boolean bAutorun)
    {
        new AcsThread(new Runnable()
        {
            public void run()
            {
                String finalScriptText = sScriptText;
                if (AcsStringUtil.isValidNonEmptyString(sScriptText))
                {
                    // Only scripts under 512 * 1024 = 524288 characters are parsed and
                    // reformatted. Larger ones are shown as given.
                    if (sScriptText.length() < 512 * 1024) // don't parse huge scripts
                    {
                        // try to format the text using the statement parser and Sql formatter...
                        try
                        {
                            // Parsing works on LF-only text. CRLF pairs are folded first, so a
                            // script saved on Windows formats the same as one saved elsewhere.
                            final String sScriptText2 = sScriptText.replace("\r\n", "\n");
                            AcsSimpleSqlParser parser = new AcsSimpleSqlParser(sScriptText2, false);
                            SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();
                            // attempt to parse and format...
                            parser.parse();
                            StringBuilder formatted = new StringBuilder();
                            for (AcsSqlParser.ParseEntry entry : parser.getEntries())
                            {
                                // Statements are separated by one blank line, and there is no
                                // leading blank line before the first.
                                if (0 < formatted.length())
                                    formatted.append("\n\n"); //$NON-NLS-1$
                                try
                                {
                                    if (entry.isSql())
                                    {
                                        // Trims the statement, strips one trailing ";", adds a
                                        // space for the formatter, trims the result and then ends
                                        // it with exactly one ";". For example, "select * from t;"
                                        // comes out as the formatted "select * from t" followed by
                                        // a single ";".
                                        String sql = formatter.formatSQLStatement(entry.getStatement().trim()
                                                .replaceAll(";$", "") + " ").trim()
                                                + ";";
                                        formatted.append(sql);
                                    }
                                    else // is CL or CL-like
                                        formatted.append(entry.getStatement() + ";");
                                }
                                // if formatting fails, just use the statement as is.
                                catch (Throwable t)
                                {
                                    formatted.append(entry.getStatement());
                                }
                            }

                            // The formatted text replaces the original only if the whole parse
                            // loop completed. A parse exception leaves the script text exactly as
                            // passed in.
                            finalScriptText = formatted.toString();
                        }
                        catch (Exception e)
                        {
                            AcsLogUtil.logSevere(e);
                        }
                    }
                    final String finalFinalScriptText = finalScriptText;
                    AcsGuiUtils.runOnEDT(new Runnable()
                    {
                        public void run()
                        {
                            m_scriptEditor.setText(finalFinalScriptText);
                            // setFile(null) runs after setText, so markSave records the newly
                            // loaded text as saved. The window therefore opens with no asterisk
                            // and no file name.
                            setFile(null);
                            m_scriptEditor.setCaretPosition(0); // move back up to the start after setting all the text
                        }
                    });

                }
                
                // launch window now
                launchWindow();

                // initial connect to DB
                initialConnect(system, database);

                // autorun the given script if everything validated.
                if (system != null && bAutorun && AcsStringUtil.isValidNonEmptyString(finalScriptText))
                    new RunProcessor(RunSqlScripts.this, m_env).runAll();
            }
        }).start();
    }

    /**
     * Shows the window, connects to the specified database and opens
     * the given file.
     * 
     * @param system The system to connect to. If null, no initial connect is done.
     * @param database The database to connect to. May be NULL.
     * @param file The script file to open.
     * @param bAutorun Flag to autorun the opened script.
     */
    public void show(final AcsSystemConfig system, final String database, final AcsFile file, final boolean bAutorun)
    {
        new AcsThread(new Runnable()
        {
            public void run()
            {
                // launch window now
                launchWindow();

                // initial connect to DB
                initialConnect(system, database);

                // Open the given file
                m_menu.fileMenu.openFile(file, bAutorun);
            }
        }).start();
    }


    /**
     * Disposes this dialog, allowing its memory resources to be garbage collected. If
     * a connection is open it's closed.
     */
    @Override
    public void dispose()
    {
        // Order matters here. Running statements and open results are closed first, then the
        // dialogs, then the window geometry and settings are saved, and only then is the
        // connection dropped.
        cancelActiveStatement();
        closeAllResults();
        m_messagesAndOutputWindow.dispose();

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

        // Saves the current divider position. When the pane is undocked, the position from before
        // undocking was already stored in placeMsgsAndOutputProperly.
        m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
        m_displaySettings.save(this);
        m_settings.save();

        // Set before disconnect, so the connect worker's error path (it checks isDisposed) treats
        // late failures as expected.
        m_bDisposed = true;
        
        disconnect();

        super.dispose();
    }

    private boolean isDisposed()
    {
        return m_bDisposed;
    }

    /**
     * Button components
     */
    protected class Toolbar extends JToolBar
    {
        public JButton  newBtn;
        public JButton  openBtn;
        public JButton  saveBtn;
        public JButton  cutBtn;
        public JButton  copyBtn;
        public JButton  pasteBtn;
        public JButton  runAllBtn;
        public JButton  runFromBtn;
        public JButton  runSelectedBtn;             
        public JButton  stopBtn;                    
        public JButton  cancelRequestBtn;           
        public JButton  explainBtn;
        public JButton  runAndExplainBtn;
        public JButton  explainWhileRunningBtn;
        public JButton  printBtn;

        public Toolbar()
        {
        }

        public void initialize(MainMenu menu)
        {
            // Init button components
            newBtn = Utils.addToolBarButton(this, "16newdef.gif", "FILE_NEW"); //$NON-NLS-1$
            newBtn.addActionListener(menu.fileMenu);
            newBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));

            openBtn = Utils.addToolBarButton(this, "16open.gif", "FILE_OPEN"); //$NON-NLS-1$
            openBtn.addActionListener(menu.fileMenu);
            openBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN));

            saveBtn = Utils.addToolBarButton(this, "16save.gif", "FILE_SAVE"); //$NON-NLS-1$
            saveBtn.addActionListener(menu.fileMenu);
            saveBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE));

            this.addSeparator();

            cutBtn = Utils.addToolBarButton(this, "16cut.gif", "cut-to-clipboard"); //$NON-NLS-1$
            cutBtn.addActionListener(menu.editMenu);
            cutBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_CUT));

            copyBtn = Utils.addToolBarButton(this, "16copy.gif", "copy-to-clipboard"); //$NON-NLS-1$
            copyBtn.addActionListener(menu.editMenu);
            copyBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY));

            pasteBtn = Utils.addToolBarButton(this, "16paste.gif", "paste-from-clipboard"); //$NON-NLS-1$
            pasteBtn.addActionListener(menu.editMenu);
            pasteBtn.setToolTipText(Utils.mri(AcsMriKeys_commonswing.MENUITEM_PASTE));

            this.addSeparator();

            runAllBtn = Utils.addToolBarButton(this, "RunAll16.gif", "RUN_ALL"); //$NON-NLS-1$
            runAllBtn.addActionListener(menu.runMenu);
            runAllBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_ALL));

            runFromBtn = Utils.addToolBarButton(this, "RunFromSelected16.gif", "RUN_FROM_SELECTED"); //$NON-NLS-1$
            runFromBtn.addActionListener(menu.runMenu);
            runFromBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_FROM_SELECTED));

            runSelectedBtn = Utils.addToolBarButton(this, "RunSelected16.gif", "RUN_SELECTED"); //$NON-NLS-1$
            runSelectedBtn.addActionListener(menu.runMenu);
            runSelectedBtn.setToolTipText(Utils.mri(AcsMriKeys_db.RUN_SELECTED));

            stopBtn = Utils.addToolBarButton(this, "16stop.gif", "STOP_AFTER_CURRENT"); //$NON-NLS-1$
            stopBtn.addActionListener(menu.runMenu);
            stopBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT));
            stopBtn.setEnabled(false);

            cancelRequestBtn = Utils.addToolBarButton(this, "16cancelreq.gif", "CANCEL_REQUEST"); //$NON-NLS-1$
            cancelRequestBtn.addActionListener(menu.runMenu);
            cancelRequestBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST));
            cancelRequestBtn.setEnabled(false);

            this.addSeparator();

            explainBtn = Utils.addToolBarButton(this, "VExplain16.gif", "EXPLAIN"); //$NON-NLS-1$
            explainBtn.addActionListener(menu.veMenu);
            explainBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN));

            runAndExplainBtn = Utils.addToolBarButton(this, "RunVExplain16.gif", "RUN_AND_EXPLAIN"); //$NON-NLS-1$
            runAndExplainBtn.addActionListener(menu.veMenu);
            runAndExplainBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN));

            explainWhileRunningBtn = Utils.addToolBarButton(this, "ExplainWhileRunningVExplain16.gif", "EXPLAIN_WHILE_RUNNING"); //$NON-NLS-1$
            explainWhileRunningBtn.addActionListener(menu.veMenu);
            explainWhileRunningBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING));

            this.addSeparator();

            printBtn = Utils.addToolBarButton(this, "16print.gif", "FILE_PRINT"); //$NON-NLS-1$
            printBtn.addActionListener(menu.fileMenu);
            printBtn.setToolTipText(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT));
        }
    }

    
    protected class MainMenu extends JMenuBar
    {
        public final FileMenu fileMenu;

        public final EditMenu editMenu;

        public final ViewMenu viewMenu;

        public final RunMenu runMenu;

        public final VisualExplainMenu veMenu;

        public final OptionsMenu optionsMenu;

        public final ConnectionMenu connectionMenu;

        public MainMenu(RunSqlScripts instance)
        {
            add(fileMenu = new FileMenu(instance));
            add(editMenu = new EditMenu(instance));
            add(viewMenu = new ViewMenu(instance));
            add(runMenu = new RunMenu(instance));
            add(veMenu = new VisualExplainMenu(instance));
            add(optionsMenu = new OptionsMenu(instance));
            add(connectionMenu = new ConnectionMenu(instance));
        }
    }
    
    /**
     * Represents the data used to connect to the database
     */
    public class ConnectionDetails
    {
        public AcsSystemConfig  system;
        public String           database;
        public Properties       jdbcOptions;
        public String           jdbcOptionsName;

        public ConnectionDetails(AcsSystemConfig system, String database, Properties jdbcOptions, String jdbcOptionsName)
        {
            this.system = system;
            this.database = database;
            this.jdbcOptions = jdbcOptions;
            this.jdbcOptionsName = jdbcOptionsName;
        }

        public String getSystemAndDatabaseForDisplay()
        {
            return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, system.getHostName(), database);
        }
    }


    /**
     * Sets the current file object and marks the current content as saved.
     * 
     * @param file the file. May be null.
     */
    public void setFile(AcsFile file)
    {
        // Indicate that the current content is 'saved'.
        m_undoManager.markSave();
        // The undo history survives only when the same file is set again, for example after saving
        // to the current file. A new file, or no file, starts with an empty history.
        if (file == null || !file.equals(m_file))
            m_undoManager.discardAllEdits();
        // Reinstalls the manager on whatever document the editor holds now. The document property
        // listener above shows that the document can be replaced.
        overrideJsyntaxPaneUndo();
        m_file = file;
    }


    /**
     * Returns the current file object. Null if none.
     * 
     * @return the file. May be null.
     */
    public AcsFile getFile()
    {
        return m_file;
    }


    /**
     * Returns the current console environment. A prompt will be 
     * shown if the environment is not currently set. 
     *
     * @return the current environment. Never null.
     * @throws NotConnectedException thrown if still not connected after prompting.
     */
    public DBEnvironment getEnvironment() throws NotConnectedException
    {
        // Prompts only when not connected. If the prompt is cancelled or the connection fails,
        // NotConnectedException is thrown instead of returning null. When called on the EDT,
        // connect does not wait, so m_env can still be null here while the connection is being
        // made.
        if (m_env == null)
        {
            connectionPrompt();
            if (m_env == null)
                throw new NotConnectedException();
        }
        return m_env;
    }

    /**
     * Changes the QAQQINI value for SQL_FLAGGER. This setting is used to signal
     * an error or warning if ever perform a non-standard (not ANSI SQL compliant) statement.
     * 
     * @param bOn if true, turns check on;off otherwise. 
     * @return true if successful
     */
    public boolean setSqlFlaggerState(boolean bOn)
    {
        m_env.setConnectionUsedForInternalStatements();

        // *STD turns the portability check on, and *NONE turns it off.
        return m_env.changeQaqqiniValue("SQL_FLAGGER", bOn? "*STD" : "*NONE");  //$NON-NLS-1$//$NON-NLS-2$
    }


    /**
     * Issues a STRDBG command.
     */
    public boolean startDebug(boolean bShowJobLogOnError)
    {
        return startOrEndDebug(true, bShowJobLogOnError);
    }


    /**
     * Issues the ENDDBG command.
     */
    public boolean endDebug(boolean bShowJobLogOnError)
    {
        return startOrEndDebug(false, bShowJobLogOnError);
    }


    /**
     * Issues a STRDBG or ENDDBG command.
     * @param bStart - whether to issue STRDBG or ENDDBG
     *
     *@return true if successful
     */
    private boolean startOrEndDebug(boolean bStart, boolean bShowJobLogOnError)
    {
        Statement s = null;
        m_env.setConnectionUsedForInternalStatements();

        // Check if the user is authorized to use the debugging commands
        String checkCommandAuth = "QSYS/CHKOBJ OBJ(QSYS/" + (bStart? "STRDBG" : "ENDDBG") + ") OBJTYPE(*CMD) AUT(*USE)";
        AcsLogUtil.logFine("Checking command authority: " + checkCommandAuth);
        try
        {
            CommandCall check = new CommandCall(m_env.getAS400(), checkCommandAuth);
            check.run();
            
            // The command is run through the QCMDEXC procedure, using the connection's separator
            // between the schema and the procedure name. For a start, the statement is CALL
            // QSYS2<sep>QCMDEXC('QSYS/STRDBG UPDPROD(*YES)').
            String commandToStartEndDebugger = "CALL QSYS2" + m_env.getSeparator() + "QCMDEXC('" + 
                                                (bStart? "QSYS/STRDBG UPDPROD(*YES)" : "QSYS/ENDDBG");
            
            // Complete the start/end debugger statement
            String TNR = commandToStartEndDebugger + "')";

            String stringToLog = bStart? "Starting " : "Ending ";
            AcsLogUtil.logFine(stringToLog + "debug: " + TNR);
            
            // Issue the start or end debugger command
            s = m_env.getConnection().createStatement();
            s.execute(TNR);
            return true;
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine("Failed to " + (bStart? "start " : "end ") + "debug: ");
            AcsLogUtil.logSevere(e);
            e.printStackTrace();
            if (bShowJobLogOnError)
            {
                // Post messages from the end of the job log to give
                // the user more information
                try
                {
                    AcsJob serverJob = m_env.getServerJob();
                    String jobName = serverJob.getJobName();
                    String jobUser = serverJob.getJobUser();
                    String jobNumber = serverJob.getJobNumber();
                    JobLog jobLog = new JobLog(m_env.getAS400(), jobName, jobUser, jobNumber);
                    jobLog.load();
                    QueuedMessage[] messages = jobLog.getMessages(-1, 0);
                    // Posts two job log entries, the third-last and second-last; the very last one
                    // is not posted. With 10 messages that is indices 7 and 8. With fewer than
                    // three messages the index is negative, the loop throws, and the catch below
                    // only logs it.
                    for (int i = messages.length - 3; i < messages.length - 1; i++)
                    {
                        QueuedMessage message = messages[i];
                        getMessages().postOutputMessage(RunSqlScriptsMessages.MessageType.ERROR, 
                                                        message.getID() + " " + " " + message.getText());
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
            // Runs on every path, including the early return true after a successful execute.
            Utils.closeStmt(s);
        }
    }


    public boolean isConnected()
    {
        return m_env != null;
    }
    
    
    /**
     * Shows the connection prompt. Any connection specified will be closed.
     */
    public void connectionPrompt()
    {
        // The dialog is created once. The environment passed is the one current on first use.
        if (m_connectDialog == null)
            m_connectDialog = new ConnectDialog(this, m_env);
        ConnectionDetails details = m_connectDialog.show(m_connectionDetails);
        // A null result, or one with no system, means the dialog was cancelled and the current
        // connection is left alone.
        if (details != null && details.system != null)
        {
            // If the user wants to connect, disconnect if currently connected
            if (!promptCloseResultsAndContinue())
                return;
            if (m_env != null)
                m_env.close();
            m_menu.connectionMenu.setMenuState(m_connectionDetails, false);       // N.B. setting to old connectionDetails and will get properly set when action performed
            getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB)); //$NON-NLS-1$
            connect(details);
        }
    }


    /**
     * Immediately connects to the system, database, and options specified in the 
     * connection details to the specified System/Database/OptionsName
     */
    public void connect(final ConnectionDetails details)
    {
        // Don't connect if not visible. The RSS window could have been closed before the 
        // command launching RunSQL was fully executed.
        if (!isVisible())
            return;
        
        // The state must be CONNECTING before the worker thread starts. Otherwise the wait loop
        // below could see IDLE and return before the connection attempt has begun.
        setConnectingState(true);

        // Create a daemon thread to connect to the database, so that our AWT thread stays responsive       
        new AcsDaemonThread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // The new environment is assigned to m_env before the connection is tested on
                    // the next lines.
                    m_env = DBEnvironment.newInstance(details.system, details.database, details.jdbcOptions,
                            DBEnvironment.getDefaultClientRegistersWithAppName("Run SQL Scripts"), RunSqlScripts.this); //$NON-NLS-1$
                    // Automatic test-and-recover is turned off because the getConnection call
                    // below is the test. A failure there lands in the catch block.
                    m_env.setTestConnectionAndRecover(false); // Test the connection here instead
                    m_env.getConnection();

                    JdbcConfigManager.setLastUsedConfig(m_env.getSystemConfig(), m_env.getDatabase(), details.jdbcOptionsName);
                    m_globalVariablesTab.reset(); // Reset the tab contents for the new DB connection

                    // If the tab is already visible, refresh its contents
                    if (m_bShowGlobalVariables)
                        m_globalVariablesTab.refresh(false);

                    // Connection succeeded, save the connection details and set the menus accordingly.
                    m_connectionDetails = details;
                    // Stores the database name the environment resolved, so reconnect and the
                    // title use that name rather than what the caller passed, which may have been
                    // null.
                    m_connectionDetails.database = m_env.getDatabaseName();     // use the discovered database from the environment.

                    // If the user was previously working in debug mode, request the same settings.
                    if (m_menu.optionsMenu.isCheckSqlPortability() && !setSqlFlaggerState(true))
                        m_menu.optionsMenu.setCheckSqlPortability(false);
                    if (m_menu.optionsMenu.isIncludeDebugMessages() && !startDebug(false))
                        m_menu.optionsMenu.setIncludeDebugMessages(false);

                    m_menu.connectionMenu.setMenuState(m_connectionDetails, true);
                }
                catch (Exception e)
                {
                    AcsLogUtil.logSevere(e);
                    m_env = null;

                    // If the frame has been disposed, just ignore this error and move on.
                    if (RunSqlScripts.this.isDisposed())
                        return;
                    
                    // Don't show a message if the user canceled.
                    if (!(e instanceof AcsUserCanceledException))
                    {
                        AcsMsgUtil.msg(RunSqlScripts.this, e);
                    }
                }
                finally
                {
                    // Runs on success and failure alike. The state is set back to IDLE before the
                    // connection info is refreshed, because the refresh must not run while still
                    // connecting.
                    setConnectingState(false);
                    refreshDisplayedConnectionInfo();
                }
            }
        }).start();
        
        // Don't wait for the connection when called on the EDT, as that would block the UI.
        if (SwingUtilities.isEventDispatchThread())
            AcsLogUtil.logWarning("RunSqlScripts.connect called on EDT...  not parking the thread while getting connection.  " //$NON-NLS-1$
                    + "Could cause problems for the caller.  Code change likely required."); //$NON-NLS-1$
        else
        {
            // Block here until we're not connecting... make this call synchronous for the caller.
            while (State.CONNECTING.equals(m_state))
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


    /**
     * Reconnects to the previously connected database.
     */
    public void reconnect()
    {
        // Does nothing if there has never been a successful connection, since there are no details
        // to reuse.
        if (m_connectionDetails == null)
            return;

        if (!promptCloseResultsAndContinue())
            return;

        if (m_env != null)
            m_env.close();

        m_menu.connectionMenu.setMenuState(m_connectionDetails, false);       // N.B. setting to old connectionDetails and will get properly set when action performed
        getMessages()
                .postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB))); //$NON-NLS-1$

        connect(m_connectionDetails);
    }


    /**
     * Disconnects from a Database.
     */
    public void disconnect()
    {
        // If we have results that haven't been closed, ask if the user really wants
        // to close the connection and destroy all open results.
        if (!promptCloseResultsAndContinue())
            return;

        getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION, Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB)));
        // The connection details are kept, so reconnect can use them later.
        resetToDisconnectedState();
    }


    /**
     * Resets the RSS UI back to displaying a 'disconnected' state.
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


    /**
     * Displays the JDBC Connection configuration for modification.
     * The options of the open connection, or else the saved configuration, are used as a starting point.
     */
    public void editJdbcConfiguration()
    {
        if (m_connectionDetails == null)
            return;

        // initial options will be the saved ones if not connected, otherwise will be the options currently in use for the open connection
        Properties props = (m_env != null) ? m_env.getConnectionProperties() : 
                                JdbcConfigManager.getSavedConfig(m_connectionDetails.jdbcOptionsName);

        Properties newProps = JdbcConfigManager.modifyConfig(props, this);

        // if the original Properties object doesn't match what was just returned, save the new configuration and apply to open connection.
        if (props != newProps)
        {
            // The new options are kept in the connection details so the background task, which
            // reads the fields when it runs, saves and applies them.
            m_connectionDetails.jdbcOptions = newProps;        // keep temp copy in details until the save goes through

            // Save any changes to properties file
            AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                public void run()
                {
                    JdbcConfigManager.saveConfig(m_connectionDetails.jdbcOptions, m_connectionDetails.jdbcOptionsName, null);
                                
                    AcsPair<String, Properties> pair = 
                        new AcsPair<String, Properties>(m_connectionDetails.jdbcOptionsName, m_connectionDetails.jdbcOptions);

                    // Apply the new configuration
                    applyJdbcConfiguration(pair);
                }
            });
        }
    }


    /**
     * Applies the specified jdbc configuration to the active connection.
     * If there is no active connection, nothing happens.
     * 
     * @param pair the configuration to apply.
     */
    public void applyJdbcConfiguration(AcsPair<String, Properties> pair)
    {
        if (m_env != null)
        {
            // The user can decline. In that case the connection stays open with its old options,
            // although the new options were already saved by the caller.
            if (!promptCloseResultsAndContinue())
                return;
            
            // Disconnect and reconnect with the chosen jdbc configuration
            m_env.close();
            m_menu.connectionMenu.setMenuState(m_connectionDetails, false);
            getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_APPLY_JDBC_CONFIGURATION));
            // Reconnects to the same system and database as the current environment. Only the JDBC
            // option set changes.
            connect(new ConnectionDetails(m_env.getSystemConfig(), m_env.getDatabaseName(), pair.getValue(), pair.getKey()));
        }
    }


    /**
     * Displays the JDBC configuration manager
     */
    public void displayJdbcConfigurationManager()
    {
        // JdbcConfigManager displays the configuration manager, allows saving, and display list, etc
        if (JdbcConfigManager.displayJdbcConfigManager(this))
            m_menu.connectionMenu.updateJdbcConfigList(false);       // if it returns true, then the list of saved configurations has changed and need to update it.
    }


    /**
     * Prompts the user for confirmation before continuing on if there are any open results.
     * 
     * @return true if the user wants to continue on with the action.
     */
    private boolean promptCloseResultsAndContinue()
    {
        boolean bContinue = true;
        // With no open results this returns true without asking.
        if (hasOpenResults())
        {
            // User is going to lose all open results here. Prompt for closure
            bContinue = AcsMsgUtil.inqmsg(this, new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_CLOSE_RESULTS),
                    new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO })).equals(InquiryChoice.YES);

            // A yes answer closes every result tab and window before the caller goes on.
            if (bContinue)
                closeAllResults();
        }

        return bContinue;
    }


    /**
     * Refreshes the connection information displayed by the application on all respective UI items.
     * This method should only be called when not connecting as it would display inappropriate information 
     * while in the process of connecting.
     */
    private void refreshDisplayedConnectionInfo()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                try
                {
                    // Update the title and status to note connection.
                    refreshTitle();
                    // When no named JDBC option set was used, the message shows "Default" in its
                    // place.
                    String connectionString = m_env == null ? 
                                                Utils.mri(AcsMriKeys_db.NO_CONNECTION) :
                                                Utils.mri(AcsMriKeys_db.MSG_RSS_DB_CONNECTION, 
                                                              m_env.getDatabaseName(), 
                                                              m_env.getSystemName(), 
                                                              m_env.getUser(), 
                                                              m_env.getServerJob().toString(), 
                                                              m_connectionDetails.jdbcOptionsName == null ? "Default" :
                                                                    m_connectionDetails.jdbcOptionsName);
                    getMessages().postInfoMessage(connectionString);    // also post to message window currently shown
                    m_statusBar.setText(connectionString);
                }
                catch (SQLException e)
                {
                    AcsLogUtil.logFine(e);
                }
            }
        });
    }


    public void listenForDoubleClick(boolean bListen)
    {
        if (bListen)
            m_scriptEditor.addMouseListener(m_doubleClicker);
        else
            m_scriptEditor.removeMouseListener(m_doubleClicker);
    }


    /**
     * Refreshes the frame's title to reflect a change in the file or 
     * connection.
     */
    public void refreshTitle()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                String fileName = (m_file != null) ? m_file.getAbsolutePath() : Utils.mri(AcsMriKeys_db.UNTITLED);
                
                // Append an asterisk to the name if there are unsaved changes since the last save occurred
                if (m_undoManager.isUnsavedChanges())
                    fileName = fileName + "*"; //$NON-NLS-1$
                
                String title = Utils.mri(AcsMriKeys_db.TITLE_RUN_SQL_SCRIPTS, fileName,
                        ((m_env != null) ? m_env.getSystemAndDBForPanelTitle() : Utils.mri(AcsMriKeys_db.NOT_CONNECTED)));

                // don't update the title if it isn't different...
                if (title.equals(getTitle()))
                    return;

                if (null != m_messagesAndOutputWindow)
                    m_messagesAndOutputWindow.setTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                            Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES), title));

                setTitle(title);
            }
        });
    }


    /**
     * Returns the Messages tab object 
     * 
     * @return the messages container
     */
    public RunSqlScriptsMessages getMessages()
    {
        return m_messagesTab;
    }

    
    /**
     * Clears the messages
     */
    public void clearMessageTab()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                m_messagesTab.clear();
            }
        });
    }


    /**
     * Positions the focus in the script editor
     */
    public void setFocusInScriptEditor()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                m_scriptEditor.getCaret().setVisible(true);
                m_scriptEditor.requestFocusInWindow();
            }
        });
    }
    
    
    /**
     * Returns the script editor component
     */
    public AcsJSyntaxPane getScriptEditor()
    {
        return m_scriptEditor;
    }
        

    /**
     * Sets the busy indicator.
     * 
     * @param bBusy true to set busy indicator on; false to turn it off.
     */
    public void setBusy(boolean bBusy)
    {
        final boolean bFinalStatus = bBusy;
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                if (bFinalStatus)
                    m_busy.startAnimation();
                else
                    m_busy.stopAnimation();
            }
        });
    }

    /**
     * Sets the running state of the window
     * 
     * @param processor the current running processor. Null if not running.
     */    
    public void setRunningState(final RunProcessor processor)
    {
        m_runProcessor = processor;
        final boolean bRunning = (m_runProcessor != null);
        m_state = bRunning ? State.RUNNING : State.IDLE;
        final boolean bCurrentlyVe = (m_runProcessor != null && m_runProcessor.getRunType().isVisualExplain());
        final boolean bCurrentlyEWR = (m_runProcessor != null && RunProcessor.RunType.EXPLAIN_WHILE_RUNNING.equals(
                m_runProcessor.getRunType()));

        setBusy(bRunning);

        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // clear error highlights when we start running, and statement highlights always.
                if (bRunning)
                    clearErrorHighlight();
                clearStatementHighlight();

                // Update the display
                m_menu.fileMenu.enableActions(!bRunning);
                m_menu.runMenu.enableActions(!bRunning, bRunning);
                m_menu.veMenu.enableActions(!bRunning, !bCurrentlyVe, !bCurrentlyEWR);
                // Stop and cancel are enabled only while a run is active. Explain-while-running
                // stays enabled during a run unless that run is itself explain-while-running.
                AcsGuiUtils.enableComponents(bRunning, new Component[] { m_toolbar.stopBtn, m_toolbar.cancelRequestBtn });
                AcsGuiUtils.enableComponents(!bRunning, new Component[] { m_menu.editMenu, m_menu.optionsMenu, m_menu.connectionMenu,
                        m_toolbar.newBtn, m_toolbar.openBtn, m_toolbar.cutBtn, m_toolbar.copyBtn, m_toolbar.pasteBtn,
                        m_toolbar.runAllBtn, m_toolbar.runFromBtn, m_toolbar.runSelectedBtn, m_toolbar.explainBtn,
                        m_toolbar.runAndExplainBtn });
                AcsGuiUtils.enableComponents(!bCurrentlyEWR, new Component[] { m_toolbar.explainWhileRunningBtn });
                // The script is read-only while it runs, so the offsets of statements still to run
                // don't shift.
                m_scriptEditor.setEditable(!bRunning);
                m_globalVariablesTab.enableRefresh(!bRunning);
                setFocusInScriptEditor();
            }
        });
    }


    /**
     * Sets the connection state of the window
     * 
     * @param bConnecting true if connecting; false if idle
     */
    private void setConnectingState(boolean bConnecting)
    {
        // State is set on the calling thread before anything is queued to the EDT. The wait loop
        // in connect relies on this.
        m_state = bConnecting ? State.CONNECTING : State.IDLE;
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                setBusy(bConnecting);
                if (bConnecting)
                {
                    m_statusBar.setText(Utils.mri(AcsMriKeys_db.MSG_CONNECTING));
                    clearErrorHighlight();
                    clearStatementHighlight();
                }
                m_menu.editMenu.enableActions(!bConnecting);
                m_menu.viewMenu.enableActions(!bConnecting);
                m_menu.runMenu.enableActions(!bConnecting, false);
                m_menu.veMenu.enableActions(!bConnecting, true, !bConnecting);
                // Stop and cancel are always disabled here, both during a connect and after one,
                // since no statement is running.
                AcsGuiUtils.enableComponents(false, new Component[] { m_toolbar.stopBtn, m_toolbar.cancelRequestBtn });
                AcsGuiUtils.enableComponents(!bConnecting, new Component[] { m_menu.connectionMenu, m_toolbar.runAllBtn,
                        m_toolbar.runFromBtn, m_toolbar.runSelectedBtn, m_toolbar.explainBtn, m_toolbar.runAndExplainBtn,
                        m_toolbar.explainWhileRunningBtn });

                m_globalVariablesTab.enableRefresh(!bConnecting);
            }
        });

    }


    public boolean isInRunningState()
    {
        return m_runProcessor != null;
    }

    public void stopAfterCurrent()
    {
        if (m_runProcessor != null)
            m_runProcessor.stopAfterCurrent();
    }


    /**
     * Cancels the active statement. Results from the statement may later be processed 
     * (if already available.)
     */
    public void cancelActiveStatement()
    {
        if (m_runProcessor != null)
            m_runProcessor.cancelActiveStatement();

        // Cancelling a statement also drops any pending Visual Explain request and its pending
        // state.
        cancelPendingVe();
    }


    /**
     * Sets the state to 'pending VE'. This modifies the behavior so that
     * a new VE instance will not be created immediately. 
     */
    public void setPendingVe()
    {
        VisualExplainMenu veMenu = m_menu.veMenu;
        m_bPendingVe = true;
        veMenu.setPendingVe(true);

        // Show the 'pending ve' message once in the lifetime of the window.
        if (!m_bUserHasSeenPendingVeMessage)
        {
            AcsMsgUtil.msg(this, new AcsMessage[]
            { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, Utils.mri(AcsMriKeys_db.MSG_RSS_PENDING_VE) )});
            m_bUserHasSeenPendingVeMessage = true;
        }
    }


    /**
     * Cancels the pending VE operation. Also clears the pending 
     * VE status
     */
    public void cancelPendingVe()
    {
        if (m_runProcessor != null)
            m_runProcessor.cancelPendingVe();

        clearPendingVe();
    }


    /**
     * Clears the pending VE status.
     */
    public void clearPendingVe()
    {
        VisualExplainMenu veMenu = m_menu.veMenu;
        m_bPendingVe = false;
        veMenu.setPendingVe(false);
    }


    /**
     * Shows the pending VE window. Also clears the pending 
     * VE status.
     */
    public void showPendingVe()
    {
        if (m_runProcessor != null)
            m_runProcessor.showPendingVe();

        clearPendingVe();
    }


    /**
     * Sets the explain-while-running button enabled/disabled
     */
    public void enableVeEwrAction(final boolean bEnable)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                m_menu.veMenu.enableExplainWhileRunning(bEnable);
                AcsGuiUtils.enableComponents(bEnable, new Component[] { m_toolbar.explainWhileRunningBtn });
            }
        });
    }


    /**
     * Starts Explain while running
     */
    public void explainWhileRunning()
    {
        // With no run active, explain-while-running starts a new run. Otherwise the current run is
        // switched to it, after any pending VE request is dropped.
        if (m_runProcessor == null)
        {
            new RunProcessor(this, m_env).explainWhileRunning();
        }
        else
        {
            // Cancel any existing pending VE requests.
            cancelPendingVe();
            m_runProcessor.startExplainWhileRunning();
        }
    }


    /**
     * Sets the focus and cursor position on script text
     */
    public void setTextSelection(final int begin, final int end)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // Keep the selection within the document length.
                int length = Math.min(m_scriptEditor.getDocument().getLength(), m_scriptEditor.getText().length());
                try
                {
                    // The mark is set at end and the caret is then moved to begin, so the
                    // selection covers the range and the caret ends at its start.
                    m_scriptEditor.setCaretPosition(end <= length ? end : length);
                    m_scriptEditor.moveCaretPosition(begin >= 0 ? (begin <= length ? begin : length) : 0);
                }
                catch (IllegalArgumentException iae)
                {
                    AcsLogUtil.logFine("Failed to set text selection from " + begin + " to " + end);
                }
                m_scriptEditor.getCaret().setSelectionVisible(true);
                m_scriptEditor.getCaret().setVisible(true);
            }
        });
    }


    /**
     * Sets the caret position in the script text
     * 
     * @param pos the new caret position
     */
    public void positionCaret(final int pos)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                try
                {
                    m_scriptEditor.setCaretPosition(pos);
                }
                catch (IllegalArgumentException iae)
                {
                    AcsLogUtil.logFine("Failed to set caret position to " + pos);
                }
                m_scriptEditor.getCaret().setSelectionVisible(true);
                m_scriptEditor.getCaret().setVisible(true);
            }
        });
    }


    /**
     * Moves the caret to the end of the editor
     */
    public void moveCaretToEnd()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                positionCaret(Math.min(m_scriptEditor.getDocument().getLength(), m_scriptEditor.getText().length()));
            }
        });
    }


    /**
     * Highlights a range in the text. Can only highlight one statement at
     * a time. Turns off any previous highlight
     * 
     * @param se the statement element
     */
    public void highlightStatement(final AcsSqlParser.ParseEntry se)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // Keep the highlight within the document length.
                int length = Math.min(m_scriptEditor.getDocument().getLength(), m_scriptEditor.getText().length());
                try
                {
                    // begin is clamped to the range 0 to length, and end to at most length. The
                    // caret moves to the statement start before it is highlighted.
                    int begin = se.getTrimmedBeginIndex() >= 0 ? (se.getTrimmedBeginIndex() <= length ? se
                            .getTrimmedBeginIndex() : length) : 0;
                    int end = se.getTrimmedEndIndex() <= length ? se.getTrimmedEndIndex() : length;
                    positionCaret(begin);
                    // RunMarker.highlight clears the previous statement highlight first, so only
                    // one statement is highlighted at a time.
                    m_runHighlightPainter.highlight(begin, end);
                }
                catch (Exception e)
                {
                    AcsLogUtil.logFine("Failed to highlight statement from " + se.getTrimmedBeginIndex() + " to " + se.getTrimmedEndIndex()); //$NON-NLS-1$
                }
            }
        });
    }


    /**
     * Highlights an error text in the script.
     * 
     * @param startIdx the error start index
     * @param endIdx the error end index
     */
    public void highlightError(final int startIdx, final int endIdx)
    {
        m_errorHighlightPainter.highlightError(startIdx, endIdx);
    }


    /**
     * Clears statement highlighting from the script text
     */
    public void clearStatementHighlight()
    {
        clearHighlights(m_runHighlightPainter);
    }


    /**
     * Clears error highlighting from script text.
     */
    public void clearErrorHighlight()
    {
        clearHighlights(m_errorHighlightPainter);
        // Also removes the error listeners, so an error range that was cleared stops watching the
        // caret and the document.
        m_errorHighlightPainter.removeListeners();
    }


    private void clearHighlights(final DefaultHighlighter.DefaultHighlightPainter painter)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                Highlighter hilit = m_scriptEditor.getHighlighter();
                for (Highlighter.Highlight h : hilit.getHighlights())
                    if (h.getPainter().equals(painter))
                        hilit.removeHighlight(h);
            }
        });
    }


    /**
     * Switch to the messages tab
     */
    public void switchToMessagesTab()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // Index 0 is always the messages tab. The global variables tab is inserted at
                // index 1 and results are added after it.
                m_tabbedPane.setSelectedIndex(0);
            }
        });
    }


    /**
     * Returns true if any results are currently opened (as a tab or window)
     */
    public boolean hasOpenResults()
    {
        return (getResultTabCount() + m_resultsWindowMap.size() > 0);
    }


    /**
     * Returns the number of result tabs that are current open
     */
    private int getResultTabCount()
    {
        // Subtract one for the messages tab and one for the
        // Global Variables and Special Registers tab, if shown
        int number = m_tabbedPane.getTabCount() - 1;
        
        if (m_bShowGlobalVariables)
            number--;
        
        return number;
    }


    /**
     * Closes all open result tabs and Window.
     */
    public void closeAllResults()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                closeAllResultTabs();
                closeAllResultWindows();
            }
        });
    }


    /**
     * Closes all result tabs that are open
     */
    public void closeAllResultTabs()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // Close result sets when tabs closed.
                for (int i = m_tabbedPane.getTabCount() - 1; i >= 0; i--)
                {
                    m_tabbedPane.setSelectedIndex(i);
                    final Component c = m_tabbedPane.getSelectedComponent();
                    if (c instanceof AcsResultSetTable)
                    {
                        final AcsResultSetTable rsTable = (AcsResultSetTable) c;
                        // Closing results can take a long time... don't block the AWT
                        new AcsDaemonThread()
                        {
                            public void run()
                            {
                                rsTable.close();
                            }
                        }.start();
                        // Remove the result tab
                        m_tabbedPane.remove(rsTable);
                    }
                }
            }
        });
    }


    /**
     * Closes all result windows that are open
     */
    public void closeAllResultWindows()
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                for (Enumeration<ResultsWindow> en = m_resultsWindowMap.elements(); en.hasMoreElements();)
                {
                    ResultsWindow rw = en.nextElement();
                    // Each window is unregistered before it is closed, so the map is empty once
                    // the loop ends.
                    unregisterResultsWindow(rw);
                    rw.close();
                }
            }
        });
    }


    /**
     * Shows the Result as a separate window.
     * 
     * @param rsTable The result set to show. May not be null.
     * @param sTitle The title. May not be null.
     * @param sToolTipText The tool tip. May be null.
     */
    public void showResultsInWindow(final AcsResultSetTable rsTable, final String sTitle, final String sToolTipText)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                addResultsContextMenu(rsTable);
                ResultsWindow rw = new ResultsWindow(rsTable, sTitle, sToolTipText, RunSqlScripts.this);
                registerResultsWindow(rw);
                rw.setVisible(true);
            }
        });
    }

    /**
     * Shows the Result as a tab
     * 
     * @param rsTable The result set to show. May not be null.
     * @param sTitle The title. May not be null.
     * @param sToolTipText The tool tip. May be null.
     */
    public void showResultsAsTab(final AcsResultSetTable rsTable, final String sTitle, final String sToolTipText)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                addResultsContextMenu(rsTable);
                m_tabbedPane.addTab(sTitle, null, rsTable, sToolTipText);
                // Move to the last tab
                m_tabbedPane.setSelectedIndex(m_tabbedPane.getTabCount() - 1);
            }
        });
    }
    
    /**
     * Adds the results context menu.
     */
    private void addResultsContextMenu(AcsResultSetTable rsTable)
    {
        AcsJTable table = rsTable.getTable();
        
        // don't create a new handler if there's already one set up, and guard against
        // there being no table component
        if (getContextMenu(rsTable) == null && table != null)
        {
            ResultsGridContextMenu handler = new ResultsGridContextMenu(rsTable);
            table.addMouseListener(handler);
            // The table header gets the same handler, so a right-click on column headings also
            // opens the menu.
            table.getTableHeader().addMouseListener(handler);
        }
    }
    
    /**
     * Returns the context menu used to handle right pop ups within an opened result.
     * Will return null if none created yet.
     * @param rsTable the table for which the context menu is being handled
     */
    public ResultsGridContextMenu getContextMenu(AcsResultSetTable rsTable)
    {
        AcsJTable table = rsTable != null? rsTable.getTable() : null;
        if (table != null)
        {
            for (MouseListener l : table.getMouseListeners())
            {
                if (l instanceof ResultsGridContextMenu)
                    return (ResultsGridContextMenu) l;
            }
        }
        return null;
    }
    
    /**
     * Prints the specified result as tabular data.
     * 
     * @param table the result to print
     */
    public void printResults(final AcsJTable table)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                try
                {
                    // Create a print job with the JobName and landscape attributes.
                    PrintRequestAttributeSet attr = new HashPrintRequestAttributeSet();
                    // The print job is named from the Run SQL Scripts title in the current locale
                    // and printed in landscape.
                    attr.add(new JobName(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS), AcsEnvironment.getEnvironment().getLocale()));
                    attr.add(OrientationRequested.LANDSCAPE);

                    // Normal mode with no header or footer. The print dialog is shown and printing
                    // is interactive.
                    table.print(JTable.PrintMode.NORMAL, null, null, true, attr, true);
                }
                catch (Exception e)
                {
                    AcsLogUtil.logSevere(e);
                }
            }
        });
    }


    /**
     * Registers the result window.
     * This allows RSS to close all result windows.
     * 
     * @param rw the window
     */
    public void registerResultsWindow(ResultsWindow rw)
    {
        m_resultsWindowMap.put(rw, rw);
    }


    /**
     * Removes a previously registered result window.
     * 
     * @param rw the window to close
     */
    public void unregisterResultsWindow(ResultsWindow rw)
    {
        m_resultsWindowMap.remove(rw);
    }


    /**
     * Shows (or hides) the Global Variables tab. If shown, can optionally refresh
     * (if connected) and select the tab.
     */
    public void showGlobalVariables(final boolean bShow, final boolean bRefreshNow)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // The flag is set before the tab is added or removed, because getResultTabCount
                // uses it to decide how many tabs to skip.
                m_bShowGlobalVariables = bShow;
                if (m_bShowGlobalVariables)
                {
                    // Add the global variables tab right after the messages tab (first tab)
                    m_tabbedPane.insertTab(Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES_AND_SPECIAL_REGISTERS), null,
                            m_globalVariablesTab, null, 1);

                    if (bRefreshNow)
                    {
                        // Refresh (if connected) and bring the tab to the front
                        if (isConnected())
                            m_globalVariablesTab.refresh(false);
                        m_tabbedPane.setSelectedComponent(m_globalVariablesTab);
                    }
                }
                else
                {
                    // Remove the tab from the pane (but leave the contents intact)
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
        if (m_examples == null)
            m_examples = new ExamplesDialog(this);
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                try
                {
                    // The example dialog gets the system release when connected, and null
                    // otherwise.
                    m_examples.show(m_env != null ? m_env.getSystemConfig().getVRM(RunSqlScripts.this, true) : null);
                }
                catch (AcsCannotComputeException e1)
                {
                    AcsLogUtil.logFine(e1);
                }
                String script = m_examples.getResultingExampleText();
                if (AcsStringUtil.isValidNonEmptyString(script))
                    try
                    {
                        Document doc = m_scriptEditor.getDocument();
                        // Inserted at the caret. A CRLF goes in front when the script already has
                        // text and another is added at the end, while CRLF pairs inside the
                        // example are folded to LF.
                        doc.insertString(m_scriptEditor.getCaretPosition(), (doc.getLength() > 0 ? "\r\n" : "") //$NON-NLS-1$
                                + script.replace("\r\n", "\n") + "\r\n", null); //$NON-NLS-1$
                    }
                    catch (BadLocationException e)
                    {
                        AcsLogUtil.logFine(e);
                    }
            }
        });
    }


    /**
     * Set the line numbers visibility state.
     */
    public void setShowLineNumbers(boolean bShow)
    {
        m_scriptEditor.setLineNumbersVisible(bShow);
    }

    /**
     * Places the msgs and output pane either in or outside of this view.
     * If we are placing this pane outside of this view, then show it.... else hide it.
     * @param bShowMsgsAndOutputWindow if true, shows the separate window when the pane is undocked.
     */
    public void placeMsgsAndOutputProperly(boolean bShowMsgsAndOutputWindow)
    {
        Settings settings = Settings.getInstance();
        boolean bUndockMsgsOutputPane = settings.isUndockMsgsOutputPane();
        // True when the split pane has no bottom component, that is, when the tabbed pane is
        // currently in the separate window.
        boolean bIsInView = null == m_splitPane.getBottomComponent();
        // Dock the pane
        if (!bUndockMsgsOutputPane)
        {
            if (bIsInView)
            {
                // Docking closes the separate window, moves the tabbed pane back under the editor
                // with its tabs at the bottom, and restores the saved divider position.
                m_messagesAndOutputWindow.close();
                m_messagesAndOutputWindow.remove(m_tabbedPane);
                m_tabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
                m_splitPane.setBottomComponent(m_tabbedPane);
                m_splitPane.setResizeWeight(1.0);
                m_splitPane.setContinuousLayout(true);
                m_splitPane.setDividerLocation(m_displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
            }
        }
        // Undock the pane
        else
        {
            if (!bIsInView)
            {
                // The divider position is saved before undocking, so docking later restores it.
                // Setting the location to 1.0 then gives the editor the whole height.
                m_displaySettings.setIntValue(DIVIDER_LOCATION, m_splitPane.getDividerLocation());
                m_displaySettings.saveAsynchAndEatExceptions();
                m_splitPane.remove(m_tabbedPane);
                m_tabbedPane.setTabPlacement(JTabbedPane.TOP);
                m_messagesAndOutputWindow.add(m_tabbedPane);
                m_splitPane.setDividerLocation(1.0);
            }
            // The separate window is only shown when asked for and when the main window is
            // visible. launchWindow asks for it after the frame is shown.
            if (bShowMsgsAndOutputWindow && isVisible())
                m_messagesAndOutputWindow.setVisible(true);
        }
        
        // The two flags differ only when the pane has just moved, so the divider is shown or
        // hidden just on an actual dock or undock.
        if (bUndockMsgsOutputPane != bIsInView)
        {
            SplitPaneUI ui = m_splitPane.getUI();
            // Only basic split pane UIs expose the divider component.
            if (ui instanceof BasicSplitPaneUI)
                ((BasicSplitPaneUI) ui).getDivider().setVisible(!bUndockMsgsOutputPane);
        }
    }

    /**
     * Exception when not connected.
     */
    public class NotConnectedException extends Exception
    {
    }

    /**
     * This class is used to override the JSyntaxPane undo manager so that we can
     * keep in synch with the contents of the document.
     */
    private class RssUndoManager extends CompoundUndoMan
    {
        /**
         * Starts out matching an empty document, so a new, empty editor reports no unsaved changes
         * until text is typed.
         */
        private volatile int    m_lastSaveHash = "".hashCode(); //$NON-NLS-1$
        private volatile int    m_lastSaveLen  = 0;

        public RssUndoManager()
        {
            super(null);
            // The undo history keeps at most 300 edits. Older ones are dropped from the front.
            setLimit(300);
        }
        
        /**
         * Returns true if the editor text differs from the text at the last save.
         * 
         * @return true if unsaved changes exists.
         */
        public boolean isUnsavedChanges()
        {
            String sDocText = m_scriptEditor.getText();
            // With no text to compare, this falls back to whether any edit can still be undone.
            if (sDocText == null || m_lastSaveLen < 0)
                return canUndo();
            // Compares the text itself, not the undo stack. Undoing back to the saved text, or
            // typing "x" and then deleting it, restores the same hash and length, so the asterisk
            // goes away again.
            return m_lastSaveHash != sDocText.hashCode() || m_lastSaveLen != sDocText.length();
        }
        
        
        /**
         * Marks a save completion.
         */
        public void markSave()
        {
            String sDocText = m_scriptEditor.getText();
            if (sDocText != null)
            {
                m_lastSaveHash = sDocText.hashCode();
                m_lastSaveLen = sDocText.length();
            }
            refreshTitle();
        }

        
        /**
         * {@inheritDoc}
         */
        @Override
        public void undoableEditHappened(UndoableEditEvent e)
        {
            super.undoableEditHappened(e);
            // Every edit, undo, redo and discard refreshes the title, so the asterisk always
            // matches the text.
            refreshTitle();
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public synchronized boolean addEdit(UndoableEdit anEdit)
        {
            boolean result = super.addEdit(anEdit);
            refreshTitle();
            return result;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public synchronized void discardAllEdits()
        {
            super.discardAllEdits();
            refreshTitle();
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public synchronized void undo() throws CannotUndoException
        {
            super.undo();
            refreshTitle();
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public synchronized void redo() throws CannotRedoException
        {
            super.redo();
            refreshTitle();
        }

        /**
         * @return the number of edits that can be redone.
         */
        public int getUndoCount()
        {
            int ret = 0;
            // Counts the edits whose canRedo() is true, going by the code rather than the method
            // name.
            for (UndoableEdit edit : super.edits)
                if (edit.canRedo())
                    ++ret;
            return ret;
        }
    }


    /**
     * This class defines the background color and highlighting behavior 
     * for indicating the current statement executing.
     */
    private class RunMarker extends DefaultHighlighter.DefaultHighlightPainter
    {
        public RunMarker()
        {
            super(new Color(198, 219, 174));
        }


        /**
         * Highlights the current interval. Any previous selection is removed.
         * 
         * @param start the highlight start
         * @param end the highlight end
         */
        public synchronized void highlight(final int start, final int end)
        {
            // Synchronized, and also run on the EDT. Clearing the previous statement highlight
            // before adding the new one keeps exactly one statement highlighted.
            AcsGuiUtils.runOnEDT(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        clearStatementHighlight();
                        m_scriptEditor.getHighlighter().addHighlight(start, end, RunMarker.this);
                    }
                    catch (BadLocationException e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        }

    }


    /**
     * This class defines the background color and highlighting behavior 
     * for indicating the current error text.
     */
    private class ErrorMarker extends DefaultHighlighter.DefaultHighlightPainter
    {
        Vector<ErrorResetListener> m_listeners = new Vector<ErrorResetListener>();

        public ErrorMarker()
        {
            super(new Color(255, 118, 118));
        }


        /**
         * Highlights the specified indexes.
         * 
         * @param startIdx the highlight start
         * @param endIdx the highlight end
         */
        public void highlightError(final int startIdx, final int endIdx)
        {
            AcsGuiUtils.runOnEDT(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        final Object highLight = m_scriptEditor.getHighlighter()
                                .addHighlight(startIdx, endIdx, ErrorMarker.this);
                        // Positions move with the text as it is edited, so the range check below
                        // still matches the error text after earlier lines change.
                        final Position start = m_scriptEditor.getDocument().createPosition(startIdx);
                        final Position end = m_scriptEditor.getDocument().createPosition(endIdx);
                        final ErrorResetListener listener = new ErrorResetListener(highLight, start, end);
                        // Each error range watches both document edits and caret moves. It is also
                        // kept in the list so clearErrorHighlight can unregister every listener at
                        // once.
                        m_scriptEditor.getDocument().addDocumentListener(listener);
                        m_scriptEditor.addCaretListener(listener);
                        m_listeners.add(listener);
                    }
                    catch (BadLocationException e)
                    {
                        AcsLogUtil.logFine(e);
                    }
                }
            });
        }


        /**
         * Removes all registered listeners
         */
        public void removeListeners()
        {
            AcsGuiUtils.runOnEDT(new Runnable()
            {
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
         * removes the specified listener
         * 
         * @param listener the listener to remove
         */
        public void removeListener(final ErrorResetListener listener)
        {
            AcsGuiUtils.runOnEDT(new Runnable()
            {
                public void run()
                {
                    m_scriptEditor.getDocument().removeDocumentListener(listener);
                    m_scriptEditor.removeCaretListener(listener);
                    m_listeners.remove(listener);
                }
            });
        }
    }


    /**
     * This listener removes the error highlight as soon as the caret moves
     * into the highlighted area or the highlighted text is changed.
     */
    private class ErrorResetListener implements DocumentListener, CaretListener
    {
        final Object        highLight;
        final Position      startPos;
        final Position      endPos;
        
        public ErrorResetListener(Object highLight, Position start, Position end)
        {
            this.highLight = highLight;
            this.startPos = start;
            this.endPos = end;
        }
        
        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        @Override
        public void removeUpdate(DocumentEvent e)
        {
            clearErrorHighlighting(e.getOffset(), true);
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        @Override
        public void insertUpdate(DocumentEvent e)
        {
            clearErrorHighlighting(e.getOffset(), true);
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        @Override
        public void changedUpdate(DocumentEvent e)
        {
            clearErrorHighlighting(e.getOffset(), true);
        }

        /* (non-Javadoc)
         * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
         */
        @Override
        public void caretUpdate(CaretEvent e)
        {
            clearErrorHighlighting(e.getDot(), false);
        }
        
        /**
         * Clears the error highlight on the position if within the errors highlight range
         * 
         * @param position the position within the editor text.
         * @param includeEnd true if the start and end positions should be included in the range.
         */
        private void clearErrorHighlighting(int position, boolean includeEnd)
        {
            // Edits clear the highlight when they touch the range, including its endpoints. The
            // caret has to land strictly inside. For an error at 10 to 20, typing at 20 clears it,
            // but a caret at 20 does not, while a caret at 15 does.
            if ((includeEnd && position >= startPos.getOffset() && position <= endPos.getOffset()) ||
                (position > startPos.getOffset() && position < endPos.getOffset()))
            {
                // Remove highlighting and the registered listeners
                AcsGuiUtils.runOnEDT(new Runnable()
                {
                    public void run()
                    {
                        m_scriptEditor.getHighlighter().removeHighlight(highLight);
                        // After its highlight is gone, the listener removes itself, so it fires
                        // only once.
                        m_errorHighlightPainter.removeListener(ErrorResetListener.this);
                    }
                });
            }
        }
    }


    /**
     * Context menu for tabbed pane.
     */
    private class TabbedPaneContextMenu extends MouseAdapter implements ActionListener
    {
        private final JTabbedPane       tabbedPane;
        private final AcsJPopupMenu     contextMenu;
        private final JMenuItem         miOpenInWindow;
        private final JMenuItem         miSaveResults;
        private final JMenuItem         miSaveResultsToTable;
        private final JMenuItem         miPrint;
        private final JMenuItem         miRenameTab;
        private final JMenuItem         miClose;
        private final JMenuItem         miCloseOthers;
        private final JMenuItem         miCloseAll;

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
            Component selectedTab = tabbedPane.getSelectedComponent();
            // Only result tabs get this menu. The messages and global variables tabs show nothing.
            if (selectedTab == null || 
                !(selectedTab instanceof AcsResultSetTable))
                return;
            // Called on both press and release because the popup trigger comes with different
            // mouse events on different platforms.
            if (me.isPopupTrigger())
            {
                // Close Others is enabled only when more than one result tab is open.
                miCloseOthers.setEnabled(getResultTabCount() > 1);
                miSaveResults.setEnabled(((AcsResultSetTable)selectedTab).isSaveToFileAllowed());
                miPrint.setEnabled(((AcsResultSetTable)selectedTab).getRowCount() > 0);
                contextMenu.show(me.getComponent(), me.getX(), me.getY());
            }
        }


        public void actionPerformed(ActionEvent ae)
        {
            Object source = ae.getSource();
            final String sTitle = tabbedPane.getTitleAt(tabbedPane.getSelectedIndex());
            final String sToolTip = tabbedPane.getToolTipTextAt(tabbedPane.getSelectedIndex());
            // The menu is only shown for result tabs, so the selected component is a result table
            // here.
            final AcsResultSetTable rsTable = (AcsResultSetTable) tabbedPane.getSelectedComponent();

            if (source == miOpenInWindow)
            {
                // The tab is removed without closing the result, which stays open in the new
                // window.
                tabbedPane.remove(rsTable);
                showResultsInWindow(rsTable, sTitle, sToolTip);
            }
            else if (source == miClose)
            {
                rsTable.close();
                tabbedPane.remove(rsTable);
            }
            else if (source == miCloseOthers)
            {
                // The selected result is taken out first so closeAllResultTabs leaves it open. It
                // is then added back as the last tab with its saved title and tooltip.
                final String sSelectedTitle = tabbedPane.getToolTipTextAt(tabbedPane.getSelectedIndex());
                tabbedPane.remove(rsTable);
                closeAllResultTabs();
                tabbedPane.addTab(sTitle, null, rsTable, sSelectedTitle);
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
                    String oldTabName = tabbedPane.getTitleAt(tabbedPane.getSelectedIndex());
                    // If the user cancels, the tab keeps its old title.
                    String newTabName = AcsMsgUtil.txtInqMsg(rsTable, AcsMriKeys_db.MSG_RENAME, oldTabName, false, new String[] { (String) null });
                    tabbedPane.setTitleAt(tabbedPane.getSelectedIndex(), newTabName);
                }
                catch (AcsUserCanceledException e)
                {
                    // User canceled.  Do not proceed.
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

    
    /**
     * The context menu handler for the mouse events
     * within the results grid
     */
    class ResultsGridContextMenu extends MouseAdapter implements ActionListener
    {
        private AcsJPopupMenu   contextMenu = null;
        private JMenuItem       miSaveResults = null;
        private JMenuItem       miSaveResultsToTable = null;
        private JMenuItem       miCopy = null;
        private JMenuItem       miSelectAll = null;
        private JMenuItem       miPrint = null;
        private JMenuItem       miShowVe = null;
        private JMenuItem       miCancelVe = null;
        private JSeparator      sepPendingVe = null;
        private AcsResultSetTable       arst = null;

        /**
         * Creates the context menu helper
         */
        public ResultsGridContextMenu(AcsResultSetTable arst)
        {
            this.arst = arst;
            contextMenu = new AcsJPopupMenu();
            contextMenu.add( miSaveResults  = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS)));
            contextMenu.add( miSaveResultsToTable  = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE)));
            contextMenu.addSeparator();
            AcsGuiUtils.setMenuShortcut(contextMenu.add(miCopy  = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY))), KeyEvent.VK_C, 0);
            // The action command is the name of Swing's standard copy action.
            miCopy.setActionCommand((String) TransferHandler.getCopyAction().getValue(Action.NAME));
            AcsGuiUtils.setMenuShortcut(contextMenu.add( miSelectAll = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL))), KeyEvent.VK_A, 0);    
            contextMenu.addSeparator();
            contextMenu.add( miPrint  = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT)));
            
            // VE items are only visible if in pending mode
            contextMenu.add(sepPendingVe = new JSeparator());
            contextMenu.add( miShowVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN)));
            contextMenu.add( miCancelVe = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN)));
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
    
        /**
         * Displays the context menu.
         * 
         * @param me the current mouse event
         */
        private void showContextMenu(MouseEvent me)
        {
            if (me.isPopupTrigger())
            {
                AcsJTable table = arst.getTable();
                miCopy.setEnabled(table != null && table.getSelectedColumnCount() + table.getSelectedRowCount() > 0);
                miSaveResults.setEnabled(arst.isSaveToFileAllowed());
                miPrint.setEnabled(table.getRowCount() > 0);
                // The Visual Explain items show only while a VE is pending and this result is
                // still fetching and not cancelled.
                boolean bEnablePendingVe = m_bPendingVe &&
                        !((VaResultSetModel)table.getModel()).isDoneFetching() &&
                        !((VaResultSetModel)table.getModel()).isCancelled();
                sepPendingVe.setVisible(bEnablePendingVe);
                miCancelVe.setVisible(bEnablePendingVe);
                miShowVe.setVisible(bEnablePendingVe);
                
                contextMenu.show(me.getComponent(), me.getX(), me.getY());
            }
        }
        
    
        // Context menu listener
    
        public void actionPerformed(ActionEvent ae)
        {
            Object source = ae.getSource();
            
            if (source == miSaveResults)
                arst.saveToFile();
            else if (source == miSaveResultsToTable)
                arst.saveToServerSideTable();
            else if (source == miCopy)
            {
                AcsJTable table = arst.getTable();
                
                // Fire the table's copy action directly.
                Action action = table.getActionMap().get("copy"); //$NON-NLS-1$
                if (action != null)
                    action.actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, null));
            }
            else if (source == miSelectAll)
                arst.getTable().selectAll();
            else if (source == miPrint)
                printResults(arst.getTable());
            else if (source == miShowVe)
                showPendingVe();
            else if (source == miCancelVe)
                cancelPendingVe();
        }
    }   // end ResultsGridContextMenu class
    
    private class MessageAndOutputWindow extends AcsJFrame
    {
        private final DisplaySettings displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 200);

        /**
         * @param instance the owning RSS window
         */
        public MessageAndOutputWindow(RunSqlScripts instance)
        {
            super(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES), instance.getTitle()), instance);
            setLayout(new GridLayout(1, 1));
            // This window keeps its own saved size and position, separate from the main window.
            displaySettings.applyTo(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setVisible(boolean bVisible)
        {
            super.setVisible(bVisible);
            // The saved location is applied after the window is shown.
            if (bVisible)
                setLocation(displaySettings.getLocation());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void dispose()
        {
            // Saves its geometry before the superclass dispose.
            displaySettings.save(this);
            super.dispose();
        }
        
    }
    
    // Test entry point
    public static void main(String[] args)
    {
        AcsLaunchPad.initAcsEnvironmentForTesting(args);

        try
        {
            // Test host name used by the stand-alone entry point.
            AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("testsystem.example");
            new RunSqlScripts(null).show(system, null, (String) null, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsMsgUtil.msg(null, e);
        }
    }
}
