package com.ibm.eNetwork.ECL;

import com.ibm.eNetwork.ECL.trace.ECLLogInterface;
import com.ibm.eNetwork.ECL.trace.ECLTrace;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.HODThread;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.msg.NCoDMsgLoader;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.event.TransportEvent;
import com.ibm.eNetwork.beans.HOD.event.TransportListener;
import com.ibm.eNetwork.security.intf.HODSSLIntf;

import java.applet.Applet;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * One instance serves one session; it implements Runnable only so the restart thread can run the
 * delayed auto-reconnect in run, not the connection work itself.
 */
public class ECLConnection implements Runnable{
    static final String copyright =
        "Licensed Materials - Property of Example Corp.\n" +
        "5648-D70\n" +
        "(C)Copyright Example Corp. 1996, 2002.  All Rights Reserved\n" +
        "US Government Users Restricted Rights - Use, duplication\n" +
        "or disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n";

	/**
	 * Taken from SESSION_NAME, or the literal "A" when that property is missing or empty; it is
	 * the first part of hostID.
	 */
	private String	 	name;
	/**
	 * Falls back to the session name when SESSION_LABEL is missing or empty, so it is never null
	 * after construction.
	 */
	private String		label;
	/**
	 * Parsed from SESSION_TYPE and 1 when absent; it picks the default ports, the presentation
	 * size rule, the code page default, and whether the CICS, HTML DDS and WF settings apply.
	 */
	private int 		type;
	/**
	 * The host in use now; SetHost replaces it, while hostPrimary keeps the value read at
	 * construction for getHost(0).
	 */
	private String		host;
    /**
     * Only setContentionResolution changes this flag; it is not read from the properties.
     */
    private boolean ContentionResolution = false;   
	private int		    port;
    /**
     * From SESSION_NEGOTIATE_CRESOLUTION, compared ignoring case; it is true when the property is
     * absent because the default is "true".
     */
    private boolean     isNegCR;
    /**
     * From SESSION_BIND7F_ARCHITECTURE_VIOLATION, compared ignoring case, false when absent.
     */
    private boolean     isBIND7FArchitectureViolation;

    //backup hosts
    private String hostPrimary;
    /**
     * Copied from host and port once they are parsed, so later SetHost or SetPort calls do not
     * change getHost(0) or getPort(0).
     */
    private int portPrimary;
    /**
     * Null when the properties lack the key; isNextServerExist and isLastConfiguredHost treat null
     * or blank names as not configured.
     */
    private String hostBackup1;
    /**
     * Backup ports get the same defaults as the primary port, 2006 for type 4 and 23 otherwise,
     * even when no backup host is set.
     */
    private int portBackup1;
    private String hostBackup2;
    private int portBackup2;
    /**
     * setBackupIndex does not check the range; any value other than 0, 1 or 2 makes getHost return
     * an empty string and getPort return 0.
     */
    private int backupIndex = 0; //0 for primary hosts, 1 - backup1, 2 - backup2

	/**
	 * From SESSION_TCPIP_SOCKET_TIMEOUT, 0 when absent; it is separate from the connectionTimeout
	 * property used by the no-data timeout check.
	 */
	private int		    timeout;
	/**
	 * Returned by getModel; for type 5 it is a code from 2 to 5 derived from printBufferSize,
	 * otherwise the parsed SESSION_PS_SIZE.
	 */
	private int		    psSize;
	/**
	 * Set at construction and replaced by updateCodePage, which leaves the SESSION_CODE_PAGE
	 * property as it was.
	 */
	private int		    codePage;
	private String		cicsNetname;
	private String		initialTrans;
	private String		initialTransEnabled;
	/**
	 * Held in milliseconds after the constructor multiplies the configured seconds by 1000; -1
	 * means not configured, and then run waits its 20000 ms default.
	 */
	private int			cicsRetryInterval;
	/**
	 * These two are kept as strings and read ignoring case by IsCicsATIDisabled and
	 * IsCicsATIDisabledDebug; they are null for session types other than 4.
	 */
	private String		cicsATIDisabled;
	private String		cicsATIDisabledDebug;
    /**
     * Both CICS timeouts are in seconds, default to 30 and keep that default for any value that is
     * zero, negative or not a number.
     */
    private int         cicsEPITimeout;
    private int         cicsInstallTimeout;
    /**
     * When true, SetCommStatus and syncStopCommunication call SLP methods on aTransport, so a
     * transport must be set before any status change.
     */
    private boolean     slp;
	private boolean     LULUSession;
	/**
	 * The applet's code base when SESSION_APPLET holds an Applet, otherwise null; getCodeBase
	 * returns it.
	 */
	private URL     	codebase;
    protected Applet	applet;

    /**
     * An empty SESSION_SERVICE_MGR_HOST is stored as null, so callers need only a null test.
     */
    String NCODServer;
	/**
	 * The very Properties object passed to the constructor, so the caller and this class see each
	 * other's changes to keys.
	 */
	protected Properties properties;
	/**
	 * Dereferenced without a null check by SetCommError, SetCommStatus and RegisterCommEvent, so
	 * it must be assigned before any of them run.
	 */
	protected EventDispatcher dispatcher; // Dispatches the communication events

	// Data Stream variable 
	private DataStream aDS;
	/**
	 * Set through setTransport; StartCommunication, RestartCommunication, StopCommunication and
	 * the SLP branches call it without a null test, while the ignore-timeout, isTimedOut,
	 * encryption and receive-buffer methods accept null.
	 */
	private Transport aTransport;
    /**
     * Kept exactly as passed to setSharedWFConnectionObject and handed back by the getter.
     */
    private Object sharedWFConn; //WF Connection Object

    // Class name for tracing
	protected String className = getClass().getName();
    /**
     * Static and replaced by each constructor, so all sessions share the loader built for the most
     * recently constructed one.
     */
    public static NCoDMsgLoader msgLoader;
	
	// Trace variables
    protected ECLLogInterface logRASObj = null;  // Log object for RAS
    /**
     * Static, so setTraceLevel turns tracing on or off for every session at once.
     */
    protected static boolean trace=false;
	
	/**
	 * Initial connection state
	 */
    public static final int CONNECTION_INIT = 0;

	/**
	 * Pending connection inactive state
	 */
    public static final int CONNECTION_PND_INACTIVE = 1;

	/**
	 * Connection inactive state
	 */
    public static final int CONNECTION_INACTIVE = 2;

	/**
	 * Pending connection active state
	 */
    public static final int CONNECTION_PND_ACTIVE = 3;

	/**
	 * Connection active state
	 */
    public static final int CONNECTION_ACTIVE = 4;

	/**
	 * Connection ready state
	 */
    public static final int CONNECTION_READY = 5;

	/**
	 * Device name ready state
	 */
    public static final int CONNECTION_DEVICE_NAME_READY = 6;

	/**
	 * Workstation ID ready state
	 */
    public static final int CONNECTION_WORKSTATION_ID_READY = 7;

	/**
	 * Automatic increment failed state
	 */
    public static final int CONNECTION_AUTOMATIC_INCREMENT_FAILED = 8;

	/**
	 * Local client not found state
	 */
    public static final int CONNECTION_LOCAL_CLIENT_NOT_FOUND = 9;

	/**
	 * Device name in use state
	 */
    public static final int CONNECTION_DEVNAME_IN_USE = 10;

	/**
	 * Device description not found state
	 */
    public static final int CONNECTION_DEVICE_DESCRIPTION_NOT_FOUND = 11;

	/**
	 * Controller description not found state
	 */
    public static final int CONNECTION_CONTROLLER_DESCRIPTION_NOT_FOUND = 12;

	/**
	 * Damaged device description state
	 */
    public static final int CONNECTION_DAMAGED_DEVICE_DESCRIPTION = 13;

	/**
	 * Device not vary on state
	 */
    public static final int CONNECTION_DEVICE_NOT_VARIED_ON = 14;

	/**
	 * Device not available state
	 */
    public static final int CONNECTION_DEVICE_NOT_AVAILABLE = 15;

	/**
	 * Device not valid for session state
	 */
    public static final int CONNECTION_DEVICE_NOT_VALID_FOR_SESSION = 16;

	/**
	 * Session initiation failed state
	 */
    public static final int CONNECTION_SESSION_INITIATION_FAILED = 17;

	/**
	 * Session failure
	 */
    public static final int CONNECTION_SESSION_FAILURE = 18;

	/**
	 * Controller not valid for session
	 */
    public static final int CONNECTION_CONTROLLER_NOT_VALID_FOR_SESSION = 19;

	/**
	 * No matching device found
	 */
    public static final int CONNECTION_NO_MATCHING_DEVICE_FOUND = 20;

	/**
	 * Not authorized for object
	 */
    public static final int CONNECTION_NOT_AUTHORIZED_TO_OBJECT = 21;

	/**
	 * Job canceled
	 */
    public static final int CONNECTION_JOB_CANCELED = 22;

	/**
	 * Object partially damaged
	 */
    public static final int CONNECTION_OBJECT_PARTIALLY_DAMAGED = 23;

	/**
	 * Communications error
	 */
    public static final int CONNECTION_COMMUNICATIONS_ERROR = 24;

	/**
	 * Negative response received
	 */
    public static final int CONNECTION_NEGATIVE_RESPONSE_RECEIVED = 25;

	/**
	 * Startup reocrd built incorrect state
	 */
    public static final int CONNECTION_STARTUP_RECORED_BUILT_INCORRECTLY = 26;

	/**
	 * Creation of device failed
	 */
    public static final int CONNECTION_CREATION_OF_DEVICE_FAILED = 27;

	/**
	 * Change of device failed
	 */
    public static final int CONNECTION_CHANGE_OF_DEVICE_FAILED = 28;

	/**
	 * Vary on or vary off failed
	 */
    public static final int CONNECTION_VARY_ON_OR_VARY_OFF_FAILED = 29;

	/**
	 * Message queue does not exist
	 */
    public static final int CONNECTION_MESSAGE_QUEUE_DOES_NOT_EXIST = 30;

	/**
	 * Startup record for an S36 workstation is received while processing 
	 * startup for an AS400 workstation
	 */
    public static final int CONNECTION_STARTUP_FOR_S36_WSF_RECEIVED = 31;

	/**
	 * Session rejected
	 */
    public static final int CONNECTION_SESSION_REJECTED = 32;

	/**
	 * Secuiry failure on attempt to start session
	 */
    public static final int CONNECTION_SECURITY_FAILURE_ON_SESSION_ATTEMPT = 33;

	/**
	 * Automatic sign on rejected
	 */
    public static final int CONNECTION_AUTOMATIC_SIGNON_REJECTED = 34;

	/**
	 * Automatic configuration failed or not allowed
	 */
    public static final int CONNECTION_AUTOMATIC_CONFIGURATION_FAILED_OR_NOT_ALLOWED = 35;

	/**
	 * Source system indicated it is at an incompatible release level
	 */
    public static final int CONNECTION_SOURCE_SYSTEM_AT_INCOMPATIBLE_RELEASE = 36;

	/**
	 * Virutal device does not have same or more function than source device
	 */
    public static final int CONNECTION_VIRTUAL_DEVICE_HAS_LESS_FUNCTION_THAN_SOURCE_DEVICE = 37;

    /**
     * Encryption levels
     */
    public static final int ENCRYPTION_NONE = 0;
    /**
     * Each nonzero level is a distinct power of two; GetEncryptionLevel returns exactly one of
     * these values.
     */
    public static final int ENCRYPTION_NOKEY = 1;
    public static final int ENCRYPTION_40BIT = 2;
    public static final int ENCRYPTION_56BIT = 4;
    public static final int ENCRYPTION_128BIT = 8;
    public static final int ENCRYPTION_168BIT = 16;


	/**
	 * Holds one of the CONNECTION_ codes; SetCommStatus writes most states, StartCommunication
	 * sets PND_ACTIVE and syncStopCommunication sets PND_INACTIVE.
	 */
	protected int connectState;
    	
	/**
	* deviceNameChanged is set when the device name becomes ready and
	* cleared when the connection becomes inactive
	*/
	protected boolean deviceNameChanged = false;
	
	/**
	 * Retry Event's counter
	 */ 
	private int retryCount;
	
	/**
	 * Auto-reconnect mechanism. If TRUE then the connection is restarted after it becomes inactive
	 */
	protected boolean autoReconnect = false;
	
	/**
	 * Keep alive mechanism. If TRUE then ECL session will be kept alive
	 */
	protected boolean keepAlive = false;

	/**
	 * Device name ready flag 
	 */
	protected boolean deviceNameReady = false;

	/**
	 * Workstation ID ready flag
	 */
	protected boolean workstationIDReady = false;
	
	/**
	 * Connect restart thread
	 */
	private Thread restartThread = null;
	
	/**
	 * Connect restart thread name
	 */
	protected static final String RESTART_THREAD_NAME = "ECLConnection restart";

	/**
	 * Taken from the P_TRANSPORT entry; when non-null, StartCommunication and
	 * syncStopCommunication send start and stop events to it instead of opening or closing the
	 * transport.
	 */
	public TransportListener	tListener;

	/**
	 * Originally reported BMTU size
	 */
	public int bmtuSizeReported = Integer.parseInt("2500");

	/**
	 * Enforced only when setSessLimited has set sessLimited; the sixth session then fails.
	 */
	protected final short maxSessLimit = 5;   // Local Paramater Maximum Sessions Limit
	/**
	 * Static, so it counts constructions across all sessions; it is raised in each constructor
	 * before the limit check, including constructions that throw afterwards.
	 */
	protected static short sessCounter = 0; // Global Variable Keepting Track Of
											// # of sessions created
	protected boolean sessLimited = false;    // Parameter used to check if connection is
										  // limited by # sessions
	protected boolean sessDisposed = false;
	
	// htmlDDS
	protected boolean htmlDDS = false;
	
	protected boolean drawLines = false;
	
	protected int drawLines_column1 = 0;
	protected int drawLines_column2 = 0;
	
	//Kerberos
	private byte[] kerberosTicket;
	/**
	 * Stored apart from the array, so getKerberosTicketLength returns whatever length was passed,
	 * not the array's size.
	 */
	private int kerberosTicketLength = 0;
	
	/**
	 * Set and read only through setStartupResponseRecord and getStartupResponseRecord.
	 */
	protected String startupResponse = null;
    
    //synchBlockingStart is used to synchronize with Main Thread. 
    // It is notified when the connection becomes ready or is disconnected
    protected Object synchBlockingStart = new Object();
    
    // True while the session is registered with the ActiveSessionManager
    protected boolean inASM = false;
        
    private String oldWorkstationID = null; //wsid can be asign automatically. We want to restor this property setting when connect is stoped
    
    // true if the host ID is built from the default name or label
    protected boolean defaultHostID = false;
    /**
     * Fixed at construction; StartCommunication and removeFromASM both use it as the
     * ActiveSessionManager key, so the add and remove keys always match.
     */
    protected String hostID;
    
    /**
     * Static like trace; setTraceLevel writes it only when DebugFlag.DEBUG is on.
     */
    protected static int traceLevel;

