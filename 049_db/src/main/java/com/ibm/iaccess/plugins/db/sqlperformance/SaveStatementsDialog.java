package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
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
 * Dialog that asks for a target name and schema, then copies the statements matching m_joinFields
 * from m_sourceData into that target performance data set.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SaveStatementsDialog extends AcsJDialog
{
    private JTextField      nameEdit;
    private SchemaComboBox  schemaCombo;
    private JButton         okBtn;
    private JButton         cancelBtn;

    private final PerformanceData  m_sourceData;
    private PerformanceData        m_targetData;

    private final List<String>     m_joinFields;

    private final DBEnvironment    m_env;

    private boolean                m_bSaveSuccessful = false;

    // True while m_targetData is registered but its table has not yet been created.
    private boolean                m_bTableCreatePending = false;

    /**
     *  Create a new dialog for saving statements from our source performance data
     *  to the specified performance data set, prompting the user for a 
     *  name and schema for the target performance data set.
     *  
     *  @param parent       Our parent window.
     *  @param sourceData   The source performance data.
     *  @param joinFields   The list of QQJFLD values identifying the target SQL statement.
     *  @param targetData   The target performance data, if one has already been selected 
     *                      by the user.  If <code>null</code>, no name or schema is 
     *                      filled in initially.
     *  @param env          Our logical DB connection.
     */
    public SaveStatementsDialog(Window parent, PerformanceData sourceData, 
                                List<String> joinFields, PerformanceData targetData, 
                                DBEnvironment env)
    {
        // A live plan cache source is always saved as a plan cache snapshot, so the title names
        // the snapshot type rather than the live plan cache type.
        super(parent, Utils.mri(AcsMriKeys_db.TITLE_SAVE_STATEMENTS, 
                                sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE ? 
                                PerformanceData.Type.PC_SNAPSHOT.getDisplayType() : 
                                    sourceData.getDisplayType()));

        // parent must not be null. The dialog takes the parent's first icon only when the parent
        // has any.
        List<Image> icons = parent.getIconImages();
        if (!icons.isEmpty())
        {
            setIconImage(icons.get(0));
        }

        m_sourceData = sourceData;
        m_joinFields = joinFields;
        m_targetData = targetData;
        m_env = env;

        // initGUI must run first because initGUICustom uses the fields it creates.
        initGUI();
        initGUICustom();
    }

    /**
     *  Initialize our GUI components.
     */
    private void initGUI()
    {
        try
        {
            getContentPane().setLayout(new BorderLayout());
            {
                AcsJPanel upperPanel = new AcsJPanel();
                getContentPane().add(upperPanel, BorderLayout.CENTER);
                GridBagLayout upperPanelLayout = new GridBagLayout();
                // Column 1 has all the weight, so the name field and schema combo take any extra
                // width. Column 0 stays at label width.
                upperPanelLayout.rowWeights = new double[] {0.0, 0.0};
                upperPanelLayout.rowHeights = new int[] {0, 0};
                upperPanelLayout.columnWeights = new double[] {0.0, 1.0};
                upperPanelLayout.columnWidths = new int[] {0, 5};
                upperPanel.setLayout(upperPanelLayout);
                {
                    AcsJLabel nameLbl = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_NAME));
                    upperPanel.add(nameLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 
                                                                   GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
                }
                {
                    nameEdit = new JTextField();
                    upperPanel.add(nameEdit, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE, 
                                                                    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
                }
                {
                    AcsJLabel schemaLbl = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA));
                    upperPanel.add(schemaLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, 
                                                                     GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
                }
                {
                    schemaCombo = new SchemaComboBox(m_env, true, true);
                    upperPanel.add(schemaCombo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE, 
                                                                       GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
                }
            }
            {
                AcsJPanel lowerPanel = new AcsJPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
                lowerPanel.add(okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK)));
                lowerPanel.add(cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL)));
                getContentPane().add(lowerPanel, BorderLayout.SOUTH);
            }
        }
        catch (Exception ex)
        {
            // Exceptions while building the components are only logged and not rethrown, so
            // construction carries on into initGUICustom.
            AcsLogUtil.logWarning(ex);
        }
    }

    /**
     *  Initialize our dialog after all components are created.
     */
    private void initGUICustom()
    {
        AcsGuiUtils.emphasizeBottomButtons(okBtn, cancelBtn);
        if (m_targetData != null) 
            nameEdit.setText(m_targetData.getName());
        // A preselected target fills in its schema. With no target, the combo starts with no
        // schema chosen.
        schemaCombo.initialize(m_targetData == null ? 
                               null : m_targetData.m_systemSchema);

        {
            // Enter in the name field and the OK button share one adapter, so both go through the
            // same validate-and-save path in MyListener.
            AcsActionAdapter listener = new AcsActionAdapter(new MyListener(), true);
            nameEdit.addActionListener(listener);
            okBtn.addActionListener(listener);
        }

        cancelBtn.addActionListener(new ActionListener() 
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                close();
            }
        });

        pack();
        // pack() lays the components out first. The dialog size is then forced to 375 x 125.
        AcsGuiUtils.setBothSizes(this, new Dimension(375, 125));
    }

    /**
     *  After a successful invocation of {@link #setVisible(boolean)}, 
     *  this method returns a flag indicating whether or not the save was 
     *  successful.
     * 
     *  @return Whether the save was successful.
     */
    public boolean wasSaveSuccessful()
    {
        return m_bSaveSuccessful;
    }

    /**
     * After a successful invocation of {@link #setVisible(boolean)}, 
     * this method will return information about the target performance 
     * data set where the SQL statements were saved.  The information is 
     * always valid if the save was successful.
     * 
     * @return The information about the target performance data set.
     * 
     * @see #wasSaveSuccessful()
     */
    public PerformanceData getTargetDataSet()
    {
        return m_targetData;
    }

    /**
     *  Save the SQL statements from the source performance data to the 
     *  specified target performance data set.
     *  
     *  @param targetName           The name of the target performance data
     *                              set, if it is a new one.
     *  @param targetSystemSchema   The schema of the target performance data
     *                              set, if it is a new one.
     *  
     *  @throws Exception  Thrown if there was a problem saving the SQL statements.
     */
    private void saveTheData(String targetName, String targetSystemSchema) throws Exception
    {
        // A new data set is registered when no target was given or the name or schema differs from
        // it. Otherwise the existing target is reused and rows are appended to it, once
        // its table has been created.
        if (m_targetData == null || 
            !m_targetData.getName().equals(targetName) || 
            !m_targetData.getSystemSchema().equals(targetSystemSchema))
        {
            PerformanceData.Type type = m_sourceData.getType();
            // A live plan cache is registered as a snapshot, matching the type shown in the title.
            if (type == PerformanceData.Type.LIVE_PLAN_CACHE)
                type = PerformanceData.Type.PC_SNAPSHOT;
            ControlFileManager manager = new ControlFileManager(m_env);
            // The registered file name is trimmed because it becomes part of the table reference
            // built in saveTheData(boolean).
            String fileName = manager.register(targetName, targetSystemSchema, type).trim();

            // m_targetData points at the newly registered set from here on, even if the save below
            // throws.
            m_targetData = PerformanceData.create(type, targetName, targetSystemSchema, fileName);

            m_bTableCreatePending = true;
        }

        saveTheData(m_bTableCreatePending);
        m_bTableCreatePending = false;
    }

    /**
     *  Save the data from the source performance data set to the target.
     *  
     *  @param bCreatingTable   Whether the target performance data set is 
     *                          being created / started from scratch & empty.
     * 
     *  @throws Exception  Thrown if there was a problem saving the SQL statements.
     */
    public void saveTheData(boolean bCreatingTable) throws Exception
    {
        // For a live plan cache the copy goes through ShowStmtsSPCaller, and bCreatingTable is not
        // used.
        if (m_sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE)
        {
            ShowStmtsSPCaller.saveToSnapshot(m_env, m_targetData, m_joinFields, false);
            m_bSaveSuccessful = true;
        }
        else
        {
            // Both references have the form schema + separator + file name, for example "S" + "."
            // + "F" gives "S.F".
            String targetTable = m_targetData.getSystemSchema() + m_env.getSeparator() + m_targetData.getFileName();
            String sourceTable = m_sourceData.getSystemSchema() + m_env.getSeparator() + m_sourceData.getFileName();

            StringBuilder saveCmd = new StringBuilder(1000);
            if (bCreatingTable)
            {
                // With join fields ["A1", "B2"] this builds: CREATE TABLE T AS (SELECT * FROM S
                // WHERE QQJFLD IN (X'A1', X'B2')OR QQRID = 3018) WITH DATA. The final ")" closes
                // the "AS (" subselect. Rows with QQRID 3018 are copied as well as the matching
                // statements.
                saveCmd.append("CREATE TABLE ");
                saveCmd.append(targetTable);
                saveCmd.append(" AS (SELECT * FROM ");
                saveCmd.append(sourceTable);
                saveCmd.append(buildSourceWhereClause());
                saveCmd.append("OR QQRID = 3018) WITH DATA");
            }
            else
            {
                // Appending skips any QQJFLD already in the target, so saving the same statement
                // twice does not duplicate its rows. QQRID 3018 rows are not added on this path.
                saveCmd.append("INSERT INTO ");
                saveCmd.append(targetTable);
                saveCmd.append(" WITH CURRENT_LIST AS (SELECT DISTINCT QQJFLD FROM ");
                saveCmd.append(targetTable);
                saveCmd.append(") SELECT * FROM ");
                saveCmd.append(sourceTable);
                saveCmd.append(buildSourceWhereClause());
                saveCmd.append("AND QQJFLD NOT IN (SELECT QQJFLD FROM CURRENT_LIST) ");
            }

            AcsLogUtil.logFine("Save Statements to Performance Data File --> " + saveCmd.toString());

            // The statement is closed even when execute throws. m_bSaveSuccessful becomes true
            // only after execute returns.
            Statement stmt = m_env.getConnection().createStatement();
            try
            {
                stmt.execute(saveCmd.toString());
                m_bSaveSuccessful = true;
            } 
            finally
            {
                Utils.closeStmt(stmt);
            }
        }
    }

    /**
     *  Build the WHERE clause for the source performance file.
     *  
     *  @return The WHERE clause for the source performance file.
     */
    private String buildSourceWhereClause()
    {
        // Each join field is placed verbatim inside a hex literal X'...', so every value must be
        // hex digits. For example ["A1", "B2"] gives " WHERE QQJFLD IN (X'A1', X'B2')". The result
        // has no trailing space, and an empty list gives " WHERE QQJFLD IN ()".
        final StringBuilder whereClause = new StringBuilder(1000);

        whereClause.append(" WHERE QQJFLD IN (");
        for (int ii = 0; ii < m_joinFields.size(); ii++)
        {
            if (ii != 0)
                whereClause.append(", ");
            whereClause.append("X'");
            whereClause.append(m_joinFields.get(ii));
            whereClause.append("'");
        }
        whereClause.append(")");

        return whereClause.toString();
    }

    /**
     *  Listener for button pressed events which also cause a data save.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class MyListener implements AcsActionAdapter.AcsActionListener
    {
        /**
         * Captured when MyListener is created in initGUICustom, after initGUI has filled these
         * fields. These are the inputs that are disabled for the length of a save.
         */
        final Component[] comps = new Component[] {nameEdit, schemaCombo, okBtn};

        /**
         * The wait cursor and disabled inputs stop the name field or OK from being used again
         * until the finally block of acsActionPerformed restores them.
         */
        public void acsPreActionPerformed(ActionEvent evt)
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            AcsGuiUtils.enableComponents(false, comps);
        }

        public void acsActionPerformed(ActionEvent e)
        {
            // focus records the input being validated when a failure happens, so that input gets
            // focus back. Once validation reaches the schema, later save failures also return
            // focus to schemaCombo.
            Component focus = null;
            try
            {
                // A dialog that is no longer visible counts as canceled. A warning goes to the
                // parent window and nothing is saved.
                if (isCanceled())
                    return;

                String name = nameEdit.getText();
                focus = nameEdit;
                PerformanceData.validateName(name);

                focus = schemaCombo;
                Schema selectedSchema = schemaCombo.validateSelection();

                // Uniqueness is checked only for a new name or schema. Saving to the preselected
                // target appends to it instead.
                if (m_targetData == null ||
                    !m_targetData.getName().equals(name) || 
                    !m_targetData.getSystemSchema().equals(selectedSchema.getSystemName().toSqlObjectReference()))
                {
                    PerformanceData.isNameUnique(name, m_env);
                }

                // Checked again after validation, just before anything is written.
                if (isCanceled())
                    return;

                saveTheData(name, selectedSchema.getSystemName().toSqlObjectReference());
                // The dialog is closed before the success message, so that message is parented to
                // the dialog's parent window.
                close();

                AcsGuiUtils.runOnEDT(new Runnable()
                {
                    public void run()
                    {
                        String msgTxt = Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_SUCCESS, name, selectedSchema);
                        AcsMsgUtil.msg(SaveStatementsDialog.this.getParent(), 
                                       new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, msgTxt)});
                    }
                });
            }
            catch (Exception exc)
            {
                AcsLogUtil.logFine(exc);

                // If the dialog was closed meanwhile, the error is only logged and no message is
                // shown.
                if (!isVisible()) 
                    return;
                AcsMsgUtil.msg(SaveStatementsDialog.this, exc);
            }
            finally
            {
                // Controls and the cursor are restored only while the dialog is still shown. After
                // a successful save the dialog has been closed.
                if (isVisible())
                {
                    final Component focusFinal = focus;

                    AcsGuiUtils.runOnEDT(new Runnable()
                    {
                        public void run()
                        {
                            AcsGuiUtils.enableComponents(true == true, comps);
                            if (focusFinal != null) 
                            {
                                // The name text is selected so the user can retype it directly.
                                if (focusFinal == nameEdit)
                                    nameEdit.selectAll();
                                focusFinal.requestFocusInWindow();
                            }

                            setCursor(Cursor.getDefaultCursor());
                        }
                    });
                }
            }
        }

        private boolean isCanceled()
        {
            if (!isVisible())
            {
                AcsMsgUtil.msg(getParent(), new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, 
                                                                             Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_CANCELLED))});
                return true;
            }

            return false;
        }
    }
}
