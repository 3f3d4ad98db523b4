package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferConst.DtDecimalSep;
import com.ibm.iaccess.dataxfer.DataxferConst.DtSpreadsheetCellType;
import com.ibm.iaccess.dataxfer.DataxferConst.DttCharDataTypes;
import com.ibm.iaccess.dataxfer.DataxferConst.DttNumericDataTypes;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs.ScanOptions;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferFDFFile;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.text.NumberFormat;
import java.util.List;

/**
 * Convenience class to provide default implementations of interface methods and some utilities 
 */
@Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
abstract class DataxferReaderBase implements AcsConstants
{
    protected final static int SIZE_64K = 0x10000;
    protected final static int SIZE_32K = 0x8000;

    protected BufferedReader m_reader = null;
    protected DataxferUploadAttrs m_attrs = null;
    protected AcsFile m_clientFile = null;
    protected NumberFormat m_decFmt = null;
    protected double m_fileSize = 0;

    /** flag to indicate closing is initiated */
    protected DataxferCloseIndicator m_close = new DataxferCloseIndicator();
    
    /** 
     * Iterator over the cells contained in the client file
     * 
     * @return the cell iterator
     */
    public abstract DataxferFileCellIterator iterator();
    
    /**
     * Return the percentage complete
     * 
     * @return percentage complete as an integer
     * @throws DataxferException 
     */
    public abstract int getPercentProgress() throws DataxferException;

    /**
     * Close the associated reader
     */
    public void close()
    {
        // Only raises the flag. scanData polls isClosed before each cell, so a close from another
        // thread stops a running scan at the next cell.
        m_close.setClosing(true);
    }

    /**
     * @return true if the closing process has been initiated
     */
    public boolean isClosed()
    {
        return m_close.isClosing();
    }


    /** @return true if the interface supports column headers, false otherwise */
    public boolean supportsColumnHeaders() {
        // Readers that can read a header row override this.
        return false;
    }

    // Adds one source physical file field for each attribute named SRCDTA in any case, using that
    // attribute's length. Other attributes are ignored; an empty list adds no fields.
    public DataxferFDFFile getSourcePhysicalFileDescFile (List<AS400FieldAttributes> mut_fieldAttrs) {

        final DataxferFDFFile retVal = new DataxferFDFFile();

        for (AS400FieldAttributes attr : mut_fieldAttrs) 
        {
            if (attr.getFieldName().equalsIgnoreCase("SRCDTA"))
            {
                retVal.addFieldForSourcePhysicalFile(attr.getFieldLen());
            }
        }

        return retVal;
    }

    /**
     * Initialize the class for future processing calls
     * 
     * @param m_uploadAttrs
     * @throws DataxferException
     */
    public synchronized void initReader(DataxferUploadAttrs m_uploadAttrs) throws DataxferException
    {
        m_clientFile = new AcsFile(DataxferClientEnv.getDataxferDataFile(m_uploadAttrs.getClientInfoClientFile(),
                                                                         m_uploadAttrs));
        m_fileSize = m_clientFile.length();

        // the specified file must exist and must not be empty
        try {
            // A missing file and a zero-length file are reported as distinct errors. A
            // SecurityException from these checks becomes an internal error.
            if ( ! m_clientFile.exists()) {
                throw DataxferException.fileNotExist(new FileNotFoundException(m_clientFile.toString()),
                                                     m_uploadAttrs.getClientInfoClientFile());
            }
            else if (0 == m_clientFile.length()) {
                throw DataxferException.clientFileNoRecords(null);
            }            
        }
        catch (SecurityException se) {
            throw DataxferException.internalError(se);
        }

        // Attributes are stored only after the checks pass, so a failed init leaves the previous
        // attributes in place.
        this.m_attrs = m_uploadAttrs;
        m_decFmt = NumberFormat.getIntegerInstance(DataxferClientEnv.getEnvironmentInstance().getLocale());
        // An integer instance formats no fraction digits by default; raising the limit lets
        // formatted values keep up to 34 digits after the separator.
        m_decFmt.setMaximumFractionDigits(34);  // should be plenty...
    }


