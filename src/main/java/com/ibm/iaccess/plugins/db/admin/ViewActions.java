/*
 * Builds the context menu for database views and dispatches the chosen action. View actions are
 * handled here, while create and data actions are forwarded to nested CreateActions and
 * DataActions handlers. The four-argument getPopupMenu lets embedding code drop the edit-related
 * and data entries; the plain override shows everything. handleAction tries the superclass first,
 * then the nested handlers by action type, then the view actions. setParent pushes one parent
 * component to all three handlers so the windows they open share an owner.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Actions for {@link View}
 */
public class ViewActions extends CommonActions
{
  /**
   * These nested handlers receive the CreateAction and DataAction choices made from this menu.
   * Both are built in the constructor with the same environment.
   */
  private final CreateActions m_createActions;
  private final DataActions m_dataActions;
  
  /**
   * getText looks up the label by MRI key on each call, and getActionHandler routes every constant
   * back to this class.
   */
  public enum ViewAction implements DbAction
  {
    DEFINITION(AcsMriKeys_db.MENUITEM_DEFINITION),
    DESCRIPTION(AcsMriKeys_db.MENUITEM_DESCRIPTION),
    RELATED_OBJECTS(AcsMriKeys_db.MENUITEM_RELATED_OBJECTS),
    MQTS(AcsMriKeys_db.MENUITEM_MQTS),
    PLAN_CACHE_STATEMENTS(AcsMriKeys_db.MENUITEM_PLAN_CACHE_STATEMENTS),
    LOCK_HOLDERS(AcsMriKeys_db.MENUITEM_LOCK_HOLDERS),;
    
    private final String mriKey;

    private ViewAction(String mriKey)
    {
      this.mriKey = mriKey;
    }
    
    @Override
    public String getText()
    {
      return Utils.mri(mriKey);
    }
    
    @Override
    public Class<ViewActions> getActionHandler()
    {
      return ViewActions.class;
    }
  }

  public ViewActions(DBEnvironment env)
  {
    super(env);
    m_createActions = new CreateActions(env);
    m_dataActions = new DataActions(env);
  }
  
  @Override
  public void setParent(Component parent)
  {
    super.setParent(parent);
    m_createActions.setParent(parent);
    m_dataActions.setParent(parent);
  }

  @Override
  public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
  {
    // Shows the full menu: generate SQL, permissions, comments, delete and rename, plus the Data
    // submenu.
    return getPopupMenu(listener, list, true, true);
  }
  
