/*
 * Connects the session manager to the plugin framework as a global plugin and as a handler for
 * emulator profile files. Both start paths open the session manager, and opening a profile file
 * passes it to the emulator. Migration scans the session manager's current directories with
 * addFiles and packs up to three zips into the migration folder: the settings file, the profile
 * files, and the data transfer requests. Restore unpacks those zips back into the same places. The
 * zip names and DT_REQUEST_REGEX must stay the same in both migration methods, or restore will not
 * find what packaging wrote.
 */
package com.ibm.iaccess.hod.plugins;

import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.acs.SessionManager;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.plugins.AcsFileHandlerPlugin;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * The Global HOD Plugin. This opens the session manager and handles emulator profile files.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsGlobalHodPlugin implements AcsGlobalScopedPlugin, AcsFileHandlerPlugin
{
	/**
	 * The single version object that getVersion returns.
	 */
	private static final AcsVersion acsVersion = new AcsVersion("1.0"); //$NON-NLS-1$
	/**
	 * Pattern.matches must match the whole file name, and the .+ needs at least one character
	 * before the dot. For example, "Upload.DTTX" matches, but ".dttx" and "a.dttx.bak" do not.
	 */
	private static final String DT_REQUEST_REGEX = ".+\\.(?i:dttx|dtfx)$"; //$NON-NLS-1$

	public void checkPrerequisites() throws AcsPrerequisiteException
	{
		AcsEmulator.checkPrerequisites();
	}
	public void createMigrationPackage(File migrationDir) throws AcsException
	{
        File profilesZip = new File(migrationDir.getAbsolutePath() + FILESEP + "profiles.zip"); //$NON-NLS-1$
        File dtRequestsZip = new File(migrationDir.getAbsolutePath() + FILESEP + "dtRequests.zip"); //$NON-NLS-1$
        File configZip = new File(migrationDir.getAbsolutePath() + FILESEP + "config.zip"); //$NON-NLS-1$
        // The config zip holds only acssm.ini, taken from the emulator's default directory.
        File acssmIni = new File(AcsHod.getDefaultDirectory().getAbsolutePath() + FILESEP + "acssm.ini"); //$NON-NLS-1$

        try
        {
            /*
             * Save config
             */
            AcsFileUtils.createZipFile(configZip, acssmIni);

            /*
             * Migrate .hod, .bchx, .ws & .bch profile files
             */
            File currentDirectory = SessionManager.getCurrentDirectory();
            File currentDataxferDirectory = SessionManager.getCurrentDataxferDirectory();
            Vector<File> files = new Vector<File>();
            // The (?i:...) group makes the match ignore case. It covers the same four extensions
            // that getFileExtensions declares.
            addFiles(currentDirectory, files, ".+\\.(?i:hod|bchx|ws|bch)$"); //$NON-NLS-1$
            // profiles.zip is created only when at least one file matched. This is why the restore
            // checks whether it exists.
            if(files.size() > 0)
            {
                AcsFileUtils.createZipFile(profilesZip, currentDirectory, (files.toArray(new File[files.size()])));
                // The same vector is reused for the data transfer scan. Without clearing it, the
                // profile files would be zipped a second time with the data transfer directory.
                files.clear();
            }
            /*
             * Migrate .dttx & .dtfx files
             */
            addFiles(currentDataxferDirectory, files, DT_REQUEST_REGEX);
            // Like profiles.zip, dtRequests.zip is left out when there are no request files.
            if(files.size() > 0)
            {
                AcsFileUtils.createZipFile(dtRequestsZip, currentDataxferDirectory,
                        (files.toArray(new File[files.size()])));
            }
        }
        catch (IOException ioe)
        {
            // Any IO failure during packaging reaches the caller as an AcsException.
            throw new AcsException(ioe);
        }
	}
	public void gatherDebugData(File debugDir)
	{
	}
	/**
	 * Takes no extra command-line arguments. It returns an empty map, not null.
	 */
	public Map<String, String> getCLArgsAndDescriptions()
	{
		return new Hashtable<String, String>();
	}
	public String getCLName()
	{
		return "sm"; //$NON-NLS-1$
	}
	public String getDescription()
	{
		return AcsResourceUtil.getString(AcsMriKeys_hod.SESSION_MANAGER_HELP);
	}
	public String getGUIText()
	{
		return this.getName();
	}
	public GlobalPluginCategory getGuiCategory()
	{
		return GlobalPluginCategory.CONFIG;
	}
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		return null;
	}
	/**
	 * The icon is read from the root of the class loader's resources. If the resource is missing,
	 * getResourceAsStream gives null and ImageIO.read rejects it. That failure, or any other, is
	 * caught and yields a null icon.
	 */
	public ImageIcon getImage()
	{
		ImageIcon img;
		try
		{
			img = new ImageIcon(
			ImageIO.read(this.getClass().getClassLoader().getResourceAsStream("workstation.gif")));
		}
		catch(Exception e)
		{
			img = null;
		}
		return img;
	}
	public KeyStroke getKeyStroke()
	{
		return null;
	}
	public String getName()
	{
		return AcsResourceUtil.getString(AcsMriKeys_hod.SESSION_MANAGER);
	}
	public AcsVersion getVersion()
	{
		return acsVersion;
	}
	public boolean isAvailableGui()
	{
		return true;
	}
	public void restoreFromMigrationPackage(File migrationDir) throws AcsException
	{
        try
        {
            File profilesZip = new File(migrationDir.getAbsolutePath() + FILESEP + "profiles.zip"); //$NON-NLS-1$
            File dtRequestsZip = new File(migrationDir.getAbsolutePath() + FILESEP + "dtRequests.zip"); //$NON-NLS-1$
            
            /*
             * Migrate config
             */
            File configZip = new File(migrationDir.getAbsolutePath() + FILESEP + "config.zip"); //$NON-NLS-1$
            // config.zip is extracted with no existence check, unlike the other two zips. Any
            // exception here skips the profile and request restores.
            AcsFileUtils.extractAllFilesFromZip(configZip, AcsHod.getDefaultDirectory());

            if (profilesZip.exists())
            {
                /*
                 * Migrate session profile files
                 */
                AcsFileUtils.extractAllFilesFromZip(profilesZip, SessionManager.getCurrentDirectory());
            }
            if (dtRequestsZip.exists())
            {
                /*
                 * Migrate .dttx & .dtfx request files
                 */
                AcsFileUtils.extractFilesFromZip(dtRequestsZip, SessionManager.getCurrentDataxferDirectory(),
                        DT_REQUEST_REGEX);
            }
        }
        catch(Exception e)
        {
            // The catch takes every exception, runtime ones included, and wraps it, so the caller
            // sees only AcsException.
            throw new AcsException(e);
        }
	}
	public void writeDumpData(Writer output) throws IOException
	{
	}
	public void startFromGUI(Component parent)
	{
		// Both start paths ignore their argument and open the same session manager.
		AcsEmulator.showSessionManager();
	}

	public void startFromCL(AcsCommandLineArgs cla)
	{
		AcsEmulator.showSessionManager();
	}

	public boolean isNewProcessPreferred()
	{
		return false;
	}
	/*
	 * AcsFileHandlerPlugin interface
	 */
	public String[] getFileExtensions()
	{
		// The extensions carry a leading dot and must stay in step with the profile pattern used
		// in createMigrationPackage.
		return new String[] {".hod", ".bchx", ".ws", ".bch"}; //$NON-NLS-1$$//$NON-NLS-2$//$NON-NLS-3$
	}
	public void handleFile(File f)
	{
		AcsEmulator.startFromFile(f);
	}
	/*
	 * Private methods
	 */

	private void addFiles(File dir, Vector<File> files, String regex)
	{
		// A directory that is missing or not a directory adds nothing, so the matching zip is
		// simply not made.
		if(dir.exists() && dir.isDirectory())
		{
			File[] dir_contents = dir.listFiles();

			for(File aFile : dir_contents)
			{
				// Only regular files directly in dir are collected. Subdirectories are not
				// searched.
				if(aFile.isFile() && Pattern.matches(regex, aFile.getName()))
				{
					files.add(aFile);
				}
			}
		}
	}
}
