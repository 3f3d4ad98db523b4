package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DataTypeConstants;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Column;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.Type;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.DataTypeBean;
import com.ibm.iaccess.plugins.db.utils.DbuConstants;
import com.ibm.iaccess.plugins.db.utils.SequenceIdentityAttributesBean;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskNotifyCompleteEvent;
import com.ibm.ui.framework.TaskNotifyCompleteListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Add and Edit Column definition panel.
 * <ul>
 * <li>Add New Column
 * <li>Edit Existing Column
 * <li>New Column InForce
 * <li>Existing Column In Force
 * <li>Newly created table
 * </ul>
 */
public class ColumnDefinition extends AuimlDataBean implements TaskActionListener,
                                                               TaskNotifyCompleteListener,
                                                               DataTypeConstants
{
  private static final String DIALOG_NAME = "DBF_Column_Definition"; //NLS-1//

  // element variables
  private static final String COLUMN_NAME = "COLUMN_NAME"; //NLS-1//
  private static final String SYSTEM_NAME = "COLUMN_SYSTEM_NAME"; //NLS-1//

  private static final String DATA_TYPE_CONTROLS = "DATA_TYPE_CONTROLS"; //NLS-1//
  private static final String DATA_TYPE = "DATA_TYPE_CONTROLS.DATA_TYPE"; //NLS-1//
  private static final String LENGTH = "DATA_TYPE_CONTROLS.LENGTH"; //NLS-1//
  private static final String PRECISION = "DATA_TYPE_CONTROLS.PRECISION"; //NLS-1//
  private static final String ENCODING_METHOD = "DATA_TYPE_CONTROLS.ENCODING_METHOD"; //NLS-1//

  private static final String DB_GENERATED_COMBO   = "COLUMN_VALUE_GENERATED"; //NLS-1//
  private static final String GENERATED_VALUE      = "GENERATED_VALUE"; //NLS-1//
  private static final String DEFAULT_VALUE        = "COLUMN_DEFAULT_VALUE"; //NLS-1//

  private static final String IDENTITY_GROUP       = "IDENTITY_GROUP"; //NLS-1//
  private static final String IDENTITY_CONTROLS    = "IDENTITY_TYPE_CONTROLS"; //NLS-1//
  private static final String STEP_VALUE = "IDENTITY_TYPE_CONTROLS.STEP_VALUE"; //NLS-1//

  private static final String NULLABLE_CHK = "COLUMN_NULLABLE_CHK"; //NLS-1//

  private static final String FIELD_PROCEDURE_GROUP = "FIELD_PROCEDURE_GRP"; //NLS-1//
  private static final String FIELD_PROCEDURE_CHK = "FIELD_PROCEDURE_CHK"; //NLS-1//
  private static final String FIELD_PROCEDURE_SCHEMA = "FIELD_PROCEDURE_SCHEMA"; //NLS-1//
  private static final String FIELD_PROCEDURE_PROGRAM = "FIELD_PROCEDURE_PROGRAM"; //NLS-1//
  private static final String FIELD_PROCEDURE_PARAMETERS = "FIELD_PROCEDURE_PARAMETERS"; //NLS-1//

  private static final String IMPLICITLY_HIDDEN_CHK = "COLUMN_IMPLICITLY_HIDDEN_CHK"; //NLS-1//

  private static final String LINK_CONTROL_CHK = "COLUMN_LINK_CONTROL_CHK"; //NLS-1//
  private static final String LINK_ALLOW_READ_CHK = "COLUMN_LINK_ALLOW_READ_CHK"; //NLS-1//
  private static final String LINK_ALLOW_WRITE_CHK = "COLUMN_LINK_ALLOW_WRITE_CHK"; //NLS-1//
  private static final String LINK_DELETE_FILE_CHK = "COLUMN_LINK_DELETE_FILE_CHK"; //NLS-1//

  private static final String TEXT = "COLUMN_TEXT"; //NLS-1//
  private static final String HEADING_LINE_1 = "COLUMN_HEADING_LINE_1"; //NLS-1//
  private static final String HEADING_LINE_2 = "COLUMN_HEADING_LINE_2"; //NLS-1//
  private static final String HEADING_LINE_3 = "COLUMN_HEADING_LINE_3"; //NLS-1//

  private static final String OK_BTN = "OK_BTN"; //NLS-1//
  private static final String CANCEL_BTN = "CANCEL_BTN"; //NLS-1//
  protected static final String HELP_BTN = "HELP_BTN"; //NLS-1//

  private final UserTaskManager m_utmOfInvoker;

  private final TableDefinition m_td;
  private DataTypeBean m_dtb; // data type handing
  private SequenceIdentityAttributesBean m_iab; // identity attribute handling

  private final Table m_table;
  private final Schema m_schema;
  private Column m_column;
  private final Column m_columnFromCaller;
  /**
   * By the code: 0 adds columns and stays open after each one; 0 to 2 get the new column title; 2
   * to 4 edit a clone of the caller's column; 4 and 5 disable type, generation, null, link and
   * field procedure controls; 5 also makes texts read-only, hides OK and closes without storing.
   */
  private int m_dialogMode = 0;

  private SQLIdentifier m_name;
  private SystemIdentifier m_systemName;
  private ValueDescriptor[] m_vdSystemName;
  private String m_sText;
  private String m_sHeadingLine1;
  private String m_sHeadingLine2;
  private String m_sHeadingLine3;
  private boolean m_bImplicitlyHidden;
  private String m_sGeneratedValue;
  private ValueDescriptor[] m_vdGeneratedValue;
  private String m_sDBGenerated;
  private ValueDescriptor[] m_vdDBGenerated;
  private boolean m_bNullable;
  private String m_sDefaultValue;
  private ValueDescriptor[] m_vdDefaultValue;
  private boolean m_bLinkControl;
  private boolean m_bLinkAllowRead;
  private boolean m_bLinkAllowWrite;
  private boolean m_bLinkDeleteFile;
  private boolean m_bFieldProcedure;
  private Schema m_fieldProcedureSchema;
  /**
   * Starts empty because load() fills it only from V7R1 and not in modes 4 and 5, while the schema
   * setter and load() may add to it in any mode.
   */
  private ValueDescriptor[] m_vdFieldProcedureSchema = new ValueDescriptor[0];
  private SystemIdentifier m_fieldProcedureProgram;
  private ValueDescriptor[] m_vdFieldProcedureProgram;
  private String m_sFieldProcedureParameters;

  /**
   * Helper structure for holding information about a generation type that is a choice for a column.
   */
  public class GeneratedTypeDetails
  {
    /**
     * A null type, length or precision is left for the caller to supply; when bLockedDataType is
     * true, DATA_TYPE is disabled while this choice is selected.
     */
    public Column.GENERATED_TYPE type = null;
    public boolean bLockedDataType = false;
    public Integer length = null;
    public Integer precision = null;

    /**
     * Constructor to initialize with all details.
     */
    public GeneratedTypeDetails(Column.GENERATED_TYPE type, boolean bLockedDataType, Integer length, Integer precision)
    {
      initialize(type, bLockedDataType, length, precision);
    }

    /**
     * Constructor to initialize
     */
    public GeneratedTypeDetails(Column.GENERATED_TYPE type)
    {
      initialize(type, false, null, null);
    }

    /**
     * Constructor to initialize, with a datatype locked and a length and precision to set.
     */
    public GeneratedTypeDetails(Column.GENERATED_TYPE type, Integer length, Integer precision)
    {
      initialize(type, true, length, precision);
    }

    private void initialize(Column.GENERATED_TYPE type, boolean bLockedDataType, Integer length, Integer precision)
    {
      this.type = type;
      this.bLockedDataType = bLockedDataType;
      this.length = length;
      this.precision = precision;
    }
  }

  /**
   * Create the column definition panel for the given dialog mode.
   */
  public ColumnDefinition(DBEnvironment        env,
                          UserTaskManager      utmOfInvoker,
                          TableDefinition      td,
                          Schema               schema,
                          Table                table,
                          Column               column,
                          int                  dialogMode)
  {
    m_env = env;
    m_utmOfInvoker = utmOfInvoker;
    m_td = td;
    m_schema = schema;
    m_table = table;
    m_dialogMode = dialogMode;
    m_columnFromCaller = column;
    // With no column given, a new one is created as CHAR(1).
    if (column == null)
    {
      m_column = new Column();
      setInitialDataType(m_column);
    }
    else if (dialogMode == 2 ||
             dialogMode == 3 ||
             dialogMode == 4)
    {
      // make a clone for edits since the caller may cancel out
      m_column = (Column)m_columnFromCaller.clone(m_env);
    }
    else
    {
      // Here m_column is the caller's own object, so anything save() writes lands on it directly
      // even if the user later cancels.
      m_column = m_columnFromCaller;
    }
  }

  /**
   * Show the app and get user input.
   */
  public void show()
  {
    // build our data beans
    m_dtb = new DataTypeBean(m_column.getDataTypeAttributes(),
                             DATA_TYPE_CONTROLS,
                             "COLUMN", //NLS-1//
                             String.valueOf((m_schema==null)?0:m_schema.getAsp()));
    // Outside add mode the data type bean must not reset defaults on a type change, which would
    // overwrite values loaded from the existing column.
    if (m_dialogMode != 0)
    {
      m_dtb.setManageDefaultsWhenTypeSelected(false);
    }

    // Display-only mode does not query the server for distinct types.
    if (m_dialogMode == 5)
    {
      m_dtb.setLoadDistinctTypeChoiceListFromServer(false);
    }

    m_iab = new SequenceIdentityAttributesBean(m_column.getIdentityAttributes(),
                                               IDENTITY_CONTROLS,
                                               "COLUMN", //NLS-1//
                                               m_column.getState());

    // create the task
    try
    {
      // build task
      m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI", null, DIALOG_NAME, //NLS-1//
                                  new DataBean[] {this, m_dtb, m_iab}, null,
                                  m_utmOfInvoker, getClass().getClassLoader());
      // Set the caption
      String sTitle = MessageFormat.format(Utils.mri((m_dialogMode == 0 ||
                                                      m_dialogMode == 1 ||
                                                      m_dialogMode == 2) ?
                                                     "PANEL_TITLE_NEW_COLUMN" : "PANEL_TITLE_COLUMN_DEFINITION"), //NLS-2//
                                           m_env.getSystemAndDBForPanelTitle());
      //Column Definition
      m_utm.setCaptionText(DIALOG_NAME, sTitle);
      // set up the environment for the beans
      m_dtb.setUTM(m_utm);
      m_dtb.setEnvironment(m_env);
      m_iab.setUTM(m_utm);
      m_iab.setEnvironment(m_env);

      // initialize the beans
      m_utm.initializeDataBeans();
      // set up the bi-directional data control stuff
      initializeListeners();

      // initialize controls
      initializeControls();
      // The panel stays open after OK or Cancel unless actionPerformed turns disposal back on. Add
      // mode relies on this to remain open for the next column.
      m_utm.setDisposeOnTermination(false);
      // launch the panel
      m_utm.invoke();
    }
    catch (Exception ex)
    {
      // The message is shown against the invoking task manager, because this panel's manager may
      // not have been built when the failure occurred.
      new AuimlTaskMessage(ex, m_env, m_utmOfInvoker).display();
    }
  }

  /**
   * Hook up the listeners for update events coming from the user interaction and set up
   * which controls will generate events.
   */
  private void initializeListeners()
  {
    // set up panel listeners
    m_utm.addCommitListener(this);
    m_utm.addCancelListener(this);
    m_utm.addTaskActionListener(this);

    // set up data type listeners and set up which controls will generate events
    m_utm.addTaskNotifyCompleteListener(this, DATA_TYPE);
    // Both this bean and the data type bean react to data type changes; this one rebuilds the
    // generated value, default value and check box controls.
    m_utm.addTaskNotifyCompleteListener(m_dtb, DATA_TYPE);
    m_utm.addTaskNotifyCompleteListener(m_dtb, ENCODING_METHOD);

    m_utm.setNotifyComplete(GENERATED_VALUE, true);        // column generation choice
    m_utm.addTaskNotifyCompleteListener(this, GENERATED_VALUE);

    m_utm.setNotifyComplete(NULLABLE_CHK, true);           // null allowed?
    m_utm.addTaskNotifyCompleteListener(this, NULLABLE_CHK);

    m_utm.setNotifyComplete(STEP_VALUE, true);             // the identity bean handles step value changes
    m_utm.addTaskNotifyCompleteListener(m_iab, STEP_VALUE);

    // Field procedure controls only send change events from V7R1; below that they are never shown.
    if (m_env.atVRMOrHigher(Constants.V7R1M0))
    {
      m_utm.setNotifyComplete(FIELD_PROCEDURE_CHK, true);
      m_utm.setNotifyComplete(FIELD_PROCEDURE_SCHEMA, true);
      m_utm.addTaskNotifyCompleteListener(this, FIELD_PROCEDURE_CHK);
      m_utm.addTaskNotifyCompleteListener(this, FIELD_PROCEDURE_SCHEMA);
    }
  }

  /**
   * Initialize the controls on the panel.
   * <ul>
   * <li>Remove the 'Help' button.
   * <li>Initialize data type specific controls.
   * <li>Set up the generated value controls.
   * <li>Turn on the "implicitly hidden" choice only if the server is V6R1 or
   * higher.
   * <li>Set up the value list for the default value combo.
   * </ul>
   */
  private void initializeControls()
  {
    m_utm.setShown(HELP_BTN, false);

    // set caption
    if (m_dialogMode == 0)
    {
      // Add
      m_utm.setCaptionText(OK_BTN, Utils.mri("ADD"));
      m_utm.setCaptionText(CANCEL_BTN, Utils.mri("CLOSE")); //Close
    }
    else if (m_dialogMode == 5)
    {
      m_utm.setShown(OK_BTN, false);       // don't show OK button
      m_utm.setCaptionText(CANCEL_BTN, Utils.mri("CLOSE")); // show Close button
    }

    // initialize data type-based controls
    initializeControlsForDataType(m_column.getDataType());
    // This must run after initializeControlsForDataType, because it overrides the shown state that
    // call gave the generated value, default value, nullable and field procedure controls, based
    // on the current generation choice.
    initializeValueGroupControls();

    // an existing generated expression column keeps its generation choice
    if (m_dialogMode == 3 &&
        m_column.getState() == DbObject.State.EXISTING &&
        m_column.isGeneratedExpression())
    {
      // An existing column generated by an expression keeps its generation choice in mode 3.
      m_utm.setEnabled(GENERATED_VALUE, false);
    }

    // Implicitly hidden should only show for V6R1 and above.
    m_utm.setShown(IMPLICITLY_HIDDEN_CHK, m_env.atVRMOrHigher(Constants.V6R1M0));

    // Default value choice value list
    if (m_dialogMode != 5)
    {
      // The second argument is true only while the table is being created, which decides whether
      // NO_DEFAULT is offered for non-nullable columns.
      initializeDefaultValueChoices(m_column.isNullable(),
                                    m_table.getState() == DbObject.State.CREATE);
    }
    // If it's existing, set it to read only
    if (m_column.getState() == DbObject.State.EXISTING ||
        m_column.getState() == DbObject.State.ALTER)
    {
      // Names of columns that exist on the server, or are being altered, cannot be edited.
      m_utm.setReadOnly(COLUMN_NAME, true);
      m_utm.setReadOnly(SYSTEM_NAME, true);
    }
    if (m_dialogMode == 4 ||
        m_dialogMode == 5)
    {
      m_utm.setEnabled(DATA_TYPE_CONTROLS, false);
      m_utm.setEnabled(GENERATED_VALUE, false);
      m_utm.setEnabled(DB_GENERATED_COMBO, false);
      m_utm.setEnabled(NULLABLE_CHK, false);
      m_utm.setEnabled(DEFAULT_VALUE, false);
      m_utm.setEnabled(IMPLICITLY_HIDDEN_CHK, false);
      m_utm.setEnabled(IDENTITY_CONTROLS, false);
      m_utm.setEnabled(LINK_CONTROL_CHK, false);
      m_utm.setEnabled(LINK_ALLOW_READ_CHK, false);
      m_utm.setEnabled(LINK_ALLOW_WRITE_CHK, false);
      m_utm.setEnabled(LINK_DELETE_FILE_CHK, false);
      m_utm.setEnabled(FIELD_PROCEDURE_CHK, false);
      m_utm.setReadOnly(FIELD_PROCEDURE_SCHEMA, true);
      m_utm.setEnabled(FIELD_PROCEDURE_PARAMETERS, false);
      m_utm.setHintText(FIELD_PROCEDURE_PARAMETERS, "");
    }
    if (m_dialogMode == 5 )
    {
      m_utm.setReadOnly(TEXT, true);
      m_utm.setReadOnly(HEADING_LINE_1, true);
      m_utm.setReadOnly(HEADING_LINE_2, true);
      m_utm.setReadOnly(HEADING_LINE_3, true);
    }
  }

  /**
   * Handle the commit and cancel actions. Set m_utm.setDisposeOnTermination to true
   * if the dialog should close.
   */
  public void actionPerformed(TaskActionEvent e)
  {
    // find out what button was clicked
    String actionCmd = e.getActionCommand();

    if (actionCmd.equals("COMPLETE")) //NLS-1//
    {
      // shortcut if we are displaying a definition an existing table
      if (m_dialogMode == 5)
      {
        // close the panel
        m_utm.setDisposeOnTermination(true);
        return;
      }
      // get the values from the elements into the beans
      try
      {
        m_utm.storeElement(COLUMN_NAME);
        m_utm.storeElement(SYSTEM_NAME);
        boolean bNameChanged = false;
        boolean bColumnChanged = false;
        boolean bConstraintsChanged = false;
        boolean bUsedInPartitionKeyDefinition = false;
        // finish saving column attributes
        if (m_dialogMode == 0 ||
            m_dialogMode == 1)
        {
          if (m_table.isColumnUnique(m_column, null, true, m_env))
          {
            m_column.validateAttributes(m_env);
            m_table.addColumn(m_column);
            bColumnChanged = true;
          }
        }
        else if (m_dialogMode == 2)
        {
          // new in force
          if (m_table.isColumnUnique(m_column, m_columnFromCaller, true, m_env))
          {
            m_column.validateAttributes(m_env);
            // The old name is captured before copyAttributes overwrites it, because it is needed
            // to find and rename the column in key constraints.
            SQLIdentifier nameBeforeUpdate = m_columnFromCaller.getName(); //to check for rename case
            m_columnFromCaller.copyAttributes(m_column, m_env);
            bColumnChanged = true;
            // Find the instances of the column in key constraints with the old name
            if (nameBeforeUpdate.equals(m_column.getName()) == false)
            {
              bNameChanged = true;
              if (m_table.getConstraintsDependentOnThisColumn(m_columnFromCaller).size() > 0)
              {
                m_table.updateConstraintsWithNewColumnName(nameBeforeUpdate, m_column.getName());
                bConstraintsChanged = true;

              }
            }
            if (m_td != null)
            {
              bUsedInPartitionKeyDefinition = m_td.isColumnUsedInPartitionKey(m_columnFromCaller);
            }
          }
        }
        else
        {
          // check if there was any change
          if (!m_columnFromCaller.compare(m_column))
          {
            // the table existed. We'll save the old values and create a new
            // column for the table.
            boolean bClonePresent = m_columnFromCaller.getBackupClone() != null;
            // The edit matches the definition captured before the first change, so the column goes
            // back to EXISTING and its backup clone is dropped, instead of staying marked for
            // ALTER with no real change.
            if (bClonePresent && m_columnFromCaller.getBackupClone().compare(m_column))
            {
              try
              {
                AcsLogUtil.logFine("Column matches definition on the server - throwing away clone and resetting to existing status"); //NLS-1//
                // back to existing status
                m_columnFromCaller.copyAttributes(m_columnFromCaller.getBackupClone(), m_env);
                // reset clone
                m_columnFromCaller.setState(DbObject.State.EXISTING);
                m_columnFromCaller.resetBackupClone();
                m_utm.setDisposeOnTermination(true);
                bColumnChanged = true;
                if (m_td != null)
                {
                  bUsedInPartitionKeyDefinition = m_td.isColumnUsedInPartitionKey(m_columnFromCaller);
                }
              }
              catch (Exception excp)
              {
                Utils.logException("DBF_ColumnDefinition.actionPerformed", excp); //NLS-1//
              }
            }
            else
            {
              m_column.validateAttributes(m_env);

              if (m_column.isValueGenerated())
              {
                m_table.isColumnUnique(m_column, null, false, m_env);
              }
              // Don't allow column to be changed to indicate identity.
              // Do allow the identity property to remain unchanged
              if (m_column.isIdentity() &&
                  ((!bClonePresent && !m_columnFromCaller.isIdentity()) ||
                   (bClonePresent && !m_columnFromCaller.getBackupClone().isIdentity())))
              {
                throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_CANT_CHANGE_GENERATED_VALUE,
                                              Utils.mri(AcsMriKeys_db.IDENTITY))); //NLS-2//
              }
              if (m_column.isRowChangeTimestamp() &&
                  ((!bClonePresent && !m_columnFromCaller.isRowChangeTimestamp()) ||
                   (bClonePresent && !m_columnFromCaller.getBackupClone().isRowChangeTimestamp())))
              {
                throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_CANT_CHANGE_GENERATED_VALUE,
                                              Utils.mri(AcsMriKeys_db.ROW_CHANGE))); //NLS-2//
              }

              AcsLogUtil.logFine("Saving column changes"); //NLS-1//
              // The backup clone is saved before copyAttributes so it still holds the pre-edit
              // definition; later edits compare against it to detect a return to the server
              // definition and to reject newly added identity or row change generation.
              m_columnFromCaller.saveBackupClone(m_env);
              m_columnFromCaller.copyAttributes(m_column, m_env);
              m_columnFromCaller.setState(DbObject.State.ALTER);
              // An existing table that gains an altered column is itself marked ALTER; a table
              // still being created keeps its state.
              if (m_table.getState() == DbObject.State.EXISTING)
              {
                m_table.setState(DbObject.State.ALTER);
              }
              bColumnChanged = true;
              if (m_td != null)
              {
                bUsedInPartitionKeyDefinition = m_td.isColumnUsedInPartitionKey(m_columnFromCaller);
              }
            }
          }
          else
          {
            AcsLogUtil.logFine("Column was not changed"); //NLS-1//
            // close the panel
            m_utm.setDisposeOnTermination(true);
            return;
          }
        }
        // update the tree element if needed, and the constraints
        // if the name was changed.
        if (m_td != null)
        {
          if (bColumnChanged)
          {
            m_td.refreshColumnList(null);
          }
          if (bConstraintsChanged)
          {
            m_td.refreshKeyConstraintList();
            m_td.refreshForeignKeyConstraintList();
          }
          if (bUsedInPartitionKeyDefinition)
          {
            m_td.refreshPartitionKeyColumnList(bNameChanged);
          }
        }
      }
      catch (IllegalUserDataException excp)
      {
        Utils.logException("Error storing panel elements", excp); //NLS-1//
        // A new, message-less exception is thrown because the failure was already reported while
        // the element was stored; the panel stays open.
        throw new IllegalUserDataException();
      }
      catch (Exception excp)
      {
        // Rethrowing as IllegalUserDataException keeps the panel open after the message, so the
        // user can correct the input.
        new AuimlTaskMessage(excp, m_env, m_utm).display();
        // stay on the panel so the user can fix the problem
        throw new IllegalUserDataException(excp.getMessage());
      }
      // clone the column and stay on the panel if form is in add mode
      if (m_dialogMode == 0)
      {
        try
        {
          m_column = (Column)m_column.clone(m_env);
          // change the name
          m_column.setName(null);
          m_column.setSystemName(new SystemGeneratedIdentifier());
          // A ROWID clone is reset to CHAR(1) instead of keeping ROWID.
          if (m_column.getDataType().equals("ROWID")) //NLS-1//
          {
            setInitialDataType(m_column);
          }
          // Clear out any generated value attributes for the clone.
          m_column.setDBGenerated(Column.DB_GENERATED.NONE);
          m_column.setGeneratedType(Column.GENERATED_TYPE.NONE);
          setDBGenerated(Utils.mri("ALWAYS")); // initialize combo value to Always
          setGeneratedValue(Utils.mri("NONE")); // initialize combo value to None

          // load the values into the elements
          m_name = m_column.getName();
          m_systemName = m_column.getSystemName();
          // point the data beans at the new column attributes
          m_dtb.setDataTypeObject(m_column.getDataTypeAttributes());
          m_iab.setSequenceIdentityObject(m_column.getIdentityAttributes());
          initializeControlsForDataType(m_dtb.getDataType());

          // These may have been disabled or made read-only by a locked generated type on the
          // previous column.
          m_utm.setEnabled(DATA_TYPE, true);
          m_utm.setReadOnly(LENGTH, false);
          m_utm.setReadOnly(PRECISION, false);
          m_utm.refreshAllElements();
          // invoke() shows the panel again for the next column.
          m_utm.invoke();
        }
        catch (Exception excp)
        {
          new AuimlTaskMessage(excp, m_env, m_utm).display();
        }
      }
      else
      {
        // close the panel
        m_utm.setDisposeOnTermination(true);
      }
    }
    else
      if (actionCmd.equals("CANCEL")) //NLS-1//
      {
        m_utm.setDisposeOnTermination(true);
      }
      else
      {
        AcsLogUtil.logFine("Unhandled action in DBF_ColumnDefinition.actionPerformed"); //NLS-1//
      }
  }

  /**
   * Update the data beans.
   */
  public void taskCompleted(TaskNotifyCompleteEvent e)
  {
    try
    {
      String elementName = e.getElementName();

      // force a xfer from the element to the beans
      // this sets flags so that the interdependent elements
      // can update their values
      m_utm.storeElement(elementName);

      // A null event value is treated as empty, so the type and check box comparisons below never
      // see null.
      String sValue = (e.getValue() == null) ? "" : e.getValue().trim();

      if (elementName.equals(DATA_TYPE))
      {
        // Store the generated value information into the bean that this
        // class is managing before the choices are rebuilt for the new type.
        m_utm.storeElement(GENERATED_VALUE);
        m_utm.storeElement(DB_GENERATED_COMBO);

        m_utm.storeElement(DEFAULT_VALUE);
        // type specific controls
        initializeControlsForDataType(sValue);

        // generic check boxes
        initializeCheckBoxControls(sValue);

        // We also need to update the generated value drop-down list in advance of its display being refreshed.
        initializeGeneratedValueChoicesForDataType(sValue);

        // Set up the default value choice-list based on the newly selected data type.
        initializeDefaultValueChoices(isNullable(),
                                      m_table.getState() == DbObject.State.CREATE);

        // Reset the generation method combo to "None" if the new data type
        // doesn't support managed generated values
        if (doesGeneratedValueApplyToType(sValue))
        {
          // update the default value combo
          m_utm.setShown(DEFAULT_VALUE,
                         getGeneratedValue().equals(Utils.mri("NONE"))); //NONE
        }
        else
        {
          // The generation choice is reset to NONE when the new type has no generated values, so
          // no stale generation reaches save().
          setGeneratedValue(Utils.mri("NONE")); //NONE
          m_utm.setShown(DEFAULT_VALUE, true);
        }
        m_utm.refreshElement(GENERATED_VALUE);
        m_utm.refreshElement(DB_GENERATED_COMBO);
        m_utm.refreshElement(DEFAULT_VALUE);
        m_utm.refreshElement(NULLABLE_CHK);
        m_utm.refreshElement(LINK_CONTROL_CHK);

        m_utm.refreshElement(FIELD_PROCEDURE_CHK);

      }
      else
        if (elementName.equals(GENERATED_VALUE))
        {
          // All elements are stored so that identity attribute edits are not lost when the
          // controls are rebuilt.
          m_utm.storeAllElements();     // flush identity changes

          initializeValueGroupControls();
          m_utm.refreshElement(NULLABLE_CHK);
          m_utm.refreshElement(DB_GENERATED_COMBO);
          m_utm.refreshElement(LENGTH);
          m_utm.refreshElement(PRECISION);

          m_utm.refreshElement(FIELD_PROCEDURE_CHK);
        }
        else
          if (elementName.equals(NULLABLE_CHK))
          {
            // initializeDefaultValueChoices reads the data type from m_dtb and the current default
            // value, so both are stored before the list is rebuilt.
            m_utm.storeElement(DATA_TYPE);
            m_utm.storeElement(DEFAULT_VALUE);
            // When the nullable attribute changes update the default value
            // choices.
            initializeDefaultValueChoices(sValue.equalsIgnoreCase("true"),
                                          m_table.getState() == DbObject.State.CREATE);
            m_utm.refreshElement(DEFAULT_VALUE);
          }
          else
            if (elementName.equals(FIELD_PROCEDURE_CHK))
            {
              boolean bFieldProcedure = sValue.equalsIgnoreCase("true"); //NLS-1//
              // Reload if the program list is still empty.
              ValueDescriptor[] programs = getFieldProcedureProgramList();
              // The program list is loaded lazily the first time the field procedure is turned on.
              if (bFieldProcedure && (programs == null || programs.length == 0))
              {
                loadFieldProcedureProgramList();
              }
              m_utm.setShown(FIELD_PROCEDURE_GROUP, bFieldProcedure);
              m_utm.refreshElement(FIELD_PROCEDURE_SCHEMA);
              m_utm.refreshElement(FIELD_PROCEDURE_PROGRAM);
            }
            else
              if (elementName.equals(FIELD_PROCEDURE_SCHEMA))
              {
                m_utm.refreshElement(FIELD_PROCEDURE_SCHEMA);
                // A schema change reloads the program list, which also resets the selected program
                // to the first one.
                loadFieldProcedureProgramList();
                m_utm.refreshElement(FIELD_PROCEDURE_PROGRAM);
              }
              else
              {
                // Every element with a listener should be handled above;
                // this is the place to look for unhandled events.
                AcsLogUtil.logFine("A listener was added to " + elementName //NLS-1//
                                   + " but isn't handled in taskCompleted()."); //NLS-1//
              }
    }
    catch (Exception excp)
    {
      Utils.logException("DBF_ColumnDefinition.taskCompleted", excp); //NLS-1//
    }
  }

  /**
   * Set up the controls based on the data type.
   */
  private void initializeControlsForDataType(String sDataType)
  {
    try
    {
      boolean bDBGenShow = false;
      boolean bDefaultShow = true;
      boolean bNullableShow = true;
      boolean bLinkControlShow = false;
      // Field procedures are offered only from V7R1, and never for DATALINK or ROWID.
      boolean bFieldProcShow = m_env.atVRMOrHigher(Constants.V7R1M0);

      // XML data type does not allow a default value
      if (sDataType.equals("XML")) //NLS-1//
      {
        bDefaultShow = false;
      }
      else
        if (sDataType.equals("DATALINK")) //NLS-1//
        {
          bLinkControlShow = true;
          bFieldProcShow = false;
        }
        else
          if (sDataType.equals("ROWID")) //NLS-1//
          {
            bDBGenShow = true; // rowid is alway 'always'
            bNullableShow = false;
            bDefaultShow = false;
            bFieldProcShow = false;
          }

      m_utm.setShown(GENERATED_VALUE, doesGeneratedValueApplyToType(sDataType));
      m_utm.setShown(DB_GENERATED_COMBO, bDBGenShow);
      m_utm.setShown(DEFAULT_VALUE, bDefaultShow);
      m_utm.setShown(NULLABLE_CHK, bNullableShow);
      // The identity group is always hidden here; initializeValueGroupControls shows it when
      // identity is chosen.
      m_utm.setShown(IDENTITY_GROUP, false);
      m_utm.setShown(LINK_CONTROL_CHK, bLinkControlShow);
      m_utm.setShown(LINK_ALLOW_READ_CHK, false);
      m_utm.setShown(LINK_ALLOW_WRITE_CHK, false);
      m_utm.setShown(LINK_DELETE_FILE_CHK, false);

      m_utm.setShown(FIELD_PROCEDURE_CHK, bFieldProcShow);
    }
    catch (Exception excp)
    {
      Utils.logException("DBF_ColumnDefinition.initializeControlsForDataType", excp); //NLS-1//
    }
  }

  /**
   * Set up the generated-value-specific controls.
   */
  private void initializeValueGroupControls()
  {
    // The details come from the list entry whose title matches the current generation choice.
    GeneratedTypeDetails details = (GeneratedTypeDetails)AuimlDataBean.getUserObjectFromDescriptorList(getGeneratedValueList(),
                                                                                                       getGeneratedValue());
    boolean bGeneratedValueChosen = !Column.GENERATED_TYPE.NONE.equals(details.type);
    m_utm.setShown(DB_GENERATED_COMBO, bGeneratedValueChosen);
    m_utm.setShown(DEFAULT_VALUE, !bGeneratedValueChosen);

    // Identity, row change and temporal row begin/end columns hide the nullable choice and force
    // it off.
    boolean bNullableShown = (!Column.GENERATED_TYPE.IDENTITY.equals(details.type) && 
                              !Column.GENERATED_TYPE.ROW_CHANGE.equals(details.type) && // not applicable for row change
                              !Column.GENERATED_TYPE.ROW_BEGIN.equals(details.type) && // not applicable for temporal columns
                              !Column.GENERATED_TYPE.ROW_END.equals(details.type));
    m_utm.setShown(NULLABLE_CHK, bNullableShown);
    if (bNullableShown == false)
    {
      setNullable(false);
    }

    // These types are always generated by the system
    boolean bSystem =
        Column.GENERATED_TYPE.ROW_BEGIN.equals(details.type) ||
        Column.GENERATED_TYPE.ROW_END.equals(details.type) ||
        Column.GENERATED_TYPE.TRANSACTION_START_ID.equals(details.type) ||
        Column.GENERATED_TYPE.GLOBAL_VARIABLE.equals(details.type) ||
        Column.GENERATED_TYPE.SPECIAL_REGISTER.equals(details.type);
    m_utm.setEnabled(DB_GENERATED_COMBO, !bSystem);
    if (bSystem)
    {
      setDBGenerated(Utils.mri("ALWAYS")); //ALWAYS
    }

    m_utm.setEnabled(DATA_TYPE, !details.bLockedDataType);

    // Length and precision become read-only for any generated type, including identity, whose data
    // type itself stays changeable.
    m_utm.setReadOnly(LENGTH, bGeneratedValueChosen); // update to read
                                                      // only if user chose
                                                      // generated
    m_utm.setReadOnly(PRECISION, bGeneratedValueChosen); // update to read
                                                         // only if user chose
                                                         // generated
    if (details.length != null)
    {
      m_dtb.setLength(details.length);
    }
    if (details.precision != null)
    {
      m_dtb.setPrecision(details.precision);
    }

    m_utm.setShown(IDENTITY_GROUP, Column.GENERATED_TYPE.IDENTITY.equals(details.type));

    // A field procedure cannot be combined with a generated value, so the choice is hidden and
    // forced off.
    boolean bFieldProcShown = m_env.atVRMOrHigher(Constants.V7R1M0) && !bGeneratedValueChosen;
    m_utm.setShown(FIELD_PROCEDURE_CHK, bFieldProcShown);
    m_utm.setShown(FIELD_PROCEDURE_GROUP, bFieldProcShown && isFieldProcedure());

    // If the field procedure choice is hidden, make sure it's turned off.
    if (bFieldProcShown == false)
    {
      setFieldProcedure(false);
    }
  }

  /**
   * Initialize generic checkboxes (eg. link and null) and the check box for custom data types.
   *
   * Some data types will hide the appropriate check-box. When that occurs we need to update the
   * form's fields.
   */
  private void initializeCheckBoxControls(String sDataType)
  {
    try
    {
      // Nullable and field procedure keep their current values unless the type rules them out;
      // link control is kept only for DATALINK and cleared for every other type.
      boolean bNullable = isNullable();
      boolean bLinkControl = false;
      boolean bFieldProc = isFieldProcedure();

      if (sDataType.equals("DATALINK")) //NLS-1//
      {
        bLinkControl = isLinkControl();
        bFieldProc = false;
      }
      else
        if (sDataType.equals("ROWID")) //NLS-1//
        {
          // ROWID cannot be null and has no default, and its generation is always ALWAYS.
          bNullable = false;
          setDefaultValue(""); // clear the default value since we cannot support a value
          setDBGenerated(Utils.mri("ALWAYS")); // initialize combo value to Always
          bFieldProc = false;
        }

      // Both the check boxes and the bean fields are set, so a later refresh does not bring back
      // the old values.
      m_utm.setSelected(NULLABLE_CHK, bNullable);
      m_utm.setSelected(LINK_CONTROL_CHK, bLinkControl);
      m_utm.setSelected(FIELD_PROCEDURE_CHK, bFieldProc);
      setNullable(bNullable);
      setLinkControl(bLinkControl);
      setFieldProcedure(bFieldProc);
    }
    catch (Exception excp)
    {
      Utils.logException("DBF_ColumnDefinition.initializeCheckBoxControls", excp); //NLS-1//
    }
  }

  /**
   * Init column with starting data type: CHAR(1)
   */
  private void setInitialDataType(Column column)
  {
    // Complete the Column attribute initialization.
    column.initializeAttributes();
    // Initialize to Type CHARACTER - the most common.
    column.getDataTypeAttributes().setDataType("CHARACTER"); //NLS-1//
    column.getDataTypeAttributes().setLength(1);
  }

  /*
   * Element setters/getters
   */

  public String getName()
  {
    return identifierToDisplay(m_name);
  }

  public void setName(String _name) throws IllegalUserDataException
  {
    try
    {
      m_name = NameFactory.createSQLIdentifier(_name, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
    }
    catch (NameException e)
    {
      // Name errors are converted so the panel reports them as invalid user data.
      throw e.toIllegalUserDataException(); 
    }
  }

  public String getSystemName()
  {
    return identifierToDisplay(m_systemName);
  }

  public void setSystemName(String sName) throws IllegalUserDataException
  {
    try
    {
      // A blank or generated entry produces a system-generated identifier instead of an error.
      m_systemName = NameFactory.createSystemIdentifierOrSystemGenerated(sName, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);    
    }
    catch (NameException e)
    {
      throw e.toIllegalUserDataException(); 
    }
  }

  public ValueDescriptor[] getSystemNameList()
  {
    return m_vdSystemName;
  }

  public String getText()
  {
    return m_sText;
  }

  public void setText(String _sText) throws IllegalUserDataException
  {
    m_sText = Utils.validateTextOrComment(_sText, DbuConstants.MAX_LABEL_LENGTH, m_env);
  }

  public String getHeadingLine1()
  {
    return m_sHeadingLine1;
  }

  /**
   * Ensure the heading text in this line does not overflow the Meta-data column
   * size (in bytes) for the server if needed.
   */
  public void setHeadingLine1(String sHeadingLine1) throws IllegalUserDataException
  {
    m_sHeadingLine1 = validateHeadingText(sHeadingLine1);
  }

  public String getHeadingLine2()
  {
    return m_sHeadingLine2;
  }

  /**
   * Ensure the heading text in this line does not overflow the Meta-data column
   * size (in bytes) for the server if needed.
   */
  public void setHeadingLine2(String sHeadingLine2) throws IllegalUserDataException
  {
    m_sHeadingLine2 = validateHeadingText(sHeadingLine2);
  }

  public String getHeadingLine3()
  {
    return m_sHeadingLine3;
  }

  /**
   * Ensure the heading text in this line does not overflow the Meta-data column
   * size (in bytes) for the server if needed.
   */
  public void setHeadingLine3(String sHeadingLine3) throws IllegalUserDataException
  {
    m_sHeadingLine3 = validateHeadingText(sHeadingLine3);
  }

  /**
   * Save the implicitly hidden flag.
   */
  public void setImplicitlyHidden(boolean bSetting) throws IllegalUserDataException
  {
    m_bImplicitlyHidden = bSetting;
  }

  public boolean isImplicitlyHidden()
  {
    return m_bImplicitlyHidden;
  }

  public String getGeneratedValue()
  {
    return m_sGeneratedValue;
  }

  public void setGeneratedValue(String sGeneratedValue) throws IllegalUserDataException
  {
    m_sGeneratedValue = sGeneratedValue;
  }

  public ValueDescriptor[] getGeneratedValueList()
  {
    return m_vdGeneratedValue;
  }

  public void setGeneratedValueValueList(ValueDescriptor[] valuelist)
  {
    m_vdGeneratedValue = valuelist;
  }

  public String getDBGenerated()
  {
    return m_sDBGenerated;
  }

  public void setDBGenerated(String sDBGenerated) throws IllegalUserDataException
  {
    m_sDBGenerated = sDBGenerated;
  }

  public ValueDescriptor[] getDBGeneratedList()
  {
    return m_vdDBGenerated;
  }

  public void setDBGeneratedValueList(ValueDescriptor[] valuelist)
  {
    m_vdDBGenerated = valuelist;
  }

  public boolean isNullable()
  {
    return m_bNullable;
  }

  /**
   * Save the nullable flag.
   */
  public void setNullable(boolean bSetting) throws IllegalUserDataException
  {
    m_bNullable = bSetting;
  }

  public String getDefaultValue()
  {
    return m_sDefaultValue;
  }

  public void setDefaultValue(String sValue) throws IllegalUserDataException
  {
    m_sDefaultValue = sValue;
  }

  public ValueDescriptor[] getDefaultValueList()
  {
    return m_vdDefaultValue;
  }

  public void setDefaultValueList(ValueDescriptor[] valuelist)
  {
    m_vdDefaultValue = valuelist;
  }

  public boolean isLinkControl()
  {
    return m_bLinkControl;
  }

  /**
   * Save the link control flag.
   */
  public void setLinkControl(boolean bSetting) throws IllegalUserDataException
  {
    m_bLinkControl = bSetting;
  }

  public boolean isLinkAllowRead()
  {
    return m_bLinkAllowRead;
  }

  public void setLinkAllowRead(boolean bSetting) throws IllegalUserDataException
  {
    m_bLinkAllowRead = bSetting;
  }

  public boolean isLinkAllowWrite()
  {
    return m_bLinkAllowWrite;
  }

  public void setLinkAllowWrite(boolean bSetting) throws IllegalUserDataException
  {
    m_bLinkAllowWrite = bSetting;
  }

  public boolean isLinkDeleteFile()
  {
    return m_bLinkDeleteFile;
  }

  public void setLinkDeleteFile(boolean bSetting) throws IllegalUserDataException
  {
    m_bLinkDeleteFile = bSetting;
  }

  public boolean isFieldProcedure()
  {
    return m_bFieldProcedure;
  }

  public void setFieldProcedure(boolean bSetting) throws IllegalUserDataException
  {
    m_bFieldProcedure = bSetting;
  }

  public String getFieldProcedureSchema()
  {
    return (m_fieldProcedureSchema==null)?"":m_fieldProcedureSchema.getDisplayName();
  }

  /**
   * Set the field procedure schema with the system or display name of a schema.
   * An empty name clears the schema.
   */
  public void setFieldProcedureSchema(String name) throws IllegalUserDataException
  {
    // A blank name clears the schema; any other name is validated against the known list and then
    // added to it so the combo can show it.
    if (name.trim().equals(""))
    {
      m_fieldProcedureSchema = null;
    }
    else
    {
      m_fieldProcedureSchema = NameTools.validateUserEnteredSchema(name, m_vdFieldProcedureSchema, true, m_env);
      m_vdFieldProcedureSchema = super.addDbObjectToValueDescriptors(m_fieldProcedureSchema, m_vdFieldProcedureSchema);
    }
  }

  public ValueDescriptor[] getFieldProcedureSchemaList()
  {
    return m_vdFieldProcedureSchema;
  }

  public void setFieldProcedureSchemaList(ValueDescriptor[] valuelist)
  {
    m_vdFieldProcedureSchema = valuelist;
  }

  public String getFieldProcedureProgram()
  {
    return identifierToDisplay(m_fieldProcedureProgram);
  }

  /**
   * See AuimlDataBean.userInputToSystemIdentifier(String)
   */
  public void setFieldProcedureProgram(String sName) throws IllegalUserDataException
  {
    m_fieldProcedureProgram = userInputToSystemIdentifier(sName);
  }

  public ValueDescriptor[] getFieldProcedureProgramList()
  {
    return m_vdFieldProcedureProgram;
  }

  public void setFieldProcedureProgramList(ValueDescriptor[] valuelist)
  {
    m_vdFieldProcedureProgram = valuelist;
  }

  public String getFieldProcedureParameters()
  {
    return m_sFieldProcedureParameters;
  }

  public void setFieldProcedureParameters(String sFPParameters) throws IllegalUserDataException
  {
    m_sFieldProcedureParameters = sFPParameters;
  }

  /**
   * Check for changes in column form.
   */
  @Override
  public void verifyChanges() throws IllegalUserDataException
  {
    // A column being created without NULL allowed cannot default to NULL unless its value is
    // generated; both the translated and the plain NULL spelling are rejected.
    if (m_column.getState() == DbObject.State.CREATE && !isNullable()) // If this is being created and is not nullable, it can't have a NULL default value.
    {
      if (getGeneratedValue().equals(Utils.mri("NONE")) &&
          (getDefaultValue().equalsIgnoreCase(Utils.mri("NULL")) || getDefaultValue().equalsIgnoreCase("NULL")))
      {
        throw new IllegalUserDataException(Utils.mri("NULL_DEFAULT_NOT_ALLOWED_WHEN_COLUMN_NOT_NULLABLE"));
      }
    }
    // Field procedures don't allow special register defaults
    if (m_env.atVRMOrHigher(Constants.V7R1M0))
    {
      if (m_bFieldProcedure)
      {
        if (getDefaultValue().equals(Utils.mri("CURRENT_DATE")) ||
            getDefaultValue().trim().equalsIgnoreCase("CURRENT_DATE") || //NLS-1//
            getDefaultValue().equals(Utils.mri("CURRENT_TIME")) ||
            getDefaultValue().trim().equalsIgnoreCase("CURRENT_TIME") || //NLS-1//
            getDefaultValue().equals(Utils.mri("CURRENT_TIMESTAMP")) ||
            getDefaultValue().trim().equalsIgnoreCase("CURRENT_TIMESTAMP") || //NLS-1//
            getDefaultValue().equals(Utils.mri("USER_SPECIAL_REGISTER_VALUE")) ||
            getDefaultValue().trim().equalsIgnoreCase("USER")) //NLS-1//
        {
          throw new IllegalUserDataException(MessageFormat.format(Utils.mri("FIELD_PROCEDURE_NOT_VALID_WITH_DEFAULT"), getDefaultValue()));
        }
        // With a field procedure on, both a schema and a program must be chosen.
        if (m_fieldProcedureSchema == null || m_fieldProcedureProgram == null)
        {
          throw new IllegalUserDataException(Utils.mri("FIELD_PROCEDURE_INFO_REQUIRED"));
        }
      }
    }
  }

  /**
   * Save the object's elements into the object being managed.
   */
  @Override
  public void save()
  {
    m_column.setName(m_name);
    m_column.setSystemName(m_systemName);
    m_column.setText(getText());
    m_column.setColumnHeading1(getHeadingLine1());
    m_column.setColumnHeading2(getHeadingLine2());
    m_column.setColumnHeading3(getHeadingLine3());
    m_column.setImplicitlyHidden(isImplicitlyHidden());

    boolean bIsValueGenerated = !getGeneratedValue().equals(Utils.mri("NONE")); //NONE

    // The ALWAYS / BY DEFAULT choice is applied only when a value is generated or the type is
    // ROWID; otherwise the column gets NONE.
    m_column.setDBGenerated((bIsValueGenerated || m_dtb.isDataType("ROWID")) ? //NLS-1//
      (Column.DB_GENERATED)AuimlDataBean.getUserObjectFromDescriptorList(getDBGeneratedList(), getDBGenerated()) :
        Column.DB_GENERATED.NONE);

    // Default before we change
    Column.GENERATED_TYPE genType = Column.GENERATED_TYPE.NONE;
    // ROWID always takes the ROWID generation type, whatever the generated value combo says.
    if (m_dtb.isDataType("ROWID")) //NLS-1//
    {
      // Special case
      genType = Column.GENERATED_TYPE.ROWID;
    }
    else
      if (doesGeneratedValueApplyToType(m_dtb.getDataType()) && bIsValueGenerated)
      {
        genType = ((GeneratedTypeDetails)AuimlDataBean.getUserObjectFromDescriptorList(getGeneratedValueList(),
                                                                                       getGeneratedValue())).type;
      }

    m_column.setGeneratedType(genType);

    // For special registers and global variables, the chosen list title itself, for example
    // CURRENT SERVER, is the value stored on the column.
    if (genType.equals(Column.GENERATED_TYPE.SPECIAL_REGISTER) ||
        genType.equals(Column.GENERATED_TYPE.GLOBAL_VARIABLE))
    {
      m_column.setDefaultOrGeneratedValue(getGeneratedValue());
    }
    else
      if (!getDefaultValue().equals(Utils.mri("DATA_TYPE_DEFAULT")) &&
          genType.equals(Column.GENERATED_TYPE.NONE) &&
          !m_dtb.isDataType("ROWID", "XML")) //NLS-1//
      {
        // Both the translated keyword and the plain SQL spelling are accepted and always stored as
        // the untranslated keyword, so the column never receives translated text for NULL, USER or
        // CURRENT_*.
        if (getDefaultValue().equals(Utils.mri("NULL")) || getDefaultValue().trim().equalsIgnoreCase("NULL"))
        {
          m_column.setDefaultOrGeneratedValue("NULL");
        }
        else
          if (getDefaultValue().equals(Utils.mri("USER_SPECIAL_REGISTER_VALUE")) ||
              getDefaultValue().trim().equalsIgnoreCase("USER"))
          {
            // NLS-1//
            m_column.setDefaultOrGeneratedValue("USER");
          }
          else
            if (getDefaultValue().equals(Utils.mri("CURRENT_DATE")) ||
                getDefaultValue().trim().equalsIgnoreCase("CURRENT_DATE"))
            {
              // NLS-1//
              m_column.setDefaultOrGeneratedValue("CURRENT_DATE");
            }
            else
              if (getDefaultValue().equals(Utils.mri("CURRENT_TIME")) ||
                  getDefaultValue().trim().equalsIgnoreCase("CURRENT_TIME"))
              {
                // NLS-1//
                m_column.setDefaultOrGeneratedValue("CURRENT_TIME");
              }
              else
                if (getDefaultValue().equals(Utils.mri("CURRENT_TIMESTAMP")) ||
                    getDefaultValue().trim().equalsIgnoreCase("CURRENT_TIMESTAMP"))
                {
                  // NLS-1//
                  m_column.setDefaultOrGeneratedValue("CURRENT_TIMESTAMP");
                }
                else
                  if (getDefaultValue().equalsIgnoreCase(Utils.mri("NO_DEFAULT")))
                  { //NO_DEFAULT
                    m_column.setDefaultOrGeneratedValue(Utils.mri("NO_DEFAULT"));
                  }
                  else
                  {
                    // Check to see if character literal needs quotes
                    // around it
                    if (m_dtb.isDataType("CHARACTER", "VARCHAR", //NLS-1//
                                         "DATE", //NLS-1//
                                         "TIME", //NLS-1//
                                         "TIMESTAMP", //NLS-1//
                                         "DATALINK", //NLS-1//
                                         "BLOB", //NLS-1//
                                         "CLOB", //NLS-1//
                                         "DBCLOB")) //NLS-1//
                    {
                      // Don't quote values that look like function calls.
                      int len = getDefaultValue().length();
                      // Special case - blank string handled below
                      if (len != 0 && !getDefaultValue().equals(""))
                      {
                        char firstChar = getDefaultValue().charAt(0);
                        char lastChar = getDefaultValue().charAt(len - 1);
                        int parenStartIndex = getDefaultValue().indexOf("(");
                        int parenEndIndex = getDefaultValue().indexOf(")");
                        // Literals for character, date/time, datalink and LOB types are wrapped in
                        // single quotes unless already quoted or shaped like a call. For example,
                        // abc becomes 'abc'; 'abc' is left as is; UPPER(x) is left as is, because
                        // '(' comes before ')'; )x( is quoted, because the first ')' is before the
                        // first '('.
                        if (len == 1 || firstChar != '\'' || lastChar != '\'')
                        {
                          // Protect against allowing strings with
                          // parens
                          // around them but not as a function call.
                          if (parenStartIndex < 0 ||
                              parenEndIndex <= parenStartIndex)
                          {
                            // Add quotes around literals as default
                            setDefaultValue("'" + getDefaultValue() + "'"); //NLS-1//
                          }
                        }
                      }
                      else
                      {
                        // Set the default value of a string to an empty
                        // string
                        setDefaultValue("''");
                      }
                    }
                    m_column.setDefaultOrGeneratedValue(getDefaultValue());
                  }
      }
      else
      {
        m_column.setDefaultOrGeneratedValue(Utils.mri("NO_DEFAULT")); //NO_DEFAULT
      }

    // Identity and row change timestamp columns are never nullable
    m_column.setNullable(genType.equals(Column.GENERATED_TYPE.IDENTITY) ||
                         genType.equals(Column.GENERATED_TYPE.ROW_CHANGE) ?
                         false : isNullable());

    m_column.setDatalinkFileControl(isLinkControl());
    m_column.setDatalinkAllowRead(isLinkAllowRead());
    m_column.setDatalinkAllowWrite(isLinkAllowWrite());
    m_column.setDatalinkDeleteOnUnlink(isLinkDeleteFile());

    // Save the type object to initialize it on either a create or an edit
    Type dataType = (Type)AuimlDataBean.getUserObjectFromDescriptorList(m_dtb.getDataTypeList(), m_dtb.getDataType());
    // Save off distinct type information
    m_column.setUDTName(dataType.isDistinctType() ? dataType.getName() : null);
    m_column.setUDTSchema(dataType.isDistinctType() ? dataType.getSchema() : null);

    // Field procedure attributes
    m_column.setImplementsFieldProcedure(isFieldProcedure());
    // When the field procedure is off, the column's field procedure schema, program and parameters
    // are left unchanged; only the implements flag is cleared.
    if (isFieldProcedure())
    {
      m_column.setFieldProcedureSchema(m_fieldProcedureSchema.getSystemName());
      m_column.setFieldProcedureProgram(m_fieldProcedureProgram);
      m_column.setFieldProcedureParameterList(m_sFieldProcedureParameters);
    }
  }

  /**
   * Set up the data elements based on the object being managed.
   */
  @Override
  public void load()
  {
    // The DB generated combo always has exactly these two entries, ALWAYS first.
    m_vdDBGenerated = new ValueDescriptor[2];
    m_vdDBGenerated[0]
        = newValueDescriptor(Utils.mri("ALWAYS"), Column.DB_GENERATED.ALWAYS); //NLS-2//
    m_vdDBGenerated[1]
        = newValueDescriptor(Utils.mri("BY_DEFAULT"), Column.DB_GENERATED.BY_DEFAULT); //NLS-2//

    // Configure the generated value drop down list based on data type.
    // Even if it's an existing table, we'll allow the user to see the possible values
    // based on this data type.
    initializeGeneratedValueChoicesForDataType(m_column.getDataType());

    // initialize
    // strings-based
    // combo
    m_sGeneratedValue = m_column.getDisplayGeneratedValue(m_env);

    // Field procedures are only available for V7R1 and above.
    if (m_env.atVRMOrHigher(Constants.V7R1M0) && m_dialogMode != 5 && m_dialogMode != 4)
    {
      // Init field procedure schema list
      try
      {
        // If the schema list cannot be retrieved, it stays empty and only the error is logged.
        m_vdFieldProcedureSchema = schemaListToValueDescriptors(m_env, (SystemIdentifier)null);
      }
      catch (Exception exFull)
      {
        // Log the error
        Utils.logException("Failed to retrieve schema list for " + //NLS-1//
                           "field procedure schema", exFull); //NLS-1//
      }
    }

    // Add mode ignores the column's values and starts from fixed defaults: a nullable column with
    // no default and a system-generated name.
    if (m_dialogMode == 0)
    {
      m_name = null;
      m_systemName = new SystemGeneratedIdentifier();
      m_vdSystemName = new ValueDescriptor[1];
      m_vdSystemName[0] = newValueDescriptor(Utils.mri("SYSTEM_GENERATED"));
      m_sGeneratedValue = Utils.mri("NONE"); //NONE
      m_sDBGenerated = Utils.mri("ALWAYS"); //ALWAYS
      m_sDefaultValue = Utils.mri("NO_DEFAULT");
      m_bNullable = true;
      m_bImplicitlyHidden = false;
      m_bLinkControl = false;
      m_bLinkAllowRead = false;
      m_bLinkAllowWrite = false;
      m_bLinkDeleteFile = false;

      // In add mode the field procedure schema starts as the environment's default schema.
      m_fieldProcedureSchema = m_env.getDefaultSchema();
      m_sFieldProcedureParameters=""; //Initialize
      m_sHeadingLine1 = "";
      m_sHeadingLine2 = "";
      m_sHeadingLine3 = "";
      m_sText = "";
    }
    else
    {
      m_name = m_column.getName();
      m_systemName = m_column.getSystemName();
      boolean bSysNameGenerated = m_column.getSystemName() instanceof SystemGeneratedIdentifier;
      // A column being created with an explicit system name also gets a SYSTEM_GENERATED entry, so
      // the user can return to a generated name.
      if (m_column.getState() == DbObject.State.CREATE && !bSysNameGenerated)
      {
        m_vdSystemName = new ValueDescriptor[2];
        m_vdSystemName[1] = newValueDescriptor(Utils.mri("SYSTEM_GENERATED"));
      }
      else
      {
        m_vdSystemName = new ValueDescriptor[1];
      }
      m_vdSystemName[0] = newValueDescriptor(identifierToDisplay(m_systemName));

      m_sText = m_column.getText();
      // Trailing blanks are removed from stored headings before they are shown.
      m_sHeadingLine1 = AcsStringUtil.removeTrailingBlanks(m_column.getColumnHeading1());    
      m_sHeadingLine2 = AcsStringUtil.removeTrailingBlanks(m_column.getColumnHeading2());
      m_sHeadingLine3 = AcsStringUtil.removeTrailingBlanks(m_column.getColumnHeading3());
      m_bImplicitlyHidden = m_column.isImplicitlyHidden();
      m_bNullable = m_column.isNullable();
      m_sDefaultValue = m_column.getDisplayDefault(m_env);
      // Default value choices have not yet been initialized,
      // so we'll protect against this when setting the default value
      // field by initially setting to an empty array.
      m_vdDefaultValue = new ValueDescriptor[0];
      m_bLinkControl = m_column.isDatalinkFileControl();
      m_bLinkAllowRead = m_column.isDatalinkAllowRead();
      m_bLinkAllowWrite = m_column.isDatalinkAllowWrite();
      m_bLinkDeleteFile = m_column.isDatalinkDeleteOnUnlink();
      m_sDBGenerated = m_column.getDisplayDBGenerated(m_env);
      m_bFieldProcedure = m_column.implementsFieldProcedure();
      if (m_bFieldProcedure)
      {
        m_fieldProcedureSchema = DbObjectFactory.createSchema(m_column.getFieldProcedureSchema());
        try
        {
          // If the schema details cannot be retrieved, this is only logged and the schema is still
          // added to the list.
          m_fieldProcedureSchema.retrieveData(m_env);
        }
        catch (Exception exFPInfo)
        {
          AcsLogUtil.logFine("Failed to retrieve field procedure schema info."); //NLS-1//
        }
        m_vdFieldProcedureSchema = super.addDbObjectToValueDescriptors(m_fieldProcedureSchema, m_vdFieldProcedureSchema);
        // loadFieldProcedureProgramList() resets m_fieldProcedureProgram to the first program in
        // the schema, so the column's own program must be assigned after it; swapping these two
        // lines would silently replace the saved program with the list's first entry.
        loadFieldProcedureProgramList();
        m_fieldProcedureProgram = m_column.getFieldProcedureProgram();
        m_sFieldProcedureParameters = m_column.getFieldProcedureParameterList();
      }
    }
  }

  /**
   * Helper method to help advise when a specific data type is associated with generated values.
   */
  public boolean doesGeneratedValueApplyToType(String sStandardType)
  {
    boolean bReturnValue = false; 
    // The type must already be trimmed; unlike initializeGeneratedValueChoicesForDataType, no
    // trimming is done here.
    if (sStandardType.equals("TIMESTAMP") ||  //NLS-1//
        sStandardType.equals("DECIMAL")   || //NLS-1//
        sStandardType.equals("NUMERIC")   || //NLS-1//
        sStandardType.equals("SMALLINT")  || //NLS-1//
        sStandardType.equals("INTEGER")   || //NLS-1//
        sStandardType.equals("BIGINT")) //NLS-1//
    {
      bReturnValue = true;
    } 
    // Character types have generated values from V7R3.
    else if (m_env.atVRMOrHigher(Constants.V7R3M0) && (sStandardType.equals("CHARACTER") || sStandardType.equals("VARCHAR"))) //NLS-1//
    {
      bReturnValue = true;
    }
    return bReturnValue; 
  }


  /**
   * Initialize the choice-list displayed to the user based on the given data type.
   * The list always starts with a 'none' choice.
   */
  public void initializeGeneratedValueChoicesForDataType(String sDataType)
  {
    // Choices here will be populated at a minimum with a 'none' option.
    // When the data type supports actual managed generated values, the choices
    // will be added to the list.
    List<ValueDescriptor> generatedTypes = new ArrayList<ValueDescriptor>();
    // NONE is always the first entry, so every type has at least this choice, including a null or
    // empty type.
    generatedTypes.add(newValueDescriptor(Utils.mri("NONE"), new GeneratedTypeDetails(Column.GENERATED_TYPE.NONE))); //NONE
    
    // A null type is treated as empty, which yields only the NONE choice.
    if (sDataType == null)
    {
      sDataType = "";
    }
    else
    {
      // trim to make it easier to search on
      sDataType = sDataType.trim();
    }
    
    // Each generated type for CHARACTER and VARCHAR locks the data type and sets the fixed length
    // given with it; these are only offered from V7R3.
    if (m_env.atVRMOrHigher(Constants.V7R3M0) && sDataType.equals("CHARACTER")) //NLS-1//
    {
      // Data change operation generated values available for CHAR type on V7R3.
      generatedTypes.add(newValueDescriptor(Utils.mri("DATA_CHANGE_OPERATION"), new GeneratedTypeDetails(Column.GENERATED_TYPE.DATA_CHANGE_OPERATION, 1, null)));
      generatedTypes.add(newValueDescriptor("SYSIBM.ROUTINE_TYPE", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 1, null))); //NLS-1//
    }
    else if (m_env.atVRMOrHigher(Constants.V7R3M0) && sDataType.equals("VARCHAR")) //NLS-1//
    {
      // Special register and global variable generated values available for VARCHAR type on V7R3.
      generatedTypes.add(newValueDescriptor("CURRENT CLIENT_ACCTNG", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 255, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("CURRENT CLIENT_APPLNAME", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 255, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("CURRENT CLIENT_PROGRAMID", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 255, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("CURRENT CLIENT_USERID", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 255, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("CURRENT CLIENT_WRKSTNNAME", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 255, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("CURRENT SERVER", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 18, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SESSION_USER", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 128, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("USER", new GeneratedTypeDetails(Column.GENERATED_TYPE.SPECIAL_REGISTER, 18, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("QSYS2.JOB_NAME", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 28, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("QSYS2.SERVER_MODE_JOB_NAME", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 28, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SYSIBM.CLIENT_HOST", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 255, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SYSIBM.CLIENT_IPADDR", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 128, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SYSIBM.PACKAGE_NAME", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 128, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SYSIBM.PACKAGE_SCHEMA", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 128, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SYSIBM.PACKAGE_VERSION", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 64, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SYSIBM.ROUTINE_SCHEMA", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 128, null))); //NLS-1//
      generatedTypes.add(newValueDescriptor("SYSIBM.ROUTINE_SPECIFIC_NAME", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, 128, null))); //NLS-1//
    }
    else if (sDataType.equals("SMALLINT") ||  //NLS-1//
        sDataType.equals("INTEGER")   || //NLS-1//
        sDataType.equals("BIGINT")    ||  //NLS-1//
        sDataType.equals("DECIMAL")   || //NLS-1//
        sDataType.equals("NUMERIC")) //NLS-1//
    {
      // Identity leaves the data type unlocked, so the column can switch between the numeric
      // types.
      generatedTypes.add(newValueDescriptor(Utils.mri("IDENTITY"), new GeneratedTypeDetails(Column.GENERATED_TYPE.IDENTITY, false, null, null))); // Identity columns can be changed to other numeric types. i.e. data type not locked. //IDENTITY
      if (m_env.atVRMOrHigher(Constants.V7R3M0) && sDataType.equals("INTEGER")) { generatedTypes.add(newValueDescriptor("SYSIBM.CLIENT_PORT", new GeneratedTypeDetails(Column.GENERATED_TYPE.GLOBAL_VARIABLE, null, null))); } //NLS-1//
    } 
    else if (sDataType.equals("TIMESTAMP")) //NLS-1//
    {
      // Row change fixes TIMESTAMP precision at 6, while the temporal choices fix it at 12.
      generatedTypes.add(newValueDescriptor(Utils.mri("ROW_CHANGE"), new GeneratedTypeDetails(Column.GENERATED_TYPE.ROW_CHANGE, null, 6)));
      if (m_env.atVRMOrHigher(Constants.V7R3M0))
      {
        generatedTypes.add(newValueDescriptor(Utils.mri("TEMPORAL_ROW_BEGIN"), new GeneratedTypeDetails(Column.GENERATED_TYPE.ROW_BEGIN, null, 12))); 
        generatedTypes.add(newValueDescriptor(Utils.mri("TEMPORAL_ROW_END"), new GeneratedTypeDetails(Column.GENERATED_TYPE.ROW_END, null, 12))); 
        generatedTypes.add(newValueDescriptor(Utils.mri("TEMPORAL_TRANSACTION_START_ID"), new GeneratedTypeDetails(Column.GENERATED_TYPE.TRANSACTION_START_ID, null, 12))); 
      }
    }
    
    m_vdGeneratedValue = generatedTypes.toArray(new ValueDescriptor[generatedTypes.size()]);
  }

  /**
   * Initialize the default value list based on a number of factors.<br>
   * <ul>
   * <li>Nullable</li>
   * <li>Data type</li>
   * <li>'No default value' available</li>
   * </ul>
   */
  public void initializeDefaultValueChoices(boolean bNullable, boolean bNoDefault)
  {
    String sDefaultValue = getDefaultValue(); // Keep the previous default value selected if available.

    // Keywords typed or stored in SQL form are mapped to their translated titles so they can match
    // the titles in the rebuilt list. An empty value counts as NO_DEFAULT.
    if (sDefaultValue.trim().equals(""))
    {
      // Empty default value is 'no default value' by definition
      sDefaultValue = Utils.mri("NO_DEFAULT"); //NO_DEFAULT
    }
    else if (sDefaultValue.trim().equalsIgnoreCase("NULL")) //NLS-1//
    {
      sDefaultValue = Utils.mri("NULL");   //NULL
    }
    else if (sDefaultValue.trim().equalsIgnoreCase("USER")) //NLS-1//
    {
      sDefaultValue = Utils.mri("USER"); //NLS-1//
    }
    else if (sDefaultValue.trim().equalsIgnoreCase("CURRENT_DATE")) //NLS-1//
    {
      sDefaultValue = Utils.mri("CURRENT_DATE"); //NLS-1//
    }
    else if (sDefaultValue.trim().equalsIgnoreCase("CURRENT_TIME")) //NLS-1//
    {
      sDefaultValue = Utils.mri("CURRENT_TIME"); //NLS-1//
    }
    else if (sDefaultValue.trim().equalsIgnoreCase("CURRENT_TIMESTAMP")) //NLS-1//
    {
      sDefaultValue = Utils.mri("CURRENT_TIMESTAMP"); //NLS-1//
    }
    // True only for one of the keyword choices. A user-entered literal is false here and is
    // therefore never replaced below.
    boolean bIsValueSpecial = !(!sDefaultValue.equals(Utils.mri("NULL")) && //NULL
                                !sDefaultValue.equals(Utils.mri("USER_SPECIAL_REGISTER_VALUE")) && //USER_SPECIAL_REGISTER_VALUE
                                !sDefaultValue.equals(Utils.mri("NO_DEFAULT")) && //NO_DEFAULT
                                !sDefaultValue.equals(Utils.mri("DATA_TYPE_DEFAULT")) && //DATA_TYPE_DEFAULT
                                !sDefaultValue.equals(Utils.mri("CURRENT_DATE")) && //NLS-1//
                                !sDefaultValue.equals(Utils.mri("CURRENT_TIME")) && //NLS-1//
                                !sDefaultValue.equals(Utils.mri("CURRENT_TIMESTAMP"))); //NLS-1//

    boolean bAllowsSpecialRegisterDefault = m_dtb.isDataType("CHARACTER", "VARCHAR"); // Only for character-based types does this special value exist. //NLS-1//

    boolean bAllowsCurrentDateDefault = m_dtb.getDataType().equals("DATE"); //NLS-1//
    boolean bAllowsCurrentTimeDefault = m_dtb.getDataType().equals("TIME"); //NLS-1//
    boolean bAllowsCurrentTimestampDefault = m_dtb.getDataType().equals("TIMESTAMP"); //NLS-1//

    // Build a new array of values.
    ArrayList<ValueDescriptor> json = new ArrayList<ValueDescriptor>();

    if (bNullable)
    {
      json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("NO_DEFAULT"))); //NO_DEFAULT
      json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("NULL"))); //NULL
      if (bAllowsSpecialRegisterDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("USER_SPECIAL_REGISTER_VALUE"))); //USER_SPECIAL_REGISTER_VALUE
      }
      if (bAllowsCurrentDateDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("CURRENT_DATE"))); //NLS-1//
      }
      if (bAllowsCurrentTimeDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("CURRENT_TIME"))); //NLS-1//
      }
      if (bAllowsCurrentTimestampDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("CURRENT_TIMESTAMP"))); //NLS-1//
      }
    }
    else
    { // Not nullable.
      // DATE, TIME and TIMESTAMP get no data type default when not nullable. The list is never
      // empty: either DATA_TYPE_DEFAULT is added, or one of the CURRENT_* entries is. That keeps
      // json.get(0) below safe. For example, a non-nullable DATE in an existing table offers only
      // CURRENT_DATE, and a non-nullable INTEGER offers only DATA_TYPE_DEFAULT.
      boolean bIsDataTypeDefaultAllowed = !bAllowsCurrentDateDefault && !bAllowsCurrentTimeDefault && !bAllowsCurrentTimestampDefault;
      // NO_DEFAULT is offered for a non-nullable column only when the caller passes true; callers
      // pass true when the table is still being created.
      if (bNoDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("NO_DEFAULT"))); //NO_DEFAULT
      }
      if (bIsDataTypeDefaultAllowed)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("DATA_TYPE_DEFAULT"))); //DATA_TYPE_DEFAULT
      }
      if (bAllowsSpecialRegisterDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("USER_SPECIAL_REGISTER_VALUE"))); //USER_SPECIAL_REGISTER_VALUE
      }
      if (bAllowsCurrentDateDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("CURRENT_DATE"))); //NLS-1//
      }
      if (bAllowsCurrentTimeDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("CURRENT_TIME"))); //NLS-1//
      }
      if (bAllowsCurrentTimestampDefault)
      {
        json.add(new ValueDescriptor(newDescriptorName(), Utils.mri("CURRENT_TIMESTAMP"))); //NLS-1//
      }
    }
    setDefaultValueList(json.toArray(new ValueDescriptor[json.size()]));

    // A special default value may no longer apply after a data type or
    // nullable change; user-entered literals are kept as they are.
    if (m_column.getState() == DbObject.State.CREATE)
    {
      // If the given default value is not in the new set of choices we'll set it to one that is.

      if (bIsValueSpecial)
      {
        boolean bIsStillValid = false;
        Iterator<ValueDescriptor> indexedList = json.iterator();
        // find current value
        while (indexedList.hasNext())
        {
          ValueDescriptor descriptor = indexedList.next();

          String item = descriptor.getTitle();
          if (sDefaultValue.equals(item))
          {
            bIsStillValid = true;
            break;
          }
        }

        // Default value is no longer one of the choices
        if (!bIsStillValid)
        {
          // reset to the first choice
          sDefaultValue = json.get(0).getTitle();
        }
      }
    }

    setDefaultValue(sDefaultValue);
  }

  /**
   * Load the list of programs for the currently selected schema.
   *
   * Program list entries will display system/external names and the object user value is the program's system name.
   *
   * This method should be called when the list needs to be initialized (during load time) and when the field procedure
   * schema changes.
   */
  public void loadFieldProcedureProgramList()
  {
    // The list and selection are cleared first, so a missing schema, a failed lookup or a schema
    // without programs leaves an empty list and no selected program.
    m_vdFieldProcedureProgram = new ValueDescriptor[0];
    m_fieldProcedureProgram = null;
    List<SystemIdentifier> programList = new ArrayList<SystemIdentifier>();
    if (m_fieldProcedureSchema != null && m_fieldProcedureSchema.getSystemName() != null)
    {
      try
      {
        programList = DbObjectList.getPrograms(m_fieldProcedureSchema.getSystemName(), m_env).getSystemNames();
      }
      catch (Exception exPgmList)
      {
        Utils.logException("Trouble retrieving program list for " + //NLS-1//
                           "schema", exPgmList); //NLS-1//
      }
    }

    if (programList.size() > 0)
    {
      String sIconPath = DbObject.getIconPath("*PGM", null); // the same icon is used for every program //NLS-1//
      ArrayList<ValueDescriptor> programOptions = new ArrayList<ValueDescriptor>();
      ValueDescriptor thisOption;
      for (SystemIdentifier pgm : programList)
      {
        thisOption = newValueDescriptor(identifierToDisplay(pgm));
        thisOption.setImageSrc(sIconPath);
        thisOption.setUserObject(pgm);
        programOptions.add(thisOption);
      }
      m_vdFieldProcedureProgram = programOptions.toArray(new ValueDescriptor[programOptions.size()]);

      // Initialize the selected option to the first choice since that's the
      // default choice for the combobox.
      m_fieldProcedureProgram = (SystemIdentifier)m_vdFieldProcedureProgram[0].getUserObject();
    }
  }

  private String validateHeadingText(String sText) throws IllegalUserDataException
  {
    try
    {
      // Ensure the heading text in this line does not overflow the Meta-data column size (in bytes) for the server if needed.
      return Utils.validateTextOrComment(sText, DbuConstants.MAX_COLUMN_HEADING_LENGTH, m_env);
    }
    catch (Exception ex)
    {
      throw new IllegalUserDataException(MessageFormat.format(Utils.mri("COLUMN_HEADING_TOO_LONG_DBCS_WARNING"), //NLS-1//
                                                              String.valueOf(DbuConstants.MAX_COLUMN_HEADING_LENGTH)));
    }
  }
}
