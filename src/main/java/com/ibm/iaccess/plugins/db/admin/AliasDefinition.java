/*
 * Backs a dialog that creates a new SQL alias or changes the target of an existing one, serving as
 * the data bean that a UserTaskManager reads and writes through the get/set pairs below. show()
 * re-reads an existing alias, builds the task manager, calls load() to fill the combo lists and
 * current values, registers listeners, adjusts the controls and invokes the panel. Changes to the
 * target database, schema and table or view combos come back through taskCompleted, which cascades
 * reloads downward: database to schema list, schema to table and view list, table to member list.
 * On COMPLETE or Show SQL, verifyChanges turns the stored fields into a working Alias whose Script
 * is executed or displayed.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.DbuConstants;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.TaskNotifyCompleteEvent;
import com.ibm.ui.framework.TaskNotifyCompleteListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Objects;

/**
 * Acts as the only data model of its own panel and as the listener for that panel's
 * notify-complete and action events, so all state lives in the fields below between calls from the
 * task manager.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n" + //$NON-NLS-1$
           "5733-XJ1\n" + //$NON-NLS-1$
           "(C) Copyright Example Vendor 2012, 2020.\n" + //$NON-NLS-1$
           "All Rights Reserved.\n" + //$NON-NLS-1$
           "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
           "or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
           "Contract with Example Vendor.\n")  //$NON-NLS-1$
   public class AliasDefinition extends AuimlDataBean
                                      implements TaskNotifyCompleteListener, 
                                                 TaskActionListener 
{
  /**
   * Panel name used both to construct the task manager and to set its caption text and image.
   */
  private static final String DIALOG_NAME = "DBF_Alias_Definition";

  /**
   * Element names of the panel controls; control setup uses them, and the listeners compare event
   * element names against them to decide which reload to run.
   */
  private static final String NAME                       = "DBF_ALIAS_NAME";
  private static final String SCHEMA                     = "DBF_ALIAS_SCHEMA_COMBO";
  private static final String SYSTEM_NAME                = "DBF_SYSTEM_ALIAS_NAME";             //$NON-NLS-1$
  private static final String TABLE_VIEW_DATABASE        = "TABLE_VIEW_DATABASE";               //$NON-NLS-1$
  private static final String TABLE_VIEW_SCHEMA          = "DBF_TABLE_VIEW_LIBRARY";            //$NON-NLS-1$
  private static final String TABLE_VIEW_NAME            = "DBF_TABLE_VIEW_NAME";
  private static final String TABLE_VIEW_PARTITION       = "DBF_MEMBER_COMBO";                  //$NON-NLS-1$
  private static final String SHOW_SQL_BTN               = "SHOW_SQL_BTN";
  private static final String HELP_BTN                   = "HELP_BTN";

  /**
   * Caller's task manager; when non-null it is passed as owner for a modal panel, receives the
   * error message if show fails, and is handed to refreshParent after a successful change.
   */
  private UserTaskManager                m_utmOfInvoker = null;
  /**
   * Context object: either an Alias to edit, or the Schema, Table, TablePartition or View the new
   * alias starts from; load replaces a null value with the first user schema when one exists.
   */
  private DbObject                       m_dbObj        = null;
  /**
   * When true, the table/view name combo is made read-only in create mode.
   */
  private boolean    m_bReferencedObjectMustExist       = false;
  private boolean    m_bModal                           = false;

  /**
   * Identity of the alias itself; in edit mode these come from the existing alias and their
   * controls are read-only.
   */
  private SQLIdentifier                 m_aliasName = null;
  private SystemIdentifier              m_aliasSystemName = null;
  private SQLIdentifier                 m_aliasSchema = null;

  /**
   * Identity of the object the alias points to; the database is null when none is specified, and
   * the member holds either a partition name or a special value such as *FIRST or *ALL.
   */
  private SQLIdentifier                 m_tableViewDatabase = null;
  private SQLIdentifier                 m_tableViewSchema = null;
  private SQLIdentifier                 m_tableViewName = null;
  private IdentifierOrSpecialValue      m_tableViewMember = null;


  /**
   * Choice lists behind the combo boxes; load resets each to an empty array before filling it, and
   * the member list is rebuilt whenever the selected table or view changes.
   */
  private ValueDescriptor[]             m_vdSystemAliasName = null;
  private ValueDescriptor[]             m_vdAliasSchema = null;
  private ValueDescriptor[]             m_vdAliasTableViewDatabase = null;
  private ValueDescriptor[]             m_vdAliasTableViewName = null;
  private ValueDescriptor[]             m_vdAliasTableViewSchema = null;
  private ValueDescriptor[]             m_vdAliasTableViewMember = null;

  /**
   * Alias text, kept as returned by Utils.validateTextOrComment.
   */
  private String                        m_sText = null;

  private Alias                         m_workingAlias = null;    // Will be created in verifyChanges
  private boolean                       m_bCreateMode  = true;   // If false, we're altering an existing alias

