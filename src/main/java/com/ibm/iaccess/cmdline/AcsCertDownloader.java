/*
 * Downloads a certificate from a configured system by calling AcsSSLUtils.downloadCert with that
 * system's connection, and runs as CERTDL on the command line. The GUI and command-line entry
 * points both call doCertDownload, then report success with a message that a restart is needed, or
 * show the exception. The prerequisite check prepares SSL support and turns an IOException into a
 * prerequisite failure. The plugin is offered only for system configurations that have a host
 * name. It adds nothing to migration packages, debug data or dumps.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsCertDownloader implements AcsSystemScopedPlugin
{

    /**
     * Thin wrapper so every label lookup in this class goes through one place.
     */
    private static String getResourceString(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    public AcsGlobalOptionsUI [] getGlobalOptionUI()
    {
        return new AcsGlobalOptionsUI [0];
    }

    public String getName()
    {
        return getResourceString(AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME);
    }

    public String getDescription()
    {
        return getResourceString(AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC);
    }

    public String getGUIText()
    {
        return getResourceString(AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT);
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    public String getCLName()
    {
        return "CERTDL";
    }

    /**
     * Returns null rather than an empty map; startFromCL never reads its arguments.
     */
    public Map<String, String> getCLArgsAndDescriptions()
    {
        return null;
    }

    public ImageIcon getImage()
    {
        return null;
    }

    public boolean isAvailableGui()
    {
        return false;
    }

    /**
     * IOException from SSL preparation is wrapped, so callers see the failure only as an
     * AcsPrerequisiteException.
     */
    public void checkPrerequisites() throws AcsPrerequisiteException
    {
        try
        {
            AcsSSLUtils.prepareForSSL();
        } catch (IOException e)
        {
            throw new AcsPrerequisiteException(e);
        }
    }

    public void gatherDebugData(File packageFolder)
    {

    }

    /**
     * Empty, so in a backup this plugin's folder under Plugins stays empty.
     */
    public void createMigrationPackage(File packageFolder) throws AcsException
    {

    }

    public void restoreFromMigrationPackage(File packageFolder)
            throws AcsException
    {

    }

    public void writeDumpData(Writer writer) throws IOException
    {

    }

    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig systemConfig)
    {
        return new AcsSystemOptionsUI[0];
    }

    /**
     * Wraps the download in an AcsPleaseWaitDialog and calls run() on it right away. Only
     * AcsException is caught inside the Runnable and shown against the parent window.
     */
    public void startFromGUI(final Component parent, final AcsSystemConfig sys)
    {
        new AcsPleaseWaitDialog(parent, true, new Runnable()
        {
            public void run()
            {
                try
                {
                    doCertDownload(parent, sys);
                    AcsMsgUtil
                            .msg(
                                    parent,
                                    new AcsMessage[] { new AcsMessage(
                                            AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                            AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART) });
                }
                catch (AcsException e)
                {
                    AcsMsgUtil.msg(parent, e);
                }
            }
        }, false).run();
    }

    /**
     * Unlike the GUI path, this catches every Exception, including unchecked ones, and reports it
     * with no parent window. As a result, the declared AcsCommandLineException never leaves this
     * method.
     */
    public void startFromCL(AcsSystemConfig sys, AcsCommandLineArgs args)
            throws AcsCommandLineException
    {
        try
        {
            doCertDownload(null, sys);
            AcsMsgUtil
                    .msg(
                            null,
                            new AcsMessage[] { new AcsMessage(
                                    AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                                    AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART) });
        } catch (Exception e)
        {
            AcsMsgUtil.msg(null, e);
        }
    }

    private static void doCertDownload(Component parent,
            AcsSystemConfig systemConfig) throws AcsException
    {
        // The parent component is passed through to getAS400Connection; the command-line path
        // passes null.
        AcsSSLUtils.downloadCert(systemConfig.getAS400Connection(parent));
    }

    public SystemPluginCategory getGuiCategory()
    {
        return AcsSystemScopedPlugin.SystemPluginCategory.OTHER;
    }

    /**
     * Systems without a host name are excluded from this plugin.
     */
    public boolean isAllowedForSystem(AcsSystemConfig systemConfig)
    {
        return systemConfig.hasHostName();
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }
}
