/*
 * Defines a named lock shared across processes, taken with acquire, optionally bounded by a
 * timeout, and given up with release. The factory hands out one cached instance per name, trying
 * JKernelMutex, which drives sun.jkernel.Mutex by reflection, and falling back to FsMutex, which
 * locks a file in a temporary directory. Both pair the cross-process lock with a ReentrantLock so
 * threads of one process also exclude each other, held by the acquiring thread until release.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDeadCode;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.StandardOpenOption;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

@AcsDeadCode
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
public interface AcsSystemWideMutex {
    public boolean acquire() throws InterruptedException;
    /**
     * Returns true only when the lock was obtained; in both implementations a timeout of 0 waits
     * on the in-process lock without limit.
     */
    public boolean acquire(int msTimeout) throws InterruptedException;
    public void release();

    /**
     * Uses JKernelMutex if available, falls back to FsMutex if not
     */
    @AcsDeadCode
    @Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
    public static enum factory {
        INSTANCE;

        /**
         * Touched only inside the synchronized get and never emptied, so every request for a name
         * returns the same instance.
         */
        private static final Map<String,AcsSystemWideMutex> m_map = new HashMap<String,AcsSystemWideMutex>();

        public static synchronized AcsSystemWideMutex get(String realMutexName) {
            AcsSystemWideMutex m = m_map.get(realMutexName);
            if (null != m) return m;

            try {
                // nothing in the map, make something, try JKernelMutex , else use FsMutex and add to map
                JKernelMutex jm = new JKernelMutex(realMutexName);
                m_map.put(realMutexName,jm);
                return jm;
            }
            catch ( JKernelMutex.NotHappeninException nhe ) {
                AcsLogUtil.logFine(nhe);
                FsMutex fm = new FsMutex(realMutexName);
                m_map.put(realMutexName, fm);
                return fm;
            }
        }
    }

    /**
     * nio FileLocks are held per process, so two requests for the same lock from the same process
     * would both be granted. The FileLock is therefore wrapped with a ReentrantLock.
     */
    @AcsDeadCode
    @Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
    public static class FsMutex implements AcsSystemWideMutex {
        private final ReentrantLock m_processLock;
        private FileLock m_locks = null;
        private final AcsFile m_file;
        private final String m_name;

        /**
         * Lock files go under an acslocks temporary directory, in a subdirectory named by
         * getUniquePlatformDisplayID, with the name converted by realToFs, so processes computing
         * the same path meet on one file.
         */
        public FsMutex (String name) {
            AcsFile baseFile = new AcsFile(AcsFileUtils.getSpecificallyNamedTempDir("acslocks")+File.separator+AcsUtilities.getUniquePlatformDisplayID());
            baseFile.mkdirs();
            m_file = new AcsFile(baseFile.getAbsolutePath()+File.separator+AcsFSNameConverter.realToFs(name));
            m_name = name;
            m_processLock = new ReentrantLock();
        }

        @Override
        public boolean acquire() throws InterruptedException {
            return acquire(0);
        }

        @Override
        public boolean acquire(int msTimeout) throws InterruptedException {

            // The in-process lock is taken first; with a timeout, that wait and the file polling
            // below each get the full msTimeout, so 500 ms can block for about 1000 ms.
            if (0 == msTimeout) m_processLock.lock();
            else if (!m_processLock.tryLock(msTimeout, TimeUnit.MILLISECONDS)) return false;

            try {
                // WRITE is needed because an exclusive tryLock fails on a channel opened only for
                // reading, and CREATE makes the lock file on first use.
                FileChannel channel = FileChannel.open(m_file.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                long end = System.currentTimeMillis() + msTimeout;
                FileLock lock = null;
                // tryLock returns null while another process holds the file, so this polls every
                // 10 ms, about ten attempts for a 100 ms timeout, and with a timeout of 0 polls
                // until granted.
                try {
                    while (null == (lock = channel.tryLock()) && (0 == msTimeout || System.currentTimeMillis() < end)) Thread.sleep(10);
                } finally {
                    if (null == lock) channel.close(); // the channel lives as long as its lock
                }
                m_locks = lock;
                // On failure the process lock is given back, so a thread holds it only when true
                // is returned and must then call release.
                if (null == m_locks) m_processLock.unlock();
                return null != m_locks;
            } catch (IOException e) {
                AcsLogUtil.logSevere(e);
                m_processLock.unlock();
                return false;
            } catch (OverlappingFileLockException e) {
                AcsLogUtil.logWarning(e);
                m_processLock.unlock();
                return false;
            }
        }

        @Override
        public synchronized void release() {
            try {
                m_locks.release();
                m_locks.channel().close();
                m_locks = null;
            } catch (IOException e) {
                AcsLogUtil.logSevere(e);
            } catch (EmptyStackException e) {
                AcsLogUtil.logSevere(e);
            } finally {
                m_processLock.unlock();
            }
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [name="+m_name+",owned="+isLockHeld()+"]";
        }

        public boolean isLockHeld() {
            return null != m_locks;
        }
    }

    @AcsDeadCode
    @Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
    public static class JKernelMutex implements AcsSystemWideMutex {
        private final Method m_acquireWithTimeoutMethod;
        private final Method m_releaseMethod;
        private final Method m_acquireWithoutTimeoutMethod;
        private final Object m_mutex;
        private final String m_name;
        private final ReentrantLock m_processLock;

        @Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
        public static class NotHappeninException extends Exception{
            private static final long serialVersionUID = 1L;
            public NotHappeninException(Exception e) { super(e); }
        }

        /**
         * Static set of names held by any JKernelMutex in this process, also used as the monitor
         * guarding acquire, release and isLockHeld across all instances.
         */
        private static Set<String> m_ownedMutexes = new HashSet<String>();

        /**
         * Any failure in the reflective lookup or the static create call is wrapped in
         * NotHappeninException, which the factory catches to fall back to FsMutex.
         */
        public JKernelMutex(String mutexName) throws NotHappeninException {
            try {
                m_name = mutexName;
                Class<?> mutexClass = Class.forName("sun.jkernel.Mutex", true, getClass().getClassLoader());
                m_acquireWithoutTimeoutMethod = mutexClass.getMethod("acquire");
                m_acquireWithTimeoutMethod = mutexClass.getMethod("acquire", new Class[]{int.class});
                m_releaseMethod = mutexClass.getMethod("release");
                m_mutex = mutexClass.getMethod("create",new Class[]{String.class}).invoke(null, mutexName);
            }
            catch (Exception e) {
                throw new NotHappeninException(e);
            }

            m_processLock = new ReentrantLock();
        }

        @Override
        public boolean acquire() {
            m_processLock.lock();
            synchronized (m_ownedMutexes) {
                // A name already owned in this process returns false, including a second acquire
                // by the holding thread, which passes the reentrant lock and has that extra hold
                // undone here.
                if (isLockHeld()) { m_processLock.unlock(); return false; }
                try {
                    // Runs while holding the monitor on the shared set, so other JKernelMutex
                    // calls in the process wait until it returns; a failure ends in unlock and
                    // false.
                    m_acquireWithoutTimeoutMethod.invoke(m_mutex);
                    m_ownedMutexes.add(m_name);
                    return true;
                }
                catch (Exception e) {
                    AcsLogUtil.logFine(e);
                }
                m_processLock.unlock();
                return false;
            }
        }

        @Override
        public boolean acquire(int msTimeout) throws InterruptedException {
            if (0 == msTimeout) m_processLock.lock();
            else if (!m_processLock.tryLock(msTimeout, TimeUnit.MILLISECONDS)) return false;
            synchronized (m_ownedMutexes) {

                if (isLockHeld()) { m_processLock.unlock(); return false; }
                boolean b = false;
                try {
                    // The timed reflective acquire reports success as a Boolean; true records
                    // ownership, false gives the process lock back.
                    b = (Boolean) m_acquireWithTimeoutMethod.invoke(m_mutex, msTimeout);
                    if (b) m_ownedMutexes.add(m_name);
                    else m_processLock.unlock();
                    return b;

                } catch (Exception e) {
                    AcsLogUtil.logWarning(e);
                }
                m_processLock.unlock();
                return b;
            }
        }

        @Override
        public void release() {
            synchronized (m_ownedMutexes) {
                if ( ! isLockHeld()) return;
                // Even when the reflective release throws, the finally clears ownership and
                // unlocks the process lock.
                try         { m_releaseMethod.invoke(m_mutex);                }
                catch (Exception e) { AcsLogUtil.logWarning(e);               }
                finally     { m_ownedMutexes.remove(m_name); m_processLock.unlock(); }
            }
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [name="+m_name+",owned="+isLockHeld()+"]";
        }

        private boolean isLockHeld() {
            boolean b;
            synchronized (m_ownedMutexes) { b = m_ownedMutexes.contains(m_name); }
            return b;
        }
    }
}
