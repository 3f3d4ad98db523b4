package com.ibm.iaccess.base.help;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInputStream;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLock;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * AcsHelpEngine - methods to initialize help and return URLs.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP " +
"Schedule Contract with IBM Corp.\n")
public class AcsHelpEngine implements AcsConstants
{
  /**
   * Keyed by jar name only. Once any locale of a jar has been extracted, every later call for that
   * jar gets this same directory back, whatever locale it asks for.
   */
  private static Map<String, File> m_successfulJarExtracts = new HashMap<String, File>();
  /**
   * A jar recorded here fails at once on every later call, without another extraction attempt.
   */
  private static Map<String, AcsHelpInitException> m_failedJarExtracts = new HashMap<String, AcsHelpInitException>();

  /**
   * Generic help init exception - an exception to indicate that help is not installed correctly.  Usually the cause exception is an IOException.
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - " +
             "Use, duplication or disclosure restricted by GSA ADP " +
             "Schedule Contract with IBM Corp.\n")
  public static class AcsHelpInitException extends AcsException
  {
    private static final long serialVersionUID = 1L;
    
    public AcsHelpInitException(IOException cause) 
    {
      super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR));
    }
    
    public AcsHelpInitException() 
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR));
    }
  }
  
  /**
   * Initialize help from a .jar.
   * @param jarName - resource name of the jar to extract.  Jar must have a _version file of the same root
   * name with a version string for it.
   * @param helpName - name to give the help extract.  If null, then derive default name from jarName.
   * @param locale - desired locale.
   * @return File representing root of full jar extraction, including locale-specific portion.
   * @throws AcsHelpInitException if help could not be initialized.
   */
  public static File initializeHelp(String jarName, String helpName, Locale locale) throws AcsHelpInitException
  {
    // Help name is either explicitly specified or derived from jar name.
    String helpRootName = null != helpName ? helpName : jarName.replaceAll(".*/", "").replaceAll("\\.jar","");

    // The same stored exception instance is thrown again, so its cause and stack trace come from
    // the first failed attempt.
    AcsHelpInitException potentialException = m_failedJarExtracts.get(jarName);
    if (null != potentialException) throw potentialException;
    // Ensure single access to a jar's help installer.
    synchronized(getHelpLockObject(helpRootName))
    {
      // For jarName "docs/abc.jar" the help name defaults to "abc" and the version resource is
      // "abc_version". That resource is looked up at the class-loader root, whatever directory the
      // jar sits in.
      try
      {
        // Derive name of version file from name of jar.
        String versionResourceName = jarName.replaceAll(".*/","").replaceAll("\\.jar", "") + "_version";
        // Get input stream for version resource.
        InputStream inputStream = AcsHelpEngine.class.getClassLoader().getResourceAsStream(versionResourceName.replaceFirst("^/",""));
        // If version file not found, then throw file not found exception.
        if (null==inputStream) throw new FileNotFoundException(versionResourceName);
        // Version is the contents of the version resource.
        String version = AcsFileUtils.inputStreamToString(inputStream);
        // Try, in order of preference, for specific locale, then language, then en_US, then en.
        File helpInitialized = initializeHelpHelper(jarName,helpRootName,version, locale.toString());
        if (null != helpInitialized) return helpInitialized;
        helpInitialized = initializeHelpHelper(jarName,helpRootName,version, locale.toString().replaceAll("_.*",""));
        if (null != helpInitialized) return helpInitialized;
        helpInitialized = initializeHelpHelper(jarName,helpRootName,version, "en_US");
        if (null != helpInitialized) return helpInitialized;
        helpInitialized = initializeHelpHelper(jarName,helpRootName,version, "en");
        // throw exception if all efforts failed.
        if (null == helpInitialized) throw new AcsHelpInitException();
        return helpInitialized;
      }
      catch(IOException e)
      {
        // Only IOExceptions are cached as permanent failures for the jar.
        AcsHelpInitException newException = new AcsHelpInitException(e);
        // Record re-usable exception so future requests don't have to try and fail again.
        m_failedJarExtracts.put(jarName, newException);
        throw newException;
      }
    }
  }
  