/*************************************************/
/**
* Constructor 
*/ 
  public AliasDefinition(DBEnvironment            env,
                         UserTaskManager          utmOfInvoker, // can be null 
                         DbObject                 object,       // If an Alias, this is an Alias definition
                                                                // Else this is the parent
                         boolean                  bReferencedObjectMustExist,
                         boolean                  bModal)        // Should the dialog be shown as modal?
  {
    m_env                           = env;
    m_utmOfInvoker                  = utmOfInvoker;
    m_dbObj                         = object;
    // The member starts as an empty IdentifierOrSpecialValue so resetTableorViewMemberList and
    // setAliasTableViewMember can write into it before any alias data is read.
    m_tableViewMember               = new IdentifierOrSpecialValue();
    m_bReferencedObjectMustExist    = bReferencedObjectMustExist;
    m_bModal                        = bModal;
  }

/*************************************************/
/**
* show()
*/
  public void show()
  {   
    try 
    {
      ClassLoader loader = this.getClass().getClassLoader();
      
      // An existing alias is re-read from the server so load works from its current definition
      // rather than from possibly stale data.
      if (m_dbObj instanceof Alias)
      {
        m_dbObj.retrieveData(m_env);
      }

      // Passing the invoker's task manager as owner makes the panel modal; the else branch passes
      // null to get a non-modal panel.
      if (m_bModal)
      {
        m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI",
                                    null,
                                    DIALOG_NAME,
                                    new DataBean[] {this},           // dataModels
                                    null,
                                    m_utmOfInvoker,
                                    loader);
      }
      else
      {
        m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI",
                                    null,
                                    DIALOG_NAME,
                                    new DataBean[] {this},           // dataModels
                                    null,
                                    null,                            // utmOfInvoker (null = non-modal)
                                    loader);
      }

      String sPanelTitle = null;
      String sIconPath = null;
      // Edit mode titles the panel with the alias's qualified name and icon. Create mode uses a
      // generic new-alias title and picks the icon from the context type; for example, a View
      // context gives ALIASVW, while a Schema or TablePartition context keeps AL.
      if (m_dbObj instanceof Alias)
      {
        sPanelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_FOR_DEFINITION"), m_dbObj.getQualifiedDisplayName(m_env), m_env.getSystemAndDBForPanelTitle());
        sIconPath = m_dbObj.getIconPath();
      }
      else
      {
        sPanelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_NEW_ALIAS"), m_env.getSystemAndDBForPanelTitle());

        String sType = "AL";

        if (m_dbObj instanceof Table)
        {
          sType = "ALIASTB";
        }
        else if (m_dbObj instanceof View)
        {
          sType = "ALIASVW";
        }

        sIconPath = DbObject.getIconPath(sType);
      }

      m_utm.setCaptionText(DIALOG_NAME, sPanelTitle);
      m_utm.setCaptionImageSrc(DIALOG_NAME, sIconPath);

      // load must run before initializeControls and invoke, because it fills the lists and values
      // the controls display and may replace a null m_dbObj that the control setup then tests.
      load();

      m_utm.addTaskActionListener(this);
      m_utm.addCommitListener(this);

      initializeControls();

      m_utm.invoke();
    } 
    catch (NotFoundException | NameException | SQLException | TaskManagerException exception)
    {
      // Errors are shown through the invoker's task manager when there is one; otherwise a
      // standalone message is used.
      if (Objects.nonNull(m_utmOfInvoker))
      {
        new AuimlTaskMessage(exception, m_env, m_utmOfInvoker).display();
      }
      else  
      {
        AcsMsgUtil.msg(null, exception);
      }
    }
  }     



/*************************************************/
/**
* initializeControls()
*/
  private void initializeControls()
  {
    // Editing: the alias's own name, schema and system name are fixed, and only the target
    // database, schema and name combos report changes.
    if (m_dbObj instanceof Alias)
    {
      m_utm.setReadOnly (NAME, true);
      m_utm.setReadOnly (SCHEMA, true);
      m_utm.setReadOnly (SYSTEM_NAME, true);

      m_utm.setNotifyComplete (TABLE_VIEW_DATABASE, true);
      m_utm.addTaskNotifyCompleteListener(this, TABLE_VIEW_DATABASE);

      m_utm.setNotifyComplete (TABLE_VIEW_SCHEMA, true);
      m_utm.addTaskNotifyCompleteListener(this, TABLE_VIEW_SCHEMA);

      m_utm.setNotifyComplete (TABLE_VIEW_NAME, true);
      m_utm.addTaskNotifyCompleteListener(this, TABLE_VIEW_NAME);
    }
    else 
    {
      // Creating: the name combo reports completion. When the panel is started from a table,
      // partition or view, the target is fixed, so the database combo is hidden and no target
      // listeners are added.
      m_utm.setNotifyComplete (NAME, true);
      m_utm.addTaskNotifyCompleteListener(this, NAME);

      if ((m_dbObj instanceof Table) || (m_dbObj instanceof TablePartition) || (m_dbObj instanceof View))
      {
        m_utm.setShown (TABLE_VIEW_DATABASE, false);
      }
      else
      {
        m_utm.setNotifyComplete (TABLE_VIEW_DATABASE, true);
        m_utm.addTaskNotifyCompleteListener(this, TABLE_VIEW_DATABASE);

        m_utm.setNotifyComplete (TABLE_VIEW_SCHEMA, true);
        m_utm.addTaskNotifyCompleteListener(this, TABLE_VIEW_SCHEMA);

        m_utm.setNotifyComplete (TABLE_VIEW_NAME, true);
        m_utm.addTaskNotifyCompleteListener(this, TABLE_VIEW_NAME);
      }

      // The system name only has a value for an existing alias, so it is hidden when creating.
      m_utm.setShown (SYSTEM_NAME, false);

      if (m_bReferencedObjectMustExist)
      {
        m_utm.setReadOnly (TABLE_VIEW_NAME, true);
      }
    }

    // The database combo relies on the list that loadDatabaseList fills only from V7R1M0 on, so it
    // is hidden on older releases in both modes.
    if (!m_env.atVRMOrHigher(Constants.V7R1M0))
    {
      m_utm.setShown (TABLE_VIEW_DATABASE, false);
    }

    // The help button is hidden in every mode.
    m_utm.setShown (HELP_BTN, false);
  }


