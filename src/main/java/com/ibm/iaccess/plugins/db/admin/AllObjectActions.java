/*
 * Routes menu and action requests for lists that hold any kind of database object. Each request
 * picks a handler from the runtime type of the selected objects and forwards to it, so the menu
 * and the actions come from the same kind of handler. A new handler is built for each request, and
 * this handler's parent is passed on to it. Invalid lists get an empty menu and are reported as
 * not handled.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Journal;
import com.ibm.iaccess.plugins.db.objects.JournalReceiver;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.iaccess.plugins.db.objects.RowPermission;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.View;

import java.awt.event.ActionListener;

/**
 * Action handler for lists that mix object types: a selection of one type gets the menu and the
 * actions of that type's handler, a mixed selection the common actions.
 */
public class AllObjectActions extends DbActionHandler
{
    public AllObjectActions(DBEnvironment env)
    {
        super(env);
    }

    /** The handler for the objects of the list, with this handler's parent. */
    private DbActionHandler getActionHandler(DbObjectList list)
    {
        // When no single type is reported, a list made only of constraints (for example
        // constraints of different kinds) still gets the constraint actions, and anything else
        // gets the common ones.
        Class<?> type = list.isHomogeneous();
        DbActionHandler handler;
        if (type == null)
        {
            handler = list.areAllOfType(Constraint.class) ? new ConstraintActions(m_env) : new CommonActions(m_env);
        }
        else if (Table.class.isAssignableFrom(type))
        {
            handler = new TableActions(m_env);
        }
        else if (View.class.isAssignableFrom(type))
        {
            handler = new ViewActions(m_env);
        }
        else if (Index.class.isAssignableFrom(type))
        {
            handler = new IndexActions(m_env);
        }
        else if (Alias.class.isAssignableFrom(type))
        {
            handler = new AliasActions(m_env);
        }
        else if (Sequence.class.isAssignableFrom(type))
        {
            handler = new SequenceActions(m_env);
        }
        else if (Routine.class.isAssignableFrom(type))
        {
            handler = new RoutineActions(m_env);
        }
        else if (Constraint.class.isAssignableFrom(type))
        {
            handler = new ConstraintActions(m_env);
        }
        else if (TablePartition.class.isAssignableFrom(type))
        {
            handler = new TablePartitionActions(m_env);
        }
        else if (Journal.class.isAssignableFrom(type))
        {
            handler = new JournalActions(m_env);
        }
        else if (JournalReceiver.class.isAssignableFrom(type))
        {
            handler = new JournalReceiverActions(m_env);
        }
        else if (OmniFindTextIndex.class.isAssignableFrom(type))
        {
            handler = new TextIndexActions(m_env);
        }
        else if (ColumnMask.class.isAssignableFrom(type))
        {
            handler = new ColumnMaskActions(m_env);
        }
        else if (RowPermission.class.isAssignableFrom(type))
        {
            handler = new RowPermissionActions(m_env);
        }
        else if (Schema.class.isAssignableFrom(type))
        {
            handler = new SchemaActions(m_env);
        }
        else
        {
            handler = new CommonActions(m_env);
        }
        // The parent is passed on so that dialogs opened by the delegate attach to the same
        // component.
        handler.setParent(m_parent);
        return handler;
    }

    @Override
    public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
    {
        return isValidList(list) ? getActionHandler(list).getPopupMenu(listener, list) : new AcsJPopupMenu();
    }

    @Override
    public DbAction getDefaultAction()
    {
        // Mixed lists have no single default; each delegate's menu marks its own default instead.
        return null;
    }

    @Override
    public boolean handleAction(DbAction action, DbObjectList list)
    {
        // Short-circuits so that an invalid list is never handed to a delegate.
        return isValidList(list) && getActionHandler(list).handleAction(action, list);
    }
}
