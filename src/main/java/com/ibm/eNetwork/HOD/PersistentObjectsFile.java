package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.gui.HButton;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Stores serialized screen objects in a zipped history archive so they can be
 * read back later. The archive can be re-read several times.
 */

public class PersistentObjectsFile implements Serializable
{
	private static final long serialVersionUID = 1L;

	private transient FileOutputStream m_pofOutputFile = null;
	private transient ObjectOutputStream m_pofOutputObjectFile = null;

  	private transient FileOutputStream m_screensOutputFile = null;
	private transient ObjectOutputStream m_screensOutputObjectFile = null;
  
	private transient ZipFile m_zipInputFile = null;
	transient Enumeration<? extends ZipEntry> m_zipEntries = null;
	private transient ZipEntry m_zipEntry = null;
  	private transient InputStream m_inputStream = null;

	
	private transient ObjectInputStream m_objectInputFile = null;

  	private transient ScreenHistory m_screenHistory = null;

	// Used to build file names
	private String m_archiveLocation;
	private String m_history_file_name;
	private String m_sessionName = "";
	private String m_sessionID = "";
	private String m_user = "";
	private String m_sessionNameIdUser = "";
	private String m_fileSeparator = "";
	private Properties m_terminalProps = null;

	// Instance variables
	private File m_fileName = null;
	private boolean m_type;
	private int m_numberOfPanelsWritten = 0;
	private int m_numberOfPanelsRead = 0;
	private int m_cursorPosition = 0;
	private final int m_maximumScreensPerFile = 100;
	private int m_screensPerFile;

	private String m_pof_name;
	private String m_simple_pof_name;
	private File m_pof_file;
	private ArrayList<String> m_file_names;
	private ArrayList<String> m_simple_file_names;
	private ArrayList<File> m_file;
	final String pof_extension = ".ser";
	final String screens_extension = ".screens";
	final String history_extension = ".history";
  	private boolean m_has_closePersistentObjectsFile_beenCalled = false;

	/**
	* Default constructor. 
	**/
	private PersistentObjectsFile()
	{
		m_file_names = new ArrayList<String>();
		m_simple_file_names = new ArrayList<String>();
		m_file = new ArrayList<File>();
	}

	/**
	* Create a PersistentObjectsFile on disk. The return value is null if the file 
	* can not be created. 
	* ScreenHistory and screenType are used to get information such as the name the name of the session.
	* @param screenHistory screen history 
	* @param screenType the screen type stored with the archive
	* @param archiveLocation location of the archive
	*/
	public static synchronized PersistentObjectsFile openPersistentObjectsFileForWriting(ScreenHistory screenHistory, boolean screenType, String archiveLocation)
	{
		LogUtility.logInfo(archiveLocation);
	
		PersistentObjectsFile pofInstance=new PersistentObjectsFile();
		pofInstance.m_screensPerFile = pofInstance.m_maximumScreensPerFile;
		pofInstance.m_type = screenType;
		pofInstance.m_archiveLocation = archiveLocation;
		pofInstance.m_sessionName = screenHistory.getTerminal().getSessionName();
		pofInstance.m_sessionID = screenHistory.getTerminal().getSessionID();
		pofInstance.m_user = System.getProperty("user.name");
		pofInstance.m_terminalProps = screenHistory.getTerminal().getProperties();
		pofInstance.m_screenHistory = screenHistory;
		pofInstance.m_sessionNameIdUser = realToFs( pofInstance.m_sessionName + '_' +
			pofInstance.m_sessionID + '_' + pofInstance.m_user + '_');
		
		File location = new File(archiveLocation);
		if (!location.exists())
		{
			boolean isFolderCreated = false;
			if (!location.exists()) 
			{
			  isFolderCreated = location.mkdirs();
			}
      	   
			if (!isFolderCreated)
			{
				String s = AcsHod.getMessage("KEY_SCREEN_HISTORY_ARCHIVE_LOCATION_ERROR1");
				LogUtility.logSevere("The following Screen History Archive location does not exist and could not be created: " + archiveLocation);
				popupDialog(screenHistory.getEnv(), screenHistory.getParentFrame(), s+archiveLocation);
				return null;  
			}   	
		
		}

		pofInstance.m_fileSeparator =  System.getProperty("file.separator");
		String fname_base = archiveLocation + pofInstance.m_fileSeparator +
			pofInstance.m_sessionNameIdUser;

		// Come up with a unique file name using the terminal name and a uniquifying integer. The file will not be overwritten.
		boolean unused = false;
		String full_filename = null;
		Integer i = 1;
		
		while(!unused)
		{
			full_filename = fname_base + i.toString() + pofInstance.pof_extension;
			File s = new File(full_filename);
			if (s.exists() == false)
			{
				unused = true;
				pofInstance.m_pof_name = full_filename;
				pofInstance.m_pof_file = s;
				pofInstance.m_simple_pof_name = pofInstance.m_sessionNameIdUser + i.toString() + pofInstance.pof_extension;
			}
			i = i + 1;
		}
    	LogUtility.logInfo(full_filename);
    	
		try
		{
			pofInstance.m_pofOutputFile = new FileOutputStream(pofInstance.m_pof_name);
			pofInstance.m_pofOutputObjectFile = new ObjectOutputStream(pofInstance.m_pofOutputFile);
		} catch (Exception e) {
			LogUtility.logSevere(e);
			String s = AcsHod.getMessage("KEY_SCREEN_HISTORY_ARCHIVE_LOCATION_ERROR2");
			String s1 = s + '\n' + e.toString();
			popupDialog(screenHistory.getEnv(), screenHistory.getParentFrame(), s1);
			return null;
		}
	
		boolean ret_value = pofInstance.openNextScreenFileForWriting();
		if (false == ret_value)
		{
			return null;
		} else {
			return pofInstance;
		}
	}

