/*
 * Provides the Swing window that edits and runs SQL scripts against one database connection, held
 * in env, and gives other classes in the package access to its panels, actions and connection.
 * Connection work runs on daemon-pool threads under connectionStateLock, and the volatile
 * sessionState (IDLE, CONNECTING or RUNNING) records what the session is doing. The active
 * runProcessor marks a run in progress; setRunningState and setConnectingState enable or disable
 * the actions to match. Any change or close of the connection should first pass
 * confirmConnectionChange, which deals with running statements, open results, uncommitted changes
 * and an active monitor. Static helpers format scripts, durations and dates for display.
 */
package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.plugins.db.Utils.mri;

import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.QueuedMessage;
import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsVRM;
import com.ibm.iaccess.base.exception.AcsCannotComputeException;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJSplitPane;
import com.ibm.iaccess.base.gui.font.AcsFontManager;
import com.ibm.iaccess.base.gui.font.AcsSavedFontSettings;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.ScriptParser.ParseEntry;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.runsql.RssActions.ActionId;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.ibmi.sql.formatter.impl.SqlFormatterException;
import com.ibm.ibmi.sql.parser.proposals.impl.SqlCompletionItemProvider;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Stream;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Shared state such as env, connectionDetails, runProcessor and the flags is read and written from
 * the EDT and from daemon-pool threads, so most methods hop threads through AcsGuiUtils before
 * touching components or the connection.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")


public class RunSqlScripts extends AcsJFrame {
    /**
     * Key under which the split-pane divider position is saved in displaySettings;
     * DEFAULT_DIVIDER_LOCATION (300) is used when nothing has been saved yet.
     */
    private static final String DIVIDER_LOCATION = "divider";
    private static final int DEFAULT_DIVIDER_LOCATION = 300;
    /**
     * Fallback font passed to AcsSavedFontSettings when no font has been saved under this class's
     * simple name.
     */
    protected static final Font DEFAULT_FONT = new Font("Monospaced", Font.PLAIN, 12);

    private final RssActions actions = new RssActions(this);
    /**
     * Volatile because background threads set it and connect() polls it from another thread until
     * CONNECTING ends.
     */
    private volatile SessionState sessionState = SessionState.IDLE;

    /**
     * Non-null exactly while a connection environment exists; isConnected() tests only this, so a
     * non-null env can still have a dead connection (see isConnectionLive).
     */
    private transient DBEnvironment env;
    /**
     * Non-null while a run is in progress; isInRunningState() tests this and setRunningState() is
     * the only writer.
     */
    private transient RunProcessor runProcessor = null;
    /**
     * Details of the last requested connection; they outlive a disconnect so reconnect() and the
     * connect dialog can reuse them.
     */
    private transient ConnectionDetails connectionDetails = null;
    /**
     * Monitor the user started through the window; cleared when a connection goes to a different
     * system or database.
     */
    private transient DBMonitor userInitiatedMonitor = null;
    /**
     * Stores the window bounds and the divider location between sessions; the four numbers are
     * default and minimum sizes handed to DisplaySettings.
     */
    private final transient DisplaySettings displaySettings = new DisplaySettings(this.getClass(), 800, 600, 600, 400);
    private final AcsFontManager fontManager = new AcsFontManager(
        AcsSavedFontSettings.get(getClass().getSimpleName(), DEFAULT_FONT),
        new Component[0]
    );
    /**
     * Reentrant so that startOrEndDebug, called from finalizeConnectProcessing while
     * startConnectionThread still holds the lock, can take it again on the same thread.
     */
    private final ReentrantLock connectionStateLock = new ReentrantLock();
    private final transient ContentAssistCache contentAssistCache = new ContentAssistCache();

    private boolean bContentAssistSystemNames = false;
    /**
     * Together with bUserHasSeenPendingVeMessage, this controls the once-per-window notice shown
     * by setPendingVe.
     */
    private boolean bPendingVe = false;                         // true if visual explain is pending
    private boolean bUserHasSeenPendingVeMessage = false;       // true if user has seen the pending VE message
    /**
     * Volatile because checkForUncommittedChanges writes it off the EDT while UI code and
     * confirmConnectionChange read it.
     */
    private volatile boolean bUncommittedChanges = false;

    /**
     * Set at the very end of dispose(); background loops and callbacks check it so they stop
     * touching a window that is gone.
     */
    private boolean bDisposed = false;

    private final AcsJSplitPane splitPane = new AcsJSplitPane(JSplitPane.VERTICAL_SPLIT);
    private final ScriptEditorTabbedPane scriptEditorTabbedPane;
    private final RssToolBar rssToolBar;
    private final OutputPanel rssOutputPanel;
    private final RssStatusBar rssStatusBar;
    private ConnectDialog connectDialog;
    private ExamplesDialog examplesDialog;
    private CustomBorderDialog customBorderDialog;
    private OutputPanel.OutputWindow outputWindow;
    /**
     * Used as an identity set of undocked result windows (each key maps to itself); every access
     * synchronizes on the map because windows register from different threads.
     */
    private final HashMap<ResultsWindow, ResultsWindow> resultsWindows = new HashMap<>();

    /**
     * Checks whether the plugin is restricted before any window is built; the constructor itself
     * packs and shows the frame.
     */
    public static RunSqlScripts newInstance(Component parent) {
        Utils.checkIfPluginIsRestricted(AcsPlugin.Plugin.RSS, parent);
        return new RunSqlScripts(parent);
    }

    /**
     * The constructor must add all content before the font manager scan below, because only
     * components present at that moment get managed fonts.
     */
    private RunSqlScripts(Component parent) {
        super(parent);
        // Closing is routed through the EXIT action via the window listener below, so the window
        // never closes without the confirmation logic.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        this.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif").getImage());

        // Bind the close action to its menu shortcut key
        RssActions.RssAction action = this.actions.get(ActionId.CLOSE);
        // The key stroke is mapped to the action's name, and the same name maps to the action in
        // the ActionMap, so pressing it fires the CLOSE action anywhere in the focused window.
        this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
            .put(AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F4, 0), action.getValue(Action.NAME));
        this.getRootPane().getActionMap().put(action.getValue(Action.NAME), action);

        this.setJMenuBar(new RssMenuBar(this));

        this.rssToolBar = new RssToolBar(this);
        this.rssOutputPanel = new OutputPanel(this);
        this.rssStatusBar = new RssStatusBar(this);

        this.add(this.rssToolBar, BorderLayout.NORTH);
        this.add(this.splitPane, BorderLayout.CENTER);
        this.add(this.rssStatusBar, BorderLayout.SOUTH);

        this.scriptEditorTabbedPane = new ScriptEditorTabbedPane();
        this.splitPane.setTopComponent(this.scriptEditorTabbedPane);
        this.splitPane.setBottomComponent(this.rssOutputPanel);
        // A resize weight of 1.0 gives all extra height to the editor tabs, keeping the output
        // panel at its current size while the frame grows.
        this.splitPane.setResizeWeight(1.0);
        this.splitPane.setContinuousLayout(true);

        // Refreshed here so the status bar shows the not-connected state before any connection
        // exists.
        this.rssStatusBar.refreshConnectionDetails();

        // all content addition must be done before this...
        AcsGuiUtils.getAllChildComponentsOfType(this,
            new Class<?>[]{
                this.getClass(),
                ScriptEditor.class,
                JEditorPane.class,
                JTabbedPane.class,
                JTextComponent.class,
                JTable.class
            }
        )
            .stream()
            .forEach(this.fontManager::addComponent);

        // The custom border's title font is derived from the window font, so the border is rebuilt
        // whenever the font property changes.
        addPropertyChangeListener(event -> {
            if ("font".equals(event.getPropertyName())) {
                RunSqlScripts.this.refreshBorder();
            }
        });

        // Required because default close is DO_NOTHING_ON_CLOSE; without this listener the
        // title-bar close button would do nothing.
        this.addWindowListener(new WindowAdapter() {
            public static final String COPYRIGHT =
                "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\n"
                    + "All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication "
                    + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

            @Override
            public void windowClosing(WindowEvent event) {
                // EXIT goes through the action layer, which can ask for confirmation before
                // dispose() is reached.
                RunSqlScripts.this.actions.performAction(ActionId.EXIT);
            }
        });

        this.setTransferHandler(new RssTransferHandler());

        // Passing null puts the session into IDLE and enables the actions for an editor that is
        // not running.
        setRunningState(null);
        refreshTitle();
        pack();
        // Applied after pack() so saved bounds replace the packed size; the divider location is
        // then restored from the same settings.
        this.displaySettings.applyTo(this);
        this.splitPane.setDividerLocation(this.displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
        setVisible(true);
        // Applies the saved docked or undocked preference for the output panel now that the frame
        // is visible, since showing the separate window requires isVisible().
        updateOutputAndMessages(true);
    }

