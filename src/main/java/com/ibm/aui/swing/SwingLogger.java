/*
 * Gives callers a java.util.logging Logger whose records are rerouted into AcsLogUtil, plus a
 * level check tied to whether that logging system is initialized.
 */
package com.ibm.aui.swing;

import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsLogEvent;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * This class instantiates java.util.logging.Logger for swing.
 */
public class SwingLogger
{
   private static final String LOGGER_NAME = "com.ibm.aui.swing";
   public static Logger getLogger()
   {
      // Each call creates a new anonymous Logger named "AUIML Logger".
      return new Logger("AUIML Logger", null)
      {
         public void log(LogRecord record)
         {
            // build a StackTraceElement from the LogRecord fields
            // and pass the message on to AcsLogUtil.
            StackTraceElement element = new StackTraceElement(record.getSourceClassName(),
                                                              record.getSourceMethodName(),
                                                              "<unknown>",
                                                              1);
            AcsLogUtil.log(new AcsLogEvent(element,
                                           record.getLevel(),
                                           record.getMessage()));
         }
      };
   }

   public static boolean isLoggable(Level level)
   {
       AcsEnvironment.getEnvironment();
       // The answer ignores level, depending solely on whether logging is initialized.
       return(AcsEnvironment.isLoggingInitialized());
   }
}
