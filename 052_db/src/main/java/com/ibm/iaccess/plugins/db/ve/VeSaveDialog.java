/*
 * Collects a name and schema and saves the performance data shown by Visual Explain under them. OK
 * and Enter in the name field disable the inputs and validate the name and schema. Unless the name
 * and schema are unchanged from the target data, they also check that the name is unique.
 * ControlFileManager then renames and moves the data. A successful save closes the dialog and
 * reports success. A failed one offers the server job log and leaves the dialog open. The outcome
 * is kept in m_bSaveSuccessful for callers to read after the dialog closes. Closing the dialog
 * while a save runs is detected through its visibility.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SchemaComboBox;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;
import com.ibm.ui.framework.IllegalUserDataException;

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
 * Dialog in which the user saves the performance monitor under a name and schema.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class VeSaveDialog extends AcsJDialog {
  private JTextField edName;
  private SchemaComboBox schemaCombo;
  private JButton okButton;
  private JButton cancelButton;

  final private VisualExplain m_ve;
  final private DBEnvironment m_env;
  /**
   * Data currently displayed; when present, its name and schema let an unchanged save skip the
   * uniqueness check.
   */
  final private PerformanceData m_targetData;
  
  /**
   * Set only by saveTheData; stays false until a save attempt returns true, and each later attempt
   * overwrites it.
   */
  private boolean m_bSaveSuccessful = false;
  
  /**
   * Construct the dialog
   * @param parent    the <code>VisualExplain</code> that owns the dialog
   * @param title     the dialog title
   * @param targetData (may be null) the PerformanceData that ve is currently displaying.
   *                   If provided, its schema is preset and the uniqueness check is skipped
   *                   while name and schema are unchanged.
   */
  public VeSaveDialog(VisualExplain parent, String title, PerformanceData targetData) {
    super(parent, title);
    m_ve = parent;
    m_env = parent.getEnvironment();
    m_targetData = targetData;
    // initGUI must run first, because initGUICustom and MyListener's component array use the
    // fields it creates.
    initGUI();
    initGUICustom();
  }

  /**
   * Builds the components and layout of the dialog
   */
  private void initGUI() {
    try {
      getContentPane().setLayout(new BorderLayout());
      AcsJPanel jPanel1 = new AcsJPanel();
      getContentPane().add(jPanel1, BorderLayout.CENTER);
      GridBagLayout jPanel1Layout = new GridBagLayout();
      // Two rows by two columns: labels in column 0, entry fields in column 1; only column 1 has
      // weight, so extra width goes to the name field and schema combo.
      jPanel1Layout.rowWeights = new double[] {0.0, 0.0};
      jPanel1Layout.rowHeights = new int[] {0, 0};
      jPanel1Layout.columnWeights = new double[] {0.0, 1.0};
      jPanel1Layout.columnWidths = new int[] {0, 5};
      jPanel1.setLayout(jPanel1Layout);
      {
        AcsJLabel jLabel1 = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_NAME));
        jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
          new Insets(5, 5, 0, 0), 0, 0));
      }
      {
        edName = new JTextField();
        jPanel1.add(edName, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL,
          new Insets(5, 5, 0, 5), 0, 0));
      }
      {
        AcsJLabel jLabel2 = new AcsJLabel(
          Utils.mri(AcsMriKeys_db.LBL_SCHEMA));
        jPanel1.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
          new Insets(5, 5, 5, 0), 0, 0));
      }
      {
        schemaCombo = new SchemaComboBox(m_env, true, true);
        jPanel1.add(schemaCombo, new GridBagConstraints(1, 1, 1, 1, 0.0,
          0.0, GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(5,
            5, 5, 5), 0, 0));
      }
      {
        AcsJPanel jPanel2 = new AcsJPanel(new FlowLayout(
          FlowLayout.CENTER, 5, 0));
        {
          okButton = new JButton(
            Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
          jPanel2.add(okButton);
        }
        {
          cancelButton = new JButton(
            Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
          jPanel2.add(cancelButton);
        }
        getContentPane().add(jPanel2, BorderLayout.SOUTH);
      }
    } catch (Exception e) {
      // Any failure while building is only logged, so the dialog can be left with fields still
      // null.
      AcsLogUtil.logWarning(e);
    }
  }

  /**
   * Presets the schema and wires up the listeners
   */
  private void initGUICustom() {
    AcsGuiUtils.emphasizeBottomButtons(new JButton[] {okButton, cancelButton});

    String initName = null;
    // The preset schema comes from the target's system schema; a missing target or an empty schema
    // leaves initName null.
    if (m_targetData != null) {
      if (!AcsStringUtil.isNullOrEmptyString(m_targetData.getSystemSchema())) {
        initName = m_targetData.getSystemSchema();
        // QTEMP is never preset
        if (initName.equalsIgnoreCase("QTEMP")) {
          // The match ignores case, so qtemp or Qtemp also fall back to null.
          initName = null;
        }
      }
    }
    schemaCombo.initialize(initName);
    // Enter in the name field and a click on OK share one adapter, so both run MyListener's
    // pre-action and action steps.
    AcsActionAdapter copyListener = new AcsActionAdapter(new MyListener(), true);
    edName.addActionListener(copyListener);
    okButton.addActionListener(copyListener);
    // Cancel only closes; a save already in progress notices the closed dialog through isCanceled.
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        close();
      }
    });
    pack();
    // Packs for layout, then sets the dialog to 630 by 150.
    AcsGuiUtils.setBothSizes(this, new Dimension(630, 150));
  }

  /** The action listener.  */
  @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
  class MyListener implements AcsActionAdapter.AcsActionListener {
    /**
     * Cancel is left out so it stays enabled while a save runs, letting the user close the dialog
     * mid-save.
     */
    final Component[] comps = {edName, schemaCombo, okButton};
    public void acsPreActionPerformed(ActionEvent event) {
      // Disables input and shows the wait cursor before the action runs; the finally block in
      // acsActionPerformed undoes both.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      AcsGuiUtils.enableComponents(false, comps);
    }
    public void acsActionPerformed(ActionEvent event) {
      try {
        // Checked before validation and again before saving, because the dialog may have been
        // closed with Cancel while its controls were disabled.
        if (isCanceled())
          return;
        
        // Validate name and schema
        final String name = edName.getText();
        // The return values are not read here, so an invalid or duplicate name has to surface as
        // an exception, which the catch below handles.
        PerformanceData.validateName(name);
        Schema schema = schemaCombo.validateSelection();
        // The uniqueness check is skipped only when a target exists and both name and schema match
        // it; for example, target MON1 in schema S saved again as MON1 in S skips it, while MON2
        // in S runs it.
        if (m_targetData == null || !m_targetData.getName().equals(name) ||
            !m_targetData.getSystemSchema().equals(schema.getSystemName())) {
          PerformanceData.isNameUnique(name, m_env);
        }

        if (isCanceled())
          return;
        // On failure the flag stays false and the dialog remains open for another try.
        saveTheData(name, schema.getSystemName().toSqlObjectReference());
        if (!m_bSaveSuccessful)
          return;
        
        // The dialog closes before the success message, which is then shown against the parent
        // window on the event thread.
        close();
        AcsGuiUtils.runOnEDT(new Runnable() {
          public void run() {
            String message = Utils.mri(AcsMriKeys_db.MONITOR_SAVED, new Object[] {m_ve.getDataType(), name, schema});
            AcsMsgUtil.msg(getParent(), new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, message)});
          }
        });
      } catch (Exception error) {
        AcsLogUtil.logFine(error);
        // Errors are shown only while the dialog is still visible; after a cancel they are only
        // logged.
        if (isVisible())
          AcsMsgUtil.msg(VeSaveDialog.this, error);
      } finally {
        // Controls are re-enabled only if the dialog is still open, and the name text is selected
        // so the user can retype it at once.
        if (isVisible()) {
          AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
              AcsGuiUtils.enableComponents(true, comps);
              edName.selectAll();
              edName.requestFocusInWindow();
              setCursor(Cursor.getDefaultCursor());
            }
          });
        }
      }
    }
    
    private boolean isCanceled() {
      // Visibility is the cancel signal: a hidden dialog means it was closed, so a warning is
      // shown against the parent and true is returned.
      if (!isVisible()) {
        AcsMsgUtil.msg(getParent(), new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, 
            Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_CANCELLED))});
        return true;
      }
      return false;
    }
    private void saveTheData(String name, String schemaReference) throws Exception
    {
      try {
        ControlFileManager fileMgr = new ControlFileManager(m_env);
        // Renames and moves the currently displayed performance data to the given name and schema
        // reference.
        m_bSaveSuccessful = fileMgr.renameAndMoveVeData(m_ve.getPerformanceData(), 
            name, schemaReference);
      } catch (Exception e) {
        // An exception counts as failure and is rethrown as IllegalUserDataException with its
        // message, for the caller's catch to show.
        m_bSaveSuccessful = false;
        AcsLogUtil.logWarning(e);
        throw new IllegalUserDataException(e.getMessage());
      }
      // A false result without an exception offers OK or opening the server job log to look for
      // the cause.
      if (!m_bSaveSuccessful) {
        AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(VeSaveDialog.this,
          new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.ERROR_USE_JOB_LOG_BUTTON),
            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.OK, AcsInquiryMessage.InquiryChoice.OPEN_JOB_LOG })
          .setOverriddenIconType(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP)
          .setOverriddenTitle(AcsMessage.MESSAGETYPE.ERROR_MESSAGE.getDialogTitle()) );
        if (AcsInquiryMessage.InquiryChoice.OPEN_JOB_LOG == choice) {
          try {
            m_ve.getEnvironment().getServerJob()
              .showJobLog(m_env, m_ve, null);
            } catch (Exception e) {
              // Job log errors are shown against the dialog's parent window.
              AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(VeSaveDialog.this), e);
          }
        }
      }
    }
  }

  /**
   * Returns the success or failure of the save operation.
   * @return true if successful, false otherwise.
   */
  public boolean wasSaveSuccessful() {
    return m_bSaveSuccessful;
  }
  
  /**
   * Lets an outside listener follow presses of the OK and Cancel buttons.
   * @param listener  notified when OK or Cancel is pressed
   */
  public void addExitListener(VeFileMenu.LocalExitListener listener) {
    // Registered after the dialog's own listeners, so this must be called after construction; the
    // listener also fires when OK leaves a failed save open.
    cancelButton.addActionListener(listener);
    okButton.addActionListener(listener);
  }
}