    @Override
    public void dispose() {
        // Removal from the manager happens first so no new work is routed to this session while it
        // is being torn down.
        RssManager.removeSession(this);
        this.rssStatusBar.setBusy(false);
        // These operations will then be done in a background thread...
        AcsThreadPool.runInGlobalDaemonPool(() -> {
            // Runs on a daemon thread together with the disconnect, so closing the window does not
            // wait for the connection to close.
            this.contentAssistCache.dispose();
            resetToDisconnectedState(false);         // closes connection also
        });

        // The divider location must be read before removeAll() below, while the split pane still
        // holds its components.
        this.displaySettings.setIntValue(DIVIDER_LOCATION, this.splitPane.getDividerLocation());
        this.displaySettings.save(this);
        Settings.getInstance().save();

        ((RssMenuBar)this.getJMenuBar()).dispose();
        this.rssStatusBar.dispose();
        this.actions.dispose();
        this.fontManager.removeAllComponents();
        this.rssOutputPanel.dispose();
        this.scriptEditorTabbedPane.dispose();

        // Each secondary window or dialog is closed and its reference dropped; they are created
        // lazily, so any of them may still be null.
        if (Objects.nonNull(this.outputWindow)) {
            this.outputWindow.close();
            this.outputWindow = null;
        }
        if (Objects.nonNull(this.connectDialog)) {
            this.connectDialog.close();
            this.connectDialog = null;
        }
        if (Objects.nonNull(this.examplesDialog)) {
            this.examplesDialog.close();
            this.examplesDialog = null;
        }
        if (Objects.nonNull(this.customBorderDialog)) {
            this.customBorderDialog.close();
            this.customBorderDialog = null;
        }

        setJMenuBar(null);
        this.setTransferHandler(null);
        this.removeAll();
        super.dispose();

        AcsLogUtil.logFine("Run SQL Scripts disposed");
        // Set only after super.dispose(), so isDisposed() reports false during the teardown steps
        // above.
        this.bDisposed = true;
    }

    protected boolean isDisposed() {
        return this.bDisposed;
    }

    protected RssActions getActions() {
        return this.actions;
    }

    protected RssToolBar getToolbar() {
        return this.rssToolBar;
    }

    protected ScriptEditorTabbedPane getScriptEditorTabbedPane() {
        return this.scriptEditorTabbedPane;
    }

    protected OutputPanel getOutputPanel() {
        return this.rssOutputPanel;
    }

    protected MessageHandler getMessageHandler() {
        return this.rssOutputPanel.getMessagesTab();
    }

    protected void switchToMessagesTab() {
        this.getOutputPanel().switchToMessagesTab();
    }

