package com.ibm.iaccess.test;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.util.Locale;

/**
 * Signs on to the stand-in host in this JVM as LOGON signs on: the CFG plugin makes the system configuration of
 * localhost for the stand-in's user, the program's environment starts, and the user's password is given, so the
 * program's connections find it. Each connection opens the database that the standin.host.db setting names then.
 */
public final class StandInSignOn
{
    private StandInSignOn()
    {
    }

    public static AcsSystemConfig signOn() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        AcsRun.run("com.ibm.iaccess.cmdline.AcsCfg", "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=" + user, "/R");
        Locale.setDefault(Locale.US);
        AcsLaunchPad.initAcsEnvironmentForTesting();
        AcsSystemConfig config = AcsSystemConfig.getExistingOrNew("localhost");
        config.getAS400Connection(null, user, StandInHost.get(StandInHost.PASSWORD).toCharArray(), false);
        return config;
    }
}
