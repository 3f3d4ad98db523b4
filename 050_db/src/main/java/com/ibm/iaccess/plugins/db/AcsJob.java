/*
 * Represents an IBM i job by its number, user, name and system name, and connects it to the IBM
 * Toolbox for Java. The string constructor and the setters trim each value and turn null into an
 * empty string, while the Job constructor copies the values as the Job returns them. Qualified
 * names can be built in either order and parsed back from text. showJobLog works on a daemon pool
 * thread: it loads the job's statistics, builds a QSYS2.JOBLOG_INFO query keyed by the toString
 * form, and opens a result window whose getter runs that query. When the environment is temporary,
 * closing the window cancels the table and closes that environment off the event thread.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400JDBCCallableStatement;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobLog;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;

/**
 * Holds info for an IBM i job
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsJob implements AcsConstants
{
    /**
     * Ways in which a qualified job name can be displayed
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public enum Order {
		/** 
		 * Just as it sounds:
		 * <code>&lt;number&gt;/&lt;user&gt;/&lt;name&gt;
		 */
		NUMBER_USER_NAME, 
		/**
		 * Just like <code>NUMBER_USER_NAME</code>, but with name and user
		 * first:<br>
		 * <code>&lt;name&gt;/&lt;user&gt;/&lt;number&gt;
		 */
		NAME_USER_NUMBER}
    
    /**
     * Protected, so subclasses can assign these directly without the trimming and null handling
     * that the setters apply.
     */
    protected String m_jobNumber = null;
    protected String m_jobUser = null;
    protected String m_jobName = null;
    protected String m_systemName = null;

    /**
     * A null argument becomes an empty string and others are trimmed; parse passes an empty system
     * name because the parsed text carries none.
     */
    public AcsJob(String jobNumber, String jobUser, String jobName, String systemName)
    {
        m_jobNumber = jobNumber == null ? "" : jobNumber.trim();
        m_jobUser = jobUser == null ? "" : jobUser.trim();
        m_jobName = jobName == null ? "" : jobName.trim();
        m_systemName = systemName == null ? "" : systemName.trim();
    }

    /**
     * Values are taken as the Job reports them, without trimming; job.getSystem() must not be
     * null.
     */
    public AcsJob(Job job)
    {
        m_jobName = job.getName();
        m_jobUser = job.getUser();
        m_jobNumber = job.getNumber();
        m_systemName = job.getSystem().getSystemName();
    }

    /**
     * If the environment cannot supply its AS400, a warning is logged and the Job is still built,
     * with a null system.
     */
    public Job toIAccessJob(DBEnvironment environment)
    {
    	AS400 as = null;
    	
    	try
    	{ as = environment.getAS400(); }
    	catch(Exception e)
    	{ AcsLogUtil.logWarning(e); }
        return new Job(as, m_jobName, m_jobUser, m_jobNumber);
    }
    
    /**
     * True only when the status string equals "*ACTIVE"; any exception while building the Job or
     * reading its status is logged and gives false, so false also covers a status that could not
     * be read.
     */
    public boolean isActive(DBEnvironment environment)
    {
    	boolean b = false;
    	try
		{ b = toIAccessJob(environment).getStatus().equals("*ACTIVE"); }
		catch(Exception e) { AcsLogUtil.logWarning(e); }
		return b;
    }

    public void setJobNumber(String jobNumber)
    {
        // Same normalization as the string constructor, so the getters never return null after
        // these setters.
        m_jobNumber = jobNumber == null ? "" : jobNumber.trim();
    }

    public String getJobNumber()
    {
        return m_jobNumber;
    }

    public void setJobUser(String jobUser)
    {
        m_jobUser = jobUser == null ? "" : jobUser.trim();
    }

    public String getJobUser()
    {
        return m_jobUser;
    }

    public void setJobName(String jobName)
    {
        m_jobName = jobName == null ? "" : jobName.trim();
    }

    public String getJobName()
    {
        return m_jobName;
    }

    public void setSystemName(String systemName)
    {
        m_systemName = systemName == null ? "" : systemName.trim();
    }

    public String getSystemName()
    {
        return m_systemName;
    }

    /**
     * Right-pads with spaces to 10 characters; longer values are returned unchanged, not cut.
     * Example: "QUSER" has length 5, so the loop adds 5 spaces, giving "QUSER     ".
     */
    public String getJobUserPadded()
    {
        String s = new String(m_jobUser);
        for(int i = 0; i < 10 - m_jobUser.length(); i++)
            s = s + " ";
        return s;
    }

    /**
     * Same padding as the user: "QZDASOINIT" is already 10 long, so the loop adds nothing.
     */
    public String getJobNamePadded()
    {
        String s = new String(m_jobName);
        for(int i = 0; i < 10 - m_jobName.length(); i++)
            s = s + " ";
        return s;
    }
 
    /**
     * Return this job's full name
     * @param order How to order it
     * @param bPadded <code>true</code> to pad it out to the full 10 spaces
     * @param bSlashes <code>true</code> to separate the parts with forward
     *     slashes
     * @param bCapitalize <code>true</code> to capitalize the first character
     * @return The full name
     */
    public String getQualifiedJobName(Order order, boolean bPadded, boolean bSlashes, boolean bCapitalize)
	{
        String qualifiedJobName = null;
        String part1 = null;
        String part2 = null;
        String part3 = null;
        // A null order throws a NullPointerException, because switching on an enum needs a
        // non-null value.
        switch (order) {
            case NAME_USER_NUMBER:
                part1 = bPadded ? getJobNamePadded() : getJobName();
                part2 = bPadded ? getJobUserPadded() : getJobUser();
                // The job number is never padded or capitalized in either order.
                part3 = getJobNumber();
                if (bCapitalize) {
                    part1 = AcsStringUtil.upperFirstCharOnly(part1);
                    part2 = AcsStringUtil.upperFirstCharOnly(part2);
                }
                break;
            // Any order other than NAME_USER_NUMBER falls through to this case.
            case NUMBER_USER_NAME:
            default:
                part1 = getJobNumber();
                part2 = bPadded ? getJobUserPadded() : getJobUser();
                part3 = bPadded ? getJobNamePadded() : getJobName();
                if (bCapitalize) {
                    part2 = AcsStringUtil.upperFirstCharOnly(part2);
                    part3 = AcsStringUtil.upperFirstCharOnly(part3);
                }
                break;
        }
		// Example: number "123456", user "QUSER", name "QZDASOINIT" with NAME_USER_NUMBER, padded
		// and with slashes gives "QZDASOINIT/QUSER     /123456"; without slashes the three parts
		// are joined directly.
		qualifiedJobName = part1 + (bSlashes ? "/" : "") + 
		                   part2 + (bSlashes ? "/" : "") + 
		                   part3;
		return qualifiedJobName;
	}

    @Override
    public String toString()
    {
        // Unpadded number/user/name with slashes, for example "123456/QUSER/QZDASOINIT";
        // showJobLog uses this text both as the JOBLOG_INFO argument and in the window title.
        return getQualifiedJobName(Order.NUMBER_USER_NAME, false, true, false);
    }
    
    /**
     * Brings up a modeless dialog showing the job log for this job
     * 
     * Note:  ensure the AS400 used by this AcsJob is connected before calling
     * this method as the initial call to the Job's loadStatistics()
     * depends on it
     * 
     * @param environment   Environment to use for getting connection
     * 
     * @param parent        Parent to use for modeless dialog
     * 
     * @param toDisable     Component to disable while loading the a job log.
     *                      Null if nothing to disable
     */
    public void showJobLog(DBEnvironment environment, Component parent, Component toDisable) {
        // Passes bTempEnv as false, so the environment is left open when the window closes.
        showJobLog(environment, false, parent, toDisable) ;
    }
    
    /**
     * Returns at once; all remote work and window setup run on a thread from the global daemon
     * pool. When bTempEnv is true, the window takes over _env and closes it when the window is
     * closed.
     */
    public void showJobLog(final DBEnvironment _env, final boolean bTempEnv,
            final Component _parent, final Component _toDisable)
    {
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
            @Override
            public void run()
            {
                try
                {
                    // The component is disabled before any remote call and re-enabled in the
                    // finally block, whether or not the window opens.
                    if(null != _toDisable)
                    	AcsGuiUtils.enableComponents(false, new Component[] { _toDisable });
                    // The loaded statistics are not read here, but any failure in this call throws
                    // into the catch below, so the user gets a message and no window is built.
                    toIAccessJob(_env).loadStatistics();
                
                    String jobName = AcsJob.this.toString();

                    // The quoted aliases give the result columns their display labels.
                    final StringBuffer sql = new StringBuffer("SELECT "); //$NON-NLS-1$
                    
                    // Get columns from JOBLOG_INFO and format them
                    sql.append("MESSAGE_ID \"Message ID\","); //$NON-NLS-1$
                    sql.append("MESSAGE_TEXT \"Message\","); //$NON-NLS-1$
                    sql.append("MESSAGE_TIMESTAMP \"Sent\","); //$NON-NLS-1$
                    sql.append("SEVERITY \"Severity\","); //$NON-NLS-1$
                    sql.append("MESSAGE_TYPE \"Type\","); //$NON-NLS-1$
                    sql.append("MESSAGE_SUBTYPE \"Subtype\","); //$NON-NLS-1$
                    // Turns each &N marker in the second-level text into a line feed and each &P
                    // into a line feed followed by four spaces.
                    sql.append("REPLACE(REPLACE(MESSAGE_SECOND_LEVEL_TEXT, '&N', UX'000A'), '&P', CONCAT(UX'000A','    ')) \"Second Level Text\","); //$NON-NLS-1$
                    sql.append("FROM_USER \"From User\","); //$NON-NLS-1$
                    sql.append("FROM_LIBRARY \"From Library\","); //$NON-NLS-1$
                    sql.append("FROM_PROGRAM \"From Program\","); //$NON-NLS-1$
                    sql.append("FROM_MODULE \"From Module\","); //$NON-NLS-1$
                    sql.append("FROM_PROCEDURE \"From Procedure\","); //$NON-NLS-1$
                    sql.append("FROM_INSTRUCTION \"From Instruction\","); //$NON-NLS-1$
                    sql.append("TO_LIBRARY \"To Library\","); //$NON-NLS-1$
                    sql.append("TO_PROGRAM \"To Program\","); //$NON-NLS-1$
                    sql.append("TO_MODULE \"To Module\","); //$NON-NLS-1$
                    sql.append("TO_PROCEDURE \"To Procedure\","); //$NON-NLS-1$
                    sql.append("TO_INSTRUCTION \"To Instruction\""); //$NON-NLS-1$
                
                    // Quotes in the job name are doubled so it stays a single SQL string literal
                    sql.append("FROM TABLE(QSYS2.JOBLOG_INFO('" + jobName.replace("'", "''") + "')) A ORDER BY MESSAGE_TIMESTAMP DESC");

                    // The window calls this getter for its data, so the query is prepared and run
                    // again with a scroll-insensitive, read-only cursor on each call. Any failure
                    // is logged at fine level and rethrown wrapped in a HideWindowException.
                    AcsResultSetWindow.RefreshedResultSetGetter getter = new AcsResultSetWindow.RefreshedResultSetGetter()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                        public ResultSet getRefreshResultSet() throws AcsException
                        {
                            try
                            {
                                AcsLogUtil.logFine("Job Log Call Statement: "+sql);
                                // The connection is asked of _env on every call, not kept from an
                                // earlier run.
                                return ((AS400JDBCCallableStatement) _env.getConnection().prepareCall(sql.toString(),
                                                                                               ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                                                               ResultSet.CONCUR_READ_ONLY))
                                                                       .executeQuery();
                            }
                            catch(Exception e)
                            {
                                AcsLogUtil.logFine(e);
                                throw new HideWindowException(e);
                            }
                        }

                    };
                    final AcsResultSetTable table = new AcsResultSetTable();
                    table.setStickyColumnsId("RSSViewJobLog");

                    final AcsResultSetWindow frame = new AcsResultSetWindow(_parent,
                                                                            Utils.mri(AcsMriKeys_db.TITLE_JOB_LOG, jobName, _env
                                                                                    .getSystemName()),
                                                                            table,
                                                                            getter,
                                                                            null);

                    /* Add a doubly-clicked handler to toggle word-wrapping for messages */
                    frame.getTable().getTable().addMouseListener(new MouseAdapter()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                        @Override
                        public void mouseClicked(MouseEvent e)
                        {
                            // Ignores events already handled elsewhere and any click count other
                            // than exactly two, so a triple click does nothing.
                            if(e.isConsumed())
                                return;
                            if(2 != e.getClickCount())
                                return;
                            int row = frame.getTable().getTable().getSelectedRow();
                            // getSelectedRow returns -1 when no row is selected, so the toggle
                            // runs only for a real row.
                            if(0 <= row)
                                frame.getTable().getTable().toggleRowHeightForWordWrap(row);
                        }
                    });
                    frame.getTable().getTable().setCellSelectionEnabled(true);
                    frame.setSize(800, 500);

                    // The cleanup listeners are added only for a temporary environment, which this
                    // window then owns. Both the window-closing event and the window's close
                    // action run the same cleanup through runOffEDT, so the event thread does not
                    // wait on it.
                    if(bTempEnv)
                    {
                        frame.addWindowListener(new WindowAdapter()
                        {
                            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                            @Override
                            public void windowClosing(WindowEvent arg0)
                            {
                                AcsGuiUtils.runOffEDT(new Runnable()
                                {
                                    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                                    @Override
                                    public void run()
                                    {
                                        // The table is cancelled before the environment is closed,
                                        // so its work stops before the environment it uses goes
                                        // away.
                                        frame.getTable().cancel();
                                        AcsLogUtil.logFine("Closing temporary environment for job log");
                                        _env.close();
                                    }
                                });
                            }

                        });
                        frame.addCloseListener(new ActionListener()
                        {
                            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                            @Override
                            public void actionPerformed(ActionEvent e)
                            {
                                AcsGuiUtils.runOffEDT(new Runnable()
                                {
                                    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                                    @Override
                                    public void run()
                                    {
                                        frame.getTable().cancel();
                                        AcsLogUtil.logFine("Closing temporary environment for job log");
                                        _env.close();
                                    }
                                });
                            }
                        });
                    }
                    // Shown only after the getter, the mouse handler and any cleanup listeners are
                    // attached.
                    frame.setVisible(true);
                }
                catch(Exception e)
                {
                    // inform user that the job log could not be shown
                    String jle = e.getMessage();
                    // For an AS400Exception, the text of the first message in its server message
                    // list replaces getMessage(); the result is shown as an information message.
                    if(e instanceof AS400Exception)
                    {
                        AS400Exception ae = (AS400Exception) e;
                        jle = ae.getAS400MessageList()[0].getText();
                    }
                    AcsMsgUtil.msg(_parent, new AcsMessage[]
                                                     { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, jle) });
                }
                finally
                {
                    if(null != _toDisable)
                    	AcsGuiUtils.enableComponents(true, new Component[] { _toDisable });
                }
            }
        });
    }
    
    /**
     * Unlike toIAccessJob, an exception from getAS400 propagates to the caller here. With bLoad
     * false, the JobLog is returned without being loaded.
     */
    public JobLog getJobLog(DBEnvironment environment, boolean bLoad) throws Exception
    {
    	JobLog jl = new JobLog(environment.getAS400(), getJobName(), getJobUser(), getJobNumber());
    	if(bLoad)
    		jl.load();
    	return jl;
    }
    
    /**
     * Read a String and transform it to an AcsJob.
     * 
     * Possible formats are:
     * number/user/name
     * name/user/number
     * @param jobText The job string to be parsed
     * @return a parsed job
     * @throws IllegalArgumentException if the string cannot be parsed.
     */
    public static AcsJob parse(String jobText) throws IllegalArgumentException {
        // A null jobText throws inside the try and comes out as an IllegalArgumentException with
        // the NullPointerException as its cause.
        try {
            String trimmedJobText = jobText.trim();
            // When both ends are six digits, for example "123456/QUSER/654321", the order cannot
            // be known, so a warning is logged and number/user/name is used. This check has to
            // come first, because the next pattern would also match such text.
            if (trimmedJobText.matches("[0-9]{6}\\s*/[^/]{1,10}/[0-9]{6}"))
            {
                AcsLogUtil.logWarning("No way to tell format of given job name, so defaulting to <number>/<user>/<name>: " + jobText);
                return parseFromNumberUserName(jobText);
            }
            // \s* allows whitespace only between the six-digit number and the first slash; user
            // and name are 1 to 10 characters that are not slashes. The untrimmed jobText is
            // passed on, but each part is trimmed after the split.
            if (trimmedJobText.matches("[0-9]{6}\\s*/[^/]{1,10}/[^/]{1,10}"))
            {
                return parseFromNumberUserName(jobText);
            }
            // Matches text such as "QZDASOINIT/QUSER/123456".
            if (trimmedJobText.matches("[^/]{1,10}/[^/]{1,10}/[0-9]{6}"))
            {
                return parseFromNameUserNumber(jobText);
            }
            // Text that matches no pattern is rejected, with the text itself as the message.
            throw new IllegalArgumentException(jobText);
        } catch (Exception e) {
            // An IllegalArgumentException is rethrown as it is, so it is not wrapped twice; any
            // other exception is wrapped with jobText as its message.
            if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException)e;
            }
            throw new IllegalArgumentException(jobText, e);
        }
    }
    
    /**
     * Parse a string from the form name/user/number into an AcsJob.
     * 
     * @param jobText text to parse
     * @return The AcsJob
     */
    private static AcsJob parseFromNameUserNumber(String jobText) {
        // The caller's regex guarantees exactly three parts. Example: "qzdasoinit/quser/123456"
        // upper-cases with LOC_US to name QZDASOINIT, user QUSER, number 123456, and an empty
        // system name.
        String uppercased = jobText.toUpperCase(LOC_US);
        String[] parts = uppercased.split("/");
        return new AcsJob(parts[2].trim(), parts[1].trim(), parts[0].trim(), "");
    }
    
    /**
     * Parse a string from the form number/user/name into an AcsJob.
     * 
     * @param jobText text to parse
     * @return The AcsJob
     */
    private static AcsJob parseFromNumberUserName(String jobText) {
        // Example: "123456 /quser/qzdasoinit" splits into "123456 ", "QUSER" and "QZDASOINIT", and
        // trimming removes the space the pattern allowed after the number.
        String uppercased = jobText.toUpperCase(LOC_US);
        String[] parts = uppercased.split("/");
        return new AcsJob(parts[0].trim(), parts[1].trim(), parts[2].trim(), "");
    }
}
