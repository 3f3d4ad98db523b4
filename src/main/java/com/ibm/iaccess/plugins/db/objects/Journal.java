package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.sql.SQLException;
import java.util.Objects;

/**
 * Represents a journal in DB2. Journals use system naming only so they cannot
 * be created by the ACS plug-in. They can, however, be deleted.
 * 
 * The small subset of methods required by the data model that handle database
 * objects are documented.
 */
@Copyright("Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company\n")
public class Journal extends DbObject implements DbObject.Deletable
{
  /**
   * Basic constructor.
   * 
   * @param systemName
   * @param sqlSchema
   * @param systemSchema
   */
  public Journal(
    SystemIdentifier systemName,
    SQLIdentifier sqlSchema,
    SystemIdentifier systemSchema)
  {
    // Journals have only a system name, so the SQL name is derived from it.
    super(NameFactory.convertToSQLIdentifier(systemName), sqlSchema, systemName, systemSchema);
    // Text and owner start as empty strings, not unset, for this object type.
    setText(""); //$NON-NLS-1$
    setOwner(""); //$NON-NLS-1$
    m_type = "JOURNAL"; //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
   */
  @Override
  public String getDisplayType()
  {
    return Utils.mri(AcsMriKeys_db.JOURNAL);
  }

  /**
   * Returns true if the journal is a QAUDJRN (QSYS/ QAUDJRN) journal.
   */
  public boolean isAuditJournal()
  {
    // All four parts must be non-null and match. A QAUDJRN journal in any library other than QSYS
    // returns false.
    return Objects.nonNull(m_systemName) && m_systemName.equals(NameConstants.QAUDJRN)
      && Objects.nonNull(m_systemSchema) && m_systemSchema.equals(NameConstants.QSYS);
  }

  @Override
  public boolean delete(DeleteOption deleteOption, DBEnvironment environment)
      throws SQLException
  {
    // Using CL command
    String command = "DLTJRN JRN(" + //$NON-NLS-1$
      m_systemSchema.toClParameter()
      + "/" + m_systemName.toClParameter() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    AcsLogUtil.logFine("Deleting journal: " + command); //$NON-NLS-1$

    return Utils.runClCommandOnJdbcConnection(command, environment);
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public void retrieveData(DBEnvironment environment)
  {
    // This does nothing for journals. It only logs.
    AcsLogUtil.logFine("The retrieveData method does not apply for this object type: " + m_type); //$NON-NLS-1$
  }
}