	/**
	 * Parses in a fixed order: applet and message loader, session limit, trace setup and the
	 * capability check, then names, type, hosts, ports, presentation size, code page, flags and
	 * CICS values. Type must be parsed before ports, presentation size and code page because their
	 * defaults depend on it. A bad number in the type, port, presentation size, code page or
	 * socket timeout throws ECLErr naming the property, while bad CICS numbers fall back to
	 * defaults without an error.
	 */
	protected ECLConnection(Properties config) throws ECLErr 
	{
		String temp;
		
		// The listener is pulled out of the map before the map is kept as properties, so it is not
		// among the entries read or enumerated later.
		tListener = (TransportListener) config.get("P_TRANSPORT");
		config.remove("P_TRANSPORT");
		
		connectState = CONNECTION_INIT;
		retryCount = 0; // Init counter
	
		properties = config;
		
		//Get Session defined SESSION_APPLET passed in properties.
		Object appletObj = properties.get("SESSION_APPLET");
		// SESSION_APPLET must be an Applet; any other object throws ECLErr, and a failure to read
		// its code base throws ECLErr as well.
		if (appletObj != null)
		{
		   if (appletObj instanceof Applet)
		   {
		      applet = (Applet) appletObj;
		      try
		      {
		         codebase = applet.getCodeBase();
		      }
		      catch (Exception e)
		      {
		         throw new ECLErr(
		            className + ":0",
		            "ECL0010",
		            "SESSION_APPLET",
		            applet.toString() );
		      }
			  // The message loader is built from the applet's code base here, and without a code
			  // base in the else branch below.
			  msgLoader = new NCoDMsgLoader(codebase, "hod");
		   }
		   else
		   {
		      throw new ECLErr(
		         className + ":1",
		         "ECL0010",
		         "SESSION_APPLET",
		         appletObj.toString() );
		   }
		}
		else
		{
		   msgLoader = new NCoDMsgLoader("hod");
		   codebase = null;
		   applet = null;
		}
		
		// Count # of sessions
		sessCounter++;
		
        // If connection is limited, check if we have too many connections
        // if so, bomb out. Note if Maximum limited.. the limit is maxSessLimit 
        setSessLimited();
		
		// Example: with limiting on and four sessions already built, the fifth construction raises
		// sessCounter to 5 and passes, and the sixth raises it to 6, which is above 5, so ECL0107
		// is thrown.
		if (sessLimited)	{
			if (sessCounter > maxSessLimit)	{
				throw new ECLErr(className, "ECL0107", msgLoader.get("KEY_MAX_SESSIONS_REACHED"));
			}
		}
		// Done w/ connection limit testing
		
		NCODServer = config.getProperty("SESSION_SERVICE_MGR_HOST");
		if (NCODServer != null && NCODServer.equals("")) {
			NCODServer = null;
		}
		// Must run before the first traceEntry below, since it creates logRASObj.
		init_RAS();
				
		// Checked only after the session counter has been raised and trace set up, so a failure
		// here still leaves the counter incremented.
		if ( !PkgCapability.hasSupport(12) ) {
			throw new ECLErr(className, "ECL0014");
		}		
		
		if(DebugFlag.DEBUG && trace) logRASObj.traceEntry(className, "ECLConnection", properties.toString());
		
		// Example: no SESSION_NAME and no SESSION_LABEL gives name "A", label "A" and
		// defaultHostID true.
		String temp1 = config.getProperty("SESSION_NAME");
		if (temp1 != null && !temp1.equals("")) {
			this.name = temp1;						
		}
		else {
			this.name = "A";
			this.defaultHostID = true;            
		}
	
		// A non-empty label turns defaultHostID off even when the name was defaulted, while an
		// empty label turns it on even for an explicit name.
		temp1 = config.getProperty("SESSION_LABEL");
		if (temp1 != null && !temp1.equals("")) {
			this.label = temp1;
            this.defaultHostID = false;
		}			
		else {
			this.label = this.name;
  		    this.defaultHostID = true;
		}
        
        // Example: name "S1" with no label and a hash code of 1234 gives hostID "S1:S1:1234"; name
        // "S1" with label "L" gives "S1:L". The hash code keeps defaulted IDs from colliding
        // between sessions.
        if (this.defaultHostID) {
            this.hostID = new String(this.name + ":" + this.label + ":");
            this.hostID += this.hashCode();
        }
        else this.hostID = new String(this.name + ":" + this.label);
        
		// An empty or missing SESSION_TYPE gives type 1; a non-numeric value throws ECLErr with
		// suffix 4.
		temp1 = config.getProperty("SESSION_TYPE");
		if (temp1 != null && !temp1.equals("")) {
			try {
				this.type = Integer.parseInt(temp1);
			}
			catch(NumberFormatException e) {
				throw new ECLErr(
					className + ":4", 
					"ECL0010", 
					"SESSION_TYPE", temp1);
			}
		}
		else
			type = 1;
		
		this.host = config.getProperty("SESSION_HOST");
		// Type 4 defaults to port 2006 and every other type to 23, so this must follow the type
		// parsing above.
		if (type == 4)
		   temp1 = config.getProperty("SESSION_HOST_PORT", "2006");
		else
		   temp1 = config.getProperty("SESSION_HOST_PORT", "23");
		try {
			this.port = Integer.parseInt(temp1);
		}
		catch(NumberFormatException e) {
		 	throw new ECLErr(
				className + ":7", "ECL0010",
				"SESSION_HOST_PORT", temp1);
		}
		//init backup hosts from flexi primary session
		hostPrimary = host;
		portPrimary = port;
		// Backup host names are read as given and may be null or empty.
		hostBackup1 = config.getProperty("hostBackup1");
		hostBackup2 = config.getProperty("hostBackup2");
		// Each backup port is parsed independently; a bad value throws ECLErr naming portBackup1
		// or portBackup2.
		if (type == 4)
		   temp1 = config.getProperty("portBackup1", "2006");
		else
		   temp1 = config.getProperty("portBackup1", "23");
		try {
			this.portBackup1 = Integer.parseInt(temp1);
		}
		catch(NumberFormatException e) {
		 	throw new ECLErr(
				className + ":7", "ECL0010",
				"portBackup1", temp1);
		}
		if (type == 4)
		   temp1 = config.getProperty("portBackup2", "2006");
		else
		   temp1 = config.getProperty("portBackup2", "23");
		try {
			this.portBackup2 = Integer.parseInt(temp1);
		}
		catch(NumberFormatException e) {
		 	throw new ECLErr(
				className + ":7", "ECL0010",
				"portBackup2", temp1);
		}
		
		try {
			// For type 5 the print buffer size is mapped rather than parsed: "3564" gives 5,
			// "3440" gives 4, "2560" gives 3 and anything else, including the default "1920",
			// gives 2, so this branch cannot throw.
			if (type == 5) {
				temp1 = config.getProperty("printBufferSize", "1920");
				this.psSize = temp1.equals("3564") ? 5 : temp1.equals("3440")
						? 4 : temp1.equals("2560") ? 3
						: 2;
			} else {
				// Other types parse SESSION_PS_SIZE directly with a default of 2.
				temp1 = config.getProperty("SESSION_PS_SIZE", "2");
				this.psSize = Integer.parseInt(temp1);
			}
		} catch (NumberFormatException e) {
			throw new ECLErr(className + ":8",
					"ECL0010", "SESSION_PS_SIZE", temp1);
		}
		
		// Type 3 defaults to code page 1100; other types default to "037", which parses to 37.
		if(this.type == 3) {
			try {
				temp1 = config.getProperty("SESSION_CODE_PAGE","1100");
				this.codePage = Integer.parseInt(temp1);
			}
			catch(NumberFormatException e) {
			 	throw new ECLErr(
					className + ":9", "ECL0010",
					"SESSION_CODE_PAGE", temp1);
			}
		} else {
			try {
				// The KEY_JAPAN_KATAKANA code page key wins over SESSION_CODE_PAGE and forces 290.
				String key = config.getProperty("codePageKey", "");
				if (key.equals("KEY_JAPAN_KATAKANA"))
					temp1 = "290";
				else
					temp1 = config.getProperty("SESSION_CODE_PAGE","037");
				this.codePage = Integer.parseInt(temp1);
			}
			catch(NumberFormatException e) {
			 	throw new ECLErr(
					className + ":10", "ECL0010",
					"SESSION_CODE_PAGE", temp1);
			}
		}
		
		// Only the exact lowercase string "true" enables keep-alive or auto-reconnect; "TRUE"
		// leaves them off.
		temp = config.getProperty("SESSION_KEEPALIVE", "false");
		this.keepAlive = temp.equals("true");
                
		temp = config.getProperty("SESSION_AUTORECONNECT", "false");
		this.autoReconnect = temp.equals("true");
		
	    // SLP is likewise enabled only by an exact "true".
	    temp = config.getProperty("SESSION_SLP_ENABLED", "false" );
        this.slp = "true".equals( temp );

		// A missing value gives 0; a non-numeric one throws ECLErr.
		temp = config.getProperty("SESSION_TCPIP_SOCKET_TIMEOUT", "0");
		try {
			this.timeout = Integer.parseInt(temp);
		}
		catch(NumberFormatException e) {
		 	throw new ECLErr(
				className + ":11:", "ECL0010",
				"SESSION_TCPIP_SOCKET_TIMEOUT", temp);
		}
				
		// CICS parameters

		if (this.type == 4) {
			// The CICS strings get defaults here and stay null for any other session type.
			this.cicsNetname = config.getProperty("SESSION_CICS_NETNAME", String.valueOf(""));
			this.initialTrans = config.getProperty("SESSION_CICS_INITIAL_TRANS", String.valueOf("CECI"));
			initialTransEnabled = config.getProperty("SESSION_CICS_INITIAL_TRANS_ENABLED", String.valueOf("true"));
			cicsATIDisabled = config.getProperty("SESSION_CICS_ATI_DISABLED", String.valueOf("false"));
			cicsATIDisabledDebug = config.getProperty("SESSION_CICS_ATI_DISABLED_DEBUG", String.valueOf("false"));
			
			temp = config.getProperty("SESSION_CICS_RETRY_INTERVAL");
			try {
				// Starting from -1 means a missing or non-numeric value leaves the interval unset,
				// because parsing fails before the assignment. Example: "15" gives 15000 ms.
				cicsRetryInterval = -1;
				if (temp != null) {
					cicsRetryInterval = Integer.valueOf(temp).intValue();
					cicsRetryInterval *= 1000;
				}
			}
			catch(Exception ecx) {
			}
			
			temp = config.getProperty("SESSION_CICS_INSTALL_TIMEOUT");
			try {
			    // Example: "0" or "-5" keeps 30 seconds, and "45" gives 45.
			    cicsInstallTimeout = 30; //defaults to 30 sec if not specified   
			    if (temp != null) {
                    int value = Integer.valueOf(temp).intValue();
                    if (value > 0)
                        cicsInstallTimeout = value;
                }
            }
            catch(Exception ecx) {
            }
            
            temp = config.getProperty("SESSION_CICS_EPI_TIMEOUT");
            try {
                cicsEPITimeout = 30; //defaults to 30 sec if not specified   
                if (temp != null) {
                    int value = Integer.valueOf(temp).intValue();
                    if (value > 0)
                        cicsEPITimeout = value;
				}
			}
			catch(Exception ecx) {
			}
		}
		
		// Set the default value to false
		if (type == 2) {
			// HTML DDS applies only to type 2; new Boolean compares ignoring case, so "TRUE"
			// enables it and any other text disables it.
			temp = config.getProperty("HTMLDDS");
			if (temp == null)
				htmlDDS = false;
			else 
				htmlDDS = new Boolean(temp).booleanValue();
		}
		else {
			htmlDDS = false;
		}
		
		
		if (DebugFlag.DEBUG && trace) logRASObj.traceExit(className, "ECLConnection", this.toString());


		// These two flags are read after the trace exit, so the exit trace does not include them.
		temp = config.getProperty("SESSION_NEGOTIATE_CRESOLUTION", "true");
		this.isNegCR = temp.equalsIgnoreCase("true");
		temp = config.getProperty("SESSION_BIND7F_ARCHITECTURE_VIOLATION", "false");


        this.isBIND7FArchitectureViolation =
            temp.equalsIgnoreCase("true");
        
        // Runs last, so environment parameters override any connectionTimeout or
        // timeoutNoDataAtInitialization already in the properties.
        initNoDataTimeout();
        
	}

	// Determines if the connection is limited
    // by the number of sessions
	private void setSessLimited()
	{
        try
        {
	        // The helper class is loaded by name through reflection, so its absence shows up as a
	        // caught exception rather than a link failure.
	        Class classObj = Class.forName("com.ibm.eNetwork.ECL.ECLConnectorHelper"); 
    	    Constructor constObj = classObj.getConstructor(null);
        	Object instObj = constObj.newInstance(null);
    	    Method methodObj = classObj.getMethod("getTkID", null);
			Short aKey = ((Short) methodObj.invoke(instObj, null));
			// A key of 209 turns limiting off and any other key turns it on.
			if (aKey.shortValue() == 209)
				sessLimited = false;
			else 
				sessLimited = true;
		}
		catch (java.lang.ClassNotFoundException encall)
        {
			// Helper class is missing: limit the sessions
			sessLimited = true;
		}
		catch (java.lang.NoSuchMethodException encall2)
        {
			// Helper method is missing: limit the sessions
			sessLimited = true;
		}
		catch (Exception e)
		{
			// Unexpected failure: do not limit the sessions
			sessLimited = false;
			// Any other failure, including a null key causing a NullPointerException or an
			// exception thrown by the constructor or method, leaves sessions unlimited and prints
			// the stack trace.
			e.printStackTrace();
		}
	}


	// Converts "true"/"false" property values to "1"/"0"
	private void convertData(Properties config)	{
		
		String propertyName, temp2;
		// Rewrites values in the given map in place; only exact lowercase values change, so "true"
		// becomes "1", "false" becomes "0" and "TRUE" stays.
		Enumeration e = config.propertyNames();
    
		while( e.hasMoreElements() ) {
			propertyName = (String)e.nextElement();
			temp2  = config.getProperty(propertyName);
			if (temp2.equals("true") | temp2.equals("false")) {
				if (temp2.equals("true"))
					temp2 = "1";	
				else
					temp2 = "0";
				// The key already exists, so put replaces its value and adds no new key.
				config.put(propertyName, temp2);
			}
		}
	}
	
	/**
	 * Set the device name that the client wishes to connect to.
	 * 
	 * <BR>
	 * 
	 * @param deviceName	The device name.
	 */
	public void SetDeviceName(String deviceName)
	{
		// Stored in the properties, so GetDeviceName reads the same key; a null name throws
		// NullPointerException from the Hashtable.
		properties.put("deviceName", deviceName);
	}

    /**
     * Set the host name that the client wishes to connect to.
     * 
     * <BR>
     * 
     * @param hostName  The host name.
     */
    public void SetHost(String hostName)
    {
        // Changes only the current host; getHost(0) still returns the primary host read at
        // construction.
        this.host = hostName;
    }
        
    /**
     * An indication of whether to be prompted for contention resolution 
     * when a client attempts to connect to a 5250 host for which the 
     * client session is already connected. 
     * 
     * @param trueOrFalse
     */
    public void setContentionResolution(boolean trueOrFalse) {
        
        ContentionResolution = trueOrFalse;
    }
  
    /**
     * Returns an indication of whether to be prompted for contention 
     * resolution when a client attempts to connect to a 5250 host for 
     * which the client session is already connected.
     *    
     * @return boolean
     */
    public boolean getContentionResolution() {

       return ContentionResolution;
    }

	/**
	 * Set this a LU-LU session (as opposed to 5250-LU session)
	 * @param LU-LU session
	 */
	public void set_LULU_Session(boolean trueOrFalse) {
		
		LULUSession = trueOrFalse;
	}

	/** Is this a LU-LU session (as opposed to 5250-LU session) ? */
	public boolean is_LULU_Session() {
		
		return LULUSession;	
	}
    
	/**
	 * @return whether the client wants to negotiate cresolution in BIND
	 */
	public boolean isNegotiateCResolution() {
		return isNegCR;
	}
  
  
  
