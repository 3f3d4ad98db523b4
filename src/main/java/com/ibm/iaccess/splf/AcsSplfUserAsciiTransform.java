/*
 * Copies the raw bytes of a spooled file from the host into a local file (a new temp file unless a
 * destination was set), reporting progress as it goes and then running an optional done action. A
 * volatile cancel flag set by doCancel is checked between steps and on every byte, and any such
 * return skips the done action. Output is always flushed and closed on the calling thread, while
 * the input stream is closed on a global daemon pool. Failures are logged and shown to the user; a
 * host request error also carries its return code.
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

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSplfUserAsciiTransform extends AcsSplfTransformTask {
	private Runnable m_doneAction=null;
	private File m_dest;
	public void run() {
		try {
			// When no destination was set, output goes to a new temp file with this task's
			// extension, which is kept in m_dest so getFile returns it.
			File file = null == m_dest ? AcsFile.createTempFile("acssplf-", getFileExtension()) : m_dest;
			m_dest = file;
			try {
				// Fetching and printing the spooled file's message is best effort; any exception
				// here is swallowed so it cannot stop the transfer.
				String message = m_splf.getSpooledFile().getMessage().toString();
				System.out.println("" + message); 
			} catch (Exception e) {
			}
			updateProgressStatus(5, 100);
			if (m_isCancelled) return;
			PrintObjectInputStream in = m_splf.getSpooledFile().getInputStream();
			if (m_isCancelled) return;
			InputStream toCloseAsync = null;
			OutputStream out = null;
			try {
				toCloseAsync = new BufferedInputStream(in);
				out = new BufferedOutputStream(new FileOutputStream(file));
				if (m_isCancelled) return;
				// The total is available() plus one, so it is never zero even when nothing is
				// buffered yet; with available() at 1000 the total is 1001.
				int totalSize = in.available() + 1;
				int progCount = 0;
				int transferred = 0;
				while (-1 != (transferred = toCloseAsync.read())) {
					if (m_isCancelled) return;
					++progCount;
					// The reported count never drops below a twentieth of the total: with a total
					// of 1001 the bar sits at 50/1001 until 50 bytes are read, then advances by
					// one per byte.
					updateProgressStatus(Math.max(progCount, totalSize / 20), totalSize);
					out.write(transferred);
				}
			} finally {
				// This finally block also runs when a cancel check returns from inside the copy
				// loop, so a partial file is still flushed and closed and progress is set to 100.
				if (null != out) {
					out.flush();
					out.close();
				}
				// close the input stream in the background so a slow host connection doesn't block this task
				final InputStream toCloseAsync1 = toCloseAsync; 
				AcsThreadPool.runInGlobalDaemonPool(new Runnable() {

					public void run() {
						try {
							if (null != toCloseAsync1)
								toCloseAsync1.close();
						} catch (IOException e) {
							e.printStackTrace();
							AcsLogUtil.logFine(e);
						}
					}
					
				});
				
				updateProgressStatus(100, 100);
			}

			// The done action runs only when the copy finished without a cancel request.
			if (m_isCancelled) return;
			if (null != m_doneAction)
				m_doneAction.run();
		} catch (Exception e) {
			e.printStackTrace();
			AcsLogUtil.logWarning(e);
			// Host request errors are wrapped in an internal error message whose extra info holds
			// the localized text plus "rc=" and the return code; all other exceptions go to the
			// message utility unchanged.
			if (e instanceof ErrorCompletingRequestException) {
				ErrorCompletingRequestException errException = (ErrorCompletingRequestException)e;
				int errRC = errException.getReturnCode();
				AcsMessage am = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR)
				.setExtraInfo(new String[] { e.getLocalizedMessage() + " rc=" + errRC });
				
				AcsMsgUtil.msg(null, new AcsException(e, am));
				
			}
			else AcsMsgUtil.msg(null, e);
		}
	}

	public static final String FILE_EXT = ".userascii"; //$NON-NLS-1$
	

	@Override
	public String getFileExtension() {
		return FILE_EXT;
	}
	private final AcsSpooledFile m_splf;
	private final AcsOutputQueueFrame.TaskType m_taskType;
	private final String m_splfStr;
	public AcsSplfUserAsciiTransform(AcsSpooledFile splf, AcsOutputQueueFrame.TaskType taskType) {
		m_splf = splf;
		m_dest = null;
		m_taskType = taskType;
		m_splfStr = AcsOutputQueueFrame.getSplfStr(splf.getSpooledFile());
	}

	/**
	 * Column 0 shows the spooled file description; every other index shows the task type's display
	 * text.
	 */
	public Object getColumnData(int column) {
		if (0 == column)
			return m_splfStr;
		else
			return m_taskType.getGuiText();
	}

	/**
	 * Volatile so that a cancel request from another thread is seen by the copy loop in run.
	 */
	private volatile boolean m_isCancelled = false;

	public File getFile() {
		return m_dest;
	}

	public AcsSpooledFile getSpooledFile() {
		return m_splf;
	}

	public AcsOutputQueueFrame.TaskType getTaskType() {
		return m_taskType;
	}

	public void setDoneAction(Runnable doneAction) {
		m_doneAction = doneAction;
	}
	
	public void doCancel() throws UnsupportedOperationException {
		m_isCancelled  = true;
	}
	
	@Override
	public AcsSplfUserAsciiTransform setDestinationFile(File dest) {
		m_dest = dest;
		return this;
	}

}
