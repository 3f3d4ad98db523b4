/*
 * Holds a schema's display name and its system name, and builds them from the server over the
 * environment's connection. lookup resolves one typed name through the QSYS2 OBJECT_STATISTICS
 * table function. getUserSchemaList reads every schema through the QIWS QZDGDBLL procedure,
 * creating that procedure and preparing the call once more when it is missing.
 * verifyExistsAndUserHasChangeAuthority runs CHKOBJ on the system name and turns known CPF
 * messages into user errors. The two lookup methods log failures instead of throwing, returning
 * null or a possibly empty list.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.utils.DbuNameContainer;
import com.ibm.iaccess.plugins.db.utils.DbuNameFactory;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.regex.Pattern;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class Schema implements Constants
{
	/**
	 * Display name, possibly wrapped in double quotes; toString returns it, so lists show this
	 * form.
	 */
	private final String       m_name;
	/**
	 * Library name passed to CHKOBJ; it can be null when a caller builds a schema from a name
	 * longer than ten characters.
	 */
	private final String       m_systemName;
	
	

	
	public Schema(String name, String systemName)
	{
	    m_name       = name;
	    m_systemName = systemName;
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public String getSystemName()
	{
		return m_systemName;
	}
	
	/**
	 * Determine whether the current schema is named by the input string. The
	 * input string may be either the long description OR the short system name.
	 */
	public boolean isNamed(String schemaNameFromConsolePreference)
	{
		// Null or empty input never matches; otherwise the match is exact and case-sensitive
		// against either name.
		return AcsStringUtil.isValidNonEmptyString(schemaNameFromConsolePreference)
				? (schemaNameFromConsolePreference.equals(m_name) || schemaNameFromConsolePreference.equals(m_systemName))
				: false;
	}
	
	/**
	 * Return the name for the object.
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return m_name;
	}
	
	public void verifyExistsAndUserHasChangeAuthority(DBEnvironment dbe) throws AcsException
	{
		// One successful CHKOBJ run proves both that the library exists and that the user holds
		// *CHANGE authority to it.
		String systemCommand = "QSYS/CHKOBJ OBJ(" + m_systemName + ") OBJTYPE(*LIB) AUT(*CHANGE)";
		CommandCall cmdCall = new CommandCall(dbe.getAS400(), systemCommand);
		AcsLogUtil.logFine(systemCommand);
		try
		{
			// A false result falls through to message inspection, while any exception from run is
			// wrapped and rethrown.
			if (cmdCall.run())
			{
				return;
			}
		}
		catch (Exception e)
		{
			throw new AcsException(e);
		}

		// Only the first message with one of the three IDs throws; other messages are just logged,
		// and if none match, the method returns without throwing.
		for (AS400Message msg : cmdCall.getMessageList())
		{
			String msgId = msg.getID();
			AcsLogUtil.logFine("[" + msgId + "]" + " " + msg.getText());
			AcsMessage errMsg = null;
			if (msgId.equals("CPF9810"))
			{
				errMsg = new AcsMessage(
						AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
						AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST,
						new String[] { m_name });
			}
			else if (msgId.equals("CPF9802"))
			{
				// CPF9802 and CPF9820 produce the same not-authorized message, naming the
				// connected user and the display name.
				errMsg = new AcsMessage(
						AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
						AcsMriKeys_db.MSG_USER_NOT_AUTHORIZED_TO_SCHEMA,
						new String[] { dbe.getUser(), m_name });
			}
			else if (msgId.equals("CPF9820"))
			{
				errMsg = new AcsMessage(
						AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
						AcsMriKeys_db.MSG_USER_NOT_AUTHORIZED_TO_SCHEMA,
						new String[] { dbe.getUser(), m_name });
			}

			if (errMsg != null)
			{
				AcsLogUtil.logFine("Schema check failed: " + msgId + " - Message to display: " + errMsg);
				throw new AcsException(errMsg);
			}
		}
	}
	

    /**
     * Any character outside uppercase letters, digits, $, #, @ and underscore forces quoting; for
     * example MYLIB stays as is, while My Lib becomes "My Lib".
     */
    private static final Pattern CHARS_THAT_MUST_BE_DELIMITED = Pattern.compile("[^A-Z0-9$#@_]"); 
    
    static private String delimitNameFromCatalog(String name)
    {
        return (CHARS_THAT_MUST_BE_DELIMITED.matcher(name).find()) ? "\"" + name + "\"" : name;
    }
    
    /**
     * Returns null when no row comes back or anything fails, including a null name, whose replace
     * call throws inside the try and is only logged.
     */
    public static Schema lookup(String connSchemaName, DBEnvironment dbEnv)
    {
       	Schema schema = null;
        ResultSet rs = null;
        try
        {
            StringBuilder sb = new StringBuilder();
            sb.append( "SELECT ");
            // From V7R1M0 the server delimits the long name with DELIMIT_NAME; on older releases
            // the raw name is read and quoted on the client in the else branch below.
            if (dbEnv.atVRMOrHigher(V7R1M0))
            {
                sb.append( "QSYS2.DELIMIT_NAME(");
            }
            sb.append( "OBJLONGNAME");
            if (dbEnv.atVRMOrHigher(V7R1M0))
            {
                sb.append( ")");
            }
            sb.append(", OBJNAME FROM TABLE(QSYS2" + dbEnv.getSeparator() + "OBJECT_STATISTICS('");
            // Escape quotes so the name stays inside the string literal
            sb.append( connSchemaName.replace("'", "''") + "','LIB')) AS X");
            
            String query = sb.toString();
            AcsLogUtil.logFine("Schema Lookup --> " + query);
            Statement stmt = dbEnv.getConnection().createStatement();
            rs = stmt.executeQuery(query);
            // Only the first row is used.
            if (rs.next())
            {
                String schemaName = null;
                if (dbEnv.atVRMOrHigher(V7R1M0))
                {
                    schemaName = rs.getString(1);
                }
                else
                {
                    schemaName = delimitNameFromCatalog(rs.getString(1));
                }
                // Keep the name as given when it differs and is longer than a system name
                if (!connSchemaName.equals(schemaName) && connSchemaName.length() > 10)
                {
                    // Example: a 19-character input such as MY_LONG_SCHEMA_NAME that differs from
                    // the catalog's form is kept as typed, while inputs of ten or fewer characters
                    // always take the catalog's form.
                    schemaName = connSchemaName;
                }
                // Column 2 is the library's system name and is used whichever display name was
                // chosen above.
                String objName = rs.getString(2);
                schema = new Schema(schemaName,objName);
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
        finally
        {
            Utils.closeRSandStmt(rs);
        }
        
        return schema;	
    }
    
	/**
	 * @return a list of user schemas on this system for the connected user,
	 * read through the QIWS.QZDGDBLL stored procedure. The procedure is
	 * created when it does not exist.
	 */

    public static ArrayList<Schema> getUserSchemaList(DBEnvironment dbEnv)
    {

        // Never null: it stays empty when the call cannot be prepared, returns no result set, or
        // fails.
        ArrayList<Schema> schemaList = new ArrayList<Schema>();
        ResultSet rs = null;
        try
        {

            CallableStatement stmt = null;
            String sql = String.format(CALL_STATEMENT,dbEnv.getSeparator());
            try
            {
                stmt = dbEnv.getConnection().prepareCall(sql);
            }
            catch (SQLException ex)
            {
                // If the stored procedure does not exist create it and try again!
                if (ex.getSQLState().equals("42704"))
                {
                    // SQLSTATE 42704 triggers exactly one creation and one new prepare; a failure
                    // in either propagates to the outer catch and leaves the list empty.
                    if (createStoredProcedure(dbEnv))
                    {
                        stmt = dbEnv.getConnection().prepareCall(sql);
                    }
                }
                else
                {
                    throw ex;
                }
            }
            // Guards against setting parameters on a statement that was never prepared.
            if (stmt == null)
            {
                return schemaList;
            }
            stmt.setString(1, "1");
            stmt.setString(2, dbEnv.getUser());
            stmt.setString(3, "");
            stmt.registerOutParameter(4, Types.SMALLINT);

            // execute returns true only when the first result is a result set; otherwise the list
            // comes back empty.
            if (stmt.execute())
            {
                rs = stmt.getResultSet();
                int descCol = rs.getMetaData().getColumnCount();
                while(rs.next())
                {
                    String libName = rs.getString(1).trim();  // returned as a padded string
                    String description = rs.getString(4);
                    try
                    {
                        // With four or more columns, column 4 becomes a display identifier,
                        // otherwise the library name is used; if the conversion throws, the raw
                        // column 4 value is kept.
                        description = (descCol >= 4) ? DbuNameFactory.createSQLIdentifier(description, DbuNameContainer.QSYS2_SYSSCHEMAS.SCHEMA_NAME).toDisplay(): libName;
                    }
                    catch (Exception e) 
                    {
                        AcsLogUtil.logFine(e);
                    }
                    // The padded library name is trimmed so it can be compared and passed on as a
                    // system name.
                    schemaList.add(new Schema(description,libName));
                }
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
        finally 
        {
            Utils.closeRSandStmt(rs);
        }
        return schemaList;
    }

    /**
     * The separator fills %1$s; with "." this becomes CALL QIWS.QZDGDBLL(?,?,?,?).
     */
    private final static String CALL_STATEMENT = "CALL QIWS%1$sQZDGDBLL(?,?,?,?)";
   
    /**
     * Registers an SQL procedure over the external C program of the same name, whose four
     * parameters match the call's markers. It returns true on success, lets any SQL error
     * propagate, and closes the statement in every case.
     */
    private static boolean createStoredProcedure(DBEnvironment dbe) throws Exception
    {
        Statement stmt = null;
        try
        {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE PROCEDURE QIWS" + dbe.getSeparator() + "QZDGDBLL (");
            sb.append("IN P1 CHAR (2), IN P2 CHAR(10), IN P3 CHAR (10), OUT P4 SMALLINT) ");
            sb.append("RESULT SET 1 EXTERNAL NAME QIWS" + dbe.getSeparator() + "QZDGDBLL ");
            sb.append("LANGUAGE C PARAMETER STYLE GENERAL");

            stmt = dbe.getConnection().createStatement();
            stmt.execute(sb.toString());
            return true;
        }
        finally
        {
            Utils.closeStmt(stmt);
        }
    }
}
