/*
 * Registers a global configuration plugin, named KEYMAN on the command line, that opens a key
 * manager window. The command-line and GUI entry points meet in startFromGUI, which checks client
 * restrictions, reads the CA certificate file and keystore password, and passes them to start,
 * which builds, loads and shows the window. Most other plugin hooks return fixed values or do
 * nothing.
 */
package com.ibm.iaccess.keyman;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.base.mri;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsKeymanPlugin implements AcsGlobalScopedPlugin
{
    /**
     * This name is also the key checked against client restrictions in startFromGUI, so changing
     * it changes which restriction blocks the plugin.
     */
    public String getCLName()
    {
        return "KEYMAN";
    }

    @Override
    public String getDescription()
    {
        return mri.nls(AcsMriKeys_keyman.CL_DESC);
    }

    @Override
    public String getName()
    {
        return mri.nls(AcsMriKeys_keyman.CL_GUITEXT);
    }

    /**
     * Returns the same localized string as getName.
     */
    public String getGUIText()
    {
        return getName();
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    /**
     * Returns null rather than an empty map, so no command-line arguments are declared.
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
        return true;
    }

    /**
     * An empty array means the plugin contributes no global options panels.
     */
    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return new AcsGlobalOptionsUI[0];
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    public void gatherDebugData(File dir)
    {
    }

    public void createMigrationPackage(File dir)
    {
    }

    public void restoreFromMigrationPackage(File dir)
    {
    }

    public void writeDumpData(Writer w) throws IOException
    {
    }

    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.CONFIG;
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }

    @Override
    public void startFromGUI(final Component parentComponent)
    {
        // The restriction check comes before any keystore setting is read, so a restricted client
        // never fetches the certificate file or password.
        if (AcsClientRestrictions.isPluginRestricted(getCLName()))
        {
            AcsMsgUtil.msg(parentComponent,
                           new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)});
            return;
        }

        try
        {
            // Errors from fetching the file or password are caught and shown to the user instead
            // of propagating to the caller.
            start(parentComponent, AcsSSLUtils.getCaCertFile(), AcsSSLUtils.getKeystorePassword());
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(parentComponent, e);
        }
    }

    // Opens the key manager window on the event dispatch thread
    private static void start(final Component parentComponent, final File certFile, final char[] certPassword)
    {
        // Because the work is queued, startFromGUI returns before the window exists, and
        // exceptions thrown in here are not caught by the handler in startFromGUI.
        SwingUtilities.invokeLater(() -> {
            final AcsKeymanMainGui gui = new AcsKeymanMainGui();
            gui.setLocationRelativeTo(parentComponent);
            // A failed open is reported with the window as parent, and the window is still made
            // visible afterwards.
            try
            {
                gui.openFile(certFile, certPassword);
            }
            catch (Exception e)
            {
                AcsMsgUtil.msg(gui, e);
            }

            gui.setVisible(true);
        });
    }

    @Override
    public void startFromCL(AcsCommandLineArgs clArgs) throws AcsCommandLineException
    {
        // The command-line arguments are ignored; the null parent makes setLocationRelativeTo
        // center the window on screen.
        startFromGUI(null);
    }
}
