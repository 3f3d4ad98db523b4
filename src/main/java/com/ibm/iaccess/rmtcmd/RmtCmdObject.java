/*
 * Runs one CL command on a host system and hands back the host's replies. The caller builds it
 * with a system configuration and a command string, then calls execute. execute opens an AS400
 * connection on first use, runs the command through CommandCall, and returns the message list
 * paired with the success flag. The connection object is kept in a field between calls, but its
 * services are disconnected at the end of every execute, whether the command succeeded or threw.
 */
package com.ibm.iaccess.rmtcmd;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsAS400SecurityException;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.exception.AcsException;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") public class RmtCmdObject {
    private final AcsSystemConfig m_sys;
    private final String m_cmd;
    private AS400 m_as400;

    public RmtCmdObject(AcsSystemConfig sys, String cmd) {
        m_sys = sys;
        m_cmd = cmd;
    }

    public AcsPair<AS400Message[], Boolean> execute() throws AcsException {
        try {
            if (null == m_as400) {
                // Created only when absent, so a later execute on the same object reuses it.
                m_as400 = m_sys.getAS400Connection(null);
            }
            CommandCall cc = new CommandCall(m_as400);
            boolean success = false;
            try {
                success = cc.run(m_cmd);
            } catch (AS400SecurityException e) {
                // Security failures are rethrown with the signed-on user id and the host name
                // added; any other failure is converted by AcsException.getFromException.
                throw new AcsAS400SecurityException(e, m_as400.getUserId(), m_sys.getHostName());
            } catch (Exception e) {
                throw AcsException.getFromException(e);
            }
            return new AcsPair<AS400Message[], Boolean>(cc.getMessageList(), success);
        } finally {
            // The null check covers the case where getAS400Connection itself threw and there is no
            // connection to close.
            if (null != m_as400) {
                m_as400.disconnectAllServices();
            }

        }
    }
}
