/*
 * Converts each row of a JDBC result set into text and writes it to a client file as
 * tab-separated, comma-separated or fixed-width text, depending on the file type given at
 * construction. write opens the file in the requested encoding, optionally prefixed by a UTF-8
 * byte order mark. It computes a textual width per column, then builds each field in a shared
 * buffer according to its SQL type and hands the field to the stream writer one at a time.
 * Encoding failures reported by the writer are gathered into one warning that is thrown after the
 * last row, while close() only sets a flag that write checks after every completed row.
 */
package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.as400.access.AS400DatabaseException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsOutputStreamWriter;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDecimalSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DtTextFileTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfField;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Writes to a delimited file.
 *
 */
@Copyright("" +
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferWriterText implements DataxferWriter, AcsConstants
{
    /**
     * Decides the delimiter and separator strings, how numbers are padded and zero-stripped,
     * whether fixed-width padding is applied, and which extension getFileExtension reports.
     */
    private final DtTextFileTypes    m_fileType;      
    /**
     * Set by close() and read by write only after a whole row has been written, so a row in
     * progress is always finished before the loop stops; nothing resets it.
     */
    private boolean                  m_close;

    /**
     * Creates a new DataxferWriterText object with the specified file type. 
     * @param textfileType The type of the text file (Tab delimited, comma delimited, fixed length).
     */
    public DataxferWriterText (DtTextFileTypes textfileType)
    {
        m_fileType = textfileType;
        m_close = false; 
    }
    
    /**
     * Writes the data for the specified parameters. 
     * 
	 * @param attrs Download attributes (Such as, textual date/time format).
	 * @param rs result set 
	 * @param appendDataToEnd true if result set should be appended to the end of the file; otherwise, the file is overwritten
	 * @throws DataxferException
	 * @throws SQLException
	 */
    public void 
    write(DataxferDownloadAttrs    attrs,
             ResultSet            rs,
             boolean              appendDataToEnd) 
    throws DataxferException, SQLException
    {
        // Declared outside the try so the finally block can close whichever streams were actually
        // opened.
        AcsFile file;
        FileOutputStream fos = null;
        AcsOutputStreamWriter writer = null;
        boolean writeBOM = false;
        
        try {        
           // The path is resolved by DataxferClientEnv from the client file name and the transfer
           // attributes, and the result is wrapped in an AcsFile.
           file = new AcsFile(DataxferClientEnv.getDataxferDataFile(attrs.getClientInfoClientFile(), attrs));
           String encoding = attrs.getClientInfoFileEncoding(); 
           
           // should UTF-8 file include BOM mark (0xEFBBBF) ?
           if (encoding.equalsIgnoreCase("UTF-8-BOM")) {
        	   // The UTF-8-BOM setting is not a charset name Java understands, so the writer gets
        	   // plain UTF-8 and the mark is written separately below.
        	   encoding = "UTF-8";
               // A mark is only valid at the very start of a file, so it is skipped when appending
               // to a file that already has content; an overwrite or an empty file gets one.
               if (!appendDataToEnd || file.length() == 0) { // write BOM only if file is empty or overwritten.
        	       writeBOM = true;
               }
           }
           
           try {
              // With appendDataToEnd false the existing file is truncated; with true, new rows are
              // added after the current content.
              fos =  new FileOutputStream(file, appendDataToEnd);
              // 524288 bytes is a 512 KiB buffer between the encoder and the file, so small
              // per-field writes do not each reach the disk.
              writer = new AcsOutputStreamWriter(new BufferedOutputStream(fos, 524288), encoding);
              // Rows are ended with "\r\n" further down; normalisation lets the writer turn that
              // into the line separator configured in the attributes.
              writer.setNormalizeLineEndings(true);        
              writer.setLineEndingsForNormalization(attrs.getClientInfoTextFileLineSeparator());
              // Boolean.getBoolean reads a JVM system property and is true only when that property
              // is set to "true".
              if (Boolean.getBoolean("com.ibm.iaccess.DTTagCCSID")) {
            	  writer.setFileToChangeIBMiCCSIDTagOnClose(file); // the file's IBM i CCSID attribute is changed when the writer is closed
              }

              if (writeBOM) {
                  // Written straight to fos rather than through the writer: nothing has passed
                  // through the buffer yet, so the raw mark bytes land first and are not
                  // re-encoded.
                  fos.write(DataxferConst.UTF8_BOM_BYTES);
              }
           } catch (FileNotFoundException ex) {
              // FileOutputStream raises this when the file cannot be opened or created, for
              // example when its directory does not exist.
              throw DataxferException.fileNotExist(ex, file.getAbsolutePath());
           } catch (UnsupportedEncodingException e) {
              // The remaining catches map the different encoding failures from building the
              // writer; an illegal name gets its own invalidEncoding error, the others all become
              // unsupportedEncoding.
              throw DataxferException.unsupportedEncoding(e);            
           } catch(IllegalCharsetNameException e) {
              throw DataxferException.invalidEncoding(e);             
           } catch (UnsupportedCharsetException e) {
              throw DataxferException.unsupportedEncoding(e);
           } catch (UnsupportedOperationException e) {
              throw DataxferException.unsupportedEncoding(e);
           } 

           // These formatters are used only for DATE and TIME columns; TIMESTAMP values are
           // rewritten from their string form instead.
           DateFormat dateFormat = new SimpleDateFormat(attrs.getDateFormatString());
           DateFormat timeFormat = new SimpleDateFormat(attrs.getTimeFormatString());
           ResultSetMetaData  md = rs.getMetaData();
                    
           int colCount = md.getColumnCount();
           // Indexed from 0 while JDBC columns start at 1, hence the i - 1 and curIndex = colNum -
           // 1 adjustments.
           int[] fieldWidths = new int[colCount];
           // if Text file, calculate the width for each column, use fieldWidths for padding

           for (int i = 1; i <= colCount; i++ ) {
               // Each width is derived from the column's type, scale, precision, display size and
               // encoding plus the date and time options, and is later used only to pad fields of
               // a fixed-width Text file.
               fieldWidths[i - 1] = FdfField.getTextualLength(md.getColumnTypeName(i), 
                                                              md.getColumnType(i), 
                                                              md.getScale(i), 
                                                              md.getPrecision(i), 
                                                              md.getColumnDisplaySize(i), 
                                                              encoding,
                                                              attrs.getOptionsDateFmt(), 
                                                              attrs.getOptionsTimeFmt()); 
           } // for each column in resultset    

           // Holds a single field at a time, plus its trailing separator or line end, and is
           // cleared after each write to the file.
           StringBuilder rsBuf = new StringBuilder();

           boolean truncateEndBlanks = attrs.getClientInfoTruncateEndSpaces();
           boolean leadingSpaces = attrs.getClientInfoPadNumericFieldsWithLeadingSpaces();
           boolean leadingZeros  = attrs.getClientInfoPadNumericFieldsWithLeadingZeros();
           // Fixed-width Text always pads numbers with spaces; because spaces are checked before
           // zeros when padding, the leading-zeros option has no effect for this file type.
           if (m_fileType == DtTextFileTypes.Text) {
              leadingSpaces = true;  
           }
           // The delimiter surrounds character, date, time, binary and timestamp values, while the
           // separator goes between fields; both come from the file type.
           String  delimStr = m_fileType.getFieldDelimiter();
           String  sepStr   = m_fileType.getFieldSeparator();               

           // Only the first failed field is recorded; later failures are merely logged when
           // untranslatable checking is on.
           DataxferWarning warn = null;
           // Counts rows from 0; the conversion warning reports rowNum + 1, whereas the
           // SQLException path reports rowNum unchanged.
           int rowNum = 0;

           // Read thru result set
           while (rs.next()) 
           {
              int colNum;
              String data = null;

              for (colNum=1; colNum <= colCount; colNum++) 
              {
                 // process value based on column type
                 int curIndex = colNum - 1;
                 int columnType = md.getColumnType(colNum);  
                 try {
                    switch ( columnType )
                    {
                    // Character, date and time columns share the same wrapping, so a null value
                    // yields two adjacent delimiters with nothing between them.
                    case Types.LONGNVARCHAR:
                    case Types.NVARCHAR:
                    case Types.LONGVARCHAR: 
                    case Types.CHAR:  
                    case Types.VARCHAR: 
                    case Types.DATALINK:
                    case Types.DATE:
                    case Types.TIME:
                       rsBuf.append(delimStr);   // start
                       
                       if (columnType == Types.DATE) {
                          java.sql.Date coldata = rs.getDate(colNum);              
                          if (coldata != null) {
                              rsBuf.append(dateFormat.format(coldata));
                          }
                       } else if (columnType == Types.TIME) {
                         Time coldata = rs.getTime(colNum);              
                         if (coldata != null) {
                            rsBuf.append(timeFormat.format(coldata));
                         }
                       } else { // character data
                          data = rs.getString(colNum);
                          if (data != null) 
                          {
                             // Only CSV escapes embedded delimiters: each occurrence inside the
                             // value becomes two in a row, which keeps the field boundary
                             // unambiguous.
                             if (m_fileType == DtTextFileTypes.Csv &&
                                 (data.indexOf(delimStr) != -1)) {
                                data = data.replace(delimStr, delimStr + delimStr); // need to double up delimiters in data
                             } 
                             // Trailing blanks are removed after escaping, so a value ending in
                             // spaces is written without them inside its delimiters.
                             if (truncateEndBlanks) {
                                data = DataxferUtil.removeTrailingBlanks(data);
                             }
                             rsBuf.append(data);
                          }
                       }
                       
                       rsBuf.append(delimStr);   // end
                       break;
                
                    case Types.ROWID:
                    case Types.LONGVARBINARY:
                    case Types.VARBINARY:
                    case Types.BINARY:
                       // Binary values and row IDs are written as an uppercase hex string between
                       // delimiters; a null column leaves the delimiters empty.
                       byte[] bite = rs.getBytes(colNum);
                       rsBuf.append(delimStr);   // start
                       if (bite != null) {
                           AcsBaseUtilities.toHexStrUppercase(rsBuf, bite);
                       }
                       rsBuf.append(delimStr);   // end                              
                       break;
                   
                    case Types.DECIMAL:
                    case Types.NUMERIC:
                    case Types.REAL:
                    case Types.DOUBLE:
                    case Types.FLOAT: 
                    case Types.SMALLINT:
                    case Types.INTEGER:
                    case Types.TINYINT:
                    case Types.BIGINT:    
                       // getDouble returns 0 for SQL NULL, so getString is used to tell a null
                       // from a real zero; numbers are never wrapped in delimiters, but a null
                       // still writes two delimiters.
                       int s =  rs.getString(colNum) == null ? -1 : 0;
                       if (s == -1) {
                          rsBuf.append(delimStr).append(delimStr);   // append empty string
                       }
                       else {
                          Double val = rs.getDouble(colNum);
                          boolean specialValue = false;  // flag prevents attempt to parse special values
                          DtDecimalSep decimalSep = attrs.getOptionsDecimalSep();
                          // Infinity and NaN can only come from floating columns; they are written
                          // as special-value text and skip all zero stripping and padding.
                          if (val.isInfinite() || val.isNaN()) {
                             data = DataxferUtil.checkForSpecialValues(val);
                             specialValue = true;
                          } else {
                             // toPlainString avoids scientific notation for decimals, so a value
                             // such as 1E+3 is written as 1000; the String.valueOf fallback can
                             // still produce exponent forms such as 1.0E10.
                             data = rs.getBigDecimal(colNum) != null ? rs.getBigDecimal(colNum).toPlainString() : String.valueOf(val);
                             // handle decimal separator
                             if (decimalSep == DtDecimalSep.Comma) {
                                 switch (m_fileType) {
                                     case Csv:
                                         // For CSV a comma preference is dropped; resetting
                                         // decimalSep to Period also makes the later stripZeros
                                         // and padding steps look for the period that BigDecimal
                                         // text contains.
                                         decimalSep = DtDecimalSep.Period; // csv files always use period as decimal separator
                                         break;
                                     case Tsv:
                                     case Text: // numeric values are comma separated since Text is not comma delimited.
                                         // The text from getBigDecimal or valueOf uses a period,
                                         // so it is swapped for the configured separator, for
                                         // example 12.50 becomes 12,50.
                                         data = data.replace(".", decimalSep.getStringValue());
                                         break;
                                     default:
                                     }
                             }
                          }
                          
                          // Strip zeros only if value is NOT in exponent format.
                          if (data.indexOf("E") < 0 && 
                              m_fileType != DtTextFileTypes.Text) { // do not strip leading and trailing zeros for textfiles
                              data = DataxferUtil.stripZeros(data, decimalSep.getStringValue()); 
                          }

                          // Pad with residual zeros
                          if (specialValue == false && (leadingZeros || leadingSpaces)) {
                             // The padding width starts from the driver's display size and is
                             // adjusted by type below; TINYINT gets no adjustment.
                             int valLength = md.getColumnDisplaySize(colNum);
                             boolean wholeNumber = (columnType == Types.DECIMAL ||
                                                    columnType == Types.NUMERIC);
                             if ( columnType == Types.SMALLINT ||
                                  columnType == Types.INTEGER ||
                                  columnType == Types.BIGINT ) {
                                wholeNumber = true;
                                // Integer types get one character more than the display size and
                                // are treated through the wholeNumber branch.
                                valLength++;
                             }
                             else if (columnType == Types.DECIMAL ||
                                      columnType == Types.NUMERIC) {
                                if (md.getPrecision(colNum) == md.getScale(colNum)) {
                                   // When precision equals scale every digit is fractional, as in
                                   // DECIMAL(3,3), so a value shown as 0.123 needs one more
                                   // character for the leading zero.
                                   valLength++; // add 1 for leading zero value
                                }
                             }
                             else if (columnType == Types.DOUBLE) {
                                // Floating types use fixed widths, 16 for DOUBLE and 12 for FLOAT
                                // and REAL, since their text may carry an exponent.
                                valLength = 16;
                             }
                             // Double and Float must allow for added E (+-).
                             else if (columnType == Types.FLOAT ||
                                      columnType == Types.REAL) {
                                valLength = 12;
                             }

                             if (wholeNumber) { 
                                  int decimalPlaces = md.getScale(colNum);
                                  String sep = decimalSep.getStringValue();
                                  // prefix a zero value with the decimal separator for textfile decimal datatypes
                                  if (m_fileType == DtTextFileTypes.Text &&
                                      decimalPlaces != 0 &&
                                      data.compareTo("0") == 0) {
                                      // For a Text file with a non-zero scale, a bare 0 gets a
                                      // separator in front; with scale 2 the digit-filling step
                                      // below then turns it into .00, or ,00 with a comma
                                      // separator.
                                      data = sep + data; 
                                  }
                                               
                                  int offset = data.indexOf(sep);
                                  if (offset < 0 || data.length() < (offset+1)) {
                                      if (decimalPlaces == 0) {
                                          // With no separator in the text and a scale of 0 there
                                          // is no fractional part, so one character is removed
                                          // from the width.
                                          valLength--;
                                      }
                                  } else { 
                                      // Despite its name this holds the digits after the
                                      // separator, e.g. 5 for 12.5.
                                      String preDecimal = data.substring(offset + 1);
                                      int len = preDecimal.length();
                                      if (m_fileType == DtTextFileTypes.Text &&
                                    	  decimalPlaces > 0 ) {
                                          
                                          // Text files re-fill the fraction to the full scale:
                                          // with scale 3, 12.5 becomes 12.500 and len becomes 3,
                                          // so the width is unchanged.
                                          int zeros = decimalPlaces > preDecimal.length() ? decimalPlaces - preDecimal.length() : 0;
                                          for (int z=0; z<zeros; z++) {
                                              data = data + "0";
                                          }                                         
                                          len = decimalPlaces;
                                      }
                                      // For other file types the width shrinks by the stripped
                                      // fraction digits: with scale 3 and text 12.5, len is 1 and
                                      // valLength drops by 2.
                                      valLength = valLength - (decimalPlaces - len);
                                  }
                             }

                             // Spaces take priority over zeros when both options are set.
                             if (leadingSpaces) {
                                data = DataxferUtil.padWithLeadingChar(data, valLength, ' ');
                                
                             } else if (leadingZeros) {
                                data = DataxferUtil.padWithLeadingChar(data, valLength, '0');
                             }
                          }
                          rsBuf.append(data);                          
                       }
                       break;

                    case Types.TIMESTAMP:
                        // The driver's yyyy-mm-dd hh:mm:ss.ffffff form is rewritten as
                        // yyyy-mm-dd-hh.mm.ss.ffffff by replacing the space with a dash and every
                        // colon with a period.
                        String timestamp = rs.getString(colNum);
                        rsBuf.append(delimStr); 
                        if (timestamp != null) {
                            timestamp = timestamp.replace(' ', '-').replace(':', '.');
                            rsBuf.append(timestamp);
                        }
                        rsBuf.append(delimStr);
                        break;

                   // DECFLOAT arrives as OTHER; its string value is not wrapped in delimiters, and
                   // zero stripping uses the configured separator directly, without the CSV
                   // override or period swap applied to other numerics.
                   case Types.OTHER: // New types sometimes are identified by JDBC as OTHER
                	   String colTypeString = md.getColumnTypeName(colNum);
                	   if (colTypeString.equalsIgnoreCase("DECFLOAT")) {
                           data = DataxferUtil.checkForSpecialValues(rs.getString(colNum)); // handles both regular and special values
                           if (data != null) {                        	   
                        	   if (data.indexOf("E") < 0) {
                        	       data = DataxferUtil.stripZeros(data, attrs.getOptionsDecimalSep().getStringValue());
                        	   }
                               // Pad with residual zeros only for Text
                               if (m_fileType == DtTextFileTypes.Text) {
                                   // Only Text files pad DECFLOAT, using the plain display size
                                   // with none of the type adjustments that other numbers get.
                                   int valLength = md.getColumnDisplaySize(colNum);
                                   if (leadingSpaces) {
                                      data = DataxferUtil.padWithLeadingChar(data, valLength, ' ');
                                   } else if (leadingZeros) {
                                      data = DataxferUtil.padWithLeadingChar(data, valLength, '0');
                                   }
                                   
                               }
                               rsBuf.append(data);
                            } else { // data is null
                              // When the checked value is null the field is written as two
                              // adjacent delimiters, matching how other null numerics are written.
                              rsBuf.append(delimStr).append(delimStr);
                            }
                	   } else {
                           // Any other OTHER type is logged and rejected; the exception abandons
                           // the write, and the finally block still closes the streams.
                           String columnTypeName = rs.getMetaData().getColumnTypeName(colNum);
                           // unsupported datatype
                           DataxferClientEnv.logSevere("Text Writer - data type not supported: " + columnTypeName);
                           throw DataxferException.dataTypeNotSupported(columnTypeName);
                	   }
                	   break;
                    // CLOB, SQLXML and every type not listed above, such as BIT or BOOLEAN, stop
                    // the transfer with a not-supported error.
                    case Types.CLOB:
                    case Types.SQLXML:   
                    default:
                       String columnTypeName = rs.getMetaData().getColumnTypeName(colNum);
                       // unsupported datatype
                       DataxferClientEnv.logSevere("Text Writer - data type not supported: " + columnTypeName);
                       throw DataxferException.dataTypeNotSupported(columnTypeName);
                    
                    }   // switch ( columnType ) 

                    // pad field for text file, the last field does not need padding if end blanks are truncated
                    if (m_fileType == DtTextFileTypes.Text) {                         
                         // rsBuf holds only this field, delimiters included, so its length is the
                         // field's width; the last field stays unpadded when trailing blanks are
                         // truncated.
                         if ((rsBuf.length() < fieldWidths[curIndex]) && 
                          	!((colNum == colCount) && truncateEndBlanks)
                         	) {
                          rsBuf.append(DataxferUtil.padWithTrailingChar("", fieldWidths[curIndex] - rsBuf.length()));
                         }
                     }                   	
                 } catch (SQLException e ) {
                     // A read or conversion failure on a field aborts the whole write, with the
                     // failing row and column in the error.
                     if (attrs.getPropertiesCheck4Untrans()) {
                         DataxferClientEnv.logInfo("Conversion error for field with Row:" + rowNum +  
                                                   " Col:" + colNum + " Col type:" + columnType);
                     }                    
                     throw DataxferException.dataConversionError(e, rowNum, colNum);        
                 }       
                 
                 // Separate the fields with the field separator
                 if ( colNum != colCount) rsBuf.append( sepStr ); 
                 // Delimit the last of row with return
                 if ( colNum == colCount) rsBuf.append( "\r\n" );             
                 //
                 //  Write converted data to file.
                 //
                 if (!writer.writeData(rsBuf.toString())) {
                    if (null ==  warn) {
                       warn = DataxferWarning.DataConversionWarning(rowNum+1, colNum);
                    }
                    if (attrs.getPropertiesCheck4Untrans()) {
                        DataxferClientEnv.logInfo("Conversion error for field with Row:" + rowNum +  
                                                  " Col:" + colNum + " Col type:" + columnType);
                    }
                 }
                
                 // Clear rsBuf for next field 
                 rsBuf.setLength(0);
                 
              }    // for each column
              // stop after the current row once the writer is closed
              if (m_close) {
                 // Checked only between rows, so close() never leaves a partial row in the file.
                 break;
              }
              rowNum++;
           }
           // Thrown inside the try, so the finally block still flushes and closes the file first.
           if (warn != null) {
              throw warn;
           }
        } catch (IOException e) {
           throw DataxferException.internalError(e);
        } catch (AS400DatabaseException e) {
           // Driver database errors are mapped separately from general I/O errors.
           throw DataxferException.databaseAccessException(e);
        } finally {
           // The writer is closed first so its buffer reaches the file; fos is closed too, which
           // also covers the case where the writer was never built because its encoding failed
           // after fos was opened.
           try {
               if (writer != null) {
                 writer.close();
               }
              if (fos != null) {
                fos.close();
              } 
           } catch (IOException e) {
               throw DataxferException.internalError(e);
           }
        }
    } // write() 
    

    /**
     * Only sets the flag; the file itself is closed by write, after the row it is currently
     * writing.
     */
    public void
    close() { m_close = true; } 
    
    public boolean
    isClosed() { return  m_close; }
    
    
    /**
     * Only CSV gets its own extension; tab-separated, fixed-width Text and any other type all
     * report txt.
     */
    public String 
	getFileExtension() {
    	switch (m_fileType)
    	{
    		case Tsv:  return "txt";
    		case Csv:  return "csv";  
    		default:   return "txt"; 
   		}
    }
}
