package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.Map;

/**
 * This class is the main connector to the license management server.
 * It supports both in-process and out-of-process implementations of functionality.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
abstract class LmSpi implements AcsConstants
{
    // If true, use the in-process license manager instead of the out-of-process daemon.
    // Always true for WebStart.
    private static boolean m_inProcess = ((AcsLaunchLocator.getLocator().getLocationType() == AcsLaunchLocator.LocationType.WEBSTART) ||
                                          AcsProperties.getProperties().isLmInProcess());
    
    // Property to override m_inProcess, set with the -Dcom.ibm.iaccess.lm.inprocess=true switch.

    static {
        m_inProcess = m_inProcess || Boolean.parseBoolean(System.getProperty("com.ibm.iaccess.lm.inprocess", "false"));
        AcsLogUtil.logInfo("In-process LM? " + m_inProcess);
    }

    // Both modes currently use the hybrid implementation.
    private static LmWorkerBase m_inProcessSpi = new LmSpi_HybridImpl1();
    private static LmWorkerBase m_outOfProcessSpi = new LmSpi_HybridImpl1();
    
    public abstract static class LmWorkerBase implements AcsConstants
    {
        abstract int getPortSpi();
        abstract void setPortSpi(int port);
        abstract Map<String,Integer> getHeldLicensesSpi() throws AcsException;
        abstract boolean getLicenseSpi(AcsSystemConfig config, AS400 esess) throws AcsException;
        abstract String getPwKeyDataSpi();
        abstract void killLmServerSpi();
        abstract LmReply.ReplyCode pingServerSpi();
        abstract LmReply.ReplyCode releaseLicenseNoExceptionSpi(AcsSystemConfig ascTarget);
        abstract LmReply.ReplyCode startLmServerSpi();
    }

    /**
     * Obtain a list of all hosts having at least one license held 
     * at the time this list is created. Note that this list may become stale shortly thereafter.
     * @return List of held licenses.
     * @throws AcsException if an error occurs.
     */
    static Map<String,Integer> getHeldLicenses() throws AcsException
    {
        return getImpl().getHeldLicensesSpi();
    }

    /**
     * Obtain a license for the host of the supplied system configuration.
     * @param ascTarget System configuration of the host.
     * @param as400 Connection to the host.
     * @return true if the supplied host is USE-able as a result of this call; false otherwise.
     * @throws AcsException if an error occurs while attempting to obtain a license.
     */
    static boolean getLicense(AcsSystemConfig ascTarget, AS400 as400) throws AcsException
    {
        String serverName = ascTarget.getHostName();
        
        // Do nothing locally.
        if (AcsBaseUtilities.getLoopbackAddress().getHostAddress().equalsIgnoreCase(serverName))
        {
            return true;
        }

        return getImpl().getLicenseSpi(ascTarget, as400);
    }

    static String getPwKeyData()
    {
        return getImpl().getPwKeyDataSpi();
    }

    /**
     * Get the appropriate worker implementation based on system/caller state
     * @return the differentiated worker implementation class
     */
    private static LmWorkerBase getImpl()
    {
        return isInProcess() ? m_inProcessSpi : m_outOfProcessSpi;
    }
    
    /**
     * Is the license manager run in-process?
     * @return true if in-process; false otherwise.
     */
    public static boolean isInProcess()
    {
        return m_inProcess;
    }
    
    /**
     * Kill the License Management Server
     */
    static void killLmServer()
    {
        getImpl().killLmServerSpi();
    }

    /**
     * Is the license manager daemon running?
     * 
     * @return Success if the daemon lives
     */
    static LmReply.ReplyCode pingServer()
    {
        return getImpl().pingServerSpi();
    }
    
    /**
     * If the supplied information represents a previously successful reservation for a license
     * from the license manager, the license manager will be notified that this application
     * has completed with the license.
     * @param ascTarget Connection configuration from which to derive the license info.
     * @return Success or NotSuccess is returned depending upon whether or not the LM server
     * was valid to and accepted the release request
     */
    static LmReply.ReplyCode releaseLicenseNoException(AcsSystemConfig ascTarget)
    {
        String serverName = ascTarget.getHostName();
        
        // Do nothing locally.
        if (AcsBaseUtilities.getLoopbackAddress().getHostAddress().equalsIgnoreCase(serverName))
        {
            return LmReply.ReplyCode.SUCCESS;
        }

        return getImpl().releaseLicenseNoExceptionSpi(ascTarget);
    }

    public static void setInProcess(boolean inProcess)
    {
        m_inProcess = inProcess;
    }

    static LmReply.ReplyCode startLmServer()
    {
        return getImpl().startLmServerSpi();
    }


    /**
     * Nested class to denote when the Lm Server is not reachable.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class LmServerNotReachableException extends AcsException
    {
        private static final long serialVersionUID = 1L;

        public LmServerNotReachableException()
        {
            super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR));
        }
    }

    public static int getPort()
    {
        return getImpl().getPortSpi();
    }

    public static void setPort(int port)
    {
        getImpl().setPortSpi(port);
    }    

}
