/*
 * Supplies the actions that create new database objects: a popup menu of them, and the dispatch
 * that opens the matching dialog or prompted CL command. CreateAction pairs each action with a
 * label and names CreateActions as its handler. getPopupMenu adds the items, some grouped in
 * submenus, and shows three of them only when the environment reports that object list as
 * available. handleAction lets the superclass try first, then passes the first selected object or
 * the first selected Schema to the matching new* method. Each dialog gets a new AcsUserTaskManager
 * on m_parent and is shown immediately.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Function;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class CreateActions extends CommonActions
{
   /**
    * getText passes each constant's string through Utils.mri, whether it is a message key constant
    * or literal text. Some constants share a label, such as NEW_EXTERNAL_FUNCTION and
    * NEW_EXTERNAL_PROCEDURE, and are told apart only by the submenu that holds them.
    */
   public enum CreateAction implements DbActionHandler.DbAction {
      NEW_DATABASE("Relational Database Directory Entry"),
      NEW_SCHEMA(AcsMriKeys_db.SCHEMA),
      NEW_ALIAS(AcsMriKeys_db.ALIAS),
      NEW_COLUMN_MASK(AcsMriKeys_db.COLUMN_MASK),
      NEW_EXTERNAL_FUNCTION("&External"),
      NEW_SQL_FUNCTION("&SQL"),
      NEW_SOURCED_FUNCTION("S&ourced"),
      NEW_GLOBAL_VARIABLE("&Global Variable"),
      NEW_INDEX(AcsMriKeys_db.INDEX),
      NEW_JOURNAL("&Journal"),
      NEW_EXTERNAL_PROCEDURE("&External"),
      NEW_SQL_PROCEDURE("&SQL"),
      NEW_ROW_PERMISSION(AcsMriKeys_db.ROW_PERMISSION),
      NEW_SEQUENCE("&Sequence"),
      NEW_SQL_PACKAGE("&SQL Package"),
      NEW_TABLE("&Table"),
      NEW_MQT("&Materialized Query Table"),
      NEW_TEXT_INDEX(AcsMriKeys_db.TEXT_INDEX),
      NEW_EXTERNAL_TRIGGER(AcsMriKeys_db.EXTERNAL),
      NEW_SQL_TRIGGER(AcsMriKeys_db.SQL),
      NEW_INSTEAD_OF_TRIGGER(AcsMriKeys_db.TRIGGER),
      NEW_ARRAY_TYPE("&Array"),
      NEW_DISTINCT_TYPE("&Distinct"),
      NEW_VIEW("&View");


      private final String mriKey;
      CreateAction(String mriKey) { this.mriKey = mriKey; }
      public String getText() { return Utils.mri(mriKey); }
      /**
       * Names this class as the handler for every constant.
       */
      public Class<CreateActions> getActionHandler() { return CreateActions.class; }
   }

   public CreateActions (DBEnvironment env) {
      super (env);
   }

   @Override
   public AcsJPopupMenu getPopupMenu (ActionListener listener, DbObjectList srcList) {
      // handleAction also dispatches NEW_DATABASE, NEW_SCHEMA, NEW_JOURNAL and
      // NEW_INSTEAD_OF_TRIGGER, which this menu does not add.
      AcsJPopupMenu popupMenu = new AcsJPopupMenu ();
      popupMenu.add (createMenuItem (CreateAction.NEW_ALIAS, listener));

      // Column masks, row permissions and text indexes appear only when DbAdminGui reports that
      // object list as available for this environment.
      if (DbAdminGui.SchemaObjectList.COLUMN_MASKS.isAvailable(m_env)) {
         popupMenu.add (createMenuItem (CreateAction.NEW_COLUMN_MASK, listener));
      }

      // Submenu labels are translated from message keys, while their items use the CreateAction
      // labels.
      JMenu functionMenu = new JMenu(Utils.mri(AcsMriKeys_db.FUNCTION));
      functionMenu.add (createMenuItem (CreateAction.NEW_EXTERNAL_FUNCTION, listener));
      functionMenu.add (createMenuItem (CreateAction.NEW_SQL_FUNCTION, listener));
      functionMenu.add (createMenuItem (CreateAction.NEW_SOURCED_FUNCTION, listener));
      popupMenu.add (functionMenu);

      popupMenu.add (createMenuItem (CreateAction.NEW_GLOBAL_VARIABLE, listener));
      popupMenu.add (createMenuItem (CreateAction.NEW_INDEX, listener));

      JMenu procedureMenu = new JMenu(Utils.mri(AcsMriKeys_db.PROCEDURE));
      procedureMenu.add (createMenuItem (CreateAction.NEW_EXTERNAL_PROCEDURE, listener));
      procedureMenu.add (createMenuItem (CreateAction.NEW_SQL_PROCEDURE, listener));
      popupMenu.add (procedureMenu);

      if (DbAdminGui.SchemaObjectList.ROW_PERMISSIONS.isAvailable(m_env)) {
         popupMenu.add (createMenuItem (CreateAction.NEW_ROW_PERMISSION, listener));
      }

      popupMenu.add (createMenuItem (CreateAction.NEW_SEQUENCE, listener));
      popupMenu.add (createMenuItem (CreateAction.NEW_SQL_PACKAGE, listener));

      JMenu tableMenu = new JMenu(Utils.mri(AcsMriKeys_db.TABLE));
      tableMenu.add (createMenuItem (CreateAction.NEW_TABLE, listener));
      tableMenu.add (createMenuItem (CreateAction.NEW_MQT, listener));
      popupMenu.add (tableMenu);

      if (DbAdminGui.SchemaObjectList.TEXT_INDEX.isAvailable(m_env)) {
         popupMenu.add (createMenuItem (CreateAction.NEW_TEXT_INDEX, listener));
      }

      JMenu triggerMenu = new JMenu(Utils.mri(AcsMriKeys_db.TRIGGER));
      triggerMenu.add (createMenuItem (CreateAction.NEW_EXTERNAL_TRIGGER, listener));
      triggerMenu.add (createMenuItem (CreateAction.NEW_SQL_TRIGGER, listener));
      popupMenu.add (triggerMenu);

      JMenu typeMenu = new JMenu(Utils.mri(AcsMriKeys_db.TYPE));
      typeMenu.add (createMenuItem (CreateAction.NEW_ARRAY_TYPE, listener));
      typeMenu.add (createMenuItem (CreateAction.NEW_DISTINCT_TYPE, listener));
      popupMenu.add (typeMenu);

      popupMenu.add (createMenuItem (CreateAction.NEW_VIEW, listener));
      return popupMenu;
   }

   @Override
   public boolean handleAction(DbActionHandler.DbAction action, DbObjectList objList) {

      // Superclass actions take precedence; once the superclass handles an action, nothing below
      // runs.
      if (super.handleAction(action, objList))
         return true;

      // Only CreateAction values with a list that passes isValidList are handled here; anything
      // else returns false.
      if (action instanceof CreateAction && isValidList (objList))
      {
         // Object-scoped creators get the first selected object, whatever its type. Schema-scoped
         // creators get the first Schema in the list, or null when the list has none; a list
         // holding only a Table, for example, passes null to newTable.
         DbObject obj = objList.get(0);
         Schema[] schemas = objList.getAllOfType (Schema.class);
         Schema schema = ((schemas.length > 0) ? schemas[0] : null);

         switch ( (CreateAction) action )
         {
            case NEW_ALIAS:
               newAlias(obj);
               break;

            case NEW_COLUMN_MASK:
               newColumnMask(obj);
               break;

            case NEW_EXTERNAL_FUNCTION:
               newExternalFunction(schema);
               break;
            case NEW_SQL_FUNCTION:
               newSqlFunction(schema);
               break;
            case NEW_SOURCED_FUNCTION:
               newSourcedFunction(obj);
               break;

            case NEW_GLOBAL_VARIABLE:
               newGlobalVariable(schema);
               break;

            case NEW_INDEX:
               newIndex(obj);
               break;

            case NEW_EXTERNAL_PROCEDURE:
               newExternalProcedure(schema);
               break;
            case NEW_SQL_PROCEDURE:
               newSqlProcedure(schema);
               break;

            case NEW_ROW_PERMISSION:
               newRowPermission(obj);
               break;

            case NEW_SQL_PACKAGE:
               newSqlPackage(obj);
               break;

            case NEW_TABLE:
               newTable(schema);
               break;
            case NEW_MQT:
               newMqt(schema);
               break;

            case NEW_VIEW:
               newView(schema);
               break;

            case NEW_SEQUENCE:
               newSequence(schema);
               break;

            case NEW_TEXT_INDEX:
               newOmniFindTextIndex(obj);
               break;

            case NEW_EXTERNAL_TRIGGER:
               newExternalTrigger(obj);
               break;
            // Both trigger actions open the same SQL trigger dialog.
            case NEW_SQL_TRIGGER:
            case NEW_INSTEAD_OF_TRIGGER:
               newSqlTrigger(obj);
               break;

            case NEW_ARRAY_TYPE:
               newArrayType(schema);
               break;
            case NEW_DISTINCT_TYPE:
               newDistinctType(schema);
               break;

            case NEW_DATABASE:
               newDatabase();
               break;
            case NEW_SCHEMA:
               newSchema();
               break;

            // NEW_JOURNAL, and any constant without its own case, shows an information message
            // built from the action's translated label instead of a dialog.
            case NEW_JOURNAL:
            default :
               AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") });
               break;
         }

         // Once a create action has been dispatched, the return value comes from actionHandled
         // rather than a fixed true.
         return actionHandled (action, objList);
      }

      return false;
   }

   //  ------------------------------------------------------------------------
   //  Methods to handle various object creation actions
   //  ------------------------------------------------------------------------

   public void newDatabase()
   {
      // Prompts the bare ADDRDBDIRE CL command over the parent frame of m_parent.
      Utils.promptAndRunClCommand("ADDRDBDIRE", AcsGuiUtils.getParentFrame (m_parent), m_env);
   }

   public void newSchema()
   {
      (new SchemaDefinition (m_env,
                             new AcsUserTaskManager (m_parent),
                             false) ).show();
   }

   public void newAlias(DbObject obj)
   {
      if ((obj instanceof Schema) ||
          (obj instanceof Table) ||
          (obj instanceof TablePartition) ||
          (obj instanceof View))
      {
         // True for a table, partition or view, and false when the alias starts from a schema; any
         // other object type opens nothing.
         boolean forTable = (obj instanceof Table) || (obj instanceof TablePartition) || (obj instanceof View);

         (new AliasDefinition (m_env,
                               new AcsUserTaskManager (m_parent),
                               obj,
                               forTable,
                               false) ).show();
      }
   }

   /**
    * Array and distinct types share TypeDefinition and differ only in the kind string passed to
    * it.
    */
   public void newArrayType(Schema schema)
   {
      (new TypeDefinition (m_env,
                           new AcsUserTaskManager (m_parent),
                           schema,
                           "ARRAYTYPE",
                           false) ).show();
   }

   public void newDistinctType(Schema schema)
   {
      (new TypeDefinition (m_env,
                           new AcsUserTaskManager (m_parent),
                           schema,
                           "DISTINCTTYPE",
                           false) ).show();
   }

   public void newColumnMask(DbObject obj)
   {
      // Only a Schema or a Table starts a column mask; any other selection does nothing.
      if ((obj instanceof Schema) ||
          (obj instanceof Table))
      {
         (new ColumnMaskDefinition (m_env,
                                    new AcsUserTaskManager (m_parent),
                                    obj,
                                    false) ).show();
      }
   }

   public void newExternalFunction(Schema schema)
   {
      (new FunctionDefinition (RoutineBean.DIALOG_MODE.NEW_EXTERNAL_FUNCTION,
                               schema,
                               m_env,
                               new AcsUserTaskManager (m_parent),
                               false) ).show();
   }

   public void newSqlFunction(Schema schema)
   {
      (new FunctionDefinition (RoutineBean.DIALOG_MODE.NEW_SQL_FUNCTION,
                               schema,
                               m_env,
                               new AcsUserTaskManager (m_parent),
                               false) ).show();
   }

   public void newSourcedFunction(DbObject obj)
   {

      // Schema and Function select different FunctionDefinition constructors; any other object
      // opens nothing.
      if (obj instanceof Schema)
      {
         (new FunctionDefinition (RoutineBean.DIALOG_MODE.NEW_SOURCED_FUNCTION,
                                  (Schema) obj,
                                  m_env,
                                  new AcsUserTaskManager (m_parent),
                                  false) ).show();
      }
      else if (obj instanceof Function)
      {
         (new FunctionDefinition (RoutineBean.DIALOG_MODE.NEW_SOURCED_FUNCTION,
                                  (Function) obj,
                                  m_env,
                                  new AcsUserTaskManager (m_parent),
                                  false) ).show();
      }
   }

   public void newGlobalVariable(Schema schema)
   {
      (new GlobalVariableDefinition (m_env,
                                     new AcsUserTaskManager (m_parent),
                                     schema,
                                     false) ).show();
   }

   public void newIndex(DbObject obj)
   {
      // An index starts from a schema, table or table partition; a view or any other object opens
      // nothing.
      if ((obj instanceof Schema) ||
          (obj instanceof Table) ||
          (obj instanceof TablePartition))
      {
         (new IndexDefinition (m_env,
                               new AcsUserTaskManager (m_parent),
                               obj,
                               false,
                               false) ).show();
      }
   }

   public void newExternalProcedure(Schema schema)
   {
      (new ProcedureDefinition (RoutineBean.DIALOG_MODE.NEW_EXTERNAL_PROCEDURE,
                                schema,
                                m_env,
                                new AcsUserTaskManager (m_parent),
                                false) ).show();
   }

   public void newSqlProcedure(Schema schema)
   {
      (new ProcedureDefinition (RoutineBean.DIALOG_MODE.NEW_SQL_PROCEDURE,
                                schema,
                                m_env,
                                new AcsUserTaskManager (m_parent),
                                false) ).show();
   }

   public void newRowPermission(DbObject obj)
   {
      if ((obj instanceof Schema) ||
          (obj instanceof Table))
      {
         (new RowPermissionDefinition (m_env,
                                       new AcsUserTaskManager (m_parent),
                                       obj,
                                       false) ).show();
      }
   }

   /**
    * newTable and newMqt build the same TableDefinition and differ only in the boolean, which
    * newMqt sets to true.
    */
   public void newTable(Schema schema)
   {
      (new TableDefinition (m_env,
                            new AcsUserTaskManager (m_parent),
                            false,
                            schema) ).show();
   }

   public void newMqt(Schema schema)
   {
      (new TableDefinition (m_env,
                            new AcsUserTaskManager (m_parent),
                            true,
                            schema) ).show();
   }

   public void newSequence(Schema schema)
   {
      (new SequenceDefinition(m_env,
                              new AcsUserTaskManager (m_parent),
                              schema,
                              false) ).show();
   }

   /**
    * Builds a CRTSQLPKG command and shows it prompted. For a schema, PGM is qualified with the
    * schema's system name (the user enters the program's name after it), and RDB is the connected database. For a Database, RDB is that
    * database's name. Any other object yields the bare command name.
    */
   public void newSqlPackage(DbObject obj)
   {
      // For example, if toClParameter renders the schema's system name as MYLIB, the command
      // becomes CRTSQLPKG PGM(MYLIB/) RDB(connected database).
      StringBuilder cmd = new StringBuilder (250);
      cmd.append ("CRTSQLPKG ");

      if (obj instanceof Schema)
      {
         // A schema without a system name gets no PGM parameter, only RDB.
         if (obj.getSystemName() != null)
         {
            cmd.append( "PGM(" + obj.getSystemName().toClParameter() + "/" + ")" + " ");
         }
         cmd.append ( "RDB(" + m_env.getDatabaseName() + ")");
      }
      else if (obj instanceof Database)
      {
         cmd.append ("RDB(" + obj.getName().toSqlObjectReference() + ")");
      }
      Utils.promptAndRunClCommand(cmd.toString(), AcsGuiUtils.getParentFrame (m_parent), m_env);
   }

   public void newExternalTrigger(DbObject obj)
   {
      // An external trigger starts only from a schema or a table; newSqlTrigger also accepts a
      // view. Both pass false for the boolean before isSqlTrigger.
      if ((obj instanceof Schema) ||
          (obj instanceof Table))
      {
         (new TriggerDefinition (m_env,
                                 new AcsUserTaskManager (m_parent),
                                 false,
                                 false, // isSqlTrigger
                                 obj) ).show();
      }
   }

   public void newSqlTrigger(DbObject obj)
   {
      if ((obj instanceof Schema) ||
          (obj instanceof Table) ||
          (obj instanceof View))
      {
         (new TriggerDefinition (m_env,
                                 new AcsUserTaskManager (m_parent),
                                 false,
                                 true,
                                 obj) ).show();
      }
   }

   /**
    * The schema comes from handleAction and is null when no Schema was selected, as it is for
    * every schema-scoped creator here.
    */
   public void newView(Schema schema)
   {

      (new ViewDefinition (m_env,
                           new AcsUserTaskManager (m_parent),
                           schema) ).show();
   }

   public void newOmniFindTextIndex(DbObject obj)
   {
      // A null object opens the dialog with no schema or table. A Schema or a Table picks the
      // matching constructor, and any other type opens nothing.
      if (obj == null)
      {
         (new TextIndexDefinition (m_env,
                                   new AcsUserTaskManager (m_parent),
                                   false) ).show();
      }
      else if (obj instanceof Schema)
      {
         (new TextIndexDefinition (m_env,
                                   new AcsUserTaskManager (m_parent),
                                   (Schema)obj,
                                   false) ).show();

      }
      else if (obj instanceof Table)
      {
         (new TextIndexDefinition (m_env,
                                   new AcsUserTaskManager (m_parent),
                                   (Table)obj,
                                   false) ).show();
      }
   }
}
