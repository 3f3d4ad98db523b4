package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;

/**
 * Sequence class.
 * 
 * <p>
 * This class represents a sequence and its properties.
 **/
public class Sequence extends DbObject implements DbObject.Scriptable, DbObject.Deletable
{
  private SequenceIdentityAttributes m_attributes;
  private String                     m_dataType;
  private SQLIdentifier              m_distinctTypeName;
  private SQLIdentifier              m_distinctTypeSchema;
  private String                     m_dataTypePrecision;
  private Sequence                   m_clone;

  /**
   * Creates a new sequence object with the specified qualified name.
   * 
   * @param name The name, or null if not known.
   * @param schema The schema, or null if not known.
   * @param systemName The system name, or null if not known.
   * @param systemSchema The system schema, or null if not known.
   **/
  protected Sequence(SQLIdentifier name, SQLIdentifier schema, SystemIdentifier systemName, SystemIdentifier systemSchema)
  {
    super(name, schema, systemName, systemSchema);
    // Every new sequence starts with its own attributes object rather than null.
    m_attributes = new SequenceIdentityAttributes("SEQUENCE");
    m_dataType = null;
    m_dataTypePrecision = null;
    m_distinctTypeName = null;
    m_distinctTypeSchema = null;
    m_clone = null;
    m_type = "SEQUENCE";
  }

  /**
   * Sets the type name. Here it is overridden to always use the sequence type.
   * 
   * @param type Ignored.
   **/
  public void setType(String type)
  {
    // The argument is ignored, so the type stays "SEQUENCE".
    m_type = "SEQUENCE";
  }

  /**
   * Returns the type name for this object.
   * 
   * <p>
   * This is the type in this list: SEQUENCE.
   * 
   * @return String representation of object.
   */
  public String getDisplayType()
  {
    return Utils.mri(AcsMriKeys_db.SEQUENCE);
  } // end getDisplayType()

  /**
   * Return the sequence identity attributes of the database.
   * 
   * @return the sequence's identity attributes
   */
  public SequenceIdentityAttributes getSequenceIdentityObject()
  {
    return m_attributes;
  }

  /**
   * Set the sequence identity attributes object.
   * 
   * @param attributes
   */
  public void setSequenceIdentityObject(SequenceIdentityAttributes attributes)
  {
    m_attributes = attributes;
  }

  /**
   * Set the data type.
   * 
   * @param dataType The sequence's data type.
   */
  public void setDataType(String dataType)
  {
    // trim() makes a null data type throw. The same holds for the precision setter.
    m_dataType = dataType.trim();
  }

  /**
   * Get the data type.
   * 
   * @return String representation of data type.
   */
  public String getDataType()
  {
    return m_dataType;
  } // end getDataType()

  /**
   * Set the distinct type name.
   * 
   * @param distinctTypeName distinct type name.
   */
  public void setDistinctTypeName(SQLIdentifier distinctTypeName)
  {
    m_distinctTypeName = distinctTypeName;
  }

  /**
   * Get the distinct type name.
   * 
   * @return the distinct type name.
   */
  public SQLIdentifier getDistinctTypeName()
  {
    return m_distinctTypeName;
  }

  /**
   * Set the distinct type schema name.
   * 
   * @param distinctTypeSchema distinct type schema name.
   */
  public void setDistinctTypeSchema(SQLIdentifier distinctTypeSchema)
  {
    m_distinctTypeSchema = distinctTypeSchema;
  }

  /**
   * Get the distinct type schema name.
   * 
   * @return the distinct type schema name.
   */
  public SQLIdentifier getDistinctTypeSchema()
  {
    return m_distinctTypeSchema;
  }

  /**
   * Set the data type precision.
   * 
   * @param dataTypeLength The sequence's data type precision.
   */
  public void setDataTypePrecision(String dataTypeLength)
  {
    m_dataTypePrecision = dataTypeLength.trim();
  }

  /**
   * Get the data type precision.
   * 
   * @return String representation of data type precision.
   */
  public String getDataTypePrecision()
  {
    return m_dataTypePrecision;
  }


  /**
   * Return the formatted distinct type name, or the data type if there is no distinct type.
   * 
   * @return String representation of the data type
   */
  public String getDisplayDataType(DBEnvironment dbEnvironment)
  {
    // A distinct type takes priority. Otherwise the built-in data type is shown as stored.
    return m_distinctTypeName != null ? NameTools.formatObjectNameForDisplay(m_distinctTypeName, m_distinctTypeSchema, dbEnvironment)
        : getDataType();
  }

  /**
   * @param original the sequence that this sequence was copied from to create it.
   */
  public void setClone(Sequence original)
  {
    // Setting a clone switches getScript from CREATE to ALTER and limits it to what differs from
    // the clone.
    m_clone = original;
  }

  /**
   * @return the sequence used to create this object.
   */
  public Sequence getClone()
  {
    return m_clone;
  }

