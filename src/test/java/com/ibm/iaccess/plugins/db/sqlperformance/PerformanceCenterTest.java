/*
 * Drives the performance-center plugin end to end against a local host that the class signs on to
 * once. Most tests start and end database monitors through ControlFileManager and run statements
 * on DBEnvironment connections. They then open the plugin's windows, or Run SQL Scripts, and read
 * the Swing tables, menus and diagrams those windows fill. Other checks call ShowStmtsSPCaller
 * directly to read the plan cache without a window. Because windows load their data after they
 * show, each read is wrapped in EventThread.waitFor or waitUntil, and component lookups walk the
 * tree of every showing window, menu popups included. Windows are disposed after each test, but
 * the temporary directory holding the database and scripts is kept.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import static com.ibm.iaccess.test.EventThread.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScriptsPlugin;
import com.ibm.iaccess.plugins.db.ve.VeDiagramPanel;
import com.ibm.iaccess.plugins.db.ve.VeIconNodeObjectExt;
import com.ibm.iaccess.test.EventThread;
import com.ibm.iaccess.test.StandInSignOn;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.CleanupMode;
import org.junit.jupiter.api.io.TempDir;

/**
 * DB2TOOLS lists the performance monitors that the host's monitor program started, shows the statements a monitor recorded
 * and analyzes them, and lists the plan cache; Visual Explain of a SELECT in Run SQL Scripts draws its plan.
 */
class PerformanceCenterTest
{
    // kept: the host's database stays open in this JVM
    @TempDir(cleanup = CleanupMode.NEVER)
    static Path dir;

    /**
     * Runs once before every test in the class. It skips the whole class on a headless JVM, since
     * each test opens windows. It then points the host's database at the temporary directory,
     * limits the loaded plugins to the two these tests drive, and signs on, with the properties
     * set ahead of the sign-on.
     */
    @BeforeAll
    static void signOn() throws Exception
    {
        // assumeFalse marks the tests skipped rather than failed when no display is available.
        assumeFalse(GraphicsEnvironment.isHeadless());
        // a database of this test's own: the host's database is one file that a JVM left by another test may hold locked
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        // The value is two plugin class names joined by a single space; windows of both plugins
        // are opened below.
        System.setProperty("com.ibm.iaccess.plugins", PerformanceCenterPlugin.class.getName() + " " + RunSqlScriptsPlugin.class.getName());
        StandInSignOn.signOn();
    }

