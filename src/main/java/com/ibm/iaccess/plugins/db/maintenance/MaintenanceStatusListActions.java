/*
 * Supplies the context menu and action handling for a list of database maintenance status entries.
 * getPopupMenu builds the menu from the current selection, and handleAction dispatches the chosen
 * item. Display opens a progress window for each entry. Remove asks for confirmation and then
 * deletes the status files in the background. Any other action goes to an AllObjectActions helper
 * for the object that a status entry maintains, and setParent keeps that helper on the same parent
 * component as this handler.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.AllObjectActions;
import com.ibm.iaccess.plugins.db.admin.CommonActions;
import com.ibm.iaccess.plugins.db.admin.DbActionHandler;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

public class MaintenanceStatusListActions extends DbActionHandler implements Constants
{
   /**
    * Handles actions on the underlying object of a single selected status entry; it is built from
    * the same environment as this handler.
    */
   private final AllObjectActions m_allObjectActions;
   
   /**
    * Actions specific to status entries; getActionHandler routes them back to this class.
    */
   public enum MaintenanceListAction implements DbAction 
   {
      DISPLAY_STATUS(AcsMriKeys_db.MENUITEM_DISPLAY_STATUS),
      REMOVE_STATUS(AcsMriKeys_db.MENUITEM_REMOVE_STATUS),
      ;
      
      private final String mriKey;
      private MaintenanceListAction(String mriKey)
      {
         this.mriKey = mriKey;
      }
      @Override
      public String getText()
      {
         // The menu label is looked up from the message resources on each call rather than stored.
         return Utils.mri(mriKey);
      }
      @Override
      public Class<MaintenanceStatusListActions> getActionHandler()
      {
         return MaintenanceStatusListActions.class;
      }
   }
   
   public MaintenanceStatusListActions(DBEnvironment env)
   {
      super(env);
      m_allObjectActions = new AllObjectActions(env);
   }
   
   @Override
   public void setParent(Component parent)
   {
      super.setParent(parent);
      // Forwarded so the helper uses the same parent component as this handler.
      m_allObjectActions.setParent(parent);
   }
   
   @Override
   public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list)
   {
      AcsJPopupMenu menu = new AcsJPopupMenu();
      // An invalid selection gets an empty menu, never null.
      if (!isValidList(list))
      {
         return menu;
      }
      MaintenanceStatusObject[] allOfType = list.getAllOfType(MaintenanceStatusObject.class);
      // The default action, display status, is always the first item for a valid selection.
      menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));
      
      // Remove is offered only when every selected entry can be deleted; an empty selection leaves
      // this true.
      boolean allDeletable = true;
      for (MaintenanceStatusObject object : allOfType)
      {
         allDeletable &= object.canBeDeleted();
      }
      if (allDeletable)
      {
         DbMenuItem removeItem = createMenuItem(MaintenanceListAction.REMOVE_STATUS, listener);
         // The Delete key shortcut; handleAction also maps the common DELETE action to removing
         // status files.
         removeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
         menu.add(removeItem);
      }
      
      // For single selection on an object type which has an underlying real object, also
      // provide the actions of that object in a submenu.
      if (allOfType.length == 1)
      {
         DbObject maintainedObject = allOfType[0].getMaintainedObject();
         if (maintainedObject != null)
         {
            menu.add(new JPopupMenu.Separator());
            String displayType = maintainedObject.getDisplayType();
            // A materialized query table is labelled as a plain table in the submenu title.
            if (displayType.equals(Utils.mri(AcsMriKeys_db.TABLE_MATERIALIZED_QUERY)))
            {
               displayType = Utils.mri(AcsMriKeys_db.TABLE);
            }
            AcsJPopupMenu popupMenu = m_allObjectActions.getPopupMenu(listener, new DbObjectList(maintainedObject));
            
            // Deleting the underlying object is not offered in the submenu, so Delete here only
            // ever means removing the status entry.
            removeActionFromMenu(CommonActions.CommonAction.DELETE, popupMenu);
            menu.add(createSubMenu(displayType, popupMenu));
         }
      }
      return menu;
   }

   @Override
   public DbAction getDefaultAction()
   {
      return MaintenanceListAction.DISPLAY_STATUS;
   }

   @Override
   public boolean handleAction(DbAction action, DbObjectList list)
   {
      if (!isValidList(list))
      {
         return false;
      }
      MaintenanceStatusObject[] allOfType = list.getAllOfType(MaintenanceStatusObject.class);
      // There are three routes: this handler's own actions; the common DELETE, treated as removing
      // status files; and everything else, forwarded to the maintained object.
      if (action instanceof MaintenanceListAction)
      {
         switch ((MaintenanceListAction)action)
         {
            case DISPLAY_STATUS:
               displayStatus(allOfType);
               break;
            case REMOVE_STATUS:
               removeStatus(allOfType);
               break;
            default:
               AcsMsgUtil.msg(m_parent, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented")});
         }
         return actionHandled(action, list);
      }
      else if (CommonActions.CommonAction.DELETE.equals(action))
      {
         removeStatus(allOfType);
         return actionHandled(action, list);
      }
      else
      {
         // Other actions come from the submenu, which is built only for a single selection, so the
         // first entry's maintained object is the target.
         DbObject maintainedObject = allOfType[0].getMaintainedObject();
         try
         {
            // The object is refreshed before forwarding. If that fails, the error is shown on the
            // event thread and the action is reported as handled without being forwarded.
            maintainedObject.retrieveData(m_env);
         }
         catch (final Exception ex)
         {
            AcsGuiUtils.runOnEDT(new Runnable() {
               
               @Override
               public void run()
               {
                  AcsMsgUtil.msg(m_parent, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, Utils.formatExceptionMessage(ex, m_env))});
               }
            });
            return actionHandled(action, list);
         }
         return m_allObjectActions.handleAction(action, new DbObjectList(maintainedObject));
      }
   }

   private void displayStatus(MaintenanceStatusObject...objects)
   {
      AcsUserTaskManager manager = new AcsUserTaskManager(this.m_parent);
      // Each entry gets its own window; a failure on one entry is reported and the loop moves on
      // to the rest.
      for (MaintenanceStatusObject object : objects)
      {
         try
         {
            object.retrieveData(m_env);
            
            // The list type chooses the progress window. The reorganization window takes the
            // parent component, while the others share one user task manager. Any other type shows
            // nothing.
            switch (object.getListType())
            {
               case INDEX_BUILDS:
                  new IndexBuildProgress(m_env, manager, object.getMaintainedObject(), object).show();
                  break;
               case TABLE_ALTERS:
                  new TableAlterProgress(m_env, manager, ensureMaintainedObjectIsTable(object), object).show();
                  break;
               case TABLE_REORGANIZATIONS:
                  new TableReorganizeProgress(m_env, m_parent, ensureMaintainedObjectIsTable(object), object).show();
                  break;
               case TEXT_INDEX_BUILDS:
                  new TextIndexBuildProgress(m_env, manager, (OmniFindTextIndex)object.getMaintainedObject(), object).show();
                  break;
               default:
                  break;
            }
         }
         catch (Exception e)
         {
            displayError(e);
         }
      }
   }
   
   /**
    * Returns the maintained object if it is already a Table, otherwise builds a new Table from its
    * name, schema, system name and system schema.
    */
   private Table ensureMaintainedObjectIsTable(MaintenanceStatusObject object)
   {
      DbObject maintainedObject = object.getMaintainedObject();
      return maintainedObject instanceof Table ? (Table)maintainedObject : DbObjectFactory.createTable(maintainedObject.getName(), maintainedObject.getSchema(), 
            maintainedObject.getSystemName(), maintainedObject.getSystemSchema());
   }
   
   private void removeStatus(MaintenanceStatusObject...objects)
   {
      ArrayList<MaintenanceStatusObject> list = new ArrayList<MaintenanceStatusObject>();
      // Entries that cannot be deleted are dropped silently; if none remain, no prompt is shown.
      for (MaintenanceStatusObject object : objects)
      {
         if (object.canBeDeleted())
         {
            list.add(object);
         }
      }
      if (list.isEmpty())
      {
         return;
      }
      
      final MaintenanceStatusObject[] removableStatusObjects = list.toArray(new MaintenanceStatusObject[list.size()]);
      // Confirmation and deletion run off the calling thread. The question is asked from a daemon
      // pool thread, and on Yes the deletes run behind a please-wait dialog.
      AcsThreadPool.runInGlobalDaemonPool(new Runnable() 
      {
         @Override
         public void run()
         {
            InquiryChoice choice = AcsMsgUtil.inqmsg(m_parent, new AcsInquiryMessage(
                  Utils.mri(AcsMriKeys_db.MSG_REMOVE_MAINTENANCE_STATUS_FILE), new InquiryChoice[] {InquiryChoice.YES, InquiryChoice.NO}));
            if (InquiryChoice.YES.equals(choice))
            {
               AcsPleaseWaitDialog.runTaskAsynchronously(m_parent, new Runnable()
               {
                  @Override
                  public void run()
                  {
                     boolean removed = false;
                     // Each file is deleted on its own, and a failure is reported while the rest
                     // still run. For example, with three entries where one delete fails, two
                     // files are removed and the parent is still refreshed.
                     for (MaintenanceStatusObject object : removableStatusObjects)
                     {
                        try
                        {
                           object.retrieveData(m_env);
                           // Builds a DLTF command that names the file by its system schema and
                           // system name, each formatted as a CL parameter.
                           String clCommand = String.format("DLTF FILE(%1$s/%2$s)", object.getSystemSchema().toClParameter(), object.getSystemName().toClParameter());
                           AcsLogUtil.logFine("Removing Database Maintenance Status File --> " + clCommand);
                           Utils.runClCommandOnJdbcConnection(clCommand, m_env);
                           removed = true;
                        }
                        catch (Exception e)
                        {
                           displayError(e);
                        }
                     }
                     // The parent list is refreshed only if at least one delete succeeded.
                     if (removed)
                     {
                        refreshParent();
                     }
                  }
               });
            }
         }
      });
   }
}
