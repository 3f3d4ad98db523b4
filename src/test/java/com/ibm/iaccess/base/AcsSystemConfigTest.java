/*
 * Exercises an AcsSystemConfig for localhost against the host that StandInHost describes. It
 * covers three things: a JDBC session over the config's AS400 connection, listing and reading a
 * file through the integrated file system, and sign-on with a right and a wrong password. start
 * writes a .netrc holding USER and PW before it makes the shared config, so calls that pass no
 * user or password can sign on from that file. end deletes the file and clears the cached
 * passwords. Each test that takes a connection hands it back through relinquishAS400Connection in
 * a finally block.
 */
package com.ibm.iaccess.base;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.AS400JDBCDriver;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.exception.AcsAS400SecurityException;
import com.ibm.iaccess.base.exception.AcsLmException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Properties;
import java.util.prefs.Preferences;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Signs on to the stand-in host through a system configuration, as the program's command-line jobs do. */
class AcsSystemConfigTest
{
    /**
     * Both values are read once from StandInHost. USER also names the schema in which the catalog
     * check expects the unqualified table CFGTEST.
     */
    private static final String USER = StandInHost.get(StandInHost.USER), PW = StandInHost.get(StandInHost.PASSWORD);
    private static AcsSystemConfig s_sys;
    private static File s_netrc;

    @BeforeAll
    static void start() throws Exception
    {
        // Set before initAcsEnvironmentForTesting, the same way AcsMainWindowJobsTest sets it
        // before starting the launch pad.
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // the user's netrc file, which the sign-on reads when no password is given
        s_netrc = new File(System.getProperty("user.home"), ".netrc");
        // writeString replaces any .netrc already in the home folder with a single line for
        // machine localhost.
        Files.writeString(s_netrc.toPath(), "machine localhost login " + USER + " password " + PW + "\n");
        // Returns the stored config for localhost, or makes a new one. All three tests share it.
        s_sys = AcsSystemConfig.getExistingOrNew("localhost");
    }

    @AfterAll
    static void end()
    {
        // later test classes share the home folder: leave no sign-on behind
        s_netrc.delete();
        s_sys.clearPasswordCaches(null);
    }

    @Test
    void sqlThroughConnectionAppearsInCatalog() throws Exception
    {
        // No user or password is passed here, so sign-on depends on the .netrc written in start.
        AS400 as400 = s_sys.getAS400Connection(null, false);
        try (AS400JDBCConnection c = (AS400JDBCConnection) new AS400JDBCDriver().connect(as400, new Properties(), null);
             Statement s = c.createStatement())
        {
            // Dropping first lets the test run again when an earlier run left the table behind.
            s.execute("DROP TABLE IF EXISTS CFGTEST");
            s.execute("CREATE TABLE CFGTEST (ID INTEGER, NAME VARCHAR(10))");
            try (PreparedStatement p = c.prepareStatement("INSERT INTO CFGTEST VALUES (?, ?)"))
            {
                // Inserts two rows, (1, row1) and (2, row2), which the query below reads back in
                // ID order.
                for (int i = 1; i <= 2; i++)
                {
                    p.setInt(1, i);
                    p.setString(2, "row" + i);
                    p.executeUpdate();
                }
            }
            try (ResultSet r = s.executeQuery("SELECT NAME FROM CFGTEST ORDER BY ID"))
            {
                assertTrue(r.next());
                assertEquals("row1", r.getString(1));
                assertTrue(r.next());
                assertEquals("row2", r.getString(1));
            }
            // The count must be exactly 1, meaning CFGTEST appears once in the catalog under the
            // USER schema.
            try (PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM QSYS2.SYSTABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?"))
            {
                p.setString(1, USER);
                p.setString(2, "CFGTEST");
                try (ResultSet r = p.executeQuery())
                {
                    assertTrue(r.next());
                    assertEquals(1, r.getInt(1));
                }
            }
        }
        finally
        {
            // Hands the connection back even when an assertion above fails.
            AcsSystemConfig.relinquishAS400Connection(as400);
        }
    }

    @Test
    void fileInStandInFolderIsListedAndRead() throws Exception
    {
        // Files written under the StandInHost ROOT folder show up over the connection at the same
        // relative path. For example, home/cfgtest/a.txt on disk is read as /home/cfgtest/a.txt.
        File dir = new File(StandInHost.get(StandInHost.ROOT), "home/cfgtest");
        dir.mkdirs();
        byte[] data = "stand-in file\n".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(dir, "a.txt").toPath(), data);
        AS400 as400 = s_sys.getAS400Connection(null, false);
        try
        {
            assertTrue(Arrays.asList(new IFSFile(as400, "/home/cfgtest").list()).contains("a.txt"));
            try (IFSFileInputStream in = new IFSFileInputStream(new IFSFile(as400, "/home/cfgtest/a.txt")))
            {
                // Compares byte for byte with the bytes written at the start of the test.
                assertArrayEquals(data, in.readAllBytes());
            }
        }
        finally
        {
            AcsSystemConfig.relinquishAS400Connection(as400);
        }
    }

    @Test
    void signonAcceptsStandInUserRefusesWrongPasswordAndLicence() throws Exception
    {
        // Passes the user and password explicitly rather than relying on the .netrc.
        AS400 as400 = s_sys.getAS400Connection(null, USER, PW.toCharArray(), false);
        assertEquals(USER, as400.getUserId());
        // A wrong password must raise AcsAS400SecurityException, not return a connection.
        assertThrows(AcsAS400SecurityException.class, () -> s_sys.getAS400Connection(null, USER, "wrong".toCharArray(), false));
        // A connection that is signed on is still expected to be refused a licence, with
        // AcsLmException.
        assertThrows(AcsLmException.class, () -> s_sys.requestLicense(as400));
    }
}
