/*
 * Collects downloaded values as spreadsheet cells in memory and writes them out as an OpenDocument
 * spreadsheet zip. prepareForData must run first: it keeps the download attributes, loads the
 * sheets of an existing file when updating or placing by start position, and picks the current
 * sheet. The setCellData methods then store each cell as finished table-cell XML in the current
 * sheet, keyed by 0-based row and then column. saveFile runs last and turns every held sheet into
 * content.xml, meta.xml and a manifest. m_sheetNames and m_sheets are parallel lists, so a sheet's
 * name and cells share one index.
 */
package com.ibm.iaccess.dataxfer.filewriters;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUtil;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DataxferWriter for OpenDocument spreadsheets (.ods): the sheets are kept as cell XML by row and
 * column and written out as content.xml, with meta.xml holding the table and cell counts that
 * DataxferReaderODS reads.
 */
@Copyright(Copyright.COPYRIGHT)
public final class DataxferWriterODS extends DataxferWriterSpreadsheet
{
    /**
     * Written as the uncompressed mimetype entry and as the media type of the manifest's root
     * entry.
     */
    private static final String MIME = "application/vnd.oasis.opendocument.spreadsheet";
    /**
     * Shared by the root elements of content.xml and meta.xml; readExisting matches element names
     * by these same prefixes.
     */
    private static final String NS = " xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
            + " xmlns:style=\"urn:oasis:names:tc:opendocument:xmlns:style:1.0\""
            + " xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\""
            + " xmlns:table=\"urn:oasis:names:tc:opendocument:xmlns:table:1.0\""
            + " xmlns:fo=\"urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0\""
            + " xmlns:meta=\"urn:oasis:names:tc:opendocument:xmlns:meta:1.0\""
            + " xmlns:xlink=\"http://www.w3.org/1999/xlink\" office:version=\"1.2\"";

    /**
     * Set by prepareForData; the date and time setters and saveFile read it, so they depend on
     * that call having run.
     */
    private DataxferDownloadAttrs m_attrs = null;
    private final List<String> m_sheetNames = new ArrayList<String>();
    /**
     * Each sheet maps row index to column index to cell XML; TreeMap keeps keys ascending, which
     * the gap filling in saveFile relies on.
     */
    private final List<TreeMap<Integer, TreeMap<Integer, String>>> m_sheets = new ArrayList<TreeMap<Integer, TreeMap<Integer, String>>>();
    /**
     * Target of putCell, chosen by getExistingOrNewSheet or getExistingOrNewSheetForUpdate.
     */
    private TreeMap<Integer, TreeMap<Integer, String>> m_sheet = null;

    @Override
    public String getFileExtension()
    {
        return "ods";
    }

    @Override
    protected int getMaxRowsInSheet()
    {
        return DataxferConst.ODS_3_3_ROW_MAX;
    }

    @Override
    protected void prepareForData(DataxferDownloadAttrs attrs) throws DataxferException
    {
        m_attrs = attrs;
        // As the other spreadsheet writers: an existing file is used only when updating or placing
        // by start position.
        File f = DataxferClientEnv.getDataxferDataFile(attrs);
        // Without the client file name and an existing file, nothing is loaded and the sheets
        // start empty.
        if ((attrs.getClientInfoUseSpreadsheetStartPosition() || attrs.getClientInfoCrtOpt() == DataxferConst.DtfCrtOpt.UpdateFile)
                && !attrs.getClientInfoClientFile().isEmpty() && f.exists()) {
            readExisting(f);
        }
        // Runs after readExisting so the loaded sheets count toward the sheet index.
        getExistingOrNewSheet(attrs);
    }

    @Override
    protected void getExistingOrNewSheet(DataxferDownloadAttrs attrs)
    {
        // A host file such as "LIB/FILE" becomes "LIB.FILE" for the sheet name.
        String fg = attrs.getHostInfoHostFile().replaceAll("/", ".");
        // Updating, or a start position with no loaded sheets, targets the start sheet by number;
        // otherwise a new sheet is appended.
        if (attrs.getClientInfoCrtOpt() == DataxferConst.DtfCrtOpt.UpdateFile
                || (attrs.getClientInfoUseSpreadsheetStartPosition() && m_sheets.isEmpty())) {
            m_sheetIndex = attrs.getClientInfoSpreadsheetStart();
            // Blank sheets with the default name fill the gap up to the start sheet.
            for (int i = 1 + m_sheets.size(); i <= m_sheetIndex; i++) {
                addSheet((i == m_sheetIndex && !fg.isEmpty()) ? sheetName(fg, i) : defaultSheetName(i));
            }
            // m_sheetIndex is 1-based, hence the minus one.
            m_sheet = m_sheets.get(m_sheetIndex - 1);
        } else {
            // The index is raised before naming, so the name carries the new sheet's 1-based
            // number.
            m_sheet = addSheet(sheetName(fg, ++m_sheetIndex));
        }
    }

