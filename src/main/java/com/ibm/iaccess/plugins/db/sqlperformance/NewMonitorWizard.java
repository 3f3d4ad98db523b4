/*
 * Shows a dialog for a monitor name, a schema and an optional job. OK runs start, which validates
 * the input, asks ControlFileManager to start the monitor for one job or for all jobs, then looks
 * the monitor up and stores it for getMonitor. Call setInitialJob and enablePrimedJobRestrictions
 * before show, in that order, because the restriction flag reads m_job when it is set and show
 * reads the flag when it builds the job field. Errors are shown and the dialog stays open for
 * another try.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.aui.swing.SrSwingRendererContainer;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SchemaComboBox;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URI;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Starts a new SQL performance monitor: asks for its name, its schema and the job to monitor (all
 * jobs when none is given), starts it through the control file procedure and looks the started
 * monitor up.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class NewMonitorWizard
{
    private final DBEnvironment m_env;
    private final AcsUserTaskManager m_taskManager;
    private final boolean m_modal;
    /**
     * The primed job; when restricted, start uses it directly instead of parsing the job field.
     */
    private AcsJob m_job;
    /**
     * True only if enablePrimedJobRestrictions ran after a non-null job was primed.
     */
    private boolean m_jobRestricted;
    private DBMonitor m_monitor;

    public NewMonitorWizard(DBEnvironment env, AcsUserTaskManager taskManager, boolean modal)
    {
        m_env = env;
        m_taskManager = taskManager;
        m_modal = modal;
    }

    /** Primes the wizard with the job to monitor. */
    public void setInitialJob(AcsJob job, DBEnvironment env)
    {
        m_job = job;
    }

    /** Only the primed job can be monitored: the job can no longer be changed. */
    public void enablePrimedJobRestrictions()
    {
        // Calling this before setInitialJob leaves the restriction off, because m_job is still
        // null.
        m_jobRestricted = m_job != null;
    }

    /** The monitor started, or null when none was. */
    public DBMonitor getMonitor()
    {
        return m_monitor;
    }

    /** Shows the wizard; a modal wizard returns when it is closed. */
    public void show()
    {
        // The cast requires the task manager's renderer container to be a Swing renderer
        // container; its container becomes the dialog's parent.
        Component parent = ((SrSwingRendererContainer) m_taskManager.getRendererContainer()).getContainer();
        final AcsJDialog dlg = new AcsJDialog(parent, Utils.mri(AcsMriKeys_db.TITLE_GENERIC, Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR).replace("&", ""),
            m_env.getSystemAndDBForPanelTitle()), m_modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
        final JTextField name = new JTextField(30);
        final SchemaComboBox schemaCombo = new SchemaComboBox(m_env, true, true);
        // Prefills the field with the qualified name in number, user, name order, the three-part
        // form that parseJob splits again on '/'.
        final JTextField job = new JTextField(m_job == null ? "" : m_job.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false), 30);
        job.setEditable(!m_jobRestricted);
        dlg.getContentPane().setLayout(new GridBagLayout());
        add(dlg, 0, new JLabel(Utils.mri(AcsMriKeys_db.LBL_NAME)), name);
        add(dlg, 1, new JLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA)), schemaCombo);
        add(dlg, 2, new JLabel(Utils.mri(AcsMriKeys_db.LBL_GENERIC, Utils.mri(AcsMriKeys_db.JOB), "")), job);
        final AcsButtonPane buttons = new AcsButtonPane(true, true, false, (URI) null);
        // A one-element array lets both lambdas read and change whether OK was pressed.
        final boolean[] ok = { false };
        buttons.setOkApplyAction(() ->
        {
            ok[0] = true;
            // Runs start without closing the dialog; the cancel action below decides whether it
            // closes.
            start(dlg, name.getText(), schemaCombo, job.getText());
        });
        // OK closes the dialog only once the monitor has started; cancel always closes it
        buttons.setCancelAction(() ->
        {
            // If OK was pressed and start failed, the dialog stays open and the flag is cleared,
            // so the next cancel closes it.
            if (!ok[0] || m_monitor != null)
            {
                dlg.dispose();
            }
            ok[0] = false;
        });
        dlg.getContentPane().add(buttons, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(10, 5, 5, 5), 0, 0));
        schemaCombo.initialize(null);
        dlg.pack();
        dlg.setLocationRelativeTo(parent);
        // For a modal dialog this call blocks until the dialog is disposed.
        dlg.setVisible(true);
    }

    private static void add(AcsJDialog dlg, int row, JLabel label, Component field)
    {
        dlg.getContentPane().add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        dlg.getContentPane().add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
    }

    private void start(Component dlg, String name, SchemaComboBox schemaCombo, String jobText)
    {
        try
        {
            // The name is trimmed before validation, so " MON1 " is checked and started as "MON1".
            name = name.trim();
            // Its return value is not used; any exception it throws ends start before a monitor is
            // started.
            PerformanceData.isNameValidAndUnique(name, m_env);
            Schema schema = schemaCombo.validateSelection();
            // The schema's system name, in SQL reference form, is what the control file procedure
            // receives.
            String schemaName = schema.getSystemName().toSqlObjectReference();
            // When restricted, the field's text is ignored (the field is also not editable).
            AcsJob job = m_jobRestricted ? m_job : parseJob(jobText);
            ControlFileManager cfm = new ControlFileManager(m_env);
            // A null job selects the overload that monitors all jobs.
            boolean started = (job == null) ? cfm.startMonitor(name, schemaName) : cfm.startMonitor(name, schemaName, job);
            if (!started)
            {
                // A false result becomes an exception so that the shared catch below reports it.
                throw new Exception(AcsResourceUtil.getString(AcsMriKeys_db.SPC_MSG_CANT_START_PERFMON));
            }
            PerformanceData data = PerformanceData.lookup(name, false, m_env);
            // If the lookup returns something other than a DBMonitor, a new DBMonitor is built, so
            // m_monitor is non-null after every successful start, which lets the cancel action
            // close the dialog.
            m_monitor = (data instanceof DBMonitor) ? (DBMonitor) data : new DBMonitor(name, schemaName, null);
        }
        catch (Exception e)
        {
            // On failure, m_monitor keeps its earlier value and the message is shown against the
            // dialog.
            AcsLogUtil.logFine(e);
            AcsMsgUtil.msg(dlg, e);
        }
    }

    /** A job given as number/user/name, or null for all jobs. */
    private AcsJob parseJob(String text)
    {
        // Null or blank text yields null, which start treats as all jobs.
        String t = text == null ? "" : text.trim();
        if (t.isEmpty())
        {
            return null;
        }
        // "123456/QUSER/QZDASOINIT" gives three parts, passed in order together with the system
        // name. "a/b", "1/2/3/4" and "1/u/" (split drops the trailing empty string) all fail the
        // count and throw, and start catches the exception and shows it.
        String[] parts = t.split("/");
        if (parts.length != 3)
        {
            throw new IllegalArgumentException(t);
        }
        return new AcsJob(parts[0], parts[1], parts[2], m_env.getSystemName());
    }
}
