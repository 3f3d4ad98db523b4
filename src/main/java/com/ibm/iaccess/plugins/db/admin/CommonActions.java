package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Journal;
import com.ibm.iaccess.plugins.db.objects.JournalReceiver;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.SQLPackage;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * Menu items and actions shared by many object types. The static add* helpers are reused by
 * subclasses to build their own menus.
 */
public class CommonActions extends DbActionHandler implements Constants
{
  /** Actions that can be performed on common nodes. */
  public enum CommonAction implements DbAction
  {
    GENERATE_SQL(       AcsMriKeys_db.MENUITEM_GENERATE_SQL),
    COMMENTS(           AcsMriKeys_db.MENUITEM_COMMENTS),
    PERMISSIONS(        AcsMriKeys_db.MENUITEM_PERMISSIONS),
    DELETE(             AcsMriKeys_db.MENUITEM_DELETE),
    RENAME(             AcsMriKeys_db.MENUITEM_RENAME);

    private final String mriKey;

    CommonAction( String mriKey)
    {
      this.mriKey = mriKey;
    }

    public String getText()
    {
      return Utils.mri( mriKey);
    }

    @Override
    public Class<CommonActions> getActionHandler()
    {
      return CommonActions.class;
    }
  }

  /**
   * Constructor.
   */
  public CommonActions( DBEnvironment dbEnvironment)
  {
    super( dbEnvironment);
  }

  /**
   * Get the popup menu for the specified list of common objects.
   *   @param listener the listener to add to buttons/menuitems
   *   @param list the list of common objects
   *   @return popup menu for specified list of common objects
   */
  public AcsJPopupMenu getPopupMenu( ActionListener listener, DbObjectList list)
  {
    AcsJPopupMenu menu = new AcsJPopupMenu();

    // An invalid list gets an empty menu.
    if( isValidList( list))
    {
      addGenerateSql( menu, listener, list);
      addPermissions( menu, listener, list);
      addComments( menu, listener, list);

      // If at least one item was added to the menu at this point add separator item.
      // This will follow Generate SQL, Permissions and Comments if any one them is
      // present.
      if( menu.getComponentCount() > 0)
      {
        menu.add( new JPopupMenu.Separator());
      }

      addDelete( menu, listener, list);
      addRename( menu, listener, list);
    }

    return menu;
  }

  @Override
  public DbActionHandler.DbAction getDefaultAction()
  {
    return null;
  }

  /** Add the Generate SQL menu item if it is appropriate for the current DbObjectList. */
  protected static void addGenerateSql( AcsJPopupMenu menu, ActionListener listener, DbObjectList list)
  {
    // A single Journal, JournalReceiver or SQLPackage anywhere in the selection hides Generate SQL
    // for the whole selection.
    for( DbObject dbObj : list)
    {
      if(  (dbObj instanceof Journal) || (dbObj instanceof JournalReceiver) || (dbObj instanceof SQLPackage))
      {
        return;
      }
    }

    menu.add( createMenuItem( CommonAction.GENERATE_SQL, listener));
  }

  /** Hook for the Permissions menu item; currently no item is added. */
  protected static void addPermissions( AcsJPopupMenu menu, ActionListener listener, DbObjectList list)
  {
  }

  /** Add the Comments menu item if it is appropriate for the current DbObjectList. */
  protected static void addComments( AcsJPopupMenu menu, ActionListener listener, DbObjectList list)
  {
    // Comments is offered only when every object's type is supported. A list with no objects
    // passes this check.
    for( DbObject dbObj : list)
    {
      if( !EditComments.isObjectTypeSupported( dbObj))
      {
        return;
      }
    }

    menu.add( createMenuItem( CommonAction.COMMENTS, listener));
  }

