package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SchemaComboBox;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Statement;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 *  Dialog that asks for the name and schema to save statements to.
 *  Perform the save when the OK button is clicked.
 */
public class SaveStatementsDialog extends AcsJDialog
{
    private JTextField nameEdit;
    private SchemaComboBox schemaCombo;
    private JButton okBtn;
    private JButton cancelBtn;
    private final PerformanceData m_sourceData;
    private PerformanceData m_targetData;
    private final List<String> m_joinFields;
    private final DBEnvironment m_env;
    private boolean m_bSaveSuccessful = false;
    // True while m_targetData is registered but its table has not yet been created.
    private boolean m_bTableCreatePending = false;

    // ----------------------------------------------------------------------------------------

    /**
     * Constructor.
     *
     * @param parent       The parent window.
     * @param sourceData   Displayed ShowStatements at the time the save was requested.
     * @param joinFields   Hex ids that, together with sourceData, define the statements to be saved.
     * @param targetData   Dataset to store results in, if already active; may be null.
     * @param env          Environment.
     *
     */
    public SaveStatementsDialog(Window parent, PerformanceData sourceData, List<String> joinFields,
                                PerformanceData targetData, DBEnvironment env)
    {
        // A live plan cache is saved as a plan cache snapshot, so the title names the snapshot
        // type. saveTheData makes the same substitution, so the two must change together.
        super(parent, Utils.mri(AcsMriKeys_db.TITLE_SAVE_STATEMENTS,
                sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE ? PerformanceData.Type.PC_SNAPSHOT.getDisplayType()
                                                                             : sourceData.getDisplayType()));
        // Set up the icon
        List<Image> images = parent.getIconImages();
        // Guards get(0) when the parent has no icons. parent itself must be non-null.
        if (!images.isEmpty()) {
            setIconImage(images.get(0));
        }

        // Fields are set before initGUI because the schema combo is built from m_env and
        // initGUICustom reads m_targetData.
        m_sourceData = sourceData;
        m_joinFields = joinFields;
        m_targetData = targetData;
        m_env = env;

        initGUI();
        initGUICustom();
    }

    // ----------------------------------------------------------------------------------------

    /**
     * Initialize the GUI.
     */
    private void initGUI() 
    {
        // Layout exceptions are only logged; construction continues.
        try {
            getContentPane().setLayout(new BorderLayout());
            {
            	AcsJPanel mainPanel = new AcsJPanel();
            	getContentPane().add(mainPanel, "Center");
            	GridBagLayout mainPanelLayout = new GridBagLayout();
            	mainPanelLayout.rowWeights = new double[] {0.0, 0.0};
            	mainPanelLayout.rowHeights = new int[] {0, 0};
            	// Only the second column takes extra width, so the name field and schema combo
            	// stretch while the labels keep their size.
            	mainPanelLayout.columnWeights = new double[] {0.0, 1.0};
            	mainPanelLayout.columnWidths = new int[] {0, 5};
            	mainPanel.setLayout(mainPanelLayout);
            	{
            		AcsJLabel nameLbl = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_NAME));
            		mainPanel.add(nameLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            	}
            	{
            		nameEdit = new JTextField();
            		mainPanel.add(nameEdit, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
            	}
            	{
            		AcsJLabel schemaLbl = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA));
            		mainPanel.add(schemaLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
            	}
            	{
            		schemaCombo = new SchemaComboBox(m_env, true, true);
            		mainPanel.add(schemaCombo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
            	}
            }
            {
            	AcsJPanel buttonPanel = new AcsJPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
            	getContentPane().add(buttonPanel, "South");
            	{
            		okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
            		buttonPanel.add(okBtn);
            	}
            	{
            		cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
            		buttonPanel.add(cancelBtn);
            	}
            }
        } catch(Exception e) {
        	AcsLogUtil.logWarning(e);
        }
    }

    // ----------------------------------------------------------------------------------------
    
