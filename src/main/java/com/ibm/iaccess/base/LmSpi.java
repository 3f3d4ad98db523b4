package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.Map;

/**
 * The base class for Licence Manager SPI.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
abstract class LmSpi implements AcsConstants
{
    /**
     * In-process licence manager, or out-of-process?
     */
    private static boolean m_inProcess = // Lm is in-process if this is webstart or if the
                                         // LM in-process property was set to true...
            (AcsLaunchLocator.getLocator().getLocationType() == AcsLaunchLocator.LocationType.WEBSTART)
                    || (AcsProperties.getProperties().isLmInProcess());

    /**
     * Runs after the field initializer, so the system property can only switch in-process mode on,
     * never off.
     */
    static
    {
        m_inProcess = m_inProcess || Boolean.parseBoolean(System.getProperty("com.ibm.iaccess.lm.inprocess", "false")); //$NON-NLS-1$ //$NON-NLS-2$
        // Logged once, when the class loads.
        AcsLogUtil.logInfo("In-process LM? " + m_inProcess);
    }

    public static boolean isInProcess()
    {
        return m_inProcess;
    }

    /**
     * A custom exception type.
     * 
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static class LmServerNotReachableException extends AcsException
    {
    private static final long serialVersionUID = 1L;

    public LmServerNotReachableException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR));
    }
    }

    /**
     * Our actual service provider for the licence manager.
     */
    private static LmWorkerBase m_inProcessSpi;

    /**
     * Our actual service provider for the licence manager.
     */
    private static LmWorkerBase m_outOfProcessSpi;

    /**
     * A class representing our actual service provider.
     * 
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static abstract class LmWorkerBase implements AcsConstants
    {
        abstract Map<String, Integer> getHeldLicensesSpi() throws AcsException;

        abstract boolean getLicenseSpi(AcsSystemConfig sco, AS400 as400) throws AcsException;

        abstract String getPwKeyDataSpi();

        abstract void killLmServerSpi();

        abstract LmReply.ReplyCode pingServerSpi();

        abstract LmReply.ReplyCode releaseLicenseNoExceptionSpi(AcsSystemConfig sco);

        abstract LmReply.ReplyCode startLmServerSpi();

        abstract int getPortSpi();

        abstract void setPortSpi(int port);

        abstract public boolean isTrulyOutOfProcessSpi();
    }

    /**
     * Runs after the in-process decision above. Both slots get separate instances of the same
     * class, so the mode only picks which instance is used.
     */
    static
    {
        m_inProcessSpi = new LmSpi_HybridImpl1();
        m_outOfProcessSpi = new LmSpi_HybridImpl1();
    }

    static Map<String, Integer> getHeldLicenses() throws AcsException
    {
        return getImpl().getHeldLicensesSpi();
    }

    /**
     * Get a license from the licence manager. Never (ever) be tempted to copy this method as it's "local" implementation
     * may do something radically different than a a true license request. All we're trying to avoid is overhead should
     * some poor soul running on their local machine, request a license. (Normally, this is just oxygen waste).
     * 
     * @param sco
     * @param as400
     * @return
     * @throws AcsException 
     */
    static boolean getLicense(AcsSystemConfig sco, AS400 as400) throws AcsException
    {
        // A host given as the loopback address text, compared without case, gets true without
        // asking the license manager. A host name spelled any other way is passed on.
        if (AcsBaseUtilities.getLoopbackAddress().getHostAddress().equalsIgnoreCase(sco.getHostName()))
            return true;

        return getImpl().getLicenseSpi(sco, as400);
    }

    static String getPwKeyData()
    {
        return getImpl().getPwKeyDataSpi();
    }

    /**
     * The mode is read on every call, so setInProcess changes where all later calls go.
     */
    private static LmWorkerBase getImpl()
    {
        return m_inProcess ? m_inProcessSpi : m_outOfProcessSpi;
    }

    static void killLmServer()
    {
        getImpl().killLmServerSpi();
    }

    static LmReply.ReplyCode pingServer()
    {
        return getImpl().pingServerSpi();
    }

    static LmReply.ReplyCode releaseLicenseNoException(AcsSystemConfig sco)
    {
        // Matches the loopback shortcut in getLicense, so a license that was never requested is
        // not released through the manager.
        if (AcsBaseUtilities.getLoopbackAddress().getHostAddress().equalsIgnoreCase(sco.getHostName()))
            return LmReply.ReplyCode.SUCCESS;
        else
            return getImpl().releaseLicenseNoExceptionSpi(sco);
    }

    public static void setInProcess(boolean b)
    {
        m_inProcess = b;
    }

    static LmReply.ReplyCode startLmServer()
    {
        return getImpl().startLmServerSpi();
    }

    public static int getPort()
    {
        return getImpl().getPortSpi();
    }

    public static void setPort(int port)
    {
        getImpl().setPortSpi(port);
    }

    public static boolean isTrulyOutOfProcess()
    {
        return getImpl().isTrulyOutOfProcessSpi();
    }
}
