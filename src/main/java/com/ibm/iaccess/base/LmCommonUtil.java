/*
 * Holds helpers shared by the server and its callers. The server's port is kept in user
 * preferences: setPort writes it and getPort reads it back. sendRequestToServer uses that port to
 * send one serialized LmRequest to the loopback address and read one LmReply. pingServer wraps
 * that exchange and turns any failure into FAIL, so callers can ask whether a server is up.
 * getKeyData builds a short string once per JVM and caches it; the server returns it for
 * GET_KEY_DATA requests.
 */
package com.ibm.iaccess.base;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
public enum LmCommonUtil
{
	/**
	 * This is the only constant, and every member is static, so the enum just holds the static
	 * helpers.
	 */
	INSTANCE;

	// The server port is kept in the user preferences.
	private static Preferences m_prefPort = Preferences.userRoot().node(isMac() ? "com/ibm/iaccess_lm" : "com/ibm/iaccess/base");
	/**
	 * Cache for getKeyData: it is null until the first call, then holds the same string for the
	 * life of the JVM.
	 */
	private static String m_keyData = null;
	
	private static final String PORT_NUMBER = "Function Admin Timestamp";
	private static final String MTSTR = ""; 
	
	/**
	 * Synchronized so that concurrent RequestHandler threads share one cached value instead of
	 * each building its own random string.
	 */
	synchronized static String getKeyData()
	{
		if( null != m_keyData ) return m_keyData;

		StringBuilder sbKeyData = new StringBuilder( 64 );
		sbKeyData.append( System.getProperty( "user.name", MTSTR ) );
		sbKeyData.append( System.getProperty( "os.name", MTSTR ) );
		sbKeyData.append( System.getProperty( "user.dir", MTSTR ) );
		sbKeyData.append( System.getProperty( "user.home", MTSTR ) );
		// The fixed suffix keeps the source text non-empty even when every property is missing, so
		// charAt below always has an index to pick.
		sbKeyData.append( "Behemoth" );
		
		// Pick random characters of the collected text, one per unit of capacity.
		StringBuilder sbKeyDataPart = new StringBuilder( 8 );
		// A StringBuilder created with capacity 8 makes this loop run eight times, giving an
		// eight-character result.
		for( int n = sbKeyDataPart.capacity(); n > 0; --n )
		{
			// Math.random() is below 1, so the index runs from 0 to length-1; with a 40-character
			// source, a random value of 0.5 picks index 20.
			sbKeyDataPart.append( sbKeyData.charAt( (int)(Math.random() * sbKeyData.length()) ) );
		}
		
		return m_keyData = sbKeyDataPart.toString();
	}
	
	/**
	 * Syncs first so that a port written by another process's setPort is seen. A missing key falls
	 * back to the text "null", which fails to parse, so both an absent port and a non-numeric
	 * value give -1.
	 */
	public static int getPort()
	{
		try {
			m_prefPort.sync();
		} catch (BackingStoreException e) {
			// sync failures on Mac are not reported
			if (!ManagementFactory.getOperatingSystemMXBean().getName().
					toLowerCase(java.util.Locale.US).startsWith("mac")) 
				e.printStackTrace();
		}
		String portstr = m_prefPort.get(PORT_NUMBER, "null");
		int port;
		try	{
			 port = Integer.parseInt(portstr);
		} catch (NumberFormatException nfe) {
			return -1;
		}	
		return port;
	}
	
	private static boolean isMac(){
		return ManagementFactory.getOperatingSystemMXBean().getName(). toLowerCase(java.util.Locale.US).startsWith("mac");
	}

