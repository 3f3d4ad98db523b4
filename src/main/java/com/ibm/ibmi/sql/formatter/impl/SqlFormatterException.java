package com.ibm.ibmi.sql.formatter.impl;

/**
 * Thrown when a statement cannot be formatted without changing its meaning.
 */
public class SqlFormatterException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SqlFormatterException(String message) {
        super(message);
    }
}
