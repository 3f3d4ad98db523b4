package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.Column;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextIndex;
import com.ibm.iaccess.plugins.db.objects.OmniFindTextServer;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskNotifyCompleteEvent;
import com.ibm.ui.framework.TaskNotifyCompleteListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Data bean for the OmniFind text index definition panel. The caller may specify:
 *
 * - The parent UserTaskManager of the panel
 * - Whether or not the panel is launched modally
 * - Whether the panel is shown for a CREATE or an ALTER operation
 *
 */
public class TextIndexDefinition extends AuimlDataBean implements TaskActionListener, TaskNotifyCompleteListener
{
  private static final String DIALOG_NAME = "OmniFind_Text_Index_Definition"; //$NON-NLS-1$

  private static final int MAX_COMMENT_LENGTH = 512;
  private static final int MINIMUM_UPDATE_VALUE = 1;
  private static final int MAXIMUM_UPDATE_VALUE = Integer.MAX_VALUE;
  private static final int MINIMUM_AUTO_COMMIT_VALUE = 0;
  private static final int MAXIMUM_AUTO_COMMIT_VALUE = Integer.MAX_VALUE;

  // Elements on the Index tab
  private static final String INDEX_TAB = "INDEX_PAGE"; //$NON-NLS-1$
  private static final String INDEX_NAME = INDEX_TAB + ".INDEX_NAME"; //$NON-NLS-1$
  private static final String INDEX_SCHEMA = INDEX_TAB + ".INDEX_SCHEMA"; //$NON-NLS-1$
  private static final String TABLE_GRP = INDEX_TAB + ".TABLE_GRP"; //$NON-NLS-1$
  private static final String TABLE_SCHEMA = INDEX_TAB + ".TABLE_SCHEMA"; //$NON-NLS-1$
  private static final String TABLE_NAME = INDEX_TAB + ".TABLE_NAME"; //$NON-NLS-1$
  private static final String COLUMN_NAME = INDEX_TAB + ".COLUMN_NAME"; //$NON-NLS-1$
  private static final String UDF_CHK = INDEX_TAB + ".UDF_CHK"; //$NON-NLS-1$
  private static final String UDF_GRP = INDEX_TAB + ".UDF_GRP"; //$NON-NLS-1$
  private static final String UDF_SCHEMA = INDEX_TAB + ".UDF_SCHEMA"; //$NON-NLS-1$
  private static final String UDF_NAME = INDEX_TAB + ".UDF_NAME"; //$NON-NLS-1$

  // Elements on the Options tab
  private static final String OPTIONS_TAB = "OPTIONS_PAGE"; //$NON-NLS-1$
  private static final String CCSID = OPTIONS_TAB + ".CCSID"; //$NON-NLS-1$
  private static final String LANGUAGE = OPTIONS_TAB + ".LANGUAGE"; //$NON-NLS-1$
  private static final String FORMAT = OPTIONS_TAB + ".FORMAT"; //$NON-NLS-1$
  private static final String IGNORE_EMPTY_DOCS_CHK = OPTIONS_TAB + ".IGNORE_EMPTY_DOCS_CHK"; //$NON-NLS-1$
  private static final String SERVER_ID = OPTIONS_TAB + ".SERVER_ID"; //$NON-NLS-1$
  private static final String KEY_COLUMN_NAME = OPTIONS_TAB + ".KEY_COLUMN_NAME"; //$NON-NLS-1$

  private static final String HELP_BTN = "HELP_BTN"; //$NON-NLS-1$

  private SQLIdentifier m_indexName = null;
  private Schema m_indexSchema = null;
  private ValueDescriptor[] m_vdIndexSchema = null;
  private Schema m_tableSchema = null;
  private ValueDescriptor[] m_vdTableSchema = null;
  private SQLIdentifier m_tableName = null;
  private ValueDescriptor[] m_vdTableName = null;
  private SQLIdentifier m_columnName = null;
  private ValueDescriptor[] m_vdColumnName = null;
  private boolean m_bImplementsUDF = false;
  private Schema m_functionSchema = null;
  private ValueDescriptor[] m_vdFunctionSchema = null;
  private SQLIdentifier m_functionName = null;
  private ValueDescriptor[] m_vdFunctionName = null;
  private String m_comment = null;
  /**
   * A value of 0 means no CCSID, and the clause is emitted only for values above 0.
   */
  private double m_dCCSID = 0.0;
  private String m_sLanguage = null;
  private ValueDescriptor[] m_vdLanguage = null;
  private String m_sFormat = null;
  private ValueDescriptor[] m_vdFormat = null;
  private String m_sUpdateFrequency = null;
  private ValueDescriptor[] m_vdUpdateFrequency = null;
  private double m_dUpdateMinimum = 0.0;
  private boolean m_bIgnoreEmptyDocuments = true;
  /**
   * 100 is the create-mode fallback when the defaults catalog gives no UPDATEAUTOCOMMIT row.
   */
  private double m_dUpdateAutoCommit = 100.0;
  private String m_sServerID = null;
  private ValueDescriptor[] m_vdServerID = null;
  private String m_sKeyColumnName = null;
  private ValueDescriptor[] m_vdKeyColumnName = null;
  /**
   * This is the value read from the index at load time and is the baseline for detecting an
   * auto-commit change.
   */
  private double m_dOriginalUpdateAutoCommit = 0.0;

  private UserTaskManager m_utmOfInvoker = null;
  private OmniFindTextIndex m_index = null;
  private boolean m_bCreateMode = true;
  private boolean m_bModal = false;
  private DBEnvironment m_envForCreateOrAlter = null;