	// First pass is from within openPersistentObjectsFileForWriting(). Second pass is automatically done if too many screens.
	private boolean openNextScreenFileForWriting()
	{
		String fname_base = m_archiveLocation + m_fileSeparator +
			m_sessionNameIdUser;

		// Come up with a unique file name using the terminal name and a uniquifying integer. The file will not be overwritten.
		boolean unused = false;
		String full_screens_file = null;
		Integer i = 1;
		while(!unused)
		{
			full_screens_file = fname_base + i.toString() + screens_extension;
			File s = new File(full_screens_file);
			if (s.exists() == false)
			{
				unused = true;
				m_file_names.add(full_screens_file);
				m_file.add(s);
				m_simple_file_names.add(m_sessionNameIdUser + i.toString() + screens_extension);
			}
			i = i + 1;
		}
		
		LogUtility.logInfo(full_screens_file);
		
		try
		{
			m_screensOutputFile = new FileOutputStream(full_screens_file);
			m_screensOutputObjectFile = new ObjectOutputStream(m_screensOutputFile);
			return true;
		} catch (Exception e) {
			LogUtility.logSevere(e);
			String s = AcsHod.getMessage("KEY_SCREEN_HISTORY_ARCHIVE_LOCATION_ERROR2");
			String s1 = s + '\n' + e.toString();
			popupDialog(m_screenHistory.getEnv(), m_screenHistory.getParentFrame(), s1);
			return false;
		}
	}


	
	/**
	* Create a PersistentObjectsFile from disk. Throws an exception if the file can not be opened. 
	* @param _f the file used to open the PersistentObjectsFile
	*/
	public static PersistentObjectsFile openPersistentObjectsFileforReading(File _f) throws IOException, ClassNotFoundException
	{
		PersistentObjectsFile po = null;
		LogUtility.logInfo(_f.toString());
	
		ZipFile zippedFile = new ZipFile(_f);
		Enumeration<? extends ZipEntry> zippedEntries = zippedFile.entries();
		try
		{
			InputStream zis = zippedFile.getInputStream(zippedEntries.nextElement());		
			ObjectInputStream ois = new ObjectInputStream(zis);
			// Only the classes that an archive's index holds are read.
			ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
				PersistentObjectsFile.class.getName() + ";java.util.ArrayList;java.util.Properties;java.util.Hashtable;java.util.Map$Entry;java.io.File;java.lang.Object;!*"));
			po = (PersistentObjectsFile)ois.readObject();
			zis.close();
			ois.close();
			po.m_cursorPosition = 0;
			po.m_zipInputFile = zippedFile;
			po.m_fileName = _f;
			po.m_zipEntries = zippedEntries;
			po.openNextScreenFileForReading();
			return po;
		} catch (IOException ex) {
            LogUtility.logSevere(ex);
			throw ex;
		} catch (ClassNotFoundException ex) {
			LogUtility.logSevere(ex);
			throw ex;
		}
	}
	
	// Called at the beginning and automatically at the end of each older screen history file.
	private void openNextScreenFileForReading() throws IOException
	{
		m_zipEntry = m_zipEntries.nextElement();
		LogUtility.logInfo(m_zipEntry.getName());
		m_inputStream = m_zipInputFile.getInputStream(m_zipEntry);		
		m_objectInputFile = new ObjectInputStream(m_inputStream);
	}
	
	/**
	* Close this PersistentObjectsFile. It can not be read after this call.
	*/
	public synchronized void closePersistentObjectsFile()
	{
		LogUtility.logInfo("has_closePersistentObjectsFile_beenCalled: " + m_has_closePersistentObjectsFile_beenCalled);
		if (m_has_closePersistentObjectsFile_beenCalled)
			return;

		try
		{
    		if (null != m_screensOutputObjectFile)
			{
		  		// Compress files if -writing-.
				m_screensOutputObjectFile.close();
		  		m_screensOutputFile.close();

				updatePOF();

				m_pofOutputObjectFile.close();
			  	m_pofOutputFile.close();

		  		if (m_numberOfPanelsWritten > 0)
		  		{
 		      		packageFinalHistoryFile();

		      		String s1 = AcsHod.getMessage("KEY_SCREEN_HISTORY_ARCHIVE_PKG_SUCCESS");
			  		popupDialog(m_screenHistory.getEnv(), m_screenHistory.getParentFrame(), s1 + m_history_file_name);
		  		}
				if ((null != m_pof_file) && (m_pof_file.exists()))
				{
					m_pof_file.delete();
				}

				for(int i=0; i < m_file.size(); i++)
				{
					if ((null != m_file.get(i)) && (m_file.get(i).exists()))
					{
						m_file.get(i).delete();
					}
				}
	 		}
			if (null != m_objectInputFile)
			{
	 			m_objectInputFile.close();
	 		}
	 		if (null != m_zipInputFile)
			{
				m_zipInputFile.close();
			}
		} catch (IOException e) {
			LogUtility.logSevere(e);
			String s = AcsHod.getMessage("KEY_SCREEN_HISTORY_ARCHIVE_PKG_ERROR");
			String s1 = s + '\n' + e.toString();
			popupDialog(m_screenHistory.getEnv(), m_screenHistory.getParentFrame(), s1);
		} finally {
			m_has_closePersistentObjectsFile_beenCalled = true;
		}

	}

	private void packageFinalHistoryFile()
	{
	  	String fname_base = m_archiveLocation + m_fileSeparator +
			m_sessionNameIdUser;

		// Come up with a unique file name using the terminal name and a uniquifying integer. The file will not be overwritten.
		boolean unused = false;
		m_history_file_name = null;
		Integer i = 1;
		
		while(!unused)
		{
			m_history_file_name = fname_base + i.toString() + history_extension;
			File s = new File(m_history_file_name);
			if (s.exists() == false)
			{
				unused = true;
			}
			i = i + 1;
		}
		
		LogUtility.logInfo(m_history_file_name);
		
		try
		{
			FileOutputStream historyFile = new FileOutputStream(m_history_file_name);
			ZipOutputStream zipHistoryFile = new ZipOutputStream(historyFile);
      
			addToZipFile(m_pof_name, m_simple_pof_name, zipHistoryFile);

			for(int ii=0; ii < m_file_names.size(); ii++)
			{
				addToZipFile(m_file_names.get(ii), m_simple_file_names.get(ii), zipHistoryFile);
			}

			zipHistoryFile.close();
			historyFile.close();
		} catch (Exception e) {
			LogUtility.logSevere(e);
			String s = AcsHod.getMessage("KEY_SCREEN_HISTORY_ARCHIVE_PKG_ERROR");
			String s1 = s + '\n' + e.toString();
			popupDialog(m_screenHistory.getEnv(), m_screenHistory.getParentFrame(), s1);
		}
	}

	// Adds a file to the zip stream under the given entry name
	public static void addToZipFile(String filename, String simple_filename, ZipOutputStream zos) throws FileNotFoundException, IOException
	{
		LogUtility.logInfo(filename);
    
		File file = new File(filename);
		FileInputStream fis = new FileInputStream(file);
		ZipEntry ze = new ZipEntry(simple_filename);
		zos.putNextEntry(ze);
      
		byte[] bytes = new byte[1024];
		int bytesRead;
		while ((bytesRead = fis.read(bytes)) >= 0)
		{
			zos.write(bytes, 0, bytesRead);
		}
      
		zos.closeEntry();
		fis.close();
	}
  
	/**
	* Reset the cursor to the first event in the file.
	*/
	public void resetFileforReading() throws IOException
	{
		LogUtility.logInfo(m_fileName.toString());
		try
		{
    		if (null != m_objectInputFile)
			{
    			m_objectInputFile.close();
    			m_inputStream.close();
  		    	m_zipInputFile.close();
				
	  		    m_zipInputFile = new ZipFile(m_fileName);
				m_zipEntries = m_zipInputFile.entries();
				m_zipEntry = m_zipEntries.nextElement();
				openNextScreenFileForReading();
		   	}
		} catch (IOException e) {
			LogUtility.logSevere(e);
			throw e;
		}

		m_numberOfPanelsRead = 0;
		m_cursorPosition = 0;
	}
	
	/**
	* Write the next record to disk.
	*/
	public synchronized void writeNext(Object o)	
	{
		try
		{
			if (m_screensPerFile == m_cursorPosition)
			{
				LogUtility.logInfo("Reached write boundary: " + m_screensPerFile);
				m_screensOutputObjectFile.close();
				m_screensOutputFile.close();

				updatePOF();
				openNextScreenFileForWriting();
				m_cursorPosition = 0;
			}
			m_screensOutputObjectFile.writeObject(o);
			m_numberOfPanelsWritten++;
			m_cursorPosition++;
     	} catch (IOException e) {
			LogUtility.logSevere(e);
			e.printStackTrace();
		}
	}

	public void updatePOF() throws IOException
	{
		// Re-save this. This keeps track of list of files inside wrapper .history file.
		LogUtility.logInfo("Saving new version of this object.");
		m_pofOutputObjectFile.close();
		m_pofOutputFile.close();

		m_pofOutputFile = new FileOutputStream(m_pof_name);
		m_pofOutputObjectFile = new ObjectOutputStream(m_pofOutputFile);

		// Overwrite this object with a new version.
		m_pofOutputObjectFile.writeObject(this);
	}
	
	/**
	* Read the next record from disk.
	*/
	public Object readNext() throws ClassNotFoundException	
	{
		try  
		{
			if (m_screensPerFile == m_cursorPosition)
			{
				try 
				{
					LogUtility.logInfo("Reached read boundary: " + m_screensPerFile);
					m_objectInputFile.close();				
					m_inputStream.close();									
					openNextScreenFileForReading();
				} catch (IOException e) {
            		LogUtility.logSevere(e);
					throw (e);
				}
				m_cursorPosition = 0;				
			}
			
			Object o = m_objectInputFile.readObject();
			m_numberOfPanelsRead++;
			m_cursorPosition++;
			return o;
		} catch (IOException e) {
            LogUtility.logSevere(e);
			e.printStackTrace();
			 return null;
        }
	}
   
	private static void popupDialog(BaseEnvironment env, Frame parentFrame, String stringMessage)
	{
		HButton bOK = new HButton(env.getMessage("hod", "KEY_OK"));
        HODDialog recDialog = new HODDialog(stringMessage, parentFrame);
       	recDialog.addButton(bOK);
		recDialog.setTitle(AcsHod.getMessage("KEY_SCREEN_HISTORY_ARCHIVE"));
		recDialog.setModal(false);
       	recDialog.pack();
       	AWTUtil.center(recDialog);
       	recDialog.show();
	}
  
	// Replaces characters that are not safe in file names with '_'
  	private static String realToFs(String fname)
  	{
    	final int MAX_FILE_LENGTH = 82;
    	StringBuilder temp = new StringBuilder(fname.length() );

	    for(int s=0;s<fname.length();s++)
    	{
	      char c;
    	  char rawChar = fname.charAt(s);
	      if(isCharOkForFs(rawChar))
    	  {
        	c=rawChar;
      	} else {
        	c='_';
      	}
	      // don't allow the file name to begin with '.'
    	  if(s==0 && rawChar=='.')
      	{
        	c='_';
		  }
		  temp.append(c);
    	}

	    if (temp.length() <= MAX_FILE_LENGTH + 8) {
    	  return temp.toString();
    	} else {
    	  return temp.substring(0, MAX_FILE_LENGTH + 8);
   		}
 	}
  
  	private static boolean isCharOkForFs(char c)
  	{
		boolean isOk = false;
		switch(c)
    	{
    	case '-':
    	case '_':
    	case ' ':
    	case '.':
        	isOk = true;
    	}

    	if(Character.isLetterOrDigit(c))
    	{
      		isOk = true;
    	}

    	return isOk;
  	}
  
	/** 
	* @return int number of panels written to disk
	*/
	public int panelsWritten()
	{
		return m_numberOfPanelsWritten;
	}
	
	/**
	* @return int number of panels read from disk
	*/
	public int panelsRead()
	{
		return m_numberOfPanelsRead;
	}
	
	/**
	* @return session name
	*/
	public String getSessionName()
	{
		return m_sessionName;
	}
	
	/**
	* @return session ID
	*/
	public String getSessionID()
	{
		return m_sessionID;
	}
	
	/**
	* @return Terminal properties
	*/
	public Properties getTerminalProperties()
	{
		return m_terminalProps;
	}
	
	/**
	* @return name of archive file
	*/
	public String getArchiveFileName()
	{
		return m_fileName.getName();
	}
	
	/**
	* @return archive file
	*/
	public File getArchiveFile()
	{
		return m_fileName;
	}
	
	/**
	* @return the screen type given when the archive was written
	*/
	public boolean getScreenType()
	{
		return m_type;
	}
}
