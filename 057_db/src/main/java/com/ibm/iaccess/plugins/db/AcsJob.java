/*
 * Models a job's qualified identity (number, user, name and system) and uses it to reach that job
 * on a server through a DBEnvironment. Every setter turns its input into trimmed, non-null text,
 * and both constructors go through the setters, so formatting, equality and hashing can rely on
 * non-null fields. getQualifiedJobName renders the three job parts in either Order, and toString's
 * number/user/name slash form is what the job log query, the job log window title and the
 * work-with-job task URL receive. showJobLog first contacts the job off the event thread, then
 * builds a refreshable result-set window on the event thread and releases resources when that
 * window closes.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobLog;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
import com.ibm.iaccess.plugins.db.utils.ResultSetTableSearch;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Provides a class to model the qualified name of a job.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsJob {
    /**
     * The two orders in which the job number, user and job name can be joined by
     * getQualifiedJobName.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    public static enum Order {
        NUMBER_USER_NAME, // "446380/QUSER/QPADEV00K0V"
        NAME_USER_NUMBER  // "QPADEV00K0V/QUSER/446380"
    }

    /**
     * The four parts start as null but are replaced by the constructors through the setters, which
     * never leave them null.
     */
    protected String m_jobNumber = null;
    protected String m_jobUser = null;
    protected String m_jobName = null;
    protected String m_systemName = null;

    /**
     * @param jobNumber The job's number.
     * @param jobUser The user the job runs under.
     * @param jobName A job name.
     * @param systemName The name of the system the job is on.
     */
    public AcsJob(String jobNumber, String jobUser, String jobName, String systemName) {
        // Routing through the setters rather than assigning fields gives null or padded input the
        // same normalization as later updates.
        setJobNumber(jobNumber);
        setJobUser(jobUser);
        setJobName(jobName);
        setSystemName(systemName);
    }

    /**
     * @param job A job object.
     */
    public AcsJob(Job job) {
        // Name, user and number come from the Job, and the system name comes from the system
        // object the Job is bound to.
        setJobName(job.getName());
        setJobUser(job.getUser());
        setJobNumber(job.getNumber());
        setSystemName(job.getSystem().getSystemName());
    }

    /**
     * @return A new Job object for this job.
     */
    public Job toIAccessJob(DBEnvironment environment) {
        // Each call creates a new Job on the environment's system, so nothing about the job's
        // state is cached in this object.
        return new Job(environment.getAS400(), m_jobName, m_jobUser, m_jobNumber);
    }
    
    /**
     * @return true if the job is active, false for any other case (be it inactive, ended, etc.).
     */
    public boolean isActive(DBEnvironment environment) {
    	// Starts as false so that any failure below reports the job as not active instead of
    	// propagating.
    	boolean rc = false;
    	try {
			// Only the exact status string "*ACTIVE" counts as active; any other status yields
			// false.
			rc = toIAccessJob(environment).getStatus().equals("*ACTIVE");
		} catch (InterruptedException e) {
    		// After logging, the thread's interrupt flag is set again so callers further up can
    		// still see the interruption.
    		AcsLogUtil.logWarning(e);
    		Thread.currentThread().interrupt();
		} catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e) {
			// These failures are only logged as warnings, and the method then returns false as if
			// the job were inactive.
			AcsLogUtil.logWarning(e);
		}
    	return rc;
    }
    
    /**
     * @param jobNumber the jobNumber to set
     */
    public void setJobNumber(String jobNumber) {
        // validOrDefault is given an empty-string default and the result is trimmed; since trim
        // runs on it, the field can never end up null, which equals relies on.
        m_jobNumber = AcsStringUtil.validOrDefault(jobNumber, "").trim();
    }

    /**
     * @return the jobNumber
     */
    public String getJobNumber() {
        return m_jobNumber;
    }

    /**
     * @param jobUser the jobUser to set
     */
    public void setJobUser(String jobUser) {
        // Same normalization as the job number: empty-string default, then trimmed.
        m_jobUser = AcsStringUtil.validOrDefault(jobUser, "").trim();
    }

    /**
     * @return the jobUser
     */
    public String getJobUser() {
        return m_jobUser;
    }

    /**
     * @param jobName
     *            the jobName to set
     */
    public void setJobName(String jobName) {
        // Same normalization as the other parts, so " QPADEV00K0V " is stored as "QPADEV00K0V".
        m_jobName = AcsStringUtil.validOrDefault(jobName, "").trim();
    }

    /**
     * @return the jobName
     */
    public String getJobName() {
        return m_jobName;
    }

    /**
     * @param systemName the systemName to set
     */
    public void setSystemName(String systemName) {
        // The system name is normalized the same way; it takes part in equals and hashCode but not
        // in the qualified job name.
        m_systemName = AcsStringUtil.validOrDefault(systemName, "").trim();
    }

    /**
     * @return the systemName
     */
    public String getSystemName() {
        return m_systemName;
    }

    /**
     * @param order The format Order of the job name.
     * @param padded true to pad jobName and jobUser to 10 characters.
     * @param withSlashes true to add '/' between the 3 parts of the job name.
     * @param firstCharUppercase true to upper-case only the first character of jobName and jobUser.
     * @return The job name represented as a string.
     */
    public String getQualifiedJobName(Order order, boolean padded, boolean withSlashes, boolean firstCharUppercase) {
        // With slashes off the parts are concatenated directly, e.g. number 446380, user QUSER and
        // name QPADEV00K0V give "446380QUSERQPADEV00K0V".
        String sep = withSlashes ? "/" : "";
        switch (order) {
        // Name first, e.g. "QPADEV00K0V/QUSER/446380"; the job number is never padded or
        // case-changed, only the name and user go through format.
        case NAME_USER_NUMBER:
            return format(m_jobName, padded, firstCharUppercase) + sep + format(m_jobUser, padded, firstCharUppercase) + sep + m_jobNumber;
        case NUMBER_USER_NAME:
        // NUMBER_USER_NAME is also the fallback for any other value, producing e.g.
        // "446380/QUSER/QPADEV00K0V".
        default:
            return m_jobNumber + sep + format(m_jobUser, padded, firstCharUppercase) + sep + format(m_jobName, padded, firstCharUppercase);
        }
    }

    /**
     * Pads to width 10 first and adjusts the first character afterwards, so case handling applies
     * to the padded text.
     */
    private String format(String name, boolean padded, boolean firstCharUppercase) {
        String ret;
        ret = padded ? AcsStringUtil.padString(name, 10) : name;
        ret = firstCharUppercase ? AcsStringUtil.upperFirstCharOnly(ret) : ret;
        return ret;
    }
    
    /**
     * @return The job name (qualified) represented as a string.
     */
	@Override
    public String toString() {
        // Yields the unpadded, slash-separated number/user/name form, e.g.
        // "446380/QUSER/QPADEV00K0V"; showJobLog passes this into the SQL and the window title.
        return getQualifiedJobName(Order.NUMBER_USER_NAME, false, true, false);
    }

    /**
     * @param closeEnvWhenDone true to close env when show job log window is closed.
     */
    public void showJobLog(DBEnvironment env, boolean closeEnvWhenDone, Component parent) {
        // All server work runs off the event dispatch thread; only the window construction below
        // is handed back to it.
        AcsGuiUtils.runOffEDT(() -> {
            try {
                // Reaches the job on the server before any window is built, so failures surface as
                // the messages in the catch blocks below rather than as an empty window.
                toIAccessJob(env).loadStatistics();
                String jobName = this.toString();
                // The query text is built once and reused for every refresh of the window.
                String sql = buildJobLogQuery(jobName);
                // The window calls this getter to obtain its rows, running the same job log query
                // on the environment's connection each time.
                AcsResultSetWindow.RefreshedResultSetGetter getter = new AcsResultSetWindow.RefreshedResultSetGetter() {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                    @Override
                    public ResultSet getRefreshResultSet() throws AcsException {
                        try {
                            AcsLogUtil.logFine("Job Log Query -> " + sql);
                            return env.getConnection().prepareCall(sql).executeQuery();
                        }
                        catch (SQLException e1) {
                            // A failed query is logged and rethrown as HideWindowException,
                            // wrapping the SQL error.
                            Utils.logException("Failed to refresh job log", e1);
                            throw new AcsResultSetWindow.RefreshedResultSetGetter.HideWindowException(e1);
                        }
                   }
                };
                // Swing components must be created and shown on the event dispatch thread, so the
                // whole window is assembled inside this block.
                AcsGuiUtils.runOnEDT(() -> {
                	AcsResultSetTable table = new AcsResultSetTable();
                    // The id "RSSViewJobLog" keys the table's sticky column settings.
                    table.setStickyColumnsId("RSSViewJobLog");
                    // The search helper works on this table; the Edit menu items below only
                    // forward to it.
                    ResultSetTableSearch search = new ResultSetTableSearch(table, Utils.mri(AcsMriKeys_db.JOBLOG_BUTTON));
                    // Edit menu with find, find next and find previous items
                    JMenu jmenuEdit = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_EDIT));
                    // Each item gets its accelerator from ResultSetTableSearch, so the shortcuts
                    // match those defined by the search helper.
                    JMenuItem mi = jmenuEdit.add(new JMenuItem(ResultSetTableSearch.FIND));
                    mi.setAccelerator(ResultSetTableSearch.FIND_ACCELERATOR);
                    mi.addActionListener((ActionEvent e) -> {
                        if (Objects.nonNull(search)) {
                            search.showFindDialog();
                        }
                    });
                    mi = jmenuEdit.add(new JMenuItem(ResultSetTableSearch.FIND_NEXT));
                    mi.setAccelerator(ResultSetTableSearch.FIND_NEXT_ACCELERATOR);
                    mi.addActionListener((ActionEvent e) -> {
                        if (Objects.nonNull(search)) {
                            search.findNext();
                        }
                    });
                    mi = jmenuEdit.add(new JMenuItem(ResultSetTableSearch.FIND_PREVIOUS));
                    mi.setAccelerator(ResultSetTableSearch.FIND_PREVIOUS_ACCELERATOR);
                    mi.addActionListener((ActionEvent e) -> {
                        if (Objects.nonNull(search)) {
                            search.findPrevious();
                        }
                    });
                	// The title is built from the qualified job name and the environment's system
                	// name; the getter supplies the table's rows.
                	AcsResultSetWindow rsw = new AcsResultSetWindow(parent, Utils.mri(AcsMriKeys_db.TITLE_JOB_LOG, jobName, env.getSystemName()), table, getter, null);
                	// Inserting at index 1 places the Edit menu second in the menu bar, directly
                	// after its first menu.
                	rsw.getJMenuBar().add(jmenuEdit, 1);
                	rsw.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("joblog.gif").getImage());
                    rsw.getTable().getTable().addMouseListener(new MouseAdapter() {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            // Only an unconsumed double click acts; single clicks keep plain row
                            // selection.
                            if (false == e.isConsumed() && 2 == e.getClickCount()) {
                                int row = rsw.getTable().getTable().getSelectedRow();
                                // getSelectedRow returns -1 when nothing is selected, so this
                                // check avoids toggling a nonexistent row.
                                if (0 <= row) {
                                    // Toggles the selected row's height for word wrap, e.g. to
                                    // read long second-level message text.
                                    rsw.getTable().getTable().toggleRowHeightForWordWrap(row);
                                }
                            }
                        }
                    });
                    table.getTable().setRowSelectionAllowed(true);
                    // Opens at 800 by 500 pixels.
                    rsw.setSize(800, 500);
                    // Shared by both close paths below: it cleans up the table and closes the
                    // environment only when the caller passed closeEnvWhenDone.
                    Runnable cleanup = () -> {
                        rsw.getTable().cleanup();
                        if (closeEnvWhenDone) {
                            AcsLogUtil.logFine("Closing temporary environment for job log");
                            env.close();
                        }
                    };
                    rsw.addWindowListener(new WindowAdapter() {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";
                        @Override
                        public void windowClosing(WindowEvent e) {
                            // Cleanup, which may close a connection, runs off the event thread so
                            // closing the window does not stall the UI.
                            AcsGuiUtils.runOffEDT(cleanup);
                        }
                    });
                    // The window's own close action triggers the same cleanup as closing it from
                    // the window frame.
                    rsw.addCloseListener((ActionEvent e) -> {
                        AcsGuiUtils.runOffEDT(cleanup);
                    });
                	rsw.setVisible(true);
                	// Brings the new window in front of its parent once it is visible.
                	rsw.toFront();
                });
            }
            catch (AS400Exception e) {
                // Shows the text of the first message in the server's message list as an
                // informational message.
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getAS400MessageList()[0].getText())});
            }
            catch (InterruptedException e) {
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getMessage())});
                // Restores the interrupt flag after telling the user, as isActive does.
                Thread.currentThread().interrupt();
            }
            catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e) {
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, e.getMessage())});
            }
        });
    }

    /**
     * Builds a query over QSYS2.JOBLOG_INFO for the given job, labeling each column through
     * Utils.mriForSqlColumn and listing the newest messages first.
     */
    private static String buildJobLogQuery(String jobName) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("MESSAGE_ID ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_MESSAGE_ID)).append(",");
        sb.append("MESSAGE_TEXT ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_MESSAGE)).append(",");
        sb.append("MESSAGE_TIMESTAMP ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SENT)).append(",");
        sb.append("SEVERITY ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SEVERITY)).append(",");
        sb.append("MESSAGE_TYPE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TYPE)).append(",");
        sb.append("MESSAGE_SUBTYPE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SUBTYPE)).append(",");
        // Second-level text has each '&N' replaced by a line feed and each '&P' by a line feed
        // plus four spaces, giving readable multi-line help text.
        sb.append("REPLACE(REPLACE(MESSAGE_SECOND_LEVEL_TEXT, '&N', UX'000A'), '&P', CONCAT(UX'000A','    ')) ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_SECOND_LEVEL_TEXT)).append(",");
        sb.append("FROM_USER ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_USER)).append(",");
        sb.append("FROM_LIBRARY ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_LIBRARY)).append(",");
        sb.append("FROM_PROGRAM ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_PROGRAM)).append(",");
        sb.append("FROM_MODULE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_MODULE)).append(",");
        sb.append("FROM_PROCEDURE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_PROCEDURE)).append(",");
        sb.append("FROM_INSTRUCTION ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_FROM_INSTRUCTION)).append(",");
        sb.append("TO_LIBRARY ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_LIBRARY)).append(",");
        sb.append("TO_PROGRAM ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_PROGRAM)).append(",");
        sb.append("TO_MODULE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_MODULE)).append(",");
        sb.append("TO_PROCEDURE ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_PROCEDURE)).append(",");
        sb.append("TO_INSTRUCTION ").append(Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_TO_INSTRUCTION));
        // single quotes are doubled so the job name stays inside the SQL string literal
        sb.append("FROM TABLE(QSYS2.JOBLOG_INFO('").append(jobName.replace("'", "''")).append("')) A ");
        // Descending timestamps put the most recent job log messages at the top of the window.
        sb.append("ORDER BY MESSAGE_TIMESTAMP DESC");
        return sb.toString();
    }

    /**
     * @param loadJoblog true to load the job log's contents.
     */
    public JobLog getJobLog(DBEnvironment env, boolean loadJoblog) throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException {
        // Uses the same name, user and number as toIAccessJob, on the environment's system.
        JobLog joblog = new JobLog(env.getAS400(), m_jobName, m_jobUser, m_jobNumber);
        // Without loading, the returned JobLog holds only the job identity; the caller can load it
        // later.
        if (loadJoblog) {
            joblog.load();
        }
        return joblog;
    }

    /**
     * Launch the 'Work with job' L1C dialog.
     * @param parent Parent UI surface (dialog or frame) for L1C launch splash screen.
     */
    public void workWithJob(DBEnvironment env, Component parent) {
        launchL1cWorkWithJob(env, parent);
    }

    private void launchL1cWorkWithJob(DBEnvironment env, Component parent) {
        AcsLogUtil.logFine("Work with job");

        // Starts from the task URL for "com.ibm.iseries.wrkjob" built for this environment.
        StringBuilder sb = Utils.buildL1cTaskUrl(env, "com.ibm.iseries.wrkjob");
        // The job is passed in number/user/name slash form, the same text toString returns.
        sb.append("&job=").append(getQualifiedJobName(Order.NUMBER_USER_NAME, false, true, false));

        Utils.launchL1CTask(env, parent, sb.toString(), false);
    }
    
	@Override
	public boolean equals(Object obj) {
		// Object identity short-circuits to true before any field comparison.
		if (super.equals(obj)) {
			return true;
		}
		else if (obj instanceof AcsJob) {
			// Compares all four normalized parts exactly, so the same job on another system is not
			// equal; the fields are never null after construction.
			AcsJob that = (AcsJob)obj;
			return this.m_jobName.equals(that.getJobName())
					 && this.m_jobUser.equals(that.getJobUser())
					 && this.m_jobNumber.equals(that.getJobNumber())
					 && this.m_systemName.equals(that.getSystemName());
		}
		else {
			return false;
		}
	}

	@SuppressWarnings("PMD.OverrideBothEqualsAndHashcodeCheck")
	@Override
	public int hashCode() {
		// Hashes the same four fields equals compares, so equal jobs always hash alike.
		return Objects.hash(m_jobName, m_jobUser, m_jobNumber, m_systemName);
	}
    
}
