/*
 * Models an SQL index over a table and turns its attributes into scripts that create, alter, label
 * or drop it. Attributes are either set by callers or read from the system: the reading methods
 * run a DSPFD CL command into an outfile in QTEMP over the JDBC connection, then select one row
 * from it, and most of them cache the result in a field so later calls skip the round trip.
 * getIndexScript builds the CREATE statement plus follow-up CL and SQL operations, and the server
 * release reported by DBEnvironment decides which clauses are included; when a clone is set it
 * emits only changes against that clone instead. getScript may wrap the result in a temporary
 * procedure so a non-job sort sequence applies. delete and retrieveData act on the live object
 * directly.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;
import com.ibm.iaccess.plugins.db.utils.SortSequence;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Index extends DbObject implements DbObject.Scriptable,
                                               DbObject.Deletable,
                                               DbObject.Renamable,
                                               DbObject.UsageCounts

{

  /**
   * Internal page size values, as stored in m_pageSize and written into the PAGESIZE clause; each
   * maps to a localized display text in getPageSizeForDisplay, for example "8" to the 8K text.
   */
  public static final String PAGESIZE_INTERNAL_8 = "8";
  public static final String PAGESIZE_INTERNAL_16 = "16";
  public static final String PAGESIZE_INTERNAL_32 = "32";
  public static final String PAGESIZE_INTERNAL_64 = "64";
  public static final String PAGESIZE_INTERNAL_128 = "128";
  public static final String PAGESIZE_INTERNAL_256 = "256";
  public static final String PAGESIZE_INTERNAL_512 = "512";

  /**
   * Raw page size codes read from the DSPFD outfile; setPageSize turns them into the KEY_LENGTH
   * and NOT_APPLICABLE display texts, and the generated script leaves those texts out of the
   * PAGESIZE clause.
   */
  public static final String PAGESIZE_DSPFD_0 = "0"; //page size is key length
  public static final String PAGESIZE_DSPFD_MINUS_1 = "-1"; //page size not applicable

  public static final String TABLE_NOT_PARTITIONED = "TABLE_NOT_PARTITIONED";

  /**
   * Record format content choices stored by setRecordFormat; values 1 to 3 each add an RCDFMT
   * clause in getIndexScript, while 0 adds none.
   */
  public static final int RECORD_FORMAT_DEFAULT_FOR_SQL = 0;
  public static final int RECORD_FORMAT_KEYS_ONLY = 1;
  public static final int RECORD_FORMAT_ALL_TABLE_COLUMNS_AND_EXPRESSIONS = 2;
  public static final int RECORD_FORMAT_CUSTOM_TABLE_COLUMNS = 3;

  /**
   * Ordered key elements written, in order, between the parentheses of the CREATE statement;
   * getIndexScript needs this to be non-null.
   */
  private Key m_key = null;
  private Key m_leadingKey = null;
  private SystemIdentifier m_systemTableName = null;
  private SQLIdentifier m_tableName = null;
  private SystemIdentifier m_systemTableSchema = null;
  private SQLIdentifier m_tableSchema = null;
  /**
   * Partition name the index is built over; retrievePartitionName fills it once from the DSPFD
   * member outfile and reuses it afterwards, and getIndexScript passes it to the temporary alias.
   */
  private SystemIdentifier m_tablePartition = null;
  /**
   * Holds the localized text set by setIndexType, not the one-letter code; getIndexScript compares
   * against the same texts to pick the CREATE form.
   */
  private String m_indexType = null;
  private boolean m_bMediaPreferenceSSD = false;
  private boolean m_bKeepInMemory = false;
  /**
   * Either null (not yet read), a localized range text or a literal count; getIndexScript expects
   * it to be non-null.
   */
  private String m_numbDistinctValues = null;
  /**
   * Internal page size after the mapping in getPageSizeInternal: a number, or the DEFAULT,
   * NOT_APPLICABLE or KEY_LENGTH text.
   */
  private String m_pageSize = null;
  SortSequence m_sortSequence = null;
  private String m_sWhereClause = null;
  private boolean m_bIncludeAggregates = false;
  private String m_aggregates = "";
  /**
   * Null means the index is built over a temporary alias that names the partition; YES and NO add
   * NOT PARTITIONED or PARTITIONED, while the default Y adds neither.
   */
  private String m_isSpanningIndex = "Y";
  private String m_tableType = "TB";

  /**
   * When set, getIndexScript skips the CREATE and emits only the changes relative to this
   * snapshot.
   */
  private Index m_clonedIndex = null;

  /**
   * setRecordFormat keeps the format name, content and columns consistent: the name is null for
   * the default content, and the column array is non-null only for custom content.
   */
  private SystemIdentifier m_recordFormatNameObj;
  private int m_nRecordFormatContent = RECORD_FORMAT_DEFAULT_FOR_SQL;
  private SQLIdentifier[] m_recordFormatColumns;

  protected Index(SQLIdentifier name, SQLIdentifier schema,
                     SystemIdentifier systemName, SystemIdentifier systemSchema)
  {
    // m_type is fixed to IX after the superclass stores the names, and setType keeps it that way.
    super(name, schema, systemName, systemSchema);
    m_type = "IX";
  }

  public void setType(String type)
  {
    // The argument is ignored, so every call leaves the type as IX.
    m_type = "IX"; //can only be IX
  }

  public SystemIdentifier getSystemTableName()
  {
    return m_systemTableName;
  }

  public void setSystemTableName(SystemIdentifier systemTableName)
  {
    m_systemTableName = systemTableName;
  }

  public SQLIdentifier getTableName()
  {
    return m_tableName;
  }

  public void setTableName(SQLIdentifier tableName)
  {
    m_tableName = tableName;
  }

  public SystemIdentifier getSystemTableSchema()
  {
    return m_systemTableSchema;
  }

  public void setSystemTableSchema(SystemIdentifier systemTableSchema)
  {
    m_systemTableSchema = systemTableSchema;
  }

  public SQLIdentifier getTableSchema()
  {
    return m_tableSchema;
  }

  public void setTableSchema(SQLIdentifier tableSchema)
  {
    m_tableSchema = tableSchema;
  }

  public void setPartitionName(SystemIdentifier partitionName)
  {
    m_tablePartition = partitionName;
  }

  public SystemIdentifier getPartitionName()
  {
    return m_tablePartition;
  }

  public SystemIdentifier retrievePartitionName(DBEnvironment env) throws Exception
  {
    // The partition is read only when none is cached; if the query yields null or no row, the
    // field stays null and a later call repeats the DSPFD.
    if (m_tablePartition == null)
    {
      StringBuilder sb = new StringBuilder();

      // DSPFD FILE(QIWA1/OID5POF) TYPE(*MBR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBMBRD) OUTMBR(*FIRST *REPLACE)
      sb.append("DSPFD FILE(");
      // The CL command writes the member description of this index's logical file into a QTEMP
      // outfile, replacing it on every call; the SELECT that follows reads that outfile.
      sb.append(m_systemSchema.toClParameter());
      sb.append("/");
      sb.append(m_systemName.toClParameter());
      sb.append(")");
      sb.append(" ");
      sb.append("TYPE(*MBR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBMBRD) OUTMBR(*FIRST *REPLACE)");
      Utils.runClCommandOnJdbcConnection(sb.toString(), env);

      // SELECT MBBOM FROM QTEMP.QAUGDBMBRD
      sb.setLength(0);
      sb.append("SELECT MBBOM FROM QTEMP");
      sb.append(env.getSeparator());
      sb.append("QAUGDBMBRD");

      String SQL = sb.toString();

      AcsLogUtil.logFine("Select Partition Info for Index = "+SQL);

      ResultSet rs = null;

      try {
        Statement stmt = env.getConnection().createStatement();
        rs = stmt.executeQuery(SQL);
        // Only the first row is used.
        if (rs.next())
        {
          String s = rs.getString(1);

          if (s == null)
          {
            m_tablePartition = null;
          }
          else
          {
            // Trimmed before it becomes an identifier, so surrounding blanks are not made part of
            // the name.
            s =  s.trim();
            m_tablePartition = NameFactory.createSystemIdentifier(s, NameOrigin.DSPFD.MBBOM);
          }
        }
      }
      finally
      {
        // Runs whether or not the query threw, releasing the result set and its statement.
        Utils.closeRSandStmt(rs);
      }
    }

    return (m_tablePartition == null) ? null : m_tablePartition;
  }

  public Key getKey()
  {
    return m_key;
  }

  public void setKey(Key key)
  {
    m_key = key;
  }

  public Key getLeadingKey()
  {
    return m_leadingKey;
  }

  public void setLeadingKey(Key leadingKey)
  {
    m_leadingKey = leadingKey;
  }

  public String getIndexType()
  {
    return m_indexType;
  }

  public void setIndexType(String sIndType)
  {
    // Maps the one-letter codes D, U, E and V, compared after trimming, to localized texts;
    // anything else is stored as given, untrimmed. Example: " U " becomes the UNIQUE text, while
    // "X " stays "X ".
    if (sIndType.trim().equals("D")) {m_indexType = Utils.mri(AcsMriKeys_db.NOT_UNIQUE);}
    else if (sIndType.trim().equals("U")) {m_indexType = Utils.mri(AcsMriKeys_db.UNIQUE);}
    else if (sIndType.trim().equals("E")) {m_indexType = Utils.mri(AcsMriKeys_db.ENCODED_VECTOR);}
    else if (sIndType.trim().equals("V")) {m_indexType = Utils.mri(AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL);}
        else {m_indexType = sIndType;}
  }

  public boolean isMediaPreferenceSSD()
  {
    return m_bMediaPreferenceSSD;
  }

  public void setMediaPreferenceSSD(boolean bMediaPreferenceSSD)
  {
    m_bMediaPreferenceSSD = bMediaPreferenceSSD;
  }

  public boolean isKeepInMemory()
  {
    return m_bKeepInMemory;
  }

  public void setKeepInMemory(boolean bKeepInMemory)
  {
    m_bKeepInMemory = bKeepInMemory;

  }

  public String getNumbDistinctValues(DBEnvironment env) throws Exception
  {
    // Cached after the first successful read: DSPFD TYPE(*ACCPTH) writes access path details to
    // QTEMP/QAUGDBINDV, and the trimmed APUUIV column of the first row becomes the value.
    if (m_numbDistinctValues == null) {
      //DSPFD FILE(QIWA1/OID5POF) TYPE(*ACCPTH) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINDV) OUTMBR(*FIRST *REPLACE)
      StringBuilder sb = new StringBuilder();
      sb.append("DSPFD FILE(");
      sb.append(m_systemSchema.toClParameter());
      sb.append("/");
      sb.append(m_systemName.toClParameter());
      sb.append(")");
      sb.append(" TYPE(*ACCPTH) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINDV) OUTMBR(*FIRST *REPLACE)");
      Utils.runClCommandOnJdbcConnection(sb.toString(), env);

      //SELECT APUUIV FROM QTEMP.QAUGDBINDV
      sb.setLength(0);
      sb.append("SELECT APUUIV FROM QTEMP");
      sb.append(env.getSeparator());
      sb.append("QAUGDBINDV");

      String SQL = sb.toString();

      AcsLogUtil.logFine("Select Number of Distinct Values for Index = "+SQL);

      ResultSet rs = null;

      try {
        Statement stmt = env.getConnection().createStatement();
        rs = stmt.executeQuery(SQL);
        // With no row the cache stays null, and the next call reruns the command.
        if (rs.next()) {m_numbDistinctValues = rs.getString(1).trim();}
      }
      finally
      {
        Utils.closeRSandStmt(rs);
      }
    }

    return m_numbDistinctValues;
  }

  /**
   * A value set here is written into the WITH ... DISTINCT VALUES clause, mapped as in
   * getIndexScript.
   */
  public void setNumbDistinctValues(String sNumbDistinctValues)
  {
    m_numbDistinctValues = sNumbDistinctValues;
  }

  public String getPageSize()
  {
    // Returns the cached value without contacting the system, so it may be null.
    return m_pageSize;
  }

  public String getPageSize(DBEnvironment env) throws Exception
  {
    // Page size is read only from V5R4 on and never for encoded vector indexes; in those cases
    // null is returned and nothing is cached. getIndexType must already be set, because its result
    // is dereferenced here.
    if (env.atVRMOrHigher(Constants.V5R4M0) &&
        !getIndexType().equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR))) {
      if (m_pageSize == null) {
        StringBuilder sb = new StringBuilder();

        // dspfd FILE(QGPL/TAB_RCR_DN1) TYPE(*ATR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINPS) OUTMBR(*FIRST *REPLACE)
        sb.append("DSPFD FILE(");
        sb.append(m_systemSchema.toClParameter());
        sb.append("/");
        sb.append(m_systemName.toClParameter());
        sb.append(")");
        sb.append(" ");
        sb.append("TYPE(*ATR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINPS) OUTMBR(*FIRST *REPLACE)");
        Utils.runClCommandOnJdbcConnection(sb.toString(), env);

        sb.setLength(0);
        sb.append("SELECT LGAPGS FROM QTEMP");
        sb.append(env.getSeparator());
        sb.append("QAUGDBINPS");

        String SQL = sb.toString();

        AcsLogUtil.logFine("Select page size for Index = "+SQL);

        ResultSet rs = null;

        try {
          Statement stmt = env.getConnection().createStatement();
          rs = stmt.executeQuery(SQL);
          // setPageSize maps the raw code, so "0" is cached as the KEY_LENGTH text and "-1" as
          // NOT_APPLICABLE.
          if (rs.next()) {setPageSize(rs.getString(1).trim());}
        }
        finally
        {
          Utils.closeRSandStmt(rs);
        }
      }

          return m_pageSize;
    }
    else // pre-V5R4 or encoded vector index
    {
          return null;
    }
  }

    /**
     * Accepts either an internal code or an already-localized text and returns the display text,
     * so applying it twice gives the same result. Example: " 16 " trims to "16" and yields the 16K
     * text, "-1" yields NOT_APPLICABLE, the DEFAULT text passes through unchanged, and anything
     * else is logged and becomes UNKNOWN.
     */
    public static String getPageSizeForDisplay(String pageSizeInternal)
    {
        if (pageSizeInternal == null)
        {
            return null;
        }

        // Each text is looked up once per call and then used in both comparisons of its branch
        // below.
        final String MRI_8K = Utils.mri(AcsMriKeys_db.PAGE_SIZE_8K);
        final String MRI_16K = Utils.mri(AcsMriKeys_db.PAGE_SIZE_16K);
        final String MRI_32K = Utils.mri(AcsMriKeys_db.PAGE_SIZE_32K);
        final String MRI_64K = Utils.mri(AcsMriKeys_db.PAGE_SIZE_64K);
        final String MRI_128K = Utils.mri(AcsMriKeys_db.PAGE_SIZE_128K);
        final String MRI_256K = Utils.mri(AcsMriKeys_db.PAGE_SIZE_256K);
        final String MRI_512K = Utils.mri(AcsMriKeys_db.PAGE_SIZE_512K);
        final String MRI_NOT_APPLICABLE = Utils.mri(AcsMriKeys_db.NOT_APPLICABLE);
        final String MRI_KEY_LENGTH = Utils.mri(AcsMriKeys_db.KEY_LENGTH);

        String ret = null;
        String val = pageSizeInternal.trim();

        if (val.equals(PAGESIZE_INTERNAL_8) || val.equals(MRI_8K))
        {
            ret = MRI_8K;
        }
        else if (val.equals(PAGESIZE_INTERNAL_16) || val.equals(MRI_16K))
        {
            ret = MRI_16K;
        }
        else if (val.equals(PAGESIZE_INTERNAL_32) || val.equals(MRI_32K))
        {
            ret = MRI_32K;
        }
        else if (val.equals(PAGESIZE_INTERNAL_64) || val.equals(MRI_64K))
        {
            ret = MRI_64K;
        }
        else if (val.equals(PAGESIZE_INTERNAL_128) || val.equals(MRI_128K))
        {
            ret = MRI_128K;
        }
        else if (val.equals(PAGESIZE_INTERNAL_256) || val.equals(MRI_256K))
        {
            ret = MRI_256K;
        }
        else if (val.equals(PAGESIZE_INTERNAL_512) || val.equals(MRI_512K))
        {
            ret = MRI_512K;
        }
        else if (val.equals(PAGESIZE_DSPFD_MINUS_1) || val.equals(MRI_NOT_APPLICABLE))
        {
            ret = MRI_NOT_APPLICABLE;
        }
        else if (val.equals(PAGESIZE_DSPFD_0) || val.equals(MRI_KEY_LENGTH))
        {
            ret = MRI_KEY_LENGTH;
        }
        else if (val.equals(Utils.mri(AcsMriKeys_db.DEFAULT)))
        {
            ret = val;
        }
        else
        {
            AcsLogUtil.logFine("Invalid index page size value: "+val);
            ret = Utils.mri(AcsMriKeys_db.UNKNOWN);
        }

        return ret;
    }

    /**
     * Reverse of getPageSizeForDisplay for the numeric sizes: "8" and the 8K text both give "8".
     * The DSPFD codes are not kept as codes but become the NOT_APPLICABLE and KEY_LENGTH texts,
     * and DEFAULT stays as it is.
     */
    private static String getPageSizeInternal(String pageSizeForDisplay)
    {
        if (pageSizeForDisplay == null)
        {
            return null;
        }

        String ret = null;
        String val = pageSizeForDisplay.trim();

        // Input that is blank after trimming leaves ret null, so setPageSize("  ") clears the page
        // size.
        if (val.length() > 0)
        {
            if (val.equals(PAGESIZE_INTERNAL_8) || val.equals(Utils.mri(AcsMriKeys_db.PAGE_SIZE_8K)))
            {
                ret = PAGESIZE_INTERNAL_8;
            }
            else if (val.equals(PAGESIZE_INTERNAL_16) || val.equals(Utils.mri(AcsMriKeys_db.PAGE_SIZE_16K)))
            {
                ret = PAGESIZE_INTERNAL_16;
            }
            else if (val.equals(PAGESIZE_INTERNAL_32) || val.equals(Utils.mri(AcsMriKeys_db.PAGE_SIZE_32K)))
            {
                ret = PAGESIZE_INTERNAL_32;
            }
            else if (val.equals(PAGESIZE_INTERNAL_64) || val.equals(Utils.mri(AcsMriKeys_db.PAGE_SIZE_64K)))
            {
                ret = PAGESIZE_INTERNAL_64;
            }
            else if (val.equals(PAGESIZE_INTERNAL_128) || val.equals(Utils.mri(AcsMriKeys_db.PAGE_SIZE_128K)))
            {
                ret = PAGESIZE_INTERNAL_128;
            }
            else if (val.equals(PAGESIZE_INTERNAL_256) || val.equals(Utils.mri(AcsMriKeys_db.PAGE_SIZE_256K)))
            {
                ret = PAGESIZE_INTERNAL_256;
            }
            else if (val.equals(PAGESIZE_INTERNAL_512) || val.equals(Utils.mri(AcsMriKeys_db.PAGE_SIZE_512K)))
            {
                ret = PAGESIZE_INTERNAL_512;
            }
            else if (val.equals(Utils.mri(AcsMriKeys_db.DEFAULT)))
            {
                ret = val;
            }
            else if (val.equals(PAGESIZE_DSPFD_MINUS_1) || val.equals(Utils.mri(AcsMriKeys_db.NOT_APPLICABLE)))
            {
                ret = Utils.mri(AcsMriKeys_db.NOT_APPLICABLE);
            }
            else if (val.equals(PAGESIZE_DSPFD_0) || val.equals(Utils.mri(AcsMriKeys_db.KEY_LENGTH)))
            {
                ret = Utils.mri(AcsMriKeys_db.KEY_LENGTH);
            }
            else
            {
                // Unlike the display mapping, unknown input here becomes DEFAULT, which keeps
                // PAGESIZE out of the generated statement.
                AcsLogUtil.logFine("Invalid index page size value: "+val);
                ret = Utils.mri(AcsMriKeys_db.DEFAULT);
            }
        }

        return ret;
    }

  public void setPageSize(String sPageSize)
  {
        // Every stored page size passes through this mapping, so the field never holds the raw "0"
        // or "-1" codes.
        m_pageSize = getPageSizeInternal(sPageSize);
  }

  public SortSequence getSortSequence()
  {
    return m_sortSequence;

  }

  public void setSortSequence(SortSequence sortSequence)
  {
    m_sortSequence = sortSequence;
  }

  public SortSequence retrieveSortSequence(DBEnvironment env ) throws Exception
  {
    // The attributes are always re-read from the system.
    getLogicalFileAttributes(env);
    // Each call also overwrites m_pageSize from the same outfile row, as a side effect of
    // getLogicalFileAttributes.
    return m_sortSequence;
  }

  /**
   * Reads page size and sort sequence from the *ATR outfile; it writes the same QTEMP/QAUGDBINPS
   * outfile that getPageSize uses, replaced on each run.
   */
  private void getLogicalFileAttributes(DBEnvironment env) throws Exception
  {
    // dspfd FILE(QGPL/TAB_RCR_DN1) TYPE(*ATR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINPS) OUTMBR(*FIRST *REPLACE)

    StringBuilder sb = new StringBuilder();
    sb.append("DSPFD FILE(");
    sb.append(m_systemSchema.toClParameter());
    sb.append("/");
    sb.append(m_systemName.toClParameter());
    sb.append(")");
    sb.append(" ");
    sb.append("TYPE(*ATR) FILEATR(*LF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBINPS) OUTMBR(*FIRST *REPLACE)");

    Utils.runClCommandOnJdbcConnection(sb.toString(), env);

    // SELECT LGAPGS, LGSSEQ, LGSSLB FROM QTEMP.QAUGDBINPS
    sb = new StringBuilder(250);
    sb.append("SELECT ");

    // Both branches select a first column, so the sort sequence name and schema stay at positions
    // 2 and 3 for the reads below.
    if (env.atVRMOrHigher(Constants.V5R4M0))
    {
      sb.append("LGAPGS, ");
    }
    else
    {
      // Before V5R4 the page size is reported as -1 (PAGESIZE_DSPFD_MINUS_1), i.e. not applicable.
      sb.append("'");
      sb.append(PAGESIZE_DSPFD_MINUS_1);
      sb.append("'");
      sb.append(" AS LGAPGS, ");
    }

    sb.append("LGSSEQ, LGSSLB FROM QTEMP" + env.getSeparator() + "QAUGDBINPS");

    String SQL = sb.toString();

    AcsLogUtil.logFine("Select attributes for Index = "+SQL);

    ResultSet rs = null;

    try {
      Statement stmt = env.getConnection().createStatement();
      rs = stmt.executeQuery(SQL);

      if (rs.next())
      {
        // On releases before V5R4 this is the literal "-1", which setPageSize turns into the
        // NOT_APPLICABLE text.
        setPageSize(rs.getString(1).trim());
        String sortSequenceName = rs.getString(2);
        String sortSequenceSchema = rs.getString(3);
        AcsLogUtil.logFine("SortSeq and SortSeqSchema" + sortSequenceSchema + env.getSeparator() +
                                   sortSequenceName);
        // Replaces any sort sequence set earlier with the one the system reports.
        m_sortSequence = new SortSequence(sortSequenceName,sortSequenceSchema, env);
      }
    }
    finally
    {
      Utils.closeRSandStmt(rs);
    }
  }

  public void setIndexSpanning(String value)
  {
    // Accepts null, which makes getIndexScript build the index over a temporary alias.
    m_isSpanningIndex = value;
  }

  public String getIndexSpanning()
  {
    return m_isSpanningIndex;
  }

  public void setWhereClause(String value)
  {
    // Null or blank clauses are stored as null, and getIndexScript tests for null to leave out the
    // WHERE part.
    if ((value == null) || (value.trim().length()<=0))
    {
      m_sWhereClause=null;
    }
    else
    {
      m_sWhereClause = value;
    }

  }

  public String getWhereClause()
  {
    return m_sWhereClause;
  }

  public void setIncludeAggregates(boolean b)
  {
    m_bIncludeAggregates = b;
  }

  public boolean isIncludeAggregates()
  {
        return m_bIncludeAggregates;
  }

  public void setAggregates(String s)
  {
    m_aggregates = s;
  }

  public String getAggregates()
  {
    return m_aggregates;
  }

  public void setClone(Index indexClone)
  {
    // Setting a clone switches getIndexScript from creating the index to altering it.
    m_clonedIndex = indexClone;
  }

  public Index getClone()
  {
    return m_clonedIndex;
  }

  /**
   * setTableType
   *
   * @param pTableType the table type
   */
  public void setTableType( String pTableType)
  {
    m_tableType = pTableType;
  }

  /**
   * getTableType
   *
   * @return String
   */
  public String getTableType()
  {
          return m_tableType;
  }

  public void setRecordFormat(SystemIdentifier recordFormatNameObj, int nRecordFormatContent, SQLIdentifier[] recordFormatColumns)
  {
    // Keeps the three fields consistent for the chosen content. Example: custom content (3) with a
    // null or empty column array is stored as default (0) with no name, so no RCDFMT clause is
    // generated. Content 1 or 2 discards any columns passed in. An unknown number goes through the
    // default branch and is stored as given.
    switch (nRecordFormatContent) {
       case RECORD_FORMAT_KEYS_ONLY:
       case RECORD_FORMAT_ALL_TABLE_COLUMNS_AND_EXPRESSIONS:
         m_recordFormatNameObj = recordFormatNameObj;
         m_nRecordFormatContent = nRecordFormatContent;
         m_recordFormatColumns = null; // N/A for these record format content values (1, 2)
         break;

       case RECORD_FORMAT_CUSTOM_TABLE_COLUMNS:
         if ((recordFormatColumns != null) && (recordFormatColumns.length > 0)) {
           m_recordFormatNameObj = recordFormatNameObj;
           m_nRecordFormatContent = nRecordFormatContent;
           m_recordFormatColumns = recordFormatColumns; // One or more table columns and/or expressions...
         }
         else {
           m_recordFormatNameObj = null; // no columns given: fall back to the default format
           m_nRecordFormatContent = RECORD_FORMAT_DEFAULT_FOR_SQL;
           m_recordFormatColumns = null;
         }
         break;

       case RECORD_FORMAT_DEFAULT_FOR_SQL:
       default:
         m_recordFormatNameObj = null;
         m_nRecordFormatContent = nRecordFormatContent;
         m_recordFormatColumns = null;
         break;
    }
  }

  public String getDisplayType()
  {
    return Utils.mri(AcsMriKeys_db.INDEX);
  }

  public Script getScript(DBEnvironment env)
  {
    // The verbose call always takes the single-script path in getScript, so element 0 holds the
    // full index script and no procedure wrapper is built.
    return getScript(true, env)[0];
  }

  private Script getIndexScript(boolean verbose, DBEnvironment env)
  {
    // Operations are added in execution order: alias creation if any, the CREATE, an optional
    // CHGLF, the alias drop, an optional system-name rename, then the CHGLF for a clone's changed
    // attributes, and last the label. Any exception is logged and stored in the script, which is
    // still returned with the operations added before the failure.
    Script script = new Script();

    try
    {
      String qualifiedNameForSQL = getQualifiedNameForSQL(env);
      String qualifiedDisplayName = getQualifiedDisplayName(env);

      StringBuilder sb = new StringBuilder(250);

      // A new index gets a full CREATE; with a clone set, this whole block is skipped and only the
      // differences are scripted below.
      if (m_clonedIndex == null)
      {
        Alias alias = null;
        // With no spanning value, the index is built over a temporary alias in QTEMP that points
        // at the table and its partition.
        if (m_isSpanningIndex == null)
        {
          // create the alias

          SQLIdentifier aliasName;

          try
          {
            // The alias name is derived from the table name with ALIAS_FOR_; if NameFactory
            // rejects it with a NameException, the table name itself is used.
            aliasName = NameFactory.bookendName
              ("ALIAS_FOR_", getTableName(), null);
          }
          catch (NameException e)
          {
            aliasName = getTableName();
          }

          alias = DbObjectFactory.createAlias(aliasName,
              NameConstants.QTEMP, "ALIASTB"); // System name is irrelevant: alias will never be permanent.

          alias.setAliasedObjectName(getTableName());
          alias.setAliasedObjectSchema(getTableSchema());
          alias.setAliasedObjectPartition(m_tablePartition);
        }
        // The localized type text selects the CREATE form; a type other than these four appends no
        // CREATE keyword.
        if (m_indexType.equals(Utils.mri(AcsMriKeys_db.NOT_UNIQUE))) {sb.append("CREATE INDEX ");}
            else if (m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR))) {sb.append("CREATE ENCODED VECTOR INDEX ");}
        else if (m_indexType.equals(Utils.mri(AcsMriKeys_db.UNIQUE))) {sb.append("CREATE UNIQUE INDEX ");}
        else if (m_indexType.equals(Utils.mri(AcsMriKeys_db.UNIQUE_WHERE_NOT_NULL))) {sb.append("CREATE UNIQUE WHERE NOT NULL INDEX ");}
        sb.append(qualifiedNameForSQL);

        // From V7R1 the system name goes into the CREATE itself, but only when it was not
        // generated and differs from the SQL name; older releases get a separate RENAME INDEX
        // further down.
        if ((env.atVRMOrHigher(Constants.V7R1M0)) &&
            (! (m_systemName instanceof SystemGeneratedIdentifier)) &&
            (! m_systemName.equals(m_name))) {
            sb.append(" FOR SYSTEM NAME ");
            sb.append(m_systemName.toSqlObjectReference());
        }

        sb.append(" ON ");
        // The ON target is the base table, or the alias created above when no spanning value is
        // set.
        if (m_isSpanningIndex != null)
        {
          sb.append(DbObjectFactory.createTable(getTableName(),
              getTableSchema(), getSystemTableName(), getSystemTableSchema()).getQualifiedNameForSQL(env));
        }
        else
        {
          sb.append(alias.getQualifiedNameForSQL(env));
        }

        sb.append(" (");

        // Each key element is written as a column name. A derived IndexKeyElement is written as
        // its expression, followed by an AS name and a FOR COLUMN system name, each skipped when
        // that name was generated. Every element ends with its order keyword.
        for (int i=0; i < m_key.size(); i++)
        {
          KeyElement ke = m_key.elementAt(i);
          AcsLogUtil.logFine("Index key element is instanceof " + ke.getClass().getName());

          if (i > 0) {sb.append(", ");}

          if (ke instanceof IndexKeyElement) {
            IndexKeyElement ike = (IndexKeyElement)ke;

            if (ike.isDerived()) {
              sb.append(ike.getExpression());
              if (!(ike.getKeyName() instanceof SQLGeneratedIdentifier)) {
                sb.append(" AS ");
                sb.append(ike.getKeyName().toSqlObjectReference());
              }
              if (!(ike.getSystemKeyName() instanceof SystemGeneratedIdentifier)) {
                sb.append(" FOR COLUMN ");
                sb.append(ike.getSystemKeyName().toSqlObjectReference());
              }
            }
            else {sb.append(ike.getKeyName().toSqlObjectReference());}
          }
          else {sb.append(ke.getColumnName().toSqlObjectReference());}
          sb.append(" ");

          sb.append(ke.getOrder().getOrderKeyword());
        }
        sb.append(")");


        // A stored clause gets the WHERE keyword only if it does not already begin with "WHERE "
        // in any letter case. Example: "QTY > 0" becomes " WHERE QTY > 0", while "where QTY > 0"
        // is appended unchanged.
        if (m_sWhereClause != null)
        {
          sb.append(" ");
          //have to check that where is not already declared.
          if (m_sWhereClause.length() > 0)
          {
            if (!m_sWhereClause.regionMatches(true, 0, "WHERE ", 0, 6))
            {
              sb.append("WHERE ");
            }
          }
          sb.append(m_sWhereClause);
        }

        // NOT_SPECIFIED adds no clause. Each range text maps to its upper bound, and the text for
        // more than 65535 maps to 2147483647, which is Integer.MAX_VALUE; for example, the
        // 1-to-255 text gives WITH 255 DISTINCT VALUES. Any other value, such as a count read from
        // DSPFD, is written as it is.
        if (!(m_numbDistinctValues.equals(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED))))
        {
        if (m_numbDistinctValues.equals(Utils.mri
                                         (AcsMriKeys_db.VALUE_RANGE_X_TO_Y, 1, 255)))
          {
            sb.append(" WITH 255 DISTINCT VALUES");
          }
          else if (m_numbDistinctValues.equals(Utils.mri
                                         (AcsMriKeys_db.VALUE_RANGE_X_TO_Y, 256, 65535)))
          {
            sb.append(" WITH 65535 DISTINCT VALUES");
          }
          else if (m_numbDistinctValues.equals(Utils.mri(AcsMriKeys_db.GREATER_THAN_65535)))
          {
            sb.append(" WITH 2147483647 DISTINCT VALUES");
          }
          else
          {
            sb.append(" WITH "+m_numbDistinctValues+" DISTINCT VALUES");
          }
        }

        // Only non-EVI (non-Encoded vector index) index types support page size...
        if ((m_pageSize != null) &&
            (! m_pageSize.equals(Utils.mri(AcsMriKeys_db.DEFAULT))) &&
            (! m_pageSize.equals(Utils.mri(AcsMriKeys_db.KEY_LENGTH))) &&
            (! m_pageSize.equals(Utils.mri(AcsMriKeys_db.NOT_APPLICABLE))) &&
            (! m_pageSize.equals("64")) &&
            env.atVRMOrHigher(Constants.V5R4M0)         &&
            !m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR))) {
          // Reached only for an explicit size other than 64, on V5R4 or later, for an index that
          // is not an encoded vector index. So "128" yields PAGESIZE(128), while "64" and the
          // DEFAULT, KEY_LENGTH and NOT_APPLICABLE texts produce no clause.
          sb.append(" PAGESIZE(");
          sb.append(m_pageSize);
          sb.append(")");
        }

        // Partitioning clause (V5R3 and later)
        if (env.atVRMOrHigher(Constants.V5R3M0))
        {
          // The alias must exist before the CREATE runs, so its script is appended here, ahead of
          // the CREATE operation added further down. A spanning value of Y matches neither test
          // below and adds no partition clause.
          if (m_isSpanningIndex == null)
          { // create the partitioned alias the index is built over
            script.append(alias.getScript(env));
          }
          else if (m_isSpanningIndex.equals("YES"))
          {
            sb.append(" NOT PARTITIONED");
          }
          else if (m_isSpanningIndex.equals("NO"))
          {
            sb.append(" PARTITIONED");
          }
        }

        // INCLUDE applies only to encoded vector indexes, from V7R1, with aggregates enabled;
        // m_aggregates is inserted verbatim.
        if (env.atVRMOrHigher(Constants.V7R1M0) &&
            (m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR))) && m_bIncludeAggregates)
        {
          sb.append(" INCLUDE(");
          sb.append(m_aggregates);
          sb.append(") ");
        }

        if (env.atVRMOrHigher(Constants.V6R1M0) &&
            ! m_indexType.equals(Utils.mri(AcsMriKeys_db.ENCODED_VECTOR))) { // EVI not supported
          // The RCDFMT clause uses the name stored by setRecordFormat; custom columns are joined
          // with commas, and null entries are skipped.
          switch(m_nRecordFormatContent) {
            case RECORD_FORMAT_KEYS_ONLY:
              sb.append(" RCDFMT ");
              sb.append(m_recordFormatNameObj.toSqlObjectReference());
              sb.append(" ADD KEYS ONLY");
              break;

            case RECORD_FORMAT_ALL_TABLE_COLUMNS_AND_EXPRESSIONS:
              sb.append(" RCDFMT ");
              sb.append(m_recordFormatNameObj.toSqlObjectReference());
              sb.append(" ADD ALL COLUMNS");
              break;

            case RECORD_FORMAT_CUSTOM_TABLE_COLUMNS:
              sb.append(" RCDFMT ");
              sb.append(m_recordFormatNameObj.toSqlObjectReference());
              sb.append(" ADD ");
              for(int i = 0; i < m_recordFormatColumns.length; i++) {
                SQLIdentifier re = m_recordFormatColumns[i];
                if (re != null) {
                  if (i > 0)
                    sb.append(", ");
                  sb.append(re.toSqlObjectReference());
                }
              }
              break;

            case RECORD_FORMAT_DEFAULT_FOR_SQL:
            default:
              break;
          }
        }

        // From V7R1 the media preference clause is always written, and from V7R2 the
        // keep-in-memory clause; when the flags are false they are written as ANY and NO.
        if (env.atVRMOrHigher(Constants.V7R1M0)) {
           sb.append(m_bMediaPreferenceSSD?" UNIT SSD ":" UNIT ANY ");
        }

        if (env.atVRMOrHigher(Constants.V7R2M0)) {
           sb.append(m_bKeepInMemory?" KEEP IN MEMORY YES ":" KEEP IN MEMORY NO ");
        }

        StringBuilder commentBuffer = new StringBuilder(250);
        commentBuffer.append(Utils.mri(AcsMriKeys_db.CREATING_OBJECT,qualifiedDisplayName,getDisplayType()));

        // The expected sort sequence is noted in the comment only for verbose scripts; on the
        // non-verbose path, getScript applies it through a procedure instead.
        if (verbose && (getSortSequence() != null) && !getSortSequence().isJob())
        {
          commentBuffer.append("\n");
          commentBuffer.append(Utils.mri(AcsMriKeys_db.EXPECTED_SORT_SEQUENCE,
                                         getSortSequence().toScriptComment()));
        }

        script.add(
	  new ScriptOperation(
	    Script.ADD_INDEX,
	    Script.SQL_STATEMENT,
	    sb.toString(),
	    true,
	    commentBuffer.toString(),
	    env)
	);

        // At exactly V7R1 the KEEP IN MEMORY clause is not written, so the setting is applied
        // afterwards with CHGLF on the system name, and only when that name was not generated.
        if (env.atExactVRM(Constants.V7R1M0) &&
            m_bKeepInMemory )
        {
          if (!(getSystemName() instanceof SystemGeneratedIdentifier)) {
            StringBuilder sbm = new StringBuilder(250);

            // CHGLF FILE(QIWA1/SEC_DSS_LF3) KEEPINMEM(*YES)

            sbm.append("CHGLF FILE(");
            sbm.append(getSystemSchema().toClParameter());
            sbm.append("/");
            sbm.append(getSystemName().toClParameter());
            sbm.append(") KEEPINMEM(*YES)");

            commentBuffer.setLength(0);
            String smh = Utils.mri(AcsMriKeys_db.SETTING_MEMORY_PREFERENCE_FOR, qualifiedDisplayName);
            commentBuffer.append(smh);

            script.add(new ScriptOperation(Script.ALTER_INDEX, Script.CL_COMMAND,
                                                sbm.toString(), true, commentBuffer.toString(),env));
          }
        }
        // ensure that alias is dropped
        if ((m_isSpanningIndex == null) && env.atVRMOrHigher(Constants.V5R3M0))
        {
          // Marks the same alias object for DROP and appends its script, so the alias is removed
          // after the index is created.
          alias.setState(State.DROP);
          script.append(alias.getScript(env));
        }

        // Don't execute system name change for V7R1M0+
        if ((env.atVRMOrHigher(Constants.V7R1M0)) == false &&
            (! (getSystemName() instanceof SystemGeneratedIdentifier)) && !getSystemName().equals(getName()))
        {
          // sb is cleared and reused here; the CREATE text was already copied into its operation
          // by toString.
          sb.setLength(0);
          sb.append("RENAME INDEX ");
          sb.append(qualifiedNameForSQL);
          sb.append(" TO SYSTEM NAME ");
          sb.append(getSystemName().toSqlObjectReference());

          commentBuffer.setLength(0);
          String smh = Utils.mri(AcsMriKeys_db.SETTING_SYSTEM_NAME,
              getSystemName().toSqlObjectReference(), qualifiedDisplayName);
          commentBuffer.append(smh);

          script.add(new ScriptOperation(Script.SET_TABLE_SYSTEM_NAME, Script.SQL_STATEMENT,
                                              sb.toString(), true, commentBuffer.toString(),env));
        }
      }

      // if this index is a clone?  If yes then compare stored object to the cloned object and deal with differences
      if ((m_clonedIndex != null) && env.atVRMOrHigher(Constants.V7R1M0)) {
         // Each flag is true only when this object and the clone disagree, so the CHGLF names just
         // the changed parameters. Example: SSD on here and off in the clone, with memory the same
         // in both, gives UNIT(*SSD) alone.
         boolean bSsdSet = isMediaPreferenceSSD() != m_clonedIndex.isMediaPreferenceSSD();
         boolean bKeepInMem = isKeepInMemory() != m_clonedIndex.isKeepInMemory();

         if (bSsdSet || bKeepInMem) {
           StringBuilder sbm = new StringBuilder(250);

           sbm.append("CHGLF FILE(");
           sbm.append(getSystemSchema().toClParameter());
           sbm.append("/");
           sbm.append(getSystemName().toClParameter());
           sbm.append(") ");

           if (bSsdSet) {
              sbm.append("UNIT(");
              sbm.append(isMediaPreferenceSSD()?"*SSD":"*ANY");
              sbm.append(")");
              sbm.append(" ");
           }

           if (bKeepInMem) {
              sbm.append("KEEPINMEM(");
              sbm.append(isKeepInMemory()?"*YES":"*NO");
              sbm.append(")");
              sbm.append(" ");
           }

           script.add(new ScriptOperation(Script.ALTER_INDEX, Script.CL_COMMAND,
               sbm.toString(), true, Utils.mri(AcsMriKeys_db.ALTERING_OBJECT,qualifiedDisplayName,getDisplayType()),env));
         }
      }

      // A label is written for a new index with non-empty text, or for a clone whose non-null text
      // differs from this one; the text is escaped by formatLiteralValueForCommand.
      if ((m_clonedIndex == null && m_text != null && !m_text.equals("")) ||
          (m_clonedIndex != null && m_clonedIndex.getText() != null &&
           !(m_clonedIndex.getText().equals(m_text)))  ){
        sb.setLength(0);
        sb.append("LABEL ON INDEX "+qualifiedNameForSQL+" IS '");
        sb.append(Utils.formatLiteralValueForCommand(m_text)+"'");
        String smh = Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR,qualifiedDisplayName);

        // A label on a new index is tagged INDEX_LABEL; a changed label on a clone is tagged
        // INDEX_LABEL_CHANGED.
        script.add(new ScriptOperation((m_clonedIndex == null && ! getText().equals("")) ?
            Script.INDEX_LABEL : Script.INDEX_LABEL_CHANGED,
            Script.SQL_STATEMENT,
            sb.toString(), true, smh,env));
      }
    }
    catch (Exception e)
    {
      Utils.logException("Exception getting index script: ", e);
      script.putExceptionLog(e);
    }
    // we return a raw script - leaving it to the caller to decide what to do with it
    // this is so the caller can chose to not submit the script or just append it to something else.
    return script;
  }

  public Script[] getScript(boolean verbose,DBEnvironment env)
  {
      Script[] ret = null;

      // Returns a two-element array. When cloning, when verbose, or when the sort sequence is
      // missing or is the job's, element 0 is the index script and element 1 is null. Otherwise
      // the index script is placed inside a temporary SQL procedure whose SET OPTION clause
      // carries the sort sequence; element 0 creates, grants and calls that procedure, and element
      // 1 drops it.
      if ((m_clonedIndex != null) || verbose || (getSortSequence() == null) || getSortSequence().isJob())
      {
          Script script = getIndexScript(verbose,env);

          if (script != null)
          {
               ret = new Script[] {script, null};
          }
      }
      else // unverbose case with expected sort sequence...
      {
          Script script = getIndexScript(verbose,env);

          if (script == null)
          {
              return null;
          }

          StringBuilder sb = new StringBuilder(250);

          sb.append("CREATE PROCEDURE ");

          SystemIdentifier sys_schema = getSystemSchema();

          // The procedure goes in the index's system schema, except that QTEMP is replaced by
          // QUSRSYS.
          if (sys_schema.equals(NameConstants.QTEMP))
          {
              sys_schema = NameConstants.QUSRSYS;
          }

          SQLIdentifier sql_name;

          try
          {
              // A generated unique suffix keeps the procedure name distinct; if the name cannot be
              // built, the index's own SQL name is used.
              sql_name = NameFactory.createSQLIdentifier(
                "QAUGDBIXCREATE_"
                + Utils.generateUniqueString(),
                NameOrigin.HARD_CODED.SQL_ORDINARY);
          }
          catch (Exception e)
          {
              sql_name = getName();
          }

          String stored_proc_name = NameTools.formatObjectNameForSQL(sql_name, sys_schema, env);

          sb.append(stored_proc_name);
          sb.append("() LANGUAGE SQL NOT DETERMINISTIC MODIFIES SQL DATA CALLED ON NULL INPUT ");
          sb.append(getSortSequence().toSetOptionClause());
          // The whole index script, as rendered by Script.toString, becomes the procedure body, so
          // it runs under the sort sequence from the SET OPTION clause.
          sb.append("\nBEGIN " + script.toString() + " END");

          Script pd_script = new Script(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT,
                                                                 sb.toString(), true,
                                                                 Utils.mri(AcsMriKeys_db.CREATING_PROCEDURE_FOR_SET_OPTION), env));

          pd_script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT,
                                                 "GRANT ALL ON PROCEDURE " + stored_proc_name + " TO PUBLIC", true, "", env));

          pd_script.add(new ScriptOperation(Script.ADD_INDEX, Script.SQL_STATEMENT,
                                                 "CALL " + stored_proc_name, true, "", env));

          // The drop is returned as the second element, so the caller chooses when to remove the
          // procedure after the call.
          Script dr_script = new Script(new ScriptOperation(Script.ADD_INDEX, Script.SQL_STATEMENT,
                                                                 "DROP PROCEDURE " + stored_proc_name, true,
                                                                 Utils.mri(AcsMriKeys_db.DELETING_OBJECT, stored_proc_name,
                                                                 Utils.mri(AcsMriKeys_db.PROCEDURE)), env));


          ret = new Script[] {pd_script, dr_script};
      }

      return ret;
  }

  public boolean delete(DeleteOption cascade, DBEnvironment env) throws NotFoundException, NameException, SQLException
  {
      // Runs DROP INDEX at once instead of returning a script, and returns the result of execute;
      // the statement is the same for every DeleteOption value.
      StringBuilder sb = new StringBuilder(250);

      sb.append("DROP INDEX ");
      sb.append(getQualifiedNameForSQL(env));

      Script script = new Script(new ScriptOperation(Script.DROP_INDEX, Script.SQL_STATEMENT, sb.toString(), true,
                                                     Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(env), getDisplayType()), env));

      return script.get(0).execute();
  }

  public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException
  {
    // Checks that the index still exists by listing indexes for this object; an empty list throws
    // NotFoundException.
    if (DbObjectList.getIndexes(env, this, null, null, null).isEmpty())
    {
      throw new NotFoundException(this, env);
    }
  }
}
