package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsStringFormatException;
import com.ibm.iaccess.launch.AcsDirectoryNames;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.prefs.BackingStoreException;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
class AcsCustomFsPrefs extends java.util.prefs.AbstractPreferences implements com.ibm.iaccess.base.AcsConstants {

	/**
	 * Holds each node whose flush has been queued but has not yet started. syncSpi checks it so
	 * that it does not overwrite unwritten in-memory values.
	 */
	private static final Set<AcsCustomFsPrefs> m_pendingFlushes = new HashSet<>();
	/**
	 * At most one worker thread with an unbounded queue, so deferred flushes run one at a time in
	 * the order queued. With a core size of 0, the thread exits after one idle second.
	 */
	private static final ThreadPoolExecutor m_pool = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>());

	private static final String m_prefFileName = "prefs.dat"; //$NON-NLS-1$

	/**
	 * This runs before g_trackmods below is assigned, so the root's m_flushNeeded starts as true
	 * whatever the property says. Moving these declarations changes that.
	 */
	private static final AcsCustomFsPrefs m_userRoot = new AcsCustomFsPrefs();

	/**
	 * Maps each prefs.dat file to the Properties object of the node that owns it. The map stores
	 * that same object, not a copy, so later puts on the node also change the cached entry.
	 */
	private static final Map<File, java.util.Properties> m_prefsprops = Collections.synchronizedMap(new HashMap<>());

	/**
	 * Defaults to true when the property is absent.
	 */
	public static final boolean g_trackmods = Boolean
			.parseBoolean(System.getProperty("com.ibm.iaccess.TrackUnmodifiedSettings", Boolean.toString(true)));
	/**
	 * Logging turns on whenever the property is set at all, even to "false".
	 */
	private static final boolean g_log = Objects
			.nonNull(System.getProperty("com.ibm.iaccess.TrackUnmodifiedSettings"));


	/**
	 * Returns the first index at which the two buffers differ, or -1 when they are the same array
	 * or agree over the shorter length. For example, "12:00:01" and "12:00:05" give 6, and "abc"
	 * and "abcd" give -1.
	 */
	private static int mismatch(char[] a, char[] b) {
		int mismatch = -1;
		int length = Math.min(a.length, b.length); // shorter length
		if (a == b) {
			mismatch = -1; // identical char buffers
		} else {
			for (int i = 0; i < length; i++) {
				if (a[i] != b[i]) {
					mismatch = i;
					break;
				}
			}
		}
		return mismatch;
	}

	private static String g_lastLine = ""; //$NON-NLS-1$

	public static String format(String fmt, Object... args) {
		ZonedDateTime zdt = ZonedDateTime.ofInstant(Instant.now(), ZoneId.systemDefault());
		// Right-aligns the thread id in three columns, then gives the date, the time with
		// milliseconds, and the message.
		String log = String.format("%3$3d# %1$td%1$tb%1$tY %1$tT.%1$tL %2$s", zdt, String.format(fmt, args), //$NON-NLS-1$
				Thread.currentThread().getId());
		synchronized (g_lastLine) {
			int common = mismatch(g_lastLine.toCharArray(), log.toCharArray());
			g_lastLine = log; // save last log msg
			// No difference within the shared length means nothing is blanked, and the whole line
			// is printed.
			if (-1 == common) {
				common = 0;
			}
			// blank out the prefix shared with the last line, join with empty strings and
			// ensure there is something to substring
			return String.join("", Collections.nCopies(common, " ")) + log.substring(common);//$NON-NLS-1$//$NON-NLS-2$
		}
	}

	/**
	 * Used by flushSpi() instead of writing immediately. This defers writing of
	 * the buffered prefs to a little later on another thread - so that we can
	 * try to aggregate & coalesce changes and avoid frequently writing the
	 * buffered prefs to the filesystem.
	 */
	protected synchronized void doDeferred() {
		// Record and update pending flush (per prefs node we are in)
		try {
			String log = g_log ? format("-->> %08x: %s", System.identityHashCode(this), name()) : null; //$NON-NLS-1$
			synchronized (m_pendingFlushes) {
				// The queued flusher reads m_values when it runs, so a single pending flush
				// already covers this change.
				if (m_pendingFlushes.contains(this)) {
					// Already in there i.e. already pending for this
					if (g_log) {
						System.out.println(log + " *** skipped ***"); //$NON-NLS-1$
					}
					return;
				}
				// Added before execute so that flushes requested before the task runs are skipped
				// as duplicates.
				m_pendingFlushes.add(this);
			}
			if (g_log) {
				System.out.println(log);
			}

			// Defer the actual flush to some later time (Ideally this prefs node gets
			// flushed many more times (on subsequent puts) and only results in one actual
			// io change to the underlying filesystem.
			@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
			class PrefsFlusher implements Runnable {
				private final AcsCustomFsPrefs m_prefs;

				public PrefsFlusher(AcsCustomFsPrefs prefs) {
					m_prefs = prefs;
				}

				@Override
				public void run() {
					try {
						// deferredFlush synchronizes on the node, so the write waits for any put
						// or sync that holds the node's lock.
						m_prefs.deferredFlush();
					} catch (BackingStoreException e) {
						AcsLogUtil.logWarning(new AcsException(e));
					}
				}
			}

			m_pool.execute(new PrefsFlusher(this));
		} catch (Exception e) {
			AcsLogUtil.logInfo(e);
		}
	}

	// returns the user root preference node
	public static AcsCustomFsPrefs userRoot() {
		return m_userRoot;
	}

	// hashmap used as a cache of child nodes
	private final Map<String, AcsCustomFsPrefs> m_children = new HashMap<>();

	// denotes whether this object has been modified since the last export.
	// used to optimize export to only happen when necessary.
	private boolean m_flushNeeded = !g_trackmods;

	// boolean indicating whether this node is valid or removed
	private boolean m_isValid = true;

	private final String m_name;
	private final AcsCustomFsPrefs m_parentNode;

	private boolean m_synchChildrenNeeded = true;
	private Properties m_values = new Properties();

	// Constructors

	// objects created here are necessarily root,
	// it propagates itself to its children
	private AcsCustomFsPrefs() {
		// For the root, m_name is null, so getName returns null and the header written by
		// flushThisNode starts with "null".
		super(null, ""); //$NON-NLS-1$
		m_parentNode = null;
		m_name = null;
	}

	// objects created here are necessarily non-root
	protected AcsCustomFsPrefs(AcsCustomFsPrefs parent, String name) {
		super(parent, name);

		m_parentNode = parent;
		m_name = name;
	}

	@Override
	protected synchronized String[] childrenNamesSpi() throws java.util.prefs.BackingStoreException {
		synchChildrenIfNeeded();
		List<String> children = new ArrayList<>();
		for (AcsCustomFsPrefs child : getChildren()) {
			if (child.isValidNode()) {
				children.add(child.getName());
			} else {
				// Invalid children are pruned from the cache while names are listed.
				m_children.remove(child.getName());
			}
		}
		return children.toArray(new String[0]);
	}

	@Override
	protected java.util.prefs.AbstractPreferences childSpi(String name) {
		// Go to disk and just synch up any children we may have.
		synchChildrenIfNeeded();

		return getChildByName(name);
	}

	/**
	 * Invoked to synch the in-memory value map to file.
	 *
	 * This is invoked asynchronously by the executor service spawned in
	 * doDeferred i.e. once an update has been applied to the node then we don't flush
	 * it immediately but defer it to a slightly later time
	 *
	 * @throws BackingStoreException
	 *
	 * @see doDeferred
	 */
	protected synchronized void deferredFlush() throws java.util.prefs.BackingStoreException {
		// Removed before writing. A put that arrives after this point queues a new flush, and
		// syncSpi may reload from disk again.
		synchronized (m_pendingFlushes) {
			m_pendingFlushes.remove(this);
		}
		if (g_log) {
			System.out.println(format(" <<--%08x: %s", System.identityHashCode(this), name())); //$NON-NLS-1$
		}

		// There has been a change, sync it all up now.
		if (m_flushNeeded && m_isValid) {
			flushThisNode();
		}
	}

	@Override
	protected synchronized void flushSpi() throws java.util.prefs.BackingStoreException {
		// Only queues the write, so flush() returns before prefs.dat has been written.
		if (m_flushNeeded && m_isValid) {
			// Use deferred flush -> as the doDeferred method queues up
			// a flush to the filesystem which happens asynchronously
			// Cheaper to just do more in memory manipulation on the prefs;
			// than always having to write to disk at the point of the put.
			doDeferred();
		}
	}

	@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
	public static class AcsCountingOutputStream extends FileOutputStream {

		private final AtomicInteger m_bytesWrit = new AtomicInteger(0);

		private final File m_file;

		// Note close() may be called by both our code and from (eg) the finalizer
		// So initialise to open and guard
		private volatile boolean m_closed = false;

		public AcsCountingOutputStream(File file) throws FileNotFoundException {
			super(file);
			m_file = file;
		}

		@Override
		public void write(int b) throws IOException {
			super.write(b);
			m_bytesWrit.incrementAndGet();
		}

		@Override
		public void write(byte[] b) throws IOException {
			super.write(b);
			m_bytesWrit.addAndGet(b.length);
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			super.write(b, off, len);
			m_bytesWrit.addAndGet(len);
		}

		@Override
		public void close() throws IOException {
			if (m_closed) {
				return;
			}
			super.close();
			m_closed = true;
			if (g_log) {
				System.out.println(format("%4d\t --> %s", m_bytesWrit.intValue(), m_file.toString())); //$NON-NLS-1$
			}
		}

	}

	// exports all settings to a file.
	// if the prefs.dat file does not exist, create it.
	// if the parent directory does not exist, create it.
	protected synchronized void flushThisNode() throws java.util.prefs.BackingStoreException {

		// Nothing to write for a node without values
		if (m_values.isEmpty()) {
			return;
		}

		// The directory must exist before FileOutputStream opens the file inside it.
		new AcsFile(getDirectoryStr()).setLogMode(AcsFile.LogMode.ERRORS_ONLY).mkdirs();

		// get the export file (creating it if it doesn't exist.
		try {
			AcsFile outFile = getPrefFile();
			if (!outFile.exists()) {
				outFile.createNewFile();
			}

			// Opening the stream truncates any existing file. Properties.store flushes the writer,
			// so the data is written before the stream closes.
			try (AcsCountingOutputStream out = new AcsCountingOutputStream(outFile)) {
				m_values.store(new OutputStreamWriter(out, "UTF-8"), m_name + " Last updated on " + new Date() //$NON-NLS-1$ //$NON-NLS-2$
						+ " by process with PID " + AcsUtilities.getUniqueProcessId()); //$NON-NLS-1$
				// The cache is updated only after a successful store.
				m_prefsprops.put(outFile, m_values);
			}
		} catch (IOException e) {
			AcsLogUtil.logWarning(e);

			// m_flushNeeded stays true on this path, so the next flush tries the write again.
			AcsEnvironment.getEnvironment().ensureUserDirsAreOk();

			throw new java.util.prefs.BackingStoreException(e);
		}

		// reset the flush indicator
		m_flushNeeded = false;
	}

	// method to get a child preferences object by name.
	// if the child is cached, return that,
	// otherwise instantiate a new child object and cache it.
	private synchronized AcsCustomFsPrefs getChildByName(String name) {
		AcsCustomFsPrefs result = m_children.get(name);

		if (null != result && result.isValidNode()) {
			return result;
		}

		AcsCustomFsPrefs newChild = new AcsCustomFsPrefs(this, name);
		m_children.put(name, newChild);

		return newChild;
	}

	protected synchronized AcsCustomFsPrefs[] getChildren() {
		List<AcsCustomFsPrefs> children = new ArrayList<>();

		for (Iterator<Map.Entry<String, AcsCustomFsPrefs>> i = m_children.entrySet().iterator(); i.hasNext();) {
			children.add(i.next().getValue());
		}

		return children.toArray(new AcsCustomFsPrefs[0]);
	}

	protected AcsFile getDirectoryFile() {
		return new AcsFile(getDirectoryStr()).setLogMode(AcsFile.LogMode.ERRORS_ONLY);
	}

	protected String getDirectoryStr() {
		String path;

		if (isRoot()) {
			path = AcsDirectoryNames.USER_SETTINGS;
		} else {
			// Each ancestor name passes through realToFs. syncChildren reverses this with
			// fsToReal.
			path = m_parentNode.getDirectoryStr() + FILESEP + AcsFSNameConverter.realToFs(m_name);
		}

		return path;
	}

	protected String getName() {
		return m_name;
	}

	// returns the preference file for this node, whether it exists or not
	private AcsFile getPrefFile() {
		return new AcsFile(getDirectoryStr() + FILESEP + m_prefFileName).setLogMode(AcsFile.LogMode.ERRORS_ONLY);
	}

	// gets a value from the hashmap image loaded from the prefs file.
	@Override
	protected synchronized String getSpi(String key) {
		// Blank keys are never stored, because putSpi rejects them and syncSpi strips them on
		// load.
		if (AcsStringUtil.isNullOrEmptyString(key))
			return null;

		return m_values.getProperty(key);
	}

	private boolean isRoot() {
		return (null == m_parentNode);
	}

	private synchronized boolean isValidNode() {
		// If we already know we're invalid then we are.
		if (false == m_isValid) {
			return false;
		}

		// A node with values or cached children counts as existing without touching disk.
		if ((0 < m_values.size()) || !m_children.isEmpty()) {
			return true;
		}

		// Since we have no children or values we assume we are non-existent
		// but let's check and see if we do indeed exist.
		try {
			syncSpi();
			synchChildrenIfNeeded();
		} catch (java.util.prefs.BackingStoreException e) {
			AcsLogUtil.logWarning(new AcsException(e));
		}

		if ((0 >= m_values.size()) && m_children.isEmpty()) {
			// m_isValid is true here, so an empty node that has not been removed still counts as
			// valid.
			return m_isValid;
		}

		return true;
	}

	// method used to theoretically return the keys in our in-memory value map
	@Override
	protected synchronized String[] keysSpi() throws java.util.prefs.BackingStoreException {
		// Skipped while a flush is pending, in which case the in-memory keys are returned.
		syncSpi();

		Set<Object> set = m_values.keySet();
		String[] retval = new String[set.size()];

		int i = 0;
		for (Iterator<Object> iter = set.iterator(); iter.hasNext();) {
			retval[i] = iter.next().toString();
			i++;
		}

		return retval;
	}

	// put a value in the hashmap
	@Override
	protected synchronized void putSpi(String key, String value) {

		// Is there actually a value to put?
		if (key.trim().isEmpty()) {
			// No - don't put anything.
			return;
		}

		Object old = m_values.setProperty(key, value);

		// Is this really a change?
		if (!value.equals(old) || !g_trackmods) {
			// yes, so flush needed.
			if (g_log) {
				System.out.println(
						format("     %08x: %s: key: %s was: '%s' now: '%s'", System.identityHashCode(this), name(), key, //$NON-NLS-1$
								old, value));
			}
			m_flushNeeded = true;
		}
	}

	@Override
	protected synchronized void removeNodeSpi() throws java.util.prefs.BackingStoreException {
		// Cleared first so that a deferredFlush already queued for this node writes nothing.
		m_isValid = false;

		AcsCustomFsPrefs[] children = getChildren();
		for (AcsCustomFsPrefs child : children) {
			// Children are marked invalid recursively, and each child also deletes its own
			// directory.
			child.removeNodeSpi();
		}
		m_children.clear();

		m_prefsprops.remove(getPrefFile());

		// topmost call handles doing the delete on the filesystem recursively
		AcsFileUtils.recursiveDelete(getDirectoryFile());
	}

	// remove a key from the hashmap.
	@Override
	protected synchronized void removeSpi(String key) {
		// Only an actual removal marks the node dirty. flushSpi then queues the write.
		if (null != m_values.remove(key)) {
			m_flushNeeded = true;
			// An empty node is never written, so the stored file of its last value goes now.
			if (m_values.isEmpty()) {
				getPrefFile().delete();
			}
		}

		try {
			flushSpi();
		} catch (java.util.prefs.BackingStoreException e) {
			AcsLogUtil.logWarning(new AcsException(e));
		}
	}

	// method used to sync the file system image of the children
	// down with the cache of child objects.
	private synchronized void syncChildren() {

		// Cleared before listing, so a missing directory is not listed again until syncSpi sets
		// the flag.
		m_synchChildrenNeeded = false;

		AcsFile directory = new AcsFile(getDirectoryStr()).setLogMode(AcsFile.LogMode.ERRORS_ONLY);

		AcsFile[] files = directory.listFiles();
		// listFiles returns null when the directory is missing or cannot be read.
		if (null == files) {
			AcsLogUtil.logInfo("unable to list files in directory " + directory.getAbsolutePath() //$NON-NLS-1$
					+ ". (this is normal if this is the first time running this application or if this node has not yet been stored)"); //$NON-NLS-1$
			return;
		}

		for (AcsFile file : files) {
			if (file.isDirectory()) {
				String subdirName;
				try {
					subdirName = AcsFSNameConverter.fsToReal(file.getName());
				} catch (AcsStringFormatException e) {
					AcsLogUtil.logWarning(new AcsException(e));
					// Directories whose names cannot be converted are skipped rather than ending
					// the scan.
					continue;
				}

				// only create this child if it doesn't exist
				if (null == m_children.get(subdirName)) {
					m_children.put(subdirName, new AcsCustomFsPrefs(this, subdirName));
				}
			}
		}
	}

	private void synchChildrenIfNeeded() {

		if (m_synchChildrenNeeded) {
			syncChildren();
		}
	}

	@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
	public static class AcsCountingInputStream extends FileInputStream {

		private final AtomicInteger m_bytesRead = new AtomicInteger(0);

		private final File m_file;

		// Note close() may be called by both our code and from (eg) the finalizer
		// So initialise to open and guard
		private volatile boolean m_closed = false;

		public AcsCountingInputStream(File file) throws FileNotFoundException {
			super(file);
			m_file = file;
		}

		@Override
		public void close() throws IOException {
			if (m_closed) {
				return;
			}
			super.close();
			m_closed = true;
			if (g_log) {
				System.out.println(format("%4d\t<--  %s", m_bytesRead.intValue(), m_file.toString())); //$NON-NLS-1$
			}
		}

		@Override
		public int read() throws IOException {
			int retval = super.read();
			// The end-of-stream value -1 is not counted as a byte.
			if (-1 != retval) {
				m_bytesRead.incrementAndGet();
			}
			return retval;
		}

		@Override
		public int read(byte[] b) throws IOException {
			int retval = super.read(b);
			if (-1 != retval) {
				m_bytesRead.addAndGet(retval);
			}
			return retval;
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			int retval = super.read(b, off, len);
			if (-1 != retval) {
				m_bytesRead.addAndGet(retval);
			}
			return retval;
		}

	}

	// method used to sync the disk image of the preferences down
	// with its in-memory representation (represented by the hashtable)
	// if the prefs.dat file exists, load it into the hashmap.
	// if the prefs.dat file does not exist, create an empty hashmap for future
	// use.
	@Override
	protected synchronized void syncSpi() throws java.util.prefs.BackingStoreException {
		// If a flush of this node to the fs is still pending then do not
		// pull the values down from the fs (to avoid race conditions)
		// So bail out with the stored m_values
		// When the flush completes then the change will happen
		synchronized (m_pendingFlushes) {
			// Reloading now would replace changes that are still waiting to be written.
			if (m_pendingFlushes.contains(this)) {
				if (g_log) {
					System.out.println(
							format("-->> %08x: %s *** skipped syncSpi ***", System.identityHashCode(this), name())); //$NON-NLS-1$
				}
				return;
			}
		}
		// Set before the cache check so that children are listed again on the next access.
		m_synchChildrenNeeded = true;

		AcsFile infile = getPrefFile();
		try {
			// Try and get the prefs - from our own in mem cache
			if (g_trackmods && m_prefsprops.containsKey(infile)) {
				m_values = m_prefsprops.get(infile);
				return;
			}

			// Load from the file then put to cache
			try (FileInputStream inStream = new AcsCountingInputStream(infile)) {
				// Properties.load adds to the existing entries, so keys in memory but absent from
				// the file are kept.
				m_values.load(new InputStreamReader(inStream, "UTF-8")); //$NON-NLS-1$
				for (Iterator<Object> iter = m_values.keySet().iterator(); iter.hasNext();) {
					// Blank keys are dropped, matching what putSpi accepts.
					if (iter.next().toString().trim().isEmpty()) {
						iter.remove();
					}

				}
				m_prefsprops.put(infile, m_values);
			}
		} catch (FileNotFoundException e) {
			// if the file isn't there, it's not a big deal.
			// if this exception occurs, continue on with an
			// empty image.
			m_prefsprops.put(infile, m_values); // read of empty prefs
		} catch (IOException e) {
			// log and rethrow
			AcsEnvironment.getEnvironment().ensureUserDirsAreOk();

			throw new java.util.prefs.BackingStoreException(e);
		}
	}
}