/*************************************************/
/**
* Reloads the table/view and member lists for the given schema
*/
  private void taskCompletedForSchema(String sFromTitle, DBEnvironment env)
  {
    // The name combo is disabled while its list is rebuilt and re-enabled at the end, even when
    // retrieval failed.
    m_utm.setEnabled (TABLE_VIEW_NAME, false);
    // Resolves the chosen schema by title from the list. dbObj is looked up before the name list
    // is replaced, so it is non-null only when the current name matched an entry of the old list.
    Schema schema = (Schema)getUserObjectFromDescriptorList(getAliasTableViewSchemaList(), sFromTitle);
    DbObject dbObj = (DbObject)getUserObjectFromDescriptorList(getAliasTableViewNameList(), getAliasTableViewName());
    DbObjectList tablesAndViews = new DbObjectList();

    try
    {
      // A typed schema not found in the list is validated; if that also yields nothing, a system
      // identifier is built directly from the typed text.
      if (Objects.isNull(schema))
      {
        schema = NameTools.validateUserEnteredSchema(getAliasTableViewSchema(), getAliasTableViewSchemaList(), false, env);               
      }

      SystemIdentifier schemaName = (Objects.isNull(schema) ? NameFactory.createSystemIdentifier(getAliasTableViewSchema(), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) : schema.getSystemName());
      tablesAndViews = retrieveTablesAndViews(schemaName, env);
    }
    catch (NameException exception)
    {
      // Any failure here leaves tablesAndViews empty, so the branch below clears the name and
      // member lists.
      new AuimlTaskMessage(exception, env, m_utm).display();
    }
    catch (IllegalUserDataException exception)
    {
      Utils.logException("taskCompleted Of Alias Definition", exception);
    }

    if (tablesAndViews.size() == 0)
    {
      // Nothing in the schema
      setAliasTableViewNameList( new ValueDescriptor[0] );
      setAliasTableViewName(null);
      resetTableorViewMemberList();
    }
    else
    {
      // Populate list with all Tables and Views from schema
      setAliasTableViewNameList( dbListToValueDescriptors(tablesAndViews, true, false) );          
      // The first object is selected when the previous name was a listed object or was empty; a
      // name the user typed that was not in the old list is left unchanged. Example: moving from
      // schema A with T1 selected to schema B holding T7 and T8 selects T7.
      if ((Objects.nonNull(dbObj)) || ("".equals(getAliasTableViewName())))
      {
        // Initialize with first object found in the database schema
        setAliasTableViewName(tablesAndViews.get(0).getDisplayName());
      }
      // Members are loaded for whatever name is now current; if that name is not in the new list
      // the lookup gives null and the member list is reset to the single first-partition entry.
      loadTableorViewMemberCombo((DbObject)getUserObjectFromDescriptorList(getAliasTableViewNameList(), getAliasTableViewName()), env, true);
    }
    m_utm.setEnabled (TABLE_VIEW_NAME, true);
    m_utm.refreshElement(TABLE_VIEW_NAME);
    m_utm.refreshElement(TABLE_VIEW_PARTITION);   
  }



