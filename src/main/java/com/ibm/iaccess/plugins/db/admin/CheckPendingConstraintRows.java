package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.awt.Component;
import java.sql.SQLException;
import java.text.MessageFormat;

import javax.swing.JLabel;

/**
 * This class aids in finding rows in a table that are preventing a constraint from being validated. For a Check 
 * constraint, this is rows that violate the specified check clause. For a referential integrity constraint, this
 * means rows whose foreign key values don't have a corresponding row in the parent key table.
 * <p>
 * The rows are found by a query that returns all of the invalid rows. The query is run by the Result Set Viewer,
 * and presented to the user.
 * <p>
 * Before the query runs, the base table is allocated "ALCOBJ .. *EXCLRD" and the constraints of the base table are
 * changed. When the Result Set Viewer is closed, the constraints are changed back and the base table is released
 * with "DLCOBJ .. *EXCLRD".
 *
 * @param <T> Type of Constraint to query.
 */
public class CheckPendingConstraintRows<T extends Constraint & Constraint.CheckPendingStatus> implements Constants
{
  /**
   * The Constraint of interest for this viewer.
   */
  private final T m_constraint;

  /**
   * The parent component for the ResultSet Viewer that is shown.
   */
  private final Component m_parent; 

  /**
   * The DBEnvironment.
   */
  private final DBEnvironment m_env;
  
  /**
   * The Table that is constrained by m_constraint.
   */
  private Table m_baseTable = null;

  /**
   * The Table that is the parent table if m_constraint is a ForeignKey.
   * If m_constraint isn't a ForeignKey, it is null.
   */
  private Table m_parentTable = null;

  /**
   * The check constraints and foreign keys of the base table; setup and cleanup both walk this
   * list, so each constraint changed is changed back.
   */
  private DbObjectList m_constraints = new DbObjectList();

  /**
   * Constructor.
   *
   *@param constraint   The Constraint to display.
   *@param env          The database environment.
   *@param parent       The parent Component for the Result Set Viewer.
   */
  public CheckPendingConstraintRows(T constraint, DBEnvironment env, Component parent)
  {
    m_constraint = constraint;
    m_env        = env;         
    m_parent     = parent;
  }

  /**
   * Show the rows that violate the constraint in the Result Set Viewer.
   */
  public void show()
  {
    try
    {
      initialize();

      JLabel label = null;
      if (m_constraint instanceof CheckConstraint)
        label = new JLabel(MessageFormat.format(Utils.mri("EDIT_CHECK_PENDING_CONSTRAINT_CHECK_LABEL"),
                             m_baseTable.getQualifiedDisplayName(m_env)));
      else
      if (m_constraint instanceof ForeignKey)
        label = new JLabel(MessageFormat.format(Utils.mri("EDIT_CHECK_PENDING_CONSTRAINT_RI_LABEL"),
                             m_baseTable.getQualifiedDisplayName(m_env),
                             m_parentTable.getQualifiedDisplayName(m_env)));
    
      
      // Every check constraint and foreign key of the base table is included, not only
      // m_constraint.
      m_constraints = m_baseTable.getCheckConstraintList(m_env).append(m_baseTable.getForeignKeyList(m_env));
      
      String query = buildViolatingRowsQuery();

      Script mustExecute = buildSetupScript();
      // Setup runs before the viewer opens; if setup or opening the viewer throws, the viewer is not
      // shown and the cleanup runs at once.
      final Script toCleanup = buildCleanupScript();

      // Runs when the Result Set Viewer closes. Errors are only logged, since no dialog is left to
      // report them to.
      Runnable cleanupRunnable = () ->
      { 
        try
        {
          toCleanup.execute(false);          
        }
        catch (AcsException | SQLException abandonException)
        {
          Utils.logException("Cleaning up check pending constraints", abandonException);
        }
      };

      try
      {
        mustExecute.execute(true);
        DataActions.resultSetViewer(query,
                                    MessageFormat.format(Utils.mri("PANEL_TITLE_FOR_EDIT_CHECK_PENDING_CONSTRAINT"),
                                      m_constraint.getQualifiedDisplayName(m_env),
                                      m_env.getSystemAndDBForPanelTitle()),
                                    m_env,
                                    m_parent,
                                    label,
                                    cleanupRunnable);
      }
      catch (Exception setupException)
      {
        cleanupRunnable.run();
        throw setupException;
      }
    }
    catch (NameException | SQLException | AcsException | NotFoundException exc)
    {
      AcsMsgUtil.msg(m_parent, exc);
    }
  }

  private void initialize() throws NotFoundException, NameException, SQLException
  {
    m_constraint.retrieveData(m_env);
    
    m_baseTable = m_constraint.getConstrainedTable();
    if (m_constraint instanceof ForeignKey)
      m_parentTable = ((ForeignKey)m_constraint).getParentTable();   
    
    m_baseTable.retrieveData(m_env);
  }
  
