/*
 * Plugs a launcher for the first hardware management console into the system-scoped plugin
 * framework. When the selected system configuration holds a non-empty HMI1 address, starting the
 * plugin from the GUI or the command line opens that address as an https URL in the desktop
 * browser through AcsHwConsoleSettings.browseSSL. Both start paths go through isAllowedForSystem,
 * so a null configuration or a blank address turns a start into a silent no-op. The class keeps no
 * state, offers no option pages, icon, key stroke or command-line arguments, and its debug,
 * migration, dump and prerequisite hooks do nothing.
 */
package com.ibm.iaccess.plugins.hwconsole;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHMIPlugin1 implements
        AcsSystemScopedPlugin
{

    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        // An empty array rather than null tells the framework there are no global option pages.
        return new AcsGlobalOptionsUI[0];
    }

    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig currentSysCfgObj)
    {
        return new AcsSystemOptionsUI[0];
    }

    public String getDescription()
    {
        return AcsResourceUtil.getString(AcsMriKeys_connections.KEY_HMI_HELP);
    }

    public String getName()
    {
        return AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_HMI_1);
    }

    public void startFromGUI(Component parent, AcsSystemConfig currentSysCfgObj) 
    {
        // The check guards the address read below against a null configuration and skips the
        // browser when no HMI1 address is set; for example, an address of "" fails here and
        // nothing opens.
        if (isAllowedForSystem(currentSysCfgObj)) 
        {
            AcsHwConsoleSettings.browseSSL(parent, currentSysCfgObj.getHMI1Address());
        }  
    }

    public AcsSystemScopedPlugin.SystemPluginCategory getGuiCategory()
    {
        return AcsSystemScopedPlugin.SystemPluginCategory.OPCON;
    }

    public String getGUIText()
    {
        // The menu text is the same localized string as the plugin name.
        return getName();
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public boolean isAvailableGui()
    {
        return true;
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }
    
    public boolean isAllowedForSystem(AcsSystemConfig currentSysCfgObj) 
    {
        boolean toReturn = false;
        if (currentSysCfgObj != null) 
        {
            String hmi1 = currentSysCfgObj.getHMI1Address();
            // Only null or zero length is rejected, so an address of " " passes and reaches
            // browseSSL, which reports any URL or URI error to the user as a message instead of
            // throwing.
            toReturn = (hmi1 !=null && hmi1.length() > 0);
        }
        return toReturn;
    }
    
    public ImageIcon getImage()
    {
        return null;
    }

    public String getCLName()
    {
        // The fixed command-line name differs from the "HMI2" used by the second console plugin,
        // which keeps the two apart.
        return "HMI1"; //$NON-NLS-1$
    }

    public void gatherDebugData(File outputDir)  {
    }

    public void createMigrationPackage(File outputDir) throws AcsException {
    }

    public void restoreFromMigrationPackage(File sourceDir) throws AcsException {
    }

    public void writeDumpData(Writer out) throws IOException {
    }

    public void checkPrerequisites() throws AcsPrerequisiteException {
    }

    public void startFromCL(AcsSystemConfig currentSysCfgObj,
                            AcsCommandLineArgs commandLineArguments) throws AcsCommandLineException
    {
        // The command-line start reuses the GUI path with no parent component and ignores the
        // supplied arguments.
        startFromGUI(null, currentSysCfgObj);
    }

    public Map<String, String> getCLArgsAndDescriptions()
    {
        // Returns null rather than an empty map, so no command-line arguments are declared.
        return null;
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }
}
