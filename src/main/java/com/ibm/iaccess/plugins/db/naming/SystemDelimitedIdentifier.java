package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds a system name in its quoted form. m_internalName always keeps the enclosing double quotes,
 * and only the unquoted container forms below strip them.
 */
public class SystemDelimitedIdentifier extends SystemIdentifier
{

	private static final int MAX_SYSTEM_DELIMITED_NAME_LENGTH = 10;
	private static final int MIN_SYSTEM_DELIMITED_NAME_LENGTH = 3;
	private static final Pattern m_systemDelimitedInvalidCharactersPattern = Pattern.compile("[* '?\"]");

	protected SystemDelimitedIdentifier(String name, String nameClass) throws NameException
	{
		if (nameClass.equals("SYSTEM_DELIMITED_IDENTIFIER"))
		{
			m_internalName = validate(name);
		}
		else if (nameClass.equals("SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES"))
		{
			// The bare name is wrapped in quotes, so both name classes reach validate in the same
			// quoted form.
			StringBuilder sb = new StringBuilder(MAX_SYSTEM_DELIMITED_NAME_LENGTH);
			sb.append("\"");
			sb.append(name);
			sb.append("\"");
			m_internalName = validate(sb.toString());
		}
		else
		{
			throw new InternalNameException("Invalid name class passed to SystemDelimitedIdentifier", name);
		}
	}

	@Override
	protected String validate(String name) throws NameException
	{
		String correctedName = super.validate(name);
		if (!correctedName.startsWith("\"") && !correctedName.endsWith("\""))
		{
			throw new NameException(AcsMriKeys_db.NAME_INVALID_SYSTEM_DELIMITED_IDENTIFIER, correctedName);
		}
		// Shave the enclosing quotes off...
		String correctedNameNoQuotes = removeOuterQuotes(correctedName);
		String correctedNoQuotesSqlName = null;
		try
		{
			// ...and validate the remaining name.
			correctedNoQuotesSqlName = SQLDelimitedIdentifier.validateSQLDelimitedIdentifier(correctedNameNoQuotes);
		}
		catch (OrdinaryIdentifierException ex)
		{
			// the name is an ordinary identifier; report it as a system one
			SystemOrdinaryIdentifier soi = new SystemOrdinaryIdentifier(ex.getNameObject().m_internalName);
			// The name passes as an ordinary identifier, so it is rethrown wrapped as a system
			// identifier rather than an SQL one.
			throw new OrdinaryIdentifierException(soi);
		}

		// Note we put the corrected name variant and non-variant back
		// together (i.e. we add back in the enclosing quotes.)
		if (!correctedNoQuotesSqlName.equals(correctedNameNoQuotes))
		{
			StringBuilder sb = new StringBuilder(MAX_SYSTEM_DELIMITED_NAME_LENGTH);
			sb.append("\"");
			sb.append(correctedNoQuotesSqlName);
			sb.append("\"");
			correctedName = sb.toString();
			correctedNameNoQuotes = correctedNoQuotesSqlName;
		}
		// Reject characters that are invalid inside a system delimited name
		Matcher matcher = m_systemDelimitedInvalidCharactersPattern.matcher(correctedNameNoQuotes);
		// matches any instances of '*', spaces, single quotes, '?' and double quotes
		if (matcher.find())
		{
			throw new NameException(AcsMriKeys_db.NAME_INVALID_SYSTEM_DELIMITED_IDENTIFIER, correctedName);
		}

		// Check for variant characters that may cause problems for the SQL Engine
		checkForVariantCharacters(correctedName);

		return correctedName;
	}

	@Override
	protected int getMaximumLength()
	{
		return MAX_SYSTEM_DELIMITED_NAME_LENGTH;
	}

	@Override
	protected int getMinimumLength()
	{
		return MIN_SYSTEM_DELIMITED_NAME_LENGTH;
	}

	@Override
	public String toSqlObjectReference()
	{
		return m_internalName;
	}

