package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;

/**
 * Represents a journal receiver in DB2. Journals receivers use system naming
 * only so they cannot be created by the ACS plug-in.
 * 
 * The small subset of methods required by the data model that handle database
 * objects are documented.
 */
@Copyright("Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company\n")
public class JournalReceiver extends DbObject implements DbObject.Deletable
{
  private SystemIdentifier journalName = null;
  private SQLIdentifier journalSchema = null;
  private SystemIdentifier journalSystemSchema = null;
  private String status = null; // this is a one char string -> "1" = currently
                                // attached
  private String savedDateAndTime = null; // 13 char string -> "0000000000000" =
                                          // not saved
  private String remoteJournalType = null; // 1 char string -> "", " " or "0" =
                                           // attached to a local journal

  // column indexes for selecting values from the QIWS/QZDGRCVI output
  private static final int RECEIVER_STATUS = 1;
  /**
   * These are 1-based JDBC column positions. They must follow the order of the SELECT list in
   * retrieveCurrentReceiverStatus.
   */
  private static final int SAVE_DATETIME = 2;
  private static final int REMOTE_JOURNAL_TYPE = 3;
  private static final int JOURNAL_NAME = 4;
  private static final int JOURNAL_SYSTEM_SCHEMA = 5;
  private static final int JOURNAL_SCHEMA = 6;

