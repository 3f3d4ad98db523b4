package com.ibm.iaccess.gryphon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.prefs.Preferences;
import org.junit.jupiter.api.Test;

/** The main window's header in accessible mode: its links take the keyboard. */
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
            header.getFocusTraversalOrder(); // as each plugin start and stop rebuilds it
            Component link = header.getFocusTraversalOrder().firstElement();
            assertEquals(1, Arrays.stream(link.getKeyListeners()).filter(l -> l == header).count());
        }
        finally
        {
            AcsGlobalConfig.getGlobalConfig().setAccessibleModeOn(false);
        }
    }
}