  /**
   * Constructor for creating a new text index.
   * 
   * @param env			The current DBEnvironment
   * @param utmOfInvoker	Parent DialogUserTaskManager.  This parent is useful to center dialogs.
   * @param bModal			If true the dialog is launched modally.
   */
  public TextIndexDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, boolean bModal)
  {
    super(env);
    m_utmOfInvoker = utmOfInvoker;
    m_bCreateMode = true;
    m_bModal = bModal; // Prepare variable in support of modal launch
  }

  /**
   * Constructor for creating a new text index in a given schema.
   * 
   * @param env			The current DBEnvironment
   * @param utmOfInvoker	Parent DialogUserTaskManager.  This parent is useful to center dialogs.
   * @param indexSchema	The schema preselected for the index.
   * @param bModal			If true the dialog is launched modally.
   */
  public TextIndexDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, Schema indexSchema,
      boolean bModal)
  {
    super(env);
    m_utmOfInvoker = utmOfInvoker;
    m_bCreateMode = true;
    m_indexSchema = indexSchema;
    m_bModal = bModal; // Prepare variable in support of modal launch
  }

  /**
   * Constructor for creating a new text index over a given table.
   * 
   * @param env			The current DBEnvironment
   * @param utmOfInvoker	Parent DialogUserTaskManager.  This parent is useful to center dialogs.
   * @param table			Specifies the Table onto which the index is to be defined.
   * @param bModal			If true the dialog is launched modally.
   */
  public TextIndexDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, Table table, boolean bModal)
  {
    super(env);
    m_utmOfInvoker = utmOfInvoker;
    m_bCreateMode = true;
    // The schema object keeps both the SQL and the system schema name of the given table.
    m_tableSchema = DbObjectFactory.createSchema(table.getSchema(), table.getSystemSchema());
    m_tableName = table.getName();
    m_bModal = bModal; // Prepare variable in support of modal operation
  }

  /**
   * Constructor for altering an existing text index.
   * 
   * @param env		The current DBEnvironment
   * @param utmOfInvoker	Parent DialogUserTaskManager.  This parent is useful to center dialogs.
   * @param index	The OmniFindTextIndex on which the user has launched this dialog.
   * @param bModal	If true the dialog is launched modally.
   */
  public TextIndexDefinition(DBEnvironment env, UserTaskManager utmOfInvoker, OmniFindTextIndex index,
      boolean bModal)
  {
    super(env);
    m_utmOfInvoker = utmOfInvoker;
    m_index = index;
    m_bCreateMode = false; // We're going to alter an existing index
    m_bModal = bModal; // Prepare variable in support of modal operation
  }

  public void show()
  {
    try
    {
      // The index is fully populated before load() reads its fields.
      if (m_index != null)
      {
        // Make sure that the index's data is fully populated.
        m_index.retrieveData(m_env);
      }
      load(); // Loads the control list contents and initial values.

      if (m_bModal)
      {
        // Create the UserTaskManager with the invoker's UTM as parent, which makes the dialog modal.
        m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI", null, DIALOG_NAME, new DataBean[] //$NON-NLS-1$
          { this }, null, m_utmOfInvoker, getClass().getClassLoader());
      }
      else
      {
        // Create the UserTaskManager to produce the dialog, then launch it.
        m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI", null, DIALOG_NAME, new DataBean[] //$NON-NLS-1$
          { this }, null, null, getClass().getClassLoader());
      }

      // Set the caption title and image
      String title = (m_index == null) ?
          MessageFormat.format(Utils.mri("PANEL_TITLE_NEW_TEXT_INDEX"), m_env.getSystemAndDBForPanelTitle()) //$NON-NLS-1$
        : MessageFormat.format(Utils.mri("PANEL_TITLE_FOR_DEFINITION"), //$NON-NLS-1$
            m_index.getQualifiedDisplayName(m_env), m_env.getSystemAndDBForPanelTitle());
      m_utm.setCaptionText(DIALOG_NAME, title);
      m_utm.setCaptionImageSrc(DIALOG_NAME, DbObject.getIconPath("OMNIFINDTEXTINDEX")); //$NON-NLS-1$

      // Add actionPerformed as listener for this class
      m_utm.addTaskActionListener(this);
      m_utm.addCommitListener(this);

      // Register for post-processing between elements and initialize controls
      initializeControls();

      // Hide the help button.
      m_utm.setShown(HELP_BTN, false);

      // Invoke the dialog
      m_utm.invoke();
    }
    catch (Exception e)
    {
      // Without an invoking task manager the message is shown with no parent.
      if (m_utmOfInvoker == null)
      {
        AcsMsgUtil.msg(null, e);
      }
      else
      {
        new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
      }
    }
  }

  private void initializeControls()
  {
    // In create mode, finishing the table schema reloads the table list and finishing the table
    // reloads the column list. In alter mode the fields that SYSTS_ALTER cannot change are made
    // read-only or disabled instead.
    if (m_bCreateMode)
    {
      // Register TextIndexDefinition as the task
      // notify complete listener for the index schema,
      // table schema and table name so that we get
      // notified when those elements have finished
      // loading.
      m_utm.addTaskNotifyCompleteListener(this, INDEX_SCHEMA);
      m_utm.addTaskNotifyCompleteListener(this, TABLE_SCHEMA);
      m_utm.addTaskNotifyCompleteListener(this, TABLE_NAME);
      m_utm.setNotifyComplete(INDEX_SCHEMA, true);
      m_utm.setNotifyComplete(TABLE_SCHEMA, true);
      m_utm.setNotifyComplete(TABLE_NAME, true);
    }
    else
    {
      m_utm.setReadOnly(INDEX_NAME, true);
      m_utm.setReadOnly(INDEX_SCHEMA, true);
      m_utm.setReadOnly(TABLE_SCHEMA, true);
      m_utm.setReadOnly(LANGUAGE, true);
      m_utm.setReadOnly(FORMAT, true);
      m_utm.setReadOnly(SERVER_ID, true);
      m_utm.setReadOnly(KEY_COLUMN_NAME, true);

      m_utm.setEnabled(UDF_CHK, false);
      m_utm.setEnabled(CCSID, false);
      m_utm.setEnabled(IGNORE_EMPTY_DOCS_CHK, false);

      m_utm.setShown(UDF_GRP, m_bImplementsUDF);
    }

    // If we're going to display a non-empty function schema list, then register for completion of the
    // function schema loading.
    if (m_bCreateMode || m_bImplementsUDF)
    {
      m_utm.addTaskNotifyCompleteListener(this, UDF_SCHEMA);
      m_utm.setNotifyComplete(UDF_SCHEMA, true);
    }
  }

  /**
   * Implement the TaskActionListener's methods.
   * 
   * @param e
   */
  @Override
  public void actionPerformed(TaskActionEvent e)
  {
    String actionID = e.getActionCommand();

    // Always store the index name entered.
    m_utm.storeElement(INDEX_NAME);

    if (actionID.equals("COMPLETE")) //$NON-NLS-1$
    {
      try
      {
        Script script = getScript(true);

        if (script != null)
        {
          script.execute(true);
        }

        // If an SQL statement was created, refresh the parent with a message that reports
        // the created or changed object.
        if (script != null && !script.isEmpty())
        {
          String msg = m_bCreateMode ?
            MessageFormat.format(Utils.mri("OBJECT_CREATED"), //$NON-NLS-1$
                NameTools.formatObjectNameForDisplay(m_indexName, m_indexSchema.getName(), m_env))
          : MessageFormat.format(Utils.mri("OBJECT_CHANGED"), //$NON-NLS-1$
              m_index.getQualifiedDisplayName(m_env));
          refreshParent(m_utmOfInvoker, msg);
        }

      }
      catch (Exception ex)
      {
        new AuimlTaskMessage(ex, m_env, m_utm).display();
        // The error has already been displayed. The exception reports the failed completion back
        // to the framework.
        throw new IllegalUserDataException();
      }
    }
    else if (actionID.equals("SHOW_SQL_BTN")) //$NON-NLS-1$
    {
      m_utm.storeAllElements();
      try
      {
        // Verify that the settings entered by the user are acceptable before displaying some SQL
        // they won't be able to use.
        verifyChanges();
        Script script = getScript(false);
        if ((script == null) || (!script.show(getSwingContainer())))
        {
          new AuimlTaskMessage(Utils.mri("NO_SQL_STATEMENT_AVAILABLE"), //$NON-NLS-1$
              2, null, 0, m_env, m_utm).display();
        }
      }
      catch (Exception ex)
      {
        new AuimlTaskMessage(ex, m_env, m_utm).display();
      }
    }
  }

  /**
   * Implement the TaskNotifyCompleteListener's methods.
   * 
   * @param e
   */
  public void taskCompleted(TaskNotifyCompleteEvent e)
  {
    String elementName = e.getElementName();

    // Determine which element finished loading and refresh or load the dependent lists.
    if (elementName.equals(INDEX_SCHEMA))
    {
      m_utm.refreshElement(INDEX_SCHEMA);
    }
    else if (elementName.equals(TABLE_SCHEMA))
    {
      loadTableList();
    }
    else if (elementName.equals(TABLE_NAME))
    {
      loadColumnList();
    }
    else if (elementName.equals(UDF_SCHEMA))
    {
      loadFunctionList();
    }
  }

  /**
   * The list loaders run from notify-complete callbacks and are synchronized on this bean, so two
   * loads never interleave. Each load clears the dependent values, refreshes and disables the
   * group, queries, and then refreshes and re-enables the group.
   */
  private synchronized void loadTableList()
  {
    String[] tableGroupElements =
      { TABLE_SCHEMA, TABLE_NAME, COLUMN_NAME, KEY_COLUMN_NAME };
    String[] offLimitsDuringTableLoad =
      { TABLE_GRP, KEY_COLUMN_NAME };

    // The schema is going to change either automatically
    // or by the user, so null out the table name and refresh
    // the table list.
    m_tableName = null;
    m_columnName = null;
    m_vdColumnName = new ValueDescriptor[0];
    m_sKeyColumnName = ""; //$NON-NLS-1$
    m_vdKeyColumnName = new ValueDescriptor[0];
    refreshControls(tableGroupElements);
    enableControls(false, offLimitsDuringTableLoad);

    DbObjectList tables = null;
    try
    {
      if (m_tableSchema != null)
      {
        if (m_tableSchema.getSystemName() == null)
          m_tableSchema.retrieveData(m_env); // Obtain system name for selected schema

        // The table query uses the system schema name, so that name is retrieved first if it is
        // missing. A failed query leaves the table list empty.
        tables = DbObjectList.getTables(m_env, null, m_tableSchema.getSystemName());
      }
    }
    catch (Exception e)
    {
      Utils.logException("Unable to retrieve table list", e); //$NON-NLS-1$
    }

    // If there are no tables in the specified schema,
    // then return a ValueDescriptor array with zero
    // elements.
    m_vdTableName = ((tables != null) && (!tables.isEmpty())) ? dbListToValueDescriptors(tables, true, true)
      : new ValueDescriptor[0];

    // Tell all controls in the group to refresh, then update them all by
    // refreshing state (Specified / Default) and enabling / disabling.
    refreshControls(tableGroupElements);
    enableControls(true, offLimitsDuringTableLoad);
  }

  private synchronized void loadColumnList()
  {
    String[] columnGroupElements =
      { COLUMN_NAME, KEY_COLUMN_NAME };
    String[] offLimitsDuringColumnLoad =
      { TABLE_GRP, KEY_COLUMN_NAME };

    // The table is going to change either automatically
    // or by the user, so null out the column name and refresh
    // the column list.
    m_columnName = null;
    m_vdColumnName = new ValueDescriptor[0];
    m_sKeyColumnName = ""; //$NON-NLS-1$
    m_vdKeyColumnName = new ValueDescriptor[0];
    refreshControls(columnGroupElements);
    enableControls(false, offLimitsDuringColumnLoad);

    if (m_tableName != null)
    {
      // Find the table object based on the table name
      Table tableForName = (Table) getUserObjectFromDescriptorList(m_vdTableName, m_tableName.toDisplay());
      try
      {
        DbObjectList columns = DbObjectList.getColumns(m_env, tableForName);
        m_vdColumnName = dbListToValueDescriptors(columns, false, true);
        m_vdKeyColumnName = dbListToValueDescriptors(columns, false, true);
        // Entry 0 of the key column list is retitled to the "not specified" label, and that title
        // also becomes the initial selection. getScript() compares against this same label to
        // leave out the KEYCOLUMN clause. The code assumes the returned array has at least one
        // entry.
        m_vdKeyColumnName[0].setTitle(Utils.mri(AcsMriKeys_db.NOT_SPECIFIED));
        m_sKeyColumnName = m_vdKeyColumnName[0].getTitle();
      }
      catch (Exception e)
      {
        Utils.logException("Failed to retrieve column list", e); //$NON-NLS-1$
      }
    }

    // Tell all controls in the group to refresh, then update them all by
    // refreshing state (Specified / Default) and enabling / disabling.
    refreshControls(columnGroupElements);
    enableControls(true, offLimitsDuringColumnLoad);
  }

  private synchronized void loadFunctionList()
  {
    String[] functionGroupElements =
      { UDF_SCHEMA, UDF_NAME };
    String[] offLimitsDuringFunctionLoad =
      { UDF_GRP };

    // The schema is going to change either automatically
    // or by the user, so null out the function name and refresh
    // the function list.
    m_functionName = null;
    m_vdFunctionName = null;
    refreshControls(functionGroupElements);
    enableControls(false, offLimitsDuringFunctionLoad);

    DbObjectList functions = null;
    try
    {
      if (m_functionSchema != null)
      {
        functions = DbObjectList.getRoutines(m_env, null, null, null, null, m_functionSchema.getName(),
            null, "FU"); //$NON-NLS-1$
      }
    }
    catch (Exception e)
    {
      Utils.logException("Unable to retrieve table list", e); //$NON-NLS-1$
    }

    // If there are no functions in the specified schema, then use a
    // ValueDescriptor array with zero elements.
    m_vdFunctionName = ((functions != null) && (!functions.isEmpty())) ? dbListToValueDescriptors(functions,
        true, m_bCreateMode) : new ValueDescriptor[0];

    // Tell all controls in the group to refresh, then update them all by
    // refreshing state (Specified / Default) and enabling / disabling.
    refreshControls(functionGroupElements);
    enableControls(true, offLimitsDuringFunctionLoad);
  }

  /**
   * Builds the SYSTS_CREATE or SYSTS_ALTER call for the current settings.
   * 
   * @param isExecute true if the script is going to be executed
   * @return the script, or null if nothing changed
   */
  private Script getScript(boolean isExecute)
  {
    // If nothing has changed there is nothing to do.
    if (!areChangesPending())
      return null;

    // If the caller would like to execute the script,
    // then use a private environment for that purpose.
    DBEnvironment env = null;
    // An executed script runs on a separate DBEnvironment. It is created on the first execute and
    // reused by later ones, while Show SQL builds against m_env.
    if (isExecute)
    {
      if (m_envForCreateOrAlter == null)
      {
        try
        {
          m_envForCreateOrAlter = DBEnvironment.newInstance(m_env, getSwingContainer());
        }
        catch (AcsException | SQLException e)
        {
          AcsLogUtil.logFine(getClass().getCanonicalName() + ": Unable to obtain private DBEnvironment"); //$NON-NLS-1$
        }
      }
      env = m_envForCreateOrAlter;
    }
    else
    {
      env = m_env;
    }

    // Create a new script for the caller.
    Script script = new Script();

    // Start creating the SQL Statement.
    StringBuilder callSysTsCreate = new StringBuilder(250);
    callSysTsCreate.append("CALL SYSPROC" + env.getSeparator() //$NON-NLS-1$
        + (m_bCreateMode ? "SYSTS_CREATE(" //$NON-NLS-1$
            : "SYSTS_ALTER(" //$NON-NLS-1$
        ));

    // Append the index's schema and index name
    callSysTsCreate.append(m_indexSchema.getName().toClStringParameterValue() + "," + " "); //$NON-NLS-1$ //$NON-NLS-2$
    callSysTsCreate.append(m_indexName.toClStringParameterValue() + "," + " "); //$NON-NLS-1$ //$NON-NLS-2$

    // If we're creating an index then specify the text source parameter, which
    // names the table and column, optionally wrapped in a UDF.
    if (m_bCreateMode)
    {
      String tblSchemaName = m_tableSchema.getName().toClStringParameterValue();
      String tblName = m_tableName.toClStringParameterValue();
      String colName = m_columnName.toClStringParameterValue();
      callSysTsCreate.append("'"); //$NON-NLS-1$

      // Put the table schema and table name in
      callSysTsCreate.append(tblSchemaName.substring(1, (tblSchemaName.length() - 1))
          + env.getSeparator());
      callSysTsCreate.append(tblName.substring(1, (tblName.length() - 1)) + "("); //$NON-NLS-1$

      if (m_bImplementsUDF)
      {
        // Determine whether an implementing schema was specified. Then, if so,
        // add it followed by the function name
        if (m_functionSchema != null)
        {
          String functionSchemaName = m_functionSchema.getName().toClStringParameterValue();
          callSysTsCreate.append(functionSchemaName.substring(1, (functionSchemaName.length() - 1))
              + env.getSeparator());
        }
        String functionName = m_functionName.toClStringParameterValue();
        callSysTsCreate.append(functionName.substring(1, (functionName.length() - 1)) + "("); //$NON-NLS-1$ 
      }

      // Append the column name
      callSysTsCreate.append(colName.substring(1, (colName.length() - 1)));
      if (m_bImplementsUDF)
      {
        callSysTsCreate.append(")"); //$NON-NLS-1$
      }

      // Close the text source string parameter
      callSysTsCreate.append(")', "); //$NON-NLS-1$
    }

    // The options string is assembled from separate
    // sections, each in its own StringBuilder, and
    // joined at the end.
    StringBuilder renameFunctionString = new StringBuilder(250);

    // When altering an index we alter the udf implementation
    // of the index if that part of an index changes relative
    // to when we started, using a RENAME FUNCTION clause.
    if (!m_bCreateMode && m_bImplementsUDF && didFunctionInfoChange())
    {
      renameFunctionString.append("RENAME FUNCTION "); //$NON-NLS-1$

      if (m_functionSchema != null)
      {
        String functionSchemaName = m_functionSchema.getName().toClStringParameterValue();
        renameFunctionString.append(functionSchemaName.substring(1, functionSchemaName.length() - 1));
        renameFunctionString.append(env.getSeparator());
      }

      String functionName = m_functionName.toClStringParameterValue();
      renameFunctionString.append(functionName.substring(1, functionName.length() - 1));
      renameFunctionString.append(" "); //$NON-NLS-1$
    }

    StringBuilder contextOptionsString = new StringBuilder(250);
    StringBuilder updateOptionsString = new StringBuilder(250);
    StringBuilder configurationOptionsString = new StringBuilder(250);

    // #1: When creating the index, specify the CCSID
    // if one has been set. It cannot be changed during
    // alter processing.
    if (m_bCreateMode)
    {
      if (m_dCCSID > 0)
      {
        contextOptionsString.append("CCSID "); //$NON-NLS-1$
        // The cast writes the value without a decimal part, so 500.0 becomes "CCSID 500". A value
        // of 0 means none was set and no CCSID clause is emitted.
        contextOptionsString.append((int) m_dCCSID);
        contextOptionsString.append(" "); //$NON-NLS-1$
      }

      // Specify the LANGUAGE if one has been set. The automatic entry is sent as AUTO.
      if ((m_sLanguage != null) && (m_sLanguage.length() > 0))
      {
        contextOptionsString.append("LANGUAGE "); //$NON-NLS-1$
        // The translated "Automatic" entry from the language list is sent as the keyword AUTO. Any
        // other non-blank value is sent as it stands.
        if (m_sLanguage.trim().equalsIgnoreCase(Utils
            .mri("AUTOMATIC"))) //$NON-NLS-1$
          contextOptionsString.append("AUTO"); //$NON-NLS-1$
        else
          contextOptionsString.append(m_sLanguage);

        contextOptionsString.append(" "); //$NON-NLS-1$
      }

      // Specify the FORMAT if it is not the default
      if ((m_sFormat != null)
        && (m_sFormat.length() > 0)
        && (!m_sFormat.equals(Utils
            .mri(AcsMriKeys_db.DATA_TYPE_DEFAULT))))
      {
        contextOptionsString.append("FORMAT "); //$NON-NLS-1$
        contextOptionsString.append(m_sFormat);
        contextOptionsString.append(" "); //$NON-NLS-1$
      }
    }

    // #2: Add the UPDATE FREQUENCY when creating with a
    // frequency set, or when altering and it has changed.
    if (m_bCreateMode && ((m_sUpdateFrequency != null) && (m_sUpdateFrequency.trim().length() > 0)) ||
        didUpdateFrequencyChange())
    {
      updateOptionsString.append("UPDATE FREQUENCY "); //$NON-NLS-1$
      // The translated "None" label is sent as the keyword NONE. This reverses the mapping made
      // when the defaults catalog is read.
      if (m_sUpdateFrequency.trim().equalsIgnoreCase(Utils.mri(AcsMriKeys_db.NONE)))
        updateOptionsString.append("NONE"); //$NON-NLS-1$
      else
        updateOptionsString.append(m_sUpdateFrequency);
      updateOptionsString.append(" "); //$NON-NLS-1$
    }

    // #3: Specify the UPDATE MINIMUM clause when
    // creating, or when altering and it has changed.
    if (m_bCreateMode || didUpdateMinimumChange())
    {
      updateOptionsString.append("UPDATE MINIMUM "); //$NON-NLS-1$
      updateOptionsString.append((int) m_dUpdateMinimum);
      updateOptionsString.append(" "); //$NON-NLS-1$
    }

    // #4: Add the COMMENT when creating with a non-blank
    // comment, or when altering and it has changed.
    if ((m_bCreateMode) && ((m_comment != null) && (m_comment.trim().length() > 0)) ||
        didCommentChange())
    {
      // The comment is quoted with doubled quotes because it is
      // embedded in the quoted options string.
      configurationOptionsString.append("COMMENT ''"); //$NON-NLS-1$
      // The comment is appended without any escaping. This depends on setComment() rejecting every
      // single quote, since a quote here would end the options literal.
      configurationOptionsString.append(m_comment);
      configurationOptionsString.append("'' "); //$NON-NLS-1$
    }

    // #5: Add IGNOREEMPTYDOCS for Create
    //
    // Note: This value can only be specified on create, so it is omitted from the alter options string.
    if (m_bCreateMode)
    {
      // Entries inside INDEX CONFIGURATION(...) need a comma between them. Each entry therefore
      // adds one only when something has already been written.
      if (configurationOptionsString.length() > 0)
        configurationOptionsString.append(", "); //$NON-NLS-1$
      configurationOptionsString.append("IGNOREEMPTYDOCS "); //$NON-NLS-1$
      configurationOptionsString.append(m_bIgnoreEmptyDocuments ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$
      configurationOptionsString.append(" "); //$NON-NLS-1$
    }

    // #6: Add UPDATEAUTOCOMMIT when creating or if it has been changed
    if (m_bCreateMode || didUpdateAutoCommitChange())
    {
      if (configurationOptionsString.length() > 0)
        configurationOptionsString.append(", "); //$NON-NLS-1$
      configurationOptionsString.append("UPDATEAUTOCOMMIT "); //$NON-NLS-1$
      // The cast drops the fractional part of the double, so 100.0 is written as "UPDATEAUTOCOMMIT
      // 100".
      configurationOptionsString.append((long) m_dUpdateAutoCommit);
      configurationOptionsString.append(" "); //$NON-NLS-1$
    }

    // #7: Specify the SERVER when creating a text index
    //
    // Note: This value can only be specified on create, so it is omitted from the alter options string.
    if (m_bCreateMode)
    {
      // The first server entry is the translated "Any" label, and choosing it leaves out the
      // SERVER clause.
      if ((m_sServerID != null) && (!m_sServerID.trim().equals(Utils.mri(AcsMriKeys_db.ANY))))
      {
        if (configurationOptionsString.length() > 0)
          configurationOptionsString.append(", "); //$NON-NLS-1$
        configurationOptionsString.append("SERVER "); //$NON-NLS-1$
        configurationOptionsString.append(m_sServerID);
        configurationOptionsString.append(" "); //$NON-NLS-1$
      }
    }

    // #8: Add KEYCOLUMN if one has been selected
    //
    // Note: This value can only be specified on create, so it is omitted from the alter options string.
    if (m_bCreateMode)
    {
      // A blank key column, or the "not specified" entry, means no KEYCOLUMN clause. Any other
      // title is resolved back to its Column through the key column descriptor list.
      if ((m_sKeyColumnName != null) && (m_sKeyColumnName.trim().length() > 0) && !m_sKeyColumnName.equals(
          Utils.mri(AcsMriKeys_db.NOT_SPECIFIED)))
      {
        AcsLogUtil.logFine("Key column selected is: " + m_sKeyColumnName); //$NON-NLS-1$

        Column keyColumn = (Column) getUserObjectFromDescriptorList(m_vdKeyColumnName, m_sKeyColumnName);
        if (keyColumn.getDataTypeAttributes().getDataType().equals("ROWID")) //$NON-NLS-1$
        {
          AcsLogUtil.logFine("Warning: The selected column is a ROWID column which cannot be specified " + //$NON-NLS-1$
              "on the KEYCOLUMN clause.  The default behavior when KEYCOLUMN is not specified is to " + //$NON-NLS-1$
              "use the ROWID column so we will get the user's intended behavior by leaving off the " + //$NON-NLS-1$
              "KEYCOLUMN clause."); //$NON-NLS-1$
        }
        else
        {
          if (configurationOptionsString.length() > 0)
            configurationOptionsString.append(", "); //$NON-NLS-1$
          configurationOptionsString.append("KEYCOLUMN "); //$NON-NLS-1$
          String columnName = keyColumn.getName().toClStringParameterValue();
          configurationOptionsString.append(columnName.substring(1, columnName.length() - 1));
          configurationOptionsString.append(" "); //$NON-NLS-1$
        }
      }
    }

    // Build the options string parameter from the sections.
    callSysTsCreate.append("'"); //$NON-NLS-1$
    if (renameFunctionString.length() > 0)
    {
      // Start off with the UDF rename options
      callSysTsCreate.append(renameFunctionString);
    }
    if (contextOptionsString.length() > 0)
    {
      // Append any text context creation options
      // that the user has specified.
      callSysTsCreate.append(contextOptionsString);
    }
    if (updateOptionsString.length() > 0)
    {
      // Next, tack on the update options that the
      // user has specified.
      callSysTsCreate.append(updateOptionsString);
    }
    if (configurationOptionsString.length() > 0)
    {
      // Finally wrap up with the index configuration options
      callSysTsCreate.append("INDEX CONFIGURATION("); //$NON-NLS-1$
      callSysTsCreate.append(configurationOptionsString);
      callSysTsCreate.append(")"); //$NON-NLS-1$
    }
    callSysTsCreate.append("')"); //$NON-NLS-1$

    // Provide the new script with the index name.
    String message = MessageFormat.format(m_bCreateMode ? Utils
        .mri("CREATING_TEXT_INDEX") //$NON-NLS-1$
      : Utils.mri("ALTERING_TEXT_INDEX"), //$NON-NLS-1$
        NameTools.formatObjectNameForDisplay(m_indexName, m_indexSchema.getName(), env));

    // Add the new SQL statement to the script operation
    script.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT,
        callSysTsCreate.toString(), true, message, env));

    return script;
  }

  private boolean areChangesPending()
  {
    // When creating a new index the definition is
    // always pending.
    if (m_bCreateMode || m_index == null)
      return true;

    // Otherwise determine whether the function, the update frequency, the update
    // minimum, the update auto commit or the comment has changed.
    return didFunctionInfoChange() || didUpdateFrequencyChange() || didUpdateMinimumChange() ||
        didUpdateAutoCommitChange() || didCommentChange();
  }

  private boolean didFunctionInfoChange()
  {
    // A function change is reported only while the index is marked as implementing a UDF. Either a
    // different schema or a different function name counts as a change.
    return (m_index != null) && (m_bImplementsUDF) && ((!Objects.equals(m_index.functionSchema,
        (m_functionSchema == null) ? null : m_functionSchema.getName())) || (!Objects.equals(m_index.functionName, m_functionName)));
  }

  private boolean didUpdateFrequencyChange()
  {
    // The comparison ignores case because the user's value and the index's display frequency may
    // differ only in letter case.
    return (m_index != null) && (!m_index.getDisplayUpdateFrequency(m_env).equalsIgnoreCase(m_sUpdateFrequency));
  }

  private boolean didUpdateMinimumChange()
  {
    return (m_index != null) && (m_index.updateMinimum != m_dUpdateMinimum);
  }

  private boolean didUpdateAutoCommitChange()
  {
    // Update auto commit is read from SYSTEXTCONFIGURATION instead of being kept on the index
    // object, so it is compared with the copy saved at load time.
    return (m_index != null) && (m_dOriginalUpdateAutoCommit != m_dUpdateAutoCommit);
  }

  private boolean didCommentChange()
  {
    return (m_index != null) && (!m_index.getText().equals(m_comment));
  }

  // Set and access elements on the Definition panel.

  public void setIndexName(String indexName)
  {
    m_indexName = userInputToSQLIdentifier(indexName);
  }

  public String getIndexName()
  {
    return identifierToDisplay(m_indexName);
  }

  public ValueDescriptor[] getIndexSchemaList()
  {
    return m_vdIndexSchema;
  }

  public void setIndexSchema(String indexSchemaName)
  {
    m_indexSchema = NameTools.validateUserEnteredSchema(indexSchemaName, m_vdIndexSchema, true, m_env);
    m_vdIndexSchema = addDbObjectToValueDescriptors(m_indexSchema, m_vdIndexSchema);
  }

  public String getIndexSchema()
  {
    return (m_indexSchema == null) ? "" : identifierToDisplay(m_indexSchema.getName()); //$NON-NLS-1$
  }

  public ValueDescriptor[] getTableSchemaList()
  {
    return m_vdTableSchema;
  }

  public void setTableSchema(String tableSchemaName)
  {
    m_tableSchema = NameTools.validateUserEnteredSchema(tableSchemaName, m_vdTableSchema, true, m_env);
    m_vdTableSchema = addDbObjectToValueDescriptors(m_tableSchema, m_vdTableSchema);
  }

  public String getTableSchema()
  {
    return (m_tableSchema == null) ? "" : identifierToDisplay(m_tableSchema.getName()); //$NON-NLS-1$
  }

  public ValueDescriptor[] getTableNameList()
  {
    return m_vdTableName;
  }

  public void setTableName(String tableName)
  {
    m_tableName = userInputToSQLIdentifierOrNull(tableName);
  }

  public String getTableName()
  {
    return identifierToDisplay(m_tableName);
  }

  public ValueDescriptor[] getColumnNameList()
  {
    return m_vdColumnName;
  }

  public void setColumnName(String columnName)
  {
    m_columnName = userInputToSQLIdentifierOrNull(columnName);
  }

  public String getColumnName()
  {
    return identifierToDisplay(m_columnName);
  }

  public boolean isImplementsUDF()
  {
    return m_bImplementsUDF;
  }

  public void setImplementsUDF(boolean bImplementsUDF)
  {
    m_bImplementsUDF = bImplementsUDF;
  }

  public ValueDescriptor[] getFunctionSchemaList()
  {
    return m_vdFunctionSchema;
  }

  public void setFunctionSchema(String functionSchemaName)
  {
    m_functionSchema = NameTools.validateUserEnteredSchema(functionSchemaName, m_vdFunctionSchema, true, m_env);
    m_vdFunctionSchema = addDbObjectToValueDescriptors(m_functionSchema, m_vdFunctionSchema);
  }

  public String getFunctionSchema()
  {
    return (m_functionSchema == null) ? "" : identifierToDisplay(m_functionSchema.getName()); //$NON-NLS-1$
  }

  public ValueDescriptor[] getFunctionNameList()
  {
    return m_vdFunctionName;
  }

  public void setFunctionName(String functionName)
  {
    m_functionName = userInputToSQLIdentifierOrNull(functionName);
  }

  public String getFunctionName()
  {
    return identifierToDisplay(m_functionName);
  }

  public void setComment(String comment)
  {
    // Single quotes are not allowed in the comment.
    if ((comment != null) && (comment.indexOf("'") >= 0)) //$NON-NLS-1$
    {
      throw new IllegalUserDataException(
          Utils.mri("OMNIFIND_TEXT_INDEX_COMMENT_NO_SINGLE_QUOTES")); //$NON-NLS-1$
    }
    m_comment = Utils.validateTextOrComment(comment, MAX_COMMENT_LENGTH, m_env);
  }

  public String getComment()
  {
    return m_comment;
  }

  // Elements on the Options panel

  public void setCCSID(double m_dCCSID)
  {
    this.m_dCCSID = m_dCCSID;
  }

  public double getCCSID()
  {
    return m_dCCSID;
  }

  /**
   * 
   * @return array of language code names
   */
  public ValueDescriptor[] getLanguageList()
  {
    return m_vdLanguage;
  }

  public void setLanguage(String m_sLanguage)
  {
    this.m_sLanguage = m_sLanguage;
  }

  public String getLanguage()
  {
    return m_sLanguage;
  }

  public ValueDescriptor[] getFormatList()
  {
    return m_vdFormat;
  }

  public void setFormat(String m_sFormat)
  {
    this.m_sFormat = m_sFormat;
  }

  public String getFormat()
  {
    return m_sFormat;
  }

  public ValueDescriptor[] getUpdateFrequencyList()
  {
    return m_vdUpdateFrequency;
  }

  public void setUpdateFrequency(String m_sUpdateFrequency)
  {
    this.m_sUpdateFrequency = m_sUpdateFrequency;
  }

  public String getUpdateFrequency()
  {
    return m_sUpdateFrequency;
  }

  public void setUpdateMinimum(double m_dUpdateMinimum)
  {
    // Perform range checking and only update
    // the property value if it is valid.
    if (m_dUpdateMinimum < MINIMUM_UPDATE_VALUE || m_dUpdateMinimum > MAXIMUM_UPDATE_VALUE)
      throw new IllegalUserDataException(MessageFormat.format(Utils
          .mri("VALID_VALUE_FOR_RANGE"), //$NON-NLS-1$
          String.valueOf(MINIMUM_UPDATE_VALUE), String.valueOf(MAXIMUM_UPDATE_VALUE)));
    this.m_dUpdateMinimum = m_dUpdateMinimum;
  }

  public double getUpdateMinimum()
  {
    return m_dUpdateMinimum;
  }

  public void setIgnoreEmptyDocuments(boolean m_bIgnoreEmptyDocuments)
  {
    this.m_bIgnoreEmptyDocuments = m_bIgnoreEmptyDocuments;
  }

  public boolean isIgnoreEmptyDocuments()
  {
    return m_bIgnoreEmptyDocuments;
  }

  public void setUpdateAutoCommit(double m_dUpdateAutoCommit)
  {
    // Perform range checking and only update
    // the property value if it is valid.
    if (m_dUpdateAutoCommit < MINIMUM_AUTO_COMMIT_VALUE || m_dUpdateAutoCommit > MAXIMUM_AUTO_COMMIT_VALUE)
    {
      throw new IllegalUserDataException(MessageFormat.format(Utils
          .mri("VALID_VALUE_FOR_RANGE"), //$NON-NLS-1$
          String.valueOf(MINIMUM_AUTO_COMMIT_VALUE), String.valueOf(MAXIMUM_AUTO_COMMIT_VALUE)));
    }

    this.m_dUpdateAutoCommit = m_dUpdateAutoCommit;
  }

  public double getUpdateAutoCommit()
  {
    return m_dUpdateAutoCommit;
  }

  public ValueDescriptor[] getServerIDList()
  {
    return m_vdServerID;
  }

  public void setServerID(String m_sServerID)
  {
    this.m_sServerID = m_sServerID;
  }

  public String getServerID()
  {
    return this.m_sServerID;
  }

  public ValueDescriptor[] getKeyColumnNameList()
  {
    return m_vdKeyColumnName;
  }

  public void setKeyColumnName(String m_sKeyColumnName)
  {
    this.m_sKeyColumnName = m_sKeyColumnName;
  }

  public String getKeyColumnName()
  {
    return this.m_sKeyColumnName;
  }

  @Override
  public void verifyChanges()
  {
    // Ensure that the caller has selected
    // a table and column.
    if ((m_tableSchema == null) || (m_tableName == null) || (m_columnName == null))
    {
      m_utm.setSelected(INDEX_TAB, true);
      throw new IllegalUserDataException(Utils.mri("OMNIFIND_TABLE_COLUMN_INFO_REQUIRED")); //$NON-NLS-1$
    }

    // If the user has specified a UDF as the target for their index then
    // require them to provide a schema and function.
    if (m_bImplementsUDF && ((m_functionSchema == null) || (m_functionName == null)))
    {
      m_utm.setSelected(INDEX_TAB, true);
      throw new IllegalUserDataException(Utils.mri("OMNIFIND_FUNCTION_INFO_REQUIRED")); //$NON-NLS-1$
    }

    // When altering an index an update frequency is required.
    if (!m_bCreateMode && (m_sUpdateFrequency == null || m_sUpdateFrequency.trim().length() == 0))
    {
      m_utm.setSelected(OPTIONS_TAB, true);
      throw new IllegalUserDataException(Utils.mri("OMNIFIND_TEXT_INDEX_UPDATE_FREQUENCY_REQUIRED")); //$NON-NLS-1$
    }
  }

  @Override
  public void load()
  {
    DbObjectList dbList = null;
    // Every list starts as an empty array, so the getters return an empty array rather than null
    // when a query below fails.
    m_vdIndexSchema = new ValueDescriptor[0];
    m_vdTableSchema = new ValueDescriptor[0];
    m_vdTableName = new ValueDescriptor[0];
    m_vdFunctionSchema = new ValueDescriptor[0];
    m_vdFunctionName = new ValueDescriptor[0];

    // First obtain the latest list of user's schemas.
    // All of the schema lists in this app are based on
    // this list.
    try
    {
      dbList = new SchemaListManager(m_env).getUsersSchemaList();
    }
    catch (Exception e)
    {
      Utils.logException("Could not retrieve schema list", e); //$NON-NLS-1$
    }

    // If we're editing an existing index, then show the values of the index provided. Otherwise
    // preset the values for a new index.
    if (m_index != null)
    {
      m_indexName = m_index.getName();

      // Build the index's schema and obtain any needed system information.
      m_indexSchema = DbObjectFactory.createSchema(m_index.getSchema());
      try
      {
        m_indexSchema.retrieveData(m_env);
      }
      catch (Exception e)
      {
        AcsLogUtil.logFine("Failed to retrieve schema info"); //$NON-NLS-1$ 
      }
      m_vdIndexSchema = dbObjectsToValueDescriptors(true, m_indexSchema);

      // Obtain the table's schema. Reuse the index's schema
      // if it is the same, otherwise build a new one.
      if (m_index.tableSchema.equals(m_indexSchema.getName()))
        m_tableSchema = m_indexSchema;
      else
      {
        // Construct a brand new Schema.
        m_tableSchema = DbObjectFactory.createSchema(m_index.tableSchema);
        try
        {
          m_tableSchema.retrieveData(m_env);
        }
        catch (Exception e)
        {
          AcsLogUtil.logFine("Failed to retrieve schema info"); //$NON-NLS-1$
        }
      }
      m_vdTableSchema = dbObjectsToValueDescriptors(true, m_tableSchema);

      // Make the table value accessible
      m_tableName = m_index.tableName;
      Table tableName = DbObjectFactory.createTable(m_tableName, m_tableSchema.getName(),
          null, m_tableSchema.getSystemName());
      try
      {
        tableName.retrieveData(m_env);
      }
      catch (Exception e)
      {
        AcsLogUtil.logFine("Failed to retrieve table info"); //$NON-NLS-1$
      }
      m_vdTableName = dbObjectsToValueDescriptors(true, tableName);

      // Make the column accessible
      m_columnName = m_index.columnName;
      m_vdColumnName = new ValueDescriptor[]
        { newValueDescriptor(m_columnName) };

      // If the provided index is based on a UDF, then
      // prepare to construct a UDF schema list and obtain
      // the user's function schema and name.
      if ((m_index.functionSchema != null) || (m_index.functionName != null))
      {
        m_bImplementsUDF = true;
        m_vdFunctionSchema = dbListToValueDescriptors(dbList, true);
      }

      // Determine whether the UDF's schema has been
      // provided. If so, then make it the current
      // schema selection in the list.
      if (m_index.functionSchema != null)
      {
        // An already loaded schema object is reused when the names match. Otherwise a new one is
        // built and its lookup failures are only logged.
        if (m_index.functionSchema.equals(m_indexSchema.getName()))
          m_functionSchema = m_indexSchema;
        else if (m_index.functionSchema.equals(m_tableSchema.getName()))
          m_functionSchema = m_tableSchema;
        else
        {
          m_functionSchema = DbObjectFactory.createSchema(m_index.functionSchema);
          try
          {
            m_functionSchema.retrieveData(m_env);
          }
          catch (NotFoundException | SQLException e)
          {
            Utils.logException("Function schema lookup failed", e); //$NON-NLS-1$  
          }
        }
        m_vdFunctionSchema = addDbObjectToValueDescriptors(m_functionSchema, m_vdFunctionSchema);
        // loadFunctionList() clears m_functionName as part of resetting the function list, so the
        // index's function name is assigned only after this call. Moving that assignment above the
        // call would leave the name null and make didFunctionInfoChange() compare against null.
        loadFunctionList();
      }
      // Get the function name
      m_functionName = m_index.functionName;

      // Make the user's existing comment accessible
      this.m_comment = m_index.getText();

      // Make the CCSID accessible
      this.m_dCCSID = m_index.ccsid;

      // Make the LANGUAGE accessible
      this.m_sLanguage = m_index.language;
      this.m_vdLanguage = new ValueDescriptor[]
        { newValueDescriptor(m_sLanguage) };

      // Make the FORMAT accessible
      this.m_sFormat = m_index.format;
      this.m_vdFormat = new ValueDescriptor[]
        { newValueDescriptor(m_sFormat) };

      // Make the UPDATE FREQUENCY accessible
      m_sUpdateFrequency = m_index.getDisplayUpdateFrequency(m_env);

      // Offer the current frequency and, if it is not already
      // "None", the "None" entry.
      boolean bFrequencyNotNone = !m_sUpdateFrequency.equals(Utils.mri(AcsMriKeys_db.NONE));
      // The list has 2 entries when the current frequency is not "None", with "None" added as the
      // second choice, and 1 entry otherwise.
      m_vdUpdateFrequency = new ValueDescriptor[bFrequencyNotNone ? 2 : 1];
      m_vdUpdateFrequency[0] = newValueDescriptor(m_sUpdateFrequency);
      if (bFrequencyNotNone)
      {
        m_vdUpdateFrequency[1] = newValueDescriptor(Utils.mri(AcsMriKeys_db.NONE));
      }

      // Make the UPDATE MINIMUM accessible
      m_dUpdateMinimum = m_index.updateMinimum;

      // Make the SERVER accessible
      m_sServerID = String.valueOf(m_index.serverID);
      m_vdServerID = new ValueDescriptor[]
        { newValueDescriptor(m_sServerID, OmniFindTextServer.getImagePath()) };

      // Make the KEYCOLUMN accessible
      m_sKeyColumnName = m_index.keyColumnNames;
      m_vdKeyColumnName = new ValueDescriptor[]
        { newValueDescriptor(m_sKeyColumnName) };

      // Retrieve the index configuration options so that we know what to show
      retrieveConfigurationOptions();
      // Save off a copy of the original update auto commit
      m_dOriginalUpdateAutoCommit = m_dUpdateAutoCommit;
    }
    else
    {
      // We begin by determining the default schema
      // for this user on this system. The preference
      // values for initial selections will be as
      // follows:
      //
      // Schema - Default schema or first entry in the list
      // Table Schema - Default schema
      Schema defaultSchema = m_env.getDefaultSchema();

      // Preset the selection value for the index schema
      // selector if such a selection has not already been
      // performed. The default schema is preferred, otherwise
      // the first entry in the list is used.
      if (m_indexSchema == null)
      {
        // The default schema is preferred. The first schema in the list is used only when there is
        // no default.
        m_indexSchema = ((defaultSchema == null) && (!dbList.isEmpty())) ? (Schema) dbList.get(0)
            : defaultSchema;
      }

      // Preset the selection value for the table schema selector if such a selection
      // has not already been performed. Otherwise the previous setting is retained.
      if (m_tableSchema == null)
      {
        m_tableSchema = defaultSchema;
      }

      // Preset the values for the index schema, table schema and
      // function schema lists.
      m_vdIndexSchema = dbListToValueDescriptors(dbList, true);
      m_vdTableSchema = dbListToValueDescriptors(dbList, true, true);
      m_vdFunctionSchema = dbListToValueDescriptors(dbList, true, true);

      // Retrieve the table and column lists based on the table schema selection.
      // Save off any previously selected tablename so we can preserve it
      SQLIdentifier priorTableName = m_tableName;
      loadTableList();
      // Restore the previously selected table name
      m_tableName = priorTableName;
      // Load up the column list for the selected table name
      if (m_tableName != null)
      {
        loadColumnList();
      }
      // Retrieve default text options for create
      retrieveTextDefaults();

      // The language list offers a blank entry, the system default
      // language, the language of the current locale if it is different,
      // and the automatic entry.
      String sLocaleLanguage = getLocaleLanguage();
      // The list holds a blank entry, the catalog default language, the locale's "lang_COUNTRY"
      // value only when it differs from the default, and then "Automatic". For example, default ""
      // and locale "en_US" give 4 entries.
      boolean bLocaleDifferent = !m_sLanguage.equals(sLocaleLanguage);
      m_vdLanguage = new ValueDescriptor[3 + (bLocaleDifferent ? 1 : 0)];
      int next = 0;
      m_vdLanguage[next++] = newValueDescriptor(""); //$NON-NLS-1$
      m_vdLanguage[next++] = newValueDescriptor(m_sLanguage);
      if (bLocaleDifferent)
      {
        m_vdLanguage[next++] = newValueDescriptor(sLocaleLanguage);
      }
      m_vdLanguage[next++] = newValueDescriptor(Utils.mri("AUTOMATIC")); //$NON-NLS-1$

      // Construct ValueDescriptors using values for this list
      m_vdFormat = new ValueDescriptor[5];
      m_vdFormat[0] = newValueDescriptor(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT));
      // Values originate from DB2 for i and are not to be translated.
      m_vdFormat[1] = newValueDescriptor("TEXT"); //$NON-NLS-1$
      m_vdFormat[2] = newValueDescriptor("HTML"); //$NON-NLS-1$
      m_vdFormat[3] = newValueDescriptor("XML"); //$NON-NLS-1$
      m_vdFormat[4] = newValueDescriptor("INSO"); //$NON-NLS-1$
      // Select it
      this.m_sFormat = m_vdFormat[0].getTitle();

      // m_sUpdateFrequency is not empty if we were able to obtain defaults from the SYSTEXTDEFAULTS
      // catalog. Add it to the list if it is neither blank nor "None".
      boolean bFrequencyNotBlankOrNone = !m_sUpdateFrequency.trim().equals("") && !m_sUpdateFrequency //$NON-NLS-1$
          .trim().equals(Utils.mri(AcsMriKeys_db.NONE));
      // There are always two fixed entries, a blank and "None". A third entry is the catalog
      // default, added only when it is neither blank nor "None". For example, a default of "None"
      // gives 2 entries.
      m_vdUpdateFrequency = new ValueDescriptor[2 + (bFrequencyNotBlankOrNone ? 1 : 0)];
      int frq = 0;
      m_vdUpdateFrequency[frq++] = newValueDescriptor(""); //$NON-NLS-1$
      m_vdUpdateFrequency[frq++] = newValueDescriptor(Utils.mri(AcsMriKeys_db.NONE));
      if (bFrequencyNotBlankOrNone)
        m_vdUpdateFrequency[frq] = newValueDescriptor(m_sUpdateFrequency);

      // Preload the server list
      loadServerList();

    }
  }

  /**
   * Obtain the default context and update settings for this system from the SYSTEXTDEFAULTS catalog
   */
  private void retrieveTextDefaults()
  {
    // The fields are reset first so that later equals() and trim() calls see "" rather than null
    // when the catalog query fails or returns no row for a setting. Auto commit falls back to 100.
    m_sLanguage = ""; //$NON-NLS-1$
    m_sFormat = ""; //$NON-NLS-1$
    m_sUpdateFrequency = ""; //$NON-NLS-1$
    m_dUpdateAutoCommit = 100;// default

    // Find the default settings such as CCSID, language, update frequency, etc. for this system
    String queryString = "SELECT NAME, VALUE FROM QSYS2" + m_env.getSeparator() + "SYSTEXTDEFAULTS"; //$NON-NLS-1$ //$NON-NLS-2$
    AcsLogUtil.logFine("Text Index Defaults Query = " + queryString); //$NON-NLS-1$

    try
    {
      Statement statement;
      statement = m_env.getConnection().createStatement();
      // Try-with-resources closes both the statement and the result set, including when a row
      // fails to read.
      try (statement; ResultSet results = statement.executeQuery(queryString))
      {
        // Process each of the named options and save off those we are interested in
        while (results.next())
        {
          String name = results.getString(1);
          // Rows with a null name are skipped, and unrecognised names are ignored.
          if (name == null)
            continue;
          else if (name.equals("CCSID")) //$NON-NLS-1$
            m_dCCSID = results.getInt(2);
          else if (name.equals("LANGUAGE")) //$NON-NLS-1$
            m_sLanguage = results.getString(2);
          else if (name.equals("UPDATEFREQUENCY")) //$NON-NLS-1$
          {
            m_sUpdateFrequency = results.getString(2);
            // The catalog keyword NONE is shown as the translated label so that it matches the
            // "None" entry in the list. getScript() maps it back when building SQL.
            if (m_sUpdateFrequency.equals("NONE")) //$NON-NLS-1$
              m_sUpdateFrequency = Utils.mri(AcsMriKeys_db.NONE);
          }
          else if (name.equals("UPDATEMINIMUM")) //$NON-NLS-1$
            m_dUpdateMinimum = results.getInt(2);
          else if (name.equals("IGNOREEMPTYDOCS")) //$NON-NLS-1$
            m_bIgnoreEmptyDocuments = results.getInt(2) == 1;
          else if (name.equals("UPDATEAUTOCOMMIT")) //$NON-NLS-1$
            m_dUpdateAutoCommit = results.getInt(2);
        }
      }
    }
    catch (SQLException e)
    {
      Utils.logException("Failed to retrieve index configuration options", e); //$NON-NLS-1$
    }
  }

  /**
   * Obtain the update auto commit and ignore empty docs options of the index being altered.
   */
  private void retrieveConfigurationOptions()
  {
    // Find the index configuration options such as update auto commit and ignore empty docs for this
    // index
    String queryString = "SELECT PARAMETER, VALUE FROM QSYS2" + m_env.getSeparator() + //$NON-NLS-1$
        "SYSTEXTCONFIGURATION WHERE INDEXID = " + m_index.indexID; //$NON-NLS-1$

    AcsLogUtil.logFine("Text Index Configuration Options Query = " //$NON-NLS-1$
        + queryString);

    try
    {
      Statement statement;
      statement = m_env.getConnection().createStatement();
      try (statement; ResultSet results = statement.executeQuery(queryString))
      {
        // Process each of the named options and save off those we are interested in
        while (results.next())
        {
          String name = results.getString(1);
          if (name == null)
            continue;
          // Save update auto commit and ignore empty docs for use later
          else if (name.equals("IGNOREEMPTYDOCS")) //$NON-NLS-1$
            m_bIgnoreEmptyDocuments = results.getString(2).equals("1"); //$NON-NLS-1$
          else if (name.equals("UPDATEAUTOCOMMIT")) //$NON-NLS-1$
            m_dUpdateAutoCommit = results.getDouble(2);
        }
      }
    }
    catch (SQLException e)
    {
      Utils.logException("Failed to retrieve index configuration options", e); //$NON-NLS-1$ 
    }
  }

  /**
   * Query the text servers on the system and populate the server list.
   */
  private void loadServerList()
  {
    ArrayList<ValueDescriptor> serverValueDescriptorList = new ArrayList<>();
    // The translated "Any" entry always comes first, ahead of the servers listed in ascending
    // SERVERID order.
    serverValueDescriptorList.add(newValueDescriptor(Utils.mri(AcsMriKeys_db.ANY)));
    // Find all of the text index servers defined on this system.
    String queryString = "SELECT SERVERID FROM QSYS2" + m_env.getSeparator() + //$NON-NLS-1$
        "SYSTEXTSERVERS ORDER BY SERVERID ASC"; //$NON-NLS-1$

    AcsLogUtil.logFine("Text Server Query = " //$NON-NLS-1$
        + queryString);

    try
    {
      Statement statement;
      statement = m_env.getConnection().createStatement();
      try (statement; ResultSet results = statement.executeQuery(queryString))
      {
        // Process each of the named servers and add to the list to return
        while (results.next())
          serverValueDescriptorList.add(newValueDescriptor(results.getString(1), OmniFindTextServer
              .getImagePath()));
      }
    }
    catch (SQLException e)
    {
      Utils.logException("Failed to retrieve index text server list", e); //$NON-NLS-1$ 
    }
    // With no server chosen yet, the selection starts on the first entry, which is always "Any".
    if (m_sServerID == null)
      m_sServerID = serverValueDescriptorList.get(0).getTitle();
    // Copy the results into the value descriptor array
    m_vdServerID = new ValueDescriptor[serverValueDescriptorList.size()];
    for (int i = 0; i < serverValueDescriptorList.size(); i++)
    {
      m_vdServerID[i] = serverValueDescriptorList.get(i);
    }
  }
  
  private String getLocaleLanguage()
  {
    String sLocaleLanguage = null;
    String sLanguage = AcsEnvironment.getEnvironment().getLocale().getLanguage();
    String sCountry = AcsEnvironment.getEnvironment().getLocale().getCountry();
    // The result has the form "lang_COUNTRY", for example "en_US". It is null when either part is
    // empty.
    if ((sLanguage != null) && (sLanguage.length() > 0) && (sCountry != null) && (sCountry.length() > 0))
      sLocaleLanguage = sLanguage + "_" + sCountry; //$NON-NLS-1$
    
    return sLocaleLanguage;
  }
}
