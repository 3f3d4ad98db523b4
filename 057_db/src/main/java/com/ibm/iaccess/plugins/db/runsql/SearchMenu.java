/*
 * Builds the Run SQL Scripts search menu. Its find, replace, go-to-line and bracket-matching items
 * carry syntax-editor action names as their commands and are routed through actionPerformed. That
 * method finds the script editor holding keyboard focus and invokes the editor action of the same
 * name there. The two highlight-navigation items at the end instead wrap ready-made actions from
 * the window's action set.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Objects;
import java.util.Optional;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SearchMenu extends JMenu implements ActionListener
{
    private static final long serialVersionUID = 1L;

    public SearchMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_db.MENU_SEARCH));
        RssActions rssActions = rss.getActions();
        // A temporary editor is created only to read the icons of its goto-line and jump-to-pair
        // actions, and it is disposed as soon as both icons are in hand.
        AcsJSyntaxPane ed = new AcsJSyntaxPane();
        
        ImageIcon goToLineIcon = ed.getActionIcon("goto-line"); 
        ImageIcon jumpToLineIcon = ed.getActionIcon("jump-to-pair");
        ed.dispose();
        
        JMenuItem mi = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND), "quick-find");
        AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_F, 0);
        
        mi = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_FIND_NEXT), "find-next");
        // Find next and find previous use F3 and Shift+F3 set directly as accelerators, not
        // through setMenuShortcut like the other items.
        mi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        
        mi = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_FIND_PREVIOUS), "find-previous");
        mi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_DOWN_MASK));
        
        mi = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FIND_AND_REPLACE), "find");
        // Find and replace uses H, with Shift added on Mac and no extra modifier elsewhere.
        AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_H, (AcsUtilities.isMac())
                ? InputEvent.SHIFT_DOWN_MASK
                : 0);
        
        addSeparator();
        
        mi = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_GO_TO_LINE), "goto-line");
        AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_G, 0);
        mi.setIcon(goToLineIcon);
        
		mi = Utils.addMenuItem(this,Utils.mri(AcsMriKeys_commonswing.MENUITEM_JUMP_TO_PAIR),"jump-to-pair");
		AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_OPEN_BRACKET, 0);
		mi.setIcon(jumpToLineIcon);
        
        // This runs before the highlight items are added, so at this point the menu holds only the
        // editor-command items; the two items added below act through their own Action objects.
        Utils.setActionListenerForMenu(this, this);
        
        addSeparator();
        
        add(new JMenuItem(rssActions.get(RssActions.ActionId.JUMP_TO_NEXT_HIGHLIGHT))); 
        add(new JMenuItem(rssActions.get(RssActions.ActionId.JUMP_TO_PREVIOUS_HIGHLIGHT))); 
        
    }

    public void actionPerformed(ActionEvent e)
    {
        String actionCommand = e.getActionCommand();
        AcsLogUtil.logFine("Run SQL Scripts selected action: " + actionCommand); //$NON-NLS-1$
        // The permanent focus owner decides both which Run SQL Scripts window receives the command
        // and whether it runs; when no window is found for it, the event is dropped.
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();

        Optional<RunSqlScripts> oRss = RunSqlScripts.getRunSqlScripts(owner);
        oRss.ifPresent(rss -> {
            ScriptEditor ed = rss.getScriptEditorTabbedPane().getCurrentEditor();
            Action a = ed.getAction(e.getActionCommand());
            if (Objects.nonNull(a)) {
                AcsLogUtil.logFine("jsyntaxpane action: " + a); //$NON-NLS-1$
                // The action runs only when the focused component is the current editor itself,
                // with the event source switched to that editor; otherwise it is logged and
                // skipped, but the editor still gets focus back.
                if (owner == ed) {
                    e.setSource(ed);
                    a.actionPerformed(e);
                } else {
                    AcsLogUtil.logFine("jsyntaxpane not in focus so ignoring action"); //$NON-NLS-1$
                }
                ed.setFocus();
            }
        });
    }

}
