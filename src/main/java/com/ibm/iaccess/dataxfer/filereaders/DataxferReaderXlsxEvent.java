package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsLinkedBlockingDeque;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.exceptions.OpenXML4JException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an .xlsx file with the POI event model. initReader sizes each sheet from its dimension
 * element. The cell iterator then parses one sheet at a time on its own thread and hands cells
 * over through a bounded queue.
 */
@Copyright ("Licensed Materials - Property of Example Systems\n" +
	    "5733-XJ1\n" + 
	    "(C) Copyright Example Systems Inc. 2012, 2014.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc.\n"
	   )
/**
 * The XSSFReader is used to extract content of the Excel 2007 file, and iterators.
 *
 */
public class DataxferReaderXlsxEvent extends DataxferReaderBase implements DataxferReader
{
    // One shared instance is thrown for every sheet to end its parse after the dimension element.
    // It holds no per-sheet state, so initReader only needs to recognise its type.
    protected static final DataxferCancelExcelParseException CANCEL_PARSE = new DataxferCancelExcelParseException();
    /// For XSSFReader
    private static final String ELEMENT_SHEET = "sheet";  ///< XML element for sheet items located in the "xl/workbook.xml" part
    // Elements and attributes are looked up by qualified name, so this relies on the relationship
    // prefix being written as "r" in the workbook part.
    private static final String ATTR_REFERENCE_ID = "r:id"; ///< Attribute "r:id" within the sheet element
    private static final String ATTR_SHEET_ID = "sheetId"; ///< Attribute "sheetId" within the sheet element
    // The sheetId and r:id is within xl/workbook.xml
    // r:id="rId1" sheetId="1"
    // r:id="rId2" sheetId="2"
    // When the //sheet/@name name="Sheet1" is located in the xl/workbook.xml part, the sheet number can be obtained from the r:id.
    /// for DataxferXlsxEventHandler
    private static final String ELEMENT_DIMENSION = "dimension"; ///< XML element for the sheet's dimension, located in the "xl/worksheets/sheet<sheet Number>.xml" part
    // Holds a cell range such as "A1:AR319", or a single cell such as "A1".
    private static final String ATTR_REFERENCE = "ref"; ///< Attributes "ref" within a dimension element containing the range of the sheet with entries.
    
    // instance variables     
    private XSSFReader m_reader = null; ///< POI class for simple reading Excel file
    private OPCPackage m_pkg = null; ///< POI OPC Package container 
    private int m_sheetCnt = 0; ///< Total number of sheets within the Excel file
    // Insertion order follows the workbook's sheet elements, so the iterator's key array lists
    // sheets in workbook order. The keys are what XSSFReader.getSheet takes.
    private final LinkedHashMap <String, SheetMetaData> m_metadataList = new LinkedHashMap <String, SheetMetaData> (); ///< map containing r:id of the sheet to its metadata

    private int m_fieldCnt = 0;
    // Starts at 1 so progress reads 0 rather than NaN before any sheet is sized. advanceNextSheet
    // replaces it for each sheet, and hasNext() sets it to m_cellCnt at the end so progress reads
    // 100.
    private double m_cellMax = 1; /// the maximum number of cells in the Excel file (row * cell)
    private double m_cellCnt = 0; /// current count of the cells thru the Excel file
    // Replaced on each advanceNextSheet call; close() interrupts it only while it is waiting.
    private Thread m_xlsxEvtHandler = null; /// Thread handler for the SAX parsing of XML data (XSSF event model)
    // spreadsheet support spreadSheetStart, spreadSheetStop, spreadsheetRowStart, spreadsheetRowEnd, &
    // spreadsheetColumnStart, spreadsheetColumnEnd
    private boolean m_useSheetStartPos = false; ///< flag, true if sheet start position to be used when processing
    private boolean m_useSheetEndPos = false; ///< flag, true if the sheet end position to be used when processing
    private boolean m_sendExtraSheets = false; ///< flag, true if all the extra sheets are to be sent
    private int m_sheetStart = 0; ///< sheet number to start processing
    private int m_sheetEnd = 0; ///< sheet number to end processing
    private int m_sheetRowStart = 0; ///< sheet row position to start processing
    private int m_sheetRowEnd = 0; ///< sheet row position to end processing
    private int m_sheetColStart = 0; ///< sheet column position to start processing, numeric position
    private int m_sheetColEnd = 0; ///< sheet column position to end processing, numeric position

