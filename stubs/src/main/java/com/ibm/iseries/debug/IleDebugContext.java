// Stand-in for the host's graphical ILE debugger client (com.ibm.iseries.debug.IleDebugContext), which is not
// available here: starting it reports that the debugger is absent, as a failed start of the real client would.
package com.ibm.iseries.debug;

import java.io.IOException;

public final class IleDebugContext
{
    private IleDebugContext()
    {
    }

    public static void createIleDebugger(String[] args) throws IOException
    {
        throw new IOException("The system debugger client is not installed (" + String.join(" ", args) + ")");
    }
}