/*************************************************/
/**
* TaskNotifyCompleteListener 
*/ 
  @Override
  public void taskCompleted(TaskNotifyCompleteEvent tncevent)
  {
    // Table or view picked: the element is stored and refreshed so getAliasTableViewName returns
    // the new choice before its members are loaded, with errors reported to the user.
    if (tncevent.getElementName().equals (TABLE_VIEW_NAME))
    {                  
      try
      {
        m_utm.storeElement (TABLE_VIEW_NAME);
        m_utm.refreshElement (TABLE_VIEW_NAME);
      }
      catch (IllegalUserDataException exception)
      {
           Utils.logException("taskCompleted Of Alias Definition", exception);
      }
    
      loadTableorViewMemberCombo((DbObject)getUserObjectFromDescriptorList(getAliasTableViewNameList(), getAliasTableViewName()), m_env, true);
      m_utm.refreshElement (TABLE_VIEW_PARTITION);
    }
    else if (tncevent.getElementName().equals (TABLE_VIEW_SCHEMA))
    {
      taskCompletedForSchema (tncevent.getValue(), m_env);
    }
    else if (tncevent.getElementName().equals (TABLE_VIEW_DATABASE))
    {
      // Database picked: the dependent combos are disabled while the schema list is reloaded from
      // that database.
      m_utm.setEnabled (TABLE_VIEW_SCHEMA, false);
      m_utm.setEnabled (TABLE_VIEW_NAME, false);

      DbObjectList schemas = null;
      DBEnvironment workingEnv = null;
      try
      {               
        Database database = null;
        // Matches the selected title case-insensitively against the database list; the first match
        // wins.
        for (ValueDescriptor o: getAliasTableViewDatabaseList())         
        {
          if (o.getTitle().equalsIgnoreCase(tncevent.getValue()))
          {
            database = (Database) o.getUserObject();
            break;
          }
        }

        // Schemas are fetched only for a navigable database. The current database reuses m_env,
        // and any other database gets its own environment built on the same system configuration.
        if (Objects.nonNull(database) && database.getCanBeNavigated())
        {
          if (database.getDisplayName().equalsIgnoreCase(m_env.getDatabaseName()))
          { 
            // The selected database is the current database.  Use the current environment to retrieve the schemas
            workingEnv = m_env;
          }  
          else
          {
            // The database is different, so create a new environment
            workingEnv = DBEnvironment.newInstance(m_env.getSystemConfig(), 
                                                   database.getDisplayName(),
                                                   getSwingContainer());
          }
          schemas = new SchemaListManager(workingEnv).getUsersSchemaList();
        }
      }
      catch (AcsException | SQLException exception)
      {
        new AuimlTaskMessage(exception, m_env, m_utm).display();
      }

      // With no schemas both schema values are cleared; otherwise the first schema is selected.
      // taskCompletedForSchema then refills the table and view list using the same working
      // environment, so the objects come from the chosen database.
      if ( Objects.isNull(schemas) || schemas.isEmpty() )
      { 
        // Clear schema list and name list
        setAliasTableViewSchemaList(new ValueDescriptor[0]);
        setAliasTableViewSchema(null);
      }
      else
      {
        setAliasTableViewSchemaList(dbListToValueDescriptors(schemas, true, false));
        // Select first schema in list
        setAliasTableViewSchema(schemas.get(0).getDisplayName());
      }

      taskCompletedForSchema (getAliasTableViewSchema(), workingEnv);

      // Re-enabled after the cascade, whatever its outcome.
      m_utm.setEnabled (TABLE_VIEW_SCHEMA, true);
      m_utm.setEnabled (TABLE_VIEW_NAME, true);
      m_utm.refreshElement(TABLE_VIEW_SCHEMA);
    }
    else
    {
      // Elements registered for notification but not matched above are only logged.
      AcsLogUtil.logFine("A listener was added to " + tncevent.getElementName() + " but isn't handled in taskCompleted().");
    }
  }



/*************************************************/
/**
* TaskActionListener
*/ 
  @Override
  public void actionPerformed(TaskActionEvent event)
  {
    String sActionCommand = event.getActionCommand();

    try
    {
      // Stores every control, which runs the setters, before checking that a target schema and a
      // table or view name are present.
      m_utm.storeAllElements();
      m_utm.storeElement (NAME);
      m_utm.storeElement (TABLE_VIEW_NAME);

      String sInvalidElement = null;
  
      // An empty schema is reported before a missing name; the offending control is selected and
      // the thrown exception goes to the handler below.
      if (getAliasTableViewSchema().equals(""))
      {
        sInvalidElement = TABLE_VIEW_SCHEMA;
      }
      else if (Objects.isNull(getTableViewName()))
      {
        sInvalidElement = TABLE_VIEW_NAME;
      }

      if (Objects.nonNull(sInvalidElement))
      {
        new AuimlTaskMessage(Utils.mri("NAME_NOT_VALID"), 1, m_utm.getCaptionText(sInvalidElement), 0, m_env, m_utm).display();
        m_utm.setSelected(sInvalidElement, true);
        throw new IllegalUserDataException();
      }
          
    }
    catch (IllegalUserDataException exception)
    {
      // User has already been notified
      // Return without consuming event 
      if (sActionCommand.equals ("COMPLETE"))
      {
        throw new IllegalUserDataException();
      }

      return;
    }

    // COMPLETE executes the script of m_workingAlias, which is only assigned in verifyChanges. A
    // null script is skipped, and a false result from execute becomes an error message and a
    // rethrown exception.
    if (sActionCommand.equals ("COMPLETE"))
    {
      Script script = new Script();

      try
      {
        script = m_workingAlias.getScript(m_env);

        if (Objects.nonNull(script) && !script.execute(true))
        {
          throw new IllegalUserDataException();
        }
      }
      catch (SQLException | AcsException | IllegalUserDataException exception)
      {
        new AuimlTaskMessage(exception, m_env, m_utm).display();
        throw new IllegalUserDataException();
      }

      // Status text is OBJECT_CREATED when the script holds any ADD_ALIAS operation and
      // OBJECT_CHANGED otherwise; it is formatted with the alias's qualified name and passed to
      // the parent.
      if (Objects.nonNull(script) && !script.isEmpty())
      {
        String sKey = "OBJECT_CHANGED";

        if (script.getScriptOperations(Script.ADD_ALIAS).size() > 0)
        {
          sKey = "OBJECT_CREATED";
        }

        String sStatusMessage = MessageFormat.format(Utils.mri(sKey), m_workingAlias.getQualifiedDisplayName(m_env));     
        refreshParent(m_utmOfInvoker, sStatusMessage);
      }
    }
    else if (sActionCommand.equals (SHOW_SQL_BTN))
    {
      // Show SQL rebuilds the working alias first so the displayed script matches the current
      // control values; a null script or a false return from show gives a no-SQL message.
      try
      {
        verifyChanges();

        Script script = m_workingAlias.getScript(m_env);

        if (Objects.isNull(script) || !script.show(getSwingContainer()))
        {
          new AuimlTaskMessage(Utils.mri("NO_SQL_STATEMENT_AVAILABLE"), 2, null, 0, m_env, m_utm).display();
        }
      }
      catch (IllegalUserDataException exception)
      {
        new AuimlTaskMessage(exception, m_env, m_utm).display();
      }
    }
  }

 

