/*
 * Exercises the L1C and NAVREQS plugins. addSystem configures a system entry named localhost
 * through AcsRun and the CFG plugin once before the tests, and deleteSystem removes it afterwards.
 * The first test runs L1C twice: once before the test listens on loopback port 2005, and once
 * while a thread accepts and closes connections there. Each run checks the message identifiers
 * printed. The second test shows the requests window on the event thread and presses Start. It
 * then sends HTTP GETs to the listener port: a plugin's command-line name gets 200 and opens its
 * window, and an unknown name gets 404.
 */
package com.ibm.iaccess.l1c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.l1c.L1CRequestListenerFrame;
import com.ibm.iaccess.l1c.plugins.L1CPlugin;
import com.ibm.iaccess.l1c.plugins.NavRequestsPlugin;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdFrame;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdGuiGlobalPlugin;
import com.ibm.iaccess.test.AcsRun;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Arrays;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** L1C opens the host's web administration address in the browser; NAVREQS shows the navigator requests window, which starts plug-ins on request. */
class L1CPluginTest
{
    /**
     * Space-separated plugin class names passed as AcsRun's first argument, in the same form as
     * the com.ibm.iaccess.plugins property below. AcsCfg supplies the CFG plugin that the setup
     * methods use.
     */
    private static final String PLUGINS = "com.ibm.iaccess.cmdline.AcsCfg " + L1CPlugin.class.getName();

    @BeforeAll
    static void addSystem() throws Exception
    {
        // Gives L1C a configured system to look up, with the user name StandInHost holds.
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=" + StandInHost.get(StandInHost.USER), "/R");
    }

    @AfterAll
    static void deleteSystem() throws Exception
    {
        // Removes the entry, so later runs start without it.
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/DEL");
    }

    @Test
    void opensWebAdministrationInBrowser() throws Exception
    {
        // the host's web administration port (2005, none advertised) refuses: the server may need starting
        String refused = AcsRun.run(PLUGINS, "/PLUGIN=L1C", "/SYSTEM=localhost").output;
        // Both the message identifier and STRTCPSVR must be in the output; the output is the
        // failure message.
        assertTrue(refused.contains("MSGSOCK007") && refused.contains("STRTCPSVR"), refused);
        // the port takes connections: the address goes to the browser, and this machine has none
        try (ServerSocket port = new ServerSocket(2005, 50, InetAddress.getLoopbackAddress()))
        {
            // Accepts and closes each connection at once. When try-with-resources closes the
            // ServerSocket, accept throws and the thread returns.
            Thread t = new Thread(() -> {
                while (true)
                    try (Socket s = port.accept())
                    {
                    }
                    catch (Exception e)
                    {
                        return;
                    }
            });
            // Daemon, so the accept loop never holds the JVM open.
            t.setDaemon(true);
            t.start();
            String out = AcsRun.run(PLUGINS, "/PLUGIN=L1C", "/SYSTEM=localhost").output;
            assertTrue(out.contains("MSGGEN033"), out);
        }
    }

    @Test
    void requestsWindowStartsPluginsOnRequest() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the navigator requests window is a window");
        int port;
        // Binding port 0 lets the system pick a free port. The socket is closed at once so the
        // listener can take that number.
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        // The listener port must match the one get() connects to. Both properties are set before
        // initAcsEnvironmentForTesting.
        System.setProperty("com.ibm.iaccess.l1c.port", String.valueOf(port));
        System.setProperty("com.ibm.iaccess.plugins", NavRequestsPlugin.class.getName() + " " + RmtCmdGuiGlobalPlugin.class.getName());
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // Starting the plugin as the GUI would shows the requests window; the next line fetches
        // its frame.
        SwingUtilities.invokeAndWait(() -> new NavRequestsPlugin().startFromGUI(null));
        L1CRequestListenerFrame frame = L1CRequestListenerFrame.get(null);
        assertTrue(opens(L1CRequestListenerFrame.class));
        // The Start button is found by its translated label and pressed on the event thread.
        SwingUtilities.invokeAndWait(() -> button(frame.getContentPane(), AcsResourceUtil.nls(AcsMriKeys_acsmsg.START)).doClick());
        // RMTCMDG is a plugin command-line name; the listener must answer 200 for it.
        assertEquals(200, get(port, "RMTCMDG"));
        assertTrue(opens(RmtCmdFrame.class), "the requested plug-in's window opens");
        assertEquals(404, get(port, "NOSUCHPLUGIN"));
    }

    /** Whether a frame of the type is visible within 10 s, asked on the event thread. */
    private static boolean opens(Class<?> type) throws Exception
    {
        boolean[] opened = { false };
        // Checks about every 100 ms and stops at the first match, so a frame that is already
        // visible returns after one check.
        for (long end = System.currentTimeMillis() + 10_000; !opened[0] && System.currentTimeMillis() < end; Thread.sleep(100))
            SwingUtilities.invokeAndWait(() -> opened[0] = Arrays.stream(Frame.getFrames()).anyMatch(f -> type.isInstance(f) && f.isVisible()));
        return opened[0];
    }

    private static JButton button(Container c, String text)
    {
        for (Component x : c.getComponents())
        {
            // Depth-first search: a matching button is returned at once, otherwise each child
            // container is searched and its first non-null result returned. Returns null when
            // nothing matches.
            JButton b = x instanceof JButton && text.equals(((JButton) x).getText()) ? (JButton) x
                : x instanceof Container ? button((Container) x, text) : null;
            if (b != null)
                return b;
        }
        return null;
    }

    private static int get(int port, String plugin) throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + plugin).openConnection();
        // getResponseCode sends the GET and returns the status without throwing on 404, so the
        // test can compare both codes.
        return c.getResponseCode();
    }
}
