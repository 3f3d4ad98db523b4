/*
 * Supplies the context-menu entries and the action dispatch for OmniFind text indexes, with a
 * nested TableActions handler covering the table each index is built over. getPopupMenu and
 * getSkinnyPopupMenu both build their menus through buildPopupMenu, and differ only in whether the
 * table submenu may appear. handleAction lets the superclass try first, then runs text-index
 * actions itself and forwards any other action to the nested table handler. setParent has to reach
 * both handlers so that dialogs opened by either one share the same owner component.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

@SuppressWarnings("nls")
public class TextIndexActions extends CommonActions
  implements DbActionHandler.SkinnyPopupMenu
{

  // table actions for the table the text index is built over
  private final TableActions m_tableActions = new TableActions(m_env);

  /**
   * Each constant carries an MRI key that getText resolves on every call. getActionHandler ties
   * the action back to this class so a dispatcher can route it here.
   */
  public enum TextIndexAction implements DbAction
  {
    DEFINITION(AcsMriKeys_db.MENUITEM_DEFINITION),
    UPDATE(AcsMriKeys_db.MENUITEM_UPDATE_TEXT_INDEX),
    REPRIME(AcsMriKeys_db.MENUITEM_REPRIME_TEXT_INDEX),
    DESCRIPTION(AcsMriKeys_db.MENUITEM_DESCRIPTION),;
    private final String mriKey;

    private TextIndexAction(String mriKey)
    {
      this.mriKey = mriKey;
    }
    
    @Override
    public String getText()
    {
      return Utils.mri(mriKey);
    }
    
    @Override
    public Class<TextIndexActions> getActionHandler()
    {
      return TextIndexActions.class;
    }
  }
  
  public TextIndexActions(DBEnvironment env)
  {
    super(env);
  }
  
  // also sets the parent of the table actions object
  @Override
  public void setParent(Component parent)
  {
    super.setParent(parent);
    m_tableActions.setParent(parent);
  }

  /**
   * @see com.ibm.iaccess.plugins.db.admin.DbActionHandler.SkinnyPopupMenu#getSkinnyPopupMenu(java.awt.event.ActionListener, com.ibm.iaccess.plugins.db.objects.DbObjectList)
   */
  @Override
  public AcsJPopupMenu getSkinnyPopupMenu(ActionListener listener, DbObjectList list)
  {
    // do not add the table menu for the skinny popup
    return buildPopupMenu(listener, list, false);
  }

  @Override
  public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
  {
      return buildPopupMenu(listener, list, true);
  }

  private AcsJPopupMenu buildPopupMenu(ActionListener listener, DbObjectList list, boolean addTableMenu)
  {
    AcsJPopupMenu menu = new AcsJPopupMenu();
    // An invalid list yields an empty menu rather than null, so callers always get a menu they can
    // show or inspect.
    if (!isValidList(list)) 
      return menu;

    // The default action, DEFINITION, goes in first and is marked as the default, so it heads the
    // menu.
    menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));
    addGenerateSql(menu, listener, list);
    menu.add(createMenuItem(TextIndexAction.UPDATE, listener));
    menu.add(createMenuItem(TextIndexAction.REPRIME, listener));
    menu.add(new JPopupMenu.Separator());
    
    OmniFindTextIndex[] indexes = list.getAllOfType(OmniFindTextIndex.class);
    // add the table menu only when requested
    if (addTableMenu && (indexes.length == 1))
    {
      // The table is rebuilt from the index's stored table name and schema. This only happens when
      // exactly one index is selected, because only then is there a single table to act on.
      Table table = DbObjectFactory.createTable(indexes[0].tableName, indexes[0].tableSchema);
      // only add if we got a table that has all the info to be actionable
      if (table.getName() != null)
      {
        // The nested table menu shares this menu's listener. A choice from it therefore comes back
        // through handleAction as a non-text-index action.
        menu.add(createSubMenu(Utils.mri(AcsMriKeys_db.TABLE), m_tableActions.getPopupMenu(listener, new DbObjectList(table), false, true)));
        menu.add(new JPopupMenu.Separator());
      }
    }
    
    addDelete(menu, listener, list);
    addRename(menu, listener, list);
    
    menu.add(new JPopupMenu.Separator());

    menu.add(createMenuItem(TextIndexAction.DESCRIPTION, listener));

    return menu;
  }

  @Override
  public DbAction getDefaultAction()
  {
    return TextIndexAction.DEFINITION;
  }

  @Override
  public boolean handleAction(DbAction action, DbObjectList list)
  {
    // Actions handled by the superclass take priority; text-index dispatch starts only when the
    // superclass declines.
    if (super.handleAction(action, list))
      return true;

    if (!isValidList(list))
      return false;
    
    OmniFindTextIndex[] indexes = list.getAllOfType(OmniFindTextIndex.class);
    // Text-index actions run against every selected index. Anything else is treated as a table
    // action from the table submenu.
    if (action instanceof TextIndexAction) 
    {
      TextIndexAction tia = (TextIndexAction) action;
      switch (tia) 
      {
        case DEFINITION:
          definition(indexes);
          break;
        case DESCRIPTION:
          description(indexes);
          break;
        case UPDATE:
          update(indexes);
          break;
        case REPRIME:
          reprime(indexes);
          break;
        default:
          AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") });
          break;
      }
      
      // Once the chosen method returns, actionHandled decides the result reported to the caller.
      return actionHandled(action, list);
    }
    else
    {
      // handle the table actions
      Table table = DbObjectFactory.createTable(indexes[0].tableName, indexes[0].tableSchema);
      // Only the first index's table is used, which matches the menu: it offers the table submenu
      // only when a single index is selected.
      return m_tableActions.handleAction(action, new DbObjectList(table));
    }
  }
  
  public void definition(OmniFindTextIndex... indexes) 
  {
    // Opens one definition dialog per index, each with its own task manager parented to the
    // current component.
    for (OmniFindTextIndex index : indexes)
      new TextIndexDefinition(m_env, new AcsUserTaskManager(m_parent), index, false).show();
  }

  public void description(OmniFindTextIndex... indexes) 
  {
    for (OmniFindTextIndex index : indexes)
      index.showDescription(m_env, new AcsUserTaskManager(m_parent));
  }

  public void reprime(OmniFindTextIndex... indexes)
  {
    // The confirmation prompt is shown once for the whole selection, titled for reprime. The
    // indexes are reprimed only when display returns 3, the same value passed as the fourth
    // constructor argument.
    int answer = new AuimlTaskMessage(Utils.mri("OMNIFIND_TEXT_INDEX_ACTION_CONFIRMATION_PROMPT"), 4, Utils.mri("REPRIME"),
        3, m_env, new AcsUserTaskManager(m_parent)).display();
    if (answer == 3) 
    {
      for (OmniFindTextIndex index : indexes)
        index.reprime(m_env, m_parent); 
    }
  }

  public void update(OmniFindTextIndex... indexes) 
  {
    // Follows the same confirmation flow as reprime, but titled for update. Each index is then
    // updated with the flag false.
    int answer = new AuimlTaskMessage(Utils.mri("OMNIFIND_TEXT_INDEX_ACTION_CONFIRMATION_PROMPT"), 4, Utils.mri("UPDATE"),
        3, m_env, new AcsUserTaskManager(m_parent)).display();
    if (answer == 3) 
    {
      for (OmniFindTextIndex index : indexes)
        index.update(m_env, m_parent, false); 
    }
  }
}
