package com.ibm.iaccess.dataxfer.app;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400DatabaseAccess;
import com.ibm.as400.access.AS400DatabaseAccessFactory;
import com.ibm.as400.access.AS400DatabaseAccessImpl;
import com.ibm.as400.access.AS400DatabaseAccessProperties;
import com.ibm.as400.access.AS400DatabaseException;
import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.as400.access.AS400FieldInput;
import com.ibm.as400.access.AS400FileAttributes;
import com.ibm.as400.access.AS400FileCreateInput;
import com.ibm.as400.access.AS400FileCreateInputBase;
import com.ibm.as400.access.AS400FileInput;
import com.ibm.as400.access.AS400LibraryAttributes;
import com.ibm.as400.access.AS400LibraryInput;
import com.ibm.as400.access.AS400LibraryListInput;
import com.ibm.as400.access.AS400MemberAttributes;
import com.ibm.as400.access.AS400MemberInput;
import com.ibm.as400.access.AS400MemberList;
import com.ibm.as400.access.AS400QueryInput;
import com.ibm.as400.access.AS400ResultStream;
import com.ibm.as400.access.AS400SrcFileInput;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.dataxfer.DataxferAttrs;
import com.ibm.iaccess.dataxfer.DataxferConnectionAttrs;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

@Copyright
@SuppressWarnings("unused") public class DataxferConnection implements AcsConstants
{
	 /**************************************************************
	  * 
	  *  Internal enum to handle cancel
	  *
	  **************************************************************/
	//cancel type/levels
	// this is used in checkForCancel()
	@Copyright
	protected enum DataxferCancelTypeEnum
	{
		CancelType_None,
		CancelType_Soft,
		CancelType_Hard
	}

	 /**************************************************************
	  * 
	  *  Internal enum for the connection states
	  *
	  **************************************************************/
	@Copyright
	protected enum DataxferConnectStateEnum
	{
		ConnectState_New,
		ConnectState_Started,
		ConnectState_Stopped,
		ConnectState_Restart,
		ConnectState_RestartAll
	}
	
	//==================================================================
	// Class/Instance variables
	//==================================================================
	private final AS400 m_system;                          	   //host to connect to
	private final String m_systemName;							   //name of the system
 
	private DataxferConnectionAttrs m_attrs = null;            //attributes of this connection
	private AS400DatabaseAccessProperties m_dbProps = 
							   new AS400DatabaseAccessProperties(); //use to connect
	
	private AS400DatabaseAccess m_dbAccess = null;			   //access object for database
	
	/**
	 * Starts true. Only connect sets it false, and only resetConnection sets it back to true.
	 */
	private boolean m_isClosed = true;								      //no connection, or connection is stopped
	private AcsSystemConfig.SystemLicenseInstance m_license = null;	   //license for connection
	
	// Cache connection Library List - needs to be invalidated
	//	when connection is reestablished and the library list changes
	private Collection <AS400LibraryAttributes> m_libList = null;

	//==================================================================
	// Constructors
	//==================================================================
	DataxferConnection(AS400 host, String systemName) throws DataxferException
	{
		// A null host is rejected as an internal error. systemName is stored unchecked.
		if (null == host)
		{
			NullPointerException ex = new NullPointerException();
			ex.fillInStackTrace();
			throw DataxferException.internalError(ex);
		}
		
		m_system = host;
		m_systemName = systemName;
	}
	
	//==================================================================
	// DataxferConnection Public Methods
	//==================================================================

	//**-------------------------------------------------------------------**//
	//**----------    Basic connection      -------**//
	//**-------------------------------------------------------------------**//
	public void connect(DataxferConnectionAttrs attr)
													throws DataxferException
	{
		// Reuses the open access when its settings can be updated in place. Otherwise it resets,
		// requests a license if none is held, opens a new access and applies the default library.
		try
		{
	      	// if we are currently connected, check that the new attributes are valid
			//	otherwise, we will have to reconnect
			if (null != m_dbAccess && !m_dbAccess.isClosed()
				&& valididateConnection(attr))
			{
				// if we have a valid connection, just use the existing one
				return;
			}
		}
		catch (DataxferException ex)
		{
			// A failed check resets the connection, so the code below always opens a new access.
			DataxferClientEnv.logSevere(ex);
			resetConnection();
		}
  	    catch (AS400DatabaseException ex)
		{
			DataxferClientEnv.logSevere(ex);
			resetConnection();
		}
		
		// if we get here, we will need to connect, so disconnect first
		if (!isClosed())
		{
			disconnect();
		}
		
		// set the attributes for this new connection
        m_attrs = attr;
        DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
        if (m_license == null || m_license.isReleased())
        {
	        try 
	        {
				// The license must be held before the access is created, and a released license is
				// replaced rather than reused.
				m_license = env.requestLicense(m_system, m_systemName);
			}
	        catch (AcsException ex) 
	        {
	        	throw DataxferException.createException(ex);
			}
        }

		// configure connection properties
		m_dbProps = configureConnection(m_attrs);

		// establish connection
		try
		{
			m_dbAccess = AS400DatabaseAccessFactory.newInstance(m_system, true, m_dbProps);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessConnect(ex);
		}
		
		// Marked open before the library list is changed. If processDefaultLib throws, the access
		// stays open and isClosed() reports false.
		m_isClosed = false;
		
		// change library list
		processDefaultLib();
	}
	
