/*
 * Connects the plugin host to the data transfer Swing application, keeping one application context
 * in a static field so that each entry point reuses a live window instead of launching another.
 * startFromCL and startFromGUI either bring the existing window forward or launch with both
 * download and upload. startFromEmulator and handleFile carry a specific file and choose a start
 * constraint from the caller or the file extension. A context is reused only when it is non-null
 * and not disposed; otherwise a new launch replaces it. Whether a separate process is preferred
 * depends on the isInProcessDT property.
 */
package com.ibm.iaccess.dataxfer.plugins;

import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.plugins.AcsFileHandlerPlugin;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.gui.DataxferApplication;
import com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class DataxferGuiPlugin implements AcsGlobalScopedPlugin, AcsFileHandlerPlugin
{
    /**
     * Shared by all instances and entry points; null until the first launch and possibly disposed
     * later, which every method checks before reusing it.
     */
    private static DataxferApplicationContext m_appContext;
    public DataxferGuiPlugin()
    {
    }

    public boolean isNewProcessPreferred()
    {
        // Prefers a new process unless isInProcessDT is set in the properties.
        return !AcsProperties.getProperties().isInProcessDT();
    }

    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
    {
        // Raising the live window keeps a single context; launching here would overwrite
        // m_appContext and leave the earlier one untracked.
        if(null != m_appContext && !m_appContext.isDisposed())
        {
            m_appContext.requestTopWindow();
        } else
        {
            // No parent component and no file; this path and startFromGUI pass false as the flag
            // that handleFile sets to true.
            m_appContext = DataxferApplication.launch(com.ibm.iaccess.dataxfer.gui.DataxferAppGUI.class, null, new String[] {
                DataxferApplication.DataxferAppConstraint.DT_START_WITH_DOWNLOAD_AND_UPLOAD.toString()
            }, false, null);
        }
    }

    public void startFromGUI(Component component)
    {
        if(null != m_appContext && !m_appContext.isDisposed())
        {
            m_appContext.requestTopWindow();
        } else
        {
            // Same launch as startFromCL, except that the caller's component is handed to launch.
            m_appContext = DataxferApplication.launch(com.ibm.iaccess.dataxfer.gui.DataxferAppGUI.class, component, new String[] {
                DataxferApplication.DataxferAppConstraint.DT_START_WITH_DOWNLOAD_AND_UPLOAD.toString()
            }, false, null);
        }
    }

    /**
     * Null and disposed contexts both lead to a launch with the caller's constraint and file. A
     * live context is raised, then either focuses an existing tab for the file or opens one. E.g.
     * DT_START_WITH_UPLOAD with no matching tab opens an upload tab, while any other constraint
     * than the download or upload ones opens nothing. constraint must be non-null on the live path
     * because equals is called on it.
     */
    public void startFromEmulator(Component component, File file, String constraint)
    {
        if(m_appContext != null)
        {
            if(m_appContext.isDisposed())
            {
                m_appContext = DataxferApplication.launch(com.ibm.iaccess.dataxfer.gui.DataxferAppGUI.class, component, new String[] {
                    constraint
                }, false, file);
            } else
            {
                // Raise the window before focusing or adding a tab, so the result is visible.
                m_appContext.requestTopWindow();
                // Open a new tab only when no existing tab already shows this file
                if(!m_appContext.requestFocusWithTab(file))
                    if(constraint.equals(DataxferApplication.DataxferAppConstraint.DT_START_WITH_DOWNLOAD.toString()))
                        m_appContext.openNewDownloadTab(AcsFile.fromFile(file));
                    else
                    if(constraint.equals(DataxferApplication.DataxferAppConstraint.DT_START_WITH_UPLOAD.toString()))
                        m_appContext.openNewUploadTab(AcsFile.fromFile(file));
            }
        } else
        {
            m_appContext = DataxferApplication.launch(com.ibm.iaccess.dataxfer.gui.DataxferAppGUI.class, component, new String[] {
                constraint
            }, false, file);
        }
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    public void createMigrationPackage(File file) throws AcsException
    {
    }

    public void gatherDebugData(File file)
    {
    }

    public Map<String, String> getCLArgsAndDescriptions()
    {
        // Null rather than an empty map: this plugin declares no command-line arguments.
        return null;
    }

    public String getCLName()
    {
        return "DTGUI";
    }

    public String getDescription()
    {
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DESCRIPTION);
    }

    public String getGUIText()
    {
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_APPLICATION_TITLE);
    }

    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return new AcsGlobalOptionsUI[0];
    }

    public ImageIcon getImage()
    {
        return null;
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    public String getName()
    {
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_APPLICATION_TITLE);
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public boolean isAvailableGui()
    {
        // Unlike the download and upload plugins, this one can be started from the GUI.
        return true;
    }

    public void restoreFromMigrationPackage(File file) throws AcsException
    {
    }

    public void writeDumpData(Writer writer) throws IOException
    {
    }

    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.OTHER;
    }

    public String[] getFileExtensions()
    {
        // Each entry includes the leading dot; handleFile tests the lowercased name against these
        // endings.
        return (new String[] {
            ".dttx", ".dtfx", ".dtbx"
        });
    }

    /**
     * Picks the start constraint from the extension: .dttx starts with upload, .dtfx with download
     * and .dtbx with plain DT_START. A live context instead receives the file as a transfer
     * request, and a name matching none of the endings is ignored.
     */
    public void handleFile(File file)
    {
        // Lowercasing with a fixed locale makes e.g. REQ.DTTX match whatever the default locale
        // is.
        if(file.getName().toLowerCase(LOC_US).endsWith("dttx"))
        {
            if(null != m_appContext && !m_appContext.isDisposed())
            {
                m_appContext.openTransferRequest(AcsFile.fromFile(file));
            } else
            {
                // The file is passed to launch together with true, the flag the start methods pass
                // as false.
                m_appContext = DataxferApplication.launch(com.ibm.iaccess.dataxfer.gui.DataxferAppGUI.class, null, new String[] {
                    DataxferApplication.DataxferAppConstraint.DT_START_WITH_UPLOAD.toString()
                }, true, file);
            }
        } else
        if(file.getName().toLowerCase(LOC_US).endsWith("dtfx"))
        {
            if(null != m_appContext && !m_appContext.isDisposed())
            {
                m_appContext.openTransferRequest(AcsFile.fromFile(file));
            } else
            {
                m_appContext = DataxferApplication.launch(com.ibm.iaccess.dataxfer.gui.DataxferAppGUI.class, null, new String[] {
                    DataxferApplication.DataxferAppConstraint.DT_START_WITH_DOWNLOAD.toString()
                }, true, file);
            }
        } else
        if(file.getName().toLowerCase(LOC_US).endsWith(".dtbx"))
            if(null != m_appContext && !m_appContext.isDisposed())
            {
                m_appContext.openTransferRequest(AcsFile.fromFile(file));
            } else
            {
                // A .dtbx file starts with DT_START rather than with a transfer direction.
                m_appContext = DataxferApplication.launch(com.ibm.iaccess.dataxfer.gui.DataxferAppGUI.class, null, new String[] {
                    DataxferApplication.DataxferAppConstraint.DT_START.toString()
                }, true, file);
            }
    }
}
