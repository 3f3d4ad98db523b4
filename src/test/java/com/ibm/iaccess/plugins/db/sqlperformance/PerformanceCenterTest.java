package com.ibm.iaccess.plugins.db.sqlperformance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScriptsPlugin;
import com.ibm.iaccess.test.AcsRun;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.prefs.Preferences;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.CleanupMode;
import org.junit.jupiter.api.io.TempDir;

/** DB2TOOLS lists the performance monitors that the host's monitor program started; Visual Explain of a SELECT in Run SQL Scripts. */
class PerformanceCenterTest
{
    // kept: the host's database stays open in this JVM
    @TempDir(cleanup = CleanupMode.NEVER)
    static Path dir;

    @BeforeAll
    static void signOn() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // a database of this test's own: the host's database is one file that a JVM left by another test may hold locked
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        AcsRun.run("com.ibm.iaccess.cmdline.AcsCfg", "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=" + StandInHost.get(StandInHost.USER), "/R");
        Locale.setDefault(Locale.US);
        System.setProperty("com.ibm.iaccess.plugins", PerformanceCenterPlugin.class.getName() + " " + RunSqlScriptsPlugin.class.getName());
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        AcsSystemConfig.getExistingOrNew("localhost").getAS400Connection(null, StandInHost.get(StandInHost.USER), StandInHost.get(StandInHost.PASSWORD).toCharArray(), false);
    }

    @AfterAll
    static void closeWindows() throws Exception
    {
        SwingUtilities.invokeAndWait(() ->
        {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    private static <T> T find(Container c, Class<T> type, String text)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && (text == null || (child instanceof AbstractButton ? text.equals(text(child)) : String.valueOf(text(child)).contains(text))))
                return type.cast(child);
            T t = child instanceof Container ? find((Container) child, type, text) : null;
            if (t == null && child instanceof javax.swing.JMenu)
                t = find(((javax.swing.JMenu) child).getPopupMenu(), type, text);
            if (null != t)
                return t;
        }
        return null;
    }

    private static String text(Component c)
    {
        return c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextComponent ? ((JTextComponent) c).getText() : c instanceof AbstractButton ? ((AbstractButton) c).getText() : "";
    }

    /** A component of the type and text in a showing window of the class whose title has the text given. */
    private static <T> T waitFor(Class<? extends Window> window, String title, Class<T> type, String text) throws Exception
    {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(250))
            for (Window w : Window.getWindows())
            {
                boolean titled = !(w instanceof java.awt.Frame) || String.valueOf(((java.awt.Frame) w).getTitle()).contains(title);
                T t = w.isShowing() && window.isInstance(w) && titled ? find(w, type, text) : null;
                if (null != t)
                    return t;
            }
        return null;
    }

    @Test
    void listShowsTheMonitorsStartedAndEnded() throws Exception
    {
        AcsSystemConfig system = AcsSystemConfig.getExistingOrNew("localhost");
        ControlFileManager monitors = new ControlFileManager(DBEnvironment.newInstance(system, (String) null));
        assertTrue(monitors.startMonitor("MON1", "QGPL"));
        assertTrue(monitors.startMonitor("MON2", "QGPL"));
        assertTrue(monitors.endMonitor(new DBMonitor("MON2", "QGPL", null)));

        new PerformanceCenterPlugin().startFromCL(system, new AcsCommandLineArgs("/ACTION=LIST"));

        AcsResultSetTable list = waitFor(PerformanceCenter.class, "", AcsResultSetTable.class, null);
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && list.getTable().getRowCount() < 2; Thread.sleep(250))
        {
        }
        assertEquals(2, list.getTable().getRowCount());
        assertEquals("MON1 QGPL Started", list.getTable().getValueAt(0, 0) + " " + list.getTable().getValueAt(0, 1) + " " + list.getTable().getValueAt(0, 4));
        assertEquals("MON2 Ended", list.getTable().getValueAt(1, 0) + " " + list.getTable().getValueAt(1, 4));
    }

    @Test
    void explainOfASelectTellsThatNoPlanWasCollected() throws Exception
    {
        Path script = dir.resolve("ve.sql");
        Files.writeString(script, "SELECT * FROM QSYS2.SYSSCHEMAS;\n");
        new RunSqlScriptsPlugin().startFromCL(new AcsCommandLineArgs("/SYSTEM=localhost", "/FILE=" + script));
        JMenuItem explain = waitFor(RunSqlScripts.class, "ve.sql", JMenuItem.class, Utils.mri(AcsMriKeys_db.MENUITEM_EXPLAIN));
        JTextComponent editor = waitFor(RunSqlScripts.class, "ve.sql", JTextComponent.class, "SELECT");
        Thread.sleep(2000);
        SwingUtilities.invokeAndWait(() ->
        {
            editor.setCaretPosition(0);
            explain.doClick();
        });
        // the stand-in's database records no statements in the monitor Visual Explain started: the tool says so
        String message = Utils.mri(AcsMriKeys_db.MSG_RSS_CANNOT_SHOW_VE);
        assertTrue(waitFor(Window.class, "", Component.class, message) != null, message);
    }
}
