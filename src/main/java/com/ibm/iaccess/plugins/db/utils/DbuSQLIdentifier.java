/*
 * Adds to DbuAbstractIdentifier one obligation for SQL identifiers: rendering the name as a CL
 * string parameter value.
 */
package com.ibm.iaccess.plugins.db.utils;

public abstract class DbuSQLIdentifier extends DbuAbstractIdentifier
{

   	public abstract String toClStringParameterValue();


}
