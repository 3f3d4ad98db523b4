package com.ibm.iaccess.plugins.spi;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsLogEvent;

import java.lang.reflect.Method;
import java.util.logging.Level;

@Copyright
        ("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")

public enum AcsSpiLayer implements AcsConstants {
	// Every member is static, so callers use the class directly and never need INSTANCE.
	INSTANCE;

	// This stays null outside ACS, and m_isACS guards every use of it.
	private static Method m_acsLogMethod;
	private static boolean m_isACS  = false;

	private static final String LOG_CONFIG  = "LOG_CONFIG  : ";
	private static final String LOG_FINEST  = "LOG_FINEST  : ";
	private static final String LOG_INFO    = "LOG_INFORM  : ";
	private static final String LOG_SEVERE  = "LOG_SEVERE  : ";
	private static final String LOG_WARN    = "LOG_WARNING : ";

	private static Class<?> logClazz = null;

	static {
		try {
			try {
				/*
				 * We use try/catch as the ACS log util class may or may not be on the classpath.
				 */
				logClazz = Class.forName("com.ibm.iaccess.base.AcsLogUtil");
			} catch (Exception e) {}

			if (null!=logClazz)
				m_acsLogMethod = logClazz.getMethod("log", AcsLogEvent.class, boolean.class);

			// Console mode is the default: ACS mode is on only when the class loaded and has a
			// static log(AcsLogEvent, boolean) method. If getMethod throws, control jumps to the
			// outer catch, the flag stays false and neither startup message is printed.
			m_isACS = null != m_acsLogMethod;
			if (m_isACS) {
				// This must come after the flag is set, since logInfo picks its output path from
				// m_isACS while this initializer is still running.
				logInfo("Utilizing Access Client Solutions capability.");
			} else {
				logInfo("Access Client Solutions is not available.  Defaulting to generic environment.");
			}

		} catch (Exception e) {
			// Any failure during setup is printed and swallowed, so the class still loads and
			// falls back to console output.
			e.printStackTrace();
		}
	}

	private static void invokeLogMethod(AcsLogEvent logEvent) {
		invokeLogMethod(logEvent, false);
	}

	private static void invokeLogMethod(AcsLogEvent logEvent, boolean traceOnly) {
		try {
			// The receiver is null because the looked-up log method is called as a static method.
			// Callers only reach here when m_isACS is true, so m_acsLogMethod is set.
			m_acsLogMethod.invoke(null, logEvent, traceOnly);
		} catch (Exception e) {
			// If the reflective call fails, only the exception is printed to the console as
			// severe. The event itself is not written again.
			log(LOG_SEVERE, e);
		}
	}

	public static boolean isACS() {
		return m_isACS;
	}

	/**
	 * Called for direct log output -- avoids calling the construction of the LogEvent and makes the log call
	 * @param infoType: The prefix constant indicating the info type being logged
	 * @param logInfo : The object that should be output
	 */
	private static void log(String infoType, Object logInfo) {
		if(logInfo instanceof Throwable) {
			Throwable t = (Throwable) logInfo;
			StackTraceElement[] stackTrace = t.getStackTrace();
			// When a Throwable has no message, the ": " separator is left off, so only the class
			// name follows the prefix line.
			String msg = ((null == t.getMessage()) ? "" : ": " + t.getMessage());
			System.out.println(infoType + "\n" + logInfo.getClass().getName() + msg);
			for (StackTraceElement stackElement: stackTrace) {
				System.out.println( "    " + stackElement.toString());
			}
		}
		else {
			System.out.println(infoType + logInfo.toString());
		}
	}

	/**
	 * Log the given object to the log file / console.
	 * @param logInfo: An object or primitive or Exception to log. Output will be determined by the toString of the object.
	 * If an Exception is given, the stack trace will also be added to the output.)
	 */
	public static void logConfig(Object logInfo) {
		logConfig(1, logInfo);
	}

	/**
	 * Convenience method for logging based on traditional format.
	 *
	 * This will call String.format(msg, args) and pass that to the log (msg & *args are passed off as an AcsLogEvent)
	 * @param msg Call String.format(msg, args) to create a formatted message for output to the log
	 * @param args * args to pass to String.format(msg, args); var args corresponding to msg formatting
	 */
	public static void logConfig(String msg, Object ... args) {
		logConfig(1, msg, args);
	}

