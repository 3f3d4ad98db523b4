/*
 * A mutable spreadsheet cell holding a row, a column, its text and a cell type, with empty text
 * and the Character type as defaults. Each type query compares the stored type with one enum
 * constant. Cells sort by row first and then by column. equals and hashCode look only at those two
 * positions, so two cells at the same position are equal even when their data or type differ.
 */
package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferConst;

/**
 * Basic Dataxfer Cell has Row number, Column Number, data (as String) and Type
 *
 */
public class DataxferCellBase implements DataxferCell, Comparable<DataxferCell>, AcsConstants
{
	private int m_rowNum = 0;
	private int m_colNum = 0;

	private String m_data = "";

	/**
	 * Cells built with the two- or three-argument constructors keep this default, so
	 * isTypeCharacter returns true for them until setCellType changes it.
	 */
	private DataxferConst.DtSpreadsheetCellType m_cellType = DataxferConst.DtSpreadsheetCellType.Character;

	public DataxferCellBase(int row, int col)
	{
		m_rowNum = row;
		m_colNum = col;
	}

	public DataxferCellBase(int row, int col, String data)
	{
		m_rowNum = row;
		m_colNum = col;
		m_data = data;
	}

	public DataxferCellBase(int row, int col, String data, DataxferConst.DtSpreadsheetCellType type)
	{
		m_rowNum = row;
		m_colNum = col;
		m_data = data;
		m_cellType = type;
	}

	@Override
	public int getColumnNumber()
	{
		return m_colNum;
	}


	@Override
	public int getRowNumber()
	{
		return m_rowNum;
	}


	@Override
	public String getData() {
		return m_data;
	}

    public DataxferConst.DtSpreadsheetCellType getCellType()
    {
    	return m_cellType;
    }

	@Override
	public boolean isTypeDate()
	{
		return m_cellType.equals(DataxferConst.DtSpreadsheetCellType.Date);
	}

	@Override
	public boolean isTypeTime()
	{
		return m_cellType.equals(DataxferConst.DtSpreadsheetCellType.Time);
	}

	@Override
	public boolean isTypeNumeric()
	{
		return m_cellType.equals(DataxferConst.DtSpreadsheetCellType.Numeric);
	}

	@Override
	public boolean isTypeCharacter()
	{
		return m_cellType.equals(DataxferConst.DtSpreadsheetCellType.Character);
	}

	public boolean isTypeFormula()
	{
		return m_cellType.equals(DataxferConst.DtSpreadsheetCellType.Formula);
	}

	@Override
	public boolean isTypeUndefined()
	{
		return m_cellType.equals(DataxferConst.DtSpreadsheetCellType.Undefined);
	}


	protected void setColumnNumber(int colNumber)
	{
		m_colNum = colNumber;
	}


	public void setRowNumber(int rowNumber)
	{
		m_rowNum = rowNumber;
	}


	public void setData(String data)
	{
		m_data = data;
	}


	public void setCellType(DataxferConst.DtSpreadsheetCellType cellType)
	{
		m_cellType = cellType;
	}

	public boolean isEmpty()
	{
		// Calls isEmpty on the stored string, so after setData(null), or after a constructor given
		// null data, this throws NullPointerException.
		return m_data.isEmpty();
	}

	@Override
	public String toString()
	{
		return m_data;
	}

	@Override
	public int compareTo(DataxferCell cell)
	{
		// The row decides the order and the column only breaks ties: (2,9) against (3,0) gives -1
		// because row 2 is less than 3, while (3,1) against (3,4) gives -1 from the column.
		if (m_rowNum < cell.getRowNumber())
		{
			return -1;
		}
		else if (m_rowNum == cell.getRowNumber())
		{
			// Fall through
		}
		else if (m_rowNum > cell.getRowNumber())
		{
			return 1;
		}
		if (m_colNum < cell.getColumnNumber())
		{
			return -1;
		}
		else if (m_colNum == cell.getColumnNumber())
		{
			// Falls through
		}
		else if (m_colNum > cell.getColumnNumber())
		{
			return 1;
		}
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// The exact class must match, so an instance of a subclass never equals a base instance at
		// the same position.
		if (obj.getClass() != this.getClass())
		{
			return false;
		}

		final DataxferCellBase inputObject = (DataxferCellBase) obj;
		// Equality is a zero from compareTo, which looks at row and column only and so stays
		// consistent with hashCode.
		return inputObject.compareTo(this) == 0;
	}

	@Override
	public int hashCode()
	{
		// For example, row 2 and column 5 give 31*2+5 = 67; distinct positions can share a hash,
		// such as (0,31) and (1,0).
		return 31 * m_rowNum + m_colNum;
	}

}
