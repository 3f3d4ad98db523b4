package com.ibm.iaccess.dataxfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferConnection;
import com.ibm.iaccess.dataxfer.app.DataxferLibListEntry;
import com.ibm.iaccess.dataxfer.app.DataxferLibraryListEdit;
import com.ibm.iaccess.dataxfer.plugins.DataxferBatchPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** DTBATCH: a saved .dtfx download request with data options runs behind the licence request; other files are refused. */
class DataxferBatchTest extends DataxferHostTest
{
    @TempDir
    Path dir;

    @Test
    void dtfxRuns() throws Exception
    {
        DataxferDownloadAttrs attrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Cwbtf_From);
        attrs.setHostInfoHostName("localhost");
        attrs.setHostInfoHostFile("DXFER/CUST");
        attrs.setSQLSelect("NAME, BAL");
        attrs.setSQLWhere("BAL > 0");
        attrs.setSQLOrderBy("BAL DESC");
        attrs.setClientInfoClientFile("rich.csv");
        attrs.setClientInfoClientFileType(DataxferConst.DtClientFileType.Csv);
        File request = dir.resolve("rich.dtfx").toFile();
        attrs.writeFile(request.getAbsolutePath());

        assertTrue(runDownload(request.getAbsolutePath()));
        assertEquals(List.of("\"Cleo\",1000.0", "\"Anna\",12.5"), Files.readAllLines(dir.resolve("rich.csv")));
    }

    @Test
    void otherFileIsRefused() throws Exception
    {
        File other = dir.resolve("notes.txt").toFile();
        Files.writeString(other.toPath(), "x");
        String out = console(() -> new DataxferBatchPlugin().startFromCL(new AcsCommandLineArgs("/file=" + other.getAbsolutePath())));
        assertTrue(out.contains(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE).toString()), out);
    }

    /** A library that a library list edit adds at the end and a later edit removes is gone from the connection's list. */
    @Test
    void libraryListEditRemovesLibrary() throws Exception
    {
        DataxferDownloadAttrs attrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Rtopcb);
        attrs.setHostInfoHostName("localhost");
        DataxferConnection con = behindLicence(attrs);
        try
        {
            for (boolean add : new boolean[] {true, false})
            {
                DataxferLibListEntry entry = new DataxferLibListEntry("DXFER", DataxferLibListEntry.LIB_TYPE_USER);
                if (add) entry.addListEnd(); else entry.removeFromList();
                DataxferLibraryListEdit<DataxferLibListEntry> edit = new DataxferLibraryListEdit<>();
                edit.add(entry);
                con.changeLibraryList(edit);
                List<String> names = new ArrayList<>();
                for (DataxferLibListEntry e : con.getLibraryList_2())
                {
                    names.add(e.getLibraryName());
                }
                assertEquals(add ? List.of("QGPL", "QTEMP", "DXFER") : List.of("QGPL", "QTEMP"), names);
            }
        }
        finally
        {
            DataxferClientEnv.getEnvironmentInstance().closeClientEnvironment();
        }
    }
}
