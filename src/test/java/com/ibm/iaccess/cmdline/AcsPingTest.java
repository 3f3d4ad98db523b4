/*
 * Runs PING against localhost through AcsRun and checks its line for each port. One test pairs a
 * listening port with a freed one. Another counts the reports for the default services, and a
 * third checks the messages for a missing system and a bad timeout.
 */
package com.ibm.iaccess.cmdline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.test.AcsRun;
import java.net.ServerSocket;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** PING checks the services of localhost and reports each as it finds it. */
class AcsPingTest
{
    private static final String PING = AcsPing.class.getName();

    /**
     * Returns the first line that contains the text, or "" when none does, so a failing assertion
     * can show the full output.
     */
    private static String lineOf(String output, String text)
    {
        return Arrays.stream(output.split("\n")).filter(l -> l.contains(text)).findFirst().orElse("");
    }

    @Test
    void reportsListeningAndClosedPorts() throws Exception
    {
        // The port is bound and then released by try-with-resources, so nothing listens on it
        // while PING runs.
        int closed;
        try (ServerSocket s = new ServerSocket(0))
        {
            closed = s.getLocalPort();
        }
        try (ServerSocket open = new ServerSocket(0))
        {
            String out = AcsRun.run(PING, "/PLUGIN=PING", "/SYSTEM=localhost", "/PORTS=" + open.getLocalPort() + "," + closed, "/TIMEOUT=5").output;
            // The spaces around the number keep, for example, port 80 from matching a line for
            // 8080.
            assertTrue(lineOf(out, " " + open.getLocalPort() + " ").contains("!"), out);
            assertTrue(lineOf(out, " " + closed + " ").contains("MSGSOCK007"), out);
        }
    }

    @Test
    void checksEveryHostService() throws Exception
    {
        // no host server listens here: each of the nine services is reported unreachable
        String out = AcsRun.run(PING, "/PLUGIN=PING", "/SYSTEM=localhost").output;
        // split with -1 keeps trailing empty pieces, so pieces minus one equals the number of
        // occurrences. For example, "aXbX" split on X gives 3 pieces, which means 2 reports.
        assertEquals(9, out.split("MSGSOCK007", -1).length - 1, out);
    }

    @Test
    void missingSystemAndBadTimeout() throws Exception
    {
        assertTrue(AcsRun.run(PING, "/PLUGIN=PING").output.contains("MSGCLS003"));
        assertTrue(AcsRun.run(PING, "/PLUGIN=PING", "/SYSTEM=localhost", "/TIMEOUT=x").output.contains("MSGCLS005"));
    }
}
