/*
 * Implements a system-scoped plug-in that, from the command line, either signs on to a configured
 * system or clears cached passwords. startFromCL validates the USERID, C and PASSWORD arguments
 * and then branches. With C it clears password caches through the AcsSystemConfig it is given;
 * otherwise it asks that config for a connection, with or without a supplied password. Errors are
 * shown through AcsMsgUtil rather than thrown. isAllowedForSystem limits the plug-in to
 * configurations that have a host name, and the GUI, option-UI and maintenance hooks return null,
 * false or empty arrays, or do nothing.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 Implementation of plug-in interfaces for the
 logon function.
 **/

@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2014.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsLogon implements AcsSystemScopedPlugin
{

    /**
     * Resource lookup helper used for the name, description and each help entry.
     */
    private static String getResourceString(String key) {
        return AcsResourceUtil.getString(key);
    }
  
    public AcsLogon() { }

    public String getName()
    {
    	return getResourceString(AcsMriKeys_acsclhelp.ACSLOGON_NAME);
    }

    public String getDescription()
    {
    	return getResourceString(AcsMriKeys_acsclhelp.ACSLOGON_DESC);
    }

    public String getGUIText()
    {
        return null;
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public void startFromGUI(Component parentFrame, AcsSystemConfig systemConfig)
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

    public void startFromCL(AcsSystemConfig systemConfig, AcsCommandLineArgs args)
    {

    	try {
    		// Only USERID, C and PASSWORD are accepted. The pairs then mark C as exclusive with
    		// USERID and with PASSWORD, so clearing caches cannot be combined with sign-on values.
    		// If either check fails, the error is reported and the method returns before any cache
    		// or connection work.
    		args.validateNoUnexpectedArgs( new String[] {"USERID", "C", "PASSWORD"} );
    		args.validateNoMutuallyExclusiveArgs( new AcsPair[] { new AcsPair("C", "USERID"), 
                                                              new AcsPair("C", "PASSWORD") } );
    	} catch (AcsCommandLineException e) {
            AcsMsgUtil.msg(null, e);
            return;
        }
        String userId = args.get("USERID");
        String password = args.get("PASSWORD");

        // The test is only whether args.get returns non-null for C; the value itself is ignored.
        boolean clear = null != args.get("C");

        // The clear branch passes userId through unchanged and makes no connection.
        if (clear)
          { systemConfig.clearPasswordCaches(userId); }
        else {
          try {
          	// Without PASSWORD, the overload that takes no password is used. With it, the text is
          	// converted to a char array and passed to the other overload.
          	if (null == password)
              { systemConfig.getAS400Connection(null, userId, true); }
            else
              { systemConfig.getAS400Connection(null, userId, password.toCharArray(), true); }
          }
          catch (AcsException e) {
    			// Connection failures arrive as AcsException and are reported to the user, not
    			// rethrown, so the command returns normally.
    			AcsMsgUtil.msg(null, e);
          }
        }
    }

    public String getCLName()
    {
        return "LOGON";
    }

	public Map<String, String> getCLArgsAndDescriptions() {
    	// HashMap does not fix the iteration order of these three help entries. Each key carries
    	// the usage form, for example USERID=<>, and each value its localized description.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("C", getResourceString(AcsMriKeys_acsclhelp.ACSLOGON_HELP_C));
    	map.put("USERID=<>", getResourceString(AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID));
    	map.put("PASSWORD=<>", getResourceString(AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD));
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

	@Override
	public SystemPluginCategory getGuiCategory()
	{
		return SystemPluginCategory.OTHER;
	}

	@Override
	public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig systemConfig) {
    	return new AcsSystemOptionsUI[0];
	}

	@Override
	public AcsGlobalOptionsUI[] getGlobalOptionUI() {
    	return new AcsGlobalOptionsUI[0];
	}

	@Override
	public boolean isAllowedForSystem(AcsSystemConfig systemConfig) {
		// The plug-in is offered for a system only when that system's configuration has a host
		// name.
		return systemConfig.hasHostName();
	}
}
