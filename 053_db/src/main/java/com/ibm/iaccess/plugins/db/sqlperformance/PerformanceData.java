package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.Image;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Objects;

import javax.swing.ImageIcon;

/**
 *  This provides a basic data object for the SQL 
 *  Performance Data Viewer.  It contains data 
 *  that is common to Database Monitor (DBMon) and 
 *  Plan Cache (PC) objects.
 */
@Copyright("Licensed Materials - Property of IBM\n" + 
            "5733-XJ1\n" + 
            "(C) Copyright IBM Corp. 2012, 2021.\n" + 
            "All Rights Reserved.\n"+
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class PerformanceData implements PerformanceConstants
{
  //  Basic SQL Performance Data description. --
  
  protected String  m_name;
  
  //  The schema which contains the QAUGDBPMD2 file containing the 
  //  Database Monitor, Plan Cache and/or Event Monitor information 
  //  for this data set.
  protected String  m_systemSchema;
  
  //  The file which contains the data. --
  protected String  m_fileName;
  
  //  One of the defined type enumeration values.  --
  protected Type    m_type;
  
  //  Attributes from the QAUGDBPMD2 table.  --
  protected String  m_createdBy;
  
  protected String  m_dateCreated;
  
  protected String  m_timeCreated;
  
  protected boolean m_bImported;
  
  @Copyright("Licensed Materials - Property of IBM\n" + 
             "5733-XJ1\n" + 
             "(C) Copyright IBM Corp. 2012, 2021.\n" + 
             "All Rights Reserved.\n"+
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public enum Type
  { 
    DB_MONITOR, 
    PC_SNAPSHOT, 
    PC_EVENT_MONITOR, 
    LIVE_PLAN_CACHE,
    ADVISED_INDEXES;
    
    public String getDisplayType()
    {
      String result = null;
      
      switch (this){
        case DB_MONITOR:
          result = Utils.mri(AcsMriKeys_db.DB_MONITOR);
          break;
        case PC_SNAPSHOT:
          result = Utils.mri(AcsMriKeys_db.PC_SNAPSHOT);
          break;
        case PC_EVENT_MONITOR:
          result = Utils.mri(AcsMriKeys_db.PC_EVENT_MONITOR);
          break;
        case LIVE_PLAN_CACHE:
          result = Utils.mri(AcsMriKeys_db.SQL_PLAN_CACHE);
          break;
        case ADVISED_INDEXES:
          result = Utils.mri(AcsMriKeys_db.MENUITEM_ADVISED_INDEXES);
          break;
        // Reached only by a constant added without its own case.
        default:  
          result = Utils.mri(AcsMriKeys_db.UNKNOWN);
          break;
      }
      
      return result;
    }
  }
  
  //  The ASP that the data is located.
  protected int m_asp;
  
  /**
   * Constructor that requires a name, system schema, and file.
   * @param name - The name of the data being created or referenced.
   * @param systemSchema - The schema (library) where the file exists.
   * @param fileName - The file name where the data is stored.
   * @param a_Type - The type of data being referenced.
   */
  public PerformanceData(String name, String systemSchema, String fileName, Type a_Type)
  {
    //  Initialize the critical identifiers for the data.
    m_asp = 0; //  Assume SYSBAS unless otherwise set.
    setName(name);
    setSystemSchema(systemSchema);
    setFileName(fileName);
    // A null type falls back to DB_MONITOR, so getType is non-null after construction unless
    // setType(null) is called later.
    setType(Objects.isNull(a_Type) ? Type.DB_MONITOR : a_Type);
  }
  
  public void setName(String name)
  {
    m_name = name;
  }
  
  public String getName()
  {
    return m_name;
  }
  
  public void setSystemSchema(String system)
  {
    m_systemSchema = system;
  }
  
  public String getSystemSchema()
  {
    return m_systemSchema;
  }
  
  public void setFileName(String fileName)
  {
    m_fileName = fileName;
  }
  
  public String getFileName()
  {
    return m_fileName;
  }
  
  public void setType(Type pcType)
  {
    m_type = pcType;
  }
  
  public Type getType()
  {
    return m_type;
  }
  
  public void setCreatedBy(String createdBy)
  {
    m_createdBy = createdBy;
  }
  
  public String getCreatedBy()
  {
    return m_createdBy;
  }

  public String getDateCreated(){
    return m_dateCreated;
  }
  
  public void setDateCreated(String a_date){
    m_dateCreated = a_date;
  }
  
  public String getTimeCreated(){
    return m_timeCreated;
  }
  
  public void setTimeCreated(String a_time){
    m_timeCreated = a_time;
  }
  
  public boolean isImported(){
    return m_bImported;
  }
  
  public void setImported(boolean a_imported){
    m_bImported = a_imported;
  }
  
  /**
   * @return the ASP # for the monitor's data.
   **/
  public int getAsp() {
    return m_asp;
  }

  /**
   * @param m_asp the ASP # for the monitor's data.
   **/
  public void setAsp(int m_asp) {
    this.m_asp = m_asp;
  }
  
  /**
   * @return <b>TRUE</b> if the monitor's data is in SYSBAS.
   **/
  public boolean isInSysbase() {
    // ASP 0 is treated as SYSBAS, which is also the constructor's default.
    return m_asp == 0;
  }
  
  //  ------------------------------------------------------------------------------------
  //  --Methods which provide data for table display.
  
  /**
   * @return The performance data type being displayed.
   */
  public String getDisplayType()
  {
    // A null type displays as unknown rather than throwing.
    return Objects.isNull(m_type) ? Utils.mri(AcsMriKeys_db.UNKNOWN) : m_type.getDisplayType();
  }

  /**
   * @return The current status for the performance data.
   */
  public String getDisplayStatus()
  {
    // An empty status is shown unless a subclass overrides this.
    return "";
  }
  
  @Override
  public String toString()
  {
    return m_name;
  }
  
  /**
   * @return A display formatted representation of the date and time created.
   */
  public String getDisplayCreated()
  {
    // Both the date and the time must be non-empty, otherwise an empty string is returned.
    String result = "";
    
    //  If we have both the date and time, then we can provide
    //  a formatted output.
    if ((AcsStringUtil.isValidNonEmptyString(m_dateCreated))
          && 
        (AcsStringUtil.isValidNonEmptyString(m_timeCreated))){
      //  Concatenate the date and time and trim it.
      String combined = (m_dateCreated + " " + m_timeCreated).trim();
      // The date must be 8 digits in yyyyMMdd form and the time 6 digits in HHmmss form, joined by
      // one blank, before the result is reformatted for the locale.
      try{
        //  Generate a date time formatter we can use.  We will get
        //  it from the combined string then return the value back
        //  in a more locale-specific format using the Utils method.
        SimpleDateFormat formatter =
            new SimpleDateFormat("yyyyMMdd HHmmss", AcsEnvironment.getLocale());
        
        //  Parse out the date and time, then return it formatted properly.
        result = Utils.formatDateForDisplay(formatter.parse(combined), true);
      }
      catch (Exception e){
        Utils.logException("Failed to format create date and time for display", e);
        // On a parse or format failure, the raw combined text is shown rather than nothing.
        result = combined;
      }
    }
    
    return result;
  }
  
  //  ------------------------------------------------------------------------------------
  //  --These may be defined by extensions that have an icon representation of a data set.

  public abstract String getIconPath();

  public abstract ImageIcon getIcon();
  
  /**
   * Return the icon for the data set type.
   */
  public Image getIconImage()
  {
    ImageIcon icon = getIcon();
    // getIcon may return null, in which case this returns a null image.
    return Objects.isNull(icon) ? null : icon.getImage();
  }
  
  /**
   * @return <b>True</b> if this performance data is temporary.
   */
  public boolean isTemporary(){
    // This prefix test is case-sensitive, while validateName rejects the prefix in any case. Names
    // made by generateUniqueName always pass it. With a 10-character user name, a generated name
    // is 9 + 10 + 1 + 10 = 30 characters, the longest length validateName accepts.
    return AcsStringUtil.isValidNonEmptyString(m_name) &&
           m_name.startsWith("Q_TMPMON_");
  }

  //  ----------------------------------------------------------------------------------------
  //  ----Base data checking/verification/locking.
  
  /**
   * Verify the user has *OBJOPR *READ authority to the data.
   * @param environment - Connection to QSYS SQL to query the data. 
   * @throws AcsException Thrown if there is an access problem issued with message to display.
   */
  public void verifyUserHasAuthorityToData(DBEnvironment environment) throws AcsException{
    // This checks authority only; a file that does not exist is not reported as missing here.
    checkFile(environment, false);
  }
  
  /**
   * Verify that the data exists and the user has *OBJOPR *READ authority to the data.
   * @param environment - Connection to QSYS SQL to query the data. 
   * @throws AcsException Thrown if there is an access problem issued with message to display.
   */
  public void verifyDataExistsAndUserHasAuthority(DBEnvironment environment) throws AcsException{
    checkFile(environment, true);
  }
  
  //  Check on the file and find out if by some chance it was deleted or modified.
  private void checkFile(DBEnvironment environment, boolean bExists) throws AcsException {
    //  The command checks the data file and verifies the user has 
    //  access to use the file.
    String cmd = "QSYS/CHKOBJ OBJ(" + m_systemSchema + "/" + m_fileName + ")" +
                  " OBJTYPE(*FILE)" +
                  " AUT(*OBJOPR *READ)";
                  
    // The object is named as schema/file, the form CL commands take regardless of the SQL
    // separator.
    CommandCall cl = new CommandCall(environment.getAS400(), cmd);
    AcsLogUtil.logFine(cmd);
    
    //  Run the command. if we come out without an exception then 
    //  there is nothing more we need to do--things are okay from 
    //  this perspective.
    try {
      // A true result from CHKOBJ means the file passed. A failure to run the command is wrapped
      // in AcsException rather than matched against messages.
      if (cl.run()){
        return;
      }
    }
    catch (Exception e){
      throw new AcsException(e);
    }
    
    // Examine the messages. The system may say the file exists but the user has
    // no rights to the file, or it might say the object doesn't exist:
    //  - The file does NOT exist and it should.  --
    //    this is where we will report "Object does not exist".
    //  - The user lacks authority to the file or to the schema.  In this case, 
    //    we will report that issue out.  The caller can see that it occurred 
    //    by the thrown exception.
    for (AS400Message msg : cl.getMessageList()){
      //  Log the message being received.
      String messageId = msg.getID();
      AcsLogUtil.logFine("[" + messageId + "]" + " " + msg.getText());
      
      AcsMessage display = null; 
      
      // A missing object (CPF9801, CPF9810) is reported only when existence is being verified.
      // With bExists false, those messages are ignored and the authority-only check passes.
      if (bExists && ((messageId.equals("CPF9801")) || (messageId.equals("CPF9810")))) {
        //  Object does not exist.
        display = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                 AcsMriKeys_db.MSG_OBJECT_DOES_NOT_EXIST,
                                 new String[]{m_systemSchema + environment.getSeparator() + m_fileName});
      }
      else if (messageId.equals("CPF9802")){
        //  Object exists, but the user doesn't have SQL authority to it.
        display = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                 AcsMriKeys_db.MSG_USER_LACKS_SQL_PRIVILEGE_TO_OBJECT,
                                 new String[]{environment.getUser(), m_fileName, m_systemSchema});
      }
      else if (messageId.equals("CPF9820")){
        //  The user we're using to access the data does not 
        //  have authority to the data schema.
        display = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                 AcsMriKeys_db.MSG_USER_NOT_AUTHORIZED_TO_SCHEMA,
                                 new String[]{environment.getUser(), m_systemSchema});
      }
      
      //  Throw an exception back into the caller handler if we have 
      //  something to tell them about.  That way they can process the information 
      //  and handle it accordingly.
      if (Objects.nonNull(display)){
        AcsLogUtil.logFine("Message to display: " + display);
        // The first mapped message ends the check. If no message maps, the method returns normally
        // even though CHKOBJ did not succeed.
        throw new AcsException(display);
      }
    }
  }
  
  //  ------------------------------------------------------------------------------------
  //  --object locking related methods.
  
  //  Lock the file object.
  public boolean lockDataFile(DBEnvironment environment){
    AcsLogUtil.logFine("Attempting to lock performance data file");
    // Returns false when the allocation fails. Lock and unlock go through a method synchronized on
    // this object, so requests for one data set do not interleave.
    return processFileLockRequest(true, environment);
  }
  
  public boolean unlockDataFile(DBEnvironment environment){
    AcsLogUtil.logFine("Attempting to unlock performance data file");
    return processFileLockRequest(false, environment);
  }
  
  //  Handle the locking/unlocking.
  private synchronized boolean processFileLockRequest(boolean bLock, DBEnvironment environment){
    //  Form up the strings needed to lock/unlock the data file.
    StringBuilder builder = new StringBuilder();
    // The full statement reads CALL QSYS2.QCMDEXC('QSYS/ALCOBJ OBJ((SCHEMA/FILE *FILE *SHRRD))'),
    // using the environment's separator after QSYS2. The unlock form differs only by DLCOBJ.
    builder.append("CALL ")
           .append("QSYS2").append(environment.getSeparator()).append("QCMDEXC(")
           .append("'")                      //  Open quote for remote syntax command.
           .append("QSYS/")
           .append((bLock ? "ALCOBJ" : "DLCOBJ"))
           .append(" ");
    
    //  Yes, the command needs TWO open parens to work right.
    builder.append("OBJ(")
           .append("(")
           .append(m_systemSchema).append("/")
           .append(m_fileName)
           .append(" ")
           .append("*FILE")
           .append(" ")
           .append("*SHRRD")
           .append("))");                     
    
    //  End remote command syntax and close off the command 
    //  request to QCMDEXC.
    builder.append("')");
    
    //  Log the command as information so we can figure out if anything 
    //  isn't working correctly from an attempt at locking/unlocking objects.
    AcsLogUtil.logFine(builder.toString());
    
    //  Execute the request and see what occurs.
    boolean result = true;
    // The command runs in the database server job behind this connection, and that job is logged
    // so the holder of the lock can be identified. Any SQLException gives false with a warning,
    // and nothing is retried.
    try(Statement s = environment.getConnection().createStatement()){
      AcsLogUtil.logFine("Locking job: " + environment.getServerJob());
      s.execute(builder.toString());
    } 
    catch (SQLException e){
      AcsLogUtil.logWarning(e);
      result = false;
    }
    
    return result;
  }
  
  //  --End object locking related methods.

  //  ----- Static data fetching/handling.
  
  /**
   * Generate the data object as defined by the type.  This is 
   * intended to promote the data created to the level applicable 
   * for the data being dealt with in the table viewer.
   * @param a_Type The subclass performance data type to create.
   * @param a_name The name of the data being referenced.
   * @param a_system The system schema where the data exists.
   * @param a_fileName The file name where the data is stored at.
   * @return The performance data for the host.
   */
  public static PerformanceData create(Type a_Type, String a_name, 
                                       String a_system, String a_fileName)
  {
    // Only the three stored types and LIVE_PLAN_CACHE produce an object, and ADVISED_INDEXES
    // returns null. A null type throws NullPointerException from the switch. The live plan cache
    // ignores the name, schema and file arguments.
    PerformanceData result = null;
    
    //  Create the object for the type specified.
    switch (a_Type){
      case DB_MONITOR:
        result = new DBMonitor(a_name, a_system, a_fileName);
        break;
      case PC_SNAPSHOT:
        result = new PCSnapshot(a_name, a_system, a_fileName);
        break;
      case PC_EVENT_MONITOR:
        result = new PCEventMonitor(a_name, a_system, a_fileName);
        break;
      case LIVE_PLAN_CACHE: //  Not from the lookup, but is possible.
        result = new PlanCache();
        break;
      default:
        break;
    }
    
    return result;
  }
  
  /**
   * Get the performance type based on the control file status.
   * @param CONTROLFILECLASS Type of files.
   * @param CONTROLFILECORRTYPE Monitor type indicator.
   * @return The correct performance data type for the Control File values supplied.
   */
  private static PerformanceData.Type determineTypeFromControlFileIndicators(String CONTROLFILECLASS, 
                                                                             String CONTROLFILECORRTYPE){
    //  Since we now display the control file stuff, we need to be right on the money
    //  when doing this to determine the correct type of monitor.
    return CONTROLFILECLASS.equals("PLAN") ? 
                 CONTROLFILECORRTYPE.equals("EVENT") ?
                          PerformanceData.Type.PC_EVENT_MONITOR : PerformanceData.Type.PC_SNAPSHOT 
                                                : 
                                        PerformanceData.Type.DB_MONITOR;
  }

  /**
   * Perform a lookup of a monitor request by the monitor name.
   * @param a_monitorName The name of the monitor being referenced.
   * @param a_bValidate  <b>TRUE</b> if the name is validated before the lookup.
   * @param environment  The environment reference for lookups of the data.
   * @return The monitor lookup.
   */
  public static PerformanceData lookup(String a_monitorName, 
                                       boolean a_bValidate,
                                       DBEnvironment environment)
  {
    //  Return the result based on the monitor name.
    PerformanceData result = null;
    
    //  ---Verify we've been given a modicum of a monitor name.--
    try{
      // Validation failures are logged and return null instead of throwing, so callers see the
      // same result as for a name that is not found. Names starting with Q_TMPMON_ always fail
      // validation and need a_bValidate false. Without validation the name must be non-null. The
      // name is trimmed and each apostrophe is doubled for the SQL literal, so A'B becomes 'A''B'.
      if (a_bValidate)
        validateName(a_monitorName);    //  Throws an exception.
    }
    catch (AcsException e){
      Utils.logException("Valid name not provided for performance data lookup: " + a_monitorName, e);
      return result;
    }
    
    //  Scope the monitor name to the QAUGDBPMD2 table where is is defined.
    String whereClause = 
        "WHERE" + " " +
        "\"Name\"" + " " + 
        "=" + " " + 
        "'" + a_monitorName.trim().replace("'", "''") + "'";
      
    //  Form up and run a lookup.
    result = runLookupQuery(whereClause, environment);
    
    return result;
  }
  
  /**
   * Perform a lookup for a monitor request by the monitor file name.
   * @param a_fileName The file name for a monitor or trace.
   * @param a_libraryName The library where the monitor data resides.
   * @param environment The environment reference for lookups of the data.
   * @return The monitor lookup.
   */
  public static PerformanceData lookup(String a_fileName, 
                                       String a_libraryName,
                                       DBEnvironment environment)
  {
    //  Return the result based on the file name and schema.
    PerformanceData result = null;
    
    //  ---Verify we've been given enough to do a correct result.--
    if (AcsStringUtil.isNullOrEmptyString(a_fileName)
        || AcsStringUtil.validOrEmpty(a_fileName).trim().length() > 10
        || AcsStringUtil.isNullOrEmptyString(a_libraryName)
        || AcsStringUtil.validOrEmpty(a_libraryName).trim().length() > 10){ 
      // The file and library must both be non-empty and at most 10 characters after trimming,
      // otherwise null is returned. The file name is compared with the trimmed "Saved Data Files"
      // column and the library with "Save Library" as stored. Both values go in untrimmed, with
      // apostrophes doubled.
      AcsLogUtil.logSevere("Valid file name and schema not provided for performance data lookup: file name = "
                           + a_fileName + "," + " schema = " + a_libraryName);
      return result;
    }
    
    //  Scope the file name and data location to the QAUGDBPMD2 table where is is defined.
    String whereClause = 
        "WHERE" + " " +
        "TRIM(" + "\"Saved Data Files\"" + ")" +
        " " + "=" + " " + 
        "'" + a_fileName.replace("'", "''") + "' " +
        "AND" + " " + 
        "\"Save Library\"" + " " + 
        "=" + " " + 
        "'" + a_libraryName.replace("'", "''") + "'";
      
    //  Form up and run a lookup.
    result = runLookupQuery(whereClause, environment);
    
    return result;
  }
  
  // Perform the query for the monitor data fetch.
  private static PerformanceData runLookupQuery(String a_whereClause, 
                                                DBEnvironment environment)
  {
    //  The lookup is driven by the DBEnvironment which was provided to allow
    //  for QSYS items to be located on other systems.  We'll form up the request and 
    //  send it off to see what occurs.
    PerformanceData result = null;
    StringBuilder builder = new StringBuilder();
    
    //  To make this work with data stored on an independent ASP, the query is 
    //  issued with a UNION against the control file table in the ASP's schema.
    
    //  Append the first part of the query (may be returned by itself):
    builder.append(getLookupQuery(environment, "QUSRSYS", a_whereClause, 0));
    
    // When the connection is not on SYSBAS, the same select also runs against the ASP's control
    // file schema and is combined with UNION. Each half carries its own ASP constant, so matching
    // rows from the two schemas differ in that column whenever the ASP is not 0.
    if (!environment.isSysbase()){
      builder.append(" ").append("UNION").append(" ")
             .append(getLookupQuery(environment, environment.getControlFileSchema(), a_whereClause, environment.getAsp()));
    }
    
    //  Append the FOR READ ONLY as part of the original query.
    builder.append(" ").append("FOR READ ONLY");
      
    //  Log the query so we can figure out if anything 
    //  isn't working correctly with the lookup.
    AcsLogUtil.logFine("SQL Performance Data Lookup -> " + builder.toString());
    
    //  Execute the request and see what occurs.
    try(Statement s = environment.getConnection().createStatement()){
      try(ResultSet rs = s.executeQuery(builder.toString())){
        // Only the first row is read. A column 8 of PLAN gives a plan cache type, and then a
        // column 9 of EVENT picks PC_EVENT_MONITOR over PC_SNAPSHOT. Any other column 8 value
        // gives DB_MONITOR. The name comes from column 1, the schema from column 4 and the file
        // from column 3. The created date and time are taken from the started columns.
        if (rs.next()){
          //  Resolve what type of monitor this is based on the file attributes from 
          //  the database.
          PerformanceData pdTemp = 
            PerformanceData.create(determineTypeFromControlFileIndicators(rs.getString(8),
                                                                          rs.getString(9)),
                                   rs.getString(1), rs.getString(4), rs.getString(3));
          if (Objects.nonNull(pdTemp)){
            pdTemp.setCreatedBy(rs.getString(5));
            pdTemp.setDateCreated(rs.getString(6));
            pdTemp.setTimeCreated(rs.getString(7));
            // A Status of 6 marks the data as imported. For Monitor subclasses, a Status of 1
            // marks the backend job as started.
            pdTemp.setImported(rs.getInt(2) == 6);
            //  Monitor attribute.
            if (pdTemp instanceof Monitor){
              //  Status of the backend job.
              ((Monitor)pdTemp).setStarted(rs.getInt(2) == 1);
            }
            if (pdTemp instanceof PCEventMonitor){
              ((PCEventMonitor)pdTemp).setMonitorID(rs.getString(10));
            }
            // Column 11 is the literal added by getLookupQuery. It is 0 for a QUSRSYS row, or the
            // environment's ASP for a row from the control file schema.
            pdTemp.setAsp(rs.getInt(11));
            result = pdTemp;
          }
          return result;
        }
      }
    }
    catch (SQLException e){
      // A query failure is logged and, like an empty result, ends in a null return.
      AcsLogUtil.logSevere(e);
    }
    
    //  No data? --
    AcsLogUtil.logWarning("Nothing returned by SQL performance data lookup.");
    return result;
  }
  
  //  Lookup query base
  private static String lookupQueryBase = null;
  
  /**
   * Form up the query used to query the QAUGDBPMD2 table for the monitor lookup.
   * @param dbEnvironment The environment where the query will be run.
   * @param a_schema The table's schema.
   * @param a_whereClause Any where clause which needs to be added to the query.
   * @param a_ASP The ASP number returned as the last column.
   * @return A fully formed query that is ready to run for the lookup.
   */
  private static synchronized String getLookupQuery (DBEnvironment dbEnvironment, 
                                                     String a_schema, 
                                                     String a_whereClause,
                                                     int a_ASP)
  {
    //  We'll create the query fragment that we normally reuse and then append the qualifiers 
    //  where needed.  The ASP number is appended as a constant value for the last column.
    if (Objects.isNull(lookupQueryBase)){
      // The base text does not depend on the environment or schema, so it is built once and
      // shared. The method is synchronized so that concurrent first calls cannot interleave this
      // initialisation.
      StringBuilder builder = new StringBuilder();
      
      // runLookupQuery reads these columns by position: 1 name, 2 status, 3 file, 4 library, 5
      // creator, 6 date, 7 time, 8 and 9 type indicators, 10 monitor ID, 11 ASP. Any column
      // reordered or inserted here must be matched there.
      builder.append("SELECT").append(" ")
           .append("TRIM(" + "\"Name\"" + ")" + ",").append(" ")
           .append("\"Status\"").append(",").append(" ")
           .append("TRIM(" + "\"Saved Data Files\"" + ")" + ",").append(" ")
           .append("TRIM(" + "\"Save Library\"" + ")" + ",").append(" ")
           .append("TRIM(" + "\"Created by\"" + ")" + ",").append(" ")
           .append("TRIM(" + "\"Date Started\"" + ")" + ",").append(" ")
           .append("TRIM(" + "\"Time Started\"" + ")" + ",").append(" ")
           .append("TRIM(" + "\"Free Storage Method\"" + ")" + ",").append(" ")
           .append("TRIM(" + "\"Memory Handle\"" + ")" + ",").append(" ")
           .append("TRIM(" + "\"Data Monitored\"" + ")" + ",").append(" ")
      ;
      
      lookupQueryBase = builder.toString();
    }
    
    // The cached base ends with a comma, so the ASP number is appended as a literal and becomes
    // column 11 of the select list. For ASP 0 and schema QUSRSYS with a period separator this
    // gives "... 0 FROM QUSRSYS.QAUGDBPMD2 WHERE ...".
    return lookupQueryBase + a_ASP + " " + "FROM" + " " + a_schema + dbEnvironment.getSeparator() + "QAUGDBPMD2" +
           " " + a_whereClause;
  }

  // ================================================================================
  // == Static methods which may be useful when prompting for a unique monitor name.
  
  /**
   * Requires a non-null and unique name for a 
   * performance data set.  If the name provided is null or is 
   * non-unique with another name existing, we will throw an 
   * exception explaining the error.
   * 
   * @param a_monitorName The proposed name for a monitor.
   * @param environment The environment in which the performance 
   *                    data is using for lookups of the data.
   * @throws AcsException When the name is invalid or not unique.
   */
  public static void isNameValidAndUnique(String a_monitorName, 
                                          DBEnvironment environment) throws AcsException
  {
    //  Normalize the name to remove trailing and leading
    //  blank characters.
    if (Objects.nonNull(a_monitorName))
      a_monitorName = a_monitorName.trim();
    
    //  Verify the name is valid--let the caller handle the 
    //  exception if it doesn't pass validation.
    validateName(a_monitorName);
    
    //  ---Check for uniqueness of the name.--
    isNameUnique(a_monitorName, environment);
  }
  
  /**
   * Validates that the monitor name is not blank, is not longer 
   * than 30 characters, does not contain an apostrophe, does not 
   * contain a prefix of "Q_TMPMON_", and is not 'QDBPM'.  
   * If any case like this occurs, it throws an exception back to 
   * the caller describing the issue.
   * @param a_monitorName The monitor name to be validated.
   * @throws AcsException When validation fails.
   */
  public static void validateName(String a_monitorName) throws AcsException
  {
    // A null or empty name fails first, and only the first problem found is reported.
    if (AcsStringUtil.isNullOrEmptyString(a_monitorName)){
      //  Monitor name is required.
      throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                            AcsMriKeys_db.MSG_PERFORMANCE_NAME_MUST_BE_SPECIFIED));
    }
    
    //  ---We have a name - is it valid (up to 30 characters, etc.) --
    //  so we can create a performance data set with the name?
    String trimmedName = a_monitorName.trim();
    // The length and the later checks use the trimmed name, so surrounding blanks neither count
    // toward the 30 characters nor hide an apostrophe. The Q_TMPMON_ and QDBPM checks ignore case,
    // so q_tmpmon_a and qdbpm are both rejected.
    if (trimmedName.length() > 30){
      //  Unacceptable name -- the trimmed name is longer than 30 characters.
      throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                            AcsMriKeys_db.MSG_PERFORMANCE_NAME_MUST_BE_SPECIFIED));
    }
    else if (trimmedName.indexOf("'") >= 0){
      //  Acceptable names are not supposed to contain an apostrophe.
      throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                            AcsMriKeys_db.MSG_PERFORMANCE_NAME_CANNOT_CONTAIN_APOSTROPHE));
    }
    else if ((trimmedName.length() >= 9) && 
             (trimmedName.substring(0, 9).equalsIgnoreCase("Q_TMPMON_"))){
      // Names starting with this pattern are reserved for temporary monitors.
      throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                            AcsMriKeys_db.MSG_PERFORMANCE_NAME_PREFIX_Q_TMPMON_RESERVED));
    }
    else if (trimmedName.equalsIgnoreCase("QDBPM")){
      //  Handle the QDBPM issue.
      throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                            AcsMriKeys_db.MSG_PERFORMANCE_NAME_CANNOT_BE_QDBPM));
    }
  }
  
  /**
   * Query by monitor name to see if the monitor name is already in use.
   * @param a_name The name of the monitor being looked for.
   * @param environment The environment for performing the lookup.
   * @throws AcsException if the name isn't unique.
   */
  public static void isNameUnique(String a_name, DBEnvironment environment) throws AcsException
  {
    // lookup also returns null when the query fails or finds no row, so either case lets the name
    // pass as unique.
    if (Objects.nonNull(lookup(a_name, true, environment))){
      //  Monitor name not unique -- fill in the name used.
      throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                            AcsMriKeys_db.MSG_PERFORMANCE_NAME_NOT_UNIQUE,
                                            new String[]{a_name}));
    }
  }
  
  /**
   *  @return A non-null and unique name for a temporary monitor.
   **/
  public static synchronized String generateUniqueName(DBEnvironment environment) {
    //  Take the Q_TMPMON_ prefix, add the upper case user name to it,
    //  and append a generated unique string of 10 characters.
    return "Q_TMPMON_" + environment.getUser().toUpperCase() + '_' + Utils.generateUniqueString(10);
  }
  
  /**
   * Fire off PDI using the parameters we have built up, 
   * including the data file and the parameters necessary 
   * to make the PDI request happy.  If the PDI request fails, 
   * provide some useable feedback to the user about the error 
   * that occurred.
   * @param environment  the dbEnvironment encompassing the 
   *                     system we're querying.
   * @param parent  the component used as parent for error messages.
   **/
  public void launchPdi(DBEnvironment environment, Component parent) {
    // Existence and authority are checked first, so a missing or unreadable file is reported here
    // rather than in the launched task. Any AcsException is logged and shown against parent, and
    // is never rethrown.
    try {
      AcsLogUtil.logFine("PDI");
      verifyDataExistsAndUserHasAuthority(environment);
      StringBuilder uri = Utils.buildL1cTaskUrl(environment, "perf.invdta");
      uri.append("&packid=IBM_DB_SQL");
      // The collection is always joined with a period, whatever the environment's separator is.
      uri.append("&collection=").append(getSystemSchema()).append('.').append(getFileName());
      // Only DBMonitor gets the monitor overview; every other subclass gets the plan cache
      // overview.
      uri.append("&persid=").append(this instanceof DBMonitor ? "P_SQL_PM_OVERVIEW" : "P_SQL_PC_OVERVIEW");
      uri.append("&system=").append(environment.getSystemConfig().getHostName());
      Utils.launchL1CTask(environment, parent, uri.toString(), false);
    }
    catch (AcsException e) {
      AcsLogUtil.logSevere(e);
      AcsMsgUtil.msg(parent, e);
    }
  }
}
