/*
 * Finds where the launcher's code was loaded from and classifies that location. getLocator lazily
 * builds one shared instance whose URL is the code source of AcsLaunchPad, adjusted for Windows
 * UNC hosts by fixSpecialPaths. getLocationType classifies the URL first by scheme and then by
 * canonical file path, caching its answer; isInsideJarOrZip tells whether the URL names a single
 * file rather than a directory. Diagnostics go to AcsStartupUtil's delayed log instead of being
 * thrown.
 */
package com.ibm.iaccess.launch;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.util.Locale;
import java.util.regex.Matcher;

import javax.swing.filechooser.FileSystemView;

@CopyrightLaunch
public final class AcsLaunchLocator
{
   @CopyrightLaunch
   public enum LocationType
   {
      FILE_PROBABLY_LOCAL, FILE_PROBABLY_REMOTE, FILE_UNKNOWN, OTHER, WEBSTART;

      /**
       * True for the three FILE_ constants, false for OTHER and WEBSTART.
       */
      public boolean isFile()
      {
         switch (this)
         {
            case FILE_PROBABLY_LOCAL:
            case FILE_PROBABLY_REMOTE:
            case FILE_UNKNOWN:
               return true;

            default:
               return false;
         }
      }

      public boolean isWebStart()
      {
         return (this == WEBSTART);
      }
   }

   /**
    * Returns the single locator for the launch location of this instance of the system.
    * @throws SecurityException  Security prevented getting the location.
    * @throws NullPointerException  Null pointer prevented getting the location.
    */
   public final static synchronized AcsLaunchLocator getLocator() throws NullPointerException, SecurityException
   {
      // Created lazily under the class lock, so all callers share one instance and one cached
      // location type.
      if (null == m_locator)
      {
         m_locator = new AcsLaunchLocator();
      }

      return m_locator;
   }


   // internals

   private                                 AcsLaunchLocator() throws NullPointerException, SecurityException
   {
      m_locationType = null;
      // Code source of AcsLaunchPad: the archive or directory the launcher was loaded from.
      m_url          = AcsLaunchLocator.fixSpecialPaths(AcsLaunchPad.class.getProtectionDomain().getCodeSource().getLocation());
   }

   /*
    *  On Windows, a UNC file URL that cannot be turned into a File gets an extra pair of slashes.
    */
   private final static URL fixSpecialPaths(URL target)
   {
      try
      {
         String urlStr    = target.toString();
         String osName    = ManagementFactory.getOperatingSystemMXBean().getName().toLowerCase(Locale.US);

         AcsStartupUtil.addDelayedLog("Checking if we need to adjust URL for UNC path names: " + urlStr);

         if (urlStr.matches("^file://[^/]+.*") && osName.contains("windows") && !canConstructFileFromURL(target))
         {
            String fixedStr = urlStr.replaceFirst("^file://", Matcher.quoteReplacement("file:////"));
            URL    fixedUrl = new URL(fixedStr);

            AcsStartupUtil.addDelayedLog("Adjusted URL for UNC path names. Was '" + target + "', now '" + fixedUrl + "'");

            return fixedUrl;
         }
      }
      catch (Exception e)
      {
         AcsStartupUtil.addDelayedLog(e);
      }

      return target;
   }

   private final static boolean canConstructFileFromURL(URL url)
   {
      File f = null;

      try
      {
         f = new File(url.toURI());
      }
      catch (Exception e)
      {
         AcsStartupUtil.addDelayedLog(e);
      }

      return (null != f);
   }

