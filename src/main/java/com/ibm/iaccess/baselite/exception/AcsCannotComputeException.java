package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;

/**
 * A value that cannot be computed, such as the release of a system that cannot be reached; the
 * cause tells why.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsCannotComputeException extends AcsException
{
    private static final long serialVersionUID = 1L;

    public AcsCannotComputeException(Throwable cause)
    {
        super(cause);
    }
}
