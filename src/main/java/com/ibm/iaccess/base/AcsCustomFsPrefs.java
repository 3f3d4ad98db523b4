/*
 * Keeps a tree of preference nodes on the file system: each node is a directory under the user
 * settings directory, and its key/value pairs are stored as a UTF-8 properties file named
 * prefs.dat inside it. The standard preferences framework calls the Spi methods, which keep values
 * in memory and read and write the file under this node's lock. Flushes go to a shared thread pool
 * and return before the write, while sync first writes any pending changes and then reads the file
 * back. When the TrackUnmodifiedSettings system property is true, unchanged puts do not mark the
 * node dirty, and the shared file-to-properties cache replaces disk reads.
 */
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.prefs.AbstractPreferences;
import java.util.prefs.BackingStoreException;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
class AcsCustomFsPrefs extends AbstractPreferences implements AcsConstants {
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private enum DeferredOperationType { CHILD, FLUSH, SYNC }
    
    /**
     * Nodes with a flush queued but not yet run, used to collapse repeated flush requests for the
     * same node into one pool task.
     */
    private static final Set<AcsCustomFsPrefs> m_pendingFlushes = Collections.synchronizedSet(new HashSet<>());
    
    /**
     * With zero core threads, tasks wait in the 150-slot queue, and threads beyond the first start
     * only once that queue is full, up to 30; after that, execute throws
     * RejectedExecutionException, which the catch in doDeferred logs.
     */
    private static final ThreadPoolExecutor m_pool = new ThreadPoolExecutor(0, 30, 
            1, TimeUnit.SECONDS,new ArrayBlockingQueue<>(150));
    
    
    /**
     * Convenience form for operations that need no child name (FLUSH and SYNC).
     */
    protected static void doDeferred(final AcsCustomFsPrefs prefs, DeferredOperationType deferredoperationtype) {
        doDeferred(prefs, deferredoperationtype, null);
    }
    
    
    /**
     * Wraps the requested operation in a Runnable and hands it to the shared pool, so the caller
     * never waits for the file work, and failures surface only in the log.
     */
    protected static void doDeferred (final AcsCustomFsPrefs prefs, DeferredOperationType deferredoperationtype, final String childName) {        
        try {
            
            
            if (DeferredOperationType.FLUSH == deferredoperationtype) {
                // add returns false when the node is already queued; the queued task will write
                // the latest values anyway, so a second task is not needed.
                if (!m_pendingFlushes.add(prefs))
                    return;
                
                @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
                class PrefsFlusher implements Runnable {
                    private final AcsCustomFsPrefs m_prefs;

                    public PrefsFlusher(AcsCustomFsPrefs fsprefs) {
                        m_prefs = fsprefs;
                    }

                    @Override
                    public void run() {
                        try {
                            // deferredFlush removes the node from m_pendingFlushes when it runs,
                            // so later changes can queue a new flush.
                            m_prefs.deferredFlush();
                        } catch (BackingStoreException e) {
                            AcsLogUtil.logWarning(new AcsException(e));
                        }
                    }
                }
                
                m_pool.execute(new PrefsFlusher(prefs));
            }
            else if (DeferredOperationType.SYNC == deferredoperationtype) {
                
                @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
                class PrefsSyncher implements Runnable {
                    private final AcsCustomFsPrefs m_prefs;

                    public PrefsSyncher(AcsCustomFsPrefs fsprefs) {
                        m_prefs = fsprefs;
                    }

                    @Override
                    public void run() {
                        try {
                            // Runs the full sync on a pool thread, including its flush of pending
                            // changes and the reload from disk.
                            m_prefs.syncSpi();
                        } catch (BackingStoreException e) {
                            AcsLogUtil.logWarning(new AcsException(e));
                        }
                    }
                    
                }
                m_pool.execute(new PrefsSyncher(prefs));
            } 
            else if (DeferredOperationType.CHILD == deferredoperationtype) {
                
                @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
                class PrefsChilder implements Runnable {
                    private final String m_childName;
                    private final AcsCustomFsPrefs m_prefs;

                    public PrefsChilder(AcsCustomFsPrefs fsprefs, String s) {
                        m_prefs = fsprefs;
                        m_childName = s;
                    }

                    @Override
                    public void run() {
                        // The returned node is discarded; the call only fills m_children for this
                        // name.
                        m_prefs.childSpi(m_childName);
                    }
                    
                }
                m_pool.execute(new PrefsChilder(prefs, childName));
            }
        }
        catch (Exception exception) {
            // Rejected executions and other runtime failures are logged at info level and dropped,
            // so the requested operation does not run.
            AcsLogUtil.logInfo(exception);
        }
    }
    

