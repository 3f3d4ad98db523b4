package com.ibm.iaccess.oc;

import static com.ibm.iaccess.oc.AcsVCPPluginTest.find;
import static com.ibm.iaccess.oc.AcsVCPPluginTest.signOn;
import static com.ibm.iaccess.test.EventThread.waitFor;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsSystemConfig.SystemConsoleType;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.StringWriter;
import java.util.prefs.Preferences;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import standin.ssh.StandInHmcProxy;
import standin.sts.StandInServiceTools;
import standin.tn5250.StandIn5250Host;

/**
 * CONSOLE signs on to the stand-in service tools, starts the console tunnel on a loopback port and
 * opens an emulator console session through it to the stand-in console port (2300, the system's
 * well-known console port), which negotiates the session and sends its screen; through a hardware console (HMC),
 * it finds the stand-in HMC's 5250 proxy on the HMC's well-known port and shows the partition's sign-on screen.
 */
class AcsSystemConsolePluginTest
{
    private static final String PLUGIN = "com.ibm.iaccess.oc.plugins.AcsSystemConsolePlugin";

    @Test
    void opensConsoleSessionThroughTunnel() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the console is a window");
        AcsVCPPluginTest.assumeBuilt(PLUGIN);
        try (StandInServiceTools sts = AcsVCPPluginTest.startStandInServiceTools();
             StandIn5250Host console = new StandIn5250Host(AcsVCPPluginTest.free(2300)).start())
        {
            startConsole("console-localhost", SystemConsoleType.LAN_CONSOLE);
            signOn(System.getProperty("standin.sts.password", "standin1"));
            AcsTCPTunnel tunnel = waitFor(() -> AcsSystemSignonManager.get5250Proxies().get("localhost"));
            // the emulator and the stand-in have negotiated through the tunnel
            waitFor(() -> {
                StringWriter w = new StringWriter();
                tunnel.writeDumpData(w);
                return w.toString().contains("Negotiation complete?: true") ? "" : null;
            });
        }
    }

    @Test
    void opensConsoleSessionThroughHardwareConsole() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the console is a window");
        AcsVCPPluginTest.assumeBuilt(PLUGIN);
        try (StandIn5250Host partition = new StandIn5250Host(0).start();
             StandInHmcProxy hmc = new StandInHmcProxy(AcsVCPPluginTest.free(2300), partition.getPort()))
        {
            startConsole("console-hmc", SystemConsoleType.HMC_UNSECURED);
            SwingUtilities.invokeAndWait(waitFor(() -> {
                for (Window w : Window.getWindows())
                {
                    Terminal t = w.isShowing() ? find(w, Terminal.class, null) : null;
                    if (null != t && "true".equals(t.getProperties().getProperty("isHmcConsole")) && t.getECLSession().GetPS().getString().contains("Sign On"))
                        return w;
                }
                return null;
            })::dispose);
        }
    }

    /** CONSOLE for the system of that name whose console is at the service address localhost. */
    private static void startConsole(String name, SystemConsoleType type) throws Exception
    {
        System.setProperty("com.ibm.iaccess.plugins", PLUGIN);
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        AcsSystemConfig sys = AcsSystemConfig.getExistingOrNew(name).setSystemConsoleAddress("localhost").setSystemConsoleType(type);
        for (AcsSystemScopedPlugin p : AcsEnvironment.getEnvironment().getSystemScopedPlugins())
            if ("CONSOLE".equals(p.getCLName()))
                new Thread(() -> p.startFromGUI(null, sys), "start CONSOLE").start();
    }
}
