package com.ibm.eNetwork.ECL.tn5250;

import com.ibm.eNetwork.ECL.ECLConnection;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

/**
 * 
 * This class is used to parse the device name and replace symbols that are used
 * to generate sequential device names. Also it parses the device name to
 * replace client information (such as computer name).
 * <p>
 * The following symbols are used:
 * <p>
 * <dl>
 * <dd>* - Replaced with the single character session ID, the last character
 * of the session name.</dd>
 * <dd>% - Replaced with a flag to indicate whether the Device is a Display or
 * a Printer. An S will indicate a display session and a P a printer.</dd>
 * <dd>= - Replaced with a collision avoidance character. A device name may
 * have more than one = symbol; the characters are digits of a base 36
 * number.</dd>
 * <dd>+ - Specifies that the Device Name is to be trimmed from the right
 * instead of the left</dd>
 * <dd>& - Specifies that a Client Keyword should follow immediately.</dd>
 * <dt>Client Keyword - following the & character is the Client Keywords: for
 * example, COMPN or USERN</dt>
 * <dd>COMPN - Computer Name</dd>
 * <dd>USERN -User Name</dd>
 * <dt>Using the "&amp;" Symbols</dt>
 * <dd>The "&amp;" symbol followed by a series of characters representing a
 * keyword. These keywords are meant to substitute client information into the
 * device name.</dd>
 * </dl>
 * 
 * @see ECLSession
 */

public class AutoDeviceName5250
{

 /** Maximum length of 5250 Device name */
 static final int DEVICE_NAME_MAXLEN = 10;

 /** Mapping characters to an integer modulo base (36, 1 - Z) */
 static final int modulo = 36;

 /** Lu Session Symbol */
 static final char sessionIDSymbol = '*';

 /** Device Type to Create Symbol */
 static final char sessionTypeSymbol = '%';

 /** Collision Avoidance Device Id Symbol */
 static final char collisionAvoidanceIDSymbol = '=';

 /** Trim Symbol */
 static final char trimRightSymbol = '+';

 /** ClientNaming Phrase Symbol */
 static final char clientNamingPrefixSymbol = '&';

 /** Device Type Printer Session */
 static final char printerSession = 'P';

 /** Device Type Display Session */
 static final char displaySession = 'S';

 /** The auto device name substitution symbols */
 static final String substitutionSymbols = "*%=+";

 /** The computerName keyword */
 static final String computerNameKey = "COMPN";

 /** The userName keyword */
 static final String userNameKey = "USERN";

 /** The Client Naming Keywords */
 static final String[] clientNamingKeywords = { computerNameKey, userNameKey };

 /** Session Type */
 int sessionType = 2;

 /** Session ID */
 char sessionID = 'A';

 /** Collision avoidance Id */
 int collisionAvoidanceID = 0;

 /** Start Id */
 int startID = 0;

 /** this digit */
 int thisdigit = 0;

 /** We use the same seed for second character random value */
 double randomSeed = Math.random();

 /** Randon number for second character */
 int randomStart2 = (new Double(randomSeed * (modulo * modulo - 1))).intValue();

 /** Random number for third character */
 int randomStart3 = (new Double(randomSeed * (modulo * modulo * modulo - 1))).intValue();

 /** Device Manager Handle */
 private ECLSession session;

 /** SessionName */
 private String sessionName = "";

 /** Device Name */
 private String outDeviceId = "";

 /** Flag for being seeded */
 private boolean notSeeded = true;

 private static final String SECURITY_MGR_NS = "NS";

 private static final String SECURITY_MGR_IE = "IE";

 private static final String SECURITY_MGR_NO = "NO";

 /** Flag for type of security manager is being used */
 private static String useSecurityManager = null;

 /** Empty constructor for command line use. */
 public AutoDeviceName5250() {}

 /**
  * Constructor
  * 
  * @param aSession
  *                ECLSession instance
  */
 public AutoDeviceName5250(ECLSession aSession)
 {

  // Keep a copy of the session
  session = aSession;

  // Get the session type
  sessionType = session.getSessionType();

  // Get the session name
  sessionName = session.getSessionName();
  // sessionID stays 'A' when the session name is null or empty.
  if (sessionName != null)
  {
   int length = sessionName.length();
   if (length > 0)
    sessionID = sessionName.charAt(length - 1);
  }

 }

