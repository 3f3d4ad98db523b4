/*
 * Builds the Search menu of a RunSqlScripts instance and routes its commands. Each item's action
 * command is one of the Actions names. actionPerformed first looks that name up among the script
 * editor's own actions and runs it there. Only commands the editor does not know reach the
 * highlight-jump methods on the RunSqlScripts instance. Editor actions run only when the editor
 * holds permanent keyboard focus, and focus is moved to the editor after every command, whichever
 * route it takes.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Objects;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class SearchMenu extends JMenu implements ActionListener, Constants {
  /**
   * Actions from AcsJSyntaxPane (for onFocus processing)
   */
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public final static class Actions {
    /**
     * These strings serve both as menu action commands and as keys into editor.getAction; a name
     * the editor does not know makes its item do nothing but move focus, unless actionPerformed
     * matches it below.
     */
    public final static String FIND = "quick-find"; //$NON-NLS-1$
    public final static String FIND_NEXT = "find-next"; //$NON-NLS-1$
    public final static String FIND_PREVIOUS = "find-previous"; //$NON-NLS-1$
    /**
     * The replace item is bound to the editor action named "find".
     */
    public final static String REPLACE = "find"; //$NON-NLS-1$
    public final static String GOTO_LINE = "goto-line"; //$NON-NLS-1$
    public final static String JUMP_TO_PAIR = "jump-to-pair"; //$NON-NLS-1$

    /**
     * These two are also matched in actionPerformed, which runs them on the RunSqlScripts instance
     * when the editor has no action under the name.
     */
    public final static String JUMP_TO_NEXT_HIGHLIGHT = "JUMP_TO_NEXT_HIGHLIGHT"; //$NON-NLS-1$
    public final static String JUMP_TO_PREVIOUS_HIGHLIGHT = "JUMP_TO_PREVIOUS_HIGHLIGHT"; //$NON-NLS-1$

    private Actions() {}
  }

  private final RunSqlScripts rss;
  /**
   * Taken from the instance once; both the item icons and every dispatched editor action come from
   * this pane.
   */
  private final AcsJSyntaxPane editor;

  public SearchMenu(RunSqlScripts rss) {
    super(Utils.mri(AcsMriKeys_db.MENU_SEARCH));
    this.rss = rss;
    editor = this.rss.getScriptEditor();
    // Each item is created with its label and command and given a shortcut through setMenuShortcut
    // (key plus extra modifier mask). Where the editor supplies an icon for the matching action,
    // the item takes that icon.
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND), Actions.FIND), KeyEvent.VK_F, 0)
        .setIcon(editor.getActionIcon(Actions.FIND));
    // Find Next and Find Previous set plain F3 and Shift+F3 accelerators directly instead of going
    // through setMenuShortcut.
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND_NEXT), Actions.FIND_NEXT).setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_FIND_PREVIOUS), Actions.FIND_PREVIOUS)
        .setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_DOWN_MASK));
    // On Mac the replace shortcut gets Shift as an extra modifier; on other platforms none is
    // added.
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND_AND_REPLACE), Actions.REPLACE), KeyEvent.VK_H,
        AcsUtilities.isMac() ? InputEvent.SHIFT_DOWN_MASK : 0);
    addSeparator();
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_GO_TO_LINE), Actions.GOTO_LINE), KeyEvent.VK_G, 0)
        .setIcon(editor.getActionIcon(Actions.GOTO_LINE));
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_JUMP_TO_PAIR), Actions.JUMP_TO_PAIR), KeyEvent.VK_OPEN_BRACKET, 0)
        .setIcon(editor.getActionIcon(Actions.JUMP_TO_PAIR));
    addSeparator();
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_JUMP_TO_NEXT_HIGHLIGHT), Actions.JUMP_TO_NEXT_HIGHLIGHT), KeyEvent.VK_PERIOD, 0);
    AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_JUMP_TO_PREVIOUS_HIGHLIGHT), Actions.JUMP_TO_PREVIOUS_HIGHLIGHT), KeyEvent.VK_COMMA, 0);
    // Registers this menu as the listener for its items only after all of them have been added.
    Utils.setActionListenerForMenu(this, this);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    String action = e.getActionCommand();
    AcsLogUtil.logFine("Run SQL Scripts selected action: " + action); //$NON-NLS-1$
    // The focus owner is read before focus is moved to the editor below, so the check sees where
    // focus was when the command fired.
    if (processSyntaxPaneActions(KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner(), e))
      return;
    // Reached only when the editor has no action for the command; any command other than the two
    // highlight jumps does nothing beyond this focus change.
    rss.setFocusInScriptEditor();
    if (Actions.JUMP_TO_NEXT_HIGHLIGHT.equals(action))
      rss.jumpToNextHighlight();
    else if (Actions.JUMP_TO_PREVIOUS_HIGHLIGHT.equals(action))
      rss.jumpToPreviousHighlight();
  }

  private boolean processSyntaxPaneActions(Component focusOwner, ActionEvent e) {
    // Returns true whenever the editor has an action under the command, even when it is skipped
    // for lack of focus, so the caller then does nothing more.
    Action action = editor.getAction(e.getActionCommand());
    if (Objects.nonNull(action)) {
      AcsLogUtil.logFine("jsyntaxpane action: " + action); //$NON-NLS-1$
      if (focusOwner == editor) {
        // Makes the editor, not the menu item, the event source the action sees.
        e.setSource(editor);
        action.actionPerformed(e);
      } else
        AcsLogUtil.logFine("jsyntaxpane not in focus so ignoring action"); //$NON-NLS-1$
      rss.setFocusInScriptEditor();
      return true;
    } else
      return false;
  }
}
