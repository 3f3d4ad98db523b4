/*
 * Plugs the IFS browser into the launcher's system-scoped plugin interface. Most methods return
 * fixed metadata: a command-line name, localized texts looked up through the resource utility, a
 * version, and no icon, keystroke or options pages. The debug, migration and dump hooks have empty
 * bodies. Launching from either the GUI or the command line ends in startFromGUI, which builds a
 * frame for the chosen system, positions it against the parent and shows it. Failures while
 * building the frame are logged and shown to the user.
 */
package com.ibm.iaccess.ifs;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/** Opens the integrated file system browser (AcsIfsFrame) of a system. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsIfsPlugin implements AcsSystemScopedPlugin
{
    /**
     * Resolves an AcsMriKeys_ifs key to the localized text returned by the description, GUI text
     * and name methods.
     */
    private static String getString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    public String getCLName()
    {
        // This fixed token names the plugin on the command line and, unlike getName, is not
        // localized.
        return "IFS"; //$NON-NLS-1$
    }

    public Map<String, String> getCLArgsAndDescriptions()
    {
        // No plugin-specific arguments are declared, and callers get null rather than an empty
        // map.
        return null;
    }

    public String getDescription()
    {
        return getString(AcsMriKeys_ifs.PLUGIN_HOVERTEXT);
    }

    public ImageIcon getImage()
    {
        return null;
    }

    public String getGUIText()
    {
        return getString(AcsMriKeys_ifs.PLUGIN_GUITEXT);
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    public String getName()
    {
        return getString(AcsMriKeys_ifs.PLUGIN_NAME);
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0"); //$NON-NLS-1$
    }

    public void gatherDebugData(File destinationDirectory)
    {
    }

    public void createMigrationPackage(File destinationDir)
    {
    }

    public void restoreFromMigrationPackage(File sourceDir)
    {
    }

    public void writeDumpData(Writer w) throws IOException
    {
    }

    public boolean isAllowedForSystem(AcsSystemConfig systemConfig)
    {
        // Only systems configured with a host name can be browsed.
        return systemConfig.hasHostName();
    }

    public boolean isAvailableGui()
    {
        return true;
    }

    public boolean isNewProcessPreferred()
    {
        // Returning false asks for no separate process, so the window opens in the launcher's own
        // process.
        return false;
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        // Empty arrays rather than null mean no options pages are contributed, either globally or
        // per system.
        return new AcsGlobalOptionsUI[0];
    }

    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig systemConfig)
    {
        return new AcsSystemOptionsUI[0];
    }

    /** Command-line arguments are ignored; this opens the same window as the GUI path. */
    public void startFromCL(AcsSystemConfig systemConfig, AcsCommandLineArgs args) throws AcsCommandLineException
    {
        // With a null parent, setLocationRelativeTo centers the frame on the screen.
        startFromGUI(null, systemConfig);
    }

    public void startFromGUI(Component parent, AcsSystemConfig systemConfig)
    {
        try
        {
            // If the constructor throws AcsException, no window appears; the catch logs it at
            // severe level and shows it relative to the same parent.
            AcsIfsFrame frame = new AcsIfsFrame(systemConfig);
            // Positioning comes before setVisible so the window does not first appear at the
            // default location.
            frame.setLocationRelativeTo(parent);
            frame.setVisible(true);
        }
        catch (AcsException e)
        {
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(parent, e);
        }
    }

    public SystemPluginCategory getGuiCategory()
    {
        return SystemPluginCategory.OTHER;
    }
}
