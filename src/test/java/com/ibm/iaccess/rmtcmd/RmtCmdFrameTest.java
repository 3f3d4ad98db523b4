/*
 * Opens the remote command window through RmtCmdGuiGlobalPlugin, points it at localhost and runs
 * two commands in turn. For each command it selects the text in the first combo box outside the
 * system box, clicks the first button, and polls the text area until the expected message ID
 * appears. The sign-on takes its user and password from a .netrc in the user's home, which the
 * test writes and deleteNetrc removes after all tests.
 */
package com.ibm.iaccess.rmtcmd;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdFrame;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdGuiGlobalPlugin;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** RMTCMDG's window runs each command entered on the chosen system and shows the host's messages. */
class RmtCmdFrameTest
{
    private static final File NETRC = new File(System.getProperty("user.home"), ".netrc");

    @AfterAll
    static void deleteNetrc()
    {
        NETRC.delete();
    }

    @Test
    void windowRunsEachEnteredCommand() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the remote command window is a window");
        // the sign-on reads the user's netrc file
        Files.writeString(NETRC.toPath(), "machine localhost login " + StandInHost.get(StandInHost.USER) + " password " + StandInHost.get(StandInHost.PASSWORD) + "\n");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        AcsSystemConfig sys = AcsSystemConfig.getExistingOrNew("localhost");
        // A one-element array lets the event-thread lambda hand the frame back to the test thread.
        RmtCmdFrame[] fr = { null };
        SwingUtilities.invokeAndWait(() -> {
            new RmtCmdGuiGlobalPlugin().startFromGUI(null);
            // Keeps the last visible RmtCmdFrame found. If none is visible, fr[0] stays null and
            // setSystem throws.
            for (Frame f : Frame.getFrames())
                if (f instanceof RmtCmdFrame && f.isVisible())
                    fr[0] = (RmtCmdFrame) f;
            fr[0].setSystem(sys);
        });
        // a second command runs the command entered, not the first one remembered
        for (String[] c : new String[][] { { "CRTLIB RMTCMDG", "CPC2102" }, { "DLTLIB RMTCMDG", "CPC2194" } })
        {
            SwingUtilities.invokeAndWait(() -> {
                ((JComboBox<?>) find(fr[0], JComboBox.class)).setSelectedItem(c[0]);
                ((JButton) find(fr[0], JButton.class)).doClick();
            });
            String[] output = { "" };
            // Polls every 200 ms for up to 30 s, reading the text area on the event thread. A
            // timeout does not fail here; the assertion below then fails and shows the full
            // output.
            for (long end = System.currentTimeMillis() + 30_000; !output[0].contains(c[1]) && System.currentTimeMillis() < end; Thread.sleep(200))
                SwingUtilities.invokeAndWait(() -> output[0] = ((JTextArea) find(fr[0], JTextArea.class)).getText());
            // Requires the ID followed by " : ", not merely the ID anywhere in the text.
            assertTrue(output[0].contains(c[1] + " : "), output[0]);
        }
        SwingUtilities.invokeAndWait(fr[0]::dispose);
    }

    /** The first component of the type outside the system box, not looking inside combo boxes. */
    private static Component find(Container c, Class<?> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && !(child instanceof AcsSystemComboBox))
                return child;
            // Never descends into a JComboBox, so parts inside combo boxes, such as their buttons
            // or editors, are not returned as the first JButton or JComboBox.
            Component found = child instanceof Container && !(child instanceof JComboBox) ? find((Container) child, type) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
