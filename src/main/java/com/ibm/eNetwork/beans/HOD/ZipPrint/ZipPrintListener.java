package com.ibm.eNetwork.beans.HOD.ZipPrint;

import java.util.EventListener;

/**
 * Told of changes of the print screen collection.
 */
public interface ZipPrintListener extends EventListener
{
    public boolean ZipPrintNotification(ZipPrintEvent e);
}
