/*
 * Manages named JDBC connection configurations. Each one is stored as a ".jdbc" properties file in
 * a JDBC folder under the run-SQL-scripts directory, paired with a JdbcConfigSettings savable that
 * records its name, description, path and default flag. Adding, copying and renaming write both
 * the file and the savable, deleting removes both, and editing rewrites only the file.
 * getDefaultConfig and getLastUsedConfig decide which config a system uses, creating Default.jdbc
 * from the built-in properties when needed. Most failures are logged at fine level and swallowed
 * instead of being thrown to callers.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsSavable;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Database;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class JdbcConfigManager implements JdbcConstants
{
    /**
     * Builds the list from the file names in the config folder, cutting everything from the last
     * ".jdbc" onward, so "Prod.jdbc" becomes "Prod".
     */
    public static String[] getConfigList()
    {
        AcsFile dir = getConfigDirectory();
        AcsFile[] list = dir.listFilesEndingWithLiteral(".jdbc", true);
        ArrayList<String> result = new ArrayList<String>();

        // trim off the file extension part of each name
        for (AcsFile file : list)
        {
            String name = file.getName();
            result.add(name.substring(0, name.lastIndexOf(".jdbc")));
        }

        // if no config files exist then return Default
        if (result.size() == 0)
        {
            // "Default" is offered even when no Default.jdbc file exists yet; loading it through
            // getSavedConfig then yields the built-in properties.
            result.add("Default");
        }

        return result.toArray(new String[result.size()]);
    }
    
    /**
     * Returns the default config's name paired with its loaded properties. The name comes from the
     * first settings entry flagged as default, or falls back to "Default.jdbc" when no entry is
     * flagged.
     */
    private static AcsPair<String, JdbcProperties> getDefaultConfig()
    {
        JdbcProperties properties = null;
        String configName = "Default.jdbc";
        boolean foundDefault = false;
        
        try
        {
            // The loop stops at the first flagged entry, so if several entries are flagged, only
            // the first one is used.
            AcsSavable[] configSettings = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
            for (AcsSavable mySaver : configSettings)
            {
                JdbcConfigSettings tempJdbcConfigSettings = (JdbcConfigSettings)mySaver;
                if (tempJdbcConfigSettings.getIsDefault())
                {
                    configName = tempJdbcConfigSettings.getName();
                    foundDefault = true;
                    break;
                }
            }
            AcsFile defaultFile = getConfigFile(configName);
            // getSavedConfig falls back to the built-in properties when the file is missing, so on
            // this path properties is non-null before the existence check.
            properties = getSavedConfig(configName);

            // Only the chosen config's file is checked. When it is missing, an existing
            // Default.jdbc is kept and used; otherwise Default.jdbc is created from the built-in
            // defaults that getSavedConfig falls back to. Either way "Default" is flagged as the
            // default.
            if (!defaultFile.exists())
            {
                if (getConfigFile("Default.jdbc").exists())
                {
                    properties = getSavedConfig("Default.jdbc");
                }
                else
                {
                    // saveConfig removes the login fields from this same object, so the properties
                    // returned in the pair also lack them.
                    saveConfig(properties, "Default.jdbc", null);
                    JdbcConfigSettings jdbcConfigSettings = new JdbcConfigSettings("Default", "Default Settings", getConfigPath("Default.jdbc"), true);
                    saveConfigSettings(jdbcConfigSettings);
                }
                setDefaultConfig("Default");
                configName = "Default.jdbc";
            }
            else if (configName.equals("Default.jdbc") && !foundDefault)
            {
                // Default.jdbc exists but no entry was flagged, so "Default" is flagged now to
                // keep exactly one default for later lookups.
                setDefaultConfig("Default");
            }
        }
        catch (Exception e)
        {
            // If an exception occurs before the load on the line above, the returned pair carries
            // null properties.
            AcsLogUtil.logFine(e);
        }
        
        return new AcsPair(configName, properties);
    }
        
    /**
     * Reads only the settings flags and touches no files; returns "Default.jdbc" when no entry is
     * flagged or the lookup throws.
     */
    public static String getDefaultConfigName()
    {
        String configName = "Default.jdbc";
        
        try
        {
            AcsSavable[] configSettings = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
            for (AcsSavable mySaver : configSettings)
            {
                JdbcConfigSettings tempJdbcConfigSettings = (JdbcConfigSettings)mySaver;
                if (tempJdbcConfigSettings.getIsDefault())
                {
                    configName = tempJdbcConfigSettings.getName();
                    break;
                }
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
        }
        
        return configName;
    }


    public static AcsPair<String, JdbcProperties> getLastUsedConfig(AcsSystemConfig config, String systemName)
    {
        // The stored value is either "*DEFAULT", a config name, or a name whose file may since
        // have been deleted; the last case falls back to the default config.
        String configName = config.getRssJdbcConfig(systemName);

        // Well, this should send them to the *DEFAULT config
        if (configName.equals("*DEFAULT"))
            return getDefaultConfig();

        // If we can find the config, use that. Otherwise, use the *DEFAULT config
        if (doesSavedConfigExist(configName))
            return new AcsPair(configName, getSavedConfig(configName));
        else
            return getDefaultConfig();
    }
    
    /**
     * Stores the database's display name as the config last used for this system, then saves the
     * system config; failures are only logged.
     */
    public static void setLastUsedConfig(AcsSystemConfig config, Database database, String systemName)
    {
        try
        {
            if (database.isSysbase())
            {
                config.setRssJdbcConfig(null, systemName);
            }
            config.setRssJdbcConfig(database.getDisplayName(), systemName);
            config.save();
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
        }
    }
    
    /**
     * Walks every settings entry, sets the flag on entries whose unique key equals configName and
     * clears it on all others, then saves each entry. A name that matches no key therefore leaves
     * no default, and getDefaultConfig will later fall back to "Default.jdbc".
     */
    public static void setDefaultConfig(String configName)
    {
        try
        {
            AcsSavable[] configSettings = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
            
            for (AcsSavable mySaver : configSettings)
            {
                JdbcConfigSettings tempJdbcConfigSettings = (JdbcConfigSettings)mySaver;
                
                if (tempJdbcConfigSettings.getUniqueKey().equals(configName))
                {
                    tempJdbcConfigSettings.setIsDefault(true);
                }
                else
                {
                    tempJdbcConfigSettings.setIsDefault(false);
                }
                tempJdbcConfigSettings.save();
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
        }
    }
    
    public static JdbcProperties createDefaultConfig()
    {
        return SettingsDialog.getNewDefaultJdbcProperties();
    }
    
    /**
     * Starts from the built-in properties and loads the file over them, so keys missing from the
     * file keep their built-in values. A missing file yields the built-ins alone, and a read error
     * leaves whatever had loaded before it.
     */
    public static JdbcProperties getSavedConfig(String name)
    {
        JdbcProperties result = JdbcConfigManager.createDefaultConfig();
        AcsFile file = getConfigFile(name);
        if (file.exists())
        {
            InputStream inputStr = null;
            try
            {
                inputStr = new FileInputStream(file.getAbsolutePath());
                result.load(inputStr);
            }
            catch (IOException e)
            {
                AcsLogUtil.logFine(e);
            }
            // The stream is closed here only if it was opened; a close failure is logged and the
            // loaded result is still returned.
            if (inputStr != null)
            {
                try
                {
                    inputStr.close();
                }
                catch (IOException e)
                {
                    AcsLogUtil.logFine(e);
                }
            }
        }
        // makes sure that the error level on pre-existing user configs is set to full
        result.setProperty("errors", "full");
        return result;
    }

    /**
     * Overwrites any existing file of that name. This mutates the caller's data object, removing
     * the session login keys before storing, so callers that keep using the object lose those
     * values.
     */
    public static void saveConfig(JdbcProperties data, String name, String comments)
    {
        try
        {
            AcsFile file = getConfigFile(name);
            try (FileOutputStream output = new FileOutputStream(file.getAbsolutePath()))
            {
                //Login fields are session specific. Remove them so they won't be saved.
                data.remove("user");
                data.remove("database name");
                data.remove("secure");

                //Make sure that any saved user JDBC configs have the errors property set to full.
                data.setProperty("errors", "full");

                // Writes in java.util.Properties text format, using comments as the header text.
                data.store(output, comments);
            }
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
        }
    }
    
    public static void saveConfigSettings(JdbcConfigSettings jdbcConfigSettings)
    {
        try
        {
            jdbcConfigSettings.save();
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
        }
    }
    
    /**
     * Trims the name first; getConfigFile then adds the extension, so "Prod " and "Prod.jdbc" both
     * check Prod.jdbc.
     */
    public static boolean doesSavedConfigExist(String name)
    {
        return getConfigFile(name.trim()).exists();
    }

    // Returns the config file in the JDBC directory, appending the .jdbc extension when missing.
    private static AcsFile getConfigFile(String configName)
    {
        final String ext = ".jdbc";
        // The extension test ignores case: "Prod" becomes "Prod.jdbc", while "Prod.JDBC" is kept
        // unchanged.
        String name = configName + (configName.toLowerCase().endsWith(ext) ? "" : ext);
        AcsFile dir = getConfigDirectory();
        return dir.getChildFile(name);
    }

    private static AcsFile getConfigDirectory()                                                
    {
        // returns the JDBC directory, creating it if necessary
        AcsFile run = new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS);
        AcsFile dir = run.getChildFile("JDBC");
        return dir.mkdirs2();
    }

    /**
     * Trims before resolving, as doesSavedConfigExist does, so the path matches the existence
     * check.
     */
    public static String getConfigPath(String configName)
    {
        return getConfigFile(configName.trim()).getAbsolutePath();
    }

    // return jdbcSettings if user cancels, otherwise return the new settings
    public static JdbcProperties modifyConfig(JdbcProperties jdbcSettings, Component parent)
    {
        SettingsDialog dialog = new SettingsDialog(jdbcSettings, parent);
        dialog.setVisible(true);
        // Callers detect a cancel by reference identity: they get back the very object they passed
        // in, rather than an equal copy.
        return dialog.wasSaveSuccessful() ? dialog.getJDBCSettings() : jdbcSettings;
    }

    /**
     * Asks for a name and description, then opens the settings dialog seeded with the built-in
     * properties. A cancel in either step returns null and saves nothing.
     */
    public static JdbcConfigSettingsData addConfig(Component parent)
    {
        JdbcConfigSettingsDialog dialog = new JdbcConfigSettingsDialog(parent);

        JdbcConfigSettingsData data = dialog.showAddPrompt();
        if (data != null)
        {
            JdbcProperties original = createDefaultConfig();
            JdbcProperties config = modifyConfig(original, null);
            if (original == config)
            {
                return null;
            }
            boolean isDefault = false;
            saveConfig(config, data.getName(), null);
            try
            {
                // Counts savables after the file is written but before this config's savable
                // exists, so a count of zero means no other config has settings yet.
                AcsSavable[] JDBC = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
                
                // if this is the first config then make it the default
                if (JDBC.length == 0)
                {
                    isDefault = true;
                }
            }
            catch (Exception e)
            {
                AcsLogUtil.logFine(e);
            }
            // Only the very first config added is flagged as default; later additions never change
            // the existing default.
            JdbcConfigSettings jdbcConfigSettings = new JdbcConfigSettings(data.getName(), data.getDescription(), data.getPath(), isDefault);
            saveConfigSettings(jdbcConfigSettings);
            return data;
        }
        return null;
    }

    /**
     * Saves only when the dialog returned a different object; the settings entry, including its
     * description and default flag, is left untouched.
     */
    public static void editConfig(String of, Component parent)
    {
        JdbcProperties original = getSavedConfig(of);
        JdbcProperties config = modifyConfig(original, parent);
        if (original != config) //no change (ensure that cancel doesn't overwrite).
        {
            saveConfig(config, of, null);
        }
    }

    /**
     * The copy starts from the source file's properties and gets a new file plus a savable that is
     * never flagged as default. A cancel at either prompt returns null.
     */
    public static JdbcConfigSettingsData copyConfig(Component parent, String of, String description)
    {
        JdbcConfigSettingsDialog dialog = new JdbcConfigSettingsDialog(parent);

        JdbcConfigSettingsData data = dialog.showPrompt(of, description, Utils.mri(AcsMriKeys_db.JDBC_COPY_SETTINGS_TITLE));
        if (data != null)
        {
            JdbcProperties original = getSavedConfig(of);
            JdbcProperties config = modifyConfig(original, null);
            if (original != config) //no change (ensure that cancel doesn't overwrite).
            {
                saveConfig(config, data.getName(), null);
                JdbcConfigSettings jdbcConfigSettings = new JdbcConfigSettings(data.getName(), data.getDescription(), data.getPath(), false);
                saveConfigSettings(jdbcConfigSettings);
                return data;
            }
        }
        return null;
    }

    /**
     * Writes the new file and savable before removing the old ones, and passes the caller's
     * isDefault along so the default flag moves with the rename. No settings dialog opens here, so
     * the properties are copied as they are.
     */
    public static JdbcConfigSettingsData renameConfig(Component parent, String of, String description, boolean isDefault)
    {
        JdbcConfigSettingsDialog dialog = new JdbcConfigSettingsDialog(parent);
        dialog.setConfirmButtonText(AcsMriKeys_commonswing.BUTTON_OK);
        JdbcConfigSettingsData data = dialog.showPrompt(of, description, Utils.mri(AcsMriKeys_db.JDBC_RENAME_SETTINGS_TITLE));
        if (data != null)
        {
            JdbcProperties original = getSavedConfig(of);
            if (original != null)
            {
                saveConfig(original, data.getName(), null);
                JdbcConfigSettings jdbcConfigSettings = new JdbcConfigSettings(data.getName(), data.getDescription(), data.getPath(), isDefault);
                saveConfigSettings(jdbcConfigSettings);
                // When the name is unchanged, the calls above simply rewrite the same file and
                // savable, which amounts to a description update, so nothing is deleted.
                if (!data.getName().equals(of))
                {
                    getConfigFile(of).delete();
                    AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(JdbcConfigSettings.class, of);
                }
                return data;
            }
        }
        return null;
    }

    /**
     * Only a YES answer deletes the file and its savable. The default flag is not moved to another
     * config, so deleting the default leaves none flagged.
     */
    public static boolean deleteConfig(Component parent, String of)
    {
         AcsInquiryMessage message = new AcsInquiryMessage(AcsMriKeys_db.JDBC_INQMSG_DELETECONFIG, new String[] { of.trim() },
                 new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
         if (AcsInquiryMessage.InquiryChoice.YES.equals(AcsMsgUtil.inqmsg(parent, message)))
         {
             getConfigFile(of).delete();
             AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(JdbcConfigSettings.class, of);
             
             return true;
         }
         return false;
    }

    /**
     * Blocks until the manager dialog closes when it is modal, then reports whether the config
     * list changed so the caller can refresh its choices.
     */
    public static boolean displayJdbcConfigManager(AcsJFrame parent)
    {
        JdbcConfigManagerDialog dialog = new JdbcConfigManagerDialog(parent);
        dialog.setVisible(true);

        return dialog.hasListChanged();
    }
}