	/**
	 * Stores the port as decimal text, so 51234 becomes "51234", and flushes it so that other JVMs
	 * calling getPort see it; a flush failure is only printed.
	 */
	public static void setPort(int i){
		m_prefPort.put(PORT_NUMBER, i+MTSTR);
		try {
			m_prefPort.flush();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends GET_KEY_DATA because the server answers that request with SUCCESS. The 8000 ms connect
	 * and 2000 ms read timeouts stop a dead or hung server from blocking the caller for long.
	 */
	public static LmReply.ReplyCode pingServer()
	{
		LmRequest req = new LmRequest();
		req.m_metadata = "Sam K.";
		req.m_type = LmRequest.ReqTypeEnum.GET_KEY_DATA;
		
		try
		{
			return sendRequestToServer( req, 8000, 2000 ).m_replyCode;
		}
		catch( Exception e )
		{
			// Any failure to reach the server counts as the server not running.
			return LmReply.ReplyCode.fromBool( false );
		}
	}
	
	/**
	 * Returns a FAIL reply without connecting when getPort gives a negative value. The request is
	 * written and flushed before the ObjectInputStream is built, because that constructor blocks
	 * while reading a stream header that the server only sends after reading the request.
	 */
	static LmReply sendRequestToServer( LmRequest request, int connectTimeout, int readTimeout ) throws IOException, ClassNotFoundException
	{
		try ( Socket sock = new Socket() )
		{
			int port = getPort();
			if( 0 > port )
			{
				LmReply reply = new LmReply();
				reply.m_replyCode = LmReply.ReplyCode.FAIL;
				return reply;
			}
			sock.connect( new InetSocketAddress( getLoopbackAddress(), port ), connectTimeout );
			try ( ObjectOutputStream objOutSt = new ObjectOutputStream( sock.getOutputStream() ) )
			{
				objOutSt.writeObject( request );
				objOutSt.flush();
				
				// Set only after the request is sent, so it bounds just the wait for the reply; if
				// it expires, a SocketTimeoutException goes to the caller.
				sock.setSoTimeout( readTimeout );
				
				try( ObjectInputStream objInpSt = new ObjectInputStream( sock.getInputStream() ) )
				{
					LmReply reply = (LmReply)objInpSt.readObject();
					return reply;
				}
			}
		}
	}

	/**
	 * @return the IP address of the loopback interface
	 */
	public static InetAddress getLoopbackAddress()
	{
		// If this property is set, then try to get the hostname's address first.
	    boolean alternateLocalHostLM2 = Boolean.getBoolean("com.ibm.iaccess.alternateLocalHostLM2");
	    // When this property is true, the local host's resolved address is used first; if lookup
	    // fails, the steps below are tried.
	    if (alternateLocalHostLM2) {
	    	try {
	    		return InetAddress.getLocalHost();
	    	} catch (UnknownHostException e) {
	    		// suppress this exception as we'll simply drop down
	    		// to one of the other approaches if this one does not work
	    	}	    	
	    }	
	    
	    InetAddress[] addrArr;
	    try
	    {
	    	// Calling InetAddress.getAllByName( null ) returns the addresses of the loopback interface.
	    	addrArr = InetAddress.getAllByName( (String) null );
	    	// On success, the first address returned is used.
	    	return addrArr[0];
	    }
	    catch( UnknownHostException ue )
	    {
	    	byte[] ipv6Lo = new byte[] {  0,0, 0,0, 0,0, 0,0, 0,0, 0,0, 0,0, 0,1 };
	    	byte[] ipv4Lo = new byte[] { 127, 0, 0, 1 };

	    	// If the lookup fails, the address is built from one of the two byte arrays, chosen by
	    	// java.net.preferIPv6Addresses (false when unset); if that also fails, the method
	    	// returns null.
	    	boolean bPreferIpv6Addys = Boolean.parseBoolean( System.getProperty( "java.net.preferIPv6Addresses", Boolean.FALSE.toString() ) );
	    	
	    	InetAddress addr = null;
	    	try { addr = InetAddress.getByAddress( bPreferIpv6Addys ? ipv6Lo : ipv4Lo ); } catch( UnknownHostException uhe2 ){}
	    	
	    	return addr;
	    }
	}

	/**
	 * Copyright notice put on the classes, interfaces and annotations of this package.
	 */
	@Retention(RetentionPolicy.CLASS) @Target(value={ElementType.TYPE,ElementType.ANNOTATION_TYPE})
	public @interface Copyright
	{
		// CLASS retention keeps this annotation in class files, but it cannot be read through
		// reflection at run time.
		String value();
		String COPYRIGHT = "Licensed Materials - Property of IBM\n" + 
						   "5733-XJ1\n" + 
						   "(C) Copyright IBM Corp. 2012, 2017.\n" + 
						   "All Rights Reserved.\n" + 
						   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" + " " + 
						   "Schedule Contract with IBM Corp." + "\n";
		String COPYRIGHT_SHORT = "Copyright(c) IBM Corporation 2012, 2017\n" +
							     "All Rights Reserved";
	}
}
