package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.util.regex.Pattern;

/**
 * A system name written inside double quotes. The stored internal name always keeps its outer
 * quotes, and its length limits of 3 to 10 count those quotes.
 */
public class DbuSystemDelimitedIdentifier extends DbuSystemIdentifier {
	// minimum is two quotes and one character
	protected static final int MIN_SYSTEM_DELIMITED_NAME_LENGTH = 3;
	// maximum is 10 including the two quotes
	protected static final int MAX_SYSTEM_DELIMITED_NAME_LENGTH = 10;

	protected DbuSystemDelimitedIdentifier(String name, String nameClass) throws DbuNamingException {
		// A name of class SYSTEM_DELIMITED_IDENTIFIER must already be quoted. The no-quotes class
		// is wrapped first, so both paths validate the same quoted form, for example abc becomes
		// "abc". Any other class throws.
		if ((nameClass.equals("SYSTEM_DELIMITED_IDENTIFIER"))) {
		} else if (nameClass.equals("SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES")) {
			StringBuffer buffer = new StringBuffer(MAX_SYSTEM_DELIMITED_NAME_LENGTH);
			buffer.append("\"");
			buffer.append(name);
			buffer.append("\"");
			name = buffer.toString();
		} else
			throw new DbuInternalNamingException("Invalid name class passed to DBU_SystemDelimitedIdentifier", name);
		m_internalName = validate(name);
	}

	// validate the input name, raising an error if invalid, translating if appropriate
	private final static Pattern m_systemDelimitedInvalidCharactersPattern = Pattern.compile("[* '?\"]");

	protected String validate(String name) throws DbuNamingException {
		String validatedName = super.validate(name);
		if (!validatedName.startsWith("\"") && !validatedName.endsWith("\"")) { //$NON-NLS-1$
			throw new DbuNamingException("NAME_INVALID_SYSTEM_DELIMITED_IDENTIFIER", validatedName);
		}
		// This throws unless the name both starts and ends with a double quote.
		String unquotedName = removeOuterQuotes(validatedName);
		String revisedName;
		// check for SQL_DELIMITED_IDENTIFIER invalid or delimited ordinary
		try {
			// The unquoted text is checked against the SQL delimited rules. If it turns out to be
			// an ordinary name, the exception is rethrown carrying a system ordinary identifier,
			// which can itself fail the ten-character system rules.
			revisedName = DbuSQLDelimitedIdentifier.validateSQLDelimitedIdentifier(unquotedName);
		} catch (DbuIsOrdinaryIdentifierException e) {
			DbuSystemOrdinaryIdentifier sysOrd = new DbuSystemOrdinaryIdentifier(e.getNameObject().m_internalName);
			throw new DbuIsOrdinaryIdentifierException(sysOrd);
		}
		// recreate the name if it changed (that is, no repeated quotes, etc.)
		if (!revisedName.equals(unquotedName)) {
			StringBuffer buffer = new StringBuffer(MAX_SYSTEM_DELIMITED_NAME_LENGTH);
			buffer.append("\"");
			buffer.append(revisedName);
			buffer.append("\"");
			validatedName = buffer.toString();
			unquotedName = revisedName;
		}
		// reject characters that are not allowed inside a system delimited name
		if (m_systemDelimitedInvalidCharactersPattern.matcher(unquotedName).find()) {
			throw new DbuNamingException("NAME_INVALID_SYSTEM_DELIMITED_IDENTIFIER", validatedName); //$NON-NLS-1$
		}
		
		// The variant check runs last, on the final quoted form after any rewrite.
		checkForVariantCharacters(validatedName);
		return validatedName;
	}

	// remove the outer quotes
	private static String removeOuterQuotes(String validName) throws DbuNamingException {
		if (validName.startsWith("\"") && validName.endsWith("\"")) { //$NON-NLS-1$
			return validName.substring(1, validName.length() - 1);
		}
		throw new DbuNamingException("NAME_INVALID_SYSTEM_DELIMITED_IDENTIFIER", validName);
	}

	public String toDisplay() {
		return m_internalName;
	}

