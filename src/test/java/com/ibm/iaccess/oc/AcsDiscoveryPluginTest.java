/*
 * Starts StandInServiceTools and a StandInLlmnr on an ephemeral port, and points the program's
 * LLMNR address and port properties at it. It loads only the discovery plugin and starts it as the
 * GUI would. It then waits for the locator window, presses Search on the event thread, and waits
 * for the table to fill before checking the first row's name column and address. The window is
 * disposed before try-with-resources closes both servers.
 */
package com.ibm.iaccess.oc;

import static com.ibm.iaccess.oc.AcsVCPPluginTest.find;
import static com.ibm.iaccess.test.EventThread.onEdt;
import static com.ibm.iaccess.test.EventThread.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.oc.discovery.AcsDiscManFram;
import com.ibm.iaccess.oc.discovery.AcsOpconSystem;
import com.ibm.iaccess.oc.plugins.AcsDiscoveryPlugin;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.prefs.Preferences;
import javax.swing.AbstractButton;
import org.junit.jupiter.api.Test;
import standin.llmnr.StandInLlmnr;
import standin.sts.StandInServiceTools;

/**
 * The Console Locator's Search sends its discovery query to the stand-in LLMNR responder on
 * loopback (the settings point the query there, so nothing leaves this machine), asks the service
 * tools at the answered address and lists the system.
 */
class AcsDiscoveryPluginTest
{
    @Test
    void locatorListsStandInSystem() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the locator is a window");
        try (StandInServiceTools sts = AcsVCPPluginTest.startStandInServiceTools(); StandInLlmnr llmnr = new StandInLlmnr(0).start())
        {
            // These properties, and the system name read by StandInServiceTools, are set before
            // the environment is initialised and the plugin started.
            System.setProperty("com.ibm.iaccess.oc.LLMNRAddress", "127.0.0.1");
            System.setProperty("com.ibm.iaccess.oc.LLMNRPort", String.valueOf(llmnr.getPort()));
            System.setProperty("standin.sts.name", "STANDINSYS");
            System.setProperty("com.ibm.iaccess.plugins", AcsDiscoveryPlugin.class.getName());
            Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
            AcsLaunchPad.initAcsEnvironmentForTesting();
            // Picks the plugin by its command-line name DISCOVERY among the loaded global plugins.
            // If none matches, nothing starts and the locator window never appears.
            for (AcsGlobalScopedPlugin p : AcsEnvironment.getEnvironment().getGlobalScopedPlugins())
                if ("DISCOVERY".equals(p.getCLName())) p.startFromGUI(null);

            Window locator = waitFor(() -> {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && w instanceof AcsDiscManFram) return w;
                return null;
            });
            // The Search button is matched by its translated text, with mnemonic & marks removed,
            // and clicked on the event thread.
            onEdt(() -> { find(locator, AbstractButton.class, AcsResourceUtil.getString(AcsMriKeys_oc.SEARCH_BUTTON)).doClick(); return null; });
            @SuppressWarnings("unchecked")
            AcsTable<AcsOpconSystem> table = onEdt(() -> find(locator, AcsTable.class, null));
            // Returns null, which keeps waitFor polling, until the search has added a row.
            AcsOpconSystem found = waitFor(() -> table.getAllItems().isEmpty() ? null : table.getAllItems().get(0));
            assertEquals("STANDINSYS", found.getItemToRenderForColumn(0));
            // The listed address must be loopback, where the service tools run.
            assertEquals("127.0.0.1", found.getIp().getMostAccurateAddress());
            onEdt(() -> { locator.dispose(); return null; });
        }
    }
}