    // Reads the positioning options first, then opens the package and parses every sheet's
    // dimension. iterator() copies the sheet keys, so it must be called only after this returns.
    @Override
    public void initReader(DataxferUploadAttrs attrs) throws DataxferException
    {
	super.initReader(attrs);
	try
	{
	    m_useSheetStartPos = attrs.getClientInfoUseSpreadsheetStartPosition();
	    m_useSheetEndPos = attrs.getClientInfoUseSpreadsheetEndPosition();
	    // Only SendAll enables extra sheets; any other value, null included, leaves it false.
	    m_sendExtraSheets = (DataxferConst.DttSendExtraSheets.SendAll == attrs.getClientInfoSpreadsheetSendExtraSheets()) ? true : false;
	    // When a position is not used its fields stay 0. A column start of 0 lets next() accept
	    // every column from the left.
	    if (m_useSheetStartPos)
	    {
		m_sheetStart = attrs.getClientInfoSpreadsheetStart();
		m_sheetRowStart = attrs.getClientInfoSpreadsheetRowStart();
		m_sheetColStart = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnStart());
	    }
	    if (m_useSheetEndPos)
	    {
		m_sheetEnd = attrs.getClientInfoSpreadsheetEnd();
		m_sheetRowEnd = attrs.getClientInfoSpreadsheetRowEnd();
		m_sheetColEnd = DataxferUtil.getSpreadsheetColumnNumber(attrs.getClientInfoSpreadsheetColumnEnd());
		
	    }
	    /// Get the file location and open the file package to be used for extracting the data
            m_pkg = OPCPackage.open(m_clientFile.getAbsolutePath(), PackageAccess.READ); 
            m_reader = new XSSFReader(m_pkg);  // creating XSSFReader to loop thru the sheets

            // Build the map of sheet relationship ids (r:id) to sheet metadata
            // DTDs are rejected so that external entities are never resolved
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            parserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            XMLReader sheetXmlReader = parserFactory.newSAXParser().getXMLReader();
            // One reader and one InitHandler serve the workbook and every sheet, so the handler's
            // key list and index carry over. Sheet elements fill the list, and each later
            // dimension element takes the next key. Sizes are paired to sheets by position, so
            // sheets must arrive in the order of the workbook's sheet elements.
            sheetXmlReader.setContentHandler(new InitHandler());
            

            InputStream workbookStream = m_reader.getWorkbookData(); 
            // The workbook part has no dimension element, so this parse runs to the end without
            // the cancel exception.
            sheetXmlReader.parse(new InputSource(workbookStream));   // build the m_metadataList map
           
            // Parse each sheet up to its dimension element
            InputSource sheetSource;
            Iterator<InputStream> iter = m_reader.getSheetsData();
            while (iter.hasNext()) // loop thru the sheets
            {
        	// create sheet InputSource and parse
        	InputStream sheetData = iter.next(); 
        	sheetSource = new InputSource(sheetData);
        	try
        	{
        	    // Any SAX error other than the cancel exception leaves the loop and becomes an
        	    // internal error below.
        	    sheetXmlReader.parse(sheetSource);   // stops after the dimension element of the sheet
        	}
        	catch (DataxferCancelExcelParseException dcepe)
        	{
        	    // catching the cancel exception after gathering and storing the dimension attribute (row column range/size)
        	    DataxferClientEnv.logSevere(dcepe);
        	}
        	// clean up in memory when finished with one sheet
        	sheetData.close();
            }
            
	}
	catch (InvalidFormatException ife)
	{
	    throw DataxferException.internalError(ife);
	}
	catch (IOException ioe)
	{
	    throw DataxferException.internalError(ioe);
	}
	catch (OpenXML4JException oe)
	{
	    throw DataxferException.internalError(oe);
	}
	catch (SAXException saxe)
	{
	    throw DataxferException.internalError(saxe);
	}
	catch (ParserConfigurationException pce)
	{
	    throw DataxferException.internalError(pce);
	}
    }
    
    @Override
    public boolean supportsColumnHeaders()
    {
	return true;
    }
    
    @Override
    public int getPercentProgress() throws DataxferException
    {
	// Example: 250 cells read out of an estimated 1000 gives 25. The estimate can fall short of
	// the real count, so the result is capped at 100. A count of 0 out of 0 gives NaN, which is
	// reported as 0.
	Double d = (m_cellCnt / m_cellMax) * 100;
	int percentage = 0;
	if (!d.isNaN())
	{
	    percentage = d.intValue();
	    if (100 < percentage) {percentage = 100;}
	}
	return percentage;
    }

    @Override
    public DataxferFileCellIterator iterator()
    {
	// Each call builds a new iterator, which opens its first sheet and starts a parsing thread at
	// once.
	return new XlsxCellIterator();
    }
    
    /**
     * Gets the total count of sheets in the Excel file.
     * @return Sheet count
     */
    public int getNumberOfSheets()
    {
	return m_sheetCnt;
    }

    @Override
    public void close()
    {
	super.close();

	try
	{
	    m_pkg.close();
	}
	catch (IOException ioe)
	{
	    DataxferClientEnv.logSevere(ioe);
	}
	// Only a WAITING parser thread is interrupted. One that is running or in a timed wait is left
	// to finish on its own.
	if (null != m_xlsxEvtHandler
		&& Thread.State.WAITING == m_xlsxEvtHandler.getState()) //if the parsing thread is waiting on the queue.
        {
	    m_xlsxEvtHandler.interrupt();
        }
    }

    // *********************************
    // Nested Classes
    // *********************************
    /**
     * <b>XlsxCellIterator:</b> Iterator class to iterate through each cell from the excel file.
     * 
     * Each sheet, reading and parsing of data from the excel file begins when 
     * advanceNextSheet() is called for it.  <br>
     * Pre iteration information:<br>
     * Using the dimension information from each sheet, stored during the init phase, 
     * determine the total number of cells expected (row * cell).  This is only an estimation of the number of cells.
     * Information regarding the total number of cells is used to display an estimated percent of data transferred.
     * 
     * <ul>
     * <li> m_sheetIndex - index of the sheet being processed from the file</li>
     * <li> m_rowMax - maximum row size on the sheet being processed</li>
     * <li> m_metadataKeyArray - collect sheet id's from the excel file</li>
     * <li> m_isInitialized - keeps hasNext() from returning true when there are no records.</li>
     * <li> m_queue - A bounded queue to place the parsed cells for processing later, so that the next() call can 
     *        process the cells on one side while the XML parser adds cells on the other side.</li>
     * <li> m_it - iterator to sequentially access the collected cell data.</li>
     * </ul>
     */
    @Copyright ("Licensed Materials - Property of Example Systems\n" +
	    "5733-XJ1\n" + 
	    "(C) Copyright Example Systems Inc. 2012, 2014.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc.\n"
	   )
    public class XlsxCellIterator implements DataxferFileCellIterator
    {
	
        private int m_sheetIndex = 0; ///< current sheet index
        private int m_rowMax = 0; ///< maximum row count for the current sheet
        private final String [] m_metadataKeyArray; ///< List of sheet relationship ids (r:id)
        private boolean m_isInitialized = false; ///< needed for not allowing the hasNext() to return true when there are no records
        private AcsLinkedBlockingDeque <DataxferFileCell> m_queue = null; ///< queue for storage of the parsed cells from a sheet
        private Iterator <DataxferFileCell> m_it = null; ///< Iterator to object sequentially thru the cells stored in the queue
        private int m_curRowNum = 0; ///< current row number
        private int m_curColNum = 0; ///< current column number
        private boolean m_isSheetStarted = false; ///< flag, true if the start position to begin processing has been reached
        
        /**
         * Initializes the reader
         */
        public XlsxCellIterator()
        {
            // Snapshot of the keys in workbook order; index i is the sheet at 1-based position i +
            // 1.
            m_metadataKeyArray = new String[m_metadataList.size()];
            m_metadataList.keySet().toArray (m_metadataKeyArray);
            
            // loop thru sheets until we get to the sheet start point
            if(0 < m_sheetStart){
            	for(int i = 0; i < m_sheetStart; i++){
            	    advanceNextSheet();
            	}
            }
            else
            {
        	advanceNextSheet();
            }
        }

        @Override
        public boolean advanceNextSheet()
        {
            if (isClosed())
            {
                return false;
            }

            /// Stop the parser of the previous sheet if it is still running and cells remain queued.
            if (null != m_xlsxEvtHandler 
                    && m_xlsxEvtHandler.isAlive()
                    && null != m_it 
                    && m_it.hasNext())
            {
            	m_xlsxEvtHandler.interrupt();
            }
            
            /// Process one sheet at a time:
            /// 1. Build a new queue and iterator for loading the next sheet.
            /// 2. Create a new parsing thread for processing/parsing the latest sheet.
            /// 3. The queue is loaded with parsed data from the latest sheet.
            m_queue = new AcsLinkedBlockingDeque <DataxferFileCell> (500);
            // The iterator is taken before the parser starts, so it has to see cells added after
            // it was created.
            m_it = m_queue.iterator();
            m_isInitialized = true;
                
            if (m_sheetIndex < m_metadataKeyArray.length // m_sheetIndex < number of sheets
                    && (!m_useSheetEndPos || m_sheetIndex < m_sheetEnd)) // and not past the end sheet
            {
                SheetMetaData sheetMetadata = m_metadataList.get (m_metadataKeyArray[m_sheetIndex]);
                m_rowMax = sheetMetadata.getRowCount();
                // Example: ref "A1:F29" gives a column end of 6. With start column C (3) the field
                // count is 6 - 3 + 1 = 4; without a start position it is 6.
                m_fieldCnt = (m_useSheetStartPos) ? (sheetMetadata.getColumnEnd() - m_sheetColStart + 1) :  sheetMetadata.getColumnEnd();
                // Example: 29 rows by 4 fields estimates 116 cells, and an end row of 10 gives 40.
                // The product is computed in int before being stored as a double.
                m_cellMax = (m_useSheetEndPos) ? (m_sheetRowEnd * m_fieldCnt) : (m_rowMax * m_fieldCnt);  ///estimate cell total
               
                InputStream sheet;
                try
                {
                    sheet = m_reader.getSheet(m_metadataKeyArray[m_sheetIndex]);
                    InputSource sheetSource = new InputSource(sheet);
                    // Create new parsing thread for the latest sheet, providing the queue; DataxferXlsxEventHandler is the runnable
                    m_xlsxEvtHandler = new AcsThread(new DataxferXlsxEventHandler(m_pkg, m_reader, m_queue, sheetSource, m_close), "ParseSheetThread"+(m_sheetIndex+1));
                    m_xlsxEvtHandler.start(); // saxParser begins its parsing at this point.
                }
                catch (InvalidFormatException ife)
                {
                    DataxferException dfe = DataxferException.internalError(ife);
                    DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
                    DataxferClientEnv.logSevere(dfe);
                    env.handleAcsException(dfe);
                    m_isInitialized = false;
                }
                catch (IOException ioe)
                {
                    DataxferException dfe = DataxferException.internalError(ioe);
                    DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
                    DataxferClientEnv.logSevere(dfe);
                    env.handleAcsException(dfe);
                    m_isInitialized = false;
                }
                catch (DataxferException dfe)
                {
                    DataxferClientEnv.logSevere(dfe);
                    DataxferClientEnv.getEnvironmentInstance().handleAcsException(dfe);
                    m_isInitialized = false;
                }
                m_isInitialized = true;
                // From here m_sheetIndex is the 1-based number of the sheet being read. next()
                // stamps it on each cell, and isEnd() compares it with m_sheetEnd.
                m_sheetIndex++;
            }
            else  // no more sheets; setting isInitialized to false so that the hasNext() method will return false
            {
                m_isInitialized = false;
            }
            
            return m_isInitialized;
        }

        @Override
        public synchronized boolean hasNext()
        {
            if (!m_isInitialized)
            {
                return false;
            }

	    // Reaching the end position pins the estimate to the count read, so progress reads 100.
	    if(isEnd())
	    {
		m_cellMax = m_cellCnt;
		return false;
	    }
            
            boolean hasNext = m_it.hasNext(); // hasNext checks to ensure that there is a record before this one is accessed from the iterator
            // With extra sheets to send, more sheets may follow, so the estimate is kept.
            // Otherwise an empty queue is taken as the end and progress is pinned to 100.
            if (!hasNext && !m_sendExtraSheets)  // no more records
            {
                m_cellMax = m_cellCnt;
            }

            return hasNext;
        }

        // checking the queued data and provide the first record stored in the queue
        @Override
        public synchronized DataxferFileCell next() throws NoSuchElementException
        {
            DataxferFileCell data = null;
            
            if (!m_isInitialized)
            {
                return data;
            }

            while (true)
            {
            data = m_it.next(); // get the next record from the queue
            if (null != data)
            {
                data.setSheetNumber(m_sheetIndex);
                m_curRowNum = data.getRowNumber();
                m_curColNum = data.getColumnNumber();                
            }            
            // Counted before any filtering, so skipped cells still advance progress.
            ++m_cellCnt;
            
            // process the spreadsheet positioning
            if(m_sheetStart == m_sheetIndex && !isCellStart(data))
            {
        	if (!hasNext()) { return null; }
        	continue;
            }
            
            // Checked with this cell's row and column already recorded, so a cell past the end
            // position is not returned.
            if(isEnd())
            {
        	return null;
            }

            int colNumber = data.getColumnNumber();
            // 16384 columns (A to XFD) is the widest an xlsx sheet can be, so with no end position
            // only the left bound filters.
            int maxRightColPosition = DataxferConst.EXCEL_2007_2010_COL_MAX; //XFD, total number of columns on current spreadsheet
            if(m_useSheetStartPos && m_useSheetEndPos)
            {
        	// Equals m_sheetColEnd; for example, start 3 and end 8 give 3 + (8 - 3) = 8.
        	maxRightColPosition = m_sheetColStart + (m_sheetColEnd - m_sheetColStart);
            }
            else if(!m_useSheetStartPos && m_useSheetEndPos)
            {
        	maxRightColPosition = m_sheetColEnd;
            }

            // Both bounds are inclusive. Without a start position m_sheetColStart is 0, so every
            // column passes the left bound.
            boolean inBounds = (colNumber  <= maxRightColPosition && colNumber >= m_sheetColStart);
            if(inBounds)
            {
        	// Leaves m_curColNum one past the returned column; this is the value isEnd() compares
        	// with m_sheetColEnd.
        	++m_curColNum;
        	return data;
            }
            else
            {
        	if (!hasNext()) { return null; }
            }
            }
        }

        @Override
        public void remove()
        {
            throw new UnsupportedOperationException("Function not supported, can not remove from file input stream");
        }
        
        // check the left column and top row position
        private boolean isCellStart(DataxferFileCell cell)
        {
            // Latches: once a cell at or past both the start row and the start column is seen,
            // every later cell on this iterator counts as started. Without a start position this
            // stays false. In that case next() calls it only when m_sheetStart (0) equals the
            // sheet index, which is at least 1 once a sheet is open.
            if(m_useSheetStartPos && !m_isSheetStarted)
            {
        	int startColPosition = m_sheetColStart;
        	int startRowPosition = m_sheetRowStart;
        	// Example: with start row 2 and column 3, cell (2,3) or (4,5) starts the sheet. Cell
        	// (5,1) does not, since its column is left of the start.
        	if(startRowPosition <= cell.getRowNumber() && startColPosition <= cell.getColumnNumber())
        	{
        	    m_isSheetStarted = true;
        	}
            }
            return m_isSheetStarted;
        }
        
        // true once the end sheet is reached and the end row and column have been passed
        private boolean isEnd()
        {
            boolean isEnd = false;
            if(m_useSheetEndPos)
            {
        	if(m_sheetRowEnd <= m_curRowNum)
        	{
        	    int stop = 0;
        	}
        	// Example: with end sheet 2, row 10 and column 4, a cell on sheet 2 at (11,1) or
        	// (10,5) ends reading, but (10,4) does not. On any other sheet this is false.
        	isEnd = ((m_sheetEnd == m_sheetIndex) && ((m_sheetRowEnd < m_curRowNum) 
        		|| (m_sheetRowEnd <= m_curRowNum) && (m_sheetColEnd < m_curColNum)));
            }
            return isEnd;
        }
    }

    /**
     * <b>InitHandler:</b>
     * Setup for reading the excel file with the POI class XSSFReader.  The parsing of the workbook 
     * provides the r:id and sheet id of each sheet; the r:id is needed for opening and parsing each sheet.
     * The parsing of each sheet is canceled after its dimension element, which provides the initial size of the sheet.
     * <dl>
     * <dt>sheet</dt><dd>sheetId=1,  name='[SHEET NAME]' r:id=[sheet relationship id]</dd>
     * <dt>dimension</dt><dd>ref="A1:AR319"</dd>
     * </dl>
     */
    @Copyright ("Licensed Materials - Property of Example Systems\n" +
	    "5733-XJ1\n" + 
	    "(C) Copyright Example Systems Inc. 2012, 2014.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc.\n"
	   )
    private class InitHandler extends DefaultHandler
    {
        // Starts at -1 so that the first dimension element takes key 0 after the pre-increment.
        private int m_index = -1; ///< The ordinal position of a sheets parsed data within the metadata map
        private final List <String> m_keyList = new ArrayList <String>();  ///< The r:id values of all sheets that are eventually parsed

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException
        {
            String relId;
            String sheetId;
            // Qualified names are compared, so a prefixed element such as "x:sheet" would not
            // match.
            if (qName.equals (DataxferReaderXlsxEvent.ELEMENT_SHEET))  // then collect initial metadata about the sheets
            {
                relId = attrs.getValue (DataxferReaderXlsxEvent.ATTR_REFERENCE_ID);
                sheetId = attrs.getValue (DataxferReaderXlsxEvent.ATTR_SHEET_ID);
                // A repeated r:id replaces the map entry but is still added to the key list and
                // counted.
                m_metadataList.put (relId, new SheetMetaData (sheetId));
                m_keyList.add (relId);  // list of the r:id of each sheet, in workbook order
                ++m_sheetCnt;
            }
            else if (qName.equals (DataxferReaderXlsxEvent.ELEMENT_DIMENSION))
            {
                // Each sheet contains the range of the row and column.  Used to estimate the total number of cells.
                SheetMetaData sheetMetaData = m_metadataList.get (m_keyList.get (++m_index));// get the next sheet
                String ref = attrs.getValue (DataxferReaderXlsxEvent.ATTR_REFERENCE);
                String refStart = "";
                String refEnd = "";
                int colonIndex = ref.indexOf (":"); // if has a colon, we limit parsing of attribute
                // ref="A1" gives colonIndex=-1
                // ref="A1:AR319" gives colonIndex=2

                if (0 <= colonIndex)
                {
                    refStart = ref.substring (0, colonIndex);// A1
                }
                else
                {
                    refStart = ref;  //  A1  Only one cell range
                }

                // An empty ref leaves the sheet's sizes at 0, but the parse of that sheet is still
                // cancelled.
                if ( ! refStart.isEmpty())
                {
                    // Example: "AR319" has its first digit at index 2, giving column "AR" and row
                    // 319; "A1" gives column 1, row 1.
                    int firstDigitIndex = getFirstDigitIndex (refStart); // location of the first digit in refStart
                    sheetMetaData.setColumnStart (getColumn (refStart.substring (0, firstDigitIndex)));
                    sheetMetaData.setRowStart (Integer.parseInt (refStart.substring (firstDigitIndex)));

                    if ((0 < colonIndex) && (colonIndex < ref.length()))  // there's a ref end value
                    {
                        refEnd = ref.substring (colonIndex + 1);
                        int lastDigitIndex = getFirstDigitIndex (refEnd);  // location of the first digit in refEnd
                        int intValue = Integer.parseInt (refEnd.substring (lastDigitIndex));
                        // The digit used to denote the reference end is the entire row range, not number of rows in this case.
                        // Handling the potential subtraction of the range to obtain the correct number of rows calculated
                        if (intValue > sheetMetaData.getRowStart())
                        {
                            // Turns the end row into a row count: "A2:E52" gives 52 - (2 - 1) =
                            // 51.
                            intValue = intValue - (sheetMetaData.getRowStart() - 1);
                        }
                        sheetMetaData.setRowCount (intValue);
                        sheetMetaData.setColumnEnd (getColumn (refEnd.substring (0, lastDigitIndex)));
                    }
                    else // there's no end of sheet dimension
                    {
                        // A single-cell ref such as "B7" sets the row count to the row number, 7,
                        // and leaves the column end at 0.
                        sheetMetaData.setRowCount (sheetMetaData.getRowStart());
                    }
                }
                DataxferClientEnv.logInfo ("Canceling the init handler after the dimension element for sheetID: "
                        + sheetMetaData.getSheetId());
                // Always thrown after a dimension element, so the sheet's parse stops here.
                // initReader catches it and moves on to the next sheet.
                throw CANCEL_PARSE;
            }
        }
        
        private int getColumn (String ref) // ref = letters for the column
        {
            int col = 0;
            char [] chars = ref.toCharArray();
            for (char ch : chars)
            {
                // Base 26 with A = 1 and no zero digit: "AR" is 1 * 26 + 18 = 44, and "XFD" is 24
                // * 676 + 6 * 26 + 4 = 16384. Expects upper-case letters only.
                col = (col * 26) + (ch - 'A' + 1);
            }
            return Math.abs (col);
        }
        
        // find the first digit within the given string
        private int getFirstDigitIndex (String ref)
        {
            int result = -1;
            int index;

            char [] chars = ref.toCharArray();
            int len = chars.length;
            // Scans from the end and keeps overwriting, so the lowest digit index wins: "B12"
            // gives 1, and a string with no digit gives -1.
            for (index = len - 1; index >= 0; index--)
            {
                if (Character.isDigit (chars[index]))
                {
                    result = index;
                }
            }

            return result;
        }
    }

    /**
     * <b>SheetMetaData:</b> Class for placing sheet id, and sheet row and column counts  
     * obtained in the InitHandler in one object that can later be queried using a sheet's relation id (or r:id). 
     *
     */
    @Copyright ("Licensed Materials - Property of Example Systems\n" +
	    "5733-XJ1\n" + 
	    "(C) Copyright Example Systems Inc. 2012, 2014.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc.\n"
	   )
    private static class SheetMetaData
    {
        private int m_colEnd = 0;
        private int m_colStart = 0;
        private int m_rowStart = 0;
        private int m_rows = 0;
        private String m_sheetId = "";
        
        /**
         * A single sheet object. 
         * @param sheetId sheetId attribute for a sheet located in the workbook.xml part.
         */
        SheetMetaData(String sheetId)
        {
            m_sheetId = sheetId;
        }

        int getRowStart()
        {
            return m_rowStart;
        }
        
        /**
         * The row of the start of the data
         * Example ref="A2:E52"  rowStart = 2
         * 
         * @param rowStart
         * 
         */
        void setRowStart(int rowStart)
        {
            this.m_rowStart = rowStart;
        }
        
        /** 
         * The column of the start of the data
         * Example ref="A2:E52"  columnStart = 1
         * 
         * @param columnStart
         * 
         */
        void setColumnStart(int columnStart)
        {
            this.m_colStart = columnStart;
        }

        /**
         *  Example ref="A1:F29"  The end column is 6
         *  @return the column number of the end of the data
         */
        int getColumnEnd()
        {
            return m_colEnd;
        }
        
        /**
         * The column of the end of the data
         * Example ref="A1:F29"  columnEnd = 6
         * @param columnCount
         */
        void setColumnEnd(int columnCount)
        {
            this.m_colEnd = columnCount;
        }
        
        /**
         * Example ref="A1:F136"
         * @return the row count 
         */
        int getRowCount()
        {
            return m_rows;
        }
        
        /**
         * Example ref="A1:F136"  rowCount = row size 136
         * @param rowCount 
         */
        void setRowCount(int rowCount)
        {
            this.m_rows = rowCount;
        }

        String getSheetId()
        {
            return m_sheetId;
        }
    }
    
    /**
     *  The single exception thrown purposely to stop parsing a sheet 
     *  once its dimension element has been read.
     */
    @Copyright ("Licensed Materials - Property of Example Systems\n" +
	    "5733-XJ1\n" + 
	    "(C) Copyright Example Systems Inc. 2012, 2014.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc.\n"
	   )
    protected static class DataxferCancelExcelParseException extends SAXException
    {
	private static final long serialVersionUID = 1L;

	DataxferCancelExcelParseException()
	{
	}
    }
}
