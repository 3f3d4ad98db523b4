package com.ibm.eNetwork.ECL.print;

import java.io.IOException;
import java.util.Properties;

/**
 * Printing of 3270 printer sessions through the Windows graphics device interface; this
 * product has 5250 printer sessions only, so it is never created.
 */
public abstract class GDIProcessing {
    public Properties config;

    /** The GDI printer of a 3270 session; null, since there are none here. */
    public static GDIProcessing createInstance(Properties config, PDT pdt) {
        return null;
    }

    public abstract boolean openPrinter() throws IOException;

    public abstract boolean closePrinter(boolean eoj) throws IOException;

    public abstract String getCurrentFileName();

    public abstract int getPageCounter();

    public abstract boolean getPageCounterChanged();

    public abstract boolean sendData(byte[] data, int off, int len) throws IOException;

    public abstract void sendGDIEntry(int command);

    public abstract void setPhd3270gdi(PrintHostData phd);
}
