/*
 * Dialog that asks for a name and a schema, then saves the current Visual Explain monitor data
 * under them. When targetData is given, the same dialog renames or moves an existing monitor
 * instead. Pressing OK or Enter in the name field runs MyListener through an AcsActionAdapter. The
 * pre-action step disables the inputs and shows a wait cursor. The action step validates the name
 * and schema, checks that the name is unique only when it or the schema changed, and asks
 * ControlFileManager to rename and move the monitor data. On success the dialog closes and a
 * message is posted on its parent; on failure an error or job-log inquiry is shown and the inputs
 * are re-enabled. Callers read wasSaveSuccessful afterwards and can attach exit listeners to both
 * buttons.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SchemaComboBox;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;
import com.ibm.iaccess.plugins.db.utils.IllegalUserDataException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Dialog for saving the results of a Visual Explain monitor
 */
public class VeSaveDialog extends AcsJDialog
{
    /**
     * Pressing Enter here starts the same save as the OK button, because both share one listener.
     */
    private JTextField nameEdit;
    private SchemaComboBox schemaCombo;
    private JButton okBtn;
    private JButton cancelBtn;

    private final VisualExplain m_ve;
    private final DBEnvironment m_env;
    /**
     * Null for a new save. Otherwise its name and system schema decide whether the uniqueness
     * check can be skipped, and its schema preselects the combo.
     */
    private final PerformanceData m_targetData;
    
    // true if save was completed successfully
    private boolean m_bSaveSuccessful = false;

    /**
     * Constructor.
     * 
     * @param ve         controlling VisualExplain instance
     * @param title      display title
     * @param targetData existing info, if dialog to update data in an existing monitor, else null
     *                   if dialog to save new
     */
    public VeSaveDialog(VisualExplain ve, String title, PerformanceData targetData)
    {
        super(ve, title);
        m_ve = ve;
        m_env = m_ve.getEnvironment();
        m_targetData = targetData;

        initGUI();
        initGUICustom();
    }

