/*
 * Describes one call to the server. The server's code reads only m_type, and a request whose
 * m_type is left null gets a FAIL reply.
 */
package com.ibm.iaccess.base;

import java.io.Serializable;

@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
class LmRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
	public static enum ReqTypeEnum
	{
		ACQUIRE_LICENSE,
		RELEASE_LICENSE,
		LIST_LICENSES,
		PING,
		GET_KEY_DATA,

		EXIT
	}

	/**
	 * Null unless the sender sets it.
	 */
	public ReqTypeEnum m_type;
	public String m_hostName = "";
	public String m_metadata = "";
	public boolean m_useKerberos = false;
	
	@Override
	public String toString()
	{
		return "LM Request! " + "Type=" + m_type + ", "
				+ "host='" + m_hostName + "', "
				+ "metadata='" + m_metadata + "'";
	}
}
