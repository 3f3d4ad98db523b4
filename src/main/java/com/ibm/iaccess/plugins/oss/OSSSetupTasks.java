/*
 * Four AcsTaskList task types set up open-source packages on a system. One lists RPM files through
 * an FTP client. Two write yum repository files over SSH. One streams a single file to a target
 * directory, with progress, cancel and retry. Failures are stored with setError rather than
 * thrown, and the finally blocks set progress to 100 of 100. SendFileTask forks its own connection
 * for each attempt and takes a permit from a caller-supplied Semaphore, so the number of permits
 * bounds how many transfers run at once.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInputStream;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.base.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsTaskList;
import com.ibm.iaccess.base.ini.AcsIniFile;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.ChannelSftp.LsEntry;
import com.jcraft.jsch.ChannelSftp.LsEntrySelector;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileFilter;

public class OSSSetupTasks {
	
	/**
	 * Lists the RPM files (source RPMs excluded) available through the FTP client.
	 */
	public static class RPMListTask extends AcsTaskList.AcsTask {
		
		public RPMListTask(AcsFtpClient localFtpClient) {
			m_ftpClient = localFtpClient;
		}
		
		private final AcsFtpClient m_ftpClient;
		private final List<AcsFtpClient.FtpFile> m_results = new ArrayList<>();
		
		public List<AcsFtpClient.FtpFile> getList() {
			return m_results;
		}

		@Override
		public void run() {
			
			try {
				// update progress
				super.updateProgressStatus(15d, 100d);
				
				// An empty start path is listed recursively; the filter rejects only names ending
				// in .src.rpm, so a name like foo.rpm is kept while foo.src.rpm is dropped.
				List<AcsFtpClient.FtpFile> files = m_ftpClient.listFilesRecursively("", new FTPFileFilter() {
					@Override
					public boolean accept(FTPFile file) {
						return !file.getName().endsWith(".src.rpm");
					}
				});
				
				// Results are appended, so running the same task twice leaves entries from both
				// runs in getList().
				m_results.addAll(files);
				
				super.updateProgressStatus(100d, 100d); 
				
			} catch (IOException ex) {
				super.setError(ex);
				// The finally block still runs after this return, so even a failed listing ends at
				// 100 percent.
				return;
			} finally {
				super.updateProgressStatus(100d, 100d); 
			}
			
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#doCancel()
		 */
		@Override
		public void doCancel() throws UnsupportedOperationException {
			
			throw new UnsupportedOperationException();
		}

		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#getColumnData(int)
		 */
		@Override
		public Object getColumnData(int columnIdx) {
			
			// Column 0 is a fixed label; every other column shows the stored error's message, or
			// an empty string when there is none.
			switch(columnIdx) {
			case 0: return "Find files";
			
				default:
					return null == super.getError() ? "" : super.getError().getLocalizedMessage();
			
			}
			
		}
		
	}
	
	/**
	 * Creates or updates the user-&lt;name&gt;.repo file on the system, using the user-supplied
	 * repo name and repo location.  Repo is assumed to be a local directory.
	 */
	public static class RepoAddTask extends AcsTaskList.AcsTask {
		
		private final Component m_parent;
		
		public RepoAddTask(Component parent, AcsSshConnection conn, String repoName, String path) {
			m_parent = parent;
			m_conn = conn;
			
			// A name of " local " becomes user-local, which serves as the section header, the
			// name= value and the file name user-local.repo.
			m_repoName = "user-"+repoName.trim();
			m_repoPath = "file://"+path;
		}
		
		private final AcsSshConnection m_conn;
		private final String m_repoName;
		private final String m_repoPath;
		

		@Override
		public void run() {
			
			ChannelSftp sftpChannel = null;
			try {
				
				sftpChannel = (ChannelSftp) m_conn.getSession().openChannel("sftp");
				sftpChannel.connect();
				
				 StringBuilder repoBuilder = new StringBuilder();
				// convert to contents
				repoBuilder.append("[" + m_repoName + "]" + "\n");
		        repoBuilder.append("name=" + m_repoName + "\n" );
		        repoBuilder.append("baseurl=" + m_repoPath  + "\n" );
		        repoBuilder.append("enabled=1" +  "\n" );
		        repoBuilder.append("gpgcheck=0" );
		         
		        // Create the file
		        String contentF = repoBuilder.toString();
				
		        // The content is encoded as UTF-8 and sent through the shared connection to
		        // /QOpenSys/etc/yum/repos.d/<name>.repo.
		        m_conn.sendFile(m_parent, new ByteArrayInputStream(contentF.getBytes("UTF-8")), "/QOpenSys/etc/yum/repos.d/" + m_repoName + ".repo" );
				
			
				
			} catch (Exception ex) {
				super.setError(ex);
				return;
			} finally {
				
				// The channel is released here on both success and failure.
				if (null != sftpChannel) {
					sftpChannel.disconnect();
				}
				
				super.updateProgressStatus(100d, 100d); 
			}
			
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#getColumnData(int)
		 */
		@Override
		public Object getColumnData(int columnIdx) {
			
			return "Create/update " + m_repoName + ".repo";
		}

		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#doCancel()
		 */
		@Override
		public void doCancel() throws UnsupportedOperationException {
			
			throw new UnsupportedOperationException();
		}
		
	}
	
	
	/**
	 * Marks every repository with an online (http, https or ftp) base url in the
	 * system's yum repo files as skip_if_unavailable.
	 */
	public static class RepoDisableOnlinesTask extends AcsTaskList.AcsTask {
		
		private final Component m_parent;
		
		public RepoDisableOnlinesTask(Component parent, AcsSshConnection conn, String repoName) {
			m_parent = parent;
			m_conn = conn;
			
			// The name only feeds the table label; the rewrite below touches every .repo file
			// regardless of it.
			m_repoName = "user-"+repoName.trim();
		}
		
		private final AcsSshConnection m_conn;
		private final String m_repoName;
		

		@Override
		public void run() {
			
			ChannelSftp sftpChannel = null;
			try {
				
				sftpChannel = (ChannelSftp) m_conn.getSession().openChannel("sftp");
				sftpChannel.connect();
				sftpChannel.cd("/QOpenSys/etc/yum/repos.d");
				
				// list all the repos
				final List<String> repoList = new LinkedList<>();
				
				
				// The selector collects the full path of each .repo entry and skips names starting
				// with a dot; returning CONTINUE keeps the listing going through all entries.
				sftpChannel.ls("/QOpenSys/etc/yum/repos.d",  new LsEntrySelector() {

					@Override public int select(LsEntry entry) {
						String filename = entry.getFilename();
						if (filename.startsWith(".")) {
							// hidden files are skipped
						} else if (filename.endsWith(".repo")) {						
							repoList.add("/QOpenSys/etc/yum/repos.d/" + entry.getFilename());
						} else {
							// not relevant
						}
						return CONTINUE;
					}
					
				});
				

				 for (String repoFile : repoList) {
					 
					 	// Download it, get the base url
					 	AcsIniFile info = new AcsIniFile("UTF-8", "\n");					 	
					 	
					 	// Each repo file is copied to a fresh local temp file and parsed as INI,
					 	// so edits are made locally and then uploaded back.
					 	AcsFile tmpFile = AcsFileUtils.createTempFile();
					 	sftpChannel.get(repoFile, tmpFile.getAbsolutePath());
					 	info.loadFromFile(tmpFile);
					 	
					    List<String> keys = new LinkedList<>();
					    
					 	for (String section : info.getData().key1Set()) {
					 		
					 		String baseurl = info.getKeyValue(section, "baseurl");
					 		// if http or https or ftp, add to the list
					 		
					 		if ( baseurl.toLowerCase().startsWith("http:") || 
					 				baseurl.toLowerCase().startsWith("https:") ||
					 				baseurl.toLowerCase().startsWith("ftp:") ) {
					 			keys.add(section); 					 			
					 		}
					 	}
					 	
					 	// Files with no online section are left untouched on the system.
					 	if (keys.isEmpty()) {
					 		continue;
					 	}
					 	
					 	for (String key : keys) {
					 		// Online repos stay enabled; skip_if_unavailable=1 only lets yum go on
					 		// when they cannot be reached.
					 		info.put(key, "skip_if_unavailable", "1");
					 	}
					 	
					 	
					 	// Now overwrite it
					 	info.write(tmpFile);
					 	// The rewritten temp file replaces the original at the same remote path.
					 	sftpChannel.put(tmpFile.getAbsolutePath(),  repoFile);
					 
					 
				 }
				
			} catch (Exception ex) {
				super.setError(ex);
				return;
			} finally {
				
				if (null != sftpChannel) {
					sftpChannel.disconnect();
				}
				super.updateProgressStatus(100d, 100d); 
			}
			
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#getColumnData(int)
		 */
		@Override
		public Object getColumnData(int columnIdx) {
			
			return "Create/update " + m_repoName + ".repo";
		}

		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#doCancel()
		 */
		@Override
		public void doCancel() throws UnsupportedOperationException {
			
			throw new UnsupportedOperationException();
		}
		
	}
	
	/**
	 * Copies one file from the FTP source to a target directory over SSH, reporting progress by
	 * bytes read and allowing cancel and callback-driven retries.
	 */
	public static class SendFileTask extends AcsTaskList.AcsTask {
		
		private final AcsFtpClient.FtpFile m_ftpFile;
		/**
		 * Exception from the latest attempt; run() clears it at the start of each attempt, and
		 * getColumnData shows it in place of the normal label.
		 */
		private Exception m_exc;
		private final AcsSshConnection m_conn;
		private final String m_tgtDir;
		private final Component m_parent;
		/**
		 * Set by doCancel and checked before every read of the wrapped stream.
		 */
		private boolean m_isCancelled = false;
		private AcsInputStream m_dataStream;
		private final Semaphore m_semaphore;
		private final SendFileCallback m_callback;
		
		/**
		 * Counts attempts, starting at 1 and growing by one per retry, so the label reads "Try #2"
		 * after the first failure.
		 */
		private int m_tryNumber = 1;
		
		public interface SendFileCallback {
			/**
			 * 
			 * @param ex
			 * @param millisSinceEpoch when the exception occurred
			 * @return true to retry the transfer, false to stop
			 */
			public boolean isRetryOnExceptionOccurred(Exception ex, long millisSinceEpoch);
		}
		
		public SendFileTask(Component sendFileSwingContainer, AcsFtpClient.FtpFile ftpFile, AcsSshConnection conn, String tgtDir, 
				Semaphore semaphore, SendFileCallback callback ) {
			m_ftpFile = ftpFile;
			m_conn = conn;
			m_tgtDir = tgtDir;
			
			m_parent = sendFileSwingContainer;
			m_semaphore = semaphore;
			m_callback = callback;
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return m_ftpFile.getName();
		}

		/* (non-Javadoc)
		 * @see java.lang.Runnable#run()
		 */
		@Override
		public void run() {
			
			AcsSshConnection newConnection = null;
			boolean doRetry = false;
			
			try {
				
				// Blocks until a permit is free; the finally block gives it back, including before
				// a retry.
				m_semaphore.acquire();

				// reset error field
				m_exc = null;
				
				final long fileSize = m_ftpFile.getSize();
				// progress bar... create subclasss
				m_dataStream = new AcsInputStream(m_ftpFile.getData()) {

					private long m_read = 0;
					
					/* (non-Javadoc)
					 * @see com.ibm.iaccess.base.AcsInputStream#read()
					 */
					@Override
					public int read() throws IOException {

						checkCancel();

						m_read++;
						// Progress lags by one: the first single-byte read reports 0 of fileSize.
						updateProgressStatus(m_read - 1, fileSize);
						return super.read();
					}

					/* (non-Javadoc)
					 * @see com.ibm.iaccess.base.AcsInputStream#read(byte[])
					 */
					@Override
					public int read(byte[] b) throws IOException {

						checkCancel();

						int read = super.read(b);
						// Reading 4096 bytes at the start of a 10000-byte file reports 4095 of
						// 10000.
						m_read += read;
						updateProgressStatus(m_read - 1, fileSize);
						return read;
					}

					/* (non-Javadoc)
					 * @see com.ibm.iaccess.base.AcsInputStream#read(byte[], int, int)
					 */
					@Override
					public int read(byte[] b, int off, int len) throws IOException {

						checkCancel();

						int read = super.read(b, off, len);
						m_read += read;
						updateProgressStatus(m_read - 1, fileSize);
						return read;
					}

					/* (non-Javadoc)
					 * @see com.ibm.iaccess.base.AcsInputStream#close()
					 */
					@Override
					public void close() throws IOException {

						super.close();
						// Closing always reports the file as complete, including when doCancel
						// closes it.
						updateProgressStatus(fileSize, fileSize);
					}
				};
				
				
				// A separate connection per attempt keeps parallel tasks off the shared session;
				// it is disconnected in the finally block.
				newConnection = m_conn.fork();
				
				// A target directory "/tmp/rpms" and relative path "x/y.rpm" give
				// "/tmp/rpms/x/y.rpm".
				newConnection.sendFile(m_parent, m_dataStream, m_tgtDir + "/" + m_ftpFile.getRelativePath());
				
				
			} catch (Exception ex) {				
				// Need to retry?
				m_exc = ex;
				
				ex.printStackTrace();
				// The callback receives the exception and the current time in milliseconds since
				// the epoch; true schedules another attempt, false records the error on the task.
				if (m_callback.isRetryOnExceptionOccurred(ex, new Date().getTime())) {
					doRetry = true;
					m_tryNumber++;
				} else {					
					super.setError(ex);
				}
				
			} finally {
				m_semaphore.release();
				if (null != newConnection) {					
					newConnection.disconnect();
				}				
			}
			
			// Retry?
			if (doRetry ) {
				super.updateProgressStatus(0d, 100d);
				// The retry calls run() again on the same thread, which takes a permit again and
				// clears m_exc before sending.
				this.run();
			} else {
							
				super.updateProgressStatus(100d, 100d);
			}
			
		}

		/**
		 * Throw if cancelled
		 * 
		 * @throws IOException
		 */
		protected void checkCancel() throws IOException {
			
			// Cancel is raised as an IOException wrapping AcsUserCanceledException, so it reaches
			// run()'s catch block and the retry callback like any other failure.
			if (m_isCancelled) {
				throw new IOException(new AcsUserCanceledException());
			}

		}		
		
		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#getColumnData(int)
		 */
		@Override
		public Object getColumnData(int columnIdx) {
			
			// If there's an error, show that instead
			if (null != m_exc) return m_ftpFile.getName() + " ERR: " + m_exc.getLocalizedMessage();
			
			if (m_tryNumber > 1) {
				return m_ftpFile.getName() + " - Try #" + m_tryNumber;
			}
			return m_ftpFile.getName();
		}

		/* (non-Javadoc)
		 * @see com.ibm.iaccess.base.gui.AcsTaskList.AcsTask#doCancel()
		 */
		@Override
		public void doCancel() throws UnsupportedOperationException {
			// Closing the stream as well as setting the flag makes an in-progress transfer fail on
			// its next read rather than finish.
			m_isCancelled = true;
			if (null != m_dataStream) {
				try {
					m_dataStream.close();
				} catch (IOException ex) {
					AcsLogUtil.logFine(ex);
				}
			}
		} // cancel
		
		
		
	}
	
	
	
	

}
