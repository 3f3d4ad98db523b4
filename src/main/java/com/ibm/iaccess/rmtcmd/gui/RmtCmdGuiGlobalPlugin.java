/*
 * Plugin that puts the remote-command window in the Tools menu and opens it for whatever system
 * the user types or picks. startFromGUI does the real work: it creates the frame with no system
 * fixed, so the user chooses one in the window. The other methods give fixed answers to the plugin
 * framework: the names and description, version 1.0, no keystroke or icon, no command-line
 * arguments, and running in the current process.
 */
package com.ibm.iaccess.rmtcmd.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsDeadCode;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@AcsDeadCode
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") public class RmtCmdGuiGlobalPlugin implements AcsGlobalScopedPlugin {
    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#startFromGUI()
     */
    public void startFromGUI(Component parent) {
        // The parent component is not passed on; constructing the frame is enough because it makes
        // itself visible.
        @SuppressWarnings("unused")
        RmtCmdFrame m = new RmtCmdFrame();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getCLName()
     */
    public String getCLName() {
        // Name under which the plugin is known on the command line.
        return "RMTCMDG"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getDescription()
     */
    public String getDescription() {
        // Fixed English text, unlike the system-scoped plugin, which reads its strings from
        // resources.
        return "Send a remote command to any system"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getGUIText()
     */
    public String getGUIText() {
        return "Remote Command"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getGuiCategory()
     */
    public GlobalPluginCategory getGuiCategory() {
        // Places the entry in the Tools menu category.
        return GlobalPluginCategory.MENU_TOOLS;

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getKeyStroke()
     */
    public KeyStroke getKeyStroke() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getName()
     */
    public String getName() {
        return "Remote Command (any system)"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getVersion()
     */
    public AcsVersion getVersion() {
        // The version is fixed at 1.0 and a new object is built on each call.
        return new AcsVersion("1.0"); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#checkPrerequisites()
     */
    public void checkPrerequisites() throws AcsPrerequisiteException {
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#gatherDebugData(java.io.File)
     */
    public void gatherDebugData(File dir) {
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#isAvailableGui()
     */
    public boolean isAvailableGui() {
        // Marks the plugin as offered in the GUI.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getCLArgsAndDescriptions()
     */
    public Map<String, String> getCLArgsAndDescriptions() {
        // Returns null rather than a map; no command-line arguments are declared.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getImage()
     */
    public ImageIcon getImage() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getGlobalOptionUI()
     */
    public AcsGlobalOptionsUI[] getGlobalOptionUI() {

        // An empty array, not null, when there are no global option panels.
        return new AcsGlobalOptionsUI[0];
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#createMigrationPackage(java.io.File)
     */
    public void createMigrationPackage(File dir) {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#restoreFromMigrationPackage(java.io.File)
     */
    public void restoreFromMigrationPackage(File dir) {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#writeDumpData(java.io.Writer)
     */
    public void writeDumpData(Writer w) throws IOException {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#startFromCL(com.ibm.iaccess.base.AcsCommandLineArgs)
     */
    public void startFromCL(AcsCommandLineArgs args) {

    }

    /*
     * (non-Javadoc)
     * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#isNewProcessPreferred()
     */
    public boolean isNewProcessPreferred() {

        // False keeps the plugin in the current process instead of asking for a new one.
        return false;
    }
}