/*************************************************/
/* Get functions */
  public String getAliasName()
  {
    return identifierToDisplay(m_aliasName);
  }

  public String getAliasSchema()
  {
    return identifierToDisplay(m_aliasSchema);
  }

  public ValueDescriptor[] getAliasSchemaList()
  {
    return m_vdAliasSchema;
  }

  public SQLIdentifier getTableViewName()
  {
    return m_tableViewName;
  }

  public String getAliasTableViewName()
  {
    return identifierToDisplay(m_tableViewName);
  }

  public ValueDescriptor[] getAliasTableViewNameList()
  {
    return m_vdAliasTableViewName;
  }

  public String getAliasTableViewDatabase()
  {
    // A null database displays as the translated NOT_SPECIFIED text, and setAliasTableViewDatabase
    // maps that text back to null.
    return Objects.isNull(m_tableViewDatabase) ? Utils.mri(AcsMriKeys_db.NOT_SPECIFIED) : identifierToDisplay(m_tableViewDatabase);
  }

  public ValueDescriptor[] getAliasTableViewDatabaseList()
  {
    return m_vdAliasTableViewDatabase;
  }

  public String getAliasTableViewSchema()
  {
    return identifierToDisplay(m_tableViewSchema);
  }

  public ValueDescriptor[] getAliasTableViewSchemaList()
  {
    return m_vdAliasTableViewSchema;
  }

  public ValueDescriptor[] getAliasTableViewMemberList()
  {
    return m_vdAliasTableViewMember;
  }
  
  public String getAliasTableViewMember() 
  { 
    // A null member shows as an empty string. The special values map to translated labels, for
    // example *ALL displays as the ALL_PARTITIONS text; named partitions and any other value use
    // toDisplay.
    if(Objects.isNull(m_tableViewMember))
    {
      return "";
    }
    else if ( m_tableViewMember.hasValue() )
    {
      if ( m_tableViewMember.getValue().equals("*FIRST") )
      {
        return Utils.mri(AcsMriKeys_db.FIRST_PARTITION);
      }
      else if ( m_tableViewMember.getValue().equals("*ALL") )
      {
        return Utils.mri(AcsMriKeys_db.ALL_PARTITIONS);
      }
    }
     
    return m_tableViewMember.toDisplay();
  }

  public String getAliasText()
  {
    return m_sText;
  }

  public ValueDescriptor[] getSystemAliasNameList()
  {
    return m_vdSystemAliasName;
  }


  public String getSystemAliasName()
  {
    return identifierToDisplay(m_aliasSystemName);
  }


