package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.util.Objects;

/**
 * Java routines need a slightly different program info usage since the name
 * isn't particularly tangible.
 * <p>
 * Here we just store the pieces.
 * <p>
 * The arrangement of the members are:
 * <ul>
 * <li>Jar ID</li>
 * <li>Class name</li>
 * <li>Method name</li>
 * </ul>
 */
class JavaProgram extends ProgramInfo implements Constants
{
  /**
   * Any of these fields may be null. getQualifiedName leaves out the jar prefix and the method
   * suffix when those fields are null.
   */
  private String jarID = null;
  private String className = null;
  private String methodName = null;

  /**
   * Creates the program information from the Jar ID, class name and method
   * name of a Java routine.
   * 
   * @param jarID
   * @param className
   * @param methodName
   */
  public JavaProgram(String jarID, String className, String methodName)
  {
    setJarID(jarID);
    setClassName(className);
    setMethodName(methodName);
  }

  /**
   * @return the jarID
   */
  public String getJarID()
  {
    return jarID;
  }

  /**
   * @return the className
   */
  public String getClassName()
  {
    return className;
  }

  /**
   * @return the methodName
   */
  public String getMethodName()
  {
    return methodName;
  }

  /**
   * @param jarID the jarID to set
   */
  public void setJarID(String jarID)
  {
    this.jarID = jarID;
  }

  /**
   * @param className the className to set
   */
  public void setClassName(String className)
  {
    this.className = className;
  }

  /**
   * @param methodName the methodName to set
   */
  public void setMethodName(String methodName)
  {
    this.methodName = methodName;
  }

  /**
   * There's no reasonable type name for a java routine.
   */
  @Override
  public String getProgramType()
  {
    // Java routines have no object type, so this placeholder is returned.
    return "*NONE"; //$NON-NLS-1$
  }

  /**
   * The display name is the full name built from the jar ID, class name and
   * method name.
   */
  @Override
  public String getDisplayName()
  {
    return getQualifiedName();
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.iaccess.plugins.db.objects.ProgramInfo#getQualfiedDisplayName(com.ibm.iaccess.plugins.db.DBEnvironment)
   */
  @Override
  public String getQualfiedDisplayName(DBEnvironment environment)
  {
    // No qualified name to speak of
    return getQualifiedName();
  }

  @Override
  public String getQualifiedNameForSQL(DBEnvironment environment)
  {
    // The name is wrapped as a quoted string literal, not as an SQL identifier. Quotes inside it
    // go through formatLiteralValueForCommand first.
    return "'" + Utils.formatLiteralValueForCommand(getQualifiedName()) + "'";
  }

  /**
   * The "qualifier" for the program is the jar ID, making a 3 part name.
   * 
   * @return a 3 part name in the order: jar ID, class name, method name
   */
  private String getQualifiedName()
  {
    // Example: jar "J1", class "C", method "m" gives "J1:C.m". With jar and method both null it
    // gives just "C".
    return (Objects.isNull(jarID) ? "" : jarID + ":") + //$NON-NLS-1$ //$NON-NLS-2$
      className + (Objects.isNull(methodName) ? "" : "." + methodName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  /**
   * Overridden to produce some decent debug information.
   */
  @Override
  public String toString()
  {
    return "Program Information: Java method" + //$NON-NLS-1$
      " Jar ID: " + (Objects.isNull(jarID) ? "" : jarID) + //$NON-NLS-1$ //$NON-NLS-2$
      " Class name: " + (Objects.isNull(className) ? "" : className) + //$NON-NLS-1$ //$NON-NLS-2$
      " Method name: " + (Objects.isNull(methodName) ? "" : methodName); //$NON-NLS-1$ //$NON-NLS-2$
  }
}
