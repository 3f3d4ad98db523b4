package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

/**
 * Represents a global variable in DB2.
 * 
 * The small subset of methods required by the data model that handles database
 * objects are documented.
 */
@Copyright("Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company\n")
public class GlobalVariable extends DbObject implements DbObject.Scriptable, DbObject.Deletable
{
  private DataTypeAttributes dataTypeAttributes = new DataTypeAttributes();
  private String defaultValue = null;
  private SQLIdentifier udtName = null;
  private SQLIdentifier udtSchema = null;
  /**
   * When set, getScript treats this object as a replica of the clone: no CREATE is emitted, and a
   * LABEL is emitted only if the text differs from the clone's.
   */
  private GlobalVariable clone = null;

  /**
   * Basic constructor.
   * 
   * @param sqlName
   * @param sqlSchema
   * @param systemName
   * @param systemSchema
   */
  protected GlobalVariable(
    SQLIdentifier sqlName,
    SQLIdentifier sqlSchema,
    SystemIdentifier systemName,
    SystemIdentifier systemSchema)
  {
    super(sqlName, sqlSchema, systemName, systemSchema);
    m_type = "GLOBALVARIABLE"; //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
   */
  @Override
  public String getDisplayType()
  {
    return Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLE);
  }

  /**
   * Sets the data type attributes of the variable.
   * 
   * @param dataTypeAttributes
   */
  public void setDataTypeAttributes(DataTypeAttributes dataTypeAttributes)
  {
    this.dataTypeAttributes = dataTypeAttributes;
  }

  /**
   * @return the data type attributes of the variable.
   */
  public DataTypeAttributes getDataTypeAttributes()
  {
    return dataTypeAttributes;
  }

  /**
   * Returns the default value.
   * 
   * @return null, if none was set
   */
  public String getDefaultValue()
  {
    return defaultValue;
  }

  /**
   * Sets the default value
   * 
   * @param value an empty string clears this value (trimmed)
   */
  public void setDefaultValue(String value)
  {
    // The value is trimmed before it is stored. getScript writes a DEFAULT clause only when the
    // stored value passes isValidNonEmptyString, so clearing it with an empty string drops the
    // clause.
    defaultValue = AcsStringUtil.validOrEmpty(value).trim();
  }

  /**
   * Sets the UDT name.
   * 
   * @param udtName
   */
  public void setUdtName(SQLIdentifier udtName)
  {
    this.udtName = udtName;
  }

  /**
   * @return the UDT name
   */
  public SQLIdentifier getUdtName()
  {
    return udtName;
  }

  /**
   * Sets the UDT schema.
   * 
   * @param udtSchema
   */
  public void setUdtSchema(SQLIdentifier udtSchema)
  {
    this.udtSchema = udtSchema;
  }

  /**
   * @return the UDT schema
   */
  public SQLIdentifier getUdtSchema()
  {
    return udtSchema;
  }

  /**
   * Sets the object to be cloned for replication.
   * 
   * @param clone
   */
  public void setClone(GlobalVariable clone)
  {
    this.clone = clone;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject.Scriptable#getScript(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public Script getScript(DBEnvironment environment)
  {
    // The script is returned even if building it fails, so callers may receive an empty or partial
    // script.
    Script script = new Script();
    try
    {
      String name = getQualifiedNameForSQL(environment);
      String qualifiedDisplayName = getQualifiedDisplayName(environment);

      // If this isn't a replication create
      if (Objects.isNull(clone))
      {
        // Replication skips CREATE because the target object comes from the clone.
        StringBuilder sb = new StringBuilder(250);

        sb.append("CREATE VARIABLE " + name + " "); //$NON-NLS-1$ //$NON-NLS-2$

        // Only bother with the using system name for V7R1 and up
        if (environment.atVRMOrHigher(Constants.V7R1M0) && !m_systemName.equals(m_name) && !(m_systemName instanceof SystemGeneratedIdentifier))
        {
          // The clause is added only at V7R1 or later, only when the system name differs from the
          // SQL name, and only when the system name was not system generated.
          sb.append("FOR SYSTEM NAME " + m_systemName.toSqlObjectReference() + " "); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Get the attributes and data type
        sb.append(dataTypeAttributes.getScript(environment, m_type).get(0).getStatement());

        // The DEFAULT clause goes after the data type text from dataTypeAttributes.
        if (AcsStringUtil.isValidNonEmptyString(defaultValue))
        {
          sb.append(" DEFAULT " + defaultValue); //$NON-NLS-1$
        }

        // Create the object
        script.add(new ScriptOperation(Script.ADD_VARIABLE, Script.SQL_STATEMENT, sb
            .toString(),
          true,
          Utils.mri(AcsMriKeys_db.CREATING_OBJECT, qualifiedDisplayName, getDisplayType()),
          environment));
      }

      // If we have label text, add the label text to this object
      if ((Objects.isNull(clone) && AcsStringUtil.isValidNonEmptyString(m_text)) || (Objects.nonNull(clone) && !clone.getText().equals(m_text))) //$NON-NLS-1$
      {
        // On a plain create this runs only for non-empty text. On replication it runs only when
        // the text differs from the clone's text.
        script.add(new ScriptOperation(Script.VARIABLE_LABEL, Script.SQL_STATEMENT,
          "LABEL ON VARIABLE " //$NON-NLS-1$
            + name
            + " IS '" //$NON-NLS-1$
            + Utils.formatLiteralValueForCommand(m_text)
            + "'", //$NON-NLS-1$
          true,
          Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedDisplayName),
          environment));
      }
    }
    catch (Exception e)
    {
      // Any exception is logged and swallowed, so operations added before the failure stay in the
      // returned script.
      Utils.logException("Exception getting global variable script", e); //$NON-NLS-1$
    }

    return script;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject.Deletable#delete(DeleteOption, com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public boolean delete(DeleteOption deleteOption, DBEnvironment environment) throws NotFoundException,
  NameException, SQLException
  {
    // Delete this object
    return new ScriptOperation(Script.DROP_VARIABLE, Script.SQL_STATEMENT,
      "DROP VARIABLE " + getQualifiedNameForSQL(environment), //$NON-NLS-1$
      true,
      Utils.mri(AcsMriKeys_db.DELETING_OBJECT,
        getQualifiedDisplayName(environment),
        getDisplayType()), environment).execute();
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public void retrieveData(DBEnvironment environment) throws NotFoundException, NameException, SQLException
  {
    // Throw a NotFoundException if it doesn't exist
    if (DbObjectList.getGlobalVariables(environment, this, null, null).isEmpty())
    {
      // This only checks that the variable exists. None of this object's fields are filled from
      // the lookup.
      throw new NotFoundException(this, environment);
    }
  }
}
