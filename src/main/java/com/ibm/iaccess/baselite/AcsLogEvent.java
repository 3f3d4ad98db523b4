/*
 * Records one log entry: where it came from, its level, a timestamp, and either a data object or a
 * format string with arguments. The text is built lazily by format(), which turns the data, a
 * throwable's cause chain or an AcsMessage into text, puts the source-frame line first, and caches
 * only short results. toString adds a prefix line on each call.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.util.Date;
import java.util.logging.Level;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsLogEvent implements AcsConstants {
    private final StackTraceElement                     m_stackFrame;
    private final Object                                m_data;
    private final Level                                 m_level;
    private final Date                                  m_date;
    private final String                                m_fmt;
    private final Object []                             m_args;

    /**
     * Data form: the format fields stay null, so format() uses the data branch.
     */
    public AcsLogEvent(final StackTraceElement frame, final Level level, final Object data) {
        m_stackFrame = frame;
        m_level = level;
        m_data = data;

        m_date = new Date();

        m_fmt = null;
        m_args = null;
    }

    /**
     * Format form: data is null, which sends format() to String.format with these arguments.
     */
    public AcsLogEvent(final StackTraceElement frame, final Level level, final String fmt, final Object...args) {
        m_stackFrame = frame;
        m_level = level;
        m_data = null;

        m_date = new Date();

        m_fmt = fmt;
        m_args = args;
    }

    public StackTraceElement getStackFrame() {
        return m_stackFrame;
    }

    public Object getData() {
        return m_data;
    }

    public Date getDate() {
        return m_date;
    }

    public Level getLevel() {
        return m_level;
    }

    @Override public String toString() {
        return getPrefix() + format();
    }

    public String toStringNoPrefix() {
        return format();
    }

    /**
     * Returns an empty string for a null frame. If building the text throws, result is never
     * assigned, so the answer is still empty.
     */
    private static String frameToString(final StackTraceElement frame) {
        String result = "";
        if (null != frame) {
            try {
                result = frame.getClassName() + "." + frame.getMethodName() + " (" + frame.getFileName() + ":" + frame.getLineNumber() + ")" + " [" + getClassLoc(frame.getClassName()) + "]";
            }
            // if anything goes wrong while describing the frame, just return what we have (likely empty)
            catch (Exception e) { /* intentionally empty */ }
        }
        return result;
    }

    /**
     * Reports the code location the class was loaded from, shortened. For "a/b/c.jar" there is no
     * '!', so the result is "/c.jar", keeping the slash. If the class cannot be loaded or has no
     * code source, the answer is "unknown". A location that was read before a later step failed is
     * returned whole.
     */
    private static String getClassLoc(final String clazzName)
    {
        String location = null;
        try { 
            final Class<?> clazz = Class.forName(clazzName);
            location = clazz.getProtectionDomain().getCodeSource().getLocation().toString();
            // keep only the part after the last '!', or else from the last '/'
            int loc = location.lastIndexOf('!');
            if (0 < loc) { return location.substring(loc+1); }
            return location.substring(location.lastIndexOf('/'));
        }
        catch (Exception | NoClassDefFoundError | ExceptionInInitializerError | VerifyError e) {
            return null == location ? "unknown" : location;
        }
    }

    /**
     * Lazily filled cache for format(); it is guarded by format() being synchronized.
     */
    private String m_formattedString = null;

    private synchronized String format() {
        if (null != m_formattedString) {
            return m_formattedString;
        }

        StackTraceElement stackFrame = getStackFrame();
        final Object data = getData();

        final String str;
        if (null == data) {
            // Reached only through the format-string constructor, where m_args holds the
            // arguments.
            str = String.format(m_fmt, m_args);
        } else if (data instanceof Throwable) {
            Throwable t = (Throwable)data;
            StringBuilder sb = new StringBuilder(256);
            sb.append("**** Exception! \r\n");
            // The first throwable gets no label; each cause after it is marked "Caused by:". The
            // loop ends when getCause returns null.
            do {
                if (t != data) { sb.append("Caused by: "); }
                sb.append(t.getClass()).append(": ").append(t.getLocalizedMessage()).append("\r\n");
                for (StackTraceElement frame : t.getStackTrace()) {
                    sb.append("\t at ").append(frameToString(frame)).append("\r\n");
                }
            } while (null != (t=t.getCause()));
            str = sb.toString();
        } else if (data instanceof AcsMessage) {
            str = ((AcsMessage)data).toEnglishString();
        } else {
            str = data.toString();
        }

        // When the first argument is an AcsFormatBytes, the body has no indent; in every other
        // case it gets three spaces.
        final String indent = null == m_args || 0 == m_args.length || !(m_args[0] instanceof AcsBaseUtilities.AcsFormatBytes) ? "   " : "";
        String s = AcsStringUtil.normalizeLineEndings(frameToString(stackFrame) + "\r\n" + indent + str, AcsLineSeparator.DEFAULT.toString());
        // only short results are cached
        if (s.length() <= 147) {
            // Longer strings are rebuilt on every call rather than kept.
            m_formattedString = s;
        }
        return s;
    }

    private String getPrefix() {
        // The thread id comes from the thread calling toString, not the thread that created the
        // event.
        return "# " + m_level + "# " + AcsBaseUtilities.toStringUS(m_date) + "# " + "Thread: " + Thread.currentThread().getId() + "# ";
    }
}
