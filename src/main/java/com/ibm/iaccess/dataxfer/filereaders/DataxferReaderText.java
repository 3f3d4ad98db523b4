/*
 * Reads a client text file for upload as a stream of cells in one of three layouts: quoted
 * comma-separated, tab-separated, or fixed-width text whose widths come from a field description
 * file. initReader must run first. It picks the character encoding, where a byte order mark
 * overrides the requested one. It opens a buffered reader plus that stream's channel, and loads
 * the field list for fixed-width text. The cell iterator then reads one character at a time into a
 * shared buffer. It ends a cell at a separator, a line feed, a field width or end of file, and
 * tags each cell numeric, character or undefined.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferConst.DataxferOrigin;
import com.ibm.iaccess.dataxfer.DataxferConst.DtSpreadsheetCellType;
import com.ibm.iaccess.dataxfer.DataxferConst.DtTextFileTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfDataTransferFileDescriptionSection;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfFieldType;
import com.ibm.iaccess.dataxfer.DataxferConst.FdfSection;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferFDFFile;
import com.ibm.iaccess.dataxfer.app.DataxferFieldDef;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Vector;

@Copyright("Copyright notice placeholder")
public class DataxferReaderText
extends DataxferReaderBase
implements DataxferReader {  
  /**
   * Chooses which separator and quoting rules getNextData applies; fixed at construction.
   */
  private final DtTextFileTypes m_fileType;
  /**
   * True when the last cell ended at a line feed; next() uses it to start a new row at field 1,
   * and hasNext() uses it to stop once the reader is closed.
   */
  private boolean m_endLF = false;
  /**
   * A double so the division in getPercentProgress is not truncated; raised once per consumed
   * character and reset to the channel position when input runs out.
   */
  private double m_numBytesRead = 0;
  /**
   * Holds the characters of the cell being read; it is an outer field, so all iterators share it,
   * and next() clears it before each cell.
   */
  private StringBuilder m_buffer = null;
  private FileChannel m_fChannel = null;
  private List<DataxferFieldDef> m_fldList;
  
  public DataxferReaderText(DtTextFileTypes fileType) {
    super();
    m_fileType = fileType;
    // The capacity covers the 32766-character single field used for Cwbtf_Create without growing.
    m_buffer = new StringBuilder(32768);
  }
  
  @Override
  public synchronized void initReader(DataxferUploadAttrs attrs) throws DataxferException{
    super.initReader(attrs);
    
    try {
      String fileEncoding = m_attrs.getClientInfoFileEncoding();
      DataxferClientEnv.logInfo("DataxferReaderText - FileEncoding from request: " + fileEncoding);
      
      // Before we prepare the reader of the file,
      // we will check for the Byte Order Mark for UTF-16BE, UTF-16LE and UTF-8 to make sure we use 
      // the right encoding for the reader. If such BOM is found, the encoding will be set to the right
      // value and the BOM will be skipped. This is the behavior regardless of the encoding specified by 
      // the client.
      int numBytesRead = 0;
      boolean skipUtf8BOM = false;
      // This first stream only peeks at up to three bytes and is closed; the file is reopened
      // below so the reader starts at byte 0.
      FileInputStream inputStream = new FileInputStream(m_clientFile);
      byte[] firstThreeBytes = new byte[3];
      firstThreeBytes[0] = 0x00;
      firstThreeBytes[1] = 0x00;
      firstThreeBytes[2] = 0x00;
      // Read errors are ignored; an empty file returns -1, so with fewer than two bytes no BOM
      // check runs.
      try{ numBytesRead = inputStream.read(firstThreeBytes, 0, 3); 
      } catch(IOException ioe){ }
      try{ inputStream.close(); 
	  } catch(IOException ioe){ }
      // Example: a file starting FF FE is read as UTF-16 even if the client asked for something
      // else.
      if (numBytesRead >= 2){
        if ((firstThreeBytes[0] == (byte) 0xFE) && (firstThreeBytes[1] == (byte) 0xFF)){
          // UTF-16BE BOM found, check the encoding settings to make sure is set to an Unicode UTF-16 Encoding.
          if (fileEncoding.compareTo("UTF-16") != 0){
            // Java's UTF-16 decoder uses the BOM to pick the byte order and drops it, so unlike
            // UTF-8 no skip is needed.
            fileEncoding = "UTF-16";
            DataxferClientEnv.logInfo("DataxferReaderText - the file contains a UTF-16BE BOM, so the encoding has been changed.");
          }
        }
        else {
          if ((firstThreeBytes[0] == (byte) 0xFF) && (firstThreeBytes[1] == (byte) 0xFE)){
            // UTF-16LE BOM found, check the encoding settings to make sure is set to an Unicode UTF-16 Encoding.
            if (fileEncoding.compareTo("UTF-16") != 0){
              fileEncoding = "UTF-16";
              DataxferClientEnv.logInfo("DataxferReaderText - the file contains a UTF-16LE BOM, so the encoding has been changed.");
            }
          }
          else {
            if (numBytesRead >= 3){
              if ((firstThreeBytes[0] == (byte) 0xEF) && (firstThreeBytes[1] == (byte) 0xBB) && (firstThreeBytes[2] == (byte) 0xBF)){
                // UTF-8 BOM found, check the encoding settings to make sure is set to UTF-8.
                if (fileEncoding.compareTo("UTF-8") != 0){
                  fileEncoding = "UTF-8";
                  DataxferClientEnv.logInfo("DataxferReaderText - the file contains a UTF-8 BOM, so the encoding has been changed to UTF-8 and the BOM will be handled separately.");
                }
                // Set even when UTF-8 was already requested, because the UTF-8 decoder passes the
                // BOM through as a character.
                skipUtf8BOM = true;
              }
            }
          }
        }
      }
      
      // Runs after BOM detection, so a BOM replaces this placeholder and the description file is
      // then not consulted.
      if (fileEncoding.compareTo("UseFileDescription") == 0) {
        // The placeholder is only allowed when a description file is used or saved.
        if (!m_attrs.getClientInfoUseOrSaveFdf()) throw DataxferException.invalidEncodingSpecified();
        DataxferFDFFile fdfxf = new DataxferFDFFile(); 
        fdfxf.load(DataxferClientEnv.getDataxferFdfxFile(m_attrs));
        String encodingFromFdfxf = fdfxf.getKeyValue(FdfSection.DataTransferFileDescription, FdfDataTransferFileDescriptionSection.FdfClientFileEncoding);
        if (encodingFromFdfxf == null || encodingFromFdfxf.isEmpty()) {
          fileEncoding = "UTF-8";
          DataxferClientEnv.logInfo("DataxferReaderText - the file encoding is read from the fdfx as null or empty, so the default UTF-8 will be used.");
        }
        else {
          fileEncoding = encodingFromFdfxf;
          DataxferClientEnv.logInfo("DataxferReaderText - the file encoding is read from the fdfx as: " + fileEncoding);
        }
      }
      
      // UTF-8-BOM is not a Java charset name; the BOM itself is skipped only if its bytes were
      // actually found.
      if (fileEncoding.compareTo("UTF-8-BOM") == 0){
    	fileEncoding = "UTF-8";
  	  }    
        
      inputStream = new FileInputStream(m_clientFile);
      // The channel belongs to the stream the reader wraps, so its position shows how many bytes
      // the reader has pulled, which buffering puts ahead of the characters handed out.
      m_fChannel = inputStream.getChannel(); 
      m_reader = new BufferedReader(new InputStreamReader(inputStream, fileEncoding));
      if (skipUtf8BOM){
        // A UTF-8 BOM was found, so the first character read by the reader is the decoded BOM.
        // Skip it so it does not become part of the first cell.
        m_reader.skip(1);
      }

      
      switch (m_fileType) {
      case Text:
        // Get the Field list from the Fdfx Document 
        if(m_attrs.getOrigin() == DataxferOrigin.Cwbtf_Create) {
          DataxferFieldDef newColumn = new DataxferFieldDef("F1",null,FdfFieldType.Ascii,32766, 0);
          m_fldList = new Vector<DataxferFieldDef>();
          m_fldList.add(newColumn);
        }
        else
        {
          try
          {
            DataxferFDFFile fdfx = new DataxferFDFFile();
            fdfx.load(DataxferClientEnv.getDataxferDataFile(m_attrs.getClientInfoFdfFile(), m_attrs));
            m_fldList = fdfx.getFields();
          } catch (FileNotFoundException fnfe)
          {
            // A missing description file is reported separately from a missing client file, which
            // the outer catch handles.
            throw DataxferException.fdfxFileNotExist(attrs.getClientInfoFdfFile());
          }
        }
    	break;
      case Csv:
    	  // No additional initialization is needed for the Csv file type.
    	  break;
      case Tsv:
        // No additional initialization is needed for the Tsv file type.
    	  break;
      }
    } catch (FileNotFoundException fnf) {
      throw DataxferException.fileNotExist(fnf,attrs.getClientInfoClientFile());
    }  catch (UnsupportedEncodingException uee) {
      throw DataxferException.unsupportedEncoding(uee);
	} catch (IOException e) {
	    throw DataxferException.internalError(e);
    }  catch (IllegalArgumentException iae) {
      // The reader is closed so it is not left open, and a failure to close is chained onto the
      // thrown exception.
      DataxferException transferException = DataxferException.internalError(iae);
      if (m_reader != null) {
        try {
          m_reader.close();
          m_reader = null;
        } catch (IOException e) {
          transferException.setNextDbException(DataxferException.internalError(e));
        }
      }
      throw transferException;
    }
  }

  @Override  
  public int getPercentProgress()
  throws DataxferException {
    // Example: 2500 of 10000 gives 25; the count can pass the file size, hence the clamp to 100.
    int dtPercent =  new BigDecimal((m_numBytesRead / m_fileSize) * 100).intValue();
    if(100 < dtPercent ) {
      dtPercent = 100;
    }
    return dtPercent;
  }
  
  @Override
  public DataxferFileCellIterator iterator() {
    // Each call gives a fresh row and field count, but all iterators share the outer reader,
    // buffer and line-end flag.
    return new CsvCellIterator();
  }
  
  @Override
  public void close() {
    // Close failures are logged and handed to the environment's handler instead of being thrown.
    super.close();
    if (m_reader != null) {
      try {
        m_reader.close();
        m_reader=null;
      } catch (IOException e) {
        DataxferException exception = DataxferException.unableToCloseFile(e);
        DataxferClientEnv environment = DataxferClientEnv.getEnvironmentInstance();
        DataxferClientEnv.logSevere(exception);
        environment.handleAcsException(exception);
      }
    }
  }

  @Copyright("Copyright notice placeholder")
  private class CsvCellIterator
  implements DataxferFileCellIterator {
    /**
     * Field number within the current row, 1-based once next() raises it; m_row is 1-based too.
     */
    private int m_fieldIndex=0;
    private int m_row =1;
    
    @Override
    public boolean hasNext(){
      try { 
        if (m_endLF && isClosed()) {
          m_reader.close();
          m_reader = null;
          return false;
        }
        if (m_reader == null)return false;
        // A reader that is not ready is treated as finished, and progress is snapped to the
        // channel position.
        if (m_reader.ready()) return true;  
        m_numBytesRead = m_fChannel.position();
      } catch (IOException e) {
    	// On a read error, progress is still updated and the reader is closed so later calls
    	// return false.
    	try {
          m_numBytesRead = m_fChannel.position();
        } catch (IOException e2) {
          DataxferClientEnv.logSevere(DataxferException.createException(e2));
        }
    	try {
          if (m_reader != null) {
        	m_reader.close();
            m_reader = null;
          }
        } catch (IOException e1) {
      	  DataxferClientEnv.logSevere(DataxferException.createException(e1));
        }
      }
      return false;
    }
   
    public synchronized DataxferFileCell next()  {
      DataxferFileCell cell=null;
      try {
        if (!hasNext()) {
          return null;
        }
        m_buffer.setLength(0); // Clear Buffer
        // Example: for "a,b\n" the first call gives field 1 "a", the second gives field 2 "b" and
        // sets m_endLF, and the third starts row 2 at field 1.
        if (!m_endLF) {
          cell = getNextData(++m_fieldIndex);
        } else {
          m_row++;
          m_fieldIndex=1;
          cell = getNextData(m_fieldIndex);
        }
        // An empty cell, including a quoted "", becomes Undefined with null data.
        if (cell.isEmpty()) {
          // should have nothing between commas
          cell.setCellType(DtSpreadsheetCellType.Undefined);
          cell.setData(null);
        }else if (DataxferUtil.isNumeric(cell.toString())) {
          cell.setCellType(DtSpreadsheetCellType.Numeric);
        }else {
          cell.setCellType(DtSpreadsheetCellType.Character);
        }
      }catch (IOException e) {
        // A read error yields null, the same as running out of data.
        return null;
      }
      return cell;
    }

    public boolean advanceNextSheet(){
      // A text file has one sheet only.
      return false;
    }
    
    @Override
    public void remove() {
      throw new UnsupportedOperationException("Function not supported, cannot remove from file input stream");
    }
   
    private DataxferFileCell getNextData(int fieldIndex)
    throws IOException {
      boolean inQuotes = false;
      boolean charIsEnd = false;
      int quoteCount = 0;
      DataxferFileCell cell = new DataxferFileCell(m_row,m_fieldIndex);
      // Cleared so that only a line feed met in this cell marks the end of the row.
      m_endLF=false;
      DataxferFieldDef fieldDef = null;
      if (m_fileType == DtTextFileTypes.Text){
    	  // The index stays in range because the last field never ends on width and so takes the
    	  // rest of the line.
    	  fieldDef = m_fldList.get(m_fieldIndex - 1); 
      }
      while (!charIsEnd) {
        int theInt = m_reader.read();
        // End of file ends the cell without setting m_endLF.
        if (-1 == theInt){
          charIsEnd=true;
          continue;
        }
        char theChar = (char) theInt; 
        switch(theChar) {
          case '\n': //advance to next row
            if (m_fileType == DtTextFileTypes.Csv && inQuotes){
              m_buffer.append(theChar);
            }else {
              m_endLF=true;
              charIsEnd=true;
            }
            break;
          // The continue skips the count at the loop's end, so dropped carriage returns add no
          // progress.
          case '\r':
            if (m_fileType == DtTextFileTypes.Csv && inQuotes){
              m_buffer.append(theChar);
            }else {
              // carriage returns outside quotes are dropped and not counted
              continue;
            }
            break;
          case '\t':
        	if (m_fileType == DtTextFileTypes.Csv && inQuotes){
              m_buffer.append(theChar);
            }else {
              switch (m_fileType) {
              case Tsv:
                charIsEnd=true;
                break;
              default:
                m_buffer.append(theChar);
                break;
              }
            }
            break;
          case ',':
            switch (m_fileType) {
              case Csv:
                // Outside quotes a comma always ends a CSV cell, even an empty one; inside quotes
                // it is data.
                if (((m_buffer.length() == 0) && !inQuotes)) {
                  // empty cell between separators
                  charIsEnd = true;
                }else {  
                  if (inQuotes){
                    m_buffer.append(theChar);
                  }else {
                    charIsEnd = true;
                  }
                }
                break;
              default:
                m_buffer.append(theChar);
                break;
            }
            break;
          // Example for CSV "a""b": quote 1 opens quoting, quote 2 closes it, quote 3 (count 3,
          // outside quotes) appends a quote and reopens, quote 4 closes, so the cell is a"b.
          case '"':
            switch (m_fileType) {
              case Csv:
                if (0 == m_buffer.length()){
                  if (++quoteCount == 2) {
                    inQuotes = false;
                    quoteCount = 0;
                  } else {
                    inQuotes = true;
                  }
                } else {
                  quoteCount++;
                  if (!inQuotes && (m_buffer.length() > 0) && (quoteCount==3)) {
                    m_buffer.append(theChar);
                    inQuotes=true;
                    quoteCount=1;
                  } else {
                    inQuotes=false;
                  }
                }
                break;
              default:
                m_buffer.append(theChar);
                break;
            }
            break;
          default:
            m_buffer.append(theChar);
            switch (m_fileType){
            case Text:
          	  // Example: with widths 3 and 5, "abcdefgh" gives "abc" and then "defgh"; the last
          	  // field runs to the line feed regardless of its width.
          	  charIsEnd = ((m_fieldIndex < m_fldList.size()) && (m_buffer.length() == fieldDef.getFieldLen()))? true:false;
          	  break;
            }
          break;
        }  
        // Counts characters, not bytes, so multi-byte encodings keep this behind the channel
        // position.
        m_numBytesRead++;
      }
      switch (m_fileType){
	  case Text:
	    String value;
		// Numeric fields are trimmed on both sides; other fields lose only trailing blanks,
		// keeping leading spaces.
		value = fieldDef.getFieldType().isNumeric()? m_buffer.toString().trim() :DataxferUtil.removeTrailingBlanks(m_buffer.toString());
		cell.setData(value);
		break;
      case Csv:
        // CSV and TSV cells keep the buffer exactly as read, surrounding quotes already dropped.
        cell.setData(m_buffer.toString());
        break;
      case Tsv:
        cell.setData(m_buffer.toString());
        break;
      }
      return cell;
    }
  }
}
