package com.ibm.iaccess.dataxfer;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400JDBCDriver;
import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferDownload;
import com.ibm.iaccess.dataxfer.app.DataxferUpload;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.Preferences;
import org.junit.jupiter.api.BeforeAll;

/**
 * The data transfer jobs against the stand-in host, in an English locale. The licence request stays in force and the
 * stand-in refuses it (DataxferLicenceTest); the jobs' steps after it begin behind it by this test's own call: the
 * request's connection to localhost is signed on and opened as DataxferConnection.connect opens it, with a licence
 * instance that holds nothing, and is put where DataxferClientEnv.getDatabaseConnection finds it for the request.
 */
abstract class DataxferHostTest
{
    static final String USER = StandInHost.get(StandInHost.USER), PW = StandInHost.get(StandInHost.PASSWORD);

    @BeforeAll
    static void start() throws Exception
    {
        Locale.setDefault(Locale.US);
        Preferences.userRoot().node("com/ibm/iaccess/base").put("eula_g_accepted", "1");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // the command-line jobs run headless: their messages go to the console
        AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();
        table();
    }

    /** The table DXFER.CUST with three rows. */
    static void table() throws Exception
    {
        sql("CREATE SCHEMA IF NOT EXISTS DXFER", "DROP TABLE IF EXISTS DXFER.CUST",
            "CREATE TABLE DXFER.CUST (ID INTEGER NOT NULL, NAME VARCHAR(20), BAL DECIMAL(9, 2), OPENED DATE)",
            "INSERT INTO DXFER.CUST VALUES (1, 'Anna', 12.50, '2024-01-02'), (2, 'Bert', -3.75, '2023-12-31'), (3, 'Cleo', 1000, NULL)");
    }

    /** Runs statements on the stand-in host's database as its user; returns the rows of the last, columns joined by '|'. */
    static List<String> sql(String... statements) throws Exception
    {
        List<String> rows = new ArrayList<>();
        try (Connection c = new AS400JDBCDriver().connect("jdbc:as400://localhost;user=" + USER + ";password=" + PW, null); Statement s = c.createStatement())
        {
            for (String sql : statements)
            {
                rows.clear();
                if (s.execute(sql))
                {
                    try (ResultSet r = s.getResultSet())
                    {
                        while (r.next())
                        {
                            StringBuilder b = new StringBuilder();
                            for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
                            {
                                b.append(i > 1 ? "|" : "").append(r.getString(i));
                            }
                            rows.add(b.toString());
                        }
                    }
                }
            }
        }
        return rows;
    }

    /** The request's connection to localhost, opened behind the licence request (see the class comment). */
    @SuppressWarnings("unchecked")
    static DataxferConnection behindLicence(DataxferConnectionAttrs attrs) throws Exception
    {
        AcsSystemConfig config = AcsSystemConfig.getExistingOrNew("localhost");
        AS400 sys = config.getAS400Connection(null, USER, PW.toCharArray(), false);
        Constructor<DataxferConnection> newConnection = DataxferConnection.class.getDeclaredConstructor(AS400.class, String.class);
        newConnection.setAccessible(true);
        DataxferConnection con = newConnection.newInstance(sys, "localhost");
        Field license = DataxferConnection.class.getDeclaredField("m_license");
        license.setAccessible(true);
        license.set(con, config.dummyLicense());
        con.connect(attrs);
        Field cache = DataxferClientEnv.class.getDeclaredField("m_connectionCache");
        cache.setAccessible(true);
        ((Map<String, DataxferConnection>) cache.get(DataxferClientEnv.INSTANCE)).put("localhost" + attrs.getUniqueToken(), con);
        return con;
    }

    /** A saved download request run as DataxferDownload.executeFromFile runs it; false when the request failed. */
    static boolean runDownload(String file) throws Exception
    {
        DataxferDownloadAttrs attrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Rtopcb);
        attrs.readFile(file);
        DataxferDownload download = new DataxferDownload(attrs);
        behindLicence(attrs);
        download.initConnection(DataxferConst.DataxferOrigin.Rtopcb, false);
        if (!download.hasException())
        {
            DataxferDevice device = attrs.getClientInfoOutputDevice().getDevice();
            download.executeDownloadRequest(device);
            if (device.isActivated())
            {
                device.deactivate();
            }
        }
        DataxferClientEnv.getEnvironmentInstance().closeClientEnvironment();
        return !download.hasException();
    }

    /** A saved upload request run as DataxferUpload.executeFromFile runs it; false when the request failed. */
    static boolean runUpload(String file) throws Exception
    {
        DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Rfrompcb);
        attrs.readFile(file);
        DataxferUpload upload = new DataxferUpload(attrs);
        behindLicence(attrs);
        upload.initConnection(DataxferConst.DataxferOrigin.Rfrompcb, false);
        if (!upload.hasException())
        {
            DataxferDevice device = attrs.getClientInfoInputDevice().getDevice();
            upload.executeUploadRequest(device);
            if (device.isActivated())
            {
                device.deactivate();
            }
        }
        DataxferClientEnv.getEnvironmentInstance().closeClientEnvironment();
        return !upload.hasException();
    }

    interface Job
    {
        void run() throws Exception;
    }

    /** What the job writes to the console (where the headless jobs show their messages). */
    static String console(Job job) throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true, "UTF-8"));
        try
        {
            job.run();
        }
        finally
        {
            System.setOut(out);
        }
        return b.toString("UTF-8");
    }
}
