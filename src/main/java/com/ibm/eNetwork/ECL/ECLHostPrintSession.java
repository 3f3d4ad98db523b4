package com.ibm.eNetwork.ECL;

import java.util.Properties;

/**
 * A 5250 printer session (session type 6): the host sends SCS print data, which the session's
 * printer writes to the printer, file or PDF its properties name.
 */
public class ECLHostPrintSession extends ECLSession {
    public ECLHostPrintSession(Properties config) throws ECLErr {
        super(printerType(config));
    }

    /** The display device this printer is associated with. */
    public void setAssociatedDeviceName(String name) {
        if (name == null)
            properties.remove("associatedDeviceName");
        else
            properties.put("associatedDeviceName", name);
    }

    private static Properties printerType(Properties config) {
        config.put("SESSION_TYPE", "6");
        return config;
    }
}