    private static final String m_prefFileName = "prefs.dat";  // name of the file that is stored inside each prefs directory 

    private static final AcsCustomFsPrefs m_userRoot = new AcsCustomFsPrefs();
    
    /**
     * Shared cache from each prefs file to the Properties last written to or read from it; the
     * stored object is the node's own m_values, so later puts on that node show up here as well.
     */
    private static final Map<File, Properties> m_prefsprops = Collections.synchronizedMap(new HashMap<>());

    public static AcsCustomFsPrefs userRoot() {
        return m_userRoot;
    }
    
    /**
     * Holds this node's children keyed by their real (unconverted) name; entries come from
     * getChildByName and from directory listings in syncChildren.
     */
    private final Map<String, AcsCustomFsPrefs> m_children = new HashMap<>();   // maps name of the child to the node
    
    /**
     * Starts dirty unless TrackUnmodifiedSettings is true, so by default even a node that was
     * never changed is written on its first flush.
     */
    private boolean m_flushNeeded = ! Boolean.getBoolean("com.ibm.iaccess.TrackUnmodifiedSettings");
    private boolean m_isValid = true;
    private final String m_name;
    private final AcsCustomFsPrefs m_parentNode; // null for the root node
    /**
     * Set by syncSpi and cleared by syncChildren, so the directory is listed again only after a
     * sync.
     */
    private boolean m_synchChildrenNeeded = true; 
    private Properties m_values = new Properties();

    // ctor for root node
    private AcsCustomFsPrefs() {
        // The framework requires the root name to be the empty string, while m_name stays null and
        // m_parentNode null marks this node as root for isRoot.
        super(null,"");
        m_parentNode = null;
        m_name = null;
    }

    //ctor for non-root node
    protected AcsCustomFsPrefs(AcsCustomFsPrefs parentNode, String name) {
        super(parentNode,name);
        m_parentNode = parentNode;
        m_name = name;
    }

    @Override
    protected synchronized String[] childrenNamesSpi() throws BackingStoreException {
        synchChildrenIfNeeded();
        List<String> childrennames = new ArrayList<>();
        for (AcsCustomFsPrefs prefs : getChildren()) {
            if (prefs.isValidNode())
                childrennames.add(prefs.getName());
            else
                m_children.remove(prefs.getName());
        }
        return childrennames.toArray(new String[0]);
    }

    @Override
    protected AbstractPreferences childSpi(String name) {
        // The framework calls this with this node's lock held; the directory listing first picks
        // up children that exist on disk but not yet in memory.
        synchChildrenIfNeeded();
        return getChildByName(name);
    }

    /**
     * Does the real write for a queued flush; clearing the pending mark first lets a change made
     * during the write queue another flush.
     */
    protected synchronized void deferredFlush() throws BackingStoreException {
        m_pendingFlushes.remove(this);
        if (m_flushNeeded && m_isValid)
            flushThisNode();        
    }
    
