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
        SwingUtilities.invokeAndWait(() -> new RmtCmdGuiGlobalPlugin().startFromGUI(null));
        RmtCmdFrame frame = null;
        for (Frame f : Frame.getFrames())
            if (f instanceof RmtCmdFrame && f.isVisible())
                frame = (RmtCmdFrame) f;
        RmtCmdFrame fr = frame;
        fr.setSystem(AcsSystemConfig.getExistingOrNew("localhost"));
        JComboBox<?> command = (JComboBox<?>) find(fr, JComboBox.class);
        JTextArea output = (JTextArea) find(fr, JTextArea.class);
        // a second command runs the command entered, not the first one remembered
        for (String[] c : new String[][] { { "CRTLIB RMTCMDG", "CPC2102" }, { "DLTLIB RMTCMDG", "CPC2194" } })
        {
            SwingUtilities.invokeAndWait(() -> {
                command.setSelectedItem(c[0]);
                ((JButton) find(fr, JButton.class)).doClick();
            });
            for (long end = System.currentTimeMillis() + 30_000; !output.getText().contains(c[1]) && System.currentTimeMillis() < end;)
                Thread.sleep(200);
            assertTrue(output.getText().contains(c[1] + " : "), output.getText());
        }
        SwingUtilities.invokeAndWait(fr::dispose);
    }

    /** The first component of the type outside the system box, not looking inside combo boxes. */
    private static Component find(Container c, Class<?> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && !(child instanceof AcsSystemComboBox))
                return child;
            Component found = child instanceof Container && !(child instanceof JComboBox) ? find((Container) child, type) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
