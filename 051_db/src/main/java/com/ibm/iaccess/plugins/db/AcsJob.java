package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsConstants;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

/**
 * Represent an AS400 job that includes its name, number, and user
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsJob implements AcsConstants
{
	/**
	 * Job name order for displaying job as a string
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public enum Order { NUMBER_USER_NAME, NAME_USER_NUMBER }

	/**
	 * Job number
	 */
	protected String m_jobNumber = null;

	/**
	 * Job user
	 */
	protected String m_jobUser = null;

	/**
	 * Job name
	 */
	protected String m_jobName = null;

	/**
	 * System the job is on
	 */
	protected String m_systemName = null;

	/**
	 * Constructor
	 * @param jobNumber Job number
	 * @param jobUser Job user
	 * @param jobName Job name
	 * @param systemName System name
	 */
	public AcsJob(String jobNumber, String jobUser, String jobName, String systemName)
	{
		setJobNumber(jobNumber);
		setJobUser(jobUser);
		setJobName(jobName);
		setSystemName(systemName);
	}

	/**
	 * Constructor
	 * @param job The IAccess Job
	 */
	public AcsJob(Job job)
	{
		setJobName(job.getName());
		setJobUser(job.getUser());
		setJobNumber(job.getNumber());
		setSystemName(job.getSystem().getSystemName());
	}

	public Job toIAccessJob(DBEnvironment environment)
	{
		// A new Job is built on every call, so each status query reads the server again.
		return new Job(environment.getAS400(), m_jobName, m_jobUser, m_jobNumber);
	}

	public boolean isActive(DBEnvironment environment)
	{
		boolean active = false;
		try
		{
			// Only the ACTIVE status counts. Any failure leaves the result false, so false can
			// also mean the status could not be read.
			active = toIAccessJob(environment).getStatus().equals(Job.JOB_STATUS_ACTIVE);
		}
		catch (InterruptedException e)
		{
			AcsLogUtil.logWarning(e);
			// Restore the interrupt flag after logging.
			Thread.currentThread().interrupt();
		}
		catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
		{
			AcsLogUtil.logWarning(e);
		}
		return active;
	}

	/**
	 * Set the job number
	 * @param jobNumber The job number
	 */
	public void setJobNumber(String jobNumber)
	{
		// The value is stored trimmed, so values that differ only in surrounding blanks compare
		// equal in equals and hashCode.
		m_jobNumber = AcsStringUtil.validOrDefault(jobNumber, "").trim();
	}

	/**
	 * Get the job number
	 * @return The job number
	 */
	public String getJobNumber()
	{
		return m_jobNumber;
	}

	/**
	 * Set the job user
	 * @param jobUser The job user
	 */
	public void setJobUser(String jobUser)
	{
		m_jobUser = AcsStringUtil.validOrDefault(jobUser, "").trim();
	}

	/**
	 * Get the job user
	 * @return The job user
	 */
	public String getJobUser()
	{
		return m_jobUser;
	}

	/**
	 * Set the job name
	 * @param jobName The job name
	 */
	public void setJobName(String jobName)
	{
		m_jobName = AcsStringUtil.validOrDefault(jobName, "").trim();
	}

	/**
	 * Get the job name
	 * @return The job name
	 */
	public String getJobName()
	{
		return m_jobName;
	}

	/**
	 * Set the system name
	 * @param systemName The system name
	 */
	public void setSystemName(String systemName)
	{
		m_systemName = AcsStringUtil.validOrDefault(systemName, "").trim();
	}

	/**
	 * Get the system name
	 * @return The system name
	 */
	public String getSystemName()
	{
		return m_systemName;
	}

	/**
	 * Get the job as a qualified job name string
	 * @param order A job name order
	 * @param padToLength True if the name is padded to a certain length
	 * @param useSlash True if the name is separated by a slash
	 * @param upperFirst True if only the first character is capitalized
	 * @return String Qualified job name
	 */
	public String getQualifiedJobName(Order order, boolean padToLength, boolean useSlash, boolean upperFirst)
	{
		// With useSlash false the parts are joined with nothing between them. Padding to 10
		// applies to user and name only, never the number. For example, NAME_USER_NUMBER padded
		// without slashes gives "QZDASOINIT" + "QUSER     " + "123456", 26 characters. A null
		// order throws NullPointerException at the switch.
		final String separator = useSlash ? "/" : "";
		switch (order)
		{
			case NAME_USER_NUMBER:
				return format(m_jobName, padToLength, upperFirst) +
						separator + format(m_jobUser, padToLength, upperFirst) +
						separator + m_jobNumber;
			// NUMBER_USER_NAME falls here.
			default:
				return m_jobNumber +
						separator + format(m_jobUser, padToLength, upperFirst) +
						separator + format(m_jobName, padToLength, upperFirst);
		}
	}

	/*
	 * Pad string to a length and/or uppercase first character
	 */
	private String format(String s, boolean padToLength, boolean upperFirst)
	{
		// Padding happens before the first-character change, so upperFirst sees the padded value.
		String result = padToLength ? AcsStringUtil.padString(s, 10) : s;
		if (upperFirst)
			result = AcsStringUtil.upperFirstCharOnly(result);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return getQualifiedJobName(Order.NUMBER_USER_NAME, false, true, false);
	}

	/**
	 * Show the job log
	 * @param environment JDBC environment
	 * @param component Parent frame
	 * @param busyComponent GUI component to enable/disable
	 */
	public void showJobLog(DBEnvironment environment, Component component, Component busyComponent)
	{
		showJobLog(environment, false, component, busyComponent);
	}

	/**
	 * Show the job log
	 * @param env JDBC environment
	 * @param closeEnvironment True if the environment should be close when the window closes
	 * @param component Parent frame
	 * @param busyComponent GUI component to enable/disable
	 */
	public void showJobLog(DBEnvironment env, boolean closeEnvironment, Component component, Component busyComponent)
	{
		// The server call and query building run off the EDT, and only the window work is handed
		// back to it.
		AcsGuiUtils.runOffEDT(() ->
		{
			try
			{
				if (Objects.nonNull(busyComponent))
					AcsGuiUtils.enableComponents(false, new Component[]{busyComponent});
				// This contacts the server before any window is built. If it throws, the catches
				// below show the message and no window opens.
				toIAccessJob(env).loadStatistics();
				// JOBLOG_INFO gets the toString form, number/user/name with slashes and no
				// padding, e.g. "123456/QUSER/QZDASOINIT". Changing toString changes this query
				// and the window title.
				final String qualifiedName = toString();
				final String sql = buildJobLogQuery(qualifiedName);
				// Each refresh prepares a new call on the environment's connection. An
				// SQLException hides the window rather than showing an empty table.
				final AcsResultSetWindow.RefreshedResultSetGetter getter = new AcsResultSetWindow.RefreshedResultSetGetter()
				{
					@Override
					public ResultSet getRefreshResultSet() throws AcsException
					{
						try
						{
							AcsLogUtil.logFine("Job Log Query -> " + sql);
							final CallableStatement stmt = env.getConnection().prepareCall(sql);
							final ResultSet rs = stmt.executeQuery();
							return rs;
						}
						catch (SQLException e)
						{
							Utils.logException("Failed to refresh job log", e);
							throw new AcsResultSetWindow.RefreshedResultSetGetter.HideWindowException(e);
						}
					}
				};
				AcsGuiUtils.runOnEDT(() ->
				{
					final AcsResultSetTable table = new AcsResultSetTable();
					table.setStickyColumnsId("RSSViewJobLog");
					final AcsResultSetWindow rsw =
							new AcsResultSetWindow(component, Utils.mri(AcsMriKeys_db.TITLE_JOB_LOG, qualifiedName, env.getSystemName()), table, getter, null);
					rsw.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("joblog.gif").getImage());
   					// Give the result-set table a custom double-click listener -- one that toggles row size
					rsw.getTable().getTable().addMouseListener(new MouseAdapter()
					{
						@Override public void mouseClicked(MouseEvent event)
						{
							// Only unconsumed double-clicks toggle the row height. Single clicks
							// keep normal cell selection.
							if (!event.isConsumed() && 2 == event.getClickCount())
							{
								int selectedRow = rsw.getTable().getTable().getSelectedRow();
								// getSelectedRow returns -1 when no row is selected.
								if (0 <= selectedRow)
									rsw.getTable().getTable().toggleRowHeightForWordWrap(selectedRow);
							}
						}
			        });
					rsw.getTable().getTable().setCellSelectionEnabled(true);
					rsw.setSize(800, 500);
					// Both the window-closing event and the close listener run this. It runs off
					// the EDT.
					final Runnable closer = () ->
					{
						rsw.getTable().cleanup();
						// The environment may only be closed here, after the window is gone,
						// because the refresh getter keeps using its connection.
						if (closeEnvironment)
						{
							AcsLogUtil.logFine("Closing temporary environment for job log");
							env.close();
						}
					};
					rsw.addWindowListener(new WindowAdapter()
					{
						@Override
						public void windowClosing(WindowEvent event)
						{
							AcsGuiUtils.runOffEDT(closer);
						}
					});
					rsw.addCloseListener(event -> AcsGuiUtils.runOffEDT(closer));
					rsw.setVisible(true);
					rsw.toFront();
				});
			}
			catch (AS400Exception e)
			{
				// Only the text of the first message in the server's list is shown.
				AcsMsgUtil.msg(component, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getAS400MessageList()[0].getText())});
			}
			catch (InterruptedException e)
			{
				AcsMsgUtil.msg(component, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getMessage())});
				// Restore the interrupt flag so callers further up still see it.
				Thread.currentThread().interrupt();
			}
			catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
			{
				AcsMsgUtil.msg(component, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getMessage())});
			}
			finally
			{
				// This runs on every path, so the busy component is re-enabled even when loading
				// failed.
				if (Objects.nonNull(busyComponent))
					AcsGuiUtils.enableComponents(true, new Component[]{busyComponent});
			}
		});
	}

	/*
	 * Build SQL query to get job log
	 */
	private String buildJobLogQuery(String qualifiedName)
	{
		final StringBuilder builder = new StringBuilder("SELECT ");
		builder.append("MESSAGE_ID " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_MESSAGE_ID) + ",");
	 	builder.append("MESSAGE_TEXT " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_MESSAGE) + ",");
	 	builder.append("MESSAGE_TIMESTAMP " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SENT) + ",");
	 	builder.append("SEVERITY " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SEVERITY) + ",");
	 	builder.append("MESSAGE_TYPE " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TYPE) + ",");
	 	builder.append("MESSAGE_SUBTYPE " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SUBTYPE) + ",");
	 	// Second-level text uses "&N" and "&P" markers. Each "&N" becomes a line feed and each
	 	// "&P" a line feed plus four spaces, so the text breaks into lines when a row is expanded.
	 	builder.append("REPLACE(REPLACE(MESSAGE_SECOND_LEVEL_TEXT, '&N', UX'000A'), '&P', CONCAT(UX'000A','    ')) " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SECOND_LEVEL_TEXT) + ",");
	 	builder.append("FROM_USER " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_USER) + ",");
	 	builder.append("FROM_LIBRARY " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_LIBRARY) + ",");
	 	builder.append("FROM_PROGRAM " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_PROGRAM) + ",");
	 	builder.append("FROM_MODULE " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_MODULE) + ",");
	 	builder.append("FROM_PROCEDURE " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_PROCEDURE) + ",");
	 	builder.append("FROM_INSTRUCTION " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_INSTRUCTION) + ",");
	 	builder.append("TO_LIBRARY " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_LIBRARY) + ",");
	 	builder.append("TO_PROGRAM " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_PROGRAM) + ",");
	 	builder.append("TO_MODULE " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_MODULE) + ",");
	 	builder.append("TO_PROCEDURE " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_PROCEDURE) + ",");
	 	// The last column takes no trailing comma because the FROM clause is appended next.
	 	builder.append("TO_INSTRUCTION " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_INSTRUCTION) + "");
	 	// Quotes in the job name are doubled so they stay inside the SQL string literal
	 	builder.append("FROM TABLE(QSYS2.JOBLOG_INFO('" + qualifiedName.replace("'", "''") + "')) A ORDER BY MESSAGE_TIMESTAMP DESC");
	 	return builder.toString();
	}

	/**
	 * Get the job log
	 * @param environment iACCESS DB environment
	 * @param load True if the job log should be loaded
	 * @return JobLog The job log
	 * @throws AS400SecurityException
	 * @throws ErrorCompletingRequestException
	 * @throws InterruptedException
	 * @throws IOException
	 * @throws ObjectDoesNotExistException
	 */
	public JobLog getJobLog(DBEnvironment environment, boolean load)
			throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException
	{
		final JobLog log =  new JobLog(environment.getAS400(), m_jobName, m_jobUser, m_jobNumber);
		// Loading is a separate server request, done only when asked.
		if (load)
			log.load();
		return log;
	}

	/**
	 * Launch a GUI to work with this job
	 * @param environment JDBC environment
	 * @param component Parent frame
	 */
	public void workWithJob(DBEnvironment environment, Component component)
	{
		launchL1cWorkWithJob(environment, component);
	}

	/*
	 * Launch in L1C the "work with job" capability
	 */
	private void launchL1cWorkWithJob(DBEnvironment environment, Component component)
	{
		AcsLogUtil.logFine("Work with job");
		final StringBuilder builder = Utils.buildL1cTaskUrl(environment, "com.ibm.iseries.wrkjob");
		// The job parameter uses the same number/user/name slash form as toString.
		builder.append("&job=" + getQualifiedJobName(Order.NUMBER_USER_NAME, false, true, false));
		Utils.launchL1CTask(environment, component, builder.toString(), false);
	}

	@Override
	public boolean equals(Object other)
	{
		// This is an identity shortcut. Otherwise equality is decided by the four fields.
		if (super.equals(other))
			return true;
		if (other instanceof AcsJob)
		{
			final AcsJob otherJob = (AcsJob)other;
			// The system name is part of identity, so the same job number on two systems gives two
			// different jobs. This must match the fields hashed below.
			return m_jobName.equals(otherJob.getJobName()) &&
				m_jobUser.equals(otherJob.getJobUser()) &&
				m_jobNumber.equals(otherJob.getJobNumber()) &&
				m_systemName.equals(otherJob.getSystemName());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(m_jobName, m_jobUser, m_jobNumber, m_systemName);
	}
}
