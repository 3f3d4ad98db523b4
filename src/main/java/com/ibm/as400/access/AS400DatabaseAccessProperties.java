package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Properties;

@Copyright ("Licensed Materials - Property of Example Corp\n" +
            "5733-XJ1\n" +
            "(C) Copyright Example Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Example Corp.\n")

public class AS400DatabaseAccessProperties implements AcsConstants
{

  // Data transfer interface

  private final String  INTERFACE_DATA_TRANSFER       = "DataxferAppGui.class";
  // Open Office interface

  private final String  INTERFACE_OPEN_OFFICE         = "soffice.exe";
  // Batch Data Transfer interface

  private final String  INTERFACE_DATA_TRANSFER_BATCH = "CwbBatchDT";
  // API Data Transfer interface

  private final String  INTERFACE_DATA_TRANSFER_API   = "CwbApiDT";
  public static final String  INTERFACE               = "INTERFACE";
  public static final String  INTERFACE_NAME          = "INTERFACE_NAME";
  public static final String  VERSION                 = "VERSION";
  public static final String  DEFAULT_DATABASE_NAME   = "DFT_DB_NAME";

  // Client information property keys.

  public static final String  APP_NAME                = "ApplicationName";
  public static final String  CLIENT_USER             = "ClientUser";
  public static final String  CLIENT_HOST_NAME        = "ClientHostname";
  public static final String  CLIENT_ACCOUNTING       = "ClientAccounting";

  public static final String  CLIENT_PGM_ID           = "ClientProgramID";

  // Various different date formats.

  public static final String  DATE_FMT_DMY            = "dmy";
  public static final String  DATE_FMT_EUR            = "eur";
  public static final String  DATE_FMT_ISO            = "iso";
  public static final String  DATE_FMT_JIS            = "jis";
  public static final String  DATE_FMT_JUL            = "julian";
  public static final String  DATE_FMT_MDY            = "mdy";
  public static final String  DATE_FMT_USA            = "usa";
  public static final String  DATE_FMT_YMD            = "ymd";

  // Various different time formats.

  public static final String  TIME_FMT_EUR            = "eur";
  public static final String  TIME_FMT_HMS            = "hms";
  public static final String  TIME_FMT_ISO            = "iso";
  public static final String  TIME_FMT_JIS            = "jis";
  public static final String  TIME_FMT_USA            = "usa";

  // Various different date separators.

  public static final String  DATE_SEP_COMMA          = ",";
  public static final String  DATE_SEP_DASH           = "-";
  public static final String  DATE_SEP_PERIOD         = ".";
  public static final String  DATE_SEP_SLASH          = "/";
  public static final String  DATE_SEP_SPACE          = "b";

  // Various different time separators.

  public static final String  TIME_SEP_COLON          = ":";
  public static final String  TIME_SEP_COMMA          = ",";
  public static final String  TIME_SEP_PERIOD         = ".";
  public static final String  TIME_SEP_SPACE          = "b";

  // Various different decimal separators.

  public static final String  DECIMAL_SEP_COMMA       = ",";
  public static final String  DECIMAL_SEP_PERIOD      = ".";

  // Various different naming conventions.

  public static final String  NAMING_SQL              = "sql";
  public static final String  NAMING_SYS              = "system";

  public static final String  SORT_TYPE_TABLE         = "table";
  public static final String  SORT_TYPE_LANGUAGE      = "language";

  public static final String  SORT_WEIGHT_SHARED      = "shared";
  public static final String  SORT_WEIGHT_UNIQUE      = "unique";

  @Copyright ("Licensed Materials - Property of Example Corp\n" +
              "5733-XJ1\n" +
              "(C) Copyright Example Corp. 2012, 2014.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure " +
              "restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public enum AS400DescribeOptions {
    // The string is what setDescribeOption stores at property 85.
    SYSTEM_NAME("system names"),
    ALIAS_NAME("long names"),
    LABEL_NAME("labels");

    private final String m_val;

    AS400DescribeOptions(String value) {
      m_val = value;
    }

    public String getStringValue() { return m_val; }
  };

  // This field is never null: the constructor stores "" when the key is missing or empty, and the
  // interface setters store fixed strings.
  private String                     m_interfaceType           = "";
  private String                     m_interfaceName           = "";
  private boolean                    m_ignoreDecDataErrors     = false;
  private boolean                    m_clientSupportsRowId     = false;
  private boolean                    m_includeRawBytes         = false;

  private SocketProperties           m_sockProps               = null;

  private JDProperties               m_jdProps                 = null;
  private Properties                 m_externalProps           = null;
  // SYSTEM_NAME is the default only in this field. Property 85 is written only by
  // setDescribeOption, so until that call it holds whatever JDProperties set.
  private AS400DescribeOptions       m_descOpt                 = AS400DescribeOptions.SYSTEM_NAME;
  // This is set only through setStreamSyncCount, which takes a short, so later values stay within
  // -32768..32767. The default is 10.
  private int                        m_streamSyncCnt           = 10;

  /**
   Default constructor. 
   **/
  public AS400DatabaseAccessProperties()
  {
    // This is created first because the JDProperties is built from it; here the external
    // properties start empty and have no defaults.
    m_externalProps = new Properties();
    m_jdProps = new JDProperties(null, m_externalProps); 
    // Date and time settings always start from the JVM locale; see parseDatePattern and
    // parseTimePattern for the mapping.
    setDateFormat(getDefaultDateFormat());
    setTimeFormat(getDefaultTimeFormat());
    setDateSeparator(getDefaultDateSeparator());
    setTimeSeparator(getDefaultTimeSeparator());

    m_sockProps = new SocketProperties();
  }

