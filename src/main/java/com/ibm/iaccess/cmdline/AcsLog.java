/*
 * Implements a global-scoped plug-in whose only working entry point is the command line.
 * startFromCL accepts a single LEVEL argument, writes it into the global configuration and saves
 * it. Its name, description and LEVEL help text come from resource strings looked up through
 * getResourceString. GUI-related methods return null, false or an empty array, and startFromGUI
 * does nothing. The prerequisite, debug, migration and dump hooks are empty.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 Command-line handler for ACSLOG;
 sets global log level.
 **/
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2014.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsLog implements AcsGlobalScopedPlugin
{

    /**
     * Delegates to AcsResourceUtil, so the name, description and help text are looked up by
     * resource key rather than written inline.
     */
    private static String getResourceString(String key) {
        return AcsResourceUtil.getString(key);
    }
  
    public AcsLog() { }

    @Override
	public AcsGlobalOptionsUI[] getGlobalOptionUI() {
    	return new AcsGlobalOptionsUI[0];
	}
	
    public String getName()
    {
    	return getResourceString(AcsMriKeys_acsclhelp.ACSLOG_NAME);
    }

    public String getDescription()
    {
    	return getResourceString(AcsMriKeys_acsclhelp.ACSLOG_DESC);
    }

    public String getGUIText()
    {
        return null;
    }

    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.CONFIG;
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    @Override
    public void startFromGUI(Component parentFrame)
    {
    }

    public ImageIcon getImage()
    {
        return null;
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    public boolean isAvailableGui()
    {
        return false;
    }

    public boolean isNewProcessPreferred() {
		return false;
	}

    public void startFromCL(AcsCommandLineArgs args)
    {
    	ClassLoader loader = Thread.currentThread().getContextClassLoader();
    	System.out.println("" + loader);
    	try {
        	// LEVEL is the only argument accepted. Any other argument makes validation throw; the
        	// problem is then reported through AcsMsgUtil with no parent component, and the method
        	// returns before the configuration is touched.
        	args.validateNoUnexpectedArgs(new String[] {"LEVEL"});
    	} catch (AcsCommandLineException e) {
			AcsMsgUtil.msg(null, e);
			return;
    	}
        // The value is taken straight from the LEVEL argument. Its format is checked by
        // setLogLevelString, not here.
        String level = args.get("LEVEL");
        // The level is set on the object returned by AcsGlobalConfig's static accessor, not on an
        // object created in this method.
        AcsGlobalConfig globalConfig = AcsGlobalConfig.getGlobalConfig();
        
        try {
        	// Set comes before save. If the level is rejected with AcsInvalidArgumentException,
        	// save is skipped and the stored settings are not rewritten.
        	globalConfig.setLogLevelString(level);
        	globalConfig.save();
        }
        catch (AcsInvalidArgumentException e) {
    		// Both failure kinds are reported to the user and swallowed, so startFromCL declares
    		// no checked exception.
    		AcsMsgUtil.msg(null, e);
        }
		catch (AcsSettingsManagerException e) {
    		AcsMsgUtil.msg(null, e);
		}
    }

    public String getCLName()
    {
        // Fixed command-line name for this handler, unlike the localized display name from
        // getName.
        return "LOG";
    }

	public Map<String, String> getCLArgsAndDescriptions() {
    	// LinkedHashMap keeps entries in insertion order. Here it holds one entry, which pairs the
    	// level=<level> usage text with its localized help.
    	Map<String, String> map = new LinkedHashMap<String, String>();
    	map.put("level=<level>", getResourceString((AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL)));
		return map;
	}
    
    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    public void gatherDebugData(File file)
    {
    }

    public void createMigrationPackage(File rootDirectoryToBackup) throws AcsException
    {
    }

    public void restoreFromMigrationPackage(File rootDirectoryToRestore) throws AcsException
    {
    }

    public void writeDumpData(Writer writer) throws IOException
    {
    }
}
