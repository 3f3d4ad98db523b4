package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsByteBuffer;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsNoSuchAlgorithmException;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.sts.AcsClientServerSeeds;
import com.ibm.iaccess.sts.AcsOperative;
import com.ibm.iaccess.sts.AcsStsOperative;

import java.awt.Component;
import java.io.IOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

@Copyright("(C) Copyright Example Corp. All Rights Reserved.\n")
public class Acs5250ConsoleTunnel extends AcsTCPTunnel {
	private final static byte IAC = (byte) 0xFF;
	private final static byte SB = (byte) 0xFA;
	private final static byte WILL = (byte) 0xFB;
	private final static byte WONT = (byte) 0xFC;
	private final static byte DO = (byte) 0xFD;
	private final static byte SE = (byte) 0xF0;
	private final static byte BIN = (byte) 0x00;
	private final static byte NEWENV = (byte) 0x27;
	private final static byte[] IAC_SE = AcsBaseUtilities.TelnetConstants.IAC_SE;
	private final static byte[] IBMRSEED = AcsBaseUtilities.TelnetConstants.IBMRSEED;
	private final static byte[] NEEDS_ESC = AcsBaseUtilities.TelnetConstants.NEEDS_ESC;
	private final static byte[] TERMINATORS = AcsBaseUtilities.TelnetConstants.TERMINATORS;
	private final static byte[] VAR_USER = AcsBaseUtilities.TelnetConstants.VAR_USER;
	
	private final static byte VAR = (byte) 0x00;
	private final static byte VALUE = (byte) 0x01;
	private final static byte ESC = (byte) 0x02;
	private final static byte USERVAR = (byte) 0x03;