	public static void logConfig(int offset, Object logInfo) {
		if (m_isACS) {
			// The extra 1 accounts for this method's own frame. Math.abs makes a negative offset
			// act like a positive one, so -2 and 2 both ask for frame 3. The one-argument
			// overloads pass 1, giving frame 2.
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.CONFIG, logInfo));
		} else {
			log(LOG_CONFIG, logInfo);
		}
	}

	public static void logConfig(int offset, String msg, Object ... args) {
		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.CONFIG, msg, args));
		} else {
			// Here the message is formatted eagerly with String.format. In ACS mode the raw
			// pattern and arguments are handed to AcsLogEvent instead.
			log(LOG_CONFIG, String.format(msg, args));
		}
	}

	/**
	 * Log the given object to the log file / console.
	 * @param logInfo: An object or primitive or Exception to log. Output will be determined by the toString of the object.
	 * If an Exception is given, the stack trace will also be added to the output.)
	 */
	public static void logFinest(Object logInfo) {
		logFinest(1, logInfo);
	}

	/**
	 * Convenience method for logging based on traditional format.
	 *
	 * This will call String.format(msg, args) and pass that to the log (msg & *args are passed off as an AcsLogEvent)
	 * @param msg Call String.format(msg, args) to create a formatted message for output to the log
	 * @param args * args to pass to String.format(msg, args); var args corresponding to msg formatting
	 */
	public static void logFinest(String msg, Object ... args) {
		logFinest(1, msg, args);
	}

	public static void logFinest(int offset, Object logInfo) {
		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.FINEST, logInfo));
		} else {
			log(LOG_FINEST, logInfo);
		}
	}

	public static void logFinest(int offset, String msg, Object ... args) {
		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.FINEST, msg, args));
		} else {
			log(LOG_FINEST, String.format(msg, args));
		}
	}

	public static void logTraceOnly(AcsLogEvent logEvent) {
		if (m_isACS) {
			invokeLogMethod(logEvent, true);
		} else {
			// Without ACS there is no trace-only channel, so the event's toString goes to the
			// console with the FINEST prefix.
			log(LOG_FINEST, logEvent.toString());
		}
	}

	/**
	 * Log the given object to the log file / console.
	 * @param logInfo: An object or primitive or Exception to log. Output will be determined by the toString of the object.
	 * If an Exception is given, the stack trace will also be added to the output.)
	 */
	public static void logInfo(Object logInfo) {
		logInfo(1, logInfo);
	}

	/**
	 * Convenience method for logging based on traditional format.
	 *
	 * This will call String.format(msg, args) and pass that to the log (msg & *args are passed off as an AcsLogEvent)
	 * @param msg Call String.format(msg, args) to create a formatted message for output to the log
	 * @param args * args to pass to String.format(msg, args); var args corresponding to msg formatting
	 */
	public static void logInfo(String msg, Object ... args) {
		logInfo(1, msg, args);
	}

	public static void logInfo(int offset, Object logInfo) {
		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.INFO, logInfo));
		} else {
			log(LOG_INFO, logInfo);
		}
	}

	// This overload takes a plain Object[], not varargs, so callers passing an offset must build
	// the array themselves.
	public static void logInfo(int offset, String msg, Object[] args) {
		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.INFO, msg, args));
		} else {
			log(LOG_INFO, String.format(msg, args));
		}
	}

	/**
	 * Log the given object to the log file / console.
	 * @param logInfo: An object or primitive or Exception to log. Output will be determined by the toString of the object.
	 * If an Exception is given, the stack trace will also be added to the output.)
	 */
	public static void logSevere(Object logInfo) {
		logSevere(1, logInfo);
	}

	/**
	 * Convenience method for logging based on traditional format.
	 *
	 * This will call String.format(msg, args) and pass that to the log (msg & *args are passed off as an AcsLogEvent)
	 * @param msg Call String.format(msg, args) to create a formatted message for output to the log
	 * @param args * args to pass to String.format(msg, args); var args corresponding to msg formatting
	 */
	public static void logSevere(String msg, Object ... args) {
		logSevere(1, msg, args);
	}

	public static void logSevere(int offset, Object logInfo) {
		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.SEVERE, logInfo));
		} else {
			log(LOG_SEVERE, logInfo);
		}
	}

	public static void logSevere(int offset, String msg, Object ... args) {
		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.SEVERE, msg, args));
		} else {
			log(LOG_SEVERE, String.format(msg, args));
		}
	}

	/**
	 * Log the given object to the log file / console.
	 * @param logInfo: An object or primitive or Exception to log. Output will be determined by the toString of the object.
	 * If an Exception is given, the stack trace will also be added to the output.)
	 */
	public static void logWarning(Object logInfo) {
		logWarning(1, logInfo);
	}

	/**
	 * Convenience method for logging based on traditional format.
	 *
	 * This will call String.format(msg, args) and pass that to the log (msg & *args are passed off as an AcsLogEvent)
	 * @param msg Call String.format(msg, args) to create a formatted message for output to the log
	 * @param args * args to pass to String.format(msg, args); var args corresponding to msg formatting
	 */
	public static void logWarning(String msg, Object ... args) {
		logWarning(1, msg, args);
	}

	public static void logWarning(int offset, Object logInfo) {

		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.WARNING, logInfo));
		} else {
			log(LOG_WARN, logInfo);
		}
	}

	public static void logWarning(int offset, String msg, Object ... args) {

		if (m_isACS) {
			invokeLogMethod(new AcsLogEvent(AcsBaseUtilities.getCallerFrame(1+Math.abs(offset)), Level.WARNING, msg, args));
		} else {
			log(LOG_WARN, String.format(msg, args));
		}
	}
}
