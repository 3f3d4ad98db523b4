/*
 * Runs the package window end to end against an SSH host. Setup starts StandInSshHost on a free
 * port, stores that port as the localhost system's SSH port, and accepts the host key once. Before
 * each test, a packages.txt file under the host's IFS root is rewritten, AcsYumManagerUI is
 * opened, and the connect dialog is filled and confirmed. The test then waits for the status
 * label. Helpers poll through waitFor, which keeps trying while its lambda returns null, and they
 * read or change Swing state only on the event thread.
 */
package com.ibm.iaccess.plugins.oss;

import static com.ibm.iaccess.test.EventThread.onEdt;
import static com.ibm.iaccess.test.EventThread.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.prefs.Preferences;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.ssh.StandInSshHost;

/**
 * The open source package window signs on to the host's SSH server (the stand-in, on a free port that the system's
 * setting names), lists the host's packages and installs one, as a user does it.
 */
class AcsYumManagerUITest
{
    private static StandInSshHost s_host;
    /**
     * Holds the host's package list, one "state name.arch version repo" line per package. The
     * tests expect the arch suffix dropped from the displayed name and an "@" in front of the
     * repository of installed entries.
     */
    private final Path m_packages = StandInHost.ifsRoot().toPath().resolve("QOpenSys/var/lib/rpm/packages.txt");
    private AcsYumManagerUI m_ui;

    @BeforeAll
    static void startHost() throws Exception
    {
        // Skips every test when there is no display, since setup opens windows. The skip happens
        // before the host starts, which is why stopHost checks s_host for null.
        assumeFalse(GraphicsEnvironment.isHeadless(), "the package manager is a window");
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // as under the runnable jar, whose nested jars' drivers DriverManager doesn't see: the lists show without them
        for (Driver d : Collections.list(DriverManager.getDrivers()))
            DriverManager.deregisterDriver(d);
        // Port 0 leaves the choice of port to the host. The actual port is read back with getPort
        // and saved on the persistent localhost config, so the window connects there instead of to
        // a default port.
        s_host = StandInSshHost.start(0);
        AcsSystemConfig sys = AcsSystemConfig.getExistingOrNew("localhost").setPersistent(true);
        sys.setIntValue("system: ssh port", s_host.getPort());
        sys.save();
        // the host's key is accepted once, as the user answers the connect dialog's first prompt
        new AcsSshConnection(null, "localhost", StandInHost.get(StandInHost.USER), StandInHost.get(StandInHost.PASSWORD), true).disconnect();
    }

    @AfterAll
    static void stopHost() throws Exception
    {
        if (null != s_host)
            s_host.stop();
    }