 /**
  * Replaces the auto device name string with the actual device name. The input
  * device name is parsed character by character and each substitution symbol
  * or client naming keyword is replaced by its value.
  * 
  * @param inDeviceName
  *                Device Name
  * 
  * @return The generated device name
  */

 public String getAutoDeviceName(String inDeviceName)
 {

  // Output device name
  StringBuffer outDeviceName = new StringBuffer();

  // Number of substitution symbols to replace
  int numberOfSubstitutionsToGo = 0;

  // How many collision symbols remain on input string
  int numberOfCollisionsToGo = 0;

  // Client naming, trim, collision are used flags
  boolean clientNaming = false, trimRight = false, collisionSelected = false;

  // Save the original deviceName
  session.SetDeviceName(inDeviceName);

  // Calculate number of symbols to replace
  StringTokenizer st = new StringTokenizer(inDeviceName, substitutionSymbols, true);
  while (st.hasMoreTokens())
  {
   String currentToken = st.nextToken();
   if (currentToken.charAt(0) == collisionAvoidanceIDSymbol)
    numberOfCollisionsToGo++;
   // Only the single-character delimiter tokens can match, because literal runs contain no symbol
   // characters.
   if (substitutionSymbols.indexOf(currentToken) != -1)
    numberOfSubstitutionsToGo++;
  }

  // See if we are doing Client Naming
  if (inDeviceName.indexOf(clientNamingPrefixSymbol) != -1)
   clientNaming = true;

  // If nothing substitute, can just get out
  if (numberOfSubstitutionsToGo == 0 && !clientNaming)
   return inDeviceName;

  // Initialize collisionAvoidanceID
  if (notSeeded)
  {
   // The starting ID depends on how many '=' digits exist. With one or none it starts at 0; with
   // two it is random in 0..1294, and with three or more in 0..46654. Both ranges come from the
   // same random seed.
   if (numberOfCollisionsToGo < 2)
    collisionAvoidanceID = 0;
   else if (numberOfCollisionsToGo < 3)
    startID = collisionAvoidanceID = randomStart2;
   else
    startID = collisionAvoidanceID = randomStart3;
   // Seeding happens only once per reset. Later calls continue from the ID left by the previous
   // call.
   notSeeded = false;
  }
  else if (startID == collisionAvoidanceID)
  {
   // Status 8: device name could not be incremented
   session.SetCommStatus(ECLConnection.CONNECTION_AUTOMATIC_INCREMENT_FAILED, false);
   if (DebugFlag.DEBUG)
    System.out.println("Unable to automatically increment Device Name "
      + inDeviceName);
   // The ID has wrapped back around to its starting value, so every name has been tried.
   return inDeviceName;
  }

  // Base on size of collision, compute character mappings
  int tempcollID = collisionAvoidanceID;
  collisionSelected = false;

  // Parse input deviceName for substitution symbols
  int idxOut = 0;
  // Output is capped at 10 characters. Input past that point is ignored, including any symbols.
  for (int idxIn = 0; (idxIn < inDeviceName.length())
    && (idxOut < DEVICE_NAME_MAXLEN); idxIn++)
  {

   if (inDeviceName.charAt(idxIn) == sessionTypeSymbol)
   {
    // Device type (session type 6 is a printer session)
    --numberOfSubstitutionsToGo;
    if (sessionType == 6)
     outDeviceName.append(printerSession);
    else
     outDeviceName.append(displaySession);
    idxOut++;
   }
   else if (inDeviceName.charAt(idxIn) == sessionIDSymbol)
   {
    // Session ID
    --numberOfSubstitutionsToGo;
    outDeviceName.append(sessionID);
    idxOut++;
   }
   else if (inDeviceName.charAt(idxIn) == collisionAvoidanceIDSymbol)
   { // Collision Avoidance Id
    --numberOfSubstitutionsToGo;
    // Increment Id once, then use default Id
    if (collisionSelected)
     thisdigit = 0;
    else if (tempcollID < modulo)
    {
     collisionAvoidanceID++;
     thisdigit = tempcollID;
     collisionSelected = true;
    }
    else if (numberOfSubstitutionsToGo == 0)
    {
     // See if out of collision id's
     if (startID <= 1)
     {
      session.SetCommStatus(ECLConnection.CONNECTION_AUTOMATIC_INCREMENT_FAILED, false);
      if (DebugFlag.DEBUG)
       System.out.println("Unable to automatically increment Device Name "
         + inDeviceName);
      return inDeviceName;
     }
     // If the last symbol still holds more than one digit, it emits 'Z' and restarts the count at
     // 1.
     thisdigit = modulo - 1;
     collisionAvoidanceID = 1;
    }
    else
    {
     // Map each number to Zn
     thisdigit = tempcollID - ((tempcollID / modulo) * modulo);
     tempcollID = tempcollID / modulo;
    }
    // Digits 0-9 map to '0'-'9' and 10-35 map to 'A'-'Z'.
    if (thisdigit < 10)
     outDeviceName.append((char) ((thisdigit - 1) + (int) ('1')));
    else
     outDeviceName.append((char) ((thisdigit - 10) + (int) ('A')));
    idxOut++;
   }
   else if (inDeviceName.charAt(idxIn) == trimRightSymbol)
   {
    // We will trim from the right
    --numberOfSubstitutionsToGo;
    // This only affects keywords that appear after the '+'. The '+' takes an input position but
    // produces no output.
    trimRight = true;
   }
   else if (inDeviceName.charAt(idxIn) == clientNamingPrefixSymbol)
   { // Client Naming
    // Look for a client naming keyword right after the prefix
    boolean keywordFound = false;
    for (int idxKeyword = 0; idxKeyword < clientNamingKeywords.length
      && !keywordFound; idxKeyword++)
    {
     // See if we have a keyword
     int keywordLength = clientNamingKeywords[idxKeyword].length();

     // Uses substring to get the Client Naming Keyword
     String tempString = null;
     if ((idxIn + 1 + keywordLength) <= inDeviceName.length())
      tempString = inDeviceName.substring(idxIn + 1, idxIn + 1 + keywordLength);
     if (tempString != null)
      keywordFound = tempString.equalsIgnoreCase(clientNamingKeywords[idxKeyword]);

     // If a match on keywords then insert the client value,
     // limited to the space left in the device name
     if (keywordFound)
     {

      // Compute number of characters to insert
      int sizeOfLocalName = DEVICE_NAME_MAXLEN - idxOut
        - numberOfSubstitutionsToGo;
      if (trimRight)
       sizeOfLocalName++;

      // Get the Client ID and Client Keyword
      String clientID = getClientID(clientNamingKeywords[idxKeyword]);

      // Verify getClientID returned a value
      if (clientID == null)
      {
       // Status 9: client name unavailable
       session.SetCommStatus(ECLConnection.CONNECTION_LOCAL_CLIENT_NOT_FOUND, false);
       if (DebugFlag.DEBUG)
        System.out.println("Unable to get the local "
          + clientNamingKeywords[idxKeyword] + " name");
       return inDeviceName;
      }

      // If input string is longer than available space,
      // we will try to use the right most characters
      if (clientID.length() > sizeOfLocalName && !trimRight)
       clientID = clientID.substring(clientID.length() - sizeOfLocalName);

      // Use the whole clientID if it is shorter than the
      // available space
      if (clientID.length() < sizeOfLocalName)
       sizeOfLocalName = clientID.length();

      // Append clientID, but we must advance the indexes
      // apropriately
      outDeviceName.append(clientID.substring(0, sizeOfLocalName));

      // Skip the input string ahead the length of the keyword name
      idxIn += keywordLength;

      // Advance output string index
      idxOut += sizeOfLocalName;

     }
    }
    // Keyword was not found
    if (!keywordFound)
    {
     // Status 9 is reported but processing continues. Because literal characters are dropped in
     // client naming mode, the unknown keyword text never reaches the output.
     session.SetCommStatus(ECLConnection.CONNECTION_LOCAL_CLIENT_NOT_FOUND, false);
     if (DebugFlag.DEBUG)
      System.out.println("Unable to get the local "
        + inDeviceName.substring(idxIn + 1) + " name");
    }
   }
   else
   {
    // When the name contains any '&', literal characters are dropped. Only substitutions and
    // keyword values are written.
    if (!clientNaming)
    {
     outDeviceName.append(inDeviceName.charAt(idxIn));
     idxOut++;
    }
   }
  }

  // Put generated name into session
  session.SetDeviceName(outDeviceName.toString());

  // Check if we have failed to find an unused name
  if (collisionAvoidanceID == -1)
  {
   // Status 10: device name invalid or in use
   session.SetCommStatus(ECLConnection.CONNECTION_DEVNAME_IN_USE, false);

   if (DebugFlag.DEBUG)
    System.out.println("Device Name " + outDeviceName.toString()
      + " invalid or in use on the Telnet server");
  }

  // Set to -1 to indicate failure
  if (collisionAvoidanceID == 0)
   collisionAvoidanceID = -1;

  // Done
  return outDeviceName.toString();

 }

