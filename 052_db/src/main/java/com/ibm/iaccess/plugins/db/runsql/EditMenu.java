/*
 * Builds the Edit menu of a RunSqlScripts window and dispatches its commands. Most command strings
 * are Swing action names, so actionPerformed first tries a copy or select-all action built into
 * the focused component, then looks the command up in the script editor's action map, and only
 * then handles the leftover commands itself. Prompting a statement and inserting generated SQL
 * need a database environment, so processActionsThatRequireConnection runs them on a daemon pool
 * thread behind a please-wait dialog and writes generated text back on the event dispatch thread.
 * enableActions switches the prompt item on or off.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.GenerateSql;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.Script;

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
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

@Copyright
(
"Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2017.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
"Contract with IBM Corp.\n"
)
/******************************************************************************/

public
class EditMenu
extends JMenu
implements
    ActionListener,
    Constants
{
  // Owning window; supplies the script editor, focus handling, the database environment and the
  // parent for dialogs.
  private final RunSqlScripts m_rss;

  // Kept as a field so enableActions can enable or disable it after construction.
  private final JMenuItem m_miPromptStatement;

  /******************************************************************************/

  @Copyright
  (
   "Licensed Materials - Property of IBM\n" +
   "5733-XJ1\n" +
   "(C) Copyright IBM Corp. 2012, 2017.\n" +
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
   "Contract with IBM Corp.\n"
   )
  public static final
  class Actions
  {
    // Commands handled in this class when the script editor's action map has no entry under the
    // same string.
    public static final String INSERT_EXAMPLE    = "INSERT_EXAMPLE";
    public static final String INSERT_GENSQL     = "INSERT_GENSQL";
    public static final String PROMPT_STATEMENT  = "PROMPT_STATEMENT";
    public static final String FORMAT_SQL        = "FORMAT_SQL";
    public static final String FORMAT_SQL_PREFS  = "FORMAT_SQL_PREFS";

    // These get redirected specially to the JSyntaxPane implementation.
    //
    public static final String UNDO            = "undo";
    public static final String REDO            = "redo";
    public static final String CUT             = "cut-to-clipboard";
    public static final String COPY            = "copy-to-clipboard";
    public static final String PASTE           = "paste-from-clipboard";
    public static final String SELECT_ALL      = "select-all";
    public static final String FIND            = "quick-find";
    public static final String FIND_NEXT       = "find-next";
    // REPLACE is bound to the editor action named find while FIND uses quick-find; only the string
    // values must match the editor's action map keys, the constant names do not matter.
    public static final String REPLACE         = "find";
    public static final String TOGGLE_COMMENTS = "toggle-comments";
  }

  /****************************************************************************/

  public
  EditMenu(RunSqlScripts rss)
  {
    super(Utils.mri(AcsMriKeys_commonswing.MENU_EDIT));

    m_rss = rss;



    // Undo/Redo
    //
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_UNDO), Actions.UNDO), KeyEvent.VK_Z, 0);

    // Redo uses Shift+Z on Linux, AIX and Mac and Y on other platforms; the Linux/AIX and Mac
    // branches make the same call.
    if      (AcsUtilities.isLinux() || AcsUtilities.isAIX())
    {
      AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_REDO), Actions.REDO), KeyEvent.VK_Z, KeyEvent.SHIFT_DOWN_MASK);
    }
    else if (AcsUtilities.isMac())
    {
      AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_REDO), Actions.REDO), KeyEvent.VK_Z, KeyEvent.SHIFT_DOWN_MASK);
    }
    else
    {
      AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_REDO), Actions.REDO), KeyEvent.VK_Y, 0);
    }

    // Cut/Copy/Paste
    //
    addSeparator();

    // setMenuShortcut returns the item it was given, so the icon can be set on the same
    // expression.
    AcsGuiUtils.setMenuShortcut
    (
      Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_CUT), Actions.CUT),
      KeyEvent.VK_X, 0
    ).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16cut.gif"));

    AcsGuiUtils.setMenuShortcut
    (
      Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY), Actions.COPY),
      KeyEvent.VK_C, 0
    ).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16copy.gif"));

    AcsGuiUtils.setMenuShortcut
    (
      Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_PASTE), Actions.PASTE),
      KeyEvent.VK_V, 0
    ).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16paste.gif"));

    addSeparator();

    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL), Actions.SELECT_ALL), KeyEvent.VK_A, 0);

    // Find/Replace
    //
    addSeparator();

    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND), Actions.FIND), KeyEvent.VK_F, 0);

    // Find next takes a plain F3 accelerator set directly rather than through setMenuShortcut.
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND_NEXT), Actions.FIND_NEXT).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));

    // Replace uses H, with Shift added on Mac.
    AcsGuiUtils.setMenuShortcut
    (
      Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND_AND_REPLACE), Actions.REPLACE),
      KeyEvent.VK_H, (AcsUtilities.isMac() ? KeyEvent.SHIFT_DOWN_MASK : 0)
    );

    // Format SQL
    //
    addSeparator();

    final JMenu formatSqlMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_SQL_FORMATTER));
    add(formatSqlMenu);

    // Formatting the selection uses F with the older SHIFT_MASK constant, so it differs from Find
    // only by Shift.
    AcsGuiUtils.setMenuShortcut
    (
      Utils.addMenuItem(formatSqlMenu, Utils.mri(AcsMriKeys_db.MENUITEM_FORMAT_SELECTED), Actions.FORMAT_SQL),
      KeyEvent.VK_F, KeyEvent.SHIFT_MASK
    ).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("formatsql.png"));

    formatSqlMenu.addSeparator();

    Utils.addMenuItem(formatSqlMenu, Utils.mri(AcsMriKeys_db.MENUITEM_CONFIGURE), Actions.FORMAT_SQL_PREFS);

    // Toggle comments; the editor also binds the menu shortcut key
    // plus 7 to the same action.
    //
    addSeparator();

    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_TOGGLE_COMMENTS), Actions.TOGGLE_COMMENTS), KeyEvent.VK_SLASH, 0);

    // Read during construction, so the window's script editor must already exist when this menu is
    // built.
    final JTextComponent editor = m_rss.getScriptEditor();
    // WHEN_IN_FOCUSED_WINDOW makes the keystroke work wherever focus is inside the window; it maps
    // to the toggle-comments key, which must exist in the editor's action map.
    final InputMap imap = editor.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
    imap.put
    (
      KeyStroke.getKeyStroke(KeyEvent.VK_7, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()),
      Actions.TOGGLE_COMMENTS
    );

    // Insert Example
    //
    addSeparator();

    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_EXAMPLES), Actions.INSERT_EXAMPLE).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("insertexamplesql.png"));
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_INSERT_GENERATED_SQL), Actions.INSERT_GENSQL).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("insertgeneratedsql.png"));

    // Prompt statement
    //
    m_miPromptStatement = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_PROMPT_CL), Actions.PROMPT_STATEMENT);
    // F4 prompts the selected statement; the item is kept in a field so enableActions can switch
    // it.
    m_miPromptStatement.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));

    // This object becomes the listener for every item added above, including those in the
    // formatter submenu.
    Utils.setActionListenerForMenu(this, this);
  }

  /******************************************************************************/

  public void
  actionPerformed(final ActionEvent event)
  {
    final String actionCommand = event.getActionCommand();

    // If the focused component has its own built-in copy or select-all
    // action, run that one instead of the script editor's.

    final Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
    // Example: with a results table focused, the copy command runs the table's own copy action, so
    // table data is copied instead of editor text.
    if (c instanceof JComponent)
    {
      String direct = null;

      if (Actions.COPY.equals(actionCommand))
      {
        direct = "copy";
      }
      else if (Actions.SELECT_ALL.equals(actionCommand))
      {
        // AcsJTable uses the selectAll action key, while other components are tried with the
        // text-component key select-all.
        if (c instanceof AcsJTable)
        {
          direct = "selectAll";
        }
        else
        {
          direct = "select-all";
        }
      }

      if (direct != null)
      {
        final Action a = ((JComponent) c).getActionMap().get(direct);

        if (a != null)
        {
          AcsLogUtil.logFine("built-in JComponent action: " + actionCommand);

          // The source is replaced so the built-in action works on the focused component rather
          // than on the menu item.
          event.setSource(c);
          a.actionPerformed(event);
          // The focused component asks for focus again after the menu action.
          c.requestFocusInWindow(); // Restore focus.

          return;
        }
      }
    }

    // Out of focus or no such action.

    // Set focus to the script editor.
    //
    m_rss.setFocusInScriptEditor();

    // Redirect to built-in syntaxpane editor actions.
    //
    event.setSource(m_rss.getScriptEditor());

    // Looked up by the command string itself, so undo, redo, cut, paste, find and toggle-comments
    // run here when the editor defines them.
    final Action jspAction = m_rss.getScriptEditor().getActionMap().get(actionCommand);

    if (jspAction != null)
    {
      AcsLogUtil.logFine("jsyntaxpane action: " + jspAction);

      jspAction.actionPerformed(event);
    }
    else
    {
      // These commands return at once; their work carries on asynchronously on a pool thread.
      if (processActionsThatRequireConnection(event))
      {
        return;
      }

      if (Actions.INSERT_EXAMPLE.equals(actionCommand))
      {
        m_rss.showExamples();
      }
      else if (Actions.FORMAT_SQL.equals(actionCommand))
      {
        // Formatting is given a null database environment, so it runs without a connection.
        final RunProcessor processor = new RunProcessor(m_rss, null);

        processor.formatSelected();
      }
      else if (Actions.FORMAT_SQL_PREFS.equals(actionCommand))
      {
        final SQLFormatterPrefsDialog formatterPrefs = new SQLFormatterPrefsDialog(m_rss);
        formatterPrefs.setVisible(true);
      }
      else
      {
        AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":" + " " + actionCommand);
      }
    }
  }

  /****************************************************************************/

  private boolean
  processActionsThatRequireConnection(ActionEvent event)
  {
    final String action = event.getActionCommand();

    // Only these two commands are taken; anything else returns false so actionPerformed continues
    // with its own branches.
    final boolean isHandled =
      Actions.PROMPT_STATEMENT.equals(action) || Actions.INSERT_GENSQL.equals(action);

    if (!isHandled)
    {
      return false;
    }

    // Outer task for the pool thread; it creates an AcsPleaseWaitDialog around the real work and
    // calls its run method.
    final Runnable r = new Runnable()
    {
      public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2017.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.\n";

      public void
      run()
      {
        new AcsPleaseWaitDialog
        (
          m_rss,
          true,
          new Runnable()
          {
            public static final String COPYRIGHT =
              "Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2017.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
              "Contract with IBM Corp.\n";

            public void run()
            {
              try
              {
                // Throws NotConnectedException when there is no connection; the catch below only
                // logs it, so the user action does nothing.
                final DBEnvironment dbe = m_rss.getEnvironment();

                if (Actions.PROMPT_STATEMENT.equals(action))
                {
                  m_rss.setFocusInScriptEditor();

                  final RunProcessor processor = new RunProcessor(m_rss, dbe);

                  processor.promptSelected();
                }
                else if (Actions.INSERT_GENSQL.equals(action))
                {
                  // Generated SQL is requested with no preselected database object, using the user
                  // task manager bound to this window.
                  final GenerateSql gs = new GenerateSql
                  (
                    (DbObject) null,
                    new AcsUserTaskManager(m_rss),
                    dbe,
                    false,
                    true,
                    false,
                    true
                  );

                  gs.show();

                  // Read after show returns; a null script means nothing is inserted.
                  final Script s = gs.getScript();

                  if (s != null)
                  {
                    // The insertion is posted to the event dispatch thread because this code runs
                    // on the pool thread.
                    AcsGuiUtils.runOnEDT
                    (
                      new Runnable()
                      {
                        public static final String COPYRIGHT =
                          "Licensed Materials - Property of IBM\n" +
                          "5733-XJ1\n" +
                          "(C) Copyright IBM Corp. 2012, 2017.\n" +
                          "All Rights Reserved.\n" +
                          "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
                          "Contract with IBM Corp.\n";

                        public void
                        run()
                        {
                          try
                          {
                            final Document doc = m_rss.getScriptEditor().getDocument();

                            // Inserts at the caret: a CRLF separator if the document is not empty,
                            // then the script with CRLF turned into LF, then a trailing CRLF.
                            // Example: in a non-empty editor a script A CRLF B becomes CRLF, A,
                            // LF, B, CRLF.
                            doc.insertString
                            (
                              m_rss.getScriptEditor().getCaretPosition(),
                              (
                                  doc.getLength() > 0
                                    ? "\r\n"
                                    : ""
                              ) + s.toString(false, false).replace("\r\n", "\n") + "\r\n",
                              null
                            );
                          }
                          catch (final BadLocationException e)
                          {
                            // A bad caret position is only logged; the script is then not
                            // inserted.
                            AcsLogUtil.logFine(e);
                          }
                        }
                      }
                    );
                  }
                }
              }
              catch(RunSqlScripts.NotConnectedException nce)
              {
                // No connection
                //
                AcsLogUtil.logFine("No connection to perform user action: " + action);
                AcsLogUtil.logFine(nce);
                return;
              }
            }
          },
          true
        ).run();
      }
    };

    // Handed to the daemon pool so the menu event returns at once while the environment lookup and
    // dialog run.
    AcsThreadPool.runInGlobalDaemonPool(r);

    // Always true here, because unhandled commands already returned false above.
    return isHandled;
  }

  /****************************************************************************/

  public void
  enableActions(boolean bEnable)
  {
    // Only the prompt item is affected; the other items stay enabled.
    AcsGuiUtils.enableComponents
    (
      bEnable,
      new Component[]
      {
        m_miPromptStatement,
      }
    );
  }
}
