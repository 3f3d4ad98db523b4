// Stand-in for the host client library's remote command call (com.ibm.as400.access.CommandCall).
// Commands run on the stand-in host (StandInCommands); the answer is the host's message list.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * Connects the command service, runs the command through StandInCommands, keeps its messages and
 * returns false when any of them is an escape message.
 */
public class CommandCall
{
    private final AS400 m_sys;
    private String m_command = "";
    private AS400Message[] m_messages = new AS400Message[0];

    public CommandCall(AS400 system)
    {
        m_sys = system;
    }

    public CommandCall(AS400 system, String command)
    {
        this(system);
        m_command = command;
    }

    public AS400 getSystem()
    {
        return m_sys;
    }

    public boolean run() throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException
    {
        m_sys.connectService(AS400.COMMAND);
        Trace.log('I', "Command: " + m_command);
        m_messages = StandInCommands.run(m_sys, m_command);
        for (AS400Message m : m_messages)
            if (m.getType() == AS400Message.ESCAPE)
                return false;
        return true;
    }

    public boolean run(String command) throws AS400SecurityException, ErrorCompletingRequestException, IOException, InterruptedException
    {
        m_command = command;
        return run();
    }

    public AS400Message[] getMessageList()
    {
        return m_messages.clone();
    }
}
