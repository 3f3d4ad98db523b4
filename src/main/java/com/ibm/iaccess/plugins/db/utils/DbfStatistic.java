package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.Vector;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbfStatistic implements Constants {

	private SQLIdentifier m_name = null;
	private SQLIdentifier m_tableName = null;
	private SystemIdentifier m_tableSystemName = null;
	private SystemIdentifier m_tableSystemSchema = null;
	private String m_partitionName = null;
	/**
	 * Defaults to TB until setObjectType is called. partialClone does not copy it, so a clone
	 * always starts as TB.
	 */
	private String m_originalObjType = "TB";

	private String m_ASPDevice = null;
	private long m_curRecords = 0;
	private long m_curDeletedRecords = 0;
	private String m_curLastChanged = null;
	
	private long m_curInsUpdDel = 0;
	private String m_blockedFromCollecting  = null;
	private int m_StatisticSize = 0;
	
	 private byte[] m_internalID = null;
	 private String m_creator= null;
	 private String m_created= null;
	 private String m_agingMode = null; // Aging mode in effect
	 private String m_agingStatus= null; // Aging status
	 
	 private String m_translationAttr = null; // SQL statement attributes
	 private long m_records = 0;
	 private long m_deletedRecords = 0;
	 private long m_numInsertsUpdatesDeletes = 0;
	 
	private long m_distinctValues = 0;
	private long m_nullValues = 0;
	
	private String m_statsLastModified = null; // Statistics last collected
	private String m_statsLastModifiedProfile = null;
	
	private Vector<DbfStatsColumnData> m_columns   = null;
	private Vector m_commonValues   = null;
	private Vector m_valueRanges   = null;
	private boolean m_selectedForCollection = false;
	
	private String m_nlssUserInput = null;
	private String m_nlssUserInputLangID = null;
	
	public DbfStatistic() {}
	
	public DbfStatistic(SQLIdentifier s) {
		m_name = s;
	}
	
	/**
	 * Mutator for name
	 * @param s Name
	 */
	public void setName(SQLIdentifier s) {
		m_name = s;
	}
	
	public SQLIdentifier getName() {
		return m_name;
	}
	/**
	 * Accessor for displayable name
	 * @return Displayable name for name
	 */
	public String getDisplayName() {
		return (m_name==null) ? "" : m_name.toDisplay();
	}
	public boolean hasName() {
		return m_name != null;
	}
	
	
	/**
	 * new String on a null field throws NullPointerException, so every string field copied here
	 * must be set before calling. Identifiers, the internal ID array and the column vector are
	 * shared with this instance, not duplicated. Counts, statistic size, common values, value
	 * ranges, object type and NLSS input are not copied and keep their defaults of 0, null or TB.
	 */
	public DbfStatistic partialClone() {
		DbfStatistic tdata = new DbfStatistic(this.getName());
		
		//copy SYS2 values
		tdata.m_agingMode = new String(this.m_agingMode);  
		tdata.m_agingStatus= new String(this.m_agingStatus);
		tdata.m_ASPDevice = new String(this.m_ASPDevice);
		tdata.m_blockedFromCollecting  = new String( this.m_blockedFromCollecting);
		tdata.m_created= new String(this.m_created);
		tdata.m_creator= new String( this.m_creator);
		tdata.m_curLastChanged = new String( this.m_curLastChanged);
		 
		tdata.m_columns = m_columns; // shared, not copied
		
		// copy SYS attributes
		tdata.m_internalID = this.m_internalID;
		tdata.m_partitionName = new String( this.m_partitionName); 
		tdata.m_selectedForCollection = this.m_selectedForCollection;
  		tdata.m_statsLastModified = new String(this.m_statsLastModified);
  		tdata.m_statsLastModifiedProfile = new String(this.m_statsLastModifiedProfile); 
		tdata.m_tableSystemSchema  = this.m_tableSystemSchema;
		tdata.m_tableName = this.m_tableName;
		tdata.m_tableSystemName = this.m_tableSystemName;
		
  		tdata.m_translationAttr =  new String(this.m_translationAttr); 
		
    	
		return tdata;
	}
	
	/**
	 * ASP name
	 * @param s ASP name
	 */
	public void setASPDevice(String s) {
		m_ASPDevice = s;
	}
	
	public String getASPDevice() {
		return m_ASPDevice;
	}

	/**
	 * schema_name for system table
	 * @param s schema_name for system table
	 */
	public void setTableSystemSchema(SystemIdentifier s) {
		m_tableSystemSchema = s;
	}
	
	public SystemIdentifier getTableSystemSchema() {
		return m_tableSystemSchema;
	}
	/**
	 * Accessor for displayable schema name for index system table name
	 * @return Displayable schema name
	 */
	public String getDisplayTableSystemSchema() {
		return (m_tableSystemSchema==null) ? "" : m_tableSystemSchema.toDisplay();
	}
	
	/**
	 * sql name for table 
	 * @param s name for table
	 */
	public void setTableName(SQLIdentifier s) {
		m_tableName = s;
	}
	
	public SQLIdentifier getTableName() {
		return m_tableName;
	}
	/**
	 * Accessor for displayable table name
	 * @return Displayable table name
	 */
	public String getDisplayTableName() {
		return (m_tableName==null) ? "" : m_tableName.toDisplay();
	}
	/**
	 * system name for table
	 * @param s system name
	 */
	public void setTableSystemName(SystemIdentifier s) {
		m_tableSystemName = s;
	}
	
	public SystemIdentifier getTableSystemName() {
		return m_tableSystemName;
	}
	/**
	 * Accessor for displayable name
	 * @return Displayable system name for table name
	 */
	public String getDisplayTableSystemName() {
		return (m_tableSystemName==null) ? "" : m_tableSystemName.toDisplay();
	}
	
	
	
	/**
	 * Get the table name for the stored procedure call
	 * @return the system name if available, otherwise the SQL name
	 */
	public String getTableNameForSPCall() {
		String sub="" ;  
		if (m_tableSystemName != null) {
			//use system names
			sub= m_tableSystemName.toSqlObjectReference();
		} else if (m_tableName != null) {
			sub=m_tableName.toSqlObjectReference();
		} else {
			/* should never get here*/
			Utils.logException("ERROR!!!", new Exception("No table name available for pending SP call."));
		}
		
	    // The system name wins when both are set. With neither set, the error is only logged and
	    // an empty string is returned.
	    return sub;
	}
	
	
	
	/**
	 * 
	 * @param s StatsLastChanged
	 */
	public void setcurLastChanged(String s) {
		m_curLastChanged=s;
	}
	
	public String getcurLastChanged() {
		return m_curLastChanged ;
	}
	
	
	/**
	 * 
	 * @param s BlockedFromCollecting
	 */
	public void setblockedFromCollecting(String s) {
		m_blockedFromCollecting=s;
	}
	
	public String getblockedFromCollecting() {
		return m_blockedFromCollecting ;
	}
	

	/**
	 * 
	 * @param b OsInternalID
	 */
	public void setinternalID(byte[] b) {
		// The array is stored as given and the getter returns that same array, so changes made
		// through either are seen by both.
		m_internalID=b;
	}
	
	public byte[] getinternalID() {
		return m_internalID ;
	}
		
		
	/**
	 * 
	 * @param s Creator
	 */
	public void setcreator(String s) {
		m_creator=s;
	}
	
	public String getcreator() {
		return m_creator ;
	}
	

	/**
	 * 
	 * @param s Created
	 */
	public void setcreated(String s) {
		
			m_created=s;
		
	}
	
	/**
	 * 
	 * @return Created
	 */
	public String getcreated() {
		return m_created ;
	
	}
	
	
	/**
	 * 
	 * @param agingMode AgingMode 
	 */
	public void setagingMode(String agingMode) {
			// trim drops surrounding blanks, but a null argument throws NullPointerException.
			m_agingMode=agingMode.trim();
		
	}
	
	/**
	 * 
	 * @return AgingMode
	 */
	public String getagingMode() {
		return m_agingMode ;
	}
	
	
	/**
	 * Profile that last modified the statistics
	 * @param profile profile name
	 */
	public void setstatsLastModifiedProfile(String profile) {
			// Same as the aging mode setter: blanks are trimmed and null throws
			// NullPointerException.
			m_statsLastModifiedProfile = profile.trim(); 	
	}
	
	/**
	 * Profile that last modified the statistics
	 * @return profile name
	 */
	public String getstatsLastModifiedProfile() {
		return m_statsLastModifiedProfile;	
	}
	
	public void setstatsLastModified(String s) {
		m_statsLastModified = s;	
	}
	
	public String getstatsLastModified() {
		return m_statsLastModified;	
	}

	
	/**
	 * 
	 * @param s AgingStatus 
	 */
	public void setagingStatus(String s) {
		m_agingStatus=s ;
	}
	
	/**
	 * 
	 * @return AgingStatus
	 */
	public String getagingStatus() {
		return m_agingStatus ;
	}
	

	/**
	 * SQL statement attributes
	 * @param s SQL statement attributes
	 */
	public void settranslationAttr(String s) {
			m_translationAttr = s ;
		
	}
	
	/**
	 * SQL statement attributes
	 * @return SQL statement attributes
	 */
	public String gettranslationAttr() {
		return m_translationAttr;
	}
	
	/**
	 * 
	 * @param l CurRecords
	 */
	public void setcurRecords(long l) {
		m_curRecords=l;
	}
	
	public long getcurRecords() {
		return m_curRecords ;
	}

	
	/**
	 * 
	 * @param l CurDeletedRecords
	 */
	public void setcurDeletedRecords(long l) {
		m_curDeletedRecords=l;
	}
	
	public long getcurDeletedRecords() {
		return m_curDeletedRecords ;
	}
	
	
	/**
	 * 
	 * @param l CurInsUpdDel
	 */
	public void setcurInsUpdDel(long l) {
		m_curInsUpdDel=l;
	}
	
	public long getcurInsUpdDel() {
		return m_curInsUpdDel ;
	}
	
	/**
	 * 
	 * @param i StatisticSize
	 */
	public void setStatisticSize(int i) {
		m_StatisticSize=i;
	}
	
	public int getStatisticSize() {
		return m_StatisticSize ;
	}
		
	
	/**
	 * 
	 * @param l OsRecords
	 */
	public void setrecords(long l) {
		m_records=l;
	}
	
	public long getrecords() {
		return m_records ;
	}
	
	
	/**
	 * 
	 * @param l OsDeletedRecords
	 */
	public void setdeletedRecords(long l) {
		m_deletedRecords=l;
	}
	
	public long getdeletedRecords() {
		return m_deletedRecords ;
	}
	
	
	/**
	 * 
	 * @param l OsInsertsUpdatesDeletes
	 */
	public void setnumInsertsUpdatesDeletes(long l) {
		m_numInsertsUpdatesDeletes=l;
	}
	
	public long getnumInsertsUpdatesDeletes() {
		return m_numInsertsUpdatesDeletes ;
	}
		
		
	/**
	 * 
	 * @param l OsDistinctValues
	 */
	public void setdistinctValues(long l) {
		m_distinctValues=l;
	}
	
	public long getdistinctValues() {
		return m_distinctValues ;
	}
	
	
	/**
	 * 
	 * @param l OsNullValues
	 */
	public void setnullValues(long l) {
		m_nullValues=l;
	}
	
	public long getnullValues() {
		return m_nullValues ;
	}
	
	

 
	/**
	 * @param c columns
	 */
	
	public void setColumns(Vector<DbfStatsColumnData> c) {
		// Partial clones share this vector, so changing its contents affects every instance
		// holding it.
		m_columns = c;	
	}
	
	public Vector<DbfStatsColumnData> getColumns(){
		return m_columns;
	}
	
	/**
	 * @param c common values
	 */
	
	public void setCommonValues(Vector c) {
		m_commonValues = c;	
	}
	
	public Vector getCommonValues() {
		return m_commonValues;
	}

	/**
	 * @param c value ranges
	 */
public void setvalueRanges(Vector c) {
	m_valueRanges = c;	
	}
	
	public Vector getvalueRanges() {
		return m_valueRanges;
	}
	/**
	 * @param s partition name
	 */
	public void setPartitionName(String s) {	
		m_partitionName = s;
	}
	
	public String getPartitionName() {
		return m_partitionName;
	}
	
	/**
	 * Set the object type for Index, table, materialized query table
	 * @param s
	 */
	public void setObjectType(String s) {
		m_originalObjType = s;
	}
	
	/**
	 * 
	 * @return String the object type for index, Table, Materialized Query Table
	 */
	public String getObjectType(){
		return m_originalObjType ;
	}

	/**
	 * @param b whether the statistic is selected for collection
	 */
	public void setSelectedForCollection(boolean b) {
		m_selectedForCollection =b;
		
	}

	/**
	 * @return whether the statistic is selected for collection
	 */
	public boolean getSelectedForCollection() {
		return m_selectedForCollection ;
		
	}
	
	public void setNLSSUserInput(String s) {
		m_nlssUserInput =s;
		
	}
	
	public String getNLSSUserInput() {
		return m_nlssUserInput ;
	}
	
	public void setNLSSUserInputLangID(String s) {
		m_nlssUserInputLangID =s;
		
	}
	
	public String getNLSSUserInputLangID() {
		return m_nlssUserInputLangID ;
	}
	
	
	/**
	 * Validates a user-entered statistic name.
	 *
	 * @param sname The statistic name.
	 * @param dbenv The database environment.
	 * @return The validated SQLIdentifier for the statistic name.
	 * @throws IllegalUserDataException if the name was not valid
	 */
	public static SQLIdentifier validateUserEnteredStatisticName(String sname, DBEnvironment dbenv)
	throws IllegalUserDataException
	{
		SQLIdentifier sqlname = null;
		try {
			// A NameException from parsing is converted, so callers only ever see
			// IllegalUserDataException.
			sqlname = NameFactory.createSQLIdentifier(sname, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
		} catch (NameException e) {
			throw e.toIllegalUserDataException();
		}
		String display = sqlname.toDisplay();
		// The limit is checked on the display form: 128 characters pass, 129 are rejected.
		if (display.length() > 128) {
			throw new IllegalUserDataException(Utils.mri(AcsMriKeys_db.STATISTIC_NAME_TOO_LONG, sname));
		}
		/* Reject a double quote within the name */
		if (display.length() > 2) {
			String sub = display.substring(1, display.length()-2);
			int index = sub.indexOf("\"");
			if (index > 0) {
				throw new IllegalUserDataException(Utils.mri(AcsMriKeys_db.STATISTIC_NAME_CONTAINS_DOUBLE_QUOTE, sname));
			}
		}
		return sqlname;
	}

}
