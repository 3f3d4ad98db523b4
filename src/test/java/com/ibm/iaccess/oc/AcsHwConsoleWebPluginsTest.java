/*
 * Writes HMI and per-interface addresses into a system configuration and starts each hardware
 * console web plugin by command-line name on its own thread. It checks the URL each plugin hands
 * to the browser named by com.ibm.iaccess.browser. That file is first absent, which must raise the
 * browser-not-found error box, and then a shell script that appends its first argument to
 * opened.txt. Plugins start one at a time, each waiting until the file has one more line, so the
 * file's lines line up with the expected map's order.
 */
package com.ibm.iaccess.oc;

import static com.ibm.iaccess.oc.AcsVCPPluginTest.showingMessage;
import static com.ibm.iaccess.test.EventThread.onEdt;
import static com.ibm.iaccess.test.EventThread.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsConstants.HdwMgmtInterfaces;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.plugins.hwconsole.AcsHMIPlugin1;
import com.ibm.iaccess.plugins.hwconsole.AcsHMIPlugin2;
import com.ibm.iaccess.plugins.hwconsole.AcsIVMPlugin;
import com.ibm.iaccess.plugins.hwconsole.AcsSpecCtrlPlugin;
import com.ibm.iaccess.plugins.hwconsole.AcsTapeMgmtPlugin;
import com.ibm.iaccess.plugins.hwconsole.AcsTapeMgmtPlugin2;
import com.ibm.iaccess.plugins.hwconsole.AcsWebAdminPlugin;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;
import javax.swing.JOptionPane;
import org.junit.jupiter.api.Test;

/**
 * The hardware console web plugins open the system's configured web addresses in the browser that
 * the product properties name; with no browser there, they give the program's message.
 */
class AcsHwConsoleWebPluginsTest
{
    @Test
    void openConfiguredAddressesInBrowser() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the message is a window");
        // Both files are deleted first, so a script or log left in the home directory by an
        // earlier run cannot satisfy the assertions.
        File home = new File(System.getProperty("user.home"));
        File browser = new File(home, "browser.sh"), opened = new File(home, "opened.txt");
        browser.delete();
        opened.delete();
        System.setProperty("com.ibm.iaccess.browser", browser.getAbsolutePath());
        System.setProperty("com.ibm.iaccess.plugins", String.join(" ", AcsHMIPlugin1.class.getName(), AcsHMIPlugin2.class.getName(),
            AcsIVMPlugin.class.getName(), AcsSpecCtrlPlugin.class.getName(), AcsTapeMgmtPlugin.class.getName(),
            AcsTapeMgmtPlugin2.class.getName(), AcsWebAdminPlugin.class.getName()));
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();

        // HMI1 is given without a scheme and expected back as https; HMI2 already has http and a
        // path and is expected unchanged.
        AcsSystemConfig sys = AcsSystemConfig.getExistingOrNew("hwconsole").setHMI1Address("localhost:12443")
            .setHMI2Address("http://localhost:12080/hmc");
        // Insertion order is the order in which plugins are started and lines written, which the
        // final assertion relies on.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("HMI1", "https://localhost:12443");
        expected.put("HMI2", "http://localhost:12080/hmc");
        for (HdwMgmtInterfaces i : HdwMgmtInterfaces.values())
        {
            sys.setHMIAddress(i, "localhost:" + (12000 + i.ordinal()));
            expected.put(HdwMgmtInterfaces.WEBHTTPADMIN == i ? "HTTPADMIN" : i.name(), "https://localhost:" + (12000 + i.ordinal()));
        }

        // no browser: the program's message
        start(sys, "HMI1");
        JOptionPane message = waitFor(() -> showingMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND).toString()));
        // Answers the box with its first option, which closes it before the browser script is
        // written.
        onEdt(() -> { message.setValue(message.getOptions()[0]); return null; });

        // a browser: each plugin opens its address in it
        Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$1\" >> " + opened.getAbsolutePath() + "\n");
        assertTrue(browser.setExecutable(true));
        int n = 0;
        for (String plugin : expected.keySet())
        {
            start(sys, plugin);
            // count is an effectively final copy for the lambda; the wait ends once the file has
            // at least that many lines.
            int count = ++n;
            waitFor(() -> opened.isFile() && Files.readAllLines(opened.toPath()).size() >= count ? "" : null);
        }
        // List.copyOf keeps the map's value order, so the URLs must appear in exactly the start
        // order.
        assertEquals(List.copyOf(expected.values()), Files.readAllLines(opened.toPath()));
    }

    /** Starts the plugin, as the main window does, for the system. */
    private static void start(AcsSystemConfig sys, String clName)
    {
        for (AcsSystemScopedPlugin p : AcsEnvironment.getEnvironment().getSystemScopedPlugins())
            if (clName.equals(p.getCLName()))
            {
                // The plugin must accept this system configuration.
                assertTrue(p.isAllowedForSystem(sys), clName);
                // startFromGUI runs on a new thread, so the test thread stays free to find and
                // dismiss any message box the start shows.
                new Thread(() -> p.startFromGUI(null, sys), clName).start();
                return;
            }
        // Reached only when no loaded plugin has that command-line name.
        throw new AssertionError(clName + " joins the program");
    }
}
