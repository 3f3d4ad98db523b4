package com.ibm.iaccess.dataxfer.app;

import com.ibm.as400.access.AS400FieldAttributes;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReader;
import com.ibm.iaccess.dataxfer.filereaders.DataxferReaderExternal;
import com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbFileWizardDialog;

import java.util.List;
import java.util.Vector;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferScan extends AcsThread
{
    /**
     * Reassigned by each execute call, so it always points at the reader of the latest scan.
     */
    private DataxferUploadAttrs m_attrs = null;                 // Upload attributes
    private DataxferReader m_reader = null;                     // Data reader (input)
    /**
     * Volatile because it is written by the scan thread and read by callers on other threads.
     */
    private volatile boolean isInProgress = false;             // is the scan in progress?
    /**
     * Replaced by a new list on each execute, so a list returned earlier is not cleared by a later
     * scan.
     */
    private List<AS400FieldAttributes> m_attrList = null;       // attrs stored in list
    /**
     * Set by start; decides whether execute signals the progress object and whether
     * isScanInProgress waits.
     */
    private boolean m_threadStarted = false;                    // started the scan thread?
    private final ScanProgress m_progress = new ScanProgress(); // progress variables
    private ScanMonitor m_monitor = null;
    private boolean m_isCanceled = false;
    private DataxferDbFileWizardDialog m_wizard = null;     // Message Dialog Parent (can be null)
    private DataxferDevice m_device = null;                 // client device-assisted Upload variables
    private final int m_uniqueID = DataxferClientEnv.getEnvironmentInstance().getUniqueID();


    /**
     * Constructs the DataxferScan application.
     * 
     * @param device device the data is read from.
     * @param attrs upload attributes.
     * 
     */
    public DataxferScan(DataxferDevice device, DataxferUploadAttrs attrs)
    {
        m_attrs = attrs;
        m_attrList = new Vector<AS400FieldAttributes>();
        m_device = device;
    }

    /**
     * Constructs the DataxferScan application with a dialog parent.
     * 
     * @param device device the data is read from.
     * @param wizard parent dialog to open message dialogs.
     * @param attrs upload attributes.
     * 
     */
    public DataxferScan(DataxferDevice device, DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
    {
        m_attrs = attrs;
        m_wizard = wizard;
        m_attrList = new Vector<AS400FieldAttributes>();
        m_device = device;
    }

    /**
     * Run the scan command when launched as a thread.
     * Check the progress of the scan asynchronously using {@link #isScanInProgress()}.
     */
    @Override
    public void run()
    {
        try
        {
            // A scan already running on this object is not started a second time.
            if (isInProgress)
            {
                return;
            }
            // External devices get the Execute event before the reader is built.
            if (m_device.isExternal())
            {
                ((DataxferDeviceExternal)m_device).performAction(new DataxferScanEvent(
                    DataxferEvent.DataxferActionType.Execute, m_attrs, m_uniqueID));
            }
            // Passing true lets execute wake a caller blocked in isScanInProgress.
            execute(m_threadStarted);
        }
        finally
        {
            // Closes the reader if the scan ended without closing it. There is none when it could
            // not be obtained.
            if (null != m_reader && !m_reader.isClosed())
            {
                m_reader.close();
            }
        }
    }

    /**
     * Override of the start method of thread.
     */
    @Override
    public void start()
    {
        try
        {
            // Set before the thread starts, so a caller asking isScanInProgress right after start
            // waits for execute to begin.
            m_threadStarted = true;
            // A restarted scan is no longer reported as canceled.
            m_isCanceled = false;
            super.start();
        }
        catch (java.lang.IllegalThreadStateException e)
        {
            DataxferClientEnv.logSevere(e);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_wizard, DataxferException.internalError(e));
        }
    }

    /**
     * Cancel the scan if it is still in progress.
     * External devices are notified of the cancel before the reader is closed.
     */
    public void cancel()
    {
        // Cancel only acts on a live, open, running scan; isScanInProgress may block until execute
        // has begun. Before the scan thread has made its reader there is nothing to close.
        if (this.isAlive() && null != m_reader && !m_reader.isClosed() && this.isScanInProgress())
        {
            // The external device is told first, so it stops before its reader is closed.
            if (null != m_device && m_device.isActivated() && m_device.isExternal())
            {
                ((DataxferDeviceExternal)m_device).performAction(new DataxferScanEvent(
                    DataxferEvent.DataxferActionType.Cancel, m_attrs, m_uniqueID));
            }
            // Closing the reader ends scanData and also ends the monitor's polling loop.
            m_reader.close();
            m_isCanceled = true;
        }
    }

    /**
     * @return true if the scan was canceled.
     */
    public boolean isCanceled()
    {
        return (m_isCanceled);
    }

    /**
     * Gets the attributes found by the scan. If the scan is still
     * in progress, waits one second before returning the list.
     * The scan progress can be checked by using {@link #isScanInProgress()}. 
     * 
     * @return List of AS400FieldAttributes
     */
    public List<AS400FieldAttributes> getFieldAttributeList()
    {
        // Waits one second at most, not until the scan completes, so the list may still be
        // partial.
        if (null != m_reader && !m_reader.isClosed() && this.isScanInProgress())
        {
            try
            {
                // sleep is static, so this pauses the calling thread, not the scan thread.
                this.sleep(1000);
            }
            catch (InterruptedException e)
            {
                // Clears the interrupt status of the calling thread.
                Thread.interrupted();
                DataxferClientEnv.logSevere(e);
            }
        }
        return m_attrList;
    }

    /**
     * Check for asynchronous completion of the scan command.
     * @return true if the scan is in progress.
     */
    public boolean isScanInProgress()
    {
        try
        {
            // Only a scan launched with start signals progress; executeScan callers never wait
            // here.
            if (m_threadStarted)
            {
                if (!m_progress.isInitScanProgress())
                {
                    m_progress.waitForProgress();
                }
            }
        }
        catch (InterruptedException e)
        {
            Thread.interrupted();
            DataxferClientEnv.logSevere(e);
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(m_wizard,
                DataxferException.internalError(e));
        }
        // Read from the volatile flag, so the latest value set by the scan thread is seen.
        return (isInProgress);
    }

    /**
     * Runs the scan command on the calling thread.
     * 
     * @return List of AS400FieldAttributes
     */
    public List<AS400FieldAttributes> executeScan()
    {
        // Runs synchronously; the reader is closed on return, so getFieldAttributeList returns
        // without sleeping.
        execute(false);

        return (getFieldAttributeList());
    }

    /**
     * Get the percent progress of the scan in progress.
     * 
     * @return int progress percentage.
     */
    public int getScanProgress()
    {
        // Updated by the monitor thread about every 250 ms.
        return (m_progress.getPercentProgress());
    }

    /**
     * Runs the DataxferScan command.
     */
    private synchronized void execute(boolean initProgress)
    {
        // execute is synchronized, so two scans on one object never run at once.
        isInProgress = true;

        // The init flag is never reset, so only the first started scan sends this signal.
        if (initProgress && !m_progress.isInitScanProgress())
        {
            m_progress.setInitScanProgress(true);
            m_progress.notifyForProgress();
        }

        /***
         * Client file types require a different input reader
         */
        try
        {
            // start a new attribute list
            m_attrList = new Vector<AS400FieldAttributes>(10);

            if (m_device.isExternal())
            {
                m_reader = new DataxferReaderExternal((DataxferDeviceExternal)m_device);
            }
            else
            { // reader type is local client
                // Local client files get a reader chosen by their file type.
                m_reader = m_attrs.getClientInfoClientFileType().getInputReader();
            }

            // Initialize the Reader
            m_reader.initReader(m_attrs);

            // start the monitor to track scan progress
            m_monitor = new ScanMonitor(m_progress, m_reader, m_wizard);
            m_monitor.setName("DataxferScanMonitor");
            // Started after initReader, so the monitor polls a reader that is already set up.
            m_monitor.start();

            // Runs the main part of the scan
            m_reader.scanData(m_attrList); // List<AS400FieldAttributes>
        }
        catch (DataxferWarning w)
        {
            // Must stay above the DataxferException catch, because DataxferWarning extends it.
            processWarning(w);
        }
        catch (DataxferException e)
        {
            DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
            DataxferClientEnv.logSevere(e);
            env.handleAcsException(m_wizard, e);
        }
        catch (Exception e)
        {
            // Any other failure is wrapped as an internal error before it is reported.
            DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
            DataxferException acse = DataxferException.internalError(e);
            DataxferClientEnv.logSevere(e);
            env.handleAcsException(m_wizard, acse);
        }
        finally
        {
            // Closed before the flag is cleared, so the monitor loop ends by the time callers see
            // the scan finished. A reader that could not be obtained is null.
            if (null != m_reader && !m_reader.isClosed())
                m_reader.close();
            isInProgress = false;
        }
    }

    private void processWarning(DataxferWarning w)
    {
        DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
        
        DataxferClientEnv.logWarning(w);
        // Warnings are always logged but shown only when the properties ask for it.
        if (m_attrs.getPropertiesShowWarnings())
            env.handleAcsException(m_wizard, w);
    }

    /**
     * Keeps track of progress
     * between the scan thread and the main thread.
     *
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private static class ScanProgress
    {
        private boolean m_initProgress = false;
        private volatile int m_percentProgress = 0;

        /**
         * Returns once the scan has signalled its start, even if the signal came before this call.
         */
        public synchronized void waitForProgress() throws InterruptedException
        {
            while (!m_initProgress)
                wait();
        }

        public synchronized void notifyForProgress()
        {
            // Every waiting thread is woken.
            notifyAll();
        }

        public boolean isInitScanProgress()
        {
            return m_initProgress;
        }

        public void setInitScanProgress(boolean initProgress)
        {
            m_initProgress = initProgress;
        }

        public synchronized int getPercentProgress()
        {
            return (m_percentProgress);
        }

        public synchronized void setPercentProgress(int percentProgress)
        {
            m_percentProgress = percentProgress;
        }
    }

    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private static class ScanMonitor extends AcsThread
    {
        private final ScanProgress m_progress;
        private final DataxferReader m_reader;
        private final DataxferDbFileWizardDialog m_wizard;

        public ScanMonitor(ScanProgress progress, DataxferReader reader, DataxferDbFileWizardDialog inWizard)
        {
            m_progress = progress;
            m_reader = reader;
            m_wizard = inWizard;
        }

        @Override
        public synchronized void run()
        {
            try
            {
                int percentProgress = m_reader.getPercentProgress();
                m_progress.setPercentProgress(percentProgress);

                // Polls until the reader reports 100 percent or is closed, for example by cancel.
                while ((percentProgress < 100) && (!m_reader.isClosed()))
                {
                    percentProgress = m_reader.getPercentProgress();
                    m_progress.setPercentProgress(percentProgress);
                    // wait a quarter second between checks
                    sleep(250);
                }
                // Records the reader's last value after the loop, so a scan that closes at 80
                // percent shows 80.
                m_progress.setPercentProgress(m_reader.getPercentProgress());
            }
            catch (DataxferException e)
            {
                DataxferClientEnv env = DataxferClientEnv.getEnvironmentInstance();
                DataxferClientEnv.logSevere(e);
                env.handleAcsException(m_wizard, e);
            }
            catch (InterruptedException e)
            {
                // Clears the interrupt status; the monitor then ends.
                Thread.interrupted();
                DataxferClientEnv.logSevere(e);
            }
        }
    }
}
