package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferCell;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Data file reader for an active spreadsheet
 */
@Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DataxferReaderActiveSpreadsheet
extends DataxferReaderBase
implements DataxferReader
{
    private boolean m_isClosed = false;

    // m_cellMax and m_cellCnt together drive getPercentProgress.
    private int m_cellMax = 0; // total number of cells to process
    private int m_cellCnt = 0; // cell count, represents current progress

    // All setup happens in initReader.
    public DataxferReaderActiveSpreadsheet(DataxferApplicationContext context, int localCcsid) {
    }

    @Override
    public void initReader(DataxferUploadAttrs attrs) throws DataxferException {

        // Only stores the attributes; the base class client file checks are not run.
        super.setAttributes(attrs);

        // get starting spreadsheet column, which would be an alpha column name
        int startCol = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnStart()).intValue();

        // get ending spreadsheet column, which would be an alpha column name
        int endCol = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnEnd()).intValue();

        // Both column bounds are inclusive, e.g. columns 2 to 4 give 3 columns.
        final int colCnt = (endCol - startCol) + 1; // number of columns to be processed
        final int rowCnt = (attrs.getClientInfoSpreadsheetRowEnd() - attrs.getClientInfoSpreadsheetRowStart()) + 1; // number of rows to be processed    

        // Example: rows 1 to 10 and columns 2 to 4 give 10 * 3 = 30 cells.
        m_cellMax= rowCnt * colCnt; // total number of cells that will be processed
    }

    @Override
    public int getPercentProgress() throws DataxferException {

        // The count is widened to long before multiplying by 100, so large counts do not overflow
        // int; e.g. 15 of 30 cells gives 50.
        int percentage = (new BigDecimal(((long) m_cellCnt * 100) / m_cellMax)).intValue();
        // Capped because more cells can be returned than initReader's row and column range
        // predicts.
        if (100 < percentage) {
            percentage = 100;
        }

        return percentage;
    }

    @Override
    public boolean supportsColumnHeaders() {
        return true;
    }

    @Override
    public void close() {
        // Uses its own flag, and isClosed reads the same flag, so scanData's per-cell close check
        // still works.
        m_isClosed = true;
    }

    @Override
    public boolean isClosed() {
        return m_isClosed;
    }

    @Override
    public DataxferFileCellIterator iterator() {
        return new ActiveSpreadsheetIterator();
    }

    /**
     * iterator over the cells of the active spreadsheet
     */
    @Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class ActiveSpreadsheetIterator
    implements DataxferFileCellIterator
    {
        private final Iterator<DataxferCell> m_it = null;

        /**
         * Constructor
         */
        ActiveSpreadsheetIterator() { }

        @Override
        public boolean advanceNextSheet() {
            // no multisheet support
            return false;
        }

        @Override
        public boolean hasNext() {
            // An interrupted thread ends iteration as if no cells were left.
            if (Thread.currentThread().isInterrupted()) {
                return false;
            }
            return m_it.hasNext();
        }

        @Override
        public DataxferFileCell next() throws NoSuchElementException {

            DataxferFileCell fileCell = null;

            // Returns null rather than throwing NoSuchElementException when no cell is left or the
            // thread is interrupted.
            if (hasNext()) {
                if (Thread.currentThread().isInterrupted()) {
                    return null;
                }

                // Counts each cell handed out, which feeds the progress percentage.
                DataxferReaderActiveSpreadsheet.this.m_cellCnt++; // count every cell returned
                fileCell = (DataxferFileCell) m_it.next();
            }

            return fileCell;
        }

        @Override
        public void remove() {
            // Cells cannot be removed through this iterator.
            throw new UnsupportedOperationException();
        }
    }
}
