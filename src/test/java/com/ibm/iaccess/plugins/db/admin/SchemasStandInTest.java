package com.ibm.iaccess.plugins.db.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.Column;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.iaccess.test.StandInSignOn;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Schemas: the schema the user selects is listed, a table made through SQL is listed from the stand-in host's catalog,
 * and its generated SQL creates it; a table looked up by its name in a schema is that table; an alias's Definition reads its table;
 * a DATALINK column's definition keeps its link options. */
class SchemasStandInTest
{
    /**
     * JUnit injects a new directory for each test method, so each test's db file starts in a fresh
     * place.
     */
    @TempDir
    Path dir;

    @Test
    void tableMadeThroughSqlIsListedAndItsSqlIsGenerated() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        // Try-with-resources closes only the statement; the environment's connection stays open
        // for the reads that follow.
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE SCHEMA SBTEST");
            s.execute("CREATE TABLE SBTEST.ITEMS (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(20) NOT NULL WITH DEFAULT)");
        }

        SchemaListManager schemas = new SchemaListManager(env);
        // The schema is added by its system name; the assertion below expects it ahead of the
        // user's own schema.
        schemas.addToUserSchemaList(NameFactory.createSystemIdentifier("SBTEST", NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN));
        // added to the list shown before (the user's schema, of the library list)
        assertEquals(List.of("SBTEST", StandInHost.get(StandInHost.USER)), schemas.getUsersSchemaListNoQtemp().getDisplayNames());

        // A null second argument with only a schema lists every table in SBTEST, which this test
        // just created with one table.
        DbObjectList tables = DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier("SBTEST", NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
        assertEquals(1, tables.size());
        assertEquals("ITEMS", tables.get(0).getName().toDisplay());

        // as Generate SQL calls the host's generator: options, then the object as name NUL schema NUL type NUL
        CallableStatement cs = env.getConnection().prepareCall("CALL QIWS.QZDGDBGS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The 33 strings fill the 33 markers in order: index i goes to parameter i + 1, so the
        // object string at index 19 is parameter 20, the one rebound below.
        String[] options = { "01", "", "", "", "1", "1", "ISO", "-", "ISO", ".", ".", "0", "SQL", "1", "1", "0", "000", "1", "00001",
            "ITEMS\0SBTEST\0TABLE\0", "0", "1", "1", "0", "1", "0", "0", "0", "0", "0", "0", "0", "1" };
        // JDBC parameter indexes are 1-based, hence i + 1.
        for (int i = 0; i < options.length; i++)
            cs.setString(i + 1, options[i]);
        StringBuilder sql = new StringBuilder();
        ResultSet rs = cs.executeQuery();
        // Column 3 of each row is appended as one line, so the CREATE TABLE text can be found in
        // the joined script.
        while (rs.next())
            sql.append(rs.getString(3)).append('\n');
        // The whole generated script is the failure message, so a mismatch shows what came back.
        assertTrue(sql.toString().contains("CREATE TABLE SBTEST.ITEMS"), sql.toString());

        // an object that is not there gets the host's "not found" answer
        cs.setString(20, "GONE\0SBTEST\0TABLE\0");
        // Only parameter 20 changed; JDBC keeps the other bound values, so the same options are
        // sent for the missing object.
        SQLException e = org.junit.jupiter.api.Assertions.assertThrows(SQLException.class, cs::executeQuery);
        assertEquals("42704", e.getSQLState());
    }

    @Test
    void aTableLookedUpByNameIsThatTableNotOneWithAColumnOfThatName() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        try (Statement s = env.getConnection().createStatement())
        {
            // ORDERS has a column named PARTS, so a lookup that matched column names would also
            // return ORDERS.
            s.execute("CREATE SCHEMA NAMETEST; CREATE TABLE NAMETEST.PARTS (ID INTEGER); CREATE TABLE NAMETEST.ORDERS (ID INTEGER, PARTS INTEGER)");
        }
        DbObjectList tables = DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier("NAMETEST", NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA),
            NameFactory.createSQLIdentifier("PARTS", NameOrigin.USER_INPUT.SQL_IDENTIFIER));
        // Comparing the whole list fails on an extra entry, not just a missing one.
        assertEquals(List.of("PARTS"), tables.stream().map(t -> t.getName().toDisplay()).toList());
    }

    @Test
    void anAliasDefinitionReadsItsTable() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE SCHEMA ALIASTEST; CREATE TABLE ALIASTEST.DEPTS (DEPTNO INTEGER)");
            s.execute("CREATE ALIAS ALIASTEST.DEPTS_AL FOR ALIASTEST.DEPTS");
            // The label set here is what getText must return after retrieval.
            s.execute("LABEL ON ALIAS ALIASTEST.DEPTS_AL IS 'Departments'");
        }
        // as the alias's Definition reads it
        Alias alias = DbObjectFactory.createAlias(NameFactory.createSQLIdentifier("DEPTS_AL", NameOrigin.QSYS_QADBXFIL.DBXLFI),
            NameFactory.createSQLIdentifier("ALIASTEST", NameOrigin.QSYS_QADBXFIL.DBXLB2), null, null);
        // Until this call the alias holds only its own name and schema; retrieveData fills in its
        // target and text from the host.
        alias.retrieveData(env);
        assertEquals(List.of("ALIASTEST", "DEPTS", "Departments"), List.of(alias.getAliasedObjectSchema().toDisplay(), alias.getAliasedObjectName().toDisplay(), alias.getText()));
    }

    @Test
    void aDatalinkColumnUnderFileLinkControlKeepsItsLinkOptionsInItsDefinition() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        DBEnvironment env = DBEnvironment.newInstance(StandInSignOn.signOn());
        // The column is built alone, with no table, and only its type, length and link control are
        // set below.
        Column column = new Column(NameFactory.createSQLIdentifier("DOC", NameOrigin.USER_INPUT.SQL_IDENTIFIER), null);
        column.getDataTypeAttributes().setDataType("DATALINK");
        column.getDataTypeAttributes().setLength(200);
        column.setDatalinkFileControl(true); // the column dialog's link control check box
        // The first statement of the column's script holds its definition.
        String definition = column.getScript(env).get(0).getStatement();
        // The test sets only DATALINK, length 200 and file link control, so every other option in
        // this clause comes from what getScript writes for options left unset.
        assertTrue(definition.contains("DATALINK(200) LINKTYPE URL FILE LINK CONTROL INTEGRITY ALL READ PERMISSION DB WRITE PERMISSION BLOCKED RECOVERY NO ON UNLINK RESTORE"), definition);
    }
}