	/**
	 * Same sequence as connect(attrs), but with default API-origin download or upload attributes
	 * and a license requested by system name only.
	 */
	public void connect(boolean isDownload) throws DataxferException
	{
		// Check if we are currently connected
		try
		{
	      	// if we are currently connected, check that the new attributes are valid
			//	otherwise, we will have to reconnect
			if (null != m_dbAccess && !m_dbAccess.isClosed()
				&& valididateConnection(isDownload 
										? new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.API)
										: new DataxferUploadAttrs(DataxferConst.DataxferOrigin.API)))
			{
				// if we have a valid connection, just use the existing one
				return;
			}
		}
  	    catch (AS400DatabaseException ex)
		{
			DataxferClientEnv.logSevere(ex);
			resetConnection();
		}
		
		DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
        if (m_license == null || m_license.isReleased())
        {
	        try 
	        {
				// This overload passes only the system name, unlike connect(attrs), which also
				// passes the AS400 object.
				m_license = env.requestLicense(m_systemName);
			}
	        catch (AcsException ex) 
	        {
	        	throw DataxferException.createException(ex);
			}
        }

		m_attrs = isDownload 
				  ? new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.API)
				  : new DataxferUploadAttrs(DataxferConst.DataxferOrigin.API);
					
		// configure connection properties
		m_dbProps = configureConnection(m_attrs);

		// establish connection
		try
		{
			m_dbAccess = AS400DatabaseAccessFactory.newInstance(m_system, true, m_dbProps);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessConnect(ex);
		}
		
		m_isClosed = false;
		
		// change library list
		processDefaultLib();
	}
	
    public void disconnect() throws DataxferException
    {
		resetConnection();
    }
	
	//**-------------------------------------------------------------------**//
	//**----------    Library list for the database access     -------**//
	//**-------------------------------------------------------------------**//
    

	public boolean changeLibraryList(DataxferLibraryListEdit<DataxferLibListEntry> libList) 
									throws DataxferException
	{
		// Returns false without touching the host when there is no open access. The cache is
		// loaded only when it is null.
		boolean changed = false;

		try
		{
			// does nothing if we have no access
			if (m_dbAccess == null || m_dbAccess.isClosed())
			{
				return changed;
			}
			
			if (null == m_libList)
			{
				initializeLibList();
			}
			
			AS400LibraryListInput listChanges = new AS400LibraryListInput(m_libList, m_dbProps);
			
			// Front additions keep their order in the edit. With A then B both marked front, A
			// goes in at position 0 and B at position 1, so the list starts A, B.
			int nextFront = 0;
			for (DataxferLibListEntry e : libList)
			{
				// only user library entries are applied
				if (e.getLibraryType() == 101)
				{
					if (e.doListAddFront())
					{
						listChanges.addLibraryFront(nextFront, e.getLibraryName());
						++nextFront;
					}
					else if (e.doListAddEnd())
					{
						listChanges.addLibraryEnd(e.getLibraryName());
					}
					else if (e.doListRemove())
					{
						listChanges.removeFromLibraryList(e.getLibraryName());
					}
				}
			}
			
			m_dbAccess.changeLibraryList(listChanges);
			
			// recache the libary list
			initializeLibList();
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		// check to see if it changed
		changed = true;
		for (DataxferLibListEntry e : libList)
		{
			boolean currentChanged = false;
			for (AS400LibraryAttributes a : m_libList)
			{
				if (a.getLibraryName().equalsIgnoreCase(e.getLibraryName()))
				{
					currentChanged = true;
					break;
				}
			}
			
			if (!currentChanged)
			{
				changed = currentChanged;
				break;
			}
		}
		
		return changed;
	}

	/**
	 * Serves the cached list even when the access has since closed. It returns an empty edit only
	 * when there is no cache and no open access.
	 */
	public DataxferLibraryListEdit<DataxferLibListEntry> getLibraryList_2() 
														throws DataxferException
	{
		DataxferLibraryListEdit<DataxferLibListEntry> currLibl = new DataxferLibraryListEdit<DataxferLibListEntry>();
		try
		{
			// if libList == null, make sure we are not already closed
			if (m_libList == null && (m_dbAccess == null || m_dbAccess.isClosed()))
			{
				// if we are closed, return the empty list
				return currLibl;
			}
			else if (null == m_libList)
			{
				initializeLibList();
			}
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		for (AS400LibraryAttributes a : m_libList)
		{
			currLibl.add(new DataxferLibListEntry(a.getLibraryName()));
		}
		
		return currLibl;
	}
	
	/**
	 * An explicit edit wins over the compatibility list. With an explicit edit, a false result
	 * from changeLibraryList is ignored.
	 */
	public void updateLibListFromConnAttrs() throws DataxferException
	{
		// do nothing if no changes to library list have been specified
		if (null != m_attrs.getLibraryListEdit())
		{
			changeLibraryList(m_attrs.getLibraryListEdit());
		}
		else if (m_attrs.getLibraryList().size() > 0)
		{
			// list have been specified in the compatibility attrs library list
			DataxferLibraryListEdit<DataxferLibListEntry> newEdit = getLibraryList_2();
			for (DataxferAttrs.LibraryListEntry l : m_attrs.getLibraryList())
			{
				// change all library entries to be user libraries
				DataxferLibListEntry libEntry = new DataxferLibListEntry(l.getLibraryName(), 101);
				if (l.isListFront())
				{
					libEntry.addListFront();
					newEdit.add(libEntry);
				}
				
				if (l.isListEnd())
				{
					libEntry.addListEnd();
					newEdit.add(libEntry);
				}
			}
			
			// A closed access also makes changeLibraryList return false, so this throws in that
			// case too.
			if (!changeLibraryList(newEdit))
			{
				// throw exception if one or more of the library list 
				//	specifiers could not be added
				throw DataxferException.libraryNotExistInLibList();
			}
		}
	}
	
	
	//**-------------------------------------------------------------------**//
	//**----------    basic execution commands for the database access     -------**//
	//**-------------------------------------------------------------------**//

	public ResultSet executeQuery(String sql) throws DataxferException
	{
		ResultSet rsBuffer = null;
		try
		{
			rsBuffer = m_dbAccess.executeQuery(sql);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return rsBuffer;
	}
		
	public AS400ResultStream executeQueryStream(String sql) throws DataxferException
	{
		AS400ResultStream rsBuffer = null;
		try
		{
			rsBuffer = m_dbAccess.executeQueryStream(sql);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return rsBuffer;
	}
	
	public int[] executeBatch(AS400QueryInput sqlInputBuffer) throws DataxferException
	{
		int[] rsBuffer = null;
		try
		{
			rsBuffer = m_dbAccess.executeBatch(sqlInputBuffer);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return rsBuffer;
	}
	
	public int execute(String sql) throws DataxferException
	{
		int rsBuffer = 0;
		try
		{
			rsBuffer = m_dbAccess.execute(sql);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return rsBuffer;
	}
	
	/**
	 * Returns column 1 of the first row. With no rows, or an SQL NULL, it returns an empty string,
	 * never null.
	 */
	public Object executeScalar(String sql) throws DataxferException
	{
		Object retVal = null;
		ResultSet rsBuffer = null;
		
		try
		{
			rsBuffer = m_dbAccess.executeQuery(sql);
			if (rsBuffer != null && rsBuffer.next())
			{
				// the first column of the first row is the result
				retVal = rsBuffer.getObject(1);
			}
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		catch (SQLException ex)
		{
			throw DataxferException.internalError(ex);
		}
		
		finally
		{
			// The result set is closed on every path, and a failure while closing is ignored so it
			// cannot hide the original exception.
			try
			{
				if (rsBuffer != null)
				{
					rsBuffer.close();
				}
			}
			catch (SQLException e)
			{
			}
		}
		
		//
		// if null, return an empty string
		//
		if (retVal == null)
		{
			retVal = "";
		}
	
		return retVal;
	}
	
	//**-------------------------------------------------------------------**//
	//**----------   Special commands for the database access     -------**//
	//**-------------------------------------------------------------------**//

	/*
	* Get an input buffer for executing batched queries.
	*
	* @param sql statement to prepare
	*
	* @return An input buffer for batched queries.
	*
	* @exception DataxferException
	*/
	public AS400QueryInput getQueryInput(String sql) throws DataxferException
	{
		try
		{
			return m_dbAccess.getQueryInput(sql);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}

	
	public void changeMemberDescription(DataxferHostFile fileToChange, String dft)
									throws DataxferException
	{
		try
		{
			StringBuilder sb = new StringBuilder(1000);
			sb.append("CALL QSYS/QCMDEXC('");
			
			// quote the description and use the system names of the library and file
			String newDescription = dft.replaceAll("'", "''");
			String commandToExecute = String.format("CHGPFM FILE(%s/%s) MBR(%s) TEXT('%s')", 
				m_dbAccess.retrieveLibrarySystemName(fileToChange.getLibraryName()),
				m_dbAccess.retrieveFileSystemName(fileToChange.getLibraryName(),fileToChange.getFileName()), 
				fileToChange.getMemberName(), newDescription);

			int length = commandToExecute.length();
			// QCMDEXC receives the length as a 15-digit decimal with 5 fractional digits. A
			// 42-character command gives "0000000042.00000". The length is taken before the second
			// quote doubling because that doubling disappears when the SQL literal is parsed.
			String paddedLength = String.format("%010d.00000", length);
			// Only the doubled copy goes into the CALL text, while paddedLength still counts the
			// command with its single-doubled quotes.
			sb.append(commandToExecute.replaceAll("'", "''")).append(String.format("', %s)", paddedLength));
		
			m_dbAccess.execute(sb.toString());
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}

	/**
	 * Builds CHGOBJD the same way changeMemberDescription builds CHGPFM, with the same two rounds
	 * of quote doubling and the same length measured before the second round.
	 */
	public void changeFileDescription(DataxferHostFile fileToChange, String dft)
									throws DataxferException
	{
		try
		{
			StringBuilder sb = new StringBuilder(1000);
			sb.append("CALL QSYS/QCMDEXC('");
			
			// quote the description string and use the system names of the library and file
			String newDescription = dft.replaceAll("'", "''");
			String commandToExecute = String.format("CHGOBJD OBJ(%s/%s) OBJTYPE(*FILE) TEXT('%s')", 
				m_dbAccess.retrieveLibrarySystemName(fileToChange.getLibraryName()),
				m_dbAccess.retrieveFileSystemName(fileToChange.getLibraryName(), fileToChange.getFileName()), 
				newDescription );		
			int length = commandToExecute.length();
			String paddedLength = String.format("%010d.00000", length);		
			sb.append(commandToExecute.replaceAll("'", "''")).append(String.format("', %s)", paddedLength));
			
			m_dbAccess.execute(sb.toString());
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}

	/**
	 * An empty library or file name throws before any host request. An empty member name is passed
	 * through unchanged.
	 */
	public AS400MemberList retrieveMemberList(DataxferHostFile file) throws DataxferException
	{
		try 
		{
			if (file.getLibraryName().isEmpty())
			{
				throw DataxferException.libraryMissing(null);
			}
			
			if (file.getFileName().isEmpty())
			{
				throw DataxferException.fileMissing(null);
			}
			
	        AS400MemberInput memberDataInput = new AS400MemberInput(file.getLibraryName(), file.getFileName());
	        // The given member name is used only when isMemberFirst() is true; otherwise every
	        // member is listed.
	        if (file.isMemberFirst())
	        {
	        	// use the given member name
	        	memberDataInput.setMemberName(file.getMemberName());
	        }
	        else
	        {
	        	// retrieve all members
	        	memberDataInput.setMemberName("*ALL");
	        }
	        
	        memberDataInput.setRequestedInformation(new int[] {3, 4, 2, 1});
	        return m_dbAccess.retrieveMemberList(memberDataInput);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}
	

	
	public void addFileMember(DataxferHostFile mem, String memDescription) throws DataxferException
	{
		try
		{
			AS400MemberInput memberDataInput = new AS400MemberInput(mem.getLibraryName(), mem.getFileName(), mem.getMemberName());
			memberDataInput.setMemberDesc(memDescription);  
			m_dbAccess.addFileMember(memberDataInput);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}


	public void removeFileMember(DataxferHostFile mem) throws DataxferException
	{
		try
		{
			AS400MemberInput memberDataInput = new AS400MemberInput(mem.getLibraryName(), mem.getFileName(), mem.getMemberName());  
			m_dbAccess.removeFileMember(memberDataInput);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}

	
	public void clearFileMember(DataxferHostFile mem) throws DataxferException
	{
		try
		{
			AS400MemberInput memberDataInput = new AS400MemberInput(mem.getLibraryName(), mem.getFileName(), mem.getMemberName());  
			m_dbAccess.clearFileMember(memberDataInput);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}

	/**
	 * ReadOnly, ReadWrite, All and None map to USE, CHANGE, ALL and EXCLUDE. Any other value
	 * leaves the authority unset.
	 */
	public void createDuplicateFile(DataxferHostFile fileToCreate, DataxferHostFile fileToCopy, 
		DataxferConst.DttObjAuth authority, boolean dttLoggingURowAffected)
							throws DataxferException
	{
		try
		{
			AS400FileCreateInput createFileInput = 
				new AS400FileCreateInput(fileToCreate.getLibraryName(), fileToCreate.getFileName());
			createFileInput.setFileReference(fileToCopy.getLibraryName(), fileToCopy.getFileName(), dttLoggingURowAffected);
			
			switch (authority)
			{
				case ReadOnly:
					createFileInput.setAuthority(AS400FileCreateInputBase.AuthorityEnum.USE);
					break;
				case ReadWrite:
					createFileInput.setAuthority(AS400FileCreateInputBase.AuthorityEnum.CHANGE);
					break; 
				case All:
					createFileInput.setAuthority(AS400FileCreateInputBase.AuthorityEnum.ALL);
					break;
				case None:
					createFileInput.setAuthority(AS400FileCreateInputBase.AuthorityEnum.EXCLUDE);
					break;
				default:
					break;
			}

			m_dbAccess.createDuplicateFile(createFileInput);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}
	
	public void createSourcePhysicalFile(DataxferHostFile fileToCreate, 
										 AS400FileCreateInputBase.AuthorityEnum auth, 
										 short recLength, String fileDesc, String memDesc) 
									throws DataxferException
	{
		try
		{
			AS400SrcFileInput sourceFileInput  = 
				new AS400SrcFileInput(fileToCreate.getLibraryName(), fileToCreate.getFileName());
			
			// An empty member name sets no member name on the request. Null or empty descriptions
			// are likewise left unset.
			if (!fileToCreate.getMemberName().isEmpty())
			{
				sourceFileInput.setCreatedMemberName(fileToCreate.getMemberName());
			}
			
			sourceFileInput.setAuthority(auth);
			sourceFileInput.setRecLen(recLength);
			if (fileDesc != null && !fileDesc.isEmpty())
			{
				sourceFileInput.setFileDesc(fileDesc);
			}
			if (memDesc != null && !memDesc.isEmpty())
			{
				sourceFileInput.setCreatedMemberDescription(memDesc);
			}
			m_dbAccess.createSourcePhysicalFile(sourceFileInput);
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}

	/**
	 * Host errors are logged and reported as false rather than thrown. *ALL, and any lookup that
	 * does not return exactly one file, also give false.
	 */
	public boolean isSourcePhysicalFile(DataxferHostFile file) throws DataxferException
	{
		boolean isSource = false;
		List<AS400FileAttributes> list = null;
		try
		{
			if (file.getFileName().equalsIgnoreCase("*ALL"))
			{
				// no single file to check
				return isSource;
			}
			
	        AS400FileInput fileDataInput = new AS400FileInput(file.getLibraryName(), file.getFileName());
	        
	        fileDataInput.setRequestedInformation(new int[] {5});		        
			list = m_dbAccess.retrieveFileList(fileDataInput);
			
			if (1 == list.size())
			{
				isSource = list.get(0).isFileTypeSource();
			}
		}
		catch (AS400DatabaseException ex)
		{
			DataxferException e = DataxferException.databaseAccessException(ex);
			DataxferClientEnv.logSevere(e);
		}
		
		return isSource;
	}

	/**
	 * Always adds an override for the file, using *FIRST when no member is named, then lists the
	 * fields.
	 */
	public List<AS400FieldAttributes> retrieveFieldAttributes(DataxferHostFile serverFileObj,
										String recordFormat, boolean returnSqlColumnName) 
											throws DataxferException
	{
		List<AS400FieldAttributes> rsBuffer = null;
		
		try
		{
			// Use the library name
			String libraryUsed = serverFileObj.getLibraryName();
			
  			// create a default member object to use for the file name override creation
			// if the member name is empty in the server file name object, use *FIRST 
			AS400MemberInput fileOverride = 
				new AS400MemberInput(libraryUsed,serverFileObj.getFileName());
			
			String memberUsed = serverFileObj.getMemberName();
			if(memberUsed.isEmpty() || "*FIRST".equals(memberUsed)){
				memberUsed = "*FIRST";
			}
	        fileOverride.setMemberName(memberUsed);
			
			// create a file name override
			m_dbAccess.addFileOverride(fileOverride);
			AS400FieldInput fieldInput = null;
			if(null != recordFormat && !recordFormat.isEmpty() && !recordFormat.equals("*ALL")){
				fieldInput = new AS400FieldInput(serverFileObj.getLibraryName(), serverFileObj.getFileName(), recordFormat);
			}
			else{
				fieldInput = new AS400FieldInput(serverFileObj.getLibraryName(), serverFileObj.getFileName(), "*ALL");					
			}
			fieldInput.setReturnSqlFieldNames(returnSqlColumnName);
			
			fieldInput.setRequestedInformation(new int[] {6, 8, 5, 9, 11, 12, 7});
			rsBuffer = m_dbAccess.retrieveFieldList(fieldInput);
				
			//remove the override
			m_dbAccess.removeFileOverride(fileOverride);
		}
		catch (AS400DatabaseException ex)
		{
			// Error code -204 is reported as a missing library or file; every other code becomes a
			// general access error.
			if (ex.getErrorCode() == -204)
			{
				throw DataxferException.hostLibraryOrFileNotFound(ex);
			}
			
			throw DataxferException.databaseAccessException(ex);
		}
		
		return rsBuffer;
	}

	/**
	 * Gets the Field (Column) Attribute for the passed in server file using a
	 * prepared statement.  A file override is only added when a member other
	 * than *FIRST is given.
	 * 
	 * @param serverFileObj
	 * @param recordFormat
	 * @return
	 * @throws DataxferException
	 */
	public List<AS400FieldAttributes> retrieveFieldAttributesUsingPreparedStatement(DataxferHostFile serverFileObj,
								String recordFormat) throws DataxferException
	{
		List<AS400FieldAttributes> rsBuffer = null;
		
		try
		{
			boolean overrideCreated = false;

            // Use the library name
            String libraryUsed = serverFileObj.getLibraryName();

            AS400MemberInput fileOverride = 
                    new AS400MemberInput(libraryUsed,serverFileObj.getFileName());

            String memberName = serverFileObj.getMemberName();

            // An empty member name or *FIRST adds no override, so the matching removal below is
            // guarded by the same flag.
            if(!memberName.isEmpty() && !memberName.equals("*FIRST")){
                fileOverride.setMemberName(memberName);
                overrideCreated = true;
            }

            if(overrideCreated){
                // create a file name override
                m_dbAccess.addFileOverride(fileOverride);
            }
            
            AS400FieldInput fieldInput = null;
            if(null != recordFormat && !recordFormat.isEmpty() && !recordFormat.equals("*ALL")){
            	fieldInput = new AS400FieldInput(serverFileObj.getLibraryName(), serverFileObj.getFileName(), recordFormat);
            }
            else{
            	fieldInput = new AS400FieldInput(serverFileObj.getLibraryName(), serverFileObj.getFileName(), "*ALL");					
            }
            
			// Unlike retrieveFieldAttributes, this never sets SQL field names, so the field
			// input's own setting applies.
			fieldInput.setRequestedInformation(new int[] {6, 8, 5, 9, 11, 12, 7});
			rsBuffer = m_dbAccess.retrieveFieldListUsingPreparedStatement(fieldInput);
				
			//remove the override if it has been created
            if(overrideCreated){
                m_dbAccess.removeFileOverride(fileOverride);
            }
		}
		catch (AS400DatabaseException ex)
		{
			if (ex.getErrorCode() == -204)
			{
				throw DataxferException.hostLibraryOrFileNotFound(ex);
			}
			
			throw DataxferException.databaseAccessException(ex);
		}
		
		return rsBuffer;
	}
	
	/**
	 * An empty library name is resolved from the file name. Errors other than not-found leave the
	 * result as an empty string.
	 */
	public String findHostLibrary(DataxferHostFile serverFileObj) throws DataxferException
	{
		String libraryResolvedTo = "";
		
		if (serverFileObj.getLibraryName().isEmpty())
		{
			// if no library name is given, look it up by the file name
			try
			{
				 libraryResolvedTo = m_dbAccess.findLibraryName(serverFileObj.getFileName());
			}
			
			// "HY024" sql state and -99999 mean that object was not found; other
			// errors are ignored and leave the library name empty
	        catch (AS400DatabaseException ex)
			{
				if (ex.getSQLState().equals("HY024") && ex.getErrorCode() == -99999)
				{
					throw DataxferException.hostLibraryOrFileNotFound(ex);
				}
			}
		}
		else
		{
			// we already have the library name, just use it
			libraryResolvedTo = serverFileObj.getLibraryName();
		}
		
		return libraryResolvedTo;
	}

	/*check if an explicitly specified library exists on server. Note: this method is valid only when 
	 * DataxferHostFile.getLibraryName is not empty,
	 */

	public List<AS400LibraryAttributes> validateLibraryExists(DataxferHostFile serverFileObj) 
																   throws DataxferException
	{
		// Returns null when no library name is given. A missing library shows up as a first entry
		// with an empty name, and get(0) assumes at least one entry is returned.
		List<AS400LibraryAttributes> list = null;
		if (!serverFileObj.getLibraryName().isEmpty())
		{
			// verify that the library exists, but throw a specialized exception
			AS400LibraryInput input = new AS400LibraryInput(serverFileObj.getLibraryName());
			input.setRequestedInformation(new int[] {1});
			try
			{
				list = m_dbAccess.retrieveLibraryList(input);
			}
			catch (AS400DatabaseException ex)
			{
				throw DataxferException.databaseAccessException(ex);
			}
			
			if (list.get(0).getLibraryName().isEmpty())
			{
				throw DataxferException.libraryNotExist(null);
			}
		}
		
		return list;
	}
	
	/**
	 * Reads the host list directly without updating m_libList.
	 */
	public List<AS400LibraryAttributes> retrieveUserLibraryList() throws DataxferException
	{
		List<AS400LibraryAttributes> liblList = new ArrayList<AS400LibraryAttributes>();
		
		try
		{
			liblList = (List<AS400LibraryAttributes>)m_dbAccess.retrieveUserLibraryList(m_attrs.getPropertiesDisplayLongSchemaNames());
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return liblList;
	}
	
	
	/**
	 * A library name is required. An empty file name is treated as *ALL, and the long-name
	 * settings come from the attrs argument, not m_attrs.
	 */
	public List<AS400FileAttributes> retrieveFileList(DataxferHostFile filterFile, DataxferConnectionAttrs attrs) 
											throws DataxferException
	{
		List<AS400FileAttributes> rsBuffer = null;
		try
		{
			AS400FileInput fileDataInput = null;
			if (filterFile.getLibraryName().isEmpty())
			{
				// a library name is required
				throw DataxferException.libraryMissing(null);
			}
			else if (filterFile.getFileName().isEmpty()
					 || "*ALL".equals(filterFile.getFileName()))
			{
				// the file name is not give or is *ALL
				fileDataInput = new AS400FileInput(filterFile.getLibraryName(), "*ALL");
			}
			else
			{
				// the library and file are given
				fileDataInput = new AS400FileInput(filterFile.getLibraryName(), filterFile.getFileName());
			}
			
			fileDataInput.setRequestedInformation(new int[] {1, 3, 5, 6, 7});
			fileDataInput.setReturnSqlFileNames(attrs.getPropertiesDisplayLongTableNames());
			fileDataInput.setReturnSqlLibName(attrs.getPropertiesDisplayLongSchemaNames());
        	rsBuffer = m_dbAccess.retrieveFileList(fileDataInput);      
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}	
		
		return rsBuffer;
	}
	
	/**
	 * Exactly one matching member is required, and the host's spelling of the member name is
	 * returned.
	 */
	public String findHostMember(DataxferHostFile memberToFind) 
												    throws DataxferException
	{
		String memberToRet = "";
		
        try 
        {
			if (memberToFind.getMemberName().isEmpty())
			{
				throw DataxferException.memberMissing(null);
			}
			
	        AS400MemberInput memberDataInput = new AS400MemberInput(memberToFind.getLibraryName(),memberToFind.getFileName(), memberToFind.getMemberName());
	        memberDataInput.setRequestedInformation(new int[] {3});
	        
	        AS400MemberList mbrList = m_dbAccess.retrieveMemberList(memberDataInput);
	        if (0 == mbrList.size() || 1 < mbrList.size())
	        {
	        	throw DataxferException.memberNotCorrect(null);
	        }
	        
	        memberToRet = mbrList.iterator().next().getMemberName();			        
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return memberToRet;
	}
	
	/***
	 * This will create a file override.
	 * @param serverFileObj       The server file object used for the addOverride
	 * @throws DataxferException
	 */
    public void addFileOverride(DataxferHostFile serverFileObj) throws DataxferException
    {
    	// An empty member becomes *FIRST. removeFileOverride applies the same rule, so passing the
    	// same file object to both removes the matching override.
    	try
    	{
	        AS400MemberInput fileOverride = 
	            new AS400MemberInput(serverFileObj.getLibraryName(),serverFileObj.getFileName());
	        
	        if (serverFileObj.getMemberName().isEmpty())
	        {
	        	fileOverride.setMemberName("*FIRST");
	        }
	        else
	        {
	        	fileOverride.setMemberName(serverFileObj.getMemberName());
	        }
	        
	        // create a file name override
	        m_dbAccess.addFileOverride(fileOverride);
    	}
    	catch (AS400DatabaseException ex)
    	{
    		throw DataxferException.databaseAccessException(ex);
    	}

    }
    
	/***
	 * Removes the designated file override
	 * @param hostFile       The server file object whose override is removed
	 * @throws DataxferException
	 */
    public void removeFileOverride(DataxferHostFile hostFile) throws DataxferException
    {
    	try
    	{
	        AS400MemberInput fileOverride = 
	                new AS400MemberInput(hostFile.getLibraryName(),hostFile.getFileName());
	        // Must mirror addFileOverride's defaulting, or the removal names a different member
	        // than the one added.
	        if (hostFile.getMemberName().isEmpty())
	        {
	        	fileOverride.setMemberName("*FIRST");
	        }
	        else
	        {
	        	fileOverride.setMemberName(hostFile.getMemberName());
	        }
	        
	        // remove a single file name override
	        m_dbAccess.removeFileOverride(fileOverride);
    	}
    	catch (AS400DatabaseException ex)
    	{
    		throw DataxferException.databaseAccessException(ex);
    	}
    }
	
	public void cancel()
	{	
	}
	
	public void resetEvent()
	{
	}
	
	/**
	 * Always CancelType_None. cancel() and resetEvent() change no state.
	 */
	public DataxferCancelTypeEnum checkForCancel()
	{
		return DataxferCancelTypeEnum.CancelType_None;
	}
	
	public boolean isClosed()
	{
		return m_isClosed;
	}
		
	/**
	 * m_system is never null after construction, so the answer comes from the system configuration
	 * for the host name in m_attrs. m_attrs is set only by connect, so call this after connecting.
	 */
	public boolean isSecureConnection() throws DataxferException
	{
		if (null != m_system)
		{
			return DataxferClientEnv.getEnvironmentInstance().isSecureSystemConfig(m_attrs.getHostInfoHostName());
		}
		
		return (m_attrs.getPropertiesUseSSL().getStringValue().equals(
				DataxferConst.DtSsl.On.getStringValue()));
	}
	
	public boolean isSecureConnectionReady() throws DataxferException
	{
		// always ready
		return true;
	}
	
	public boolean isNamingSQL()
	{
		return m_dbProps.getNaming().equalsIgnoreCase("sql");
	}
	
	public boolean isNamingSystem()
	{
		return m_dbProps.getNaming().equalsIgnoreCase("system");
	}
	
	/**
	 * Static, so it needs no connection.
	 */
	public static String getCcsidEncoding(int ccsid) throws DataxferException
	{
		String enc = "";
		
		try 
		{
			enc = DataxferUtil.getCanonicalEncodingName(
					AS400DatabaseAccessImpl.getCcsidEncoding(ccsid));
		} 
		catch (AS400DatabaseException ex) 
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return enc;
	}
	
	public void setConvert65535Data(boolean convert65535Data)
	{		
		m_dbProps.setConvert65535Data(convert65535Data);
	}
	
	public boolean doConvert65535Data()
	{	
		return m_dbProps.doConvert65535Data();
	}

	protected AS400 getSystem()
	{
		return m_system;
	}

	public String getSystemName()
	{
		return m_systemName;
	}
	
	//==================================================================
	// Private Methods
	//==================================================================	
	private boolean valididateConnection(DataxferConnectionAttrs attr)
	  												throws DataxferException
	{
		// Rebuilds the properties from attr and pushes them onto the open access only when they
		// differ. When they are equal, m_attrs keeps the earlier attributes object, not attr. The
		// result is always true, so an open connection is always reused.
		try
		{
			// build the connection properties
			AS400DatabaseAccessProperties props = configureConnection(attr);
	
			// if the config hasn't changed, it's the same connection (don't reconnect)
			if (!props.equals(m_dbProps))
			{
				// if any attribute has changed, reconfigure the connection
				m_dbAccess.setAS400Properties(props);
				
				// save off the props and data
				m_dbProps = props;
				m_attrs = attr;
			}
	        
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
		return true; // it's always true right now
	}
		
	/**
	 * Closes the database access, clears the cached library list and releases the license.
	 */
	private void resetConnection() throws DataxferException
	{
		// Closes the access, empties the cached library list in place and releases the license. If
		// the license release fails, the exception is thrown before m_isClosed is set to true.
		try
		{
			if (m_dbAccess != null && !m_dbAccess.isClosed())
			{
				// close the database accessor
				m_dbAccess.closeDatabaseAccess();
			}
			
			// clear the library list
			if (m_libList != null)
			{
				// The cached collection is emptied, not set to null.
				m_libList.clear();
			}
			
			// close the license
			if (m_license != null && !m_license.isReleased())
			{
				try 
				{
					m_license.release();
				} catch (AcsException e) 
				{
					throw DataxferException.createException(e);
				}
			}
			
			m_isClosed = true;
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
		
	}
	
	/**
	 * Builds a new properties object on every call. Identical attributes must yield equal
	 * properties for valididateConnection to skip reconfiguring.
	 */
	private AS400DatabaseAccessProperties configureConnection(DataxferConnectionAttrs attr)  
									throws DataxferException
	{
		AS400DatabaseAccessProperties props = 
			new AS400DatabaseAccessProperties();

		//------------------//
		// date, time and decimal formats
		//------------------//
		props.setDateFormat(attr.getOptionsDateFmt().getDBAccessValue());
		props.setDateSeparator(attr.getOptionsDateSep().getDBAccessValue());
		props.setTimeFormat(attr.getOptionsTimeFmt().getDBAccessValue());
		props.setTimeSeparator(attr.getOptionsTimeSep().getDBAccessValue());
		props.setDecimalSeparator(attr.getOptionsDecimalSep().getDBAccessValue());
		props.setDataCompression(attr.getPropertiesUseCompression()); 
		
		// set the database name to be equal to the database
		String database = attr.getHostInfoDatabase();
		// *SYSBAS is sent as an empty database name. processDefaultLib skips the library list for
		// the same value.
		if (database.equals("*SYSBAS"))
		{
			// if connecting to the system base library, the database name is set to a blank string
			props.setDatabaseName("");
		}
		else
		{
			props.setDatabaseName(database);
		}
		
		//------------------//
		// remaining connection properties
		//------------------//
		props.setIgnoreDecimalDataErrors(attr.getOptionsIgnoreDecErr());
		
		// naming properties
		props.setNaming("system");
		// Naming is always set to system here, so isNamingSQL is false for properties built by
		// this method.
		props.setClientSupportRowId(false);
		props.setAutoCommit(true);
		if (attr.getPropertiesDisplayLongColumnNames())
		{
			props.setDescribeOption(AS400DatabaseAccessProperties.AS400DescribeOptions.ALIAS_NAME);
		}
		else
		{
			props.setDescribeOption(AS400DatabaseAccessProperties.AS400DescribeOptions.SYSTEM_NAME);
		}
		
		// set properties on a change in sort information
		// logic based on the sortTable
		DataxferHostFile sortTableServerFileObj = new DataxferHostFile();
		DataxferConst.DtSortSeq curSortSeq = attr.getOptionsSortSequence();
		if (curSortSeq.equals(DataxferConst.DtSortSeq.UserSort))
		{
			// use the sort table
			sortTableServerFileObj = DataxferUtil.parseServerFileName(m_systemName, attr.getOptionsSortTable());
			
			if (sortTableServerFileObj.getLibraryName().compareTo("") == 0)
			{
				// A sort table given without a library is qualified with *LIBL. For example,
				// MYSORT becomes *LIBL/MYSORT.
				sortTableServerFileObj.setLibraryName("*LIBL");
			}
			
			props.setSortTable(sortTableServerFileObj.getLibraryName() + "/" + 
							   sortTableServerFileObj.getFileName());
			props.setSortType("table");
		}
		else if (curSortSeq.equals(DataxferConst.DtSortSeq.Shared))
		{
			props.setSortType("language");
			props.setSortWeight("shared");
			if (attr.getOptionsLanguage().equals(DataxferConst.DtLang.UserSpecified))
			{
				props.setSortLanguage(attr.getOptionsLangID().getStringValue());
			}
		}
		else if (curSortSeq.equals(DataxferConst.DtSortSeq.Unique))
		{
			props.setSortType("language");
			props.setSortWeight("unique");
			if (attr.getOptionsLanguage().equals(DataxferConst.DtLang.UserSpecified))
			{
				props.setSortLanguage(attr.getOptionsLangID().getStringValue());
			}
		} 
		else if (curSortSeq.equals(DataxferConst.DtSortSeq.Default) ||
				 curSortSeq.equals(DataxferConst.DtSortSeq.Hex))
		{
			// Hex is sent with the same value as Default.
			props.setSortType(DataxferConst.DtSortSeq.Default.getDBAccessValue());
		}
		
		props.setConvert65535Data(attr.getPropertiesConvert65535());

		// add extended metadata to the properties
		props.setExtendedMetadata(true);
		
		// set properties specific to downloads
		if (attr instanceof DataxferDownloadAttrs)
		{
			DataxferDownloadAttrs downloadAttrs = (DataxferDownloadAttrs)attr;
			String bSize = downloadAttrs.getPropertiesBufferSize();
			
			// An empty buffer size leaves the library default unchanged. Upload attributes never
			// set it.
			if (!bSize.isEmpty())
			{
				props.setBufferSize(bSize);
			}
		}
		
		String propValue = attr.getPropertiesBiDiStringType();
		if (!propValue.isEmpty())
		{
			props.setBiDiStringType(propValue);
		}
		
		// The BiDi flags are set only when true, so false leaves the library default in place.
		if (attr.getPropertiesBiDiImplicitReorder())
		{
			 props.setBiDiImplicitReordering(attr.getPropertiesBiDiImplicitReorder());			
		}
		
		if (attr.getPropertiesBiDiNumericOrder())
		{
			 props.setBiDiNumericOrder(attr.getPropertiesBiDiNumericOrder());			
		}
		
    	// Sets the application and interface properties if an origin was passed through the attrs
        if (null != attr.getOrigin())
        {
        	String appName = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_APPLICATION_TITLE);
        	String interfaceType = attr.getOrigin().getInterfaceType();
            Properties extProps = props.getExternalProperties();
            
            extProps.setProperty("ApplicationName", appName);
            
            extProps.setProperty("ClientAccounting", interfaceType);
            
            extProps.setProperty("INTERFACE_NAME", appName);
            
            extProps.setProperty("INTERFACE", interfaceType);   
        }
        
		return props;
	}

	private void initializeLibList() throws DataxferException
	{
		// Replaces the cache with the host's current list. m_attrs must already be set, which
		// connect guarantees.
		try
		{
			m_libList = m_dbAccess.
				retrieveUserLibraryList(m_attrs.getPropertiesDisplayLongSchemaNames());
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}
	
	/**
	 * Uses the host database name as the library list. Nothing is changed when that name is empty
	 * or *SYSBAS.
	 */
	private void processDefaultLib() throws DataxferException
	{
		try
		{
			// if connecting to the system base library, we should not attempt to set the library list
			String hostInfoDefaultDB = m_attrs.getHostInfoDatabase();
			if (!hostInfoDefaultDB.isEmpty() && !hostInfoDefaultDB.equals("*SYSBAS"))
			{
				AS400LibraryListInput changeLibList 
					= new AS400LibraryListInput(hostInfoDefaultDB, m_dbProps.getNaming());
				m_dbAccess.changeLibraryList(changeLibList);
			}
		}
		catch (AS400DatabaseException ex)
		{
			throw DataxferException.databaseAccessException(ex);
		}
	}
}
