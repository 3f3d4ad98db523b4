/*
 * Runs the CFG, BACKUP and RESTORE command-line jobs through AcsRun. The first test adds
 * localhost, backs the settings up to a zip in the home folder, deletes the system, restores it,
 * and expects localhost listed again with user STANDIN. The second test checks the messages
 * RESTORE prints for a missing file and for /FILE and /URL given together.
 */
package com.ibm.iaccess.cmdline;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.test.AcsRun;
import java.io.File;
import java.util.zip.ZipFile;
import org.junit.jupiter.api.Test;

/** BACKUP then RESTORE round-trips the settings; RESTORE reports a bad source. */
class AcsBackupRestoreTest
{
    /**
     * Space-separated plugin class names passed to every run. It reuses the CFG class name from
     * AcsCfgTest.
     */
    private static final String PLUGINS = AcsCfgTest.CFG + " " + AcsBackup.class.getName() + " " + AcsRestore.class.getName();

    @Test
    void backupThenRestoreBringsBackSystem() throws Exception
    {
        File zip = new File(System.getProperty("user.home"), "backup.zip");
        // Removes a zip left by an earlier run so the check reads the one BACKUP writes now.
        zip.delete();
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/USERID=STANDIN", "/R");
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=BACKUP", "/FILE=" + zip).output.contains("MSGGEN002"));
        try (ZipFile z = new ZipFile(zip))
        {
            // The settings.xml entry must name localhost in double quotes.
            assertTrue(new String(z.getInputStream(z.getEntry("settings.xml")).readAllBytes()).contains("\"localhost\""));
        }
        assertFalse(AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/DEL", "/LIST").output.contains("  localhost"));
        AcsRun.run(PLUGINS, "/PLUGIN=RESTORE", "/FILE=" + zip);
        String list = AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/LIST").output;
        assertTrue(list.contains("  localhost") && list.contains("STANDIN"), list);
        // Deletes localhost again so later tests start without it.
        AcsRun.run(PLUGINS, "/PLUGIN=CFG", "/SYSTEM=localhost", "/DEL");
    }

    @Test
    void restoreReportsMissingFileAndBothSources() throws Exception
    {
        String missing = AcsRun.run(PLUGINS, "/PLUGIN=RESTORE", "/FILE=" + new File(System.getProperty("user.home"), "none.zip")).output;
        assertTrue(missing.contains("MSGGEN003") && missing.contains("none.zip"), missing);
        // Giving both /FILE and /URL must produce MSGCLS001.
        assertTrue(AcsRun.run(PLUGINS, "/PLUGIN=RESTORE", "/FILE=a.zip", "/URL=file:/a.zip").output.contains("MSGCLS001"));
    }
}
