package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferWarning;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Types;

/**
 * <p>Base class for writing to a spreadsheet. This class handles some of the operations required to write to
 * a spreadsheet, but leaves some operations to be implemented by subclasses for specific spreadsheet types. 
 *
 */
@Copyright("" +
		"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
abstract class DataxferWriterSpreadsheet implements DataxferWriter, AcsConstants
{
	/**
	 * This flag is set by close() from outside write(). The loop tests it after rs.next(), so a
	 * row that was already fetched is left unwritten once it is set.
	 */
	private boolean m_close = false; 
	/**
	 * This is the sheet number used for overflow. It is incremented before each new sheet is
	 * requested, so the first overflow sheet is 1.
	 */
	protected int   m_sheetIndex = 0;

    protected abstract void  saveFile()                                throws DataxferException;
	protected abstract void  setCellDataString    (int row, int col, String    val, boolean bold) throws DataxferException;
	protected abstract void  setCellDataNumeric   (int row, int col, Double    val, boolean bold) throws DataxferException;
	protected abstract void  setCellDataDate      (int row, int col, Date      val, boolean bold) throws DataxferException;
	protected abstract void  setCellDataTime      (int row, int col, Time      val, boolean bold) throws DataxferException;

	/**
	 * write() never writes a data row whose 0-based index equals this value; reaching it triggers
	 * overflow handling.
	 */
	protected abstract int   getMaxRowsInSheet();
	protected abstract void  getExistingOrNewSheet(DataxferDownloadAttrs attrs);
	protected abstract void  getExistingOrNewSheetForUpdate(String file, int sheetNo);
	protected abstract void  prepareForData(DataxferDownloadAttrs attrs) throws DataxferException;

    @Override
	public abstract String   getFileExtension();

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
             ResultSet                 rs,
             boolean                   appendDataToEnd) 
    throws DataxferException, SQLException
    {
        prepareForData(attrs); // Set things up and get either start sheet or existing book
        boolean headingsIncluded = attrs.getClientInfoEnableSpreadSheetHeadings(); 
        boolean startPosUsed = attrs.getClientInfoUseSpreadsheetStartPosition();
        ResultSetMetaData  md = rs.getMetaData();     
        // The start position defaults to 1,1 in 1-based spreadsheet terms.
        int row = 1;
        int col = 1;

        if (startPosUsed) {
           row = attrs.getClientInfoSpreadsheetRowStart();
           col = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnStart());
        }
        
        if (headingsIncluded) { 
          includeHeaders(attrs, md, row - 1, col - 1); // document is 0 based, spreadsheets is 1 based     	
        }
    	
        // From here row is the 0-based sheet row, while col stays 1-based until the setCellValue
        // methods subtract 1. For example, start row 5 with headings puts the headings on 0-based
        // row 4 and the first data on row 5. Without headings, the first data lands on row 4.
        row = headingsIncluded ? row : row - 1;  // only advance non-heading row if header rows were written
        
        while( (rs.next()) && 
        	   (row <= getMaxRowsInSheet())  && 
        	   (!m_close) ) 
        { 
     	  // This check runs before the row is written, so the row equal to the limit is never
     	  // written on the current sheet. With overflow on, the new sheet restarts at row 0, or
     	  // row 1 under repeated headings, but keeps the start column.
     	  if (getMaxRowsInSheet() == row) {
     		  if (attrs.getClientInfoEnableSpreadSheetOverflow()) {     			  
     			  getExistingOrNewSheetForUpdate(attrs.getHostInfoHostFile(), ++m_sheetIndex);
     			  boolean repeatHeadings = attrs.getClientInfoEnableSecondaryHeadings();
  	              if (repeatHeadings) {
  	            	  includeHeaders(attrs, md, 0 , col - 1);  
  	              }
  	              row = repeatHeadings ? 1 : 0; // advance next row if headers added
     		  }
     		  else {
     			  saveFile(); // save data prior to throwing overflow warning
     		      throw DataxferWarning.SpreadsheetRecordMax(); 
     		  }
     	  }
    	  
     	  // test for data types currently not supported before writing data
     	  int colNum = col;     	  
          // The type check repeats for every row and throws before any cell of that row is
          // written, though headings may already be on the sheet. An empty result set skips it and
          // is just saved.
          for (int i = 1; i <= md.getColumnCount(); i++)
          {
             int columnType = md.getColumnType(i);
             if (columnType == Types.BLOB || columnType == Types.CLOB || columnType == Types.SQLXML) {
            	 String columnTypeName = md.getColumnTypeName(i);
            	 DataxferClientEnv.logSevere("Spreadsheet writer - data type not supported: " + columnTypeName);
            	 throw DataxferException.dataTypeNotSupported(columnTypeName);
             }
          }          
     	  
          for (int i = 1; i <= md.getColumnCount(); i++, colNum++)
          {
              try {
            	  // Is the current field a numeric type?                  
            	  if (DataxferWriterUtils.isNumericType(md.getColumnType(i))) {
            		  // getDouble returns 0 for SQL NULL, so wasNull must be read right after it.
            		  // A null leaves the cell empty.
            		  Double currentValue = new Double(rs.getDouble(i));
            		  if(!rs.wasNull()) {
            			  setCellValueNumeric(row, colNum, currentValue);
            		  }
            	  } else if (md.getColumnType(i) == Types.OTHER 
          			      && md.getColumnTypeName(i).equalsIgnoreCase("DECFLOAT")) {
            		  // DECFLOAT arrives as Types.OTHER and is recognised by its type name. With
            		  // the store-as-char property, its text is written instead of a double.
            		  if (attrs.getPropertiesStoreDecFAsChar()) {
                		  setCellValueCharacter(row, colNum, rs.getString(i));
            		  } else {
            			  Double currentValue = new Double(rs.getDouble(i));
                		  if(!rs.wasNull()) {
                			  setCellValueNumeric(row, colNum, currentValue);
                		  }
            		  }
            	  } else if (md.getColumnType(i) == Types.DATE ) {
                    setCellValueDate(row, colNum, rs.getDate(i));
            	  } else if (md.getColumnType(i) == Types.TIME) {
            		setCellValueTime(row, colNum, rs.getTime(i));
            	  } else if (md.getColumnType(i) == Types.TIMESTAMP) {
                    String timestamp = rs.getString(i);
                    if (timestamp != null) {
                       // Timestamps become text in dash-and-period form, so "yyyy-mm-dd
                       // hh:mm:ss.ffffff" becomes "yyyy-mm-dd-hh.mm.ss.ffffff".
                       timestamp = timestamp.replace(' ', '-').replace(':', '.');
                    }
                    setCellValueCharacter(row, colNum, timestamp);
            	  } else {
            	    setCellValueCharacter(row, colNum, rs.getString(i));
            	  }
              } catch (Exception ex) {
                 if (attrs.getPropertiesCheck4Untrans()) {
                     DataxferClientEnv.logInfo("Conversion error for field with Row:" + row +  
                                               " Col:" + i + " Col type:" + md.getColumnType(i));
                 }                  
                  // Any exception here, including a DataxferException from a cell setter, is
                  // reported as a conversion error. The report gives the 0-based sheet row and the
                  // 1-based result-set column.
                  throw DataxferException.dataConversionError(ex, row, i);
              }
          }
          ++row;   // advance row after writing data for previous row
        }
        // This save runs on a normal end, after close(), and when the row limit ends the loop. The
        // overflow-warning path saves on its own before throwing.
        saveFile(); 
    }

	public void
    close() 
    { 
	   m_close = true;
	}
	
	public boolean
	isClosed() 
	{
		return m_close;
	}	
	
	/**
	 * row and col are 0-based sheet coordinates here, unlike the 1-based col passed to the
	 * setCellValue methods.
	 */
	private void 
	includeHeaders(DataxferDownloadAttrs attrs, ResultSetMetaData md, int row, int col) throws DataxferException
	{
		try {
			for (int i = 1; i <= md.getColumnCount(); i++, col++ )
			{
				// Column names or column labels are chosen per attrs, and headings are always
				// bold.
				String heading = attrs.getClientInfoSpreadSheetHeadingsAreNames() ? md.getColumnName(i) : md.getColumnLabel(i);
				setCellDataString     (row, col, heading, true);
			}
		} catch (SQLException e) {
			throw DataxferException.createException(e);
		}
	}

	private void 
	setCellValueNumeric(int row, int col, Double val) throws DataxferException 
	{
		// Infinity and NaN have no numeric cell form, so they are written as text.
		if (val.isInfinite() ||
			val.isNaN()) {
			setCellValueCharacter(row, col, DataxferUtil.checkForSpecialValues(val)); // methods handle formatting of special values 
			return;
		}

		// subtract 1 for col because document col is zero based
		setCellDataNumeric(row, col -1, val, false); // bold false 
	}

	private void 
	setCellValueCharacter(int row, int col, String val) throws DataxferException
	{
		// subtract 1 for col because document col is zero based
		setCellDataString(row, col -1, DataxferUtil.checkForSpecialValues(val), false);  // bold false 		
	}

	private void 
	setCellValueDate(int row, int col, Date date) throws DataxferException
	{
		// subtract 1 for col because document col is zero based
		setCellDataDate(row, col -1, date, false);  // bold false 	    
	}

	private void 
	setCellValueTime(int row, int col, Time val) throws DataxferException
	{
		// subtract 1 for col because document col is zero based
		setCellDataTime(row, col -1, val, false);  // bold false 	    
	}
}
