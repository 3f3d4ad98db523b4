package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

/**
 * Identical to {@link AcsThread} except thread.setDaemon(true) is called in every constructor.
 */
@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public class AcsDaemonThread extends AcsThread {

	/**
	 * Same as superclass. Sets daemon to true.
	 */
    public AcsDaemonThread() {
        // Chains to a constructor that calls setDaemon, so it is not repeated here.
        this(getDefaultThreadName(true));
    }

    /**
     * Same as superclass. Sets daemon to true.
     */
    public AcsDaemonThread(Runnable target) {
        this(target, getDefaultThreadName(true));
    }

    /**
     * Same as superclass. Sets daemon to true.
     */
    public AcsDaemonThread(String name) {
        super(name);
        // setDaemon must come before start(), and the constructor guarantees that. The JVM does
        // not wait for daemon threads when it exits.
        setDaemon(true);
    }

    /**
     * Same as superclass. Sets daemon to true.
     */
    public AcsDaemonThread(ThreadGroup group, Runnable target) {
        this(group, target, getDefaultThreadName(true));
    }

    /**
     * Same as superclass. Sets daemon to true.
     */
    public AcsDaemonThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        setDaemon(true);
    }

    /**
     * Same as superclass. Sets daemon to true.
     */
    public AcsDaemonThread(Runnable target, String name) {
        super(target, name);
        setDaemon(true);
    }

    /**
     * Same as superclass. Sets daemon to true.
     */
    public AcsDaemonThread(ThreadGroup group, Runnable target, String name) {
        super(group, target, name);
        setDaemon(true);
    }

    /**
     * Same as superclass. Sets daemon to true.
     */
    public AcsDaemonThread(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
        setDaemon(true);
    }
}
