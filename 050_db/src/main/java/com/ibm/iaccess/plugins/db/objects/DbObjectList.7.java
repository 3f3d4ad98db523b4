/*
 * Builds catalog queries against QSYS2 SYSPACKAGE and SYSTABLES, runs them on the connection held
 * by DBEnvironment, and turns each row into an SQLPackage or Table placed in a DbObjectList, which
 * is a Vector of DbObject. Catalog columns that older server releases lack are replaced by
 * constant literals, so every result column keeps a fixed position for the index-based getters.
 * When the caller passes an existing object, it is updated in place from each row instead of a new
 * one being made through DbObjectFactory. Each query's statement is closed in a finally block
 * through Utils.closeStmt, and exceptions propagate to the caller.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

/**
 * This class represents a related list of database objects collected from the server.
 *
 * This class also handles collecting the database information and then filling the list.
 *
 */
public class DbObjectList extends Vector<DbObject> implements Constants
{
    /**
     * Filters are chosen in this order: a non-empty schemaList gives a COLLID IN list; else sqlp
     * selects one package; else systemName with systemSchema selects by system names; else every
     * package in systemSchema is listed. The two system-name branches dereference systemSchema, so
     * it must be non-null when they run.
     */
    @SuppressWarnings("resource")
    public static DbObjectList getSQLPackages( DBEnvironment dbEnv,
                                               SQLPackage sqlp,
                                               SystemIdentifier systemName,
                                               SystemIdentifier systemSchema,
                                               ArrayList<Schema> schemaList )
            throws Exception
    {
        // Stays empty when no row matches.
        DbObjectList packages = new DbObjectList();

        Statement stmt = null;

        ResultSet result = null;
        // 250 is only the initial capacity; the builder grows as clauses are appended.
        StringBuilder sb = new StringBuilder( 250 );
        // Inserted between QSYS2 and the catalog name in the FROM clause, so the query follows the
        // environment's naming convention.
        String separator = dbEnv.getSeparator();

        // Result positions used below: 1 OWNER, 2 QUALIFIER, 3 PROGNAME, 4 LIBRARY, 5 RDB, 6
        // QUOTE, 7 COMMA, 8 LABEL, 9 SYS_NAME, 10 SYS_DNAME, 11 SYS_PNAME, 12 SYS_PDNAME, 13 NAME,
        // 14 COLLID, 15 IASPNUMBER, 16 ENCODED_VERSION, 17 SYS_DDNAME; reordering this list breaks
        // every getter index.
        sb.append( "SELECT OWNER, QUALIFIER, PROGNAME, LIBRARY, RDB, QUOTE, COMMA, LABEL, " );
        sb.append( "SYS_NAME, SYS_DNAME, SYS_PNAME, SYS_PDNAME, NAME, COLLID, " );
        // Below V5R2M0 a literal 0 holds position 15, so setAsp receives 0.
        sb.append( dbEnv.atVRMOrHigher( V5R2M0 ) ? "IASPNUMBER, " : "0 AS IASPNUMBER, " );
        // Takes 78 bytes of LONG_COMMENT starting at byte 177 (bytes 177 through 254) as binary
        // data, read later with getBytes(16).
        sb.append( "CAST(SUBSTRING(LONG_COMMENT FROM 177 FOR 78) AS VARCHAR(78) FOR BIT DATA) AS ENCODED_VERSION, " );
        sb.append( "SYS_DDNAME FROM QSYS2" + separator + "SYSPACKAGE " );

        // A null or empty schemaList falls through to the single-package and system-name filters.
        if( ( schemaList != null ) && ( schemaList.size() > 0 ) )
        {
            sb.append( "WHERE COLLID IN (" );

            // For two schemas this yields "WHERE COLLID IN (first, second) ", with the comma only
            // before the second and later entries.
            for( int i = 0; i < schemaList.size(); i++ )
            {
                sb.append( i > 0 ? ", " : "" );
                // Each schema name is rendered as a literal for the PACKAGE_SCHEMA catalog column
                // rather than spliced in raw.
                sb.append( schemaList.get( i ).getName().toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA ) );
            }

            sb.append( ") " );
        }
        else
        {
            // For sqlp the SQL schema is preferred over the system schema and the SQL name over
            // the system name; each pair needs at least one non-null member or a
            // NullPointerException is thrown.
            if( sqlp != null )
            {
                sb.append( "WHERE " );

                if( sqlp.getSchema() != null )
                    sb.append( "COLLID = " +
                               sqlp.getSchema().toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA ) );
                else
                    sb.append( "SYS_DNAME = " +
                               sqlp.getSystemSchema().toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA ) );

