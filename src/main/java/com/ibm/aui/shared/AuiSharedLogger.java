/*
 * Keeps one shared AUIML logger and forwards its records to the platform's AcsLogUtil, tagged with
 * an "AUIML: " prefix. Each record is logged at the stack frame of the method that made it. Both
 * getters return the same instance. isLoggable ignores the level it is given and only reports
 * whether the environment's logging has been set up.
 */
package com.ibm.aui.shared;

import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.baselite.AcsLogEvent;
import com.ibm.iaccess.base.AcsLogUtil;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AuiSharedLogger
{
    public static final Logger auimlLogger = new Logger("AUIML Logger", null)
    {
        @Override
        public void log(LogRecord record)
        {
            if (record == null) return;
            try
            {
                // Find the original caller's stack frame so we can report it with the AUIML record
                String srcClass  = record.getSourceClassName();
                String srcMethod = record.getSourceMethodName();
                StackTraceElement ste = null;
                // Walks frames from the innermost call outward and keeps the first one whose class
                // and method both match the record's source, so the reported frame carries that
                // call's file and line.
                for (StackTraceElement t : new Throwable().getStackTrace())
                    if (t.getClassName().equals(srcClass) && t.getMethodName().equals(srcMethod))
                    {
                        ste = t;
                        break;
                    }
                if (ste == null) ste = new StackTraceElement(srcClass, srcMethod, "<unknown>", 1);
                AcsLogUtil.log(new AcsLogEvent(ste, record.getLevel(), "AUIML: " + record.getMessage()));
            }
            catch (Exception e)
            {
                AcsLogUtil.logWarning(e);
            }
        }
    };

    /**
     * Returns the single AUIML logger.
     */
    public static Logger getLogger()
    {
        return auimlLogger;
    }

    public static Logger getPortletLogger()
    {
        return auimlLogger;
    }

    public static boolean isLoggable(Level level)
    {
        // Calls getEnvironment before the check so the environment exists when
        // isLoggingInitialized is read.
        AcsEnvironment.getEnvironment();
        return AcsEnvironment.isLoggingInitialized();
    }
}