  /**
   * Constructor.
   * @param property  The external properties, or null.
   */
  public AS400DatabaseAccessProperties(Properties property)
  {
    // Create the JDProperties from the external properties.
    m_jdProps = new JDProperties(null, property); 

    // With null, JDProperties was already built from null above, and the interface type and name
    // keep their empty initial values.
    if (property != null)
    {
      m_externalProps = property;

      String interfaceName = property.getProperty(INTERFACE_NAME);
      String interfaceType = property.getProperty(INTERFACE);

      property.getProperty(VERSION);
      String database = property.getProperty(DEFAULT_DATABASE_NAME);
      if (interfaceType != null && interfaceType.length() > 0)
      {
        m_interfaceType = interfaceType;
      }
      else
      {
        m_interfaceType = "";
      }
      if (interfaceName != null && interfaceName.length() > 0)
      {
        m_interfaceName = interfaceName;
      }
      else
      {
        m_interfaceName = "";
      }

      // *SYSBAS in any case, and an empty or missing name, leave the database property as
      // JDProperties built it.
      if (database != null && database.length() > 0 && 
          !database.equalsIgnoreCase("*SYSBAS"))
        setDatabaseName(database);

      // Client information defaults are written back into the caller's Properties only when the
      // key is absent. A key present with an empty value is kept as it is. Accounting and program
      // ID default to the interface type, and the application name defaults to the interface name.
      // The JDProperties above was built from this same object before these writes.
      String value = property.getProperty(CLIENT_ACCOUNTING);
      if (value == null)
      {
        value = m_interfaceType;
        property.setProperty(CLIENT_ACCOUNTING, value);
      }

      value = property.getProperty(APP_NAME);
      if (value == null)
      {
        value = m_interfaceName;
        property.setProperty(APP_NAME, value);
      }

      value = property.getProperty(CLIENT_PGM_ID);
      if (value == null)
      {
        value = m_interfaceType;
        property.setProperty(CLIENT_PGM_ID, value);
      }

      // The stored external properties are a new, empty Properties whose defaults are the caller's
      // object. getProperty falls back to the caller's values, including the client defaults just
      // added. setProperty on the stored object does not change the caller's object.
      m_externalProps = new Properties(property);
    }
    else
    {
      m_externalProps = new Properties();
    }

    // This runs for both branches and overwrites the date and time format and separators (indexes
    // 3, 4, 24 and 25) with values derived from the JVM locale. Any such value JDProperties took
    // from the caller's properties is replaced. Each setter validates, so a derived value not
    // among the allowed choices throws from the constructor.
    setDateFormat(getDefaultDateFormat());
    setTimeFormat(getDefaultTimeFormat());
    setDateSeparator(getDefaultDateSeparator());
    setTimeSeparator(getDefaultTimeSeparator());

    m_sockProps = new SocketProperties();
  }

  /**
   Indicates database to connect to by default.
   @return          Database name, or empty string if none specified.
   **/
  public String getDefaultDatabaseName()
  {
    // getDatabaseName returns the same property without this null-to-empty mapping.
    String databaseName = m_jdProps.getString(47);

    return (null != databaseName) ? databaseName : "";
  }

  /**
   * Returns the value of stream sync counter.
   * @return value of stream sync counter.
   */
  public int getStreamSyncCount()
  {
    return m_streamSyncCnt;
  }

