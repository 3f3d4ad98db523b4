/*
 * Saves and restores a list of .dtbx files as a UTF-8 text file with one path per line.
 * loadFromFile resolves each listed path against the directory that holds the list file and wraps
 * the results in a new instance. writeToFile first writes a "#" header line and then writes each
 * file path, relative to the target file where possible.
 */
package com.ibm.iaccess.dataxfer;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.ibm.icu.text.SimpleDateFormat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Persist info about saved tabs.
 * 
 * Data file only contains a list of dtbx files.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class DataxferSavedTabs implements AcsConstants
{
	// common file extension
	public static final String FILE_EXTENSION = ".dtbx"; //$NON-NLS-1$
	
    /**
     * Looked up from the resource bundle once, when the class is initialised.
     */
    public static final String FILE_TYPE_DESCRIPTION = AcsResourceUtil.getString(AcsMriKeys_dataxferswing.DT_SAVED_TABS_FILETYPE);

	/**
	 * List of dtbx files.
	 */
	private final List<AcsFile> m_files;

	/**
	 * The given list is kept by reference, and getFiles returns that same list, so changes the
	 * caller makes to it show up in later writes.
	 */
	public DataxferSavedTabs(List<AcsFile> files) 
    {
        m_files = files;
    }

	/**
	 * Load file.
	 */
	public static DataxferSavedTabs loadFromFile(File file) throws IOException
	{
        List<AcsFile> dtxbFiles = new LinkedList<AcsFile> ();
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8")); //$NON-NLS-1$
			
			String line = null;
			// readLine returns null at the end of the stream, which ends the loop.
			while(null != (line = in.readLine()))
			{
				line = line.trim();
				// Blank lines and lines starting with "#" are skipped, which drops the header that
				// writeToFile puts first.
				if (!(line.isEmpty() || line.startsWith("#"))) //$NON-NLS-1$
				{
				    // Relative entries resolve against the list file's own directory, so a saved
				    // list still works after its folder is moved together with the .dtbx files.
				    AcsFile childFile = AcsFile.getFromParentAndChild(file.getParentFile(), line);
                    dtxbFiles.add(childFile);
                }
			}
		}
		finally
		{
			// Errors from close are ignored, so an IOException thrown while reading is the one
			// that reaches the caller.
			if (null != in)
			{
				try
				{
					in.close();
				}
				catch (Exception e){/* eat it*/}
			}
		}
		
		return new DataxferSavedTabs(dtxbFiles);
	}
	
	public List<AcsFile> getFiles()
	{
		return m_files;
	}
	
	/**
	 * Write file.
	 */
	public void writeToFile(AcsFile saveDtbxFile) throws IOException
	{
		BufferedWriter out = null;
		try
		{
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(saveDtbxFile), "UTF-8")); //$NON-NLS-1$
			
			//add a "last saved by" <date> comment to the start of the file.
			out.write("# last saved by " + System.getProperty("user.name", "<unknown>") + " at " + new SimpleDateFormat().format(new Date())); //$NON-NLS-1$ //$NON-NLS-2$
			out.write('\n');
			
			for(AcsFile saveThisDtbxFile : m_files)
			{
                saveThisDtbxFile = saveDtbxFile.getRelativeFileIfPossible(saveThisDtbxFile, 5);
                String pathToWrite = saveThisDtbxFile.getPath();
                // relative paths are written with forward slashes on Windows
                if(!saveThisDtbxFile.isAbsolute() && File.separator.equals("\\"))
                {
                    pathToWrite = pathToWrite.replace("\\", "/"); // mixed style
                }
				out.write(""+pathToWrite+'\n'); //$NON-NLS-1$
			}
			out.flush();
		}
		finally
		{
			if (null != out)
			{
				try
				{
					out.close();
				}
				catch (Exception e){/* eat it*/}
			}
		}
	}
}
