package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/** The program behind an external routine: an *PGM or *SRVPGM object, a REXX member or a Java method. */
@Copyright
public abstract class ProgramInfo implements Cloneable
{
    @Override
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public abstract String getProgramType();

    public abstract String getDisplayName();

    public abstract String getQualfiedDisplayName(DBEnvironment env);

    public abstract String getQualifiedNameForSQL(DBEnvironment env);
}
