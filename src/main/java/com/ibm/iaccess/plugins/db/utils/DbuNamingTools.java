package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;

/**
 * Helper methods for working with identifiers.
 */
public class DbuNamingTools {
  
  /**
   * Used for dealing with formatting object names for SQL Commands.
   * Both the qualifier and the object are formatted with toSqlObjectReference()
   * and joined with the separator of the environment.
   * @param p_ObjectIdentifier      The object portion.
   * @param p_QualifierIdentifier   The qualifier portion (null for unqualfied name or a dependent).
   * @param p_Environment           The environment that supplies the separator.
   * @return    properly formatted String.
   */
  public static String formatObjectNameForSQL(DbuAbstractIdentifier p_ObjectIdentifier, DbuAbstractIdentifier p_QualifierIdentifier, DBEnvironment p_Environment){
    StringBuilder finalName = new StringBuilder();
    if( p_QualifierIdentifier != null && !p_QualifierIdentifier.equals("")){
      finalName.append(p_QualifierIdentifier.toSqlObjectReference());
      // The separator is added only when a qualifier is present. A null object leaves a trailing
      // separator, and both null give an empty string.
      finalName.append(p_Environment.getSeparator());
    }
    if( p_ObjectIdentifier != null) {
      finalName.append(p_ObjectIdentifier.toSqlObjectReference());
    }
    return finalName.toString();
  }
}
