/*
 * Stands for a name the system generates in place of a user-given one: it keeps a fixed internal
 * name, displays the text Utils.mri gives for the SYSTEM_GENERATED key, returns null from each
 * name-forming method and throws from both SQL literal methods, so callers must check for this
 * type before building SQL.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

public class DbuSystemGeneratedIdentifier extends DbuSystemIdentifier {
	DBEnvironment m_env;
	public DbuSystemGeneratedIdentifier(DBEnvironment env) {
		m_env = env;
		// The internal name is fixed and not validated, so every instance carries the same value.
		m_internalName = "zzzz System-Generated zzzzz"; //$NON-NLS-1$
	}

	public DbuSQLIdentifier appendToName(String suffix) {
		return null;
	}

	protected int getMaximumLength() {
		return 0;
	}

	protected int getMinimumLength() {
		return 0;
	}

	public DbuSQLIdentifier prependToName(String prefix) {
		return null;
	}

	//overide
	public String toSqlLiteralData(String[] parentNames) throws DbuNamingException {
		throw new DbuInternalNamingException("DBU_SystemGeneratedIdentifier is a place holder and cannot be used in an SQL statement"); //$NON-NLS-1$
	}

	//overide
	public String toSqlLiteralWithWildCard(String[] parentNames) throws DbuNamingException {
		throw new DbuInternalNamingException("DBU_SystemGeneratedIdentifier is a place holder and cannot be used in an SQL statement"); //$NON-NLS-1$
	}

	//overide
	public String toSqlObjectReference() {
		return null; //never any sql name
	}
	
	public String toDisplay() {
		return Utils.mri("SYSTEM_GENERATED");
	}

	public String toDisplay(int nameType) {
		return toDisplay();
	}

	public String toStoredProcedureParameterWithWildCard(DBEnvironment env) {
		return null;
	}

	public String toContainer(String[] parentNames) {
		return null;
	}

	/**
	 * Only the type is compared, so any two instances are equal whatever environment they hold.
	 */
	public boolean equals(Object other) {
		if (other instanceof DbuSystemGeneratedIdentifier)
			return true;
		return false;
	}

}
