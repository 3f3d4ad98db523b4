package com.ibm.iaccess.base;

import com.jcraft.jsch.JSchException;

class SignonTask implements Runnable {
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$
	final AcsHmcConnection connection;
	final int timeout;
	public JSchException m_exc;
	SignonTask(AcsHmcConnection connection, int timeout) {
		this.connection = connection;
		this.timeout = timeout;
	}
	@Override
	public void run() {
		try {
			// Discard the current session and connect a fresh one, since an interrupted
			// connect leaves the old session unusable
			
	        connection.m_session.disconnect();
	        
			// A new session takes the user, host and port of the discarded one; the user info must be
			// attached again or JSch has nothing to prompt with.
			connection.m_session = connection.m_jsch.getSession(connection.m_session.getUserName(), connection.m_session.getHost(), connection.m_session.getPort());
	        connection.m_session.setUserInfo(connection.m_userInfo);
			// Must be cleared before connecting, because the previous attempt's finally block left
			// it set and every prompt would otherwise throw.
			connection.m_userInfo.m_isCancelled = false;

			AcsLogUtil.logFine("Reconnecting");
	        connection.m_session.connect(timeout);	
	        // Only reached when connect succeeded, so a mistyped password is never kept for reuse.
	        connection.m_userInfo.rememberPassword();//remember password only once successful
		} catch (JSchException jse) {
			// Stored for the thread that joins this one; other exception types are only logged and
			// not handed back.
			m_exc = jse;
		} catch (Exception e) {
			AcsLogUtil.logFine(e);
		} finally {
			// Runs on every outcome, so a prompt arriving after this attempt ends throws instead
			// of showing a dialog. It stays cancelled until the next attempt clears the flag.
			connection.m_userInfo.cancel();
		}
	
	}
	
}
