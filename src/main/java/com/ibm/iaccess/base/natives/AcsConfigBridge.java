/*
 * Picks a native configuration backend once per JVM from a fixed list of implementation classes
 * and wraps its raw environment operations in checked public methods. getImpl tries each class in
 * order: it creates an instance, calls load, and keeps the first one that succeeds. The result is
 * cached in a tri-state flag, so later calls return at once without trying again. Each public
 * environment method first calls verifyLoaded, then checks the name against the current
 * environment list, then calls the matching abstract unchecked operation and treats a nonzero
 * return code as failure. The nested exceptions carry localized error messages.
 */
package com.ibm.iaccess.base.natives;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.AcsBoolean;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsUnknownFailureException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.Arrays;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
abstract public class AcsConfigBridge implements AcsConstants
{
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static class NativeLibNotLoadedException extends AcsException
    {
        private static final long serialVersionUID = 1;
        
        /**
         * Computed once, when this exception class is first initialized, by trying to load the
         * native library. The message for every later instance depends on this result.
         */
        private static final boolean m_isCAInstalled = hasCAInstalled();

        /**
         * Returns true only when running on Windows and the cwbcore library loads. On any other
         * platform the library is never tried. Both an Exception and an UnsatisfiedLinkError are
         * swallowed, so a missing library yields false instead of escaping as an error.
         */
        private static boolean hasCAInstalled()
        {
            boolean r = false;
            try
            {
                if (AcsUtilities.isWindows())
                {
                    System.loadLibrary("cwbcore");
                    r = true;
                }
            }
            catch(Exception e)
            {}
            catch(UnsatisfiedLinkError ule)
            {}
            return r;
        }

        private static AcsMessage getAcsMessage()
        {
            // The message is chosen in this order: not on Windows gives MSG_NATIVE_WINDOWSONLY; on
            // Windows with the library loadable gives MSG_FUNCTION_FAILED; on Windows without it
            // gives MSG_NATIVE_CA_NOT_INSTALLED.
            @SuppressWarnings("synthetic-access")
            AcsMessage am = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, !AcsUtilities.isWindows() ? AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY : (m_isCAInstalled ? AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED : AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED));
            return am;
        }

        public NativeLibNotLoadedException()
        {
            super(getAcsMessage());
        }

