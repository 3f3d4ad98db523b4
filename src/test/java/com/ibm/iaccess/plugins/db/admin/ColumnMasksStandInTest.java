package com.ibm.iaccess.plugins.db.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.test.StandInSignOn;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Schemas on the stand-in host: a column mask made by the New Column Mask dialog's script is listed in its schema's
 * Column Masks, read back by its Definition with its rule, and dropped by Delete. */
class ColumnMasksStandInTest
{
    @TempDir
    Path dir;

    /**
     * Wraps a test name as an SQL identifier whose origin is user input.
     */
    private static SQLIdentifier id(String name) throws Exception
    {
        return NameFactory.createSQLIdentifier(name, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
    }

    @Test
    void columnMaskIsListedReadAndDropped() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE SCHEMA CMTEST");
            s.execute("CREATE TABLE CMTEST.EMPS (ID INTEGER NOT NULL, SALARY DECIMAL(9, 2))");
        }
        // The same string is compared with the rule read back, so it must return unchanged.
        String rule = "CASE WHEN SESSION_USER = 'BOSS' THEN SALARY ELSE 0 END";
        ColumnMask mask = DbObjectFactory.createColumnMask(id("SAL_MASK"), id("CMTEST"), null, null);
        mask.setTableSchema(id("CMTEST"));
        mask.setTableName(id("EMPS"));
        mask.setColumnName(id("SALARY"));
        mask.setCaseExpression(rule);
        mask.setEnabled(true);
        // The mask exists in the database only once this script runs, and execute must report
        // true.
        assertTrue(mask.getScript(env).execute(true));

        Schema schema = new Schema("CMTEST", "CMTEST");
        ColumnMaskList masks = new ColumnMaskList(env, schema);
        ResultSet list = masks.getResultSet();
        assertTrue(list.next());
        // Column 1 of the list holds the mask's name and column 4 the masked column.
        assertEquals("SAL_MASK", list.getString(1));
        assertEquals("SALARY", list.getString(4));
        // get(0) relies on SAL_MASK being the only mask in CMTEST.
        ColumnMask read = (ColumnMask) DbObjectList.getColumnMasks(env, null, null, null, List.of(schema)).get(0);
        assertEquals(rule, read.getCaseExpression());
        assertTrue(read.isEnabled());

        assertTrue(read.delete(null, env));
        // Once the mask is deleted, a fresh result set from the same list has no rows.
        assertFalse(masks.getResultSet().next());
    }
}
