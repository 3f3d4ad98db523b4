/*
 * Static helper class for the QSYS element tree; its one method returns the shared QSYS root
 * library.
 */
package com.ibm.iaccess.base.qsys;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsHostQsysUtils {

    private AcsHostQsysUtils() {
        /* util class, prevent instantiation */
    }

    /**
     * Takes no input and always returns AcsHostQsysLibrary.QSYS_LIB.
     */
    public static AcsHostQsysElement parseElement() {
        return AcsHostQsysLibrary.QSYS_LIB;
    }
}
