/*
 * Feeds downloaded data to a DataxferDeviceExternal, such as a replicated spreadsheet, rather than
 * to a file. write copies only placement, heading and conversion settings into fresh attributes,
 * forces start-position placement, and hands off to the base spreadsheet writer. The base writer
 * then calls the setters, which each wrap the value as a typed DataxferCellBase and put it on the
 * device's download queue. Sheet, file and prepare hooks do nothing because the device holds the
 * sheet. close must come after the last write, since it tells the device the queue is finished.
 */
package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferCellBase;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;

/**
 * DataxferWriter which writes the data into a DataxferDeviceExternal object
 * in order to update contents of an external replicated spreadsheet for example.
 *
 */

@Copyright
(   "Licensed Materials - Property of IBM\n"
  + "5733-XJ1\n"
  + "(C) Copyright IBM Corp. 2012, 2014.\n"
  + "All Rights Reserved.\n"
  + "US Government Users Restricted Rights - "
  + "Use, duplication or disclosure restricted "
  + "by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class DataxferWriterExternal 
extends DataxferWriterSpreadsheet {
	
	
	// The device is stored for the writer's whole life. A null device causes a
	// NullPointerException at the first queued cell, at getMaxRowsInSheet or at close.
	public DataxferWriterExternal (DataxferDeviceExternal xDEX) {
		super();
		n_device = xDEX;
	}

	
	@Override
	protected void getExistingOrNewSheet(DataxferDownloadAttrs attrs) {
		// Nothing to do; the external device holds the spreadsheet.
	}

	
	@Override
	protected void getExistingOrNewSheetForUpdate(String targetFile, int sheetIndex) {
		// Nothing to do; the external device holds the spreadsheet.
	}

	
	@Override
	protected void saveFile() {
		// Nothing to do; no file is written.
	}

	
	// The base close runs first, and only then is the device told the queue is done. close
	// declares no checked exceptions, so an interrupt here is logged as severe instead of thrown.
	@Override
	public void close() {
		super.close();
		// Tell the device that no more cells will be queued.
        try {
			n_device.donePuttingDownloadDataOnQueue();
		} catch (InterruptedException X) {
			DataxferClientEnv.logSevere(new DataxferInterruptedException(X));
		}
	}
	
	
	// The fresh attributes start from attrs.getOrigin() and take over only the listed settings. So
	// the base writer lays out cells by start row and column for the external device, whatever
	// placement the caller chose.
	@Override
	public void write (DataxferDownloadAttrs attrs, 
			           ResultSet RS, 
			           boolean first)
	throws DataxferException, SQLException {
		// We create attributes specifically for the external device. 
        DataxferDownloadAttrs dxda = new DataxferDownloadAttrs (attrs.getOrigin());
		// Always place the cells by the start position, copying only the
		// settings that matter for the external device.
		dxda.setClientInfoUseSpreadsheetStartPosition (true);
		dxda.setClientInfoEnableSpreadSheetHeadings (attrs.getClientInfoEnableSpreadSheetHeadings());
		dxda.setClientInfoSpreadsheetRowStart (attrs.getClientInfoSpreadsheetRowStart());
		dxda.setClientInfoSpreadsheetColumnStart (attrs.getClientInfoSpreadsheetColumnStart());
		dxda.setClientInfoEnableSpreadSheetOverflow (attrs.getClientInfoEnableSpreadSheetOverflow());
		dxda.setHostInfoHostFile (attrs.getHostInfoHostFile());
		dxda.setClientInfoEnableSecondaryHeadings (attrs.getClientInfoEnableSecondaryHeadings());
		dxda.setPropertiesStoreDecFAsChar (attrs.getPropertiesStoreDecFAsChar());
		dxda.setPropertiesCheck4Untrans (attrs.getPropertiesCheck4Untrans());
		// The copied attributes, not the caller's, drive the write, so later changes to attrs do
		// not affect this transfer.
		super.write (dxda,RS,first);
	}
	
	
	// The flag named first is not used. Non-null text goes through
	// DataxferUtil.removeTrailingBlanks, while null is still queued as a Character cell with null
	// text.
	@Override
	protected void setCellDataString(int row, int col, String S, boolean first) throws DataxferException {
		String s = S; 
		
		if (null != s) {
			s = DataxferUtil.removeTrailingBlanks(S);
		}
		
        DataxferCellBase cell = 
        		new DataxferCellBase(row,
        				             col, 
        				             s,
        				             DataxferConst.DtSpreadsheetCellType.Character);
		// The queue call declares InterruptedException. It is rethrown wrapped as a
		// DataxferException, so the transfer stops with an error the base writer can handle.
		try {
			n_device.addCellToDownloadDataQueue (cell);
		} catch (InterruptedException X) {
			throw new DataxferInterruptedException (X);
		}
	}
	
	
	// Double.toString gives the text, for example 3.0 becomes "3.0". A null value is still queued,
	// with null text and Numeric type. The bold flag is not used.
	@Override
	protected void setCellDataNumeric(int row, int col, Double O, boolean bold)
	throws DataxferException {
		
		DataxferCellBase cell = new DataxferCellBase(row,
	                                                 col, 
	                                                 (null != O)
	                                                 ? O.toString()
	                                                 : null,
	                                                DataxferConst.DtSpreadsheetCellType.Numeric);
        
		try {
			n_device.addCellToDownloadDataQueue (cell);
		} catch (InterruptedException X) {
			throw new DataxferInterruptedException (X);
		}

	}
	
	
	// java.sql.Date.toString gives yyyy-mm-dd text. The date format in the transfer attributes is
	// not applied here.
	@Override
	protected void setCellDataDate(int row, int col, Date O, boolean bold)
	throws DataxferException {

		DataxferCellBase cell = new DataxferCellBase(row,
                                                     col, 
                                                     (null != O)
                                                     ? O.toString()
                                                     : null,
                                                    DataxferConst.DtSpreadsheetCellType.Date);
        
		try {
			n_device.addCellToDownloadDataQueue (cell);
		} catch (InterruptedException X) {
			throw new DataxferInterruptedException (X);
		}
        
	}

	
	// java.sql.Time.toString gives hh:mm:ss text, and null gives a Time cell with null text.
	@Override
	protected void setCellDataTime(int row, int col, Time O, boolean bold) throws DataxferException {
		
		DataxferCellBase cell = new DataxferCellBase(row,
				                                     col, 
				                                     (null != O)
				                                     ? O.toString()
				                                     : null,
				                                    DataxferConst.DtSpreadsheetCellType.Time);
		try {
			n_device.addCellToDownloadDataQueue (cell);
		} catch (InterruptedException X) {
			throw new DataxferInterruptedException (X);
		}
	}

	
	// The row limit comes from the device's current active range each time this is called, not
	// from a fixed file format limit.
	@Override
	protected int getMaxRowsInSheet() {
		// we get the active range from the external device.
		return n_device.getActiveRange().getRowMax();
	}
	
	
	
	// Nothing to prepare, because no workbook or sheet is opened for the device.
	@Override
	protected void prepareForData(DataxferDownloadAttrs attrs)
	throws DataxferException {
	}
	
	
	@Override
	public String getFileExtension() {
		return "";
	}
	
	
	// The device that receives every queued cell and the done signal from close.
	private final DataxferDeviceExternal n_device;
	
	
	// Inner class, so each instance is bound to a writer. It turns an InterruptedException from
	// the queue into a DataxferException.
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

		// Package-private, so only code in this package can create it.
		DataxferInterruptedException (InterruptedException X) {
			super (X);
		}

	}


}
