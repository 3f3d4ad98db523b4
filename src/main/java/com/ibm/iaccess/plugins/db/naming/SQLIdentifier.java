package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;

/** Base for SQL names; adds the CL string parameter form to the identifier contract. */
@Copyright
public abstract class SQLIdentifier extends AbstractIdentifier
{
    public abstract String toClStringParameterValue();
}
