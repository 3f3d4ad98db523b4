/*
 * Reads one worksheet of an .xlsx workbook through streaming SAX events and turns each cell into a
 * DataxferFileCell that is put on a blocking deque. run() drives the parse. The inner sheet
 * handler records each cell's position, type and raw numeric text as its elements arrive. The
 * inner contents handler is called back by POI when a cell is complete; it settles the final type
 * and text and queues the cell. Both inner classes share the outer current-cell field and
 * interrupt flag, and the parse stops early once the close indicator reports closing or a queue
 * put is interrupted.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsLinkedBlockingDeque;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.poi.hssf.usermodel.HSSFDataFormatter;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.xssf.eventusermodel.ReadOnlySharedStringsTable;
import org.apache.poi.xssf.eventusermodel.XSSFReader;
import org.apache.poi.xssf.eventusermodel.XSSFSheetXMLHandler;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFComment;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Each instance parses one input source: the constructor builds the reader and its handler chain,
 * and run() performs the parse and then closes the byte stream.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$ 
public class DataxferXlsxEventHandler implements Runnable { 

	// Formatted cell values are tried against these patterns to recognize Excel styled dates.
	// Patterns that SimpleDateFormat.applyPattern() rejects are logged and skipped.
	@SuppressWarnings("nls")	// All strings here are non-nls.
	private static final String DATE_FORMATS[] = {"M/d/yy",
												  "M/d/yyyy",
												  "d-MMM-yy",
												  "d-MMM",
												  "MMM-yy",
												  "M/d/yy h:mm",		
												  "yyyy-MM-dd",
												  "dddd, MMMM dd, yyyy",
												  "M/d",
												  "M/d/yy",
												  "MM/dd/yy",
												  "d-MMM",
												  "d-MMM-yy",
												  "dd-MMM-yy",
												  "MMM-yy",
												  "MMMM-yy",
												  "MMMM d, yyyy",
												  "M/d/yy h:mm a",
												  "h:mm",
												  "MMMMM",
												  "MMMMM-yy",
												  "M/d/yyyy",
												  "d-MMM-yyyy",
												  "MM/dd/yyyy",
												  "MM/dd/yy",
												  "dd/MM/yyyy",
												  "dd/MM/yy",
												  "yyyy/M/d",
												  "yyyy/MM/dd"}; 

	/**
	 * Patterns tried by isTimeType; a styled number whose formatted text matches one of them is
	 * sent as a Time cell.
	 */
	@SuppressWarnings("nls")	// All strings here are non-nls.
	private static final String TIME_FORMATS[] = {"h:mm a",
												  "h:mm:ss a",
												  "h:mm",
												  "h:mm:ss",
												  "[h]:mm:ss",
												  "mm:ss.0",
												  "mm:ss",
										  		  "hh.mm.ss",
												  "h:mm",
												  "h:mm a",
												  "h:mm:ss",
												  "h:mm:ss a",
												  "hh:mm:ss"};

	/**
	 * Namespace-aware SAX reader whose content handler is the sheet handler built in the
	 * constructor.
	 */
	private final XMLReader					    m_reader;
    private final AcsLinkedBlockingDeque<DataxferFileCell>  m_queue;
    private final InputSource                               m_inputSrc;
    /**
     * Cell being built right now. It is replaced at each c start element, filled in by
     * characters(), and completed and queued by cell().
     */
    private       DataxferFileCell	 					    m_dxCell  = null;
    /**
     * Polled after every element end, so a closing reader cancels the parse within one element.
     */
    private final DataxferReaderBase.DataxferCloseIndicator m_close;
    /**
     * Set by cell() when a queue put is interrupted; it makes endElement cancel the parse and
     * stops run() from calling donePutting.
     */
    private       boolean									m_interrupt = false;
    
	public DataxferXlsxEventHandler(OPCPackage       opcp,
				       				XSSFReader       reader,
				       				AcsLinkedBlockingDeque<DataxferFileCell> queue,
				                    InputSource      src,
				                    DataxferReaderBase.DataxferCloseIndicator close)
	                                throws DataxferException 
    {
		try
		{
			// Values whose style gives no explicit format are shown with this locale number
			// format, and its 34 fraction digits keep the raw precision from being rounded.
			HSSFDataFormatter dfrmttr=new HSSFDataFormatter(DataxferClientEnv.getEnvironmentInstance().getLocale());
			NumberFormat numFmt = NumberFormat.getNumberInstance(DataxferClientEnv.getEnvironmentInstance().getLocale());
			numFmt.setMaximumFractionDigits (34);    
			dfrmttr.setDefaultNumberFormat(numFmt);
			m_close          = close;
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			// XSSFSheetXMLHandler reads only the elements of the SpreadsheetML namespace, by local name
			factory.setNamespaceAware(true);
			// Do not resolve external entities from the workbook XML
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			final SAXParser parser=factory.newSAXParser();	
			m_reader = parser.getXMLReader(); 
			// With formulasNotResults false, POI reports the cached result of a formula cell
			// rather than its formula text.
			final XSSFSheetXMLHandler sheetHandler = new DataxferXssfSheetHandler(
					reader.getStylesTable(),
					new ReadOnlySharedStringsTable(opcp), 
					dfrmttr,
					false );
			m_reader.setContentHandler(sheetHandler);
			m_inputSrc  = src;
		}
		catch (SAXException e)
		{
			// All four setup failures are wrapped the same way as an internal error.
			throw DataxferException.internalError(e);
		}
		catch (InvalidFormatException e)
		{
			throw DataxferException.internalError(e);
		}
		catch (IOException e)
		{
			throw DataxferException.internalError(e);
		}
		catch (ParserConfigurationException e)
		{
			throw DataxferException.internalError(e);
		}	

		m_queue = queue;
	}
	
    public void run()
    {
        try
        {
            // Cells are queued during this call, from inside the parser's element callbacks; it
            // returns at the sheet end or ends with an exception.
            m_reader.parse(m_inputSrc);
        }
        catch (DataxferReaderXlsxEvent.DataxferCancelExcelParseException e)
        {
        	// Cancellation is an expected way to end, so it is logged only at info level.
        	DataxferClientEnv.logInfo(e);
        }
        catch (SAXException e)
        {
            // A parse or read failure is reported to the environment, and the finally block below
            // still marks the queue done.
            DataxferException e1 = DataxferException.internalError(e); 
            DataxferClientEnv.logSevere(e1);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(e1);
        }
        catch (IOException e)
        {
            DataxferException e1 = DataxferException.internalError(e); 
            DataxferClientEnv.logSevere(e1);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(e1);
        }
        finally
        {
            try 
            {
                // After an interrupted put the queue is left without donePutting.
                if (!m_interrupt) m_queue.donePutting();
            } 
            catch (InterruptedException e)
            {
		        // Clears the thread's interrupt status, then retries donePutting once.
		        Thread.interrupted();
                DataxferClientEnv.logSevere(e);
                try
                {
                    m_queue.donePutting();
                }
                catch (InterruptedException e1)
                {
			        Thread.interrupted();
                    DataxferClientEnv.logSevere(e);
                }
            }

            try 
            {
                // Closed here, whether the parse finished, was cancelled or failed.
                m_inputSrc.getByteStream().close();
            } 
            catch (IOException e) 
            {
                DataxferClientEnv.logSevere(e);
            }
        }
    }

	/**
	 * Extends POI's sheet handler so that each raw cell element is seen around POI's own handling
	 * of it.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$ 
	private class DataxferXssfSheetHandler extends XSSFSheetXMLHandler
	{
		private static final String ELEMENT_CELL = "c"; //$NON-NLS-1$
		private static final String ATTR_CELL_REFERENCE = "r"; //$NON-NLS-1$
		private static final String ATTR_CELL_TYPE = "t"; //$NON-NLS-1$
		private static final String ATTR_CELL_STYLE = "s"; //$NON-NLS-1$

	    /**
	     * Values of the t attribute. When t is absent, the cell holds a number.
	     */
	    private static final String CELL_TYPE_STRING = "s"; //$NON-NLS-1$
	    private static final String CELL_TYPE_INLINE_STR = "inlineStr"; //$NON-NLS-1$
	    private static final String CELL_TYPE_BOOLEAN = "b"; //$NON-NLS-1$

        private static final String ELEMENT_FORMULA = "f"; //$NON-NLS-1$

		/**
		 * True between the start and end of a c element, so characters() collects only text that
		 * is inside a cell.
		 */
		private boolean m_insideCell = false;
	    
		DataxferXssfSheetHandler(StylesTable styles,
								 ReadOnlySharedStringsTable sst,
								 DataFormatter formatter,
								 boolean formulasNotResults)
		{
			super(styles, 
				  sst, 
				  new DataxferSheetContentHandler(), 
				  formatter, 
				  formulasNotResults);
		}

 		@Override
		public void endElement(String            uri,
   							   String            localName,
   							   String            qName)
   							   throws SAXException
   	    {
			// The contents handler's cell() is reached through this call, so a finished cell is
			// queued before the cancel check below.
			super.endElement(uri, localName, qName);
 
			if (qName.equals(ELEMENT_CELL))
			{
				m_insideCell = false;
			}
			
		   	// Checked after every element end, so cancelling does not wait for the rest of the
		   	// sheet.
		   	if (m_close.isClosing() || m_interrupt)
	   		{
		   		DataxferClientEnv.logInfo("Canceling the XLSX event handler thread."); //$NON-NLS-1$
		   		throw DataxferReaderXlsxEvent.CANCEL_PARSE;
	   		}
   	    }

		@Override
		public void startElement(String            uri, 
				 				 String            localName, 
				 			     String            qName, 
				 			     Attributes        attributes)
				 			     throws SAXException 
		{
			if (   qName.equals(ELEMENT_CELL))
			{
				m_insideCell = true;
				// For the reference "AB12", the first digit is at index 2, which gives column "AB"
				// = 28 and row 12.
				final String cellRef = attributes.getValue(ATTR_CELL_REFERENCE);
				String substr; 
				// When the reference is null or holds no digit, row and column stay 0 and the
				// reference is logged.
				int firstDigitIndex = (cellRef == null) ? -1 : getFirstDigitIndex(cellRef);
				int col = 0;
				int row = 0;
				if(firstDigitIndex >= 0)
				{
					col =  getColumn(cellRef.substring(0, firstDigitIndex));
					if(firstDigitIndex<cellRef.length())
					{
						substr = cellRef.substring(firstDigitIndex);
						row = Integer.parseInt(substr);
					}
					else DataxferClientEnv.logInfo("cellref: "+cellRef); //$NON-NLS-1$
				}
				else DataxferClientEnv.logInfo("cellref: "+cellRef); //$NON-NLS-1$
				
				// A new object for each c element, so a cell already queued is not changed by the
				// next one.
				m_dxCell = new DataxferFileCell(row,col);
				
		        String cellType = attributes.getValue(ATTR_CELL_TYPE);
		        // With no t attribute the cell is numeric; an s style attribute marks that cell()
		        // may read its formatted text as a date or a time.
		        if(cellType == null)
		        {
		        	m_dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Numeric); // Numeric 
		        	String styleId = attributes.getValue(ATTR_CELL_STYLE);
		        	if (null != styleId)
		        	{
		        		m_dxCell.setHasStyle(true);
		        	}
		        }
		        else if(   cellType.equals(CELL_TYPE_STRING) 
		        		|| cellType.equals(CELL_TYPE_BOOLEAN) 
		        		|| cellType.equals(CELL_TYPE_INLINE_STR))
		        {
		        	m_dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Character);
		        }
		        else 
		        {
		        	m_dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Numeric); // Numeric 
		        	String styleId = attributes.getValue(ATTR_CELL_STYLE);
		        	if (null != styleId)
		        	{
		        		m_dxCell.setHasStyle(true);
		        	}
		        }
			}
			else if (qName.equals(ELEMENT_FORMULA)) 
			{
				// An f child overrides the type chosen above; it relies on m_dxCell having been
				// set by the enclosing c element.
				m_dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Formula);
			}
			// Called after the local bookkeeping so POI still receives every event unchanged.
			super.startElement(uri, localName, qName, attributes);
		}
		
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException
		{
			super.characters(ch, start, length);
			
			// SAX may split one text value over several calls, so each chunk is appended to what
			// has been collected; only numeric cells collect raw text.
			if (   m_dxCell != null
				&& m_dxCell.isTypeNumeric()
				&& m_insideCell)
			{
				if(length > 0)
				{
					m_dxCell.setData(m_dxCell.getData().concat(new String(ch,start,length)));
				}
				else m_dxCell.setData("");	 //$NON-NLS-1$
			}
		}

	    /**
	     * Turns upper-case column letters into a 1-based number in base 26: "B" gives 2, and "AB"
	     * gives 1*26+2 = 28.
	     */
	    private int getColumn(String colStr) {
	        int column = 0;
	        if ("AH".equals(colStr)) //$NON-NLS-1$
	        	column = 0;
	        char[] chars = colStr.toCharArray();
	        for (char c : chars) {
	            int num = c - 64;
	            column = column * 26 + num;
	        }
	        return Math.abs(column);
	    }
	  
		/**
		 * Scans from the end and keeps overwriting the result, so it ends with the leftmost digit:
		 * "AB12" gives 2. Returns -1 when there is no digit.
		 */
		private int getFirstDigitIndex(String ref) 
		{
	    	int start = ref.length() - 1;
	        int lastchar = -1; 
	    	char[] chars = ref.toCharArray();
	        for (int i = start; i>=0; --i) 
	        {
	            if (Character.isDigit(chars[i])) 
	            {
	                lastchar = i;
	            }
	        }
	    return lastchar;
	    }
	}

	/**
	 * Receives POI's callback for each completed cell, with its formatted value, and queues the
	 * shared current cell.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$ 
	private class DataxferSheetContentHandler implements XSSFSheetXMLHandler.SheetContentsHandler
	{
		/**
		 * No grouping and up to 34 fraction digits, so in a US locale 1234.5 becomes "1234.5" and
		 * 1E-5 becomes "0.00001".
		 */
		private final NumberFormat m_numFmt;
		protected DataxferSheetContentHandler()
		{
			m_numFmt = NumberFormat.getNumberInstance(DataxferClientEnv.getEnvironmentInstance().getLocale());
			m_numFmt.setMaximumFractionDigits (34);
			m_numFmt.setGroupingUsed(false);
		}
		
		/**
		 * Row boundaries are not used; each cell carries its own row from its reference.
		 */
		public void startRow(int rowNum){}
		
		public void endRow(int rowNum){}
		
		public void cell(String cellReference, 
				 		 String formattedValue, XSSFComment comment)
		{
			// Raw "45000" with the style "M/d/yy" is formatted as "3/15/23"; it differs from the
			// raw text and matches a date pattern, so it becomes a Date. Raw "0.5" shown as "12:00
			// PM" also matches "h:mm" in the date list, but it matches a time pattern too, so it
			// becomes a Time.
			if (m_dxCell.isTypeNumeric() && isNumber(m_dxCell.getData()))
			{
				double x = Double.parseDouble(m_dxCell.getData());

	            if (   m_dxCell.hasStyle()
	                	&& !formattedValue.equals(m_dxCell.getData()))
	            {
	            	// A styled number shown differently from its raw value may be a date or a time;
	            	// otherwise the raw value is sent as a plain number.
        		    if( isDateType(formattedValue) && !isTimeType(formattedValue) )
        		    {
        		        m_dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Date);
        		        // Reads x in the 1900 date system: the whole part counts days and the
        		        // fraction is the time of day.
        		        Date d = DateUtil.getJavaDate(x,false);
        		        m_dxCell.setDateValue(d);
        		    }
        		    else if (isTimeType(formattedValue))
        		    {
        		        m_dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Time);
        		        Date d = DateUtil.getJavaDate(x,false);
        		        m_dxCell.setDateValue(d);
        		    }
        		    else 
        		    {
               		    // A styled number whose text fits neither a date nor a time, such as a
               		    // currency, is sent as its plain locale number.
               		    m_dxCell.setData(m_numFmt.format(x));
        		    }
	            }
	            else  m_dxCell.setData(m_numFmt.format(x));
			}
			else
			{
				// Error cells and ISO date cells hold text that is not a number.
				if (m_dxCell.isTypeNumeric()) m_dxCell.setCellType(DataxferConst.DtSpreadsheetCellType.Character);
				// Character and formula cells, and numeric cells whose text does not parse, take
				// POI's formatted text.
				m_dxCell.setData(formattedValue);
			}
	
			try
			{
				m_queue.put(m_dxCell);	
			}
			catch (InterruptedException e)
			{
				DataxferClientEnv.logSevere(e);
				// Sets the flag so that endElement cancels the parse and run() skips donePutting.
				m_interrupt = true; 
			}
		}
		
		public void headerFooter(String text, boolean isHeader, String tagName){}
		
        /**
         * Double.parseDouble also accepts exponent forms such as "1E-5", which the number format
         * then writes out in full.
         */
        private boolean isNumber(String s)
        {
        	try
        	{
        		Double.parseDouble(s);
        		return true;
        	}
        	catch (NumberFormatException e)
        	{
        		return false;
        	}
        }
		
        /**
         * SimpleDateFormat.parse(String) succeeds when a leading part of the text matches, and the
         * first pattern that parses wins. This list is tried before TIME_FORMATS, and because it
         * also holds "h:mm", a value such as "10:30" matches here, so cell() also checks TIME_FORMATS.
         */
        private boolean isDateType(String s)
        {
        	// A new formatter on each call, in the default locale, with its pattern replaced for
        	// each entry.
        	SimpleDateFormat df=new SimpleDateFormat();
        	for (String dtFormat : DATE_FORMATS)
        	{
        		try
        		{
        			df.applyPattern(dtFormat);
        			df.parse(s);	
        			return true;
        		}
        		catch (IllegalArgumentException e)
        		{
        			// Pattern rejected by SimpleDateFormat
        			DataxferClientEnv.logSevere(e);
        		}
        		catch (ParseException e)
        		{
        		}
        	}
        	return false;
        }
        
        /**
         * "3/15/23" fails every pattern here at the "/", while "10:30 AM" matches "h:mm a".
         */
        private boolean isTimeType(String s)
        {
        	SimpleDateFormat df=new SimpleDateFormat();
        	for (String dtFormat : TIME_FORMATS)
        	{
        		try{
        			df.applyPattern(dtFormat);
        			df.parse(s);	
        			return true;
        		}
        		catch (IllegalArgumentException e)
        		{
        			// Pattern rejected by SimpleDateFormat
        			DataxferClientEnv.logSevere(e);
        		}
        		catch (ParseException pe){}
        	}
        	return false;
        }
	}
}
