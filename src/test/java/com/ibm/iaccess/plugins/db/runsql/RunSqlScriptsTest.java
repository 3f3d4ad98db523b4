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

/** RSS: a script runs from the plugin's command line against the stand-in host; content assist proposes the database's names;
 * the SQL formatter lays out a statement; File > Exit leaves the editor's caret blinking no more. */
class RunSqlScriptsTest
{
    @TempDir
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

    /** The first answer that is not null, asked on the event thread every 250 ms for 60 s; else null. */
    /** Opens the window on the script, signed on to the stand-in host, and waits for its first results. */
    private AcsResultSetTable runScript(String text) throws Exception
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
        return waitFor(AcsResultSetTable.class);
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

    @Test
    void aJdbcConfigurationWithSystemNamingReadsLibraryAndFileNames() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        StandInSignOn.signOn();
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        DBEnvironment.newInstance(system, (String) null).getConnection().createStatement().execute("CREATE SCHEMA X7S; CREATE TABLE X7S.FRUIT (NAME VARCHAR(20)); INSERT INTO X7S.FRUIT VALUES ('pear')");
        // the connection of Run SQL Scripts with the JDBC configuration edited to system naming
        JdbcProperties config = new JdbcProperties();
        JdbcProperties.Naming.SYSTEM.toProperties(config);
        java.sql.ResultSet r = DBEnvironment.newInstance(system, null, config, null, null).getConnection().createStatement().executeQuery("select name from x7s/fruit");
        assertTrue(r.next());
        assertEquals("pear", r.getString(1));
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