    @Override
    protected void getExistingOrNewSheetForUpdate(String file, int sheetNo)
    {
        // sheetNo is 1-based; past the end, exactly one sheet is appended, named with sheetNo;
        // otherwise an existing sheet, loaded cells included, is reused.
        m_sheet = (sheetNo > m_sheets.size()) ? addSheet(sheetName(file.replaceAll("/", "."), sheetNo)) : m_sheets.get(sheetNo - 1);
    }

    @Override
    protected void setCellDataString(int row, int col, String val, boolean bold) throws DataxferException
    {
        if (null != val) {
            // Null values leave the cell absent rather than writing an empty string cell.
            putCell(row, col, bold, "office:value-type=\"string\"", DataxferUtil.removeTrailingBlanks(val));
        }
    }

    @Override
    protected void setCellDataNumeric(int row, int col, Double val, boolean bold) throws DataxferException
    {
        if (null != val) {
            // BigDecimal.valueOf goes through Double.toString; stripping zeros and printing
            // plainly gives 100.0 -> "100" and 1.50 -> "1.5", never exponent notation, for both
            // the value attribute and the shown text.
            String s = BigDecimal.valueOf(val.doubleValue()).stripTrailingZeros().toPlainString();
            putCell(row, col, bold, "office:value-type=\"float\" office:value=\"" + s + "\"", s);
        }
    }

    @Override
    protected void setCellDataDate(int row, int col, Date val, boolean bold) throws DataxferException
    {
        if (null != val) {
            // The stored value is always ISO year-month-day, while the shown text follows the
            // user's date format from m_attrs.
            putCell(row, col, bold, "office:value-type=\"date\" office:date-value=\"" + new SimpleDateFormat("yyyy-MM-dd").format(val) + "\"",
                    new SimpleDateFormat(m_attrs.getDateFormatString()).format(val));
        }
    }

    @Override
    protected void setCellDataTime(int row, int col, Time val, boolean bold) throws DataxferException
    {
        if (null != val) {
            // The reader takes the part after "T" and turns H, M and S into separators.
            putCell(row, col, bold, "office:value-type=\"time\" office:time-value=\"" + new SimpleDateFormat("'PT'HH'H'mm'M'ss'S'").format(val) + "\"",
                    new SimpleDateFormat(m_attrs.getTimeFormatString()).format(val));
        }
    }

