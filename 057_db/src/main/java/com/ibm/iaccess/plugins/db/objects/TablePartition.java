package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@Copyright("" +
    "Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n"                 +
    "(C) Copyright IBM Corp. 2012, 2022.\n"      +
    "All Rights Reserved.\n"     +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class TablePartition extends DbObject
implements DbObject.Scriptable, DbObject.Deletable, DbObject.Queryable, DbObject.PhysicalFile
{
	//*******************************************************************************
	// Data Members
	//*******************************************************************************
	private TablePartition              m_clone = null;
	private State                       m_state = State.CREATE;
	private boolean                     m_bBlastDataOnDelete = true;
	
	private String                     m_partitionNumber = null;
	private ArrayList<TablePartitionKey>   m_partitionKeyList = new ArrayList<TablePartitionKey>();   // Initialized so that an empty list is used instead of null
	private boolean                     m_bIncludeStartValues = true;  // inclusive or exclusive
	private boolean                     m_bIncludeEndValues = true;   // inclusive or exclusive
	private boolean                     m_bMediaPreferenceSSD = false; // ANY or SSD - requires V7R1M0 or higher
	private boolean                     m_bKeepInMemory = false; // YES or NO - requires V7R2M0 or higher

	private Table                       m_table = null;

	//*******************************************************************************
	// Constructors
	//*******************************************************************************

	protected TablePartition(SystemIdentifier systemName, String partitionNumber, String type)
	{
		// The SQL name is always derived from the system name. The setSystemName override keeps
		// the two in step.
		super(NameFactory.convertToSQLIdentifier(systemName), null, systemName, null);    // The name is set to a SQL version of the system name
		setPartitionNumber (partitionNumber);
		setType(type);
	}

	@Override
	public void setSystemName(SystemIdentifier systemName) {
		super.setSystemName(systemName);
		setName(NameFactory.convertToSQLIdentifier(systemName));
	}

	//*******************************************************************************
	// Methods - From DbObject
	//*******************************************************************************
	/**
	 * Set the object type to RANGEPARTITION or HASHPARTITION
	 */
	public void setType(String type) 
	{
		// type must not be null, since equals is called on it. Any other text falls back to
		// HASHPARTITION.
		if (type.equals("HASHPARTITION") || type.equals("RANGEPARTITION"))
			m_type = type;
		else
		{
			AcsLogUtil.logFine("Invalid type for TablePartition object.  Using default type value.");
			m_type = "HASHPARTITION";
		}
	}// setType

	@Override
	public boolean equals(Object that) {
		if (! (that instanceof TablePartition)) return false;
		Table thatTable = ((TablePartition)that).getTableObject();
		// Partitions are equal only when the base attributes match and both have no table or equal
		// tables. hashCode uses only the base attributes, which is consistent because equals
		// requires super.equals.
		return super.equals(that) && ((Objects.isNull(m_table) && Objects.isNull(thatTable)) || (Objects.nonNull(m_table) && m_table.equals(thatTable ))) ;
	   }
	   @Override
	   public int hashCode() {
		   return super.hashCode();
	   }

	//*******************************************************************************
	// Interface Methods - From Alterable
	//*******************************************************************************
	/**
	 * Sets the state of this object.  A null state is treated as EXISTING.  Setting the state to EXISTING discards the backup clone.
	 */
	@Override
	public void setState(State state)
	{
		// A null state counts as EXISTING. Because copyAttributes calls this last, copying an
		// EXISTING partition also drops this object's backup.
		m_state = Objects.isNull(state) ? State.EXISTING : state;
		if (m_state == State.EXISTING)
			m_clone = null;
	}// setState

	/**
	 * Return the state of this object... see setState for more information on how states work...
	 */
	@Override
	public State getState()
	{
		return m_state;
	}// getState

	//*******************************************************************************
	// Interface Methods - From Deletable
	//*******************************************************************************
	/**
	 * Sets whether the rows of a hash partition are deleted (DELETE ROWS) or preserved (PRESERVE ROWS) when the partition is dropped.
	 */
	public void setBlastDataOnDelete(boolean blastDataOnDelete)
	{
		m_bBlastDataOnDelete = blastDataOnDelete ;
	}// setBlastDataOnDelete

	/**
	 * Gets whether the rows of a hash partition are deleted when the partition is dropped.
	 */
	public boolean shouldBlastDataOnDelete()
	{
		return m_bBlastDataOnDelete;
	}// shouldBlastDataOnDelete

	//*******************************************************************************
	// Interface Methods - From Cloneable
	//*******************************************************************************
	/**
	 * Copies all attributes from the submitted object into this object.
	 * @param   tablePartition   Object to Clone
	 */
	public void copyAttributes(TablePartition tablePartition)
	{
		setName(tablePartition.getName());
		setSchema(tablePartition.getSchema());
		// setSystemName also resets the SQL name from the system name, so the name copied just
		// above is replaced by the converted system name. Keep this call after setName.
		setSystemName(tablePartition.getSystemName());
		setSystemSchema(tablePartition.getSystemSchema());
		setText(tablePartition.getText());

		setPartitionNumber(tablePartition.getPartitionNumber());
		setType(tablePartition.getType());
		setTableObject(tablePartition.getTableObject()) ;
		setIncludeStartValues(tablePartition.isIncludeStartValues());
		setIncludeEndValues(tablePartition.isIncludeEndValues());
		setMediaPreferenceSSD(tablePartition.isMediaPreferenceSSD());
		setKeepInMemory(tablePartition.isKeepInMemory());

		// This object's parition key list has to be built manually
		ArrayList<TablePartitionKey> partitionKeyList = new ArrayList<TablePartitionKey>();
		TablePartitionKey partitionKey;
		// Each key is rebuilt as a new TablePartitionKey, so editing a key on the copy leaves the
		// source's keys unchanged.
		for (int i = 0; i < tablePartition.getParitionKeyList().size(); i++)
		{
			partitionKey = (TablePartitionKey) tablePartition.getParitionKeyList().get(i);
			partitionKeyList.add(new TablePartitionKey(partitionKey.getColumnName(),
					partitionKey.getStartValue(),  partitionKey.isStartWithMinValue(),
					partitionKey.getEndValue(),  partitionKey.isEndWithMaxValue(), partitionKey.isIncludesNulls()));
		}
		setParitionKeyList(partitionKeyList);
		setState(tablePartition.getState());
	}// copyAttributes

	/**
	 * Clones this object and returns it.  The new object created by creating a new object of this type and then calling copyAttributes.
	 */
	@Override
	public Object clone()
	{
		// The factory is given this object's system name and type, then every attribute is copied.
		// The clone's own backup stays empty.
		TablePartition tablePartition = DbObjectFactory.createTablePartition(this.m_systemName, this.m_type );
		tablePartition.copyAttributes(this);
		return tablePartition;
	}// clone

	/**
	 * Saves a snapshot of this object into a local backup allowing the user to later revert his changes.
	 * An existing backup is not replaced.
	 */
	public void saveBackupClone()
	{
		// Only the first snapshot is kept. A revert therefore returns to the values before the
		// first edit, not the latest one.
		if (Objects.isNull(m_clone))
			m_clone = (TablePartition)this.clone();
	}// saveBackupClone

	/**
	 * Resets the backup clone (after a save, for example)
	 */
	public void resetBackupClone()
	{
		m_clone = null;
	}// resetBackupClone

	/**
	 * Returns a backup clone of the data saved with method saveBackupClone()
	 */
	public TablePartition getBackupClone()
	{
		return m_clone;
	}// getBackupClone

	//*******************************************************************************
	// Interface Methods - From Comparable
	//*******************************************************************************

	public boolean compare(TablePartition tablePartition)
	{
		AcsLogUtil.logFine("TablePartition.compare() is not complete");
		
		if (!(this.getSystemName().equals(tablePartition.getSystemName())
			  && this.getPartitionNumber().equals(tablePartition.getPartitionNumber())
		      && this.isIncludeStartValues() == tablePartition.isIncludeStartValues()
		      && this.isIncludeEndValues() == tablePartition.isIncludeEndValues()
		      && this.m_partitionKeyList.size() == tablePartition.getParitionKeyList().size()
		      && this.isMediaPreferenceSSD() == tablePartition.isMediaPreferenceSSD()
		      && this.isKeepInMemory() == tablePartition.isKeepInMemory()))
			return false;
		
		// The size check above ensures get(i) on the other list stays in range.
		for (int i=0; i<this.m_partitionKeyList.size(); i++)
			if (!this.m_partitionKeyList.get(i).compare((TablePartitionKey)tablePartition.getParitionKeyList().get(i)))
				return false;

		return true;
	}// compare

	//*******************************************************************************
	// Accessors
	//*******************************************************************************

	/**
	 * Returns the text description for this object type.  The description includes the type.
     *
     * @return   Description including type.
	 */
	@Override
	public String getDisplayType()
	{
		if (getType().equals("RANGEPARTITION"))
			return Utils.mri(AcsMriKeys_db.RANGE_PARTITION);
		else if (getType().equals("HASHPARTITION"))
			return Utils.mri(AcsMriKeys_db.HASH_PARTITION);

		return Utils.mri(AcsMriKeys_db.UNKNOWN);
	}// getDisplayType

	/**
	 * Set the partition number.  The system generated mri value indicates a system generated number.
	 */
	public void setPartitionNumber(String partitionNumber)
	{
		this.m_partitionNumber = partitionNumber;
	}// setPartitionNumber

	/**
	 * Get the partition number.
	 */
	public String getPartitionNumber()
	{
		return m_partitionNumber;
	}// getPartitionNumber

	/**
	 * Set the partition key list.  Note that this directly replaces the list, so you must have an explicit list for the table when you do this.  This does not add to the existing list
	 * and it does not maintain/update the existing list.  It entirely replaces.   If you make a changes, replace the list.
	 */
	public void setParitionKeyList(ArrayList<TablePartitionKey> partitionKeyList)
	{
		// The caller's list is stored itself, not copied, so later edits by the caller show up
		// here.
		this.m_partitionKeyList = partitionKeyList;
	}// setParitionKeyList

	/**
	 * Get the partition key list.  You can directly updates the list.  Note that the key list may be EMPTY.
	 */
	public List<TablePartitionKey> getParitionKeyList()
	{
		// This is the live list; changes made through it change this partition.
		return m_partitionKeyList;
	}// getParitionKeyList

	/**
	 * Set the include start values option.
	 */
	public void setIncludeStartValues(boolean includeStartValues)
	{
		this.m_bIncludeStartValues = includeStartValues;
	}// setIncludeStartValues

	/**
	 * Get the include start values option.
	 */
	public boolean isIncludeStartValues()
	{
		return m_bIncludeStartValues;
	}// isIncludeStartValues

	/**
	 * Set the include end values option.
	 */
	public void setIncludeEndValues(boolean includeEndValues)
	{
		this.m_bIncludeEndValues = includeEndValues;
	}// setIncludeEndValues

	/**
	 * Get the include end values option.
	 */
	public boolean isIncludeEndValues()
	{
		return m_bIncludeEndValues;
	}// isIncludeEndValues
	
	/**
	   * Return true if the unit option is SSD, false otherwise.  The unit option only works for range partitions. 
       *
       * @return   boolean representing state of the media preference option
	   */
	  public boolean isMediaPreferenceSSD()
	  {
	    return m_bMediaPreferenceSSD;
	  }// isMediaPreferenceSSD

	  
	  /**
	   * Set the option for media preference option UNIT.  If set to true, the media preference is SSD, else it is set to ANY (no preference) which is the default.  The unit option only works for
	   * range partitions.
       *
       * @param    mediaPreferenceSSD      boolean representing desired state of the media preference option
       *
	   */
	  public void setMediaPreferenceSSD(boolean mediaPreferenceSSD)
	  {
	    this.m_bMediaPreferenceSSD = mediaPreferenceSSD;
	  }// setMediaPreferenceSSD

	  
	  /**
	   * Return true if the keep in memory option is turned on, false otherwise.  The keep in memory option only works for range partitions. 
       *
       * @return   boolean representing state of the keep in memory option
	   */
	  public boolean isKeepInMemory()
	  {
	    return m_bKeepInMemory;
	  }// isKeepInMemory

	  /**
	   * Set the option for keep in memory which works only with range partitions.
       *
       * @param    keepInMemory      boolean representing desired state of the keep in memory option
       *
	   */
	  public void setKeepInMemory(boolean keepInMemory)
	  {
	    this.m_bKeepInMemory = keepInMemory;
	  }// setKeepInMemory

	/**
	 * Sets the table to which this partition belongs.
	 */
	public void setTableObject(Table table) 
	{
		m_table = table;
	}// setTableObject

	/**
	 * Get the table.
	 */
	public Table getTableObject() 
	{
		return m_table;
	} //getTableObject

	//*******************************************************************************
	// Interface Methods - From PhysicalFile
	//*******************************************************************************
	/**
	 * This method returns a Table object (derives from PhysicalFile) of the table this partition belongs to.  Provides an easy way to get the table.
	 */
	@Override
	public Table getPhysicalFile()
	{
		return getTableObject();
	}// getPhysicalFile

	/**
	 * Returns the system name of this partition as a CL parameter.
	 */
	@Override
	public String getPhysicalFileMember()
	{
		return getSystemName().toClParameter();
	}

	//*******************************************************************************
	// Utilities
	//*******************************************************************************
	public String getPartitionClause()
	{
		// A hash partition never has any partition key values
		if (m_type.equals("HASHPARTITION"))
			return "";
		
		// Example: keys A (1 to 10) and B (MINVALUE to MAXVALUE), inclusive start, exclusive end,
		// give "STARTING FROM (1, MINVALUE) INCLUSIVE ENDING AT (10, MAXVALUE) EXCLUSIVE ". Values
		// are appended as stored, with no quoting. An empty key list gives "STARTING FROM () ...".
		// The trailing space lets callers append the next clause directly.
		StringBuilder results = new StringBuilder(250);

		// The STARTING FROM allows for an INCLUSIVE or an EXCLUSIVE values
		results.append("STARTING FROM (");
		TablePartitionKey partitionKey;
		for (int i = 0; i < m_partitionKeyList.size(); i++)
		{
			if (i > 0)
				results.append(",").append(" ");
			partitionKey = m_partitionKeyList.get(i);
			results.append(partitionKey.isStartWithMinValue() ? "MINVALUE" : partitionKey.getStartValue());
		}
		results.append(")").append(" ");
		results.append(isIncludeStartValues() ? "INCLUSIVE " : "EXCLUSIVE ");

		// The ENDING AT allows for an INCLUSIVE or an EXCLUSIVE values
		results.append("ENDING AT (");
		for (int i = 0; i < m_partitionKeyList.size(); i++)
		{
			if (i > 0)
				results.append(",").append(" ");
			partitionKey = m_partitionKeyList.get(i);
			results.append(partitionKey.isEndWithMaxValue() ? "MAXVALUE" : partitionKey.getEndValue());
		}
		results.append(")").append(" ");
		results.append(isIncludeEndValues() ? "INCLUSIVE " : "EXCLUSIVE ");

		return results.toString();
	}// getPartitionClause

	/**
	 * Gets a comma-delmited list of key columns for this partition.  The list is simple and is not formatted for SQL nor is it suitable for parsing until the user otherwise makes adjustments.
     *
     * @return a comma-delimited list of key column names for this partition
	 */
	public String getDisplayPartitionKeyColumns()
	{
		StringBuilder results = new StringBuilder(250);
		for (int i = 0; i < m_partitionKeyList.size(); i++)
		{
			if (i > 0)
				results.append(",").append(" ");
			// Names are the display forms joined with ", " and are not formatted for SQL.
			results.append(((TablePartitionKey)m_partitionKeyList.get(i)).getColumnName().toDisplay());
		}
		return results.toString();
	}// getDisplayPartitionKeyColumns


	/**
	 * This method is used to create/return the Key (entity Key class) that represents the PartitionKey columns of this Partition.  If no Key is submitted, a new one is
	 * created with one element per partition key column.  Elements of keys that include nulls get NULLS FIRST or NULLS LAST when no null value is set yet.
	 */
	public Key getPartitionKey(Key results)
	{
		KeyElement element = null;
		TablePartitionKey partitionKey;
		boolean bCreateNewObject = false;

		if (Objects.isNull(results))
		{
			results = new Key();
			bCreateNewObject = true;
		}

		String nulls = null;
		for (int i = 0; i < m_partitionKeyList.size(); i++)
		{
			partitionKey = (TablePartitionKey)m_partitionKeyList.get(i);

			// Add the key element based on the existing object and that it doesn't exist
			if (bCreateNewObject)
				results.addElement(new KeyElement(partitionKey.getColumnName(), String.valueOf(i), KeyElement.ORDER.NONE, ""));
			
			// Get the element above.  If the key has no NULLs than it will just be blank.  It will not be null
			if (partitionKey.isIncludesNulls())
			{
				// Elements are matched by position, so a supplied Key must have at least as many
				// elements as there are partition keys. A null value that is already set is kept.
				// A blank one becomes NULLS FIRST when the start is MINVALUE, otherwise NULLS LAST
				// when the end is MAXVALUE, otherwise it stays blank.
				element = (KeyElement)results.elementAt(i);
				

				if (element.getNullValues().equals(""))
				{
					if (partitionKey.isStartWithMinValue())
						element.setNullValues(Utils.mri(AcsMriKeys_db.NULLS_FIRST));
					else if (partitionKey.isEndWithMaxValue())
						element.setNullValues(Utils.mri(AcsMriKeys_db.NULLS_LAST));
				}
			}
		}
		
		return results;
	}// getPartitionKey

	/**
	 * This method updates the column names in the existing PartitionKey after a column or table rename takes place.  It does not process DROP or ADD of a key column.  Only
	 * columns that already exist in the keys can be updated.  This method does not allow new key column values to be added to the object's PartitionKey.
	 * <br><br>The updatePartitionKeys method will delete PartitionElements that are not in the provide Key.  Use updatePartitionKeys to modify the PartitionElement
	 * objects in this table partition!
	 */
	public void updatePartitionKeyColumnNames(Key key)
	{
		// The rename is positional: Key element i renames partition key i. The Key needs at least
		// as many elements as the list.
		for (int i = 0; i < m_partitionKeyList.size(); i++)
			m_partitionKeyList.get(i).setColumnName(((KeyElement)key.elementAt(i)).getColumnName());
	}// updatePartitionKeyColumnNames

	/**
	 * This method updates the PartitionKey
	 */
	public void updatePartitionKeys(Key key)
	{
		KeyElement element;
		TablePartitionKey partitionKey;
		boolean bFound;
		ArrayList<TablePartitionKey> tempPartitionKeyList = new ArrayList<TablePartitionKey>();

		for (int i = 0; i < key.size(); i++)
		{
			element = (KeyElement)key.elementAt(i);
			bFound = false;

			for (int j = 0; !bFound && (j < m_partitionKeyList.size()); j++)
			{
				partitionKey = m_partitionKeyList.get(j);
				if (partitionKey.getColumnName().equals(element.getColumnName()))
				{
					bFound = true;
					tempPartitionKeyList.add(partitionKey);
					m_partitionKeyList.remove(j);
				}
			}
			if (!bFound)
				tempPartitionKeyList.add(new TablePartitionKey(element.getColumnName(), "MINVALUE", true, "MAXVALUE", true, false));
		}

		// Result follows the order of the Key. Example: keys [A, B, C] and Key [C, D] give [C, D],
		// where D spans MINVALUE to MAXVALUE with no nulls and A and B are dropped. Matched
		// entries are removed from the current list as they are taken, so a repeated column name
		// in the Key matches a separate entry or gets a new one. If the list came from
		// setParitionKeyList, the caller's list loses those entries.
		m_partitionKeyList = tempPartitionKeyList;
	}// updatePartitionKeys

	/**
	 * Dump contents to the log
	 */
	public void dump()
	{
		TablePartitionKey key;

		AcsLogUtil.logFine("\n\n");
		AcsLogUtil.logFine("Parition Name =        " + getDisplayName());
		AcsLogUtil.logFine("Parition Number =      " + getPartitionNumber());
		AcsLogUtil.logFine("Partition Type =       " + getType());
		AcsLogUtil.logFine("Start Inclusive =      " + isIncludeStartValues());
		AcsLogUtil.logFine("End Inclusive =        " + isIncludeEndValues());
		AcsLogUtil.logFine("Blast Data On Delete = " + shouldBlastDataOnDelete());
		AcsLogUtil.logFine("Media Preference SSD = " + isMediaPreferenceSSD());
		AcsLogUtil.logFine("Keep in Memory =       " + isKeepInMemory());

		for (Iterator iter = m_partitionKeyList.iterator(); iter.hasNext();)
		{
			key = (TablePartitionKey)iter.next();
			AcsLogUtil.logFine("*********  Partition Key Value  **********");
			AcsLogUtil.logFine("Column Name =   " + key.getColumnName());
			AcsLogUtil.logFine("Start With Min Value = " + key.isStartWithMinValue());
			AcsLogUtil.logFine("End With Max Value =   " + key.isEndWithMaxValue());
			AcsLogUtil.logFine("Start Value =   " + key.getStartValue());
			AcsLogUtil.logFine("End Value =     " + key.getEndValue());
		}

	}// dump

	//*******************************************************************************
	// Interface Methods - From DbObject
	//*******************************************************************************

	@Override
	public String getQualifiedDisplayName(DBEnvironment conn)
	{
		// Requires m_table to be set.
		return Utils.mri(AcsMriKeys_db.QUALIFIED_OBJECT_AND_PARTITION_NAME, m_table.getQualifiedDisplayName(conn), getDisplayName());
	}// getQualifiedDisplayName

	//*******************************************************************************
	// Interface Methods - From Scriptable
	//*******************************************************************************
	/**
	 * Returns the script for the state set on the object (see setState for more information).  If there is no state action, or the script cannot be built, the result is null.
	 */
	@Override
	public Script getScript(DBEnvironment conn)
	{
		Script script = null;
		ScriptOperation operation;
		StringBuilder sqlStatement = null;

		try
		{
			switch (this.getState())
			{

				case CREATE:
					script = new Script();
					sqlStatement = new StringBuilder(250);

					// PARTITION
					if (!(this.m_systemName instanceof SystemGeneratedIdentifier))
						sqlStatement.append("PARTITION ").append(this.m_systemName.toSqlObjectReference()).append(" ");
					else if (!getPartitionNumber().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
						sqlStatement.append("PARTITION ").append(getPartitionNumber()).append(" ");

					// STARTING FROM, ENDING AT, the optional STARTING FROM and ENDING AT KEYS
					sqlStatement.append(getPartitionClause());
					
					// UNIT ANY or UNIT SSD
					if (m_type.equals("RANGEPARTITION") &&conn.atVRMOrHigher(Constants.V7R1M0))
						sqlStatement.append(this.m_bMediaPreferenceSSD ? "UNIT SSD " : "UNIT ANY ");
					
					// KEEP IN MEMORY
					if (m_type.equals("RANGEPARTITION") &&conn.atVRMOrHigher(Constants.V7R2M0))
						sqlStatement.append(this.m_bKeepInMemory ? "KEEP IN MEMORY YES " : "KEEP IN MEMORY NO ");

					operation = new ScriptOperation(3007, Script.OperationType.SQL, sqlStatement.toString(), false, Utils.mri(AcsMriKeys_db.CREATING_OBJECT, this.getDisplayName(), this.getDisplayType()));
					script.add(operation);
					break;

				case DROP:
					script = new Script();
					sqlStatement = new StringBuilder(250);

					// DROP
					sqlStatement.append("DROP PARTITION ").append(this.m_systemName.toSqlObjectReference()).append(" ");

					// [ DELETE | PRESERVE ] ROWS
					// PRESERVE ROWS is only used for hash partitions
					if (m_type.equals("HASHPARTITION"))
						if (m_bBlastDataOnDelete)
							sqlStatement.append("DELETE ROWS ");
						else
							sqlStatement.append("PRESERVE ROWS "); 
					else
						sqlStatement.append("DELETE ROWS ");

					// Create Operation and add to Script
					operation = new ScriptOperation(3002, Script.OperationType.SQL, sqlStatement.toString(), false, Utils.mri(AcsMriKeys_db.DELETING_OBJECT, this.getDisplayName(), this.getDisplayType()));
					script.add(operation);
					break;

				case ALTER:
					script = new Script();
					sqlStatement = new StringBuilder(250);

					// ALTER PARTITION partition-identifier STARTING FROM
					sqlStatement.append("ALTER PARTITION ").append(this.m_systemName.toSqlObjectReference()).append(" ");

					sqlStatement.append(getPartitionClause());
					
					// UNIT ANY or UNIT SSD
					if (m_type.equals("RANGEPARTITION") &&conn.atVRMOrHigher(Constants.V7R1M0))
						sqlStatement.append(this.m_bMediaPreferenceSSD ? "UNIT SSD " : "UNIT ANY ");

					// KEEP IN MEMORY
					if (m_type.equals("RANGEPARTITION") &&conn.atVRMOrHigher(Constants.V7R2M0))
						sqlStatement.append(this.m_bKeepInMemory ? "KEEP IN MEMORY YES " : "KEEP IN MEMORY NO ");
					
					// Create Operation and add to Script
					operation = new ScriptOperation(3005, Script.OperationType.SQL, sqlStatement.toString(), false, Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, this.getDisplayName(), this.getDisplayType()));
					script.add(operation);
					break;
			}// switch
		}// try
		catch (Exception e)
		{
			AcsLogUtil.logFine("Exception getting table partition script: " + e.getMessage());
		}// catch

		return script;
	}// getScript

	//*******************************************************************************
	// Interface Methods - From Deletable
	//*******************************************************************************
	/**
	 * Drops this partition by running the DROP PARTITION clause in an ALTER TABLE statement.
	 */
	@Override
	public boolean delete(DbObject.Deletable.DeleteOption option, DBEnvironment conn) throws SQLException
	{
		setState(State.DROP);
		ScriptOperation dropOperation = getScript(conn).get(0);
		// The script holds only a clause, so it is wrapped in ALTER TABLE with the owning table's
		// name. The state stays DROP after this call. m_table must be set.
		return new ScriptOperation(310, Script.OperationType.SQL, "ALTER TABLE " + m_table.getQualifiedNameForSQL(conn) + " " + dropOperation.getStatement(), dropOperation.getDescription()).execute(conn);
	}// delete

	//*******************************************************************************
	// Interface Methods - From Queryable
	//*******************************************************************************

	/**
	 * Confirms the existence of the table partition on the server
	 */
	@Override
	public void retrieveData(DBEnvironment conn) throws com.ibm.iaccess.plugins.db.utils.NotFoundException, NameException, java.sql.SQLException
	{
		// Existence is checked first, so the attribute query runs only for a partition found on
		// the server.
		if (DbObjectList.getTablePartitions (conn, this).isEmpty())
			throw new NotFoundException(this, conn);
		retrieveAdditionalData(conn); // build attributes not readily available
	}// retrieveData


	public void retrieveAdditionalData(DBEnvironment conn) throws NameException, SQLException {
		// Below V7R1M0 or for hash partitions, the SSD and keep-in-memory flags keep whatever
		// values they already hold.
		if (!conn.atVRMOrHigher(Constants.V7R1M0))
			return;
		if (!getType().equals("RANGEPARTITION"))
			return;
		
		// Query QSYS2 for the MEDIA_PREFERENCE and KEEP_IN_MEMORY attributes
		StringBuilder queryString = new StringBuilder(250);
		
		// The separator comes from the connection, so the qualified catalog name follows the
		// connection's naming.
		queryString.append("SELECT MEDIA_PREFERENCE, KEEP_IN_MEMORY FROM QSYS2").append(conn.getSeparator());
		queryString.append("SYSPARTITIONSTAT WHERE SYSTEM_TABLE_SCHEMA = "); 
		queryString.append(m_table.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPARTITIONSTAT.SYSTEM_TABLE_SCHEMA));
		queryString.append("AND SYSTEM_TABLE_NAME = ").append(m_table.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSPARTITIONSTAT.SYSTEM_TABLE_NAME));
		// The partition is matched by its SQL name, which is derived from the system name.
		queryString.append("AND TABLE_PARTITION = ").append(m_name.toSqlLiteralData(NameOrigin.QSYS2_SYSPARTITIONSTAT.TABLE_PARTITION));
		
		AcsLogUtil.logFine("Range Partition Attribute Query -> " + queryString.toString());
		
		try (Statement s = conn.getConnection().createStatement();
				ResultSet rs = s.executeQuery(queryString.toString())) {
			// Only the first row is read. When no row matches, the flags stay unchanged. A
			// MEDIA_PREFERENCE other than 255 means ANY, and a KEEP_IN_MEMORY other than "1" means
			// no.
			if (rs.next()) {
				
				// MEDIA_PREFERENCE (1) => 255 means SSD
				this.setMediaPreferenceSSD(rs.getInt(1) == 255 ? true : false);
				
				// KEEP_IN_MEMORY (2) => "1" means yes
				this.setKeepInMemory(rs.getString(2).equals("1") ? true : false); 
			}
		}
	}// retrieveAdditionalData
	
}// TablePartition
