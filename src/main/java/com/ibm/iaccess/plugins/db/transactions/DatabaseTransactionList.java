package com.ibm.iaccess.plugins.db.transactions;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.AbstractList;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

/**
 * 
 * List of uncommitted transactions and their resources displayed to user
 * regarding state of transactions and of locking and resource contention
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DatabaseTransactionList extends AbstractList implements AbstractList.FilteredList
{
  public static final String DB_TXN_LIST = "Database Transactions List";

  public static final String DB_TXNLIST_FILENAME = "QADBTXLST";
  
  final TransactionsSPCaller m_spCaller;

  private final DatabaseTransactionListInclude m_includeSettings;
  
  private boolean m_bFiltered = false;

 
  /** 
   * Constructor
   * @param env    Target environment
   */
  public DatabaseTransactionList(DBEnvironment env)
  {
    super(env, new DatabaseTransactionActions(env));

    m_includeSettings = new DatabaseTransactionListInclude(env);

    m_spCaller = new TransactionsSPCaller(m_env, DB_TXN_LIST);
    m_spCaller.setFilter(4, "0"); // $NON-NLS-1$
    
    m_bFiltered = AcsStringUtil.isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());
  }

  
  //=============================================================================
  // FilteredList interface
  //=============================================================================

  @Override
  public boolean showIncludeDialog(Component parent)
  {
    boolean ok = m_includeSettings.show(
        new AcsUserTaskManager(parent));

    m_bFiltered = AcsStringUtil.isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());

    return ok; 
  }

  @Override
  public boolean isFiltered()
  {
    return m_bFiltered;
  }
  

  //=============================================================================
  // JDBC implementation
  //=============================================================================

  /**
   * Constructs and runs the query to populate the list.
   * @return ResultSet
   */
  @Override
  protected ResultSet getResultSet() throws SQLException
  {
    m_spCaller.callProcedure();
    Statement s = m_env.getConnection().createStatement();
    return s.executeQuery(getQuery());
  }

  
  /**
   * Constructs the query to populate the list.
   * @return String representing the query.
   */
  private String getQuery()
  {
    StringBuilder sb = new StringBuilder(250);

    sb.append("SELECT ");
    
    addColumn(sb,"QTNUOWID", "UNIT_OF_WORK_ID");
    
    // Translate the unit of work state code into displayable text
    StringBuilder state = new StringBuilder(250);
    state.append("CASE QTNUOWSTT ");
    state.append("WHEN 'RST' THEN '"+Utils.mri("RESET")+"'"+" ");
    state.append("WHEN 'PIP' THEN '"+Utils.mri("PREPARE_IN_PROGRESS")+"'"+" ");
    state.append("WHEN 'PRP' THEN '"+Utils.mri("PREPARED")+"'"+" ");
    state.append("WHEN 'LAP' THEN '"+Utils.mri("LAST_AGENT_PENDING")+"'"+" ");
    state.append("WHEN 'CIP' THEN '"+Utils.mri("COMMIT_IN_PROGRESS")+"'"+" ");
    state.append("WHEN 'CMT' THEN '"+Utils.mri("COMMITTED")+"'"+" ");
    state.append("WHEN 'VRO' THEN '"+Utils.mri("VOTE_READ_ONLY")+"'"+" ");
    state.append("WHEN 'RBR' THEN '"+Utils.mri("ROLLBACK_REQUIRED")+"'"+" ");
    state.append("WHEN 'RIP' THEN '"+Utils.mri("ROLLBACK_IN_PROGRESS")+"'"+" ");
    state.append("WHEN 'HUR' THEN '"+Utils.mri("HEURISITCALLY_COMPLETED")+"'"+" ");
    state.append("ELSE '" + Utils.mri(AcsMriKeys_db.UNKNOWN) + "' END");

    addColumn(sb,state.toString(), "UNIT_OF_WORK_STATE");
    
    addColumn(sb,"QTNJOBNAME", "JOB_NAME");
    
    addColumn(sb,"QTNJOBUSR", "JOB_USER");
    
    addColumn(sb,"QTNJOBNUM", "JOB_NUMBER");
    
    addYesNoColumn(sb, "QTNRIP", true, "RESYNCHRONIZATION_IN_PROGRESS");
    
    addColumn(sb,"QTNCMTDFN", "COMMITMENT_DEFINITION");
    
    addColumn(sb,"QTNEFUSR", "USER");
    
    addYesNoColumn(sb, "QTNCHGPND", true, "LOCAL_PENDING_CHANGES");
    
    addColumn(sb,"QTNLCKSID", AcsMriKeys_sql.COLUMN_LOCK_SPACE_ID);
    
    addColumn(sb,"QTNLCKSH", AcsMriKeys_sql.COLUMN_LOCK_SPACE_HANDLE,true);
    
    sb.append("FROM QTEMP" + m_env.getSeparator() + DB_TXNLIST_FILENAME + " ");
    sb.append("WHERE QTNLCKSID LIKE 'UDB_%' AND ");
    
    String asp = m_env.isSysbase() ? "*SYSBAS" : m_env.getDatabaseObject().getASPGroup().toUpperCase(Locale.ENGLISH).trim();
    sb.append("QTNASPGRP = '"+asp+"'");
    // Add include settings filters
    String includeWhereClauseExp = m_includeSettings.getWhereClauseExpression();
    m_bFiltered = AcsStringUtil.isValidNonEmptyString(includeWhereClauseExp);
    if (m_bFiltered)
    {
      sb.append(" AND "+ includeWhereClauseExp);
    }
    addOrderByClause(sb);

    AcsLogUtil.logFine("Database transactions list query -> " + sb.toString()); // $NON-NLS-1$

    return sb.toString();
  }

  /**
   * Positions of the columns in the model, based on the SQL select.
   */
  private static final class Model
  {
    private static final int UNIT_OF_WORK_ID_COLUMN        = 0;
    private static final int UNIT_OF_WORK_STATE_COLUMN     = 1;
    private static final int JOB_NAME_COLUMN               = 2;
    private static final int JOB_USER_COLUMN               = 3;
    private static final int JOB_NUMBER_COLUMN             = 4;
    private static final int RESYNC_IN_PROGRESS_COLUMN     = 5;
    private static final int COMMITMENT_DEFINITION_COLUMN  = 6;
    private static final int LOCAL_PENDING_CHANGES_COLUMN  = 8;
    private static final int LOCK_SPACE_ID_COLUMN          = 9;
    private static final int LOCK_SPACE_HANDLE_COLUMN      = 10;
  }

  /**
   * Provide a Transaction object representing a transaction from a particular
   * row in the list.
   * @param row  Row of interest from which to construct a Transaction object.
   * @return Transaction object representing the transaction from the selected
   *         row.
   */
  @Override
  public DbObject getDbObject(int row)
  {
    Transaction txn = null;
    if (m_rsTable != null)
    {
      try
      {
        txn = new Transaction("UDB_");

        String s;
        
        // Set unit of work id
        txn.setAttribute(41, (String)m_rsTable.getModelValueAt(row, Model.UNIT_OF_WORK_ID_COLUMN));
        
        // value should mirror the field sent to the server in the object list
        s = (String)m_rsTable.getModelValueAt(row, Model.UNIT_OF_WORK_STATE_COLUMN);
        if      (s.equals(Utils.mri("RESET")))                        s = "RST";
        else if (s.equals(Utils.mri("PREPARE_IN_PROGRESS")))          s = "PIP";
        else if (s.equals(Utils.mri("PREPARED")))                     s = "PRP";
        else if (s.equals(Utils.mri("LAST_AGENT_PENDING")))           s = "LAP";
        else if (s.equals(Utils.mri("COMMIT_IN_PROGRESS")))           s = "CIP";
        else if (s.equals(Utils.mri("COMMITTED")))                    s = "CMT";
        else if (s.equals(Utils.mri("VOTE_READ_ONLY")))               s = "VRO";
        else if (s.equals(Utils.mri("ROLLBACK_REQUIRED")))            s = "RBR";
        else if (s.equals(Utils.mri("ROLLBACK_IN_PROGRESS")))         s = "RIP";
        else if (s.equals(Utils.mri("HEURISITCALLY_COMPLETED")))      s = "HUR";
        txn.setAttribute(42, s);
        
        // Set job name
        txn.setAttribute(17, (String)m_rsTable.getModelValueAt(row, Model.JOB_NAME_COLUMN));
        
        // Set job user
        txn.setAttribute(20, (String)m_rsTable.getModelValueAt(row, Model.JOB_USER_COLUMN));
        
        // Set job number
        txn.setAttribute(19, (String)m_rsTable.getModelValueAt(row, Model.JOB_NUMBER_COLUMN));
        
        // value should mirror the field sent to the server in the object list
        s = (String)m_rsTable.getModelValueAt(row, Model.RESYNC_IN_PROGRESS_COLUMN);
        if      (s.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES)))        s = "Y";
        else if (s.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO)))         s = "N";
        txn.setAttribute(33, s);
        
        // Set commitment definition
        txn.setAttribute(9, (String)m_rsTable.getModelValueAt(row, Model.COMMITMENT_DEFINITION_COLUMN));
        
        // value should mirror the field sent to the server in the object list
        s = (String)m_rsTable.getModelValueAt(row, Model.LOCAL_PENDING_CHANGES_COLUMN);
        if      (s.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES)))        s = "Y";
        else if (s.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO)))         s = "N";
        txn.setAttribute(52, s);
        
        // Set lock space Id
        txn.setAttribute(24, (String)m_rsTable.getModelValueAt(row, Model.LOCK_SPACE_ID_COLUMN));
        
        // Set lock space handle
        txn.setAttribute(23, (String)m_rsTable.getModelValueAt(row, Model.LOCK_SPACE_HANDLE_COLUMN));
      }
      catch (Exception e)
      {
        AcsLogUtil.logInfo(e);
      }
    }
    return txn;
  }
}
