/*
 * Carries the server's answer back over the object stream: a ReplyCode, a condition number,
 * extended text and any exception raised while handling the request. A new reply defaults to FAIL
 * with empty text.
 */
package com.ibm.iaccess.base;

import java.io.Serializable;

@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
class LmReply implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	@LmCommonUtil.Copyright(LmCommonUtil.Copyright.COPYRIGHT)
	public static enum ReplyCode
	{
		SUCCESS,
		FAIL;
		
		/**
		 * Maps true to SUCCESS and false to FAIL; pingServer uses it to report a failed exchange.
		 */
		static ReplyCode fromBool( boolean b )
		{
			return b ? SUCCESS : FAIL;
		}
		
		public boolean isSuccess() { return this == SUCCESS; }
	}
	
	public ReplyCode m_replyCode = ReplyCode.FAIL;
	public int m_condition = 0;
	public String m_extendedData = "";
	
	// Sent along with the reply, so it must be serializable.
	public Throwable m_exc = null;
	
	@Override
	public String toString()
	{
		return "LM Reply! " + "ReplyCode=" + m_replyCode + ", "
				+ "condition=" + m_condition + ", "
				+ "extended_data='" + m_extendedData + "', "
				+ "Throwable='" + m_exc + "'";
	}
}