  /**
   * Gets a script needed to create this SQL object.
   * 
   * @param dbEnvironment Environment to run in.
   * 
   * @return A Script containing the operations needed to create this SQL object.
   */
  public Script getScript(DBEnvironment dbEnvironment)
  {
    Script script;
    String messageKey;
    StringBuffer statement;

    script = new Script();

    try
    {
      String sequenceName = getQualifiedNameForSQL(dbEnvironment);

      // Get an operation for creating the object.
      statement = new StringBuffer(250);

      // Without a clone the sequence is always created. With one, an ALTER is emitted only when
      // data type, precision or identity attributes differ. A null data type or precision throws
      // and is caught below.
      if ((m_clone == null) || 
        ((m_clone != null) && 
               (!m_clone.getDataType().equals(getDataType()) 
             || (!m_clone.getDataTypePrecision().equals(getDataTypePrecision()))
             || (!m_clone.getSequenceIdentityObject().compare(getSequenceIdentityObject())))))
      {
        statement.append(((m_clone == null) ? "CREATE " : "ALTER "));
        statement.append("SEQUENCE " + sequenceName + ((m_clone == null) ? " AS " : " DATA TYPE "));
        statement.append(getDataType() + " ");

        if (getDataType().equals("NUMERIC") || getDataType().equals("DECIMAL"))
        {
          // Exact numeric types get scale 0, for example DECIMAL (10, 0).
          statement.append('(' + getDataTypePrecision() + ", 0) ");
        }

        // CREATE passes no baseline, and ALTER passes the clone's attributes. Only the first
        // returned operation's statement is appended.
        statement.append(m_attributes.getScript(((m_clone == null) ? null : m_clone.m_attributes), dbEnvironment).get(0).getStatement());

        messageKey = (m_clone == null) ? AcsMriKeys_db.CREATING_OBJECT : AcsMriKeys_db.ALTERING_OBJECT;
        script.add(new ScriptOperation(((m_clone == null) ? Script.ADD_SEQUENCE : Script.ALTER_SEQUENCE), Script.SQL_STATEMENT, statement.toString(), true, Utils.mri(messageKey,
            getQualifiedDisplayName(dbEnvironment), getDisplayType()), dbEnvironment));
      }

      // Get an operation for creating the label text
      if (((m_clone != null) && (!m_clone.getText().equals(getText()))) || ((m_clone == null) && (getText() != null) && (!getText().equals(""))))
      {
        // The buffer is reused for the label. This step runs even when no CREATE or ALTER was
        // added, so a text-only change yields just the LABEL ON statement. A new sequence with
        // no text or an empty one gets no label.
        statement.setLength(0);
        final String TEXT_ON = " IS '";
        final String SEQUENCE_LABEL_PREFIX = "LABEL ON SEQUENCE ";
        statement.append(SEQUENCE_LABEL_PREFIX);
        statement.append(sequenceName);
        statement.append(TEXT_ON);
        // The text goes through the literal formatter before being wrapped in single quotes.
        statement.append(Utils.formatLiteralValueForCommand(getText()));
        statement.append('\'');
        script.add(new ScriptOperation(Script.SEQUENCE_LABEL, Script.SQL_STATEMENT, statement.toString(), true, Utils.mri(
            AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, getQualifiedDisplayName(dbEnvironment)), dbEnvironment));
      }
    }
    catch (Exception e)
    {
      // Any failure is logged and put on the script's exception log, where the caller finds it
      // before running the operations added so far.
      AcsLogUtil.logFine("Exception getting sequence script: " + e.getMessage());
      script.putExceptionLog(e);
    }
    return script;

  } // end getScript()

  /**
   * Deletes a sequence.
   * 
   * @param deleteOption Option on how to delete.
   * @param dbEnvironment Environment to run in.
   * 
   * @throws SQLException
   * 
   * @return True if this sequence was successfully deleted from the database server, false otherwise.
   **/
  public boolean delete(DeleteOption deleteOption, DBEnvironment dbEnvironment) throws SQLException
  {
    // Construct the SQL statement.
    final String DROP_SQL_OBJECT = "DROP SEQUENCE ";
    StringBuffer sql = new StringBuffer(DROP_SQL_OBJECT);
    // Name and schema each fall back to their system form on their own when the SQL form is null.
    sql.append(NameTools.formatObjectNameForSQL((getName() == null) ? getSystemName() : getName(), (getSchema() == null) ? getSystemSchema() : getSchema(), dbEnvironment));
    return new ScriptOperation(Script.DROP_SEQUENCE, Script.SQL_STATEMENT, sql.toString(), true, Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbEnvironment), getDisplayType()), dbEnvironment).execute();

  } // end delete()

  /**
   * Retrieve data for the object from the system.
   * 
   * @param dbEnvironment The environment in which to perform this operation.
   * 
   * @throws NotFoundException
   * @throws NameException
   * @throws SQLException
   */
  public void retrieveData(DBEnvironment dbEnvironment) throws NotFoundException, NameException, SQLException
  {
    if (DbObjectList.getSequences(dbEnvironment, this, null, null).isEmpty())
    {
      throw new NotFoundException(this, dbEnvironment);
    }
  } // end retrieveData()

}