    /**
     * The title is built as the plain RSS title with the system and database, or with the
     * configured custom border text as well when that text is non-empty; a disconnected window
     * always uses the not-connected text and no custom text.
     */
    protected void refreshTitle() {
        AcsGuiUtils.runOnEDT(() -> {
            String systemAndDb;
            String rssCustomBorderText;

            if (isConnected()) {
                systemAndDb = this.env.getSystemAndDBForPanelTitle();
                rssCustomBorderText = this.env.getSystemConfig().getRssCustomBorderText();
            } else {
                systemAndDb = mri(AcsMriKeys_db.NOT_CONNECTED);
                rssCustomBorderText = "";
            }
            String title;
            if (AcsStringUtil.isValidNonEmptyString(rssCustomBorderText)) {
                title = mri(AcsMriKeys_db.TITLE_RSS_WITH_CUSTOM_TEXT, rssCustomBorderText, systemAndDb);
            } else {
                title = mri(AcsMriKeys_db.TITLE_RSS, systemAndDb);
            }
            this.setTitle(title);
            // An undocked output window gets a matching title made from the output-and-messages
            // label and the frame title.
            if (Objects.nonNull(this.outputWindow)) {
                this.outputWindow.setTitle(mri(AcsMriKeys_db.TITLE_GENERIC, mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES), title));
            }
        });
    }

    /**
     * Runs synchronously on the EDT so the title, border, status bar and the info message in the
     * messages tab are all updated before the caller continues; SQLException from reading the
     * server job is logged only.
     */
    private void refreshDisplayedConnectionInfo() {
        if (!isDisposed()) {
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
                try {
                    this.refreshTitle();
                    this.refreshBorder();
                    this.rssStatusBar.refreshConnectionDetails();

                    String jdbcConfig;
                    // The JDBC configuration name shown in the message falls back to the default
                    // label when there are no details or no name.
                    if (!Objects.isNull(this.connectionDetails)
                            && !Objects.isNull(this.connectionDetails.getJdbcOptionsName())) {
                        jdbcConfig = this.connectionDetails.getJdbcOptionsName();
                    } else {
                        jdbcConfig = mri(AcsMriKeys_db.DEFAULT);
                    }

                    this.getMessageHandler().postInfoMessage(
                        isConnected()
                            ? mri(AcsMriKeys_db.MSG_RSS_DB_CONNECTION, this.env.getDatabaseName(), this.env.getSystemName(),
                                this.env.getUser(), this.env.getServerJob().toString(), jdbcConfig)
                            : mri(AcsMriKeys_db.NO_CONNECTION)
                    );
                    this.switchToMessagesTab();
                } catch (SQLException e) {
                    AcsLogUtil.logFine(e);
                }
            }, false);
        }
    }

    /**
     * A titled matte border appears only when connected and the system config enables the custom
     * border; otherwise null is set, which removes any previous border.
     */
    protected void refreshBorder() {
        AcsGuiUtils.runOnEDT(() -> {
            TitledBorder border = null;
            AcsSystemConfig config = isConnected() ? this.env.getSystemConfig() : null;
            if (Objects.nonNull(config) && config.isRssCustomBorder()) {
                int rssCustomBorderWidth = config.getRssCustomBorderWidth();
                // The matte border is drawn with the configured image when the style flag is set,
                // else with the configured RGB colour; the same width applies to all four sides.
                border = BorderFactory.createTitledBorder(
                    config.isRssCustomBorderStyle()
                        ? BorderFactory.createMatteBorder(rssCustomBorderWidth, rssCustomBorderWidth,
                            rssCustomBorderWidth, rssCustomBorderWidth, new ImageIcon(config.getRssCustomBorderImage()))
                        : BorderFactory.createMatteBorder(rssCustomBorderWidth, rssCustomBorderWidth, rssCustomBorderWidth,
                            rssCustomBorderWidth, new Color(config.getRssCustomBorderColor())),
                    config.getRssCustomBorderText(),
                    TitledBorder.CENTER, config.getRssCustomBorderPosition(),
                    getFont().deriveFont(Font.BOLD),
                    Color.BLACK
                );
            }
            this.splitPane.setBorder(border);
        });
    }

    /**
     * Double-click runs the selection only when the user preference allows it and nothing is
     * connecting or running.
     */
    protected void handleDoubleClick() {
        if (Settings.getInstance().isRunOnDoubleClick() && this.sessionState == SessionState.IDLE) {
            this.actions.performAction(ActionId.RUN_SELECTED);
        }
    }

    /**
     * The caret offset is read on the calling thread, then line, column and line count are
     * computed inside the EDT task from that captured offset.
     */
    protected void updateCaretPosition(ScriptEditor scriptEditor) {
        if (Objects.nonNull(scriptEditor) && Objects.nonNull(this.rssStatusBar)) {
            int dot = scriptEditor.getCaret().getDot();
            AcsGuiUtils.runOnEDT(() ->
                this.rssStatusBar.setCaretPosition(scriptEditor.getLineNumberAt(dot),
                    scriptEditor.getColumnNumberAt(dot), scriptEditor.getLineCount()));
        }
    }

    protected boolean isConnected() {
        return Objects.nonNull(this.env);
    }

    /**
     * For example, with env on the same system config and database "SALES", passing "sales"
     * returns true (case-insensitive); passing null or an empty name returns true only if the
     * current connection is to SYSBASE.
     */
    protected boolean isConnected(AcsSystemConfig config, String database) {
        if (isConnected() && this.env.getSystemConfig().equals(config)) {
            return AcsStringUtil.isValidNonEmptyString(database)
                ? database.equalsIgnoreCase(this.env.getDatabaseName())      // not SYSBASE
                : this.env.isSysbase();                                     // SYSBASE
        } else {
            return false; // no connection
        }
    }

    /**
     * Unlike isConnected(), this asks env whether the connection still works and logs when it has
     * been lost.
     */
    protected boolean isConnectionLive() {
        if (isConnected()) {
            boolean connectionLive = this.env.isConnectionLive();
            if (!connectionLive) {
                AcsLogUtil.logFine("RSS appears to have lost its connection: " + this.env.toString());
            }
            return connectionLive;
        }
        return false;
    }

    protected ConnectionDetails getConnectionDetails() {
        return this.connectionDetails;
    }

    /**
     * Generates a ConnectionDetails instance.  If a database is specified, that database will be
     * used.  If not, the last successful RSS database connection will be attempted.  If that is
     * not defined, or the database is no longer available, SYSBASE is implied.
     * @param config The system to which to connect
     * @param database The database to which to connect, or null for either the last successful
     * RSS database, or SYSBASE if the last successful RSS database is not available.
     * @return An initialized instance
     */
    private ConnectionDetails generateConnectionDetails(AcsSystemConfig config, String database) {
        // To facilitate storing state on the system level settings, use the main SystemConfig instance
        AcsSystemConfig hostConfig = config;
        // Looks up the shared config for the host name so the last-database and JDBC choices are
        // read from the system-level settings; if the host name is empty the given config is used.
        try {
            hostConfig = AcsSystemConfig.getExistingOrNew(config.getHostName());
        } catch (AcsSystemConfig.EmptySystemNameException e) {
            AcsLogUtil.logSevere(e);
        }

        // Check for explicit RSS last-connected database if no DB specified
        if (AcsStringUtil.isNullOrEmptyString(database)) {
            // Runs only when no database was passed; an invalid stored value becomes null and so
            // skips the availability check.
            String lastRssDb = AcsStringUtil.validOrDefault(hostConfig.getRssLastDatabase(), (String)null);

            if (AcsStringUtil.isValidNonEmptyString(lastRssDb)) {

                DBEnvironment env = null;
                try {
                    // The probe below can take time, so the window enters CONNECTING and blocks
                    // user actions while it runs; connect() sets the same state again afterwards.
                    setConnectingState(true);
                    // A temporary environment with no database named, used only to look up the
                    // remembered database and always closed in the finally block.
                    env = DBEnvironment.newInstance(config, null, this);
                    // The remembered name is upper-cased before it is turned into an SQL
                    // identifier for the lookup.
                    Database db = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(lastRssDb.toUpperCase(), NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
                    db.retrieveData(env);

                    // Only a database that can currently be navigated replaces the null argument;
                    // otherwise database stays null and the connection defaults as described in
                    // the Javadoc.
                    if (db.getCanBeNavigated()) {
                        // ... the last RSS database is currently available
                        database = lastRssDb;
                    } else {
                        AcsLogUtil.logFine("Last RSS database (" + lastRssDb + ") exists but is not currently available");
                    }
                } catch (NameException | SQLException | AcsException e) {
                    // Any failure of the probe is logged and the connection proceeds with database
                    // still null.
                    Utils.logException("Unable to determine availability of last RSS database (" + lastRssDb + ')', e);
                } finally {
                    if (Objects.nonNull(env)) {
                        env.close();
                    }
                }
            }
        }
        // The JDBC configuration last used for this host and database is chosen, and its
        // properties are loaded by name for the new details.
        String jdbcConfigName = JdbcConfigManager.getLastUsedConfigName(hostConfig, database);

        return new ConnectionDetails(config, database, JdbcConfigManager.getJdbcProperties(jdbcConfigName), jdbcConfigName);
    }

    /**
     * Returns null on a disposed window; when not connected it shows the connect dialog first and
     * throws NotConnectedException if the user still ends up without a connection.
     */
    protected DBEnvironment getEnvironment() throws NotConnectedException {
        if (isDisposed()) { return null; }

        if (!isConnected()) {
            connectionPrompt();
            if (!isConnected()) { throw new NotConnectedException(); }
        }

        return this.env;
    }

    /**
     * The dialog is shown synchronously on the EDT and reused across calls; after it closes the
     * window may have been disposed, so that is checked before reading its result.
     */
    protected void connectionPrompt() {
        if (isDisposed()) { return; }

        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
            if (Objects.isNull(this.connectDialog)) {
                this.connectDialog = new ConnectDialog(this, this.env);
            }
            this.connectDialog.show(this.connectionDetails);
        }, false);
        if (isDisposed() || Objects.isNull(this.connectDialog)) { return; }

        ConnectionDetails connectionDetails = this.connectDialog.getConnectionDetails();
        // A connection is attempted only when the dialog produced details with a system config and
        // the user accepted leaving the current connection; the old connection is then closed
        // before the new attempt.
        if (Objects.nonNull(connectionDetails)
            && Objects.nonNull(connectionDetails.getSystemConfig())
            && confirmConnectionChange()
        ) {
            resetToDisconnectedState(false);
            getMessageHandler().postCommandMessage(mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB));
            connect(connectionDetails);
        }
    }

    /**
     * Connects in a background thread and optionally runs the whole script afterwards.
     * @param config The system to which to connect; nothing is connected if null
     * @param database The database to which to connect, or null
     * @param runAll true to run all statements once connected
     */
    protected void connect(AcsSystemConfig config, String database, boolean runAll) {
        // Runs on a daemon thread because generateConnectionDetails may probe the server and
        // connect() waits for the attempt; RUN_ALL therefore starts only after the connection
        // attempt has finished.
        AcsThreadPool.runInGlobalDaemonPool(() -> {
            if (Objects.nonNull(config)) {
                connect(generateConnectionDetails(config, database));
                if (runAll) {
                    getActions().performAction(RssActions.ActionId.RUN_ALL);
                }
            }
            // Called even when config is null, so the border always reflects the state after this
            // request.
            refreshBorder();
        });
    }

    /**
     * Starts a connection attempt and, unless called on the EDT, waits until it has finished.
     * @param details The connection to establish
     */
    protected void connect(ConnectionDetails details) {
        // CONNECTING is set before the worker starts, so the polling loop below cannot see IDLE
        // from before the attempt.
        setConnectingState(true);
        startConnectionThread(details);
        // On the EDT the method returns at once, because waiting there would block the event
        // thread that the connection dialogs and state updates need.
        if (SwingUtilities.isEventDispatchThread()) {
            AcsLogUtil.logSevere("RunSqlScripts.connect called on EDT...  not parking the thread while getting connection.  Could cause problems for the caller.  Code change likely required.");
        } else {
            // Polls every 100 ms until finalizeConnectProcessing sets the state back to IDLE or
            // the window is disposed; an interrupt re-sets the interrupt flag and the loop keeps
            // polling.
            while ((SessionState.CONNECTING == this.sessionState) && !this.bDisposed) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    AcsLogUtil.logFine(e);
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * The whole attempt runs on a daemon thread holding connectionStateLock, so
     * resetToDisconnectedState and debug changes cannot interleave with it; the finally block
     * always finalizes and unlocks.
     */
    private void startConnectionThread(ConnectionDetails details) {
        if (!isDisposed()) {
            AcsThreadPool.runInGlobalDaemonPool(() -> {
                boolean connected = false;
                this.connectionStateLock.lock();
                try {
                    // env is assigned before getConnection(), so on an SQLException the catch
                    // below must reset to the disconnected state to clear it again.
                    this.env = DBEnvironment.newInstance(
                        details.getSystemConfig(),
                        details.getDatabase(),
                        details.getJdbcProperties(),
                        DBEnvironment.getDefaultClientRegistersWithAppName("Run SQL Scripts"),
                        this
                    );
                    this.env.getConnection();
                    // Set immediately after the connection succeeds, so the finally block runs the
                    // post-connect steps only for a real connection.
                    connected = true;
                    this.env.setTestConnectionAndRecover(false);

                    // The new details are compared with the previous ones before connectionDetails
                    // is replaced below; a change of system or database drops the user-started
                    // monitor.
                    if (!details.isSameSystemAndDatabase(this.connectionDetails)) {
                        // forget the user-started monitor when connecting to a different system or database
                        resetUserInitiatedMonitor();
                    }
                    // Remembers the database for generateConnectionDetails and records which JDBC
                    // configuration was used for it.
                    this.saveLastDatabase();
                    JdbcConfigManager.saveLastUsedConfigName(this.env, details.getJdbcOptionsName());

                    this.connectionDetails = details;
                    // The stored database is replaced with the name the environment reports, so
                    // later comparisons and reconnects use the actual database.
                    this.connectionDetails.setDatabase(this.env.getDatabaseName());
                    this.contentAssistCache.resetEntry(this.env);
                } catch (AcsUserCanceledException ignored) {
                    // some constructors throw this if a password is needed and the user cancels the prompt
                } catch (AcsException e) {
                    AcsLogUtil.logSevere(e);
                    if (!isDisposed()) {
                        AcsMsgUtil.msg(this, e);
                    }
                } catch (SQLException e) {
                    AcsLogUtil.logSevere(e);
                    resetToDisconnectedState(false);
                    if (!isDisposed()) {
                        processSqlException(e);
                        AcsMsgUtil.msg(this, e);
                    }
                } finally {
                    finalizeConnectProcessing(connected);
                    this.connectionStateLock.unlock();
                }
            });
        }
    }

    /**
     * After a successful connection it reapplies the per-connection options requested in
     * connectionDetails (suppressing inquiry messages, SQL portability checks, debug messages);
     * any option that could not be applied is turned off in the details so they match the server.
     * Setting the state back to IDLE here ends the wait loop in connect().
     */
    private void finalizeConnectProcessing(boolean connected) {
        if (!isDisposed()) {
            if (connected) {
                // Quiet mode is used here so an unsupported release does not post a warning during
                // every connect.
                if (this.connectionDetails.isSuppressInquiryMessages()
                    && !setSuppressInquiryMessage(true, false)
                ) {
                    this.connectionDetails.setSuppressInquiryMessages(false);
                }

                if (this.connectionDetails.isCheckSqlPortability()
                    && !setCheckSqlPortability(true)
                ) {
                    this.connectionDetails.setCheckSqlPortability(false);
                }

                if (this.connectionDetails.isDebugMessages()
                    && !startOrEndDebug(true, false, true)
                ) {
                    this.connectionDetails.setDebugMessages(false);
                }
            }

            setConnectingState(false);
            // Resets the environment tab and then posts the connection message, whether or not the
            // attempt succeeded.
            this.rssOutputPanel.resetEnvironmentTab(true);
            refreshDisplayedConnectionInfo();
        }
    }

    /**
     * Reconnects to the same system and database but reloads the JDBC configuration by name; if
     * its file no longer exists a warning is posted and the default configuration is used instead.
     */
    protected void reconnect() {
        if (Objects.nonNull(this.connectionDetails) && confirmConnectionChange()) {
            resetToDisconnectedState(false);
            getMessageHandler().postCommandMessage(mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB)));

            ConnectionDetails connectionDetails = this.connectionDetails;
            String lastJdbcOptionsName = connectionDetails.getJdbcOptionsName();

            AcsPair<String, JdbcProperties> lastConfig;
            if (JdbcConfigManager.doesConfigFileExist(lastJdbcOptionsName)) {
                lastConfig = new AcsPair<>(
                    lastJdbcOptionsName,
                    JdbcConfigManager.getJdbcProperties(lastJdbcOptionsName)
                );
            } else {
                getMessageHandler().postOutputMessage(MessageHandler.MessageType.WARNING,
                    mri(AcsMriKeys_db.JDBC_MSG_CONFIG_NOT_FOUND, lastJdbcOptionsName)
                );

                lastJdbcOptionsName = JdbcConfigManager.getDefault();
                lastConfig = new AcsPair<>(
                    lastJdbcOptionsName,
                    JdbcConfigManager.getJdbcProperties(lastJdbcOptionsName)
                );
            }
            // copyStateOptions carries the option flags from the old details into the new ones, so
            // finalizeConnectProcessing reapplies them after the reconnect.
            this.connectionDetails = new ConnectionDetails(
                connectionDetails.getSystemConfig(),
                connectionDetails.getDatabase(),
                lastConfig.getValue(),
                lastConfig.getKey()
            ).copyStateOptions(connectionDetails);

            connect(this.connectionDetails);
        }
    }

    /**
     * Debug is ended first while the connection is still open, then the connection is closed and
     * the displayed info refreshed.
     */
    protected void disconnect() {
        if (confirmConnectionChange()) {
            if (this.connectionDetails.isDebugMessages()) {
                startOrEndDebug(false, false, false);
            }
            getMessageHandler().postCommandMessage(mri(AcsMriKeys_db.MSG_RSS_ACTION, mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB)));
            resetToDisconnectedState(true);
        }
    }

    /**
     * Discards any existing connection and resets the environment tab.  Optionally refreshes
     * the displayed connection information to show the user they are disconnected.
     */
    protected void resetToDisconnectedState(boolean refresh) {
        // Takes the same lock as the connection worker, so a reset waits for any attempt in
        // progress to finish.
        this.connectionStateLock.lock();
        try {
            this.rssOutputPanel.resetEnvironmentTab(false);

            if (isConnected()) {
                this.env.close();
            }
            this.env = null;        // set to null so reconnect will attempt another connection
            if (refresh) {
                refreshDisplayedConnectionInfo();
            }
        } finally {
            this.connectionStateLock.unlock();
        }
    }

    /**
     * Confirms the user wants to exit the current connection.
     * @return true if the user really wants to leave the current connection
     */
    protected boolean confirmConnectionChange() {
        blockUserActions(true);
        // is there a query running?
        try {
            if (isInRunningState()) {
                if (AcsInquiryMessage.InquiryChoice.YES != AcsMsgUtil.inqmsg(this,
                    new AcsInquiryMessage(mri(AcsMriKeys_db.MSG_RSS_PROMPT_CANCEL_ACTION),
                        new AcsInquiryMessage.InquiryChoice[]{
                            AcsInquiryMessage.InquiryChoice.YES,
                            AcsInquiryMessage.InquiryChoice.NO
                        }
                        ).setOverriddenTitle(mri(AcsMriKeys_db.RUN_SQL_SCRIPTS))
                    )
                ) {
                    return false;
                }

                // Cancellation runs on a daemon thread so the prompts below are not delayed by it.
                AcsThreadPool.runInGlobalDaemonPool(this::cancelActiveStatement);
            }

            // are there open results?
            if (areThereOpenResults()) {
                if (AcsInquiryMessage.InquiryChoice.YES != AcsMsgUtil.inqmsg(this,
                    new AcsInquiryMessage(mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_CLOSE_RESULTS),
                        new AcsInquiryMessage.InquiryChoice[]{
                            AcsInquiryMessage.InquiryChoice.YES,
                            AcsInquiryMessage.InquiryChoice.NO
                        }
                        ).setOverriddenTitle(mri(AcsMriKeys_db.RUN_SQL_SCRIPTS))
                    )
                ) {
                    return false;
                }

                // Open result tabs and undocked result windows are closed only after the user
                // agreed.
                closeAllResults();
            }

            if (this.bUncommittedChanges) {
                switch (AcsMsgUtil.inqmsg(this,
                    new AcsInquiryMessage(mri(AcsMriKeys_db.MSG_RSS_PROMPT_UNCOMMITTED_CHANGES),
                        new AcsInquiryMessage.InquiryChoice[]{
                            AcsInquiryMessage.InquiryChoice.YES,
                            AcsInquiryMessage.InquiryChoice.NO,
                            AcsInquiryMessage.InquiryChoice.CANCEL
                        }
                        ).setOverriddenTitle(mri(AcsMriKeys_db.RUN_SQL_SCRIPTS))
                    )
                ) {
                    case YES:
                        // COMMIT and ROLLBACK run as actions; YES commits and NO rolls back, while
                        // CANCEL or any other choice aborts the change.
                        this.actions.performAction(ActionId.COMMIT);
                        break;
                    case NO:
                        this.actions.performAction(ActionId.ROLLBACK);
                        break;
                    default:
                        return false;
                }
                // Sleeps in 500 ms steps until the commit or rollback run has ended, so the
                // connection is not closed while it is still working.
                do {
                    Thread.sleep(500);
                } while (isInRunningState() && !isDisposed());
            }

            // is there an active DBMON session?
            if (!isUserInitiatedMonitorActive()) {
                return true;
            }

            if (AcsInquiryMessage.InquiryChoice.YES
                == AcsMsgUtil.inqmsg(this,
                    new AcsInquiryMessage(mri(AcsMriKeys_db.MSG_RSS_ACTION_WILL_END_DBMONITOR, this.userInitiatedMonitor.getName()),
                        new AcsInquiryMessage.InquiryChoice[]{
                            AcsInquiryMessage.InquiryChoice.YES,
                            AcsInquiryMessage.InquiryChoice.NO
                        }).setOverriddenTitle(mri(AcsMriKeys_db.RUN_SQL_SCRIPTS))
                    )
            ) {
                endUserInitiatedMonitor();
                return true;
            }

            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            AcsLogUtil.logSevere(e);
            return false;
        } finally {
            blockUserActions(false);
        }
    }

    /**
     * True unless the isolation level is NO_COMMIT or true autocommit is on; connectionDetails
     * must be non-null when this is called.
     */
    public boolean isUsingCommitmentControl() {
        JdbcProperties jdbcProperties = this.connectionDetails.getJdbcProperties();
        return (JdbcProperties.IsolationLevel.NO_COMMIT
            != JdbcProperties.IsolationLevel.fromProperties(jdbcProperties))
            && !JdbcProperties.TrueAutoCommit.fromProperties(jdbcProperties);
    }

    /**
     * Only on release V7R3M0 or higher and under commitment control does it query the server;
     * every other case, and any query failure, sets the flag to false. The status bar is updated
     * from the result in every case.
     */
    private void checkForUncommittedChanges() {
        if (isConnected() && isUsingCommitmentControl()) {
            if (this.env.atVRMOrHigher(Constants.V7R3M0)) {
                // Counts transaction rows for this job with pending record or object changes; a
                // count above zero means there is something to commit or roll back.
                String command = "SELECT COUNT(*) FROM QSYS2" + this.env.getSeparator()
                    + "DB_TRANSACTION_INFO "
                    + "WHERE JOB_NAME = QSYS2.JOB_NAME AND (LOCAL_RECORD_CHANGES_PENDING = 'YES' OR LOCAL_OBJECT_CHANGES_PENDING = 'YES')";
                AcsLogUtil.logFine("Check for uncommitted changes -> " + command);
                this.env.setConnectionUsedForInternalStatements();
                try (Statement statement = this.env.getConnection().createStatement();
                    ResultSet resultSet = statement.executeQuery(command)) {
                    this.bUncommittedChanges = resultSet.next() && (resultSet.getInt(1) > 0);
                } catch (SQLException e) {
                    Utils.logException("Failed to determine whether or not there are uncommitted changes", e);
                    this.bUncommittedChanges = false;
                }
            } else {
                this.bUncommittedChanges = false;
            }
        } else {
            this.bUncommittedChanges = false;
        }
        this.rssStatusBar.setUncommittedChanges(this.bUncommittedChanges);
    }

    /**
     * Changes the SUPPRESS_INQUIRY_MESSAGES query option to *YES or *DEFAULT on V7R3M0 or higher
     * and records the new value only if the change succeeded. On older releases it returns false,
     * posting a warning only when turning suppression on without quiet.
     */
    protected boolean setSuppressInquiryMessage(boolean suppress, boolean quiet) {
        if (this.env.atVRMOrHigher(Constants.V7R3M0)) {
            this.env.setConnectionUsedForInternalStatements();
            boolean updated = this.env.changeQaqqiniValue("SUPPRESS_INQUIRY_MESSAGES", suppress ? "*YES" : "*DEFAULT");
            if (updated) {
                this.connectionDetails.setSuppressInquiryMessages(suppress);
            }
            return updated;
        } else {
            if (suppress && !quiet) {
                getMessageHandler().postOutputMessage(MessageHandler.MessageType.WARNING,
                    mri(AcsMriKeys_db.MSG_SUPPRESS_INQUIRY_MESSAGES_NOT_SUPPORTED));
            }
            return false;
        }
    }

    /**
     * Sets the SQL_FLAGGER query option to *STD when checking and *NONE otherwise; the details are
     * updated only when the server change succeeded.
     */
    protected boolean setCheckSqlPortability(boolean check) {
        this.env.setConnectionUsedForInternalStatements();
        boolean updated = this.env.changeQaqqiniValue("SQL_FLAGGER", check ? "*STD" : "*NONE");
        if (updated) {
            this.connectionDetails.setCheckSqlPortability(check);
        }
        return updated;
    }

    /**
     * Returns true only when the command ran; errors are logged and, when reportErrors is set,
     * shown together with recent job-log messages. updateConnection controls whether the debug
     * flag in connectionDetails follows the change.
     */
    protected boolean startOrEndDebug(boolean start, boolean reportErrors, boolean updateConnection) {
        if (isConnected()) {
            this.connectionStateLock.lock();
            this.env.setConnectionUsedForInternalStatements();
            try (Statement statement = this.env.getConnection().createStatement()) {
                // Checks *USE authority to the STRDBG or ENDDBG command object before the command
                // itself is run through SQL.
                String checkObjectCommand = "QSYS/CHKOBJ OBJ(QSYS/" + (start ? "STRDBG" : "ENDDBG") + ") OBJTYPE(*CMD) AUT(*USE)";
                AcsLogUtil.logFine("Checking command authority: " + checkObjectCommand);
                (new CommandCall(this.env.getAS400(), checkObjectCommand)).run();
                // For example, starting debug with a separator of "." produces CALL
                // QSYS2.QCMDEXC('QSYS/STRDBG UPDPROD(*YES)').
                String command = "CALL " + "QSYS2" + this.env.getSeparator() + "QCMDEXC('"
                    + (start ? "QSYS/STRDBG UPDPROD(*YES)" : "QSYS/ENDDBG") + "')";
                AcsLogUtil.logFine("RSS debug statement -> " + command);
                statement.execute(command);

                if (updateConnection) {
                    this.connectionDetails.setDebugMessages(start);
                }
                return true;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                processDebugException(start, reportErrors, e);
            } catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException e) {
                processDebugException(start, reportErrors, e);
                return false;
            } finally {
                this.connectionStateLock.unlock();
            }
        }
        return false;
    }

    /**
     * Loads the server job's log and posts messages from index max(0, n-3) up to but not including
     * n-1 as errors; with 10 messages that is indexes 7 and 8, with one message none. The original
     * exception is then shown in a message box.
     */
    private void processDebugException(boolean start, boolean reportErrors, Exception e) {
        Utils.logException("Failed to " + (start ? "start " : "end ") + "debug", e);
        if (reportErrors) {
            try {
                AcsJob serverJob = this.env.getServerJob();
                JobLog jobLog = new JobLog(this.env.getAS400(), serverJob.getJobName(), serverJob.getJobUser(), serverJob.getJobNumber());
                jobLog.load();
                QueuedMessage[] queuedMessages = jobLog.getMessages(-1, 0);
                for (int i = Math.max(0, queuedMessages.length - 3); i < (queuedMessages.length - 1); ++i) {
                    QueuedMessage queuedMessage = queuedMessages[i];

                    this.getMessageHandler().postOutputMessage(MessageHandler.MessageType.ERROR,
                        queuedMessage.getID() + " " + ' ' + queuedMessage.getText());
                }
                jobLog.close();
            } catch (InterruptedException e1) {
                Thread.currentThread().interrupt();
                Utils.logException("Failure working with the job log", e1);
            } catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException
                | ObjectDoesNotExistException e1) {
                Utils.logException("Failure working with the job log", e1);
            }
            AcsMsgUtil.msg(this, e);
        }
    }

    /**
     * SYSBASE is stored as null, so the next generateConnectionDetails finds no remembered
     * database and skips the availability probe.
     */
    private void saveLastDatabase() {
        this.env.getSystemConfig().setRssLastDatabase(this.env.isSysbase() ? null : this.env.getDatabaseName());
        try {
            this.env.getSystemConfig().save();
        } catch (AcsSettingsManagerException e) {
            AcsLogUtil.logFine(e);
        }
    }

    /**
     * The editor starts from the live connection's properties when connected, else from the saved
     * configuration; a null result means the edit was cancelled and nothing changes.
     */
    protected void editJdbcConfiguration() {
        if (Objects.nonNull(this.connectionDetails)) {
            JdbcProperties initialProperties = JdbcConfigManager.modifyConfig(this.connectionDetails.getJdbcOptionsName(),
                isConnected()
                    ? this.env.getJdbcProperties()
                    : JdbcConfigManager.getJdbcProperties(this.connectionDetails.getJdbcOptionsName()),
                this);
            if (Objects.nonNull(initialProperties)) {
                this.connectionDetails.setJdbcProperties(initialProperties);
                // save and apply the configuration off the EDT
                AcsThreadPool.runInGlobalDaemonPool(() -> {
                    JdbcConfigManager.saveJdbcProperties(this.connectionDetails.getJdbcProperties(),
                        this.connectionDetails.getJdbcOptionsName());

                    applyJdbcConfiguration(new AcsPair<>(
                        this.connectionDetails.getJdbcOptionsName(),
                        this.connectionDetails.getJdbcProperties())
                    );
                });
            }
        }
    }

    /**
     * Has no effect while disconnected; the saved properties are then used by the next connection.
     * The system and database are captured before the reset clears env.
     */
    protected void applyJdbcConfiguration(AcsPair<String, JdbcProperties> newConfig) {
        if (isConnected()) {
            if (confirmConnectionChange()) {
                AcsSystemConfig systemConfig = this.env.getSystemConfig();
                String database = this.env.getDatabaseName();

                resetToDisconnectedState(false);
                getMessageHandler().postCommandMessage(mri(AcsMriKeys_db.MSG_RSS_APPLY_JDBC_CONFIGURATION));
                connect(new ConnectionDetails(systemConfig, database, newConfig.getValue(), newConfig.getKey()));
            }
        }
    }

    /**
     * The error is always posted; SQL states 08S01 and 08003 mark the connection as lost, clearing
     * the uncommitted flag and disconnecting, while 08506 rechecks uncommitted changes and
     * refreshes the display.
     */
    protected void processSqlException(SQLException e) {
        getMessageHandler().postSqlError(e);
        if ("08S01".equals(e.getSQLState()) || "08003".equals(e.getSQLState())) {
            this.bUncommittedChanges = false;
            resetToDisconnectedState(true);
        } else if ("08506".equals(e.getSQLState())) {
            // The connection needs a commit or rollback, so refresh the uncommitted changes state
            checkForUncommittedChanges();
            refreshDisplayedConnectionInfo();
        }
    }

    /**
     * Always shows milliseconds and adds a second unit above a threshold: 90,500 ms adds
     * 90500/60000 = 1.51 minutes (HALF_UP, two places), 2,500 ms adds 2.500 seconds, and 60,000 ms
     * exactly still uses seconds (60.000). 1,000 ms or less shows milliseconds only.
     */
    protected static String generateDuration(Calendar startTime, Calendar endTime) {
        Locale locale = AcsEnvironment.getLocale();
        long differenceMillis = endTime.getTime().getTime() - startTime.getTime().getTime();
        String duration = mri(AcsMriKeys_db.TIME_IN_MILLISECONDS, String.format(locale, "%,d", differenceMillis));
        if (differenceMillis > 60000L) {
            duration = mri(AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS, duration,
                mri(AcsMriKeys_db.TIME_IN_MINUTES, String.format(locale, "%,.2f",
                    (double)(new BigDecimal(differenceMillis).divide(new BigDecimal(60000),
                        2, RoundingMode.HALF_UP).doubleValue()))));
        } else if (differenceMillis > 1000L) {
            duration = mri(AcsMriKeys_db.MSG_RSS_TIME_IN_TWO_UNITS, duration,
                mri(AcsMriKeys_db.TIME_IN_SECONDS, String.format(locale, "%,.3f",
                    (double)(new BigDecimal(differenceMillis).divide(new BigDecimal(1000),
                        3, RoundingMode.HALF_UP).doubleValue()))));
        }
        return duration;
    }

    /**
     * Returns its argument unchanged so it can wrap a statement where it is passed on.
     */
    protected static String logStatement(String statement) {
        AcsLogUtil.logFine(RunSqlScripts.class.getSimpleName() + " -> " + statement);
        return statement;
    }

    protected boolean isInRunningState() {
        return Objects.nonNull(this.runProcessor);
    }

    /**
     * Passing a processor enters RUNNING, passing null returns to IDLE. The editor to update is
     * the new processor's, else the finishing one's, else the current tab's. Leaving a run that
     * might change the database triggers an uncommitted-changes check.
     */
    protected void setRunningState(RunProcessor runProcessor) {
        // Computed before runProcessor is overwritten, because it describes the run that is
        // ending.
        boolean previousRunnerMightedAffectedUncommittedChanges =
            isInRunningState() && this.runProcessor.getRunType().mightChangeDatabase();

        ScriptEditor currentEditor = null;
        if (Objects.nonNull(runProcessor)) {
            currentEditor = runProcessor.getScriptEditor();
        } else if (Objects.nonNull(this.runProcessor)) {
            currentEditor = this.runProcessor.getScriptEditor();
        } else {
            currentEditor = this.scriptEditorTabbedPane.getCurrentEditor();
        }

        this.runProcessor = runProcessor;

        boolean running = isInRunningState();
        this.sessionState = running ? SessionState.RUNNING : SessionState.IDLE;
        AcsLogUtil.logFine("RSS session state: " + this.sessionState);

        this.rssStatusBar.setBusy(running);
        if (Objects.nonNull(currentEditor)) {
            currentEditor.setRunning(running);
        }

        ScriptEditor finalCurrentEditor = currentEditor;

        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
            if (running) {
                if (Objects.nonNull(finalCurrentEditor)) {
                    finalCurrentEditor.clearTextHighlight();
                }
                // Commit and rollback actions stay disabled during a run; after it they are
                // re-enabled from the refreshed uncommitted flag.
                RunSqlScripts.this.actions.toggleUncommittedChangeActions(false);
            } else {
                // The uncommitted-changes query runs off the EDT so the UI is not held up by a
                // server round trip, then the toggle is applied back on the EDT.
                AcsGuiUtils.runOffEDT(() -> {
                    if (previousRunnerMightedAffectedUncommittedChanges) {
                        checkForUncommittedChanges();
                    }
                    AcsGuiUtils.runOnEDT(() -> RunSqlScripts.this.actions.toggleUncommittedChangeActions(RunSqlScripts.this.bUncommittedChanges));
                });
            }
            if (Objects.nonNull(finalCurrentEditor)) {
                finalCurrentEditor.clearRunHighlight();
            }
            RunSqlScripts.this.actions.toggleEditActions(!running);
            RunSqlScripts.this.actions.toggleRunActions(!running, running);
            RunSqlScripts.this.actions.toggleVisualExplainActions(!running);
            // Enabled when idle or while a run of any type other than EXPLAIN_WHILE_RUNNING or
            // FORMAT_SELECTED is active; runProcessor here is the argument, which is non-null
            // whenever running is true.
            RunSqlScripts.this.actions.toggleExplainWhileRunning(
                !running
                    || (!RunProcessor.RunType.EXPLAIN_WHILE_RUNNING.equals(runProcessor.getRunType())
                    && !RunProcessor.RunType.FORMAT_SELECTED.equals(runProcessor.getRunType())));
            RunSqlScripts.this.actions.toggleConnectionActions(!running);
            RunSqlScripts.this.rssOutputPanel.enableEnvironmentRefresh(!running);
        }, false);
    }

    /**
     * Setting false always means IDLE, which is also the signal that ends the wait loop in
     * connect().
     */
    private void setConnectingState(boolean connecting) {
        this.sessionState = connecting ? SessionState.CONNECTING : SessionState.IDLE;
        AcsLogUtil.logFine("RSS session state: " + this.sessionState);
        AcsGuiUtils.runOnEDT(() -> {
            blockUserActions(connecting);
            this.actions.toggleFileActions(!connecting);
            if (connecting) {
                this.rssStatusBar.refreshConnectionDetails();
                // Highlighting is cleared at the start of a connection attempt only, not at its
                // end.
                this.scriptEditorTabbedPane.clearHighlighting();    // desired UX
            }
        });
    }

    protected SessionState getSessionState() {
        return this.sessionState;
    }

    /**
     * Enables or disables, as one group on the EDT, the actions, the Tools menu (when the menu bar
     * is an RssMenuBar) and environment refresh; run actions get false as their second argument
     * here.
     */
    protected void blockUserActions(boolean block) {
        AcsGuiUtils.runOnEDT(() -> {
            this.rssStatusBar.setBusy(block);
            this.actions.toggleEditActions(!block);
            this.actions.toggleCustomBorder(!block);
            this.actions.toggleJobActions(!block);
            this.actions.toggleRunActions(!block, false);
            this.actions.toggleVisualExplainActions(!block);
            this.actions.toggleExplainWhileRunning(!block);
            this.actions.toggleConnectionActions(!block);
            Optional.ofNullable(this.getJMenuBar())
                .filter(RssMenuBar.class::isInstance)
                .map(RssMenuBar.class::cast)
                .ifPresent(bar -> bar.enableToolsMenu(!block));
            this.rssOutputPanel.enableEnvironmentRefresh(!block);
        });
    }

    protected void stopAfterCurrent() {
        if (isInRunningState()) {
            this.runProcessor.stopAfterCurrent();
        }
    }

    /**
     * The cancel runs off the EDT; a pending visual explain is cancelled and the session is set
     * back to IDLE even when nothing was running.
     */
    protected void cancelActiveStatement() {

        AcsGuiUtils.runOffEDT(() -> {
            if (isInRunningState()) {
                this.runProcessor.cancelActiveStatement();
            }

            // Ensure VE canceled
            cancelPendingVe();
            setRunningState(null);
        });
    }

    /**
     * Marks a visual explain as pending and informs the user the first time this happens.
     */
    protected void setPendingVe() {
        this.bPendingVe = true;

        if (!this.bUserHasSeenPendingVeMessage) {
            AcsMsgUtil.msg(this, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, mri(AcsMriKeys_db.MSG_RSS_PENDING_VE))});
            this.bUserHasSeenPendingVeMessage = true;
        }
    }

    protected boolean isPendingVe() {
        return this.bPendingVe;
    }


    /**
     * Tells the running processor to drop its pending explain, if one is running, and clears the
     * flag in every case.
     */
    protected void cancelPendingVe() {
        if (isInRunningState()) {
            this.runProcessor.cancelPendingVe();
        }
        clearPendingVe();
    }

    protected void clearPendingVe() {
        this.bPendingVe = false;
    }

    /**
     * Asks the running processor to display its pending explain, then clears the flag whether or
     * not a run was active.
     */
    protected void showPendingVe() {
        if (isInRunningState()) {
            this.runProcessor.showPendingVe();
        }
        clearPendingVe();
    }

    /**
     * With nothing running a new processor is created for the explain; otherwise any pending
     * explain is cancelled and the running processor is asked to start one.
     */
    protected void explainWhileRunning() {
        if (Objects.isNull(this.runProcessor)) {
            new RunProcessor(this, this.env).explainWhileRunning();
        } else {
            cancelPendingVe();
            this.runProcessor.startExplainWhileRunning();
        }
    }

    protected void setUserInitiatedMonitor(DBMonitor monitor) {
        this.userInitiatedMonitor = monitor;
    }

    protected void resetUserInitiatedMonitor() {
        this.userInitiatedMonitor = null;
    }

    protected DBMonitor getUserInitiatedMonitor() {
        return this.userInitiatedMonitor;
    }

    /**
     * True only when a monitor was recorded and it reports as started.
     */
    protected boolean isUserInitiatedMonitorActive() {
        return Objects.nonNull(this.userInitiatedMonitor) && this.userInitiatedMonitor.isStarted();
    }

    /**
     * Ends the monitor through ControlFileManager and posts success or failure in the messages
     * tab; exceptions are logged and shown in a dialog unless the window is disposed. Actions are
     * blocked while it works.
     */
    protected void endUserInitiatedMonitor() {
        if (isUserInitiatedMonitorActive()) {
            blockUserActions(true);
            this.env.setConnectionUsedForInternalStatements();
            try {
                ControlFileManager controlFileManager = new ControlFileManager(this.env);
                getMessageHandler().postCommandMessage(mri(
                    controlFileManager.endMonitor(this.userInitiatedMonitor)
                        ? AcsMriKeys_db.MSG_DBMONITOR_END_SUCCESS
                        : AcsMriKeys_db.MSG_DBMONITOR_END_FAILED,
                    this.userInitiatedMonitor.getName()
                ));
            } catch (AcsException | SQLException | IOException e) {
                AcsLogUtil.logSevere(e);
                if (!this.bDisposed) {
                    AcsMsgUtil.msg(this, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, mri(AcsMriKeys_db.MSG_DBMONITOR_END_FAILED, this.userInitiatedMonitor.getName()))});
                }
            } finally {
                blockUserActions(false);
            }
        }
    }

    /**
     * Counts result tabs in the output panel plus undocked result windows; any positive total
     * means results are open.
     */
    private boolean areThereOpenResults() {
        synchronized (this.resultsWindows) {
            return this.rssOutputPanel.getResultTabCount() + this.resultsWindows.size() > 0;
        }
    }

    /**
     * Discarding happens while holding the map lock, so a window cannot register or unregister
     * during the sweep.
     */
    protected void closeAllResults() {
        this.rssOutputPanel.closeAllResultTabs();

        synchronized (this.resultsWindows) {
            this.resultsWindows.values().forEach(ResultsWindow::discard);
        }
    }

    protected ResultsWindow registerResultsWindow(ResultsWindow resultsWindow) {
        synchronized (this.resultsWindows) {
            this.resultsWindows.put(resultsWindow, resultsWindow);
        }
        return resultsWindow;
    }

    protected ResultsWindow unregisterResultsWindow(ResultsWindow resultsWindow) {
        synchronized (this.resultsWindows) {
            return this.resultsWindows.remove(resultsWindow);
        }
    }

    /**
     * Re-applies display settings to every result table, docked or undocked; the per-connection
     * options are changed only when requested and the connection is live, and only where they
     * differ from connectionDetails.
     */
    protected void applyUserPreferences(boolean applyConnectionSettings) {
        this.actions.updateContentAssistActivation();
        this.rssOutputPanel.getResultTabs().stream().forEach(table -> table.applySettings(true));
        synchronized (this.resultsWindows) {
            this.resultsWindows.values().stream().map(ResultsWindow::getResultsTable).forEach(table -> table.applySettings(true));
        }

        // debug messages and inquiry messages and portability need to be applied separately for each connection
        if (applyConnectionSettings && isConnectionLive()) {
            Settings settings = Settings.getInstance();
            boolean suppressInquiryMessages = settings.isSuppressInquiryMessages();
            boolean checkSqlPortability = settings.isCheckSqlPortability();
            boolean debugMessages = settings.isIncludeDebugMessages();
            if (suppressInquiryMessages != this.connectionDetails.isSuppressInquiryMessages()) {
                // Quiet mode here, so changing preferences on an older release posts no warning.
                setSuppressInquiryMessage(suppressInquiryMessages, true);
            }
            if (checkSqlPortability != this.connectionDetails.isCheckSqlPortability()) {
                setCheckSqlPortability(checkSqlPortability);
            }
            if (debugMessages != this.connectionDetails.isDebugMessages()) {
                startOrEndDebug(debugMessages, true, true);
            }

            this.connectionDetails.setEnableSaveResults(settings.isEnableSaveResults());
        }
    }

    /**
     * Selection bounds are read on the EDT for accurate values, and parsing then runs off the EDT;
     * a CL entry goes to the run processor's prompt, any other entry re-selects the range and
     * opens content assist.
     */
    protected void promptSelectedStatements(KeyStroke promptKeyStroke) {
        ScriptEditor currentEditor = this.scriptEditorTabbedPane.getCurrentEditor();
        if (currentEditor.isEditable()) {

            currentEditor.setFocus();

            AcsGuiUtils.runOnEDT(() -> {              // onEDT to get accurate selectionStart and selectionEnd values.
                int selectionStart = currentEditor.getSelectionStart();
                int selectionEnd = currentEditor.getSelectionEnd();

                AcsGuiUtils.runOffEDT(() -> {
                    ParseEntry parseEntry = getPromptStatement(selectionStart, selectionEnd);
                    if (parseEntry.isCl()) {
                        new RunProcessor(this, this.env).promptSelected();
                    } else {

                        currentEditor.setTextSelection(selectionStart, selectionEnd);

                        showContentAssist(parseEntry, promptKeyStroke);
                    }
                });
            });
        }
    }

    /**
     * Uses the first script entry within the selection; when there is none it builds an entry from
     * the whole document text spanning 0 to its length, or an empty one if the text cannot be
     * read.
     */
    private ParseEntry getPromptStatement(int start, int end) {
        ScriptEditor currentEditor = this.scriptEditorTabbedPane.getCurrentEditor();
        return currentEditor.getScriptEntries(start, end)
            .stream()
            .findFirst()
            .orElseGet(() -> {
                // no statement in the selection, so use the whole script
                String statement = "";
                int length = 0;

                try {
                    Document doc = currentEditor.getDocument();
                    length = doc.getLength();
                    statement = doc.getText(0, length);
                } catch (BadLocationException e) {
                    Utils.logException("Error getting script!", e);
                }

                return new ParseEntry(statement, statement,
                    0, length,
                    0, length,
                    0, true);
            });
    }

    /**
     * Getting the completion provider may prompt for a connection and query the server, so it runs
     * off the EDT and only the dialog is created on it.
     */
    private void showContentAssist(ParseEntry parseEntry, KeyStroke stroke) {
        AcsGuiUtils.runOffEDT(() -> {
            SqlCompletionItemProvider provider;

            try {
                provider = this.contentAssistCache.getCompletionProvider(this);

                AcsGuiUtils.runOnEDT(() -> {
                    new ContentAssistDialog(parseEntry, this, provider, stroke);
                });
            } catch (NotConnectedException ignored) {
                // user was presented with a connection dialog and canceled
            } catch (SQLException e) {
                processSqlException(e);
            }
        });
    }

    /**
     * Flips the flag and returns the new value, so the caller can update the matching toggle
     * control.
     */
    protected boolean toggleContentAssistSystemNames() {
        this.bContentAssistSystemNames = !this.bContentAssistSystemNames;
        return this.bContentAssistSystemNames;
    }

    protected boolean isContentAssistSystemNames() {
        return this.bContentAssistSystemNames;
    }

    /**
     * Compares the upper-cased command's prefix, so "addlible mylib" matches ADDLIBLE and
     * refreshes the cached library list; a null command becomes empty and matches nothing.
     */
    protected void checkIfClCommnadAffectsEnvironment(String command) {
        if (Stream.of("CHGLIBL",
            "ADDLIBLE",
            "RMVLIBLE",
            "CHGSYSLIBL",
            "CHGCURLIB")
            .anyMatch(AcsStringUtil.validOrDefault(command, "")
                .toUpperCase()::startsWith)
        ) {
            this.contentAssistCache.updateEntryLibraryList(this.env);
        }
    }

    /**
     * Anchored at the start of the statement and case-insensitive; matches "SET SCHEMA X", "set
     * schema=x", "SET CURRENT SCHEMA X" and "SET CURRENT_SCHEMA X", but not text with leading
     * whitespace.
     */
    private static final Pattern SET_SCHEMA_PATTERN = Pattern.compile("^(set)[\\s]+(current([_]|[\\s]+))?(schema[=\\s]+)", Pattern.CASE_INSENSITIVE);
    /**
     * Also accepts the optional FUNCTION word, so "SET CURRENT FUNCTION PATH = A" and "set
     * current_path a" both match, as does "SET PATH A".
     */
    private static final Pattern SET_PATH_PATTERN = Pattern.compile("^(set)[\\s]+(current([_]|[\\s]+(function[\\s]+)?))?(path[=\\s]+)", Pattern.CASE_INSENSITIVE);

    protected void checkIfSqlStatementAffectsEnvironment(String statement) {

        // Both checks run, so one statement could refresh both the cached schema and the cached
        // path.
        if (SET_SCHEMA_PATTERN.matcher(statement).find()) {
            this.contentAssistCache.updateEntryCurrentSchema(this.env);
        }
        if (SET_PATH_PATTERN.matcher(statement).find()) {
            this.contentAssistCache.updateEntryCurrentPath(this.env, statement);
        }
    }

    /**
     * Does nothing when disconnected, because the border settings are stored in the connected
     * system's config.
     */
    protected void showCustomBorderDialog() {
        if (this.isConnected()) {
            AcsGuiUtils.runOnEDT(() -> {
                if (Objects.isNull(this.customBorderDialog)) {
                    this.customBorderDialog = new CustomBorderDialog(this);
                }
                this.customBorderDialog.show(this.env.getSystemConfig());
            });
        }
    }

    protected void showFontSettingsDialog() {
        this.fontManager.showSettingsDialog(this);
    }

    protected AcsFontManager getFontManager() {
        return this.fontManager;
    }

    private void initExamplesDialog() {
        if (Objects.isNull(this.examplesDialog)) {
            this.examplesDialog = new ExamplesDialog(this);
        }
    }

    /**
     * The release is looked up only when connected; a lookup failure is logged and the examples
     * dialog gets null, as it does when disconnected. After show returns, the dialog's resulting
     * text is inserted at the caret of the current editor.
     */
    protected void showExamples() {
        AcsGuiUtils.runOnEDT(() -> {
            AcsVRM vrm = null;
            try {
                vrm = isConnected() ? this.env.getSystemConfig().getVRM(this, true) : null;
            } catch (AcsCannotComputeException e) {
                AcsLogUtil.logFine(e);
            }
            initExamplesDialog();
            this.examplesDialog.show(vrm);
            this.toFront();
            this.scriptEditorTabbedPane.getCurrentEditor().insertAtCaretPosition(this.examplesDialog.getResultingExampleText());
        });
    }

    /**
     * Runs synchronously on the EDT and creates the examples dialog on first use so the example
     * can be stored.
     */
    protected void saveExample(String userExampleSource) {
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
            initExamplesDialog();
            this.examplesDialog.saveExample(userExampleSource);
        }, false);
    }

    /**
     * Persists the docking preference before applying it, so the next window opens with the same
     * layout.
     */
    protected void updateOutputAndMessages(boolean undock, boolean show) {
        Settings settings = Settings.getInstance();
        settings.setUndockMsgsOutputPane(undock);
        settings.save();
        updateOutputAndMessages(show);
    }

    /**
     * Moves the output panel between the split pane and a separate window to match the saved
     * preference; a null bottom component means it is currently undocked. The divider position is
     * saved before undocking and restored when docking.
     */
    protected void updateOutputAndMessages(boolean show) {
        final boolean undock = Settings.getInstance().isUndockMsgsOutputPane();
        final boolean undocked = Objects.isNull(this.splitPane.getBottomComponent());

        if (undock) {
            if (Objects.isNull(this.outputWindow)) {
                this.outputWindow = this.rssOutputPanel.newOutputWindow(this);
            }
            if (!undocked) {
                this.displaySettings.setIntValue(DIVIDER_LOCATION, this.splitPane.getDividerLocation());
                this.displaySettings.saveAsynchAndEatExceptions();
                // The tabs move to the top in the separate window and the divider goes to 1.0,
                // giving the editor the full height.
                this.splitPane.remove(this.rssOutputPanel);
                this.rssOutputPanel.setTabPlacement(SwingConstants.TOP);
                this.outputWindow.add(this.rssOutputPanel);
                this.splitPane.setDividerLocation(1.0);
            }
            // The separate window is shown only when requested, the frame is visible and it is not
            // already showing.
            if (show && isVisible() && !this.outputWindow.isShowing()) {
                this.outputWindow.setVisible(true);
            }
        } else {
            if (undocked) {
                if (Objects.nonNull(this.outputWindow)) {
                    this.outputWindow.close();
                    this.outputWindow.remove(this.rssOutputPanel);
                }
                // Docking puts the tabs back at the bottom and restores the saved divider
                // location, or 300 if none was saved.
                this.rssOutputPanel.setTabPlacement(SwingConstants.BOTTOM);
                this.splitPane.setBottomComponent(this.rssOutputPanel);
                this.splitPane.setDividerLocation(this.displaySettings.getIntValue(DIVIDER_LOCATION, DEFAULT_DIVIDER_LOCATION));
            }
        }

        // The divider is hidden or shown only when the docking state actually changes, and only
        // for a BasicSplitPaneUI that exposes it.
        if (undock != undocked) {
            // hide the divider while the output panel is undocked, show it again once docked
            SplitPaneUI ui = this.splitPane.getUI();
            if (ui instanceof BasicSplitPaneUI) {
                ((BasicSplitPaneUI)ui).getDivider().setVisible(!undock);
            }
        }
    }

    /**
     * Formats the calendar's time for display using the shared date formatter.
     */
    protected static String generateDisplayDate(Calendar calendar) {
        return Utils.formatDateForDisplay(calendar.getTime(), true);    // format for user to see
    }

    /**
     * Line endings are normalised to LF before parsing; if parsing fails the input is returned
     * unchanged. Each non-empty SQL entry is formatted with the trailing semicolon removed and a
     * space appended; other entries, or SQL the formatter rejects, keep their text. Every
     * statement gets a semicolon, and statements are joined by one empty line, so two statements
     * become "A;\n\nB;".
     */
    public static String formatInputScript(String input) {
        ScriptParser scriptParser = new ScriptParser(input.replace("\r\n", "\n"));

        try {
            scriptParser.parse();
        } catch (ScriptParser.ScriptParserException e) {
            AcsLogUtil.logSevere(e);
            return input;
        }
        SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();

        StringJoiner result = new StringJoiner("\n\n", "", "");     // statements are separated by an empty line
        StringBuilder stringBuilder = new StringBuilder(1000);
        for (ScriptParser.ParseEntry parseEntry : scriptParser.getEntries()) {
            String statement = parseEntry.getStatement();
            if (AcsStringUtil.isValidNonEmptyString(statement)) {
                stringBuilder.setLength(0);

                if (parseEntry.isSql()) {
                    // We are not concerned with formatting anything other than valid SQL statements.
                    try {
                        stringBuilder.append(formatter.formatSQLStatement(statement.trim().replaceAll(";$", "") + ' ').trim());
                    } catch (PatternSyntaxException e) {
                        Utils.logException("Failed attempt to format SQL statement:\n" + statement, e);
                    } catch (SqlFormatterException e) {
                        // likely not a valid SQL statement, so the original text is kept
                        AcsLogUtil.logFine("Failed attempt to format SQL statement:\n" + statement + '\n' + e.outputMessage());
                    }
                }

                // An empty builder here means the entry was not SQL or formatting failed, so the
                // unformatted statement is used.
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(statement);
                }
                stringBuilder.append(";");

                result.add(stringBuilder);
            }
        }

        return result.toString();
    }

    /**
     * Returns the window containing the component, or empty when it is not inside one.
     */
    protected static Optional<RunSqlScripts> getRunSqlScripts(Component child) {
        return Optional.ofNullable(AcsGuiUtils.getParentOfType(RunSqlScripts.class, child));
    }

    /**
     * CONNECTING covers a connection attempt (including the probe of the last database), RUNNING
     * covers the life of a runProcessor, and IDLE is everything else.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected enum SessionState {
        IDLE, RUNNING, CONNECTING
    }

    /**
     * Thrown by getEnvironment when the user leaves the connect prompt without a connection.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected static class NotConnectedException extends Exception { }

    /**
     * Stand-alone entry point for testing: sets up the environment, asks on the console for a
     * system name and opens a session for it.
     */
    public static void main(String[] args) {
        // set up the environment
        AcsLaunchPad.initAcsEnvironmentForTesting(args);

        String system = null;

        try {
            // Cancelling the prompt or lacking a console leaves system null, and the session then
            // opens without a system.
            system = AcsMsgUtil.txtInqMsg(null, "Connect to system: ", "testsystem.example", false, new String[]{""});
        } catch (AcsUserCanceledException | AcsCouldNotAllocateConsoleException e) {
            // no action required here
        }

        try {
            // An empty system name is never passed to getExistingOrNew, because an invalid name
            // becomes null here first.
            RssManager.newSession((AcsStringUtil.isValidNonEmptyString(system) ? AcsSystemConfig.getExistingOrNew(system) : null), null, null);
        } catch (AcsSystemConfig.EmptySystemNameException e) {
            AcsMsgUtil.msg(null, e);
        }
    }
}