 /**
  * Reset device name collision avoidance ID to 0.
  */
 protected void resetCollisionAvoidanceID()
 {
  // The next call reseeds from the random start.
  collisionAvoidanceID = 0;
  startID = 0;
  notSeeded = true;
 }

 /**
  * Retrieves the various client naming tokens
  * 
  * @param cpNameKey
  *                The key value string the method is to retrieve
  * 
  * @return The requested token
  */
 public String getClientID(String cpNameKey)
 {

  String clientID = null;

  // COMPN
  if (cpNameKey.equalsIgnoreCase(computerNameKey))
  {
   try
   {
    // The host name is cut at the first dot to give the short name. A leading dot (idx 0) keeps
    // the whole name.
    String hostName = InetAddress.getLocalHost().getHostName();
    int idx = hostName.indexOf(".");
    if (idx > 0)
    {
     hostName = hostName.substring(0, idx);
    }
    clientID = hostName;
   }
   catch (UnknownHostException x)
   {
    // clientID stays null here, so the caller reports status 9.
    if (DebugFlag.DEBUG)
    {
     System.out.println("Local host unknown!");
    }
   }

  }
  else if (cpNameKey.equalsIgnoreCase(userNameKey)) // USERN
  {
   // The user name paths return "" rather than null on failure, so the caller inserts nothing and
   // reports no status 9.
   if (Environment.getUseSecurityManager().equals(SECURITY_MGR_IE))
    clientID = getClientID_IE();
   else
    clientID = getClientID_other();
  }

  // All done
  return (clientID);

 }

