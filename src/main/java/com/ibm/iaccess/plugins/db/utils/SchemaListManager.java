package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * <p>This class manages the user's schema list (the schemas on the user's library list, kept through the
 * QIWS.QZDGDBLL stored procedure).  It also retrieves the list of schemas in the database from
 * QSYS2.SYSSCHEMAS.</p>
 */
public class SchemaListManager implements Constants
{	
	// Types of schema list calls which can be made
	//  User's schema list:
	private static final String GET_SCHEMA_LIST = "1";
	/**
	 * ADD_SCHEMA and REMOVE_SCHEMA go through callStoredProcedure and return no result set.
	 */
	private static final String ADD_SCHEMA = "2";
	private static final String REMOVE_SCHEMA = "3";
	//  Single schema:
	private static final String GET_SCHEMA = "5";
	
	
	// Parameters relating to the results (specific to GET_SCHEMA_LIST or others which return result sets):
	private static final class SP_RESULTS
	{
		// System schema name column
		public static final int SYSTEM_NAME = 1;
 
		// Text descriptor column
		public static final int TEXT = 2;
		
		// Iasp group column
		public static final int ASP_NAME = 3;

		// SQL Schema name column
		public static final int NAME = 4;
		
		// Owner name column
		public static final int OWNER = 5;

		// Creator name column
		public static final int CREATOR = 6;
	}
	
	// Indicates that no iASP number filtering should be done
	public static final int  NO_FILTERING = -1;
	
	// Instance members
	private DBEnvironment          m_env = null;
	/**
	 * Prepared lazily on first use and reused by both stored procedure call paths. Re-executing it
	 * closes the result set from the previous call, so callers must finish reading one result set
	 * before the next call.
	 */
	private CallableStatement m_cstmt = null;

	
	/**
	 * <p>Creates an object to manage the schema list with a specified env.</p>
	 * 
	 * @param env Which db environment
	 */
	public SchemaListManager(DBEnvironment env)
	{
		// No call statement is prepared here; that waits for the first stored procedure call.
		m_env = env;
	}

	/**
	 * <p>This method returns a list of schemas on the connected system, excluding QTEMP.  The schemas in the list
	 * represent a set of schemas on a "user's" library list.</p>
	 * 
	 * @return A list of schemas on the system in which the connected user currently has objects in their library list.
	 * @throws SQLException
	 */
	public DbObjectList getUsersSchemaListNoQtemp() throws SQLException
	{
		// Builds the full list, then drops at most one QTEMP entry.
		DbObjectList schemas = getUsersSchemaList();

		for(int i=0; i<schemas.size(); i++)
		{
			// Gotta remove QTEMP if the host returned it.
			if (schemas.get(i).getSystemName().equals(NameConstants.QTEMP))
			{
				// Remove it and just break out.  Only one QTEMP could be in there.
				schemas.remove(i);
				// Stopping after the first removal keeps the forward index valid.
				break;
			}
		}
		return schemas;
	}

