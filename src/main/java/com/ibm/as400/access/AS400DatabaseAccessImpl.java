/*
 * Wraps one AS400 system and one AS400JDBCConnection to offer file, member, library and override
 * operations, SQL execution and streamed queries. Object operations go through m_objectInfo, which
 * only createPhysicalConnection sets. Most of them first map the caller's library and file names
 * to system names on a copy of the input, then delegate. When m_objectInfo is null they only check
 * that the connection is open and return an empty list, an empty string or null. The connection is
 * opened either by the three-argument constructor with openDbAccess true or by openDatabaseAccess,
 * and closeDatabaseAccess closes tracked streamed statements before the connection; SQL warnings
 * met on the way are chained through postWarning instead of being thrown.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.beans.PropertyVetoException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AS400DatabaseAccessImpl implements AS400DatabaseAccess, AcsConstants
{
    private static final String TOOLBOX_DRIVER = "jdbc:as400:";
    /**
     * Sizes both the assigned_ table and the initial capacity of m_streamedStmts; getStatementID
     * scans indexes 1 to 9998, so at most 9998 IDs can be handed out.
     */
    private static final int MAX_STATEMENTS = 9999;
    /**
     * Slot i is true once statement ID i has been given out by getStatementID; slot 0 is never
     * used because IDs start at one.
     */
    private final boolean[] assigned_ = new boolean[MAX_STATEMENTS];
    /**
     * Replaced only by setSystem, and only while the connection is closed, so the connection and
     * this field name the same system.
     */
    private AS400 m_system = null;
    /**
     * Until createPhysicalConnection replaces it, this is a connection object that has never been
     * opened; the fallback branches call checkOpen on it so that a closed connection surfaces as
     * an AS400DatabaseException.
     */
    private AS400JDBCConnection m_connImpl;
    /**
     * Never null after construction, because both constructors substitute empty properties and
     * setAS400Properties rejects null.
     */
    private AS400DatabaseAccessProperties m_dbProps;
    /**
     * closeDatabaseAccess walks this vector and closes each entry that is still open before it
     * closes the connection.
     */
    private final Vector<AS400StreamedStatement> m_streamedStmts;  // connection scope - num streamed resultsets
    /**
     * Only ever incremented; once it reaches 1000, every further new streamed statement posts a
     * warning.
     */
    private int cwbStmtCount = 0; //connection scope - num statements created
    /**
     * Head of the warning chain; postWarning sets it on the first warning and appends later ones
     * behind it.
     */
    private AS400DatabaseWarning m_dbWarning;
    /**
     * Stays null until createPhysicalConnection runs; whether it is null decides, in every object
     * operation, between delegation and a bare open check.
     */
    private AS400DatabaseAccessBaseImpl m_objectInfo = null;  //holds a reference to the single objectInfo instance for connection

    /*
     *   package-only
     *   Toolbox driver
     */
    AS400DatabaseAccessImpl(AS400 system, AS400DatabaseAccessProperties dbProps) throws AS400DatabaseException
    {
        // A null system is rejected before any field is set.
        if( system == null ) {
            throw new NullPointerException();
        }
        m_system = system;
        // Null properties are replaced by an empty set so that later m_dbProps calls need no null
        // check.
        if (dbProps != null) {
            m_dbProps = dbProps;
        }
        else {
            m_dbProps = new AS400DatabaseAccessProperties(new Properties());
        }
        try {
            // GUI use is switched off on the system object before any connection work is done.
            system.setGuiAvailable(false);
        }
        catch(PropertyVetoException pve) {
            AS400DatabaseException.createSQLError("HY000", pve);
        }
        m_streamedStmts = new Vector<AS400StreamedStatement>(MAX_STATEMENTS);
        // This connection is created but not opened, and m_objectInfo stays null, so object
        // operations only run the open check until openDatabaseAccess is called.
        m_connImpl = new AS400JDBCConnection();
    }
    
    /**
     * Same setup as the two-argument constructor, but with openDbAccess true the physical
     * connection is built at once, which also sets m_objectInfo, and the external properties are
     * passed as client info.
     */
    AS400DatabaseAccessImpl(AS400 system, AS400DatabaseAccessProperties dbProps, boolean openDbAccess)
             throws AS400DatabaseException
    {
        if( system == null ) {
            throw new NullPointerException();
        }
        m_system = system;
        if (dbProps != null) {
            m_dbProps = dbProps;
        }
        else {
            m_dbProps = new AS400DatabaseAccessProperties(new Properties());
        }
        try {
            system.setGuiAvailable(false);
        }
        catch(PropertyVetoException pve) {
            AS400DatabaseException.createSQLError("HY000", pve);
        }
        m_streamedStmts = new Vector<AS400StreamedStatement>(MAX_STATEMENTS);
        try {
            if (openDbAccess == true) {
                // createPhysicalConnection sets m_objectInfo as a side effect, so object
                // operations work as soon as this constructor returns.
                m_connImpl = createPhysicalConnection();
                m_connImpl.setClientInfo(m_dbProps.getExternalProperties());
            }
            else {
                if (m_connImpl == null) {
                    m_connImpl = new AS400JDBCConnection();
                }
            }
        } catch (SQLWarning e) {
            // A warning raised while opening is kept in the warning chain rather than thrown, so
            // construction still completes.
            if (m_dbWarning == null) m_dbWarning = AS400DatabaseWarning.createSQLWarning(e);
            else m_dbWarning.setNextWarning(AS400DatabaseWarning.createSQLWarning(e));
        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    
    /**
     * Works on a copy of the input, so the caller's object keeps the names it passed in. The
     * library name is resolved first because the file lookup needs the system name of the library;
     * the converted copy is then handed to m_objectInfo.
     */
    public void addFileMember (AS400MemberInput addFileMemInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Adding file member: " + addFileMemInput.getLibraryName() + "/" + 
          addFileMemInput.getFileName() + "." + addFileMemInput.getMemberName());       
		String newLibraryName;
        	if (m_objectInfo != null) {
            	AS400MemberInput newAddFileMemInput = new AS400MemberInput(addFileMemInput);
            	newLibraryName = m_objectInfo.retrieveLibrarySystemName(newAddFileMemInput.getLibraryName());
            	newAddFileMemInput.setLibraryName(newLibraryName);
            	newAddFileMemInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newAddFileMemInput.getFileName()));
            	m_objectInfo.addFileMember(newAddFileMemInput);
        	}
        	else {
            	// Without object info nothing is added: checkOpen throws if the connection is
            	// closed and otherwise the method returns quietly.
            	try {
                	m_connImpl.checkOpen();
            	} catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        	}
    }
    
    /**
     * Same name-conversion and delegation pattern as addFileMember; the trace logs the whole input
     * object rather than its name parts.
     */
    public void clearFileMember(AS400MemberInput clearFileMemInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Clearing file member: " + clearFileMemInput);
        	String newLibraryName;
        	if (m_objectInfo != null) {
            	AS400MemberInput newClearFileMemInput = new AS400MemberInput(clearFileMemInput);
            	newLibraryName = m_objectInfo.retrieveLibrarySystemName(newClearFileMemInput.getLibraryName());
            	newClearFileMemInput.setLibraryName(newLibraryName);
            	newClearFileMemInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newClearFileMemInput.getFileName()));
            	m_objectInfo.clearFileMember(newClearFileMemInput);
        	}
        	else {
            	try {
                	m_connImpl.checkOpen();
            	} catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        	}
    }

    /**
     * Same name-conversion and delegation pattern as addFileMember, with the converted copy passed
     * to removeFileMember.
     */
    public void removeFileMember(AS400MemberInput removeFileMemInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this,"Removing file member: " + removeFileMemInput.getLibraryName() + "/"  + 
          removeFileMemInput.getFileName() + "." + removeFileMemInput.getMemberName());
        	String newLibraryName;
        	if (m_objectInfo != null) {
            	AS400MemberInput newRemoveFileMemInput = new AS400MemberInput(removeFileMemInput);
            	newLibraryName = m_objectInfo.retrieveLibrarySystemName(newRemoveFileMemInput.getLibraryName());
            	newRemoveFileMemInput.setLibraryName(newLibraryName);
            	newRemoveFileMemInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newRemoveFileMemInput.getFileName()));
            	m_objectInfo.removeFileMember(newRemoveFileMemInput);
        	}
        	else {
            	try {
                	m_connImpl.checkOpen();
            	} catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        	}
    }    
 
    /**
     * Unlike the member operations, the input is passed through unchanged, with no conversion to
     * system names; an empty list is returned when there is no object info and the connection is
     * open.
     */
    public List<AS400FieldAttributes> retrieveFieldList (AS400FieldInput fieldInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this,"Retrieving field info: " + fieldInput);
        if (m_objectInfo != null) {
            return m_objectInfo.retrieveFieldList(fieldInput);
		}
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return new ArrayList<AS400FieldAttributes>();
    }

    /**
     * Same as retrieveFieldList except that the delegate is asked to use a prepared statement.
     */
    public List<AS400FieldAttributes> retrieveFieldListUsingPreparedStatement (AS400FieldInput fieldInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this,"Retrieving field info using prepared statement: " + fieldInput);
		if (m_objectInfo != null) {
            return m_objectInfo.retrieveFieldListUsingPreparedStatement(fieldInput);
		}
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return new ArrayList<AS400FieldAttributes>();
    }

    /**
     * Has two paths: a catalog query run directly on the connection, or delegation with converted
     * names. When there is no object info and the connection is open, it returns an empty list.
     */
    public List<AS400FileAttributes> retrieveFileList (AS400FileInput fileInput) throws AS400DatabaseException
    {
        if (JDTrace.isTraceOn()) JDTrace.logInformation(this,"Retrieving file info: " + fileInput.getLibraryName() + "/" + 
          fileInput.getFileName());
    	String newLibraryName = null;
    	// The library system name is resolved once here and reused by both paths below.
    	if (m_objectInfo != null) newLibraryName = m_objectInfo.retrieveLibrarySystemName(fileInput.getLibraryName());
    	// The catalog query is used only when object info exists, the library is not *LIBL, and
    	// either SQL names are requested or the library name is delimited. For example, a library
    	// name written with surrounding double quotes takes this path even when no SQL names are
    	// requested.
    	if (m_objectInfo != null &&
    	   !newLibraryName.equals("*LIBL") &&
    	   (fileInput.getReturnSqlFileNames() ||
			fileInput.getReturnSqlLibName() ||
			isNameDelimited(newLibraryName))) {
			try {
		    	StringBuilder query = new StringBuilder(250);
		    	// The eight columns are read back by position below, so their order here must
		    	// match the getString and getInt indexes in the loop.
		    	query.append("SELECT DBXLIB, DBXFIL, DBXLB2, DBXLFI, DBXNFL, DBXATR, DBXTYP, DBXTXT FROM QSYS");
		    	// The separator depends on this connection property: "sql" gives QSYS.QADBXFIL,
		    	// and any other value gives QSYS/QADBXFIL.
		    	String namingOption = m_connImpl.getProperties().getString(9);
				String sepChar = "";
				if (namingOption.equals("sql"))
				{
	    		    sepChar = ".";
				}
				else
				{
	    		    sepChar = "/";
				}
		    	query.append(sepChar);
		    	query.append("QADBXFIL WHERE DBXLIB = '");
		    	// quotes inside the library name are doubled so the literal stays intact
		    	query.append(newLibraryName.replace("'", "''") + "'");
		    	query.append(" ORDER BY ");
		    	// Rows are ordered by the SQL file name column when SQL file names are requested,
		    	// and otherwise by the system file name column.
		    	if (fileInput.getReturnSqlFileNames())
				{
	    		    query.append("DBXLFI");
				}
				else
				{
	    		    query.append("DBXFIL");
				}
		    	query.append(" FOR FETCH ONLY");

		    	// Runs through executeQuery, so the describe option is set and a scrollable
		    	// read-only statement is used; the result set is closed once every row has been
		    	// copied.
		    	ResultSet rs = executeQuery(query.toString());
		    	List<AS400FileAttributes> fileDetails = new ArrayList<AS400FileAttributes>();
		    	while (rs.next()) {
					AS400FileAttributes fileAttributes = new AS400FileAttributes();
					// Each isInformationRequested code guards its own set of columns; the SQL
					// library and SQL file name columns are filled only when their extra flags are
					// also set.
					if (fileInput.isInformationRequested(1)) {
	    		    	fileAttributes.setLibraryName(rs.getString(1));
	    		    	if (fileInput.getReturnSqlLibName())
							fileAttributes.setSqlLibraryName(rs.getString(3));
					}
					if (fileInput.isInformationRequested(3)) {
	    		    	fileAttributes.setFileName(rs.getString(2));
	    		    	if (fileInput.getReturnSqlFileNames())
							fileAttributes.setSqlFileName(rs.getString(4));
					}
			    	if (fileInput.isInformationRequested(7)) 
						fileAttributes.setFileColCnt(rs.getInt(5));
                	if (fileInput.isInformationRequested(4))
						fileAttributes.setFileAttrType(rs.getString(6));
                	if (fileInput.isInformationRequested(5))
						fileAttributes.setFileType(rs.getString(7));
                	if (fileInput.isInformationRequested(6)) 
						fileAttributes.setFileDesc(rs.getString(8));
					fileDetails.add(fileAttributes);
		    	}
		    	rs.close();
		    	return fileDetails;
		    }
		    catch (SQLException e) {
		    	throw AS400DatabaseException.createSQLError(e);
		    }
    	}
    	else {
        	if (m_objectInfo != null) {
				// The copy is given the already resolved library name, and its file name is
				// resolved within that library before delegation.
				AS400FileInput newFileInput = new AS400FileInput(fileInput);
            	newFileInput.setLibraryName(newLibraryName);
            	newFileInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newFileInput.getFileName()));
        	    return m_objectInfo.retrieveFileList(newFileInput);
        	}
        	else {
			    try {
					m_connImpl.checkOpen();
					} catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
				}
        }
        // Reached only when there is no object info and checkOpen has passed.
        return new ArrayList<AS400FileAttributes>();
    }

    /**
     * Same conversion and delegation pattern, but unlike the list methods it returns null, not an
     * empty result, when there is no object info.
     */
    public AS400MemberList retrieveMemberList (AS400MemberInput memberInput) throws AS400DatabaseException
    {
        
        if (JDTrace.isTraceOn()) JDTrace.logInformation(this, "Retrieving member info: " + memberInput.getLibraryName() + "/" + 
          memberInput.getFileName());
        AS400MemberList memberList = null;
      	String newLibraryName;
		
      	if (m_objectInfo != null) {
            AS400MemberInput newMemberInput = new AS400MemberInput(memberInput);
            newLibraryName = m_objectInfo.retrieveLibrarySystemName(newMemberInput.getLibraryName());
            newMemberInput.setLibraryName(newLibraryName);
            newMemberInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newMemberInput.getFileName()));
            memberList = m_objectInfo.retrieveMemberList(newMemberInput);
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return memberList;
    }
    
    /**
     * Same conversion and delegation pattern; an empty list is returned when there is no object
     * info and the connection is open.
     */
    public List<AS400RecordAttributes> retrieveRecordList (AS400RecordInput recordInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Retrieving record info: " + recordInput.getLibraryName() + "/" +
          recordInput.getFileName());
        String newLibraryName;
        if (m_objectInfo != null) {
        		AS400RecordInput newRecordInput = new AS400RecordInput(recordInput);
        		newLibraryName = m_objectInfo.retrieveLibrarySystemName(newRecordInput.getLibraryName());
        		newRecordInput.setLibraryName(newLibraryName);	
            	newRecordInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newRecordInput.getFileName()));
            	return m_objectInfo.retrieveRecordList (newRecordInput); 
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return new ArrayList<AS400RecordAttributes>();
    }
       
    /**
     * Uses m_connImpl directly, so it does not depend on m_objectInfo, but the connection must be
     * open. The describe option is refreshed from the column describe option before each query.
     * The statement is left open because, under JDBC, closing it would close the returned result
     * set.
     */
    public ResultSet executeQuery(String query) throws AS400DatabaseException
    {
        ResultSet rs = null;
        try {
        	   m_dbProps.setDescribeOption(m_dbProps.getColumnDescribeOption());
               Statement stmt = m_connImpl.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
               rs = stmt.executeQuery(query);
        }
        catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
        return rs;
    }
 
    
    public int execute(String query) throws AS400DatabaseException
    {
        // uses a simple, updatable Statement 
        // to execute the string command and return the update count
        int rc = 0;
        Statement stmt = null;
        try {
            // Closed in finally on both success and failure; a failure to close is swallowed so
            // that it cannot hide the update count or the original error.
            stmt = m_connImpl.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rc = stmt.executeUpdate(query);
        }
        catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
        finally {
            if (stmt != null) try { stmt.close(); } catch (SQLException e) { }
        }
        return rc;
    }

    /**
     * A file name longer than 10 characters skips all name conversion and goes to the two-argument
     * delegate with the original input and true. For example, CUSTOMERS (9 characters) takes the
     * conversion path, while CUSTOMERMASTER (14 characters) does not.
     */
    public void createDuplicateFile(AS400FileCreateInput fileCreateInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Creating duplicate data File: " + fileCreateInput.getLibraryName() + 
          "/" +  fileCreateInput.getFileName() + "based on " + fileCreateInput.getReferenceLibraryName() + "/" + 
          fileCreateInput.getReferenceFileName());
          
        String newLibraryName, newReferenceLibraryName;

        	if (m_objectInfo != null) {
            	if (fileCreateInput.getFileName().length() > 10) {
            		m_objectInfo.createDuplicateFile(fileCreateInput, true);
            	 }
            else
            {
            	AS400FileCreateInput newFileCreateInput = new AS400FileCreateInput(fileCreateInput);
            	newLibraryName = m_objectInfo.retrieveLibrarySystemName(newFileCreateInput.getLibraryName());
            	newFileCreateInput.setLibraryName(newLibraryName);
            	newFileCreateInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newFileCreateInput.getFileName()));
            	newReferenceLibraryName = m_objectInfo.retrieveLibrarySystemName(newFileCreateInput.getReferenceLibraryName());
            	// The reference is replaced as a whole, with both reference names converted, while
            	// the copy-data setting carried by the copy is kept.
            	newFileCreateInput.setFileReference(newReferenceLibraryName, m_objectInfo.retrieveFileSystemName(newReferenceLibraryName, newFileCreateInput.getReferenceFileName()), newFileCreateInput.doCopyData());
            	m_objectInfo.createDuplicateFile(newFileCreateInput);
            }
       }
       else {
                try {
                    m_connImpl.checkOpen();
                } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
       }
     }   
    
    /**
     * Same conversion and delegation pattern as addFileMember, applied to a source physical file
     * input.
     */
    public void createSourcePhysicalFile(AS400SrcFileInput srcFileInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Creating Source Physical File: " + srcFileInput.getLibraryName() + "/" + 
          srcFileInput.getFileName());
        String newLibraryName;
        	if (m_objectInfo != null) {
            	AS400SrcFileInput newSrcFileInput = new AS400SrcFileInput(srcFileInput);
            	newLibraryName = m_objectInfo.retrieveLibrarySystemName(newSrcFileInput.getLibraryName());
            	newSrcFileInput.setLibraryName(newLibraryName);
            	newSrcFileInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newSrcFileInput.getFileName()));
            	m_objectInfo.createSourcePhysicalFile(newSrcFileInput);
        	}
        	else {
            	try {
                	m_connImpl.checkOpen();
            	} catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        	}
    }

    /**
     * Returns null when the query reports no data. The stream belongs to the shared streamed
     * statement, so the next streamed query closes and reopens that statement underneath it.
     */
    public AS400ResultStream executeQueryStream(String query) throws AS400DatabaseException
    {
        AS400ResultStream rs = null;
    
        // get a streamed statement to run the query
        AS400StreamedStatement stmt = createStreamStatement();
        boolean isData = stmt.executeQueryStream(query);
        if (isData ) rs = stmt.getResultStream();
        return rs;
    }
    
    /**
     * Same as executeQueryStream, but the result comes back as an AS400ResultSet taken from the
     * same shared statement.
     */
    public AS400ResultSet executeStreamQuery(String query) throws AS400DatabaseException
   {
        AS400ResultSet rs = null;
    
        // get a streamed statement to run the query
        AS400StreamedStatement stmt = createStreamStatement();
        boolean isData = stmt.executeStreamQuery(query);
        if ( isData ) rs = stmt.getResultSet();
        return rs;
    }

    /**
     * Same conversion and delegation pattern as addFileMember, used to add a file override.
     */
    public void addFileOverride(AS400MemberInput addFileOvrTXT) throws AS400DatabaseException
    {   
        if (JDTrace.isTraceOn()) JDTrace.logInformation(this, "Creating File Override: " + addFileOvrTXT);
        String newLibraryName;
        	if (m_objectInfo != null) {
            		AS400MemberInput newAddFileOvrInput = new AS400MemberInput(addFileOvrTXT);
            		newLibraryName = m_objectInfo.retrieveLibrarySystemName(newAddFileOvrInput.getLibraryName());
            		newAddFileOvrInput.setLibraryName(newLibraryName);
            		newAddFileOvrInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newAddFileOvrInput.getFileName()));
            		m_objectInfo.addFileOverride(newAddFileOvrInput);
        	}
        	else {
            	try {
                	m_connImpl.checkOpen();
            	} catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        	}
    }
 
    /**
     * Same conversion and delegation pattern, used to remove a file override.
     */
    public void removeFileOverride(AS400MemberInput removeFileOvrinput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Removing File Override: " + removeFileOvrinput);
        	String newLibraryName;
        	if (m_objectInfo != null) {
           		AS400MemberInput newRemoveFileOvrInput = new AS400MemberInput(removeFileOvrinput);
            	newLibraryName = m_objectInfo.retrieveLibrarySystemName(newRemoveFileOvrInput.getLibraryName());
             	newRemoveFileOvrInput.setLibraryName(newLibraryName);
            	newRemoveFileOvrInput.setFileName(m_objectInfo.retrieveFileSystemName(newLibraryName, newRemoveFileOvrInput.getFileName()));
            	m_objectInfo.removeFileOverride(newRemoveFileOvrInput);
        	}
        	else {
            	try {
                	m_connImpl.checkOpen();
            	} catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        	}
    }

    /**
     * Only the library name is converted here, since the input carries no file name to resolve.
     */
    public List<AS400LibraryAttributes> retrieveLibraryList (AS400LibraryInput libraryListInput) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this,"Retrieving library list info: " + libraryListInput.getLibraryName());
        String newLibraryName;
        if (m_objectInfo != null) {
	    AS400LibraryInput newLibraryInput = new AS400LibraryInput(libraryListInput);
            newLibraryName = m_objectInfo.retrieveLibrarySystemName(newLibraryInput.getLibraryName());
            newLibraryInput.setLibraryName(newLibraryName);
            return m_objectInfo.retrieveLibraryList(newLibraryInput);
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return new ArrayList<AS400LibraryAttributes>();
    }   
    
  /**
   * Builds its own input with information codes 2, 1 and 3 and no library name set by this method.
   */
  public List<AS400LibraryAttributes> retrieveUserLibraryList (boolean sqlNames) throws AS400DatabaseException
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Retrieving library list info: *USRLIBL");
        AS400LibraryInput libraryListInput = new AS400LibraryInput();
        int[] infoToRequest = {2, 1, 3};
        libraryListInput.setRequestedInformation(infoToRequest);
        
        if (m_objectInfo != null) {
            List<AS400LibraryAttributes> userLibraryList = m_objectInfo.retrieveLibraryList(libraryListInput);
            // SQL names are looked up one library at a time, with one retrieveLibrarySqlName call
            // per entry, and written into the returned entries themselves.
            if (sqlNames) {
                String sqlName;
                for (AS400LibraryAttributes libraryAttributes: userLibraryList) {
                    sqlName = m_objectInfo.retrieveLibrarySqlName(libraryAttributes.getLibraryName());
                    libraryAttributes.setLibrarySqlName(sqlName);
                }
            }
            return userLibraryList;
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return new ArrayList<AS400LibraryAttributes>();
    }    

    /**
     * Applies the change directly on m_connImpl with no open check here; a null input is rejected
     * with SQL state HY024.
     */
    public void changeLibraryList(AS400LibraryListInput chgLibraryListInput) throws AS400DatabaseException
    {
        if(chgLibraryListInput != null) {
            chgLibraryListInput.addOnServer(this.m_connImpl);
        }
        else {
			throw AS400DatabaseException.createSQLError("HY024");
        }
    }    


    /**
     * The input must be the AS400QueryInputImpl made by getQueryInput, because the cast throws
     * ClassCastException for any other implementation; it runs the query held inside that input.
     */
    public ResultSet executeQuery(AS400QueryInput queryInput) throws AS400DatabaseException
    {
        ResultSet rs = null;
        try {
            rs = ((AS400QueryInputImpl)queryInput).getQueryInput().executeQuery();
        }
        catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
        return rs;
    }


    /**
     * Same cast requirement as executeQuery(AS400QueryInput); it returns the update counts from
     * executeBatch on the held query.
     */
    public int[] executeBatch (AS400QueryInput queryInput) throws AS400DatabaseException
    {
        int[] updateCount = null;
        try {
            updateCount = ((AS400QueryInputImpl)queryInput).getQueryInput().executeBatch();
        }
        catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
        return updateCount;

    }

    /**
     * The returned input is built from the connection and properties current at this call; the
     * caller fills it in before passing it to executeQuery or executeBatch.
     */
    public AS400QueryInput getQueryInput(String query) throws AS400DatabaseException
    {
        // create the input class and return to caller for initialization.
        AS400QueryInputImpl queryInput = new AS400QueryInputImpl(m_connImpl, m_dbProps, query);
        return (AS400QueryInput)queryInput;
    }


    public AS400 getSystem()
    {
        if(JDTrace.isTraceOn()) JDTrace.logInformation(this, "Getting system: " + m_system);
        return m_system;
    }

    
    
    
    /**
     * m_dbProps is replaced before the connection is checked, so the new properties stay in place
     * even when the call then fails. On a live connection they are reapplied using its existing
     * URL, and client info is set only when external properties exist. A warning is posted rather
     * than thrown, and errors carry the system and the server job identifier.
     */
    public void setAS400Properties(AS400DatabaseAccessProperties dbProperties) throws AS400DatabaseException
    {
        if (dbProperties != null) {
            m_dbProps = dbProperties;
            if (m_connImpl != null) {
                try {
                    JDDataSourceURL url = new JDDataSourceURL(m_connImpl.getURL());
                    JDProperties props = m_dbProps.getJDProperties();
                    m_connImpl.setProperties( url, props, m_system);
                    if ( m_dbProps.getExternalProperties() != null ) {
                        m_connImpl.setClientInfo(m_dbProps.getExternalProperties());
                    }
                } catch (SQLWarning e) { 
                    AS400DatabaseWarning dbWarning = AS400DatabaseWarning.createSQLWarning(e);
                    postWarning(dbWarning); 
                } catch (SQLException e) { 
                    throw AS400DatabaseException.createSQLError(e, m_system.toString() + " - " +
                      m_connImpl.getServerJobIdentifier()); 
                }
            }
            else { throw AS400DatabaseException.createSQLError("08003"); } 
        } else { throw AS400DatabaseException.createSQLError("HY024"); }
    }
    
    
    public void setSystem(AS400 msystem) throws AS400DatabaseException
    {
        if (JDTrace.isTraceOn()) JDTrace.logInformation(this, "Setting system: " + msystem);
        if (msystem == null) {
            throw AS400DatabaseException.createSQLError("HY024");
        }
        //the system can only be changed while the connection is closed
        try {
            // The connection takes the new system only while closed; m_system is updated after
            // that, so the two fields never disagree.
            if (m_connImpl.isClosed() == true) {
                m_connImpl.setSystem(msystem);
            }
            else {
                throw AS400DatabaseException.createSQLError("HY010");
            }
        } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        m_system = msystem;
    }
    
    
    /**
     * The closed statements stay in m_streamedStmts, so a later createStreamStatement finds
     * element 0 closed and replaces it.
     */
    public void closeDatabaseAccess() throws AS400DatabaseException
    {
        try {
           
           AS400StreamedStatement statement;
           Enumeration<AS400StreamedStatement> enumList = m_streamedStmts.elements();
           while(enumList.hasMoreElements() ) {
               statement = enumList.nextElement();
               if(!statement.isClosed() ) statement.close();
           }
           m_connImpl.close();
        } catch ( SQLException e ) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    /**
     * Does nothing if the connection is already open. Otherwise it builds a new connection, which
     * also replaces m_objectInfo, and passes any external properties as client info. A warning is
     * posted and the new connection is kept.
     */
    public void openDatabaseAccess() throws AS400DatabaseException
    {
        try {
            if (m_connImpl.isClosed() == true) {
                m_connImpl = createPhysicalConnection();
                if ((m_dbProps != null)  && (m_dbProps.getExternalProperties() != null)) {
                    m_connImpl.setClientInfo(m_dbProps.getExternalProperties());
                }
            }
        } catch (SQLWarning e) { 
            AS400DatabaseWarning dbWarning = AS400DatabaseWarning.createSQLWarning(e);
            postWarning(dbWarning); 
        } catch ( SQLException ex) {
            throw AS400DatabaseException.createSQLError(ex);
        }
    }
    
    public boolean isClosed() throws AS400DatabaseException
    {
        try {
            return m_connImpl.isClosed();
        } catch ( SQLException e ) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    private AS400JDBCConnection createPhysicalConnection() throws SQLException
    {
        AS400JDBCConnection conn = new AS400JDBCConnection();
        JDDataSourceURL url = new JDDataSourceURL("jdbc:as400://"+ m_system.getSystemName());
        JDProperties props = m_dbProps.getJDProperties();
        conn.setProperties(url, props, m_system);
        if(JDTrace.isTraceOn()) JDTrace.logInformation(ResourceBundleLoader.getText("AS400_JDBC_DS_CONN_CREATED"));
        m_objectInfo = new AS400DatabaseAccessBaseImpl(conn);
        return conn;
    }
      
    /**
     * Returns an empty string, not null, when there is no object info and the connection is open.
     */
    public String retrieveFileSystemName(String libraryName, String fileName) throws AS400DatabaseException
    {
        String shortFileName = "";
        
        if (JDTrace.isTraceOn()) JDTrace.logInformation(this,"Retrieving Short File name for: " + fileName);
		if(m_objectInfo != null) {
            shortFileName = m_objectInfo.retrieveFileSystemName(libraryName, fileName );
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return shortFileName;
    }

    /**
     * Returns an empty string when there is no object info and the connection is open; otherwise
     * it returns the delegate's answer.
     */
    public String retrieveLibrarySystemName(String libraryName) throws AS400DatabaseException
    {
        String shortLibraryName = "";
        if (JDTrace.isTraceOn()) JDTrace.logInformation(this,"Retrieving Short Library name for: " + libraryName);
        if(m_objectInfo != null) {
            shortLibraryName = m_objectInfo.retrieveLibrarySystemName(libraryName );
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return shortLibraryName;
    }

    /**
     * Maps a system library name to its SQL name through the delegate, or returns an empty string
     * in the fallback branch.
     */
    public String retrieveLibrarySqlName(String systemLibraryName) throws AS400DatabaseException
    {
        String longLibraryName = "";
        if (JDTrace.isTraceOn()) JDTrace.logInformation(this,"Retrieving Long Library name for: " + systemLibraryName);
        if(m_objectInfo != null) {
            longLibraryName = m_objectInfo.retrieveLibrarySqlName(systemLibraryName);
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return longLibraryName;
    }

	/**
	 * Same delegation and fallback as retrieveLibrarySystemName, but it calls the delegate's
	 * findLibraryName.
	 */
	public String findLibraryName(String systemLibraryName) throws AS400DatabaseException
	{
		String shortLibraryName = "";
		if (JDTrace.isTraceOn()) JDTrace.logInformation(this,"Find library name for: " + systemLibraryName);
		if(m_objectInfo != null) {
            shortLibraryName = m_objectInfo.findLibraryName(systemLibraryName);
        }
        else {
            try {
                m_connImpl.checkOpen();
            } catch (SQLException e) { throw AS400DatabaseException.createSQLError(e); }
        }
        return shortLibraryName;
    }
	    
    /**
     * Static, so it needs no connection. A null or empty encoding from the CCSID mapping is
     * reported as SQL state 22522 instead of being returned.
     */
    public static String getCcsidEncoding(int ccsid) throws AS400DatabaseException
    {
        String encoding = "";
        encoding = com.ibm.as400.access.NLS.ccsidToEncoding(ccsid);
        if (encoding == null || encoding.isEmpty()) {
            throw AS400DatabaseException.createSQLError("22522");
        }
        return encoding;
    }
    
    /**
     * Hands out a single shared streamed statement. The first call creates it and every later call
     * returns that same object, closed and reopened, while it is still open; once it has been
     * closed, a new one replaces it. A stream or result set obtained
     * earlier through this object therefore does not survive the next streamed query.
     */
    private AS400StreamedStatement createStreamStatement() throws AS400DatabaseException
    {
        // reuse the first streamed statement if one exists and is still open
        if( 1 <= m_streamedStmts.size() ) {
            // close and reopen it if it is still open
            AS400StreamedStatement statement = m_streamedStmts.elementAt(0);
            // The open shared statement is reset and returned, so no new ID is used and the
            // counter does not change.
            if(!statement.isClosed()) { statement.closeAndReopen(); return statement; }
            // A closed entry is dropped so that the new statement becomes element 0.
            m_streamedStmts.removeElementAt(0);
        }
        AS400StreamedStatement statement = null;
        try {
            // The open check runs before an ID is reserved, so a closed connection does not use up
            // an ID.
            m_connImpl.checkOpen();
            int id = getStatementID();
            statement = new AS400StreamedStatement(m_connImpl, id, m_dbProps);
            m_streamedStmts.addElement(statement);

            cwbStmtCount++;
            // At 1000 and above, every newly created streamed statement adds another warning to
            // the chain.
            if (cwbStmtCount >= 1000) {
               	AS400DatabaseWarning w;
                w = AS400DatabaseWarning.createSQLWarning(JDError.getSQLWarning("01G00"));
                postWarning(w);
            }
            if(JDTrace.isTraceOn()) {
                if ((m_streamedStmts.size() % 256 == 0)) {
                   JDTrace.logInformation(this, "Warning: Open handle count now: " + m_streamedStmts.size()); 
                }
            }
        } catch (SQLException sqle) {
            throw AS400DatabaseException.createSQLError(sqle);        
        }
        return statement;
    }
    
    /**
     * Returns the lowest unused ID from 1 upward: the first call gives 1 and the second gives 2.
     * Once 9998 IDs are taken, it throws with SQL state HY014.
     */
    private int getStatementID() throws AS400DatabaseException
    {
        // IDs start at one
        int stmtID;
        for(int i=1; i < MAX_STATEMENTS; i++) {
            if(!assigned_[i]) {
                assigned_[i] = true;
                stmtID = i;
                return stmtID;
            }
        }
        throw AS400DatabaseException.createSQLError("HY014");
    }

    /**
     * Surrounding blanks are trimmed first; for example, a name with spaces around a double-quoted
     * value counts as delimited.
     */
    private boolean isNameDelimited(String libName) 
    {
        String tempString = libName.trim();
        return ((tempString.charAt(0) == '"') && (tempString.charAt(tempString.length() - 1 ) == '"'));		
    }
    
    /**
     * Package-private so that other classes in the package can add to the same chain; order of
     * arrival is kept, with the first warning as the head.
     */
    void postWarning( AS400DatabaseWarning dbWarning ) throws AS400DatabaseException
    {
        if ( m_dbWarning == null ) m_dbWarning = dbWarning;
        else m_dbWarning.setNextDbWarning(dbWarning);
    }
 }