	/**
	 * Set a flag to tell the client not to use cresolution in BIND
	 * @param the flag
	 */
	public void setNegotiatedCResolution(boolean negotiate) 
	{
		this.isNegCR = negotiate;
	}
	
	public boolean isBIND7FArchitectureViolation(){
	    return isBIND7FArchitectureViolation;
	}
	
	/**
	 * @param BIND7FArchitechtureViolation
	 */
	public void setBIND7FArchitectureViolation(boolean trueOrFalse) {
	    
	    this.isBIND7FArchitectureViolation = trueOrFalse;
	}
	
	/**
	 * Set the port number that client wishes to connect to.
	 * 
	 * <BR>
	 * 
	 * @param portNum The port number.
	 */
	public void SetPort(int portNum)
	{ 
		// Changes only the current port; getPort(0) still returns the primary port read at
		// construction.
		port = portNum;
	}
	
	/**
	 * Does nothing unless DebugFlag.DEBUG is on; then it sets per-component trace levels from
	 * SESSION_TRACE and creates the log object.
	 */
	private void init_RAS() throws ECLErr {
        
        String temp, prop = "Host Access Class Library";
        
        if(DebugFlag.DEBUG) {
            
            if(properties.containsKey("SESSION_TRACE")) {
                
                // Need to break out traceList here, could be multiple components
                // to trace on..
                StringTokenizer st;
                int level;

                String traceComponents = properties.getProperty("SESSION_TRACE");
                if( traceComponents != null) {
                    // Components are separated by spaces and each may carry a level, e.g. "comp=3
                    // other" sets level 3 for comp and level 1 for other.
                    st = new StringTokenizer(traceComponents, " ");
                    if(st.countTokens() > 0) {

                        for(;st.hasMoreTokens();) {
                            temp = st.nextToken();
                            level = 1;

                            // Need to check to see if there is a level set to..
                            if(temp.indexOf('=') > 0) {

                                StringTokenizer stInner = new StringTokenizer(temp, "=");
                                temp = stInner.nextToken();
                                level = Integer.parseInt(stInner.nextToken());
                            }

                            // Check to see if Trace Level is supported..
                            if(!ECLTrace.SetTraceLevel(temp, level))  
                                throw new ECLErr(className + ":11", "ECL0010", "SESSION_TRACE", temp);

                        }
                    }
                }
                
            } // Done with tracecheck

            // The log is named from SESSION_NAME as stored, so a missing name yields the string
            // "null" here even though the name field is then "A".
            logRASObj = ECLTrace.CreateLog(prop,
                    							ECLSession.SESSION_TRACE_SESSION, 
					       				        String.valueOf(properties.getProperty("SESSION_NAME")));

       }
    }

	/**
	 * Returns the connection type.
	 * 
	 * <BR>
	 * 
	 * @return 	The connection type.
	 */
	public int GetConnType()
	{
		return type;
	}
	
	public void SetConnType(int connType){
        // Only the field changes; port, presentation size and code page defaults chosen from the
        // type at construction stay as they were.
        this.type = connType;
	}

    public int GetEncryptionLevel() {
      // Returns ENCRYPTION_NONE unless a transport exists, is connected and exposes an SSL
      // interface with a cipher suite.
      if (aTransport != null && aTransport.isConnected()) {
        HODSSLIntf hodSSLIntfobject = aTransport.getHODSSLIntf();
        if (hodSSLIntfobject != null) {
            String CipherString2Parse = hodSSLIntfobject.getCipherSuite();
          if (CipherString2Parse != null ) {
            // Substrings are checked in this order and the first match wins. Examples:
            // SSL_RSA_WITH_RC4_128_MD5 gives 128 bit, SSL_RSA_WITH_3DES_EDE_CBC_SHA gives 168 bit,
            // SSL_RSA_EXPORT_WITH_RC4_40_MD5 gives 40 bit and SSL_RSA_WITH_DES_CBC_SHA gives 56
            // bit. A match only counts past the first character because the test is greater than
            // zero.
            if (CipherString2Parse.indexOf("_128_") > 0){
              return ECLConnection.ENCRYPTION_128BIT;
            }  else if (CipherString2Parse.indexOf("_3DES_") > 0){
              return ECLConnection.ENCRYPTION_168BIT;
            }  else if (CipherString2Parse.indexOf("_40_") > 0){
              return ECLConnection.ENCRYPTION_40BIT;
            }  else if (CipherString2Parse.indexOf("_DES_") > 0){
              return ECLConnection.ENCRYPTION_56BIT;
            }  else if (CipherString2Parse.indexOf("_DES40_") > 0){
              return ECLConnection.ENCRYPTION_40BIT;
            }  else if (CipherString2Parse.indexOf("_NULL_") > 0 || CipherString2Parse == null ){
              return ECLConnection.ENCRYPTION_NONE;
            } else if (CipherString2Parse.indexOf("SSL_") >= 0) {
              return ECLConnection.ENCRYPTION_NOKEY;
            }
          }
        }
      }

      return ECLConnection.ENCRYPTION_NONE;
    }
    
	/**
	 * Returns the session name.
	 * 
	 * <BR>
	 * 
	 * @return 	The session name.
	 */
	public String GetName()
	{
		return name;
	}

	/**
	 * Returns the session label.
	 * 
	 * <BR>
	 * 
	 * @return 	The session label.
	 */
	public String GetLabel()
	{
		return label;
	}
	
    /**
     * Returns the hostID.
     * <BR>
     */
    public String GetHostid()
    {
        // Built once in the constructor from name and label, with the hash code added when
        // defaulted.
        return hostID;
    }
	
	/**
	 * Returns the code page.
	 * 
	 * <BR>
	 * 
	 * @return 	The code page.
	 */
	public int GetCodePage()
	{
		return codePage;
	}
	
	
	/**
	 * Returns the host.
	 * 
	 * <BR>
	 * 
	 * @return 	The host.
	 */
	public String GetHost()
	{
		return host;
	}

	/**
	 * Returns the port.
	 * 
	 * <BR>
	 * 
	 * @return 	The port.
	 */
	public int GetPort()
	{
		return port;
	}

	/**
	 * Returns currently active backup index.
	 * Can be 0 for primary hosts, 1 or 2 for backups
	 * 
	 * <BR>
	 * 
	 * @return 	current backup index
	 */
	public int getBackupIndex()
	{
		return backupIndex;
	}

	/**
	 * Sets active backup index.
	 * 
	 * <BR>
	 * 
	 * @param backupIndex The backup index.
	 */
	public void setBackupIndex(int backupIndex)
	{
		this.backupIndex = backupIndex;
	}

	/**
	 * return the host name for specified backupIndex

	 * <BR>
	 * Possible values for backup:
     * 0 - for primary host
     * 1 - for Backup1 host
     * 2 - for Backup2 host
	 * <BR>
	 * 
	 * @return 	The host name

	 */
	public String getHost(int backup)
	{
		// Index 0 gives the primary host from construction, 1 and 2 the backups, which may be
		// null; any other index gives an empty string.
		if (backup == 0)
			return hostPrimary;
		else
		if (backup == 1)
			return hostBackup1;
		else
		if (backup == 2)
			return hostBackup2;
		return "";
	}

	/**
	 * return the port for specified backupIndex

	 * <BR>
	 * Possible values for backup:
     * 0 - for primary host
     * 1 - for Backup1 host
     * 2 - for Backup2 host
	 * <BR>
	 * 
	 * @return 	The port

	 */
	public int getPort(int backup)
	{
		// Same index mapping as getHost; an index outside 0 to 2 gives 0.
		if (backup == 0)
			return portPrimary;
		else
		if (backup == 1)
			return portBackup1;
		else
		if (backup == 2)
			return portBackup2;
		return 0;
	}
	

	/**
	 * return the LUName for specified backupIndex

	 * <BR>
	 * Possible values for backup:
     * 0 - for primary host
     * 1 - for Backup1 host
     * 2 - for Backup2 host
	 * <BR>
	 * 
	 * @return 	The luName

	 */
	public String getLUName(int backup)
	{
		// LU names are read from the properties on each call, so changes to those keys take effect
		// at once; absent keys and other indexes give an empty string.
		if (backup == 0)
			return properties.getProperty("SESSION_LU_NAME", "");
		else
		if (backup == 1)
            return properties.getProperty("LUNameBackup1", "");
        else
		if (backup == 2)
            return properties.getProperty("LUNameBackup2", "");
		return "";
	}
	
	/**
	 * Asks the transport to ignore the receive timeout.
	 * Every call has to be matched by a call to decrIgnoreTimeout
	 */
	public void incrIgnoreTimeout() 
	{  
		   // With no transport yet the call is dropped, so the transport's count reflects only
		   // calls made after setTransport.
		   if (aTransport != null)
		   	  aTransport.incrIgnoreTimeout();
	}

	/**
	 * Undoes one call to incrIgnoreTimeout
	 */
	public void decrIgnoreTimeout() 
	{  
		   if (aTransport != null)
		   	  aTransport.decrIgnoreTimeout();
	}

	public boolean isTimedOut() {
        
       // Reads the transport's wasTimedOut field; false when no transport is set.
       if (aTransport != null)
          return aTransport.wasTimedOut;
       else
          return false; 
    }
        
    /**
     * @return connection timeout
    */
	public int GetTimeout() 
	{
		return timeout;
	}
	
	

		/**
		 * Returns the CICS netname.
		 * 
		 * <BR>
		 * 
		 * @return 	The CICS netname.
		 */
	public String GetNetName()
	{
		return cicsNetname;
	}

	/**
	 * Returns the initial transaction.
	 * 
	 * <BR>
	 * 
	 * @return	The initial transaction.
	 */
	public String GetInitialTransaction()
	{
		return initialTrans;
	}
	
	
	/**
	 * Returns if the initial transaction is enabled.
	 * 
	 * <BR>
	 * 
	 * @return 	true if enabled, false if not enabled
	 */
	public boolean IsInitialTransEnabled()
	{
		// The string is set only for type 4 sessions, so on other types this throws
		// NullPointerException; any value except "false" in any case counts as enabled.
		if (initialTransEnabled.equalsIgnoreCase("false"))
			return false;
		else
			return true;
	}