  /**
   * showRenameDelete gates generate SQL, permissions, comments, delete and rename together.
   * showData gates the Data submenu and its trailing separator. The Work With submenu and
   * Description are present in every case.
   */
  public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list, boolean showRenameDelete, boolean showData)
  {
    AcsJPopupMenu menu = new AcsJPopupMenu();
    if (!isValidList(list)) 
      return menu;

    View[] views = list.getAllOfType(View.class);

    menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));
    
    if (showRenameDelete)
      addGenerateSql(menu, listener, list);

    if (showRenameDelete)
      addPermissions(menu, listener, list);
    
    if (showRenameDelete)
      addComments(menu, listener, list);
    
    menu.add(new JPopupMenu.Separator());

    // subMenu is reused for each submenu below; each one is added to the menu before the variable
    // is reassigned.
    JMenu subMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_WORK_WITH));
    subMenu.add(createMenuItem(ViewAction.RELATED_OBJECTS, listener));
    subMenu.add(createMenuItem(ViewAction.MQTS, listener));
    subMenu.add(createMenuItem(ViewAction.PLAN_CACHE_STATEMENTS, listener));
    menu.add(subMenu);
    
    menu.add(new JPopupMenu.Separator());
    
    if (showData)
    {
      subMenu = new JMenu(Utils.mri(AcsMriKeys_db.MENU_DATA));
      subMenu.add(createMenuItem(DataActions.DataAction.VIEW, listener));
      subMenu.add(new JPopupMenu.Separator());
      subMenu.add(createMenuItem(DataActions.DataAction.COPY, listener));
      menu.add(subMenu);
      menu.add(new JPopupMenu.Separator());
    }
    
    if (showRenameDelete)
    {
      addDelete(menu, listener, list);
      addRename(menu, listener, list);
      menu.add(new JPopupMenu.Separator());
    }

    // The New submenu appears only when exactly one view is selected; with two or more views it is
    // left out.
    if (views.length == 1) 
    {
      subMenu = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW));
      subMenu.add(createMenuItem(CreateActions.CreateAction.NEW_ALIAS, listener));
      subMenu.add(createMenuItem(CreateActions.CreateAction.NEW_INSTEAD_OF_TRIGGER, listener));
      menu.add(subMenu);
      menu.add(new JPopupMenu.Separator());
    }
    

    menu.add(createMenuItem(ViewAction.DESCRIPTION, listener));

    return menu;
  }

  @Override
  public DbAction getDefaultAction()
  {
    return ViewAction.DEFINITION;
  }

  @Override
  public boolean handleAction(DbAction action, DbObjectList list)
  {
    // Order matters here. Superclass actions come first, then create and data actions go to their
    // nested handlers with the list unchanged, and only after that are view actions considered.
    if (super.handleAction(action, list))
      return true;
    
    if (action instanceof CreateActions.CreateAction)
      return m_createActions.handleAction(action, list);

    if (action instanceof DataActions.DataAction)
      return m_dataActions.handleAction(action, list);
    
    // Anything that is not a ViewAction, or any invalid list, is declined with false.
    if (!(action instanceof ViewAction) || !isValidList(list))
      return false;
    
    View[] views = list.getAllOfType(View.class);
    ViewAction va = (ViewAction) action;
    switch (va)
    {
      case DEFINITION:
        definition(views);
        break;
      case DESCRIPTION:
        description(views);
        break;
      case RELATED_OBJECTS:
        workWithRelated(views);
        break;
      case MQTS:
        workWithMqts(views);
        break;
      case PLAN_CACHE_STATEMENTS:
        workWithPlanCacheStatements(views);
        break;
      default:
        AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") });
        break;
    }
    
    return actionHandled(action, list);
  }

  public void definition(View... views)
  {
    // Opens one definition window per selected view.
    for (View view : views)
      new ViewDefinition(m_env, new AcsUserTaskManager(m_parent), view).show();
  }

  public void description(View... views)
  {
    for (View view : views)
      new Description(m_env, new AcsUserTaskManager(m_parent), view, false).show();
  }

  public void workWithMqts(View... views)
  {
    for (View view : views)
    {
      // Each view gets its own window, titled with the view's qualified display name, listing the
      // MQTs scoped to that view.
      String title = Utils.mri(AcsMriKeys_db.TITLE_MQTS, view.getQualifiedDisplayName(m_env));
      
      new DbListView(new WorkWithMqtList(m_env, WorkWithMqtList.Scope.VIEW, view), title, DbObject.getIcon("MQ", null)).showInWindow(title, m_env, m_parent);
    }
  }

  public void workWithRelated(View... views)
  {
    for (View view : views)
    {
      String title = Utils.mri(AcsMriKeys_db.TITLE_RELATED_OBJECTS, view.getQualifiedDisplayName(m_env));
      
      // The icon is derived from the view's own type and the view itself.
      new DbListView(new WorkWithViewRelationsList(m_env, view), title, DbObject.getIcon(view.getType(), view)).showInWindow(title, m_env, m_parent);
    }
  }

  public void workWithPlanCacheStatements(View... views)
  {
    // Unlike the other actions, all selected views are passed in a single call rather than looped
    // over here.
    Utils.workWithPlanCacheStatements(m_env, m_parent, views);
  }
}
