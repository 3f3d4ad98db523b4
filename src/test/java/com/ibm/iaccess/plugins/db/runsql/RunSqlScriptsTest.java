package com.ibm.iaccess.plugins.db.runsql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.test.AcsRun;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.prefs.Preferences;
import javax.swing.JEditorPane;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** RSS: a script runs from the plugin's command line against the stand-in host; the SQL formatter lays out a statement. */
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
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(250))
        {
            for (Window w : Window.getWindows())
            {
                T t = w.isShowing() && w instanceof RunSqlScripts ? find(w, type) : null;
                if (null != t)
                    return t;
            }
        }
        return null;
    }

    @Test
    void scriptRunsAndShowsRowsAndTheDatabaseError() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // a database of this test's own: the host's database is one file that a JVM left by another test may hold locked
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        AcsRun.run("com.ibm.iaccess.cmdline.AcsCfg", "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=" + StandInHost.get(StandInHost.USER), "/R");
        Locale.setDefault(Locale.US);
        System.setProperty("com.ibm.iaccess.plugins", RunSqlScriptsPlugin.class.getName());
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // signed on in this process as LOGON signs on, so the window's connection finds the password
        AcsSystemConfig.getExistingOrNew("localhost").getAS400Connection(null, StandInHost.get(StandInHost.USER), StandInHost.get(StandInHost.PASSWORD).toCharArray(), false);
        Path script = dir.resolve("t.sql");
        Files.writeString(script, "CREATE SCHEMA RSSTEST;\nCREATE TABLE RSSTEST.T1 (ID INTEGER, NAME VARCHAR(20));\n"
            + "INSERT INTO RSSTEST.T1 VALUES (1, 'one');\nINSERT INTO RSSTEST.T1 VALUES (2, 'two');\n"
            + "SELECT * FROM RSSTEST.T1;\nSELEC * FROM RSSTEST.T1;\n");

        new RunSqlScriptsPlugin().startFromCL(new AcsCommandLineArgs("/SYSTEM=localhost", "/FILE=" + script, "/AUTORUN=1"));

        AcsResultSetTable results = waitFor(AcsResultSetTable.class);
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && results.getTable().getRowCount() < 2; Thread.sleep(250))
        {
        }
        assertEquals(2, results.getTable().getRowCount());
        assertEquals("two", String.valueOf(results.getTable().getValueAt(1, 1)).trim());
        JEditorPane messages = find(waitFor(RunSqlScriptsMessagesHtml.class), JEditorPane.class);
        String text = "";
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !text.contains("SELEC *"); Thread.sleep(250))
            text = messages.getDocument().getText(0, messages.getDocument().getLength());
        // the database's own message for the statement it could not run
        assertTrue(text.contains("42001"), text);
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
