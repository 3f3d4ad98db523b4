/*
 * Opens HTML help pages in the browser for an integer help context and its source object. A single
 * lazily built instance maps each context to a page name and resolves that name to a local file
 * URI, or to a URL when the name starts with "http". Outside Access Client Solutions, the
 * constructor extracts the pages for the default locale's language from acshodmri.jar into a help
 * directory. It re-extracts only when the stored version number differs from the one on the
 * classpath. When a localized page is missing, the English copy is extracted in its place;
 * contexts that are not mapped here go to HODHelp.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.help.HODHelp;
import com.ibm.eNetwork.HOD.help.HelpEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Copyright("Licensed Materials - Property of IBM\n" + "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHelp
{
   /**
    * These are the help context IDs. getHelpHTML maps them to pages for events whose source is
    * AcsHelp, while AcsHostPrintTerminal reuses IDs 0 to 5 for its own pages.
    */
   protected static final int HELP_DISPLAY_FONT = 0;

   protected static final int HELP_EDIT_BATCH_FILES = 1;

   protected static final int HELP_EXIT_OPTIONS = 2;

   protected static final int HELP_SAVE_DELETE_VIEW = 3;

   protected static final int HELP_SESSION_MANAGER = 4;

   protected static final int HELP_WINDOW_SETUP = 5;

   protected static final int HELP_GENERATE_WSID = 6;

   protected static final int HELP_DISPLAY_SETUP = 7;

   protected static final int HELP_MENUBAR_CUSTOMIZE = 8;

   protected static final int HELP_SECURITY_INFO = 9;

   protected static final int HELP_REQ_CERTIFICATE = 10;

   protected static final int HELP_CONVERT_MACRO = 11;

   protected static final int HELP_PDT_COMPILER = 12;

   protected static final int HELP_HOD_TRACE = 13;

   /**
    * Names the resource whose first line holds an integer version, read by getVersion. The
    * classpath copy is compared with the extracted copy.
    */
   private static final String VERSION = "acshodmri_version";

   private static final String ACSHODMRI = "acshodmri.jar";

   private static AcsHelp instance = null;

   /**
    * Makes construction happen at most once. If it fails, instance stays null and is not retried.
    */
   private static boolean madeInitializeAttempt = false;

   private String root;

   private HODHelp hodHelp;

   private boolean foundHelpFiles;

   private String language = "";

   /**
    * root first comes from AcsHod.getAcsHelpRoot. Outside Access Client Solutions it is replaced
    * by <default dir>/help/<language> and the pages are extracted there. Any throwable is logged
    * and leaves foundHelpFiles false, so getInstance discards the instance. The result of the
    * extraction does not change foundHelpFiles.
    */
   private AcsHelp()
   {
      try
      {
         language = Locale.getDefault().getLanguage();
         File f = AcsHod.getAcsHelpRoot("plugins/emulator/" + ACSHODMRI, Locale.getDefault());
         root = f.getAbsolutePath();
         hodHelp = new HODHelp();
         foundHelpFiles = true;

         if (!LogUtility.isAccessClientSolutions())
         {
            // For example, language "de" gives root <default dir>/help/de.
            root = AcsHod.getDefaultDirectory() + File.separator + "help" + File.separator + language;
            extractHelpFiles();
         }
      }
      catch (Throwable t)
      {
         LogUtility.logSevere(t);
      }

      return;
   }

   /**
    * Does nothing when no usable instance exists.
    */
   protected static void displayHelp(int which)
   {

      if (getInstance() != null)
         helpRequest(new HelpEvent(getInstance(), which));

      return;
   }

   /**
    * Data flows from context to page name, to URI, to the browser. A null at either step stops
    * quietly, and any throwable is logged instead of propagated.
    */
   public static void helpRequest(HelpEvent he)
   {
      LogUtility.logConfig("" + he.getSource().getClass() + " : " + he.getHelpContext());

      try
      {
         AcsHelp instance = getInstance();

         if ((instance != null) && (he != null))
         {
            String HTML = instance.getHelpHTML(he.getSource(), he.getHelpContext());

            if (HTML != null)
            {
               URI cachedHtml = instance.getCachedHtml(HTML);

               if (cachedHtml != null)
                  AcsHod.showDocumentInBrowser(cachedHtml);
            }
         }
      }
      catch (Throwable t)
      {
         LogUtility.logSevere(t);
      }
   }

   /**
    * Synchronized, so concurrent first calls build at most one instance.
    */
   private static synchronized AcsHelp getInstance()
   {
      if (!madeInitializeAttempt)
      {
         madeInitializeAttempt = true;
         instance = new AcsHelp();

         if (!instance.foundHelpFiles)
            instance = null;
      }

      return instance;
   }

   /**
    * Parses the first line as an int. An empty stream or non-numeric text prints a stack trace and
    * returns -1.
    */
   private int getVersion(InputStream is)
   {
      int version = -1;

      try
      {
         BufferedReader r = new BufferedReader(new InputStreamReader(is));
         String s = r.readLine();
         version = Integer.parseInt(s);
      }
      catch (Throwable t)
      {
         t.printStackTrace();
      }

      return version;
   }

   /**
    * The jar file named before the '!' of a jar resource's location; a "file:/" location is read
    * as a file URI, so escapes such as %20 are decoded.
    */
   private static File toJarFile(String location) throws Exception
   {
      // A location with no '!' makes indexOf return -1, and substring then throws.
      String jarPath = location.substring(0, location.indexOf('!'));
      return jarPath.startsWith("file:/") ? new File(new URI(jarPath)) : new File(jarPath);
   }

   /**
    * Writes into the parent of root, because the jar entries already begin with the language
    * folder. With root .../help/de, the entry "de/x.html" goes to .../help/de/x.html. Returns
    * false when a resource is missing or anything throws, and true otherwise, including when no
    * extraction was needed.
    */
   private boolean extractHelpFiles()
   {
      try
      {
         String s = root.substring(0, root.lastIndexOf(File.separator));
         int localHtmlVersion = -1;
         int jarHtmlVersion = -1;
         File versionFile = new File(s + File.separator + VERSION);

         if (versionFile.exists())
         {
            localHtmlVersion = getVersion(new FileInputStream(versionFile));
         }
         else
            LogUtility.logConfig("No previous HTML help files have been found for '" + language + "'.");

         ClassLoader cl = getClass().getClassLoader();
         InputStream is = cl.getResourceAsStream(VERSION);

         if (is == null)
         {
            LogUtility.logSevere("Logic failure.");
            return false;
         }

         jarHtmlVersion = getVersion(is);
         is.close();

         LogUtility.logConfig("localHtmlVersion=" + localHtmlVersion + ", jarHtmlVersion=" + jarHtmlVersion);

         // Extracts when the versions differ or the jar version is unreadable. Local -1 (no file)
         // with jar 5 extracts; local 5 with jar 5 skips.
         if ((localHtmlVersion != jarHtmlVersion) || (jarHtmlVersion < 0))
         {
            LogUtility.logConfig("Extracting HTML help files for '" + language + "'.");
            
            URL url = cl.getResource(VERSION);
            String f = url.getFile();
            LogUtility.logConfig("Version file: " + f);
            JarFile jar;
            
            // If the version resource sits directly in acshodmri.jar or acshmchod.jar, that jar is
            // opened in place. Otherwise the nested acshodmri.jar is copied to a temp file,
            // because JarFile needs a file.
            if (f.endsWith(ACSHODMRI+"!/"+VERSION) || f.endsWith("acshmchod.jar!/"+VERSION))
            {
               LogUtility.logConfig("Treating as an exploded acsbundle.jar.");
               jar = new JarFile(toJarFile(f));
            } else {
               LogUtility.logConfig("Treating as an intact acsbundle.jar.");
               InputStream revisedIs = cl.getResourceAsStream(ACSHODMRI);

               if (revisedIs == null)
               {
                  LogUtility.logSevere("No HTML help files could not be found (hod_help.jar).");
                  return false;
               }

               File temp = File.createTempFile("acshodmri", ".jar");
               LogUtility.logConfig("Temporary file: " + temp);
               FileOutputStream ostream = new FileOutputStream(temp);

               revisedIs.transferTo(ostream);

               ostream.close();
               revisedIs.close();
               jar = new JarFile(temp);
            }

            Enumeration e = jar.entries();

            while (e.hasMoreElements())
            {
               JarEntry entry = (JarEntry) e.nextElement();

               // Only entries starting with the language code, plus the version file, are written.
               // Writing the version file records the extracted version for the next comparison.
               if (entry.getName().startsWith(language) || entry.getName().equals(VERSION))
               {
                  File lang = new File(s + File.separator + entry.getName());

                  if (entry.isDirectory())
                     lang.mkdirs();
                  else
                  {
                     // The old file is deleted, and parent folders are created in case no
                     // directory entry for them came first.
                     lang.delete();
                     lang.getParentFile().mkdirs();

                     InputStream zis = jar.getInputStream(entry);
                     FileOutputStream ostream2 = new FileOutputStream(lang);

                     zis.transferTo(ostream2);

                     ostream2.close();
                     zis.close();
                  }
               }
            }
            LogUtility.logConfig("Sucessful extraction");
         }
         else
            LogUtility.logConfig("HTML help files exist for '" + language + "'." + " No extraction performed.");
      }
      catch (Throwable t)
      {
         LogUtility.logSevere(t);
         return false;
      }

      return true;
   }

   /**
    * A name like "oia#keys" becomes root/oia.html with the fragment "keys" put back on the URI.
    * Names starting with "http" are converted as they are.
    */
   private URI getCachedHtml(String HTML) throws Throwable
   {
      URI cachedFile = null;

      if (HTML != null)
      {
         if (HTML.startsWith("http"))
            cachedFile = new URL(HTML).toURI();
         else
         {
            // Maps the troubleshooting path to the local page: "/doc/troubleshoot/oia#x" becomes
            // "oia#x".
            HTML = HTML.replaceAll("/doc/troubleshoot/oia", "oia");
            String fragment = "";

            // Using > 0 means a '#' at index 0 is not split off as a fragment.
            if (HTML.indexOf("#") > 0)
            {
               LogUtility.logConfig("Fragment: " + HTML);
               fragment = HTML.substring(HTML.indexOf("#") + 1);
               HTML = HTML.substring(0, HTML.indexOf("#"));
            }

            File f = new File(root + File.separator + HTML + ".html");
            LogUtility.logConfig(f.getAbsolutePath());

            if (f.exists())
            {
               if (fragment.length() > 0)
               {
                  URI u = f.toURI();
                  // Rebuilds the file URI with the fragment attached, because File.toURI cannot
                  // carry one.
                  cachedFile = new URI(u.getScheme(), u.getSchemeSpecificPart(), fragment);
               }
               else
                  cachedFile = f.toURI();
            }
            else
            {
               // The English fallback returns a plain file URI, so any fragment is not kept.
               URI englishFile = getEnglishFile(f);

               if (null != englishFile)
                  cachedFile = englishFile;
            }
         }
      }

      if (cachedFile == null)
         LogUtility.logConfig("Unable to find target HTML file: " + HTML);

      return cachedFile;
   }

   /**
    * Chooses by the runtime class name of the source. For AcsHelp, an unmapped ID returns null.
    * For AcsHostPrintTerminal, an unmapped ID falls through to HODHelp, as does any other source
    * class.
    */
   private String getHelpHTML(Object o, int id)
   {
      String class_ = o.getClass().getName();
      LogUtility.logConfig(class_);

      if (class_.equals(AcsHelp.class.getName()))
      {
         switch (id)
         {
         case HELP_DISPLAY_FONT:
            return "select_display_font";

         case HELP_EDIT_BATCH_FILES:
            return "batch";

         case HELP_EXIT_OPTIONS:
            return "exit_options";

         case HELP_SAVE_DELETE_VIEW:
            return "view_setup";

         case HELP_SESSION_MANAGER:
            return "sessionmanager";

         case HELP_WINDOW_SETUP:
            return "window_setup";
            
         case HELP_PDT_COMPILER:
            return "pdtcompile";  
            
         case HELP_MENUBAR_CUSTOMIZE:
            return "menubar_customize";
         case HELP_DISPLAY_SETUP:
            return "display_setup";
            
         case HELP_GENERATE_WSID:
            return "conn_generate";
            
         case HELP_SECURITY_INFO:         
            return "caserverinfo";
            
         case HELP_REQ_CERTIFICATE:            
            return "carequest";
            
         case HELP_CONVERT_MACRO:
            return "acsmacro";

         case HELP_HOD_TRACE: 
            return "tracehod"; 

         default:
            return null;
         }
      }
      else if (class_.equals("com.ibm.eNetwork.HOD.acs.AcsHostPrintTerminal"))
      {
         switch (id)
         {
         case HELP_DISPLAY_FONT:
            return "printstatus";

         case HELP_EDIT_BATCH_FILES:
         case HELP_EXIT_OPTIONS:
            return "oia";

         case HELP_SAVE_DELETE_VIEW:
            return "pgsetup";

         case HELP_SESSION_MANAGER:
            return "ptr";

         case HELP_WINDOW_SETUP:
            return "langtab";

         default:
            break;
         }
      }

      return hodHelp.getHelpHTML(o, id);
   }

   /**
    * Not used for English locales, since there is nothing further to fall back to. The entry
    * "en/<name>" is matched case-insensitively and written to the localized path f, so later
    * requests find it directly. Returns null when it is not found or on any failure.
    */
   private URI getEnglishFile(File f)
   {
      try
      {
         if (language.toLowerCase().startsWith("en"))
         {
            LogUtility.logConfig("Logic error");
            return null;
         }

         ClassLoader cl = getClass().getClassLoader();
         JarFile jar = null;

         InputStream is = cl.getResourceAsStream(VERSION);

         if (is != null)
         {
            getVersion(is);
            is.close();
            LogUtility.logConfig("Extracting English " + f.getName());

            URL url = cl.getResource(VERSION);
            String vf = url.getFile();
            LogUtility.logConfig("Version file: " + vf);

            if (vf.endsWith(ACSHODMRI+"!/"+VERSION))
            {
               LogUtility.logConfig("Treating as an exploded acsbundle.jar.");
               // "file:/C:/acs/acshodmri.jar!/acshodmri_version" gives "C:\acs\acshodmri.jar".
               jar = new JarFile(toJarFile(vf));
            } else {
               LogUtility.logConfig("Treating as an intact acsbundle.jar.");
               InputStream revisedIs = cl.getResourceAsStream(ACSHODMRI);
               File temp = File.createTempFile("acshodmri", ".jar");
               LogUtility.logConfig("Temporary file: " + temp);
               FileOutputStream ostream = new FileOutputStream(temp);

               revisedIs.transferTo(ostream);

               ostream.close();
               revisedIs.close();
               jar = new JarFile(temp);
            }
         }

         Enumeration e = jar.entries();

         // For example, f at .../help/de/oia.html gives "en/oia.html".
         String s = "en/" + f.getName();
         LogUtility.logConfig("s=" + s);

         while (e.hasMoreElements())
         {
            JarEntry entry = (JarEntry) e.nextElement();

            if (entry.getName().equalsIgnoreCase(s) == true)
            {
               // The English content is saved under the localized folder so that the check in
               // getCachedHtml finds it next time.
               f.getParentFile().mkdirs();

               InputStream zis = jar.getInputStream(entry);
               FileOutputStream ostream2 = new FileOutputStream(f);

               zis.transferTo(ostream2);

               ostream2.close();
               zis.close();
            }
         }

         // f exists only if a matching entry was extracted just now, or if it was already present.
         if (f.exists())
         {
            LogUtility.logConfig("Sucessful extraction to " + f.getAbsolutePath());
            return f.toURI();
         }
         else
            LogUtility.logConfig("Logic failure: " + f.getAbsolutePath());
      }
      catch (Throwable t)
      {
         LogUtility.logSevere(t);
      }

      return null;
   }
}