    @Override
    protected synchronized void flushSpi() throws BackingStoreException {
        // Returns once the task is queued, so the file may not be written yet when the caller's
        // flush returns.
        if (m_flushNeeded && m_isValid)
            doDeferred(this, DeferredOperationType.FLUSH);
    }
        
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class AcsCountingOutputStream extends FileOutputStream {

        private final boolean m_log = Objects.nonNull(System.getProperty("com.ibm.iaccess.TrackUnmodifiedSettings"));
        private volatile boolean m_closed = false;
        private final File m_file;

        private final AtomicInteger m_bytesWrit = new AtomicInteger(0);

        public AcsCountingOutputStream(File file) throws FileNotFoundException {
            super(file);
            m_file = file;
        }

        @Override
        public void close() throws IOException {
            // close may be reached more than once; the flag keeps the count from being printed
            // twice.
            if (m_closed)
                return;
            super.close();
            m_closed = true;
            if (m_log)
                System.out.println(m_bytesWrit.toString() + "\t --> " + m_file.toString());
        }

        @Override
        public void write(byte[] abyte0) throws IOException {
            super.write(abyte0);
            m_bytesWrit.addAndGet(abyte0.length);
        }

        @Override
        public void write(byte[] abyte0, int i, int j) throws IOException {
            super.write(abyte0, i, j);
            // Counts only the j bytes actually written from the slice, not the whole array length.
            m_bytesWrit.addAndGet(j);
        }

        @Override
        public void write(int i) throws IOException {
            super.write(i);
            m_bytesWrit.incrementAndGet();
        }
    }
    
    
    protected synchronized void flushThisNode() throws BackingStoreException {
        // An empty node writes nothing and leaves m_flushNeeded as it was; removeSpi deletes the
        // file of a node that becomes empty.
        if (m_values.isEmpty())
            return;
        
        // Make sure that this node has a directory associated with it
        new AcsFile(getDirectoryStr())
        .setLogMode(AcsFile.LogMode.ERRORS_ONLY)
        .mkdirs(); 
        
        try {
            AcsFile preffile = getPrefFile();  

            if (!preffile.exists())
                preffile.createNewFile();            
            
            // Properties.store flushes the writer after writing, so the UTF-8 text reaches the
            // counting stream before try-with-resources closes it.
            try (FileOutputStream preffilewriter = 
                    new AcsCountingOutputStream(preffile);) {
                // The header comment records the node name, the current time and the process id;
                // load ignores it.
                m_values.store(new OutputStreamWriter(preffilewriter,"UTF-8"),
                        m_name + " Last updated on " + new Date() 
                        + " by process with PID " 
                        + AcsUtilities.getUniqueProcessId());
                m_prefsprops.put(preffile, m_values);
            } 
        }
        catch (IOException e) {
            // m_flushNeeded stays true on failure, so the next flush tries the write again after
            // the user directories are checked.
            AcsLogUtil.logWarning(e);
            AcsEnvironment.getEnvironment().ensureUserDirsAreOk();
            throw new BackingStoreException(e);
        }

        m_flushNeeded = false;
    }

    /**
     * Returns the cached child if it still passes isValidNode, otherwise replaces it with a fresh
     * node for the same name.
     */
    private synchronized AcsCustomFsPrefs getChildByName(String key) {
        AcsCustomFsPrefs child = m_children.get(key);  // check if we already have it
        if (null != child && child.isValidNode())      // this one is still valid
            return child;
        // don't have it or got an invalid node, either way create a new one
        AcsCustomFsPrefs newchild = new AcsCustomFsPrefs(this, key);  
        m_children.put(key,newchild);
        return newchild;
    }

    /**
     * Copies the values into an array so callers can recurse or remove entries from m_children
     * while walking the children.
     */
    protected synchronized AcsCustomFsPrefs[] getChildren() {       
        List<AcsCustomFsPrefs> children = new ArrayList<>(); 
        for (Map.Entry<String, AcsCustomFsPrefs> entry : m_children.entrySet()) {
            children.add(entry.getValue());
        }
        return children.toArray(new AcsCustomFsPrefs[0]);
    }

    protected AcsFile getDirectoryFile() {
        return new AcsFile(getDirectoryStr())
                .setLogMode(AcsFile.LogMode.ERRORS_ONLY);
    }

