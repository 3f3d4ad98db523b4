/*
 * A system-scoped plugin that opens the database administration window for one configured system,
 * reached either from the GUI or from the command line, while several other hooks return null or
 * false or do nothing. Both start paths build a DbAdminGui for the given system config and make it
 * visible. The command-line path first checks the arguments against the single SYSTEM key, the
 * same key getCLArgsAndDescriptions advertises in its help. main sets up a test environment and
 * drives that command-line path with a sample system.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbAdminPlugin implements  AcsSystemScopedPlugin {

    public static final String CL_NAME = "DB2";

    private static final String CL_KEY_SYSTEM       = "SYSTEM";

    public SystemPluginCategory getGuiCategory() {
        return SystemPluginCategory.DATABASE;
    }

    public AcsVersion getVersion() {
        return new AcsVersion("1.0");
    }

    public AcsGlobalOptionsUI[] getGlobalOptionUI() {
        return null;
    }

    public KeyStroke getKeyStroke() {
        return null;
    }

    /**
     * Per its annotation, this is called by reflection from the environment's command-line plugin
     * lookup, so renaming it or changing its signature will not be caught by the compiler.
     */
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
    public String getCLName() {
        return CL_NAME;
    }

    public ImageIcon getImage() {
        return AcsJarAccessor.getIconFromMrmResourcesIcons("databases16.gif"); //$NON-NLS-1$
    }

    public boolean isAvailableGui() {
        return true;
    }

    public boolean isNewProcessPreferred() {
        return false; 
    }

    public void checkPrerequisites() throws AcsPrerequisiteException {
        return;
    }

    public void gatherDebugData(File file) {
        return;
    }

    public void writeDumpData(Writer writer) throws IOException {
        return;
    }

    public void createMigrationPackage(File file) throws AcsException {
        return;
    }

    public void restoreFromMigrationPackage(File file) throws AcsException {
        return;
    }

    public String getName() {
        return Utils.mri(AcsMriKeys_db.DB_ADMIN_GUI);
    }

    public String getGUIText() {
        return Utils.mri(AcsMriKeys_db.DB_ADMIN_GUI);
    }

    public String getDescription() {
        return Utils.mri(AcsMriKeys_db.HTML_DB_ADMIN_GUI_DESC);
    }

    public java.util.Map<String, String> getCLArgsAndDescriptions() {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // The help key is built as "SYSTEM=" followed by the localized option text, and the value
        // is the general help for the system option; LinkedHashMap keeps entries in insertion
        // order.
        map.put(CL_KEY_SYSTEM + '=' + Utils.mri(AcsMriKeys_db.CLHELP_SYSTEM_OPT), 
                Utils.mri(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));
        return map;
    }

    // entry point for testing the plugin directly
    public static void main(String[] args) {
        // The test environment must be set up before any system config is fetched or the plugin is
        // started.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        
        DbAdminPlugin testCenterPlugin = new DbAdminPlugin();

        try {
            // The command-line argument names a system that differs from this config's host only
            // by case.
            AcsSystemConfig host = AcsSystemConfig.getExistingOrNew("testsystem.example");
            testCenterPlugin.startFromCL(host, new AcsCommandLineArgs(new String[] {"/system=TESTSYSTEM.example"}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig sysConfig) {
        return null;
    }

    public void startFromGUI(Component prevUI, AcsSystemConfig sysConfig) {
        DbAdminGui dlg = new DbAdminGui(sysConfig, prevUI);
        dlg.setVisible(true);
    }

    public void startFromCL(AcsSystemConfig sysConfig, AcsCommandLineArgs cmdLine)
            throws AcsCommandLineException {
        // Any argument other than SYSTEM makes this throw AcsCommandLineException before the
        // window is created, so a bad command line opens no GUI.
        cmdLine.validateNoUnexpectedArgs(new String[]{CL_KEY_SYSTEM});  
        // There is no earlier UI on the command-line path, so the dialog gets a null parent,
        // unlike startFromGUI, which passes prevUI.
        DbAdminGui dlg = new DbAdminGui(sysConfig, null);
        dlg.setVisible(true);
    }

    public boolean isAllowedForSystem(AcsSystemConfig sysConfig) {
        // A config without a host name never offers this plugin.
        return sysConfig.hasHostName();
    }
}
