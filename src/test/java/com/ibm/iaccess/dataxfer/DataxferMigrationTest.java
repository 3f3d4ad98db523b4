package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.gui.DataxferMigrationResultsDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Migration: the results dialog that the migration dialog's OK opens converts older .dtf/.dtt requests; the converted download runs. */
class DataxferMigrationTest extends DataxferHostTest
{
    @TempDir
    Path dir;

    /** An older request file: Unicode with a byte order mark, as the older program wrote them. */
    private File older(String name, String text) throws Exception
    {
        File f = dir.resolve(name).toFile();
        Files.writeString(f.toPath(), "\uFEFF" + text.replace("\n", "\r\n"), StandardCharsets.UTF_16LE);
        return f;
    }

    @Test
    void olderRequestsConvert() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        File[] files = {
            older("cust.dtf", "[DataTransferFromAS400]\nVersion=2.0\n[HostInfo]\nHostName=localhost\nHostFile=DXFER/CUST\n"
                + "[ClientInfo]\nPCFile=cust.csv\nPCFileType=12\nConvType=3\nOtherCCSID=1202\n[SQL]\nSelect=ID, NAME\nWhere=BAL > 0\n"),
            older("up.dtt", "[DataTransferToAS400]\nVersion=2.0\n[HostInfo]\nHostName=localhost\nHostFile=DXFER/CUSTUP\n"
                + "[ClientInfo]\nPCFile=up.csv\nPCFileType=12\nConvType=3\nOtherCCSID=1252\nUseFDF=1\nFDFFile=C:\\old\\up.fdf\n") };
        String done = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE).toString();
        String out = console(() -> {
            SwingUtilities.invokeAndWait(() -> new DataxferMigrationResultsDialog((Frame) null,
                DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_RESULTS), files, null));
            for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end
                && !(Files.exists(dir.resolve("up.dttx")) && Files.exists(dir.resolve("cust.dtfx"))); Thread.sleep(200))
            {
            }
            // the migration thread shows its completion message after the last file
            Thread.sleep(1000);
        });
        assertTrue(out.contains(done), out);

        DataxferUploadAttrs up = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Rfrompcb);
        up.readFile(dir.resolve("up.dttx").toString());
        assertEquals("DXFER/CUSTUP", up.getHostInfoHostFile());
        assertEquals("windows-1252", up.getClientInfoFileEncoding());
        assertTrue(runDownload(dir.resolve("cust.dtfx").toString()));
        assertEquals(List.of("1,\"Anna\"", "3,\"Cleo\""), Files.readAllLines(dir.resolve("cust.csv"), StandardCharsets.UTF_16LE));
    }
}
