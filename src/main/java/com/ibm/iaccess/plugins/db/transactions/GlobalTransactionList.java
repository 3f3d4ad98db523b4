/*
 * Lists global (XA) transactions for the current database environment by first calling a
 * transactions stored procedure and then querying the QTEMP file named by GLOBAL_TXNLIST_FILENAME.
 * getQuery builds the SELECT. Its CASE expressions turn stored status codes into translated
 * labels, and its WHERE clause keeps only XA lock spaces in the current ASP group, plus any
 * include filter the user set. getDbObject works the other way: it reads one row of the loaded
 * table and maps each label back to its code before filling a Transaction. Both methods rely on
 * the same Utils.mri label strings and on the column order recorded in Model, so they must change
 * together.
 */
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
import java.util.Locale;

/**
 * This class extends AbstractList to allow viewing of Global Transaction statistics. 
 */
@Copyright ("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2018.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
           public class GlobalTransactionList extends AbstractList implements AbstractList.FilteredList
{
   // Data members ---------------------------------------------------------------------------------

   /**
   * Name of the QTEMP file holding the list data.
   */
   public static final String GLOBAL_TXNLIST_FILENAME = "QAGLTXLST";

   /**
   * Descriptor passed to the stored procedure caller.
   */
   public static final String GLOBAL_TXN_LIST = "Global Transactions List";

   // Created and configured once in the constructor, then reused to run the stored procedure
   // before every query.
   private final TransactionsSPCaller              m_spCaller;
   // Holds the include settings; its WHERE expression is read again in the constructor, after the
   // dialog and in every getQuery call.
   private final GlobalTransactionListInclude m_includeSettings;
   // True when the include settings carry a non-empty WHERE expression; isFiltered reports it, and
   // getQuery both sets it and uses it to decide whether to append the clause.
   private boolean                                 m_bFiltered = false;

   // Constructors ---------------------------------------------------------------------------------

   /**
   * Constructor.
   *
   * @param env The DBEnvironment
   */
   public GlobalTransactionList(DBEnvironment env)
   {
      super(env, new GlobalTransactionActions(env));
      m_includeSettings = new GlobalTransactionListInclude(env);
      m_spCaller        = new TransactionsSPCaller(m_env, GLOBAL_TXN_LIST);
      m_spCaller.setFilter(4, "1");
      // Starts in the filtered state when the include settings already hold an expression at
      // construction, before any query has run.
      m_bFiltered       = AcsStringUtil.isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());
   }

   /**
   * Bring up the include settings for this list.
   *
   * @param parent Component indicating parent dialog
   *
   * @return Boolean indicating if user completed dialog
   */
   @Override
   public boolean showIncludeDialog(Component parent)
   {
      // A new AcsUserTaskManager wraps the given parent component each time the dialog is shown.
      boolean ok = m_includeSettings.show(
         new AcsUserTaskManager(parent));
      // Recomputed whether or not the user completed the dialog, so the flag matches the current
      // expression even after a cancel.
      m_bFiltered = AcsStringUtil.isValidNonEmptyString(m_includeSettings.getWhereClauseExpression());
      return ok;
   }

   /**
   * Indicates if list filtering is set.
   *
   * @return Boolean indicating if list filtering is set
   */
   @Override
   public boolean isFiltered()
   {
      return m_bFiltered;
   }

   // Methods --------------------------------------------------------------------------------------

   /**
   * Creates the underlying data of the list.
   *
   * @return ResultSet with the underlying data
   * @throws SQLException
   */
   @Override
   protected ResultSet getResultSet() throws SQLException
   {
      // The procedure runs before the query on every refresh because the query selects from the
      // QTEMP file named by GLOBAL_TXNLIST_FILENAME.
      m_spCaller.callProcedure();
      // The Statement is not closed here; under JDBC, closing it would close the returned
      // ResultSet, so it must stay open until AbstractList has read the rows.
      return m_env.getConnection().createStatement().executeQuery(getQuery());
   }

   /**
   * Create the query string.
   *
   * @return String the query to obtain list data
   */
   private String getQuery()
   {
      StringBuilder ret = new StringBuilder(250);

      ret.append("SELECT "); //$NON-NLS-1$
      // Columns are added in exactly the order Model expects: the transaction ID is index 0, the
      // branch qualifier is 1, and so on up to the heuristic operation at 13. Inserting or moving
      // an addColumn call shifts every later index and makes getDbObject read the wrong cells.
      addColumn(ret, "TRIM(QTNGTXID)", "GLOBAL_TRANSACTION_ID");
      addColumn(ret, "TRIM(QTNBQUAL)", "BRANCH_QUALIFIER");

      StringBuilder caseStatement = new StringBuilder(250);
      // Each CASE turns a stored code into a translated label embedded as an SQL string literal.
      // For example, a row with QTNXIDSTT 'S2' shows the text of Utils.mri("IDLE"), and
      // getDbObject compares against that same text to get 'S2' back. Codes with no WHEN show the
      // NON_EXISTENT label.
      caseStatement.append("CASE QTNXIDSTT "); //$NON-NLS-1$
      caseStatement.append(
         "WHEN 'S1' THEN '" + Utils.mri("ACTIVE") +"'" + " ");  //$NON-NLS-1$ //$NON-NLS-2$
      caseStatement.append(
         "WHEN 'S2' THEN '" + Utils.mri("IDLE") + "'" + " ");  //$NON-NLS-1$ //$NON-NLS-2$
      caseStatement.append(
         "WHEN 'S3' THEN '" + Utils.mri("PREPARED") +"'" + " ");  //$NON-NLS-1$ //$NON-NLS-2$
      caseStatement.append(
         "WHEN 'S4' THEN '" + Utils.mri("ROLLBACK_ONLY") + "'" + " ");  //$NON-NLS-1$ //$NON-NLS-2$
      caseStatement.append(
         "WHEN 'S5' THEN '" + Utils.mri("HEURISITCALLY_COMPLETED") + "'" + " ");
      caseStatement.append("ELSE '" + Utils.mri("NON_EXISTENT")+ "' END");
      addColumn(ret, caseStatement.toString(), "BRANCH_STATE");

      caseStatement = new StringBuilder(250);
      // Only the first four characters of the lock space ID decide the scope. Both 'XAJL' and
      // 'UDB_' display as JOB, so getDbObject can only map a JOB label back to 'XAJL'.
      caseStatement.append("CASE SUBSTR(QTNLCKSID, 1, 4) "); //$NON-NLS-1$
      caseStatement.append (
         "WHEN 'XATL' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("TRANSACTION") + "'" + " " );  //$NON-NLS-1$ //$NON-NLS-2$
      caseStatement.append(
         "WHEN 'XAJL' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("JOB") + "'" + " ");
      caseStatement.append(
         "WHEN 'UDB_' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("JOB") + "'" + " ");
      caseStatement.append(
         "ELSE '" + com.ibm.iaccess.plugins.db.Utils.mri("NON_EXISTENT") + "' END");
      addColumn(ret, caseStatement.toString(), "LOCK_SCOPE");
      addColumn(ret, "QTNUOWID", "UNIT_OF_WORK_ID");

      caseStatement = new StringBuilder(250);
      // Covers ten unit-of-work codes; any other code falls to the UNKNOWN label, which
      // getDbObject passes through unchanged.
      caseStatement.append("CASE QTNUOWSTT ");
      caseStatement.append("WHEN 'RST' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("RESET") +  "'" + " ");
      caseStatement.append(
         "WHEN 'PIP' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("PREPARE_IN_PROGRESS") + "'" + " ");
      caseStatement.append(
         "WHEN 'PRP' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("PREPARED") +  "'" + " ");
      caseStatement.append(
         "WHEN 'LAP' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("LAST_AGENT_PENDING") + "'" + " ");
      caseStatement.append(
         "WHEN 'CIP' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("COMMIT_IN_PROGRESS") +"'" + " ");
      caseStatement.append(
         "WHEN 'CMT' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("COMMITTED") +"'" + " ");
      caseStatement.append(
         "WHEN 'VRO' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("VOTE_READ_ONLY") +"'" + " ");
      caseStatement.append(
         "WHEN 'RBR' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("ROLLBACK_REQUIRED") +"'" + " ");
      caseStatement.append(
         "WHEN 'RIP' THEN '" + com.ibm.iaccess.plugins.db.Utils.mri("ROLLBACK_IN_PROGRESS") + "'" + " ");
      caseStatement.append(
         "WHEN 'HUR' THEN '" + Utils.mri("HEURISITCALLY_COMPLETED") +"'" + " ");
      caseStatement.append("ELSE '" + com.ibm.iaccess.plugins.db.Utils.mri(AcsMriKeys_db.UNKNOWN) + "' END");
      addColumn(ret, caseStatement.toString(), "UNIT_OF_WORK_STATE");
      addYesNoColumn(ret, "QTNRIP", true, "RESYNCHRONIZATION_IN_PROGRESS");
      addYesNoColumn(ret, "QTNCHGPND", true, "LOCAL_PENDING_CHANGES");
      addColumn(ret, "QTNJOBNAME", "JOB_NAME");
      addColumn(ret, "QTNJOBUSR", "JOB_USER");
      addColumn(ret, "QTNJOBNUM", "JOB_NUMBER");
      // The raw lock space ID is selected again, untranslated, at index 11, separately from the
      // scope derived from its prefix at index 3.
      addColumn(ret, "QTNLCKSID", AcsMriKeys_sql.COLUMN_LOCK_SPACE_ID);
      addColumn(ret, "QTNLCKSH", AcsMriKeys_sql.COLUMN_LOCK_SPACE_HANDLE);
      caseStatement = new StringBuilder(250);
      // The COMMIT_IN_PROGRESS and ROLLBACK_IN_PROGRESS labels are also used in the unit-of-work
      // CASE. getDbObject decodes each column on its own, so the same text becomes 'HCI' here and
      // 'CIP' there.
      caseStatement.append("CASE QTNHEUR ");
      caseStatement.append("WHEN 'HRC' THEN '" + Utils.mri("COMMIT") + "'" + " ");
      caseStatement.append("WHEN 'HRR' THEN '" + Utils.mri("ROLLBACK") +"'" + " ");
      caseStatement.append("WHEN 'HCI' THEN '" + Utils.mri("COMMIT_IN_PROGRESS") + "'" + " ");
      caseStatement.append("WHEN 'HRI' THEN '" + Utils.mri("ROLLBACK_IN_PROGRESS") + "'" + " ");
      caseStatement.append("ELSE '" + Utils.mri("NON_EXISTENT")+ "'" + " END");
      addColumn(ret, caseStatement.toString(), AcsMriKeys_sql.COLUMN_HEURISTIC_OPERATION, true);

      // The library and file names are joined with the environment's separator, so the table
      // reference follows the connection's naming convention.
      ret.append("FROM QTEMP" + m_env.getSeparator() + GLOBAL_TXNLIST_FILENAME + " "); //$NON-NLS-1$ //$NON-NLS-2$
      // Keeps only rows whose lock space ID begins with 'XA'; the trailing AND joins the ASP group
      // condition appended just below.
      ret.append("WHERE QTNLCKSID LIKE 'XA%' AND "); //$NON-NLS-1$
      // The system ASP is matched as '*SYSBAS'. Otherwise the database's ASP group name is
      // upper-cased with an English locale, so the result does not depend on the default locale,
      // and then trimmed; for example 'iasp1 ' becomes 'IASP1'.
      String aspGroup = m_env.isSysbase() ?
      "*SYSBAS" : m_env.getDatabaseObject().getASPGroup().toUpperCase(Locale.ENGLISH).trim(); //$NON-NLS-1$
      ret.append("QTNASPGRP = '" + aspGroup +"'"); //$NON-NLS-1$
      // Add additional WHERE clause.
      String addlWhereClause = m_includeSettings.getWhereClauseExpression();
      // Re-evaluated on each query so isFiltered matches the clause the latest query actually
      // used.
      m_bFiltered = AcsStringUtil.isValidNonEmptyString(addlWhereClause);

      if (m_bFiltered)
      {
         // The user's expression is appended verbatim after the fixed conditions, joined by AND.
         ret.append(" AND " + addlWhereClause); //$NON-NLS-1$
      }

      // The ORDER BY comes from AbstractList and has to follow the complete WHERE clause.
      addOrderByClause(ret);

      AcsLogUtil.logFine("Database transactions list query -> " + ret.toString()); //$NON-NLS-1$
      return ret.toString();
   }

   /**
   * Provides the column indexes for the list.
   */
   private static final class Model
   {
      /**
       * Zero-based positions in the table model, matching the order in which getQuery adds
       * columns; there are fourteen in all, 0 through 13.
       */
      private static final int GLOBAL_TRANSACTION_ID_COLUMN = 0;
      private static final int BRANCH_QUALIFIER_COLUMN = 1;
      private static final int BRANCH_STATE_COLUMN = 2;
      private static final int LOCK_SCOPE_COLUMN = 3;
      private static final int UNIT_OF_WORK_ID_COLUMN = 4;
      private static final int UNIT_OF_WORK_STATE_COLUMN = 5;
      private static final int RESYNC_IN_PROGRESS_COLUMN = 6;
      private static final int LOCAL_PENDING_CHANGES_COLUMN = 7;
      private static final int JOB_NAME_COLUMN = 8;
      private static final int JOB_USER_COLUMN = 9;
      private static final int JOB_NUMBER_COLUMN = 10;
      private static final int LOCK_SPACE_ID_COLUMN = 11;
      private static final int LOCK_SPACE_HANDLE_COLUMN = 12;
      private static final int HEURISTIC_OPERATION_COLUMN = 13;
   }

   // Rebuilds a Transaction from one table row by reversing the label mappings in getQuery.
   // Returns null when no table is loaded or when the lock scope cell cannot be read.
   @Override
   public DbObject getDbObject(int row)
   {
      Transaction ret = null;
      if (m_rsTable != null)
      { // don't process if no tables in list
         try
         {
            String lockSpaceId;
            // A null cell here makes equals throw; the catch logs the error and, since ret is
            // still null, the method returns null.
            String lockScope = (String)m_rsTable.getModelValueAt(row, Model.LOCK_SCOPE_COLUMN);

            // Lock scope labels map back to four-character prefixes; any other text, such as the
            // NON_EXISTENT label, yields an empty lock space ID.
            if (lockScope.equals(Utils.mri("TRANSACTION")))
            {
               lockSpaceId = "XATL"; //$NON-NLS-1$
            }
            else if (lockScope.equals(Utils.mri("JOB")))
            {
               lockSpaceId = "XAJL";    //$NON-NLS-1$
            }
            else
            { // unknown lock scope
               lockSpaceId ="";   //$NON-NLS-1$
            }

            ret = new Transaction(lockSpaceId);

            // Each setAttribute call pairs a numeric Transaction attribute key with one Model
            // column; plain columns are passed as displayed text.
            ret.setAttribute(15, (String)m_rsTable.getModelValueAt(row, Model.GLOBAL_TRANSACTION_ID_COLUMN));
            ret.setAttribute(7,  (String)m_rsTable.getModelValueAt(row, Model.BRANCH_QUALIFIER_COLUMN));                        
            String branchState = (String)m_rsTable.getModelValueAt(row, Model.BRANCH_STATE_COLUMN);
            // Branch state labels are turned back into S1 to S5 codes; an unmatched label, such as
            // NON_EXISTENT, is stored as the translated text itself.
            if (branchState.equals(Utils.mri("ACTIVE")))
            {
               branchState = "S1";  //$NON-NLS-1$
            }
            else if (branchState.equals(Utils.mri("IDLE")))
            {
               branchState = "S2";  //$NON-NLS-1$
            }
            else if (branchState.equals(Utils.mri("PREPARED")))
            {
               branchState = "S3";  //$NON-NLS-1$
            }
            else if (branchState.equals(Utils.mri("ROLLBACK_ONLY")))
            {
               branchState = "S4"; //$NON-NLS-1$
            }
            else if (branchState.equals(Utils.mri("HEURISITCALLY_COMPLETED")))
            {
               branchState = "S5"; //$NON-NLS-1$
            }
            ret.setAttribute(8,  branchState);
            ret.setAttribute(41, (String)m_rsTable.getModelValueAt(row, Model.UNIT_OF_WORK_ID_COLUMN));
            String uowState = (String)m_rsTable.getModelValueAt(row, Model.UNIT_OF_WORK_STATE_COLUMN);
            // The PREPARED label gives 'PRP' here, while the branch state chain above turns the
            // same text into 'S3', because each column is decoded separately.
            if (uowState.equals(Utils.mri("RESET")))
            {
               uowState = "RST"; //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("PREPARE_IN_PROGRESS")))
            {
               uowState = "PIP"; //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("PREPARED")))
            {
               uowState = "PRP";  //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("LAST_AGENT_PENDING")))
            {
               uowState = "LAP"; //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("COMMIT_IN_PROGRESS")))
            {
               uowState = "CIP";    //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("COMMITTED")))
            {
               uowState = "CMT";    //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("VOTE_READ_ONLY")))
            {
               uowState = "VRO";    //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("ROLLBACK_REQUIRED")))
            {
               uowState = "RBR"; //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("ROLLBACK_IN_PROGRESS")))
            {
               uowState = "RIP";    //$NON-NLS-1$
            }
            else if (uowState.equals(Utils.mri("HEURISITCALLY_COMPLETED")))
            {
               uowState = "HUR"; //$NON-NLS-1$
            }
            ret.setAttribute(42, uowState);
            
            String resyncInProgress = (String)m_rsTable.getModelValueAt(row, Model.RESYNC_IN_PROGRESS_COLUMN);
            // Compares against the translated Yes and No message texts and stores 'Y' or 'N'; any
            // other text is passed through unchanged.
            if (resyncInProgress.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES)))
            { // Resynchronization in progress is "Yes"
               resyncInProgress = "Y";
            }
            else if (resyncInProgress.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO)))
            { // Resynchronization in progress is "No"
               resyncInProgress = "N";
            }
            ret.setAttribute(33, resyncInProgress);
            
            String localPendingChanges = (String)m_rsTable.getModelValueAt(row, Model.LOCAL_PENDING_CHANGES_COLUMN);
            // Uses the same Yes/No to 'Y'/'N' reversal as the resynchronization column.
            if (localPendingChanges.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES)))
            { // Local pending changes is "Yes"
               localPendingChanges = "Y";
            }
            else if (localPendingChanges.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_NO)))
            { // Local pending changes is "No"
               localPendingChanges = "N";
            }
            ret.setAttribute(52, localPendingChanges);
            
            ret.setAttribute(17, (String)m_rsTable.getModelValueAt(row, Model.JOB_NAME_COLUMN));
            ret.setAttribute(20, (String)m_rsTable.getModelValueAt(row, Model.JOB_USER_COLUMN));
            ret.setAttribute(19, (String)m_rsTable.getModelValueAt(row, Model.JOB_NUMBER_COLUMN));
            ret.setAttribute(24, (String)m_rsTable.getModelValueAt(row, Model.LOCK_SPACE_ID_COLUMN));
            ret.setAttribute(23, (String)m_rsTable.getModelValueAt(row, Model.LOCK_SPACE_HANDLE_COLUMN));
            
            String heuristic = (String)m_rsTable.getModelValueAt(row, Model.HEURISTIC_OPERATION_COLUMN);
            // Heuristic labels map back to their three-letter codes; the NON_EXISTENT label has no
            // branch and is stored as text.
            if (heuristic.equals(Utils.mri("COMMIT")))
            { // Heuristic operation is "Commit"
               heuristic = "HRC";
            }
            else if (heuristic.equals(Utils.mri("ROLLBACK")))
            { // Heuristic operation is "Rollback"
               heuristic = "HRR";
            }
            else if (heuristic.equals(Utils.mri("COMMIT_IN_PROGRESS")))
            { // Heuristic operation is "Commit in progress"
               heuristic = "HCI";
            }
            else if (heuristic.equals(Utils.mri("ROLLBACK_IN_PROGRESS")))
            { // Heuristic operation is "Rollback in progress"
               heuristic = "HRI";
            }
            ret.setAttribute(16, heuristic);
         }
         catch (Exception e)
         {
            // Any failure, such as a null cell or a failed cast, is only logged. If the
            // Transaction was already created, it is returned partly filled.
            AcsLogUtil.logInfo(e);
         }
      }
      return ret;
   }
}
