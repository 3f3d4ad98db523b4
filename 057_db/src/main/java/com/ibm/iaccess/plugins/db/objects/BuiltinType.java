/*
 * Represents a DB2 for i built-in type. It fixes the type code, takes its display type from
 * message text and shows an unqualified name. retrieveData runs no query; it only writes a
 * fine-level log entry naming the type code.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

/**
 * DB2 for i builtin type object
 **/
@Copyright
@SuppressWarnings("nls")
public class BuiltinType extends Type {

  /*
   * Constructor is protected.
   */
  protected BuiltinType(SQLIdentifier sqlName, SQLIdentifier sqlSchema, SystemIdentifier systemName,
      SystemIdentifier systemSchema) {

    super(sqlName, sqlSchema, systemName, systemSchema);
    m_type = "BUILTINTYPE";
  }

  /* (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject#getDisplayType()
   */
  @Override
  public String getDisplayType() {
    
    return Utils.mri(AcsMriKeys_db.BUILT_IN_TYPE);
  }
  
  @Override
  public String getQualifiedDisplayName(DBEnvironment dbe) {
    
    // The environment is ignored, and the plain display name is returned with no schema qualifier.
    return super.getDisplayName();
  }
  
  /* (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.DbObject$Queryable#retrieveData(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public void retrieveData(DBEnvironment dbe) {
    // No catalog lookup is made and nothing is thrown, so the object is never reported as missing.
    AcsLogUtil.logFine("The retrieveData method does not apply for this object type: " + m_type);
  }

}