/*************************************************/
/* Set functions */

  public void setAliasName(String sName)
  {
    // Only this setter refreshes its element, so the name control immediately shows the converted
    // identifier.
    m_aliasName = userInputToSQLIdentifier(sName);
    m_utm.refreshElement(NAME);
  }

  public void setAliasSchema(String sSchema)
  {
    m_aliasSchema = userInputToSQLIdentifier(sSchema);
  }

  public void setAliasTableViewName(String sName)
  {
    m_tableViewName = userInputToSQLIdentifierOrNull(sName);
  }

  public void setAliasTableViewNameList(ValueDescriptor[] list)
  {
    m_vdAliasTableViewName = list;
  }

  public void setAliasTableViewDatabase(String sDatabase)
  {
    // Null input and any text other than the NOT_SPECIFIED label are converted. The label itself,
    // after trimming, becomes null, so no database is set on the alias.
    m_tableViewDatabase = (Objects.isNull(sDatabase) || !sDatabase.trim().equals(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED))) ? userInputToSQLIdentifierOrNull(sDatabase) : null;
  }

  public void setAliasTableViewDatabaseList(ValueDescriptor[] list)
  {
    m_vdAliasTableViewDatabase = list;
  }

  public void setAliasTableViewSchema(String sSchema)
  { 
    m_tableViewSchema = userInputToSQLIdentifierOrNull(sSchema);
  }

  public void setAliasTableViewSchemaList(ValueDescriptor[] list)
  {
    m_vdAliasTableViewSchema = list;
  }

  public void setAliasTableViewMemberList(ValueDescriptor[] list)
  {
    m_vdAliasTableViewMember = list;
  }

  /**
   * Reverse of getAliasTableViewMember: the translated first-partition and all-partitions labels
   * become *FIRST and *ALL, and anything else is treated as a system-name partition. The equals
   * calls require sMember to be non-null.
   */
  public void setAliasTableViewMember(String sMember)
  {
    if (Objects.isNull(m_tableViewMember))
    {
      m_tableViewMember = new IdentifierOrSpecialValue();
    }

    if (sMember.equals(Utils.mri(AcsMriKeys_db.FIRST_PARTITION)))
    {
      m_tableViewMember.setValue("*FIRST");
    }
    else if (sMember.equals(Utils.mri(AcsMriKeys_db.ALL_PARTITIONS)))
    {
      m_tableViewMember.setValue("*ALL");
    }
    else
    {
      m_tableViewMember.setName(userInputToSystemIdentifier(sMember));
    }
  }


  public void setAliasText (String sText)
  {
    // The text is checked against MAX_LABEL_LENGTH through Utils.validateTextOrComment before it
    // is kept.
    m_sText = Utils.validateTextOrComment(sText, DbuConstants.MAX_LABEL_LENGTH, m_env);
  }


  public void setSystemAliasName(String sSystemName)
  {
    m_aliasSystemName = userInputToSystemIdentifier(sSystemName);
  }

  /**
   * Convenience overload that uses the panel's own environment.
   */
  private DbObjectList retrieveTablesAndViews(SystemIdentifier schemaName)
  {
    return retrieveTablesAndViews(schemaName, m_env);
  }

  private DbObjectList retrieveTablesAndViews(SystemIdentifier schemaName, DBEnvironment env)
  {
    DbObjectList tableViewList = new DbObjectList();
    // A null schema yields an empty list. Tables and views are fetched in separate try blocks, so
    // a failure on one is logged while the results of the other are still appended.
    if ( Objects.nonNull(schemaName) )
    {
      try
      {
        tableViewList.append(DbObjectList.getTables(env,null,schemaName));
      }
      catch (SQLException | NameException exception)
      {
        Utils.logException("Failed to retrieve tables in " + schemaName.toDisplay(), exception);
      }
      try
      {
        tableViewList.append(DbObjectList.getViews(env,null,schemaName));
      }
      catch (SQLException | NameException exception)
      {
        Utils.logException("Failed to retrieve views in " + schemaName.toDisplay(), exception);
      }
    }
    return tableViewList;
    
  }
  
  public void loadTableorViewMemberCombo(DbObject dbObj, DBEnvironment env, boolean bReportErrors)
  {
    // A null object resets the list to the single first-partition entry. Otherwise the members are
    // read and the first entry becomes the selection, so the descriptor list must hold at least
    // one entry.
    if (Objects.isNull(dbObj))
    {
      resetTableorViewMemberList();
    }
    else
    {
      try
      {
        m_vdAliasTableViewMember = fileMembersToValueDescriptors(dbObj, true, env);

        // For a partitioned table the first entry is retitled with the all-partitions label, so
        // selecting it stores *ALL through setAliasTableViewMember.
        if (dbObj instanceof Table && ((Table)dbObj).isPartitioned())
        {
          m_vdAliasTableViewMember[0].setTitle(Utils.mri(AcsMriKeys_db.ALL_PARTITIONS));
        }
        setAliasTableViewMember(m_vdAliasTableViewMember[0].getTitle());
      }
      catch (IllegalUserDataException exception)
      {
        Utils.logException( "Failed to retrieve table/view members", exception );
        resetTableorViewMemberList();

        // Failures always reset the list and are logged; they are shown to the user only when
        // bReportErrors is set, which load passes as false.
        if (bReportErrors)
        {
          new AuimlTaskMessage(exception, m_env, m_utm).display();
        }
      }
    }
  }

  public void resetTableorViewMemberList()
  {
    // Holds a single entry labelled FIRST_PARTITION; relies on m_tableViewMember being non-null,
    // which the constructor ensures.
    m_vdAliasTableViewMember = new ValueDescriptor[1];
    m_vdAliasTableViewMember[0] = newValueDescriptor(Utils.mri(AcsMriKeys_db.FIRST_PARTITION));
    m_tableViewMember.setValue(m_vdAliasTableViewMember[0].getTitle());
    
  }


