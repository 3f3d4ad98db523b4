/*
 * Builds the context menu and dispatches actions for functions and procedures. getPopupMenu puts
 * the definition entry first as the default, then adds the shared entries from CommonActions.
 * handleAction lets CommonActions try the action first. For the definition action it opens one
 * definition dialog per selected routine, choosing the dialog type by whether the routine is a
 * function.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.objects.Function;
import com.ibm.iaccess.plugins.db.objects.Procedure;

import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Action handler for functions and procedures: the routine definition and the common actions.
 */
public class RoutineActions extends CommonActions
{
    /**
     * The one routine-specific action. Its menu text is looked up by MRI key, and RoutineActions
     * handles it.
     */
    public enum RoutineAction implements DbAction
    {
        DEFINITION(AcsMriKeys_db.MENUITEM_DEFINITION);

        private final String mriKey;

        RoutineAction(String mriKey)
        {
            this.mriKey = mriKey;
        }

        public String getText()
        {
            return Utils.mri(mriKey);
        }

        @Override
        public Class<RoutineActions> getActionHandler()
        {
            return RoutineActions.class;
        }
    }

    public RoutineActions(DBEnvironment env)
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
        // The definition item comes first and is marked as the menu's default action.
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
        return RoutineAction.DEFINITION;
    }

    @Override
    public boolean handleAction(DbAction action, DbObjectList list)
    {
        // Actions that CommonActions handles end here, before the definition case is checked.
        if (super.handleAction(action, list))
        {
            return true;
        }
        if (action == RoutineAction.DEFINITION && isValidList(list))
        {
            for (Routine object : list.getAllOfType(Routine.class))
            {
                // Any routine that is not a Function is cast to Procedure, so the list must hold
                // only these two kinds or the cast throws.
                if (object instanceof Function)
                {
                    // Each dialog gets its own task manager over the parent component and opens in
                    // definition mode on the existing routine.
                    new FunctionDefinition(RoutineBean.DIALOG_MODE.DEFINITION, (Function) object, m_env, new AcsUserTaskManager(m_parent), false).show();
                }
                else
                {
                    new ProcedureDefinition(RoutineBean.DIALOG_MODE.DEFINITION, (Procedure) object, m_env, new AcsUserTaskManager(m_parent), false).show();
                }
            }
            // The result of actionHandled is returned after every selected routine's dialog has
            // been shown.
            return actionHandled(action, list);
        }
        return false;
    }
}
