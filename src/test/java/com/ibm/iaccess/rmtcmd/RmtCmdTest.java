/*
 * Runs the command-line plug-ins through AcsRun. Setup adds localhost with the user (CFG) and
 * signs on with the password (LOGON), and teardown deletes that system. The test calls RMTCMD with
 * two commands, an unknown command and no command, and checks the message IDs in the printed
 * output.
 */
package com.ibm.iaccess.rmtcmd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.rmtcmd.gui.RmtCmdGuiSystemPlugin;
import com.ibm.iaccess.test.AcsRun;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** RMTCMD runs a command on the stand-in host and prints the host's messages, and the host's error for an unknown command. */
class RmtCmdTest
{
    /**
     * Space-separated class names of the plug-ins that AcsRun loads on every call, in addition to
     * the switches.
     */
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
        // Puts the plug-in and system switches ahead of the caller's. For example,
        // rmtcmd("/CMD=X") runs with "/PLUGIN=RMTCMD", "/SYSTEM=localhost", "/CMD=X", and rmtcmd()
        // runs with only the first two.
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
        // With no /CMD switch at all, the output must contain MSGCLS003.
        assertTrue(rmtcmd().contains("MSGCLS003"), "CMD is required");
    }
}
