package com.ibm.iaccess.oc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.test.AcsRun;
import org.junit.jupiter.api.Test;
import standin.sts.StandInServiceTools;

/** CONSOLEPROBE over a small loopback range lists the stand-in service tools' system, and only it. */
class AcsTcpDiscoveryPluginTest
{
    private static final String PLUGIN = "com.ibm.iaccess.oc.plugins.AcsTcpDiscoveryPlugin";

    @Test
    void probeListsStandInSystem() throws Exception
    {
        AcsVCPPluginTest.assumeBuilt(PLUGIN);
        System.setProperty("standin.sts.name", "PROBESYS");
        try (StandInServiceTools sts = AcsVCPPluginTest.startStandInServiceTools())
        {
            String out = AcsRun.run(PLUGIN, "/PLUGIN=CONSOLEPROBE", "/beginaddr=127.0.0.1",
                "/endaddr=127.0.0.3").output;
            assertTrue(out.contains(" -> PROBESYS ") && out.contains("/127.0.0.1/"), out);
            // Splitting on " -> " gives two parts only when exactly one system is listed, so a
            // second hit in the range fails.
            assertTrue(out.split(" -> ").length == 2, out);
        }
    }
}
