package com.ibm.eNetwork.ECL.tn5250p;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.ECL.print.PrinterPS;
import com.ibm.eNetwork.ECL.tn5250.PSNVT5250;

/**
 * The presentation space of a 5250 printer session: it gathers the SCS print data the host
 * sends and passes it to the session's printer; at the end of a job the printer is closed and
 * the host is told the printer is ready.
 */
public class PSNVT5250P extends PSNVT5250 implements PrinterPS {
    private byte[] scs = new byte[4096];
    private int scsLength;
    private PD5250 printer;
    private boolean jobOpen;

    public PSNVT5250P(ECLSession s) {
        super(s);
    }

    public byte[] getSCSBuffer() {
        return scs;
    }

    public int getSCSLength() {
        return scsLength;
    }

    public void setSCSLength(int len) {
        scsLength = len;
    }

    /** The printer of the session, made on first use. */
    public synchronized PD5250 getPrinter() throws java.beans.PropertyVetoException {
        if (printer == null)
            printer = new PD5250(session.getProperties(), this, null);
        return printer;
    }

    /** Appends size bytes of SCS data and prints them. */
    public synchronized void setSCSData(byte[] buf, int size, int received) {
        if (scsLength + size > scs.length)
            scs = java.util.Arrays.copyOf(scs, Math.max(scs.length * 2, scsLength + size));
        System.arraycopy(buf, 0, scs, scsLength, size);
        scsLength += size;
        try {
            PD5250 pd = getPrinter();
            if (!jobOpen)
                jobOpen = pd.openPrinter();
            pd.writePrinter(this);
        } catch (Exception e) {
            session.SetCommError(new ECLErr(className + ":setSCSData", "ECL0250", String.valueOf(e)));
        }
    }

    /** The result of a print write, answered to the host at the end of the record. */
    public void setResponse(short rc, short sense) {
        if (ds instanceof DS5250P)
            ((DS5250P) ds).setResponse(rc, sense);
    }

    /** Shows the page being printed in the status line. */
    public void showPageNumber() {
        if (printer != null)
            session.GetOIA().setReadyConnect(30, "Page " + printer.getPageNumber() + "   ");
    }

    /** End of job: the printer is closed and the host told it is ready for the next one. */
    public synchronized void sendEOJ() {
        try {
            if (printer != null && jobOpen)
                printer.closePrinter();
        } catch (Exception e) {
            session.SetCommError(new ECLErr(className + ":sendEOJ", "ECL0250", String.valueOf(e)));
        }
        jobOpen = false;
        if (ds instanceof DS5250P)
            ((DS5250P) ds).sendPrinterReady();
    }
}
