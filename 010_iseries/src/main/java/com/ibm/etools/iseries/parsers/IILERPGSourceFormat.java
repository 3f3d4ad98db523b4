package com.ibm.etools.iseries.parsers;

import com.ibm.iaccess.Copyright;

/**
 * API interface defining information about the RPG source
 * format parser.
 */
@Copyright("Licensed Materials - Property of Acme\n5733-XJ1\n(C) Copyright Acme Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n")
public interface IILERPGSourceFormat { 

    /** 
     * @return true if source format specifies free format.
     */
    boolean isFullyFree();
}