    /** Each test finds its windows among those showing: none is left from the one before. */
    @AfterEach
    void closeWindows() throws Exception
    {
        // invokeAndWait disposes on the event thread and returns only once every window is gone,
        // so the next test starts with none showing.
        SwingUtilities.invokeAndWait(() ->
        {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    /**
     * Depth-first search of c's component tree for the first component that is an instance of type
     * and matches text; a null text matches any component of the type. Buttons, menu items
     * included, must match their text exactly, while other components only need to contain it.
     * Returns null when nothing in the tree matches.
     */
    private static <T> T find(Container c, Class<T> type, String text)
    {
        for (Component child : c.getComponents())
        {
            // Every string contains "", so a text of "" matches any label, text field or other
            // non-button of the type; the Save to New dialog's name field is found that way.
            if (type.isInstance(child) && (text == null || (child instanceof AbstractButton ? text.equals(text(child)) : String.valueOf(text(child)).contains(text))))
                return type.cast(child);
            // A child's own subtree is searched before its later siblings, so the first match in
            // tree order wins.
            T t = child instanceof Container ? find((Container) child, type, text) : null;
            // A JMenu keeps its items in its popup menu rather than among its components, so the
            // popup is searched separately; this reaches items of a closed menu in a menu bar.
            if (t == null && child instanceof javax.swing.JMenu)
                t = find(((javax.swing.JMenu) child).getPopupMenu(), type, text);
            if (null != t)
                return t;
        }
        return null;
    }

    /**
     * Gives the visible text of labels, text components and buttons; any other component yields
     * "", which find can match only with a text of "".
     */
    private static String text(Component c)
    {
        return c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : "";
    }

    /** A component of the type and text in a showing window of the class whose title has the text given. */
    private static <T> T waitFor(Class<? extends Window> window, String title, Class<T> type, String text) throws Exception
    {
        // Windows are checked in Window.getWindows order and must be showing and of the given
        // class. A Frame must also have a title containing title, whereas any other window matches
        // on class alone, and "" accepts every title. The supplier yields the first component
        // found in any such window, or null while none matches.
        return EventThread.waitFor(() -> java.util.Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && window.isInstance(w)
            && (!(w instanceof java.awt.Frame) || String.valueOf(((java.awt.Frame) w).getTitle()).contains(title))).map(w -> find(w, type, text))
            .filter(t -> t != null).findFirst().orElse(null));
    }

    /**
     * Starts MON1 and MON2 in QGPL and ends MON2, then opens the LIST action. It expects MON1 in
     * the first row with schema and Started status, and MON2 in the second row as Ended, reading
     * columns 0, 1 and 4.
     */
    @Test
    void listShowsTheMonitorsStartedAndEnded() throws Exception
    {
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        ControlFileManager monitors = new ControlFileManager(DBEnvironment.newInstance(system, (String) null));
        assertTrue(monitors.startMonitor("MON1", "QGPL"));
        assertTrue(monitors.startMonitor("MON2", "QGPL"));
        // endMonitor here takes a DBMonitor built from name and schema with null as its third
        // argument; startMonitor and endMonitor each return true on success, as asserted.
        assertTrue(monitors.endMonitor(new DBMonitor("MON2", "QGPL", null)));

        new PerformanceCenterPlugin().startFromCL(system, new AcsCommandLineArgs("/ACTION=LIST"));

        // A null text takes the first AcsResultSetTable in the window, and the "" title matches
        // the window whatever its title.
        AcsResultSetTable list = waitFor(PerformanceCenter.class, "", AcsResultSetTable.class, null);
        // Rows arrive after the window shows; waiting for at least two keeps the reads of rows 0
        // and 1 within range.
        waitUntil(() -> list.getTable().getRowCount() >= 2);
        assertEquals("MON1 QGPL Started", EventThread.waitFor(() -> list.getTable().getValueAt(0, 0) + " " + list.getTable().getValueAt(0, 1) + " " + list.getTable().getValueAt(0, 4)));
        assertEquals("MON2 Ended", EventThread.waitFor(() -> list.getTable().getValueAt(1, 0) + " " + list.getTable().getValueAt(1, 4)));
    }

    /** The rows of the first result table of a window of the class and title given, once it holds some; else null. */
    private static javax.swing.JTable rows(Class<? extends Window> window, String title) throws Exception
    {
        // Waits in two steps: first for the table component, then for its model to hold a row,
        // since the supplier yields null while the table is empty.
        AcsResultSetTable list = waitFor(window, title, AcsResultSetTable.class, null);
        return EventThread.waitFor(() -> list.getTable().getRowCount() > 0 ? list.getTable() : null);
    }

    /** The first row whose column holds the text given, or -1. */
    private static int row(javax.swing.JTable table, int column, String text)
    {
        // Reads the model through String.valueOf, so a null cell reads as "null", and the index
        // returned is a model index.
        for (int r = 0; r < table.getRowCount(); r++)
            if (String.valueOf(table.getModel().getValueAt(r, column)).contains(text))
                return r;
        return -1;
    }

    /**
     * Starts MON3 on env's server job only, then runs a CREATE and a two-row INSERT on env and a
     * SELECT on other. The statement list must show the INSERT with 2 in column 2. The SELECT from
     * the other job must be absent.
     */
    @Test
    void monitorOfAJobRecordsItsStatementsWhichShowStatementsLists() throws Exception
    {
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        // Two separate environments, so other's SELECT runs in a job that MON3 does not watch.
        DBEnvironment env = DBEnvironment.newInstance(system, (String) null), other = DBEnvironment.newInstance(system, (String) null);
        assertTrue(new ControlFileManager(env).startMonitor("MON3", "QGPL", env.getServerJob()));
        // the user's statements, as Run SQL Scripts runs them
        env.setConnectionUsedForUserStatements();
        // Both connections get the same user-statement setting, so the job is the only difference
        // between the INSERT and the SELECT.
        other.setConnectionUsedForUserStatements();
        env.getConnection().createStatement().execute("CREATE TABLE QGPL.PARTS (ID INT PRIMARY KEY, NAME VARCHAR(20))");
        // One INSERT adds two rows, which is where the expected count of "2" comes from.
        env.getConnection().createStatement().execute("INSERT INTO QGPL.PARTS VALUES (1, 'bolt'), (2, 'nut')");
        other.getConnection().createStatement().executeQuery("SELECT NAME FROM QGPL.PARTS WHERE ID = 2").close();

        new PerformanceCenterPlugin().startFromCL(system, new AcsCommandLineArgs("/ACTION=STATEMENTS", "/NAME=MON3"));
        // The Show button is found by the exact text of its MRI key, since button matches are
        // exact.
        AbstractButton show = waitFor(ShowStmts.class, "MON3", AbstractButton.class, Utils.mri(AcsMriKeys_db.SHOW_SHOWBUTTON));
        SwingUtilities.invokeAndWait(show::doClick);
        javax.swing.JTable statements = rows(ShowStmts.class, "MON3");
        // Column 5 holds the statement text, matched by substring, so the INSERT is found without
        // its values list.
        int insert = EventThread.waitFor(() -> row(statements, 5, "INSERT INTO QGPL.PARTS VALUES"));
        assertTrue(insert >= 0);
        assertEquals("2", EventThread.waitFor(() -> String.valueOf(statements.getModel().getValueAt(insert, 2))), "the rows the insert changed");
        // -1 from row means no listed statement contains the SELECT's filter text.
        assertEquals(-1, EventThread.waitFor(() -> row(statements, 5, "WHERE ID = 2")), "a statement of another job");
    }

    /**
     * Monitors MON5 on env's job through one SELECT and ends it. In the statement list it selects
     * every row, opens the context menu and picks Save to New, naming the copy MON5SAVED in QGPL.
     * It then checks that the copy is a DB monitor holding the SELECT.
     */
    @Test
    void saveToNewFromAMonitorsStatementsMakesAMonitorOfThem() throws Exception
    {
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        DBEnvironment env = DBEnvironment.newInstance(system, (String) null);
        ControlFileManager monitors = new ControlFileManager(env);
        assertTrue(monitors.startMonitor("MON5", "QGPL", env.getServerJob()));
        env.setConnectionUsedForUserStatements();
        env.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM QSYS2.SYSSCHEMAS WHERE SCHEMA_NAME = 'QGPL'").close();
        // The monitor is looked up by name with false as the second argument and cast to Monitor
        // for endMonitor.
        assertTrue(monitors.endMonitor((Monitor) PerformanceData.lookup("MON5", false, env)));

        new PerformanceCenterPlugin().startFromCL(system, new AcsCommandLineArgs("/ACTION=STATEMENTS", "/NAME=MON5"));
        AbstractButton show = waitFor(ShowStmts.class, "MON5", AbstractButton.class, Utils.mri(AcsMriKeys_db.SHOW_SHOWBUTTON));
        SwingUtilities.invokeAndWait(show::doClick);
        javax.swing.JTable statements = rows(ShowStmts.class, "MON5");
        // the statement's Save to New…, from its context menu as a right click opens it
        SwingUtilities.invokeAndWait(() ->
        {
            // Every row is selected so the save covers all statements the monitor recorded.
            statements.setRowSelectionInterval(0, statements.getRowCount() - 1);
            // A synthetic MOUSE_CLICKED at (5, 5) with popupTrigger true and BUTTON3, dispatched
            // straight to the table; the menu item is then sought across all windows, since the
            // popup may live in a window of its own.
            statements.dispatchEvent(new MouseEvent(statements, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3));
            JMenuItem save = java.util.Arrays.stream(Window.getWindows()).map(w -> find(w, JMenuItem.class, Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_TO_NEW)))
                .filter(i -> i != null && i.isShowing()).findFirst().get();
            // Queued with invokeLater rather than clicked inline, so this invokeAndWait returns
            // before the action runs, and the dialog it opens is awaited below.
            SwingUtilities.invokeLater(save::doClick);
        });
        // A "" text matches any text field, and the first in the dialog is taken as the name
        // field.
        javax.swing.JTextField name = waitFor(SaveStatementsDialog.class, "", javax.swing.JTextField.class, "");
        Window dialog = SwingUtilities.getWindowAncestor(name);
        JComboBox<?> schema = find(dialog, JComboBox.class, null);
        // The schema list fills after the dialog shows, so the test waits for items before
        // selecting QGPL among them.
        waitUntil(() -> schema.getItemCount() > 0);
        SwingUtilities.invokeAndWait(() ->
        {
            name.setText("MON5SAVED");
            schema.setSelectedItem("QGPL");
            // OK is matched exactly as the button's text.
            find(dialog, AbstractButton.class, "OK").doClick();
        });
        // The dialog closing marks the save as finished; the lookup of the new monitor comes only
        // after it.
        waitUntil(() -> !dialog.isShowing());
        // the new monitor, listed, and its statements
        PerformanceData saved = PerformanceData.lookup("MON5SAVED", false, env);
        assertEquals(PerformanceData.Type.DB_MONITOR, saved.getType());
        // The filter text narrows the copied statements to those containing it, so the first row
        // read is the SELECT.
        ShowStmtsFilter filter = new ShowStmtsFilter();
        filter.setText("SCHEMA_NAME = 'QGPL'");
        java.sql.ResultSet copied = ShowStmtsSPCaller.getStatements(env, saved, filter, null);
        assertTrue(copied.next());
        assertEquals("SELECT COUNT(*) FROM QSYS2.SYSSCHEMAS WHERE SCHEMA_NAME = 'QGPL'", copied.getString("Statement"));
    }

    /**
     * Monitors MON4 for all jobs, since no job is given, through one SELECT, then opens the
     * ANALYZE action. The first measure must be Statements Run with a count of at least 1, and its
     * column-2 cell must be a drop-down of reports that opens when chosen. The plan cache must
     * then list exactly one SELECT matching the filter.
     */
    @Test
    void analyzeAndThePlanCacheReportTheStatementsRun() throws Exception
    {
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        DBEnvironment env = DBEnvironment.newInstance(system, (String) null);
        ControlFileManager monitors = new ControlFileManager(env);
        assertTrue(monitors.startMonitor("MON4", "QGPL"));
        env.setConnectionUsedForUserStatements();
        env.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM QSYS2.SYSSCHEMAS WHERE SCHEMA_NAME LIKE 'Q%'").close();
        assertTrue(monitors.endMonitor((Monitor) PerformanceData.lookup("MON4", false, env)));

        new PerformanceCenterPlugin().startFromCL(system, new AcsCommandLineArgs("/ACTION=ANALYZE", "/NAME=MON4"));
        AcsJTable measures = waitFor(AnalysisOverview.class, "MON4", AcsJTable.class, null);
        waitUntil(() -> measures.getRowCount() > 0);
        // a measure's reports: its drop-down opens on its cell, and the report chosen is shown
        boolean[] open = new boolean[1];
        SwingUtilities.invokeAndWait(() ->
        {
            assertEquals("Statements Run", measures.getValueAt(0, 0));
            assertTrue(((Number) measures.getValueAt(0, 1)).intValue() >= 1);
            // Choosing row 0, column 2 is what opens the reports drop-down, read into open[0]
            // right after.
            measures.changeSelection(0, 2, false, false);
            JComboBox<?> reports = (JComboBox<?>) measures.getValueAt(0, 2);
            open[0] = reports.isPopupVisible();
            // Picking the second entry opens a report in an AnalysisReportViewer, which must come
            // to hold rows below.
            reports.setSelectedIndex(1);
        });
        assertTrue(open[0]);
        assertTrue(rows(AnalysisReportViewer.class, "") != null);

        ShowStmtsFilter filter = new ShowStmtsFilter();
        filter.setText("SCHEMA_NAME LIKE 'Q%'");
        // A new PlanCache names the live plan cache; the filter must leave exactly one row, as the
        // second next() asserts.
        java.sql.ResultSet plans = ShowStmtsSPCaller.getStatements(env, new PlanCache(), filter, null);
        assertTrue(plans.next());
        assertEquals("SELECT", plans.getString("Statement Kind"));
        assertFalse(plans.next());
    }

    /**
     * Runs the same SELECT twice as a user statement and lists it from the plan cache, then
     * chooses Show Longest Runs. Exactly two runs must be listed, with column 1 not increasing
     * from the first row to the second.
     */
    @Test
    void showLongestRunsOfAPlanCacheStatementListsItsRunsLongestFirst() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("localhost"), (String) null);
        // the user's statements, as Run SQL Scripts runs them (the option is set on an open connection)
        env.getConnection();
        env.setConnectionUsedForUserStatements();
        // Two executions, hence the two rows awaited below.
        for (int i = 0; i < 2; i++)
            env.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM QSYS2.SYSTABLES WHERE TABLE_NAME LIKE 'R%'").close();
        planCacheStatement(env, "TABLE_NAME LIKE 'R%'", AcsMriKeys_db.MENUITEM_SHOW_LONGEST_RUNS);
        javax.swing.JTable runs = rows(AcsResultSetWindow.class, "");
        waitUntil(() -> runs.getRowCount() == 2);
        SwingUtilities.invokeAndWait(() ->
        {
            assertEquals(2, runs.getRowCount());
            // Both cells are compared as BigDecimal parsed from their strings, so the order is
            // numeric: for example, "0.012" over "0.003" passes, and the reverse fails.
            assertTrue(new BigDecimal(String.valueOf(runs.getModel().getValueAt(0, 1))).compareTo(new BigDecimal(String.valueOf(runs.getModel().getValueAt(1, 1)))) >= 0);
        });
    }

    /** Runs the script, ending in a CALL, in a Run SQL Scripts window of its own, as its menu's Run All does, and waits until the CALL has run. */
    private static void runScript(String name, String script) throws Exception
    {
        // Writes the script into the kept temporary directory and starts Run SQL Scripts on it
        // with /AUTORUN=1. It finds the message pane by its "Run All" text in the window titled
        // with the file name, and waits for the return-code message formatted with "0".
        Path file = dir.resolve(name);
        Files.writeString(file, script);
        // The file name is also the title matched next, so each script needs a name of its own to
        // find its window.
        new RunSqlScriptsPlugin().startFromCL(new AcsCommandLineArgs("/SYSTEM=localhost", "/FILE=" + file, "/AUTORUN=1"));
        JTextComponent messages = waitFor(RunSqlScripts.class, name, javax.swing.JEditorPane.class, "Run All");
        // A script whose CALL ends with another return code never shows this text.
        waitUntil(() -> messages.getDocument().getText(0, messages.getDocument().getLength()).contains(Utils.mri(AcsMriKeys_db.MSG_RSS_RETURN_CODE, new Object[] { "0" })));
    }

    /** The statements of the plan cache whose text has the text given, listed, the first chosen, and its context menu's item. */
    private static void planCacheStatement(DBEnvironment env, String text, String item) throws Exception
    {
        // Opens a ShowStmts window on the plan cache filtered to text, waits for its rows, and
        // hands row 0 and the item to popup.
        ShowStmtsFilter filter = new ShowStmtsFilter();
        filter.setText(text);
        // The title is built the same way as the window's, so rows finds this window and not
        // another ShowStmts.
        String title = Utils.mri(AcsMriKeys_db.TITLE_PLAN_CACHE_STATEMENTS, env.getSystemAndDBForPanelTitle());
        SwingUtilities.invokeAndWait(() ->
        {
            ShowStmts statements = new ShowStmts(null, env, new PlanCache(), filter);
            // Loading on display is set before setVisible, so the rows load without the Show
            // button being pressed.
            statements.setLoadOnDisplay(true);
            statements.setVisible(true);
        });
        javax.swing.JTable plans = rows(ShowStmts.class, title);
        popup(plans, new int[] { 0 }, item);
    }

    /**
     * The rows chosen, and the item of the context menu that a right click on them opens, in one go: the list's last refresh
     * after loading clears the selection.
     */
    private static void popup(javax.swing.JTable table, int[] rows, String item) throws Exception
    {
        // The selection is cleared and rebuilt one interval per row, so rows that are not adjacent
        // can be chosen together. The item is clicked inline on the event thread, so its action
        // has run when invokeAndWait returns.
        SwingUtilities.invokeAndWait(() ->
        {
            table.clearSelection();
            for (int row : rows)
                table.addRowSelectionInterval(row, row);
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3));
            // Takes the first showing menu item with item's MRI text; get() throws
            // NoSuchElementException when no such item shows.
            java.util.Arrays.stream(Window.getWindows()).map(w -> find(w, JMenuItem.class, Utils.mri(item)))
                .filter(i -> i != null && i.isShowing()).findFirst().get().doClick();
        });
    }

    /**
     * Runs a CALL of QCMDEXC from Run SQL Scripts and finds it in the plan cache in its marker
     * form. From there it opens Job History, selects the first job and opens its Job Log. The
     * log's title must name that job, and its first column must contain CPC2102.
     */
    @Test
    void jobLogFromAStatementsJobHistoryShowsTheLogOfTheJobThatRanIt() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("localhost"), (String) null);
        runScript("jh.sql", "CALL QSYS2.QCMDEXC('CRTLIB LIB(JHLOG)');\n");
        planCacheStatement(env, "QSYS2.QCMDEXC(?)", AcsMriKeys_db.MENUITEM_SHOW_JOB_HISTORY);
        // The job history window is found by a title built from the same MRI key and system text.
        javax.swing.JTable jobs = rows(AcsResultSetWindow.class, Utils.mri(AcsMriKeys_db.TITLE_JOB_HISTORY, env.getSystemAndDBForPanelTitle()));
        JMenuItem jobLog = waitFor(AcsResultSetWindow.class, Utils.mri(AcsMriKeys_db.TITLE_JOB_HISTORY, env.getSystemAndDBForPanelTitle()), JMenuItem.class,
            Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG));
        SwingUtilities.invokeAndWait(() ->
        {
            jobs.setRowSelectionInterval(0, 0);
            jobLog.doClick();
        });
        // the log of the job of the row (number, user, name), with the message of its command
        String job = EventThread.onEdt(() -> jobs.getModel().getValueAt(0, 0) + "/" + jobs.getModel().getValueAt(0, 1) + "/" + jobs.getModel().getValueAt(0, 2));
        AcsResultSetWindow log = EventThread.waitFor(() -> java.util.Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof AcsResultSetWindow
            && ((AcsResultSetWindow) w).getTitle().startsWith("Job Log")).map(w -> (AcsResultSetWindow) w).findFirst().orElse(null));
        // The three parts read from the row are joined with / and stripped of every space before
        // being sought in the title.
        assertTrue(log.getTitle().contains(job.replace(" ", "")), log.getTitle());
        // The supplier gives true once the row exists and null until then.
        assertTrue(EventThread.waitFor(() -> row(log.getTable().getTable(), 0, "CPC2102") >= 0 ? true : null));
    }

    /**
     * Monitors a script holding a VALUES and a CALL, then picks Work with SQL Statement and
     * Variables from three places: both statements from the monitor, the CALL from the plan cache,
     * and one run from the longest runs. Each opened Run SQL Scripts window must show the CALL
     * with its literal value in place of the marker.
     */
    @Test
    void workWithStatementAndVariablesOpensTheStatementsRunWithTheValuesOfTheirMarkers() throws Exception
    {
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        DBEnvironment env = DBEnvironment.newInstance(system, (String) null);
        assertTrue(new ControlFileManager(env).startMonitor("MONVAR", "QGPL"));
        // Run SQL Scripts sends a CALL's literal arguments as markers
        runScript("vars.sql", "VALUES 'WWV';\nCALL QSYS2.QCMDEXC('CRTLIB LIB(WWVLIB)');\n");
        assertTrue(new ControlFileManager(env).endMonitor((Monitor) PerformanceData.lookup("MONVAR", false, env)));
        // The text expected for the CALL in the opened script, with ?= before it and its literal
        // argument kept.
        String call = "?=CALL QSYS2.QCMDEXC('CRTLIB LIB(WWVLIB)');";

        new PerformanceCenterPlugin().startFromCL(system, new AcsCommandLineArgs("/ACTION=STATEMENTS", "/NAME=MONVAR"));
        AbstractButton show = waitFor(ShowStmts.class, "MONVAR", AbstractButton.class, Utils.mri(AcsMriKeys_db.SHOW_SHOWBUTTON));
        SwingUtilities.invokeAndWait(show::doClick);
        javax.swing.JTable statements = rows(ShowStmts.class, "MONVAR");
        // The closing quote in "WWV'" keeps the CALL's WWVLIB from matching the VALUES row; null
        // is returned until both rows are listed.
        int[] chosen = EventThread.waitFor(() -> row(statements, 5, "WWV'") < 0 || row(statements, 5, "QCMDEXC") < 0 ? null
            : new int[] { row(statements, 5, "WWV'"), row(statements, 5, "QCMDEXC") });
        popup(statements, chosen, AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES);
        // The expected order follows the chosen rows: for chosen {3, 1}, the CALL comes first and
        // the VALUES second.
        String first = chosen[0] < chosen[1] ? "VALUES 'WWV';" : call, second = first.equals(call) ? "VALUES 'WWV';" : call;
        JTextComponent script = waitFor(RunSqlScripts.class, "", JTextComponent.class, "?=CALL");
        // The two statements are joined by a blank line, with CRLF line ends folded to LF before
        // the comparison.
        assertEquals(first + "\n\n" + second, script.getText().replace("\r\n", "\n"));
        // Disposed, so the next lookup of "?=CALL" finds the window opened next rather than this
        // one.
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(script).dispose());

        // from the plan cache: the statement saved to a snapshot with the values of its last run
        planCacheStatement(env, "QSYS2.QCMDEXC(?)", AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES);
        JTextComponent fromPlanCache = waitFor(RunSqlScripts.class, "", JTextComponent.class, "?=CALL");
        // The filter leaves only the CALL, so the script holds that single statement.
        assertEquals(call, fromPlanCache.getText());
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(fromPlanCache).dispose());

        // from the statement's longest runs, on the run before the last: the values of that run
        runScript("vars2.sql", "CALL QSYS2.QCMDEXC('CRTLIB LIB(WWVLIB2)');\n");
        planCacheStatement(env, "QSYS2.QCMDEXC(?)", AcsMriKeys_db.MENUITEM_SHOW_LONGEST_RUNS);
        String title = Utils.mri(AcsMriKeys_db.TITLE_LONGEST_RUNS, env.getSystemAndDBForPanelTitle());
        javax.swing.JTable runs = rows(AcsResultSetWindow.class, title);
        JMenuItem withVariables = waitFor(AcsResultSetWindow.class, title, JMenuItem.class, Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT_AND_VARIABLES));
        SwingUtilities.invokeAndWait(() ->
        {
            // Model row indices are sorted by the string in column 0. byTime[length - 2] is the
            // second to last in that order and is converted to a view index before selecting. For
            // example, column 0 ordering rows as 2, 0, 1 gives byTime {2, 0, 1} and picks model
            // row 0.
            Integer[] byTime = java.util.stream.IntStream.range(0, runs.getRowCount()).boxed()
                .sorted(java.util.Comparator.comparing(r -> String.valueOf(runs.getModel().getValueAt(r, 0)))).toArray(Integer[]::new);
            int before = runs.convertRowIndexToView(byTime[byTime.length - 2]);
            runs.setRowSelectionInterval(before, before);
            withVariables.doClick();
        });
        // The run chosen is the WWVLIB run, not WWVLIB2, so the script must end with the first
        // call's text.
        assertTrue(waitFor(RunSqlScripts.class, "", JTextComponent.class, "?=CALL").getText().endsWith("\n" + call));
    }

    /**
     * Fills ITEMS with three rows and opens a one-SELECT script in Run SQL Scripts without
     * autorun. With the caret at the start, it clicks Explain and checks the diagram's nodes in
     * order, with table name and row count.
     */
    @Test
    void explainOfASelectDrawsItsPlan() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("localhost"), (String) null);
        env.getConnection().createStatement().execute("CREATE TABLE QGPL.ITEMS (ID INT, NAME VARCHAR(20))");
        env.getConnection().createStatement().execute("INSERT INTO QGPL.ITEMS VALUES (1, 'a'), (2, 'b'), (3, 'c')");
        Path script = dir.resolve("ve.sql");
        Files.writeString(script, "SELECT NAME FROM QGPL.ITEMS WHERE ID > 1 ORDER BY NAME;\n");
        new RunSqlScriptsPlugin().startFromCL(new AcsCommandLineArgs("/SYSTEM=localhost", "/FILE=" + script));
        JMenuItem explain = waitFor(RunSqlScripts.class, "ve.sql", JMenuItem.class, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN));
        JTextComponent editor = waitFor(RunSqlScripts.class, "ve.sql", JTextComponent.class, "SELECT");
        SwingUtilities.invokeAndWait(() ->
        {
            // The caret is placed at the start, inside the script's only statement, before Explain
            // is clicked.
            editor.setCaretPosition(0);
            explain.doClick();
        });
        // the plan the stand-in database chose: the table scanned, sorted, selected
        VeDiagramPanel diagram = waitFor(Window.class, "", VeDiagramPanel.class, null);
        // the final select is selected once the diagram is drawn
        assertEquals("Final Select; Sort; Table Scan ITEMS 3; ", EventThread.waitFor(() ->
        {
            // Builds one "type[ table][ rows]; " entry per node in getAllNodes order, appending
            // only the Table Name and Rows in Table values, for example "Table Scan ITEMS 3; ".
            StringBuilder nodes = new StringBuilder();
            for (java.util.ListIterator<?> i = diagram.getAllNodes(); i.hasNext();)
            {
                VeIconNodeObjectExt node = (VeIconNodeObjectExt) i.next();
                nodes.append(node.getIconType());
                for (String[] attribute : node.getAttributePairs())
                    nodes.append(attribute[0].equals("Table Name") || attribute[0].equals("Rows in Table") ? " " + attribute[1] : "");
                nodes.append("; ");
            }
            // null until a node is selected, which marks the diagram as drawn.
            return diagram.getSelectedNode() == null ? null : nodes.toString();
        }));
    }

    /**
     * Records two monitors on env's job: CMP0 runs the SYSCOLUMNS query once and CMP1 twice, and
     * each also runs a SYSTABLES query with its own literal. Comparing them must list the
     * SYSCOLUMNS statement with both counts and a difference of 100.00. The SYSTABLES statements
     * must be absent, and the per-monitor counts must differ by one.
     */
    @Test
    void compareOfTwoMonitorsListsTheStatementsInBothSideBySide() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("localhost"), (String) null);
        ControlFileManager monitors = new ControlFileManager(env);
        env.getConnection();
        env.setConnectionUsedForUserStatements();
        PerformanceData[] data = new PerformanceData[2];
        for (int i = 0; i < 2; i++)
        {
            assertTrue(monitors.startMonitor("CMP" + i, "QGPL", env.getServerJob()));
            // run <= i runs the query i + 1 times: once for CMP0, twice for CMP1, so (2 - 1) / 1
            // gives the 100.00 asserted below.
            for (int run = 0; run <= i; run++)
                env.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM QSYS2.SYSCOLUMNS WHERE COLUMN_NAME LIKE 'C%'").close();
            // The literal '0%' or '1%' differs per monitor, so neither SYSTABLES text appears in
            // both.
            env.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM QSYS2.SYSTABLES WHERE TABLE_NAME LIKE '" + i + "%'").close();
            // data[i] is filled inside the call, so the array handed to CompareOverview holds both
            // monitors.
            assertTrue(monitors.endMonitor((Monitor) (data[i] = PerformanceData.lookup("CMP" + i, false, env))));
        }
        SwingUtilities.invokeAndWait(() -> new CompareOverview(env, null, data).setVisible(true));
        // The button is matched on the MRI menu text with every & removed.
        AbstractButton compare = waitFor(CompareOverview.class, "", AbstractButton.class, Utils.mri(AcsMriKeys_db.MENUITEM_COMPARE).replace("&", ""));
        SwingUtilities.invokeAndWait(compare::doClick);
        javax.swing.JTable statements = rows(CompareStatements.class, "");
        // the statement run in both: the times it ran in each and how much more in the second (%); not the one run in one only
        int common = EventThread.waitFor(() -> row(statements, 0, "SYSCOLUMNS") < 0 ? null : row(statements, 0, "SYSCOLUMNS"));
        // Columns 4, 5 and 6 of the common row read 1, 2 and 100.00; the trailing -1 is row
        // finding no SYSTABLES statement.
        assertEquals("1 2 100.00 -1", EventThread.onEdt(() -> statements.getModel().getValueAt(common, 4) + " " + statements.getModel().getValueAt(common, 5) + " "
            + statements.getModel().getValueAt(common, 6) + " " + row(statements, 0, "SYSTABLES")));
        // what the list shows once read: the difference, sized to its header and values, and the statement text after it, wider
        waitFor(CompareStatements.class, "", JLabel.class, "Done");
        // Column 0's header must be the difference MRI text and column 1's header "Statement", and
        // column 0 must be narrower, giving "true".
        assertEquals(Utils.mri(AcsMriKeys_db.COLUMN_DIFFERENCE) + " Statement true", EventThread.onEdt(() -> statements.getColumnModel().getColumn(0).getHeaderValue() + " "
            + statements.getColumnModel().getColumn(1).getHeaderValue() + " " + (statements.getColumnModel().getColumn(0).getWidth() < statements.getColumnModel().getColumn(1).getWidth())));
        // the statements each monitor recorded: the second one more
        Container counts = waitFor(CompareStatements.class, "", JTextComponent.class, "CMP1:").getParent().getParent();
        // The children of the component holding "CMP1:" are read as labels in order: name, count,
        // name, count. The second count must be the first plus one, the extra SYSCOLUMNS run.
        String[] shown = EventThread.waitFor(() -> counts.isShowing() ? java.util.Arrays.stream(counts.getComponents()).map(c -> ((AcsJLabel) c).getText())
            .toArray(String[]::new) : null);
        assertEquals("CMP0: CMP1: " + (Integer.parseInt(shown[1]) + 1), shown[0] + " " + shown[2] + " " + shown[3]);
    }

    /**
     * Finds a plan for a BINS query and sets its score to 75, then removes its one longest run.
     * After an index is created, it requests a new plan and reruns the query. The score must be 76
     * with a single run listed, Visual Explain of a snapshot must show an index lookup, and
     * deletePlans must leave nothing matching.
     */
    @Test
    void aPlanCacheStatementsScoreRunsAndPlanChangeAndItIsDeleted() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("localhost"), (String) null);
        env.getConnection();
        env.setConnectionUsedForUserStatements();
        java.sql.Statement s = env.getConnection().createStatement();
        s.execute("CREATE TABLE QGPL.BINS (ID INT, NAME VARCHAR(20))");
        String query = "SELECT NAME FROM QGPL.BINS WHERE ID = 7";
        s.executeQuery(query).close();
        ShowStmtsFilter filter = new ShowStmtsFilter();
        filter.setText("QGPL.BINS WHERE ID = 7");
        java.sql.ResultSet plan = ShowStmtsSPCaller.getStatements(env, new PlanCache(), filter, null);
        assertTrue(plan.next());
        // The QQJFLD bytes are kept for Visual Explain, and their hex form is the id passed to the
        // calls that take string lists.
        byte[] qqjfld = plan.getBytes("QQJFLD");
        java.util.List<String> id = java.util.List.of(Utils.convertToHex(qqjfld));
        ShowStmtsSPCaller.changePlanScore(env, 75, id);
        java.sql.ResultSet runs = ShowStmtsSPCaller.getLongestRuns(env, new PlanCache(), id);
        assertTrue(runs.next());
        // The run is removed by its own QQJFLD in hex, leaving no run of the first execution.
        ShowStmtsSPCaller.removeLongestRuns(env, java.util.List.of(Utils.convertToHex(runs.getBytes("QQJFLD"))));
        // a new plan at the next run reads the index made since the first
        s.execute("CREATE INDEX QGPL.BINS_ID ON QGPL.BINS (ID)");
        // A new plan is requested for env's job and this id, so the rerun below plans again and
        // can use BINS_ID.
        ShowStmtsSPCaller.requestNewPlan(env, env.getServerJob(), id.get(0));
        s.executeQuery(query).close();
        plan = ShowStmtsSPCaller.getStatements(env, new PlanCache(), filter, null);
        assertTrue(plan.next());
        // 75 set by changePlanScore plus the one run since gives 76.
        assertEquals(76, plan.getLong("Plan Score"), "the score given and the run since");
        runs = ShowStmtsSPCaller.getLongestRuns(env, new PlanCache(), id);
        // One run is listed after the rerun, and the removed first run must not come back as a
        // second row.
        assertTrue(runs.next());
        assertFalse(runs.next(), "the run removed");
        // Visual Explain of the statement in a snapshot of the plan cache, as Show Statements launches it
        PCSnapshot snapshot = new PCSnapshot("BINS", "QGPL", new ControlFileManager(env).register("BINS", "QGPL", PerformanceData.Type.PC_SNAPSHOT).trim());
        ShowStmtsSPCaller.saveToSnapshot(env, snapshot, id, false);
        SwingUtilities.invokeAndWait(() -> com.ibm.iaccess.plugins.db.ve.VisualExplain.launch("EXPLAIN", env, snapshot, qqjfld, query, null));
        VeDiagramPanel diagram = waitFor(com.ibm.iaccess.plugins.db.ve.VisualExplain.class, snapshot.getName(), VeDiagramPanel.class, null);
        assertEquals("Index Lookup", EventThread.waitFor(() ->
        {
            // The loop condition also needs a selected node, so nothing is returned before the
            // diagram is drawn. The first node whose type ends in Scan or starts with Index
            // decides the result, so a table scan would read "Table Scan" and fail.
            for (java.util.ListIterator<?> i = diagram.getAllNodes(); diagram.getSelectedNode() != null && i.hasNext();)
            {
                String kind = ((VeIconNodeObjectExt) i.next()).getIconType();
                if (kind.endsWith("Scan") || kind.startsWith("Index"))
                    return kind;
            }
            return null;
        }));
        ShowStmtsSPCaller.deletePlans(env, id);
        // After deletePlans, the same filter must find no row.
        assertFalse(ShowStmtsSPCaller.getStatements(env, new PlanCache(), filter, null).next(), "the plan deleted");
    }

    @Test
    void explainWhileRunningFindsTheStatementThatRunsNowInThePlanCache() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("localhost"), (String) null);
        env.getConnection();
        env.setConnectionUsedForUserStatements();
        env.getConnection().createStatement().executeQuery("VALUES 1").close();
        // Counting to 3000000 keeps the statement running past the half-second pause and the
        // snapshot taken during it.
        String running = "WITH RECURSIVE N(I) AS (VALUES 1 UNION ALL SELECT I + 1 FROM N WHERE I < 3000000) SELECT COUNT(*) FROM N";
        Thread run = new Thread(() ->
        {
            try
            {
                env.getConnection().createStatement().executeQuery(running).close();
            }
            catch (java.sql.SQLException e)
            {
                // Runnable.run cannot throw a checked SQLException, so it is wrapped in an
                // unchecked one.
                throw new IllegalStateException(e);
            }
        });
        run.start();
        // The pause lets the long statement start before another job looks for it.
        Thread.sleep(500);
        // as Explain While Running looks for it from a job of its own: a snapshot of the job's statements in the plan cache
        DBEnvironment ewr = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("localhost"), (String) null);
        ewr.setConnectionUsedForInternalStatements();
        ShowStmtsFilter filter = new ShowStmtsFilter();
        // The filter restricts the snapshot to the job running the long statement.
        filter.setJob(env.getServerJob());
        PCSnapshot snapshot = new PCSnapshot("EWR", "QGPL", new ControlFileManager(ewr).register("EWR", "QGPL", PerformanceData.Type.PC_SNAPSHOT).trim());
        ShowStmtsSPCaller.saveToSnapshot(ewr, snapshot, filter, true);
        // Checked after the snapshot, so what was saved was taken while the statement still ran.
        assertTrue(run.isAlive(), "the statement runs still");
        // The snapshot table is named from its system schema, the connection's separator and its
        // file name; the QQRID '1000' row must carry the running text in QQ1000L.
        java.sql.ResultSet first = ewr.getConnection().createStatement().executeQuery("SELECT QQ1000L FROM " + snapshot.getSystemSchema() + ewr.getSeparator()
            + snapshot.getFileName() + " WHERE QQRID = '1000'");
        assertTrue(first.next());
        assertEquals(running, first.getString(1));
        // Waits for the long query to end before the test returns.
        run.join();
    }

    /**
     * Opens the LIST window, chooses its Plan Cache tab and clicks Change Configuration. It picks
     * a specified value of 5 runs and presses OK. The tab's properties table must then show 5 for
     * Longest runs kept.
     */
    @Test
    void changeConfigurationChangesAPlanCachePropertyThatTheTabShows() throws Exception
    {
        new PerformanceCenterPlugin().startFromCL(AcsSystemConfig.getExistingOrNew("localhost"), new AcsCommandLineArgs("/ACTION=LIST"));
        // the Plan Cache tab chosen, as a click on it chooses it
        javax.swing.JTabbedPane tabs = waitFor(PerformanceCenter.class, "", javax.swing.JTabbedPane.class, null);
        // The tabs are used only once enabled, so the Plan Cache tab can be chosen.
        waitUntil(tabs::isEnabled);
        // onEdt selects the tab and reads the selected component on the event thread, handing the
        // tab back to the test.
        PCPlanCacheTab tab = EventThread.onEdt(() ->
        {
            tabs.setSelectedIndex(tabs.indexOfTab(Utils.mri(AcsMriKeys_db.PLAN_CACHE)));
            return (PCPlanCacheTab) tabs.getSelectedComponent();
        });
        AbstractButton change = find(tab, AbstractButton.class, Utils.mri(AcsMriKeys_db.PC_CHG_CFG_BUTTON));
        waitUntil(change::isEnabled);
        // invokeLater, so the click runs after this call returns and the dialog it opens is
        // awaited next.
        SwingUtilities.invokeLater(change::doClick);
        javax.swing.JRadioButton specify = waitFor(PCPropertyChangeDialog.class, "", javax.swing.JRadioButton.class, "Specify a value (runs):");
        SwingUtilities.invokeAndWait(() ->
        {
            Window dialog = SwingUtilities.getWindowAncestor(specify);
            specify.setSelected(true);
            // The first spinner in the dialog takes the value once Specify is chosen, and the
            // button pane's OK applies it.
            find(dialog, javax.swing.JSpinner.class, null).setValue(5);
            find(dialog, com.ibm.iaccess.base.gui.AcsButtonPane.class, null).getOkButton().doClick();
        });
        waitUntil(() ->
        {
            // The properties table is found afresh on each check, and the Longest runs kept row's
            // column 1 must read "5".
            javax.swing.JTable properties = find(tab, AcsResultSetTable.class, null).getTable();
            int kept = row(properties, 0, "Longest runs kept");
            return kept >= 0 && "5".equals(String.valueOf(properties.getModel().getValueAt(kept, 1)));
        });
    }
}
