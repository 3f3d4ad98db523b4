/*
 * Collects a name and schema, then copies the statements currently listed, identified by hex
 * join-field values, from a source performance data set into a target. The OK button and Enter in
 * the name field both route through MyListener. It validates the input, checks that the name is
 * unique unless it matches the existing target, calls saveTheData, closes the dialog and reports
 * success on the event thread. A live plan cache source is saved through
 * ShowStmtsSPCaller.saveToSnapshot. Any other source is copied with CREATE TABLE ... AS SELECT for
 * a new target, or with an INSERT that skips join fields the target already holds.
 * wasSaveSuccessful and getTargetDataSet expose the outcome.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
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
 * Dialog whereby the listed statements can be saved off to a Performance Data File
 */

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2015.\n"
+ "All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SaveStatementsDialog extends AcsJDialog
{
	private JTextField nameEdit;
	private SchemaComboBox schemaCombo;
	private JButton okBtn;
	private JButton cancelBtn;

	private final PerformanceData m_sourceData;
	/**
	 * Starts as the passed-in target, which may be null, and is replaced by a newly registered
	 * data set when the chosen name or schema differs.
	 */
	private PerformanceData m_targetData;
	/**
	 * Hex strings, each placed between X' and ' in the WHERE clause; an empty list gives an empty
	 * IN list.
	 */
	private final List<String> m_joinFields;
	private final DBEnvironment m_env;
	/**
	 * Set only after a snapshot call or save statement returns without throwing.
	 */
	private boolean m_bSaveSuccessful = false;
	// True while m_targetData is registered but its table has not yet been created.
	private boolean m_bTableCreatePending = false;

	public SaveStatementsDialog(Window parent, PerformanceData dataSet, List<String> jFlds, PerformanceData targetDataSet, final DBEnvironment env)
	{
		// A live plan cache source is titled as a plan cache snapshot, which is the type it is
		// saved as.
		super(parent, Utils.mri(AcsMriKeys_db.TITLE_SAVE_STATEMENTS, dataSet.getType() == PerformanceData.Type.LIVE_PLAN_CACHE ? PerformanceData.Type.PC_SNAPSHOT.getDisplayType() : dataSet.getDisplayType()));
		// Reuses the parent window's first icon, if it has one.
		List<Image> images = parent.getIconImages();
		if (!images.isEmpty()) {
			setIconImage(images.get(0));
		}
		m_sourceData = dataSet;
		m_joinFields = jFlds;
		m_targetData = targetDataSet;
		m_env = env;
		// initGUI must run first, because initGUICustom uses the fields it creates.
		this.initGUI();
		this.initGUICustom();
	}

	private void initGUI()
	{
		try
		{
			getContentPane().setLayout(new BorderLayout());
			{
				// Data pane
				{
					AcsJPanel ap = new AcsJPanel();
					GridBagLayout gridBagLayout = new GridBagLayout();
					// Two rows and two columns; only the second column takes extra width, so the
					// name field and schema combo stretch while the labels keep their size.
					gridBagLayout.rowWeights = new double[] { 0.0, 0.0 };
					gridBagLayout.rowHeights = new int[] { 0, 0 };
					gridBagLayout.columnWeights = new double[] { 0.0, 1.0 };
					gridBagLayout.columnWidths = new int[] { 0, 5 };
					ap.setLayout(gridBagLayout);

					ap.add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_NAME)), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0),
							0, 0));
					ap.add(nameEdit = new JTextField(), new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

					ap.add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA)), new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0,
							0));
					ap.add(schemaCombo = new SchemaComboBox(m_env, true, true), new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,
							5, 5, 5), 0, 0));

					getContentPane().add(ap, BorderLayout.CENTER);
				}

				// Buttons
				{
					AcsJPanel ap = new AcsJPanel(new FlowLayout(FlowLayout.TRAILING, 5, 0));
					ap.add(okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK)));
					ap.add(cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL)));
					getContentPane().add(ap, BorderLayout.SOUTH);
				}
			}
		}
		catch (Exception e)
		{
			// Layout errors are logged as warnings and not rethrown.
			AcsLogUtil.logWarning(e);
		}
	}

	private void initGUICustom()
	{
		AcsGuiUtils.emphasizeBottomButtons(new JButton[] { okBtn, cancelBtn });

		// Prefills the name and schema from an existing target, so saving again without changes
		// appends to it.
		if (m_targetData != null)
		{
			nameEdit.setText(m_targetData.getName());
		}
		schemaCombo.initialize(m_targetData == null ? null : m_targetData.m_systemSchema);

		// Enter in the name field and the OK button share one adapter, so both run the same
		// pre-action disabling and validate-and-save path.
		final AcsActionAdapter adapter = new AcsActionAdapter(new MyListener(), true);
		nameEdit.addActionListener(adapter);
		okBtn.addActionListener(adapter);

		cancelBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				close();
			}
		});

		pack();
		// The size is fixed at 375 by 125 after pack.
		AcsGuiUtils.setBothSizes(this, new Dimension(375, 125));
	}

	public boolean wasSaveSuccessful()
	{
		return m_bSaveSuccessful;
	}

	public PerformanceData getTargetDataSet()
	{
		return m_targetData;
	}

	/**
	 * A new target is registered and created only when there is none, or when the name or schema
	 * differs (compared with equals, so case matters); otherwise rows are appended to the existing
	 * table.
	 */
	private void saveTheData(String name, String schema) throws Exception
	{
		// This means we are pushing data into an existing data set
		// Else create the the data set
		if (m_targetData == null || !m_targetData.getName().equals(name) || !m_targetData.getSystemSchema().equals(schema))
		{
			PerformanceData.Type type = m_sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE ? PerformanceData.Type.PC_SNAPSHOT : m_sourceData.getType();
			m_targetData = PerformanceData.create(type, name, schema, new ControlFileManager(m_env).register(name, schema, type).trim());
			// Registration has already happened, but the table does not exist yet.
			m_bTableCreatePending = true;
		}

		// Now save the data
		saveTheData(m_bTableCreatePending);
		// Cleared only when the save returns; if it throws, the flag stays true, so a retry with
		// the same name and schema skips registration but still creates the table.
		m_bTableCreatePending = false;
	}

	public void saveTheData(boolean bCreateTable) throws Exception
	{
		// Live plan cache sources ignore bCreateTable and the SQL below; the join fields go
		// straight to saveToSnapshot.
		if (m_sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE)
		{
			ShowStmtsSPCaller.saveToSnapshot(m_env, m_targetData, m_joinFields, false);
			m_bSaveSuccessful = true;
			return;
		}

		// Each name is qualified as schema, then the environment's separator, then file name.
		String fullTargetPerfDataFileName = m_targetData.getSystemSchema() + m_env.getSeparator() + m_targetData.getFileName();
		String fullSourcePerfDataFileName = m_sourceData.getSystemSchema() + m_env.getSeparator() + m_sourceData.getFileName();
		StringBuilder sb = new StringBuilder(1000);
		if (bCreateTable)
		{
			sb.append("CREATE TABLE ");
			sb.append(fullTargetPerfDataFileName);
			sb.append(" AS (SELECT * FROM ");
			sb.append(fullSourcePerfDataFileName);
			sb.append(buildSourceWhereClause());
			// Besides the listed statements, rows with QQRID 3018 are also copied into the new
			// table.
			sb.append("OR QQRID = 3018) WITH DATA");

		}
		else
		{
			sb.append("INSERT INTO ");
			sb.append(fullTargetPerfDataFileName);
			// The CTE collects the join fields already in the target, so if the target holds A and
			// the list is A and B, only B's rows are inserted.
			sb.append(" WITH CURRENT_LIST AS (SELECT DISTINCT QQJFLD FROM ");
			sb.append(fullTargetPerfDataFileName);
			sb.append(") SELECT * FROM ");
			sb.append(fullSourcePerfDataFileName);
			sb.append(buildSourceWhereClause());
			sb.append("AND QQJFLD NOT IN (SELECT QQJFLD FROM CURRENT_LIST) ");
		}

		AcsLogUtil.logFine("Save Statements to Performance Data File --> " + sb.toString());
		// The statement is closed in the finally block whether execute succeeds or throws, and any
		// exception propagates to the caller.
		Statement stmt = m_env.getConnection().createStatement();
		try
		{
			stmt.execute(sb.toString());
			m_bSaveSuccessful = true;
		}
		finally
		{
			Utils.closeStmt(stmt);
		}
	}

	/**
	 * Create the WHERE clause to restrict the source statements to what actually shows up in the displayed list. In other words, don't add statements from the source to the target that
	 * are not currently showing in the current list of statements.
	 * 
	 * @return WHERE clause text
	 */
	private String buildSourceWhereClause()
	{
		// Example: fields 0A1B and FF00 give " WHERE QQJFLD IN (X'0A1B', X'FF00')", with a leading
		// space and no trailing space.
		final StringBuilder sb = new StringBuilder(1000);
		sb.append(" WHERE QQJFLD IN (");
		for (int i = 0; i < m_joinFields.size(); i++)
		{
			if (i != 0)
			{
				sb.append(", ");
			}
			sb.append("X'");
			sb.append(m_joinFields.get(i));
			sb.append("'");
		}
		sb.append(")");
		return sb.toString();
	}

	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2015.\n"
	+ "All Rights Reserved.\n"
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	class MyListener implements AcsActionAdapter.AcsActionListener
	{
		// reset components
		final Component[] comps = new Component[] { nameEdit, schemaCombo, okBtn };

		@Override
		public void acsPreActionPerformed(ActionEvent e)
		{
			// Runs before acsActionPerformed, whose finally block undoes the wait cursor and
			// disabled fields.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			AcsGuiUtils.enableComponents(false, comps);
		}

		@Override
		public void acsActionPerformed(ActionEvent e)
		{
			// Want to leave last component with focus...
			Component focusComp = null;

			try
			{
				// Make sure dialog was not closed prior to action
				if (isCanceled())
					return;
				// **************************Use Case 0: Validate
				// parameters
				String name = nameEdit.getText();
				focusComp = nameEdit;
				// Throws on a bad name; focusComp is nameEdit at that point, so the name is
				// selected for retyping.
				PerformanceData.validateName(name);

				focusComp = schemaCombo;
				Schema schema = schemaCombo.validateSelection();

				// Skip name uniqueness check if the user chose the
				// same name and schema combo as the target data set
				if (m_targetData == null || !m_targetData.getName().equals(name) || !m_targetData.getSystemSchema().equals(schema.getSystemName().toClParameter()))
				{
					// Runs only for a new name or schema; any exception it throws stops the save
					// before anything is registered.
					PerformanceData.isNameUnique(name, m_env);
				}
				// Checked again because validation and the uniqueness query take time, during
				// which the dialog may have been closed.
				if (isCanceled())
					return;

				// **************************Execute Statement
				saveTheData(name, schema.getSystemName().toClParameter());

				// Closing first means the finally block sees a hidden dialog and leaves the
				// controls disabled, and the success message goes to the parent.
				close();

				AcsGuiUtils.runOnEDT(new Runnable()
				{
					@Override
					public void run()
					{
						final String message = Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_SUCCESS, name, schema);
						AcsMsgUtil.msg(getParent(), new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, message) });
					}
				});
			}
			catch (final Exception ex)
			{
				// Logged at fine level; the message is shown only while the dialog is visible.
				AcsLogUtil.logFine(ex);
				// show the error if the dialog is still up
				if (isVisible())
				{
					AcsMsgUtil.msg(SaveStatementsDialog.this, ex);
				}
			}
			finally
			{
				if (isVisible())
				{
					// Copied to a final local so the runnable can use it.
					final Component fc = focusComp;
					AcsGuiUtils.runOnEDT(new Runnable()
					{
						@Override
						public void run()
						{
							AcsGuiUtils.enableComponents(true, comps);

							if (fc != null)
							{
								if (fc == nameEdit)
								{
									nameEdit.selectAll();
								}
								fc.requestFocusInWindow();
							}
							setCursor(Cursor.getDefaultCursor());
						}
					});
				}
			}
		}

		/**
		 * Treats a hidden dialog, such as one closed by Cancel, as cancelled, and shows a warning
		 * on the parent window.
		 */
		private boolean isCanceled()
		{
			// Allow thread to check cancel status
			if (!SaveStatementsDialog.this.isVisible())
			{
				AcsMsgUtil.msg(getParent(), new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_CANCELLED)) });
				return true;
			}

			return false;
		}
	}
}