    private void initGUICustom()
    {
        AcsGuiUtils.emphasizeBottomButtons(new JButton[] { okBtn, cancelBtn });

        //Initialize with current data
        if (m_targetData != null) {
            nameEdit.setText(m_targetData.getName());
        }
        // A null target is passed as null to initialize.
        schemaCombo.initialize((m_targetData == null) ? null : m_targetData.m_systemSchema);

        // One adapter serves both OK and Enter in the name field, so both go through the same
        // validate-and-save path.
        AcsActionAdapter actionAdapter = new AcsActionAdapter(new MyListener(), true);
        nameEdit.addActionListener(actionAdapter);
        okBtn.addActionListener(actionAdapter);
        cancelBtn.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                close();
            }
        });
        pack();

        // Applied after pack, so the dialog ends at 375 x 125 whatever pack computed.
        AcsGuiUtils.setBothSizes(this, new Dimension(375, 125));
    }

    // ----------------------------------------------------------------------------------------

    /**
     * @return true if save was performed successfully.
     */
    public boolean wasSaveSuccessful()
    {
        return m_bSaveSuccessful;
    }

    // ----------------------------------------------------------------------------------------

    /**
     * @return the dataset requested.  May be null
     */
    public PerformanceData getTargetDataSet()
    {
        return m_targetData;
    }

    // ----------------------------------------------------------------------------------------

    /**
     * Actually do the work of creating the dataset.
     */
    private void saveTheData(String name, String schema) throws Exception
    {
        // A new dataset is built whenever there is no target or the name or schema differs from
        // the current one. This takes the CREATE TABLE path; an unchanged name and schema append
        // to the existing table instead, once that table has been created.
        if (m_targetData == null || !m_targetData.getName().equals(name) ||
            !m_targetData.getSystemSchema().equals(schema)) {
            PerformanceData.Type newType =
                    (m_sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE) ?
                            PerformanceData.Type.PC_SNAPSHOT : m_sourceData.getType();
            // m_targetData is replaced before any SQL runs, so getTargetDataSet returns the new
            // dataset even if the save then fails. The name is registered in the control file
            // first, and its trimmed return value is passed to create.
            m_targetData = PerformanceData.create(newType, name, schema,
                                                  new ControlFileManager(m_env).register(name, schema, newType).trim());
            m_bTableCreatePending = true;
        }

        saveTheData(m_bTableCreatePending);
        m_bTableCreatePending = false;
    }

    // ----------------------------------------------------------------------------------------

    public void saveTheData(boolean bCreateTable) throws Exception
    {
        String targetName, sourceName;

        //Check for live plan cache
        if (m_sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE) {

            //Call the stored procedure to save into the snapshot
            ShowStmtsSPCaller.saveToSnapshot(m_env, m_targetData, m_joinFields, false);
            // Success here means only that the stored procedure returned without an exception;
            // bCreateTable is not used on this path.
            m_bSaveSuccessful = true;
            return;

        } else {

            //Database table, do an insert or create table as select
            targetName = m_targetData.getSystemSchema() + m_env.getSeparator() + m_targetData.getFileName();
            sourceName = m_sourceData.getSystemSchema() + m_env.getSeparator() + m_sourceData.getFileName();
        }

        //Build the statement and run it
        StringBuilder cmd = new StringBuilder(1000);
        // The WHERE clause ends with ")" and no trailing space, so the appended "OR" and "AND"
        // follow directly on the parenthesis.
        if (bCreateTable) {
            //CREATE TABLE <target name> AS (SELECT * FROM <source name> WHERE <join field filter> OR QQRID = 3018) WITH DATA
            cmd.append("CREATE TABLE ").append(targetName).append(" AS (SELECT * FROM ").append(sourceName).append(buildSourceWhereClause());
            //Also copy the 3018 rows
            cmd.append("OR QQRID = 3018) WITH DATA");
        } else {
            //INSERT INTO <target name> WITH CURRENT_LIST AS (SELECT DISTINCT QQJFLD FROM <target name>)
            //SELECT * FROM <source name> WHERE <join field filter> AND QQJFLD NOT IN (SELECT QQJFLD FROM CURRENT_LIST)
            cmd.append("INSERT INTO ").append(targetName).append(" WITH CURRENT_LIST AS (SELECT DISTINCT QQJFLD FROM ").
            append(targetName).append(") SELECT * FROM ").append(sourceName).append(buildSourceWhereClause());
            //Skip statements already in the target
            cmd.append("AND QQJFLD NOT IN (SELECT QQJFLD FROM CURRENT_LIST) ");
        }

        AcsLogUtil.logFine("Save Statements to Performance Data File --> " + cmd.toString());

        //Run the command
        Statement s = m_env.getConnection().createStatement();
        try {
            s.execute(cmd.toString());
            // The flag is set only after execute returns. The statement is closed in the finally
            // block whether or not execute throws.
            m_bSaveSuccessful = true;
        }
        finally {
            Utils.closeStmt(s);
        }
    }

    // ----------------------------------------------------------------------------------------
    /**
     *  Build a string from the join fields in the form:  WHERE QQJFLD IN (X'<id 1>', X'<id 2>'...)
     */
    private String buildSourceWhereClause()
    {
    	StringBuilder idList = new StringBuilder(1000);
        idList.append(" WHERE QQJFLD IN (");
        for (int i = 0; i < m_joinFields.size(); i++) {
            if (i != 0) {
                idList.append(", ");
            }
            // Each id is placed verbatim inside X'...', so it must contain only hex digits. For
            // ids ["0A1B", "FF"] the result is " WHERE QQJFLD IN (X'0A1B', X'FF')".
            idList.append("X'").append(m_joinFields.get(i)).append("'");
        }
        idList.append(")");
        return idList.toString();
    }

    // ----------------------------------------------------------------------------------------

    /**
     * Class to handle the ok button going off.
     */
    class MyListener implements AcsActionAdapter.AcsActionListener
    {	
        /**
         * These are captured when MyListener is built in initGUICustom, after initGUI has created
         * the fields. Cancel is left out so the user can still close the dialog during a save.
         */
        final Component[] comps = {nameEdit, schemaCombo, okBtn};

        /**
         * Lock out editing during the run
         */
        public void acsPreActionPerformed(ActionEvent e)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            AcsGuiUtils.enableComponents(false, comps);
        }

        /**
         * Validate input fields and perform the action
         */
        public void acsActionPerformed(ActionEvent e)
        {  	
            // Component to give focus back to when the controls are re-enabled
            Component focusComp = null;
            try {
                // Cancel check
                if (isCanceled()) {
                    return;
                }

                //Name panel
                String name = nameEdit.getText();
                // focusComp tracks which step is being validated, so a failure sends focus to the
                // field that caused it.
                focusComp = nameEdit;  //in case of a problem validating the name send focus there
                PerformanceData.validateName(name);

                //Name is a valid format, check to see if it's already in use
                focusComp = schemaCombo;  // in case of a problem validating the schema send focus there
                Schema schema = schemaCombo.validateSelection();
                // Uniqueness is checked under the same condition saveTheData uses to create a
                // table, so saving again to the current dataset is not rejected as a duplicate
                // name.
                if (m_targetData ==null ||
                    !m_targetData.getName().equals(name) || !m_targetData.getSystemSchema().equals(schema.getSystemName())) {
                    PerformanceData.isNameUnique(name,m_env);
                }

                // Cancel check
                if (isCanceled()) {
                    return;
                }

                saveTheData(name, schema.getSystemName().toSqlObjectReference());
                // The dialog is closed before the success message, so the message is parented on
                // the owner window.
                close();

                AcsGuiUtils.runOnEDT(new Runnable() {
                    @Override
                    public void run() {
                        //Message
                        String msg = Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_SUCCESS, name, schema);
                        AcsMsgUtil.msg(getParent(), new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE,msg) });
                    }
                });
            }
            catch(Exception ex) { 	
                // Notify the user anything that went wrong
                AcsLogUtil.logFine(ex);
                // Only report if the dialog is still open
                if(isVisible()) {
                    AcsMsgUtil.msg(SaveStatementsDialog.this, ex);
                }
            }
            finally { // Gracefully reset everything
            	// If the window was closed, don't bother
                if(isVisible()) {    	  
                    // The value is copied to a final local because the anonymous Runnable cannot
                    // read focusComp, which is reassigned above.
                    final Component focusTarget = focusComp;
                    AcsGuiUtils.runOnEDT(new Runnable() {
                        @Override
                        public void run() {
                            AcsGuiUtils.enableComponents(true, comps);
                            if (focusTarget != null) {
                                if(focusTarget==nameEdit) {
                                    nameEdit.selectAll();
                                }
                                focusTarget.requestFocusInWindow();
                            }
                            setCursor(Cursor.getDefaultCursor());
                        }
                    });
                }
            }
        } // Close "acsActionPerformed"

        /**
         * 
         * @return true if the dialog has been cancelled and an error message
         * was posted 
         */
        private boolean isCanceled() {
            // Posting the warning is a side effect. Both callers return on true, so at most one
            // warning is shown per run.
            if(!isVisible()) {
              AcsMsgUtil.msg(getParent(), new AcsMessage[] { 
                  new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_CANCELLED)) });
              return true;
            }
            return false;
        }
    } // Close my listener class
}
