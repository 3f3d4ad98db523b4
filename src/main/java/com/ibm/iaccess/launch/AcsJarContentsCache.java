package com.ibm.iaccess.launch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * An object to hold the cache of the entries and manifests of a collection of jars.
 * <p>
 * The cache is saved to disk in the jar cache directory and is only reused when it was written with the same unique
 * seed as the current process.
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
class AcsJarContentsCache implements Serializable {
    /**
     * Created lazily by the synchronized getCache; holds one cache per process.
     */
    private static transient volatile AcsJarContentsCache m_singleton;

    private static byte[] m_thisProcessUniqueSeed = null;

    /**
     * Changing this makes saved files unreadable. getCache then deletes the file and starts with
     * an empty cache.
     */
    private final static long serialVersionUID = 5L;

    /**
     * Name of the look-aside done marker file
     */
    protected static final String JARLOOKASIDE_DONE_FILE = "done.done";

    /**
     * Classes that make up the saved form of the cache
     */
    private static final Set<String> CACHE_CLASS_NAMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
	    AcsJarContentsCache.class.getName(),
	    "java.util.concurrent.ConcurrentHashMap",
	    "java.util.concurrent.ConcurrentHashMap$Segment",
	    "[Ljava.util.concurrent.ConcurrentHashMap$Segment;",
	    "java.util.concurrent.locks.ReentrantLock",
	    "java.util.concurrent.locks.ReentrantLock$Sync",
	    "java.util.concurrent.locks.ReentrantLock$NonfairSync",
	    "java.util.concurrent.locks.AbstractQueuedSynchronizer",
	    "java.util.concurrent.locks.AbstractOwnableSynchronizer",
	    "java.util.ArrayList",
	    "java.lang.String",
	    "[B")));

    /**
     *
     * @return instance of jar contents cache or a new instance created/returned by factory method
     */
    public synchronized static AcsJarContentsCache getCache() {
	// Later calls return the same instance, even after devalidate().
	if (null != m_singleton) {
	    return m_singleton;
	}

	final File f = new File(getSavedFileName());

	// No saved file: start empty and stamp this process's seed.
	if (!f.exists()) {
	    m_singleton = new AcsJarContentsCache();
	    m_singleton.m_uniqueSeed = getThisProcessUniqueSeed();
	    return m_singleton;
	}

	boolean isBad = false;

	// ok - we seem to have the cache of the file
	ObjectInputStream ois = null;
	try {
	    ois = new ObjectInputStream(new FileInputStream(f)) {
		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		    // Only classes on the allow-list may appear in the saved file. A new field type in
		    // this class must have its class names added there, or every load fails and the file
		    // is deleted.
		    if (!CACHE_CLASS_NAMES.contains(desc.getName())) {
			throw new InvalidClassException(desc.getName(), "unexpected class in jar cache");
		    }
		    return super.resolveClass(desc);
		}

		@Override
		protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
		    // Proxy classes never appear in a valid cache file.
		    throw new InvalidClassException("unexpected proxy class in jar cache");
		}
	    };
	    m_singleton = (AcsJarContentsCache) ois.readObject();
	    // Freshly loaded contents match the file, so there is nothing to save yet.
	    m_singleton.m_isWriteNeeded = false;
	    // A cache from a different launcher jar, main jar or property set is dropped. The stale
	    // file stays on disk until the next write overwrites it.
	    if (!Arrays.equals(m_singleton.m_uniqueSeed, getThisProcessUniqueSeed())) {
		AcsStartupUtil.addDelayedLog("unique seeds do not match.. not using cache on disk");
		m_singleton = new AcsJarContentsCache();
	    }
	    AcsStartupUtil.addDelayedLog("Jar cache loaded...");
	} catch (final IOException e) {
	    isBad = true;
	} catch (final ClassNotFoundException e) {
	    isBad = true;
	} catch (final ClassCastException cce) {
	    isBad = true;
	} finally {
	    if (isBad) {
		// remove bogus file and return an empty singleton
		f.delete();

		m_singleton = new AcsJarContentsCache();
	    }
	    try {
		if (null != ois) {
		    ois.close();
		}
	    } catch (final IOException e) {}
	}

	// Every path stamps the current seed, so a later write records this process's seed.
	m_singleton.m_uniqueSeed = getThisProcessUniqueSeed();
	return m_singleton;
    }

    /**
     *
     * @return full path of cache if relevant
     */
    private static String getSavedFileName() {
	return AcsDirectoryNames.JARCACHE + System.getProperty("file.separator", "/") + ".cache";
    }

    static synchronized byte[] getThisProcessUniqueSeed() {
	// only create once
	if (null != m_thisProcessUniqueSeed) {
	    // A copy is returned so callers cannot change the stored seed.
	    return m_thisProcessUniqueSeed.clone();
	}
	final ByteArrayOutputStream bao = new ByteArrayOutputStream();

	try {
	    try {
		// The launcher jar's modification time and length go into the seed, so replacing that jar
		// invalidates the cache.
		final File f = new File((AcsLaunchLocator.getLocator().getUrl().toURI()));
		bao.write(("\n" + new Date(f.lastModified())).getBytes());
		bao.write(("\n" + f.length() + "\n").getBytes());
	    } catch (final Exception e) {
		// eat this
	    }

	    // If acsmain.jar is missing or unreadable, the failure is swallowed and the seed simply
	    // lacks this part.
	    try {
		final ZipInputStream zis = new ZipInputStream(
			AcsJarContentsCache.class.getClassLoader().getResourceAsStream("acsmain.jar"));

		ZipEntry ze = null;
		while (null != (ze = zis.getNextEntry())) {
		    bao
			    .write(("" + new Date(ze.getTime()) + "\n").getBytes());
		    bao
			    .write(("" + new Date(ze.getCrc()) + "\n").getBytes());
		}
		zis.close();
	    } catch (final Exception e) {
		// eat this
	    }

	    // Every property goes into the seed, so changing any property invalidates the saved cache.
	    final Map<Object, Object> propList = AcsProperties.getProperties().getPropertiesList();

	    for (final Map.Entry<Object, Object> e : propList.entrySet()) {
		bao.write(("" + e.getKey() + "=" + e.getValue() + "\n").getBytes());
	    }

	    ClassLoader cl = AcsJarContentsCache.class.getClassLoader();
	    final ClassLoader pcl = cl.getParent();
	    // If a parent exists, get it
	    cl = null == pcl ? cl : pcl;
	    AcsStartupUtil.addDelayedLog("JarCache looking up manifest using classloader: " + cl);

	    final InputStream acsCrcData = cl.getResourceAsStream("jarcacheinfo/acsjarcacheinfo.txt");
	    // Missing info data is not an error; the seed just omits it.
	    if (null != acsCrcData) {
		final int bufSize = 1024;
		final byte buf[] = new byte[bufSize];
		int bytesRead = 0;
		while (-1 != (bytesRead = acsCrcData.read(buf)))
		    bao.write(buf, 0, bytesRead);
		bao.flush();
	    }
	} catch (final Exception e) {
	    e.printStackTrace();
	}
	// Whatever was gathered before a failure is kept as the seed.
	m_thisProcessUniqueSeed = bao.toByteArray();
	final String msg = new String(m_thisProcessUniqueSeed);
	AcsStartupUtil.addDelayedLog("Unique seed:" + msg);

	return m_thisProcessUniqueSeed.clone();
    }

    /**
     * Transient, so it is never saved, and a loaded cache starts with no pending write.
     */
    private transient volatile boolean m_isWriteNeeded = false;
    /**
     * Keyed by URL.toString(); two URLs that spell the same jar differently get separate entries.
     */
    private final Map<String, ArrayList<String>> m_jarEntries = new ConcurrentHashMap<String, ArrayList<String>>();

    /** A map, keyed by jar uri, of fully qualified manifest file (path) names */
    private final Map<String, String> m_manifests = new ConcurrentHashMap<String, String>();

    /**
     * Seed of the process that created the cache; a saved cache with another seed is not used
     */
    private byte[] m_uniqueSeed;

    /**
     * Never true in a saved file, because write() refuses to save a devalidated cache.
     */
    private volatile boolean m_isDevalidated;

    protected AcsJarContentsCache() {
	super();
    }

    /**
     * Remove jar-indexed list of jar entries
     *
     * @param jarUri fully qualified name of jar file
     *
     * @return this
     */
    public AcsJarContentsCache clearJarEntries(URL jarUri) {
	// Creates an empty list if the jar has none yet; either way a write is needed.
	getOrCreateJarEntries(jarUri).clear();
	m_isWriteNeeded = true;
	return this;
    }

    /**
     * @param jarUri fully qualified name of jar or URL
     *
     * @return A List of the jar's entries, or null if none are cached for the jar
     */
    public List<String> getJarEntriesForJar(URL jarUri) {
	// Returns the cached list itself, not a copy.
	return m_jarEntries.get(jarUri.toString());
    }

    /**
     * @param jarUri fully qualified jar name
     *
     * @return A String for named jarfile manifest.
     */
    public String getManifestOrNull(URL jarUri) {
	return m_manifests.get(jarUri.toString());
    }

    /**
     *
     * @param jarUri fully qualified name of jar file
     *
     * @return the list of entries for the jar, created empty if missing
     */
    public List<String> getOrCreateJarEntries(URL jarUri) {
	ArrayList<String> ret = m_jarEntries.get(jarUri.toString());
	if (null != ret) {
	    return ret;
	}

	ret = new ArrayList<String>();

	m_isWriteNeeded = true;

	m_jarEntries.put(jarUri.toString(), ret);

	return ret;
    }

    /**
     * Add to an array indexed by jar-entry name
     *
     * @param jarUri fully qualified name of jar file
     * @param name fully qualified name of specific jar entry
     *
     * @return this object
     */
    public AcsJarContentsCache putJarEntry(URL jarUri, String name) {
	m_isWriteNeeded = true;
	getOrCreateJarEntries(jarUri).add(name);
	return this;
    }

    /**
     *
     * @param jarUri fully qualified jar name
     * @param name fully qualified path and file name of manifest
     *
     * @return this
     */
    public AcsJarContentsCache putManifest(URL jarUri, String name) {
	m_isWriteNeeded = true;
	m_manifests.put(jarUri.toString(), name);
	return this;
    }

    /**
     * @return this object
     * @throws FileNotFoundException if the file cannot be opened
     * @throws IOException if an IO exception occurs
     */
    public synchronized AcsJarContentsCache write() throws FileNotFoundException, IOException {
	// Nothing changed since the last load or write, so the file is left as it is.
	if (!m_isWriteNeeded) {
	    final String logMessage = " Not writing Jar File Cache. No changes to save.";
	    AcsStartupUtil.addDelayedLog(logMessage);
	    return this;
	}

	if (m_isDevalidated) {
	    // something invalidated the cache. No sense in saving.
	    final String logMessage = " Not writing Jar File Cache. Cache devalidated.";
	    AcsStartupUtil.addDelayedLog(logMessage);
	    return this;
	}

	final File f = new File(getSavedFileName());

	// Replaces any existing cache file.
	final FileOutputStream fos = new FileOutputStream(f);
	final ObjectOutputStream oos = new ObjectOutputStream(fos);

	oos.writeObject(this);

	oos.flush();
	oos.close();

	fos.flush();
	fos.close();

	AcsStartupUtil.addDelayedLog(" Wrote Jar File Cache...");
	// Cleared only after a complete write, so a failed write is tried again next time.
	m_isWriteNeeded = false;

	return this;
    }

    /**
     * Marks the cache invalid so it is no longer written, and deletes the saved file
     */
    public synchronized void devalidate() {
	// The flag also stops later writes from recreating the deleted file; a failed delete is
	// ignored.
	m_isDevalidated = true;
	final File serialized = new File(getSavedFileName());
	serialized.delete();
    }

}