    private void initGUI()
    {
        // The grid is two columns by two rows: labels in column 0, the name field and schema combo
        // in column 1, and the buttons in a centered flow panel at the south edge.
        DBEnvironment env = m_ve.getEnvironment();

        try
        {
            getContentPane().setLayout(new BorderLayout());
            {
                AcsJPanel jPanel3 = new AcsJPanel();
                getContentPane().add(jPanel3, BorderLayout.CENTER);
                GridBagLayout panelLayout = new GridBagLayout();
                panelLayout.rowWeights = new double[]
                { 0.0, 0.0 };
                panelLayout.rowHeights = new int[]
                { 0, 0 };
                // Only the second column has weight, so extra width goes to the name field and
                // combo while the labels keep their preferred width.
                panelLayout.columnWeights = new double[]
                { 0.0, 1.0 };
                panelLayout.columnWidths = new int[]
                { 0, 5 };
                jPanel3.setLayout(panelLayout);
                {
                    jPanel3.add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_NAME)),
                            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                                GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
                }
                {
                    nameEdit = new JTextField();
                    jPanel3.add(nameEdit,
                            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE,
                                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
                }
                {
                    jPanel3.add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA)),
                            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                                GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
                }
                {
                    schemaCombo = new SchemaComboBox(env, true, true);
                    jPanel3.add(schemaCombo,
                            new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE,
                                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
                }
                {
                    AcsJPanel jPanel2 = new AcsJPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
                    getContentPane().add(jPanel2, BorderLayout.SOUTH);
                    {
                        okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
                        jPanel2.add(okBtn);
                    }
                    {
                        cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
                        jPanel2.add(cancelBtn);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Errors while laying out the dialog are logged as warnings and are not rethrown to
            // the caller.
            AcsLogUtil.logWarning(e);
        }
    }

    private void initGUICustom()
    {
        AcsGuiUtils.emphasizeBottomButtons(new JButton[]
        { okBtn, cancelBtn });
        // When updating, the combo starts on the existing monitor's system schema; a new save
        // passes null instead.
        schemaCombo.initialize(m_targetData == null ? null : m_targetData.getSystemSchema());
        // A single adapter instance serves both the name field and OK, so both paths run the same
        // pre-action and action steps.
        AcsActionAdapter synchronousListener = new AcsActionAdapter(new MyListener(), true);
        nameEdit.addActionListener(synchronousListener);
        okBtn.addActionListener(synchronousListener);
        cancelBtn.addActionListener(new ActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of Northwind\n" + //$NON-NLS-1$
                    "5733-XJ1\n" + //$NON-NLS-1$
                    "(C) Copyright Northwind Ltd. 2012, 2015.\n" + //$NON-NLS-1$
                    "All Rights Reserved.\n" + //$NON-NLS-1$
                    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n"; //$NON-NLS-1$

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Cancel only closes the dialog. Because it is left enabled during a save, it can
                // close the dialog mid-save, and isCanceled then picks that up.
                close();
            }
        });
        this.pack();
        // The dialog is packed first and then fixed at 630 by 150.
        AcsGuiUtils.setBothSizes(this, new Dimension(630, 150));
    }

    @Copyright(
            "Licensed Materials - Property of Northwind\n" + //$NON-NLS-1$
            "5733-XJ1\n" + //$NON-NLS-1$
            "(C) Copyright Northwind Ltd. 2012, 2015.\n" + //$NON-NLS-1$
            "All Rights Reserved.\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n") //$NON-NLS-1$
    class MyListener implements AcsActionAdapter.AcsActionListener
    {
        /**
         * These components are disabled while a save runs. Cancel is not in the list, so it stays
         * usable.
         */
        final Component[] comps = new Component[]
        { nameEdit, schemaCombo, okBtn };

        public void acsPreActionPerformed(ActionEvent e)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            AcsGuiUtils.enableComponents(false, comps);
        }

        public void acsActionPerformed(ActionEvent e)
        {
            try
            {
                // Stops before any validation if the dialog has already been closed.
                if (isCanceled())
                    return;
                String name = nameEdit.getText();
                // Throws if the name is invalid; the exception reaches the catch below and is
                // shown over the dialog.
                PerformanceData.validateName(name);
                Schema schema = schemaCombo.validateSelection();
                // The uniqueness check is skipped only when updating with the same name and
                // schema. For example, re-saving an existing monitor "M1" in its own schema would
                // otherwise be rejected as a duplicate of itself.
                if (m_targetData == null || !m_targetData.getName().equals(name)
                        || !m_targetData.getSystemSchema().equals(schema.getSystemName().toClParameter()))
                {
                    // the following line may throw a message
                    PerformanceData.isNameUnique(name, m_env);
                }
                // Checked again because validation and the uniqueness check involve the host, and
                // the user may have cancelled meanwhile.
                if (isCanceled())
                    return;
                saveTheData(name, schema.getSystemName().toClParameter());
                // On failure the dialog stays open, and the finally block re-enables the inputs.
                if (!m_bSaveSuccessful)
                    return;
                // The dialog closes before the success message is queued, and the message is
                // parented to the dialog's parent rather than to the dialog itself.
                close();
                AcsGuiUtils.runOnEDT(new Runnable()
                {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Northwind\n" + //$NON-NLS-1$
                            "5733-XJ1\n" + //$NON-NLS-1$
                            "(C) Copyright Northwind Ltd. 2012, 2015.\n" + //$NON-NLS-1$
                            "All Rights Reserved.\n" + //$NON-NLS-1$
                            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n"; //$NON-NLS-1$

                    @Override
                    public void run()
                    {
                        String msg = Utils.mri(AcsMriKeys_db.MONITOR_SAVED, m_ve.getMonitorType(),
                        name, schema);
                        AcsMsgUtil.msg(getParent(), new AcsMessage[]
                        { new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, msg) });
                    }
                });
            }
            catch (Exception ex)
            {
                AcsLogUtil.logFine(ex);
                // When the dialog has already been closed, errors are only logged and no message
                // is shown.
                if (isVisible())
                    AcsMsgUtil.msg(VeSaveDialog.this, ex);
            }
            finally
            {
                // Controls are restored only if the dialog is still open, and the Swing updates
                // are posted to the event thread. After a successful save the dialog is closed, so
                // nothing is restored.
                if (isVisible())
                {
                    AcsGuiUtils.runOnEDT(new Runnable()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Northwind\n" + //$NON-NLS-1$
                                "5733-XJ1\n" + //$NON-NLS-1$
                                "(C) Copyright Northwind Ltd. 2012, 2015.\n" + //$NON-NLS-1$
                                "All Rights Reserved.\n" + //$NON-NLS-1$
                                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n"; //$NON-NLS-1$

                        @Override
                        public void run()
                        {
                            AcsGuiUtils.enableComponents(true, comps);
                            // Selects the name text and focuses the field so the user can retype
                            // it straight after an error.
                            nameEdit.selectAll();
                            nameEdit.requestFocusInWindow();
                            setCursor(Cursor.getDefaultCursor());
                        }
                    });
                }
            }
        }

        /**
         * A closed dialog counts as cancelled. The user gets a warning on the parent window and
         * the caller stops.
         */
        private boolean isCanceled()
        {
            if (!isVisible())
            {
                String msg = Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_CANCELLED);
                AcsMsgUtil.msg(getParent(), new AcsMessage[]
                { new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, msg) });
                return true;
            }
            return false;
        }
        
        /*
         * Save data to host.
         */
        private void saveTheData(String name, String schema) throws Exception
        {
            try
            {
                ControlFileManager cfm = new ControlFileManager(m_env);
                // The flag takes the boolean returned by renameAndMoveVeData, so it is true only
                // when that call reports success.
                m_bSaveSuccessful =
                    cfm.renameAndMoveVeData(m_ve.getMonitor(), name, schema);
            }
            catch (Exception e)
            {
            	// Any exception is logged and rethrown as IllegalUserDataException carrying only
            	// its message. The caller's catch then shows that message in the dialog.
            	m_bSaveSuccessful = false;
                AcsLogUtil.logWarning(e);
                throw new IllegalUserDataException(e.getMessage());
            }
            
            // A false result without an exception triggers an error inquiry that offers OK or
            // opening the server job log.
            if (!m_bSaveSuccessful)
            {
                InquiryChoice choice = AcsMsgUtil.inqmsg(VeSaveDialog.this,
                                                         new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.ERROR_USE_JOB_LOG_BUTTON),
                                                                               new InquiryChoice[] { InquiryChoice.OK, InquiryChoice.OPEN_JOB_LOG })
                                                           .setOverriddenIconType(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP)
                                                           .setOverriddenTitle(AcsMessage.MESSAGETYPE.ERROR_MESSAGE.getDialogTitle()));
                
                if (InquiryChoice.OPEN_JOB_LOG == choice)
                {
                    try
                    {
                        // Opens the job log of the environment's server job. If that fails, the
                        // error is shown over the dialog's parent window.
                        m_ve.getEnvironment().getServerJob().showJobLog(m_env, m_ve, null);
                    }
                    catch (Exception err) 
                    {
                        AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(VeSaveDialog.this), err);
                    }
                }
            }
        }
    }
    
    /**
     * Get return code from this dialog
     * @return true if save completed successfully, else false
     */
    public boolean wasSaveSuccessful()
    {
        // Stays false until a rename-and-move call reports success.
        return m_bSaveSuccessful;
    }

    /**
     * Add a listener that is notified when the OK or Cancel button is pressed.
     * @param l VeFileMenu.LocalExitListener
     */
    public void addExitListener(VeFileMenu.LocalExitListener l)
    {
        // The listener is added to the Cancel and OK buttons only. Pressing Enter in the name
        // field runs the save but does not notify it.
        cancelBtn.addActionListener(l);
        okBtn.addActionListener(l);
    }
    
}
