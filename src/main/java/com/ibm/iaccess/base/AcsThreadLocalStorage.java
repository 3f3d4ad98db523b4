/*
 * Keeps a separate string-keyed map of objects for each thread, created on first request and held
 * in a static WeakHashMap keyed by the Thread, so an entry can be dropped once its thread is no
 * longer otherwise reachable. getMine and putMine work on the calling thread's map.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDeadCode;

import java.util.Hashtable;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A storage repository for thread local variables
 */
@AcsDeadCode
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft\n")
public class AcsThreadLocalStorage
{
    private static final Map<Thread,AcsThreadLocalStorage> m_dataMap = new WeakHashMap<Thread,AcsThreadLocalStorage>();

    public static Object getMine(String key) {
        return getThreadLocalStorage().get(key);
    }

    public static AcsThreadLocalStorage getThreadLocalStorage() {
        return AcsThreadLocalStorage.getThreadLocalStorage(Thread.currentThread());
    }

    /**
     * Synchronized because WeakHashMap is not thread safe, and the static map is touched only
     * here.
     */
    public static synchronized AcsThreadLocalStorage getThreadLocalStorage(Thread t) {
        AcsThreadLocalStorage tls = m_dataMap.get(t);
        if (null != tls) return tls;
        tls = new AcsThreadLocalStorage();
        m_dataMap.put(t, tls);
        return tls;
    }

    public static void putMine(String key, Object val) {
        getThreadLocalStorage().put(key,val);
    }

    private final Map<String,Object> m_data;

    public AcsThreadLocalStorage()
    {
        // Hashtable rejects null keys and values with NullPointerException, so putMine with a null
        // value throws.
        m_data = new Hashtable<String,Object>();
    }

    public Object get(String k) {
        return m_data.get(k);
    }

    public AcsThreadLocalStorage put(String k, Object v) {
        m_data.put(k,v);
        return this;
    }
}
