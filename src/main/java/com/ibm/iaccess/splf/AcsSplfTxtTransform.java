/*
 * Writes a spooled file as text to a local file as a cancellable task, by one of two paths. By
 * default AcsSPLFTextExporter writes through a FileWriter on the destination and is also given
 * this task. When the system property com.ibm.iaccess.AlternativeTxtSplf is true, the host
 * transforms the spooled file and the result is copied byte by byte with progress, dropping a
 * leading zero byte. Either path ends by running the done action unless the volatile cancel flag
 * was set. The destination is the one given to setDestinationFile, or else a new temp file.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.PrintObjectTransformedInputStream;
import com.ibm.as400.access.PrintParameterList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSplfTxtTransform extends AcsSplfTransformTask
{
    public static final String FILE_EXT = ".txt"; //$NON-NLS-1$
    private File m_dest;
    private final AcsSpooledFile m_splf;
    private final AcsOutputQueueFrame.TaskType m_taskType;
    private final String m_splfStr;
    private Runnable m_doneAction = null;
    private volatile boolean m_isCancelled = false; // start state

    public AcsSplfTxtTransform(AcsSpooledFile splf, AcsOutputQueueFrame.TaskType taskType)
    {
	m_splf = splf;
	m_dest = null;
	m_taskType = taskType;
	m_splfStr = AcsOutputQueueFrame.getSplfStr(m_splf.getSpooledFile());
    }

    // lets package helpers report progress through this task
    void updateProgressStatusUnprotected(double done, double total)
    {
	// Delegates straight to the inherited progress report and adds no cancel check.
	super.updateProgressStatus(done, total);
    }

    @Override
    public void setDoneAction(Runnable doneAction)
    {
	m_doneAction = doneAction;
    }

    @Override
    public AcsSplfTxtTransform setDestinationFile(File file)
    {
	m_dest = file;
	return this;
    }

    @Override
    public void run()
    {
	// Checked before the try, so a task cancelled before it starts creates no file.
	if (m_isCancelled)
	{
	    // canceled before it could start
	    return;
	}

	try
	{
	    // With no destination set, a new temp file with the .txt extension is used. It is stored
	    // back so that getFile returns it.
	    File dest = (null == m_dest) ? AcsFile.createTempFile("acssplf-", //$NON-NLS-1$
		    getFileExtension()) : m_dest;
	    m_dest = dest;

	    // Boolean.getBoolean is true only when the property equals "true", ignoring case.
	    // Otherwise the exporter path below runs.
	    if (Boolean.getBoolean("com.ibm.iaccess.AlternativeTxtSplf")) //$NON-NLS-1$
	    {
		PrintParameterList print_parms = new PrintParameterList();
		print_parms.setParameter(88, "*JOB");
		print_parms.setParameter(65, "*WSCST");
		print_parms.setParameter(-8, "/QSYS.LIB/QWPDEFAULT.WSCST");

		updateProgressStatus(5, 100);
		if (m_isCancelled)
		{
		    // canceled before actual job started
		    return;
		}

		PrintObjectTransformedInputStream transformed_input = m_splf
			.getSpooledFile().getTransformedInputStream(print_parms);

		if (m_isCancelled)
		{
		    // canceled before actual transform started
		    return;
		}

		// actual text transform starts here
		InputStream input_stream = null;
		OutputStream output_stream = null;
		try
		{
		    input_stream = new BufferedInputStream(transformed_input);
		    output_stream = new BufferedOutputStream(
			    new FileOutputStream(dest));

		    if (m_isCancelled)
		    {
			// canceled before actual transform started
			return;
		    }

		    // A long count, so the max calls below also yield longs. These are passed to the
		    // double progress parameters.
		    long moved = 0;
		    int value;
		    while (-1 != (value = input_stream.read()))
		    {
			if (m_isCancelled)
			{
			    // canceled part way thru actual transform
			    return;
			}

			int tomv;
			// Re-estimated before each byte from what is ready now, so the total follows the data
			// as it arrives.
			tomv = transformed_input.available() + 1; // -1 plug,
								  // actual
								  // could be
								  // larger
			moved++;
			// The total is moved plus tomv, at least moved+1, so progress stays below 100% until
			// the finally reports completion. For example, moved 10 with 90 available gives tomv
			// 91, a total of 101 and done max(10, 4) = 10.
			updateProgressStatus(Math.max(moved, tomv / 20),
				Math.max(1 + moved, moved + tomv));

			// skip a leading null byte
			if ((1 != moved) || (0 != value))
			{
			    output_stream.write(value);
			}
		    }
		}
		finally
		{
		    // reclaim resources before reporting completed
		    if (null != output_stream)
		    {
			output_stream.flush();
			output_stream.close();
		    }

		    // the input stream is closed on a daemon thread
		    final InputStream finalToCloseAsync = input_stream;
		    // Close failures are only logged at fine level and never reach the user.
		    AcsThreadPool
			    .runInGlobalDaemonPool(new Runnable()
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
					AcsLogUtil.logFine(ex);
				    }
				}
			    });
		    updateProgressStatus(100, 100); // finished
		}
	    }
	    else
	    {
		// The exporter gets the spooled file here. At export it gets a FileWriter on dest, created
		// just for the call, and this task.
		AcsSPLFTextExporter converter = new AcsSPLFTextExporter(
			m_splf.getSpooledFile());

		// The flag is not read during this call. It is read again only after export returns, where
		// a cancel skips the done action.
		converter.export(new FileWriter(dest), this);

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
	    AcsLogUtil.logWarning(ex);
	    // Host request errors get " rc=" and the return code appended to the localized message and
	    // are shown as an internal error. Other exceptions are shown as they are.
	    if (ex instanceof ErrorCompletingRequestException)
	    {
		String[] objs = new String[] { ex.getLocalizedMessage() + " rc="
			+ ((ErrorCompletingRequestException) ex)
				.getReturnCode() };
		AcsMsgUtil
			.msg(
				null,
				new AcsException(
					ex,
					new AcsMessage(
						AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
						AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR).setExtraInfo(objs)));
	    }
	    else
	    {
		AcsMsgUtil.msg(null, ex);
	    }
	}
    }

    @Override
    public String getFileExtension()
    {
	return FILE_EXT;
    }

    public Object getColumnData(int columnIdx)
    {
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

    /**
     * run returns at its next check. A cancel before run starts means no file is created.
     */
    public void doCancel() throws UnsupportedOperationException
    {
	m_isCancelled = true;
    }
}
