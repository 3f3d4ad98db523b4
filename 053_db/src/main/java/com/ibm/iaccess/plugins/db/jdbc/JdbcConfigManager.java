/*
 * Manages named JDBC configurations, each kept as a ".jdbc" properties file in a JDBC folder under
 * the RUN_SQL_SCRIPTS directory and paired with a JdbcConfigSettings savable that holds its
 * description and default flag. The static initializer reconciles the two stores when the class
 * loads: files without settings get them, settings without files are deleted, and a default is
 * chosen or created. The add, copy, edit, rename and delete operations run the user through
 * dialogs, pass properties through modifyConfig and write them with saveJdbcProperties. The
 * last-used config name for each system is kept in AcsSystemConfig, and lookups fall back to the
 * default config.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Database;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class JdbcConfigManager {

    /**
     * Name given to the config that is created when no default can be found; the static
     * initializer also looks for an existing entry under this name first.
     */
    private static final String DEFAULT_CONFIG_NAME = Utils.mri(AcsMriKeys_db.DEFAULT);

    static {
        // Register settings for every config file, drop settings whose file is gone, then make sure one default exists
        getAllConfigs();
        // Only settings whose file still exists are kept as candidates for the default.
        final List<JdbcConfigSettings> existingSettings = new ArrayList<>();
        for(JdbcConfigSettings settings : getAllConfigSettings()) {
            if(doesConfigFileExist(settings.getName())) {
                existingSettings.add(settings);
                continue;
            }
            // A settings entry whose file is gone is removed from the settings store, so it never
            // shows up as a choice.
            AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(JdbcConfigSettings.class, settings.getKey());
        }

        // If several entries carry the default flag, the first one wins, and setDefault then
        // clears the flag on all the others.
        final Optional<JdbcConfigSettings> defaultSettings = existingSettings.stream()
                .filter(JdbcConfigSettings::getIsDefault)
                .findFirst();

        if(defaultSettings.isPresent()) {
            setDefault(defaultSettings.get().getName());
        } else if(existingSettings.size() == 1) {
            final JdbcConfigSettings settings = existingSettings.get(0);
            settings.setIsDefault(true);
            settings.saveAsynchAndEatExceptions();
        } else if(Objects.nonNull(getConfigSettings(DEFAULT_CONFIG_NAME))) {
            setDefault(DEFAULT_CONFIG_NAME);
        } else {
            // Creates the settings entry and also writes a file of default properties if none
            // exists.
            createDefaultConfig();
        }
    }

    /**
     * Throwing here stops instances from being made, even through reflection.
     */
    private JdbcConfigManager() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Every path lookup goes through here, so the folder is created again by mkdirs2 if it has
     * been removed.
     */
    private static AcsFile getConfigDirectory() {
        return new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS)
        .getChildFile("JDBC") //$NON-NLS-1$
        .mkdirs2();
    }

    protected static String getConfigPath(final String name) {
        return getConfigFile(name).getAbsolutePath();
    }

    /**
     * The extension is added only when the name lacks it, ignoring case: "Prod" maps to
     * "Prod.jdbc", while "Prod.JDBC" is used as is.
     */
    private static AcsFile getConfigFile(final String name) {
        return getConfigDirectory()
                .getChildFile(name + (name.toLowerCase().endsWith(".jdbc") ? "" : ".jdbc")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    protected static boolean doesConfigFileExist(final String name) {
        return getConfigFile(name).exists();
    }

    /**
     * Callers treat a null result as meaning the name has no saved settings.
     */
    private static JdbcConfigSettings getConfigSettings(final String name) {
        return (JdbcConfigSettings) AcsEnvironment.getEnvironment().getSettingsManager().getSavableNoException(
                JdbcConfigSettings.class, name);
    }

    /**
     * Any settings-manager failure is logged at fine level and gives an empty list, so callers
     * such as setDefault then change nothing.
     */
    private static List<JdbcConfigSettings> getAllConfigSettings() {
        try {
            return Stream.of(AcsEnvironment.getEnvironment().getSettingsManager().getAllSavablesByType(
                    JdbcConfigSettings.class))
                    .map(JdbcConfigSettings.class::cast)
                    .collect(Collectors.toList());
        } catch (AcsSettingsManagerException e) {
            AcsLogUtil.logFine(e);
            return Collections.emptyList();
        }
    }

    /**
     * The directory listing is the source of truth: each name is the file name with its last
     * ".jdbc" removed ("Test.jdbc" gives "Test"), and the returned data comes from the settings
     * objects in memory, not from a fresh read.
     */
    public static List<JdbcConfigSettingsData> getAllConfigs() {
        final List<JdbcConfigSettingsData> allConfigs = new ArrayList<>();

        for(AcsFile configFile : getConfigDirectory().listFilesEndingWithLiteral(".jdbc", true)) { //$NON-NLS-1$
            String name = configFile.getName().substring(0, configFile.getName().lastIndexOf(".jdbc")); //$NON-NLS-1$
            JdbcConfigSettings settings = getConfigSettings(name);
            if(Objects.isNull(settings)) {
                // A file with no settings gets an entry with no description and no default flag,
                // saved asynchronously.
                settings = new JdbcConfigSettings(name, null, false);
                settings.saveAsynchAndEatExceptions();
            }

            allConfigs.add(new JdbcConfigSettingsData(name, settings.getDescription(), settings.getIsDefault()));
        }

        return allConfigs;
    }

    /**
     * Saves the default-flagged entry and then calls setDefault to clear the flag on the others.
     * An existing file under the default name keeps its contents.
     */
    private static JdbcConfigSettingsData createDefaultConfig() {
        String name = DEFAULT_CONFIG_NAME;
        String description = Utils.mri(AcsMriKeys_db.JDBC_DEFAULT_SETTINGS_DESC);
        new JdbcConfigSettings(name, description, true).saveAsynchAndEatExceptions();
        setDefault(name);

        if(!doesConfigFileExist(name)) {
            saveJdbcProperties(getJdbcProperties(name), name);
        }

        return new JdbcConfigSettingsData(name, description, true);
    }

    /**
     * Uses the first config file whose settings are flagged default, or creates the default config
     * when none is, and returns that name with its loaded properties.
     */
    private static AcsPair<String, JdbcProperties> getDefault() {
        Optional<JdbcConfigSettingsData> optional = getAllConfigs().stream()
                .filter(JdbcConfigSettingsData::isDefault)
                .findFirst();

        final String name = optional.isPresent() ? optional.get().getName() : createDefaultConfig().getName();
        return new AcsPair<>(name, getJdbcProperties(name));
    }

    /**
     * Rewrites every settings entry, and only those whose unique key equals name end up flagged; a
     * name matching nothing leaves no default at all.
     */
    protected static void setDefault(final String name) {
        for(JdbcConfigSettings settings : getAllConfigSettings()) {
            settings.setIsDefault(settings.getUniqueKey().equals(name));
            settings.saveAsynchAndEatExceptions();
        }
    }

    /**
     * The per-system stored name is trusted only if its file still exists.
     */
    public static AcsPair<String, JdbcProperties> getLastUsedConfig(final AcsSystemConfig sysConfig, final String sysName) {
        final String name = sysConfig.getRssJdbcConfig(sysName);

        // An unset config, the "*DEFAULT" marker or a missing config file falls back to the default settings
        if(Objects.nonNull(name) && !name.equals("*DEFAULT") && doesConfigFileExist(name)) { //$NON-NLS-1$
            return new AcsPair<>(name, getJdbcProperties(name));
        }

        return getDefault();
    }

    /**
     * A null dbenv makes this a no-op. The name is stored under the database display name, and for
     * the system base database, or when there is no database, it is also stored under a null
     * system name.
     */
    public static void setLastUsedConfig(final DBEnvironment dbenv, final String name) {
        if(Objects.nonNull(dbenv)) {
            final AcsSystemConfig config = dbenv.getSystemConfig();
            final Database database = dbenv.getDatabase();

            if(Objects.nonNull(database)) {
                config.setRssJdbcConfig(database.getDisplayName(), name);
            }

            if(Objects.isNull(database) || database.isSysbase()) {
                //set the default setting if this is the system base database
                config.setRssJdbcConfig(null, name);
            }

            config.saveAsynchAndEatExceptions();
        }
    }

    /**
     * Starts from the SettingsDialog defaults and overlays the values in the file. A missing file,
     * or one that cannot be read (logged at fine level), leaves only the defaults.
     */
    public static JdbcProperties getJdbcProperties(final String name) {
        final JdbcProperties jdbcProps = SettingsDialog.getNewDefaultJdbcProperties();
        final AcsFile configFile = getConfigFile(name);

        if(configFile.exists()) {
            try(InputStream inputStream = new FileInputStream(configFile.getAbsolutePath())) {
                jdbcProps.load(inputStream);
            } catch(@SuppressWarnings("unused") SecurityException | IOException e) {
                AcsLogUtil.logFine(e);
            }
        }

        return setRequiredProperties(jdbcProps);
    }

    /**
     * Changes the caller's object: "errors" is forced to "full", and "user", "database name" and
     * "secure" are removed, so those keys are never written to the file. Write failures are logged
     * as severe and not thrown.
     */
    public static void saveJdbcProperties(final JdbcProperties jdbcProps, final String name) {
        setRequiredProperties(jdbcProps);
        jdbcProps.remove("user");
        jdbcProps.remove("database name");
        jdbcProps.remove("secure");
        try(OutputStream outputStream = new FileOutputStream(getConfigPath(name))) {
            jdbcProps.store(outputStream, null);
        } catch(@SuppressWarnings("unused") SecurityException | IOException e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Applied both on load and on save, so every set of properties handed out or stored has
     * errors=full. Returns the same object so it can be chained.
     */
    private static JdbcProperties setRequiredProperties(final JdbcProperties props) {
        props.setProperty("errors", "full");
        return props;
    }

    /**
     * The return value tells the caller whether the dialog reported a change to the config list.
     */
    public static boolean displayJdbcConfigManager(final AcsJFrame jframe) {
        final JdbcConfigManagerDialog dialog = new JdbcConfigManagerDialog(jframe);
        dialog.setVisible(true);
        return dialog.hasListChanged();
    }

    /**
     * Returns null if the user cancels either the name prompt or the property dialog. The new
     * config becomes the default only when no settings entries exist at the moment of the check,
     * which happens before its own entry is saved.
     */
    protected static JdbcConfigSettingsData addConfig(final Component owner) {
        final JdbcConfigSettingsData newSettings = new JdbcConfigSettingsDialog(owner).showAddPrompt();

        if(Objects.nonNull(newSettings)) {
            final JdbcProperties jdbcSettings = modifyConfig(newSettings.getName(), SettingsDialog.getNewDefaultJdbcProperties(), owner);
                if(Objects.nonNull(jdbcSettings)) {
                    saveJdbcProperties(jdbcSettings, newSettings.getName());
                    boolean isDefault = getAllConfigSettings().isEmpty();
                    newSettings.setDefault(isDefault);
                    new JdbcConfigSettings(newSettings.getName(), newSettings.getDescription(), isDefault).saveAsynchAndEatExceptions();

                    return newSettings;
                }
        }
        return null;
    }

    /**
     * The file is overwritten only when the property dialog reports a successful save.
     */
    protected static void editConfig(final JdbcConfigSettingsData settings, final Component owner) {
        final JdbcProperties jdbcSettings = modifyConfig(settings.getName(), getJdbcProperties(settings.getName()), owner);
        if(Objects.nonNull(jdbcSettings)) {
            saveJdbcProperties(jdbcSettings, settings.getName());
        }
    }

    /**
     * The copy starts from the source config's saved properties, and the copy is never made the
     * default.
     */
    protected static JdbcConfigSettingsData copyConfig(final JdbcConfigSettingsData settings, final Component owner) {
        final JdbcConfigSettingsData newSettings = new JdbcConfigSettingsDialog(owner).showCopyPrompt(settings.getName(), settings.getDescription());

        if(Objects.nonNull(newSettings)) {
            final JdbcProperties jdbcSettings = modifyConfig(newSettings.getName(), getJdbcProperties(settings.getName()), owner);
            if(Objects.nonNull(jdbcSettings)) {
                saveJdbcProperties(jdbcSettings, newSettings.getName());
                new JdbcConfigSettings(newSettings.getName(), newSettings.getDescription(), false).saveAsynchAndEatExceptions();

                return newSettings;
            }
        }
        return null;
    }

    /**
     * The new entry carries over the old default flag. The file is moved and the old entry deleted
     * only when the name actually changed, so a description-only edit just rewrites the entry.
     */
    protected static JdbcConfigSettingsData renameConfig(final JdbcConfigSettingsData settings, final Component owner) {
        final JdbcConfigSettingsData newSettings = new JdbcConfigSettingsDialog(owner).showRenamePrompt(settings.getName(), settings.getDescription());

        if(Objects.nonNull(newSettings)) {
            String newName = newSettings.getName();
            newSettings.setDefault(settings.isDefault());
            new JdbcConfigSettings(newName, newSettings.getDescription(), settings.isDefault()).saveAsynchAndEatExceptions();

            if(!newName.equals(settings.getName())) {
                getConfigFile(settings.getName()).renameTo(getConfigFile(newName));
                AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(JdbcConfigSettings.class, settings.getName());
            }
            return newSettings;
        }

        return null;
    }

    /**
     * Only a YES answer deletes the file and its settings entry and returns true; any other answer
     * leaves both untouched.
     */
    protected static boolean deleteConfig(final JdbcConfigSettingsData settings, final Component owner) {
        if(InquiryChoice.YES == AcsMsgUtil.inqmsg(owner, new AcsInquiryMessage(AcsMriKeys_db.JDBC_INQMSG_DELETECONFIG, new String[] {settings.getName()},
                new InquiryChoice[] {InquiryChoice.YES, InquiryChoice.NO}).setOverriddenTitle(Utils.mri(AcsMriKeys_db.JDBC_CONFIG_MGR_TITLE)))) {
            getConfigFile(settings.getName()).delete();
            AcsEnvironment.getEnvironment().getSettingsManager().deleteSavable(JdbcConfigSettings.class, settings.getName());

            return true;
        }

        return false;
    }

    /**
     * Returns null unless the dialog reports a successful save, so a cancel never gives back
     * edited properties.
     */
    public static JdbcProperties modifyConfig(String name, JdbcProperties properties, Component owner) {
        final SettingsDialog sessionSettings = new SettingsDialog(name, properties, owner);
        sessionSettings.setVisible(true);
        return !sessionSettings.wasSaveSuccessful() ? null : sessionSettings.getJDBCSettings();
    }
}
