/*
 * Builds the pop-up menu entries shared by database objects and carries out the one the user
 * picks. getPopupMenu adds each entry only when every object in the selection qualifies for it,
 * and puts a separator between the first three entries and Delete/Rename. handleAction then sends
 * the chosen CommonAction to a method that opens one or more dialogs over the same selection.
 * After Delete or Rename, the parent view is refreshed only when the dialog reports a change.
 * Permissions works out an object type, attribute, name and schema for each object before opening
 * its dialog.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.permissions.PermissionsDialog;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.ColumnMask;
import com.ibm.iaccess.plugins.db.objects.Constraint;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.GlobalVariable;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Journal;
import com.ibm.iaccess.plugins.db.objects.JournalReceiver;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.Routine;
import com.ibm.iaccess.plugins.db.objects.RowPermission;
import com.ibm.iaccess.plugins.db.objects.SQLPackage;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.Trigger;
import com.ibm.iaccess.plugins.db.objects.Type;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.objects.XsrObject;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/** Sets up the pop-up menu items that are common to database objects.
 * These actions are Generate SQL, permissions, comments, delete and rename.
 * 
 */
public class CommonActions extends DbActionHandler implements Constants 
{
  /** Defines the common actions.
   * 
   *
   */
  public static enum CommonAction implements DbAction {
    GENERATE_SQL(AcsMriKeys_db.MENUITEM_GENERATE_SQL),
    COMMENTS(AcsMriKeys_db.MENUITEM_COMMENTS),
    PERMISSIONS(AcsMriKeys_db.MENUITEM_PERMISSIONS), DELETE(AcsMriKeys_db.MENUITEM_DELETE),
    RENAME(AcsMriKeys_db.MENUITEM_RENAME);

    /**
     * Holds the message key, not the text; getText resolves it through Utils.mri on every call.
     */
    private final String mriKey;

    CommonAction(String text) {
      mriKey = text;
    }

    @Override
    public String getText() {
      return Utils.mri(mriKey);
    }

    @Override
    public Class<CommonActions> getActionHandler() {
      return CommonActions.class;
    }
  }

  /** Constructor.
   * @param environment the database environment
   */
  public CommonActions(DBEnvironment environment) {
    super(environment);
  }

