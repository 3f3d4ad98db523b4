/*
 * Offers index-advisor menu entries for a selected database object, opens list windows of the full
 * or condensed advice, and deletes rows from the SYSIXADV catalog table. Clearing asks for
 * confirmation and then runs on the global daemon pool. Pruning asks nothing and runs at once
 * through an AcsPleaseWaitDialog. Both delete operations build their SQL as text against a catalog
 * schema chosen from the database's ASP number, refresh the parent when done, and send failures
 * through handleException.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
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
    public static enum IndexAdvisorAction implements DbAction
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

        public String getText()
        {
            return Utils.mri(mriKey);
        }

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
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList objects)
    {
        // Clearing is always offered, but pruning is offered only when the selection holds no
        // Table, because the prune statement can filter by schema but not by table name.
        return getPopupMenu(listener, objects, true, objects.getAllOfType(Table.class).length == 0);
    }


    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList objects, boolean canClear, boolean canPrune)
    {
        AcsJPopupMenu menu = new AcsJPopupMenu();
        if (!isValidList(objects)) return menu;

        menu.add(createMenuItem(IndexAdvisorAction.ADVISED_INDEXES, listener));
        menu.add(createMenuItem(IndexAdvisorAction.CONDENSE_ADVICE, listener));

        // The separator is added only when at least one entry follows it, so no menu ends with a
        // separator.
        if (canPrune || canClear) menu.add(new JPopupMenu.Separator());

        if (canPrune) menu.add(createMenuItem(IndexAdvisorAction.PRUNE_ADVICE, listener));
        if (canClear) menu.add(createMenuItem(IndexAdvisorAction.CLEAR_ADVICE, listener));

        return menu;
    }


    @Override
    public DbAction getDefaultAction()
    {
        // No default action; callers get null rather than an action.
        return null;
    }


    @Override
    public boolean handleAction(DbAction action, DbObjectList objects)
    {
        // Only the first object in the list is acted on, and the rest of the selection is ignored.
        if (action instanceof IndexAdvisorAction && isValidList(objects))
        {
            DbObject obj = objects.get(0);
            switch ((IndexAdvisorAction)action)
            {
            case ADVISED_INDEXES:
                showIndexAdvice(obj); break;
            case CONDENSE_ADVICE:
                showCondensedIndexAdvice(obj); break;
            case CLEAR_ADVICE:
                clearIndexAdvice(obj); break;
            case PRUNE_ADVICE:
                pruneIndexAdvice(obj); break;
            default:
                AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") } ); break;
            }

            return actionHandled(action, objects);
        }
        return false;
    }


    public void showIndexAdvice(DbObject dbObj)
    {
        // A null object falls back to the database object, so the window shows advice for the
        // whole database.
        if (dbObj == null) dbObj = m_env.getDatabaseObject();

        String title = Utils.mri(AcsMriKeys_db.TITLE_ADVISED_INDEXS, dbObj.getQualifiedDisplayName(m_env));
        new DbListView(new AdvisedIndexList(m_env, dbObj), title, DbObject.getIcon("AX", null)).showInWindow(title, m_env, m_parent);
    }


    public void showCondensedIndexAdvice(DbObject dbObj)
    {
        if (dbObj == null) dbObj = m_env.getDatabaseObject();

        String title = Utils.mri(AcsMriKeys_db.TITLE_CONDENSED_ADVISED_INDEXS, dbObj.getQualifiedDisplayName(m_env));
        new DbListView(new AdvisedIndexCondensedList(m_env, dbObj), title, DbObject.getIcon("AX", null)).showInWindow(title, m_env, m_parent);
    }


    public void clearIndexAdvice(final DbObject dbObj)
    {
        if ((new AuimlTaskMessage(Utils.mri("CONFIRM_CLEAR_INDEXES_ADVISED"),
                                  4, Utils.mri("PANEL_TITLE_INDEX_ADVISOR_CONFIRM_CLEAR"),
                                  3, m_env,
                                  new AcsUserTaskManager(m_parent)).display() != 3))
            return;

        // The delete runs off the calling thread, so refreshParent and handleException are also
        // called from the pool thread.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            public void run()
            {
                Statement stmt = null;
                try
                {
                    stmt = m_env.getConnection().createStatement();
                    StringBuilder clearAdvisedIndexesStatement = new StringBuilder(250);
                    // With no Schema or Table filter, for example when the database object is
                    // passed, no WHERE clause is appended and every advice row is deleted.
                    clearAdvisedIndexesStatement.append("DELETE FROM " + getCatalogSchema(m_env) +
                                                        m_env.getSeparator() + "SYSIXADV ");

                    if (dbObj instanceof Schema)
                    {
                        // For a Schema, its own name is the TABLE_SCHEMA value; for a Table, its
                        // schema and its name filter together, giving a statement like DELETE FROM
                        // QSYS2<sep>SYSIXADV WHERE TABLE_SCHEMA = <literal> AND TABLE_NAME =
                        // <literal>.
                        clearAdvisedIndexesStatement.append("WHERE TABLE_SCHEMA = " +
                                                            dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA));
                    }
                    else if (dbObj instanceof Table)
                    {
                        clearAdvisedIndexesStatement.append("WHERE TABLE_SCHEMA = " +
                                                            dbObj.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA));

                        clearAdvisedIndexesStatement.append(" AND TABLE_NAME = " +
                                                            dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_NAME));
                    }

                    AcsLogUtil.logFine("Clear All Advised Indexes Statement => " + clearAdvisedIndexesStatement.toString());
                    stmt.execute(clearAdvisedIndexesStatement.toString());
                    refreshParent();
                }
                catch (Exception e)
                {
                    handleException(e, m_parent);
                }
                finally
                {
                    // The statement is closed whether the execute succeeded or threw.
                    Utils.closeStmt(stmt);
                }
            }
        });
    }


    public void pruneIndexAdvice(final DbObject dbObj)
    {
        // The work is handed to an AcsPleaseWaitDialog whose run() is called directly, so this
        // method does not return until that call completes.
        new AcsPleaseWaitDialog(m_parent, true, new Runnable()
        {
            public void run()
            {
                Statement stmt = null;
                try
                {
                    stmt = m_env.getConnection().createStatement();
                    StringBuilder pruneIndexAdviceStatement = new StringBuilder(250);
                    String QSYS2 = getCatalogSchema(m_env);
                    // The alias A lets the NOT EXISTS subquery match each candidate advice row
                    // against the catalog.
                    pruneIndexAdviceStatement.append("DELETE FROM " + QSYS2 + m_env.getSeparator() +
                                                     "SYSIXADV A WHERE ");

                    // Each schema filter ends with " AND " so that the NOT EXISTS clause below
                    // completes the predicate; for a Table only its schema is used, so the whole
                    // schema is pruned.
                    if (dbObj instanceof Schema)
                    {
                        pruneIndexAdviceStatement.append("A.TABLE_SCHEMA = " +
                                                         dbObj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA) + " AND ");
                    }
                    else if (dbObj instanceof Table)
                    {
                        pruneIndexAdviceStatement.append("A.TABLE_SCHEMA = " +
                                                         dbObj.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSIXADV.TABLE_SCHEMA) + " AND ");
                    }

                    // Deletes only advice rows whose system schema and system table name no longer
                    // have a row in SYSTABLES, that is, advice for tables that are gone.
                    pruneIndexAdviceStatement.append("NOT EXISTS (SELECT * FROM " + QSYS2 +
                                                     m_env.getSeparator() + "SYSTABLES ");
                    pruneIndexAdviceStatement.append("WHERE SYSTEM_TABLE_SCHEMA = A.SYSTEM_TABLE_SCHEMA AND " +
                                                     "SYSTEM_TABLE_NAME = A.SYSTEM_TABLE_NAME) ");

                    AcsLogUtil.logFine("Prune Advised Indexes Statement => " + pruneIndexAdviceStatement.toString());
                    stmt.execute(pruneIndexAdviceStatement.toString());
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


    public static String getCatalogSchema(DBEnvironment env)
    {
        // ASP numbers up to 32 use the plain QSYS2 schema; higher numbers append the number padded
        // to five digits, so ASP 33 gives QSYS200033 and ASP 144 gives QSYS200144.
        String catalogSchema = "QSYS2";
        int asp = env.getDatabase().getAsp();
        if (asp > 32) catalogSchema = "QSYS2" + String.format("%05d", asp);
        return catalogSchema;
    }


    public static void handleException(Exception e, Component component)
    {
        // An SQLException with SQLState 42704 is dropped silently; every other exception, SQL or
        // not, is shown to the user over the given component.
        if ((e instanceof SQLException) && "42704".equals(((SQLException) e).getSQLState())) return;
        AcsMsgUtil.msg(component, e);
    }
}
