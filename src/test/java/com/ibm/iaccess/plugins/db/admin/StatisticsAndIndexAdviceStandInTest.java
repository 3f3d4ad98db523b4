package com.ibm.iaccess.plugins.db.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.Statistic;
import com.ibm.iaccess.plugins.db.utils.StatisticsProcedureCaller;
import com.ibm.iaccess.test.StandInSignOn;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Schemas on the stand-in host: a table's Statistic Data and the size a statistic's details show, and the index advice that a query's table scan gives. */
class StatisticsAndIndexAdviceStandInTest
{
    /**
     * A new directory per test method, so each test's db file is its own.
     */
    @TempDir
    Path dir;

    /**
     * The statements run in the order given on one statement, which is closed before the tables
     * are listed. The first table in the schema is returned, so callers create just one.
     */
    private DbObject table(String schema, String... sql) throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        try (Statement s = env.getConnection().createStatement())
        {
            for (String st : sql)
                s.execute(st);
        }
        return DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(schema, NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
    }

    @Test
    void statisticDataListsAStatisticOfEachColumnFromTheTablesData() throws Exception
    {
        DbObject table = table("STTEST", "CREATE SCHEMA STTEST", "CREATE TABLE STTEST.ITEMS (ID INTEGER NOT NULL, COLOR VARCHAR(10))",
            "INSERT INTO STTEST.ITEMS VALUES (1, 'RED'), (2, 'RED'), (3, NULL)");
        // The helper's environment is not returned, so a new one is opened on the same database,
        // still selected by the system property.
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        List<Statistic> stats = StatisticsProcedureCaller.getStatistics(env, table, "*ALL");
        // One statistic per column: ID and COLOR.
        assertEquals(2, stats.size());
        Statistic color = stats.get(1);
        assertEquals("COLOR", color.getDisplayName());
        // Rows: RED, RED, NULL. That gives 3 records and 1 distinct value, since RED counts once
        // and the NULL is counted apart. It also gives 1 null value.
        assertEquals(3, color.getRecords());
        assertEquals(1, color.getDistinctValues());
        assertEquals(1, color.getNullValues());
    }

    @Test
    void aStatisticSizeInTheTebibyteRangeIsShownInTerabytes() throws Exception
    {
        // 2L << 40 is 2,199,023,255,552 bytes, exactly 2 × 1024^4, so the expected text has no
        // fraction even though up to 5 decimals are allowed.
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // as a statistic's details show its size, with 5 decimals: 2 TiB
        assertEquals("2 TB", Utils.generateDisplaySize(new BigDecimal(2L << 40), 5));
    }

    @Test
    void aScanUnderAPredicateIsAdvisedListedCondensedAndPrunedWithItsTable() throws Exception
    {
        // The SELECT runs through the helper like the DDL, and its predicate on CUSTOMER over a
        // table with no index is the query whose scan the advice below reports.
        DbObject table = table("IXTEST", "CREATE SCHEMA IXTEST", "CREATE TABLE IXTEST.ORDERS (ID INTEGER, CUSTOMER VARCHAR(10))",
            "SELECT * FROM IXTEST.ORDERS WHERE CUSTOMER = 'ACME'");
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        ResultSet advised = new AdvisedIndexList(env, table).getResultSet();
        assertTrue(advised.next());
        // Column 6 of the advised row must name the predicate's column.
        assertEquals("CUSTOMER", advised.getString(6));
        ResultSet condensed = new AdvisedIndexCondensedList(env, table).getResultSet();
        assertTrue(condensed.next());
        // Column 9 of the condensed row is compared after trimming, so padding around the value
        // does not fail the check.
        assertEquals("1", condensed.getString(9).trim());

        // the table gone, Prune removes its advice
        env.getConnection().createStatement().execute("DROP TABLE IXTEST.ORDERS");
        // The DbObject still carries the dropped table's name, which is what Prune works from.
        new IndexAdvisorActions(env).pruneIndexAdvice(table);
        assertFalse(new AdvisedIndexList(env, table).getResultSet().next());
    }
}
