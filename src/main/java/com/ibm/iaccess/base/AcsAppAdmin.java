package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsAppAdmin
{
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private static class CacheResult
  {
    private final AppAdminException m_exc;
    
    private CacheResult(AppAdminException exc)
    {
      m_exc = exc;
    }
    
    public AppAdminException getFailure()
    {
      return m_exc;
    }
    
    public boolean isSuccess()
    {
      return (null == m_exc);
    }
    
    @Override
    public String toString()
    {
      return isSuccess() ? "SUCCESS" : ("FAILURE: "+m_exc);
    }
  }
  
  
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private static class CacheRequest implements AcsConstants
  {
    private final String m_sys;
    private final String m_user;
    private final String m_permission;

    private CacheRequest(String sys, String user, String permission)
    {
      m_sys = sys.toUpperCase(LOC_US);
      m_user = user.toUpperCase(LOC_US);
      m_permission = permission.toUpperCase(LOC_US);
    }

    @Override
    public boolean equals(Object other)
    {
      if ((other instanceof CacheRequest))
        return matches((CacheRequest) other);
      return false;
    }

    private boolean matches(CacheRequest other)
    {
      return (
          m_sys.equals(other.m_sys) &&
          m_user.equals(other.m_user) &&
          m_permission.equals(other.m_permission)
        );
    }

    @Override
    public int hashCode()
    {
      final AcsBaseUtilities.AcsHashish hash = new AcsBaseUtilities.AcsHashish(m_sys, m_user, m_permission);
      return hash.get();
    }

    @Override
    public String toString()
    {
      return String.format("(%s/%s/%s)", m_sys, m_user, m_permission);
    }
  }

  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private static class RuntimeCache extends Hashtable<CacheRequest, CacheResult>
  {
    private static final long serialVersionUID = 1L;

    @Override
    public synchronized CacheResult put(CacheRequest key, CacheResult val)
    {
      AcsLogUtil.logFine("Logging AppAdmin permission check " + key + "=" + val);
      return super.put(key, val);
    }
  }

  /**
   * This method here is a convenience method for testing code.  Sometimes you just want to proceed on the basis that you _know_
   * that the permissions are what you need, so you want to prime the cache with a manual override.  You have to know what you are 
   * doing if you call this, because there will not otherwise be evidence that the permission matches the user's ID...
   * @param host String the hostname, IP address, or canonical host name (all will be cached)
   * @param userId String the user id
   * @param permission AdPermissions the permission
   * @param allowed boolean whether they should be allowed.
   * @throws UnknownHostException if the host cannot be determined
   */
  public static void addManualOverride(String host, String userId, AdPermissions permission, boolean allowed) throws UnknownHostException
  {
    addManualOverride(host, userId, permission.getAppAdminKey(), allowed);
  }
  
  /**
   * This method here is a convenience method for testing code.  Sometimes you just want to proceed on the basis that you _know_
   * that the permissions are what you need, so you want to prime the cache with a manual override.  You have to know what you are 
   * doing if you call this, because there will not otherwise be evidence that the permission matches the user's ID...
   * @param host String the hostname, IP address, or canonical host name (all will be cached)
   * @param userId String the user id
   * @param permission String the permission
   * @param allowed boolean whether they should be allowed.
   * @throws UnknownHostException if the host cannot be determined
   */
  public static void addManualOverride(String host, String userId, String permission, boolean allowed) throws UnknownHostException
  {
    final InetAddress inetAddr = InetAddress.getByName(host);
    final CacheRequest h1 = new CacheRequest(inetAddr.getHostName(), userId, permission);
    m_runtimeCache.put(h1, new CacheResult(allowed ? null : new AppAdminNotAllowedException(permission)));
    final CacheRequest h2 = new CacheRequest(inetAddr.getCanonicalHostName(), userId, permission);
    m_runtimeCache.put(h2, new CacheResult(allowed ? null : new AppAdminNotAllowedException(permission)));
    final CacheRequest h3 = new CacheRequest(inetAddr.getHostAddress(), userId, permission);
    m_runtimeCache.put(h3, new CacheResult(allowed ? null : new AppAdminNotAllowedException(permission)));
  }
  
  private static RuntimeCache m_runtimeCache = new RuntimeCache();
  
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public static interface AppAdminFunctionDefinition
  {
    public String getAppAdminKey();
    public boolean isCentralSetting();
  }

  /**
   * The enum containing the centrally set permissions, which are checked without
   * connecting to the host first.
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public enum AdCentralPermissions implements AppAdminFunctionDefinition
  {
    
    ACTIVEX_AUTOMATION_("QIBM_XE1_CTL_DDWNLD_AO"),
    ACTIVEX_AUTOMATION_DQ("QIBM_XE1_CTL_AX_DATAQUE"),
    ACTIVEX_AUTOMATION_REMOTEPGM("QIBM_XE1_CTL_AX_RMTPGM"),
    ACTIVEX_AUTOMATION_RMTCMD("QIBM_XE1_CTL_AX_RMTCMD"),
    ACTIVEX_AUTOMATION_UPLOADS("QIBM_XE1_CTL_DUPLD_AO"),
    CHGPWD("QIBM_XE1_CTL_PWDCHG"),
    CMD_BACK("QIBM_XE1_CTL_PCC_BACK"),
    CMD_CFG("QIBM_XE1_CTL_PCC_CFG"),
    CMD_ENV("QIBM_XE1_CTL_PCCENV"),
    CMD_LOGON("QIBM_XE1_CTL_PCC_LOGON"),
    CMD_REST("QIBM_XE1_CTL_PCCREST"),
    CMD_RMTCMD("QIBM_XE1_CTL_RMTCMD"),
    CMD_RXD("QIBM_XE1_CTL_PCC_RXD"),
    CMD_SPLF("QIBM_XE1_CTL_PCC_SPLF"),
    CMD_UNDBS("QIBM_XE1_CTL_PCC_DBS"),
    CMD_WRKMSG("QIBM_XE1_CTL_PCC_MSG"),
    CMD_WRKPRT("QIBM_XE1_CTL_PCC_PRT"),
    CMD_WRKUSRJ("QIBM_XE1_CTL_PCC_USRJ"),
    DESKTOP_ICONS("QIBM_XE1_CTL_DESKICONS"),
    DIRECTORY_UPDATE("QIBM_XE1_CTL_DIRUPDT"),
    DOT_NET_PROVIDER("QIBM_XE1_CTL_DOT_NET"),
    DT_ADDIN_DOWNLOAD("QIBM_XE1_CTL_DDWNLD_EXCEL"),
    DT_ADDIN_UPLOAD("QIBM_XE1_CTL_DUPLD_EXCEL"),
    DT_AUTOS_DOWNLOAD("QIBM_XE1_CTL_DDWNLD_AUTO"),
    DT_AUTOS_UPLOAD("QIBM_XE1_CTL_DUPLD_AUTO"),
    DT_CMDLINE_DOWNLOAD("QIBM_XE1_CTL_DDWNLD_RTOPCB"),
    DT_CMDLINE_UPLOAD("QIBM_XE1_CTL_DUPLD_RFROMPCB"),
    DT_GUI_DOWNLOAD("QIBM_XE1_CTL_DDWNLD_GUI"),
    DT_GUI_UPLOAD("QIBM_XE1_CTL_DUPLD_GUI"),
    DT_UPLOAD_APPENDREP("QIBM_XE1_CTL_DUPLD_APPREP"),
    DT_UPLOAD_CREATEBASEDON("QIBM_XE1_CTL_DUPLD_CRTF_BASED"),
    DT_WIZARD_CREATE("QIBM_XE1_CTL_DUPLD_WIZ_CRTF"),
    EMULATOR("QIBM_XE1_CTL_5250_EMUL"),
    EMULATOR_DSPCFG("QIBM_XE1_CTL_5250_DSPCFG"),
    EMULATOR_PRTCFG("QIBM_XE1_CTL_5250_PRTCFG"),
    INAV("QIBM_XE1_CTL_INAV"),
    ODBC("QIBM_XE1_CTL_ODBC"),
    OLEDB_PROVIDER("QIBM_XE1_CTL_OLEDB"),
    
    ;
    
    private final String m_adKey;

    AdCentralPermissions(String adKey)
    {
      m_adKey = adKey;
    }
    
    @Override
    public String getAppAdminKey() {return m_adKey;}
    
    @Override
    public boolean isCentralSetting() {return true;}
  }
  
  
  /**
   * The enum containing the permissions that are on the system-specific policy files
   * that the user must authenticate for in order to determine that they can be met.
   */
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public enum AdPermissions implements AppAdminFunctionDefinition
  {
    CMD_RMTCMD("QIBM_XE1_RMTCMD"),
    DBLIBS("QIBM_XE1_DBLIBS"),
    DOT_NET_PROVIDER("QIBM_XE1_DOT_NET"),
    DT_ADDIN_DOWNLOAD("QIBM_XE1_DDWNLD_EXCEL"),
    DT_ADDIN_UPLOAD("QIBM_XE1_DUPLD_EXCEL"),
    DT_AUTOS_DOWNLOAD("QIBM_XE1_DDWNLD_AUTO"),
    DT_AUTOS_UPLOAD("QIBM_XE1_DUPLD_AUTO"),
    DT_CMDLINE_DOWNLOAD("QIBM_XE1_DDWNLD_RTOPCB"),
    DT_CMDLINE_UPLOAD("QIBM_XE1_DUPLD_RFROMPCB"),
    DT_GUI_DOWNLOAD("QIBM_XE1_DDWNLD_GUI"),
    DT_GUI_UPLOAD("QIBM_XE1_DUPLD_GUI"),
    DT_UPLOAD_APPENDREP("QIBM_XE1_DUPLD_APPREP"),
    DT_UPLOAD_CREATEBASEDON("QIBM_XE1_DUPLD_CRTF_BASED"),
    DT_WIZARD_CREATE("QIBM_XE1_DUPLD_WIZ_CRTF"),
    EMULATOR("QIBM_XE1_5250"),
    ODBC("QIBM_XE1_ODBC"),
    OLEDB_PROVIDER("QIBM_XE1_OLEDB"),
    
    ;
    
    private final String m_adKey;

    AdPermissions(String adKey)
    {
      m_adKey = adKey;
    }
    
    @Override
    public String getAppAdminKey() {return m_adKey;}
    
    @Override
    public boolean isCentralSetting() {return false;}
  }
  
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public static abstract class AppAdminException extends AcsException
  {
    private static final long serialVersionUID = 1L;
    public AppAdminException( AcsMessage acsMessage )
    {
      super(acsMessage);
    }

    public AppAdminException( Exception e, AcsMessage acsMessage )
    {
      super(e, acsMessage);
    }

  }
  
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public static class AppAdminNotAllowedException extends AppAdminException
  {
    private static final long serialVersionUID = 1L;

    public AppAdminNotAllowedException(String permission)
    {
      super( new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED).setDeterministic(true).setExtraInfo(permission) );
    }
  }
  
  @Copyright("Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure " +
  "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public static class AppAdminFailedException extends AppAdminException
  {
    private static final long serialVersionUID = 1L;
    
    private static AcsMessage getAcsMessage()
    {
     return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED).setDeterministic(false);
    }
    
    private static String getTextFromMessages(List<AS400Message> messages)
    {
      StringBuilder sb = new StringBuilder();
      for(AS400Message as4msg : messages)
      {
        sb.append(String.format("%s : %s ", as4msg.getID(), as4msg.getText()));
      }
      return sb.toString();
    }
    
    public AppAdminFailedException()
    {
      super(getAcsMessage());
    }
    
    public AppAdminFailedException(Exception e)
    {
      super( e, getAcsMessage());
    }

    public AppAdminFailedException(List<AS400Message> messages)
    {
      super(getAcsMessage().setExtraInfo(getTextFromMessages(messages)));
    }
  }
  
  private static synchronized void verifyUserAllowed(AS400 sys, String permission) throws AppAdminException
  {
    final boolean wasConnected = sys.isConnected(AS400.COMMAND);
    final CacheRequest r = new CacheRequest(sys.getSystemName(), sys.getUserId(), permission);
    // Check first for a cached value...
    if (checkCachedPermissions(r))
      return;
    // Bother the remote system and check it for real.
    int ccsid = sys.getCcsid();
    try
    {
      AS400Message []messages = {};
      CharConverter conv = new CharConverter( ccsid );
      ProgramParameter [] parms = new ProgramParameter[4];
      parms[0] = new ProgramParameter( 1 );   // Return value
      final int permLen = 30;
      byte []tmpArr = new byte[permLen];
      for (int i = 0; i < tmpArr.length; ++i) tmpArr[i] = 0x40;
      conv.stringToByteArray( permission, tmpArr );
      parms[1] = new ProgramParameter( tmpArr );   // Function identifier
      final int userIdLen = 10;
      tmpArr = new byte[userIdLen];
      for (int i = 0; i < tmpArr.length; ++i) tmpArr[i] = 0x40;
      conv.stringToByteArray(sys.getUserId(), tmpArr);
      parms[2] = new ProgramParameter( tmpArr );   // User name
      tmpArr = BinaryConverter.intToByteArray(0);

      parms[3] = new ProgramParameter( tmpArr ); // empty error code

      ProgramCall pgm = new ProgramCall( sys, "/QSYS.LIB/QSYCKUFU.PGM", parms );
      if (!pgm.run())
      {
        messages = pgm.getMessageList();
        AcsLogUtil.logWarning("ProgramCall failed: " + Arrays.toString(messages));

        List<AS400Message> messageList = new LinkedList<AS400Message>();

        for(AS400Message as4msg : messages)
        {
          String msgID = as4msg.getID().trim();
          if(msgID.equalsIgnoreCase("CPF228A"))
          {
            return; //This is not a failure. If this error comes, treat it as pass.
          }
          messageList.add(as4msg);
        }
        throw new AppAdminFailedException(messageList);
      }
      else
      {
        // Let's find out if we really got permission
        tmpArr = parms[0].getOutputData();
        String retStatus = conv.byteArrayToString( tmpArr, 0, 1 );
        AcsLogUtil.logFine("Program call : "+pgm.toString()+" returned data: "+retStatus);
        // If the return string is "2" it means that we got permission. Any other character thats returned implies otherwise
        if (!"2".equals(retStatus))
        {
          final AppAdminNotAllowedException notAllowedException = new AppAdminNotAllowedException(permission);
          m_runtimeCache.put(r, new CacheResult(notAllowedException));
          throw notAllowedException;
        }
        // Our Check on this permission returned true, lets cache this till our application lives.
        m_runtimeCache.put(r, new CacheResult(null));
      }
    }
    catch( Exception e )
    {
      final AppAdminException transform;
      if ((e instanceof AppAdminNotAllowedException))
      {
        final AppAdminNotAllowedException exc = (AppAdminNotAllowedException) e;
        m_runtimeCache.put(r, new CacheResult(exc));
        throw exc;
      }
      else if ((e instanceof AppAdminFailedException))
        transform = (AppAdminFailedException)e;
      else
        transform = new AppAdminFailedException(e);
      m_runtimeCache.put(r, new CacheResult(transform));
      throw transform;
    }
    finally
    {
      // Last but not least, we have to disconnect this service if we had to connect to it to get the results
      if (!wasConnected)
        sys.disconnectService(AS400.COMMAND);
    }
  }
  
  private static synchronized boolean checkCachedPermissions(CacheRequest request) throws AppAdminException
  {
    AcsLogUtil.logFine("Checking cached permissions for " + request);
    final CacheResult result = m_runtimeCache.get(request);
    if (null != result)
    {
      AcsLogUtil.logFine("Found cached permissions check for " + request + ": " + result);
      if (result.isSuccess())
        return true;
      throw result.getFailure();
    }
    return false;
  }
  
  /**
   * Verify the user is allowed to use this function.
   * 
   * @param as400 AS400 the iSeries connection
   * @param permission AppAdminFunctionDefinition the permission.
   * @throws AppAdminException if the function fails or if the user is not allowed to use it.
   */
  public static void verifyUserAllowed(AS400 as400, AppAdminFunctionDefinition permission) throws AppAdminException
  {
    verifyUserAllowed(as400, permission.getAppAdminKey());
  }
    
  /**
   * Verify the user is allowed to use this function on a connection already signed on.
   * 
   * @param rexWin Component the parent component (the connection is already there: no prompt)
   * @param as400 AS400 the iSeries connection
   * @param permission AppAdminFunctionDefinition the permission.
   * @throws AppAdminException if the function fails or if the user is not allowed to use it.
   */
  public static void verifyUserAllowed(Component rexWin, AS400 as400, AppAdminFunctionDefinition permission) throws AppAdminException
  {
    verifyUserAllowed(as400, permission);
  }

  /**
   * Verify the user is allowed to use this function.  Checks against ACS' global knowledge of the policy setting.
   * 
   * @param permission AdCentralPermissions the permission
   * @throws AppAdminException if the function fails or if the user is not allowed to use it.
   */
  public static void verifyUserAllowed(AdCentralPermissions permission) throws AppAdminException
  {
    // No check is made for centrally configured permissions.
  }
  
  /**
   * Verify the user is allowed to use this function.  A cached result for the configured default
   * user is used if there is one; central settings are not checked against the system; otherwise
   * a connection is obtained (which may prompt the user) and the system is asked.
   * @param rexWin Component the parent component for any prompt
   * @param configuration AcsSystemConfig the system configuration
   * @param permission AppAdminFunctionDefinition to test
   * @throws AcsException if the user can't log in, the check fails, or the user is not allowed
   */
  public static void verifyUserAllowed(Component rexWin, AcsSystemConfig configuration, AppAdminFunctionDefinition permission) throws AcsException
  {
    final boolean vistaKerbPrefetch =
        (  (configuration.getPromptMode() == AcsSystemConfig.PromptMode.KERBEROS)
            && (permission == AdPermissions.EMULATOR)
            && Boolean.getBoolean("com.ibm.iaccess.KerberosEmulatorPrefetch"));
    
    // Grab the saved default user ID, if there is one, and see if we already have permission,
    //   otherwise the user will always be prompted.
    final String defaultUserID = configuration.getDefaultCAUser();
    if (AcsStringUtil.isValidNonEmptyString(defaultUserID) && (configuration.getPromptMode() != AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME))
    {
      final CacheRequest req = new CacheRequest(configuration.getConnectionString(), defaultUserID, permission.getAppAdminKey());
      if (checkCachedPermissions(req))
      {
        if (vistaKerbPrefetch)
          dummySignon(rexWin, configuration);
        return; // Great news, the answer is already 'yes'!
      }
    }
    
    if (permission.isCentralSetting())
    {
      if (vistaKerbPrefetch)
        dummySignon(rexWin, configuration);
      return;
    }

    // It is a machine specific setting, and we don't know the current and default IDs match.
    final AS400 sys = configuration.getAS400Connection(rexWin);
    try
    {
      verifyUserAllowed(sys, permission);
    }
    finally
    {
      sys.disconnectAllServices();
    }
  } // verifyUserAllowed
  
  private static void dummySignon(Component rexWin, AcsSystemConfig config) throws AcsException
  {
    final AS400 as400 = config.getAS400Connection(rexWin);
    as400.disconnectAllServices(); // on purpose, right here after get.
  }
  
  
  public static void main (String[] args)
  {
    AcsLaunchPad.initAcsEnvironmentForTesting( args );
    try
    {
      testAllOnSystem(null, AcsSystemConfig.getExistingOrNew("testsystem.example"));
    }
    catch( AcsException ae )
    {
      AcsMsgUtil.msg(null, ae);
    }
  }
  
  public static void testAllOnSystem(Component rexWin, AcsSystemConfig config) throws AcsException
  {
    final AS400 sys = config.getAS400Connection(rexWin);
    try
    {
      for (AdPermissions funcDef : AdPermissions.values())
      {
        String resultreport = "Trying function '"+funcDef.getAppAdminKey()+"'....   result=";
        try
        {
          verifyUserAllowed(sys, funcDef);
          resultreport+="success!";
        }
        catch (Exception e)
        {
          resultreport+="failure! "+e;
        }
        System.out.println(resultreport);
      }
    }
    finally
    {
      sys.disconnectAllServices();
    }
  }
  
  private AcsAppAdmin()
  {
    // never called
  }

}
