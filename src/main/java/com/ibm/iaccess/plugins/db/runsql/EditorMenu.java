/*
 * Builds the editor menu: an editor-list item, a "switch to" submenu and next/previous editor
 * items, all using actions taken from the RunSqlScripts instance. The submenu is emptied and
 * refilled from the script editor tabbed pane each time it is selected. A scroller manages the
 * submenu and is positioned from the value that refill returns. dispose does its teardown on the
 * event dispatch thread.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsMenuScroller;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.util.stream.Stream;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class EditorMenu extends JMenu implements RssMenuBar.DisposableMenu {
    
    private static final long serialVersionUID = 1L;

    private AcsMenuScroller scroller;

    /**
     * Constructor.
     * 
     * @param rss the RunSqlScripts
     */
    public EditorMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_db.MENU_EDITOR));
        // Get actions
        RssActions actions = rss.getActions();

        // Create menu content
        add(new JMenuItem(actions.get(RssActions.ActionId.EDITOR_LIST)));
        addSeparator();
        JMenu editorMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_SWITCH_TO));
        add(editorMenu);
        addSeparator();
        add(new JMenuItem(actions.get(RssActions.ActionId.NEXT_EDITOR)));
        add(new JMenuItem(actions.get(RssActions.ActionId.PREVIOUS_EDITOR)));

        // Add listener to created menu content at run-time
        editorMenu.addMenuListener(new MenuListener() {
            @Override
            public void menuCanceled(MenuEvent event) {
            }

            @Override
            public void menuSelected(MenuEvent event) {
                // Clears the previous entries so that each opening lists only the editors present
                // now rather than appending duplicates.
                editorMenu.removeAll();
                // Whatever addEditorsToMenu returns becomes the scroller's position within the
                // freshly built submenu.
                scroller.setPosition(rss.getScriptEditorTabbedPane().addEditorsToMenu(editorMenu));
            }

            @Override
            public void menuDeselected(MenuEvent event) {
            }
        });
        // Set after the listener is registered; the listener reads this field only when the
        // submenu is selected, after the constructor has returned.
        scroller = AcsMenuScroller.manage(editorMenu);
    }

    @Override
    public void dispose() {
        // Swing components are modified here, so the work is queued onto the event dispatch
        // thread.
        AcsGuiUtils.runOnEDT(() -> {
            Stream.of(getMenuListeners()).forEach(this::removeMenuListener);
            removeAll();
            scroller.dispose();
            // Drops the reference once the scroller has been disposed.
            scroller = null;
        });
    }
}