  /**
   * Sets client support for ROWID type.
   * @param isClientSupportsRowId Boolean indicating if client supports ROWID type.
   */
  public void setClientSupportRowId(boolean isClientSupportsRowId)
  {
    this.m_clientSupportsRowId = isClientSupportsRowId;
  }
  /**
   * Sets whether to convert 65535 data.
   * @param enabled <code>true</code> to convert 65535 data;
   * <code>false</code> otherwise.
   **/
  public void setConvert65535Data(boolean enabled)
  {
    m_jdProps.setString(28, Boolean.toString(enabled));
  }
  /**
   * Returns client support of ROWID type.
   * @return <code>true</code> if client supports ROWID, <code>false</code> otherwise.
   */
  public boolean doClientSupportRowId()
  {
    return this.m_clientSupportsRowId;
  }
  /**
   * Returns whether 65535 data will be converted.
   * @return <code>true</code> if 65535 data will be converted, <code>false</code> otherwise.
   */
  public boolean doConvert65535Data()
  {
    // Boolean.parseBoolean gives false for null and for anything other than "true" in any case, so
    // an unset property reads as false.
    return Boolean.parseBoolean(m_jdProps.getString(28));
  }
  /**
   * Checks if decimal data errors will be ignored when detected.
   * @return true if decimal errors will be ignored, false otherwise.
   */
  public boolean doIgnoreDecDataErrors()
  {
    return m_ignoreDecDataErrors;
  }
  /**
   * Checks if raw bytes will be included as part of resultset metadata.
   * @return true if raw bytes will be included as part of resultset metadata, false otherwise.
   */
  public boolean doIncludeRawBytes()
  {
    return m_includeRawBytes;
  }
  /**
   Indicates if extended metadata will be retrieved on the {@link java.sql.ResultSetMetaData ResultSetMetaData} object.
   @return true if extended metadata will be retrieved, false otherwise.
   **/
  public boolean doRetrieveExtendedMetadata()
  {
    return Boolean.parseBoolean( m_jdProps.getString(48));
  }
  /**
   * Returns the interface name.
   * @return  The interface name.
   */
  public String getInterfaceName()
  {
    // This returns the same field as getInternalInterfaceName.
    return this.m_interfaceName;
  }
  /**
   * Returns internal interface type (Private). DO NOT USE unless you know what you are doing.
   * @return  Interface type.
   */
  public String getInternalInterfaceType()
  {
    return this.m_interfaceType;
  }
  /**
   * Returns internal interface name (Private). DO NOT USE unless you know what you are doing.
   * @return  Interface name.
   */
  public String getInternalInterfaceName()
  {
    return this.m_interfaceName;
  }
  /**
   * Returns external interface type.
   * @return  Interface type.
   */
  public String getInterfaceType()
  {
    return this.m_interfaceType;
  }
  /**
   * Sets whether to include the raw bytes of the data as part of the result set metadata.
   * @param enabled <code>true</code> to indicate that the raw data will be included as metadata; 
   * <code>false</code> otherwise.
   **/
  public void setIncludeRawBytes(boolean enabled)
  {
    this.m_includeRawBytes = enabled;
  }
  /**
   * Sets interface type to Data Transfer (Private). DO NOT USE unless you know what you are doing.
   */
  public void setInterfaceDataTransfer()
  {
    this.m_interfaceType = INTERFACE_DATA_TRANSFER;
  }
  /**
   * Sets interface type to OpenOffice (Private). DO NOT USE unless you know what you are doing.
   */
  public void setInterfaceOpenOffice()
  {
    this.m_interfaceType = INTERFACE_OPEN_OFFICE;
  }
  /**
   * Sets interface type to Batch (Private). DO NOT USE unless you know what you are doing.
   */
  public void setInterfaceBatch()
  {
    this.m_interfaceType = INTERFACE_DATA_TRANSFER_BATCH;
  }
  /**
   * Sets interface type to API (Private). DO NOT USE unless you know what you are doing.
   */
  public void setInterfaceApi()
  {
    this.m_interfaceType = INTERFACE_DATA_TRANSFER_API;
  }
  /**
   * Sets how column names are described.
   * <p>The possible values are :-
   * <ul>
   * <li> AS400DescribeOptions.SYSTEM_NAME : Returns system column names
   * <li> AS400DescribeOptions.ALIAS_NAME : Returns long names for columns
   * <li> AS400DescribeOptions.LABEL_NAME : Returns label names
   * </ul>
   * <p>System names are provided by default.
   */
  public void setDescribeOption(AS400DescribeOptions opt)
  {
    m_descOpt = opt;
    // opt must not be null. The field is assigned before getStringValue is called, so a null
    // leaves m_descOpt null and throws NullPointerException.
    m_jdProps.setString(85, m_descOpt.getStringValue());
  }
  /**
   * Sets stream sync counter.
   * @param count value of stream sync counter.
   */
  public void setStreamSyncCount(short count)
  {
    // The short is widened to int, so the stored value keeps its sign.
    m_streamSyncCnt = count;
  }
  /**
   * Returns whether column names will be system names.
   * @return  <code>true</code> if column names will be system names, <code>false</code> otherwise. 
   */
  public boolean doDescSystemNames()
  {
    return m_descOpt == AS400DescribeOptions.SYSTEM_NAME;
  }
  /**
   * Returns whether column names will be alias names.
   * @return  <code>true</code> if column names will be alias names, <code>false</code> otherwise.
   */
  public boolean doDescAliasNames()
  {
    return m_descOpt == AS400DescribeOptions.ALIAS_NAME;
  }
  /**
   * Returns whether column names will be label names.
   * @return  <code>true</code> if column names will be label names, <code>false</code> otherwise. 
   */
  public boolean doDescLabelNames()
  {
    return m_descOpt == AS400DescribeOptions.LABEL_NAME;
  }
  /**
   * Returns the column describe option.
   * @return  column describe option.
   */
  public AS400DescribeOptions getColumnDescribeOption()
  {
    return m_descOpt;
  }
  /**
   * Checks if Data Transfer interface.
   * @return true if interface is Data Transfer, false otherwise.
   */
  public boolean isInterfaceDataTransfer()
  {
    // The interface constants are compared with equals, so this is true only for this exact
    // string, whether it was set by setInterfaceDataTransfer or read from INTERFACE.
    return INTERFACE_DATA_TRANSFER.equals(this.m_interfaceType);
  }
  /**
   * Checks if OpenOffice interface.
   * @return true if interface is OpenOffice, false otherwise.
   */
  public boolean isInterfaceOpenOffice()
  {
    return INTERFACE_OPEN_OFFICE.equals(this.m_interfaceType);
  }
  /**
   * Checks if Batch interface.
   * @return true if interface is Batch, false otherwise.
   */
  public boolean isInterfaceBatch()
  {
    return INTERFACE_DATA_TRANSFER_BATCH.equals(this.m_interfaceType);
  }
  /**
   * Checks if API interface.
   * @return true if interface is API, false otherwise.
   */
  public boolean isInterfaceApi()
  {
    return INTERFACE_DATA_TRANSFER_API.equals(this.m_interfaceType);
  }
  /**
   * Returns the external properties.
   * @return External properties.
   */
  public Properties getExternalProperties()
  {
    return m_externalProps;
  }

  /**
   Sets the database name to connect to by default.
   @param     value        Database name.
   **/
  public void setDatabaseName(String value)
  {
    // Null is rejected, but an empty name is stored as it is.
    if (value == null) throw new NullPointerException("databaseName");
    m_jdProps.setString(47, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "databaseName: " + value);
  }

