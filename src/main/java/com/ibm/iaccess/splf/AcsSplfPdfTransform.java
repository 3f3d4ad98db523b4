/*
 * Copies a spooled file, converted to PDF on the host, into a local file as a cancellable task.
 * run chooses the destination (the one given to setDestinationFile, or else a new temp file), asks
 * the host for a transformed stream, copies it byte by byte while reporting progress, closes the
 * streams and then runs the done action. doCancel only sets a volatile flag, which run polls
 * between steps and before each byte, and a cancel skips the done action. getFile returns null
 * before run unless a destination was set.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.PrintObjectTransformedInputStream;
import com.ibm.as400.access.PrintParameterList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSplfPdfTransform extends AcsSplfTransformTask
{
    public static final String PDF_FILE_EXT = ".pdf"; //$NON-NLS-1$
    /**
     * Null until setDestinationFile is called or run creates a temp file. A value set after run
     * has chosen its destination has no effect on that run.
     */
    private File m_dest;
    private final AcsSpooledFile m_splf;
    private final AcsOutputQueueFrame.TaskType m_taskType;
    private final String m_splfStr;
    /**
     * Runs only after a copy that ends uncancelled and without exception. When it is null, nothing
     * runs.
     */
    private Runnable m_doneAction = null;
    /**
     * Volatile so that a doCancel made on another thread is seen by the polling in run. Nothing
     * here ever clears it.
     */
    private volatile boolean m_isCancelled = false; // start state

    public AcsSplfPdfTransform(AcsSpooledFile splf, AcsOutputQueueFrame.TaskType taskType)
    {
	m_splf = splf;
	m_dest = null;
	m_taskType = taskType;
	// Computed once, so getColumnData never queries the spooled file again.
	m_splfStr = AcsOutputQueueFrame.getSplfStr(m_splf.getSpooledFile());
    }

    @Override
    public void setDoneAction(Runnable doneAction)
    {
	m_doneAction = doneAction;
    }

    @Override
    public void run()
    {
	try
	{
	    if (m_isCancelled)
	    {
		// canceled before it could start
		return;
	    }

	    // With no destination set, output goes to a new temp file, which becomes m_dest.
	    File dest = (null == m_dest) ? AcsFile.createTempFile("acssplf-", //$NON-NLS-1$
		    getFileExtension()) : m_dest;
	    // Stored back so that getFile returns the temp file once run has picked it.
	    m_dest = dest;

	    // transform the spooled file to PDF on the host
	    PrintParameterList print_parms = new PrintParameterList();
	    // Each call sets one numeric print parameter. The whole list goes to
	    // getTransformedInputStream below.
	    print_parms.setParameter(-8, "/QSYS.LIB/QCTXPDF.WSCST"); //$NON-NLS-1$
	    print_parms.setParameter(65, "*WSCST");
	    print_parms.setParameter(10, "*YES"); //$NON-NLS-1$
	    print_parms.setParameter(40, "*AFPDS");
	    print_parms.setParameter(88, "*JOB");
	    // Shows 5 of 100 before the host request, which can take time before any byte arrives.
	    updateProgressStatus(5, 100);
	    if (m_isCancelled)
	    {
		// canceled before transform actually started
		return;
	    }

	    PrintObjectTransformedInputStream transformed_input = m_splf.getSpooledFile()
		    .getTransformedInputStream(print_parms);

	    InputStream input_stream = null;
	    OutputStream output_stream = null;
	    try
	    {
		if (m_isCancelled)
		{
		    // canceled before actual transform started
		    return;
		}

		input_stream = new BufferedInputStream(transformed_input);
		output_stream = new BufferedOutputStream(new FileOutputStream(
			dest));

		int tomv, value;
		// available() counts only the bytes ready now, so tomv is an estimate. The +1 keeps the
		// total at least 1 when available() returns 0.
		tomv = transformed_input.available() + 1; // -1 plug. actual
		                                          // could be larger
		int moved = 0;
		while (-1 != (value = input_stream.read()))
		{
		    if (m_isCancelled)
		    {
			// canceled part way thru actual transform
			return;
		    }

		    ++moved;
		    // Progress never shows less than a twentieth of the estimate. With available() at 999,
		    // tomv is 1000 and progress holds at 50/1000 until 50 bytes have moved. After that it
		    // follows moved, which may pass tomv.
		    updateProgressStatus(Math.max(moved, tomv / 20), tomv);

		    output_stream.write(value);
		}
	    }
	    finally
	    {
		// reclaim resources before reporting completed
		if (null != output_stream)
		{
		    // Also reached when a cancel returns from the loop, so dest then keeps the bytes
		    // written so far.
		    output_stream.flush();
		    output_stream.close();
		}
		// the input stream is closed on a daemon thread
		final InputStream finalToCloseAsync = input_stream;
		// The close is handed to a daemon pool, so run goes on to report completion without
		// waiting for the host stream to close.
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
		    public static final String COPYRIGHT = "Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

		    @Override
		    public void run()
		    {
			try
			{
			    if (null != finalToCloseAsync)
			    {
				finalToCloseAsync.close();
			    }
			}
			catch (IOException ex)
			{
			    ex.printStackTrace();
			    AcsLogUtil.logFine(ex);
			}
		    }
		});
		// Also reached after a cancel in the loop, so a cancelled copy shows 100 as well.
		updateProgressStatus(100, 100); // finished
	    }

	    if (m_isCancelled)
	    {
		// canceled before completed
		return;
	    }

	    if (null != m_doneAction)
	    {
		m_doneAction.run();
	    }
	}
	catch (Exception ex)
	{
	    // A failure in any step, from creating the temp file to the host transform, is logged and
	    // shown to the user, and the done action is skipped.
	    AcsLogUtil.logWarning(ex);
	    AcsMsgUtil.msg(null, ex);
	}
    }

    @Override
    public String getFileExtension()
    {
	return PDF_FILE_EXT;
    }

    public Object getColumnData(int columnIdx)
    {
	// Index 0 gives the spooled-file text. Every other index gives the task type's GUI text.
	return 0 == columnIdx ? m_splfStr : m_taskType.getGuiText();
    }

    @Override
    public File getFile()
    {
	return m_dest;
    }

    @Override
    public AcsSpooledFile getSpooledFile()
    {
	return m_splf;
    }

    @Override
    public AcsOutputQueueFrame.TaskType getTaskType()
    {
	return m_taskType;
    }

    @Override
    public AcsSplfPdfTransform setDestinationFile(File file)
    {
	m_dest = file;
	return this;
    }

    /**
     * run stops at its next check. If the flag is set before run starts, run returns at once
     * without creating a file.
     */
    public void doCancel() throws UnsupportedOperationException
    {
	m_isCancelled = true;
    }

}
