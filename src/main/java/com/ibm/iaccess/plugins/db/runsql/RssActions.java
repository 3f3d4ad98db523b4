/*
 * Builds and holds every Swing action of one RunSqlScripts window, keyed by ActionId, and lets the
 * window look them up, fire them and enable or disable them. The constructor runs seven init
 * methods that fill one EnumMap; each entry is an anonymous subclass of RssAction whose
 * actionPerformed forwards to rss, its editor tab pane, its message handler or a dialog. Slow work
 * is moved to the global daemon pool or off the event thread, and dialogs and document edits are
 * sent back onto it with runOnEDT. Actions built on RssConnectedAction first fetch the window's
 * DBEnvironment on a pool thread and are dropped with a log line when there is no connection. The
 * toggle methods switch named groups on or off, and dispose empties the map, after which every
 * lookup returns null.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.ui.util.CommandPrompter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.base.AcsFileFilter;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsRuntimeException;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsIfsFileChooser;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.ScriptParser;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.GenerateSql;
import com.ibm.iaccess.plugins.db.jdbc.JdbcConfigManager;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.SourcePhysicalFileMember;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisOverview;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.NewMonitorWizard;
import com.ibm.iaccess.plugins.db.sqlperformance.Properties;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmts;
import com.ibm.iaccess.plugins.db.sqlperformance.SqlDetailsForJobs;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.SourcePhysicalFileChooser;
import com.ibm.iseries.debug.DebugFrame;
import com.ibm.iseries.debug.IleDebugContext;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class RssActions {

    /**
     * The window every action works on: the source of the editor tab pane, the message handler and
     * the connection, and the parent of every dialog and message box opened here. It is assigned
     * once by the constructor.
     */
    private final RunSqlScripts rss;

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected static enum ActionId {
        PREFERENCES, SQL_FORMATTER_PREFERENCES,
        CONTENT_ASSIST_PREFERENCES, VISUAL_EXPLAIN_PREFERENCES, FONT, PRINT,
        EDITOR_LIST, NEXT_EDITOR, PREVIOUS_EDITOR,
        CLEAR_HIGHLIGHTS, JUMP_TO_NEXT_HIGHLIGHT, JUMP_TO_PREVIOUS_HIGHLIGHT, CLEAR_MESSAGES, CLOSE_ALL_RESULTS,
        JDBC_CONFIGURATION_MANAGER, EDIT_JDBC_CONFIGURATION,
        NEW_WINDOW_NO_CONNECTION, NEW_WINDOW_SAME_CONNECTION, NEW_WINDOW_PROMPT_CONNECTION,
        NEW, OPEN_PC_FILE, OPEN_IFS_STREAM_FILE, OPEN_SOURCE_PHYSICAL_FILE, SAVE, SAVE_ALL,
        SAVE_AS_PC_FILE, SAVE_AS_IFS_STREAM_FILE, SAVE_AS_SOURCE_PHYSICAL_FILE, CLOSE, CLOSE_ALL,
        CLEAR_RECENT_FILES, EXIT,
        CUT, COPY, PASTE, SELECT_ALL, UNDO, REDO, DELETE_LINES, TOGGLE_COMMENTS,
        CONTENT_ASSIST, CL_PROMPT, FORMAT_SQL, INSERT_EXAMPLE, SAVE_AS_EXAMPLE, INSERT_GENERATED_SQL,
        CONNECT, RECONNECT, DISCONNECT, JOB_LOG, JOB_DETAILS, SQL_DETAILS, CHANGE_QUERY_ATTRIBUTES, CUSTOM_BORDER,
        SYSTEM_DEBUGGER,
        RUN_ALL, RUN_FROM_SELECTED, RUN_SELECTED, CHECK_SYNTAX, SHOW_OBJECT_REFERENCES, STOP_AFTER_CURRENT, CANCEL_REQUEST,
        COMMIT, ROLLBACK,
        EXPLAIN, RUN_AND_EXPLAIN, EXPLAIN_WHILE_RUNNING, SHOW_PENDING_EXPLAIN, CANCEL_PENDING_EXPLAIN,
        START_MONITOR, END_MONITOR, ANALYZE_MONITOR, MONITOR_STATEMENTS, MONITOR_PROPERTIES, DELETE_MONITOR;
    }

    /**
     * One action per id. EnumMap keeps entries in declaration order of ActionId and rejects null
     * keys; get returns null for an id with no entry, which happens for every id after dispose, so
     * all lookups in this class check for null first.
     */
    private final Map<ActionId, RssAction> actions = new EnumMap<>(ActionId.class);

    /**
     * Each init method puts a disjoint set of ids, so the order of the calls below does not change
     * what ends up in the map. The anonymous actions read rss only when they fire, never while
     * they are being built.
     */
    protected RssActions(RunSqlScripts rss) {
        this.rss = rss;

        initGeneralActions();
        initFileActions();
        initEditActions();
        initConnectionActions();
        initRunActions();
        initVisualExplainActions();
        initMonitorActions();
    }

    private void initGeneralActions() {

        // F7 with no modifier. A new list dialog is built on the event thread on every use instead
        // of being kept between uses.
        actions.put(ActionId.EDITOR_LIST, new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_EDITORS), null, null,
                KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                AcsGuiUtils.runOnEDT(() -> new ScriptEditorListDialog(rss.getScriptEditorTabbedPane())
                        .setVisible(true));
            }
        });

        // Next and previous editor use the platform shortcut keystroke from AcsGuiUtils with Page
        // Down and Page Up; the switch happens on whatever thread fires the action.
        actions.put(ActionId.NEXT_EDITOR, new RssAction(Utils.mri(AcsMriKeys_acsmsg.NEXT), null, null,
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_PAGE_DOWN, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.getScriptEditorTabbedPane().switchToNextTab();
            }
        });

        actions.put(ActionId.PREVIOUS_EDITOR, new RssAction(Utils.mri(AcsMriKeys_acsmsg.PREVIOUS), null, null,
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_PAGE_UP, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.getScriptEditorTabbedPane().switchToPreviousTab();
            }
        });

        // Font, preferences and the three configure entries open dialogs directly on the calling
        // thread, which is the event thread when the action comes from a menu or key.
        actions.put(ActionId.FONT, new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_FONT)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.showFontSettingsDialog();
            }
        });

        // The four preference actions open the same dialog and differ only in the tab it starts
        // on.
        actions.put(ActionId.PREFERENCES, new RssAction(
                Utils.mri(AcsMriKeys_commonswing.MENUITEM_PREFERENCES)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                PreferencesDialog.show(rss, PreferencesDialog.PreferencesTab.GENERAL);
            }
        });

        // SQL_FORMATTER_PREFERENCES, CONTENT_ASSIST_PREFERENCES and VISUAL_EXPLAIN_PREFERENCES all
        // use the same MENUITEM_CONFIGURE label, so they are told apart only by their ActionId and
        // by the menu they are placed in.
        actions.put(ActionId.SQL_FORMATTER_PREFERENCES, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CONFIGURE)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                PreferencesDialog.show(rss, PreferencesDialog.PreferencesTab.SQL_FORMATTER);
            }
        });

        actions.put(ActionId.CONTENT_ASSIST_PREFERENCES, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CONFIGURE)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                PreferencesDialog.show(rss, PreferencesDialog.PreferencesTab.CONTENT_ASSIST);
            }
        });

        actions.put(ActionId.VISUAL_EXPLAIN_PREFERENCES, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CONFIGURE)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                PreferencesDialog.show(rss, PreferencesDialog.PreferencesTab.VISUAL_EXPLAIN);
            }
        });

        // Prints the editor that is current when the action fires. The icon name is resolved
        // through AcsJarAccessor in the RssAction constructor.
        actions.put(ActionId.PRINT, new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_PRINT),
                null, "16print.gif", AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_P, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.getScriptEditorTabbedPane().getCurrentEditor().printScript();
            }
        });

        // The three highlight actions all act on the current editor; next and previous highlight
        // use the period and comma keys with the shortcut modifier.
        actions.put(ActionId.CLEAR_HIGHLIGHTS,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_HIGHLIGHTS)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        rss.getScriptEditorTabbedPane().getCurrentEditor().clearTextHighlight();
                    }
                });

        actions.put(ActionId.JUMP_TO_NEXT_HIGHLIGHT, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_JUMP_TO_NEXT_HIGHLIGHT),
                null, null,
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_PERIOD, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.getScriptEditorTabbedPane().getCurrentEditor().jumpToNextHighlight();
            }
        });

        actions.put(ActionId.JUMP_TO_PREVIOUS_HIGHLIGHT, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_JUMP_TO_PREVIOUS_HIGHLIGHT),
                null, null,
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_COMMA, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.getScriptEditorTabbedPane().getCurrentEditor()
                        .jumpToPreviousHighlight();
            }
        });

        actions.put(ActionId.CLEAR_MESSAGES,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        rss.getMessageHandler().clearMessages();
                    }
                });

        // Closing all results is handed to the daemon pool so that the event thread is not held
        // while results are closed.
        actions.put(ActionId.CLOSE_ALL_RESULTS, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL_RESULTS)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                AcsThreadPool.runInGlobalDaemonPool(rss::closeAllResults);
            }
        });

        actions.put(ActionId.JDBC_CONFIGURATION_MANAGER, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_JDBC_CONFIGURATIONS)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                JdbcConfigManager.displayJdbcConfigManager(rss);
            }
        });

        actions.put(ActionId.EDIT_JDBC_CONFIGURATION, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_EDIT_JDBC_CONFIG)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.editJdbcConfiguration();
            }
        });

        // The three new-window variants differ only in what they pass to RssManager.newSession: no
        // details at all, this window's connection details, or a null first argument with this
        // window as the second.
        actions.put(ActionId.NEW_WINDOW_NO_CONNECTION, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_NO_CONNECTION)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                RssManager.newSession(null, null, rss);
            }
        });

        actions.put(ActionId.NEW_WINDOW_SAME_CONNECTION, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_SAME)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                RssManager.newSession(rss.getConnectionDetails(), rss);
            }
        });

        actions.put(ActionId.NEW_WINDOW_PROMPT_CONNECTION, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_PROMPT_CONNECTION)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                RssManager.newSession(null, rss);
            }
        });

        // Every '&' character is removed from the translated label before it becomes the action
        // name.
        actions.put(ActionId.CLEAR_RECENT_FILES, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_LIST).replace("&", "")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                RecentFiles.clear();
            }
        });

        // CLOSE_ALL is the CLOSE shortcut (W) with Shift added; both act on the tab pane directly
        // on the calling thread.
        actions.put(ActionId.CLOSE_ALL,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL), null, null,
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_W, InputEvent.SHIFT_DOWN_MASK)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        rss.getScriptEditorTabbedPane().closeAllTabs();
                    }
                });

        actions.put(ActionId.CLOSE,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE), null, null,
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_W, 0)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        rss.getScriptEditorTabbedPane().closeCurrentTab();
                    }
                });

        // The exit sequence runs on a pool thread because the confirmation and the save prompts
        // may block. If confirmConnectionChange returns false nothing else happens.
        actions.put(ActionId.EXIT,
                new RssAction(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        AcsThreadPool.runInGlobalDaemonPool(() -> {
                            if (rss.confirmConnectionChange()) {
                                try {
                                    // Tabs are prompted in tab order. A cancel on any tab throws
                                    // AcsUserCanceledException out of the loop, so later tabs are
                                    // not prompted and the window stays open.
                                    for (ScriptEditorTabbedPane.EditorTab tab : rss
                                            .getScriptEditorTabbedPane()
                                            .getTabs()) {
                                        tab.getEditor().promptToSaveChanges();
                                    }
                                    // The window is closed on the event thread, and only after
                                    // every tab's prompt has returned without a cancel.
                                    AcsGuiUtils.runOnEDT(rss::close);
                                } catch (AcsUserCanceledException e1) {
                                }
                            }
                        });
                    }
                });

    }

    private void initFileActions() {

        // Save all: the tab list is read on the event thread when the action fires, then each tab
        // with unsaved changes is saved on a pool thread. Untitled scripts go through
        // promptToSaveChanges, while scripts that already have a source are saved in place.
        actions.put(ActionId.SAVE_ALL, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_ALL), null, "savebtn.gif", null) {
            @Override
            public void actionPerformed(ActionEvent e) {
                final List<ScriptEditorTabbedPane.EditorTab> tabs = rss.getScriptEditorTabbedPane().getTabs();
                AcsThreadPool.runInGlobalDaemonPool(() -> {
                    for (ScriptEditorTabbedPane.EditorTab tab : tabs) {
                        ScriptEditor editor = tab.getEditor();
                        if (editor.hasUnsavedChanges()) {
                            // The try sits inside the loop, so a cancel on one untitled tab skips
                            // only that tab and the remaining tabs are still saved; EXIT, by
                            // contrast, stops at the first cancel.
                            try {
                                if (editor.getScriptSource() instanceof UntitledScript) {
                                    editor.promptToSaveChanges();
                                } else {
                                    editor.save();
                                }
                            } catch (AcsUserCanceledException e1) { // NOSONAR
                                // ignore explicit user cancel
                            }
                        }
                    }
                });
            }
        });

        actions.put(ActionId.SAVE, new RssAction(
                Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVE), null, "savebtn.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_S, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The editor is captured on the event thread when the action fires, so the save
                // still targets it even if the user switches tabs before the background task runs.
                // A cancel during the save is swallowed.
                final ScriptEditor currentEditor = rss.getScriptEditorTabbedPane().getCurrentEditor();
                AcsGuiUtils.runOffEDT(() -> {
                    try {
                        currentEditor.save();
                    } catch (AcsUserCanceledException canceled) {
                        // ignore explicit user cancel
                    }
                });
            }
        });

        actions.put(ActionId.SAVE_AS_PC_FILE,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_PC_FILE)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The three save-as actions look up the current editor inside the
                        // background task, not at click time, and pass the window as the parent
                        // for the chooser each save method shows.
                        AcsGuiUtils.runOffEDT(() -> {
                            try {
                                rss.getScriptEditorTabbedPane().getCurrentEditor().saveAsPcFile(rss);
                            } catch (AcsUserCanceledException canceled) {
                                // ignore explicit user cancel
                            }
                        });
                    }
                });

        actions.put(ActionId.SAVE_AS_IFS_STREAM_FILE,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_IFS_STREAM_FILE)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        AcsGuiUtils.runOffEDT(() -> {
                            try {
                                rss.getScriptEditorTabbedPane().getCurrentEditor().saveAsStreamFile(rss);
                            } catch (AcsUserCanceledException canceled) {
                                // ignore explicit user cancel
                            }
                        });
                    }
                });

        actions.put(ActionId.SAVE_AS_SOURCE_PHYSICAL_FILE,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_SOURCE_PHYSICAL_FILE)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        AcsGuiUtils.runOffEDT(() -> {
                            try {
                                rss.getScriptEditorTabbedPane().getCurrentEditor()
                                        .saveAsSourcePhysicalFile(rss);
                            } catch (AcsUserCanceledException canceled) {
                                // ignore explicit user cancel
                            }
                        });

                    }
                });

        actions.put(ActionId.NEW, new RssAction(
                Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW), null, "16newdef.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_N, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new tab starts with empty text.
                rss.getScriptEditorTabbedPane().newUntitledTab("");
            }
        });

        actions.put(ActionId.OPEN_PC_FILE,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_PC_FILE), null, null,
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_O, 0)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The whole chooser flow runs on the event thread. The chooser starts in
                        // the last directory kept in Settings, lists files only, and offers a
                        // filter on the SQL file extension next to the accept-all filter.
                        AcsGuiUtils.runOnEDT(() -> {
                            AcsJFileChooser chooser = new AcsJFileChooser(Settings.getInstance()
                                    .getLastDirectory(), JFileChooser.FILES_ONLY, true,
                                    AcsJFileChooser.AcsJFileChooserType.Open);
                            chooser.setDialogTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                                    Utils.mri(CwbMriKeys_cwbscsr.IDS_Open),
                                    Utils.mri(AcsMriKeys_db.PC_FILE)));
                            chooser.setAcceptAllFileFilterUsed(true);
                            chooser.setFileFilter(new AcsFileFilter(
                                    Utils.mri(AcsMriKeys_db.SQL_FILES),
                                    new String[] { Constants.SQL_FILE_EXT }));
                            AcsFile[] files = null;
                            // On a Mac the dialog is shown again until it is cancelled or its
                            // primary selection exists: a missing file posts a
                            // FileNotFoundException message and loops, and once files is set the
                            // loop ends. Only getSelectedFile is checked for existence before all
                            // selected files are taken.
                            if (AcsUtilities.isMac()) {
                                while (Objects.isNull(files) && JFileChooser.APPROVE_OPTION == chooser
                                        .showDialog(rss, chooser.getApproveButtonText())) {
                                    AcsFile selectedFile = chooser.getSelectedFile();
                                    if (selectedFile.exists()) {
                                        files = chooser.getSelectedFiles();
                                    } else {
                                        AcsMsgUtil.msg(rss,
                                                new FileNotFoundException(selectedFile.getPath()));
                                    }
                                }
                            } else {
                                // On other platforms the dialog is shown once; any result other
                                // than APPROVE_OPTION leaves files null and nothing is opened.
                                files = JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(rss) ? chooser
                                        .getSelectedFiles() : null;
                            }
                            // The directory of the first selected file is remembered for the next
                            // open. A wait cursor is shown while one tab per file is opened, in
                            // selection order, and the default cursor is restored afterwards.
                            if (Objects.nonNull(files) && files.length > 0) {
                                PcFile.saveLastPcDirectory(files[0]);
                                rss.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                Stream.of(files).forEachOrdered(file -> rss
                                        .getScriptEditorTabbedPane()
                                        .newTab(new PcFile(file)));
                                rss.setCursor(Cursor.getDefaultCursor());
                            }
                        });
                    }
                });

        actions.put(ActionId.OPEN_IFS_STREAM_FILE,
                new RssConnectedAction(Utils.mri(AcsMriKeys_db.MENUITEM_IFS_STREAM_FILE),
                        null, null, AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_O,
                                InputEvent.SHIFT_DOWN_MASK)) {
                    // Runs on a pool thread once RssConnectedAction has resolved the environment,
                    // then moves to the event thread for the IFS chooser, which starts in the last
                    // IFS directory kept for that environment.
                    @Override
                    protected void performAction(final DBEnvironment environment) {
                        AcsGuiUtils.runOnEDT(() -> {
                            AcsIfsFileChooser chooser = new AcsIfsFileChooser(rss,
                                    environment.getSystemConfig(),
                                    AcsIfsFileChooser.DialogMode.OPEN,
                                    Utils.getLastIfsDirectory(environment));
                            chooser.setTitle(Utils.mri(AcsMriKeys_db.TITLE_GENERIC,
                                    Utils.mri(CwbMriKeys_cwbscsr.IDS_Open),
                                    Utils.mri(AcsMriKeys_db.IFS_STREAM_FILE)));
                            chooser.setCanSelectMultiple(true);
                            chooser.setVisible(true);
                            // A non-null primary selection is taken as the sign that the user
                            // accepted; the directory of that file is saved, and then every
                            // selected file, including the primary one, is opened in its own tab
                            // in order.
                            final IFSJavaFile selectedFile = chooser.getSelectedFile();
                            if (Objects.nonNull(selectedFile)) {
                                Utils.saveLastIfsDirectory(selectedFile);
                                chooser.getSelectedFiles().stream().forEachOrdered(
                                        file -> rss.getScriptEditorTabbedPane().newTab(new StreamFile(file)));
                            }
                        });
                    }
                });

        actions.put(ActionId.OPEN_SOURCE_PHYSICAL_FILE,
                new RssConnectedAction(Utils.mri(AcsMriKeys_db.MENUITEM_SOURCE_PHYSICAL_FILE),
                        null, null,
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_O, InputEvent.ALT_DOWN_MASK)) {
                    @Override
                    protected void performAction(final DBEnvironment environment) {
                        // The chooser runs synchronously on the event thread from an off-EDT task,
                        // so the background thread waits for the dialog; exceptions thrown inside
                        // are swallowed by runSynchronouslyOnEDTAndEatExceptions. At most one
                        // member is opened, tied to the same environment.
                        AcsGuiUtils.runOffEDT(
                                () -> AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
                                    SourcePhysicalFileChooser chooser = new SourcePhysicalFileChooser(
                                            SourcePhysicalFileChooser.DialogType.OPEN, null, environment,
                                            rss);
                                    chooser.setVisible(true);
                                    SourcePhysicalFileMember file = chooser.getSelectedFile();
                                    if (Objects.nonNull(file)) {
                                        rss.getScriptEditorTabbedPane()
                                                .newTab(new SourcePhysicalFile(file, environment));
                                    }
                                }, true));
                    }
                });

    }

    /**
     * Two kinds of edit action are built here: RssScriptEditAction runs an action by name from the
     * current script editor, and RssGeneralEditAction runs one from whichever component has focus.
     * Both load their icon from a class-path resource instead of the MRM icon lookup.
     */
    private void initEditActions() {

        actions.put(ActionId.UNDO,
                new RssScriptEditAction(Utils.mri(AcsMriKeys_commonswing.MENUITEM_UNDO),
                        null, "undo", "/META-INF/images/small-icons/undo.png",
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_Z, 0)));
        // On Linux, AIX and Mac redo is Shift plus the shortcut Z; on every other platform it is
        // the shortcut Y.
        actions.put(ActionId.REDO,
                new RssScriptEditAction(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REDO),
                        null, "redo", "/META-INF/images/small-icons/redo.png",
                        (AcsUtilities.isLinux() || AcsUtilities.isAIX() || AcsUtilities.isMac())
                                ? AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_Z, InputEvent.SHIFT_DOWN_MASK)
                                : AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_Y, 0)));

        // Cut, copy, paste and select all use the standard DefaultEditorKit action names
        // ("cut-to-clipboard", "copy-to-clipboard", "paste-from-clipboard", "select-all"), which
        // lets RssGeneralEditAction compare its name with DefaultEditorKit.copyAction and
        // selectAllAction and works on any text component that has focus.
        actions.put(ActionId.CUT,
                new RssGeneralEditAction(Utils.mri(AcsMriKeys_commonswing.MENUITEM_CUT),
                        null, "cut-to-clipboard",
                        "/META-INF/images/small-icons/cut-to-clipboard.png",
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_X, 0)));
        actions.put(ActionId.COPY,
                new RssGeneralEditAction(
                        Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY), null,
                        "copy-to-clipboard",
                        "/META-INF/images/small-icons/copy-to-clipboard.png",
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_C, 0)));
        actions.put(ActionId.PASTE,
                new RssGeneralEditAction(
                        Utils.mri(AcsMriKeys_commonswing.MENUITEM_PASTE), null,
                        "paste-from-clipboard",
                        "/META-INF/images/small-icons/paste-from-clipboard.png",
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_V, 0)));
        actions.put(ActionId.SELECT_ALL,
                new RssGeneralEditAction(
                        Utils.mri(AcsMriKeys_commonswing.MENUITEM_SELECTALL), null, "select-all",
                        "/META-INF/images/small-icons/select-all.png",
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_A, 0)));

        // Delete lines and toggle comments have no icon; their names must exist in the script
        // editor's own action lookup, otherwise the action does nothing.
        actions.put(ActionId.DELETE_LINES,
                new RssScriptEditAction(
                        Utils.mri(AcsMriKeys_commonswing.MENUITEM_DELETE_LINES), null,
                        "delete-lines", null,
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_D, 0)));

        actions.put(ActionId.TOGGLE_COMMENTS,
                new RssScriptEditAction(
                        Utils.mri(AcsMriKeys_commonswing.MENUITEM_TOGGLE_COMMENTS), null,
                        "toggle-comments", null,
                        AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_7, 0)));

        // The accelerator comes from Settings when the actions are built and can be replaced later
        // by updateContentAssistActivation. performAction reads ACCELERATOR_KEY when it runs, so
        // rss is always given the keystroke that is currently assigned.
        actions.put(ActionId.CONTENT_ASSIST, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CONTENT_ASSIST), null, null,
                getContentAssistActivationKeyStroke()) {
            @Override
            protected void performAction(DBEnvironment environment) {
                rss.promptSelectedStatements((KeyStroke) getValue(Action.ACCELERATOR_KEY));
            }
        });

        // The CL prompt uses F4 with no modifier. When Ctrl+Space activation is turned off in
        // Settings, content assist also gets F4, and the two actions then carry the same keystroke
        // and both call promptSelectedStatements with it.
        final KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0);
        actions.put(ActionId.CL_PROMPT, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_PROMPT_STATEMENT), null, null,
                stroke) {
            @Override
            protected void performAction(DBEnvironment environment) {
                rss.promptSelectedStatements((KeyStroke) getValue(Action.ACCELERATOR_KEY));
            }
        });

        actions.put(ActionId.FORMAT_SQL, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_FORMAT_SELECTED), null, "formatsql.png",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Formatting builds a RunProcessor with a null environment and runs on the daemon
                // pool, so it is available without a connection.
                AcsThreadPool.runInGlobalDaemonPool(() -> new RunProcessor(rss, null).formatSelected());
            }
        });

        actions.put(ActionId.INSERT_EXAMPLE, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_EXAMPLES), null,
                "insertexamplesql.png",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_I, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.showExamples();
            }
        });

        actions.put(ActionId.SAVE_AS_EXAMPLE, new RssAction(
                Utils.mri(AcsMriKeys_db.SAVE_AS_NEW_EXAMPLE_BUTTON),
                null, "saveexamplesql.png", null) {
            @Override
            public void actionPerformed(ActionEvent e) {
                final ScriptEditor currentEditor = rss.getScriptEditorTabbedPane().getCurrentEditor();
                // The editor is captured at click time. setSaving(true) is paired with
                // setSaving(false) in the finally block, so the flag is cleared on a parse error,
                // on a bad offset and on success.
                AcsPleaseWaitDialog.runTaskAsynchronously(rss, () -> {
                    String text = "";
                    currentEditor.setSaving(true);
                    try {
                        final Document document = currentEditor.getDocument();
                        text = document.getText(0, document.getLength());
                        final int selectionStart = currentEditor.getSelectionStart();
                        final int selectionEnd = currentEditor.getSelectionEnd();
                        // With no selection the whole document text is saved. With a selection the
                        // range is widened to whole statements: it starts at the trimmed beginning
                        // of the first parsed entry inside the selection and ends at the end of
                        // the last such entry.
                        if (selectionStart != selectionEnd) {
                            ScriptParser parser = new ScriptParser(text);
                            parser.parse();
                            int startIndex = 0;
                            // The defaults cover the case where no entry falls within the
                            // selection. For a 30-character document startIndex stays 0 and
                            // endIndex is 29; the next step raises it to 30, so substring(0, 30)
                            // is the whole text.
                            int endIndex = document.getLength() - 1;
                            boolean startFound = false;
                            for (ScriptParser.ParseEntry entry : parser.getEntries()) {
                                if (entry.withinSelection(selectionStart, selectionEnd)) {
                                    if (!startFound) {
                                        startIndex = entry.getTrimmedBeginIndex();
                                        startFound = true;
                                    }
                                    endIndex = entry.getEndIndex();
                                }
                            }
                            // The entry end index is used as inclusive, so one is added to reach
                            // the exclusive bound substring needs, unless that would go past the
                            // text. An entry ending at 18 in a 30-character text gives
                            // substring(start, 19); an end already equal to 30 stays 30.
                            endIndex += endIndex < text.length() ? 1 : 0;
                            text = text.substring(startIndex, endIndex);
                            final int beginIndex = startIndex;
                            final int finalEndIndex = endIndex;
                            // The widened range is selected again in the editor on the event
                            // thread, so the user sees exactly the text that was saved as the
                            // example.
                            AcsGuiUtils.runOnEDT(() -> currentEditor.select(beginIndex,
                                    finalEndIndex));
                        }
                        rss.saveExample(text);
                    } catch (BadLocationException | ScriptParser.ScriptParserException e1) {
                        AcsMsgUtil.msg(rss, e1);
                    } finally {
                        currentEditor.setSaving(false);
                    }
                });
            }
        });

        actions.put(ActionId.INSERT_GENERATED_SQL, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_GENERATED_SQL),
                null, "insertgeneratedsql.png", AcsGuiUtils.getMenuShortcutKeyStroke(
                        KeyEvent.VK_G, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(final DBEnvironment environment) {
                AcsPleaseWaitDialog.runTaskAsynchronously(rss, () -> {
                    // GenerateSql starts with no preselected objects and with output left out of
                    // the user's control; the generated text is read after show returns. Nothing
                    // is inserted when it is null or empty.
                    GenerateSql generateSql = new GenerateSql(new AcsUserTaskManager(rss),
                            environment, true, (DbObject[]) null);
                    generateSql.setUserControlsOutput(false);
                    generateSql.show();
                    final String sql = generateSql.getGeneratedSql();
                    if (AcsStringUtil.isValidNonEmptyString(sql)) {
                        // The insertion is done on the event thread into whichever editor is
                        // current at that moment, at its caret. A newline is put before the SQL
                        // only when the document already has text, and one always follows it: SQL
                        // "X" becomes "X\n" in an empty document and "\nX\n" otherwise.
                        AcsGuiUtils.runOnEDT(() -> {
                            try {
                                final ScriptEditor currentEditor = rss.getScriptEditorTabbedPane()
                                        .getCurrentEditor();
                                final Document document = currentEditor.getDocument();
                                document.insertString(currentEditor.getCaretPosition(),
                                        new StringBuilder(document.getLength() > 0 ? "\n" : "").append(sql)
                                                .append("\n").toString(),
                                        null);
                            } catch (BadLocationException e) {
                                // A bad caret offset is only logged at fine level, and nothing is
                                // inserted.
                                AcsLogUtil.logFine(e);
                            }
                        });
                    }
                });
            }
        });

    }

    private void initConnectionActions() {

        // Connect, reconnect and disconnect use shortcut F10, F11 and F12 and run on the daemon
        // pool, since each may block on the connection.
        actions.put(ActionId.CONNECT,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_CONNECT_TO_DB), null,
                        null, AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F10, 0)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        AcsThreadPool.runInGlobalDaemonPool(rss::connectionPrompt);
                    }
                });

        actions.put(ActionId.RECONNECT,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_RECONNECT_TO_DB), null,
                        null, AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F11, 0)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        AcsThreadPool.runInGlobalDaemonPool(rss::reconnect);
                    }
                });

        actions.put(ActionId.DISCONNECT,
                new RssAction(Utils.mri(AcsMriKeys_db.MENUITEM_DISCONNECT_FROM_DB),
                        null, null, AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F12, 0)) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        AcsThreadPool.runInGlobalDaemonPool(rss::disconnect);
                    }
                });

        actions.put(ActionId.JOB_LOG, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG),
                null, "joblog.gif", AcsGuiUtils.getMenuShortcutKeyStroke(
                        KeyEvent.VK_J, 0)) {
            @Override
            protected void performAction(final DBEnvironment environment) {
                // The job log viewer first tries to open its own DBEnvironment for the same system
                // and database. If that fails, it falls back to the window's shared environment
                // and marks it as used for internal statements; the boolean tells showJobLog which
                // of the two it received.
                AcsPleaseWaitDialog.runTaskAsynchronously(rss, () -> {
                    DBEnvironment privateEnvironment;
                    boolean usePrivateEnvironment = false;
                    try {
                        privateEnvironment = DBEnvironment.newInstance(
                                environment.getSystemConfig(), environment.getDatabaseName(), rss);
                        usePrivateEnvironment = true;
                    } catch (AcsException e) {
                        Utils.logException("Failed to get private environment for job log viewer", e);
                        environment.setConnectionUsedForInternalStatements();
                        privateEnvironment = environment;
                    }
                    try {
                        environment.getServerJob().showJobLog(privateEnvironment,
                                usePrivateEnvironment, rss);
                    } catch (SQLException e) {
                        AcsMsgUtil.msg(rss, e);
                    }
                });
            }
        });

        // The menu text wraps the job details label with the HTML_L1C template, while the tooltip
        // uses the plain label. Work with job runs on the pool thread that RssConnectedAction
        // provides.
        final String jobDetails = Utils.mri(AcsMriKeys_db.MENUITEM_JOB_DETAILS);
        actions.put(ActionId.JOB_DETAILS,
                new RssConnectedAction(
                        Utils.mri(AcsMriKeys_db.HTML_L1C_MENU_ITEM, jobDetails),
                        jobDetails, "job16.gif", null) {
                    @Override
                    protected void performAction(final DBEnvironment environment) {
                        try {
                            environment.getServerJob().workWithJob(environment, rss);
                        } catch (SQLException e) {
                            AcsMsgUtil.msg(rss, e);
                        }
                    }
                });

        actions.put(ActionId.SQL_DETAILS, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_SQL_DETAILS),
                null, "currentsql16.gif", null) {
            @Override
            protected void performAction(final DBEnvironment environment) {
                // The SQL details dialog is built and shown on the event thread; an SQLException
                // from reading the server job is shown as a message on the window.
                AcsGuiUtils.runOnEDT(() -> {
                    try {
                        new SqlDetailsForJobs(environment, environment.getServerJob(), rss,
                                true).setVisible(true);
                    } catch (SQLException e) {
                        AcsMsgUtil.msg(rss, e);
                    }
                });
            }
        });

        actions.put(ActionId.CHANGE_QUERY_ATTRIBUTES, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CHANGE_QUERY_ATTRIBUTES)) {
            @Override
            protected void performAction(final DBEnvironment environment) {
                // Runs on the pool thread. The CL prompter is filled in with CHGQRYA and JOB(...)
                // taken from the server job's string form.
                try {
                    CommandPrompter prompter = new CommandPrompter(rss,
                            environment.getAS400(), "CHGQRYA JOB(" + environment
                                    .getServerJob().toString() + ")");
                    // A dialog result of 0 is taken as acceptance. The command text is posted to
                    // the message area before it runs on the JDBC connection, and the environment
                    // is marked first as used for internal statements.
                    if (prompter.showDialog() == 0) {
                        String command = prompter.getCommandString();
                        rss.getMessageHandler().postCommandMessage(Utils.mri(
                                AcsMriKeys_db.MSG_CHANGE_QUERY_ATTRIBUTES));
                        rss.getMessageHandler().postInfoMessage(command);
                        environment.setConnectionUsedForInternalStatements();
                        Utils.runClCommandOnJdbcConnection(command, environment);
                    }
                } catch (SQLException e) {
                    Utils.logException("Change Query Attributes failed", e);
                    rss.processSqlException(e);
                }
            }
        });

        actions.put(ActionId.CUSTOM_BORDER,
                new RssConnectedAction(
                        Utils.mri(AcsMriKeys_db.TITLE_CUSTOM_BORDER)) {
                    @Override
                    protected void performAction(final DBEnvironment environment) {
                        rss.showCustomBorderDialog();
                    }
                });

        actions.put(ActionId.SYSTEM_DEBUGGER, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_SYSTEM_DEBUGGER), null, null,
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_D, InputEvent.SHIFT_DOWN_MASK)) {

            // Command-line style flags given to IleDebugContext, each followed by its value in the
            // parms list.
            private static final String SYSTEM = "-s";
            private static final String USER = "-u";
            private static final String JOB = "-j";
            private static final String IASP = "-i";
            private static final String EXIT = "-exit";
            private static final String NO = "no";

            @Override
            protected void performAction(final DBEnvironment environment) {
                // Any AcsRuntimeException thrown in this block, including one from the plugin
                // restriction check, is only logged and no debugger opens; an SQLException from
                // reading the job is shown to the user.
                try {
                    Utils.checkIfPluginIsRestricted(AcsPlugin.Plugin.SYSDBG, rss);

                    rss.getMessageHandler().postCommandMessage(Utils.mri(
                            AcsMriKeys_db.MSG_STARTING_GRAPHICAL_DEBUGGER));
                    // Argument order is system, user, an optional job, an optional database
                    // location, then the exit flag. For system S1 and user U1 on the system
                    // database with debug messages included, the list is -s S1 -u U1 -exit no.
                    final ArrayList<String> parms = new ArrayList<>();
                    parms.add(SYSTEM);
                    parms.add(environment.getSystemName());
                    parms.add(USER);
                    parms.add(environment.getUser());
                    // The job flag is added only when Settings does not include debug messages.
                    if (!Settings.getInstance().isIncludeDebugMessages()) {
                        parms.add(JOB);
                        parms.add(environment.getServerJob().getQualifiedJobName(
                                AcsJob.Order.NUMBER_USER_NAME, false, true, false));
                    }
                    // The database location flag is added only when the environment is not the
                    // system database.
                    if (!environment.isSysbase()) {
                        parms.add(IASP);
                        parms.add(environment.getDatabaseLocationName());
                    }
                    parms.add(EXIT);
                    parms.add(NO);
                    // The frame and context are built on the event thread, while context.init is
                    // started on the daemon pool, so the frame is packed and shown without waiting
                    // for init to finish.
                    AcsGuiUtils.runOnEDT(() -> {
                        final DebugFrame frame = new DebugFrame();
                        IleDebugContext context = new IleDebugContext(frame, parms.toArray(
                                new String[parms.size()]));
                        frame.addInitialDebugContext(context);
                        AcsThreadPool.runInGlobalDaemonPool(context::init);
                        frame.pack();
                        frame.setVisible(true);
                    });
                } catch (AcsRuntimeException e) {
                    Utils.logException("Failed to launch debugger", e);
                } catch (SQLException e) {
                    AcsMsgUtil.msg(rss, e);
                }
            }
        });
    }

    private void initRunActions() {

        // Each run action builds a fresh RunProcessor with the environment resolved by
        // RssConnectedAction and runs on that pool thread, so no processor state is shared between
        // runs.
        actions.put(ActionId.RUN_ALL, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_RUN_ALL),
                Utils.mri(AcsMriKeys_db.RUN_ALL),
                "RunAll16.gif", AcsGuiUtils.getMenuShortcutKeyStroke(
                        KeyEvent.VK_A, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).runAll();
            }
        });

        actions.put(ActionId.RUN_FROM_SELECTED, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_RUN_FROM_SELECTED),
                Utils.mri(AcsMriKeys_db.RUN_FROM_SELECTED), "RunFromSelected16.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_R, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).runFromSelected();
            }
        });

        actions.put(ActionId.RUN_SELECTED, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_RUN_SELECTED),
                Utils.mri(AcsMriKeys_db.RUN_SELECTED), "RunSelected16.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_R, 0)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).runSelected();
            }
        });

        actions.put(ActionId.CHECK_SYNTAX, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_SYNTAX_CHECK), null, null,
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_X, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).syntaxCheckSelected();
            }
        });

        actions.put(ActionId.SHOW_OBJECT_REFERENCES, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES), null, null,
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F6, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).parseSelected();
            }
        });

        // Stop after current and cancel request are plain RssActions, not connected ones; they
        // call rss directly on the firing thread and are enabled through the stopEnabled flag of
        // toggleRunActions.
        actions.put(ActionId.STOP_AFTER_CURRENT, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT), null,
                "16stop.gif", AcsGuiUtils.getMenuShortcutKeyStroke(
                        KeyEvent.VK_CANCEL, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.stopAfterCurrent();
            }
        });

        actions.put(ActionId.CANCEL_REQUEST, new RssAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST), null,
                "16cancelreq.gif", AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_F3, 0)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                rss.cancelActiveStatement();
            }
        });

        // Commit and rollback use Shift plus the shortcut Up and Down and go through a new
        // RunProcessor each time.
        actions.put(ActionId.COMMIT, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_COMMIT), null, "commitbutton.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(
                        KeyEvent.VK_UP, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).commit();
            }
        });

        actions.put(ActionId.ROLLBACK, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_ROLLBACK), null, "rollbackbutton.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(
                        KeyEvent.VK_DOWN, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).rollback();
            }
        });

    }

    private void initVisualExplainActions() {

        // Explain and run-and-explain are switched as a pair by toggleVisualExplainActions, while
        // explain-while-running has a toggle of its own.
        actions.put(ActionId.EXPLAIN, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN), null, "VExplain16.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_E, 0)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).explainSelected();
            }
        });

        actions.put(ActionId.RUN_AND_EXPLAIN, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_RUN_AND_EXPLAIN), null, "RunVExplain16.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_U, 0)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).runAndExplainSelected();
            }
        });

        actions.put(ActionId.EXPLAIN_WHILE_RUNNING, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN_WHILE_RUNNING), null, "ExplainWhileRunningVExplain16.gif",
                AcsGuiUtils.getMenuShortcutKeyStroke(KeyEvent.VK_U, InputEvent.SHIFT_DOWN_MASK)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                new RunProcessor(rss, environment).explainWhileRunning();
            }
        });

        // Showing or cancelling a pending explain only calls the window, but still requires a
        // connection because it is a RssConnectedAction.
        actions.put(ActionId.SHOW_PENDING_EXPLAIN, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_VISUAL_EXPLAIN)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                rss.showPendingVe();
            }
        });

        actions.put(ActionId.CANCEL_PENDING_EXPLAIN, new RssConnectedAction(
                Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_VISUAL_EXPLAIN)) {
            @Override
            protected void performAction(DBEnvironment environment) {
                rss.cancelPendingVe();
            }
        });

    }

    private void initMonitorActions() {

        actions.put(ActionId.START_MONITOR,
                new RssConnectedAction(
                        Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR)) {
                    @Override
                    protected void performAction(final DBEnvironment environment) {
                        // The monitor wizard runs inside the please-wait task. A failure while
                        // presetting the server job is logged at fine level and the wizard is
                        // still shown, just without the job preset.
                        AcsPleaseWaitDialog.runTaskAsynchronously(rss, () -> {
                            environment.setConnectionUsedForInternalStatements();
                            NewMonitorWizard wizard = new NewMonitorWizard(environment,
                                    new AcsUserTaskManager(rss), true);
                            try {
                                wizard.setInitialJob(environment.getServerJob(), environment);
                                wizard.enablePrimedJobRestrictions();
                            } catch (SQLException e) {
                                AcsLogUtil.logFine(e);
                            }
                            wizard.show();
                            // A non-null monitor means one was created. It is stored on the
                            // window, and END, ANALYZE, MONITOR_STATEMENTS, MONITOR_PROPERTIES and
                            // DELETE_MONITOR all read it back from there.
                            DBMonitor monitor = wizard.getMonitor();
                            if (Objects.nonNull(monitor)) {
                                rss.getMessageHandler().postCommandMessage(Utils.mri(
                                        AcsMriKeys_db.MSG_DBMONITOR_START_SUCCESS, monitor.getName()));
                                rss.setUserInitiatedMonitor(monitor);
                            }
                        });
                    }
                });

        // END, ANALYZE, MONITOR_STATEMENTS and DELETE_MONITOR use the translated label as the name
        // and the same label with every '&' removed as the tooltip.
        final String endDbMonitor = Utils.mri(AcsMriKeys_db.MENUITEM_END);
        actions.put(ActionId.END_MONITOR, new RssConnectedAction(endDbMonitor,
                endDbMonitor.replace("&", ""), null, null) {
            @Override
            protected void performAction(final DBEnvironment environment) {
                environment.setConnectionUsedForInternalStatements();
                rss.endUserInitiatedMonitor();
            }
        });

        final String analyzeDbMonitor = Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE);
        actions.put(ActionId.ANALYZE_MONITOR, new RssConnectedAction(analyzeDbMonitor,
                analyzeDbMonitor.replace("&", ""), null, null) {
            @Override
            protected void performAction(final DBEnvironment environment) {
                environment.setConnectionUsedForInternalStatements();
                // Analysis and statement views read the stored monitor when they are built on the
                // event thread, after the environment has been marked as used for internal
                // statements.
                AcsGuiUtils.runOnEDT(
                        () -> new AnalysisOverview(environment,
                                rss.getUserInitiatedMonitor(), rss).setVisible(true));
            }
        });

        final String monitorStatements = Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS);
        actions.put(ActionId.MONITOR_STATEMENTS, new RssConnectedAction(monitorStatements,
                monitorStatements.replace("&", ""), null, null) {
            @Override
            protected void performAction(final DBEnvironment environment) {
                environment.setConnectionUsedForInternalStatements();
                AcsGuiUtils.runOnEDT(() -> {
                    ShowStmts showStmts = new ShowStmts(rss, environment,
                            rss.getUserInitiatedMonitor(), null);
                    showStmts.setLoadOnDisplay(true);
                    showStmts.setVisible(true);
                });
            }
        });

        actions.put(ActionId.MONITOR_PROPERTIES,
                new RssConnectedAction(
                        Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES)) {
                    @Override
                    protected void performAction(final DBEnvironment environment) {
                        // Monitor properties are shown from inside the please-wait task, on its
                        // thread.
                        AcsPleaseWaitDialog.runTaskAsynchronously(rss, () -> {
                            environment.setConnectionUsedForInternalStatements();
                            new Properties(environment, rss.getUserInitiatedMonitor(), rss).show();
                        });
                    }
                });

        String deleteDbMonitor = Utils.mri(AcsMriKeys_db.MENUITEM_DELETE);
        actions.put(ActionId.DELETE_MONITOR,
                new RssConnectedAction(deleteDbMonitor,
                        deleteDbMonitor.replace("&", ""), null, null) {
                    @Override
                    protected void performAction(final DBEnvironment environment) {
                        DBMonitor monitor = rss.getUserInitiatedMonitor();
                        try {
                            // Deletion asks twice: first whether to delete the monitor at all, and
                            // only on YES whether to delete its data file as well. The file is
                            // named as system schema, the environment's separator and file name.
                            if (AcsInquiryMessage.InquiryChoice.YES
                                    .equals(AcsMsgUtil.inqmsg(rss, new AcsInquiryMessage(
                                            Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_CONFIRM_DELETE,
                                                    monitor.getName()),
                                            new AcsInquiryMessage.InquiryChoice[] {
                                                    AcsInquiryMessage.InquiryChoice.YES,
                                                    AcsInquiryMessage.InquiryChoice.NO })
                                                            .setOverriddenTitle(Utils.mri(
                                                                    AcsMriKeys_db.DB_MONITOR))))) {
                                String msg = Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA,
                                        monitor.getSystemSchema() +
                                                environment.getSeparator() +
                                                monitor.getFileName(),
                                        monitor.getName());
                                boolean deleteAssociateData = AcsMsgUtil.inqmsg(rss, new AcsInquiryMessage(msg,
                                                new AcsInquiryMessage.InquiryChoice[] {
                                                        AcsInquiryMessage.InquiryChoice.YES,
                                                        AcsInquiryMessage.InquiryChoice.NO })
                                                                        .setOverriddenTitle(Utils.mri(
                                                                                AcsMriKeys_db.DB_MONITOR)))
                                        .equals(AcsInquiryMessage.InquiryChoice.YES);
                                environment.setConnectionUsedForInternalStatements();
                                // The control file entry is removed together with the data file
                                // when the second answer was YES. The result message reports
                                // success or failure with the monitor name, and only a successful
                                // delete clears the stored monitor, so a failed one can be
                                // retried.
                                boolean deletedControlEntry = new ControlFileManager(environment)
                                        .delete(monitor, deleteAssociateData);
                                rss.getMessageHandler().postCommandMessage(Utils.mri(deletedControlEntry
                                        ? AcsMriKeys_db.MSG_DBMONITOR_DELETE_SUCCESS
                                        : AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED,
                                        monitor.getName()));
                                if (deletedControlEntry) {
                                    rss.setUserInitiatedMonitor(null);
                                }
                            }
                        } catch (SQLException e) {
                            // An SQL failure is logged as severe and posted twice: as an error
                            // line naming the monitor and as the SQL error details.
                            AcsLogUtil.logSevere(e);
                            rss.getMessageHandler().postOutputMessage(
                                    MessageHandler.MessageType.ERROR, Utils.mri(
                                            AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED, monitor.getName()));
                            rss.getMessageHandler().postSqlError(e);
                        }
                    }
                });
    }

    /**
     * Empties the map. Action objects that menus or toolbars already hold stay usable, but get,
     * performAction and the toggle methods no longer reach them.
     */
    protected void dispose() {
        actions.clear();
    }

    protected RssAction get(ActionId id) {
        // Returns null for an id with no entry, which after dispose is every id.
        return actions.get(id);
    }

    /**
     * Fires an action without a real UI event: the source is the window and the command is the
     * action name, which RssConnectedAction puts in its not-connected log line. An id with no
     * entry is ignored.
     */
    protected void performAction(ActionId id) {
        RssAction action = actions.get(id);
        if (Objects.nonNull(action)) {
            action.actionPerformed(new ActionEvent(rss, ActionEvent.ACTION_PERFORMED, action.getName()));
        }
    }

    private void enableActions(boolean enable, ActionId... ids) {
        // Ids with no entry are skipped, so a toggle after dispose does nothing.
        Stream.of(ids).map(actions::get).filter(Objects::nonNull).forEach(action -> action.setEnabled(enable));
    }

    /**
     * False for a missing action as well as for a disabled one.
     */
    private boolean isActionEnabled(ActionId id) {
        RssAction action = actions.get(id);
        return Objects.nonNull(action) && action.isEnabled();
    }

    /**
     * Covers only the IFS stream file and source physical file open and save-as actions; the PC
     * file actions are never switched here.
     */
    public void toggleFileActions(boolean enable) {
        enableActions(enable, ActionId.OPEN_IFS_STREAM_FILE, ActionId.SAVE_AS_IFS_STREAM_FILE,
                ActionId.OPEN_SOURCE_PHYSICAL_FILE, ActionId.SAVE_AS_SOURCE_PHYSICAL_FILE);
    }

    /**
     * Edit, formatting, content assist, example, generated SQL, CL prompt, JDBC manager and
     * general preference actions are all switched together.
     */
    public void toggleEditActions(boolean enable) {
        enableActions(enable, ActionId.UNDO, ActionId.REDO, ActionId.CUT, ActionId.COPY, ActionId.PASTE, ActionId.SELECT_ALL,
                ActionId.FORMAT_SQL, ActionId.SQL_FORMATTER_PREFERENCES, ActionId.DELETE_LINES, ActionId.TOGGLE_COMMENTS,
                ActionId.CONTENT_ASSIST, ActionId.CONTENT_ASSIST_PREFERENCES, ActionId.INSERT_EXAMPLE, ActionId.SAVE_AS_EXAMPLE,
                ActionId.INSERT_GENERATED_SQL, ActionId.CL_PROMPT, ActionId.JDBC_CONFIGURATION_MANAGER, ActionId.PREFERENCES);
    }

    /**
     * CUT stands in for the whole group, which holds only as long as CUT is switched through
     * toggleEditActions along with the rest of the group.
     */
    public boolean areEditActionsEnabled() {
        return isActionEnabled(ActionId.CUT);
    }

    public void toggleCustomBorder(boolean enable) {
        enableActions(enable, ActionId.CUSTOM_BORDER);
    }

    public void toggleJobActions(boolean enable) {
        enableActions(enable, ActionId.JOB_LOG, ActionId.JOB_DETAILS, ActionId.SQL_DETAILS);
    }

    public void toggleConnectionActions(boolean enable) {
        enableActions(enable, ActionId.CONNECT, ActionId.RECONNECT, ActionId.DISCONNECT);
    }

    /**
     * The two flags are independent: run-type actions follow enable, stop and cancel follow
     * stopEnabled. For example (false, true) blocks new runs while still allowing the current one
     * to be stopped.
     */
    public void toggleRunActions(boolean enable, boolean stopEnabled) {
        enableActions(enable, ActionId.RUN_ALL, ActionId.RUN_FROM_SELECTED, ActionId.RUN_SELECTED, ActionId.CHECK_SYNTAX,
                ActionId.SYSTEM_DEBUGGER, ActionId.SHOW_OBJECT_REFERENCES);
        enableActions(stopEnabled, ActionId.STOP_AFTER_CURRENT, ActionId.CANCEL_REQUEST);
    }

    public void toggleUncommittedChangeActions(boolean enable) {
        enableActions(enable, ActionId.COMMIT, ActionId.ROLLBACK);
    }

    public void toggleVisualExplainActions(boolean enable) {
        enableActions(enable, ActionId.EXPLAIN, ActionId.RUN_AND_EXPLAIN);
    }

    public void toggleExplainWhileRunning(boolean enable) {
        enableActions(enable, ActionId.EXPLAIN_WHILE_RUNNING);
    }

    /**
     * Call after the activation setting changes. putValue on an AbstractAction fires a property
     * change, so menu items bound to the action pick up the new accelerator.
     */
    protected void updateContentAssistActivation() {
        RssAction action = actions.get(ActionId.CONTENT_ASSIST);
        if (Objects.nonNull(action)) {
            action.putValue(Action.ACCELERATOR_KEY, getContentAssistActivationKeyStroke());
        }
    }

    /**
     * Ctrl+Space when Settings asks for it, otherwise F4. The mask is CTRL_DOWN_MASK itself, not
     * the platform menu shortcut, so Ctrl is used on every platform.
     */
    private static KeyStroke getContentAssistActivationKeyStroke() {
        return Settings.getInstance().isContentAssistControlSpaceActivation() ? KeyStroke
                .getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK) : KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0);
    }

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected abstract class RssAction extends AbstractAction {

        protected RssAction(String name) {
            this(name, null, null, null);
        }

        protected RssAction(String name, String description, String iconName, KeyStroke keyStroke) {
            super(name);
            putValue(Action.SHORT_DESCRIPTION, AcsStringUtil.validOrDefault(description, name));
            putValue(Action.SMALL_ICON, AcsJarAccessor.getIconFromMrmResourcesIcons(iconName));
            putValue(Action.ACCELERATOR_KEY, keyStroke);
        }

        /**
         * The NAME value, which is the text given to the constructor.
         */
        protected String getName() {
            return (String) getValue(Action.NAME);
        }

    }

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected class RssScriptEditAction extends RssAction {

        private final String scriptAction;

        protected RssScriptEditAction(String name, String description, String scriptAction, String icon,
                KeyStroke keyStroke) {
            super(name, description, null, keyStroke);
            if (Objects.nonNull(icon)) {
                // The path starts with a slash, so getResource resolves it from the class-path
                // root and not from this class's package.
                putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(icon)));
            }
            this.scriptAction = scriptAction;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            final ScriptEditor scriptEditor = rss.getScriptEditorTabbedPane().getCurrentEditor();
            // Reference comparison: the action runs only while the current editor itself is the
            // permanent focus owner, so the shortcut does nothing when focus is in results,
            // messages or any other component.
            if (scriptEditor == KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner()) {
                final Action action = scriptEditor.getAction(scriptAction);
                if (Objects.nonNull(action)) {
                    action.actionPerformed(new ActionEvent(scriptEditor, ActionEvent.ACTION_PERFORMED,
                            (String) action.getValue(Action.NAME)));
                    // The editor is given focus again after the action runs.
                    scriptEditor.setFocus();
                }
            }
        }
    }

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected class RssGeneralEditAction extends RssAction {

        private final String generalAction;

        protected RssGeneralEditAction(String name, String description, String generalAction, String icon,
                KeyStroke keyStroke) {
            super(name, description, null, keyStroke);
            if (Objects.nonNull(icon)) {
                putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(icon)));
            }
            this.generalAction = generalAction;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            Component component = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
            // A focused button, such as a toolbar button that took focus when clicked, is replaced
            // by the current script editor so that the edit goes to the script.
            if (component instanceof JButton) {
                component = rss.getScriptEditorTabbedPane().getCurrentEditor();
            }
            String action = generalAction;
            // tables register copy and select-all under their own action names
            if (component instanceof JTable) {
                if (DefaultEditorKit.copyAction.equals(generalAction)) {
                    action = "copy";
                } else if (DefaultEditorKit.selectAllAction.equals(generalAction)) {
                    action = "selectAll";
                } else {
                    // Cut and paste are not sent to a table; the action does nothing there.
                    return;
                }
            }
            // The focused component is cast to JComponent to reach its action map. When that map
            // has no entry for the name, nothing happens.
            Action componentAction = ((JComponent) component).getActionMap().get(action);
            if (Objects.nonNull(componentAction)) {
                // The incoming event is re-sourced and a new event is built for the component,
                // because text actions find their target from the event source; focus is then
                // returned to that component.
                e.setSource(component);
                componentAction.actionPerformed(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, action));
                component.requestFocusInWindow();
            }
        }
    }

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    protected abstract class RssConnectedAction extends RssAction {

        protected RssConnectedAction(String name) {
            super(name);
        }

        protected RssConnectedAction(String name, String description, String iconName, KeyStroke keyStroke) {
            super(name, description, iconName, keyStroke);
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            // Focus goes to the current editor on the firing thread before the work is queued,
            // then the environment is fetched and the action runs on the daemon pool.
            rss.getScriptEditorTabbedPane().getCurrentEditor().setFocus();
            AcsThreadPool.runInGlobalDaemonPool(() -> {
                try {
                    performAction(rss.getEnvironment());
                } catch (RunSqlScripts.NotConnectedException ex) {
                    AcsLogUtil.logFine("Not connected, unable to perform action: " + e.getActionCommand());
                }
            });
        }

        /**
         * Called on a daemon pool thread with the window's environment, so implementations must
         * move any Swing work onto the event thread themselves, as most of them do with runOnEDT.
         */
        protected abstract void performAction(DBEnvironment environment);

    }

}
