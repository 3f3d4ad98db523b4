// Stand-in for the host client library's program call document (com.ibm.as400.data.ProgramCallDocument): calls
// a host program described by a markup document. The stand-in host has none of the programs such documents
// call, so a call ends with the host's message that the program was not found, and no output values.
package com.ibm.as400.data;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.ProgramCall;

import java.util.HashMap;
import java.util.Map;

public class ProgramCallDocument
{
    private final AS400 m_system;
    private final Map<String, Object> m_values = new HashMap<String, Object>();
    private final Map<String, AS400Message[]> m_messages = new HashMap<String, AS400Message[]>();

    public ProgramCallDocument(AS400 system, String document) throws PcmlException
    {
        m_system = system;
    }

    public void setValue(String name, Object value) throws PcmlException
    {
        m_values.put(name, value);
    }

    /** Calls the program; false with the host's messages when the call fails. */
    public boolean callProgram(String program) throws PcmlException
    {
        ProgramCall pc = new ProgramCall(m_system, "/QSYS.LIB/" + program.toUpperCase() + ".PGM", null);
        try
        {
            boolean ok = pc.run();
            m_messages.put(program, pc.getMessageList());
            return ok;
        }
        catch (Exception e)
        {
            throw new PcmlException(e.getMessage());
        }
    }

    public AS400Message[] getMessageList(String program) throws PcmlException
    {
        AS400Message[] m = m_messages.get(program);
        return m == null ? new AS400Message[0] : m;
    }

    public int getIntValue(String name) throws PcmlException
    {
        return getIntValue(name, null);
    }

    public int getIntValue(String name, int[] indices) throws PcmlException
    {
        throw new PcmlException(name);
    }

    public String getStringValue(String name) throws PcmlException
    {
        return getStringValue(name, null);
    }

    public String getStringValue(String name, int[] indices) throws PcmlException
    {
        throw new PcmlException(name);
    }
}