  /** Add the Delete menu item if it is appropriate for the current DbObjectList. */
  protected static void addDelete( AcsJPopupMenu menu, ActionListener listener, DbObjectList list)
  {
    // Delete is offered only when every selected object is Deletable.
    for( DbObject dbObj : list)
    {
      if( !(dbObj instanceof DbObject.Deletable))
      {
        return;
      }
    }

    DbMenuItem item = createMenuItem( CommonAction.DELETE, listener);
    // The Delete key with no modifier triggers this item.
    item.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0));
    menu.add( item);
  }

  /** Add the Rename menu item if it is appropriate for the current DbObjectList. */
  protected static void addRename( AcsJPopupMenu menu, ActionListener listener, DbObjectList list)
  {
    for( DbObject dbObj : list)
    {
      if( !(dbObj instanceof DbObject.Renamable))
      {
        return;
      }
    }

    DbMenuItem item = createMenuItem( CommonAction.RENAME, listener);
    // Rename is offered only when every object is Renamable. Its shortcut combines R with the
    // Shift mask.
    AcsGuiUtils.setMenuShortcut( item, KeyEvent.VK_R, KeyEvent.SHIFT_DOWN_MASK);
    menu.add( item);
  }

  @Override
  public boolean handleAction( DbAction action, DbObjectList list)
  {
    // False is returned for actions that are not CommonActions, so subclass handlers can call this
    // first and fall through.
    if( (action instanceof CommonAction) && isValidList( list))
    {
      switch( (CommonAction) action)
      {
        case COMMENTS:
          editComments( list);
          break;
        case DELETE:
          delete( list);
          break;
        case GENERATE_SQL:
          generateSql( list);
          break;
        case RENAME:
          // Renames are dispatched per type, and only these five types are covered. Types with no
          // selected objects produce empty arrays, and rename returns at once for those.
          rename( list.getAllOfType( Schema.class));
          rename( list.getAllOfType( Table.class));
          rename( list.getAllOfType( Index.class));
          rename( list.getAllOfType( View.class));
          rename( list.getAllOfType( OmniFindTextIndex.class));
          break;
        default:
          // PERMISSIONS reaches this branch.
          AcsMsgUtil.msg( m_parent, new AcsMessage[] { new AcsMessage( AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") }); // $NON-NLS-1$
          break;
      }

      return actionHandled( action, list);
    }

    return false;
  }

  /**
   * Delete a {@code DbObjectList}.
   *   @param list the list of objects to delete
   */
  public void delete( DbObjectList list)
  {
    DbObjectList deletableList = new DbObjectList();

    for( DbObject dbObj : list)
    {
      if( dbObj instanceof DbObject.Deletable)
      {
        deletableList.add( dbObj);
      }
    }

    if( list.size() > 0)
    {
      Delete del = new Delete( m_env, new AcsUserTaskManager( m_parent), list, false);

      // The parent is refreshed even when the dialog reports failure, as long as a delete was
      // attempted. The status shows the deleted count against the size of the list passed in.
      if(del.show() || del.wasDeleteAttempted())
      {
        refreshParent( MessageFormat.format( Utils.mri("DELETE_STATUS"), String.valueOf( del.getDeletedCount()), String.valueOf( list.size()))); //$NON-NLS-1$
      }
    }
  }

  /**
   * Rename the specified {@code DbObject} objects.
   *   @param list the list of objects to rename
   */
  public <T extends DbObject & DbObject.Renamable> void rename( @SuppressWarnings("unchecked") T... list)
  {
    // An empty array returns without opening a dialog or refreshing.
    if( list.length == 0)
    {
      return;
    }

    boolean needsRefresh = false;

    // One dialog is opened per object. The parent is refreshed once at the end if any rename
    // dialog returned true.
    for( DbObject obj : list)
    {
      Rename rename = new Rename( obj, m_env, new AcsUserTaskManager( m_parent));

      if( rename.show())
      {
        needsRefresh = true;
      }
    }

    if( needsRefresh)
    {
      refreshParent();
    }
  }

  /**
   * Edit comments for the specified {@code DbObjectList}.
   *   @param list the list to edit comments for
   */
  public void editComments( DbObjectList list)
  {
    for( DbObject obj : list)
    {
      // One comments dialog is opened per object, with no refresh afterwards.
      new EditComments( obj, m_env).show();
    }
  }

  /**
   * Generate sql for the specified {@code DbObject} list.
   *   @param list the list to generate sql for
   */
  public void generateSql( DbObject... list)
  {
    generateSql( new DbObjectList( list));
  }

  /**
   * Generate sql for the specified {@code DbObjectList}.
   *   @param list the list to generate sql for
   */
  public void generateSql( DbObjectList list)
  {
    new GenerateSql( list, null, m_env, true, true, true, false).show();
  }
}
