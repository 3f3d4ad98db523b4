package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.SQLException;
import java.util.Objects;

/**
 * Alias object. The script is a CREATE ALIAS (CREATE OR REPLACE in ALTER state) or a DROP ALIAS,
 * with LABEL ON ALIAS added after the create or replace when the text needs setting.
 */
@SuppressWarnings("nls")
@Copyright
public class Alias extends DbObject implements DbObject.Scriptable, DbObject.Deletable,
    DbObject.Queryable {

  /**
   * Special partition values from the catalog. They are stored as the value of an
   * IdentifierOrSpecialValue, never as its name, so they never appear in the partition clause of
   * the CREATE statement.
   */
  public static final String FIRST_PARTITON = "*FIRST";  // Do not translate//NON-NLS-1
  public static final String ALL_PARTITIONS = "*ALL";    // Do not translate//NON-NLS-1

  /**
   * Defaults to CREATE, so a new Alias scripts a CREATE unless the state is changed.
   */
  private State state = State.CREATE;

  /** Database (catalog) of the aliased object. */
  private SQLIdentifier aliasedObjectDatabase = null;
  /** Schema of the aliased object. */
  private SQLIdentifier aliasedObjectSchema = null;
  /** Name of the aliased object. */
  private SQLIdentifier aliasedObjectName = null;
  /**
   * Value of the <i>BASE_TABLE_MEMBER</i> column of a row in the catalog view <i>QSYS2.SYSTABLES</i>
   */
  private IdentifierOrSpecialValue aliasedObjectPartition = null;
  
  /**
   * The empty string means unknown; setAliasedObjectType maps it to the generic "AL" type.
   */
  private String aliasedObjectType = "";  //$NON-NLS-1$

  /** The clone of this Alias prior to changing its properties. */
  private Alias clone = null;
  
  /**
   * @param  sqlName  Alias simple name (unqualified) in SQL form.
   */
  protected Alias(SQLIdentifier sqlName, SQLIdentifier sqlSchema,
      SystemIdentifier hostName, SystemIdentifier hostSchema, String type) {
    
    super(sqlName, sqlSchema, hostName, hostSchema);
    
    setType(type);
  }

  /**
   * Only AL, ALIASTB and ALIASVW are accepted. A null or any other value falls back to "AL", so
   * m_type always holds one of the three after this call.
   */
  private void setType(String type) {

    if (Objects.isNull(type)) {
      m_type = "AL";
    } else if (type.equals("AL") || 
        type.equals("ALIASTB") || 
        type.equals("ALIASVW")) {
      m_type = type;
    } else {
      AcsLogUtil.logFine("Invalid type for Alias object.  Using default type value."); //$NON-NLS-1$
      // most general type
      m_type = "AL";
    } 
  }

  /* (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
   */
  @Override
  public String getDisplayType() {
    if (m_type.equals("AL")) {
      return Utils.mri(AcsMriKeys_db.ALIAS);
    }
    else if (m_type.equals("ALIASTB")) {
      return Utils.mri(AcsMriKeys_db.ALIAS_FOR_TABLE);
    } 
    else if (m_type.equals("ALIASVW")) {
      return Utils.mri(AcsMriKeys_db.ALIAS_FOR_VIEW);
    }
    else {
      // Reached only if m_type was assigned outside setType.
      return Utils.mri(AcsMriKeys_db.UNKNOWN);
    }
  }


  /**
   * @param state the state to set
   */
  @Override
  public void setState(State state) {
    this.state = state;
  }

  /**
   * @return the state
   */
  @Override
  public State getState() {
    return state;
  }

  /**
   * @param aliasedObjectName the aliasedObjectName to set
   */
  public void setAliasedObjectName(SQLIdentifier aliasedObjectName) {
     this.aliasedObjectName = aliasedObjectName;
  }

  /**
   * @return the aliasedObjectName
   */
  public SQLIdentifier getAliasedObjectName() {
    return aliasedObjectName;
  }

  /**
   * @param aliasedObjectDatabase - Database of the aliased object.
   * 
   */
  public void setAliasedObjectDatabase(SQLIdentifier aliasedObjectDatabase) {
    this.aliasedObjectDatabase = aliasedObjectDatabase;
  }

  /**
   * @return Database of the aliased object.
   */
  public SQLIdentifier getAliasedObjectDatabase() {
    return aliasedObjectDatabase;
  }

  /**
   * Setter for the aliasedObjectSchema property.
   */
  public void setAliasedObjectSchema(SQLIdentifier aliasedObjectSchema) {
    this.aliasedObjectSchema = aliasedObjectSchema;
  }

  /**
   * Getter for the aliasedObjectSchema property.
   * 
   */
  public SQLIdentifier getAliasedObjectSchema() {
    return aliasedObjectSchema;
  }

  
  /**
   * Setter for aliased object partition.  
   * This method will construct or reuse an IdentifierOrSpecialValue object
   * and set its name.
   * 
   * @param name - SystemIdentifier of the partition
   */
  public void setAliasedObjectPartition(SystemIdentifier name) {
    // Reuses the existing holder rather than replacing it, so any caller holding the reference
    // sees the new name.
    if (Objects.isNull(aliasedObjectPartition)) {
      aliasedObjectPartition = new IdentifierOrSpecialValue();
    }
    aliasedObjectPartition.setName(name);

  }
  
  
  public IdentifierOrSpecialValue getAliasedObjectPartition() {
    return aliasedObjectPartition;
  }
  
  public void setAliasedObjectPartition(IdentifierOrSpecialValue aliasedObjectPartition) {
    this.aliasedObjectPartition = aliasedObjectPartition;
  }
  
  public void setAliasedObjectPartitionUsingCatalogValue(String catalogValue) {

    try {

      // A null catalog value leaves the current partition unchanged.
      if (Objects.isNull(catalogValue)) {
        return;
      }

      // Trimmed so that padding in the catalog value does not stop *FIRST or *ALL from matching.
      String trimmedValue = catalogValue.trim();
      IdentifierOrSpecialValue value = new IdentifierOrSpecialValue();
      
      if (trimmedValue.equals(FIRST_PARTITON) || trimmedValue.equals(ALL_PARTITIONS)) {
        value.setValue(trimmedValue);
      }
      else {
        value.setName(NameFactory.createSystemIdentifier(trimmedValue, NameOrigin.QSYS2_SYSTABLES.BASE_TABLE_MEMBER));
      }

      // Assigned only after the name is built, so a NameException leaves the previous partition in
      // place; the error is only logged.
      aliasedObjectPartition = value;
      
    } catch (NameException e) {
      Utils.logException("Failed to set alias partition value", e); //$NON-NLS-1$
    }
    
  }
    
  /**
   *  Sets the aliased object type from the first letter of the catalog value
   *  and updates the alias type accordingly.
   * 
   * @param type catalog type value
   */
  public void setAliasedObjectType(String type) {
    
    // A null type resets to unknown. A non-null type starting with none of T, M, V, P or L keeps
    // the previous aliasedObjectType. For example, "V" followed by "X" stays "VW".
    if (Objects.isNull(type)) {
      // 'unknown' type
      aliasedObjectType = ""; //$NON-NLS-1$
    }
    else {
      
      if (type.startsWith("T")) { //$NON-NLS-1$
        aliasedObjectType = "TB"; //$NON-NLS-1$
      }
      else if (type.startsWith("M")) { //$NON-NLS-1$
        aliasedObjectType = "MQ"; //$NON-NLS-1$
      }
      else if (type.startsWith("V")) { //$NON-NLS-1$
        aliasedObjectType = "VW"; //$NON-NLS-1$
      }
      else if (type.startsWith("P")) { //$NON-NLS-1$
        aliasedObjectType = "PF"; //$NON-NLS-1$
      }
      else if (type.startsWith("L")) { //$NON-NLS-1$
        aliasedObjectType = "LF"; //$NON-NLS-1$
      }    
    }
    
    // TB, MQ and PF give an alias for a table, and VW and LF give an alias for a view. Anything
    // else, including "", gives "AL". For example, "PHYSICAL" becomes "PF", which becomes
    // "ALIASTB".
    if (aliasedObjectType.equals("TB") || //$NON-NLS-1$
        aliasedObjectType.equals("MQ") ||      //$NON-NLS-1$
        aliasedObjectType.equals("PF")) {      //$NON-NLS-1$
      setType("ALIASTB");
    }
    else if (aliasedObjectType.equals("VW") ||     //$NON-NLS-1$
        aliasedObjectType.equals("LF")) {      //$NON-NLS-1$
      setType("ALIASVW");
    }
    else {
      setType("AL");
    }
    
  }
  
 
  public String getAliasedObjectType() {
    return aliasedObjectType;
  }
  
  public String getDisplayQualifiedAliasedObject(DBEnvironment dbe) {
    StringBuilder temp = new StringBuilder(250);
    // The database prefix is added only on 7.1 or later and only when it is known. Otherwise just
    // the schema-qualified name is shown.
    if (dbe.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(aliasedObjectDatabase)) {
        // database not specified for objects on 6.1
        temp.append(aliasedObjectDatabase.toSqlObjectReference()).append(dbe.getSeparator());
    }
    temp.append(NameTools.formatObjectNameForDisplay(aliasedObjectName, aliasedObjectSchema, dbe));

    return temp.toString();
  }
  
  /**
   *  Returns the display form of the partition, translating the
   *  special values *FIRST and *ALL.
   *  
   * @return display text of the partition
   */
  public String getDisplayAliasedObjectPartition() {

    if (Objects.isNull(aliasedObjectPartition)) {
      return "";       //$NON-NLS-1$
    }
    
    // if name or value is supplied we should not have both
    // but if we do use the value first since it is a special value
    
    if (aliasedObjectPartition.hasValue()) {
   
      if (aliasedObjectPartition.getValue().equals(FIRST_PARTITON)) {
        return Utils.mri(AcsMriKeys_db.FIRST_PARTITION);
      }
      else if (aliasedObjectPartition.getValue().equals(ALL_PARTITIONS)) {
        return Utils.mri(AcsMriKeys_db.ALL_PARTITIONS);
      }
    
    }

    return aliasedObjectPartition.toDisplay();

  }

  public String getDatabaseQualifiedNameForSQL(DBEnvironment dbe) throws AcsException {
    StringBuilder sb = new StringBuilder(256);
    // The prefix is the connection's database name, not aliasedObjectDatabase. Outside sysbase
    // with m_asp 0, the sysbase name is read instead. DROP and LABEL use this form.
    if (dbe.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(aliasedObjectDatabase)) {
       // database not specified for objects on 6.1
       if (dbe.isSysbase()) {
        // ASP doesn't matter... always goes to sysbase
        sb.append(dbe.getDatabaseName());
       } else {
         if (m_asp != 0) {
          // ASP database not on sysbase... go with it
          sb.append(dbe.getDatabaseName());
        } else {
          // sysbase...  make it so
          DBEnvironment dbe2 = DBEnvironment.newInstance(dbe.getSystemConfig(), null, null);
          sb.append(dbe2.getDatabaseName());
          dbe2.close();
        }
      }
      sb.append(dbe.getSeparator());
    }
    sb.append(getQualifiedNameForSQL(dbe));
    return sb.toString();
 }

  /**
   * @param clone the clone to set
   */
  public void setClone(Alias clone) {
    this.clone = clone;
  }

  /**
   * Indicates whether only <tt>DB2_TEXT</tt> was changed
   * 
   * @return <b>true</b> if any attribute other than <tt>DB2_TEXT</tt> changed;
   *    else <b>false</b>
   */
  private boolean isAttributeChanged() {

    // Counts only changes other than the text. A clone must be set. Partitions are compared by
    // name only, so switching between *FIRST and *ALL is not counted as a change.
    SQLIdentifier cloneDatabase = clone.getAliasedObjectDatabase();
    IdentifierOrSpecialValue clonePartition = clone.getAliasedObjectPartition();
    IdentifierOrSpecialValue thisPartition = this.getAliasedObjectPartition();
    boolean thisHasPartitionName = Objects.nonNull(thisPartition) && thisPartition.hasName();
    boolean cloneHasPartitionName = Objects.nonNull(clonePartition) && clonePartition.hasName();

    // The database counts as changed when exactly one side is null, or when both are set and
    // differ.
    return !clone.getAliasedObjectSchema().equals(this.getAliasedObjectSchema()) ||
           !clone.getAliasedObjectName().equals(this.getAliasedObjectName()) ||
           (Objects.nonNull(this.getAliasedObjectDatabase()) && Objects.isNull(cloneDatabase)) ||
           (Objects.isNull(this.getAliasedObjectDatabase()) && Objects.nonNull(cloneDatabase)) ||
           (Objects.nonNull(this.getAliasedObjectDatabase()) && !this.getAliasedObjectDatabase().equals(cloneDatabase)) ||
           (thisHasPartitionName && !cloneHasPartitionName)   ||
           (!thisHasPartitionName && cloneHasPartitionName)   ||
           (thisHasPartitionName && cloneHasPartitionName && 
            !thisPartition.getName().equals(clonePartition.getName()));
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.iaccess.plugins.db.objects.DbObject.Scriptable#getScript(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public Script getScript(DBEnvironment dbe) {
    Script script = new Script();
    boolean needLabel = false;

    try {
      String qualifiedNameForSQL = getQualifiedNameForSQL(dbe);

      switch (getState()) {
        case CREATE:
          script.add(new ScriptOperation(600, Script.OperationType.SQL, 
                                         buildCreateStatement(dbe),
                                         Utils.mri(AcsMriKeys_db.CREATING_OBJECT, qualifiedNameForSQL, getDisplayType())));
          // In CREATE state a label is scripted only when there is no clone and the text is
          // non-empty.
          needLabel = Objects.isNull(clone) && !Objects.isNull(getText()) && !getText().equals(""); //$NON-NLS-1$
          break;

        case ALTER:
          // ALTER without a clone produces an empty script.
          if (Objects.nonNull(clone)) {
            if (isAttributeChanged()) {
             
              script.add(new ScriptOperation(625, Script.OperationType.SQL, 
                                             buildCreateStatement(dbe),
                                             Utils.mri(AcsMriKeys_db.REPLACING_OBJECT, qualifiedNameForSQL, getDisplayType())));
              // After CREATE OR REPLACE, the label is reapplied whenever the text is non-empty,
              // even if the text is unchanged.
              needLabel = AcsStringUtil.isValidNonEmptyString(getText());
            } else {
              // the only thing that changed was the label (DB2_TEXT)
              needLabel = !m_text.equals(clone.getText());
            }
          }
          break;

        case DROP:
          // In DROP state this is the only operation and needLabel stays false. delete() relies on
          // that when it executes get(0).
          script.add(new ScriptOperation(20, Script.OperationType.SQL,
                                         "DROP ALIAS " + getDatabaseQualifiedNameForSQL(dbe),
                                         Utils.mri(AcsMriKeys_db.DELETING_OBJECT, qualifiedNameForSQL, getDisplayType())));
          break;

        default: // Do nothing
          break;
      }

      if (needLabel) {
        script.add(new ScriptOperation(650, Script.OperationType.SQL, 
                   "LABEL ON ALIAS " + getDatabaseQualifiedNameForSQL(dbe) + //$NON-NLS-1$
                   " IS '" + Utils.formatLiteralValueForCommand(getText()) + "'", //$NON-NLS-1$ //$NON-NLS-2$
                   Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedNameForSQL)));
      }
    } catch (AcsException exception) {
      // The script built so far, possibly empty, is still returned.
      Utils.logException("Exception getting alias script: ", exception); //$NON-NLS-1$
    }

    return script;
  }
  
  private String buildCreateStatement(DBEnvironment dbe) {
    
    StringBuilder automatedText = new StringBuilder("CREATE "); //$NON-NLS-1$ 

    // OR REPLACE is used only in ALTER state.
    if (state == State.ALTER) {
         automatedText.append("OR REPLACE ");     //$NON-NLS-1$
    }
    
    automatedText.append("ALIAS ")  //$NON-NLS-1$ 
    .append(getQualifiedNameForSQL(dbe))    
    .append(" FOR ");    //$NON-NLS-1$ 
    
    if (dbe.atVRMOrHigher(Constants.V7R1M0) && Objects.nonNull(aliasedObjectDatabase)) {
      // database not specified for objects on 6.1
      automatedText.append(aliasedObjectDatabase.toSqlObjectReference()).append(dbe.getSeparator());
    }
    
    automatedText.append(
       NameTools.formatObjectNameForSQL(
       getAliasedObjectName(), getAliasedObjectSchema(), dbe));
    
    // The clause is emitted only for a named partition. For example: CREATE ALIAS <alias> FOR
    // <db><sep><schema>.<table> (<member>).
    if (Objects.nonNull(aliasedObjectPartition) && aliasedObjectPartition.hasName()) {
      automatedText.append(" ").append("(").
      append(getAliasedObjectPartition().getName().toSqlObjectReference()) //  use getName as partition cannot be special value
      .append(")");      
    }

    return automatedText.toString();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.iaccess.plugins.db.objects.DbObject.Deletable#delete(
   * com.ibm.iaccess.plugins.db.objects.DbObject.Deletable.DeleteOption)
   */
  @Override
  public boolean delete(DeleteOption option, DBEnvironment dbe) throws SQLException {

    // Leaves the object in DROP state. The option argument is not used.
    setState(State.DROP);
    return getScript(dbe).get(0).execute(dbe);
  }

  /* (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject$Queryable#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public void retrieveData(DBEnvironment dbe) throws NotFoundException,
      NameException, SQLException {
    // This alias is passed as the filter, and an empty result means it no longer exists.
    if (DbObjectList.getAliases(dbe, this, null, null, null).isEmpty()) {
      throw new NotFoundException(this, dbe);
    }
  }
}
