/*
 * Static logging front end for this package, filtered by one global numeric level. Each logXX
 * method checks that level and then either builds an Access Client Solutions log event through
 * reflection, if the static initializer found those classes, or prints a prefixed line to standard
 * output naming the calling class, method and line. A Throwable prints its class, message and
 * stack instead. The level starts at LOG_NONE, so no logXX call writes anything until setLogLevel
 * raises it.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.beans.HOD.trace.TraceEvent;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.swing.AbstractButton;

/**
 * LogUtility class  
 *
 */
@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class LogUtility
{
    /**
     * Levels rise with verbosity: a message passes when its level is at or below the configured
     * one, and 0 disables everything.
     */
    public static final int                LOG_NONE = 0;
    public static final int                LOG_SEVERE = 1;
    public static final int                LOG_WARN = 2;
    public static final int                LOG_INFO = 3;
    public static final int                LOG_CONFIG = 4;
    public static final int                LOG_FINEST = 5;

    private static final String            LOG_PREFIX_CONFIG = "LOG_CONFIG - ";
    private static final String            LOG_PREFIX_FINEST = "LOG_FINEST - ";
    private static final String            LOG_PREFIX_INFO = "LOG_INFORM - ";
    private static final String            LOG_PREFIX_SEVERE = "LOG_SEVERE - ";
    private static final String            LOG_PREFIX_WARN = "LOG_WARN   - ";

    /**
     * Set by the static initializer only after both reflective lookups succeed, so AcsLogEvent and
     * acslog are non-null whenever it is true.
     */
    private static boolean                 isACS = false;
    private static Constructor<?>          AcsLogEvent = null;
    private static Method                  acslog = null;

    /**
     * One global threshold shared by every caller; setLogLevel replaces it without any range
     * check.
     */
    private static int                     level = LOG_NONE;

    private static void acslog5250(Level logLevel, Object message)
    {
        try
        {
            // Frames run newest first: getStackTrace, acslog5250, the logXX method, then its
            // caller, which is e[i+2] and becomes the event's source location.
            StackTraceElement e[] = Thread.currentThread().getStackTrace();

            // need the 2nd non-acslog5250 entry, which will be our logXX caller
            for (int i = 0; i < e.length; i++)
            {
                if (e[i].getMethodName().equals("acslog5250"))
                {
                    Object o = AcsLogEvent.newInstance(e[i+2], logLevel, message);
                    // The target is a static method, so the receiver is null.
                    acslog.invoke(null, o);
                    return;
                }
            }

            // Reached only if no frame named acslog5250 is found.
            log(LOG_SEVERE, "Logic error");
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }

    public static void logConfig(Object message)
    {
        if (isLoggingEnabled(LOG_CONFIG))
        {
            if (isACS) {
				acslog5250(Level.CONFIG, message);
			}
            else {
				log(LOG_CONFIG, message);
			}
        }
    }

    public static void logFinest(Object message)
    {
        if (isLoggingEnabled(LOG_FINEST))
        {
            if (isACS) {
				// Finest maps to FINE on the java.util.logging scale.
				acslog5250(Level.FINE, message);
			}
            else {
				log(LOG_FINEST, message);
			}
        }
    }

    public static void logInfo(Object message)
    {
        if (isLoggingEnabled(LOG_INFO))
        {
            if (isACS) {
				acslog5250(Level.INFO, message);
			}
            else {
				log(LOG_INFO, message);
			}
        }
    }

    public static void logSevere(Object message)
    {
        if (isLoggingEnabled(LOG_SEVERE))
        {
            if (isACS) {
				acslog5250(Level.SEVERE, message);
			}
            else {
				log(LOG_SEVERE, message);
			}
        }
    }

    public static void logWarning(Object message)
    {
        if (isLoggingEnabled(LOG_WARN))
        {
            if (isACS) {
				acslog5250(Level.WARNING, message);
			}
            else {
				log(LOG_WARN, message);
			}
        }
    }

    public static void setLogLevel(int level)
    {
        LogUtility.level = level;
    }

    public static boolean isLoggingEnabled(int level)
    {
        if (LogUtility.level != LOG_NONE)
        {
            // Example: with LOG_INFO (3) set, SEVERE (1), WARN (2) and INFO (3) pass, while CONFIG
            // (4) and FINEST (5) are dropped.
            if (level <= LogUtility.level) {
				return true;
			}
            return false;
        }
        return false;
    }

    private static void log(int level, Object message)
    {
        String s = "";

        switch (level)
        {
        case LOG_CONFIG:
        {
            s = LOG_PREFIX_CONFIG;
            break;
        }
        case LOG_FINEST:
        {
            s = LOG_PREFIX_FINEST;
            break;
        }
        case LOG_INFO:
        {
            s = LOG_PREFIX_INFO;
            break;
        }
        case LOG_SEVERE:
        {
            s = LOG_PREFIX_SEVERE;
            break;
        }
        case LOG_WARN:
        {
            s = LOG_PREFIX_WARN;
            break;
        }
        // Any other level, including LOG_NONE, prints nothing.
        default:
            return;
        }

        // Checked again here because trace calls log directly, without the guard in the logXX
        // methods.
        if (isLoggingEnabled(level))
        {
            if (! (message instanceof Throwable))
            {
                StackTraceElement e[] = Thread.currentThread().getStackTrace();

                for (int i = 0; i < e.length; i++)
                {
                    // The first frame named log is this method, and two frames further up is the
                    // caller of logXX or of trace; the output looks like "LOG_INFORM - Foo.bar
                    // (42) : text".
                    if (e[i].getMethodName().equals("log"))
                    {
                        // skip to the caller of the logXX method
                        i+=2;

                        StringBuffer sb = new StringBuffer(s);
                        String className = e[i].getClassName();
                        sb.append(className.substring(className.lastIndexOf(".") + 1));
                        sb.append(".");
                        sb.append(e[i].getMethodName());
                        sb.append(" (");
                        sb.append(e[i].getLineNumber());
                        sb.append(") : ");
                        sb.append(message.toString());
                        System.out.println(sb.toString());
                        break;
                    }
                }
            }
            else
            {
                // A Throwable prints the prefix, then the exception class and message, then each
                // stack frame indented four spaces.
                Throwable t = (Throwable)message;
                StackTraceElement e[] = t.getStackTrace();

                String msg = "";
                if (t.getMessage() != null) {
					msg = ": " + t.getMessage();
				}
                System.out.println(s + "\n" + message.getClass().getName() + msg);
                for (int i = 0; i < e.length; i++) {
					System.out.println("    " + e[i].toString());
				}
            }
        }
    }

    /**
     * Logs a trace event at the given level
     * @param level
     * @param te
     */
    protected static void trace(int level, TraceEvent te)
    {
        // The level is passed through unchanged, and log does the filtering.
        log(level, te.toString());
    }

    /**
     * @return true if Access Client Solutions logging is in use
     */
    public static boolean isAccessClientSolutions()
    {
        return isACS;
    }

    /**
     * Logs the component tree of the given container
     * @param cont
     */
    protected static void printComponents(Container cont)
    {
        printComponentsRecursive(cont, 0);
    }

    /**
     * @param cont
     * @param level indentation depth
     */
    private static void printComponentsRecursive(Container cont, int level)
    {
        StringBuffer sb = new StringBuffer();
        // Four spaces of indent per nesting depth.
        for (int i = 0; i < level; i++) {
			sb.append("    ");
		}
        Component c[] = cont.getComponents();
        logConfig(sb.toString() + "Components: " + c.length);

        for (int i = 0; i < c.length; i++)
        {
            logConfig(sb.toString() + "[" + i + "]: " + c[i].getClass());
            String name = c[i].getName();
            if (c[i] instanceof AbstractButton) {
				// Button action commands go straight to standard output, whatever the log level.
				System.out.println(((AbstractButton)c[i]).getActionCommand());
			}

            // Every child that is a Container is walked as well, so the whole tree is logged depth
            // first.
            if (c[i] instanceof Container) {
				printComponentsRecursive((Container)c[i], level+1);
			}
        }
    }

    // Use Access Client Solutions logging when its classes are available
    static
    {
        try
        {
            try
            {
                // The constructor signature (StackTraceElement, Level, Object) matches the
                // arguments acslog5250 passes.
                Class<?> acslogClass = Class.forName("com.ibm.iaccess.baselite.AcsLogEvent");
                AcsLogEvent = acslogClass.getConstructor(new Class[] { StackTraceElement.class, Level.class, Object.class });

                Class<?> acslogUtil = Class.forName("com.ibm.iaccess.base.AcsLogUtil");
                acslog = acslogUtil.getDeclaredMethod("log", new Class[] {acslogClass});

                // Set last, so a failure in either lookup leaves standard-output logging in force.
                isACS = true;
                logConfig("Utilizing Access Client Solutions for logging capability.");
            }
            catch (java.lang.ClassNotFoundException e)
            {
                // not running under Access Client Solutions
            }
            catch (Throwable t)
            {
                // Any other failure, such as a missing constructor or method, falls back to
                // standard-output logging and records the cause.
                logConfig("Access Client Solutions is not available.  Defaulting to Host On-Demand trace environment.");
                logConfig(t);
            }
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }   
}
