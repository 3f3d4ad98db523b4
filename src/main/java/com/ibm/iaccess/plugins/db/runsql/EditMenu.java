/*
 * Builds the Edit menu of the SQL script window and carries out its commands. Each item is created
 * through Utils.addMenuItem with a command name from Actions, and the menu registers itself as the
 * listener for its items. actionPerformed first tries to send copy and select-all to whatever
 * component holds permanent focus, such as a result table. Otherwise it moves focus to the script
 * editor and runs the editor's action stored under the same command name, falling back to the
 * menu's own commands. Content assist and statement prompting run on a pooled daemon thread and
 * only log when there is no connection.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

@Copyright
("Licensed Materials - Property of IBM\n" +
 "5733-XJ1\n" +
 "(C) Copyright IBM Corp. 2012, 2016.\n" +
 "All Rights Reserved.\n" +
 "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$

public class EditMenu extends JMenu implements ActionListener, Constants
{

    // actionPerformed looks each command up in the editor's ActionMap before its own branches, so
    // the first six names reach those branches only when the editor has no action under the same
    // key.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2016.\n" +
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
    public static final class Actions // action command names used by this menu
    {
        public static final String INSERT_EXAMPLE  = "INSERT_EXAMPLE"; //$NON-NLS-1$
        public static final String INSERT_GENSQL   = "INSERT_GENSQL"; //$NON-NLS-1$
        public static final String PROMPT_STATEMENT = "PROMPT_STATEMENT"; //$NON-NLS-1$
        public static final String CONTENT_ASSIST = "CONTENT_ASSIST"; //$NON-NLS-1$

        public static final String FORMAT_SQL = "FORMAT_SQL"; //$NON-NLS-1$
        public static final String FORMAT_SQL_PREFS = "FORMAT_SQL_PREFS"; //$NON-NLS-1$

        // built-in singleton actions from jsyntaxpane
        public static final String UNDO = "undo"; //$NON-NLS-1$
        public static final String REDO = "redo"; //$NON-NLS-1$
        public static final String CUT = "cut-to-clipboard"; //$NON-NLS-1$
        public static final String COPY = "copy-to-clipboard"; //$NON-NLS-1$
        public static final String PASTE = "paste-from-clipboard"; //$NON-NLS-1$
        public static final String SELECT_ALL = "select-all"; //$NON-NLS-1$
        // Find maps to the editor's quick-find action, while Replace below uses the editor's
        // "find" action.
        public static final String FIND = "quick-find"; //$NON-NLS-1$
        public static final String FIND_NEXT = "find-next"; //$NON-NLS-1$
        public static final String REPLACE = "find"; //$NON-NLS-1$
        public static final String TOGGLE_COMMENTS = "toggle-comments"; //$NON-NLS-1$
    }


    // Owning window that supplies the script editor, focus handling and the connection
    // environment; its script editor must already exist when the constructor runs, since the
    // constructor reads the editor's InputMap.
    private final RunSqlScripts m_rss;

    // Held so enableActions can enable or disable this one item.
    private final JMenuItem m_miPromptStatement;

    // Held so updateContentAssistActivation can swap its key and actionPerformed can pass that key
    // on to content assist.
    private final JMenuItem m_miContentAssist;

    public EditMenu(RunSqlScripts rss)
    {
        super(Utils.mri(AcsMriKeys_commonswing.MENU_EDIT));
        m_rss = rss;

        // undo & redo
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_UNDO), Actions.UNDO), KeyEvent.VK_Z, 0);
        // Redo uses the undo key with Shift added on Linux, AIX and Mac, and the Y key with no
        // extra modifier on other platforms.
        if (AcsUtilities.isLinux() || AcsUtilities.isAIX() || AcsUtilities.isMac())
            AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_REDO), Actions.REDO), KeyEvent.VK_Z, KeyEvent.SHIFT_DOWN_MASK);
        else
            AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_REDO), Actions.REDO), KeyEvent.VK_Y, 0);

        // cut, copy, paste
        addSeparator();
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_CUT),   Actions.CUT),   KeyEvent.VK_X, 0);
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY),  Actions.COPY),  KeyEvent.VK_C, 0);
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_PASTE), Actions.PASTE), KeyEvent.VK_V, 0);

        // select all
        addSeparator();
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL), Actions.SELECT_ALL), KeyEvent.VK_A, 0);

        // find and replace
        addSeparator();
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND), Actions.FIND), KeyEvent.VK_F, 0);
        // Find next gets plain F3 through setAccelerator directly, so no menu shortcut modifier is
        // involved.
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND_NEXT), Actions.FIND_NEXT).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        // On Mac, Shift is added to the H shortcut; on other platforms no extra modifier is
        // passed.
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND_AND_REPLACE), Actions.REPLACE), KeyEvent.VK_H, (AcsUtilities.isMac()?KeyEvent.SHIFT_DOWN_MASK:0));

        // format SQL statements
        addSeparator();
        JMenu menu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_SQL_FORMATTER));
        add(menu);
        // Format selected is F plus Shift, which differs from Find's F shortcut only by the Shift
        // modifier.
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(menu, Utils.mri(AcsMriKeys_db.MENUITEM_FORMAT_SELECTED), Actions.FORMAT_SQL),   KeyEvent.VK_F, KeyEvent.SHIFT_MASK);
        menu.addSeparator();
        Utils.addMenuItem(menu, Utils.mri(AcsMriKeys_db.MENUITEM_CONFIGURE), Actions.FORMAT_SQL_PREFS);

        // toggle comments
        addSeparator();
        AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_TOGGLE_COMMENTS), Actions.TOGGLE_COMMENTS), KeyEvent.VK_SLASH, 0);

        // also support ctrl-7 for toggling comments; the key is assigned to jsyntaxpane's action directly
        InputMap imap = m_rss.getScriptEditor().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // getMenuShortcutKeyMask gives the platform's menu key. Because the map is
        // WHEN_IN_FOCUSED_WINDOW, the key works while any component in the window has focus, and
        // it resolves through the editor's ActionMap rather than through this menu.
        imap.put(KeyStroke.getKeyStroke(KeyEvent.VK_7, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), Actions.TOGGLE_COMMENTS);

        // insert examples and prompt statement
        addSeparator();
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_EXAMPLES), Actions.INSERT_EXAMPLE);
        m_miPromptStatement = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_PROMPT_CL), Actions.PROMPT_STATEMENT);
        // F4 can also become the content assist key when the Ctrl+Space preference is off, so both
        // items may show the same accelerator.
        m_miPromptStatement.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
        m_miContentAssist = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CONTENT_ASSIST), Actions.CONTENT_ASSIST);
        // Must follow the assignment of m_miContentAssist, because the method sets that item's
        // accelerator.
        updateContentAssistActivation();

        // Runs after every item has been added, so each item already exists when the listener is
        // attached.
        Utils.setActionListenerForMenu(this, this);
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        String command = ev.getActionCommand();
        // The permanent focus owner is the component that had focus before the menu opened, since
        // menus take only temporary focus.
        Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();

        // copy and select all can come from an AcsJTable or another JComponent whose default ActionMap is usable here
        if (c instanceof JComponent)
        {
            String jcompActionCommand = null;

            // Only copy and select-all are routed to the focused component; cut, paste and every
            // other command always go to the script editor.
            if (Actions.COPY.equals(command))
            {
                jcompActionCommand = "copy"; //$NON-NLS-1$
            }
            else if (Actions.SELECT_ALL.equals(command))
            {
                // Tables store select-all under "selectAll", while text components use
                // "select-all", the same name the editor uses.
                if (c instanceof AcsJTable)
                    jcompActionCommand = "selectAll"; //$NON-NLS-1$
                else
                    jcompActionCommand = Actions.SELECT_ALL;
            }

            if (jcompActionCommand != null)
            {
                // If the focused component has no action under that key, control falls through to
                // the script editor path below.
                Action action = ((JComponent)c).getActionMap().get(jcompActionCommand);
                if (action != null)
                {
                    AcsLogUtil.logFine("built-in JComponent action: "+command); //$NON-NLS-1$
                    // Setting the source makes the action work on the focused component instead of
                    // on the menu item.
                    ev.setSource(c);
                    action.actionPerformed(ev);

                    // restore the focus to the component
                    c.requestFocusInWindow();
                    // Returning here keeps the script editor from taking focus or running the
                    // command as well.
                    return;
                }
            }
        }


        // if get to here, we have some action that must be performed on the script editor
        m_rss.setFocusInScriptEditor();
        // Focus moves first and the source is then set to the editor, so editor actions act on the
        // script text.
        ev.setSource(m_rss.getScriptEditor());


        // handle jsyntaxpane actions, then special RunSqlScripts actions
        Action action = m_rss.getScriptEditor().getActionMap().get(command);
        if (action != null)
        {
            AcsLogUtil.logFine("jsyntaxpane action: "+action); //$NON-NLS-1$
            action.actionPerformed(ev);
        }
        else if (Actions.INSERT_EXAMPLE.equals(command))
        {
            m_rss.showExamples();
        }
        else if (Actions.FORMAT_SQL.equals(command))
        {
            // Formatting is given no environment, so it proceeds without asking for a connection.
            new RunProcessor(m_rss, null).formatSelected();
        }
        else if (Actions.FORMAT_SQL_PREFS.equals(command))
        {
            new SQLFormatterPrefsDialog(m_rss).setVisible(true);
        }
        else if (Actions.CONTENT_ASSIST.equals(command))
        {
            // The key that opened content assist switches its lists; the proposals are read off the event thread.
            final KeyStroke keyStroke = m_miContentAssist.getAccelerator();
            // The accelerator is read on the calling thread before the work is handed to the pool;
            // a missing connection is only logged.
            AcsThreadPool.runInGlobalDaemonPool(() ->
            {
                try
                {
                    m_rss.showContentAssist(keyStroke);
                }
                catch (RunSqlScripts.NotConnectedException e)
                {
                    AcsLogUtil.logFine("No connection to perform user action"); //$NON-NLS-1$
                }
            });
        }
        else if (Actions.PROMPT_STATEMENT.equals(command))
        {
            AcsThreadPool.runInGlobalDaemonPool(new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$

                @Override
                public void run()
                {
                    DBEnvironment env;
                    try
                    {
                        env = m_rss.getEnvironment();
                    }
                    catch (RunSqlScripts.NotConnectedException e)
                    {
                        AcsLogUtil.logFine("No connection to perform user action"); //$NON-NLS-1$
                        AcsLogUtil.logFine(e);

                        // Focus returns to the editor on both the failure path and the success
                        // path.
                        m_rss.setFocusInScriptEditor();
                        return;
                    }

                    m_rss.setFocusInScriptEditor();
                    new RunProcessor(m_rss, env).prompt();
                }
            });
        }
        else
        {
            // Commands that match no action and no branch are only logged at fine level.
            AcsLogUtil.logFine("Unhandled action in "+this.getClass().getName()+":" + " " + command); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    }

    /**
     * Content assist opens with Ctrl+Space or F4, as the preferences say.
     */
    protected void updateContentAssistActivation()
    {
        // The preference is read again on each call, so calling this after the setting changes
        // updates the key. Ctrl+Space uses the Control key on every platform, not the platform
        // menu key.
        m_miContentAssist.setAccelerator(Settings.getInstance().isContentAssistControlSpaceActivation()
            ? KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.CTRL_DOWN_MASK)
            : KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
    }

    /**
     * Enables or disables the prompt statement menu item.
     */
    public void enableActions(boolean enabled)
    {
        // Only the prompt item is affected; the content assist item keeps its current state.
        AcsGuiUtils.enableComponents(enabled, m_miPromptStatement);
    }

}
