/*
 * Defines a checked exception that carries the messages to show for a failure. A message can be
 * given at construction, added later, or derived from the cause. unwrap gathers them in display
 * order, recursing into AcsException causes. When nothing better is known, it maps standard Java
 * exception types to message keys through a table. getFromException returns an AcsException
 * already present in a cause chain rather than always wrapping a new one.
 */
package com.ibm.iaccess.baselite.exception;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCustomUnwrappingException;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.CharacterCodingException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipException;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

/**
 * Checked base exception carrying the messages to show for a failure.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsException extends Exception
{
    private static final long serialVersionUID = 1L;

    /** Java exception types and the message each maps to; subclasses come before their superclasses. */
    private static final Object[][] EXC_KEYS = {
        { BindException.class, AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR },
        { NoRouteToHostException.class, AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST },
        { ConnectException.class, AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT },
        { PortUnreachableException.class, AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE },
        { UnknownHostException.class, AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST },
        { SocketException.class, AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR },
        { EOFException.class, AcsMriKeys_acsmsg.MSG_EOF_ERROR },
        { ZipException.class, AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION },
        { UnsupportedEncodingException.class, AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED },
        { CharacterCodingException.class, AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV },
        { SSLHandshakeException.class, AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR },
        { SSLKeyException.class, AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR },
        { SSLPeerUnverifiedException.class, AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED },
        { SSLProtocolException.class, AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR },
        { SSLException.class, AcsMriKeys_acsmsg.MSG_SSL_ERROR },
        { CertificateExpiredException.class, AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED },
        { CertificateNotYetValidException.class, AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID },
        { IOException.class, AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION },
        { GeneralSecurityException.class, AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC },
        { SecurityException.class, AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC },
    };

    /** The message given at construction, or null to derive it from the cause. */
    /** The host's return code, where the failure came from the host. */
    protected int m_serverReturnCode;
    /**
     * Read by unwrap, which lists it first, and by getMessage, which returns its English text.
     * When null, both fall back to the cause or to the Throwable message.
     */
    private final AcsMessage m_message;
    /** Messages added after construction, shown after the primary ones. */
    private final List<AcsMessage> m_added = new ArrayList<AcsMessage>();

    public AcsException()
    {
        // The cast selects the AcsMessage constructor, since a bare null would also fit the String
        // and Throwable ones. With no message and no cause, unwrap derives MSG_FUNCTION_FAILED for
        // this exception, with its class name as extra info.
        this((AcsMessage) null);
    }

    public AcsException(String reason)
    {
        // The reason becomes the Throwable message, so getMessage returns it and unwrap shows it
        // as extra info of the message derived for this exception.
        super(reason);
        m_message = null;
    }

    public AcsException(Throwable cause)
    {
        this(cause, (AcsMessage) null);
    }

    public AcsException(AcsMessage message)
    {
        m_message = message;
    }

    public AcsException(Throwable cause, AcsMessage message)
    {
        // Throwable(cause) sets the detail message to the cause's toString, which getMessage
        // returns when no message was given.
        super(cause);
        m_message = message;
    }

    public AcsException(Throwable cause, String reason)
    {
        super(reason, cause);
        m_message = null;
    }

    /**
     * The AcsException in the cause chain of e (e itself first), or a new one wrapping e.
     */
    public static AcsException getFromException(Throwable e)
    {
        // Walks the cause chain starting with e itself. A null e skips the loop and yields a new
        // exception with no cause.
        for (Throwable t = e; null != t; t = t.getCause())
        {
            if (t instanceof AcsException)
                return (AcsException) t;
        }
        return new AcsException(e);
    }

    public AcsException addMessage(AcsMessage message)
    {
        // Added messages come after all others in unwrap, even after custom unwrapping, and a
        // cause's added messages come through its own unwrap. Returns this so calls can be
        // chained.
        m_added.add(message);
        return this;
    }

    /** The class of the cause, or null if there is none. */
    public Class<? extends Throwable> getCauseClass()
    {
        return (null == getCause()) ? null : getCause().getClass();
    }

    public boolean isSameCause(Class<? extends Throwable> causeClass)
    {
        // Compares exact classes: a ConnectException cause does not match SocketException.class.
        return getCauseClass() == causeClass;
    }

    /**
     * The messages to show for this exception: its own, then those of an AcsException cause (without its own, those of any cause), then the added ones.
     */
    public AcsMessage[] unwrap()
    {
        // Example: for new AcsException(new ConnectException("refused")), there is no message and
        // the cause is not an AcsException. The list is one MSG_CO_COULDNT_CONNECT error with
        // extra info "refused", followed by any added messages.
        final List<AcsMessage> msgs = new ArrayList<AcsMessage>();
        final Throwable cause = getCause();
        // A custom-unwrapping subclass supplies its whole list itself; only the added messages are
        // still appended.
        if (this instanceof AcsCustomUnwrappingException)
            msgs.addAll(Arrays.asList(((AcsCustomUnwrappingException) this).customUnwrap()));
        else if (null != m_message)
        {
            msgs.add(m_message);
            // A given message comes first, then the messages of an AcsException cause. Any other
            // kind of cause adds nothing here.
            if (cause instanceof AcsException)
                msgs.addAll(Arrays.asList(((AcsException) cause).unwrap()));
        }
        else if (cause instanceof AcsException)
            msgs.addAll(Arrays.asList(((AcsException) cause).unwrap()));
        else
            msgs.add(getMessageFor(null == cause ? this : cause));
        msgs.addAll(m_added);
        return msgs.toArray(new AcsMessage[msgs.size()]);
    }

    private static AcsMessage getMessageFor(Throwable t)
    {
        String key = AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED;
        // The first match wins, so the order matters. An SSLHandshakeException is also an
        // SSLException and an IOException, and only its own earlier entry gives the specific key.
        // When nothing matches, the key stays MSG_FUNCTION_FAILED.
        for (Object[] excKey : EXC_KEYS)
        {
            if (((Class<?>) excKey[0]).isInstance(t))
            {
                key = (String) excKey[1];
                break;
            }
        }
        // Without a detail message, the class name becomes the extra info.
        final String detail = t.getLocalizedMessage();
        return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, key).setExtraInfo(null == detail ? t.getClass().getName() : detail);
    }

    @Override
    public String getMessage()
    {
        // Returns the English text of the given message whatever the current locale. Otherwise it
        // returns the Throwable message: the reason, the cause's toString, or null.
        return (null == m_message) ? super.getMessage() : m_message.toEnglishString();
    }
}
