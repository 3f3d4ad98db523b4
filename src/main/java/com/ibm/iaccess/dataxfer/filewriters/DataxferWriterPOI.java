package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.text.SimpleDateFormat;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Abstract writer class which uses POI for spreadsheet handling. 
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
public abstract class DataxferWriterPOI 
	extends DataxferWriterSpreadsheet {

	/**
	 * Gets the workbook to write the data into.  Subclasses override this to
	 * determine where the workbook comes from - e.g. an existing workbook to update.  
	 * @return the workbook for the file format.
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 * @throws InvalidFormatException 
	 */
	protected abstract Workbook getWorkbook() 
	throws FileNotFoundException, IOException, InvalidFormatException;
	
	@Override
	protected void prepareForData(DataxferDownloadAttrs attrs) throws DataxferException {

		m_attrs = attrs;
		try {
			m_workbook = getWorkbook();
		} catch (IOException X) {
			throw DataxferException.internalError (X);
		} catch (InvalidFormatException X) {
			throw DataxferException.internalError (X);
		}
		
		getExistingOrNewSheet (attrs) ;
		m_fileName = m_attrs.getClientInfoClientFile();
		
		m_styleBold = m_workbook.createCellStyle();
		Font f = m_workbook.createFont();
		f.setBold (true);
		m_styleBold.setFont (f);

		m_styleReg = m_workbook.createCellStyle();
		Font f2 = m_workbook.createFont();
		f2.setBold (false);
		m_styleReg.setFont (f2);
	}

	
	protected boolean getDecFloatAsChar (DataxferDownloadAttrs attrs) {
		return attrs.getPropertiesStoreDecFAsChar();  
	}
	
	
	@Override
	protected void saveFile() 
	throws DataxferException {
		try {
			FileOutputStream out = new FileOutputStream (DataxferClientEnv.getDataxferDataFile(m_fileName,m_attrs));
			m_workbook.write(out);
			out.close();
		} catch (IOException X) {
			throw DataxferException.createException(X);
		}
	}
	

	@Override
	protected void setCellDataNumeric(int row, int col, Double O, boolean bold) throws DataxferException {
		if (O != null) {
			final Cell c = getCell(row, col, bold);
			c.setCellValue(O.doubleValue());
			c.setCellType(Cell.CELL_TYPE_NUMERIC);
		}
	}
	
	
	protected Cell getCell(int row, int col, boolean bold) throws DataxferException {
		Row r = m_sheet.getRow (row);
		if (null == r) {
			try {
				r = m_sheet.createRow (row);
			} catch (IllegalArgumentException X) {
				saveFile();
				throw DataxferException.spreadsheetRecordMax (X);
			}
		}
		Cell c = r.getCell (col);
		if (null == c) {
			try {
				c = r.createCell (col);
			} catch (IllegalArgumentException X) {
				saveFile();
				throw DataxferException.spreadsheetColumnMax (X);
			}
		}
		c.setCellStyle (bold ? m_styleBold : m_styleReg);
		return c;
	}

	
	@Override
	protected void getExistingOrNewSheet (DataxferDownloadAttrs attrs) {

		String sheetName = attrs.getHostInfoHostFile();
		// The host file name can contain /'s which are not allowed in sheet names
		String fg = sheetName.replaceAll("/", ".");

		int numSheets = m_workbook.getNumberOfSheets();
		// When updating a file, or placing by start position in a workbook
		// without sheets, start at the specified worksheet.
		if ( ( ( attrs.getClientInfoCrtOpt()
                 ==
                 DataxferConst.DtfCrtOpt.UpdateFile
			   )
			   ||
			   ( attrs.getClientInfoUseSpreadsheetStartPosition()
			     &&
			     ( 0 
			       == 
			       numSheets
			     )
			   )
			 )
		    ) {
			m_sheetIndex = attrs.getClientInfoSpreadsheetStart();
			if ( m_sheetIndex
                 >
                 numSheets
               ) {
				// Fill up the missing worksheets up to the start worksheet.
				for (int i = 1 + numSheets; 
						 i 
						 <= 
						 m_sheetIndex;
						 i++){
					//  Without a host file name the default sheet name format is used,
					//  since the other format would give a name with a leading ". ".
					if ( i
                         ==
                         m_sheetIndex
                       ) {
						m_sheet =  
								m_workbook.createSheet
									( fg.isEmpty()
									  ?
									  String.format (DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_DEFAULT_SHEET_NAME), 
											         Integer.toString (i))
									  :
			                          String.format (DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_IN_SPREADSHEET), 
			              		                     fg, 
			              		                     Integer.toString (m_sheetIndex)
			              		                    )
			                         ); 
					} else {
						// Blank worksheets before the start worksheet get the default name.
						m_workbook.createSheet
							( String.format (DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_DEFAULT_SHEET_NAME), 
									         Integer.toString (i))
							);
					}
				}
			} else {
				// Use the existing worksheet at the start position.
				m_sheet = 
						m_workbook.getSheetAt 
							( m_sheetIndex - 1
                            );
			}
		} else {
			m_sheet =  
				m_workbook.createSheet
					( String.format (DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_IN_SPREADSHEET), 
			                         fg, 
			                         Integer.toString (++m_sheetIndex))
			         ); 
		}
	}
	

	@Override
	protected void getExistingOrNewSheetForUpdate(String fn, int spreadsheetNumber) {
				if (spreadsheetNumber
                    >
					m_workbook.getNumberOfSheets()
                   ) {
				fn=fn.replaceAll("/", ".");	// /'s are not allowed in sheet names
				m_sheet = 
					m_workbook.createSheet
						( String.format (
							             DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_IN_SPREADSHEET), 
									     fn, 
									     Integer.toString (spreadsheetNumber))
						  ); 	 	

			} 
			else 
			{
				// Use the selected spreadsheet.
				m_sheet = 
					m_workbook.getSheetAt 
					( spreadsheetNumber 
                      - 
                      1
					);

			}


	}
	

	@Override
	protected void setCellDataString(int row, int col, String S, boolean bold) throws DataxferException {
		if (null == S) {
			// Nothing is written for a null value.
		} else {
			String s = DataxferUtil.removeTrailingBlanks(S);
			if (getFileExtension().equals("xlsx")) { // Handle some of the control characters which get removed during .xlsx generation.
				if (s.indexOf('\r') >= 0) {
					s = s.replace("\r", "_x000D_");
				}
				if (s.indexOf('\n') >= 0) {
					s = s.replace("\n", "_x000A_");
				}
				int i = s.indexOf('\u001C');
				if (i >= 0) {
					s = s.substring (0, i) + "_x001C_" + s.substring (i+1);
				}
				if (s.indexOf('\u0000') >= 0) {
					s = s.replace("\u0000", "_x0000_");
				}
			}
			getCell(row, col, bold).setCellValue (s);
		}
	}
	

	@Override
	protected void setCellDataDate(int row, int col, Date O, boolean bold) throws DataxferException {
		String s = null;
		if (O != null) {
			SimpleDateFormat sdf = new SimpleDateFormat (m_attrs.getDateFormatString());
			s = sdf.format (O);	
		}
		setCellDataString (row, col, s, bold);
	}

	
	@Override
	protected void setCellDataTime(int row, int col, Time O, boolean bold) throws DataxferException {
		String s = null;
		if (O != null) {
			SimpleDateFormat sdf = new SimpleDateFormat (m_attrs.getTimeFormatString());
			s = sdf.format (O);	
		}
		setCellDataString (row, col, s, bold);
	}


	
	/** The Workbook that we are populating. */
	private Workbook m_workbook;
	/** The current sheet we're putting into */
	private Sheet m_sheet;
	/**
	 * A cell style that indicates the text is bold
	 */
	private CellStyle m_styleBold;
	/**
	 * A cell style that indicates regular text
	 */
	private CellStyle m_styleReg;
	/** File that we are populating */
	private String m_fileName;
	
	protected DataxferDownloadAttrs m_attrs = null;
} // end public abstract class DataxferWriterPOI
