/*
 * Shows one ResultsTable in its own top-level frame with File, Edit and View menus, and every menu
 * item reaches the table through actionPerformed by its action command string. The constructor
 * builds the column-heading submenu, lays out the panel and menus, and then registers the frame
 * and its three menus with the table as interactive components. dispose saves the window
 * placement. Off the EDT, it then cleans up the table's results unless discard or docking has
 * cleared bCloseResultsOnExit, unregisters the window from RunSqlScripts and removes the
 * interactive components. Docking detaches the table from this frame and hands it to the output
 * panel as a tab.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.va.AcsResultSetTableColumn;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class ResultsWindow extends AcsJFrame implements ActionListener {

    // action commands of the menu items
    private static final class Actions {
        /**
         * Each constant is matched with equals in actionPerformed, and a command matching none of
         * them falls through to the table's column-heading handler, so a heading command equal to
         * one of these strings would be caught here instead.
         */
        public static final String SAVE = "SAVE";
        public static final String SAVE_TO_TABLE = "SAVE_TO_TABLE";
        public static final String PRINT = "PRINT";
        public static final String EXIT = "EXIT";
        public static final String COPY = "COPY";
        public static final String SELECT_ALL = "SELECT_ALL";
        public static final String DETAILS = "DETAILS";
        public static final String COLUMNS = "COLUMNS";
        public static final String REFRESH = "REFRESH";
        public static final String DOCK = "DOCK";
    }

    // Components and data structures used in drawing the top-level container's menu.
    private final JMenu fileMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE));

    private final JMenu editMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_EDIT));

    private final JMenu viewMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW));
    // column heading options shown via the View -> column headings menu
    private final AcsResultSetTableColumn.HeadingOption.HeadingMenu headingMenu;

    // Menu items having their enablement set dynamically; passed to ResultsTable.refresh()
    private JMenuItem miSaveResults;
    private JMenuItem miSaveToTable;

    private JMenuItem miPrint;

    private JMenuItem miCopy;
    private JMenuItem miSelectAll;

    private JMenuItem miDetails;
    private JMenuItem miColumns;

    private JMenuItem miRefresh;

    private JMenuItem miDockAsTab;

    private final RunSqlScripts rss;

    private final ResultsTable rsTable; // the panel shown by this window - the JFrame takes care of menus, scrolling

    private boolean bCloseResultsOnExit = true; // true if results will be closed when window is closed

    /**
     * Built from this window's runtime class; it is applied each time the window is made visible
     * and saved when the window is disposed.
     */
    private transient final DisplaySettings displaySettings = 
            new DisplaySettings(this.getClass(), 800, 600, 300, 100); // Where this window is shown

    /**
     * The same array is later passed to removeInteractiveComponent in dispose, so it is kept as a
     * field rather than rebuilt.
     */
    private final Component[] activityComponents; // registered with rsTable as interactive components

    public ResultsWindow(ResultsTable rsTable_, RunSqlScripts rss_) {
        // The title is formatted from the table's caption and its environment's system and
        // database label.
        super(Utils.mri(AcsMriKeys_db.TITLE_GENERIC, rsTable_.getCaption(), rsTable_.getEnvironment().getSystemAndDBForPanelTitle()), rss_);

        setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("resultset.png").getImage());

        rsTable = rsTable_;
        rss = rss_;

        // This must run before initGUI, which adds headingMenu to the View menu. The menu is
        // seeded with the table's current heading choice and with the extended-metadata setting
        // read from the connection's JDBC properties.
        headingMenu = AcsResultSetTableColumn.HeadingOption.createMenu(Utils.mri(AcsMriKeys_db.MENUITEM_COLUMN_HEADINGS),
                rsTable.getColumnHeadings(), JdbcProperties.ExtendedMetaData.fromProperties(rsTable.getEnvironment().getJdbcProperties()));

        initGUI();

        // Built only after initGUI has filled the menus; the frame itself is listed along with the
        // three top-level menus.
        activityComponents = new Component[] { this, fileMenu, editMenu, viewMenu };
        rsTable.addInteractiveComponent(activityComponents);
    }

    private void initGUI() {
        GridBagLayout layout = new GridBagLayout();
        // The layout-level weights of 1.0 give the single cell all extra space even though the
        // constraints below use weight 0, and BOTH fill stretches the table into that space; 5 is
        // the minimum row height and column width.
        layout.rowWeights = new double[] { 1.0f };
        layout.rowHeights = new int[] { 5 };
        layout.columnWeights = new double[] { 1.0f };
        layout.columnWidths = new int[] { 5 };
        setLayout(layout);
        add(rsTable, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));

        JMenuBar menubar = new JMenuBar();

        setJMenuBar(menubar);
        menubar.add(fileMenu);

        // setMenuShortcut returns the item it was given, so the field keeps the menu item and its
        // enablement can be changed later; the starting state comes from the table.
        miSaveResults = AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(fileMenu,
                Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS), Actions.SAVE), KeyEvent.VK_S, 0);
        miSaveResults.setEnabled(rsTable.isSaveToFileAllowed());

        miSaveToTable = AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(fileMenu,
                Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE), Actions.SAVE_TO_TABLE), KeyEvent.VK_T, 0);

        fileMenu.addSeparator();

        miPrint = AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(fileMenu,
                Utils.mri(AcsMriKeys_db.MENUITEM_PRINT), Actions.PRINT), KeyEvent.VK_P, 0);
        // Print starts disabled when the table has no rows, for example when getRowCount returns
        // 0.
        miPrint.setEnabled((rsTable.getRowCount() > 0));

        fileMenu.addSeparator();

        // Escape is set directly as the accelerator rather than through setMenuShortcut, so Escape
        // triggers EXIT, which closes the window.
        Utils.addMenuItem(fileMenu, Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT), Actions.EXIT).
        setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        Utils.setActionListenerForMenu(fileMenu, this);

        menubar.add(editMenu);

        miCopy = AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(editMenu, 
                Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY), Actions.COPY), KeyEvent.VK_C, 0);

        editMenu.addSeparator();

        miSelectAll = AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(editMenu,
                Utils.mri(AcsMriKeys_commonswing.MENUITEM_SELECTALL), Actions.SELECT_ALL), KeyEvent.VK_A, 0);

        Utils.setActionListenerForMenu(editMenu, this);

        menubar.add(viewMenu);
        miDetails = Utils.addMenuItem(viewMenu,
                Utils.mri(AcsMriKeys_db.MENUITEM_DETAILS), Actions.DETAILS);

        viewMenu.addSeparator();

        // Columns passes SHIFT_DOWN_MASK with C while Copy passes 0, so the two shortcuts share
        // the C key and differ only by Shift.
        miColumns = AcsGuiUtils.setMenuShortcut(Utils.addMenuItem(viewMenu,
                Utils.mri(AcsMriKeys_db.MENUITEM_COLUMNS), Actions.COLUMNS), KeyEvent.VK_C, KeyEvent.SHIFT_DOWN_MASK);

        viewMenu.add(headingMenu);
        // Each time the submenu opens, its selected option is set again from the table, so it
        // shows the table's current heading choice rather than the one from construction; cancel
        // and deselect need no action.
        headingMenu.addMenuListener(new MenuListener() {
            @Override
            public void menuCanceled(MenuEvent event_) {
            }

            @Override
            public void menuDeselected(MenuEvent event_) {
            }

            @Override
            public void menuSelected(MenuEvent event_) {
                headingMenu.setSelected(rsTable.getColumnHeadings());
            }
        });

        viewMenu.addSeparator();

        miRefresh = Utils.addMenuItem(viewMenu,
                Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH), Actions.REFRESH);
        miRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        // Refresh is only offered when the table reports it can be refreshed.
        miRefresh.setEnabled(rsTable.canBeRefreshed());

        viewMenu.addSeparator();

        miDockAsTab = Utils.addMenuItem(viewMenu,
                Utils.mri(AcsMriKeys_db.MENUITEM_DOCK_AS_TAB), Actions.DOCK);
 
        Utils.setActionListenerForMenu(viewMenu, this);

        pack();
    }

    @Override
    public void setVisible(boolean bVisible) {
        // Saved placement is applied only when showing, and before the superclass call, so the
        // frame is already placed when it appears.
        if (bVisible) {
            displaySettings.applyTo(this);
            requestFocusInWindow();
        }
        super.setVisible(bVisible);
    }

    protected ResultsTable getResultsTable() {
        return rsTable;
    }

    // Close the window without the cleanup done on dispose, and clean up the results here instead
    protected void discard() {
        // This is cleared first so that dispose, if it is reached, does not clean up the results a
        // second time. Cleanup then runs here on the calling thread rather than in dispose's
        // background task.
        bCloseResultsOnExit = false;
        AcsGuiUtils.runOnEDT(this::close);
        rsTable.cleanup();
    }

    @Override
    public void dispose() {
        // Placement is saved while the frame still exists, before super.dispose releases it.
        displaySettings.save(this);
        super.dispose();
        // The remaining work runs off the EDT so that cleanup does not block the UI. The flag is
        // read when the task runs, so a value cleared by discard or by docking before dispose
        // takes effect.
        AcsGuiUtils.runOffEDT(() -> {
            if (bCloseResultsOnExit) {
                rsTable.cleanup();
            }
            rss.unregisterResultsWindow(ResultsWindow.this);
            rsTable.removeInteractiveComponent(activityComponents);
        });
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        String command = ae.getActionCommand();
        if (command.equals(Actions.SAVE)) {
            rsTable.saveToFile();
        } else if (command.equals(Actions.SAVE_TO_TABLE)) {
            rsTable.saveResultsToTable();
        } else if (command.equals(Actions.PRINT)) {
            rsTable.print();
        } else if (command.equals(Actions.EXIT)) {
            close();
        } else if (command.equals(Actions.COPY)) {
            rsTable.copy();
        } else if (command.equals(Actions.SELECT_ALL)) {
            rsTable.selectAll();
        } else if (command.equals(Actions.DETAILS)) {
            rsTable.showDetails();
        } else if (command.equals(Actions.COLUMNS)) {
            rsTable.showCustomizeColumnsDialog();
        } else if (command.equals(Actions.REFRESH)) {
            // All nine stored items are passed; Exit and the heading submenu are not.
            rsTable.refresh(miSaveResults, miSaveToTable, miPrint, miCopy, miSelectAll, miDetails,
                    miColumns, miRefresh, miDockAsTab);
        } else if (command.equals(Actions.DOCK)) {
            // Tell the display not to close things down when the window is closed since the user has re-homed the
            // resultset as a tab! This will retain results-related resources during window close.
            bCloseResultsOnExit = false;
            // The table is removed from this frame before close, so it is detached before the
            // frame is disposed and can then be added to the output panel as a tab.
            remove(rsTable);
            close(); // also does dispose
            // Show results as a tab
            rss.getOutputPanel().showResultsAsTab(rsTable);
        } else {
            rsTable.handleColumnHeadingAction(command); // Check to see if the header menu is the action source
        }
    }
} // end class ResultsWindow