	@Override
	public String toSqlLiteralWithWildCard(String[] nameContainer) throws NameException
	{
		String name = toSqlLiteralData(nameContainer);
		// Convert the "*" wildcard to the SQL "%" wildcard
		Pattern pattern = Pattern.compile("[*]");
		// Every '*' becomes '%'. For example, the quoted-origin name "AB*" yields the literal
		// '"AB%"'.
		name = pattern.matcher(name).replaceAll("%");
		return name;
	}

	@Override
	public String toSqlLiteralData(String[] origins) throws NameException
	{
		NameOrigin nameOrigin = new NameOrigin(origins);

		// The quoted origin keeps the double quotes inside the single-quoted literal, so "ab"
		// gives '"ab"'. The other origin gives 'ab'.
		if (nameOrigin.isSystemDelimitedIdentifier())
		{
			StringBuilder sb = new StringBuilder(MAX_SYSTEM_DELIMITED_NAME_LENGTH + 12);
			sb.append("'");
			sb.append(m_internalName);
			sb.append("'");
			return sb.toString();
		}
		else if (nameOrigin.isSystemDelimitedIdentifierWithoutQuotes())
		{
			String withQuotes = removeOuterQuotes(m_internalName);
			StringBuilder sb = new StringBuilder(MAX_SYSTEM_DELIMITED_NAME_LENGTH + 12);
			sb.append("'");
			sb.append(withQuotes);
			sb.append("'");
			return sb.toString();
		}
		else
		{
			// An origin of neither kind cannot take this name.
			throw new InternalNameException("nameContainer cannot accept a system delimited identifier" + origins);
		}
	}

	@Override
	public String toStoredProcedureParameterWithWildCard()
	{
		return toDisplayWithWildCard();
	}

	@Override
	public String toContainer(String[] nameContainer)
	{
		try
		{
			NameOrigin nameOrigin = new NameOrigin(nameContainer);

			if (nameOrigin.isSystemDelimitedIdentifier())
			{
				return m_internalName;
			}
			else if (nameOrigin.isSystemDelimitedIdentifierWithoutQuotes())
			{
				return removeOuterQuotes(m_internalName);
			}
		}
		catch (NameException e)
		{
			// Null is returned both for an unreadable container and for an origin of neither kind.
			AcsLogUtil.logFine(e);
			return null;
		}
		return null;
	}

	@Override
	public String toDisplay()
	{
		return m_internalName;
	}

	@Override
	public String toDisplay(int pref)
	{
		switch (pref)
		{
		// Only 2 selects wildcard display. Every other value shows the plain quoted name.
		case 2: // wildcard display
			return toDisplayWithWildCard();
		default:
			return toDisplay();
		}
	}

	private static String removeOuterQuotes(String name) throws NameException
	{
		if (name.startsWith("\"") && name.endsWith("\""))
		{
			// remove the bounding double-quotes
			return (name.substring(1, name.length() - 1));
		}
		throw new NameException(AcsMriKeys_db.NAME_INVALID_SYSTEM_DELIMITED_IDENTIFIER, name);
	}

	private String toDisplayWithWildCard()
	{
		/* Do not display quotes if only want a wildcard "*" for system names */
		String uqName = m_internalName.replaceAll("[\"%]", "");
		/*
		 * If something has been stripped out of the m_internalName and
		 * qualifies as an ordinary identifier, then strip off the surrounding
		 * quotes. Otherwise, if the string after stripping the quotes and % is
		 * 0 characters, return just the %. If neither of these conditions are
		 * true, then assume that the remainder of the string still needs to be
		 * SQL delimited and return with quotes.
		 */
		int uqLen = uqName.length();
		if (uqLen > 0)
		{
			// Building the SystemOrdinaryIdentifier serves only as a test. A NameException means
			// the quotes are kept.
			try {
				SystemOrdinaryIdentifier soi = new SystemOrdinaryIdentifier(uqName);
				return removeOuterQuotes(m_internalName);
			} catch (NameException e) {}
			return toDisplay();
		}
		return "%";
	}
}