  /**
   * initialize implementation
   * @param jarName String containing name of jar.
   * @param helpType String naming the help extract directory.
   * @param version String containing help's version.
   * @param localeDesignator String containing desired locale.
   * @return directory of the extracted locale help, or null if the jar has no help for that locale.
   * @throws IOException if extraction failed.
   */
  private static File initializeHelpHelper(String jarName, String helpType, String version, String localeDesignator) throws IOException
  {
    // Every IOException is logged and rethrown, which makes initializeHelp record the jar as
    // failed.
    try
    {
      // Already was extracted?
      File helpInstalled = m_successfulJarExtracts.get(jarName);
      // A cached hit is returned without checking the version or the requested locale.
      if (null != helpInstalled)
      {
        return helpInstalled;
      }
  
      // Open input stream to jar resource.
      InputStream inputStream = AcsHelpEngine.class.getClassLoader().getResourceAsStream(jarName.replaceFirst("^/",""));
      if (null==inputStream) throw new FileNotFoundException(jarName);
      // Wrap the jar's stream in an AcsInputStream.
      AcsInputStream acsInputStream = new AcsInputStream(inputStream);
      // Wrap stream in zip stream.
      ZipInputStream zipInputStream = new ZipInputStream(acsInputStream);
  
      // Create file representing where jar will be extracted.
      File destinationFile = new AcsFile(new File(AcsDirectoryNames.HELP).getAbsolutePath() + FILESEP + helpType);
      // Create final directory where files for specific locale will go.
      AcsFile destinationDirectory = new AcsFile(destinationFile.getAbsolutePath() + FILESEP + localeDesignator);
      // Create each directory in path if it doesn't exist.
      destinationDirectory.mkdirs();
    
      // This marker is written only after all matching entries are copied, so an interrupted
      // extraction leaves no marker and is redone on the next call.
      AcsFile versionFile = new AcsFile(destinationDirectory.getAbsolutePath() + FILESEP + ".version");

      // reinstall help if version!=existing
      try
      {
        String versionStr = AcsFileUtils.fileToString(versionFile);
        // The comparison ignores case. A missing marker goes through the FileNotFoundException
        // path and forces re-extraction, but any other read error propagates.
        if (version.toString().equalsIgnoreCase(versionStr))
        {
          AcsLogUtil.logFine("Help already up-to-date for " + jarName + "," + helpType + "," + version + "," + localeDesignator);
          return destinationDirectory;
        }
      }
      catch(FileNotFoundException e)
      {
        // could not read/compare version.  Proceed.  Overwrite files.
      }

      // delete files in dest directory
      AcsFile[] acsFiles = destinationDirectory.listFiles();
      // This clears the old locale contents, including the stale .version marker, before copying
      // new files.
      for(int i = 0; i < acsFiles.length; ++i)
      {
          AcsFileUtils.recursiveDelete(acsFiles[i]);
      }
      
      ZipEntry zipEntry = null;
  
      // For each entry in zip stream, extract that file if its locale matches
      // the locale we're interested in (via path name match).
      boolean foundEntry = false;
      while (null != (zipEntry = zipInputStream.getNextEntry()))
      {
        // If it's a directory, skip it.
        if (zipEntry.isDirectory())
        {
          continue;
        }
        // Otherwise, it's a file.  Extract it if its locale is the desired locale.
        String entryName = zipEntry.getName();
        // The locale is the first path component of the entry name.
        String entryLocale = entryName.replaceAll("/.*","");  
        // Entry "fr/index.html" has locale "fr", and "FR/index.html" matches it too. A top-level
        // entry such as "index.html" has no slash, so its whole name is taken as the locale.
        if ( ! localeDesignator.toString().equalsIgnoreCase(entryLocale))
        {
          continue;
        }
        AcsLogUtil.logFine("will extract " + entryName);
        // Copy entry to local disk.
        AcsFileUtils.copyToFile(zipInputStream, new AcsFile(destinationFile.getAbsolutePath() + FILESEP + entryName), false);
        foundEntry = true;
      }
  
      // The version marker and the cache entry are written only when at least one file was
      // extracted.
      if (foundEntry)
      {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(versionFile)));
        try
        {
          bw.write(version.toString());
          bw.flush();
        }
        finally
        {
          bw.close();
        }
        AcsLogUtil.logFine("Help extraction complete for " + jarName + "," + helpType + "," + version + "," + localeDesignator);
        m_successfulJarExtracts.put(jarName, destinationDirectory);
        return destinationDirectory;
      }
      else // !foundEntry
      {
        // Returning null lets initializeHelp fall back to the next locale. The directory was
        // emptied above, so it can be removed.
        AcsLogUtil.logSevere("Help not found for " + jarName + "," + helpType + "," + version + "," + localeDesignator);
        // Remove the locale directory created above.
        try { destinationDirectory.delete();return null; } catch(Exception e) { return null; }
      }
    }
    catch(IOException e)
    {
      AcsLogUtil.logWarning("Help extraction failed for " + jarName + "," + helpType + "," + version + "," + localeDesignator);
      AcsLogUtil.logWarning(e);
      e.printStackTrace();
      throw e;
    }
  }
  
  private static volatile Map<String, AcsLock> m_lockObjs = new HashMap<String, AcsLock>();
  
  /**
   * Synchronized so that two callers never receive different lock objects for the same help name.
   * Entries are created once per name and kept.
   */
  private synchronized static AcsLock getHelpLockObject(String help)
  {
    String idx = help.toString();
    AcsLock syncObj = m_lockObjs.get(idx);
    if (null != syncObj)
    {
      return syncObj;
    }
    AcsLock st = new AcsLock(idx);
    m_lockObjs.put(idx, st);
    return st;
  }
  
  /**
   * Return a URI for an offline help resource using a parent help File.
   * @param helpInitialized File representing root of full jar extraction
   * @param relativeIndexPath String of URL path to resource.
   * @return corresponding URI.  Null if helpInitialized is null or the URI can't be constructed.
   */
  public static URI getHelpURI(File helpInitialized, String relativeIndexPath)
  {
    URI retval = null;
    if (helpInitialized != null)    
    {
      try
      {
        String docroot = helpInitialized.toURI().toString();
        // For root /x/help/abc/en, docroot is "file:/x/help/abc/en/". With "/index.html" this
        // gives "file:/x/help/abc/en/index.html", because the slashes are trimmed to avoid a
        // double "//".
        retval = new URI(docroot.replaceFirst("/$","") + "/" + relativeIndexPath.replaceFirst("^/",""));
      }
      catch(Exception e)
      {
        // A null relativeIndexPath or a path that is not a valid URI (for example, one with a
        // space) ends up here and yields null.
        AcsLogUtil.logWarning(e);
        retval = null;
      }
    }
    return retval;
  }
  
  /**
   * Convenience method to initialize help and get offline help URI.
   * @param jarName String identifying jar file.
   * @param helpName String naming the help extract, or null to derive it from jarName.
   * @param locale desired locale.
   * @param relativeIndexPath String of URL path to resource.
   * @return corresponding URI, or null if help could not be initialized.
   */
  public static URI initializeHelpAndGetURI(String jarName, String helpName, Locale locale, String relativeIndexPath)
  {
    URI retval = null;
    try
    {
      // Initialization failures are logged and come back as null instead of an exception.
      retval = getHelpURI(initializeHelp(jarName,helpName, locale),relativeIndexPath);
    }
    catch(AcsHelpInitException e)
    {
      AcsLogUtil.logSevere(e);
      retval = null;
    }
    return retval;
  }
  
  public static AcsHelpIcon initializeHelpAndGetHelpIcon(String jarName, String helpName, Locale locale, String relativeIndexPath)
  {
    // The icon is built even when the URI is null.
    return new AcsHelpIcon(initializeHelpAndGetURI(jarName, helpName, locale, relativeIndexPath)); 
  }

}