  /**
   * Basic constructor.
   * 
   * @param systemName
   * @param sqlSchema
   * @param systemSchema
   */
  protected JournalReceiver(SystemIdentifier systemName, SQLIdentifier sqlSchema,
      SystemIdentifier systemSchema)
  {
    super(NameFactory.convertToSQLIdentifier(systemName), sqlSchema, systemName, systemSchema);
    m_type = "JRNRCV"; //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
   */
  @Override
  public String getDisplayType()
  {
    return Utils.mri(AcsMriKeys_db.JOURNAL_RECEIVER);
  }

  /**
   * Sets the associated journal name.
   * 
   * @param journalName system name
   */
  public void setJournalName(SystemIdentifier journalName)
  {
    this.journalName = journalName;
  }

  /**
   * @return the associated journal name.
   */
  public SystemIdentifier getJournalName()
  {
    return journalName;
  }

  /**
   * @return the journal name for display (take the name provided if one exists,
   *         otherwise do the best we can and simply label it an error).
   */
  public String getJournalDisplayName()
  {
    if (Objects.nonNull(journalName))
    {
      return journalName.toDisplay();
    }
    else
    {
      AcsLogUtil.logFine("Object does not have a name!"); //$NON-NLS-1$
      return "*UNKNOWN"; //$NON-NLS-1$
    }
  }

  /**
   * Sets the associated journal SQL schema.
   * 
   * @param journalSchema
   */
  public void setJournalSchema(SQLIdentifier journalSchema)
  {
    this.journalSchema = journalSchema;
  }

  /**
   * @return the associated journal SQL schema.
   */
  public SQLIdentifier getJournalSchema()
  {
    return journalSchema;
  }

  /**
   * @return the journal library for display (take the SQL schema if available,
   *         otherwise do the best we can and simply label it an error).
   */
  public String getJournalDisplaySchema()
  {
    // The SQL schema is preferred over the system schema. If neither is set, "*UNKNOWN" is
    // returned.
    if (Objects.nonNull(journalSchema))
    {
      return journalSchema.toDisplay();
    }
    else if (Objects.nonNull(journalSystemSchema))
    {
      return journalSystemSchema.toDisplay();
    }
    else
    {
      return "*UNKNOWN"; //$NON-NLS-1$
    }
  }

  /**
   * Sets the associated journal system schema.
   * 
   * @param journalSystemSchema
   */
  public void setJournalSystemSchema(SystemIdentifier journalSystemSchema)
  {
    // A null argument is ignored, so any earlier system schema is kept.
    if (Objects.nonNull(journalSystemSchema))
    {
      this.journalSystemSchema = journalSystemSchema;
    }
  }

  /**
   * @return the associated journal system schema.
   */
  public SystemIdentifier getJournalSystemSchema()
  {
    return journalSystemSchema;
  }

  /**
   * This method returns a string containing the journal qualified name according
   * to the current environment.
   * 
   * @param environment The DB2 environment.
   * 
   * @return The qualified name of the journal.
   */
  public String getQualifiedJournalName(DBEnvironment environment)
  {
    // Example: with no SQL schema, system schema "MYLIB", journal "JRN" and separator ".", this
    // gives "MYLIB.JRN".
    return getJournalDisplaySchema() + environment.getSeparator() + getJournalDisplayName();
  }

  /**
   * @return "1" = currently attached
   */
  public String getStatus()
  {
    return status;
  }

  /**
   * @return "0000000000000" = not saved
   */
  public String getSavedDataAndTime()
  {
    return savedDateAndTime;
  }

  /**
   * @return null = not retrieved, "", " " or "0" = attached to a local journal
   */
  public String getRemoteJournalType()
  {
    return remoteJournalType;
  }

  /**
   * @return true if this receiver is attached to the journal
   */
  public boolean isCurrentlyAttached()
  {
    if (Objects.isNull(status))
    {
      AcsLogUtil.logFine("In JournalReceiver.isCurrentlyAttached() and status is null so returning false"); //$NON-NLS-1$
      return false;
    }
    // Only the exact trimmed value "1" means attached.
    return status.equals("1"); //$NON-NLS-1$
  }

  /**
   * @return true if the receiver has been saved
   */
  public boolean beenSaved()
  {
    if (Objects.isNull(savedDateAndTime))
    {
      AcsLogUtil.logFine("In JournalReceiver.beenSaved() and date/time is null so returning false"); //$NON-NLS-1$
      return false;
    }
    // Any value other than thirteen zeros counts as saved, including an empty string.
    return !savedDateAndTime.equals("0000000000000"); //$NON-NLS-1$
  }

  /**
   * @return true if the remote journal type marks this receiver as attached to
   *         a local journal
   */
  public boolean isAttachedToLocalJournal()
  {
    if (Objects.isNull(remoteJournalType))
    {
      AcsLogUtil.logFine("In JournalReceiver.isAttachedToLocalJournal() and remote journal type is null so returning false"); //$NON-NLS-1$
      return false;
    }
    // Values are trimmed when retrieved, so " " only matches if this field was set some other way.
    return remoteJournalType.equals("") || remoteJournalType.equals(" ") || remoteJournalType.equals("0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  /**
   * This will run the QIWS.QZDGRCVI API and populate the status information we
   * provide via getters.
   * 
   * @param environment
   * @throws SQLException
   * @throws NotFoundException
   * @throws NameException
   */
  public void retrieveCurrentReceiverStatus(DBEnvironment environment) throws NotFoundException, NameException,
      SQLException
  {
    // The status fields are reset first. If the call or query fails, the getters return null and
    // the three checks return false.
    status = null;
    savedDateAndTime = null;
    remoteJournalType = null;

    // set up the API call string
    String apiCall = "CALL QIWS" + environment.getSeparator() + "QZDGRCVI('" + //$NON-NLS-1$ //$NON-NLS-2$
      // make sure to use '' to protect the name input since it can
      // often be a CL-style name with bad naming conflicts for the routine
      NameTools.toApiOrStoredProcedureParameter(m_systemName, m_systemSchema) + "'"; //$NON-NLS-1$
    // The API takes a single quoted parameter. This closes the CALL.
    apiCall += ")"; //$NON-NLS-1$

    // the API output is read from this temporary table
    String tempTableName = "QTEMP" + environment.getSeparator() + "QOPNAVOUT"; //$NON-NLS-1$ //$NON-NLS-2$
    AcsLogUtil.logFine("Journal receiver info -> " + apiCall); //$NON-NLS-1$

    // The API statement is closed before the SELECT runs. If the call fails here, no DROP is
    // attempted.
    try (Statement statement = environment.getConnection().createStatement();)
    {
      // execute the API
      statement.execute(apiCall);
    }

    // set up the select query for use on the temp table
    String selectString =
      "SELECT RCVSTATUS, RCVSAVEDDATETIME, RCVREMOTEJRNTYPE, RCVJRNNAME, RCVJRNLIBNAME, OS.OBJLONGNAME FROM " //$NON-NLS-1$
        + tempTableName + " LEFT OUTER JOIN TABLE (" //$NON-NLS-1$
        + "QSYS2.OBJECT_STATISTICS('*ALLSIMPLE', 'LIB')) OS ON OS.OBJNAME = RCVJRNLIBNAME"; //$NON-NLS-1$

    AcsLogUtil.logFine("Journal receiver status query -> " + selectString); //$NON-NLS-1$

    // The temporary table is dropped whether the query succeeds, finds no row or throws. If the
    // DROP itself fails, its exception replaces any earlier one.
    try
    {
      // make the select query on the temp table
      try (Statement statement2 = environment.getConnection().createStatement();
          ResultSet resultSet = statement2.executeQuery(selectString);)
      {
        // Only the first row of the output is read.
        if (resultSet.next())
        {
          status = AcsStringUtil.validOrEmpty(
            resultSet.getString(RECEIVER_STATUS)).trim();

          savedDateAndTime = AcsStringUtil.validOrEmpty(
            resultSet.getString(SAVE_DATETIME)).trim();

          remoteJournalType = AcsStringUtil.validOrEmpty(
            resultSet.getString(REMOTE_JOURNAL_TYPE)).trim();

          String jrnName = AcsStringUtil.validOrEmpty(
            resultSet.getString(JOURNAL_NAME)).trim();
          // Empty values skip the setter, so journal names set earlier are kept.
          if (AcsStringUtil.isValidNonEmptyString(jrnName))
          {
            setJournalName(NameFactory.createSystemIdentifier(jrnName, NameOrigin.QIWS_QZDGRCVI_OUTPUT.JOURNAL_SYSTEM_NAME));
          }

          jrnName = AcsStringUtil.validOrEmpty(
            resultSet.getString(JOURNAL_SYSTEM_SCHEMA)).trim();
          if (AcsStringUtil.isValidNonEmptyString(jrnName))
          {
            setJournalSystemSchema(NameFactory.createSystemIdentifier(jrnName, NameOrigin.QIWS_QZDGRCVI_OUTPUT.JOURNAL_SYSTEM_SCHEMA));
          }

          jrnName = AcsStringUtil.validOrEmpty(
            resultSet.getString(JOURNAL_SCHEMA)).trim();
          if (AcsStringUtil.isValidNonEmptyString(jrnName))
          {
            setJournalSchema(NameFactory.createSQLIdentifier(jrnName, NameOrigin.QSYS2_OBJECT_STATISTICS.OBJLONGSCHEMA));
          }
        }
        else
        {
          // no row was returned for this receiver
          throw new NotFoundException(this, environment);
        }

      }
      catch (NameException e)
      {
        // A bad name stops the remaining assignments, but values already set stay set and the
        // table is still dropped.
        Utils.logException("Problem with the journal name or library", e); //$NON-NLS-1$
      }
    }
    finally
    {
      // cleanup the table and rows
      String deleteString = "DROP TABLE " + tempTableName; //$NON-NLS-1$
      AcsLogUtil.logFine("Cleanup journal receiver info -> " + deleteString); //$NON-NLS-1$

      try (Statement statement = environment.getConnection().createStatement();)
      {
        statement.execute(deleteString);
      }
    }
  }

  @Override
  public boolean delete(DeleteOption deleteOption, DBEnvironment environment)
      throws SQLException
  {
    // Using CL command
    String command = "DLTJRNRCV JRNRCV(" + //$NON-NLS-1$
      m_systemSchema.toClParameter()
      + "/" + m_systemName.toClParameter() + ") DLTOPT(*IGNINQMSG)"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Deletion uses CL with system names only. deleteOption is not consulted.
    AcsLogUtil.logFine("Deleting journal receiver: " + command); //$NON-NLS-1$

    return Utils.runClCommandOnJdbcConnection(command, environment);
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public void retrieveData(DBEnvironment environment)
  {
    // journal receiver data is retrieved directly from
    // retrieveCurrentReceiverStatus
    AcsLogUtil.logFine("The retrieveData method does not apply for this object type: " + m_type); //$NON-NLS-1$
  }
}
