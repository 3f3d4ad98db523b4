/*
 * Spreadsheet writer whose file and sheet hooks do nothing and whose cell setters turn each value
 * into a DataxferCellBase of the matching cell type. The base spreadsheet writer drives it and
 * calls the setters. Non-null strings have trailing blanks removed, other values go through
 * toString, and null stays null text. No file name extension or row limit of its own is set up
 * here.
 */
package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferCellBase;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext;

import java.sql.Date;
import java.sql.Time;

@Copyright
(   "Licensed Materials - Property of IBM\n"
  + "5733-XJ1\n"
  + "(C) Copyright IBM Corp. 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted "
  + "by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class DataxferWriterActiveSpreadsheet extends DataxferWriterSpreadsheet {
	
	// Both arguments are ignored and no field is set.
	public DataxferWriterActiveSpreadsheet(DataxferApplicationContext appCtx,
			                                int retries) {
	}
	
	@Override
	protected void getExistingOrNewSheet(DataxferDownloadAttrs attrs) {
	}

	
	@Override
	protected void getExistingOrNewSheetForUpdate(String targetFile, int sheetIndex) {
	}

	
	@Override
	protected void saveFile() {
	}

	
	@Override
	public void close() {
		super.close();
	}
	
	// The last flag is not used. Only a non-null value goes through
	// DataxferUtil.removeTrailingBlanks, so a null string still gives a cell with null text and
	// Character type.
	@Override
	protected void setCellDataString(int row, int col, String S, boolean first) throws DataxferException {
		String s = S; 
		
		if (null != s) {
			s = DataxferUtil.removeTrailingBlanks(S);
		}
		
		new DataxferCellBase(row,
				             col, 
				             s,
				             DataxferConst.DtSpreadsheetCellType.Character);
	}
	
	// Double.toString gives the text, for example 12.5 becomes "12.5" and 100 becomes "100.0". The
	// bold flag is not used.
	@Override
	protected void setCellDataNumeric(int row, int col, Double O, boolean bold)
	throws DataxferException {
		
		new DataxferCellBase(row,
	                         col, 
	                         (null != O)
	                         ? O.toString()
	                         : null,
	                        DataxferConst.DtSpreadsheetCellType.Numeric);
	}
	
	// java.sql.Date.toString gives yyyy-mm-dd text, whatever date format the transfer attributes
	// hold.
	@Override
	protected void setCellDataDate(int row, int col, Date O, boolean bold)
	throws DataxferException {

		new DataxferCellBase(row,
	                         col, 
	                         (null != O)
	                         ? O.toString()
	                         : null,
	                        DataxferConst.DtSpreadsheetCellType.Date);
        
	}

	
	// java.sql.Time.toString gives hh:mm:ss text, and a null time gives null text.
	@Override
	protected void setCellDataTime(int row, int col, Time O, boolean bold) throws DataxferException {
		
		new DataxferCellBase(row,
	                         col, 
	                         (null != O)
	                         ? O.toString()
	                         : null,
	                        DataxferConst.DtSpreadsheetCellType.Time);
	}

	
	@Override
	protected int getMaxRowsInSheet() {
		return 0;
	}
	
	
	@Override
	protected void prepareForData(DataxferDownloadAttrs attrs)
	throws DataxferException {
	}
	
	
	@Override
	public String getFileExtension() {
		return "";
	}
	
	// Inner (non-static) class that wraps an InterruptedException as a DataxferException, so a
	// wait that is cut short can surface through the checked exception the setters declare.
	@Copyright
	(   "Licensed Materials - Property of IBM\n"
	  + "5733-XJ1\n"
	  + "(C) Copyright IBM Corp. 2012, 2014.\n"
	  + "All Rights Reserved.\n"
	  + "US Government Users Restricted Rights - "
	  + "Use, duplication or disclosure restricted "
	  + "by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	@SuppressWarnings("squid:S00115")
	public class DataxferInterruptedException 
	extends DataxferException {

		private static final long serialVersionUID = 1L;

		DataxferInterruptedException (InterruptedException X) {
			super (X);
		}

	}


}
