/*
 * Keeps the SQL details display preferences in one global savable settings object. getInstance
 * loads it once from the environment's settings manager and caches it. save calls the inherited
 * save but logs any failure instead of throwing it. getColumnPreference reads a stored string kept
 * under a fixed columns-preference name.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n" +
           "(C) Copyright Example Corp. 2012, 2015.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class SqlDetailsSettings extends AcsAbstractSavable {

  private static final String COLUMNS_PREFERENCE = "columns-preference";

  
  public static final String XXXXXXXXXXXXXXXXXX = "XXXXXXXXXXXXXXXXXX";

  
  private static SqlDetailsSettings instance = null;

  
  /**
   * Synchronized so that concurrent first calls load only one instance. If loading fails, a new
   * instance is cached instead, and later calls return it rather than trying the load again.
   */
  public static synchronized SqlDetailsSettings getInstance() {
    
    if (instance != null) {
      return instance;
    }
	  try {
      instance = (SqlDetailsSettings) AcsEnvironment.getEnvironment().getSettingsManager()
          .getGlobalSavable(SqlDetailsSettings.class);
    } catch (Exception e) {
      AcsLogUtil.logConfig(e);
      instance = new SqlDetailsSettings();
    }
    return instance;
  }
  
  @Override
  public void save() {
    try {
      super.save();
    } catch (Exception e) {
      AcsLogUtil.logSevere(e);
      AcsLogUtil.logConfig("Failed to save SQL Details settings");
    }
  }

  public String getUniqueKey() {
    return null;
  }

  /**
   * The save and restore hooks do nothing, since the class keeps no instance fields of its own to
   * prepare or restore.
   */
  public void prepareForSave() {
  }

  public void restoreBegin() {
  }

  public void restoreDone(String version) throws AcsCorruptedSavableException {
  }

  /**
   * Returns the stored column preference for the column set key.
   * 
   * @param key
   *          the column set preference key
   * @return the stored column preference for the column set key.
   */
  public String getColumnPreference(String key)
  {
    // Passes the fixed columns-preference name and the caller's key to the inherited
    // getStringValue.
    return getStringValue(COLUMNS_PREFERENCE, key);
  }
	

}
