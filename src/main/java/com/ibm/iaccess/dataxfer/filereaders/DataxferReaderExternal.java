/*
 * Reads upload cells from a queue held by an external device rather than from a file. initReader
 * sizes the expected cell count from the spreadsheet row and column range in the upload
 * attributes. Each cell the iterator hands out bumps a counter on the reader, and
 * getPercentProgress reports that counter as a share of the expected count. The iterator has a
 * single sheet, stops once the thread is interrupted, and returns null rather than throwing when
 * nothing is left.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferCell;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.NoSuchElementException;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferReaderExternal extends DataxferReaderBase implements DataxferReader
{
  private final DataxferDeviceExternal m_device;
  private boolean m_isClosed = false;
  private int m_cellMax = 0;
  /**
   * Cells handed out so far. Every iterator this reader creates increments it, so it is the basis
   * of the progress figure.
   */
  private int m_cellCnt = 0;

  public DataxferReaderExternal(DataxferDeviceExternal device)
  {
    m_device = device;
  }

  public void initReader(DataxferUploadAttrs attrs) throws DataxferException
  {
    super.setAttributes(attrs);
    int columnCount = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnEnd()).intValue()
      - DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnStart()).intValue() + 1;
    // Rows times columns, inclusive at both ends: rows 1 through 10 with column numbers 2 through
    // 4 give 10 * 3 = 30 cells.
    m_cellMax =
      (attrs.getClientInfoSpreadsheetRowEnd() - attrs.getClientInfoSpreadsheetRowStart() + 1) * columnCount;
  }

  public int getPercentProgress() throws DataxferException
  {
    // Floating-point division, then truncation toward zero: 15 of 30 cells gives 50, and 7 of 30
    // gives 23 (23.33 truncated). Counts past the expected total are held at 100.
    int intValue = new BigDecimal((double) m_cellCnt / m_cellMax * 100).intValue();
    if (100 < intValue) intValue = 100;
    return intValue;
  }

  public boolean supportsColumnHeaders()
  {
    return true;
  }

  public void close()
  {
    m_isClosed = true;
  }

  public boolean isClosed()
  {
    return m_isClosed;
  }

  public DataxferFileCellIterator iterator()
  {
    return new ActiveDeviceIterator();
  }

  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  private class ActiveDeviceIterator implements DataxferFileCellIterator
  {
    private final Iterator<DataxferCell> m_it;

    ActiveDeviceIterator()
    {
      // Every cell comes from this device iterator. This class adds only the interrupt checks and
      // the progress count.
      m_it = m_device.getUploadDataQueueIterator();
    }

    public boolean advanceNextSheet()
    {
      return false;
    }

    public boolean hasNext()
    {
      boolean hasNext = false;
      if (Thread.currentThread().isInterrupted())
        hasNext = false;
      else
        hasNext = m_it.hasNext();

      return hasNext;
    }

    public DataxferFileCell next() throws java.util.NoSuchElementException
    {
      DataxferFileCell cell = null;
      if (hasNext())
      {
        // Checked again after hasNext, so an interrupt arriving in between yields null without
        // taking a queued cell or counting it.
        if (Thread.currentThread().isInterrupted()) return null;
        ++m_cellCnt;
        cell = (DataxferFileCell) m_it.next();
      }

      return cell;
    }

    public void remove()
    {
      throw new UnsupportedOperationException();
    }
  }
}
