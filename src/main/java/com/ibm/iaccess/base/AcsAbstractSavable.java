package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract implementation of AcsSavable. Provides settings collection
 * container and other helper functions.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public abstract class AcsAbstractSavable implements AcsSavable
{
	protected AcsSettingsCollection m_settings = new AcsSettingsCollection();

	public AcsAbstractSavable()
	{
	}

	/**
	 * @param settings the collection to hold the settings, kept as given
	 */
	public AcsAbstractSavable(AcsSettingsCollection settings)
	{
		m_settings = settings;
	}

	/**
	 * Get setting with specified key
	 * @param key key of setting to get
	 * @return setting, or null if setting not found
	 */
	public AcsSetting getSetting(String key)
	{
		// This is a linear, case-sensitive scan that returns the first key match.
		for (AcsSetting setting : m_settings)
		{
			if (setting.getKey().equals(key)) return setting;
		}
		return null;
	}

	// add single setting
	public void addSetting(AcsSetting setting, boolean overwrite)
	{
		m_settings.addSetting(setting, overwrite);
	}

	// add multiple settings
	public void addSettings(AcsSettingsCollection settingsCollection, boolean overwrite)
	{
		for (AcsSetting setting : settingsCollection)
		{
			// A setting that fails to add is logged and skipped, so the remaining settings are
			// still added.
			try { addSetting(setting, overwrite); } catch (Exception x) { AcsLogUtil.logFine(x); }
		}
	}

	// get all settings
	public AcsSettingsCollection getSettings()
	{
		// This returns the live collection rather than a copy, so changes the caller makes affect
		// this savable.
		return m_settings;
	}

	// get savable key
	public abstract String getUniqueKey();

	/**
	 * Get boolean value of the setting with the specified key.
	 * The value can be set with setBooleanValue().
	 * @param key setting key
	 * @param defaultValue default value in case the setting doesn't exist
	 * @return value of this boolean setting
	 */
	public boolean getBooleanValue(String key, boolean defaultValue)
	{
		AcsSetting setting = getSetting(key);
		if (null != setting)
		{
			String value = setting.getValue();
			if (null != value)
				return AcsStringUtil.stringToBool(value);
		}
		return defaultValue;
	}
	public void setBooleanValue(String key, boolean value)
	{
		// Passing true replaces any existing setting with the same key.
		addSetting(new AcsSetting(key, AcsStringUtil.boolToString(value)), true);
	}

	/**
	 * Get int value of the setting with the specified key.
	 * The value can be set with setIntValue().
	 * @param key setting key
	 * @param defaultValue default value in case the setting doesn't exist or is not a number
	 * @return value of this int setting
	 */
	public int getIntValue(String key, int defaultValue)
	{
		try
		{
			AcsSetting setting = getSetting(key);
			if (null == setting) return defaultValue;
			String value = setting.getValue();
			if (null == value) return defaultValue;
			// Non-numeric text and values outside the int range, such as "3000000000", both throw
			// NumberFormatException and yield defaultValue.
			return Integer.parseInt(value);
		}
		catch (NumberFormatException formatExp)
		{
			AcsLogUtil.logFine(formatExp);
		}
		return defaultValue;
	}
	public void setIntValue(String key, int value)
	{
		addSetting(new AcsSetting(key, String.valueOf(value)), true);
	}

	/**
	 * Get long value of the setting with the specified key.
	 * The value can be set with setLongValue().
	 * @param key setting key
	 * @param defaultValue default value in case the setting doesn't exist or is not a number
	 * @return value of this long setting
	 */
	public long getLongValue(String key, long defaultValue)
	{
		try
		{
			AcsSetting setting = getSetting(key);
			if (null == setting) return defaultValue;
			String value = setting.getValue();
			if (null == value) return defaultValue;
			// Values outside the long range also fall back to defaultValue.
			return Long.parseLong(value);
		}
		catch (NumberFormatException formatExp)
		{
			AcsLogUtil.logFine(formatExp);
		}
		return defaultValue;
	}
	public void setLongValue(String key, long value)
	{
		addSetting(new AcsSetting(key, String.valueOf(value)), true);
	}

	/**
	 * Get string value of the setting with the specified key.
	 * The value can be set with setStringValue().
	 * @param key setting key
	 * @param defaultValue default value in case the setting doesn't exist
	 * @return value of this string setting
	 */
	public String getStringValue(String key, String defaultValue)
	{
		String value = defaultValue;
		AcsSetting setting = getSetting(key);
		if (null != setting)
		{
			value = setting.getValue();
			// A setting stored with a null value reads the same as an absent one.
			if (null == value) value = defaultValue;
		}
		return value;
	}

	/**
	 * Get byte[] value of the setting with the specified key.
	 * The value can be set with setBytesValue().
	 * @param key key of setting to get
	 * @param defaultValue default value in case the setting doesn't exist
	 * @return value of this bytes setting
	 */
	public byte[] getBytesValue(String key, byte[] defaultValue)
	{
		byte[] value = defaultValue;
		AcsSetting setting = getSetting(key);
		if (null != setting && null != setting.getValue())
		{
			value = AcsStringUtil.stringToByteArray(setting.getValue());
		}
		return value;
	}

	/**
	 * Sets the specified byte array value into the settings collection.
	 */
	public void setBytesValue(String key, byte[] value)
	{
		String stringValue = AcsStringUtil.byteArrayToString(value);
		AcsSetting setting = new AcsSetting(key, stringValue);
		addSetting(setting, true);
	}

	/**
	 * Get AcsInetAddress value of the setting with the specified key.
	 * The value can be set with setInetAddressValue().
	 * @param key setting key
	 * @param defaultValue default value in case the setting doesn't exist
	 * @return value of this address setting
	 */
	public AcsInetAddress getInetAddressValue(String key, AcsInetAddress defaultValue)
	{
		AcsInetAddress value = null;
		AcsSetting setting = getSetting(key);
		if (null == setting || null == setting.getValue())
		{
			value = defaultValue;
		}
		else
		{
			// This parses the toString() form that setInetAddressValue stores, so the two must
			// keep the same format.
			value = AcsInetAddress.getFromToStringFormattedString(setting.getValue());
		}
		return value;
	}
	public AcsInetAddress[] getInetAddressesValue(String key, AcsInetAddress[] defaultValue)
	{
		AcsSetting setting = getSetting(key);
		List<AcsInetAddress> list = new ArrayList<AcsInetAddress>();
		if (null != setting && null != setting.getValue())
		{
			// This must use the same '#' separator that setInetAddressesValue writes.
			String[] item = setting.getValue().split("#");
			for (String ip : item)
			{
				list.add(AcsInetAddress.getFromToStringFormattedString(ip));
			}
		}
		// An empty list falls back to defaultValue, so a missing setting, a null value and a list
		// that parses to nothing all read the same. The size-1 array is filled directly for one
		// address; for more, toArray allocates a larger one.
		return list.isEmpty() ? defaultValue : list.toArray(new AcsInetAddress[1]);
	}
	public void setInetAddressValue(String key, AcsInetAddress value)
	{
		// A null address stores a null-valued setting, which the getter treats like a missing one.
		setStringValue(key, (null == value) ? null : value.toString());
	}

	/**
	 * appends all the entries in varargs into a string, terminating each IP address with a '#' separator
	 * @param key setting key
	 * @param args addresses to store
	 */
	public void setInetAddressesValue(String key, AcsInetAddress ... args)
	{
		// A null array stores a null-valued setting, which getInetAddressesValue reads as absent
		// and answers with its default.
		if (null == args)
			setStringValue(key, null);
		else {
			StringBuilder sb = new StringBuilder(128);
			for (AcsInetAddress ip : args)
			{
				// Every address, including the last, gets a trailing '#'. String.split drops
				// trailing empty strings, so "a#b#" reads back as two entries.
				sb.append(ip).append('#');
			}
			setStringValue(key, sb.toString());
		}
	}

	/**
	 * Sets the specified string value into the settings collection.
	 */
	public void setStringValue(String key, String value)
	{
		AcsSetting setting = new AcsSetting(key, value);
		addSetting(setting, true);
	}

	/**
	 * Saves the settings as save() does, on a daemon thread; a failure is only logged. It goes to
	 * the settings manager directly, so a subclass's save() may call this.
	 */
	public void saveAsynchAndEatExceptions()
	{
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					AcsEnvironment.getEnvironment().getSettingsManager().save(AcsAbstractSavable.this, true);
				}
				catch (AcsSettingsManagerException e)
				{
					AcsLogUtil.logWarning(e);
				}
			}
		});
	}

	/** Nothing to prepare by default; savables that keep state outside the settings override this. */
	public void prepareForSave() { }
	public void restoreDone(String flavor) throws AcsCorruptedSavableException { }

	/**
	 * Saves current state to persistent storage through settings manager.
	 * @throws AcsSettingsManagerException if the settings manager fails to save
	 */
	public void save() throws AcsSettingsManagerException
	{
		AcsEnvironment.getEnvironment().getSettingsManager().save(this, true);
	}

	public void restoreBegin() { }
}