    /**
     * Builds the path by walking up to the root: a node named b under a under the root maps to
     * USER_SETTINGS, then the converted a, then the converted b, joined by FILESEP.
     */
    protected String getDirectoryStr() {
        String dir;
        if (isRoot()) {
            dir = AcsDirectoryNames.USER_SETTINGS;
        }
        else {
            dir = m_parentNode.getDirectoryStr() + FILESEP 
                    + AcsFSNameConverter.realToFs(m_name);
        }
        return dir;
    }

    protected String getName() {
        return m_name;
    }

    private AcsFile getPrefFile() {
        return new AcsFile(getDirectoryStr() +  FILESEP 
                + m_prefFileName).setLogMode(AcsFile.LogMode.ERRORS_ONLY);
    }
    
    @Override
    protected synchronized String getSpi(String key) {
        // A null or empty key has no stored value, so the lookup answers null.
        if (AcsStringUtil.isNullOrEmptyString(key))
            return null;
        
        return m_values.getProperty(key);
    }

    private boolean isRoot() {
        return null == m_parentNode;
    }
    
    /**
     * A node with no values and no children is reloaded from its file and directory before
     * answering, to pick up changes made on disk; a node cleared by removeNodeSpi answers false.
     */
    private synchronized boolean isValidNode() {
        if (false == m_isValid)
            return false;
        
        // sync will happen if values and children are empty, 
        // which might not provide the best performance
        // for the "empty" nodes but in all likelyhood if 
        // it is empty then it's not there.
        if (0 >= m_values.size() && m_children.isEmpty()) { 
            try {
                syncSpi();                          // this is to pick up value changes
                synchChildrenIfNeeded();            // this is to pick up child changes                
            } catch (BackingStoreException e) {
                AcsLogUtil.logWarning(new AcsException(e)); 
            }
            if (0 >= m_values.size() && m_children.isEmpty()) 
                return m_isValid;
        }
        return true;
    }

    @Override
    protected synchronized String[] keysSpi() throws BackingStoreException {
        syncSpi();
        Set<Object> keysset = m_values.keySet();

        String[] arr = new String[keysset.size()];
        int count = 0;
        for (Object o: keysset) 
            arr[count++] = o.toString();
        return arr;
    } 

    @Override
    protected synchronized void putSpi(String key, String value) {
        // Blank keys are never stored; syncSpi also drops any read from a file.
        if (key.trim().isEmpty())
            return;
        // don't bother flushing if previous value was same exact value
        if ( ! value.equals(m_values.setProperty(key, value)) || 
                ! Boolean.getBoolean("com.ibm.iaccess.TrackUnmodifiedSettings"))
            m_flushNeeded = true;
    }

    /**
     * Marks the whole subtree invalid before deleting, so a flush still queued for any of these
     * nodes writes nothing, and the cached Properties entry is dropped before the directory goes.
     */
    @Override
    protected synchronized void removeNodeSpi() throws BackingStoreException {
        m_isValid = false;
        for (AcsCustomFsPrefs child : getChildren())
            child.removeNodeSpi();
        m_children.clear();
        m_prefsprops.remove(getPrefFile());
        AcsFileUtils.recursiveDelete(getDirectoryFile());
    }

    @Override
    protected synchronized void removeSpi(String key) {
        // The flag is set only when a value was actually removed; removing a missing key leaves
        // the node as it was.
        if (null != m_values.remove(key)) {
            m_flushNeeded = true;
            // An empty node is never written, so the stored file of its last value goes now.
            if (m_values.isEmpty())
                getPrefFile().delete();
        }
        try {
            // Removing a stored value sets m_flushNeeded, so the flush below rewrites the file.
            flushSpi();
        } catch (BackingStoreException e) {
            AcsLogUtil.logWarning(new AcsException(e));
        }
    }

