/*
 * Models a DB2 for i array type and turns it into an SQL script. getScript writes CREATE TYPE only
 * when no clone is present, using the first statement of the inherited dataTypeAttributes script
 * as the element type and maximumCardinality as the array size. It then adds a LABEL ON TYPE step
 * when the label text is new or differs from the clone's.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.util.Objects;

/**
 * DB2 for i array type object.
 */
@Copyright
@SuppressWarnings("nls")
public class ArrayType extends UserDefinedType {

  /**
   * Appended as is inside the brackets of the create statement, so 100 yields ARRAY[100].
   */
  private long maximumCardinality = 0;

  /*
   * Constructor is protected.
   */
  protected ArrayType(SQLIdentifier sqlName, SQLIdentifier sqlSchema, SystemIdentifier systemName,
      SystemIdentifier systemSchema) {

    super(sqlName, sqlSchema, systemName, systemSchema);
    // This type code is also passed to dataTypeAttributes.getScript when the element type is
    // built.
    m_type = "ARRAYTYPE";
  }

  /* (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
   */
  @Override
  public String getDisplayType() {
    
    return Utils.mri(AcsMriKeys_db.ARRAY_TYPE);
  }

  /**
   * Set maximum cardinality.
   * 
   * @param maximumCardinality - Maximum cardinality.
   */
  public void setMaximumCardinality(long maximumCardinality) {
    this.maximumCardinality = maximumCardinality;
  }

  /**
   * Get maximum cardinality.
   * 
   * @return Maximum cardinality.
   */
  public long getMaximumCardinality() {
    return maximumCardinality;
  }

  /* (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject.Scriptable#getScript(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public Script getScript(DBEnvironment dbe) {
    String qualifiedNameForSQL = getQualifiedNameForSQL(dbe);
    String qualifiedDisplayName = getQualifiedDisplayName(dbe);
    
    Script script = new Script();

    // When a clone exists there is no alter path, so only the label step below can be produced.
    if (Objects.isNull(clone)) {
      // This is a create (no alter support).
      StringBuilder automatedText = new StringBuilder("CREATE TYPE ");
      automatedText.append(qualifiedNameForSQL).append(" AS ");
      // data type attributes.
      automatedText.append(dataTypeAttributes.getScript(dbe, m_type).get(0).getStatement());
      automatedText.append("ARRAY[").append(maximumCardinality).append("] ");
      
      script.add(new ScriptOperation(700, Script.OperationType.SQL, automatedText.toString(),
          Utils.mri(AcsMriKeys_db.CREATING_OBJECT, qualifiedDisplayName, getDisplayType())));
    }

    // On create, the label is set only for non-empty text. With a clone, it is set whenever the
    // text differs, including a change to empty text. Order 750 places it after the create at 700.
    if ((Objects.isNull(clone) && !m_text.equals("")) 
        || (Objects.nonNull(clone) && !clone.getText().equals(m_text))) {
      script.add(new ScriptOperation(750, Script.OperationType.SQL,
          "LABEL ON TYPE " + qualifiedNameForSQL + " IS '"
              + Utils.formatLiteralValueForCommand(m_text) + "'",
          Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedDisplayName)));
    }
    return script;
  }

}
