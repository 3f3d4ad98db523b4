/*
 * Copies a spooled file's bytes unchanged, with no host conversion, into a local .bin file as a
 * cancellable task. run picks the destination given to setDestinationFile or a new temp file,
 * opens the spooled file's input stream, copies it byte by byte with progress, closes both streams
 * and then runs the done action. doCancel sets a volatile flag that run polls between steps and
 * before each byte, and a cancel skips the done action. Failures are logged and shown to the user,
 * with the host return code added for ErrorCompletingRequestException.
 */
package com.ibm.iaccess.splf;

import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.PrintObjectInputStream;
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Copyright("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsSplfRawBytesTransform extends AcsSplfTransformTask
{
	public static final String FILE_EXT = ".bin"; //$NON-NLS-1$
	/**
	 * Null until it is set or run creates a temp file. getFile returns it.
	 */
	private File m_dest;
	private final AcsSpooledFile m_splf;
	private final AcsOutputQueueFrame.TaskType m_taskType;
	private final String m_splfStr;
	private Runnable m_doneAction = null;
	/**
	 * Volatile so that run sees a doCancel made on another thread. It is never reset.
	 */
	private volatile boolean m_isCancelled = false; // start state

	public AcsSplfRawBytesTransform(AcsSpooledFile splf, AcsOutputQueueFrame.TaskType taskType)
	{
		m_splf = splf;
		m_taskType = taskType;
		m_dest = null;
		m_splfStr = AcsOutputQueueFrame.getSplfStr(m_splf.getSpooledFile());
	}

	@Override
	public void setDoneAction(Runnable doneAction)
	{
		m_doneAction = doneAction;
	}

	@Override
	public AcsSplfRawBytesTransform setDestinationFile(File file)
	{
		m_dest = file;
		return this;
	}

	@Override
	public void run()
	{
		try
		{
			// With no destination set, output goes to a new temp file, which becomes m_dest.
			File dest = (null == m_dest) ? AcsFile.createTempFile("acssplf-", //$NON-NLS-1$
				getFileExtension()) : m_dest;
			// Kept so that getFile returns the file actually written, whether it was a temp file
			// or not.
			m_dest = dest;
			// The first cancel check comes only after the destination has been chosen and progress
			// shows 5%.
			updateProgressStatus(5, 100);
			if (m_isCancelled)
			{
				// canceled before actual job started
				return;
			}

			PrintObjectInputStream source_stream = m_splf.getSpooledFile()
				.getInputStream();
			if (m_isCancelled)
			{
				// canceled before actual transform started
				return;
			}

			// actual copy starts here
			InputStream input_stream = null;
			OutputStream output_stream = null;
			try
			{
				input_stream = new BufferedInputStream(source_stream);
				output_stream = new BufferedOutputStream(new FileOutputStream(
					dest));
				// FileOutputStream has already created or truncated dest, so a cancel here leaves
				// an empty file. The finally still closes it.
				if (m_isCancelled)
				{
					// canceled before actual transform started
					return;
				}

				int tomv, value;
				// An estimate from the bytes ready now. The +1 keeps the total from being 0 when
				// nothing is ready yet.
				tomv = source_stream.available() + 1; // -1 plug. actual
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
					// With available() at 199, tomv is 200 and progress holds at 10/200 until more
					// than 10 bytes have moved. After that it follows moved.
					updateProgressStatus(Math.max(moved, tomv / 20), tomv);

					output_stream.write(value);
				}
			}
			finally
			{
				// reclaim resources before reporting completed
				if (null != output_stream)
				{
					output_stream.flush();
					// Also runs when a cancel returns mid-copy, so dest then holds a partial copy.
					output_stream.close();
				}
				// the input stream is closed on a daemon thread
				final InputStream finalToCloseAsync = input_stream;
				// The host stream is closed on a daemon pool thread, so completion is reported
				// without waiting for the close.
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
			// For a host request error, the shown text is the localized message followed by " rc="
			// and the return code. It is wrapped in an internal-error message around the
			// exception. Other exceptions are shown as they are.
			if (ex instanceof ErrorCompletingRequestException)
			{
				String[] objs = new String[] {
					ex.getLocalizedMessage()
						+ " rc=" + ((ErrorCompletingRequestException) ex).getReturnCode() }; //$NON-NLS-1$
				AcsMsgUtil
					.msg(
						null,
						new AcsException(
							ex,
							new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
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
		// Index 0 gives the spooled-file text. Any other index gives the task type's GUI text.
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
	 * Only raises the flag. run returns at its next check without running the done action.
	 */
	public void doCancel() throws UnsupportedOperationException
	{
		m_isCancelled = true;
	}
}
