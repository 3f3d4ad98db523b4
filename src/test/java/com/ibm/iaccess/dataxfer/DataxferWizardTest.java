package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.base.ini.AcsIniValueConverters;
import com.ibm.iaccess.dataxfer.DataxferConst.DttScanFileFieldTypes;
import com.ibm.iaccess.dataxfer.app.DataxferCreateSqlFile;
import com.ibm.iaccess.dataxfer.app.DataxferScan;
import com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardFieldDetailsConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The database file wizard's steps behind the licence request: scan a CSV file, take the scanned fields as the scan
 * panel does (DataxferDbWizardPCFileScanPanel.aboutToHidePanel), then create the table, its label and the .fdfx.
 */
class DataxferWizardTest extends DataxferHostTest
{
    @TempDir
    Path dir;

    @Test
    void tableFromCsv() throws Exception
    {
        sql("DROP TABLE IF EXISTS DXFER.WIZT");
        Files.writeString(dir.resolve("wiz.csv"), "30,\"Hana\",2.5\n31,\"Ivo\",-14.75\n");
        DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_To);
        attrs.setClientInfoClientFile(dir.resolve("wiz.csv").toString());
        attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.Csv);
        attrs.setClientInfoFileEncoding("UTF-8");
        // for a CSV file the scan panel hides "field names in the first row": it is off
        attrs.getScanOptionsInstance().setFirstRowColHeaders(false);
        List<AS400FieldAttributes> scanned = new DataxferScan(attrs.getClientInfoInputDevice().getDevice(), attrs).executeScan();
        AcsIniValueConverters.EnumValueConverter2<DttScanFileFieldTypes> types = new AcsIniValueConverters.EnumValueConverter2<>(DttScanFileFieldTypes.class);
        int i = 0;
        for (AS400FieldAttributes f : scanned)
        {
            DttScanFileFieldTypes type = types.parse(f.getFieldType(), DttScanFileFieldTypes.Char);
            DataxferDbWizardFieldDetailsConfig field = new DataxferDbWizardFieldDetailsConfig("F" + ++i, type);
            field.setFieldLength(type.isNumeric() ? f.getFieldPrecision() : f.getFieldLen());
            field.setFieldScale(f.getFieldScale());
            field.setFieldIndex(i);
            attrs.getScanOptionsInstance().addFieldToList(field);
        }
        attrs.setClientInfoFdfFile("wiz.fdfx");
        attrs.setHostInfoHostName("localhost");
        attrs.setHostInfoHostFile("DXFER/WIZT");
        attrs.setHostInfoFileText("Made by the wizard");
        behindLicence(attrs);
        DataxferCreateSqlFile create = new DataxferCreateSqlFile(null, attrs);
        create.initConnection();
        create.createFileAndLabels();

        assertEquals(List.of("F1|NUMERIC|2|0", "F2|CHAR|4|null", "F3|NUMERIC|4|2"),
            sql("SELECT COLUMN_NAME, DATA_TYPE, LENGTH, NUMERIC_SCALE FROM QSYS2.SYSCOLUMNS WHERE TABLE_SCHEMA = 'DXFER' AND TABLE_NAME = 'WIZT' ORDER BY ORDINAL_POSITION"));
        assertEquals(List.of("Made by the wizard"), sql("SELECT LABEL FROM QSYS2.SYSTABLES WHERE TABLE_SCHEMA = 'DXFER' AND TABLE_NAME = 'WIZT'"));
        assertTrue(Files.exists(dir.resolve("wiz.fdfx")));
    }

    /** With Varchar chosen for text, a column of two text rows scans as one VARCHAR field as long as the longer. */
    @Test
    void scanTextAsVarchar() throws Exception
    {
        Files.writeString(dir.resolve("wiz.csv"), "\"Ivo\"\n\"Hana\"\n");
        DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_To);
        attrs.setClientInfoClientFile(dir.resolve("wiz.csv").toString());
        attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.Csv);
        attrs.setClientInfoFileEncoding("UTF-8");
        attrs.getScanOptionsInstance().setFirstRowColHeaders(false);
        // the scan options are one for the process: the type chosen is put back for the other tests
        DataxferConst.DttCharDataTypes before = attrs.getScanOptionsInstance().getCharType();
        attrs.getScanOptionsInstance().setCharType(DataxferConst.DttCharDataTypes.Varchar);
        try
        {
            List<AS400FieldAttributes> scanned = new DataxferScan(attrs.getClientInfoInputDevice().getDevice(), attrs).executeScan();
            assertEquals(List.of("VARCHAR|4"), scanned.stream().map(f -> f.getFieldType() + "|" + f.getFieldLen()).toList());
        }
        finally
        {
            attrs.getScanOptionsInstance().setCharType(before);
        }
    }

    /** A Unicode text file, a type without a reader here: the scan ends with no fields and the failure shown, no longer in progress. */
    @Test
    void scanOfTypeWithoutReaderEnds() throws Exception
    {
        Files.writeString(dir.resolve("wiz.txt"), "Ivo\tHana\n");
        DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_To);
        attrs.setClientInfoClientFile(dir.resolve("wiz.txt").toString());
        attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.UnicodeText);
        DataxferScan scan = new DataxferScan(attrs.getClientInfoInputDevice().getDevice(), attrs);
        String shown = console(() -> assertEquals(List.of(), scan.executeScan()));
        assertTrue(shown.contains("An unexpected error occurred while processing this transfer request."), shown);
        assertFalse(scan.isScanInProgress());
    }
}