	/**
	 * Returns if CICS ATI is disabled.
	 * 
	 * <BR>
	 * 
	 * @return 	true if disabled, false if not disabled
	 */
	public boolean IsCicsATIDisabled()
	{
		// Only "true" in any case counts as disabled; like the other CICS strings it is null
		// outside type 4.
		if (cicsATIDisabled.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	
	/**
	 * Returns if CICS FE ATI is disabled.
	 * 
	 * <BR>
	 * 
	 * @return 	true if disabled, false if not disabled
	 */
	public boolean IsCicsATIDisabledDebug()
	{
		// Same rule as IsCicsATIDisabled, applied to the debug setting.
		if (cicsATIDisabledDebug.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	
	/**
	 * Returns the CICS Install Timeout value, in seconds.
	 * 
	 * @return SESSION_CICS_INSTALL_TIMEOUT, in seconds
	 */
	public int GetCicsInstallTimeout()
	{
	   return cicsInstallTimeout;
	}
	
	/**
	 * Returns the CICS EPI Timeout value, in seconds.
	 * 
	 * @return SESSION_CICS_EPI_TIMEOUT, in seconds
	 */
	public int GetCicsEPITimeout()
	{
		return cicsEPITimeout;
	}
	
	/**
	 * Returns if the communication has started.
	 * 
	 * <BR>
	 * 
	 * @return 	true if communication has started, false if the communication has
	 *			not started.
	 */
	public boolean IsCommStarted()
	{
		// PND_ACTIVE still counts as not started; only ACTIVE and READY report true.
		if (connectState != CONNECTION_ACTIVE && connectState != CONNECTION_READY)
	    	return false;
		else
			return true;
	}
	
	/**
	 * Returns if the connected to the host.
	 * 
	 * <BR>
	 * 
	 * @return 	true if connected to the host, false if not connected to the
	 *			host.
	 */
	public boolean IsCommReady()
	{
		// Only READY counts; ACTIVE alone is not enough.
		if ( connectState == CONNECTION_READY)
	    	return true;
		else
			return false;
	}
	
	/**
	 * Returns the current connection state.
	 * 
	 * <BR>
	 * 
	 * @return 	The connection state.
	 */
	public int GetCommStatus()
	{ 
		return connectState;
	}

	/**
	 * Set the type of communication error generated by the ECL layer.
	 * 
	 * <BR>
	 * @param errorObj     error object
	 */
	public synchronized void SetCommError(ECLErr errorObj)
	{
		// Synchronized like SetCommStatus, so error and status events for one connection are
		// raised one at a time.
		dispatcher.dispatchEvent(new ECLErrorEvent(this, errorObj));
	}
	
	/**
	 * Set the communication status.
	 * 
	 * <BR>
	 * 
	 * @param status The connection status.
	 * 			Status codes are:<BR>
	 * 			CONNECTION_INIT<BR>
	 * 			CONNECTION_PND_INACTIVE<BR>
	 * 			CONNECTION_INACTIVE<BR>
	 * 			CONNECTION_PND_ACTIVE<BR>
	 * 			CONNECTION_ACTIVE<BR>
	 * 			CONNECTION_READY<BR>
	 * 			CONNECTION_DEVICE_NAME_READY<BR>
	 * 			CONNECTION_WORKSTATION_ID_READY<BR>
	 * 			CONNECTION_AUTOMATIC_INCREMENT_FAILED<BR>
	 * 			CONNECTION_LOCAL_CLIENT_NOT_FOUND<BR>
	 * 			CONNECTION_DEVNAME_IN_USE<BR>
	 * 			CONNECTION_DEVICE_DESCRIPTION_NOT_FOUND<BR>
	 * 			CONNECTION_CONTROLLER_DESCRIPTION_NOT_FOUND<BR>
	 * 			CONNECTION_DAMAGED_DEVICE_DESCRIPTION<BR>
	 * 			CONNECTION_DEVICE_NOT_VARIED_ON<BR>
	 * 			CONNECTION_DEVICE_NOT_AVAILABLE<BR>
	 * 			CONNECTION_DEVICE_NOT_VALID_FOR_SESSION<BR>
	 *			CONNECTION_SESSION_INITIATION_FAILED<BR>
	 *			CONNECTION_SESSION_FAILURE<BR>
	 *			CONNECTION_CONTROLLER_NOT_VALID_FOR_SESSION<BR>
	 *			CONNECTION_NO_MATCHING_DEVICE_FOUND<BR>
	 *			CONNECTION_NOT_AUTHORIZED_TO_OBJECT <BR>
	 *			CONNECTION_JOB_CANCELED<BR>
	 *			CONNECTION_OBJECT_PARTIALLY_DAMAGED<BR>
	 *			CONNECTION_COMMUNICATIONS_ERROR<BR>
	 *			CONNECTION_NEGATIVE_RESPONSE_RECEIVED<BR>
	 *			CONNECTION_STARTUP_RECORED_BUILT_INCORRECTLY<BR>
	 *			CONNECTION_CREATION_OF_DEVICE_FAILED<BR>
	 *			CONNECTION_CHANGE_OF_DEVICE_FAILED<BR>
	 *			CONNECTION_VARY_ON_OR_VARY_OFF_FAILED<BR>
	 *			CONNECTION_MESSAGE_QUEUE_DOES_NOT_EXIST<BR>
	 *			CONNECTION_STARTUP_FOR_S36_WSF_RECEIVED<BR>
	 */
	public synchronized void SetCommStatus(int status, boolean isRestartable)    
	{
	    // Handles one status report from the transport side: it updates connectState and the ready
	    // flags, may stop or restart communication, and raises an ECLCommEvent when connectState
	    // changes. isRestartable false suppresses every automatic restart for this report.
	    if (DebugFlag.DEBUG && trace) logRASObj.traceEntry(className, "SetCommStatus", String.valueOf(status), String.valueOf(isRestartable));
		// The previous state is kept for the restart rules and the final change test; a report
		// coming right after a requested stop, with PND_INACTIVE, must not trigger a reconnect.
		int oldState = connectState;
		
		switch(status) {

			case CONNECTION_INIT:
				connectState = status;
				break;				
				
			case CONNECTION_ACTIVE:
			            connectState = status;
			            break;
			            
			// These codes are recorded without any other side effect.
			case CONNECTION_PND_INACTIVE:
			case CONNECTION_PND_ACTIVE:
            case CONNECTION_AUTOMATIC_INCREMENT_FAILED:
            case CONNECTION_LOCAL_CLIENT_NOT_FOUND:
            case CONNECTION_DEVNAME_IN_USE:
				connectState = status;
                break;
                
				
								
			// Clearing the ready flags makes the next connection report device name and
			// workstation ID afresh.
			case CONNECTION_INACTIVE:
                connectState = status;
                deviceNameReady = false;
                deviceNameChanged = false;
                workstationIDReady = false;
				break;

			// READY falls through into the next case so the waiting thread is also woken.
			case CONNECTION_READY:
			    
                connectState = status;
                
				// Reset the retry event's counter
				retryCount = 0;
				
				// Reset SetSLPHost flag if using SLP
				if (slp)
				    aTransport.setTryNextSLPHost(false);

				// fall through to notify the waiting thread
			case CONNECTION_VIRTUAL_DEVICE_HAS_LESS_FUNCTION_THAN_SOURCE_DEVICE:
                // Both READY and the virtual-device result wake the thread blocked on
                // synchBlockingStart; notify wakes only one waiter.
                connectState = status;
                retryCount = 0;
                synchronized (synchBlockingStart) {
                    synchBlockingStart.notify();
                }
                break;
 
            // Device name and workstation ID reports leave connectState unchanged, so they raise
            // their own event here, with a connected flag of true, instead of the change event at
            // the end.
            case CONNECTION_DEVICE_NAME_READY:
				deviceNameReady = true;
                deviceNameChanged = true;
                dispatcher.dispatchEvent(new ECLCommEvent(this, true));
				
				//SLP
				if (slp)
				    aTransport.setTryNextSLPHost(false);
				break;
            case CONNECTION_WORKSTATION_ID_READY:
                workstationIDReady = true;
			    dispatcher.dispatchEvent(new ECLCommEvent(this, true));
				
				//SLP
				if (slp)
				    aTransport.setTryNextSLPHost(false);
				break;

			//If any error, we will have to Stop the comm thread
			case CONNECTION_DEVICE_DESCRIPTION_NOT_FOUND:
			case CONNECTION_CONTROLLER_DESCRIPTION_NOT_FOUND:
			case CONNECTION_DAMAGED_DEVICE_DESCRIPTION:
			case CONNECTION_DEVICE_NOT_VARIED_ON:
			case CONNECTION_DEVICE_NOT_AVAILABLE:
			case CONNECTION_DEVICE_NOT_VALID_FOR_SESSION:
			case CONNECTION_SESSION_INITIATION_FAILED:
			case CONNECTION_SESSION_FAILURE:
			case CONNECTION_CONTROLLER_NOT_VALID_FOR_SESSION:
			case CONNECTION_NO_MATCHING_DEVICE_FOUND:
			case CONNECTION_NOT_AUTHORIZED_TO_OBJECT :
			case CONNECTION_JOB_CANCELED:
			case CONNECTION_OBJECT_PARTIALLY_DAMAGED:
			case CONNECTION_COMMUNICATIONS_ERROR:
			case CONNECTION_NEGATIVE_RESPONSE_RECEIVED:
			case CONNECTION_STARTUP_RECORED_BUILT_INCORRECTLY:
			case CONNECTION_CREATION_OF_DEVICE_FAILED:
			case CONNECTION_CHANGE_OF_DEVICE_FAILED:
			case CONNECTION_VARY_ON_OR_VARY_OFF_FAILED:
			case CONNECTION_MESSAGE_QUEUE_DOES_NOT_EXIST:
			case CONNECTION_STARTUP_FOR_S36_WSF_RECEIVED:
			case CONNECTION_SESSION_REJECTED:
			case CONNECTION_SECURITY_FAILURE_ON_SESSION_ATTEMPT:
			case CONNECTION_AUTOMATIC_SIGNON_REJECTED:
			case CONNECTION_AUTOMATIC_CONFIGURATION_FAILED_OR_NOT_ALLOWED:
			case CONNECTION_SOURCE_SYSTEM_AT_INCOMPATIBLE_RELEASE:
                // The failure code becomes the state and StopCommunication runs, which also
                // restores any saved workstation ID.
                connectState = status;
                StopCommunication();
				break;

			// Values outside the defined codes leave the state as it was and raise no event.
			default:
				break;
		}

		// With SLP, a drop to INACTIVE first tries the next SLP host even when autoReconnect is
		// off; the delayed restart thread is used only when autoReconnect is on and no other
		// restart thread is pending, or when this is that thread.
		if (slp) {
            if( oldState != CONNECTION_PND_INACTIVE && isRestartable && connectState == CONNECTION_INACTIVE) 
            {
                if (aTransport.tryNextSLPHost())
                    StartCommunication();
                else
    				if (autoReconnect && (restartThread == null || Thread.currentThread() == restartThread))
    				{
    					// The new thread runs run, which waits before reconnecting.
    					restartThread = new Thread(this,RESTART_THREAD_NAME);
    					restartThread.start();
    				}
            }
		} else
	    	if (oldState != CONNECTION_PND_INACTIVE && autoReconnect && isRestartable && connectState == CONNECTION_INACTIVE) {
	    	    
				// The first drop after READY (retryCount 0) reconnects at once unless type 4 has a
				// CICS retry interval. Example: a type 1 session drops, retryCount goes 0 to 1 and
				// StartCommunication runs; if it drops again, retryCount 1 fails this test and a
				// restart thread is started. A drop reported on the restart thread itself also
				// takes the else branch, starting a fresh thread.
				if ((( retryCount == 0 && (type != 4 || cicsRetryInterval==-1 )) || 
						(restartThread != null)) && (Thread.currentThread() != restartThread)) {
					// If a restart thread is already waiting, nothing more is done here; that
					// thread will reconnect.
					if (restartThread == null) {					
						retryCount++;
						
		    	    	StartCommunication();	    	    					
		    		}
				}
				else {
					restartThread = new Thread(this,RESTART_THREAD_NAME);
					restartThread.start();
				}
	    	    
	    	}
		// Listeners hear about changes only; the flag is true when the new state is ACTIVE or
		// READY.
		if (connectState != oldState) {
		    dispatcher.dispatchEvent(new ECLCommEvent(this, connectState == CONNECTION_ACTIVE || connectState == CONNECTION_READY));
		}
		if (DebugFlag.DEBUG && trace)
		    logRASObj.traceExit(className, "SetCommStarted", "");
    }

	/**
	 * Body of the restart thread: it waits, checks it was not cancelled, counts a retry and
	 * reconnects.
	 */
	public void run() {
		try{
			// Waits 20000 ms by default; a type 4 session with a CICS retry interval waits that
			// many milliseconds, e.g. 15000 for a 15 second setting.
			int timeout = 20000;
			if( (type == 4) && cicsRetryInterval!=-1 ) {
				timeout = cicsRetryInterval;
			}
			// An interrupt only cuts the wait short; the thread still goes on to the checks below.
			Thread.sleep( timeout, 0 );
		} catch(InterruptedException e) {}
		
		// syncStopCommunication clears restartThread, which marks this restart as cancelled.
		if (restartThread == null)
			return; // was stopped
		
		retryCount++;
			
		// PND_INACTIVE means a stop was requested meanwhile, so no reconnect is made. Afterwards
		// restartThread is cleared only if it still refers to this thread, because a failure
		// reported during StartCommunication may already have started a new one.
		if (connectState != ECLConnection.CONNECTION_PND_INACTIVE)
    		StartCommunication();
		
		// reset the thread if it is this thread
		if (Thread.currentThread() == restartThread)
			restartThread = null;
	}

	/**
	 * Returns if the device name is set.
	 * 
	 * <BR>
	 * 
	 * @return 	true if device name is ready, false if device name is not ready.
	 */
	public boolean IsDeviceNameReady()
	{
		return deviceNameReady;
	}

	/**
	 * Returns the device name.
	 * 
	 * <BR>
	 * 
	 * @return 	The device name.
	 */
	public String GetDeviceName()
	{ 		
		// Read from the properties, so it reflects SetDeviceName at once.
		return properties.getProperty("deviceName");
	}
	
	public boolean isDeviceNameChanged() {
        
	    return deviceNameChanged;
	}
	
	public void setDeviceNameChanged(boolean value) {
	    
	    deviceNameChanged = value;
	}
	
	/**
	 * Returns if workstation ID is set.
	 * 
	 * <BR>
	 * 
	 * @return 	true if workstation ID is ready, false if workstation ID is not
	 *			ready.
	 */
	public boolean IsWorkstationIDReady()
	{
		return workstationIDReady;
	}
	
	/**
	 * Returns the workstation ID.
	 * 
	 * <BR>
	 * 
	 * @return 	The workstation ID.
	 */
	public String GetWorkstationID()
	{ 		
		// Read from the properties, so it reflects SetWorkstationID and the restore done by
		// StopCommunication.
		return properties.getProperty("SESSION_WORKSTATION_ID");
	}
	
	/**
	 * Set the workstation id that the client wishes to connect to.
	 * 
	 * <BR>
	 * 
	 * @param wsID The workstation id.
	 */
	public void SetWorkstationID(String wsID)
	{
	    // Only the first change saves the prior value, so StopCommunication restores the value
	    // from before any SetWorkstationID call, not the one before the latest.
	    if (oldWorkstationID == null) {
	        oldWorkstationID = GetWorkstationID();
	    }
		properties.put("SESSION_WORKSTATION_ID", wsID);
	}
	
	/**
	 * The session has been reset by another thread.
	 */
	protected void sessionReset()
	{ 
		// A hook that does nothing here; StartCommunication calls it when reconnecting from
		// INACTIVE with retryCount of at most 1, and subclasses may override it.
		return;
	}
	
	/**
	 * Start the communication thread.
	 */
	synchronized public void StartCommunication()
	{
		// Synchronized with SetCommStatus and syncStopCommunication, so a start cannot interleave
		// with a status change or stop.
		if( DebugFlag.DEBUG && trace) 
			logRASObj.traceEntry(className, "StartCommunication", "");
		
		// With a transport listener, starting means only sending it a start event; connectState is
		// left to later status reports.
		if (tListener != null) {
			tListener.transportHandler(new TransportEvent(this, "start", null, 0));
		}
		else if(connectState == CONNECTION_INIT || connectState == CONNECTION_INACTIVE) {
            // The reset happens for a manual restart (retryCount 0) and the first automatic one
            // (retryCount 1), but not from the second retry on, e.g. retryCount 2 keeps the
            // data-arrived flag and session as they are.
            if (connectState == CONNECTION_INACTIVE && retryCount <= 1) {
			    set32705250DataCome(false);
                sessionReset();
            }
			
		    // Setting PND_ACTIVE before opening means further calls do nothing until the state
		    // returns to INIT or INACTIVE.
		    connectState = CONNECTION_PND_ACTIVE;
		    aTransport.open();
			// The session is registered under its host ID with the parent of the transport's
			// presentation space; removeFromASM undoes this.
			ActiveSessionManager.addActiveSession(GetHostid(), aTransport.getECLPS().GetParent());
			inASM = true;
		}
		if( DebugFlag.DEBUG && trace) 
			logRASObj.traceExit(className, "StartCommunication", "");
	}

	/**
	 * Restart the communication thread.
	 */
	synchronized public void RestartCommunication()
	{
		// Reopens the transport after clearing the acquiesced and disconnected flags and resetting
		// the presentation space. Unlike StartCommunication it neither checks nor sets
		// connectState and does not register with ActiveSessionManager.
		if(DebugFlag.DEBUG && trace) logRASObj.traceEntry(className, "RestartCommunication", "");
		
		setAcquiesced(false);
		setDisconnected(false);
		aTransport.getECLPS().clearBuffer();
		aTransport.getECLPS().unlockKeyboard();
		aTransport.getECLPS().endOfRecord();
		
		aTransport.open();
		if(DebugFlag.DEBUG && trace) logRASObj.traceExit(className, "RestartCommunication", "");
	}
	
    /**
     * Stop the communication thread.
     */
    public void StopCommunication()
    {
        // The forced-disconnect flag is set before the synchronized stop so the transport can tell
        // a requested stop from a lost connection.
        aTransport.setForceDisconnect(true);
        syncStopCommunication();
        // Puts back the workstation ID saved by the first SetWorkstationID call; the saved value
        // is kept, so later stops restore it again.
        if (oldWorkstationID != null) {
            properties.put("SESSION_WORKSTATION_ID", oldWorkstationID);
        }
    }
    
	protected void removeFromASM() {
	 // Uses the same host ID key as StartCommunication's registration.
	 ActiveSessionManager.removeActiveSession(GetHostid());
    	inASM = false;
	}
    /**
     * Stop the communication thread.
     */
	synchronized public void syncStopCommunication()
	{
		// Cancels any pending restart, then closes the connection or notifies the listener, and
		// releases any SLP host.
		if( DebugFlag.DEBUG && trace) 
			logRASObj.traceEntry(className, "StopCommunication", "");
				
		// if there was a restart thread it should be killed
		if (restartThread != null) {
			// Clearing the field as well lets run see the cancellation if its thread is still
			// alive.
			restartThread.stop();
			restartThread = null;
		}
			
		// With a listener, stopping sends it a stop event and removes the session from
		// ActiveSessionManager without touching connectState.
		if (tListener != null) {
			tListener.transportHandler(new TransportEvent(this, "stop", null, 0));			
			removeFromASM();
		}
		else if (connectState == CONNECTION_ACTIVE || connectState == CONNECTION_PND_ACTIVE || connectState == CONNECTION_READY) {
			// PND_INACTIVE blocks both the reconnect in SetCommStatus and the one in run; the
			// retry counter restarts at 0 for the next connection.
			connectState = CONNECTION_PND_INACTIVE;
			retryCount = 0; //Reset Retry Counter
			aTransport.close();
			removeFromASM();
		}
		
		/*
         * Release SLP Host if it is in use.
         */
        if (slp) {
            // Cleared whether or not anything was closed, so the next start does not move on to
            // another SLP host.
            aTransport.setTryNextSLPHost(false);
        }        

		if( DebugFlag.DEBUG && trace) 
			logRASObj.traceExit(className, "StopCommunication", "");

	}
	
	/**
	 * Register method to be called on communication status changes.
	 * 
	 * <BR>
	 * 
	 * @param notify The method to be called.
	 * @param init 	Whether to initialize with the current state.
	 */
	public void RegisterCommEvent(ECLCommNotify notify, boolean init)
	{
		if(DebugFlag.DEBUG && trace)
			logRASObj.traceEntry(className, "RegisterCommEvent", notify.toString() + ", " + String.valueOf(init));
	
	    // A null listener is skipped, but the initial event is still sent when init is true.
	    if (notify != null) {
			dispatcher.addListener(notify);
	    }
		// The initial event reports connected only for ACTIVE or READY, matching the events
		// SetCommStatus raises.
		if (init) {
			// We have the listener notification thread so, have this
			// event get sent from this thread.
			dispatcher.dispatchEvent(new ECLCommEvent(this, connectState == CONNECTION_ACTIVE|| connectState == CONNECTION_READY));
		}
	
		if(DebugFlag.DEBUG && trace) 
			logRASObj.traceExit(className, "RegisterCommEvent", "");
	}
	
	/**
	 * Unregisters an ECLCommNotify object from the communication events.
	 */
	public void UnregisterCommEvent(ECLCommNotify notify) {
        
	    if (DebugFlag.DEBUG && trace) {
			logRASObj.traceEntry(className, "UnregisterCommEvent", notify.toString());
	    }

	    // Removing a null listener is skipped.
	    if (notify != null) {
    	    dispatcher.removeListener(notify);
	    }
	    
	    if (DebugFlag.DEBUG && trace) {
			logRASObj.traceExit(className, "UnregisterCommEvent", "");
	    }
	}
    
	/**
	 * setDS for new DataStream creation
	 * @param newDS
	 */
	public void setDS (DataStream newDS) {
		
	    if(DebugFlag.DEBUG && trace)
			logRASObj.traceEntry(className, "setDS", newDS.toString());
			
		aDS = newDS;
		
		if(DebugFlag.DEBUG && trace) 
			logRASObj.traceExit(className, "setDS", "");
	}

	
	/**
	 * setTransport for new Transport creation
	 * @param newTransport
	 */
	public void setTransport (Transport newTransport) {
		
	    if(DebugFlag.DEBUG && trace)
			logRASObj.traceEntry(className, "setTransport", newTransport.toString());
			
		// Replaces the transport used by all start, stop, restart and SLP calls; it takes effect
		// on the next such call.
		aTransport = newTransport;
		
		if(DebugFlag.DEBUG && trace) 
			logRASObj.traceExit(className, "setTransport", "");
	}

    public Transport getTransport()
    {
        return aTransport;
    }
	
	/**
	 * Returns the session properties
	 */
   public Properties getProperties() 
   {
   	    if( DebugFlag.DEBUG && trace) {
   	    	
       		logRASObj.traceEntry(className, "getProperties", "");
   	    	logRASObj.traceExit(className, "getProperties", properties.toString());
   	    }
       	// Returns the live map, not a copy, so callers' changes reach every getter that reads a
       	// key.
       	return properties;
   }

	protected int getModel()
	{
	    if( DebugFlag.DEBUG && trace) {
	        logRASObj.traceEntry(className, "getModel", "");
	        logRASObj.traceExit(className, "getModel", String.valueOf(psSize) );
	    }
		// See psSize: for type 5 this is the mapped code, not the buffer size.
		return psSize;
	}
	
	public int getSLPMaxWait( ) {
        // Default 200; a value that is not a number also gives 200.
        String temp = properties.getProperty("SESSION_SLP_MAX_WAIT_TIME", "200");
    	int maxWait;
    	try {
    	    maxWait = Integer.parseInt( temp );
    	} catch( NumberFormatException ex ) {
    	    maxWait = Integer.parseInt("200");
    	}
    	return maxWait;
	}
	
	public String getScope() {

        return properties.getProperty("SESSION_SLP_SCOPE", "");
	}
	
	public String getAS400Name() {

        return properties.getProperty("SESSION_SLP_AS400_NAME", "");
	}
		
	// SESSION_SLP_THIS_SCOPE_ONLY
	
	public boolean getThisScopeOnly() {
        // Only an exact "true" counts; an absent key gives false.
        return "true".equals( properties.getProperty(
            "SESSION_SLP_THIS_SCOPE_ONLY" ) );
	}
	
	protected boolean getSLP() {
		if (DebugFlag.DEBUG && trace) {
			logRASObj.traceEntry(className, "getSLP", "");
			logRASObj.traceExit(className, "getSLP", String.valueOf(slp) );
		}
	    return slp;
	}

	/**
	 * getProperty for returning code base
	 */
	protected URL getCodeBase() {

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "getCodeBase", "");
            if (codebase != null) {
                logRASObj.traceExit(className, "getCodeBase", codebase.toString());
            } else {
                logRASObj.traceExit(className, "getCodeBase", "null");
            }
        }
        return codebase;
	}
	
	public String GetCICSServer( ) {
	   
        if( DebugFlag.DEBUG && trace ) {
			logRASObj.traceEntry(className, "GetCICSServer", "");
			logRASObj.traceExit(className, "GetCICSServer",
			   properties.getProperty("SESSION_CICS_SERVER_NAME", ""));
        }
		// An empty string when the server name is not configured.
		return properties.getProperty("SESSION_CICS_SERVER_NAME", "");
	}
	
	public int GetCICSGWCodePage() {
		if(DebugFlag.DEBUG && trace) logRASObj.traceEntry(className, "GetCICSGWCodePage", "");
		// The default "000" parses to 0; a non-numeric value throws NumberFormatException to the
		// caller.
		String temp = properties.getProperty("SESSION_CICS_GW_CODE_PAGE","000");
		if(DebugFlag.DEBUG && trace) logRASObj.traceExit(className, "GetCICSGWCodePage", temp);
		return Integer.parseInt(temp);
	}
	
	/**
     *   @return Returns the state of property SESSION_TN_ENHANCED
     */
	public final boolean getTNEnhanced() {
		// Only an exact lowercase "true" turns it on.
		String temp = properties.getProperty("SESSION_TN_ENHANCED","false");
		return temp.equals("true");
	}

	public final String getLUName() {
        // Uses the current backup index, so after switching to a backup host it returns that
        // host's LU name.
        return getLUName(backupIndex);
	}

   	/** This sets the tracing level of debug.
	 */
	public static void setTraceLevel (int Level)	{
       	// Has no effect unless DebugFlag.DEBUG is on; any level of 1 or more turns tracing on for
       	// every session.
       	if(DebugFlag.DEBUG) {
       		traceLevel = Level;
            if (traceLevel >= 1)
                trace = true;
            else
                trace = false;
        }
    }

     /**
	  *  This returns the tracing level.
	  */
	 public static int getTraceLevel() {
	 
	 	return traceLevel;
	 }

    public boolean getSSL() {
        // Only an exact lowercase "true" turns SSL on.
        String temp = properties.getProperty("SESSION_SSL", "false");
        boolean res = "true".equals(temp);
		// SSL is reported off when the security protocol is SSH, even if SESSION_SSL is true.
		if (res && "SESSION_PROTOCOL_SSH".equals(properties.getProperty("SESSION_SECURITY_PROTOCOL"))) {
			res = false;
		}
        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "getSSL", "");
            logRASObj.traceExit(className, "getSSL", String.valueOf(res));
        }
        return res;    
    }
	
