/*
 * Drives the 5250 emulator through its Swing windows, reusing Emulator5250Test's static helpers
 * and its class setup, so the same program environment and host start once for this class. Each
 * session test opens a session with signOn or with the command-line plugin, acts through key
 * events, menu function events or direct calls on the event thread, and polls for the outcome with
 * waitFor. Two private tree walkers support the tests: one finds a component by name and the other
 * finds the screen history viewer that is showing. Several tests stop communication or close the
 * dialogs they caused, so that later tests see the same windows as before.
 */
package com.ibm.eNetwork.HOD.acs;

import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.closeDialogs;
import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.key;
import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.netrcSignOn;
import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.sessions;
import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.signOn;
import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.started;
import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.waitFor;
import static com.ibm.eNetwork.HOD.acs.Emulator5250Test.waitForLicenceRefused;
import static com.ibm.iaccess.test.EventThread.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialog;
import com.ibm.eNetwork.HOD.FunctionEvent;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.ScreenHistory;
import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.hod.plugins.AcsSystemHodPlugin;
import com.ibm.iaccess.test.EventThread;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Sessions of the 5250 emulator with further settings (one from the command line), its screen history, the configuration of an older
 * profile and the saving of profiles converted from PCOM, against the stand-in 5250 host
 * (begun behind the licence request, as tests are), in a JVM of their own: one JVM opens at most five sessions, and
 * Emulator5250Test opens five.
 */
class Emulator5250SettingsTest
{
    /**
     * The delegated setup assumes a display, so a headless run skips every test here instead of
     * failing it.
     */
    @BeforeAll
    static void startProgramAndHost() throws Exception
    {
        Emulator5250Test.startProgramAndHost();
    }

    /**
     * The delegated method allows for a host that never started because setup was skipped.
     */
    @AfterAll
    static void stopHost()
    {
        Emulator5250Test.stopHost();
    }

    @Test
    void deviceNameWithLiteralsBeforeTheUserNameKeywordSendsTheUserName() throws Exception
    {
        Terminal t = signOn("workstationID", "WORKSTATION&USERN").getTerminal(); // with a keyword, literals are left out
        ECLPS ps = t.getECLSession().GetPS();
        // Enter is pressed with the sign-on fields left empty, so the host's answer screen reports
        // the device name that the session sent.
        key(t.getScreen().getScreenText(), KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER, '\n');
        waitFor(() -> ps.getString().contains("Stand-in Host Answer"), 30);
        String user = System.getProperty("user.name").toUpperCase();
        // The expected name is the upper-cased user name cut to its last 10 characters; for
        // example "builduser01" (11 characters) becomes "UILDUSER01", and a name of 10 or fewer
        // characters is used whole. The trailing space checks that nothing follows the name in
        // that field.
        assertTrue(ps.getString().contains("Device name . . . . . :  " + user.substring(Math.max(0, user.length() - 10)) + " "), ps.getString());
        t.getSession().stopCommunication();
    }

    @Test
    void sessionWithNoDataTimeoutAndNoBackupHostsConnects() throws Exception
    {
        // signOn has already waited for the sign-on screen with input allowed, so the check below
        // only confirms that these two settings left the session connected.
        Terminal t = signOn("connectionTimeout", "30", "timeoutNoDataAtInitialization", "true").getTerminal();
        assertTrue(t.getECLSession().IsCommReady());
        t.getSession().stopCommunication();
    }

    @Test
    void commandLineKerberosOptionAsksForAKerberosPassticket() throws Exception
    {
        // With the .netrc entry in place, the connect goes straight to the licence request with no
        // sign-on prompt.
        netrcSignOn();
        // The windows and sessions present now are recorded so that only the new session is picked
        // and only the new dialogs are closed.
        Set<Window> windows = Set.of(Window.getWindows());
        Set<SessionUI> before = sessions();
        new AcsSystemHodPlugin().startFromCL(null, new AcsCommandLineArgs("/system=localhost", "/kerberos"));
        // The property is read from the terminal of the session the plugin started, which shows
        // that the /kerberos argument reached the session settings.
        assertEquals("true", started(before).getTerminal().getProperties().getProperty("ssoUseKerberosPassticket"));
        waitForLicenceRefused(); // the session connects at once, which asks for the licence
        closeDialogs(windows);
    }

    @Test
    void configuringALegacyProfileTwiceKeepsTheMovedAdminIdentityFlag() throws Exception
    {
        Config config = new Config();
        config.putProperty("Terminal", "host", "localhost");
        config.putProperty("Terminal", "ssoUseLocalIdentityAdmin", "true"); // as an older profile holds it
        // Each pass builds an icon from the config that the previous pass produced, so the second
        // pass converts a profile that has already been configured once.
        for (int open = 0; open < 2; open++) // Communication > Configure, twice: each opens on the configured icon's config
        {
            Icon icon = ConfigurationDialog.createDisplayIcon(null, config);
            // The dialog is built and disposed on the event thread; building it is enough to apply
            // its configuration to the icon.
            SwingUtilities.invokeAndWait(() -> new ConfigDialog((Frame) null, icon.getName(), icon, SessionManager.getEnv()).dispose());
            config = icon.getConfig();
        }
        // The old ssoUseLocalIdentityAdmin value must still appear after both passes, under the
        // ssoUserIdentityTypeAdmin key.
        assertEquals("true", config.getProperty("Terminal", "ssoUserIdentityTypeAdmin"));
    }

