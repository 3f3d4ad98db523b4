/*
 * Builds a system definition from a HOD properties set. It picks the system from the first
 * non-empty value among the remote address, the system name and the session host. Then it copies
 * every property whose key starts with the system config class name plus an underscore into that
 * system as a setting. The chosen system is fixed at construction and read through
 * getAcsSystemConfig.
 */
package com.ibm.iaccess.hod.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSetting;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;

import java.util.Properties;

/**
 * This class represents the configuration defined by the HOD properties file.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsHodSystemConfig implements AcsConstants
{
	public static final String PROP_IS_HMC_CONSOLE = "isHmcConsole";
	public static final String PROP_IS_ACS_CONSOLE = "isAcsConsole";
	private final AcsSystemConfig m_sys;

	public AcsHodSystemConfig(Properties props)
	{
		String address = props.getProperty("acsConsoleRemoteAddr"); //$NON-NLS-1$
		String systemid = props.getProperty("acsSystemName"); //$NON-NLS-1$
		String hostname = props.getProperty("SESSION_HOST"); //$NON-NLS-1$
		try
		{
			// The order sets precedence. For example, with both acsConsoleRemoteAddr and
			// SESSION_HOST set, the system is looked up by service address and the host is
			// ignored.
			if (AcsStringUtil.isValidNonEmptyString(address))
			{
				m_sys = AcsSystemConfig.getExistingOrNewByServiceAddress(address);
			}
			else if (AcsStringUtil.isValidNonEmptyString(systemid))
			{
				m_sys = AcsSystemConfig.getExistingOrNew(systemid);
			}
			else if (AcsStringUtil.isValidNonEmptyString(hostname))
			{
				m_sys = AcsSystemConfig.getExistingOrNew(hostname);
			}
			else
			{
				// With none of the three properties set, construction fails outright.
				throw new IllegalArgumentException("Insufficient properties");
			}
		}
		catch (AcsSystemConfig.EmptySystemNameException e)
		{
			// Rethrown unchecked, so the constructor declares no checked exception.
			throw new RuntimeException(e);
		}
		// Copy properties prefixed with the system config class name into the system settings.
		String tag = AcsSystemConfig.class.getSimpleName() + "_";  //$NON-NLS-1$
		for (Object key_ : props.keySet())
		{
			// Keys that are not strings are skipped.
			if (key_ instanceof CharSequence)
			{
				String key = key_.toString();
				if (key.startsWith(tag))
				{
					// For example, "AcsSystemConfig_port" becomes a setting named "port" with that
					// property's value. Note that replace removes every occurrence of the tag, not
					// only the prefix.
					m_sys.addSetting(new AcsSetting(key.replace(tag, ""), props.getProperty(key)), true); //$NON-NLS-1$
				}
			}
		}
	}

	public AcsSystemConfig getAcsSystemConfig()
	{
		return m_sys;
	}
}
