package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;

/**
 * Adds sheet-level movement to a cell iterator, for readers whose input holds several sheets. Both
 * methods report through their boolean result whether the move to a sheet succeeded.
 */
@Copyright ("Licensed Materials - Property of Example Systems\n" +
        "5733-XJ1\n" + 
        "(C) Copyright Example Systems Inc. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc.\n"
       )
public interface DataxferSpreadsheetIterator extends DataxferFileCellIterator
{
    /**
     * advances to the next sheet 
     * @return successful advance
     */
    public boolean advanceNextSheet();
    
    /**
     * advances to the sheet specified
     * @param sheetId The sheet to move to
     * @param row Starting row
     * @param col Starting column
     * @param option Additional positioning value
     * @return true if successful
     */
    public boolean moveNextSheet(int sheetId, int row, int col, int option);
    

}
