package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.dataxfer.DataxferConst.FdfFieldType;
import com.ibm.iaccess.dataxfer.app.DataxferFDFFile;
import com.ibm.iaccess.dataxfer.app.DataxferFieldDef;
import com.ibm.iaccess.dataxfer.gui.DataxferUploadSpreadsheetFileDetailDialog;
import com.ibm.iaccess.test.EventThread;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/**
 * UPLOAD: a saved .dttx request sends a CSV file (described by its .fdfx) into a table, an .xlsx or .xls file that a download wrote
 * back into a table, an .ods file into a table, and a CSV file into a table it creates from a field reference file, behind the
 * licence request.
 */
class DataxferUploadTest extends DataxferHostTest
{
    @TempDir
    Path dir;

    /** Uploads two rows of a CSV file into the host file, the target made ready as crtOpt says. */
    private boolean uploadCsv(String hostFile, DataxferConst.DttCrtOpt crtOpt, String fieldRefFile) throws Exception
    {
        return uploadCsv("10,\"Dora\",5.25,\"03/04/24\"\n11,\"Emil\",0.5,\"05/06/24\"\n", hostFile, crtOpt, fieldRefFile);
    }

    /** Uploads the CSV text into the host file, the target made ready as crtOpt says. */
    private boolean uploadCsv(String csv, String hostFile, DataxferConst.DttCrtOpt crtOpt, String fieldRefFile) throws Exception
    {
        Files.writeString(dir.resolve("up.csv"), csv);
        DataxferFDFFile fdf = new DataxferFDFFile();
        fdf.setFileType(DataxferConst.DtClientFileType.Csv);
        fdf.setClientFileEncoding("UTF-8");
        fdf.setDateFormat(DataxferConst.DtDateFmt.MDY);
        fdf.setDateSeparator(DataxferConst.DtDateSep.Slash);
        fdf.addField(new DataxferFieldDef("ID", null, FdfFieldType.AsciiNumeric, 11, 0));
        fdf.addField(new DataxferFieldDef("NAME", null, FdfFieldType.Ascii, 20, 0));
        fdf.addField(new DataxferFieldDef("BAL", null, FdfFieldType.AsciiNumeric, 11, 2));
        fdf.addField(new DataxferFieldDef("OPENED", null, FdfFieldType.Ascii, 8, 0));
        fdf.write(dir.resolve("up.fdfx").toFile());
        // the request as the upload window saves it: the target as crtOpt says, the file described by up.fdfx
        DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Rfrompcb);
        attrs.setHostInfoHostName("localhost");
        attrs.setHostInfoHostFile(hostFile);
        attrs.setClientInfoClientFile("up.csv");
        attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.Csv);
        attrs.setClientInfoFileEncoding("UTF-8");
        attrs.setClientInfoFdfFile("up.fdfx");
        attrs.setHostInfoCrtOpt(crtOpt);
        attrs.setHostInfoFieldRefFile(fieldRefFile);
        File request = dir.resolve("up.dttx").toFile();
        attrs.writeFile(request.getAbsolutePath());
        return runUpload(request.getAbsolutePath());
    }

    @Test
    void csvIntoTable() throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.CUSTUP", "CREATE TABLE DXFER.CUSTUP (ID INTEGER NOT NULL, NAME VARCHAR(20), BAL DECIMAL(9, 2), OPENED DATE)",
            "INSERT INTO DXFER.CUSTUP VALUES (9, 'Old', 0, NULL)");
        assertTrue(uploadCsv("DXFER/CUSTUP", DataxferConst.DttCrtOpt.ReplaceMember, ""));
        assertEquals(List.of("10|Dora|5.25|2024-03-04", "11|Emil|0.50|2024-05-06"), sql("SELECT * FROM DXFER.CUSTUP ORDER BY ID"));
    }

    /** A zero-padded number, and a quoted value with a doubled quote and a comma, arrive as the file holds them. */
    @Test
    void csvPaddedNumberAndDoubledQuote() throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.CUSTUP", "CREATE TABLE DXFER.CUSTUP (ID INTEGER NOT NULL, NAME VARCHAR(20), BAL DECIMAL(9, 2), OPENED DATE)");
        assertTrue(uploadCsv("007,\"Do\"\"ra, Jr\",5.25,\"03/04/24\"\n", "DXFER/CUSTUP", DataxferConst.DttCrtOpt.ReplaceMember, ""));
        assertEquals(List.of("7|Do\"ra, Jr|5.25|2024-03-04"), sql("SELECT * FROM DXFER.CUSTUP"));
    }

    @Test
    void csvIntoNewFileFromFieldReferenceFile() throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.CUSTNEW");
        // "Yes, create file and member": the file is created like DXFER/CUST, then the rows are uploaded into it
        assertTrue(uploadCsv("DXFER/CUSTNEW", DataxferConst.DttCrtOpt.NewFile, "DXFER/CUST"));
        assertEquals(List.of("10|Dora|5.25|2024-03-04", "11|Emil|0.50|2024-05-06"), sql("SELECT * FROM DXFER.CUSTNEW ORDER BY ID"));
    }

    /** Row 1 stays empty above the start: an .xls once read one row less for it. */
    @ParameterizedTest
    @EnumSource(value = DataxferConst.DtClientFileType.class, names = {"ExcelOoXml", "Biff8"})
    void downloadedSpreadsheetIntoTable(DataxferConst.DtClientFileType type) throws Exception
    {
        // DXFER.CUST downloaded to a spreadsheet (with its headings, from B2) and its .fdfx, then that file uploaded from B2
        DataxferUploadAttrs up = custInSpreadsheet(type, down -> {
            down.setClientInfoUseSpreadsheetStartPosition(true);
            down.setClientInfoSpreadsheetStart(1);
            down.setClientInfoSpreadsheetRowStart(2);
            down.setClientInfoSpreadsheetColumnStart("B");
        });
        if (type == DataxferConst.DtClientFileType.ExcelOoXml) try (ZipFile zip = new ZipFile(up.getClientInfoClientFile()))
        {
            assertTrue(new String(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), "UTF-8").contains("<dimension ref=\"B2:E5\"/>"));
        }
        up.setClientInfoUseSpreadsheetStartPosition(true);
        up.setClientInfoSpreadsheetStart(1);
        up.setClientInfoSpreadsheetRowStart(2);
        up.setClientInfoSpreadsheetColumnStart("B");
        up.writeFile(dir.resolve("up.dttx").toString());
        assertTrue(runUpload(dir.resolve("up.dttx").toString()));
        assertEquals(List.of("1|Anna|12.50|2024-01-02", "2|Bert|-3.75|2023-12-31", "3|Cleo|1000.00|null"), sql("SELECT * FROM DXFER.CUSTUP ORDER BY ID"));
    }

    /**
     * DXFER.CUST downloaded, with the positions given, to a spreadsheet of the type and its .fdfx; an upload of that
     * file with its .fdfx into DXFER.CUSTUP, made anew.
     */
    private DataxferUploadAttrs custInSpreadsheet(DataxferConst.DtClientFileType type, Consumer<DataxferDownloadAttrs> positions) throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.CUSTUP", "CREATE TABLE DXFER.CUSTUP (ID INTEGER NOT NULL, NAME VARCHAR(20), BAL DECIMAL(9, 2), OPENED DATE)");
        File sheet = dir.resolve(type == DataxferConst.DtClientFileType.Biff8 ? "cust.xls" : "cust.xlsx").toFile(), fdfx = dir.resolve("cust.fdfx").toFile();
        DataxferDownloadAttrs down = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Rtopcb);
        down.setHostInfoHostName("localhost");
        down.setHostInfoHostFile("DXFER/CUST");
        down.setClientInfoClientFile(sheet.getAbsolutePath());
        down.setClientInfoClientFileType(type);
        down.setClientInfoSaveFDF(true);
        down.setClientInfoFDFFile(fdfx.getAbsolutePath());
        positions.accept(down);
        down.writeFile(dir.resolve("down.dtfx").toString());
        assertTrue(runDownload(dir.resolve("down.dtfx").toString()));
        return spreadsheetUpload(sheet, type, fdfx, "DXFER/CUSTUP");
    }

    /** An upload of the spreadsheet file of the type, described by the .fdfx, into the host file. */
    private static DataxferUploadAttrs spreadsheetUpload(File sheet, DataxferConst.DtClientFileType type, File fdfx, String hostFile)
    {
        DataxferUploadAttrs up = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Rfrompcb);
        up.setHostInfoHostName("localhost");
        up.setHostInfoHostFile(hostFile);
        up.setClientInfoClientFile(sheet.getAbsolutePath());
        up.setClientInfoClientFileType(type);
        up.setClientInfoFdfFile(fdfx.getAbsolutePath());
        return up;
    }

    /** Only an end position (sheet 1, D3): the heading row and the rows and columns up to D3, both included, are read. */
    @ParameterizedTest
    @EnumSource(value = DataxferConst.DtClientFileType.class, names = {"ExcelOoXml", "Biff8"})
    void spreadsheetUpToEndPosition(DataxferConst.DtClientFileType type) throws Exception
    {
        // DXFER.CUST downloaded to a spreadsheet (its headings in row 1) and its .fdfx, then the file uploaded up to D3
        DataxferUploadAttrs up = custInSpreadsheet(type, down -> { });
        up.setClientInfoUseSpreadsheetEndPosition(true);
        up.setClientInfoSpreadsheetEnd(1);
        up.setClientInfoSpreadsheetRowEnd(3);
        up.setClientInfoSpreadsheetColumnEnd("D");
        up.writeFile(dir.resolve("up.dttx").toString());
        assertTrue(runUpload(dir.resolve("up.dttx").toString()));
        assertEquals(List.of("1|Anna|12.50|2024-01-02", "2|Bert|-3.75|2023-12-31"), sql("SELECT * FROM DXFER.CUSTUP ORDER BY ID"));
    }

    /** A cell shown as a time of day (h:mm) goes into a TIME column as that time. */
    @Test
    void xlsxTimeCellIntoTimeColumn() throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.SHIFT", "CREATE TABLE DXFER.SHIFT (ID INTEGER NOT NULL, STARTS TIME)");
        File xlsx = dir.resolve("shift.xlsx").toFile();
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx))
        {
            Row row = book.createSheet().createRow(0);
            row.createCell(0).setCellValue(4);
            CellStyle time = book.createCellStyle();
            time.setDataFormat(book.createDataFormat().getFormat("h:mm"));
            Cell starts = row.createCell(1);
            starts.setCellValue(0.4375);
            starts.setCellStyle(time);
            book.write(out);
        }
        DataxferFDFFile fdf = new DataxferFDFFile();
        fdf.setFileType(DataxferConst.DtClientFileType.ExcelOoXml);
        fdf.addField(new DataxferFieldDef("ID", null, FdfFieldType.AsciiNumeric, 11, 0));
        fdf.addField(new DataxferFieldDef("STARTS", null, FdfFieldType.Ascii, 8, 0));
        fdf.write(dir.resolve("shift.fdfx").toFile());
        DataxferUploadAttrs up = spreadsheetUpload(xlsx, DataxferConst.DtClientFileType.ExcelOoXml, dir.resolve("shift.fdfx").toFile(), "DXFER/SHIFT");
        up.writeFile(dir.resolve("up.dttx").toString());
        assertTrue(runUpload(dir.resolve("up.dttx").toString()));
        assertEquals(List.of("4|10:30:00"), sql("SELECT * FROM DXFER.SHIFT"));
    }

    /** Start and end on sheet 2 of three, extra sheets sent: sheet 2 alone is read. */
    @ParameterizedTest
    @EnumSource(value = DataxferConst.DtClientFileType.class, names = {"ExcelOoXml", "Biff8"})
    void spreadsheetFromStartToEndSheet(DataxferConst.DtClientFileType type) throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.SHEETS", "CREATE TABLE DXFER.SHEETS (ID INTEGER NOT NULL, NAME VARCHAR(8))");
        File file = dir.resolve(type == DataxferConst.DtClientFileType.Biff8 ? "sheets.xls" : "sheets.xlsx").toFile();
        try (Workbook book = type == DataxferConst.DtClientFileType.Biff8 ? new HSSFWorkbook() : new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file))
        {
            for (int s = 1; s <= 3; s++)
            {
                Row row = book.createSheet("S" + s).createRow(0);
                row.createCell(0).setCellValue(s);
                row.createCell(1).setCellValue("n" + s);
            }
            book.write(out);
        }
        DataxferFDFFile fdf = new DataxferFDFFile();
        fdf.setFileType(type);
        fdf.addField(new DataxferFieldDef("ID", null, FdfFieldType.AsciiNumeric, 11, 0));
        fdf.addField(new DataxferFieldDef("NAME", null, FdfFieldType.Ascii, 8, 0));
        fdf.write(dir.resolve("sheets.fdfx").toFile());
        DataxferUploadAttrs up = spreadsheetUpload(file, type, dir.resolve("sheets.fdfx").toFile(), "DXFER/SHEETS");
        up.setClientInfoSpreadsheetSendExtraSheets(DataxferConst.DttSendExtraSheets.SendAll);
        up.setClientInfoUseSpreadsheetStartPosition(true);
        up.setClientInfoSpreadsheetStart(2);
        up.setClientInfoSpreadsheetRowStart(1);
        up.setClientInfoSpreadsheetColumnStart("A");
        up.setClientInfoUseSpreadsheetEndPosition(true);
        up.setClientInfoSpreadsheetEnd(2);
        up.setClientInfoSpreadsheetRowEnd(1);
        up.setClientInfoSpreadsheetColumnEnd("B");
        up.writeFile(dir.resolve("up.dttx").toString());
        assertTrue(runUpload(dir.resolve("up.dttx").toString()));
        assertEquals(List.of("2|n2"), sql("SELECT * FROM DXFER.SHEETS"));
    }

    /** A text cell of an .ods file with a run of spaces (saved as a space and a text:s of two) arrives whole, spaces and all. */
    @Test
    void odsCellWithRunOfSpaces() throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.SHEETS", "CREATE TABLE DXFER.SHEETS (ID INTEGER NOT NULL, NAME VARCHAR(8))");
        File ods = dir.resolve("spaces.ods").toFile();
        String office = "xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\"";
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ods)))
        {
            // a spreadsheet as an office suite saves one row: 5 and "a   b"
            for (String[] entry : new String[][] {
                {"mimetype", "application/vnd.oasis.opendocument.spreadsheet"},
                {"meta.xml", "<office:document-meta " + office + " xmlns:meta=\"urn:oasis:names:tc:opendocument:xmlns:meta:1.0\"><office:meta>"
                    + "<meta:document-statistic meta:table-count=\"1\" meta:cell-count=\"2\"/></office:meta></office:document-meta>"},
                {"content.xml", "<office:document-content " + office + " xmlns:table=\"urn:oasis:names:tc:opendocument:xmlns:table:1.0\""
                    + " xmlns:text=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\"><office:body><office:spreadsheet><table:table table:name=\"S1\">"
                    + "<table:table-row><table:table-cell office:value-type=\"float\" office:value=\"5\"><text:p>5</text:p></table:table-cell>"
                    + "<table:table-cell office:value-type=\"string\"><text:p>a <text:s text:c=\"2\"/>b</text:p></table:table-cell></table:table-row>"
                    + "</table:table></office:spreadsheet></office:body></office:document-content>"}})
            {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        DataxferFDFFile fdf = new DataxferFDFFile();
        fdf.setFileType(DataxferConst.DtClientFileType.Ods);
        fdf.addField(new DataxferFieldDef("ID", null, FdfFieldType.AsciiNumeric, 11, 0));
        fdf.addField(new DataxferFieldDef("NAME", null, FdfFieldType.Ascii, 8, 0));
        fdf.write(dir.resolve("spaces.fdfx").toFile());
        DataxferUploadAttrs up = spreadsheetUpload(ods, DataxferConst.DtClientFileType.Ods, dir.resolve("spaces.fdfx").toFile(), "DXFER/SHEETS");
        up.writeFile(dir.resolve("up.dttx").toString());
        assertTrue(runUpload(dir.resolve("up.dttx").toString()));
        assertEquals(List.of("5|a   b"), sql("SELECT * FROM DXFER.SHEETS"));
    }

    /** The spreadsheet details of a stored request show its end row of 1500 as 1500. */
    @Test
    void spreadsheetDetailsShowStoredEndRow() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Rfrompcb);
        attrs.setClientInfoSpreadsheetRowEnd(1500);
        DataxferUploadSpreadsheetFileDetailDialog dialog = EventThread.onEdt(() -> new DataxferUploadSpreadsheetFileDetailDialog((JFrame) null, attrs));
        Field end = DataxferUploadSpreadsheetFileDetailDialog.class.getDeclaredField("dtSheetRowEnd");
        end.setAccessible(true);
        SwingUtilities.invokeAndWait(() -> { }); // the spinner checks its text on the event thread
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                assertEquals("1500", ((JSpinner.DefaultEditor) ((JSpinner) end.get(dialog)).getEditor()).getTextField().getText());
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
            dialog.dispose();
        });
    }
}