package com.ibm.eNetwork.beans.HOD.ZipPrint;

/**
 * The print screen collection of a session: screens collected to be printed together.
 */
public interface ZipPrint
{
    public void addZipPrintListener(ZipPrintListener l);

    /**
     * Prints the collected screens when asked to; returns whether they were printed.
     */
    public boolean checkPrintScreenCollection();
}
