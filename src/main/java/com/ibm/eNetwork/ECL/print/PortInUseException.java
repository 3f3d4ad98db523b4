package com.ibm.eNetwork.ECL.print;

/**
 * The printer port or print file is held by another session.
 */
public class PortInUseException extends Exception {
    public PortInUseException(String name) {
        super(name);
    }
}
