package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsByteBuffer;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDblKeyHashMap;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPortMapper;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsNoSuchAlgorithmException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsHmcUtils implements AcsConstants
{
	INSTANCE;

	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public enum HmcCapability
	{
		BEING_AN_HMC("ishmc"), //$NON-NLS-1$
		CREDLESSFASTPATH("clfp"), //$NON-NLS-1$
		REMOTESESTOK("rmst"), //$NON-NLS-1$
		LANGINFASTPATH("lang");
		
		final String m_str;
		HmcCapability(String str)
		{
			m_str = str;
		}
		static public List<HmcCapability> getFromStrings(List<HmcCapability> result, String... strings)
		{
			List<String> options = Arrays.asList(strings);
			for (HmcCapability cap : values())
			{
				if (options.contains(cap.m_str))
				{
					result.add(cap);
				}
			}
			return result;
		}
	};

	private static AcsDblKeyHashMap<String /* hostDeviceName */, Boolean /* secure */, List<HmcCapability>> g_cachedCapabilities =
			new AcsDblKeyHashMap<String, Boolean, List<HmcCapability>>();

	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class HmcValidationException extends AcsException
	{
		private static final long serialVersionUID = 1L;

		@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
		public enum Reasons
		{
			HMC_FASTPATH_FSP_NOEXIST(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_FSP_NOEXIST),
			HMC_FASTPATH_LPAR_NOEXIST(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_LPAR_NOEXIST),
			HMC_FASTPATH_NOT_AN_HMC(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_NOT_AN_HMC),
			HMC_FASTPATH_NOT_ENABLED(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_NOT_ENABLED),
			HMC_OPTIONS_NOT_SET(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_HMC_ADV_CONFIG_REQUIRED);
			private String m_mriKey;
			private AcsMessage.MESSAGETYPE m_msgType;

			Reasons(AcsMessage.MESSAGETYPE msgType, String mriKey)
			{
				this.m_msgType = msgType;
				this.m_mriKey = mriKey;
			}

			public AcsMessage getMessage()
			{
				return new AcsMessage(m_msgType, m_mriKey);
			}
		}

		public HmcValidationException(Reasons reason)
		{
			super(reason.getMessage());
		}
	}

	private static final byte[] cwbDecode(byte[] seed, byte[] publickey, byte[] inputBytes)
	{
		for (int i = 0; i < inputBytes.length; ++i)
		{
			inputBytes[i] = (byte)((inputBytes[i] ^ seed[i % 7]) - publickey[i % 8]);
		}
		return inputBytes;
	}

	/**
	 * @param sc
	 *            the System Config
	 * @param userid
	 *            language to send; if null, the locale used for remote commands is sent; if empty, none is sent
	 * @return an sestok
	 * @throws HmcValidationException
	 * @throws IOException
	 */
	public static String fastpathForSystem(AcsSystemConfig sc, String userid) throws IOException,
			HmcValidationException
	{
		validateHMCFastpathOpts(sc, false, false);

		Socket socket = null;
		boolean isSecure = (sc.getSystemConsoleType() == AcsSystemConfig.SystemConsoleType.HMC_SSL);
		try
		{
			socket = isSecure ? SSLSocketFactory.getDefault().createSocket() : new Socket();
			AcsBaseUtilities.bindIfNeededAndConnect(
					socket,
					new InetSocketAddress(sc.getSystemServiceAddress(), AcsPortMapper.AcsPort.HMC.getWellKnownPort(isSecure)),
					7000);
			socket.setSoTimeout(7000);
			if (isSecure)
			{
				SSLSocket ssls = (SSLSocket)socket;
				AcsBaseUtilities.checkServerHostName(ssls);
				ssls.startHandshake();
			}

			byte[] buffer = new byte[500];
			// check availability of hmc fastpath server
			int numbytes = socket.getInputStream().read(buffer);
			if (0 < numbytes)
			{
				// hmc fastpath server is up and politely requests that we shall have our user environment
				socket.getOutputStream().write(AcsBaseUtilities.TelnetConstants.WILLENVTERM);
				// hmc says do you have a user environment?
				numbytes = socket.getInputStream().read(buffer);
				if (AcsBaseUtilities.TelnetConstants.SBENVSENDUSER.length <= numbytes
						&& AcsBaseUtilities.ispattern(buffer, 0, AcsBaseUtilities.TelnetConstants.SBENVSENDUSER))
				{
					// we send a user environment with a session token request

					String sharedOrDedicated = sc.getHMCFastpathIsShared() ? "SHARED=" : "DEDICATED="; //$NON-NLS-1$//$NON-NLS-2$
					String fastpathString = String
							.format("SYSTEM=%s,PARTITION=%d,%s", getFastpathFSPString(sc), //$NON-NLS-1$
									sc.getHMCFastpathPartition(), sharedOrDedicated);

					// LANG=xx_xx optional - language to use when connecting
					// split into two ifs so can tell difference between empty string and null
					if (null == userid)
					{
						// Nothing passed in, so use the locale used for remote commands.
						fastpathString += ",LANG=" + getLocaleUsedForHMCFastpath(); //$NON-NLS-1$
						
					}
					else if (AcsStringUtil.isValidNonEmptyString(userid))
					{
						// Non-null and non-empty, use it
						fastpathString += ",LANG=" + userid.trim(); //$NON-NLS-1$
					}

					AcsByteBuffer userInfoBuffer = new AcsByteBuffer(AcsBaseUtilities.TelnetConstants.SBENVISUSER.length
							+ "FASTPATH".length() + 1 + fastpathString.length() + AcsBaseUtilities.TelnetConstants.IAC_SE.length); //$NON-NLS-1$

					AcsLogUtil.logFine("Requesting a session token with fpstr '" + fastpathString + "'"); //$NON-NLS-1$//$NON-NLS-2$
					userInfoBuffer.put(AcsBaseUtilities.TelnetConstants.SBENVISUSER)
							.putStringAsAscii("FASTPATH") //$NON-NLS-1$
							.put((byte)1) // just a byte with value 1
							.putStringAsAscii(fastpathString).put(AcsBaseUtilities.TelnetConstants.IAC_SE);

					socket.getOutputStream().write(userInfoBuffer.array());

					numbytes = socket.getInputStream().read(buffer); // we should get user logged in or not.
					if (AcsBaseUtilities.ispattern(buffer, 0, AcsBaseUtilities.TelnetConstants.TOK0))
					{

						AcsByteBuffer tok0 = new AcsByteBuffer(
								buffer,
								AcsBaseUtilities.TelnetConstants.TOK0.length,
								numbytes - AcsBaseUtilities.TelnetConstants.TOK0.length);
						short toklen = tok0.getShort();
						String sestok = "SESTOK=" + tok0.getStringFromAscii(toklen); //$NON-NLS-1$
						AcsLogUtil.logFine("Got session token '" + fastpathString + "'"); //$NON-NLS-1$//$NON-NLS-2$
						return sestok;
					}
				}
			}
			// if any of the checks above didn't work out, then we return an
			// empty string instead of null.

		}
		finally
		{
			try
			{
				if (null != socket)
				{
					socket.close();
				}
			}
			catch (IOException e)
			{
			}
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * @param sc
	 *            the System Config
	 * @return tm*serial
	 */
	private static CharSequence getFastpathFSPString(AcsSystemConfig sc)
	{
		return sc.getHMCFastpathFSPTypeModel() + '*' + sc.getHMCFastpathFSPSerial();
	}

	/**
	 * @param hostname
	 *            the host to connect to
	 * @param isSecure
	 *            secure
	 * @return the capabilities of the passed host
	 * @throws IOException
	 *             if anything goes wrong - the effect is that the HMC in question does not exist.
	 */
	public static List<HmcCapability> getHmcCapabilities(String hostname, boolean isSecure) throws IOException
	{
		List<HmcCapability> caps = null;

		caps = g_cachedCapabilities.get(hostname, isSecure);
		if (null != caps)
		{
			AcsLogUtil.logFine("Found cached capabilities for " + hostname + "/" + isSecure + ":" + " " + caps);
			return caps;
		}
		else
		{
			caps = new ArrayList<HmcCapability>();
		}

		Socket socket = null;
		try
		{
			socket = isSecure ? SSLSocketFactory.getDefault().createSocket() : new Socket();
			AcsBaseUtilities.bindIfNeededAndConnect(socket,
					new InetSocketAddress(hostname, AcsPortMapper.AcsPort.HMC.getWellKnownPort(isSecure)), 7000);
			socket.setSoTimeout(7000);

			if (isSecure)
			{
				SSLSocket ssls = (SSLSocket)socket;
				AcsBaseUtilities.checkServerHostName(ssls);
				ssls.startHandshake();
			}

			byte[] buffer = new byte[500];
			// check availability of hmc 5250 proxy
			int numbytes = socket.getInputStream().read(buffer);
			if (0 >= numbytes)
			{
				return cacheHmcCap(hostname, isSecure, caps);
			}
			// will do cwb
			socket.getOutputStream().write(AcsBaseUtilities.TelnetConstants.DOCWB);
			// hmc says will do
			numbytes = socket.getInputStream().read(buffer);
			if (AcsBaseUtilities.TelnetConstants.WILLCWB.length > numbytes
					|| !AcsBaseUtilities.ispattern(buffer, 0, AcsBaseUtilities.TelnetConstants.WILLCWB))
			{
				return cacheHmcCap(hostname, isSecure, caps);
			}

			byte[] seed = null;
			try
			{
				seed = AcsBaseUtilities.generateRandomSeed();
			}
			catch (AcsNoSuchAlgorithmException e)
			{
				AcsSpiLayer.logSevere("***generate random seed: %s", e); //$NON-NLS-1$
				seed = new byte[8];
			}
			for (int i = 0; i < seed.length; i++)
			{
				if (AcsBaseUtilities.isOneOf(AcsBaseUtilities.TelnetConstants.NEEDS_ESC, seed[i]) || (byte)-1 == seed[i])
				{
					seed[i] = 'X';
				}
			}

			socket.getOutputStream().write(AcsBaseUtilities.TelnetConstants.CWBSEED);
			socket.getOutputStream().write(seed);
			socket.getOutputStream().write(AcsBaseUtilities.TelnetConstants.IAC_SE);

			numbytes = socket.getInputStream().read(buffer);
			if (!AcsBaseUtilities.ispattern(buffer, 0, AcsBaseUtilities.TelnetConstants.CWBHASH))
			{
				// If we didn't get the hash, then just give up on detecting the HMC
				return cacheHmcCap(hostname, isSecure, caps);
			}

			// trim the CWBHASH from the buffer
			System.arraycopy(buffer, AcsBaseUtilities.TelnetConstants.CWBHASH.length, buffer, 0, numbytes
					- AcsBaseUtilities.TelnetConstants.CWBHASH.length);

			// decode just the hash
			cwbDecode(AcsBaseUtilities.TelnetConstants.MASK_SHARED_WITH_HMC_5250PROXY, seed, buffer);

			// compare the decoded hash with the value shared with the hmc 5250 proxy
			boolean hmcHashMatches = AcsBaseUtilities.ispattern(buffer, 0,
					AcsBaseUtilities.TelnetConstants.REAL_VALUE_SHARED_WITH_HMC_5250PROXY);

			if (!hmcHashMatches)
			{
				return cacheHmcCap(hostname, isSecure, caps);
			}

			// Yes, this is an HMC.

			caps.add(HmcCapability.BEING_AN_HMC);

			try
			{
				// ask the hmc proxy for its version

				socket.getOutputStream().write(AcsBaseUtilities.TelnetConstants.CWBSENDVER);
				socket.getOutputStream().write(AcsBaseUtilities.TelnetConstants.IAC_SE);

				// hmc gives us a comma separated list of its capabilities
				numbytes = socket.getInputStream().read(buffer);
				if (!AcsBaseUtilities.ispattern(buffer, 0, AcsBaseUtilities.TelnetConstants.CWBISVER))
				{
					return cacheHmcCap(hostname, isSecure, caps);
				}
				HmcCapability.getFromStrings(
						caps,
						new AcsByteBuffer(
								buffer,
								AcsBaseUtilities.TelnetConstants.CWBISVER.length,
								numbytes - AcsBaseUtilities.TelnetConstants.CWBISVER.length
										- AcsBaseUtilities.TelnetConstants.IAC_SE.length).getStringFromAscii(-1)
								.toLowerCase(LOC_US).split(",")); //$NON-NLS-1$
				return cacheHmcCap(hostname, isSecure, caps);
			}
			catch (IOException connectProblem)
			{
				// ignore - the HMC was already found, so cache what we have
				return cacheHmcCap(hostname, isSecure, caps);
			}
		}
		finally
		{

			try
			{
				if (null != socket)
				{
					socket.close();
				}
			}
			catch (IOException e)
			{
				// ignore - the point is to make sure the socket gets closed
			}
		}

	}

	private static List<HmcCapability> cacheHmcCap(String hostname, boolean isSecure, List<HmcCapability> caps)
	{
		AcsLogUtil.logFine("Caching capabilities for " + hostname + "/" + isSecure + ":" + " " + caps);
		g_cachedCapabilities.put(hostname, isSecure, caps);
		return caps;
	}

	private static Locale getLocaleUsedForHMCFastpath()
	{
		return AcsHmcConnection.getLocaleUsedForRemoteCommands();
	}

	/**
	 * @param hostname
	 *            this name or address
	 * @param isSecure
	 *            secure
	 * @return true iff the 5250 proxy behind the HMC with the given name answers and answers the secret question
	 *         correctly in the first contact handshake.
	 * @throws IOException
	 *             if anything goes wrong in connecting to the 5250 proxy of the HMC
	 */
	public static boolean isItHmc(String hostname, boolean isSecure) throws IOException
	{
		return getHmcCapabilities(hostname, isSecure).contains(HmcCapability.BEING_AN_HMC);
	}

	/**
	 * Validate that the HMC configuration is enabled and filled out correctly.
	 * 
	 * @throws HmcValidationException
	 */
	public static void validateHMCFastpathOpts(AcsSystemConfig sc, boolean debug, boolean validateForm)
			throws HmcValidationException
	{
		if (!AcsStringUtil.isValidNonEmptyStrings(sc.getHMCFastpathFSPTypeModel(), sc.getHMCFastpathFSP(),
				sc.getHMCFastpathFSPSerial(), debug ? sc.getHMCFastpathUser() : ",") //$NON-NLS-1$
				|| 0 >= sc.getHMCFastpathPartition())
		{
			throw new HmcValidationException(HmcValidationException.Reasons.HMC_OPTIONS_NOT_SET);

		}
		if (sc.getSystemConsoleType() == AcsSystemConfig.SystemConsoleType.LAN_CONSOLE)
		{
			throw new HmcValidationException(HmcValidationException.Reasons.HMC_FASTPATH_NOT_AN_HMC);
		}
		if (validateForm && !sc.getHMCFastpathIsEnabled())
		{
			throw new HmcValidationException(HmcValidationException.Reasons.HMC_FASTPATH_NOT_ENABLED);
		}
	}
}
