/*
 * Global plugin behind the MIGRATE command, whose work is done only on Windows. Both startFromGUI
 * and startFromCL check the platform first and do nothing on any other platform, and
 * getGuiCategory puts the plugin in the file menu only on Windows. From the command line, one of
 * the import, export or delete switches runs that single action through MigrateUI for the system
 * named by SYSTEM. With none of them, the command opens the same dialog the GUI path shows. The
 * migration-package, debug-data and dump hooks are empty, and the plugin supplies no option
 * panels, icon or keystroke.
 */
package com.ibm.iaccess.plugins.migrate;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class MigratePlugin implements AcsGlobalScopedPlugin {

    public boolean isAvailableGui() {
        return false;
    }

    public void checkPrerequisites() throws AcsPrerequisiteException {
        // No prereqs
    }

    public void createMigrationPackage(File destinationDirectory) {
    }

    public void gatherDebugData(File destinationDirectory) {
    }

    /**
     * A LinkedHashMap keeps insertion order, so the help lists the switches as import, export,
     * delete, then system=<name>.
     */
    public Map<String, String> getCLArgsAndDescriptions() {
        Map<String, String> tmap = new LinkedHashMap<String, String>();
        tmap.put("import", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_IMPORT));
        tmap.put("export", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_EXPORT));
        tmap.put("delete", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_DELETE));
        tmap.put("system=<name>", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_SYSTEM));
        return tmap;
    }

    public String getCLName() {
        return "MIGRATE";
    }

    public String getDescription() {
        return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_DESC);
    }

    public String getGUIText() {
        return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_GUITEXT);
    }

    public GlobalPluginCategory getGuiCategory() {
        if (AcsUtilities.isWindows()) {
            return GlobalPluginCategory.MENU_FILE;
        } else {
            return GlobalPluginCategory.NONE;
        }
    }

    public AcsGlobalOptionsUI[] getGlobalOptionUI() {
        return new AcsGlobalOptionsUI[] {};
    }

    public ImageIcon getImage() {
        return null;
    }

    public KeyStroke getKeyStroke() {
        return null;
    }

    public String getName() {
        return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.MIGRATE_NAME);
    }

    public AcsVersion getVersion() {
        return new AcsVersion("1.0");
    }

    public void restoreFromMigrationPackage(File migrationPackageFolder) {
    }

    public void writeDumpData(Writer writer) throws IOException {
        // No dump data
    }

    /**
     * The persistent system list is refreshed before the dialog opens. Any exception from either
     * step is shown as a message parented to the given component instead of propagating to the
     * caller.
     */
    @Override
    public void startFromGUI(Component parent) {
        if (AcsUtilities.isWindows()) {
            try {
                AcsSystemConfig.refreshPersistentSystems();
                MigrateUI.showDialog();
            } catch (Exception ex) {
                AcsMsgUtil.msg(parent, ex);
            }
        }
    }

    @Override
    public void startFromCL(AcsCommandLineArgs commandLineArgs) {
        if (AcsUtilities.isWindows()) {
            try {
                // Only one action runs per call, picked in a fixed order: IMPORT wins over EXPORT,
                // which wins over DELETE. So arguments holding both IMPORT and DELETE import and
                // never delete. With none of the three, the interactive dialog opens instead and
                // SYSTEM is never read.
                if (commandLineArgs.containsKey("IMPORT") || commandLineArgs.containsKey("EXPORT") || commandLineArgs.containsKey("DELETE")) {
                    String system = commandLineArgs.get("SYSTEM");
                    if (commandLineArgs.containsKey("IMPORT")) {
                        MigrateUI.importSystem(system);
                    } else if (commandLineArgs.containsKey("EXPORT")) {
                        MigrateUI.exportSystem(system);
                    } else {
                        MigrateUI.deleteSystem(system);
                    }
                } else {
                    MigrateUI.showDialog();
                }
            } catch (Exception ex) {
                // Failures from any branch, dialog included, are shown with no parent component
                // rather than thrown out of startFromCL.
                AcsMsgUtil.msg(null, ex);
            }
        }
    }

    @Override
    public boolean isNewProcessPreferred() {
        return false;
    }
}
