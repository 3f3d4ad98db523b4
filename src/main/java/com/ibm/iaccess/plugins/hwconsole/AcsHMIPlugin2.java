/*
 * Plugs a launcher for the second hardware management console into the system-scoped plugin
 * framework, mirroring the HMI1 plugin but reading the HMI2 address. When the system configuration
 * holds a non-empty HMI2 address, a GUI or command-line start opens it as an https URL in the
 * desktop browser through AcsHwConsoleSettings.browseSSL. Both start paths are gated by
 * isAllowedForSystem, so a null configuration or a blank address makes a start do nothing. The
 * class has no fields, no option pages, icon, key stroke or command-line arguments, and empty
 * debug, migration, dump and prerequisite hooks.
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
public class AcsHMIPlugin2 implements
        AcsSystemScopedPlugin
{

    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        // An empty array rather than null signals that there are no global option pages.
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
        return AcsResourceUtil.getString(AcsMriKeys_commonswing.KEY_HMI_2);
    }

    public void startFromGUI(Component parent, AcsSystemConfig currentSysCfgObj) 
    {
        // The check keeps the address read below from running on a null configuration and skips
        // the browser when the HMI2 address is empty; for example, a null address fails here and
        // nothing is opened.
        if (isAllowedForSystem(currentSysCfgObj)) 
        {
            AcsHwConsoleSettings.browseSSL(parent, currentSysCfgObj.getHMI2Address());
        }     
    }

    public AcsSystemScopedPlugin.SystemPluginCategory getGuiCategory()
    {
        return AcsSystemScopedPlugin.SystemPluginCategory.OPCON;
    }

    public String getGUIText()
    {
        // The GUI text reuses the localized name.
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
            String hmi2 = currentSysCfgObj.getHMI2Address();
            // Only null or zero length is rejected; any other string, including one of spaces, is
            // handed to browseSSL, which shows any URL or URI error as a message rather than
            // throwing.
            toReturn = (hmi2 !=null && hmi2.length() > 0);
        }
        return toReturn;
    }
    
    public ImageIcon getImage()
    {
        return null;
    }

    public String getCLName()
    {
        // This fixed name differs from the "HMI1" of the first console plugin, so the two stay
        // distinct.
        return "HMI2"; //$NON-NLS-1$
    }

    public void gatherDebugData(File outputDir)
    {
    }

    public void createMigrationPackage(File outputDir) throws AcsException 
    {
    }

    public void restoreFromMigrationPackage(File sourceDir) throws AcsException
    {
    }

    public void writeDumpData(Writer out) throws IOException
    {
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    } 
    
    public void startFromCL(AcsSystemConfig currentSysCfgObj, AcsCommandLineArgs commandLineArguments) throws AcsCommandLineException
    {
        // The command line takes the GUI path with a null parent component and ignores its
        // arguments.
        startFromGUI(null, currentSysCfgObj);
    }

    public Map<String, String> getCLArgsAndDescriptions()
    {
        // A null result, not an empty map, means no command-line arguments are declared.
        return null;
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }
}