	public String getSecurityProtocol() {
        // TLS is the default protocol when none is configured.
        String temp = properties.getProperty("SESSION_SECURITY_PROTOCOL",
                                             "SESSION_PROTOCOL_TLS");
        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "getSecurityProtocol", "");
            logRASObj.traceExit(className, "getSecurityProtocol", temp);
        }
        return temp;    
    }
    
    public void setSecurityProtocol(String protocol) {
        properties.put("SESSION_SECURITY_PROTOCOL", protocol);

        if(DebugFlag.DEBUG && trace)
        {
            logRASObj.traceEntry(className, "setSecurityProtocol", "");
            logRASObj.traceExit(className, "setSecurityProtocol", protocol.toString());
        }
    }
    
    public boolean getNegotiateTLS() {
        // Only an exact "true" turns on TLS negotiated through telnet.
        String temp = properties.getProperty("SESSION_SSL_TELNET_NEGOTIATED", "false");
        boolean res = "true".equals(temp);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "getNegotiateTLS", "");
            logRASObj.traceExit(className, "getNegotiateTLS", String.valueOf(res));
        }
        return res;    
    }

    public boolean isSkipAvailableCheck() {
        // False unless the property is exactly "true".
        String temp = properties.getProperty("SESSION_SKIP_AVAILABLE_CHECK", "false");
        boolean res = "true".equals(temp);
        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "getSkipAvailableCheck", "");
            logRASObj.traceExit(className, "getSkipAvailableCheck", String.valueOf(res));
        }
        return res;    
    }

    /**
       Fips flag enabled by default
       @return getFipsMode
    */
    public boolean getFipsMode() {
       // Defaults to true, so only a present value other than exactly "true" turns it off, e.g.
       // "TRUE" gives false.
       String temp = properties.getProperty("SESSION_FIPS_MODE", "true");
       boolean res = "true".equals(temp);
       if(DebugFlag.DEBUG && trace) {
         logRASObj.traceEntry(className, "getFipsMode", "");
         logRASObj.traceExit(className, "getFipsMode", String.valueOf(res));
       }
       return res;
     }

	public boolean getServerAuth() {
		
		String temp = properties.getProperty("SESSION_SSL_SERVER_AUTHENTICATION", "false");
		// As in the other SSL getters, only the exact lowercase "true" counts, so "TRUE" reads as
		// false.
		boolean res = "true".equals(temp);
	    
		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getServerAuth", "");
			logRASObj.traceExit(className, "getServerAuth", String.valueOf(res));
		}
		return res;
	}
	
	public boolean getBrowserKeyringAdded() {

		String temp = properties.getProperty("SESSION_SSL_BROWSER_KEYRING_ADDED", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getBrowserKeyringAdded", "");
			logRASObj.traceExit(className, "getBrowserKeyringAdded", String.valueOf(res));
		}
		return res;
	}
	

	public boolean getCertificateProvided() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_PROVIDED", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateProvided", "");
			logRASObj.traceExit(className, "getCertificateProvided", String.valueOf(res));
		}
		return res;
	}
	
	public void setCertificateProvided(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateProvided", "");
			logRASObj.traceExit(className, "setCertificateProvided", String.valueOf(b));
		}		
	    // Boolean settings are stored as the strings "true" and "false" so the matching getter's
	    // exact comparison works.
	    if (b)
	        properties.put("SESSION_SSL_CERTIFICATE_PROVIDED", "true");
	    else
	        properties.put("SESSION_SSL_CERTIFICATE_PROVIDED", "false");
			
	}

	public boolean getCertificateProvidedAdmin() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_PROVIDED_ADMIN", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateProvidedAdmin", "");
			logRASObj.traceExit(className, "getCertificateProvidedAdmin", String.valueOf(res));
		}
		return res;
	}	
	
	public String getCertificateSource() 	{
    	
        // The default source is the URL form when nothing is configured.
        String res = properties.getProperty("SESSION_SSL_CERTIFICATE_SOURCE", "SESSION_SSL_CERTIFICATE_IN_URL");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateSource", "");
    		logRASObj.traceExit(className, "getCertificateSource", res );
    	}
		
	    return res;
	}	

	public void setCertificateSource(String src) {
		
	    properties.put("SESSION_SSL_CERTIFICATE_SOURCE", src);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateSource", "");
			logRASObj.traceExit(className, "setCertificateSource", src.toString());
		}
			
	}	

	public boolean getCertificateSourceAdmin() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_SOURCE_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateSourceAdmin", "");
			logRASObj.traceExit(className, "getCertificateSourceAdmin", String.valueOf(res));
		}
		return res;
	}	
	
	public String getCertificateURL() 	{
    	
        String res = properties.getProperty("SESSION_SSL_CERTIFICATE_URL", "");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateURL", "");
    		logRASObj.traceExit(className, "getCertificateURL", res );
    	}
		
	    return res;
	}	

	public void setCertificateURL(String u) {
		
	    properties.put("SESSION_SSL_CERTIFICATE_URL", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateURL", "");
			logRASObj.traceExit(className, "setCertificateURL", u.toString());
		}
			
	}	

	public boolean getCertificateURLAdmin() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_URL_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateURLAdmin", "");
			logRASObj.traceExit(className, "getCertificateURLAdmin", String.valueOf(res));
		}
		return res;
	}	
	
	public String getCertificatePassword() 	{
    	
        String res = properties.getProperty("SESSION_SSL_CERTIFICATE_PASSWORD", "");
	    
        // When no password is stored and SESSION_SSL_USE_DEFAULT_PASSWORD is "yes" in any case, a
        // fixed built-in password is returned instead of the empty string; the trace masks the
        // value either way.
        if (res.equals("") && properties.getProperty("SESSION_SSL_USE_DEFAULT_PASSWORD", "no").equalsIgnoreCase("yes"))
            res = "HODRock";
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificatePassword", "");
    		logRASObj.traceExit(className, "getCertificatePassword", "********" );
    	}
		
	    return res;
	}	

	public void setCertificatePassword(String s) {
		
		// Null becomes an empty string because a Hashtable rejects null values.
		if (s == null) s = "";
        properties.put("SESSION_SSL_CERTIFICATE_PASSWORD", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setCertificatePassword", "");
            logRASObj.traceExit(className, "setCertificatePassword", "********");
        }
			
	}	

	
	public String getCertificateName() 	{
    	
        // An empty string when no certificate name is stored.
        String res = properties.getProperty("SESSION_SSL_CERTIFICATE_NAME", "");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateName", "");
    		logRASObj.traceExit(className, "getCertificateName", res );
    	}
		
	    return res;
	}	

	public void setCertificateName(String name) {
		
	    properties.put("SESSION_SSL_CERTIFICATE_NAME", name);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateName", "");
			logRASObj.traceExit(className, "setCertificateName", name);
		}
			
	}	

	public boolean getCertificateNameAdmin() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_NAME_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateNameAdmin", "");
			logRASObj.traceExit(className, "getCertificateNameAdmin", String.valueOf(res));
		}
		return res;
	}	

	public String getCertificatePromptHowOften() 	{
    	
        // Defaults to prompting on first connect; getCertificateRemembered reads the same key.
        String res = properties.getProperty("SESSION_SSL_CERTIFICATE_PROMPT_HOW_OFTEN",
                "SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificatePromptHowOften", "");
    		logRASObj.traceExit(className, "getCertificatePromptHowOften", res );
    	}
		
	    return res;
	}	

	public String getCryptoModule() 	{
    	
        // The crypto module, label and password getters default to an empty string.
        String res = properties.getProperty("SESSION_SSL_CRYPTOMODULE", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCryptoModule", "");
    		logRASObj.traceExit(className, "getCryptoModule", res );
    	}
		
	    return res;
	}	

	public void setCryptoModule(String u) {
		
	    properties.put("SESSION_SSL_CRYPTOMODULE", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCryptoModule", "");
			logRASObj.traceExit(className, "setCryptoModule", u.toString());
		}
			
	}	

	public String getCryptoLabel() 	{
    	
        String res = properties.getProperty("SESSION_SSL_CRYPTOLABEL", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCryptoLabel", "");
    		logRASObj.traceExit(className, "getCryptoLabel", res );
    	}
		
	    return res;
	}	

	public void setCryptoLabel(String u) {
		
	    properties.put("SESSION_SSL_CRYPTOLABEL", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCryptoLabel", "");
			logRASObj.traceExit(className, "setCryptoLabel", u.toString());
		}
			
	}	

	public String getCryptoPwd() 	{
    	
        String res = properties.getProperty("SESSION_SSL_CRYPTOPWD", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCryptoPwd", "");
    		logRASObj.traceExit(className, "getCryptoPwd", "********" );
    	}
		
	    return res;
	}	

	public void setCryptoPwd(String u) {
		
	    properties.put("SESSION_SSL_CRYPTOPWD", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCryptoPwd", "");
			logRASObj.traceExit(className, "setCryptoPwd", "********");
		}
			
	}	
	/**
	 * This flag compares ignoring case, unlike most SSL flags here.
	 */
	public boolean getignoreWellKnownTrustedCAsOption() {
       String IgnoreWellKnownTrustedCAs =
       	properties.getProperty("SESSION_SSL_IGNORE_WELLKNOWNTRUSTEDCA_CLASS","false");
       return "true".equalsIgnoreCase(IgnoreWellKnownTrustedCAs);
    }	   
	
	public void setCertificatePromptHowOften(String howOften) {
		
	    // Writing this key also changes what getCertificateRemembered returns.
	    properties.put("SESSION_SSL_CERTIFICATE_PROMPT_HOW_OFTEN", howOften);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificatePromptHowOften", "");
			logRASObj.traceExit(className, "setCertificatePromtpHowOften", name);
		}
			
	}	

	public boolean getCertificatePromptHowOftenAdmin() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_PROMPT_HOW_OFTEN_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePromptHowOftenAdmin", "");
			logRASObj.traceExit(className, "getCertificatePromptHowOftenAdmin", String.valueOf(res));
		}
		return res;
	}	

	public boolean getCertificatePromptBeforeConnect() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePromptBeforeConnect", "");
			logRASObj.traceExit(className, "getCertificatePromptBeforeConnect", String.valueOf(res));
		}
		return res;
	}	
	
	public void setCertificatePromptBeforeConnect(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificatePromptBeforeConnect", "");
			logRASObj.traceExit(className, "setCertificatePromptBeforeConnect", String.valueOf(b));
		}		
	    if (b)
	        properties.put("SESSION_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT", "true");
	    else
	        properties.put("SESSION_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT", "false");
			
	}

	public boolean getCertificatePromptBeforeConnectAdmin() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT_ADMIN", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePromptBeforeConnectAdmin", "");
			logRASObj.traceExit(className, "getCertificatePromptBeforeConnectAdmin", String.valueOf(res));
		}
		return res;
	}	

	public String getCertificateHash() 	{
    	
        // An empty string when no hash is stored.
        String res = properties.getProperty("SESSION_SSL_CERTIFICATE_HASH", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateHash", "");
    		logRASObj.traceExit(className, "getCertificateHash", res );
    	}
		
	    return res;
	}	

	public void setCertificateHash(String s) {
		
		// Null becomes an empty string because a Hashtable rejects null values.
		if( s == null) s = "";
        properties.put("SESSION_SSL_CERTIFICATE_HASH", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setCertificateHash", "");
            logRASObj.traceExit(className, "setCertificateHash", s);
        }
			
	}	

	public boolean getCertificatePrompted() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_PROMPTED", "false");
		boolean res = "true".equals(temp);
		

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePrompted", "");
			logRASObj.traceExit(className, "getCertificatePrompted", String.valueOf(res));
		}
		return res;
	}	

	public void setCertificatePrompted(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificatePrompted", "");
			logRASObj.traceExit(className, "setCertificatePrompted", String.valueOf(b));
		}		
	    if (b)
	        properties.put("SESSION_SSL_CERTIFICATE_PROMPTED", "true");
	    else
	        properties.put("SESSION_SSL_CERTIFICATE_PROMPTED", "false");
			
	}
    
    public boolean getCertificateRemembered() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_PROMPT_HOW_OFTEN",
		        "SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT");
		// Remembered unless the prompt setting is exactly EACH_CONNECT; the default FIRST_CONNECT
		// gives true.
		boolean res = !"SESSION_SSL_CERTIFICATE_PROMPT_EACH_CONNECT".equals(temp);
		

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateRemembered", "");
			logRASObj.traceExit(className, "getCertificateRemembered", String.valueOf(res));
		}
		return res;
	}	

	public void setCertificateRemembered(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateRemembered", "");
			logRASObj.traceExit(className, "setCertificateRemembered", String.valueOf(b));
		}		
	    // Writes the prompt-how-often key rather than a key of its own, so it overrides
	    // setCertificatePromptHowOften.
	    if (b)
	        properties.put("SESSION_SSL_CERTIFICATE_PROMPT_HOW_OFTEN", "SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT");
	    else
	        properties.put("SESSION_SSL_CERTIFICATE_PROMPT_HOW_OFTEN", "SESSION_SSL_CERTIFICATE_PROMPT_EACH_CONNECT");
			
	}
    
    public boolean getCertificateRememberedAdmin() {

		String temp = properties.getProperty("SESSION_SSL_CERTIFICATE_REMEMBERED_ADMIN", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateRememberedAdmin", "");
			logRASObj.traceExit(className, "getCertificateRememberedAdmin", String.valueOf(res));
		}
		return res;
	}	

	public void setUseJSSE(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setUseJSSE", "");
			logRASObj.traceExit(className, "setUseJSSE", String.valueOf(b));
		}		
	    if (b)
	        properties.put("SESSION_SSL_USE_JSSE", "true");
	    else
	        properties.put("SESSION_SSL_USE_JSSE", "false");
			
	}	

	public boolean isUseJSSE() {

		// False unless the property is exactly "true".
		String temp = properties.getProperty("SESSION_SSL_USE_JSSE", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "isUseJSSE", "");
			logRASObj.traceExit(className, "isUseJSSE", String.valueOf(res));
		}
		return res;
	}	
	
	public void setJSSETrustStore(String s) {
		
        properties.put("SESSION_SSL_JSSE_TRUSTSTORE", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setJSSETrustStore", "");
            logRASObj.traceExit(className, "setJSSETrustStore", s);
        }
			
	}	

	public String getJSSETrustStore() 	{
    	
        // An empty string when no trust store is configured; the type and password getters follow
        // the same rule.
        String res = properties.getProperty("SESSION_SSL_JSSE_TRUSTSTORE", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getJSSETrustStore", "");
    		logRASObj.traceExit(className, "getJSSETrustStore", res );
    	}
		
	    return res;
	}	

	public void setJSSETrustStoreType(String s) {
		
        properties.put("SESSION_SSL_JSSE_TRUSTSTORE_TYPE", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setJSSETrustStoreType", "");
            logRASObj.traceExit(className, "setJSSETrustStoreType", s);
        }
			
	}	

	public String getJSSETrustStoreType() 	{
    	
        String res = properties.getProperty("SESSION_SSL_JSSE_TRUSTSTORE_TYPE", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getJSSETrustStoreType", "");
    		logRASObj.traceExit(className, "getJSSETrustStoreType", res );
    	}
		
	    return res;
	}	

	public void setJSSETrustStorePassword(String s) {
		
        properties.put("SESSION_SSL_JSSE_TRUSTSTORE_PASSWORD", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setJSSETrustStorePassword", "");
            logRASObj.traceExit(className, "setJSSETrustStorePassword", "********");
        }
			
	}	

	public String getJSSETrustStorePassword() 	{
    	
        String res = properties.getProperty("SESSION_SSL_JSSE_TRUSTSTORE_PASSWORD", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getJSSETrustStorePassword", "");
    		logRASObj.traceExit(className, "getJSSETrustStorePassword", "********" );
    	}
		
	    return res;
	}

    /**
     * Static, so the setting applies to all sessions at once.
     */
    private static boolean jsseNonFIPSMode = false;	

    public static void setUseJSSENonFIPSMode(boolean b) {
        jsseNonFIPSMode = b;
    }

    public static boolean isUseJSSENonFIPSMode() {
        return jsseNonFIPSMode;
    }
    
    public boolean needFTTable() {    
        // Only type 5 can need the table. Example: printing through the Windows printer with no
        // font code page, no PDT and no PDF output gives false; with the Windows printer option
        // off it gives true.
        if ((type == 5)) {
            // Creates the environment before Environment.isWindows is called.
            Environment.createEnvironment();
            boolean use_windows_printer = (Boolean.valueOf(properties.getProperty("useWindowsPrinter")).booleanValue() && (Environment.isWindows()));
            boolean use_pdt = (Boolean.valueOf(properties.getProperty("usePDT")).booleanValue());
            // PDF output counts only when the Windows printer option and printDestination are both
            // off.
            boolean use_adobe_pdf = (!Boolean.valueOf(properties.getProperty("useWindowsPrinter")).booleanValue() && !Boolean.valueOf(properties.getProperty("printDestination")).booleanValue() && Boolean.valueOf(properties.getProperty("useAdobePDF")).booleanValue());
            String printer_fontcp = properties.getProperty("printerFontCodePage");
            // A font code page counts as set for any value except absent or "0".
            boolean use_printer_fontcp = (printer_fontcp != null && !printer_fontcp.equals("0"));
            // PDF output always means no table; otherwise the table is needed unless printing goes
            // through the Windows printer with no font code page and no PDT.
            if (!use_adobe_pdf && (!use_windows_printer || use_printer_fontcp || use_pdt))
                return true;
            return false;
        }
        else
            return false;
    }
	
    public boolean isAutoSysUnlock() {
        // Boolean.valueOf ignores case, so "TRUE" turns it on; absent means off.
        String unlockParm = properties.getProperty("autoSysUnlock");
        if (unlockParm == null)
            return false;
        else
            return (Boolean.valueOf(unlockParm).booleanValue());
    }
	
    public boolean isHostGraphics() {
        // Absent means off; otherwise compared ignoring case.
        String hostgraphics = properties.getProperty("hostGraphics");
        if ( hostgraphics == null)
            return false;
        else
            return (Boolean.valueOf(hostgraphics).booleanValue());
    }

	public int getGraphicsCellSize() {
		// 0 when absent; a non-numeric value throws NumberFormatException.
		String hostgraphics = properties.getProperty("graphicsCellSize");
		if ( hostgraphics == null)
			return 0;
		else
			return Integer.valueOf(hostgraphics).intValue();
	}

	public boolean useBindScreenSize() {
		// Unlike most flags, an absent value means true.
		String useBind = properties.getProperty("useBindScreenSize");
		if (useBind==null)
			return true;
		else	
			return (Boolean.valueOf(useBind).booleanValue());
	}

	protected String customATTNkeyValue() {
		// Null when no override is configured.
		return properties.getProperty("attnKeyOverride");
	}
	
    public String customAIDHandlingList() {
        // Null when the key is absent.
        return properties.getProperty("SessionManagerAlternativeAIDSupport");
    }
    public boolean isTCPNODELAY() {
        boolean setting;
        // Only an exact "true" enables it.
        String temp = properties.getProperty("SESSION_TCP_NODELAY");
        if ("true".equals(temp))
            setting = true;
        else
            setting = false;
        if (DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "isTCPNODELAY", "");
            logRASObj.traceExit(className, "isTCPNODELAY", String.valueOf(setting) );
        }
        return setting;
    }
	
	public boolean isKeepAlive() {
		// Set only in the constructor from an exact "true".
		return keepAlive;
	}
	
	public boolean isENPTUI() {
        // Absent means off; otherwise compared ignoring case.
        String enptui = properties.getProperty("ENPTUI");
        if (enptui == null)
            return false;
        else
            return (Boolean.valueOf(enptui).booleanValue());
    }
	
	public void SetUnicodeDataStreamEnabled(boolean unicode) {
		// Stored as a string so GetUnicodeDataStreamEnabled can read it back.
		if (unicode) { 
		properties.put("unicodeDataStreamEnabled", "true");
		} else {
			properties.put("unicodeDataStreamEnabled", "false");
		}
	}
	
	public boolean GetUnicodeDataStreamEnabled() 
	{
        // Any value except exactly "false" counts as enabled, e.g. "no" gives true.
        String temp = properties.getProperty("unicodeDataStreamEnabled", "false");
        return !"false".equals(temp);
	}
	
	public boolean isPrintDestination() {
		String temp = properties.getProperty("printDestination");
		// Absent or empty gives false; otherwise only an exact "true" counts.
		if (temp==null || (temp.equals("")))
			return false;
		else {
			return "true".equals(temp);
		}	
	}
	
	
	public String getPrintFileName() {
		String temp = properties.getProperty("printFileName");
		// An empty name is returned as null, so callers test only for null.
		if (temp==null || (temp.equals("")))
			return null;
		else {		
			return temp;
		}
	}
	
	public String getPrinterName() {
		String temp = properties.getProperty("printerName");
		// As with the file name, an empty printer name is returned as null.
		if (temp==null || (temp.equals("")))
			return null;
		else {
			return temp;
		}		
	}
	
	public boolean isSeparateFiles() {
		String temp = properties.getProperty("separateFiles");
		// Absent or empty gives false; otherwise only an exact "true" counts.
		if (temp==null || (temp.equals("")))
			return false;
		else {
			return "true".equals(temp);
		}	
	}
    
	public boolean isQuietMode() {
		// Absent means off; otherwise compared ignoring case.
		String qm = properties.getProperty("SESSION_QUIETMODE");
		if (qm==null) 
			return false;
		else 
			return (Boolean.valueOf(qm).booleanValue());
	}
	
	public void setProxyUserID(  String newUserID ) {
		properties.put( "SESSION_PROXY_SOCKS_USERSID", newUserID);
	}
	
	public String getProxyUserID( ) {
		// An empty string when no proxy user ID is stored.
		String temp = properties.getProperty("SESSION_PROXY_SOCKS_USERSID");
		if ( temp == null )
			temp = "";
		return temp;
	}
	
    public void setSocksV4UserID( String newUserID )
    {
        properties.put("SESSION_SOCKS_V4_USERSID", newUserID);
    }

    public String getSocksV4UserID( )
    {
        // An empty string when no SOCKS v4 user ID is stored.
        String temp = properties.getProperty("SESSION_SOCKS_V4_USERSID");
        if ( temp == null )
            temp = "";
        return temp;
    }

	public void setProxyUserPassword( String newUserPW ) {
		properties.put( "SESSION_PROXY_SOCKS_PASSWORD", newUserPW);
	}
		
	public String getProxyUserPassword( ) {
		// An empty string when no proxy password is stored.
		String temp = properties.getProperty("SESSION_PROXY_SOCKS_PASSWORD");
		if ( temp == null )
			temp = "";
		return temp;
	}
	
	public void setProxyType( String newProxyType) {
		properties.put ("SESSION_PROXY_TYPE", newProxyType);
	}
	
	public String getProxyType() {
		// Null when no proxy type is configured.
		return properties.getProperty("SESSION_PROXY_TYPE");
	}

	public void setProxyServerName(String hostName) {
		properties.put ("SESSION_PROXY_SRV_HOST_NAME", hostName);
	}
	
	public String getProxyServerName() {
		return properties.getProperty("SESSION_PROXY_SRV_HOST_NAME");
	}
	
	public void setProxyServerPort(String port) {
		// The port is stored as a string and not checked.
		properties.put("SESSION_PROXY_SRV_HOST_PORT", port);
	}
	
	public String getProxyServerPort() {
		return properties.getProperty("SESSION_PROXY_SRV_HOST_PORT");
	}
	
	public void setProxyAuthenMethod(String authMethod) {
		properties.put("SESSION_PROXY_AUTHEN_METHOD", authMethod);
	}
	
	public String getProxyAuthenMethod() { 
		return properties.getProperty("SESSION_PROXY_AUTHEN_METHOD");
	}
	
	/**
	 * Set the recv buffer size. 
	 * The request to set the recv buffer size is relayed to the transport object
	 * The value set for the property is used while the transport object is created
	 * @param buffSize
	 * 
	 */
	public void setTransportReceiveBuffSize( int buffSize ) {
		
		//Take no action if communication is already started
		if ( !IsCommStarted() ) {
						
			//Default the buffer size, if need be
			if (buffSize < 263) 
				buffSize = 10000;
			// Ignored once communication has started. Sizes under 263 become 10000, e.g. 100 is
			// stored as 10000 and 4096 as 4096; the property is read when a transport is created
			// and an existing transport is updated directly.
			properties.put("transportReceiveBuffSize", String.valueOf(buffSize));
			if (aTransport != null) {
				aTransport.setReceiveBuffSize(buffSize);
			}
		}
	}
	
	public int getTransportReceiveBuffSize( ) {
		// A set transport's own size takes precedence; otherwise the property is used, and 10000
		// is returned when it is absent or not a number.
		int retVal = 10000;
		if(aTransport !=null)
			retVal = aTransport.getReceiveBuffSize();
		else {
		    String strBufSize = properties.getProperty("transportReceiveBuffSize");
			if(strBufSize!=null) {
				try {
					retVal = Integer.parseInt(strBufSize);
				}
				catch(NumberFormatException nfe) {
					retVal = 10000 ;
				}
	           
			}
			
		}
		return retVal; 
	}

