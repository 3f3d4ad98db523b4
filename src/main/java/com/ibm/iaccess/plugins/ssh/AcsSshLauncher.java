/*
 * Opens an SSH terminal to a configured system on Windows by starting Cygwin's mintty terminal
 * with Cygwin's ssh inside it. A fixed list of install folders is probed for one holding
 * executable ssh.exe and mintty.exe, and the first match is cached in a field. checkPrerequisites
 * rejects non-Windows hosts and machines without such a folder. startFromGUI then builds the
 * mintty command line from the user and host name and launches it, discarding its output. A
 * command-line start reuses the GUI path with no parent component.
 */
package com.ibm.iaccess.plugins.ssh;

import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.launcher.AcsDevNullOutputHandler;
import com.ibm.iaccess.base.launcher.AcsProcessLauncher;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class AcsSshLauncher implements AcsSystemScopedPlugin
{
    /**
     * Relative to the Cygwin root folder and written with Windows backslashes, since the plugin
     * only runs on Windows.
     */
    private static final String   SSH_EXE        = "bin\\ssh.exe";
    private static final String   MINTTY_EXE     = "bin\\mintty.exe";
    private static final String[] filesOfInterest = 
    {
            SSH_EXE,
            MINTTY_EXE,
    };
    /**
     * Probed in this order, so when several folders qualify the first one listed is used.
     */
    private static final String[] installPaths = 
    {
            "C:\\cygwin64",
            "C:\\Program Files\\cygwin",
            "C:\\Program Files\\cygwin64",
            "C:\\cygwin",
            "C:\\Program Files (x86)\\cygwin",
    };
    /**
     * Stays null until a search succeeds, so a failed search is repeated on every later call
     * rather than remembered.
     */
    private AcsFile               m_cygwinPath = null;
    
    /**
     * Returns the cached root if there is one, otherwise the first qualifying install folder, or
     * null if none qualifies.
     */
    private AcsFile findCygwinPath()
    {
        if (null != m_cygwinPath)
            return m_cygwinPath;
        for (String s : installPaths)
        {
            if (isCygwinInstalledHere(s))
            {
                return m_cygwinPath = new AcsFile(s);
            }
         }
        return null;
    }

    /**
     * A folder qualifies only if it is a directory and every file of interest inside it exists, is
     * executable and is not a directory. For example, a folder holding ssh.exe but no mintty.exe
     * is rejected.
     */
    private static boolean isCygwinInstalledHere(String s)
    {
        AcsFile cygwinPath = new AcsFile(s);
        if (!cygwinPath.exists() || !cygwinPath.isDirectory())
            return false;
        for (String io : filesOfInterest)
        {
            AcsFile file = new AcsFile(cygwinPath.getAbsolutePath()+File.separator+io);
            boolean exists = file.exists();
            boolean exec = file.canExecute();
            boolean isDir = file.isDirectory();
            if (!exists||!exec||isDir)
                return false;
        }
        return true;
    }

    /**
     * Null means this plugin has no global options page.
     */
    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return null;
    }

    public String getName()
    {
        return "SSH Launcher";
    }

    public String getDescription()
    {
        return getName();
    }

    public String getGUIText()
    {
        return "SSH Terminal";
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
        return "SSH";
    }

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

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
        if (!AcsUtilities.isWindows())
        {
            // The reason text travels as the cause of the prerequisite exception.
            throw new AcsPrerequisiteException(new RuntimeException("Not Windows"));
        }
        AcsFile cygwinPath = findCygwinPath();
        if (null == cygwinPath)
        {
            throw new AcsPrerequisiteException(new RuntimeException("Can't find installed supported SSH program"));
        }
    }

    public void gatherDebugData(File dir)
    {
    }

    public void createMigrationPackage(File dir) throws AcsException
    {
    }

    public void restoreFromMigrationPackage(File dir) throws AcsException
    {
    }

    public void writeDumpData(Writer writer) throws IOException
    {
    }

    /**
     * Null means this plugin has no per-system options page.
     */
    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig AcsSystemConfig)
    {
        return null;
    }

    public void startFromGUI(Component parent, AcsSystemConfig systemConfig)
    {
        try
        {
            // Called only to fill m_cygwinPath, which the launch below reads; the return value is
            // ignored.
            findCygwinPath();
            // The configured default user is preferred; if it is empty, the user id comes from a
            // connection obtained with parent as the dialog owner.
            String userName = systemConfig.getDefaultCAUser();
            if (AcsStringUtil.isNullOrEmptyString(userName))
                userName = systemConfig.getAS400Connection(parent).getUserId();
            AcsDevNullOutputHandler outputHandler = new AcsDevNullOutputHandler();
            AcsProcessLauncher process = new AcsProcessLauncher(outputHandler, m_cygwinPath.getAbsolutePath()+File.separator+MINTTY_EXE, new String[] {"-i", "/Cygwin-Terminal.ico","-e", m_cygwinPath.getAbsolutePath()+File.separator+SSH_EXE, "-Y", userName+"@"+systemConfig.getHostName() });
            process.launch();
        }
        catch (Exception e)
        {
            // Any failure, including a missing Cygwin root or connection, is shown as a message
            // relative to parent.
            AcsMsgUtil.msg(parent, e);
        }
    }

    public void startFromCL(AcsSystemConfig systemConfig, AcsCommandLineArgs confArgs) throws AcsCommandLineException
    {
        // The command-line arguments are ignored, and the parent is null because no window exists.
        startFromGUI(null, systemConfig);
    }

    public SystemPluginCategory getGuiCategory()
    {
        return AcsSystemScopedPlugin.SystemPluginCategory.OTHER;
    }

    public boolean isAllowedForSystem(AcsSystemConfig systemConfig)
    {
        // ssh needs a host name as its target, so systems without one do not offer this plugin.
        return systemConfig.hasHostName();
    }

    public boolean isNewProcessPreferred()
    {
        return false;
    }

    /**
     * Manual test entry point using a sample system name.
     */
    public static void main(String[] args)
    {
        try
        {
            AcsLaunchPad.initAcsEnvironmentForTesting(args);
            AcsSshLauncher sshLauncher = new AcsSshLauncher();
            sshLauncher.checkPrerequisites();
            sshLauncher.startFromGUI(null, AcsSystemConfig.getExistingOrNew("testsystem.example"));
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(null, e);
        }
    }
}