 private String getClientID_IE()
 {
  try
  {
   // Under the IE security manager, the property read must be permitted before user.name can be
   // read.
   PolicyEngine.assertPermission(PermissionID.PROPERTY);
   return (System.getProperty("user.name"));
  }
  catch (Exception privEx)
  {
   return ("");
  }
 }

 private String getClientID_other()
 {
  try
  {
   if (Environment.getUseSecurityManager().equals(SECURITY_MGR_NS))
   {
    // The class is loaded by name, so it is only needed when that security manager is in use.
    Class dirClass = Class.forName("netscape.security.PrivilegeManager");
    Class[] parmTypes = new Class[1];
    parmTypes[0] = "".getClass();
    Method m = dirClass.getMethod("enablePrivilege", parmTypes);
    Object[] argparms = new Object[1];
    argparms[0] = new String("UniversalPropertyRead");
    m.invoke(dirClass, argparms);
   }
   return (System.getProperty("user.name"));
  }
  catch (Exception ex)
  {
   return ("");
  }
 }

 /**
  * Tests AutoDeviceName5250 client
  * 
  * @param args
  *                args[0] is the device name to process
  */
 public static void main(String[] args)
 {

  AutoDeviceName5250 autoDeviceName = new AutoDeviceName5250();
  System.out.println("Generated autoDevice name "
    + autoDeviceName.getAutoDeviceName(args[0]));

 }

}