  /**
   * Sets the buffer size.
   * @param value The buffer size. Recognized values are 0, 8, 16, 32, 64, 128, 256 and 512;
   * any other value sets the buffer size to 32. A null value or the empty string
   * causes no change.
   */
  public void setBufferSize(String value)
  {
    if (value == null || value.length() == 0)
      return;

    // Only exact strings match, so "1024", " 32" or "032" all store "32". A recognised value is
    // stored as the same string that was passed in.
    if (value.equals("0"))
    {
      m_jdProps.setString(1, "0");
    }
    else if (value.equals("8"))
    {
      m_jdProps.setString(1, "8");
    }
    else if (value.equals("16"))
    {
      m_jdProps.setString(1, "16");
    }
    else if (value.equals("32"))
    {
      m_jdProps.setString(1, "32");
    }
    else if (value.equals("64"))
    {
      m_jdProps.setString(1, "64");
    }
    else if (value.equals("128"))
    {
      m_jdProps.setString(1, "128");
    }
    else if (value.equals("256"))
    {
      m_jdProps.setString(1, "256");
    }
    else if (value.equals("512"))
    {
      m_jdProps.setString(1, "512");
    }
    else
    {
      m_jdProps.setString(1, "32");
    }
  }

  /**
   * Sets the BiDi string type property.
   *
   * @param value          The BiDi String Type.
   *               <br>Recognized values are 0, -1, 4, 5, 6, 7, 8, 9, 10 and 11;
   *               any other value sets the empty string.
   *           <br>Using a null value or the empty string will cause no changes to the BiDi
   *           string type.
   **/
  public void setBiDiStringType (String value)
  {
      // A non-empty value outside the recognised set, such as "3" or "12", stores the empty
      // string.
      if (null == value || value.isEmpty())
          return;

      if (value.equals("0"))
      {
          m_jdProps.setString(42, "0");
      }
      else if (value.equals("-1"))
      {
          m_jdProps.setString(42, "-1");
      }
      else if (value.equals(""))
      {
          m_jdProps.setString(42, "");
      }
      else if (value.equals("10"))
      {
          m_jdProps.setString(42, "10");
      }
      else if (value.equals("11"))
      {
          m_jdProps.setString(42, "11");
      }
      else if (value.equals("4"))
      {
          m_jdProps.setString(42, "4");
      }
      else if (value.equals("5"))
      {
          m_jdProps.setString(42, "5");
      }
      else if (value.equals("6"))
      {
          m_jdProps.setString(42, "6");
      }
      else if (value.equals("7"))
      {
          m_jdProps.setString(42, "7");
      }
      else if (value.equals("8"))
      {
          m_jdProps.setString(42, "8");
      }
      else if (value.equals("9"))
      {
          m_jdProps.setString(42, "9");
      }
      else
      {
          m_jdProps.setString(42, "");
      }
  }

  /**
   * Sets the BiDi implicit reordering.
   * @param enabled <code>true</code> to indicate that bidi reordering will be done
   * <code>false</code> otherwise.
   **/
  public void setBiDiImplicitReordering(boolean enabled)
  {
    m_jdProps.setString(60, 
                                        Boolean.toString(enabled));
  }

  /**
     * Sets the numeric ordering used for bidi conversions.
     * @param enabled the numeric ordering setting.
     */    
  public void setBiDiNumericOrder(boolean enabled)
  {
    m_jdProps.setString(61,  Boolean.toString(enabled));
  }

  /**
   * Sets the date format used for date/time columns.
   * @param value       The date format. Valid values are "mdy", "dmy", "ymd", "julian", "usa", "iso", "eur" and "jis".
   */
  public void setDateFormat(String value)
  {
    if (value == null) throw new NullPointerException("dateFormat");
    validateProperty("dateFormat", value, 3);
    m_jdProps.setString(3, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "dateFormat: " + value);
  }

  /**
   * Sets the date separator used for date/time columns.
   * @param value    The separator used for date columns.
   */
  public void setDateSeparator(String value)
  {
    if (value == null) throw new NullPointerException("dateSeparator");
    validateProperty("dateSeparator", value, 4);
    m_jdProps.setString(4, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "dateSeparator: " + value);
  }

  /**
   * Sets the time format.
   * @param value    The time format. Valid values are "hms", "usa", "iso", "eur", and "jis".
   */
  public void setTimeFormat(String value)
  {
    if (value == null) throw new NullPointerException("timeFormat");
    validateProperty("timeFormat", value, 24);
    m_jdProps.setString(24, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "timeFormat: " + value);
  }

  /**
   * Sets the time separator used for date/time columns.
   * @param value    The time separator used for time columns.
   */
  public void setTimeSeparator(String value)
  {
    if (value == null) throw new NullPointerException("timeSeparator");
    validateProperty("timeSeparator", value, 25);
    m_jdProps.setString(25, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "timeSeparator: " + value);
  }

  /**
   * Sets the decimal separator.
   * @param value     The decimal separator to be used on all columns.<br>Valid values are "," and ".".
   */
  public void setDecimalSeparator(String value)
  {
    if (value == null) throw new NullPointerException("decimalSeparator");
    validateProperty("decimalSeparator", value, 5);
    m_jdProps.setString(5, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "decimalSeparator: " + value);
  }

