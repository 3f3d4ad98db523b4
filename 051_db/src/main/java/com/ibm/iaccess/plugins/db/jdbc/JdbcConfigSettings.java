/*
 * Holds one named JDBC configuration (name, description, path and a default flag), storing each
 * field through the inherited string and boolean accessors under a fixed key. The four-argument
 * constructor hands the name to the superclass, then writes all four values. Because getUniqueKey
 * returns the stored name, calling setName also changes the unique key.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsSettingsCollection;

/**
 * Maintains available configuration options saved in Other Files.
 * 
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class JdbcConfigSettings extends AcsAbstractSavable
{
    /**
     * Storage keys; each getter and setter pair reads and writes through the same key, so renaming
     * a key would hide values saved under the old one.
     */
    private static final String NAME = "name"; //$NON-NLS-1$
    private static final String DESCRIPTION = "description"; //$NON-NLS-1$
    private static final String PATH = "path"; //$NON-NLS-1$
    private static final String ISDEFAULT = "isDefault"; //$NON-NLS-1$

    // constructor that creates a new blank object
    JdbcConfigSettings()
    {
    }

    // constructor for reading/writing
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsClientSettingsManagerImpl.getSavable(Preferences, Class<?>, String, boolean)")
    JdbcConfigSettings(AcsSettingsCollection parent)
    {
        super(parent);
    }

    // constructor for collection
    public JdbcConfigSettings(String name, String description, String path, boolean isDefault)
    {
        super(name);
        setName(name);
        setDescription(description);
        setPath(path);
        setIsDefault(isDefault);
    }

    @Override
    public String getUniqueKey()
    {
        // Returns null while no name is stored, for example on an object built blank.
        return getName();
    }

    public void setName(String data)
    {
        setStringValue(NAME, data);
    }

    public String getName()
    {
        return getStringValue(NAME, null);
    }

    public void setDescription(String data)
    {
        setStringValue(DESCRIPTION, data);
    }

    public String getDescription()
    {
        return getStringValue(DESCRIPTION, null);
    }

    public void setPath(String data)
    {
        setStringValue(PATH, data);
    }

    public String getPath()
    {
        return getStringValue(PATH, null);
    }

    public void setIsDefault(boolean data)
    {
        setBooleanValue(ISDEFAULT, data);
    }

    public boolean getIsDefault()
    {
        // An unset flag reads as false, so only an explicit setIsDefault(true) marks a
        // configuration as default.
        return getBooleanValue(ISDEFAULT, false);
    }

}
