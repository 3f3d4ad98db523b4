/*
 * Models a source physical file and one of its members, records what is known about them on the
 * host, and turns that into CL commands. retrieveData runs DSPFD and DSPFFD into QTEMP outfiles,
 * then queries those outfiles over the JDBC connection. This confirms the file is a source file
 * and gives its text field length and CCSID; it then checks authority to the member and reads its
 * text. The existence flags this sets, together with the text-changed flag set by setMemberText,
 * decide which of CRTSRCPF, ADDPFM and CHGPFM getScript emits, so retrieveData should run before
 * getScript. Changing the file or library clears both existence flags, and changing the member
 * clears the member flag.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;
import com.ibm.ui.framework.IllegalUserDataException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Stores information about the source physical file member
 */
public class SourcePhysicalFileMember
    extends DataObject
    implements Constants
{

   /**
    * System name constructor
    * @param systemName            - file
    * @param systemSchema          - library
    * @param member                - member
    */
   public SourcePhysicalFileMember(SystemIdentifier systemName,
                                   SystemIdentifier systemSchema,
                                   SystemIdentifier member)
   {
      // Delegates with a null SQL name and schema, so only the system identifiers are set.
      this(null, null, systemName, systemSchema, member); 
   }

   /**
    * setMember also marks the member as not yet known to exist, so getScript emits ADDPFM until
    * retrieveData confirms it.
    */
   public SourcePhysicalFileMember(SQLIdentifier    sqlName,   
                                   SQLIdentifier    sqlSchema,
                                   SystemIdentifier systemName,
                                   SystemIdentifier systemSchema,
                                   SystemIdentifier member)
   {
      super(sqlName, sqlSchema, systemName, systemSchema);
      setMember(member);
   }
   
   /**
    * A different file means earlier checks no longer apply, so both flags are cleared and the next
    * getScript emits CRTSRCPF and ADDPFM unless retrieveData runs again.
    */
   @Override
   public void setSystemName(SystemIdentifier sSystemName)
   {
     m_bSrcpfMemberExists = false;
     m_bSrcpfExists = false;
     super.setSystemName(sSystemName);
   }

   /**
    * Same reset as setSystemName, since a different library may hold a different file.
    */
   @Override
   public void setSystemSchema(SystemIdentifier sSystemSchema)
   {
     m_bSrcpfMemberExists = false;
     m_bSrcpfExists = false;
     super.setSystemSchema(sSystemSchema);
   }

   /**
    * sets the member name of this file as a system name
    */
   public void setMember(SystemIdentifier member)
   {
     // Only the member flag is cleared; the file is unchanged, so a file already known to exist is
     // not recreated.
     m_bSrcpfMemberExists = false;
     m_member = member;
   }

   /**
    * returns the member name of this file as a system name
    */
   public SystemIdentifier getMember()
   {
     return m_member;
   }

   /**
    * returns the CL commands that create or update this member, or null if none are needed
    */
   public Script getScript(DBEnvironment env)
   {
     // Commands are added in dependency order: the file must exist before ADDPFM, and the member
     // before CHGPFM.
     Script commands = new Script();

     if (!m_bSrcpfExists)
     {
       StringBuilder command = new StringBuilder(250);
       command.append("CRTSRCPF FILE(");
       command.append(NameTools.formatObjectNameForCLCommand(getSystemName(), getSystemSchema()));
       command.append(")");
       command.append(" ");

       // RCDLEN adds 12 bytes to the source data length for the sequence-number and date fields
       // that prefix each source record, so the default length of 80 emits RCDLEN(92). A length of
       // 0 or less omits both RCDLEN and SIZE.
       if (m_nSourceDataLength > 0)
       {
         command.append("RCDLEN(");
         command.append(m_nSourceDataLength + 12);
         command.append(")");
         command.append(" SIZE(*NOMAX)");
         command.append(" ");
       }

       // CCSID is omitted while it is still -1 or otherwise not positive.
       if (m_ccsid > 0)
       {
         command.append("CCSID(");
         command.append(m_ccsid);
         command.append(")");
         command.append(" ");
       }
       commands.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.CL_COMMAND, command.toString(), true, null, env));
     }

     String member;
     // With no member set, the member takes the file's system name, e.g. file QSQLSRC gives
     // MBR(QSQLSRC).
     if (Objects.nonNull(m_member))
     {
       member = m_member.toClParameter();
     }
     else
     {
       member = m_systemName.toClParameter();
     }

     if (!m_bSrcpfMemberExists)
     {
       StringBuilder command = new StringBuilder(250);
       command.append("ADDPFM FILE(");
       command.append(NameTools.formatObjectNameForCLCommand(m_systemName, getSystemSchema()));
       command.append(") MBR(");
       command.append(member);
       command.append(") SRCTYPE(SQL)");
       commands.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.CL_COMMAND, command.toString(), true, null, env));
     }

     // CHGPFM is emitted only after setMemberText actually changed the text; the flag is not
     // cleared here, so repeated calls keep emitting it.
     if (m_bMemberTextChanged)
     {
       if (Objects.nonNull(m_sMemberText))
       {
         StringBuilder command = new StringBuilder(250);
         command.append("CHGPFM FILE(");
         command.append(NameTools.formatObjectNameForCLCommand(m_systemName, getSystemSchema()));
         command.append(") MBR(");
         command.append(member);
         command.append(")");
         command.append(" ");
         command.append("TEXT(");
         command.append("'").append(Utils.formatLiteralValueForCommand(m_sMemberText)).append("'");
         command.append(")");
         commands.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.CL_COMMAND, command.toString(), true, null, env));
       }
     }

     // Null, rather than an empty script, signals that nothing needs to run.
     return !commands.isEmpty() ? commands : null;
   }

   /**
    * Retrieve data... read the file format and member text of this instance from the system
    */
   @Override
   public void retrieveData(DBEnvironment env)
     throws NotFoundException, NameException, SQLException
   {
     // Runs with changeContext false: the member authority check asks for *USE and the
     // text-changed flag is left as it is.
     retrieveData(env, false);
   }

   public void retrieveData(DBEnvironment env, boolean changeContext)
     throws NotFoundException, SQLException
   {
     if (changeContext)
     {
       m_sMemberText = ""; // don't know default if changed context, reset
       m_bMemberTextChanged = false;
       m_bSrcpfExists       = false;
     }

     // DSPFD
     AcsPair<Integer, Integer> source = checkPhysicalDataFileFormat(env);
     // Either value is -1 when no text field was found; the next lines replace a -1 length with 80
     // and an unusable CCSID with the environment's.
     int sourceDataLength = source.getKey();
     int ccsid = source.getValue();

     setSourceDataLength(sourceDataLength);

     m_ccsid = ccsid;

     // A CCSID of 0 or less, or 65535, falls back to the environment's CCSID.
     if (m_ccsid <= 0 || m_ccsid == 65535)
     {
       m_ccsid = env.getCCSID(false, false);
     }

     // Reached only when checkPhysicalDataFileFormat did not throw, so the file is known to exist
     // and to be a source file.
     m_bSrcpfExists = true; // Opened OK

     // Only a named member is verified; with a null member the member flag stays false and no text
     // is read.
     if (Objects.nonNull(m_member))
     {
       // check if the member exists and if we can change; otherwise throw exception
       Utils.checkMember(env, m_systemName, getSystemSchema(), getMember(), changeContext ? "*CHANGE" : "*USE");
       
       m_bSrcpfMemberExists = true;

       retrieveMemberText(env);
     }
   }

   // Returns the source data length and CCSID of the file's text field
   private AcsPair<Integer, Integer> checkPhysicalDataFileFormat(DBEnvironment env)
     throws NotFoundException
   {
     // Writes the file's basic attributes to QTEMP/QAUGDBSRCP, replacing the first member so a
     // rerun in the same job overwrites earlier output.
     StringBuilder command = new StringBuilder(250);
     command.append("QSYS/DSPFD FILE(");
     command.append(NameTools.formatObjectNameForCLCommand(m_systemName, m_systemSchema));
     command.append(")");
     command.append(" TYPE(");
     command.append("*BASATR");
     command.append(")");
     command.append(" FILEATR(");
     command.append("*PF");
     command.append(")");
     command.append(" OUTPUT(*OUTFILE");
     command.append(")");
     command.append(" OUTFILE(QTEMP/QAUGDBSRCP");
     command.append(")");
     command.append(" OUTMBR(*FIRST *REPLACE)");
     try
     {
       Utils.runClCommandOnJdbcConnection(command.toString(), env);
     }
     catch (SQLException sqlex)
     {
       Utils.logException("Error checking if file is a source file", sqlex);
       // A failure to run DSPFD is reported as the object not being found, using the qualified
       // display name.
       throw new NotFoundException(getQualifiedDisplayName(env));
     }

     boolean bIsSourcePhysicalFile = false;

     String query = "SELECT ATDTAT FROM QTEMP" + env.getSeparator() + "QAUGDBSRCP";
     AcsLogUtil.logFine("Check for SRCPF -> " + query);
     try
     {
       Statement stmt = env.getConnection().createStatement();
       try
       {
         ResultSet rs = stmt.executeQuery(query);
         try
         {
            if (rs.next())
            {
              // Only the first row is read; a value other than S, or no row at all, leaves the
              // flag false and leads to the NOT_A_SRCPF error below.
              bIsSourcePhysicalFile = rs.getString(1).equals("S");
            }
         }
         finally
         {
           rs.close();
         }
       }
       finally
       {
         stmt.close();
       }
     }
     catch (SQLException sqlex)
     {
       throw new NotFoundException(getQualifiedDisplayName(env));
     }

     if (!bIsSourcePhysicalFile)
     {
       throw new IllegalUserDataException(MessageFormat.format(Utils.mri("NOT_A_SRCPF"), m_systemName.toDisplay()));
     }

     // DSPFFD
     command.setLength(0);
     // The builder is reused for DSPFFD, which writes one row per field of the record format to
     // QTEMP/QAUGDBCOLS.
     command.append("QSYS/DSPFFD FILE(");
     command.append(NameTools.formatObjectNameForCLCommand(m_systemName, m_systemSchema));
     command.append(")");
     command.append(" OUTPUT(*OUTFILE");
     command.append(")");
     command.append(" OUTFILE(QTEMP/QAUGDBCOLS");
     command.append(")");
     command.append(" OUTMBR(*FIRST *REPLACE)");

     try
     {
       Utils.runClCommandOnJdbcConnection(command.toString(), env);
     }
     catch (Exception sqlex)
     {
       // Errors whose message contains CPF3020 are not logged, but every failure here still
       // becomes NOT_A_SRCPF.
       if (sqlex.getMessage().indexOf("CPF3020") < 0)
       {
         Utils.logException("Error checking physical file format", sqlex);
       }
       throw new IllegalUserDataException(MessageFormat.format(Utils.mri("NOT_A_SRCPF"), m_systemName.toDisplay()));
     }

     query = "SELECT WHFLDT, WHFLDB, WHCSID FROM QTEMP" + env.getSeparator() + "QAUGDBCOLS";

     AcsLogUtil.logFine("Source physical file member DSPFFD query -> " + query);

     try
     {
       Statement stmt = env.getConnection().createStatement();
       try
       {
         ResultSet rs = stmt.executeQuery(query);
         try
         {
           int nCount = 0;
           int nLen   = -1;
           int ccsid  = -1;
           // Every field row is scanned, and the last one whose type code is A, O, J, E, G or 5
           // supplies the length and CCSID. For example, two numeric fields followed by an A field
           // of length 100 and CCSID 37 return (100, 37); with no such field, both values stay -1.
           while (rs.next())
           {
             nCount++;
             String sTypeAttribute = rs.getString(1);
             if ( AcsStringUtil.isValidNonEmptyString(sTypeAttribute) )
             {
               Character attribute = sTypeAttribute.charAt(0);
               boolean bIsTextField = Stream.of(Character.valueOf('A'), Character.valueOf('O'), Character.valueOf('J'),
                                                Character.valueOf('E'), Character.valueOf('G'), Character.valueOf('5'))
                                            .anyMatch(c -> c.equals(attribute));
               if (bIsTextField)
               {
                 nLen = rs.getInt(2);
                 ccsid = rs.getInt(3);
               }
             }
           }
           if (!bIsSourcePhysicalFile && ((nCount != 1) || nLen == -1))
           {
             throw new IllegalUserDataException(MessageFormat.format(Utils.mri("NOT_A_SRCPF"), m_systemName.toDisplay()));
           }

           return new AcsPair<Integer, Integer>(/* sourceDataLength */nLen, /* ccsid */ccsid);
         }
         finally
         {
           rs.close();
         }
       }
       finally
       {
         stmt.close();
       }
     }
     catch (SQLException e)
     {
       // Same CPF3020 handling as for the DSPFFD command itself.
       if (e.getMessage().indexOf("CPF3020") < 0)
       {
         Utils.logException("Error checking physical file format", e);
       }
       throw new IllegalUserDataException(MessageFormat.format(Utils.mri("NOT_A_SRCPF"), m_systemName.toDisplay()));
     }
   }

   /**
    * Any value other than -1 is stored as given; a value of 0 or below makes getScript omit
    * RCDLEN.
    */
   public void setSourceDataLength(int nSourceDataLength)
   {
     // -1 means the length is unknown; default to 80
     m_nSourceDataLength = nSourceDataLength == -1 ? 80 : nSourceDataLength;
   }

   /**
    * Example: length 80 with margin 73 keeps 73, while a margin of 80, 0 or -5 becomes -1 (no
    * margin). The margin is compared with the length after the -1-to-80 default is applied.
    */
   public void setSourceDataLengthAndMargin(int nSourceDataLength, int nMarginStartColumn)
   {
      setSourceDataLength(nSourceDataLength);
      // Ensure it fits, otherwise ignore the margin
      m_nMarginStartColumn = (nMarginStartColumn > 0 && nMarginStartColumn < m_nSourceDataLength) ? nMarginStartColumn : -1;
   }

   /**
    * Errors are logged and swallowed, leaving the current text; if no row matches, the text is
    * also unchanged.
    */
   public void retrieveMemberText(DBEnvironment env)
   {
     StringBuilder command = new StringBuilder(250);
     command.append("DSPFD FILE(");
     command.append(NameTools.formatObjectNameForCLCommand(getSystemName(), getSystemSchema()));
     command.append(")");
     command.append(" TYPE(");
     command.append("*MBRLIST");
     command.append(")");
     command.append(" OUTPUT(*OUTFILE)");
     command.append(" OUTFILE(QTEMP/QAUGDBMBRL)");

     try
     {
       Utils.runClCommandOnJdbcConnection(command.toString(), env);
       StringBuilder query = new StringBuilder(250);
       query.append("SELECT MLMTXT");
       query.append(" FROM QTEMP").append(env.getSeparator()).append("QAUGDBMBRL ");

       // A named member is looked up by MLNAME; otherwise the first listed member's text is used.
       if (Objects.nonNull(m_member))
       {
         query.append("WHERE MLNAME = ").append(m_member.toSqlLiteralData(NameOrigin.DSPFD.MLNAME));
       }
       else
       {
         query.append("FETCH FIRST 1 ROWS ONLY");
       }

       Statement stmt = env.getConnection().createStatement();
       try
       {
         ResultSet rs = stmt.executeQuery(query.toString());
         try
         {
            if (rs.next())
            {
              // The text column is fixed width, so surrounding blanks are trimmed before storing.
              m_sMemberText = rs.getString(1).trim();
            }
         }
         finally
         {
           rs.close();
         }
       }
       finally
       {
         stmt.close();
       }
     }
     catch (SQLException | NameException sqlex)
     {
       Utils.logException("Error getting member text", sqlex);
     }
   }

   /**
    * Null is treated as empty text. The flag is set only on a real change, so setting the text
    * that was just retrieved emits no CHGPFM.
    */
   public void setMemberText(String sMemberText)
   {
     if (Objects.isNull(sMemberText)) sMemberText = "";
     if (!m_sMemberText.equals(sMemberText))
     {
       m_sMemberText = sMemberText;
       m_bMemberTextChanged = true;
     }
   }

   /**
    * Reports the member only; it is true only after retrieveData confirmed a named member and no
    * setter has reset it since.
    */
   public boolean exists()
   {
     return m_bSrcpfMemberExists;
   }

   // member text
   public String getMemberText()
   {
     return m_sMemberText;
   }

   // ccsid
   public int getCcsid()
   {
     return m_ccsid;
   }

   public void setCcsid(int nCcsid)
   {
     m_ccsid = nCcsid;
   }

   // margin
   public int getMarginStartColumn()
   {
     return m_nMarginStartColumn;
   }

   public int getSourceDataLength()
   {
     return m_nSourceDataLength;
   }

   /**
    * With margin 73, statements may use columns 1 to 72, so 72 is returned; without a margin the
    * full source data length is used.
    */
   public int getStatementDataLength()
   {
     return m_nMarginStartColumn > -1 ? m_nMarginStartColumn - 1 : m_nSourceDataLength;
   }

   /**
    * Always returns null, so callers must cope with no column list.
    */
   @Override
   public DbObjectList getColumnList(DBEnvironment env)
   {
     return null;
   }

   @Override
   public String getDisplayType()
   {
     return Utils.mri(AcsMriKeys_db.SOURCE_PHYSICAL_FILE);
   }

   /**
    * Example: schema MYLIB, file QSQLSRC and member PROC1 give MYLIB/QSQLSRC (PROC1); without a
    * member the part in parentheses is dropped.
    */
   @Override
   public String getQualifiedDisplayName(DBEnvironment env)
   {
     StringBuilder name = new StringBuilder();
     name.append(getDisplaySchema()).append("/").append(getDisplayName());

     if (Objects.nonNull(getMember()))
     {
       name.append(" ").append("(").append(getMember().toDisplay()).append(")");
     }

     return name.toString();
   }

   /**
    * Equality and hashing are both left to DataObject and the member is not consulted here, so the
    * two stay consistent with each other.
    */
   @Override
   public boolean equals(Object oDbObj)
   {
     return super.equals(oDbObj);
   }
   
   @Override
   public int hashCode()
   {
     return super.hashCode();
   }

   /**
    * When null, commands use the file's system name as the member name.
    */
   private SystemIdentifier m_member = null;

   /**
    * -1 until retrieved or set; getScript emits CCSID only when it is positive.
    */
   private int m_ccsid = -1;
   /**
    * -1 means no margin.
    */
   private int m_nMarginStartColumn = -1;
   private int m_nSourceDataLength = 80;
   private String m_sMemberText = "";

   /**
    * True only after retrieveData confirmed the file is a source physical file; false makes
    * getScript emit CRTSRCPF.
    */
   private boolean m_bSrcpfExists = false;

   private boolean m_bSrcpfMemberExists = false;
   /**
    * Set by setMemberText on a real change and cleared only by retrieveData with changeContext
    * true.
    */
   private boolean m_bMemberTextChanged = false;
}
