package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;

@Copyright(
"Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public enum AcsConsole implements AcsConstants
{
	INSTANCE;

	private final Console          m_sysConsole;
	private final BufferedReader   m_systemInReader;

	/**
	 * controls whether print-type functions automatically invoke flush on the console
	 */
	private boolean m_isAutoFlush = true;

	private AcsConsole()
	{
		// System.console() returns null when there is no interactive terminal, for example when
		// input or output is redirected. The choice is made once, when the enum is initialized.
		m_sysConsole = System.console();

		m_systemInReader = new BufferedReader(new InputStreamReader(System.in));
	}

	/**
	 * if system.console is used, this is {@link Writer#write(String)}.<br><br>
	 *
	 * if system.console is NOT used, this is {@link PrintStream#print(String)}
	 */
	public void write(String s)
	{
		if (null == m_sysConsole)
		{
			System.out.print(s);
		}
		else
		{
			m_sysConsole.writer().write(s);
		}

		flushIfAuto();
	}

	/**
	 * flushes {@link Console#writer()}
	 * if system.console is not used, flushes {@link System#out}
	 *  @see Writer#flush()
	 */
	public void flush()
	{
		if (null == m_sysConsole)
		{
			System.out.flush();
		}
		else
		{
			m_sysConsole.writer().flush();
		}
	}

	/**
	 * if system.console is used, this is {@link Console#printf(String, Object...)}.<br><br>
	 *
	 * if system.console is NOT used, this is {@link PrintStream#printf(String, Object...)}
	 *
	 * @see {@link PrintStream}, {@link Console}
	 */
	public void printf(String fmt, Object...args)
	{
		if (null == m_sysConsole)
		{
			System.out.printf(fmt, args);
		}
		else
		{
			m_sysConsole.printf(fmt, args);
		}

		flushIfAuto();
	}

	public String readLine() throws AcsUserCanceledException
	{
		try
		{
			final String rc;

			if (null == m_sysConsole)
			{
				rc = m_systemInReader.readLine();
			}
			else
			{
				rc = m_sysConsole.readLine();
			}

			// A null result means end of input, and it is treated the same as the user canceling.
			if (null == rc)
			{
				throw new AcsUserCanceledException();
			}

			return rc;
		}
		catch (IOException e)
		{
			throw new AcsUserCanceledException(e);
		}
		catch (IOError e)
		{
			// assume that this is thrown when the user ctrl-c's the input
			throw new AcsUserCanceledException(e);
		}
	}

	/**
	 * Reading without echo needs a real console, so there is no fallback to System.in.
	 */
	public char[] readPassword() throws AcsCouldNotAllocateConsoleException
	{
		if (null != m_sysConsole)
		{
			return m_sysConsole.readPassword();
		}
		else
		{
			throw new AcsCouldNotAllocateConsoleException();
		}
	}

	/**
	 * @see #isAutoFlush()
	 * @see #setAutoFlush(boolean)
	 */
	private void flushIfAuto()
	{
		if (isAutoFlush())
		{
			flush();
		}
	}

	/**
	 * @see #setAutoFlush(boolean)
	 */
	public boolean isAutoFlush()
	{
		return m_isAutoFlush;
	}

	/**
	 * If this is false (the default is true), output may not be apparent until {@link #flush()} has been manually invoked.
	 */
	public void setAutoFlush(boolean value)
	{
		m_isAutoFlush = value;
	}
}
