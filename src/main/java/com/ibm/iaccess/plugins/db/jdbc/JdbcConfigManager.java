package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSavable;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class JdbcConfigManager implements JdbcConstants
{
	/**
	 * Returns names without the ".jdbc" suffix. When no files exist, "Default" is returned as a
	 * placeholder even though no Default file is written here.
	 */
	public static String[] getConfigList()
	{
		AcsFile[] configs = getConfigDirectory().listFilesEndingWithLiteral(".jdbc", true);
		ArrayList<String> configList = new ArrayList<String>();
		for(AcsFile config : configs)
		{
			String configName = config.getName();
			configList.add(configName.substring(0,configName.lastIndexOf(".jdbc")));
		}
		if(configList.size() == 0)
		{
			configList.add("Default");
		}
		return configList.toArray(new String[configList.size()]);
	}

	/**
	 * Finds the config flagged as default, creating the Default file and its settings entry when
	 * the file is missing. If an exception is thrown before the properties are read, the pair
	 * holds null properties.
	 */
	private static AcsPair<String, Properties> getDefaultConfig()
	{
		Properties config = null;
		String defaultName = "Default.jdbc";
		boolean found = false;
		try
		{
			// find config that is set to default
			AcsSavable[] savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
			for(AcsSavable savable :  savables)
			{
				JdbcConfigSettings temp = (JdbcConfigSettings) savable;
				if(temp.getIsDefault())
				{
					found = true;
					defaultName = temp.getName();
					break;
				}
			}
			// Settings names may lack the suffix. getConfigFile adds ".jdbc" when it is missing,
			// so both forms resolve to the same file.
			AcsFile file = getConfigFile(defaultName);
			// Reading the properties comes before the existence check. For a missing file this
			// yields the built-in defaults, which are written out as Default.jdbc unless that
			// file already exists.
			config = getSavedConfig(defaultName);
			if(!file.exists())
			{
				if(getConfigFile("Default.jdbc").exists())
				{
					// keep the existing Default file
					config = getSavedConfig("Default.jdbc");
				}
				else
				{
					// create setting and create the file
					saveConfig(config, "Default.jdbc", null);
					JdbcConfigSettings settings = new JdbcConfigSettings("Default", "Default Settings", getConfigPath("Default.jdbc"), true);
					saveConfigSettings(settings);
				}
				setDefaultConfig("Default");
				defaultName = "Default.jdbc";
			}
			else if(defaultName.equals("Default.jdbc") && !found)
			{
				setDefaultConfig("Default");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return new AcsPair<String, Properties>(defaultName, config);
	}
	
	/**
	 * Returns "Default.jdbc" with its suffix when nothing is flagged. Otherwise it returns the
	 * settings name exactly as stored.
	 */
	public static String getDefaultConfigName()
	{
		String defaultName = "Default.jdbc";
		try
		{
			// find config that is set to default
			AcsSavable[] savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
			for(AcsSavable savable :  savables)
			{
				JdbcConfigSettings temp = (JdbcConfigSettings) savable;
				if(temp.getIsDefault())
				{
					defaultName = temp.getName();
					break;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return defaultName;
	}
	
	public static AcsPair<String, Properties> getLastUsedConfig(AcsSystemConfig systemConfig, String systemName)
	{
		String lastConfig = systemConfig.getRssJdbcConfig(systemName);
		// "*DEFAULT" is a sentinel meaning "use whichever config is flagged default".
		if(lastConfig.equals("*DEFAULT"))
		{
			return getDefaultConfig();
		}
		// A remembered config whose file has since been deleted falls back to the default.
		if(doesSavedConfigExist(lastConfig))
		{
			return new AcsPair<String, Properties>(lastConfig, getSavedConfig(lastConfig));
		}
		return getDefaultConfig();
	}
	
	public static void setLastUsedConfig(AcsSystemConfig systemConfig, DBEnvironment.Database database, String configName)
	{
		try
		{
			// A sysbase database also stores its config under the null key, in addition to its own
			// name.
			if(database.isSysbase())
			{
				systemConfig.setRssJdbcConfig(null, configName);
			}
			systemConfig.setRssJdbcConfig(database.getName(), configName);
			systemConfig.save();
		}
		catch(Exception e)
		{
			AcsLogUtil.logFine(e);
		}
	}
	
	/**
	 * Every settings entry is saved again, so all other configs lose the flag. If no unique key
	 * matches, no config remains default.
	 */
	public static void setDefaultConfig(String configName)
	{
		try
		{
			AcsSavable[] savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
			for(AcsSavable savable : savables)
			{
				JdbcConfigSettings temp = (JdbcConfigSettings) savable;
				if(temp.getUniqueKey().equals(configName))
				{
					temp.setIsDefault(true);
				}
				else
				{
					temp.setIsDefault(false);
				}
				temp.save();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * @return JDBC properties with default values
	 */
	public static Properties createDefaultConfig()
	{
		return SettingsDialog.getNewDefaultJDBCSettings();
	}
	
	/**
	 * @return JDBC properties from config file or default config if the file does not exist
	 */
	public static Properties getSavedConfig(String name)
	{
		// Starting from defaults means keys absent from the file keep their default values. If
		// loading fails partway, the result mixes loaded and default values.
		Properties config = createDefaultConfig();
		AcsFile file = getConfigFile(name);
		if(file.exists())
		{
			InputStream is = null;
			try
			{
				is = new FileInputStream(file.getAbsolutePath());
				config.load(is);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			if(is != null)
			{
				try
				{
					is.close();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		// errors property is always set to full
		config.setProperty("errors", "full");
		return config;
	}
	
	/**
	 * This mutates the caller's Properties: user, database name and secure are removed before
	 * storing, so they are never persisted. The file is truncated when the stream opens, even if
	 * store then fails.
	 */
	public static void saveConfig(Properties config, String name, String comments)
	{
		try
		{
			AcsFile file = getConfigFile(name);
			try(FileOutputStream fos = new FileOutputStream(file.getAbsolutePath()))
			{
				config.remove("user");
				config.remove("database name");
				config.remove("secure");
				// errors property is always set to full
				config.setProperty("errors", "full");
				config.store(fos, comments);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * @param settings data about the config to save
	 */
	public static void saveConfigSettings(JdbcConfigSettings settings)
	{
		try
		{
			settings.save();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * @return true if saved config with given name exists in file system
	 */
	public static boolean doesSavedConfigExist(String name)
	{
		// Only this method and getConfigPath trim the name. getConfigFile uses the name as given.
		return getConfigFile(name.trim()).exists();
	}
	
	private static AcsFile getConfigFile(String name)
	{
		// The suffix check ignores case, so "A.JDBC" is kept as is, while "A" becomes "A.jdbc".
		name = name + (name.toLowerCase().endsWith(".jdbc") ? "" : ".jdbc");
		return getConfigDirectory().getChildFile(name);
	}
	
	private static AcsFile getConfigDirectory()
	{
		return new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).getChildFile("JDBC").mkdirs2();
	}
	
	/**
	 * @return filepath for config with given name
	 */
	public static String getConfigPath(String name)
	{
		return getConfigFile(name.trim()).getAbsolutePath();
	}
	
	
	/**
	 * Opens a dialog to allow a user to modify the given JDBC properties
	 * @param originalConfig properties to modify
	 * @return the modified properties if saved by the user, otherwise the original properties
	 */
	public static Properties modifyConfig(Properties originalConfig, Component parent)
	{
		// open jdbc dialog
		SettingsDialog dialog = new SettingsDialog(originalConfig, parent); 
		dialog.setVisible(true);
		// if editing was successful, return the new properties
		if(dialog.wasSaveSuccessful())
		{
			return dialog.getJDBCSettings();
		}
		return originalConfig;
	}
	
	/**
	 * Prompt the user for a name and description for a new config, displays JDBC Dialog to add an entry
	 * @return JdbcConfigSettingsData containing settings for new config or null if canceled
	 */
	public static JdbcConfigSettingsData addConfig(Component popupParent)
	{
		JdbcConfigSettingsDialog settingsDialog = new JdbcConfigSettingsDialog(popupParent);
		JdbcConfigSettingsData settings = settingsDialog.showAddPrompt();
		if(settings != null)
		{
			// start from default properties, then run the edit dialog
			Properties config = createDefaultConfig();
			Properties newConfig = modifyConfig(config, null);
			// Cancelling the edit dialog aborts the add, and no file or settings entry is written.
			if(config != newConfig)
			{
				saveConfig(newConfig, settings.getName(), null);
			}
			else
			{
				return null;
			}
			// first config becomes the default
			boolean isDefault = false;
			try
			{
				// This check runs before the new settings entry is saved, so an empty result means
				// the new config is the first one.
				AcsSavable[] savables = AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(JdbcConfigSettings.class);
				if(savables.length == 0)
				{
					isDefault = true;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			JdbcConfigSettings jdbcSettings = new JdbcConfigSettings(settings.getName(), settings.getDescription(), settings.getPath(), isDefault);
			saveConfigSettings(jdbcSettings);
		}
		else
		{
			return null;
		}
		return settings;
	}
	
	/**
	 * Edit an existing config, displays jdbc dialog to edit the config
	 * @param configName config name
	 */
	public static void editConfig(String configName, Component parent)
	{
		Properties config = getSavedConfig(configName);
		Properties newConfig = modifyConfig(config, parent);
		if(config != newConfig)
		{
			saveConfig(newConfig, configName, null);
		}
	}
	
	/**
	 * Prompt the user for the name and description of the copy, then open the
	 * JDBC dialog to allow modification of the copied settings
	 * @param oldName name of the config to copy
	 * @return data for config settings or null if canceled
	 */
	public static JdbcConfigSettingsData copyConfig(Component parentPopup, String oldName, String oldDescription)
	{
		JdbcConfigSettingsDialog settingsDialog = new JdbcConfigSettingsDialog(parentPopup);
		JdbcConfigSettingsData settings = settingsDialog.showPrompt(oldName, oldDescription, JDBC_COPY_SETTINGS_TITLE);
		if(settings != null)
		{
			Properties config = getSavedConfig(oldName);
			Properties newConfig = modifyConfig(config, null);
			
			if(config != newConfig)
			{
				saveConfig(newConfig, settings.getName(), null);
			}
			else
			{
				return null;
			}
			
			// A copy is never made the default, even when the source config is.
			JdbcConfigSettings jdbcSettings = new JdbcConfigSettings(settings.getName(), settings.getDescription(), settings.getPath(), false);
			saveConfigSettings(jdbcSettings);
		}
		else
		{
			return null;
		}
		return settings;
	}
	
	/**
	 * Rename the config, prompting the user for the new name and description
	 * @param parentPopup parent component of the prompt
	 * @param oldName current name of the config
	 * @param oldDescription current description of the config
	 * @return the data of the renamed config or null if canceled
	 */
	public static JdbcConfigSettingsData renameConfig(Component parentPopup, String oldName, String oldDescription, boolean isDefault)
	{
		JdbcConfigSettingsDialog settingsDialog = new JdbcConfigSettingsDialog(parentPopup);
		JdbcConfigSettingsData settings = settingsDialog.showPrompt(oldName, oldDescription, JDBC_RENAME_SETTINGS_TITLE);
		if(settings != null)
		{
			Properties properties = getSavedConfig(oldName);
			if(properties != null)
			{
				// The config is written under the new name before the old one is removed, so a
				// failure leaves the old file in place.
				saveConfig(properties, settings.getName(), null);
			}
			else
			{
				return null;
			}
			JdbcConfigSettings jdbcSettings = new JdbcConfigSettings(settings.getName(), settings.getDescription(), settings.getPath(), isDefault);
			saveConfigSettings(jdbcSettings);
			// When the name is unchanged, the old file is the one just written and must not be
			// deleted.
			if(!settings.getName().equals(oldName))
			{
				getConfigFile(oldName).delete();
				AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(JdbcConfigSettings.class, oldName);
			}
		}
		else
		{
			return null;
		}
		return settings;
	}
	
	/**
	 * Prompt the user to confirm deletion of given config name
	 * If user confirms delete, the config file and its saved settings entry are removed
	 * @return true if user confirmed deletion
	 */
	public static boolean deleteConfig(Component parent, String name)
	{
		AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(parent, new AcsInquiryMessage(AcsMriKeys_db.JDBC_INQMSG_DELETECONFIG, new String[]{name.trim()}, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO} ) );
		if(AcsInquiryMessage.InquiryChoice.YES.equals(choice))
		{
			getConfigFile(name).delete();
			AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(JdbcConfigSettings.class, name);
			return true;
		}
		return false;
	}
	
	/**
	 * Display the JDBC Configuration Manager Dialog
	 * @param parent parent frame of the dialog
	 * @return true if the list of configs was changed
	 */
	public static boolean displayJdbcConfigManager(AcsJFrame parent)
	{
		JdbcConfigManagerDialog dialog = new JdbcConfigManagerDialog(parent);
		dialog.setVisible(true);
		return dialog.hasListChanged();
	}
}
