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
 * A list of catalog objects, filled by static loaders that query the system catalog tables.
 */
public class DbObjectList extends Vector <DbObject> implements Constants
{

	//-- Static Methods -------------------------------------------------------
	
	/**
	 * Reads the RDB directory entries; creates the local sysbase entry when none exists.
	 */
	public static DbObjectList getDatabases(DBEnvironment env, Database iDatabase, boolean catInit) throws SQLException, NameException
	{
		//-- Local Declarations -----------------------------------------------
		
		DbObjectList 	catalogs = new DbObjectList();
		Database 		database = null;
		boolean 		sysbase = false;
		StringBuilder	queryString = new StringBuilder(250);
		 
		//-- Program Logic ----------------------------------------------------

		//-- Build query --//
		
		queryString.append("SELECT DBXRDBN, DBXRDEV, DBXRMOD, DBXRMTN, DBXRLCL, DBXRNET, DBXRTPN, DBXRDBT, DBXRTPD TPDNAME, HEX(DBXRSEC) SECMECH, DBRPNM, ");
    	queryString.append("DBRPLB, DBRPLV, DBTPORT, DBTXRLC, RDBTYPE, RDBASPSTAT, RDBASPGRP, RDBASPNUM, DBXRTPD RDBALIAS, ");
		queryString.append("CASE WHEN LAND(DBTFLGS, X'02') = X'02' THEN 'AES' ELSE 'DES' END ENCRYPTION, ");
		queryString.append("CASE WHEN LAND(DBTFLGS, X'04') = X'04' THEN 'Y' ELSE 'N' END SSL ");
    	queryString.append("FROM QSYS" + env.getSeparator() + "QADBXRMTNM INNER JOIN QSYS2" + env.getSeparator() + "SYSCATALOGS ON DBXRDBN = LOCATION ");
    	queryString.append("WHERE ");
    	
    	if (Objects.nonNull(iDatabase))
    	{
    		queryString.append("DBXRDBN = " + iDatabase.getName().toSqlLiteralData(NameOrigin.QSYS_QADBXRMTNM.DBXRDBN) + " ");
    	}
    	else
		{
    		queryString.append("DBXRDBN <> 'ME' AND DBXRDBN <> 'MYSELF' ");

    		if (catInit)   // if catalog is being initialized, keep only local entries that are available
    		{
	    		queryString.append("AND RDBTYPE = 'LOCAL' AND ");
	    		// An empty ASP status counts as available.
	    		queryString.append("(RDBASPSTAT = 'AVAILABLE' OR RDBASPSTAT = '') "); 
    		}
		}

    	// Sorting by type and then by name fixes the order of every entry after the sysbase.
    	queryString.append("ORDER BY RDBTYPE, DBXRDBN ");
    	
    	AcsLogUtil.logFine("RDB Directory Query -> " + queryString.toString());
      
		//-- run query  --//
			
	    try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	    	 ResultSet rset = stmt.executeQuery(queryString.toString()))
	    {
	        while (rset.next())
	        {    
	        	try 
	        	{
	        		// When a database is passed in, that same object is filled from the row
	        		// instead of a new one, and the query then matches only its name.
	        		database = (Objects.isNull(iDatabase)) ? DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(rset.getString(1), NameOrigin.QSYS_QADBXRMTNM.DBXRDBN)) : iDatabase;
	        		database.setAPPCDeviceName(rset.getString(2));
	        		database.setAPPCRemoteLocationModeName(rset.getString(3));
	        		database.setAPPCRemoteLocationName(rset.getString(4));
	        		database.setAPPCLocalLocationName(rset.getString(5));
	        		database.setAPPCRemoteNetworkIdentifier(rset.getString(6));
	        		database.setAPPCTransactionProgramName(rset.getString(7));
	        		database.setText(rset.getString(8));
	        		database.setAPPCTransactionProgramDisplayName(rset.getString(9));
	        		database.setSecurityMechanism(rset.getString(10));
	        		String ardProgramName = rset.getString(11);
	        		database.setARDProgramName((AcsStringUtil.isNullOrEmptyString(ardProgramName)) ? null : NameFactory.createSystemIdentifier(ardProgramName, NameOrigin.QSYS_QADBXRMTNM.DBRPNM));
	        		String ardProgramSchema = rset.getString(12);
	        		database.setARDProgramSchemaName((AcsStringUtil.isNullOrEmptyString(ardProgramSchema)) ? null : NameFactory.createSystemIdentifier(ardProgramSchema, NameOrigin.QSYS_QADBXRMTNM.DBRPLB));
	        		database.setARDProgramLevel(rset.getString(13));
	        		database.setServerPort(rset.getString(14));
	        		database.setRemoteLocation(rset.getString(15));
	        		String catalogType = rset.getString(16);
	        		// An empty type defaults to REMOTE. Otherwise the trimmed text must match a
	        		// Database.Type constant exactly, or valueOf throws an
	        		// IllegalArgumentException that the NameException handler does not catch.
	        		database.setCatalogType((AcsStringUtil.isNullOrEmptyString(catalogType)) ? Database.Type.REMOTE : Database.Type.valueOf(catalogType.trim()));
	        		String status = rset.getString(17);
	        		// An empty status maps to UNKNOWN. Any other value must name a Database.Status
	        		// constant, with the same valueOf rule as the type.
	        		database.setStatus((AcsStringUtil.isNullOrEmptyString(status)) ? Database.Status.UNKNOWN : Database.Status.valueOf(status.trim()));
	        		database.setASPGroup((Objects.isNull(rset.getString(18))) ? "" : rset.getString(18));
	        		// A null or empty ASP number becomes 0. A non-numeric value makes the Integer
	        		// constructor throw NumberFormatException.
	        		database.setAsp(new Integer( (AcsStringUtil.isNullOrEmptyString(rset.getString(19))) ? "0" : rset.getString(19).trim() ));
	        		// The alias is kept only when a server port is set; with no port it is always
	        		// the empty string, whatever column 20 holds.
	        		database.setAlias((database.getServerPort().length() > 0 ) ? ((Objects.isNull(rset.getString(20))) ? "" : rset.getString(20) )  : "");
	        		database.setEncryptionAlgorithm(rset.getString(21));
	        		// Column 22 comes from a CASE that yields only 'Y' or 'N', so it is never null
	        		// here.
	        		database.setSSL(rset.getString(22).startsWith("Y"));
	
	        		// The sysbase always goes to index 0; every other entry keeps the query's
	        		// order.
	        		if (database.isSysbase())
	        		{
	        			sysbase = true;
	        			catalogs.insertElementAt(database, 0);   // set sysbase to top of list
	        		}
	        		else
	        		{
	        			catalogs.add(database);
	        		}
	        	}
	        	catch (NameException exc)
	        	{
	        		AcsLogUtil.logFine(exc);
	        	}
	        }
	    }
	        
        // This runs only when every entry was listed and no row was the sysbase. The entry is
        // added on the server with ADDRDBDIRE, and a matching in-memory entry is then put first in
        // the list.
        if (Objects.isNull(iDatabase) && !sysbase)
        {
        	String clCommand;
        	
        	SQLIdentifier sIdentifier = NameTools.createDefaultRDBNameFromSystemName(env.getSystemName()); 
        	clCommand = "ADDRDBDIRE RDB(" + sIdentifier.toClStringParameterValue() + ") RMTLOCNAME(*LOCAL)";
        	
           	AcsLogUtil.logFine("No Sysbase entry exists on this system - creating entry now");
        	AcsLogUtil.logFine("Creating database -> " + clCommand); 
      		
      		Utils.runClCommandOnJdbcConnection(clCommand, env);
          		
			database = DbObjectFactory.createDatabase(sIdentifier);
			database.setRemoteLocation("*LOCAL");
			database.setStatus(Database.Status.AVAILABLE);
			catalogs.insertElementAt(database, 0);   // set sysbase to top of list
         }

		return catalogs;
	}


    public static DbObjectList getForeignKeys(DBEnvironment env, KeyConstraint iConstraint, SQLIdentifier iSchema, SQLIdentifier iTableName, SQLIdentifier iTypeName, boolean setSchema) throws SQLException, NameException
	{
    	//-- Local Declarations -----------------------------------------------
		
    	DbObjectList 	foreignKeys = new DbObjectList();
		
		//-- Program Logic ----------------------------------------------------

    	// if a primary or unique key was provided, then get the foreign key referencing it directly from SYSREFCST

		if (Objects.nonNull(iConstraint) && (iConstraint instanceof PrimaryKey || iConstraint instanceof UniqueKey))
		{
			StringBuilder	queryString = new StringBuilder(250);
			ForeignKey 		foreignKey;
			
			//-- Query Build and Execute --//
			
			queryString.append("SELECT CDBNAME, RELNAME, SYS_CDNAME ");
			queryString.append("FROM QSYS2" + env.getSeparator() + "SYSREFCST "); 		  
			queryString.append("WHERE UNQNAME = " + iConstraint.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_NAME) + " AND ");
		
			if (Objects.nonNull(iConstraint.getSchema()))
			{
				queryString.append("UNQDBNAME = " + iConstraint.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_SCHEMA));
			}
			else
			{
				// With no SQL schema on the constraint, the match falls back to its system schema.
				queryString.append("SYS_CDNAME = " + iConstraint.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.SYSTEM_CONSTRAINT_SCHEMA));
			}
			
			AcsLogUtil.logFine("Foreign Key Constraint Query -> " + queryString.toString());
			
			try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
				 ResultSet rset = stmt.executeQuery(queryString.toString()))
			{
				// Only the first matching row is read, so this path returns at most one foreign
				// key.
				if (rset.next())
				{
					try
					{
						foreignKey = DbObjectFactory.createForeignKey(NameFactory.createSQLIdentifier(rset.getString(2), NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_NAME), 
							                                          NameFactory.createSQLIdentifier(rset.getString(1), NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_SCHEMA), 
												                      NameFactory.createSystemIdentifier(rset.getString(3), NameOrigin.QSYS2_SYSREFCST.SYSTEM_CONSTRAINT_SCHEMA));
						foreignKey.setParentConstraint(iConstraint);
						foreignKeys.add(foreignKey);
					}
					catch (NameException e)
					{
						AcsLogUtil.logFine(e);
					}
				}
			}			
		}
		else
		{
			// Any other input lists foreign key constraints through getConstraints. Each one is
			// then completed from its SYSREFCST row, and a key with no such row is left out of the
			// result.
			for (DbObject dbObject : getConstraints(env, iConstraint, iSchema, iTableName, iTypeName, "FOREIGN KEY", null, setSchema))
			{		
				ForeignKey 		foreignKey = (ForeignKey)dbObject;
				StringBuilder	queryString = new StringBuilder(250);
				
				//-- Query Build and Execute --//
				
				queryString.append("SELECT UNQDBNAME, UNQNAME, DELETE, UPDATE FROM QSYS2" + env.getSeparator() + "SYSREFCST WHERE RELNAME = ");
					
				queryString.append(foreignKey.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_NAME));
				
				// also match on the constraint schema
				
				queryString.append(" AND CDBNAME = " + foreignKey.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_SCHEMA));
				
				AcsLogUtil.logFine("Foreign Key Constraint Parent Constraint Query -> " + queryString.toString());
				
				try (Statement stmtb = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
					 ResultSet rsetb = stmtb.executeQuery(queryString.toString()))
				{
					String fkName;
					String fkSchema;
				
					if (rsetb.next())
					{
						try
						{	
							fkName = rsetb.getString(2);
							fkSchema = rsetb.getString(1);
							
							// The parent lookup runs only when both the unique constraint name and
							// schema are non-empty; otherwise the parent fields stay as they were.
							if (AcsStringUtil.isValidNonEmptyString(fkName) && AcsStringUtil.isValidNonEmptyString(fkSchema))
							{
								// look up the referenced parent constraint
								
								DbObjectList hVectorResult = getConstraints(env, null, null, NameFactory.createSQLIdentifier(fkName, NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_NAME), 
										                                    NameFactory.createSQLIdentifier(rsetb.getString(1), NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_SCHEMA), null, null, setSchema);
								
								if (!hVectorResult.isEmpty())
								{
									// The first constraint found is taken as the parent, and its
									// constrained table becomes the parent table.
									KeyConstraint parentConstraint = (KeyConstraint)hVectorResult.get(0);
									foreignKey.setParentTable(parentConstraint.getConstrainedTable());
									foreignKey.setParentConstraint(parentConstraint);
								}
								else
								{
									// When no parent constraint is found, both parent fields are
									// cleared.
									foreignKey.setParentTable(null);
									foreignKey.setParentConstraint(null);
								}
							}
							
							foreignKey.setDeleteRule(rsetb.getString(3).trim());
							foreignKey.setUpdateRule(rsetb.getString(4).trim());
							// The key is marked EXISTING because it was read from the catalog.
							foreignKey.setState(DbObject.State.EXISTING);
							foreignKeys.add(foreignKey);
						}
						catch (NameException e)
						{
							AcsLogUtil.logFine(e);
						}
					}
				}			        
			}
		}
		
        return foreignKeys;
	}

	
    public static DbObjectList getGlobalVariables(DBEnvironment env, GlobalVariable iGvar, SystemIdentifier iName, List<Schema> iSchemaList) throws SQLException, NameException
    {
		//-- Local Declarations -------------------------------------------------------------------
		
		GlobalVariable		hGvar;
		SQLIdentifier 		hName;
		SQLIdentifier 		hSchema; 
		SystemIdentifier	hSystemName;                              
		SystemIdentifier 	hSystemSchema;		
		StringBuilder	 	queryString = new StringBuilder(250);
		DbObjectList		resultVector = new DbObjectList();
		
		//-- Program Logic ------------------------------------------------------------------------
	
		if (!env.atVRMOrHigher(V7R1M0))
		{
			return resultVector;   // return empty list
		}
		
		//-- Build and execute query --//
		
		queryString.append("SELECT VARIABLE_NAME, VARIABLE_SCHEMA, SYSTEM_VAR_NAME, SYSTEM_VAR_SCHEMA, ");
		queryString.append("DATA_TYPE, USER_DEFINED_TYPE_SCHEMA, USER_DEFINED_TYPE_NAME, ");
		queryString.append("VARIABLE_DEFINER, VARIABLE_CREATED, IASPNUMBER, VARIABLE_TEXT, DEFAULT, ");
		queryString.append("LENGTH, SCALE, PRECISION, CCSID, VARIABLE_OWNER, " );
		// Before V7R2M0 the constant 6 is selected in place of the column, so DATETIME_PRECISION
		// stays at position 18 on every release.
		queryString.append((env.atVRMOrHigher(V7R2M0)) ? "DATETIME_PRECISION " : "6 AS DATETIME_PRECISION " );
		queryString.append("FROM QSYS2" + env.getSeparator() + "SYSVARIABLES "); 		  
	
		// Filters are tried in order: the schema list, then the given variable, then iName. With
		// none of them, every global variable is returned.
		if (Objects.nonNull(iSchemaList) && !iSchemaList.isEmpty())   // were specific schemas requested?
		{
			queryString.append("WHERE VARIABLE_SCHEMA IN (");
			
			for (int i = 0; i < iSchemaList.size(); i++)
			{
				queryString.append(((i > 0) ? ", " : "") + iSchemaList.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA));
			}
	
			queryString.append(") ");
		}
		else if (Objects.nonNull(iGvar))
		{
			queryString.append("WHERE ");
			
			// The system schema is preferred; the SQL schema is used only when the system schema
			// is null. The name test below follows the same rule.
			if (Objects.nonNull(iGvar.getSystemSchema()))
			{
				queryString.append("SYSTEM_VAR_SCHEMA = " + iGvar.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA));
			}
			else
			{
				queryString.append("VARIABLE_SCHEMA = " + iGvar.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA));
			}
				
			queryString.append(" AND ");		
			
			if (Objects.nonNull(iGvar.getSystemName()))
			{
				queryString.append("SYSTEM_VAR_NAME = " + iGvar.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_NAME));
			}
			else
			{
				queryString.append("VARIABLE_NAME = " + iGvar.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_NAME));
			}
			
			queryString.append(" ");
		}
		else if (Objects.nonNull(iName))
		{
			// iName is compared with the variable's system schema, not its name.
			queryString.append("WHERE SYSTEM_VAR_SCHEMA = ");
			queryString.append(iName.toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA) + " ");
		}
	
		AcsLogUtil.logFine("Global Variable Query -> " + queryString.toString());
		
		try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			 ResultSet rset = stmt.executeQuery(queryString.toString()))
		{
			
			while (rset.next())
			{    
				try
				{
					hName = NameFactory.createSQLIdentifier(rset.getString(1), NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_NAME);
					hSchema = NameFactory.createSQLIdentifier(rset.getString(2), NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA);
					hSystemName  = NameFactory.createSystemIdentifier(rset.getString(3), NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_NAME);
					hSystemSchema = NameFactory.createSystemIdentifier(rset.getString(4), NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA);

					if (Objects.isNull(iGvar))
					{
						hGvar = DbObjectFactory.createGlobalVariable(hName, hSchema, hSystemName, hSystemSchema);
					}
					else
					{
						// A variable that is passed in is refilled from each row, and its names
						// are overwritten with the catalog values.
						hGvar = iGvar;
						hGvar.setName(hName);
						hGvar.setSchema(hSchema);
						hGvar.setSystemName(hSystemName);
						hGvar.setSystemSchema(hSystemSchema);
					}
	
					hGvar.setDefiner(rset.getString(8));
					hGvar.setDateCreated((Objects.isNull(rset.getString(9))) ? "" : rset.getString(9));
					hGvar.setText((Objects.isNull(rset.getString(11))) ? "" : rset.getString(11));
					// A null default is stored as the text "NULL", while a null creation date or
					// text becomes an empty string.
					hGvar.setDefaultValue((Objects.isNull(rset.getString(12))) ? "NULL" : rset.getString(12));        		
					// getInt returns 0 for an SQL NULL, so a missing ASP number becomes 0.
					hGvar.setAsp(rset.getInt(10));
					hGvar.setOwner(rset.getString(17));
					
					DataTypeAttributes dataType = hGvar.getDataTypeAttributes();
					
					if (Objects.nonNull(rset.getString(6)))
					{
						SQLIdentifier udtSchema = NameFactory.createSQLIdentifier(rset.getString(6), NameOrigin.QSYS2_SYSVARIABLES.USER_DEFINED_TYPE_SCHEMA);
						SQLIdentifier udtName = NameFactory.createSQLIdentifier(rset.getString(7), NameOrigin.QSYS2_SYSVARIABLES.USER_DEFINED_TYPE_NAME); 
						
						hGvar.setUdtSchema(udtSchema);
						hGvar.setUdtName(udtName);
						// A user-defined type is shown as its schema and name joined by the
						// environment separator. For example, schema S, name T and separator '/'
						// give "S/T".
						dataType.setDataType(udtSchema.toDisplay() + env.getSeparator() + udtName.toDisplay());
					}
					else
					{
						dataType.setDataType(rset.getString(5));
					}
					
					// Under JDBC rules, NULL length, scale, precision, datetime precision and
					// CCSID all read as 0.
					dataType.setLength((rset.getInt(13)));
					dataType.setNumericScale((rset.getInt(14)));
					dataType.setNumericPrecision((rset.getInt(15)));
					dataType.setDataTimePrecision((rset.getInt(18)));
					dataType.setCCSID(rset.getInt(16));
				
					resultVector.add(hGvar);
				}
				catch (NameException exc)
				{
					AcsLogUtil.logFine(exc);
				}
			}
		}
				        
		return resultVector;
	}  
}
