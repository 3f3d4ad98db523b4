/*
 * Lists and reads the launch archive and the archives nested in it, through one enum instance.
 * getNestedJarNames and getManifestEntry consult AcsJarContentsCache first and fill it on a miss;
 * saveJarCache writes it out. readJarFile sends URLs of the form jar:<launch URL>!<entry> to
 * readJarFilePlain and opens all others directly, wrapping both in a buffered ZipInputStream.
 * readJarFilePlain loads one URL at a time through a per-URL AcsLock and, with in-memory caching
 * on, keeps each nested archive's bytes in a static map for reuse.
 */
package com.ibm.iaccess.launch;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

@CopyrightLaunch
public enum AcsJarFileMgr
{
   /**
    * Sole constant; getManager returns it, so the lock map below is shared by every caller.
    */
   INSTANCE;

   public static AcsJarFileMgr getManager()
   {
      return INSTANCE;
   }

   /**
    *  This returns not just jar file names, but all names of files in the jar.
    */
   final List<String> getNestedJarNames() throws IOException
   {
      // Tries three sources in turn, each adding to the cache for the launch URL: contents.txt
      // under Web Start, then a ZipFile on the launch file, then a ZipInputStream over the launch
      // URL; a cache hit returns the cached list unchanged.
      AcsJarContentsCache cache = AcsJarContentsCache.getCache();

      List<String> names = cache.getJarEntriesForJar(AcsLaunchLocator.getLocator().getUrl());
      if (null != names)
      {
         AcsStartupUtil.addDelayedLog("Using Jar cache for nested jar names");
         return names;
      }
      AcsStartupUtil.addDelayedLog("Not using Jar cache for nested jar names");

      names = new ArrayList<String>();

      // A launch from a directory has no archive to list, so an empty list comes back and nothing
      // is cached.
      if (!AcsLaunchLocator.getLocator().isInsideJarOrZip())
      {
         return names;
      }

      // first try getting content list from contents.txt
      if (AcsLaunchLocator.getLocator().getLocationType() == AcsLaunchLocator.LocationType.WEBSTART)
      {
         BufferedReader r = null;
         try
         {
            ClassLoader classLoader = getClass().getClassLoader();
            AcsStartupUtil.addDelayedLog("reading contents.txt");
            // Only lines ending in .jar that the class loader can also resolve as resources are
            // kept.
            r = new BufferedReader(new InputStreamReader(classLoader.getResourceAsStream("contents.txt")));
            for (String line = null; null != (line = r.readLine());)
            {
               line = line.trim();
               if ((line.toLowerCase(Locale.US).endsWith(".jar")) || (line.toLowerCase(Locale.US).endsWith(".jar")))
               {
                  if (null != classLoader.getResource(line))
                  {
                     cache.putJarEntry(AcsLaunchLocator.getLocator().getUrl(), line);
                     names.add(line);
                  }
               }
            }

            return names;
         }
         catch (Exception e)
         {
            if (AcsLaunchLocator.getLocator().getLocationType() == AcsLaunchLocator.LocationType.WEBSTART)
            {
               e.printStackTrace();
            }
            AcsStartupUtil.addDelayedLog("Error reading contents.txt: " + e);
         }
         finally
         {
            if (null != r)
            {
               r.close();
            }
         }
      }

      // Reached only when the Web Start attempt threw or was not tried; clearing drops names added
      // before a failure.
      names.clear();

      // if that fails, read the jar file itself for the content list
      try
      {
         // File(URI) throws for a URI that is not a plain file URI, which sends control to the
         // stream fallback.
         File file = new File(AcsLaunchLocator.getLocator().getUrl().toURI());
         ZipFile zf = new ZipFile(file);
         for (ZipEntry ze : Collections.list(zf.entries()))
         {
            if (!ze.isDirectory())
            {
               cache.putJarEntry(AcsLaunchLocator.getLocator().getUrl(), ze.getName());
               names.add(ze.getName());
            }
         }
         return names;
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }

      names.clear();

      // The launch URL can never begin with jar:<itself>!, so readJarFile opens it through
      // url.openStream().
      ZipInputStream in = readJarFile(AcsLaunchLocator.getLocator().getUrl());
      for (ZipEntry entry = null; null != (entry = in.getNextEntry());)
      {
         if (!entry.isDirectory())
         {
            cache.putJarEntry(AcsLaunchLocator.getLocator().getUrl(), entry.getName());
            names.add(entry.getName());
         }
      }
      in.close();

      return names;
   }

