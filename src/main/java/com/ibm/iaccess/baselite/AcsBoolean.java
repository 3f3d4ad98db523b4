package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

/**
 * Three-state boolean: MAYBE means not yet determined.
 */
@Copyright(Copyright.COPYRIGHT)
public enum AcsBoolean
{
    TRUE, FALSE, MAYBE;

    public static AcsBoolean valueOf(boolean b)
    {
        return b ? TRUE : FALSE;
    }

    public boolean toBool()
    {
        return TRUE == this;
    }
}
