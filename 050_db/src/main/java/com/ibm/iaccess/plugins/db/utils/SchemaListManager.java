/*
 * Keeps a per-user list of schemas and looks up schema details for one database environment. The
 * user list goes through the QZDGDBLL procedure in QIWS. A single CallableStatement held in
 * m_cstmt is prepared on first use and reused by every later call. The procedure is created on the
 * server when preparing the call fails with SQLSTATE 42704. Each call passes a function code, the
 * environment's user and an optional system schema name; list and get calls build Schema objects
 * from the returned result set. retrieveAllSchemas works separately: it turns a filter object into
 * a string, then queries QSYS2.SYSSCHEMAS at V6R1M0 or higher, or pages through the QGYOLOBJ and
 * QGYGTLE list APIs below that release.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.ProgramCallDocument;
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
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/**
 * Every public method uses the same DBEnvironment for its connection, user, separator and release
 * checks, so an instance is bound to that environment for its whole life.
 */
public class SchemaListManager
implements Constants 
{
    // function codes passed to the stored procedure to select which function to call
    private static final String GET_SCHEMA_LIST = "1";
    /**
     * Each code goes into the first procedure parameter, which the created procedure declares as
     * CHAR(2).
     */
    private static final String ADD_SCHEMA = "2";
    private static final String REMOVE_SCHEMA = "3";
    private static final String GET_SCHEMA = "5";
    /**
     * One-based column positions in the procedure's result set; columns from ASP_NAME onward are
     * read only when the result set reports enough columns.
     */
    private static final class SP_RESULTS
    {
		public static final int SYSTEM_NAME = 1;
		public static final int TEXT = 2;
		public static final int ASP_NAME = 3;
		public static final int NAME = 4;
		public static final int OWNER = 5;
		public static final int CREATOR = 6;
    }
	/**
	 * Sentinel for aspNumFilter meaning that no ASP condition is applied.
	 */
	public static final int NO_FILTERING = -1;
	private DBEnvironment m_env = null;
	/**
	 * Prepared lazily by initializeCallStatement and shared by both procedure-calling helpers, so
	 * each call overwrites the parameters of the previous one.
	 */
	private CallableStatement m_cstmt = null;
	
	public SchemaListManager(DBEnvironment env)
	{
		m_env = env;
	}
	
	
	public DbObjectList getUsersSchemaListNoQtemp() throws Exception
	{
		// The loop stops after the first entry whose system name is QTEMP, so at most one entry is
		// removed.
		DbObjectList list = getUsersSchemaList();
		for(int x = 0; x < list.size(); x++)
		{
			if(list.get(x).getSystemName().equals(NameConstants.QTEMP))
			{
				list.remove(x);
				break;
			}
		}
		return list;
	}
	
	public DbObjectList getUsersSchemaList() throws Exception
	{
		DbObjectList list = new DbObjectList();
		// A null schema sends a blank third parameter, which asks for the whole list rather than
		// one schema.
		ResultSet rs = callStoredProcedureWithResults(GET_SCHEMA_LIST, null);
		if(rs == null)
		{
			return list;
		}
		// The column count decides which optional fields can be read, so a result set with fewer
		// columns still yields schemas.
		int numCols = rs.getMetaData().getColumnCount();
		
		while(rs.next())
		{
			try
			{
				SystemIdentifier systemId = NameFactory.createSystemIdentifier(rs.getString(SP_RESULTS.SYSTEM_NAME), NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN);
				SQLIdentifier sqlId = null;
				// With fewer than four columns there is no SQL name, so the SQL identifier is
				// derived from the system name instead.
				if(numCols >= 4)
				{
					sqlId = NameFactory.createSQLIdentifier(rs.getString(SP_RESULTS.NAME), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
				}
				else
				{
					sqlId = NameFactory.convertToSQLIdentifier(systemId);
				}
				Schema schema = new Schema(sqlId, systemId);
				schema.setText(rs.getString(SP_RESULTS.TEXT).trim());
				if(numCols >= 3)
				{
					schema.setASPGroup(rs.getString(SP_RESULTS.ASP_NAME).trim(), m_env);
				}
				if(numCols > 3)
				{
					schema.setOwner(rs.getString(SP_RESULTS.OWNER));
					schema.setCreator(rs.getString(SP_RESULTS.CREATOR));
				}
				list.add(schema);
			}
			catch(NameException nameEx)
			{
				Utils.logException("Invalid schema name from stored procedure", nameEx);
			}
		}
		// An empty result set reaches this point and returns an empty list.
		Utils.closeRS(rs);
		return list;
	}
	
	
 public DbObjectList getUsersSchemaListFilteredToAsp(String aspGroup) throws Exception
 {
	 // The loop runs from the end to the start so that removing an entry never shifts an index
	 // that has not been checked yet; the comparison is an exact, case-sensitive equals.
	 DbObjectList list = getUsersSchemaList();
	 // now filter out any elements that are not in the ASP group of interest
	 for(int x = list.size() - 1; x >=0; x--)
	 {
		 if(!((Schema)list.get(x)).getASPGroup().equals(aspGroup))
		 {
			 list.remove(x);
		 }
	 }
	 
	 return list;
 }


	public boolean addToUserSchemaList(SystemIdentifier schema) throws Exception
	{
		// The result is true whenever the procedure call does not throw; failures surface only as
		// exceptions.
		boolean result = callStoredProcedure(ADD_SCHEMA, schema);
		return result;
	}
	
	public boolean removeFromUserSchemaList(SystemIdentifier schema) throws Exception
	{
		boolean result = callStoredProcedure(REMOVE_SCHEMA, schema);
		return result;
	}
	
	public Schema getSchema(SystemIdentifier schemaSysName) throws Exception
	{
		// A null name returns null before any statement is prepared or run.
		if(schemaSysName == null)
		{
			return null;
		}
		
		Schema result = null;
		ResultSet rs = null;
		try
		{
    	rs = callStoredProcedureWithResults(GET_SCHEMA, schemaSysName);
		
    	if(rs == null)
    	{
    		return result;
    	}
		
    	int numCols = rs.getMetaData().getColumnCount();
    	
    	// Only the first row is read; if there is none, or its name fails validation, null is
    	// returned.
    	if(rs.next())
    	{
    		try
    		{
    			// The system name in this result may carry a trailing NUL character, so that
    			// character is dropped before the identifier is built.
    			String name = rs.getString(SP_RESULTS.SYSTEM_NAME);
    			// strip a trailing null character from the name
    			if(name.charAt(name.length() - 1) == '\0')
    			{
    				name = name.substring(0, name.length()-1);
    			}
    			SystemIdentifier systemId = NameFactory.createSystemIdentifier(name, NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN);
    			SQLIdentifier sqlId = null;
    			if(numCols >= 4)
    			{
    			  sqlId = NameFactory.createSQLIdentifier(rs.getString(SP_RESULTS.NAME), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
    			}
    			else
    			{
    			  sqlId = NameFactory.convertToSQLIdentifier(systemId);  // we must go to the system name for this purpose!
    			}
    			result = new Schema(sqlId, systemId);
    			result.setText(rs.getString(SP_RESULTS.TEXT).trim());
    			if(numCols >= 3)
    			{
    				result.setASPGroup(rs.getString(SP_RESULTS.ASP_NAME).trim(), m_env);
    			}
    			if(numCols > 3)
    			{
    			  result.setOwner(rs.getString(SP_RESULTS.OWNER));
    			  result.setCreator(rs.getString(SP_RESULTS.CREATOR));
    			}
    		}
    		catch(NameException nameEx)
    		{
    			Utils.logException("Invalid schema name from stored procedure", nameEx);
    		}
    	}
		}
		finally
		{
		  // The result set is closed in finally so it is released even when reading a column
		  // throws.
		  Utils.closeRS(rs);
		}
		return result;
	}
	
	
	private String getCallStatement()
	{
		// The schema and procedure names are joined with the environment's separator, and the four
		// markers match the four parameters set by the call helpers.
		return "{CALL QIWS" + m_env.getSeparator() + "QZDGDBLL(?,?,?,?)}";
		
	}

	private boolean callStoredProcedure(String locator, SystemIdentifier schema) throws Exception
	{
		// The statement is prepared only once; later calls reuse it and only reset the parameters.
		if(m_cstmt == null)
		{
			initializeCallStatement();
		}
		
		m_cstmt.setString(1, locator);
		m_cstmt.setString(2, m_env.getUser());
		// The schema name is converted into the container form for the QUSRSYS_QAUGDBLL schema
		// column, and an empty string stands for no schema.
		m_cstmt.setString(3, schema == null ? "" : schema.toContainer(NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN));
		m_cstmt.registerOutParameter(4, Types.SMALLINT);
		// The connection is marked as used for internal statements before each execute.
		m_env.setConnectionUsedForInternalStatements();
		m_cstmt.execute();
		
		// The SMALLINT output parameter is registered but never read, so success means only that
		// execute returned normally.
		return true;
	}
	
	
	private ResultSet callStoredProcedureWithResults(String locator, SystemIdentifier schema) throws Exception
	{
		if(m_cstmt == null)
		{
			initializeCallStatement();
		}
		
		m_cstmt.setString(1, locator);
		m_cstmt.setString(2, m_env.getUser());
		m_cstmt.setString(3, schema == null ? "" : schema.toContainer(NameOrigin.QUSRSYS_QAUGDBLL.SCHEMA_COLUMN));
		m_cstmt.registerOutParameter(4, Types.SMALLINT);
		m_env.setConnectionUsedForInternalStatements();
		// execute returns true only when the first result is a result set; an update count or no
		// result gives null, which callers treat as an empty answer.
		if(m_cstmt.execute())
		{
			return m_cstmt.getResultSet();
		}
		else
		{
			return null;
		}
	}

	
	private void initializeCallStatement() throws Exception
	{
		try
		{
		  // Try to just prepare the call statement and see if everything is okay.  if the stored
		  // procedure isn't there we will get an exception.
			m_cstmt = m_env.getConnection().prepareCall(getCallStatement());
		}
		catch(SQLException e)
		{
			// if stored procedure does not exist create it
			if(e.getSQLState().equals("42704"))
			{
				if(createStoredProcedure())
				{
					// Preparing is retried once after creation; an error on this second attempt
					// propagates.
					m_cstmt = m_env.getConnection().prepareCall(getCallStatement());
				}
			}
			else
			{
				throw e;
			}
		}
	}


	private boolean createStoredProcedure() throws Exception
	{	
		StringBuilder sbStoredProc = new StringBuilder(250);
		// The declaration has to match the call: a two-character function code, a ten-character
		// user, a ten-character system schema name, a SMALLINT output and one result set,
		// implemented by the external C program QZDGDBLL.
		sbStoredProc.append("CREATE PROCEDURE QIWS" + m_env.getSeparator() + "QZDGDBLL (");
		sbStoredProc.append("IN P1 CHAR (2), ");
		sbStoredProc.append("IN P2 CHAR(10), ");
		sbStoredProc.append("IN P3 CHAR (10), ");
		sbStoredProc.append("OUT P4 SMALLINT) ");
		sbStoredProc.append("RESULT SET 1 EXTERNAL NAME QIWS" + m_env.getSeparator() + "QZDGDBLL ");
		sbStoredProc.append("LANGUAGE C PARAMETER STYLE GENERAL");
		

		Statement createProcStmt = null;
		try
		{
			createProcStmt = m_env.getConnection().createStatement();
			m_env.setConnectionUsedForInternalStatements();
			createProcStmt.execute(sbStoredProc.toString());
		}
		finally
		{
			// The statement is closed in finally whether or not the CREATE succeeds; a failure
			// propagates as an exception, so true is returned only on success.
			Utils.closeStmt(createProcStmt);
		}
		return true;
	}

	
	
	// The filter may be null, an IdentifierOrSpecialValue, an SQLIdentifier or a
	// SystemIdentifier; any other object yields an empty list.
	public DbObjectList retrieveAllSchemas(Object filterObj, int aspNumFilter) throws Exception, NameException
	{
		try
    	{
			String filterValue = null;
			// The ALL_NAMES text acts as a sentinel for no name filter; querySysschemas turns it
			// into null and callQGYOLOBJ turns it into *ALL.
			if(filterObj == null)
			{
				filterValue = Utils.mri(AcsMriKeys_db.ALL_NAMES);
			}
			else if(filterObj instanceof IdentifierOrSpecialValue)
			{
				IdentifierOrSpecialValue ident = (IdentifierOrSpecialValue)filterObj;
				if (ident.hasSomething() == false)
					filterValue = Utils.mri(AcsMriKeys_db.ALL_NAMES);
				else if (ident.hasValue())
				{
					filterValue = ident.getValue();
					// A plain value is quoted only from V6R1M0 on, where it becomes part of SQL
					// text, and the sentinel is left unquoted so it can still be recognized.
					if(m_env.atVRMOrHigher(V6R1M0) && !filterValue.equals(Utils.mri(AcsMriKeys_db.ALL_NAMES)))
					{
						filterValue = toSqlStringLiteral(filterValue);
					}
				}
				else
					filterObj = ident.getName();
			}
			// filterValue is still null only when the object was an identifier, including the name
			// held by an IdentifierOrSpecialValue that has no value.
			if (filterValue == null)
			{
				if(filterObj instanceof SQLIdentifier)
				{
					if(m_env.atVRMOrHigher(V6R1M0))
					{
						filterValue = ((SQLIdentifier)filterObj).toSqlLiteralWithWildCard(NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
					}
					else
					{
						// Below V6R1M0 the SQL name is converted to a system name, because the
						// list API filters on system names.
						filterValue = NameFactory.convertToSystemIdentifier((SQLIdentifier)filterObj).toStoredProcedureParameterWithWildCard();
					}
				}
				else if(filterObj instanceof SystemIdentifier)
				{
					if(m_env.atVRMOrHigher(V6R1M0))
					{
						filterValue = NameFactory.convertToSQLIdentifier((SystemIdentifier)filterObj).toSqlLiteralData(NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
					}
					else
					{
						filterValue = ((SystemIdentifier)filterObj).toStoredProcedureParameterWithWildCard();
					}
				}
				else
				{
	    		// An unsupported filter type is logged and yields an empty list rather than an
	    		// exception.
	    		AcsLogUtil.logFine("Unknown filter object: " + filterObj.getClass().getName() + " = " + filterObj.toString());
	    		DbObjectList list = new DbObjectList();
	    		return list;
				}
			}
    		
    		if(m_env.atVRMOrHigher(V6R1M0))
    		{
    			return querySysschemas(filterValue, aspNumFilter);
    		}
    		else
    		{
    			return callQGYOLOBJ(filterValue, aspNumFilter);
    		}
    	}
		catch(Exception e)
		{
			// Every failure is logged here and then rethrown, so callers still see the original
			// exception.
			Utils.logException("Exception retrieving list of schemas", e);
			throw e;
		}
	}
	
	private static String toSqlStringLiteral(String value)
	{
		// Embedded quotes are doubled, so O'BRIEN becomes 'O''BRIEN' and the value cannot close
		// the literal early.
		return "'" + value.replace("'", "''") + "'";
	}
	
	private DbObjectList querySysschemas(String filter, int aspNumFilter) throws Exception
	{
		// The filter arrives as a quoted SQL literal; only the unquoted ALL_NAMES sentinel is
		// turned into no name condition.
		if(filter != null && filter.equals(Utils.mri(AcsMriKeys_db.ALL_NAMES)))
		{
			filter = null;
		}
		
		DbObjectList list = new DbObjectList();
		StringBuilder sbQry = new StringBuilder(250);
		sbQry.append("SELECT NAME, SYS_NAME, OWNER, CREATOR, IASPNUMBER, LABEL FROM QSYS2" + m_env.getSeparator() + "SYSSCHEMAS ");
		
		if( (filter != null) || (aspNumFilter != NO_FILTERING))
		{
			sbQry.append("WHERE ");
			if(filter != null)
			{
				// The same literal is matched against both the SQL name and the system name, so a
				// pattern finds a schema through either name.
				sbQry.append("(NAME LIKE " + filter + " OR SYS_NAME LIKE " + filter + ")" + " ");
			}
			if(aspNumFilter != NO_FILTERING)
			{
				if(filter != null)
				{
					sbQry.append("AND ");
				}
				sbQry.append("IASPNUMBER = ");
				// ASP numbers 32 and below all map to 0, so 1 gives IASPNUMBER = 0 while 144 stays
				// 144.
				sbQry.append(aspNumFilter > 32 ? aspNumFilter : 0);
				sbQry.append(" ");
			}
		}
		
		sbQry.append("ORDER BY NAME");

		AcsLogUtil.logFine("Schema lookup query --> " + sbQry.toString());
		Statement stmt = null;
		try
		{
    	// Closing the statement in finally also releases the result set opened from it.
    	stmt = m_env.getConnection().createStatement();
			m_env.setConnectionUsedForInternalStatements();
			ResultSet schemas = stmt.executeQuery(sbQry.toString());
			while(schemas.next())
			{
				String systemName = schemas.getString(2);
				String sqlName = schemas.getString(1);
    			
				try
				{
    			SystemIdentifier systemId = NameFactory.createSystemIdentifier(systemName, NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME);
    			SQLIdentifier nameId = null;
    			// A null or blank SQL name falls back to the system name, so the row is still
    			// listed.
    			if(sqlName == null || sqlName.trim().length() == 0)
    			{
    				AcsLogUtil.logFine("Warning: SQL name for schema " + systemName + " is not valid.  Using system schema name as SQL name instead.");
    				nameId = NameFactory.convertToSQLIdentifier(systemId);
    			}
    			else
    			{
    				nameId = NameFactory.createSQLIdentifier(sqlName, NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
    			}
    			Schema info = DbObjectFactory.createSchema(nameId, systemId);
    			info.setOwner(schemas.getString(3));
    			info.setCreator(schemas.getString(4));
    			// ASP numbers below 33 are treated as the system ASP
    			info.setASPGroup(schemas.getInt(5) < 33 ? "*SYSBAS" : m_env.getDatabaseLocationName(), m_env);
    			info.setText(schemas.getString(6));
                list.add(info);
				}
    			catch(NameException nameEx)
    			{
    				Utils.logException("ERROR processing schema name from SYSSCHEMAS... skipping the schema.  Name = " + sqlName + "  System name = " + systemName, nameEx);
    			}
			}
    }
	finally
	{
    	Utils.closeStmt(stmt);
	}
    return list;
	}

	
	
	private DbObjectList callQGYOLOBJ(String filter, int aspNumFilter) throws Exception
	{
		DbObjectList result = new DbObjectList();
		// SQL percent wildcards become asterisks for the list API, so AB%CD% becomes AB*CD*.
		String optimizeFilter = filter.replace('%', '*');
		
		if(optimizeFilter.trim().equals("*"))
		{
			optimizeFilter = "*ALL";
		}
		if(optimizeFilter.trim().equalsIgnoreCase("*ALL") || optimizeFilter.equalsIgnoreCase( Utils.mri(AcsMriKeys_db.ALL_NAMES)))
		{
			optimizeFilter = Utils.mri(AcsMriKeys_db.ALL_NAMES);
		}
		
		String name = null;
		String containsFilter = null;
		String endsWithFilter = null;
		
		// check to see if the filter contains a "*" character
		
		int star = optimizeFilter.indexOf("*");
		// For AB*CD*EF, star is 2 and star2 is 5; a filter with a single asterisk ends with star2
		// set to -1.
		int star2 = optimizeFilter.lastIndexOf("*");
		if(star2 == star)
		{
			// Only one star.
			star2 = -1;
		}
		
		if(optimizeFilter.equals(Utils.mri(AcsMriKeys_db.ALL_NAMES)))
		{
			name = "*ALL";
		}
		else if(star >= 0)
		{
			// If there is a star at the beginning, we can't use it as a 
			// name filter.  Otherwise, we can.
			
			if(star == 0)
			{
				// A leading asterisk cannot narrow the API's generic name, so every library is
				// listed and *XYZ becomes an ends-with filter of XYZ.
				name = "*ALL";
			}
			else
			{
				// The generic name keeps its asterisk, so AB*CD*EF asks the API for AB* and then
				// filters for CD and EF locally.
				name = optimizeFilter.substring(0, star+1);
			}
			
			if(star2 >= 0)
			{
				// we have a contains filter
				containsFilter = optimizeFilter.substring(star+1,star2);
				
				// if the star2 is not at the very end, then we have an ends with filter also
				if(star2 != optimizeFilter.length()-1)
				{
					endsWithFilter = optimizeFilter.substring(star2+1);
				}
			}
			else if (star == 0)
			{
				endsWithFilter = optimizeFilter.substring(1);
			}
			else if(star < optimizeFilter.length() - 1)
			{
				// no second star, but something after the middle star 
				endsWithFilter = optimizeFilter.substring(star + 1);
			}
		}
		else
		{
			name = optimizeFilter;
		}
		
		// System names hold at most ten characters, so ABCDEFGHIJ* becomes ABCDEFGHIJ and any
		// other longer name gives an empty list.
		if(name.length() > 10)
		{
			if(name.length() == 11 && name.endsWith("*"))
			{
				// ok just strip the end off
				name = name.substring(0,10);
			}
			else
			{
				// the name is invalid so we can't lookup anything,
				// so just return an empty list
				AcsLogUtil.logFine("The name filter value '" + name + "' is invalid.  Returning an empty list");
				return result;
			}
		}
		
		AcsLogUtil.logFine("Name Filter      = " + name);
		AcsLogUtil.logFine("Contains Filter  = " + containsFilter);
		AcsLogUtil.logFine("Ends With Filter = " + endsWithFilter);
		AcsLogUtil.logFine("Location Filter  = " + String.valueOf(aspNumFilter));
		
		
		// The program call document is loaded from the qgyolobj resource in this package; it
		// defines the QGYOLOBJ and QGYGTLE parameters read below.
		ProgramCallDocument document = new ProgramCallDocument(m_env.getAS400(), "com.ibm.iaccess.plugins.db.utils.qgyolobj");
		document.setValue("qgyolobj.receiverLength", new Integer(document.getOutputsize("qgyolobj.receiver")));
		document.setValue("qgyolobj.nameFilter.name", name);
		// Libraries are objects of type *LIB in QSYS, which is why the search is always made
		// there.
		document.setValue("qgyolobj.nameFilter.lib", "QSYS");
		document.setValue("qgyolobj.typeFilter", "*LIB");
		boolean callResult = document.callProgram("qgyolobj");
		if(!callResult)
		{
			AS400Message[] msgs = document.getMessageList("qgyolobj");
			for (AS400Message msg : msgs) {
				AcsLogUtil.logFine("Error calling QGYOLOBJ: " + msg.getText());
			}
			// For now, just throw it
			throw new Exception(msgs[0].getText());
		}
		
		int totalRcds = ((Integer)document.getValue("qgyolobj.listInfo.totalRcds")).intValue();
		int rcdsReturned = ((Integer)document.getValue("qgyolobj.listInfo.rcdsReturned")).intValue();
		int rcds = 0;
		int indices[] = new int[1];
		int recordNumber;
		String recordName = null;
		String text = "";
		Schema item = null;
		
		// Only the records in this first receiver are read here; the rest of the list is fetched
		// below.
		for(recordNumber = 0; recordNumber < rcdsReturned; recordNumber++)
		{
			indices[0] = recordNumber;
			
			recordName = (String)document.getValue("qgyolobj.receiver.name", indices);
			
			if ( (endsWithFilter != null) && (!recordName.trim().endsWith(endsWithFilter)) )
			{
				continue;
			}
			if(containsFilter != null)
			{
				// OK, do not add if the substring is not present, or if it is present starting before
				// the "*" that preceeds it ( *QSCRIPT* )or if it is present after the last break point
				int substringStart = recordName.indexOf(containsFilter);
				// For AB*CD*, star is 2, so a name such as CDAB whose CD starts at index 0 is
				// rejected; the match must also end before the last place the ends-with text
				// occurs.
				if(substringStart == -1 || substringStart < star || ((endsWithFilter != null) && (substringStart + containsFilter.length() > (recordName.lastIndexOf(endsWithFilter)))) )
				{
					continue;
				}
			}
			  
		   // The ASP number is read before the text, so records outside the requested ASP are
		   // skipped without building a Schema.
		   int listasp =  document.getIntValue("qgyolobj.receiver.asp.number",indices);
		    if(aspNumFilter != NO_FILTERING)
			{
				if(listasp != aspNumFilter)
				{
					continue;
				}
			}
			  
			text = (String)document.getValue("qgyolobj.receiver.text.text", indices);
			SystemIdentifier sysId = NameFactory.createSystemIdentifier(recordName, NameOrigin.QGYOLOBJ.RECEIVER_SCHEMA);
			item = DbObjectFactory.createSchema(NameFactory.convertToSQLIdentifier(sysId), sysId);
			item.setText(text);
			// ASP numbers below 33 count as the system ASP; any higher number is shown under the
			// environment's database location name.
			item.setASPGroup(listasp < 33 ? "*SYSBAS" : m_env.getDatabaseLocationName(), m_env);
			result.add(item);					
		}
		rcds += recordNumber;
		
		// Fetch the rest of the list with QGYGTLE if it was not all returned
		
		int startrec = rcds + 1;
		// rcds counts records read, including those filtered out, so paging is measured against
		// totalRcds; if 100 of 250 came back first, the next request starts at record 101.
		boolean listIncomplete = rcds < totalRcds;
		
		while(rcds < totalRcds)
		{
			// Each page request reuses the request handle returned by the first QGYOLOBJ call.
			document.setValue("qgygtle.requestHandle", document.getValue("qgyolobj.listInfo.rqsHandle"));
			document.setValue("qgygtle.receiverLength", new Integer(document.getOutputsize("qgygtle.receiver")));
			document.setValue("qgygtle.startRecord", new Integer(startrec));
			
			callResult = document.callProgram("qgygtle");
			if(!callResult)
			{
				AS400Message[] msgs = document.getMessageList("qgygtle");
				for (AS400Message msg : msgs) {
					AcsLogUtil.logFine("Error calling QGYGTLE: " + msg.getText());
				}
				// For now, just throw it
				throw new Exception(msgs[0].getText());
			}

			// now record the number of records returned
			rcdsReturned = ((Integer)document.getValue("qgygtle.listInfo.rcdsReturned")).intValue();
						
			// Each page goes through the same ends-with, contains and ASP checks as the first
			// receiver, so results do not depend on how the list was split.
			for(recordNumber = 0; recordNumber < rcdsReturned; recordNumber++)
			{
				indices[0] = recordNumber;	
				recordName = (String)document.getValue("qgygtle.receiver.name", indices);

				if ( (endsWithFilter != null) && (!recordName.trim().endsWith(endsWithFilter)) )
				{
					continue;
				}
				if(containsFilter != null)
				{
					int substringStart = recordName.indexOf(containsFilter);
					if(substringStart == -1 || substringStart < star || ((endsWithFilter != null) && (substringStart + containsFilter.length() > (recordName.lastIndexOf(endsWithFilter)))) )
					{
						continue;
					}
				}
			    int listasp = document.getIntValue("qgygtle.receiver.asp.number",indices);
			    if(aspNumFilter != NO_FILTERING)
				{
					if(listasp != aspNumFilter)
					{
						continue;
					}
				}
			    
				text = (String)document.getValue("qgygtle.receiver.text.text", indices);
				SystemIdentifier sysId = NameFactory.createSystemIdentifier(recordName, NameOrigin.QGYOLOBJ.RECEIVER_SCHEMA);
				item = DbObjectFactory.createSchema(NameFactory.convertToSQLIdentifier(sysId), sysId);
				item.setText(text);
				item.setASPGroup(listasp < 33 ? "*SYSBAS" : m_env.getDatabaseLocationName(), m_env);
				 
				result.add(item);					
			}
			
			rcds += rcdsReturned;
			// Both counters move forward by the page size, so the loop ends once every record the
			// server reported has been read.
			startrec += rcdsReturned;
		}
		
		if(listIncomplete)
		{
			// Clean up the list
			document.setValue("qgyclst.closeHand", document.getValue("qgyolobj.listInfo.rqsHandle"));
			
			callResult = document.callProgram("qgygtle");
			if(!callResult)
			{
				AS400Message[] msgs = document.getMessageList("qgygtle");
				for (AS400Message msg : msgs) {
					AcsLogUtil.logFine("Error calling QGYGTLE: " + msg.getText());
				}
				// For now, ignore errors here
			}
		}

		if(result.size() > 1)
		{
			// Sorting by display name is skipped for zero or one entry.
			result.sort(DbObjectList.SortAttribute.DISPLAY_NAME);
		}
		
		return result;
	}
}
