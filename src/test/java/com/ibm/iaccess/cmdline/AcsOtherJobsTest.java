package com.ibm.iaccess.cmdline;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.base.AcsSecurityManager;
import com.ibm.iaccess.plugins.pwchange.AcsPwMgmtPlugin;
import com.ibm.iaccess.plugins.ssh.AcsSshLauncher;
import com.ibm.iaccess.test.AcsRun;
import java.security.SecurityPermission;
import org.junit.jupiter.api.Test;

/** MESSAGES, PWCHANGE, SYSDBG and the jobs that need what this machine lacks, run to where they stop; the security manager a start may install. */
class AcsOtherJobsTest
{
    private static final String PLUGINS = AcsMessagePlugin.class.getName() + " " + AcsPwMgmtPlugin.class.getName() + " "
        + AcsSystemDebugger.class.getName() + " " + AcsKinit.class.getName() + " " + AcsSshLauncher.class.getName();

    private static String run(String... args) throws Exception
    {
        return AcsRun.run(PLUGINS, args).output;
    }

    @Test
    void messagesShowsBundleInGivenLanguage() throws Exception
    {
        String out = run("/PLUGIN=MESSAGES", "/BASENAME=com.ibm.iaccess.mri.current.bundles.AcsmResource_acsclhelp", "/USEGUI=false", "/LANGUAGE=de");
        // the first message waits for OK; the closed input cancels, in German
        assertTrue(out.contains("(&OK)") && out.contains("MSGGEN007 - Der Benutzer"), out);
        assertTrue(run("/PLUGIN=MESSAGES").contains("MSGCLS003"));
    }

    @Test
    void messagesShowsTextOfBundleNoKeyClassRegisters() throws Exception
    {
        String out = run("/PLUGIN=MESSAGES", "/BASENAME=com.ibm.iaccess.launchmri.launch", "/USEGUI=false");
        // the first message is the bundle's text, not its key
        assertTrue(out.contains("(&OK)") && !out.contains("acsmsg."), out);
    }

    @Test
    void pwchangeAsksForUser() throws Exception
    {
        assertTrue(run("/PLUGIN=PWCHANGE", "/SYSTEMS=localhost").contains("MSGGEN007"));
        assertTrue(run("/PLUGIN=PWCHANGE").contains("MSGCLS003"));
    }

    @Test
    void sysdbgStopsAtHostDebugger() throws Exception
    {
        String out = run("/PLUGIN=SYSDBG", "/SYSTEM=localhost");
        assertTrue(out.contains("MSGGEN001") || out.contains("not installed"), out);
        assertTrue(run("/PLUGIN=SYSDBG", "/X").contains("MSGCLS002"));
    }

    @Test
    void kinitAndSshNeedWhatThisMachineLacks() throws Exception
    {
        // their prerequisites (the JDK's Kerberos tool, Windows) are not met, so they are not offered
        assertTrue(run("/PLUGIN=KINIT").contains("MSGGEN037"));
        assertTrue(run("/PLUGIN=SSH", "/SYSTEM=localhost").contains("MSGGEN037"));
    }

    @Test
    void securityManagerRefusesSecurityPropertyWrite()
    {
        // the manager a start with -Dcom.ibm.iaccess.SecurityManager=true installs, asked directly (not installed here)
        assertThrows(SecurityException.class, () -> new AcsSecurityManager().checkPermission(new SecurityPermission("setProperty.x")));
    }
}
