package com.ibm.eNetwork.ECL.event;

import java.util.EventListener;

/**
 * Told of the state changes of a VT session's printer.
 */
public interface VTPrinterListener extends EventListener {
    void VTPrinterNotification(VTPrinterEvent event);
}
