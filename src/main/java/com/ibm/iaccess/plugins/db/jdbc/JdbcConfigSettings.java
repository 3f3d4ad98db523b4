package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;

@Copyright ("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2015.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with IBM Corp.\n")
public class JdbcConfigSettings extends AcsAbstractSavable
{
    /**
     * Key for JDBC configuration name.
     */
    private static final String NAME = "name";

    /**
     * Key for JDBC configuration description.
     */
    private static final String DESCRIPTION = "description";

    /**
     * Key for JDBC configuration path.
     */
    private static final String PATH = "path";

    /**
     * Key for a flag to denote this configuration is the default.
     */
    private static final String ISDEFAULT = "isDefault";

    /**
     * Constructor.
     */
    public JdbcConfigSettings()
    {
        // Unlike the four-argument constructor, this one does not call initialize, so no saved
        // values are merged in.
        super();
    }

    /**
     * Constructor.
     */
    public JdbcConfigSettings(String name,
                              String description,
                              String path,
                              boolean isDefault)
    {
        setName(        name);
        setDescription( description);
        setPath       ( path);
        setIsDefault( isDefault);
        // Must come after setName, because initialize looks up the saved copy by getUniqueKey,
        // which is the name.
        initialize();
    }

    private void initialize()
    {
        JdbcConfigSettings saved = (JdbcConfigSettings) AcsEnvironment.getEnvironment().getSettingsManager().
        getSavableNoException(getClass(), getUniqueKey());
        // When nothing is saved under this name, the values passed to the constructor are kept.
        if (saved != null)
            addSettings(saved.getSettings(), true);
    }

    /**
     * get the unique key specifying this savable
     */
    public String getUniqueKey()
    {
        // Configurations are keyed by name alone. Two configurations with the same name map to one
        // saved entry, and a rename changes the key. The key is null until a name is set.
        return getName();
    }

    /**
     * user can insert task to be run at save time.
     */
    public void prepareForSave()
    {}

    public void restoreBegin()
    {}

    public void restoreDone(String removedDataDir) throws AcsCorruptedSavableException
    {}

    /**
     * The configuration name.
     *
     * @param name
     */
    public void setName(String name)
    {
        setStringValue(NAME, name);
    }

    /**
     * The configuration name.
     */
    public String getName()
    {
        return getStringValue(NAME, null);
    }

    /**
     * The configuration description.
     *
     * @param description
     */
    public void setDescription(String description)
    {
        setStringValue(DESCRIPTION, description);
    }


    /**
     * The configuration description.
     */
    public String getDescription()
    {
        return getStringValue(DESCRIPTION, null);
    }

    /**
     * The configuration path.
     *
     * @param path
     */
    public void setPath(String path)
    {
        setStringValue(PATH, path);
    }


    /**
     * The configuration path.
     */
    public String getPath()
    {
        return getStringValue(PATH, null);
    }

    public void setIsDefault(boolean isDefault)
    {
        setBooleanValue(ISDEFAULT, isDefault);
    }

    public boolean getIsDefault()
    {
        // Returns false when the flag was never stored.
        return getBooleanValue(ISDEFAULT, false);
    }
}
