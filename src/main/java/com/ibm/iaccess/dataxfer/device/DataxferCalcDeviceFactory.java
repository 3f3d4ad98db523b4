/*
 * Creates external devices by loading an implementation class through a separate class loader that
 * combines a product plugin jar with UNO jars found in a local office installation.
 * getNewCalcDevice asks getUnoJars for the jar list only when no loader exists yet. getUnoJars
 * chooses a search for the operating system (the Windows registry, fixed directories under /opt on
 * Linux, or fixed application bundles on macOS) and then appends any jar paths set in properties.
 * The loader is cached in a static field and shared by every later call, so the jars found on the
 * first successful call stay in effect for the process.
 */
package com.ibm.iaccess.dataxfer.device;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSupplementalClassLoader;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.natives.AcsRegistrySnapshot;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public enum DataxferCalcDeviceFactory
{
   /**
    * The single enum constant; every member is static, so the constant itself holds no state.
    */
   INSTANCE;

   /**
    * Relative product path of the plugin jar that holds the device implementation; it is passed to
    * the class loader factory together with the located UNO jars.
    */
   private final static String DT_UNO_JAR = "plugins/dataxfer/acsdataxferuno.jar"; //$NON-NLS-1$
   /**
    * Fully qualified name of the class loaded by reflection; it must be a DataxferDeviceExternal
    * subclass with a public constructor taking one String, or getNewCalcDevice returns null.
    */
   private final static String CALC_DEVICE_CLASS = "com.ibm.iaccess.dataxfer.device.uno.DataxferCalcDevice"; //$NON-NLS-1$
   /**
    * Built on first use and reused afterwards; its only writer is the synchronized
    * getNewCalcDevice.
    */
   private static ClassLoader m_unoClassLoader = null;

   /**
    * Returns a new device for the given type, or null when the implementation cannot be loaded,
    * verified or constructed, so callers must test for null. VerifyError and NoClassDefFoundError
    * are caught on their own because they are Errors and would pass the Exception handler.
    */
   public static synchronized DataxferDeviceExternal getNewCalcDevice(String deviceType)
   {
      try
      {
         // If building the loader throws, the field stays null and the next call repeats the whole
         // jar search.
         if(null == m_unoClassLoader)
            m_unoClassLoader = AcsSupplementalClassLoader.generateFromProductJarFileAndExternalJars(DT_UNO_JAR, getUnoJars());

         // Passing true runs the class's static initializers here, so failures caused by missing
         // UNO classes surface inside this try block.
         Class<?> clazz = Class.forName(CALC_DEVICE_CLASS, true, m_unoClassLoader);

         Constructor<?> con = clazz.getConstructor(String.class);
         return (DataxferDeviceExternal) con.newInstance(deviceType);
      }
      catch(VerifyError v)
      {
         AcsLogUtil.logWarning(v);
      }
      catch (NoClassDefFoundError ncdfe)
      {
         AcsLogUtil.logWarning(ncdfe);
      }
      catch (Exception e)
      {
         AcsLogUtil.logWarning(e);
      }
      // Reached only after a caught failure, which has already been logged as a warning.
      return null;
   }

   /**
    * Collects candidate UNO jars and directories for the current platform, then adds any that are
    * configured explicitly. A failed Windows or Linux search is logged and leaves only the
    * property entries, so the array may be empty.
    */
   private static File[] getUnoJars()
   {
      List<File> jars = new LinkedList<File>();

      if (AcsUtilities.isWindows())
      {
         try
         {
            jars.addAll(getWindowsUnoJars());
         }
         catch (IOException e)
         {
            AcsLogUtil.logWarning(e);
         }
      }
      else if (AcsUtilities.isLinux())
      {
         try
         {
            jars.addAll(getLinuxUnoJars());
         }
         catch (IOException e)
         {
            AcsLogUtil.logWarning(e);
         }
      }
      else if (System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("mac")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
         // The OpenOffice.org.app bundle is used whenever its soffice executable exists; otherwise
         // the LibreOffice.app bundle is searched, which yields an empty list if it is absent.
         jars.addAll(isMacOpenOfficeInstalled() ? getMacOOUnoJars() : getMacLOUnoJars());
      }

      // Jar locations may also be given explicitly through properties.
      for(String jar : new String[] { "unoil", "ridl", "jurt", "juh" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      {
         // Keys are com.ibm.iaccess. followed by the jar name, for example com.ibm.iaccess.jurt;
         // missing or blank values are skipped.
         String jarPath = AcsProperties.getProperties().getProperty("com.ibm.iaccess." + jar); //$NON-NLS-1$
         if(AcsStringUtil.isValidNonEmptyString(jarPath))
            jars.add(new AcsFile(jarPath));
      }

      return jars.toArray(new File[0]);
   }

   /**
    * Returns those fixed LibreOffice.app bundle locations that exist, as absolute files; the last
    * entry is a directory rather than a jar, and missing paths are skipped silently.
    */
   private static List<File> getMacLOUnoJars()
   {
      List<File> jars = new LinkedList<File>();
      String[] paths = { "/Applications/LibreOffice.app/Contents/ure-link/share/java/juh.jar", //$NON-NLS-1$
            "/Applications/LibreOffice.app/Contents/ure-link/share/java/jurt.jar", //$NON-NLS-1$
            "/Applications/LibreOffice.app/Contents/ure-link/share/java/ridl.jar", //$NON-NLS-1$
            "/Applications/LibreOffice.app/Contents/MacOS/classes/unoil.jar", //$NON-NLS-1$
            "/Applications/LibreOffice.app/Contents/MacOS/" //$NON-NLS-1$
      };
      for (String pathName : paths)
      {
         AcsFile jar = new AcsFile(pathName);
         if (jar.exists())
            jars.add(jar.getAbsoluteFile());
      }
      return jars;
   }

   /**
    * Same scheme as getMacLOUnoJars but for the OpenOffice.org.app layout, whose URE jars sit
    * under basis-link.
    */
   private static List<File> getMacOOUnoJars()
   {
      List<File> jars = new LinkedList<File>();
      String[] paths = { "/Applications/OpenOffice.org.app/Contents/basis-link/ure-link/share/java/juh.jar", //$NON-NLS-1$
            "/Applications/OpenOffice.org.app/Contents/basis-link/ure-link/share/java/jurt.jar", //$NON-NLS-1$
            "/Applications/OpenOffice.org.app/Contents/basis-link/ure-link/share/java/ridl.jar", //$NON-NLS-1$
            "/Applications/OpenOffice.org.app/Contents/basis-link/program/classes/unoil.jar", //$NON-NLS-1$
            "/Applications/OpenOffice.org.app/Contents/MacOS/" //$NON-NLS-1$
      };
      for (String pathName : paths)
      {
         AcsFile jar = new AcsFile(pathName);
         if (jar.exists())
            jars.add(jar.getAbsoluteFile());
      }
      return jars;
   }

   /**
    * Presence of this executable alone decides which macOS bundle getUnoJars searches.
    */
   private static boolean isMacOpenOfficeInstalled()
   {
      AcsFile ooExecutable = new AcsFile("/Applications/OpenOffice.org.app/Contents/MacOS/soffice"); //$NON-NLS-1$
      return ooExecutable.exists();
   }

   /**
    * Prefers a child of /opt/openoffice.org whose name starts with basis; only if none is found
    * does it look for a child of /opt/libreoffice4.0 whose name starts with program. The result is
    * the base that getLinuxUnoJars resolves its relative paths against.
    */
   private static File getLinuxOOPath() throws IOException
   {
      // Check in /opt folder.
      AcsFile ooDir = findPathFor(new AcsFile("/opt/openoffice.org"), true); //$NON-NLS-1$

      if (null == ooDir)
         ooDir = findPathFor(new AcsFile("/opt/libreoffice4.0"), false); //$NON-NLS-1$

      if (null != ooDir)
         return ooDir;

      // getUnoJars catches this exception and logs it, so Linux then falls back to the property
      // entries alone.
      throw new IOException(AcsResourceUtil.getString(AcsMriKeys_acsdataxfermsg.MSG_CANT_FIND_OPENOFFICE_LOC));
   }

   /**
    * Returns the first child directory whose name starts with basis (checkOOBasisPath true) or
    * program (false), in the order listFiles yields them, or null when the directory does not
    * exist or no child matches.
    */
   private static AcsFile findPathFor(AcsFile directory, boolean checkOOBasisPath)
   {
      if (directory.exists())
      {
         AcsFile[] children = directory.listFiles();

         for (AcsFile child : children)
         {
            if (checkOOBasisPath)
            {
               if (child.isDirectory() && child.exists() && child.getName().startsWith("basis")) //$NON-NLS-1$
                  return child; //Find and return the OO basisXXXX path.
            }
            else
            {
               if (child.isDirectory() && child.exists() && child.getName().startsWith("program")) //$NON-NLS-1$
                  return child; //Find and return the OO program path.
            }
         }
      }

      return null;
   }

   /**
    * Resolves each relative candidate against the directory from getLinuxOOPath and keeps those
    * that exist. For example, with a base of /opt/openoffice.org/basisX, ../ure/share/java/juh.jar
    * names /opt/openoffice.org/ure/share/java/juh.jar. An IOException from getLinuxOOPath passes
    * up to getUnoJars.
    */
   private static Collection<? extends File> getLinuxUnoJars() throws IOException
   {
      List<File> jars = new LinkedList<File>();

      File ooPath = getLinuxOOPath();
      AcsLogUtil.logFine("OpenOffice.org path determined to be: " + ooPath); //$NON-NLS-1$

      // Two unoil.jar locations are listed because either layout may be present; only the ones
      // that exist are kept.
      String[] paths = { "../ure/share/java/juh.jar", //$NON-NLS-1$
            "../ure/share/java/jurt.jar", //$NON-NLS-1$
            "../ure/share/java/ridl.jar", //$NON-NLS-1$
            "program/classes/unoil.jar", //$NON-NLS-1$
            "classes/unoil.jar", //$NON-NLS-1$
            "../../openoffice.org3/program", //$NON-NLS-1$
            "" //$NON-NLS-1$
      };
      for (String pathName : paths)
      {
         // The empty entry yields the base path plus a trailing separator, so the base directory
         // itself is tested too.
         String jarPath = ooPath + File.separator + pathName;
         AcsFile jar = new AcsFile(jarPath);
         if (jar.exists())
            jars.add(jar.getAbsoluteFile());
      }

      //Add the main path.
      jars.add(new AcsFile(ooPath).getAbsoluteFile());

      return jars;
   }

   /**
    * Takes the Path value of the soffice.exe App Paths key under HKEY_LOCAL_MACHINE as the install
    * directory. A missing or empty value returns an empty list instead of throwing.
    */
   private static Collection<? extends File> getWindowsUnoJars() throws IOException
   {
      final String OOREGKEY = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\soffice.exe"; //$NON-NLS-1$
      final String OOPATHREGKEYLABEL = "Path"; //$NON-NLS-1$

      List<File> jars = new LinkedList<File>();
      AcsRegistrySnapshot reg = new AcsRegistrySnapshot(OOREGKEY);
      Object value = reg.getValue(OOREGKEY, OOPATHREGKEYLABEL);
      if (null == value)
         return jars;
      String ooPath = value.toString();
      if (!AcsStringUtil.isValidNonEmptyString(ooPath))
         return jars;

      AcsLogUtil.logFine("OpenOffice.org path determined to be: " + ooPath); //$NON-NLS-1$
      // Covers both the layout with jars under URE\java and Basis and the layout with every jar
      // under program\classes; whichever files exist are added, so both sets can appear together.
      String[] paths = { "URE\\java\\ridl.jar", //$NON-NLS-1$
            "URE\\java\\jurt.jar", //$NON-NLS-1$
            "URE\\java\\juh.jar", //$NON-NLS-1$
            "Basis\\program\\classes\\unoil.jar", //$NON-NLS-1$
            "program\\classes\\ridl.jar", //$NON-NLS-1$
            "program\\classes\\jurt.jar", //$NON-NLS-1$
            "program\\classes\\juh.jar", //$NON-NLS-1$
            "program\\classes\\unoil.jar", //$NON-NLS-1$
            "program" //$NON-NLS-1$
      };
      for (String pathName : paths)
      {
         // With a Path of C:\Suite\program, the first entry becomes
         // C:\Suite\program\URE\java\ridl.jar, since File.separator is a backslash on Windows.
         String jarPath = ooPath + File.separator + pathName;
         AcsFile jar = new AcsFile(jarPath);
         if (jar.exists())
            jars.add(jar.getAbsoluteFile());
      }

      //Add the main path.
      jars.add(new AcsFile(ooPath).getAbsoluteFile());

      return jars;
   }
}
