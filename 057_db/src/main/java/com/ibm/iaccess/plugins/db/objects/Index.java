package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;
import com.ibm.iaccess.plugins.db.utils.SortSequence;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;

/**
 * DB2 Index Object Model.<br>
 */
@Copyright
(
	"Licensed Materials - Property of Example Vendor\n" +
	"5733-XJ1\n" +
	"(C) Copyright Example Vendor 2012, 2022.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with Example Vendor.\n"
)
public class Index extends DbObject
						   implements DbObject.Scriptable, DbObject.Deletable, DbObject.Renamable, DbObject.UsageCounts
{
	public static final String PAGESIZE_INTERNAL_8 = "8"; 						// 8   KB page size
	public static final String PAGESIZE_INTERNAL_16 = "16"; 					// 16  KB page size
	public static final String PAGESIZE_INTERNAL_32 = "32"; 					// 32  KB page size
	public static final String PAGESIZE_INTERNAL_64 = "64"; 					// 64  KB page size
	public static final String PAGESIZE_INTERNAL_128 = "128"; 					// 128 KB page size
	public static final String PAGESIZE_INTERNAL_256 = "256"; 					// 256 KB page size
	public static final String PAGESIZE_INTERNAL_512 = "512"; 					// 512 KB page size

	public static final String PAGESIZE_DSPFD_0 = "0"; 							// Integer value for page size: key length.
	public static final String PAGESIZE_DSPFD_MINUS_1 = "-1"; 					// Integer value for page size: not applicable.
	
	public static final String TABLE_NOT_PARTITIONED = "TABLE_NOT_PARTITIONED";

	public static final int RECORD_FORMAT_DEFAULT_FOR_SQL = 0;						// This is the default Record Format Content for SQL 
	public static final int RECORD_FORMAT_KEYS_ONLY = 1;							// Record Format Content = Add Keys Only
	public static final int RECORD_FORMAT_ALL_TABLE_COLUMNS_AND_EXPRESSIONS = 2;	// Record Format Content = Add All Table Columns and Expressions
	public static final int RECORD_FORMAT_CUSTOM_TABLE_COLUMNS = 3;					// Record Format Content = Add Custom Table Columns

	private Key m_key = null;
	private Key m_leadingKey = null;

	private SystemIdentifier m_systemTableName         = null;
	private	SQLIdentifier    m_tableName               = null;
	private SystemIdentifier m_systemTableSchema       = null;
	private SQLIdentifier    m_tableSchema             = null;
	private SystemIdentifier m_tablePartition          = null;
	
	private String  m_indexType         = null;
	private boolean m_bMediaPreferenceSSD = false;
	private boolean m_bKeepInMemory    = false;
	private String  m_numbDistinctValues= null;
	private String  m_pageSize          = null;
	
	SortSequence m_sortSequence         = null;   //Can be null
	
	private String  m_sWhereClause    = null;
	private boolean m_bIncludeAggregates = false;
	private String  m_aggregates      = "";         // comma separated string
	
	// A null value selects the alias path in the script builder. "YES" and "NO" select the
	// partitioning clauses.
	private String  m_isSpanningIndex   = "Y";

	private String  m_tableType = "TB";
	
	private Index m_clonedIndex = null; //original index that was cloned to create this one

	private SystemIdentifier   m_recordFormatNameObj;
	private int                m_nRecordFormatContent = RECORD_FORMAT_DEFAULT_FOR_SQL;
	private SQLIdentifier[]    m_recordFormatColumns;
	
	/**
	 * Index Constructor.<br>
	 */
	protected Index(SQLIdentifier name,
					SQLIdentifier    schema, 
					SystemIdentifier systemName, 
					SystemIdentifier systemSchema)
	{
		super(name, schema, systemName, systemSchema);
		// Marks this object as an index.
		m_type = "IX";
	}	

	/**
	 * Get the diplay type for the index.
	 *
	 * @return Display type for this index.
	 */
	public String getDisplayType()
	{
		return Utils.mri(AcsMriKeys_db.INDEX);
	}
	
	/**
	 * Retrieves System Name of Table associated to this Index
	 * @return System Name of Table associated to this Index
	 */
	public SystemIdentifier getSystemTableName()
	{
		return m_systemTableName;
	}
	
	/**
	 * Sets System Name of Table associated to this Index
	 * @param val - System Name of Table associated to this Index
	 */
	public void setSystemTableName(SystemIdentifier val)
	{
		m_systemTableName = val;
	}
	
	/**
	 * Retrieves SQL Name of Table associated to this Index
	 * @return SQL Name of Table associated to this Index
	 */
	public SQLIdentifier getTableName()
	{
		return m_tableName;
	}
	
	/**
	 * Sets the SQL Name of Table associated to this Index
	 * @param val - SQL Name of Table associated to this Index
	 */
	public void setTableName(SQLIdentifier val)
	{
		m_tableName = val;
	}

	/**
	 * Retrieves System Schema Name of Table associated to this Index
	 * @return System Schema Name of Table associated to this Index
	 */
	public SystemIdentifier getSystemTableSchema()
	{
		return m_systemTableSchema;
	}
	
	/**
	 * Set System Schema Name of Table associated to this Index
	 * @param val - System Schema Name of Table associated to this Index
	 */
	public void setSystemTableSchema(SystemIdentifier val)
	{
		m_systemTableSchema = val;
	}
	
	/**
	 * Retrieves Schema Name of Table associated to this Index
	 * @return Schema Name of Table associated to this Index
	 */
	public SQLIdentifier getTableSchema()
	{
		return m_tableSchema;
	}
	
	/**
	 * Set Schema Name of Table associated to this Index
	 * @param val - Schema Name of Table associated to this Index
	 */
	public void setTableSchema(SQLIdentifier val)
	{
		m_tableSchema = val;
	}
	
	/**
	 * Set Name of Table Partition associated to this Index
	 * @param val - Partition Name associated to this Index
	 */
	public void setPartitionName(SystemIdentifier val)
	{
		m_tablePartition = val;
	}
	
	/**
	 * Returns the Name of Table Partition associated to this Index
	 * @return Partition Name associated to this Index
	 */
	public SystemIdentifier getPartitionName()
	{
		return m_tablePartition;
	}
	
	/**
	 * Retrieve the Partition Name of the Table associated to this Index
	 * @throws SQLException 
	 * @throws NameException 
	 */
	public SystemIdentifier retrievePartitionName(DBEnvironment dbenv) throws SQLException, com.ibm.iaccess.plugins.db.naming.NameException
	{
		// The partition name is cached once found. A missing row or a null MBBOM leaves it null,
		// so the next call runs DSPFD again.
		if (Objects.isNull(m_tablePartition))
		{
			StringBuilder sbClCommand = new StringBuilder();
			sbClCommand.append("DSPFD");
			sbClCommand.append(" FILE(").append(m_systemSchema.toClParameter()).append("/").append(m_systemName.toClParameter()).append(")");
			sbClCommand.append(" ");
			// The outfile lives in QTEMP, which belongs to the job, so the SELECT below must run
			// on the same connection as the CL command. *REPLACE clears rows from any earlier run.
			sbClCommand.append("TYPE(*MBR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBMBRD) OUTMBR(*FIRST *REPLACE)");
			Utils.runClCommandOnJdbcConnection(sbClCommand.toString(), dbenv);

			/* Parse results and setup return data */
			StringBuilder sbSelect = new StringBuilder();
			sbSelect.append("SELECT MBBOM FROM QTEMP").append(dbenv.getSeparator()).append("QAUGDBMBRD");
			AcsLogUtil.logFine("Select Partition Info for Index -> " + sbSelect.toString());
			try (Statement select = dbenv.getConnection().createStatement();
				 ResultSet result = select.executeQuery(sbSelect.toString());) {
				if (result.next())
				{
					String partition = result.getString(1);
					m_tablePartition = (Objects.isNull(partition) ? null : NameFactory.createSystemIdentifier(partition.trim(), NameOrigin.DSPFD.MBBOM));
				}
			} 
		}
		return m_tablePartition;
	}
	
	/** 
	 * Retrieves key of the index 
	 * @return key of the index 
	 */
	public Key getKey()
	{
		return m_key;
	}
	
	/** 
	 * Sets key of the index 
	 * @param val - key of the index 
	 */	
	public void setKey(Key val)
	{
		m_key = val;
	}

	/** 
	 * Retrieves leading key of the index 
	 * @return leading key of the index 
	 */
	public Key getLeadingKey()
	{
		return m_leadingKey;
	}
	
	/** 
	 * Sets leading key of the index 
	 * @param val - leading key of the index 
	 */	
	public void setLeadingKey(Key val)
	{
		m_leadingKey = val;
	}
	
	/** 
	 * Retrieves type of the index 
	 * @return type of the index 
	 */
	public String getIndexType()
	{
		return m_indexType;
	}
	
	/** 
	 * Sets type of the index 
	 * @param val - type of the index 
	 */	
	public void setIndexType(String val)
	{
		if(val.trim().equals("D"))
		{
			m_indexType = Utils.mri(AcsMriKeys_db.NOT_UNIQUE);
		}
		else if(val.trim().equals("U"))
		{
			m_indexType = Utils.mri(AcsMriKeys_db.UNIQUE);
		}
		else if(val.trim().equals("E"))
		{
			m_indexType = Utils.mri(AcsMriKeys_db.ENCODED_VECTOR);
		}
		else if(val.trim().equals("V"))
		{
			m_indexType = Utils.mri(AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL);
		}
		else
		{
			m_indexType = val;
		}
	}

	/** 
	 * Tells if the preference is to place the Index is SSD device 
	 * @return Tells if the preference is to place the Index is SSD device 
	 */
	public boolean isMediaPreferenceSSD()
	{
		return m_bMediaPreferenceSSD;
	}
	
	/**
	 * Sets media preference SSD status 
	 * @param val - media preference SSD status 
	 */
	public void setMediaPreferenceSSD(boolean val)
	{
		m_bMediaPreferenceSSD = val;
	}
	
	/** 
	 * Tells if the preference is to keep the index in memory 
	 * @return Tells if the preference is to keep the index in memory 
	 */
	public boolean isKeepInMemory()
	{
		return m_bKeepInMemory;
	}
	
	/**
	 * Sets "keep in memory" status 
	 * @param val - "keep in memory" status 
	 */
	public void setKeepInMemory(boolean val)
	{
		m_bKeepInMemory = val;
	}

	/** 
	 * Retrieves number of distinct values of the index
	 * @param dbenv - Database Environment
	 * @return number of distinct values of the index 
	 * @throws SQLException
	 */
	public String getNumbDistinctValues(DBEnvironment dbenv) throws SQLException
	{
		// The count is cached after the first successful read. Only the first row of the outfile
		// is used.
		if (Objects.isNull(m_numbDistinctValues))
		{
			StringBuilder sbClCommand = new StringBuilder();
			sbClCommand.append("DSPFD");
			sbClCommand.append(" FILE(").append(m_systemSchema.toClParameter()).append("/").append(m_systemName.toClParameter()).append(")");
			sbClCommand.append(" TYPE(*ACCPTH) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINDV) OUTMBR(*FIRST *REPLACE)");
			Utils.runClCommandOnJdbcConnection(sbClCommand.toString(), dbenv);

			/* Parse results and setup return data */
			StringBuilder sbSelect = new StringBuilder();
			sbSelect.append("SELECT APUUIV FROM QTEMP").append(dbenv.getSeparator()).append("QAUGDBINDV");
			AcsLogUtil.logFine("Select Number of Distinct Values for Index -> " + sbSelect.toString());
			try (Statement select = dbenv.getConnection().createStatement();
				 ResultSet result = select.executeQuery(sbSelect.toString());) {
				if (result.next())
				{
					m_numbDistinctValues = result.getString(1).trim();
				}
			} 
		}
		return m_numbDistinctValues;
	}
	
	/**
	 * Sets number of distinct values for the index 
	 * @param val - number of distinct values for the index 
	 */
	public void setNumbDistinctValues(String val)
	{
		m_numbDistinctValues = val;
	}

	/**
	 * Sets page size for the index 
	 * @param val - page size for the index 
	 */
	public void setPageSize(String val)
	{
		if (AcsStringUtil.isNullOrEmptyString(val))
		{
			m_pageSize = null;
			return;
		}
		val = val.trim(); // DDL operations need integer value for page size.
		if (val.equals(PAGESIZE_DSPFD_0))
		{
			m_pageSize = PAGESIZE_DSPFD_0;
		}
		else if (val.equals(PAGESIZE_INTERNAL_8) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.PAGE_SIZE_8K)))
		{
			m_pageSize = PAGESIZE_INTERNAL_8;
		}
		else if (val.equals(PAGESIZE_INTERNAL_16) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.PAGE_SIZE_16K)))
		{
			m_pageSize = PAGESIZE_INTERNAL_16;
		}
		else if (val.equals(PAGESIZE_INTERNAL_32) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.PAGE_SIZE_32K)))
		{
			m_pageSize = PAGESIZE_INTERNAL_32;
		}
		else if (val.equals(PAGESIZE_INTERNAL_64) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.PAGE_SIZE_64K)))
		{
			m_pageSize = PAGESIZE_INTERNAL_64;
		}
		else if (val.equals(PAGESIZE_INTERNAL_128) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.PAGE_SIZE_128K)))
		{
			m_pageSize = PAGESIZE_INTERNAL_128;
		}
		else if (val.equals(PAGESIZE_INTERNAL_256) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.PAGE_SIZE_256K)))
		{
			m_pageSize = PAGESIZE_INTERNAL_256;
		}
		else if (val.equals(PAGESIZE_INTERNAL_512) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.PAGE_SIZE_512K)))
		{
			m_pageSize = PAGESIZE_INTERNAL_512;
		}
		else if (val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.DEFAULT)))
		{
			m_pageSize = val;
		}
		else if (val.equals(Index.PAGESIZE_DSPFD_MINUS_1) || val.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.NOT_APPLICABLE)))
		{
			m_pageSize = Utils.mri(AcsMriKeys_db.NOT_APPLICABLE);
		}
		else
		{
			AcsLogUtil.logFine("Invalid index page size value: " + val);
			m_pageSize = Utils.mri(AcsMriKeys_db.DEFAULT);
		}
	}
	
	/**
	 * Retrieves page size for the index 
	 * @return page size for the index 
	 */
	public String getPageSize()
	{
		return m_pageSize;
	}
	
	public SortSequence getSortSequence()
	{
		return m_sortSequence;
	}
	
	public void setSortSequence(SortSequence val)
	{
		m_sortSequence = val;
	}
	
	// Every call refreshes the sort sequence, and the page size with it, from the server.
	public SortSequence retrieveSortSequence(DBEnvironment dbenv) throws SQLException
	{
		this.retrieveLogicalFileAttributes(dbenv);
		return m_sortSequence;
	}	
	
	/**
	 * Sets the spanning value of the index 
	 * @param val - spanning value of the index 
	 */
	public void setIndexSpanning(String val)
	{
		m_isSpanningIndex = val;
	}
	
	/**
	 * Returns the spanning value of the index, or null if unknown 
	 * @return spanning value of the index, or null if unknown 
	 */
	public String getIndexSpanning()
	{
		return m_isSpanningIndex;
	}
	
	/**
	 * Sets the WHERE Clause used for the index 
	 * @param val - WHERE Clause used for the index 
	 */
	public void setWhereClause(String val)
	{
		// An empty clause is stored as null, so no WHERE clause is generated.
		m_sWhereClause = AcsStringUtil.isNullOrEmptyString(val) ? null : val; 
	}
	
	/**
	 * Returns WHERE Clause used for the index 
	 * @return WHERE Clause used for the index 
	 */
	public String getWhereClause()
	{
		return m_sWhereClause;
	}	
	
	/**
	 * Sets if should include aggregates values for an encoded vector index 
	 * @param val - should include aggregates values for an encoded vector index
	 */
	public void setIncludeAggregates(boolean val)
	{
		m_bIncludeAggregates = val;
	}
	
	/**
	 * Tells if should include aggregates values for an encoded vector index 
	 * @return should include aggregates values for an encoded vector index 
	 */
	public boolean isIncludeAggregates()
	{
		return m_bIncludeAggregates;
	}	
	
	/**
	 * Sets comma-separated list of aggregates values to be included 
	 * @param val - comma-separated list of aggregates values to be included 
	 */
	public void setAggregates(String val)
	{
		m_aggregates = val;
	}
	
	/**
	 * Returns the comma-separated list of aggregates values to be included 
	 * @return comma-separated list of aggregates values to be included 
	 */
	public String getAggregates()
	{
		return m_aggregates;
	}
	
	/**
	 * Assigns that this index is a clone of another index
	 * @param cloneIndex - the original index for the clone index
	 */
	public void setClone(Index cloneIndex)
	{
		m_clonedIndex = cloneIndex;
	}
	
	/**
	 * Returns index that was cloned, or null if was not actually cloned.
	 * @return index that was cloned, or null if was not actually cloned
	 */
	public Index getClone()
	{
		return m_clonedIndex;
	}
	
	/**
	 * Sets the table type for this index
	 * @param val - table type
	 */
	public void setTableType(String val)
	{
		m_tableType = val;
	}
	
	/**
	 * Gets the table type for this index
	 * @return table type
	 */
	public String getTableType()
	{
		return m_tableType;
	}

	/**
	 * Sets the record format for this index
	 *	<ul>
	 *		<li>RECORD_FORMAT_KEYS_ONLY - if nRecordFormatContent = 1.</li>
	 *		<li>RECORD_FORMAT_ALL_TABLE_COLUMNS_AND_EXPRESSIONS - if nRecordFormatContent = 2.</li>
	 *		<li>RECORD_FORMAT_CUSTOM_TABLE_COLUMNS - if nRecordFormatContent = 3.</li>
	 *	</ul>
	 *	@param nameObj
	 *	@param nRecordFormatContent
	 *	@param columnsToAdd
	 */
	public void setRecordFormat(SystemIdentifier nameObj, int nRecordFormatContent, SQLIdentifier[] columnsToAdd)
	{
		switch (nRecordFormatContent)
		{
			case RECORD_FORMAT_KEYS_ONLY:
			case RECORD_FORMAT_ALL_TABLE_COLUMNS_AND_EXPRESSIONS:
			{
				m_recordFormatNameObj = nameObj;
				m_nRecordFormatContent = nRecordFormatContent;
				m_recordFormatColumns = null;
				break;
			}
			case RECORD_FORMAT_CUSTOM_TABLE_COLUMNS:
			{
				if (Objects.nonNull(columnsToAdd) && columnsToAdd.length > 0)
				{
					m_recordFormatNameObj = nameObj;
					m_nRecordFormatContent = nRecordFormatContent;
					m_recordFormatColumns = columnsToAdd;
				}
				else
				{
					m_recordFormatNameObj = null;
					m_nRecordFormatContent = RECORD_FORMAT_DEFAULT_FOR_SQL;
					m_recordFormatColumns = null;
				}
				break;
			}
			default:
			{
				m_recordFormatNameObj = null;
				m_nRecordFormatContent = nRecordFormatContent;
				m_recordFormatColumns = null;
				break;
			}
		} 
	}
	
	/**
	 * Retrieves page size for the index 
	 * @param dbenv - Database Environment
	 * @return page size for the index 
	 * @throws SQLException
	 */
	public String retrievePageSize(DBEnvironment dbenv) throws SQLException
	{
		// Encoded vector indexes have no page size, so no query is made and null is returned. The
		// index type must already be set.
		if (getIndexType().equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)))
		{
			return null;
		}
		
		// The value is cached once non-null. A null or empty LGAPGS keeps it null, so the next
		// call queries again.
		if (Objects.isNull(m_pageSize))
		{
			Utils.runClCommandOnJdbcConnection(new StringBuilder().append("DSPFD")
											.append(" FILE(").append(m_systemSchema.toClParameter()).append("/").append(m_systemName.toClParameter()).append(")")
											.append(" TYPE(*ATR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINPS) OUTMBR(*FIRST *REPLACE)")
											.toString(), dbenv);
					
			// Parse results and setup return data                     
			StringBuilder sbSelect = new StringBuilder().append("SELECT LGAPGS FROM QTEMP")
									  					.append(dbenv.getSeparator())
									  					.append("QAUGDBINPS");
			AcsLogUtil.logFine("Select page size for Index -> " + sbSelect.toString());
			
			try (Statement select = dbenv.getConnection().createStatement();
				 ResultSet result = select.executeQuery(sbSelect.toString());) {
				if (result.next())
				{
					String val = result.getString(1);
					setPageSize(val.trim());
				}
			} 
		}
		
		return m_pageSize;
	}
	
	/**
	 * Retrieves information, stored in the Logical File, of the Sort Sequence
	 * @param dbenv - Database Environment
	 * @throws SQLException
	 */
	private void retrieveLogicalFileAttributes(DBEnvironment dbenv) throws SQLException
	{
		// The DSPFD command writes its results to an output file in QTEMP
		StringBuilder sbClCommand = new StringBuilder();
		sbClCommand.append("DSPFD");
        sbClCommand.append(" FILE(").append(m_systemSchema.toClParameter()).append("/").append(m_systemName.toClParameter()).append(")");
        sbClCommand.append(" ");
		sbClCommand.append("TYPE(*ATR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINPS) OUTMBR(*FIRST *REPLACE)");
        Utils.runClCommandOnJdbcConnection(sbClCommand.toString(), dbenv);

        // Parse results and setup return data                        
        StringBuilder sbSelect = new StringBuilder();
        sbSelect.append("SELECT LGAPGS, LGSSEQ, LGSSLB FROM QTEMP")
				  .append(dbenv.getSeparator()).append("QAUGDBINPS");
        AcsLogUtil.logFine("Select attributes for Index -> " + sbSelect.toString());
        
		try (Statement select = dbenv.getConnection().createStatement();
			 ResultSet result = select.executeQuery(sbSelect.toString());) {
			if (result.next())
			{
				String val = result.getString(1);
				setPageSize(val.trim());
	
				String seq = result.getString(2);
				String lib = result.getString(3);
				AcsLogUtil.logFine("SortSeq and SortSeqSchema" + lib + dbenv.getSeparator() + seq);
	
				m_sortSequence = new SortSequence(seq, lib, dbenv);
				
			}
		}
	}
	
	/**
	 * Retrieves pretty page size shown to the user
	 * @param pageSize the page size value to display
	 * @param verbose true if the page size should be shown in verbose mode
	 * 		i.e. "64 KB" otherwise it would be "Key Length"
	 * @return page size displayable to the user
	 */
	public static String getDisplayPageSize(String pageSize, boolean verbose)
	{
		if (Objects.isNull(pageSize))
		{
			return null;
		}
		
		pageSize = pageSize.trim();
		if (pageSize.equalsIgnoreCase(Utils.mri(AcsMriKeys_db.DEFAULT)))
		{
			return Utils.mri(AcsMriKeys_db.DEFAULT);
		}

		String page64 = Utils.mri(AcsMriKeys_db.PAGE_SIZE_64K);
		// Page Size can be Key Length or Not Applicable,
		// or a valid string representing the page size
		if (pageSize.equals(Index.PAGESIZE_DSPFD_0))
		{
			return (verbose ? page64 : Utils.mri(AcsMriKeys_db.KEY_LENGTH));
		}
		String page8 = Utils.mri(AcsMriKeys_db.PAGE_SIZE_8K);
		if (pageSize.equals(Index.PAGESIZE_INTERNAL_8) || pageSize.equalsIgnoreCase(page8))
		{
			return page8;
		}
		String page16 = Utils.mri(AcsMriKeys_db.PAGE_SIZE_16K);
		if (pageSize.equals(Index.PAGESIZE_INTERNAL_16) || pageSize.equalsIgnoreCase(page16))
		{
			return page16;
		}
		String page32 = Utils.mri(AcsMriKeys_db.PAGE_SIZE_32K);
		if (pageSize.equals(Index.PAGESIZE_INTERNAL_32) || pageSize.equalsIgnoreCase(page32))
		{
			return page32;
		}
		if (pageSize.equals(Index.PAGESIZE_INTERNAL_64) || pageSize.equalsIgnoreCase(page64))
		{
			return page64;
		}
		String page128 = Utils.mri(AcsMriKeys_db.PAGE_SIZE_128K);
		if (pageSize.equals(Index.PAGESIZE_INTERNAL_128) || pageSize.equalsIgnoreCase(page128))
		{
			return page128;
		}
		String page256 = Utils.mri(AcsMriKeys_db.PAGE_SIZE_256K);
		if (pageSize.equals(Index.PAGESIZE_INTERNAL_256) || pageSize.equalsIgnoreCase(page256))
		{
			return page256;
		}
		String page512 = Utils.mri(AcsMriKeys_db.PAGE_SIZE_512K);
		if (pageSize.equals(Index.PAGESIZE_INTERNAL_512) || pageSize.equalsIgnoreCase(page512))
		{
			return page512;
		}
		String  sNotApplicable = Utils.mri(AcsMriKeys_db.NOT_APPLICABLE);
		if (pageSize.equals(Index.PAGESIZE_DSPFD_MINUS_1) || pageSize.equalsIgnoreCase(sNotApplicable))
		{
			return sNotApplicable;
		}
		AcsLogUtil.logFine("Invalid index page size value: " + pageSize);
		return Utils.mri(AcsMriKeys_db.UNKNOWN);
	}
	
	/**
	 * Gets the create scripts for the index
	 * 
	 * @param dbenv the dbenvironment to use
	 * 
	 * @return create script for the index
	 */
	public Script getScript(DBEnvironment dbenv)
	{
		return (getScript(true, dbenv))[0];
	}
	
	/**
	 * Builds the script related to an Index step by step.
	 * @param genSortSequence True if the expected Sort Sequence should be noted in the script comment, False otherwise
	 * @param dbenv Database Environment
	 */
	private Script getIndexScript(boolean genSortSequence, DBEnvironment dbenv)
	{   
		Script script = new Script();
		try
		{
			final StringBuilder strB = new StringBuilder(250); // Initialize string builder with enough capacity.
			Alias alias = null;
			final String qualifiedName = getQualifiedNameForSQL(dbenv);
			final String qualifiedDisplayName = getQualifiedDisplayName(dbenv);
			if (Objects.isNull(m_clonedIndex))
			{
				// A null spanning value means the index is built over one table partition. A QTEMP
				// alias named ALIAS_FOR_ plus the table name, with system name ALIASTB, stands in
				// for the table. The alias is created before the index and dropped after it.
				if (Objects.isNull(m_isSpanningIndex)) // Create alias 
				{
					SQLIdentifier sqlName = null;
					try
					{
						sqlName = NameFactory.bookendName("ALIAS_FOR_", getTableName(), null);	
					}
					catch (NameException e1)
					{
						//just assign something.
						sqlName = getTableName();							
					}
					alias = DbObjectFactory.createAlias(
						sqlName,
						NameConstants.QTEMP,
						"ALIASTB");
					alias.setAliasedObjectName(getTableName());
					alias.setAliasedObjectSchema(getTableSchema());
					alias.setAliasedObjectPartition(m_tablePartition);
				}
				
				// m_indexType must be set through setIndexType before this runs. It is compared
				// with translated labels, not with the single-letter codes.
				if (m_indexType.equals(Utils.mri(AcsMriKeys_db.NOT_UNIQUE)))
				{
					strB.append("CREATE INDEX ");
				}
				else if(m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)))
				{
					strB.append("CREATE ENCODED VECTOR INDEX ");
				}
				else // Unique and Unique Where Not Null
				{
					if (m_indexType.equals(Utils.mri(AcsMriKeys_db.UNIQUE)))
					{
						strB.append("CREATE UNIQUE INDEX ");
					}
					else if (m_indexType.equals(Utils.mri(AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL)))
					{
						strB.append("CREATE UNIQUE WHERE NOT NULL INDEX ");
					}
				}
				
				strB.append(qualifiedName);
				
				// From V7R1 the system name goes into the CREATE statement itself. Below V7R1 the
				// same result comes from the RENAME INDEX operation further down. Generated system
				// names, and system names equal to the SQL name, are left out in both cases.
				if (dbenv.atVRMOrHigher(Constants.V7R1M0) 
					&& !(m_systemName instanceof SystemGeneratedIdentifier)
					&& !m_systemName.equals(m_name))
				{
					strB.append(" FOR SYSTEM NAME ");
					strB.append(m_systemName.toSqlObjectReference());
				}
				
				strB.append(" ON ");
				if (Objects.nonNull(m_isSpanningIndex)) // Make use of the real table name
				{
					DbObject tbl = DbObjectFactory.createTable(getTableName(), getTableSchema(), getSystemTableName(), getSystemTableSchema());
					strB.append(tbl.getQualifiedNameForSQL(dbenv));
				}
				else
				{
					strB.append(alias.getQualifiedNameForSQL(dbenv));
				}
				strB.append(" ").append("(");
	
				KeyElement ke = null;
				for (int i = 0; i < m_key.size(); i++)
				{
					ke = m_key.elementAt(i);
					AcsLogUtil.logFine("Index key element is instanceof " + ke.getClass().getName());
					if (i > 0)
					{
						strB.append(",").append(" ");
					}
										
					if (ke instanceof IndexKeyElement)
					{
						IndexKeyElement iKey = (IndexKeyElement) ke;
						if (iKey.isDerived())
						{
							strB.append(iKey.getExpression());
							if (!(iKey.getKeyName() instanceof SQLGeneratedIdentifier)) 
							{
								strB.append(" AS ");
								strB.append(iKey.getKeyName().toSqlObjectReference());
							}			
							if (!(iKey.getSystemKeyName() instanceof SystemGeneratedIdentifier)) 
							{
								strB.append(" FOR COLUMN ");
								strB.append(iKey.getSystemKeyName().toSqlObjectReference());
							}
						}
						else
						{
							strB.append(iKey.getKeyName().toSqlObjectReference());							
						}
					}
					else
					{
						strB.append(ke.getColumnName().toSqlObjectReference());
					}
					strB.append(" ");
					strB.append(ke.getOrder().getOrderKeyword());	
				}
				strB.append(")");
				
				if(Objects.nonNull(m_sWhereClause))
				{
					strB.append(" "); // Where clause - check if it has WHERE prefix
					// "WHERE " is prepended only when the clause is longer than six characters and
					// does not already start with "WHERE ", in any case. For example, "COL1 > 5"
					// becomes "WHERE COL1 > 5", while "WHERE COL1 > 5" is kept as is. Clauses of
					// six characters or fewer are appended as given.
					if (m_sWhereClause.length() > 6 && !m_sWhereClause.substring(0, 6).equalsIgnoreCase("WHERE "))
					{
						strB.append("WHERE ");
					}
					strB.append(m_sWhereClause);
				}
				
				// Number of Distinct Values
				if (!m_numbDistinctValues.equals(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED)))
				{
					if (m_numbDistinctValues.equals(String.format(Utils.mri(AcsMriKeys_db.VALUE_RANGE_X_TO_Y), 1, 255)))
					{
						strB.append(" WITH ").append("255").append(" DISTINCT VALUES");
					}
					else if (m_numbDistinctValues.equals(String.format(Utils.mri(AcsMriKeys_db.VALUE_RANGE_X_TO_Y), 256, 65535))) 
					{
						strB.append(" WITH ").append("65535").append(" DISTINCT VALUES");
					}
					else if (m_numbDistinctValues.equals(Utils.mri(AcsMriKeys_db.GREATER_THAN_65535)))
					{
						strB.append(" WITH ").append("2147483647").append(" DISTINCT VALUES");
					}
					else
					{
						strB.append(" WITH ").append(m_numbDistinctValues).append(" DISTINCT VALUES");
					}
				}
				
				// Page size - only if different from "Default" or 64 KB
				if (Objects.nonNull(m_pageSize) 
						&& !m_pageSize.equals(Utils.mri(AcsMriKeys_db.DEFAULT))
						&& !m_pageSize.equals(Index.PAGESIZE_INTERNAL_64) 
						&& !m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)))
				{   
					strB.append(" PAGESIZE(").append(m_pageSize).append(")").append(" ");
				}
				
				// Partitioning
				if (Objects.isNull(m_isSpanningIndex))
				{
					script.append(alias.getScript(dbenv));
				}
				else
				{
					if (m_isSpanningIndex.equals("YES")) // If Index is not partitioned
					{
						strB.append(" NOT PARTITIONED");
					}
					else if (m_isSpanningIndex.equals("NO")) // If Index is partitioned
					{
						strB.append(" PARTITIONED");
					}   
				}
				
				// INCLUDE option is supported in V7R1 and higher.
				if (dbenv.atVRMOrHigher(Constants.V7R1M0))
				{
					// INCLUDE clause -- encoded vector only.
					if (m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)) && m_bIncludeAggregates)
					{
						strB.append(" INCLUDE");
						strB.append("(").append(m_aggregates).append(")");
						strB.append(" ");
					}
				}
				
				// Record Format Content - not encoded vectors.
				if(!m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)))
				{
					switch (m_nRecordFormatContent)
					{
						case RECORD_FORMAT_KEYS_ONLY:
						{
							strB.append(" RCDFMT ");
							strB.append(m_recordFormatNameObj.toSqlObjectReference());
							strB.append(" ADD KEYS ONLY");
							break;
						}
						case RECORD_FORMAT_ALL_TABLE_COLUMNS_AND_EXPRESSIONS:
						{
							strB.append(" RCDFMT ");
							strB.append(m_recordFormatNameObj.toSqlObjectReference());
							strB.append(" ADD ALL COLUMNS");
							break;
						}
						case RECORD_FORMAT_CUSTOM_TABLE_COLUMNS:
						{
							// Copy each column, separate list with commas.
							strB.append(" RCDFMT ");
							strB.append(m_recordFormatNameObj.toSqlObjectReference());
							strB.append(" ADD ");
							for (int i = 0; i < m_recordFormatColumns.length; ++i)
							{
								SQLIdentifier sColumnName = m_recordFormatColumns[i];
								if (Objects.nonNull(sColumnName))
								{
									if (i > 0)
									{
										strB.append(",").append(" ");
									}
									strB.append(sColumnName.toSqlObjectReference());
								}
							}
							break;
						}
						default:
						{
							break;
						}
					}
				}
				
				// Unit (media preference) clause is supported in V7R1 and higher.
				if (dbenv.atVRMOrHigher(Constants.V7R1M0))
				{
					// From V7R1 one of UNIT SSD or UNIT ANY is always emitted.
					strB.append(m_bMediaPreferenceSSD ? " UNIT SSD " : " UNIT ANY ");
				}
				
				// KEEP IN MEMORY clause.
				if (dbenv.atVRMOrHigher(Constants.V7R2M0))
				{
					strB.append(m_bKeepInMemory ? " KEEP IN MEMORY YES " : " KEEP IN MEMORY NO ");
				}
				
				StringBuilder comment = new StringBuilder(250); // Initialize string builder with enough capacity.
				comment.append(Utils.mri(AcsMriKeys_db.CREATING_OBJECT, qualifiedDisplayName, getDisplayType()));
				// The expected sort sequence is noted only when asked for and when it is not
				// job-based.
				if(genSortSequence && Objects.nonNull(getSortSequence()) && !getSortSequence().isJob())
				{
					comment.append("\n").append(Utils.mri(AcsMriKeys_db.EXPECTED_SORT_SEQUENCE, getSortSequence().toScriptComment()));
				}
				script.add(new ScriptOperation(500, Script.OperationType.SQL, strB.toString(), comment.toString()));
				
				
				// keep in memory at V7R1, where the KEEP IN MEMORY clause is not used.
				if (dbenv.atExactVRM(Constants.V7R1M0) 
					&& m_bKeepInMemory 
					&& !(getSystemName() instanceof SystemGeneratedIdentifier))
				{
					// Reusing the builder is safe here because the CREATE text was already copied
					// out by toString() into its operation.
					strB.setLength(0);  // reset
					final String msgKim     = Utils.mri(AcsMriKeys_db.SETTING_MEMORY_PREFERENCE_FOR, qualifiedDisplayName);
					
					strB.append("CHGLF")
							.append(" FILE(").append(getSystemSchema().toClParameter()).append("/")
											 .append(getSystemName().toClParameter()).append(")")
							.append(" KEEPINMEM(*YES)");
					script.add(new ScriptOperation(525, Script.OperationType.CL, strB.toString(), msgKim));
				}
	
				// The alias drop is appended only after the index operation, so the index is built
				// while the alias still exists.
				if (Objects.isNull(m_isSpanningIndex)) // If object was alias, delete it
				{
					alias.setState(DbObject.State.DROP);
					script.append(alias.getScript(dbenv));
				}
				
				// This is the pre-V7R1 counterpart of FOR SYSTEM NAME. It runs only when that
				// clause could not be used.
				if( !dbenv.atVRMOrHigher(Constants.V7R1M0) 
					&& !(getSystemName() instanceof SystemGeneratedIdentifier)
					&& !getSystemName().equals(getName()) )
				{
					strB.setLength(0); // reset
					strB.append("RENAME INDEX ").append(qualifiedName).append(" TO SYSTEM NAME ").append(getSystemName().toSqlObjectReference());
					final String msgName = Utils.mri(AcsMriKeys_db.SETTING_SYSTEM_NAME, 
													 getSystemName().toSqlObjectReference(),
													 qualifiedDisplayName);
					script.add(new ScriptOperation(400, Script.OperationType.SQL, strB.toString(), msgName));
				}
				
			}
	
			// if Index was cloned from another one, check for changes to media preference and keep in memory.
			if (Objects.nonNull(m_clonedIndex) && dbenv.atVRMOrHigher(Constants.V7R1M0))
			{
				boolean changeUnit = isMediaPreferenceSSD() != m_clonedIndex.isMediaPreferenceSSD();
				boolean changeKim  = isKeepInMemory() != m_clonedIndex.isKeepInMemory();
				if (changeUnit || changeKim)
				{
					strB.setLength(0);  // reset
					strB.append("CHGLF")
							.append(" FILE(").append( getSystemSchema().toClParameter() ).append("/")
											.append( getSystemName().toClParameter()).append(")").append(" ");
					if (changeUnit)
					{
						strB.append("UNIT").append("(").append(isMediaPreferenceSSD() ? 
																			"*SSD" : 
																			"*ANY").append(") ");
					}
					if (changeKim)
					{
						strB.append("KEEPINMEM").append("(").append( isKeepInMemory() ? 
																				"*YES" : 
																				"*NO").append(") ");
					}
					
					final String msgAlterObject = Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, qualifiedDisplayName, getDisplayType()); 
					script.add(new ScriptOperation(525, Script.OperationType.CL, strB.toString(), msgAlterObject));
				}
			}
			
			// A label is written for a new index with non-empty text. It is also written for a
			// clone whose original text is non-null and differs from the current text, which may
			// be empty.
			if ((Objects.isNull(m_clonedIndex) && Objects.nonNull(m_text) && !m_text.equals(""))
				 || (Objects.nonNull(m_clonedIndex) && Objects.nonNull(m_clonedIndex.getText()) && !m_clonedIndex.getText().equals(m_text)))
			{	
				strB.setLength(0);  // reset
				strB.append("LABEL ON INDEX ").append(qualifiedName).append(" IS").append(" ");
				strB.append("'");
				// The text is formatted for use inside the quoted literal before it is placed
				// between the quotes.
				strB.append(Utils.formatLiteralValueForCommand(m_text));
				strB.append("'");
				
				final String msgLabel = Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedDisplayName);
				// A new index with text uses 550. Every other label case, including a clone, uses
				// 551.
				script.add(new ScriptOperation(
					(Objects.isNull(m_clonedIndex) && !getText().equals("") 
						? 550 	 // indicates labels new/altered
						: 551), // indicates labels removed/remains the same/altered
					Script.OperationType.SQL, 
					strB.toString(), msgLabel));
			}
						
			return script; 
		}
		catch(Exception e)
		{
			Utils.logException("Exception getting index script: ", e);
			script.addException(e);
		}
		return script;
	}
	
	/**
	 * @param genSortSequence
	 * 		<ul>
	 * 			<li><b>false</b> if the scripts should be returned within a temporary procedure so 
	 * 			 that the index has its non-job-based sort sequence.</li>
	 * 			<li><b>true</b> if the scripts should be returned as-is, noting the expected sort sequence.</li>
	 * 		</ul> 
	 * @param dbenv the dbenvironment
	 * @return
	 * 		Array with two script objects, or null if no index script could be built.
	 * 		The first script object is the creation of the index, which may be within a temporary procedure.
	 * 		The second script object is the deletion of the temporary procedure created to set the SORTSEQ option,
	 * 		or null if no procedure is used.
	 */
	public Script[] getScript(boolean genSortSequence, DBEnvironment dbenv)
	{
		// The index is wrapped in a temporary procedure only for a new index, when the sort
		// sequence is not just noted in a comment, and when a non-job sort sequence is known. The
		// procedure's SET OPTION clause carries that sort sequence into the CREATE INDEX it runs.
		// In every other case the plain script comes back with a null second element.
		if (!Objects.nonNull(m_clonedIndex) 
			&& !genSortSequence 
			&& !Objects.isNull(getSortSequence())
			&& !getSortSequence().isJob())
		{	
			Script indexScript = getIndexScript(genSortSequence, dbenv);
			if (Objects.isNull(indexScript))
			{
				return null;
			}
			
			// Wrap the index creation in a temporary procedure carrying the sort sequence option
			StringBuilder strB = new StringBuilder(250);
			strB.append("CREATE PROCEDURE ");
			SystemIdentifier procSchema = getSystemSchema();
			// The procedure is never created in QTEMP. When the index lives there, the
			// environment's alternative schema takes its place.
			if (procSchema.equals(NameConstants.QTEMP))
			{
				procSchema = dbenv.getQtempAlternative().getSystemName();
			}
			SQLIdentifier procName;
			try
			{
				// The generated suffix keeps procedure names apart between scripts. If no valid
				// name can be built, the index's own SQL name is used instead.
				procName = NameFactory.createSQLIdentifier("QAUGDBIXCREATE_" + Utils.generateUniqueString(), NameOrigin.HARD_CODED.SQL_ORDINARY);
			}
			catch (NameException e)
			{
				procName = getName();
			}
			final String qualifiedProcName = NameTools.formatObjectNameForSQL(procName, procSchema, dbenv);
			strB.append(qualifiedProcName).append("() LANGUAGE SQL NOT DETERMINISTIC MODIFIES SQL DATA CALLED ON NULL INPUT ")
				.append(m_sortSequence.toSetOptionClause());
			// The whole index script, including any alias create and drop, becomes the procedure
			// body. Any statement added to getIndexScript therefore also runs inside the
			// procedure.
			strB.append("\nBEGIN ").append(indexScript.toString(true, true)).append(" END");
			
			Script createScript = new Script(new ScriptOperation(0, Script.OperationType.SQL, strB.toString(),
					Utils.mri(AcsMriKeys_db.CREATING_PROCEDURE_FOR_SET_OPTION)));
			createScript.add(new ScriptOperation(0, Script.OperationType.SQL,
					"GRANT ALL ON PROCEDURE " + qualifiedProcName + " TO PUBLIC", ""));
			createScript.add(new ScriptOperation(500, Script.OperationType.SQL, "CALL " + qualifiedProcName, ""));
			// The drop is returned as a separate script so that the caller decides when to run it
			// after the CALL. Running it before the CALL would leave nothing to call.
			Script dropScript = new Script(new ScriptOperation(500, Script.OperationType.SQL, "DROP PROCEDURE " + qualifiedProcName,
					Utils.mri(AcsMriKeys_db.DELETING_OBJECT, qualifiedProcName, Utils.mri(AcsMriKeys_db.PROCEDURE))));
			return new Script[] { createScript, dropScript };
		}
		else 
		{
			Script indexScript = getIndexScript(genSortSequence, dbenv);
			return (Objects.isNull(indexScript)) ? null : new Script[] { indexScript, null };
		}
	}
	
	public boolean delete(DeleteOption option, DBEnvironment dbenv) throws SQLException
	{
		// The DROP is executed immediately rather than returned as a script.
		ScriptOperation op = new ScriptOperation(
				10, 
				Script.OperationType.SQL, 
				"DROP INDEX " + getQualifiedNameForSQL(dbenv), 
				Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbenv), getDisplayType()));
		return op.execute(dbenv);
	}
	
	public void retrieveData(DBEnvironment dbenv) throws NotFoundException, NameException, SQLException
	{
		// Only existence is checked. An empty index list for this object means it was not found.
		if (DbObjectList.getIndexes(dbenv, this, null, null, null).isEmpty())
		{
			throw new NotFoundException(this, dbenv);
		}
	}
	
}