    @Test
    void replacingAllConvertedKeyboardFilesInOneSaveLeavesTheNextSaveAsking() throws Exception
    {
        // This file already exists when the first save runs, which makes that save ask before it
        // replaces it.
        File existing = new File(SessionManager.getCurrentDirectory(), "pcomkeys.kmp");
        Files.writeString(existing.toPath(), "mine");
        for (int save = 0; save < 2; save++) // two profiles converted from PCOM, saved one after the other
        {
            File converted = File.createTempFile("acs", ".kmp");
            Files.writeString(converted.toPath(), "converted" + save);
            Config c = new Config();
            c.putProperty("KeyRemapFile", "KMP_PCOM_FILE_NAME", "pcomkeys.kmp"); // as loading a .ws profile leaves them
            c.putProperty("KeyRemapFile", "Filename", converted.getAbsolutePath());
            File profile = new File(SessionManager.getCurrentDirectory(), "pcom" + save + ".hod");
            // The save runs on its own thread because it waits for the user's answer to the
            // question dialog; the test thread finds the dialog, answers it on the event thread,
            // then joins.
            Thread saving = new Thread(() -> new SessionFileUserInterfaceImpl(c, profile).saveSession());
            saving.start();
            // The question is the first showing JDialog whose content pane holds a JOptionPane as
            // its first child.
            JOptionPane question = EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing())
                .map(w -> ((JDialog) w).getContentPane().getComponent(0)).filter(k -> k instanceof JOptionPane).map(k -> (JOptionPane) k).findFirst().orElse(null));
            // "mine" is 4 bytes before the first save, and "converted0" is 10 bytes before the
            // second save, after the first save replaced the file.
            assertTrue(question.getMessage().toString().contains((save == 0 ? 4 : 10) + " bytes"), question.getMessage().toString()); // the existing file's size
            int answer = save == 0 ? 2 : 1; // Yes to all, then No
            // Setting the option pane's value answers the question as a click on that option
            // would, which lets the saving thread go on.
            SwingUtilities.invokeAndWait(() -> question.setValue(question.getOptions()[answer]));
            saving.join();
        }
        // The file holds the first save's content, so the "Yes to all" from the first save did not
        // carry over and the second save's "No" kept the file.
        assertEquals("converted0", Files.readString(existing.toPath()));
    }

    /** The component named so under c, or null. */
    private static Component named(Component c, String name)
    {
        // Depth-first search in which the component itself is checked before its children, and the
        // first match found wins; a component with no name never matches.
        if (name.equals(c.getName()))
            return c;
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents())
            {
                Component found = named(k, name);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The history viewer's terminal showing now (a terminal that the screen history listens to), or null. */
    private static Terminal historyViewer()
    {
        // Only showing windows are searched, and a terminal counts as the viewer only if a
        // ScreenHistory is among its mouse listeners.
        for (Window w : Window.getWindows())
            for (Component c : w.isShowing() ? ((JFrame) w).getContentPane().getComponents() : new Component[0])
                if (c instanceof Terminal && Arrays.stream(c.getMouseListeners()).anyMatch(l -> l instanceof ScreenHistory))
                    return (Terminal) c;
        return null;
    }

    @Test
    void screenHistoryViewerOpensAgainAfterItWasClosed() throws Exception
    {
        SessionUI s = signOn();
        SwingUtilities.invokeAndWait(() -> s.getSessionPanel().getFunctionMgr()
            .HODFunction(new FunctionEvent(this, FunctionEvent.MENU, null, 224, false))); // View > Screen History
        Component screen = s.getTerminal().getScreen().getScreenText();
        // Enter makes the host send a new screen, which gives the history a screen to show as a
        // thumbnail.
        key(screen, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER, '\n'); // the host answers: a screen for the history
        // The label named "1" is taken as the first thumbnail; its icon is set only after the
        // screen has been captured, which is what the next wait checks.
        Component first = onEdt(() -> named(s.getSessionPanel(), "1"));
        waitFor(() -> ((JLabel) first).getIcon() != null, 30);
        for (int view = 0; view < 2; view++)
        {
            // A release of button 1 with a click count of 1 at (5, 5) is sent straight to the
            // label, as a click would end.
            SwingUtilities.invokeAndWait(() -> first.dispatchEvent(new MouseEvent(first, MouseEvent.MOUSE_RELEASED,
                System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1))); // a click on the thumbnail
            waitFor(() -> historyViewer() != null, 30);
            Terminal viewer = onEdt(Emulator5250SettingsTest::historyViewer);
            // Exactly one ScreenHistory listener shows that reopening the viewer did not add a
            // second listener to its terminal.
            assertEquals(1, onEdt(() -> Arrays.stream(viewer.getMouseListeners()).filter(l -> l instanceof ScreenHistory).count()));
            Window frame = SwingUtilities.getWindowAncestor(viewer);
            // WINDOW_CLOSING closes the frame as its close button would; the second pass then
            // checks that the viewer opens again after this close.
            SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
            waitFor(() -> !frame.isShowing(), 10);
        }
    }
}
