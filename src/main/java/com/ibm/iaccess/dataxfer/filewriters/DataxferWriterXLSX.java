/*
 * Produces .xlsx output for a transfer through Apache POI. getWorkbook opens the existing client
 * file when updating it or when a spreadsheet start position is requested, and otherwise starts an
 * empty streaming workbook. Each getCell call widens a per-sheet bounding range of written cells,
 * and saveFile copies those ranges into the underlying sheets' dimension element before the base
 * class saves, so all cells must be fetched before saveFile runs.
 */
package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheet;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class DataxferWriterXLSX extends DataxferWriterPOI
{
    @Override
	protected Workbook getWorkbook() throws FileNotFoundException, IOException, InvalidFormatException
    {
		// Only these two options read the existing file; every other case, including an empty name
		// or a missing file, falls through to a new empty workbook.
		if (m_attrs.getClientInfoUseSpreadsheetStartPosition()
				|| (m_attrs.getClientInfoCrtOpt() == DataxferConst.DtfCrtOpt.UpdateFile))
		{
			String clientFileName = m_attrs.getClientInfoClientFile();
			if (!clientFileName.isEmpty())
			{
				File file = new File(clientFileName);
				if (file.exists())
				{
					if (m_attrs.getClientInfoCrtOpt() == DataxferConst.DtfCrtOpt.UpdateFile)
		    		{
						// Updating loads the whole workbook in memory so its existing sheets and
						// cells stay reachable.
						return new XSSFWorkbook(OPCPackage.open(new FileInputStream(clientFileName)));
		   			}
					else
					{
						// For a start position the existing workbook is wrapped in a streaming
						// workbook that writes new rows through a window while keeping the file's
						// content.
						return new SXSSFWorkbook(new XSSFWorkbook(OPCPackage.open(new FileInputStream(clientFileName))));
					}
				}
			}
		}
		return new SXSSFWorkbook();
    }


	/** The cells written on each sheet: a streaming workbook leaves its sheets' dimension at A1. */
	private final Map<Sheet, CellRangeAddress> m_ranges = new HashMap<Sheet, CellRangeAddress>();

	@Override
	protected Cell getCell(int row, int col, boolean bold) throws DataxferException
	{
		Cell c = super.getCell(row, col, bold);
		// Example: cells (5,2) then (3,7) grow the range to rows 3 to 5 and columns 2 to 7, saved
		// as C4:H6; the first cell on a sheet sets the range to that single cell.
		CellRangeAddress range = m_ranges.get(c.getSheet());
		if (null == range)
		{
			m_ranges.put(c.getSheet(), new CellRangeAddress(row, row, col, col));
		}
		else
		{
			range.setFirstRow(Math.min(range.getFirstRow(), row));
			range.setLastRow(Math.max(range.getLastRow(), row));
			range.setFirstColumn(Math.min(range.getFirstColumn(), col));
			range.setLastColumn(Math.max(range.getLastColumn(), col));
		}
		return c;
	}

	@Override
	protected void saveFile() throws DataxferException
	{
		// The streamed rows are written into the sheets of the underlying workbook, whose dimension is written as it is.
		for (Map.Entry<Sheet, CellRangeAddress> e : m_ranges.entrySet())
		{
			// Sheets of an in-memory workbook, as in update mode, are skipped; for streaming
			// sheets the dimension is set on the same-named sheet of the wrapped XSSFWorkbook,
			// adding the element if it is absent.
			if (e.getKey() instanceof SXSSFSheet)
			{
				CTWorksheet sheet = ((SXSSFWorkbook) e.getKey().getWorkbook()).getXSSFWorkbook().getSheet(e.getKey().getSheetName()).getCTWorksheet();
				(sheet.isSetDimension() ? sheet.getDimension() : sheet.addNewDimension()).setRef(e.getValue().formatAsString());
			}
		}
		// Saving comes last so the file holds the dimensions just set.
		super.saveFile();
	}

	@Override
	public String getFileExtension()
	{
		return "xlsx";
	}
	
	
	// ////////////////////////////////////////////////////////////////////////
	//
	// Methods from DataxferWriterPOI
	//
	// ////////////////////////////////////////////////////////////////////////
	
	
	@Override
	protected int getMaxRowsInSheet()
	{
		return DataxferConst.EXCEL_2007_2010_ROW_MAX;
	}

}
