/*
 * Two tests of the main window's header in accessible mode. Each skips without a display, marks
 * the licence accepted in user preferences, initialises the environment and turns accessible mode
 * on, then turns it off again in a finally block. The first builds the focus order twice and
 * checks its first link holds the header as a key listener once. The second points the HTTP proxy
 * at a loopback socket that never replies and requires a click on the last element to return
 * within 30 seconds.
 */
package com.ibm.iaccess.gryphon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.prefs.Preferences;
import org.junit.jupiter.api.Test;

/** The main window's header in accessible mode: its links take the keyboard, and a click on one looks up its page. */
class GrHeaderTest
{
    @Test
    void linkHearsAKeyOnceHoweverOftenTheFocusOrderIsRebuilt() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        AcsGlobalConfig.getGlobalConfig().setAccessibleModeOn(true);
        try
        {
            GrHeader header = new GrHeader();
            // The result is dropped; this call makes the next one a second build.
            header.getFocusTraversalOrder(); // as each plugin start and stop rebuilds it
            Component link = header.getFocusTraversalOrder().firstElement();
            // Matches by identity, so a listener added on each build would count 2.
            assertEquals(1, Arrays.stream(link.getKeyListeners()).filter(l -> l == header).count());
        }
        finally
        {
            // The global config outlives this test, so the mode is reset even on failure.
            AcsGlobalConfig.getGlobalConfig().setAccessibleModeOn(false);
        }
    }

    /** Through a proxy that takes the request and never answers, a click on the company logo gives up in seconds. */
    @Test
    void logoClickOverANetworkThatNeverAnswersReturns() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        AcsGlobalConfig.getGlobalConfig().setAccessibleModeOn(true);
        // Port 0 takes a free port; the backlog lets connections queue while nothing ever reads or
        // answers.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress()))
        {
            // These properties hold for the whole process, hence the clearing in finally.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            GrHeader header = new GrHeader();
            Component logo = header.getFocusTraversalOrder().lastElement();
            // Runs the click on another thread and abandons it after 30 seconds.
            assertTimeoutPreemptively(Duration.ofSeconds(30),
                () -> header.mouseClicked(new MouseEvent(logo, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
        }
        finally
        {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            AcsGlobalConfig.getGlobalConfig().setAccessibleModeOn(false);
        }
    }
}
