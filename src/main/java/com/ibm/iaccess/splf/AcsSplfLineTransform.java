/*
 * Copies one spooled file's contents into a local text file as a background task. run opens the
 * spooled file's input stream, decodes it through the Cp037 code page, and writes the low byte of
 * every character after the first nine to the destination: a temp .txt file unless
 * setDestinationFile chose one. Along the way it reports progress, and at the end it runs the
 * optional done action. doCancel sets a volatile flag that run checks before and during the copy,
 * while the other methods expose the file, spooled file, task type and table-column text.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.PrintObjectInputStream;
import com.ibm.as400.access.PrintParameterList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
	+ "All Rights Reserved.\n"
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSplfLineTransform extends AcsSplfTransformTask
{
    public static final String FILE_EXT = ".txt";
    /**
     * Null until setDestinationFile or run assigns it; run creates a temp file on first use, so
     * getFile can return null before the task starts.
     */
    private File m_dest;
    private final AcsSpooledFile m_splf;
    private final AcsOutputQueueFrame.TaskType m_taskType;
    private final String m_splfStr;
    private java.lang.Runnable m_doneAction = null;

    @Override
    public void run()
    {
	PrintObjectInputStream poStream = null;
	OutputStream os = null;
	try
	{
	    File f = m_dest != null ? (m_dest) : (m_dest = AcsFile.createTempFile("acssplf-", getFileExtension()));
	    PrintParameterList ppl = new PrintParameterList();
	    ppl.setParameter(88, "*JOB");
	    updateProgressStatus(5D, 100D);
	    poStream = m_splf.getSpooledFile().getInputStream(ppl);
	    // Cancellation is checked only here and between characters; returning early still closes
	    // the streams in finally, skips the done action and leaves whatever was already written.
	    if (m_isCancelled)
	    {
		return;
	    }
	    final InputStreamReader in = new InputStreamReader(new BufferedInputStream(poStream), "Cp037");
	    os = new BufferedOutputStream(new FileOutputStream(f));
	    if (m_isCancelled)
	    {
		return;
	    }
	    int totBytes = poStream.available();
	    totBytes++; // keeps the progress total above zero
	    int readStat = 0;
	    int numBytesRead = 0;
	    while (-1 != (readStat = in.read()))
	    {
		if (m_isCancelled)
		{
		    return;
		}
		numBytesRead++;
		// Progress never reports below a twentieth of the total: with totBytes 1001 the early
		// calls report 50 of 1001, about 5%, until numBytesRead passes 50.
		updateProgressStatus(Math.max(numBytesRead, totBytes / 20), totBytes);
		final int FIRST_8_OPTIONAL_BYTES = 9;
		// The first nine decoded characters are dropped; from the tenth on, OutputStream.write
		// keeps only each character's low 8 bits.
		if (numBytesRead > FIRST_8_OPTIONAL_BYTES + 0)
		{
		    os.write(readStat);
		}
	    }
	    AcsTimeElapsedCalculator timeCalc = new AcsTimeElapsedCalculator();
	    os.flush();
	    // os is nulled after this explicit close so the finally block does not close it a second
	    // time.
	    os.close();
	    os = null;
	    // Closing the reader also closes poStream beneath it; doing it on a pooled daemon thread
	    // means run does not wait for that close, and poStream is nulled so finally leaves it
	    // alone.
	    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
	    {
		@Override
		public void run()
		{
		    try
		    {
			in.close();
		    }
		    catch (IOException e)
		    {
			e.printStackTrace();
			AcsLogUtil.logFine(e);
		    }
		}
	    });
	    poStream = null;
	    System.out.println("num bytes: " + numBytesRead);
	    updateProgressStatus(100D, 100D);
	    if (m_doneAction != null)
	    {
		System.out.println("invoking done action after " + timeCalc.timeSince());
		m_doneAction.run();
	    }
	}
	catch (Exception e)
	{
	    AcsLogUtil.logWarning(e);
	    // A request failure carries a host return code, appended to the message text as rc=<n>;
	    // any other exception is shown as it is, with no owner window.
	    if (e instanceof ErrorCompletingRequestException)
	    {
		int rc = (((ErrorCompletingRequestException) e).getReturnCode());
		AcsMsgUtil.msg(null, new AcsException(e, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
			AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR).setExtraInfo(new String[]
		{ e.getLocalizedMessage() + " rc=" + rc })));
	    }
	    else
	    {
		AcsMsgUtil.msg(null, e);
	    }
	}
	finally
	{
	    closeQuietly(os);
	    closeQuietly(poStream);
	}
    }

    @Override
    public String getFileExtension()
    {
	return FILE_EXT;
    }

    @Override
    public AcsSplfLineTransform setDestinationFile(File destFile)
    {
	this.m_dest = destFile;
	return this;
    }

    /**
     * The display string for the spooled file is built once here and reused for column 0.
     */
    public AcsSplfLineTransform(AcsSpooledFile splf, AcsOutputQueueFrame.TaskType type)
    {
	m_splf = splf;
	m_taskType = type;
	m_dest = null;
	m_splfStr = AcsOutputQueueFrame.getSplfStr(m_splf.getSpooledFile());
    }

    /**
     * Column 0 gives the spooled file string; every other index gives the task type's GUI text.
     */
    public Object getColumnData(int col)
    {
	if (0 == col)
	    return m_splfStr;
	return m_taskType.getGuiText();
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

    private volatile boolean m_isCancelled = false;

    /**
     * Only raises the flag; run notices it at its next check and returns.
     */
    public void doCancel() throws UnsupportedOperationException
    {
	m_isCancelled = true;
    }

    @Override
    public void setDoneAction(Runnable doneAction)
    {
	m_doneAction = doneAction;
    }

    /**
     * Null is ignored and a failing close is only logged, so cleanup in finally never throws.
     */
    private static void closeQuietly(Closeable c)
    {
	if (c == null)
	{
	    return;
	}
	try
	{
	    c.close();
	}
	catch (IOException e)
	{
	    AcsLogUtil.logFine(e);
	}
    }
}