// Reads the "connectionTimeout" and "timeoutNoDataAtInitialization"
// parameters from the environment into the session properties

	private void initNoDataTimeout() {

		// Reads both values from the environment; with no environment nothing changes.
		Environment env = Environment.createEnvironment();
		if (env == null)
			return;
						
		try {		
			// A non-numeric connectionTimeout throws before the second parameter is read, so
			// neither property changes.
			String s = env.getParameter("connectionTimeout");
			if (s != null && s.length() != 0) {
				int i = Integer.parseInt(s);
				this.setNoDataTimeout(i);
			}
					
			String b = env.getParameter("timeoutNoDataAtInitialization");
			if (b != null && b.length() != 0) {
				// Only "true" or "false" in any case changes the setting; other text is ignored.
				if (b.equalsIgnoreCase("true")) 
					this.setTimeoutNoData(true);
				if (b.equalsIgnoreCase("false")) 
					this.setTimeoutNoData(false);		
			}
		}
		catch (Exception e) {
			return;
		}
	}

	// The check is done only for session types 1, 2 and 5,
	// when a connection timeout is set and timeout at initialization is enabled,
	// and not for the last configured host when it has to be tried without timeout
	private boolean isNoDataTimeoutCheck() {
		
		// Example: a type 1 session with connectionTimeout 10, timeout at initialization on, and
		// lastHostWithoutTimeout left at its default true, gets a check at backup index 0 when a
		// backup host exists, but none at index 2, the last configured host.
		if (type != 1 && type != 5 && type != 2  )	
			return false;
		
		if (getNoDataTimeout()==0) 
			return false;
			
		if (!isTimeoutNoData()) 
			return false;
				
		if (isLastHostWithoutTimeout() && isLastConfiguredHost ())
			return false;
					
		return true;
	}
		 	 
	private int getNoDataTimeout() {
		int rc;
		try {
			// Read in seconds from the properties on each call; absent or non-numeric gives 0,
			// which disables the check.
			rc = Integer.parseInt(properties.getProperty("connectionTimeout","0"));
		}
		catch(NumberFormatException e) {
			rc = 0;
		}	
		return rc; 
	}
	
	private void setNoDataTimeout(int i) {
		// Stored as a string, so GetConnectionTimeout and the check read the same key.
		properties.put("connectionTimeout", new Integer(i).toString());
	}
	
	private boolean isTimeoutNoData() {
		// Compared ignoring case; absent means false.
		String s = properties.getProperty("timeoutNoDataAtInitialization","false");
		if (s.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	
	private void setTimeoutNoData(boolean b) {
		properties.put("timeoutNoDataAtInitialization", b?"true":"false");
	}
	
	/**
	 * Set when data of the 3270 or 5250 data stream arrives; StartCommunication clears it before a
	 * reconnect.
	 */
	private boolean is32705250DataCome = false;
	
	public void set32705250DataCome(boolean b){
		// Only the change from false to true interrupts the waiting checker, so repeated true
		// calls do nothing extra.
		if (!is32705250DataCome && b)
			if (timeoutChecker != null)
				timeoutChecker.interrupt();
		is32705250DataCome = b;
	}
	
	private boolean is32705250DataCome() {
		return is32705250DataCome;
	}
	
	/**
	 * Only the most recent checker is kept; starting a new one replaces the reference.
	 */
	private HODThread timeoutChecker;
	public void startTimeoutChecker() {
		// Returns without starting a thread when isNoDataTimeoutCheck is false.
		if (!isNoDataTimeoutCheck()) return;
		timeoutChecker = new HODThread() {
			public void run() {				
				try {     			
				 	// The timeout is in seconds, e.g. 10 gives a 10000 ms wait.
				 	Thread.sleep(getNoDataTimeout()*1000);
				 	// When no data arrived in time and a server remains, the session stops and
				 	// reconnects through the next server.
				 	if (!is32705250DataCome() && isNextServerExist()) {
				 		StopCommunication();
			 			StartCommunicationFromNextServer();
				 	}	 				 	
				} 
				catch (Exception e) {		
			 	}
		 	}
		};
		timeoutChecker.start();	
	}
		  
	private boolean isNextServerExist() {
		boolean rc = false;
		int curIndex = getBackupIndex();
		// The loop starts at the current index, so the current host itself counts, e.g. at index 0
		// a configured primary host gives true even with no backups.
		for (int i = curIndex ; i < 3 ; i++) {
			String host = getHost(i);
			if (host != null && host.trim().length() != 0)
				rc = true;
		}
		return rc;
	}
		  
	private synchronized void StartCommunicationFromNextServer(){
		if (isNextServerExist()) {
			// The transport flag is set only for the duration of this start and then cleared.
			aTransport.setConnectToNextServer(true);
			StartCommunication();
			aTransport.setConnectToNextServer(false);
		}	
	}
	
	protected boolean isLastConfiguredHost() {
		return isLastConfiguredHost (getBackupIndex());		
	}
	
	protected boolean isLastConfiguredHost (int curIndex){
		boolean rc = true;
		// Only hosts after the current index are checked. Example: at index 0 with backup 1 empty
		// and backup 2 set, the result is false; at index 2 it is always true.
		for (int i = curIndex+1; i < 3 ; i++) {
			String host = getHost(i);
			if (host != null && host.trim().length() != 0)
				rc = false;
		}			
		return rc;	
	}

	protected boolean isLastConfiguredBackupHost() {
		int curIndex = getBackupIndex();
		// The primary host never counts as the last backup, even if no backups are configured.
		return curIndex == 0 ? false : isLastConfiguredHost(curIndex);	
	}
	

	/**
	 * Sets the connection timeout for this connection.
	 * 
	 * <BR>
	 * 
	 * @param connectionTimeout The connection Timeout value in seconds.
	 */
	public void SetConnectionTimeout(int connectionTimeout)
	{
		// Stored in the properties and read when the next timeout checker is started.
		this.setNoDataTimeout(connectionTimeout);
	}

	/**
	 * Returns the connection timeout for this session.
	 * 
	 * <BR>
	 * 
	 * @return 	The connection Timeout value in seconds.
	 */
	public int GetConnectionTimeout()
	{
		return this.getNoDataTimeout();
	}

	public void setLastHostWithoutTimeout(boolean isLastHostWithoutTimeout) {
		// The getter below treats an absent key as true.
		properties.put("lastHostWithoutTimeout",isLastHostWithoutTimeout?"true":"false");
	}
	
	public boolean isLastHostWithoutTimeout() {
		String s = properties.getProperty("lastHostWithoutTimeout","true");
		if (s.equalsIgnoreCase("true"))
			return true;
		else 
			return false;
	}
 
	public void setTimeoutNoDataInitialization(boolean timeout) {
		this.setTimeoutNoData(timeout);
	}
 
	public boolean isTimeoutNoDataInitialization() {
		return this.isTimeoutNoData();
	}
	
	public void setSSOType(String ssoType) {
		properties.put("ssoType",ssoType);
	}
	
	public String getSSOType() {
		return properties.getProperty("ssoType");
	}
	
	public void setKerberosTicket(byte[] ticket, int length) {
		// The array is kept as given, and the length is stored as passed.
		this.kerberosTicket = ticket;
		this.kerberosTicketLength = length;
	}
	
	public byte[] getKerberosTicket() {
		return this.kerberosTicket;
	}
	
	public int getKerberosTicketLength() {
		return this.kerberosTicketLength;
	}
	
	public void setStartupResponseRecord(String record) {
		this.startupResponse = record;
	}
	
	public String getStartupResponseRecord() {
		return this.startupResponse;
	}
	
	protected boolean negotiateNewEnviron(){
		// Absent means true; compared ignoring case.
		String temp = properties.getProperty("SESSION_RESPOND_NEW_ENVIRON","true");
		return temp.equalsIgnoreCase("true");	
	}
	
	/**
	 * Returns whether pasting from Excel is enabled
	 * <BR>
	 * @return true if paste from Excel is enabled
	 */
	public boolean getEnablePasteFromExcel() {
		String temp = properties.getProperty("enablePasteFromExcel", "false");
		// Absent means false; compared ignoring case.
		return temp.equalsIgnoreCase("true");
	}
	
	/**
	 * Turns pasting from Excel on or off
	 * <BR>
	 * @param true if paste from Excel is enabled, false otherwise
	 */
	public void setEnablePasteFromExcel(boolean value)   {
    	if(DebugFlag.DEBUG && trace)     {
          logRASObj.traceEntry(className, "setEnablePasteFromExcel", "");
          logRASObj.traceExit(className, "setEnablePasteFromExcel", String.valueOf(value));
    	}
        if (value)
            properties.put("enablePasteFromExcel", "true");
        else
            properties.put("enablePasteFromExcel", "false");  
    }
    

    public boolean isWFConnection() {
        // WFEnabled is compared ignoring case, and the result also requires SESSION_TYPE to be
        // present and parse to 2.
        String wfconn = properties.getProperty("WFEnabled", "false");
        boolean res = "true".equalsIgnoreCase(wfconn);

        String temp = properties.getProperty("SESSION_TYPE");
        // An absent SESSION_TYPE makes parseInt throw below, which also gives false.
        if (temp == null || temp.equals(""))
            res = false;

        try    {
            type = Integer.parseInt(temp);
            
            // only session type 2 supports WF connections
            if(type != 2)
                res = false;

        }
        catch(NumberFormatException e)    {
            res = false;
        }

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "isWFConnection", "");
            logRASObj.traceExit(className, "isWFConnection", String.valueOf(res));
        }
        
        return res;
    }
    
	public void setWFConnection(boolean b) {
		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setWFConnection", "");
			logRASObj.traceExit(className, "setWFConnection", String.valueOf(b));
		}
	    if (b)
	        properties.put("WFEnabled", "true");
	    else
	        properties.put("WFEnabled", "false");			
	}	
	
	public int getWFSessionTimeout() {
	     // Defaults to -1; a value that is not a number also gives -1.
	     String tmp = properties.getProperty("WFSessionTimeout", "-1");
	     int retVal = Integer.parseInt("-1");
	     if (tmp != null) {
	         try {
	             retVal = Integer.parseInt(tmp); 
	         }
	         catch(NumberFormatException nfe) {
	         }
	     }
	     return retVal;
	}
	
	public void setWFSessionTimeout(int to) {
		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setWFSessiontTimeout", "");
			logRASObj.traceExit(className, "setWFSessionTimeout", String.valueOf(to));
		}	    
	    properties.put("WFSessionTimeout", String.valueOf(to));
	}
	
	public void setWFSharedConnection(boolean b) {
        if(DebugFlag.DEBUG && trace)
        {
        	logRASObj.traceEntry(className, "setWFSharedConnection", "");
        	logRASObj.traceExit(className, "setWFSharedConnection", String.valueOf(b));
        }            
        // Stored as "true" or "false" so isWFSharedConnection can read it back ignoring case.
        properties.put("WFSharedConnection",b?"true":"false");

	}
	
	public boolean isWFSharedConnection() {
		
		String s = properties.getProperty("WFSharedConnection","false");
        if(DebugFlag.DEBUG && trace)
        {
        	logRASObj.traceEntry(className, "isWFSharedConnection", "");
        	logRASObj.traceExit(className, "isWFSharedConnection", s);
        }            
		
		if (s.equalsIgnoreCase("true"))
			return true;
		else 
			return false;
		
	}

	public String getWFConnectionUniqueId() {
        if(DebugFlag.DEBUG && trace)
        {
        	logRASObj.traceEntry(className, "getWFConnectionUniqueId", "");
        	logRASObj.traceExit(className, "getWFConnectionUniqueId", properties.getProperty("WFConnectionUniqueId"));
        }            
		// Null when no unique ID is stored.
		return properties.getProperty("WFConnectionUniqueId");
	}

    public void setWFConnectionUniqueId(String s){ 				    	
		
        if(DebugFlag.DEBUG && trace)
        {
        	logRASObj.traceEntry(className, "setWFConnectionUniqueId", "");
        	logRASObj.traceExit(className, "setWFConnectionUniqueId", s);
        }      
        properties.put("WFConnectionUniqueId", s);
    }
    
    public void setSharedWFConnectionObject(Object o)
    {
    	this.sharedWFConn = o;
    }

    public Object getSharedWFConnectionObject()
    {    	
    	return this.sharedWFConn;
    }
    
    /**
     * RestartCommunication clears this before reopening the transport.
     */
    boolean acquiesced = false;
    public boolean isAcquiesced() {
        return acquiesced;
    }
    public void setAcquiesced(boolean b) {
        acquiesced = b;
    }
    /**
     * Also cleared by RestartCommunication; setting it true wakes the thread waiting on
     * synchBlockingStart.
     */
    boolean disconnected = false;
    public boolean isDisconnected() {
        return disconnected;
    }
    public void setDisconnected(boolean d) {
        disconnected = d;
        // Waking the waiter lets a blocked start return when the connection is dropped instead of
        // waiting for READY.
        if (d) {
            // wake up the thread waiting for the connection to start
            synchronized(synchBlockingStart) {
                synchBlockingStart.notify();
            }
        }
    }
    
    /**
     * This method sets the fully qualified path of the PKCS12 File
     * to be used for Server Authentication on a secure Telnet Session.
     *
     * @param path String representing the path to a trusted signer file
     */

    public void SetTrustedSignerPath(String path)
    {
	// A null path throws NullPointerException from the Hashtable.
	properties.put ("SSLP12FilePath",path);
    }

    /**
     * This method returns the fully qualified path to the PKCS12 File
     * to be used for Server Authentication on a secure Telnet Session.
     *
     * @return String representing the path to a trusted signer file
     */

   public String GetTrustedSignerPath()
   {
	// Read with get and a cast, so it returns null when the path is absent.
	return (String)properties.get("SSLP12FilePath");
   }
	
    /**
     * This method sets the password for the PKCS12 File
     * to be used for Server Authentication on a secure Telnet Session.
     *
     * @param pw String representing the PKCS12 password
     */

    public void SetSSLP12Password (String pw)
    {
	properties.put ("SSLP12Password",pw);
    }

    /**
     * This method returns the PKCS12 password to be used for 
     * Server Authentication on a secure Telnet Session.
     *
     * @return String representing the PKCS12 password
     */

    public String GetSSLP12Password ()
    {
	// Null when no password is stored.
	return (String) properties.get("SSLP12Password");
    }
	public String getProxySecurityProtocol() {
        // TLS is the default proxy protocol.
        String temp = properties.getProperty(
            "SESSION_PROXY_SECURITY_PROTOCOL",
            "SESSION_PROXY_PROTOCOL_TLS");
        
        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "getSecurityProtocol", "");
            logRASObj.traceExit(className, "getSecurityProtocol", temp);
        }
        return temp;    
    }
    
    public void setProxySecurityProtocol(String protocol) {
        properties.put("SESSION_PROXY_SECURITY_PROTOCOL", protocol);

        if(DebugFlag.DEBUG && trace)
        {
            logRASObj.traceEntry(className, "setSecurityProtocol", "");
            logRASObj.traceExit(className, "setSecurityProtocol", protocol.toString());
        }
    }

	
	public boolean getProxyServerAuth() {
		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_SERVER_AUTHENTICATION", "false");
		// Proxy SSL settings use their own keys and the same exact "true" rule as the session SSL
		// getters.
		boolean res = "true".equals(temp);
	    
		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getServerAuth", "");
			logRASObj.traceExit(className, "getServerAuth", String.valueOf(res));
		}
		return res;
	}
	
	public boolean getProxyBrowserKeyringAdded() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_BROWSER_KEYRING_ADDED", "false");
		boolean res = "true".equals(temp);
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getBrowserKeyringAdded", "");
			logRASObj.traceExit(className, "getBrowserKeyringAdded", String.valueOf(res));
		}
		return res;
	}
	
	public boolean getProxyCertificateProvided() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PROVIDED", "false");
		boolean res = "true".equals(temp);
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateProvided", "");
			logRASObj.traceExit(className, "getCertificateProvided", String.valueOf(res));
		}
		return res;
	}
	
	public void setProxyCertificateProvided(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateProvided", "");
			logRASObj.traceExit(className, "setCertificateProvided", String.valueOf(b));
		}		
	    if (b)
	        properties.put("SESSION_PROXY_SSL_CERTIFICATE_PROVIDED", "true");
	    else
	        properties.put("SESSION_PROXY_SSL_CERTIFICATE_PROVIDED", "false");
			
	}

	public boolean getProxyCertificateProvidedAdmin() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PROVIDED_ADMIN", "false");
		boolean res = "true".equals(temp);
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateProvidedAdmin", "");
			logRASObj.traceExit(className, "getCertificateProvidedAdmin", String.valueOf(res));
		}
		return res;
	}	

	public String getProxyCertificateSource() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_SOURCE",
			"SESSION_SSL_CERTIFICATE_IN_URL");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateSource", "");
    		logRASObj.traceExit(className, "getCertificateSource", res );
    	}
		
	    return res;
	}	

	public void setProxyCertificateSource(String src) {
		
	    properties.put("SESSION_PROXY_SSL_CERTIFICATE_SOURCE", src);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateSource", "");
			logRASObj.traceExit(className, "setCertificateSource", src.toString());
		}
			
	}	

	public boolean getProxyCertificateSourceAdmin() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_SOURCE_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateSourceAdmin", "");
			logRASObj.traceExit(className, "getCertificateSourceAdmin", String.valueOf(res));
		}
		return res;
	}	
	
	public String getProxyCertificateURL() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_URL", "");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateURL", "");
    		logRASObj.traceExit(className, "getCertificateURL", res );
    	}
		
	    return res;
	}	

	public void setProxyCertificateURL(String u) {
		
	    properties.put("SESSION_PROXY_SSL_CERTIFICATE_URL", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateURL", "");
			logRASObj.traceExit(className, "setCertificateURL", u.toString());
		}
			
	}	

	public boolean getProxyCertificateURLAdmin() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_URL_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateURLAdmin", "");
			logRASObj.traceExit(className, "getCertificateURLAdmin", String.valueOf(res));
		}
		return res;
	}	
	
	public String getProxyCertificatePassword() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PASSWORD", "");
	    
        // Same rule as getCertificatePassword: an empty stored password and a "yes" for the proxy
        // default-password key give a fixed built-in password.
        if (res.equals("") && properties.getProperty(
		"SESSION_PROXY_SSL_USE_DEFAULT_PASSWORD", "no").
		equalsIgnoreCase("yes"))
            res = "HODRock";
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificatePassword", "");
    		logRASObj.traceExit(className, "getCertificatePassword", "********" );
    	}
		
	    return res;
	}	

	public void setProxyCertificatePassword(String s) {
		
		// Null becomes an empty string because a Hashtable rejects null values.
		if (s == null) s = "";
        properties.put("SESSION_PROXY_SSL_CERTIFICATE_PASSWORD", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setCertificatePassword", "");
            logRASObj.traceExit(className, "setCertificatePassword", "********");
        }
			
	}	

	public String getProxyCertificateName() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_NAME", "");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateName", "");
    		logRASObj.traceExit(className, "getCertificateName", res );
    	}
		
	    return res;
	}	

	public void setProxyCertificateName(String name) {
		
	    properties.put("SESSION_PROXY_SSL_CERTIFICATE_NAME", name);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificateName", "");
			logRASObj.traceExit(className, "setCertificateName", name);
		}
			
	}	

	public boolean getProxyCertificateNameAdmin() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_NAME_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificateNameAdmin", "");
			logRASObj.traceExit(className, "getCertificateNameAdmin", String.valueOf(res));
		}
		return res;
	}	

	public String getProxyCertificatePromptHowOften() 	{
    	
        // Defaults to prompting on first connect, as for the session certificate.
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PROMPT_HOW_OFTEN",
			"SESSION_SSL_CERTIFICATE_PROMPT_FIRST_CONNECT");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificatePromptHowOften", "");
    		logRASObj.traceExit(className, "getCertificatePromptHowOften", res );
    	}
		
	    return res;
	}	

	public void setProxyCertificatePromptHowOften(String howOften) {
		
	    properties.put("SESSION_PROXY_SSL_CERTIFICATE_PROMPT_HOW_OFTEN", howOften);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificatePromptHowOften", "");
			logRASObj.traceExit(className, "setCertificatePromtpHowOften", name);
		}
			
	}	

	public boolean getProxyCertificatePromptHowOftenAdmin() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PROMPT_HOW_OFTEN_ADMIN", "false");
		boolean res = "true".equals(temp);

		if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePromptHowOftenAdmin", "");
			logRASObj.traceExit(className, "getCertificatePromptHowOftenAdmin", String.valueOf(res));
		}
		return res;
	}	

	public boolean getProxyCertificatePromptBeforeConnect() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePromptBeforeConnect", "");
			logRASObj.traceExit(className, "getCertificatePromptBeforeConnect", String.valueOf(res));
		}
		return res;
	}	
	
	public void setProxyCertificatePromptBeforeConnect(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificatePromptBeforeConnect", "");
			logRASObj.traceExit(className, "setCertificatePromptBeforeConnect", String.valueOf(b));
		}		
	    if (b)
	        properties.put(
			"SESSION_PROXY_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT", "true");
	    else
	        properties.put(
			"SESSION_PROXY_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT", "false");
			
	}

	public boolean getProxyCertificatePromptBeforeConnectAdmin() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PROMPT_BEFORE_CONNECT_ADMIN",
			"false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePromptBeforeConnectAdmin", "");
			logRASObj.traceExit(className, "getCertificatePromptBeforeConnectAdmin", String.valueOf(res));
		}
		return res;
	}	

	public String getProxyCertificateHash() {
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_HASH", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCertificateHash", "");
    		logRASObj.traceExit(className, "getCertificateHash", res );
    	}
		
	    return res;
	}	

	public void setProxyCertificateHash(String s) {
		
		// Null becomes an empty string because a Hashtable rejects null values.
		if( s == null) s = "";
        properties.put("SESSION_PROXY_SSL_CERTIFICATE_HASH", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setCertificateHash", "");
            logRASObj.traceExit(className, "setCertificateHash", s);
        }
			
	}	

	public boolean getProxyCertificatePrompted() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_CERTIFICATE_PROMPTED", "false");
		boolean res = "true".equals(temp);
		

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "getCertificatePrompted", "");
			logRASObj.traceExit(className, "getCertificatePrompted", String.valueOf(res));
		}
		return res;
	}	

	public void setProxyCertificatePrompted(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCertificatePrompted", "");
			logRASObj.traceExit(className, "setCertificatePrompted", String.valueOf(b));
		}		
	    if (b)
	        properties.put("SESSION_PROXY_SSL_CERTIFICATE_PROMPTED", "true");
	    else
	        properties.put("SESSION_PROXY_SSL_CERTIFICATE_PROMPTED", "false");
			
	}

	public boolean getProxyignoreWellKnownTrustedCAsOption() {
	       String IgnoreWellKnownTrustedCAs =
			properties.getProperty(
			"SESSION_PROXY_SSL_IGNORE_WELLKNOWNTRUSTEDCA_CLASS",
			"false");
	       // Compared ignoring case, like the session version.
	       return "true".equalsIgnoreCase(IgnoreWellKnownTrustedCAs);
    }	   

	public String getProxyCryptoModule() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CRYPTOMODULE", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCryptoModule", "");
    		logRASObj.traceExit(className, "getCryptoModule", res );
    	}
		
	    return res;
	}	

	public void setProxyCryptoModule(String u) {
		
	    properties.put("SESSION_PROXY_SSL_CRYPTOMODULE", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCryptoModule", "");
			logRASObj.traceExit(className, "setCryptoModule", u.toString());
		}
			
	}	

	public String getProxyCryptoLabel() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_CRYPTOLABEL", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCryptoLabel", "");
    		logRASObj.traceExit(className, "getCryptoLabel", res );
    	}
		
	    return res;
	}	

	public void setProxyCryptoLabel(String u) {
		
	    properties.put("SESSION_PROXY_SSL_CRYPTOLABEL", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCryptoLabel", "");
			logRASObj.traceExit(className, "setCryptoLabel", u.toString());
		}
			
	}	

	public String getProxyCryptoPwd() 	{
    	
        String res = properties.getProperty(
			"SESSION_SSL_CRYPTOPWD", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getCryptoPwd", "");
    		logRASObj.traceExit(className, "getCryptoPwd", "********" );
    	}
		
	    return res;
	}	

	public void setProxyCryptoPwd(String u) {
		
	    properties.put("SESSION_SSL_CRYPTOPWD", u);
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setCryptoPwd", "");
			logRASObj.traceExit(className, "setCryptoPwd", "********");
		}
			
	}	

