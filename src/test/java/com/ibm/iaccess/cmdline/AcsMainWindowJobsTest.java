/*
 * Starts the launch pad in this JVM with the AcsCfg, AcsProps, AcsBackup, AcsRestore and password
 * plugins named in the com.ibm.iaccess.plugins property, then waits for the GrMain window that
 * holds a menu bar. Each test clicks a menu item by its text and waits for the dialog it should
 * open. Window and component lookups run on the event thread through invokeAndWait, while clicks
 * are queued with invokeLater and the test thread polls for the result. The assumption in start
 * skips the whole class on a headless display.
 */
package com.ibm.iaccess.cmdline;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.base.AcsGlobalPropsDialog;
import com.ibm.iaccess.base.gui.connections.AcsMainUI;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.prefs.Preferences;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The GUI jobs open from the main window's menus, as a user picks them. */
class AcsMainWindowJobsTest
{
    /**
     * Set once in start and used by pick for every menu lookup.
     */
    private static Window s_main;

    @BeforeAll
    static void start() throws Exception
    {
        // When there is no display, the assumption aborts the class instead of failing it.
        assumeFalse(GraphicsEnvironment.isHeadless());
        System.setProperty("com.ibm.iaccess.plugins", AcsCfg.class.getName() + " " + AcsProps.class.getName() + " "
            + AcsBackup.class.getName() + " " + AcsRestore.class.getName() + " com.ibm.iaccess.plugins.pwchange.AcsPwMgmtPlugin");
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        // The main window is polled for afterwards with waitFor.
        AcsLaunchPad.main(new String[0]);
        // GrMain is loaded by name.
        s_main = waitFor(Class.forName("com.ibm.iaccess.gryphon.GrMain"), JMenuBar.class);
        assertNotNull(s_main, "main window");
    }

    /** The first showing window of the type that holds a component of the inner type. */
    private static Window waitFor(Class<?> type, Class<?> inner) throws Exception
    {
        // Polls every 250 ms for up to 60 seconds. It returns null on timeout, and the callers
        // turn that into an assertNotNull failure.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(250))
        {
            // The FutureTask runs the window search on the event thread, where Window.getWindows
            // and the component trees are read.
            FutureTask<Window> shown = new FutureTask<>(() -> Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing() && null != find(w, inner))
                .findFirst().orElse(null));
            SwingUtilities.invokeAndWait(shown);
            if (null != shown.get())
            {
                // Calling get again on a completed task returns the same window.
                return shown.get();
            }
        }
        return null;
    }

    private static <T> T find(Container c, Class<T> type)
    {
        // A depth-first search in component order. A child that matches is returned without
        // searching inside it.
        for (Component child : c.getComponents())
        {
            T t = type.isInstance(child) ? type.cast(child) : (child instanceof Container) ? find((Container) child, type) : null;
            if (null != t)
            {
                return t;
            }
        }
        return null;
    }

    private static JMenuItem item(MenuElement e, String text)
    {
        // Only leaf items match. A JMenu carrying the same text is skipped and its children are
        // searched instead.
        if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem) e).getText()))
        {
            return (JMenuItem) e;
        }
        for (MenuElement child : e.getSubElements())
        {
            JMenuItem found = item(child, text);
            if (null != found)
            {
                return found;
            }
        }
        return null;
    }

    /** Picks the main window's menu item with the text, returns the dialog of the type that it opens. */
    private static Window pick(String text, Class<?> dialog) throws Exception
    {
        // The click is queued, not waited for, so the test thread goes straight on to polling for
        // the dialog.
        SwingUtilities.invokeLater(() -> item(find(s_main, JMenuBar.class), text).doClick());
        // Passing Component.class accepts any showing window of the dialog type that holds at
        // least one component.
        Window w = waitFor(dialog, Component.class);
        assertNotNull(w, text);
        return w;
    }

    @Test
    void preferencesHasPluginTabs() throws Exception
    {
        // The menu text comes from the plugin's own getGUIText, so the test follows whatever text
        // the plugin reports.
        Window w = pick(new AcsProps().getGUIText(), AcsGlobalPropsDialog.class);
        int[] tabs = { 0 };
        // The tab count is read and the window disposed on the event thread.
        SwingUtilities.invokeAndWait(() -> { tabs[0] = find(w, JTabbedPane.class).getTabCount(); w.dispose(); });
        // General, Local Settings and the password plugin's tab
        assertTrue(3 <= tabs[0], "tabs " + tabs[0]);
    }

    @Test
    void systemConfigurationsOpens() throws Exception
    {
        // The receiver of a method reference is evaluated first, so pick runs on the test thread
        // and only dispose runs on the event thread.
        SwingUtilities.invokeAndWait(pick(new AcsCfg().getGUIText(), AcsMainUI.class)::dispose);
    }

    @Test
    void exportAndImportOpen() throws Exception
    {
        // Each dialog is disposed before the next menu item is picked, so waitFor finds the new
        // dialog and not the old one.
        SwingUtilities.invokeAndWait(pick(new AcsBackup().getGUIText(), AcsSimpleFileChooserDialog.class)::dispose);
        SwingUtilities.invokeAndWait(pick(new AcsRestore().getGUIText(), AcsSimpleFileChooserDialog.class)::dispose);
    }
}
