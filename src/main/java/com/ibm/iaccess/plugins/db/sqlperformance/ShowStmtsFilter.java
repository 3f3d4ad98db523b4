/*
 * Holds the filter choices behind a list of SQL statement details and turns them back into
 * readable text. Values come in through the setters, through setAttributesFromCommandLine, which
 * matches name=value text to fields by reflection, or through setJob, which splits a JDBC
 * connection's server job identifier. getHTML and getAdvisedIndexFilterInfo read the same fields
 * back as localized lines, each built by using a resource string as a String.format pattern.
 * isFilterLess and the command-line parser both walk the declared fields by reflection, so adding,
 * removing or renaming a field changes what they see and which keys are accepted.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilterPanel.ObjectFilter;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Contains filter selections made by end user that are used to display a list of query details.
 * 
 */
public class ShowStmtsFilter
  implements AcsConstants,
             Cloneable
{
  /** MinRun filter */
  private Integer           m_minRuntime; // in milliseconds
  /** RunAfter filter */
  private Date              m_onOrAfterDate;
  /** TopNFreq filter */
  private Integer           m_topNFreq;
  /** topNRuntime filter */
  private Integer           m_topNRuntime;
  /** User filter */
  private String            m_user;
  /** currentlyActive filter */
  private boolean           m_currentlyActive;
  /** indexesAdvised filter */
  private boolean           m_indexAdvised;
  /** statsAdvised filter */
  private boolean           m_statsAdvised;
  /** includeOS filter */
  private boolean           m_includeOSActivity;
  /** objects filter */
  private List<ObjectFilter> m_objects;
  /** contains text filter */
  private String            m_text;
  /** lastNJob filter */
  private AcsJob            m_jobFilter;
  private String            m_eventMonitorID;
  /** statementIDs filter */
  private List<String>      m_stmtIDs;
  /**
   * The advised-index parts, this field through m_leadingKeysAdvised, are each shown by
   * getAdvisedIndexFilterInfo and getHTML only when non-null.
   */
  private String            m_advisedKeys;
  private String            m_indexType;
  /** Whether the user should just select one since that's all that they'll get. */
  private boolean           m_isOnlyOneFilterNeeded;
  /** Did this selection come from a list of statements the user selected in the condensed advisory window? */
  private boolean           m_isFromCondensedAdvisorList;
  private String            m_indexPageSize;
  private String            m_indexPartition;
  /**
   * The sort sequence is shown only when both schema and table are set; either one alone is left
   * out of the text output.
   */
  private String            m_sortSequenceSchema;
  private String            m_eviIncludes;
  private String            m_sortSequenceTable;
  private String m_leadingKeysAdvised;

  /**
   * Demo entry point: parses three name=value arguments into a fresh filter and prints a marker;
   * the filter is not read afterwards.
   */
  public static void main(String [] args) 
  {
    ShowStmtsFilter filter = new ShowStmtsFilter();
    
    filter.setAttributesFromCommandLine("jobFilter=name   /user  /123456   ","objects=4:testobject", 
        "isFromCondensedAdvisorList=true");
    
    System.out.println("done");
  }

  @Override
  public ShowStmtsFilter clone() throws CloneNotSupportedException {
    // Object.clone copies fields shallowly, so the copy shares the objects list, the statement ID
    // list, the job and the date with this filter; changing a list through one filter changes it
    // for the other.
    return (ShowStmtsFilter)super.clone();
  }

  public String getAdvisedKeys() {
    return m_advisedKeys;
  }

  /**
   * The advised index the filter selects, one line for each of its parts that is set: keys, leading
   * keys, index type, page size, partition, sort sequence (qualified with the separator of the
   * environment) and EVI includes.
   */
  public String getAdvisedIndexFilterInfo(DBEnvironment env) {
    StringBuilder info = new StringBuilder();
    appendInfo(info, AcsMriKeys_db.SHOW_RES_ADVISED_KEYS, getAdvisedKeys());
    appendInfo(info, AcsMriKeys_db.SHOW_RES_LEADING_KEYS_ADVISED, getLeadingKeysAdvised());
    appendInfo(info, AcsMriKeys_db.SHOW_RES_IDX_TYPE, getIndexType());
    appendInfo(info, AcsMriKeys_db.SHOW_RES_IDX_PAGESIZE, getIndexPageSize());
    appendInfo(info, AcsMriKeys_db.SHOW_RES_IDX_PART, getIndexPartition());
    if (null != getSortSequenceSchema() && null != getSortSequenceTable()) {
      // Here the schema and table are joined with the environment's separator, whereas getHTML
      // always joins them with a period.
      appendInfo(info, AcsMriKeys_db.SHOW_RES_SORTSEQ, getSortSequenceSchema() + env.getSeparator() + getSortSequenceTable());
    }
    appendInfo(info, AcsMriKeys_db.SHOW_RES_EVI_INCLUDES, getEVIIncludes());
    return info.toString();
  }

  /**
   * Skips null values. Otherwise it uses the resource string as a format pattern with the value as
   * its single argument, and puts a newline before every entry but the first, so the result has no
   * leading or trailing newline.
   */
  private static void appendInfo(StringBuilder info, String key, String value) {
    if (null != value) {
      info.append(info.length() > 0 ? "\n" : "").append(String.format(AcsResourceUtil.getString(key), value));
    }
  }

  public String getEventMonitorID() {
    return m_eventMonitorID;
  }

  public String getEVIIncludes() {
    return m_eviIncludes;
  }

  /**
   * i18n-ed HTML string telling user which filters are applied.
   */
  public String getHTML() {
    
    // Built by concatenation in a fixed order; every visible text piece goes through
    // getHTMLFromFormatStr before the tags are added around it.
    String ret = "<html>";
    
    // If only one is needed, add a sentence or paragraph describing that.
    if (isOnlyOneFilterNeeded()) {
      ret += getHTMLFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_ONLYMATCH1))+"<br>"+"\n";
    }
    
    ret += "<b>"+getHTMLFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.FILTERS_APPLIED_LABEL))+"</b>";

    // With no filter set, the heading is followed by the none text and the method returns without
    // opening a list.
    if (isFilterLess()) {
      return ret+" "+getHTMLFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.NONE_IN_PARENS))+"</html>";
    }
    
    ret += "<ul>";
    Integer minRun = getMinRuntime();
    
    if (null != minRun) {
      // Stored in milliseconds but shown in seconds: dividing by 1000. gives a double, so 2500
      // becomes "2.5" and 1000 becomes "1.0".
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_MINRUNTIME),""+minRun.intValue()/1000.);
    }
    
    Date afterDate = getOnOrAfterDate();
    
    if (null != afterDate) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_RUNAFTER), afterDate);
    }
    
    Integer topN = getTopNFreq();
    
    if (null != topN) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_TOPNMOSTFREQ), topN);
    }
    
    topN = getTopNRuntime();
    
    if (null != topN) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_TOPNRUNTIME), topN);
    }
    
    String user = getUser();
    
    if (null != user) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_USER), user);
    }
    
    if (isCurrentlyActive()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_CURRENTLY_ACTIVE));
    }

    if (isIndexAdvised()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_INDEXESADVISED));
    }

    if (isStatsAdvised()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_STATSADVISED));
    }

    if (isIncludeOSActivity()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_INCLUDEOS));
    }

    List<ObjectFilter> objectFilters = getObjects();
    
    if ( null != objectFilters && !objectFilters.isEmpty() ) {
      String name = "";
      
      for (ObjectFilter objectFilter : objectFilters) {
        name += objectFilter;
        name += ", ";
      }
      
      name.replaceAll("[, ]+$","");
      
      // The list itself is the format argument, so its entries appear through the list's toString.
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_REFTHESEOBJS),objectFilters);
    }
    
    String containsText = getText();
    
    if (null != containsText) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_CONTAINSTEXT),containsText);
    }
    
    AcsJob job = getJob();
    
    if (null != job) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_LAST4JOB),job);
    }
    
    String emid = getEventMonitorID();
    
    if (null != emid) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_EVTMONID),emid);
    }
    
    List<String> stmtIDs = getStatementIDs();
    
    if ( null != stmtIDs && !stmtIDs.isEmpty() ) {
      // Only the presence of statement IDs is reported; the IDs themselves are not listed.
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_SPECIFIC_STMTS));
    }
    
    String keysAdvised = getAdvisedKeys();
    
    if (keysAdvised != null) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_ADVISED_KEYS),keysAdvised);
    }
    
    if (isFromCondensedAdvisorList()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_FROM_CONDENSED_ADVISOR_LIST));
    }
    
    if (null != getLeadingKeysAdvised()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_LEADING_KEYS_ADVISED),getLeadingKeysAdvised());
    }
    
    if (null != getIndexType()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_IDX_TYPE),getIndexType());
    }
    
    if (null != getIndexPageSize()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_IDX_PAGESIZE),getIndexPageSize());
    }
    
    if (null != getIndexPartition()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_IDX_PART),getIndexPartition());
    }
    
    if (null != getSortSequenceSchema() && null != getSortSequenceTable()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_SORTSEQ),getSortSequenceSchema()+"."+getSortSequenceTable());
    }
    
    if (null != getEVIIncludes()) {
      ret += getLIFromFormatStr(AcsResourceUtil.getString(AcsMriKeys_db.SHOW_RES_EVI_INCLUDES),getEVIIncludes());
    }
    
    return ret+"</ul></html>";
  }

  /** A list item w/ a formatString that can be format()ed w/ an Object... */
  private static String getLIFromFormatStr(String formatString, Object ...args) {
    // An empty args array formats the pattern with no arguments; a pattern that needs more
    // arguments than are given throws MissingFormatArgumentException.
    return "<li>"+getHTMLFromFormatStr(formatString,args)+"</li>";
  }

  /** Formats the format string and encodes the result for HTML. */
  private static String getHTMLFromFormatStr(String formatString,Object ...args) {
    return AcsStringUtil.encodeForHtml(String.format(formatString,args));
  }

  public String getIndexPageSize() {
    return m_indexPageSize;
  }

  public String getIndexPartition() {
    return m_indexPartition;
  }

  public String getIndexType() {
    return m_indexType;
  }

  /**
   * @return the last 4 job
   */
  public AcsJob getJob() {
    return m_jobFilter;
  }

  public String getLeadingKeysAdvised() {
    return m_leadingKeysAdvised;
  }

  /**
   * @return the minRuntime filter in milliseconds
   */
  public Integer getMinRuntime() {
    return m_minRuntime;
  }

  /**
   * @return the objects filter
   */
  public List<ObjectFilter> getObjects() {
    // Returns the stored list itself, so changes a caller makes to it change this filter.
    return m_objects;
  }

  public Date getOnOrAfterDate() {
    return m_onOrAfterDate;
  }

  public String getSortSequenceSchema() {
    return m_sortSequenceSchema;
  }

  public String getSortSequenceTable() {
    return m_sortSequenceTable;
  }

  /**
   * @return the statementIDs filter
   */
  public List<String> getStatementIDs() {
    return m_stmtIDs;
  }

  public String getText() {
    return m_text;
  }

  /**
   * @return the topNFreq filter
   */
  public Integer getTopNFreq() {
    return m_topNFreq;
  }

  /**
   * @return the topNRuntime filter
   */
  public Integer getTopNRuntime() {
    return m_topNRuntime;
  }

  /**
   * @return the user filter
   */
  public String getUser() {
    return m_user;
  }

  /**
   * @return the currentlyActive filter
   */
  public boolean isCurrentlyActive() {
    return m_currentlyActive;
  }

  /**
   * Reports whether every readable declared field is null; the first non-null value ends the scan
   * with false.
   */
  public boolean isFilterLess() {

    // getDeclaredFields gives no guaranteed order, but the result does not depend on it because
    // any non-null field ends the scan.
    for (Field field : ShowStmtsFilter.class.getDeclaredFields()) {

      field.setAccessible(true); // circumvents private access protection
     
      try {
        Object o = field.get(this);
        // A non-empty list returns false here. An empty list is also non-null and reaches the
        // return false below, so only null values let the scan go on.
        if ( null != o && o instanceof List && !((List<?>)o).isEmpty() ) {
          return false;
        }
        if ( null == o ) {
          continue;
        }
        return false;
      } catch (Exception e) {
        // A field that can't be read is logged and treated as unset.
        AcsLogUtil.logSevere(e);
        continue;
      }
    }
      
    return true;
  }

  public boolean isFromCondensedAdvisorList() {
    return m_isFromCondensedAdvisorList;
  }

  /**
   * @return the includeOS filter
   */
  public boolean isIncludeOSActivity() {
    return m_includeOSActivity;
  }

  /**
   * @return the indexAdvised filter
   */
  public boolean isIndexAdvised() {
    return m_indexAdvised;
  }

  public boolean isOnlyOneFilterNeeded() {
    return m_isOnlyOneFilterNeeded;
  }

  /**
   * @return the statsAdvised filter
   */
  public boolean isStatsAdvised() {
    return m_statsAdvised;
  }

  public void setAdvisedKeys(String advisedKeys) {
    m_advisedKeys = advisedKeys;
  }

  /**
   * Sets filter fields from <pre>name=value</pre> arguments.
   * @param args passed on command line
   */
  public void setAttributesFromCommandLine(String ...args) {

    for (String arg : args) {

      // The key is everything before the first '=' and the value everything after it; without '=',
      // indexOf gives -1, so both are the whole argument. Example: "objects=4:testobject" gives
      // key "objects" and value "4:testobject".
      String key = arg.replaceAll("=.*","");
      String val = arg.substring(1+arg.indexOf('='));
      
      // The try surrounds the whole field scan, so a parse failure such as Integer.valueOf("abc")
      // throwing NumberFormatException is logged and the remaining fields for this argument are
      // skipped; later arguments are still handled.
      try {
        for (Field field : ShowStmtsFilter.class.getDeclaredFields()) {

          // Field names are compared without their m_ prefix and ignoring case, so "minRuntime"
          // and "MINRUNTIME" both reach m_minRuntime, and "isFromCondensedAdvisorList" reaches
          // m_isFromCondensedAdvisorList.
          if (field.getName().replaceFirst("^m_","").equalsIgnoreCase(key)) {
            
            Class<?> type = field.getType();
          
            // Scalar fields are chosen by declared type. List and AcsJob fields fall through to
            // the branches below, which compare the key with exact case, so "Objects=..." matches
            // the field but sets nothing.
            if (String.class == type) {
              field.set(this,val);
            }
            else if (Integer.class == type) {
              field.set(this,Integer.valueOf(val));
            }
            else if (boolean.class == type) {
              // Boolean.valueOf gives true only for "true" in any letter case; any other text
              // stores false.
              field.set(this,Boolean.valueOf(val).booleanValue());
            }
            else if (Date.class == type) {
              // Dates are given as a count of milliseconds since the epoch.
              field.set(this,new Date(Long.valueOf(val)));
            }
            else if ("objects".equals(key)) {

              // Repeated objects= arguments add to one list, created on first use; an entry that
              // ObjectFilter.parse rejects is logged and skipped without ending the scan.
              if (null == m_objects) {
                m_objects = new LinkedList<ObjectFilter>();
              }
              
              try {
                m_objects.add(ObjectFilter.parse(val));
              }
              catch (Exception e) {
                AcsLogUtil.logSevere(e);
              }
            }
            else if ("stmtIDs".equals(key)) {

              if (null == m_stmtIDs) {
                m_stmtIDs = new LinkedList<String>();
              }
              
              // Statement IDs add to their list in the same way, with the value stored as given.
              m_stmtIDs.add(""+val);
            }
            else if ("jobFilter".equals(key)) {

              try {
                // A later jobFilter= argument replaces the earlier job; a parse failure is logged
                // and leaves the previous job in place.
                m_jobFilter = AcsJob.parse(val); 
              }
              catch (Exception e) {
                AcsLogUtil.logSevere(e);
              }
            }
          }
        }
      }
      catch (Exception e) {
          AcsLogUtil.logSevere(e);
          continue;
      }
    }
  }

  /**
   * @param currentlyActive the currentlyActive filter
   */
  void setCurrentlyActive(boolean currentlyActive) {
    this.m_currentlyActive = currentlyActive;
  }

  void setEventMonitorID(String eventMonitorID) {
    m_eventMonitorID = eventMonitorID;
  }

  void setEviIncludes(String eviIncludes) {
    m_eviIncludes = eviIncludes;
  }

  /**
   * @param isFromCondensedAdvisorList indicates the user made selections in the condensed advisory list
   */
  public void setFromCondensedAdvisorList(boolean isFromCondensedAdvisorList) {
    m_isFromCondensedAdvisorList = isFromCondensedAdvisorList;
  }

  /**
   * @param includeOSActivity the includeOS filter
   */
  void setIncludeOSActivity(boolean includeOSActivity) {
    this.m_includeOSActivity = includeOSActivity;
  }

  /**
   * @param indexAdvised the indexAdvised filter
   */
  public void setIndexAdvised(boolean indexAdvised) {
    this.m_indexAdvised = indexAdvised;
  }

  public void setIndexPageSize(String indexPageSize) {
    m_indexPageSize = indexPageSize;
  }

  public void setIndexPartition(String indexPartition) {
    m_indexPartition = indexPartition;
  }

  public void setIndexType(String indexType) {
    m_indexType = indexType;
  }

  public void setJob(AcsJob job) {
    m_jobFilter = job; 
  }

  public void setJob (AS400JDBCConnection conn) {

    // identifier layout: job name (10), user (10), job number (6)
    String jobName = conn.getServerJobIdentifier();
    
    // The identifier must hold at least 26 characters, or substring throws
    // StringIndexOutOfBoundsException. Name and user are trimmed of padding, and the six-character
    // number is used as is. Example: "JOBNAME   USERNAME  123456" gives number "123456", user
    // "USERNAME" and name "JOBNAME", passed in that order with the connection's system name.
    setJob(new AcsJob(
      jobName.substring(20,26),
      jobName.substring(10,20).trim(),
      jobName.substring(0,10).trim(),
      conn.getSystem().getSystemName() // system name
    ));
  }
  
  /**
   * Same effect as setJob(AcsJob), but with package visibility.
   */
  void setJobFilter(AcsJob jobFilter) {
    m_jobFilter = jobFilter;
  }
  
  public void setLeadingKeysAdvised(String leadingKeysAdvised) {
    m_leadingKeysAdvised = leadingKeysAdvised;  
  }
  
  /**
   * @param minRuntime the minRuntime filter
   */
  void setMinRuntime(Integer minRuntime) {
    this.m_minRuntime = minRuntime;
  }
  
  /**
   * @param objects the objects filter
   */
  public void setObjects(List<ObjectFilter> objects) {
    // The caller's list is stored as is, so later objects= arguments parsed by
    // setAttributesFromCommandLine add to that same list.
    this.m_objects = objects;
  }

  void setOnlyOneFilterNeeded(boolean isOnlyOneFilterNeeded) {
    m_isOnlyOneFilterNeeded = isOnlyOneFilterNeeded;
  }
  
  void setOnOrAfterDate(Date onOrAfterDate) {
    m_onOrAfterDate = onOrAfterDate;
  }

  public void setSortSequenceSchema(String sortSequenceSchema) {
    m_sortSequenceSchema = sortSequenceSchema;
  }

  public void setSortSequenceTable(String sortSequenceTable) {
    m_sortSequenceTable = sortSequenceTable;
  }

  /**
   * @param stmtIDs the statementIDs filter
   */
  public void setStatementIDs(List<String> stmtIDs) {
    this.m_stmtIDs = stmtIDs;
  }
  
  /**
   * @param statsAdvised the statsAdvised filter
   */
  void setStatsAdvised(boolean statsAdvised) {
    this.m_statsAdvised = statsAdvised;
  }
  
  /**
   * Same effect as setStatementIDs, but with package visibility.
   */
  void setStmtIDs(List<String> stmtIDs) {
    m_stmtIDs = stmtIDs;
  }
  
  void setText (String text) {
    m_text = text;
  }
  
  /**
   * @param topNFreq the topNFreq filter
   */
  void setTopNFreq(Integer topNFreq) {
    this.m_topNFreq = topNFreq;
  }

  /**
   * @param topNRuntime the topNRuntime filter
   */
  void setTopNRuntime(Integer topNRuntime) {
    this.m_topNRuntime = topNRuntime;
  }

  /**
   * @param user the user filter
   */
  void setUser(String user) {
    this.m_user = user;
  }
  
}
