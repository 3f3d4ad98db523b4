/*
 * Builds IBM i web console task URLs and opens them through the L1C launcher. Each public entry
 * point starts from buildTaskURL, which sets the console path, the base portlet page, the task id,
 * the user's language and the host. The entry point then appends its own task parameters and hands
 * the string to launchL1CTask. Launching runs behind a please-wait dialog, off the caller's
 * thread. Failures, whether in building the URL or in launching, are logged and shown against the
 * given component rather than thrown to the caller.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsL1CLauncher;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;
import com.ibm.iaccess.plugins.db.transactions.Transaction;

import java.awt.Component;

@Copyright
public abstract class WebUtils implements Constants {
    /**
     * Page id given to xLaunch; the task parameter appended after it selects which console task
     * this page opens.
     */
    private static final String L1C_BASE_PORTLET = "com.ibm.i5OS.webnav.navigationElement.WebnavBasePortlet";
    private static final String WORK_WITH_JOB_TASK = "com.ibm.iseries.wrkjob";
    private static final String PDI_TASK = "perf.invdta";
    private static final String TRANSACTION_LOCKED_OBJECTS = "com.ibm.iseries.lockobj";

    /**
     * Returns the builder rather than a string so each caller can keep appending its own query
     * parameters before launching.
     */
    private static synchronized StringBuilder buildTaskURL(DBEnvironment environment, String task) {
        AcsSystemConfig systemConfig = environment.getSystemConfig();
        StringBuilder builder = new StringBuilder("/ibm/console");
        builder.append("/xLaunch.do?pageID=" + L1C_BASE_PORTLET);
        builder.append("&task=" + task);
        builder.append("&WnLocale=" + AcsEnvironment.getLocale().getLanguage());
        builder.append("&WnSTM=true");
        builder.append("&system=" + systemConfig.getHostName());
        return builder;
    }

    /**
     * When the flag is set, a launcher without bypass-signon support on a release below 7.3 is
     * refused with a warning instead of launching.
     */
    private static synchronized void launchL1CTask(final DBEnvironment env,
            final Component comp, final String url, final boolean isAcsWebIntegrationPTFRequired) {
        AcsPleaseWaitDialog.runTaskAsynchronously(comp, new Runnable() {
            @Override public void run() {
                try {
                    AcsLogUtil.logFine("Launching L1C task: " + url);
                    AcsL1CLauncher launcher = new AcsL1CLauncher(env.getSystemConfig());
                    if (isAcsWebIntegrationPTFRequired &&
                        !launcher.isBypassSignonSupported(comp) &&
                        !env.atVRMOrHigher(V7R3M0)) {
                        Utils.mri(AcsMriKeys_acsmsg.REQUIRES_NEWER_NAV);
                        String requiredMessage;
                        // Picks the extra text by exact release: 7.2 and 7.1 each get their own
                        // message, and every other release below 7.3 gets the generic one.
                        if (env.atExactVRM(V7R2M0)) {
                            requiredMessage = Utils.mri(AcsMriKeys_acsmsg.SF99713_12_NEEDED);
                        } else if (env.atExactVRM(V7R1M0)) {
                            requiredMessage = Utils.mri(AcsMriKeys_acsmsg.SF99368_37_NEEDED);
                        } else {
                            requiredMessage = Utils.mri(AcsMriKeys_acsmsg.NEED_71);
                        }
                        // The catch below handles this exception, so the user sees the warning the
                        // same way as any launch failure.
                        throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE,
                            AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS).setExtraInfo(
                            new String[] { requiredMessage }));
                    }
                    launcher.launchTo(comp, url);
                } catch (Exception e) {
                    AcsLogUtil.logSevere(e);
                    AcsMsgUtil.msg(comp, e);
                }
            }
        });
    }

    public static void workWithJob (DBEnvironment environment, AcsJob job, Component component) {
        try {
            AcsLogUtil.logFine("Work with job");
            StringBuilder builder = buildTaskURL(environment, WORK_WITH_JOB_TASK);
            // The job is identified in number, user, name order, as chosen by the Order argument.
            builder.append("&job=" + job.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false));
            launchL1CTask(environment, component, builder.toString(), false);
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(component, e);
        }
    }

    public static void openPDIForPerformanceData(DBEnvironment environment, Component component, PerformanceData data) {
        try {
            AcsLogUtil.logFine("PDI");
            // Runs before any URL is built, so if it throws, nothing is launched and the message
            // is shown through the catch.
            data.verifyDataExistsAndUserHasAuthority(environment);
            StringBuilder builder = buildTaskURL(environment, PDI_TASK);
            builder.append("&packid=IBM_DB_SQL");
            builder.append("&collection=" + data.getSystemSchema() + "." + data.getFileName());
            // DBMonitor data gets one overview perspective id; every other kind of performance
            // data gets the other.
            builder.append("&persid=" + (data instanceof DBMonitor ? "P_SQL_PM_OVERVIEW" : "P_SQL_PC_OVERVIEW"));
            builder.append("&system=" + environment.getSystemConfig().getHostName());
            launchL1CTask(environment, component, builder.toString(), false);
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(component, e);
        }
    }

    public static void transactionLockedObjects (DBEnvironment environment, Transaction transaction, Component component) {
        try {
            AcsLogUtil.logFine("Locked objects for transaction");
            StringBuilder builder = buildTaskURL(environment, TRANSACTION_LOCKED_OBJECTS);
            // The transaction's lock space id selects which locked objects the console task lists.
            builder.append("&lockspaceid=" + transaction.m_sLockSpaceID);
            launchL1CTask(environment, component, builder.toString(), false);
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(component, e);
        }
    }

}
