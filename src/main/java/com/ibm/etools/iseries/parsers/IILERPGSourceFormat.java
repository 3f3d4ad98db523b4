/*
 * Declares one boolean query, isFullyFree, for objects that expose RPGLE source members;
 * implementers decide the answer, and the interface holds no state or call order.
 */
package com.ibm.etools.iseries.parsers;

import com.ibm.iaccess.Copyright;

@Copyright(
        "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2018.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
/**
 * Common outer interface for accessing RPGLE source specs file members
 */
public interface IILERPGSourceFormat {

    boolean isFullyFree();

}