    @Override
    protected void saveFile() throws DataxferException
    {
        int cellCount = 0;
        StringBuilder content = new StringBuilder(4096);
        content.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<office:document-content").append(NS).append(">")
                .append("<office:automatic-styles><style:style style:name=\"ce1\" style:family=\"table-cell\">")
                .append("<style:text-properties fo:font-weight=\"bold\"/></style:style></office:automatic-styles>")
                .append("<office:body><office:spreadsheet>");
        for (int s = 0; s < m_sheets.size(); s++) {
            TreeMap<Integer, TreeMap<Integer, String>> sheet = m_sheets.get(s);
            // Starts at 1 so a sheet with no cells still declares one column.
            int cols = 1;
            for (TreeMap<Integer, String> r : sheet.values()) {
                // The last key is the highest column in the row, so a row using columns 0 and 4
                // needs 5 columns.
                cols = Math.max(cols, 1 + r.lastKey());
                // Counts stored cells, including ones loaded from an existing file, for meta.xml.
                cellCount += r.size();
            }
            content.append("<table:table table:name=\"").append(escape(m_sheetNames.get(s))).append("\">")
                    .append("<table:table-column table:number-columns-repeated=\"").append(cols).append("\"/>");
            int nextRow = 0;
            for (Map.Entry<Integer, TreeMap<Integer, String>> r : sheet.entrySet()) {
                // Rows are positional, so skipped rows must be written: rows 0 and 3 give row 0,
                // one blank row repeated 2 times, then row 3.
                if (r.getKey() > nextRow) {
                    content.append("<table:table-row table:number-rows-repeated=\"").append(r.getKey() - nextRow)
                            .append("\"><table:table-cell/></table:table-row>");
                }
                content.append("<table:table-row>");
                int nextCol = 0;
                for (Map.Entry<Integer, String> c : r.getValue().entrySet()) {
                    // Skipped columns become one empty cell repeated over the gap, so later cells
                    // keep their column positions.
                    if (c.getKey() > nextCol) {
                        content.append("<table:table-cell table:number-columns-repeated=\"").append(c.getKey() - nextCol).append("\"/>");
                    }
                    content.append(c.getValue());
                    nextCol = c.getKey() + 1;
                }
                content.append("</table:table-row>");
                nextRow = r.getKey() + 1;
            }
            // An empty sheet still gets one row with one empty cell.
            if (sheet.isEmpty()) {
                content.append("<table:table-row><table:table-cell/></table:table-row>");
            }
            content.append("</table:table>");
        }
        content.append("</office:spreadsheet></office:body></office:document-content>");

        // The table and cell counts use the same totals as content.xml.
        String meta = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<office:document-meta" + NS + "><office:meta>"
                + "<meta:document-statistic meta:table-count=\"" + m_sheets.size() + "\" meta:cell-count=\"" + cellCount + "\"/>"
                + "</office:meta></office:document-meta>";
        String manifest = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\" manifest:version=\"1.2\">"
                + "<manifest:file-entry manifest:full-path=\"/\" manifest:version=\"1.2\" manifest:media-type=\"" + MIME + "\"/>"
                + "<manifest:file-entry manifest:full-path=\"content.xml\" manifest:media-type=\"text/xml\"/>"
                + "<manifest:file-entry manifest:full-path=\"meta.xml\" manifest:media-type=\"text/xml\"/>"
                + "</manifest:manifest>";
        // Any existing file is overwritten; its loaded cells survive only through m_sheets.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(DataxferClientEnv.getDataxferDataFile(m_attrs)))) {
            // The mimetype entry comes first and is stored uncompressed.
            byte[] mime = MIME.getBytes(StandardCharsets.US_ASCII);
            ZipEntry e = new ZipEntry("mimetype");
            // A STORED entry needs size and CRC set before putNextEntry, so both are computed from
            // the bytes first.
            e.setMethod(ZipEntry.STORED);
            e.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            e.setCrc(crc.getValue());
            zip.putNextEntry(e);
            zip.write(mime);
            zip.closeEntry();
            // The writer wraps the zip itself and is never closed on its own; closing the zip ends
            // the stream.
            Writer w = new OutputStreamWriter(zip, StandardCharsets.UTF_8);
            String[][] entries = { { "META-INF/manifest.xml", manifest }, { "meta.xml", meta }, { "content.xml", content.toString() } };
            for (String[] entry : entries) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                w.write(entry[1]);
                // Flushing before closeEntry puts each entry's buffered characters into that entry
                // rather than the next one.
                w.flush();
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw DataxferException.createException(e);
        }
    }

    /**
     * Appends name and cells together so both lists keep the same indexes, and returns the new
     * sheet for the caller to select.
     */
    private TreeMap<Integer, TreeMap<Integer, String>> addSheet(String name)
    {
        TreeMap<Integer, TreeMap<Integer, String>> sheet = new TreeMap<Integer, TreeMap<Integer, String>>();
        m_sheetNames.add(name);
        m_sheets.add(sheet);
        return sheet;
    }

    private static String sheetName(String hostFile, int index)
    {
        // The localized pattern receives the host file name and the 1-based sheet number as
        // strings.
        return String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_IN_SPREADSHEET), hostFile, Integer.toString(index));
    }

    private static String defaultSheetName(int index)
    {
        return String.format(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_DEFAULT_SHEET_NAME), Integer.toString(index));
    }

    private void putCell(int row, int col, boolean bold, String valueAttrs, String text)
    {
        // Rows are created on first use; sheets hold only rows that have cells.
        TreeMap<Integer, String> r = m_sheet.get(row);
        if (null == r) {
            r = new TreeMap<Integer, String>();
            m_sheet.put(row, r);
        }
        // A later write to the same row and column replaces the earlier cell, including one loaded
        // from an existing file; bold refers to the ce1 style that saveFile defines.
        r.put(col, cellXml((bold ? "table:style-name=\"ce1\" " : "") + valueAttrs, text));
    }

    private static String cellXml(String attrs, String text)
    {
        // Only the text is escaped here; callers pass attributes whose values are already escaped.
        return "<table:table-cell " + attrs + "><text:p>" + escape(text) + "</text:p></table:table-cell>";
    }

    /** Escapes XML markup; characters XML 1.0 can't hold are left out, tab, CR and LF are kept as references. */
    private static String escape(String s)
    {
        // Example: "a<b" followed by a line feed becomes "a&lt;b&#10;"; other control characters
        // below space vanish.
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // As references, these survive XML attribute-value normalization, which turns
                // literal tabs and line breaks into spaces.
                case '\t': case '\n': case '\r': sb.append("&#").append((int) c).append(';'); break;
                default:
                    // Surrogate halves are above 0x20, so characters outside the basic plane pass
                    // through as their pairs.
                    if (c >= 0x20 && c != 0xFFFE && c != 0xFFFF) sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Loads the sheets of an existing file from its content.xml: each cell keeps its office value
     * attributes, formula and text; cell styles are not kept.
     */
    private void readExisting(File f) throws DataxferException
    {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(f))) {
            ZipEntry entry;
            while (null != (entry = zip.getNextEntry()) && !entry.getName().equals("content.xml"));
            if (null == entry) {
                throw DataxferException.missingMetadata();
            }
            // External entities and external DTD loading are turned off before parsing; a parser
            // that rejects a feature throws, which ends as a parsing error.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
            // The wrapper has no close of its own, so the parser's close does nothing to the zip.
            Document doc = dbf.newDocumentBuilder().parse(new InputStream() {
                // The parser closes its stream; the zip stays open for the try block.
                public int read() throws IOException { return zip.read(); }
                public int read(byte[] b, int off, int len) throws IOException { return zip.read(b, off, len); }
            });
            // The factory is not namespace aware, so elements match only when written with these
            // exact prefixes.
            NodeList tables = doc.getElementsByTagName("table:table");
            // Loaded tables are appended in document order before any sheet that
            // getExistingOrNewSheet adds.
            for (int t = 0; t < tables.getLength(); t++) {
                Element table = (Element) tables.item(t);
                TreeMap<Integer, TreeMap<Integer, String>> sheet = addSheet(table.getAttribute("table:name"));
                NodeList rows = table.getElementsByTagName("table:table-row");
                int row = 0;
                for (int r = 0; r < rows.getLength(); r++) {
                    Element rowElem = (Element) rows.item(r);
                    // The row counter advances by the repeat count, so loaded rows keep their
                    // positions.
                    int rowRepeat = repeat(rowElem, "table:number-rows-repeated");
                    int col = 0;
                    for (Node n = rowElem.getFirstChild(); null != n; n = n.getNextSibling()) {
                        // Names ending in table-cell include covered cells as well as plain ones,
                        // and both take up column positions.
                        if (!(n instanceof Element) || !n.getNodeName().endsWith("table-cell")) continue;
                        int colRepeat = repeat((Element) n, "table:number-columns-repeated");
                        String xml = existingCellXml((Element) n);
                        // A blank cell gives null and stores nothing, so long blank filler rows
                        // with large repeat counts cost no work.
                        for (int i = 0; null != xml && i < rowRepeat; i++) {
                            TreeMap<Integer, String> cells = sheet.get(row + i);
                            if (null == cells) {
                                cells = new TreeMap<Integer, String>();
                                sheet.put(row + i, cells);
                            }
                            // Example: a row repeated 2 times holding a cell repeated 3 times
                            // stores 6 copies of the same XML.
                            for (int j = 0; j < colRepeat; j++) {
                                cells.put(col + j, xml);
                            }
                        }
                        // The column advances even past blank cells so later cells keep their
                        // columns.
                        col += colRepeat;
                    }
                    row += rowRepeat;
                }
            }
        } catch (DataxferException e) {
            throw e;
        } catch (Exception e) {
            throw DataxferException.parsingError(e);
        }
    }

    private static int repeat(Element e, String attr)
    {
        // A missing attribute reads as an empty string and counts as one; non-numeric text throws
        // NumberFormatException.
        String v = e.getAttribute(attr);
        return v.isEmpty() ? 1 : Integer.parseInt(v);
    }

    private static String existingCellXml(Element cell)
    {
        StringBuilder attrs = new StringBuilder();
        NamedNodeMap map = cell.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node a = map.item(i);
            // Value attributes and formulas are kept and re-escaped, since the DOM hands back
            // unescaped values.
            if (a.getNodeName().startsWith("office:") || a.getNodeName().equals("table:formula")) {
                attrs.append(a.getNodeName()).append("=\"").append(escape(a.getNodeValue())).append("\" ");
            }
        }
        StringBuilder text = new StringBuilder();
        NodeList paras = cell.getElementsByTagName("text:p");
        for (int i = 0; i < paras.getLength(); i++) {
            // Several paragraphs are joined with line feeds, which escape then writes as
            // references inside one paragraph.
            text.append(0 == i ? "" : "\n").append(paras.item(i).getTextContent());
        }
        // A cell with no value attributes and no text counts as blank and returns null.
        if (0 == attrs.length() && 0 == text.length()) {
            return null;
        }
        return cellXml(attrs.toString().trim(), text.toString());
    }
}