   /**
    * Scans every entry for META-INF/MANIFEST.MF; any failure returns an empty string without
    * caching it.
    */
   public final String getManifestEntry(URL jarURL)
   {
      AcsJarContentsCache cache = AcsJarContentsCache.getCache();

      String manifest = cache.getManifestOrNull(jarURL);
      if (null != manifest)
      {
         // cut down on jar/zip reading with a cache
         AcsStartupUtil.addDelayedLog("Cached manifest for " + jarURL);
         return manifest;
      }

      ZipInputStream zis;
      try
      {
         zis = getManager().readJarFile(jarURL);
         // Set once the stream opens, so an archive with no manifest is cached as an empty string
         // and not rescanned.
         manifest = "";
      }
      catch (IOException e)
      {
         e.printStackTrace();
         AcsStartupUtil.addDelayedLog(e);
         return "";
      }

      try
      {
         ZipEntry entry = null;

         while (null != (entry = zis.getNextEntry()))
         {
            String name = entry.getName();
            byte[] data = null;

            if ("META-INF/MANIFEST.MF".equals(name))
            {
               ByteBuffer buf = AcsStartupUtil.readEntireZipEntryToBuffer(zis, entry);
               data = AcsStartupUtil.byteArrayFromByteBuffer(buf);
               manifest = new String(data, 0, data.length);
            }
         }

         cache.putManifest(jarURL, manifest);

         return manifest;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         AcsStartupUtil.addDelayedLog(e);
      }

      return "";
   }

   /**
    * Write failures are printed and swallowed, so callers never see them.
    */
   public void saveJarCache()
   {
      try
      {
         AcsJarContentsCache.getCache().write();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   protected ZipInputStream getSimpleZipStream(InputStream urlStream)
   {
      return new ZipInputStream(new BufferedInputStream(urlStream, 1024 * 512));
   }

   protected ZipInputStream getSimpleZipStream(URL url) throws IOException
   {
      return getSimpleZipStream(url.openStream());
   }

   public ZipInputStream readJarFile(URL url) throws IOException
   {
      // Case-insensitive prefix test: with launch URL file:/x/app.jar,
      // jar:file:/x/app.jar!/lib/a.jar goes to readJarFilePlain.
      if (url.toString().toLowerCase(Locale.US).startsWith("jar:" + AcsLaunchLocator.getLocator().getUrl().toString().toLowerCase(Locale.US) + "!"))
      {
         return getSimpleZipStream(readJarFilePlain(url));
      }
      else
      {
         AcsStartupUtil.addDelayedLog("Reading jar file the old way for " + url);
         return getSimpleZipStream(url);
      }
   }

   public InputStream readJarFilePlain(URL url) throws IOException
   {
      return readJarFilePlain(url.toString());
   }

   public InputStream readJarFilePlain(String url) throws IOException
   {
      InputStream result = null;

      // Callers for the same URL string run one at a time, so with in-memory caching the archive
      // is read and stored once.
      synchronized (getLoadJarLockObject(url))
      {
         // The greedy pattern removes everything through the last '!', so
         // jar:file:/x/app.jar!/lib/a.jar becomes /lib/a.jar.
         String friendlyResourceName = url.replaceAll(".*!", "");

         if (AcsProperties.getProperties().isInMemoryJarCaching())
         {
            ByteBuffer buf = m_bufferResourceMap.get(friendlyResourceName);
            if (null != buf)
            {
               result = new AcsByteBufferInputStream(buf);
            }
            else
            {
               // On a miss the whole nested archive is read into one buffer; later calls wrap that
               // stored buffer in a new stream.
               buf = AcsStartupUtil.readEntireNestedJarToBuffer(friendlyResourceName);
               m_bufferResourceMap.put(friendlyResourceName, buf);
               result = new AcsByteBufferInputStream(buf);
            }
         }
         else
         {
            result = AcsJarFileMgr.class.getResourceAsStream(friendlyResourceName);
            if (null == result)
            {
               throw new FileNotFoundException(url);
            }
         }
      }

      return result;
   }

   /**
    * Nothing here removes entries, so each nested archive read with in-memory caching stays in
    * memory.
    */
   private static final Map<String, ByteBuffer> m_bufferResourceMap = new ConcurrentHashMap<String, ByteBuffer>();

   /**
    * Synchronized on the single instance so two threads never receive different lock objects for
    * one key.
    */
   private synchronized AcsLock getLoadJarLockObject(String resource)
   {
      AcsLock obj = m_lockObjs.get(resource);
      if (null != obj)
      {
         return obj;
      }

      obj = new AcsLock(resource);
      m_lockObjs.put(resource, obj);
      return obj;
   }

   /**
    * Plain HashMap guarded by getLoadJarLockObject; it keeps an entry for every URL ever
    * requested.
    */
   private final Map<String, AcsLock> m_lockObjs = new HashMap<String, AcsLock>();
}
