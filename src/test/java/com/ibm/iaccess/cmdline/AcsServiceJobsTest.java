/*
 * Runs DUMP, MEDIC, MAINT and LOG through AcsRun and checks what they leave under the client
 * folder in the home directory. DUMP writes zips to Dumps, MEDIC writes acsmedic zips to the
 * _Service folder beside it, and LOG sets the level in the global configuration's prefs.dat. count
 * is the helper shared by the first two tests.
 */
package com.ibm.iaccess.cmdline;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.test.AcsRun;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.zip.ZipFile;
import org.junit.jupiter.api.Test;

/** Service data (DUMP, MEDIC), maintenance (MAINT) and the log level (LOG) from the command line. */
class AcsServiceJobsTest
{
    private static final String PLUGINS = AcsDump.class.getName() + " " + AcsMedic.class.getName() + " "
        + AcsMaint.class.getName() + " " + AcsLog.class.getName();
    /**
     * The client folder under the home directory. The checks below read its Dumps folder, its
     * Settings folder and the sibling _Service folder.
     */
    private static final File ACS = new File(System.getProperty("user.home"), "IBM/iAccessClient");

    private static int count(File dir, String prefix)
    {
        // list returns null for a missing folder, which counts as 0.
        String[] names = dir.list((d, n) -> n.startsWith(prefix) && n.endsWith(".zip"));
        return null == names ? 0 : names.length;
    }

    @Test
    void dumpThenClearDumps() throws Exception
    {
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=DUMP").output.contains("MSGGEN002"));
        assertTrue(0 < count(new File(ACS, "Dumps"), "dump-"));
        // Takes the newest dump by modification time, which is the one this run just wrote.
        File dump = Arrays.stream(new File(ACS, "Dumps").listFiles((d, n) -> n.startsWith("dump-"))).max(Comparator.comparingLong(File::lastModified)).get();
        try (ZipFile zip = new ZipFile(dump))
        {
            // Reads only the first entry of the zip, as UTF-8.
            String text = new String(zip.getInputStream(zip.entries().nextElement()).readAllBytes(), StandardCharsets.UTF_8);
            // a command that ends within its timeout is not marked as still running
            String netstat = text.substring(text.indexOf("Executing command: netstat"), text.indexOf("Executing command: whoami"));
            assertFalse(netstat.contains("COMMAND STILL RUNNING"), netstat);
        }
        AcsRun.run(PLUGINS, "/PLUGIN=MAINT", "/CLEARDUMPS");
        // After /CLEARDUMPS, no dump- zip may remain.
        assertTrue(0 == count(new File(ACS, "Dumps"), "dump-"));
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=MAINT", "/BOGUS").output.contains("MSGCLS002"));
    }

    @Test
    void medicPackagesServiceData() throws Exception
    {
        File svc = new File(ACS.getPath() + "_Service");
        // Counting before and after lets archives left by earlier runs be present.
        int before = count(svc, "acsmedic");
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=MEDIC").output.contains("MSGGEN002"));
        assertTrue(before < count(svc, "acsmedic"));
    }

    @Test
    void logLevelIsKept() throws Exception
    {
        // The lower-case value is stored as WARNING.
        AcsRun.run(PLUGINS, "/PLUGIN=LOG", "/LEVEL=warning");
        File cfg = new File(ACS, "Settings/client.configuration/com.ibm.iaccess.base.AcsGlobalConfig/prefs.dat");
        assertTrue(Files.readString(cfg.toPath()).contains("level=WARNING"));
        // An unknown level gives MSGGEN011.
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=LOG", "/LEVEL=LOUD").output.contains("MSGGEN011"));
        // Sets the level back to INFO for later tests.
        AcsRun.run(PLUGINS, "/PLUGIN=LOG", "/LEVEL=INFO");
    }
}
