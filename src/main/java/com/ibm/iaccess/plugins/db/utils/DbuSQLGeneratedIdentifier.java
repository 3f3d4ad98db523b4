/*
 * Stands in for a system-generated name that has no usable text. Every instance gets the same
 * fixed internal name and reports zero for both length limits. Both SQL literal conversions throw
 * DbuInternalNamingException, and the other conversions, appendToName and prependToName return
 * null. toDisplay shows the localized text under the SYSTEM_GENERATED key.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

public class DbuSQLGeneratedIdentifier extends DbuSQLIdentifier
{
	DBEnvironment	m_env;
	
	public DbuSQLGeneratedIdentifier(DBEnvironment env)
	{
		m_env = env;
		m_internalName = "zzzz System-Generated zzzzz";
	}

	public DbuSQLIdentifier appendToName(String suffix)
	{
		return null;
	}

	@Override
	protected int getMaximumLength() 
	{
		return 0;
	}

	@Override
	protected int getMinimumLength() 
	{
		return 0;
	}

	public DbuSQLIdentifier prependToName(String prefix)
	{
		return null;
	}

	@Override
	public String toSqlLiteralData(String[] nameContainer) throws DbuNamingException
	{
		throw new DbuInternalNamingException("DBU_SQLGeneratedIdentifier is a place holder and cannot be used in an SQL statement");
	}

	@Override
	public String toSqlLiteralWithWildCard(String[] nameContainer) throws DbuNamingException
	{
		throw new DbuInternalNamingException("DBU_SQLGeneratedIdentifier is a place holder and cannot be used in an SQL statement");
	}

	@Override
	public String toSqlObjectReference()
	{
		return null;
	}

	@Override
	public String toDisplay()
	{
		return Utils.mri("SYSTEM_GENERATED");
	}

	@Override
	public String toDisplay(int displayType)
	{
		return toDisplay();
	}

	@Override
	public String toStoredProcedureParameterWithWildCard(DBEnvironment env)
	{
		return null;
	}

	@Override
	public String toClStringParameterValue()
	{
		return null;
	}

	@Override
	public String toContainer(String[] nameContainer)
	{
		return null;
	}

	/**
	 * Any two instances compare equal, whatever environment each holds.
	 */
	public boolean equals(Object o)
	{
		if(o instanceof DbuSQLGeneratedIdentifier)
		{
			return true;
		}
		
		return false;
	}
}