                sb.append( " AND " );

                if( sqlp.getName() != null )
                    sb.append( "NAME = " + sqlp.getName().toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_NAME ) );
                else
                    sb.append( "SYS_NAME = " +
                               sqlp.getSystemName().toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME ) );

                // The trailing space keeps ORDER BY separated from the last predicate.
                sb.append( " " );
            }
            else
            if( systemName != null )
            {
                // Needs both systemSchema and systemName; the pair is matched against SYS_DNAME
                // and SYS_NAME.
                sb.append( "WHERE SYS_DNAME = " +
                           systemSchema.toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA ) );
                sb.append( " AND SYS_NAME = " +
                           systemName.toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME ) + " " );
            }
            else
            {
                // Without a name, every package whose system schema matches is returned.
                sb.append( "WHERE SYS_DNAME = " +
                           systemSchema.toSqlLiteralData( NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA ) + " " );
            }
        }

        // Fixes the list order by SQL schema, then SQL package name.
        sb.append( "ORDER BY COLLID, NAME" );

        // Logs the complete generated SQL at fine level.
        AcsLogUtil.logFine( "SQL Package Query -->  " + sb.toString() );

        try
        {
            stmt = dbEnv.getConnection().createStatement();
            result = stmt.executeQuery( sb.toString() );

            while( result.next() )
            {
                // Names are rebuilt from the row: NAME (13), SYS_NAME (9), COLLID (14) and
                // SYS_DNAME (10).
                SQLIdentifier name = NameFactory.createSQLIdentifier( result.getString( 13 ), NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_NAME );

                SystemIdentifier sname = NameFactory.createSystemIdentifier( result.getString( 9 ),
                                                                             NameOrigin.
                                                                             QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_NAME );

                SQLIdentifier schema = NameFactory.createSQLIdentifier( result.getString( 14 ), NameOrigin.QSYS2_SYSPACKAGE.PACKAGE_SCHEMA );

                SystemIdentifier sschema = NameFactory.createSystemIdentifier( result.getString( 10 ),
                                                                               NameOrigin.
                                                                               QSYS2_SYSPACKAGE.SYSTEM_PACKAGE_SCHEMA );

                SQLPackage sp = null;

                if( sqlp != null )
                {
                    // Every row overwrites this same caller-owned instance, so if several rows
                    // match, the list holds that one object several times with the last row's
                    // values.
                    sp = sqlp; // Use existing object
                    sp.setName( name );
                    sp.setSchema( schema );
                    sp.setSystemName( sname );
                    sp.setSystemSchema( sschema );
                }
                else
                {
                    sp = (SQLPackage)DbObjectFactory.createSQLPackage( name, schema, sname, sschema );

                }

                // A null LABEL is stored as empty text.
                sp.setText( result.getString( 8 ) == null ? "" : result.getString( 8 ) );

                sp.setOwner( result.getString( 1 ) );

                sp.setAsp( result.getInt( 15 ) );

                String defaultSchema = result.getString( 2 );

                // Optional names are set only when the column holds a non-empty string; otherwise
                // a reused package keeps its earlier value.
                if( AcsStringUtil.isValidNonEmptyString( defaultSchema ) )
                    sp.setDefaultSchema( NameFactory.createSQLIdentifier( defaultSchema, NameOrigin.QSYS2_SYSPACKAGE.DEFAULT_SCHEMA ) );

                String sdefaultSchema = result.getString( 17 );

                if( AcsStringUtil.isValidNonEmptyString( sdefaultSchema ) )
                    sp.setSystemDefaultSchema( NameFactory.createSystemIdentifier( sdefaultSchema, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_DEFAULT_SCHEMA ) );

                String progName = result.getString( 3 );

                if( AcsStringUtil.isValidNonEmptyString( progName ) )
                    sp.setProgramName( NameFactory.createSQLIdentifier( progName, NameOrigin.QSYS2_SYSPACKAGE.PROGRAM_NAME ) );

                String progSchemaName = result.getString( 4 );

                if( AcsStringUtil.isValidNonEmptyString( progSchemaName ) )
                    sp.setProgramSchema( NameFactory.createSQLIdentifier( progSchemaName, NameOrigin.QSYS2_SYSPACKAGE.PROGRAM_SCHEMA ) );

                // RDB, QUOTE and COMMA are stored as raw strings, with no emptiness check.
                sp.setProgramRDB( result.getString( 5 ) );

                sp.setQuotedNameIndicator( result.getString( 6 ) );

                sp.setCommaIndicator( result.getString( 7 ) );

                String sprogName = result.getString( 11 );

                if( AcsStringUtil.isValidNonEmptyString( sprogName ) )
                    sp.setSystemProgramName( NameFactory.createSystemIdentifier( sprogName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PROGRAM_NAME ) );

                String sprogSchemaName = result.getString( 12 );

                if( AcsStringUtil.isValidNonEmptyString( sprogSchemaName ) )
                    sp.setSystemProgramSchema( NameFactory.createSystemIdentifier( sprogSchemaName, NameOrigin.QSYS2_SYSPACKAGE.SYSTEM_PROGRAM_SCHEMA ) );


                // Stores the 78 binary bytes selected as ENCODED_VERSION.
                sp.setVersionInfo( result.getBytes( 16 ) );

                packages.add( sp );
            }
        }
        finally
        {
            // Closing the statement also closes its ResultSet under JDBC rules, so the result is
            // not closed separately; this also runs when parsing throws.
            Utils.closeStmt( stmt );
        }

        return packages;
    }

    /**
     * This method gets the list of Tables by querying the QSYS2.SYSTABLES table.
     *
     * @param dbEnv
     * @param table
     * @param sysSchema
     */
    public static DbObjectList getTables( DBEnvironment dbEnv,
                                          Table table,
                                          SystemIdentifier sysSchema )
            throws Exception
    {
        // Delegates with no column filter and all table types T, P and M.
        return getTables(dbEnv, table, sysSchema, null, false);
    }

    /**
     * Get Tables with a specific column name
     * @param dbEnv
     * @param table
     * @param sysSchema
     * @param colName
     */
    public static DbObjectList getTables( DBEnvironment dbEnv,
    		                              Table table,
    		                              SystemIdentifier sysSchema,
    		                              SQLIdentifier colName)
    throws Exception
    {
    	// Delegates with a column filter, so only tables having that column are returned.
    	return getTables(dbEnv, table, sysSchema, colName, false);
    }

    /**
     * This method gets the list of Tables, or of Physical File Tables only,
     * by querying the QSYS2.SYSTABLES table.
     *
     * @param dbEnv
     * @param table
     * @param sysSchema
     * @param filePhysicalOnly
     */
    public static DbObjectList getTables( DBEnvironment dbEnv,
                                          Table table,
                                          SystemIdentifier sysSchema,
                                          boolean filePhysicalOnly )
            throws Exception
    {
        // Delegates without a column filter; filePhysicalOnly narrows the type filter.
        return getTables(dbEnv, table, sysSchema, null, filePhysicalOnly);
    }

    /**
     * This method gets the list of Tables or Physical File
     * Tables by querying the QSYS2.SYSTABLES table. Option to have result
     * set only contain tables or physical files.
     */
    public static DbObjectList getTables(DBEnvironment dbEnv,
    		                             Table table,
                                         SystemIdentifier sysSchema,
                                         SQLIdentifier colName,
                                         boolean filePhysicalOnly)
            throws Exception
    {
        // Returned as is; empty when nothing matches.
        DbObjectList tables = new DbObjectList();
        // Reassigned for each row, either to a new Table or to the caller's table.
        Table tmpTable  = null;
        Statement stmt = null;
        ResultSet result = null;
        StringBuilder sb = new StringBuilder(250);
        String separator = dbEnv.getSeparator();

        // Result positions: 1 NAME, 2 SYS_TNAME, 3 DBNAME, 4 SYS_DNAME, 5 CREATOR, 6 LABEL, 7
        // ALTEREDTS, 8 TYPE, 9 IASPNUMBER, 10 ENABLED, 11 MAINTAIN, 12 REFRESH, 13 REFRESHDTS, 14
        // MQTDEF, 15 ISOLATION, 16 PART_TABLE, 17 MQTRSTDFR, 18 CONTROL, 19 TEMPORAL_TYPE.
        sb.append("SELECT TABLES.NAME, TABLES.SYS_TNAME, TABLES.DBNAME, ");
        sb.append("TABLES.SYS_DNAME, TABLES.CREATOR, TABLES.LABEL, ");
        sb.append("TABLES.ALTEREDTS, TABLES.TYPE, ");
        sb.append(dbEnv.atVRMOrHigher(V5R2M0) ? "TABLES.IASPNUMBER, " : "0 AS IASPNUMBER, ");
        // The literals used on older releases read as off below: 'NO' disables MQT optimization
        // and partitioning, 'NO' in MQTRSTDFR is not 'Y', blank CONTROL clears both access flags,
        // and 'N' is passed to whatType.
        sb.append(dbEnv.atVRMOrHigher(V5R3M0) ? "TABLES.ENABLED, " : "'NO' AS ENABLED, ");
        sb.append(dbEnv.atVRMOrHigher(V5R3M0) ? "TABLES.MAINTAIN, " : "'' AS MAINTAIN, ");
        sb.append(dbEnv.atVRMOrHigher(V5R3M0) ? "TABLES.REFRESH, " : "'' AS REFRESH, ");
        sb.append(dbEnv.atVRMOrHigher(V5R3M0) ? "TABLES.REFRESHDTS, " : "'' AS REFRESHDTS, ");
        sb.append(dbEnv.atVRMOrHigher(V5R3M0) ? "TABLES.MQTDEF, " : "'' AS MQTDEF, ");
        sb.append(dbEnv.atVRMOrHigher(V5R3M0) ? "TABLES.ISOLATION, " : "'' AS ISOLATION, ");
        sb.append(dbEnv.atVRMOrHigher(V5R3M0) ? "TABLES.PART_TABLE, " : "'NO' AS PART_TABLE, ");
        sb.append(dbEnv.atVRMOrHigher(V6R1M0) ? "TABLES.MQTRSTDFR, " : "'NO' AS MQTRSTDFR, ");
        sb.append(dbEnv.atVRMOrHigher(V7R2M0) ? "TABLES.CONTROL, " : "'' AS CONTROL, ");
        sb.append(dbEnv.atVRMOrHigher(V7R3M0) ? "TABLES.TEMPORAL_TYPE " : "'N' AS TEMPORAL_TYPE ");
        sb.append("FROM QSYS2" + separator + "SYSTABLES TABLES ");

        if (colName != null)
        {
            // we have to do a join to limit the results to tables based on column name
            sb.append("INNER JOIN QSYS2" + separator + "SYSCOLUMNS SYSCOLS ");
            // Joins on both table name and schema, so same-named tables in other schemas are not
            // matched.
            sb.append("ON TABLES.NAME = SYSCOLS.TABLE_NAME AND TABLES.DBNAME = SYSCOLS.TABLE_SCHEMA ");
        }

        // Unlike the package query, a given table prefers system schema over SQL schema and system
        // name over SQL name.
        if (table != null)
        {
            sb.append("WHERE ");

            if (table.getSystemSchema() != null)
                sb.append("TABLES.SYS_DNAME = " + table.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
            else
                sb.append("TABLES.DBNAME = " + table.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA));

            sb.append(" AND ");

            if (table.getSystemName() != null)
                sb.append("TABLES.SYS_TNAME = " + table.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME));
            else
                sb.append("TABLES.NAME = " + table.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME));

            sb.append(" ");
        }
        else if (sysSchema != null)
        {
            // Used only when no table is given; filters on the SYSTEM_TABLE_SCHEMA column.
            sb.append("WHERE TABLES.SYSTEM_TABLE_SCHEMA = " + sysSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) + " ");
        }

        // the type filter opens the WHERE clause when no table or schema was given
        sb.append((table != null || sysSchema != null) ? "AND " : "WHERE ");
        // Physical-only mode requires TYPE 'P' and FILE_TYPE 'S'; otherwise types T, P and M are
        // accepted.
        if (filePhysicalOnly)
            sb.append("TABLES.TYPE = 'P' AND TABLES.FILE_TYPE = 'S' ");
        else
            sb.append("TABLES.TYPE IN ('T', 'P', 'M') ");

        // Always follows the type filter, so it can open with AND.
        if (colName != null)
        {
            sb.append("AND SYSCOLS.COLUMN_NAME = " + colName.toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME) + " ");
        }

        // Results are ordered by SQL schema, then table name.
        sb.append("ORDER BY TABLES.DBNAME, TABLES.NAME ");
        AcsLogUtil.logFine("Table Query -->  " + sb.toString());

        try {
            stmt = dbEnv.getConnection().createStatement();
            result = stmt.executeQuery(sb.toString());

            while (result.next())
            {
                // Names come from NAME (1), DBNAME (3), SYS_TNAME (2) and SYS_DNAME (4).
                SQLIdentifier name = NameFactory.createSQLIdentifier(result.getString(1), NameOrigin.QSYS2_SYSTABLES.TABLE_NAME);
                SQLIdentifier schema = NameFactory.createSQLIdentifier(result.getString(3), NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA);
                SystemIdentifier sysName = NameFactory.createSystemIdentifier(result.getString(2), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME);
                SystemIdentifier sysSchemaName = NameFactory.createSystemIdentifier(result.getString(4), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA);

                // A new Table is made per row unless the caller supplied one to refresh.
                if(table == null)
                    tmpTable = (Table) DbObjectFactory.createTable(name, schema, sysName, sysSchemaName);
                else
                {
                    tmpTable = (Table) table;
                    tmpTable.setName(name);
                    tmpTable.setSchema(schema);
                    tmpTable.setSystemSchema(sysSchemaName);
                    tmpTable.setSystemName(sysName);
                    // The reused table is marked EXISTING, and its column, constraint, key and
                    // partition lists are set to null so lists built for its old identity are not
                    // kept.
                    tmpTable.setState(DbObject.State.EXISTING);
                    tmpTable.setColumnList(null);
                    tmpTable.setCheckConstraintList(null);
                    tmpTable.setUniqueKeyList(null);
                    tmpTable.setPrimaryKeyList(null);
                    tmpTable.setForeignKeyList(null);
                    tmpTable.setPartitionList(null);
                }

                tmpTable.setOwner( result.getString( 5 ) );

                tmpTable.setText( result.getString( 6 ) );

                tmpTable.setLastChanged( result.getString( 7 ) );

                tmpTable.setAsp( result.getInt( 9 ) );

                // TYPE is trimmed; 'M' maps to "MQ" and any other value to "TB".
                tmpTable.setType( result.getString( 8 ).trim().equals( "M" ) ? "MQ" : "TB" );

                // Null or any value other than trimmed "YES" gives false.
                tmpTable.setMqtOptimizationEnabled( ( result.getString( 10 ) == null ? false :
                                                      result.getString( 10 ).trim().equals( "YES" ) ) );

                tmpTable.setMQTMaintainedBy( result.getString( 11 ) );

                tmpTable.setMQTRefreshMode( result.getString( 12 ) );

                tmpTable.setMQTLastRefreshed( result.getString( 13 ) );

                tmpTable.setMQTQueryText( result.getString( 14 ) );

                tmpTable.setMQTCommitIsolationLevel( result.getString( 15 ) );

                // PART_TABLE is compared untrimmed and without a null check; only exactly "YES"
                // gives true.
                tmpTable.setPartitioned( result.getString( 16 ).equals( "YES" ) );

                // Only a trimmed "Y" marks restore as deferred; null gives false.
                tmpTable.setRestoreDeferred( result.getString( 17 ) == null ? false :
                                             result.getString( 17 ).trim().equals( "Y" ) );

                // CONTROL is trimmed and then read as follows: blank clears both column and row
                // access control; 'C' sets column control, 'R' sets row control and 'B' sets both. Any
                // other value sets neither, and a flag that is not set keeps its previous value on
                // a reused table.
                String accessControl = result.getString(18).trim();

                if (accessControl.equals(""))
                {
                    tmpTable.setColumnAccessControl(false);
                    tmpTable.setRowAccessControl(false);
                }
                else
                {
                    if (accessControl.equals("C") || accessControl.equals("B"))
                        tmpTable.setColumnAccessControl(true);

                    if (accessControl.equals("R") || accessControl.equals("B"))
                        tmpTable.setRowAccessControl(true);
                }


                // Null or empty TEMPORAL_TYPE gives NONE; otherwise only the first character is
                // passed to whatType.
                String temporal = result.getString( 19 );
                tmpTable.setTemporalType( AcsStringUtil.isNullOrEmptyString( temporal )
                                          ? Table.TEMPORAL_TYPE.NONE
                                          : Table.TEMPORAL_TYPE.whatType(temporal.charAt( 0 )) );
                // With a caller-supplied table, each row adds that same instance again.
                tables.add( tmpTable );
            }
        }
        finally {
            // The ResultSet is closed along with the statement, including when parsing a row
            // throws.
            Utils.closeStmt(stmt);
        }

        return tables;
    }

}
