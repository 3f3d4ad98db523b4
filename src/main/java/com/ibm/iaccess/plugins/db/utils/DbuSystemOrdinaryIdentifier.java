package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.util.regex.Pattern;

/**
 * An unquoted system name of 1 to 10 characters. It is checked against the same pattern object
 * used for SQL ordinary names.
 */
public class DbuSystemOrdinaryIdentifier extends DbuSystemIdentifier {
	// minimum is one character, maximum is ten characters
	protected static final int MIN_SYSTEM_ORDINARY_NAME_LENGTH = 1;
	protected static final int MAX_SYSTEM_ORDINARY_NAME_LENGTH = 10;

	protected DbuSystemOrdinaryIdentifier(String name) throws DbuNamingException {
		this(name, "SYSTEM_ORDINARY_IDENTIFIER");
	}

	protected DbuSystemOrdinaryIdentifier(String name, String nameClass) throws DbuNamingException {
		// Only SYSTEM_ORDINARY_IDENTIFIER is accepted; any other class throws
		// DbuInternalNamingException.
		if ((nameClass.equals("SYSTEM_ORDINARY_IDENTIFIER"))) {
		} else
			throw new DbuInternalNamingException("Invalid name class passed to DBU_SystemOrdinaryIdentifier", name);
		m_internalName = validate(name);
	}

	// stores the given internal name without validation; only the "NLS" name class is accepted
	protected DbuSystemOrdinaryIdentifier(String internalName, String name, String nameClass) {
		// Any class other than NLS throws NullPointerException. The internal name is stored
		// exactly as given and skips validate.
		if ((nameClass.equals("NLS"))) { //$NON-NLS-1$
		} else
			throw new NullPointerException();
		m_internalName = internalName;
	}

	// validate the input name, raising an error if invalid, translating if appropriate
	// not case sensitive
	private final static Pattern systemOrdinaryPattern = DbuSQLOrdinaryIdentifier.sqlOrdinaryPattern;

	protected String validate(String name) throws DbuNamingException {
		String validName = super.validate(name);
		// matches() requires the whole name to fit the pattern, not just part of it.
		if (!systemOrdinaryPattern.matcher(validName).matches()) {
			throw new DbuNamingException("NAME_INVALID_SYSTEM_ORDINARY_IDENTIFIER", validName);
		}
		return validName;
	}

	// DbuAbstractIdentifier override
	public String toSqlLiteralData(String[] parentNames) throws DbuNamingException {
		String sqlLiteral;
		StringBuffer buffer;
		DbuNameContainer nameContainer = new DbuNameContainer(parentNames);
		// Only a system ordinary container is accepted; every other container throws instead of
		// returning a value.
		if (nameContainer.isSystemOrdinaryIdentifier()) {
			buffer = new StringBuffer(260);
			buffer.append("'"); //$NON-NLS-1$
			buffer.append(m_internalName);
			buffer.append("'"); //$NON-NLS-1$
			sqlLiteral = buffer.toString();
		} else {
			throw new DbuInternalNamingException("nameContainer invalid for sql ordinary identifier");
		}
		return sqlLiteral;
	}

	// DbuAbstractIdentifier override
	//convert the asterisks to percent signs and put single quotes
	public String toSqlLiteralWithWildCard(String[] parentNames) throws DbuNamingException {
		return toSqlLiteralData(parentNames).replaceAll("[*]", "%"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// DbuAbstractIdentifier override
	// quote the name only if SQL requires it
	public String toSqlObjectReference() {
		String sqlObjectReference;
		// Quoting applies only to the returned reference. The stored internal name never changes.
		if (DbuSQLOrdinaryIdentifier.sqlObjectReferenceMustBeQuoted(m_internalName)) {
			sqlObjectReference = DbuSQLDelimitedIdentifier.expandName(m_internalName);
		} else {
			sqlObjectReference = m_internalName;
		}
		return sqlObjectReference;
	}

	// DbuAbstractIdentifier override
	public String toDisplay() {
		//same as SQL Object reference
		return toSqlObjectReference();
	}

	public String toDisplay(int nameType) {
		switch (nameType) {
			case 1 :
				// Name type 1 passes the display name through upperFirstCharOnly. All other types
				// return it unchanged.
				return DbuSQLOrdinaryIdentifier.upperFirstCharOnly(toDisplay());
			default :
				return toDisplay();
		}
	}

	// DbuAbstractIdentifier override
	public String toStoredProcedureParameterWithWildCard(DBEnvironment env) {
		// The name is passed as stored, with no asterisk-to-percent conversion.
		return m_internalName;
	}

	// DbuAbstractIdentifier override
	public String toContainer(String[] parentNames) {
		String result;
		try {
			DbuNameContainer nameContainer = new DbuNameContainer(parentNames);
			if (nameContainer.isSystemOrdinaryIdentifier()) {
				result = m_internalName;
			} else // unexpected parent
			{
				result = null;
			}
		} catch (DbuInternalNamingException e) {
			result = null;
		}
		return result;
	}

	// DbuSystemIdentifier override
	public String toClParameter() {
		return m_internalName;
	}

	/**
	 * These bounds are the 1 to 10 character limits for unquoted system names.
	 */
	protected int getMaximumLength() {
		return MAX_SYSTEM_ORDINARY_NAME_LENGTH;
	}
	protected int getMinimumLength() {
		return MIN_SYSTEM_ORDINARY_NAME_LENGTH;
	}

}
