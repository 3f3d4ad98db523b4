package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsLogEvent;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.launch.AcsStartupUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.util.logging.Level;

import javax.swing.AbstractButton;

/**
 * Logging Utility, logs messages for the ACS product.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsLogUtil implements AcsConstants
{
    /**
     * @return log levels
     */
    static protected Level[] getLogLevels()
    {
        Level OFF = Level.OFF;
        Level SEVERE = Level.SEVERE;
        Level WARNING = Level.WARNING;
        Level INFO = Level.INFO;
        Level CONFIG = Level.CONFIG;
        Level FINE = Level.FINE;
        Level FINEST = Level.FINEST;
        
        // Ordered from most to least verbose; a new array is built on each call.
        Level[] result = {FINEST, FINE, CONFIG, INFO, WARNING, SEVERE, OFF};
        
        return result;
    }
    
    /**
     * @return true if config level of logging is currently being shown
     */
    public static boolean isConfigLoggable()
    {
        return AcsEnvironment.getEnvironment().isLoggable(Level.CONFIG);
    }
    
    /**
     * @return true if fine level of logging is currently being shown
     */
    public static boolean isFineLoggable()
    {
        return AcsEnvironment.getEnvironment().isLoggable(Level.FINE);
    }
    
    /**
     * @return true if info level of logging is currently being shown
     */
    public static boolean isInfoLoggable()
    {
        return AcsEnvironment.getEnvironment().isLoggable(Level.INFO);
    }
    
    /**
     * @return true if severe level of logging is currently being shown
     */
    public static boolean isSevereLoggable()
    {
        return AcsEnvironment.getEnvironment().isLoggable(Level.SEVERE);
    }
    
    /**
     * @return true if warning level of logging is currently being shown
     */
    public static boolean isWarningLoggable()
    {
        return AcsEnvironment.getEnvironment().isLoggable(Level.WARNING);
    }
    
    /**
     * Logs an event.
     * @param logEvent the thing to log
     */
    public static void log(AcsLogEvent logEvent)
    {
        log(logEvent, false);
    }
    
    /**
     * Logs an event, or holds it back until logging is initialized.
     * @param logEvent the thing to log
     * @param isJCLEvent passed on to the environment's logger
     */
    public static void log(AcsLogEvent logEvent, boolean isJCLEvent)
    {
        // the logging system is not ready yet. Hold this message for
        // later, it will be written out once logging is initialized
        if (!AcsEnvironment.isLoggingInitialized())
        {
            // Queued events are later logged without the isJCLEvent flag.
            AcsStartupUtil.addDelayedLog(logEvent);
            return;
        }

        AcsEnvironment.getEnvironment().log(logEvent, isJCLEvent);
    }

    /**
     * Logs at the given level; called by reflection.
     * @param level the log level
     * @param what the thing being logged
     */
    @AcsReflectionTarget("AcsSpiLayer")
    static void log(Level level, Object what)
    {
        // The frame depth counts from this method; each extra wrapper layer between the caller and
        // here needs the depth raised by one.
        log(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1), level, what));
    }
    
    /**
     * Logs at config level.
     * @param obj a message
     */
    public static void logConfig(Object obj)
    {
        // Offset 1 accounts for this wrapper frame, so the event records the code that called
        // logConfig.
        logConfigWithStackOffset(obj, 1);
    }
    
    /**
     * Logs at config level.
     * @param obj the message
     * @param stackOffset where to look back for the caller
     */
    private static void logConfigWithStackOffset(Object obj, int stackOffset)
    {
        // A negative offset is treated as its absolute value.
        log(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1 + Math.abs(stackOffset)), Level.CONFIG, obj));
    }
    
    /**
     * Logs a formatted message at config level.
     * @param comingFrom for line numbers and such
     * @param formatIt a printf format spec
     * @param specArgs the arguments to format
     */
    public static void logConfig(StackTraceElement comingFrom, String formatIt, Object... specArgs)
    {
        log(new AcsLogEvent(comingFrom, Level.CONFIG, formatIt, specArgs));
    }

    
    /**
     * Logs at fine level.
     * @param obj stuff
     */
    public static void logFine(Object obj)
    {
        logFineWithStackOffset(obj, 1);
    }
    
    private static void logFineWithStackOffset(Object obj, int stackOffset)
    {
        log(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1 + Math.abs(stackOffset)), Level.FINE, obj));
    }
    
    /**
     * Logs a formatted message at fine level.
     * @param comingFrom for line numbers and such
     * @param formatIt a printf format spec
     * @param specArgs the arguments to format
     */
    public static void logFine(StackTraceElement comingFrom, String formatIt, Object... specArgs)
    {
        log(new AcsLogEvent(comingFrom, Level.FINE, formatIt, specArgs));
    }
    
    /**
     * for one line log statements
     * @param obj the thing to be stringified
     */
    public static void logInfo(Object obj)
    {
        logInfoWithStackOffset(obj, 1);
    }
    
    private static void logInfoWithStackOffset(Object obj, int stackOffset)
    {
        log(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1 + Math.abs(stackOffset)), Level.INFO, obj));
    }
    
    /**
     * Logs a formatted message at info level.
     * @param comingFrom for line numbers and such
     * @param formatIt a printf format spec
     * @param specArgs the arguments to format
     */
    public static void logInfo(StackTraceElement comingFrom, String formatIt, Object... specArgs)
    {
        log(new AcsLogEvent(comingFrom, Level.INFO, formatIt, specArgs));
    }

    /**
     * severe logging
     * @param obj the thing to log
     */
    public static void logSevere(Object obj)
    {
        logSevereWithStackOffset(obj, 1);
    }
    
    /**
     * severe logging
     * @param obj the thing to log
     * @param stackOffset how far to look back on stack
     */
    private static void logSevereWithStackOffset(Object obj, int stackOffset)
    {
        log(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1 + Math.abs(stackOffset)), Level.SEVERE, obj));
    }
    
    /**
     * Logs a formatted message at severe level.
     * @param comingFrom for line numbers and such
     * @param formatIt a printf format spec
     * @param specArgs the arguments to format
     */
    public static void logSevere(StackTraceElement comingFrom, String formatIt, Object... specArgs)
    {
        log(new AcsLogEvent(comingFrom, Level.SEVERE, formatIt, specArgs));
    }

    /**
     * Warning logging.
     * @param obj the thing to log
     */
    public static void logWarning(Object obj)
    {
        logWarningWithStackOffset(obj, 1);
    }
    
    /**
     * Warning logging.
     * @param obj the thing to log
     * @param stackOffset how far to look back on stack
     */
    private static void logWarningWithStackOffset(Object obj, int stackOffset)
    {
        log(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1 + Math.abs(stackOffset)), Level.WARNING, obj));
    }
    
    /**
     * Logs a formatted message at warning level.
     * @param comingFrom for line numbers and such
     * @param formatIt a printf format spec
     * @param specArgs the arguments to format
     */
    public static void logWarning(StackTraceElement comingFrom, String formatIt, Object... specArgs)
    {
        log(new AcsLogEvent(comingFrom, Level.WARNING, formatIt, specArgs));
    }
    
    /**
     * A string by which an object can be identified in it's limited scope
     * @param probablyAnObject something unsafe to call toString on, probably an object
     * @return string
     */
    private static String getObjectEntryPointTraceID(Object probablyAnObject)
    {
        // Avoids calling toString on the object. Null gives "null"; otherwise simple class name
        // plus identity hash in hex, e.g. "JButton:0x1b6d3586".
        return null == probablyAnObject ?
            "" + probablyAnObject :
                probablyAnObject.getClass().getSimpleName() + ":" +
                        String.format("%#x", System.identityHashCode(probablyAnObject));
    }

    // meant for calling from methods with the form:
    // logEntryPoint(this, arg1, arg2, ...);
    // and logs that the object 'this' had method x called with arguments arg1, arg2, ....
    public static void logEntryPoint(Object object, Object... args)
    {
        // Index 1 is the caller only when this is called directly; wrapping this method shifts the
        // frame.
        StackTraceElement callerMethod = new RuntimeException().getStackTrace()[1]; // 0 is logEntryPoint, 1 is caller method
        // The greedy pattern strips the package, e.g. "com.ibm.iaccess.base.Foo" gives "Foo";
        // nested names keep "Outer$Inner".
        String entryPointLog = "METHODENTRY: " + callerMethod.getClassName().replaceAll(".*\\.", "") + "." + callerMethod.getMethodName() + "(";

        int count = 0;
        for (Object o : args)
        {
            // Comma before every argument but the first, giving e.g. "METHODENTRY:
            // Foo.bar(x[String:0x1f],null[null]) <static>".
            if (0 != count++)
            {
                entryPointLog += ',';
            }
            entryPointLog += "" + getFriendlyArgTrace(o) + "[" + getObjectEntryPointTraceID(o) + "]";
        }
        entryPointLog += ")";

        // Static callers pass null as the object.
        if (null == object)
        {
            entryPointLog += " <static>";
        }
        else
        {
            entryPointLog += " method called object: " + getObjectEntryPointTraceID(object);
        }
        
        logFine(entryPointLog);
    }

    private static String getFriendlyArgTrace(Object o)
    {
        if (null == o)
        {
            return "" + o;
        }

        // Components are described by identity, plus text or title for buttons, frames and
        // dialogs, instead of toString.
        if (o instanceof Component)
        {
            String result = getObjectEntryPointTraceID(o);
            if (o instanceof AbstractButton)
            {
                result += ",text=" + ((AbstractButton)o).getText();
            }
            if (o instanceof Frame)
            {
                result += ",title=" + ((Frame)o).getTitle();
            }
            if (o instanceof Dialog)
            {
                result += ",title=" + ((Dialog)o).getTitle();
            }
            return result;
        }

        // Calls the argument's own toString, so an exception there escapes this log call.
        return o.toString();
    }
    
    // meant for calling from methods with the form:
    // return logReturnValue(this, valueReturned);
    // and logs that the object 'this' returned valueReturned from method x
    public static <T> T logReturnValue(Object object, T valueToReturn)
    {
        StackTraceElement callerMethod = new RuntimeException().getStackTrace()[1]; // 0 is logReturnValue, 1 is caller method
        String entryPointLog = "METHODRETURN: " + callerMethod.getClassName().replaceAll(".*\\.", "") + "." + callerMethod.getMethodName() + "(";
        entryPointLog += "" + valueToReturn + "[" + getObjectEntryPointTraceID(valueToReturn) + "]";
        entryPointLog += ")";
        
        if (null == object)
        {
            entryPointLog += " <static>";
        }
        else
        {
            entryPointLog += " method returning from object: " + getObjectEntryPointTraceID(object);
        }
        
        logFine(entryPointLog);
        
        return valueToReturn;
    }

    public static void logReturn(Object object)
    {
        StackTraceElement callerMethod = new RuntimeException().getStackTrace()[1]; // 0 is logReturn, 1 is caller method
        String entryPointLog = "METHODRETURN: " + callerMethod.getClassName().replaceAll(".*\\.", "") + "." + callerMethod.getMethodName() + "(void)";
        
        if (null == object)
        {
            entryPointLog += " <static>";
        }
        else
        {
            entryPointLog += " method returning from object: " + getObjectEntryPointTraceID(object);
        }
        
        logFine(entryPointLog);
    }

    // meant for calling from methods with the form:
    // logAndThrow(this, e);
    public static <T extends Exception> void logAndThrow(Object object, T e) throws T
    {
        StackTraceElement callerMethod = new RuntimeException().getStackTrace()[1]; // 0 is logAndThrow, 1 is caller method
        String entryPointLog = "METHODTHROW: " + callerMethod.getClassName().replaceAll(".*\\.", "") + "." + callerMethod.getMethodName() + " throwing " + e;
        
        logFine(entryPointLog);

        // Logged only at fine level, then the same exception object is rethrown.
        throw e;
    }

    AcsLogUtil()
    {
        // nothing
    }

    /**
     * Log this exception at severe level.
     * @param exception the thing to log
     */
    static void logUncaughtException(Throwable exception)
    {
        // No caller frame is recorded for uncaught exceptions.
        AcsLogUtil.log(new AcsLogEvent(null, Level.SEVERE, exception));
    }
}
