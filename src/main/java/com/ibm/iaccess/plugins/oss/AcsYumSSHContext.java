/*
 * Holds one SSH connection together with what it targets: the system configuration, SSH host, user
 * and container path. The constructor trims the text values, turns an empty container into "/",
 * and builds once the display string that the window shows in its status label.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;

public class AcsYumSSHContext implements AcsConstants
{
	private final AcsSystemConfig m_sys;
	private final String m_sshHost, m_user, m_container;
	private final AcsSshConnection m_conn;
	private final String m_toString;
	
	public AcsYumSSHContext(AcsSystemConfig sys, String sshHost, String user, String container, AcsSshConnection conn)
	{
		m_sys = sys;
		m_sshHost = sshHost.trim();
		m_user = user.trim();
		String tmp_container = container.trim();
		// The check runs on the trimmed value, so an all-blank container such as "  " also becomes
		// "/".
		m_container = AcsStringUtil.isNullOrEmptyString(tmp_container) ? "/" : tmp_container;  
		m_conn = conn;
		// Both branches build the same text; for user "bob", host "h1" and container "/", it is
		// "bob@h1:/".
		if (m_sys.getHostName().equalsIgnoreCase(sshHost)) m_toString = (m_user+"@"+m_sshHost+":"+m_container);
		else m_toString = (m_user+"@"+m_sshHost+":"+m_container);
	}
	
	@Override
	public String toString() {return m_toString;}
	
	AcsSystemConfig getSys() {return m_sys;}
	String getSshHost() {return m_sshHost;}
	String getUser() {return m_user;}
	String getContainer() {return m_container;}
	public AcsSshConnection getConnection() {return m_conn;}
}
