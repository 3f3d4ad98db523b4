package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.test.EventThread.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.test.EventThread;
import com.ibm.iaccess.test.StandInSignOn;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.IntStream;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** RSS: a script runs from the plugin's command line against the stand-in host, a call showing all its result's rows and a call returning none no result; content assist proposes the database's names;
 * the SQL formatter lays out a statement, and Undo takes back Format Selected alone; File > Exit leaves the editor's caret blinking no more;
 * a JDBC configuration's system naming, library list and date format hold for its connection. */
class RunSqlScriptsTest
{
    // kept: the host's database in it stays open in this JVM, and may still be writing its files when the test ends
    @TempDir(cleanup = org.junit.jupiter.api.io.CleanupMode.NEVER)
    Path dir;

    private static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            T t = type.isInstance(child) ? type.cast(child) : (child instanceof Container) ? find((Container) child, type) : null;
            if (null != t)
                return t;
        }
        return null;
    }

    private static <T> T waitFor(Class<T> type) throws Exception
    {
        return EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof RunSqlScripts).map(w -> find(w, type))
            .filter(t -> t != null).findFirst().orElse(null));
    }

    /** Opens the window on the script, signed on to the stand-in host, and waits for its first results. */
    private AcsResultSetTable runScript(String text) throws Exception
    {
        startScript(text);
        return waitFor(AcsResultSetTable.class);
    }

    /** Opens the window on the script, signed on to the stand-in host, and runs it. */
    private void startScript(String text) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof RunSqlScripts).forEach(Window::dispose));
        // a database of this test's own: the host's database is one file that a JVM left by another test may hold locked
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        System.setProperty("com.ibm.iaccess.plugins", RunSqlScriptsPlugin.class.getName());
        // signed on in this process as LOGON signs on, so the window's connection finds the password
        StandInSignOn.signOn();
        Path script = dir.resolve("t.sql");
        Files.writeString(script, text);
        new RunSqlScriptsPlugin().startFromCL(new AcsCommandLineArgs("/SYSTEM=localhost", "/FILE=" + script, "/AUTORUN=1"));
    }

    @Test
    void scriptRunsAndShowsRowsAndTheDatabaseError() throws Exception
    {
        AcsResultSetTable results = runScript("CREATE SCHEMA RSSTEST;\nCREATE TABLE RSSTEST.T1 (ID INTEGER, NAME VARCHAR(20));\n"
            + "INSERT INTO RSSTEST.T1 VALUES (1, 'one');\nINSERT INTO RSSTEST.T1 VALUES (2, 'two');\n"
            + "SELECT * FROM RSSTEST.T1;\nSELEC * FROM RSSTEST.T1;\n");
        assertEquals(List.of(2, "two"), EventThread.waitFor(() -> results.getTable().getRowCount() >= 2
            ? List.of(results.getTable().getRowCount(), String.valueOf(results.getTable().getValueAt(1, 1)).trim()) : null));
        RunSqlScriptsMessagesHtml messages = waitFor(RunSqlScriptsMessagesHtml.class);
        String text = EventThread.waitFor(() -> {
            Document d = find(messages, JEditorPane.class).getDocument();
            return d.getText(0, d.getLength()).contains("SELEC *") ? d.getText(0, d.getLength()) : null;
        });
        // the database's own message for the statement it could not run
        assertTrue(text.contains("42001"), text);
    }

    /** The text of the Messages tab once it holds the text given. */
    private static String messagesWith(String expected) throws Exception
    {
        RunSqlScriptsMessagesHtml messages = waitFor(RunSqlScriptsMessagesHtml.class);
        return EventThread.waitFor(() -> {
            Document d = find(messages, JEditorPane.class).getDocument();
            return d.getText(0, d.getLength()).contains(expected) ? d.getText(0, d.getLength()) : null;
        });
    }

    /** View > Job Log: the message ids of the window it opens, once they include the one given. */
    private static List<String> jobLogWith(AcsJSyntaxPane editor, String id) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof AcsResultSetWindow).forEach(Window::dispose));
        choose(editor, editor.getText(), "JOB_LOG");
        AcsResultSetWindow log = EventThread.waitFor(() -> Arrays.stream(Window.getWindows())
            .filter(w -> w.isShowing() && w instanceof AcsResultSetWindow && ((AcsResultSetWindow) w).getTitle().startsWith("Job Log")).map(w -> (AcsResultSetWindow) w)
            .findFirst().orElse(null));
        return EventThread.waitFor(() -> {
            List<String> ids = IntStream.range(0, log.getTable().getTable().getRowCount()).mapToObj(r -> String.valueOf(log.getTable().getTable().getValueAt(r, 0)).trim()).toList();
            return ids.contains(id) ? ids : null;
        });
    }

    @Test
    void clCommandShowsItsMessagesFromTheJobLogWhichViewJobLogLists() throws Exception
    {
        startScript("cl: CRTLIB LIB(JLTEST);\ncl: CRTLIB LIB(JLTEST);\n");
        String text = messagesWith("CPF2111");
        // the messages the server job's log took from each command
        assertTrue(text.contains("CPC2102: Library JLTEST created.") && text.contains("CPF2111: Library JLTEST already exists."), text);
        // the same messages in the job's log, newest first
        List<String> ids = jobLogWith(waitFor(AcsJSyntaxPane.class), "CPF2111");
        assertEquals(List.of("CPF2111", "CPC2102"), ids.subList(ids.indexOf("CPF2111"), ids.indexOf("CPF2111") + 2));
    }

    @Test
    void includeDebugMessagesStaysOnAndExplainLeavesTheOptimizerMessagesInTheJobLog() throws Exception
    {
        StandInSignOn.signOn();
        Settings.getInstance().setIncludeDebugMessages(false);
        runScript("CREATE SCHEMA DBGTEST;\nCREATE TABLE DBGTEST.FRUIT (ID INTEGER PRIMARY KEY, NAME VARCHAR(20));\n"
            + "INSERT INTO DBGTEST.FRUIT VALUES (1, 'apple'), (2, 'pear');\nSELECT * FROM DBGTEST.FRUIT;\n");
        AcsJSyntaxPane editor = waitFor(AcsJSyntaxPane.class);
        // Options > Include Debug Messages in Job Log: the job goes into debug mode, and the option stays on
        String query = "SELECT F.NAME, G.NAME FROM DBGTEST.FRUIT F JOIN DBGTEST.FRUIT G ON G.ID = F.ID + 1 WHERE F.NAME = 'apple'";
        choose(editor, query, "INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG");
        waitUntil(() -> Settings.getInstance().isIncludeDebugMessages());
        try
        {
            // Visual Explain > Explain: a scan of F, a lookup of G by its primary key
            choose(editor, query, "EXPLAIN");
            EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().startsWith("Visual Explain"))
                .findFirst().orElse(null));
            List<String> ids = jobLogWith(editor, "CPI4328");
            assertTrue(ids.contains("CPI4329"), ids.toString());
        }
        finally
        {
            choose(editor, query, "INCLUDE_DEBUG_MESSAGES_IN_JOB_LOG");
            waitUntil(() -> !Settings.getInstance().isIncludeDebugMessages());
        }
    }

    @Test
    void aCallShowsTheRowsOfItsResultAndACallReturningNoneNoResult() throws Exception
    {
        // the first result shown is that of the second call, whose one row is the schema the first made
        AcsResultSetTable results = runScript("CALL QSYS2.QCMDEXC('CRTLIB LIB(RSSCALL)');\nCALL QIWS.QZDGDBLL('5', '', 'RSSCALL', 0);\n");
        assertEquals(List.of(1, "RSSCALL"), EventThread.waitFor(() -> results.getTable().getRowCount() >= 1
            ? List.of(results.getTable().getRowCount(), String.valueOf(results.getTable().getValueAt(0, 0)).trim()) : null));
    }

    /** The list of the proposals shown. */
    private static JList<?> assist() throws Exception
    {
        return EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof ContentAssistDialog && w.isShowing()).map(w -> find(w, JList.class))
            .findFirst().orElse(null));
    }

    /** Chooses the menu item of the action with the caret at the end of the text, put into the document as it is. */
    private static void choose(AcsJSyntaxPane editor, String text, String action) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            editor.setText("");
            try
            {
                editor.getDocument().insertString(0, text, null);
            }
            catch (javax.swing.text.BadLocationException e)
            {
                throw new IllegalStateException(e);
            }
        });
        SwingUtilities.invokeAndWait(() -> editor.setCaretPosition(text.length()));
        SwingUtilities.invokeAndWait(() -> {
            for (MenuElement menu : ((JFrame) SwingUtilities.getWindowAncestor(editor)).getJMenuBar().getSubElements())
                for (MenuElement item : ((JMenu) menu).getPopupMenu().getSubElements())
                    if (item instanceof JMenuItem && action.equals(((JMenuItem) item).getActionCommand()))
                        ((JMenuItem) item).doClick();
        });
    }

    /** Opens content assist from the Edit menu at the end of the text and gives the proposals' labels once they are read. */
    private static List<String> proposals(AcsJSyntaxPane editor, String text) throws Exception
    {
        choose(editor, text, "CONTENT_ASSIST");
        JList<?> list = assist();
        Callable<List<String>> labels = () -> IntStream.range(0, list.getModel().getSize()).mapToObj(i -> String.valueOf(list.getModel().getElementAt(i))).filter(l -> l != null).toList();
        return EventThread.waitFor(() -> labels.call().isEmpty() ? null : labels.call());
    }

    private static void press(JList<?> list, int key, char c) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> list.dispatchEvent(new KeyEvent(list, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, c)));
    }

    /** Closes the proposals with Escape and waits until they are gone. */
    private static void dismiss() throws Exception
    {
        JList<?> shown = assist();
        press(shown, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
        waitUntil(() -> !shown.isShowing());
    }

    @Test
    void contentAssistOffersSchemasAfterFromAndColumnsAfterACorrelationNameAndPromptCompletesAClCommand() throws Exception
    {
        // a LOB of the largest length (more than H2's integer) among the columns
        runScript("CREATE SCHEMA CATEST;\nCREATE TABLE CATEST.ITEMS (ID INTEGER, NAME VARCHAR(20), DOC CLOB(2G));\nSELECT * FROM CATEST.ITEMS;\n");
        AcsJSyntaxPane editor = waitFor(AcsJSyntaxPane.class);
        List<String> schemas = proposals(editor, "SELECT * FROM ");
        assertTrue(schemas.containsAll(List.of("CATEST", "STANDIN")), schemas.toString());
        dismiss();
        // after a schema and a dot: the schema's tables; an unquoted name means the upper-case one
        assertEquals(List.of("ITEMS"), proposals(editor, "SELECT * FROM catest."));
        dismiss();
        assertEquals(List.of("DOC", "ID", "NAME"), proposals(editor, "SELECT i.NAME FROM CATEST.ITEMS i WHERE i."));
        // a typed letter narrows the list, and Enter puts the proposal into the statement
        JList<?> list = assist();
        press(list, KeyEvent.VK_N, 'N');
        waitUntil(() -> list.getModel().getSize() == 1);
        press(list, KeyEvent.VK_ENTER, '\n');
        assertEquals("SELECT i.NAME FROM CATEST.ITEMS i WHERE i.NAME", EventThread.waitFor(() -> editor.getText().endsWith("i.NAME") ? editor.getText() : null));

        // Prompt (F4) on a CL command after a line that ends in CR LF, as an inserted example does: the command as
        // completed in the prompter takes its place
        choose(editor, "VALUES 1;\r\ncl: DSPLIBL", "PROMPT_STATEMENT");
        JOptionPane prompter = EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof Dialog)
            .map(w -> find(w, JOptionPane.class)).filter(p -> p != null).findFirst().orElse(null));
        SwingUtilities.invokeAndWait(() -> find(prompter, JTextField.class).setText("DSPLIBL OUTPUT(*PRINT)"));
        SwingUtilities.invokeAndWait(() -> find(prompter, JButton.class).doClick());
        assertEquals("VALUES 1;\r\ncl: DSPLIBL OUTPUT(*PRINT)",
            EventThread.waitFor(() -> editor.getText().endsWith(")") ? editor.getDocument().getText(0, editor.getDocument().getLength()) : null));
    }

    @Test
    void fileExitLeavesNoCaretBlinkingThatKeepsTheProgramRunning() throws Exception
    {
        runScript("VALUES 1;\n");
        AcsJSyntaxPane editor = waitFor(AcsJSyntaxPane.class);
        JFrame window = EventThread.onEdt(() -> (JFrame) SwingUtilities.getWindowAncestor(editor));
        // the focus on the window but not in the editor, as when Generate SQL opens the window
        SwingUtilities.invokeAndWait(() -> window.getRootPane().requestFocusInWindow());
        waitUntil(() -> window.getRootPane().isFocusOwner());
        // File > Exit first makes the editor's caret visible, and so blinking, and asks the focus for the editor
        SwingUtilities.invokeAndWait(() -> Arrays.stream(window.getJMenuBar().getMenu(0).getMenuComponents())
            .filter(c -> c instanceof JMenuItem && FileMenu.Actions.EXIT.equals(((JMenuItem) c).getActionCommand())).forEach(c -> ((JMenuItem) c).doClick()));
        waitUntil(() -> !window.isDisplayable());
        // a caret left blinking keeps the event thread, and so the program, running after its last window is closed
        assertFalse(EventThread.onEdt(() -> editor.getCaret().isVisible()));
    }

    /** Clicks the item of the action in the menus and their submenus. */
    private static void click(MenuElement menu, String action)
    {
        for (MenuElement item : menu.getSubElements())
            if (!(item instanceof JMenuItem) || item instanceof JMenu)
                click(item, action);
            else if (action.equals(((JMenuItem) item).getActionCommand()))
                ((JMenuItem) item).doClick();
    }

    @Test
    void undoAfterFormatSelectedTakesBackTheFormatAlone() throws Exception
    {
        runScript("VALUES 1;\n");
        AcsJSyntaxPane editor = waitFor(AcsJSyntaxPane.class);
        JFrame window = EventThread.onEdt(() -> (JFrame) SwingUtilities.getWindowAncestor(editor));
        // a line typed at the end, an edit that the undo manager keeps open for the typing to come
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                editor.getDocument().insertString(editor.getDocument().getLength(), "select a, b from t where x = 1;", null);
            }
            catch (javax.swing.text.BadLocationException e)
            {
                throw new IllegalStateException(e);
            }
            editor.selectAll();
        });
        String typed = EventThread.onEdt(() -> editor.getDocument().getText(0, editor.getDocument().getLength()));
        SwingUtilities.invokeAndWait(() -> click(window.getJMenuBar(), EditMenu.Actions.FORMAT_SQL));
        // formatted, and the caret back at the selection's start once the format's edits are one step
        waitUntil(() -> editor.getText().contains("FROM t") && editor.getCaretPosition() == 0);
        SwingUtilities.invokeAndWait(() -> click(window.getJMenuBar(), EditMenu.Actions.UNDO));
        assertEquals(typed, EventThread.onEdt(() -> editor.getDocument().getText(0, editor.getDocument().getLength())));
    }

    @Test
    void aJdbcConfigurationWithSystemNamingReadsLibraryAndFileNames() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        StandInSignOn.signOn();
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        DBEnvironment.newInstance(system, (String) null).getConnection().createStatement().execute("CREATE SCHEMA SNTEST; CREATE TABLE SNTEST.FRUIT (NAME VARCHAR(20)); INSERT INTO SNTEST.FRUIT VALUES ('pear')");
        // the connection of Run SQL Scripts with the JDBC configuration edited to system naming
        JdbcProperties config = new JdbcProperties();
        JdbcProperties.Naming.SYSTEM.toProperties(config);
        java.sql.ResultSet r = DBEnvironment.newInstance(system, null, config, null, null).getConnection().createStatement().executeQuery("select name from sntest/fruit");
        assertTrue(r.next());
        assertEquals("pear", r.getString(1));
    }

    @Test
    void systemNamingFindsAnUnqualifiedTableInTheLibraryListAndItsDateInTheConfiguredFormat() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        StandInSignOn.signOn();
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        DBEnvironment.newInstance(system, (String) null).getConnection().createStatement()
            .execute("CREATE SCHEMA LIBLTEST; CREATE TABLE LIBLTEST.FRUIT (NAME VARCHAR(20), PICKED DATE); INSERT INTO LIBLTEST.FRUIT VALUES ('pear', '2026-03-04')");
        // the JDBC configuration edited to system naming, the library list *LIBL, LIBLTEST and dates *DMY with "-"
        JdbcProperties config = new JdbcProperties();
        JdbcProperties.Naming.SYSTEM.toProperties(config);
        JdbcProperties.Libraries.toProperties(config, "*LIBL, LIBLTEST");
        JdbcProperties.DateFormat.DMY.toProperties(config);
        JdbcProperties.DateSeparator.DASH.toProperties(config);
        java.sql.ResultSet r = DBEnvironment.newInstance(system, null, config, null, null).getConnection().createStatement().executeQuery("select * from fruit");
        assertTrue(r.next());
        assertEquals(List.of("pear", "04-03-26"), List.of(r.getString(1), r.getString(2)));
    }

    @Test
    void formatterLaysOutAStatementAsTheSettingsSay()
    {
        com.ibm.etools.iseries.edit.sql.SQLFormatter f = new com.ibm.etools.iseries.edit.sql.SQLFormatter();
        com.ibm.etools.iseries.edit.sql.SQLFormattingSettings s = new com.ibm.etools.iseries.edit.sql.SQLFormattingSettings(1, 2);
        s.setIndent(4);
        f.setFormatting(s);
        String sql = "select a, b from t where x = 1 and y between 2 and 3";
        assertEquals("SELECT a,\n    b\nFROM t\nWHERE x = 1\n    AND y BETWEEN 2 AND 3", f.formatSQLStatement(sql));
        s.setAdjustCaseOnly(true);
        assertEquals("SELECT a, b FROM t WHERE x = 1 AND y BETWEEN 2 AND 3", f.formatSQLStatement(sql));
    }
}
