/*
 * Builds the Edit menu of the SQL script window and routes every command chosen from it. The
 * constructor creates the items, giving each an action command string from Actions plus shortcuts
 * and icons, and then passes this menu as the listener to Utils.setActionListenerForMenu.
 * actionPerformed tries a fixed chain of handlers in order: preferences, JDBC configuration
 * manager, built-in component actions, the script editor's own actions, connection-dependent work
 * on a background thread, and finally examples and formatting. The three item fields are kept so
 * that later calls can enable them or change the content assist shortcut.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.GenerateSql;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.runsql.PreferencesDialog.PreferencesTab;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts.NotConnectedException;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.Script;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Objects;
import java.util.stream.Stream;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;

import static com.ibm.iaccess.base.AcsJarAccessor.getIconFromMrmResourcesIcons;
import static com.ibm.iaccess.base.gui.AcsGuiUtils.enableComponents;
import static com.ibm.iaccess.base.gui.AcsGuiUtils.setMenuShortcut;
import static com.ibm.iaccess.plugins.db.Utils.addMenuItem;
import static com.ibm.iaccess.plugins.db.Utils.mri;

/**
 * Edit menu of Run SQL Scripts.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp.\nAll Rights Reserved.\n")
public class EditMenu extends JMenu implements ActionListener, Constants {

    /**
     * Owning window; it supplies the editor, the database environment and the dialogs that
     * commands open.
     */
    private final RunSqlScripts rss;
    /**
     * Taken once from rss in the constructor, so later editor lookups and insertions all go to
     * this same pane.
     */
    private final AcsJSyntaxPane editor;

    /**
     * Held as a field because updateContentAssistActivation swaps its accelerator and
     * enableActions toggles it.
     */
    private final JMenuItem miContentAssist;
    private final JMenuItem miInsertGenSql;
    private final JMenuItem promptStatement;

    /**
     * Command strings set on the items and matched in actionPerformed. UNDO through DELETE_LINES
     * are also passed to editor.getAction, so those values must be the names the editor registers
     * its actions under. CUT, COPY, PASTE and SELECT_ALL reuse the DefaultEditorKit names for that
     * reason.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp.\nAll Rights Reserved.\n")
    public static final class Actions {
        private Actions() {}

        public static final String CONTENT_ASSIST = "CONTENT_ASSIST";                       // $NON-NLS-1$
        public static final String CONTENT_ASSIST_PREFS = "CONTENT_ASSIST_PREFS";           // $NON-NLS-1$

        public static final String INSERT_EXAMPLE = "INSERT_EXAMPLE";                       // $NON-NLS-1$
        public static final String SAVE_AS_EXAMPLE = "SAVE_AS_EXAMPLE";                     // $NON-NLS-1$
        public static final String INSERT_GENSQL = "INSERT_GENSQL";                         // $NON-NLS-1$
        public static final String PROMPT_STATEMENT = "PROMPT_STATEMENT";                   // $NON-NLS-1$

        public static final String FORMAT_SQL = "FORMAT_SQL";                               // $NON-NLS-1$
        public static final String FORMAT_SQL_PREFS = "FORMAT_SQL_PREFS";                   // $NON-NLS-1$

        public static final String JDBC_CONFIGURATION_MANAGER = "JDBC_CONFIGURATION_MANAGER"; // $NON-NLS-1$
        public static final String PREFERENCES = "PREFERENCES";                             // $NON-NLS-1$

        public static final String UNDO = "undo";                                           // $NON-NLS-1$
        public static final String REDO = "redo";                                           // $NON-NLS-1$
        public static final String CUT = DefaultEditorKit.cutAction;
        public static final String COPY = DefaultEditorKit.copyAction;
        public static final String PASTE = DefaultEditorKit.pasteAction;
        public static final String SELECT_ALL = DefaultEditorKit.selectAllAction;
        public static final String TOGGLE_COMMENTS = "toggle-comments";                     // $NON-NLS-1$
        public static final String DELETE_LINES = "delete-lines";                           // $NON-NLS-1$
    }

    /**
     * Item order here is the order shown in the menu. miContentAssist must be assigned before
     * updateContentAssistActivation runs, because that method reads the field.
     */
    public EditMenu(RunSqlScripts rss) {
        super(mri(AcsMriKeys_commonswing.MENU_EDIT));
        this.rss = rss;
        this.editor = this.rss.getScriptEditor();

        // The returned item is chained so that its icon comes from the editor's own action for the
        // same command.
        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_commonswing.MENUITEM_UNDO),
                        Actions.UNDO), KeyEvent.VK_Z, 0)
                        .setIcon(editor.getActionIcon(Actions.UNDO));

        // Redo defaults to Y with no extra modifier. On Linux, AIX and Mac it becomes Z with Shift
        // added.
        int key = KeyEvent.VK_Y;
        int mod = 0;
        if (AcsUtilities.isLinux() || AcsUtilities.isAIX() || AcsUtilities.isMac()) {
            key = KeyEvent.VK_Z;
            mod = InputEvent.SHIFT_DOWN_MASK;
        }

        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_db.MENUITEM_REDO),
                        Actions.REDO), key, mod)
                        .setIcon(editor.getActionIcon(Actions.REDO));

        addSeparator();

        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_commonswing.MENUITEM_CUT),
                        Actions.CUT), KeyEvent.VK_X, 0)
                        .setIcon(editor.getActionIcon(Actions.CUT));

        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_commonswing.MENUITEM_COPY),
                        Actions.COPY), KeyEvent.VK_C, 0)
                        .setIcon(editor.getActionIcon(Actions.COPY));

        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_commonswing.MENUITEM_PASTE),
                        Actions.PASTE), KeyEvent.VK_V, 0)
                        .setIcon(editor.getActionIcon(Actions.PASTE));

        addSeparator();

        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_commonswing.MENUITEM_SELECTALL),
                        Actions.SELECT_ALL), KeyEvent.VK_A, 0)
                        .setIcon(editor.getActionIcon(Actions.SELECT_ALL));

        addSeparator();

        final JMenu sqlFormatter = new JMenu(mri(AcsMriKeys_db.MENU_SQL_FORMATTER));
        add(sqlFormatter);

        // Format selected uses F plus Shift and a resource icon. Its preferences entry sits below
        // a separator in the same submenu.
        setMenuShortcut(addMenuItem(sqlFormatter, mri(AcsMriKeys_db.MENUITEM_FORMAT_SELECTED),
                Actions.FORMAT_SQL), KeyEvent.VK_F, InputEvent.SHIFT_DOWN_MASK).setIcon(getIconFromMrmResourcesIcons("formatsql.png")); //$NON-NLS-1$
        sqlFormatter.addSeparator();
        addMenuItem(sqlFormatter, mri(AcsMriKeys_db.MENUITEM_CONFIGURE),
                Actions.FORMAT_SQL_PREFS);

        addSeparator();

        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_commonswing.MENUITEM_DELETE_LINES),
                Actions.DELETE_LINES), KeyEvent.VK_D, 0);

        setMenuShortcut(addMenuItem(this, mri(AcsMriKeys_db.MENUITEM_TOGGLE_COMMENTS),
                Actions.TOGGLE_COMMENTS), KeyEvent.VK_SLASH, 0);

        // additional shortcut key + 7 binding for toggle comments
        editor.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_7, Toolkit.getDefaultToolkit()
                .getMenuShortcutKeyMask()), Actions.TOGGLE_COMMENTS);

        addSeparator();

        JMenu contentAssist = new JMenu(mri(AcsMriKeys_db.MENUITEM_CONTENT_ASSIST));
        add(contentAssist);

        // Its accelerator is not fixed here; the call on the next line picks it from the current
        // settings.
        miContentAssist = addMenuItem(contentAssist, mri(AcsMriKeys_db.MENUITEM_CONTENT_ASSIST), Actions.CONTENT_ASSIST);
        updateContentAssistActivation();

        contentAssist.addSeparator();

        addMenuItem(contentAssist, mri(AcsMriKeys_db.MENUITEM_CONFIGURE), Actions.CONTENT_ASSIST_PREFS);

        JMenu examples = new JMenu(mri(AcsMriKeys_db.EXAMPLES));
        add(examples);
        setMenuShortcut(addMenuItem(examples, mri(AcsMriKeys_db.MENUITEM_INSERT_EXAMPLES),
                Actions.INSERT_EXAMPLE), KeyEvent.VK_I, 0).setIcon(getIconFromMrmResourcesIcons("insertexamplesql.png")); //$NON-NLS-1$
        addMenuItem(examples, mri(AcsMriKeys_db.SAVE_AS_NEW_EXAMPLE_BUTTON),
                Actions.SAVE_AS_EXAMPLE).setIcon(getIconFromMrmResourcesIcons("saveexamplesql.png")); //$NON-NLS-1$

        // Stored so enableActions can grey it out; the shortcut is G plus Shift.
        miInsertGenSql = setMenuShortcut(addMenuItem(this, mri(
            AcsMriKeys_db.MENUITEM_INSERT_GENERATED_SQL), Actions.INSERT_GENSQL),
            KeyEvent.VK_G, InputEvent.SHIFT_DOWN_MASK);
        miInsertGenSql.setIcon(getIconFromMrmResourcesIcons("insertgeneratedsql.png")); //$NON-NLS-1$

        promptStatement = addMenuItem(this, mri(AcsMriKeys_db.MENUITEM_PROMPT_STATEMENT),
                Actions.PROMPT_STATEMENT);
        // F4 with no modifier. When content assist is not set to Control+Space activation,
        // miContentAssist gets this same F4 keystroke as well.
        promptStatement.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));

        addSeparator();

        addMenuItem(this, mri(AcsMriKeys_db.MENUITEM_JDBC_CONFIGURATIONS),
                Actions.JDBC_CONFIGURATION_MANAGER);

        addSeparator();

        addMenuItem(this, mri(AcsMriKeys_commonswing.MENUITEM_PREFERENCES), Actions.PREFERENCES);

        // Must run after every item exists, so that all of them, including those in submenus, are
        // handed to this listener.
        Utils.setActionListenerForMenu(this, this);
    }

    /**
     * Order matters: each handler returns true once it has consumed the command, and the later
     * handlers are skipped. For example, any command the editor has an action for is consumed by
     * processSyntaxPaneActions even when the editor lacks focus. Because of this, Copy with a
     * results table focused must be caught first by processComponentActions.
     */
    @Override
    public void actionPerformed(final ActionEvent ae) {
        final String actionCommand = ae.getActionCommand();

        AcsLogUtil.logFine("Run SQL Scripts selected action: " + actionCommand);

        if (processPreferencesActions(actionCommand))
            return;

        if (Actions.JDBC_CONFIGURATION_MANAGER.equals(actionCommand)) {
            rss.displayJdbcConfigurationManager();
            return;
        }

        // Most actions target the component with permanent focus. If a button has focus, use the sql editor.
        Component permanentFocusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .getPermanentFocusOwner();
        if (permanentFocusOwner instanceof JButton)
            permanentFocusOwner = editor;

        if (processComponentActions(permanentFocusOwner, ae))
            return;
        if (processSyntaxPaneActions(permanentFocusOwner, ae))
            return;

        // Every command that reaches this point works on the script text, so focus is returned to
        // the editor first.
        rss.setFocusInScriptEditor();

        if (processConnectionDependentActions(ae))
            return;

        // Example commands run on the calling thread. Formatting runs in the daemon pool through a
        // new RunProcessor. A command that matches nothing here does nothing.
        if (Actions.INSERT_EXAMPLE.equals(actionCommand))
            rss.showExamples();
        else if (Actions.SAVE_AS_EXAMPLE.equals(actionCommand))
            rss.saveExample();
        else if (Actions.FORMAT_SQL.equals(actionCommand))
            AcsThreadPool.runInGlobalDaemonPool(() -> new RunProcessor(rss, null).formatSelected());
    }

    /**
     * Maps each of the three preference commands to the tab to open and returns true; any other
     * command returns false. For example, FORMAT_SQL_PREFS opens SQL_FORMATTER,
     * CONTENT_ASSIST_PREFS opens CONTENT_ASSIST, and PREFERENCES keeps GENERAL.
     */
    private boolean processPreferencesActions(String actionCommand) {
        if (Stream.of(Actions.PREFERENCES, Actions.CONTENT_ASSIST_PREFS, Actions.FORMAT_SQL_PREFS)
            .anyMatch(a -> a.equals(actionCommand))) {
            PreferencesTab pt = PreferencesTab.GENERAL;
            if (Actions.FORMAT_SQL_PREFS.equals(actionCommand)) {
                pt = PreferencesTab.SQL_FORMATTER;
            } else if (Actions.CONTENT_ASSIST_PREFS.equals(actionCommand)) {
                pt = PreferencesTab.CONTENT_ASSIST;
            }

            rss.showPreferences(pt);

            return true;
        }

        return false;
    }

    /**
     * Handles only COPY and SELECT_ALL by running the focused component's own action. Copy looks
     * up "copy". Select all looks up "selectAll" in an AcsJTable and the DefaultEditorKit name
     * elsewhere. A null or non-JComponent focus owner, or a missing action, returns false, so the
     * command moves on to the editor handler.
     */
    private boolean processComponentActions(Component component, ActionEvent ae) {
        if (component instanceof JComponent) {
            String actionName = null;
            String ac = ae.getActionCommand();

            if (Actions.COPY.equals(ac)) {
                actionName = "copy"; //$NON-NLS-1$
            } else if (Actions.SELECT_ALL.equals(ac)) {
                actionName = (component instanceof AcsJTable) ? "selectAll" : DefaultEditorKit.selectAllAction; //$NON-NLS-1$
            }

            if (Objects.nonNull(actionName)) {
                Action action = ((JComponent) component).getActionMap().get(actionName);
                if (Objects.nonNull(action)) {
                    AcsLogUtil.logFine("built-in JComponent action: " + ac);
                    // The source is reset so the action works on the focused component rather than
                    // on the menu item. Focus is then requested back for that component.
                    ae.setSource(component);
                    action.actionPerformed(ae);
                    component.requestFocusInWindow();
                    return true;
                }
            }
        }

        return false;
    }

    // Runs the script editor's own action for the command; only applied when the editor has focus.
    private boolean processSyntaxPaneActions(Component component, ActionEvent ae) {
        final Action action = editor.getAction(ae.getActionCommand());
        if (Objects.nonNull(action)) {
            AcsLogUtil.logFine("jsyntaxpane action: " + action);
            // Runs the action only when the editor is the focus owner. Either way it returns true,
            // so such a command is never passed to the later handlers, and focus is put back in
            // the editor.
            if (component == editor) {
                ae.setSource(editor);
                action.actionPerformed(ae);
            } else {
                AcsLogUtil.logFine("jsyntaxpane not in focus so ignoring action");
            }
            rss.setFocusInScriptEditor();
            return true;
        }
        return false;
    }

    /*
     * Actions that need the DBEnvironment; they run on a background thread.
     * (CONTENT_ASSIST, PROMPT_STATEMENT, INSERT_GENSQL)
     */
    private boolean processConnectionDependentActions(final ActionEvent ae) {
        // Returns true as soon as the work is queued, before it runs. All other commands return
        // false.
        String actionCommand = ae.getActionCommand();

        if (Stream.of(Actions.CONTENT_ASSIST, Actions.PROMPT_STATEMENT, Actions.INSERT_GENSQL)
            .noneMatch(c -> c.equals(actionCommand))) {
            return false;
        }

        AcsThreadPool.runInGlobalDaemonPool(() -> {
            try {
                // The environment is fetched for all three commands, although only INSERT_GENSQL
                // uses it. When there is no connection, NotConnectedException skips every one of
                // them and is only logged.
                DBEnvironment dbEnvironment = rss.getEnvironment();

                if (Actions.CONTENT_ASSIST.equals(actionCommand)
                    || Actions.PROMPT_STATEMENT.equals(actionCommand)) {
                    // The menu item's accelerator is passed on, which lets the prompt code tell
                    // Control+Space content assist apart from F4 prompting.
                    rss.promptSelectedStatements(((JMenuItem) ae.getSource()).getAccelerator());
                } else if (Actions.INSERT_GENSQL.equals(actionCommand)) {
                    insertGeneratedSql(dbEnvironment);
                }
            } catch (NotConnectedException e) {
                AcsLogUtil.logFine("No connection to perform action: " + actionCommand);
            }
        });
        return true;
    }

    /**
     * Runs the generator inside a please-wait task with no objects preselected. Results go neither
     * to this window's results nor to an output tab, and the script is read after show returns. A
     * null script inserts nothing.
     */
    private void insertGeneratedSql(DBEnvironment dbEnvironment) {
        AcsPleaseWaitDialog.runTaskAsynchronously(rss, () -> {
            GenerateSql gensql = new GenerateSql(new AcsUserTaskManager(rss),
                dbEnvironment, true, (DbObject[]) null);

            gensql.setResultsInRss(false);
            gensql.setShowOutputTab(false);

            gensql.show();

            Script scriptToInsert = gensql.getScript();
            if (Objects.nonNull(scriptToInsert)) {
                // The document is changed on the event dispatch thread, since it belongs to a
                // Swing component. The text goes in at the caret, with a newline in front only if
                // the document already has text, and always a trailing newline. For example, an
                // empty editor gets "S\n" and a non-empty one gets "\nS\n". A bad caret position
                // is only logged.
                AcsGuiUtils.runOnEDT(() -> {
                    try {
                        Document d = editor.getDocument();
                        d.insertString(editor.getCaretPosition(),
                            (d.getLength() > 0 ? "\n" : "") + //$NON-NLS-1$ //$NON-NLS-2$
                        scriptToInsert.toString(false, false) + "\n", null); //$NON-NLS-1$
                    } catch (BadLocationException e) {
                        AcsLogUtil.logFine(e);
                    }
                });
            }
        });
    }

    /**
     * Reads the content assist setting each time it is called. If the setting is on, the
     * accelerator is Control+Space; if it is off, it is F4 with no modifier.
     */
    protected void updateContentAssistActivation() {
        miContentAssist.setAccelerator(Settings.getInstance().isContentAssistControlSpaceActivation()
            ? KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK)
            : KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
    }

    /**
     * Enables or disables content assist, insert generated SQL and prompt statement together.
     * These are the three commands that processConnectionDependentActions sends to the background.
     */
    protected void enableActions(boolean b) {
        enableComponents(b, new Component[]{miContentAssist, miInsertGenSql, promptStatement});
    }
}
