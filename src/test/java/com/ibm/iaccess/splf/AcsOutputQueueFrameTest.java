/*
 * Covers printer output against the host's IFS tree. Setup writes a .netrc and one spooled file
 * under QPRINT.OUTQ. download opens AcsOutputQueueFrame through its plug-in, polls until that file
 * is listed, clicks the download-only menu item and reads the file written under Desktop/localhost
 * in the user's home. Two tests call the classes directly: one exports a spooled file deleted
 * after its exporter is built, and one cancels a task list whose first task throws on cancel.
 */
package com.ibm.iaccess.splf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.SpooledFile;
import com.ibm.as400.access.SpooledFileList;
import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.base.gui.AcsTaskList;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Printer output lists the stand-in host's spooled file and downloads it as text, or as PDF where the host transforms it. */
class AcsOutputQueueFrameTest
{
    private static final String USER = StandInHost.get(StandInHost.USER);
    private static final File NETRC = new File(System.getProperty("user.home"), ".netrc");
    private static File s_splf;

    @BeforeAll
    static void addSignOnAndSpooledFile() throws Exception
    {
        // the sign-on reads the user's netrc file
        NETRC.getParentFile().mkdirs();
        Files.writeString(NETRC.toPath(), "machine localhost login " + USER + " password " + StandInHost.get(StandInHost.PASSWORD) + "\n");
        // The dotted parts are reordered in the downloaded name: SPLFTEST.TESTJOB.<user>.000001.1
        // becomes SPLFTEST_<user>_TESTJOB_000001_1 in download.
        s_splf = new File(StandInHost.ifsRoot(), "QSYS.LIB/QGPL.LIB/QPRINT.OUTQ/SPLFTEST.TESTJOB." + USER + ".000001.1");
        s_splf.getParentFile().mkdirs();
        // The form feed starts a second page. The text download drops it and ends each line with
        // CRLF, and the PDF test expects "/Count 2".
        Files.writeString(s_splf.toPath(), "HELLO FROM THE HOST\nSECOND LINE\n\fPAGE TWO\n");
    }

    @AfterAll
    static void deleteSignOnAndSpooledFile()
    {
        s_splf.delete();
        NETRC.delete();
    }

    @Test
    void listsSpooledFileAndDownloadsText() throws Exception
    {
        assertEquals("HELLO FROM THE HOST\r\nSECOND LINE\r\nPAGE TWO\r\n", download(".txt"));
    }

    @Test
    void downloadsPdfWhereHostHasTransformServices() throws Exception
    {
        String products = StandInHost.get(StandInHost.PRODUCTS);
        // Appends an entry to the host's product list for this test only. finally restores the
        // list so that later downloads are checked as text.
        System.setProperty(StandInHost.PRODUCTS, products + ",5770TS1:1");
        try
        {
            String pdf = download(".pdf");
            assertTrue(pdf.startsWith("%PDF") && pdf.contains("(HELLO FROM THE HOST)") && pdf.contains("/Count 2"), pdf);
        }
        finally
        {
            System.setProperty(StandInHost.PRODUCTS, products);
        }
    }

    @Test
    void textExportOfSpooledFileGoneFromHostReportsHostMessage() throws Exception
    {
        File gone = new File(s_splf.getParentFile(), "SPLFGONE.TESTJOB." + USER + ".000002.1");
        Files.writeString(gone.toPath(), "GONE SOON\n");
        // Lists spooled files through the toolbox instead of the window. If SPLFGONE is not among
        // them, splf stays null.
        SpooledFileList list = new SpooledFileList(new AS400("localhost", USER, StandInHost.get(StandInHost.PASSWORD)));
        list.openAsynchronously();
        SpooledFile splf = null;
        for (int i = 0; i < list.size(); i++)
            if ("SPLFGONE".equals(((SpooledFile) list.getObject(i)).getName()))
                splf = (SpooledFile) list.getObject(i);
        // The task and the exporter are both built while the spooled file still exists.
        AcsSplfTxtTransform task = new AcsSplfTxtTransform(new AcsSpooledFile(splf), AcsOutputQueueFrame.TaskType.DOWNLOAD);
        AcsSPLFTextExporter exporter = new AcsSPLFTextExporter(splf);
        // the spooled file is deleted on the host once the export has read its attributes
        gone.delete();
        File dest = File.createTempFile("acssplf-", ".txt");
        // The host failure must arrive as a RuntimeException whose cause is an AS400Exception with
        // message CPF3344.
        RuntimeException e = assertThrows(RuntimeException.class, () -> exporter.export(new FileWriter(dest), task));
        dest.delete();
        assertEquals("CPF3344", assertInstanceOf(AS400Exception.class, e.getCause(), e.toString()).getAS400Message().getID());
    }

