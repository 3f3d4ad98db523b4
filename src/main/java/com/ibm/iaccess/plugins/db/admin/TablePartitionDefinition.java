/*
 * Backs the dialog that creates, alters or displays one range partition of a table. The
 * constructor picks the TablePartition to work on: a new one, a clone of the caller's, or the
 * caller's own object. show() opens the panel, load() fills the bean fields and the range-key grid
 * from that partition, and save() writes the edited fields and grid rows back into it. When the
 * panel completes, actionPerformed applies the working partition to the table or to the caller's
 * partition, and taskCompleted stops the partition name and number from both holding explicit
 * values. The DialogMode fixed at construction picks the branch in each of these methods, and
 * whether a TableDefinition was passed decides modality and whether its partition list is
 * refreshed.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Constants.DialogMode;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DataTypeConstants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Column;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.TablePartitionKey;
import com.ibm.iaccess.plugins.db.utils.AuimlDataBean;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.ui.framework.ColumnDescriptor;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskNotifyCompleteEvent;
import com.ibm.ui.framework.TaskNotifyCompleteListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.ui.framework.ValueDescriptor;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * DataBean and business logic for dialogs to create/display/alter partitions for a table.
 */
public class TablePartitionDefinition extends AuimlDataBean implements
TaskActionListener, TaskNotifyCompleteListener, DataTypeConstants
{
    /**
     * Panel name passed to the UserTaskManager and used as the target for the caption text and
     * caption image.
     */
    private static final String DIALOG_NAME = "DBF_Table_Partition_Definition";
    /**
     * Element names through which m_utm shows, enables, stores and refreshes the panel's controls;
     * they must match the element names in the panel definition.
     */
    private static final String PARTITION_NAME = "PARTITION_NAME";
    private static final String PARTITION_NUMBER = "PARTITION_NUMBER";
    private static final String SCHEMA_NAME = "SCHEMA_NAME";
    private static final String TABLE_NAME = "TABLE_NAME";
    private static final String PREFER_SSD_CHK = "PREFER_SSD_MEDIA_CHK";
    private static final String KEEP_IN_MEMORY_CHK = "KEEP_IN_MEMORY_CHK";
    private static final String INCLUDE_START_VALUES_CHK = "INCLUDE_START_VALUES_CHK";
    private static final String INCLUDE_END_VALUES_CHK = "INCLUDE_END_VALUES_CHK";
    private static final String OK_BTN = "OK_BTN";
    private static final String CANCEL_BTN = "CANCEL_BTN";
    private static final String HELP_BTN = "HELP_BTN";
    /**
     * Keywords stored in partition keys for an unbounded start or end; save() turns the localized
     * grid text back into these, and the start/end flags are set by comparing against them.
     */
    private static final String MINVALUE = "MINVALUE";
    private static final String MAXVALUE = "MAXVALUE";

    /**
     * Task manager of the caller; it is the owner of the modal panel and receives the error
     * message when show() fails.
     */
    private UserTaskManager m_utmOfInvoker = null;
    /**
     * True exactly when a TableDefinition was passed to the constructor; it selects a modal
     * UserTaskManager in show().
     */
    private boolean m_bModal = false;
    private TableDefinition m_td = null;
    private Table m_table = null;
    /**
     * Key columns of the table; read only by the constructor in create mode, where one partition
     * key is built for each column.
     */
    private DbObjectList m_keyColumnList = null;
    /**
     * Working partition that the panel edits; in the alter modes it is a clone, so the caller's
     * partition stays unchanged until COMPLETE copies the edits into it.
     */
    private TablePartition m_partition = null;
    private TablePartition m_partitionFromCaller = null;
    private DialogMode m_dialogMode = DialogMode.CREATE_NEW_DEFINITION;

    // values manipulated in the dialog
    private static final int KEY_GRID_COLUMN_COUNT = 4;
    /**
     * Cell indexes within each grid row; load() fills cells by these indexes and save() reads the
     * data type, start value and end value back by the same indexes.
     */
    private static final int COLUMN_NAME_COLUMN = 0;
    private static final int COLUMN_TYPE_COLUMN = 1;
    private static final int START_VALUE_COLUMN = 2;
    private static final int END_VALUE_COLUMN = 3;
    /**
     * Each value shown in the panel has a field for the current value and a ValueDescriptor array
     * for the entries of its list; load() sets both.
     */
    private SystemIdentifier m_partitionName = null;
    private ValueDescriptor[] m_vdPartitionName = null;
    private String m_sPartitionNumber = null;
    private ValueDescriptor[] m_vdPartitionNumber = null;
    private String m_sSchemaName = null;
    private ValueDescriptor[] m_vdSchemaName = null;
    private String m_sTableName = null;
    private ValueDescriptor[] m_vdTableName = null;
    private boolean m_bMediaPreferenceSSD = false;
    private boolean m_bKeepInMemory = false;
    private boolean m_bIncludeStartValues = true;
    private boolean m_bIncludeEndValues = true;

    /**
     * One grid row per partition key, each with KEY_GRID_COLUMN_COUNT cells; save() treats row i
     * as key i, so the row order must follow the key list order.
     */
    private ItemDescriptor[][] m_idRangeKey = null;
    private ColumnDescriptor[] m_cdRangeKeyStructure = null;
    private int[] m_iRangeKeySelection = null;

    /**
     * Stores the context and picks the working partition according to the mode and to whether a
     * partition was given.
     */
    public TablePartitionDefinition(DBEnvironment dbEnvironment, UserTaskManager utmOfInvoker, TableDefinition td,
            Table table, TablePartition partition, DbObjectList keyColumnList, DialogMode mode)
    {
        m_env = dbEnvironment;
        m_utmOfInvoker = utmOfInvoker;
        m_bModal = Objects.nonNull(td);
        m_td = td;
        m_table = table;
        m_keyColumnList = keyColumnList;
        m_dialogMode = mode;
        m_partitionFromCaller = partition;

        // Create a new partition and set its table object
        if (Objects.isNull(partition) && mode == DialogMode.CREATE_NEW_DEFINITION)
        {
            // With no partition in create mode, a new partition with a system-generated name is
            // built and attached to the table being edited.
            m_partition = DbObjectFactory.createTablePartition(new SystemGeneratedIdentifier(),
                    "RANGEPARTITION");
            m_partition.setTableObject(m_table);

            // If we're creating a partition set up all the values for the current list of key columns
            ArrayList<TablePartitionKey> keyList = new ArrayList<>();
            // One key per key column, each with start value MINVALUE and end value MAXVALUE; for
            // example, two key columns give two keys that each span their column's whole range
            // until the user edits the grid.
            for (int i = 0; i < m_keyColumnList.size(); i++)
            {
                keyList.add(new TablePartitionKey(((Column) m_keyColumnList.elementAt(i)).getName(),
                        MINVALUE, true, MAXVALUE, true, false));
            }
            m_partition.setParitionKeyList(keyList);
        }
        // Modal dialog to alter an existing partition, use a clone
        else if (Objects.nonNull(partition) && (mode == DialogMode.ALTER_NEW_DEFINITION
                || mode == DialogMode.ALTER_EXISTING_DEFINITION))
        {
            // Editing a clone keeps the caller's partition unchanged if the panel is cancelled;
            // actionPerformed copies the clone's attributes back only on COMPLETE.
            m_partition = (TablePartition) partition.clone();
        }
        // Otherwise use the caller's partition
        else
        {
            // In every other case, including read-only display, the panel works directly on the
            // object the caller passed.
            m_partition = partition;
        }
    }

    /**
     * Loads host data when needed, builds the task manager, sets the caption and control states,
     * then invokes the panel; any exception is reported instead of thrown.
     */
    public void show()
    {
        try
        {
            // if exists, retrieve the table
            if (Objects.isNull(m_td))
            {
                // Data is retrieved from the host only when no TableDefinition is involved; when
                // launched from that dialog, the table and partition objects are used as they are.
                if (Objects.nonNull(m_table))
                {
                    m_table.retrieveData(m_env);
                }
                if (Objects.nonNull(m_partition))
                {
                    m_partition.retrieveData(m_env);
                }
            }

            // Create the user task manager
            if (m_bModal)
            {
                // create modal for table definition dialog
                m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI", null, DIALOG_NAME, new DataBean[]
                { this }, null, m_utmOfInvoker, this.getClass().getClassLoader());
            }
            else
            {
                // create modeless
                m_utm = new UserTaskManager("com.ibm.iaccess.mri.reused.bundles.DBFMRI", null, DIALOG_NAME, new DataBean[]
                { this }, null, null, this.getClass().getClassLoader());
            }

            // New-partition titles cover create and alter-new; the generic definition title is
            // used when launched from a table definition or without a partition; otherwise the
            // title names the partition by its qualified display name.
            String panelTitle;
            if (m_dialogMode == DialogMode.CREATE_NEW_DEFINITION
                    || m_dialogMode == DialogMode.ALTER_NEW_DEFINITION)
            {
                panelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_NEW_TABLE_PARTITION"),
                        m_env.getSystemAndDBForPanelTitle());
            }
            else if (Objects.nonNull(m_td) || Objects.isNull(m_partition))
            {
                panelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_TABLE_PARTITION_DEFINITION"),
                        m_env.getSystemAndDBForPanelTitle());
            }
            else // existing partition shown without a table definition dialog
            {
                panelTitle = MessageFormat.format(Utils.mri("PANEL_TITLE_FOR_DEFINITION"),
                        m_partition.getQualifiedDisplayName(m_env), m_env.getSystemAndDBForPanelTitle());
            }
            m_utm.setCaptionText(DIALOG_NAME, panelTitle);
            m_utm.setCaptionImageSrc(DIALOG_NAME, "mrm_resources/icons/partition16.gif");
            // Control states are set after the data beans are initialized and before invoke, so
            // the panel opens with them already applied.
            m_utm.initializeDataBeans();
            m_utm.addCommitListener(this);
            initializeControls();
            // Disposal stays off here so the panel survives a commit; actionPerformed turns it on
            // when the panel should close, and in create mode leaves it off so the panel reopens
            // for another partition.
            m_utm.setDisposeOnTermination(false);
            // Help button hidden in every mode.
            m_utm.setShown(HELP_BTN, false);
            m_utm.invoke();
        }
        catch (Exception e)
        {
            // report the exception
            if (Objects.nonNull(m_utmOfInvoker))
            {
                new AuimlTaskMessage(e, m_env, m_utmOfInvoker).display();
            }
            else
            {
                AcsMsgUtil.msg(null, e);
            }
        }
    }

    /**
     * Sets captions, notifications, visibility, enablement and read-only state of the controls
     * according to the dialog mode and the host release.
     */
    public void initializeControls()
    {
        if (m_dialogMode == DialogMode.CREATE_NEW_DEFINITION)
        {
            // In create mode each OK adds a partition and reopens the panel, so the buttons read
            // Add and Close.
            m_utm.setCaptionText(OK_BTN, Utils.mri("ADD"));

            m_utm.setCaptionText(CANCEL_BTN, Utils.mri("CLOSE"));
        }

        if (m_dialogMode == DialogMode.CREATE_NEW_DEFINITION || m_dialogMode == DialogMode.ALTER_NEW_DEFINITION)
        {
            // Only partitions not yet on the host get completion notifications on name and number,
            // which route to taskCompleted for the cross-check.
            m_utm.setNotifyComplete(PARTITION_NAME, true);
            m_utm.setNotifyComplete(PARTITION_NUMBER, true);
            m_utm.addTaskNotifyCompleteListener(this, PARTITION_NAME);
            m_utm.addTaskNotifyCompleteListener(this, PARTITION_NUMBER);
        }

        // Read-only display hides OK, shows the schema and table fields and disables every check
        // box.
        if (m_dialogMode == DialogMode.DISPLAY_DEFINITION_READ_ONLY)
        {
            m_utm.setShown(OK_BTN, false);
            m_utm.setCaptionText(CANCEL_BTN, Utils.mri("CLOSE"));
            m_utm.setShown(SCHEMA_NAME, true);
            m_utm.setShown(TABLE_NAME, true);

            m_utm.setEnabled(PREFER_SSD_CHK, false);
            m_utm.setEnabled(KEEP_IN_MEMORY_CHK, false);
            m_utm.setEnabled(INCLUDE_START_VALUES_CHK, false);
            m_utm.setEnabled(INCLUDE_END_VALUES_CHK, false);
        }
        if (m_dialogMode == DialogMode.ALTER_EXISTING_DEFINITION
                || m_dialogMode == DialogMode.DISPLAY_DEFINITION_READ_ONLY)
        {
            // Name and number of a partition that exists on the host, or of one only being
            // displayed, cannot be edited.
            m_utm.setReadOnly(PARTITION_NAME, true);
            m_utm.setReadOnly(PARTITION_NUMBER, true);
        }
        // SSD media preference is shown for V7R1 and up
        m_utm.setShown(PREFER_SSD_CHK, m_env.atVRMOrHigher(Constants.V7R1M0));

        // In memory table (hidden before V7R2)
        m_utm.setShown(KEEP_IN_MEMORY_CHK, m_env.atVRMOrHigher(Constants.V7R2M0));
    }

    /**
     * Handles COMPLETE by applying the working partition in a way that depends on the mode, and
     * handles CANCEL by letting the panel close; any other command is only logged.
     */
    @Override
    public void actionPerformed(TaskActionEvent actionEvent)
    {
        String s = actionEvent.getActionCommand();
        if (s.equals("COMPLETE"))
        {

            try
            {
                boolean needsRefresh = false;
                if (m_dialogMode == DialogMode.CREATE_NEW_DEFINITION)
                {
                    // In create mode the partition is added only if the table reports it unique;
                    // otherwise nothing is added and the panel still reopens below.
                    if (m_table.isPartitionUnique(m_partition, null))
                    {
                        m_table.addPartition(m_partition);
                        needsRefresh = true;
                    }
                }
                else if (m_dialogMode == DialogMode.ALTER_NEW_DEFINITION)
                {
                    // Alter-new passes the caller's partition as the second argument of the
                    // uniqueness check, where create passes null, then copies the edits into that
                    // partition.
                    if (m_table.isPartitionUnique(m_partition, m_partitionFromCaller))
                    {
                        m_partitionFromCaller.copyAttributes(m_partition);
                        needsRefresh = true;
                    }

                }
                else
                {
                    // For an existing partition, no difference from the caller's partition means
                    // nothing is marked or copied and the panel simply closes.
                    if (m_partitionFromCaller.compare(m_partition))
                    {
                        // no changes made - so just ignore
                        AcsLogUtil.logFine("Partition was not changed");
                        m_utm.setDisposeOnTermination(true);
                        return;
                    }
                    // If the edits equal the backup clone, which holds the host's last known
                    // state, the caller's partition is restored from it, set back to EXISTING and
                    // its backup dropped.
                    if (Objects.nonNull(m_partitionFromCaller.getBackupClone())
                            && m_partitionFromCaller.getBackupClone().compare(m_partition))
                    {
                        try
                        {
                            // The new definition matched the partition status the last time we retrieved it from the
                            // host
                            // so if we had made any modifications they have been thrown away and we reset back to
                            // existing
                            AcsLogUtil.logFine(
                                    "Partition matches definition on the host - throwing away clone and resetting to existing status");
                            m_partitionFromCaller.copyAttributes(m_partitionFromCaller.getBackupClone());
                            m_partitionFromCaller.setState(DbObject.State.EXISTING);
                            m_partitionFromCaller.resetBackupClone();
                            m_utm.setDisposeOnTermination(true);
                            needsRefresh = true;
                        }
                        catch (Exception ex)
                        {
                            Utils.logException("Action Perf - Table Part Def", ex);
                        }
                    }
                    else if (m_table.isPartitionUnique(m_partition, m_partitionFromCaller))
                    {
                        AcsLogUtil.logFine("Saving partition changes");
                        // For alter existing we copy all the modifications into the caller's partition for processing
                        // when save is selected, and backup up the existing settings
                        m_partitionFromCaller.saveBackupClone();
                        m_partitionFromCaller.copyAttributes(m_partition);
                        m_partitionFromCaller.setState(DbObject.State.ALTER);
                        // Only a table that already exists on the host is moved to ALTER; a table
                        // in any other state keeps it.
                        if (m_table.getState() == DbObject.State.EXISTING)
                        {
                            m_table.setState(DbObject.State.ALTER);
                        }
                        needsRefresh = true;
                    }
                }
                // The partition list is refreshed only when a table definition dialog launched
                // this one and something was changed.
                if (needsRefresh && Objects.nonNull(m_td))
                {
                    m_td.refreshPartitionList(null);
                }
            }
            catch (Exception e)
            {
                // The error is shown first and then rethrown as IllegalUserDataException, so the
                // framework treats the commit as rejected input.
                new AuimlTaskMessage(e, m_env, m_utm).display();
                // system is messaged, now throw new one ... consistent with model
                throw new IllegalUserDataException(e.getMessage());
            }
            if (m_dialogMode == DialogMode.CREATE_NEW_DEFINITION)
            {
                try
                {
                    // The added partition now belongs to the table, so the next add edits a fresh
                    // clone instead of changing the object just added.
                    m_partition = (TablePartition) m_partition.clone();
                    m_utm.invoke();
                }
                catch (Exception e2)
                {
                    new AuimlTaskMessage(e2, m_env, m_utm).display();
                }

            }
            else
            {
                // All modes other than create close the panel after COMPLETE.
                m_utm.setDisposeOnTermination(true);
            }
        }

        else if (s.equals("CANCEL"))
        {
            // Throw out any changes
            m_utm.setDisposeOnTermination(true);
        }
        else
        {
            AcsLogUtil.logFine("Unhandled action in TablePartitionDefinition.actionPerformed");
        }
    }

    /**
     * Keeps the partition name and number from both being given explicitly: the field just left is
     * stored, and if both hold non-system-generated values the user is asked which one to reset.
     */
    @Override
    public void taskCompleted(TaskNotifyCompleteEvent action)
    {
        String element = action.getElementName();
        // name and number cannot both be given explicitly
        if (element.equals(PARTITION_NAME))
        {
            // names are enabled to disabled in tandem - complete is notified after data entry
            m_utm.storeElement(element);
            // A system-generated name leaves the number free to be entered, so its field is
            // enabled.
            if (getPartitionName().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
            {
                m_utm.setEnabled(PARTITION_NUMBER, true);
            }
            else
            {
                // the name has a non-special value ... cross checking the number
                m_utm.storeElement(PARTITION_NUMBER); // in case "<System Generated>"
                if (!getPartitionNumber().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
                {
                    // The user is prompted; when display returns 3 the name is reset to
                    // system-generated and its field disabled, otherwise the number is reset and
                    // disabled.
                    if (3 == new AuimlTaskMessage(Utils.mri("PARTITION_NAME_AND_NUMBER_CANT_BOTH_BE_SPECIFIED"),
                            3, null, 3, m_env, m_utm).display())
                    {
                        // reset the partition name to system generated
                        setPartitionName(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED));
                        m_utm.refreshElement(PARTITION_NAME);
                        m_utm.setEnabled(PARTITION_NAME, false);
                    }
                    else
                    {
                        // reset the partition number to system generated
                        setPartitionNumber(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED));
                        m_utm.refreshElement(PARTITION_NUMBER);
                        m_utm.setEnabled(PARTITION_NUMBER, false);
                    }
                }
                else
                {
                    m_utm.setEnabled(PARTITION_NUMBER, true);
                }
            }
        }
        else if (element.equals(PARTITION_NUMBER))
        {
            m_utm.storeElement(element);
            // Same check with the roles swapped: a system-generated number re-enables the name
            // field.
            if (getPartitionNumber().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
            {
                m_utm.setEnabled(PARTITION_NAME, true);
            }
            else
            {
                // the number has a non-special value ... cross checking the name
                m_utm.storeElement(PARTITION_NAME); // in case "<System Generated>"
                if (!getPartitionName().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
                {
                    // The prompt and both outcomes match the name branch above, so either field
                    // can end up reset, whichever was edited last.
                    if (3 == new AuimlTaskMessage(Utils.mri("PARTITION_NAME_AND_NUMBER_CANT_BOTH_BE_SPECIFIED"),
                            3, null, 3, m_env, m_utm).display())
                    {
                        // reset the partition name to system generated
                        setPartitionName(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED));
                        m_utm.refreshElement(PARTITION_NAME);
                        m_utm.setEnabled(PARTITION_NAME, false);
                    }
                    else
                    {
                        // reset the partition number to system generated
                        setPartitionNumber(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED));
                        m_utm.refreshElement(PARTITION_NUMBER);
                        m_utm.setEnabled(PARTITION_NUMBER, false);
                    }
                }
                else
                {
                    m_utm.setEnabled(PARTITION_NAME, true);
                }
            }
        }
        else
        {
            // Other elements are stored with no cross-checks.
            m_utm.storeElement(element);
            AcsLogUtil.logFine("in taskCompleted - no special processing for element action: " + action.getElementName());
        }
    }

    /**
     * Get the list of values to populate the partiton name 1 field
     */
    public ValueDescriptor[] getPartitionNameList()
    {
        return m_vdPartitionName;
    }

    /**
     * Set the partition name
     */
    public void setPartitionName(String name)
    {
        // Parses the text into a name identifier or a system-generated identifier; a NameException
        // is converted so the framework reports it as invalid input.
        try
        {
            m_partitionName = NameFactory.createSystemIdentifierOrSystemGenerated(name,
                    NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
        }

        catch (NameException e)
        {
            throw e.toIllegalUserDataException();
        }
    }

    /**
     * Get the partition name
     */
    public String getPartitionName()
    {
        // Fails with NullPointerException if called before load() has set m_partitionName.
        return m_partitionName.toDisplay();
    }

    /**
     * Get the list of values to populate the partiton number field
     */
    public ValueDescriptor[] getPartitionNumberList()
    {
        return m_vdPartitionNumber;
    }

    /**
     * Set the partition number from the entry field
     */
    public void setPartitionNumber(String number)
    {
        try
        {
            // The system-generated text is stored verbatim; any other text must parse as an int
            // and is stored trimmed, so " 12 " becomes "12" while "1a" or "2147483648" raises the
            // invalid-number error.
            if (number.equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
            {
                m_sPartitionNumber = number;
            }
            else
            {
                Integer.parseInt(number.trim()); // if non -numeric the NumberFormatException
                m_sPartitionNumber = number.trim();
            }
        }
        catch (java.lang.NumberFormatException nfe)
        {
            throw new IllegalUserDataException(Utils.mri("TABLE_PARTITION_NUMBER_INVALID"));

        }
    }

    /**
     * Get the partition number
     */
    public String getPartitionNumber()
    {
        return m_sPartitionNumber;
    }

    /**
     * Get the list of values to populate the schema field
     */
    public ValueDescriptor[] getSchemaNameList()
    {
        return m_vdSchemaName;
    }

    /**
     * Set the schema name
     */
    public void setSchemaName(String schemaName)
    {
        m_sSchemaName = schemaName;

    }

    /**
     * Get the schema name
     */
    public String getSchemaName()
    {
        return m_sSchemaName;
    }

    /**
     * Get the list of values to populate the table field
     */
    public ValueDescriptor[] getTableNameList()
    {
        return m_vdTableName;
    }

    /**
     * Set the table name -- for create this should be disabled.
     */
    public void setTableName(String tableName)
    {
        m_sTableName = tableName;

    }

    /**
     * Get the table name
     */
    public String getTableName()
    {
        return m_sTableName;
    }

    /**
     * Media preference of tables allocation
     */
    public boolean isMediaPreferenceSSD()
    {
        return m_bMediaPreferenceSSD;
    }

    /**
     * Set the value of the media preference trigger button
     */
    public void setMediaPreferenceSSD(boolean pref)
    {
        m_bMediaPreferenceSSD = pref;
    }

    // Keep in memory
    public boolean isKeepInMemory()
    {
        return m_bKeepInMemory;
    }

    public void setKeepInMemory(boolean keepInMemory)
    {
        m_bKeepInMemory = keepInMemory;
    }

    public void setIncludeStartValues(boolean boolvalue)
    {
        m_bIncludeStartValues = boolvalue;
    }

    public boolean isIncludeStartValues()
    {
        return m_bIncludeStartValues;
    }

    public void setIncludeEndValues(boolean boolvalue)
    {
        m_bIncludeEndValues = boolvalue;
    }

    public boolean isIncludeEndValues()
    {
        return m_bIncludeEndValues;
    }

    /**
     * Called by the framework with the range of grid rows to load; the grid is already fully built
     * by load(), so nothing is done here.
     */
    public void setRangeKeyRowsToBeRetrieved(int firstRow, int rows)
    {
    }

    public void setRangeKeySelection(int[] rows)
    {
        m_iRangeKeySelection = rows;
    }

    public int[] getRangeKeySelection()
    {
        return m_iRangeKeySelection;
    }

    public void setRangeKeyRowAt(int row, ItemDescriptor[] item)
    {
        // Replaces a whole grid row with the framework's edited cells; row must be below the
        // number of partition keys, and save() reads the values from these rows.
        m_idRangeKey[row] = item;
    }

    public ItemDescriptor[] getRangeKeyRowAt(int row)
    {
        return m_idRangeKey[row];
    }

    public int getRangeKeyRowCount()
    {
        // Equals the number of partition keys, because load() sizes the grid from the key list.
        return m_idRangeKey.length;
    }

    public int getRangeKeyRowStatus()
    {
        return 3;
    }

    public ColumnDescriptor[] getRangeKeyRowStructure()
    {
        return m_cdRangeKeyStructure;
    }

    // An explicit save is needed here because each individual value can be updated in a grid panel instead of having
    // reloaded the list of values between each control
    @Override
    public void save()
    {
        m_partition.setSystemName(m_partitionName);
        m_partition.setPartitionNumber(getPartitionNumber());
        m_partition.setMediaPreferenceSSD(isMediaPreferenceSSD());
        m_partition.setKeepInMemory(isKeepInMemory());
        m_partition.setIncludeStartValues(isIncludeStartValues());
        m_partition.setIncludeEndValues(isIncludeEndValues());
        for (int i = 0; i < m_partition.getParitionKeyList().size(); i++)
        {
            TablePartitionKey paritionKey = m_partition.getParitionKeyList().get(i);
            // If the value of a character-like or date/time column does not look like a string we
            // add the quotes in again
            // note: We get the value from the displayed value for the row from the grid panel
            boolean bQuote = false;
            // The quoting decision uses the type text shown in the grid, which must equal one of
            // these names exactly; an empty type from an unknown column gets no quotes.
            String columnDataType = getRangeKeyRowAt(i)[COLUMN_TYPE_COLUMN].getTitle();
            if (Stream.of("CHARACTER", "VARCHAR", "DATE", "TIME", "TIMESTAMP", "DATALINK", "BLOB", "CLOB", "DBCLOB")
                    .anyMatch(type -> type.equals(columnDataType)))
            {
                bQuote = true;
            }

            String startValue = getRangeKeyRowAt(i)[START_VALUE_COLUMN].getTitle();
            // Convert the displayed minimum value text to the MINVALUE keyword
            if (startValue.equals(Utils.mri("MINIMUM_VALUE")) || startValue.equalsIgnoreCase(MINVALUE))
            {
                startValue = MINVALUE;
            }
            if (bQuote)
            {
                // Values of these types are wrapped in quotes unless they already start and end
                // with one; abc becomes 'abc', 'abc' stays as is, and an empty value becomes two
                // quotes.
                if (!startValue.equals(MINVALUE) && (startValue.equals("") || startValue.charAt(0) != '\''
                        || startValue.charAt(startValue.length() - 1) != '\''))
                {
                    startValue = "'" + startValue + "'";
                }
            }

            paritionKey.setStartValue(startValue);
            // The minimum-value flag follows the final text, so a value typed as minvalue also
            // sets it.
            paritionKey.setStartWithMinValue(paritionKey.getStartValue().equals(MINVALUE));

            String endValue = getRangeKeyRowAt(i)[END_VALUE_COLUMN].getTitle();
            // Convert the displayed maximum value text to the MAXVALUE keyword
            if (endValue.equals(Utils.mri("MAXIMUM_VALUE")) || endValue.equalsIgnoreCase(MAXVALUE))
            {
                endValue = MAXVALUE;
            }
            if (bQuote)
            {
                // Same quoting rule as the start value, with MAXVALUE left bare.
                if (!endValue.equals(MAXVALUE) && (endValue.equals("") || endValue.charAt(0) != '\''
                        || endValue.charAt(endValue.length() - 1) != '\''))
                {
                    endValue = "'" + endValue + "'";
                }
            }

            paritionKey.setEndValue(endValue);
            // The maximum-value flag follows the final end text, as the start flag does.
            paritionKey.setEndWithMaxValue(paritionKey.getEndValue().equals(MAXVALUE));

        }
    }

    /**
     * Fills the bean fields from defaults in create mode or from the working partition otherwise,
     * then rebuilds the column layout and rows of the range-key grid.
     */
    @Override
    public void load()
    {
        if (m_dialogMode == DialogMode.CREATE_NEW_DEFINITION)
        {
            // A new partition starts with system-generated name and number, inherits the table's
            // SSD and keep-in-memory settings, and has empty schema and table lists.
            m_partitionName = new SystemGeneratedIdentifier();
            m_vdPartitionName = new ValueDescriptor[]
            { newValueDescriptor(m_partitionName.toDisplay()) };
            m_sPartitionNumber = Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED);
            m_vdPartitionNumber = new ValueDescriptor[]
            { newValueDescriptor(m_sPartitionNumber) };
            m_bMediaPreferenceSSD = m_table.isMediaPreferenceSSD();
            m_bKeepInMemory = m_table.isKeepInMemory();
            m_bIncludeStartValues = true;
            m_bIncludeEndValues = true;
            m_sSchemaName = "";
            m_vdSchemaName = new ValueDescriptor[]
            {};
            m_sTableName = "";
            m_vdTableName = new ValueDescriptor[]
            {};
        }
        else
        {
            // load the values for the selected partition
            boolean defaulted;
            // Checks whether the partition's name is system-generated, which decides whether a
            // reset entry is offered below.
            defaulted = m_partition.getSystemName() instanceof SystemGeneratedIdentifier;
            // restore name defaulted check box as/when
            if (m_partition.getState() == DbObject.State.CREATE && !defaulted)
            {
                m_vdPartitionName = new ValueDescriptor[2]; // save "defaulted" option
                m_vdPartitionName[1] = newValueDescriptor(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED));
            }
            else
            {
                m_vdPartitionName = new ValueDescriptor[1];
            }
            m_partitionName = m_partition.getSystemName(); // fully qualified name
            m_vdPartitionName[0] = newValueDescriptor(m_partitionName.toDisplay());
            m_vdPartitionName[0].setImageSrc(m_partition.getIconPath()); // display the default icon

            defaulted = m_partition.getPartitionNumber().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED));
            // restore number defaulted check box as/when
            if (m_partition.getState() == DbObject.State.CREATE && !defaulted)
            {
                m_vdPartitionNumber = new ValueDescriptor[2]; // save "defaulted" option
                m_vdPartitionNumber[1] = newValueDescriptor(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED));
            }
            else
            {
                m_vdPartitionNumber = new ValueDescriptor[1];
            }
            m_sPartitionNumber = m_partition.getPartitionNumber();
            m_vdPartitionNumber[0] = newValueDescriptor(m_sPartitionNumber);

            m_sSchemaName = m_partition.getTableObject().getDisplaySchema();
            DbObjectList schemaList = new DbObjectList();
            // The schema list holds at most the table's own schema; if the lookup throws, the
            // failure is logged, the list stays empty and loading goes on.
            try
            {
                SchemaListManager slm = new SchemaListManager(m_env);
                schemaList.add(slm.getSchema(m_partition.getTableObject().getSystemSchema()));
            }
            catch (SQLException sqle)
            {
                Utils.logException("Failed to get schema object", sqle);
            }
            m_vdSchemaName = dbListToValueDescriptors(schemaList, true);

            m_sTableName = m_partition.getTableObject().getDisplayName();
            m_vdTableName = new ValueDescriptor[]
            { newValueDescriptor(m_sTableName) };
            m_vdTableName[0].setImageSrc(m_partition.getTableObject().getIconPath()); // display the default icon

            m_bMediaPreferenceSSD = m_partition.isMediaPreferenceSSD();

            m_bKeepInMemory = m_partition.isKeepInMemory();

            m_bIncludeStartValues = m_partition.isIncludeStartValues();

            m_bIncludeEndValues = m_partition.isIncludeEndValues();
        }

        // Name and type columns always pass true to newColumnDescriptor; the start and end columns
        // pass true only in read-only mode.
        boolean readOnly = m_dialogMode == DialogMode.DISPLAY_DEFINITION_READ_ONLY;
        // create the table of key values & descriptors again the enumerated lists may depend on the data type of the
        // selected key but for now we are just using MIN and MAX VALUE
        m_cdRangeKeyStructure = new ColumnDescriptor[KEY_GRID_COLUMN_COUNT];
        // Add the column descriptors
        m_cdRangeKeyStructure[COLUMN_NAME_COLUMN] = newColumnDescriptor(Utils.mri("COLUMN_NAME"), true);
        m_cdRangeKeyStructure[COLUMN_TYPE_COLUMN] = newColumnDescriptor(Utils.mri("DATA_TYPE"), true);
        m_cdRangeKeyStructure[START_VALUE_COLUMN] = newColumnDescriptor(Utils.mri("START_VALUE"), readOnly);
        m_cdRangeKeyStructure[END_VALUE_COLUMN] = newColumnDescriptor(Utils.mri("END_VALUE"), readOnly);

        // Editable grids offer the localized minimum and maximum text as choices in the value
        // cells; save() maps that text back to the keywords.
        if (!readOnly)
        {
            // keys not enabled unless dialog is editing
            m_cdRangeKeyStructure[START_VALUE_COLUMN].setEnumeratedValues(new String[]
            { Utils.mri("MINIMUM_VALUE") });
            m_cdRangeKeyStructure[END_VALUE_COLUMN].setEnumeratedValues(new String[]
            { Utils.mri("MAXIMUM_VALUE") });
        }

        List<TablePartitionKey> rangeKeyList = m_partition.getParitionKeyList();
        // now that we know how many entries are there we can guarantee the existing values will update
        m_idRangeKey = new ItemDescriptor[rangeKeyList.size()][KEY_GRID_COLUMN_COUNT];

        ArrayList columnNamesStringList = new ArrayList<>();

        for (int i = 0; i < rangeKeyList.size(); i++)
        {
            TablePartitionKey key = rangeKeyList.get(i);

            columnNamesStringList.clear();
            columnNamesStringList.add(key.getColumnName());
            // Each key's data type is looked up by column name; a name the table does not resolve
            // gives an empty type.
            DbObjectList result = m_table.getColumnObjectsForGivenNames(columnNamesStringList, m_env);
            String columnDataType = result.isEmpty() ? "" : ((Column) result.get(0)).getDataTypeAttributes().getDataType();

            m_idRangeKey[i][COLUMN_NAME_COLUMN] = newItemDescriptor(key.getColumnName().toDisplay());
            m_idRangeKey[i][COLUMN_TYPE_COLUMN] = newItemDescriptor(columnDataType);

            // Show the displayed text for minimum value and maximum value
            m_idRangeKey[i][START_VALUE_COLUMN] = newItemDescriptor(
                    key.isStartWithMinValue() ? Utils.mri("MINIMUM_VALUE") : key.getStartValue());

            m_idRangeKey[i][END_VALUE_COLUMN] = newItemDescriptor(
                    key.isEndWithMaxValue() ? Utils.mri("MAXIMUM_VALUE") : key.getEndValue());

        }

    }
}
