/*
 * An ArrayList of AS400MemberAttributes that adds no behavior of its own; it gives a named type to
 * a list of members, and every list operation comes from ArrayList.
 */
package com.ibm.as400.access;

import java.util.ArrayList;

/**
 * List of member attributes.
 *
 */
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400MemberList extends ArrayList<AS400MemberAttributes>
{
    /**
     * Fixed serialization version, needed because ArrayList is Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for AS400MemberList.
     */
    public AS400MemberList()
    {
        super();
    }
}