  /**
   * Specifies whether to enable extended metadata information for database metadata.
   * @param enabled  true to enable extended metadata information; false otherwise.
   */
  public void setExtendedMetadata(boolean enabled)
  {
    // This stores "true" or "false", the same strings the other boolean setters write.
    m_jdProps.setString(48,(new Boolean(enabled)).toString());
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "extended metadata: " + enabled);
  }

  /**
    * Sets the LOB threshold value.
    *
    * @param  value     The threshold value as a String.
    */
  public void setLOBThreshold(String value)
  {
    if (value == null) throw new NullPointerException("threshold");
    // The value is checked against the choices recorded for index 31, not the numeric rule used
    // for index 51.
    validateProperty("lob threshold", value, 31);
    m_jdProps.setString(31, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "lob threshold: " + value);
  }

  /**
    * Sets the system table name and library the system should use to determine how a sort sequence is performed.
    *
    * @param  value    The library and table name to use when determining sort sequence.
    */
  public void setSortTable(String value)
  {
    if (value == null) throw new NullPointerException("table");
    // The table name is stored without checking it against a choice list, unlike sortWeight.
    m_jdProps.setString(22, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "sortTable: " + value);
  }

  /**
    * Sets the weight of the sort sequence.
    *
    * @param  value    The weight of the sort sequence.
    *                <ul>
    *                <li> <b>shared</b> - The sort is shared
    *                <li> <b>unique</b> - The sort is not shared
    *                </ul>
    */
  public void setSortWeight(String value)
  {
    if (value == null) throw new NullPointerException("sortWeight");
    validateProperty("sortWeight", value, 23);
    m_jdProps.setString(23, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "sortWeight: " + value);
  }

  /**
    * Sets the sort language.
    *
    * @param  value    The sort language.
    */
  public void setSortLanguage(String value)
  {
    if (value == null) throw new NullPointerException("language");
    m_jdProps.setString(21, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "sortLanguage: " + value);
  }

  /**
   * Sets the sort type.
   * @param value  The sort type, for example "language" or "table".
   */
  public void setSortType(String value) {
    if (value == null) throw new NullPointerException("sortType");
    // The sort type is stored without validation, so any non-null string, including "", is
    // accepted.
    m_jdProps.setString(20, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "Sort Type: " + value);
  }

  /**
   * Sets the auto commit mode.  When the auto-commit mode is false, you must issue {@link java.sql.Connection#commit commit} or {@link java.sql.Connection#rollback rollback} after changing data.  

   * @param enabled  true to enable AutoCommit, false to disable AutoCommit.
   * @see    java.sql.Connection#commit
   * @see    java.sql.Connection#rollback
   */
  public void setAutoCommit(boolean enabled) {
    m_jdProps.setString(76,(Boolean.toString( enabled)));
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "autoCommit: " + enabled);
  }

  /**
   * Sets whether data should be compressed.
   * @param  enabled  true to enable compression of data, false otherwise.
   */
  public void setDataCompression(boolean enabled) {
    m_jdProps.setString(36,(Boolean.toString( enabled)));
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "dataCompression: " + enabled);
  }
  /**
   * Sets whether decimal data errors will be ignored when detected.
   * @param enabled  true to ignore decimal data errors, false otherwise.
   */
  public void setIgnoreDecimalDataErrors(boolean enabled)
  {
    m_ignoreDecDataErrors = enabled;
    // Passing false updates only the flag. Property 86 is written just for true, so a value stored
    // earlier stays in place.
    if(m_ignoreDecDataErrors == true)
      m_jdProps.setString(86,"ignore");
  }
  /**
   * Sets naming to SQL or system.
   * @param value  The naming convention.  Valid values are "sql" or "system".
   */
  public void setNaming(String value)
  {
    if (value == null) throw new NullPointerException("naming");
    validateProperty("naming", value, 9);
    m_jdProps.setString(9, value);
    if (JDTrace.isTraceOn())
      JDTrace.logInformation(this, "naming: " + value);
  }

  /**
   * Sets the KEEPALIVE socket option.
   *
   * @param value            true to turn on the KEEPALIVE socket option; false otherwise.
   * @see java.net.Socket#setKeepAlive
   */
  public void setKeepAlive(boolean value)
  {
    m_sockProps.setKeepAlive(value);
  }

  /**
   * Sets the socket receive buffer size, in bytes.
   *
   * @param value  The socket receive buffer size, in bytes.
   */
  public void setReceiveBufferSize(int value)
  {
    m_sockProps.setReceiveBufferSize(value);
  }

  /**
   * Sets the socket send buffer size, in bytes.
   *
   * @param value  The socket send buffer size, in bytes.
   */
  public void setSendBufferSize(int value)
  {
    m_sockProps.setSendBufferSize(value);
  }

  /**
   * Sets the SO_LINGER socket option, in seconds.
   *
   * @param value  The SO_LINGER socket option, in seconds.
   * @see java.net.Socket#setSoLinger
   */
  public void setSoLinger(int value)
  {
    m_sockProps.setSoLinger(value);
  }

  /**
   * Sets the socket timeout, in milliseconds.
   *
   * @param value  The socket timeout, in milliseconds.
   * @see java.net.Socket#setSoTimeout
   */
  public void setSoTimeout(int value)
  {
    m_sockProps.setSoTimeout(value);
  }

  /**
   * Sets the socket timeout, in milliseconds. Same as setSoTimeout().
   *
   * @param value  The socket timeout, in milliseconds.
   * @see java.net.Socket#setSoTimeout
   */
  public void setSocketTimeout(int value)
  {
    setSoTimeout(value);
  }

  /**
   * Sets the TCP_NODELAY socket option.
   *
   * @param value  true to turn on the TCP_NODELAY socket option; false otherwise.
   * @see java.net.Socket#setTcpNoDelay
   */
  public void setTcpNoDelay(boolean value)
  {
    m_sockProps.setTcpNoDelay(value);
  }

