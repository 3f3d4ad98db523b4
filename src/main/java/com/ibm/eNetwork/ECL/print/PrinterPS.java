package com.ibm.eNetwork.ECL.print;

/**
 * A presentation space of a printer session: it passes the result of each print write back to
 * the host and shows the page being printed.
 */
public interface PrinterPS {
    /** The result of the last write: a return code and a sense code for the host. */
    void setResponse(short rc, short sense);

    void showPageNumber();
}