/*************************************************/
/* DataBean implementation */

  @Override
  public void load()
  {                        
    // Every list starts empty, so the getters return an array even when a branch below leaves that
    // list unfilled.
    m_vdAliasSchema = new ValueDescriptor[0];
    m_vdAliasTableViewDatabase = new ValueDescriptor[0];
    m_vdAliasTableViewName = new ValueDescriptor[0];
    m_vdSystemAliasName = new ValueDescriptor[0];
    m_vdAliasTableViewSchema = new ValueDescriptor[0];
    m_vdAliasTableViewMember = new ValueDescriptor[0];

    m_sText = "";

    // Failure to read the user's schemas is logged and leaves an empty list.
    DbObjectList schemaList = new DbObjectList();
    try
    {
      SchemaListManager schemaMgr = new SchemaListManager(m_env);
      schemaList = schemaMgr.getUsersSchemaList();
    }
    catch (SQLException exception)
    {
      Utils.logException("Could not retrieve schema list", exception);
    } 
   
    // Create from a schema or from nothing: all user schemas are offered for both the alias and
    // the target, and a null context becomes the first schema.
    if (Objects.isNull(m_dbObj) || m_dbObj instanceof Schema)
    {
      loadDatabaseList();
  
      m_vdAliasSchema = dbListToValueDescriptors(schemaList, true, false);

      m_vdAliasTableViewSchema = dbListToValueDescriptors(schemaList, true, false);

      if (Objects.isNull(m_dbObj) && !schemaList.isEmpty())
      {
        m_dbObj = schemaList.get(0);
      }

      if (Objects.isNull(m_dbObj))
      {     
        AcsLogUtil.logFine("No schema information!");
      }
      else
      {
        // The alias schema and the target schema both default to the context schema. The target
        // list is filled from that schema's tables and views, with the first one selected and its
        // members loaded without error dialogs.
        m_aliasSchema = m_dbObj.getName();

        // Look for tables and views in the default schema
        m_tableViewSchema = m_dbObj.getName();
                      
        DbObjectList tableViewList = retrieveTablesAndViews(m_dbObj.getSystemName());
        if (tableViewList.size() == 0)
        {
          // Nothing in the schema
          m_vdAliasTableViewName = new ValueDescriptor[0];
          resetTableorViewMemberList();
        }
        else
        {
          // Populate list with all Tables and Views from schema
          m_vdAliasTableViewName = dbListToValueDescriptors(tableViewList, true, false);

          // Initialize with first object found in the database schema
          m_tableViewName = tableViewList.get(0).getName();
          loadTableorViewMemberCombo(tableViewList.get(0), m_env, false);
        }
      }
    }
    else if ((m_dbObj instanceof Table) || (m_dbObj instanceof TablePartition) || (m_dbObj instanceof View))
    {
      // Create from a table, partition or view: the target schema and name lists hold only that
      // object's schema and its table or view.
      m_vdAliasSchema = dbListToValueDescriptors(schemaList, true, false);
      m_aliasSchema = m_dbObj.getSchema();

      Schema dbSchema = DbObjectFactory.createSchema(m_dbObj.getSchema(), m_dbObj.getSystemSchema());

      try
      {
        // Uses the matching entry from the user schema list when present, otherwise retrieves the
        // schema's data; either failure is logged and the unfilled schema object is still used.
        Schema theSchema = (Schema)schemaList.get(dbSchema);
        if (Objects.nonNull(theSchema))
        {
          dbSchema = theSchema;
        }
        else
        {
          dbSchema.retrieveData(m_env);
        }
      }
      catch (NotFoundException | SQLException exception)
      {
        Utils.logException("Error getting schema object" , exception);
      }
      m_vdAliasTableViewSchema = dbObjectsToValueDescriptors(true, dbSchema);
      m_tableViewSchema = m_dbObj.getSchema();

      DbObjectList tableViewList = new DbObjectList();            
      // For a partition the target is its owning table, and the member is fixed to the partition
      // name as a one-entry list carrying the context's icon.
      DbObject tableOrViewObject = (m_dbObj instanceof TablePartition) ?  ((TablePartition)m_dbObj).getTableObject() : m_dbObj;
      tableViewList.add(tableOrViewObject);

      m_vdAliasTableViewName = dbListToValueDescriptors(tableViewList, true, false);             
      m_tableViewName = tableOrViewObject.getName();

      if (m_dbObj instanceof TablePartition)
      {            
        m_tableViewMember = new IdentifierOrSpecialValue(m_dbObj.getName(), false);
        m_vdAliasTableViewMember = new ValueDescriptor[1];
        m_vdAliasTableViewMember[0] = newValueDescriptor(m_tableViewMember.toDisplay()); 
        m_vdAliasTableViewMember[0].setImageSrc(m_dbObj.getIconPath());
      }
      else
      {
        // We need to fill in the fileMembers combo
        loadTableorViewMemberCombo(m_dbObj, m_env, false);
      }
    }
    else if (m_dbObj instanceof Alias)
    {
      // Edit mode: verifyChanges will clone this alias instead of creating a new one.
      m_bCreateMode = false;

      //
      // Lets get our info regarding the alias
      //
      Alias alias = (Alias) m_dbObj;

      m_aliasName = alias.getName();

      Schema dbSchema = DbObjectFactory.createSchema(alias.getSchema(), alias.getSystemSchema());

      try
      {
        Schema theSchema = (Schema)schemaList.get(dbSchema);
        if (Objects.nonNull(theSchema))
        {
          dbSchema = theSchema;
        }
        else
        {
          dbSchema.retrieveData(m_env);
        }
      }
      catch (NotFoundException | SQLException exception)
      {
        Utils.logException("Error getting schema object" , exception);
      }
      m_vdAliasSchema = dbObjectsToValueDescriptors(true, dbSchema);
      
      m_aliasSchema = alias.getSchema();

      m_aliasSystemName = alias.getSystemName();

      // The system name list holds only this alias's system name, which cannot change.
      m_vdSystemAliasName = new ValueDescriptor[] { newValueDescriptor(identifierToDisplay(m_aliasSystemName)) };

      // The aliased database, schema, name and partition come from the alias; the partition is
      // cloned so member edits do not write into the alias's own partition object.
      m_tableViewDatabase = alias.getAliasedObjectDatabase();
      loadDatabaseList();

      m_tableViewSchema = alias.getAliasedObjectSchema();

      m_vdAliasTableViewSchema = dbListToValueDescriptors(schemaList, true, false);
      m_tableViewName = alias.getAliasedObjectName();
      m_tableViewMember = (IdentifierOrSpecialValue)alias.getAliasedObjectPartition().clone();

      // The aliased schema is found only if it is one of the user's schemas; otherwise null is
      // passed and the table list comes back empty.
      Schema theAliasedSchema = (Schema)getUserObjectFromDescriptorList(getAliasTableViewSchemaList(), getAliasTableViewSchema());
      DbObjectList tableViewList = retrieveTablesAndViews(Objects.isNull(theAliasedSchema) ? null : theAliasedSchema.getSystemName());
      if (!tableViewList.isEmpty())
      {
        m_vdAliasTableViewName = dbListToValueDescriptors(tableViewList, true, false);

        // When the aliased name is in the list its members are loaded; if it is not listed, the
        // member list stays the empty array set at the top.
        Iterator iterator = tableViewList.iterator();
        while (iterator.hasNext())
        {
          DbObject tableViewObj = (DbObject) iterator.next();
          if (tableViewObj.getName().equals(m_tableViewName))
          {
            // Table or view exists; load members combo
            m_vdAliasTableViewMember = fileMembersToValueDescriptors(tableViewObj, true, m_env);
            if (tableViewObj instanceof Table && ((Table)tableViewObj).isPartitioned())
            {
              m_vdAliasTableViewMember[0].setTitle(Utils.mri(AcsMriKeys_db.ALL_PARTITIONS));
            }
            break;
          }
        }
      }
      else
      {
        // No tables or views found in the aliased schema.  Construct the combo
        // box contents from the name, type and partition stored in the alias.

        m_vdAliasTableViewName = new ValueDescriptor[1];
        m_vdAliasTableViewName[0] = newValueDescriptor(identifierToDisplay(m_tableViewName));
        m_vdAliasTableViewName[0].setImageSrc(DbObject.getIconPath(alias.getAliasedObjectType()));

        m_vdAliasTableViewMember = new ValueDescriptor[1];
        m_vdAliasTableViewMember[0] = newValueDescriptor(getAliasTableViewMember());
        if (alias.getAliasedObjectPartition().hasName())
        {
          m_vdAliasTableViewMember[0].setImageSrc(DbObject.getIconPath("HASHPARTITION"));
        }
      }

      m_sText = alias.getText();
    }
  }


