package com.ibm.ibmi.sql.parser.lpg;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs errors of the SQL parser and its proposals.
 */
public class SqlLogger {

    private static final Logger LOGGER = Logger.getLogger("com.ibm.ibmi.sql");

    public static void logError(Throwable t) {
        LOGGER.log(Level.SEVERE, t.getMessage(), t);
    }
}
