package com.ibm.iaccess.rmtcmd;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdFrame;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdGuiGlobalPlugin;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdGuiSystemPlugin;
import com.ibm.iaccess.test.AcsRun;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** RMTCMD runs a command on the stand-in host and prints the host's messages; RMTCMDG's window runs each command entered. */
class RmtCmdTest
{
    private static final String PLUGINS = "com.ibm.iaccess.cmdline.AcsCfg com.ibm.iaccess.cmdline.AcsLogon " + RmtCmdGuiSystemPlugin.class.getName();

    @BeforeAll
    static void addSystem() throws Exception
    {
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=" + StandInHost.get(StandInHost.USER), "/R");
        AcsRun.run(PLUGINS, "/PLUGIN=LOGON", "/SYSTEM=localhost", "/PASSWORD=" + StandInHost.get(StandInHost.PASSWORD));
    }

    @AfterAll
    static void deleteSystem() throws Exception
    {
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/DEL");
    }

    private static String rmtcmd(String... args) throws Exception
    {
        String[] all = new String[args.length + 2];
        all[0] = "/PLUGIN=RMTCMD";
        all[1] = "/SYSTEM=localhost";
        System.arraycopy(args, 0, all, 2, args.length);
        return AcsRun.run(PLUGINS, all).output;
    }

    @Test
    void runsCommandsAndPrintsHostMessages() throws Exception
    {
        String out = rmtcmd("/CMD=CRTLIB RMTCMDT");
        assertTrue(out.contains("CPC2102") && out.contains("MSGGEN002"), out);
        out = rmtcmd("/CMD=DLTLIB RMTCMDT");
        assertTrue(out.contains("CPC2194") && out.contains("MSGGEN002"), out);
        out = rmtcmd("/CMD=NOSUCHCMD RMTCMDT");
        assertTrue(out.contains("CPD0030") && out.contains("CPF0006") && out.contains("MSGGEN001"), out);
        assertTrue(rmtcmd().contains("MSGCLS003"), "CMD is required");
    }

    @Test
    void windowRunsEachEnteredCommand() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "the remote command window is a window");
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