        /**
         * Constructs an instance of <code>NativeLibNotLoadedException</code> with the specified cause.
         *
         * @param cause - the cause.
         */
        public NativeLibNotLoadedException(Throwable cause)
        {
            super(cause, getAcsMessage());
        }

    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static class EnvNoExistException extends AcsException
    {
        private static final long serialVersionUID = 1;

        public EnvNoExistException()
        {
            super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST));
        }
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static class CannotDeleteOnlyEnvironmentException extends AcsException
    {
        private static final long serialVersionUID = 1;

        public CannotDeleteOnlyEnvironmentException()
        {
            super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV));
        }
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static class CannotDeleteActiveEnvironmentException extends AcsException
    {
        private static final long serialVersionUID = 1;

        public CannotDeleteActiveEnvironmentException()
        {
            super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV));
        }
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static class EnvAlreadyExistsException extends AcsException
    {
        private static final long serialVersionUID = 1;

        public EnvAlreadyExistsException()
        {
            super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS));
        }
    }

    
    /// Lazy loading
    private static volatile AcsBoolean m_isImplUsable=AcsBoolean.MAYBE;
    /**
     * Stays null until some implementation's load succeeds. It is meaningful only when
     * m_isImplUsable is TRUE.
     */
    private static volatile AcsConfigBridge m_impl;
    /**
     * Order sets preference: the loop stops at the first class that loads, so later entries are
     * used only when earlier ones fail.
     */
    private static final Class<?> m_implClasses[] = new Class[] 
        {
            AcsWinJNIImpl.class,
            AcsWinRegImpl.class,
        };
        
    /**
     * MAYBE means no load has been tried yet. The first call tries the candidates and then stores
     * TRUE or FALSE. No shown code resets that flag, so a failed load is not retried, and later
     * calls return the cached impl or null without further work. The method is synchronized so
     * concurrent first callers cannot load twice.
     */
    public synchronized static AcsConfigBridge getImpl()
    {
        switch(m_isImplUsable)
        {
            case FALSE:
                return null;
            case TRUE:
                return m_impl;
            default:
                // try each implementation in turn until one loads
                for (Class<?> clazz : m_implClasses)
                {
                    try 
                    {
                        // Creates the candidate through its no-argument constructor. If that
                        // throws an Exception, it is logged and the loop moves on to the next
                        // class.
                        Object o = clazz.newInstance();
                        if (o instanceof AcsConfigBridge)   
                        {
                            AcsConfigBridge bridge = (AcsConfigBridge)o;
                            // load runs before the assignment, so a failing load leaves m_impl
                            // null and the next candidate is tried.
                            bridge.load();
                            m_impl = bridge;
                        }
                    }
                    catch (Exception ex)
                    {
                        AcsLogUtil.logFine(ex);
                    }
                    catch (ExceptionInInitializerError eiie)
                    {
                        // A failing static initializer in a candidate class is logged like any
                        // other failure, so the remaining candidates still get their turn.
                        AcsLogUtil.logFine(eiie);
                    }
                    if (null != m_impl) {break;}
                }
                // For example, if AcsWinJNIImpl throws during load and AcsWinRegImpl loads, m_impl
                // is the registry implementation and the flag becomes TRUE. If both fail, the flag
                // becomes FALSE and null is returned from now on.
                m_isImplUsable = (null == m_impl) ? AcsBoolean.FALSE : AcsBoolean.TRUE;
                AcsLogUtil.logFine(AcsConfigBridge.class.getSimpleName()+" impl="+m_impl);
                return m_impl;
        }
    }

    /**
     * Same lookup as getImpl, but a missing implementation becomes a NativeLibNotLoadedException
     * whose message explains why.
     */
    public synchronized static AcsConfigBridge getImplThrowing() throws NativeLibNotLoadedException
    {
        AcsConfigBridge impl = getImpl();
        if (null != impl)   {return impl;}
        throw new NativeLibNotLoadedException();
    }

    public synchronized static boolean isLoaded()
    {
        return null != getImpl();
    }

    public static void main(String[] args)
    {
        // Diagnostic entry point: sets up the environment, prints every environment name and then
        // every interop entry. If no implementation loaded, getImpl returns null, and the
        // resulting exception is caught and shown below.
        AcsLaunchPad.initAcsEnvironmentForTesting(new String[0]);
        try 
        {
            for (String s : getImpl().getEnvironmentsUnchecked())
            {
                System.out.println(s);
            }
            for (AcsNativeSysCfgInterop interop : AcsNativeSysCfgInterop.getFromWindows())
            {
                System.out.println(interop.toString());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AcsMsgUtil.msg(null, e);
        }
    }

    public synchronized static void verifyLoaded() throws NativeLibNotLoadedException
    {
        if (!isLoaded()) {throw new NativeLibNotLoadedException();}
    }

                          /**
                           * Called by getImpl before the instance is published. Throwing here
                           * marks this candidate as unusable.
                           */
                          abstract void load() throws NativeLibNotLoadedException;

                          abstract int deleteConfig(String configName);

                          abstract String getConfigDefaultUser(String configName);
                          abstract String getConfigDesc(String configName);
                          abstract String getConfigIPAddr(String configName);
                          abstract int getConfigIPAddrLookupFreq(
                                  String configName);

                          abstract int getConfigPromptMode(String configName);
                          abstract boolean getConfigSSL(String configName);
                          abstract String[] getSystemNames();

                          abstract int setConfigDefaultUser(String configName,
                                  String defaultuser);

                          abstract int setConfigDesc(String configName,
                                  String description);

                          abstract int setConfigIPAddr(String configName,
                                  String ip);
                          abstract int setConfigIPAddrLookupFreq(
                                  String configName, int freq);

                          abstract int setConfigPromptMode(String configName,
                                  int promptmode);

                          abstract int setConfigSSL(String configName,
                                  boolean sslbool);

                              /**
                               * The unchecked operations do no loaded, existence or return-value
                               * checks of their own. The public wrappers below add those checks
                               * and read an int result of 0 as success.
                               */
                              abstract String[] getEnvironmentsUnchecked();
                              abstract String getEnvironmentUnchecked();
                              abstract int createEnvironmentUnchecked(String envName);
                              abstract int deleteEnvironmentUnchecked(String envName);
                              abstract int switchEnvironmentUnchecked(String envName);

                          public abstract int flush();

    public String[] getEnvironments() throws AcsUnknownFailureException, NativeLibNotLoadedException
    {
        verifyLoaded();
        String[] envList = getEnvironmentsUnchecked();
        // A null list and an empty list both count as unknown failure, so callers can rely on
        // getting at least one name.
        if (null == envList) {throw new AcsUnknownFailureException();}
        if (0 == envList.length) {throw new AcsUnknownFailureException();}
        return envList;
    }

    public String getEnvironment() throws AcsUnknownFailureException, NativeLibNotLoadedException
    {
        verifyLoaded();
        AcsLogUtil.logFine("Getting environment");
        String env = getEnvironmentUnchecked();
        // A value rejected by AcsStringUtil.isValidNonEmptyString counts as unknown failure, so
        // callers never receive it as an environment name.
        if (!AcsStringUtil.isValidNonEmptyString(env)) {throw new AcsUnknownFailureException();}
        AcsLogUtil.logFine("Got environment: "+env);
        return env;
    }

    public void switchEnvironment(String envName) throws EnvNoExistException, AcsUnknownFailureException, NativeLibNotLoadedException
    {
        verifyLoaded();
        AcsLogUtil.logFine("Switching to environment: "+envName);
        // The name is matched by equals against the current list, so the match is case-sensitive.
        // Because the list comes from getEnvironments, an unreadable list raises an unknown
        // failure before the existence check can run.
        if (!Arrays.asList(getEnvironments()).contains(envName)) {throw new EnvNoExistException();}
        if (0 != switchEnvironmentUnchecked(envName)) {throw new AcsUnknownFailureException();}
    }

    public void deleteEnvironment(String envName) throws EnvNoExistException, CannotDeleteOnlyEnvironmentException, CannotDeleteActiveEnvironmentException, AcsUnknownFailureException, NativeLibNotLoadedException
    {
        verifyLoaded();
        AcsLogUtil.logFine("Deleting environment: "+envName);
        String[] envList = getEnvironments();
        if (!Arrays.asList(envList).contains(envName)) {throw new EnvNoExistException();}
        // Checks run in a fixed order: existence, then only-environment, then active. With list
        // ["A"], deleting "A" passes the existence check and then fails here because the length is
        // 1. With list ["A","B"] and active "B", deleting "B" passes here and fails on the next
        // line.
        if (1 >= envList.length) {throw new CannotDeleteOnlyEnvironmentException();}
        // getEnvironment throws if the current environment cannot be read, so the delete is
        // abandoned before the native call.
        if (getEnvironment().equals(envName)) {throw new CannotDeleteActiveEnvironmentException();}
        if (0 != deleteEnvironmentUnchecked(envName)) {throw new AcsUnknownFailureException();}
    }

    public void createEnvironment(String envName) throws AcsUnknownFailureException, EnvAlreadyExistsException, NativeLibNotLoadedException
    {
        verifyLoaded();
        AcsLogUtil.logFine("Creating environment: "+envName);
        // A name already in the list is rejected before the native create runs, so duplicates are
        // refused here and not left to the implementation.
        if (Arrays.asList(getEnvironments()).contains(envName)) {throw new EnvAlreadyExistsException();}
        if (0 != createEnvironmentUnchecked(envName)) {throw new AcsUnknownFailureException();}
    }
}
