/*
 * Builds the context menu and dispatches actions for row permissions. getPopupMenu puts the
 * definition entry first as the default, then adds the shared entries from CommonActions.
 * handleAction lets CommonActions try each action first. For the definition action it opens a
 * definition dialog for every row permission in the selection.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.RowPermission;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Action handler for row permissions: the permission definition and the common actions.
 */
public class RowPermissionActions extends CommonActions
{
    /**
     * The one action specific to row permissions. Its text is looked up by MRI key, and this class
     * handles it.
     */
    public enum RowPermissionAction implements DbAction
    {
        DEFINITION(AcsMriKeys_db.MENUITEM_DEFINITION);

        private final String mriKey;

        RowPermissionAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        public String getText()
        {
            return Utils.mri(mriKey);
        }

        @Override
        public Class<RowPermissionActions> getActionHandler()
        {
            return RowPermissionActions.class;
        }
    }

    public RowPermissionActions(DBEnvironment env)
    {
        super(env);
    }

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
    {
        AcsJPopupMenu menu = new AcsJPopupMenu();
        // An invalid selection gets an empty menu rather than null.
        if (!isValidList(list))
        {
            return menu;
        }
        // The definition item comes first and is marked as the default action.
        menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));
        addGenerateSql(menu, listener, list);
        addPermissions(menu, listener, list);
        addComments(menu, listener, list);
        menu.add(new JPopupMenu.Separator());
        addDelete(menu, listener, list);
        addRename(menu, listener, list);
        return menu;
    }

    @Override
    public DbAction getDefaultAction()
    {
        return RowPermissionAction.DEFINITION;
    }

    @Override
    public boolean handleAction(DbAction action, DbObjectList list)
    {
        // Actions that CommonActions handles end here.
        if (super.handleAction(action, list))
        {
            return true;
        }
        if (action == RowPermissionAction.DEFINITION && isValidList(list))
        {
            // Only the RowPermission objects in the list get a dialog.
            for (RowPermission object : list.getAllOfType(RowPermission.class))
            {
                // Each dialog gets its own task manager over the parent component.
                new RowPermissionDefinition(m_env, new AcsUserTaskManager(m_parent), object, false).show();
            }
            return actionHandled(action, list);
        }
        return false;
    }
}
