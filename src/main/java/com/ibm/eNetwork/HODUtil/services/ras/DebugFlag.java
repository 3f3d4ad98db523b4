package com.ibm.eNetwork.HODUtil.services.ras;

/**
 * Build switch for the tracing code of the emulator: off in a normal run, on when the system
 * property com.ibm.eNetwork.debug is "true".
 */
public class DebugFlag {
    public static final boolean DEBUG = Boolean.getBoolean("com.ibm.eNetwork.debug");
}
