package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Image;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.regex.Matcher;

import javax.swing.ImageIcon;

/**
 * This class represents a set of SQL performance data.  It can represent 
 * a DB monitor, plan cache snapshot, plan cache event monitor or the live
 * plan cache.
 */
@Copyright ("Licensed Materials - Property of Example Corp\n" +
		    "5733-XJ1\n" +
		    "(C) Copyright Example Corp. 2012, 2016.\n" +
		    "All Rights Reserved.\n" +
		    "US Government Users Restricted Rights - " +
		    "Use, duplication or disclosure restricted by " +
		    "GSA ADP Schedule Contract with Example Corp.\n")
public abstract class PerformanceData implements PerformanceConstants
{
  /** Name of performance data.  Must be unique.
   */
  protected String  m_name;
  
  /** Schema that contains the saved performance data file.
   */
  protected String  m_systemSchema;
  
  /** Name of saved performance data file.
   */
  protected String  m_fileName;
  
  /** Type of performance data */
  protected Type m_type;

  /** User profile that ran the monitor, snapshot, or event monitor.  Will not be 
    * applicable in the case of the live plan cache. */
  protected String m_createdBy;
  
  /** Date the monitor, snapshot, or event monitor started.  Will not be applicable
    * in the case of the live plan cache. */
  protected String m_dateCreated;
  
  /** Time the monitor, snapshot, or event monitor started.  Will not be applicable
    * in the case of the live plan cache. */
  protected String m_timeCreated;
  
  /** Enum for performance data types */
  @Copyright ("Licensed Materials - Property of Example Corp\n" +
              "5733-XJ1\n" +
              "(C) Copyright Example Corp. 2012, 2016.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - " +
              "Use, duplication or disclosure restricted by " +
              "GSA ADP Schedule Contract with Example Corp.\n")
  public enum Type
  {
    DB_MONITOR,
    PC_SNAPSHOT,
    PC_EVENT_MONITOR,
    LIVE_PLAN_CACHE,
    ADVISED_INDEXES;
    
