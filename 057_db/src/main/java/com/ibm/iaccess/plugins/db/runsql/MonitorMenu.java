/*
 * Builds the Monitor menu from the shared RssActions of the given RunSqlScripts: a start item on
 * top, then a separator and a submenu holding the end, analyze, statements, delete and properties
 * items. Nothing is tracked between openings. Each time the menu is selected, its listener reads
 * the user-initiated monitor and sets the state: start is enabled when there is no monitor or it
 * is not started, the separator and submenu show only when a monitor exists, the submenu takes the
 * monitor's name as its title, and end is enabled only while the monitor is started. dispose
 * detaches the listeners and items on the EDT.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;

import java.awt.Component;
import java.util.Objects;
import java.util.stream.Stream;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class MonitorMenu extends JMenu implements RssMenuBar.DisposableMenu {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public MonitorMenu(RunSqlScripts rss) {
        super(Utils.mri(AcsMriKeys_db.MENU_MONITOR));

        RssActions actions = rss.getActions();

        final JMenuItem miStart      = add(new JMenuItem(actions.get(RssActions.ActionId.START_MONITOR)));
        final JPopupMenu.Separator miSeparator = new JPopupMenu.Separator();
        add(miSeparator);
        // The submenu starts with an empty title; menuSelected replaces it with the monitor name
        // before it can be seen, since the submenu is hidden when no monitor exists.
        final JMenu menu             = (JMenu)add(new JMenu("")); //$NON-NLS-1$
        final JMenuItem miEnd        = menu.add(new JMenuItem(actions.get(RssActions.ActionId.END_MONITOR)));
        menu.addSeparator();
        menu.add(new JMenuItem(actions.get(RssActions.ActionId.ANALYZE_MONITOR)));
        menu.add(new JMenuItem(actions.get(RssActions.ActionId.MONITOR_STATEMENTS)));
        menu.addSeparator();
        menu.add(new JMenuItem(actions.get(RssActions.ActionId.DELETE_MONITOR)));
        menu.addSeparator();
        menu.add(new JMenuItem(actions.get(RssActions.ActionId.MONITOR_PROPERTIES)));

        addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent event) {
                DBMonitor dbMonitor = rss.getUserInitiatedMonitor();
                // For example, with a started monitor, start is disabled and end is enabled; with
                // a stopped one, the reverse; with none, start is enabled and the submenu is
                // hidden.
                AcsGuiUtils.enableComponents(Objects.isNull(dbMonitor) || !dbMonitor.isStarted(), miStart);
                AcsGuiUtils.setVisible(Objects.nonNull(dbMonitor), miSeparator, menu);
                menu.setText(Objects.isNull(dbMonitor) ? "" : dbMonitor.getName()); //$NON-NLS-1$
                AcsGuiUtils.enableComponents(Objects.nonNull(dbMonitor) && dbMonitor.isStarted(), miEnd);
            }

            @Override public void menuDeselected(MenuEvent event) { /* nothing */ }
            @Override public void menuCanceled(MenuEvent event) { /* nothing */ }
        });
    }

    @Override
    public void dispose() {
        // Ensure all dependent objects are quietly released on the EDT
        AcsGuiUtils.runOnEDT(() -> {
            // If the menu is being disposed we should not have any menu listeners either. Get rid of them now.
            Stream.of(getMenuListeners()).forEach(this::removeMenuListener);
            // Listeners are removed first so no menuSelected call can touch the items while
            // removeAll clears them.
            removeAll();
        });
    }
}
