package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.dataxfer.plugins.DataxferBatchPlugin;
import com.ibm.iaccess.dataxfer.plugins.DataxferCmdLnDownloadPlugin;
import com.ibm.iaccess.dataxfer.plugins.DataxferDownloadPlugin;
import com.ibm.iaccess.dataxfer.plugins.DataxferUploadPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.test.AcsRun;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** From the program's start, each transfer job signs on to the stand-in host, reaches the licence request and is refused. */
class DataxferLicenceTest
{
    private static final String PLUGINS = DataxferCmdLnDownloadPlugin.class.getName() + " " + DataxferDownloadPlugin.class.getName() + " "
        + DataxferUploadPlugin.class.getName() + " " + DataxferBatchPlugin.class.getName();

    @TempDir
    static Path dir;

    @BeforeAll
    static void signonFromNetrc() throws Exception
    {
        Files.writeString(new File(System.getProperty("user.home"), ".netrc").toPath(),
            "machine localhost login " + StandInHost.get(StandInHost.USER) + " password " + StandInHost.get(StandInHost.PASSWORD) + "\n");
    }

    private static void assertRefused(String... args) throws Exception
    {
        String out = AcsRun.run(PLUGINS, args).output;
        assertTrue(out.contains(AcsResourceUtil.getEnglishString(AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE)), out);
    }

    @Test
    void cldownloadIsRefused() throws Exception
    {
        File csv = dir.resolve("cust.csv").toFile();
        assertRefused("/PLUGIN=CLDOWNLOAD", "/SYSTEM=localhost", "/HOSTFILE=DXFER/CUST", "/CLIENTFILE=" + csv);
        assertFalse(csv.exists());
    }

    @Test
    void savedRequestsAreRefused() throws Exception
    {
        String dtfx = dir.resolve("cust.dtfx").toString(), dttx = dir.resolve("up.dttx").toString();
        Files.writeString(Path.of(dtfx), "[DataTransferFrom]\r\nDataTransferVersion=1.0\r\n[HostInfo]\r\nHostName=localhost\r\nHostFile=DXFER/CUST\r\n"
            + "[ClientInfo]\r\nClientFile=cust.csv\r\nClientFileType=12\r\n", StandardCharsets.UTF_16);
        Files.writeString(Path.of(dttx), "[DataTransferTo]\r\nDataTransferVersion=1.0\r\n[HostInfo]\r\nHostName=localhost\r\nHostFile=DXFER/CUSTUP\r\n"
            + "[ClientInfo]\r\nClientFile=up.csv\r\nClientFileType=12\r\nUseFDF=0\r\n", StandardCharsets.UTF_16);
        assertRefused("/PLUGIN=DOWNLOAD", "/FILE=" + dtfx);
        assertRefused("/PLUGIN=UPLOAD", "/FILE=" + dttx);
        assertRefused("/PLUGIN=DTBATCH", "/FILE=" + dtfx);
    }
}
