/*
 * Carries the AcsDeadCode marker and holds no fields. Its single constructor only calls Object's
 * constructor, so an instance carries no record data.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.baselite.AcsDeadCode;

/**
 * Unused placeholder for record input.
 *
 */
@AcsDeadCode
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400RecordInput
{
    /**
     * Constructor for {@code AS400RecordInput}.
     *
     */
    public AS400RecordInput()
    {
        super();
    }
}