	/**
	 * <p>This method returns a list of Schema objects which comprises a schema list (represents the schemas on the user's
	 * library list).</p>
	 * 
	 * @return A list of schemas which are on the user's library list
	 * @throws SQLException
	 */
	public DbObjectList getUsersSchemaList() throws SQLException
	{
		DbObjectList usersSchemaList = new DbObjectList();
		ResultSet rs = callStoredProcedureWithResults(GET_SCHEMA_LIST, null);

		// If we did not get results, just return the empty list.
		if (rs == null)
		{
			return usersSchemaList;
		}

		// The number of columns returned by the stored proc depends on the host; fewer columns mean
		// less information is available and the SQL name has to be derived from the system name.
		ResultSetMetaData rsmd = rs.getMetaData();
		int resultColumns = rsmd.getColumnCount();

		// Now read the rows from the result set which comprise the schemas on the user's library list.
		while (rs.next())
		{
			try
			{
				// System name
				SystemIdentifier sysName =  NameFactory.createSystemIdentifier (rs.getString(SP_RESULTS.SYSTEM_NAME), NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN);

				SQLIdentifier longName; // The SQL long name for the schema
				// If the result set includes the SQL name column...
				if (resultColumns >= SP_RESULTS.NAME)
				{
					// Get the long name from column 4 of the result set.
					longName = NameFactory.createSQLIdentifier (rs.getString(SP_RESULTS.NAME), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
				}
				// Otherwise derive it from the system name.
				else
				{
					longName = NameFactory.convertToSQLIdentifier(sysName);
				}

				// New object to add to our list
				Schema nxtSchema = new Schema(longName, sysName);

				// Text info in second column of result set.
				nxtSchema.setText(rs.getString(SP_RESULTS.TEXT).trim());

				if ( resultColumns >= SP_RESULTS.ASP_NAME ) // iASP location column of result set
					nxtSchema.setASPGroup(rs.getString(SP_RESULTS.ASP_NAME).trim(), m_env);

				// A column count above 3 is taken to mean columns 5 and 6 (owner and creator) are
				// present.
				if ( resultColumns > SP_RESULTS.ASP_NAME )  // owner and creator added
				{
					nxtSchema.setOwner(rs.getString(SP_RESULTS.OWNER));
					nxtSchema.setCreator(rs.getString(SP_RESULTS.CREATOR));
				}
				usersSchemaList.add(nxtSchema); 
			}
			catch(NameException ne)
			{
				// A row whose name cannot be parsed is logged and skipped. The remaining rows are
				// still read.
				Utils.logException("Invalid schema name from stored procedure", ne);
			}
		}
		Utils.closeRS(rs);
		return usersSchemaList;
	}

	/**
	 *<p>Retrieves the schemas on the user's library list which belong to the specified ASP group.</p>
	 *
	 * @param iaspGroup The ASP group for which schemas should be included.
	 * @return A list of the schemas on the user's library list in that ASP group.
	 * @exception SQLException
	 */
	public DbObjectList getUsersSchemaListFilteredToAsp(String iaspGroup) throws SQLException
	{
		DbObjectList schemas = getUsersSchemaList();
		
		// Filter out the schemas which are in a different iASP
		for(int i=schemas.size()-1; i>=0; i--)
		{
			if (!((Schema)schemas.get(i)).getASPGroup().equals(iaspGroup))
			{
				// It's not the right ASP group.  Start takin' 'em out, dude!
				schemas.remove(i);
			}
		}
		return schemas;
	}

	/**
	 * <p>This method adds a schema to the list which represents the user's library list.</p>
	 * 
	 * @param sysSchemaName The system schema name to add
	 * @return True iff the call was successful
	 * @throws SQLException 
	 */
	public boolean addToUserSchemaList(SystemIdentifier sysSchemaName) throws SQLException
	{
		// The name is sent in its QUSRSYS_QAUGDBLL schema-column container form.
		return callStoredProcedure(ADD_SCHEMA, sysSchemaName);
	}
	
	/**
	 * <p>This method removes a schema from the list which represents the user's library list.</p>
	 * 
	 * @param sysSchemaName The system schema name to remove
	 * @return True iff the call was successful
	 * @throws SQLException 
	 */
	public boolean removeFromUserSchemaList(SystemIdentifier sysSchemaName) throws SQLException
	{
		return callStoredProcedure(REMOVE_SCHEMA, sysSchemaName);
	}

	/**
	 * <p>Returns all information on the specified schema.  System schema name must
	 * be specified.</p>
	 * 
	 * @param sysSchemaName
	 * @return Information about the schema
	 * @throws SQLException
	 */
	public Schema getSchema(SystemIdentifier sysSchemaName) throws SQLException
	{
		// A null name returns null without calling the procedure.
		if (sysSchemaName == null) return null;
		Schema schema_info = null;
		ResultSet rs = null;
		try
		{
			rs = callStoredProcedureWithResults (GET_SCHEMA, sysSchemaName);
			if (rs == null)
			{
				// Could not get the schema info... just return.
				return schema_info;
			}
			
			
			
			ResultSetMetaData rsmd =rs.getMetaData();
			int resultColumns = rsmd.getColumnCount();
			
			
			// Only the first row is used.
			if(rs.next())
			{
				try{
					// Strip a trailing null character from the string returned from the host.
					String temp = rs.getString(SP_RESULTS.SYSTEM_NAME);
					// Strips a trailing NUL character (char 0) before the name is parsed.
					if(temp.charAt(temp.length()-1) == 0)
						temp = temp.substring(0,temp.length()-1);

					SystemIdentifier sysName = NameFactory.createSystemIdentifier (temp, NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN);
					SQLIdentifier longName; // The SQL long name for the schema

					// If the result set includes the SQL name column...
					if (resultColumns >= SP_RESULTS.NAME)
					{
						// Get the long name from column 4 of the result set.
						longName = NameFactory.createSQLIdentifier (rs.getString(SP_RESULTS.NAME), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
					}

					// Otherwise derive it from the system name.
					else
					{
						longName = NameFactory.convertToSQLIdentifier(sysName);
					}



					schema_info =new Schema(
							
							longName,
							sysName
					);
					schema_info.setText(rs.getString(SP_RESULTS.TEXT).trim());
					if ( resultColumns >= SP_RESULTS.ASP_NAME ) // iASP location column of result set
						schema_info.setASPGroup(rs.getString(SP_RESULTS.ASP_NAME).trim(), m_env);
					if ( resultColumns > SP_RESULTS.ASP_NAME )  // owner and creator added
					{
						schema_info.setOwner(rs.getString(SP_RESULTS.OWNER));
						schema_info.setCreator(rs.getString(SP_RESULTS.CREATOR));
					}	
				}
				catch (NameException ne)
				{
					Utils.logException("Invalid schema name from stored procedure", ne);
				}			

			}
			// Null when no row came back or the name failed to parse.
			return schema_info;
		}
		finally
		{
			Utils.closeRS(rs);
		}
	}

	
	// Returns the call statement used for calling the stored procedure used for getting and
	//  modifying schema information.
	private String getCallStatement()
	{
		// The environment's separator is placed between QIWS and the procedure name, so the
		// statement text follows the connection's naming.
		return "CALL QIWS" + m_env.getSeparator() + "QZDGDBLL(?,?,?,?)";
	}
	
	// Calls the stored procedure for an action which returns no result set.
	//  Call it with a schema name to add/remove from the user's schema list, or else send null for no name.
	//  Returns true once the call has executed.  SQLExceptions are thrown.
	private boolean callStoredProcedure(String action, SystemIdentifier sysSchemaName) throws SQLException
	{
		if (m_cstmt == null)
		{
			// Might have to create the sp.
			initializeCallStatement();
		}

		m_cstmt.setString(1, action);
		m_cstmt.setString(2, m_env.getUser());
		// A null schema name is sent as an empty string in the third parameter.
		m_cstmt.setString(3, sysSchemaName == null ? "" : sysSchemaName.toContainer(NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN));
		// Registered as SMALLINT to match the procedure's OUT P4 SMALLINT declaration.
		m_cstmt.registerOutParameter(4, Types.SMALLINT);
		
		// Mark the connection as used for internal statements.
		m_env.setConnectionUsedForInternalStatements();
		
		m_cstmt.execute();
		
		// Always true once execute() returns. Failures surface only as SQLException.
		return true;
	}

	// Calls the stored procedure for an action which returns a result set.
	// Call it with a schema name to return schema info specific to the named schema.
	//  Send null for no name to list the user's schemas.
	private ResultSet callStoredProcedureWithResults(String action, SystemIdentifier sysSchemaName) throws SQLException
	{
		ResultSet result = null;
		if (m_cstmt == null)
		{
			// Might have to create the sp.
			initializeCallStatement();
		}

		m_cstmt.setString(1, action);
		m_cstmt.setString(2, m_env.getUser());
		m_cstmt.setString(3,  sysSchemaName == null ? "" : sysSchemaName.toContainer(NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN));
		m_cstmt.registerOutParameter(4, Types.SMALLINT);

		// Mark the connection as used for internal statements.
		m_env.setConnectionUsedForInternalStatements();
		
		// execute() returns true only when the first result is a result set. Otherwise null is
		// returned, and callers treat null as "no rows".
		if (m_cstmt.execute())
			result = m_cstmt.getResultSet();

		return result;
	}

	
	// Initializing the call statement could cause the sp to be created.
	private void initializeCallStatement() throws SQLException
	{
		try
		{
			m_cstmt = m_env.getConnection().prepareCall(getCallStatement());
		}
		catch (SQLException se1)
		{
			// If this is raised it means the procedure wasn't defined.  So create it...
			if (se1.getSQLState().equals("42704"))
			{
				// createStoredProcedure either returns true or throws, so after this m_cstmt is
				// prepared or an exception has left the method.
				if (createStoredProcedure())
					m_cstmt = m_env.getConnection().prepareCall(getCallStatement());
			}
			else throw se1;
		}
	}

	// Creates the stored procedure which lets you do all the cool stuff for schemas.
	private boolean createStoredProcedure() throws SQLException
	{
		StringBuilder create_sp = new StringBuilder(250);
		// The four parameters must stay in the same order and count as the markers in
		// getCallStatement and the setString/registerOutParameter calls.
		create_sp.append("CREATE PROCEDURE QIWS" + m_env.getSeparator() + "QZDGDBLL (");
		create_sp.append	("IN P1 CHAR (2), ");					// Action code
		create_sp.append	("IN P2 CHAR(10), ");				// User's ID (i.e. "user profile")
		create_sp.append	("IN P3 CHAR (10), ");				// Schema system name to add or remove
		create_sp.append	("OUT P4 SMALLINT) ");					// Out parameter for the call's status
		create_sp.append("RESULT SET 1 EXTERNAL NAME QIWS" + m_env.getSeparator() + "QZDGDBLL ");
		create_sp.append("LANGUAGE C PARAMETER STYLE GENERAL");

	 	try (Statement stmt = m_env.getConnection().createStatement())
	 	{
			m_env.setConnectionUsedForInternalStatements();
			stmt.execute(create_sp.toString());
		}

		return true;  // If we got here without an exception it worked.
	}
	


	/**
	 * <p>Retrieves the schemas on this system from QSYS2.SYSSCHEMAS.
	 * The result is filtered according to the provided schema name filter and aspNumber argument.  Note that if
	 * aspNumber is -1, no iASP restriction applies.</p>
	 * 
	 * @param nameToList if null then select all.  Otherwise an IdentifierOrSpecialValue, SQLIdentifier or SystemIdentifier naming the schemas to find.
	 * @param aspNumber which iASP to filter.  Note this is not the ASP name, it is the ASP number.
	 * 
	 * @return A list of schemas found in the database for the requested filtering.
	 * @throws SQLException -- thrown for any communications error
	 * @throws NameException 
	 */
	public DbObjectList retrieveAllSchemas(Object nameToList, int aspNumber) throws SQLException, NameException 
	{
		try 
		{
			// We first need to convert the Object filter into something that is a SQL literal for the query
			String sqlFilter = null;

			// The name of a schema should be either a SQL schema name or a system schema name.   
			// One way or another that is part of a IdentifierOrSpecialValue (IOSV) object.
			// Special values like "ALL" should be allowed too.

			// If the nameToList is null then we're looking for *ALL*
			if (nameToList == null)
			{
				// ALL_NAMES acts as a marker. querySysschemas recognises it and omits the name
				// condition.
				sqlFilter = Utils.mri(AcsMriKeys_db.ALL_NAMES);
			}
			else if (nameToList instanceof IdentifierOrSpecialValue)
			{
				IdentifierOrSpecialValue iosv = (IdentifierOrSpecialValue) nameToList;

				// If it's an IOSV with nothing in it, process it as though it were ALL
				if 
				(
						! iosv.hasSomething()
				)
				{
					sqlFilter = Utils.mri(AcsMriKeys_db.ALL_NAMES);
				}
				
				// If we have a value, that overrides the name.
				else if
				(
						iosv.hasValue()
				)
				{
					// We need to use the value as the name to pass in (it's such a poor man's literal.)
					sqlFilter = iosv.getValue();
				}

				// Otherwise get the real identifier.
				else nameToList = iosv.getName();
			}

			if (sqlFilter == null)
			{
				if (nameToList instanceof SQLIdentifier)
				{
					// It's an SQL long name
					sqlFilter = ((SQLIdentifier) nameToList).toSqlLiteralWithWildCard(NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
				}
				else if (nameToList instanceof SystemIdentifier)
				{
					// A system name is converted to an SQL identifier and used as plain literal
					// data, without the wildcard form used for SQL names.
					sqlFilter = NameFactory.convertToSQLIdentifier ((SystemIdentifier) nameToList).toSqlLiteralData(NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
				}
				
				else 
				{
					// Unknown filter type: log what's being passed here
					AcsLogUtil.logFine("Unknown filter object: " + nameToList.getClass().getName() + " = " + nameToList.toString());
					// Return nothing.
					return new DbObjectList();
				}
			}
			return querySysschemas(sqlFilter, aspNumber);
		} 
		catch(SQLException se) 
		{
			// SQLExceptions are logged and rethrown. A NameException passes up without being
			// logged here.
			Utils.logException("Exception retrieving list of schemas", se);
			throw se;
		}
	}
	
	/**
	 * 
	 * This method queries QSYS2.SYSSCHEMAS for the schemas matching the filter and returns their
	 * names, owner, creator, ASP group and text.
	 * 
	 * @param schemaSqlLiteralFilter An SQL literal with a wildcard in it for the schema
	 * @param aspNumber An iASP number or -1 for all iASPs 
	 * 
	 * @return A list of schema objects for the rows that matched the filter.
	 * @throws SQLException
	 */
	private DbObjectList querySysschemas(String schemaSqlLiteralFilter, int aspNumber) throws SQLException
	{

		// Get the schemas from QSYS2.SYSSCHEMAS.

		// Special case for "all"
		if (schemaSqlLiteralFilter != null && schemaSqlLiteralFilter.equals(Utils.mri(AcsMriKeys_db.ALL_NAMES)))
			schemaSqlLiteralFilter = null;

		DbObjectList list = new DbObjectList();
		StringBuilder names = new StringBuilder(250);
		names.append("SELECT NAME, SYS_NAME, OWNER, CREATOR, IASPNUMBER, LABEL FROM QSYS2" + m_env.getSeparator() + "SYSSCHEMAS ");

		// The WHERE clause appears only when a filter applies, and AND only when both filters
		// apply. For example, filter 'AB%' with ASP 40 gives "WHERE (NAME LIKE 'AB%' OR SYS_NAME
		// LIKE 'AB%') AND IASPNUMBER = 40 ORDER BY NAME".
		if (schemaSqlLiteralFilter != null || aspNumber != NO_FILTERING)
		{
			names.append("WHERE ");
			// The filter is inserted as literal SQL text and is matched against both the SQL name
			// and the system name.
			if (schemaSqlLiteralFilter != null)
				names.append("(NAME LIKE ").append(schemaSqlLiteralFilter).append(" OR " + "SYS_NAME LIKE ").append(schemaSqlLiteralFilter).append(")" + " ");
			if (aspNumber != NO_FILTERING)
			{
				if (schemaSqlLiteralFilter != null)
					names.append("AND ");
				names.append("IASPNUMBER = ");
				// Any ASP number of 32 or less is filtered as 0. For example, 5 gives "IASPNUMBER
				// = 0" and 40 gives "IASPNUMBER = 40". This matches the mapping at the row read
				// below.
				names.append((aspNumber<=32 ? 0 : aspNumber));
				names.append(" ");
			}
		}

		names.append("ORDER BY NAME");

		AcsLogUtil.logFine("Schema lookup query --> " + names.toString());
		// The result set is closed along with the statement when this block exits.
		try (Statement stmt = m_env.getConnection().createStatement()){
			m_env.setConnectionUsedForInternalStatements();
			ResultSet rs = stmt.executeQuery(names.toString());
			while(rs.next()) 
			{
				// Column indexes follow the SELECT order: 1 NAME, 2 SYS_NAME, 3 OWNER, 4 CREATOR,
				// 5 IASPNUMBER, 6 LABEL.
				String systemName_String = rs.getString(2);
				String sqlName_String = rs.getString(1);
				try 
				{
					SystemIdentifier systemName = NameFactory.createSystemIdentifier (systemName_String, NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME);
					// Check if the SQL name is valid.  Note that if it's not ok, we'll just use the system name.  Just sayin'.
					SQLIdentifier sqlName = null;
					// A null or blank SQL name falls back to the SQL form of the system name.
					if (sqlName_String != null && sqlName_String.trim().length() != 0)
						sqlName = NameFactory.createSQLIdentifier(sqlName_String, NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
					else
					{
						AcsLogUtil.logFine("Warning: SQL name for schema " + systemName_String  + " is not valid.  Using system schema name as SQL name instead.");
						sqlName = NameFactory.convertToSQLIdentifier(systemName);
					}
					Schema newSchema = DbObjectFactory.createSchema(sqlName, systemName);
					newSchema.setOwner(rs.getString(3)); // Who really owns 
					newSchema.setCreator(rs.getString(4)); // Who create this object. might be different that who owns it.
					// Rows with IASPNUMBER below 33 are reported as *SYSBAS. Any other row takes
					// the environment's database location name, not a name read from the row.
					newSchema.setASPGroup((rs.getInt(5)<33 ? "*SYSBAS" : m_env.getDatabaseLocationName()), m_env);

					newSchema.setText(rs.getString(6));

					list.add(newSchema); // attributes included 
				} 
				catch (NameException ne) 
				{
					// A row with an invalid name is logged with both names and skipped. The query
					// continues.
					Utils.logException("ERROR processing schema name from SYSSCHEMAS... skipping the schema.  Name = " + sqlName_String + "  System name = " + systemName_String, ne);
				}
			}

		}
		return list;
	}





}
