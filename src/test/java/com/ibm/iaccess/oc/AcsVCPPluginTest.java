package com.ibm.iaccess.oc;

import static com.ibm.iaccess.test.EventThread.onEdt;
import static com.ibm.iaccess.test.EventThread.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsSystemConfig.SystemConsoleType;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.oc.plugins.AcsVCPPlugin;
import com.ibm.iaccess.sts.VCPCOMMAND;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.prefs.Preferences;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ssh.StandInSshHost;
import standin.sts.StandInServiceTools;

/**
 * VCP signs on to the stand-in service tools (on port 3001, where the program goes when the system's
 * port mapper does not answer), shows its reference codes and sends a panel function; a wrong
 * password gets the program's own message. The same through a hardware console over SSH (the stand-in SSH
 * host answers its commands), with no attention shown while the partition's attention light is off.
 */
class AcsVCPPluginTest
{
    private static StandInServiceTools sts;

    @BeforeAll
    static void start() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the control panel is a window");
        System.setProperty("standin.sts.src", "A6005008,00000000");
        sts = startStandInServiceTools();
        System.setProperty("com.ibm.iaccess.plugins", AcsVCPPlugin.class.getName());
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
    }

    @AfterAll
    static void stop()
    {
        if (null != sts) sts.close();
    }

    /** The stand-in on the service tools port; the test is skipped when something else holds it. */
    static StandInServiceTools startStandInServiceTools() throws IOException
    {
        return new StandInServiceTools(free(StandInServiceTools.DEFAULT_PORT)).start();
    }

    /** Skips the test while the plugin is not in the build (it waits for the emulator). */
    static void assumeBuilt(String pluginClass)
    {
        try
        {
            Class.forName(pluginClass);
        }
        catch (ClassNotFoundException e)
        {
            assumeTrue(false, pluginClass + " is not in the build");
        }
    }

    /** The given loopback port, which the program's stand-in needs; the test is skipped when it is busy. */
    static int free(int port)
    {
        try (ServerSocket probe = new ServerSocket(port, 1, InetAddress.getLoopbackAddress()))
        {
            return port;
        }
        catch (IOException e)
        {
            assumeTrue(false, "port " + port + " is busy");
            return port;
        }
    }

    @Test
    void signsOnShowsReferenceCodesAndSendsFunction() throws Exception
    {
        startVcp("localhost");
        signOn(System.getProperty("standin.sts.password", "standin1"));
        AcsVCPFrame frame = waitFor(() -> AcsVCPFrame.getKnownVCPFrames().isEmpty() ? null : AcsVCPFrame.getKnownVCPFrames().get(0));
        String src = waitFor(() -> {
            StringWriter w = new StringWriter();
            frame.writeSRCHistory(w);
            return w.toString().contains("A6005008") ? w.toString() : null;
        });
        assertTrue(src.contains("A6005008"), src);

        onEdt(() -> {
            JComboBox<?> functions = find(frame, JComboBox.class, null);
            for (int i = 0; i < functions.getItemCount(); i++)
                if (VCPCOMMAND.FORCEDST.getUIText().equals(functions.getItemAt(i).toString()))
                    functions.setSelectedIndex(i);
            frame.getRootPane().getDefaultButton().doClick();
            return null;
        });
        waitFor(() -> sts.getFunctions().contains("F021") ? "" : null);
        onEdt(() -> { frame.dispose(); return null; });
    }

    @Test
    void wrongPasswordGetsProgramsMessage() throws Exception
    {
        startVcp("127.0.0.1");
        signOn("wrong");
        JOptionPane message = waitFor(() -> showingMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, CwbMriKeys_cwbopaoc.IDS_PW_INVALID).toString()));
        onEdt(() -> { message.setValue(message.getOptions()[0]); return null; });
        // asked again: cancel
        Window prompt = waitFor(() -> signOnPrompt());
        onEdt(() -> { find(prompt, AbstractButton.class, AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_CANCEL)).doClick(); return null; });
        assertTrue(onEdt(() -> AcsVCPFrame.getKnownVCPFrames().stream().noneMatch(f -> f.getTitle().contains("127.0.0.1"))));
    }

    @Test
    void throughHardwareConsoleShowsReferenceCodesAndSendsFunction() throws Exception
    {
        StandInSshHost ssh = StandInSshHost.start(0);
        try
        {
            System.setProperty("com.ibm.iaccess.HMCSSHPort", String.valueOf(ssh.getPort()));
            List<AcsVCPFrame> before = List.copyOf(AcsVCPFrame.getKnownVCPFrames());
            startVcp(AcsSystemConfig.getExistingOrNew("vcp-hmc").setSystemConsoleAddress("localhost")
                .setSystemConsoleType(SystemConsoleType.HMC_SSL).setHMCFastpathUser("STANDIN").setHMCFastpathFSP("STANDIN-SYS")
                .setHMCFastpathFSPSerial("9900001").setHMCFastpathFSPTypeModel("9999-999").setHMCFastpathPartition(1));
            // the stand-in's host key is accepted, then its password given
            JOptionPane hostKey = waitFor(() -> showingMessage("[localhost]:" + ssh.getPort()));
            onEdt(() -> { hostKey.setValue(hostKey.getOptions()[0]); return null; });
            JOptionPane password = waitFor(() -> {
                for (Window w : Window.getWindows())
                {
                    JOptionPane p = w.isShowing() ? find(w, JOptionPane.class, null) : null;
                    if (null != p && null != find(p, JPasswordField.class, null)) return p;
                }
                return null;
            });
            onEdt(() -> {
                find(password, JPasswordField.class, null).setText(StandInHost.get(StandInHost.PASSWORD));
                password.setValue(password.getOptions()[0]);
                return null;
            });
            AcsVCPFrame frame = waitFor(() -> AcsVCPFrame.getKnownVCPFrames().stream().filter(f -> !before.contains(f)).findFirst().orElse(null));
            waitFor(() -> {
                StringWriter w = new StringWriter();
                frame.writeSRCHistory(w);
                return w.toString().contains("A6005008") ? "" : null;
            });
            onEdt(() -> {
                JComboBox<?> functions = find(frame, JComboBox.class, null);
                for (int i = 0; i < functions.getItemCount(); i++)
                    if (VCPCOMMAND.IPLMODEA.getUIText().equals(functions.getItemAt(i).toString()))
                        functions.setSelectedIndex(i);
                frame.getRootPane().getDefaultButton().doClick();
                return null;
            });
            // the hardware console changed the partition's IPL source: the panel shows IPL type A
            waitFor(() -> hasLabel(frame, "A") ? "" : null);
            // the stand-in's attention light is off: the panel shows no attention
            assertFalse(onEdt(() -> hasLabel(frame, AcsResourceUtil.getString(AcsMriKeys_oc.VCP_ATTENTION))));
            onEdt(() -> { frame.dispose(); return null; });
        }
        finally
        {
            ssh.stop();
        }
    }

    private static boolean hasLabel(Component c, String text)
    {
        if (c instanceof AcsJLabel && c.isVisible() && text.equals(((AcsJLabel) c).getText())) return true;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                if (hasLabel(child, text)) return true;
        return false;
    }

    /** Starts the plugin, as the main window does, for a system whose service address is the given one. */
    private static void startVcp(String serviceAddress) throws Exception
    {
        startVcp(AcsSystemConfig.getExistingOrNew("vcp-" + serviceAddress).setSystemConsoleAddress(serviceAddress));
    }

    private static void startVcp(AcsSystemConfig sys) throws Exception
    {
        AcsSystemScopedPlugin vcp = null;
        for (AcsSystemScopedPlugin p : AcsEnvironment.getEnvironment().getSystemScopedPlugins())
            if ("VCP".equals(p.getCLName())) vcp = p;
        assertNotNull(vcp, "VCP joins the program");
        assertTrue(vcp.isAllowedForSystem(sys));
        AcsSystemScopedPlugin plugin = vcp;
        Thread t = new Thread(() -> plugin.startFromGUI(null, sys), "start VCP");
        t.setDaemon(true);
        t.start();
    }

    /** Types the stand-in's user and the password into the program's sign-on prompt and presses OK. */
    static void signOn(String password) throws Exception
    {
        Window prompt = waitFor(() -> signOnPrompt());
        onEdt(() -> {
            for (JTextField f : List.of(find(prompt, JTextField.class, null), find(prompt, JPasswordField.class, null)))
                f.setText(f instanceof JPasswordField ? password : System.getProperty("standin.sts.user", "STANDIN"));
            find(prompt, AbstractButton.class, AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_OK)).doClick();
            return null;
        });
    }

    /** The program's message box that shows the text, while it is shown. */
    static JOptionPane showingMessage(String text)
    {
        for (Window w : Window.getWindows())
        {
            JOptionPane p = w.isShowing() ? find(w, JOptionPane.class, null) : null;
            if (null != p && String.valueOf(p.getMessage()).contains(text)) return p;
        }
        return null;
    }

    private static Window signOnPrompt()
    {
        for (Window w : Window.getWindows())
            if (w.isShowing() && w.getClass().getName().endsWith("OcPasswordPrompter")) return w;
        return null;
    }

    /** The first component of the type (and, for buttons, the text without its mnemonic mark) in the container. */
    static <T> T find(Component c, Class<T> type, String text)
    {
        if (type.isInstance(c) && (null == text || text.replace("&", "").equals(((AbstractButton) c).getText().replace("&", "")))) return type.cast(c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
            {
                T found = find(child, type, text);
                if (null != found) return found;
            }
        return null;
    }
}