    @Test
    void cancelAllCancelsTheTasksAfterOneThatCannotBeCanceled() throws Exception
    {
        AcsLaunchPad.initAcsEnvironmentForTesting();
        CountDownLatch end = new CountDownLatch(1);
        boolean[] canceled = { false };
        // Two tasks are added in order, and the first one's doCancel throws.
        AcsTaskList<AcsTaskList.AcsTask> tasks = new AcsTaskList<>("File");
        tasks.addTask(waitingTask("running on", end, () -> {
            throw new UnsupportedOperationException();
        }));
        tasks.addTask(waitingTask("canceled", end, () -> canceled[0] = true));
        try
        {
            // as when the window is closed with both tasks running
            SwingUtilities.invokeAndWait(tasks::cancelAllTasks);
            // The second task is canceled even though canceling the first threw. Only the first
            // stays listed, showing its name in column 0.
            assertTrue(canceled[0]);
            assertEquals(1, tasks.getAllItems().size());
            assertEquals("running on", tasks.getAllItems().get(0).getItemToRenderForColumn(0));
        }
        finally
        {
            // Releases the latch so any run() still waiting returns, even when an assertion
            // failed.
            end.countDown();
        }
    }

    /** A task that runs until the end is counted down and is canceled by the given action. */
    private static AcsTaskList.AcsTask waitingTask(String name, CountDownLatch end, Runnable cancel)
    {
        return new AcsTaskList.AcsTask()
        {
            @Override
            public void run()
            {
                try
                {
                    end.await();
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag that await cleared, so the thread running the
                    // task still sees it.
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public Object getColumnData(int column)
            {
                // Every column shows the same name.
                return name;
            }

            @Override
            public void doCancel()
            {
                cancel.run();
            }
        };
    }

    /** Opens the window from the plug-in, selects the spooled file once listed, downloads it and returns the downloaded file's text. */
    private static String download(String ext) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "printer output is a window");
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // Where the window's download is expected to land. It is deleted first so the isFile poll
        // cannot see a file from an earlier run.
        File downloaded = new File(System.getProperty("user.home"), "Desktop/localhost/SPLFTEST_" + USER + "_TESTJOB_000001_1" + ext);
        downloaded.delete();
        AcsOutputQueueFrame[] fr = { null };
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                // The checked exception is rethrown unchecked because a Runnable cannot throw it.
                // invokeAndWait then reports it as an InvocationTargetException.
                new AcsOutputQueuePlugin().startFromGUI(null, AcsSystemConfig.getExistingOrNew("localhost"));
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
            // Keeps the last displayable AcsOutputQueueFrame found.
            for (Frame f : Frame.getFrames())
                if (f instanceof AcsOutputQueueFrame && f.isDisplayable())
                    fr[0] = (AcsOutputQueueFrame) f;
        });
        boolean[] listed = { false };
        // Polls every 300 ms for up to 60 s. select changes the selection, so it runs on the event
        // thread.
        for (long end = System.currentTimeMillis() + 60_000; !listed[0] && System.currentTimeMillis() < end; Thread.sleep(300))
            SwingUtilities.invokeAndWait(() -> listed[0] = select(fr[0]));
        assertTrue(listed[0], "the spooled file is listed");
        SwingUtilities.invokeAndWait(() -> {
            // Searches the items of every top-level menu for the download-only text taken from the
            // resources, and clicks each match.
            for (Component m : fr[0].getJMenuBar().getComponents())
                for (Component i : ((JMenu) m).getMenuComponents())
                    if (i instanceof JMenuItem && AcsResourceUtil.getString(AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY).equals(((JMenuItem) i).getText()))
                        ((JMenuItem) i).doClick();
        });
        // Waits up to 30 s. If the file never appears, readString below throws.
        for (long end = System.currentTimeMillis() + 30_000; !downloaded.isFile() && System.currentTimeMillis() < end;)
            Thread.sleep(300);
        SwingUtilities.invokeAndWait(fr[0]::dispose);
        // ISO-8859-1 maps each byte to one char, so the bytes of a PDF come back unchanged in the
        // string.
        return Files.readString(downloaded.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** Selects the test's spooled file in the list; false while it is not listed. */
    @SuppressWarnings("unchecked")
    private static boolean select(Component c)
    {
        // Walks the component tree depth-first to the first AcsTable that holds SPLFTEST.
        // getAllItems is indexed in model order.
        if (c instanceof AcsTable)
        {
            AcsTable<AcsSpooledFile> table = (AcsTable<AcsSpooledFile>) c;
            List<AcsSpooledFile> files = table.getAllItems();
            for (int row = 0; row < files.size(); row++)
                if ("SPLFTEST".equals(files.get(row).getSpooledFile().getName()))
                {
                    // The table may be sorted, so the model row is converted to its view row
                    // before selecting.
                    int view = table.convertRowIndexToView(row);
                    table.setRowSelectionInterval(view, view);
                    return true;
                }
        }
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                if (select(child))
                    return true;
        return false;
    }
}
