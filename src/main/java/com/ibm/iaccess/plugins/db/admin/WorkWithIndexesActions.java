/*
 * Serves the combined list of indexes and constraints. For each selection it picks a delegate
 * handler that matches the selected objects' types, then adds list-specific items on top of that
 * delegate's menu. getActionHandler does the picking, and both getPopupMenu and handleAction rely
 * on it, so a selection meets the same delegate type when its menu is built as when an item runs.
 * Index Advisor actions and reset usage counts are handled here. Other actions, including DEFAULT,
 * go to the delegate, or to a handler created reflectively from the action's own handler class
 * when no delegate fits. The parent component is propagated to the nested Index Advisor handler
 * and to each delegate before use.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.NonRelational;
import com.ibm.iaccess.plugins.db.objects.PrimaryKey;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.UniqueKey;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * Handles actions for Work with Indexes (Constraints and Indexes) list
 */
public class WorkWithIndexesActions extends DbActionHandler implements Constants
{
  /**
   * Receives Index Advisor actions, but only after handleAction has turned the selected objects
   * into their tables.
   */
  private final IndexAdvisorActions m_indexAdvisorActions;
  
  /**
   * For handling actions specific to Work with Indexes (Constraints and Indexes) list
   */
  public enum WorkWithIndexesAction implements DbAction
  {
    /**
     * DEFAULT is resolved in handleAction to the delegate handler's own default action, while
     * RESET_USAGE_COUNTS is handled directly here.
     */
    DEFAULT(AcsMriKeys_db.DEFAULT),
    RESET_USAGE_COUNTS(AcsMriKeys_db.MENUITEM_RESET_USAGE_COUNTS),
    PARTITION_DETAILS(AcsMriKeys_db.MENUITEM_PARTITION_DETAILS),
    ;

    private final String mriKey;

    private WorkWithIndexesAction(String mriKey)
    {
      this.mriKey = mriKey;
    }
    
    @Override
    public String getText()
    {
      return Utils.mri(mriKey);
    }
    
    @Override
    public Class<WorkWithIndexesActions> getActionHandler()
    {
      return WorkWithIndexesActions.class;
    }
  }
  
  /**
   * Constructor for instantiating WorkWithIndexesActions object
   * @param env environment
   */
  public WorkWithIndexesActions(DBEnvironment env)
  {
    super(env);
    m_indexAdvisorActions  = new IndexAdvisorActions(env);
  }
  
  @Override
  public void setParent(Component parent)
  {
    super.setParent(parent);
    m_indexAdvisorActions.setParent(parent);
  }

