// Stand-in for the host client library's program call (com.ibm.as400.access.ProgramCall).
// The stand-in host has no programs but QSYCKUFU: every other call is answered as the host answers a program it does not have.
package com.ibm.as400.access;

import java.io.IOException;

public class ProgramCall
{
    final AS400 m_sys;
    String m_program;
    ProgramParameter[] m_parms;
    private AS400Message[] m_messages = new AS400Message[0];

    public ProgramCall(AS400 system)
    {
        this(system, "", new ProgramParameter[0]);
    }

    public ProgramCall(AS400 system, String program, ProgramParameter[] parameters)
    {
        m_sys = system;
        m_program = program;
        m_parms = parameters;
    }

    public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException, ObjectDoesNotExistException
    {
        m_sys.connectService(AS400.COMMAND);
        Trace.log('I', "Program call: " + m_program);
        if (StandInSpool.handles(m_program))
        {
            m_messages = StandInSpool.run(this);
            return m_messages.length == 0;
        }
        String[] q = m_program.toUpperCase().replaceAll("^/QSYS\\.LIB/", "").split("/");
        String lib = q.length > 1 ? q[0].replaceAll("\\.LIB$", "") : "*LIBL";
        String pgm = q[q.length - 1].replaceAll("\\.(PGM|SRVPGM)$", "");
        // the function usage check QSYCKUFU: the stand-in host has no application functions registered
        m_messages = new AS400Message[] { pgm.equals("QSYCKUFU") && lib.matches("QSYS|\\*LIBL") ? new AS400Message("CPF228A", "Function ID not registered.")
                : new AS400Message("CPF9811", "Program " + pgm + " in library " + lib + " not found.") };
        return false;
    }

    public void setProgram(String program, ProgramParameter[] parameters)
    {
        m_program = program;
        m_parms = parameters;
    }

    public boolean run(String program, ProgramParameter[] parameters) throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException, ObjectDoesNotExistException
    {
        setProgram(program, parameters);
        return run();
    }

    public AS400Message[] getMessageList()
    {
        return m_messages.clone();
    }
}
