package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.dataxfer.app.DataxferCellBase;

import java.util.Date;

/**
 * A cell read from a client data file.
 */
@Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DataxferFileCell extends DataxferCellBase
{

    /**
     * sheet number
     */
    private int m_sheetNum = 0;

    /**
     * indicates if the cell has specific style
     */
    private boolean m_hasStyle = false;
    
    /**
     * date cell contents
     */
    private Date m_dateVal = null;

    /**
     * Constructor
     */
    DataxferFileCell(int rowNumber, int columnNumber)
    {
        super(rowNumber, columnNumber);
    }

    /**
     * @return the sheet number
     */
    public int getSheetNumber() {
        return m_sheetNum;
    }

    /**
     * @param sheetNumber
     */
    protected void setSheetNumber(int sheetNumber) {
        m_sheetNum = sheetNumber;
    }

    public Date getDateValue() {
        return m_dateVal;
    }

    public void setDateValue(Date val) {
        m_dateVal = val;
    }

    /**
     * @return true if cell contents has style
     */
    public boolean hasStyle()
    {
      return m_hasStyle;
    }
    
    /**
     * Sets cell style property
     * @param hasStyle style property
     */
    protected void setHasStyle(boolean hasStyle)
    {
      m_hasStyle = hasStyle;
    }
    
    // Orders cells by sheet number first; only cells on the same sheet go on to the base row and
    // column comparison.
    public int compareTo(DataxferFileCell cell) {

        int equalResult = 0;

        // order by sheet number first, then by the base cell comparison
        if (m_sheetNum < cell.getSheetNumber()) {
            return -1;
        }
        else if (m_sheetNum == cell.getSheetNumber()) {
            /* NO-OP... */
        }
        else if (m_sheetNum > cell.getSheetNumber()) {
            return 1;
        }

        // Reached only when both sheet numbers are equal.
        return super.compareTo(cell);
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) { // a self-reference is always equal
            return true;
        }
        else if (obj == null) { // nothing else can be equal to null
            return false;
        }
        else if ( ! (obj instanceof DataxferFileCell)) {
            return false; // must be equal to another FileCell obj
        }

        final DataxferFileCell cell = (DataxferFileCell)obj;
        // Equality follows compareTo, so two cells are equal when sheet number and the base
        // comparison both match.
        return 0 == cell.compareTo(this);
    }

    @Override
    public int hashCode() {
      
      // use AcsHashish with the base class position and the sheet, the members equals compares
      return new AcsBaseUtilities.AcsHashish(super.hashCode(),
                            Integer.valueOf(m_sheetNum)).get();
    }

    // Copies row, column, data, cell type, sheet number, style flag and date value into a new cell
    // of this exact class.
    protected DataxferFileCell cloneCell() {
      final DataxferFileCell retVal = new DataxferFileCell(getRowNumber(), getColumnNumber());
      retVal.setData(getData());
      retVal.setCellType(getCellType());
      retVal.m_sheetNum = m_sheetNum;
      // Date is mutable, so the copy gets its own instance; a null date stays null.
      retVal.m_dateVal = (m_dateVal == null) ? null : (Date) m_dateVal.clone();
      retVal.m_hasStyle = m_hasStyle;
      retVal.m_sheetNum = m_sheetNum;
      return retVal;
    }
}
