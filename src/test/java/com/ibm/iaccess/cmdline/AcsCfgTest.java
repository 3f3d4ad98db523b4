/*
 * Drives the CFG job through AcsRun, with AcsCfg as the only plugin. The tests check CFG's output
 * text, its return code, and the prefs.dat it keeps for each system under the home folder. They
 * add, list, edit and delete systems, and each test that adds a system deletes it again.
 * AcsBackupRestoreTest and AcsLogonTest reuse CFG as part of their plugin lists.
 */
package com.ibm.iaccess.cmdline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.test.AcsRun;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** System Configurations from the command line (CFG), as the launcher starts it. */
class AcsCfgTest
{
    /**
     * The class name that AcsRun receives as the plugin list.
     */
    static final String CFG = AcsCfg.class.getName();

    static File settingsOf(String system)
    {
        // Path of one system's stored settings. For example, localhost gives
        // .../com.ibm.iaccess.base.AcsSystemConfig/localhost/prefs.dat.
        return new File(System.getProperty("user.home"),
            "IBM/iAccessClient/Settings/client.configuration/com.ibm.iaccess.base.AcsSystemConfig/" + system + "/prefs.dat");
    }

    @Test
    void addListAndDeleteLocalhost() throws Exception
    {
        assertEquals(0, AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=STANDIN", "/R").rc);
        // In the file, the key "default user" has its space escaped with a backslash.
        assertTrue(Files.readString(settingsOf("localhost").toPath()).contains("default\\ user=STANDIN"));
        // a second start reads the stored system: listing it keeps it
        String list = AcsRun.run(CFG, "/PLUGIN=CFG", "/LIST").output;
        assertTrue(list.contains("  localhost") && list.contains("STANDIN"), list);
        // Naming a stored system with no other option gives MSGGEN035.
        assertTrue(AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=localhost").output.contains("MSGGEN035"));
        list = AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=localhost", "/DEL", "/LIST").output;
        assertFalse(list.contains("  localhost"), list);
        // Deleting the system also removes its prefs.dat.
        assertFalse(settingsOf("localhost").exists());
    }

    @Test
    void editOfStoredSystemIsKept() throws Exception
    {
        AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=sysb", "/USERID=ALICE", "/SSL=1", "/R");
        // A second /R for an existing system with new values must still return 0.
        assertEquals(0, AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=sysb", "/R", "/USERID=CAROL", "/SSL=0").rc);
        String list = AcsRun.run(CFG, "/PLUGIN=CFG", "/LIST").output;
        // The line right after "  sysb" must end in ": false" (the /SSL=0 value), and the line
        // after that must contain CAROL, which shows the edit replaced both values.
        assertTrue(list.matches("(?s).*  sysb\\R[^\\n]*: false\\R[^\\n]*CAROL.*"), list);
        AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=sysb", "/DEL");
    }

    @Test
    void ipv6AddressIsStoredWhole() throws Exception
    {
        // six groups before the "::" gap: none of them may be lost
        String list = AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=sysv6", "/IPADDR=1:2:3:4:5:6::7", "/LIST").output;
        // Deletes before asserting, so a failing assertion leaves no sysv6 behind.
        AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=sysv6", "/DEL");
        // The "::" stands for a single zero group here. 1:2:3:4:5:6::7 has seven groups, so one 0
        // fills the gap, giving 1:2:3:4:5:6:0:7.
        assertTrue(list.contains(": 1:2:3:4:5:6:0:7"), list);
    }

    @Test
    void serviceAddressIsStored() throws Exception
    {
        // the option the help lists for the LAN console's service host name
        assertEquals(0, AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=syssvc", "/svcaddr=con1.example").rc);
        String list = AcsRun.run(CFG, "/PLUGIN=CFG", "/LIST").output;
        AcsRun.run(CFG, "/PLUGIN=CFG", "/SYSTEM=syssvc", "/DEL");
        // Any number of four-space-indented lines may follow "  syssvc" before the one ending in
        // ": con1.example".
        assertTrue(list.matches("(?s).*  syssvc\\R(    [^\\n]*\\R)*    [^\\n]*: con1\\.example\\R.*"), list);
    }

    @Test
    void unknownArgumentIsNamed() throws Exception
    {
        AcsRun r = AcsRun.run(CFG, "/PLUGIN=CFG", "/BOGUS");
        // The message must include the text of the unknown argument.
        assertTrue(r.output.contains("MSGCLS002") && r.output.contains("BOGUS"), r.output);
    }
}
