/*
 * Offers and runs actions on the index advice held in the SYSIXADV catalog table for a schema or a
 * table. The menu always lists the two viewing actions and adds prune and clear according to its
 * flags. handleAction applies the chosen action to the first object in the list. Viewing opens a
 * list window, while clearing and pruning build a DELETE statement against the catalog schema
 * chosen by getCatalogSchema, run it, refresh the parent and pass failures to handleException.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JPopupMenu;

public class IndexAdvisorActions extends DbActionHandler implements Constants
{
    /**
     * Each constant turns its message key into a label and names IndexAdvisorActions as its
     * handler.
     */
    public enum IndexAdvisorAction implements DbAction
    {
        ADVISED_INDEXES(AcsMriKeys_db.MENUITEM_ADVISED_INDEXES),
        CONDENSE_ADVICE(AcsMriKeys_db.MENUITEM_CONDENSE_ADVISED_INDEXES),
        PRUNE_ADVICE(AcsMriKeys_db.MENUITEM_PRUNE_ADVISED_INDEXES),
        CLEAR_ADVICE(AcsMriKeys_db.MENUITEM_CLEAR_ADVISED_INDEXES);

        private final String mriKey;

        private IndexAdvisorAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        @Override
        public String getText()
        {
            return Utils.mri(mriKey);
        }

        @Override
        public Class<IndexAdvisorActions> getActionHandler()
        {
            return IndexAdvisorActions.class;
        }
    }

    public IndexAdvisorActions(DBEnvironment env)
    {
        super(env);
    }

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
    {
        // Clear is always offered, and prune only when the list holds no Table. So a schema
        // selection gets both items and a table selection gets clear alone.
        return getPopupMenu(listener, list, true, list.getAllOfType(Table.class).length == 0);
    }

    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list, boolean canClear, boolean canPrune)
    {
        AcsJPopupMenu popupMenu = new AcsJPopupMenu();
        if (!isValidList(list))
            return popupMenu;

        popupMenu.add(createMenuItem(IndexAdvisorAction.ADVISED_INDEXES, listener));
        popupMenu.add(createMenuItem(IndexAdvisorAction.CONDENSE_ADVICE, listener));

        // The separator is added only when at least one of the two items below follows it.
        if (canPrune || canClear)
            popupMenu.add(new JPopupMenu.Separator());

        if (canPrune)
            popupMenu.add(createMenuItem(IndexAdvisorAction.PRUNE_ADVICE, listener));

        if (canClear)
            popupMenu.add(createMenuItem(IndexAdvisorAction.CLEAR_ADVICE, listener));

        return popupMenu;
    }

    @Override
    public DbAction getDefaultAction()
    {
        // No default action is defined for index advice.
        return null;
    }

    @Override
    public boolean handleAction(DbAction action, DbObjectList list)
    {
        // Non-advisor actions and invalid lists return false, so another handler can try them.
        if (!(action instanceof IndexAdvisorAction) || !isValidList(list))
            return false;

        // Only the first selected object is used, even when several are selected.
        DbObject dbObj = list.get(0);

        switch ((IndexAdvisorAction)action)
        {
            case ADVISED_INDEXES:  showIndexAdvice(dbObj); break;
            case CONDENSE_ADVICE:  showCondensedIndexAdvice(dbObj); break;
            case CLEAR_ADVICE:     clearIndexAdvice(dbObj); break;
            case PRUNE_ADVICE:     pruneIndexAdvice(dbObj); break;

            default:               AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") }); break;
        }

        return actionHandled(action, list);
    }

    public void showIndexAdvice(DbObject dbObj)
    {
        // The environment is resolved for the object before the title is built, so the qualified
        // name and the list both use it.
        DBEnvironment env = ensureCorrectEnvironment(m_env, dbObj, m_parent);

        String title = Utils.mri(AcsMriKeys_db.TITLE_ADVISED_INDEXS, dbObj.getQualifiedDisplayName(env));
        // AdvisedIndexList supplies the rows. The condensed variant below differs only in its list
        // model and its title key.
        DbListView indexList = new DbListView(new AdvisedIndexList(env, dbObj), title, DbObject.getIcon("AX", null));

        indexList.showInWindow(title, env, m_parent);
    }

    public void showCondensedIndexAdvice(DbObject dbObj)
    {
        DBEnvironment env = ensureCorrectEnvironment(m_env, dbObj, m_parent);

        String title = Utils.mri(AcsMriKeys_db.TITLE_CONDENSED_ADVISED_INDEXS, dbObj.getQualifiedDisplayName(env));
        DbListView indexList = new DbListView(new AdvisedIndexCondensedList(env, dbObj), title, DbObject.getIcon("AX", null));

        indexList.showInWindow(title, env, m_parent);
    }

    public void clearIndexAdvice(final DbObject dbObj)
    {
        // Confirmation happens on the calling thread before any work is queued. Any result other
        // than 3 cancels.
        if (new AuimlTaskMessage(Utils.mri("CONFIRM_CLEAR_INDEXES_ADVISED"), 4, Utils.mri("PANEL_TITLE_INDEX_ADVISOR_CONFIRM_CLEAR"), 3, m_env, new AcsUserTaskManager(m_parent)).display() != 3)
            return;

        final DBEnvironment env = ensureCorrectEnvironment(m_env, dbObj, m_parent);
        // The DELETE runs on a global daemon pool thread, so this method returns before the rows
        // are removed.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            @Override
            public void run()
            {
                Statement stmt = null;

                try
                {
                    stmt = env.getConnection().createStatement();
                    StringBuilder queryBuffer = new StringBuilder(250);

                    // The table name is joined to the catalog schema with the environment's
                    // separator.
                    queryBuffer.append("DELETE FROM " + getCatalogSchema(env) + env.getSeparator() + "SYSIXADV ");

                    // A schema clears all of its rows, and a table clears only rows that match
                    // both its schema and its name. Any other object type adds no WHERE clause, so
                    // every row in SYSIXADV is deleted.
                    if (dbObj instanceof Schema)
                        queryBuffer.append("WHERE TABLE_SCHEMA = " + dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA));
                    else if (dbObj instanceof Table)
                    {
                        queryBuffer.append("WHERE TABLE_SCHEMA = " + dbObj.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA));
                        queryBuffer.append(" AND TABLE_NAME = " + dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_NAME));
                    }

                    AcsLogUtil.logFine("Clear All Advised Indexes Statement => " + queryBuffer.toString());
                    stmt.execute(queryBuffer.toString());

                    refreshParent();
                }
                catch (Exception e)
                {
                    handleException(e, m_parent);
                }
                finally
                {
                    // The statement is closed in finally, whether the delete succeeded or threw.
                    Utils.closeStmt(stmt);
                }
            }
        });
    }

    public void pruneIndexAdvice(final DbObject dbObj)
    {
        // The work is run through a please-wait dialog whose run() is called directly. Exceptions
        // are caught inside the runnable, so they go to handleException.
        new AcsPleaseWaitDialog(m_parent, true, new Runnable()
        {
            @Override
            public void run()
            {
                Statement stmt = null;

                try
                {
                    DBEnvironment env = ensureCorrectEnvironment(m_env, dbObj, m_parent);

                    stmt = env.getConnection().createStatement();
                    StringBuilder queryBuffer = new StringBuilder(250);
                    String catalogSchema = getCatalogSchema(env);

                    // The catalog table gets alias A so that the subquery below can compare
                    // against the outer row.
                    queryBuffer.append("DELETE FROM " + catalogSchema + env.getSeparator() + "SYSIXADV A WHERE ");
                    // Rows with an empty schema or table name are deleted in every schema, because
                    // these two tests sit outside the parenthesized group that any schema filter
                    // joins.
                    queryBuffer.append("LENGTH(TABLE_SCHEMA) = 0 OR LENGTH(TABLE_NAME) = 0 OR (");

                    SQLIdentifier schema;

                    if (dbObj instanceof Schema)
                        schema = dbObj.getName();
                    else if (dbObj instanceof Table)
                        schema = dbObj.getSchema();
                    else
                        schema = null;

                    // For a schema or a table, only that schema's rows are checked against
                    // SYSTABLES. Other object types check every row.
                    if (schema != null)
                        queryBuffer.append("A.TABLE_SCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA) + " AND ");

                    queryBuffer.append("NOT EXISTS (SELECT * FROM " + catalogSchema + env.getSeparator() + "SYSTABLES ");
                    // The first closing parenthesis ends the subquery and the second ends the
                    // group opened above. A row is deleted when no SYSTABLES entry has its system
                    // schema and system table name.
                    queryBuffer.append("WHERE SYSTEM_TABLE_SCHEMA = A.SYSTEM_TABLE_SCHEMA AND SYSTEM_TABLE_NAME = A.SYSTEM_TABLE_NAME))");

                    AcsLogUtil.logFine("Prune Advised Indexes Statement => " + queryBuffer.toString());
                    stmt.execute(queryBuffer.toString());

                    refreshParent();
                }
                catch (Exception e)
                {
                    handleException(e, m_parent);
                }
                finally
                {
                    Utils.closeStmt(stmt);
                }
            }
        }).run();
    }

    /**
     * Worked example: ASP 33 gives QSYS200033 and ASP 150 gives QSYS200150, while ASP 32 or below
     * gives QSYS2.
     */
    public static String getCatalogSchema(DBEnvironment env)
    {
        int asp = env.getDatabase().getAsp();

        // ASP numbers above 32 have their own catalog schema, QSYS2 followed by the five-digit ASP number
        if (asp > 32)
            return "QSYS2" + String.format("%05d", asp);

        return "QSYS2";
    }

    public static void handleException(Exception e, Component parent)
    {
        // An SQLException with state 42704 is dropped without a message. Any other exception is
        // shown to the user against the given parent.
        if (e instanceof SQLException && "42704".equals(((SQLException)e).getSQLState()))
            return;

        AcsMsgUtil.msg(parent, e);
    }
}