  private String buildViolatingRowsQuery()
  {
    StringBuilder query = new StringBuilder(250);
    
    // The first column is the relative record number of each row, so the user can find the row in
    // the file.
    query.append("SELECT RRN(X) " + Utils.mriForSqlColumn(AcsMriKeys_sql.COLUMN_ROW_NUMBER) + ", X.* ");
    query.append("FROM " + m_baseTable.getQualifiedNameForSQL(m_env) + " X ");
    query.append("WHERE ");

    if (m_constraint instanceof CheckConstraint)
    {
      // Only rows where the clause is false are returned; under SQL three-valued logic a clause
      // that is unknown stays unknown after NOT.
      query.append("NOT ( " + ((CheckConstraint)m_constraint).getCheckClause() + " " + ")");
    }
    else if (m_constraint instanceof ForeignKey)
    {
      ForeignKey fk = (ForeignKey)m_constraint;
      
      // Rows with a null in any key column are excluded, as they need no parent row.
      for (int i = 0; i < fk.getParentKey().size(); i++)
        query.append(" X." + fk.getKey().elementAt(i).getColumnName().toSqlObjectReference() + " " + "IS NOT NULL AND ");

      query.append("NOT EXISTS (SELECT Y.* FROM " + m_parentTable.getQualifiedNameForSQL(m_env) + " Y WHERE ");
      
      // The i-th key column is paired with the i-th parent key column. For two columns this gives
      // "X.A = Y.C AND X.B = Y.D".
      for (int i = 0; i < fk.getParentKey().size(); i++)
      {
        query.append("X." + fk.getKey().elementAt(i).getColumnName().toSqlObjectReference());
        query.append(" = Y." + fk.getParentKey().elementAt(i).getColumnName().toSqlObjectReference());
              
        query.append(((i < fk.getParentKey().size() - 1) ? " AND " : ""));
      }
      query.append(")");
    }
    
    return query.toString();
  }

  private Script buildSetupScript()
  {
    // The lock is the first operation, so constraints are changed only while the table is held.
    // CONFLICT(*RQSRLS) asks other jobs holding the file to release it.
    ScriptOperation lockBaseTable = new ScriptOperation(Script.GENERIC_OPERATION,
                                                        Script.CL_COMMAND,
                                                        "ALCOBJ OBJ(("
                                                        + m_baseTable.getSystemSchema().toClParameter()
                                                        + "/"
                                                        + m_baseTable.getSystemName().toClParameter()
                                                        + " *FILE *EXCLRD"
                                                        + ")) CONFLICT(*RQSRLS)",
                                                        true, "", m_env);
    
    // Interpret some escape messages specially for this operation:
    lockBaseTable.addMessageOverride(ScriptOperation.ErrorIdType.CPF_MESSAGE,
        "CPF0991",
        "NOT_AUTHORIZED_TO_USE_FILE");
    
    lockBaseTable.addMessageOverride(ScriptOperation.ErrorIdType.CPF_MESSAGE,
        "CPF0939", 
        "FILE_DOES_NOT_EXIST");
    
    Script setup = new Script(lockBaseTable);

    for (CheckConstraint cc : m_constraints.getAllOfType(CheckConstraint.class))
    {
      setup.add(new ScriptOperation(Script.GENERIC_OPERATION,
                                    Script.CL_COMMAND,
                                    Constraint.buildChangeConstraintCommand(cc, false, false, m_env),
                                    true, "", m_env));
    }
    
    for (ForeignKey fk : m_constraints.getAllOfType(ForeignKey.class))
    {
      setup.add(new ScriptOperation(Script.GENERIC_OPERATION,
                                    Script.CL_COMMAND,
                                    Constraint.buildChangeConstraintCommand(fk, false, false, m_env),
                                    true, "", m_env));
    }

    return setup;
  }

  private Script buildCleanupScript()
  {
    Script cleanup = new Script();
    
    for (CheckConstraint cc : m_constraints.getAllOfType(CheckConstraint.class))
    {
      cleanup.add(new ScriptOperation(Script.GENERIC_OPERATION,
                                    Script.CL_COMMAND,
                                    Constraint.buildChangeConstraintCommand(cc, true, true, m_env),
                                    true, "", m_env));
    }
    
    for (ForeignKey fk : m_constraints.getAllOfType(ForeignKey.class))
    {
      cleanup.add(new ScriptOperation(Script.GENERIC_OPERATION,
                                      Script.CL_COMMAND,
                                      Constraint.buildChangeConstraintCommand(fk, true, true, m_env),
                                    true, "", m_env));
    }
    
    // The lock is released last, after all constraints are changed back, the reverse of the setup
    // order.
    cleanup.add(new ScriptOperation(Script.GENERIC_OPERATION,
                                    Script.CL_COMMAND,
                                    "DLCOBJ OBJ(("
                                    + m_baseTable.getSystemSchema().toClParameter()
                                    + "/"
                                    + m_baseTable.getSystemName().toClParameter()
                                    + " *FILE *EXCLRD"
                                    + "))",
                                    true, "", m_env));

    return cleanup;
  }
}
