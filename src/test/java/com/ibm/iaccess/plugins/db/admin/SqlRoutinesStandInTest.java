package com.ibm.iaccess.plugins.db.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.iaccess.test.StandInSignOn;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Schemas on the stand-in host: an SQL function created through the program's connection is listed in its schema's
 * Functions with the type it returns, its generated SQL is its text, and DROP SPECIFIC (Delete) drops it; an external
 * procedure is listed in Procedures, read with its program and language, and dropped. */
class SqlRoutinesStandInTest
{
    @TempDir
    Path dir;

    @Test
    void sqlFunctionIsListedGeneratedAndDropped() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        Statement s = env.getConnection().createStatement();
        s.execute("CREATE SCHEMA RTTEST");
        s.execute("CREATE FUNCTION RTTEST.TWICE (N INTEGER) RETURNS INTEGER LANGUAGE SQL SPECIFIC RTTEST.TWICE_INT RETURN N * 2");

        FunctionList functions = new FunctionList(env, new Schema("RTTEST", "RTTEST"));
        ResultSet list = functions.getResultSet();
        assertTrue(list.next());
        assertEquals("TWICE", list.getString(1));
        assertEquals("INTEGER", list.getString(4));
        // as its Definition reads it: an SQL routine has no external language
        Routine twice = (Routine) DbObjectList.getRoutines(env, null, null, null, null, NameFactory.createSQLIdentifier("RTTEST", NameOrigin.USER_INPUT.SQL_IDENTIFIER), null, "FU").get(0);
        assertEquals("", twice.getExternalProgramLanguage());

        // as Generate SQL calls the host's generator: options, then the routine as specific name NUL schema NUL type NUL
        CallableStatement cs = env.getConnection().prepareCall("CALL QIWS.QZDGDBGS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        String[] options = { "01", "", "", "", "1", "1", "ISO", "-", "ISO", ".", ".", "0", "SQL", "1", "1", "0", "000", "1", "00001",
            "TWICE_INT\0RTTEST\0FUNCTION\0", "0", "1", "1", "0", "1", "0", "0", "0", "0", "0", "0", "0", "1" };
        for (int i = 0; i < options.length; i++)
            cs.setString(i + 1, options[i]);
        StringBuilder sql = new StringBuilder();
        for (ResultSet rs = cs.executeQuery(); rs.next();)
            sql.append(rs.getString(3).trim()).append(' ');
        assertTrue(sql.toString().contains("CREATE FUNCTION RTTEST.TWICE (N INTEGER) RETURNS INTEGER LANGUAGE SQL SPECIFIC RTTEST.TWICE_INT RETURN N * 2"), sql.toString());

        s.execute("DROP SPECIFIC FUNCTION RTTEST.TWICE_INT");
        assertFalse(functions.getResultSet().next());
    }

    @Test
    void externalProcedureIsListedReadAndDropped() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        Statement s = env.getConnection().createStatement();
        s.execute("CREATE SCHEMA EXTEST");
        s.execute("CREATE PROCEDURE EXTEST.RUNPGM (IN AMOUNT DECIMAL(9, 2)) LANGUAGE RPGLE PARAMETER STYLE GENERAL EXTERNAL NAME EXTEST.EXTPGM");

        ProcedureList procedures = new ProcedureList(env, new Schema("EXTEST", "EXTEST"));
        ResultSet list = procedures.getResultSet();
        assertTrue(list.next());
        assertEquals("RUNPGM", list.getString(1));
        // as its Definition reads it: the program and its language
        Routine runpgm = (Routine) DbObjectList.getRoutines(env, null, null, null, null, NameFactory.createSQLIdentifier("EXTEST", NameOrigin.USER_INPUT.SQL_IDENTIFIER), null, "PR").get(0);
        assertTrue(runpgm.isExternalRoutine());
        assertEquals("RPGLE", runpgm.getExternalProgramLanguage());
        assertEquals("EXTEST.EXTPGM", runpgm.getDisplayQualifiedExternalProgramName(env));

        s.execute("DROP PROCEDURE EXTEST.RUNPGM");
        assertFalse(procedures.getResultSet().next());
    }
}
