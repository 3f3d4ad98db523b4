/*
 * Declares the sink that emulator components write to: method entry and exit with their parameters
 * or result, free messages with or without a class name, leveled log messages and exceptions.
 */
package com.ibm.eNetwork.ECL.trace;

/**
 * Trace and log sink of one emulator component (see ECLTrace.CreateLog).
 */
public interface ECLLogInterface {
    void traceEntry(String className, String method, String parms);

    void traceEntry(String className, String method, String parm1, String parm2);

    void traceExit(String className, String method, String result);

    void traceMessage(String msg);

    void traceMessage(String className, String msg);

    void logMessage(String className, int level, String msg);

    void logException(String className, Throwable e);
}
