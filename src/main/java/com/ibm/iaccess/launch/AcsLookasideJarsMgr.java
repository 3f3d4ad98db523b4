package com.ibm.iaccess.launch;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 *  A Jar Lookaside-Maker for when the launch is done from a jar file (as opposed to a local file system directory).
 *  Local copies of the nested jars are kept in a directory under the system temp directory, and a file
 *  recording that directory's location is kept so that subsequent launches can reuse the copies.
 *  This class does not clean up the lookaside directory.
 */
@CopyrightLaunch
public class AcsLookasideJarsMgr
{
   // Users calling this class are responsible for not calling it when there is no Jar/Zip involved.
   // Additionally, the user is responsible for enforcing existence conditions, such as the jar contents
   // actually being jars, if this is important.
   //
   public AcsLookasideJarsMgr()
   {
      // The first line of the record file is taken as the directory path. An existing directory is
      // reused and marks the lookaside ready.
      boolean isDirExists = false;
      File    dir         = null;

      try
      {
         // see if we find the file
         BufferedReader r   = new BufferedReader(new InputStreamReader(new FileInputStream(m_lookasideDirFile), "UTF-8"));
         String         str = r.readLine();
         r.close();
         dir = new File(str);
         if (dir.isDirectory())
         {
            // if we got into this block, then we had already performed a lookaside priming
            isDirExists = true;
         }
         else
         {
            dir = null;
         }
      }
      catch (FileNotFoundException fnf)
      {
         AcsStartupUtil.addDelayedLog(fnf.toString());
      }
      catch (Exception e)
      {
         AcsStartupUtil.addDelayedLog(e);
      }

      // if we didn't find the directory, then we need to create it
      if ((null == dir) && isUsed())
      {
         // A new directory is made only when none was recorded and the lookaside is in use.
         // Otherwise m_dir can stay null.
         try
         {
            dir = getNewJarLookasideDir();
         }
         catch (IOException e)
         {
            throw new RuntimeException(e);
         }
      }

      m_dir               = dir;
      // Ready only when a recorded directory already existed.
      m_isLookasideReady  = isDirExists;
   }

   public URL getLookaside(URL orig)
   {
      return null;
   }

   /*
    *   Prime the caching system by reading e/a indicated url and caching it locally.
    */
   public synchronized void load(List<URL> urls) throws IOException
   {
      // Runs once. Later calls do nothing, even with different URLs.
      if (null != m_lookasideJars) return;

      m_lookasideJars = new LinkedList<URL>();

      if (m_isLookasideReady)
      {
         // some lookaside reading is ready; so, just read them in
         int i = 1;
         // Picks up 1.dat, 2.dat, and so on up to the first missing number. List order follows the
         // numbering.
         for (;;)
         {
            File file = new File(m_dir.getAbsolutePath() + File.separator +  (i++) + ".dat").getAbsoluteFile();

            if (!file.exists()) break;

            m_lookasideJars.add(file.toURI().toURL());
         }
      }
      else
      {
         // we need to create the lookaside for real
         int i = 1;
         // Hidden jars do not consume a number, so the files stay contiguous for the reuse scan.
         for (URL remoteUrl : urls)
         {
            // skip jars that are hidden from view
            if (AcsLaunchPad.isJarFileHiddenFromView(remoteUrl.toString())) continue;

            // now create the lookaside data file in the lookaside directory
            File file = new File(m_dir.getAbsolutePath() + File.separator +   (i++)   + ".dat").getAbsoluteFile();

            AcsStartupUtil.addDelayedLog("Creating lookaside data file: " + file + "....");

            // create the path up to this file, and get our jar copied over
            file.getParentFile().mkdirs();
            // Copies in 64 KiB reads through a 512 KiB output buffer.
            InputStream in  = remoteUrl.openConnection().getInputStream();
            OutputStream out = new BufferedOutputStream(new FileOutputStream(file), 1024*512);
            byte[] buf = new byte[65536];
            int sl = -1;

            while ((sl = in.read(buf)) != -1)
            {
               out.write(buf, 0, sl);
            }
            in.close();
            out.close();

            AcsStartupUtil.addDelayedLog("Done creating lookaside data file: " + file);

            // add this to the set of complete files
            m_lookasideJars.add(file.toURI().toURL());
         }
      }

      // The record is written only after every copy finished. An IOException in the loop leaves no
      // record, so the next launch copies again. A failed write is only logged.
      if (!m_isLookasideReady)
      {
         // write the data folder location for next time
         try
         {
            BufferedWriter w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(m_lookasideDirFile), "UTF-8"));
            w.write(m_dir.getAbsolutePath());
            w.close();
         }
         catch (Exception e)
         {
            AcsStartupUtil.addDelayedLog(e);
         }
      }
   }

   public List<URL> getLookasideJars()
   {
      return m_lookasideJars;
   }

   // private instance members

   private List<URL> m_lookasideJars = null;

   private final boolean m_isLookasideReady;
   private final File    m_dir;

   // file in the system temp directory that records the location of the lookaside directory

   private final File    m_lookasideDirFile = new File(System.getProperty("java.io.tmpdir") + File.separator +
                                                       JAR_CACHE_DIR_PREFIX +
                                                       String.format("%x", new String(AcsJarContentsCache.getThisProcessUniqueSeed()).hashCode()) +
                                                       String.format("%x", System.getProperty("user.name").hashCode()));

   // static stuff

   public static final String JAR_CACHE_DIR_PREFIX = "acs.jar_cache";

   private static File getNewJarLookasideDir() throws IOException
   {
      // createTempFile reserves a unique name. Deleting it and recreating it as a directory reuses
      // that name.
      File result = File.createTempFile(JAR_CACHE_DIR_PREFIX, ".dir");
      result.delete();
      result.mkdirs();
      if (result.isDirectory() && result.exists()) return result;
      throw new IOException("Unable to get Jar lookaside directory");
   }

   public final boolean isUsed()
   {
      return AcsProperties.getProperties().isLocalJarCaching() && AcsLaunchLocator.getLocator().isInsideJarOrZip();
   }

   public boolean isPrimeNeeded()
   {
      // Priming is needed when nothing is reusable, the lookaside is in use, and load has not run
      // yet.
      return !m_isLookasideReady && isUsed() && (null == m_lookasideJars);
   }

   public void getPlugins(List<String> lstPlugins)
   {
      // load must run first.
      if (null == m_lookasideJars)
      {
         throw new RuntimeException();
      }

      try
      {
         for (URL url : m_lookasideJars)
         {
            JarFile jar = new JarFile(new File(url.toURI()));
            Manifest manifest = jar.getManifest();
            if (null == manifest) continue;

            Attributes mainAtts = manifest.getMainAttributes();
            if (null == mainAtts) continue;

            String key = "Acs-Plugins";
            String acsPlugins = mainAtts.getValue(key);

            if (null == acsPlugins) continue;
            // Acs-Plugins holds whitespace-separated names, appended in jar order; "a b" adds "a"
            // then "b". Any failure ends the scan with a RuntimeException and keeps the names
            // already added.
            String[] arr = acsPlugins.split("\\s+");
            for(String elem : arr)
            {
               lstPlugins.add(elem);
            }
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
         throw new RuntimeException(e);
      }
   }
}
