package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsByteBuffer;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.awt.Component;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

@Copyright("Licensed Materials - Property of Example Vendor\n" +
           "5733-XJ1\n" +
           "(C) Copyright Example Vendor 2012, 2014.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or disclosure restricted by " +
           "GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsStsOperative extends AcsBaseUtilities implements AcsOperative
{
  // basic system information
  private static final int BSI = 8;

  // system date/time
  private static final int DATETIME = 13;

  // page state
  private static final int PAGEST = 0x19;

  // current IPL mode
  private static final int IPLMODE = 0x2f;

  // keepalive
  private static final int KEEPALIVE = 0x100;

  private static final int AUTHUSER = 0x80000031;

  // change password
  private static final int CHGPWD   = 0x80000032;

  // exchange seeds
  private static final int EXCHSEED = 0x80000034;

  // des/sha indicator
  private static final int PWDRUL   = 0x80000035;

  // stack info
  private static final int STKINF   = 0x80000036;

  // vcp function: power-off, poll and other panel commands
  private static final int VCPFUNC  = 0x80000037;

  // console card
  private static final int CONCARD  = 0x80000038;

  // src history
  private static final int SRCHST   = 0x8000003a;

  // hypervisor information
  private static final int HVINF    = 0x8000003b;

  // console information
  private static final int CONINF   = 0x8000003c;

  // set ip addrs
  private static final int SETIP    = 0x8000003e;

  private static final int OLDRQHDRLEN = 8; // 8 bytes
  private static final int NEWRQHDRLEN = 12; // 12 bytes

  private static final int OLDRPHDRLEN = 8; // 8 bytes
  private static final int NEWRPHDRLEN = 18; // 18 bytes

  // read to the end, no trimming
  private static final int THEREST = -1;

  private static final int SQUADS_MAX_PARTITIONS = 256;

  // operatives with this bit set use the new header format
  private static final int NEWFMTOP  = 0x80000000;

  // errcode values/return code values
  private static final int THUMBSDOWN = 0x0002; // 2
  private static final int TOOSHORT   = 0x0003; // 3
  private static final int BADREQUEST = 0x0004; // 4

  // new format request header fields
  private static final short DATAFORMAT = 1;
  private static final byte  MTLEN      = 0;

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class ReplyTooShortException extends com.ibm.iaccess.baselite.exception.AcsException
  {
    private static final long serialVersionUID = 1L;
    public ReplyTooShortException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID));
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class ReplyTooShortButNotFatalException extends com.ibm.iaccess.baselite.exception.AcsException
  {
    private static final long serialVersionUID = 1L;
    public ReplyTooShortButNotFatalException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID));
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class InvalidUserException extends AcsOperative.UserException
  {
    private static final long serialVersionUID = 1L;
    public InvalidUserException(String uid)
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_oc.MSG_INVALID_USER,
                           new String[] { uid }
                          )
           );
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class ThumbsDownException extends AcsOperative.UserException
  {
    private static final long serialVersionUID = 1L;
    public ThumbsDownException(String uid)
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,
                           new String[] { uid }
                          )
           );
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class RequestTooShortException extends com.ibm.iaccess.baselite.exception.AcsException
  {
    private static final long serialVersionUID = 1L;
    public RequestTooShortException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR));
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class ReplyTooLongException extends com.ibm.iaccess.baselite.exception.AcsException
  {
    private static final long serialVersionUID = 1L;
    public ReplyTooLongException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR));
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class IllformedRequestException extends com.ibm.iaccess.baselite.exception.AcsException
  {
    private static final long serialVersionUID = 1L;
    public IllformedRequestException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR));
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class SlicErrorException extends com.ibm.iaccess.baselite.exception.AcsException
  {
    private static final long serialVersionUID = 1L;
    public SlicErrorException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID));
    }
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public static class UnknownException extends com.ibm.iaccess.baselite.exception.AcsException
  {
    private static final long serialVersionUID = 1L;
    public UnknownException()
    {
      super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
                           AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID));
    }
  }


  /*
   * Shared sockets, keyed by host and SSL flag
   */
  private static final AcsDblKeyHashMap<String, Boolean, AcsStsSocket>
    m_cachedSockets = new AcsDblKeyHashMap<String, Boolean, AcsStsSocket>();

  /*
   * Daemon timer for delayed closes of shared sockets
   */
  private static final Timer m_closeTimer = new Timer("STS Socket Closes", true);

  /**
   * Get the cached socket for host and SSL flag.
   * The use count is bumped up only if an existing, usable socket is
   * returned; otherwise a new socket is created and cached.
   * @throws UnknownHostException if the host cannot be resolved
   * @throws IOException        if the socket cannot be created
   */
  private static final synchronized AcsStsSocket getStsSocket(String hostuu, int socketLevelTimeoutMs, boolean ssl) throws UnknownHostException, IOException
  {
    AcsStsSocket stssock = m_cachedSockets.get(hostuu, ssl);
    if (null != stssock)
    {
      synchronized(stssock)
      {
        if (stssock.isUsable())
        {
          return stssock.incrementUseCount();
        }
      }
    }
    stssock = new AcsStsSocket(hostuu, socketLevelTimeoutMs, ssl);
    m_cachedSockets.put(hostuu, ssl, stssock);
    return stssock;
  }

  private final AcsStsSocket m_sock;
  private final boolean       m_isSocketChannel;

  /** Host name, used in packet logs. */
  private final String        m_host;

  public AcsStsOperative(String host, boolean ssl, int socketLevelTimeoutMs) throws AcsException
  {
    m_host = host;
    AcsSpiLayer.logInfo("%s ssl: %s ms: %d", new Object[] { host, ssl, socketLevelTimeoutMs });
    try
    {
      m_sock = getStsSocket(host, socketLevelTimeoutMs, ssl);
      m_isSocketChannel = false;
      m_sock.setSocketLevelTimeout(SYSTEM_DOWN_TIMEOUT);
    }
    catch (IOException e)
    {
      throw new AcsException(e);
    }
  }

  public AcsStsOperative(SocketChannel channel)
  {
    AcsSpiLayer.logInfo("%s", new Object[] { channel.toString() });
    m_sock = new AcsStsSocket(channel);
    m_isSocketChannel = true;
    String host = null;
    Socket socket = channel.socket();
    if (socket != null && socket.isConnected())
    {
      host = AcsInetAddress.getFromInetAddress(socket.getInetAddress()).getMostUserFriendlyAddress();
    }
    m_host = host == null ? "" : host;
  }

  @Override
  public void close()
  {
    if (m_isSocketChannel)
    {
      try
      {
        m_sock.close();
      }
      catch (IOException e)
      {
        AcsSpiLayer.logWarning(e);
      }
      return;
    }
    // shared sockets are closed after a delay
    TimerTask closeTask = new TimerTask()
    {
      public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n"
      + "5733-XJ1\n"
      + "(C) Copyright Example Vendor 2012, 2014.\n"
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Example Vendor.\n";

      @Override
      public void run()
      {
        try
        {
          m_sock.close();
        }
        catch (IOException e)
        {
          AcsSpiLayer.logWarning(e);
        }
      }
    };
    m_closeTimer.schedule(closeTask, 60000L);
  }

  private int partid() throws AcsException
  {
    // partition id from the cached hypervisor information
    return gethvinfo().getpartid();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  private class ReplyBase
  {
    protected final int  m_operative; // operative aka request type
    private         long m_replyrc = 0;
    protected       String m_uid = ""; // shown in user exceptions

    protected final boolean isNewFormat() // for this very operative
    {
      return 0 != (m_operative & NEWFMTOP);
    }

    protected final boolean isEmptyAnError()
    {
      switch (m_operative)
      {
        case VCPFUNC:
        case CHGPWD:
        {
          return false; // an empty reply is not fatal for these ops
        }
      }
      return true;
    }

    protected final boolean isReplyTooLong(int replyLength)
    {
      switch (m_operative)
      {
        // max reply length per operative
        case BSI:
        case DATETIME:
        case PAGEST:
        case IPLMODE:
        case KEEPALIVE:
        case AUTHUSER:
        case CHGPWD:
        case EXCHSEED:
        case PWDRUL:
        case VCPFUNC:
        case CONCARD:
        case HVINF:
        case SETIP:
        {
          return 256 < replyLength;
        }

        case STKINF:
        {
          return 1026 < replyLength;
        }

        case CONINF:
        {
          return 2048 < replyLength;
        }

        case SRCHST:
        {
          return 65536 < replyLength;
        }
      }
      return false;
    }

    /**
     * Length argument is the length of the varying portion,
     * not the buffer capacity.
     *
     * @param len length of the varying portion
     * @return buffer with the request header already written
     */
    protected final AcsByteBuffer getRequestBuffer(int len)
    {
      AcsByteBuffer retbuf = new AcsByteBuffer(len + (isNewFormat() ? NEWRQHDRLEN : OLDRQHDRLEN));
      retbuf.putInt(m_operative).putInt(retbuf.capacity());
      if (isNewFormat())
      {
        retbuf.putShort(AcsStsOperative.DATAFORMAT).put(AcsStsOperative.MTLEN).put(AcsStsOperative.MTLEN);
      }
      return retbuf;
    }

    protected final synchronized AcsByteBuffer sendrecv(AcsByteBuffer sbb) throws AcsException
    {
      synchronized(m_sock)
      {
        // patch the actual request length into the header
        sbb.putInt(4, sbb.position()).flip();
        String sockstring = m_sock.toString() + "(" + getClass().getSimpleName() + ")";
        try
        {
          AcsStsPacketLogger.L.log("[%s] %s --> %d\n%s", m_host, sockstring, sbb.limit(), new AcsFormatBytes(sbb.array()));
          m_sock.write(sbb);
          boolean isnew = isNewFormat();
          AcsByteBuffer rphbb = new AcsByteBuffer(isnew ? NEWRPHDRLEN : OLDRPHDRLEN);
          rphbb.put(m_sock.read(rphbb.capacity())).flip();
          AcsStsPacketLogger.L.log("[%s] %s <-- %d\n%s", m_host, sockstring, rphbb.capacity(), new AcsFormatBytes(rphbb.array()));
          int reply_len = (int)rphbb.getLong() - rphbb.capacity();
          if (0 >= reply_len)
          {
            throw isEmptyAnError() ? new ReplyTooShortException() : new ReplyTooShortButNotFatalException();
          }
          if (isReplyTooLong(reply_len))
          {
            throw new ReplyTooLongException();
          }
          if (isnew)
          {
            rphbb.skip(2);
            m_replyrc = rphbb.getLong();
            if (0 != m_replyrc)
            {
              AcsStsPacketLogger.L.log("*** [%s] %08x: %08x", m_host, m_operative, m_replyrc);
            }
          }
          AcsByteBuffer rrbb = new AcsByteBuffer(reply_len);
          rrbb.put(m_sock.read(rrbb.capacity())).flip();
          AcsStsPacketLogger.L.log("[%s] %s <-- %d\n%s", m_host, sockstring, rrbb.capacity(), new AcsFormatBytes(rrbb.array()));
          switch ((int)m_replyrc)
          {
            case BADREQUEST:
              throw new IllformedRequestException();
            case TOOSHORT:
              throw new RequestTooShortException();
            case THUMBSDOWN:
              throw new ThumbsDownException((null==m_uid) ? "***" : m_uid);
            case 1: // invalid user
              throw new InvalidUserException((null==m_uid) ? "***" : m_uid);
            case 136: // SLIC error
              throw new SlicErrorException();
            case 0:
              return rrbb; // only time we break the function to return results
          }

          throw new UnknownException();
        }
        catch (IOException ioe)
        {
          throw new AcsException(ioe);
        }
      }
    }

    protected ReplyBase(int op)
    {
      m_operative = op;
    }

    protected long getReplyrc()
    {
      return m_replyrc;
    }
  }

  public void                setSocketLevelTimeout(int ms) throws IOException {
	  m_sock.setSocketLevelTimeout(ms);
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class BasicSysInfoImpl extends ReplyBase implements BasicSysInfo
  {
    private final String m_all;

    BasicSysInfoImpl() throws AcsException
    {
      super(BSI);
      AcsByteBuffer rrbb = sendrecv(getRequestBuffer(0));
      m_all = rrbb.getStringFromEbcdic(THEREST);
    }

    public String getEye()
    {
      return m_all.substring(0, 5);
    }

    public String getType()
    {
      return m_all.substring(5, 9);
    }

    public String getModel()
    {
      return m_all.substring(9, 12);
    }

    public String getSerial()
    {
      return m_all.substring(12, 14) + m_all.substring(15, 20);
    }

    public String getSerialRaw()
    {
      return m_all.substring(12, 22).trim();
    }

    public String getVrm()
    {
      return m_all.substring(22, 30).trim();
    }

    public String getPersonality()
    {
      return m_all.substring(30, 32);
    }

    public String getOplevel()
    {
      return m_all.substring(32, 35);
    }

    public String getFeatcode()
    {
      return m_all.substring(35, 39);
    }

    public String getVrml()
    {
      return m_all.substring(39, 51).trim();
    }

    public String toString()
    {
      return m_all;
    }
  }

  private       BasicSysInfo          m_bsi   = null;

  public BasicSysInfo getbsi(Component parent) throws AcsException
  {
    if (null == m_bsi)
    {
      m_bsi = new BasicSysInfoImpl();
    }
    return m_bsi;
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class SystemDateTime extends ReplyBase
  {
    private final String m_rawDateTime; // MMddyyHHmmss form, not trimmed
    private final Date   m_date;

    SystemDateTime() throws AcsException
    {
      super(DATETIME);
      AcsByteBuffer rrbb = sendrecv(getRequestBuffer(0));
      m_rawDateTime = rrbb.getStringFromEbcdic(16); // no trimming
      m_date = AcsBaseUtilities.dateFromMMddyyHHmmss(m_rawDateTime);
    }

    public String getRawDateTime()
    {
      return m_rawDateTime;
    }

    public Date getDate()
    {
      return m_date;
    }
  }

  public SystemDateTime getsysdatetime() throws AcsException
  {
    return new SystemDateTime();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class PagingState extends ReplyBase
  {
    private final String m_state;

    PagingState() throws AcsException
    {
      super(PAGEST);
      AcsByteBuffer rrbb = sendrecv(getRequestBuffer(0));
      m_state = rrbb.getStringFromEbcdic(THEREST);
    }

    public boolean isFullPaging()
    {
      return "SYSUP".equals(m_state);
    }

    public boolean isLimitedPaging()
    {
      return "NOTUP".equals(m_state);
    }

    public String toString()
    {
      return m_state;
    }
  }

  public PagingState getpagingstate() throws AcsException
  {
    return new PagingState();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class IplModeImpl extends ReplyBase implements IplMode
  {
    private final char m_mode;

    IplModeImpl() throws AcsException
    {
      super(IPLMODE);
      AcsByteBuffer rrbb = sendrecv(getRequestBuffer(0));
      m_mode = rrbb.getStringFromEbcdic(THEREST).charAt(0);
    }

    public char getMode()
    {
      return m_mode;
    }

    public boolean isAllowedSsl()
    {
      return ('A' == m_mode || 'B' == m_mode);
    }

    public String toString()
    {
      return Character.toString(m_mode);
    }
  }

  private IplMode m_ipl = null;

  public IplMode getiplmode(Component parent) throws AcsException
  {
    if (null == m_ipl)
    {
      m_ipl = new IplModeImpl();
    }
    return m_ipl;
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class StackInfo extends ReplyBase
  {
    private final AcsInetAddress[] m_iplanr;
    private final AcsInetAddress[] m_iptall;

    StackInfo() throws AcsException
    {
      super(STKINF);
      AcsByteBuffer rrbb = sendrecv(getRequestBuffer(0));
      m_iplanr = rrbb.dwordsToAcsInetAddress();
      m_iptall = rrbb.dwordsToAcsInetAddress();
    }

    public final AcsInetAddress[] getiplanr()
    {
      return m_iplanr;
    }

    public final AcsInetAddress[] getiptall()
    {
      return m_iptall;
    }
  }

  public StackInfo getstackinfo() throws AcsException
  {
    return new StackInfo();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class ConsoleCard extends ReplyBase
  {
    private final String m_card;

    ConsoleCard() throws AcsException
    {
      super(CONCARD);
      AcsByteBuffer consesb = sendrecv(getRequestBuffer(0));
      m_card = consesb.getStringFromEbcdic(THEREST);
    }

    public String toString()
    {
      return m_card;
    }
  }

  public ConsoleCard getconsolecard() throws AcsException
  {
    return new ConsoleCard();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class ConsoleInformation extends ReplyBase
  {
    private final byte   m_type;
    private final String m_avail;
    private final byte[] m_bytes;

    ConsoleInformation() throws AcsException
    {
      super(CONINF);
      AcsByteBuffer rrbb = sendrecv(getRequestBuffer(0));
      m_type = rrbb.get();
      m_avail = rrbb.getStringFromEbcdic(2);
      m_bytes = rrbb.getBytes(THEREST);
    }

    public final boolean isConsoleAvailable()
    {
      return "OK".equals(m_avail);
    }

    public final byte gettype()
    {
      return m_type;
    }


    public final String getavail()
    {
      return m_avail;
    }

    public final byte[] getbytes()
    {
      return m_bytes;
    }

    public final String guessSystemName()
    {
      // too short to hold a system name
      if (m_bytes.length < 609)
      {
        return "";
      }
      return new AcsByteBuffer(m_bytes).skip(597).getStringFromEbcdic(12).trim();
    }
  }

  public ConsoleInformation getconsoleinfo() throws AcsException
  {
    return new ConsoleInformation();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class HypervisorInformation extends ReplyBase
  {
    private final byte m_ocver;
    private final byte m_hvtype;
    private final byte m_isprimary;
    private final byte m_isservice;
    private final byte m_isparted;
    private final byte m_islpard;
    private final int  m_partid;
    private final byte[] m_hvvrmtok; // 8 bytes
    private final byte  m_ishmcmgd;

    HypervisorInformation() throws AcsException
    {
      super(HVINF);
      AcsByteBuffer hvib = sendrecv(getRequestBuffer(0));
      m_ocver = hvib.get();
      m_hvtype = hvib.get();
      m_isprimary = hvib.get();
      m_isservice = hvib.get();
      m_isparted = hvib.get();
      m_islpard = hvib.get();
      m_partid = hvib.getShort();
      m_hvvrmtok = hvib.getBytes(8);
      m_ishmcmgd = hvib.get();
    }

    public byte gethvtype()
    {
      return m_hvtype;
    }

    public byte getocver()
    {
      return m_ocver;
    }

    public boolean isparted()
    {
      return 0 != m_isparted;
    }

    public boolean isprimary()
    {
      return 0 != m_isprimary;
    }

    public boolean isservice()
    {
      return 0 != m_isservice;
    }

    public boolean ishmcmgd()
    {
      return 0 != m_ishmcmgd;
    }

    public byte[] gethvvrmtok()
    {
      return m_hvvrmtok;
    }

    public boolean islpard()
    {
      return 0 != m_islpard;
    }

    public int getpartid()
    {
      return m_partid;
    }
  }

  private HypervisorInformation m_hvinfo = null;

  public HypervisorInformation gethvinfo() throws AcsException
  {
    if (null == m_hvinfo)
    {
      m_hvinfo = new HypervisorInformation();
    }
    return m_hvinfo;
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class KeepAlive extends ReplyBase
  {
    private final String m_reply;

    KeepAlive() throws AcsException
    {
      super(KEEPALIVE);
      AcsByteBuffer msh = getRequestBuffer("TEST".length());
      msh.putStringAsAscii("TEST");
      AcsByteBuffer reply = sendrecv(msh);
      m_reply = reply.getStringFromAscii(THEREST);
    }

    public String toString()
    {
      return m_reply;
    }
  }

  public KeepAlive getkeepalive() throws AcsException
  {
    return new KeepAlive();
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class EncryptionType extends ReplyBase // password encryption algorithm
  {
    private final String m_dessha;

    EncryptionType(String uid) throws AcsException
    {
        super(PWDRUL);
        m_uid = uid;
        AcsByteBuffer dessha = getRequestBuffer(10);
        dessha.putStringAsEbcdic(uid.trim().toUpperCase(), 10);
        AcsByteBuffer reply = sendrecv(dessha);
        m_dessha = reply.getStringFromEbcdic(THEREST);
        AcsSpiLayer.logFinest("DES/SHA reply for uid '" + uid + "' is '" + m_dessha + "'");
    }

    public String toString()
    {
      return m_dessha;
    }

    public boolean isEncryptedDES()
    {
      return "DES".equals(m_dessha);
    }

    public boolean isEncryptedSHA()
    {
      return "SHA".equals(m_dessha);
    }
  }

  public EncryptionType getencryptiontype(String uid) throws AcsException
  {
    return new EncryptionType(uid);
  }

  private       ExchangeSeeds         m_rpyseeds   = null;
  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class ExchangeSeeds extends ReplyBase
  {
    private final AcsClientServerSeeds m_seeds;

    ExchangeSeeds() throws AcsException, AcsException
    {
      super(EXCHSEED);
      AcsByteBuffer seedb = getRequestBuffer(8);

      m_seeds = new AcsClientServerSeeds();
      // send the client seed, the reply is the server seed
      seedb.put(m_seeds.m_clntseed = AcsBaseUtilities.generateRandomSeed());
      AcsByteBuffer reply = sendrecv(seedb);
      m_seeds.m_srvrseed = reply.getBytes(THEREST);
    }

    public final byte[] clntseed()
    {
      return m_seeds.m_clntseed;
    }

    public final byte[] srvrseed()
    {
      return m_seeds.m_srvrseed;
    }

    public final AcsClientServerSeeds seeds()
    {
      return m_seeds;
    }
  }

  protected ExchangeSeeds getseeds() throws AcsException
  {
    if (null == m_rpyseeds)
    {
      m_rpyseeds = new ExchangeSeeds();
    }
    return m_rpyseeds;
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class AuthenticateUser extends ReplyBase
  {
    // reply fields are EBCDIC and not trimmed
    private final String      m_prirc,
                              m_secrc;
    private final Date        m_currdt;
    private final Date        m_lastdt;
    private final Date        m_exprdt;
    private final Date        m_now; // local date

    private final AUTHSTATUS  m_authstatus;

    private static final int MS_PER_SEC = 1000;
    private static final int SEC_PER_MIN = 60;
    private static final int MIN_PER_HR = 60;
    private static final int SEC_PER_HR = SEC_PER_MIN * MIN_PER_HR;
    private static final int HR_PER_DAY = 24;
    private static final int SEC_PER_DAY = SEC_PER_HR * HR_PER_DAY;

    AuthenticateUser(String uid, String pw) throws AcsException
    {
      super(AUTHUSER);
      m_uid = uid;
      AcsByteBuffer authrq = getRequestBuffer(10+20);

      String uc_uid = uid.trim().toUpperCase();
      authrq.putStringAsEbcdic(uc_uid, 10);

      byte[]    pwsub;
      EncryptionType encTyp =
        getencryptiontype(uc_uid);
      pwsub = encTyp.isEncryptedDES() ? genDESTok(pw) : genSHATok(uc_uid, pw);
      authrq.put(genSubst(pwsub, getseeds().seeds(), uc_uid, 1/*seqno*/));

      AcsByteBuffer reply = sendrecv(authrq);

      m_prirc  = reply.getStringFromEbcdic(4);
      m_secrc  = reply.getStringFromEbcdic(4);
      m_now    = new Date(); // picked up immediately upon return
      // server current, last sign-on and expiration timestamps
      m_currdt = AcsBaseUtilities.dateFromyyyyMMddHHmmss(reply.getStringFromEbcdic(14));
      m_lastdt = AcsBaseUtilities.dateFromyyyyMMddHHmmss(reply.getStringFromEbcdic(14));
      m_exprdt = AcsBaseUtilities.dateFromyyyyMMddHHmmss(reply.getStringFromEbcdic(14));

      m_authstatus = AUTHSTATUS.flattenprisec(getprirc(), getsecrc());
    }

    public final String getClockSkewString()
    {
      int which        = m_now.compareTo(m_currdt);
      long milli_delta = m_now.getTime() - m_currdt.getTime();
      long absdelta    = Math.abs(milli_delta);

      long seconds     = absdelta / MS_PER_SEC;
      int  delta_sec   = (int)(seconds % SEC_PER_MIN);
      int  delta_min   = (int)( (seconds / SEC_PER_MIN) % MIN_PER_HR);
      int  delta_hr    = (int)( (seconds / SEC_PER_HR) % HR_PER_DAY);
      long delta_day   = seconds / SEC_PER_DAY;

      String localorremote  = m_sock.getRemoteAddress().getHostAddress();

      String descr = String.format(which < 0 ? "%2$s is ahead of %1$s by" :
            ( which > 0 ? "%1$s is ahead of %2$s by" : "%1$s and %2$s have identical times, delta:"),
            "client", localorremote);
      return String.format("timedelta: %s %d days %02d:%02d:%02d",
              descr,
              delta_day, delta_hr, delta_min, delta_sec);
    }

    public final AUTHSTATUS getauthstatus()
    {
      return m_authstatus;
    }

    public final String getprirc()
    {
      return m_prirc;
    }

    public final String getsecrc()
    {
      return m_secrc;
    }

    public final Date getcurrdt()
    {
      return m_currdt;
    }

    public final Date getlastdt()
    {
      return m_lastdt;
    }

    public final Date getexprdt()
    {
      return m_exprdt;
    }
  }

  public AuthenticateUser getauthuser(String uid, String pw) throws AcsException
  {
    return new AuthenticateUser(uid, pw);
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class ChangePassword extends ReplyBase
  {
    // reply fields are EBCDIC and not trimmed
    private final String     m_prirc,
                             m_secrc;
    private final AUTHSTATUS m_authstatus;
    private long             m_seq     = 1;

    ChangePassword(String uid, String oldPw, String newPw) throws AcsException
    {
      super(CHGPWD);
      AcsByteBuffer authrq = getRequestBuffer(10+260+4+4+260+4);

      m_uid = uid; // in case of exception it can be printed

      String uc_uid = uid.trim().toUpperCase();
      EncryptionType encTyp =
        getencryptiontype(uc_uid);
      boolean isCipherDES = encTyp.isEncryptedDES();

      byte[] bOld = isCipherDES ? genDESTok(oldPw) : genSHATok(uc_uid, oldPw);
      byte[] bNew = isCipherDES ? genDESTok(newPw) : genSHATok(uc_uid, newPw);

      // new password protected with the old token, old password with the new one
      GeneratePwdSubst genNew =
        new GeneratePwdSubst(uc_uid, newPw, bOld, getseeds().seeds());
      GeneratePwdSubst genOld =
        new GeneratePwdSubst(uc_uid, oldPw, bNew, getseeds().seeds());

      int new_pwdlen = genNew.getPwdUnicodeByteLen(); // unicode byte len
      int old_pwdlen = genOld.getPwdUnicodeByteLen(); // unicode byte len

      authrq.putStringAsEbcdic(uc_uid, 10);
      authrq.put(genNew.getPwdSubst()).
                                         putInt(nextlargermultipleof20(new_pwdlen)).
                                         putInt(new_pwdlen).
                                         put(genOld.getPwdSubst()).
                                         putInt(old_pwdlen);

      AcsByteBuffer reply = sendrecv(authrq);

      m_prirc  = reply.getStringFromEbcdic(4);
      m_secrc  = reply.getStringFromEbcdic(4);

      m_authstatus = AUTHSTATUS.flattenprisec(getprirc(), getsecrc());
    }

    public final AUTHSTATUS getauthstatus()
    {
      return m_authstatus;
    }

    public final String getprirc()
    {
      return m_prirc;
    }

    public final String getsecrc()
    {
      return m_secrc;
    }

    private int nextlargermultipleof20(int i)
    {
      return ((i + 20 - 1) / 20) * 20; // round up to a multiple of 20
    }

    /**
     * Protected password substitute used by change password.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n"
    + "5733-XJ1\n"
    + "(C) Copyright Example Vendor 2012, 2014.\n"
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - "
    + "Use, duplication or disclosure restricted by "
    + "GSA ADP Schedule Contract with Example Vendor.\n")
    private class GeneratePwdSubst
    {
      private final byte[] m_protpwd;
      private final int    m_pwdunibytelen; // unicode byte len

      GeneratePwdSubst(String uc_uid, String pw, byte[] key, AcsClientServerSeeds seeds) throws AcsException
      {
        // password bytes are XORed with substitutes in 20 byte blocks
        byte[] unicodebyteschars = AcsBaseUtilities.getUnicodeBytesFromString(pw, THEREST);
        m_pwdunibytelen = unicodebyteschars.length;
        m_protpwd       = new byte[256+4];

        byte[] pwdtail; // last partial block, blank padded to 20 bytes
        int i = 0; // output index
        int j = 0; // input index
        int remain = unicodebyteschars.length; // how much input is left to process

        while (remain >= 20)
        {
          byte[] subst = genSubst(key, seeds, uc_uid, ++m_seq);
          for (int k = 0; k < 20; ++k)
          {
            m_protpwd[i+k] = (byte)(subst[k] ^ unicodebyteschars[j+k]);
          }
          remain -= 20;
          i += 20;
          j += 20;
        }

        if (0 < remain)
        {
          pwdtail = AcsBaseUtilities.getUnicodeBytesFromString(TEN_BLANKS, 20);
          System.arraycopy(unicodebyteschars, unicodebyteschars.length-remain,
                           pwdtail, 0,
                           remain);
          byte[] subst = genSubst(key, seeds, uc_uid, ++m_seq);
          for (int k = 0; k < 20; ++k)
          {
            m_protpwd[i+k] = (byte)(subst[k] ^ pwdtail[k]);
          }
        }
      }

      public final byte[] getPwdSubst()
      {
        return m_protpwd;
      }

      public final int getPwdUnicodeByteLen()
      {
        return m_pwdunibytelen;
      }
    }
  }

  public ChangePassword getchgpwd(String uid, String oldPw, String newPw) throws AcsException
  {
    return new ChangePassword(uid, oldPw, newPw);
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class VcpCommand extends ReplyBase implements PollInfo
  {
    private final String   m_cmdrsp;
    private final byte[]   m_bytes;
    private final String   m_display;
    private final String[] m_SRCs;

    VcpCommand(VCPCOMMAND vcpcmd) throws AcsException
    {
      this(getVcpCommandBytes(vcpcmd));
    }

    VcpCommand(byte[] vcpcommand) throws AcsException
    {
        super(VCPFUNC);
        AcsByteBuffer cmdbb = getRequestBuffer(9);
        cmdbb.put(vcpcommand, 0, 4);
        cmdbb.put((byte)((SQUADS_MAX_PARTITIONS-1 > partid()) ? partid() : SQUADS_MAX_PARTITIONS-1));
        cmdbb.put((byte)3);
        cmdbb.put(vcpcommand[4]);

        cmdbb.putShort((short)partid());

        AcsByteBuffer reply = sendrecv(cmdbb);

        m_cmdrsp  = reply.getStringFromEbcdic(4);
        m_bytes   = reply.getBytes(39);
        m_display = reply.getStringFromBytelenEbcdic();

        byte bytelen2000 = reply.get();
        reply.skip(bytelen2000 + 4); // skip the length-prefixed block and 4 more bytes
        m_SRCs = lenString2Array(reply, 9); // 9 length-prefixed SRC words
      }

    public String getCmdRsp()
    {
      return m_cmdrsp;
    }

    public boolean ispoll()
    {
      return 0 != m_bytes[1];
    }

    public boolean ispower()
    {
      return 0 != m_bytes[3];
    }

    @Override
    public String lparStateForUI()
    {
      return getString(ispower() ? CwbMriKeys_cwbscsr.IDS_On : CwbMriKeys_cwbscsr.IDS_Off);
    }

    @Override
    public boolean isattn()
    {
      return 0 != m_bytes[5];
    }

    @Override
    public boolean isManual()
    {
      return 2 == iplMode();
    }

    @Override
    public boolean isNormal()
    {
      return 3 == iplMode();
    }

    @Override
    public int iplMode()
    {
      return m_bytes[21];
    }

    @Override
    public char iplType()
    {
      return (char)(m_bytes[23] + ((byte)'A' - 1));
    }

    public int maxSRC()
    {
      return m_bytes[27];
    }

    public int subFunction()
    {
      return m_bytes[33];
    }

   public int subStatus()
    {
      return m_bytes[35];
    }

    public String getDisplay()
    {
      return m_display;
    }

    @Override
    public String[] getSRCs()
    {
      return m_SRCs;
    }
  }

  public VcpCommand getVcpFunction(VCPCOMMAND vcpcmd) throws AcsException
  {
    return new VcpCommand(vcpcmd);
  }

  public VcpCommand getVcpFunction(byte[] vcpcmdbytes) throws AcsException
  {
    return new VcpCommand(vcpcmdbytes);
  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class SetIP extends ReplyBase
  {

    private final String m_answer;

    public SetIP(String lineDesc, Inet4Address localip, Inet4Address srvrip1,
                                    Inet4Address srvrip2, Inet4Address gatwy) throws AcsException
    {
        super(SETIP);
        AcsByteBuffer cmdbb = getRequestBuffer(64);
        cmdbb.putStringAsEbcdic("IPV4", "IPV4".length());

        cmdbb.put(localip.getAddress());

        cmdbb.put(srvrip1.getAddress());

        cmdbb.put(srvrip2.getAddress());

        cmdbb.put(gatwy.getAddress());

        cmdbb.putStringAsEbcdic(lineDesc, 12);

        AcsByteBuffer reply = sendrecv(cmdbb);

        m_answer  = reply.getStringFromEbcdic(THEREST);
    }

    public SetIP(String lineDesc, Inet6Address localip) throws AcsException
    {
        super(SETIP);
        AcsByteBuffer cmdbb = getRequestBuffer(64);
        /*
         * type          EBCDIC            4
         * unused        -                 16
         * line dsc      EBCDIC            12
         * client's addr -                 16
         */
        cmdbb.putStringAsEbcdic("IPV6", "IPV6".length());

        cmdbb.skip(16); // v4 addresses unused

        cmdbb.putStringAsEbcdic(lineDesc, 12);

        cmdbb.put(localip.getAddress());

        AcsByteBuffer reply = sendrecv(cmdbb);

        m_answer  = reply.getStringFromEbcdic(THEREST);
    }

    public boolean isSetOk()
    {
      return "IPV4SET".equals(m_answer) || "IPV6SET".equals(m_answer);
    }

  }

  @Copyright("Licensed Materials - Property of Example Vendor\n"
  + "5733-XJ1\n"
  + "(C) Copyright Example Vendor 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted by "
  + "GSA ADP Schedule Contract with Example Vendor.\n")
  public class SrcHistoryImpl extends ReplyBase implements SrcHistory
  {
    private final short m_rc;

    private final SrcHistoryLine[] m_srcLines;

    private long m_lastCookie;
    @Copyright("Licensed Materials - Property of Example Vendor\n"
    + "5733-XJ1\n"
    + "(C) Copyright Example Vendor 2012, 2014.\n"
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - "
    + "Use, duplication or disclosure restricted by "
    + "GSA ADP Schedule Contract with Example Vendor.\n")
    public class SrcHistoryLineImpl extends AcsOperative.SrcHistory.SrcHistoryLine
    {
      private final Date     m_date;
      private final String[] m_srcs;

      SrcHistoryLineImpl(AcsByteBuffer srchlbb)
      {
        m_lastCookie = srchlbb.getLong();
        short lineCount =  srchlbb.getShort();
        srchlbb.skip(5);
        m_date = AcsBaseUtilities.dateFromyyyyMMddHHmmssSSS(srchlbb.getStringFromEbcdic(17));
        m_srcs = new String[9]; // always 9 entries, empty beyond the line count
        for (int i = 0; i < 9; ++i)
        {
          m_srcs[i] = (i < lineCount ? srchlbb.getStringFromEbcdic(8) : "");
        }
      }

      @Override
      public Date getDate()
      {
        return m_date;
      }

      @Override
      public String[] getSrcs()
      {
        return m_srcs;
      }
    }

    private SrcHistoryLine[] byteBuffer2SrcArray(AcsByteBuffer srchis)
    {
      short srcCount = srchis.getShort();
      srchis.skip(4);
      SrcHistoryLine[] srcLines = new SrcHistoryLine[srcCount];
      for (int i = 0; i < srcLines.length; ++i)
      {
        srcLines[i] = new SrcHistoryLineImpl(srchis);
      }
      return srcLines;
    }

    SrcHistoryImpl(long startingCookie) throws AcsException
    {
      super(SRCHST);
      m_lastCookie = startingCookie;
      AcsByteBuffer srchistb = getRequestBuffer(24);
      srchistb
      .putShort((short)1)
      .putShort(          (short)partid())
      .putShort((short)0)
      .putShort((short)0)
      .putLong(startingCookie)
      .putLong(0L);

      AcsByteBuffer srchb = sendrecv(srchistb);

      m_rc = srchb.getShort();
      // no lines are new if the last cookie did not move
      SrcHistoryLine[] tmpSrcLines = byteBuffer2SrcArray(srchb);
      m_srcLines = startingCookie == m_lastCookie ? new SrcHistoryLine[0] : tmpSrcLines;
    }

    @Override
    public short getRc()
    {
      return m_rc;
    }

    @Override
    public Long getLastCookie()
    {
      return m_lastCookie;
    }

    public SrcHistoryLine[] getSrcLines()
    {
      return m_srcLines;
    }

    @Override
    public SrcHistoryLine getLastLine()
    {
      return 0 < m_srcLines.length ? m_srcLines[m_srcLines.length - 1] : null;
    }

    @Override
    public Iterator<SrcHistoryLine> iterator()
    {
      return Arrays.asList(getSrcLines()).iterator();
    }

    @Override
    public boolean isEmpty()
    {
      return 0 == getSrcLines().length;
    }
  }

  @Override
  public SrcHistory getSrcHistory(Component parent, Object cookie) throws AcsException
  {
    long mylong = 0;
    try
    {
      mylong = (Long)cookie;
    }
    catch (RuntimeException re)  {  }
    return new SrcHistoryImpl(mylong);
  }

  /**
   * Reads elemcount length-prefixed EBCDIC strings.
   */
  private static String[] lenString2Array(AcsByteBuffer qbb, int elemcount)
  {
    String[] svs = new String[elemcount];
    for (int i = 0; i < elemcount; ++i)
    {
      svs[i] = qbb.getStringFromBytelenEbcdic();
    }
    return svs;
  }

  /**
   * Password substitute for user authentication.
   * @param uid
   * @param pw
   * @param pswdex
   * @param desOnly
   * @return password substitute for sequence number 1
   * @throws AcsException
   */
  public static byte[] generatePasswordSubstitute(String uid, String pw, AcsClientServerSeeds pswdex, boolean desOnly) throws AcsException
  {
    String uc_uid = uid.trim().toUpperCase(LOC_US);
    byte[] pwsub = desOnly ? genDESTok(pw) : genSHATok(uc_uid, pw);

    return genSubst(pwsub, pswdex, uc_uid, 1);
  }

  private static byte[] genDESTok(String pw) throws AcsException
  {
    return AcsStsDES.encrypt(pw);
  }

  private static byte[] genSHATok(String uc_uid, String pw) throws AcsException
  {
    try
    {
      MessageDigest sha = MessageDigest.getInstance("SHA");
      byte[] paddedUid = AcsBaseUtilities.getUnicodeBytesFromString(uc_uid + TEN_BLANKS.substring(uc_uid.length()), 20);
      sha.update(paddedUid);
      byte[] u_pw_bytes = AcsBaseUtilities.getUnicodeBytesFromString(pw, THEREST);
      sha.update(u_pw_bytes);
      return sha.digest();
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new AcsException(e);
    }
  }

  private static byte[] genSubst(byte[] pwsub, AcsClientServerSeeds pswdex, String uc_uid, long seqno) throws AcsException
  {
    try
    {
      MessageDigest sha = MessageDigest.getInstance("SHA-1");
      sha.update(pwsub);
      sha.update(pswdex.m_srvrseed);
      sha.update(pswdex.m_clntseed);
      sha.update(AcsBaseUtilities.getUnicodeBytesFromString(uc_uid + TEN_BLANKS.substring(uc_uid.length()), 20));
      sha.update(longToBytes(seqno));
      return sha.digest();
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new AcsException(e);
    }
  }

  /**
   * 10 blanks for padding short names (not more than 10 chars)
   */
  private static final String   TEN_BLANKS = "          ";

  /**
   * Initial seq. no. is always 1.
   */
  private static final long INITIAL_SEQ     = 1;

  public static final int SYSTEM_DOWN_TIMEOUT = 90000; // 90 seconds

  /**
   * EBCDIC command bytes: four byte command code plus one extra byte.
   */
  private static byte[] getVcpCommandBytes(VCPCOMMAND cmd)
  {
    switch (cmd)
    {
      case POWEROFF:
        return new byte[] { -41, -26, -42, -58, 0 };
      case POLL:
        return new byte[] { -41, -42, -45, -45, 0 };

      case IPLMODEA:
        return new byte[] { -30, -55, -41, -30, -63 };
      case IPLMODEB:
        return new byte[] { -30, -55, -41, -30, -62 };
      case IPLMODEC:
        return new byte[] { -30, -55, -41, -30, -61 };
      case IPLMODED:
        return new byte[] { -30, -55, -41, -30, -60 };

      case SETIPLKEYNORMAL:
        return new byte[] { -30, -55, -41, -46, 9 };
      case SETIPLKEYMANUAL:
        return new byte[] { -30, -55, -41, -46, 10 };

      case IPLRESTART:
        return new byte[] { -58, -16, -16, -13, 0 };
      case POWERDOWNIMMED:
        return new byte[] { -58, -16, -16, -8, 0 };

      case GETTYPEMODEL:
        return new byte[] { -58, -16, -14, -16, 0 };
      case FORCEDST:
        return new byte[] { -58, -16, -14, -15, 0 };
      case FORCEMSD:
        return new byte[] { -58, -16, -14, -14, 0 };

      case RETRYMSDIPL:
        return new byte[] { -58, -16, -13, -12, 0 };

      case DISABLEREMSUPT:
        return new byte[] { -58, -16, -10, -11, 0 };
      case ENABLEREMSUPT:
        return new byte[] { -58, -16, -10, -10, 0 };

      case IOPRESTART:
        return new byte[] { -58, -16, -10, -9, 0 };
      case POWEROFFDOMAIN:
        return new byte[] { -58, -16, -10, -8, 0 };
      case POWERONDOMAIN:
        return new byte[] { -58, -16, -10, -7, 0 };

      default:
        return new byte[5];
    }
  }

  // "F" plus three digit function number, NUL terminated, in EBCDIC
  public static byte[] getCustomVCPCommandBytes(int num)
  {
    return getEbcdicBytesFromString(String.format("F%03d!".replace('!', '\u0000'), num));
  }

  @Override
  public PollInfo getPollInfo(Component parent) throws AcsException
  {
    return new VcpCommand(VCPCOMMAND.POLL);
  }

  @Override
  public int getHvInfoPartId(Component parent) throws AcsException
  {
    return gethvinfo().getpartid();
  }

  @Override
  public void sendKeepAlive() throws AcsException
  {
    getkeepalive();
  }

  /**
   * HMC commands are not supported here; everything else is.
   * @param verb
   * @return whether the command is supported
   */
  @Override
  public boolean supportsCommand(VCPCOMMAND verb)
  {
    return !verb.name().startsWith("HMC");
  }

  @Override
  public boolean supportsCommand(VCPCOMPOUNDCOMMAND vcpcmd)
  {
    return true;
  }

  /**
   * Sends the command as a VCP function; the reply is not examined.
   * @param cmdbb
   * @throws AcsException on communication or reply errors
   */
  @Override
  public void doCommand(Component parent, VCPCOMMAND cmdbb) throws AcsException
  {
    getVcpFunction(cmdbb);
  }

}
