package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.dataxfer.DataxferConst.FdfFieldType;
import com.ibm.iaccess.dataxfer.app.DataxferFDFFile;
import com.ibm.iaccess.dataxfer.app.DataxferFieldDef;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** UPLOAD: a saved .dttx request sends a CSV file (described by its .fdfx) into a table, behind the licence request. */
class DataxferUploadTest extends DataxferHostTest
{
    @TempDir
    Path dir;

    @Test
    void csvIntoTable() throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.CUSTUP", "CREATE TABLE DXFER.CUSTUP (ID INTEGER NOT NULL, NAME VARCHAR(20), BAL DECIMAL(9, 2), OPENED DATE)",
            "INSERT INTO DXFER.CUSTUP VALUES (9, 'Old', 0, NULL)");
        Files.writeString(dir.resolve("up.csv"), "10,\"Dora\",5.25,\"03/04/24\"\n11,\"Emil\",0.5,\"05/06/24\"\n");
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
        // the request as the upload window saves it: replace the member's rows, the file described by up.fdfx
        DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Rfrompcb);
        attrs.setHostInfoHostName("localhost");
        attrs.setHostInfoHostFile("DXFER/CUSTUP");
        attrs.setClientInfoClientFile("up.csv");
        attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.Csv);
        attrs.setClientInfoFileEncoding("UTF-8");
        attrs.setClientInfoFdfFile("up.fdfx");
        File request = dir.resolve("up.dttx").toFile();
        attrs.writeFile(request.getAbsolutePath());

        assertTrue(runUpload(request.getAbsolutePath()));
        assertEquals(List.of("10|Dora|5.25|2024-03-04", "11|Emil|0.50|2024-05-06"), sql("SELECT * FROM DXFER.CUSTUP ORDER BY ID"));
    }
}
