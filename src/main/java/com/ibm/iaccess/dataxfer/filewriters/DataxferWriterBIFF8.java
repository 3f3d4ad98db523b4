package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.DataxferConst;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * DataxferWriter which uses POI to write the spreadsheet in .xls format.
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
public final class DataxferWriterBIFF8
	extends DataxferWriterPOI {
	
	// Returns the existing .xls file's workbook when updating or placing by start position and the
	// file exists, otherwise a new empty workbook.
	@Override
	protected Workbook getWorkbook()
	throws FileNotFoundException, IOException, InvalidFormatException {
		Workbook wb = null;
		//
		// If we're supposed to use an existing spreadsheet as the output file then try to do so. 
		// Note that if the spreadsheet does not exist then we "fall through" to the default
		// path below and use a new empty spreadsheet even though the user said they want to
		// use an existing spreadsheet.
		final String F = this.m_attrs.getClientInfoClientFile(); 
		// The empty-name check comes before the file is looked up, so an empty client file name
		// always takes the new-workbook path.
		if (
			( m_attrs.getClientInfoUseSpreadsheetStartPosition()
			||
			  m_attrs.getClientInfoCrtOpt()
			  ==
			  DataxferConst.DtfCrtOpt.UpdateFile
			)
		&&
			!F.isEmpty()
	    &&  ( new AcsFile (F)
	    	).exists()
	   )
		{
			wb = new HSSFWorkbook (
					            new FileInputStream(F)
						  );
  		} 
		else 
		{
			wb = new HSSFWorkbook();
		}
	  return wb;
	}   	


	/**
	 * Get the file extension used by this writer.
	 * @return the file extension ("xls").
	 */
	@Override
	public String getFileExtension(){
		// The extension is returned without a leading dot.
		return "xls";
	}

	// 65536 is 2^16, so row indexes run from 0 to 65535.
	@Override
	protected int getMaxRowsInSheet(){
		// Row limit of the .xls format.
		return DataxferConst.EXCEL_2003_ROW_MAX;
	}
} // end public final class DataxferWriterBIFF8
