package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** CLDOWNLOAD behind the licence request, with the request startFromCL builds: a table to CSV and XLSX, a select to the display. */
class DataxferCmdLnDownloadTest extends DataxferHostTest
{
    @TempDir
    Path dir;

    /** Saves the request that CLDOWNLOAD's startFromCL builds for /HOSTFILE= or /SQL=, and /CLIENTFILE= or /DISPLAY (no file), and runs it. */
    private boolean cldownload(String hostFile, String sql, File clientFile, DataxferConst.DtClientFileType type) throws Exception
    {
        DataxferDownloadAttrs attrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Rtopcb);
        attrs.setHostInfoHostName("localhost");
        if (null == hostFile)
        {
            attrs.setPropertiesSQLStmt(true);
            attrs.setSQLSelectStmt(sql);
        }
        else
        {
            attrs.setHostInfoHostFile(hostFile);
        }
        if (null == clientFile)
        {
            attrs.setClientInfoOutputDevice(DataxferConst.DtfOutputDevice.Display);
        }
        else
        {
            attrs.setClientInfoClientFile(clientFile.getAbsolutePath());
            attrs.setClientInfoClientFileType(type);
            attrs.setClientInfoFileEncoding("UTF-8");
        }
        File request = dir.resolve("request.dtfx").toFile();
        attrs.writeFile(request.getAbsolutePath());
        return runDownload(request.getAbsolutePath());
    }

    @Test
    void tableToCsv() throws Exception
    {
        File csv = dir.resolve("cust.csv").toFile();
        assertTrue(cldownload("DXFER/CUST", null, csv, DataxferConst.DtClientFileType.Csv));
        assertEquals(List.of("1,\"Anna\",12.5,\"01/02/24\"", "2,\"Bert\",-3.75,\"12/31/23\"", "3,\"Cleo\",1000.0,\"\""), Files.readAllLines(csv.toPath()));
    }

    @Test
    void tableToXlsx() throws Exception
    {
        File xlsx = dir.resolve("cust.xlsx").toFile();
        assertTrue(cldownload("DXFER/CUST", null, xlsx, DataxferConst.DtClientFileType.ExcelOoXml));
        try (XSSFWorkbook book = new XSSFWorkbook(xlsx))
        {
            Sheet sheet = book.getSheetAt(0);
            assertEquals("BAL", sheet.getRow(0).getCell(2).getStringCellValue());
            Row bert = sheet.getRow(2);
            assertEquals(2, bert.getCell(0).getNumericCellValue());
            assertEquals("Bert", bert.getCell(1).getStringCellValue());
            assertEquals(-3.75, bert.getCell(2).getNumericCellValue());
            assertEquals("12/31/23", bert.getCell(3).getStringCellValue());
            assertEquals(4, sheet.getPhysicalNumberOfRows());
        }
    }

    @Test
    void emptyHostFileGetsProgramsMessage() throws Exception
    {
        File csv = dir.resolve("none.csv").toFile();
        String out = console(() -> assertFalse(cldownload("", null, csv, DataxferConst.DtClientFileType.Csv)));
        assertTrue(out.contains(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE).toString()), out);
        assertFalse(csv.exists());
    }

    @Test
    void noMatchingRowsToFileIsNoError() throws Exception
    {
        File csv = dir.resolve("none.csv").toFile();
        String out = console(() -> assertTrue(cldownload(null, "SELECT * FROM DXFER/CUST WHERE NAME = 'Nowhere'", csv, DataxferConst.DtClientFileType.Csv)));
        assertTrue(out.contains(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA).toString()), out);
        assertFalse(csv.exists());
    }

    @Test
    void sqlToDisplay() throws Exception
    {
        String out = console(() -> assertTrue(cldownload(null, "SELECT NAME, OPENED FROM DXFER/CUST WHERE ID > 1 ORDER BY ID", null, null)));
        // the headless display: a line a row, a date in the transfer's date format (the locale's, as the connection gives it), a NULL as blanks
        assertTrue(out.matches("(?s).*\\RBert +12/31/23 *\\RCleo +\\R.*"), out);
    }
}
