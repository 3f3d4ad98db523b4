/*
 * Represents an index recommended by the index advisor, filled one column at a time from advisor
 * data read as text. Each setter keeps the raw text in a public field for display and also maps it
 * onto the inherited Index state: type code, spanning, partition name, key, leading key, page size
 * and distinct values. setIndexType must run before setDistinctValues, because the latter reads
 * the indexType field. getDescription turns the stored text into SQL comment lines that head the
 * generated script.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.Script;

import java.util.ArrayList;
import java.util.Objects;

public class AdvisedIndex extends Index
{
	/**
	 * Raw advisor values kept as text for display; empty string means not supplied.
	 */
	public String partitionName = "";
	public String indexType = "";
	public String keyColumnsAdvised = "";
	public String leadingKeyColumns = "";
	public String estimatedCreateTime = "";
	public String tableSize = "";
	public String logicalPageSize = "";
	public String lastAdvisedDate = "";
	public String timesAdvised = "";
	public String distinctValues = "";
	public String reasonAdvised = "";
	public String averageQueryEstimate = "";
	public String mostExpensiveQuery = "";
	public String NLSSSchema = "";
	public String NLSSTable = "";
	public String mtiTimesUsed = "";
	public String mtiTimesCreated = "";
	public String mtiLastUsedDate = "";
	public String mtiTimesUsedForStats = "";
	public String mtiLastUsedForStats = "";
	public String firstAdvisedDate = "";
	public String timesAdviceDependent = "";

	/**
	 * When true, getDescription uses the condensed title and omits the first-advised date and the
	 * reason.
	 */
	public boolean bCondensedIndex = false;

	/**
	 * Object the advice is shown for; when non-null its qualified name goes into the description
	 * header.
	 */
	public DbObject originObject = null;

	/**
	 * Constructor
	 */
	public AdvisedIndex(SQLIdentifier name, SQLIdentifier sName, SystemIdentifier systemName, SystemIdentifier systemSchemaName)
	{
		// The same identifiers name both the index and its table, so the table name and schema are
		// copied from them below.
		super(name, sName, systemName, systemSchemaName);

		setTableName(name);
		setSystemTableName(systemName);
		setTableSchema(sName);
		setSystemTableSchema(systemSchemaName);
		m_text = Utils.mri(AcsMriKeys_db.INDEX_ADVISOR_GENERATED_INDEX);
	}

	/**
	 * Test the equality with another object.
	 * 
	 * @param object
	 *            Object
	 * @return boolean
	 */
	@Override
	public boolean equals(Object object)
	{
		if (!(object instanceof AdvisedIndex))
		{
			return (false);
		}

		AdvisedIndex rhs = (AdvisedIndex) object;

		// Besides the inherited state, two advice rows differ if their partition, type, key or
		// leading key differ.
		return (super.equals(rhs)
				&& partitionName.equals(rhs.partitionName)
				&& getIndexType().equals(rhs.getIndexType())
				&& getKey().equals(rhs.getKey())
				&& getLeadingKey().equals(rhs.getLeadingKey()));
	}

	/**
	 * Get hashcode
	 * 
	 * @return int
	 */
	@Override
	public int hashCode()
	{
		// Objects equal here already pass super.equals, so the inherited hash stays consistent
		// with this equals as far as the base class keeps its own contract.
		return super.hashCode();

	}

	/*
	 * Setters and Getter for AdvisedIndex class.
	 */
	/**
	 * Sets the advised index type and maps it to the index type code.
	 * 
	 * @param indexType
	 *            advised index type text
	 */
	@Override
	public void setIndexType(String indexType)
	{
		// The raw text is kept, then the localized binary radix text maps to code D and encoded
		// vector to E; any other text is passed on unchanged.
		this.indexType = indexType;

		if (Utils.mri(AcsMriKeys_db.BINARY_RADIX).equals(indexType))
			super.setIndexType("D");

		else if (Utils.mri(AcsMriKeys_db.ENCODED_VECTOR).equals(indexType))
			super.setIndexType("E");

		else
			super.setIndexType(indexType);
	}

	/**
	 * setPartition
	 * 
	 * @param partition
	 *            partition text
	 */
	public void setPartition(String partition)
	{
		// The localized all-partitions text means spanning YES and the each-partition text means
		// NO; any other text is taken as the name of one partition.
		partitionName = partition;

		if (Utils.mri(AcsMriKeys_db.FOR_ALL_PARTITIONS).equals(partition)) // All
																			// Partitions
		{
			this.setIndexSpanning("YES");
		}

		else if (Utils.mri(AcsMriKeys_db.FOR_EACH_PARTITION).equals(partition)) // For each
																				// Partition
		{
			this.setIndexSpanning("NO");
		}

		else
		// 'X' partition
		{
			SystemIdentifier newSystemIndexPartitionName = null;
			try
			{
				newSystemIndexPartitionName = NameFactory.createSystemIdentifier(partition, NameOrigin.QSYS2_SYSIXADV.PARTITION_NAME);
			}
			catch (Exception e)
			{
				// On a bad name the failure is only logged, and setPartitionName below receives
				// null.
				Utils.logException("Problem with partition name", e);
			}
			setPartitionName(newSystemIndexPartitionName);
		}
	}

	public void setKeyColumnsAdvised(String values)
	{
		// Null becomes empty, which parses to an empty key.
		keyColumnsAdvised = AcsStringUtil.isNullOrEmptyString(values) ? "" : values;
		setKey(parseKeyColumns(keyColumnsAdvised));
	}

	public void setLeadingKeyColumns(String values)
	{
		leadingKeyColumns = AcsStringUtil.isNullOrEmptyString(values) ? "" : values;
		setLeadingKey(parseKeyColumns(leadingKeyColumns));
	}

	/**
	 * Trace of the string A, "B,C" DESC, *MAP x: commas inside quotes do not split, giving A,
	 * "B,C" DESC and *MAP x; the map entry is dropped, leaving A ascending at position 0 and "B,C"
	 * descending at position 1.
	 */
	private Key parseKeyColumns(String keyColumnsString)
	{
		ArrayList<String> columns = new ArrayList<String>();
		int startSubstringIndex = 0;
		// First split out the string along commas that are NOT within double
		// quotes
		boolean insideQuotes = false;
		for (int i = 0; i < keyColumnsString.length(); i++)
		{
			char currentChar = keyColumnsString.charAt(i);
			if (currentChar == '"')
			{
				insideQuotes = !insideQuotes;
			}
			// only worry about String.splits that are outside quotes.
			else if (currentChar == ',' && !insideQuotes)
			{
				// Put the current column text into the array list and set
				// start index past the comma
				columns.add(keyColumnsString.substring(startSubstringIndex, i).trim());
				startSubstringIndex = i + 1;
			}
		}

		// Last column is at end of string
		if (startSubstringIndex <= keyColumnsString.length() - 1 && !insideQuotes)
		{
			columns.add(keyColumnsString.substring(startSubstringIndex).trim());
		}

		// Remove all map columns
		for (int i = columns.size() - 1; i >= 0; i--)
		{
			if (columns.get(i).startsWith("*MAP") || columns.get(i).startsWith("*MP"))
			{
				columns.remove(i);
			}
		}

		Key key = new Key();
		for (int i = 0; i < columns.size(); i++)
		{
			SQLIdentifier keyName = null;
			SystemIdentifier systemKeyName = null;
			KeyElement.ORDER order;
			String keyCol = columns.get(i).trim();
			String column;
			// Strips the four characters of " ASC"; a column with no suffix defaults to ascending.
			if (keyCol.endsWith(" ASC"))
			{
				order = KeyElement.ORDER.ASCENDING;
				column = keyCol.substring(0, keyCol.length() - 4);
			}
			else if (keyCol.endsWith(" DESC"))
			{
				order = KeyElement.ORDER.DESCENDING;
				column = keyCol.substring(0, keyCol.length() - 5);
			}
			else
			{
				order = KeyElement.ORDER.ASCENDING;
				column = keyCol;
			}

			try
			{
				keyName = NameFactory.createSQLIdentifier(column, NameOrigin.QSYS2_SYSIXADV.KEY_NAME_IN_LIST);
				// The advisor gives no system column name, so a generated one is used.
				systemKeyName = NameFactory.createSystemGeneratedName();

				// The position is the loop index, so a column skipped after a NameException leaves
				// a gap in the positions that follow.
				key.addElement(new IndexKeyElement(keyName, systemKeyName, String.valueOf(i), order, ""));

			}
			catch (NameException e)
			{
				Utils.logException("Invalid key name", e);
			}
		}
		return key;
	}

	public void setLogicalPageSize(String value)
	{
		// Only the display field is trimmed and null-safe; setPageSize receives the value as
		// given.
		logicalPageSize = Objects.isNull(value) ? "" : value.trim();
		setPageSize(value);
	}

	public void setDistinctValues(String value)
	{
		// Distinct values apply only to encoded vector indexes; for any other type the count shows
		// the localized not-specified text.
		if (indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)))
		{
			distinctValues = value;
			setNumbDistinctValues(value);
		}
		else
		{
			distinctValues = "";
			setNumbDistinctValues(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED));
		}
	}

	@Override
	public Script getScript(DBEnvironment env)
	{

		return super.getScript(env);
	}

	/**
	 * getDescription
	 * 
	 * @param env
	 *            database environment
	 * @return String
	 */
	public String getDescription(DBEnvironment env)
	{
		StringBuilder desc = new StringBuilder();
		// Each line is an SQL comment ending in CRLF; the colon is stripped from the system and
		// database labels so the generic label adds its own.
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri(AcsMriKeys_db.LBL_SYSTEM).replaceAll(":", ""), env.getSystemName())) + "\r\n");
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri(AcsMriKeys_db.LBL_DATABASE).replaceAll(":", ""), env.getDatabaseName())) + "\r\n");
		if (Objects.nonNull(originObject))
		{

			String header = bCondensedIndex ? AcsMriKeys_db.TITLE_CONDENSED_ADVISED_INDEXS : AcsMriKeys_db.TITLE_ADVISED_INDEXS;

			desc.append(Utils.createSqlComment(Utils.mri(header, originObject.getQualifiedDisplayName(env))) + "\r\n");
		}
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("TIMES_ADVISED_FOR_QUERY_USE"), timesAdvised)) + "\r\n");
		if (!bCondensedIndex)
		{
			desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("FIRST_ADVISED_FOR_QUERY_USE"), firstAdvisedDate)) + "\r\n");
		}
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("LAST_ADVISED_FOR_QUERY_USE"), lastAdvisedDate)) + "\r\n");
		if (!bCondensedIndex)
		{
			desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("REASON_ADVISED"), reasonAdvised)) + "\r\n");

		}
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("ESTIMATED_TIME_TO_CREATE_INDEX_WITH_NO_SMP"), estimatedCreateTime)) + "\r\n");
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("NUMBER_OF_ROWS_IN_TABLE_WHEN_ADVISED"), tableSize)) + "\r\n");
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("AVERAGE_OF_QUERY_ESTIMATES"), averageQueryEstimate)) + "\r\n");
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("MOST_EXPENSIVE_QUERY_ESTIMATE"), mostExpensiveQuery)) + "\r\n");
		desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("INDEX_TYPE_ADVISED"), getIndexType())) + "\r\n");

		// The distinct-values line is added only when the index type matches the localized encoded
		// vector text.
		if (getIndexType().equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR)))
		{
			desc.append(Utils.createSqlComment(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri("EVI_DISTINCT_VALUES"), distinctValues)) + "\r\n");

		}
		return desc.toString();
	}
}
