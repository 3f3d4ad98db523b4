/*
 * Reads an OpenDocument spreadsheet, which is a zip archive, and hands its cells to the upload as
 * a stream of DataxferFileCell objects. initReader first reads meta.xml to get the sheet and cell
 * counts, then starts a ReaderThread that SAX-parses content.xml and puts each cell onto the
 * bounded deque m_readQ, closing a section at each sheet's end and marking done at the end of the
 * document. The consumer reads through odsIterator, which skips to the starting sheet, filters
 * cells by the configured start and end rows and columns, and moves between sheets with the
 * deque's sections. close() sets the shared close indicator and interrupts the thread, and the
 * handler checks that indicator on its callbacks and aborts the parse by emptying the queue and
 * marking it done.
 */
package com.ibm.iaccess.dataxfer.filereaders;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsLinkedBlockingDeque;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DataxferReaderODS extends DataxferReaderBase implements DataxferReader
{
   /**
    * Shared by the parser thread, which puts cells, and the iterator, which takes them; the
    * capacity is 100 cells, and each put is guarded for InterruptedException.
    */
   private final AcsLinkedBlockingDeque<DataxferFileCell>         m_readQ                 = new AcsLinkedBlockingDeque<DataxferFileCell>(100);
   /**
    * Set to null by the reader thread when the parse ends without a normal end of document;
    * advanceNextSheet treats null as having no further sheets.
    */
   private ReaderThread                               m_thr                   = null;
   /**
    * Both counts come from meta.xml; the cell count is a double so the division in
    * getPercentProgress is done in floating point.
    */
   private int                                        m_sheetCount            = 0;
   private double                                     m_cellCount             = 0;
   /**
    * Counts the non-null cells that next() has taken from the queue, including cells it then
    * filters out.
    */
   private double                                     m_cellsProcessed        = 0;
   /**
    * Non-null only while the handler is inside a table row that carries number-rows-repeated; it
    * collects clones of that row's cells so they can be replayed.
    */
   private List<DataxferFileCell>                 m_currentRowCache       = null;
   private boolean                                    m_useSheetStartPos      = false;
   private boolean                                    m_useSheetEndPos        = false;
   private boolean                                    m_sendExtraSheets       = false;
   /**
    * These positions stay 0 when their option is off; with m_sheetStart at 0 no sheet is skipped,
    * and with m_sheetColStart at 0 no column falls below the start.
    */
   private int                                        m_sheetStart            = 0;
   private int                                        m_sheetEnd              = 0;
   private int                                        m_sheetRowStart         = 0;
   private int                                        m_sheetRowEnd           = 0;
   private int                                        m_sheetColStart         = 0;
   private int                                        m_sheetColEnd           = 0;

   public boolean supportsColumnHeaders() 
   {
      return true;
   }

   /**
    * Divides processed cells by the metadata cell count, for example 50 of 200 gives 25, then caps
    * the result at 100.
    */
   public int getPercentProgress() throws DataxferException
   {
      Double d;
      int i=0;
      
      d = m_cellsProcessed / m_cellCount * 100;
      
      // 0/0 gives NaN, which reports 0; a positive count over 0 gives infinity, whose intValue is
      // then capped to 100.
      if (!d.isNaN())
      {
         i = d.intValue();

         if (100 < i)
         {
            i = 100;
         }
      }

      return i;
   }

   public synchronized void initReader(DataxferUploadAttrs uploadAttrs) throws DataxferException 
   {
      // The base initialization runs first; m_clientFile and m_close, used below, are not declared
      // in this class.
      super.initReader(uploadAttrs);
      SAXParser parser = null;
      String    threadName = null;

      m_useSheetStartPos = uploadAttrs.getClientInfoUseSpreadsheetStartPosition();
      m_useSheetEndPos   = uploadAttrs.getClientInfoUseSpreadsheetEndPosition();
      // Extra sheets are sent only for the SendAll setting; hasNext uses this to decide whether
      // the progress total can be cut short.
      m_sendExtraSheets  = uploadAttrs.getClientInfoSpreadsheetSendExtraSheets() == DataxferConst.DttSendExtraSheets.SendAll;

      if (m_useSheetStartPos)
      {
         m_sheetStart    = uploadAttrs.getClientInfoSpreadsheetStart();
         m_sheetRowStart = uploadAttrs.getClientInfoSpreadsheetRowStart();
         // The start column comes from the attributes in a non-numeric form and is converted to a
         // column number, so the iterator can compare it with getColumnNumber.
         m_sheetColStart = DataxferUtil.getSpreadsheetColumnNumber(uploadAttrs.getClientInfoSpreadsheetColumnStart());
      }

      if (m_useSheetEndPos)
      {
         m_sheetEnd    = uploadAttrs.getClientInfoSpreadsheetEnd();
         m_sheetRowEnd = uploadAttrs.getClientInfoSpreadsheetRowEnd();
         m_sheetColEnd = DataxferUtil.getSpreadsheetColumnNumber(uploadAttrs.getClientInfoSpreadsheetColumnEnd());
      }

      // Must run before the thread starts: it fills m_sheetCount, which the iterator uses as the
      // last sheet, and it throws when the counts are missing, so no thread is started.
      readMetadataFile();

      try
      {
         threadName = "ODSSaxParserThread-" + m_clientFile.getPath();

         // Don't resolve external entities or DTDs from the spreadsheet file.
         SAXParserFactory spf = SAXParserFactory.newInstance();
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         parser = spf.newSAXParser();

         // The constructor opens the file on this thread, so an IOException from it is caught
         // below and reported as a parsing error.
         m_thr = new ReaderThread(m_clientFile, parser, m_close, threadName);

         m_thr.start();
      }
      catch (SecurityException e)
      {
         // Both handlers wrap the cause the same way; any failure leaves m_thr unset or unstarted.
         throw DataxferException.parsingError(e);
      }
      catch (Exception e)
      {
         throw DataxferException.parsingError(e);
      }
   }

   /**
    * Each iterator skips the sheets before the start sheet in its constructor by draining the
    * queue, so the skipping happens when this is called.
    */
   public DataxferFileCellIterator iterator()
   {
      return new odsIterator(m_readQ.iterator());
   }

   /**
    * Finds meta.xml in the archive, parses it as DOM with entity resolution off, and reads
    * table-count and cell-count from the first meta:document-statistic element; any failure, and a
    * zero in either count, ends in a missing-metadata exception.
    */
   public void readMetadataFile() throws DataxferException 
   {
      DataxferException unableToCloseFile = null;
      ZipInputStream zipInputStream;
      BufferedInputStream inputStream = null;
      Document doc;
      NodeList nodeList;
      Node node;

      m_sheetCount = 0;
      m_cellCount  = 0;

      try
      {
         ZipEntry entry = null;

         zipInputStream = new ZipInputStream(new FileInputStream(m_clientFile));

         while (null != (entry = zipInputStream.getNextEntry()) && !entry.getName().equals("meta.xml"));

         // The zip stream is now positioned at the data of meta.xml, so the parser reads only that
         // entry; if no such entry exists, parsing the exhausted stream fails and is reported as
         // missing metadata.
         inputStream = new BufferedInputStream(zipInputStream);

         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         // Don't resolve external entities or DTDs from the spreadsheet file.
         dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         dbf.setExpandEntityReferences(false);
         DocumentBuilder docBuilder = dbf.newDocumentBuilder();
         
         // Parse meta.xml.
         doc = docBuilder.parse(inputStream);

         // Normalize the DOM tree. 
         doc.getDocumentElement().normalize();

         // Lists every element in document order; the loop below matches by qualified name,
         // ignoring case.
         nodeList = doc.getElementsByTagName("*");

         for (int i = 0; i < nodeList.getLength(); i++)
         {
            node = nodeList.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
               if (node.getNodeName().compareToIgnoreCase("meta:document-statistic") == 0)
               {
                  Node n  = node.getAttributes().getNamedItem("meta:table-count");
                  // A value that does not parse throws NumberFormatException, which the catch
                  // below turns into missing metadata.
                  if (n != null) m_sheetCount = Integer.parseInt(n.getNodeValue());
                  n = node.getAttributes().getNamedItem("meta:cell-count");
                  // Grouping commas are removed first, so "1,234" is read as 1234.
                  if (n != null) m_cellCount  = Double.parseDouble(n.getNodeValue().replace(",", ""));

                  // Only the first statistics element is used.
                  break;
               }
            }
         }
      }
      catch (Exception e)
      {
         // Failures in opening, parsing or reading the numbers are logged and rethrown, after the
         // finally block has closed the stream.
         DataxferClientEnv.logSevere(e);
         throw DataxferException.missingMetadata(e);
      }
      finally
      {
         try
         {
            if (null != inputStream)
            {
               // Closing the buffered stream also closes the zip and file streams under it.
               inputStream.close(); inputStream = null;
            }
         }
         catch (IOException ioe)
         {
            // A close failure is reported through the environment but not thrown, so the count
            // check below still runs.
            unableToCloseFile = DataxferException.unableToCloseFile(ioe);
            DataxferClientEnv instance = DataxferClientEnv.getEnvironmentInstance(); DataxferClientEnv.logSevere(unableToCloseFile);
            instance.handleAcsException(unableToCloseFile); 
         }
      }

      // Either attribute missing or zero leaves its count at 0, which is treated as missing
      // metadata.
      if (m_sheetCount == 0 || m_cellCount == 0)
      {
         throw DataxferException.missingMetadata();
      }
   }

   /**
    * Used by the reader thread when it cancels or fails: queued cells are dropped, then the queue
    * is marked done so the consumer sees the end of data; an interrupt here is cleared and only
    * logged.
    */
   private void clearQueueAndSetEOF()
   {
      m_readQ.removeAll();

      try
      {
         m_readQ.donePutting();
      }
      catch (InterruptedException e)
      {
         Thread.interrupted(); 
         DataxferClientEnv.logWarning(e);
      }
   }

   /**
    * The flag is read by checkForCancel on the parser's callbacks, and the interrupt makes a
    * pending put throw InterruptedException, which the handler turns into a cancel.
    */
   public void close()
   {
      m_close.setClosing(true);
      
      try
      {
         // m_thr is null if the thread already failed or was never created; the resulting
         // exception is caught and only logged.
         m_thr.interrupt();
      }
      catch (Exception e)
      {
         DataxferClientEnv.logInfo("DataxferReaderODS.close() got an unexpected exception.");
      }
   }

   @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
   protected static class DataxferCancelOdsParseException extends SAXException
   {
      private static final long serialVersionUID = 1L;

      DataxferCancelOdsParseException()
      {
         super();
      }
   }

   @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
   private class ReaderThread extends Thread
   {
      private final InputStream                    m_inputStream;
      private final SAXParser                      m_parser;
      private final DataxferReaderBase.DataxferCloseIndicator m_close;

      /**
       * Positions a zip stream at content.xml; if that entry is missing, the stream is exhausted
       * and the parse in run() fails with a SAXException.
       */
      private ReaderThread(File f, SAXParser parser, DataxferCloseIndicator close, String threadName) throws IOException
      {
         super(threadName);
         
         ZipInputStream zipInputStream = null;
         ZipEntry       entry          = null;

         zipInputStream = new ZipInputStream(new FileInputStream(f));

         while (null != (entry = zipInputStream.getNextEntry()) && !entry.getName().equals("content.xml"));

         m_inputStream = new BufferedInputStream(zipInputStream);

         m_parser = parser;
         m_close = close;
      }

      /**
       * eofSent becomes true only when the parse finishes normally, in which case endDocument has
       * already marked the queue done; on every other path, including an unchecked exception from
       * the handler, the finally block clears m_thr and ends the queue.
       */
      public void run()
      {
         DataxferClientEnv                      instance      = null;
         DataxferException                      e             = null;

         XMLHandler handler = new XMLHandler();
         boolean eofSent = false;

         try
         {
            m_parser.parse(m_inputStream, handler);
            eofSent = true;
         }
         catch (DataxferCancelOdsParseException ex)
         {
            DataxferClientEnv.logInfo(ex);
         }
         catch (SAXException ex)
         {
            // Parse errors are wrapped as parsing errors and handed to the environment rather than
            // thrown, since nothing above run() could catch them.
            instance = DataxferClientEnv.getEnvironmentInstance();
            e = DataxferException.parsingError(ex);
            DataxferClientEnv.logSevere(e);
            instance.handleAcsException(e); 
         }
         catch (IOException ex)
         {
            instance = DataxferClientEnv.getEnvironmentInstance();
            // Read failures on the archive are reported as internal errors.
            e = DataxferException.internalError(ex);
            DataxferClientEnv.logSevere(e);
            instance.handleAcsException(e); 
         }
         finally
         {
            if (!eofSent)
            {
               // Clearing m_thr tells advanceNextSheet that no further sheets will arrive.
               m_thr = null;
               clearQueueAndSetEOF();
            }

            if (null != m_inputStream)
            {
               try
               {
                  // Closing the buffered stream also closes the zip and file streams it wraps.
                  m_inputStream.close();
               }
               catch (IOException ioe)
               {
                  e = DataxferException.unableToCloseFile(ioe);
                  instance = DataxferClientEnv.getEnvironmentInstance(); DataxferClientEnv.logSevere(e);
                  instance.handleAcsException(e); 
               }
            }
         }
      }

      @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
      private class XMLHandler extends DefaultHandler
      {
         private              int                   m_row                = 0;
         private              int                   m_col                = 0;
         private              int                   m_sheet              = 1;
         private              String                m_curStringVal;
         private              boolean               m_insideTextElement  = false;
         private              boolean               m_insideCell         = false;
         private              int                   m_rowRepeatCount     = 1;
         private    final     Hashtable<String, String>     m_curAttrs   = new Hashtable<String, String>(10);

         /**
          * Called at the start of the callbacks below; on close it empties and ends the queue and
          * throws the cancel exception, which unwinds the parse back to run().
          */
         private void checkForCancel() throws SAXException
         {
            if (m_close.isClosing())
            {
               DataxferClientEnv.logInfo("Canceling the ODS reader thread.");
               clearQueueAndSetEOF();
               throw new DataxferCancelOdsParseException();
            }
         }

         /**
          * SAX may deliver one text run in several chunks, so text is appended rather than
          * replaced while inside a paragraph or link.
          */
         public void characters(char[] ch, int start, int length) throws SAXException
         {
            String characters = null;
            
            checkForCancel();

            if (m_insideTextElement)
            {
               characters = new String(ch, start, length);
               if (null == m_curStringVal)
               {
                  m_curStringVal = "";
               }
               m_curStringVal += characters;
            }
         }
         
         // Signal end of all streams from the 
         // thread reading the XML file
         public void endDocument() throws SAXException
         {
            setEOF();
         }

         public void endElement(String uri, String localName, String qName) throws SAXException
         {
            int     colRepCount;
            
            checkForCancel();

            // Ending any element, including one nested inside a paragraph, stops text collection;
            // only text:s below turns it back on.
            m_insideTextElement  = false;

            // A cell ends: it is emitted once per repeated column. For example,
            // number-columns-repeated of 3 with m_col at 2 emits columns 3, 4 and 5 and leaves
            // m_col at 5.
            if (qName.equalsIgnoreCase("table:table-cell"))
            {
               if (m_insideCell == true)
               {
                  String colsRepeated = m_curAttrs.get("table:number-columns-repeated");

                  colRepCount = (null == colsRepeated) ? 1 : (Integer.parseInt(colsRepeated));

                  for (int i = 0; i < colRepCount; ++i)
                  {
                     // A new object per repetition, so each queued cell is separate.
                     DataxferFileCell rec = new DataxferFileCell(1+m_row, 1+m_col);

                     rec.setSheetNumber(m_sheet);
                     // The data defaults to the collected text: the cell's office:value attribute,
                     // replaced by the text of its last paragraph if it has one, since each text:p
                     // start resets the text.
                     rec.setData(m_curStringVal);

                     String valueType = m_curAttrs.get("office:value-type");
                     // The typed value attribute is looked up by name, for example
                     // office:boolean-value for type boolean, and falls back to office:value,
                     // which number-like types use.
                     String value = m_curAttrs.get("office:" + valueType + "-value");
                     if (null == value)
                     {
                        value = m_curAttrs.get("office:value");
                     }

                     // A cell with no value type keeps the collected text; a formula is checked
                     // first, so a formula cell gets empty data whatever its type.
                     if (valueType != null)
                     {
                        if (null != m_curAttrs.get("table:formula"))
                        {
                           // Formula cells are sent with empty data.
                           rec.setData("");
                        }
                        else if (valueType.equalsIgnoreCase("date"))
                        {
                           value = m_curAttrs.get("office:date-value");
                           try
                           {
                              // Only the part before "T" is kept for Date.valueOf; a value it
                              // cannot parse throws IllegalArgumentException, which is logged, and
                              // the cell keeps its text with no date type.
                              rec.setDateValue(Date.valueOf(value.split("T")[0]));
                              rec.setCellType(DataxferConst.DtSpreadsheetCellType.Date);
                           } 
                           catch (IllegalArgumentException e) 
                           {
                              DataxferClientEnv.logSevere(e);
                           }
                        }
                        else if (valueType.equalsIgnoreCase("time"))
                        {
                           // A time value such as "PT10H20M30S" keeps "10H20M30S" after the "T",
                           // which the replacements below turn into "10.20.30" to match the
                           // HH.mm.ss pattern.
                           value = m_curAttrs.get("office:time-value").split("T")[1];
                           if (!value.isEmpty())
                           {
                              SimpleDateFormat sdf = new SimpleDateFormat("HH.mm.ss");
                              value = value.replace('H', '.').replace('M', '.').replace('S', ' ').trim();

                              try
                              {
                                 rec.setDateValue(sdf.parse(value));
                                 rec.setCellType(DataxferConst.DtSpreadsheetCellType.Time);
                              }
                              catch (ParseException e)
                              {
                                 // On a parse failure the cell is still queued, as text without a
                                 // time type.
                                 DataxferClientEnv.logSevere(e);
                              }
                           }
                        }
                        else if (valueType.equalsIgnoreCase("float"))
                        {
                           // Numeric cells keep the collected display text as their data; only the
                           // type is set.
                           rec.setCellType(DataxferConst.DtSpreadsheetCellType.Numeric);
                        }
                        else if (null != value)
                        {
                           // Other types take their value attribute as data, for example a
                           // percentage's office:value "0.25" instead of the displayed text.
                           rec.setData(value);
                        }
                     }

                     // Inside a repeated row a clone is cached, because the replay at row end
                     // changes row numbers on the cached cells and must not change the ones
                     // already queued.
                     if (m_currentRowCache != null)
                     {
                        DataxferFileCell clone = rec.cloneCell();
                        m_currentRowCache.add(clone);
                     }

                     try
                     {
                        m_readQ.put(rec);
                     }
                     catch (InterruptedException ex)
                     {
                        // The interrupt flag is cleared and the interrupt, which comes from
                        // close(), becomes a cancel of the parse.
                        Thread.interrupted();
                        throw new DataxferCancelOdsParseException();
                     }

                     ++m_col;
                  }
               }

               m_insideCell = false;
            }
            else if (qName.equalsIgnoreCase("text:a"))
            {
               // For a link the cell text becomes the link's target attribute instead of its
               // visible text.
               m_curStringVal = m_curAttrs.get("xlink:href");
            }
            else if (qName.equalsIgnoreCase("text:s"))
            {
               // text:c spaces (one without it) stand in the paragraph's text, which goes on after.
               String spaces = m_curAttrs.get("text:c");
               m_curStringVal += " ".repeat(null == spaces ? 1 : Integer.parseInt(spaces));
               // Collection was switched off at the top of this method and is turned back on so
               // the text after the spaces is kept.
               m_insideTextElement = true;
            }
            else if (qName.equalsIgnoreCase("table:table-row"))
            {
               int  sheetCount = 0;

               ++m_row;
               m_col =   0;

               if (m_currentRowCache != null)
               {
                  sheetCount = m_rowRepeatCount - 1;

                  for (int i=0; i<sheetCount; i++)
                  {
                     for (int j=0; j<m_currentRowCache.size(); j++)
                     {
                        DataxferFileCell rec = m_currentRowCache.get(j);
                        rec.setRowNumber(m_row + 1);

                        // Earlier passes queue clones because the next pass renumbers the cached
                        // objects; the last pass can queue the cached objects themselves.
                        if (i == sheetCount - 1)
                        {
                           try 
                           {
                              m_readQ.put(rec);
                           }
                           catch (InterruptedException ex)
                           {
                              Thread.interrupted();
                              throw new DataxferCancelOdsParseException();
                           }
                        }
                        else
                        {
                           DataxferFileCell clone = rec.cloneCell();
                           try 
                           {
                              m_readQ.put(clone);
                           }
                           catch (InterruptedException ex)
                           {
                              Thread.interrupted();
                              throw new DataxferCancelOdsParseException();
                           }
                        }
                     }
                     ++m_row;
                  }
               }

               // Reset so the next row starts without a repeat; startElement sets both again for
               // each row.
               m_rowRepeatCount = 1;
               m_currentRowCache = null;
            }
            else if (qName.equalsIgnoreCase("table:table"))
            {
               try
               {
                  // A sheet ends: its section is closed so the consumer can move to the next
                  // sheet.
                  setEndOfSheet();
               }
               catch (InterruptedException e)
               {
                  Thread.interrupted();
                  throw new DataxferCancelOdsParseException();
               }
            }
         }

         /**
          * Marks the queue done after the whole document; an interrupt here is cleared and only
          * logged.
          */
         private void setEOF()
         {
            try
            {
               m_readQ.donePutting();
            }
            catch (InterruptedException e)
            {
               Thread.interrupted(); 
               DataxferClientEnv.logWarning(e);
            }
         }

         /**
          * Closes the current sheet's section in the queue and restarts row and column numbering
          * for the next sheet, which gets the next sheet number.
          */
         private void setEndOfSheet() throws InterruptedException
         {
            m_readQ.donePuttingSection();
            m_row = 0;
            m_col = 0;
            ++m_sheet;
         }

         public void ignorableWhitespace(char[] ch, int len0, int len1) throws SAXException
         {
            checkForCancel();
            super.ignorableWhitespace(ch, len0, len1);
         }

         public void startDocument() throws SAXException
         {
            checkForCancel();
            super.startDocument();
         }

         /**
          * Turns text collection on only for text:p and text:a, so any other start element, such
          * as one nested in a paragraph, turns it off; attributes are recorded for links, spaces,
          * cells and rows.
          */
         public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
         {
            int    attrCount  = 0;

            checkForCancel();
            m_insideTextElement = (qName.equalsIgnoreCase("text:p") || qName.equalsIgnoreCase("text:a"));

            if (m_insideTextElement)
            {
               m_curStringVal = "";
            }

            if (qName.equalsIgnoreCase("text:a"))
            {
               attrCount = attributes.getLength();

               m_curAttrs.clear();
               for (int i=0; i<attrCount; i++)
               {
                  m_curAttrs.put(attributes.getQName(i), attributes.getValue(i));
               }
            }
            else if (qName.equalsIgnoreCase("text:s"))
            {
               attrCount = attributes.getLength();

               m_curAttrs.clear();
               for (int i=0; i<attrCount; i++)
               {
                  m_curAttrs.put(attributes.getQName(i), attributes.getValue(i));
               }
            } 
            else if (qName.equalsIgnoreCase("table:table-cell"))
            {
               m_insideCell = true;
               // The cell's office:value is the text used when the cell has no paragraph inside
               // it.
               m_curStringVal = attributes.getValue("office:value");

               attrCount = attributes.getLength();

               m_curAttrs.clear();
               for (int i=0; i<attrCount; i++)
               {
                  m_curAttrs.put(attributes.getQName(i), attributes.getValue(i));
               }
            }
            else if (qName.equalsIgnoreCase("table:table-row"))
            {
               attrCount = attributes.getLength();

               m_curAttrs.clear();
               for (int i=0; i<attrCount; i++)
               {
                  m_curAttrs.put(attributes.getQName(i), attributes.getValue(i));
               }

               String repeatCount = m_curAttrs.get("table:number-rows-repeated");

               if (repeatCount == null)
               {
                  m_rowRepeatCount = 1;
                  m_currentRowCache = null;
               }
               else
               {
                  // For example "4" means this row stands for four rows: three more copies are
                  // queued when it ends.
                  m_rowRepeatCount = Integer.parseInt(repeatCount);
                  m_currentRowCache = new ArrayList<DataxferFileCell>();
               }
            }
         }

         /**
          * Warnings are only logged and the parse goes on; errors fall to DefaultHandler, which
          * ignores recoverable errors and throws on fatal ones.
          */
         public void warning(SAXParseException exception) throws SAXException
         {
            DataxferClientEnv.logInfo("DataxferReaderODS.ReaderThread.XMLHandler received an unexpected parser warning.\r\nException: " + exception.toString());
         }
      }
   }

   @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
   private class odsIterator implements DataxferFileCellIterator
   {
      private  Iterator<DataxferFileCell>        m_iterator        = null;
      private  int                               m_currentSheet    = 1;
      private  boolean                           m_isSheetStarted  = false;
      private  int                               m_currentRowNum   = 0;

      public odsIterator(Iterator<DataxferFileCell> iterator)
      {
         m_iterator = iterator;
         // Advances to the start sheet, for example two advances for a start sheet of 3; with the
         // start position off m_sheetStart is 0 and nothing is skipped.
         if ((1) <  m_sheetStart)
         {
            for (int i=1; i<m_sheetStart ; i++)
            {
               advanceNextSheet();
            }
         }
      }

      /**
       * Returns false once the reader thread has gone, past the last sheet in the metadata, or
       * past the end sheet when an end position is set; otherwise it reads off the rest of the
       * current sheet and moves the queue to its next section.
       */
      public boolean advanceNextSheet()
      {
         boolean result = true;

         if (m_thr == null)
         {
            result = false;
         }
         else
         {
            // The counter moves even when the result below is false.
            m_currentSheet++;
            if (m_currentSheet > m_sheetCount || (m_useSheetEndPos && m_currentSheet > m_sheetEnd))
            {
               result = false;
            }
            else 
            {
               try 
               {
                  while(m_iterator.hasNext())
                  {
                     m_iterator.next();
                  }

                  m_readQ.nextSection();
               }
               catch (InterruptedException e) 
               {
                  Thread.interrupted();
                  DataxferClientEnv.logInfo("DataxferReaderODS.advanceNextSheet() got an unexpected InterruptedException.");
               }
            }
         }

         return result;
      }

      /**
       * Before reporting the end, it sets the progress total to the cells actually processed, so
       * getPercentProgress reaches 100 when filtering stops early.
       */
      public boolean hasNext()
      {
         boolean result = true;

         if (isEnd())
         {
            result = false;
            m_cellCount  = m_cellsProcessed;
         }
         else
         {
            result = m_iterator.hasNext();

            // we don't have any more to send, but check if the user wants us
            // to send all sheets. If they don't then m_cellsProcessed is the correct number to
            // report back.
            if (!result && !m_sendExtraSheets)
            {
               m_cellCount  = m_cellsProcessed;
            }
         }

         return result;
      }
      /**
       * Loops on the queue until a cell passes the filters: on the start sheet, cells before the
       * start position are skipped; past the end row null is returned; cells outside the column
       * range are skipped. Null is also returned when nothing is left.
       */
      public DataxferFileCell next() throws NoSuchElementException
      {
         DataxferFileCell  next   = null;

         if (hasNext())
         {
            while (true)
            {
            next = m_iterator.next();

            if (next != null)
            {
               m_cellsProcessed++;
               m_currentRowNum = next.getRowNumber();
            }

            if ( (m_sheetStart) ==  m_currentSheet && !isCellStart(next))
            {
               if (!hasNext()) return next;
               continue;
            }
            else if (isEnd())
            {
               return null;
            }

            // The library's column bound is used when no end column applies.
            int maxAllowedColumn = DataxferConst.ODS_3_3_COL_MAX;

            if (m_useSheetStartPos && m_useSheetEndPos)
            {
               // The expression reduces to m_sheetColEnd, for example start 2 and end 5 gives 5.
               maxAllowedColumn = m_sheetColStart + m_sheetColEnd - m_sheetColStart;
            }
            else if (!m_useSheetStartPos && m_useSheetEndPos)
            {
               maxAllowedColumn = m_sheetColEnd;
            }

            // Skip cells outside the allowed column range.
            if (next.getColumnNumber() > maxAllowedColumn || next.getColumnNumber() < m_sheetColStart)
            {
               if (!hasNext()) return null;
               continue;
            }
            break;
            }
         }

         return next;
      }

      public void remove()
      {
         throw new UnsupportedOperationException();
      }

      /**
       * Latches on the first cell at or past both the start row and start column, then passes
       * every later cell. For example, with start row 3 and column 2, cell (3,1) is skipped, (3,2)
       * starts, and (4,1) then passes.
       */
      private boolean isCellStart(DataxferFileCell cell)
      {
         if (m_useSheetStartPos && !m_isSheetStarted && m_sheetRowStart <= cell.getRowNumber())
         {
            if (m_sheetColStart <= cell.getColumnNumber())
            {
               m_isSheetStarted = true;
            }
         }

         return m_isSheetStarted;
      }

      /**
       * True on the end sheet once the last row read is past the end row; for example, with end
       * row 10, the first cell of row 11 is read and then null is returned.
       */
      private boolean isEnd()
      {
         if (m_useSheetEndPos)
         {
            return ((m_sheetEnd == m_currentSheet) && (m_sheetRowEnd < m_currentRowNum));
         }
         else
         {
            return false;
         }
      }
   }
}