// Retrieve the list of databases; the first entry is shown as "not specified".
private void loadDatabaseList()
{
  try
  {
    // The first entry is retitled to the same label that setAliasTableViewDatabase maps back to
    // null. Any failure, including on older releases where nothing is fetched, leaves the list
    // empty.
    if (m_env.atVRMOrHigher(Constants.V7R1M0))
    {
      m_vdAliasTableViewDatabase = dbListToValueDescriptors(DbObjectList.getDatabases(m_env,null,false),true,true);
      m_vdAliasTableViewDatabase[0].setTitle(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED));
    }
  }
  catch (Exception e)
  {
    Utils.logException( "Failed to retrieve RDB list", e );
  }
}

/*
* Create a 'working alias' with the values current in this object.
*/ 
  @Override
  public void verifyChanges() 
  {                    
    if (m_bCreateMode)
    {
      // Create mode builds a new alias from the entered name and schema and takes the ASP of the
      // context object.
      m_workingAlias = DbObjectFactory.createAlias(m_aliasName, 
                                                   m_aliasSchema);
      m_workingAlias.setAsp(m_dbObj.getAsp());
    }
    else
    {
      // Edit mode copies the existing alias, links the copy to the original through setClone and
      // marks it ALTER, so the script is derived from this working copy rather than from the
      // displayed alias.
      m_workingAlias = (Alias) m_dbObj.clone();
      m_workingAlias.setClone ((Alias) m_dbObj);
      m_workingAlias.setState(DbObject.State.ALTER);
    }

    // The text is always copied, so a cleared text in edit mode is carried into the working alias.
    m_workingAlias.setText(m_sText);

    // The aliased type comes from the user object of the selected name entry; a typed name that
    // matches no entry gives a null type.
    DbObject aliasedObject = (DbObject)getUserObjectFromDescriptorList(getAliasTableViewNameList(), getAliasTableViewName());
    m_workingAlias.setAliasedObjectType(Objects.isNull(aliasedObject) ? null : aliasedObject.getType());

    // The remaining target fields are copied as stored; a null database means the alias names no
    // database.
    m_workingAlias.setAliasedObjectDatabase(m_tableViewDatabase);
    m_workingAlias.setAliasedObjectSchema(m_tableViewSchema);
    m_workingAlias.setAliasedObjectName(m_tableViewName);
    m_workingAlias.setAliasedObjectPartition(m_tableViewMember);
  }

}