  @Override
  public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList objectList)
  {
    AcsJPopupMenu popupMenu = new AcsJPopupMenu();
    // A selection that isValidList rejects gets an empty menu rather than null.
    if (!isValidList(objectList)) {
      return popupMenu;
    }

    addGenerateSql(popupMenu, listener, objectList);
    addPermissions(popupMenu, listener, objectList);
    addComments(popupMenu, listener, objectList);

    // Add separator if any of the three first menu items were added
    if (popupMenu.getComponentCount() > 0)
    {
      // Added only when at least one of the first three items exists; if neither Delete nor Rename
      // follows, the menu ends with this separator.
      popupMenu.add(new JPopupMenu.Separator());
    }

    addDelete(popupMenu, listener, objectList);
    addRename(popupMenu, listener, objectList);
    
    return popupMenu;
  }
  
  /** Returns null; there is no default action.
   */
  @Override
  public DbAction getDefaultAction() {
    return null;
  }

  protected static void addGenerateSql(AcsJPopupMenu popupMenu,
      ActionListener listener, DbObjectList objectList)
  {
    // One journal, journal receiver or SQL package anywhere in the selection hides Generate SQL
    // for all of it, so a table plus a journal shows no entry. An empty list adds the item.
    for(DbObject object : objectList) {
      if ((object instanceof Journal) || (object instanceof JournalReceiver)
          || (object instanceof SQLPackage)) {
        return;
      }      
    }
    popupMenu.add(createMenuItem(CommonAction.GENERATE_SQL, listener));
  }

  protected static void addPermissions(AcsJPopupMenu popupMenu,
      ActionListener listener, DbObjectList objectList)
  {
    // Any constraint, column mask, row permission or text index in the selection removes
    // Permissions for the whole selection.
    for(DbObject object : objectList)
    {
      if (object instanceof Constraint || object instanceof ColumnMask ||
          object instanceof RowPermission || object instanceof OmniFindTextIndex)
      {
        return;
      }
    }
    popupMenu.add(createMenuItem(CommonAction.PERMISSIONS, listener));
  }

  protected static void addComments(AcsJPopupMenu popupMenu,
      ActionListener listener, DbObjectList objectList)
  {
    for(DbObject object : objectList)
    {
      // Comments is offered only when EditComments supports every selected object; the first
      // unsupported one stops the check.
      if (!EditComments.isObjectTypeSupported(object))
      {
        return;
      }
    }
    popupMenu.add(createMenuItem(CommonAction.COMMENTS, listener));
  }

  protected static void addDelete(AcsJPopupMenu popupMenu,
      ActionListener listener, DbObjectList objectList)
  {
    for (DbObject object : objectList)
    {
      // Every object must implement Deletable; a single exception suppresses Delete.
      if (!(object instanceof DbObject.Deletable))
      {
        return;
      }
    }

    DbMenuItem deleteItem = createMenuItem(CommonAction.DELETE, listener);
    // Binds the plain Delete key with no modifiers.
    deleteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
    popupMenu.add(deleteItem);
  }

  protected static void addRename(AcsJPopupMenu popupMenu,
      ActionListener listener, DbObjectList objectList)
  {
    for (DbObject object : objectList)
    {
      // As with Delete, every selected object must implement Renamable.
      if (!(object instanceof DbObject.Renamable))
      {
        return;
      }
    }

    DbMenuItem renameItem = createMenuItem(CommonAction.RENAME, listener);
    AcsGuiUtils.setMenuShortcut(renameItem, KeyEvent.VK_R, 64);
    popupMenu.add(renameItem);
  }

  @Override
  public boolean handleAction(DbAction action, DbObjectList objectList) {
    // Only CommonAction values with a valid list are handled; any other action returns false
    // without opening anything.
    if (action instanceof CommonAction && isValidList(objectList))
    {
      // Copies the list into an array for the varargs methods below.
      DbObject[] array =
        objectList.toArray(new DbObject[objectList.size()]);
      switch ((CommonAction) action) {
      case COMMENTS:
        editComments(array);
        break;
      case DELETE:
        delete(array);
        break;
      case GENERATE_SQL:
        generateSql(array);
        break;
      case PERMISSIONS:
        permissions(array);
        break;
      case RENAME:
        // rename needs a type that is both a DbObject and Renamable, so the selection is split by
        // class and each call with no matches returns at once. Objects of classes outside these
        // five are not passed to rename.
        rename(objectList.getAllOfType(Schema.class));
        rename(objectList.getAllOfType(Table.class));
        rename(objectList.getAllOfType(Index.class));
        rename(objectList.getAllOfType(View.class));
        rename(objectList.getAllOfType(OmniFindTextIndex.class));
        break;
      default:
        // Reached only by a CommonAction value without its own case above.
        AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(
            AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
            action.getText() + " not yet implemented") });
        break;
      }

      // The value of actionHandled becomes the method's result.
      return actionHandled(action, objectList);
    }

    return false;
  }

  /** Deletes the specified deletable objects and refreshes the parent. */
  public void delete(
      DbObject ... objects)
  {
    // Non-deletable objects are dropped; if none remain, no dialog opens.
    DbObjectList list = new DbObjectList();
    for (DbObject object : objects) {
      if (object instanceof DbObject.Deletable)
        list.add(object);
    }
    if (list.size() > 0) {
      Delete delete =
        new Delete(m_env, new AcsUserTaskManager(m_parent), list, false);
      // Refreshes when the dialog completes or when a delete was at least attempted, so partial
      // failures still refresh. The status text is DELETE_STATUS filled with the deleted count and
      // the selected count, for example 2 and 3.
      if (delete.show() || delete.wasDeleteAttempted()) {
        refreshParent(MessageFormat.format(Utils.mri("DELETE_STATUS"),
            String.valueOf(delete.getDeletedCount()),
            String.valueOf(list.size())));
      }
    }
  }

  /** Renames the specified objects. */
  public <T extends DbObject & DbObject.Renamable> void rename(
      T ... objects)
  {
    // An empty call returns before any dialog or refresh.
    if (objects.length == 0) {
      return;
    }
    boolean refresh = false;
    // Opens one Rename dialog per object in turn; a single refresh follows if any of them returned
    // true.
    for (T renamable : objects) {
      Rename rename =
          new Rename(renamable, m_env, new AcsUserTaskManager(m_parent));
      if (rename.show())
        refresh = true;
    }
    if (refresh) {
      refreshParent();
    }
  }

  /** Called to open the comment dialog for the specified objects. */
  public void editComments(
      DbObject... objects)
  {
    // Opens one comment dialog per object, with no refresh afterwards.
    for (DbObject object : objects) {
      EditComments comment = new EditComments(object, m_env);
      comment.show();
    }
  }

  /** Called to open the generate SQL dialog for the specified objects. */
  public void generateSql(
      DbObject... objects)
  {
    // Unlike the other actions, the whole selection goes into a single dialog.
    GenerateSql gen =
        new GenerateSql(new DbObjectList(objects), null, m_env,
            true, true, true, false);
    gen.show();
  }

  /** Called to open the permission dialog for the specified objects. */
  public void permissions(
      DbObject ... objects)
  {

    for (DbObject object : objects) {
      try {
        // Data is loaded first so that the names read below are filled in. Any exception in this
        // block is shown as an error, and the loop moves on to the next object.
        object.retrieveData(m_env);
        String oName =
            object.getSystemName() == null ? "" : object.getSystemName()
                .toClParameter();
        String oLongName = object.getDisplayName();
        String oSchema = object.getSystemSchema().toClParameter();
        String oMember = "";
        // A location of *LOCAL is passed on as an empty string; any other location name is passed
        // as is.
        String oLibraryName =
            m_env.getDatabaseLocationName().equals("*LOCAL") ? "" : m_env
                .getDatabaseLocationName();
        // Defaults to FILE with no attribute. The branches below are tried in order, and only the
        // first matching one changes these values.
        String oType = "FILE";
        String oAttribute = "";

        if (object instanceof Alias) {
          oAttribute = "ALIAS";
        } else if (object instanceof Table) {
          oAttribute = "TABLE";
        } else if (object instanceof Index) {
          oAttribute = "INDEX";
        } else if (object instanceof View) {
          oAttribute = "VIEW";
        } else if (object instanceof XsrObject) {
          oType = "SQLXSR";
        } else if (object instanceof Journal) {
          oType = "JRN";
        } else if (object instanceof JournalReceiver) {
          oType = "JRNRCV";
        } else if (object instanceof SQLPackage) {
          oType = "SQLPKG";
          SQLPackage single = (SQLPackage) object;
          // A versioned package uses its package reference as both the short and the long name.
          if (single.getVersionId() != null) {
            oName = single.getSystemPackageName().toSqlObjectReference();
            oLongName = oName;
          }
        } else if (object instanceof Schema) {
          oType = "LIB";
        } else if (object instanceof Sequence) {
          oType = "DTAARA";
        } else if (object instanceof Type) {
          oType = "SQLUDT";
        } else if (object instanceof Routine) {
          Routine routine = (Routine) object;
          // The routine's program type is mapped: *NONE means a Java class (CLASS), *PGM becomes
          // PGM and *SRVPGM becomes SRVPGM. Any other value passes through unchanged, with a null
          // program name.
          oType = routine.getProgramObjectType();
          String programName = null;
          if (oType.equals("*NONE")) {
            programName = routine.getJavaClassName();
            if (programName == null) {
              AcsLogUtil.logFine("No program name available for java routine: " +

                  routine.getQualifiedDisplayName(m_env));
              // A Java routine without a class name is skipped with only a log entry; no message
              // is shown.
              continue;
            }
            oType = "CLASS";
          } else if (oType.equals("*PGM")) {
            oType = "PGM";
            programName = routine.getProgramName() == null ? "" : (routine.getProgramName().toSqlObjectReference());
          } else if (oType.equals("*SRVPGM")) {
            oType = "SRVPGM";
            programName = routine.getProgramName() == null ? "" : (routine.getProgramName().toSqlObjectReference());
          }
          oLongName = programName;
          oName = programName;
          SystemIdentifier schema = routine.getProgramSchema();
          oSchema = (schema == null) ? "" : schema.toSqlObjectReference();
          oMember = routine.getName().toDisplay();
          // A missing schema, or one equal to STARLIBL, raises an exception, so the catch below
          // shows the message and this routine gets no dialog.
          if (schema == null || schema.equals(NameConstants.STARLIBL)) {
              throw new Exception(MessageFormat.format(Utils.mri("CANNOT_DISPLAY_PERMISSIONS_MISSING_PROGRAM_NO_SCHEMA"),programName));
          }
        } else if (object instanceof Trigger) {
          // A trigger's permissions are those of its program, named and qualified by the trigger's
          // program name and schema.
          Trigger trigger = (Trigger) object;
          oType = "PGM";
          oLongName = trigger.getProgramName().toDisplay();
          oName = oLongName;
          oSchema = trigger.getProgramSchemaName().toClParameter();
        } else if (object instanceof GlobalVariable) {
          // A global variable keeps its own name and schema but is typed as a service program.
          oType = "SRVPGM";
        }

        // A new dialog is built for each object, and its reference is not kept.
        new PermissionsDialog(oSchema, object.getDisplaySchema(), oName,
            oLongName, oType, oAttribute, oLibraryName, m_env
            .getDatabaseName(), oMember, m_env.getAS400(),
            new AcsUserTaskManager(m_parent));

      } catch (Exception e) {
        // Shows the exception's message as an error for this object only; the remaining objects
        // are still processed.
        AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(
            AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, e.getMessage()) });

      }
    }
  }
}
