/*
 * Builds right-click menus for one or more selected indexes and carries out the chosen index
 * action. The full and skinny menus share one builder, and only the full menu can add a table
 * submenu. The table submenu and every non-index action are delegated to an owned TableActions
 * that uses the same environment and parent component. handleAction offers each action to the
 * common handler first, then dispatches index actions, and forwards anything else to the table of
 * the first index.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsMessage;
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
     * Owned table handler, built from this handler's environment; setParent must reach it too, or
     * its dialogs and messages lose their parent component.
     */
    private final TableActions m_tableActions;

    /**
     * Each constant keeps only a message key, which getText resolves to localized text on each
     * call; getActionHandler routes a chosen constant back to this class.
     */
    public static enum IndexAction implements DbAction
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

        public String getText()
        {
            return Utils.mri(mriKey);
        }

        public Class<IndexActions> getActionHandler()
        {
            return IndexActions.class;
        }
    }

    public IndexActions(DBEnvironment env)
    {
        super(env);
        // Built after super(env) so that m_env is already set when it is passed on.
        m_tableActions = new TableActions(m_env);
    }

    @Override
    public void setParent(Component parent)
    {
        super.setParent(parent);
        m_tableActions.setParent(parent);
    }

    @Override
    public AcsJPopupMenu getSkinnyPopupMenu(ActionListener listener, DbObjectList objects)
    {
        // Skinny variant: the same menu without the table submenu.
        return buildPopupMenu(listener, objects, false);
    }


    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList objects)
    {
        return buildPopupMenu(listener, objects, true);
    }

    private AcsJPopupMenu buildPopupMenu(ActionListener listener, DbObjectList objects, boolean withTable)
    {
        AcsJPopupMenu menu = new AcsJPopupMenu();
        // An invalid list yields an empty menu rather than null, so callers can always show the
        // result.
        if (!isValidList(objects)) return menu;

        Index[] indexes = objects.getAllOfType(Index.class);

        menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));

        addGenerateSql(menu, listener, objects);
        addPermissions(menu, listener, objects);
        menu.add(createMenuItem(IndexAction.RESET_USAGE_COUNTS, listener));
        addComments(menu, listener, objects);

        menu.add(new JPopupMenu.Separator());

        JMenu workWithMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH));
        workWithMenu.add(createMenuItem(IndexAction.PLAN_CACHE_STATEMENTS, listener));
        menu.add(workWithMenu);

        menu.add(new JPopupMenu.Separator());

        // The table submenu needs exactly one index, so two selected indexes never get one, even
        // in the full menu.
        if (withTable && indexes.length == 1)
        {
            Table table = DbObjectFactory.createTable(indexes[0].getTableName(), indexes[0].getTableSchema());

            // A table created without a name gets no submenu and no extra separator, so the delete
            // and rename entries follow the previous separator directly.
            if (table.getName() != null)
            {
                menu.add(createSubMenu(
                    Utils.mri(AcsMriKeys_db.TABLE),
                    m_tableActions.getPopupMenu(listener, new DbObjectList(table), false, true)
                ));

                menu.add(new JPopupMenu.Separator());
            }
        }

        addDelete(menu, listener, objects);
        addRename(menu, listener, objects);

        menu.add(new JPopupMenu.Separator());

        menu.add(createMenuItem(IndexAction.DESCRIPTION, listener));

        return menu;
    }


    @Override
    public DbAction getDefaultAction()
    {
        return IndexAction.DEFINITION;
    }


    @Override
    public boolean handleAction(DbAction action, DbObjectList objects)
    {
        // Handle any common actions first
        if (super.handleAction(action, objects)) return true;

        if (isValidList(objects))
        {
            Index[] indexes = objects.getAllOfType(Index.class);
            if (action instanceof IndexAction)
            {
                switch ((IndexAction)action)
                {
                case DEFINITION:
                    definition(indexes); break;
                case DESCRIPTION:
                    description(indexes); break;
                case RESET_USAGE_COUNTS:
                    resetUsageCounts(indexes); break;
                case PLAN_CACHE_STATEMENTS:
                    workWithPlanCacheStatements(indexes); break;
                default:
                    AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") } ); break;
                }

                // The result of actionHandled is also returned after the not-yet-implemented
                // message, so those actions count as dispatched here and are not passed on to the
                // table.
                return actionHandled(action, objects);
            }
            else
            {
                // Any other action is passed on to the table of the first index
                Index index = indexes[0];
                // A fresh Table and a one-element list are built on each call, from the first
                // index's table name and schema; any other indexes in the selection are not used.
                Table table = DbObjectFactory.createTable(index.getTableName(), index.getTableSchema());
                return m_tableActions.handleAction(action, new DbObjectList(table));
            }
        }

        return false;
    }


    public void definition(Index... indexes)
    {
        // One separate definition window per index, each with its own task manager over m_parent.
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
        if (indexes.length > 0)
        {
            // Nothing is reset unless the dialog returns 3; any other result leaves every index
            // untouched.
            if (new AuimlTaskMessage(
                Utils.mri("CONFIRM_RESET_USAGE_COUNTS"), 4,
                Utils.mri("PANEL_TITLE_CONFIRM_RESET_USAGE_COUNTS"), 3,
                m_env, new AcsUserTaskManager(m_parent)
            ).display() != 3) return;

            for (Index index : indexes)
                Utils.resetUsageCounts(index, m_env, m_parent);
            // Refreshes once after all indexes are reset, not once per index.
            refreshParent();
        }
    }

    public void workWithPlanCacheStatements(Index... indexes)
    {
        // The whole array goes to the utility in a single call rather than one call per index.
        Utils.workWithPlanCacheStatements(m_env, m_parent, indexes);
    }
}