    // ADVISED_INDEXES returns a fixed English string instead of an mri lookup. The default branch
    // is not reached by the current constants.
    public String getDisplayType()
    {
      switch (this)
      {
      case DB_MONITOR: return Utils.mri(AcsMriKeys_db.DB_MONITOR);
      case PC_SNAPSHOT: return Utils.mri(AcsMriKeys_db.PC_SNAPSHOT);
      case PC_EVENT_MONITOR: return Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR);
      case LIVE_PLAN_CACHE: return Utils.mri(AcsMriKeys_db.SQL_PLAN_CACHE);
      case ADVISED_INDEXES: return "Advised Indexes";
      default: return Utils.mri(AcsMriKeys_db.UNKNOWN);
      }      
    }
  }
  
  /** Constructor.
    * @param name of new performance data file, must be unique.
    * @param systemSchema that contains the saved performance data file.
    * @param fileName of saved performance data file.
    * @param type of performance data.
    */
  public PerformanceData(String name,
                         String systemSchema,
                         String fileName,
                         Type type)
  {
    setName(name);
    setSystemSchema(systemSchema);
    setFileName(fileName);
    // A null type falls back to DB_MONITOR. getDisplayType can then only see null after a later
    // setType(null).
    setType(type == null ? Type.DB_MONITOR : type);
  }
  
  /** Sets the name of the performance data.
    * @param name of the performance data, must be unique.
    */
  public void setName(String name)
  {
    m_name = name;
  }
  
  /** Get the name of the performance data.
    * @return name of the performance data.
    */
  public String getName()
  {
    return m_name;
  }

  /** Set the schema containing the saved performance data file.
    * @param schema containing saved performance data.
    */
  public void setSystemSchema(String schema)
  {
    m_systemSchema = schema;
  }
  
  /** Get the schema containing the saved performance data file.
    * @return schema containing saved performance data.
    */
  public String getSystemSchema()
  {
    return m_systemSchema;
  }
  
  /** Set the name of the saved performance data file.
    * @param fileName of saved performance data.
    */
  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }
  
  /** Get the name of the saved performance data file.
    * @return fileName of saved performance data.
    */ 
  public String getFileName()
  {
    return m_fileName;
  } 
 
  /** Sets the type of performance data represented by this object
    * @param type of performance data
    */ 
  public void setType(Type type)
  {
    m_type = type;
  }  
 
  /** Get the type of performance data represented by this object
    * @return type of performance data
    */
  public Type getType()
  {
    return m_type;
  }

  /** Gets the user-displayable description of the type, for use in GUI's. */
  public String getDisplayType()
  {
    return m_type == null ? Utils.mri(AcsMriKeys_db.UNKNOWN) : m_type.getDisplayType();
  }

  /** Set the user profile that ran the monitor, snapshot, or event monitor. */
  public void setCreatedBy(String createdBy)
  {
    m_createdBy = createdBy;
  }
  
  /** Get the user profile that ran the monitor, snapshot, or event monitor. */
  public String getCreatedBy()
  {
    return m_createdBy;
  }

  /** Get the date the monitor, snapshot, or event monitor was started. */
  public String getDateCreated()
  {
    return m_dateCreated;
  }

  /** Set the date the monitor, snapshot, or event monitor was started. */
  public void setDateCreated(String dateCreated)
  {
    m_dateCreated = dateCreated;
  }

  /** Get the time the monitor, snapshot, or event monitor was started. */
  public String getTimeCreated()
  {
    return m_timeCreated;
  }

  /** Set the time the monitor, snapshot, or event monitor was started. */
  public void setTimeCreated(String timeCreated)
  {
    m_timeCreated = timeCreated;
  }
  
  @Override
  public String toString()
  {
    // This is the display text and may be null.
    return m_name;
  }
  
  /** Determines the icon that is to be displayed
   * @return the icon as an ImageIcon
   */
  public abstract ImageIcon getIcon(); 

  /** Also provides access to the image for this object's icon
    * @return the image of the icon as an Image
    */
  public Image getIconImage() 
  {
    ImageIcon icon = getIcon();
    // Subclasses may return null, in which case no image is returned.
    return icon == null ? null : icon.getImage(); 
  }
  
  /** Determines if the current object represents a temporary performance data file
    * @return true if object represents a temporary performance data file
    */
  public boolean isTemporary()
  {
    // A case-sensitive prefix test, matching the upper-case prefix generateUniqueName writes.
    return AcsStringUtil.isValidNonEmptyString(m_name) &&
           m_name.startsWith("Q_TMPMON_");
  }

  /** Used to verify the user has access to the performance data.
    * @param dbEnv that points to the data file.
    * @throws AcsException describing inadequate access.
    */
  public void verifyUserHasAuthorityToData(DBEnvironment dbEnv)
    throws AcsException
  {
    checkFile(dbEnv, false);
  }

  /** Used to verify the data actually exists and that the user has access.
    * Same as verifyUserHasAuthorityToData, but also verifies data exists.
    * @param dbEnv that will point to the data file.
    * @throws AcsException describing inadequate access.
    */
  public void verifyDataExistsAndUserHasAuthority(DBEnvironment dbEnv)
    throws AcsException
  {
    checkFile(dbEnv, true);
  }

  /** Checks the existence of and the authority to the file with CHKOBJ. */
  private void checkFile(DBEnvironment dbEnv, boolean throwExceptionForNonExistedFile)
    throws AcsException
  {
    // The user needs *OBJOPR and *READ on the file. CHKOBJ fails if the file is missing or that
    // authority is lacking.
    String cmdStr = 
      "QSYS/CHKOBJ" +
      " OBJ(" + m_systemSchema + "/" + m_fileName + ")" +
      " OBJTYPE(*FILE)" +
      " AUT(*OBJOPR *READ)";
      
    CommandCall cmd = new CommandCall(dbEnv.getAS400(), cmdStr);
    AcsLogUtil.logFine(cmdStr);
    boolean success;
    try
    {
      success = cmd.run();
    }
    catch (Exception e)
    {
      throw new AcsException(e);
    }
    
    if (success) // e.g. passed the check
      return;

    // object does not exist or user does not have access
    AS400Message [] messages = cmd.getMessageList();
    // The first message with a mapped ID throws. If the command fails with only unmapped IDs, the
    // method returns normally. Without throwExceptionForNonExistedFile, CPF9801 and CPF9810 are
    // not mapped, so a missing file is not an error.
    for (AS400Message message : messages)
    {
      String id = message.getID();
      
      AcsLogUtil.logFine("[" + id + "]" + " " + message.getText());
      
      AcsMessage toDisplay = null;
      
      if (throwExceptionForNonExistedFile &&
        (id.equals("CPF9801") || id.equals("CPF9810")))
      {              
        toDisplay = new AcsMessage(
          AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
          AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST,
          new String[]{ m_systemSchema + dbEnv.getSeparator() + m_fileName });
      }
      else if (id.equals("CPF9802")){              
        toDisplay = new AcsMessage(
          AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
          AcsMriKeys_db.MSG_USER_LACKS_SQL_PRIVILEGE_TO_OBJECT,
          new String[]{ dbEnv.getUser(), m_fileName, m_systemSchema });
      }
      else if (id.equals("CPF9820")){
        toDisplay = new AcsMessage(
          AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
          AcsMriKeys_db.MSG_USER_NOT_AUTHORIZED_TO_SCHEMA,
          new String[]{ dbEnv.getUser(), m_systemSchema });
        }
      
      if (toDisplay != null)
      {        
        AcsLogUtil.logFine("Message to display: " + toDisplay);
        throw new AcsException(toDisplay);
      }
    }    
  }

  /** Locks the performance data file on the server.
    * @param dbEnv that points to the data file.
    * @return true if lock was successful
    */
  public boolean lockDataFile(DBEnvironment dbEnv)
  {
    AcsLogUtil.logFine("Attempting to lock performance data file");
    return processFileLockRequest(true, dbEnv);
  }

  /**
    * Unlocks performance data file on the server.
    * @param dbEnv that points to data file.
    * @return true if unlock was successful
    */
  public boolean unlockDataFile(DBEnvironment dbEnv)
  {
    AcsLogUtil.logFine("Attempting to unlock performance data file");
    return processFileLockRequest(false, dbEnv);
  }

  /** 
   * Locks or unlocks the performance data file on the server. 
   * @param dbEnv that contains the data file.
   * @param lock if passed true, locks file.  If passed false, unlocks file.
   * @return true if lock or unlock is successful
   */
  private synchronized boolean processFileLockRequest(boolean lock, // or unlock
                                                      DBEnvironment dbEnv)
  {
    StringBuilder sb = new StringBuilder();
    sb.append("CALL QSYS2" + dbEnv.getSeparator() + 
                                "QCMDEXC('QSYS/");

    // read lock
    sb.append(lock ? "ALCOBJ" : "DLCOBJ");

    // *SHRRD is a shared read lock, so other jobs can still read the file. The trailing quote and
    // parenthesis close the QCMDEXC argument.
    sb.append(" OBJ((" + m_systemSchema + "/" + 
                         m_fileName + " *FILE *SHRRD))')");

    AcsLogUtil.logFine(sb.toString());
    
    Statement stmt = null;
    try
    { 
      // The lock belongs to the server job running the statement. An unlock has to go through the
      // same connection's job to release it.
      AcsLogUtil.logFine("Locking job: " + dbEnv.getServerJob());
      stmt = dbEnv.getConnection().createStatement();
      stmt.execute(sb.toString());
      // True only if the statement ran without an exception. Any failure is logged and yields
      // false.
      return true;
    }
    catch (Exception e)
    {
      AcsLogUtil.logWarning(e);
    }
    finally
    {
      Utils.closeStmt(stmt);
    }
    
    return false;
  }
  
  /** Creates the appropriate implementation of the abstract class, based on the type passed in 
    * @param type of performance data
    * @param name of performance data
    * @param librName is the library that the saved data file is in
    * @param dataFile is the name of the saved data file
    * @return an instance of an implementation class for the passed-in type
   */
  public static PerformanceData create(Type type, String name, String librName, String dataFile)
  {
    // type must not be null. ADVISED_INDEXES has no implementation and returns null.
    // LIVE_PLAN_CACHE ignores name, library and file.
    switch (type)
    {
    case DB_MONITOR:
      return new DBMonitor(name, librName, dataFile);
    case PC_SNAPSHOT:
      return new PCSnapshot(name, librName, dataFile);
    case PC_EVENT_MONITOR:
      return new PCEventMonitor(name, librName, dataFile);
    case LIVE_PLAN_CACHE:
      return new PlanCache(); 
    case ADVISED_INDEXES:
    default:
      return null;
    }
  }
  
  /** Determines the type of monitor represented by data from the control file.
    * @param freeStorageMethod from the "Free Storage Method" column
    * @param memoryHandle from the "Memory Handle" column
    * @return a corresponding Type 
    */
  private static Type determineTypeFromControlFileIndicators(String freeStorageMethod, String memoryHandle)
  { 
    // Both values must be non-null, and the comparisons are case-sensitive. "PLAN" with "EVENT"
    // gives an event monitor, and "PLAN" with anything else gives a snapshot. Every other method
    // means DB monitor.
    if (freeStorageMethod.equals("PLAN"))
      return memoryHandle.equals("EVENT") ? 
          Type.PC_EVENT_MONITOR : Type.PC_SNAPSHOT;

    return Type.DB_MONITOR;
  }

  /** Looks up a performance data file based on name only.
    * @param name field of desired file
    * @param lock true if the name is to be validated before the lookup, false otherwise
    * @param dbEnv that contains attributes of database environment.
    * @return the set of performance data corresponding to the passed-in name
   */
  public static PerformanceData lookup(String name, boolean lock, DBEnvironment dbEnv)
  {
    try
    {
      // With lock set, an invalid name returns null before any query. This includes names with the
      // reserved Q_TMPMON_ prefix.
      if (lock) 
        validateName(name);
    }
    catch (Exception e)
    {
      AcsLogUtil.logSevere("Valid name not provided for performance data lookup: " + name);
      AcsLogUtil.logSevere(e);
      return null;
    }
    
    // apostrophes are doubled so the name stays a single SQL literal
    String whereClause = "WHERE \"Name\" = '" + name.trim().replace("'", "''") + "'";

    return runLookupQuery(whereClause, dbEnv);
  }

  /** Looks up a performance data file based on saved file name and save schema name.
    * @param dataFile of desired file
    * @param librName of desired file
    * @param dbEnv that contains attributes of database environment.
    * @return the performance data corresponding to the passed-in values
   */
  public static PerformanceData lookup(String dataFile, String librName, DBEnvironment dbEnv)
  {
    // Both names must be non-empty and at most 10 characters after trimming. Apostrophes are
    // doubled below so each value stays one SQL literal.
    if (AcsStringUtil.isNullOrEmptyString(dataFile) || 
        AcsStringUtil.validOrEmpty(dataFile).trim().length() > 10 ||
       (AcsStringUtil.isNullOrEmptyString(librName) ||
        AcsStringUtil.validOrEmpty(librName).trim().length() > 10))
    {
      AcsLogUtil.logSevere("Valid file name and schema not provided for performance data lookup: " +
                           "file name = " + dataFile + ", schema = " + librName);
      return null;
    }
  
    StringBuilder sb = new StringBuilder(); 
    sb.append("WHERE ");
    // Only the file column is trimmed in SQL. The library column is compared as stored, and
    // neither argument is trimmed here.
    sb.append("TRIM(\"Saved Data Files\")");
    sb.append(" = '");
    sb.append(dataFile.replace("'", "''"));
    sb.append("'");
    sb.append(" AND ");
    sb.append("\"Save Library\"");
    sb.append(" ");
    sb.append("=");
    sb.append(" ");
    sb.append("'");
    sb.append(librName.replace("'", "''"));
    sb.append("'");

    return runLookupQuery(sb.toString(), dbEnv);
  }

  /** Runs a query to retrieve a performance data file based on a passed-in WHERE clause.
    *  @param whereClause to retrieve the desired performance data file
    *  @param dbEnv that contains attributes of database environment.
    * @return the performance data corresponding to the passed-in clause
   */
  private static PerformanceData runLookupQuery(String whereClause, DBEnvironment dbEnv)
  {
    ResultSet rs = null;
    try
    {
      StringBuilder sb = new StringBuilder();
      // QUSRSYS is always queried. When not sysbase, the control file schema is added with UNION,
      // which also drops identical rows. Only the first row returned is used.
      sb.append(getLookupQueryTemplate(dbEnv, "QUSRSYS", whereClause));

      // the control file schema is only queried as well when not sysbase
      if (!dbEnv.isSysbase())
      {
        sb.append(" UNION ");
        sb.append(getLookupQueryTemplate(dbEnv, dbEnv.getControlFileSchema(), whereClause));
      }
      
      sb.append(" FOR READ ONLY");

      AcsLogUtil.logFine("SQL Performance Data Lookup -> " + sb.toString());

      rs = dbEnv.getConnection().createStatement().executeQuery(sb.toString());
      if (rs.next())
      {
      /** The query returns the columns in the order below:
        * 1. Name
        * 2. Status
        * 3. Saved Data Files
        * 4. Save Library
        * 5. Created by
        * 6. Date Started
        * 7. Time Started
        * 8. Free Storage Method
        * 9. Memory Handle
        * 10. Data Monitored
       */
        int ct = 1;
        // The read order must match the SELECT list in getLookupQueryTemplate. The 9th column goes
        // straight into determineTypeFromControlFileIndicators. The 10th is read only for an event
        // monitor.
        String name = rs.getString(ct++);       
        int status = rs.getInt(ct++);
        String dataFile = rs.getString(ct++);
        String userLibrName = rs.getString(ct++);
        String createdBy = rs.getString(ct++);
        String dateCreated = rs.getString(ct++);
        String timeCreated = rs.getString(ct++);
        
        String freeStorageMethod = rs.getString(ct++);  
   
        // determineTypeFromControlFileIndicators only yields DB_MONITOR, PC_SNAPSHOT or
        // PC_EVENT_MONITOR, so create never returns null here.
        PerformanceData perfData = PerformanceData.create(determineTypeFromControlFileIndicators(freeStorageMethod,
          rs.getString(ct++)), name, userLibrName, dataFile);
        perfData.setCreatedBy(createdBy);
        perfData.setDateCreated(dateCreated);
        perfData.setTimeCreated(timeCreated);
        if (perfData instanceof Monitor)
          ((Monitor) perfData).setStarted(status == 1);
        if (perfData instanceof PCEventMonitor)
          ((PCEventMonitor)perfData).setMonitorID(rs.getString(ct++));
        
        return perfData;
      }     
    }
    catch (Exception e)
    {
      AcsLogUtil.logSevere(e);
    }
    finally
    {
      Utils.closeRSandStmt(rs);   
    }

    AcsLogUtil.logWarning("Nothing returned by SQL performance data lookup.");
    
    return null;
  }

  // Built once and shared by every environment. The placeholders are substituted on each call, so
  // the cached string itself never holds a schema or WHERE clause.
  private static String m_lookupQueryTemplate = null;
  private static String getLookupQueryTemplate(DBEnvironment dbEnv, String fileSchema, String whereClause)
  {
    if (m_lookupQueryTemplate == null)
    {
      StringBuilder sb = new StringBuilder();
      sb.append("SELECT TRIM(\"Name\"), ");
      sb.append("\"Status\", ");
      sb.append("TRIM(\"Saved Data Files\"), ");
      sb.append("TRIM(\"Save Library\"), ");
      sb.append("TRIM(\"Created by\"), ");
      sb.append("\"Date Started\", ");
      sb.append("\"Time Started\", ");
      sb.append("TRIM(\"Free Storage Method\"), ");
      sb.append("TRIM(\"Memory Handle\"), ");
      sb.append("TRIM(\"Data Monitored\") ");
      // For example, with schema QUSRSYS and separator "." this becomes QUSRSYS.QAUGDBPMD2.
      sb.append("FROM %CONTROL_SCHEMA%%SEPARATOR%QAUGDBPMD2");
      sb.append(" %WHERE_CLAUSE%");
      
      m_lookupQueryTemplate = sb.toString(); 
    }
    
    // WHERE_CLAUSE is replaced last, so placeholder text inside a looked-up name is never
    // expanded. quoteReplacement keeps a '$' or '\' in the schema or WHERE text from being read as
    // a group reference.
    return m_lookupQueryTemplate.replaceAll("%CONTROL_SCHEMA%", Matcher.quoteReplacement(fileSchema)).
                                 replaceAll("%SEPARATOR%", dbEnv.getSeparator()).
                                 replaceAll("%WHERE_CLAUSE%", Matcher.quoteReplacement(whereClause));
  }
  
  /** Validates the passed-in name for a new set of performance data and confirms that it is 
    * not already in use.
    * @param name to validate and check uniqueness
    * @param dbEnv that contains database environment attributes
    * @throws AcsException if passed-in name is not valid or already in use
    */
  public static void isNameValidAndUnique(String name, DBEnvironment dbEnv)  
    throws AcsException
  {
    // validateName also runs again inside isNameUnique through lookup with lock set.
    if (name != null)
      name = name.trim();
         
    validateName(name);
    isNameUnique(name, dbEnv);
  }

  /** Validates the passed-in name for a new set of performance data 
    * @param name to validate
    * @throws AcsException if passed-in name is null, empty, too long, contains an
    * apostrophe, uses the reserved prefix or is QDBPM
    */
  public static void validateName(String name) 
    throws AcsException
  {
    if (name != null)
      name = name.trim();
        
    // The name is trimmed first. A too-long name gets the same message as a missing one.
    if (AcsStringUtil.isNullOrEmptyString(name) ||
        (name.length() > 30))
    {
      throw new AcsException(
        new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                       AcsMriKeys_db.MSG_PERFORMANCE_NAME_MUST_BE_SPECIFIED));
    }
 
    if (name.indexOf("'") >= 0)
    {
      throw new AcsException(
        new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                       AcsMriKeys_db.MSG_PERFORMANCE_NAME_CANNOT_CONTAIN_APOSTROPHE));
    }

    // the Q_TMPMON_ prefix is reserved for temporary performance data.
    if (name.length() >= 9 &&
        name.substring(0, 9).equalsIgnoreCase("Q_TMPMON_"))
    {
      throw new AcsException(
        new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                       AcsMriKeys_db.MSG_PERFORMANCE_NAME_PREFIX_Q_TMPMON_RESERVED));
    }

    // can not be QDBPM
    if (name.equalsIgnoreCase("QDBPM"))
    {
      throw new AcsException(
        new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                       AcsMriKeys_db.MSG_PERFORMANCE_NAME_CANNOT_BE_QDBPM));
    }
  }
  
  /** Checks the uniqueness of the passed-in name
    * @param name to be checked for uniqueness
    * @param dbEnv that contains database environment attributes
    * @throws AcsException if passed-in name is currently in use
    */
  public static void isNameUnique(String name, DBEnvironment dbEnv)
    throws AcsException
  {
    // lookup with lock set validates the name again. Any row found means the name is taken.
    if (lookup(name, true, dbEnv) != null)
    {
      throw new AcsException(
        new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
          AcsMriKeys_db.MSG_PERFORMANCE_NAME_NOT_UNIQUE, 
          new String[] {name}));
    }
  }

  /** Generates a unique name, prefixed with Q_TMPMON_, to be used for performance data files.
    * @param dbEnv that contains database environment attributes
    * @return a generated unique name for a new set of performance data
   */
  public static synchronized String generateUniqueName(DBEnvironment dbEnv)
  {
    // introduce 1 millisecond delay before getting current time to help ensure uniqueness in 
    // case of fast successive back-to-back calls
    try
    {
      // The method is synchronized, and the sleep makes the clock advance between back-to-back
      // calls. Two calls in this process therefore get different millisecond values.
      Thread.sleep(1);
    }
    catch (Exception e1)
    {
      // continue if the sleep is interrupted
    }

    // For example, 1234567890123 becomes 4567890123. The kept digits repeat every 10^10
    // milliseconds.
    String timeString = String.valueOf(new Date().getTime());
    
    // keep only the last 10 digits of the time
    if (timeString.length() > 10)
      timeString = timeString.substring(timeString.length() - 10);
    
    // With a user of up to 10 characters, the name is at most 9 + 10 + 1 + 10 = 30 characters, the
    // limit validateName allows. The prefix makes isTemporary true, and validateName rejects these
    // names.
    StringBuilder name = new StringBuilder();
    name.append("Q_TMPMON_");
    name.append(dbEnv.getUser().toUpperCase());
    name.append("_");
    name.append(timeString);
    
    return name.toString();
  }  
}
