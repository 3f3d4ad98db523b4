package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.natives.AcsRegistrySnapshot;
import com.ibm.iaccess.baselite.AcsBoolean;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.launch.AcsProperties;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

/**
 * Prepares the Java environment for Kerberos use
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
final public class AcsKerberosUtils implements AcsConstants
{
    /**
     * Hidden constructor
     */
    private AcsKerberosUtils()
    {
        // nothing
    }
    
    /**
     * Set only at the end of a complete run, so an exception leaves it false and the next call
     * starts over.
     */
    private static volatile boolean m_isPrepared = false;

    /**
     * Prepares the environment for use by client software that might want to
     * get Kerberos credentials (such as the GSS library that is called by the
     * JDBC driver). Is a no-op after it's done successfully.
     * @throws IOException
     */
    public static synchronized void prepareForKerberos() throws IOException
    {
        // only do this once
        if (m_isPrepared)
        {
            return;
        }

        // These two are set before the login-config check, so they apply even when the caller
        // supplied its own login config.
        System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
        System.setProperty("sun.security.jgss.native", "true");
        
        // An existing login config is kept as is: no temp file, no auto setup, and the flag stays
        // false, so later calls repeat the two settings and return here.
        if (null != System.getProperty("java.security.auth.login.config"))
        {
            return;
        }
        
        // extract the login config file to a temp file and point the
        // login config system property to it.
        
        URL sunKerbLoginConfFile = AcsJarAccessor.getSunKerbLoginConfFile();
        if (null == sunKerbLoginConfFile)
        {
            // The flag is still false here, so a later call tries again.
            throw new FileNotFoundException("krb.conf");
        }
        // The resource is copied out to a real file, and the property gets that file's absolute
        // path.
        AcsFile fakeConf = AcsFile.createTempFile("acs_krblogin", ".conf");
        AcsFileUtils.copyFile(sunKerbLoginConfFile, fakeConf);
        System.setProperty("java.security.auth.login.config", fakeConf.getAbsolutePath());

        if (isKerberosAutoSetupNeeded())
        {
            // Auto-setup failures are only logged; preparation still counts as done and is not
            // retried.
            try
            {
                // realm, KDC and principal derived from the Windows logon
                System.setProperty("java.security.krb5.realm", getWindowsAutoDecidedGSSName().replaceAll(".*@", ""));
                // If this throws, the realm is already set but the KDC and principal are not.
                System.setProperty("java.security.krb5.kdc", getWindowsKDC());
                System.setProperty("sun.security.krb5.principal", getWindowsAutoDecidedGSSName());
            }
            catch(Exception e)
            {
                AcsLogUtil.logWarning(e);
            }
        }

        // everything went just fine, let's remember that
        m_isPrepared = true;
    }

    // whether or not we think we need to do a bit of extra work so kerberos auto setup will work
    private static AcsBoolean m_isAutoSetup = AcsBoolean.MAYBE;
    /**
     * @return true if we think we need to do a bit of extra work so kerberos auto setup will work
     */
    public static boolean isKerberosAutoSetupNeeded()
    {
        // Cached after the first decision, without locking; concurrent first calls may each
        // evaluate it and reach the same result.
        if (AcsBoolean.MAYBE != m_isAutoSetup)
        {
            return m_isAutoSetup.toBool();
        }

        // this is only for Windows
        if (!AcsUtilities.isWindows())
        {
            AcsLogUtil.logFine("Not doing auto Kerberos setup. Reason: not Windows");
            m_isAutoSetup = AcsBoolean.valueOf(false);
            return m_isAutoSetup.toBool();
        }
        // i.e. running in JGSS mode
        if (!AcsProperties.getProperties().isKerberosWindowsJGSSMode())
        {
            AcsLogUtil.logFine("Not doing auto Kerberos setup. Reason: not running JGSS mode");
            m_isAutoSetup = AcsBoolean.valueOf(false);
            return m_isAutoSetup.toBool();
        }
        // and only if this hasn't been disabled
        if (!AcsProperties.getProperties().isKerberosAutoConfig())
        {
            AcsLogUtil.logFine("Not doing auto Kerberos setup. Reason: disabled by property");
            m_isAutoSetup = AcsBoolean.valueOf(false);
            return m_isAutoSetup.toBool();
        }
        // and only if the Kerberos settings haven't already been given
        if (null != System.getProperty("java.security.krb5.realm"))
        {
            AcsLogUtil.logFine("Not doing auto Kerberos setup. Reason: 'java.security.krb5.realm' already set");
            m_isAutoSetup = AcsBoolean.valueOf(false);
            return m_isAutoSetup.toBool();
        }
        if (null != System.getProperty("java.security.krb5.kdc"))
        {
            AcsLogUtil.logFine("Not doing auto Kerberos setup. Reason: 'java.security.krb5.kdc' already set");
            m_isAutoSetup = AcsBoolean.valueOf(false);
            return m_isAutoSetup.toBool();
        }
        if (null != System.getProperty("java.security.krb5.conf"))
        {
            AcsLogUtil.logFine("Not doing auto Kerberos setup. Reason: 'java.security.krb5.conf' already set");
            m_isAutoSetup = AcsBoolean.valueOf(false);
            return m_isAutoSetup.toBool();
        }
        // nor if there's a krb5.ini in the Windows directory
        String winDir = System.getenv("SystemRoot");
        if (!AcsStringUtil.isValidNonEmptyString(winDir))
        {
            // Used when SystemRoot is unset or empty.
            winDir = "C:\\WINDOWS";
        }
        // e.g. "C:\WINDOWS\krb5.ini"; a file that exists but can't be read does not block auto
        // setup.
        if (new AcsFile(winDir + "\\krb5.ini").canRead())
        {
            AcsLogUtil.logFine("Not doing auto Kerberos setup. Reason: krb5.ini exists in %SystemRoot%");
            m_isAutoSetup = AcsBoolean.valueOf(false);
            return m_isAutoSetup.toBool();
        }

        AcsLogUtil.logFine("Doing auto Kerberos setup!");
        m_isAutoSetup = AcsBoolean.valueOf(true);
        return m_isAutoSetup.toBool();
    }
    
    /**
     * Gets the Windows KDC. (with leading backslashes stripped off)
     * @return it
     * @throws IOException
     * @throws NullPointerException
     */
    private static String getWindowsKDC() throws IOException, NullPointerException
    {
        // Throws NullPointerException when LOGONSERVER is unset. The pattern removes two leading
        // backslashes, e.g. "\\DC01" gives "DC01".
        String kdc = System.getenv("LOGONSERVER").replaceFirst("^\\\\\\\\", ""); // logon server name is most likely formatted '\\SERVERNAME'
        AcsLogUtil.logFine("KDC determined to be " + kdc);
        return kdc;
    }

    /**
     * Prepares the environment for use by client software that might want to
     * get Kerberos credentials (such as the GSS library that is called by the
     * JDBC driver). Exits the process on failure
     */
    public static synchronized void prepareForKerberosOrDie()
    {
        try
        {
            prepareForKerberos();
        }
        catch (Exception e)
        {
            // Catches runtime exceptions too; shows the message, logs it, then ends the JVM with
            // status -87.
            AcsMsgUtil.msg(null, e);
            AcsLogUtil.logSevere(e);
            System.exit(-87);
        }
    }

    /**
     * Prepares the environment for use by client software that might want to
     * get Kerberos credentials (such as the GSS library that is called by the
     * JDBC driver).
     */
    public static synchronized void prepareForKerberosOrDoNothingOnFailure()
    {
        try
        {
            prepareForKerberos();
        }
        catch (Exception e)
        {
            // Failure is only logged; the caller carries on, and a later call tries again because
            // the flag stays false.
            AcsLogUtil.logSevere(e);
        }
    }

    private static String m_winGssName = null;
    /**
     * @return the GSS name given by property, else the guessed Windows GSS name (null if not Windows or not determinable)
     */
    public static synchronized String getWindowsAutoDecidedGSSName()
    {
        // The property is checked on every call and never cached, so a change takes effect at
        // once.
        String gssName = System.getProperty("com.ibm.iaccess.GSSName");

        if (AcsStringUtil.isValidNonEmptyString(gssName))
        {
            return gssName;
        }
        
        if (!AcsUtilities.isWindows())
        {
            return null;
        }
        
        // An empty cached value marks a failed lookup and is returned as null without retrying.
        if (null != m_winGssName)
        {
            return m_winGssName.isEmpty() ?
                null :
                m_winGssName;
        }
        
        try
        {
            String userName = System.getProperty("user.name");
            String krbRealm = getWindowsRealm();
            m_winGssName = userName + "@" + krbRealm;
            AcsLogUtil.logFine("GSS name determined to be " + m_winGssName);
            return m_winGssName; 
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning(e);
            m_winGssName = ""; // do not retry this in vain
            return null;
        }
    }
    
    private static String getWindowsRealm() throws IOException
    {
        // May be null if USERDOMAIN is unset; then, unless the registry lookup succeeds, the
        // contains check throws NullPointerException.
        String shortDomainName = System.getenv("USERDOMAIN");
        AcsLogUtil.logFine("User domain determined to be " + shortDomainName);
        
        // The long name of the domain the user logged on to is looked up by its short name in:
        //     [HKEY_LOCAL_MACHINE\SOFTWARE\MICROSOFT\Windows NT\CurrentVersion\Winlogon\DomainCache]
        // The short name comes from the environment variable USERDOMAIN.
        
        try
        {
            final String KEY = "HKLM\\SOFTWARE\\MICROSOFT\\Windows NT\\CurrentVersion\\Winlogon\\DomainCache";
            Object realm = new AcsRegistrySnapshot(KEY).getValue(KEY, shortDomainName );
            if (null != realm)
            {
                // Upper-cased with a fixed locale, so the realm does not depend on the default
                // locale.
                final String krbRealm = realm.toString().toUpperCase(LOC_US).trim();
                if (AcsStringUtil.isValidNonEmptyString(krbRealm))
                {
                    AcsLogUtil.logFine("Windows realm determined to be " + krbRealm);
                    return krbRealm;
                }
            }
        }
        catch (Exception typicallyNoKeyHereException)
        {
            AcsLogUtil.logFine(typicallyNoKeyHereException);
        }
        
        if (shortDomainName.contains("."))
        {
            // the user domain already looks like a DNS name, use it as the realm
            final String krbRealm = shortDomainName.toUpperCase(LOC_US);
            AcsLogUtil.logFine("Windows realm determined to be " + krbRealm);
            return krbRealm;
        }
        
        String kerberosRealm = System.getenv("USERDNSDOMAIN");
        if (AcsStringUtil.isValidNonEmptyString(kerberosRealm))
        {
            String krbRealm = kerberosRealm.toUpperCase(LOC_US);
            AcsLogUtil.logFine("Windows realm determined to be " + krbRealm);
            return krbRealm;
        }
        
        // last resort: append the local machine's domain to the short domain name
        final String krbRealm = (shortDomainName + "." + AcsInetAddress.getMyDomain()).toUpperCase(LOC_US);
        AcsLogUtil.logFine("Windows realm determined to be " + krbRealm);
        return krbRealm;
    }

    // test code
    public static void main(String[] args)
    {
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        // Called repeatedly to exercise the cached path after the first lookup.
        getWindowsAutoDecidedGSSName();
        getWindowsAutoDecidedGSSName();
        getWindowsAutoDecidedGSSName();
        prepareForKerberosOrDie();
    }
}
