package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

/**
 * A Vector of database objects, filled by static queries against catalog tables and system
 * procedures. Each method builds one SQL statement, logs it and returns a new list. A row whose
 * name fails NameFactory validation is logged at fine level and skipped, so the list can be
 * shorter than the result set.
 */
public class DbObjectList
extends Vector<DbObject>
implements Constants {

	
	
    
    
    /**
     * Runs in two steps on the same connection. The procedure call must come first because the
     * following query reads the table it fills in QTEMP, and QTEMP belongs to the job of that
     * connection.
     */
    public static DbObjectList getJournalReceiversForJournal(Journal journal, DBEnvironment environment) throws SQLException, NameException {
        
        DbObjectList results = new DbObjectList();
        
        
        
        StringBuilder procedureCall = new StringBuilder(250);
        
        
        // The schema separator comes from the environment, so the call follows the connection's
        // naming mode.
        procedureCall.append("CALL QIWS" + environment.getSeparator() + "QZDGJRNI('");
        procedureCall.append(NameTools.toApiOrStoredProcedureParameter(journal.getSystemName(), journal.getSystemSchema()) + "', '1')");

        
        AcsLogUtil.logFine("Journal Receiver Retrieval Procedure Call -> " + procedureCall.toString());
        
        try (Statement s = environment.getConnection().createStatement();) {
            s.execute(procedureCall.toString());
        }

        // The procedure writes the receiver list to QTEMP/QOPNAVOUT, which is read here
        StringBuilder query = new StringBuilder(250);
        query.append("SELECT JRNRCVNAME, JRNRCVLIB, S.SCHEMA_NAME ");
        query.append("FROM QTEMP" + environment.getSeparator() + "QOPNAVOUT ");
        // A LEFT OUTER JOIN keeps receivers whose library has no SYSSCHEMAS row, and column 3 is
        // null for those.
        query.append("LEFT OUTER JOIN QSYS2" + environment.getSeparator() + "SYSSCHEMAS S ON JRNRCVLIB = S.SYSTEM_SCHEMA_NAME ");
        // Receivers come back grouped by library, then by name.
        query.append("ORDER BY JRNRCVLIB, JRNRCVNAME");

        
        AcsLogUtil.logFine("Journal Receiver Outfile Query -> " + query.toString());
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
            
            SystemIdentifier rcvName, rcvSchema;
            SQLIdentifier rcvDisplayName;
            
            try(ResultSet rsTTRsJournalRecievers = s.executeQuery(query.toString());){
	            while (rsTTRsJournalRecievers.next()) {
	                try {
	                    rcvName         = NameFactory.createSystemIdentifier(rsTTRsJournalRecievers.getString(1), NameOrigin.QIWS_QZDGJRNI_OUTPUT.JOURNAL_RECEIVER_SYSTEM_NAME);
	                    rcvSchema       = NameFactory.createSystemIdentifier(rsTTRsJournalRecievers.getString(2), NameOrigin.QIWS_QZDGJRNI_OUTPUT.JOURNAL_RECEIVER_SYSTEM_SCHEMA);
	
	                    String nameFromDB = rsTTRsJournalRecievers.getString(3);
	                    // When SYSSCHEMAS gave no SQL schema name (null or empty), the display
	                    // name is derived from the system schema instead.
	                    rcvDisplayName  = AcsStringUtil.isValidNonEmptyString(nameFromDB) ? 
	                        NameFactory.createSQLIdentifier(nameFromDB, NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME) : 
	                            NameFactory.convertToSQLIdentifier(rcvSchema);
	
	                    JournalReceiver jr = new JournalReceiver(rcvName, rcvDisplayName, rcvSchema);
	                    
	                    results.add(jr);
	
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	            }
	        }
        } 
        
        return results;
    }

    
    public static DbObjectList getPrograms(SystemIdentifier schema, DBEnvironment environment) throws SQLException, NameException {
        // Returns programs only, without service programs.
        return getPrograms(schema, false, environment);
    }

    
    /**
     * With includeServicePrograms the type literal becomes 'PGM    SRVPGM ', and without it 'PGM
     * '. Each Program takes the schema passed in plus the type string from column 2.
     */
    public static DbObjectList getPrograms(SystemIdentifier schema, boolean includeServicePrograms, DBEnvironment environment) throws SQLException, NameException {

        DbObjectList programs = new DbObjectList();

        StringBuilder query = new StringBuilder(250);
        query.append("SELECT OBJNAME, OBJTYPE FROM TABLE(QSYS2.OBJECT_STATISTICS(");
        query.append(schema.toSqlLiteralData(NameOrigin.QSYS2_OBJECT_STATISTICS.IN_PARM_SYSTEM_PROGRAM_SCHEMA) + ", 'PGM    ");
        
        if (includeServicePrograms) {
            query.append("SRVPGM ");
        }
        query.append("')) AS PROGRAMS ");

        AcsLogUtil.logFine("Program Query -> " + query);
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
            
            SystemIdentifier programName;
            
            
            try(ResultSet rsTTRsPrograms = s.executeQuery(query.toString());){
	            while (rsTTRsPrograms.next()) {
	                try {
	                    programName = NameFactory.createSystemIdentifier(rsTTRsPrograms.getString(1), NameOrigin.DSPOBJD.ODOBNM);
	
	                    Program program = new Program(programName, schema, rsTTRsPrograms.getString(2));
	                    programs.add(program);
	
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	            }
	        } 
        }
        return programs;
    }

    
    public static DbObjectList getRelatedObjects(DbObject dbObject, DBEnvironment environment) throws SQLException, NameException {

        StringBuilder query = new StringBuilder(250);
        // Matches rows where the object is on either side of a dependency, and excludes dependency
        // type 'I'. DISTINCT removes repeated rows.
        query.append("SELECT DISTINCT DBFFIL, DBFLIB, DBFFDP, DBFLDP FROM QSYS" + environment.getSeparator() + "QADBLDEP WHERE ((");
        query.append("DBFLIB = " + dbObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFLIB));
        query.append(" AND DBFFIL = " + dbObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFFIL) + ") OR ");
        query.append("(DBFLDP = " + dbObject.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFLDP));
        query.append(" AND DBFFDP = " + dbObject.getSystemName().toSqlLiteralData(NameOrigin.QSYS_QADBLDEP.DBFFDP) + ")) AND DBFTDP <> 'I'");

        AcsLogUtil.logFine("Related Objects Query -> " + query.toString());
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
	        
            SystemIdentifier systemName, systemSchema;
            
            
            try(ResultSet rsTTRsRelatedObjects = s.executeQuery(query.toString());){
        		DbObjectList relatedObjects = new DbObjectList();
	            while (rsTTRsRelatedObjects.next()) {
	                try {
	                    systemName = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(1), NameOrigin.QSYS_QADBLDEP.DBFFIL);
	                    systemSchema = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(2), NameOrigin.QSYS_QADBLDEP.DBFLIB);
	
	                    // These stay null, so the object's type and SQL names are looked up from
	                    // the system names alone.
	                    SQLIdentifier sqlName = null, sqlSchema = null;
	                    
	                    // When the row names the given object itself, the related object is the dependent one
	                    if (systemName.equals(dbObject.getSystemName()) && systemSchema.equals(dbObject.getSystemSchema())) {
	                        systemName = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(3), NameOrigin.QSYS_QADBLDEP.DBFFDP);
	                        systemSchema = NameFactory.createSystemIdentifier(rsTTRsRelatedObjects.getString(4), NameOrigin.QSYS_QADBLDEP.DBFLDP);
	                    }
	
	                    // Any failure of the lookup is logged and the row is skipped, so one bad
	                    // relation does not stop the list.
	                    try {
	                        relatedObjects.add(DbObject.getTypeAndCreateObject(sqlName, sqlSchema, systemName, systemSchema, environment));
	                    } catch (Exception ex) {
	                        
	                        Utils.logException("Related objects query identified this object as a relation but the lookup failed", ex);
	                    }
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	
	            }
	            // The list is returned from inside both try blocks, which still close the result
	            // set and the statement.
	            return relatedObjects;
	        }
        }
    }

    
    public static DbObjectList getRowPermissions(DBEnvironment environment, RowPermission existingRP, SQLIdentifier tableName, SystemIdentifier tableSchema, List<Schema> schemas) throws SQLException, NameException {

        DbObjectList rowPermissions = new DbObjectList();

        // Releases before V7R2M0 get an empty list and no query is run.
        if (!environment.atVRMOrHigher(V7R2M0)) {
            return rowPermissions;
        }

        StringBuilder query = new StringBuilder(250);
        query.append("SELECT RCAC_NAME, RCAC_SCHEMA, SYSTEM_TABLE_SCHEMA, RCAC_OWNER, CREATE_TIME, TABLE_NAME, TABLE_SCHEMA, ");
        query.append("TBCORRELATION, ENABLE, IMPLICIT, RULETEXT, LABEL FROM QSYS2" + environment.getSeparator() + "SYSCONTROLS ");
        query.append("WHERE CONTROL_TYPE = 'R' ");

        // Only one filter applies, in this order: schema list, existing permission, table name
        // with table schema, table schema alone. With none of them, every row permission on the
        // system is returned.
        if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
            query.append("AND RCAC_SCHEMA IN (");

            // For example, schemas A and B give "AND RCAC_SCHEMA IN (A, B) ", each name written as
            // a SQL literal.
            for (int counter = 0; counter < schemas.size(); ++counter) {
                query.append(counter > 0 ? ", " : "");
                query.append(schemas.get(counter).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
            }
            query.append(") ");

        } else if (Objects.nonNull(existingRP)) {
            query.append("AND ");

            // A system schema is preferred over the SQL schema when the existing permission has
            // one.
            if (Objects.nonNull(existingRP.getSystemSchema())) {
                query.append("SYSTEM_TABLE_SCHEMA = " + existingRP.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));

            } else {
                query.append("RCAC_SCHEMA = " + existingRP.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));

            }
            query.append(" AND RCAC_NAME = " + existingRP.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME) + " ");

			} else if (Objects.nonNull(tableName)) {
			    query.append("AND SYSTEM_TABLE_SCHEMA = " + tableSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
			    query.append(" AND TABLE_NAME = " + tableName.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME) + " ");
			
			} else if (Objects.nonNull(tableSchema)) {
			    query.append("AND SYSTEM_TABLE_SCHEMA = " + tableSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA) + " ");
			}

        AcsLogUtil.logFine("Row Permission Query -> " + query.toString());
        
        try (Statement s = environment.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);) {
	        
            SystemIdentifier rcSystemSchema;
            SQLIdentifier rcName, rcSchema;
            
            try(ResultSet rsTTRsRowPermissions = s.executeQuery(query.toString());){
	            while (rsTTRsRowPermissions.next()) {
	
	                try {
	                    rcName = NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(1), NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME);
	                    rcSchema = NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(2), NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA);
	                    rcSystemSchema = NameFactory.createSystemIdentifier(rsTTRsRowPermissions.getString(3), NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA);
	
	                    RowPermission rp;
	
	                    if (Objects.isNull(existingRP)) {
	                    	rp = DbObjectFactory.createRowPermission(rcName, rcSchema, null, rcSystemSchema);
	
	                    } else {
	                        // The caller's object is updated in place and added to the list, so it
	                        // reflects the values of the row just read.
	                        rp = existingRP;
	                        rp.setName(rcName);
	                        rp.setSchema(rcSchema);
	                        rp.setSystemSchema(rcSystemSchema);
	                    }
	
	                    rp.setOwner(rsTTRsRowPermissions.getString(4));
	                    rp.setTableName(NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(6), NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
	                    rp.setTableSchema(NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(7), NameOrigin.QSYS2_SYSCONTROLS.TABLE_SCHEMA));
	
	                    // The correlation name is set only when the column is not blank.
	                    if (!rsTTRsRowPermissions.getString(8).trim().equals("")) {
	                        rp.setCorrelationName(NameFactory.createSQLIdentifier(rsTTRsRowPermissions.getString(8), NameOrigin.QSYS2_SYSCONTROLS.TBCORRELATION));
	                    }
	
	                    // A null create time, rule text or label becomes an empty string.
	                    rp.setDateCreated(Objects.isNull(rsTTRsRowPermissions.getString(5)) ? "" : rsTTRsRowPermissions.getString(5));
	                    // Enabled and implicit are true only when the column value starts with
	                    // "Y".
	                    rp.setEnabled(rsTTRsRowPermissions.getString(9).startsWith("Y"));
	                    rp.setImplicit(rsTTRsRowPermissions.getString(10).startsWith("Y"));
	                    rp.setSearchCondition(Objects.isNull(rsTTRsRowPermissions.getString(11)) ? "" : rsTTRsRowPermissions.getString(11));
	                    rp.setText(Objects.isNull(rsTTRsRowPermissions.getString(12)) ? "" : rsTTRsRowPermissions.getString(12));
	                    rowPermissions.add(rp);
	
	                } catch (NameException ex) {
	                    AcsLogUtil.logFine(ex);
	                }
	            }
	        }

        }

        return rowPermissions;
    }

    
    
    
    
    
}
