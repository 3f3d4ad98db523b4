/*
 * Keeps a single process-wide settings object whose only stored value is a boolean choosing system
 * naming or SQL naming. getInstance loads it once through the settings manager's global-savable
 * lookup and caches it. If that lookup throws, it logs the error and uses a fresh object with no
 * stored values instead, so the caller always receives an instance. With nothing stored,
 * isSystemNaming reads false, so SQL naming is the default. save logs a failure and does not throw
 * it.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;

/**
 * Global database settings, such as the naming convention.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class GlobalDbSettings extends AcsAbstractSavable{

	private static final String SYSTEM_NAMING = "system-naming";
	
	private static GlobalDbSettings instance = null;
	
	/**
	 * Synchronizing means concurrent first calls share one load rather than each building its own
	 * instance.
	 */
	public synchronized static GlobalDbSettings getInstance() {
		if (instance!=null) return instance;
		try {
			instance = (GlobalDbSettings) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(GlobalDbSettings.class);
		} catch (AcsSettingsManagerException e) {
			AcsLogUtil.logConfig(e);
			AcsLogUtil.logFine("Using default global database settings");
			instance = new GlobalDbSettings();
		}
		return instance;		
	}
	
	
	public void setSystemNaming() {
		setBooleanValue(SYSTEM_NAMING, true);
	}
	public void setSqlNaming() {
		setBooleanValue(SYSTEM_NAMING, false);
	}
	/**
	 * defaults to false
	 * @return
	 */
	public boolean isSystemNaming() {
		return getBooleanValue(SYSTEM_NAMING,false);
	}
	
	/**
	 * Simply the negation of isSystemNaming, so the two answers can never disagree.
	 */
	public boolean isSqlNaming() {
		return !isSystemNaming();
	}
	
	@Override
	public void save()
    {
        try
        {
        	AcsLogUtil.logFine("Saving global database settings");
            super.save();
        }
        catch (Exception e)
        {
        	AcsLogUtil.logSevere(e);
            AcsLogUtil.logConfig("Failed to save global database settings");

            // Not going to throw an exception
        }
    }


	@Override
	public String getUniqueKey() {
		// Returns no key because the object is fetched by class alone through getGlobalSavable.
		return null;
	}


	@Override
	public void prepareForSave() {
		
	}


	@Override
	public void restoreBegin() {
		
	}


	@Override
	public void restoreDone(String propertiesVersion) throws AcsCorruptedSavableException {
	}

	
}
