// Stand-in for the host client library's service program procedure call (com.ibm.as400.access.ServiceProgramCall).
// Like ProgramCall, the stand-in host has no service programs to call.
package com.ibm.as400.access;

public class ServiceProgramCall extends ProgramCall
{
    public static final int RETURN_INTEGER = 1;
    private final String m_procedure;

    public ServiceProgramCall(AS400 system, String serviceProgram, String procedureName, int returnValueFormat, ProgramParameter[] parameters)
    {
        super(system, serviceProgram, parameters);
        m_procedure = procedureName;
    }

    /** Only set by a call that ran; the stand-in's never do. */
    public int getIntegerReturnValue()
    {
        return -1;
    }

    public int getErrno()
    {
        return 0;
    }
}
