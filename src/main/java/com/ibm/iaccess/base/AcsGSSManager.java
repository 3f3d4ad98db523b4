/*
 * Supplies a GSS-API manager whose only working operation turns a target name of the form
 * name@host into a Kerberos service ticket from the native gettkt call. A static initializer loads
 * the native library and makes a first gettkt call once. Any failure is kept in m_loadExc, which
 * makes isUsable false and makes the constructor throw. The manager hands out name, credential and
 * context objects that carry only a name string. The context's initSecContext splits that string,
 * resolves the host to a fully qualified name and returns the ticket bytes as its single token.
 * setAsAS400ManagerIfNeeded registers an instance with the AS400 class once.
 */
package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsProperties;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Provider;

import org.ietf.jgss.ChannelBinding;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.MessageProp;
import org.ietf.jgss.Oid;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsGSSManager
extends GSSManager
implements AcsConstants
{
    /**
     * Object identifier of the mechanism used for authentication. This is
     * Kerberos v5.
     */
    public static final String KRB5_MECH = "1.2.840.113554.1.2.2"; //$NON-NLS-0$

    /**
     * Initiator-only context: a single initSecContext call yields the whole token and the state
     * queries return fixed answers. Every per-message or acceptor operation throws a GSSException
     * whose cause is an UnsupportedOperationException.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class AcsGSSContext
    implements GSSContext
    {
        /**
         * Target name whose toString must hold at least one '@'. initSecContext takes the text
         * before the first '@' as the service and the text between the first and any second '@' as
         * the host.
         */
        private final GSSName m_gssName;

        public AcsGSSContext(GSSName gssName)
        {
            m_gssName = gssName;
        }

        /**
         * Uses the credential's own name as the target, so createContext(GSSCredential) requests a
         * ticket for whatever name the credential was created with.
         */
        public AcsGSSContext(GSSCredential gssCred)
        throws GSSException
        {
            this(gssCred.getName());
        }

        @Override
        public byte[] acceptSecContext(byte[] buf, int off, int len)
        throws GSSException
        {
            // Unsupported calls go through getGSSExceptionCausedBy, so callers that only catch
            // GSSException still see them, as a FAILURE status with the original exception as
            // cause.
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void acceptSecContext(InputStream inStream, OutputStream outStream)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        /**
         * Nothing to release: the context holds only the name, and each ticket is returned to the
         * caller rather than kept.
         */
        @Override
        public void dispose()
        throws GSSException
        {
        }

        @Override
        public byte[] export()
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        /**
         * No security services are negotiated, so this and the other state flags are false, and
         * wrap, unwrap, getMIC and verifyMIC all throw.
         */
        @Override
        public boolean getAnonymityState()
        {
            return false;
        }

        @Override
        public boolean getConfState()
        {
            return false;
        }

        @Override
        public boolean getCredDelegState()
        {
            return false;
        }

        @Override
        public GSSCredential getDelegCred()
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public boolean getIntegState()
        {
            return false;
        }

        /**
         * Integer.MAX_VALUE is the GSS-API value for an indefinite lifetime.
         */
        @Override
        public int getLifetime()
        {
            return Integer.MAX_VALUE;
        }

        @Override
        public Oid getMech()
        throws GSSException
        {
            return new Oid(KRB5_MECH);
        }

        @Override
        public byte[] getMIC(byte[] msg, int msgOff, int msgLen, MessageProp msgProp)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void getMIC(InputStream msgStream, OutputStream tokenStream,
            MessageProp msgProp)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public boolean getMutualAuthState()
        {
            return false;
        }

        @Override
        public boolean getReplayDetState()
        {
            return false;
        }

        @Override
        public boolean getSequenceDetState()
        {
            return false;
        }

        @Override
        public GSSName getSrcName()
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public GSSName getTargName()
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public int getWrapSizeLimit(int qOP, boolean confReq, int maxTokSize)
        throws GSSException
        {
            // Reports no limit, although wrap throws regardless.
            return Integer.MAX_VALUE;
        }

        /**
         * Ignores the input token and its offsets; each call fetches a fresh ticket instead of
         * continuing an exchange.
         */
        @Override
        public byte[] initSecContext(byte[] inputBuf, int off, int len)
        throws GSSException
        {
            try
            {
                String nameString = m_gssName.toString();
                // Example: a name of svc@sys1 gives name svc and remainingPart sys1. The ticket is
                // then requested for svc/ followed by the fully qualified form of sys1 from
                // AcsUtilities.getFQDN. Text after a second '@' is dropped.
                String[] s = nameString.split("@"); //$NON-NLS-0$
                String remainingPart = s[1];
                String name = s[0];
                String fqdn = AcsUtilities.getFQDN(remainingPart);
                // The property is in kilobytes; a setting of 64 gives a bufsize of 65536 bytes
                // passed to the native call.
                int bufsize = 1024 * AcsProperties.getProperties().getKerberosBufferSizeInKB();
                // Service type 1 here, unlike the 0 used by the static initializer's first call. A
                // fresh AcsLogUtil is handed to the native code and verbose is off.
                byte[] ticket = AcsGSSManager.gettkt(1, name + '/' + fqdn,
                    new AcsLogUtil(), false, bufsize);
                AcsLogUtil.logFine("Got service ticket!! Ticketlen= " + ticket.length); //$NON-NLS-0$
                return ticket;
            }
            catch(Exception e)
            {
                // Any failure, including an ArrayIndexOutOfBoundsException when the name has no
                // '@', is logged at warning level and rethrown as a GSSException.
                AcsLogUtil.logWarning(e);
                throw getGSSExceptionCausedBy(e);
            }
        }

        @Override
        public int initSecContext(InputStream inStream, OutputStream outStream)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        /**
         * Reports established right away, so a caller that loops on initSecContext until
         * isEstablished sends exactly one token.
         */
        @Override
        public boolean isEstablished()
        {
            return true;
        }

        @Override
        public boolean isInitiator()
        throws GSSException
        {
            return true;
        }

        @Override
        public boolean isProtReady()
        {
            return true;
        }

        @Override
        public boolean isTransferable()
        throws GSSException
        {
            return false;
        }

        @Override
        public void requestAnonymity(boolean state)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void requestConf(boolean state)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void requestCredDeleg(boolean state)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void requestInteg(boolean state)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void requestLifetime(int lifetime)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void requestMutualAuth(boolean state)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void requestReplayDet(boolean state)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void requestSequenceDet(boolean state)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void setChannelBinding(ChannelBinding cb) 
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public byte[] unwrap(byte[] inBuf, int off, int len, MessageProp msgProp) 
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void unwrap(InputStream inStream, OutputStream outStream,  MessageProp msgProp) 
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void verifyMIC(byte[] inTok, int tokOff, int tokLen, byte[] inMsg, int msgOff, int msgLen, MessageProp msgProp) 
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void verifyMIC(InputStream tokStream, InputStream msgStream, MessageProp msgProp) 
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public byte[] wrap(byte[] inBuf, int off, int len, MessageProp msgProp) 
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void wrap(InputStream inStream, OutputStream outStream, MessageProp msgProp) 
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

    }

    /**
     * Credential that only carries a name. It reports Kerberos as its sole mechanism,
     * initiate-only usage and an indefinite lifetime.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class AcsGSSCredential
    implements GSSCredential
    {
        private final GSSName m_gssName;

        public AcsGSSCredential(GSSName name)
        {
            m_gssName = name;
        }

        @Override
        public void add(GSSName name, int j, int k, Oid oid, int l)
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public void dispose()
        throws GSSException
        {
        }

        @Override
        public Oid[] getMechs()
        throws GSSException
        {
            Oid[] oids = new Oid[1];
            oids[0] = new Oid(KRB5_MECH);
            return oids;
        }

        @Override
        public GSSName getName()
        throws GSSException
        {
            return m_gssName;
        }

        @Override
        public GSSName getName(Oid oid)
        throws GSSException
        {
            // The mechanism is ignored because only Kerberos is offered.
            return getName();
        }

        @Override
        public int getRemainingAcceptLifetime(Oid oid)
        throws GSSException
        {
            return Integer.MAX_VALUE;
        }

        @Override
        public int getRemainingInitLifetime(Oid oid)
        throws GSSException
        {
            return Integer.MAX_VALUE;
        }

        @Override
        public int getRemainingLifetime()
        throws GSSException
        {
            return Integer.MAX_VALUE;
        }

        @Override
        public int getUsage()
        throws GSSException
        {
            return INITIATE_ONLY;
        }

        @Override
        public int getUsage(Oid oid)
        throws GSSException
        {
            return getUsage();
        }
    }

    /**
     * Name that stores a plain string; its toString is what AcsGSSContext parses.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class AcsGSSName
    implements GSSName
    {
        private final String m_name;

        public AcsGSSName(String name)
        {
            // A name that AcsStringUtil.isValidNonEmptyString rejects is replaced by the
            // placeholder. The placeholder holds no '@', so a context built on it fails in
            // initSecContext.
            m_name =
                (AcsStringUtil.isValidNonEmptyString(name)) ?
                    name : "<default_unspecified>";   //$NON-NLS-0$
        }

        @Override
        public GSSName canonicalize(Oid mech)
        throws GSSException
        {
            // Returned unchanged for any mechanism, since only one is supported.
            return this;
        }

        @Override
        public boolean equals(GSSName gssName)
        throws GSSException
        {
            // Only another AcsGSSName can be equal, and then only when the stored strings match
            // exactly, case included.
            if(!(gssName instanceof AcsGSSName))
            {
                return false;
            }

            return this.toString().equals(gssName.toString());
        }

        @Override
        public byte[] export()
        throws GSSException
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }

        @Override
        public Oid getStringNameType()
        throws GSSException
        {
            // Reports the mechanism OID as its name type as well.
            return new Oid(KRB5_MECH);
        }

        @Override
        public boolean isAnonymous()
        {
            return false;
        }

        @Override
        public boolean isMN()
        {
            return false;
        }

        @Override
        public String toString()
        {
            return m_name;
        }
    }

    /**
     * Null once the native library loaded and the first gettkt call succeeded. Otherwise it holds
     * the failure, which is reused as the cause whenever a manager is constructed.
     */
    private static final Throwable m_loadExc;
    /**
     * Static and volatile, so once one instance has registered, later calls from any instance and
     * thread skip registration.
     */
    private static volatile boolean m_isAS400MgrSet = false;

    /**
     * Runs once at class load; the outcome decides isUsable for the life of the class.
     */
    static
    {
        Throwable loadExc = null;
        try
        {
            if(AcsUtilities.isWindows())
            {
                AcsNativeCodeLoader loader = new AcsNativeCodeLoader("acsnative"); //$NON-NLS-0$
                loader.load();
            }
            else
            {
                // On other platforms this thrown exception records the manager as unusable without
                // touching native code.
                throw new AcsNativeCodeLoader.AcsUnableToLoadNativeException();
            }
            int bufsize = 0;
            // A first native call with service type 0, an empty service and a zero buffer size. If
            // the library loaded but lacks the entry point, UnsatisfiedLinkError is thrown here.
            gettkt(0, "", new AcsLogUtil(), false, bufsize); //$NON-NLS-0$
        }
        catch(Exception e)
        {
            // Failure is logged as severe only on Windows, where native loading is attempted.
            // Elsewhere it is the normal path and logged at fine level.
            if(AcsUtilities.isWindows())
            {
                AcsLogUtil.logSevere(e);
            }
            else
            {
                AcsLogUtil.logFine(e);
            }
            loadExc = e;
        }
        catch(UnsatisfiedLinkError e)
        {
            // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch. Any
            // other Error escapes the initializer and class loading fails.
            AcsLogUtil.logSevere(e);
            loadExc = e;
        }
        m_loadExc = loadExc;
    }

    /**
     * A GSSException is returned as is, so repeated wrapping does not nest. Anything else becomes
     * a FAILURE GSSException with the original as its cause.
     */
    public static GSSException getGSSExceptionCausedBy(Throwable e)
    {
        if(e instanceof GSSException)
        {
            return (GSSException)e;
        }

        // Major status code FAILURE: a generic failure.
        GSSException gsse = new GSSException(GSSException.FAILURE);
        gsse.initCause(e);
        return gsse;
    }

    /**
     * Implemented in the native library loaded above; calling it before that load succeeds raises
     * UnsatisfiedLinkError. It returns the ticket bytes, with bufsize giving the buffer size in
     * bytes.
     */
    static native byte[] gettkt(int serviceType,
        String service,
        AcsLogUtil logger,
        boolean verbose, 
        int bufsize) 
    throws GSSException ;

    /**
     * False on every non-Windows platform, and on Windows whenever loading or the first native
     * call failed.
     */
    public static boolean isUsable()
    {
        return (null == m_loadExc);
    }

    /**
     * Fails when the native side is unusable, and also on Windows when the properties select
     * Windows JGSS mode. Callers must be ready for GSSException here even when isUsable is true.
     */
    public AcsGSSManager()
    throws GSSException
    {
        if(null != m_loadExc)
        {
            throw getGSSExceptionCausedBy(m_loadExc);
        }
        if(AcsUtilities.isWindows() && AcsProperties.getProperties().isKerberosWindowsJGSSMode())
        {
            throw getGSSExceptionCausedBy(new UnsupportedOperationException());
        }
    }

    /**
     * Providers are ignored; this manager uses only its own native path.
     */
    @Override
    public void addProviderAtEnd(Provider p, Oid mech)
    throws GSSException
    {
    }

    @Override
    public void addProviderAtFront(Provider p, Oid mech)
    throws GSSException
    {
    }

    /**
     * Accepting contexts from a peer's token is unsupported; this manager only initiates.
     */
    @Override
    public GSSContext createContext(byte[] inToken)
    throws GSSException
    {
        throw getGSSExceptionCausedBy(new UnsupportedOperationException());
    }

    @Override
    public GSSContext createContext(GSSCredential cred)
    throws GSSException
    {
        return new AcsGSSContext(cred);
    }

    @Override
    public GSSContext createContext(GSSName peer, Oid mech, GSSCredential cred, int lifetime)
    throws GSSException
    {
        // Only the peer name is kept; mechanism, credential and lifetime are ignored, and the peer
        // name is what initSecContext parses.
        return new AcsGSSContext(peer);
    }

    @Override
    public GSSCredential createCredential(GSSName name, int lifetime, Oid mech, int usage)
    throws GSSException
    {
        // Lifetime, mechanism and usage are ignored; the credential reports initiate-only usage
        // and an unlimited lifetime whatever is passed.
        return new AcsGSSCredential(name);
    }

    @Override
    public GSSCredential createCredential(GSSName name, int lifetime, Oid[] mechs, int usage)
    throws GSSException
    {
        return new AcsGSSCredential(name);
    }

    @Override
    public GSSCredential createCredential(int usage)
    throws GSSException
    {
        // Default credential built from an empty name string; see AcsGSSName for how such names
        // are stored.
        return new AcsGSSCredential(new AcsGSSName("")); //$NON-NLS-0$
    }

    @Override
    public GSSName createName(byte[] name, Oid nameType)
    throws GSSException
    {
        throw getGSSExceptionCausedBy(new UnsupportedOperationException());
    }

    @Override
    public GSSName createName(byte[] name, Oid nameType, Oid mech)
    throws GSSException
    {
        throw getGSSExceptionCausedBy(new UnsupportedOperationException());
    }

    @Override
    public GSSName createName(String name, Oid nameType)
    throws GSSException
    {
        // The name type is ignored; the string is kept as given and parsed only later by
        // initSecContext.
        return new AcsGSSName(name);
    }

    @Override
    public GSSName createName(String name, Oid nameType, Oid mech)
    throws GSSException
    {
        return new AcsGSSName(name);
    }

    @Override
    public Oid[] getMechs()
    {
        try
        {
            // Oid parsing can throw GSSException; if it does, the failure is logged and an empty
            // array reports no mechanisms.
            return new Oid[] { new Oid(KRB5_MECH) };
        }
        catch(GSSException e)
        {
            AcsLogUtil.logSevere(e);
            return new Oid[0];
        }
    }

    @Override
    public Oid[] getMechsForName(Oid nameType)
    {
        // Every name type maps to the single Kerberos mechanism.
        return getMechs();
    }

    @Override
    public Oid[] getNamesForMech(Oid mech)
    throws GSSException
    {
        throw getGSSExceptionCausedBy(new UnsupportedOperationException());
    }

    /**
     * Package-private hook that makes this instance the GSS manager used by AS400. After the first
     * registration, later calls return at once, even from a different instance.
     */
    void setAsAS400ManagerIfNeeded()
    throws AcsException
    {
        if(m_isAS400MgrSet)
        {
            return;
        }

        AS400.setGSSManager(this);
        m_isAS400MgrSet = true;
    }
}
