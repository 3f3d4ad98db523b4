/*
 * Builds the right-click menu for selected indexes and runs the chosen index action. Menus come
 * from buildPopupMenu in two forms: the full one adds a submenu of table actions for the index's
 * table when exactly one index is selected, and the skinny one leaves it out. handleAction first
 * lets the superclass try an action, then dispatches IndexAction values, and passes any other
 * action to a TableActions instance for the first index's table. That instance shares this
 * handler's parent component through setParent.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public class IndexActions extends CommonActions implements DbActionHandler.SkinnyPopupMenu
{
    /**
     * Field initializers run after super(env) returns, so this handler gets whatever m_env the
     * superclass constructor left. It serves both the table submenu and the delegated actions.
     */
    private final TableActions m_tableActions = new TableActions(m_env);

    /**
     * Menu actions for indexes. Each constant keeps a message key that getText turns into the
     * shown label, and each names IndexActions as its handler.
     */
    public enum IndexAction implements DbAction
    {
        DEFINITION(AcsMriKeys_db.MENUITEM_DEFINITION),
        DESCRIPTION(AcsMriKeys_db.MENUITEM_DESCRIPTION),
        CUT(AcsMriKeys_commonswing.MENUITEM_CUT),
        COPY(AcsMriKeys_commonswing.MENUITEM_COPY),
        RESET_USAGE_COUNTS(AcsMriKeys_db.MENUITEM_RESET_USAGE_COUNTS),
        PLAN_CACHE_STATEMENTS(AcsMriKeys_db.MENUITEM_PLAN_CACHE_STATEMENTS),
        LOCK_HOLDERS(AcsMriKeys_db.MENUITEM_LOCK_HOLDERS);

        private final String mriKey;

        private IndexAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        @Override
        public String getText()
        {
            return Utils.mri(mriKey);
        }

        @Override
        public Class<IndexActions> getActionHandler()
        {
            return IndexActions.class;
        }
    }

    public IndexActions(DBEnvironment env)
    {
        super(env);
    }

    @Override
    public void setParent(Component parent)
    {
        super.setParent(parent);
        // Keeping the table handler's parent in step means dialogs opened through delegated table
        // actions use the same parent as the index dialogs.
        m_tableActions.setParent(parent);
    }

    @Override
    public AcsJPopupMenu getSkinnyPopupMenu(ActionListener listener, DbObjectList list)
    {
        return buildPopupMenu(listener, list, false);
    }

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
    {
        return buildPopupMenu(listener, list, true);
    }

    /**
     * includeTable is true for getPopupMenu and false for getSkinnyPopupMenu. An invalid list
     * yields an empty menu rather than null.
     */
    private AcsJPopupMenu buildPopupMenu(ActionListener listener, DbObjectList list, boolean includeTable)
    {
        AcsJPopupMenu popupMenu = new AcsJPopupMenu();
        if (!isValidList(list))
            return popupMenu;

        Index[] indexes = list.getAllOfType(Index.class);

        // The default action, DEFINITION, is placed first and marked as the default item.
        popupMenu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));
        addGenerateSql(popupMenu, listener, list);
        addPermissions(popupMenu, listener, list);
        popupMenu.add(createMenuItem(IndexAction.RESET_USAGE_COUNTS, listener));
        addComments(popupMenu, listener, list);

        popupMenu.add(new JPopupMenu.Separator());

        JMenu workWithMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH));
        workWithMenu.add(createMenuItem(IndexAction.PLAN_CACHE_STATEMENTS, listener));
        popupMenu.add(workWithMenu);

        popupMenu.add(new JPopupMenu.Separator());

        // With two or more indexes selected there is no single table, so the submenu is skipped.
        // For example, one index on table T in schema S gives a Table submenu built for T alone.
        if (includeTable && indexes.length == 1)
        {
            Table table = DbObjectFactory.createTable(indexes[0].getTableName(), indexes[0].getTableSchema());

            // A table whose name comes back null gets neither the submenu nor its trailing
            // separator.
            if (table.getName() != null)
            {
                popupMenu.add(createSubMenu(Utils.mri(AcsMriKeys_db.TABLE), m_tableActions.getPopupMenu(listener, new DbObjectList(table), false, true)));
                popupMenu.add(new JPopupMenu.Separator());
            }
        }

        addDelete(popupMenu, listener, list);
        addRename(popupMenu, listener, list);

        popupMenu.add(new JPopupMenu.Separator());
        popupMenu.add(createMenuItem(IndexAction.DESCRIPTION, listener));

        return popupMenu;
    }

    @Override
    public DbAction getDefaultAction()
    {
        return IndexAction.DEFINITION;
    }

    @Override
    public boolean handleAction(DbAction action, DbObjectList list)
    {
        if (super.handleAction(action, list))
            return true;

        if (isValidList(list))
        {
            Index[] indexes = list.getAllOfType(Index.class);

            if (action instanceof IndexAction)
            {
                switch ((IndexAction)action)
                {
                    case DEFINITION:             definition(indexes); break;
                    case DESCRIPTION:            description(indexes); break;
                    case RESET_USAGE_COUNTS:     resetUsageCounts(indexes); break;
                    case PLAN_CACHE_STATEMENTS:  workWithPlanCacheStatements(indexes); break;

                    default:                     AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") }); break;
                }

                // Every IndexAction, including those sent to the default branch, returns the
                // result of actionHandled.
                return actionHandled(action, list);
            }

            // Other actions are delegated to the table the index belongs to
            Index index = indexes[0];
            // Only the first index's table is used. With several indexes on different tables
            // selected, the other tables are not passed on.
            Table table = DbObjectFactory.createTable(index.getTableName(), index.getTableSchema());

            return m_tableActions.handleAction(action, new DbObjectList(table));
        }

        return false;
    }

    public void definition(Index... indexes)
    {
        // Each index gets its own definition window and its own task manager. An empty array opens
        // nothing.
        for (Index index : indexes)
            new IndexDefinition(m_env, new AcsUserTaskManager(m_parent), index, false, false).show();
    }

    public void description(Index... indexes)
    {
        for (Index index : indexes)
            new Description(m_env, new AcsUserTaskManager(m_parent), index, false).show();
    }

    public void resetUsageCounts(Index... indexes)
    {
        // An empty array returns at once, without asking for confirmation.
        if (indexes.length > 0)
        {
            // One confirmation covers every index. The loop runs only when display returns 3, the
            // same value passed as the fourth argument.
            if (new AuimlTaskMessage(Utils.mri("CONFIRM_RESET_USAGE_COUNTS"), 4, Utils.mri("PANEL_TITLE_CONFIRM_RESET_USAGE_COUNTS"), 3, m_env, new AcsUserTaskManager(m_parent)).display() != 3)
                return;

            for (Index index : indexes)
                Utils.resetUsageCounts(index, m_env, m_parent);
            // The parent is refreshed once, after all counts have been reset.
            refreshParent();
        }
    }

    public void workWithPlanCacheStatements(Index... indexes)
    {
        Utils.workWithPlanCacheStatements(m_env, m_parent, indexes);
    }
}
