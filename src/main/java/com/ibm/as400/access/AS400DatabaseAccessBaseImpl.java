/*
 * Implements the database metadata and file operations of AS400DatabaseAccessBase over one
 * AS400JDBCConnection, by two routes. callROIorNDB builds a pooled request stream, fills it from
 * an IOConverter, sends it on the connection and checks the error class; for ROI calls it also
 * decodes each reply row into a chain of converter nodes linked with setNext. The public list
 * methods then walk that chain with getNext. The other route builds SQL text against the catalog
 * tables QSYS2.SYSCOLUMNS, QSYS2.SYSSCHEMAS and QSYS.QADBXFIL, with a "." or "/" separator chosen
 * from connection property 9. Field lists prefer the catalog query on newer servers, fall back to
 * ROI calls on older ones, and use prepared-statement metadata when the result is empty.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

@Copyright(
    "Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" + 
    "(C) Copyright IBM Corp. 2012, 2014.\n" + 
    "All Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class AS400DatabaseAccessBaseImpl implements AS400DatabaseAccessBase
{
    /**
     * The connection that every request stream, statement and error report in this class goes
     * through; it is set only by the constructor.
     */
    private AS400JDBCConnection m_jdbcConnImpl = null;
    /**
     * Static flags passed unchanged as the third argument of both pool factory calls in
     * callROIorNDB, so every request built here carries the same value.
     */
    private static int m_dsFlags = 0x8C000000;
    
    /**
     * The constructor does not check connImp; a null connection fails only on first use, in
     * checkOpen or getProperties.
     */
    AS400DatabaseAccessBaseImpl(AS400JDBCConnection connImp)
    {
        super ();
        m_jdbcConnImpl = connImp;
    }

    @Override
    public List<AS400LibraryAttributes> retrieveLibraryList(AS400LibraryInput libInput) throws AS400DatabaseException
    {
        // After callROIorNDB the converter is the head of a chain with one node per reply row,
        // filled by setFieldByBit.
        IOConverter.LibConv converter = IOConverter.get(libInput);
        
        callROIorNDB(CallType.ROI, 6144, converter);
        List<AS400LibraryAttributes> libList = new AS400GenericList<AS400LibraryAttributes>();
        // The do-while adds the head node's output before it tests getNext, so the returned list
        // always has at least one entry, even when the reply carried no rows.
        do{
            libList.add(converter.getOutput());
        } while (null != (converter = converter.getNext()));

        return libList;
    }

    @Override
    public List<AS400FileAttributes> retrieveFileList(AS400FileInput fileInput) throws AS400DatabaseException
    {
        IOConverter.FileConv converter = IOConverter.get(fileInput);
        
        // Same pattern as retrieveLibraryList: an ROI call fills the converter chain, and the loop
        // below copies one output per node into the list.
        callROIorNDB(CallType.ROI, 6148, converter);
        
        List<AS400FileAttributes> fileList = new AS400GenericList<AS400FileAttributes>();
        
        do{
            fileList.add(converter.getOutput());
        } while (null != (converter = converter.getNext()));
        
        return fileList;
    }

    @Override
    public AS400MemberList retrieveMemberList(AS400MemberInput memberInput) throws AS400DatabaseException
    {
        IOConverter.MbrConv converter = IOConverter.get(memberInput);
        
        // The result goes into AS400MemberList rather than AS400GenericList; the chain walk is the
        // same.
        callROIorNDB(CallType.ROI, 6149, converter);

        AS400MemberList mbrList = new AS400MemberList();
        do{
            mbrList.add(converter.getOutput());
        } while (null != (converter = converter.getNext()));

        return mbrList;
    }

    @Override
    public void addFileMember(AS400MemberInput memberInput) throws AS400DatabaseException
    {
        // An NDB call returns right after the error check, so nothing is read back; failure shows
        // only as an AS400DatabaseException.
        callROIorNDB(CallType.NDB, 6146, IOConverter.get(memberInput));
    }

    @Override
    public void clearFileMember(AS400MemberInput memberInput) throws AS400DatabaseException
    {
        callROIorNDB(CallType.NDB, 6147, IOConverter.get(memberInput));
    }

    @Override
    public void createDuplicateFile(AS400FileCreateInput input) throws AS400DatabaseException
    {
        // Takes the non-SQL path, so the duplicate is made by the server request in the else
        // branch of the two-argument overload.
        createDuplicateFile(input,false);
    }

    /**
     * With isSQLname true the copy is made by SQL statements; with false it is made by one NDB
     * request built from the input by IOConverter.
     */
    public void createDuplicateFile(AS400FileCreateInput input, boolean isSQLname) throws AS400DatabaseException
    {
        if(isSQLname)
        {
          try
          {
            // The "sql" naming value gives names like LIB.FILE, and any other value gives
            // LIB/FILE; the same choice is repeated in each SQL-building method below.
            String separator;
            // property 9 is the naming convention
            if( m_jdbcConnImpl.getProperties().equals(9, "sql") )
              separator = ".";
            else
              separator = "/";
            // Each of the four names goes through quoteIdentifier, so it reaches the statement as
            // a delimited identifier with embedded double quotes doubled.
            String libraryName = quoteIdentifier(input.getLibraryName());
            String fileName = quoteIdentifier(input.getFileName());
            String referenceLibraryName = quoteIdentifier(input.getReferenceLibraryName());
            String referenceFileName = quoteIdentifier(input.getReferenceFileName());
            StringBuilder sqlBuilder = new StringBuilder(435);
            // The result has the form CREATE TABLE "L"."F" LIKE "RL"."RF" under sql naming,
            // copying the column layout of the reference file.
            sqlBuilder.append("CREATE TABLE ").append(libraryName);
            sqlBuilder.append(separator).append(fileName).append(" LIKE ");
            sqlBuilder.append(referenceLibraryName).append(separator); 
            sqlBuilder.append(referenceFileName);
            
            // One Statement runs both the CREATE and the optional INSERT, and it is closed after
            // the last update.
            Statement sqlStatement = m_jdbcConnImpl.createStatement();
            
            sqlStatement.executeUpdate(sqlBuilder.toString());
            
            // The copy has to follow the CREATE, because the INSERT targets the table that
            // statement just made.
            if(input.doCopyData())
            {
              // setLength(0) empties the builder so it can be reused for the INSERT text.
              sqlBuilder.setLength(0);
              // This builds INSERT INTO "L"."F" (SELECT * FROM "RL"."RF"), which copies every row
              // of the reference file into the new one.
              sqlBuilder.append("INSERT INTO "+libraryName + separator + fileName + " (");
              sqlBuilder.append("SELECT * FROM ");
              sqlBuilder.append(referenceLibraryName + separator + referenceFileName);
              sqlBuilder.append(")");
              
              sqlStatement.executeUpdate(sqlBuilder.toString());
            }
            
            sqlStatement.close();
          }
          catch(SQLException e)
          {
            // Any SQL failure, from either statement, is rethrown as an AS400DatabaseException
            // built from the SQLException.
            throw AS400DatabaseException.createSQLError(e);
          }
        }
        else{
          // Without SQL naming the converter for AS400FileCreateInput fills a native request, and
          // the server does the copy.
          callROIorNDB(CallType.NDB, 6145, IOConverter.get(input));
        }
    }

    @Override
    public void removeFileMember(AS400MemberInput memberInput) throws AS400DatabaseException
    {
        callROIorNDB(CallType.NDB, 6148, IOConverter.get(memberInput));
    }

    @Override
    public List<AS400FieldAttributes> retrieveFieldList(AS400FieldInput fieldInput) throws AS400DatabaseException
    {
        List<AS400FieldAttributes> fieldList = new AS400GenericList<AS400FieldAttributes>();
        
        // The server version decides the route: at or above JDUtilities.vrm540 the catalog view is
        // queried, and below it an ROI call is made with system names.
        int vrm = 0;
        try
        {
          vrm = m_jdbcConnImpl.getVRM();
        }
        catch(SQLException e)
        {
          throw AS400DatabaseException.createSQLError(e);
        }
  
        
        if(vrm >= JDUtilities.vrm540) 
        {  
          try
          {
            String separator;
            // property 9 is the naming convention
            if( m_jdbcConnImpl.getProperties().equals(9, "sql") )
              separator = ".";
            else
              separator = "/";
            
            String sqlFields;
            // Column 3 of the query is either the SQL column name or the system column name; the
            // rest of the code reads it by position either way.
            if(fieldInput.getReturnSqlFieldNames())
            {
              sqlFields = "TABLE_SCHEMA,TABLE_NAME,COLUMN_NAME";
            }
            else
            {
              sqlFields = "TABLE_SCHEMA,TABLE_NAME,SYSTEM_COLUMN_NAME";
            }
            
            StringBuilder sqlBuilder = new StringBuilder(1000);
            // The select list fixes the positions read below: 1 schema, 2 table, 3 column, 4
            // COLUMN_TEXT, 5 REMARKS, 6 DATA_TYPE, 7 ORDINAL_POSITION, 8 max length, 9 octet
            // length, 10 precision, 11 radix, 12 scale, 13 IS_NULLABLE, 14 CCSID, 15 LENGTH.
            sqlBuilder.append("SELECT ").append(sqlFields).append(",COLUMN_TEXT,REMARKS,DATA_TYPE,ORDINAL_POSITION,");
            sqlBuilder.append("CHARACTER_MAXIMUM_LENGTH,CHARACTER_OCTET_LENGTH,NUMERIC_PRECISION,");
            sqlBuilder.append("NUMERIC_PRECISION_RADIX,NUMERIC_SCALE,IS_NULLABLE,CCSID, LENGTH FROM QSYS2");
            sqlBuilder.append(separator).append("SYSCOLUMNS WHERE TABLE_SCHEMA = '");
            // Each name is normalized and then escaped with escapeSqlLiteral, so a quote inside a
            // name cannot end the literal early.
            NameObject lib = NameObject.normalize(fieldInput.getLibraryName(), true);
            sqlBuilder.append(escapeSqlLiteral(lib.getSQLName()));
            
            NameObject fName = NameObject.normalize(fieldInput.getFileName(), false);
            // A name that NameObject treats as a system name is matched against SYSTEM_TABLE_NAME;
            // any other name is matched against TABLE_NAME.
            if(!fName.isSystemName())
            {
              sqlBuilder.append("' AND TABLE_NAME = '");
            }
            else
            {
              sqlBuilder.append("' AND SYSTEM_TABLE_NAME = '");
            }
            sqlBuilder.append(escapeSqlLiteral(fName.getSQLName()));
            
            // "*ALL", compared without regard to case, leaves out the column filter; the closing
            // quote appended below closes whichever literal was opened last.
            if(!fieldInput.getFieldName().equalsIgnoreCase("*ALL"))
            {
              sqlBuilder.append("' AND COLUMN_NAME = '");
              NameObject fldName = NameObject.normalize(fieldInput.getFieldName(), true);
              sqlBuilder.append(escapeSqlLiteral(fldName.getSQLName()));
            }
              
            // Ordering by ORDINAL_POSITION returns the fields in their definition order.
            sqlBuilder.append("' ORDER BY ORDINAL_POSITION FOR FETCH ONLY");
          
            Statement sqlStatement = m_jdbcConnImpl.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
          
            ResultSet rs = sqlStatement.executeQuery(sqlBuilder.toString());
          
            if(rs!= null)
            {
              // The cast relies on the statement coming from this driver's connection; the result
              // set is then flagged as a metadata result set.
              AS400JDBCResultSet rsIntermediate = (AS400JDBCResultSet)rs;
              rsIntermediate.isMetadataResultSet = true;
            }
            else
            {
              sqlStatement.close();
            }
          
            while(rs.next())
            {
              AS400FieldAttributes fAtr = new AS400FieldAttributes();
            
              // The octet length from column 9 drives the type mapping in getSQLType, while LENGTH
              // from column 15 is used for FLOAT and for default field lengths.
              long length = rs.getInt(9);
              int ccsid = rs.getInt(14);
              int length15 = rs.getInt(15);
              
              String fieldTypeName = rs.getString(6);
              // getSQLType returns 0 for an unlisted type name, which falls to the default branch
              // of the length switch below.
              int fieldType = getSQLType(fieldTypeName, length, ccsid);
            
              // Each attribute is set only when its information key was requested; the keys are
              // the numbers tested here, and they map to fixed result columns.
              if(fieldInput.isInformationRequested(1)) // library name
                fAtr.setLibraryName(rs.getString(1));
              if(fieldInput.isInformationRequested(3)) // file name
                fAtr.setFileName(rs.getString(2));
              if(fieldInput.isInformationRequested(5)) // field name
                fAtr.setFieldName(rs.getString(3));
              if(fieldInput.isInformationRequested(6)) // field description
                fAtr.setFieldDesc(rs.getString(4));
              if(fieldInput.isInformationRequested(2)) // field remarks
                fAtr.setFieldRemarks(rs.getString(5));

              if(fieldInput.isInformationRequested(7)) // field type
              {
                fAtr.setFieldType(fieldTypeName);
                // FLOAT is reported as REAL when LENGTH is 4 and as DOUBLE otherwise; for example,
                // LENGTH 8 gives "DOUBLE".
                if(fieldTypeName.equalsIgnoreCase("FLOAT"))
                {
                  if(length15 == 4)
                  {
                    fAtr.setFieldType("REAL");
                  }
                  else
                  {
                    fAtr.setFieldType("DOUBLE");
                  }
                }
              }
              if(fieldInput.isInformationRequested(15)) // field position
                fAtr.setFieldPosition(rs.getInt(7));
              if(fieldInput.isInformationRequested(11)) // field precision
              {
                fAtr.setFieldPrecision(rs.getInt(10));
                // For an 8-byte DOUBLE, precision is set to 53 and the length to 16, even when the
                // field length itself was not requested.
                if(fieldType == Types.DOUBLE && length15 == 8)
                {
                  fAtr.setFieldPrecision(53);
                  fAtr.setFieldLen(16);
                }
              }
              if(fieldInput.isInformationRequested(10)) // field radix
                fAtr.setFieldRadix(rs.getInt(11));
              if(fieldInput.isInformationRequested(12)) // field scale
                fAtr.setFieldScale(rs.getInt(12));
              if(fieldInput.isInformationRequested(9)) // field nullable
                fAtr.setFieldNullable((rs.getString(13)).equalsIgnoreCase("Y") ? true : false);
              if(fieldInput.isInformationRequested(14)) // field CCSID
                fAtr.setFieldCcsid(ccsid);
              if(fieldInput.isInformationRequested(8)) // field length
              {
                // The length is a display width: DATE 10, TIME 8, TIMESTAMP 26, BIGINT 19,
                // SMALLINT 5, INTEGER 10; DECIMAL and NUMERIC use the precision in column 10, and
                // other types use LENGTH.
                switch(fieldType)
                {
                case Types.DATE:
                  fAtr.setFieldLen(10);
                  break;
                case Types.TIME:
                  fAtr.setFieldLen(8);
                  break;
                // getSQLType yields TIMESTAMP only for the type name "TIMESTMP", so that is the
                // only name that reaches this case.
                case Types.TIMESTAMP:
                  fAtr.setFieldLen(26);
                  break;
                case Types.BIGINT:
                  fAtr.setFieldLen(19);
                  break;
                case Types.SMALLINT:
                  fAtr.setFieldLen(5);
                  break;
                case Types.DECIMAL:
                case Types.NUMERIC:
                  fAtr.setFieldLen(rs.getInt(10));
                  break;
                case Types.INTEGER:
                  fAtr.setFieldLen(10);
                  break;
                case Types.DOUBLE:
                  // A DOUBLE with LENGTH 4 gets width 8; any other LENGTH gets 16.
                  if(length15 == 4)
                  {
                    fAtr.setFieldLen(8);
                  }
                  else
                  {
                    fAtr.setFieldLen(16);
                  }
                  break;
                case Types.REAL:
                  fAtr.setFieldLen(8);
                  break;
                case Types.FLOAT:
                  fAtr.setFieldLen(16);
                  break;
                default:
                  fAtr.setFieldLen(length15);
                }
              }
              fieldList.add(fAtr);
            }
            rs.close();
            sqlStatement.close();
          } 
          catch (SQLException e)
          {
            throw AS400DatabaseException.createSQLError(e);
          }
        }
        else {
          // The server route fills a new AS400FieldInput built from the caller's input, so the
          // name replacements below are made on that new object.
          AS400FieldInput newFieldInput = new AS400FieldInput(fieldInput);
      
          // Names are resolved in order: library first, then the file within the resolved library,
          // then the field. Each lookup returns a system name unchanged and throws HY024 when it
          // finds nothing.
          String newLibraryName  = retrieveLibrarySystemName(newFieldInput.getLibraryName());
          newFieldInput.setLibraryName(newLibraryName);
      
          String newFileName = retrieveFileSystemName(newLibraryName, newFieldInput.getFileName());
          newFieldInput.setFileName(newFileName);
               
          // The field lookup is given the caller's file name, not newFileName.
          String newFieldName = retrieveFieldSystemName(fieldInput.getFileName(), fieldInput.getFieldName());
          newFieldInput.setFieldName(newFieldName);
                
          IOConverter.FldConv converter = IOConverter.get(newFieldInput);
        
          // The request ID 6151 with the field converter; the chain walk below copies each node's
          // output.
          callROIorNDB(CallType.ROI, 6151, converter);

          do{
            fieldList.add(converter.getOutput());
          } while (null != (converter = converter.getNext()));
        }
        
        // The server route always adds at least one entry, so this fallback is reached only when
        // the catalog query returns no rows.
        if(fieldList.size() == 0)
        {
          return retrieveFieldListUsingPreparedStatement(fieldInput);
        }
        else
        {
         return fieldList;
        }
    }

    @Override
    public List<AS400FieldAttributes> retrieveFieldListUsingPreparedStatement(AS400FieldInput input)
        throws AS400DatabaseException
    {
        List<AS400FieldAttributes> newFieldList = new AS400GenericList<AS400FieldAttributes>();
  
        try{
          String separator;
          // property 9 is the naming convention
          if( m_jdbcConnImpl.getProperties().equals(9, "sql") )
            separator = ".";
          else
            separator = "/";

          StringBuilder sqlBuilder = new StringBuilder(1000);
          sqlBuilder.append("SELECT ");
          // Unless "*ALL" is given, the field names are split on commas, trimmed and quoted. The
          // length test exceeds 7 only after a name has followed "SELECT ", so the ", " separator
          // begins with the second name; for example, "A, B" selects the quoted A and the quoted
          // B.
          if(!input.getFieldName().equalsIgnoreCase("*ALL"))
            for (String f : input.getFieldName().split(","))
              sqlBuilder.append(sqlBuilder.length() > 7 ? ", " : "").append(quoteIdentifier(f.trim()));
          else
            sqlBuilder.append("*");
          sqlBuilder.append(" FROM ");
          sqlBuilder.append(quoteIdentifier(input.getLibraryName()));
          sqlBuilder.append(separator);
          sqlBuilder.append(quoteIdentifier(input.getFileName()));
          sqlBuilder.append(" FOR FETCH ONLY");
  
          // The statement is only prepared, never run; the column description comes from
          // getMetaData on the prepared statement.
          PreparedStatement sqlPreparedStatement = m_jdbcConnImpl.prepareStatement(sqlBuilder.toString(),
              ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
          ResultSetMetaData rsMetaData = sqlPreparedStatement.getMetaData();
    
          // The statement is closed before the loop, so the loop relies on the metadata object
          // still answering after the close.
          sqlPreparedStatement.close();
  
          // Produces one attribute per result column, with the position set to the 1-based column
          // index i.
          for (int i = 1; i <= rsMetaData.getColumnCount(); i++)
          {
              AS400FieldAttributes fieldAtr = new AS400FieldAttributes();
              int sqlDataType = rsMetaData.getColumnType(i);
              int sqlPrecision = rsMetaData.getPrecision(i);
              int sqlScale = rsMetaData.getScale(i);
              int sqlDisplaySize = rsMetaData.getColumnDisplaySize(i);
              String sqlTypeName = (rsMetaData.getColumnTypeName(i)).trim();
              // The raw type name is stored first; the checks and the switch below may replace it.
              fieldAtr.setFieldType(sqlTypeName);
    
              fieldAtr.setLibraryName(rsMetaData.getSchemaName(i)); // Library Name
              fieldAtr.setFileName(rsMetaData.getTableName(i)); // File Name
              fieldAtr.setFieldName(rsMetaData.getColumnName(i)); // Field Name
              fieldAtr.setFieldDesc(rsMetaData.getColumnLabel(i)); // Field Desc
              fieldAtr.setFieldRemarks(null); // Field Remarks
    
              fieldAtr.setFieldPosition(i);
    
              // Precision, scale and radix start at 0, and only the numeric cases of the switch
              // below set real values.
              fieldAtr.setFieldPrecision(0); // place holder
              fieldAtr.setFieldScale(0); // Field Scale;
              fieldAtr.setFieldRadix(0); // place holder
              // The display size is the default length; the switch replaces it for date, time and
              // numeric types.
              fieldAtr.setFieldLen(sqlDisplaySize);
    
              // Field Nullable
              // isNullable returns ResultSetMetaData.columnNoNulls (0) for no;
              // any other value means yes
              fieldAtr.setFieldNullable(
                  (0 != rsMetaData.isNullable(i)) ? true : false // Field Nullable
              );
              // These renames turn metadata type names into the names that the catalog route and
              // getSQLType use: NCHAR to GRAPHIC, NVARCHAR to VARG, VARBINARY to VARBIN.
              if((sqlTypeName.compareToIgnoreCase("NCHAR")) == 0)
                fieldAtr.setFieldType("GRAPHIC");
              if((sqlTypeName.compareToIgnoreCase("NVARCHAR")) == 0)
                fieldAtr.setFieldType("VARG");
              if((sqlTypeName.compareToIgnoreCase("VARBINARY")) == 0)
                fieldAtr.setFieldType("VARBIN");
              // Bit-data CHAR becomes CHAR with CCSID 65535, while bit-data VARCHAR only has its
              // type name changed.
              if((sqlTypeName.compareToIgnoreCase("CHAR() FOR BIT DATA")) == 0)
              {
                fieldAtr.setFieldType("CHAR");
                fieldAtr.setFieldCcsid(65535);
              }
              if((sqlTypeName.compareToIgnoreCase("VARCHAR() FOR BIT DATA")) == 0)
                fieldAtr.setFieldType("VARCHAR");
          
                // The switch uses the JDBC type code, not the adjusted name, to set fixed lengths
                // and precisions; TIMESTAMP also renames its type to "TIMESTMP".
                switch (sqlDataType)
              {
              case java.sql.Types.DATE:
                fieldAtr.setFieldLen(10); // Length (DA -> 10)
                break;
              case java.sql.Types.TIME:
                fieldAtr.setFieldLen(8); // Length (TI -> 8)
                break;
              case java.sql.Types.TIMESTAMP:
                fieldAtr.setFieldLen(26); // Length (TS -> 26)
                fieldAtr.setFieldType("TIMESTMP"); // Type attribute
                break;
              case java.sql.Types.BIGINT:
                fieldAtr.setFieldLen(19); // Length
                fieldAtr.setFieldPrecision(18); // Precision
                fieldAtr.setFieldRadix(10); // Radix
                break;
              case java.sql.Types.SMALLINT:
                fieldAtr.setFieldLen(5); // Length
                fieldAtr.setFieldPrecision(4); // Precision;
                fieldAtr.setFieldRadix(10); // Radix
                break;
              case java.sql.Types.DECIMAL:
              case java.sql.Types.NUMERIC:
                // Decimal columns take the length from the column precision, so DECIMAL(7,2) gets
                // length 7, precision 7, scale 2 and radix 10.
                fieldAtr.setFieldLen(rsMetaData.getPrecision(i)); // Length
                fieldAtr.setFieldPrecision(sqlPrecision); // Precision
                fieldAtr.setFieldScale(sqlScale);
                fieldAtr.setFieldRadix(10); // Radix
                break;
              case java.sql.Types.INTEGER:
                fieldAtr.setFieldLen(10); // Length
                fieldAtr.setFieldPrecision(9); // Precision
                fieldAtr.setFieldRadix(10); // Radix
                break;
              case java.sql.Types.DOUBLE:
                fieldAtr.setFieldLen(16); // Length
                fieldAtr.setFieldPrecision(sqlPrecision); // Precision
                fieldAtr.setFieldRadix(2); // Radix - binary
                break;
              case java.sql.Types.FLOAT:
                fieldAtr.setFieldLen(16); // Length
                fieldAtr.setFieldPrecision(sqlPrecision); // Precision
                fieldAtr.setFieldRadix(2); // Radix - binary
                break;
              case java.sql.Types.REAL:
                fieldAtr.setFieldLen(8); // Length
                fieldAtr.setFieldPrecision(sqlPrecision); // Precision
                fieldAtr.setFieldRadix(2); // Radix - binary
                break;
              // Only DECFLOAT is handled under OTHER: precision 34 gives length 16, and any other
              // precision, such as 16, gives length 8; other OTHER types keep their display size.
              case java.sql.Types.OTHER:
            	if(sqlTypeName.compareToIgnoreCase("DECFLOAT") == 0)
            	{
                fieldAtr.setFieldPrecision(sqlPrecision);
                fieldAtr.setFieldRadix(10);
                if (sqlPrecision == 34)
                {
                	fieldAtr.setFieldLen(16);
                }
                else
                	fieldAtr.setFieldLen(8);
               }
                break;
              case java.sql.Types.BINARY:
              case java.sql.Types.VARBINARY:
                // Binary columns are marked with CCSID 65535, as bit-data CHAR is above.
                fieldAtr.setFieldCcsid(65535);
                break;
              default:
                break;
              }
              newFieldList.add(fieldAtr);
          }
          // The list is empty when the prepared query describes no columns.
          return newFieldList;
        }
        catch(SQLException e)
        {
          throw AS400DatabaseException.createSQLError(e);
        }
    }
    
    @Copyright(
    		"Licensed Materials - Property of IBM\n"+
    		"5733-XJ1\n"+
    		"(C) Copyright IBM Corp. 2012, 2014.\n"+
    		"All Rights Reserved.\n"+
    		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
    )
    private static enum CallType
    {
        /**
         * ROI calls read reply rows into the converter chain, and NDB calls only perform an action
         * and read no rows.
         */
        ROI, NDB
    }

    /**
     * Sends one request of the given type and ID, built from the converter, and for ROI decodes
     * the reply rows back into the converter and its chained successors. Request and reply streams
     * come from DBDSPool and are returned in the finally block.
     */
    public void callROIorNDB(CallType type, int reqID, IOConverter<?> converter) throws AS400DatabaseException
    {
      try {
          // checkOpen runs before any pooled stream is taken, so a closed connection fails without
          // touching the pool.
          m_jdbcConnImpl.checkOpen();
      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }
      
      try{
        DBBaseRequestDS reqDS = null;
        DBReplyRequestedDS replyDS = null;
        
        int connID = m_jdbcConnImpl.getID();
      
        try{
          if(type == CallType.ROI)
          {
              DBReturnObjectInformationRequestDS roiReq = null;
              // The request is stored in reqDS right after it is populated, so the finally block
              // can return it to the pool if a later step throws.
              roiReq = DBDSPool.getDBReturnObjectInformationRequestDS(reqID, connID, m_dsFlags, 0);
                
              converter.populateReturnDS(roiReq, m_jdbcConnImpl.converter_);
              reqDS = roiReq;
          }
          else
          {            
              DBNativeDatabaseRequestDS nativeDS = DBDSPool.getDBNativeDatabaseRequestDS(reqID, connID, m_dsFlags, 0);
                
              converter.populateNativeDS(nativeDS, m_jdbcConnImpl.converter_);
              reqDS = nativeDS;
          }
          // sendAndReceive returns the reply stream, which is also recorded so that it is returned
          // to the pool.
          replyDS = m_jdbcConnImpl.sendAndReceive(reqDS);
            
          int errorClass = replyDS.getErrorClass();
          int returnCode = replyDS.getReturnCode();
          
          // A nonzero error class with a positive return code is posted as a warning on the
          // connection, and processing goes on; a zero or negative code, for example -5, throws
          // instead.
          if(errorClass != 0)
          {
            if(0 < returnCode) 
            {
              m_jdbcConnImpl.postWarning(JDError.getSQLWarning(m_jdbcConnImpl, m_jdbcConnImpl.getID(), errorClass, returnCode));
            }
            else
            {
              JDError.throwSQLException(this, m_jdbcConnImpl, m_jdbcConnImpl.getID(), errorClass, returnCode);
            }
          }
          // NDB calls end here; the finally block still returns both streams.
          if(type!=CallType.ROI) return;
          
          // Each set bit in this mask names one attribute the converter asked for and matches one
          // column of the reply rows.
          int flag = converter.getInfoToReturnMask();
          
          DBDataFormat fmt = replyDS.getDataFormat();
          
          DBData data = replyDS.getResultData();
         
          // With no result data, no node is filled or linked, so the chain is only the head
          // converter.
          if(data != null)
          {
              SQLConversionSettings conversionSettings = null;
                
              try{
                conversionSettings = SQLConversionSettings.getConversionSettings(m_jdbcConnImpl);
              } catch(SQLException e){
                throw AS400DatabaseException.createSQLError(e);
              }
              JDServerRow serverRow = new JDServerRow(m_jdbcConnImpl, connID, fmt, conversionSettings);
              // The server row cache reads the raw reply data through serverRow, and the simple
              // cache wraps it so the mapped cache below can position on rows.
              JDSimpleRowCache rowCache = new JDSimpleRowCache(
                                                               new JDServerRowCache(
                                                                                    serverRow,
                                                                                    m_jdbcConnImpl,
                                                                                    connID,
                                                                                    1,
                                                                                    data,
                                                                                    true,
                                                                                    ResultSet.TYPE_SCROLL_INSENSITIVE));              
              List<JDFieldMap> fieldMapList = new ArrayList<JDFieldMap>();
              List<String>     fieldNameList = new ArrayList<String>();
              List<SQLData>    DSFieldTypeList = new ArrayList<SQLData>();
              List<Integer>    fieldMapTypeList = new ArrayList<Integer>();
            
              // one column per bit set in the mask, highest bit first
              int j = 0;
              for(int i=1; i<=32; ++i)
              {
                final boolean isBitSet = (0 != (flag & (1 << (32-i))));
                if(isBitSet) 
                {
                  fieldMapList.add(new JDSimpleFieldMap(++j));
                  fieldNameList.add("BIT_"+i);
                  // Each column is described as a VARCHAR of up to 128 characters using the
                  // connection's conversion settings, with a map type of 1.
                  DSFieldTypeList.add(new SQLVarchar(128, conversionSettings));
                  fieldMapTypeList.add(new Integer(1));
                }
              }
            
              // j now equals the number of set bits, which sizes every array passed to the row
              // constructors.
              int[] fieldMapType = new int[j];
              for(int i=0; i<fieldMapTypeList.size(); ++i)
              {
                fieldMapType[i] = fieldMapTypeList.get(i).intValue();
              }
              JDSimpleRow fieldRow = new JDSimpleRow(fieldNameList.toArray(new String[j]),
                                                     DSFieldTypeList.toArray(new SQLData[j]),
                                                     fieldMapType);
              // Each JDSimpleFieldMap points at reply column j, so column k of the mapped row is
              // the k-th set bit in scan order.
              JDMappedRow mappedRow = new JDMappedRow(fieldRow, fieldMapList.toArray(new JDFieldMap[j]));
              JDRowCache rowCacheMapped = new JDMappedRowCache(mappedRow, rowCache);
              
              // Each row fills currNode through setFieldByBit, the previous node is linked to it,
              // and getAnother supplies the node for the next row. A node from getAnother is
              // linked only when another valid row follows it.
              rowCacheMapped.first();
              IOConverter<?> lastNode = null, currNode = converter;
              while(rowCacheMapped.isValid())
              {
                // j restarts at 0 for each row, so the column numbers repeat the same bit order as
                // the header loop.
                j=0;
                for(int i=1; i<=32; ++i)
                {
                  boolean isBitSet = (0 != (flag & (1 << (32-i))));
                  if(isBitSet) 
                  {
                    // The bit number i, not the column number, is passed, so the converter decides
                    // which attribute the value fills.
                    currNode.setFieldByBit(i, rowCacheMapped.getRow().getSQLData(++j));
                  }
                }
                if(lastNode!=null) {
                  ((IOConverter) lastNode).setNext(currNode);
                }
                lastNode = currNode;
                currNode = currNode.getAnother();
                rowCacheMapped.next();   
              }
          }

        } finally{
          // Both streams go back to the pool whether the call returned, threw an SQL error or
          // failed in decoding.
          if(reqDS!=null)
            reqDS.returnToPool();
          if(replyDS!=null)
            replyDS.returnToPool();
        }
      }
      catch (DBDataStreamException e) {
          // A data-stream failure becomes SQL state HY000, with the system and server job
          // identifier as the message.
          throw AS400DatabaseException.createSQLError("HY000", m_jdbcConnImpl.getSystem().toString()+ " - " + m_jdbcConnImpl.getServerJobIdentifier());
      }
      catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }
    }

    @Override
    public void createSourcePhysicalFile(AS400SrcFileInput input) throws AS400DatabaseException
    {
        // Shares request ID 6144 with retrieveLibraryList, but as an NDB call, so it is a
        // different request stream type.
        callROIorNDB(CallType.NDB, 6144, IOConverter.get(input)); 
    }

    @Override
    public void addFileOverride(AS400MemberInput file) throws AS400DatabaseException
    {
        // setOverride(true) on the member converter is applied before the native request is
        // filled.
        callROIorNDB(CallType.NDB, 6149, IOConverter.get(file).setOverride(true));        
    }

    @Override
    public void removeFileOverride(AS400MemberInput file) throws AS400DatabaseException
    {
        callROIorNDB(CallType.NDB, 6150, IOConverter.get(file).setOverride(true));
    }

    @Override
    public List<AS400RecordAttributes> retrieveRecordList(AS400RecordInput input) throws AS400DatabaseException
    {
        IOConverter.RcdConv converter = IOConverter.get(input);
        
        // ROI call with the record converter; the loop below walks the resulting chain like the
        // other list methods.
        callROIorNDB(CallType.ROI, 6150, converter);
        
        List<AS400RecordAttributes> recordList = new AS400GenericList<AS400RecordAttributes>();
        
        do{
          recordList.add(converter.getOutput());
        } while (null != (converter = converter.getNext()));
        
        return recordList;
    }

    @Override
    public String retrieveLibrarySystemName(String unqualifiedName) throws AS400DatabaseException
    {
      try {
        m_jdbcConnImpl.checkOpen();
      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }

        Statement sqlStatement = null;
        String newLibraryName = "";

        // A name that NameObject treats as a system name is returned at once without a query;
        // otherwise the SQL schema name is looked up in SYSSCHEMAS.
        NameObject libNameObject = NameObject.normalize(unqualifiedName);
        if(libNameObject.isSystemName())
          return (libNameObject.getSQLName());
      
        try
        {
            String separator;
            // property 9 is the naming convention
            String naming = m_jdbcConnImpl.getProperties().getString(9);
            if( naming.equals("sql") ) 
                separator = ".";
            else { 
                separator = "/"; 
            }
          
            String sql = "SELECT SYSTEM_SCHEMA_NAME FROM QSYS2" + separator + "SYSSCHEMAS WHERE SCHEMA_NAME = '";
            sql = sql + escapeSqlLiteral(libNameObject.getSQLName());
            sql = sql + "' FOR FETCH ONLY";
        
            sqlStatement = m_jdbcConnImpl.createStatement();
            ResultSet rs = sqlStatement.executeQuery(sql);
          
            // Only the first matching row is read.
            if(rs.next())
            {
                newLibraryName = rs.getString(1);
            }
            rs.close();
            sqlStatement.close();
        }
        catch (SQLException e)
        {
            throw AS400DatabaseException.createSQLError(e);
        }
        
        // An empty result, whether from no row or from an empty value, throws SQL state HY024.
        if(!newLibraryName.isEmpty()) return newLibraryName;
      
        throw AS400DatabaseException.createSQLError("HY024");       
      
    }

    @Override
    public String retrieveLibrarySqlName(String libraryName) throws AS400DatabaseException
    {
      try {
        m_jdbcConnImpl.checkOpen();
      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }
      String resultString = "";
      // Only an exact, case-sensitive "QTEMP" skips the lookup and is returned unchanged.
      if(libraryName.equals("QTEMP"))
      {
        resultString = libraryName;
        return libraryName;
      }
      try{
        String separator;
        // property 9 is the naming convention
        String naming = m_jdbcConnImpl.getProperties().getString(9);
        if( naming.equals("sql") ) 
          separator = ".";
        else { separator = "/"; 
        }
        
        // This is the reverse of retrieveLibrarySystemName: it looks up SCHEMA_NAME by
        // SYSTEM_SCHEMA_NAME.
        String sql = "SELECT SCHEMA_NAME FROM QSYS2" + separator + "SYSSCHEMAS WHERE SYSTEM_SCHEMA_NAME = '";
        sql = sql + escapeSqlLiteral(libraryName);
        sql = sql + "' FOR FETCH ONLY";
        
        Statement sqlStatement = m_jdbcConnImpl.createStatement();
        ResultSet rs = sqlStatement.executeQuery(sql);
        
        if(rs.next())
        {
          resultString = rs.getString(1);
        }
        rs.close();
        sqlStatement.close();
        
      }
      catch (SQLException exc)
      {
        throw AS400DatabaseException.createSQLError(exc);
      }
      
      if(!resultString.isEmpty()) return resultString;
      throw AS400DatabaseException.createSQLError("HY024");       
    }
    
    @Override
    public String retrieveFileSystemName(String libraryName, String file) throws AS400DatabaseException
    {
      try {
        m_jdbcConnImpl.checkOpen();
      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }
        Statement sqlStatement = null;
        ResultSet rs = null;
        String resultString = "";
    
        NameObject fileNameObject = NameObject.normalize(file);
        if(fileNameObject.isSystemName())
          return (fileNameObject.getSQLName());
        
        // The library has to be resolved to its system name first, because QADBXFIL is filtered on
        // DBXLIB; that lookup can itself throw HY024.
        String systemLibraryName = retrieveLibrarySystemName(libraryName);
        try
        {
          String separator;
          // property 9 is the naming convention
          String naming = m_jdbcConnImpl.getProperties().getString(9);
          if( naming.equals("sql") ) 
            separator = ".";
          else { separator = "/"; 
          }
          
          // DBXLFI is matched against the normalized file name, and DBXFIL is returned as the
          // system file name.
          String sql = "SELECT DBXFIL FROM QSYS"+ separator +"QADBXFIL WHERE DBXLIB = '";
          sql = sql + escapeSqlLiteral(systemLibraryName);
          sql = sql + "' AND (DBXLFI = '"+ escapeSqlLiteral(fileNameObject.getSQLName()) + "') FOR FETCH ONLY";
          
          sqlStatement = m_jdbcConnImpl.createStatement();
          rs = sqlStatement.executeQuery(sql);
          
          if(rs.next())
          {
            resultString = rs.getString(1);
          }
                    
          rs.close();
          sqlStatement.close();
        }
        catch (SQLException e)
        {
          throw AS400DatabaseException.createSQLError(e);
        }

        if(!resultString.isEmpty()) return resultString;
        
        throw AS400DatabaseException.createSQLError("HY024");
    }

    @Override
    public String findLibraryName(String objectName) throws AS400DatabaseException
    {
      try {
          m_jdbcConnImpl.checkOpen();
      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }
        Statement sqlStatement = null;
        ResultSet rs = null;
        
        AS400LibraryInput inputAS400 = new AS400LibraryInput();
        // The library list is fetched with information keys 2, 1 and 3 requested, and its names
        // then form the IN list of the query below.
        inputAS400.setRequestedInformation(new int[]{2, 1, 3});
        
        List<AS400LibraryAttributes> libInfoList = retrieveLibraryList(inputAS400);
        
        NameObject objectNameObject = NameObject.normalize(objectName);
        String Library = "";

        try
        {
          String separator;
          // property 9 is the naming convention
          String naming = m_jdbcConnImpl.getProperties().getString(9);
          if( naming.equals("sql") ) 
            separator = ".";
          else { 
            separator = "/"; 
          }
            
          StringBuilder sqlBuilder = new StringBuilder("SELECT DBXFIL, DBXLIB FROM QSYS");
          sqlBuilder.append(separator).append("QADBXFIL WHERE DBXLIB IN (");
          int j = 1;
          Iterator<AS400LibraryAttributes> itor = libInfoList.iterator();
          AS400LibraryAttributes lib;
          
          while(itor.hasNext())
          {
            lib = itor.next();
            if(j > 1) sqlBuilder.append(", ");
            String str =lib.getLibraryName();
            // A name of at most 10 characters that contains a dot and does not start with a double
            // quote is upper-cased, so "my.lib" becomes 'MY.LIB'; other names are used as given.
            if(str.length() <=10 && str.indexOf('.')>=0 && !str.startsWith("\""))
              sqlBuilder.append("'" + escapeSqlLiteral(str.toUpperCase()) + "'");
            else
              sqlBuilder.append("'" + escapeSqlLiteral(str) + "'");
            j++;
          }
          
          // A system object name is compared with DBXFIL, and any other name with DBXLFI.
          sqlBuilder.append(") AND (" + (objectNameObject.isSystemName()?"DBXFIL":"DBXLFI")+ " = ");
          String sqlName = objectNameObject.getSQLName();
          if(sqlName.length() <=10 && sqlName.indexOf('.')>=0 && !sqlName.startsWith("\""))
            sqlBuilder.append("'" + escapeSqlLiteral(sqlName.toUpperCase()) + "'");
          else
            sqlBuilder.append("'" + escapeSqlLiteral(sqlName) + "'");
          
          sqlBuilder.append(") FOR FETCH ONLY");
          
          sqlStatement = m_jdbcConnImpl.createStatement();
          rs = sqlStatement.executeQuery(sqlBuilder.toString());
          
          // Only the first row is used; its column 1 value is read and discarded, and DBXLIB is
          // trimmed and returned.
          if(rs.next())
          {
            rs.getString(1);
            Library = (rs.getString(2)).trim();
          }
          rs.close();
          sqlStatement.close();
        }
        catch (SQLException e)
        {
          throw AS400DatabaseException.createSQLError(e) ;
        }
        // No match leaves Library empty, which throws SQL state HY024.
        if(Library.isEmpty())
          throw AS400DatabaseException.createSQLError("HY024")  ;
              
        return Library; // Library Name
    }
    
    /**
     * Returns a system field name directly; otherwise it looks up SYSTEM_COLUMN_NAME by TABLE_NAME
     * and COLUMN_NAME with no schema condition, so the first matching row from any schema is used.
     */
    public String retrieveFieldSystemName(String filename, String field) throws AS400DatabaseException
    {
      try {
          m_jdbcConnImpl.checkOpen();
      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }
      
      Statement sqlStatement = null;
      ResultSet rs = null;
      String resultString = "";
      
      NameObject fieldNameObject = NameObject.normalize(field);
      if(fieldNameObject.isSystemName())
        return (fieldNameObject.getSQLName());
    
      NameObject fileNameObject = NameObject.normalize(filename);
      String tableName = fileNameObject.getSQLName();
      try
      {
        String separator;
        // property 9 is the naming convention
        String naming = m_jdbcConnImpl.getProperties().getString(9);
        if( naming.equals("sql") ) 
          separator = ".";
        else { separator = "/"; 
        }
        
        String sql = "SELECT SYSTEM_COLUMN_NAME FROM QSYS2"+separator+"SYSCOLUMNS WHERE TABLE_NAME = '";
        sql = sql + escapeSqlLiteral(tableName);
        sql = sql + "' AND COLUMN_NAME = '" + escapeSqlLiteral(fieldNameObject.getSQLName()) + "' FOR FETCH ONLY";
        
        sqlStatement = m_jdbcConnImpl.createStatement();
        rs = sqlStatement.executeQuery(sql);
        
        if(rs.next())
        {
          resultString = rs.getString(1);
        }
        rs.close();
        sqlStatement.close();
      }
      catch (SQLException e) 
      {
        throw AS400DatabaseException.createSQLError(e);
      }
      
      if(!resultString.isEmpty()) return resultString;
      
      throw AS400DatabaseException.createSQLError("HY024");
    }

    // Doubles single quotes so the value can be placed inside an SQL string literal.
    private static String escapeSqlLiteral(String value)
    {
      // For example, O'Brien becomes O''Brien; null is passed back as null.
      return value == null ? null : value.replace("'", "''");
    }

    // Returns the name as a delimited SQL identifier.
    private static String quoteIdentifier(String name)
    {
      // The name is normalized first, and any embedded double quote is doubled inside the added
      // quotes, so a"b becomes "a""b".
      String sqlName = NameObject.normalize(name).getSQLName();
      return "\"" + sqlName.replace("\"", "\"\"") + "\"";
    }
        
    /**
     * Maps a catalog type name, compared without regard to case, to a java.sql.Types code. VARG,
     * GRAPHIC and DBCLOB choose their N variant only for CCSID 13488 or 1200, FLOAT with octet
     * length 4 gives REAL, and any unlisted name gives 0.
     */
    private int getSQLType(String fieldTypeName, long octetLength, int ccsid)
    {
      if(fieldTypeName.equalsIgnoreCase("CHAR")){
          return Types.CHAR;
      }
      if(fieldTypeName.equalsIgnoreCase("BIGINT")){
          return Types.BIGINT;
      }
      if(fieldTypeName.equalsIgnoreCase("SMALLINT")){
          return Types.SMALLINT;
      }
      if(fieldTypeName.equalsIgnoreCase("TIMESTMP")){
          return Types.TIMESTAMP;
      }
      if(fieldTypeName.equalsIgnoreCase("NUMERIC")){
          return Types.NUMERIC;
      }
      if(fieldTypeName.equalsIgnoreCase("VARCHAR")){
          return Types.VARCHAR;
      }
      if(fieldTypeName.equalsIgnoreCase("DECIMAL")){
          return Types.DECIMAL;
      }
      if(fieldTypeName.equalsIgnoreCase("INTEGER")){
          return Types.INTEGER;
      }
      if(fieldTypeName.equalsIgnoreCase("VARG")){
        return ((13488 == ccsid) || (1200 ==ccsid)) ? Types.NVARCHAR: Types.NCLOB;
      }
      if(fieldTypeName.equalsIgnoreCase("FLOAT")){
        if(4 == octetLength) return Types.REAL;
        else return Types.DOUBLE;
      }
      if(fieldTypeName.equalsIgnoreCase("VARBIN")){
          return Types.VARBINARY;
      }
      if(fieldTypeName.equalsIgnoreCase("CLOB")){
          return Types.CLOB;
      }
      if(fieldTypeName.equalsIgnoreCase("GRAPHIC")){
        return ((13488 == ccsid) || (1200 ==ccsid)) ? Types.NCHAR: Types.CHAR;
      }
      if(fieldTypeName.equalsIgnoreCase("DBCLOB")){
        return ((13488 == ccsid) || (1200 ==ccsid)) ? Types.NCLOB : Types.CLOB;
      }
      if(fieldTypeName.equalsIgnoreCase("BLOB")){
          return Types.BLOB;
      }
      if(fieldTypeName.equalsIgnoreCase("DISTINCT")){
          return Types.DISTINCT;
      }
      if(fieldTypeName.equalsIgnoreCase("BINARY")){
          return Types.BINARY;
      }
      if(fieldTypeName.equalsIgnoreCase("DATALINK")){
          return Types.DATALINK;
      }
      if(fieldTypeName.equalsIgnoreCase("DATE")){
          return Types.DATE;
      }
      if(fieldTypeName.equalsIgnoreCase("TIME")){
          return Types.TIME;
      }
      if(fieldTypeName.equalsIgnoreCase("ROWID")){
          return Types.ROWID;
      }
      if(fieldTypeName.equalsIgnoreCase("BINARY")){
          return Types.BINARY;
      }
      return 0;   
    }
    

    @Copyright(
    		"Licensed Materials - Property of IBM\n"+
    		"5733-XJ1\n"+
    		"(C) Copyright IBM Corp. 2012, 2014.\n"+
    		"All Rights Reserved.\n"+
    		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
    )
    public class AS400GenericList<T> implements List<T>
    {
        /**
         * The single backing list; because it is final, every forwarded call works on the same
         * storage for the life of the wrapper.
         */
        private final List<T> m_libList = new ArrayList<T>();

        public Iterator<T> iterator()
        {
            return m_libList.iterator();
        }

        @Override
        public boolean add(T input)
        {
            return m_libList.add(input);
        }

        @Override
        public boolean addAll(Collection<? extends T> inputs)
        {
            return m_libList.addAll(inputs);
        }

        @Override
        public void clear()
        {
            m_libList.clear();
        }

        @Override
        public boolean contains(Object o)
        {
            return m_libList.contains(o);
        }

        @Override
        public boolean containsAll(Collection<?> o)
        {
            return m_libList.containsAll(o);
        }

        @Override
        public boolean isEmpty()
        {
            return m_libList.isEmpty();
        }

        @Override
        public boolean remove(Object o)
        {
            return m_libList.remove(o);
        }

        @Override
        public boolean removeAll(Collection<?> o)
        {
            return m_libList.removeAll(o);
        }

        @Override
        public boolean retainAll(Collection<?> o)
        {
            return m_libList.retainAll(o);
        }

        @Override
        public int size()
        {
            return m_libList.size();
        }

        @Override
        public Object[] toArray()
        {
            return m_libList.toArray();
        }

        @Override
        public <E> E[] toArray(E[] a)
        {
            return m_libList.toArray(a);
        }

        @Override
        public void add(int index, T element)
        {
            m_libList.add(index, element);
        }

        @Override
        public boolean addAll(int index, Collection<? extends T> c)
        {
            return m_libList.addAll(index, c);
        }

        @Override
        public T get(int index)
        {
            return m_libList.get(index);
        }

        @Override
        public int indexOf(Object o)
        {
            return m_libList.indexOf(o);
        }

        @Override
        public int lastIndexOf(Object o)
        {
            return m_libList.lastIndexOf(o);
        }

        @Override
        public ListIterator<T> listIterator()
        {
            return m_libList.listIterator();
        }

        @Override
        public ListIterator<T> listIterator(int index)
        {
            return m_libList.listIterator(index);
        }

        @Override
        public T remove(int index)
        {
            return m_libList.remove(index);
        }

        @Override
        public T set(int index, T element)
        {
            return m_libList.set(index, element);
        }

        @Override
        public List<T> subList(int fromIndex, int toIndex)
        {
            // This returns the backing ArrayList's view, so changes through the sublist show up in
            // this list too.
            return m_libList.subList(fromIndex, toIndex);
        }
    }
}
