/*
 * Stores one named JDBC configuration entry (name, description, path and a default flag) as keyed
 * values in the savable base class, with each getter and setter reading or writing exactly one
 * key. The name also serves as the unique key. The public constructor hands the name to the
 * superclass and then writes all four values. The other two constructors are package-private: one
 * leaves every key unset, and the other wraps an existing settings collection and is marked as a
 * reflection target of the settings manager.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2020.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class JdbcConfigSettings extends AcsAbstractSavable {
	/**
	 * Keys under which the four values are stored. Renaming one means values saved under the old
	 * key are no longer read back.
	 */
	private final static String NAME  = "name"; //$NON-NLS-1$
	private final static String DESCRIPTION = "description"; //$NON-NLS-1$
	private final static String PATH = "path"; //$NON-NLS-1$
	private static final String ISDEFAULT = "isDefault"; //$NON-NLS-1$

	
    /**
     * Leaves every key unset, so the getters return the defaults they pass (null for strings,
     * false for the flag).
     */
    JdbcConfigSettings()
    {
    }

    /**
     * Constructor for AcsClientSettingsManagerImpl use.
     */
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
    JdbcConfigSettings(AcsSettingsCollection collection)
    {
        super(collection);
    }

    /**
     * Construction for use by who ever wants an instance.
     * @param name name, also used as the unique key
     */
    public JdbcConfigSettings(String name, String description, String path, boolean isDefault)
    {
        super(name);
        // The name goes to the superclass first and is then also stored under the NAME key, which
        // is what getName and getUniqueKey read back.
        setName(name);
        setDescription(description);
        setPath(path);
        setIsDefault(isDefault);
    }


    /**
     * Entries with the same name share a key, and an entry with no stored name has a null key.
     */
    public String getUniqueKey()
    {
        return getName();
    }

    public void setName(String name){
    	setStringValue(NAME, name);
    }
    
    public String getName(){
    	return getStringValue(NAME,null);
    }
    
    public void setDescription(String description){
    	setStringValue(DESCRIPTION, description);
    }
    
    public String getDescription(){
    	return getStringValue(DESCRIPTION, null);
    }
    
    public void setPath(String path){
    	setStringValue(PATH, path);
    }
    
    public String getPath(){
    	return getStringValue(PATH, null);
    }
    
    public void setIsDefault(boolean isDefault){
    	setBooleanValue(ISDEFAULT,isDefault);
    }
    
    public boolean getIsDefault(){
    	// An entry that never stored the flag reads as not default.
    	return getBooleanValue(ISDEFAULT, false);
    }

}
