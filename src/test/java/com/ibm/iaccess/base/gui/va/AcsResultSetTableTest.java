/*
 * Checks two timing cases in which AcsResultSetTable.setResultSet runs while the Swing event
 * thread is held busy by a queued task waiting on a latch. The first test reloads after
 * resetToBusyIcon while the event thread is blocked, then asks on that thread whether the table
 * ended up inside the list pane. The second blocks the event thread from a working listener while
 * rows are read, records the column widths at stopWorking, and expects different widths once the
 * event thread has run. Each test builds the list on the event thread and feeds it a one-column,
 * one-row JTable wrapped in AcsJTableResultSet.
 */
package com.ibm.iaccess.base.gui.va;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.iaccess.base.gui.AcsJTableResultSet;
import com.ibm.iaccess.launch.AcsLaunchPad;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;

/** A list reloaded as the Schemas browser reloads it: the busy icon, then rows of the same columns, off the event thread. */
class AcsResultSetTableTest
{
    @Test
    void reloadShowsTheTableWhenTheEventThreadIsLate() throws Exception
    {
        AcsLaunchPad.initAcsEnvironmentForTesting();
        // A one-element array lets the lambda that runs on the event thread hand the new instance
        // back to the test thread.
        AcsResultSetTable[] list = new AcsResultSetTable[1];
        SwingUtilities.invokeAndWait(() -> list[0] = new AcsResultSetTable());
        JTable rows = new JTable(new DefaultTableModel(new Object[][] { { "S1" } }, new Object[] { "Name" }));
        // A first load, so that the later setResultSet call is a reload.
        list[0].setResultSet(new AcsJTableResultSet(rows, "SCHEMAS"), true);

        // the event thread is busy (as while a dialog closes) until the reload has set its rows
        CountDownLatch reloaded = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            try
            {
                // The wait is timed, so if countDown is never reached the event thread is freed
                // after 10 seconds.
                reloaded.await(10, TimeUnit.SECONDS);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        });
        list[0].resetToBusyIcon();
        // Runs on the test thread while the event thread is still blocked, so any work this reload
        // queues to the event thread runs only after the countDown below.
        list[0].setResultSet(new AcsJTableResultSet(rows, "SCHEMAS"), true);
        reloaded.countDown();

        boolean[] shown = new boolean[1];
        // Queued behind the blocking task and behind whatever the reload queued, so the check sees
        // the state after the reload's event-thread work.
        SwingUtilities.invokeAndWait(() -> shown[0] = SwingUtilities.isDescendingFrom(list[0].getTable(), list[0]));
        assertTrue(shown[0], "the table is in the list pane");
    }

    @Test
    void columnsAreSizedToTheirRowsOnTheEventThread() throws Exception
    {
        AcsLaunchPad.initAcsEnvironmentForTesting();
        AcsResultSetTable[] list = new AcsResultSetTable[1];
        SwingUtilities.invokeAndWait(() -> list[0] = new AcsResultSetTable());
        // busy tells the listener that the event thread is now blocked. read releases the event
        // thread once the widths have been recorded.
        CountDownLatch busy = new CountDownLatch(1), read = new CountDownLatch(1);
        int[][] widthsWhenRead = new int[1][];
        list[0].addWorkingListener(new VaWorkingListener()
        {
            // while the rows are read, the event thread is busy (as while Compare hides columns)
            @Override public void startWorking(VaWorkingEvent event)
            {
                // Blocks the event thread until read is counted down, or for at most 10 seconds.
                SwingUtilities.invokeLater(() -> {
                    busy.countDown();
                    try
                    {
                        read.await(10, TimeUnit.SECONDS);
                    }
                    catch (InterruptedException e)
                    {
                        Thread.currentThread().interrupt();
                    }
                });
                try
                {
                    // startWorking returns only once the event thread is blocked, so the rows are
                    // read while the event thread cannot run anything.
                    busy.await(10, TimeUnit.SECONDS);
                }
                catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                }
            }

            @Override public void stopWorking(VaWorkingEvent event)
            {
                // Ignores any stopWorking call made while the table has no columns. Only a call
                // that sees columns records the widths and frees the event thread.
                if (list[0].getTable().getColumnCount() > 0)
                {
                    widthsWhenRead[0] = list[0].getTable().getColumnWidths();
                    read.countDown();
                }
            }
        });
        JTable rows = new JTable(new DefaultTableModel(new Object[][] { { "S1" } }, new Object[] { "Name" }));
        list[0].setResultSet(new AcsJTableResultSet(rows, "SCHEMAS"), true);
        // Fails if no stopWorking with columns arrives within 10 seconds.
        assertTrue(read.await(10, TimeUnit.SECONDS), "the rows were read");
        int[][] sized = new int[1][];
        SwingUtilities.invokeAndWait(() -> sized[0] = list[0].getTable().getColumnWidths());
        // Widths read on the event thread after it is freed must differ from those seen at
        // stopWorking.
        assertFalse(Arrays.equals(widthsWhenRead[0], sized[0]), "the columns are sized to the rows on the event thread, not while it is busy");
    }
}