/**
     * This method sets the fully qualified path of the PKCS12 File
     * to be used for Server Authentication on a secure Telnet Session.
     *
     * @param path String representing the path to a trusted signer file
     */

    public void SetProxyTrustedSignerPath(String path)
    {
	properties.put ("ProxySSLP12FilePath",path);
    }

    /**
     * This method returns the fully qualified path to the PKCS12 File
     * to be used for Server Authentication on a secure Telnet Session.
     *
     * @return String representing the path to a trusted signer file
     */

   public String GetProxyTrustedSignerPath()
   {
                // Read with get and a cast, so it returns null when the path is absent.
                return (String)properties.get("ProxySSLP12FilePath");
   }
	
    /**
     * This method sets the password for the PKCS12 File
     * to be used for Server Authentication on a secure Telnet Session.
     *
     * @param pw String representing the PKCS12 password
     */

    public void SetProxySSLP12Password (String pw)
    {
	properties.put ("ProxySSLP12Password",pw);
    }

    /**
     * This method returns the PKCS12 password to be used for 
     * Server Authentication on a secure Telnet Session.
     *
     * @return String representing the PKCS12 password
     */

    public String GetProxySSLP12Password ()
    {
	// Null when no proxy password is stored.
	return (String) properties.get("ProxySSLP12Password");
    }


    public void setProxyUseJSSE(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "setUseJSSE", "");
			logRASObj.traceExit(className, "setUseJSSE", String.valueOf(b));
		}		
	    if (b)
	        properties.put("SESSION_PROXY_SSL_USE_JSSE", "true");
	    else
	        properties.put("SESSION_PROXY_SSL_USE_JSSE", "false");
			
	}	

	public boolean isProxyUseJSSE() {

		String temp = properties.getProperty(
			"SESSION_PROXY_SSL_USE_JSSE", "false");
		// False unless the property is exactly "true".
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "isUseJSSE", "");
			logRASObj.traceExit(className, "isUseJSSE", String.valueOf(res));
		}
		return res;
	}	
	
	public String getProxyJSSETrustStore() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_JSSE_TRUSTSTORE","");
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getJSSETrustStore", "");
    		logRASObj.traceExit(className, "getJSSETrustStore", res );
    	}
		
	    return res;
	}	

	public void setProxyJSSETrustStoreType(String s) {
		
        properties.put("SESSION_PROXY_SSL_JSSE_TRUSTSTORE_TYPE", s);

        if(DebugFlag.DEBUG && trace) {
            logRASObj.traceEntry(className, "setJSSETrustStoreType", "");
            logRASObj.traceExit(className, "setJSSETrustStoreType", s);
        }
			
	}	

	public String getProxyJSSETrustStoreType() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_JSSE_TRUSTSTORE_TYPE", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getJSSETrustStoreType", "");
    		logRASObj.traceExit(className, "getJSSETrustStoreType", res );
    	}
		
	    return res;
	}	

	public String getProxyJSSETrustStorePassword() 	{
    	
        String res = properties.getProperty(
			"SESSION_PROXY_SSL_JSSE_TRUSTSTORE_PASSWORD", "" );
	    	        
    	if( DebugFlag.DEBUG && trace) {
    		logRASObj.traceEntry(className, "getJSSETrustStorePassword", "");
    		logRASObj.traceExit(className, "getJSSETrustStorePassword", "********" );
    	}
		
	    return res;
	}
	public boolean isHTTPProxySSLConnection()  {
		// Only an exact lowercase "true" makes the proxy connection use SSL.
		String temp = properties.getProperty("SESSION_PROXY_SSL", "false");
		boolean res = "true".equals(temp);

		if ( DebugFlag.DEBUG && trace) {
			logRASObj.traceEntry(className, "isHTTPProxySSLConnection", "");
			logRASObj.traceExit(className, "isHTTPProxySSLConnection", String.valueOf(res));
		}
		return res;

	}
	
	public void setSSLtoSyncMode(boolean b) {
		
	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "SSLSyncMode", "");
			logRASObj.traceExit(className, "SSLSyncMode", String.valueOf(b));
		}		
	    // Stored as "true" or "false" so isSSLSyncMode can compare it exactly.
	    if (b)
	        properties.put("SESSION_SSL_CONNECTION_SYNC", "true");
	    else
	        properties.put("SESSION_SSL_CONNECTION_SYNC", "false");
			
	}	

	public boolean isSSLSyncMode() {

		String temp =
			properties.getProperty("SESSION_SSL_CONNECTION_SYNC", "false");
		boolean res = "true".equals(temp);

	    if(DebugFlag.DEBUG && trace)
		{
			logRASObj.traceEntry(className, "SSLSyncMode", "");
			logRASObj.traceExit(className, "SSLSyncMode", String.valueOf(res));
		}
		return res;
	}	
			
	public void setScreenRecoUseOIASnapshot(boolean b) {
		// Stored as a string so isUseOIASnapShotForScreenReco can compare it exactly.
		if (b)
				properties.put("SESSION_SCREEN_RECO_USE_OIA_SNAPSHOT", "true");
		else
				properties.put("SESSION_SCREEN_RECO_USE_OIA_SNAPSHOT", "false");

	}
	
	public boolean isUseOIASnapShotForScreenReco() {
		String temp =
			properties.getProperty("SESSION_SCREEN_RECO_USE_OIA_SNAPSHOT", "false");
		return "true".equals(temp);
	}
		
	/**
	 * Only the field changes; the SESSION_CODE_PAGE property keeps its old value, while
	 * GetCodePage returns the new one.
	 */
	protected void updateCodePage(int codePage)  {
		
		// Update Instance Data for internal use
		this.codePage = codePage;  
	}
}
