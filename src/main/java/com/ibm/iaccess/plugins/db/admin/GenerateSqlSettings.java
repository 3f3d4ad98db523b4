package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;

/**
 *Class to preserve and persist generate SQL state.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class GenerateSqlSettings extends AcsAbstractSavable
{
	private static final String 	LAST_DIRECTORY  = "last-dir"; //$NON-NLS-1$
	/**
	 * Created lazily by getInstance, which is synchronized so only one instance is ever built.
	 */
	private static GenerateSqlSettings instance = null;

	/**
	 * This constructor is used when the saved settings cannot be obtained
	 * from the settings manager.
	 */
	/* package */ GenerateSqlSettings() {
		super();
	}

	/**
	 * Creates the settings from a saved settings collection. Invoked by the
	 * client settings manager through reflection.
	 */
	@AcsReflectionTarget(value = "com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
	/* package */ GenerateSqlSettings(AcsSettingsCollection parent) {
		super(parent);
	}

	/**
	 * Gets the singleton instance of this class. It restores the settings
	 * from the client settings manager if possible.
	 */
	public static synchronized GenerateSqlSettings getInstance() {
		if (instance != null)
		{
			return instance;
		}

		try
		{
			// If the settings manager cannot supply saved settings, defaults are used and kept for
			// the rest of the session; restoring is not tried again.
			instance = (GenerateSqlSettings)AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(GenerateSqlSettings.class);
		}
		catch (Exception exc)
		{
			AcsLogUtil.logConfig(exc);
			AcsLogUtil.logFine("Using default Generate SQL settings"); //$NON-NLS-1$
			instance = new GenerateSqlSettings();
		}

		return instance;
	}


	/**
	 * Save the current settings. A failure is logged, not thrown.
	 */
	@Override
    public void save()
	{
		try
		{
			super.save();
		}
		catch (Exception exc)
		{
			AcsLogUtil.logSevere(exc);
			AcsLogUtil.logConfig("Failed to save Generate SQL settings"); //$NON-NLS-1$
		}
	}

	/**
	 * Null until a directory has been stored.
	 */
	public String getLastDirectory() { return getStringValue(LAST_DIRECTORY, null); }
	public void   setLastDirectory(String path) { setStringValue(LAST_DIRECTORY, path); }

	public String getUniqueKey()
	{
		return null;
	}

}