  @Override
  public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
  {
    if (!isValidList(list)) 
      return new AcsJPopupMenu();

    // A new delegate is built on every call. When none fits the selection, the menu starts empty
    // and only the items added in the final branch can appear.
    DbActionHandler actionHandler = getActionHandler(list);
    AcsJPopupMenu menu = (actionHandler != null) ? 
        actionHandler.getPopupMenu(listener,  list) : 
        new AcsJPopupMenu();

    if (actionHandler != null && actionHandler instanceof IndexActions)
    {
      if (list.size() == 1)
      {
        loop: for (int i = 0; i < menu.getComponentCount(); i++) 
        {
          Component component = menu.getComponent(i);
          if (component instanceof JMenu) 
          {
            JMenu subMenu = (JMenu) component;
            if (subMenu.getText().equals(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH)))
            {
              break loop;
            }
          }
        }
      }
      else
      {
        loop: for (int i = 0; i < menu.getComponentCount(); i++) 
        {
            Component component = menu.getComponent(i);
            if (component instanceof DbMenuItem) 
            {
              DbMenuItem dbMenuItem = (DbMenuItem) component;
              if (dbMenuItem.getDbAction().equals(CommonActions.CommonAction.COMMENTS))
              {
                break loop;
              }
            }
        }
      }
    }
    else if (actionHandler != null && (actionHandler instanceof ConstraintActions || actionHandler instanceof CommonActions))
    {
      // For constraint or common handlers, the reset item is inserted at the index of the COMMENTS
      // item, which places it just before that item. If there is no COMMENTS item, nothing is
      // inserted.
      loop: for (int i = 0; i < menu.getComponentCount(); i++) 
      {
          Component component = menu.getComponent(i);
          if (component instanceof DbMenuItem) 
          {
            DbMenuItem dbMenuItem = (DbMenuItem) component;
            if (dbMenuItem.getDbAction().equals(CommonActions.CommonAction.COMMENTS))
            {
              // we found our spot in the menu, we're done
              menu.insert(createMenuItem(WorkWithIndexesAction.RESET_USAGE_COUNTS, listener), i++);
              break loop;
            }
          }
      }
    }
    else
    {
      // Both flags start true and are folded over the whole list. isTemporaryIndex stays true only
      // if every object's type is TEMPORARY INDEX, while any temporary index turns reset off. For
      // example, two temporary indexes give only the Index Advisor submenu, and a temporary index
      // plus one of another type gives neither item.
      boolean isTemporaryIndex = true; 
      boolean resetUsageCountsEnabled = true;
      for (DbObject object : list)
      {
        isTemporaryIndex = isTemporaryIndex & object.getType().equals("TEMPORARY INDEX");
        if (object.getType().equals("TEMPORARY INDEX"))
        {
          resetUsageCountsEnabled = false;
        }
      }
      
      if (isTemporaryIndex)
      {
        // add Index Advisor menu
        menu.add(createSubMenu(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR), m_indexAdvisorActions.getPopupMenu(listener, list, false, false)));
      }
      if (resetUsageCountsEnabled)
      {
        menu.add(createMenuItem(WorkWithIndexesAction.RESET_USAGE_COUNTS, listener));
      }
    }
    
    return menu;
  }

  @Override
  public DbAction getDefaultAction()
  {
    return WorkWithIndexesAction.DEFAULT;
  }

  @Override
  public boolean handleAction(DbAction action, DbObjectList list)
  {
    // An invalid list is declined before any routing happens.
    if (!isValidList(list)) 
      return false;
    
    if (action instanceof IndexAdvisorActions.IndexAdvisorAction)
    {
      // Index Advisor works on tables, so each selected object is cast to NonRelational and
      // replaced by its table. A table lacking both the name and the system name, or both schema
      // forms, is skipped, so the resulting list can be shorter than the selection or even empty.
      DbObjectList tableList = new DbObjectList();
      for (DbObject obj : list)
      {
        // get the tables from the non-relational objects - ie. indexes, constraints
        Table table = ((NonRelational)obj).getTable();
        if ((table.getName() == null && table.getSystemName() == null) || 
            (table.getSchema() == null && table.getSystemSchema() == null))
          continue;
        tableList.add(table);
      }
      // index advisor, specific to WorkWithIndexes
      return m_indexAdvisorActions.handleAction(action, tableList);
    }
    
    // Only non-DEFAULT list actions are handled here; DEFAULT falls through to the delegate below.
    if (action instanceof WorkWithIndexesAction && action != WorkWithIndexesAction.DEFAULT)
    {
      WorkWithIndexesAction action2 = (WorkWithIndexesAction) action;
      switch (action2) 
      {
        case DEFAULT:
          
          break;
        case RESET_USAGE_COUNTS:
          resetUsageCounts(list);
          break;
        default:
          AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") });
          break;
      }

      // After the switch runs, the returned value comes from actionHandled.
      return actionHandled(action, list);
    }
    
    // When no delegate fits the selection, a handler is built reflectively from the class the
    // action names. That class needs a public constructor taking a DBEnvironment. Any failure is
    // logged and leaves the handler null, so the method then returns false.
    DbActionHandler actionHandler = getActionHandler(list);
    if (actionHandler == null)
    {
      try
      {
        actionHandler = action.getActionHandler().getConstructor(DBEnvironment.class).newInstance(m_env);
        actionHandler.setParent(m_parent);
      }
      catch (Exception e)
      {
        AcsLogUtil.logSevere(e);
        e.printStackTrace();
      }
    }

    if (actionHandler != null)
    {
      // pass parent down to actual object handler 
      actionHandler.setParent(m_parent);

      // DEFAULT maps to the handler's default action; a null default, or DEFAULT again from a
      // handler built for a mixed selection, returns false.
      if (WorkWithIndexesAction.DEFAULT.equals(action))
        action = actionHandler.getDefaultAction();
      
      if (action != null && action != WorkWithIndexesAction.DEFAULT)
        return actionHandler.handleAction(action, list);
    }

    return false;
  }
  
  /**
   * Chooses the delegate from the list's composition, where isHomogeneous returns the single
   * shared class or null. With null, a list made up entirely of constraints gets
   * ConstraintActions, a list with no non-relational objects gets CommonActions, and any other mix
   * gets nothing. A homogeneous list of Index gets IndexActions, a single key type gets
   * ConstraintActions, and any other single type gets nothing.
   */
  private DbActionHandler getActionHandler(DbObjectList list)
  {
    DbActionHandler actionHandler = null;
    Class homogeneousType = list.isHomogeneous();
    if (homogeneousType == null)
    {
      if (list.getAllOfType(Constraint.class).length == list.size())
      {
        actionHandler = new ConstraintActions(m_env);
      }
      else if (list.getAllOfType(NonRelational.class).length == 0)
      {
        actionHandler = new CommonActions(m_env);
      }
    }
    else if (homogeneousType == Index.class)
    {
      actionHandler = new IndexActions(m_env);
    }
    else if (homogeneousType == PrimaryKey.class || homogeneousType == UniqueKey.class || homogeneousType == ForeignKey.class)
    {
      actionHandler = new ConstraintActions(m_env);
    }

    // A chosen handler is given the current parent before it is returned. A null result is logged
    // with the shared type's name, or with "mixed" when the list has no single type.
    if (actionHandler != null)
    {
      actionHandler.setParent(m_parent);
    }
    else
    {
      // a mixed list has no single type
      String msg = "Unknown object type "+ (homogeneousType != null ? homogeneousType.getSimpleName() : "mixed");
      AcsLogUtil.logSevere(msg);
      System.out.println(msg);
    }
    return actionHandler;
  }

  private void resetUsageCounts(DbObjectList list)
  {
    // An empty list does nothing and shows no prompt.
    if (list.size() > 0)
    {
      // One confirmation covers the whole selection. Counts are reset only when display returns 3,
      // the value passed as the fourth constructor argument.
      int answer = new AuimlTaskMessage(Utils.mri("CONFIRM_RESET_USAGE_COUNTS"), 
          4, Utils.mri("PANEL_TITLE_CONFIRM_RESET_USAGE_COUNTS"), 
          3, m_env, new AcsUserTaskManager(m_parent)).display();
      if (answer == 3)
      {
        // Each constraint contributes the table it constrains; a reset then runs once for each
        // table held in the collected list.
        DbObjectList tables = new DbObjectList();
        Constraint[] constraints = list.getAllOfType(Constraint.class);
        for (Constraint constraint : constraints)
        {
          tables.add(constraint.getConstrainedTable(), false);
        }
        
        Table[] tables_ = tables.getAllOfType(Table.class);
        for (Table table : tables_)
        {
          Utils.resetUsageCounts(table, m_env, m_parent);
        }
        
        // Indexes, then non-relational objects, are reset one by one, after the tables.
        Index[] indexes = list.getAllOfType(Index.class);
        for (Index index : indexes)
        {
          Utils.resetUsageCounts(index, m_env, m_parent);
        }
        
        NonRelational[] nonRelational= list.getAllOfType(NonRelational.class);
        for (NonRelational nr : nonRelational)
        {
          Utils.resetUsageCounts(nr, m_env, m_parent);
        }

        // The parent is refreshed once, after all resets have run.
        refreshParent();
      }
    }
  }
  
  // /////////////////////////////////////////////////////////////////////////////////////////
  // Actions
  // /////////////////////////////////////////////////////////////////////////////////////////

  public void partitionDetails(DbObjectList list)
  {
  }

}