	/**
	 * IS shares the value 0x00 with BIN.
	 */
	private final static byte IS = BIN;
	private final static String USER_STR = "USER";
	private final static String IBMRSEED_STR = "IBMRSEED";
	private final static String IBMSUBSPW_STR = "IBMSUBSPW";
	private final static String DEVNAME_STR = "DEVNAME";
	private final static String KBDTYPE_STR = "KBDTYPE";
	private final static String CODEPAGE_STR = "CODEPAGE";
	private final static String CHARSET_STR = "CHARSET";
	private final static String IBMSENDCONFREC_STR = "IBMSENDCONFREC";
	private int m_localPort = 0;
	private Socket m_toPc = null;
	private Socket m_toServer = null;
	private ServerSocket m_srvSock = null;
	private String m_host = null;
	private String m_uid = null;
	private String m_pwd = null;
	/**
	 * volatile because isParsingNeeded reads it without the lock that parseTN5250Negotiation holds
	 * when setting it.
	 */
	private volatile boolean m_isnegotiatecomplete = false;
	/**
	 * Holds the client's bytes from an incomplete negotiation, prepended on the next parse of client bytes.
	 */
	private byte[] m_buf = new byte[] {};
	private final AcsClientServerSeeds m_seeds = new AcsClientServerSeeds();
	private volatile WritableByteChannel m_proxy2serverChannel = null;
	private volatile ReadableByteChannel m_server2proxyChannel = null;
	private Timer m_keepaliveTimer = null;
	public boolean isParsingNeeded() {
		return !m_isnegotiatecomplete;
	}
	@Copyright("(C) Copyright Example Corp. All Rights Reserved.\n")
	private static class OcIncompletePacketException extends Exception {
	}
	@Copyright("(C) Copyright Example Corp. All Rights Reserved.\n")
	protected enum LastPerformedTimestamps {
		ACCEPT_WAIT("Waiting on accept() from localhost", AcsBaseUtilities.getString(AcsMriKeys_oc.AWAITING_EMMA)),
		ACCEPT_SUCCESSFUL("accept() from localhost succeeded", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECTED)),
		BYTES_PC2PROXY_POSTNEGOTIATE("bytes read from local pc (post-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_ACTIVE)),
		BYTES_PROXY2SERVER_POSTNEGOTIATE("bytes sent to server (post-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_ACTIVE)),
		BYTES_SERVER2PROXY_POSTNEGOTIATE("bytes read from server (post-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_ACTIVE)),
		BYTES_PROXY2PC_POSTNEGOTIATE("bytes sent to local pc (post-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_ACTIVE)),
		BYTES_PC2PROXY_PRENEGOTIATE("bytes read from local pc (pre-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE)),
		BYTES_PROXY2SERVER_PRENEGOTIATE("bytes sent to server (pre-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE)),
		BYTES_SERVER2PROXY_PRENEGOTIATE("bytes read from server (pre-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE)),
		BYTES_PROXY2PC_PRENEGOTIATE("bytes sent to local pc (pre-negotiate)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE)),
		TERMINATE("Connections terminated (recovery possible)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_ENDED)),
		TERMINATE_ALL("Connections terminated (recovery impossible)", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_INACTIVE)),
		CONNECTION_SEQUENCE_COMPLETE_FAIL("Connection sequence failed", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_FAILED)),
		CONNECTION_SEQUENCE_COMPLETE_SUCCESS("Connection sequence succeeded", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_CONNECT_SUCCESS)),
		CONNECTION_SEQUENCE_STARTED("Connection sequence started", AcsBaseUtilities.getString(AcsMriKeys_oc.EMMA_RECONNECTING)),
		KEEPALIVE_SUCCESS("Keepalive check successful", null),
		KEEPALIVE_FAIL("Keepalive check failed", null);
		private final String m_desc;
		private final String m_status;
		private LastPerformedTimestamps(String desc, String statusDesc) {
			m_desc = desc;
			m_status = statusDesc;
		}
		public String getDesc() {
			return m_desc;
		}
		public String getStatusDesc() {
			return m_status;
		}
	};
	@Copyright("(C) Copyright Example Corp. All Rights Reserved.\n")
	class TimeStamper {
		public static final long INVALID_TIMESTAMP = -1L;
		/**
		 * One slot per event, indexed by ordinal, so new enum constants get a slot automatically.
		 */
		private final long[] m_lastPerformedTimeStamps = new long[LastPerformedTimestamps.values().length];
		/**
		 * Records the current time for the given event and updates the status if the event has one.
		 */
		private void mark(LastPerformedTimestamps timeStampType) {
			m_lastPerformedTimeStamps[timeStampType.ordinal()] = new Date().getTime();
			if (null != timeStampType.getStatusDesc()) {
				updateStatus(timeStampType.getStatusDesc());
			}
		}
		/**
		 * Marks the given event's timestamp as unknown.
		 */
		private void clear(LastPerformedTimestamps timeStampType) {
			m_lastPerformedTimeStamps[timeStampType.ordinal()] = INVALID_TIMESTAMP;
		}
		/**
		 * Returns the value or -1 if timestamp is unknown.
		 *
		 * @param timeStampType
		 * @return timestamp
		 */
		private long getTimestamp(LastPerformedTimestamps timeStampType) {
			return m_lastPerformedTimeStamps[timeStampType.ordinal()];
		}
		/**
		 * Returns the milliseconds elapsed since the timestamp, or INVALID_TIMESTAMP if timestamp is unknown.
		 *
		 * @param timeStampType
		 * @return elapsed milliseconds
		 */
		private long millisSince(LastPerformedTimestamps timeStampType) {
			return INVALID_TIMESTAMP == m_lastPerformedTimeStamps[timeStampType.ordinal()] ? INVALID_TIMESTAMP : new Date().getTime()
					- m_lastPerformedTimeStamps[timeStampType.ordinal()];
		}
	};
	private final TimeStamper m_timeStamps = new TimeStamper();
	private final Component m_parent;
	/**
	 * Periodically sends a keepalive to the server. Shuts the tunnel down if no local client connects in time,
	 * and terminates the connections when the keepalive fails.
	 */
	@Copyright("(C) Copyright Example Corp. All Rights Reserved.\n")
	private class KeeperAliver extends TimerTask {
		private String m_resolvedAddr = null;
		private AcsOperative m_op = null;
		private AcsTimeElapsedCalculator m_then;
		private Class<? extends Throwable> m_lastcauseclass = null;
		private int m_failcount = 0;
		public KeeperAliver() {
			m_then = new AcsTimeElapsedCalculator(0L);
		}
		@Override
		public void run() {
			try {
				// The host is resolved again whenever there is no open STS connection, so an
				// address change is picked up on reconnect.
				if (null == m_resolvedAddr || null == m_op) {
					//
					// Get host address
					//
					try {
						m_resolvedAddr = InetAddress.getByName(m_host).getHostAddress();
					} catch (UnknownHostException e) {
						throw new AcsException(e);
					}
				}
				if (null == m_op) {
					//
					// Open a new STS connection to the resolved address, waiting first if the last attempt was recent
					//
					final AcsTimeElapsedCalculator acsTimeElapsedCalculator = new AcsTimeElapsedCalculator();
					AcsTimeElapsedCalculator.TimeElapsed elapsedSinceThen = acsTimeElapsedCalculator.timeSince(m_then);
					if (!elapsedSinceThen.isElapsedTimeAtLeast(90000L)) {
						try {
							// The wait is capped at 90 seconds.
							Thread.sleep(Math.max(0L, Math.min(90000L, elapsedSinceThen.getTotalMillis())));
						} catch (InterruptedException e) {
							throw new AcsException(e);
						}
					}
					m_then = acsTimeElapsedCalculator;
					m_op = new AcsStsOperative(m_resolvedAddr, false, 30000);
				}
				// ACCEPT_WAIT is set while accept() blocks and cleared on a local connection. A
				// valid value therefore means the local client has not connected yet.
				final long millisTimeToWaitForConnectFromEmma = m_timeStamps.millisSince(LastPerformedTimestamps.ACCEPT_WAIT);
				if (TimeStamper.INVALID_TIMESTAMP != millisTimeToWaitForConnectFromEmma) {
					AcsLogUtil.logFine("FYI, no connection from client in " + millisTimeToWaitForConnectFromEmma / 1000 + " seconds.");
					// Give up once the local client has not connected for 33 seconds
					if (33 <= millisTimeToWaitForConnectFromEmma / 1000) {
						// The tunnel is shut down and the timer cancelled. m_op is null
						// afterwards, so no keepalive is sent, yet this run still counts as a
						// success.
						m_op.close();
						m_op = null;
						shutdown();
						m_keepaliveTimer.cancel();
					}
				}
				if (null != m_op) {
					m_op.sendKeepAlive();
				}
				m_timeStamps.mark(LastPerformedTimestamps.KEEPALIVE_SUCCESS);
				m_lastcauseclass = null;
				m_failcount = 0;
			} catch (AcsException ae) {
				// A repeat of the same cause only bumps the count. Identical failures are
				// therefore logged once, and the count is reported when the cause changes.
				if (ae.isSameCause(m_lastcauseclass)) {
					++m_failcount;
				} else {
					AcsLogUtil.logWarning("Consecutive fail count: " + m_failcount + " prev: " + (null == m_lastcauseclass ? "" : m_lastcauseclass.getName()));
					AcsLogUtil.logWarning(ae);
					m_lastcauseclass = ae.getCauseClass();
					m_failcount = 0;
				}
				if (null != m_op) {
					m_op.close();
				}
				m_op = null;
				m_timeStamps.mark(LastPerformedTimestamps.KEEPALIVE_FAIL);
				// Any keepalive failure drops both sockets. The next areConnectionsReady
				// reconnects and negotiates again.
				terminateConnections();
			}
		}
	}
	@Copyright("(C) Copyright Example Corp. All Rights Reserved.\n")
	private static class AcsTN5250ParseSubOption {
		private final byte[] m_suboptbuf;
		private int m_curridx;
		private final byte m_sbtype;
		private byte m_currfld;
		private boolean m_explicitvalue = false;
		private final boolean m_isnewenv;
		private byte[] m_var = new byte[] {};
		private byte[] m_value = new byte[] {};
		/**
		 * Constructor
		 *
		 * @param suboptbuf
		 * @param bufidx
		 * @param isnewenv
		 * @throws OcIncompletePacketException
		 */
		public AcsTN5250ParseSubOption(byte[] suboptbuf, int bufidx, boolean isnewenv) throws OcIncompletePacketException {
			// At least the suboption type byte must be present.
			if (bufidx >= suboptbuf.length) {
				throw new OcIncompletePacketException();
			}
			m_suboptbuf = suboptbuf;
			m_curridx = bufidx;
			m_isnewenv = isnewenv;
			m_sbtype = nextByte();
		}
		public final boolean isIs() {
			return IS == m_sbtype;
		}
		/**
		 * @return true unless the end of the buffer or IAC SE has been reached
		 */
		public final boolean isMore() {
			return m_curridx < m_suboptbuf.length && !AcsBaseUtilities.ispattern(m_suboptbuf, m_curridx, IAC_SE);
		}
		public final boolean isExplicitValue() {
			return m_explicitvalue;
		}
		public final byte getSBType() {
			return m_sbtype;
		}
		public final byte getField() {
			return m_currfld;
		}
		public final byte[] getVar() {
			return m_var;
		}
		public final byte[] getValue() {
			return m_value;
		}
		public final int getFinalOfs() {
			return m_curridx;
		}
		/**
		 * Parses the next variable and its value.
		 *
		 * @return this
		 * @throws OcIncompletePacketException
		 *             if the buffer does not end with IAC SE
		 */
		public AcsTN5250ParseSubOption nextVarAndValue() throws OcIncompletePacketException {
			// The whole buffer, not just this suboption, must end with IAC SE. Otherwise parsing
			// is abandoned as incomplete.
			if (!AcsBaseUtilities.ispattern(m_suboptbuf, m_suboptbuf.length - IAC_SE.length, IAC_SE)) {
				throw new OcIncompletePacketException();
			}
			m_var = new byte[] {};
			m_value = new byte[] {};
			m_explicitvalue = false;
			if (!isMore()) {
				return this;
			}
			// Only NEW-ENVIRON carries a field byte before each variable. Other suboptions are
			// read as a single VAR.
			m_currfld = m_isnewenv ? nextByte() : VAR;
			m_var = extractUnescaped();
			if (0 == m_var.length) {
				return this; // no variable to parse
			}
			// A name of IBMRSEED.length + 8 bytes that starts with IBMRSEED is taken as a seed
			// glued onto its name. The trailing 8 bytes become the value and the name becomes
			// IBMRSEED.
			if (USERVAR == getField() && IBMRSEED.length + 8 == m_var.length && AcsBaseUtilities.ispattern(m_var, 0, IBMRSEED)) {
				// the seed arrived without a VALUE byte; split it off the variable name
				m_value = AcsBaseUtilities.adjustArraySize(m_var, IBMRSEED.length, 8);// defensive copy
				m_var = IBMRSEED;
			}
			else if (isIs()) {
				if ((VAR == getField() || USERVAR == getField()) && isMore()) {
					if (VALUE == currByte()) {
						nextByte();
						m_explicitvalue = true;
					}
					m_value = extractUnescaped();
				}
			}
			return this;
		}
		private final byte currByte() {
			return m_suboptbuf[m_curridx];
		}
		private final byte nextByte() {
			return m_suboptbuf[m_curridx++];
		}
		private final byte[] extractUnescaped() {
			AcsByteBuffer escaped = new AcsByteBuffer(m_suboptbuf.length);
			while (isMore()) {
				byte ch = nextByte();
				// ESC takes the next byte literally and IAC IAC stands for one IAC; a terminator ends the field unread
				if (ESC == ch || IAC == ch && isMore() && IAC == currByte()) {
					ch = nextByte();
				}
				else if (AcsBaseUtilities.isOneOf(TERMINATORS, ch)) {
					// Stepping back leaves the terminator unread, so isMore and the next field
					// parse see it.
					--m_curridx;
					break;
				}
				escaped.put(ch);
			}
			return Arrays.copyOf(escaped.array(), escaped.position());
		}
	};
	/**
	 * Escapes a suboption value: ESC before bytes that need it and IAC doubled.
	 *
	 * @param inbuf
	 * @return escaped bytes
	 */
	private final static byte[] escapeBytes(final byte[] inbuf) {
		// In the worst case every byte gains a prefix, hence twice the input length.
		AcsByteBuffer escaped = new AcsByteBuffer(inbuf.length * 2);
		for (byte ch : inbuf) {
			if (isOneOf(NEEDS_ESC, ch)) {
				escaped.put(ESC);
			}
			else if (IAC == ch) {
				escaped.put(IAC);
			}
			escaped.put(ch);
		}
		return Arrays.copyOf(escaped.array(), escaped.position());
	}
	/**
	 * For example, hexName((byte) 0xFF, "IAC") gives "ff IAC ".
	 */
	private static final String hexName(byte b, String s) {
		return String.format("%02x %s ", b, s);
	}
	/**
	 * Parses the TN5250 telnet negotiations buffered so far, including IAC SB ones. On the way to the server the user ID,
	 * client seed and password substitute are filled in.
	 *
	 * @return the negotiation bytes to forward
	 * @throws OcIncompletePacketException
	 */
	private synchronized AcsByteBuffer parseTN5250Negotiation(final byte[] newbuf, final int newlen, final AcsTCPTunnel.SourceAndTarget sourceAndTarget)
			throws OcIncompletePacketException {
		StringBuilder sb = new StringBuilder(128);
		sb.append(sourceAndTarget).append(": ");
		// Toward the server, client bytes left over from an earlier incomplete call come first, followed by the new ones.
		final byte[] held = AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER == sourceAndTarget ? m_buf : new byte[] {};
		final byte[] buf = new byte[held.length + newlen];
		System.arraycopy(held, 0, buf, 0, held.length);
		System.arraycopy(newbuf, 0, buf, held.length, newlen);
		List<byte[]> outnegotiation = new ArrayList<byte[]>();
		if (buf.length < 3) {
			// at least IAC, command and option
			throw new OcIncompletePacketException();
		}
		int i = 0;
		while (i < buf.length && IAC == buf[i]) {
			i++;
			sb.append(hexName(IAC, AcsBaseUtilities.TelnetConstants.name(IAC)));
			if (i >= buf.length) {
				throw new OcIncompletePacketException();
			}
			byte cmd = buf[i++];
			sb.append(hexName(cmd, AcsBaseUtilities.TelnetConstants.name(cmd)));
			if (DO != cmd && WILL != cmd && WONT != cmd && SB != cmd) {
				if (SE == cmd) {
					// SE emits the IAC SE that closes the preceding suboption. Other commands that
					// take no option are dropped from the output.
					outnegotiation.add(IAC_SE);
				}
				continue;
			}
			if (i >= buf.length) {
				throw new OcIncompletePacketException();
			}
			byte opt = buf[i++];
			outnegotiation.add(new byte[] { IAC, cmd, opt });
			sb.append(hexName(opt, AcsBaseUtilities.TelnetConstants.name(opt)));
			if (SB == cmd) {
				AcsTN5250ParseSubOption so = new AcsTN5250ParseSubOption(buf, i, NEWENV == opt);
				outnegotiation.add(new byte[] { so.getSBType() });
				sb.append(hexName(so.getSBType(), AcsBaseUtilities.TelnetConstants.sbtypename(so.getSBType())));
				for (;;) {
					if (so.isMore()) {
						sb.append("\n\t\t");
					}
					so.nextVarAndValue();
					byte field = so.getField();
					byte[] var = so.getVar();
					boolean explicitValue = so.isExplicitValue();
					byte[] value = so.getValue();
					String vs = getStringFromAsciiBytes(var);
					if (NEWENV == opt) {
						// The field byte is only written for NEW-ENVIRON, matching how the parser
						// read it.
						outnegotiation.add(new byte[] { field });
						sb.append(hexName(field, AcsBaseUtilities.TelnetConstants.sbfieldname(field)));
					}
					// Toward the server, the USER value is always replaced by the configured user
					// ID. An empty variable name becomes an explicit USER entry.
					if (AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER == sourceAndTarget && VAR == field) {
						if (0 == var.length) {
							// no variable given: send USER with an explicit value
							vs = USER_STR;
							var = VAR_USER;
							explicitValue = true;
						}
						if (USER_STR.equals(vs)) {
							value = getAsciiBytesFromString(m_uid);
						}
					}
					// A variable with an empty name writes nothing, not even a VALUE byte.
					if (0 < var.length) {
						outnegotiation.add(var);
						sb.append(String.format("\"%s\" ", vs));

						// Toward the server, the seed and the password substitute always get a
						// VALUE byte, even when the client sent none.
						if (explicitValue || AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER == sourceAndTarget && (IBMRSEED_STR.equals(vs) || //
								IBMSUBSPW_STR.equals(vs))) {
							outnegotiation.add(new byte[] { VALUE });
							sb.append("01 VALUE ");
						}
						if (AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER == sourceAndTarget && IBMRSEED_STR.equals(vs)) {
							// The client's own seed is dropped and m_clntseed is sent in its
							// place, because the password substitute is computed from m_seeds and
							// has to match the seed the server received.
							value = m_seeds.m_clntseed;
						}
						if (AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER == sourceAndTarget && IBMSUBSPW_STR.equals(vs)) {
							try {
								value = getpasswdsubst();
							} catch (AcsException e) {
								AcsLogUtil.logWarning(e);
								// On failure, 20 zero bytes keep the substitute at the 20-byte
								// length checked in the trace below.
								value = new byte[20];
							}
						}
						if (0 < value.length) {
							outnegotiation.add(escapeBytes(value));
						}
						// This is the only place m_srvrseed is recorded, and getpasswdsubst needs
						// it, so the server's IBMRSEED must be parsed before the client's
						// IBMSUBSPW reaches this method.
						if (IBMRSEED_STR.equals(vs) && AcsTCPTunnel.SourceAndTarget.SERVER_TO_PROXY == sourceAndTarget) {
							m_seeds.m_srvrseed = value;
						}
						if (USER_STR.equals(vs) || DEVNAME_STR.equals(vs) || KBDTYPE_STR.equals(vs) //
								|| CODEPAGE_STR.equals(vs) || CHARSET_STR.equals(vs) || IBMSENDCONFREC_STR.equals(vs)) {
							// text values are traced as strings, the rest in hex
							sb.append(String.format("\"%s\" ", getStringFromAsciiBytes(value)));
						}
						else {
							// flag a seed or password substitute of unexpected length
							final boolean hexStringTooLong = //
									0 < value.length && (IBMRSEED_STR.equals(vs) && 8 != value.length || IBMSUBSPW_STR.equals(vs) && 20 != value.length);
							hexPrintf(sb, "%02x", "", value).append(hexStringTooLong ? " *** " : " ");
						}
					}
					if (!so.isMore()) {
						break;
					}
				}
				// Parsing resumes at the IAC of the closing IAC SE, which the next loop pass
				// handles as an SE command.
				i = so.getFinalOfs();
				sb.append("\n\t ");
			}
			// Once the client sends DO BINARY to the server, parsing stops for this session and
			// later bytes pass through untouched. areConnectionsReady resets the flag when it
			// reconnects.
			if (AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER == sourceAndTarget && DO == cmd && BIN == opt) {
				m_isnegotiatecomplete = true;
			}
		}
		// Capacity is the input length plus 64 bytes for what the rewrite adds. For example, a
		// 100-byte input gives 164.
		int outlen = buf.length + 8 + 1 + 40 + 4 + 1 + 10;
		AcsByteBuffer dataOut = new AcsByteBuffer(outlen);
		// Starting above 160 forces a newline before the first buffer. Each buffer adds two hex
		// digits per byte plus one space, so a 3-byte IAC DO option adds 7. Past 160 the count
		// restarts.
		int linelen = 161;
		for (byte[] obuf : outnegotiation) {
			sb.append(linelen > 160 ? "\n" : " ");// start a new trace line once the current one is long enough
			linelen += (linelen > 160 ? -linelen : 0) + obuf.length * 2 + 1;
			hexPrintf(sb, "%02x", "", obuf);
			dataOut.put(obuf);
		}
		// keep the client's unparsed bytes for the next call; the server's are forwarded as read
		if (AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER == sourceAndTarget) {
			m_buf = i < buf.length ? adjustArraySize(buf, i, buf.length) : new byte[] {};
		}
		AcsLogUtil.logFine(sb);
		return dataOut;
	}
	/**
	 * @param parent
	 * @param host
	 * @param uid
	 * @param pwd
	 * @throws AcsNoSuchAlgorithmException
	 */
	public Acs5250ConsoleTunnel(Component parent, String host, String uid, String pwd) throws AcsNoSuchAlgorithmException {
		m_parent = parent;
		m_seeds.m_clntseed = generateRandomSeed();
		// A null user ID or password becomes empty. The user ID is trimmed and upper-cased with
		// the US locale, so case mapping does not depend on the default locale.
		m_uid = null != uid ? uid.trim().toUpperCase(LOC_US) : "";
		m_pwd = null != pwd ? pwd : "";
		m_host = host;
		m_keepaliveTimer = new Timer(getNameHint() + ": keepalive thread", true /*daemon*/);
		// The first keepalive runs after 30 s, then every 30 s. The daemon thread does not keep
		// the JVM alive.
		m_keepaliveTimer.schedule(new KeeperAliver(), 30000L, 30000L);
	}
	/**
	 * Recreates connection if needed.
	 *
	 * @throws IOException
	 */
	private synchronized void connectToServerIfNeeded() throws IOException {
		if (null != m_toServer && !m_toServer.isClosed()) {
			return;
		}
		// The server is asked over STS whether SSL is allowed, and the well-known port for that
		// mode is used. The STS connection is closed either way.
		int port = 20000;
		AcsOperative op = null;
		boolean useSSL = true;
		try {
			op = new AcsStsOperative(m_host, false, port);
			useSSL = op.getiplmode(m_parent).isAllowedSsl();
		} catch (AcsException e) {
			throw new IOException(e);
		} finally {
			if (null != op) {
				op.close();
			}
		}
		port = AcsPortMapper.AcsPort.DST.getWellKnownPort(useSSL);
		m_toServer = useSSL ? SSLSocketFactory.getDefault().createSocket() : new Socket();
		if (m_toServer instanceof SSLSocket) {
			AcsBaseUtilities.checkServerHostName((SSLSocket) m_toServer);
		}
		AcsBaseUtilities.bindIfNeededAndConnect(m_toServer, new InetSocketAddress(m_host, port));
	}
	/**
	 * Returns the password substitute for the configured user.
	 *
	 * @return password substitute
	 * @throws AcsException
	 */
	private byte[] getpasswdsubst() throws AcsException {
		String addr = m_host;
		boolean useSSL = false;
		int port = 21000;
		AcsStsOperative acq = null;
		boolean usesDES = true;
		try {
			acq = new AcsStsOperative(addr, useSSL, port);
			// The user's encryption type decides how the substitute is generated. The STS
			// connection is closed even if the query throws.
			usesDES = acq.getencryptiontype(m_uid).isEncryptedDES();
		} finally {
			if (null != acq) {
				acq.close();
			}
		}
		return AcsStsOperative.generatePasswordSubstitute(m_uid, m_pwd, m_seeds, usesDES);
	}
	/**
	 * @see com.ibm.iaccess.oc.AcsTCPTunnel#getLocalPort()
	 */
	@Override
	public int getLocalPort() {
		return m_localPort;
	}
	/**
	 * Binds the local listening socket.
	 *
	 * @return the local port, or 0 if binding failed
	 * @see com.ibm.iaccess.oc.AcsTCPTunnel#prepare()
	 */
	@Override
	public int prepare() {
		try {
			m_srvSock = new ServerSocket();
			// bind(null) picks a free ephemeral port on the wildcard address. The backlog of 1
			// allows one pending connection.
			m_srvSock.bind(null, 1);
			m_localPort = m_srvSock.getLocalPort();
			AcsLogUtil.logFine("listening on port " + m_localPort);
		} catch (IOException e) {
			AcsLogUtil.logWarning(e);
		}
		return m_localPort;
	}
	/**
	 * Waits for a connection from the local client if none is open.
	 *
	 * @return socket to the local client
	 * @throws IOException
	 */
	private synchronized Socket connectToPcIfNeeded() throws IOException {
		while (null == m_toPc || m_toPc.isClosed()) {
			// ACCEPT_WAIT is marked again before every accept, including after a rejected remote
			// connection, which restarts the keepalive's 33-second limit.
			m_timeStamps.mark(LastPerformedTimestamps.ACCEPT_WAIT);
			m_toPc = m_srvSock.accept();
			if (!m_toPc.getInetAddress().isLoopbackAddress()) {
				// only connections from the local machine are accepted
				AcsLogUtil.logWarning("Possible malicious activity? 5250 proxy connection request received from " + m_toPc.getRemoteSocketAddress());
				m_toPc.close();
				continue;
			}
			// Clearing ACCEPT_WAIT stops the keepalive from shutting the tunnel down.
			m_timeStamps.clear(LastPerformedTimestamps.ACCEPT_WAIT);
			m_timeStamps.mark(LastPerformedTimestamps.ACCEPT_SUCCESSFUL);
		}
		return m_toPc;
	}
	/**
	 * Gets the channel from the client to the proxy.
	 *
	 * @return readable channel
	 * @throws IOException
	 */
	private ReadableByteChannel client2proxy() throws IOException {
		// Each call wraps the current socket's stream and blocks in accept until a local client
		// connects.
		return Channels.newChannel(connectToPcIfNeeded().getInputStream());
	}
	/**
	 * Gets the channel from the proxy to the client.
	 *
	 * @return writeable channel
	 * @throws IOException
	 */
	private WritableByteChannel proxy2client() throws IOException {
		return Channels.newChannel(connectToPcIfNeeded().getOutputStream());
	}
	/**
	 * Gets the channel from the proxy to the server, creating it if needed.
	 *
	 * @return writeable channel
	 * @throws IOException
	 */
	private WritableByteChannel proxy2server() throws IOException {
		// The channel is created once and cached until areConnectionsReady clears it.
		if (null != m_proxy2serverChannel) {
			return m_proxy2serverChannel;
		}
		connectToServerIfNeeded();
		WritableByteChannel temp = Channels.newChannel(m_toServer.getOutputStream());
		m_proxy2serverChannel = temp;
		return temp;
	}
	/**
	 * Gets the channel from the server to the proxy, creating it if needed.
	 *
	 * @return readable channel
	 * @throws IOException
	 */
	private ReadableByteChannel server2proxy() throws IOException {
		if (null != m_server2proxyChannel) {
			return m_server2proxyChannel;
		}
		connectToServerIfNeeded();
		ReadableByteChannel temp = Channels.newChannel(m_toServer.getInputStream());
		m_server2proxyChannel = temp;
		return temp;
	}
	/**
	 * Reopens both connections if either of them is closed.
	 *
	 * @return false if the listening socket is not open
	 * @throws IOException
	 */
	@Override
	protected synchronized boolean areConnectionsReady() throws IOException {
		if (null == m_srvSock || m_srvSock.isClosed()) {
			return false;
		}
		if (null != m_toServer && !m_toServer.isClosed() && null != m_toPc && !m_toPc.isClosed()) {
			return true;
		}
		try {
			m_timeStamps.mark(LastPerformedTimestamps.CONNECTION_SEQUENCE_STARTED);
			if (null != m_toPc) {
				m_toPc.close();
			}
			// The cached channels wrap the old sockets' streams. They must be dropped before
			// reconnecting, or proxy2server and server2proxy would hand them out again.
			m_server2proxyChannel = null;
			m_proxy2serverChannel = null;
			if (null != m_toServer) {
				m_toServer.close();
			}
			// A fresh session negotiates anew, so parsing is switched back on and the last
			// client's unparsed bytes are dropped.
			m_isnegotiatecomplete = false;
			m_buf = new byte[] {};
			// The local client is awaited before the server connection is opened.
			connectToPcIfNeeded();
			connectToServerIfNeeded();
			m_timeStamps.mark(LastPerformedTimestamps.CONNECTION_SEQUENCE_COMPLETE_SUCCESS);
		} catch (IOException ioe) {
			m_timeStamps.mark(LastPerformedTimestamps.CONNECTION_SEQUENCE_COMPLETE_FAIL);
			throw ioe;
		}
		return true;
	}
	/**
	 * Connects if needed and reads from client to proxy channel.
	 *
	 * @param dataIn
	 * @return number of bytes read
	 * @throws IOException
	 */
	@Override
	protected int readFromClient2proxy(AcsByteBuffer dataIn) throws IOException {
		int bytesread = client2proxy().read(dataIn.getByteBuffer());
		m_timeStamps.mark(isParsingNeeded() ? LastPerformedTimestamps.BYTES_PC2PROXY_PRENEGOTIATE : LastPerformedTimestamps.BYTES_PC2PROXY_POSTNEGOTIATE);
		return bytesread;
	}
	/**
	 * Connects if needed and writes from proxy to client.
	 *
	 * @param dataOut
	 * @return this
	 * @throws IOException
	 */
	@Override
	protected AcsTCPTunnel writeFullyFromProxy2client(AcsByteBuffer dataOut) throws IOException {
		dataOut.remaining();
		writeFully(proxy2client(), dataOut.getByteBuffer());
		m_timeStamps.mark(isParsingNeeded() ? LastPerformedTimestamps.BYTES_PROXY2PC_PRENEGOTIATE : LastPerformedTimestamps.BYTES_PROXY2PC_POSTNEGOTIATE);
		return this;
	}
	/**
	 * Connects if needed and writes from proxy to server, rewriting negotiations until they are complete.
	 *
	 * @param dataOut
	 * @return this
	 * @throws IOException
	 */
	@Override
	protected AcsTCPTunnel writeFullyFromProxy2server(AcsByteBuffer dataOut) throws IOException {
		if (isParsingNeeded()) {
			try {
				// dataOut is passed as its array plus limit, so its content must start at index 0.
				// The rewritten buffer replaces it and is flipped below before writing.
				dataOut = parseTN5250Negotiation(dataOut.array(), dataOut.limit(), AcsTCPTunnel.SourceAndTarget.PROXY_TO_SERVER);
			} catch (OcIncompletePacketException e) {
				AcsLogUtil.logSevere(e);
				throw new IOException(e);
			}
			dataOut.flip();
		}
		AcsLogUtil
				.logFine("Temp debug tracepoint. Writing from proxy to server:\n" + new AcsBaseUtilities.AcsFormatBytes(dataOut.array(), dataOut.position(), dataOut.limit()).toString());
		writeFully(proxy2server(), dataOut.getByteBuffer());
		m_timeStamps.mark(isParsingNeeded() ? LastPerformedTimestamps.BYTES_PROXY2SERVER_PRENEGOTIATE : LastPerformedTimestamps.BYTES_PROXY2SERVER_POSTNEGOTIATE);
		return this;
	}
	/**
	 * Writes data to channel
	 *
	 * @param wbc
	 * @param data
	 * @throws IOException
	 */
	private void writeFully(WritableByteChannel wbc, ByteBuffer data) throws IOException {
		int sent = 0;
		int total = data.remaining();
		while (sent < total) {
			// A single write may send only part of the buffer, so this loops until all of it is
			// sent.
			sent += wbc.write(data);
		}
		if (isParsingNeeded()) {
			AcsLogUtil.logFine(m_toServer.toString() + " " + total);
		}
	}
	/**
	 * Reads from the server to proxy.
	 *
	 * @param dataIn
	 * @return number of bytes read, or 0 if a negotiation is incomplete
	 * @throws IOException
	 */
	@Override
	protected int readFromServer2proxy(AcsByteBuffer dataIn) throws IOException {
		int senttotal = server2proxy().read(dataIn.getByteBuffer());
		m_timeStamps.mark(isParsingNeeded() ? LastPerformedTimestamps.BYTES_SERVER2PROXY_PRENEGOTIATE : LastPerformedTimestamps.BYTES_SERVER2PROXY_POSTNEGOTIATE);
		if (0 < senttotal && isParsingNeeded()) {
			AcsLogUtil.logFine(m_toServer.toString() + " " + senttotal);
			try {
				// The returned buffer is discarded. Server bytes are forwarded as read, and
				// parsing here only captures the server seed and writes the trace.
				// dataIn.position() serves as the length because the buffer has not been flipped
				// yet.
				parseTN5250Negotiation(dataIn.array(), dataIn.position(), AcsTCPTunnel.SourceAndTarget.SERVER_TO_PROXY);
			} catch (OcIncompletePacketException e) {
				AcsLogUtil.logFine(e);
				return 0;
			}
		}
		m_timeStamps.mark(isParsingNeeded() ? LastPerformedTimestamps.BYTES_SERVER2PROXY_PRENEGOTIATE : LastPerformedTimestamps.BYTES_SERVER2PROXY_POSTNEGOTIATE);
		return senttotal;
	}
	/**
	 * To start over with a new negotiation.
	 *
	 * @see com.ibm.iaccess.oc.AcsTCPTunnel#terminateConnections()
	 */
	@Override
	protected void terminateConnections() {
		try {
			if (null != m_toPc) {
				m_toPc.close();
			}
		} catch (IOException e) {
			AcsLogUtil.logWarning(e);
		}
		try {
			if (null != m_toServer) {
				m_toServer.close();
			}
		} catch (IOException e) {
			AcsLogUtil.logWarning(e);
		}
		m_timeStamps.mark(LastPerformedTimestamps.TERMINATE);
	}
	/* (non-Javadoc)
	 * @see com.ibm.iaccess.oc.AcsTCPTunnel#getNameHint()
	 */
	@Override
	protected final String getNameHint() {
		return "5250 proxy: " + m_host;
	}
	/**
	 * To completely close the connection
	 *
	 * @see com.ibm.iaccess.oc.AcsTCPTunnel#terminateAllConnections()
	 */
	@Override
	protected void terminateAllConnections() {
		terminateConnections();
		try {
			m_srvSock.close();
		} catch (IOException e) {
			AcsLogUtil.logWarning(e);
		}
		m_keepaliveTimer.cancel();
		m_timeStamps.mark(LastPerformedTimestamps.TERMINATE_ALL);
	}
	@Override
	public void writeDumpData(Writer w) throws IOException {
		w.write("-----Begin dump of 5250 proxy : " + this + "\n");
		w.write("\tRemote address: " + m_host + "\n");
		w.write("\tUser ID: " + m_uid + "\n");
		w.write("\tLocal port: " + m_localPort + "\n");
		w.write("\tNegotiation complete?: " + m_isnegotiatecomplete + "\n");
		w.write("\tServer Socket: " + m_srvSock + "\n");
		w.write("\tLocalhost Socket: " + m_toPc + "\n");
		w.write("\tSocket to server: " + m_toServer + "\n");
		w.write("\tIs explicitly shut down?: " + isShutdown() + "\n");
		w.write("\tLast performed timestamps:\n");
		for (LastPerformedTimestamps ts : LastPerformedTimestamps.values()) {
			long millisSinceEpoch = m_timeStamps.getTimestamp(ts);
			w.write("\t\t'" + ts.getDesc() + "': " + (TimeStamper.INVALID_TIMESTAMP == millisSinceEpoch ? "----" : new Date(m_timeStamps.getTimestamp(ts))) + "\n");
		}
		w.write("\tSeconds elapsed since:\n");
		for (LastPerformedTimestamps ts : LastPerformedTimestamps.values()) {
			long timeMarked = m_timeStamps.getTimestamp(ts);
			w.write("\t\t'" + ts.getDesc() + "': "
					+ (TimeStamper.INVALID_TIMESTAMP == timeMarked ? "----" : (m_timeStamps.millisSince(ts) / 1000.0)) + "\n");
		}
		w.write("-----End dump of 5250 proxy : " + this + "\n");
	}
}
