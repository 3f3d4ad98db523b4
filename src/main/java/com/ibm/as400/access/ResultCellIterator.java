/*
 * Narrows java.util.Iterator to a typed iteration over result cells without adding methods;
 * hasNext and next keep the standard Iterator contract.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.util.Iterator;

@Copyright ("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface ResultCellIterator<E> extends Iterator<E>
{
    boolean hasNext();

    E next();
}
