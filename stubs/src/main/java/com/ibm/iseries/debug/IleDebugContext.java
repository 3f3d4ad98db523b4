// Stand-in for the host's graphical ILE debugger client (com.ibm.iseries.debug.IleDebugContext), which is not
// available here: starting it reports that the debugger is absent, as a failed start of the real client would.
package com.ibm.iseries.debug;

public final class IleDebugContext
{
    private final DebugFrame m_frame;
    private final String[] m_args;

    /** A debug context shown in the frame, with the arguments of the debugger's command line (-s system, -u user, ...). */
    public IleDebugContext(DebugFrame frame, String[] args)
    {
        m_frame = frame;
        m_args = args;
    }

    public static void createIleDebugger(String[] args)
    {
        throw new UnsupportedOperationException(notInstalled(args));
    }

    /** Starts the debug session: the frame shows that the debugger client is not installed. */
    public void init()
    {
        m_frame.showStatus(notInstalled(m_args));
    }

    /** The value of the -s argument, or "" if there is none. */
    String getSystemName()
    {
        for (int i = 0; i + 1 < m_args.length; i++)
            if ("-s".equals(m_args[i]))
                return m_args[i + 1];
        return "";
    }

    private static String notInstalled(String[] args)
    {
        return "The system debugger client is not installed (" + String.join(" ", args) + ")";
    }
}
