package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

/**
 * Represents a non-relational object in DB2.
 * 
 * The non-relational are defined as either DDS based PFs/ LFs or temporary
 * indexes which tend to be more "program based" than "SQL based" objects.
 * 
 * The small subset of methods required by the data model that handles database
 * objects are documented.
 */
@Copyright("Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company\n")
public class NonRelational extends DbObject implements DbObject.UsageCounts
{
  /**
   * Both fields stay null until their setters are called. Nothing in this class fills them.
   */
  private Table table = null;
  private SystemIdentifier partitionName = null;

  /**
   * Basic constructor.
   * 
   * @param sqlName
   * @param sqlSchema
   * @param systemName
   * @param systemSchema
   * @param ofType "LF", "PF", or "TEMPORARY INDEX"
   */
  public NonRelational(
    SQLIdentifier sqlName,
    SQLIdentifier sqlSchema,
    SystemIdentifier systemName,
    SystemIdentifier systemSchema,
    String ofType)
  {
    super(sqlName, sqlSchema, systemName, systemSchema);
    // ofType is stored verbatim. It must not be null, because getDisplayType calls equals on it.
    m_type = ofType;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
   */
  @Override
  public String getDisplayType()
  {
    // Matching is exact and case-sensitive. Any other string, such as "lf", falls through to
    // UNKNOWN.
    if (m_type.equals("LF")) //$NON-NLS-1$
    {
      return Utils.mri(AcsMriKeys_db.KEYED_LOGICAL_FILE);
    }
    else if (m_type.equals("PF")) //$NON-NLS-1$
    {
      return Utils.mri(AcsMriKeys_db.KEYED_PHYSICAL_FILE);
    }
    else if (m_type.equals("TEMPORARY INDEX")) //$NON-NLS-1$
    {
      return Utils.mri(AcsMriKeys_db.TEMPORARY_INDEX);
    }
    else
    {
      return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }
  }

  /**
   * Sets the associated table information.
   * 
   * @param table
   */
  public void setTable(Table table)
  {
    this.table = table;
  }

  /**
   * @return the associated table information
   */
  public Table getTable()
  {
    return table;
  }

  /**
   * Sets the partition name.
   * 
   * @param partitionName
   */
  public void setPartitionName(SystemIdentifier partitionName)
  {
    this.partitionName = partitionName;
  }

  /**
   * @return the partition name.
   */
  public SystemIdentifier getPartitionName()
  {
    return partitionName;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public void retrieveData(DBEnvironment environment)
  {
    // This does nothing for non-relational objects. It only logs.
    AcsLogUtil.logFine("The retrieveData method does not apply for this object type: " + m_type); //$NON-NLS-1$
  }
}
