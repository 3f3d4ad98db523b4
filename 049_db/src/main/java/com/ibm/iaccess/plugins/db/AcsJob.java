/*
 * Represents a job by its number, user, name and system name, and converts between that form,
 * qualified slash-separated text and the AS400 access library's Job and JobLog objects. parse
 * works out the field order from which parts are six digits, and getQualifiedJobName and toString
 * build text in either order. showJobLog turns the number/user/name text into a QSYS2.JOBLOG_INFO
 * query on a background thread, then builds a refreshable result window on the event thread.
 * Closing that window cleans up its table and, for a temporary environment, closes the
 * environment. equals and hashCode both use all four fields.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobLog;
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

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.util.Objects;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsJob implements AcsConstants{

    // This enum is used by getQualifiedJobName() and toString().

    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public enum Order {
        /**
         * NUMBER_USER_NAME is also the branch getQualifiedJobName takes for its default case.
         */
        NUMBER_USER_NAME, NAME_USER_NUMBER;
    }

    /**
     * The four fields hold trimmed text and are never null when set through the string constructor
     * or the setters, because null input becomes an empty string.
     */
    protected String m_jobNumber = null;
    protected String m_jobUser = null;
    protected String m_jobName = null;
    protected String m_systemName = null;

    public AcsJob(String number, String user, String name, String system)
    {
        m_jobNumber = (number == null) ? "" : number.trim();
        m_jobUser = (user == null) ? "" : user.trim();
        m_jobName = (name == null) ? "" : name.trim();
        m_systemName = (system == null)? "" : system.trim();
    }

    public AcsJob(Job job)
    {
        // Values are stored exactly as the Job returns them, without the trimming or null handling
        // of the string constructor; the system name comes from the Job's AS400 object.
        m_jobName = job.getName();
        m_jobUser = job.getUser();
        m_jobNumber = job.getNumber();
        m_systemName = job.getSystem().getSystemName();
    }

    /**
     * Builds a Job for this job's name, user and number on the environment's AS400. A failure to
     * obtain the AS400 is only logged as a warning, and the Job is still constructed.
     */
    public Job toIAccessJob(DBEnvironment environment) {
        AS400 as = null;
        try {
            as = environment.getAS400();
        }
        catch(Exception e) {
            AcsLogUtil.logWarning(e);
        }
        return new Job(as, m_jobName, m_jobUser, m_jobNumber);
    }

    // Checks if this job is active and returns result.
    public boolean isActive(DBEnvironment environment) {
        boolean active = false;
        try {
            // Any failure, whether building the Job or fetching its status, leaves the result
            // false, so false means either not active or not determined.
            active = toIAccessJob(environment).getStatus().equals("*ACTIVE"); //$NON-NLS-1$
        }
        catch(Exception e) {
            AcsLogUtil.logWarning(e);
        }
        return active;
    }

    /**
     * Each setter applies the same null-to-empty and trim rule as the string constructor.
     */
    public void setJobNumber(String number) {
        m_jobNumber = (number == null) ? "" : number.trim();
    }
    public String getJobNumber() {
        return m_jobNumber;
    }

    public void setJobUser(String user) {
        m_jobUser = (user == null) ? "" : user.trim();
    }
    public String getJobUser() {
        return m_jobUser;
    }

    public void setJobName(String name) {
        m_jobName = (name == null) ? "" : name.trim();
    }
    public String getJobName() {
        return m_jobName;
    }

    public void setSystemName(String system) {
        m_systemName = (system == null) ? "" : system.trim();
    }
    public String getSystemName() {
        return m_systemName;
    }

    /**
     * Right-pads the user with spaces to 10 characters, e.g. QUSER (5 characters) gains 5 spaces;
     * a user of 10 or more characters is returned unchanged.
     */
    public String getJobUserPadded(){
        String padded = new String(m_jobUser);
        final int MAX_LENGTH = 10;
        for (int i=0; i<MAX_LENGTH-(m_jobUser.length()); i++)
            padded += " ";

        return padded;
    }

    /**
     * Uses the same 10-character padding as getJobUserPadded, applied to the job name.
     */
    public String getJobNamePadded(){
        String padded = new String(m_jobName);

        final int MAX_LENGTH = 10;
        for (int i=0; i<MAX_LENGTH-(m_jobName.length()); i++)
            padded += " ";

        return padded;
    }

    /**
     * Joins the three parts in the chosen order, optionally separated by slashes, and the number
     * is never padded or capitalized. For example, NAME_USER_NUMBER with padding and separators
     * gives QPADEV0001/QUSER01   /184311, while without separators the parts run together.
     */
    public String getQualifiedJobName(final Order order, final boolean padded, final boolean withSeparators, final boolean capitalize) {
        String job1 = null;
        String job2 = null;
        String job3 = null;

        switch(order) {

        case NAME_USER_NUMBER:
            job1 = padded ? getJobNamePadded() : getJobName();
            job2 = padded ? getJobUserPadded() : getJobUser();
            job3 = getJobNumber();
            if (capitalize) {
                job1 = AcsStringUtil.upperFirstCharOnly(job1);
                job2 = AcsStringUtil.upperFirstCharOnly(job2);
            }
            break;

        case NUMBER_USER_NAME:
        // NUMBER_USER_NAME and any other order value take this branch.
        default:
            job1 = getJobNumber();
            job2 = padded ? getJobUserPadded() : getJobUser();
            job3 = padded ? getJobNamePadded() : getJobName();
            if (capitalize) {
                job2 = AcsStringUtil.upperFirstCharOnly(job2);
                job3 = AcsStringUtil.upperFirstCharOnly(job3);
            }
            break;
        }
        return job1 + (withSeparators ? "/" : "") + job2 + (withSeparators ? "/" : "") + job3; //$NON-NLS-1$
    }

    @Override
    public String toString() {
        // Default is <number>/<user>/<name>,  i.e.  184311/QUSER01/QPADEV0001
        return getQualifiedJobName(Order.NUMBER_USER_NAME, false, true, false);
    }

    public void showJobLog(final DBEnvironment environment,
                           final Component parent,
                           final Component toDisable)
    {
        // Delegates with a non-temporary environment, so closing the log window leaves the
        // environment open.
        showJobLog(environment, false, parent, toDisable);
    }

    /**
     * The work runs off the event thread: it disables the given component, refreshes the job,
     * builds the query and a refresher, then hands window creation to the event thread. Any
     * exception is shown to the user as an information message.
     */
    public void showJobLog(final DBEnvironment _env,
                           final boolean _bTempEnv,
                           final Component _parent,
                           final Component _toDisable)
    {
        AcsGuiUtils.runOffEDT(new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

            public void run() {
                try {
                    if (null != _toDisable)
                        AcsGuiUtils.enableComponents(false, _toDisable);

                    AcsJob.this.toIAccessJob(_env).loadStatistics(); // loading just to get the statuses updated
                    // The number/user/name text is both the JOBLOG_INFO argument and part of the
                    // window title.
                    final String jobName = AcsJob.this.toString();

                    final StringBuffer sql = new StringBuffer(
                    "SELECT ");

                    // Each selected column gets a localized alias from Utils.mriForSqlColumn.
                    sql.append(
                    "MESSAGE_ID " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_MESSAGE_ID) + ",");
                    sql.append(
                    "MESSAGE_TEXT " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_MESSAGE) + ",");
                    sql.append(
                    "MESSAGE_TIMESTAMP " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_SENT) + ",");
                    sql.append(
                    "SEVERITY " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_SEVERITY) + ",");
                    sql.append(
                    "MESSAGE_TYPE " + Utils.mriForSqlColumn(AcsMriKeys_db.JOB_TYPE) + ",");
                    sql.append(
                    "MESSAGE_SUBTYPE " + Utils.mriForSqlColumn(AcsMriKeys_db.JOB_SUBTYPE) + ",");
                    // In the second-level text, &N becomes a line feed and &P becomes a line feed
                    // followed by four spaces, so a wrapped cell shows separate paragraphs.
                    sql.append(
                    "REPLACE(REPLACE(MESSAGE_SECOND_LEVEL_TEXT, '&N', UX'000A'), '&P', CONCAT(UX'000A','    ')) " + 
                        Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_SECOND_LEVEL_TEXT) + ",");
                    sql.append(
                    "FROM_USER " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_FROM_USER) + ",");
                    sql.append(
                    "FROM_LIBRARY " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_FROM_LIBRARY) + ",");
                    sql.append(
                    "FROM_PROGRAM " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_FROM_PROGRAM) + ",");
                    sql.append(
                    "FROM_MODULE " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_FROM_MODULE) + ",");
                    sql.append(
                    "FROM_PROCEDURE " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_FROM_PROCEDURE) + ",");
                    sql.append(
                    "FROM_INSTRUCTION " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_FROM_INSTRUCTION) + ",");
                    sql.append(
                    "TO_LIBRARY " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_TO_LIBRARY) + ",");
                    sql.append(
                    "TO_PROGRAM " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_TO_PROGRAM) + ",");
                    sql.append(
                    "TO_MODULE " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_TO_MODULE) + ",");
                    sql.append(
                    "TO_PROCEDURE " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_TO_PROCEDURE) + ",");
                    sql.append(
                    "TO_INSTRUCTION " + Utils.mriForSqlColumn(AcsMriKeys_db.COLUMN_TO_INSTRUCTION));

                    // Single quotes in the job name are doubled so it stays inside the SQL string literal
                    sql.append(
                    "FROM TABLE(QSYS2.JOBLOG_INFO('" + jobName.replace("'", "''") + "')) A ORDER BY MESSAGE_TIMESTAMP DESC");

                    // The window calls this whenever it needs rows. Each call executes the same
                    // statement on the environment's connection as a scrollable, read-only result,
                    // and any failure is wrapped in HideWindowException.
                    AcsResultSetWindow.RefreshedResultSetGetter refresher = new AcsResultSetWindow.RefreshedResultSetGetter() {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        public ResultSet getRefreshResultSet() throws AcsException {
                            try {
                                AcsLogUtil.logFine("Job Log Call Statement: " + sql); //$NON-NLS-1$
                                return _env.getConnection().prepareCall(sql.toString(),
                                                                                ResultSet.TYPE_SCROLL_SENSITIVE,
                                                                                ResultSet.CONCUR_READ_ONLY).executeQuery();
                            }
                            catch (Exception ex) {
                                AcsLogUtil.logFine(ex);
                                throw new AcsResultSetWindow.RefreshedResultSetGetter.HideWindowException(ex);
                            }
                        }
                    };

                    AcsGuiUtils.runOnEDT(new Runnable() {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        public void run() {
                            final AcsResultSetTable table = new AcsResultSetTable();
                            table.setStickyColumnsId("RSSViewJobLog");

                            final AcsResultSetWindow frame = new AcsResultSetWindow(_parent,
                                    Utils.mri(AcsMriKeys_db.TITLE_JOB_LOG, jobName,
                                                      _env.getSystemName()),
                                    table, refresher, null);

                            frame.setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("joblog.gif").getImage()); //$NON-NLS-1$

                            frame.getTable().getTable().addMouseListener(new MouseAdapter() {
                                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                public void mouseClicked(MouseEvent event) {

                                    if (event.isConsumed())
                                        return;

                                    // A double click toggles word-wrap row height on the selected
                                    // row so long message text can expand. Events already consumed
                                    // and clicks with no selected row are ignored.
                                    if (2 == event.getClickCount()) {
                                        final int selectedRow = frame.getTable().getTable().getSelectedRow();
                                        if (0 <= selectedRow)
                                            frame.getTable().getTable().toggleRowHeightForWordWrap(selectedRow);
                                    }
                                }
                            });

                            frame.getTable().getTable().setCellSelectionEnabled(true);

                            frame.setSize(800, 500);

                            // Shared by both close paths below. It cleans up the table and closes
                            // the environment only when the caller marked it as temporary.
                            final Runnable closer = new Runnable() {
                                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                public void run() {
                                    frame.getTable().cleanup();

                                    if (_bTempEnv) {
                                        AcsLogUtil.logFine("Closing temporary environment for job log"); //$NON-NLS-1$
                                        _env.close();
                                    }
                                }
                            };

                            frame.addWindowListener(new WindowAdapter() {
                                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                @Override
                                public void windowClosing(WindowEvent event) {
                                    // Both the window-closing event and the window's close action
                                    // run the closer off the event thread, so closing the
                                    // environment does not block the UI.
                                    AcsGuiUtils.runOffEDT(closer);
                                }
                            });

                            frame.addCloseListener(new ActionListener() {
                                public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                                public void actionPerformed(ActionEvent e) {
                                    AcsGuiUtils.runOffEDT(closer);
                                }
                            });

                            // Shown only after every listener is attached, so any close goes
                            // through the closer.
                            frame.setVisible(true);
                            frame.toFront();
                        }
                    });
                }
                catch (Exception e) {
                    String message = e.getMessage();
                    // For host errors, the text of the first message in the AS400 message list
                    // replaces the exception text.
                    if (e instanceof AS400Exception)
                        message = ((AS400Exception)e).getAS400MessageList()[0].getText();
                    AcsMsgUtil.msg(_parent, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, message));
                }
                finally {
                    // Runs on both success and failure, so an error during setup does not leave
                    // the component disabled.
                    if (null != _toDisable)
                        AcsGuiUtils.enableComponents(true, _toDisable);
                }
            }
        });
    }

    /**
     * Builds a JobLog for this job on the environment's AS400. With load true its messages are
     * loaded immediately, and connection or load failures propagate to the caller.
     */
    public JobLog getJobLog(DBEnvironment environment, boolean load) throws Exception {
        JobLog log = new JobLog(environment.getAS400(), getJobName(), getJobUser(), getJobNumber());
        if (load)
            log.load();
        return log;
    }

    /**
     * Accepts qualified names in either order; the parts are uppercased and trimmed, and the
     * system name is left empty. Null or unmatched input throws IllegalArgumentException carrying
     * the input, with any other exception kept as its cause.
     */
    public static AcsJob parse(String s) throws IllegalArgumentException {

        try {
            String trimmed = s.trim();

            // NNNNNN/UUUUUUUUUU/NNNNNN: ambiguous

            if (trimmed.matches("[0-9]{6}\\s*/[^/]{1,10}/[0-9]{6}")) { //$NON-NLS-1$
                // Both outer parts are six digits here, e.g. 123456/QUSER/654321, so number-first
                // is assumed.
                AcsLogUtil.logWarning("No way to tell format of given job name, so defaulting to <number>/<user>/<name>: " + s); //$NON-NLS-1$
                return parseFromNumberUserName(s);
            }

            // <number>/<user>/<name>

            if (trimmed.matches("[0-9]{6}\\s*/[^/]{1,10}/[^/]{1,10}")) { // might not be exactly 10 chars //$NON-NLS-1$
                // Whitespace is allowed between the number and the first slash; the split parts
                // are trimmed afterwards.
                return parseFromNumberUserName(s);
            }
    
            // <name>/<user>/<number>
    
            if (trimmed.matches("[^/]{1,10}/[^/]{1,10}/[0-9]{6}")) { // might not be exactly 10 chars //$NON-NLS-1$
                // For example, QPADEV0001/QUSER01/184311 fails the first two patterns because
                // QPADEV0001 is not six digits, and then matches here.
                return parseFromNameUserNumber(s);
            }

            throw new IllegalArgumentException(s);
        }
        catch (Exception e) {
            // Rethrows the exception raised above as is, instead of nesting it inside another.
            if (e instanceof IllegalArgumentException)
                throw (IllegalArgumentException)e;
            throw new IllegalArgumentException(s, e);
        }
    }

    private static AcsJob parseFromNameUserNumber(String qualifiedName) {
        // Uppercases using the LOCROOT locale. The patterns checked in parse ensure the split
        // yields exactly three parts.
        String[] splits = qualifiedName.toUpperCase(LOCROOT).split("/"); //$NON-NLS-1$
        // Index 2 is the number and index 0 the name, matching the constructor's number, user,
        // name, system parameter order.
        return new AcsJob(splits[2].trim(),splits[1].trim(),splits[0].trim(),""); //$NON-NLS-1$
    }

    private static AcsJob parseFromNumberUserName(String qualifiedName) {
        String[] splits = qualifiedName.toUpperCase(LOCROOT).split("/"); //$NON-NLS-1$
        return new AcsJob(splits[0].trim(),splits[1].trim(),splits[2].trim(),""); //$NON-NLS-1$
    }

    @Override
    public boolean equals(final Object other) {
        // Object.equals is an identity check here.
        if (super.equals(other))  // same object
            return true;

        if (other instanceof AcsJob) {
            final AcsJob job = (AcsJob)other;
            // All four fields must match, including the system name, so a parsed job with an empty
            // system name differs from the same job with a system name set.
            return (m_jobName.equals(job.getJobName()) &&
                    m_jobUser.equals(job.getJobUser()) &&
                    m_jobNumber.equals(job.getJobNumber()) &&
                    m_systemName.equals(job.getSystemName()));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal jobs produce equal hash
        // codes.
        return Objects.hash(m_jobName, m_jobUser, m_jobNumber, m_systemName);
    }
}