   public final synchronized LocationType getLocationType()
   {
      // The first answer is stored and returned on every later call.
      if (null != m_locationType)
      {
         return m_locationType;
      }

      if (null == m_url)
      {
         return (m_locationType = LocationType.OTHER);
      }

      String URLLOWER = m_url.toString().toLowerCase(Locale.US);
      // A network scheme or a javawebstart.version property means Web Start, whatever the path.
      if (URLLOWER.startsWith("http:") || URLLOWER.startsWith("https:") || URLLOWER.startsWith("ftp:") || (null != System.getProperty("javawebstart.version")))
      {
         return (m_locationType = LocationType.WEBSTART);
      }
      if (URLLOWER.startsWith("smb:"))
      {
      	return (m_locationType = LocationType.FILE_PROBABLY_REMOTE);
      }
      if (!URLLOWER.startsWith("file:"))
      {
         return (m_locationType = LocationType.OTHER);
      }

      try
      {
         // An exception here leaves the type FILE_UNKNOWN.
         String filePath = new File(m_url.toURI()).getCanonicalPath();

         AcsStartupUtil.addDelayedLog("launch file path is " + filePath);

         if (filePath.startsWith("\\\\") || filePath.startsWith("//"))
         {
            return (m_locationType = LocationType.FILE_PROBABLY_REMOTE);
         }
         else if (filePath.toUpperCase(Locale.US).startsWith("C:"))
         {
            // C: is tested before the general drive-letter check, so it counts as local without
            // querying the file system.
            return (m_locationType = LocationType.FILE_PROBABLY_LOCAL);
         }
         else if (filePath.toLowerCase(Locale.US).startsWith("/tmp/"))
         {
            return (m_locationType = LocationType.FILE_PROBABLY_LOCAL);
         }
         else if (filePath.toLowerCase(Locale.US).startsWith("/home/"))
         {
            return (m_locationType = LocationType.FILE_PROBABLY_LOCAL);
         }
         else if (filePath.toLowerCase(Locale.US).startsWith("/mnt/"))
         {
            return (m_locationType = LocationType.FILE_PROBABLY_REMOTE);
         }
         else if (filePath.matches("^[a-zA-Z]:.*"))
         {
         	// Any other drive, e.g. D:\apps\x.jar, is remote only if its file-system description
         	// starts with network.
         	return (m_locationType = 
         			(isDefinitelyWindowsNetworkShareDriveLetterPath(filePath) ? LocationType.FILE_PROBABLY_REMOTE : LocationType.FILE_UNKNOWN));
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }

      return (m_locationType = LocationType.FILE_UNKNOWN);
   }

	/**
	 * Returns false off Windows, for paths without a drive letter, and when the description is
	 * null.
	 */
	private static boolean isDefinitelyWindowsNetworkShareDriveLetterPath(String filePath)
	{
		// is it windows?
		if (!System.getProperty("os.name", "").toLowerCase(Locale.US).contains("windows")) return false;

		// does it start with a drive letter 'n stuff?
		if (!filePath.matches("^[a-zA-Z]:.*")) return false;

		AcsStartupUtil.addDelayedLog("Checking to see if file path is network share: " + filePath);
		
		// get the drive
		String driveStr =  filePath.replaceAll(":.*", Matcher.quoteReplacement(":\\"));
		// driveStr turns D:\apps\x.jar into the root D:\; quoteReplacement keeps the backslash
		// literal.
		File   driveFile = new File(driveStr);

		AcsStartupUtil.addDelayedLog("Drive seems to be: " + driveFile);
		
		// what kind of file system is it?
		String fsTypeDesc = FileSystemView.getFileSystemView().getSystemTypeDescription(driveFile);

		AcsStartupUtil.addDelayedLog("Drive type seems to be: " + fsTypeDesc);

		if (null == fsTypeDesc) return false;
		
		return fsTypeDesc.toLowerCase(Locale.US).startsWith("network");
	}

   public URL getUrl()
   {
      return m_url;
   }

   public boolean isInsideJarOrZip()
   {
      String url = m_url.toString().toLowerCase(Locale.US);
      // A .jar or .zip suffix is enough, case-insensitively, without touching the file system.
      if (url.endsWith(".jar") || url.endsWith(".zip")) return true;

      // if it's local, not actually in a jar/zip, but it can
      // still be zipped up, check via file system

      try
      {
         File file  = new File(m_url.toURI());
         File canon = file.getCanonicalFile();

         // Otherwise a URL resolving to a regular file, not a directory, also counts; any failure
         // means false.
         if (canon.isFile()) return true;
      }
      catch (Exception e)
      {
      }

      return false;
   }

   /**
    * Read and written only inside the synchronized getLocator.
    */
   private static AcsLaunchLocator m_locator = null;

   /**
    * Null until getLocationType first runs; then holds its answer.
    */
   private LocationType m_locationType;
   private final URL    m_url;
}