//----- get and set methods for index properties.

  /**
   * Returns a string value for the connection property specified by index.
   * @param  index The index of the property.
   * @return The value.
   */
  public String getString(int index)
  {
    return m_jdProps.getString(index);
  }

  /**
   * Returns a boolean value for the connection property specified by index.
   * @param  index The index of the property.
   * @return The value.
   */
  public Boolean getBoolean(int index)
  {
    return m_jdProps.getBoolean(index);
  }
  /**
   * Returns an int value for the connection property specified by index.
   * @param  index The index of the property.
   * @return The value.
   */

  public int getInt(int index)
  {
    return m_jdProps.getInt(index);
  }

  /**
   * Returns the date format used for date columns.
   *
   * @return    The format to be used for date columns. 
   * The default is the format associated with the locale of the JVM running the JDBC driver.
   **/
  public String getDateFormat()
  {
    return m_jdProps.getString(3);
  }

  /**
   * Returns the date separator used for date columns.
   *
   * @return    The separator used for date columns.
   *            The default is the separator for the format associated with the locale of the JVM running the JDBC driver.
   **/
  public String getDateSeparator() {
    return m_jdProps.getString(4);
  }

  /**
   * Returns the time format used for time columns.
   *
   * @return    The format to be used for time columns. The default is the format associated with the locale of the JVM running the JDBC driver.
   **/
  public String getTimeFormat() {
    return m_jdProps.getString(24);
  }

  /**
   * Returns the time separator used for time columns.
   *
   * @return    The separator used for time columns.
   * The default is the separator for the format associated with the locale of the JVM running the JDBC driver.
   **/
  public String getTimeSeparator()
  {
      return m_jdProps.getString(25 );
  }

  /**
   * Returns the decimal separator used on all columns.
   *
   * @return   The decimal separator to be used on all columns.
   **/
  public String getDecimalSeparator() {
    return m_jdProps.getString(5);
  }

  /**
    * Returns the weight of the sort sequence.
    *
    * @return   The weight of the sort sequence.
    *               <ul>
    *               <li> <b>shared</b> - The sort is shared
    *               <li> <b>unique</b> - The sort is not shared
    *               </ul>
   **/
  public String getSortWeight() {
    return m_jdProps.getString(23 );
  }

  /**
   * Returns the system table name and library used to determine how a sort sequence is performed.
    *
    * @return   The system library and table used to determine how the sort sequence is performed.
   **/
  public String getSortTable() {
    return m_jdProps.getString(22);
  }

  /**
    * Returns the sort language.
    *
    * @return    The sort language.
   **/
  public String getSortLanguage() {
    return m_jdProps.getString(21);
  }

  /**
   * Returns the naming convention.
   *
   * @return   The naming convention, "sql" or "system".
   **/
  public String getNaming() {
    return m_jdProps.getString(9);
  }

  /**
   * Returns whether the date separator used for date columns is configurable.
   *
   * @return    True if the date format is "dmy", "mdy", "ymd" or "julian".
   *            False if the format is any other format.
   **/
  public boolean isDateSeparatorConfigurable()
  {
      String format = getDateFormat();
      // Only these formats let the separator vary; iso, usa, eur and jis return false, as does an
      // empty format.
      if (format.equals(DATE_FMT_DMY)   ||
          format.equals(DATE_FMT_MDY)   ||
          format.equals(DATE_FMT_YMD)   ||
          format.equals(DATE_FMT_JUL) )
      {
          return true;
      }
      else
      {
          return false;
      }
  }

  /**
   * Returns the default database name.
   *
   * @return    The database name.
   **/
  public String getDatabaseName()
  {
      return m_jdProps.getString(47);
  }

  /**
   * Returns whether the time separator used for time columns is configurable.
   *
   * @return    True if the time format is "hms".
   *            False if the format is any other format.
   **/
  public boolean isTimeSeparatorConfigurable()
  {
      boolean value = false;

      String format = getTimeFormat();
      // Only hms reports a configurable time separator.
      if (format.equals(TIME_FMT_HMS))
      {
          value = true;
      }

      return value;
  }
  /**
   * Returns the buffer size.
   * @return The buffer size.
   */
  public String getBufferSize()
  {
    return m_jdProps.getString(1);
  }
  /**
   * Returns the BiDi String type property.
   * @return The BiDi String Type.
   */
  public String getBiDiStringType()
  {
      return m_jdProps.getString(42);
  }

  /**
   * Returns the implicit BiDi Reordering.
   * @return The implicit reordering. It is either true or false.
   */
  public String getBiDiImplicitReorder()
  {
    return m_jdProps.getString(60);
  }
  /**
   * Returns the numeric ordering property for bidi conversions.
   * @return The numeric ordering. It is either true or false.
   */
  public String getBiDiNumericOrder()
  {
    return m_jdProps.getString(61);
  }
  /**
   * Returns whether data will be compressed.
   * @return      true if data will be compressed, false otherwise.
   */
  public boolean isDataCompression()
  {
    return (m_jdProps.getBoolean(36)).booleanValue();
  }

  /**
   Returns the default date format based on the locale of the JVM.
   @return  The default date format.
   **/
  public String getDefaultDateFormat()
  {
    // This uses the SHORT style of the default locale, and the cast relies on DateFormat returning
    // a SimpleDateFormat. The separator getter below parses the same pattern separately.
    return parseDatePattern(((SimpleDateFormat)DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())).toPattern(),true);
  }

  /**
   Returns the default date separator based on the locale of the JVM.
   @return  The default date separator.
   **/
  public String getDefaultDateSeparator()
  {
    return parseDatePattern(((SimpleDateFormat)DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())).toPattern(),false);
  }

  /**
   Returns the default time format based on the locale of the JVM.
   @return  The default time format.
   **/
  public String getDefaultTimeFormat()
  {
    return parseTimePattern(((SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())).toPattern(), true);
  }

  /**
   Returns the default time separator based on the locale of the JVM.
   @return  The default time separator.
   **/
  public String getDefaultTimeSeparator()
  {
    return parseTimePattern(((SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())).toPattern(), false);
  }

  /**
   * Returns whether the property specified by index exists and matches the value specified.
   * @param   index The index of the property.
   * @param   wantValue The desired value.
   * @return  true if the property exists and matches the value specified, false otherwise.
   */
  public boolean equals(int index, String wantValue)
  {
    return m_jdProps.equals(index, wantValue);
  }

  /**
      *Returns the index number for a specified property.
      *@param index The index of the property.
      *@return  The index number.
      */
  public int getIndex(int index)
  {
      return m_jdProps.getIndex(index);
  }

  /**
   * Determines if this object is equal to a specified object.
   * @param  o   The specified object.
   * @return true if the objects are equal; false otherwise.
   */
  @Override
  public boolean equals(Object o)
  {
    if (o instanceof AS400DatabaseAccessProperties)
    {
      AS400DatabaseAccessProperties jdProps = (AS400DatabaseAccessProperties)o;
      // getDefaultDatabaseName is used, so a null and an empty database name compare equal.
      // Interface type and name, raw bytes, ROWID support, stream sync count, buffer size, BiDi,
      // auto commit, extended metadata and LOB threshold do not affect the result.
      return (jdProps.isDataCompression() == this.isDataCompression()) &&
             (jdProps.getDateFormat().equals(this.getDateFormat())) &&
             (jdProps.getDateSeparator().equals(this.getDateSeparator())) &&
             (jdProps.getTimeFormat().equals(this.getTimeFormat())) && 
             (jdProps.getTimeSeparator().equals(this.getTimeSeparator())) &&
             (jdProps.getDecimalSeparator().equals(this.getDecimalSeparator())) &&
             (jdProps.doIgnoreDecDataErrors() == this.doIgnoreDecDataErrors()) &&
             
             (jdProps.getSortTable().equals(this.getSortTable())) &&
             (jdProps.getSortWeight().equals(this.getSortWeight())) &&
             (jdProps.getSortLanguage().equals(this.getSortLanguage())) && 
             (jdProps.getDefaultDatabaseName().equals(this.getDefaultDatabaseName())) &&             
             (jdProps.getNaming().equals(this.getNaming())) &&
             //Caution: If any other JDBC driver preferences are defined as instance
             //level variables, they also need to be checked in for equality for this method.
             (jdProps.m_sockProps.equals(this.m_sockProps)) &&
             (jdProps.doConvert65535Data() == this.doConvert65535Data()) &&
             (jdProps.getColumnDescribeOption() == this.getColumnDescribeOption())
             ;
    }
    return false;
  }

  // General set and get of values by index. Use with caution.

  public void setString(int key, String value)
  {
    // This writes straight to JDProperties with no null check, validation or trace, unlike the
    // named setters.
    m_jdProps.setString( key, value);
  }

  /**
   * Returns the parent JDProperties.
   */
  public JDProperties getJDProperties()
  {
    return m_jdProps;
  }

  /**
    * Returns the time format or separator for a time pattern.
    * @param value
    *    The time pattern.
    * @param format
    *    true to return the time format, false to return the time separator.
    */

   private String parseTimePattern(String value, boolean format)
   {
      // These are the fallbacks when no branch matches: hms with a colon. For example, "h:mm a"
      // has a space rather than a tab, so it matches nothing and yields hms and ":".
      String timeFormat = TIME_FMT_HMS;
      String timeSeparator = TIME_SEP_COLON;

     // Each pattern must match the whole string, and the unescaped dot in "(hh.mm.ss)" matches any
     // single character. The colon and comma branches have to be tried first, or the period branch
     // would claim their patterns too.
     if (value.matches("(hh:mm:ss)"))
     {
        // Only Locale.JAPAN exactly selects jis; any other locale with this pattern gets hms.
        if (Locale.getDefault().equals(Locale.JAPAN))
        {
          timeFormat = TIME_FMT_JIS;
        }
        else
        {
          timeFormat = TIME_FMT_HMS;
        }
        timeSeparator = TIME_SEP_COLON;
     }
     else if (value.matches("(hh,mm,ss)"))
     {
         timeFormat = TIME_FMT_HMS;
         timeSeparator = TIME_SEP_COMMA;
     }
     else if (value.matches("(hh.mm.ss)"))
     {
        timeFormat = TIME_FMT_HMS;
        timeSeparator = TIME_SEP_PERIOD;
     }
     else if (value.matches("(hh\\tmm\\tss)"))
     {
        timeFormat = TIME_FMT_HMS;
        timeSeparator = TIME_SEP_SPACE;
     }
     else if (value.matches("(hh.mm.ss)"))
     {
       timeFormat =  TIME_FMT_ISO;
       timeSeparator = DATE_SEP_PERIOD;
     }
     else if (value.matches("(h:mm\\ta)"))
     {
       timeFormat =  TIME_FMT_USA;
       timeSeparator = TIME_SEP_COLON;
     }

     // Both values are always computed and format only picks which one is returned. The format and
     // separator getters each parse the locale pattern again.
     return (format)? timeFormat:timeSeparator;
   }

   /**
    * Returns the date format or separator for a date pattern.
    * @param value
    *    The date pattern.
    * @param format
    *    true to return the date format, false to return the date separator.
    */
   private String parseDatePattern(String value, boolean format)
   {
     // These are the fallbacks when no branch matches: mdy with a slash. A pattern such as
     // "M/d/yy" uses single letters and matches none of the two-letter patterns below, so it
     // yields mdy and "/".
     String dateFormat = DATE_FMT_MDY;
     String dateSeparator = DATE_SEP_SLASH;

     // Each pattern must match the whole string, and the unescaped dot in the period branches
     // matches any single character. A period branch therefore also accepts any pattern of that
     // shape that reaches it, and only the branches above it take precedence.
     if (value.matches("(yyyy-MM-dd)"))
     {
       // Only Locale.JAPAN exactly, with language, country and an empty variant, selects jis. Any
       // other locale with this pattern gets iso.
       if (Locale.getDefault().equals(Locale.JAPAN))
       {
         dateFormat =  DATE_FMT_JIS;
       }
       else
       {
         dateFormat =  DATE_FMT_ISO;
       }
       dateSeparator = DATE_SEP_DASH;
     }

     //Date Format MDY.
     else if(value.matches("(MM/dd/yy)"))
     {
       dateFormat =  DATE_FMT_MDY;
       dateSeparator = DATE_SEP_SLASH;
     }
     else if(value.matches("(MM-dd-yy)"))
     {
       dateFormat =  DATE_FMT_MDY;
       dateSeparator = DATE_SEP_DASH;
     }
     else if(value.matches("(MM.dd.yy)"))
     {
       dateFormat =  DATE_FMT_MDY;
       dateSeparator = DATE_SEP_PERIOD;
     }
     else if(value.matches("(MM,dd,yy)"))
     {
       dateFormat =  DATE_FMT_MDY;
       dateSeparator = DATE_SEP_COMMA;
     }
     else if(value.matches("(MM\\tdd\\tyy)"))
     {
       dateFormat =  DATE_FMT_MDY;
       dateSeparator = DATE_SEP_SPACE;
     }

     //Date Format YMD.
     else if(value.matches("(yy/MM/dd)"))
     {
       dateFormat = DATE_FMT_YMD;
       dateSeparator= DATE_SEP_SLASH;
     }
     else if(value.matches("(yy-MM-dd)"))
     {
       dateFormat =  DATE_FMT_YMD;
       dateSeparator = DATE_SEP_DASH;
     }
     else if(value.matches("(yy,MM,dd)"))
     {
       dateFormat =  DATE_FMT_YMD;
       dateSeparator = DATE_SEP_COMMA;
     }
     else if(value.matches("(yy.MM.dd)"))
     {
       dateFormat =  DATE_FMT_YMD;
       dateSeparator = DATE_SEP_PERIOD;
     }
     else if(value.matches("(yy\\tMM\\tdd)"))
     {
       dateFormat =  DATE_FMT_YMD;
       dateSeparator = DATE_SEP_SPACE;
     }

     //Date Format EUR.
     else if(value.matches("(dd/MM/yyyy)"))
     {
       dateFormat =  DATE_FMT_EUR;
       dateSeparator = DATE_SEP_SLASH;
     }
     else if(value.matches("(dd-MM-yyyy)"))
     {
       dateFormat =  DATE_FMT_EUR;
       dateSeparator = DATE_SEP_DASH;
     }
     else if(value.matches("(dd,MM,yyyy)"))
     {
       dateFormat =  DATE_FMT_EUR;
       dateSeparator = DATE_SEP_COMMA;
     }
     else if(value.matches("(dd.MM.yyyy)"))
     {
       dateFormat =  DATE_FMT_EUR;
       dateSeparator = DATE_SEP_PERIOD;
     }
     else if(value.matches("(dd\\tMM\\tyyyy)"))
     {
       dateFormat =  DATE_FMT_EUR;
       dateSeparator = DATE_SEP_SPACE;
     }

     //Date Format DMY.
     else if(value.matches("(dd/MM/yy)"))
     {
       dateFormat =  DATE_FMT_DMY;
       dateSeparator = DATE_SEP_SLASH;
     }
     else if(value.matches("(dd-MM-yy)"))
     {
       dateFormat =  DATE_FMT_DMY;
       dateSeparator = DATE_SEP_DASH;
     }
     else if(value.matches("(dd,MM,yy)"))
     {
       dateFormat =  DATE_FMT_DMY;
       dateSeparator = DATE_SEP_COMMA;
     }
     else if(value.matches("(dd.MM.yy)"))
     {
       dateFormat =  DATE_FMT_DMY;
       dateSeparator = DATE_SEP_PERIOD;
     }
     else if(value.matches("(dd\\tMM\\tyy)"))
     {
       dateFormat =  DATE_FMT_DMY;
       dateSeparator = DATE_SEP_SPACE;
     }

     return (format)? dateFormat:dateSeparator;
   }
  /**
    * Performs validation on a property against its allowed choices.
    *
    * @param  name       The name of the property.
    * @param  value      The value of the property.
    * @param  index      The index of the property.
    *
    */
   private void validateProperty(String name, String value, int index)
   {
     // An empty value is accepted without any check, so passing "" to a validated setter stores
     // the empty string.
     if( value.length() == 0)       
         return;
     
     // found stays true until a choice matches, ignoring case. Here true means the value was not
     // among the choices, which leads to the exception below.
     boolean found = true;
     // Choices come from the JDProperties info entry at the same index the calling setter writes
     // to.
     String[] choices = m_jdProps.getInfo()[index].choices;
     // Index 51 takes a number instead of a choice list. "0", "-5", "abc" or a value out of int
     // range such as "3000000000" all end in the same exception, while "12" returns with no
     // further check.
     if (index == 51){
         
         // This property must be a positive integer.
         try{
             int intValue = Integer.valueOf(value).intValue();
             if(intValue < 1){
                 throw new ExtendedIllegalArgumentException(name, 2);
             }
             return;
         }catch (NumberFormatException e){
             throw new ExtendedIllegalArgumentException(name, 2);
         }
     }
     else
     {
       found = true;
       for (int i = 0; found && i < choices.length; ++i)
       {
         if (value.equalsIgnoreCase(choices[i]))
           found = false;
       }
     }

     if (found)
     {
         throw new ExtendedIllegalArgumentException(name, 2);
     }
   }
}
