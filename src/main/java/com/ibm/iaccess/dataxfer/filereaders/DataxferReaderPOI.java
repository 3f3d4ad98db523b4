/*
 * Turns a workbook, opened through Apache POI by a subclass, into a stream of upload cells handed
 * out one at a time in row-major order. initReader opens the workbook and turns the configured
 * 1-based sheet, row and column positions into 0-based indexes. The inner iterator walks sheet by
 * sheet: advanceNextSheet loads a sheet, next hands out cells across a row, and the iterator steps
 * to the next row once the row's field count is reached. The iterator writes the reader's shared
 * field count, cell count and expected cell total, which getPercentProgress turns into a
 * percentage. Each cell's text comes from its POI cell type, with optional date and time
 * conversion.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDecimalSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DtSpreadsheetCellType;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class DataxferReaderPOI extends DataxferReaderBase implements DataxferReader
{
  private Workbook m_workbook;
  private int m_fieldCnt = 0;
  /**
   * Cells produced across all sheets and never reset. Because m_cellMax is recalculated per sheet,
   * the ratio can pass 100 and is capped.
   */
  private double m_cellCnt = 0;
  /**
   * Starting at 1 keeps the progress ratio defined before the first sheet is loaded.
   */
  private double m_cellMax = 1;

  private boolean m_useSheetStartPos = false;
  private boolean m_useSheetEndPos = false;
  /**
   * The sheet, row and column positions are 0-based. Start positions left unset stay 0, meaning
   * the first sheet, row and column. End positions are read only when m_useSheetEndPos is set.
   */
  private int m_sheetStart = 0;
  private int m_sheetEnd = 0;
  private int m_sheetRowStart = 0;
  private int m_sheetRowEnd = 0;
  private int m_sheetColStart = 0;
  private int m_sheetColEnd = 0;
  /**
   * Its first character becomes the decimal separator of numeric cells.
   */
  private DtDecimalSep m_decSep;

  /*
   * Returns a POI workbook object created from the specified file object
   */
  protected abstract Workbook getWorkbook(File file) throws FileNotFoundException, IOException;

  /**
   * initReader must have run, since the new iterator loads the first sheet at once. When that
   * sheet is in range, this also resets the reader's field count and expected total.
   */
  public DataxferFileCellIterator iterator()
  {
    return new PoiCellIterator();
  }

  public void initReader(DataxferUploadAttrs attrs) throws DataxferException
  {
    super.initReader(attrs);

    try
    {
      // Opened after the base initialization, from the inherited client file. A missing file is
      // reported with the client file name, and other I/O or security failures become internal
      // errors.
      m_workbook = getWorkbook(m_clientFile);
    }
    catch (FileNotFoundException e)
    {
      throw DataxferException.fileNotExist(e, m_attrs.getClientInfoClientFile());
    }
    catch (IOException e)
    {
      throw DataxferException.internalError(e);
    }
    catch (SecurityException e)
    {
      throw DataxferException.internalError(e);
    }

    m_useSheetStartPos = attrs.getClientInfoUseSpreadsheetStartPosition();
    m_useSheetEndPos = attrs.getClientInfoUseSpreadsheetEndPosition();

    if (m_useSheetStartPos)
    {
      // The attributes are 1-based, so sheet 1, row 1 and the first column map to index 0.
      m_sheetStart = attrs.getClientInfoSpreadsheetStart() - 1;
      m_sheetRowStart = attrs.getClientInfoSpreadsheetRowStart() - 1;
      m_sheetColStart =
        DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnStart()).intValue() - 1;
    }
    if (m_useSheetEndPos)
    {
      m_sheetEnd = attrs.getClientInfoSpreadsheetEnd() - 1;
      m_sheetRowEnd = attrs.getClientInfoSpreadsheetRowEnd() - 1;
      m_sheetColEnd = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnEnd()).intValue() - 1;
    }

    m_decSep = attrs.getOptionsDecimalSep();
  }

  public boolean supportsColumnHeaders()
  {
    return true;
  }

  public int getPercentProgress() throws DataxferException
  {
    int ipercent = 0;
    // Computed in floating point and truncated toward zero by intValue: 30 of 120 cells gives 25,
    // and 119 of 120 gives 99.
    double percent = m_cellCnt / m_cellMax * 100;

    BigDecimal dpercent = new BigDecimal(percent);
    ipercent = dpercent.intValue();

    if (100 < ipercent) ipercent = 100;

    return ipercent;
  }

  /**
   * Valid only after initReader has opened the workbook. Counts every sheet, not just the
   * configured range.
   */
  public int getNumberOfSheets()
  {
    return m_workbook.getNumberOfSheets();
  }

  @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public class PoiCellIterator implements DataxferFileCellIterator
  {
    private Sheet m_sheet;
    private int m_rowMax = 0; // number of rows to read from the sheet
    private int m_rowCnt = 0; // count of rows advanced
    private int m_colCnt = 0; // count of columns advanced
    private Row m_row = null;
    // m_cancelIterator is a special flag we set when we might have data in m_row
    // But we know we will not process any of it as the filereader has been closed
    private boolean m_cancelIterator = false;
    /**
     * Number of sheets loaded so far; it is 1 while the first sheet is read. So 1 < m_sheetIndex
     * marks a later sheet, which is read from row 0 and ignores the start row.
     */
    private int m_sheetIndex = 0;
    /**
     * True while m_row holds the current row. advanceNextRow clears it when the next row is
     * missing, which makes next step again before reading column 0.
     */
    private boolean m_isRowAdvanced = true;

    protected PoiCellIterator()
    {
      // Loads the first sheet in range and its first row, so cells can be handed out right after
      // construction.
      advanceNextSheet();
    }

    public boolean advanceNextSheet()
    {
      boolean hasRow = false;

      // A sheet loads only while its index is inside the workbook and, with an end position, not
      // past the end sheet. With 0-based start 1 and end 2, two calls load sheets 1 and 2, and a
      // third returns false and leaves the previous sheet's state untouched.
      if (m_sheetStart + m_sheetIndex < m_workbook.getNumberOfSheets()
        && (!m_useSheetEndPos || m_sheetStart + m_sheetIndex <= m_sheetEnd))
      {
        m_sheet = m_workbook.getSheetAt(m_sheetStart + m_sheetIndex);

        m_sheetIndex++;

        // Counts the sheet's rows up to its last one, empty gaps included.
        int row_max = m_sheet.getLastRowNum() + 1;

        // With neither position set, maxSpan stays 0, so the whole sheet is read.
        int maxSpan = 0;
        // Both positions give the inclusive row range, so 0-based rows 2 through 9 give 8. End
        // only gives rows 0 through the end row. Start only gives the rest of the first sheet, and
        // later sheets are read in full.
        if (m_useSheetStartPos && m_useSheetEndPos)
        {
          maxSpan = m_sheetRowEnd - m_sheetRowStart + 1;
        }
        else if ((!m_useSheetStartPos) && m_useSheetEndPos)
        {
          maxSpan = m_sheetRowEnd + 1;
        }
        else if (m_useSheetStartPos && (!m_useSheetEndPos))
        {
          maxSpan = (1 < m_sheetIndex) ? row_max : row_max - m_sheetRowStart;
        }
        // A span outside 1..row_max is replaced by the row count, and an empty sheet
        // still gets 1. A span of 50 on a 20-row sheet gives 20.
        m_rowMax = (0 < maxSpan && maxSpan <= row_max) ? maxSpan : (row_max > 0) ? row_max : 1;

        m_rowCnt = 0;
        m_colCnt = 0;
        // Reads the range's first row and sets m_rowCnt to 1. The result reports only whether that
        // row exists.
        hasRow = advanceRowStart();

        // POI's getLastCellNum is the last cell index plus one, so a row with cells in columns 0
        // through 4 and start column 2 gives 3 fields. A missing row, or a result below 1, gives
        // 1.
        m_fieldCnt = (null != m_row) ? Math.max(1, m_row.getLastCellNum() - m_sheetColStart) : 1;

        // An explicit end column overrides the row-based width. Both positions give the inclusive
        // count, so columns 2 through 5 give 4; end only gives the end column plus one.
        if (m_useSheetStartPos && m_useSheetEndPos)
        {
          m_fieldCnt = m_sheetColEnd - m_sheetColStart + 1;
        }
        else if ((!m_useSheetStartPos) && m_useSheetEndPos)
        {
          m_fieldCnt = m_sheetColEnd + 1;
        }

        // Rows times fields for this sheet: 8 rows of 4 fields give 32.
        m_cellMax = m_rowMax * m_fieldCnt;
      }

      return hasRow;
    }

    public boolean hasNext()
    {
      boolean brc = false;

      // once cancelled or closed no more data is returned,
      // else check whether there is data left
      if (!(m_cancelIterator || isClosed()))
      {
        // With 3 rows of 2 fields, cells come from rows 1 to 3. After the last cell,
        // advanceNextRow makes m_rowCnt 4, which is past m_rowMax, so this turns false. It never
        // moves to another sheet; the caller must call advanceNextSheet.
        brc = m_rowCnt <= m_rowMax && (m_rowCnt * (m_colCnt + 1)) <= m_cellMax;
        if (!brc) AcsLogUtil.logFine("File reader done. rowCnt=" + m_rowCnt + ", rowMax=" + m_rowMax + ", colCnt=" + m_colCnt + ", cellMax=" + m_cellMax);
      }

      return brc;
    }

    public DataxferFileCell next()
    {
      DataxferFileCell ldf = null;
      if (hasNext())
      {
        // Returns null, rather than throwing, once the iterator is done, cancelled or closed.
        if (m_colCnt < m_fieldCnt)
        {
          if (m_isRowAdvanced == false && m_colCnt == 0)
            advanceNextRow();
          ldf = getNextData(m_sheetColStart + m_colCnt);
          // Tagged with the workbook's active sheet index plus one.
          ldf.setSheetNumber(m_workbook.getActiveSheetIndex() + 1);
          ++m_colCnt;

          // After a row's last field, the next row is fetched at once so hasNext sees the new row
          // count. If the reader was closed in the meantime, the cancel flag is set instead.
          if (m_colCnt == m_fieldCnt)
          {
            if (!isClosed())
            {
              advanceNextRow();
            }
            else
            {
              m_cancelIterator = true;
            }
          }
        }
      }

      return ldf;
    }

    public void remove()
    {
      throw new UnsupportedOperationException("Function not supported, can not remove from file input stream");
    }

    private void advanceNextRow()
    {
      m_isRowAdvanced = false;
      m_colCnt = 0;
      // On the first sheet the index is offset by the start row. m_rowCnt already counts rows
      // read, so with start row 4 and m_rowCnt 1 this reads row 5.
      m_row = m_sheet.getRow((1 < m_sheetIndex) ? m_rowCnt : m_rowCnt + m_sheetRowStart);
      if (m_row != null)
      {
        m_isRowAdvanced = true;
        // Without an explicit column range, each row takes its width from its own cells, so rows
        // may yield different cell counts. m_cellMax never shrinks.
        if (!m_useSheetEndPos)
          m_fieldCnt = (null != m_row) ? Math.max(1, m_row.getLastCellNum() - m_sheetColStart) : 1;
        m_cellMax = Math.max(m_cellMax, m_rowMax * m_fieldCnt);
      }
      // Counted even when the row is missing, so missing rows still use up m_rowMax.
      m_rowCnt++;
    }

    private boolean advanceRowStart()
    {
      boolean brc = false;
      m_colCnt = 0;

      // Later sheets start at row 0 whatever the start row is.
      m_row = m_sheet.getRow((1 < m_sheetIndex) ? 0 : m_sheetRowStart);
      if (m_row != null) brc = true;
      m_rowCnt++;

      return brc;
    }

    private DataxferFileCell getNextData(int colIndex)
    {
      // Row and column are stored 1-based. On the first sheet, with start row 4 and m_rowCnt 1,
      // the row is 5, which is 0-based row 4 plus one.
      DataxferFileCell ldf =
        new DataxferFileCell((1 < m_sheetIndex) ? m_rowCnt : m_sheetRowStart + m_rowCnt, colIndex + 1);
      String s = "";
      // A missing row or a missing cell leaves stdCell null, which produces an Undefined cell with
      // null data.
      Cell stdCell = (null != m_row) ? m_row.getCell(colIndex) : null;

      if (null != stdCell)
      {
        switch (stdCell.getCellType())
        {
          case Cell.CELL_TYPE_STRING:
          {
            ldf.setCellType(DtSpreadsheetCellType.Character);
            s = stdCell.getStringCellValue();
            break;
          }
          case Cell.CELL_TYPE_NUMERIC:
          {
            // A numeric cell whose format is in neither list is formatted as a number.
            if (m_attrs.getPropertiesConvSpreadsheetDateTime() == true && (isDateType(stdCell) || isTimeType(stdCell)))
            {
              if (isDateType(stdCell))
              {
                Date d = null;

                ldf.setCellType(DtSpreadsheetCellType.Date);

                try
                {
                  // A value that cannot be read as a date is logged and sent as null data, keeping
                  // the Date type.
                  d = stdCell.getDateCellValue();
                }
                catch (NumberFormatException e)
                {
                  DataxferClientEnv.logInfo("Excel cell (" + (m_sheetRowStart + m_rowCnt) + "," + (m_sheetColStart + colIndex + 1) + ") doesn't match IBM i field");
                  DataxferClientEnv.logSevere(e);
                }
                catch (IllegalArgumentException e)
                {
                  DataxferClientEnv.logInfo("Excel cell (" + (m_sheetRowStart + m_rowCnt) + "," + (m_sheetColStart + colIndex + 1) + ") doesn't match IBM i field");
                  DataxferClientEnv.logSevere(e);
                }

                if (d != null)
                  s = (new SimpleDateFormat("yyyy-MM-dd")).format(d);
                else
                  s = null;
              }
              if (isTimeType(stdCell))
              {
                Date d = null;

                ldf.setCellType(DtSpreadsheetCellType.Time);

                try
                {
                  d = stdCell.getDateCellValue();
                }
                catch (NumberFormatException e)
                {
                  DataxferClientEnv.logInfo("Excel cell (" + (m_sheetRowStart + m_rowCnt) + "," + (m_sheetColStart + colIndex + 1) + ") doesn't match IBM i field");
                  DataxferClientEnv.logSevere(e);
                }
                catch (IllegalArgumentException e)
                {
                  DataxferClientEnv.logInfo("Excel cell (" + (m_sheetRowStart + m_rowCnt) + "," + (m_sheetColStart + colIndex + 1) + ") doesn't match IBM i field");
                  DataxferClientEnv.logSevere(e);
                }

                if (d != null)
                  s = (new SimpleDateFormat("HH:mm:ss")).format(d);
                else
                  s = null;
              }
            }
            else
            {
              ldf.setCellType(DtSpreadsheetCellType.Numeric);

              // Grouping is off, only a plain minus sign is used as an affix, and up to 34
              // fraction digits are kept: 1234.5 with a comma separator gives 1234,5.
              DecimalFormat df = new DecimalFormat();
              df.setGroupingUsed(false);
              df.setNegativePrefix("-");
              df.setNegativeSuffix("");
              df.setPositivePrefix("");
              df.setPositiveSuffix("");
              DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.US);
              // Only the first character of the option's string is used.
              dfs.setDecimalSeparator((m_decSep.getStringValue()).charAt(0));
              df.setDecimalFormatSymbols(dfs);
              df.setMaximumFractionDigits(34);

              s = df.format(stdCell.getNumericCellValue());
            }

            break;
          }
          case Cell.CELL_TYPE_FORMULA:
          {
            try
            {
              // The formula text is sent, not its computed value. If reading it fails, the warning
              // is logged and the cell keeps the Formula type with empty data.
              ldf.setCellType(DtSpreadsheetCellType.Formula);
              s = stdCell.getCellFormula();
            }
            catch (Exception e)
            {
              DataxferClientEnv.logWarning(e);
            }
            break;
          }
          case Cell.CELL_TYPE_BLANK:
          {
            ldf.setCellType(DtSpreadsheetCellType.Character);
            s = "";
            break;
          }
          case Cell.CELL_TYPE_BOOLEAN:
          {
            ldf.setCellType(DtSpreadsheetCellType.Character);
            // Booleans are sent as the text true or false.
            s = Boolean.valueOf(stdCell.getBooleanCellValue()).toString();
            break;
          }
        }
      }
      else
      {
        ldf.setCellType(DtSpreadsheetCellType.Undefined);
        s = null;
      }

      // Counted for every cell handed out, including Undefined ones.
      ++m_cellCnt;

      ldf.setData(s);

      return ldf;
    }

    private boolean isDateType(Cell cell)
    {
      boolean brc = false;

      // Matching uses exact string equality, so a date format not listed here, or one differing
      // only in case, is not treated as a date.
      String format = cell.getCellStyle().getDataFormatString();

      if (format.equals("m/d/yy") || format.equals("m/d/yyyy") || format.equals("d-mmm-yy")
        || format.equals("d-mmm") || format.equals("mmm-yy") || format.equals("m/d/yy h:mm")
        || format.equals("yyyy-mm-dd") || format.equals("yyyy-mm-dd;@")
        || format.equals("[$-F800]dddd, mmmm dd, yyyy") || format.equals("m/d;@") || format.equals("m/d/yy;@")
        || format.equals("mm/dd/yy;@") || format.equals("[$-409]d-mmm;@") || format.equals("[$-409]d-mmm-yy;@")
        || format.equals("[$-409]dd-mmm-yy;@") || format.equals("[$-409]mmm-yy;@") || format.equals("[$-409]mmmm-yy;@")
        || format.equals("[$-409]mmmm d, yyyy;@") || format.equals("[$-409]m/d/yy h:mm AM/PM;@")
        || format.equals("m/d/yy h:mm;@") || format.equals("[$-409]mmmmm;@") || format.equals("[$-409]mmmmm-yy;@")
        || format.equals("m/d/yyyy;@") || format.equals("[$-409]d-mmm-yyyy;@") || format.equals("mm/dd/yyyy")
        || format.equals("mm/dd/yyyy;@") || format.equals("mm/dd/yy") || format.equals("mm/dd/yy;@")
        || format.equals("dd/mm/yyyy;@") || format.equals("dd/mm/yyyy") || format.equals("dd/mm/yy;@")
        || format.equals("yyyy/m/d;@") || format.equals("yyyy/mm/dd;@") || format.equals("d.m.yyyy;@")
        || format.equals("dd.mm.yy;@") || format.equals("dd.mm.yyyy"))
        brc = true;
      else
        brc = false;

      return brc;
    }

    private boolean isTimeType(Cell cell)
    {
      boolean brc = false;

      // Exact matches only, as in isDateType.
      String format = cell.getCellStyle().getDataFormatString();

      if (format.equals("h:mm AM/PM") || format.equals("h:mm:ss AM/PM") || format.equals("h:mm")
        || format.equals("h:mm:ss") || format.equals("[h]:mm:ss") || format.equals("mm:ss.0") || format.equals("mm:ss")
        || format.equals("hh.mm.ss") || format.equals("h:mm;@") || format.equals("[$-409]h:mm AM/PM;@")
        || format.equals("h:mm:ss;@") || format.equals("[$-409]h:mm:ss AM/PM;@") || format.equals("mm:ss.0;@")
        || format.equals("[$-409]h:mm:ss AM/PM") || format.equals("[h]:mm:ss;@") || format.equals("[$-F400]h:mm:ss AM/PM")
        || format.equals("hh:mm:ss"))
        brc = true;
      else
        brc = false;

      return brc;
    }
  }
}