    @BeforeEach
    void openAndConnect() throws Exception
    {
        // Rewritten before every test so that the install in installsSelectedPackage never changes
        // the lists another test sees. createDirectories does nothing when the folders already
        // exist.
        Files.createDirectories(m_packages.getParent());
        Files.write(m_packages, Arrays.asList("installed bash.ppc64 4.4-5 ibm", "available bash.ppc64 5.1-2 ibm", "available git.ppc64 2.39.1-1 ibm"));
        // The field is assigned inside the event-thread task, and invokeAndWait returning makes
        // the assignment visible to the test thread.
        SwingUtilities.invokeAndWait(() -> (m_ui = new AcsYumManagerUI(null)).setVisible(true));
        // the connect dialog opens with the window
        Window dlg = waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof AcsYumConnectDialog && w.isShowing())
                    return w;
            return null;
        });
        SwingUtilities.invokeAndWait(() -> {
            // get(0) takes the first match in component order. JPasswordField is itself a
            // JTextField, so the user field must come before the password field in the content
            // pane.
            find(dlg, AcsSystemComboBox.class).get(0).setSelectedItem("localhost");
            find(((AcsYumConnectDialog) dlg).getContentPane(), JTextField.class).get(0).setText(StandInHost.get(StandInHost.USER));
            find(dlg, JPasswordField.class).get(0).setText(StandInHost.get(StandInHost.PASSWORD));
            button(dlg, "OK").doClick();
        });
        // A false condition is mapped to null because waitFor stops only on a non-null result.
        waitFor(() -> status().startsWith("Connection: ") ? true : null);
    }

    @AfterEach
    void close() throws Exception
    {
        // Disposes every window, including dialogs and terminal frames a test opened. The next
        // test's scans of Window.getWindows then find no leftover showing window.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    @Test
    void connectsAndListsPackages() throws Exception
    {
        // The status reads user@host followed by ":" and a path. It is read on the event thread
        // through onEdt.
        assertEquals("Connection: " + StandInHost.get(StandInHost.USER) + "@localhost:/", onEdt(this::status));
        // The first row of tab 0 carries "@ibm", while the rows of tabs 1 and 2 show the bare
        // repository.
        assertEquals("bash 4.4-5 @ibm", show(0));
        assertEquals("bash 5.1-2 ibm", show(1));
        assertEquals("git 2.39.1-1 ibm", show(2));
    }

    @Test
    void installsSelectedPackage() throws Exception
    {
        // Called first because show waits for the tab's first row, so the table exists and holds
        // git before a row is selected.
        show(2);
        SwingUtilities.invokeAndWait(() -> {
            table(2).setRowSelectionInterval(0, 0);
            button(m_ui, "Install").doClick();
        });
        // yum's output shows in a terminal window; when yum has ended the tab is listed again
        waitFor(() -> null == row(2, 0) ? true : null);
        assertTrue(Files.readAllLines(m_packages).contains("installed git.ppc64 2.39.1-1 ibm"));
        show(0);
        // Polled rather than read once, because the installed tab may still be re-reading. git is
        // expected as the second row, after bash.
        assertEquals("git 2.39.1-1 @ibm", waitFor(() -> row(0, 1)));
    }

    @Test
    void terminalShowsTextAfterInverseOffInItsColours() throws Exception
    {
        // the terminal window that shows yum's output, for a command that turns inverse on (7) and off (27)
        AcsSshConnection conn = new AcsSshConnection(null, "localhost", StandInHost.get(StandInHost.USER), StandInHost.get(StandInHost.PASSWORD), true);
        // exec makes echo the shell's only process. The final sequence resets all attributes after
        // "plain".
        conn.runCommandInDialog(null, false, "Inverse", "exec echo \u001b[7mINVERSE\u001b[27mplain\u001b[0m", 800, 600, false);
        conn.disconnect();
        StyledDocument doc = waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof Frame && "Inverse".equals(((Frame) w).getTitle()))
                    for (JTextPane p : find(w, JTextPane.class))
                        if (p.getText().contains("plain"))
                            return p.getStyledDocument();
            return null;
        });
        // Looks up the character element at the offset of "plain" in the document's text and reads
        // the foreground colour stored in its attributes.
        Color fg = onEdt(() -> StyleConstants.getForeground(doc.getCharacterElement(doc.getText(0, doc.getLength()).indexOf("plain")).getAttributes()));
        assertEquals(Color.WHITE, fg);
    }

    /** The connection shown above the tabs. */
    private String status()
    {
        // Depends on the status label being component 0 of the content pane. Anything else placed
        // first makes this cast fail.
        return ((JLabel) m_ui.getContentPane().getComponent(0)).getText();
    }

    /** Selects the tab once no list is being read (a click on Refresh meanwhile is lost); its first row once listed. */
    private String show(int tab) throws Exception
    {
        // An enabled Refresh item in the second menu is taken as the sign that no list is being
        // read.
        waitFor(() -> {
            JMenu view = m_ui.getJMenuBar().getMenu(1);
            for (Component item : view.getMenuComponents())
                if (item instanceof JMenuItem && "Refresh".equals(((JMenuItem) item).getText()) && item.isEnabled())
                    return true;
            return null;
        });
        SwingUtilities.invokeAndWait(() -> find(m_ui, JTabbedPane.class).get(0).setSelectedIndex(tab));
        return waitFor(() -> row(tab, 0));
    }

    private JTable table(int tab)
    {
        // Searches the tab's own component for its first JTable. The result is null until the tab
        // has built one.
        List<JTable> t = find((Container) find(m_ui, JTabbedPane.class).get(0).getComponentAt(tab), JTable.class);
        return t.isEmpty() ? null : t.get(0);
    }

    /** The row's cells, or null while the tab shows no such row. */
    private String row(int tab, int row)
    {
        JTable t = table(tab);
        // Joins columns 0 to 2 with single spaces; for example, "git", "2.39.1-1" and "ibm" give
        // "git 2.39.1-1 ibm". It returns null when the row index is at or past the row count, so
        // waitFor keeps polling.
        return null == t || t.getRowCount() <= row ? null : t.getValueAt(row, 0) + " " + t.getValueAt(row, 1) + " " + t.getValueAt(row, 2);
    }

    private static AbstractButton button(Container c, String text)
    {
        // Only showing buttons match, so a hidden button with the same text is passed over. When
        // nothing matches, the test fails here instead of getting null.
        for (AbstractButton b : find(c, AbstractButton.class))
            if (text.equals(b.getText()) && b.isShowing())
                return b;
        throw new AssertionError("no button " + text);
    }

    /**
     * Depth-first, with a parent before its children and c itself included, so get(0) is the first
     * match in that order.
     */
    private static <T> List<T> find(Component c, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        if (type.isInstance(c))
            found.add(type.cast(c));
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                found.addAll(find(child, type));
        return found;
    }
}
