/*
 * Copies an FTP-hosted RPM repository into an IFS directory on the system reached through an SSH
 * connection, inside a dialog. The user picks the default source (the label's URL) or a custom ftp
 * URL, and names a destination folder. A shared listener keeps the Go button enabled only while
 * that choice is usable. Pressing Go adds tasks to the task list and waits on each in turn: list
 * the files, optionally remove the old folder, send every file under a shared semaphore and retry
 * callback, then optionally define the repository and change the online repositories. If the user
 * declines a retry, a shared aborted flag stops the later steps.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsUnknownFailureException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsTaskList;
import com.ibm.iaccess.base.gui.AcsValidatingTextField;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AcsFtpClonePanel extends AcsJDialog implements AcsConstants {
    /**
     * Case-insensitive pattern allowing 0 to 36 letters, digits, hyphens or underscores, used
     * while the default source is selected; an empty name matches, so emptiness is rejected by the
     * Go button check instead.
     */
    private static final String REGEX_FOR_IBM_REPO_DEST = "(?i)[A-Z0-9\\-_]{0,36}";
    /**
     * Same set and length, but the negative lookahead rejects a name that is exactly "ibm" in any
     * case ("IBM", "Ibm"); longer names such as "ibm2" still match. Used while a custom source is
     * selected.
     */
    private static final String REGEX_FOR_NONIBM_REPO_DEST = "(?i)(?!ibm$)[A-Z0-9\\-_]{0,36}";

    private JPanel jPanel1;
    private AcsJLabel m_labelDefaultRepo;
    private AcsValidatingTextField<String> m_textDest;
    private JCheckBox m_checkClear;
    private JScrollPane jScrollPane1;
    private AcsTaskList<AcsTaskList.AcsTask> m_taskList;
    private JCheckBox m_checkDisableOnlineRepos;
    private JPanel m_panelAdditionals;
    private JCheckBox m_checkCreateRepoDef;
    private JButton m_buttonGo;
    private JLabel m_labelDest;
    private JPanel jPanel2;
    private JTextField m_textRepoLoc;
    private JRadioButton m_radioCustomRepo;
    private JRadioButton m_radioDefault;
    private final AcsSshConnection m_conn;
    private final AcsSystemConfig m_sysCfg;

    public AcsFtpClonePanel(Component parent, AcsSystemConfig sysCfg, AcsSshConnection conn) {
        super(parent);
        m_conn = conn;
        m_sysCfg = sysCfg;
        initGUI();
        initGUICustom();
    }

    /**
     * One instance listens to both text fields' documents and both radio buttons, and every event
     * re-evaluates the whole Go button state rather than reacting to what changed.
     */
    private class GoButtonEnabler implements ChangeListener, DocumentListener {
        @Override
        public void removeUpdate(DocumentEvent e) {
            enableOrDisableGoButton();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            enableOrDisableGoButton();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            enableOrDisableGoButton();
        }

        public void enableOrDisableGoButton() {
            boolean enable = true;

            if (m_textDest.getText().trim().isEmpty()) enable = false;
            else if (m_radioCustomRepo.isSelected() && !isValidCustomRepo())
                enable = false;

            m_buttonGo.setEnabled(enable);
        }

        private boolean isValidCustomRepo() {
            try {
                URL url = new URL(m_textRepoLoc.getText().trim());
                return url.getProtocol().equals("ftp");
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void stateChanged(ChangeEvent e) {
            enableOrDisableGoButton();
        }
    }

    /**
     * Field initializers run before the constructor body, so this instance already exists when
     * initGUICustom registers it.
     */
    private final GoButtonEnabler m_goButtonEnabler = new GoButtonEnabler();

    private void initGUICustom() {
        // The group makes the two radio buttons mutually exclusive, so exactly one source is
        // chosen once either is selected.
        ButtonGroup bg = new ButtonGroup();
        bg.add(m_radioCustomRepo);
        bg.add(m_radioDefault);

        m_textDest.getDocument().addDocumentListener(m_goButtonEnabler);
        m_textRepoLoc.getDocument().addDocumentListener(m_goButtonEnabler);
        m_radioCustomRepo.addChangeListener(m_goButtonEnabler);
        m_radioDefault.addChangeListener(m_goButtonEnabler);

        // Starting defaults; the location field starts disabled because the default source is
        // selected further down.
        m_checkClear.setSelected(true);
        m_textRepoLoc.setEnabled(false);
        m_checkCreateRepoDef.setSelected(true);
        m_checkDisableOnlineRepos.setSelected(true);
        // Acts only when the custom choice changes; the default choice's state is set up above.
        m_radioCustomRepo.addChangeListener(new ChangeListener() {
            // Starts false to match the initial non-custom state. A button's ChangeListener also
            // fires on rollover, arming and pressing, so the comparison below ignores every event
            // that did not change the selection.
            private boolean m_wasCustom = false;

            @Override
            public void stateChanged(ChangeEvent e) {
                boolean isCustom = m_radioCustomRepo.isSelected();
                if (isCustom == m_wasCustom) return;
                m_wasCustom = isCustom;
                m_textRepoLoc.setEnabled(isCustom);
                m_labelDefaultRepo.setEnabled(!isCustom);

                // The validator is replaced before the text is set, so "ibm" is restored only
                // under the pattern that accepts it, and a custom source starts with an empty
                // name, which keeps Go disabled until one is typed.
                m_textDest.setValidator(new AcsValidatingTextField.RegexValidator(
                        isCustom ? REGEX_FOR_NONIBM_REPO_DEST : REGEX_FOR_IBM_REPO_DEST));
                m_textDest.setText(isCustom ? "" : "ibm");
            }
        });

        // Selected after the listeners are registered so the enabler sees it; the custom listener
        // returns early because the custom choice stays false.
        m_radioDefault.setSelected(true);
        m_buttonGo.addActionListener(
                new AcsActionAdapter(
                        new AcsActionAdapter.AcsActionListener() {
                            public void acsPreActionPerformed(ActionEvent evt) {
                            }

                            // Each step waits on its task before the next starts, so listing,
                            // clearing, sending and the repository steps run strictly in that
                            // order.
                            public void acsActionPerformed(ActionEvent evt) {
                                try {
                                    String loc = (m_radioDefault.isSelected() ?
                                            m_labelDefaultRepo.getText() : m_textRepoLoc.getText().trim());
                                    URL url = new URL(loc);
                                    String server = url.getAuthority();
                                    String path = url.getFile();

                                    OSSSetupTasks.RPMListTask rpmListTask = new OSSSetupTasks.RPMListTask
                                            (new AcsFtpClient(server, path));
                                    m_taskList.addTask(rpmListTask);
                                    // The listing must finish first because the number of send
                                    // tasks and the empty check depend on it.
                                    rpmListTask.waitUntilDone();

                                    List<AcsFtpClient.FtpFile> ftpfiles = rpmListTask.getList();

                                    // An empty listing shows an error and stops before the
                                    // destination folder is cleared.
                                    if (ftpfiles.isEmpty())
                                        AcsMsgUtil.msg(m_buttonGo, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, "This repository is empty!"));
                                    else {
                                        // The label already ends in "/", so the default gives
                                        // ".../rpm_repos//ibm"; the doubled slash is read as one
                                        // in POSIX paths.
                                        String tgtDir = m_labelDest.getText() + "/" + m_textDest.getText();

                                        // The clear runs and is waited on before any file is sent,
                                        // so the removal cannot delete freshly copied files.
                                        if (m_checkClear.isSelected()) {
                                            AcsTaskList.AcsTask clearTask = new AcsTaskList.AcsTask() {
                                                @Override
                                                public void run() {
                                                    updateProgressStatus(5, 100);
                                                    try {
                                                        // Recursively removes the destination folder on the
                                                        // remote system; a failure is recorded on the task
                                                        // through setError and the sends still follow.
                                                        m_conn.runNewCommandOrThrow(m_buttonGo, "/QOpenSys/usr/bin/rm -rf " + tgtDir);
                                                    } catch (AcsUnknownFailureException | IOException e) {
                                                        setError(e);
                                                        return;
                                                    } finally {
                                                        // Runs on success and failure alike, so the task's
                                                        // progress always reaches 100 of 100.
                                                        updateProgressStatus(100, 100);
                                                    }

                                                }

                                                @Override
                                                public Object getColumnData(int column) {
                                                    // The same label is returned for every column.
                                                    return "Clearing old repository data";
                                                }

                                                // Cancelling this task does nothing; an rm already
                                                // started runs to its end.
                                                @Override
                                                public void doCancel() throws UnsupportedOperationException {
                                                }
                                            };

                                            m_taskList.addTask(clearTask);
                                            clearTask.waitUntilDone();
                                        }

                                        // One callback is shared by every send task. Its state and
                                        // the synchronized block make concurrent failures prompt
                                        // the user one at a time.
                                        // Set when the user declines a retry: later failures don't prompt, and no repo is defined.
                                        final boolean[] aborted = {false};
                                        // The one-element array lets this anonymous class change a
                                        // value captured from the enclosing method.
                                        OSSSetupTasks.SendFileTask.SendFileCallback cb = new OSSSetupTasks.SendFileTask.SendFileCallback() {
                                            // Wall-clock millis of the last "yes"; 0 until then,
                                            // so no failure can predate it before the first
                                            // prompt.
                                            private long m_lastRetryChoiceTimestamp = 0L;

                                            @Override
                                            public boolean isRetryOnExceptionOccurred(Exception e, long failingTimestamp) {
                                                // Requested before taking the lock, so the repaint
                                                // is not held back by another thread's open prompt.
                                                AcsGuiUtils.offThreadRepaint(AcsFtpClonePanel.this.m_taskList);
                                                synchronized (this) {
                                                    if (aborted[0]) {
                                                        //if the user has already aborted the transfer, then do not prompt: just let the thread exit quietly
                                                        return false;
                                                    }
                                                    else if (failingTimestamp < this.m_lastRetryChoiceTimestamp) {
                                                        //the transfer of this file is already failing but it has been going since before the user clicked yes on an earlier retry
                                                        //selection, so it stands to reason that we'll want to retry it also, else it will be "stranded", which is only appropriate
                                                        //if the reason for failure is something non-transient -- we really want to err on the side of retrying
                                                        return true;
                                                    }

                                                    AcsInquiryMessage inquiry = new AcsInquiryMessage("Do you want to retry?",
                                                            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
                                                    // The prompt is prefixed with the first message from
                                                    // the unwrapped exception chain.
                                                    inquiry.setPrefixMessage(AcsException.getFromException(e).unwrap()[0]);

                                                    //if the user won't retry, abort everything as well
                                                    boolean yes = (AcsInquiryMessage.InquiryChoice.YES == AcsMsgUtil.inqmsg(m_buttonGo, inquiry));
                                                    if (!yes) {
                                                        // Tasks are cancelled before the flag is set;
                                                        // threads queued on this lock then see the flag and
                                                        // return false without prompting.
                                                        AcsFtpClonePanel.this.m_taskList.cancelAllTasks();
                                                        aborted[0] = true;
                                                    }
                                                    else {
                                                        // E.g. "yes" at t=1000: a later failure with
                                                        // failingTimestamp 900 is retried silently, while
                                                        // one with 1200 prompts again.
                                                        this.m_lastRetryChoiceTimestamp = new Date().getTime();
                                                    }
                                                    return yes;
                                                }
                                            }
                                        };

                                        // Ten non-fair permits, shared by every send task built
                                        // below.
                                        Semaphore s = new Semaphore(10, false);
                                        List<AcsTaskList.AcsTask> sendfileTasks = new ArrayList<AcsTaskList.AcsTask>(ftpfiles.size());

                                        // All send tasks are added before any wait, so they can
                                        // run side by side, limited by the semaphore.
                                        for (AcsFtpClient.FtpFile ftpfile : ftpfiles) {
                                            System.out.println(""+ftpfile);
                                            OSSSetupTasks.SendFileTask sendfileTask
                                                    = new OSSSetupTasks.SendFileTask(m_buttonGo, ftpfile, m_conn, tgtDir, s, cb);
                                            m_taskList.addTask(sendfileTask);
                                            sendfileTasks.add(sendfileTask);
                                        }

                                        System.out.println("Tasks submitted. Waiting for tasks to complete");

                                        // Waiting in list order does not fix the order they finish
                                        // in; the loop ends only when every task is done.
                                        for (AcsTaskList.AcsTask task : sendfileTasks) {
                                            task.waitUntilDone();
                                            System.out.println("Task done: "+task);
                                        }

                                        // After an abort the method returns before the repository
                                        // steps, and no success message is shown.
                                        if (aborted[0]) return;

                                        if (m_checkCreateRepoDef.isSelected()) {
                                            System.out.println("Creating repo definition");
                                            // The base points at the local copy, e.g.
                                            // "/QOpenSys/QIBM/UserData/rpm_repos/" + "myrepo"; the
                                            // label already supplies the slash.
                                            String baseURL = (m_labelDest.getText() + m_textDest.getText().trim());
                                            // The repository is named by the trimmed destination
                                            // text, the same name used in baseURL.
                                            OSSSetupTasks.RepoAddTask task
                                                    = new OSSSetupTasks.RepoAddTask(AcsFtpClonePanel.this, m_conn, m_textDest.getText().trim(), baseURL);

                                            m_taskList.addTask(task);
                                            task.waitUntilDone();
                                        }

                                        if (m_checkDisableOnlineRepos.isSelected()) {
                                            System.out.println("Setting 'skip if unavailable' for onlines");

                                            // Passed the new repository's name along with the
                                            // dialog and connection.
                                            OSSSetupTasks.RepoDisableOnlinesTask task = new OSSSetupTasks.RepoDisableOnlinesTask
                                                    (AcsFtpClonePanel.this, m_conn, m_textDest.getText().trim());

                                            m_taskList.addTask(task);
                                            task.waitUntilDone();
                                        }

                                        // Reached only when the listing was non-empty and no retry
                                        // was declined.
                                        AcsMsgUtil.msg(AcsFtpClonePanel.this,new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED));
                                        System.out.println("Hello");
                                    }
                                } catch (Exception e) {
                                    // Any failure in the sequence is printed, shown to the user,
                                    // and every remaining task is cancelled.
                                    e.printStackTrace();
                                    AcsMsgUtil.msg(m_buttonGo, e);
                                    m_taskList.cancelAllTasks();
                                }
                            }
                        }
                        , true));

        // Sets the first state: destination "ibm" with the default source selected, so Go starts
        // enabled.
        m_goButtonEnabler.enableOrDisableGoButton();
        // This size replaces the preferred size set in initGUI when the dialog is shown.
        setSize(750, 850);
        setTitle("Clone Repo for Offline Use");
    }

    /**
     * Lays out column 1 top to bottom: source panel, destination panel, additional options, Go
     * button, then the task list across rows 4 and 5. Row 4 takes most of the extra height, and
     * columns 0 and 2 are margins. Any exception while building is only printed.
     */
    private void initGUI() {
        try {
            GridBagLayout thisLayout = new GridBagLayout();
            setPreferredSize(new Dimension(747, 546));
            thisLayout.rowWeights = new double[] {0.0, 0.0, 0.1, 0.0, 1.0, 0.0};
            thisLayout.rowHeights = new int[] {7, 7, 20, 7, 7, 6};
            thisLayout.columnWeights = new double[] {0.0, 0.1, 0.0};
            thisLayout.columnWidths = new int[] {10, 7, 6};
            getContentPane().setLayout(thisLayout);
            {
                jPanel1 = new JPanel();
                GridBagLayout jPanel1Layout = new GridBagLayout();
                jPanel1Layout.columnWidths = new int[] {7, 7, 7};
                jPanel1Layout.rowHeights = new int[] {7, 7, 7};
                jPanel1Layout.columnWeights = new double[] {0.0, 0.0, 1.0};
                jPanel1Layout.rowWeights = new double[] {0.1, 0.1, 0.1};
                // JDialog.add forwards to the content pane, so this matches the
                // getContentPane().add calls used for the other panels.
                add(jPanel1, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                jPanel1.setLayout(jPanel1Layout);
                jPanel1.setBorder(AcsGuiUtils.getPaddedTitledBorder("Source Repository"));
                {
                    m_radioDefault = new JRadioButton();
                    jPanel1.add(m_radioDefault, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioDefault.setText("IBM default");
                }
                {
                    m_labelDefaultRepo = new AcsJLabel();
                    jPanel1.add(m_labelDefaultRepo, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    // The system property com.ibm.iaccess.oss.repo overrides the built-in URL; the
                    // Go action parses this label text as the source URL.
                    m_labelDefaultRepo.setText(System.getProperty("com.ibm.iaccess.oss.repo", "ftp://public.dhe.ibm.com/software/ibmi/products/pase/rpms/repo"));
                }
                {
                    m_radioCustomRepo = new JRadioButton();
                    jPanel1.add(m_radioCustomRepo, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioCustomRepo.setText("Specify a location:");
                }
                {
                    m_textRepoLoc = new JTextField();
                    jPanel1.add(m_textRepoLoc, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                }
            }
            {
                jPanel2 = new JPanel();
                getContentPane().add(jPanel2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                GridBagLayout jPanel2Layout = new GridBagLayout();
                jPanel2Layout.columnWidths = new int[] {19, 114, 3, 7};
                jPanel2Layout.rowHeights = new int[] {7, 7, 7, 20};
                jPanel2Layout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.1};
                jPanel2Layout.rowWeights = new double[] {0.0, 0.1, 0.0, 0.1};
                jPanel2.setLayout(jPanel2Layout);
                jPanel2.setBorder(AcsGuiUtils.getPaddedTitledBorder("Destination (IFS)"));
                {
                    m_labelDest = new JLabel();
                    jPanel2.add(m_labelDest, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    // The trailing slash matters: the path used for clearing and sending and the
                    // repository base URL are both built by appending to this text.
                    m_labelDest.setText("/QOpenSys/QIBM/UserData/rpm_repos/");
                }
                {
                    // Starts with the IBM pattern, matching the default radio that initGUICustom
                    // selects.
                    m_textDest = new AcsValidatingTextField<String>(new AcsValidatingTextField.RegexValidator(REGEX_FOR_IBM_REPO_DEST));
                    jPanel2.add(m_textDest, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                    m_textDest.setText("ibm");
                }
                {
                    m_checkClear = new JCheckBox();
                    jPanel2.add(m_checkClear, new GridBagConstraints(0, 3, 4, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_checkClear.setText("Clear repository before download (recommended)");
                }
            }
            {
                jScrollPane1 = new JScrollPane();
                getContentPane().add(jScrollPane1, new GridBagConstraints(1, 4, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                {
                    // A single "File" column; each task's getColumnData supplies its text.
                    m_taskList = new AcsTaskList(new String[] {"File"});
                    m_taskList.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                    jScrollPane1.setViewportView(m_taskList);
                }
            }
            {
                m_buttonGo = new JButton();
                getContentPane().add(m_buttonGo, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 10, 0), 0, 0));
                m_buttonGo.setText("Clone Repository");
            }
            {
                m_panelAdditionals = new JPanel();
                // Two rows of one column, one for each additional-operation checkbox.
                GridLayout m_panelAdditionalsLayout = new GridLayout(2, 1);
                m_panelAdditionalsLayout.setColumns(1);
                m_panelAdditionalsLayout.setHgap(5);
                m_panelAdditionalsLayout.setVgap(5);
                m_panelAdditionals.setLayout(m_panelAdditionalsLayout);
                getContentPane().add(m_panelAdditionals, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
                m_panelAdditionals.setBorder(AcsGuiUtils.getPaddedTitledBorder("Additional Operations"));
                {
                    m_checkCreateRepoDef = new JCheckBox();
                    m_panelAdditionals.add(m_checkCreateRepoDef);
                    m_checkCreateRepoDef.setText("Create or update repository definition");
                }
                {
                    m_checkDisableOnlineRepos = new JCheckBox();
                    m_panelAdditionals.add(m_checkDisableOnlineRepos);
                    m_checkDisableOnlineRepos.setText("Disable repositories that require Internet access from the IBM i system");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
