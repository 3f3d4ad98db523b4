package com.ibm.etools.iseries.edit.sql;

import com.ibm.iaccess.Copyright;

/**
 * needsSignature and the four placement queries are separate methods. Nothing here makes the
 * placements mutually exclusive, so an implementation may return true for more than one.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface ISQLSignature {

    /**
     * Adds a signature to an SQL line.
     *
     * @param line The line to be signed
     * @return The modified line.
     */
     String addSignature(String line);

    /**
     * Determines whether a signature is needed.
     *
     * @return true if signature required,  false otherwise.
     */
     boolean needsSignature();

    /**
     * Checks if signature required only on 'EXEC SQL' lines.
     *
     * @return true if signature required only on 'exec sql' lines,  false
     * otherwise
     */
     boolean isSignatureOnlyOnExecSQL();

    /**
     * Checks if signature required on all lines.
     */
    boolean isSignatureOnAllLines();

     /**
     * Is signature required on first line only.
     *
     * @return true if signature required on first line only,  false
     * otherwise.
     */
     boolean isSignatureOnFirstLineOnly();

     /**
     * Is signature required on last line only.
     *
     * @return true if signature only on last line only,  false otherwise
     */
     boolean isSignatureOnLastLineOnly();

  }
