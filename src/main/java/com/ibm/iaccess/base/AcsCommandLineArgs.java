package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.icu.util.CaseInsensitiveString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Copyright(
"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsCommandLineArgs implements AcsConstants
{
	@Copyright(
			"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public enum CommonKeys
	{
		HOST,
		USERID,
	}

	private final Map<CaseInsensitiveString, String> m_data     = new HashMap<CaseInsensitiveString, String>();
	private final           List<String>              m_strayArgs = new LinkedList<String>();

	public AcsCommandLineArgs(String ...args) throws AcsCommandLineException
	{
		for (String arg : args)
		{
			// Each argument must be non-empty, because an empty string makes charAt(0) throw.
			if (arg.charAt(0)!='/')
			{
				// assume it's a 'stray'
				m_strayArgs.add(arg);
				continue;
			}

			String parsableArg = arg.replaceFirst("^/", "");
			// index in the original arg, one past its position in parsableArg
			int equalsIndex = arg.indexOf('=');
			if (-1 == equalsIndex)
			{
				// for now, just put an empty string in as the value
				put(parsableArg, "");
			}
			else
			{
				// For example, "/host=abc" has equalsIndex 5 and parsableArg "host=abc", which
				// gives key "host" and value "abc". "/host=" gives an empty value.
				put(parsableArg.substring(0, -1+equalsIndex), parsableArg.substring(equalsIndex));
			}
		}
	}

	public boolean containsKey(String key)
	{
		return m_data.containsKey(new CaseInsensitiveString(key));
	}

	public String get(CommonKeys key)
	{
		return get(key.name());
	}

	public String get(String key)
	{
		return m_data.get(new CaseInsensitiveString(key));
	}

	public boolean isEmpty()
	{
		return m_data.isEmpty();
	}

	private String put(String key, String value)
	{
		return m_data.put(new CaseInsensitiveString(key), value);
	}

	public int size()
	{
		return m_data.size();
	}

	@SuppressWarnings("unchecked")
	public void validateNoMutuallyExclusiveArgs(AcsPair<String, String> ...pairs) throws AcsCommandLineException
	{
		validateNoMutuallyExclusiveArgs(new HashSet<AcsPair<String,String>>(Arrays.asList(pairs)));
	}

	public void validateNoMutuallyExclusiveArgs(Set<AcsPair<String,String>> pairs) throws AcsCommandLineException
	{
		// Each pair names two keys that must not both be present.
		for (AcsPair<String, String> pair: pairs)
		{
			if (null != get(pair.getKey()) && null != get(pair.getValue()))
				throw AcsCommandLineException.getMutuallyExclusiveException(pair.getKey(), pair.getValue());
		}
	}

	public void validateNoUnexpectedArgs(List<String> allowed) throws AcsCommandLineException
	{
		List<CaseInsensitiveString> ciAllowed = new ArrayList<CaseInsensitiveString>();

		for (String arg: allowed)
		{
			CaseInsensitiveString ciArg = new CaseInsensitiveString(arg);
			ciAllowed.add(ciArg);
		}

		for (Map.Entry<CaseInsensitiveString, String> suppliedArg : m_data.entrySet())
		{
			// "plugin" and "system" are always allowed
			if (suppliedArg.getKey().equals(new CaseInsensitiveString("plugin")))
				continue;
			if (suppliedArg.getKey().equals(new CaseInsensitiveString("system")))
				continue;

			if (!ciAllowed.contains(suppliedArg.getKey()))
				throw AcsCommandLineException.getDisallowedOptException(suppliedArg.getKey().getString());
		}
	}

	public void validateNoUnexpectedArgs(String...allowed) throws AcsCommandLineException
	{
		validateNoUnexpectedArgs(Arrays.asList(allowed));
	}

	/**
	 * A key given with no value counts as present, because it is stored as "".
	 */
	public void validateRequiredArgs(Set<String> required) throws AcsCommandLineException
	{
		// TODO: report all at once, not one at a time
		for (String requirement: required)
		{
			if (null == get(requirement))
				throw AcsCommandLineException.getMissingReqdException(requirement);
		}
	}

	public void validateRequiredArgs(String ...required) throws AcsCommandLineException
	{
		validateRequiredArgs(new HashSet<String>(Arrays.asList(required)));
	}

	/**
	 * evaluates the specified key's value as a boolean.
	 *
	 * @return the default value if the key is absent, true if its value is blank
	 *         (e.g. /fullscreen or /fullscreen=), otherwise the value converted to a boolean
	 *
	 * @param key         the key to use as the base for the lookup
	 * @param default_value   the value to use when the key is absent or its value can't be converted
	 */
	public boolean getBooleanParmValue(String key, boolean default_value)
	{
		final String value = get(key);

		if (null == value)
			return default_value;   // key is missing

		if (value.trim().isEmpty())
			return true;   // key is present without a value

		return AcsStringUtil.stringToBool(value, default_value);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<String> getStrayArgs()
	{
		return m_strayArgs;
	}

	/**
	 * Throws on the first stray argument and passes when there are none.
	 */
	public void validateNoStrayArgs() throws AcsCommandLineException
	{
		for (String stray : m_strayArgs)
		{
			throw AcsCommandLineException.getInvalidSyntaxException(stray);
		}
	}

	/**
	 * Passes as soon as any listed key is present, even with an empty value. Called with no keys,
	 * it always throws.
	 */
	public void validateOneOfThese(String ...keys) throws AcsCommandLineException
	{
		// TODO: report all at once, not one at a time
		for (String key : keys)
		{
			if (containsKey(key))
				return;
		}

		throw AcsCommandLineException.getMissingOneOfTheseException(keys);
	}
}