	// DbuAbstractIdentifier override
	public String toDisplay(int nameType) {
		switch (nameType) {
			// Name type 2 selects the wildcard display form. Every other type gets the full quoted
			// name.
			case 2 :
				return toDisplayWithWildCard();
			default :
				return toDisplay();
		}
	}

	/**
	 if the internal name with the quotes and percent signs removed is a valid
	 system ordinary name, use the internal name without its outer quotes;
	 otherwise use the internal name
	 */
	private String toDisplayWithWildCard() {
		// This strips every double quote and percent sign, not just the outer ones. For example,
		// "AB%" leaves AB. When nothing is left, the result is "%".
		String unquotedInternalName = m_internalName.replaceAll("[\"%]", ""); //$NON-NLS-1$ //$NON-NLS-2$
		if (unquotedInternalName.length() <= 0) {
			return "%";
		}
		try {
			// throws if this is not a valid ordinary name
			new DbuSystemOrdinaryIdentifier(unquotedInternalName);
			// The returned name keeps its percent signs and loses only the outer quotes, so "AB%"
			// is shown as AB%.
			return removeOuterQuotes(m_internalName);
		} catch (DbuNamingException e) {
			// was not a valid ordinary name
			return toDisplay();
		}
	}

	// return the name for use as a stored procedure parameter,
	// that is, the same as the display name with wildcards

	public String toStoredProcedureParameterWithWildCard(DBEnvironment env) {
		return toDisplayWithWildCard();
	}

	// return the internal name
	// DbuAbstractIdentifier override
	public String toContainer(String[] parentNames) {
		String result;
		try {
			DbuNameContainer nameContainer = new DbuNameContainer(parentNames);
			// A quoted container gets the name with its quotes and an unquoted container gets it
			// without them. Any other container, or a naming failure, gives null.
			if (nameContainer.isSystemDelimitedIdentifier()) {
				result = m_internalName;
			} else if (nameContainer.isSystemDelimitedIdentifierWithoutQuotes()) {
				// strip the outer quotes and return
				result = removeOuterQuotes(m_internalName);
			} else { // unexpected parent
				result = null;
			}
		} catch (DbuNamingException e) {
			result = null;
		}
		return result;
	}

	// DbuAbstractIdentifier override
	public String toSqlLiteralData(String[] parentNames) throws DbuNamingException {
		String sqlLiteral;
		DbuNameContainer nameContainer = new DbuNameContainer(parentNames);
		if (nameContainer.isSystemDelimitedIdentifier()) {
			StringBuffer buffer = new StringBuffer(22);
			buffer.append("'"); //$NON-NLS-1$
			buffer.append(m_internalName);
			buffer.append("'"); //$NON-NLS-1$
			sqlLiteral = buffer.toString();
		} else if (nameContainer.isSystemDelimitedIdentifierWithoutQuotes()) {
			StringBuffer buffer = new StringBuffer(22);
			buffer.append("'"); //$NON-NLS-1$
			sqlLiteral = removeOuterQuotes(m_internalName);
			buffer.append(sqlLiteral);
			buffer.append("'"); //$NON-NLS-1$
			sqlLiteral = buffer.toString();
		} else {
			// Unlike toContainer, an unsupported container throws here rather than returning null.
			throw new DbuInternalNamingException("nameContainer cannot accept a system delimited identifier" + parentNames);
		}
		return sqlLiteral;
	}

	// DbuAbstractIdentifier override
	//convert the asterisks to percent signs and put single quotes
	public String toSqlLiteralWithWildCard(String[] parentNames) throws DbuNamingException {
		return toSqlLiteralData(parentNames).replaceAll("[*]", "%"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// return the internal name
	// DbuAbstractIdentifier override
	public String toSqlObjectReference() {
		return m_internalName;
	}

	/**
	 * Both bounds include the two outer quotes.
	 */
	protected int getMaximumLength() {
		return MAX_SYSTEM_DELIMITED_NAME_LENGTH;
	}
	protected int getMinimumLength() {
		return MIN_SYSTEM_DELIMITED_NAME_LENGTH;
	}

}