    /**
     * Adds a child for each subdirectory whose name converts back to a real name; subdirectories
     * with unconvertible names are logged and skipped, and children already held are neither
     * replaced nor removed.
     */
    private synchronized void syncChildren() {
        m_synchChildrenNeeded = false;
        AcsFile dirfile = new AcsFile(getDirectoryStr())
                .setLogMode(AcsFile.LogMode.ERRORS_ONLY);
        
        AcsFile[] files = dirfile.listFiles();
        // listFiles gives null when the directory does not exist; the flag is already cleared, so
        // no retry happens until the next sync.
        if (null == files) {
            AcsLogUtil.logInfo("unable to list files in directory " 
                    + dirfile.getAbsolutePath() + ". (this is normal if "
                    + "this is the first time running this application "
                    + "or if this node has not yet been stored)");
            return;
        }  
  
        for (AcsFile file: files) {
            if (file.isDirectory()) {
                String childname;
                try {
                    childname = AcsFSNameConverter.fsToReal(file.getName());
                } catch (AcsStringFormatException e1) {
                    AcsLogUtil.logWarning(new AcsException(e1));
                    continue;
                }
                if (null == m_children.get(childname)) {
                    m_children.put(childname, new AcsCustomFsPrefs(this, childname));
                }
            }
        }
    }

    private void synchChildrenIfNeeded() {
        if (m_synchChildrenNeeded) {
            syncChildren();
        }
    }
    
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class AcsCountingInputStream extends FileInputStream {

        private final boolean m_log = Objects.nonNull(System.getProperty("com.ibm.iaccess.TrackUnmodifiedSettings"));
        private volatile boolean m_closed = false;
        private final File m_file;
        private final AtomicInteger m_bytesRead = new AtomicInteger(0);

        public AcsCountingInputStream(File file) throws FileNotFoundException {
            super(file);
            m_file = file;
        }

        @Override
        public void close() throws IOException {
            if (m_closed)
                return;
            super.close();
            m_closed = true;
            if (m_log)
                System.out.println(m_bytesRead.toString() + "\t<--  " + m_file.toString());
        }
        
        @Override
        public int read(byte[] abyte0) throws IOException {
            int returnval = super.read(abyte0);
            // A result of -1 marks end of stream and adds nothing to the count.
            if (-1 != returnval)
                m_bytesRead.addAndGet(returnval);
            return returnval;
        }

        @Override
        public int read(byte[] abyte0, int i, int j) throws IOException {
            int returnval = super.read(abyte0, i, j);
            if (-1 != returnval)
                m_bytesRead.addAndGet(returnval);
            return returnval;
        }
        
        @Override
        public int read() throws IOException {
            int returnval = super.read();
            if (-1 != returnval)
                m_bytesRead.incrementAndGet();
            return returnval;
        } 
    }

    @Override
    protected synchronized void syncSpi() throws BackingStoreException {
        // Marks the directory listing stale so the next child lookup picks up children added on
        // disk.
        m_synchChildrenNeeded = true;
        deferredFlush(); // a pending write reaches the file before the file is read back over it (sync implies flush)
        AcsFile preffile = getPrefFile();
        if (Boolean.getBoolean("com.ibm.iaccess.TrackUnmodifiedSettings")
                && m_prefsprops.containsKey(preffile)) {
            // With tracking on, the cached Properties for this file replace the node's values, so
            // the disk is not read again.
            m_values=m_prefsprops.get(preffile);
            return;
        }
        
        try (FileInputStream preffilereader = new AcsCountingInputStream(preffile);) {
            // load adds to and overwrites the existing m_values without clearing it, so in-memory
            // keys missing from the file stay in place.
            m_values.load(new InputStreamReader(preffilereader,"UTF-8"));
            
            // drop blank keys
            m_values.keySet().removeIf(obj -> obj.toString().trim().isEmpty());
            
            m_prefsprops.put(preffile, m_values);

        }
        catch (FileNotFoundException e1) {
            // no prefs file stored yet, cache the current values
            m_prefsprops.put(preffile, m_values);
            return;
        } 
        catch (IOException e) {
            // A read failure other than a missing file checks the user directories and reports the
            // failure to the caller.
            AcsEnvironment.getEnvironment().ensureUserDirsAreOk();
            throw new BackingStoreException(e);
        }
    }
}