    /**
     * Scans through the records in the opened file and determines the associated field
     * length information.
     * 
     * @param mut_fieldList
     * @throws DataxferException
     */
    public synchronized void scanData(List<AS400FieldAttributes> mut_fieldList)
    throws DataxferException {

        // do work in a try-finally block in order to close the reader if there is an exception
        try {

          final ScanOptions scanOpts = m_attrs.getScanOptionsInstance();
  
          // Only SendAll makes the scan go past the first sheet.
          final boolean sendExtraSheets = (m_attrs.getClientInfoSpreadsheetSendExtraSheets() == DataxferConst.DttSendExtraSheets.SendAll);
  
          // Starting row and column data is only valid when the client file
          // type is a spreadsheet type and it's selected to be used via the method
          //
          // Set start row
          // Set start column, default value is 1
          int startingRow = 1;
          int startingColumn = 1;
          // The start position applies only to spreadsheet files with the option enabled;
          // otherwise the row and column are 1. Cell column numbers become zero-based list indexes
          // by subtracting startingColumn, e.g. start column 3 and cell column 5 map to index 2.
          if (m_attrs.getClientInfoClientFileType().isFileTypeSpreadsheet() && m_attrs.getClientInfoUseSpreadsheetStartPosition()) {
              startingColumn =  DataxferUtil.getSpreadsheetColumnNumber(m_attrs.getClientInfoSpreadsheetColumnStart());
              startingRow = m_attrs.getClientInfoSpreadsheetRowStart();
          }
  
          final DataxferFileCellIterator it = iterator();
  
          // if sending extra sheets, continue with the next sheet once the current one is done
          do {
          // The field list is shared across sheets, so the same column on every sheet updates the
          // same field attributes.
          while (it.hasNext()) {
  
            // Checked before each cell. An early return still runs the finally block but skips the
            // Char defaulting after the loops.
            if (this.isClosed()) {
                return;
            }
  
            final DataxferFileCell cell = it.next();
  
            AS400FieldAttributes fld = null;
  
            // ensure we're updating the correct field attributes object
            // located in the provided list of field attributes objects
            if (cell.getColumnNumber() - startingColumn >= mut_fieldList.size()) {
                // With an empty list, fields are created for every index up to this one, numbered
                // from 1; e.g. a first cell at index 2 creates fields at positions 1, 2 and 3.
                // With a non-empty list, one field is inserted at the index. List.add requires the
                // index to be at most the list size, and a larger gap throws
                // IndexOutOfBoundsException.
                if (mut_fieldList.size() == 0) {
                    // already position specific
                    for (int i =0; i < cell.getColumnNumber()-startingColumn+1; i++) {
                        fld = new AS400FieldAttributes();
                        mut_fieldList.add(i, fld);
                        fld.setFieldPosition(i+1);
                    }
                } else {
                    // force place
                    fld = new AS400FieldAttributes();
                    mut_fieldList.add(cell.getColumnNumber() - startingColumn, fld);
                    fld.setFieldPosition(cell.getColumnNumber() - startingColumn +1);
                }
            } else {
                fld = mut_fieldList.get(cell.getColumnNumber() - startingColumn);
            }
  
            // if the field attributes object loaded into fld is initialized
            // from the list of field attributes, then fldType should be
            // non-empty and provides some type constraints used below, as
            // well as where a particular data type in an individual cell
            // is outside the range of the existing field attributes data
            final String fldType = fld.getFieldType();
  
            // special case -- if the first row contains column header values,
            // then store data from the first row in the associated column name
            // in the field attributes object
            if (   scanOpts.isFirstRowColHeaders()
                && cell.getRowNumber() == startingRow)
            {
              // The field is created before this check, so header columns still get fields.
              // startingRow is the same for every sheet, so with extra sheets that row is also
              // treated as the header on each sheet. A header cell that is not character data
              // fails the scan.
              if (cell.isTypeCharacter())
              {
                // by definition the value from the spreadsheet is character
                // and the field attributes object exists, so just set the name
                fld.setFieldName(cell.toString());
  
                // skip normal processing of normal records since the first row
                // contains the field names in this case
                continue; // go back to the head of the loop
              }
              else // mismatch, data type is inconsistent for this cell => error
              {
                throw DataxferException.scanInvalidColumnHeader(null, cell.getRowNumber(), cell.getColumnNumber());
              }
            }
  
            final DttCharDataTypes scanCharType = scanOpts.getCharType();
            final DttNumericDataTypes scanNumType = scanOpts.getNumType();
  
            final DtSpreadsheetCellType cellType = cell.getCellType();
  
            // Skip cells without data
            final String cellData = cell.getData();
  
            // Cells with null data leave the field untouched. An empty string is not null and is
            // still processed.
            if (null != cellData) {
  
                // if the field attributes object is not blank, then check
                // here to ensure that the cell data type is consistent
                if ( ! fldType.isEmpty()) {

                    // The consistency check runs only when the field already has a type, either
                    // from earlier cells or from the supplied list; a fresh field accepts any cell
                    // type.
                    switch (cellType)
                    {
                        case Character:
                            if ( ! scanCharType.equals(DttCharDataTypes.SystemDeterminesType))
                            {
                                if (   fldType.equals(scanCharType.getStringValue())
                                    || fldType.equals(DttCharDataTypes.Char.getStringValue())) {
                                    // everything is okay, do nothing
                                } else {
                                    throw DataxferException.scanMismatch(null, cell.getRowNumber(), cell.getColumnNumber());
                                }
                            }
                            else if (   fldType.equals(DttNumericDataTypes.Numeric.getStringValue())
                                     || fldType.equals(DttNumericDataTypes.Decfloat.getStringValue())
                                     || fldType.equals(DttNumericDataTypes.Double.getStringValue())
                                     || fldType.equals(DttNumericDataTypes.Real.getStringValue()))
                            {
                              try {
                                String valString = cellData;
                                // handle possible output values from POI that are not valid double string representations
                                if (valString.equals("-INF")) {
                                  valString = "-Infinity";
                                } else if (valString.equals("INF")) {
                                  valString = "Infinity";
                                } else if (valString.equals("sNaN") || valString.equals("-sNaN") ||
                                           valString.equals("NaN") || valString.equals("-NaN")) {
                                  valString = "NaN";
                                }

                                // check to see if value is a numeric special value
                                final Double val = Double.parseDouble(valString);
                                if ( ! val.isInfinite() && ! val.isNaN()) {
                                    // value is an ordinary number, not (+/-) infinity or not a number
                                    throw DataxferException.scanMismatch(null, cell.getRowNumber(), cell.getColumnNumber());
                                }
                              }
                              catch (NumberFormatException nfe) {
                                throw DataxferException.scanMismatch(nfe, cell.getRowNumber(), cell.getColumnNumber());
                              }
                            }
                            else if (fldType.equals(DttCharDataTypes.Char.getStringValue())) {
                                // Always Char...
                            }
                            else {
                                throw DataxferException.scanMismatch(null, cell.getRowNumber(), cell.getColumnNumber());
                            }
                            break;
  
                        case Date:
                            // Date and Time cells require the existing field type to match
                            // exactly.
                            if (fldType.equals(DttCharDataTypes.Date.getStringValue())) {
                                // everything is okay, do nothing
                            } else {
                                throw DataxferException.scanMismatch(null, cell.getRowNumber(), cell.getColumnNumber());
                            }
                            break;
  
                        case Time:
                           if (fldType.equals(DttCharDataTypes.Time.getStringValue())) {
                                // everything is okay, do nothing
                            } else {
                                throw DataxferException.scanMismatch(null, cell.getRowNumber(), cell.getColumnNumber());
                            }
                            break;
  
                        case Formula:
                        case Numeric:
                            // With an explicit numeric type, the existing field must already hold
                            // that type. When the system determines the type, Numeric and Graphic
                            // fields are accepted.
                            if ( ! scanNumType.equals(DttNumericDataTypes.SystemDeterminesType)) {
                                if (fldType.equals(scanNumType.getStringValue())) {
                                    // do nothing
                                } else {
                                    throw DataxferException.scanMismatch(null, cell.getRowNumber(), cell.getColumnNumber());
                                }
                            }
                            else if (   fldType.equals(DttNumericDataTypes.Numeric.getStringValue())
                                || fldType.equals(DttCharDataTypes.Graphic.getStringValue()))
                            {
                                // everything is okay, do nothing
                            }
                            else {
                                throw DataxferException.scanMismatch(null, cell.getRowNumber(), cell.getColumnNumber());
                            }
                            break;

                        // Other cell types skip this check, and the second switch leaves their
                        // field unchanged.
                        default:
                            break;
                    }
                }
  
                // Sets type and length from the current cell. The last cell decides the type,
                // while length, precision and scale only grow.
                switch (cellType)
                {
                    case Character:
                        // With no character type chosen, the field becomes Char and its CCSID is
                        // left unchanged.
                        if (null != scanCharType) {
                            switch (scanCharType)
                            {
                                case Char:
                                case Graphic:
                                    // set type and ccsid
                                    fld.setFieldType(scanCharType.getStringValue());
                                    // The CCSID is set only when the scan options do not ask for
                                    // the system default; otherwise the field keeps its current
                                    // CCSID.
                                    if (!scanOpts.isCharCcsidSysDefault()) {
                                        fld.setFieldCcsid(scanOpts.getCharCcsid());
                                    }
  
                                    break;
  
                                case Decfloat:
                                case Date:
                                case Time:
                                case Timestamp:
                                    fld.setFieldType(scanCharType.getStringValue());
                                    break;
  
                                case Datalink:
                                case Varchar:
                                case VarGraphic:
                                    fld.setFieldType(scanCharType.getStringValue());
                                    if (!scanOpts.isCharCcsidSysDefault()) {
                                        fld.setFieldCcsid(scanOpts.getCharCcsid());
                                    }
                                    break;
  
                                // These override any CCSID chosen in the scan options.
                                case Unicode:
                                case SystemDeterminesType:
                                    fld.setFieldType(DttCharDataTypes.Char.getStringValue());  // force Char type
                                    fld.setFieldCcsid(DataxferConst.UTF8_CCSID);  // always UTF-8
                                    break;
  
                                default:
                                    break;
                            }
                        }
                        else {
                            fld.setFieldType(DttCharDataTypes.Char.getStringValue());
                        }
  
                        // Length tracks the longest text seen so far and never shrinks.
                        if ((null != cell.toString()) && (fld.getFieldLen() < cell.toString().length()))
                            fld.setFieldLen(cell.toString().length());
                        break;
  
                    case Date:
                        fld.setFieldType(DttCharDataTypes.Date.getStringValue());
                        break;
  
                    case Time:
                        fld.setFieldType(DttCharDataTypes.Time.getStringValue());
                        break;
  
                    case Formula:
                    case Numeric:
                        if (null != scanNumType) {
                            switch (scanNumType)
                            {
                                case Bigint:
                                case Decimal:
                                case Decfloat:
                                case Double:
                                case Integer:
                                case Real:
                                case Smallint:
                                    fld.setFieldType(scanNumType.getStringValue());
                                    break;
  
                                case Numeric:
                                    fld.setFieldType(DttNumericDataTypes.Numeric.getStringValue());
                                    break;
  
                                case SystemDeterminesType:
                                    // This keeps Graphic accepted by the numeric consistency check
                                    // above on later cells.
                                    if (!fld.getFieldType().equals(DttCharDataTypes.Graphic.getStringValue())){
                                        // Graphic fields keep their type
                                        fld.setFieldType(DttNumericDataTypes.Numeric.getStringValue());
                                    }
                                    break;
  
                                default:
                                    break;
                            }
                        }
                        else {
                            fld.setFieldType(DttNumericDataTypes.Numeric.getStringValue());
                        }
                        // num type value potentially selected; update the field length and precision as needed
  
                        final String origSep = m_attrs.getOptionsDecimalSep().getStringValue();
                        String currVal = DataxferUtil.stripZeros(cell.toString(), origSep); //Strip out the leading 0's and trailing 0's...
  
                        // A value left ending in separator plus "0" is treated as a whole number
                        // and cut at the separator, e.g. "12.0" becomes "12", so it adds no scale.
                        if (currVal.endsWith(origSep + "0")) {
                            currVal = currVal.substring(0, currVal.indexOf(origSep));
                        }
  
                        // get the other separator value and remove all occurrences of that separator
                        String sep2ndPass = m_attrs.getOptionsDecimalSep().equals(DtDecimalSep.Period) ? DtDecimalSep.Comma.getStringValue() : DtDecimalSep.Period.getStringValue();
                        // The other separator is treated as grouping and removed, e.g. with
                        // Period, "1,234.5" becomes "1234.5".
                        if (currVal.contains(sep2ndPass)) {
                            currVal = currVal.replace(sep2ndPass, "");
                        }
  
                        int tmpSz = currVal.length();
                        // A whole number also reserves room for the field's current scale, e.g.
                        // "123" with scale 2 gives length and precision 5.
                        if (-1 == currVal.indexOf(origSep))
                        {
                            // values without a separator also reserve room for the current scale
                            tmpSz += fld.getFieldScale();
                        }
  
                        if (fld.getFieldLen() < tmpSz) {  //CellValue may have bigger length than the previous value...so update the field length
                            fld.setFieldLen(tmpSz);
                        }
  
                        // the minus sign does not count toward precision
                        if (currVal.startsWith("-")) {
                            // Example: "-12.34" has length 6 and counts as 5 after the sign.
                            tmpSz--;
                        }
  
                        // Use the user specified decimal separator to determine the scale and precision values
                        if (currVal.contains(origSep)) {
                            // number of digits before the separator
                            int sepPos = currVal.startsWith("-") ? currVal.indexOf(origSep) - 1 : currVal.indexOf(origSep);
                            // A leading separator counts as one integer digit and stays in the
                            // size; e.g. ".5" gives precision 2 and scale 1, as if it were "0.5".
                            if (sepPos == 0) {
                                sepPos++;
                            }
                            else {
                                // Example: "-12.34" ends at size 4 with 2 integer digits, giving
                                // precision 4 and scale 2.
                                tmpSz--; // the separator does not count toward precision
                            }

                            boolean precisionSet = false;
                            if (fld.getFieldPrecision() < tmpSz) {
                                fld.setFieldPrecision(tmpSz);
                                precisionSet = true;
                            }

                            int scale = tmpSz - sepPos;
                            if (fld.getFieldScale() < scale) {
                                // If the scale grows but precision did not, precision grows by the
                                // same amount to keep the integer digits. E.g. a 5,1 field and
                                // value "1.23" become precision 6, scale 2.
                                if (!precisionSet) {
                                    fld.setFieldPrecision(fld.getFieldPrecision() + scale - fld.getFieldScale());
                                }
                                fld.setFieldScale(scale);
                            }
                        }
                        else {
                            if (fld.getFieldPrecision() < tmpSz) {
                                fld.setFieldPrecision(tmpSz);
                            }
                        }
                        break;

                    // Other cell types leave the field unchanged.
                    default:
                        break;
                }
            }
          } // end of while loop
          } while (sendExtraSheets && it.advanceNextSheet());

          /* if the field attributes object is raw -- such as when a user selects the "scan attributes" option and there
           * the target database is empty -- then simply set all fields to be character with a field length of 1
           */
          for (AS400FieldAttributes attrs : mut_fieldList) {
              // Fields never typed by any cell default to Char, length 1, CCSID 1208. This step
              // does not run when the scan returns early because of a close.
              if (attrs.getFieldType().isEmpty()) {
                  // set Char type and length 1
                  attrs.setFieldType(DttCharDataTypes.Char.getStringValue());
                  attrs.setFieldCcsid(DataxferConst.UTF8_CCSID); // set CCSID to UTF-8
                  attrs.setFieldLen(1);
              }
          }
     
     } // end of try block
     finally {
       // Runs on normal completion, exception or early return, so the reader always reports closed
       // after scanData.
       close(); // close the reader, ASAP
     }
    }

    // Stores the attributes without the client file checks done by initReader.
    protected void setAttributes(DataxferUploadAttrs attrs) {
        m_attrs = attrs;
    }

    //--------------------------------------------------------------------------
    // Nested Classes... 
    //--------------------------------------------------------------------------
    @Copyright ("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    protected static class DataxferCloseIndicator
    {
        // Volatile together with synchronized accessors means a flag set by close() on one thread
        // is seen by a scan polling it on another.
        private volatile boolean m_closing = false;
      
        /**
         * set the closing state flag
         * 
         * @param closing intended state of this object
         */
        public synchronized void setClosing(boolean closing) {
            m_closing = closing;
        }
      
        /**
         * check to see if the reader associated with this object has had the close method called
         * 
         * @return true if close() has been called, otherwise false; 
         */
        public synchronized boolean isClosing() {
            return m_closing;
        }
    }
}
